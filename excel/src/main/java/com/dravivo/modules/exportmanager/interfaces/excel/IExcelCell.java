/*
 * Contract for one export cell: text content, style, cell type, height, date format and a
 * localization flag. STRING is the only cell type defined.
 */
package com.dravivo.modules.exportmanager.interfaces.excel;

import java.text.DateFormat;

public interface IExcelCell {
	enum CellType {
		STRING
	}

	IExcelCellStyle getStyle();

	void setStyle(IExcelCellStyle style);

	String getContent();

	void setContent(String content);

	void setCellType(CellType cellType);

	void setHeight(float height);

	DateFormat getDateFormat();

	void setDateFormat(DateFormat format);

	boolean shouldLocalize();

	void setLocalize(boolean shouldLocalize);
}

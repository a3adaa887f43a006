/*
 * Contract for an export column: width or auto-sizing, a default style, indexed cells and their
 * type.
 */
package com.dravivo.modules.exportmanager.interfaces.excel;

public interface IExcelColumn {
	void setAutoSizeColumn(boolean autoSizeColumn);

	IExcelCellStyle getStyle();

	void setStyle(IExcelCellStyle style);

	IExcelCell getCell(int index);

	void setWidth(short width);

	void setCellType(IExcelCell.CellType cellType);
}

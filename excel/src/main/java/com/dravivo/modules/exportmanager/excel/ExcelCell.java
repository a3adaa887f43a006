package com.dravivo.modules.exportmanager.excel;

import com.dravivo.modules.exportmanager.interfaces.excel.IExcelCell;
import com.dravivo.modules.exportmanager.interfaces.excel.IExcelCellStyle;

import java.text.DateFormat;

/**
 * 
 * Container class for data-specific cell type, location and content Also
 * responsible for setting custom styles
 * 
 */
@Deprecated
public class ExcelCell implements IExcelCell {

	private int row;
	private int column;
	private float height;
	private String content;
	private DateFormat format;

	private boolean hasDefaultStyle;
	private CellType cellType;
	private IExcelCellStyle style;
	private boolean shouldLocalize = true;

	/**
	 * Starts as a plain string cell with the default style flag set, zero height, no date format
	 * and localization on.
	 */
	public ExcelCell(int row, int column, String content) {
		super();

		this.row = row;
		this.column = column;
		this.content = content;
		this.hasDefaultStyle = true;
		this.cellType = CellType.STRING;
	}

	/**
	 * @return the row
	 */
	public int getRow() {
		return row;
	}

	/**
	 * @return the column
	 */
	public int getColumn() {
		return column;
	}

	/**
	 * @return the style
	 */
	@Override
	public IExcelCellStyle getStyle() {
		// Lazily creates an empty style that callers change in place; this leaves hasDefaultStyle
		// as it was, and only setStyle clears it.
		if (style == null) {
			style = new ExcelCellStyle();
		}
		return style;
	}

	/**
	 * @param style
	 *            the style to set
	 */
	@Override
	public void setStyle(IExcelCellStyle style) {
		this.style = style;
		// Replacing the style marks the cell as custom styled; setHasDefaultStyle(true) can undo
		// the flag without removing the style.
		this.hasDefaultStyle = false;
	}

	@Override
	public String getContent() {
		return content;
	}

	@Override
	public void setContent(String content) {
		this.content = content;
	}

	public boolean hasDefaultStyle() {
		return hasDefaultStyle;
	}

	public void setHasDefaultStyle(boolean hasDefaultStyle) {
		this.hasDefaultStyle = hasDefaultStyle;
	}

	/**
	 * @return the cellType
	 */
	public CellType getCellType() {
		return cellType;
	}

	/**
	 * @param cellType
	 *            the cellType to set
	 */
	@Override
	public void setCellType(CellType cellType) {
		this.cellType = cellType;
	}

	/**
	 * @return the height
	 */
	public float getHeight() {
		return height;
	}

	/**
	 * @param height
	 *            the height to set
	 */
	@Override
	public void setHeight(float height) {
		this.height = height;
	}

	@Override
	public DateFormat getDateFormat() {
		return format;
	}

	@Override
	public void setDateFormat(DateFormat format) {
		this.format = format;
	}

	@Override
	public boolean shouldLocalize() {
		return shouldLocalize;
	}

	@Override
	public void setLocalize(boolean shouldLocalize) {
		this.shouldLocalize = shouldLocalize;
	}
}

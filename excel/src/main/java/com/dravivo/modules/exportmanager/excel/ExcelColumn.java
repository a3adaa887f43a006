/*
 * Holds column-level settings (auto-size flag, width, cell type, style) and the column's cells,
 * which are created on demand. Each cell's position in the list is its row, because cells are only
 * ever appended in order.
 */
package com.dravivo.modules.exportmanager.excel;

import com.dravivo.modules.exportmanager.interfaces.excel.IExcelCell;
import com.dravivo.modules.exportmanager.interfaces.excel.IExcelCellStyle;
import com.dravivo.modules.exportmanager.interfaces.excel.IExcelColumn;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * Container class for column style
 * 
 * @see IExcelColumn
 */
@Deprecated
public class ExcelColumn implements IExcelColumn {
	private boolean autoSizeColumn;
	private boolean hasDefaultStyle;
	private IExcelCellStyle style;
	private int columnIndex;
	/**
	 * Position i holds the cell for row i; getCell keeps this true by appending only.
	 */
	private List<ExcelCell> cells;
	private short width;
	private IExcelCell.CellType cellType;

	public ExcelColumn(int column) {
		super();
		this.columnIndex = column;
		// Stays true until setStyle is called; getStyle creating a style on demand does not clear
		// it.
		this.hasDefaultStyle = true;
		cells = new ArrayList<ExcelCell>();
	}

	public boolean isAutoSizeColumn() {
		return autoSizeColumn;
	}

	@Override
	public void setAutoSizeColumn(boolean autoSizeColumn) {
		this.autoSizeColumn = autoSizeColumn;
	}

	public boolean hasDefaultStyle() {
		return hasDefaultStyle;
	}

	public void setHasDefaultStyle(boolean hasDefaultStyle) {
		this.hasDefaultStyle = hasDefaultStyle;
	}

	@Override
	public IExcelCellStyle getStyle() {
		if (style == null) {
			style = new ExcelCellStyle();
		}
		return style;
	}

	@Override
	public void setStyle(IExcelCellStyle style) {
		this.hasDefaultStyle = false;
		this.style = style;
	}

	public int getColumnIndex() {
		return columnIndex;
	}

	@Override
	public ExcelCell getCell(int index) {
		// Zero is accepted; only negative indexes throw.
		if (index < 0) {
			throw new IndexOutOfBoundsException("Column index should be larger than 0");
		}

		// Create any missing cells up to and including the requested index
		for (int i = 0; i <= index; i++) {
			if (cells.size() == i) {
				cells.add(new ExcelCell(i, columnIndex, ""));
			}
		}
		return cells.get(index);
	}

	/**
	 * Returns the live list, so changes made by the caller affect the column directly.
	 */
	public List<ExcelCell> getCells() {
		return cells;
	}

	/**
	 * @return the width
	 */
	public short getWidth() {
		return width;
	}

	/**
	 * @param width
	 *            the width to set
	 */
	@Override
	public void setWidth(short width) {
		this.width = width;
	}

	/**
	 * @return the cellType
	 */
	public IExcelCell.CellType getCellType() {
		return cellType;
	}

	/**
	 * @param cellType
	 *            the cellType to set
	 */
	@Override
	public void setCellType(IExcelCell.CellType cellType) {
		this.cellType = cellType;
	}
}

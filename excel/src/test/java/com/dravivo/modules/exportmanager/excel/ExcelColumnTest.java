/*
 * Checks that ExcelColumn creates its cells lazily by index and tracks whether the column and its
 * cells still use their default style.
 */
package com.dravivo.modules.exportmanager.excel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

@SuppressWarnings("deprecation")
class ExcelColumnTest {

	@Test
	void getCellCreatesMissingRowsOnce() {
		ExcelColumn column = new ExcelColumn(3);

		// Asking for index 2 on an empty column creates rows 0, 1 and 2, each in column 3 with
		// empty content.
		ExcelCell third = column.getCell(2);

		assertEquals(3, column.getCells().size());
		for (int row = 0; row < 3; row++) {
			ExcelCell cell = column.getCells().get(row);
			assertEquals(row, cell.getRow());
			assertEquals(3, cell.getColumn());
			assertEquals("", cell.getContent());
		}
		// Asking again returns the same cell objects, and the cell count stays at 3.
		assertSame(third, column.getCell(2));
		assertSame(column.getCells().get(1), column.getCell(1));
		assertEquals(3, column.getCells().size());
		// A negative index throws instead of creating a cell.
		assertThrows(IndexOutOfBoundsException.class, () -> column.getCell(-1));
	}

	@Test
	void onlySetStyleClearsDefaultStyleFlag() {
		ExcelColumn column = new ExcelColumn(0);
		ExcelCell cell = column.getCell(0);

		// Before setStyle, getStyle returns the same default object on every call and
		// hasDefaultStyle is true.
		assertSame(column.getStyle(), column.getStyle());
		assertSame(cell.getStyle(), cell.getStyle());
		assertTrue(column.hasDefaultStyle());
		assertTrue(cell.hasDefaultStyle());

		ExcelCellStyle style = new ExcelCellStyle();
		column.setStyle(style);
		// setStyle on the column and on the cell is what clears each default-style flag.
		cell.setStyle(style);
		assertFalse(column.hasDefaultStyle());
		assertFalse(cell.hasDefaultStyle());
		assertSame(style, cell.getStyle());
	}
}

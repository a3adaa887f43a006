/*
 * Checks how ExcelCellStyle turns its settings into a POI HSSFCellStyle for a given workbook. It
 * covers border sides and colours, where later single-side calls override an earlier ALL. It
 * checks when a font gets created and how empty font values fall back to the workbook default
 * font. It also covers alignment, solid background fill and the data format string. Each test
 * reads the values back from the produced POI style or font.
 */
package com.dravivo.modules.exportmanager.excel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dravivo.modules.exportmanager.interfaces.Common.BorderSide;
import com.dravivo.modules.exportmanager.interfaces.excel.IExcelCellStyle.BorderTypes;
import com.dravivo.modules.exportmanager.interfaces.excel.IExcelCellStyle.Color;
import com.dravivo.modules.exportmanager.interfaces.excel.IExcelCellStyle.HorizontalAlignment;
import com.dravivo.modules.exportmanager.interfaces.excel.IExcelCellStyle.VerticalAlignment;

import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFFont;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.BorderStyle;
import org.apache.poi.ss.usermodel.FillPatternType;
import org.apache.poi.ss.usermodel.IndexedColors;
import org.junit.jupiter.api.Test;

@SuppressWarnings("deprecation")
class ExcelCellStyleTest {
	/**
	 * JUnit creates a new test instance per method, so each test starts with a fresh workbook and
	 * an unset style.
	 */
	private final HSSFWorkbook wb = new HSSFWorkbook();
	private final ExcelCellStyle style = new ExcelCellStyle();

	@Test
	void allSidesThenOneSideOverrides() {
		// ALL is set first and TOP second; the assertions expect TOP to become DOUBLE while the
		// other three sides stay THIN.
		style.setBorderStyle(BorderSide.ALL, BorderTypes.BORDER_THIN);
		style.setBorderStyle(BorderSide.TOP, BorderTypes.BORDER_DOUBLE);
		// Border colours follow the same order: every side is red except LEFT, which the later
		// call turns blue.
		style.setBorderColor(BorderSide.ALL, Color.RED);
		style.setBorderColor(BorderSide.LEFT, Color.BLUE);

		HSSFCellStyle s = style.getHSSFCellStyle(wb);

		assertEquals(BorderStyle.THIN, s.getBorderBottom());
		assertEquals(BorderStyle.THIN, s.getBorderLeft());
		assertEquals(BorderStyle.THIN, s.getBorderRight());
		assertEquals(BorderStyle.DOUBLE, s.getBorderTop());
		assertEquals(IndexedColors.RED.getIndex(), s.getBottomBorderColor());
		assertEquals(IndexedColors.BLUE.getIndex(), s.getLeftBorderColor());
		assertEquals(IndexedColors.RED.getIndex(), s.getRightBorderColor());
		assertEquals(IndexedColors.RED.getIndex(), s.getTopBorderColor());
	}

	@Test
	void fontOnlyAfterFontSettingsAndEmptyValuesKeepDefaults() {
		// Before any font setting, the produced style points at font 0 and the workbook's font
		// count does not change.
		int fonts = wb.getNumberOfFonts();
		assertEquals(0, style.getHSSFCellStyle(wb).getFontIndex());
		assertEquals(fonts, wb.getNumberOfFonts());

		HSSFFont defaults = wb.getFontAt(0);
		// An empty name, a size of 0 and a null colour still add one font, but its name and height
		// match the workbook's default font at index 0, and it is not bold.
		style.setFontStyle("", (short) 0, null);
		HSSFFont plain = style.getHSSFCellStyle(wb).getFont(wb);
		assertEquals(fonts + 1, wb.getNumberOfFonts());
		assertEquals(defaults.getFontName(), plain.getFontName());
		assertEquals(defaults.getFontHeight(), plain.getFontHeight());
		assertFalse(plain.getBold());

		// Decoration is set before the font style, and the resulting font carries both: all four
		// decorations plus the given name, 14 points and green.
		style.setTextDecoration(true, true, true, true);
		style.setFontStyle("Courier New", (short) 14, Color.GREEN);
		HSSFFont font = style.getHSSFCellStyle(wb).getFont(wb);
		assertTrue(font.getBold());
		assertTrue(font.getItalic());
		assertEquals(HSSFFont.U_SINGLE, font.getUnderline());
		assertTrue(font.getStrikeout());
		assertEquals("Courier New", font.getFontName());
		assertEquals(14, font.getFontHeightInPoints());
		assertEquals(IndexedColors.GREEN.getIndex(), font.getColor());
	}

	@Test
	void alignmentFillAndDataFormat() {
		// Alignments stay null until they are set.
		assertNull(style.getHAlign());
		assertNull(style.getVAlign());
		style.setHAlign(HorizontalAlignment.RIGHT);
		style.setVAlign(VerticalAlignment.CENTER);
		style.setBackGroundColor(Color.YELLOW);
		style.setDataFormat("0.000%");

		HSSFCellStyle s = style.getHSSFCellStyle(wb);

		assertEquals(HorizontalAlignment.RIGHT, style.getHAlign());
		assertEquals(VerticalAlignment.CENTER, style.getVAlign());
		assertEquals(org.apache.poi.ss.usermodel.HorizontalAlignment.RIGHT, s.getAlignment());
		assertEquals(org.apache.poi.ss.usermodel.VerticalAlignment.CENTER, s.getVerticalAlignment());
		// A background colour produces a solid foreground fill in that colour.
		assertEquals(FillPatternType.SOLID_FOREGROUND, s.getFillPattern());
		assertEquals(IndexedColors.YELLOW.getIndex(), s.getFillForegroundColor());
		assertEquals("0.000%", s.getDataFormatString());
		// A style with no background colour must not produce a solid fill.
		assertNotEquals(FillPatternType.SOLID_FOREGROUND, new ExcelCellStyle().getHSSFCellStyle(wb).getFillPattern());
	}
}

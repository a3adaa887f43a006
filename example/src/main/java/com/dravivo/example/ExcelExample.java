/*
 * Builds one spreadsheet column in memory, copies its cells into a new HSSF workbook, and writes
 * that workbook to the file named by the first argument. The column is column 0, with a fixed
 * width and a right-aligned default style. Cell 0 gets its own bordered, bold, blue, grey-filled
 * header style. Each cell's row, column, text and style go into a POI cell on a single sheet.
 * Afterwards the program prints the JVM's memory statistics and the Java major version.
 */
package com.dravivo.example;

import com.dravivo.core.action.admin.monitoring.MemoryStatistics;
import com.dravivo.modules.exportmanager.excel.ExcelCell;
import com.dravivo.modules.exportmanager.excel.ExcelCellStyle;
import com.dravivo.modules.exportmanager.excel.ExcelColumn;
import com.dravivo.modules.exportmanager.interfaces.Common.BorderSide;
import com.dravivo.modules.exportmanager.interfaces.excel.IExcelCellStyle.BorderTypes;
import com.dravivo.modules.exportmanager.interfaces.excel.IExcelCellStyle.Color;
import com.dravivo.modules.exportmanager.interfaces.excel.IExcelCellStyle.HorizontalAlignment;
import com.dravivo.util.JavaVersion;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;

/** Fills one column of an Excel sheet, saves it to the path given, and prints the JVM's memory. */
@SuppressWarnings("deprecation")
public class ExcelExample {

	public static void main(String[] args) throws Exception {
		ExcelColumn column = new ExcelColumn(0);
		// POI column widths are in 1/256 of a character, so 20 * 256 = 5120 is twenty characters
		// wide.
		column.setWidth((short) (20 * 256));
		// With auto-size off, the else branch below applies this width instead of letting POI
		// measure the contents.
		column.setAutoSizeColumn(false);
		ExcelCellStyle columnStyle = new ExcelCellStyle();
		columnStyle.setHAlign(HorizontalAlignment.RIGHT);
		column.setStyle(columnStyle);

		ExcelCellStyle headerStyle = new ExcelCellStyle();
		headerStyle.setBorderStyle(BorderSide.ALL, BorderTypes.BORDER_THIN);
		headerStyle.setTextDecoration(true, false, false, false);
		headerStyle.setFontStyle("Arial", (short) 12, Color.BLUE);
		headerStyle.setBackGroundColor(Color.GREY_25_PERCENT);
		headerStyle.setHAlign(HorizontalAlignment.CENTER);
		// The column creates cells on demand, so touching cell 0 makes the header cell exist
		// before cells 1 and 2.
		column.getCell(0).setContent("Product");
		column.getCell(0).setStyle(headerStyle);
		column.getCell(1).setContent("Apples");
		column.getCell(2).setContent("Pears");

		// The first command-line argument is required; without it, opening the stream throws and
		// nothing is written. Try-with-resources closes the stream before the workbook.
		try (HSSFWorkbook wb = new HSSFWorkbook(); OutputStream out = new FileOutputStream(args[0])) {
			HSSFSheet sheet = wb.createSheet();
			for (ExcelCell cell : column.getCells()) {
				// Each cell in this column has its own row, so every iteration creates a fresh row
				// holding one cell.
				HSSFCell target = sheet.createRow(cell.getRow()).createCell(cell.getColumn());
				target.setCellValue(cell.getContent());
				// Cells 1 and 2 never had setStyle called, so they take the column's right-aligned
				// style; cell 0 takes the header style. The cast requires both to be
				// ExcelCellStyle instances.
				ExcelCellStyle style = (ExcelCellStyle) (cell.hasDefaultStyle() ? column.getStyle() : cell.getStyle());
				target.setCellStyle(style.getHSSFCellStyle(wb));
			}
			if (column.isAutoSizeColumn()) {
				sheet.autoSizeColumn(column.getColumnIndex());
			} else {
				sheet.setColumnWidth(column.getColumnIndex(), column.getWidth());
			}
			// The workbook is written while both resources are still open.
			wb.write(out);
		}
		System.out.println("Wrote " + args[0]);
		System.out.println(MemoryStatistics.get().toString(2));
		System.out.println("Java major version: " + JavaVersion.majorVersion());
	}
}

/*
 * Collects the styling chosen for a cell (per-side borders, font, alignment, fill colour and
 * number format) through the interface setters, and getHSSFCellStyle turns that state into a new
 * HSSFCellStyle on a given workbook. Setters only record values and do no POI work, so they can be
 * called in any order before conversion. Only attributes that were set are applied; everything
 * else keeps the workbook's defaults. Alignments are converted to POI enums when set and converted
 * back when read.
 */
package com.dravivo.modules.exportmanager.excel;

import com.dravivo.modules.exportmanager.interfaces.Common.BorderSide;
import com.dravivo.modules.exportmanager.interfaces.excel.IExcelCellStyle;
import com.dravivo.systemwideinterfaces.DravivoRuntimeException;

import java.util.HashMap;
import java.util.Map;

import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFFont;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.BorderStyle;
import org.apache.poi.ss.usermodel.FillPatternType;

@Deprecated
public class ExcelCellStyle implements IExcelCellStyle {
	/**
	 * Keyed by single sides only: BorderSide.ALL is never stored, because both border setters
	 * expand it into BOTTOM, LEFT, RIGHT and TOP.
	 */
	private Map<BorderSide, Color> borderColors = new HashMap<BorderSide, Color>();
	private Map<BorderSide, BorderStyle> borderStyles = new HashMap<BorderSide, BorderStyle>();
	/**
	 * Set to true by either font setter and never reset, so once any font setting is made,
	 * getHSSFCellStyle creates a dedicated font.
	 */
	private boolean customFont;
	private boolean isBold;
	private boolean isUnderlined;
	private boolean isStrikeOut;
	private boolean isItalic;
	private String fontName;
	/**
	 * A size of 0 (the default) means no size is applied to the font.
	 */
	private short fontSize;
	private Color fontColor;
	private Color backGroundColor;
	/**
	 * Stored already converted to POI enums; null means the alignment is left to the workbook
	 * default.
	 */
	private org.apache.poi.ss.usermodel.HorizontalAlignment hAlign;
	private org.apache.poi.ss.usermodel.VerticalAlignment vAlign;
	private String dataFormat;

	/**
	 * The type is converted before the map is touched, so an unknown type throws without changing
	 * state. A later single-side call overrides ALL, e.g. (ALL, BORDER_THIN) then (TOP,
	 * BORDER_THICK) gives thin bottom, left and right borders and a thick top border.
	 */
	@Override
	public void setBorderStyle(BorderSide side, BorderTypes types) {
		BorderStyle style = toBorderStyle(types);
		if (side == BorderSide.ALL) {
			borderStyles.put(BorderSide.BOTTOM, style);
			borderStyles.put(BorderSide.LEFT, style);
			borderStyles.put(BorderSide.RIGHT, style);
			borderStyles.put(BorderSide.TOP, style);
		} else {
			borderStyles.put(side, style);
		}
	}

	/**
	 * Maps each module border type one-to-one onto the POI BorderStyle of the same shape; a null
	 * argument fails in the switch with a NullPointerException.
	 */
	private static BorderStyle toBorderStyle(BorderTypes types) {
		switch (types) {
		case BORDER_NONE:
			return BorderStyle.NONE;
		case BORDER_THIN:
			return BorderStyle.THIN;
		case BORDER_MEDIUM:
			return BorderStyle.MEDIUM;
		case BORDER_DASHED:
			return BorderStyle.DASHED;
		case BORDER_HAIR:
			return BorderStyle.HAIR;
		case BORDER_THICK:
			return BorderStyle.THICK;
		case BORDER_DOUBLE:
			return BorderStyle.DOUBLE;
		case BORDER_DOTTED:
			return BorderStyle.DOTTED;
		case BORDER_MEDIUM_DASHED:
			return BorderStyle.MEDIUM_DASHED;
		case BORDER_DASH_DOT:
			return BorderStyle.DASH_DOT;
		case BORDER_MEDIUM_DASH_DOT:
			return BorderStyle.MEDIUM_DASH_DOT;
		case BORDER_DASH_DOT_DOT:
			return BorderStyle.DASH_DOT_DOT;
		case BORDER_MEDIUM_DASH_DOT_DOT:
			return BorderStyle.MEDIUM_DASH_DOT_DOT;
		case BORDER_SLANTED_DASH_DOT:
			return BorderStyle.SLANTED_DASH_DOT;
		default:
			throw new DravivoRuntimeException("Unknown border type: " + types);
		}
	}

	/**
	 * Uses the same ALL expansion as setBorderStyle, so colours and styles for a side can be set
	 * independently.
	 */
	@Override
	public void setBorderColor(BorderSide side, Color color) {
		if (side == BorderSide.ALL) {
			borderColors.put(BorderSide.BOTTOM, color);
			borderColors.put(BorderSide.LEFT, color);
			borderColors.put(BorderSide.RIGHT, color);
			borderColors.put(BorderSide.TOP, color);
		} else {
			borderColors.put(side, color);
		}
	}

	/**
	 * Every call creates a new style, plus a new font when customFont is set, inside wb, so the
	 * result belongs to that workbook. Border colours and border styles are applied only for sides
	 * present in their maps.
	 */
	public HSSFCellStyle getHSSFCellStyle(HSSFWorkbook wb) {
		HSSFCellStyle result = wb.createCellStyle();
		if (borderColors.containsKey(BorderSide.BOTTOM))
			result.setBottomBorderColor(borderColors.get(BorderSide.BOTTOM).index());
		if (borderColors.containsKey(BorderSide.LEFT))
			result.setLeftBorderColor(borderColors.get(BorderSide.LEFT).index());
		if (borderColors.containsKey(BorderSide.RIGHT))
			result.setRightBorderColor(borderColors.get(BorderSide.RIGHT).index());
		if (borderColors.containsKey(BorderSide.TOP))
			result.setTopBorderColor(borderColors.get(BorderSide.TOP).index());
		if (borderStyles.containsKey(BorderSide.BOTTOM))
			result.setBorderBottom(borderStyles.get(BorderSide.BOTTOM));
		if (borderStyles.containsKey(BorderSide.LEFT))
			result.setBorderLeft(borderStyles.get(BorderSide.LEFT));
		if (borderStyles.containsKey(BorderSide.RIGHT))
			result.setBorderRight(borderStyles.get(BorderSide.RIGHT));
		if (borderStyles.containsKey(BorderSide.TOP))
			result.setBorderTop(borderStyles.get(BorderSide.TOP));

		if (customFont) {
			// Only non-default font attributes are copied; a size of 0 or a null or empty name
			// leaves the POI default in place.
			HSSFFont font = wb.createFont();
			if (this.fontColor != null)
				font.setColor(this.fontColor.index());
			if (this.fontSize > 0)
				font.setFontHeightInPoints(this.fontSize);
			if (this.fontName != null && !"".equals(this.fontName))
				font.setFontName(this.fontName);
			if (this.isBold)
				font.setBold(true);
			if (this.isItalic)
				font.setItalic(true);
			// Underlining is always the single-line style.
			if (this.isUnderlined)
				font.setUnderline(HSSFFont.U_SINGLE);
			if (this.isStrikeOut)
				font.setStrikeout(true);

			result.setFont(font);
		}

		if (hAlign != null)
			result.setAlignment(hAlign);
		if (vAlign != null)
			result.setVerticalAlignment(vAlign);
		if (backGroundColor != null) {
			// The fill colour is shown through the foreground colour of a solid pattern, so the
			// pattern must be set for the background to appear.
			result.setFillPattern(FillPatternType.SOLID_FOREGROUND);
			result.setFillForegroundColor(backGroundColor.index());
		}

		if (dataFormat != null) {
			// getFormat returns the workbook's index for the format string, adding the string to
			// the workbook's formats if it is not there yet.
			result.setDataFormat(wb.createDataFormat().getFormat(dataFormat));
		}

		return result;
	}

	@Override
	public void setDataFormat(String code) {
		this.dataFormat = code;
	}

	@Override
	public void setTextDecoration(boolean bold, boolean italic, boolean underline, boolean strikeOut) {
		this.customFont = true;
		this.isBold = bold;
		this.isItalic = italic;
		this.isUnderlined = underline;
		this.isStrikeOut = strikeOut;
	}

	@Override
	public void setFontStyle(String name, short size, Color color) {
		this.customFont = true;
		this.fontName = name;
		this.fontSize = size;
		this.fontColor = color;
	}

	/**
	 * Converts the stored POI value back to the module's enum; null when no alignment was set.
	 */
	public HorizontalAlignment getHAlign() {
		return this.hAlign == null ? null : toHorizontalAlignment(this.hAlign);
	}

	@Override
	public void setHAlign(HorizontalAlignment hAlign) {
		this.hAlign = toPoiHorizontalAlignment(hAlign);
	}

	/**
	 * Only LEFT, CENTER and RIGHT are supported; any other value throws, and null fails in the
	 * switch.
	 */
	private static org.apache.poi.ss.usermodel.HorizontalAlignment toPoiHorizontalAlignment(HorizontalAlignment hAlign) {
		switch (hAlign) {
		case LEFT:
			return org.apache.poi.ss.usermodel.HorizontalAlignment.LEFT;
		case CENTER:
			return org.apache.poi.ss.usermodel.HorizontalAlignment.CENTER;
		case RIGHT:
			return org.apache.poi.ss.usermodel.HorizontalAlignment.RIGHT;
		default:
			throw new DravivoRuntimeException("Unknown horizontal alignment: " + hAlign);
		}
	}

	/**
	 * Returns null when no vertical alignment was set; otherwise converts the stored POI value
	 * back.
	 */
	public VerticalAlignment getVAlign() {
		return this.vAlign == null ? null : toVerticalAlignment(this.vAlign);
	}

	/**
	 * Inverse of toPoiVerticalAlignment; only the three values that setter can store are handled.
	 */
	private static VerticalAlignment toVerticalAlignment(org.apache.poi.ss.usermodel.VerticalAlignment vAlign) {
		switch (vAlign) {
		case TOP:
			return VerticalAlignment.TOP;
		case CENTER:
			return VerticalAlignment.CENTER;
		case BOTTOM:
			return VerticalAlignment.BOTTOM;
		default:
			throw new DravivoRuntimeException("Unknown vertical alignment: " + vAlign);
		}
	}

	private static HorizontalAlignment toHorizontalAlignment(org.apache.poi.ss.usermodel.HorizontalAlignment hAlign) {
		switch (hAlign) {
		case LEFT:
			return HorizontalAlignment.LEFT;
		case CENTER:
			return HorizontalAlignment.CENTER;
		case RIGHT:
			return HorizontalAlignment.RIGHT;
		default:
			throw new DravivoRuntimeException("Unknown horizontal alignment: " + hAlign);
		}
	}

	@Override
	public void setVAlign(VerticalAlignment vAlign) {
		this.vAlign = toPoiVerticalAlignment(vAlign);
	}

	private static org.apache.poi.ss.usermodel.VerticalAlignment toPoiVerticalAlignment(VerticalAlignment vAlign) {
		switch (vAlign) {
		case TOP:
			return org.apache.poi.ss.usermodel.VerticalAlignment.TOP;
		case CENTER:
			return org.apache.poi.ss.usermodel.VerticalAlignment.CENTER;
		case BOTTOM:
			return org.apache.poi.ss.usermodel.VerticalAlignment.BOTTOM;
		default:
			throw new DravivoRuntimeException("Unknown vertical alignment: " + vAlign);
		}
	}

	/**
	 * Returns the colour as stored, or null when no fill will be applied.
	 */
	public Color getBackGroundColor() {
		return backGroundColor;
	}

	@Override
	public void setBackGroundColor(Color backGroundColor) {
		this.backGroundColor = backGroundColor;
	}
}

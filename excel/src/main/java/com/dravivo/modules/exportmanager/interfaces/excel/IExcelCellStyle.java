/*
 * Contract for an export cell style: borders per side, data format, font decoration, name, size
 * and colour, alignment, and background colour. The nested enums give the values these setters
 * accept. Color maps each constant to a POI palette index by name.
 */
package com.dravivo.modules.exportmanager.interfaces.excel;

import com.dravivo.modules.exportmanager.interfaces.Common.BorderSide;

import org.apache.poi.ss.usermodel.IndexedColors;

public interface IExcelCellStyle {
	enum BorderTypes {
		BORDER_NONE, BORDER_THIN, BORDER_MEDIUM, BORDER_DASHED, BORDER_HAIR, BORDER_THICK, BORDER_DOUBLE,
		BORDER_DOTTED, BORDER_MEDIUM_DASHED, BORDER_DASH_DOT, BORDER_MEDIUM_DASH_DOT, BORDER_DASH_DOT_DOT,
		BORDER_MEDIUM_DASH_DOT_DOT, BORDER_SLANTED_DASH_DOT
	}

	enum HorizontalAlignment {
		LEFT, CENTER, RIGHT
	}

	enum VerticalAlignment {
		TOP, CENTER, BOTTOM
	}

	/** Each colour holds the index of POI's IndexedColors of the same name. */
	enum Color {
		BLACK, WHITE, RED, GREEN, BLUE, YELLOW, GREY_25_PERCENT;

		/**
		 * IndexedColors.valueOf throws when enum initialization reaches a constant with no POI
		 * colour of the same name, so any new constant must share a POI name.
		 */
		private final short index = IndexedColors.valueOf(name()).getIndex();

		public short index() {
			return index;
		}
	}

	void setBorderStyle(BorderSide side, BorderTypes types);

	void setBorderColor(BorderSide side, Color color);

	void setDataFormat(String code);

	void setTextDecoration(boolean bold, boolean italic, boolean underline, boolean strikeOut);

	void setFontStyle(String name, short size, Color color);

	void setHAlign(HorizontalAlignment hAlign);

	void setVAlign(VerticalAlignment vAlign);

	void setBackGroundColor(Color backGroundColor);
}

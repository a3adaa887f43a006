/*
 * Border sides shared by the export styles; ALL addresses all four sides together.
 */
package com.dravivo.modules.exportmanager.interfaces;

public interface Common {
	enum BorderSide {
		ALL, BOTTOM, LEFT, RIGHT, TOP
	}
}

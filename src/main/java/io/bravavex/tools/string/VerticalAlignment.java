package io.bravavex.tools.string;

/**
 * Vertical placement options for the string layout.
 */
public enum VerticalAlignment {
	TOP,
	CENTER,
	BOTTOM
}

/*
 * Horizontal text placement; StringUtils.fill puts the padding on the opposite side.
 */
package io.bravavex.tools.string;

public enum HorizontalAlignment {
	LEFT,
	CENTER,
	RIGHT
}

/*
 * Ways to split a string; StringUtils splits every mode at fixed width.
 */
package io.bravavex.tools.string;

public enum SplitMode {
	NORMAL,
	WORD,
	SYLLABLE
}

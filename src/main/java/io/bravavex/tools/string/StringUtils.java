/*
 * Static string helpers: joining values with optional separators and null skipping, picking the
 * first non-blank string, fixed-width splitting, padding to a width with alignment, and
 * truncation. splitAndFill chains split and fill to produce equal-width pieces, and the private
 * trim helper is shared by the split overloads.
 */
package io.bravavex.tools.string;

import java.util.List;

public class StringUtils {

	private StringUtils() {
	}

	/**
	 * Each value goes through StringBuilder.append, so null is written as the text null; the
	 * joined text is trimmed, and an empty array gives an empty string.
	 */
	public static String concat(Object... objects) {
		StringBuilder b = new StringBuilder();
		for (Object o : objects) {
			b.append(o);
		}
		return b.toString().trim();
	}

	/**
	 * The separator is placed before every value and then the first one is cut off: concat(", ",
	 * "a", null) builds ", a, null" and returns "a, null". The final trim also strips spaces that
	 * belong to the first or last value.
	 */
	public static String concat(String separator, Object... objects) {
		StringBuilder b = new StringBuilder();
		for (Object o : objects) {
			b.append(separator).append(o);
		}
		String r = b.toString();
		return !r.isEmpty() ? r.substring(separator.length()).trim() : "";
	}

	/**
	 * With concatNull false, null values are skipped instead of being written as null.
	 */
	public static String concat(boolean concatNull, Object... objects) {
		StringBuilder b = new StringBuilder();
		for (Object o : objects) {
			if (concatNull || o != null) {
				b.append(o);
			}
		}
		return b.toString().trim();
	}

	public static String concat(String separator, boolean concatNull, Object... objects) {
		StringBuilder b = new StringBuilder();
		for (Object o : objects) {
			if (concatNull || o != null) {
				b.append(separator).append(o);
			}
		}
		String r = b.toString();
		return !r.isEmpty() ? r.substring(separator.length()).trim() : "";
	}

	public static String concat(List<?> objects) {
		StringBuilder b = new StringBuilder();
		for (Object o : objects) {
			b.append(o);
		}
		return b.toString().trim();
	}

	/**
	 * Here the separator is added only once the builder has content, so leading values that print
	 * as empty add no separator: "-" with ["", "b"] gives "b".
	 */
	public static String concat(String separator, List<?> objects) {
		StringBuilder b = new StringBuilder();
		for (Object o : objects) {
			if (b.length() > 0) {
				b.append(separator);
			}
			b.append(o);
		}
		String r = b.toString().trim();
		return !r.isEmpty() ? r : "";
	}

	public static String concat(boolean concatNull, List<?> objects) {
		StringBuilder b = new StringBuilder();
		for (Object o : objects) {
			if (concatNull || o != null) {
				b.append(o);
			}
		}
		return b.toString().trim();
	}

	public static String concat(String separator, boolean concatNull, List<?> objects) {
		StringBuilder b = new StringBuilder();
		for (Object o : objects) {
			if (concatNull || o != null) {
				b.append(separator).append(o);
			}
		}
		String r = b.toString();
		return !r.isEmpty() ? r.substring(separator.length()).trim() : "";
	}

	/**
	 * Returns the first non-null, non-blank value without trimming it; returns null if there is
	 * none, including when no arguments are given.
	 */
	public static String coalesce(String... strs) {
		for (String s : strs) {
			if (s != null && !s.trim().isEmpty()) {
				return s;
			}
		}
		return null;
	}

	public static String coalesceEmpty(String... strs) {
		String r = coalesce(strs);
		return r != null ? r : "";
	}

	/**
	 * Trims in place and returns the same array; every element must be non-null when trim is true.
	 */
	private static String[] trim(boolean trim, String[] strs) {
		if (trim) {
			for (int i = 0; i < strs.length; i++) {
				strs[i] = strs[i].trim();
			}
		}
		return strs;
	}

	// Divide uma stringa de acordo com o tamanho máximo definido.
	public static String[] split(String str, int length) {
		// The lookbehind on \G splits after every length characters, leaving a shorter tail:
		// split("abcdefg", 3) gives abc, def, g.
		return str.split("(?<=\\G.{" + length + "})");
	}

	public static String[] split(String str, int length, boolean trim) {
		return trim(trim, split(str, length));
	}

	public static String[] split(String str, int length, SplitMode mode, boolean trim) {
		// A string that already fits comes back as a single element, untrimmed even when trim is
		// true.
		if (str.length() <= length) {
			return new String[] { str };
		}
		// Every mode, WORD and SYLLABLE included, falls to the fixed-width split in the default
		// branch.
		switch (mode) {
			default: {
				return trim(trim, split(str, length));
			}
		}
	}

	public static String[] split(String str, int length, SplitMode mode) {
		return split(str, length, mode, false);
	}

	public static String fill(String str, int length, char c, HorizontalAlignment alignment) {
		// A string of equal or greater length comes back unchanged, not truncated.
		if (str.length() >= length) {
			return str;
		}
		int size = length - str.length();
		// An odd extra padding character goes on the left: "ab" padded to width 5 gives rSize 1
		// and lSize 2, so "**ab*".
		if (alignment == HorizontalAlignment.CENTER) {
			int rSize = size / 2;
			String rFill = new String(new char[rSize]).replace('\0', c);
			int lSize = size - rSize;
			String lFill = new String(new char[lSize]).replace('\0', c);
			return String.format("%s%s%s", lFill, str, rFill);
		} else {
			// new String(new char[n]).replace('\0', c) produces n copies of c. LEFT puts the
			// padding after the text, while RIGHT or any other value puts it before.
			String fill = new String(new char[size]).replace('\0', c);
			return alignment == HorizontalAlignment.LEFT ? String.format("%s%s", str, fill) : String.format("%s%s", fill, str);
		}
	}

	/**
	 * Every piece is padded to length, so with width 3, '*' and LEFT, "abcdefg" gives abc, def,
	 * g**.
	 */
	public static String[] splitAndFill(String str, int length, SplitMode mode, char c, HorizontalAlignment alignment) {
		String strs[] = split(str, length, mode);
		for (int i = 0; i < strs.length; i++) {
			strs[i] = fill(strs[i], length, c, alignment);
		}
		return strs;
	}

	public static String trunc(String str, int length) {
		if (str.length() > length) {
			return str.substring(0, length);
		}
		return str;
	}

}

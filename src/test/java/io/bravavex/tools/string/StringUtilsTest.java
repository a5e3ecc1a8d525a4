/*
 * Checks how StringUtils joins, coalesces, splits, pads and truncates text. The concat variants
 * take an optional separator and a flag that decides whether nulls are kept. A kept null prints as
 * null. coalesce skips values that are null or blank.
 */
package io.bravavex.tools.string;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class StringUtilsTest {

	@Test
	void concatenatesArraysAndLists() {
		// With no separator, the values are joined by their string forms: 1, a and b give 1ab.
		assertEquals("1ab", StringUtils.concat(1, "a", "b"));
		assertEquals("anull", StringUtils.concat(new Object[] { "a", null }));
		assertEquals("a, null, b", StringUtils.concat(", ", new Object[] { "a", null, "b" }));
		// false drops the null: a, null and b give ab.
		assertEquals("ab", StringUtils.concat(false, new Object[] { "a", null, "b" }));
		assertEquals("a-b", StringUtils.concat("-", false, new Object[] { "a", null, "b" }));
		// With only a null and nulls dropped, the result is empty.
		assertEquals("", StringUtils.concat("-", false, new Object[] { null }));

		List<String> list = Arrays.asList("a", null, "b");
		assertEquals("anullb", StringUtils.concat(list));
		assertEquals("a;null;b", StringUtils.concat(";", list));
		assertEquals("ab", StringUtils.concat(false, list));
		assertEquals("a;b", StringUtils.concat(";", false, list));
		assertEquals("a;null;b", StringUtils.concat(";", true, list));
	}

	@Test
	void coalescesBlanks() {
		// Null and blank values are skipped, and the first non-blank value keeps its surrounding
		// spaces.
		assertEquals(" x ", StringUtils.coalesce(null, "  ", " x ", "y"));
		assertNull(StringUtils.coalesce(null, " "));
		// coalesceEmpty accepts an empty string, which coalesce would skip.
		assertEquals("", StringUtils.coalesceEmpty(null, ""));
	}

	@Test
	void splitsFillsAndTruncates() {
		assertArrayEquals(new String[] { "abc", "def", "g" }, StringUtils.split("abcdefg", 3));
		assertArrayEquals(new String[] { "a", "b c", "d" }, StringUtils.split("a  b c d", 3, true));
		assertArrayEquals(new String[] { "a ", " b" }, StringUtils.split("a  b", 2, SplitMode.WORD));
		// Text exactly as long as the width stays one piece, with its spaces kept.
		assertArrayEquals(new String[] { " ab " }, StringUtils.split(" ab ", 4, SplitMode.NORMAL, true));

		assertEquals("ab...", StringUtils.fill("ab", 5, '.', HorizontalAlignment.LEFT));
		assertEquals("...ab", StringUtils.fill("ab", 5, '.', HorizontalAlignment.RIGHT));
		// Three pad chars go two before and one after the text.
		assertEquals("..ab.", StringUtils.fill("ab", 5, '.', HorizontalAlignment.CENTER));
		// Text longer than the width is returned whole and is not cut.
		assertEquals("abcdef", StringUtils.fill("abcdef", 5, '.', HorizontalAlignment.LEFT));
		// Pieces shorter than the width are padded, so de becomes de*.
		assertArrayEquals(new String[] { "abc", "de*" },
				StringUtils.splitAndFill("abcde", 3, SplitMode.NORMAL, '*', HorizontalAlignment.LEFT));

		assertEquals("abc", StringUtils.trunc("abcdef", 3));
		// Text shorter than the limit is returned unchanged.
		assertEquals("ab", StringUtils.trunc("ab", 3));
	}
}

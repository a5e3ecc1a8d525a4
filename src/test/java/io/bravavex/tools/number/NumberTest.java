/*
 * Checks conversions between Binary, Hexadecimal and int, the rejection of bad text, comparison by
 * numeric value, and values wider than an int.
 */
package io.bravavex.tools.number;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class NumberTest {

	@Test
	void convertsBetweenBases() {
		Hexadecimal hex = new Binary(10).hexValue();
		// Ten prints in lower case as a.
		assertEquals("a", hex.toString());
		assertEquals(10, hex.binValue().intValue());
		assertEquals(10, new Binary("1010").intValue());
		assertEquals("ff", new Hexadecimal(new Binary(255)).toString());
		// valueOf accepts upper-case digits.
		assertEquals(255, new Binary(Hexadecimal.valueOf("FF")).intValue());
		assertEquals(255, Binary.valueOf("ff", 16).intValue());
		assertEquals(-10, new Binary(-10).intValue());
		assertEquals(-10, new Hexadecimal(-10).binValue().intValue());
		// The no-argument constructor holds zero.
		assertEquals(0, new Binary().intValue());
	}

	@Test
	void rejectsBadText() {
		// Null is refused with IllegalArgumentException, while empty text or text that is not
		// digits gives NumberFormatException.
		assertThrows(IllegalArgumentException.class, () -> Hexadecimal.valueOf(null));
		assertThrows(NumberFormatException.class, () -> Hexadecimal.valueOf(""));
		assertThrows(NumberFormatException.class, () -> Hexadecimal.valueOf("xyz"));
		assertThrows(NumberFormatException.class, () -> Binary.valueOf("2", 2));
	}

	@Test
	void comparesByValue() {
		// a is 10 and 10 is 16, so the comparison is numeric and not textual.
		assertTrue(new Hexadecimal("a").compareTo(new Hexadecimal("10")) < 0);
		assertEquals(0, new Hexadecimal(10).compareTo(Hexadecimal.valueOf("A")));
	}

	@Test
	void readsValuesBeyondInt() {
		// Nine hex digits need more than 32 bits, so the value must be read through longValue.
		Hexadecimal big = Hexadecimal.valueOf("1ffffffff");
		assertEquals(0x1ffffffffL, big.longValue());
		assertEquals(0x1ffffffffL, big.doubleValue());
		assertTrue(big.compareTo(new Hexadecimal(1)) > 0);
	}
}

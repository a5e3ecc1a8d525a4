/*
 * Checks AESCypher round trips with the default key and with a chosen key, and that different keys
 * give different cipher text. A wrong key or input that is not Base64 must raise CriptoException.
 * Wrapped exceptions must pass the inner solution text outward.
 */
package io.bravavex.tools.cripto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import io.bravavex.tools.cripto.exception.CriptoException;
import io.bravavex.tools.exception.MException;
import io.bravavex.tools.so.exception.SOException;

import org.junit.jupiter.api.Test;

class AESCypherTest {

	@Test
	void encryptsAndDecrypts() throws CriptoException {
		Cypher cypher = new AESCypher();
		String encrypted = cypher.encrypt("Texto secreto");
		assertNotEquals("Texto secreto", encrypted);
		assertEquals("Texto secreto", cypher.decrypt(encrypted));

		Cypher own = new AESCypher("my own key");
		assertEquals("Texto secreto", own.decrypt(own.encrypt("Texto secreto")));
		// The same plain text under another key must give a different result.
		assertNotEquals(encrypted, own.encrypt("Texto secreto"));
	}

	@Test
	void failsWithWrongKeyOrText() throws CriptoException {
		String encrypted = new AESCypher("first key").encrypt("Texto secreto");
		// Decrypting with a different key must throw, not return other text.
		assertThrows(CriptoException.class, () -> new AESCypher("second key").decrypt(encrypted));
		assertThrows(CriptoException.class, () -> new AESCypher().decrypt("not base64 !"));
	}

	@Test
	void wrappingExceptionCarriesInnerSolution() {
		MException inner = new SOException("Volume not found", "Run as administrator");
		assertEquals("Run as administrator", new CriptoException(inner).getSolution());
		// The solution is found through two levels of wrapping.
		assertEquals("Run as administrator", new MException("Key failed", new CriptoException(inner)).getSolution());
		// A cause outside the MException hierarchy has no solution, which comes out as an empty
		// string.
		assertEquals("", new CriptoException(new IllegalStateException()).getSolution());
	}
}

package io.bravavex.tools.so;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * Runs against the wmic stand-in in stubs/, with the values that pom.xml gives it.
 */
class SOUtilsTest {

	@Test
	void windowsKeyIsBuiltFromMachineIdentifiers() throws Exception {
		String osName = System.getProperty("os.name");
		String home = System.getProperty("user.home");
		SOUtils utils;
		try {
			System.setProperty("os.name", "Windows 10");
			// The type is chosen when the object is created, so it stays Windows after os.name is
			// restored.
			utils = SOUtilsFactory.createSystemUtils();
		} finally {
			// The JVM's process launcher refuses to start processes under a Windows name
			System.setProperty("os.name", osName);
		}
		assertTrue(utils.isWin());
		assertFalse(utils.isUnix());
		assertFalse(utils.isMac());

		// The key is four hash codes in hex, each padded to eight digits with zeros and joined by
		// dashes.
		String expected = String.format("%8H-%8H-%8H-%8H", "20211105083000", "003311000000001AA456", "5CG1234XYZ", "A1B2C3D4")
				.replace(" ", "0");
		try {
			// getComputerKey runs with a Windows-style home path in place.
			System.setProperty("user.home", "C:\\Users\\test");
			assertEquals(expected, utils.getComputerKey());
		} finally {
			System.setProperty("user.home", home);
		}
	}

	@Test
	void otherSystemsAreRefused() {
		// Outside Windows the factory throws.
		assertThrows(RuntimeException.class, SOUtilsFactory::createSystemUtils);
	}
}

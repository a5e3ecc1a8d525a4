/*
 * Returns the Windows implementation when os.name contains "windows"; any other system throws
 * RuntimeException.
 */
package io.bravavex.tools.so;

public class SOUtilsFactory {
	public static SOUtils createSystemUtils() {
		if (System.getProperty("os.name").toLowerCase().contains("windows")) {
			return new WindowsUtils();
		}
		throw new RuntimeException("Incompatible SO");
	}
}

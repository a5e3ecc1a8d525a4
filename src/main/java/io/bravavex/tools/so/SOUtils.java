/*
 * Operating-system queries: current platform and a machine-specific key string.
 */
package io.bravavex.tools.so;

import io.bravavex.tools.so.exception.SOException;

public interface SOUtils {
	String getComputerKey() throws SOException;

	boolean isWin();

	boolean isUnix();

	boolean isMac();
}

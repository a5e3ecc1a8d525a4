/*
 * Builds a Windows machine key by running wmic three times: for the OS install date and serial
 * number, for the BIOS serial, and for the serial of the volume holding the user's home drive.
 * Each of the four values is hashed to eight hex digits, and the results are joined with dashes.
 * The protected constructor limits creation to the package and subclasses, such as SOUtilsFactory.
 */
package io.bravavex.tools.so;

import io.bravavex.tools.so.exception.SOException;

import java.util.Scanner;

public class WindowsUtils implements SOUtils {
	protected WindowsUtils() {
	}

	@Override
	public String getComputerKey() throws SOException {
		try {
			Process process = Runtime.getRuntime().exec(new String[] { "wmic", "os", "get", "InstallDate,SerialNumber" });
			// Fecha a entrada padrão do processo
			process.getOutputStream().close();
			try (Scanner sc = new Scanner(process.getInputStream())) {
				sc.next(); // Pula o cabeçalho
				sc.next(); // Pula o cabeçalho
				// Keeps only the text before the first dot of the install date token.
				String installDate = sc.next().split("\\.")[0];
				String osId = sc.next().replaceAll("[^0-9A-Za-z]+", "");
				String biosId = getBiosId();
				String volumeId = getSystemVolumeId();
				// %8H prints each value's hashCode in uppercase hex, left-padded with spaces to
				// eight characters, and those spaces become zeros: a hash of 0x1A2B gives
				// 00001A2B, and an empty volume id (hash 0) gives 00000000.
				return String.format("%8H-%8H-%8H-%8H", installDate, osId, biosId, volumeId).replace(" ", "0");
			}
		} catch (Throwable t) {
			throw new SOException(t);
		}
	}

	@Override
	public boolean isWin() {
		return true;
	}

	@Override
	public boolean isUnix() {
		return false;
	}

	@Override
	public boolean isMac() {
		return false;
	}

	private String getSystemVolumeId() throws SOException {
		// The first character of user.home is taken as the drive letter to look up, for example C
		// for a home under C:.
		return getVolumeIdByPartition(System.getProperty("user.home").charAt(0));
	}

	private String getVolumeIdByPartition(char partition) throws SOException {
		try {
			Process process = Runtime.getRuntime().exec(new String[] { "wmic", "volume", "get", "DriveLetter,SerialNumber" });
			process.getOutputStream().close();
			try (Scanner sc = new Scanner(process.getInputStream());) {
				sc.next(); // Pula o cabeçalho
				sc.next(); // Pula o cabeçalho
				while (sc.hasNext()) {
					// Runs of spaces collapse to one before splitting, so "C:   1234  " becomes
					// ["C:", "1234"]; a row with no drive letter starts with a space and yields an
					// empty first field, which the isEmpty check rejects.
					String[] line = sc.nextLine().replaceAll("( )+", " ").split(" ");
					if (line.length == 2 && !line[0].isEmpty() && line[0].charAt(0) == partition) {
						return line[1];
					}
				}
				// If no row matches the drive, the id is empty, which later hashes to 00000000.
				return "";
			}
		} catch (Throwable t) {
			throw new SOException(t);
		}
	}

	private String getBiosId() throws SOException {
		try {
			Process process = Runtime.getRuntime().exec(new String[] { "wmic", "bios", "get", "SerialNumber" });
			process.getOutputStream().close();
			try (Scanner sc = new Scanner(process.getInputStream());) {
				sc.next(); // Pula o cabeçalho
				return sc.next();
			}
		} catch (Throwable t) {
			// A BIOS lookup failure does not abort the key: the stack trace is printed and a fixed
			// placeholder takes the place of the serial.
			t.printStackTrace();
			return "EEEEEEEE";
		}
	}
}

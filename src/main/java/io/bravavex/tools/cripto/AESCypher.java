/*
 * Encrypts and decrypts strings with AES, deriving a 128-bit key once in the constructor and
 * reusing it on every call. Text is UTF-8 encoded, encrypted with PKCS5 padding and returned as
 * Base64, and decrypt runs these steps in reverse. Any failure is wrapped in CriptoException.
 */
package io.bravavex.tools.cripto;

import io.bravavex.tools.cripto.exception.CriptoException;

import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Base64;

public class AESCypher implements Cypher {

	private static String KEY = "CHANGE_ME_DEFAULT_KEY";

	private byte key[];

	public AESCypher() {
		this(KEY);
	}

	public AESCypher(String key) {
		try {
			MessageDigest sha = MessageDigest.getInstance("SHA-1");
			// 128-bit AES key taken from the SHA-1 digest of the passphrase
			this.key = sha.digest(key.getBytes("UTF-8"));
			// The SHA-1 digest is 20 bytes and copyOf keeps the first 16. Any failure here,
			// including a null passphrase, surfaces as an unchecked RuntimeException.
			this.key = Arrays.copyOf(this.key, 16);
		} catch (Throwable t) {
			throw new RuntimeException(t);
		}
	}

	@Override
	public String encrypt(String text) throws CriptoException {
		try {
			Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
			cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(this.key, "AES"));
			// Padding rounds up to whole 16-byte blocks: "Example" is 7 bytes, encrypts to 16
			// bytes and encodes as 24 Base64 characters.
			return Base64.encodeBase64String(cipher.doFinal(text.getBytes("UTF-8")));
		} catch (Throwable t) {
			throw new CriptoException(t);
		}
	}

	@Override
	public String decrypt(String text) throws CriptoException {
		try {
			Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
			cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(this.key, "AES"));
			// A wrong key or altered input normally fails the padding check in doFinal and is
			// reported as CriptoException.
			return new String(cipher.doFinal(Base64.decodeBase64(text)), "UTF-8");
		} catch (Throwable t) {
			throw new CriptoException(t);
		}
	}

	public static void main(String[] args) throws CriptoException {
		System.out.println(new AESCypher().encrypt("Example"));
	}

}

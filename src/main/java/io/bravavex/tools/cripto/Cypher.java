/*
 * String encryption contract whose two methods report failures as the checked CriptoException.
 */
package io.bravavex.tools.cripto;

import io.bravavex.tools.cripto.exception.CriptoException;

public interface Cypher {
	
	public String encrypt(String text) throws CriptoException;
	
	public String decrypt(String text) throws CriptoException;
}

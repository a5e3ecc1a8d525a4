/*
 * Checked exception for encryption failures that adds no state of its own. Every constructor hands
 * its arguments to MException, so when the cause is itself an MException its solution text carries
 * over.
 */
package io.bravavex.tools.cripto.exception;

import io.bravavex.tools.exception.MException;

public class CriptoException extends MException {

	private static final long serialVersionUID = -2955264502143155990L;

	public CriptoException() {
		super();
	}
	public CriptoException(String message, String solution, Throwable cause) {
		super(message, solution, cause);
	}
	public CriptoException(String message, String solution) {
		super(message, solution);
	}
	public CriptoException(String message, Throwable cause) {
		super(message, cause);
	}
	public CriptoException(String message) {
		super(message);
	}
	public CriptoException(Throwable cause) {
		super(cause);
	}
}

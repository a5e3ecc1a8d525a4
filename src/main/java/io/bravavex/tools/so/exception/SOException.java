/*
 * Exception for operating-system query failures, extending MException. Each constructor only
 * forwards its message, solution text or cause to the matching superclass constructor.
 * WindowsUtils wraps failures of its wmic calls in it.
 */
package io.bravavex.tools.so.exception;

import io.bravavex.tools.exception.MException;

public class SOException extends MException {
	private static final long serialVersionUID = -146212231612368003L;

	public SOException() {
	}

	public SOException(String message, String solution, Throwable cause) {
		super(message, solution, cause);
	}

	public SOException(String message, String solution) {
		super(message, solution);
	}

	public SOException(String message, Throwable cause) {
		super(message, cause);
	}

	public SOException(String message) {
		super(message);
	}

	public SOException(Throwable cause) {
		super(cause);
	}
}

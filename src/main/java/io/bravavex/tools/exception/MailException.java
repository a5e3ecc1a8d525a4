/*
 * Wraps the cause of a mail failure in an MException.
 */
package io.bravavex.tools.exception;

public class MailException extends MException {

	private static final long serialVersionUID = 4127384649873202321L;

	public MailException(Throwable cause) {
		super(cause);
	}
}

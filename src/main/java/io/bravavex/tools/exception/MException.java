/*
 * Checked exception that carries a solution text alongside the message, defaulting to an empty
 * string.
 */
package io.bravavex.tools.exception;

public class MException extends Exception {

	private static final long serialVersionUID = -6492140019740239947L;
	private String solution = "";
	
	public MException() {
		super();
	}
	public MException(String message) {
		super(message);
	}
	public MException(Throwable cause) {
		super(cause);
		// When no solution is given, it is copied from a cause that is itself an MException, so
		// wrapping keeps the hint. A cause of any other type leaves the empty default.
		if(cause instanceof MException)
			this.solution = ((MException)cause).getSolution();
	}
	public MException(String message, String solution) {
		super(message);
		this.solution = solution;
	}
	public MException(String message, Throwable cause) {
		super(message, cause);
		if(cause instanceof MException)
			this.solution = ((MException)cause).getSolution();
	}
	public MException(String message, String solution, Throwable cause) {
		super(message, cause);
		this.solution = solution;
	}
	public String getSolution() {
		return solution;
	}
	
}

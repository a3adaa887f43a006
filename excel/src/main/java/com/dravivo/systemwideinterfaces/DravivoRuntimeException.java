/*
 * Unchecked exception that carries a message only, with no cause.
 */
package com.dravivo.systemwideinterfaces;

public class DravivoRuntimeException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public DravivoRuntimeException(String message) {
		super(message);
	}
}

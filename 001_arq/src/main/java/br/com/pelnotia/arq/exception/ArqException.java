/*
 * Unchecked abstract base exception that carries an error code and optional arguments rather than
 * message text; subclasses pass both through these constructors.
 */
package br.com.pelnotia.arq.exception;

import java.util.Arrays;

public abstract class ArqException extends RuntimeException {

	private String errorCode = null;
	private Object[] errorArgs = null;
	
	public ArqException(final String errorCode) {
		this.errorCode = errorCode;
	}
	
	public ArqException(final String errorCode, Object[] errorArgs) {
		this.errorCode = errorCode;
		if ( errorArgs != null )
			this.errorArgs = Arrays.copyOf(errorArgs, errorArgs.length);
	}
	
	public String getErrorCode() {
		return errorCode;
	}

	public Object[] getErrorArgs() {
		// Each call returns a fresh copy, so callers cannot change the stored arguments; null
		// stays null.
		return (errorArgs != null) ? Arrays.copyOf(errorArgs, errorArgs.length) : null;
	}
	
}

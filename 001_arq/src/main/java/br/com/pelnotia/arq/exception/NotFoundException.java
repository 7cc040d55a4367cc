/*
 * Concrete ArqException whose constructors forward an error code and optional arguments to the
 * base class.
 */
package br.com.pelnotia.arq.exception;

public class NotFoundException extends ArqException {

	/**
	 * With no arguments the error code defaults to generic.notfound.message and errorArgs stays
	 * null.
	 */
	public NotFoundException() {
        super("generic.notfound.message");
    }
	
	public NotFoundException(String errorCode) {
        super(errorCode);
    }

	public NotFoundException(String errorCode, Object[] errorArgs) {
        super(errorCode, errorArgs);
    }
	
}

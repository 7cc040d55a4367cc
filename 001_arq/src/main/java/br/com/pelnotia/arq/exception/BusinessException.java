/*
 * Concrete ArqException that only forwards an error code and optional arguments to the base
 * constructors.
 */
package br.com.pelnotia.arq.exception;

public class BusinessException extends ArqException {

	public BusinessException(String errorCode) {
        super(errorCode);
    }

    public BusinessException(String errorCode, Object[] errorArgs) {
        super(errorCode, errorArgs);
    }
	
}

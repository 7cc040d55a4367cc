package br.com.pelnotia.arq.audit.utils;

import org.apache.commons.lang3.exception.ExceptionUtils;

public class Errors {

	private Errors() {}
	
	public static br.com.pelnotia.arq.audit.appender.Error fromException(Throwable exception) {	
		
		if (exception == null) {
			return new br.com.pelnotia.arq.audit.appender.Error();
		}
		
		br.com.pelnotia.arq.audit.appender.Error retorno =  new br.com.pelnotia.arq.audit.appender.Error();
		retorno.setMessage(ExceptionUtils.getMessage(exception));
		retorno.setRootCause(ExceptionUtils.getRootCauseMessage(exception));
		// the JVM may omit the trace of a repeated exception: its place is then left empty
		if (exception.getStackTrace().length > 0) {
			StackTraceElement element = exception.getStackTrace()[0];	
			retorno.setClassName(element.getClassName());
			retorno.setMethodName(element.getMethodName());
		}
		
		Throwable rootCause = ExceptionUtils.getRootCause(exception);
		// an exception without a cause is its own root
		if (rootCause == null) {
			rootCause = exception;
		}
		if (rootCause.getStackTrace().length > 0) {
			StackTraceElement rootElement = rootCause.getStackTrace()[0];
			retorno.setRootClassName(rootElement.getClassName());
			retorno.setRootMethodName(rootElement.getMethodName());
		}
		
		return retorno;
	}
	
}

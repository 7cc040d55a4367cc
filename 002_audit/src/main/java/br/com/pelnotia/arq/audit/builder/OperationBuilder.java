/*
 * Builds an Operation audit record for one request from its timestamp, system, URL and duration,
 * with the parameter map flattened to a string by Params, and attaches an Error only when a
 * throwable is passed.
 */
package br.com.pelnotia.arq.audit.builder;

import br.com.pelnotia.arq.audit.appender.Operation;
import br.com.pelnotia.arq.audit.utils.Errors;
import br.com.pelnotia.arq.audit.utils.Params;

import java.time.LocalDateTime;
import java.util.Map;

public class OperationBuilder {

	private Operation operation = null;
	
	public OperationBuilder(String system, String url, Map<String, String[]> params, long duration, Throwable e) {
		this.operation = new Operation();
		this.operation.setDateTime(LocalDateTime.now());
		this.operation.setSystem(system);
		this.operation.setUrl(url);
		this.operation.setDuration(duration);
		this.operation.setParams(Params.paramMapToString(params));
		
		if (e != null) {
			br.com.pelnotia.arq.audit.appender.Error error = Errors.fromException(e);
			// The error reuses the operation's timestamp, so both carry one time.
			error.setDateTime(this.operation.getDateTime());
			this.operation.setError(error);
		}
	}
	
	public Operation build() {
		return this.operation;
	}
	
}

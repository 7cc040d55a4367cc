/*
 * Wraps a Method record built once from name, arguments, result and duration; build() returns that
 * same instance.
 */
package br.com.pelnotia.arq.audit.builder;

import br.com.pelnotia.arq.audit.appender.Method;

public class MethodBuilder {
	
	private Method method = null;

	public MethodBuilder(String name, Object[] arguments, Object result, long duration) {
		this.method = new Method(name, arguments, result, duration);
	}
	
	public Method build() {
		return this.method;
	}
	
}

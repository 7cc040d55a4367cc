/*
 * Servlet filter that times each request through the rest of the chain and, whether the chain
 * returns or throws, logs one Operation record built from the system name, full request URL,
 * parameter map, elapsed milliseconds and any throwable.
 */
package br.com.pelnotia.arq.audit.filter;

import br.com.pelnotia.arq.audit.builder.OperationBuilder;
import br.com.pelnotia.arq.log.core.Logger;
import br.com.pelnotia.arq.log.core.LoggerBuilder;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;

/**
 * Writes one Operation record a request: its URL, parameters, duration and whatever the chain threw.
 */
public class OperationFilter implements Filter {

	private final Logger logger = new LoggerBuilder().forLogger(OperationFilter.class).create();
	private final String system;

	public OperationFilter(String system) {
		this.system = system;
	}

	@Override
	public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain) throws IOException, ServletException {
		long start = System.currentTimeMillis();
		Throwable error = null;
		try {
			chain.doFilter(request, response);
		} catch (Throwable e) {
			error = e;
			// The same throwable propagates unchanged; the finally block still logs it first.
			throw e;
		} finally {
			String url = ((HttpServletRequest) request).getRequestURL().toString();
			logger.info(new OperationBuilder(system, url, request.getParameterMap(), System.currentTimeMillis() - start, error).build());
		}
	}

}

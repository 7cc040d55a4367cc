/*
 * Registers OperationFilter as a servlet filter for every URL, reading the audited system name
 * from the Spring Environment that EnvironmentAware injects before the bean method runs.
 */
package br.com.pelnotia.arq.audit.config;

import br.com.pelnotia.arq.audit.filter.OperationFilter;

import java.util.EnumSet;

import javax.servlet.DispatcherType;

import org.springframework.boot.web.servlet.FilterRegistrationBean;
import org.springframework.context.EnvironmentAware;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.env.Environment;

@Configuration
public class AuditFilterConfig implements EnvironmentAware {

	private Environment environment = null;
	
	@Override
	public void setEnvironment(Environment environment) {
		this.environment = environment;
	}
			
	@Bean
	public FilterRegistrationBean operationFilter() {
		
		FilterRegistrationBean operationFilter = new FilterRegistrationBean();
		operationFilter.setFilter(new OperationFilter(this.environment.getProperty("pelnotia.audit.system")));
		// Besides plain requests, the filter also runs on forward, async and error dispatches.
		operationFilter.setDispatcherTypes(EnumSet.of(DispatcherType.FORWARD, DispatcherType.REQUEST, DispatcherType.ASYNC, DispatcherType.ERROR));
		operationFilter.addUrlPatterns("/*");
		operationFilter.addUrlPatterns("*.*");
		// The highest order value places this filter last among ordered filters in the chain.
		operationFilter.setOrder(Integer.MAX_VALUE);
		
		return operationFilter; 
	}
		
}

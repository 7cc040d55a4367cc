package br.com.pelnotia.arq.example;

import br.com.pelnotia.arq.audit.config.AuditFilterConfig;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Import;

/**
 * Host of the library: a web application whose every request is audited by AuditFilterConfig's filter.
 */
@SpringBootApplication
@Import(AuditFilterConfig.class)
public class ExampleApplication {

	public static void main(String[] args) {
		SpringApplication.run(ExampleApplication.class, args);
	}

}

package br.com.pelnotia.arq.log.core;

/**
 * 
 * Construtor do {@link Logger}.
 */
public class LoggerBuilder {
	
	private Logger logger;
	
	public LoggerBuilder() {
		logger = new Logger();
	}
	
	/**
	 * 
	 * Constroi um Logger para o nome informado.
	 */
	public LoggerBuilder forLogger(String name) {
		logger = new Logger(name);
		return this;
	}
	
	/**
	 * 
	 * Constroi um Logger para a classe informada.
	 */
	public LoggerBuilder forLogger(Class<?> clazz) {
		logger = new Logger(clazz);
		return this;
	}
	
	/**
	 * 
	 * Cria logger a partir do builder.
	 */
	public Logger create() {
		return logger;
	}

}

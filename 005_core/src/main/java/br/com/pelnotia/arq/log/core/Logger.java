package br.com.pelnotia.arq.log.core;

import org.slf4j.LoggerFactory;

/**
 * 
 * Grava memórias de log ({@link LogPersistable}) no logger SLF4J de mesmo nome.
 */
public class Logger {

	private final org.slf4j.Logger logger;

	public Logger() {
		this(Logger.class);
	}

	public Logger(String name) {
		logger = LoggerFactory.getLogger(name);
	}

	public Logger(Class<?> clazz) {
		logger = LoggerFactory.getLogger(clazz);
	}

	/**
	 * 
	 * Grava a linha de log da memória em nível INFO.
	 */
	public void info(LogPersistable persistable) {
		logger.info(persistable.getLog());
	}

}

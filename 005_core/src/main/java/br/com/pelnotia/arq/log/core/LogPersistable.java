package br.com.pelnotia.arq.log.core;

public interface LogPersistable {
	
	/**
	 * 
	 * Resgata uma memória de log.
	 */
	public String getLog();

}

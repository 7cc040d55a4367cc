package br.com.pelnotia.arq.log.core;

import java.util.UUID;

/**
 * 
 * Gera chaves de log únicas por sistema.
 */
public class LogKeyGenerator {

	/**
	 * 
	 * Gera uma chave nova que começa pelo nome do sistema.
	 */
	public String generateKey(String system) {
		return system + "-" + UUID.randomUUID();
	}

}

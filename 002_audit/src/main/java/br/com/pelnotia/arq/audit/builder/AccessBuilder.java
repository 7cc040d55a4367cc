/*
 * Fills an Access audit record once, in the constructor, from the caller's user, system, IP and
 * user agent plus a generated id, timestamp, random hash and local host data; build() returns that
 * one instance every time.
 */
package br.com.pelnotia.arq.audit.builder;

import br.com.pelnotia.arq.audit.appender.Access;
import br.com.pelnotia.arq.log.core.LogKeyGenerator;
import br.com.pelnotia.arq.utils.Networks;

import java.net.UnknownHostException;
import java.time.LocalDateTime;
import java.util.UUID;

public class AccessBuilder {

	private Access access = null;
	
	public AccessBuilder(String username, String system, String ip, String userAgent) {
		this.access = new Access();
		this.access.setIdAccess(new LogKeyGenerator().generateKey(system));
		this.access.setDateTime(LocalDateTime.now());
		this.access.setHash(UUID.randomUUID().toString());
		this.access.setSystem(system);
		this.access.setUsername(username);
		this.access.setIp(ip);
		this.access.setIpNat(this.getLocalAddress());
		this.access.setServer(this.getLocalName());
		this.access.setUserAgent(userAgent);
	}
	
	public Access build() {
		return this.access;
	}

	/**
	 * Returns null when the local host cannot be resolved, so ipNat is then null instead of the
	 * constructor failing.
	 */
	private String getLocalAddress() {
		String retorno = null;
		
		try	{
			retorno = Networks.getLocalAddress();
		} catch (UnknownHostException e) {
			// unresolved host: leave the address empty
		}
		
		return retorno;
	}
	
	/**
	 * Same fallback as getLocalAddress: an unresolvable host leaves server null.
	 */
	private String getLocalName() {
		String retorno = null;
		
		try {
			retorno = Networks.getLocalName();
		} catch (UnknownHostException e) {
			// unresolved host: leave the name empty
		}
		
		return retorno;
	}
	
}

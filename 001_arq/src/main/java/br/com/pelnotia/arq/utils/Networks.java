package br.com.pelnotia.arq.utils;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Network information resources.
 *
 */
public class Networks {
	
	private Networks(){}
	
	/**
	 * Returns the local host name [IP resolved].
	 * @return The local host name [IP resolved].
	 * @throws UnknownHostException
	 */
	public static String getLocalName() throws UnknownHostException{
		// Resolves the local host, so it can throw UnknownHostException when the machine's own
		// name does not resolve.
		return InetAddress.getLocalHost().getHostName();
	}
	
	/**
	 * Returns the local host IP.
	 * @return The local host IP.
	 * @throws UnknownHostException
	 */
	public static String getLocalAddress() throws UnknownHostException{
		return InetAddress.getLocalHost().getHostAddress();
	}

}

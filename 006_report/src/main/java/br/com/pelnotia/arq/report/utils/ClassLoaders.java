/*
 * Returns the current thread's context class loader, not this class's own loader, for finding
 * report resources.
 */
package br.com.pelnotia.arq.report.utils;

public class ClassLoaders {
	private ClassLoaders() {
	}

	public static ClassLoader getClassLoaderForResource() {
		return Thread.currentThread().getContextClassLoader();
	}

}

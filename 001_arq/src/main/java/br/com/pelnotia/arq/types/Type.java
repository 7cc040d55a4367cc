package br.com.pelnotia.arq.types;

import java.io.Serializable;

/**
 * Methods to manage all domain types (value objects)
 * that will be persisted or used to create any domain.
 */
public interface Type<T> extends Serializable
{

	/**
	 * The underlying value this type wraps, meant for persistence or building a domain object.
	 */
	public T getRawValue();
}

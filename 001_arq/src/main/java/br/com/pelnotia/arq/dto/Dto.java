package br.com.pelnotia.arq.dto;

import java.io.Serializable;

/**
 * So we can set another 'metadata/generics' declared classes.
 * That is need to expose DTO/POJOs to consumers and have another dependencies 
 * annotated on same class.<p>
 * 
 * E.g.:
 * <pre>
 * <code>
 * {@literal @}JsonRootName(value = "user")
 * public class UserDto implements Dto {
 * }
 * </code>
 * </pre>
 *
 */
public interface Dto extends Serializable {

}

/*
 * A serializable view exposing only a Long identifier through getId.
 */
package br.com.pelnotia.arq.data.projection;

import java.io.Serializable;

public interface IdProjection extends Serializable {

    Long getId();
}

/*
 * Declares two-way conversion between FROM and TO objects, for single items or whole lists.
 */
package br.com.pelnotia.arq.data;

import java.util.List;

public interface Assembler<FROM, TO> {

    List<FROM> fromList(List<TO> toList);

    FROM from(TO to);

    List<TO> toList(List<FROM> fromList);

    TO to(FROM from);
}

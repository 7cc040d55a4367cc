/*
 * Checks check-digit calculation configured by chained calls before calculate, the code and
 * argument handling of the library exceptions, and a state's name looked up by its code.
 */
package br.com.pelnotia.arq;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import br.com.pelnotia.arq.exception.BusinessException;
import br.com.pelnotia.arq.exception.NotFoundException;
import br.com.pelnotia.arq.types.BrazilProvinces;
import br.com.pelnotia.arq.utils.Digits;

import org.junit.jupiter.api.Test;

class ArqTest {

	@Test
	void digitsCalculateWithAndWithoutSwap() {
		// Both chains use 1234 with multipliers 7 and 9; the expected strings pin how the mod and
		// swap settings change the result.
		assertEquals("11", new Digits("1234").withMultipliers(7, 9).mod(11).swapIfFind("X", 10).calculate());
		assertEquals("0", new Digits("1234").withMultipliers(7, 9).swapIfFind("0", 10, 11).calculate());
		// defaults 2..9 mod 11, cycling back to 2 on the ninth digit: 202 % 11 = 4
		assertEquals("7", new Digits("123456789").calculate());
	}

	@Test
	void exceptionsKeepCodeAndCopyOfArgs() {
		assertEquals("generic.notfound.message", new NotFoundException().getErrorCode());
		assertNull(new NotFoundException("x").getErrorArgs());
		Object[] args = {"a", 1};
		BusinessException e = new BusinessException("code", args);
		// Changing the caller's array afterwards must not reach getErrorArgs: the exception keeps
		// its own copy.
		args[0] = "changed";
		assertEquals("code", e.getErrorCode());
		assertArrayEquals(new Object[] {"a", 1}, e.getErrorArgs());
	}

	@Test
	void provinceFromCode() {
		assertEquals("Espírito Santo", BrazilProvinces.valueOf("ES").getName());
	}
}

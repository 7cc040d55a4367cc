package br.com.pelnotia.arq.audit.utils;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

public class Params {

	private Params() {}

	/**
	 * Writes every parameter name with all its values, e.g. {@code q=[a, b], page=[1]}.
	 */
	public static String paramMapToString(Map<String, String[]> params) {
		return params.entrySet().stream()
				.map(param -> param.getKey() + "=" + Arrays.toString(param.getValue()))
				.collect(Collectors.joining(", "));
	}

}

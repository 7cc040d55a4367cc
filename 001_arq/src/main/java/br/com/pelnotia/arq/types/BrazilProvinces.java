package br.com.pelnotia.arq.types;

/**
 * Small enum containing a list of Brazil provinces.
 * It has a short representation like ES and long 
 * like Espirito Santo.
 *
 */
public enum BrazilProvinces {
	/**
	 * Each constant's name is the two-letter code, so valueOf("ES") resolves a code back to its
	 * enum.
	 */
	AC("Acre"),
	AL("Alagoas"),
	AM("Amazonas"),
	AP("Amapá"),
	BA("Bahia"),
	CE("Ceará"),
	DF("Distrito Federal"),
	ES("Espírito Santo"),
	GO("Goiás"),
	MA("Maranhão"),
	MG("Minas Gerais"),
	MS("Mato Grosso do Sul"),
	MT("Mato Grosso"),
	PA("Pará"),
	PB("Paraíba"),
	PE("Pernambuco"),
	PI("Piauí"),
	PR("Paraná"),
	RJ("Rio de Janeiro"),
	RN("Rio Grande do Norte"),
	RO("Rondônia"),
	RR("Roraima"),
	RS("Rio Grande do Sul"),
	SC("Santa Catarina"),
	SE("Sergipe"),
	SP("São Paulo"),
	TO("Tocantins");
	
	/**
	 * Full name shown to users, with accents; name() still gives the two-letter code.
	 */
	private final String name;

	private BrazilProvinces(String name){
		this.name = name;
	}
	
	public String getName() {
		return name;
	}
}

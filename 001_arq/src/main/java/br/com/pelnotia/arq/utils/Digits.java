package br.com.pelnotia.arq.utils;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Small utility to manage check digits.
 *
 */
public class Digits {
	
	private Map<Integer, String> substitutions;
	private List<Integer> multipliers;
	private List<Integer> numbers;
	private int module;
	
	/**
	 * Small utility to manage check digits. You need to give to constructor the number that will be 
	 * the basis of calculation.
	 * <p>
	 * {@code
	 * new Digits("1234").withMultipliers(7, 9).mod(11).swapIfFind("X", 10).calculate() // will returns "11"
	 * }
	 * 
	 * @param basis The basis that will be used to calculate the check digit(s).
	 */
	public Digits(String basis) {
		multipliers = Lists.newArrayList();
		substitutions = Maps.newHashMap();
		numbers = Lists.newLinkedList();
		// Defaults are multipliers 2..9 and mod 11; a later withMultipliers or mod call replaces
		// them.
		withMultipliers(2, 9);
		mod(11);
		
		// Adding on reverse order
		for (char digit : basis.toCharArray()) {
			// getNumericValue gives -1 for a non-digit such as '-', which then enters the sum, so
			// input should hold only digits.
			numbers.add(Character.getNumericValue(digit));
		}
		// Reversed so the rightmost digit gets the first multiplier; "1234" becomes [4, 3, 2, 1].
		Collections.reverse(numbers);
	}
	
	
	/**
	 * Define the multipliers range that will be used to calculate the check digit(s).
	 * 
	 * @param begin Start of range (this number will be on range).
	 * @param end End of range (this number will be on range also).
	 * @return This instance.
	 */
	public Digits withMultipliers(int begin, int end) {
		multipliers.clear();
		// begin greater than end leaves the list empty, and calculate then throws on its first
		// digit.
		for(int i = begin ; i <= end ; i++){
			multipliers.add(i);
		}
		return this;
	}
	
	/**
	 * If you want to change, for example, the result of 10 from a number resulting on check digit calculation.<br>
	 * 
	 * @param substituto The result that will substitute the find results.
	 * @param results A list of number that will result on substitution when such results must occur.
	 * @return This instance.
	 */
	public Digits swapIfFind(String substituto, Integer...results) {
		for (Integer result : results) {
			substitutions.put(result, substituto);
		}
		return this;
	}
	
	/**
	 * Change the {@code mod} value that will be used on check digit calculation.
	 * 
	 * @param module The new value to {@code mod}.
	 * @return This instance.
	 */
	public Digits mod(int module) {
		this.module = module;
		return this;
	}
	
	/**
	 * Add a digit to the basis number that will be used to calculate the check digit(s).
	 * @param digit The digit to add.
	 * @return This instance.
	 */
	public Digits addDigit(String digit) {
		((LinkedList<Integer>) numbers).addFirst(Integer.valueOf(digit));
		return this;
	}
	
	/**
	 * Do the check digit(s) calculation using all configurations.
	 * @return The result digit(s) as a String.
	 */
	public String calculate(){
		int sum = 0;
		int nextMultiplier = 0;
		
		for (int digit : numbers) {
			// Multipliers cycle: with 2..9, the ninth digit from the right gets 2 again.
			int multiplier = multipliers.get(nextMultiplier);
			sum += digit * multiplier;
			
			nextMultiplier = nextMultiplier(nextMultiplier);
		}
		
		int result = sum %  module;
		// Result ranges from 1 to module, never 0; with mod 11 a remainder of 0 gives 11, which
		// only swapIfFind can turn into one digit.
		result = module - result;
		
		// Only the final result is looked up, never a partial sum.
		if(substitutions.containsKey(result)) {
			return substitutions.get(result);
		}
		
		return String.valueOf(result);
	}
	
	private int nextMultiplier(int index) {
		index++;
		// Wraps the index to 0 after the last multiplier.
		if(index == multipliers.size()) {
			index = 0;
		}
		return index;
	}
}

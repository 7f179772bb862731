/*
 * Splits an Integer set by zero. filterZeros returns {0} when the input contains 0 and an empty
 * set otherwise; filterNonZeros returns every other element. A null input gives an empty set.
 */
package cn.valvario.pms.util;

import java.util.HashSet;
import java.util.Set;

/**
 * 按是否为0拆分整数集合
 */
public final class IntegerSetUtils {

	public static Set<Integer> filterZeros(Set<Integer> originals) {
		Set<Integer> filteredZeros = new HashSet<>();

		if(originals == null) return filteredZeros;

		for (Integer id : originals) {
			// Comparing with 0 unboxes the element, so a null element throws NullPointerException.
			if (id == 0) {
				filteredZeros.add(id);
			}
		}

		return filteredZeros;
	}

	public static Set<Integer> filterNonZeros(Set<Integer> originals) {
		Set<Integer> filteredNonZeros = new HashSet<>();

		if(originals == null) return filteredNonZeros;

		for (Integer id : originals) {
			if (id != 0) {
				filteredNonZeros.add(id);
			}
		}

		return filteredNonZeros;
	}

}

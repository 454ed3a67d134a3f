package talvenor.util;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * The ISO 3166 alpha-2 country codes that a type-3 record may name for a foreign employee.
 */
public class CountryCodeType {

	/**
	 * Locale gives upper-case codes and contains is an exact match, so "de" and null both throw.
	 */
	private static final List codes = Arrays.asList(Locale.getISOCountries());

	/**
	 * Returns the code when it is an ISO 3166 alpha-2 country code, and throws
	 * IllegalArgumentException for anything else.
	 */
	public static String fromValue(String v) {
		if (!codes.contains(v)) {
			throw new IllegalArgumentException(v);
		}
		return v;
	}
}

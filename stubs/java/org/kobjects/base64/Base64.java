// Stand-in for the kobjects library (shipped with ksoap2, not on Maven Central).
package org.kobjects.base64;

public class Base64 {
	// Skips whitespace; throws IllegalArgumentException on any other character outside Base64.
	public static byte[] decode(String s) {
		return java.util.Base64.getDecoder().decode(s.replaceAll("[\\x00- ]", ""));
	}
}

/*
 * Static string helpers for replacing every occurrence, reversing, and splitting; splitting is
 * handed to GameEngine.
 */
package app.game3;

// Written from its callers in this package
public class Util {
	public static String replaceAll(String text, String from, String to) {
		StringBuffer out = new StringBuffer();
		int start = 0;
		int at;
		while ((at = text.indexOf(from, start)) >= 0) {
			out.append(text.substring(start, at)).append(to);
			// Searching resumes after the match, so text produced by a replacement is never
			// rescanned; for example, replaceAll("aaa", "aa", "b") gives "ba".
			start = at + from.length();
		}
		return out.append(text.substring(start)).toString();
	}
	public static String reverse(String text) {
		return new StringBuffer(text).reverse().toString();
	}
	public static String[] split(String text, String separator) {
		return GameEngine.splitString(text, separator);
	}
}

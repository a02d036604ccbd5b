package app.game2;

/**
 * Written from its callers in this package: the decoder every hidden string of the game passes
 * through. Its text and key were removed, so each string it hands back is empty.
 */
public final class StringDecoder {
	public static String decode(String encoded) {
		return "";
	}
}

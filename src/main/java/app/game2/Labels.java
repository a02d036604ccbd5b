package app.game2;

/**
 * Written from its callers in this package: the game's labels and texts. They are hidden like all
 * of its strings: each is what the decoder gives back.
 */
public class Labels {
	public static String[] entries = { StringDecoder.decode("") };
}

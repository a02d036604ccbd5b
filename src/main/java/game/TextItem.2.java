package game;

public final class TextItem {
	public String text;
	public byte type;

	static {
		Static.regClass(48);
		cinitclone();
	}
	public static void cinitclone() {
	}
	/**
	 * Stores the text and its type byte as given.
	 */
	public TextItem(final String text, final byte type) {
		this.text = text;
		this.type = type;
	}
	
	
	public static void clears() {
	}
}

package h;

/**
 * A public mutable pair of text and kind byte, with no validation.
 */
public final class TextItem {
	public String text;
	public byte kind;

	static {
		Static.regClass(48);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public TextItem(final String text, final byte kind) {
		this.text = text;
		this.kind = kind;
	}

	public static void clears() {
	}
}

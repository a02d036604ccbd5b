/*
 * Pairs a display label with a kind byte; both are public and set only by the constructor.
 */
package game;

public final class OptionEntry {
	public String label;
	public byte kind;
	static {
		Static.regClass(48);
		cinitclone();
	}
	public static void clears() {}

	
	public static void cinitclone() {}


	
	public OptionEntry(String label, byte kind) {
		super();
		this.label = label;
		this.kind = kind;
	}
}

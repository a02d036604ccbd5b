/*
 * Pairs a name string with a byte kind; loading the class registers id 56 with Static.
 */
package game8;

public final class Tag {
	public String name;
	public byte kind;

	public static void clears() {

		return;
	}

	public static void cinitclone() {

		return;
	}

	static {
		Static.regClass(56);
		cinitclone();
	}

	public Tag(String name, byte kind) {
		this.name = name;
		this.kind = kind;

		return;
	}
}

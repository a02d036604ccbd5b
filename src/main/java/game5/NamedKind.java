/*
 * Holds a public name string and byte kind, both set by the constructor.
 */
package game5;

public final class NamedKind {
	public String name;
	public byte kind;

	static {
		Static.regClass(56);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public NamedKind(final String name, final byte kind) {
		super();
		this.name = name;
		this.kind = kind;
	}

	public static void clears() {
	}
}

/*
 * Plain value record. The constructor first fills defaults (empty strings, a new SyncVector, and
 * -1 from constants[0] for score, slot and count), then overwrites every field with its argument
 * and stamps createdAt with System.currentTimeMillis(). The static block must run initConstants
 * before any construction, since those defaults read constants.
 */
package app.game3;

public final class SaveRecord {
	public SyncVector items;
	public byte kind;
	public int score;
	public int count;
	public int slot;
	public String name;
	public String label;
	public short width;
	public short height;
	public long createdAt;
	private static int[] constants;

	static {
		Static.regClass(162);
		cinitclone();
	}

	/**
	 * The parameter order puts height before width, unlike the field order.
	 */
	public SaveRecord(final String name, final byte kind, final short height, final short width, final int score, final String label, final SyncVector items, final int slot, final int count) {
		this.name = "";
		this.score = constants[0];
		this.label = "";
		this.items = new SyncVector();
		this.slot = constants[0];
		this.count = constants[0];
		this.name = name;
		this.height = height;
		this.width = width;
		this.score = score;
		this.label = label;
		this.items = items;
		this.slot = slot;
		this.count = count;
		this.createdAt = System.currentTimeMillis();
		this.kind = kind;
	}

	private static void initConstants() {
		constants = new int[1];
		constants[0] = -" ".length();
	}

	public static void cinitclone() {
		initConstants();
	}

	public static void clears() {
	}
}

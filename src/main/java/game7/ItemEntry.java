/*
 * Plain data record whose constructor stores its arguments as given and stamps the creation time
 * in milliseconds. Its numeric defaults come from a one-element table holding -1.
 */
package game7;

public final class ItemEntry {
	public String text;
	public byte kind;
	public short x;
	public int order;
	public int id;
	public SyncVector list;
	public int rank;
	public long timestamp;
	public String label;
	public short width;
	private static int[] constants;

	static {
		Static.regClass(162);
		cinitclone();
	}

	public ItemEntry(String text, byte kind, short x, short width, int id, String label, SyncVector list, int order, int rank) {
		// These defaults are overwritten a few lines below by the arguments, so a null text, label
		// or list argument stays null and -1 survives only if passed in.
		this.text = "";
		this.id = constants[0];
		this.label = "";
		this.list = new SyncVector();
		this.order = constants[0];
		this.rank = constants[0];
		this.text = text;
		this.x = x;
		this.width = width;
		this.id = id;
		this.label = label;
		this.list = list;
		this.order = order;
		this.rank = rank;
		this.timestamp = System.currentTimeMillis();
		this.kind = kind;
	}

	private static void initConstants() {
		constants = new int[1];
		int i = 0;
		constants[i++] = -1;
	}

	public static void clears() {
	}

	public static void cinitclone() {
		initConstants();
	}
}

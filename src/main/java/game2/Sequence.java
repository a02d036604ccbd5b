package game2;

// Class 39
public final class Sequence {

	public byte flags;
	public Indicator[] effects;
	public String[] labels;
	public String title;
	public int rows;
	public int columns;
	public int level;

	public static void cinitclone() {
	}

	public static void clears() {
	}

	static {
		Static.regClass(39);
		cinitclone();
	}

	// Written from its callers in this package: the members below
	public int index;
	public int kind;
	public int slot;
	public int step;
	public int target;
	// (end of the members written from their callers)
}

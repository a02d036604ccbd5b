package unnamed;

/**
 * Plain mutable record with public fields and no methods of its own.
 */
public final class CounterRecord {
	public int counter;
	public byte mode;
	public byte flags;

	// Registers the class and initializes its static data
	static {
		// Registers this class under id 153 before running static setup.
		Static.regClass(153);
		cinitclone();
	}

	// Initialize shared class data (no static fields to init)
	public static void cinitclone() {
	}

	public static void clears() {
	}

}

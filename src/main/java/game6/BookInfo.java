package game6;

/**
 * Plain data record; PageRef reads title and pageCount from these fields.
 */
public final class BookInfo {
	public static void cinitclone() { }

public static void clears() {
	
}

static {
	Static.regClass(71);
	cinitclone();
}

public String title;
public int pageCount;
public int offset;

    // Members its callers use (written from those callers).
    public int stackable;
    // End of the members written from callers.
}

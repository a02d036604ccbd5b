/*
 * Data record for one list entry: a label, category, grid row and column, limit, text, item list,
 * amount and index. The constructor also stamps it with its creation time in milliseconds.
 */
package bot;

public final class ListEntry {

    private static int[] constants;

    static {
        Static.regClass(168);
        cinitclone();
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = -1;
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
        constants = null;
    }

    public String text;
    public ObjectList items;
    public short column;
    public int index;
    public short row;
    public String label;
    public int limit;
    public int amount;
    public long createdAt;
    public byte category;

    public ListEntry(final String label,
                     final byte category,
                     final short row,
                     final short column,
                     final int limit,
                     final String text,
                     final ObjectList items,
                     final int amount,
                     final int index) {
        // These defaults (empty text, a new list, and -1 for amount, index and limit) are all
        // overwritten by the parameter assignments below. The result therefore depends only on the
        // arguments.
        this.text = "";
        this.items = new ObjectList();
        this.amount = constants[0];
        this.index = constants[0];
        this.limit = ListEntry.constants[0];

        this.label = label;
        this.row = row;
        this.column = column;
        this.limit = limit;
        this.text = text;
        // Stores the caller's list by reference, so a null or shared list is kept as is.
        this.items = items;
        this.amount = amount;
        this.index = index;
        this.createdAt = System.currentTimeMillis();
        this.category = category;
    }

}

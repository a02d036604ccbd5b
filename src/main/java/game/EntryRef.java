/*
 * Points at one slot of an EntryTable; getValue reads that slot's value, so table must be non-null
 * and index in range.
 */
package game;

public final class EntryRef
{
	public boolean selected;
	public int index;
	public EntryTable table;
	public Attachment attachment;
	public Actor actor;
	public int getValue() {
		return this.table.entries[this.index].value;
	}

	
	static {
		Static.regClass(47);
		cinitclone();
	}
	
	public static void clears() {}

	
	public static void cinitclone() {}
}

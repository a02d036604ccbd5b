package g;

public final class Class_EntryRef {

    public Class_Character owner;
    public Class_EntryList list;
    public int index;
    public boolean selected;
    public Class_Attachment attachment;

    static {
        Static.regClass(47);
        cinitclone();
    }

    public static void cinitclone() {
    }

    /**
     * Needs list set and index within list.entries.
     */
    public final int getEntryId() {
        return list.entries[index].id;
    }

    public static void clears() {
    }
}

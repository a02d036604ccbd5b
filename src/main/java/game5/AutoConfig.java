package game5;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class AutoConfig {
    // Members written from their callers in this package.
    public static int[] keepItemIds;
    public int maxSelect;
    public static int[] sellItemIds;
    public static SyncVector shortcutKeys = new SyncVector();
    public static SyncVector shortcutValues = new SyncVector();
    public static int[] skillSlots;
    public static int targetMode;
    // (end of members written from their callers)
}

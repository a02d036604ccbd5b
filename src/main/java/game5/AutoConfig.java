package game5;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class AutoConfig {
    // Members written from their callers in this package.
    public static int[] keepItemIds;
    public int maxSelect;
    public static int[] sellItemIds;
    public static SyncVector shortcutKeys;
    public static SyncVector shortcutValues;
    public static int[] skillSlots;
    public static int targetMode;
    // (end of members written from their callers)
}

package game7;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class SaveData {
    public static int[] extraIds;
    public static SyncVector pairKeys;
    public static SyncVector pairValues;
    public static int[] primaryIds;
    public static int savedValue;
    public static int[] secondaryIds;
}

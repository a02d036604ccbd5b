package game2;

// Written from its callers in this package
public class ItemLists {
	public static int[] deleteList;
	public static int discardEnabled;
	public static java.util.Vector itemIds;
	public static java.util.Vector itemValues;
	public static int keepEnabled;
	public static int[] pickList;
	public static int[] throwList;
}

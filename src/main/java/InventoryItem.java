public class InventoryItem {
	public int mapIndex;

	public static void cinitclone() {
	}

	public static void clears() {
	}
}

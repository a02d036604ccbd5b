public class Item {
	public int code;
	public int id;
	public String name;
	public int rarity;
	public int status;
	public int type;

	public static void cinitclone() {
	}

	public static void clears() {
	}
}

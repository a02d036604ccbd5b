/**
 * Data Sprite5 shares between its lookup tables.
 */
public class SharedData {

	public static void cinitclone() {
	}

	public static void clears() {
	}
}

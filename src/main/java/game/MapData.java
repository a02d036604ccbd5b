/*
 * Container for map data: the rows table gets four slots, the item list starts empty, and the
 * other fields keep their defaults.
 */
package game;

public final class MapData {

	private static int[] constants;
	public byte[] tileBytes;
	public ObjectList items = new ObjectList();
	public int count;
	public byte[][] rows;
	public byte[] rawData;
	public int width;
	public SpriteInfo[] sprites;
	public boolean ready;

	static {
		Static.regClass(100);
		cinitclone();
	}

	public MapData() {
		new ObjectList();
		// rows starts as four null slots and ready as false, both taken from the per-class
		// constants.
		this.rows = new byte[constants[0]][];
		this.ready = (constants[1] != 0);
	}

	private static void initConstants() {
		constants = new int[2];
		constants[0] = 4;
		constants[1] = 0;
	}

	public static void cinitclone() {
		initConstants();
	}

	public static void clears() {
		constants = null;
	}
}

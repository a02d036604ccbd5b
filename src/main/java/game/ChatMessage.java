/*
 * Holds one chat entry: the sender, the text, the channel, a position, a count, a level, a
 * priority and an item list. The constructor stamps the creation time in milliseconds. The static
 * block registers the class and fills the constants table, which the field defaults read.
 */
package game;

public final class ChatMessage {
	public String sender = "";
	public short x;
	public short y;
	/**
	 * count, level and priority take their defaults from constants[0]. The static block fills that
	 * table before any instance is built, but clears() empties it, so no new message can be made
	 * after clears() runs.
	 */
	public int count = constants[0];
	public String text = "";
	public ObjectVector items = new ObjectVector();

	public int level = constants[0];
	public int priority = constants[0];

	public byte channel;
	private static int[] constants;
	public long timestamp;

	public static void cinitclone() {
		initConstants();
	}

	private static void initConstants() {
		constants = new int[1];
		constants[0] = -" ".length();
	}

	public ChatMessage(String sender, byte channel, short y, short x, int count,
			String text, ObjectVector items, int level, int priority) {
		this.sender = sender;
		this.y = y;
		this.x = x;
		this.count = count;
		this.text = text;
		this.items = items;
		this.level = level;
		this.priority = priority;
		this.timestamp = System.currentTimeMillis();
		this.channel = channel;
	}

	public static void clears() {
		constants = null;
	}

	static {
		Static.regClass(0xA8);
		cinitclone();
	}
}

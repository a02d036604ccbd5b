/*
 * Records one message with its text, kind, sender, recipient, slot, item list and counters,
 * stamped with its creation time.
 */
package game;

public final class Message {
	public String text;
	public byte kind;
	public int slot;
	public short toId;
	public short fromId;
	public String senderName;
	public ObjectList items;
	public int count;
	public int number;
	public long timestamp;

	static {
		Static.regClass(168);
		cinitclone();
	}

	public Message(String text, byte kind, short to, short from, int slot, String senderName,
			ObjectList items, int count, int number) {
		// These defaults are always overwritten by the arguments below, so a null argument stays
		// null.
		this.text = "";
		this.slot = -1;
		this.senderName = "";
		this.items = new ObjectList();
		this.count = -1;
		this.number = -1;

		this.text = text;
		this.toId = to;
		this.fromId = from;
		this.slot = slot;
		this.senderName = senderName;
		this.items = items;
		this.count = count;
		this.number = number;
		// Creation time in milliseconds.
		this.timestamp = System.currentTimeMillis();
		this.kind = kind;
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}
}

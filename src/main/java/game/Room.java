/*
 * Data holder for a room's kind, name, size, limit, title, player list, seat count, slot and
 * creation time.
 */
package game;

public final class Room
{
	private static int[] constants;
	public byte kind;
	public String name;
	public short width;
	public short height;
	public int limit;
	public String title;
	public ObjectList players;
	public int seats;
	public int slot;
	public long createdAt;
	
	
	static
	{
		Static.regClass(168);
		cinitclone();
	}
	
	
	public static void cinitclone()
	{
		initConstants();
	}
	
	private static void initConstants()
	{
		constants = new int[1];
		constants[0] = -" ".length();
	}
	
	public Room(final String name, final byte kind, final short width, final short height, final int limit, final String title, final ObjectList players, final int seats, final int slot)
	{
		// These defaults are all overwritten by the arguments below, so a null name, title or
		// players argument leaves that field null.
		this.name = "";
		this.limit = Room.constants[0];
		this.title = "";
		this.players = new ObjectList();
		this.seats = Room.constants[0];
		this.slot = Room.constants[0];
		this.name = name;
		this.width = width;
		this.height = height;
		this.limit = limit;
		this.title = title;
		this.players = players;
		this.seats = seats;
		this.slot = slot;
		// Creation time comes from the wall clock, in milliseconds, when the object is built; it
		// is not passed in.
		this.createdAt = System.currentTimeMillis();
		this.kind = kind;
	}
	
	public static void clears()
	{
		constants = null;
	}
}

/*
 * Builds a piece from a shared template table at a given position and rotation, deriving its size
 * from a mana amount.
 */
package game8;

public final class Piece
{
	public short rotation;
	public int size;
	
	public int position;	
	public Cell template;

	private static int[] constants;

	public static Cell[] templates;

	static
	{
		Static.regClass(58);
		cinitclone();
	}

	public Piece(final byte index, final int xPos, final int mana, final short rot)
	{
		// The templates table must be filled before any piece is built, since index is read
		// straight from it.
		template = templates[index];
		position = xPos;
		// Integer division by the 1000 set in initConstants: mana 2500 gives size 2, and any mana
		// below 1000 gives 0.
		size = mana/constants[0];
		rotation = rot;
	}
	
	private static void initConstants()
	{
		constants = new int[1];
		constants[0] = 1000;
	}

	public static void clears() {}
	public static void cinitclone() { initConstants(); }
}

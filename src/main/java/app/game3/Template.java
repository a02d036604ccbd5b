/*
 * Carries an item's data as public fields, including iconId, which Effect.draw passes to
 * SpriteSheet2, and an effects array. No methods act on these fields.
 */
package app.game3;

public final class Template
{
	public int flags;

	public byte type;

	public int iconId, height;

	public String label;

	public String[] names;

	public Effect[] effects;

	static
	{
		Static.regClass(39);
		cinitclone();
	}

	public static void cinitclone()
	{
	}

	public static void clears()
	{
	}
	public int buffId;
	public int category;
	public int code;
	public int effectId;
	public int id;
	public int index;
	public int kind;
	public String name;
	public int skillId;
	public int typeId;
	public int unitIndex;
	public int xCoord;
}

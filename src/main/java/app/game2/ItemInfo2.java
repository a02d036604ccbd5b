/*
 * Display data for an item: its name and description are broken into lines up to 155 wide using
 * two fonts, and the alias and cost arrays are stored exactly as passed.
 */
package app.game2;

public final class ItemInfo2
{
	public int typeId;

	public String descriptions[];

	public short weight;

	public String aliases[];

	public short costs[];

	public String names[];

	public ItemInfo2(byte typeId, String nameText, String descriptionText, String aliases[], short costs[], short weight)
	{
		this.typeId = typeId;
		names = BitmapFont.fontE.splitLines(nameText, 155);
		descriptions = BitmapFont.fontG.splitLines(descriptionText, 155);
		this.aliases = aliases;
		this.costs = costs;
		this.weight = weight;
	}

	public static void cinitclone()
	{
	}

	public static void clears()
	{
	}

	static 
	{
		Static.regClass(40);
		cinitclone();
	}
}

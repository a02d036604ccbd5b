/*
 * Plain record for one item: the constructor copies its arguments into public fields and picks
 * slot from a seven-entry table filled when the class loads.
 */
package game2;

public final class ItemData
{

	public boolean enabled;
	public int rank;
	public String label;
	public int index;
	public int count;
	private static int[] x = null;
	public int offset, slot;

	public ItemData(int id, int unit, int num, String label, int amount, boolean enable)
	{
		// Only ids 0 to 6 pick a slot from the table; any other id leaves slot at 0.
		switch(id) {
		case 0:
			slot = ItemData.x[0];
			break;
		case 1:
			slot = ItemData.x[1];
			break;
		case 2:
			slot = ItemData.x[2];
			break;
		case 3:
			slot = ItemData.x[3];
			break;
		case 4:
			slot = ItemData.x[4];
			break;
		case 5:
			slot = ItemData.x[5];
			break;
		case 6:
			slot = ItemData.x[6];
			break;
		}
		this.index = unit;
		this.count = num;
		this.label = label;
		this.rank = amount;
		this.enabled = enable;
	}

	private static void initConstants()
	{
		x = new int[7];
		ItemData.x[0] = 647;
		ItemData.x[1] = 1182;
		ItemData.x[2] = 1181;
		ItemData.x[3] = 643;
		ItemData.x[4] = 645;
		ItemData.x[5] = 676;
		ItemData.x[6] = 1119;
	}

	public static void initStatics()
	{
		initConstants();
	}

	public static void clearStatics()
	{
	}

	public ItemData() {}

	static
	{
		Static.regClass(89);
		// The static block runs before any instance exists, so the table is ready when the
		// constructor reads it.
		initStatics();
	}

}

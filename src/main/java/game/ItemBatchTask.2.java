/*
 * Background job that gathers the player's items matched by a fixed query. When enough are found,
 * it moves items from the end of that list into the screen's selection and clears their bag slots.
 * It then sends the selection with the chosen item, sends the current target's id and pauses. Any
 * exception ends the run with an on-screen message.
 */
package game;

public final class ItemBatchTask implements Runnable
{
	private final Item table;
	private static int[] constants;
	
	static  // initializer
	{
		Static.regClass(158);
		cinitclone();
	}
	
	private static void initConstants()
	{
		constants = new int[5];
		constants[0] = -(~0x30b2 & 0x70bb) & (~0x3600 & 0x77ce);
		constants[1] = 0xd5 ^ 0xc1;
		constants[2] = " ".length();
		constants[3] = 110 + 22 - 70 + 71 ^ 81 + 116 - 62 + 22;
		constants[4] = (0x1c ^ 8) & ~(0xa7 ^ 0xb3);
	}
	
	private static boolean isAtLeast(final int lhs, final int rhs)
	{
		return lhs >= rhs;
	}
	
	
	public final void run()
	{
		try
		{
			Screen.instance().prepare();
			ObjectList players;
			final int size = (players = Player.findItems(constants[0])).size();
			Screen.selectedItem = this.table;
			if (isAtLeast(size, constants[1]))
			{
				Screen.itemsReady = (constants[2] != 0);
				Screen.selectedItems = new Item[constants[3]];
				int slot = constants[4];
				int i = constants[4];
				// moves items from the end of the list into the selection and frees their bag slots
				while (isBelow(i, constants[1]))
				{
					final Item item = (Item)players.elementAt(players.size() - constants[2]);
					Screen.selectedItems[slot++] = item;
					// Clearing the slot by the item's own bagIndex keeps the player's bag in step
					// with the items handed off.
					Player.current().bagItems[item.bagIndex] = null;
					players.removeElementAt(players.size() - constants[2]);
					++i;
					"".length();
				}
				Requests.instance().sendItems(Screen.selectedItem, Screen.selectedItems);
				Requests.instance().sendTargetId(Player.current().target.id);
				// The two-second sleep runs on this task's thread, after both requests are sent.
				AutoTask.sleep(2000L);
			}
		}
		catch (Exception ex)
		{
			"".length();
			Screen.showMessage("Xong or L\u1ed7i !!");
		}
	}
	
	private static boolean isBelow(final int lhs, final int rhs)
	{
		return lhs < rhs;
	}
	
	ItemBatchTask(final Item table) {
        this.table = table;
    }

    public static void cinitclone()
    {
    	initConstants();
    }

    public static void clears()
    {
    	constants = null;
    }
}

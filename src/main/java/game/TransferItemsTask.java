/*
 * Collects the player's items with id 454. If at least 20 are found, it takes the last 20, empties
 * their bag slots and sends them through GameService to the stored box and to the followed
 * player's name, then sleeps 2 seconds. Any exception shows a message instead.
 */
package game;

public final class TransferItemsTask implements Runnable {
	private final Item box;
	
	private static int[] constants;

	static {
		Static.regClass(158);
		cinitclone();
	}

	public final void run() {
		try {
		GameScreen.getInstance().resetInput();
		ObjectList items = Player.findItemsById(constants[0]);
		GameScreen.targetBox = this.box;
		// With fewer than 20 matches the method returns early, but targetBox has already been set.
		if (items.size() < constants[1]) {
			return;
		}
		boolean transferring = constants[2] != 0;
		GameScreen.transferring = transferring;

		// The array has 24 slots, but only the first 20 are filled; slots 20 to 23 stay null.
		GameScreen.transferItems = new Item[constants[3]];
		// lấy lần lượt từ cuối danh sách
		for (int slot = constants[4], count = constants[4]; count < constants[1]; count++) {
			// The loop always reads and then removes the current last element, so with 22 matches
			// it takes indices 21 down to 2.
			Item item = (Item) items.elementAt(items.size() - constants[2]);
			GameScreen.transferItems[slot++] = item;
			// Each item leaves the player's bag array before the move request is sent.
			Player.getInstance().bagItems[item.bagIndex] = null;
			items.removeElementAt(items.size() - constants[2]);
		}

			GameService.getInstance().moveItems(GameScreen.targetBox, GameScreen.transferItems);
			GameService.getInstance().sendTo(Player.getInstance().followTarget.name);
			BotTask.sleep(2000L);
		}	catch (Exception e) {
			GameScreen.showMessage("Xong or L\u1ed7i !!");
		}
		
	}
	
			
	TransferItemsTask(Item box) {
		this.box = box;
	}

	
	public static void cinitclone() {
		initConstants();
	}

	private static void initConstants() {
	      constants = new int[5];
	      constants[0] = 454;
	      constants[1] = 20;
	      constants[2] = 1;
	      constants[3] = 24;
	      constants[4] = 0;
	}

	public static void clears() {
		constants = null;
		
	}

}

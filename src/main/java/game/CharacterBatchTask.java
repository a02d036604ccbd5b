/*
 * Runs once to hand a batch of characters off. It prepares the game screen and fetches the
 * characters of zone 454. When at least 20 are found, it moves the last 20 into a fresh list,
 * clears their allItems entries by id, and sends them with the selected character and the target's
 * name. It then waits two seconds. Any exception along the way only shows a message.
 */
package game;

public final class CharacterBatchTask implements Runnable {
	static {
		Static.regClass(158);
		cinitclone();
	}

	private void initComponents() {
		try {
			GameScreen.getInstance().prepare();
			ObjectList mons = Player.getCharsByZone(454);

			GameScreen.selectedCharacter = this.player;
			int char2 = 20;
			if (mons.size() >= char2) {
				GameScreen.listReady = true;
				// Only the first 20 of the 24 slots are filled, so the last four stay null.
				GameScreen.characterList = new GameCharacter[24];
				int i = 0;
				// move the last entries of the list into the batch
				for (int j = 0; j < char2; j++) {
					// Taking from the end reverses the order: the list's last character lands in
					// slot 0.
					GameCharacter p = (GameCharacter) mons.elementAt(mons.size() - 1);
					GameScreen.characterList[i++] = p;
					Player.getInstance().allItems[p.id] = null;
					mons.removeElementAt(mons.size() - 1);
				}
				Requests.getInstance().sendCharacters(GameScreen.selectedCharacter, GameScreen.characterList);
				Requests.getInstance().sendName(Player.getInstance()
						.target2.displayName);
				AutoTask.sleep(2000L);
			}
		} catch (Exception e) {
			GameScreen.showMessage("Xong or Lỗi !!");
		}
	}

	private final GameCharacter player;

	CharacterBatchTask(GameCharacter player2)

	{
		player = player2;
	}

	@Override
	public void run() {
		initComponents();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}
}

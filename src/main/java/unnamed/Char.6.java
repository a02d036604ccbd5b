/*
 * Holds a character's state: position, health, targets and several item arrays, plus static flags
 * shared across the game. The static reader turns a message into an item, stores it in the
 * shown-item list and opens the item panel. The instance helpers classify the board type and the
 * attack target, and a static check tests whether a character lies inside the camera view.
 */
package unnamed;

public class Char extends Entity {

	public int level;

	public static int bestScore;

	public static boolean busy;

	public static boolean paused;

	public short fireCooldown;

	public Item[] items;

	public int health;

	public long lastActionTime;

	public static boolean closing;

	public int experience;

	public static boolean animating;

	public static boolean blinking;

	public Mob target;

	public short attackDelay;

	public int row;

	public int col;

	public static boolean gameOver;

	public Mob secondaryTarget;

	public int posY;

	public Item[] equippedItems;

	public boolean hit;

	public static boolean fired;

	public Item[] allies;

	public short cooldown;

	public Inventory inventory;

	public int posX;

	public int facing;

	public int mode;

	public static boolean active;

	public static int frameCount;

	public Board board;

	public Item[] boxItems;

	public int speed;

	public boolean airborne;

	/**
	 * Lookup table that supplies every index, flag and limit used below; the boolean results also
	 * come from comparing its entries with zero.
	 */
	private static int[] constants;

	public static boolean visible;

	public int maxHealth;

	public boolean alive;

	/**
	 * Reads an item that was moved from the bag into the box and refreshes the item screen.
	 */
	public static void readInventoryItem(final Message message, final boolean b) {
		try {
			// Clears the shown-item list from the starting index onward, so that only the new
			// item, stored later at that same index, remains.
			for (int i = Char.constants[3]; Char.isLess(i, GameScreen.shownItems.length); ++i) {
				GameScreen.shownItems[i] = null;
			}
			// This leading byte is read before the item fields, and at the end it decides whether
			// the item goes into the box array or is announced as a reward.
			final byte byte1 = message.reader.readByte();
			final Item item = new Item();
			item.kind = Char.constants[16];
			item.index = message.reader.readByte();
			item.template = ItemTemplates.get(message.reader.readShort());
			item.locked = message.reader.readBoolean();
			item.expired = message.reader.readBoolean();
			item.quantity = Char.constants[5];
			// When the flag is set, only the max-health value follows. Otherwise a column value
			// comes first and the max-health read is optional, so a shorter message is accepted.
			if (Char.toBoolean(b ? 1 : 0)) {
				Char.getInstance().maxHealth = message.reader.readInt();
			} else {
				Char.getInstance().col = message.reader.readInt();
				try {
					Char.getInstance().maxHealth = message.reader.readInt();
				} catch (Exception ex) {}
			}
			GameScreen.shownItems[Char.constants[3]] = item;
			GameScreen.currentTab = GameScreen.tabs[Char.constants[310]];
			GameScreen.selectedIndex = Char.constants[3];
			final Panel panel = GameScreen.getPanel();
			// Both selection references are cleared before the reset so that no stale entry stays
			// selected.
			GameScreen.getPanel().selected = null;
			panel.focused = null;
			GameScreen.getPanel().reset();
			Screen.refresh();
			// The index read from the message is used directly as a box slot, so an index past the
			// array's length throws and is caught below.
			if (Char.isEqual(byte1, Char.constants[5])) {
				Char.getInstance().boxItems[item.index] = item;
				InfoDialog.show(Texts.boxPrefix + " " + item.template.name);
			} else {
				// The reward text names the template whose id is this item's type offset by a
				// table entry.
				InfoDialog.show(Texts.rewardPrefix + " " + ItemTemplates.get((short) (item.template.type + Char.constants[5])).name + " " + Texts.rewardInfix + " " + item.template.name, Char.constants[53], Font.highlighted);
				GameScreen.shownItems[Char.constants[3]] = item;
			}
			Effects.update();
		} catch (Exception ex2) {
			ex2.printStackTrace();
			System.out.println("Char.itemBagToBox()");
		}
	}

	private static boolean toBoolean(final int n) {
		return n != 0;
	}

	public final boolean hasAttackTarget() {
		// Yields true only when the ally array, its slot at the table index and that slot's
		// template all exist, and the template type matches one of two table entries.
		if (Char.isNotNull(this.allies) && Char.isNotNull(this.allies[Char.constants[6]]) && Char.isNotNull(this.allies[Char.constants[6]].template) && (!Char.differs(this.allies[Char.constants[6]].template.type, Char.constants[51]) || Char.isEqual(this.allies[Char.constants[6]].template.type, Char.constants[37]))) {
			return Char.constants[5] != 0;
		}
		return Char.constants[3] != 0;
	}

	public final int getActionState() {
		int n = Char.constants[114];
		// Maps groups of board types to one of four table values; the first value is the default
		// when no group matches.
		if (Char.differs(this.board.type, Char.constants[5]) && Char.differs(this.board.type, Char.constants[14])) {
			if (Char.differs(this.board.type, Char.constants[16]) && Char.differs(this.board.type, Char.constants[6])) {
				if (!Char.differs(this.board.type, Char.constants[0]) || Char.isEqual(this.board.type, Char.constants[19])) {
					n = Char.constants[115];
				}
			} else {
				n = Char.constants[116];
			}
		} else {
			n = Char.constants[117];
		}
		return n;
	}

	public static boolean isInRange(final Char character) {
		final int left = GameScreen.cameraX;
		final int right = GameScreen.cameraX + Screen.viewWidth;
		final int top = GameScreen.cameraY + Char.constants[18];
		final int bottom = GameScreen.cameraY + GameScreen.viewHeight;
		// The top edge is offset from the camera by a table entry. The mode and alive tests must
		// both pass before the position is checked against the view rectangle.
		if (Char.differs(character.mode, Char.constants[50]) && Char.isZero(character.alive ? 1 : 0) && Char.isLessOrEqual(left, character.posX) && Char.isLessOrEqual(character.posX, right) && Char.isLessOrEqual(top, character.posY) && Char.isLessOrEqual(character.posY, bottom)) {
			return Char.constants[5] != 0;
		}
		return Char.constants[3] != 0;
	}
}

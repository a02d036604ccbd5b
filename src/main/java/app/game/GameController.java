/*
 * Task that moves a unit through a numbered script on each update, choosing actions from the
 * unit's jumpCount and the index of its current animation frame. update first ends the script once
 * jumpCount reaches 9 and deactivates the task when hp is zero or below. If there is no animation
 * data, or the last frame has been reached, update either issues a movement command toward
 * World.getDirection() or marks a World cell and sends a network action. Otherwise dispatch maps
 * each (jumpCount, index) pair to Network sends, World.setCell calls, Timer resets and the
 * inherited sendCommand, setDelay and setTarget. All numbers come from the constants table filled
 * at class load.
 */
package app.game;

public class GameController extends BaseTask {
	/**
	 * Filled by initConstants with 28 values; for example [0]=9, [1]=1, [2]=0, [7]=-1 and [16]=-2
	 * are reused throughout as indices, limits and command arguments.
	 */
	private static int[] constants;

	static {
		Static.regClass(81);
		cinitclone();
	}

	public GameController() {
		super.initialize();
	}

	public boolean isReady(Unit unit) {
		// True once jumpCount is at least constants[0] (9): jumpCount 9 gives constants[1]=1,
		// which is non-zero, so true; jumpCount 8 gives constants[2]=0, so false.
		return unit.jumpCount >= GameController.constants[0] ? (GameController.constants[1] != 0) : (GameController.constants[2] != 0);
	}

	@Override
	public final void update() {
		final Unit unit = Unit.getInstance();
		// The finished check comes before the hp check, so a unit that has finished shows the
		// message and clears the current command even when its hp is zero.
		if (isNonZero(isReady(unit) ? 1 : 0)) {
			World.showMessage(StringDecryptor.decode(""));
			CommandHandler.clearCurrent();
			return;
		}
		final byte direction = World.getDirection();
		final byte row = World.getRow();
		// Zero or negative hp passes constants[2]==0, that is false, to setActive and stops before
		// any command is issued.
		if (isNonPositive(Unit.getInstance().hp)) {
			BaseTask.setActive(GameController.constants[2] != 0);
			return;
		}
		// A missing frame sequence and a sequence at its last frame (index >= frames.length - 1,
		// for example index 5 or more with 6 frames) take the same two branches below; only a
		// sequence in progress reaches dispatch.
		if (isNull(unit.animationData)) {
			if (notEquals(Config.configMode, direction)) {
				// When Config.configMode differs from the direction, a command for that direction
				// is sent with -2, -1, -1 as the remaining arguments.
				super.sendCommand(direction, GameController.constants[16], GameController.constants[7], GameController.constants[7]);
			} else {
				// When configMode already equals the direction, cell (row, 0) is set to 0, action
				// 0 is sent for the row, the timer is reset and waitTicks becomes -1.
				World.setCell(row, GameController.constants[2], GameController.constants[2]);
				Network.getInstance().sendAction(row, GameController.constants[2]);
				Timer.reset();
				waitTicks = GameController.constants[7];
			}
		} else if (greaterOrEqual(unit.animationData.index, unit.animationData.frames.length - GameController.constants[1])) {
			if (notEquals(Config.configMode, direction)) {
				super.sendCommand(direction, GameController.constants[16], GameController.constants[7], GameController.constants[7]);
			} else {
				World.setCell(row, GameController.constants[2], GameController.constants[2]);
				Network.getInstance().sendAction(row, GameController.constants[2]);
				Timer.reset();
				waitTicks = GameController.constants[7];
			}
		} else {
			// Reached only while animationData is non-null, so dispatch can read
			// animationData.index in every case that uses it.
			this.dispatch(unit, direction, row);
		}
	}

	@Override
	public String toString() {
		// The label is the decoded string, not a field value.
		return StringDecryptor.decode("");
	}

	// The steps of the family's tasks (BotController): travel, the item kind gathered and the hunt.
	public void navigate(int arg0, int arg1, int arg2, int arg3) {
		sendCommand(arg0, arg1, arg2, arg3);
	}

	/**
	 * select and press expose the inherited setDelay and setTarget under these names, in the same
	 * way navigate wraps sendCommand.
	 */
	public void select(int arg0) {
		setDelay(arg0);
	}

	public void press(int arg0, int arg1) {
		setTarget(arg0, arg1);
	}

	// Per-step handling, selected by the unit's jumpCount and its animation index.
	public void dispatch(final Unit unit, final byte direction, final byte row) {
		// jumpCount picks case 0 through 8; any other value matches no case and the method does
		// nothing.
		final int jumpCount = unit.jumpCount;
		// The labeled block lets case 0 leave both the scan loop and the switch as soon as a
		// matching glyph row is found.
		handled:
		{
			switch (jumpCount) {
				case 0: {
					final SpriteDef spriteDef = UnitSprite.templates[row];
					// Scans the row's template for the first glyphTable entry whose column 0
					// equals the decoded string and marks only that entry with setCell(row, i, 0);
					// if nothing matches, no cell is set and the timer is not reset.
					for (int i = GameController.constants[2]; lessThan(i, spriteDef.glyphTable.length); ++i) {
						if (isNonZero(spriteDef.glyphTable[i][GameController.constants[2]].equals(StringDecryptor.decode("")) ? 1 : 0)) {
							World.setCell(row, i, GameController.constants[2]);
							Timer.reset();
							break handled;
						}
					}
					break;
				}
				case 1: {
					// Frame indices 0 to 4 (constants [2], [1], [3], [4], [5]) each send one
					// action for the row, with codes 1, 0, 1, 2, 0 in that order; only index 0
					// also clears cell (row, 0). Higher indices do nothing.
					if (isZero(unit.animationData.index)) {
						World.setCell(row, GameController.constants[2], GameController.constants[2]);
						Network.getInstance().sendAction(row, GameController.constants[1]);
						Timer.reset();
						break;
					}
					if (equalsInt(unit.animationData.index, GameController.constants[1])) {
						Network.getInstance().sendAction(row, GameController.constants[2]);
						Timer.reset();
						break;
					}
					if (equalsInt(unit.animationData.index, GameController.constants[3])) {
						Network.getInstance().sendAction(row, GameController.constants[1]);
						Timer.reset();
						break;
					}
					if (equalsInt(unit.animationData.index, GameController.constants[4])) {
						Network.getInstance().sendAction(row, GameController.constants[3]);
						Timer.reset();
						break;
					}
					if (equalsInt(unit.animationData.index, GameController.constants[5])) {
						Network.getInstance().sendAction(row, GameController.constants[2]);
						Timer.reset();
						break;
					}
					break;
				}
				case 2: {
					if (isZero(unit.animationData.index)) {
						// Slot 0 is sent only if it is occupied, but the timer is reset in either
						// case.
						if (nonNull(unit.slots[GameController.constants[2]])) {
							Network.getInstance().send(GameController.constants[2]);
						}
						Timer.reset();
						break;
					}
					if (equalsInt(unit.animationData.index, GameController.constants[1])) {
						// Pattern used in cases 2 to 6: if configMode already equals the wanted
						// value (22 here), the task sets delay -1 and a target; otherwise it sends
						// a command for that value with -1 as the other three arguments. For
						// example, configMode 22 at index 1 gives setDelay(-1) and setTarget(0,
						// 1).
						if (equalsInt(Config.configMode, GameController.constants[6])) {
							this.setDelay(GameController.constants[7]);
							this.setTarget(GameController.constants[2], GameController.constants[1]);
							break;
						}
						this.sendCommand(GameController.constants[6], GameController.constants[7], GameController.constants[7], GameController.constants[7]);
						break;
					}
					break;
				}
				case 3: {
					if (isZero(unit.animationData.index)) {
						// Index 0 blocks for 2000 ms first, then clears cell (4, 0) and sends the
						// values 9, 0, 3 (constants [0], [2], [4]).
						BaseTask.pause(2000L);
						World.setCell(GameController.constants[5], GameController.constants[2], GameController.constants[2]);
						Network.getInstance().send(GameController.constants[0], GameController.constants[2], GameController.constants[4]);
						Timer.reset();
						break;
					}
					if (equalsInt(unit.animationData.index, GameController.constants[1])) {
						if (nonNull(unit.slots[GameController.constants[2]])) {
							Network.getInstance().send(GameController.constants[2]);
						}
						Timer.reset();
						break;
					}
					if (equalsInt(unit.animationData.index, GameController.constants[3])) {
						// Indices 2 and 3 both wait for mode 23; once it matches they target (1,
						// 1) and (3, 1) respectively. Every path in this case breaks, so it never
						// falls into case 4.
						if (equalsInt(Config.configMode, GameController.constants[8])) {
							this.setDelay(GameController.constants[7]);
							this.setTarget(GameController.constants[1], GameController.constants[1]);
							break;
						}
						this.sendCommand(GameController.constants[8], GameController.constants[7], GameController.constants[7], GameController.constants[7]);
						break;
					} else {
						if (equalsInt(unit.animationData.index, GameController.constants[4])) {
							if (equalsInt(Config.configMode, GameController.constants[8])) {
								this.setDelay(GameController.constants[7]);
								this.setTarget(GameController.constants[3], GameController.constants[1]);
								break;
							}
							this.sendCommand(GameController.constants[8], GameController.constants[7], GameController.constants[7], GameController.constants[7]);
							break;
						}
						break;
					}
				}
				case 4: {
					if (isZero(unit.animationData.index)) {
						// Index 0 and index 1 wait for mode 21 and index 2 waits for mode 23; the
						// matching branches set delays -1, 209 and 210 with targets (-1, 1), (3,
						// 1) and (4, 1).
						if (equalsInt(Config.configMode, GameController.constants[9])) {
							this.setDelay(GameController.constants[7]);
							this.setTarget(GameController.constants[7], GameController.constants[1]);
							break;
						}
						this.sendCommand(GameController.constants[9], GameController.constants[7], GameController.constants[7], GameController.constants[7]);
						break;
					} else if (equalsInt(unit.animationData.index, GameController.constants[1])) {
						if (equalsInt(Config.configMode, GameController.constants[9])) {
							this.setDelay(GameController.constants[10]);
							this.setTarget(GameController.constants[4], GameController.constants[1]);
							break;
						}
						this.sendCommand(GameController.constants[9], GameController.constants[7], GameController.constants[7], GameController.constants[7]);
						break;
					} else {
						if (equalsInt(unit.animationData.index, GameController.constants[3])) {
							if (equalsInt(Config.configMode, GameController.constants[8])) {
								this.setDelay(GameController.constants[11]);
								this.setTarget(GameController.constants[5], GameController.constants[1]);
								break;
							}
							this.sendCommand(GameController.constants[8], GameController.constants[7], GameController.constants[7], GameController.constants[7]);
							break;
						} else {
							break;
						}
					}
				}
				case 5: {
					if (isZero(unit.animationData.index)) {
						// Mode 20 is used for both frames: index 0 sets delay -1 and target (3,
						// 1), and index 1 sets delay 211 and target (54, 1).
						if (equalsInt(Config.configMode, GameController.constants[12])) {
							this.setDelay(GameController.constants[7]);
							this.setTarget(GameController.constants[4], GameController.constants[1]);
							break;
						}
						this.sendCommand(GameController.constants[12], GameController.constants[7], GameController.constants[7], GameController.constants[7]);
						break;
					} else if (equalsInt(unit.animationData.index, GameController.constants[1])) {
						if (equalsInt(Config.configMode, GameController.constants[12])) {
							this.setDelay(GameController.constants[13]);
							this.setTarget(GameController.constants[14], GameController.constants[1]);
							break;
						}
						this.sendCommand(GameController.constants[12], GameController.constants[7], GameController.constants[7], GameController.constants[7]);
						break;
					} else {
						break;
					}
				}
				case 6: {
					if (isZero(unit.animationData.index)) {
						// Index 0 waits for mode 26; indices 1, 2 and 3 send commands for 2, 71
						// and 26 with -2, -1, -1, each followed by a 500 ms pause that blocks the
						// calling thread.
						if (equalsInt(Config.configMode, GameController.constants[15])) {
							this.setDelay(GameController.constants[7]);
							this.setTarget(GameController.constants[7], GameController.constants[1]);
							break;
						}
						this.sendCommand(GameController.constants[15], GameController.constants[7], GameController.constants[7], GameController.constants[7]);
						break;
					} else {
						if (equalsInt(unit.animationData.index, GameController.constants[1])) {
							super.sendCommand(GameController.constants[3], GameController.constants[16], GameController.constants[7], GameController.constants[7]);
							BaseTask.pause(500L);
							break;
						}
						if (equalsInt(unit.animationData.index, GameController.constants[3])) {
							super.sendCommand(GameController.constants[17], GameController.constants[16], GameController.constants[7], GameController.constants[7]);
							BaseTask.pause(500L);
							break;
						}
						if (equalsInt(unit.animationData.index, GameController.constants[4])) {
							super.sendCommand(GameController.constants[15], GameController.constants[16], GameController.constants[7], GameController.constants[7]);
							BaseTask.pause(500L);
							break;
						}
						break;
					}
				}
				case 7: {
					if (isZero(unit.animationData.index)) {
						// Index 0 waits for mode 71; indices 1 through 15 each send exactly one
						// network action for the row, and indices 1, 6 and 11 also clear cell
						// (row, 0) first.
						if (equalsInt(Config.configMode, GameController.constants[17])) {
							this.setDelay(GameController.constants[7]);
							this.setTarget(GameController.constants[7], GameController.constants[1]);
							break;
						}
						this.sendCommand(GameController.constants[17], GameController.constants[7], GameController.constants[7], GameController.constants[7]);
						break;
					} else if (equalsInt(unit.animationData.index, GameController.constants[1])) {
						// Index 1 is the only frame here that also issues a movement command
						// toward the current direction, before it clears the cell and sends action
						// 1.
						super.sendCommand(direction, GameController.constants[16], GameController.constants[7], GameController.constants[7]);
						World.setCell(row, GameController.constants[2], GameController.constants[2]);
						Network.getInstance().sendAction(row, GameController.constants[1]);
						Timer.reset();
						break;
					} else if (equalsInt(unit.animationData.index, GameController.constants[3])) {
						Network.getInstance().sendAction(row, GameController.constants[2]);
						Timer.reset();
						break;
					} else if (equalsInt(unit.animationData.index, GameController.constants[4])) {
						Network.getInstance().sendAction(row, GameController.constants[1]);
						Timer.reset();
						break;
					} else if (equalsInt(unit.animationData.index, GameController.constants[5])) {
						Network.getInstance().sendAction(row, GameController.constants[1]);
						Timer.reset();
						break;
					} else if (equalsInt(unit.animationData.index, GameController.constants[18])) {
						Network.getInstance().sendAction(row, GameController.constants[3]);
						Timer.reset();
						break;
					} else if (equalsInt(unit.animationData.index, GameController.constants[19])) {
						World.setCell(row, GameController.constants[2], GameController.constants[2]);
						Network.getInstance().sendAction(row, GameController.constants[3]);
						Timer.reset();
						break;
					} else if (equalsInt(unit.animationData.index, GameController.constants[20])) {
						Network.getInstance().sendAction(row, GameController.constants[2]);
						Timer.reset();
						break;
					} else if (equalsInt(unit.animationData.index, GameController.constants[21])) {
						Network.getInstance().sendAction(row, GameController.constants[3]);
						Timer.reset();
						break;
					} else if (equalsInt(unit.animationData.index, GameController.constants[0])) {
						Network.getInstance().sendAction(row, GameController.constants[3]);
						Timer.reset();
						break;
					} else if (equalsInt(unit.animationData.index, GameController.constants[22])) {
						Network.getInstance().sendAction(row, GameController.constants[1]);
						Timer.reset();
						break;
					} else if (equalsInt(unit.animationData.index, GameController.constants[23])) {
						World.setCell(row, GameController.constants[2], GameController.constants[2]);
						Network.getInstance().sendAction(row, GameController.constants[2]);
						Timer.reset();
						break;
					} else if (equalsInt(unit.animationData.index, GameController.constants[24])) {
						Network.getInstance().sendAction(row, GameController.constants[1]);
						Timer.reset();
						break;
					} else if (equalsInt(unit.animationData.index, GameController.constants[25])) {
						Network.getInstance().sendAction(row, GameController.constants[3]);
						Timer.reset();
						break;
					} else if (equalsInt(unit.animationData.index, GameController.constants[26])) {
						Network.getInstance().sendAction(row, GameController.constants[3]);
						Timer.reset();
						break;
					} else {
						if (equalsInt(unit.animationData.index, GameController.constants[27])) {
							Network.getInstance().sendAction(row, GameController.constants[1]);
							Timer.reset();
							break;
						}
						break;
					}
				}
				case 8: {
					// Index 0 mirrors case 6 and waits for mode 26; every other index, not only 1,
					// runs the branch below on each update.
					if (isZero(unit.animationData.index)) {
						if (equalsInt(Config.configMode, GameController.constants[15])) {
							this.setDelay(GameController.constants[7]);
							this.setTarget(GameController.constants[7], GameController.constants[1]);
							break;
						}
						this.sendCommand(GameController.constants[15], GameController.constants[7], GameController.constants[7], GameController.constants[7]);
						break;
					} else {
						// After a movement command and updateRow, the same glyph scan as case 0
						// runs; the first match marks its cell, resets the timer, blocks for 1000
						// ms and returns; with no match the method just breaks.
						super.sendCommand(direction, GameController.constants[16], GameController.constants[7], GameController.constants[7]);
						World.updateRow(row);
						final SpriteDef spriteDef2 = UnitSprite.templates[row];
						for (int j = GameController.constants[2]; lessThan(j, spriteDef2.glyphTable.length); ++j) {
							if (isNonZero(spriteDef2.glyphTable[j][GameController.constants[2]].equals(StringDecryptor.decode("")) ? 1 : 0)) {
								World.setCell(row, j, GameController.constants[2]);
								Timer.reset();
								BaseTask.pause(1000L);
								return;
							}
						}
						break;
					}
				}
			}
		}
	}

	public static void cinitclone() {
		initConstants();
	}

	/**
	 * Must run before any instance method reads the table; the static initializer calls it through
	 * cinitclone.
	 */
	private static void initConstants() {
		(GameController.constants = new int[28])[0] = 9;
		GameController.constants[1] = 1;
		GameController.constants[2] = 0;
		GameController.constants[3] = 2;
		GameController.constants[4] = 3;
		GameController.constants[5] = 4;
		GameController.constants[6] = 22;
		GameController.constants[7] = -1;
		GameController.constants[8] = 23;
		GameController.constants[9] = 21;
		GameController.constants[10] = 209;
		GameController.constants[11] = 210;
		GameController.constants[12] = 20;
		GameController.constants[13] = 211;
		GameController.constants[14] = 54;
		GameController.constants[15] = 26;
		GameController.constants[16] = -2;
		GameController.constants[17] = 71;
		GameController.constants[18] = 5;
		GameController.constants[19] = 6;
		GameController.constants[20] = 7;
		GameController.constants[21] = 8;
		GameController.constants[22] = 10;
		GameController.constants[23] = 11;
		GameController.constants[24] = 12;
		GameController.constants[25] = 13;
		GameController.constants[26] = 14;
		GameController.constants[27] = 15;
	}

	private static boolean isNull(final Object o) {
		return o == null;
	}

	private static boolean notEquals(final int a, final int b) {
		return a != b;
	}

	private static boolean equalsInt(final int a, final int b) {
		return a == b;
	}

	private static boolean lessThan(final int a, final int b) {
		return a < b;
	}

	private static boolean isZero(final int value) {
		return value == 0;
	}

	private static boolean isNonPositive(final int value) {
		return value <= 0;
	}

	private static boolean nonNull(final Object o) {
		return o != null;
	}

	private static boolean isNonZero(final int value) {
		return value != 0;
	}

	private static boolean greaterOrEqual(final int a, final int b) {
		return a >= b;
	}

	public static void clears() {
	}

    /**
     * Set to -1 by update each time it marks a cell and sends an action; no other method shown
     * here writes it.
     */
    public int waitTicks;


}

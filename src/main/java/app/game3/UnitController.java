/*
 * Runs a staged, multi-step action sequence for an Actor3, keyed on actor.stage and, within most
 * stages, on actor.effect.frames. Most steps follow one pattern: if Config2.mode already equals
 * the value that step expects, the step advances with setMode and setTarget; otherwise it asks for
 * that mode with sendAction and waits to be called again. Several steps block the calling thread
 * with BaseTask.sleep loops while they poll Board, Actor3 and Network state. A static initializer
 * builds the shared constants61 table first, then the per-row lookup tables. Those tables are read
 * by the instance's index or by actor.world.direction.
 */
package app.game3;

/**
 * Each instance reads one row of the shared static tables through index. The tables themselves
 * belong to the class, so all instances see the same values.
 */
public class UnitController extends Level {
	/**
	 * Picks the row read from targets, moveMode, counts, spawnSlots and reserveSlots in stage 9.
	 * An index of 0 takes a separate path there that reads none of these tables.
	 */
	private int index;
	
	/**
	 * Every other array takes its length and entries from constants61, so constants61 must be
	 * filled before any of them is built.
	 */
	private static int[] targets, moveMode, spawnSlots, counts, reserveSlots, altSlots, reloadSlots, constants61;
	
	static {
		Static.regClass(53);
		// Runs once at class load, after regClass, so the tables exist before any instance's
		// handleAction reads them.
		initArrays();
	}
	
	/**
	 * Can be called again; each call rebuilds constants61 and replaces every table with a new
	 * array. All seven tables share the length constants61[18] and are written at the same seven
	 * positions, the constant slots 2, 1, 16, 21, 10, 7 and 15. Any other position keeps Java's
	 * default 0.
	 */
	public static void initArrays() {
		initConstants();
		// The mode stage 9 must see in Config2.mode before its main sequence runs, and the mode it
		// requests otherwise. Rows come in pairs with equal values: slots 1 and 16, 21 and 10, and
		// 7 and 15.
		targets = new int[constants61[18]];
		targets[constants61[2]] = constants61[2];
		targets[constants61[1]] = constants61[1];
		targets[constants61[16]] = constants61[1];
		targets[constants61[21]] = constants61[47];
		targets[constants61[10]] = constants61[47];
		targets[constants61[7]] = constants61[9];
		targets[constants61[15]] = constants61[9];
		
		// First argument to the Board.setState call in stage 9, made after the equipped item is
		// re-added. It uses the same row pairing as targets.
		moveMode = new int[constants61[18]];
		moveMode[constants61[2]] = constants61[2];
		moveMode[constants61[1]] = constants61[3];
		moveMode[constants61[16]] = constants61[3];
		moveMode[constants61[21]] = constants61[11];
		moveMode[constants61[10]] = constants61[11];
		moveMode[constants61[7]] = constants61[48];
		moveMode[constants61[15]] = constants61[48];
		
		// Third argument to that same Board.setState call in stage 9.
		counts = new int[constants61[18]];
		counts[constants61[2]] = constants61[2];
		counts[constants61[1]] = constants61[2];
		counts[constants61[16]] = constants61[1];
		counts[constants61[21]] = constants61[2];
		counts[constants61[10]] = constants61[1];
		counts[constants61[7]] = constants61[2];
		counts[constants61[15]] = constants61[1];
		
		// Stage 9 polls Actor3.findEntry with this value once a second until it finds an entry,
		// and then removes that entry.
		spawnSlots = new int[constants61[18]];
		spawnSlots[constants61[2]] = constants61[2];
		spawnSlots[constants61[1]] = constants61[23];
		spawnSlots[constants61[16]] = constants61[24];
		spawnSlots[constants61[21]] = constants61[25];
		spawnSlots[constants61[10]] = constants61[26];
		spawnSlots[constants61[7]] = constants61[27];
		spawnSlots[constants61[15]] = constants61[28];
		
		// The row at slot 2 holds constants61[5], which is -" ".length(), so -1; the same holds
		// for the first row of altSlots and reloadSlots.
		reserveSlots = new int[constants61[18]];
		reserveSlots[constants61[2]] = constants61[5];
		reserveSlots[constants61[1]] = constants61[42];
		reserveSlots[constants61[16]] = constants61[49];
		reserveSlots[constants61[21]] = constants61[50];
		reserveSlots[constants61[10]] = constants61[51];
		reserveSlots[constants61[7]] = constants61[52];
		reserveSlots[constants61[15]] = constants61[53];
		
		// Unlike the tables above, stage 14 reads this one by actor.world.direction rather than by
		// index.
		altSlots = new int[constants61[18]];
		altSlots[constants61[2]] = constants61[5];
		altSlots[constants61[1]] = constants61[54];
		altSlots[constants61[16]] = constants61[38];
		altSlots[constants61[21]] = constants61[55];
		altSlots[constants61[10]] = constants61[56];
		altSlots[constants61[7]] = constants61[57];
		altSlots[constants61[15]] = constants61[58];
		
		// Stage 16 reads this one by actor.world.direction, with the same lookup-and-remove step
		// that stage 14 does with altSlots.
		reloadSlots = new int[constants61[18]];
		reloadSlots[constants61[2]] = constants61[5];
		reloadSlots[constants61[1]] = constants61[59];
		reloadSlots[constants61[16]] = constants61[60];
		reloadSlots[constants61[21]] = constants61[61];
		reloadSlots[constants61[10]] = constants61[62];
		reloadSlots[constants61[7]] = constants61[63];
		reloadSlots[constants61[15]] = constants61[64];
	}
	/**
	 * Allocates a new 65-slot array on each call and fills every slot from a constant integer
	 * expression. Slots 1, 16 and 21 come from String.length and are 1, 2 and 3; slots 5 and 6 are
	 * -1 and -2. Slots 1 and 2 are also compared with != 0 to produce boolean results.
	 */
	private static void initConstants() {
		constants61 = new int[65];
		constants61[0] = 88 + 121 - 115 + 86 ^ 92 + 1 - -7 + 60;
		constants61[1] = " ".length();
		constants61[2] = (0xa8 ^ 0xb2) & ~(0x38 ^ 0x22);
		constants61[3] = 0xa8 ^ 0xa1;
		constants61[4] = 130 + 163 - 162 + 43 ^ 99 + 165 - 204 + 118;
		constants61[5] = -" ".length();
		constants61[6] = -"  ".length();
		constants61[7] = 131 + 36 - 27 + 3 ^ 34 + 91 - 93 + 106;
		constants61[8] = 0xfb ^ 0x9a ^ (0xf5 ^ 0x82);
		constants61[9] = 93 + 64 - 10 + 11 ^ 104 + 32 - 93 + 90;
		constants61[10] = 98 + 6 - 30 + 60 ^ 128 + 16 - 103 + 89;
		constants61[11] = 0x4b ^ 0x38 ^ (0xbb ^ 0xc2);
		constants61[12] = 0xb8 ^ 0xa8;
		constants61[13] = 22 + 46 - -17 + 65 ^ 128 + 54 - 156 + 109;
		constants61[14] = 0x28 ^ 0x2f ^ (0x9b ^ 0x8b);
		constants61[15] = 17 + 7 - -21 + 82 ^ (0x3b ^ 0x42);
		constants61[16] = "  ".length();
		constants61[17] = 0x3d ^ 0x13;
		constants61[18] = 0xd2 ^ 0xb4 ^ (0x41 ^ 0x20);
		constants61[19] = 0x37 ^ 0x1d ^ (0xb0 ^ 0x97);
		constants61[20] = 3 ^ 0xc;
		constants61[21] = "   ".length();
		constants61[22] = 71 + 159 - 104 + 46 + (9 + 7 - -104 + 18) - (46 + 17 - -37 + 59)
				+ (0x63 ^ 0x48);
		constants61[23] = 0x36 ^ 0x68;
		constants61[24] = 0x10 ^ 0x62;
		constants61[25] = 129 + 89 - 187 + 199 ^ 102 + 121 - 166 + 76;
		constants61[26] = 134 + 206 - 326 + 230 ^ 121 + 77 - 112 + 67;
		constants61[27] = 0x62 ^ 0x3c ^ (0x2a ^ 0x1d);
		constants61[28] = 0x7d ^ 0xa;
		constants61[29] = 54 + 79 - 68 + 96 + (0x79 ^ 0x5f) - (14 + 102 - -51 + 23)
				+ (161 + 155 - 183 + 32);
		constants61[30] = 0x8f ^ 0xa7 ^ (0x42 ^ 0x16);
		constants61[31] = 0xd7 ^ 0xaa;
		constants61[32] = 0x83 ^ 0x8b;
		constants61[33] = 0xc ^ 0x52 ^ (0x56 ^ 0x1a);
		constants61[34] = 0x81 ^ 0x87 ^ (0xf ^ 0x13);
		constants61[35] = 0x94 ^ 0xac;
		constants61[36] = 0x7c ^ 0x35;
		constants61[37] = -(~0x608d & 0x6edf) & (~0x3000 & 0x3f7d);
		constants61[38] = 119 + 149 - 238 + 136 ^ 66 + 63 - 89 + 108;
		constants61[39] = 121 + 81 - 30 + 18 ^ 90 + 65 - 24 + 32;
		constants61[40] = (0xcd ^ 0xc6) + (1 ^ 0x53) - -(0xef ^ 0x8d) + (0x18 ^ 0xd);
		constants61[41] = 0x4c ^ 0x52;
		constants61[42] = 100 + 215 - 154 + 73 ^ 89 + 27 - -69 + 9;
		constants61[43] = (0x14 ^ 0x7d) + (0x55 ^ 0x7d) - (0x4b ^ 0x28)
				+ (70 + 100 - 161 + 158);
		constants61[44] = 0xd ^ 0x76 ^ (0xe8 ^ 0xac);
		constants61[45] = 0x79 ^ 0x56;
		constants61[46] = 58 + 49 - 32 + 97 ^ 59 + 112 - 62 + 71;
		constants61[47] = 0x2a ^ 0x50 ^ (0xaf ^ 0x9d);
		constants61[48] = 0x93 ^ 0x98;
		constants61[49] = 0x80 ^ 0xb1;
		constants61[50] = 40 + 43 - 32 + 83 ^ 181 + 114 - 188 + 81;
		constants61[51] = 0x6d ^ 0x2e;
		constants61[52] = 0xfe ^ 0xb2;
		constants61[53] = 0xcc ^ 0x85 ^ (0x2f ^ 0x33);
		constants61[54] = 0x48 ^ 0x61;
		constants61[55] = 0xb1 ^ 0x9e ^ (4 ^ 0x10);
		constants61[56] = 0xe3 ^ 0xa7;
		constants61[57] = 0x54 ^ 0x19;
		constants61[58] = 0x42 ^ 0x14;
		constants61[59] = 77 + 66 - 89 + 182 ^ 73 + 189 - 127 + 63;
		constants61[60] = 45 + 133 - 75 + 60 ^ 3 + 109 - -28 + 4;
		constants61[61] = 0xa8 ^ 0x94;
		constants61[62] = 0x54 ^ 0x11;
		constants61[63] = 0x10 ^ 0x5e;
		constants61[64] = 199 + 146 - 231 + 105 ^ 68 + 46 - 86 + 112;
	}
	public UnitController(int i) {
		// Level's reset runs before index is stored.
		super.reset();
		index = i;
	}
	/**
	 * True once actor.frame reaches constants61[0], because slot 1 holds 1. Stage 16 uses the same
	 * threshold for its reload step.
	 */
	public boolean isStart(Actor3 actor) { return actor.frame >= constants61[0] ? constants61[1] != 0 : constants61[2] != 0; }
	/**
	 * A call either finishes a step or requests a mode and returns, so callers must keep invoking
	 * it until the stage moves on. The parameters b and b2 are read only in stages 13 and 15: b is
	 * the mode those stages require, and b2 is the state they apply.
	 */
	public void handleAction(Actor3 actor, byte b, byte b2) {
		// Stages below the slot-3 threshold belong to Level. A stage above the threshold that has
		// no case label below passes through the switch without effect.
		if(actor.stage < constants61[3]) {
			super.handleAction(actor, b, b2);
			return;
		}
		
		switch (actor.stage) {
			case 9 :
			// A nonzero world direction only does the mode handshake. The main sequence runs only
			// when the direction is 0.
			if (actor.world.direction != 0)
				if (Config2.mode == constants61[4]) {
					setMode(constants61[5]);
					setTarget(constants61[5], constants61[1]);
				} else
					sendAction(constants61[4], constants61[5], constants61[5], constants61[5]);
			else {
				// Row 0 only shows a message and clears the screen; it never touches the lookup
				// tables.
				if(index == 0) { Board.showMessage(StringCipher.decrypt(""));
				GameEngine.clearScreen();} else 
				if (Config2.mode == targets[index]) {
					Board.setState(constants61[7], constants61[1], constants61[2]);
					Message3 msg;
					// Removes every effect whose level equals slot 8 or slot 9, passing its count
					// to Network.
					for (int i = constants61[2]; i < actor.effects.length; ++i)
						if ((msg = actor.effects[i]) != null && (msg.info.level == constants61[8]
								|| msg.info.level == constants61[9]))
							Network.getInstance().remove(msg.count);
					BaseTask.sleep(1000);
					// Re-adds the item in equipped slot 1, if one is present, by its info level.
					if ((msg = actor.equipped[constants61[1]]) != null) {
						Network.getInstance().add(msg.info.level);
						Screen.refresh();
					}
					Board.setState(moveMode[index], constants61[1], counts[index]);
					// A do-while sleeps at least once and has no timeout, so this call blocks
					// until findEntry returns a spawn entry.
					do
						BaseTask.sleep(1000);
					while ((msg = Actor3.findEntry(spawnSlots[index])) == null);
					// Both entries are looked up again here; the spawn entry that ended the loop
					// is fetched a second time before it is removed.
					if ((msg = Actor3.findEntry(reserveSlots[index])) != null)
						Network.getInstance().remove(msg.count);
					if ((msg = Actor3.findEntry(spawnSlots[index])) != null)
						Network.getInstance().remove(msg.count);
					BaseTask.sleep(1000);
					Board.setState(constants61[10], constants61[2], constants61[2]);
					// Each matching effect is updated with its count passed as both arguments. A
					// match is a level below slot 11, a level equal to slot 12 or 13, or an id
					// equal to slot 14.
					for (int i = constants61[2]; i < actor.effects.length; ++i)
						if ((msg = actor.effects[i]) != null && (msg.info.level < constants61[11]
								|| msg.info.level == constants61[12] || msg.info.level == constants61[13] || msg.info.id == constants61[14]))
							Network.getInstance().update(msg.count, msg.count);
					// Flushes once, after all the updates, and then hides the screen.
					Network.getInstance().flush();
					Screen.hide();
				} else
					sendAction(targets[index], constants61[6], constants61[5],
							constants61[5]);
					
			}
			break;
		case 10 :
			// Three substeps, each with its own expected mode and target. A frames value outside 0
			// to 2 does nothing.
			if (actor.effect.frames == 0)
				if (Config2.mode == constants61[4]) {
					setMode(constants61[5]);
					setTarget(constants61[5], constants61[1]);
				} else
					sendAction(constants61[4], constants61[5], constants61[5],
							constants61[5]);
			else if (actor.effect.frames == 1)
				if (Config2.mode == constants61[10]) {
					setMode(constants61[5]);
					setTarget(constants61[7], constants61[1]);
				} else
					sendAction(constants61[10], constants61[5], constants61[5],
							constants61[5]);
			else if (actor.effect.frames == 2)
				if (Config2.mode == constants61[17])  {setMode(constants61[5]);
				setTarget(constants61[18], constants61[1]);
			} else
				sendAction(constants61[17], constants61[5], constants61[5],
						constants61[5]);
			break;
		case 11 :
			if (actor.effect.frames == 0)
				if (Config2.mode == constants61[4]) {
					setMode(constants61[5]);
					setTarget(constants61[5], constants61[1]);
				} else
					sendAction(constants61[4], constants61[5], constants61[5],
							constants61[5]);
			else if (actor.effect.frames == 1) {
				// Registers the label of every non-null actor before the search for the target
				// actor.
				for (int i = constants61[2]; i < Board.actors.size(); i++) {
					Actor3 act = (Actor3) Board.actors.elementAt(i);
					if (act != null)
						Network.getInstance().addLabel(act.label);
				}
				int oldIndex = selectedIndex;
				Board map = Board.getMap();
				Actor3 act;
				// An actor whose state equals slot 20 counts as absent, and the search falls back
				// to the default index.
				if ((act = Board.findActor(constants61[19])) != null
						&& act.state != constants61[20]) {
					// The camera moves only when the actor is more than slot 8 away from the
					// player on either axis.
					if (Math.abs(act.posX - Actor3.getInstance().posX) > constants61[8]
							|| Math.abs(act.posY - Actor3.getInstance().posY) > constants61[8])
							Actor3.moveCamera(act.posX, act.posY);
					Network.getInstance().refresh();
					Screen.show();
					// best starts at -1. If no distance qualifies, -1 is stored in selectedIndex
					// and sent.
					int best = constants61[5]; 
					// An out-of-range selectedIndex wraps: a negative value becomes the last
					// index, and one past the end becomes the first. An empty distances array
					// makes the modulo below throw ArithmeticException.
					if (oldIndex < 0)
						oldIndex = map.distances.length - constants61[1]; 
					else if (oldIndex >= map.distances.length)
						oldIndex = constants61[2]; 
					int bestDistance = constants61[2]; 
					// walk the other indices once, keeping the largest distance below the limit
					int index = (oldIndex + constants61[1]) % map.distances.length;
					while (index != oldIndex) {
						// A distance wins only if it is below the slot-0 limit and strictly
						// greater than the best so far. Ties keep the earliest index visited.
						if (map.distances[index] < constants61[0] &&
								map.distances[index] > bestDistance) {
							best = index;
							bestDistance = map.distances[index];
						}
						index = (index + constants61[1]) % map.distances.length; 
					}
					selectedIndex = best;
					Network.getInstance().send(best, constants61[5]); 
					Config2.flushConfig();
					BaseTask.sleep(100);
				} else
					selectedIndex = Config2.defaultIndex;
			}
			break;
		case 12 : {
			if (actor.effect.frames == 0) {
				if (Config2.mode == constants61[21]) {
					setMode(constants61[5]);
					setTarget(constants61[5], constants61[1]);
				} else
					sendAction(constants61[21], constants61[5], constants61[5],
							constants61[5]);
			} else {
				// move records whether the message came from an equipped slot. Only such a message
				// is re-added through Network before it is used.
				boolean move = constants61[2] != 0;
				int slot = constants61[5];
				Message3 msg = null;
				if (actor.effect.frames == 1) {
					move = constants61[1] != 0;
					// The seven-entry array is indexed by world direction, so a direction outside
					// 0 to 6 throws ArrayIndexOutOfBoundsException.
					slot = new int[] { constants61[22], constants61[23], constants61[24], constants61[25], constants61[26],
							constants61[27], constants61[28] }[actor.world.direction];
					if ((msg = actor.equipped[constants61[1]]) == null) {
						move = constants61[2] != 0;
						msg = Actor3.findEntry(slot);
					}
				} else if (actor.effect.frames == 2) {
					move = constants61[1] != 0;
					slot = constants61[29];
					if ((msg = actor.equipped[constants61[3]]) == null) {
						move = constants61[2] != 0;
						msg = Actor3.findEntry(constants61[29]);
					}
				} else if (actor.effect.frames == constants61[21]) {
					move = constants61[1] != 0;
					// The slot depends on whether directionIndex equals 1. The equipped slot is
					// checked first, and findEntry runs only when it is empty.
					slot = actor.directionIndex == constants61[1] ? constants61[30] : constants61[31];
					if ((msg = actor.equipped[constants61[32]]) == null) {
						move = constants61[2] != 0;
						msg = Actor3.findEntry(slot);
					}
				}
				// Picks the size tables by the message's state, checking done, then locked, then
				// root. If none applies, ww and wh stay at their slot-2 value.
				if (msg != null) {
					int ww = constants61[2];
					int wh = constants61[2];
					if (msg.isDone()) {
						ww = Board.widths[msg.position] / constants61[16];
						wh = Board.offsets[msg.position];
					} else if (msg.isLocked()) {
						ww = Board.lockedWidths[msg.position] / constants61[16];
						wh = Board.lockedOffsets[msg.position];
					}
					else if(msg.isRoot()){
						ww = Board.rootWidths[msg.position] / constants61[16];
						wh = Board.rootOffsets[msg.position];
					}
					// Shifting left by 1 doubles ww back. Example: a width of 11 halves to 5 and
					// doubles to 10, so an odd width loses 1 before it is compared with
					// Actor3.sumScores().
					if (ww << constants61[1] > Actor3.sumScores()
							|| wh << constants61[1] > actor.viewLimit)
						if (Config2.mode == constants61[17])  {
							setMode(constants61[1]);
							setTarget(constants61[5], constants61[1]);
						} else
							sendAction(constants61[17],
									constants61[5], constants61[5], constants61[5]);
					else {
						// The send sequence needs the mode at slot 8. Until that mode is active,
						// the call only requests it and returns.
						if (Config2.mode != constants61[8] ) {
							sendAction(constants61[8], constants61[6],
									constants61[5], constants61[5]);
							return;
						}
						if (move) {
							Network.getInstance().add((int)msg.info.level);
							Screen.refresh();
						}
						int pos = msg.position;
						Board.setState(constants61[15], constants61[2], constants61[2]);
						Screen.refresh();
						Board.pendingMessage = msg;
						// At most two rounds run, since slot 16 is 2. Rounds stop early once
						// msg.position moves away from pos.
						for (int count = constants61[2]; count < constants61[16]
								&& msg.position == pos; count++) {
							// Each round gets a new buffer. Qualifying effects are nulled in
							// actor.effects so the next round cannot pick them again. Collection
							// stops once totalWidth reaches ww. Example: with ww 5 and effects 3
							// wide each, two are taken and totalWidth ends at 6.
							Board.messageBuffer = new Message3[constants61[33]];
							int i = constants61[2];
							int totalWidth = constants61[2];
							for (int j = constants61[2]; j < actor.effects.length
									&& totalWidth < ww; j++) {
								Message3 effect = actor.effects[j];
								if (effect != null
										&& effect.info.level == constants61[34]
										&& effect.info.id <= constants61[21]) {
									actor.effects[j] = null;
									Board.messageBuffer[i++] = effect;
									totalWidth += Board.widths[effect.info.id];
								}
							}
							// Resends every 3 seconds until the buffer's first entry becomes null.
							// If nothing was collected, that entry is already null, so exactly one
							// send happens.
							do {
								BaseTask.sleep(3000);
								Network.getInstance().send(msg,
										Board.messageBuffer);
								Screen.refresh();
							} while (Board.messageBuffer[constants61[2]] != null);
						}
						Board.pendingMessage = null;
						Network.getInstance().remove(msg.count);
						// The screen is cleared only when the message's position advanced during
						// the rounds.
						if (msg.position > pos)
							Screen.clear();
					}
				} else
					if (Config2.mode == constants61[10]) {
						// With no message found, the chosen slot itself is handed to setMode once
						// the slot-10 mode is active.
						setMode(slot);
						setTarget(constants61[5], constants61[1]);
					} else
						sendAction(constants61[10], constants61[5], constants61[5],
								constants61[5]);
			}
			break;
		}
		case 13 : {
			Message3 msg;
			// Only an equipped slot-1 item with position below 2 takes this path. It always uses
			// the root size tables, and it is always re-added, with no move check.
			if ((msg = actor.equipped[constants61[1]]) != null && msg.position < constants61[16]) {
				int ww = Board.rootWidths[msg.position] / constants61[16];
				int wh = Board.rootOffsets[msg.position];
				if (ww << constants61[1] > Actor3.sumScores()
						|| wh << constants61[1] > actor.viewLimit)
					if (Config2.mode == constants61[10]) {
						setMode(constants61[1]);
						setTarget(constants61[5], constants61[1]);
					} else
						sendAction(constants61[10], constants61[5], constants61[5],
								constants61[5]);
				else {
					if (Config2.mode != constants61[8]) {
						sendAction(constants61[8], constants61[6],
								constants61[5], constants61[5]);
						return;
					}
					Network.getInstance().add((int)msg.info.level);
					Screen.refresh();
					int pos = msg.position;
					Board.setState(constants61[15], constants61[2], constants61[2]);
					Screen.refresh();
					Board.pendingMessage = msg;
					for (int count = constants61[2]; count < constants61[16]
							&& msg.position == pos; count++) {
						Board.messageBuffer = new Message3[constants61[33]];
						int i = constants61[2];
						int totalWidth = constants61[2];
						for (int j = constants61[2]; j < actor.effects.length
								&& totalWidth < ww; j++) {
							Message3 effect = actor.effects[j];
							if (effect != null
									&& effect.info.level == constants61[34]
									&& effect.info.id <= constants61[21]) {
								actor.effects[j] = null;
								Board.messageBuffer[i++] = effect;
								totalWidth += Board.widths[effect.info.id];
							}
						}
						do {
							BaseTask.sleep(3000);
							// Same send loop as stage 12, but with false as the third argument and
							// no screen clear afterward.
							Network.getInstance().send(msg,
									Board.messageBuffer, constants61[2] != 0);
							Screen.refresh();
						} while (Board.messageBuffer[constants61[2]] != null);
					}
					Board.pendingMessage = null;
					Network.getInstance().remove(msg.count);
				}
			} else if (actor.effect.frames == 0) {
				if (Config2.mode == constants61[10] ) {
					setMode(constants61[5]);
					setTarget(constants61[5], constants61[1]);
				} else
					sendAction(constants61[10], constants61[5], constants61[5],
							constants61[5]);
			} else {
				int j;
				// Maps the substep to the required mode j: 1 gives slot 35, 2 gives slot 2, and
				// any other value gives slot 36.
				if (actor.effect.frames == constants61[1])
					j = constants61[35];
				else if (actor.effect.frames == constants61[16])
					j = constants61[2];
				else
					j = constants61[36];
				if (Config2.mode != j ) {
					if (Config2.mode != b) {
						super.sendAction(b, constants61[6],
								constants61[5], constants61[5]);
						return;
					}
					// When the phase is below slot 11, the view limit must cover slot 37 for each
					// remaining phase step. Example: two steps short needs viewLimit of at least
					// twice slot 37. Only then are state 3 and the step count sent and the screen
					// paused; otherwise b2 is applied instead.
					if (Board.phase < constants61[11]
							&& actor.viewLimit >= constants61[37]
									* (constants61[11] - Board.phase)) {
						Board.setState(constants61[21], constants61[2], constants61[2]);
						Network.getInstance().sendValues(constants61[18],
								constants61[1], constants61[11] - Board.phase);
						Screen.pause();
						return;
					}
					Board.setState(b2, constants61[2], constants61[2]);
					Network.getInstance().push(b2, constants61[2]);
					Config2.flushConfig();
					return;
				}
				// Each entry is dropped only while the actor is alive and below half its maximum;
				// the mana check also tests lives.
				if (actor.lives < actor.maxLives / constants61[16]
						&& actor.lives > 0)
					actor.removeEntry(constants61[12]);
				if (actor.mana < actor.maxMana / constants61[16]
						&& actor.lives > 0)
					actor.removeEntry(constants61[13]);
				Actor3 target;
				if (Board.actors.size() > 0
						&& (target = (Actor3) Board.actors.elementAt(constants61[2])) != null) {
					Effect fx = BaseTask.blinker;
					// The camera follows only when the target lies outside the blinker's width or
					// height. In the false branch the x value is boundX minus slot 38, not the
					// target's x.
					if (TrigMath.abs(actor.posX - target.posX) > fx.width
							|| TrigMath
									.abs(actor.posY - target.posY) > fx.height)
						Actor3
								.moveCamera(
										target.posX < Config2.boundX ? target.posX : Config2.boundX
												- constants61[38], target.posY);
					// Both lists are emptied so the first actor is the only selection sent.
					BaseTask.pendingList.removeAllElements();
					BaseTask.selectedList.removeAllElements();
					BaseTask.selectedList.addElement(target);
					Network.getInstance().sendLists(
							BaseTask.pendingList,
							BaseTask.selectedList, constants61[1]);
					// Fires at most once per fx.period. lastTime is reset before the line-of-sight
					// call, so the next firing waits a full period.
					if (Long.compare(
							System.currentTimeMillis() - fx.lastTime,
							fx.period) >= 0) {
						fx.lastTime = System.currentTimeMillis();
						fx.visible = constants61[1] != 0 ;
						actor.hasLineOfSight(
								Board.spawnIds[fx.template.id],
								constants61[2]);
					}
				} else
					break;
			}
			break;
		}
		case 14 : {
			Message3 msg;
			// This pre-step runs before the substep dispatch on every call that meets the frame
			// threshold and finds an entry for the current direction.
			if (actor.frame >= constants61[20]
					&& (msg = Actor3.findEntry(altSlots[actor.world.direction])) != null) {
				Board.showMessage(StringCipher.decrypt(""));
				Network.getInstance().remove(msg.count);
				BaseTask.sleep(1000);
			}
			if (actor.effect.frames == 0) {
				if (Config2.mode == constants61[39] ) {
					setMode(constants61[5]);
					setTarget(constants61[5], constants61[1]);
				} else
					sendAction(constants61[39], constants61[5], constants61[5],
							constants61[5]);
			} else if (actor.effect.frames == 1) {
				// The sprite search needs both the slot-39 mode and the default selection.
				// Otherwise it requests the mode and passes the current selectedIndex.
				if (Config2.mode == constants61[39]  && selectedIndex == Config2.defaultIndex) {
					// A negative difficulty gives -1, which the dist < 0 test treats as no limit.
					// Otherwise the squared difficulty is compared with squared distances.
					// Example: difficulty 5 accepts only sprites closer than 5, and each match
					// tightens dist, so the nearest qualifying sprite wins.
					int dist = GameEngine.difficulty < 0 ? constants61[5] :
							(GameEngine.difficulty * GameEngine.difficulty);
					Sprite2 spr = null;
					
					for (int i = constants61[2]; i < Board.sprites.size(); i++) {
						Sprite2 egg = (Sprite2) Board.sprites.elementAt(i);
						int dx = Math.abs(egg.originX - actor.posX);
						int dy = Math.abs(egg.originY - actor.posY);
						int d = dx * dx + dy * dy;
						if (!egg.visible
								&& egg.sprite.id == constants61[40]
								&& (Actor3.countEntries() > constants61[16]
										|| Actor3.hasEntryFor(constants61[40]))
								&& (dist < 0 || d < dist)) {
							spr = egg;
							dist = d;
						}
					}
					if(spr == null ) {
						// With no match, the selection steps forward modulo slot 41 and the call
						// returns.
						selectedIndex = (selectedIndex + constants61[1]) % constants61[41] ;
						return;
					}
					Actor3.moveCamera(spr.posX, spr.posY);
					Network.getInstance().play(spr.kind);
					int i = constants61[2];
					// A bounded spin with no sleep that ends after slot 7 iterations or when the
					// screen reports busy.
					while (i < constants61[7] && !Screen.isBusy()) {
						i++;
					}
					// Marking the sprite visible keeps it out of later searches, which skip
					// visible sprites.
					spr.visible = constants61[1] != 0;
					return;
				} else {
					sendAction(constants61[39], selectedIndex, constants61[5],
							constants61[5]);
					return;
				}
			} else if (actor.effect.frames == constants61[16]) {
				if (Config2.mode == constants61[42] ) {
					// setTarget runs before setMode here, the reverse of the other handshakes.
					setTarget(constants61[20], constants61[1]);
					setMode(constants61[43]);
				} else
					sendAction(constants61[42], constants61[5], constants61[5],
							constants61[5]);
			}
			break;
		}
		case 15 :
			if (actor.effect.frames == 0)
				if (Config2.mode == constants61[32]) {
					setMode(constants61[5]);
					setTarget(constants61[5], constants61[1]);
				} else
					sendAction(constants61[32], constants61[5], constants61[5],
							constants61[5]);
			else {
				// Only with mode b active does this apply state b2, clear the screen and stop the
				// task.
				if (Config2.mode != b) {
					super.sendAction(b, constants61[6], constants61[5],
							constants61[5]);
					return;
				}
				Board.setState(b2, constants61[2], constants61[2]);
				Screen.clear();
				BaseTask.stop();
			}
			break;
		case 16 : {
			Message3 msg;
			// Same lookup-and-remove pre-step as stage 14, using reloadSlots and the slot-0 frame
			// threshold.
			if (actor.frame >= constants61[0]
					&& (msg = Actor3.findEntry(reloadSlots[actor.world.direction])) != null) {
				Board.showMessage(StringCipher.decrypt(""));
				Network.getInstance().remove(msg.count);
				BaseTask.sleep(1000);
			}
			if (actor.effect.frames == 0) {
				if (Config2.mode == constants61[32]) {
					setMode(constants61[5]);
					setTarget(constants61[5], constants61[1]);
				} else
					sendAction(constants61[32], constants61[5], constants61[5],
							constants61[5]);
			} else if (actor.effect.frames == 1) {
				if (Config2.mode == constants61[44] ) {
					setMode(constants61[5]);
					setTarget(constants61[14], constants61[1]);
				} else
					sendAction(constants61[44], constants61[5], constants61[5],
							constants61[5]);
			} else if (actor.effect.frames == constants61[16]) {
				if (Config2.mode == constants61[45]) {
					setMode(constants61[5]);
					setTarget(constants61[46], constants61[1]);
				} else
					sendAction(constants61[45], constants61[5], constants61[5],
							constants61[5]);
			}
			break;
		}
		}
	}
	
	public String toString() {
		return StringCipher.decrypt("");
	}
	/**
	 * The body is empty, so calling it leaves every table as it is; initArrays is what rebuilds
	 * them.
	 */
	public static void clears() {
		
	}
}

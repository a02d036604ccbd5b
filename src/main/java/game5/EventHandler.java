/*
 * Runs one step of a multi-stage in-game event each time update is called, picking the next action
 * from player.eventStage and the selected row of player.contentRows. update checks, in order,
 * whether the event is finished (stage 9 or more), whether the player is dead, and whether there
 * are no rows or the selection sits on the last row; each of these cases ends the tick early.
 * Otherwise handleEvent switches on the stage and either travels to a map, starts an action there,
 * or sends a menu choice to the server. Branches that queue a choice, option or unequip call
 * Network.flush() in the same tick. The static CONSTANTS table is filled once when the class loads
 * and read by every method.
 */
package game5;

public class EventHandler extends BaseTask {

    /**
     * Lookup table of 28 ints filled by cinitclone and used as stage limits, row numbers, map ids
     * and choice values; for example [2]=0, [1]=1, [3]=2, [7]=-1 and [16]=-2.
     */
    private static int[] CONSTANTS;

    static {
	Static.regClass(81);
	// Runs in the static initializer so CONSTANTS is non-null before any instance reads it;
	// isReady or update would throw NullPointerException if the table were empty.
	cinitclone();
    }

    public EventHandler() {
	super();
	super.init();
    }

    @Override
    public boolean isReady(final Player p) {
	// With CONSTANTS[0] = 9, stages 9 and above count as done; at stage 8 this returns false and
	// handleEvent still runs case 8.
	return p.eventStage >= CONSTANTS[0] ? true : false;
    }

    @Override
    public final void update() {
	final Player player = Player.getInstance();

	// Completion is tested first, so a finished event resets the screen and returns before the
	// dead-player test or any network call.
	if (isReady(player)) {
	    Session2.cycleCall(StringDecoder.decode(""));
	    Engine.resetScreen();
	    return;
	}

	// Both values are read fresh each tick; type is compared with Settings2.mapId as the map to
	// reach, and index is the target of options and choices and the slot in Creature.templates.
	final byte type = Session2.event_type();
	final byte index = Session2.event_index();

	if (Player.getInstance().hp <= 0) {
	    // CONSTANTS[2] != 0 is 0 != 0, so this passes false, then the tick ends without sending
	    // anything.
	    BaseTask.setRunning(CONSTANTS[2] != 0);

	    return;
	} else if (player.contentRows == null) {
	    // With no rows yet, the first ticks travel to map type with -2, -1, -1; once mapId equals
	    // type, option 0 is selected, choice 0 is sent and flushed, and sleepTime becomes -1.
	    if (Settings2.mapId != type) {
		super.moveTo(type, CONSTANTS[16], CONSTANTS[7], CONSTANTS[7]);
		return;
	    }

	    Session2.selectOption(index, CONSTANTS[2], CONSTANTS[2]);
	    Network2.getInstance().sendChoice(index, CONSTANTS[2]);
	    Network.flush();
	    sleepTime = CONSTANTS[7];
	    return;
	}

	// With CONSTANTS[1] = 1 this fires when selected is the last row or past it; for example 5
	// rows and selected 4 gives 4 >= 4, and the same travel-then-choose steps follow.
	if (player.contentRows.selected >= player.contentRows.rows.length - CONSTANTS[1]) {
	    if (Settings2.mapId != type) {
		super.moveTo(type, CONSTANTS[16], CONSTANTS[7], CONSTANTS[7]);
		return;
	    }

	    Session2.selectOption(index, CONSTANTS[2], CONSTANTS[2]);
	    Network2.getInstance().sendChoice(index, CONSTANTS[2]);
	    Network.flush();
	    sleepTime = CONSTANTS[7];
	    return;
	}

	// Reached only for a live player below stage 9 whose selection lies before the last row.
	this.handleEvent(player, type, index);
    }

    public void handleEvent(final Player player, final byte type, final byte index) {
	// the next step depends on the current stage and the selected row
	switch (player.eventStage) {

	    case 0 : {
		// Case 0 scans the template's actions for the first whose first string equals the decoded
		// string, selects it by its position n and flushes; if none match, nothing is sent this
		// tick.
		final CreatureTemplate template = Creature.templates[index];
		int n;
		for (n = CONSTANTS[2]; n < template.actions.length; n++) {
		    if (template.actions[n][CONSTANTS[2]].equals(StringDecoder.decode(""))) {
			Session2.selectOption(index, n, CONSTANTS[2]);
			Network.flush();
			return;
		    }
		}

		break;
	    }

	    case 1 :

		// Case 1 maps rows 0 to 4 to choices 1, 0, 1, 2 and 0; only row 0 also selects option 0
		// before sending.
		if (player.contentRows.selected == CONSTANTS[2]) {
		    Session2.selectOption(index, CONSTANTS[2], CONSTANTS[2]);
		    Network2.getInstance().sendChoice(index, CONSTANTS[1]);
		    Network.flush();
		    return;
		} else if (player.contentRows.selected == CONSTANTS[1]) {
		    Network2.getInstance().sendChoice(index, CONSTANTS[2]);
		    Network.flush();
		    return;
		} else if (player.contentRows.selected == CONSTANTS[3]) {
		    Network2.getInstance().sendChoice(index, CONSTANTS[1]);
		    Network.flush();
		    return;
		} else if (player.contentRows.selected == CONSTANTS[4]) {
		    Network2.getInstance().sendChoice(index, CONSTANTS[3]);
		    Network.flush();
		    return;
		} else if (player.contentRows.selected == CONSTANTS[5]) {
		    Network2.getInstance().sendChoice(index, CONSTANTS[2]);
		    Network.flush();
		    return;
		}
		break;

	    case 2 :

		if (player.contentRows.selected == CONSTANTS[2]) {
		    // Slot 0 is unequipped only when occupied; the flush and return happen either way.
		    if (player.equipment[CONSTANTS[2]] != null) {
			Network2.getInstance().sendUnequip(CONSTANTS[2]);
		    }
		    Network.flush();
		    return;
		} else if (player.contentRows.selected == CONSTANTS[1]) {

		    // When already on map 22, target -1 is set and action (0, 1) starts; otherwise the
		    // player travels there, and a later tick repeats this test after arrival, a pattern
		    // reused by later cases.
		    if (Settings2.mapId == CONSTANTS[6]) {
			setTarget(CONSTANTS[7]);
			interact(CONSTANTS[2], CONSTANTS[1]);
			return;
		    }

		    moveTo(CONSTANTS[6], CONSTANTS[7], CONSTANTS[7], CONSTANTS[7]);
		    return;
		}

		break;

	    case 3 :

		if (player.contentRows.selected == CONSTANTS[2]) {

		    // Waits two seconds, then selects option 0 on the fixed value 4 rather than index and
		    // sends command (9, 0, 3).
		    BaseTask.pause(2000L);

		    Session2.selectOption(CONSTANTS[5], CONSTANTS[2], CONSTANTS[2]);
		    Network2.getInstance().sendCommand(CONSTANTS[0], CONSTANTS[2], CONSTANTS[4]);

		    Network.flush();
		    return;
		} else if (player.contentRows.selected == CONSTANTS[1]) {
		    if (player.equipment[CONSTANTS[2]] != null) {
			Network2.getInstance().sendUnequip(CONSTANTS[2]);
		    }
		    Network.flush();
		    return;
		}

		else if (player.contentRows.selected == CONSTANTS[3]) {

		    // Rows 2 and 3 both need map 23 but start actions 2 and 3 respectively.
		    if (Settings2.mapId == CONSTANTS[8]) {
			setTarget(CONSTANTS[7]);
			interact(CONSTANTS[1], CONSTANTS[1]);
			return;
		    }

		    moveTo(CONSTANTS[8], CONSTANTS[7], CONSTANTS[7], CONSTANTS[7]);

		    return;

		}

		else if (player.contentRows.selected == CONSTANTS[4]) {

		    if (Settings2.mapId == CONSTANTS[8]) {
			setTarget(CONSTANTS[7]);
			interact(CONSTANTS[3], CONSTANTS[1]);
			return;
		    }

		    moveTo(CONSTANTS[8], CONSTANTS[7], CONSTANTS[7], CONSTANTS[7]);

		    return;

		}

		break;

	    case 4 :
		if (player.contentRows.selected == CONSTANTS[2]) {

		    // Case 4: row 0 uses map 21 with target -1 and action -1, row 1 map 21 with target 209
		    // and action 3, row 2 map 23 with target 210 and action 4.
		    if (Settings2.mapId == CONSTANTS[9]) {
			setTarget(CONSTANTS[7]);
			interact(CONSTANTS[7], CONSTANTS[1]);
			return;
		    }

		    moveTo(CONSTANTS[9], CONSTANTS[7], CONSTANTS[7], CONSTANTS[7]);

		    return;

		}

		else if (player.contentRows.selected == CONSTANTS[1]) {

		    if (Settings2.mapId == CONSTANTS[9]) {
			setTarget(CONSTANTS[10]);
			interact(CONSTANTS[4], CONSTANTS[1]);
			return;
		    }

		    moveTo(CONSTANTS[9], CONSTANTS[7], CONSTANTS[7], CONSTANTS[7]);

		    return;

		}

		else if (player.contentRows.selected == CONSTANTS[3]) {

		    if (Settings2.mapId == CONSTANTS[8]) {
			setTarget(CONSTANTS[11]);
			interact(CONSTANTS[5], CONSTANTS[1]);
			return;
		    }

		    moveTo(CONSTANTS[8], CONSTANTS[7], CONSTANTS[7], CONSTANTS[7]);

		    return;

		}

		break;

	    case 5 :

		if (player.contentRows.selected == CONSTANTS[2]) {

		    // Case 5 uses map 20: row 0 sets target -1 and action 3, row 1 sets target 211 and
		    // action 54.
		    if (Settings2.mapId == CONSTANTS[12]) {
			setTarget(CONSTANTS[7]);
			interact(CONSTANTS[4], CONSTANTS[1]);
			return;
		    }

		    moveTo(CONSTANTS[12], CONSTANTS[7], CONSTANTS[7], CONSTANTS[7]);
		    return;

		}

		else if (player.contentRows.selected == CONSTANTS[1]) {

		    if (Settings2.mapId == CONSTANTS[12]) {
			setTarget(CONSTANTS[13]);
			interact(CONSTANTS[14], CONSTANTS[1]);
			return;
		    }

		    moveTo(CONSTANTS[12], CONSTANTS[7], CONSTANTS[7], CONSTANTS[7]);
		    return;

		}

		break;

	    case 6 :

		if (player.contentRows.selected == CONSTANTS[2]) {

		    if (Settings2.mapId == CONSTANTS[15]) {
			setTarget(CONSTANTS[7]);
			interact(CONSTANTS[7], CONSTANTS[1]);
			return;
		    }

		    moveTo(CONSTANTS[15], CONSTANTS[7], CONSTANTS[7], CONSTANTS[7]);

		    return;

		} else if (player.contentRows.selected == CONSTANTS[1]) {
		    // Rows 1 to 3 travel to maps 2, 71 and 26 with -2 and pause 500 ms, without first
		    // checking the current map.
		    super.moveTo(CONSTANTS[3], CONSTANTS[16], CONSTANTS[7], CONSTANTS[7]);
		    BaseTask.pause(500L);
		    return;
		} else if (player.contentRows.selected == CONSTANTS[3]) {
		    super.moveTo(CONSTANTS[17], CONSTANTS[16], CONSTANTS[7], CONSTANTS[7]);
		    BaseTask.pause(500L);
		    return;
		} else if (player.contentRows.selected == CONSTANTS[4]) {
		    super.moveTo(CONSTANTS[15], CONSTANTS[16], CONSTANTS[7], CONSTANTS[7]);
		    BaseTask.pause(500L);
		    return;
		}
		break;

	    case 7 :

		if (player.contentRows.selected == CONSTANTS[2]) {

		    // Row 0 of case 7 follows the travel-or-act pattern on map 71 with target -1 and
		    // action -1.
		    if (Settings2.mapId == CONSTANTS[17]) {
			setTarget(CONSTANTS[7]);
			interact(CONSTANTS[7], CONSTANTS[1]);
			return;
		    }
		    moveTo(CONSTANTS[17], CONSTANTS[7], CONSTANTS[7], CONSTANTS[7]);
		    return;
		} else if (player.contentRows.selected == CONSTANTS[1]) {
		    // Travel to type is requested and the choice is sent in the same tick, without waiting
		    // for mapId to match.
		    super.moveTo(type, CONSTANTS[16], CONSTANTS[7], CONSTANTS[7]);

		    Session2.selectOption(index, CONSTANTS[2], CONSTANTS[2]);
		    Network2.getInstance().sendChoice(index, CONSTANTS[1]);

		    Network.flush();
		    return;
		} else if (player.contentRows.selected == CONSTANTS[3]) {

		    // Rows 2 to 15 map to choices 0, 1, 1, 2, 2, 0, 2, 2, 1, 0, 1, 2, 2, 1; rows 6 and 11
		    // also select option 0 first, and rows above 15 send nothing.
		    Network2.getInstance().sendChoice(index, CONSTANTS[2]);
		    Network.flush();
		    return;

		} else if (player.contentRows.selected == CONSTANTS[4]) {
		    Network2.getInstance().sendChoice(index, CONSTANTS[1]);
		    Network.flush();
		    return;
		}

		else if (player.contentRows.selected == CONSTANTS[5]) {
		    Network2.getInstance().sendChoice(index, CONSTANTS[1]);
		    Network.flush();
		    return;
		} else if (player.contentRows.selected == CONSTANTS[18]) {
		    Network2.getInstance().sendChoice(index, CONSTANTS[3]);
		    Network.flush();
		    return;
		} else if (player.contentRows.selected == CONSTANTS[19]) {
		    Session2.selectOption(index, CONSTANTS[2], CONSTANTS[2]);
		    Network2.getInstance().sendChoice(index, CONSTANTS[3]);
		    Network.flush();
		    return;
		}

		else if (player.contentRows.selected == CONSTANTS[20]) {
		    Network2.getInstance().sendChoice(index, CONSTANTS[2]);
		    Network.flush();
		    return;
		} else if (player.contentRows.selected == CONSTANTS[21]) {
		    Network2.getInstance().sendChoice(index, CONSTANTS[3]);
		    Network.flush();
		    return;
		}

		else if (player.contentRows.selected == CONSTANTS[0]) {
		    Network2.getInstance().sendChoice(index, CONSTANTS[3]);
		    Network.flush();
		    return;
		}

		else if (player.contentRows.selected == CONSTANTS[22]) {
		    Network2.getInstance().sendChoice(index, CONSTANTS[1]);
		    Network.flush();
		    return;
		}

		else if (player.contentRows.selected == CONSTANTS[23]) {
		    Session2.selectOption(index, CONSTANTS[2], CONSTANTS[2]);
		    Network2.getInstance().sendChoice(index, CONSTANTS[2]);
		    Network.flush();
		    return;
		} else if (player.contentRows.selected == CONSTANTS[24]) {
		    Network2.getInstance().sendChoice(index, CONSTANTS[1]);
		    Network.flush();
		    return;
		} else if (player.contentRows.selected == CONSTANTS[25]) {
		    Network2.getInstance().sendChoice(index, CONSTANTS[3]);
		    Network.flush();
		    return;
		} else if (player.contentRows.selected == CONSTANTS[26]) {
		    Network2.getInstance().sendChoice(index, CONSTANTS[3]);
		    Network.flush();
		    return;
		} else if (player.contentRows.selected == CONSTANTS[27]) {
		    Network2.getInstance().sendChoice(index, CONSTANTS[1]);
		    Network.flush();
		    return;
		}

		break;

	    case 8 :

		if (player.contentRows.selected == CONSTANTS[2]) {

		    // Row 0 of case 8 follows the travel-or-act pattern on map 26 with target -1 and
		    // action -1.
		    if (Settings2.mapId == CONSTANTS[15]) {
			setTarget(CONSTANTS[7]);
			interact(CONSTANTS[7], CONSTANTS[1]);
			return;
		    }

		    moveTo(CONSTANTS[15], CONSTANTS[7], CONSTANTS[7], CONSTANTS[7]);
		    return;
		} else {

		    // Every other row travels to type, opens the menu for index, then runs the same action
		    // scan as case 0, pausing one second after the first match.
		    super.moveTo(type, CONSTANTS[16], CONSTANTS[7], CONSTANTS[7]);
		    Session2.openMenu(index);

		    final CreatureTemplate template = Creature.templates[index];
		    for (int n = CONSTANTS[2]; n < template.actions.length; n++) {
			if (template.actions[n][CONSTANTS[2]].equals(StringDecoder.decode(""))) {
			    Session2.selectOption(index, n, CONSTANTS[2]);
			    Network.flush();
			    BaseTask.pause(1000L);
			    // This break leaves only the for loop; the case then ends through the break below.
			    break;
			}
		    }

		}

		break;

	}

    }

    @Override
    public String toString() {
	return StringDecoder.decode("");
    }

    public static void cinitclone() {
	// Builds a fresh array each call, so calling this again replaces the table with the same 28
	// values.
	CONSTANTS = new int[28];
	CONSTANTS[0] = 9;
	CONSTANTS[1] = 1;
	CONSTANTS[2] = 0;
	CONSTANTS[3] = 2;
	CONSTANTS[4] = 3;
	CONSTANTS[5] = 4;
	CONSTANTS[6] = 22;
	CONSTANTS[7] = -1;
	CONSTANTS[8] = 23;
	CONSTANTS[9] = 21;
	CONSTANTS[10] = 209;
	CONSTANTS[11] = 210;
	CONSTANTS[12] = 20;
	CONSTANTS[13] = 211;
	CONSTANTS[14] = 54;
	CONSTANTS[15] = 26;
	CONSTANTS[16] = -2;
	CONSTANTS[17] = 71;
	CONSTANTS[18] = 5;
	CONSTANTS[19] = 6;
	CONSTANTS[20] = 7;
	CONSTANTS[21] = 8;
	CONSTANTS[22] = 10;
	CONSTANTS[23] = 11;
	CONSTANTS[24] = 12;
	CONSTANTS[25] = 13;
	CONSTANTS[26] = 14;
	CONSTANTS[27] = 15;
    }

    public static void clears() {
    }

    // Members written from their callers in this package.
    public int sleepTime;

    /** The farming at the event's place (startAction's other name). */
    public void interact(int a0, int a1) {
        startAction(a0, a1);
    }

    /** The travel to the event's map (moveTo's other name). */
    public void sendAction(byte a0, int a1, int a2, int a3) {
        moveTo(a0, a1, a2, a3);
    }

    /** The item kind the farming gathers (complete's other name). */
    public void setTarget(int a0) {
        complete(a0);
    }
    // (end of members written from their callers)
}

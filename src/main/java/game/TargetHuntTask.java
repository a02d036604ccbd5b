/*
 * Automates a loop driven by tick and a two-flag state held in statics, so all instances share it.
 * With neither flag set, it reaches the configured map and zone, walks onto NPC 0 and sends each
 * configured name through a menu. Reaching one map sets running; there it walks to the NPC and
 * sends a fixed input until another map sets active. While active it waits 59 seconds, then
 * attacks a character whose label matches a configured name with the current skill, and returns to
 * idle when the map changes or no match remains.
 */
package game;

public final class TargetHuntTask extends AutoTask {

    /**
     * Throttles moves towards the target to one per 1.5 seconds.
     */
    private long lastMoveTime;
    /**
     * Limits name sends to one per 5 seconds, shared across every matching name.
     */
    private long lastSendTime;
    /**
     * Start of the 59-second wait before attacking, set on entering the active state and on each
     * reset.
     */
    private long lastScanTime;
    /**
     * Spaces the fixed-input menu sends at least 3 seconds apart, counted from the last walk or
     * send.
     */
    private long lastRetryTime;
    // running/active together form the task state: neither set, running only, or both set
    private static boolean running;
    private static boolean active;
    static {
        Static.regClass(44);
        cinitclone();
    }


    public TargetHuntTask() {
        this.lastRetryTime = 0L;
    }

    /**
     * Indexed values used by tick and reset; index 0 holds 0, so both flags start false.
     */
    private static int[] constants;
    private static void initConstants() {
        final int[] arr = new int[12];
        arr[10] = 2;
        arr[2] = 1;
        arr[1] = 111;
        arr[6] = 129;
        arr[7] = 149;
        arr[9] = 11212;
        arr[5] = 11211;
        arr[3] = 110;
        arr[4] = 3;
        arr[11] = 30;
        arr[8] = -1;
        arr[0] = 0;
        constants = arr;
    }
    

    /*
     * Travels to the configured map, then looks for the listed characters and attacks them.
     */
    public void tick() {
        GameCharacter character;

        // Recovery ends the tick either way: on the map in index 1 it only sleeps 500 ms,
        // elsewhere it calls recover(true).
        if (needsRecovery()) {
            if (GameState.mapId == constants[1]) {
                try {
                        Thread.sleep(500L);
                } catch (InterruptedException ex) {
                }
            } else {
                AutoTask.recover(true);
            }

            return;
        }
        // Idle state: travel, change zone or send names depending on the current map and zone.
        if (running == false && active == false) {
            // Arriving on this map moves to the running-only state without touching any timer.
            if (GameState.mapId == constants[3]) {
                running = true;
                active = false;
            } else if (GameState.mapId == BotSettings.targetMapId && GameState.zoneId == BotSettings.targetZoneId) {
                character = GameScreen.getNpc(0);
                // Only acts once the player's position exactly equals NPC 0's position; otherwise
                // it walks there first.
                if (GameCharacter.getInstance().posX == character.posX && GameCharacter.getInstance().posY == character.posY) {
                    for (int i = 0; i < GameScreen.characters.size(); i++) {
                        // Labels are matched with exact equals against each comma-separated entry,
                        // for every character on screen.
                        String[] names = Utils.split(BotSettings.targetNames, ",");
                        for (int v = 0; v < names.length; v++) {
                            character = (GameCharacter) GameScreen.characters.elementAt(i);

                            if (names[v].equals(character.labelText)) {
                                // Because lastSendTime is updated after a send, several matches in
                                // one tick still send only the first.
                                if (((System.currentTimeMillis() - lastSendTime) >= 5000L)) {
                                    GameScreen.openNpc(constants[0]);
                                    GameScreen.selectMenu(constants[0], constants[4], constants[0]);
                                    GameService.getInstance().sendInput((short) constants[5], names[v]);
                                    PopupManager.hide();
                                    lastSendTime = System.currentTimeMillis();
                                }
                            }
                        }
                    }
                } else {
                    // Here character is still NPC 0; after a one-second sleep the next tick checks
                    // the position again.
                    GameCharacter.scrollTo(character.posX, character.posY);
                    try {
                        Thread.sleep(1000L);
                    } catch (InterruptedException ex) {
                    }
                }
            } else if (GameState.mapId != BotSettings.targetMapId) {
                // On the three maps listed here it sleeps and hands off to handleSpecialMap
                // instead of traveling; index 8 holds -1 for both extra travel arguments.
                if (GameState.mapId != constants[1] && GameState.mapId != constants[6] && GameState.mapId != constants[7]) {
                    travelTo(BotSettings.targetMapId, BotSettings.targetZoneId, constants[8], constants[8]);
                } else {
                    try {
                        Thread.sleep(1000L);
                    } catch (InterruptedException ex) {
                        AutoTask.handleSpecialMap();
                        return;
                    }
                    AutoTask.handleSpecialMap();
                }
            } else
            {
                // Right map but wrong zone, so only the zone changes.
                AutoTask.changeZone(BotSettings.targetZoneId);
            }
        } else if (running == true && active == false) {
            // Entering the map in index 1 sets both flags and starts the 59-second wait.
            if (GameState.mapId == constants[1]) {
                lastScanTime = System.currentTimeMillis();
                running = true;
                active = true;
            } else if (GameState.mapId == constants[3]) {
                character = GameScreen.getNpc(0);

                // Each walk also stamps lastRetryTime, so the first menu send comes at least 3
                // seconds after the last walk.
                if (GameCharacter.getInstance().posX != character.posX || GameCharacter.getInstance().posY != character.posY) {
                    GameCharacter.scrollTo(character.posX, character.posY);
                    try {
                        Thread.sleep(1000L);
                    } catch (InterruptedException ex) {
                        lastRetryTime = System.currentTimeMillis();
                        return;
                    }

                    lastRetryTime = System.currentTimeMillis();
                } else if ((System.currentTimeMillis() - lastRetryTime) >= 3000L) {
                    // Sends the fixed text "1000" through menu entry index 2 of NPC 0, then sleeps
                    // 3 seconds before the timer restarts.
                    GameScreen.openNpc(0);
                    GameScreen.selectMenu(0, constants[2], 0);
                    GameService.getInstance().sendInput((short) constants[9], "1000");
                    PopupManager.hide();
                    try {
                        Thread.sleep(3000L);
                    } catch (InterruptedException ex) {
                    }
                    lastRetryTime = System.currentTimeMillis();
                    return;
                }
            }
        } else if (running == true && active == true) {
            // Leaving the map resets to idle, so the whole cycle starts again from travel.
            if (GameState.mapId != constants[1]) {
                running = false;
                active = false;
                lastScanTime = System.currentTimeMillis();
                return;
            } else
            {
                // lastScanTime is not refreshed while a target is found, so once 59 seconds pass,
                // every later tick attacks.
                if ((System.currentTimeMillis() - lastScanTime) < 59000L) {
                    return;
                }

                GameCharacter found = null;

                // The break leaves only the inner loop, so found ends as the last matching
                // character in list order.
                for (int i = 0; i < GameScreen.characters.size(); i++) {
                    String[] names = Utils.split(BotSettings.targetNames, ",");
                    for (int v = 0; v < names.length; v++) {
                        character = (GameCharacter) GameScreen.characters.elementAt(i);

                        if (character.labelText.equals(names[v])) {
                            found = character;
                            break;
                        }
                    }
                }

                if (found != null) {
                    // Without a current skill, or with the target's bounty at 0 or less, nothing
                    // is done and the state stays active.
                    if (AutoTask.currentSkill != null && found.bounty > 0) {
                        Skill skill;
                        GameCharacter player;
                        skill = AutoTask.currentSkill;
                        player = GameCharacter.getInstance();

                        // A skill whose type equals index 10 is used directly, with no target
                        // list.
                        if (skill.template.type == constants[10]) {
                            GameService.getInstance().selectSkill(skill.template.id);
                            GameService.getInstance().useSkill();
                        } else {
                            // move closer when the target is out of the skill's range
                            if ((skill.template.type == constants[2] || skill.template.type == constants[4])
                                && (MathUtil.abs(player.posX - found.posX) > skill.rangeX + constants[11]
                                    || MathUtil.abs(player.posY - found.posY) > skill.rangeY + constants[11]) 
                                    && ((System.currentTimeMillis() - lastMoveTime)
                                    > 1500L)) {
                                // With rangeX 60 a move happens once the horizontal gap exceeds 90
                                // (60 plus 30), and at most once per 1.5 seconds.
                                AutoTask.moveTowards(found);
                                lastMoveTime = System.currentTimeMillis();
                            }

                            // Both lists are emptied first so the attack names only the found
                            // character.
                            AutoTask.targetMobs.removeAllElements();
                            AutoTask.targetPlayers.removeAllElements();
                            AutoTask.targetPlayers.addElement(found);
                            GameService.getInstance().selectSkill(skill.template.id);
                            GameService.getInstance().attack(AutoTask.targetMobs, AutoTask.targetPlayers, constants[10]);
                        }

                        // Marks the skill used once its cooldown plus a 50 ms margin has passed
                        // since the last use.
                        if ((System.currentTimeMillis() - skill.lastUseTime)
                                >= (skill.cooldown + 50L)) {
                            skill.lastUseTime = System.currentTimeMillis();
                            skill.used = true;

                            if (Utils.effectsDisabled == false) {
                                player.isLess(GameScreen.skillData[skill.template.id], (constants[0]));
                            }

                        }

                        // Stamped on every attack attempt, whether or not the cooldown branch ran.
                        lastActionTime = System.currentTimeMillis();
                    }

                } else {
                    // No matching character left, so the task returns to idle and restarts the
                    // timer.
                    running = false;
                    active = false;
                    lastScanTime = System.currentTimeMillis();
                }
            }
        }
    }   

    public String toString() {
        return "L\u00f4i win";
    }

    public void reset() {
        // Clears the inherited state, then sets both flags to false from index 0.
        super.clearState();
        running = (constants[0] != 0);
        active = (constants[0] != 0);
    }

    /**
     * Drops the table, so tick and reset fail until cinitclone rebuilds it.
     */
    public static void clears() {
        running = false;
        constants = null;
        active = false;
    }

    public static void cinitclone() {
        initConstants();
        running = (constants[0] != 0);
        active = (constants[0] != 0);
    }
}

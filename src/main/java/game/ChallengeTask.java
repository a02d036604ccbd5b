/*
 * Runs an automated challenge routine as a three-stage state machine that update() advances one
 * tick per call, using the static flags ready and busy. With both flags false, it reaches the
 * configured map and zone, walks to NPC 0 and sends command constants[5] for each configured name,
 * at most once per 5 seconds; arriving on map constants[3] sets ready. With only ready set, it
 * walks to the NPC there and sends command constants[9] every 3 seconds or more; arriving on map
 * constants[1] sets both flags and stamps stateStart. With both set, after 59 seconds on that map
 * it attacks a listed character with AutoTask.skill, and leaving the map or finding no target
 * drops back to stage one.
 */
package game;

public final class ChallengeTask extends AutoTask {
    /**
     * Time stage three began, or the last drop back to stage one; the attack loop waits until
     * 59000 ms have passed since it.
     */
    private long stateStart;
    /**
     * Static, so every instance shares it; together with ready it selects the stage in update().
     */
    private static boolean busy;
    /**
     * Set after each walk step and each send in stage two, so the 3000 ms gap counts from
     * whichever came last.
     */
    private long lastRetryTime = 0L;
    /**
     * Starts at 0, so the first name match in stage one sends at once.
     */
    private long lastSendTime;
    /**
     * Value table that initConstants fills; constants[0] is 0 and is used as zero by every helper
     * and flag reset.
     */
    private static int[] constants;
    private static boolean ready;
    /**
     * Last call to AutoTask.approach, limiting approaches to one per more than 1500 ms.
     */
    private long lastMoveTime;

    static {
        // The class registers first, then cinitclone fills the constants and the flags.
        Static.regClass(44);
        cinitclone();
    }

    private static boolean isNull(Object o) {
        boolean q = o == null;

        return q;
    }

    /**
     * True when a <= b, built from less or equal.
     */
    private static boolean lessOrEqual(int a, int b) {
        boolean q = less(a, b) || equal(a, b);

        return q;
    }

    /**
     * True when a > b, the negation of lessOrEqual.
     */
    private static boolean greater(int a, int b) {
        boolean q = !lessOrEqual(a, b);

        return q;
    }

    public final String toString() {
        return "L\u00f4i win";
    }

    private static void initConstants() {
        ChallengeTask.constants = new int[12];
        ChallengeTask.constants[0] = 0;
        ChallengeTask.constants[1] = 111;
        ChallengeTask.constants[2] = 1;
        ChallengeTask.constants[3] = 110;
        ChallengeTask.constants[4] = 3;
        ChallengeTask.constants[5] = 11211;
        ChallengeTask.constants[6] = 129;
        ChallengeTask.constants[7] = 149;
        ChallengeTask.constants[8] = -1;
        ChallengeTask.constants[9] = 11212;
        ChallengeTask.constants[10] = 2;
        ChallengeTask.constants[11] = 30;
    }

    public final void reset() {
        super.resetState();
        // Both flags become false because constants[0] is 0, returning update() to stage one.
        ChallengeTask.ready = notEqual(ChallengeTask.constants[0], 0);
        ChallengeTask.busy = notEqual(ChallengeTask.constants[0], 0);
    }

    private static boolean notEqual(int a, int b) {
        boolean q = !equal(a, b);

        return q;
    }

    private static boolean less(int a, int b) {
        boolean q = a < b;

        return q;
    }

    private static boolean nonZero(int a) {
        boolean q = !isZero(a);

        return q;
    }

    private static boolean notNull(Object o) {
        boolean q = !isNull(o);

        return q;
    }

    /**
     * True when a >= 0 (constants[0]); with compareLong this reads as "elapsed time is at least
     * the limit".
     */
    private static boolean nonNegative(int a) {
        boolean q = !greater(ChallengeTask.constants[0], a);

        return q;
    }

    /**
     * True when a > 0, so with compareLong it means the elapsed time is strictly over the limit.
     */
    private static boolean positive(int a) {
        boolean q = greater(a, ChallengeTask.constants[0]);

        return q;
    }

    private static boolean equal(int a, int b) {
        boolean q = a == b;

        return q;
    }

    /**
     * constants must be filled before the flags, since both flags are computed from constants[0].
     */
    public static void cinitclone() {
        ChallengeTask.initConstants();
        ChallengeTask.ready = notEqual(ChallengeTask.constants[0], 0);
        ChallengeTask.busy = notEqual(ChallengeTask.constants[0], 0);
    }

    /**
     * Returns -1, 0 or 1; for example elapsed 4999 against 5000 gives -1, so nonNegative rejects
     * it.
     */
    private static int compareLong(long first, long second) {
        int a = (first < second) ? -1 : ((first == second) ? 0 : 1);

        return a;
    }

    private static boolean isZero(int a) {
        boolean q = equal(a, ChallengeTask.constants[0]);

        return q;
    }

    public final void update() {
        // Recovery comes before every stage: on map constants[1] it only sleeps 500 ms, elsewhere
        // it calls recover(true).
        if (ChallengeTask.nonZero(AutoTask.needsRecovery() ? 1 : '\0')) {
            if (ChallengeTask.equal(GameMap.mapId, ChallengeTask.constants[1])) {
                try {
                    Thread.sleep(500L);
                } catch (InterruptedException e) {}
            } else {
                AutoTask.recover(true);
            }
        } else {
            // Stage one: neither flag set.
            if (ChallengeTask.isZero(ChallengeTask.ready ? 1 : '\0') && ChallengeTask.isZero(ChallengeTask.busy ? 1 : '\0')) {
                // First stage: reach the configured map and zone, then register the listed characters at the NPC
                if (ChallengeTask.equal(GameMap.mapId, ChallengeTask.constants[3])) {
                    ChallengeTask.ready = true;
                    ChallengeTask.busy = notEqual(ChallengeTask.constants[0], 0);
                } else if (!ChallengeTask.equal(GameMap.mapId, BotConfig.mapId) || !ChallengeTask.equal(GameMap.zoneId, BotConfig.zoneId)) {
                    if (ChallengeTask.notEqual(GameMap.mapId, BotConfig.mapId)) {
                        // From any map other than constants[1], [6] or [7] it travels directly,
                        // passing -1 for both coordinates; from those three maps it waits 1 s and
                        // leaves first.
                        if (ChallengeTask.notEqual(GameMap.mapId, ChallengeTask.constants[1]) && ChallengeTask.notEqual(GameMap.mapId, ChallengeTask.constants[6]) && ChallengeTask.notEqual(GameMap.mapId, ChallengeTask.constants[7])) {
                            AutoTask.travelTo(BotConfig.mapId, BotConfig.zoneId, ChallengeTask.constants[8], ChallengeTask.constants[8]);
                        } else {
                            try {
                                Thread.sleep(1000L);
                            } catch (InterruptedException e) {}

                            AutoTask.leaveMap();
                        }
                    } else {
                        AutoTask.changeZone(BotConfig.zoneId);
                    }
                } else {
                    // Position must equal the NPC's exactly on both axes; until then each tick
                    // takes one step and sleeps 1 s.
                    GameCharacter npc = GameScene.getNpc(ChallengeTask.constants[0]);

                    if (!ChallengeTask.equal(GameCharacter.getInstance().posX, npc.posX) || !ChallengeTask.equal(GameCharacter.getInstance().posY, npc.posY)) {
                        GameCharacter.moveTowards(npc.posX, npc.posY);

                        try {
                            Thread.sleep(1000L);
                        } catch (InterruptedException e) {}
                    } else {
                        int i = ChallengeTask.constants[0];

                        // Each scene character is checked against every name, so one character can
                        // match several names; the names are split again for each character.
                        while (ChallengeTask.less(i, GameScene.characters.size())) {
                            String[] names = Utils.split(BotConfig.targetNames, ",");
                            int j = ChallengeTask.constants[0];

                            while (ChallengeTask.less(j, names.length)) {
                                GameCharacter character = (GameCharacter) GameScene.characters.elementAt(i);

                                // After one send, lastSendTime is fresh, so later matches in the
                                // same pass fail the 5000 ms test; for example three listed
                                // characters present take at least three sends 5 s apart.
                                if (ChallengeTask.nonZero(names[j].equals(character.name) ? 1 : '\0') && ChallengeTask.nonNegative(ChallengeTask.compareLong(System.currentTimeMillis() - ChallengeTask.this.lastSendTime, 5000L))) {
                                    GameScene.resetMenu(ChallengeTask.constants[0]);
                                    // The menu is reset and opened with option constants[4] before
                                    // the command is sent, then closed.
                                    GameScene.openMenu(ChallengeTask.constants[0], ChallengeTask.constants[4], ChallengeTask.constants[0]);
                                    Service.getInstance().sendCommand((short) ChallengeTask.constants[5], names[j]);
                                    MenuPanel.close();
                                    ChallengeTask.this.lastSendTime = System.currentTimeMillis();
                                }

                                ++j;
                            }

                            ++i;
                        }
                    }
                }
            } else if (ChallengeTask.nonZero(ChallengeTask.ready ? 1 : '\0') && ChallengeTask.isZero(ChallengeTask.busy ? 1 : '\0')) {
                // Stage two; reaching map constants[1] moves to stage three and starts its 59 s
                // wait.
                if (ChallengeTask.equal(GameMap.mapId, ChallengeTask.constants[1])) {
                    ChallengeTask.this.stateStart = System.currentTimeMillis();
                    ChallengeTask.ready = true;
                    ChallengeTask.busy = true;
                } else if (ChallengeTask.equal(GameMap.mapId, ChallengeTask.constants[3])) {
                    GameCharacter npc = GameScene.getNpc(ChallengeTask.constants[0]);

                    // Exact position is again required; each step also stamps lastRetryTime, so
                    // the first send comes no sooner than 3000 ms after the last step.
                    if (!ChallengeTask.equal(GameCharacter.getInstance().posX, npc.posX) || ChallengeTask.notEqual(GameCharacter.getInstance().posY, npc.posY)) {
                        GameCharacter.moveTowards(npc.posX, npc.posY);

                        try {
                            Thread.sleep(1000L);
                        } catch (InterruptedException e) {}

                        ChallengeTask.this.lastRetryTime = System.currentTimeMillis();
                    } else if (ChallengeTask.nonNegative(ChallengeTask.compareLong(System.currentTimeMillis() - ChallengeTask.this.lastRetryTime, 3000L))) {
                        GameScene.resetMenu(ChallengeTask.constants[0]);
                        GameScene.openMenu(ChallengeTask.constants[0], ChallengeTask.constants[2], ChallengeTask.constants[0]);
                        // Sends command constants[9] with the text "1000", then sleeps 3 s, so
                        // each resend is at least 6 s after the one before it.
                        Service.getInstance().sendCommand((short) ChallengeTask.constants[9], "1000");
                        MenuPanel.close();

                        try {
                            Thread.sleep(3000L);
                        } catch (InterruptedException e) {}

                        ChallengeTask.this.lastRetryTime = System.currentTimeMillis();
                    }
                }
            } else if (ChallengeTask.nonZero(ChallengeTask.ready ? 1 : '\0') && ChallengeTask.nonZero(ChallengeTask.busy ? 1 : '\0')) {
                // Stage three; leaving map constants[1] at any point resets both flags and
                // restarts the timer.
                if (ChallengeTask.notEqual(GameMap.mapId, ChallengeTask.constants[1])) {
                    ChallengeTask.ready = false;
                    ChallengeTask.busy = false;
                    ChallengeTask.this.stateStart = System.currentTimeMillis();
                } else if (ChallengeTask.nonNegative(ChallengeTask.compareLong(System.currentTimeMillis() - ChallengeTask.this.stateStart, 59000L))) {
                    // The last listed character found becomes the target
                    GameCharacter target = null;
                    // Only runs at least 59000 ms after stateStart; the break leaves only the name
                    // loop, so later characters can still replace the target.
                    int i = ChallengeTask.constants[0];

                    while (ChallengeTask.less(i, GameScene.characters.size())) {
                        String[] names = Utils.split(BotConfig.targetNames, ",");
                        int j = ChallengeTask.constants[0];

                        while (ChallengeTask.less(j, names.length)) {
                            GameCharacter character = (GameCharacter) GameScene.characters.elementAt(i);

                            if (ChallengeTask.nonZero(character.name.equals(names[j]) ? 1 : '\0')) {
                                target = character;
                                break;
                            }

                            ++j;
                        }

                        ++i;
                    }

                    // No listed character present sends the task back to stage one with a fresh
                    // stateStart.
                    if (ChallengeTask.isNull(target)) {
                        ChallengeTask.ready = false;
                        ChallengeTask.busy = false;
                        ChallengeTask.this.stateStart = System.currentTimeMillis();
                    } else if (ChallengeTask.notNull(AutoTask.skill) && ChallengeTask.positive(target.questStep)) {
                        SkillSlot skill = AutoTask.skill;
                        GameCharacter me = GameCharacter.getInstance();

                        // A skill of type constants[10] is used without naming a target.
                        if (ChallengeTask.equal(skill.template.type, ChallengeTask.constants[10])) {
                            Service.getInstance().selectSkill(skill.template.id);
                            Service.getInstance().useSkill();
                        } else if (ChallengeTask.notEqual(skill.template.type, ChallengeTask.constants[2]) && !ChallengeTask.equal(skill.template.type, ChallengeTask.constants[4]) || ChallengeTask.lessOrEqual(MathUtils.abs(me.posX - target.posX), skill.rangeX + ChallengeTask.constants[11]) && ChallengeTask.lessOrEqual(MathUtils.abs(me.posY - target.posY), skill.rangeY + ChallengeTask.constants[11])) {
                            // The attack sends an empty mob list and a character list holding only
                            // the target.
                            AutoTask.mobTargets.removeAllElements();
                            AutoTask.charTargets.removeAllElements();
                            AutoTask.charTargets.addElement(target);
                            Service.getInstance().selectSkill(skill.template.id);
                            Service.getInstance().attack(AutoTask.mobTargets, AutoTask.charTargets, ChallengeTask.constants[10]);
                        } else {
                            // Out of range for this skill type: close in first
                            if (ChallengeTask.positive(ChallengeTask.compareLong(System.currentTimeMillis() - ChallengeTask.this.lastMoveTime, 1500L))) {
                                AutoTask.approach(target);
                                ChallengeTask.this.lastMoveTime = System.currentTimeMillis();
                            }

                            AutoTask.mobTargets.removeAllElements();
                            AutoTask.charTargets.removeAllElements();
                            AutoTask.charTargets.addElement(target);
                            Service.getInstance().selectSkill(skill.template.id);
                            Service.getInstance().attack(AutoTask.mobTargets, AutoTask.charTargets, ChallengeTask.constants[10]);
                        }

                        // Marks the skill as used only after cooldown plus 50 ms; for example
                        // cooldown 1000 needs 1050 ms since lastUseTime.
                        if (ChallengeTask.nonNegative(ChallengeTask.compareLong(System.currentTimeMillis() - skill.lastUseTime, skill.cooldown + 50L))) {
                            skill.lastUseTime = System.currentTimeMillis();
                            skill.active = true;

                            // The effect step is added only when lowGraphics is off.
                            if (ChallengeTask.isZero(Utils.lowGraphics ? 1 : '\0')) {
                                me.addPathStep(GameScene.skillEffects[skill.template.id], ChallengeTask.constants[0]);
                            }
                        }

                        ChallengeTask.this.lastActionTime = System.currentTimeMillis();
                    }
                }
            }
        }
    }

    /**
     * Nulls constants, so any later helper or update() call throws NullPointerException until
     * cinitclone runs again.
     */
    public static void clears() {
        ChallengeTask.busy = false;
        ChallengeTask.constants = null;
        ChallengeTask.ready = false;
    }
}

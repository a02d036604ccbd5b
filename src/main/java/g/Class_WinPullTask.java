package g;

/**
 * Auto task run through update(); the two static flags pick one of three stages, and a stage
 * advances only when a map change is seen. The flags are static, so all instances share them.
 */
public final class Class_WinPullTask extends Class_AutoTask {

    // progress flags of the task's stages
    private static boolean stepOneDone = false;
    private static boolean stepTwoDone = false;
    /**
     * Set on entering and on leaving the last stage; the last stage waits 59000 ms from it before
     * acting.
     */
    private long phaseStartTime;
    private long lastMoveTime;
    /**
     * Starts at 0, so the first request check passes at once unless walking has already set it.
     */
    private long lastRequestTime = 0L;
    /**
     * Shared by all name matches, so at most one invite goes out per 5000 ms.
     */
    private long lastInviteTime;
    private static int[] consts;

    static {
        Static.regClass(44);
        cinitclone();
    }

    public static void cinitclone() {
        initConsts();
        // Both flags read consts, so initConsts must run first or this throws
        // NullPointerException.
        stepOneDone = (consts[0] != 0);
        stepTwoDone = (consts[0] != 0);
    }

    private static void initConsts() {
        consts = new int[12];
        Class_WinPullTask.consts[0] = 1 & ~(0x16 ^ 0x29) & (0x7E ^ 0x41);
        Class_WinPullTask.consts[1] = 111;
        Class_WinPullTask.consts[2] = 1;
        Class_WinPullTask.consts[3] = 0x2E ^ 0x3B ^ (0xE6 ^ 0x9D);
        Class_WinPullTask.consts[4] = 2 + 1;
        Class_WinPullTask.consts[5] = 0x3BFF & ~0x1034;
        Class_WinPullTask.consts[6] = 129;
        Class_WinPullTask.consts[7] = 149;
        Class_WinPullTask.consts[8] = -1;
        Class_WinPullTask.consts[9] = 11212;
        Class_WinPullTask.consts[10] = 2;
        Class_WinPullTask.consts[11] = 30;
    }

    private static boolean isAtLeast(final int value, final int min) {
        return value >= min;
    }

    private static boolean notEqual(final int left, final int right) {
        return left != right;
    }

    private static boolean isNotNull(final Object obj) {
        return obj != null;
    }

    /**
     * Returns -1, 0 or 1; callers test >= 0 for "at least" and > 0 for "strictly more".
     */
    private static int compareLongs(final long left, final long right) {
        return (left < right) ? -1 : ((left == right) ? 0 : 1);
    }

    private static boolean isPositive(final int value) {
        return value > 0;
    }

    @Override
    public final void start() {
        // Resets the base task and sends the flags back to the first stage.
        super.reset();
        stepOneDone = (Class_WinPullTask.consts[0] != 0);
        stepTwoDone = (Class_WinPullTask.consts[0] != 0);
    }

    @Override
    public final void update() {
        // Recovery waits only on map consts[1]; elsewhere it calls recover and ends the update.
        // The 500 ms sleep blocks the calling thread.
        if (Class_AutoTask.needsRecovery()) {
            if (notEqual(Class_MapInfo.mapId, Class_WinPullTask.consts[1])) {
                Class_AutoTask.recover(Class_WinPullTask.consts[2] != 0);
                return;
            }
            try {
                Thread.sleep(500L);
            } catch (final InterruptedException ex) {}
        } else if (!stepOneDone && !stepTwoDone) {
            // Being on map consts[3] means the invite stage worked, so this moves to stage two.
            if (!notEqual(Class_MapInfo.mapId, Class_WinPullTask.consts[3])) {
                stepOneDone = (Class_WinPullTask.consts[2] != 0);
                stepTwoDone = (Class_WinPullTask.consts[0] != 0);
                return;
            }
            // On the target map and zone, invites go out only while standing exactly on the anchor
            // character's position.
            if (!notEqual(Class_MapInfo.mapId, Class_AutoSettings.targetMapId) && !notEqual(Class_MapInfo.zoneId, Class_AutoSettings.targetZoneId)) {
                final Class_Character anchor = Class_GameScreen.findChar(Class_WinPullTask.consts[0]);
                if (!notEqual(Class_Character.getMyChar().posX, anchor.posX) && !notEqual(Class_Character.getMyChar().posY, anchor.posY)) {
                    for (int i = Class_WinPullTask.consts[0]; i < Class_GameScreen.chars.size(); ++i) {
                        final String[] names = Class_Util.split(Class_AutoSettings.targetNames, ",");
                        for (int j = Class_WinPullTask.consts[0]; j < names.length; ++j) {
                            final Class_Character candidate = (Class_Character) Class_GameScreen.chars.elementAt(i);
                            if (names[j].equals(candidate.name) && isAtLeast(compareLongs(System.currentTimeMillis() - lastInviteTime, 5000L), 0)) {
                                Class_GameScreen.prepareMenu(Class_WinPullTask.consts[0]);
                                Class_GameScreen.openMenu(Class_WinPullTask.consts[0], Class_WinPullTask.consts[4], Class_WinPullTask.consts[0]);
                                Class_Service.getInstance().sendRequest((short)Class_WinPullTask.consts[5], names[j]);
                                Class_Dialog.showWait();
                                lastInviteTime = System.currentTimeMillis();
                            }
                        }
                    }
                    return;
                }
                // Walks toward the anchor and sleeps 1 s before the next update checks the
                // position again.
                Class_Character.walkTo(anchor.posX, anchor.posY);
                try {
                    Thread.sleep(1000L);
                } catch (final InterruptedException ex) {}
                return;
            }
            if (notEqual(Class_MapInfo.mapId, Class_AutoSettings.targetMapId)) {
                // Travels only from maps other than consts[1], consts[6] and consts[7]; those wait
                // 1 s and go to handleBlockedMap.
                if (notEqual(Class_MapInfo.mapId, Class_WinPullTask.consts[1]) && notEqual(Class_MapInfo.mapId, Class_WinPullTask.consts[6]) && notEqual(Class_MapInfo.mapId, Class_WinPullTask.consts[7])) {
                    travelTo(Class_AutoSettings.targetMapId, Class_AutoSettings.targetZoneId, Class_WinPullTask.consts[8], Class_WinPullTask.consts[8]);
                    return;
                }
                try {
                    Thread.sleep(1000L);
                } catch (final InterruptedException ex2) {}
                Class_AutoTask.handleBlockedMap();
                return;
            }
            // Right map but wrong zone.
            Class_AutoTask.changeZone(Class_AutoSettings.targetZoneId);
        } else if (stepOneDone && !stepTwoDone) {
            // Reaching map consts[1] sets both flags and starts the 59000 ms wait of stage three.
            if (!notEqual(Class_MapInfo.mapId, Class_WinPullTask.consts[1])) {
                stepOneDone = (Class_WinPullTask.consts[2] != 0);
                stepTwoDone = (Class_WinPullTask.consts[2] != 0);
                phaseStartTime = System.currentTimeMillis();
                return;
            }
            if (!notEqual(Class_MapInfo.mapId, Class_WinPullTask.consts[3])) {
                final Class_Character anchor = Class_GameScreen.findChar(Class_WinPullTask.consts[0]);
                // Walking resets lastRequestTime, so the 3000 ms gap counts from arrival at the
                // anchor.
                if (notEqual(Class_Character.getMyChar().posX, anchor.posX) || notEqual(Class_Character.getMyChar().posY, anchor.posY)) {
                    Class_Character.walkTo(anchor.posX, anchor.posY);
                    try {
                        Thread.sleep(1000L);
                    } catch (final InterruptedException ex) {}
                    lastRequestTime = System.currentTimeMillis();
                    return;
                }
                // One request per 3000 ms while on the anchor; the 3 s sleep blocks the thread
                // before the timestamp is taken.
                if (isAtLeast(compareLongs(System.currentTimeMillis() - lastRequestTime, 3000L), 0)) {
                    Class_GameScreen.prepareMenu(Class_WinPullTask.consts[0]);
                    Class_GameScreen.openMenu(Class_WinPullTask.consts[0], Class_WinPullTask.consts[2], Class_WinPullTask.consts[0]);
                    Class_Service.getInstance().sendRequest((short)Class_WinPullTask.consts[9], "1000");
                    Class_Dialog.showWait();
                    try {
                        Thread.sleep(3000L);
                    } catch (final InterruptedException ex3) {}
                    lastRequestTime = System.currentTimeMillis();
                }
            }
        } else if (stepOneDone && isPositive(stepTwoDone ? 1 : 0)) {
            // Leaving map consts[1] returns to the first stage.
            if (notEqual(Class_MapInfo.mapId, Class_WinPullTask.consts[1])) {
                stepOneDone = (Class_WinPullTask.consts[0] != 0);
                stepTwoDone = (Class_WinPullTask.consts[0] != 0);
                phaseStartTime = System.currentTimeMillis();
                return;
            }
            if (isAtLeast(compareLongs(System.currentTimeMillis() - phaseStartTime, 59000L), 0)) {
                Class_Character target = null;
                // break leaves only the inner loop, so the last matching character in chars wins;
                // if characters 2 and 5 both match, target is 5.
                for (int i = Class_WinPullTask.consts[0]; i < Class_GameScreen.chars.size(); ++i) {
                    final String[] names = Class_Util.split(Class_AutoSettings.targetNames, ",");
                    for (int j = Class_WinPullTask.consts[0]; j < names.length; ++j) {
                        final Class_Character candidate = (Class_Character) Class_GameScreen.chars.elementAt(i);
                        if (candidate.name.equals(names[j])) {
                            target = candidate;
                            break;
                        }
                    }
                }
                // No named character present: back to the first stage with a fresh timer.
                if (target == null) {
                    stepOneDone = (Class_WinPullTask.consts[0] != 0);
                    stepTwoDone = (Class_WinPullTask.consts[0] != 0);
                    phaseStartTime = System.currentTimeMillis();
                    return;
                }
                if (isNotNull(currentSkill)) {
                    // A target with hp 0 or less ends the update without touching lastActionTime.
                    if (!isPositive(target.hp)) {
                        return;
                    }
                    final Class_Skill skill = Class_AutoTask.currentSkill;
                    final Class_Character myChar = Class_Character.getMyChar();
                    // Skills of type consts[10] are cast without a target; all others attack the
                    // chosen character.
                    if (skill.template.type == Class_WinPullTask.consts[10]) {
                        Class_Service.getInstance().selectSkill(skill.template.id);
                        Class_Service.getInstance().castSkill();
                    } else {
                        // move closer when the target is out of the skill's range
                        if ((!notEqual(skill.template.type, Class_WinPullTask.consts[2]) || !notEqual(skill.template.type, Class_WinPullTask.consts[4])) && (Class_MathUtil.abs(myChar.posX - target.posX) > skill.rangeX + Class_WinPullTask.consts[11] || Class_MathUtil.abs(myChar.posY - target.posY) > skill.rangeY + Class_WinPullTask.consts[11])) {
                            // Moves at most once per 1500 ms, and only if more than 1500 ms have
                            // passed. With rangeX 100, it moves when the x distance exceeds 130.
                            if (isPositive(compareLongs(System.currentTimeMillis() - lastMoveTime, 1500L))) {
                                Class_AutoTask.moveTo(target);
                                lastMoveTime = System.currentTimeMillis();
                            }
                        }
                        // Both lists are cleared first, so the attack names only this target and
                        // no mobs.
                        mobTargets.removeAllElements();
                        charTargets.removeAllElements();
                        charTargets.addElement(target);
                        Class_Service.getInstance().selectSkill(skill.template.id);
                        Class_Service.getInstance().attack(mobTargets, charTargets, Class_WinPullTask.consts[10]);
                    }
                    // The attack is sent every update; the skill is marked used only after
                    // cooldown plus 50 ms. With a cooldown of 1000, that is 1050 ms.
                    if (isAtLeast(compareLongs(System.currentTimeMillis() - skill.lastUseTime, skill.cooldown + 50L), 0)) {
                        skill.lastUseTime = System.currentTimeMillis();
                        skill.active = (Class_WinPullTask.consts[2] != 0);
                        // The effect is drawn only when hideEffects equals the flag from
                        // consts[0].
                        if (Class_Util.hideEffects == (Class_WinPullTask.consts[0] != 0)) {
                            myChar.setSkillEffect(Class_GameScreen.skillEffects[skill.template.id], Class_WinPullTask.consts[0]);
                        }
                    }
                    lastActionTime = System.currentTimeMillis();
                }
            }
        }
    }

    @Override
    public final String toString() {
        return "L\u00f4i win";
    }

    /**
     * After this, consts is null, so cinitclone must run again before start or update.
     */
    public static void clears() {
        stepTwoDone = false;
        Class_WinPullTask.consts = null;
        stepOneDone = false;
    }
}

package app.game3;

public final class PathTask extends BaseTask {

    private long lastCheck;

    private long lastMove = 0;

    private long lastScan;

    private long lastSend;

    private static boolean paused;

    private static boolean moving;

    public static void cinitclone() {
        initConstants();

        moving = constants[0] != 0;

        paused = constants[0] != 0;
    }

    public final void onStart() {
        super.resetState();
        moving = constants[0] != 0;
        paused = constants[0] != 0;
    }

    public final void tick() {
        if (isRunning()) {
            if (equalInt(Config2.command, constants[1])) {
                try {
                    Thread.sleep(500L);
                } catch (InterruptedException e) {
                }
            } else {
                setRunning(constants[2] != 0);
            }
        } else {
            if (isZero(moving ? 1 : 0) && isZero(paused ? 1 : 0)) {
                if (equalInt(Config2.command,
                    constants[3])) {
                    moving = constants[2] != 0;
                    paused = constants[0] != 0;
                } else if (equalInt(
                    Config2.command,
                    GameEngine.mapId)
                    && equalInt(Config2.screen,
                        GameEngine.zoneId)) {
                    Actor3 target = Board.findUnit(constants[0]);
                    if (equalInt(Actor3
                        .getInstance().posX, target.posX)
                        && equalInt(Actor3.getInstance().posY,
                            target.posY)) {
                        for (int i = constants[0]; lessThan(
                            i, Board.units.size()); i++) {
                            String[] list = GameEngine
                                .splitString(GameEngine.commandLineField, "");
                            for (int j = constants[0]; lessThan(
                                j, list.length); j++) {
                                if (list[j]
                                    .equals(((Actor3) Board.units.elementAt(i)).label)) {
                                    // at most once every five seconds
                                    if (isNonNegative(compareLong(
                                        System.currentTimeMillis()
                                            - lastSend,
                                        5000L))) {
                                        Board.moveUnit(
                                            constants[0],
                                            constants[4],
                                            constants[0]);
                                        Network.getInstance().sendMessage(
                                            (short) constants[5],
                                            list[j]);
                                        GameScreen.resetSelection();
                                        lastSend = System
                                            .currentTimeMillis();
                                    }
                                }
                            }
                        }
                    } else {
                        Actor3.moveCamera(target.posX, target.posY);
                        try {
                            Thread.sleep(1000L);
                        } catch (InterruptedException e) {
                        }
                    }
                } else if (notEqualInt(
                    Config2.command,
                    GameEngine.mapId)) {
                    if (notEqualInt(Config2.command,
                        constants[1])
                        && notEqualInt(Config2.command,
                            constants[6])
                        && notEqualInt(Config2.command,
                            constants[7])) {
                        BaseTask.moveTo(GameEngine.mapId,
                            GameEngine.zoneId,
                            constants[8],
                            constants[8]);
                    } else {
                        try {
                            Thread.sleep(1000L);
                        } catch (InterruptedException ex) {
                        }
                        BaseTask.halt();
                    }
                } else {
                    BaseTask.showScreen(GameEngine.zoneId);
                }
            } else if (isNonZero(moving ? 1 : 0)
                && isZero(paused ? 1 : 0)) {
                if (equalInt(Config2.command,
                    constants[1])) {
                    lastScan = System.currentTimeMillis();
                    moving = constants[2] != 0;
                    paused = constants[2] != 0;
                } else if (equalInt(Config2.command,
                    constants[3])) {
                    Actor3 target = Board.findUnit(constants[0]);
                    if (!equalInt(Actor3.getInstance().posX,
                        target.posX)
                        || notEqualInt(Actor3.getInstance().posY,
                            target.posY)) {
                        Actor3.moveCamera(target.posX, target.posY);
                        try {
                            Thread.sleep(1000L);
                        } catch (InterruptedException e) {
                        }
                        lastMove = System.currentTimeMillis();
                    } else {
                        // at most one attempt every three seconds
                        if (isNonNegative(compareLong(
                            System.currentTimeMillis() - lastMove, 3000L))) {
                            Board.removeUnit(constants[0]);
                            Network.getInstance().sendUnitCommand(
                                constants[0], constants[2],
                                constants[0]);
                            Network.getInstance().sendMessage(
                                (short) constants[9],
                                String.valueOf(SettingsScreen.startLevel));
                            GameScreen.resetSelection();
                            try {
                                Thread.sleep(3000L);
                            } catch (InterruptedException ex) {
                            }
                            lastMove = System.currentTimeMillis();
                        }
                    }
                }
            } else if (isNonZero(moving ? 1 : 0)
                && isNonZero(paused ? 1 : 0)) {
                if (notEqualInt(Config2.command,
                    constants[1])) {
                    moving = constants[0] != 0;
                    paused = constants[0] != 0;
                    lastScan = System.currentTimeMillis();
                } else {
                    // look for a listed unit once 59 seconds have passed
                    if (isNonNegative(compareLong(
                        System.currentTimeMillis() - lastScan, 59000L))) {
                        // the last unit whose label is in the list wins
                        Actor3 closest = null;
                        for (int i = constants[0]; lessThan(
                            i, Board.units.size()); i++) {
                            String[] list = GameEngine
                                .splitString(GameEngine.commandLineField, "");
                            for (int j = constants[0]; lessThan(
                                j, list.length); j++) {
                                Actor3 nearby = (Actor3) Board.units
                                    .elementAt(i);
                                if (nearby.label.equals(list[j])) {
                                    closest = nearby;
                                    break;
                                }
                            }
                        }
                        if (isNull(closest)) {
                            moving = constants[0] != 0;
                            paused = constants[0] != 0;
                            lastScan = System.currentTimeMillis();
                        } else {
                            if (isNotNull(BaseTask.activeEffect)
                                && isPositive(closest.lives)) {
                                Effect effect = BaseTask.activeEffect;
                                Actor3 droid = Actor3.getInstance();
                                if (equalInt(
                                    effect.template.type,
                                    constants[10])) {
                                    Network.getInstance().removeEntry(
                                        effect.template.index);
                                    Network.getInstance().flush();
                                } else {
                                    // out of range: retarget at most every 1.5 seconds
                                    if ((!notEqualInt(
                                        effect.template.type,
                                        constants[2]) || equalInt(
                                        effect.template.type,
                                        constants[4]))
                                        && (!lessOrEqual(
                                            TrigMath.abs(droid.posX - closest.posX),
                                            effect.width + constants[11]) || greaterThan(
                                            TrigMath.abs(droid.posY - closest.posY),
                                            effect.height
                                                + constants[11]))
                                        && isPositive(compareLong(
                                            System.currentTimeMillis()
                                                - lastCheck,
                                            1500L))) {
                                        BaseTask
                                            .setTarget(closest);
                                        lastCheck = System
                                            .currentTimeMillis();
                                    }
                                    BaseTask.pathNodes.removeAllElements();
                                    BaseTask.targets.removeAllElements();
                                    BaseTask.targets.addElement(closest);
                                    Network.getInstance().removeEntry(
                                        effect.template.index);
                                    Network.getInstance().sendList(
                                        BaseTask.pathNodes,
                                        BaseTask.targets,
                                        constants[10]);
                                }
                                if (isNonNegative(compareLong(
                                    System.currentTimeMillis()
                                        - effect.lastTime,
                                    effect.period + 50L))) {
                                    effect.lastTime = System
                                        .currentTimeMillis();
                                    effect.visible = constants[2] != 0;
                                    if (isZero(GameEngine.debugMode ? 1
                                        : 0)) {
                                        droid.hasLineOfSight(
                                            Board.unitHandles[effect.template.index],
                                            constants[0]);
                                    }
                                }
                                lastTick = System
                                    .currentTimeMillis();
                            }
                        }
                    }
                }
            }
        }
    }

    private static boolean greaterThan(int paramInt1, int paramInt2) {
        return paramInt1 > paramInt2;
    }

    private static boolean isNonZero(int paramInt) {
        return paramInt != 0;
    }

    private static boolean lessOrEqual(int paramInt1, int paramInt2) {
        return paramInt1 <= paramInt2;
    }

    private static boolean isNonNegative(int paramInt) {
        return paramInt >= 0;
    }

    public final String toString() {
        return StringCipher.decrypt("");
    }

    static {
        Static.regClass(126);
        cinitclone();
    }

    public static void clears() {
    }

    private static int[] constants;

    private static boolean isZero(int paramInt) {
        return paramInt == 0;
    }

    private static boolean isNotNull(Object paramObject) {
        return paramObject != null;
    }

    private static boolean notEqualInt(int paramInt1, int paramInt2) {
        return paramInt1 != paramInt2;
    }

    private static void initConstants() {
        constants = new int[12];
        constants[0] = " ".length() & (" ".length() ^ 0xFFFFFFFF);
        constants[1] = 9 + 158 - 95 + 88;
        constants[2] = " ".length();
        constants[3] = 197 ^ 195 ^ (47 ^ 71);
        constants[4] = 3;
        constants[5] = -(~8654 & 9695) & (~20516 & 32767);
        constants[6] = 25 + 117 - 119 + 106;
        constants[7] = " ".length() + (6 ^ 63) - (140 ^ 147) + (71 ^ 61);
        constants[8] = -" ".length();
        constants[9] = -(~332 & 4445) & (~1056 & 16380);
        constants[10] = " ".length() + " ".length();
        constants[11] = 91 ^ 69;
    }

    private static boolean equalInt(int paramInt1, int paramInt2) {
        return paramInt1 == paramInt2;
    }

    private static boolean isPositive(int paramInt) {
        return paramInt > 0;
    }

    private static boolean lessThan(int paramInt1, int paramInt2) {
        return paramInt1 < paramInt2;
    }

    private static int compareLong(long paramLong1, long paramLong2) {
        return paramLong1 < paramLong2 ? -1 : paramLong1 == paramLong2 ? 0 : 1;
    }

    private static boolean isNull(Object paramObject) {
        return paramObject == null;
    }
}

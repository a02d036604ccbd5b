package app.game3;

public final class CooldownTask extends BaseTask {

    private long lastAttempt = 0;

    private long lastRefresh;

    private static boolean paused;

    private static boolean active;

    public final void onStart() {
        super.resetState();
        paused = constants[0] != 0;
        active = constants[0] != 0;
        lastRefresh = System.currentTimeMillis();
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
            // at most once every 30 seconds
            if (isNonNegative(compareLong(
                System.currentTimeMillis() - lastRefresh, 30000L))) {
                GameEngine.instance.logTimestamped(StringCipher.decrypt(""));
                lastRefresh = System.currentTimeMillis();
            }
            GameEngine
                .refreshPeriodically();
            if (isZero(paused ? 1 : 0) && isZero(active ? 1 : 0)) {
                if (equalInt(Config2.command,
                    constants[3])) {
                    paused = constants[2] != 0;
                    active = constants[0] != 0;
                } else {
                    if (notEqualInt(Config2.command,
                        GameEngine.mapId)) {
                        if (notEqualInt(Config2.command,
                            constants[1])
                            && notEqualInt(Config2.command,
                                constants[4])
                            && notEqualInt(Config2.command,
                                constants[5])) {
                            BaseTask.moveTo(
                                GameEngine.mapId,
                                GameEngine.zoneId,
                                constants[6], constants[6]);
                        } else {
                            try {
                                Thread.sleep(1000L);
                            } catch (InterruptedException e) {
                            }
                            BaseTask.halt();
                        }
                    } else if (notEqualInt(
                        Config2.screen,
                        GameEngine.zoneId)) {
                        BaseTask.showScreen(GameEngine.zoneId);
                    }
                }
            } else if (isNonZero(paused ? 1 : 0)
                && isZero(active ? 1 : 0)) {
                if (equalInt(Config2.command,
                    constants[1])) {
                    paused = constants[2] != 0;
                    active = constants[2] != 0;
                    Actor3
                        .moveCamera(Actor3.getInstance().posX,
                            Actor3.getInstance().posY
                                + constants[7]);
                    Actor3
                        .moveCamera(Actor3.getInstance().posX,
                            Actor3.getInstance().posY
                                + constants[7]);
                } else if (equalInt(Config2.command,
                    constants[3])) {
                    Actor3 target = Board.findUnit(constants[0]);
                    if (!equalInt(Actor3
                        .getInstance().posX, target.posX)
                        || notEqualInt(Actor3.getInstance().posY,
                            target.posY)) {
                        Actor3.moveCamera(target.posX, target.posY);
                        try {
                            Thread.sleep(1000L);
                        } catch (InterruptedException e) {
                        }
                        lastAttempt = System.currentTimeMillis();
                    } else {
                        // at most one attempt every two seconds
                        if (isNonNegative(compareLong(
                            System.currentTimeMillis() - lastAttempt,
                            2000L))) {
                            Board.removeUnit(constants[0]);
                            Network.getInstance().sendUnitCommand(
                                constants[0], constants[2],
                                constants[0]);
                            Network.getInstance().sendMessage(
                                (short) constants[8],
                                String.valueOf(SettingsScreen.startLevel));
                            GameScreen.resetSelection();
                            try {
                                Thread.sleep(3000L);
                            } catch (InterruptedException ex) {
                            }
                            lastAttempt = System.currentTimeMillis();
                        }
                    }
                }
            } else if (isNonZero(paused ? 1 : 0)
                && isNonZero(active ? 1 : 0)) {
                if (notEqualInt(Config2.command,
                    constants[1])) {
                    paused = constants[0] != 0;
                    active = constants[0] != 0;
                }
            }
        }
    }

    public final String toString() {
        return StringCipher.decrypt("");
    }

    static {
        Static.regClass(157);
        cinitclone();
    }

    public static void clears() {
    }

    private static int[] constants;

    public static void cinitclone() {
        initConstants();

        paused = constants[0] != 0;

        active = constants[0] != 0;
    }

    private static void initConstants() {
        constants = new int[9];
        constants[0] = (74 + 14 - 43 + 93 ^ 26 + 26 - -30 + 49)
            & (86 + 184 - 96 + 14 ^ 145 + 174 - 169 + 31 ^ 0 - " ".length());
        constants[1] = (89 ^ 58) + (99 ^ 33) - (29 ^ 87) + (61 ^ 120);
        constants[2] = " ".length();
        constants[3] = 47 ^ 65;
        constants[4] = (185 ^ 189) + (248 ^ 166) - (20 ^ 2) + (40 ^ 29);
        constants[5] = 92 + 101 - 52 + 8;
        constants[6] = 0 - " ".length();
        constants[7] = 190 ^ 153 ^ (88 ^ 27);
        constants[8] = ~21520 & 32732;
    }

    private static boolean isNonNegative(int paramInt) {
        return paramInt >= 0;
    }

    private static boolean isZero(int paramInt) {
        return paramInt == 0;
    }

    private static boolean notEqualInt(int paramInt1, int paramInt2) {
        return paramInt1 != paramInt2;
    }

    private static int compareLong(long paramLong1, long paramLong2) {
        return paramLong1 < paramLong2 ? -1 : paramLong1 == paramLong2 ? 0 : 1;
    }

    private static boolean equalInt(int paramInt1, int paramInt2) {
        return paramInt1 == paramInt2;
    }

    private static boolean isNonZero(int paramInt) {
        return paramInt != 0;
    }
}

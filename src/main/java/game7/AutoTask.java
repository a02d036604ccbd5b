package game7;

import java.util.Calendar;

public final class AutoTask extends Task {
    public static boolean stopped;
    public static boolean suspended;
    private boolean savedAlternate;
    private int targetId;
    private boolean retryOnFail;
    private boolean forced;
    private int savedTarget;
    private int savedBlock;
    private boolean busy;
    private int lastDay;
    private long lastRefreshTime;
    private long stateStartTime;
    public static boolean needsLogin;
    public int state;
    public int accountIndex;
    private static int[] constants;

    private static void initConstants() {
        constants = new int[56];
        constants[0] = 0;
        constants[1] = 1;
        constants[2] = -1;
        constants[3] = 11;
        constants[4] = 2;
        constants[5] = 5;
        constants[6] = 40;
        constants[7] = 60;
        constants[8] = 34;
        constants[9] = 32;
        constants[10] = 35;
        constants[11] = 52;
        constants[12] = 48;
        constants[13] = 14;
        constants[14] = 10;
        constants[15] = 15;
        constants[16] = 68;
        constants[17] = 38;
        constants[18] = 16;
        constants[19] = 50;
        constants[20] = 70;
        constants[21] = 67;
        constants[22] = 44;
        constants[23] = 43;
        constants[24] = 80;
        constants[25] = 41;
        constants[26] = 59;
        constants[27] = 24;
        constants[28] = 45;
        constants[29] = 100;
        constants[30] = 19;
        constants[31] = 17;
        constants[32] = 36;
        constants[33] = 54;
        constants[34] = 90;
        constants[35] = 143;
        constants[36] = 141;
        constants[37] = 3;
        constants[38] = 4;
        constants[39] = 12;
        constants[40] = -2;
        constants[41] = 30;
        constants[42] = 6;
        constants[43] = 72;
        constants[44] = 47;
        constants[45] = 21;
        constants[46] = 25;
        constants[47] = 29;
        constants[48] = 23;
        constants[49] = 9;
        constants[50] = 7;
        constants[51] = 91;
        constants[52] = 94;
        constants[53] = 105;
        constants[54] = 114;
        constants[55] = 125;
    }

    public final void process() {
        if (Task.isBlocked()) {
            Task.setBlocked(true);
            return;
        }

        // day of month, hour of day and minute
        Calendar now = MathUtil.getCalendar();
        int currentDay = now.get(5);
        int currentHour = now.get(11);
        int currentMinute = now.get(12);

        switch (state) {
            case 0: {
                if (!busy && targetId > 0) {
                    if (targetId != Config.currentScreen) {
                        queueStep(targetId, -2, -1, -1);
                        return;
                    }
                    World.setScene(5, 1, 0);
                    if (Client.isConnected()) {
                        busy = true;
                        screen = savedTarget;
                        slot = savedBlock;
                        alternate = savedAlternate;
                        active = false;
                        return;
                    }
                    return;
                }
                if (targetId < 0 && (!Config.isVisitable(Config.currentScreen) || Config.isSafeZone(Config.currentScreen))) {
                    targetId = Config.currentScreen;
                }
                // a new day starting at 2:30 moves on to the next state
                if (currentDay != lastDay && currentHour >= 2 && currentMinute >= 30) {
                    break;
                }
                if (screen == Config.currentScreen && (active || slot == Config.currentSlot)) {
                    if (Unit.autoEnabled && TaskManager.isActive() && Unit.getPartySize() < 5
                            && !Config.isRestricted(Config.currentScreen)) {
                        Task.cancel();
                        return;
                    }
                    if (forced || retryOnFail) {
                        Unit playerRef = Unit.getPlayer();
                        Unit nearestPlayer = World.entities.size() > 0 ? ((Entity) World.entities.firstElement()).owner : null;

                        tryForgeByForce:
                        {
                            if (forced && World.entities.size() > 0 && playerRef.role.type == 6) {
                                for (int effectIdx = 0; effectIdx < playerRef.effects.size(); effectIdx++) {
                                    TimedEffect eff = (TimedEffect) playerRef.effects.elementAt(effectIdx);
                                    if (eff == null || eff.animation.type != 4) {
                                        continue;
                                    }
                                    if (eff.isAlive()) {
                                        break tryForgeByForce;
                                    }
                                    for (int ei = 0; ei < World.entities.size(); ei++) {
                                        Entity ent = (Entity) World.entities.elementAt(ei);
                                        if (ent.id != playerRef.id && ent.owner != null && ent.owner.phase <= 0) {
                                            int origX = playerRef.x;
                                            int origY = playerRef.y;
                                            Unit.moveTo(ent.owner.x, ent.owner.y);
                                            Task.pauseFor(500L);
                                            Dispatcher.getInstance().removeId(ent.id);
                                            eff.startTime = System.currentTimeMillis();
                                            eff.visible = true;
                                            playerRef.useSkill((Unit) World.units.elementAt(eff.animation.code), 0);
                                            Task.pauseFor(1000L);
                                            Unit.moveTo(origX, origY);
                                            return;
                                        }
                                    }
                                    break tryForgeByForce;
                                }
                                break tryForgeByForce;
                            }
                        }

                        if (retryOnFail && isIdle() && nearestPlayer != null
                                && playerRef.role.type == 6) {
                            for (int effectIdx = 0; effectIdx < playerRef.effects.size(); effectIdx++) {
                                TimedEffect eff = (TimedEffect) playerRef.effects.elementAt(effectIdx);
                                if (eff != null && !eff.isAlive() && eff.animation.type == 2
                                        && (eff.animation.code < 67 || eff.animation.code > 72)
                                        && (eff.animation.code != 47 || nearestPlayer.phase < nearestPlayer.counter2 * Unit.maxAccel / 100)) {
                                    for (int mi = 0; mi < nearestPlayer.statuses.size(); mi++) {
                                        nearestPlayer.statuses.elementAt(mi);
                                    }
                                    int origX2 = playerRef.x;
                                    int origY2 = playerRef.y;
                                    Unit.moveTo(nearestPlayer.x, nearestPlayer.y);
                                    Dispatcher.getInstance().removeAt(eff.animation.code);
                                    Dispatcher.getInstance().clear();
                                    eff.startTime = System.currentTimeMillis();
                                    eff.visible = true;
                                    playerRef.useSkill((Unit) World.units.elementAt(eff.animation.code), 0);
                                    Task.pauseFor(1000L);
                                    Unit.moveTo(origX2, origY2);
                                    break;
                                }
                            }
                        }
                    } else {
                        setTarget(accountIndex, pickRoute(Unit.savedX, Unit.savedY, Unit.savedMap));
                        setPending(-1);
                    }
                    if (System.currentTimeMillis() - lastRefreshTime > 602000L) {
                        if (Unit.getPartySize() > 1) {
                            Post refreshPost = Unit.findSlot(38);
                            if (refreshPost != null) {
                                Dispatcher.getInstance().enqueue(refreshPost.count);
                                lastRefreshTime = System.currentTimeMillis();
                            }
                        }
                    }
                    return;
                }
                queueStep(screen, slot, delay, limit);
                return;
            }
            case 1: {
                if (TaskManager.homeLocation != null && !(System.currentTimeMillis() - stateStartTime >= 3600000L)) {
                    if (Config.currentScreen != 1 || Config.currentSlot != 21) {
                        queueStep(1, 21, -1, -1);
                        return;
                    }
                    MapEntry winFlag = Unit.findEntryById(1);
                    boolean atHome = Unit.getPlayer().location.equals(TaskManager.homeLocation);
                    if (needsLogin && atHome) {
                        advanceState();
                        Dispatcher.getInstance().sendMessage(StringDecoder.decode(""));
                        return;
                    }
                    if (winFlag == null) {
                        Unit neighbor = World.findUnit(25);
                        Unit.moveTo(neighbor.x, neighbor.y);
                        Client.setTimeout(300000L);
                        if (atHome) {
                            World.setScene(25, World.stage + 1, 0);
                            Client.reconnect();
                            Task.pauseFor(2000L);
                        }
                        return;
                    }
                    if (winFlag.used >= winFlag.capacity) {
                        World.setScene(25, World.stage + 1, 2);
                        Client.retry();
                        Task.pauseFor(2000L);
                        return;
                    }
                    if (atHome) {
                        AutoAction loginAction = TaskManager.loginAction;
                        loginAction.resetState();
                        loginAction.alternate = true;
                        TaskManager.start(loginAction);
                        Dispatcher.getInstance().sendMessage(StringDecoder.decode("") + loginAction.screen + " " + loginAction.slot + " " + loginAction.option);
                    }
                    return;
                }
                advanceState();
                return;
            }
            case 2: {
                if (Unit.getPlayer().level < 30) {
                    advanceState();
                    return;
                }
                if (System.currentTimeMillis() - stateStartTime >= 10800000L) {
                    advanceState();
                    return;
                }
                if (!busy) {
                    if (Config.currentScreen != 1 || Config.currentSlot != 21) {
                        queueStep(1, 21, -1, -1);
                        return;
                    }

                    if (Unit.tier <= 50) {
                        int floorNum = Unit.tier == 50 ? 29 : 23 + Unit.tier / 10;
                        int owned = Unit.countItem(floorNum);
                        int keepCount;
                        if (owned >= 2) {
                            keepCount = 0;
                        } else {
                            keepCount = 2 - owned;
                        }

                        // tops the tier's item up to two
                        if (keepCount > 0) {
                            World.setScene(4, 0, 0);
                            if (Unit.tier == 50) {
                                Dispatcher.getInstance().buyItem(9, 7, keepCount);
                            } else {
                                Dispatcher.getInstance().buyItem(9, Unit.tier / 10, keepCount);
                            }
                            Client.disconnect();
                        }
                    }

                    // day of week is Monday
                    if (now.get(7) == 2) {
                        World.setScene(24, 1, 0);
                        Task.pauseFor(2000L);
                    }

                    busy = true;
                    int playerScene = Unit.getPlayer().level;

                    if (playerScene >= 90) {
                        Client.close();
                        TaskManager.start(new AutoMover2());
                        stopped = true;
                        return;
                    }

                    int targetScreen;
                    if (playerScene < 40) {
                        targetScreen = 91;
                    } else if (playerScene < 50) {
                        targetScreen = 94;
                    } else if (playerScene < 60) {
                        targetScreen = 105;
                    } else if (playerScene < 70) {
                        targetScreen = 114;
                    } else {
                        targetScreen = 125;
                    }

                    screen = targetScreen;
                    active = true;
                    alternate = false;

                    if (playerScene >= 60 && playerScene < 70) {
                        if (World.entities.size() > 1) {
                            Dispatcher.getInstance().flush();
                        }
                        return;
                    }
                    if (TaskManager.homeLocation != null) {
                        Client.close();
                        return;
                    }
                    break;
                }

                if (!stopped) {
                    if (Config.currentScreen == screen) {
                        setTarget(-1, -1);
                        setPending(-1);
                        return;
                    }
                    queueStep(screen, -2, -1, -1);
                    return;
                }
                if (!Config.isSafeZone(Config.currentScreen)) {
                    return;
                }
                World.setScene(0, 2, 0);
                Dispatcher.getInstance().confirm();
                busy = false;
                stopped = false;
                if (!suspended) {
                    return;
                }
                break;
            }
            case 3: {
                if (busy) {
                    advanceState();
                    return;
                }

                if (Config.currentScreen != 1 || Config.currentSlot != 21) {
                    queueStep(1, 21, -1, -1);
                    return;
                }

                World.setScene(5, 1, 0);
                if (Client.isConnected()) {
                    // day of week is Monday
                    if (now.get(7) == 2) {
                        World.setScene(24, 1, 0);
                        Task.pauseFor(2000L);
                    }
                    busy = true;
                }
                return;
            }
            default:
                return;
        }
        advanceState();
    }

    public final void handleMessage(String reason) {
        if (TaskManager.homeLocation == null || Config.isRestricted(screen) || !reason.startsWith(StringDecoder.decode(""))) {
            return;
        }
        if (!(Unit.getPlayer().location.equals(TaskManager.homeLocation))) {
            TaskManager.start(new RecordRunner(targetId));
            return;
        }

        int locationHash = Unit.getPlayer().level;
        SyncVector clickCoords = new SyncVector();
        SyncVector dragCoords = new SyncVector();

        if (locationHash >= constants[6] && locationHash <= constants[7]) {
            if (reason.indexOf(StringDecoder.decode("")) > 0) {
                clickCoords.addElement(new Integer(constants[8]));
                dragCoords.addElement(new Integer(constants[9]));
            }
            if (reason.indexOf(StringDecoder.decode("")) > 0) {
                clickCoords.addElement(new Integer(constants[10]));
                dragCoords.addElement(new Integer(constants[9]));
            }
            if (reason.indexOf(StringDecoder.decode("")) > 0) {
                clickCoords.addElement(new Integer(constants[11]));
                dragCoords.addElement(new Integer(constants[12]));
            }
            if (reason.indexOf(StringDecoder.decode("")) > 0) {
                clickCoords.addElement(new Integer(constants[13]));
                dragCoords.addElement(new Integer(constants[14]));
            }
            if (reason.indexOf(StringDecoder.decode("")) > 0) {
                clickCoords.addElement(new Integer(constants[13]));
                dragCoords.addElement(new Integer(constants[14]));
            }
            if (reason.indexOf(StringDecoder.decode("")) > 0) {
                clickCoords.addElement(new Integer(constants[15]));
                dragCoords.addElement(new Integer(constants[14]));
            }
            if (reason.indexOf(StringDecoder.decode("")) > 0) {
                clickCoords.addElement(new Integer(constants[16]));
                dragCoords.addElement(new Integer(constants[17]));
            }
            if (reason.indexOf(StringDecoder.decode("")) > 0) {
                clickCoords.addElement(new Integer(constants[18]));
                dragCoords.addElement(new Integer(constants[14]));
            }
        }

        if (locationHash >= constants[19] && locationHash <= constants[20]) {
            if (reason.indexOf(StringDecoder.decode("")) > 0) {
                clickCoords.addElement(new Integer(constants[21]));
                dragCoords.addElement(new Integer(constants[17]));
            }
            if (reason.indexOf(StringDecoder.decode("")) > 0) {
                clickCoords.addElement(new Integer(constants[22]));
                dragCoords.addElement(new Integer(constants[23]));
            }
        }

        if (locationHash >= constants[7] && locationHash <= constants[24]) {
            if (reason.indexOf(StringDecoder.decode("")) > 0) {
                clickCoords.addElement(new Integer(constants[25]));
                dragCoords.addElement(new Integer(constants[23]));
            }
            if (reason.indexOf(StringDecoder.decode("")) > 0) {
                clickCoords.addElement(new Integer(constants[26]));
                dragCoords.addElement(new Integer(constants[17]));
            }
            if (reason.indexOf(StringDecoder.decode("")) > 0) {
                clickCoords.addElement(new Integer(constants[27]));
                dragCoords.addElement(new Integer(constants[17]));
            }
            if (reason.indexOf(StringDecoder.decode("")) > 0) {
                clickCoords.addElement(new Integer(constants[28]));
                dragCoords.addElement(new Integer(constants[23]));
            }
        }

        if (locationHash >= constants[20] && locationHash <= constants[29]) {
            if (reason.indexOf(StringDecoder.decode("")) > 0) {
                clickCoords.addElement(new Integer(constants[30]));
                dragCoords.addElement(new Integer(constants[31]));
            }
            if (reason.indexOf(StringDecoder.decode("")) > 0) {
                clickCoords.addElement(new Integer(constants[32]));
                dragCoords.addElement(new Integer(constants[17]));
            }
            if (reason.indexOf(StringDecoder.decode("")) > 0) {
                clickCoords.addElement(new Integer(constants[33]));
                dragCoords.addElement(new Integer(constants[23]));
            }
        }

        if (locationHash >= constants[34]) {
            if (reason.indexOf(StringDecoder.decode("")) > 0) {
                clickCoords.addElement(new Integer(constants[35]));
                dragCoords.addElement(new Integer(targetId));
            }
            if (reason.indexOf(StringDecoder.decode("")) > 0) {
                clickCoords.addElement(new Integer(constants[36]));
                dragCoords.addElement(new Integer(targetId));
            }
        }

        if (clickCoords.size() > 0) {
            TaskManager.start(new RecordRunner(clickCoords, dragCoords, targetId));
        }
    }

    public final String toString() {
        if (retryOnFail && forced) return StringDecoder.decode("");
        if (retryOnFail) return StringDecoder.decode("");
        if (forced) return StringDecoder.decode("");
        if (accountIndex >= 0 && accountIndex < Actor.cells.length) {
            return StringDecoder.decode("") + Actor.cells[accountIndex].drift;
        }
        return StringDecoder.decode("");
    }

    public final boolean isRunningTask() {
        return TaskManager.currentTask instanceof AutoTask && state == 2 && Unit.getPlayer().level >= 60 && Unit.getPlayer().level < 70;
    }

    public final void setup(int accountIdx, int screenRef, int slotIdx, boolean retry, boolean force) {
        super.resetState();
        screen = screenRef;
        slot = slotIdx;
        accountIndex = accountIdx;
        retryOnFail = retry;
        forced = force;
        state = 0;
        lastRefreshTime = 0L;
        busy = true;
        targetId = -1;
        Calendar now = MathUtil.getCalendar();
        // before 2 o'clock still counts as the previous day
        lastDay = now.get(11) < 2 ? now.get(5) - 1 : now.get(5);
    }

    public final void advanceState() {
        if (state == 0) {
            lastDay = MathUtil.getCalendar().get(5);
            if (Config.isRestricted(screen)) return;
            state = 2;
            stateStartTime = System.currentTimeMillis();
            savedTarget = screen;
            savedBlock = slot;
            savedAlternate = alternate;
            busy = false;
            stopped = false;
            suspended = false;
        } else if (state == 1) {
            state = 3;
            stateStartTime = System.currentTimeMillis();
            busy = false;
        } else if (state == 2) {
            state = 1;
            stateStartTime = System.currentTimeMillis();
            needsLogin = false;
        } else if (state == 3) {
            state = 0;
            busy = false;
            TaskManager.reset();
        } else if (state == 4) {
            state = 0;
            busy = false;
        }
    }

    public final void reset() {
        lastRefreshTime = 0L;
        super.reset();
    }

    public static void clears() {
    }

    public static void initStatics() {
        initConstants();
    }

    static {
        Static.regClass(74);
        initStatics();
    }

    // Written from the callers: members they use that this class lacked.
    public boolean active;
    public boolean alternate;
    public short delay;
    public int limit;
    public int screen;
    public int slot;

    public static void cinitclone() {
    }

    public int pickRoute(Object a0, Object a1, Object a2) {
        return 0;
    }

    /** The travel to a map and zone (Task.travel). */
    public void queueStep(int map, int zone, int x, int y) {
        travel(map, zone, x, y);
    }

    /** The item kind the farming gathers (waitFrames). */
    public void setPending(int kind) {
        waitFrames(kind);
    }

    /** The farming at the spot (startAction). */
    public void setTarget(int kind, int mode) {
        startAction(kind, mode);
    }
}

package game7;

public final class Autopilot extends Task {

    private static int[] c;

    private static boolean pending;
    private static boolean active;
    private long lastTickTime = 0;
    private long lastSwapTime;
    private long lastScanTime;
    private long lastMoveTime;

    public final void tick() {
        int state;
        if (Task.isRunning()) {
            state = GameState.state;
            if (state == c[1]) {
                try {
                    Thread.sleep(500L);
                    return;
                } catch (InterruptedException e) {
                    return;
                }
            }
            Task.setRunning(c[2] != 0);
            return;
        }
        if (pending == (c[0] != 0) && active == (c[0] != 0)) {
            state = GameState.state;
            if (state == c[3]) {
                pending = c[2] != 0;
                active = c[0] != 0;
                return;
            }
            state = GameState.state;
            if (state == ClientLoop.lapCounter) {
                state = GameState.option;
                if (state == ClientLoop.mouseButton) {
                    Unit target = World.findUnit(c[0]);
                    state = Unit.getCurrent().posX;
                    if (state == target.posX) {
                        state = Unit.getCurrent().posY;
                        if (state == target.posY) {
                            for (int i = c[0]; i < World.units.size(); i++) {
                                String[] alternates = ClientLoop.split(ClientLoop.dataPath, "");
                                for (int j = c[0]; j < alternates.length; j++) {
                                    if (alternates[j].equals(((Unit) World.units.elementAt(i)).displayName)) {
                                        if (System.currentTimeMillis() - lastSwapTime >= 5000L) {
                                            World.moveUnit(c[0], c[4], c[0]);
                                            Dispatcher.getInstance().send((short) c[5], alternates[j]);
                                            GameScreen2.resetSelection();
                                            lastSwapTime = System.currentTimeMillis();
                                        }
                                    }
                                }
                            }
                            return;
                        }
                    }
                    Unit.moveTo(target.posX, target.posY);
                    try {
                        Thread.sleep(1000L);
                    } catch (InterruptedException e) {
                    }
                    return;
                }
            }
            state = GameState.state;
            if (state != ClientLoop.lapCounter) {
                state = GameState.state;
                if (state != c[1]) {
                    state = GameState.state;
                    if (state != c[6]) {
                        state = GameState.state;
                        if (state != c[7]) {
                            moveWithin(ClientLoop.lapCounter, ClientLoop.mouseButton, c[8], c[8]);
                            return;
                        }
                    }
                }
                try {
                    Thread.sleep(1000L);
                } catch (InterruptedException e) {
                }
                Task.stop();
                return;
            }
            Task.setMode(ClientLoop.mouseButton);
            return;
        }
        if (pending != (c[0] != 0) && active == (c[0] != 0)) {
            state = GameState.state;
            if (state == c[1]) {
                lastScanTime = System.currentTimeMillis();
                pending = c[2] != 0;
                active = c[2] != 0;
                return;
            }
            state = GameState.state;
            if (state == c[3]) {
                Unit target = World.findUnit(c[0]);
                state = Unit.getCurrent().posX;
                if ((state != target.posX) || (!(Unit.getCurrent().posY == target.posY))) {
                    Unit.moveTo(target.posX, target.posY);
                    try {
                        Thread.sleep(1000L);
                    } catch (InterruptedException e) {
                        lastTickTime = System.currentTimeMillis();
                        return;
                    }
                    lastTickTime = System.currentTimeMillis();
                    return;
                }
                if (System.currentTimeMillis() - lastTickTime >= 3000L) {
                    World.removeUnit(c[0]);
                    Dispatcher.getInstance().sendAt(c[0], c[2], c[0]);
                    Dispatcher.getInstance().send((short) c[9], String.valueOf(SettingsForm.startLevel));
                    GameScreen2.resetSelection();
                    try {
                        Thread.sleep(3000L);
                    } catch (InterruptedException e) {
                        lastTickTime = System.currentTimeMillis();
                        return;
                    }
                    lastTickTime = System.currentTimeMillis();
                    return;
                }
                return;
            }
            return;
        }
        if (pending == (c[2] != 0) && active == (c[2] != 0)) {
            state = GameState.state;
            if (state != c[1]) {
                pending = c[0] != 0;
                active = c[0] != 0;
                lastScanTime = System.currentTimeMillis();
                return;
            }
            if (System.currentTimeMillis() - lastScanTime < 59000L) {
                return;
            }
            // The outer loop keeps going, so a match in a later unit replaces an earlier one.
            Unit target = null;
            for (int i = c[0]; i < World.units.size(); i++) {
                String[] alternates = ClientLoop.split(ClientLoop.dataPath, "");
                for (int j = c[0]; j < alternates.length; j++) {
                    if (!((Unit) World.units.elementAt(i)).displayName.equals(alternates[j])) {
                        continue;
                    }
                    target = (Unit) World.units.elementAt(i);
                    break;
                }
            }
            if (target == null) {
                pending = c[0] != 0;
                active = c[0] != 0;
                lastScanTime = System.currentTimeMillis();
                return;
            }
            if (Task.activeEffect != null && target.selected) {
                TimedEffect effect = Task.activeEffect;
                Unit player = Unit.getCurrent();
                int animKind = effect.animation.kind;
                if (animKind == c[10]) {
                    Dispatcher.getInstance().release(effect.animation.slot);
                    Dispatcher.getInstance().clear();
                } else {
                    if (animKind == c[2] || animKind == c[4]) {
                        int dx = MathUtil.abs(player.posX - target.posX);
                        // Only select again when the target is out of the effect's reach.
                        if (dx > effect.offsetY + c[11]
                                || MathUtil.abs(player.posY - target.posY) > effect.height + c[11]) {
                            long moveDelay = System.currentTimeMillis() - lastMoveTime;
                            if (moveDelay > 1500L) {
                                Task.approach(target);
                                lastMoveTime = System.currentTimeMillis();
                            }
                        }
                    }
                    Task.selectedUnits.removeAllElements();
                    Task.targetUnits.removeAllElements();
                    Task.targetUnits.addElement(target);
                    Dispatcher.getInstance().release(effect.animation.slot);
                    Dispatcher.getInstance().send(Task.selectedUnits, Task.targetUnits, c[10]);
                }
                long elapsed = System.currentTimeMillis() - effect.startTime;
                if (elapsed >= effect.duration + 50L) {
                    effect.startTime = System.currentTimeMillis();
                    effect.visible = c[2] != 0;
                    if (ClientLoop.dirty == (c[0] != 0)) {
                        player.isReachable(World.unitIds[effect.animation.slot], c[0]);
                    }
                }
                lastActionTime = System.currentTimeMillis();
            }
        }
    }

    public final void restart() {
        super.reset();
        pending = c[0] != 0;
        active = c[0] != 0;
    }

    public final String toString() {
        return StringDecoder.decode("");
    }

    static {
        Static.regClass(126);
        cinitclone();
    }

    private static void initConstants() {
        c = new int[12];
        c[0] = 0;
        c[1] = 160;
        c[2] = 1;
        c[3] = 110;
        c[4] = 3;
        c[5] = 11211;
        c[6] = 129;
        c[7] = 149;
        c[8] = -1;
        c[9] = 11212;
        c[10] = 2;
        c[11] = 30;
    }

    public static void cinitclone() {
        initConstants();
        pending = c[0] != 0;
        active = c[0] != 0;
    }

    public static void clears() {
    }

    // Written from the callers: members they use that this class lacked.
    public long lastActionTime;

    /** The travel to a map and zone (Task.travel). */
    public void moveWithin(int map, int zone, int x, int y) {
        travel(map, zone, x, y);
    }
}

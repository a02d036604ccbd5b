package game2;

public final class Timer extends Task
{
    private long lastLogTime;
    private static int[] constants;

    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }

    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }

    @Override
    protected final void step() {
        if (isNonZero(Task.isLoaded() ? 1 : 0)) {
            Task.setLoaded(Timer.constants[4] != 0);
            try {
                Thread.sleep(1500L);
            }
            catch (InterruptedException ex) {
            }
            return;
        }
        if (isEqual(targetMap, GameState.mapId) && isEqual(targetZone, GameState.zoneId)) {
            // walk back to the stored spot, or remember the current one if none is stored
            if (!isEqual(Unit.getInstance().posX, CommandHandler.homeX) || notEquals(Unit.getInstance().posY, CommandHandler.homeY)) {
                if (notEquals(CommandHandler.homeX, Timer.constants[0]) && notEquals(CommandHandler.homeY, Timer.constants[0])) {
                    Unit.setViewPosition(CommandHandler.homeX, CommandHandler.homeY);
                }
                else {
                    CommandHandler.homeX = Unit.getInstance().posX;
                    CommandHandler.homeY = Unit.getInstance().posY;
                }
                try {
                    Thread.sleep(500L);
                    return;
                }
                catch (InterruptedException ex) {
                    return;
                }
            }
            CommandHandler.update();
            if (isNonNegative(compare(System.currentTimeMillis() - this.lastLogTime, 30000L))) {
                final CommandHandler instance = CommandHandler.instance;
                CommandHandler.logEvent(StringDecryptor.decode(""));
                this.lastLogTime = System.currentTimeMillis();
            }
        }
        else {
            applyState(targetMap, targetZone, targetX, targetY);
        }
    }

    public static void clears() {
    }

    public final void prepare() {
        super.reset();
        if (!notEquals(CommandHandler.homeMap, Timer.constants[0]) || !notEquals(CommandHandler.homeX, Timer.constants[0]) || isEqual(CommandHandler.homeY, Timer.constants[0])) {
            CommandHandler.homeMap = Timer.constants[1];
            CommandHandler.homeX = Timer.constants[2];
            CommandHandler.homeY = Timer.constants[3];
        }
        targetMap = CommandHandler.homeMap;
        targetZone = CommandHandler.homeZone;
        targetInfo = GameState.lookupMap(CommandHandler.homeMap);
    }

    static {
        Static.regClass(120);
        cinitclone();
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static boolean notEquals(final int n, final int n2) {
        return n != n2;
    }

    private static int compare(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }

    private static void initConstants() {
        constants = new int[5];
        Timer.constants[0] = -" ".length();
        Timer.constants[1] = 70;
        Timer.constants[2] = 1500;
        Timer.constants[3] = 528;
        Timer.constants[4] = " ".length();
    }

    public static void cinitclone() {
        initConstants();
    }

    @Override
    public final String toString() {
        return StringDecryptor.decode("");
    }
}

package app.game;

public final class StartupScreen extends BaseTask {

    private long lastTime;
    private static int[] constants;

    static {
        Static.regClass(120);
        cinitclone();
    }

    private static boolean isNonNegative(int value) { return value >= 0; }

    private static boolean isEqual(int a, int b) { return a == b; }

    private static void initConstants() {
        constants = new int[5];
        constants[0] = -" ".length();
        constants[1] = 0x3E ^ 0x78;
        constants[2] = ~0x22 & 0x5FE;
        constants[3] = -(~0x1018 & 0x3CDA) & (~0x5122 & 0x7FF3);
        constants[4] = " ".length();
    }

    public static void cinitclone() {
        initConstants();
    }

    private static int compare(long a, long b) { return a < b ? -1 : (a == b ? 0 : 1); }

    public final void run() {
        super.prepare();
        // Unset values fall back to the defaults.
        if (!notEquals(CommandHandler.retryCount, constants[0]) || !notEquals(CommandHandler.limitD, constants[0]) || isEqual(CommandHandler.limitE, constants[0])) {
            CommandHandler.retryCount = constants[1];
            CommandHandler.limitD = constants[2];
            CommandHandler.limitE = constants[3];
        }
        this.retryCount = CommandHandler.retryCount;
        this.playerCount = CommandHandler.playerCount;
        this.configValue = Config.getValue(CommandHandler.retryCount);
    }

    public final String toString() {
        return StringDecryptor.decode("");
    }

    protected final void updateScreen() {
        if (isNonZero(BaseTask.isBlocked() ? 1 : 0)) {
            BaseTask.setBlocked(constants[4] != 0);
            try {
                Thread.sleep(1500L);
            } catch (InterruptedException ex) {
                // ignore
            }
        } else {
            if (isEqual(this.retryCount, Config.currentMap) && isEqual(this.playerCount, Config.limitValue)) {
                if (isEqual(Unit.getInstance().posX, CommandHandler.limitD) && !notEquals(Unit.getInstance().posY, CommandHandler.limitE)) {
                    CommandHandler.maybeRefresh();
                    if (isNonNegative(compare(System.currentTimeMillis() - this.lastTime, 30000L))) {
                        CommandHandler.instance.logEntry(StringDecryptor.decode(""));
                        this.lastTime = System.currentTimeMillis();
                    }
                    return;
                }
                if (!notEquals(CommandHandler.limitD, constants[0]) || !notEquals(CommandHandler.limitE, constants[0])) {
                    CommandHandler.limitD = Unit.getInstance().posX;
                    CommandHandler.limitE = Unit.getInstance().posY;
                } else {
                    Unit.tryMoveTo(CommandHandler.limitD, CommandHandler.limitE);
                }
                try {
                    Thread.sleep(500L);
                } catch (InterruptedException ex) {
                    // ignore
                }
                return;
            }
            this.goTo(this.retryCount, this.playerCount, this.fallbackA, this.fallbackB);
        }
    }

    private static boolean notEquals(int a, int b) { return a != b; }

    private static boolean isNonZero(int value) { return value != 0; }

    public static void clears() {

    }

}

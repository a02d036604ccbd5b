package game2;

/**
 * Each tick checks a running task and the debug-drawing flag. When a task is running with debug
 * drawing on, it flushes the shared Compressor and calls Task.setRunning(true). Whenever debug
 * drawing is on, whether or not a task was running, it then navigates toward SettingsScreen.valueB
 * and valueC, passing -1 for both trailing arguments.
 */
public final class AutoLogin extends Task {

    private static int[] constants;

    @Override
    public final String toString() {
        return StringDecryptor.decode("");
    }

    public static void initStatics() {
        initConstants();
    }

    private static void initConstants() {
        // Index 0 holds 1 and becomes the boolean true passed to setRunning. Index 1 holds -1 and
        // is used for both trailing navigate arguments.
        AutoLogin.constants = new int[2];
        AutoLogin.constants[0] = 1;
        AutoLogin.constants[1] = -1;
    }

    @Override
    public final void tick() {
        if (isNonZero(Task.isRunning() ? 1 : 0) && isNonZero(Unit.drawDebug ? 1 : 0)) {
            Compressor.getInstance().flush();
            Task.setRunning(AutoLogin.constants[0] != 0);
        }
        if (isNonZero(Unit.drawDebug ? 1 : 0)) {
            this.navigate(SettingsScreen.valueB, SettingsScreen.valueC, AutoLogin.constants[1], AutoLogin.constants[1]);
        }
    }

    public static void clear() {
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    static {
        // Static setup must finish before tick runs, because tick reads the constants array and
        // would fail on null before it is built.
        Static.regClass(14);
        initStatics();
    }
}

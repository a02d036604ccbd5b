/*
 * Runnable that logs in and retries. Each pass shows a modal status popup with the user name,
 * resets and then advances the login progress bar, sends the stored credentials with a fixed
 * client version string, and waits. It loops while Login.retrying stays set and
 * GameCanvas.awaitedObject differs from World.activeObject.
 */
package game;

public final class LoginTask implements Runnable
{
	private static String username;
	private static String password;

	private static int[] flags;

    static {
        Static.regClass(156);
        cinitclone();
    }

    private static boolean isSame(final Object first, final Object second) {
        return first == second;
    }

    public static void cinitclone() {
        initFlags();
    }

    private static void initFlags() {
        flags = new int[2];
        flags[0] = ~0x3C09 & 0x3DFD;
        flags[1] = " ".length();
    }

    private static boolean isNonZero(final int value) {
        return value != 0;
    }

    /**
     * Writes static fields, so each new task replaces the credentials that any earlier task reads.
     */
    LoginTask(final String username, final String password)
	{
		LoginTask.username = username;
		LoginTask.password = password;
	}

	public final void run()
	{
		while (true)
		{
			try
			{
				final String name = "Login: " + LoginTask.username;
				GameCanvas.statusPopup.duration = flags[0];
				GameCanvas.statusPopup.show(name, null, null, null);
				GameCanvas.activePopup = GameCanvas.statusPopup;
				GameCanvas.statusPopup.modal = flags[1] != 0;

				Login.progress.reset();
				Thread.sleep(1000);
				Login.progress.set(Login.stepValue, Login.stepTotal);
				Connection.getInstance().login(LoginTask.username, LoginTask.password, "1.8.8");
				Login.waitFor(5000);
			}
			catch (InterruptedException e) { final InterruptedException ite = e; e.printStackTrace(); }

			// An interrupted sleep skips the rest of that pass, but both exit checks still run.
			if (!isNonZero(Login.retrying ? 1 : 0)) break;
			if (isSame(GameCanvas.awaitedObject, World.activeObject)) break;
		}
	}

    public static void clears() {
        flags = null;
        password = null;
        username = null;
    }
}

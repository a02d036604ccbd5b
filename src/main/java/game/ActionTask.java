/*
 * Runnable that performs one game action for a fixed slot each time it runs. If an actor with a
 * fixed id exists and is not in a particular mode, the player walks toward it when it is too far
 * away, and the action is sent with the default target. Otherwise the task acts only in a few
 * specific locations, where the nearest object of one of two kinds becomes the target. It then
 * sends the action, refreshes the scene and pauses briefly.
 */
package game;

public final class ActionTask implements Runnable
{
	private final int slot;

	/**
	 * Filled by the static block through cinitclone; after clears sets it to null, run fails until
	 * cinitclone is called again.
	 */
	private static int[] constants;

    static {
        Static.regClass(155);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }

    private static boolean notEqual(final int left, final int right) {
        return left != right;
    }

    public ActionTask(final int slot)
	{
		this.slot = slot;
	}

    private static void initConstants() {
        constants = new int[12];
        constants[0] = 7 + 118 - 53 + 80 ^ 24 + 59 - -37 + 29;
        constants[1] = -" ".length();
        constants[2] = 0x53 ^ 0x63 ^ (0x3d ^ 2);
        constants[3] = 95 + 33 - -42 + 16 ^ 51 + 35 - 2 + 88;
        constants[4] = 0xe4 ^ 0x87;
        constants[5] = 0x14 ^ 0xb ^ (0x2f ^ 0x57);
        constants[6] = 72 + 64 - 132 + 130;
        constants[7] = 21 + 29 - 0 + 85;
        constants[8] = 40 + 24 - 46 + 118;
        constants[9] = 73 + 116 - 124 + 72;
        constants[10] = 0x75 ^ 0x50;
        constants[11] = 0x35 ^ 0x60 ^ (0x2a ^ 0x5c);
    }

    private static boolean isAtMost(final int left, final int right) {
        return left <= right;
    }

    private static boolean isNegative(final int value) {
        return value < 0;
    }

    private static boolean isGreater(final int left, final int right) {
        return left > right;
    }

    private static boolean isNotNull(final Object obj) {
        return obj != null;
    }

    public final void run()
	{
		final Actor t = World.findActor(constants[0]);
		int w = constants[1];
		if (isNotNull(t) && notEqual(t.mode, constants[2]))
		{
			// The player moves when either of the two coordinate gaps exceeds constants[3].
			if (!ActionTask.isAtMost(Math.abs(t.posX - Actor.getInstance().posX), constants[3]) || isGreater(Math.abs(t.x - Actor.getInstance().x), constants[3]))
			{
				Actor.moveTo(t.posX, t.x);
			}
		}
		else
		{
			if (notEqual(Scene.locationId, constants[4]) && notEqual(Scene.locationId, constants[5]) && notEqual(Scene.locationId, constants[6]) && notEqual(Scene.locationId, constants[7]) && notEqual(Scene.locationId, constants[8]) && notEqual(Scene.locationId, constants[9])) return;
			w = Actor.findNearest(constants[10]);
			// Falls back to the second kind; if both lookups are negative, nothing is sent.
			if (isNegative(w)) w = Actor.findNearest(constants[11]);
			if (ActionTask.isNegative(w)) return;
		}
		Connection.getInstance().sendAction(this.slot, w);
		Scene.refresh();
		// An interruption only prints the stack trace, and run still returns normally.
		try { Thread.sleep(100); } catch (InterruptedException e) { final InterruptedException ite = e; e.printStackTrace(); }
	}

    public static void clears() {
        constants = null;
    }
}

/*
 * Walks indexes 0 to 29. For each index other than Session.selectedIndex, when
 * GameData.findPlayer(13) returns a player, it moves the local player toward that player if
 * needed, calls Connection.request(i, -1), refreshes Session and sleeps 1 ms. After each index it
 * scans GameData.actors and ends the task once any actor faces left, has lives above zero and has
 * a non-null state.
 */
package game;

public final class FollowTask implements Runnable {

	private static int[] constants;

	static {
		Static.regClass(142);
		cinitclone();
	}

	private static boolean isAtMost(final int least, final int least_0) {
		return least <= least_0;
	}

	private static boolean isNonZero(final int nonZero) {
		return nonZero != 0;
	}

	private static boolean isPositive(final int positive) {
		return positive > 0;
	}

	@Override
	public final void run() {
		// The table holds 0, 30, 13, 22 and -1: loop start, index count, findPlayer argument,
		// distance limit and request argument.
		for (int i = constants[0]; isLess(i, constants[1]); ++i) {
			sleepBlock: {
				Player player = null;
				if ((isNotEqual(Session.selectedIndex, i))
						&& (isSet(player = GameData.findPlayer(constants[2])))) {
					// Move only when the other player is too far away on either axis
					if (!isAtMost(Math.abs(player.posX - Player.getInstance().posX), constants[3])
							|| isGreater(Math.abs(player.x - Player.getInstance().x), constants[3])) {
						Player.moveToward(player.posX, player.x);
						"".length();
					}
					Connection.getInstance().request(i, constants[4]);
					Session.refresh();
					try {
						Thread.sleep(1L);
					} catch (InterruptedException e) {
						"".length();
						// An interrupt during the sleep leaves only this block; the actor scan and
						// the remaining indexes still run.
						break sleepBlock;
					}
					"".length();
					if ("  ".length() <= 0) {
						return;
					}
				}
			}
			int j = constants[0];
			while (isLess(j, GameData.actors.size())) {
				final Actor actor = (Actor) GameData.actors
						.elementAt(j);
				if (isNonZero(actor.facingLeft ? 1 : 0)
						&& isPositive(actor.lives) && isSet(actor.state)) {
					return;
				}
				++j;
				"".length();
				if ("   ".length() != "   ".length()) {
					return;
				}
			}
		}
	}

	private static boolean isLess(final int less, final int less_0) {
		return less < less_0;
	}

	private static boolean isSet(final Object a) {
		return a != null;
	}

	private static boolean isNotEqual(final int notEqual, final int notEqual_0) {
		return notEqual != notEqual_0;
	}

	public static void cinitclone() {
		initTable();
	}

	private static boolean isGreater(final int greater, final int greater_0) {
		return greater > greater_0;
	}

	private static void initTable() {
		constants = new int[5];
		constants[0] = (121 + 129 - 196 + 76 ^ 7 + 52 - 14 + 90)
				& (0xb6 ^ 0x86 ^ (0x92 ^ 0xa7) ^ -" ".length());
		constants[1] = 14 + 141 - -30 + 1 ^ 129 + 34 - 11 + 12;
		constants[2] = 0x9f ^ 0x92;
		constants[3] = 0x51 ^ 0x47;
		constants[4] = -" ".length();
	}

	public static void clears() {
		constants = null;
	}

}

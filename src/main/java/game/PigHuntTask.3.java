/*
 * Automated task that keeps the current player hunting on one map. It stops when hp is zero or
 * less. It goes back when the player is off the expected phase or at the end of its path. If the
 * player is on another map, it travels to the target map; otherwise it finds and attacks a target.
 * After attacking, it uses one item when mana is low and another when health falls below a
 * fraction of maximum, unless a matching timed effect still has time left.
 */
package game;

public final class PigHuntTask extends AutoTask
{
	private static int[] constants;
	
	static  // initializer
	{
		Static.regClass(159);
		cinitclone();
	}
	
	public PigHuntTask()
	{
		super.init();
	}
	
	private static boolean isLess(final int lhs, final int rhs)
	{
		return lhs < rhs;
	}
	
	private static boolean isEqual(final int lhs, final int rhs)
	{
		return lhs == rhs;
	}
	
	private static boolean isNonPositive(final int n)
	{
		return n <= 0;
	}
	
	public final String toString()
	{
		return "Đánh Heo";
	}
	
	public final void update()
	{
		final Player player = Player.current();
		if (isNonPositive(player.hp))
		{
			AutoTask.stop(constants[0] != 0);
			return;
		}
		if (isEqual(player.phase, constants[1]) && isLess(player.path.position, player.path.nodes.length - constants[0]))
		{
			if (isNotEqual(Session.mapId, constants[2]))
			{
				this.travel(constants[2], constants[3], constants[4], constants[4]);
				return;
			}
			this.findTarget(constants[5], constants[4]);
			this.attackTarget(constants[6]);
			// Both thresholds use integer arithmetic, so the cutoffs truncate. The hp cutoff
			// multiplies before it divides to keep precision.
			if (isLess(Player.current().mp, Player.current().maxMp / constants[7]))
			{
				Player.current().useItem(constants[8]);
				"".length();
			}
			if (isLess(Player.current().hp, Player.current().maxHp * constants[9] / constants[10]))
			{
				// Remaining time is duration minus the seconds elapsed since startTime. For
				// example, with duration 30, start 100 and now 120, 10 seconds remain.
				final int now = (int)(System.currentTimeMillis() / 1000L);
				int i = constants[11];
				// skip using the item while a matching effect still has time left
				while (isLess(i, Player.current().effects.size()))
				{
					final TimedEffect effect = (TimedEffect)Player.current().effects.elementAt(i);
					if (isEqual(effect.type.id, constants[12]) && isAtLeastValue(effect.duration - (now - effect.startTime), constants[7]))
					{
						return;
					}
					++i;
					"".length();
					if (-" ".length() >= "  ".length())
					{
						return;
					}
				}
				Player.current().useItem(constants[13]);
				"".length();
				// Returning here ends this update whether or not the item was used.
				return;
			}
		}
		else
		{
			Travel.goBack();
		}
	}
	
	private static boolean isNotEqual(final int lhs, final int rhs)
	{
		return lhs != rhs;
	}
	
	private static boolean isAtLeastValue(final int lhs, final int rhs)
	{
		return lhs >= rhs;
	}
	
	private static void initConstants()
	{
		constants = new int[14];
		constants[0] = " ".length();
		constants[1] = 163 + 139 - 249 + 113 ^ 87 + 163 - 239 + 167;
		constants[2] = 0x8E ^ 0xA4 ^ (0xA3 ^ 0xC3);
		constants[3] = -"  ".length();
		constants[4] = -" ".length();
		constants[5] = 0x11 ^ 0x54;
		constants[6] = 39 + 138 - 24 + 68;
		constants[7] = "  ".length();
		constants[8] = 5 ^ 0x14;
		constants[9] = "   ".length();
		constants[10] = 0x81 ^ 0x85;
		constants[11] = (0x5D ^ 0x58) & ~(0x2B ^ 0x2E);
		constants[12] = 0x82 ^ 0x97;
		constants[13] = 0x4F ^ 0x5F;
	}
	
	public static void cinitclone()
	{
		initConstants();
	}
	
	public static void clears()
	{
		constants = null;
	}
}

package game8;

/**
 * Sends a command for the unit found nearby, or, under some settings,
 * for a tile looked up on the creature. Scrolls to the unit when it is far away.
 */
public final class TargetTask implements Runnable
{
	private final int targetId;

	static
	{
		Static.regClass(163);
		cinitclone();
	}

	TargetTask(final int targetID)
	{
		targetId = targetID;
	}

	public final void run()
	{
		final Creature target = World.findUnit(0^13);
		int tile = -(0^1);
		
		if(target == null || target.state==(0^15))
		{
			if(Config.settings==(0^99) || Config.settings==(0^103) || Config.settings==(0^134) ||
				Config.settings==(0^135) || Config.settings==(0^136) || Config.settings==(0^137))
			{
				tile = Creature.indexOfTileId(37);
				if(tile < 0) tile = Creature.indexOfTileId(35);
				
				if(tile < 0) return;
			}
			else return;
		}
		else if(!(Math.abs(target.posX - Creature.getInstance().posX) <= 22) ||
			Math.abs(target.posY - Creature.getInstance().posY) > 22)
		{
			Creature.scrollTo(target.posX, target.posY);
		}

		Network.getInstance().sendCommand(targetId, tile);
		Config.persist();

		try
		{
			Thread.sleep(100);
		}
		catch (final InterruptedException exception)
		{
			exception.printStackTrace();
		}
	}

	public static void cinitclone() {}
	public static void clears() {}
}

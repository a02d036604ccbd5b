/*
 * A worker action that, once at its default position, repeatedly calls ConfigStore.selectByName on
 * the unit named label. It retries after randomized countdowns until finished or cancelled is set,
 * then marks itself running. From then on it pops the screen as soon as the clock's minute differs
 * from ConfigStore.minute. Away from the default position it moves toward its start. If fewer than
 * two matching items remain, it instead pops the screen and sends a message to each name split
 * from ConfigStore.username.
 */
package game8;

import java.util.Calendar;
import java.util.Random;

public final class SyncWorker extends ActionBase
{
	/**
	 * Stays false until the retry loop ends; afterwards execute only watches the clock.
	 */
	private boolean running;
	private String label;
	public static boolean active;
	public static boolean cancelled;
	public static boolean finished;

	public final String toString()
	{
		return StringDecoder.decode("");
	}

	public final void execute()
	{
		if (Creature.getInstance().lastState <= 0)
		{
			setPaused(true);
			return;
		}
		int i;
		if ((startX == Config.defaultX) && (startY == Config.defaultY))
		{
			if (!running)
			{
				// Resets the shared flags that selectByName and outside code set during a run.
				TaskRunner.busy = false;
				SyncWorker.cancelled = false;
				SyncWorker.finished = false;
				// With no item ids configured, it shows a message and leaves the screen.
				if ((NumberSettingsForm.serverName == null) || NumberSettingsForm.serverName.equals(""))
				{
					World.show(StringDecoder.decode(""));
					GameLoop.popScreen();
					return;
				}
				while (true)
				{
					// When the creature's posts hold no matching items but allUnits does, it sends
					// each matching allUnits post by its bonus value. Each listed id is handled
					// after a tick(4).
					if ((countSlots() <= 0) && (countSlotsOther() > 0))
					{
						for (i = 0; i < StringUtil.splitString(NumberSettingsForm.serverName, "").length; i++)
						{
							World.getInstance().tick(4);
							for (int j = 0; j < Creature.getInstance().allUnits.length; j++)
							{
								Post post;
								if (isNotNull(post = Creature.getInstance().allUnits[j]) &&
										isEqual(post.frame.itemId, Integer.parseInt(StringUtil.splitString(NumberSettingsForm.serverName, "")[i])) &&
										!post.flagged)
								{
									Network.getInstance().sendPost(post.bonus);
								}
							}
						}
					}
					ActionBase.sleep(1000L);
					ConfigStore.selectByName(label);
					// After an attempt, empty posts with empty allUnits end the loop; otherwise
					// more items are sent before retrying.
					if (countSlots() <= 0)
					{
						if (countSlotsOther() <= 0)
						{
							break;
						}
						for (i = 0; i < StringUtil.splitString(NumberSettingsForm.serverName, "").length; i++)
						{
							World.getInstance().tick(4);
							for (int j = 0; j < Creature.getInstance().allUnits.length; j++)
							{
								Post post;
								if (isNotNull(post = Creature.getInstance().allUnits[j]) &&
										isEqual(post.frame.itemId, Integer.parseInt(StringUtil.splitString(NumberSettingsForm.serverName, "")[i])) &&
										!post.flagged)
								{
									Network.getInstance().sendPost(post.bonus);
								}
							}
						}
					}
					if (SyncWorker.finished)
					{
						break;
					}
					if (!SyncWorker.cancelled)
					{
						// Count down with random delays before the next attempt
						for (i = 0; i < 30; i++)
						{
							ActionBase.sleep(new Random().nextInt(1200) + 1000);
							World.show(StringDecoder.decode("") + (30 - i) + StringDecoder.decode(""));
						}
						continue;
					}
					World.show(StringDecoder.decode(""));
					break;
				}
				if (!SyncWorker.cancelled)
				{
					World.show(StringDecoder.decode(""));
				}
				this.running = true;
				return;
			}
			if (TrigMath.getCalendar().get(Calendar.MINUTE) != ConfigStore.minute)
			{
				GameLoop.popScreen();
				return;
			}
		}
		else
		{
			// Moves on only while posts and allUnits together count at least 2 by countSlots'
			// weighting.
			if ((countSlots() + countSlotsOther()) < 2 ||
					(startX == Config.defaultX) && (startY == Config.defaultY))
			{
				GameLoop.popScreen();
				for (i = 0; i < StringUtil.splitString(ConfigStore.username, "").length; i++)
				{
					Network.getInstance().send(StringUtil.splitString(ConfigStore.username, "")[i], StringDecoder.decode(""));
				}
				return;
			}
			moveTowards(startX, startY, -1, -1);
		}
	}

	public SyncWorker(int startX, int startY, String label)
	{
		super.reset();
		this.running = false;
		this.startX = startX;
		this.startY = startY;
		this.label = label;
	}


	private static boolean isEqual(int var0, int var1)
	{
		return var0 == var1;
	}


	private static boolean isNotNull(Object var0)
	{
		return var0 != null;
	}


	// Counts matching posts; active frames contribute their state value
	private static int countSlots()
	{
		// Totals matches per listed id, so an id listed twice counts its posts twice. An
		// inactive-frame post counts 1 and an active one adds its state, for example 1 + 5 = 6.
		Post[] allPosts = Creature.getInstance().posts;
		int count = 0;
		for (int i = 0; i < StringUtil.splitString(NumberSettingsForm.serverName, "").length; i++)
		{
			for (int j = 0; j < allPosts.length; j++)
			{
				Post post;
				if (isNotNull(post = allPosts[j]) &&
						isEqual(post.frame.itemId, Integer.parseInt(StringUtil.splitString(NumberSettingsForm.serverName, "")[i])) &&
						!post.flagged)
				{
					if (post.frame.active)
					{
						count += post.state;
					}
					else
					{
						count++;
					}
				}
			}
		}
		return count;
	}


	private static int countSlotsOther()
	{
		// Same weighting as countSlots, applied to allUnits instead of posts.
		Post[] allPosts = Creature.getInstance().allUnits;
		int count = 0;
		for (int i = 0; i < StringUtil.splitString(NumberSettingsForm.serverName, "").length; i++)
		{
			for (int j = 0; j < allPosts.length; j++)
			{
				Post post;
				if (isNotNull(post = allPosts[j]) &&
						isEqual(post.frame.itemId, Integer.parseInt(StringUtil.splitString(NumberSettingsForm.serverName, "")[i])) &&
						!post.flagged)
				{
					if (post.frame.active)
					{
						count += post.state;
					}
					else
					{
						count++;
					}
				}
			}
		}
		return count;
	}


	public static void initStatics()
	{
	}


	public static void clearStatics()
	{
	}

	static
	{
		Static.regClass(95);
		initStatics();
	}
}

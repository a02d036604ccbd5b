/*
 * Drives rounds of unit sending toward a named player. At the start position, the first update
 * repeatedly dispatches matching units when its own slots have none and calls
 * GameState.selectByName, with a countdown between rounds, until no units remain or the finished
 * or stopped flag ends it. Later updates pop the scene once the minute no longer equals
 * GameState.day. Away from the start, it travels to the level while at least two matching units
 * remain. Otherwise it pops the scene and messages each saved-name token.
 */
package game4;

import java.util.Calendar;
import java.util.Random;

public final class SessionTask extends BaseTask
{

	/**
	 * started begins false, so the round loop runs once on the first update at the start position.
	 */
	public SessionTask(int levelX, int levelY, String unitStyles)
	{
		super.reset();
		started = false;
		this.levelX = levelX;
		this.levelY = levelY;
		target = unitStyles;
	}

	// Sums the own slots whose style id is listed in the title value; stacked styles count their kind.
	private static int countPending()
	{
		PostEntry entries[] = Actor2.getInstance().slots;
		int count = 0;
		for(int i = 0; i < ActionQueue.split(ParamsScreen.titleValue, "").length; i++)
		{
			for(int j = 0; j < entries.length; j++)
			{
				PostEntry entry = entries[j];
				if(entry != null && entry.style.itemId == Integer.parseInt(ActionQueue.split(ParamsScreen.titleValue, "")[i]) && !entry.dirty)
				{
					if(entry.style.flag)
						count += entry.kind;
					else
						count++;
				}
			}

		}

		return count;
	}

	/**
	 * Same tally as countPending but over allUnits; a flagged style with kind 5 plus two unflagged
	 * matches gives 7.
	 */
	private static int countOther()
	{
		PostEntry entries[] = Actor2.getInstance().allUnits;
		int count = 0;
		for(int i = 0; i < ActionQueue.split(ParamsScreen.titleValue, "").length; i++)
		{
			for(int j = 0; j < entries.length; j++)
			{
				PostEntry entry = entries[j];
				if(entry != null && entry.style.itemId == Integer.parseInt(ActionQueue.split(ParamsScreen.titleValue, "")[i]) && !entry.dirty)
				{
					if(entry.style.flag)
						count += entry.kind;
					else
						count++;
				}
			}

		}

		return count;
	}

	public final void update()
	{
		if(Actor2.getInstance().hitPoints <= 0)
		{
			BaseTask.setActive(true);
			return;
		}
		if(levelX == Defaults.startX && levelY == Defaults.startY)
		{
			if(!started)
			{
				ActionQueue2.busy = false;
				stopped = false;
				finished = false;
				// A missing or empty title value logs and pops the scene while started stays
				// false.
				if(ParamsScreen.titleValue == null || ParamsScreen.titleValue.equals(""))
				{
					Board.log(StringDecryptor.decrypt(""));
					ActionQueue.popScene();
					return;
				}
				do
				{
					// When its own slots hold no matching units but allUnits does, it dispatches
					// each matching clean entry by its count, after a refresh(4) for each token.
					if(countPending() <= 0 && countOther() > 0)
					{
						for(int i = 0; i < ActionQueue.split(ParamsScreen.titleValue, "").length; i++)
						{
							Board.getState().refresh(4);
							for(int j = 0; j < Actor2.getInstance().allUnits.length; j++)
							{
								PostEntry entry;
								if((entry = Actor2.getInstance().allUnits[j]) != null && entry.style.itemId == Integer.parseInt(ActionQueue.split(ParamsScreen.titleValue, "")[i]) && !entry.dirty)
									Dispatcher.getInstance().dispatch(entry.count);
							}

						}

					}
					BaseTask.pause(1000L);
					// May set finished when no player has the target caption.
					GameState.selectByName(target);
					if(countPending() <= 0)
					{
						// With no matching units left anywhere the rounds end; otherwise it
						// dispatches again before checking the flags.
						if(countOther() <= 0)
							break;
						for(int i = 0; i < ActionQueue.split(ParamsScreen.titleValue, "").length; i++)
						{
							Board.getState().refresh(4);
							for(int j = 0; j < Actor2.getInstance().allUnits.length; j++)
							{
								PostEntry entry;
								if((entry = Actor2.getInstance().allUnits[j]) != null && entry.style.itemId == Integer.parseInt(ActionQueue.split(ParamsScreen.titleValue, "")[i]) && !entry.dirty)
									Dispatcher.getInstance().dispatch(entry.count);
							}

						}

					}
					if(finished)
						break;
					if(stopped)
					{
						Board.log(StringDecryptor.decrypt(""));
						break;
					}
					// Wait out a countdown before the next round
					for(int i = 0; i < 30; i++)
					{
						BaseTask.pause((long)(new Random().nextInt(1200) + 1000));
						Board.log((new StringBuffer()).append(StringDecryptor.decrypt("")).append(30 - i).append(StringDecryptor.decrypt("")).toString());
					}

				} while(true);
				if(!stopped)
					Board.log(StringDecryptor.decrypt(""));
				// Set after the loop, so later updates only watch the clock.
				started = true;
			} else
			if(Trig.getCalendar().get(Calendar.MINUTE) != GameState.day)
				ActionQueue.popScene();
		} else
		if(!(countPending() + countOther() < 2) && (levelX != Defaults.startX || levelY != Defaults.startY))
		{
			// The task stays away from the start, traveling to the level, while the two counts
			// together reach at least 2.
			moveTo(levelX, levelY, -1, -1);
		} else
		{
			// Fewer than two matching units: it pops the scene and sends a message to each token
			// of the saved name.
			ActionQueue.popScene();
			for(int i = 0; i < ActionQueue.split(GameState.savedName, "").length; i++)
				Dispatcher.getInstance().send(ActionQueue.split(GameState.savedName, "")[i], StringDecryptor.decrypt(""));

		}
	}

	public final String toString()
	{
		return StringDecryptor.decrypt("");
	}

	/**
	 * Set outside this class and read once per round, so a stop lands only between rounds.
	 */
	public static boolean stopped;
	public static boolean finished;
	public boolean started;
	private String target;
	public static boolean paused;

	static 
	{
		Static.regClass(95);
		cinitclone();
	}

	public static void cinitclone()
	{
	}

	public static void clears()
	{
	}
    public int levelX;
    public int levelY;
    /** Goes to that map and zone first (as BaseTask.travelTo). */
    public void moveTo(int p0, int p1, int p2, int p3) {
        BaseTask.travelTo(p0, p1, p2, p3);
    }
}

/*
 * Runs a task that either travels to a stored level position or, when it is already at the default
 * start position, waits for board progress and then sends an empty unit list. Static helpers share
 * state through Board, Actor2 and Dispatcher. selectByName approaches a named player, picks up to
 * 12 matching slots, sends them, and then steps through progress stages, each with its own
 * timeout. save and cinitclone store and reload the static fields in one fixed order, and the
 * static initializer calls cinitclone.
 */
package game4;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Calendar;
import java.util.Random;

public final class GameState extends BaseTask
{

	/**
	 * Resets the base task and targets the default start position, so a fresh instance takes the
	 * start-position branch of update at once.
	 */
	public GameState()
	{
		super.reset();
		levelX = Defaults.startX;
		levelY = Defaults.startY;
	}

	/**
	 * True only while a saved name exists and the current hour equals month and the current minute
	 * equals day; with month 14 and day 30 it matches from 14:30:00 to 14:30:59.
	 */
	public static boolean isDateMatch()
	{
		boolean returnVal = false;
		Calendar calendar;
		if(savedName != null && (calendar = Trig.getCalendar()).get(Calendar.HOUR_OF_DAY) == month && calendar.get(Calendar.MINUTE) == day)
			returnVal = true;
		return returnVal;
	}

	/**
	 * Takes the first player whose caption equals name; if none matches, it sets
	 * SessionTask.finished so the caller's round loop ends.
	 */
	public static void selectByName(String name)
	{
		Actor2 thisActor = Actor2.getInstance();
		Actor2 target = null;
		for(int i = 0; i < Board.players.size(); i++)
		{
			Actor2 actor = (Actor2)Board.players.elementAt(i);
			if(actor.caption.equals(name))
			{
				target = actor;
				break;
			}
		}

		if(target == null)
		{
			SessionTask.finished = true;
			return;
		}
		// Beyond 50 units it moves toward the target and waits 1 s, and within 50 it calls
		// removeDepth with the target's depth2. The loop repeats until Board.pending is set or
		// Actions.check, given a random 1000 to 2499, returns true.
		do
		{
			if(!(Trig.distance(thisActor.posX, thisActor.posY, target.posX, target.posY) >= 50))
				Dispatcher.getInstance().removeDepth(target.depth2);
			else
			{
				Actor2.moveTo(target.posX, target.posY);
				BaseTask.pause(1000L);
			}
		} while(Board.pending == null && !Actions.check(new Random().nextInt(1500) + 1000));
		int unitCount = 0;
		PostEntry bws[] = new PostEntry[12];
		// Collects up to 12 clean slots whose style id matches a title-value token, in token order
		// and then slot order. A style id listed twice adds the same slot twice, and a non-numeric
		// token makes parseInt throw out of this method.
		for(int i = 0; i < ActionQueue.split(ParamsScreen.titleValue, "").length; i++)
		{
			for(int j = 0; j < thisActor.slots.length; j++)
			{
				PostEntry bw = thisActor.slots[j];
				if(unitCount < 12 && bw != null && bw.style.itemId == Integer.parseInt(ActionQueue.split(ParamsScreen.titleValue, "")[i]) && !bw.dirty)
					bws[unitCount++] = bw;
			}

		}

		Board.getState().slotCount = 0;
		Board.units = bws;
		Dispatcher.getInstance().sendUnits(Actor2.getInstance().unitCount, bws);
		Board.getState().stage = 1;
		// Waits up to 2 s, polling every 200 ms, for progress 1; a busy queue or the timeout
		// cancels the dispatcher and ends the call.
		long p = System.currentTimeMillis();
		do
		{
			if(Board.getState().progress == 1)
				break;
			if(ActionQueue2.busy || System.currentTimeMillis() - p >= 2000L)
			{
				Dispatcher.getInstance().cancel();
				return;
			}
			BaseTask.pause(200L);
		} while(true);
		// Holds for a fixed 2 s before the flush, but returns early without cancelling if the
		// queue turns busy.
		int timeout = 2000;
		long p1 = System.currentTimeMillis();
		do
		{
			if(!(System.currentTimeMillis() - p1 < timeout))
				break;
			if(ActionQueue2.busy)
				return;
			BaseTask.pause(200L);
		} while(true);
		Dispatcher.getInstance().flush();
		// Then waits up to 5 s for progress 2, cancelling the same way.
		long p2 = System.currentTimeMillis();
		do
		{
			if(Board.getState().progress == 2)
				break;
			if(ActionQueue2.busy || System.currentTimeMillis() - p2 >= 5000L)
			{
				Dispatcher.getInstance().cancel();
				return;
			}
			BaseTask.pause(200L);
		} while(true);
		if(Actions.check(2000L))
		{
			// Free the slots of the units that were sent
			for(int i = 0; i < 12; i++)
			{
				if(bws[i] != null)
				{
					// count serves as the entry's index in the own slot array.
					int index = bws[i].count;
					Actor2.getInstance().slots[index] = null;
				}
			}

		}
	}

	public final void update()
	{
		// A dead actor only reactivates the base task.
		if(Actor2.getInstance().hitPoints <= 0)
		{
			BaseTask.setActive(true);
			return;
		}
		if(levelX == Defaults.startX && levelY == Defaults.startY)
		{
			Actions.check(-1L);
			ActionQueue2.busy = false;
			// Waits up to 20 s for progress 1; a busy queue or the timeout ends this update with
			// nothing sent.
			for(long p = System.currentTimeMillis(); Board.getState().progress != 1; BaseTask.pause(200L))
				if(ActionQueue2.busy || System.currentTimeMillis() - p >= 20000L)
					return;

			Board.getState().slotCount = 0;
			Board.units = new PostEntry[12];
			// Sends an all-null 12-entry array with unit count 0, sets stage 1, and flushes 5 s
			// later.
			Dispatcher.getInstance().sendUnits(0, Board.units);
			Board.getState().stage = 1;
			BaseTask.pause(5000L);
			Dispatcher.getInstance().flush();
			Actions.check(20000L);
		} else
		{
			// Away from the start, it travels to the stored level with map and zone -1.
			moveTo(levelX, levelY, -1, -1);
		}
	}

	public static void save()
	{
		// The write order must match cinitclone's read order. Null strings are written as empty,
		// and cinitclone reads them back as null.
		ByteArrayOutputStream bout = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bout);
		try
		{
			out.writeUTF(savedName != null ? savedName : "");
			out.writeUTF(ParamsScreen.titleValue != null ? ParamsScreen.titleValue : "");
			out.writeUTF(ParamsScreen.textValue != null ? ParamsScreen.textValue : "");
			out.writeByte(month);
			out.writeByte(day);
			out.writeInt(savedScore);
			out.writeByte(flag);
			out.flush();
			bout.flush();
			// Any exception is printed rather than thrown, and a failed write stores nothing.
			Storage.writeRecord(StringDecryptor.decrypt(""), bout.toByteArray());
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
	}

	public static void cinitclone()
	{
		try
		{
			// Fields are assigned as they are read, so a failure part way through leaves earlier
			// fields updated and later ones unchanged.
			byte data[] = Storage.readRecord(StringDecryptor.decrypt(""));
			ByteArrayInputStream bin = new ByteArrayInputStream(data);
			DataInputStream in = new DataInputStream(bin);
			// Empty stored strings are kept as null
			savedName = (savedName = in.readUTF()).equals("") ? null : savedName;
			ParamsScreen.titleValue = (ParamsScreen.titleValue = in.readUTF()).equals("") ? null : ParamsScreen.titleValue;
			ParamsScreen.textValue = (ParamsScreen.textValue = in.readUTF()).equals("") ? null : ParamsScreen.textValue;
			month = in.readByte();
			day = in.readByte();
			savedScore = in.readInt();
			flag = in.readByte();
			in.close();
			bin.close();
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
	}

	public final String toString()
	{
		return StringDecryptor.decrypt("");
	}

	public static String savedName;
	public static int savedScore;
	public static byte month;
	public static byte day;
	public static byte flag;

	static 
	{
		// Loads the stored state during class initialization, so the static fields hold saved
		// values before any method uses them.
		Static.regClass(35);
		cinitclone();
	}

	public static void clears()
	{
	}
    /**
     * When these equal the defaults, update treats the task as being at the start position.
     */
    public int levelX;
    public int levelY;
    /** Goes to that map and zone first (as BaseTask.travelTo). */
    public void moveTo(int p0, int p1, int p2, int p3) {
        BaseTask.travelTo(p0, p1, p2, p3);
    }
}

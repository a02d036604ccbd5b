/*
 * Keeps a small set of persisted settings in static fields and acts on them. The settings are the
 * username, an hour and minute, a build number, a mode, and the server name and address held on
 * NumberSettingsForm. The static initializer loads them from a stored record, and save writes them
 * back in the same order. matchesTime checks the clock against the stored hour and minute. execute
 * and selectByName drive the World and Network singletons through a select, submit, connect
 * sequence, polling World progress with timeouts and the shared TaskRunner.busy flag.
 */
package game8;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Calendar;
import java.util.Random;

public final class ConfigStore extends ActionBase
{
	/**
	 * A null username means the settings are unset: matchesTime is then false, and save stores it
	 * as an empty string.
	 */
	public static String username;
	public static byte hour;
	public static byte minute;
	public static int buildNumber;
	public static byte mode;

	/**
	 * Loading here fills every setting before any other member of the class can be used.
	 */
	static
	{
		Static.regClass(35);
		initStatics();
	}


	public final String toString()
	{
		return StringDecoder.decode("");
	}


	/**
	 * Starting at the default coordinates makes execute take its waiting branch instead of
	 * moveTowards.
	 */
	public ConfigStore()
	{
		super.reset();
		startX = Config.defaultX;
		startY = Config.defaultY;
	}

	private static boolean isNull(Object var0)
	{
		return var0 == null;
	}

	/**
	 * True for the whole matching minute: with hour 7 and minute 30, any time from 07:30:00 to
	 * 07:30:59 qualifies. Always false while username is null.
	 */
	public static boolean matchesTime()
	{
		if (isNotNull(username))
		{
			Calendar calendar = TrigMath.getCalendar();
			if ((isEqual(calendar.get(Calendar.HOUR_OF_DAY), hour)) && (isEqual(calendar.get(Calendar.MINUTE), minute)))
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * Reads must follow the exact field order save writes. An exception, such as a missing or
	 * short record, is printed and leaves the fields not yet read at their previous values.
	 */
	public static void initStatics()
	{
		try
		{
			ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(StoredRecord.readRecord(StringDecoder.decode("")));
			DataInputStream dataInputStream = new DataInputStream(byteArrayInputStream);
			username = dataInputStream.readUTF();
			// Empty stored strings mean "not set"
			if (username.equals(""))
			{
				username = null;
			}
			// The server fields follow the same rule: an empty value is turned back into null.
			NumberSettingsForm.serverName = dataInputStream.readUTF();
			if (NumberSettingsForm.serverName.equals(""))
			{
				NumberSettingsForm.serverName = null;
			}
			NumberSettingsForm.serverAddress = dataInputStream.readUTF();
			if (NumberSettingsForm.serverAddress.equals(""))
			{
				NumberSettingsForm.serverAddress = null;
			}
			hour = dataInputStream.readByte();
			minute = dataInputStream.readByte();
			buildNumber = dataInputStream.readInt();
			mode = dataInputStream.readByte();
			dataInputStream.close();
			byteArrayInputStream.close();
		}
		catch (Exception exception)
		{
			exception.printStackTrace();
		}
	}

	public final void execute()
	{
		// A lastState of zero or less pauses the action instead of running it.
		if (Creature.getInstance().lastState <= 0)
		{
			setPaused(true);
			return;
		}
		if ((startX == Config.defaultX) && (startY == Config.defaultY))
		{
			Audio.waitFor(-1L);
			TaskRunner.busy = false;
			// Polls every 200 ms for World progress 1. It gives up silently once 20000 ms have
			// elapsed (comparison non-negative) or when TaskRunner.busy is set.
			long l = System.currentTimeMillis();
			while (isNotEqual(World.getInstance().progress, 1))
			{
				if (TaskRunner.busy || isNonNegative(compareTimesAlt(System.currentTimeMillis() - l, 20000L)))
				{
					return;
				}
				ActionBase.sleep(200L);
			}
			// Submits an empty 12-slot selection with count 0, then waits 5 s before connecting.
			World.getInstance().pendingMode = 0;
			World.selectedPosts = new Post[12];
			Network.getInstance().sendPosts(0, World.selectedPosts);
			World.getInstance().targetMode = 1;
			ActionBase.sleep(5000L);
			Network.getInstance().connect();
			Audio.waitFor(20000L);
		}
		else
		{
			moveTowards(startX, startY, -1, -1);
		}
	}

	public static void clearStatics()
	{
	}

	public static void selectByName(String string)
	{
		Creature creature = Creature.getInstance();
		// The search takes the first unit whose caption matches exactly.
		Creature found = null;
		for (int i = 0; isLess(i, World.units.size()); i++)
		{
			Creature unit = (Creature) World.units.elementAt(i);
			if (unit.caption.equals(string))
			{
				found = unit;
				break;
			}
		}
		Creature unit = found;
		if (isNull(unit))
		{
			// When no unit has the caption, SyncWorker.finished is set so the worker's retry loop
			// stops.
			SyncWorker.finished = true;
			return;
		}
		// While the distance is 50 or more, it scrolls toward the unit and sleeps 1 s. The
		// continue still evaluates the loop condition. Within range it calls cancel with the
		// unit's hitPoints. The loop repeats until connected or until a random 1000–2499 ms wait
		// returns true.
		do
		{
			// Walk closer until the target is in range, then act on it
			if (isAtLeast(TrigMath.distance(creature.posX, creature.posY, unit.posX, unit.posY), 50))
			{
				Creature.scrollTo(unit.posX, unit.posY);
				ActionBase.sleep(1000L);
				continue;
			}
			Network.getInstance().cancel(unit.hitPoints);
		}
		while ((!World.connected) && (!Audio.waitFor(new Random().nextInt(1500) + 1000)));
		Post[] posts = new Post[12];
		int identifier = 0;
		// Collects up to 12 unflagged posts whose item id equals one of the ids listed in
		// serverName, ordered by list position and then slot. A non-numeric entry makes parseInt
		// throw.
		for (int j = 0; j < StringUtil.splitString(NumberSettingsForm.serverName, "").length; j++)
		{
			for (int k = 0; k < creature.posts.length; k++)
			{
				Post post = creature.posts[k];
				if (isLess(identifier, 12) && isNotNull(post) && isEqual(post.frame.itemId, Integer.parseInt(StringUtil.splitString(NumberSettingsForm.serverName, "")[j])) && !post.flagged)
				{
					posts[identifier++] = post;
				}
			}
		}
		World.getInstance().pendingMode = 0;
		World.selectedPosts = posts;
		Network.getInstance().sendPosts(Creature.getInstance().unitCount, posts);
		World.getInstance().targetMode = 1;
		// Phase one requires progress 1 within 2000 ms, otherwise it disconnects.
		long l = System.currentTimeMillis();
		while (isNotEqual(World.getInstance().progress, 1))
		{
			if (TaskRunner.busy || isNonNegative(compareTimes(System.currentTimeMillis() - l, 2000L)))
			{
				Network.getInstance().disconnect();
				return;
			}
			ActionBase.sleep(200L);
		}
		l = System.currentTimeMillis();
		// A fixed 2000 ms pause. Busy aborts it without disconnecting.
		while (isNegative(compareTimes(System.currentTimeMillis() - l, 2000L)))
		{
			if (TaskRunner.busy)
			{
				return;
			}
			ActionBase.sleep(200L);
		}
		Network.getInstance().connect();
		l = System.currentTimeMillis();
		// After connecting, progress 2 must arrive within 5000 ms, otherwise it disconnects.
		while (isNotEqual(World.getInstance().progress, 2))
		{
			if (TaskRunner.busy || isNonNegative(compareTimes(System.currentTimeMillis() - l, 5000L)))
			{
				Network.getInstance().disconnect();
				return;
			}
			ActionBase.sleep(200L);
		}
		// Only when the wait succeeds are the sent posts' slots cleared, each indexed by its bonus
		// value.
		if (Audio.waitFor(2000L))
		{
			for (int k = 0; isLess(k, 12); k++)
			{
				if (isNotNull(posts[k]))
				{
					int slot = posts[k].bonus;
					Creature.getInstance().posts[slot] = null;
				}
			}
		}
	}
	

	/**
	 * Returns -1, 0 or 1 like Long.compare. Callers test non-negative to mean elapsed time has
	 * reached the limit.
	 */
	private static int compareTimesAlt(long A, long B)
	{
		return A < B ? -1 : (A == B ? 0 : 1);
	}


	private static boolean isAtLeast(int A, int B)
	{
		return A >= B;
	}


	private static int compareTimes(long A, long B)
	{
		return A < B ? -1 : (A == B ? 0 : 1);
	}


	private static boolean isEqual(int p, int q)
	{
		return p == q;
	}


	private static boolean isNotNull(Object var0)
	{
		return var0 != null;
	}


	private static boolean isNonNegative(int var0)
	{
		return var0 >= 0;
	}


	private static boolean isNegative(int var0)
	{
		return var0 < 0;
	}


	private static boolean isNotEqual(int var0, int var1)
	{
		return var0 != var1;
	}


	private static boolean isLess(int var0, int var1)
	{
		return var0 < var1;
	}


	/**
	 * Writes fields in the order initStatics reads them. A null string is stored as empty, which
	 * loading turns back into null. writeUTF throws for a string over 65535 encoded bytes; the
	 * exception is printed and no record is written.
	 */
	public static void save()
	{
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(byteArrayOutputStream);
		try
		{
			String string;
			if (isNull(username))
			{
				string = "";
			}
			else
			{
				string = username;
			}
			out.writeUTF(string);
			if (isNull(NumberSettingsForm.serverName))
			{
				string = "";
			}
			else
			{
				string = NumberSettingsForm.serverName;
			}
			out.writeUTF(string);
			if (isNull(NumberSettingsForm.serverAddress))
			{
				string = "";
			}
			else
			{
				string = NumberSettingsForm.serverAddress;
			}
			out.writeUTF(string);
			out.writeByte(hour);
			out.writeByte(minute);
			out.writeInt(buildNumber);
			out.writeByte(mode);
			out.flush();
			byteArrayOutputStream.flush();
			StoredRecord.writeRecord(StringDecoder.decode(""), byteArrayOutputStream.toByteArray());
		}
		catch (Exception exception)
		{
			exception.printStackTrace();
		}
	}
}

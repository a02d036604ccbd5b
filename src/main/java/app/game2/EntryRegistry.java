/*
 * Keeps a shared list of SaveRecord entries, each tied to an ItemDef by its code, and turns them
 * into text for players and for a rotating status line. register and unregister keep at most one
 * record per item code, and the lookups and all the reporting methods read the same static list.
 * initStatics must run before any other call, since every method reads entries; the static block
 * does this on class load.
 */
package app.game2;

public final class EntryRegistry
{
	/**
	 * Holds SaveRecord objects only; every method casts its elements to SaveRecord without a
	 * check.
	 */
	private static SyncVector entries;
	/**
	 * Index of the entry that nextStatus returned last; -1 after initStatics means none has been
	 * shown yet.
	 */
	public static int cursor;
	
	/**
	 * True as soon as any record reports isExpired; false for an empty list.
	 */
	public static boolean hasActive()
	{
		boolean found = false;
		
		for (int i = 0; i < entries.size(); i++)
		{
			SaveRecord cooldown = (SaveRecord) entries.elementAt(i);
			
			if (cooldown.isExpired())
			{
				found = true;
				
				break;
			}
		}
		return found;
	}
	
	/**
	 * Linear search returning the first record whose name matches, or null; a null name throws
	 * only if the list has records.
	 */
	public static SaveRecord findByName(String name)
	{
		for (int i = 0; i < entries.size(); i++)
		{
			SaveRecord cooldown = (SaveRecord) entries.elementAt(i);
			
			if (cooldown.name.equals(name))
				return cooldown;
		}
		return null;
	}
	
	/**
	 * Matches on the owning item's code, not on the record itself.
	 */
	public static SaveRecord findById(short entryCode)
	{
		for (int i = 0; i < entries.size(); i++)
		{
			SaveRecord cooldown = (SaveRecord) entries.elementAt(i);
			
			if (cooldown.owner.code == entryCode)
				return cooldown;
		}
		return null;
	}
	
	public static void clearState()
	{
	}
	
	/**
	 * Collects the records where isActive holds, then sends one of two message layouts to the
	 * player. With three or more such records, only the first two are named. The last message is
	 * always sent, even when the list is empty.
	 */
	public static void writeReport(String player)
	{
		SyncVector active = new SyncVector();
		
		for (int i = 0; i < entries.size(); i++)
		{
			SaveRecord cooldown = (SaveRecord) entries.elementAt(i);
			
			if (cooldown.isActive())
				active.addElement(cooldown);
		}
		if (active.size() > 0)
		{
			if (active.size() == 1)
			{
				SaveRecord cd = (SaveRecord) active.firstElement();
				
				CommandController.sendCommand(player, StringDecoder.decode(""));
				CommandController.sendCommand(player, StringDecoder.decode("") + cd.owner.name);
				CommandController.sendCommand(player, StringDecoder.decode("") + cd.name + StringDecoder.decode("") + cd.name + StringDecoder.decode(""));
			}
			else
			{
				SaveRecord cd1 = (SaveRecord) active.elementAt(0);
				SaveRecord cd2 = (SaveRecord) active.elementAt(1);
				
				CommandController.sendCommand(player, StringDecoder.decode(""));
				CommandController.sendCommand(player, StringDecoder.decode("") + cd1.owner.name + StringDecoder.decode("") + cd2.owner.name);
				CommandController.sendCommand(player, StringDecoder.decode("") + cd1.name + StringDecoder.decode("") + cd2.name + StringDecoder.decode("") + cd1.name + StringDecoder.decode("") + cd2.name + "");
			}
		}
		// A separate pass, so this line depends on isExpired rather than on the active list built
		// above.
		if (hasActive())
			CommandController.sendCommand(player, StringDecoder.decode(""));
		CommandController.sendCommand(player, StringDecoder.decode(""));
	}
	
	public static void writeDetails(String targetId)
	{
		for (int i = 0; i < entries.size(); i++)
		{
			SaveRecord cd = (SaveRecord) entries.elementAt(i);
			// Records whose item code gives null here are left out of the details entirely.
			Object slot = Unit.findEntry2(cd.owner.code);
			
			if (slot == null)
				continue;
			boolean hasStacks = cd.isActive();
			boolean isOnCooldown = cd.isExpired();
			String line;
			
			// Each record falls into one of three message forms; a record with neither flag set
			// sends nothing.
			if (hasStacks && isOnCooldown)
			{
				line = StringDecoder.decode("") + cd.name + " " + cd.owner.name + StringDecoder.decode("") + cd.count + "" + cd.slots + StringDecoder.decode("") + cd.hitCount + "" + cd.index + StringDecoder.decode("") + cd.remaining() + StringDecoder.decode("");
				CommandController.sendCommand(targetId, line);
			}
			else if (hasStacks)
			{
				line = StringDecoder.decode("") + cd.name + " " + cd.owner.name + StringDecoder.decode("") + cd.count + "" + cd.slots + StringDecoder.decode("") + cd.remaining() + StringDecoder.decode("");
				CommandController.sendCommand(targetId, line);
			}
			else if (isOnCooldown)
			{
				line = StringDecoder.decode("") + cd.name + " " + cd.owner.name + StringDecoder.decode("") + cd.hitCount + "" + cd.index + StringDecoder.decode("");
				
				int free;
				
				// Free count example: maxCount 5 with 3 entries counted gives 5 - 3 = 2. A full or
				// over-full count, or an index of 0 or less, gives 0 rather than a negative
				// number.
				if (cd.index > 0 && Unit.countEntries(cd.owner.code) < cd.maxCount)
					free = cd.maxCount - Unit.countEntries(cd.owner.code);
				else
					free = 0;
				line = line + free;
				CommandController.sendCommand(targetId, line);
			}
		}
	}
	
	public static void register(ItemDef def, String encoded)
	{
		SaveRecord cd;
		
		// A string that SaveRecord.parse rejects leaves the list unchanged.
		if ((cd = SaveRecord.parse(def, encoded)) == null)
			return;
		// replace the record of the same item, else append
		for (int i = 0; i < entries.size(); i++)
		{
			SaveRecord existing = (SaveRecord) entries.elementAt(i);
			
			if (existing.owner.code == def.code)
			{
				entries.setElementAt(cd, i);
				
				return;
			}
		}
		entries.addElement(cd);
	}
	
	/**
	 * Removes only the first record with the item's code and stops. Nothing happens if there is
	 * none.
	 */
	public static void unregister(ItemDef def)
	{
		for (int i = 0; i < entries.size(); i++)
		{
			SaveRecord cd = (SaveRecord) entries.elementAt(i);
			
			if (cd.owner.code == def.code)
			{
				entries.removeElementAt(i);
				
				return;
			}
		}
	}
	
	/**
	 * Yields one header string per record, prefixed with its list position, plus up to two more
	 * strings when index or slots is above zero, so one to three strings per record.
	 */
	public static SyncVector describeAll()
	{
		SyncVector result = new SyncVector();
		
		for (int i = 0; i < entries.size(); i++)
		{
			SaveRecord cd = (SaveRecord) entries.elementAt(i);
			
			result.addElement(i + "" + cd.owner.name + StringDecoder.decode("") + cd.name);
			if (cd.index > 0)
				result.addElement(StringDecoder.decode("") + cd.hitCount + "" + cd.index + StringDecoder.decode("") + cd.maxCount);
			if (cd.slots > 0)
				result.addElement(StringDecoder.decode("") + cd.count + "" + cd.slots + StringDecoder.decode("") + cd.limit);
		}
		return result;
	}
	
	public static String nextStatus()
	{
		if (entries.size() == 0)
			return "";
		// Also catches the -1 from initStatics and positions left stale by removals.
		if (cursor >= entries.size() || cursor < 0)
			cursor = 0;
		int startCursor = cursor;
		
		// cycles through the entries, starting after the last shown one
		do
		{
			// Steps before reading, so the search starts after the entry shown last. With three
			// entries and the cursor reset to 0, it checks 1, 2 and then 0. The loop ends back at
			// the start, so each entry is checked once per call.
			SaveRecord cooldown = (SaveRecord) entries.elementAt(cursor = (cursor + 1) % entries.size());
			
			boolean hasStacks = cooldown.isActive();
			boolean isOnCooldown = cooldown.isExpired();
			
			if (hasStacks && isOnCooldown)
				return "" + Unit.getInstance().iconName + StringDecoder.decode("") + cooldown.name + " " + cooldown.count + "" + cooldown.slots + StringDecoder.decode("") + cooldown.hitCount + "" + cooldown.index + StringDecoder.decode("");
			else if (hasStacks)
				return "" + Unit.getInstance().iconName + StringDecoder.decode("") + cooldown.name + " " + cooldown.count + "" + cooldown.slots + StringDecoder.decode("");
			else if (isOnCooldown)
				return "" + Unit.getInstance().iconName + StringDecoder.decode("") + cooldown.name + " " + cooldown.hitCount + "" + cooldown.index + StringDecoder.decode("");
		}
		while (cursor != startCursor);
		
		// Reached when no record has either flag set.
		return "";
	}
	
	public static void initStatics()
	{
		entries = new SyncVector();
		cursor = -1;
	}
	
	/**
	 * Registers the class with the id 67 before the list is created.
	 */
	static
	{
		Static.regClass(67);
		initStatics();
	}

	// Written from its callers in this package: the members they use that this class did not hold.
	public static void cinitclone() {
	}
	public static void clears() {
	}
	// (end of the members written from their callers)
}

/*
 * Keeps a static list of ScoreEntry records and turns them into report lines and status text. Each
 * item id appears at most once, because register replaces an entry with the same game.id in place
 * instead of adding a second one. findByName and findByCode look entries up, and export, report
 * and describeAll format them for GameLoop.report or as a list of lines. nextStatus walks a shared
 * cursor round the list, so repeated calls rotate through the entries. The static block must run
 * cinitclone, which fills constants before anything else reads them, since every loop bound and
 * flag here is taken from that array.
 */
package game3;

public final class ItemRegistry2
{
    /**
     * Index of the entry nextStatus last returned; -1 after cinitclone, and any out-of-range value
     * is treated as "start from 0".
     */
    public static int    cursor;
    private static SyncVector items;
    /**
     * Fixed values read by index: [0] is 0, [1] is 1, [2] is -1. They serve as loop starts, counts
     * and boolean results.
     */
    private static int[] constants;

    static
    {
        Static.regClass(67);
        cinitclone();
    }

    private static void initConstants()
    {
        constants = new int[3];
        constants[0] = 0;
        constants[1] = 1;
        constants[2] = -1;
    }

    /**
     * Linear scan; returns the first entry whose name equals s, or null if none matches or the
     * list is empty.
     */
    public static ScoreEntry findByName(final String s)
    {
        for (int i = ItemRegistry2.constants[0]; i < ItemRegistry2.items.size(); ++i)
        {
            final ScoreEntry scoreEntry;
            if ((scoreEntry = (ScoreEntry)ItemRegistry2.items.elementAt(i)).name.equals(s))
            {
                return scoreEntry;
            }
        }
        return null;
    }

    /**
     * Only entries that are current are collected. With exactly one, three lines name its game and
     * its name. With two or more, only the first two collected are shown and any others are left
     * out. Nothing is written for zero entries, but the closing line is always sent.
     */
    public static void export(final String s)
    {
        final SyncVector syncVector = new SyncVector();
        for (int i = ItemRegistry2.constants[0]; i < ItemRegistry2.items.size(); ++i)
        {
            final ScoreEntry scoreEntry;
            if ((scoreEntry = (ScoreEntry)ItemRegistry2.items.elementAt(i)).isCurrent())
            {
                syncVector.addElement(scoreEntry);
            }
        }
        if (syncVector.size() > 0)
        {
            if (syncVector.size() == ItemRegistry2.constants[1])
            {
                final ScoreEntry scoreEntry2 = (ScoreEntry)syncVector.firstElement();
                GameLoop.report(s, StringDecoder.decodeString(""));
                GameLoop.report(s, new StringBuffer().append(StringDecoder.decodeString("")).append(scoreEntry2.game.name).toString());
                GameLoop.report(s, new StringBuffer().append(StringDecoder.decodeString("")).append(scoreEntry2.name).append(StringDecoder.decodeString("")).append(scoreEntry2.name).append(StringDecoder.decodeString("")).toString());
            }
            else
            {
                final ScoreEntry scoreEntry3 = (ScoreEntry)syncVector.elementAt(ItemRegistry2.constants[0]);
                final ScoreEntry scoreEntry4 = (ScoreEntry)syncVector.elementAt(ItemRegistry2.constants[1]);
                GameLoop.report(s, StringDecoder.decodeString(""));
                GameLoop.report(s, new StringBuffer().append(StringDecoder.decodeString("")).append(scoreEntry3.game.name).append(StringDecoder.decodeString("")).append(scoreEntry4.game.name).toString());
                GameLoop.report(s, new StringBuffer().append(StringDecoder.decodeString("")).append(scoreEntry3.name).append(StringDecoder.decodeString("")).append(scoreEntry4.name).append(StringDecoder.decodeString("")).append(scoreEntry3.name).append(StringDecoder.decodeString("")).append(scoreEntry4.name).append("").toString());
            }
        }
        // hasActive adds one more line when any entry is in range, whether or not it was current.
        if (hasActive())
        {
            GameLoop.report(s, StringDecoder.decodeString(""));
        }
        GameLoop.report(s, StringDecoder.decodeString(""));
    }

    public static void clears()
    {
    }

    /**
     * Matches on game.id rather than on the entry's own name; because register keeps ids unique,
     * the first match is the only one.
     */
    public static ScoreEntry findByCode(final short n)
    {
        for (int i = ItemRegistry2.constants[0]; i < ItemRegistry2.items.size(); ++i)
        {
            final ScoreEntry scoreEntry;
            if ((scoreEntry = (ScoreEntry)ItemRegistry2.items.elementAt(i)).game.id == n)
            {
                return scoreEntry;
            }
        }
        return null;
    }

    /**
     * Returns true as soon as one entry reports isInRange, and false for an empty list or when
     * none do.
     */
    public static boolean hasActive()
    {
        for (int i = ItemRegistry2.constants[0]; i < ItemRegistry2.items.size(); ++i)
        {
            if (((ScoreEntry)ItemRegistry2.items.elementAt(i)).isInRange())
            {
                return ItemRegistry2.constants[1] != 0;
            }
        }
        return ItemRegistry2.constants[0] != 0;
    }

    /**
     * initConstants has to run first: the cursor's starting value is read from constants[2].
     */
    public static void cinitclone()
    {
        initConstants();
        ItemRegistry2.items = new SyncVector();
        ItemRegistry2.cursor = ItemRegistry2.constants[2];
    }

    /**
     * Returns the first entry, after the current cursor, that is current or in range, and leaves
     * the cursor on it. For example, with 3 entries and cursor -1, the cursor is reset to 0 and
     * entries 1, 2, then 0 are checked, in that order. The loop stops when the cursor comes back
     * to where it started, giving an empty result if no entry qualifies.
     */
    public static String nextStatus()
    {
        if (ItemRegistry2.items.size() == 0)
        {
            return "";
        }
        if (ItemRegistry2.cursor >= ItemRegistry2.items.size() || ItemRegistry2.cursor < 0)
        {
            ItemRegistry2.cursor = ItemRegistry2.constants[0];
        }
        final int cursor = ItemRegistry2.cursor;
        do
        {
            final ScoreEntry scoreEntry;
            // The cursor is advanced before it is read, so the entry the cursor was already on is
            // checked last, not first.
            final boolean current = (scoreEntry = (ScoreEntry)ItemRegistry2.items.elementAt(ItemRegistry2.cursor = (ItemRegistry2.cursor + ItemRegistry2.constants[1]) % ItemRegistry2.items.size())).isCurrent();
            final boolean inRange = scoreEntry.isInRange();
            // An entry that is both current and in range shows both its score/duration pair and
            // its bonus/ticks pair. The branches below each show only one pair.
            if (current && inRange)
            {
                return new StringBuffer("").append(Unit.getInstance().caption).append(StringDecoder.decodeString("")).append(scoreEntry.name).append(" ").append(scoreEntry.score).append("").append(scoreEntry.duration).append(StringDecoder.decodeString("")).append(scoreEntry.bonus).append("").append(scoreEntry.ticks).append(StringDecoder.decodeString("")).toString();
            }
            if (current)
            {
                return new StringBuffer("").append(Unit.getInstance().caption).append(StringDecoder.decodeString("")).append(scoreEntry.name).append(" ").append(scoreEntry.score).append("").append(scoreEntry.duration).append(StringDecoder.decodeString("")).toString();
            }
            if (inRange)
            {
                return new StringBuffer("").append(Unit.getInstance().caption).append(StringDecoder.decodeString("")).append(scoreEntry.name).append(" ").append(scoreEntry.bonus).append("").append(scoreEntry.ticks).append(StringDecoder.decodeString("")).toString();
            }
        }
        while (cursor != ItemRegistry2.cursor);
        return "";
    }

    /**
     * A null result from ScoreEntry.parse leaves the list unchanged. A valid entry replaces the
     * one with the same id at the same position, which keeps the order nextStatus and describeAll
     * rely on.
     */
    public static void register(final ItemDef itemDef, final String s)
    {
        final ScoreEntry parse;
        if ((parse = ScoreEntry.parse(itemDef, s)) != null)
        {
            for (int i = ItemRegistry2.constants[0]; i < ItemRegistry2.items.size(); ++i)
            {
                if (((ScoreEntry)ItemRegistry2.items.elementAt(i)).game.id == itemDef.id)
                {
                    ItemRegistry2.items.setElementAt(parse, i);
                    return;
                }
            }
            ItemRegistry2.items.addElement(parse);
        }
    }

    /**
     * Builds lines rather than reporting them. Each entry gives one line headed by its list index,
     * then a bonus line only when ticks is positive and a score line only when duration is
     * positive.
     */
    public static SyncVector describeAll()
    {
        final SyncVector syncVector = new SyncVector();
        for (int i = ItemRegistry2.constants[0]; i < ItemRegistry2.items.size(); ++i)
        {
            final ScoreEntry scoreEntry = (ScoreEntry)ItemRegistry2.items.elementAt(i);
            syncVector.addElement(new StringBuffer().append(i).append("").append(scoreEntry.game.name).append(StringDecoder.decodeString("")).append(scoreEntry.name).toString());
            if (scoreEntry.ticks > 0)
            {
                syncVector.addElement(new StringBuffer().append(StringDecoder.decodeString("")).append(scoreEntry.bonus).append("").append(scoreEntry.ticks).append(StringDecoder.decodeString("")).append(scoreEntry.endTick).toString());
            }
            if (scoreEntry.duration > 0)
            {
                syncVector.addElement(new StringBuffer().append(StringDecoder.decodeString("")).append(scoreEntry.score).append("").append(scoreEntry.duration).append(StringDecoder.decodeString("")).append(scoreEntry.startTick).toString());
            }
        }
        return syncVector;
    }

    /**
     * Removes only the first match and returns; since ids are unique there is no second one, and
     * returning right away avoids the index shift that removal causes.
     */
    public static void unregister(final ItemDef itemDef)
    {
        for (int i = ItemRegistry2.constants[0]; i < ItemRegistry2.items.size(); ++i)
        {
            if (((ScoreEntry)ItemRegistry2.items.elementAt(i)).game.id == itemDef.id)
            {
                ItemRegistry2.items.removeElementAt(i);
                return;
            }
        }
    }

    /**
     * Entries whose game id has no slot in Unit.findSlot are skipped entirely. An entry that is
     * neither current nor in range produces no line.
     */
    public static void report(final String s)
    {
        for (int i = ItemRegistry2.constants[0]; i < ItemRegistry2.items.size(); ++i)
        {
            final ScoreEntry scoreEntry;
            if (Unit.findSlot((scoreEntry = (ScoreEntry)ItemRegistry2.items.elementAt(i)).game.id) != null)
            {
                final boolean current = scoreEntry.isCurrent();
                final boolean inRange = scoreEntry.isInRange();
                if (current && inRange)
                {
                    GameLoop.report(s, new StringBuffer().append(StringDecoder.decodeString("")).append(scoreEntry.name).append(" ").append(scoreEntry.game.name).append(StringDecoder.decodeString("")).append(scoreEntry.score).append("").append(scoreEntry.duration).append(StringDecoder.decodeString("")).append(scoreEntry.bonus).append("").append(scoreEntry.ticks).append(StringDecoder.decodeString("")).append(scoreEntry.remainingTime()).append(StringDecoder.decodeString("")).toString());
                }
                else if (current)
                {
                    GameLoop.report(s, new StringBuffer().append(StringDecoder.decodeString("")).append(scoreEntry.name).append(" ").append(scoreEntry.game.name).append(StringDecoder.decodeString("")).append(scoreEntry.score).append("").append(scoreEntry.duration).append(StringDecoder.decodeString("")).append(scoreEntry.remainingTime()).append(StringDecoder.decodeString("")).toString());
                }
                else if (inRange)
                {
                    int endTick;
                    // The leftover count is endTick minus the Unit.countEntries result for this
                    // id, or 0 when ticks is not positive or that count has reached endTick. For
                    // example, endTick 5 with a count of 2 gives 3, and a count of 6 gives 0
                    // rather than -1.
                    if (scoreEntry.ticks > 0 && Unit.countEntries(scoreEntry.game.id) < scoreEntry.endTick)
                    {
                        endTick = scoreEntry.endTick - Unit.countEntries(scoreEntry.game.id);
                    }
                    else
                    {
                        endTick = ItemRegistry2.constants[0];
                    }
                    GameLoop.report(s, new StringBuffer().append(StringDecoder.decodeString("")).append(scoreEntry.name).append(" ").append(scoreEntry.game.name).append(StringDecoder.decodeString("")).append(scoreEntry.bonus).append("").append(scoreEntry.ticks).append(StringDecoder.decodeString("")).append(endTick).toString());
                }
            }
        }
    }
}

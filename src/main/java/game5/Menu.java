/*
 * Keeps one shared list of MessageLog entries with a wrapping cursor over it, plus a list of
 * strings to which addToHistory appends only values not already present. getInstance creates the
 * instance lazily, the constructor seeds four logs, and addItem or putEntry append more, which
 * findItem locates again by a linear tag match. The static initializer must fill constants before
 * any method runs, because every index, step and id is read from it.
 */
package game5;

public final class Menu
{
    public static boolean modified;
    public SyncVector history;
    /**
     * Position of the current entry in items; getCurrent reads it directly, so it must lie between
     * 0 and items.size() - 1.
     */
    public int index;
    public static boolean hidden;
    public static boolean autoSelect;
    public SyncVector items;
    private static int[] constants;
    public static boolean disabled;
    static Menu instance;

    static
    {
        Static.regClass(154);
        cinitclone();
    }

    public final void moveNext()
    {
        // Steps forward by one (constants[0] is 1) and wraps: with four items, index 3 becomes 4,
        // which exceeds 3, so it resets to 0 (constants[1]). With no items the bound is -1, so the
        // index also lands on 0.
        index += constants[0];
        if(isGreater(index, items.size() - constants[0]))
        {
            index = constants[1];
        }
    }

    public final void selectLast()
    {
        // Yields -1 when items is empty.
        index = items.size() - constants[0];
    }

    public final void select(MessageLog item)
    {
        index = items.indexOf(item);
    }

    public final MessageLog getCurrent()
    {
        return (MessageLog)items.elementAt(index);
    }

    private static boolean isTrue(int value)
    {
        return value != 0;
    }

    public final void putEntry(String name, String first, String second)
    {
        MessageLog item;
        // Reuses the first entry whose tag matches name and creates one only when none exists, so
        // repeated calls with the same name write into the same log.
        if(isNull(item = findItem(name)))
        {
            item = addItem(name);
        }
        item.writeLine(first, second);
    }

    public final void addToHistory(String entry)
    {
        // Linear scan with String.equals; a match returns without adding, which keeps entries
        // added here unique.
        int idx = constants[1];
        while(isLess(idx, history.size()))
        {
            if(isTrue(((String) history.elementAt(idx)).equals(entry) ? 1 : 0))
            {
                return;
            }
            idx++;
        }
        history.addElement(entry);
    }

    public static Menu getInstance()
    {
        // Creates the instance on first call; later calls return the same object.
        if(isNull(instance))
        {
            return instance = new Menu();
        } else
        {
            return instance;
        }
    }

    private static boolean isNegative(int value)
    {
        return value < 0;
    }

    public static void cinitclone()
    {
        initConstants();
    }

    public final MessageLog addItem(String name)
    {
        // New entries get id 2 (constants[4]); the constructor's seeded entries use 0, 1, 3 and 4.
        MessageLog item = new MessageLog(name, constants[4]);
        // Without pointer input, the separator is written before the log joins the list, so it
        // becomes the log's first line.
        if(isZero(GameCanvas.hasPointer ? 1 : 0))
        {
            item.writeLines(new StringBuffer("").append(Keys.separator).toString());
        }
        items.addElement(item);
        return item;
    }

    private static boolean isNull(Object o)
    {
        return o == null;
    }

    private static void initConstants()
    {
        // Resulting values: [0] 1, [1] 0, [2] 3, [3] 4, [4] 2.
        constants = new int[5];
        constants[0] = " ".length();
        constants[1] = (74 + 106 - 86 + 82 ^ 30 + 58 - 58 + 124) & (114 + 49 - -21 + 3 ^ 44 + 8 - -64 + 29 ^ -" ".length());
        constants[2] = "   ".length();
        constants[3] = 5 + 121 - 35 + 42 ^ 46 + 109 - 89 + 63;
        constants[4] = "  ".length();
    }

    private static boolean isGreater(int x, int y)
    {
        return x > y;
    }

    private static boolean isZero(int value)
    {
        return value == 0;
    }

    public final void movePrevious()
    {
        // Steps back by one and wraps to the last entry: from index 0 it becomes -1, then size -
        // 1.
        index -= constants[0];
        if(isNegative(index))
        {
            index = items.size() - constants[0];
        }
    }

    public final void setIndex(int index)
    {
        // No bounds check here; a later getCurrent relies on the value being a valid position.
        this.index = index;
    }

    private static boolean isLess(int x, int y)
    {
        return x < y;
    }

    public final void removeFromHistory(String name)
    {
        // Removes only the first equal entry and stops.
        int idx = constants[1];
        while(isLess(idx, history.size()))
        {
            if(isTrue(((String) history.elementAt(idx)).equals(name) ? 1 : 0))
            {
                history.removeElementAt(idx);
                return;
            }
            idx++;
        }
    }

    public Menu()
    {
        items = new SyncVector();
        index = constants[1];
        history = new SyncVector();
        // Seeds four logs named from element 0 of each Keys array, with ids 0, 1, 3 and 4 in that
        // order.
        items.addElement(new MessageLog(Keys.names[constants[1]], constants[1]));
        items.addElement(new MessageLog(Keys.hints[constants[1]], constants[0]));
        items.addElement(new MessageLog(Keys.aliases[constants[1]], constants[2]));
        items.addElement(new MessageLog(Keys.tags[constants[1]], constants[3]));
        MessageLog item;
        (item = findItem(Keys.aliases[constants[1]])).writeLines(new StringBuffer("").append(Keys.aliases[constants[0]]).toString());
        item.writeLines(new StringBuffer("").append(Keys.aliases[constants[4]]).toString());
        item.writeLines(new StringBuffer("").append(Keys.aliases[constants[2]]).toString());
        findItem(Keys.hints[constants[1]]).writeLines(new StringBuffer("").append(Keys.hints[constants[0]]).toString());
        findItem(Keys.tags[constants[1]]).writeLines(new StringBuffer("").append(Keys.tags[constants[0]]).toString());
        findItem(Keys.names[constants[1]]).writeLines(new StringBuffer("").append(Keys.names[constants[0]]).toString());
    }

    public final boolean containsHistory(String entry)
    {
        // Returns true on the first equal string (constants[0] is 1) and false after a full scan
        // (constants[1] is 0).
        int idx = constants[1];
        while(isLess(idx, history.size()))
        {
            if(isTrue(((String) history.elementAt(idx)).equals(entry) ? 1 : 0))
            {
                return constants[0] != 0;
            }
            idx++;
        }
        return constants[1] != 0;
    }

    public final MessageLog findItem(String name)
    {
        // Returns the first entry whose tag equals name, or null, which putEntry uses to decide
        // whether to create one.
        int idx = constants[1];
        while(isLess(idx, items.size()))
        {
            MessageLog item;
            if(isTrue((item = (MessageLog)items.elementAt(idx)).tag.equals(name) ? 1 : 0))
            {
                return item;
            }
            idx++;
        }
        return null;
    }

    public static void clears()
    {
    }

    // Members written from their callers in this package.
    public Object highlight;
    public Object selection;

    public int rebuild() {
        return 0;
    }
    // (end of members written from their callers)
}

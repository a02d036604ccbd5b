/*
 * Holds a list of chat tabs as TextBuffers with a cursor index, plus a separate list of hidden
 * names. The constructor builds four fixed tabs from StringTable arrays and gives each its opening
 * lines. addValue sends text to the tab with a matching title and creates a new tab when none
 * matches. next, previous, toLast, select and setIndex move the index, and current returns the tab
 * at that index. The static block runs _initConstants before any constructor reads constants.
 */
package game7;

public final class ChatTabs
{

    public static ChatTabs getInstance()
    {
        if (instance == null)
        {
            instance = new ChatTabs();
        }
        return instance;
    }

    public ChatTabs()
    {
        items = new SyncVector();
        index = constants[1];
        hidden = new SyncVector();
        // Each fixed tab takes element constants[1] of its StringTable array as its title, and the
        // lookups below find the tabs by those same titles, so the titles must differ or findItem
        // returns the first match.
        items.addElement(new TextBuffer(StringTable.firstItemTexts[constants[1]], constants[1]));
        items.addElement(new TextBuffer(StringTable.secondItemTexts[constants[1]], constants[0]));
        items.addElement(new TextBuffer(StringTable.thirdItemTexts[constants[1]], constants[2]));
        items.addElement(new TextBuffer(StringTable.fourthItemTexts[constants[1]], constants[3]));
        TextBuffer textbuffer = findItem(StringTable.thirdItemTexts[constants[1]]);
        // The third tab gets three opening lines and the others one each, taken from other
        // elements of the same arrays.
        textbuffer.append((new StringBuffer("")).append(StringTable.thirdItemTexts[constants[0]]).toString());
        textbuffer.append((new StringBuffer("")).append(StringTable.thirdItemTexts[constants[4]]).toString());
        textbuffer.append((new StringBuffer("")).append(StringTable.thirdItemTexts[constants[2]]).toString());
        findItem(StringTable.secondItemTexts[constants[1]]).append((new StringBuffer("")).append(StringTable.secondItemTexts[constants[0]]).toString());
        findItem(StringTable.fourthItemTexts[constants[1]]).append((new StringBuffer("")).append(StringTable.fourthItemTexts[constants[0]]).toString());
        findItem(StringTable.firstItemTexts[constants[1]]).append((new StringBuffer("")).append(StringTable.firstItemTexts[constants[0]]).toString());
    }

    public final void addValue(String s, String s1, String s2)
    {
        // Text for an unknown title creates a new tab at the end, so the tab list grows with each
        // new title.
        TextBuffer textbuffer = findItem(s);
        if (textbuffer == null)
        {
            textbuffer = addItem(s);
        }
        textbuffer.appendWrapped(s1, s2);
    }

    public final TextBuffer addItem(String s)
    {
        TextBuffer textbuffer = new TextBuffer(s, constants[4]);
        // Devices without a pointer get StringTable.newItemText as the new tab's first line.
        if (0 == (GameScreen2.hasPointer ? 1 : 0))
        {
            textbuffer.append((new StringBuffer("")).append(StringTable.newItemText).toString());
        }
        items.addElement(textbuffer);
        return textbuffer;
    }

    public final void addHidden(String s)
    {
        // Duplicates are skipped by a linear scan, so each name sits in hidden at most once, and
        // the single removal in removeHidden clears it.
        for (int i = constants[1]; i < hidden.size(); i++)
        {
            if (constants[0] == (((String)hidden.elementAt(i)).equals(s) ? 1 : 0))
            {
                return;
            }
        }

        hidden.addElement(s);
    }

    public final void removeHidden(String s)
    {
        for (int i = constants[1]; i < hidden.size(); i++)
        {
            if (constants[0] == (((String)hidden.elementAt(i)).equals(s) ? 1 : 0))
            {
                hidden.removeElementAt(i);
                break;
            }
        }

    }

    public final boolean isHidden(String s)
    {
        for (int i = constants[1]; i < hidden.size(); i++)
        {
            if (constants[0] == (((String)hidden.elementAt(i)).equals(s) ? 1 : 0))
            {
                // constants[0] is one, so a match returns true.
                return constants[0] != 0;
            }
        }

        return constants[1] != 0;
    }

    public final void next()
    {
        // Wraps forward: with four tabs, index 3 becomes 4, passes size - 1 = 3 and goes back to
        // constants[1].
        index += constants[0];
        if (index > items.size() - constants[0])
        {
            index = constants[1];
        }
    }

    public final void previous()
    {
        // Wraps backward: index 0 becomes -1 and moves to the last tab, at size - 1.
        index -= constants[0];
        if (index < 0)
        {
            index = items.size() - constants[0];
        }
    }

    public final void toLast()
    {
        // Selects the newest tab, which is where addItem puts new ones.
        index = items.size() - constants[0];
    }

    public final void select(TextBuffer textbuffer)
    {
        // For a buffer not in items, indexOf gives -1.
        index = items.indexOf(textbuffer);
    }

    public final void setIndex(int i)
    {
        // There is no range check; current() needs i to lie between 0 and items.size() - 1.
        index = i;
    }

    public final TextBuffer current()
    {
        return (TextBuffer)items.elementAt(index);
    }

    public final TextBuffer findItem(String s)
    {
        // Returns the first tab whose title equals s, or null, and addValue relies on the null to
        // create a tab.
        for (int i = constants[1]; i < items.size(); i++)
        {
            TextBuffer textbuffer;
            if (constants[0] == ((textbuffer = (TextBuffer)items.elementAt(i)).title.equals(s) ? 1 : 0))
            {
                return textbuffer;
            }
        }

        return null;
    }

    static ChatTabs instance;
    public static boolean locked = false;
    public static boolean loaded = false;
    public static boolean ready = false;
    public static boolean dirty = false;
    /**
     * All tabs in display order; index points into this list.
     */
    public SyncVector items;
    public int index;
    /**
     * Names kept apart from the tabs, tested by isHidden.
     */
    public SyncVector hidden;
    static 
    {
        Static.regClass(154);
        cinitclone();
    }
    private static int constants[];
    public static void cinitclone()
    {
        _initConstants();
    }    

    public static void clears()
    {
    }

    private static void _initConstants()
    {
        // Values [0], [2] and [4] are the lengths of their strings: 1, 3 and 2.
        constants = new int[5];
        constants[0] = " ".length();
        constants[1] = (74 + 106 - 86 + 82 ^ 30 + 58 - 58 + 124) & (114 + 49 - -21 + 3 ^ 44 + 8 - -64 + 29 ^ -" ".length());
        constants[2] = "   ".length();
        constants[3] = 5 + 121 - 35 + 42 ^ 46 + 109 - 89 + 63;
        constants[4] = "  ".length();
    }

}

package app.game;

import java.util.Enumeration;

public final class ChapterIndex
{
    /**
    * Gets chapter with supplied id.
    *
    * @param num id of chapter.
    */
    public static Chapter get(final short num)
    {
        // Keys are the chapter number boxed as Short, the same key register() uses.
        return (Chapter) records.get(new Short(num));
    }

    /**
    * Registers supplied chapter.
    *
    * @param chapter chapter to register.
    */
    public static void register(final Chapter chapter)
    {
        records.put(new Short(chapter.number), chapter);
    }

    /**
    * Gets weight of chapter with supplied id.
    *
    * @param chapterNum id of chapter.
    * @return chapter weight.
    */
    public static short getWeight(final short chapterNum)
    {
        final Chapter chapter = get(chapterNum);
        // Assumes the chapter is registered, since the result of get() is dereferenced without a
        // null check.
        return chapter.weight;
    }

    /**
    * Finds chapter by name.
    *
    * @param name name of chapter to find.
    * @param group group that chapter must belong to.
    * @return chapter, or null if not found.
    */
    public static Chapter findByName(final String name, final byte group)
    {
        final Enumeration chapters = records.elements();
        Chapter found = null;
        Chapter chapter;
        boolean inGroup;
        boolean matched;

        // Stops at the first qualifying chapter in the cache's enumeration order.
        while (found == null && chapters.hasMoreElements())
        {
            chapter = (Chapter) chapters.nextElement();
            // This is an exact, case-sensitive title comparison, and a null title would throw.
            matched = chapter.title.equals(name);
            inGroup = true;
            if (matched)
            {
                // A chapter whose flag is limits[0], which is 2, matches any group. Otherwise its
                // flag must equal group.
                if (limits[0] == chapter.flag || chapter.flag == group)
                {
                    inGroup = false;
                }
            }
            if (matched)
            {
                if (!inGroup)
                {
                    found = chapter;
                }
            }
        }

        return found;
    }

    public static ObjectCache records;
    private static int[] limits;
    static
    {
        Static.regClass(27);
        cinitclone();
    }

    private static void initLimits()
    {
        limits = new int[1];
        limits[0] = 2;
    }

    public static void clears()
    {
        ;
    }

    public static void cinitclone()
    {
        initLimits();

        records = new ObjectCache();
    }

}

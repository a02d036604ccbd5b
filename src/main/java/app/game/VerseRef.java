/*
 * Pairs a Book with a verse number and turns the book's name into display text by putting the
 * verse where '#' appears. describe also appends a range "(first-verse)" whose width depends on
 * the book's verseCount: 50, 10, 5 or 3 verses, or no range at all. The offset table is built by
 * the static block before any instance can use it.
 */
package app.game;

public final class VerseRef
{
    /**
     * Index 0 is the 1 added to range starts, indexes 1-25 list the verseCount values that pick
     * each branch of describe, and indexes 13, 15, 16 and 26 double as range widths 3, 5, 10 and
     * 50.
     */
    private static int[] VERSE_OFFSETS;
    static
    {
        Static.regClass(6);
        cinitclone();
    }

    public Book book;
    public int verse;
    public byte style;

    /**
     * The style argument only indexes World.books to pick the book; the style field keeps its
     * default.
     */
    public VerseRef(final byte style, final int verse)
    {
        this.verse = verse;
        book = World.books[style];
    }

    /**
     * Leaves book null; key and describe read book.name, so book must be assigned before either is
     * called.
     */
    public VerseRef()
    {
    }

    /**
    * Gets the book name with '#' replaced by the verse number.
    *
    * @return the resulting String.
    */
    public final String key()
    {
        final String name = book.name;
        return Util.replaceAll(name, "#", String.valueOf(verse));
    }

    /**
    * Gets descriptive String, relative to the book.
    *
    * @return descriptive String.
    */
    public final String describe()
    {
        String desc;
        // verseCount 0 or 21-26 takes the 50-verse branch at the end; it is tested first, so these
        // values never reach the inner tests.
        if (book.verseCount != 0
                && book.verseCount != VERSE_OFFSETS[0]
                && book.verseCount != VERSE_OFFSETS[1]
                && book.verseCount != VERSE_OFFSETS[2]
                && book.verseCount != VERSE_OFFSETS[3]
                && book.verseCount != VERSE_OFFSETS[4]
                && book.verseCount != VERSE_OFFSETS[5]
                && book.verseCount != VERSE_OFFSETS[6])
        {
            // Counts 6-9 and 19 take the 10-verse branch.
            if (book.verseCount != VERSE_OFFSETS[7]
                    && book.verseCount != VERSE_OFFSETS[8]
                    && book.verseCount != VERSE_OFFSETS[9]
                    && book.verseCount != VERSE_OFFSETS[10]
                    && book.verseCount != VERSE_OFFSETS[11])
            {
                // Counts 2-5, 10-15, 17, 18 and 20 take the 5-verse branch.
                if (book.verseCount != VERSE_OFFSETS[12]
                        && book.verseCount != VERSE_OFFSETS[13]
                        && book.verseCount != VERSE_OFFSETS[14]
                        && book.verseCount != VERSE_OFFSETS[15]
                        && book.verseCount != VERSE_OFFSETS[16]
                        && book.verseCount != VERSE_OFFSETS[17]
                        && book.verseCount != VERSE_OFFSETS[18]
                        && book.verseCount != VERSE_OFFSETS[19]
                        && book.verseCount != VERSE_OFFSETS[20]
                        && book.verseCount != VERSE_OFFSETS[21]
                        && book.verseCount != VERSE_OFFSETS[22]
                        && book.verseCount != VERSE_OFFSETS[23]
                        && book.verseCount != VERSE_OFFSETS[24])
                {
                    // Only verseCount 16 takes the 3-verse branch; any other count, such as 1 or
                    // 27, gets the plain name with no range.
                    if (book.verseCount != VERSE_OFFSETS[25])
                    {
                        desc = Util.replaceAll(book.name, "#", String.valueOf(verse));
                    }
                    else
                    {
                        // Width 3: verse 12 gives 12 - 3 + 1 = 10, shown as (10-12).
                        final int half = verse - VERSE_OFFSETS[13] + VERSE_OFFSETS[0];
                        desc = Util.replaceAll(book.name, "#", String.valueOf(verse)) +
                                " (" +
                                half +
                                "-" +
                                verse +
                                ")"
                        ;
                    }
                }
                else
                {
                    // Width 5: verse 12 gives 12 - 5 + 1 = 8, shown as (8-12).
                    final int quarter = verse - VERSE_OFFSETS[15] + VERSE_OFFSETS[0];
                    desc = Util.replaceAll(book.name, "#", String.valueOf(verse)) +
                            " (" +
                            quarter +
                            "-" +
                            verse +
                            ")"
                    ;
                }
            }
            else
            {
                // Width 10: verse 25 gives 25 - 10 + 1 = 16, shown as (16-25).
                final int tenth = verse - VERSE_OFFSETS[16] + VERSE_OFFSETS[0];
                desc = Util.replaceAll(book.name, "#", String.valueOf(verse)) +
                        " (" +
                        tenth +
                        "-" +
                        verse +
                        ")"
                ;
            }
        }
        else
        {
            // Width 50: verse 60 gives 60 - 50 + 1 = 11, shown as (11-60); for a verse below 50
            // the start is zero or negative, so verse 10 gives (-39-10).
            final int twelfth = verse - VERSE_OFFSETS[26] + VERSE_OFFSETS[0];
            desc = Util.replaceAll(book.name, "#", String.valueOf(verse)) +
                    " (" +
                    twelfth +
                    "-" +
                    verse +
                    ")"
            ;
        }

        return desc;
    }

    private static void initOffsets()
    {
        VERSE_OFFSETS = new int[27];
        VERSE_OFFSETS[0] = 1;
        VERSE_OFFSETS[1] = 21;
        VERSE_OFFSETS[2] = 22;
        VERSE_OFFSETS[3] = 23;
        VERSE_OFFSETS[4] = 24;
        VERSE_OFFSETS[5] = 25;
        VERSE_OFFSETS[6] = 26;
        VERSE_OFFSETS[7] = 6;
        VERSE_OFFSETS[8] = 7;
        VERSE_OFFSETS[9] = 8;
        VERSE_OFFSETS[10] = 9;
        VERSE_OFFSETS[11] = 19;
        VERSE_OFFSETS[12] = 2;
        VERSE_OFFSETS[13] = 3;
        VERSE_OFFSETS[14] = 4;
        VERSE_OFFSETS[15] = 5;
        VERSE_OFFSETS[16] = 10;
        VERSE_OFFSETS[17] = 11;
        VERSE_OFFSETS[18] = 12;
        VERSE_OFFSETS[19] = 13;
        VERSE_OFFSETS[20] = 14;
        VERSE_OFFSETS[21] = 15;
        VERSE_OFFSETS[22] = 17;
        VERSE_OFFSETS[23] = 18;
        VERSE_OFFSETS[24] = 20;
        VERSE_OFFSETS[25] = 16;
        VERSE_OFFSETS[26] = 50;
    }

    public static void clears()
    {
        ;
    }

    public static void cinitclone() { initOffsets();
    }

}

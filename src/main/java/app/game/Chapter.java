/*
 * Holds one chapter's attributes, set once by the constructor, plus tier checks that compare the
 * byte tier against a small constant table. The static block runs cinitclone, which fills the
 * table before deriving defaultTier, so every check reads a filled table once the class is loaded.
 * isRare just delegates to isPreferred, and isLocked always answers false.
 */
package app.game;

public final class Chapter
{
    public Chapter(final short number, final byte tier, final byte flag,
            final String title, final String subtitle, final byte level,
            final short weight, final short rank, final boolean activated)
    {
        this.number = number;
        this.tier = tier;
        this.flag = flag;
        this.title = title;
        this.subtitle = subtitle;
        this.level = level;
        this.weight = weight;
        this.rank = rank;
        // The activated argument is stored in enabled; the separate active field is not touched
        // here.
        this.enabled = activated;
    }

    public boolean enabled;
    public byte flag;
    public short number;
    public String subtitle;
    public byte level;
    public String title;
    public short weight;
    public short rank;
    public byte tier;

    private static int[] constants;

    public static int defaultTier;
    static
    {
        Static.regClass(72);
        cinitclone();
    }

    private static void initConstants()
    {
        constants = new int[6];
        constants[0] = 15;
        // ^ binds tighter than |, so this is 1 | (1 ^ 1) = 1 | 0 = 1, the true value used by the
        // checks.
        constants[1] = 1 | 1 ^ 1;
        // -1 is all ones in two's complement, so ~-1 = 0, the false value.
        constants[2] = ~-constants[1];
        constants[3] = 23;
        constants[4] = 25;
        constants[5] = 134;
    }

    /**
    * Returns a boolean value indicating whether this chapter's tier
    * is valid.
    *
    * @return true, if the tier is valid.
    */
    public final boolean isValidTier()
    {
        boolean valid;
        // Inclusive range 0..15: tier 15 gives true, while 16 or any negative byte gives false.
        if (tier >= 0 && tier <= constants[0])
        {
            valid = constants[1] != 0;
        }
        else
        {
            valid = constants[2] != 0;
        }

        return valid;
    }

    /**
    * Returns a boolean value indicating whether this chapter's tier
    * is 'preferred'.
    *
    * @return true, if the tier is 'preferred'.
    */
    public final boolean isPreferred()
    {
        boolean preferred;
        // Inclusive range 23..25, disjoint from the valid range, so a preferred tier never also
        // passes isValidTier.
        if (tier >= constants[3] && tier <= constants[4])
        {
            preferred = constants[1] != 0;
        }
        else
        {
            preferred = constants[2] != 0;
        }

        return preferred;
    }

    public static void clears()
    {
        ;
    }

    public static void cinitclone()
    {

        // Must run first: defaultTier is read from the table this call creates.
        initConstants();
        defaultTier = constants[5];
    }

    public boolean active;
    public int blockInfo;
    public int category;
    public int direction;
    public short frameId;
    public String label;
    public int owner;
    public int position;
    public int slot;
    public boolean unlimited;
    public short value;

    public int requiredBuffId;

    public boolean isLocked() {
        return false;
    }

    public boolean isRare() {
        return isPreferred();
    }
}

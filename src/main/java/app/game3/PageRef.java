/*
 * Refers to one numbered entry on a page from World.pages and builds display text from the page
 * name with the index put in place of "#". describeRange also appends a numeric span ending at the
 * index, whose length is picked by the page's high value from a 27-entry table that the static
 * block fills.
 */
package app.game3;

public final class PageRef
{
	private static int[] constants;

    public PageInfo page;
    public int index;
    public byte kind;

    /**
     * pageId must be a valid index into World.pages.
     */
    public PageRef(final byte pageId, final int index) {
        this.index = index;
        this.page = World.pages[pageId];
    }

    /**
     * Leaves page null, so it must be set before describe or describeRange is called.
     */
    public PageRef() {
    }

    public final String describe() {
        return Util.replaceAll(this.page.name, "#", String.valueOf(this.index));
    }
    
    static {
        Static.regClass(6);
        cinitclone();
    }
    
    /**
     * Entry 0 is 1; the others are high values compared in describeRange, and entries 26, 16, 15
     * and 13 (50, 10, 5, 3) also serve as span lengths.
     */
    private static void initConstants() {
        (PageRef.constants = new int[27])[0] = " ".length();
        PageRef.constants[1] = 21;
        PageRef.constants[2] = 22;
        PageRef.constants[3] = 23;
        PageRef.constants[4] = 24;
        PageRef.constants[5] = 25;
        PageRef.constants[6] = 26;
        PageRef.constants[7] = 6;
        PageRef.constants[8] = 7;
        PageRef.constants[9] = 8;
        PageRef.constants[10] = 9;
        PageRef.constants[11] = 19;
        PageRef.constants[12] = 2;
        PageRef.constants[13] = 3;
        PageRef.constants[14] = 4;
        PageRef.constants[15] = 5;
        PageRef.constants[16] = 10;
        PageRef.constants[17] = 11;
        PageRef.constants[18] = 12;
        PageRef.constants[19] = 13;
        PageRef.constants[20] = 14;
        PageRef.constants[21] = 15;
        PageRef.constants[22] = 17;
        PageRef.constants[23] = 18;
        PageRef.constants[24] = 20;
        PageRef.constants[25] = 16;
        PageRef.constants[26] = 50;
    }

    // The length of the appended range depends on the page's high value.
    public final String describeRange() {
        String s;
        if (this.page.high == 0 || this.page.high == PageRef.constants[0] || this.page.high == PageRef.constants[1] || this.page.high == PageRef.constants[2] || this.page.high == PageRef.constants[3] || this.page.high == PageRef.constants[4] || this.page.high == PageRef.constants[5] || this.page.high == PageRef.constants[6]) {
            // high 0, 1 or 21 to 26: a 50-number span, so index 100 gives "(51-100)"; indexes
            // under 50 give a start of zero or below.
            final int rangeStart = this.index - PageRef.constants[26] + PageRef.constants[0];
            s = Util.replaceAll(this.page.name, "#", String.valueOf(this.index)) + " (" + rangeStart + "-" + this.index + ")";
        }
        else if (this.page.high == PageRef.constants[7] || this.page.high == PageRef.constants[8] || this.page.high == PageRef.constants[9] || this.page.high == PageRef.constants[10] || this.page.high == PageRef.constants[11]) {
            // high 6, 7, 8, 9 or 19: a 10-number span, so index 100 gives "(91-100)".
            final int rangeStart = this.index - PageRef.constants[16] + PageRef.constants[0];
            s = Util.replaceAll(this.page.name, "#", String.valueOf(this.index)) + " (" + rangeStart + "-" + this.index + ")";
        }
        else if (this.page.high == PageRef.constants[12] || this.page.high == PageRef.constants[13] || this.page.high == PageRef.constants[14] || this.page.high == PageRef.constants[15] || this.page.high == PageRef.constants[16] || this.page.high == PageRef.constants[17] || this.page.high == PageRef.constants[18] || this.page.high == PageRef.constants[19] || this.page.high == PageRef.constants[20] || this.page.high == PageRef.constants[21] || this.page.high == PageRef.constants[22] || this.page.high == PageRef.constants[23] || this.page.high == PageRef.constants[24]) {
            // high 2 to 5, 10 to 15, 17, 18 or 20: a 5-number span, so index 100 gives "(96-100)".
            final int rangeStart = this.index - PageRef.constants[15] + PageRef.constants[0];
            s = Util.replaceAll(this.page.name, "#", String.valueOf(this.index)) + " (" + rangeStart + "-" + this.index + ")";
        }
        else if (this.page.high == PageRef.constants[25]) {
            // high 16: a 3-number span, so index 100 gives "(98-100)".
            final int rangeStart = this.index - PageRef.constants[13] + PageRef.constants[0];
            s = Util.replaceAll(this.page.name, "#", String.valueOf(this.index)) + " (" + rangeStart + "-" + this.index + ")";
        }
        else {
            // Any other high value gets no span.
            s = Util.replaceAll(this.page.name, "#", String.valueOf(this.index));
        }
        return s;
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    public static void clears() {
    }
}

/*
 * Runs a selection screen with three rows: a menu, a page chooser and a column chooser. Keys,
 * pointer input and four command ids move the static fields `selectedRow`, `page` and
 * `selectedCol`. Each frame, `paint` draws three sprites. One comes from
 * `mapTable[page][selectedCol]` and two from the per-page arrays. It also draws the page and
 * column labels and highlights the focused row. Command 8000 passes the menu's value, the page and
 * the chosen map entry to `Class_cd`. State is static and shared through the lazily built
 * singleton, and it is wiped by `clears`.
 */
package g;

public final class Class_ds extends Class_bl implements Class_cv {
    /**
     * Holds two rows of four sheet indices, read as `mapTable[page][selectedCol]`, so `page` must
     * stay below 2 and `selectedCol` below 4.
     */
    private static int[][] mapTable;
    private static int[] typeIds;
    private static int[] yOffsets;
    private static int[] constants20;
    /**
     * Focused row: 0 is the menu, 1 the page chooser and 2 the column chooser, as tested in
     * `updateHighlight` and `paint`.
     */
    private static int selectedRow;
    private static int selectedCol;
    private static int page;
    private static Class_ep menu;
    private Class_el topButton;
    private Class_el bottomButton;
    private int pendingRow = constants20[0];
    /**
     * Singleton returned by `initConstants`; `clears` resets it to null.
     */
    private static Class_ds instance;

    static {
        // The class must be registered and its tables built before any instance exists, because
        // the `pendingRow` initializer and the constructor read `constants20`.
        Static.regClass(92);
        cinitclone();
    }

    private static boolean isGreater(int firstValue, int secondValue) {
        return firstValue > secondValue;
    }

    public static void cinitclone() {
        // Every array size and entry below comes from `constants20`, so that table must be filled
        // first.
        initConstants9();
        int[][] table = new int[constants20[3]][];
        int rowIndex = constants20[0];
        int[] rowA = new int[constants20[19]];
        rowA[constants20[0]] = constants20[40];
        rowA[constants20[7]] = constants20[12];
        rowA[constants20[3]] = constants20[41];
        rowA[constants20[20]] = constants20[42];
        table[rowIndex] = rowA;
        int rowIndexB = constants20[7];
        int[] rowB = new int[constants20[19]];
        rowB[constants20[0]] = constants20[3];
        rowB[constants20[7]] = constants20[43];
        rowB[constants20[3]] = constants20[44];
        rowB[constants20[20]] = constants20[45];
        table[rowIndexB] = rowB;
        mapTable = table;
        // Both arrays have one entry per page; `paint` reads them by `page` to choose the second
        // and third sprite sheets.
        typeIds = new int[]{ constants20[46], constants20[0] };
        yOffsets = new int[]{ constants20[34], constants20[7] };
    }

    private static boolean isTrue(int value) {
        return value != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static boolean isAtLeast(int lhs, int rhs) {
        return lhs >= rhs;
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    /**
     * Builds the singleton on first call only. After `clears`, `cinitclone` must run again first,
     * because the constructor reads `constants20`.
     */
    public static Class_ds initConstants() {
        if (isNull(instance)) {
            instance = new Class_ds();
        }
        return instance;
    }

    public Class_ds() {
        // Uses the compact layout when the screen width `Class_fc.au` equals `constants20[1]`. In
        // that case `cy` works out to 0, so the panel starts at the left edge and `dv` is 0.
        if (isEqual(Class_fc.au, constants20[1])) {
            Class_fx.a(constants20[1], constants20[2]);
            Class_fx.cy = (Class_fc.au - constants20[1]) / constants20[3];
            Class_fx.dv = constants20[0];
        } else {
            Class_fx.a(constants20[4], constants20[5]);
            // Centres the panel: `cy` is half the spare width. For example, 41 spare pixels give
            // 20, because integer division drops the remainder. `dv` is half the spare height.
            Class_fx.cy = (Class_fc.au - constants20[4]) / constants20[3];
            Class_fx.dv = (Class_fc.e - constants20[6]) / constants20[3];
        }
        page = constants20[7];
        menu = new Class_ep();
        menu.e = Class_fu.ga;
        menu.k = constants20[8];
        menu.h = Class_fx.cy + constants20[9];
        // Overwrites the previous line so the menu is centred in the panel. `paint` repeats this
        // every frame, which keeps it centred after `k` changes on the compact layout.
        menu.h = Class_fx.cy + Class_fx.ec / constants20[3] - menu.k / constants20[3];
        menu.a = Class_fx.dv + constants20[10];
        if (isEqual(Class_fc.au, constants20[1])) {
            menu.k = constants20[11];
        }
        menu.j = constants20[12];
        menu.b = constants20[7] != 0;
        menu.a(constants20[0]);
        page = constants20[7];
        selectedCol = constants20[0];
        // `c` and `g_2` are inherited buttons; `onHide` moves them to the bottom of the screen on
        // wide layouts.
        c = new Class_el(Class_fu.ec, this, constants20[13], null);
        g_2 = new Class_el(Class_fu.fr, this, constants20[14], null);
        // Both buttons are centred horizontally on the panel. The bottom one sits
        // `constants20[16]` below the top one's offset. Their labels are filled in by `paint`.
        topButton = new Class_el("",
                this,
                constants20[15],
                Class_fx.cy + Class_fx.ec / constants20[3] - Class_bl.width / constants20[3],
                Class_fx.dv + constants20[16] + constants20[17]);
        bottomButton = new Class_el("",
                this,
                constants20[18],
                Class_fx.cy + Class_fx.ec / constants20[3] - Class_bl.width / constants20[3],
                Class_fx.dv + constants20[16] + constants20[16]);
        // `a` starts as the menu's element; `updateHighlight` sets it back to `menu.c` on row 0
        // and to null on row 1.
        a = menu.c;
    }

    @Override
    public final void activate() {
        // Picks the starting page and column from `Class_fc.m`. For example, `m` = 7 gives page 1,
        // since 7 mod 2 is 1.
        page = Class_fc.m % constants20[3];
        selectedCol = Class_fc.m % constants20[19];
        super.activate();
    }

    @Override
    public final void onEvent(int clickX) {
        menu.c(clickX);
    }

    @Override
    public final void updateHighlight() {
        // Key `aa[2]` moves focus up. Going below 0 wraps to the last row, `Class_fu.pl.length -
        // 1`.
        if (isTrue(Class_fc.aa[constants20[3]] ? 1 : 0) && isNegative(selectedRow -= constants20[7])) {
            selectedRow = Class_fu.pl.length - constants20[7];
        }
        // Key `aa[constants20[25]]` moves focus down and wraps to row 0 once it reaches
        // `Class_fu.pl.length`.
        if (isTrue(Class_fc.aa[constants20[25]] ? 1 : 0) && isAtLeast(selectedRow += constants20[7], Class_fu.pl.length)) {
            selectedRow = constants20[0];
        }
        if (isZero(selectedRow)) {
            a = menu.c;
            menu.d();
        }
        if (isEqual(selectedRow, constants20[7])) {
            // On the page row the two side keys step `page` with wraparound. For example, with
            // `pw.length` 2 and page 1, stepping forward gives 2, which exceeds 1, so it resets to
            // 0.
            if (isTrue(Class_fc.aa[constants20[19]] ? 1 : 0) && isNegative(page -= constants20[7])) {
                page = Class_fu.pw.length - constants20[7];
            }
            if (isTrue(Class_fc.aa[constants20[26]] ? 1 : 0) && isGreater(page += constants20[7], Class_fu.pw.length - constants20[7])) {
                page = constants20[0];
            }
            a = null;
        }
        if (isEqual(selectedRow, constants20[3])) {
            // Column wraps against the length of `Class_fu.ex[0]`, but `paint` reads the label
            // from `Class_fu.ex[page]`.
            if (isTrue(Class_fc.aa[constants20[19]] ? 1 : 0) && isNegative(selectedCol -= constants20[7])) {
                selectedCol = Class_fu.ex[constants20[0]].length - constants20[7];
            }
            if (isTrue(Class_fc.aa[constants20[26]] ? 1 : 0) && isGreater(selectedCol += constants20[7], Class_fu.ex[constants20[0]].length - constants20[7])) {
                selectedCol = constants20[0];
            }
        }
        // A pointer press inside the panel rectangle returns focus to the menu row.
        if (isTrue(Class_fc.ae ? 1 : 0) && isTrue(Class_fc.b(Class_fx.cy + constants20[27], Class_fx.dv + constants20[28], Class_fx.ec - constants20[27], Class_bl.height) ? 1 : 0)) {
            selectedRow = constants20[0];
        }
        // Runs the base handling after the focus changes, then the two `Class_fc` calls.
        super.updateHighlight();
        Class_fc.k();
        Class_fc.f();
    }

    @Override
    public final void onHide() {
        // Advances `Class_fx.ep` and wraps it to `constants20[8]` once it passes three times the
        // screen width plus that base.
        if (isGreater(Class_fx.ep += constants20[7], Class_fc.au * constants20[20] + constants20[8])) {
            Class_fx.ep = constants20[8];
        }
        // On wide screens with `Class_fc.d` set, places the three soft buttons around the
        // horizontal centre, `constants20[12]` above the bottom edge.
        if (isTrue(Class_fc.d ? 1 : 0) && isAtLeast(Class_fc.au, constants20[21])) {
            if (isNotNull(g_2)) {
                g_2.b = Class_fc.au / constants20[3] - constants20[22];
                g_2.e = Class_fc.e - constants20[12];
            }
            if (isNotNull(c)) {
                c.b = Class_fc.au / constants20[3] - constants20[23];
                c.e = Class_fc.e - constants20[12];
            }
            if (isNotNull(a)) {
                a.b = Class_fc.au / constants20[3] + constants20[24];
                a.e = Class_fc.e - constants20[12];
            }
        }
        if (isNotNull(bottomButton)) {
            bottomButton.b();
        }
        if (isNotNull(topButton)) {
            topButton.b();
        }
    }

    @Override
    public final void handleCommand(int id, Object data) {
        switch (id) {
            case 8000:
                // Sends the menu's current value, the page and the map index selected by page and
                // column.
                Class_cd.v().a(menu.a(), page, mapTable[page][selectedCol]);
                break;
            case 8001:
                // Calls `Class_fc.j.d()` when `Class_ev.f().r` is set, otherwise
                // `Class_ev.f().d()`.
                if (isTrue(Class_ev.f().r ? 1 : 0)) {
                    Class_fc.j.d();
                } else {
                    Class_ev.f().d();
                }
                break;
            case 8002:
                pendingRow = constants20[7];
                // The assignment inside the test makes `selectedRow` equal `pendingRow` (both 1),
                // so the test always holds: focus moves to the page row and the page steps back,
                // wrapping to the last.
                if (isEqual(pendingRow, selectedRow = constants20[7]) && isNegative(page -= constants20[7])) {
                    page = Class_fu.pw.length - constants20[7];
                }
                break;
            case 8003:
                pendingRow = constants20[3];
                // Same pattern for row 2: focus moves to the column row and the column steps
                // forward, wrapping to 0 after the last index of `ex[0]`.
                if (isEqual(pendingRow, selectedRow = constants20[3]) && isGreater(selectedCol += constants20[7], Class_fu.ex[constants20[0]].length - constants20[7])) {
                    selectedCol = constants20[0];
                }
                break;
        }
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static boolean isEqual(int firstValue, int secondValue) {
        return firstValue == secondValue;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    // Builds the table of integer constants used by this screen.
    private static void initConstants9() {
        constants20 = new int[47];
        constants20[0] = (0x41 ^ 0x68 ^ (0x60 ^ 0x47)) & (32 + 46 - -16 + 65 ^ 73 + 95 - 65 + 42 ^ -" ".length());
        constants20[1] = "   ".length() + (5 ^ 0x60) - -(0x72 ^ 0x64) + "  ".length();
        constants20[2] = 0xe5 ^ 0x9d;
        constants20[3] = "  ".length();
        constants20[4] = (0xeb ^ 0xc2) + (0x4a ^ 5) - (0x7c ^ 0x1e) + (28 + 20 - 28 + 128);
        constants20[5] = 90 + 138 - 64 + 26;
        constants20[6] = 142 + 190 - 189 + 77;
        constants20[7] = " ".length();
        constants20[8] = 151 + 153 - 72 + 20 ^ 110 + 5 - 29 + 66;
        constants20[9] = 0x67 ^ 0x37 ^ (0x61 ^ 0x1c);
        constants20[10] = 0xa3 ^ 0x9d;
        constants20[11] = 0x1d ^ 0x56 ^ (0xef ^ 0x98);
        constants20[12] = 0x20 ^ 0x5b ^ (0x1c ^ 0x7d);
        constants20[13] = -(~0x111c & 0x711e) & (~0xe & 0x7f4f);
        constants20[14] = ~0x40a4 & 0x5fe5;
        constants20[15] = -(0x6c ^ 0x59) & (~1 & 0x1f77);
        constants20[16] = 0xd ^ 0x4b ^ (0x83 ^ 0x9c) & ~(0x21 ^ 0x3e);
        constants20[17] = 0x8a ^ 0x94;
        constants20[18] = ~0x6028 & 0x7f6b;
        constants20[19] = 127 + 107 - 115 + 48 ^ 37 + 29 - -87 + 10;
        constants20[20] = "   ".length();
        constants20[21] = -(~0xc01 & 0x3c37) & (~0xa02 & 0x3b77);
        constants20[22] = 65 + 149 - 69 + 15;
        constants20[23] = 0xb6 ^ 0x95;
        constants20[24] = 0x35 ^ 0x6d;
        constants20[25] = 11 + 106 - 46 + 92 ^ 38 + 162 - 189 + 160;
        constants20[26] = 0xb9 ^ 0xbf;
        constants20[27] = 0x5a ^ 0x5f;
        constants20[28] = 0xf ^ 0x4e;
        constants20[29] = 0x56 ^ 0x7e;
        constants20[30] = 0x7c ^ 0x68;
        constants20[31] = 0x56 ^ 0x64;
        constants20[32] = -(0x4c ^ 0x49);
        constants20[33] = -(~0x2216 & 0x3a37) & (~0x4400 & 0x5ffd);
        constants20[34] = 0x2d ^ 0x55 ^ (0x3c ^ 0x4e);
        constants20[35] = 0x6b ^ 0x41 ^ (0x7e ^ 0x53);
        constants20[36] = 0 ^ 0x6f ^ (0x4a ^ 0x69);
        constants20[37] = 66 + 130 - 84 + 52 ^ 24 + 68 - 8 + 87;
        constants20[38] = 0xc ^ 0x66 ^ (0x25 ^ 0x1a);
        constants20[39] = 0x6b ^ 3 ^ (0x36 ^ 0x1c);
        constants20[40] = 153 + 39 - 160 + 125 ^ 83 + 92 - 56 + 31;
        constants20[41] = 0xe ^ 0x15;
        constants20[42] = 72 + 33 - 19 + 104 ^ 151 + 47 - 151 + 115;
        constants20[43] = 15 + 158 - 0 + 9 ^ 25 + 119 - 86 + 103;
        constants20[44] = "   ".length() ^ (6 ^ 0x1d);
        constants20[45] = 0x17 ^ 0x71 ^ 104 + 8 - 21 + 36;
        constants20[46] = 0x6e ^ 0x28 ^ (0xcf ^ 0x80);
    }

    @Override
    public final void paint(Class_bv g) {
        try {
            Class_fc.a(g);
            Class_df.c(Class_fx.cy, Class_fx.dv, Class_fx.ec, Class_fx.i, g);
            // The row spacing has a separate value on the compact layout; it positions both the
            // markers and the label text.
            int rowStep = constants20[29];
            if (isEqual(Class_fc.au, constants20[1])) {
                rowStep = constants20[30];
            }
            // All three sheets come from `Class_fx.ea`. The first depends on page and column, the
            // others on page only.
            int mapIndex = mapTable[page][selectedCol];
            int typeIndex = typeIds[page];
            int yIndex = yOffsets[page];
            Class_fk mapSheet = Class_fx.ea[mapIndex];
            Class_fk typeSheet = Class_fx.ea[typeIndex];
            Class_fk ySheet = Class_fx.ea[yIndex];
            // Sprites are anchored at the horizontal screen centre and a fixed distance below the
            // panel top.
            int baseX = Class_fc.au / constants20[3];
            int baseY2 = Class_fx.dv + constants20[31];
            // For each sprite, `Class_ao.fw[0][k][constants20[0]]` selects the frame. The
            // `[constants20[7]]` entry adds to x and the `[constants20[3]]` entry moves y up. The
            // frame's own `c` and `a` fields add further offsets.
            Class_ee.a(g,
                    mapSheet.a[Class_ao.fw[constants20[0]][constants20[0]][constants20[0]]].b,
                    baseX + Class_ao.fw[constants20[0]][constants20[0]][constants20[7]] + mapSheet.a[Class_ao.fw[constants20[0]][constants20[0]][constants20[0]]].c,
                    baseY2 - Class_ao.fw[constants20[0]][constants20[0]][constants20[3]] + mapSheet.a[Class_ao.fw[constants20[0]][constants20[0]][constants20[0]]].a,
                    constants20[0],
                    constants20[0]);
            Class_ee.a(g,
                    typeSheet.a[Class_ao.fw[constants20[0]][constants20[7]][constants20[0]]].b,
                    baseX + Class_ao.fw[constants20[0]][constants20[7]][constants20[7]] + typeSheet.a[Class_ao.fw[constants20[0]][constants20[7]][constants20[0]]].c,
                    baseY2 - Class_ao.fw[constants20[0]][constants20[7]][constants20[3]] + typeSheet.a[Class_ao.fw[constants20[0]][constants20[7]][constants20[0]]].a,
                    constants20[0],
                    constants20[0]);
            Class_ee.a(g,
                    ySheet.a[Class_ao.fw[constants20[0]][constants20[3]][constants20[0]]].b,
                    baseX + Class_ao.fw[constants20[0]][constants20[3]][constants20[7]] + ySheet.a[Class_ao.fw[constants20[0]][constants20[3]][constants20[0]]].c,
                    baseY2 - Class_ao.fw[constants20[0]][constants20[3]][constants20[3]] + ySheet.a[Class_ao.fw[constants20[0]][constants20[3]][constants20[0]]].a,
                    constants20[0],
                    constants20[0]);
            // Without `Class_fc.d`, two markers flank the focused row; the loop draws only for the
            // row equal to `selectedRow`.
            if (isZero(Class_fc.d ? 1 : 0)) {
                for (int row = constants20[0]; isLessThan(row, Class_fu.pl.length); row++) {
                    if (!isEqual(selectedRow, row)) {
                        continue;
                    }
                    int rowBias = isPositive(row) ? constants20[32] : constants20[0];
                    // The marker shifts by `constants20[7]` pixels whenever `Class_fc.m` mod
                    // `constants20[35]` exceeds 3, and the right marker shifts the opposite way.
                    Class_ee.a(g,
                            constants20[33],
                            Class_fx.cy + constants20[34] + (isGreater(Class_fc.m % constants20[35], constants20[20]) ? constants20[7] : constants20[0]),
                            Class_fx.dv + constants20[36] + row * rowStep + rowBias,
                            constants20[3],
                            Class_fg.h);
                    Class_ee.a(g,
                            constants20[33],
                            Class_fx.cy + Class_fx.ec - constants20[37] - (isGreater(Class_fc.m % constants20[35], constants20[20]) ? constants20[7] : constants20[0]),
                            Class_fx.dv + constants20[36] + row * rowStep + rowBias,
                            constants20[0],
                            Class_fg.h);
                }
            }
            if (isTrue(Class_fc.d ? 1 : 0)) {
                // With `Class_fc.d`, the labels are drawn inside the two buttons instead of as
                // free text.
                topButton.c = Class_fu.pw[page];
                topButton.a(g);
                bottomButton.c = Class_fu.ex[page][selectedCol];
                bottomButton.a(g);
            } else {
                // Draws the box outline. When its row is focused, the box is filled and the
                // outline is drawn again on top of the fill.
                Class_df.a(topButton.b, topButton.e, topButton.d, topButton.h, g);
                if (isEqual(selectedRow, constants20[7])) {
                    g.a(Class_df.c);
                    g.b(topButton.b, topButton.e, topButton.d, topButton.h);
                    Class_df.a(topButton.b, topButton.e, topButton.d, topButton.h, g);
                }
                Class_df.a(bottomButton.b, bottomButton.e, bottomButton.d, bottomButton.h, g);
                if (isEqual(selectedRow, constants20[3])) {
                    g.a(Class_df.c);
                    g.b(bottomButton.b, bottomButton.e, bottomButton.d, bottomButton.h);
                    Class_df.a(bottomButton.b, bottomButton.e, bottomButton.d, bottomButton.h, g);
                }
                // The page label sits one row step below the offset and the column label two
                // steps, since `rowStep << 1` doubles it.
                Class_cf.t.a(g, Class_fu.pw[page], Class_fx.cy + constants20[38], Class_fx.dv + constants20[39] + rowStep, constants20[3]);
                Class_cf.t.a(g, Class_fu.ex[page][selectedCol], Class_fx.cy + constants20[38], Class_fx.dv + constants20[39] + (rowStep << constants20[7]), constants20[3]);
            }
            // Repositioned every frame so the menu stays centred if `k` or the panel position
            // changed.
            menu.h = Class_fx.cy + Class_fx.ec / constants20[3] - menu.k / constants20[3];
            menu.a = Class_fx.dv + constants20[10];
            menu.i = Class_fu.ga;
            menu.b(g);
            super.paint(g);
            g.a(constants20[0]);
        } catch (Exception e) {
            System.out.println("CreateCharScr.paint(): 0");
            e.printStackTrace();
        }
    }

    private static boolean isLessThan(int value, int limit) {
        return value < limit;
    }

    /**
     * Drops all static state, including `constants20`, so `cinitclone` must run before the class
     * is used again.
     */
    public static void clears() {
        selectedRow = 0;
        typeIds = null;
        selectedCol = 0;
        mapTable = null;
        menu = null;
        page = 0;
        yOffsets = null;
        constants20 = null;
        instance = null;
    }
}

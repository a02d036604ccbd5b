/*
 * Presents a framed list of the entries in Texts.languageNames, highlights one row, and saves the
 * chosen language. show() sizes and centres the frame, creates the two soft buttons and resets the
 * selection. refreshButtons() then changes the selection from key flags or a pointer release and
 * calls onEvent with the left button's code, while draw() repaints from the same fields each
 * frame. Event 1000 in onEvent maps the selection to a language index, persists it under
 * "indLanguage", reloads the texts and returns to the menu screen. Every numeric parameter comes
 * from the static constants table, which must be filled before an instance is built.
 */
package l;

public final class LanguageScreen extends BaseScreen implements EventHandler {

    /**
     * Shared table of every size, colour, key index and event code used below. initConstants()
     * fills it when the class loads and clears() sets it to null, after which any read throws
     * NullPointerException.
     */
    private static int[] constants;
    /**
     * Read during construction, so an instance can only be built while the table is filled; show()
     * resets it to the same starting value.
     */
    private int selectedIndex = constants[0];
    /**
     * Top edge of the centred frame; the title box and the list rows are placed relative to it.
     */
    private int offsetY;
    private int originX2;
    private int width;
    private int height;

    /**
     * Holds when n is zero, so isTrue(flag ? 1 : 0) is satisfied when the flag is false.
     */
    private static boolean isTrue(int n) {
        return n == 0;
    }

    /**
     * Holds when n is nonzero, so isFalse(flag ? 1 : 0) is satisfied when the flag is true.
     */
    private static boolean isFalse(int n) {
        return n != 0;
    }

    private static boolean isAtLeast(int n1, int n2) {
        return n1 >= n2;
    }

    private static boolean isAtMost(int n1, int n2) {
        return n1 <= n2;
    }

    private static boolean isEqual(int n1, int n2) {
        return n1 == n2;
    }

    private static boolean isNotEqual(int n1, int n2) {
        return n1 != n2;
    }

    @Override
	public void onClose() {
        // Advances the shared scroll offset by constants[6] and puts it back to constants[7] once
        // it passes screenWidth * constants[32] + constants[7], keeping the scrolling background
        // within that span.
        if (LanguageScreen.isGreater(GameWorld.scrollOffset += constants[6], MainCanvas.screenWidth * constants[32] + constants[7])) {
            GameWorld.scrollOffset = constants[7];
        }
        super.onClose();
    }

    @Override
	public void onEvent(int event, Object object) {
        switch (event) {
        case 1000: {
            // Dismisses any open dialog before the screen switch.
            MainCanvas.activeDialog = null;
            // Row zero maps to constants[2] and every other row to constants[6], so only two
            // language indexes can result, whatever the list length.
            int language = LanguageScreen.isTrue(this.selectedIndex) ? constants[2] : constants[6];
            Texts.languageIndex = language;
            int value = language;
            // Persists the choice under "indLanguage"; the later flush call comes after
            // Texts.load() has read the new languageIndex.
            Storage.saveByte("indLanguage", value);
            // Reloads the strings for the new index before the menu is shown, so the menu is built
            // with them.
            Texts.load();
            Storage.flush();
            MainCanvas.refresh();
            MainCanvas.menuScreen.show();
            break;
        }
        }
    }

    @Override
	public void draw(Painter offScreenCanvas) {
        offScreenCanvas.setColor(constants[2]);
        // Clears the whole screen before the background and the frame are painted over it.
        offScreenCanvas.fillRect(constants[2], constants[2], MainCanvas.screenWidth, MainCanvas.screenHeight);
        MainCanvas.drawBackground(offScreenCanvas);
        Ui.drawFrame(this.originX2, this.offsetY, this.width, this.height, offScreenCanvas);
        offScreenCanvas.setColor(Ui.boxColor);
        // Title box width is the title's pixel width plus constants[24]; its left edge is centerX
        // minus half that width minus constants[22], so the box is centred with a margin. The
        // outline drawn next uses the same geometry.
        offScreenCanvas.fillRoundRect(MainCanvas.centerX - Fonts.titleFont.stringWidth(Texts.chooseLanguageTitle) / constants[1] - constants[22], this.offsetY + constants[23], Fonts.titleFont.stringWidth(Texts.chooseLanguageTitle) + constants[24], constants[25], constants[4], constants[4]);
        offScreenCanvas.setColor(Ui.highlightColor);
        offScreenCanvas.drawRoundRect(MainCanvas.centerX - Fonts.titleFont.stringWidth(Texts.chooseLanguageTitle) / constants[1] - constants[22], this.offsetY + constants[23], Fonts.titleFont.stringWidth(Texts.chooseLanguageTitle) + constants[24], constants[25], constants[4], constants[4]);
        Fonts.titleFont.drawString(offScreenCanvas, Texts.chooseLanguageTitle, MainCanvas.centerX, this.offsetY + constants[22], constants[1]);
        String[] nameArray = Texts.languageNames;
        // Rows begin constants[26] below the frame top and are constants[19] apart. For example,
        // row 2 has its top at listTop + 2 * constants[19].
        int listTop = this.offsetY + constants[26];
        int index = constants[2];
        while (LanguageScreen.isLess(index, nameArray.length)) {
            offScreenCanvas.setColor(Ui.boxColor);
            offScreenCanvas.fillRect(this.originX2 + constants[15], listTop + index * constants[19], this.width - constants[27], constants[28]);
            offScreenCanvas.setColor(constants[29]);
            offScreenCanvas.drawRect(this.originX2 + constants[15], listTop + index * constants[19], this.width - constants[27], constants[28]);
            // The selected row is repainted over its plain fill in the highlight colour. A
            // selectedIndex outside the list range highlights nothing.
            if (LanguageScreen.isEqual(index, this.selectedIndex)) {
                offScreenCanvas.setColor(Ui.highlightColor);
                offScreenCanvas.fillRect(this.originX2 + constants[15], listTop + index * constants[19], this.width - constants[27], constants[28]);
                offScreenCanvas.setColor(constants[30]);
                offScreenCanvas.drawRect(this.originX2 + constants[15], listTop + index * constants[19], this.width - constants[27], constants[28]);
            }
            // Each name is centred horizontally in the frame, constants[31] below its row top.
            Fonts.textFont.drawString(offScreenCanvas, nameArray[index], this.originX2 + this.width / constants[1], listTop + index * constants[19] + constants[31], constants[1]);
            ++index;
        }
        // Base drawing runs after the list, and the buttons are painted last so they stay on top.
        super.draw(offScreenCanvas);
        Ui.drawButtons(offScreenCanvas, this.centerButton, this.leftButton, this.rightButton);
    }

    @Override
	public void refreshButtons() {
        // When any one of the four key flags at constants[1], constants[5], constants[4] or
        // constants[31] is set, the selection toggles: a zero index becomes constants[6] and any
        // other index becomes constants[2].
        if (!LanguageScreen.isTrue(MainCanvas.keys[constants[1]] ? 1 : 0) || !LanguageScreen.isTrue(MainCanvas.keys[constants[5]] ? 1 : 0) || !LanguageScreen.isTrue(MainCanvas.keys[constants[4]] ? 1 : 0) || LanguageScreen.isFalse(MainCanvas.keys[constants[31]] ? 1 : 0)) {
            this.selectedIndex = LanguageScreen.isTrue(this.selectedIndex) ? constants[6] : constants[2];
        }
        // A pointer release inside the list area picks a row and confirms it at once. The area
        // starts constants[33] below the frame top and is constants[34] high.
        if (LanguageScreen.isFalse(MainCanvas.pointerReleased ? 1 : 0) && LanguageScreen.isFalse(MainCanvas.isPointerIn(this.originX2 + constants[15], this.offsetY + constants[33], this.width - constants[15], constants[34]) ? 1 : 0)) {
            if (LanguageScreen.isFalse(MainCanvas.pointerActive ? 1 : 0)) {
                // The row is the pointer's distance below the list top divided by the row pitch
                // constants[19], using integer division, so a point 2.5 pitches down gives row 2.
                // If pointerActive is not set, the previous selection is confirmed instead.
                this.selectedIndex = (MainCanvas.pointerY - (this.offsetY + constants[33])) / constants[19];
            }
            // Uses the left button's event code, the same path as pressing that button.
            this.onEvent(constants[16], null);
        }
        super.refreshButtons();
        // Called last, after the base class has seen the same key state.
        MainCanvas.resetKeys();
    }

    @Override
	public void show() {
        GameWorld.viewHeight = MainCanvas.screenHeight;
        // Display mode constants[1] uses background constants[2]. Other modes use the map's
        // current background index, which is read before it is re-randomised below.
        if (LanguageScreen.isEqual(MainCanvas.displayMode, constants[1])) {
            MainCanvas.setBackground(constants[2]);
        } else {
            MainCanvas.setBackground(MapInfo.backgroundIndex);
        }
        super.show();
        GameWorld.gameScreen = null;
        // The clock modulo 9 gives 0..8. The two values constants[3] and constants[4] are then
        // replaced by constants[5].
        MapInfo.backgroundIndex = (byte)(System.currentTimeMillis() % 9L);
        if (MapInfo.backgroundIndex == constants[3] || MapInfo.backgroundIndex == constants[4]) {
            MapInfo.backgroundIndex = (byte)constants[5];
        }
        // The expression 1 != 0 evaluates to true.
        GameWorld.setActive(1 != 0);
        GameWorld.scrollOffset = constants[7];
        this.width = constants[8];
        this.height = constants[9];
        // Switches to the alternate frame size when the screen width equals constants[10] or the
        // height is at most constants[11].
        if (!LanguageScreen.isNotEqual(MainCanvas.screenWidth, constants[10]) || LanguageScreen.isAtMost(MainCanvas.screenHeight, constants[11])) {
            this.width = constants[12];
            this.height = constants[13];
        }
        // Subtracting half the frame size from half the screen size centres the frame. Both halves
        // divide by constants[1] with integer division.
        this.originX2 = MainCanvas.screenWidth / constants[1] - this.width / constants[1];
        this.offsetY = MainCanvas.screenHeight / constants[1] - this.height / constants[1];
        // On screens no taller than constants[14], the frame is raised by constants[15].
        if (MainCanvas.screenHeight <= constants[14]) {
            this.offsetY -= constants[15];
        }
        // Pointer devices get an empty left label, since a tap on a row confirms directly.
        String title = MainCanvas.hasPointer ? "" : Texts.selectLabel;
        this.leftButton = new Button(title, this, constants[16], null);
        // The right button targets MainCanvas.instance with code constants[17], so the exit is
        // handled there and not by this screen.
        this.rightButton = new Button(Texts.exitLabel, MainCanvas.instance, constants[17], null);
        this.selectedIndex = constants[0];
        // Without a pointer, the starting selection is row constants[2] instead of constants[0].
        if (LanguageScreen.isTrue(MainCanvas.hasPointer ? 1 : 0)) {
            this.selectedIndex = constants[2];
        }
        // On pointer devices at least constants[18] wide, both buttons sit on either side of the
        // centre, constants[21] above the bottom edge.
        if (LanguageScreen.isFalse(MainCanvas.hasPointer ? 1 : 0) && LanguageScreen.isAtLeast(MainCanvas.screenWidth, constants[18])) {
            this.leftButton.posX = MainCanvas.screenWidth / constants[1] - constants[19];
            this.rightButton.posX = MainCanvas.screenWidth / constants[1] + constants[20];
            this.leftButton.posY = this.rightButton.posY = MainCanvas.screenHeight - constants[21];
        }
    }

    // Fills the constant table used by this screen
    private static void initConstants() {
        constants = new int[35];
        LanguageScreen.constants[0] = -" ".length();
        LanguageScreen.constants[1] = "  ".length();
        LanguageScreen.constants[2] = (0xdc ^ 0xad ^ (7 ^ 0x5e)) & (0xd ^ 5 ^ (0x1d ^ 0x3d) ^ -" ".length());
        LanguageScreen.constants[3] = 0x6b ^ 0x6e;
        LanguageScreen.constants[4] = 0xbb ^ 0xc1 ^ (0xbc ^ 0xc0);
        LanguageScreen.constants[5] = 0xa8 ^ 0xac;
        LanguageScreen.constants[6] = " ".length();
        LanguageScreen.constants[7] = 0xa ^ 0x2f ^ (0xc4 ^ 0x85);
        LanguageScreen.constants[8] = (0x2d ^ 0x34) + (0x5c ^ 0x14) - (0xc4 ^ 0xc2) + (0x7d ^ 0x32);
        LanguageScreen.constants[9] = (0xf2 ^ 0xb5) + (52 + 120 - 104 + 84) - (0xd9 ^ 0x9a) + (0 ^ 0x13);
        LanguageScreen.constants[10] = 79 + 115 - 183 + 117;
        LanguageScreen.constants[11] = (0x42 ^ 0x3f) + (0x4d ^ 0x25) - (0xaa ^ 0x95) + (0x20 ^ 0xa);
        LanguageScreen.constants[12] = 0xbb ^ 0xc5;
        LanguageScreen.constants[13] = 93 + 97 - 68 + 38;
        LanguageScreen.constants[14] = 44 + 58 - -11 + 64 + (0x2c ^ 0x5c) - (1 + 138 - 73 + 155) + (166 + 93 - 156 + 79);
        LanguageScreen.constants[15] = 5 ^ 0x5e ^ (0x54 ^ 5);
        LanguageScreen.constants[16] = -(~0x9e0 & 0x7df5) & (~0x803 & 0x7fff);
        LanguageScreen.constants[17] = -(~0x26b2 & 0x2fbb) & (~0x5002 & 0x7bbf);
        LanguageScreen.constants[18] = ~0x17 & 0x157;
        LanguageScreen.constants[19] = 0xe ^ 0x2d;
        LanguageScreen.constants[20] = 0x74 ^ 0x68 ^ (0x38 ^ 0x7c);
        LanguageScreen.constants[21] = 0xf ^ 0x15;
        LanguageScreen.constants[22] = 114 + 113 - 152 + 106 ^ 131 + 110 - 168 + 112;
        LanguageScreen.constants[23] = 79 + 139 - 205 + 184 ^ 76 + 163 - 124 + 79;
        LanguageScreen.constants[24] = 0x56 ^ 0x40;
        LanguageScreen.constants[25] = 6 + 114 - 42 + 78 ^ 13 + 68 - 73 + 124;
        LanguageScreen.constants[26] = 0xfa ^ 0xac ^ (0xde ^ 0xba);
        LanguageScreen.constants[27] = 0x15 ^ 0x19 ^ (0x91 ^ 0x89);
        LanguageScreen.constants[28] = 0x40 ^ 0x5c;
        LanguageScreen.constants[29] = -(~0x4208 & 0x7209) & (~0x610 & 0x577f59);
        LanguageScreen.constants[30] = -(~0x162d & 0x573f) & (~0x1440 & 0xa8fdf9);
        LanguageScreen.constants[31] = 0x72 ^ 0x7a;
        LanguageScreen.constants[32] = "   ".length();
        LanguageScreen.constants[33] = 0x95 ^ 0x9c ^ (0x6c ^ 0x48);
        LanguageScreen.constants[34] = 0x9f ^ 0xb1 ^ (0x2e ^ 0x46);
    }

    private static boolean isLess(int n1, int n2) {
        return n1 < n2;
    }

    private static boolean isGreater(int n1, int n2) {
        return n1 > n2;
    }

    public static void cinitclone() {
        LanguageScreen.initConstants();
    }

    public static void clears() {
        // The static initializer does not run again, so cinitclone() must be called before the
        // class is used once more.
        constants = null;
    }

    static {
        // Registers the class as 154 and fills the table before any instance field initializer
        // reads it.
        Static.regClass(154);
        LanguageScreen.cinitclone();
    }
}

/*
 * Shows a two-choice menu panel and stores the chosen option. show sizes and centres the panel for
 * the screen and sets up the soft-key widgets and the initial selection. update then changes mode
 * from keys or a pointer hit, and paint draws the title and each entry of Record2.menuItems,
 * highlighting the row whose index equals mode. Confirming goes through handleMessage with id
 * 1000, which writes the option with ScoreEntry and rebuilds strings and screens. The row pitch
 * constants[19] is shared by update's hit test and paint, so the two must change together.
 */
package game3;

public final class MenuScreen extends BaseScreen implements Listener {
    /**
     * offsetX and offsetY hold the panel's width and height, and posX and posY its top-left
     * corner; show sets all four and update and paint read them.
     */
    private int offsetY;
    private int posY;
    /**
     * Index of the highlighted row; constants[0], which is -1 from -" ".length(), means no row is
     * selected.
     */
    private int mode;
    private int offsetX;
    private int posX;

    public MenuScreen() {
        this.mode = constants[0];
    }

    public final void reset() {
        // Not supported by this screen; calling it throws.
        throw new UnsupportedOperationException(StringDecoder.decodeString(""));
    }

    public final void update() {
        // Any direction key toggles between the two options
        if (!isZero(GameCanvas.keyDown[constants[1]] ? 1 : 0) || !isZero(GameCanvas.keyDown[constants[5]] ? 1 : 0)
                || !isZero(GameCanvas.keyDown[constants[4]] ? 1 : 0)
                || isNonZero(GameCanvas.keyDown[constants[31]] ? 1 : 0)) {
            int newMode;
            // Mode zero moves to constants[6]; any other value, including -1, moves to
            // constants[2], so repeated presses alternate between those two.
            if (isZero(this.mode)) {
                newMode = constants[6];
                "".length();
                if (-" ".length() >= 0) {
                    return;
                }
            } else {
                newMode = constants[2];
            }
            this.mode = newMode;
        }

        // A pointer tap counts only when GameCanvas.inputLocked is set and GameCanvas.isRectFree
        // accepts the list rectangle, which starts at posX + constants[15], posY + constants[33].
        if (isNonZero(GameCanvas.inputLocked ? 1 : 0)
                && isNonZero(GameCanvas.isRectFree(this.posX + constants[15], this.posY + constants[33],
                this.offsetX - constants[15], constants[34]) ? 1 : 0)) {
            if (isNonZero(GameCanvas.moved ? 1 : 0)) {
                // Row under the pointer is the distance from the list top divided by the row pitch
                // and truncated, e.g. 75 px with a pitch of 30 gives row 2.
                this.mode = (GameCanvas.viewY - (this.posY + constants[33])) / constants[19];
            }

            // Confirms through the same id, constants[16], that the centre soft key was built with
            // in show.
            handleMessage(constants[16], null);
        }

        super.update();
        // Key flags are cleared only after super.update has run, so the next call starts from
        // fresh presses.
        GameCanvas.clearKeyDown();
    }

    public final void handleEvent(Packet message) {
        throw new UnsupportedOperationException(StringDecoder.decodeString(""));
    }

    public final void handleMessage(int id, Object arg) {
        // Only id 1000 is acted on; every other id falls through and does nothing.
        switch (id) {
            case 1000: {
                // Drops the current screen before the option is saved and the screens are rebuilt.
                GameCanvas.currentScreen = null;
                int option;
                // Mode zero stores constants[2]; any other mode, row 1 or -1, stores constants[6].
                if (isZero(this.mode)) {
                    option = constants[2];
                    "".length();
                    if ("  ".length() == 0) {
                        return;
                    }
                } else {
                    option = constants[6];
                }
                // Set before Record2.initStrings and GameCanvas.initScreens run, so any of them
                // that read selectedOption see the new choice.
                Record2.selectedOption = option;
                int stored = option;
                ScoreEntry.writeByte(StringDecoder.decodeString(""), stored);
                Record2.initStrings();
                ScoreEntry.deleteAll();
                GameCanvas.initScreens();
                GameCanvas.resources.refresh();
                break;
            }
            default:
                break;
        }
    }

    public final void onEnter() {
        // Advances the background scroll by constants[6] (1) on each call and wraps back to
        // constants[7] once it passes three screen widths (constants[32]) beyond that start.
        World.scrollX += constants[6];
        if (isGreater(World.scrollX, GameCanvas.screenWidth * constants[32] + constants[7])) {
            World.scrollX = constants[7];
        }

        super.onEnter();
    }

    public final void paint(ScaledGraphics graphics) {
        // Clears the whole screen with colour constants[2] before the scene and panel are drawn
        // over it.
        graphics.setColor(constants[2]);
        graphics.fillRect(constants[2], constants[2], GameCanvas.screenWidth, GameCanvas.screenHeight);
        GameCanvas.drawScene(graphics);
        WindowFrame.drawPanel(this.posX, this.posY, this.offsetX, this.offsetY, graphics);
        graphics.setColor(WindowFrame.darkColor);
        // The title box is centred on GameCanvas.centerX: it starts half the title's width
        // (constants[1] is 2) plus constants[22] to the left, and is the title width plus
        // constants[24] wide.
        graphics.drawRoundRect(GameCanvas.centerX - BitmapFont.fontOutline.measureWidth(Record2.title) / constants[1]
                - constants[22], this.posY + constants[23], BitmapFont.fontOutline.measureWidth(
                Record2.title) + constants[24], constants[25], constants[4], constants[4]);
        graphics.setColor(WindowFrame.lightColor);
        graphics.fillRoundRect(GameCanvas.centerX - BitmapFont.fontOutline.measureWidth(Record2.title) / constants[1]
                - constants[22], this.posY + constants[23], BitmapFont.fontOutline.measureWidth(
                Record2.title) + constants[24], constants[25], constants[4], constants[4]);
        BitmapFont.fontOutline.drawText(graphics, Record2.title, GameCanvas.centerX, this.posY + constants[22], constants[1]);

        String[] items = Record2.menuItems;
        int listY = this.posY + constants[26];
        int index = constants[2];
        // Each entry is a row constants[19] pixels below the previous one, starting constants[26]
        // below the panel top; update divides by the same pitch to find the tapped row.
        while (isLess(index, items.length)) {
            graphics.setColor(WindowFrame.darkColor);
            graphics.fillRect(this.posX + constants[15], listY + index * constants[19], this.offsetX - constants[27],
                    constants[28]);
            graphics.setColor(constants[29]);
            graphics.drawRect(this.posX + constants[15], listY + index * constants[19], this.offsetX - constants[27],
                    constants[28]);
            // The selected row is painted again in the light colour with border constants[30],
            // over the dark row.
            if (isEqual(index, this.mode)) {
                graphics.setColor(WindowFrame.lightColor);
                graphics.fillRect(this.posX + constants[15], listY + index * constants[19], this.offsetX - constants[27],
                        constants[28]);
                graphics.setColor(constants[30]);
                graphics.drawRect(this.posX + constants[15], listY + index * constants[19], this.offsetX - constants[27],
                        constants[28]);
            }

            // Text is centred horizontally in the panel at posX + offsetX / 2.
            BitmapFont.fontEnd.drawText(graphics, items[index], this.posX + this.offsetX / constants[1], listY + index * constants[19]
                    + constants[31], constants[1]);
            ++index;
            "".length();
            if (null != null) {
                return;
            }
        }

        super.paint(graphics);
        // Soft-key widgets are drawn last so they sit above the panel.
        WindowFrame.drawWidgets(graphics, super.leftItem, super.centerItem, super.rightItem);
    }

    public final void setOption(String key, String value) {
        throw new UnsupportedOperationException(StringDecoder.decodeString(""));
    }

    static {
        Static.regClass(152);
        cinitclone();
    }

    private static boolean isZero(int v) {
        return v == 0;
    }

    private static boolean isGreaterOrEqual(int a, int b) {
        return a >= b;
    }

    public final void show() {
        World.viewHeight = GameCanvas.screenHeight;
        // When layoutId equals constants[1] the layout is forced to constants[2]; otherwise the
        // stored Config.layout is applied before it is replaced below.
        if (isEqual(GameCanvas.layoutId, constants[1])) {
            GameCanvas.setLayout(constants[2]);
            "".length();
            if ((0x61 ^ 0x20 ^ (0xdb ^ 0x9e)) <= ((0xb3 ^ 0xc4 ^ (0x93 ^ 0xbe)) & (0x23 ^ 0x4d ^ (0x4b ^ 0x7f) ^ -" ".length()))) {
                return;
            }
        } else {
            GameCanvas.setLayout(Config.layout);
        }

        super.show();
        if (isNotNull(World.pending)) {
            World.pending = null;
        }

        // Picks a new Config.layout from the clock: millis modulo 9 gives 0 to 8, and the values
        // constants[3] and constants[4] are replaced by constants[5].
        Config.layout = (byte)(((int)(System.currentTimeMillis() % 9L)));
        if (!notEqual(Config.layout, constants[3]) || isEqual(Config.layout, constants[4])) {
            Config.layout = (byte)constants[5];
        }

        World.setActive(constants[6] != 0);
        World.scrollX = constants[7];
        this.offsetX = constants[8];
        this.offsetY = constants[9];
        // !notEqual is an equality test: the smaller panel size is used when the width equals
        // constants[10] or the height is at most constants[11].
        if (!notEqual(GameCanvas.screenWidth, constants[10]) || isLessOrEqual(GameCanvas.screenHeight,
                constants[11])) {
            this.offsetX = constants[12];
            this.offsetY = constants[13];
        }

        // Centres the panel as half the screen minus half the panel on each axis, e.g. width 240
        // and panel 200 give posX 20.
        this.posX = GameCanvas.screenWidth / constants[1] - this.offsetX / constants[1];
        this.posY = GameCanvas.screenHeight / constants[1] - this.offsetY / constants[1];
        // Short screens move the panel up by constants[15].
        if (isLessOrEqual(GameCanvas.screenHeight, constants[14])) {
            this.posY -= constants[15];
        }

        String label;
        // With a pointer the centre key gets an empty label; otherwise it shows
        // Record2.selectLabel.
        if (isNonZero(GameCanvas.hasPointer ? 1 : 0)) {
            label = "";
            "".length();
            if (" ".length() == -" ".length()) {
                return;
            }
        } else {
            label = Record2.selectLabel;
        }
        // The centre key sends id constants[16] back to this screen's handleMessage; the right key
        // sends constants[17] to GameCanvas.instance.
        super.centerItem = new Widget(label, this, constants[16], null);
        super.rightItem = new Widget(Record2.backLabel, GameCanvas.instance, constants[17], null);
        // Pointer devices start with no row selected (-1); key devices start on constants[2], so a
        // row is highlighted from the start.
        this.mode = constants[0];
        if (isZero(GameCanvas.hasPointer ? 1 : 0)) {
            this.mode = constants[2];
        }

        // On wide pointer screens the two keys are placed on either side of the centre,
        // constants[21] above the bottom edge.
        if (isNonZero(GameCanvas.hasPointer ? 1 : 0) && isGreaterOrEqual(GameCanvas.screenWidth,
                constants[18])) {
            super.centerItem.x = GameCanvas.screenWidth / constants[1] - constants[19];
            super.rightItem.x = GameCanvas.screenWidth / constants[1] + constants[20];
            super.centerItem.y = super.rightItem.y = GameCanvas.screenHeight - constants[21];
        }
    }

    private static boolean isNonZero(int v) {
        return v != 0;
    }

    private static boolean isLessOrEqual(int a, int b) {
        return a <= b;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isNotNull(Object a) {
        return a != null;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean notEqual(int a, int b) {
        return a != b;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static void initConstants() {
        MenuScreen.constants = new int[35];
        MenuScreen.constants[0] = -" ".length();
        MenuScreen.constants[1] = "  ".length();
        MenuScreen.constants[2] = (102 + 134 - 101 + 27 ^ 145 + 122 - 226 + 118)
                & ("  ".length() ^ (0x7e ^ 0x41) ^ -" ".length());
        MenuScreen.constants[3] = 0x43 ^ 0x46;
        MenuScreen.constants[4] = 0x25 ^ 0x59 ^ (0x3e ^ 0x44);
        MenuScreen.constants[5] = 0xb6 ^ 0xb2;
        MenuScreen.constants[6] = " ".length();
        MenuScreen.constants[7] = 0xd3 ^ 0x9c ^ (0x9c ^ 0xb7);
        MenuScreen.constants[8] = (0xde ^ 0x83) + (0x70 ^ 0x2f) - (0xc5 ^ 0xb5) + (0x5c ^ 2);
        MenuScreen.constants[9] = 153 + 92 - 164 + 94;
        MenuScreen.constants[10] = (0xa6 ^ 0x90) + (0x5d ^ 0x37) - (0x5d ^ 0xc) + (0x66 ^ 0x57);
        MenuScreen.constants[11] = 198 + 123 - 147 + 34;
        MenuScreen.constants[12] = 0x74 ^ 0x5b ^ (0xda ^ 0x8b);
        MenuScreen.constants[13] = 76 + 143 - 164 + 105;
        MenuScreen.constants[14] = 39 + 98 - -42 + 71;
        MenuScreen.constants[15] = 0x57 ^ 0x5d;
        MenuScreen.constants[16] = -(~0x8a0 & 0x1ca7) & (~1 & 0x17ef);
        MenuScreen.constants[17] = ~0x4548 & 0x67fd;
        MenuScreen.constants[18] = -(~0x5303 & 0x7f1f) & (~0x10a0 & 0x3dfb);
        MenuScreen.constants[19] = 59 + 144 - 80 + 32 ^ 159 + 69 - 153 + 109;
        MenuScreen.constants[20] = 2 ^ 0x61 ^ (0xe ^ 0x35);
        MenuScreen.constants[21] = 0x53 ^ 0x49;
        MenuScreen.constants[22] = 0x5e ^ 0x52;
        MenuScreen.constants[23] = 0 + 87 - -15 + 45 ^ 73 + 64 - 114 + 125;
        MenuScreen.constants[24] = 0xe ^ 0x18;
        MenuScreen.constants[25] = 0x94 ^ 0x8c;
        MenuScreen.constants[26] = 0x6e ^ 0x5c;
        MenuScreen.constants[27] = 0x70 ^ 0x6b ^ (0x49 ^ 0x46);
        MenuScreen.constants[28] = 0xb6 ^ 0xaa;
        MenuScreen.constants[29] = ~0x2082 & 0x5769cb;
        MenuScreen.constants[30] = -(~0x283d & 0x3d7f) & (~0x204 & 0xa8bfed);
        MenuScreen.constants[31] = 0x48 ^ 0x3f ^ 63 + 34 - 25 + 55;
        MenuScreen.constants[32] = "   ".length();
        MenuScreen.constants[33] = 0x1b ^ 0x36;
        MenuScreen.constants[34] = 0x14 ^ 0x78 ^ (0x1e ^ 0x34);
    }

    public static void cinitclone() {
        initConstants();
    }

    private static int[] constants;

    public static void clears() {}
}

/*
 * Shows a boxed menu over the running game and commits the chosen entry as a saved mode. enter()
 * sizes and centres the box for the current screen, then creates the two action slots and sets the
 * starting highlight. handleInput() changes the highlight from direction keys or a pointer tap and
 * fires event 1000. handleEvent() saves the mode, reloads it and returns to the main screen.
 * render() clears the screen, draws the game and then the box, title and item rows.
 */
package app.game2;

public final class PageView extends BoardScreen implements Listener {
    private int selectedIndex;
    private int y;
    private int x;
    private int height;
    private int width;
    private static int[] constants;

    public PageView() {
        // -1 means no row is highlighted until enter() or input picks one.
        this.selectedIndex = constants[0];
    }

    public final void refresh() {
        throw new UnsupportedOperationException(StringDecoder.decode(""));
    }

    public final void enter() {
        World.viewHeight = GameScreen.screenHeight;
        String buttonLabel;
        if (GameScreen.layoutId == constants[1]) {
            GameScreen.setLevel(constants[2]);
            super.enter();
        } else {
            GameScreen.setLevel(Config.level);
            super.enter();
        }
        if (World.pendingAction != null) {
            World.pendingAction = null;
        }
        // currentTimeMillis is positive, so this gives a level from 0 to 8. Results of 5 or 6
        // become 4; for example, a time ending in 14 ms gives 14 % 9 = 5, which becomes 4.
        Config.level = (byte) (System.currentTimeMillis() % 9L);
        if (Config.level == constants[3] || Config.level == constants[4]) {
            Config.level = (byte) constants[5];
        }
        World.setLocked(constants[6] != 0);
        World.frameCounter = constants[7];
        this.width = constants[8];
        this.height = constants[9];
        // A screen exactly 128 wide, or one 208 or fewer high, gets a 126x160 box instead of
        // 170x175.
        if (GameScreen.screenWidth == constants[10] || GameScreen.screenHeight <= constants[11]) {
            this.width = constants[12];
            this.height = constants[13];
        }
        // Centres the box by halving both sizes with integer division: on a 240x320 screen a
        // 170x175 box gets x = 120 - 85 = 35 and y = 160 - 87 = 73.
        this.x = GameScreen.screenWidth / constants[1] - this.width / constants[1];
        this.y = GameScreen.screenHeight / constants[1] - this.height / constants[1];
        // Screens 250 or fewer pixels high move the box up 10 pixels.
        if (GameScreen.screenHeight <= constants[14]) {
            this.y = this.y - constants[15];
        }
        if (GameScreen.hasPointer) {
            buttonLabel = "";
        } else {
            buttonLabel = CompositeKey.noPointerLabel;
        }
        // The selected slot sends event 1000 to this screen, which handleEvent() turns into saving
        // the mode. The right slot sends 8885 to GameScreen.instance.
        super.selected = new Action(buttonLabel, this, constants[16], null);
        super.rightItem = new Action(CompositeKey.rightLabel, GameScreen.instance, constants[17], null);
        this.selectedIndex = constants[0];
        // Key-only devices start on the same entry value that the toggle and the 1000 handler
        // test, while pointer devices stay at -1 until a tap.
        if (!GameScreen.hasPointer) {
            this.selectedIndex = constants[2];
        }
        // On pointer screens at least 320 wide, the two buttons sit left and right of centre, 26
        // px above the bottom. At width 320 they land at x = 125 and x = 248.
        if (GameScreen.hasPointer && GameScreen.screenWidth >= constants[18]) {
            super.selected.x = GameScreen.screenWidth / constants[1] - constants[19];
            super.rightItem.x = GameScreen.screenWidth / constants[1] + constants[20];
            super.selected.y = GameScreen.screenHeight - constants[21];
            super.rightItem.y = super.selected.y;
        }
    }

    public final void handleEvent(int eventType, Object payload) {
        switch (eventType) {
            case 1000:
                GameScreen.activeMenu = null;
                // Only two modes can result: constants[2] when that entry is highlighted,
                // otherwise 1, including when nothing is highlighted (-1). The value is stored
                // before CompositeKey.load() runs, then committed before the game resets and the
                // main screen takes over.
                int mode = this.selectedIndex == constants[2] ? constants[2] : constants[6];
                CompositeKey.mode = mode;
                Storage.putInt(StringDecoder.decode(""), mode);
                CompositeKey.load();
                Storage.commit();
                GameScreen.getInstance().reset();
                GameScreen.mainScreen.enter();
                break;
            default:
                break;
        }
    }

    public final void onResume() {
        // Advances the shared frame counter by one per resume and wraps it back to 100 once it
        // passes width*3+100. At width 240 the limit is 820, so the value 821 becomes 100.
        int frameCounter = World.frameCounter + constants[6];
        World.frameCounter = frameCounter;
        if(frameCounter > GameScreen.screenWidth * constants[32] + constants[7]) {
            World.frameCounter = constants[7];
        }

        super.onResume();
    }

    public final void handleInput() {
        int toggled;
        // any of the four direction keys flips the highlighted entry
        if (GameScreen.keyHeld[constants[1]] || GameScreen.keyHeld[constants[5]] || GameScreen.keyHeld[constants[4]] || GameScreen.keyHeld[constants[31]]) {
            // Keys only ever switch between these two values, so keyboard navigation covers two
            // entries.
            if(this.selectedIndex == constants[2]) {
                toggled = constants[6];
            } else {
                toggled = constants[2];
            }

            this.selectedIndex = toggled;
        }

        // The hit area starts 10 px inside the box and 45 px below its top, and is 70 px tall. A
        // drag picks the row by dividing the offset by the 35 px row pitch: with y = 73 and
        // originY = 160, (160 - 118) / 35 = 1. Event 1000 fires whether or not the pointer was
        // dragged.
        if (GameScreen.inputBlocked && GameScreen.checkArea(this.x + constants[15], this.y + constants[33], this.width - constants[15], constants[34])) {
            if (GameScreen.pointerDragged) {
                this.selectedIndex = (GameScreen.originY - (this.y + constants[33])) / constants[19];
            }

            this.handleEvent(constants[16], (Object)null);
        }

        super.handleInput();
        // Held keys are cleared only after the base class has also read them.
        GameScreen.resetKeyHeld();
    }

    public final void render(ScaledGraphics graphics) {
        String[] menuLabels;
        int itemHeight;
        graphics.setColor(constants[2]);
        graphics.fillRect(constants[2], constants[2], GameScreen.screenWidth, GameScreen.screenHeight);
        GameScreen.drawGame(graphics);
        WidgetRenderer.drawBox(this.x, this.y, this.width, this.height, graphics);
        graphics.setColor(WidgetRenderer.shadowColor);
        // The title pill is 22 px wider than the text and 24 px tall, starting 12 px left of the
        // centred text and 7 px below the box top, with 6 px corners. Its outline is drawn before
        // the fill at the same rectangle.
        graphics.drawRoundRect(GameScreen.halfWidth - BitmapFont.condensedFont.measure(CompositeKey.title) / constants[1] - constants[22], this.y + constants[23], BitmapFont.condensedFont.measure(CompositeKey.title) + constants[24], constants[25], constants[4], constants[4]);
        graphics.setColor(WidgetRenderer.highlightColor);
        graphics.fillRoundRect(GameScreen.halfWidth - BitmapFont.condensedFont.measure(CompositeKey.title) / constants[1] - constants[22], this.y + constants[23], BitmapFont.condensedFont.measure(CompositeKey.title) + constants[24], constants[25], constants[4], constants[4]);
        BitmapFont.condensedFont.drawString(graphics, CompositeKey.title, GameScreen.halfWidth, this.y + constants[22], constants[1]);
        menuLabels = CompositeKey.items;
        // Rows start 50 px below the box top and repeat every 35 px. Each is 28 px tall, inset 10
        // px and 20 px narrower than the box, so row 1 begins at y + 85.
        itemHeight = this.y + constants[26];
        int idx = constants[2];
        while (idx < menuLabels.length) {
            graphics.setColor(WidgetRenderer.shadowColor);
            graphics.fillRect(this.x + constants[15], itemHeight + idx * constants[19], this.width - constants[27], constants[28]);
            graphics.setColor(constants[29]);
            graphics.drawRect(this.x + constants[15], itemHeight + idx * constants[19], this.width - constants[27], constants[28]);
            // The highlighted row is drawn again with the highlight fill and a light grey outline
            // over the normal one.
            if (idx == this.selectedIndex) {
                graphics.setColor(WidgetRenderer.highlightColor);
                graphics.fillRect(this.x + constants[15], itemHeight + idx * constants[19], this.width - constants[27], constants[28]);
                graphics.setColor(constants[30]);
                graphics.drawRect(this.x + constants[15], itemHeight + idx * constants[19], this.width - constants[27], constants[28]);
            }

            // Each label is centred on the box's middle, 8 px below the top of its row.
            BitmapFont.quinaryFont.drawString(graphics, menuLabels[idx], this.x + this.width / constants[1], itemHeight + idx * constants[19] + constants[31], constants[1]);
            ++idx;
        }
        super.render(graphics);
        // The slots are drawn last so they sit on top of the menu.
        WidgetRenderer.drawItemSlots(graphics, super.leftItem, super.selected, super.rightItem);
    }

    public final void process(Message2 msg) {
        throw new UnsupportedOperationException(StringDecoder.decode(""));
    }

    public final void putParam(String key, String value) {
        throw new UnsupportedOperationException(StringDecoder.decode(""));
    }

    private static void initConstants() {
        constants = new int[35];
        constants[0] = -1;
        constants[1] = 2;
        constants[2] = (64 ^ 3 ^ (58 ^ 57)) & (81 ^ 115 ^ (117 ^ 56) ^ -1);
        constants[3] = 5;
        constants[4] = 6;
        constants[5] = 4;
        constants[6] = 1;
        constants[7] = 100;
        constants[8] = 170;
        constants[9] = 175;
        constants[10] = 128;
        constants[11] = 208;
        constants[12] = 126;
        constants[13] = 160;
        constants[14] = 250;
        constants[15] = 10;
        constants[16] = 1000;
        constants[17] = 8885;
        constants[18] = 320;
        constants[19] = 35;
        constants[20] = 88;
        constants[21] = 26;
        constants[22] = 12;
        constants[23] = 7;
        constants[24] = 22;
        constants[25] = 24;
        constants[26] = 50;
        constants[27] = 20;
        constants[28] = 28;
        constants[29] = 0x574949;
        constants[30] = 0xA8A8A8;
        constants[31] = 8;
        constants[32] = 3;
        constants[33] = 45;
        constants[34] = 70;
    }

    public static void clears() {}

    static {
        Static.regClass(152);
        cinitclone();
    }
    
    public static void cinitclone() {
        initConstants();
    }
}

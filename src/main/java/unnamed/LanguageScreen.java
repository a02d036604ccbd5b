package unnamed;

/* Language Selection Screen */
public final class LanguageScreen extends Screen implements EventHandler {
    // Event id of the select soft key
    private static final int EVENT_SELECT = 1000;
    // Event id of the exit soft key
    private static final int EVENT_EXIT = 8885;
    // Vertical distance between two language rows
    private static final int ROW_HEIGHT = 35;

    /**
     * Top-left corner and size of the language box, recomputed on each show().
     */
    private int boxY;  // Language box position and dimensions
    private int boxX;
    private int boxWidth;
    private int boxHeight;
    private int selectedIndex = -1;  // Selected language row, -1 if none

    static {
        Static.regClass(154);
        cinitclone();
    }

    /* Advance the background animation */
    public final void onEnter() {
        Game.animationTick += 1;
        // The tick wraps back to 100, the value show() starts from. On a 240-wide screen it resets
        // once past 820.
        if (Game.animationTick > Engine.screenWidth * 3 + 100) {
            Game.animationTick = 100;
        }

        super.onEnter();
    }

    /* Show language selection dialog */
    public final void show() {
        Game.viewHeight = Engine.screenHeight;
        // Screen state 2 always uses background 0; any other state keeps the current index.
        if (Engine.screenState == 2) {
            Engine.setBackground(0);
        } else {
            Engine.setBackground(World.backgroundIndex);
        }

        super.show();

        if (Game.gameScreen != null) {
            Game.gameScreen = null;
        }

        // Pick a background from the time, skipping indices 5 and 6
        World.backgroundIndex = (byte) ((int) (System.currentTimeMillis() % 9L));
        // The result is 0 to 8. Since 5 and 6 both become 4, index 4 comes up three times as
        // often.
        if (World.backgroundIndex == 5 || World.backgroundIndex == 6) {
            World.backgroundIndex = (byte) 4;
        }

        Game.setMenuMode(true);
        Game.animationTick = 100;
        boxWidth = 170;
        boxHeight = 175;
        // Compact box for 128-wide or short screens.
        if (Engine.screenWidth == 128 || Engine.screenHeight <= 208) {
            boxWidth = 126;
            boxHeight = 160;
        }

        // Centers the box. For a 240x320 screen with the large box, boxX = 120 - 85 = 35 and boxY
        // = 160 - 87 = 73.
        boxX = Engine.screenWidth / 2 - boxWidth / 2;
        boxY = Engine.screenHeight / 2 - boxHeight / 2;
        if (Engine.screenHeight <= 250) {
            boxY -= 10;
        }

        // Touch screens get an empty select label because tapping a row selects it directly.
        leftKey = new SoftKey(Engine.touchScreen ? "" : Texts.selectLabel, this, EVENT_SELECT, null);
        rightKey = new SoftKey(Texts.exitLabel, Engine.defaultHandler, EVENT_EXIT, null);
        selectedIndex = -1;
        // Keyboard devices start on the first row; touch devices start with no row selected.
        if (!Engine.touchScreen) {
            selectedIndex = 0;
        }

        // On wide touch screens both soft keys sit 26 pixels above the bottom edge, near the
        // center.
        if (Engine.touchScreen && Engine.screenWidth >= 320) {
            leftKey.x = Engine.screenWidth / 2 - 35;
            rightKey.x = Engine.screenWidth / 2 + 88;
            leftKey.y = rightKey.y = Engine.screenHeight - 26;
        }
    }

    /* Handle key and pointer input */
    public final void updateSoftKeys() {
        // Any of these four keys toggles between rows 0 and 1, so only two rows can be reached by
        // key.
        if (Engine.keyPressed[2] || Engine.keyPressed[4] || Engine.keyPressed[6]
                || Engine.keyPressed[8]) {
            if (selectedIndex == 0) {
                selectedIndex = 1;
            } else {
                selectedIndex = 0;
            }
        }

        // The hit area starts 45 pixels below the box top. Row = offset / 35, so offsets 0 to 34
        // give row 0 and 35 to 69 give row 1.
        if (Engine.pointerTapped && Engine.pointerIn(boxX + 10, boxY + 45, boxWidth - 10, 104)) {
            if (Engine.pointerDown) {
                selectedIndex = (Engine.pointerY - (boxY + 45)) / ROW_HEIGHT;
            }

            // Without pointerDown the previous selection is used; -1 then yields language 1.
            onEvent(EVENT_SELECT, null);
        }

        super.updateSoftKeys();
        // Clears input after soft keys are handled, so one press acts only once.
        Engine.resetInput();
    }

    /* Handle language selection event (event 1000) */
    public final void onEvent(int eventId, Object widgetId) {
        switch (eventId) {
        case EVENT_SELECT:
            Engine.activeDialog = null;

            // First row selects language 0, any other selection language 1
            int languageIndex = selectedIndex == 0 ? 0 : 1;
            Texts.language = languageIndex;

            // Apply language and continue
            Settings.putInt("indLanguage", languageIndex);
            Texts.load();
            Settings.save();
            Engine.reloadResources();
            Engine.nextScreen.show();
            break;
        }
    }

    /* Render language selection screen */
    public final void render(Painter g) {
        g.setColor(0);

        // Clear the screen
        g.fillRect(0, 0, Engine.screenWidth, Engine.screenHeight);

        // Draw menu background
        Engine.drawBackground(g);

        // Draw language box
        Ui.drawPanel(boxX, boxY, boxWidth, boxHeight, g);

        // Draw title frame
        g.setColor(Ui.panelColor);
        g.fillRoundRect(Engine.centerX - Fonts.titleFont.stringWidth(Texts.languageTitle) / 2 - 12, boxY + 7,
                Fonts.titleFont.stringWidth(Texts.languageTitle) + 22, 24, 6, 6);
        g.setColor(Ui.accentColor);
        g.drawRoundRect(Engine.centerX - Fonts.titleFont.stringWidth(Texts.languageTitle) / 2 - 12, boxY + 7,
                Fonts.titleFont.stringWidth(Texts.languageTitle) + 22, 24, 6, 6);

        // Draw title
        Fonts.titleFont.drawString(g, Texts.languageTitle, Engine.centerX, boxY + 12, 2);

        // Draw each language option with selection highlighting
        String[] indNames = Texts.languageNames;  // Array of language names
        // Rows are 28 high and 35 apart, leaving a 7-pixel gap, and the first row is at boxY + 50.
        for (int n = boxY + 50, i = 0; i < indNames.length; i++) {
            // Row background
            g.setColor(Ui.panelColor);
            g.fillRect(boxX + 10, n + i * ROW_HEIGHT, boxWidth - 20, 28);
            // Row border
            g.setColor(0x574949);
            g.drawRect(boxX + 10, n + i * ROW_HEIGHT, boxWidth - 20, 28);
            if (i == selectedIndex) {
                // Highlight for selected language
                g.setColor(Ui.accentColor);
                g.fillRect(boxX + 10, n + i * ROW_HEIGHT, boxWidth - 20, 28);
                // Highlight border
                g.setColor(0xa8a8a8);
                g.drawRect(boxX + 10, n + i * ROW_HEIGHT, boxWidth - 20, 28);
            }
            // Centered language name text
            Fonts.textFont.drawString(g, indNames[i], boxX + boxWidth / 2, n + i
                    * ROW_HEIGHT + 8, 2);
        }

        super.render(g);

        // Draw soft keys
        Ui.drawSoftKeys(g, centerKey, leftKey, rightKey);
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

}

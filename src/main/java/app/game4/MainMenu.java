/*
 * Draws the main menu as a column of labelled rows and turns key presses or taps into activation
 * of the button for the selected row. The button row used depends on whether a stored or pending
 * account name exists, and the label list built in activate is kept the same length as that row.
 * Buttons send event ids 1000 to 1004 back to onEvent. onEvent connects, opens confirmation
 * dialogs, commits a pending account, reloads configuration, or fills the server list, whose
 * entries use ids from 20000. Account fields are static and loaded from StoreEntry by the static
 * initializer through cinitclone; buttons are built lazily on the first activate.
 */
package app.game4;

public final class MainMenu extends Board2 implements EventSink {

    /**
     * Set in activate to 170 by 175, or 126 by 160 on a 128-wide screen or one at most 208 high.
     */
    private int menuWidth;

    private int menuHeight;

    /**
     * Top-left corner of the menu; activate centres it on the screen.
     */
    private int menuX;

    private int menuY;

    /**
     * Shared index into menuLabels and the current buttonGrid row; -1 means nothing is selected.
     * Pointer devices start at -1 and key devices start at 0.
     */
    private int selectedIndex = -1;
    /**
     * An empty string means no account; cinitclone turns a null stored value into "".
     */
    public static String accountName;
    private static UiElement newGameButton;
    private static UiElement exitButton;
    private static UiElement helpButton;
    private static UiElement continueButton;
    private static UiElement optionsButton;
    /**
     * Row 0 is used when there is no account. Row 1 puts helpButton first and shifts the other
     * buttons down by one. The rows hold 4 and 5 buttons, matching the 4 and 5 labels chosen in
     * activate.
     */
    private static UiElement[][] buttonGrid;
    private static String[] menuLabels;
    /**
     * Pending name and host wait here until event 1003 or 10001 copies them into accountName and
     * accountHost, stores them and clears these fields.
     */
    public static String pendingAccountName;
    public static String accountHost;
    public static String pendingAccountHost;

    static {
        // Loads the saved account into the static fields before any instance exists.
        Static.regClass(30);
        cinitclone();
    }

    public final void updateInput() {
        // Keys 2 or 4 move up and keys 8 or 6 move down, wrapping at both ends; moving up from 0
        // goes to the last label, index 3 or 4.
        if (GameScreen.keysPressed[2] || GameScreen.keysPressed[4]) {
            this.selectedIndex = this.selectedIndex - 1;
            if (this.selectedIndex < 0) {
                this.selectedIndex = menuLabels.length - 1;
            }
        } else if (GameScreen.keysPressed[8] || GameScreen.keysPressed[6]) {
            this.selectedIndex = this.selectedIndex + 1;
            if (this.selectedIndex > menuLabels.length - 1) {
                this.selectedIndex = 0;
            }
        }
        // The hit area starts 35 pixels below menuY and is 175 high, which is five rows of 35.
        if (GameScreen.paintEnabled && GameScreen.isPointerInRect(this.menuX + 10, this.menuY + 35, this.menuWidth - 10, 175)) {
            if (GameScreen.pointerDragged) {
                // The row comes from the pointer offset by integer division, so a pointer 80
                // pixels below the top of the rows gives 80 / 35 = 2.
                this.selectedIndex = (GameScreen.pointerY - (this.menuY + 35)) / 35;
            }

            if (accountName.equals("") && pendingAccountName.equals("")) {
                // This bounds check is needed because a dragged pointer can give an index past the
                // end of the shorter row.
                if (this.selectedIndex >= 0 && this.selectedIndex < buttonGrid[0].length) {
                    buttonGrid[0][this.selectedIndex].activate();
                }
            } else if (this.selectedIndex >= 0 && this.selectedIndex < buttonGrid[1].length) {
                buttonGrid[1][this.selectedIndex].activate();
            }
        }

        // Flags are cleared after the base class has read input, so each press is handled in one
        // update only.
        super.updateInput();
        GameScreen.clearFlags();
    }

    public final void onEvent(int i, Object obj) {
        switch (i) {
            case 1000:
                // With a stored account, the user must confirm first: OK sends 10001 back here and
                // Cancel sends 8882 to GameScreen.instance. Otherwise the session is reset and a
                // connection starts with an empty account name.
                if (hasAccount() && !accountName.equals("")) {
                    UiElement back = new UiElement(StringTable.okLabel, this, 10001, null);
                    GameScreen.openDialog(StringTable.confirmTitle, back, new UiElement(StringTable.cancelLabel, GameScreen.instance, 8882, null));
                    return;
                }

                MainMenu.refreshMenu();
                Client.getInstance().connect("", StringDecoder.decode(""), StringDecoder.decode(""));
                return;

            case 1001:
                // Asks for confirmation only when a stored account exists and none is pending;
                // otherwise it plays audio.
                if (hasAccount() && !accountName.equals("") && pendingAccountName.equals("")) {
                    UiElement back = new UiElement(StringTable.confirmLabel, this, 10004, null);
                    GameScreen.openDialog(StringTable.confirmTitle, back, new UiElement(StringTable.cancelLabel, GameScreen.instance, 8882, null));
                    return;
                }

                GameScreen.audio.play();
                return;

            case 1002: {
                // Builds one list entry per ConfigLoader.indices position, labelled with its key
                // and given event id 20000 plus that position. On key devices the stored byte,
                // unless it is -1, preselects the list entry.
                SyncVector items = new SyncVector();
                for (int i1 = 0; i1 < ConfigLoader.indices.length; i1++) {
                    items.addElement(new UiElement(ConfigLoader.keys[ConfigLoader.indices[i1]], this, 20000 + i1, null));
                }
                GameScreen.scroller.setItems(items);
                if (StoreEntry.readByte(StringDecoder.decode("")) != -1 && !GameScreen.hasPointer) {
                    GameScreen.scroller.selectedIndex = StoreEntry.readByte(StringDecoder.decode(""));
                }
                return;
            }
            case 1003: {
                // Promotes any pending account to the current one and stores it before connecting,
                // so the connection uses the new name and host.
                MainMenu.refreshMenu();
                if (!pendingAccountName.equals("")) {
                    accountName = pendingAccountName;
                    accountHost = pendingAccountHost;
                    pendingAccountName = "";
                    pendingAccountHost = "";
                    StoreEntry.writeString(StringDecoder.decode(""), accountName);
                    StoreEntry.writeString(StringDecoder.decode(""), accountHost);
                }
                Client.getInstance().connect(accountName, accountHost, StringDecoder.decode(""));
                return;
            }
            case 1004: {
                // Reloads configuration, drops the session and reinitialises systems. The menu
                // label then shows whether the load succeeded: continue if it did, start if not.
                boolean loadOk = ConfigLoader.load();
                Connection2.session().disconnect();
                GameScreen.initSystems();
                GameScreen.clearDialog();
                String buttonText = loadOk ? StringTable.continueLabel : StringTable.startLabel;
                GameScreen.showMenu(buttonText, 8882);
                return;
            }
            case 10001:
                // The connection starts with an empty name before any pending account is
                // committed, so the pending name is not used for this connection.
                MainMenu.refreshMenu();
                Client.getInstance().connect("", StringDecoder.decode(""), StringDecoder.decode(""));
                if (!pendingAccountName.equals("")) {
                    accountName = pendingAccountName;
                    accountHost = pendingAccountHost;
                    pendingAccountName = "";
                    pendingAccountHost = "";
                    StoreEntry.writeString(StringDecoder.decode(""), accountName);
                    StoreEntry.writeString(StringDecoder.decode(""), accountHost);
                    return;
                }
                // With nothing pending, control reaches the range check below, which 10001 does
                // not pass.
                break;
            default:
                break;
        }

        // Server list entries use event ids starting at 20000.
        if (i >= 20000 && i < 20000 + ConfigLoader.indices.length) {
            // Maps the list position back to a configuration row; for example, event 20002 gives
            // position 2 and row indices[2].
            int i1 = ConfigLoader.indices[i - 20000];
            GameScreen.scroller.useSecure = 0 != 0;
            GameMidlet.serverHost = ConfigLoader.values[i1];
            GameMidlet.port = ConfigLoader.numbers[i1];
            GameMidlet.serverFlag = ConfigLoader.flags[i1];
            // Stores the configuration row, not the list position, because activate and the
            // constructor compare the stored byte with indices values.
            StoreEntry.writeByte(StringDecoder.decode(""), i1);
        }
    }

    /**
     * Clearing the buttons makes the next activate rebuild them; account fields read as null are
     * replaced by "".
     */
    public static void cinitclone() {
        pendingAccountName = "";
        pendingAccountHost = "";
        newGameButton = null;
        exitButton = null;
        helpButton = null;
        continueButton = null;
        buttonGrid = null;
        accountName = StoreEntry.readString(StringDecoder.decode(""));
        accountHost = StoreEntry.readString(StringDecoder.decode(""));
        if (accountName == null) {
            accountName = "";
        }

        if (accountHost == null) {
            accountHost = "";
        }
    }

    public static boolean hasAccount() {
        // Returns true for an empty name or a name starting with the decoded prefix, and false for
        // null.
        return accountName != null && (accountName.startsWith(StringDecoder.decode("")) || accountName.equals(""));
    }

    private static void refreshMenu() {
        // The session is reset only when it is not connected; the quit dialog is shown in both
        // cases.
        if (!Connection2.session().connected) {
            GameScreen.resetSession();
        }

        GameScreen.showQuitDialog();
    }

    public final void activate() {
        // Layout 2 switches to layout 0; any other layout uses the seed chosen on the previous
        // activation. The new seed chosen below takes effect on the next activation.
        Board.boardHeight = GameScreen.screenHeight;
        if (GameScreen.layoutId == 2) {
            GameScreen.setLayout(0);
        } else {
            GameScreen.setLayout(Config.seed);
        }

        super.activate();
        if (Board.pendingBoard != null) {
            Board.pendingBoard = null;
        }

        // The millisecond clock modulo 9 gives 0 to 8; 5 and 6 are then mapped to 4.
        Config.seed = (byte) (System.currentTimeMillis() % 9);
        if (Config.seed == 5 || Config.seed == 6) {
            Config.seed = 4;
        }

        Board.setEnabled(true);
        Board.tickCount = 100;
        this.menuWidth = 170;
        this.menuHeight = 175;
        if (GameScreen.screenWidth == 128 || GameScreen.screenHeight <= 208) {
            this.menuWidth = 126;
            this.menuHeight = 160;
        }

        // Centres the menu; for example, screen width 240 and menu width 170 give menuX = 120 - 85
        // = 35.
        this.menuX = GameScreen.screenWidth / 2 - this.menuWidth / 2;
        this.menuY = GameScreen.screenHeight / 2 - this.menuHeight / 2;
        if (GameScreen.screenHeight <= 250) {
            this.menuY -= 10;
        }

        super.rightSprite = new UiElement(StringTable.titleLabel, GameScreen.instance, 8885, null);
        this.selectedIndex = -1;
        if (!GameScreen.hasPointer) {
            this.selectedIndex = 0;
        }

        // On wide pointer screens the right softkey moves to 88 pixels right of centre.
        if (GameScreen.hasPointer && GameScreen.screenWidth >= 320) {
            super.rightSprite.x = GameScreen.screenWidth / 2 + 88;
        }

        // The buttons are static, so they are built once and every instance shares them. They
        // carry text only on key devices.
        if (newGameButton == null) {
            newGameButton = new UiElement(GameScreen.hasPointer ? "" : StringTable.buttonLabel, this, 1000, null);
            exitButton = new UiElement(GameScreen.hasPointer ? "" : StringTable.buttonLabel, this, 1001, null);
            continueButton = new UiElement(GameScreen.hasPointer ? "" : StringTable.buttonLabel, this, 1002, null);
            helpButton = new UiElement(GameScreen.hasPointer ? "" : StringTable.buttonLabel, this, 1003, null);
            optionsButton = new UiElement(GameScreen.hasPointer ? "" : StringTable.buttonLabel, this, 1004, null);
            buttonGrid = new UiElement[2][];
            buttonGrid[0] = new UiElement[]{newGameButton, exitButton, continueButton, optionsButton};
            buttonGrid[1] = new UiElement[]{helpButton, newGameButton, exitButton, continueButton, optionsButton};
        }

        // With an account, the list gets a leading okLabel row. Its positions then line up with
        // buttonGrid[1].
        if ((accountName != null && !accountName.equals("")) || !pendingAccountName.equals("")) {
            menuLabels = new String[]{StringTable.okLabel, StringTable.accountLabel, StringTable.hostLabel, StringTable.portLabel, StringTable.quitLabel};
        } else {
            menuLabels = new String[]{StringTable.accountLabel, StringTable.hostLabel, StringTable.portLabel, StringTable.quitLabel};
        }

        // The default server is the first indexed entry. A stored byte that matches an index
        // replaces it, and the return then skips the token step below.
        GameScreen.scroller.selectedIndex = ConfigLoader.indices[0];
        GameMidlet.serverHost = ConfigLoader.values[GameScreen.scroller.selectedIndex];
        for (int i = 0; i < ConfigLoader.indices.length; i++) {
            int world = StoreEntry.readByte(StringDecoder.decode(""));
            if (world == ConfigLoader.indices[i]) {
                GameScreen.scroller.selectedIndex = ConfigLoader.indices[i];
                GameMidlet.serverHost = ConfigLoader.values[ConfigLoader.indices[i]];
                return;
            }
        }

        // Creates a 12-digit token only when none is stored and no saved server matched above.
        String savedToken = StoreEntry.readString(StringDecoder.decode(""));
        if (savedToken == null) {
            StoreEntry.writeString(StringDecoder.decode(""), buildDigitString());
        }
    }

    public final void render(ScaledGraphics dc) {
        dc.setColor(0);
        dc.fillRect(0, 0, GameScreen.screenWidth, GameScreen.screenHeight);
        GameScreen.drawScene(dc);
        // The background is centred horizontally and vertically centred on menuY, so half of it
        // lies above the menu.
        dc.drawImage(MenuBackground.backgroundImage, GameScreen.halfWidth - MenuBackground.backgroundImage.getWidth() / 2, this.menuY - MenuBackground.backgroundImage.getHeight() / 2, 0);
        // Replaces -1 with 0 so that the ConfigLoader.keys lookups below get a valid index.
        if (GameScreen.scroller.selectedIndex == -1) {
            GameScreen.scroller.selectedIndex = 0;
        }

        // Rows start 35 pixels below menuY and are spaced 35 apart. Each is 28 high, inset 10
        // pixels, and menuWidth - 20 wide.
        int i = 35 + this.menuY;
        for (int elementIndex = 0; elementIndex < this.menuLabels.length; elementIndex++) {
            dc.setColor(Hud.shadowColor);
            dc.fillRect(this.menuX + 10, i + elementIndex * 35, this.menuWidth - 20, 28);
            Hud.drawRaisedFrame(this.menuX + 10, i + elementIndex * 35, this.menuWidth - 20, 28, dc);
            // The selected row is filled again in the border colour on top of the normal row.
            if (elementIndex == this.selectedIndex) {
                dc.setColor(Hud.borderColor);
                dc.fillRect(this.menuX + 10, i + elementIndex * 35, this.menuWidth - 20, 28);
                Hud.drawRaisedFrame(this.menuX + 10, i + elementIndex * 35, this.menuWidth - 20, 28, dc);
            }

            if (elementIndex < this.menuLabels.length) {
                if (accountName.equals("") && pendingAccountName.equals("")) {
                    // Row 2 here and row 3 in the account layout both hold portLabel, because the
                    // leading okLabel row shifts the list. That row gets the current server key
                    // appended.
                    if (elementIndex == 2) {
                        BitmapFont.fontB.drawText(dc, this.menuLabels[elementIndex] + ConfigLoader.keys[GameScreen.scroller.selectedIndex], this.menuX + this.menuWidth / 2, i + elementIndex * 35 + 8, 2);
                    } else {
                        BitmapFont.fontB.drawText(dc, this.menuLabels[elementIndex], this.menuX + this.menuWidth / 2, i + elementIndex * 35 + 8, 2);
                    }
                } else {
                    if (elementIndex == 0) {
                        // Appends the pending name if one is set. Otherwise it appends the stored
                        // name, unless the name starts with the decoded prefix, in which case
                        // nothing is appended.
                        BitmapFont.fontB.drawText(dc, this.menuLabels[elementIndex] + ((pendingAccountName.equals("")) ? ((accountName.startsWith(StringDecoder.decode(""))) ? "" : accountName) : pendingAccountName), this.menuX + this.menuWidth / 2, i + elementIndex * 35 + 8, 2);
                    } else if (elementIndex == 3) {
                        BitmapFont.fontB.drawText(dc, this.menuLabels[elementIndex] + ConfigLoader.keys[GameScreen.scroller.selectedIndex], this.menuX + this.menuWidth / 2, i + elementIndex * 35 + 8, 2);
                    } else {
                        BitmapFont.fontB.drawText(dc, this.menuLabels[elementIndex], this.menuX + this.menuWidth / 2, i + elementIndex * 35 + 8, 2);
                    }
                }
            }
        }

        // Softkeys are drawn only while GameScreen has no menu open.
        if (GameScreen.currentMenu == null) {
            Hud.drawMenuItems(dc, super.leftSprite, super.centerSprite, super.rightSprite);
        }
        super.render(dc);
    }

    /**
     * Concatenates 12 values from TrigMath.randomRange(0, 9), each written as decimal text.
     */
    public static String buildDigitString() {
        String str = "";
        for (int i = 0; i < 12; i++) {
            int num = TrigMath.randomRange(0, 9);
            String numberString = Integer.toString(num);
            str = str + numberString;
        }
        return str;
    }

    public final void reset() {
        // Uses the same row choice as updateInput for the centre softkey. An index of -1 or one
        // out of range keeps the previous centreSprite.
        if (accountName.equals("") && pendingAccountName.equals("")) {
            if (selectedIndex >= 0 && selectedIndex < buttonGrid[0].length) {
                super.centerSprite = buttonGrid[0][selectedIndex];
            }
        } else if (selectedIndex >= 0 && selectedIndex < buttonGrid[1].length) {
            super.centerSprite = buttonGrid[1][selectedIndex];
        }
        Board.tickCount = Board.tickCount + 1;
        // tickCount wraps back to 100; for example, on a 240-wide screen that happens after it
        // passes 820.
        if (Board.tickCount > GameScreen.screenWidth * 3 + 100) {
            Board.tickCount = 100;
        }
        super.reset();
    }

    /**
     * This screen does nothing with packets, pairs or start notifications.
     */
    public final void onMessage(Packet packet) {
    }

    public final void onPair(String first, String second) {
    }

    public final void onStart() {
    }

    public static void clears() {
    }

    /**
     * Repeats activate's restore of the saved server, without the token step.
     */
    public MainMenu() {
        GameScreen.scroller.selectedIndex = ConfigLoader.indices[0];
        GameMidlet.serverHost = ConfigLoader.values[GameScreen.scroller.selectedIndex];
        for (int i = 0; i < ConfigLoader.indices.length; i++) {
            int world = StoreEntry.readByte(StringDecoder.decode(""));
            if (world == ConfigLoader.indices[i]) {
                GameScreen.scroller.selectedIndex = ConfigLoader.indices[i];
                GameMidlet.serverHost = ConfigLoader.values[ConfigLoader.indices[i]];
                return;
            }
        }
    }
}

/*
 * Runs the start menu: it lays out a column of framed rows, maps arrow keys and taps to a row, and
 * hands the chosen row's numeric id to sendIndexed. The row set depends on whether a saved or
 * pending account name exists: without one there are four rows, and with one an account row is
 * added at the top. menuLabels, itemGrid and the label logic in paint all use that same test, so
 * they must stay in step. Credentials are held in static fields that cinitclone loads from
 * Storage, and they are written back when pending values are promoted. The chosen server is kept
 * as a RemoteConfig index in canvas.selectedServer and in the GameMidlet connection fields, and is
 * also stored as a byte. show fills menuLabels, itemGrid and the layout that update and paint
 * read.
 */
package game4;

// Start menu with the account entries, the server choice and the config reload.
public final class ServerSelectScreen extends GameScreen2 implements Callback {

    // stored account credentials
    public static String savedName;
    public static String savedPassword;
    
    // pending credentials; they replace the stored ones on login
    public static String pendingName;
    public static String pendingPassword;
    
    // menu navigation
    private int selectedIndex = -1;
    /**
     * Row 0 is used when no account name exists and row 1 when one does; the column is the visible
     * menu row, so row 1 starts with backItem for the account entry.
     */
    private static MenuItem[][] itemGrid;
    /**
     * Menu box geometry computed in show from the screen size; update's tap test and paint's row
     * positions are both derived from it.
     */
    private int menuX, menuY, menuWidth, menuHeight;
    
    // menu label arrays
    private static String[] menuLabels;
    
    // menu entries
    private static MenuItem nameItem;
    private static MenuItem passwordItem;
    private static MenuItem actionItem;
    private static MenuItem backItem;
    private static MenuItem exitItem;

    static {
        // Registration comes first, then cinitclone resets the menu and loads the stored
        // credentials once when the class is initialised.
        Static.regClass(30);
        cinitclone();
    }

    /**
     * Falls back to the first configured server, then scans RemoteConfig.indices for the stored
     * byte; with indices {3,1} and a stored 1, selectedServer becomes 1 and host becomes
     * values[1], and the first match returns.
     */
    public ServerSelectScreen() {
        // initialize server selection from saved preference
        GameScreen.canvas.selectedServer = RemoteConfig.indices[0];
        GameMidlet.host = RemoteConfig.values[GameScreen.canvas.selectedServer];
        for (int i = 0; i < RemoteConfig.indices.length; i++) {
            if (Storage.readByte(StringDecryptor.decrypt("")) == RemoteConfig.indices[i]) {
                GameScreen.canvas.selectedServer = RemoteConfig.indices[i];
                GameMidlet.host = RemoteConfig.values[RemoteConfig.indices[i]];
                return;
            }
        }
    }

    public final void sendItem(DataPacket packet) {
    }

    public final void sendPair(String key, String value) {
    }

    /**
     * Puts the focused row's item into centerCommand using the same account test as paint, so the
     * centre button matches the highlighted row.
     */
    public final void onEnter() {
        // handle menu selection
        if (savedName.equals("") && pendingName.equals("")) {
            if (selectedIndex >= 0 && selectedIndex < itemGrid[0].length) {
                super.centerCommand = itemGrid[0][selectedIndex];
            }
        } else {
            if (selectedIndex >= 0 && selectedIndex < itemGrid[1].length) {
                super.centerCommand = itemGrid[1][selectedIndex];
            }
        }
        // Advances the background scroll one step per call and wraps it; at width 240, once
        // scrollX passes 820 it goes back to 100.
        Board.scrollX += 1;
        if (Board.scrollX > GameScreen.screenWidth * 3 + 100) {
            Board.scrollX = 100;
        }
        super.onEnter();
    }

    public final void show() {
        Board.viewHeight = GameScreen.screenHeight;
        // Level 2 is swapped for level 0; any other level loads the scene picked on the previous
        // show.
        if (GameScreen.levelId == 2) {
            GameScreen.loadLevel(0);
        } else {
            GameScreen.loadLevel(Defaults.sceneId);
        }
        super.show();
        Board.overlay = null;

        // Picks the scene for the next show, not this one: millis modulo 9 gives 0 to 8, and 5 or
        // 6 become 4.
        Defaults.sceneId = (byte) (System.currentTimeMillis() % 9L);
        if (Defaults.sceneId == 5 || Defaults.sceneId == 6) {
            Defaults.sceneId = 4;
        }
        Board.setScrolling(true);
        Board.scrollX = 100;

        // calculate menu position
        menuWidth = 170;
        menuHeight = 175;
        // Example on a 240x320 screen: 170x175 gives menuX 35 and menuY 73. On 128x160 the 126x160
        // box gives menuX 1 and menuY 0, then the short screen lifts it to -10.
        if (GameScreen.screenWidth == 128 || GameScreen.screenHeight <= 208) {
            menuWidth = 126;
            menuHeight = 160;
        }
        menuX = GameScreen.screenWidth / 2 - menuWidth / 2;
        menuY = GameScreen.screenHeight / 2 - menuHeight / 2;
        if (GameScreen.screenHeight <= 250) {
            menuY -= 10;
        }
        super.rightCommand = new MenuItem(StringTable.backLabel, GameScreen.instance, 8885, null);

        // setup keyboard navigation
        selectedIndex = -1;
        if (!GameScreen.isTouchDevice) {
            selectedIndex = 0;
        }

        // position back button for touch devices
        if (GameScreen.isTouchDevice && GameScreen.screenWidth >= 320) {
            // On a 320-wide touch screen the back button sits at x 248, 88 pixels right of centre.
            super.rightCommand.x = GameScreen.screenWidth / 2 + 88;
        }

        // create menu items
        if (nameItem == null) {
            nameItem = new MenuItem(GameScreen.isTouchDevice ? "" : StringTable.selectLabel, this, 1000, null);
            passwordItem = new MenuItem(GameScreen.isTouchDevice ? "" : StringTable.selectLabel, this, 1001, null);
            actionItem = new MenuItem(GameScreen.isTouchDevice ? "" : StringTable.selectLabel, this, 1002, null);
            backItem = new MenuItem(GameScreen.isTouchDevice ? "" : StringTable.selectLabel, this, 1003, null);
            exitItem = new MenuItem(GameScreen.isTouchDevice ? "" : StringTable.selectLabel, this, 1004, null);
            itemGrid = new MenuItem[][] {
                { nameItem, passwordItem, actionItem, exitItem },
                { backItem, nameItem, passwordItem, actionItem, exitItem }
            };
        }

        // setup labels based on login state
        if ((savedName != null && !savedName.equals("")) || !pendingName.equals("")) {
            menuLabels = new String[] { StringTable.accountLabel, StringTable.newGameLabel, StringTable.registerLabel, StringTable.serverLabel, StringTable.updateLabel };
        } else {
            menuLabels = new String[] { StringTable.newGameLabel, StringTable.registerLabel, StringTable.serverLabel, StringTable.updateLabel };
        }

        // initialize server selection from saved preference
        GameScreen.canvas.selectedServer = RemoteConfig.indices[0];
        GameMidlet.host = RemoteConfig.values[GameScreen.canvas.selectedServer];
        for (int i = 0; i < RemoteConfig.indices.length; i++) {
            if (Storage.readByte(StringDecryptor.decrypt("")) == RemoteConfig.indices[i]) {
                GameScreen.canvas.selectedServer = RemoteConfig.indices[i];
                GameMidlet.host = RemoteConfig.values[RemoteConfig.indices[i]];
                return;
            }
        }

        // store a random digit string when none is saved yet
        if (Storage.loadString(StringDecryptor.decrypt("")) == null) {
            Storage.writeString(StringDecryptor.decrypt(""), randomDigits());
        }
    }

    public final void update() {
        // handle keyboard navigation for menu
        if (GameScreen.keyHeld[2] || GameScreen.keyHeld[4]) {
            selectedIndex -= 1;
            if (selectedIndex < 0) {
                selectedIndex = menuLabels.length - 1;
            }
        } else if (GameScreen.keyHeld[8] || GameScreen.keyHeld[6]) {
            selectedIndex += 1;
            if (selectedIndex > menuLabels.length - 1) {
                selectedIndex = 0;
            }
        }

        if (GameScreen.inputPending) {
            // check if tap is in menu area
            if (GameScreen.isAreaFreeAt(menuX + 10, menuY + 35, menuWidth - 10, 175)) {
                if (GameScreen.cursorMoved) {
                    // Each row takes 35 pixels, 28 for the panel and 7 for the gap; with menuY 73,
                    // a cursor at y 180 gives (180-108)/35 = 2, the third row.
                    selectedIndex = (GameScreen.cameraY - (menuY + 35)) / 35;
                }
                // The bounds checks skip activation when the computed row falls outside the
                // current grid row.
                if (savedName.equals("") && pendingName.equals("")) {
                    if (selectedIndex >= 0 && selectedIndex < itemGrid[0].length) {
                        itemGrid[0][selectedIndex].activate();
                    }
                } else if (selectedIndex >= 0 && selectedIndex < itemGrid[1].length) {
                    itemGrid[1][selectedIndex].activate();
                }
            }
        }

        super.update();
        // Clearing the held flags after each update means a press is acted on in a single frame
        // only.
        GameScreen.clearKeyHeld();
    }

    public final void send() {
    }

    // true when a stored name exists and is either empty or carries the configured prefix
    public static boolean hasSavedName() {
        return savedName != null && (savedName.startsWith(StringDecryptor.decrypt("")) || savedName.equals(""));
    }

    public final void sendIndexed(int index, Object data) {
        switch (index) {
            case 1000:
                // A non-empty stored name leads to a warning whose account button comes back as
                // 10001; otherwise a login with an empty name starts right away.
                if (hasSavedName() && !savedName.equals("")) {
                    GameScreen.showWithButtons(StringTable.warningTitle,
                        new MenuItem(StringTable.accountLabel, this, 10001, null),
                        new MenuItem(StringTable.cancelLabel, GameScreen.instance, 8882, null));
                } else {
                    persistState();
                    NetService.getInstance().login("", StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                }
                return;
            case 1001:
                // The warning appears only when a stored name exists and nothing is pending;
                // otherwise the input UI opens.
                if (hasSavedName() && !savedName.equals("") && pendingName.equals("")) {
                    GameScreen.showWithButtons(StringTable.warningTitle,
                        new MenuItem(StringTable.confirmLabel, this, 10004, null),
                        new MenuItem(StringTable.cancelLabel, GameScreen.instance, 8882, null));
                } else {
                    GameScreen.uiState.open();
                }
                return;
            case 1002: // server selection
                SyncVector servers = new SyncVector();
                for (int i = 0; i < RemoteConfig.indices.length; i++) {
                    // List ids are 20000 plus the position in indices, so the third entry sends
                    // 20002, which the default branch maps back to indices[2].
                    servers.addElement(new MenuItem(RemoteConfig.keys[RemoteConfig.indices[i]], this, i + 20000, null));
                }
                GameScreen.canvas.showList(servers);
                // preselect the saved server
                if (Storage.readByte(StringDecryptor.decrypt("")) != -1 && !GameScreen.isTouchDevice) {
                    GameScreen.canvas.selectedServer = Storage.readByte(StringDecryptor.decrypt(""));
                }
                return;
            case 1003: // login with the stored account
                persistState();
                // Pending credentials replace the stored ones in memory and in Storage before the
                // login, so the login uses the new pair.
                if (!pendingName.equals("")) {
                    // confirm pending credentials
                    savedName = pendingName;
                    savedPassword = pendingPassword;
                    pendingName = "";
                    pendingPassword = "";
                    Storage.writeString(StringDecryptor.decrypt(""), savedName);
                    Storage.writeString(StringDecryptor.decrypt(""), savedPassword);
                }
                NetService.getInstance().login(savedName, savedPassword, StringDecryptor.decrypt(""));
                return;
            case 1004: // reload the remote config
                // The load result is kept before the disconnect and device re-init so the message
                // can report it afterwards.
                boolean success = RemoteConfig.load();
                Session.getInstance().disconnect();
                GameScreen.initDevice();
                GameScreen.closeMenu();
                GameScreen.showMessageWithId(
                    success ? StringTable.updateSuccessMessage : StringTable.updateFailedMessage, 
                    8882);
                return;
            case 10001:
                persistState();
                // Here the login runs first and the pending pair is promoted and stored
                // afterwards.
                NetService.getInstance().login("", StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                if (!pendingName.equals("")) {
                    savedName = pendingName;
                    savedPassword = pendingPassword;
                    pendingName = "";
                    pendingPassword = "";
                    Storage.writeString(StringDecryptor.decrypt(""), savedName);
                    Storage.writeString(StringDecryptor.decrypt(""), savedPassword);
                }
                return;
            default:
                // entries of the server list
                if (index >= 20000 && index < 20000 + RemoteConfig.indices.length) {
                    // host, port and gameAK are read from parallel RemoteConfig arrays at the same
                    // config index, and that index is stored so the constructor and show restore
                    // it later.
                    int configIndex = RemoteConfig.indices[index - 20000];
                    GameScreen.canvas.listOpen = false;
                    GameMidlet.host = RemoteConfig.values[configIndex];
                    GameMidlet.port = RemoteConfig.counts[configIndex];
                    GameMidlet.gameAK = RemoteConfig.flags[configIndex];
                    Storage.writeByte(StringDecryptor.decrypt(""), configIndex);
                    return;
                }
                return;
        }
    }

    // saves unless the session is active, then shows the main menu
    private static void persistState() {
        if (!Session.getInstance().running) {
            GameScreen.saveData();
        }
        GameScreen.showMainMenu();
    }

    public static void cinitclone() {
        pendingName = "";
        pendingPassword = "";
        // Nulling nameItem makes show rebuild all menu entries and itemGrid; exitItem is replaced
        // in that rebuild.
        nameItem = null;
        passwordItem = null;
        backItem = null;
        actionItem = null;
        itemGrid = null;
        savedName = Storage.loadString(StringDecryptor.decrypt(""));
        savedPassword = Storage.loadString(StringDecryptor.decrypt(""));
        // Null loads become empty strings so the equals and startsWith calls elsewhere can run on
        // these fields without null checks.
        if (savedName == null) {
            savedName = "";
        }
        if (savedPassword == null) {
            savedPassword = "";
        }
    }

    public static void clears() {
    }

    // twelve random decimal digits
    public static String randomDigits() {
        String result = "";
        // Each pass appends the text of one random value; twelve passes give the string that show
        // stores under a key.
        for (int i = 0; i < 12; i++) {
            String digit = Integer.toString(Trig.randomInRange(0, 9));
            result = new StringBuffer().append(result).append(digit).toString();
        }
        return result;
    }

    public final void paint(ScaledGraphics graphics) {
        graphics.setColor(0);
        graphics.fillRect(0, 0, GameScreen.screenWidth, GameScreen.screenHeight);
        GameScreen.paintBackground(graphics);
        graphics.drawImage(Images.logo, GameScreen.centerX - Images.logo.getWidth() / 2, menuY - Images.logo.getHeight() / 2, 0);
        // -1 is replaced by 0 before it is used to index RemoteConfig.keys below.
        if (GameScreen.canvas.selectedServer == -1) {
            GameScreen.canvas.selectedServer = 0;
        }
        int top = menuY + 35;
        for (int i = 0; i < menuLabels.length; i++) {
            graphics.setColor(FrameDrawer.fillColor);
            // Rows are drawn at top + i*35 and are 28 high; the focused row gets a highlight fill
            // and frame painted over its base panel.
            graphics.fillRect(menuX + 10, top + i * 35, menuWidth - 20, 28);
            FrameDrawer.drawFramedPanel(menuX + 10, top + i * 35, menuWidth - 20, 28, graphics);
            if (i == selectedIndex) {
                graphics.setColor(FrameDrawer.highlightColor);
                graphics.fillRect(menuX + 10, top + i * 35, menuWidth - 20, 28);
                FrameDrawer.drawFramedPanel(menuX + 10, top + i * 35, menuWidth - 20, 28, graphics);
            }
            if (i < menuLabels.length) {
                if (savedName.equals("") && pendingName.equals("")) {
                    // the server entry shows the current server name
                    if (i == 2) {
                        GameFont.normalFont.drawString(graphics, new StringBuffer().append(menuLabels[i]).append(RemoteConfig.keys[GameScreen.canvas.selectedServer]).toString(),
                                menuX + menuWidth / 2, top + i * 35 + 8, 2);
                    } else {
                        GameFont.normalFont.drawString(graphics, menuLabels[i], menuX + menuWidth / 2, top + i * 35 + 8, 2);
                    }
                } else if (i == 0) {
                    // the account entry shows the account name
                    String suffix;
                    // A pending name is shown first; a stored name with the configured prefix
                    // shows nothing, and any other stored name is shown as it is.
                    if (!pendingName.equals("")) {
                        suffix = new StringBuffer("").append(pendingName).toString();
                    } else if (savedName.startsWith(StringDecryptor.decrypt(""))) {
                        suffix = "";
                    } else {
                        suffix = new StringBuffer("").append(savedName).toString();
                    }
                    GameFont.normalFont.drawString(graphics, new StringBuffer().append(menuLabels[i]).append(suffix).toString(),
                            menuX + menuWidth / 2, top + i * 35 + 8, 2);
                } else if (i == 3) {
                    GameFont.normalFont.drawString(graphics, new StringBuffer().append(menuLabels[i]).append(RemoteConfig.keys[GameScreen.canvas.selectedServer]).toString(),
                            menuX + menuWidth / 2, top + i * 35 + 8, 2);
                } else {
                    GameFont.normalFont.drawString(graphics, menuLabels[i], menuX + menuWidth / 2, top + i * 35 + 8, 2);
                }
            }
        }
        // The soft-key slots are drawn only while no other menu is open over this screen.
        if (GameScreen.activeMenu == null) {
            FrameDrawer.drawItemSlots(graphics, super.leftCommand, super.centerCommand, super.rightCommand);
        }
        super.paint(graphics);
    }

}

/*
 * Drives a server-selection menu screen. show() centres a panel, builds the shared widget rows and
 * the label set, and restores the server choice stored through ScoreEntry. update() moves the
 * highlighted row from key or pointer input and fires the widget for that row, and paint() draws
 * the rows with their labels. handleMessage() turns widget action ids into connecting, opening
 * dialogs, filling the server picker or applying a picked server. Which row of menuGrid is active
 * depends on whether serverName and pendingName are both empty; initStatics resets all static
 * state when the class loads.
 */
package game3;

public final class ServerListScreen extends BaseScreen implements Listener {

    /**
     * A value of -1 means no row is highlighted; show() sets 0 on devices without a pointer so key
     * navigation starts on the first row.
     */
    private int selectedIndex = -1;
    /**
     * pendingName and pendingAddress stay here until action 10001 or 1003 copies them into
     * serverName and serverAddress, persists them and resets both to "".
     */
    public static String pendingName;
    public static String pendingAddress;
    public static String serverName;
    public static String serverAddress;
    /**
     * Row 0 is used while serverName and pendingName are both empty; row 1, with backButton first,
     * is used otherwise. The grid is built once and kept until initStatics sets it back to null.
     */
    private static Widget menuGrid[][];
    
    private int panelX;
    private int panelY;
    private int panelWidth;
    private int panelHeight;
    /**
     * Drawn row by row in paint(); its length is also the wrap bound for selectedIndex in
     * update().
     */
    private static String menuLabels[];
    private static Widget joinButton;
    private static Widget hostButton;
    private static Widget optionsButton;
    private static Widget quitButton;
    private static Widget backButton;
    
    public final void handleEvent(Packet event) { }

    public final void reset() { }

    /**
     * Starts from the first configured server, then looks for an index equal to the stored first
     * byte and returns on the first match. For example, with indices {3, 7} and a stored 7,
     * selectedServer becomes 7 and serverHost becomes values[7]. With no match, indices[0] stays
     * selected.
     */
    public ServerListScreen() {
        GameCanvas.serverPicker.selectedServer = ConfigLoader.indices[0];
        GameMidlet.serverHost = ConfigLoader.values[GameCanvas.serverPicker.selectedServer];
        for (int i = 0; i < ConfigLoader.indices.length; i++) {
            if (ScoreEntry.readFirstByte(StringDecoder.decodeString("")) == ConfigLoader.indices[i]) {
                GameCanvas.serverPicker.selectedServer = ConfigLoader.indices[i];
                GameMidlet.serverHost = ConfigLoader.values[ConfigLoader.indices[i]];
                return;
            }
        }
    }

    public final void show() {
    World.viewHeight = GameCanvas.screenHeight;
        // Layout mode 2 forces layout 0. Otherwise the current seed picks the layout, and it is
        // re-rolled only after this, so each visit uses the seed chosen on the visit before.
        if (GameCanvas.layoutMode == 2) {
            GameCanvas.setLayout(0);
        } else {
            GameCanvas.setLayout(GameSettings.seed);
        }
        super.show();
        if (World.cache != null) {
            World.cache = null;
        }
        // The clock modulo 9 gives 0 to 8, and 5 and 6 are mapped to 4, so the seed never holds
        // those two values.
        GameSettings.seed = (byte)(System.currentTimeMillis() % 9L);
        if (GameSettings.seed == 5 || GameSettings.seed == 6) {
            GameSettings.seed = 4;
        }
        World.setActive(true);
        World.scrollPos = 100;
        panelWidth = 170;
        panelHeight = 175;
        // A 128-pixel-wide screen or one at most 208 tall gets the smaller 126 by 160 panel.
        if (GameCanvas.screenWidth == 128 || GameCanvas.screenHeight <= 208) {
            panelWidth = 126;
            panelHeight = 160;
        }
        // The panel is centred: with a 240-wide screen and panelWidth 170, panelX is 120 - 85 =
        // 35.
        panelX = (GameCanvas.screenWidth / 2) - (panelWidth / 2);
        panelY = (GameCanvas.screenHeight / 2) - (panelHeight / 2);
        if (GameCanvas.screenHeight <= 250) {
            panelY -= 10;
        }
        super.rightItem = new Widget(Record2.labelSelect, GameCanvas.instance, 8885, null);
        selectedIndex = -1;
        if (!GameCanvas.hasPointer) {
            selectedIndex = 0;
        }
        // On wide pointer screens the right soft-key widget is placed 88 pixels right of centre.
        if (GameCanvas.hasPointer && GameCanvas.screenWidth >= 320) {
            super.rightItem.x = (GameCanvas.screenWidth / 2) + 88;
        }
        // The widgets are created only on the first show after initStatics, with empty labels when
        // a pointer exists. Ids 1000 to 1004 reach handleMessage: join 1000, host 1001, options
        // 1002, back 1003, quit 1004.
        if (joinButton == null) {
            joinButton = new Widget(GameCanvas.hasPointer ? "" : Record2.labelDefault, this, 1000, null);
            hostButton = new Widget(GameCanvas.hasPointer ? "" : Record2.labelDefault, this, 1001, null);
            optionsButton = new Widget(GameCanvas.hasPointer ? "" : Record2.labelDefault, this, 1002, null);
            backButton = new Widget(GameCanvas.hasPointer ? "" : Record2.labelDefault, this, 1003, null);
            quitButton = new Widget(GameCanvas.hasPointer ? "" : Record2.labelDefault, this, 1004, null);
            menuGrid = new Widget[2][];
            int row0 = 0;

            Widget[] mainMenu = new Widget[4];
            mainMenu[0] = joinButton;
            mainMenu[1] = hostButton;
            mainMenu[2] = optionsButton;
            mainMenu[3] = quitButton;
            menuGrid[row0] = mainMenu;

            int row1 = 1;

            Widget[] serverMenu = new Widget[5];
            serverMenu[0] = backButton;
            serverMenu[1] = joinButton;
            serverMenu[2] = hostButton;
            serverMenu[3] = optionsButton;
            serverMenu[4] = quitButton;
            menuGrid[row1] = serverMenu;
        }

        // Five labels with Connect first when a server is saved or pending, otherwise four.
        // pendingName relies on initStatics having set it to a non-null "".
        menuLabels = ((serverName != null && !serverName.equals("")) || !pendingName.equals("")) ? new String[] {
            Record2.labelConnect,
            Record2.labelEdit,
            Record2.labelDelete,
            Record2.labelRefresh,
            Record2.labelCancel
        } : new String[] {
            Record2.labelEdit,
            Record2.labelDelete,
            Record2.labelRefresh,
            Record2.labelCancel
        };
        // This repeats the constructor's restore. A match returns from show(), so the
        // default-value check below runs only when no stored byte matches.
        GameCanvas.serverPicker.selectedServer = ConfigLoader.indices[0];

        GameMidlet.serverHost = ConfigLoader.values[GameCanvas.serverPicker.selectedServer];
        for (int i = 0; i < ConfigLoader.indices.length; i++) {
            if (ScoreEntry.readFirstByte(StringDecoder.decodeString("")) == ConfigLoader.indices[i]) {

                GameCanvas.serverPicker.selectedServer = ConfigLoader.indices[i];

                GameMidlet.serverHost = ConfigLoader.values[ConfigLoader.indices[i]];
                return;
            }
        }

        // When no string is stored yet, twelve random digits are written in its place.
        if (ScoreEntry.readString(StringDecoder.decodeString("")) == null) {
            ScoreEntry.writeString(StringDecoder.decodeString(""), ServerListScreen.randomDigits());
        }
    }

    /**
     * Each of the 12 characters is the decimal form of one TrigTables.randomRange(0, 9) result.
     */
    public static String randomDigits() {
        String userName = "";
        for (int i = 0; i < 12; i++) {
            String rand = Integer.toString(TrigTables.randomRange(0, 9));

            userName += rand;
        }
        return userName;
    }

    /**
     * centerItem follows the highlighted row of the active grid row; an out-of-range index such as
     * -1 leaves it unchanged.
     */
    public final void onEnter() {
        if (serverName.equals("") && pendingName.equals(""))
        {
            if (selectedIndex >= 0 &&
                selectedIndex < menuGrid[0].length) {
                super.centerItem = menuGrid[0][selectedIndex];
            }
        }
        else if (selectedIndex >= 0 &&
                 selectedIndex < menuGrid[1].length) {
            super.centerItem = menuGrid[1][selectedIndex];
        }

        // scrollPos rises by one per call and wraps to 100 once it passes three screen widths plus
        // 100; for a 240-wide screen, that is after 820.
        if ((World.scrollPos += 1) > GameCanvas.screenWidth * 3 + 100) {
            World.scrollPos = 100;
        }
        super.onEnter();
    }

    public final void update() {

    // Keys 2 or 4 move up and wrap to the last label; keys 8 or 6 move down and wrap to 0. Up is
    // checked first, so it wins when both are down. From -1, moving down reaches 0.
    if (!GameCanvas.keyDown[2] && !GameCanvas.keyDown[4]) {
            if (GameCanvas.keyDown[8] || GameCanvas.keyDown[6]) {
                selectedIndex++;
                if (selectedIndex > menuLabels.length - 1) {
                    selectedIndex = 0;
                }
            }

        } else {
            selectedIndex--;
            if (selectedIndex < 0) {
                selectedIndex = menuLabels.length - 1;
            }
        }

        // Pointer input counts only while GameCanvas.inputLocked is set and isRectFree reports
        // true for the row area.
        if (GameCanvas.inputLocked &&
            GameCanvas.isRectFree(panelX + 10, panelY + 35, panelWidth - 10, 175)) {

            // pointer position picks the row under it
            if (GameCanvas.moved) {
                // Rows start at panelY + 35 and are 35 pixels apart, so viewY = panelY + 35 + 80
                // gives 80 / 35 = 2.
                selectedIndex = (GameCanvas.viewY - (panelY + 35)) / 35;
            }

            if (ServerListScreen.serverName.equals("") &&
                ServerListScreen.pendingName.equals("")) {

                if (selectedIndex >= 0 &&
                    selectedIndex < menuGrid[0].length) {
                    
                    menuGrid[0][selectedIndex].fire();
                }
            }
            else if (selectedIndex >= 0 &&
                        selectedIndex < menuGrid[1].length) {
                menuGrid[1][selectedIndex].fire();
            }
        }
        super.update();
        // Key flags are cleared after each update so the same press is not read again on the next
        // one.
        GameCanvas.clearKeyDown();
    }

    public final void paint(ScaledGraphics g) {
        g.setColor(0);
        g.fillRect(0, 0, GameCanvas.screenWidth, GameCanvas.screenHeight);
        GameCanvas.drawScene(g);
        // The logo is centred horizontally, with its vertical middle on the panel's top edge.
        g.drawImage(MenuScreen2.logoImage, GameCanvas.centerX - MenuScreen2.logoImage.getWidth() / 2, panelY - MenuScreen2.logoImage.getHeight() / 2, 0);

        // A value of -1 is turned into 0 before it is used below as an index into
        // ConfigLoader.keys.
        if (GameCanvas.serverPicker.selectedServer == -1) {
            GameCanvas.serverPicker.selectedServer = 0;
        }
        // Each row is 28 high, with a step of 35, inset 10 pixels and panelWidth - 20 wide. The
        // highlighted row is painted again in lightColor over the dark fill.
        int top = panelY + 35;
        for (int i = 0; i < menuLabels.length; i++) {

            g.setColor(WindowFrame.darkColor);
            g.fillRect(panelX + 10, top + i * 35, panelWidth - 20, 28);
            WindowFrame.drawBorder(panelX + 10, top + i * 35, panelWidth - 20, 28, g);


            if (i == selectedIndex) {
                g.setColor(WindowFrame.lightColor);
                g.fillRect(panelX + 10, top + i * 35, panelWidth - 20, 28);
                WindowFrame.drawBorder(panelX + 10, top + i * 35, panelWidth - 20, 28, g);

            }

            if (i < menuLabels.length) {
                // With no server, row 2 shows the current server key. With one, row 0 shows the
                // pending name or serverName, or no name when serverName starts with the decoded
                // prefix, and row 3 shows the server key.
                if (serverName.equals("") && pendingName.equals("")) {
                    if (i == 2) {
                        BitmapFont.fontEnd.drawText(g, menuLabels[i] +
                                                       ConfigLoader.keys[GameCanvas.serverPicker.selectedServer],                                                            
                                                       panelX + panelWidth / 2, 
                                                       top + i * 35 + 8, 
                                                       2);

                    } else {

                        BitmapFont.fontEnd.drawText(g, menuLabels[i], 
                                                       panelX + panelWidth / 2, 
                                                       top + i * 35 + 8, 
                                                       2);
                    }
                }
                else if (i == 0) {

                        BitmapFont.fontEnd.drawText(g, menuLabels[i] + 
                                                       (!pendingName.equals("") ? 
                                                            "" + pendingName : serverName.startsWith( StringDecoder.decodeString("") ) ? 
                                                            "" : "" + serverName), 
                                                       panelX + panelWidth / 2, 
                                                       top + i * 35 + 8, 
                                                       2);
                }
                else if (i == 3) {
                        BitmapFont.fontEnd.drawText(g, menuLabels[i] + 
                                                       ConfigLoader.keys[GameCanvas.serverPicker.selectedServer], 
                                                       panelX + panelWidth / 2, 
                                                       top + i * 35 + 8, 
                                                       2);
                } else {

                        BitmapFont.fontEnd.drawText(g, menuLabels[i], 
                                                       panelX + panelWidth / 2, 
                                                       top + i * 35 + 8, 
                                                       2);
                }
            }
        }

        // Soft-key widgets are drawn only while GameCanvas.currentScreen is null.
        if (GameCanvas.currentScreen == null) {

            WindowFrame.drawWidgets(g, super.leftItem, super.centerItem, super.rightItem);
        }

        super.paint(g);
    }

    /**
     * True when serverName is non-null and either empty or starting with the decoded prefix.
     */
    public static boolean isConnectable() {
        return (serverName != null &&
                (serverName.startsWith(StringDecoder.decodeString("")) || serverName.equals("")));
    }

    /**
     * Connects only when the audio player is not active, then always shows the main screen.
     */
    private static void refreshSession() {
        if (!Audio.getPlayer().active) {
            GameCanvas.connect();
        }
        GameCanvas.showMain();
    }

    public static void clears() {

    }

    public final void handleMessage(int action, Object arg) {
        switch (action) {
        // Sent by the Connect widget that case 1000 opens. It connects with an empty first
        // argument, then promotes any pending server into the saved fields and storage.
        case 10001:
            refreshSession();
            Network.getInstance().connect("", StringDecoder.decodeString(""), StringDecoder.decodeString(""));
            if (!pendingName.equals("")) {
                ServerListScreen.serverName = pendingName;
                ServerListScreen.serverAddress = pendingAddress;
                pendingName = "";
                pendingAddress = "";

                ScoreEntry.writeString(StringDecoder.decodeString(""), ServerListScreen.serverName);
                ScoreEntry.writeString(StringDecoder.decodeString(""), ServerListScreen.serverAddress);
            }
            break;
        case 1001:
            // When a dialog is not possible, the key handler is shown instead; otherwise a Servers
            // dialog opens with Join (10004) and Back (8882).
            if (!isConnectable() || serverName.equals("") || !pendingName.equals("")) {
                GameCanvas.keyHandler.show();
                break;
            }
            GameCanvas.openScreenWith(Record2.titleServers, new Widget(Record2.labelJoin, this, 10004, null), new Widget(Record2.labelBack, GameCanvas.instance, 8882, null));
            break;
        case 1000:
            // With no usable saved server it connects at once; otherwise it asks first through a
            // Servers dialog whose Connect widget sends 10001.
            if (!isConnectable() || serverName.equals("")) {

                refreshSession();

                Network.getInstance().connect("", StringDecoder.decodeString(""), StringDecoder.decodeString(""));
                break;
            }

            GameCanvas.openScreenWith(Record2.titleServers, new Widget(Record2.labelConnect, this, 10001, null), new Widget(Record2.labelBack, GameCanvas.instance, 8882, null));
            break;
        case 1002:
            // Fills the picker with one widget per configured index, with ids 20000 + i matching
            // the default branch. Without a pointer, the stored selection is restored when it is
            // not -1.
            ItemList items = new ItemList();
            for (int i = 0; i < ConfigLoader.indices.length; i++) {
                items.addElement(new Widget(ConfigLoader.keys[ConfigLoader.indices[i]], this, i + 20000, null));
            }
            GameCanvas.serverPicker.setItems(items);
            if (ScoreEntry.readFirstByte(StringDecoder.decodeString("")) != -1 && !GameCanvas.hasPointer) {
                GameCanvas.serverPicker.selectedServer = ScoreEntry.readFirstByte(StringDecoder.decodeString(""));
            }
            break;
        case 1004:

            // The result of parseEntries picks the offline or online text of the menu opened after
            // audio stops and the screens are rebuilt.
            boolean bl = ConfigLoader.parseEntries();

            Audio.getPlayer().stop();
            GameCanvas.initScreens();
            GameCanvas.clearScreen();

            String text = bl ? Record2.textOffline : Record2.textOnline;
            GameCanvas.openMenu(text, 8882);
            break;
        case 1003:
            refreshSession();

            // The pending server is promoted before connecting, so connect receives the newly
            // chosen name and address.
            if (!pendingName.equals("")) {
                ServerListScreen.serverName = pendingName;
                ServerListScreen.serverAddress = pendingAddress;
                pendingName = "";
                pendingAddress = "";

                ScoreEntry.writeString(StringDecoder.decodeString(""), ServerListScreen.serverName);
                ScoreEntry.writeString(StringDecoder.decodeString(""), ServerListScreen.serverAddress);
            }

            Network.getInstance().connect(ServerListScreen.serverName, ServerListScreen.serverAddress, StringDecoder.decodeString(""));
            break;
        default:
            // ids from 20000 upward pick an entry of the server list
            if (action < 20000 ||
                action >= 20000 + ConfigLoader.indices.length) {
                break;
            }

            // The chosen server's host, port and gameAK are applied, and its config index is
            // written with writeByte.
            int server = ConfigLoader.indices[action - 20000];
            GameCanvas.serverPicker.visible = false;

            GameMidlet.serverHost = ConfigLoader.values[server];
            GameMidlet.port = ConfigLoader.ints[server];
            GameMidlet.gameAK = ConfigLoader.bytes[server];

            ScoreEntry.writeByte(StringDecoder.decodeString(""), server);
        }
    }

    public final void setOption(String opt, String val) { }
    /**
     * Pending values become "" and the widgets and grid are dropped so the next show() rebuilds
     * them. The saved name and address are reloaded, with null turned into "" so the equals calls
     * elsewhere have a string to work on.
     */
    public static void initStatics() {pendingName = "";
pendingAddress = "";
joinButton = null;
hostButton = null;
backButton = null;
optionsButton = null;
menuGrid = null;
serverName = ScoreEntry.readString(StringDecoder.decodeString(""));
serverAddress = ScoreEntry.readString(StringDecoder.decodeString(""));
if (ServerListScreen.serverName == null) {
    ServerListScreen.serverName = "";
}
if (ServerListScreen.serverAddress == null) {
    ServerListScreen.serverAddress = "";
}

}
static { Static.regClass(30); initStatics(); }
}

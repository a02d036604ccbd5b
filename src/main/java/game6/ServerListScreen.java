/*
 * Runs the server selection and login menu. show() lays out a centered column of rows, builds the
 * shared menu items once and restores the stored server choice. update() turns key presses and
 * taps into a highlighted row and activates the matching item, and handleEvent() reacts to the
 * item ids by confirming, connecting, listing servers or storing a chosen server. onShow() and
 * paint() keep the center command and the drawing in step with that selection. State is mostly
 * static: serverIp/serverPort hold the stored address, and pendingIp/pendingPort hold a newly
 * entered one that is promoted and persisted when connecting.
 */
package game6;

public final class ServerListScreen extends GameMenu implements EventHandler
{
    private static MenuItem serverItem;
    private static MenuItem portItem;
    private static MenuItem backItem;
    private static MenuItem helpItem;
    private static MenuItem ipItem;
    /**
     * Row labels drawn by paint(). show() gives it four or five entries, and its length bounds
     * selectedIndex in update().
     */
    private static String[] menuLabels;
    /**
     * Two rows built from the same items. Row constants[1] is used while no address is stored or
     * pending, and row constants[6] otherwise.
     */
    private static MenuItem[][] menuItems;
    /**
     * Read from SaveSlot in cinitclone(), where a missing value becomes an empty string.
     */
    public static String serverIp;
    public static String serverPort;
    /**
     * Address entered but not yet used. It is emptied once events 1003 or 10001 promote it into
     * serverIp.
     */
    public static String pendingIp;
    public static String pendingPort;
    /**
     * Filled by initConstants(). Holds the layout sizes, key indexes, row indexes and event ids
     * used below.
     */
    private static int[] constants;
    /**
     * Highlighted row. constants[0] marks no highlight, which touch devices start with.
     */
    private int selectedIndex;
    private int listWidth;
    private int listTop;
    private int listX;
    private int listY;
    
    public final void update() {
        // Holding key constants[2] or constants[5] moves the highlight up, and key constants[28]
        // or constants[4] moves it down. Both directions wrap: past the last label goes back to
        // constants[1], and below zero goes to the last label.
        if (isZero(GameView.keyDown[constants[2]] ? 1 : 0) && isZero(GameView.keyDown[constants[5]] ? 1 : 0)) {
            if (!isZero(GameView.keyDown[constants[28]] ? 1 : 0) || toBool(GameView.keyDown[constants[4]] ? 1 : 0)) {
                this.selectedIndex += constants[6];
                if (isGreater(this.selectedIndex, menuLabels.length - constants[6])) {
                    this.selectedIndex = constants[1];
                }
            }
        }
        else {
            this.selectedIndex -= constants[6];
            if (isNegative(this.selectedIndex)) {
                this.selectedIndex = menuLabels.length - constants[6];
            }
        }
        // A pointer release inside the row area activates a row. The hit box starts one row pitch
        // (constants[25]) below listY, matching where paint() draws the first row.
        if (toBool(GameView.pointerReleased ? 1 : 0) && toBool(GameView.hitTest(this.listX + constants[15], this.listY + constants[25], this.listWidth - constants[15], constants[9]) ? 1 : 0)) {
            if (toBool(GameView.tapCandidate ? 1 : 0)) {
                // Only a tap re-picks the row from the pointer, as (pointerY - first row top) /
                // pitch. For example, with a first row top of 100 and a pitch of 30, pointerY 165
                // gives (165 - 100) / 30 = 2.
                this.selectedIndex = (GameView.pointerY - (this.listY + constants[25])) / constants[25];
            }
            // The row of menuItems is chosen by the same address test that chose menuLabels, so
            // the index matches the drawn labels. The bounds check skips the no-highlight marker
            // and taps below the last item.
            if (toBool(ServerListScreen.serverIp.equals("") ? 1 : 0) && toBool(ServerListScreen.pendingIp.equals("") ? 1 : 0)) {
                if (isNonNegative(this.selectedIndex) && isLess(this.selectedIndex, ServerListScreen.menuItems[constants[1]].length)) {
                    ServerListScreen.menuItems[constants[1]][this.selectedIndex].activate();
                }
            }
            else if (isNonNegative(this.selectedIndex) && isLess(this.selectedIndex, ServerListScreen.menuItems[constants[6]].length)) {
                ServerListScreen.menuItems[constants[6]][this.selectedIndex].activate();
            }
        }
        // Key flags are cleared only after super.update() has also seen them.
        super.update();
        GameView.clearKeyDown();
    }
    
    public final void handleEvent(final int n, final Object o) {
        switch (n) {
            // With a stored address, a confirm dialog offers login (event constants[31]) or
            // cancel. Without one, flushState() runs and a connect with an empty host follows.
            case 1000: {
                if (toBool(hasServerIp() ? 1 : 0) && isZero(ServerListScreen.serverIp.equals("") ? 1 : 0)) {
                    GameView.showConfirm(Cell2.confirmText, new MenuItem(Cell2.labelLogin, this, constants[31], null), new MenuItem(Cell2.cancelLabel, GameView.instance, constants[32], null));
                    return;
                }
                flushState();
                Network.getInstance().connect("", StringDecoder.decode(""), StringDecoder.decode(""));
                return;
            }
            case 1001: {
                // Asks for confirmation (event constants[33]) only when an address is stored and
                // nothing is pending. Otherwise it goes back to the main menu.
                if (toBool(hasServerIp() ? 1 : 0) && isZero(ServerListScreen.serverIp.equals("") ? 1 : 0) && toBool(ServerListScreen.pendingIp.equals("") ? 1 : 0)) {
                    GameView.showConfirm(Cell2.confirmText, new MenuItem(Cell2.confirmLabel, this, constants[33], null), new MenuItem(Cell2.cancelLabel, GameView.instance, constants[32], null));
                    return;
                }
                MainCanvas.mainMenu.show();
                return;
            }
            case 1002: {
                // Adds one entry per server in ServerList.ids order, each with id i +
                // constants[34], so the range check at the end of this method can map a pick back
                // to its position.
                final SyncVector currentScreen = new SyncVector();
                for (int i = constants[1]; isLess(i, ServerList.ids.length); ++i) {
                    currentScreen.addElement(new MenuItem(ServerList.names[ServerList.ids[i]], this, i + constants[34], null));
                }
                GameView.listScreen.setItems(currentScreen);
                // The stored server is preselected only on non-touch devices, and only when the
                // stored value differs from constants[0].
                if (isNotEqual(SaveSlot.readInt(StringDecoder.decode("")), constants[0]) && isZero(GameView.touchEnabled ? 1 : 0)) {
                    GameView.listScreen.selected = SaveSlot.readInt(StringDecoder.decode(""));
                }
                return;
            }
            case 1003: {
                // A pending address is promoted before connecting, so both the connect call and
                // SaveSlot get the new one. Clearing the pending fields makes paint() show
                // serverIp again.
                flushState();
                if (isZero(ServerListScreen.pendingIp.equals("") ? 1 : 0)) {
                    ServerListScreen.serverIp = ServerListScreen.pendingIp;
                    ServerListScreen.serverPort = ServerListScreen.pendingPort;
                    ServerListScreen.pendingIp = "";
                    ServerListScreen.pendingPort = "";
                    SaveSlot.writeString(StringDecoder.decode(""), ServerListScreen.serverIp);
                    SaveSlot.writeString(StringDecoder.decode(""), ServerListScreen.serverPort);
                }
                Network.getInstance().connect(ServerListScreen.serverIp, ServerListScreen.serverPort, StringDecoder.decode(""));
                return;
            }
            case 1004: {
                // Session, game and battle state are reset whatever the reload result. Only the
                // help text depends on it.
                final boolean load = ServerList.load();
                Connection2.getSession().clear();
                GameView.initGameState();
                GameView.resetBattleState();
                String message;
                if (toBool(load ? 1 : 0)) {
                    message = Cell2.connectMessage;
                }
                else {
                    message = Cell2.connectFailedMessage;
                }
                GameView.setHelp(message, constants[32]);
                return;
            }
            case 10001: {
                flushState();
                // Connects with an empty host first and then promotes any pending address. With
                // nothing pending, the break lets 10001 reach the server-id range check below.
                Network.getInstance().connect("", StringDecoder.decode(""), StringDecoder.decode(""));
                if (isZero(ServerListScreen.pendingIp.equals("") ? 1 : 0)) {
                    ServerListScreen.serverIp = ServerListScreen.pendingIp;
                    ServerListScreen.serverPort = ServerListScreen.pendingPort;
                    ServerListScreen.pendingIp = "";
                    ServerListScreen.pendingPort = "";
                    SaveSlot.writeString(StringDecoder.decode(""), ServerListScreen.serverIp);
                    SaveSlot.writeString(StringDecoder.decode(""), ServerListScreen.serverPort);
                    return;
                }
                break;
            }
            default:
                break;
        }
        // Ids from constants[34] upward pick a server by its position in the server list
        if (isGreaterOrEqual(n, constants[34]) && isLess(n, constants[34] + ServerList.ids.length)) {
            // What is stored is the server's id from ServerList.ids, not its list position, so
            // show() and the constructor compare it with ids directly.
            final int index = ServerList.ids[n - constants[34]];
            GameView.listScreen.scrollable = (constants[1] != 0);
            // The chosen server's host, port and priority are copied into GameMidlet for later
            // connects.
            GameMidlet.serverHost = ServerList.hosts[index];
            GameMidlet.port = ServerList.ports[index];
            GameMidlet.gameAK = ServerList.priorities[index];
            SaveSlot.writeInt(StringDecoder.decode(""), index);
            return;
        }
    }
    
    public final void onShow() {
        // Points the center soft command at the highlighted item, choosing the row the same way
        // update() does. With no valid highlight, the command stays as it was.
        if (toBool(ServerListScreen.serverIp.equals("") ? 1 : 0) && toBool(ServerListScreen.pendingIp.equals("") ? 1 : 0)) {
            if (isNonNegative(this.selectedIndex) && isLess(this.selectedIndex, ServerListScreen.menuItems[constants[1]].length)) {
                super.centerCommand = ServerListScreen.menuItems[constants[1]][this.selectedIndex];
            }
        }
        else if (isNonNegative(this.selectedIndex) && isLess(this.selectedIndex, ServerListScreen.menuItems[constants[6]].length)) {
            super.centerCommand = ServerListScreen.menuItems[constants[6]][this.selectedIndex];
        }
        // Advances the backdrop frame by constants[6] on each call. Once it passes screenWidth *
        // constants[24] + constants[7], it wraps back to constants[7].
        Backdrop.battleAnimFrame += constants[6];
        if (isGreater(Backdrop.battleAnimFrame, GameView.screenWidth * constants[24] + constants[7])) {
            Backdrop.battleAnimFrame = constants[7];
        }
        super.onShow();
    }
    
    public final void show() {
        World.viewHeight = GameView.screenHeight;
        // Apart from that one layoutId, the layout comes from ErrorLogger.counter as it stood
        // before the reassignment below.
        if (isEqual(GameView.layoutId, constants[2])) {
            GameView.setLayout(constants[1]);
        }
        else {
            GameView.setLayout(ErrorLogger.counter);
        }
        super.show();
        if (isNotNull(Backdrop.introBg)) {
            Backdrop.introBg = null;
        }
        // Takes a new counter from the clock, where millis % 9 lies in 0..8 (for example, 1000 ms
        // gives 1). Values equal to constants[3] or constants[4] are replaced by constants[5].
        if (!isNotEqual(ErrorLogger.counter = (byte)(System.currentTimeMillis() % 9L), constants[3]) || isEqual(ErrorLogger.counter, constants[4])) {
            ErrorLogger.counter = (byte)constants[5];
        }
        Backdrop.setEnabled(constants[6] != 0);
        Backdrop.battleAnimFrame = constants[7];
        // Default list size. A screen width of exactly constants[10], or a height of at most
        // constants[11], switches to the alternate size.
        this.listWidth = constants[8];
        this.listTop = constants[9];
        if (!isNotEqual(GameView.screenWidth, constants[10]) || isLessOrEqual(GameView.screenHeight, constants[11])) {
            this.listWidth = constants[12];
            this.listTop = constants[13];
        }
        // Centers the list by subtracting the halved list size from the halved screen size. With a
        // divisor of 2, a width of 240 and a list of 180 give 120 - 90 = 30.
        this.listX = GameView.screenWidth / constants[2] - this.listWidth / constants[2];
        this.listY = GameView.screenHeight / constants[2] - this.listTop / constants[2];
        // On short screens the list moves up by constants[15].
        if (isLessOrEqual(GameView.screenHeight, constants[14])) {
            this.listY -= constants[15];
        }
        super.rightCommand = new MenuItem(Cell2.labelRight, GameView.instance, constants[16], null);
        // Touch devices start with no highlight until a row is tapped, while key devices start on
        // the first row.
        this.selectedIndex = constants[0];
        if (isZero(GameView.touchEnabled ? 1 : 0)) {
            this.selectedIndex = constants[1];
        }
        // On touch screens at least constants[17] wide, the right command sits constants[18] right
        // of center.
        if (toBool(GameView.touchEnabled ? 1 : 0) && isGreaterOrEqual(GameView.screenWidth, constants[17])) {
            super.rightCommand.x = GameView.screenWidth / constants[2] + constants[18];
        }
        // The items are created once and shared by every instance, with ipItem acting as the built
        // marker. On touch devices they get empty labels.
        if (isNull(ServerListScreen.ipItem)) {
            ServerListScreen.ipItem = new MenuItem(toBool(GameView.touchEnabled ? 1 : 0) ? "" : Cell2.defaultLabel, this, constants[19], null);
            ServerListScreen.serverItem = new MenuItem(toBool(GameView.touchEnabled ? 1 : 0) ? "" : Cell2.defaultLabel, this, constants[20], null);
            ServerListScreen.backItem = new MenuItem(toBool(GameView.touchEnabled ? 1 : 0) ? "" : Cell2.defaultLabel, this, constants[21], null);
            ServerListScreen.helpItem = new MenuItem(toBool(GameView.touchEnabled ? 1 : 0) ? "" : Cell2.defaultLabel, this, constants[22], null);
            ServerListScreen.portItem = new MenuItem(toBool(GameView.touchEnabled ? 1 : 0) ? "" : Cell2.defaultLabel, this, constants[23], null);
            // Both rows hold the same item objects. Row constants[6] puts helpItem first, giving
            // it one slot more than the four items of row constants[1].
            final MenuItem[][] menuItems = new MenuItem[constants[2]][];
            final int n = constants[1];
            final MenuItem[] array = new MenuItem[constants[5]];
            array[constants[1]] = ServerListScreen.ipItem;
            array[constants[6]] = ServerListScreen.serverItem;
            array[constants[2]] = ServerListScreen.backItem;
            array[constants[24]] = ServerListScreen.portItem;
            menuItems[n] = array;
            final int n2 = constants[6];
            final MenuItem[] array2 = new MenuItem[constants[3]];
            array2[constants[1]] = ServerListScreen.helpItem;
            array2[constants[6]] = ServerListScreen.ipItem;
            array2[constants[2]] = ServerListScreen.serverItem;
            array2[constants[24]] = ServerListScreen.backItem;
            array2[constants[5]] = ServerListScreen.portItem;
            menuItems[n2] = array2;
            ServerListScreen.menuItems = menuItems;
        }
        // Five labels when an address is stored or pending, four otherwise, matching the menuItems
        // row that update() and onShow() choose.
        if ((toBool(isNotNull(ServerListScreen.serverIp) ? 1 : 0) && !toBool(ServerListScreen.serverIp.equals("") ? 1 : 0)) || !toBool(ServerListScreen.pendingIp.equals("") ? 1 : 0)) {
            ServerListScreen.menuLabels = new String[] { Cell2.labelLogin, Cell2.settingsLabel, Cell2.helpLabel, Cell2.backLabel, Cell2.exitLabel };
        }
        else {
            ServerListScreen.menuLabels = new String[] { Cell2.settingsLabel, Cell2.helpLabel, Cell2.backLabel, Cell2.exitLabel };
        }
        // Defaults to the first listed server. The loop then overrides it with the stored id if
        // one matches.
        GameView.listScreen.selected = ServerList.ids[constants[1]];
        GameMidlet.serverHost = ServerList.hosts[GameView.listScreen.selected];
        for (int i = constants[1]; isLess(i, ServerList.ids.length); ++i) {
            if (isEqual(SaveSlot.readInt(StringDecoder.decode("")), ServerList.ids[i])) {
                GameView.listScreen.selected = ServerList.ids[i];
                GameMidlet.serverHost = ServerList.hosts[ServerList.ids[i]];
                // Returning here skips the device id step below, so that step runs only on a pass
                // where no stored server id matches.
                return;
            }
        }
        // A random device id is written only if none has been stored yet.
        if (isNull(SaveSlot.readString(StringDecoder.decode("")))) {
            SaveSlot.writeString(StringDecoder.decode(""), buildDeviceId());
        }
    }
    
    public final void paint(final ScaledGraphics scaledGraphics) {
        // Fills the screen with color constants[1], draws the background, then draws the logo
        // centered horizontally on listY.
        scaledGraphics.setColor(constants[1]);
        scaledGraphics.fillRect(constants[1], constants[1], GameView.screenWidth, GameView.screenHeight);
        GameView.paintBackground(scaledGraphics);
        scaledGraphics.drawImage(MainMenu.logo, GameView.centerX - MainMenu.logo.getWidth() / constants[2], this.listY - MainMenu.logo.getHeight() / constants[2], constants[1]);
        // Replaces the constants[0] marker with constants[1] before selected is used to index
        // ServerList.names below.
        if (isEqual(GameView.listScreen.selected, constants[0])) {
            GameView.listScreen.selected = constants[1];
        }
        // Rows start one pitch below listY and step by constants[25]. Each row gets a shadow fill
        // and a bevel, and the highlighted row is filled and bevelled again in the highlight
        // color.
        for (int n = this.listY + constants[25], i = constants[1]; isLess(i, ServerListScreen.menuLabels.length); ++i) {
            scaledGraphics.setColor(WindowPainter.shadowColor);
            scaledGraphics.fillRect(this.listX + constants[15], n + i * constants[25], this.listWidth - constants[26], constants[27]);
            WindowPainter.drawBevel(this.listX + constants[15], n + i * constants[25], this.listWidth - constants[26], constants[27], scaledGraphics);
            if (isEqual(i, this.selectedIndex)) {
                scaledGraphics.setColor(WindowPainter.highlightColor);
                scaledGraphics.fillRect(this.listX + constants[15], n + i * constants[25], this.listWidth - constants[26], constants[27]);
                WindowPainter.drawBevel(this.listX + constants[15], n + i * constants[25], this.listWidth - constants[26], constants[27], scaledGraphics);
            }
            if (isLess(i, ServerListScreen.menuLabels.length)) {
                // With no address, the row at constants[2] shows its label followed by the
                // selected server name.
                if (toBool(ServerListScreen.serverIp.equals("") ? 1 : 0) && toBool(ServerListScreen.pendingIp.equals("") ? 1 : 0)) {
                    if (isEqual(i, constants[2])) {
                        BitmapFont.fontEdge.drawText(scaledGraphics, new StringBuffer().append(ServerListScreen.menuLabels[i]).append(ServerList.names[GameView.listScreen.selected]).toString(), this.listX + this.listWidth / constants[2], n + i * constants[25] + constants[28], constants[2]);
                    }
                    else {
                        BitmapFont.fontEdge.drawText(scaledGraphics, ServerListScreen.menuLabels[i], this.listX + this.listWidth / constants[2], n + i * constants[25] + constants[28], constants[2]);
                    }
                }
                else if (isZero(i)) {
                    final BitmapFont fontEdge = BitmapFont.fontEdge;
                    final StringBuffer append = new StringBuffer().append(ServerListScreen.menuLabels[i]);
                    String str;
                    if (isZero(ServerListScreen.pendingIp.equals("") ? 1 : 0)) {
                        str = new StringBuffer("").append(ServerListScreen.pendingIp).toString();
                    }
                    else {
                        str = (toBool(ServerListScreen.serverIp.startsWith(StringDecoder.decode("")) ? 1 : 0) ? "" : new StringBuffer("").append(ServerListScreen.serverIp).toString());
                    }
                    fontEdge.drawText(scaledGraphics, append.append(str).toString(), this.listX + this.listWidth / constants[2], n + i * constants[25] + constants[28], constants[2]);
                }
                else if (isEqual(i, constants[24])) {
                    BitmapFont.fontEdge.drawText(scaledGraphics, new StringBuffer().append(ServerListScreen.menuLabels[i]).append(ServerList.names[GameView.listScreen.selected]).toString(), this.listX + this.listWidth / constants[2], n + i * constants[25] + constants[28], constants[2]);
                }
                else {
                    BitmapFont.fontEdge.drawText(scaledGraphics, ServerListScreen.menuLabels[i], this.listX + this.listWidth / constants[2], n + i * constants[25] + constants[28], constants[2]);
                }
            }
        }
        // The soft command panel is drawn only while no other screen is on top.
        if (isNull(GameView.currentScreen)) {
            WindowPainter.drawPanel(scaledGraphics, super.leftCommand, super.centerCommand, super.rightCommand);
        }
        super.paint(scaledGraphics);
    }
    
    /**
     * Messages, packets and reset requests are ignored by this screen.
     */
    public final void handleMessage(final String s, final String s2) {
    }
    
    public final void handleItem(final Packet packet) {
    }
    
    public final void reset() {
    }
    
    /**
     * Connects only when the session is not yet connected, then shows the title menu. Events 1000,
     * 1003 and 10001 call this before their own connect.
     */
    private static void flushState() {
        if (isZero(Connection2.getSession().connected ? 1 : 0)) {
            GameView.connectServer();
        }
        GameView.showTitleMenu();
    }
    
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
    
    // Twelve random decimal digits
    public static String buildDeviceId() {
        // Appends constants[29] values from TrigMath.randomRange(constants[1], constants[30]),
        // each as its decimal text.
        String s = "";
        for (int i = constants[1]; isLess(i, constants[29]); ++i) {
            s = new StringBuffer().append(s).append(Integer.toString(TrigMath.randomRange(constants[1], constants[30]))).toString();
        }
        return s;
    }
    
    public static boolean hasServerIp() {
        // Requires a non-null serverIp that either starts with the decoded prefix or is empty. The
        // last term tests only constants[6], not the address.
        return isNotNull(ServerListScreen.serverIp) && (!isZero(ServerListScreen.serverIp.startsWith(StringDecoder.decode("")) ? 1 : 0) || toBool(ServerListScreen.serverIp.equals("") ? 1 : 0)) && constants[6] != 0;
    }
    
    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
    }
    
    /**
     * Callers wrap each boolean as "? 1 : 0", and this turns it back into a boolean.
     */
    private static boolean toBool(final int n) {
        return n != 0;
    }
    
    private static boolean isGreaterOrEqual(final int n, final int n2) {
        return n >= n2;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static boolean isNegative(final int n) {
        return n < 0;
    }
    
    /**
     * Has no effect.
     */
    public static void clears() {
    }
    
    private static void initConstants() {
        // Fills the 35-entry table. The static block runs this before any other member reads
        // constants.
        constants = new int[35];
        ServerListScreen.constants[0] = -" ".length();
        ServerListScreen.constants[1] = (0x75 ^ 0x47 ^ (0x6A ^ 0x42)) & (0x7E ^ 0x13 ^ (0x1E ^ 0x69) ^ -" ".length());
        ServerListScreen.constants[2] = "  ".length();
        ServerListScreen.constants[3] = 0x31 ^ 0x2C ^ (0x4B ^ 0x53);
        ServerListScreen.constants[4] = 0x95 ^ 0x93;
        ServerListScreen.constants[5] = 0x60 ^ 0x64;
        ServerListScreen.constants[6] = " ".length();
        ServerListScreen.constants[7] = 0x4C ^ 0x28;
        ServerListScreen.constants[8] = 99 + 120 - 129 + 80;
        ServerListScreen.constants[9] = (0x21 ^ 0x45) + (0x13 ^ 0x29) - (0x33 ^ 0x5E) + (0xFE ^ 0x80);
        ServerListScreen.constants[10] = (3 ^ 0x4C) + (0x3D ^ 0x6A) - (0x57 ^ 0x6F) + (0x1A ^ 0x8);
        ServerListScreen.constants[11] = 74 + 51 - -19 + 64;
        ServerListScreen.constants[12] = 0x9E ^ 0xC0 ^ (0xB6 ^ 0x96);
        ServerListScreen.constants[13] = (0xF4 ^ 0x9E) + (54 + 65 - 3 + 29) - (0x5F ^ 0x29) + (0xA6 ^ 0xBD);
        ServerListScreen.constants[14] = 133 + 116 - 64 + 65;
        ServerListScreen.constants[15] = 0x40 ^ 0x49 ^ "   ".length();
        ServerListScreen.constants[16] = ~0x1C40 & 0x3EF5;
        ServerListScreen.constants[17] = ~0x1A19 & 0x1B59;
        ServerListScreen.constants[18] = 0xD3 ^ 0x8B;
        ServerListScreen.constants[19] = ~0x5002 & 0x53EA;
        ServerListScreen.constants[20] = ~0x5012 & 0x53FB;
        ServerListScreen.constants[21] = ~0x1C10 & 0x1FFA;
        ServerListScreen.constants[22] = -(~0xE8 & 0x1CF9) & (~0x6000 & 0x7FFB);
        ServerListScreen.constants[23] = -(~0x1A61 & 0x3E63) & (~0x1812 & 0x3FFF);
        ServerListScreen.constants[24] = "   ".length();
        ServerListScreen.constants[25] = 0x65 ^ 0x46;
        ServerListScreen.constants[26] = 0x61 ^ 0x75;
        ServerListScreen.constants[27] = 0xE ^ 0x28 ^ (0x26 ^ 0x1C);
        ServerListScreen.constants[28] = 0x64 ^ 0x6C;
        ServerListScreen.constants[29] = 0x81 ^ 0x8D;
        ServerListScreen.constants[30] = 0x47 ^ 0x4E;
        ServerListScreen.constants[31] = ~0x4046 & 0x6757;
        ServerListScreen.constants[32] = -(~0x601C & 0x695E) & (~0x4408 & 0x6FFB);
        ServerListScreen.constants[33] = ~0x4040 & 0x6754;
        ServerListScreen.constants[34] = -(~0x4426 & 0x55B6) & (~0 & 0x5FAF);
    }
    
    public static void cinitclone() {
        initConstants();
        // Dropping the items makes the next show() rebuild them along with menuItems.
        ServerListScreen.serverItem = null;
        ServerListScreen.backItem = null;
        ServerListScreen.helpItem = null;
        ServerListScreen.ipItem = null;
        ServerListScreen.menuItems = null;
        ServerListScreen.pendingIp = "";
        ServerListScreen.pendingPort = "";
        // Loads the stored address and port. A missing value becomes an empty string, so the
        // equals() and startsWith() calls in this class have an object to work on.
        ServerListScreen.serverIp = SaveSlot.readString(StringDecoder.decode(""));
        ServerListScreen.serverPort = SaveSlot.readString(StringDecoder.decode(""));
        if (isNull(ServerListScreen.serverIp)) {
            ServerListScreen.serverIp = "";
        }
        if (isNull(ServerListScreen.serverPort)) {
            ServerListScreen.serverPort = "";
        }
    }
    
    static {
        // Registers the class with id 30 before its static fields are set up.
        Static.regClass(30);
        cinitclone();
    }
    
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }
    
    private static boolean isLessOrEqual(final int n, final int n2) {
        return n <= n2;
    }
    
    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }
    
    public ServerListScreen() {
        // Restores the selection the same way show() does: the first listed server, overridden by
        // the stored id when it matches.
        this.selectedIndex = ServerListScreen.constants[0];
        GameView.listScreen.selected = ServerList.ids[ServerListScreen.constants[1]];
        GameMidlet.serverHost = ServerList.hosts[GameView.listScreen.selected];
        for (int i = ServerListScreen.constants[1]; isLess(i, ServerList.ids.length); ++i) {
            if (isEqual(SaveSlot.readInt(StringDecoder.decode("")), ServerList.ids[i])) {
                GameView.listScreen.selected = ServerList.ids[i];
                GameMidlet.serverHost = ServerList.hosts[ServerList.ids[i]];
                return;
            }
        }
    }

    // Members its callers use (written from those callers).
    // End of the members written from callers.
}

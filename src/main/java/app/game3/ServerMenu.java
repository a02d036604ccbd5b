/*
 * Runs the start menu that picks an account and a game server before connecting. show() lays out a
 * centred panel, builds the shared button widgets once, chooses the label set by whether an
 * account is saved or pending, and restores the saved server choice; the constructor repeats that
 * server lookup. update() moves the highlighted row by keys or pointer, release() makes the
 * highlighted row's widget the centre button, and paint() draws one row per label. Widget
 * activations return through onEvent, which connects, opens confirm dialogs, lists servers or
 * reloads them. Account and button state is static, loaded by initStatics when the class loads.
 */
package app.game3;

public final class ServerMenu extends Screen3 implements EventSink {

    static {
        // Registration runs before initStatics, so the saved account is read once per class load
        // rather than per instance.
        Static.regClass(30);
        initStatics();
    }

    /**
     * Command ids passed to the widgets this screen owns; onEvent switches on them, and ids from
     * CMD_SERVER_BASE upward are decoded by range after the switch.
     */
    private static final int CMD_QUICK_PLAY = 1000;
    private static final int CMD_LOGIN = 1001;
    private static final int CMD_SERVERS = 1002;
    private static final int CMD_PLAY_SAVED = 1003;
    private static final int CMD_UPDATE = 1004;
    private static final int CMD_CONFIRM_NEW = 10001;
    private static final int CMD_CONFIRM_LOGIN = 10004;
    /**
     * CMD_CLOSE_DIALOG and CMD_BACK go to GameScreen.instance, not to this screen, so onEvent
     * never sees them.
     */
    private static final int CMD_CLOSE_DIALOG = 8882;
    private static final int CMD_BACK = 8885;
    // Server entries use ids starting here, one per entry of RemoteConfig.indexes.
    private static final int CMD_SERVER_BASE = 20000;

    public static void clears() {
    }

    public final void show() {
        // Layout is chosen from the previous seed before a new seed is drawn below, so each show
        // uses the value picked on the last show.
        Board.height = GameScreen.screenHeight;
        if (isEqual(GameScreen.layoutId, 2))
            GameScreen.setLayout(0);
        else
            GameScreen.setLayout(Config2.seed);
        super.show();
        if (isNotNull(Board.cachedView)) {
            Board.cachedView = null;
        }
        // The seed is the clock modulo 9, giving 0 to 8, and values 5 and 6 are folded into 4, so
        // the stored seed is 0 to 4, 7 or 8.
        Config2.seed = (byte)(System.currentTimeMillis() % 9L);
        if ((!isNotEqual(Config2.seed, 5)) || (isEqual(Config2.seed, 6))) {
            Config2.seed = (byte)4;
        }
        Board.setEnabled(true);
        Board.tickCount = 100;
        this.panelWidth = 170;
        this.panelHeight = 175;
        // Smaller panel on small screens.
        if ((!isNotEqual(GameScreen.screenWidth, 128)) || (isAtMost(GameScreen.screenHeight, 208))) {
            this.panelWidth = 126;
            this.panelHeight = 160;
        }
        // Centres the panel, e.g. a 240x320 screen with the 170x175 panel gives panelX 120-85=35
        // and panelY 160-87=73; screens up to 250 tall then move it up by 10.
        this.panelX = (GameScreen.screenWidth/2 - this.panelWidth/2);
        this.panelY = (GameScreen.screenHeight/2 - this.panelHeight/2);
        if ((isAtMost(GameScreen.screenHeight, 250))) {
            this.panelY -= 10;
        }
        super.rightButton = new Widget(GameScreen2.exitText, GameScreen.instance, CMD_BACK, null);
        // -1 leaves no row highlighted on pointer devices until one is touched; key devices start
        // on row 0.
        this.selectedIndex = -1;
        if (isFalse(GameScreen.hasPointer ? 1 : 0))
            this.selectedIndex = 0;
        if ((isTrue(GameScreen.hasPointer ? 1 : 0)) && (isAtLeast(GameScreen.screenWidth, 320)))
            super.rightButton.posX = GameScreen.screenWidth/2 + 88;
        // The buttons are static and built only on the first show, then reused; key devices get
        // the select caption, pointer devices an empty one.
        if (isNull(quickPlayButton)) {
            quickPlayButton = new Widget((isTrue(GameScreen.hasPointer ? 1 : 0))?"":GameScreen2.selectText, this, CMD_QUICK_PLAY, null);
            loginButton = new Widget((isTrue(GameScreen.hasPointer ? 1 : 0))?"":GameScreen2.selectText, this, CMD_LOGIN, null);
            serverButton = new Widget((isTrue(GameScreen.hasPointer ? 1 : 0))?"":GameScreen2.selectText, this, CMD_SERVERS, null);
            playSavedButton = new Widget((isTrue(GameScreen.hasPointer ? 1 : 0))?"":GameScreen2.selectText, this, CMD_PLAY_SAVED, null);
            updateButton = new Widget((isTrue(GameScreen.hasPointer ? 1 : 0))?"":GameScreen2.selectText, this, CMD_UPDATE, null);
            // Each row lists the widgets in the same order as the matching label set, so a row
            // index picks both a label and its widget.
            menuButtons = new Widget[2][];
            menuButtons[0] = new Widget[]{quickPlayButton,loginButton,serverButton,updateButton};
            menuButtons[1] = new Widget[]{playSavedButton,quickPlayButton,loginButton,serverButton,updateButton};
        }
        // The five-label set, with the "play as" row first, is used when a saved account is
        // non-empty or a pending one exists; it must stay the same length as menuButtons[1].
        if ((isNotNull(userName)) && (!isTrue(userName.equals("") ? 1 : 0)) || (!isTrue(pendingUserName.equals("") ? 1 : 0))) {
            labels = new String[5];
            labels[0] = GameScreen2.playAsText;
            labels[1] = GameScreen2.quickPlayText;
            labels[2] = GameScreen2.loginText;
            labels[3] = GameScreen2.serverText;
            labels[4] = GameScreen2.updateText;
        } else {
            labels = new String[4];
            labels[0] = GameScreen2.quickPlayText;
            labels[1] = GameScreen2.loginText;
            labels[2] = GameScreen2.serverText;
            labels[3] = GameScreen2.updateText;
        }
        // The first configured server is the default; a server saved by an earlier choice replaces
        // it if it is still listed.
        GameScreen.board.selectedItem = RemoteConfig.indexes[0];
        GameMidlet.host = RemoteConfig.hosts[GameScreen.board.selectedItem];
        int i = 0;
        while(isLess(i,RemoteConfig.indexes.length)) {
            if (isEqual(SaveEntry.readByte(StringCipher.decrypt("")), RemoteConfig.indexes[i])) {
                GameScreen.board.selectedItem = RemoteConfig.indexes[i];
                GameMidlet.host = RemoteConfig.hosts[RemoteConfig.indexes[i]];
                // Returning here skips the check below, so the random digit string is only created
                // on a show where no saved server matched.
                return;
            }
            i++;
        }
        // A random twelve-value digit string is stored under its key only if nothing is saved
        // there yet.
        if (isNull(SaveEntry.readString(StringCipher.decrypt("")))) {
            SaveEntry.writeString(StringCipher.decrypt(""), randomDigits());
        }
    }

    public final void reset() {
    }

    public final void update() {
        // Keys 2 and 4 move the selection up, keys 8 and 6 move it down.
        if ((isFalse(GameScreen.keyState[2] ? 1 : 0)) && (isFalse(GameScreen.keyState[4] ? 1 : 0))) {
            if ((!isFalse(GameScreen.keyState[8] ? 1 : 0)) || (isTrue(GameScreen.keyState[6] ? 1 : 0))) {
                this.selectedIndex += 1;
                if ((isGreater(this.selectedIndex, labels.length - 1)))
                    this.selectedIndex = 0;
            }
        } else {
            this.selectedIndex -= 1;
            if (isNegative(this.selectedIndex))
                this.selectedIndex = labels.length - 1;
        }
        // Pointer input is handled only while GameScreen reports paused and the row area is
        // visible.
        if ((isTrue(GameScreen.paused ? 1 : 0)) && (isTrue(GameScreen.isRectVisible(this.panelX + 10, this.panelY + 35, this.panelWidth - 10, 175) ? 1 : 0))) {
            if (isTrue(GameScreen.dragging ? 1 : 0))
                this.selectedIndex = (GameScreen.viewY - (this.panelY + 35))/35;
            if ((isTrue(userName.equals("") ? 1 : 0)) && (isTrue(pendingUserName.equals("") ? 1 : 0))) {
                if ((isNonNegative(this.selectedIndex)) && (isLess(this.selectedIndex, menuButtons[0].length))) {
                    Widget w = menuButtons[0][this.selectedIndex];
                    w.activate();
                }
            } else {
                if ((isNonNegative(this.selectedIndex)) && (isLess(this.selectedIndex, menuButtons[1].length))) {
                    Widget w = menuButtons[1][this.selectedIndex];
                    w.activate();
                }
            }
        }
        // Key state is cleared after the superclass update so each key press moves the selection
        // once.
        super.update();
        GameScreen.clearKeyState();
    }

    public final void paint(ScaledGraphics g) {
        g.setColor(0);
        g.fillRect(0, 0, GameScreen.screenWidth, GameScreen.screenHeight);
        GameScreen.paintBackground(g);
        g.drawImage(Resources.logo, GameScreen.centerX - Resources.logo.getWidth()/2, this.panelY - Resources.logo.getHeight()/2, 0);
        // selectedItem -1 is replaced by 0 before it indexes RemoteConfig.names in the rows below.
        if (isEqual(GameScreen.board.selectedItem, -1)) {
            GameScreen.board.selectedItem = 0;
        }
        // Each row is a 28-pixel box on a 35-pixel pitch; the highlighted row is filled again with
        // the selected colour over the normal one.
        int top = this.panelY + 35;
        int row = 0;
        while (isLess(row, labels.length)) {
            g.setColor(UiPainter.itemColor);
            g.fillRect(this.panelX + 10, top + row * 35, this.panelWidth - 20, 28);
            UiPainter.drawFrame(this.panelX + 10, top + row * 35, this.panelWidth - 20, 28, g);
            if (isEqual(row, this.selectedIndex)) {
                g.setColor(UiPainter.selectedColor);
                g.fillRect(this.panelX + 10, top + row * 35, this.panelWidth - 20, 28);
                UiPainter.drawFrame(this.panelX + 10, top + row * 35, this.panelWidth - 20, 28, g);
            }
            if (isLess(row, labels.length)) {
                // Without any account the server row is row 2 and shows the chosen server's name
                // after its label; with an account the rows shift down by one and it is row 3.
                if ((isTrue(userName.equals("") ? 1 : 0)) && (isTrue(pendingUserName.equals("") ? 1 : 0))) {
                    if (isEqual(row, 2)) {
                        GameFont.normal.drawString(g, new StringBuffer().append(labels[row]).append(RemoteConfig.names[GameScreen.board.selectedItem]).toString(),
                                this.panelX + this.panelWidth/2, top + row * 35 + 8, 2);
                    } else {
                        GameFont.normal.drawString(g, labels[row], this.panelX + this.panelWidth/2, top + row * 35 + 8, 2);
                    }
                } else if (isFalse(row)) {
                    // First row shows the account that will be used.
                    GameFont font = GameFont.normal;
                    StringBuffer buffer = new StringBuffer().append(labels[row]);
                    String name;
                    // A pending name is shown in preference to the saved one, and a saved name
                    // starting with the decrypted prefix is shown as blank.
                    if (isFalse(pendingUserName.equals("") ? 1 : 0)) {
                        name = new StringBuffer("").append(pendingUserName).toString();
                    } else if (isTrue(userName.startsWith(StringCipher.decrypt("")) ? 1 : 0)) {
                        name = "";
                    } else {
                        name = new StringBuffer("").append(userName).toString();
                    }
                    font.drawString(g, buffer.append(name).toString(), this.panelX + this.panelWidth/2,
                            top + row * 35 + 8, 2);
                } else if (isEqual(row, 3)) {
                    GameFont.normal.drawString(g, new StringBuffer().append(labels[row]).append(RemoteConfig.names[GameScreen.board.selectedItem]).toString(),
                            this.panelX + this.panelWidth/2, top + row * 35 + 8, 2);
                } else {
                    GameFont.normal.drawString(g, labels[row], this.panelX + this.panelWidth/2, top + row * 35 + 8, 2);
                }
            }
            row++;
        }
        // Soft buttons are hidden while a dialog is open, so the dialog's own buttons are the only
        // ones drawn.
        if (isNull(GameScreen.activeDialog)) {
            UiPainter.drawButtons(g, super.leftButton, super.centerButton, super.rightButton);
        }
        super.paint(g);
    }

    public final void release() {
        // The centre button follows the highlighted row using the same account test as update, so
        // fire on a key device activates that row's widget.
        if ((isTrue(userName.equals("") ? 1 : 0)) && (isTrue(pendingUserName.equals("") ? 1 : 0))) {
            if ((isNonNegative(this.selectedIndex)) && (isLess(this.selectedIndex, menuButtons[0].length))) {
                super.centerButton = menuButtons[0][this.selectedIndex];
            }
        } else {
            if ((isNonNegative(this.selectedIndex)) && (isLess(this.selectedIndex, menuButtons[1].length))) {
                super.centerButton = menuButtons[1][this.selectedIndex];
            }
        }
        // tickCount counts up from 100 and wraps back to 100 once it passes three screen widths
        // plus 100, e.g. 820 on a 240-wide screen.
        if ((isGreater(Board.tickCount += 1, GameScreen.screenWidth * 3 + 100))) {
            Board.tickCount = 100;
        }
        super.release();
    }

    public final void onEvent(int id, Object data) {
        switch(id) {
        case CMD_QUICK_PLAY:
            // When isHostValid holds and the saved name is non-empty, quick play first asks for
            // confirmation; the confirm widget sends CMD_CONFIRM_NEW.
            if ((isTrue(isHostValid() ? 1 : 0)) && (isFalse(userName.equals("") ? 1 : 0))) {
                GameScreen.openDialog(GameScreen2.warningTitle, new Widget(GameScreen2.playAsText, this, CMD_CONFIRM_NEW, null), new Widget(GameScreen2.cancelText, GameScreen.instance, CMD_CLOSE_DIALOG, null));
                return;
            }
            prepareNetwork();
            Network.getInstance().connect("", StringCipher.decrypt(""), StringCipher.decrypt(""));
            return;
        case CMD_LOGIN:
            // Login asks for confirmation only when no pending account exists; otherwise it opens
            // the menus screen directly.
            if ((isTrue(isHostValid() ? 1 : 0)) && (isFalse(userName.equals("") ? 1 : 0)) && (isTrue(pendingUserName.equals("") ? 1 : 0))) {
                GameScreen.openDialog(GameScreen2.warningTitle, new Widget(GameScreen2.continueText, this, CMD_CONFIRM_LOGIN, null), new Widget(GameScreen2.cancelText, GameScreen.instance, CMD_CLOSE_DIALOG, null));
                return;
            }
            GameScreen.menus.open();
            return;
        case CMD_SERVERS: {
            // Each listed server gets id CMD_SERVER_BASE plus its position in
            // RemoteConfig.indexes, not the server index itself; the range check at the end maps
            // it back.
            SyncVector itm = new SyncVector();
            for (int i=0; isLess(i,RemoteConfig.indexes.length); ++i) {
                itm.addElement(new Widget(RemoteConfig.names[RemoteConfig.indexes[i]], this, i + CMD_SERVER_BASE, null));
            }
            GameScreen.board.setMenuItems(itm);
            // On key devices the saved server byte is copied into selectedItem so the list opens
            // on it; -1 means nothing was saved.
            if ((isNotEqual(SaveEntry.readByte(StringCipher.decrypt("")), -1)) && (isFalse(GameScreen.hasPointer ? 1 : 0))) {
                GameScreen.board.selectedItem = SaveEntry.readByte(StringCipher.decrypt(""));
            }
            return;
        }
        case CMD_PLAY_SAVED:
            prepareNetwork();
            // A pending account is promoted to the saved one and written to storage before
            // connecting, so the connect below uses it.
            if (isFalse(pendingUserName.equals("") ? 1 : 0)) {
                userName = pendingUserName;
                password = pendingPassword;
                pendingUserName = "";
                pendingPassword = "";
                SaveEntry.writeString(StringCipher.decrypt(""), userName);
                SaveEntry.writeString(StringCipher.decrypt(""), password);
            }
            Network.getInstance().connect(userName, password, StringCipher.decrypt(""));
            return;
        case CMD_UPDATE: {
            // Whatever loadServers returns, the session is dropped and screens and data are reset
            // before the result is shown as an alert.
            int updated = RemoteConfig.loadServers() ? 1 : 0;
            Connection2.getSession().disconnect();
            GameScreen.resetScreens();
            GameScreen.resetData();
            String message;
            if (isTrue(updated))
                message = GameScreen2.updateDoneText;
            else
                message = GameScreen2.updateFailedText;
            GameScreen.showAlert(message, CMD_CLOSE_DIALOG);
            return;
        }
        case CMD_CONFIRM_NEW:
            // This path connects with an empty name first and only then promotes a pending account
            // into userName and password.
            prepareNetwork();
            Network.getInstance().connect("", StringCipher.decrypt(""), StringCipher.decrypt(""));
            if (isFalse(pendingUserName.equals("") ? 1 : 0)) {
                userName = pendingUserName;
                password = pendingPassword;
                pendingUserName = "";
                pendingPassword = "";
                SaveEntry.writeString(StringCipher.decrypt(""), userName);
                SaveEntry.writeString(StringCipher.decrypt(""), password);
                return;
            }
            break;
        default:
            break;
        }
        // Server picks, e.g. indexes {3,5} with id 20001, map to server 5, set host, port and
        // gameAK from its entries, and save 5 so show and the constructor restore it.
        if ((isAtLeast(id, CMD_SERVER_BASE)) && (isLess(id, CMD_SERVER_BASE + RemoteConfig.indexes.length))) {
            int idx = RemoteConfig.indexes[id - CMD_SERVER_BASE];
            GameScreen.board.hasAlternate = false;
            GameMidlet.host = (RemoteConfig.hosts[idx]);
            GameMidlet.port = (RemoteConfig.ports[idx]);
            GameMidlet.gameAK = (RemoteConfig.levels[idx]);
            SaveEntry.writeByte(StringCipher.decrypt(""), idx);
        }
    }

    /**
     * Builds a string from twelve calls to TrigMath.randomRange(0, 9), each value appended as
     * text.
     */
    public static String randomDigits() {
        String ret = "";
        for (int r = 0; isLess(r,12); ++r) {
            ret = ret+Integer.toString(TrigMath.randomRange(0, 9));
        }
        return ret;
    }

    private static void prepareNetwork() {
        // Connects only if the session is not already connected, then switches to the main menu
        // either way.
        if (isFalse(Connection2.getSession().connected ? 1 : 0))
            GameScreen.connect();
        GameScreen.showMainMenu();
    }

    private int panelX;
    private int panelY;
    private static Widget quickPlayButton;
    private static Widget loginButton;
    private static Widget serverButton;
    private static Widget playSavedButton;
    private static Widget updateButton;
    // Row 0 without a saved account, row 1 with one.
    private static Widget [][]menuButtons;
    /**
     * Index into labels of the highlighted row, or -1 for none.
     */
    private int selectedIndex = -1;
    // Account saved from a previous session.
    public static String userName;
    public static String password;
    // Account waiting to replace the saved one.
    public static String pendingUserName;
    public static String pendingPassword;
    /**
     * Shared by all instances and rebuilt on every show; update, paint and release index it by
     * selectedIndex.
     */
    private static String[] labels;
    private int panelWidth;
    private int panelHeight;
    /**
     * Restores the saved server choice exactly as show does, falling back to the first configured
     * server.
     */
    public ServerMenu() {
        GameScreen.board.selectedItem = RemoteConfig.indexes[0];
        GameMidlet.host = RemoteConfig.hosts[GameScreen.board.selectedItem];
        int i = 0;
        while(isLess(i,RemoteConfig.indexes.length)) {
            if (isEqual(SaveEntry.readByte(StringCipher.decrypt("")), RemoteConfig.indexes[i])) {
                GameScreen.board.selectedItem = RemoteConfig.indexes[i];
                GameMidlet.host = RemoteConfig.hosts[RemoteConfig.indexes[i]];
                return;
            }
            i++;
        }
    }

    /**
     * Comparison helpers; booleans are turned into 0 or 1 before the isTrue and isFalse checks.
     */
    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    private static boolean isAtMost(int left, int right) {
        return left <= right;
    }

    private static boolean isGreater(int left, int right) {
        return left > right;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static boolean isAtLeast(int left, int right) {
        return left >= right;
    }

    /**
     * Missing saved values become "" so later equals and startsWith calls on userName and password
     * have a string to work on.
     */
    public static void initStatics() {
        pendingUserName = "";
        pendingPassword = "";
        quickPlayButton = null;
        loginButton = null;
        playSavedButton = null;
        serverButton = null;
        menuButtons = null;
        userName = SaveEntry.readString(StringCipher.decrypt(""));
        password = SaveEntry.readString(StringCipher.decrypt(""));
        if (isNull(userName)) {
            userName = "";
        }
        if (isNull(password)) {
            password = "";
        }
    }

    private static boolean isLess(int left, int right) {
        return left < right;
    }

    private static boolean isFalse(int value) {
        return value == 0;
    }

    /**
     * True when a name exists and either starts with the decrypted prefix or is empty, so a null
     * name always gives false.
     */
    public static boolean isHostValid() {
        if ((isNotNull(userName)) && ((!isFalse(userName.startsWith(StringCipher.decrypt("")) ? 1 : 0)) || (isTrue(userName.equals("") ? 1 : 0)))) {
            return true;
        } else {
            return false;
        }
    }

    private static boolean isNotEqual(int left, int right) {
        return left != right;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean isEqual(int left, int right) {
        return left == right;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isTrue(int value) {
        return value != 0;
    }

    /**
     * Packets and named events need no handling on this screen.
     */
    public final void onNotify(Packet pk) {
    }

    public final void onNamedEvent(String name, String value) {
    }
}

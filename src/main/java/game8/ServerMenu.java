/*
 * Runs the server and login menu: a centred column of rows that quick-plays, registers, picks a
 * server, refreshes the server table or logs in with the stored name. activate lays out the rows,
 * builds the five row buttons once (they are static and shared by every instance) and restores the
 * stored server choice. onShow, paint and update then run each frame. update moves the selection
 * by key or tap and fires the row's button, whose action id comes back to onEvent. Which of the
 * two button groups and label sets applies is decided every time from savedName and pendingName,
 * so those two must stay non-null strings.
 */
package game8;

public final class ServerMenu
        extends Screen implements EventListener {

    // ── 事件编号 ──
    private static final int ACTION_GPRS             = 1000;
    private static final int ACTION_REGISTER         = 1001;
    private static final int ACTION_CONFIG_CHOOSE    = 1002;
    private static final int ACTION_CONFIRM_START    = 1003;
    private static final int ACTION_RELOGIN          = 1004;
    private static final int ACTION_SHOW_CONFIG      = 8882;
    private static final int ACTION_INIT_BAR         = 8885;
    private static final int ACTION_REGISTER_ACCOUNT = 10001;
    private static final int ACTION_REGISTER_CONFIRM = 10004;
    /**
     * Server rows get ids counting up from here: row i of the server list fires 20000 + i, so with
     * 4 servers the ids are 20000..20003. The default branch of onEvent decodes exactly that
     * range, so the other ids must stay below it.
     */
    private static final int ACTION_SWITCH_CONFIG    = 20000; // 服务器列表项的起始编号

    // ── Cached menu data ──
    private static String[] menuLabels;               // 按钮标签
    /**
     * Group 0 is used while savedName and pendingName are both empty, group 1 otherwise. Row i of
     * the active group must match menuLabels[i] built in activate, because paint draws labels by
     * index and update fires buttons by the same index.
     */
    private static Button[][] menuItems;         // [0]=无存档模式, [1]=有存档模式

    // ── 按钮 ──
    private static Button quickPlayCommand;
    private static Button registerCommand;
    private static Button serverCommand;
    private static Button loginCommand;
    private static Button refreshCommand;

    // ── State ──
    private int listX;
    /**
     * listX, listY, listWidth and listHeight are recomputed on each activate from the screen size,
     * and paint and the tap hit test both derive row positions from them.
     */
    private int listY;
    private int listWidth;
    private int listHeight;
    /**
     * -1 means no row is highlighted, which is the starting state on pointer devices. activate
     * sets 0 on key devices so a row is always selected there.
     */
    private int selectedIndex = -1;
    public static String savedName;
    public static String savedPassword;
    /**
     * Holds a name and password set elsewhere but not yet saved. Logging in copies them into
     * savedName and savedPassword, writes them to the store and clears them back to "".
     */
    public static  String pendingName;     // 刚注册/修改的昵称（待确认）
    public static  String pendingPassword; // 刚注册/修改的密码（待确认）

    static {
        // Registers the class with Static under its number and then fills the static state through
        // cinitclone, so the stored name is read as soon as the class loads.
        Static.regClass(30);
        cinitclone();
    }

    public static void cinitclone() {
        // Static state is reset here, and a null from StoredRecord.readString is replaced by "" so
        // the equals("") checks in onShow, paint, update and onEvent never meet null.
        pendingName = "" ;
        pendingPassword = "";
        quickPlayCommand = null;
        registerCommand = null;
        loginCommand = null;
        serverCommand = null;
        menuItems = null;
        savedName = StoredRecord.readString(StringDecoder.decode(""));
        savedPassword = StoredRecord.readString(StringDecoder.decode(""));
        if (savedName == null) {
            savedName = "";
        }
        if (savedPassword == null) {
            savedPassword = "";
        }
    }

    /**
     * Restores the stored server: it starts from ids[0], then takes the first id equal to the
     * stored byte. hosts is indexed by server id, not by position in ids.
     */
    public ServerMenu() {
        // 恢复上次选择的服务器
        GameCanvas.listMenu.selectedIndex = ServerTable.ids[0];
        GameMidlet.host = ServerTable.hosts[GameCanvas.listMenu.selectedIndex];
        for (int i = 0; i < ServerTable.ids.length; i++) {
            if (StoredRecord.readByte(StringDecoder.decode("")) == ServerTable.ids[i]) {
                GameCanvas.listMenu.selectedIndex = ServerTable.ids[i];
                GameMidlet.host = ServerTable.hosts[ServerTable.ids[i]];
                break;
            }
        }
    }
    // ══════════════════════════════════════════════════════════
    //  activate — 初始化（每次切到此屏幕时调用）
    // ══════════════════════════════════════════════════════════
    public final void activate() {
        // The layout is chosen before super.activate runs. Layout 2 falls back to 0; any other
        // layout uses the seed drawn on the previous activation.
        World.worldHeight = GameCanvas.screenHeight;

        if (GameCanvas.layoutId == 2) {
            GameCanvas.setLayout(0);
        } else {
            GameCanvas.setLayout(GameCanvas.layoutSeed);
        }

        super.activate();
        if (World.pendingAction != null) World.pendingAction = null;

        // Draws the seed for the next activation: the time in milliseconds mod 9 gives 0..8, and 5
        // and 6 are turned into 4. For example, 1234 ms gives 1234 % 9 = 1.
        GameCanvas.layoutSeed = (byte) (System.currentTimeMillis() % 9);
        if (GameCanvas.layoutSeed == 5 || GameCanvas.layoutSeed == 6) {
            GameCanvas.layoutSeed = 4;
        }

        World.setEnabled(true);
        // Start value of the background scroll counter that onShow advances each frame.
        World.frameTicks = 100;
        listWidth = 170;
        listHeight = 175;

        // 小屏幕
        if (GameCanvas.screenWidth == 128 || GameCanvas.screenHeight <= 208) {
            listWidth = 126;
            listHeight = 160;
        }
        // 居中
        listX = GameCanvas.screenWidth / 2 - listWidth / 2;
        // Centres the list. For example, a 240×320 screen gives listX = 120 − 85 = 35 and listY =
        // 160 − 87 = 73; screens 250 px tall or less lift it another 10 px.
        listY = (GameCanvas.screenHeight / 2) - (listHeight / 2);
        if (GameCanvas.screenHeight <= 250) {
            listY -= 10;
        }

        // This button sends ACTION_INIT_BAR to GameCanvas.instance, so that id is handled by the
        // canvas and not by onEvent below.
        rightCommand = new Button(StringPool.text027, GameCanvas.instance, ACTION_INIT_BAR, null);
        selectedIndex = -1;
        if (!GameCanvas.hasPointer)
            selectedIndex = 0;

        if (GameCanvas.hasPointer && GameCanvas.screenWidth >= 320) {
            // On wide touch screens the right button is moved right of centre; a 360 px screen
            // puts it at 268.
            rightCommand.posX = (GameCanvas.screenWidth / 2  + 88) ;
        }

        // The buttons are built only on the first activation because they are static. On pointer
        // devices their text is empty, since the row labels are drawn by paint.
        if (quickPlayCommand == null) {
            quickPlayCommand = new Button(GameCanvas.hasPointer ? "" : StringPool.textSelect, this, ACTION_GPRS, null);
            registerCommand = new Button(GameCanvas.hasPointer ? "" : StringPool.textSelect, this, ACTION_REGISTER, null);
            serverCommand = new Button(GameCanvas.hasPointer ? "" : StringPool.textSelect, this, ACTION_CONFIG_CHOOSE, null);
            loginCommand = new Button(GameCanvas.hasPointer ? "" : StringPool.textSelect, this, ACTION_CONFIRM_START, null);
            refreshCommand = new Button(GameCanvas.hasPointer ? "" : StringPool.textSelect, this, ACTION_RELOGIN, null);

        // 预构建 2 套按钮组
            menuItems = new Button[][] {
                new Button[] { quickPlayCommand, registerCommand, serverCommand, refreshCommand },        // 无存档
                new Button[] { loginCommand, quickPlayCommand, registerCommand, serverCommand, refreshCommand }  // 有存档
            };
        }

        // 构建菜单标签
        if (savedName != null && !savedName.equals("") || !pendingName.equals("")) {
            // 有存档：多一个登录按钮
            menuLabels = new String[]{ StringPool.textLogin, StringPool.textQuickPlay, StringPool.textRegister, StringPool.textServer, StringPool.textRefresh };

        } else {
            // 无存档
            menuLabels = new String[]{ StringPool.textQuickPlay, StringPool.textRegister, StringPool.textServer, StringPool.textRefresh };

        }

        // 查找上次选择的服务器
        GameCanvas.listMenu.selectedIndex = ServerTable.ids[0];
        // Same server lookup as the constructor. On a match, return ends activate, so the check
        // for a stored account string below runs only when no stored id matched.
        GameMidlet.host = ServerTable.hosts[GameCanvas.listMenu.selectedIndex];
        for (int i = 0; i < ServerTable.ids.length; i++) {
            if (StoredRecord.readByte(StringDecoder.decode("")) == ServerTable.ids[i]) {
                GameCanvas.listMenu.selectedIndex = ServerTable.ids[i];
                GameMidlet.host = ServerTable.hosts[ServerTable.ids[i]];
                return;
            }
        }

        // 首次启动生成随机账号
        if (StoredRecord.readString(StringDecoder.decode("")) == null) {
            // Writes the twelve-value string from randomDigits under that key when nothing is
            // stored there yet.
            StoredRecord.writeString(StringDecoder.decode(""), randomDigits());
        }
    }

    public final void reset() {
    }

    // ══════════════════════════════════════════════════════════
    //  onShow — 每帧更新当前按钮
    // ══════════════════════════════════════════════════════════
    public final void onShow() {
        // Picks the centre command from the active group. An out-of-range index such as -1 leaves
        // the previous centerCommand in place.
        if (savedName.equals("") && pendingName.equals("")) {
            if (selectedIndex >= 0 && selectedIndex < menuItems[0].length) {
                centerCommand = menuItems[0][selectedIndex] ;
            }
        } else {
            if (selectedIndex >= 0 && selectedIndex < menuItems[1].length) {
                centerCommand = menuItems[1][selectedIndex] ;
            }
        }

        // 背景滚动
        if ((World.frameTicks += 1) > (GameCanvas.screenWidth * 3 + 100)) {
            // The counter climbs once per frame to screenWidth × 3 + 100 and then restarts at 100;
            // on a 240 px screen it wraps after 820.
            World.frameTicks = 100;
        }
        super.onShow();
    }

    // ══════════════════════════════════════════════════════════
    //  paint — 绘制
    // ══════════════════════════════════════════════════════════
    public final void paint(ScaledGraphics g) {
        g.setColor(0x000000);
        g.fillRect(0, 0, GameCanvas.screenWidth, GameCanvas.screenHeight);
        GameCanvas.drawLayers(g);

        g.drawImage(LoginScreen.logoImage,
                GameCanvas.halfWidth - LoginScreen.logoImage.getWidth() / 2,
                listY - LoginScreen.logoImage.getHeight() / 2,
                0x00);

        // A selectedIndex of -1 is raised to 0 so the ServerTable.names lookup below always has a
        // valid index.
        if (GameCanvas.listMenu.selectedIndex == -1)
            GameCanvas.listMenu.selectedIndex = 0;
        // Rows start 35 px below listY, are 28 px tall and sit 35 px apart. With listY = 73, row 2
        // starts at 108 + 70 = 178.
        int y = listY + 35;
        for (int i = 0; i < menuLabels.length; ++i) {
            g.setColor(BevelPainter.darkColor);
            g.fillRect(listX + 10, y + i * 35, listWidth - 20, 28);
            BevelPainter.drawFrame(listX + 10, y + i * 35, listWidth - 20, 28, g);
            // The selected row is filled again in the shadow colour and framed over its plain
            // fill.
            if (i == selectedIndex) {
                g.setColor(BevelPainter.shadowColor);
                g.fillRect(listX + 10, y + i * 35, listWidth - 20, 28);
                BevelPainter.drawFrame(listX + 10, y + i * 35, listWidth - 20, 28, g);
            }

            // 渲染按钮标签
            if (i < menuLabels.length) {
                // Without a stored name the order is quick play, register, server, refresh, so the
                // server row that shows the current server name is index 2.
                if (savedName.equals("") && pendingName.equals("")) {
                    // 无存档：服务器按钮附带服务器名
                    if (i == 2) {
                        BitmapFont.fontEmphasis.drawText(g, menuLabels[i] + ServerTable.names[GameCanvas.listMenu.selectedIndex],
                                listX + (listWidth / 2), y + i * 35 + 8, 2);
                    } else {
                        BitmapFont.fontEmphasis.drawText(g, menuLabels[i], listX + (listWidth / 2), y + i * 35 + 8, 2);
                    }
                } else {
                    // 有存档：登录按钮附带昵称，服务器按钮附带服务器名
                    if (i == 0) {
                        // In the saved-name layout, row 0 is login. A pending name is shown first;
                        // otherwise a saved name with the prefix that hasSavedAccount also tests
                        // shows no name.
                        String nm;
                        if (!pendingName.equals("")) {
                            nm =  pendingName;
                        } else if (savedName.startsWith(StringDecoder.decode("")))
                            nm = "";
                        else
                            nm = savedName;

                        BitmapFont.fontEmphasis.drawText(g, menuLabels[i] + nm,
                                listX + (listWidth / 2), y + i * 35 + 8, 2);
                    } else if (i == 3) {
                        BitmapFont.fontEmphasis.drawText(g, menuLabels[i] + ServerTable.names[GameCanvas.listMenu.selectedIndex],
                                listX + (listWidth / 2), y + i * 35 + 8, 2);
                    } else {
                        BitmapFont.fontEmphasis.drawText(g, menuLabels[i], listX + (listWidth / 2), y + i * 35 + 8, 2);
                    }
                }
            }
        }

        // The command bar is drawn only while no dialog is open.
        if (GameCanvas.dialog == null)
            BevelPainter.drawItemRow(g, super.leftCommand, super.centerCommand, super.rightCommand);

        super.paint(g);
    }

    public static  void clears() {
    }

    // ══════════════════════════════════════════════════════════
    //  update — 输入处理
    // ══════════════════════════════════════════════════════════
    public final void update() {
        // Keys 2 or 4 move up and take precedence over 8 or 6, which move down. Both wrap, so with
        // 5 labels, down from 4 gives 0 and up from 0 gives 4.
        if (!GameCanvas.keyDown[2] && !GameCanvas.keyDown[4]) {
            // 向下
            if (GameCanvas.keyDown[8] || GameCanvas.keyDown[6]) {
                selectedIndex += 1;
                if (selectedIndex > menuLabels.length - 1) {
                    selectedIndex = 0;
                }
            }
        }
        // 向上
        else {
            selectedIndex -= 1;
            if (selectedIndex < 0)
                selectedIndex = menuLabels.length - 1;
        }

        // 触屏点击处理
        if (GameCanvas.pointerReleased && GameCanvas.isPointerInRect(listX + 10, listY + 35, listWidth - 10, 175)) {
            // A tap picks the row from its height: with listY + 35 = 108 and pointerY = 150 it is
            // 42 / 35 = 1. A tap in the gap between rows falls to the row above, and the index is
            // range-checked before firing.
            if (GameCanvas.releasePending)
                selectedIndex = (GameCanvas.pointerY - (listY + 35)) / 35;

            if (savedName.equals("") && pendingName.equals("")) {
                // 无存档：执行对应索引操作
                if (selectedIndex >= 0 && selectedIndex < menuItems[0].length)
                    menuItems[0][selectedIndex].fire();
            } else {
                // 有存档：执行对应索引操作
                if (selectedIndex >= 0 && selectedIndex < menuItems[1].length)
                    menuItems[1][selectedIndex].fire();
            }
        }
        super.update();
        // Input flags are cleared only after super.update, so the base screen sees this frame's
        // input first.
        GameCanvas.clearFlagsA();
    }

    public final void accept(Packet packet) {
    }

    public final void setProperty(String title, String text) {
    }

    /**
     * Receives the action ids of the row buttons and of the server list buttons.
     */
    public final void onEvent(int id, Object result) {
        int action = id;
        switch (action) {
            case ACTION_GPRS: {
                // A name that hasSavedAccount accepts and that is not empty gets a confirm menu
                // first. Otherwise the game connects and logs in with an empty name.
                if (hasSavedAccount() && !savedName.equals("")) {
                    GameCanvas.showMenuItems(StringPool.text057,
                            new Button(StringPool.textLogin, this, ACTION_REGISTER_ACCOUNT, null),
                            new Button(StringPool.text174, GameCanvas.instance, ACTION_SHOW_CONFIG, null));
                } else {
                    refreshSession();
                    Network.getInstance().login("", StringDecoder.decode(""), StringDecoder.decode(""));
                }
                break;
            }

            // 注册
            case ACTION_REGISTER: {
                // Asks for confirmation under the same name test, and only when nothing is
                // pending; otherwise it opens the login screen for registration.
                if (hasSavedAccount() && !savedName.equals("") && pendingName.equals("")) {
                    GameCanvas.showMenuItems(StringPool.text057,
                            new Button(StringPool.textRegisterConfirm, this, ACTION_REGISTER_CONFIRM, null),
                            new Button(StringPool.text174, GameCanvas.instance, ACTION_SHOW_CONFIG, null));
                } else {
                    GameCanvas.loginScreen.activate();
                }
                break;
            }
            case ACTION_REGISTER_ACCOUNT: {
                // Connects and logs in; then any pending name and password replace the saved ones
                // and are written to the store.
                refreshSession();
                Network.getInstance().login("", StringDecoder.decode(""), StringDecoder.decode(""));
                // 应用 pending 数据
                if (!pendingName.equals("")) {
                    savedName = pendingName;
                    savedPassword = pendingPassword;
                    pendingName = "";
                    pendingPassword = "";
                    StoredRecord.writeString( StringDecoder.decode(""), savedName);
                    StoredRecord.writeString( StringDecoder.decode(""), savedPassword);
                }
                break;
            }

            // 服务器列表
            case ACTION_CONFIG_CHOOSE: {
                // Button i is labelled with the name of server ids[i] and fires 20000 + i, which
                // the default branch maps back through ids.
                ObjectList items = new ObjectList();
                for ( int i = 0 ; i < ServerTable.ids.length ; i ++) {
                    items.addElement(new Button(ServerTable.names[ServerTable.ids[i]], this, i + ACTION_SWITCH_CONFIG, null));
                }
                GameCanvas.listMenu.layoutItems(items);
                // Key devices preselect the stored server unless the stored byte is -1.
                if (StoredRecord.readByte(StringDecoder.decode("")) != -1 && !GameCanvas.hasPointer)
                    GameCanvas.listMenu.selectedIndex = StoredRecord.readByte(StringDecoder.decode(""));
                break;
            }
            // 刷新服务器列表
            case ACTION_RELOGIN: {
                // Refreshes the server table, stops the session, re-initialises the canvas systems
                // and shows a message for success or failure.
                boolean success = ServerTable.refresh();
                Session.getInstance().stop();
                GameCanvas.initSystems();
                GameCanvas.closeDialog();
                String msg = success ? StringPool.textRefreshOk : StringPool.textRefreshFailed;
                GameCanvas.showMenuWithItem(msg, ACTION_SHOW_CONFIG);
                break;
            }

            // 登录（应用 pending + 握手）
            case ACTION_CONFIRM_START: {
                // Pending credentials are promoted and stored before the login call, so that call
                // always sends the latest name and password.
                refreshSession();
                if (!pendingName.equals("")) {
                    savedName = pendingName;
                    savedPassword = pendingPassword;
                    pendingName = "";
                    pendingPassword = "";
                    StoredRecord.writeString( StringDecoder.decode(""), savedName);
                    StoredRecord.writeString( StringDecoder.decode(""), savedPassword);
                }
                Network.getInstance().login( savedName, savedPassword, StringDecoder.decode(""));
                break;
            }

            default: {
                // Only ids inside the server range are handled; anything else is ignored. With 4
                // servers, 20003 selects ids[3].
                if ((action >= ACTION_SWITCH_CONFIG) && (action < ACTION_SWITCH_CONFIG + ServerTable.ids.length)) {

                    int idx = ServerTable.ids[action - ACTION_SWITCH_CONFIG];

                    // 切换到该服务器
                    GameCanvas.listMenu.scrollable = false;
                    GameMidlet.host = ServerTable.hosts[idx];
                    GameMidlet.port = ServerTable.ports[idx];
                    GameMidlet.state = ServerTable.levels[idx];

                    // Stores the chosen id so the constructor and activate restore it next time.
                    StoredRecord.writeByte(StringDecoder.decode(""), idx);
                    return;
                }

            }
        }
    }

    private static void refreshSession() {
        // Connects only when the session is not already enabled; the main menu is shown either
        // way.
        if (!Session.getInstance().enabled)
            GameCanvas.connect();
        GameCanvas.showMainMenu();
    }

    public static boolean hasSavedAccount() {
        // True for an empty name or one with the tested prefix, and false for null.
        return savedName != null && (savedName.startsWith(StringDecoder.decode("")) || savedName.equals(""));
    }

    public static String randomDigits() {
        // Appends twelve values from TrigMath.randomRange(0, 9) in turn to an empty string.
        String result = "";
        for (int i = 0; i < 12; ++i)
            result += Integer.toString(TrigMath.randomRange(0, 9));
        return result;
    }
}

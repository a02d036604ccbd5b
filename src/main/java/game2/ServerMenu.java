/*
 * Menu screen that lets the player pick a game server and start a connection. The current server
 * address and port come from SaveRecord at class init, and a pending address/port pair waits to
 * replace them on the next connect. show() builds shared static button rows and a label list,
 * choosing a four- or five-row layout by whether any address is set. tick() and updateItems() move
 * a selection index over those rows and fire the matching button, whose event id is dispatched in
 * onEvent(int, Object). The server choice is saved as a byte and copied into GameMidlet.host, port
 * and gameAK.
 */
package game2;

public final class ServerMenu extends GameScreen2 implements EventSink {
    /**
     * Current server address, loaded from SaveRecord at class init and replaced by an empty string
     * when missing, so the many equals("") checks never meet null; empty (with pendingAddress also
     * empty) selects the four-row layout.
     */
    public static String serverAddress;
    public static String serverPort;
    /**
     * Address waiting to replace serverAddress; events 1003 and 10001 copy it and pendingPort into
     * the current pair, save both and reset the pending pair to empty.
     */
    public static String pendingAddress;
    public static String pendingPort;

    /**
     * Row under the cursor; -1 means no row is highlighted, which show() keeps for touch devices.
     */
    private int selectedIndex;
    private int menuX;
    private int menuY;
    private int panelWidth;
    private int panelHeight;

    /**
     * The five buttons are static, so the first show() builds them and every later ServerMenu
     * instance reuses them.
     */
    private static UiElement connectButton;
    private static UiElement optionsButton;
    private static UiElement helpButton;
    private static UiElement backButton;
    private static String[] menuLabels;
    private static UiElement cancelButton;
    /**
     * Two button rows that line up with menuLabels: row 0 for the four-label menu, row 1 for the
     * five-label one.
     */
    private static UiElement[][] buttons;

    /**
     * Runs from the static block and fills constants before anything else, since every instance
     * method reads that array. The button fields are cleared here, so the next show() rebuilds
     * them.
     */
    public static void cinitclone() {
        initConstants();
        pendingAddress = "";
        pendingPort = "";
        buttons = null;
        backButton = null;
        helpButton = null;
        optionsButton = null;
        connectButton = null;
        serverAddress = SaveRecord.loadString(StringDecryptor.decode(""));
        serverPort = SaveRecord.loadString(StringDecryptor.decode(""));
        if (isNull(serverAddress)) {
            serverAddress = "";
        }
        if (isNull(serverPort)) {
            serverPort = "";
        }
    }

    /**
     * Starts with no row selected and defaults the server to RemoteConfig.order[0], then scans
     * order for the saved server byte and adopts the first match; with no match the default stays.
     */
    public ServerMenu() {
        selectedIndex = constants[0];
        GameScreen.scrollState.selected = RemoteConfig.order[constants[1]];
        GameMidlet.host = RemoteConfig.values[GameScreen.scrollState.selected];
        int i = constants[1];
        while (isLess(i, RemoteConfig.order.length)) {
            if (isEqual(SaveRecord.loadByte(StringDecryptor.decode("")), RemoteConfig.order[i])) {
                GameScreen.scrollState.selected = RemoteConfig.order[i];
                GameMidlet.host = RemoteConfig.values[RemoteConfig.order[i]];
                return;
            }
            i++;
            "".length();
            if ("   ".length() > (0xa5 ^ 0xa1)) throw null;
        }
    }

    public final void show() {
        World.height = GameScreen.screenHeight;
        // Level 2 forces layout 0; any other level uses the layout picked during the previous
        // show().
        if (isEqual(GameScreen.levelId, constants[2])) {
            GameScreen.setLayout(constants[1]);
            "".length();
            if (" ".length() >= "  ".length()) return;
        } else {
            GameScreen.setLayout(Config.layoutId);
        }
        super.show();
        if (isNotNull(World.pendingOverlay)) {
            World.pendingOverlay = null;
        }
        // Pick a random layout for next time; two of the ids fall back to a fixed one
        Config.layoutId = (byte) (System.currentTimeMillis() % 9L);
        // The modulo yields 0 to 8; values 5 and 6 become 4, e.g. a clock of 1005 ms gives 1005 %
        // 9 = 6, which is replaced by 4.
        if (!isNotEqual(Config.layoutId, constants[3]) || isEqual(Config.layoutId, constants[4])) {
            Config.layoutId = (byte) constants[5];
        }
        // Pauses the world (constants[6] is 1) and restarts the frame counter at 100, the same
        // floor that tick() wraps back to.
        World.setPaused(constants[6] != 0);
        World.frameCounter = constants[7];
        // Default panel is 170 by 175; a screen exactly 128 wide or at most 208 high uses 126 by
        // 160 instead.
        panelWidth = constants[8];
        panelHeight = constants[9];
        if (!isNotEqual(GameScreen.screenWidth, constants[10]) || isAtMost(GameScreen.screenHeight, constants[11])) {
            panelWidth = constants[12];
            panelHeight = constants[13];
        }
        // Centres the panel: on a 240 by 320 screen with the default panel, menuX = 120 - 85 = 35
        // and menuY = 160 - 87 = 73. Screens at most 250 high lift menuY by a further 10.
        menuX = GameScreen.screenWidth / constants[2] - panelWidth / constants[2];
        menuY = GameScreen.screenHeight / constants[2] - panelHeight / constants[2];
        if (isAtMost(GameScreen.screenHeight, constants[14])) {
            menuY -= constants[15];
        }
        rightItem = new UiElement(CellKey.exitLabel, GameScreen.instance, constants[16], null);
        // Touch devices start with no highlight (-1); key devices start on row 0.
        selectedIndex = constants[0];
        if (isZero(GameScreen.touchSupported ? 1 : 0)) {
            selectedIndex = constants[1];
        }
        // On touch screens at least 320 wide the exit item is moved to 88 pixels right of centre.
        if (isNonZero(GameScreen.touchSupported ? 1 : 0) && isAtLeast(GameScreen.screenWidth, constants[17])) {
            rightItem.posX = GameScreen.screenWidth / constants[2] + constants[18];
        }
        String connectLabel;
        String optionsLabel;
        String helpLabel;
        String backLabel;
        String cancelLabel;
        // Built once: touch devices get empty labels, others CellKey.selectLabel. The five buttons
        // carry ids 1000 to 1004, in field order, which onEvent(int, Object) handles by case.
        if (isNull(connectButton)) {
            UiElement connectElement;
            if (isNonZero(GameScreen.touchSupported ? 1 : 0)) {
                connectLabel = "";
                "".length();
                if (null != null) return;
            } else {
                connectLabel = CellKey.selectLabel;
            }
            connectElement = new UiElement(connectLabel, this, constants[19], null);
            connectButton = connectElement;
            UiElement optionsElement;
            if (isNonZero(GameScreen.touchSupported ? 1 : 0)) {
                optionsLabel = "";
                "".length();
                if ("   ".length() > (0x26 ^ 0x21 ^ "   ".length())) return;
            } else {
                optionsLabel = CellKey.selectLabel;
            }
            optionsElement = new UiElement(optionsLabel, this, constants[20], null);
            optionsButton = optionsElement;
            UiElement helpElement;
            if (isNonZero(GameScreen.touchSupported ? 1 : 0)) {
                helpLabel = "";
                "".length();
                if ("  ".length() >= "   ".length()) return;
            } else {
                helpLabel = CellKey.selectLabel;
            }
            helpElement = new UiElement(helpLabel, this, constants[21], null);
            helpButton = helpElement;
            UiElement backElement;
            if (isNonZero(GameScreen.touchSupported ? 1 : 0)) {
                backLabel = "";
                "".length();
                if (((0x13 ^ 0x42) & ~(0xe3 ^ 0xb2)) != 0) return;
            } else {
                backLabel = CellKey.selectLabel;
            }
            backElement = new UiElement(backLabel, this, constants[22], null);
            backButton = backElement;
            UiElement cancelElement;
            if (isNonZero(GameScreen.touchSupported ? 1 : 0)) {
                cancelLabel = "";
                "".length();
                if ((0x89 ^ 0x8d) < "  ".length()) return;
            } else {
                cancelLabel = CellKey.selectLabel;
            }
            cancelElement = new UiElement(cancelLabel, this, constants[23], null);
            cancelButton = cancelElement;
            // Row 0 has no backButton (id 1003); row 1 starts with it, so in the five-label menu
            // the first row connects to the saved address.
            buttons = new UiElement[constants[2]][];
            buttons[constants[1]] = new UiElement[]{connectButton, optionsButton, helpButton, cancelButton};
            buttons[constants[6]] = new UiElement[]{backButton, connectButton, optionsButton, helpButton, cancelButton};
        }
        // Five labels, with the continue row first, when a non-empty current or pending address
        // exists; otherwise four. The null test only guards serverAddress, and a non-empty
        // pendingAddress alone is enough.
        if (isNotNull(serverAddress) && !isNonZero(serverAddress.equals("") ? 1 : 0) || !isNonZero(pendingAddress.equals("") ? 1 : 0)) {
            menuLabels = new String[constants[3]];
            menuLabels[constants[1]] = CellKey.continueLabel;
            menuLabels[constants[6]] = CellKey.playLabel;
            menuLabels[constants[2]] = CellKey.accountLabel;
            menuLabels[constants[24]] = CellKey.serverLabel;
            menuLabels[constants[5]] = CellKey.refreshLabel;
        } else {
            menuLabels = new String[constants[5]];
            menuLabels[constants[1]] = CellKey.playLabel;
            menuLabels[constants[6]] = CellKey.accountLabel;
            menuLabels[constants[2]] = CellKey.serverLabel;
            menuLabels[constants[24]] = CellKey.refreshLabel;
            "".length();
            if (((0x24 ^ 0x72) & ~(0xd3 ^ 0x85)) != 0) return;
        }
        // Same server lookup as the constructor. A match returns at once, which also skips the
        // saved-string check below.
        GameScreen.scrollState.selected = RemoteConfig.order[constants[1]];
        GameMidlet.host = RemoteConfig.values[GameScreen.scrollState.selected];
        int i = constants[1];
        while (isLess(i, RemoteConfig.order.length)) {
            if (isEqual(SaveRecord.loadByte(StringDecryptor.decode("")), RemoteConfig.order[i])) {
                GameScreen.scrollState.selected = RemoteConfig.order[i];
                GameMidlet.host = RemoteConfig.values[RemoteConfig.order[i]];
                return;
            }
            i++;
            "".length();
            if (((0x30 ^ 0x35) & ~(0x22 ^ 0x27)) != 0) return;
        }
        // When the saved string is missing, stores a fresh value from buildRandomString() so later
        // reads find one.
        if (isNull(SaveRecord.loadString(StringDecryptor.decode("")))) {
            SaveRecord.saveString(StringDecryptor.decode(""), buildRandomString());
        }
    }

    /**
     * Returns true when serverAddress is non-null and either starts with the decoded prefix or is
     * empty; returns false otherwise, including when it is null.
     */
    public static boolean isValidAddress() {
        if (isNotNull(serverAddress) && (!isZero(serverAddress.startsWith(StringDecryptor.decode("")) ? 1 : 0) || isNonZero(serverAddress.equals("") ? 1 : 0))) {
            return constants[6] != 0;
        }
        return constants[1] != 0;
    }

    /**
     * Appends the decimal text of MathUtil.randomRange(0, 9) twelve times (constants[29] is 12),
     * building the string one piece per loop.
     */
    public static String buildRandomString() {
        String s = "";
        int i = constants[1];
        while (isLess(i, constants[29])) {
            s += Integer.toString(MathUtil.randomRange(constants[1], constants[30]));
            i++;
            "".length();
            if (-"  ".length() > 0) return null;
        }
        return s;
    }

    /**
     * Clears to colour 0, draws the scene and centres the logo on menuY. Then it draws one 28-high
     * box per label, rows 35 apart from menuY + 35, inset 10 from menuX and 20 narrower than the
     * panel.
     */
    public final void paint(ScaledGraphics scaledGraphics) {
        scaledGraphics.setColor(constants[1]);
        scaledGraphics.fillRect(constants[1], constants[1], GameScreen.screenWidth, GameScreen.screenHeight);
        GameScreen.drawScene(scaledGraphics);
        scaledGraphics.drawImage(LoginScreen.logoImage, GameScreen.halfWidth - LoginScreen.logoImage.getWidth() / constants[2], menuY - LoginScreen.logoImage.getHeight() / constants[2], constants[1]);
        // A scroll selection of -1 is reset to 0, so RemoteConfig.keys below is never indexed with
        // -1.
        if (isEqual(GameScreen.scrollState.selected, constants[0])) {
            GameScreen.scrollState.selected = constants[1];
        }
        int currentY = menuY + constants[25];
        int i = constants[1];
        while (isLess(i, menuLabels.length)) {
            scaledGraphics.setColor(WidgetPainter.accentColor);
            scaledGraphics.fillRect(menuX + constants[15], currentY + i * constants[25], panelWidth - constants[26], constants[27]);
            WidgetPainter.drawPanelFrame(menuX + constants[15], currentY + i * constants[25], panelWidth - constants[26], constants[27], scaledGraphics);
            // The selected row is painted again in the highlight colour; with selectedIndex -1 no
            // row matches.
            if (isEqual(i, selectedIndex)) {
                scaledGraphics.setColor(WidgetPainter.highlightColor);
                scaledGraphics.fillRect(menuX + constants[15], currentY + i * constants[25], panelWidth - constants[26], constants[27]);
                WidgetPainter.drawPanelFrame(menuX + constants[15], currentY + i * constants[25], panelWidth - constants[26], constants[27], scaledGraphics);
            }
            if (isLess(i, menuLabels.length)) {
                // Four-label menu: row 2 gets the selected server's key appended to its label.
                if (isNonZero(serverAddress.equals("") ? 1 : 0) && isNonZero(pendingAddress.equals("") ? 1 : 0)) {
                    if (isEqual(i, constants[2])) {
                        BitmapFont.fontLabel.drawText(scaledGraphics, menuLabels[i] + RemoteConfig.keys[GameScreen.scrollState.selected], menuX + panelWidth / constants[2], currentY + i * constants[25] + constants[28], constants[2]);
                        "".length();
                        if (" ".length() != " ".length()) return;
                    } else {
                        BitmapFont.fontLabel.drawText(scaledGraphics, menuLabels[i], menuX + panelWidth / constants[2], currentY + i * constants[25] + constants[28], constants[2]);
                        "".length();
                        if (-"   ".length() > 0) return;
                    }
                } else if (isZero(i)) {
                    BitmapFont bitmapFont = BitmapFont.fontLabel;
                    StringBuffer sb = new StringBuffer().append(menuLabels[i]);
                    String suffix;
                    if (isZero(pendingAddress.equals("") ? 1 : 0)) {
                        suffix = new StringBuffer("").append(pendingAddress).toString();
                        "".length();
                        if (-((0x25 ^ 0x31) & ~(0x75 ^ 0x61) ^ (0x3f ^ 0x3b)) >= 0) return;
                    } else {
                        if (isNonZero(serverAddress.startsWith(StringDecryptor.decode("")) ? 1 : 0)) {
                            suffix = "";
                            "".length();
                            if ("   ".length() <= 0) return;
                        } else {
                            suffix = new StringBuffer("").append(serverAddress).toString();
                        }
                    }
                    bitmapFont.drawText(scaledGraphics, sb.append(suffix).toString(), menuX + panelWidth / constants[2], currentY + i * constants[25] + constants[28], constants[2]);
                    "".length();
                    if (-" ".length() > 0) return;
                } else if (isEqual(i, constants[24])) {
                    BitmapFont.fontLabel.drawText(scaledGraphics, menuLabels[i] + RemoteConfig.keys[GameScreen.scrollState.selected], menuX + panelWidth / constants[2], currentY + i * constants[25] + constants[28], constants[2]);
                    "".length();
                    if ("   ".length() != "   ".length()) return;
                } else {
                    BitmapFont.fontLabel.drawText(scaledGraphics, menuLabels[i], menuX + panelWidth / constants[2], currentY + i * constants[25] + constants[28], constants[2]);
                }
            }
            i++;
            "".length();
            if (((0x74 ^ 0x15) & ~(0x70 ^ 0x11)) != 0) return;
        }
        // Item slots are drawn only when no other screen is on top.
        if (isNull(GameScreen.currentScreen)) {
            WidgetPainter.drawItemSlots(scaledGraphics, super.leftItem, super.upItem, rightItem);
        }
        super.paint(scaledGraphics);
    }

    /**
     * Picks the button for the selected row from the row set that matches the current label layout
     * and exposes it as upItem; an out-of-range index, such as -1, leaves upItem unchanged.
     */
    public final void tick() {
        if (isNonZero(serverAddress.equals("") ? 1 : 0) && isNonZero(pendingAddress.equals("") ? 1 : 0)) {
            if (isNonNegative(selectedIndex) && isLess(selectedIndex, buttons[constants[1]].length)) {
                super.upItem = buttons[constants[1]][selectedIndex];
                "".length();
                if (((0x82 ^ 0xA2) & ~(0x42 ^ 0x62)) == -" ".length()) return;
            }
        } else {
            if (isNonNegative(selectedIndex) && isLess(selectedIndex, buttons[constants[6]].length)) {
                super.upItem = buttons[constants[6]][selectedIndex];
            }
        }
        // Advances the frame counter and wraps it back to 100 once it passes 3 × screenWidth +
        // 100, e.g. past 820 on a 240-wide screen.
        if (isGreater(World.frameCounter += constants[6], GameScreen.screenWidth * constants[24] + constants[7])) {
            World.frameCounter = constants[7];
        }
        super.tick();
    }

    /**
     * Key slots 2 and 5 move to the previous row, slots 8 and 6 to the next, each wrapping around
     * menuLabels.length; afterwards a tap on the menu area fires the selected row's button.
     */
    public final void updateItems() {
        if (isNonZero(GameScreen.keyPressed[constants[2]] ? 1 : 0) || isNonZero(GameScreen.keyPressed[constants[5]] ? 1 : 0)) {
            selectedIndex -= constants[6];
            // Wraps to the last row: from row 0 with five labels, -1 becomes 4.
            if (isNegative(selectedIndex)) {
                selectedIndex = menuLabels.length - constants[6];
            }
        } else {
            if (!isZero(GameScreen.keyPressed[constants[28]] ? 1 : 0) || isNonZero(GameScreen.keyPressed[constants[4]] ? 1 : 0)) {
                selectedIndex += constants[6];
                // Past the last row the selection returns to 0, e.g. 4 + 1 with five labels.
                if (isGreater(selectedIndex, menuLabels.length - constants[6])) {
                    selectedIndex = constants[1];
                    "".length();
                    if ((0x77 ^ 0x72) <= 0) return;
                }
            }
        }
        // A touch in the area starting at the first row maps viewportY to a row: with menuY 73,
        // viewportY 150 gives (150 - 108) / 35 = 1. Without viewChanged the current selection is
        // used.
        if (isNonZero(GameScreen.transitionDone ? 1 : 0) && isNonZero(GameScreen.isRegionOpen(menuX + constants[15], menuY + constants[25], panelWidth - constants[15], constants[9]) ? 1 : 0)) {
            if (isNonZero(GameScreen.viewChanged ? 1 : 0)) {
                selectedIndex = (GameScreen.viewportY - (menuY + constants[25])) / constants[25];
            }
            if (isNonZero(serverAddress.equals("") ? 1 : 0) && isNonZero(pendingAddress.equals("") ? 1 : 0)) {
                if (isNonNegative(selectedIndex) && isLess(selectedIndex, buttons[constants[1]].length)) {
                    // The activated button comes from the same row set that tick() used for
                    // upItem, so the highlighted label and its action match.
                    buttons[constants[1]][selectedIndex].activate();
                    "".length();
                    if (((0x95 ^ 0x86) & ~(0x1d ^ 0xe)) > "  ".length()) return;
                }
            } else {
                if (isNonNegative(selectedIndex) && isLess(selectedIndex, buttons[constants[6]].length)) {
                    buttons[constants[6]][selectedIndex].activate();
                }
            }
        }
        super.updateItems();
        // Input flags are cleared only after super.updateItems(), so the base class still sees
        // this frame's keys.
        GameScreen.clearFlags();
    }

    /**
     * Refreshes the view only when the action queue still holds entries, then returns to
     * GameScreen's main menu. Events 1000, 1003 and 10001 call it before connecting.
     */
    private static void flushState() {
        if (isZero(ActionQueue.getQueue().empty ? 1 : 0)) {
            GameScreen.refreshView();
        }
        GameScreen.showMainMenu();
    }

    /**
     * Empty handlers: this screen reacts only to the numeric event ids below.
     */
    public final void onEvent() {}

    public final void onEvent(String first, String second) {}

    public static void clears() {}

    /**
     * Small comparison helpers used in place of inline operators throughout the class.
     */
    private static boolean isEqual(final int left, final int right) {
        return left == right;
    }

    private static boolean isNonZero(final int value) {
        return value != 0;
    }

    private static boolean isZero(final int value) {
        return value == 0;
    }

    private static boolean isNotEqual(final int left, final int right) {
        return left != right;
    }

    private static boolean isAtMost(final int left, final int right) {
        return left <= right;
    }

    private static boolean isGreater(final int left, final int right) {
        return left > right;
    }

    private static boolean isNegative(final int value) {
        return value < 0;
    }

    private static boolean isLess(final int left, final int right) {
        return left < right;
    }

    private static boolean isAtLeast(final int left, final int right) {
        return left >= right;
    }

    private static boolean isNonNegative(final int value) {
        return value >= 0;
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    /**
     * Dispatches button and dialog ids. 1000 connects with an empty host, 1001 opens the account
     * screen, 1002 lists servers, 1003 connects to the saved address and 1004 reloads the remote
     * config. Ids from 20000 upward pick a server.
     */
    public final void onEvent(final int eventId, final Object o) {
        switch (eventId) {
            case 1000:
                // A non-empty address that starts with the prefix first asks for confirmation;
                // choosing continue returns here as id 10001.
                if (isNonZero(isValidAddress() ? 1 : 0) && isZero(ServerMenu.serverAddress.equals("") ? 1 : 0)) {
                    GameScreen.openDialog(CellKey.confirmTitle, new UiElement(CellKey.continueLabel, this, constants[31], null), new UiElement(CellKey.cancelLabel, GameScreen.instance, constants[32], null));
                    return;
                }
                // With no confirmation needed, the connect goes ahead at once with an empty host.
                flushState();
                Client.getInstance().connect("", StringDecryptor.decode(""),  StringDecryptor.decode(""));
                return;
            case 1001:
                // Confirmation is asked only when a prefixed address is saved and nothing is
                // pending; otherwise the account screen opens directly.
                if (isNonZero(isValidAddress() ? 1 : 0) && isZero(ServerMenu.serverAddress.equals("") ? 1 : 0) && isNonZero(ServerMenu.pendingAddress.equals("") ? 1 : 0)) {
                    GameScreen.openDialog(CellKey.confirmTitle, new UiElement(CellKey.proceedLabel, this, constants[33], null), new UiElement(CellKey.cancelLabel, GameScreen.instance, constants[32], null));
                    return;
                }
                GameScreen.accountScreen.show();
                return;
            case 1003:
                flushState();
                // Promotes the pending pair before connecting and saves both, so the next class
                // init loads them.
                if (isZero(ServerMenu.pendingAddress.equals("") ? 1 : 0)) {
                    ServerMenu.serverAddress = ServerMenu.pendingAddress;
                    ServerMenu.serverPort = ServerMenu.pendingPort;
                    ServerMenu.pendingAddress = "";
                    ServerMenu.pendingPort = "";
                    SaveRecord.saveString(StringDecryptor.decode(""), ServerMenu.serverAddress);
                    SaveRecord.saveString(StringDecryptor.decode(""), ServerMenu.serverPort);
                }
                Client.getInstance().connect(ServerMenu.serverAddress, ServerMenu.serverPort,  StringDecryptor.decode(""));
                return;
            case 1004:
                // Reloads the remote config, then clears the action queue and resets managers and
                // menu state before reporting success or failure.
                final boolean refresh = RemoteConfig.refresh();
                ActionQueue.getQueue().clear();
                GameScreen.initManagers();
                GameScreen.resetMenuState();
                String message;
                if (isNonZero(refresh ? 1 : 0)) {
                    message = CellKey.refreshDoneText;
                    "".length();
                    if ("  ".length() >= "   ".length()) return;
                }
                else {
                    message = CellKey.refreshFailedText;
                }
                GameScreen.showMessageAt(message, constants[32]);
                return;
            case 1002:
                // Each list entry gets id 20000 plus its position in order, which the range check
                // below maps back to a server id.
                final SyncVector itemList = new SyncVector();
                int i = constants[1];
                while (isLess(i, RemoteConfig.order.length)) {
                    itemList.addElement(new UiElement(RemoteConfig.keys[RemoteConfig.order[i]], this, i + constants[34], null));
                    ++i;
                    "".length();
                    if (-(0x9e ^ 0x9a) >= 0) return;
                }
                GameScreen.scrollState.setItems(itemList);
                // Key devices preselect the saved server byte when one exists (it is not -1);
                // touch devices keep the list's own selection.
                if (isNotEqual(SaveRecord.loadByte(StringDecryptor.decode("")), constants[0]) && isZero(GameScreen.touchSupported ? 1 : 0)) {
                    GameScreen.scrollState.selected = SaveRecord.loadByte(StringDecryptor.decode(""));
                    return;
                }
                return;
            case 10001:
                flushState();
                Client.getInstance().connect("", StringDecryptor.decode(""),  StringDecryptor.decode(""));
                // After connecting, promotes any pending address. With none, break falls through
                // to the range check, which 10001 does not match.
                if (isZero(ServerMenu.pendingAddress.equals("") ? 1 : 0)) {
                    ServerMenu.serverAddress = ServerMenu.pendingAddress;
                    ServerMenu.serverPort = ServerMenu.pendingPort;

                    ServerMenu.pendingAddress = "";
                    ServerMenu.pendingPort = "";
                    SaveRecord.saveString(StringDecryptor.decode(""), ServerMenu.serverAddress);
                    SaveRecord.saveString(StringDecryptor.decode(""), ServerMenu.serverPort);
                    return;
                }
                break;
        }
        // Ids from constants[34] upward select a server entry
        if (isAtLeast(eventId, constants[34]) && isLess(eventId, constants[34] + RemoteConfig.order.length)) {
            // Maps back through order: id 20002 picks RemoteConfig.order[2]. The chosen server's
            // host, port and gameAK go to GameMidlet, scrollState.ready is cleared and the id is
            // saved as a byte.
            final int serverId = RemoteConfig.order[eventId - constants[34]];
            GameScreen.scrollState.ready = (constants[1] != 0);
            GameMidlet.host = RemoteConfig.values[serverId];
            GameMidlet.port = RemoteConfig.counts[serverId];
            GameMidlet.gameAK = RemoteConfig.flags[serverId];
            SaveRecord.saveByte(StringDecryptor.decode(""), serverId);
        }
    }

    public final void onEvent(final Packet packet) {
    }

    static {
        // Registers the class, then fills constants and loads the saved server strings.
        Static.regClass(30);
        cinitclone();
    }

    /**
     * Declared without an initializer, so its place after the static block does not wipe the array
     * set by initConstants.
     */
    private static int[] constants;

    // Integer constants used throughout this screen
    private static void initConstants() {
        // Thirty-five values built from arithmetic. For example, index 0 is -1, index 1 is 0,
        // index 2 is 2 and index 6 is 1, used as the no-selection marker, the zero index, the
        // halving divisor and one.
        final int[] array = new int[35];
        array[0] = -" ".length();
        array[1] = (0x75 ^ 0x47 ^ (0x6A ^ 0x42)) & (0x7E ^ 0x13 ^ (0x1E ^ 0x69) ^ -" ".length());
        array[2] = "  ".length();
        array[3] = 0x31 ^ 0x2C ^ (0x4B ^ 0x53);
        array[4] = 0x95 ^ 0x93;
        array[5] = 0x60 ^ 0x64;
        array[6] = " ".length();
        array[7] = 0x4C ^ 0x28;
        array[8] = 99 + 120 - 129 + 80;
        array[9] = (0x21 ^ 0x45) + (0x13 ^ 0x29) - (0x33 ^ 0x5E) + (0xFE ^ 0x80);
        array[10] = (3 ^ 0x4C) + (0x3D ^ 0x6A) - (0x57 ^ 0x6F) + (0x1A ^ 8);
        array[11] = 74 + 51 - -19 + 64;
        array[12] = 0x9E ^ 0xC0 ^ (0xB6 ^ 0x96);
        array[13] = (0xF4 ^ 0x9E) + (54 + 65 - 3 + 29) - (0x5F ^ 0x29) + (0xA6 ^ 0xBD);
        array[14] = 133 + 116 - 64 + 65;
        array[15] = 0x40 ^ 0x49 ^ "   ".length();
        array[16] = ~0x1C40 & 0x3EF5;
        array[17] = ~0x1A19 & 0x1B59;
        array[18] = 0xD3 ^ 0x8B;
        array[19] = ~0x5002 & 0x53EA;
        array[20] = ~0x5012 & 0x53FB;
        array[21] = ~0x1C10 & 0x1FFA;
        array[22] = -(~0xE8 & 0x1CF9) & (~0x6000 & 0x7FFB);
        array[23] = -(~0x1A61 & 0x3E63) & (~0x1812 & 0x3FFF);
        array[24] = "   ".length();
        // Row stride of 35 pixels, shared by paint() for drawing and by updateItems() for turning
        // a tap into a row.
        array[25] = 0x65 ^ 0x46;
        array[26] = 0x61 ^ 0x75;
        array[27] = 0xE ^ 0x28 ^ (0x26 ^ 0x1C);
        array[28] = 0x64 ^ 0x6C;
        array[29] = 0x81 ^ 0x8D;
        array[30] = 0x47 ^ 0x4E;
        array[31] = ~0x4046 & 0x6757;
        array[32] = -(~0x601C & 0x695E) & (~0x4408 & 0x6FFB);
        array[33] = ~0x4040 & 0x6754;
        // Base event id 20000 for server list entries; onEvent accepts ids from here up to 20000
        // plus order.length minus one.
        array[34] = -(~0x4426 & 0x55B6) & (~0 & 0x5FAF);
        ServerMenu.constants = array;
    }

}

/*
 * Runs a start menu that shows a vertical list of labelled bars and turns the chosen bar into a
 * command code handled by notify. The static block fills the constants table and restores the
 * saved nick and password before any instance exists. show() lays out the panel, builds the shared
 * command grid once and picks a four- or five-label set depending on whether a nick is known.
 * updateInput and onExit move the selection and fire or expose the command in the grid row
 * matching the label set. notify handles the codes 1000 to 1004, 10001, and server-list codes from
 * 20000 upward, which set host, port and the stored server byte.
 */
package game7;

public final class ServerSelectScreen extends BaseScreen implements Listener {

    static {
        Static.regClass(30);
        // cinitclone runs initConstants before it reads anything else, so every later reader of
        // the constants table relies on this block having run first.
        cinitclone();
    }


    /**
     * Loaded from ScoreRecord in cinitclone, with a null result replaced by an empty string, so
     * equals("") checks on these fields cannot throw.
     */
    public static String savedPassword;
    public static String savedNick;
    /**
     * This class only reads and clears these fields: in events 1003 and 10001 a non-empty
     * pendingNick replaces the saved pair, which is written to ScoreRecord, and both pending
     * fields are reset to empty.
     */
    public static String pendingPassword;
    public static String pendingNick;
    /**
     * Top-left corner and size of the menu panel, recomputed on each show() from the screen size.
     */
    private int posX;
    private int posY;
    private int width;
    private int height;
    /**
     * Static, so one set of commands is shared by all instances; show() creates them once with
     * codes 1000 to 1004, all routed back to this screen's notify.
     */
    private static MenuItem leftCommand;
    private static MenuItem rightCommand;
    private static MenuItem altCommand;
    private static MenuItem middleCommand;
    private static MenuItem helpCommand;
    /**
     * Row 0 holds four commands for the label set without a nick, and row 1 five commands with
     * altCommand (1003) first. Label i is paired with command i of the row, so the extra leading
     * label in the nick set lines up with altCommand.
     */
    private static MenuItem[][] menuGrid;
    private static String[] menuLabels;
    /**
     * A value of -1 highlights no bar; show() sets it to 0 on devices without a pointer so a bar
     * is always highlighted there.
     */
    private int selectedIndex;
    private static int[] constants;

    /**
     * Each entry is used as a plain literal, for example constants[2] is 2 and serves both as a
     * divisor and as an array index, so changing one value changes every place that reads it.
     */
    private static void initConstants() {
        constants = new int[35];
        constants[0] = -1;
        constants[1] = 0;
        constants[2] = 2;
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
        constants[16] = 8885;
        constants[17] = 320;
        constants[18] = 88;
        constants[19] = 1000;
        constants[20] = 1001;
        constants[21] = 1002;
        constants[22] = 1003;
        constants[23] = 1004;
        constants[24] = 3;
        constants[25] = 35;
        constants[26] = 20;
        constants[27] = 28;
        constants[28] = 8;
        constants[29] = 12;
        constants[30] = 9;
        constants[31] = 10001;
        constants[32] = 8882;
        constants[33] = 10004;
        constants[34] = 20000;
    }

    /**
     * Starts from the first entry of RemoteConfig.order and then scans order for the stored byte.
     * On a match it keeps that config index, not the loop position, in serverIndex and stops.
     */
    public ServerSelectScreen() {
        selectedIndex = constants[0];
        GameScreen2.gameState.serverIndex = RemoteConfig.order[constants[1]];
        GameMidlet.host = RemoteConfig.values[GameScreen2.gameState.serverIndex];
        int serverIndex = constants[1];
        while (serverIndex < RemoteConfig.order.length) {
            if (ScoreRecord.readByte(StringDecoder.decode("")) == RemoteConfig.order[serverIndex]) {
                GameScreen2.gameState.serverIndex = RemoteConfig.order[serverIndex];
                GameMidlet.host = RemoteConfig.values[RemoteConfig.order[serverIndex]];
                return;
            }
            ++serverIndex;
        }
    }

    /**
     * Nulling the commands and the grid makes the next show() rebuild them.
     */
    public static void cinitclone() {
        initConstants();
        pendingNick = "";
        pendingPassword = "";
        altCommand = null;
        menuGrid = null;
        rightCommand = null;
        leftCommand = null;
        middleCommand = null;
        savedNick = ScoreRecord.readString(StringDecoder.decode(""));
        savedPassword = ScoreRecord.readString(StringDecoder.decode(""));
        if (savedNick == null) {
            savedNick = "";
        }
        if (savedPassword == null) {
            savedPassword = "";
        }
    }

    /**
     * Returns true when savedNick is non-null and either starts with the decoded string or is
     * empty. constants[6] is 1 and constants[1] is 0, so the comparisons yield true and false.
     */
    public static boolean hasPlayerName() {
        if (savedNick != null && (savedNick.startsWith(StringDecoder.decode("")) || savedNick.equals(""))) {
            return constants[6] != 0;
        }
        return constants[1] != 0;
    }

    public static void clears() {
    }

    public final void show() {
        World.viewY = GameScreen2.screenHeight;
        // Map type 2 always uses stage 0; any other type uses the seed left by the previous
        // show(), before it is replaced below.
        if (GameScreen2.mapType == constants[2]) {
            GameScreen2.setStage(constants[1]);
        } else {
            GameScreen2.setStage(Config.randomSeed);
        }
        super.show();
        if (World.cachedMap != null) {
            World.cachedMap = null;
        }
        // The clock value is non-negative, so the seed is 0 to 8. Results 5 and 6 become 4; for
        // example, a remainder of 6 gives seed 4, so the next show picks from 0 to 4, 7 or 8.
        Config.randomSeed = (byte) (System.currentTimeMillis() % 9L);
        if (Config.randomSeed == constants[3] || Config.randomSeed == constants[4]) {
            Config.randomSeed = (byte) constants[5];
        }
        World.setEnabled(constants[6] != 0);
        World.tickCounter = constants[7];
        // The panel is 170 by 175, shrunk to 126 by 160 when the screen is 128 wide or at most 208
        // high.
        width = constants[8];
        height = constants[9];
        if (GameScreen2.screenWidth == constants[10] || GameScreen2.screenHeight <= constants[11]) {
            width = constants[12];
            height = constants[13];
        }
        // Centres the panel. On a 240 by 320 screen: posX = 120 - 85 = 35 and posY = 160 - 87 =
        // 73. Screens at most 250 high move it up a further 10.
        posX = GameScreen2.screenWidth / constants[2] - width / constants[2];
        posY = GameScreen2.screenHeight / constants[2] - height / constants[2];
        if (GameScreen2.screenHeight <= constants[14]) {
            posY -= constants[15];
        }
        // The right soft key sends code 8885 to GameScreen2.instance rather than to this screen.
        super.right = new MenuItem(StringTable.hintLabel, GameScreen2.instance, constants[16], null);
        selectedIndex = constants[0];
        if (!GameScreen2.hasPointer) {
            selectedIndex = constants[1];
        }
        if (GameScreen2.hasPointer && GameScreen2.screenWidth >= constants[17]) {
            super.right.x = GameScreen2.screenWidth / constants[2] + constants[18];
        }
        // leftCommand doubles as the built flag for all five commands and the grid, since they are
        // created together. On pointer devices their labels are empty.
        if (leftCommand == null) {
            leftCommand = new MenuItem(GameScreen2.hasPointer ? "" : StringTable.hintText, this, constants[19], null);
            rightCommand = new MenuItem(GameScreen2.hasPointer ? "" : StringTable.hintText, this, constants[20], null);
            middleCommand = new MenuItem(GameScreen2.hasPointer ? "" : StringTable.hintText, this, constants[21], null);
            altCommand = new MenuItem(GameScreen2.hasPointer ? "" : StringTable.hintText, this, constants[22], null);
            helpCommand = new MenuItem(GameScreen2.hasPointer ? "" : StringTable.hintText, this, constants[23], null);
            MenuItem[][] rows = new MenuItem[constants[2]][];
            MenuItem[] shortRow = new MenuItem[constants[5]];
            shortRow[constants[1]] = leftCommand;
            shortRow[constants[6]] = rightCommand;
            shortRow[constants[2]] = middleCommand;
            shortRow[constants[24]] = helpCommand;
            rows[constants[1]] = shortRow;
            MenuItem[] fullRow = new MenuItem[constants[3]];
            fullRow[constants[1]] = altCommand;
            fullRow[constants[6]] = leftCommand;
            fullRow[constants[2]] = rightCommand;
            fullRow[constants[24]] = middleCommand;
            fullRow[constants[5]] = helpCommand;
            rows[constants[6]] = fullRow;
            menuGrid = rows;
        }
        // Parsed as (saved nick non-empty) or (pending nick non-empty). That case adds loginLabel
        // in front, giving five labels that match menuGrid row 1; otherwise the four labels match
        // row 0.
        if (savedNick != null && !savedNick.equals("") || !pendingNick.equals("")) {
            String[] stringArray = new String[constants[3]];
            stringArray[constants[1]] = StringTable.loginLabel;
            stringArray[constants[6]] = StringTable.label2;
            stringArray[constants[2]] = StringTable.label3;
            stringArray[constants[24]] = StringTable.label4;
            stringArray[constants[5]] = StringTable.labelExit;
            menuLabels = stringArray;
        } else {
            String[] stringArray = new String[constants[5]];
            stringArray[constants[1]] = StringTable.label2;
            stringArray[constants[6]] = StringTable.label3;
            stringArray[constants[2]] = StringTable.label4;
            stringArray[constants[24]] = StringTable.labelExit;
            menuLabels = stringArray;
        }
        // restore the stored server choice, defaulting to the first entry
        GameScreen2.gameState.serverIndex = RemoteConfig.order[constants[1]];
        GameMidlet.host = RemoteConfig.values[GameScreen2.gameState.serverIndex];
        int serverIndex = constants[1];
        // The return inside the loop means the ScoreRecord check after the loop runs only when no
        // entry of RemoteConfig.order equals the stored byte.
        while (serverIndex < RemoteConfig.order.length) {
            if (ScoreRecord.readByte(StringDecoder.decode("")) == RemoteConfig.order[serverIndex]) {
                GameScreen2.gameState.serverIndex = RemoteConfig.order[serverIndex];
                GameMidlet.host = RemoteConfig.values[RemoteConfig.order[serverIndex]];
                return;
            }
            ++serverIndex;
        }
        // When no string is stored under that key, a fresh twelve-value string from randomDigits
        // is written.
        if (ScoreRecord.readString(StringDecoder.decode("")) == null) {
            ScoreRecord.writeString(StringDecoder.decode(""), randomDigits());
        }
    }

    @Override
    public final void putEntry(String key, String value) {
    }

    @Override
    public final void accept(Packet packet) {
    }

    /**
     * Appends twelve values from MathUtil.randomRange(0, 9), each converted with Integer.toString,
     * one per loop pass.
     */
    public static String randomDigits() {
        String result = "";
        int index = constants[1];
        while (index < constants[29]) {
            String digit = Integer.toString(MathUtil.randomRange(constants[1], constants[30]));
            result = result + digit;
            ++index;
        }
        return result;
    }

    @Override
    public final void paint(ScaledGraphics g) {
        // Clears the whole screen with colour 0 and draws the overlay, then centres the logo
        // horizontally on the panel's top edge.
        g.setColor(constants[1]);
        g.fillRect(constants[1], constants[1], GameScreen2.screenWidth, GameScreen2.screenHeight);
        GameScreen2.paintOverlay(g);
        g.drawImage(LoginScreen.logoImage, GameScreen2.halfWidth - LoginScreen.logoImage.getWidth() / constants[2], posY - LoginScreen.logoImage.getHeight() / constants[2], constants[1]);
        // A serverIndex of -1 is replaced by 0 before it is used below to index RemoteConfig.keys.
        if (GameScreen2.gameState.serverIndex == constants[0]) {
            GameScreen2.gameState.serverIndex = constants[1];
        }
        // Bars start 35 below posY and are spaced 35 apart, each 28 high, inset 10 and 20 narrower
        // than the panel. With posX 35 and width 170, each bar is at x 45 and 150 wide, and row 2
        // starts at posY + 105.
        int menuY = posY + constants[25];
        int index = constants[1];
        while (index < menuLabels.length) {
            g.setColor(FrameRenderer.faceColor);
            g.fillRect(posX + constants[15], menuY + index * constants[25], width - constants[26], constants[27]);
            FrameRenderer.drawBevelFrame(posX + constants[15], menuY + index * constants[25], width - constants[26], constants[27], g);
            // The selected bar is painted again over the normal one in shadowColor, with its
            // frame.
            if (index == selectedIndex) {
                g.setColor(FrameRenderer.shadowColor);
                g.fillRect(posX + constants[15], menuY + index * constants[25], width - constants[26], constants[27]);
                FrameRenderer.drawBevelFrame(posX + constants[15], menuY + index * constants[25], width - constants[26], constants[27], g);
            }
            if (index < menuLabels.length) {
                // label4 gets the server key appended in both sets. It is at index 2 without a
                // nick and at index 3 with one, because loginLabel shifts it down.
                if (savedNick.equals("") && pendingNick.equals("")) {
                    if (index == constants[2]) {
                        GameFont.normal.drawString(g, menuLabels[index] + RemoteConfig.keys[GameScreen2.gameState.serverIndex], posX + width / constants[2], menuY + index * constants[25] + constants[28], constants[2]);
                    } else {
                        GameFont.normal.drawString(g, menuLabels[index], posX + width / constants[2], menuY + index * constants[25] + constants[28], constants[2]);
                    }
                } else if (index == constants[1]) {
                    // The first bar shows the pending nick if one exists. Otherwise it shows the
                    // saved nick, unless that nick starts with the decoded string, in which case
                    // nothing is appended.
                    GameFont.normal.drawString(g, menuLabels[index] + (!pendingNick.equals("") ? "" + pendingNick : (savedNick.startsWith(StringDecoder.decode("")) ? "" : "" + savedNick)), posX + width / constants[2], menuY + index * constants[25] + constants[28], constants[2]);
                } else if (index == constants[24]) {
                    GameFont.normal.drawString(g, menuLabels[index] + RemoteConfig.keys[GameScreen2.gameState.serverIndex], posX + width / constants[2], menuY + index * constants[25] + constants[28], constants[2]);
                } else {
                    GameFont.normal.drawString(g, menuLabels[index], posX + width / constants[2], menuY + index * constants[25] + constants[28], constants[2]);
                }
            }
            ++index;
        }
        // Soft keys are drawn only while no menu is active.
        if (GameScreen2.activeMenu == null) {
            FrameRenderer.drawSlots(g, super.left, super.up, super.right);
        }
        super.paint(g);
    }

    @Override
    public final void updateInput() {
        // Pressed keys 2 or 4 move the selection up, wrapping to the last bar. Keys 8 or 6 move it
        // down, wrapping to 0. From the initial -1, a down press gives 0 and an up press wraps to
        // the last bar, for example 4 with five labels.
        if (!GameScreen2.keysPressed[constants[2]] && !GameScreen2.keysPressed[constants[5]]) {
            if (GameScreen2.keysPressed[constants[28]] || GameScreen2.keysPressed[constants[4]]) {
                selectedIndex += constants[6];
                if (selectedIndex > menuLabels.length - constants[6]) {
                    selectedIndex = constants[1];
                }
            }
        } else {
            selectedIndex -= constants[6];
            if (selectedIndex < 0) {
                selectedIndex = menuLabels.length - constants[6];
            }
        }
        // The hit area starts at posX + 10 and posY + 35 and is 175 high. A tap picks the row by
        // integer division: 80 pixels below the top gives row 2. A release in the area then fires
        // that row's command even without a tap, using the key-chosen row.
        if (GameScreen2.pointerUp && GameScreen2.isPointerOver(posX + constants[15], posY + constants[25], width - constants[15], constants[9])) {
            if (GameScreen2.tapped) {
                selectedIndex = (GameScreen2.pointerY - (posY + constants[25])) / constants[25];
            }
            if (!savedNick.equals("") || !pendingNick.equals("")) {
                // The bounds check stops a -1 selection or a row past the grid from firing.
                if (selectedIndex >= 0 && selectedIndex < menuGrid[constants[6]].length) {
                    menuGrid[constants[6]][selectedIndex].fire();
                }
            } else if (selectedIndex >= 0 && selectedIndex < menuGrid[constants[1]].length) {
                menuGrid[constants[1]][selectedIndex].fire();
            }
        }
        super.updateInput();
        // Keys are cleared after the base class has read them, so each press acts in only one
        // frame.
        GameScreen2.clearPressedKeys();
    }

    @Override
    public final void onExit() {
        // Points the base class's up slot at the command of the selected row. With selection -1
        // the slot keeps its previous command.
        if (!savedNick.equals("") || !pendingNick.equals("")) {
            if (selectedIndex >= 0 && selectedIndex < menuGrid[constants[6]].length) {
                super.up = menuGrid[constants[6]][selectedIndex];
            }
        } else if (selectedIndex >= 0 && selectedIndex < menuGrid[constants[1]].length) {
            super.up = menuGrid[constants[1]][selectedIndex];
        }
        // The counter wraps back to 100 once it exceeds 100 plus three times the screen width, for
        // example after 820 on a 240-wide screen.
        World.tickCounter += constants[6];
        if (World.tickCounter > constants[7] + GameScreen2.screenWidth * constants[24]) {
            World.tickCounter = constants[7];
        }
        super.onExit();
    }

    @Override
    public final void reset() {
    }

    @Override
    public final void notify(int event, Object data) {
        switch (event) {
            case 1000: {
                // With a name already known, a dialog asks first: its confirm item sends 10001
                // back here and its back item sends 8882 to GameScreen2.instance. Otherwise the
                // request goes out at once with an empty nick.
                if (ServerSelectScreen.hasPlayerName() && !savedNick.equals("")) {
                    GameScreen2.showDialogWithData(StringTable.menuTitle, new MenuItem(StringTable.loginLabel, this, constants[31], null), new MenuItem(StringTable.backLabel, GameScreen2.instance, constants[32], null));
                    return;
                }
                ServerSelectScreen.refreshState();
                Dispatcher.getInstance().sendRequest("", StringDecoder.decode(""), StringDecoder.decode(""));
                return;
            }
            case 1001: {
                // Asks for confirmation only when a saved nick exists and no pending nick is
                // waiting; otherwise the login screen is shown directly.
                if (ServerSelectScreen.hasPlayerName() && !savedNick.equals("") && pendingNick.equals("")) {
                    GameScreen2.showDialogWithData(StringTable.menuTitle, new MenuItem(StringTable.startLabel, this, constants[33], null), new MenuItem(StringTable.backLabel, GameScreen2.instance, constants[32], null));
                    return;
                }
                GameScreen2.loginScreen.show();
                return;
            }
            case 1002: {
                // Each list entry carries code 20000 plus its position in RemoteConfig.order; the
                // range check at the end of notify maps the code back.
                SyncVector vector = new SyncVector();
                int index = constants[1];
                while (index < RemoteConfig.order.length) {
                    vector.addElement(new MenuItem(RemoteConfig.keys[RemoteConfig.order[index]], this, index + constants[34], null));
                    ++index;
                }
                GameScreen2.gameState.setItems(vector);
                // On devices without a pointer, a stored byte other than -1 preselects that server
                // in the list.
                if (ScoreRecord.readByte(StringDecoder.decode("")) != constants[0] && !GameScreen2.hasPointer) {
                    GameScreen2.gameState.serverIndex = ScoreRecord.readByte(StringDecoder.decode(""));
                }
                return;
            }
            case 1003: {
                ServerSelectScreen.refreshState();
                // A pending nick and password replace the saved pair and are persisted before the
                // request, so the request uses the new values.
                if (!pendingNick.equals("")) {
                    savedNick = pendingNick;
                    savedPassword = pendingPassword;
                    pendingNick = "";
                    pendingPassword = "";
                    ScoreRecord.writeString(StringDecoder.decode(""), savedNick);
                    ScoreRecord.writeString(StringDecoder.decode(""), savedPassword);
                }
                Dispatcher.getInstance().sendRequest(savedNick, savedPassword, StringDecoder.decode(""));
                return;
            }
            case 1004: {
                // The boolean from RemoteConfig.update selects between the two messages, which are
                // shown after the session is disconnected and the screen state reset.
                boolean patched = RemoteConfig.update();
                GameLoader.getSession().disconnect();
                GameScreen2.initScreen();
                GameScreen2.resetSelection();
                String message = patched ? StringTable.reconnectText : StringTable.connectText;
                GameScreen2.showMessage(message, constants[32]);
                return;
            }
            case 10001: {
                ServerSelectScreen.refreshState();
                // Unlike 1003, the request here is sent before any pending pair is promoted. The
                // break then reaches the range check, which 10001 falls outside.
                Dispatcher.getInstance().sendRequest("", StringDecoder.decode(""), StringDecoder.decode(""));
                if (!pendingNick.equals("")) {
                    savedNick = pendingNick;
                    savedPassword = pendingPassword;
                    pendingNick = "";
                    pendingPassword = "";
                    ScoreRecord.writeString(StringDecoder.decode(""), savedNick);
                    ScoreRecord.writeString(StringDecoder.decode(""), savedPassword);
                    return;
                }
                break;
            }
        }
        // entries of the server list dialog
        if (event >= constants[34] && event < constants[34] + RemoteConfig.order.length) {
            // Maps the code back to a config index, for example 20001 to RemoteConfig.order[1].
            // Host, port and flag come from that index, and the index is persisted as the stored
            // server byte.
            int configIndex = RemoteConfig.order[event - constants[34]];
            GameScreen2.gameState.useAltServer = constants[1] != 0;
            GameMidlet.host = RemoteConfig.values[configIndex];
            GameMidlet.port = RemoteConfig.sizes[configIndex];
            GameMidlet.gameAK = RemoteConfig.flags[configIndex];
            ScoreRecord.writeByte(StringDecoder.decode(""), configIndex);
            return;
        }
    }

    /**
     * Syncs with the server only when the session is not connected, then always shows the home
     * screen.
     */
    private static void refreshState() {
        if (!GameLoader.getSession().connected) {
            GameScreen2.syncServer();
        }
        GameScreen2.showHome();
    }
}

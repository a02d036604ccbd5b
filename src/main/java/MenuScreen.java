/*
 * Drives the login and registration menu: up to four text fields take typed keys, soft-key widgets
 * are swapped by mode and focus, and numeric command ids arriving in send open dialogs, store
 * settings or start a login. The constructor lays the fields out from the screen size, and onEnter
 * advances the ticker, caret animation, vertical easing, bounce and tip rotation each time it is
 * called. paint draws the panel, fields and hints, or wrapped tip lines while another screen is
 * current. Choosing a server runs tryLogin, which hands the lowercased name and password to
 * Network.login and then stores or blanks them. Every tuning number is read from constants28,
 * which the static initializer fills before any instance exists.
 */
import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Image;

public final class MenuScreen extends Screen
implements MessageSink {

    /**
     * Starts from constants28[1], but the constructor later sets it from constants28[3], which is
     * one, so every new screen begins with remembering on. It is flipped by command 2001 and by
     * tapping the box left of the name field in login mode.
     */
    private boolean rememberPassword = MenuScreen.constants28[1] != 0;
    /**
     * Right soft key in touch mode, or the center key when not registering and the remember row is
     * not selected.
     */
    private UiWidget loginItem;
    /**
     * Bounce state advanced by onEnter: direction is +1 or -1 and multiplies both the offset and
     * the velocity step.
     */
    private int slideDirection;
    private int slideAcceleration;
    private int slideOffset;
    /**
     * Focus index: zero is the name field, 1 the password, 2 the confirm field (or the remember
     * row in login mode), and 3 the extra field. Arrow keys wrap it within 0..3 in both modes.
     */
    private int selectedField;
    private UiWidget rememberItem;
    private TextInputField passwordField;
    private TextInputField confirmField;
    private TextInputField extraField;
    private TextInputField nameField;
    /**
     * Kept so command 10021 can restore it as the left soft key when leaving register mode.
     */
    private UiWidget leftMenuItem;
    private UiWidget registerItem;
    /**
     * Resting y of the field block; currentY eases toward it in onEnter.
     */
    private int targetY;
    /**
     * Shared width of all four fields, clamped to the range constants28[16]..constants28[17] in
     * the constructor.
     */
    private int fieldWidth;
    /**
     * Current tip text wrapped to the screen width; drawn only while some other screen is current,
     * and null until tryLogin first fills it.
     */
    private String[] tipLines;
    /**
     * When true the confirm and extra fields are ticked, painted, hit-tested and take keys; when
     * false only name and password are active.
     */
    private boolean registerMode;
    private int slideVelocity;
    /**
     * Running y cursor during construction: each field after the first is placed constants28[22]
     * below the previous one, and the cursor ends at the extra field.
     */
    private int fieldY;
    /**
     * Starts at -1 (constants28[6]), which keeps onEnter from rotating tips until tryLogin sets a
     * non-negative index.
     */
    private int tipIndex;
    private int currentY;
    /**
     * Name typed into the input screen at command 20041; commands 200421 and 200422 read it later.
     */
    private String enteredName;
    public static Image headerImage;
    /**
     * Set by tryLogin after Network.login is called; paint then shows the session's traffic text
     * in the top-right corner.
     */
    public static boolean loggedIn;
    private static MenuScreen instance;
    /**
     * Table of 59 ints built once by initConstants; anything reading it before the static block
     * has run would see null.
     */
    private static int[] constants28;
    static {
        // The class is registered first, then cinitclone fills constants28 and loads the header
        // image; the instance field initializer of rememberPassword relies on this having
        // happened.
        Static.regClass(2);
        cinitclone();
    }

    /**
     * Small one-operator helpers like this one wrap each comparison used in the class, and
     * booleans are passed through them as 0 or 1 with the ternary "? 1 : 0".
     */
    private static boolean isNonPositive(final int par1) {
        return par1 <= 0;
    }

    /**
     * Always targets the first host in ServerList.hosts, shows the wait and done notices,
     * connects, then writes three UTF strings in the fixed order command, password, extra into one
     * message of type constants28[27]. The reader on the other end depends on that order. Commands
     * 4000 and 4001 pass the name field's text as the first string. Any exception while building
     * or sending is printed and otherwise dropped, so the caller sees no failure.
     */
    private void sendCredentials(final String command) {
        GameMidlet.serverHost = ServerList.hosts[MenuScreen.constants28[1]];
        GameScreen.showInfo(StringTable.msgWait);
        GameScreen.clearScreen();
        GameScreen.showInfo(StringTable.msgDone);
        Network.getInstance().connect();
        final Network network = Network.getInstance();
        final String extra = this.extraField.text;
        final String password = this.passwordField.text;
        try {
            // The packet is closed only after send returns; if writing throws, control jumps
            // straight to the catch.
            final Message packet = new Message((byte) MenuScreen.constants28[27]);
            packet.output.writeUTF(command);
            packet.output.writeUTF(password);
            packet.output.writeUTF(extra);
            network.connection.send(packet);
            packet.close();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static boolean isZero(final int par1) {
        return par1 == 0;
    }

    private static boolean isNull(final Object par1) {
        return par1 == null;
    }

    private static boolean isNonZero(final int par1) {
        return par1 != 0;
    }

    private static boolean differs(final int par1, final int par2) {
        return par1 != par2;
    }

    private static boolean isNonNegative(final int par1) {
        return par1 >= 0;
    }

    @Override
	public final void onEnter() {
        // The ticker grows by one per call and wraps back to constants28[11] once it passes three
        // screen widths beyond that start, so it sweeps roughly three widths and restarts.
        World.ticker += MenuScreen.constants28[3];
        if (isGreater(World.ticker, GameScreen.W * MenuScreen.constants28[21] + MenuScreen.constants28[11])) {
            World.ticker = MenuScreen.constants28[11];
        }
        // Name and password fields animate in both modes; the other two animate only while
        // registering, matching what paint draws.
        this.nameField.tick();
        this.passwordField.tick();
        if (isNonZero(this.registerMode ? 1 : 0)) {
            this.confirmField.tick();
            this.extraField.tick();
        }
        // Moves currentY by half the remaining gap (shift by constants28[3], which is one).
        // Example: target 100 from 0 gives 50, 75, 87, 93 and so on. Integer shifting can stop the
        // approach a few pixels short or overshoot on negative gaps.
        if (differs(this.targetY, this.currentY)) {
            this.currentY += this.targetY - this.currentY >> MenuScreen.constants28[3];
        }
        // The soft keys are recomputed on every call, so changes to mode or focus show up
        // immediately. Touch mode uses only the right key. Otherwise the center key follows the
        // mode and the focus.
        if (isNonZero(GameScreen.touchMode ? 1 : 0)) {
            super.centerItem = null;
            if (isNonZero(this.registerMode ? 1 : 0)) {
                super.rightItem = this.registerItem;
            }
            else {
                super.rightItem = this.loginItem;
            }
        }
        else if (isNonZero(this.registerMode ? 1 : 0)) {
            super.centerItem = this.registerItem;
        }else 
        	if (isEqual(this.selectedField, MenuScreen.constants28[2])) {
            super.centerItem = this.rememberItem;
            if (isNonZero(this.rememberPassword ? 1 : 0)) {
                super.centerItem.label = StringTable.labelSure;
            }
            else {
                super.centerItem.label = StringTable.labelRemember;
            }
        }else {
            super.centerItem = this.loginItem;
        } 
        
        // bounce the slide offset back and forth
        if (isNonNegative(this.slideVelocity)) {
            this.slideOffset += this.slideDirection * this.slideVelocity;
            this.slideVelocity += this.slideDirection * this.slideAcceleration;
            if (isNonPositive(this.slideVelocity)) {
                this.slideDirection = -this.slideDirection;
            }
            if (isPositive(this.slideOffset)) {
                this.slideDirection = -this.slideDirection;
                this.slideVelocity -= MenuScreen.constants28[2] * this.slideAcceleration;
            }
        }
        // Tip rotation only happens after tryLogin has set a non-negative index, and only on
        // frames whose count is a multiple of constants28[11]. The index wraps to constants28[1]
        // after the last tip.
        if (isNonNegative(this.tipIndex) && isZero(GameScreen.frameCount % MenuScreen.constants28[11])) {
            ++this.tipIndex;
            if (isAtLeast(this.tipIndex, StringTable.tipTexts.length)) {
                this.tipIndex = MenuScreen.constants28[1];
            }
            // Each rotation re-wraps the new tip to the screen width minus a margin of
            // constants28[28].
            this.tipLines = BitmapFont.fontI.splitLines(StringTable.tipTexts[this.tipIndex], GameScreen.W - MenuScreen.constants28[28]);
        }
    }

    /**
     * Persists the flag as 1 for true and 2 for false. That is the same 1/2 encoding activate2 and
     * command 1007 use, which keeps zero and negatives free to mean no setting stored.
     */
    private static void setSound(final boolean par1) {
        GameScreen.animating = par1;
        RecordEntry.writeByte(StringDecryptor.decode(""), isNonZero(par1 ? 1 : 0) ? MenuScreen.constants28[3] : MenuScreen.constants28[2]);
    }

    private static boolean isEqualRef(final Object par1, final Object par2) {
        return par1 == par2;
    }

    /**
     * tipIndex starts at -1 so no tip rotates yet; the bounce starts at offset constants28[7] with
     * direction +1 and acceleration 2.
     */
    public MenuScreen() {
        this.registerMode = (MenuScreen.constants28[1] != 0);
        this.tipIndex = MenuScreen.constants28[6];
        this.slideAcceleration = MenuScreen.constants28[2];
        this.slideVelocity = MenuScreen.constants28[1];
        this.slideOffset = MenuScreen.constants28[7];
        this.slideDirection = MenuScreen.constants28[3];
        this.enteredName = "";
        MenuScreen.instance = this;
        this.registerMode = (MenuScreen.constants28[1] != 0);
        // Picks a layout from 0..8 by the clock's remainder mod 9. The two values equal to
        // constants28[8] or constants28[9] are replaced with constants28[10]; the first test is
        // written as a negated differs, which is plain equality.
        Config.layout = (byte)(System.currentTimeMillis() % 9L);
        if (!differs(Config.layout, MenuScreen.constants28[8]) || isEqual(Config.layout, MenuScreen.constants28[9])) {
            Config.layout = (byte)MenuScreen.constants28[10];
        }
        // Restarts the ticker sweep that onEnter advances.
        World.setEnabled(MenuScreen.constants28[3] != 0);
        World.ticker = MenuScreen.constants28[11];
        // Taller screens (above constants28[12]) rest the block constants28[13] above center;
        // shorter ones use constants28[14]. The block starts at constants28[0] and slides there in
        // onEnter.
        if (isGreater(GameScreen.H, MenuScreen.constants28[12])) {
            this.targetY = GameScreen.centerY - MenuScreen.constants28[13];
        }
        else {
            this.targetY = GameScreen.centerY - MenuScreen.constants28[14];
        }
        this.currentY = MenuScreen.constants28[0];
        // Width is the screen width minus constants28[15], raised to at least constants28[16] and
        // then capped at constants28[17]. The cap is applied last, so it wins if the two bounds
        // ever cross.
        this.fieldWidth = GameScreen.W;
        this.fieldWidth -= MenuScreen.constants28[15];
        if (isLess(this.fieldWidth, MenuScreen.constants28[16])) {
            this.fieldWidth = MenuScreen.constants28[16];
        }
        if (isGreater(this.fieldWidth, MenuScreen.constants28[17])) {
            this.fieldWidth = MenuScreen.constants28[17];
        }
        // The first row sits one text height plus constants28[8] above center; on screens no
        // taller than constants28[18] it is pinned to y constants28[19] instead.
        this.fieldY = GameScreen.centerY - Screen.textHeight - MenuScreen.constants28[8];
        if (isAtMost(GameScreen.H, MenuScreen.constants28[18])) {
            this.fieldY = MenuScreen.constants28[19];
        }
        this.nameField = new TextInputField();
        this.nameField.title = StringTable.fieldLabelName;
        // All four fields share this x, the same width and a height of text height plus two, so
        // they line up in one column.
        this.nameField.originX = GameScreen.centerX - MenuScreen.constants28[19] - MenuScreen.constants28[20];
        final TextInputField nameInput = this.nameField;
        final int originY = this.fieldY;
        nameInput.originY = originY;
        this.nameField.width = this.fieldWidth;
        this.nameField.height = Screen.textHeight + MenuScreen.constants28[2];
        // Only the name field starts with its caret shown, so onTick sends the first keys there.
        // The name and extra fields use input mode 3, and the password and confirm fields use mode
        // 2.
        this.nameField.caretVisible = (MenuScreen.constants28[3] != 0);
        this.nameField.inputMode = MenuScreen.constants28[21];
        this.passwordField = new TextInputField();
        this.passwordField.title = StringTable.fieldLabelPass;
        this.passwordField.originX = GameScreen.centerX - MenuScreen.constants28[19] - MenuScreen.constants28[20];
        final TextInputField passwordInput = this.passwordField;
        // Each later field is placed by advancing fieldY by constants28[22] and using the new
        // value.
        final int originY2 = this.fieldY + MenuScreen.constants28[22];
        this.fieldY = originY2;
        passwordInput.originY = originY2;
        this.passwordField.width = this.fieldWidth;
        this.passwordField.height = Screen.textHeight + MenuScreen.constants28[2];
        this.passwordField.caretVisible = (MenuScreen.constants28[1] != 0);
        this.passwordField.inputMode = MenuScreen.constants28[2];
        this.confirmField = new TextInputField();
        this.confirmField.title = StringTable.fieldLabelServer;
        this.confirmField.originX = GameScreen.centerX - MenuScreen.constants28[19] - MenuScreen.constants28[20];
        final TextInputField confirmInput = this.confirmField;
        final int originY3 = this.fieldY + MenuScreen.constants28[22];
        this.fieldY = originY3;
        confirmInput.originY = originY3;
        this.confirmField.width = this.fieldWidth;
        this.confirmField.height = Screen.textHeight + MenuScreen.constants28[2];
        this.confirmField.caretVisible = (MenuScreen.constants28[1] != 0);
        this.confirmField.inputMode = MenuScreen.constants28[2];
        this.extraField = new TextInputField();
        this.extraField.title = StringDecryptor.decode("");
        this.extraField.originX = GameScreen.centerX - MenuScreen.constants28[19] - MenuScreen.constants28[20];
        final TextInputField extraInput = this.extraField;
        final int originY4 = this.fieldY + MenuScreen.constants28[22];
        this.fieldY = originY4;
        extraInput.originY = originY4;
        this.extraField.width = this.fieldWidth;
        this.extraField.height = Screen.textHeight + MenuScreen.constants28[2];
        this.extraField.caretVisible = (MenuScreen.constants28[1] != 0);
        this.extraField.inputMode = MenuScreen.constants28[21];
        this.rememberPassword = (MenuScreen.constants28[3] != 0);
        // The fields are prefilled from the server-select screen's name and address when one is
        // set. A name starting with a given prefix blanks both fields instead.
        if (isNotNull(ServerSelectScreen.serverName)) {
            if (isNonZero(ServerSelectScreen.serverName.startsWith(StringDecryptor.decode("")) ? 1 : 0)) {
                this.nameField.setText("");
                this.passwordField.setText("");
            }
            else {
                this.nameField.setText(ServerSelectScreen.serverName);
                this.passwordField.setText(ServerSelectScreen.serverAddress);
            }
        }
        this.selectedField = MenuScreen.constants28[1];
        // Each widget gets this screen as its sink plus a numeric id; the login and register
        // widgets both carry labelCancel as their label.
        this.loginItem = new UiWidget(StringTable.labelCancel, this, MenuScreen.constants28[23], null);
        this.rememberItem = new UiWidget(StringTable.labelRemember, this, MenuScreen.constants28[24], null);
        this.registerItem = new UiWidget(StringTable.labelCancel, this, MenuScreen.constants28[25], null);
        // Picks the left widget by mode: id constants28[4] when not registering, constants28[5]
        // otherwise. activate2 and reset rebuild it later.
        if (isZero(this.registerMode ? 1 : 0)) {
            super.leftItem = (this.leftMenuItem = new UiWidget(StringDecryptor.decode(""), this, MenuScreen.constants28[4], null));
        }
        else {
            super.leftItem = (this.leftMenuItem = new UiWidget(StringDecryptor.decode(""), this, MenuScreen.constants28[5], null));
        }
        // Wide touch screens (width at least constants28[26]) put login on the right key and leave
        // the center empty. All others put login in the center and the name field's own menu on
        // the right.
        if (isNonZero(GameScreen.touchMode ? 1 : 0) && isAtLeast(GameScreen.W, MenuScreen.constants28[26])) {
            super.centerItem = null;
            super.rightItem = this.loginItem;
        }
        else {
            super.centerItem = this.loginItem;
            super.rightItem = this.nameField.menu;
        }
    }

    private static boolean isGreater(final int par1, final int par2) {
        return par1 > par2;
    }

    private static boolean isNotNull(final Object par1) {
        return par1 != null;
    }

    @Override
	public final void reset() {
        this.registerMode = (MenuScreen.constants28[3] != 0);
        this.currentY = MenuScreen.constants28[0];
        World.viewHeight = GameScreen.H;
        // Layout 2 falls back to layout constants28[1]; any other layout id switches to the layout
        // chosen in the constructor.
        if (isEqual(GameScreen.layoutId, MenuScreen.constants28[2])) {
            GameScreen.setLayout(MenuScreen.constants28[1]);
        }
        else {
            GameScreen.setLayout(Config.layout);
        }
        // Calls the base activate2 rather than a base reset, so both entry paths share the base
        // activation.
        super.activate2();
        if (isNotNull(World.pendingScreen)) {
            World.pendingScreen = null;
        }
        if (isNotNull(GameScreen.listScreen)) {
            GameScreen.listScreen = new ListScreen();
        }
        GameScreen.animating = (MenuScreen.constants28[1] != 0);
        super.leftItem = (this.leftMenuItem = new UiWidget(StringDecryptor.decode(""), this, MenuScreen.constants28[5], null));
    }

    private static boolean isLess(final int par1, final int par2) {
        return par1 < par2;
    }

    public static MenuScreen getInstance() {
        return MenuScreen.instance;
    }

    @Override
	public final void updateKeys() {
        if (isNonZero(GameScreen.keysPressed[MenuScreen.constants28[2]] ? 1 : 0)) {
            --this.selectedField;
            if (isNegative(this.selectedField)) {
                this.selectedField = MenuScreen.constants28[21];
            }
        }
        else if (isNonZero(GameScreen.keysPressed[MenuScreen.constants28[40]] ? 1 : 0)) {
            ++this.selectedField;
            if (isGreater(this.selectedField, MenuScreen.constants28[21])) {
                this.selectedField = MenuScreen.constants28[1];
            }
        }
        // Reached when either arrow key was pressed. The flags are cleared so the press is handled
        // once. The caret is then shown on exactly the focused field, and the right key becomes
        // that field's menu.
        if (!isZero(GameScreen.keysPressed[MenuScreen.constants28[2]] ? 1 : 0) || isNonZero(GameScreen.keysPressed[MenuScreen.constants28[40]] ? 1 : 0)) {
            GameScreen.clearFlags();
            if (isEqual(this.selectedField, MenuScreen.constants28[3])) {
                this.nameField.caretVisible = (MenuScreen.constants28[1] != 0);
                this.passwordField.caretVisible = (MenuScreen.constants28[3] != 0);
                this.confirmField.caretVisible = (MenuScreen.constants28[1] != 0);
                this.extraField.caretVisible = (MenuScreen.constants28[1] != 0);
                super.rightItem = this.passwordField.menu;
            }
            else if (isZero(this.selectedField)) {
                this.nameField.caretVisible = (MenuScreen.constants28[3] != 0);
                this.passwordField.caretVisible = (MenuScreen.constants28[1] != 0);
                this.confirmField.caretVisible = (MenuScreen.constants28[1] != 0);
                this.extraField.caretVisible = (MenuScreen.constants28[1] != 0);
                super.rightItem = this.nameField.menu;
            }
            else {
                this.nameField.caretVisible = (MenuScreen.constants28[1] != 0);
                this.passwordField.caretVisible = (MenuScreen.constants28[1] != 0);
                if (isNonZero(this.registerMode ? 1 : 0)) {
                    if (isEqual(this.selectedField, MenuScreen.constants28[2])) {
                        this.confirmField.caretVisible = (MenuScreen.constants28[3] != 0);
                        this.extraField.caretVisible = (MenuScreen.constants28[1] != 0);
                        super.rightItem = this.confirmField.menu;
                    }
                    else if (isEqual(this.selectedField, MenuScreen.constants28[21])) {
                        this.extraField.caretVisible = (MenuScreen.constants28[3] != 0);
                        this.confirmField.caretVisible = (MenuScreen.constants28[1] != 0);
                        super.rightItem = this.extraField.menu;
                    }
                }
            }
        }
        // A tap sets focus by hit-testing name, then password, then (when registering) confirm and
        // extra. Carets are not changed here; only the arrow-key branch above moves them.
        if (isNonZero(GameScreen.KEY_FIRE ? 1 : 0)) {
            if (isNonZero(GameScreen.isPointerIn(this.nameField.originX, this.nameField.originY, this.nameField.width, this.nameField.height) ? 1 : 0)) {
                this.selectedField = MenuScreen.constants28[1];
            }
            else if (isNonZero(GameScreen.isPointerIn(this.passwordField.originX, this.passwordField.originY, this.passwordField.width, this.passwordField.height) ? 1 : 0)) {
                this.selectedField = MenuScreen.constants28[3];
            }
            else {
                if (isNonZero(this.registerMode ? 1 : 0)) {
                    if (isNonZero(GameScreen.isPointerIn(this.confirmField.originX, this.confirmField.originY, this.confirmField.width, this.confirmField.height) ? 1 : 0)) {
                        this.selectedField = MenuScreen.constants28[2];
                    }
                    else if (isNonZero(GameScreen.isPointerIn(this.extraField.originX, this.extraField.originY, this.extraField.width, this.extraField.height) ? 1 : 0)) {
                        this.selectedField = MenuScreen.constants28[21];
                    }
                }
                else if (isNonZero(GameScreen.isPointerIn(this.nameField.originX - MenuScreen.constants28[19], GameScreen.centerY + MenuScreen.constants28[28], MenuScreen.constants28[13], MenuScreen.constants28[19]) ? 1 : 0)) {
                    this.rememberPassword = !isNonZero(this.rememberPassword ? 1 : 0);
                }
                // Every tap that misses both the name and password fields ends with focus 2,
                // whatever branch ran above.
                this.selectedField = MenuScreen.constants28[2];
            }
        }
        // The base class sees the keys before the flags are cleared a final time, so no press
        // carries over to the next update.
        super.updateKeys();
        GameScreen.clearFlags();
    }

    private static boolean isAtLeast(final int par1, final int par2) {
        return par1 >= par2;
    }

    @Override
	public final void activate() {
    }

    @Override
	public final void post(final Message par1Packet2) {
    }

    /**
     * Fills all 59 slots from constant expressions. Some are plain lengths: index 2 is 2, index 3
     * is 1, index 6 is -1 and index 21 is 3. Everything else in the class reads values from here
     * by index.
     */
    private static void initConstants() {
        (constants28 = new int[59])[0] = -(0xF7 ^ 0xB2 ^ (0xD4 ^ 0xA3));
        MenuScreen.constants28[1] = ((0x37 ^ 0x31 ^ (0xA9 ^ 0x9E)) & (0xFE ^ 0xA4 ^ (0xEE ^ 0x85) ^ -" ".length()));
        MenuScreen.constants28[2] = "  ".length();
        MenuScreen.constants28[3] = " ".length();
        MenuScreen.constants28[4] = -(~0x4494 & 0x5C95) & (~0x28 & 0x1FFD);
        MenuScreen.constants28[5] = -(~0x1656 & 0x36FF) & (~0x104 & 0x6FFF);
        MenuScreen.constants28[6] = -" ".length();
        MenuScreen.constants28[7] = -(0x56 ^ 0x7E);
        MenuScreen.constants28[8] = (0x98 ^ 0x9D);
        MenuScreen.constants28[9] = (0xE8 ^ 0x94 ^ (0xDD ^ 0xA7));
        MenuScreen.constants28[10] = (0x58 ^ 0x5C);
        MenuScreen.constants28[11] = (151 + 151 - 127 + 35 ^ 148 + 129 - 159 + 64);
        MenuScreen.constants28[12] = (0x43 ^ 0x74) + (14 + 132 - 140 + 130) - (0x3F ^ 0x39) + (0x71 ^ 0x7E);
        MenuScreen.constants28[13] = (0x5D ^ 0xD);
        MenuScreen.constants28[14] = (0x35 ^ 0x74);
        MenuScreen.constants28[15] = (0x2A ^ 0x34);
        MenuScreen.constants28[16] = (113 + 109 - 96 + 9);
        MenuScreen.constants28[17] = 14 + 154 - 55 + 42;
        MenuScreen.constants28[18] = 107 + 27 - 31 + 44 + (0x38 ^ 0xB) - (72 + 37 - 106 + 146) + (0xE9 ^ 0x86);
        MenuScreen.constants28[19] = (0x6 ^ 0x42 ^ (0xC5 ^ 0x95));
        MenuScreen.constants28[20] = (0x5A ^ 0x41 ^ (0x84 ^ 0xA6));
        MenuScreen.constants28[21] = "   ".length();
        MenuScreen.constants28[22] = (0x1F ^ 0x3C);
        MenuScreen.constants28[23] = ~0x482B & 0x4FFB;
        MenuScreen.constants28[24] = ~0x1000 & 0x17D1;
        MenuScreen.constants28[25] = ~0x5828 & 0x5FFA;
        MenuScreen.constants28[26] = -(~0x1000 & 0x703F) & (~0x881 & 0x69FF);
        MenuScreen.constants28[27] = (0xB2 ^ 0x92 ^ (0x28 ^ 0x7E));
        MenuScreen.constants28[28] = (0x62 ^ 0x4E ^ (0x62 ^ 0x66));
        MenuScreen.constants28[29] = (106 + 154 - 201 + 115 ^ 122 + 106 - 102 + 5);
        MenuScreen.constants28[30] = (135 + 139 - 63 + 9);
        MenuScreen.constants28[31] = (0xD9 ^ 0x8C);
        MenuScreen.constants28[32] = (0xE0 ^ 0x81 ^ (0xAA ^ 0xC4));
        MenuScreen.constants28[33] = (0xCC ^ 0x86) + (0xDB ^ 0xC5) - (0x28 ^ 0x6) + (0xD3 ^ 0xA3);
        MenuScreen.constants28[34] = (10 + 128 - 63 + 75);
        MenuScreen.constants28[35] = (206 + 64 - 251 + 207 ^ 95 + 58 - 114 + 145);
        MenuScreen.constants28[36] = (0x66 ^ 0x49 ^ (0x28 ^ 0x0));
        MenuScreen.constants28[37] = (0xAD ^ 0x9F);
        MenuScreen.constants28[38] = (0x58 ^ 0x3A ^ (0x55 ^ 0x3A));
        MenuScreen.constants28[39] = (0x0 ^ 0x64 ^ (0x58 ^ 0x36));
        MenuScreen.constants28[40] = (0x6E ^ 0x60 ^ (0x42 ^ 0x44));
        MenuScreen.constants28[41] = -(~0x2064 & 0x786F) & (~0xC0 & 0x7FEF);
        MenuScreen.constants28[42] = ~0x842 & 0x2F7B;
        MenuScreen.constants28[43] = ~0x1845 & 0x3F7F;
        MenuScreen.constants28[44] = ~0x2400 & 0x27EE;
        MenuScreen.constants28[45] = ~0x3008 & 0x33F9;
        MenuScreen.constants28[46] = ~0x1003 & 0x1BBB;
        MenuScreen.constants28[47] = ~0x4400 & 0x4FB9;
        MenuScreen.constants28[48] = -(~0x68C & 0x4EAD) & (~0x82 & 0x6FEF);
        MenuScreen.constants28[49] = -(~0x2260 & 0x7266) & (~0x400 & 0x76B7);
        MenuScreen.constants28[50] = -(~0x6B9 & 0x36FB) & (~0x4004 & 0x7FE5);
        MenuScreen.constants28[51] = ~0x5A & 0xFFB;
        MenuScreen.constants28[52] = -(~0x600 & 0x2695) & (~0x1000 & 0x7EDD);
        MenuScreen.constants28[53] = ~0x3083 & 0x7ED7;
        MenuScreen.constants28[54] = -(~0x4370 & 0x5F73) & (~0x140 & 0x3FF7);
        MenuScreen.constants28[55] = ~0x301A & 0x33EFF;
        MenuScreen.constants28[56] = ~0x6011 & 0x36EF7;
        MenuScreen.constants28[57] = ~0x4303 & 0x7B6F;
        MenuScreen.constants28[58] = ~0x1084 & 0x5EA4;
    }

    @Override
	public final void sendText(final String par1Object, final String par2String) {
    }

    @Override
	public final void onTick(final int par1Int) {
        if (isNonZero(this.nameField.caretVisible ? 1 : 0)) {
            this.nameField.handleKey(par1Int);
        }
        else if (isNonZero(this.passwordField.caretVisible ? 1 : 0)) {
            this.passwordField.handleKey(par1Int);
        }
        else if (isNonZero(this.registerMode ? 1 : 0) && isNonZero(this.confirmField.caretVisible ? 1 : 0)) {
            this.confirmField.handleKey(par1Int);
        }
        else if (isNonZero(this.registerMode ? 1 : 0) && isNonZero(this.extraField.caretVisible ? 1 : 0)) {
            this.extraField.handleKey(par1Int);
        }
        super.onTick(par1Int);
    }

    @Override
	public final void activate2() {
        // A random code is stored once under its record key when none exists, and is kept on later
        // activations.
        if (isNull(RecordEntry.loadString(StringDecryptor.decode("")))) {
            RecordEntry.saveString(StringDecryptor.decode(""), ServerSelectScreen.randomCode());
        }
        // Returns to login mode with the block back at its start y, so onEnter slides it in again.
        this.currentY = MenuScreen.constants28[0];
        this.registerMode = (MenuScreen.constants28[1] != 0);
        World.viewHeight = GameScreen.H;
        if (isEqual(GameScreen.layoutId, MenuScreen.constants28[2])) {
            GameScreen.setLayout(MenuScreen.constants28[1]);
        }
        else {
            GameScreen.setLayout(Config.layout);
        }
        super.activate2();
        if (isNotNull(World.pendingScreen)) {
            World.pendingScreen = null;
        }
        if (isNotNull(GameScreen.listScreen)) {
            GameScreen.listScreen = new ListScreen();
        }
        GameScreen.animating = (MenuScreen.constants28[1] != 0);
        // Decodes the first stored byte: 1 means on and 2 means off. Zero or below is treated as
        // unset, written back as 1 and taken as on. Any other value leaves World.settingEnabled
        // unchanged.
        int stored;
        if (isNonPositive(stored = RecordEntry.readByte(StringDecryptor.decode("")))) {
            RecordEntry.writeByte(StringDecryptor.decode(""), MenuScreen.constants28[3]);
            World.settingEnabled = (MenuScreen.constants28[3] != 0);
        }
        else if (isEqual(stored, MenuScreen.constants28[3])) {
            World.settingEnabled = (MenuScreen.constants28[3] != 0);
        }
        else if (isEqual(stored, MenuScreen.constants28[2])) {
            World.settingEnabled = (MenuScreen.constants28[1] != 0);
        }
        // Same 1/2 decoding, but only negatives count as unset. A stored zero therefore leaves
        // Options.enabled unchanged instead of resetting it.
        int option;
        if (isNegative(option = RecordEntry.readByte(StringDecryptor.decode("")))) {
            RecordEntry.writeByte(StringDecryptor.decode(""), MenuScreen.constants28[3]);
            Options.enabled = (MenuScreen.constants28[3] != 0);
        }
        else if (isEqual(option, MenuScreen.constants28[3])) {
            Options.enabled = (MenuScreen.constants28[3] != 0);
        }
        else if (isEqual(option, MenuScreen.constants28[2])) {
            Options.enabled = (MenuScreen.constants28[1] != 0);
        }
        super.leftItem = (this.leftMenuItem = new UiWidget(StringDecryptor.decode(""), this, MenuScreen.constants28[4], null));
    }

    private void tryLogin() {
        // Picks a tip from the frame count mod the tip count (frame 47 with 10 tips gives 7).
        // Because the index is now non-negative, onEnter starts rotating from here on.
        this.tipIndex = GameScreen.frameCount % StringTable.tipTexts.length;
        this.tipLines = BitmapFont.fontI.splitLines(StringTable.tipTexts[this.tipIndex], GameScreen.W - MenuScreen.constants28[28]);
        // Both values are lowercased and trimmed before use, so the password is sent and stored in
        // lowercase.
        final String userName = this.nameField.text.toLowerCase().trim();
        final String password = this.passwordField.text.toLowerCase().trim();
        if ((!isNonZero(userName.equals("") ? 1 : 0) || isZero(password.equals("") ? 1 : 0)) && isNonZero(userName.equals("") ? 1 : 0)) {
            password.equals("");
        }
        // An empty name does nothing. A name with an empty password only moves focus and the caret
        // to the password field. Only when both are filled does a login go out.
        if (isNotNull(userName) && isNotNull(password) && isZero(userName.equals("") ? 1 : 0)) {
            if (isNonZero(password.equals("") ? 1 : 0)) {
                this.selectedField = MenuScreen.constants28[3];
                this.nameField.caretVisible = (MenuScreen.constants28[1] != 0);
                this.passwordField.caretVisible = (MenuScreen.constants28[3] != 0);
                super.rightItem = this.passwordField.menu;
            }
            else {
                GameScreen.showInfo(StringTable.msgWait);
                GameScreen.clearScreen();
                GameScreen.showInfo(StringTable.msgSending);
                // loggedIn is set right after the login call returns, whether or not the server
                // accepts the login, so paint starts showing session traffic from this point.
                Network.getInstance().login(userName, password, StringDecryptor.decode(""));
                MenuScreen.loggedIn = (MenuScreen.constants28[3] != 0);
                // Remembering stores flag 1 with the name and password. Otherwise flag 2 is stored
                // and both saved strings are overwritten with empty text.
                if (isNonZero(this.rememberPassword ? 1 : 0)) {
                    RecordEntry.writeByte(StringDecryptor.decode(""), MenuScreen.constants28[3]);
                    RecordEntry.saveString(StringDecryptor.decode(""), userName);
                    RecordEntry.saveString(StringDecryptor.decode(""), password);
                }
                else {
                    RecordEntry.writeByte(StringDecryptor.decode(""), MenuScreen.constants28[2]);
                    RecordEntry.saveString(StringDecryptor.decode(""), "");
                    RecordEntry.saveString(StringDecryptor.decode(""), "");
                }
                this.selectedField = MenuScreen.constants28[1];
            }
        }
    }

    private static boolean isAtMost(final int par1, final int par2) {
        return par1 <= par2;
    }

    @Override
	public final void onExit() {
        super.onExit();
    }

    @Override
	public final void paint(final ScaledGraphics par1Graphics2D) {
        par1Graphics2D.setColor(MenuScreen.constants28[1]);
        par1Graphics2D.fillRect(MenuScreen.constants28[1], MenuScreen.constants28[1], GameScreen.W, GameScreen.H);
        GameScreen.drawScene(par1Graphics2D);
        // The header image is placed constants28[29] above the name field, and 5 pixels lower on
        // screens no taller than constants28[30].
        int imageY = this.nameField.originY - MenuScreen.constants28[29];
        if (isAtMost(GameScreen.H, MenuScreen.constants28[30])) {
            imageY += 5;
        }
        // The field block is drawn only when no other screen is current. Otherwise the wrapped tip
        // lines take its place.
        if (isNull(GameScreen.currentScreen)) {
            // The register panel uses height constants28[34] and the login panel constants28[35],
            // at the same x, y and width.
            if (isNonZero(this.registerMode ? 1 : 0)) {
                Painter.drawPanel(GameScreen.centerX - MenuScreen.constants28[31], this.nameField.originY - MenuScreen.constants28[32], MenuScreen.constants28[33], MenuScreen.constants28[34], par1Graphics2D);
            }
            else {
                Painter.drawPanel(GameScreen.centerX - MenuScreen.constants28[31], this.nameField.originY - MenuScreen.constants28[32], MenuScreen.constants28[33], MenuScreen.constants28[35], par1Graphics2D);
            }
            if (isGreater(GameScreen.H, MenuScreen.constants28[18]) && isNotNull(MenuScreen.headerImage)) {
                par1Graphics2D.drawImage(MenuScreen.headerImage, GameScreen.centerX, imageY - MenuScreen.constants28[2], MenuScreen.constants28[21]);
            }
            this.nameField.paint(par1Graphics2D);
            this.passwordField.paint(par1Graphics2D);
            if (isNonZero(this.registerMode ? 1 : 0)) {
                this.confirmField.paint(par1Graphics2D);
                this.extraField.paint(par1Graphics2D);
            }
            // Resets the clip to the full screen before drawing hints, so the text after the field
            // painting is not clipped.
            par1Graphics2D.setClip(MenuScreen.constants28[1], MenuScreen.constants28[1], GameScreen.W, GameScreen.H);
            // On screens wider than constants28[12], labels are drawn inside each empty field:
            // fontK for the focused field and fontE for the others. Once a field has text, its
            // label is no longer drawn.
            if (isGreater(GameScreen.W, MenuScreen.constants28[12])) {
                if (isNonZero(this.nameField.text.equals("") ? 1 : 0)) {
                    if (isZero(this.nameField.caretVisible ? 1 : 0)) {
                        BitmapFont.fontE.drawText(par1Graphics2D, StringTable.fieldLabelName, this.nameField.originX + MenuScreen.constants28[8], this.nameField.originY + MenuScreen.constants28[36], MenuScreen.constants28[1]);
                    }
                    else {
                        BitmapFont.fontK.drawText(par1Graphics2D, StringTable.fieldLabelName, this.nameField.originX + MenuScreen.constants28[8], this.nameField.originY + MenuScreen.constants28[36], MenuScreen.constants28[1]);
                    }
                }
                if (isNonZero(this.passwordField.text.equals("") ? 1 : 0)) {
                    if (isZero(this.passwordField.caretVisible ? 1 : 0)) {
                        BitmapFont.fontE.drawText(par1Graphics2D, StringTable.fieldLabelPass, this.passwordField.originX + MenuScreen.constants28[8], this.passwordField.originY + MenuScreen.constants28[36], MenuScreen.constants28[1]);
                    }
                    else {
                        BitmapFont.fontK.drawText(par1Graphics2D, StringTable.fieldLabelPass, this.passwordField.originX + MenuScreen.constants28[8], this.passwordField.originY + MenuScreen.constants28[36], MenuScreen.constants28[1]);
                    }
                }
                if (isNonZero(this.registerMode ? 1 : 0)) {
                    if (isNonZero(this.confirmField.text.equals("") ? 1 : 0)) {
                        if (isZero(this.confirmField.caretVisible ? 1 : 0)) {
                            // The confirm label is drawn as two strings on one row: the repeat
                            // label, then the password label offset by constants28[37].
                            BitmapFont.fontE.drawText(par1Graphics2D, StringTable.fieldLabelRepeat, this.confirmField.originX + MenuScreen.constants28[8], this.confirmField.originY + MenuScreen.constants28[36], MenuScreen.constants28[1]);
                            BitmapFont.fontE.drawText(par1Graphics2D, StringTable.fieldLabelPass, this.confirmField.originX + MenuScreen.constants28[37], this.confirmField.originY + MenuScreen.constants28[36], MenuScreen.constants28[1]);
                        }
                        else {
                            BitmapFont.fontK.drawText(par1Graphics2D, StringTable.fieldLabelRepeat, this.confirmField.originX + MenuScreen.constants28[8], this.confirmField.originY + MenuScreen.constants28[36], MenuScreen.constants28[1]);
                            BitmapFont.fontK.drawText(par1Graphics2D, StringTable.fieldLabelPass, this.confirmField.originX + MenuScreen.constants28[37], this.confirmField.originY + MenuScreen.constants28[36], MenuScreen.constants28[1]);
                        }
                    }
                    if (isNonZero(this.extraField.text.equals("") ? 1 : 0)) {
                        if (isZero(this.extraField.caretVisible ? 1 : 0)) {
                            BitmapFont.fontE.drawText(par1Graphics2D, StringDecryptor.decode(""), this.extraField.originX + MenuScreen.constants28[8], this.extraField.originY + MenuScreen.constants28[8], MenuScreen.constants28[1]);
                        }
                        else {
                            BitmapFont.fontK.drawText(par1Graphics2D, StringDecryptor.decode(""), this.extraField.originX + MenuScreen.constants28[8], this.extraField.originY + MenuScreen.constants28[8], MenuScreen.constants28[1]);
                        }
                    }
                }
            }
            else {
                // Narrower screens draw hints to the left of the fields in fontE, whatever the
                // focus. In register mode the hints for the extra rows are drawn even when those
                // fields have text.
                if (isNonZero(this.nameField.text.equals("") ? 1 : 0)) {
                    BitmapFont.fontE.drawText(par1Graphics2D, StringTable.nameHintLeft, this.nameField.originX - MenuScreen.constants28[22], this.nameField.originY + MenuScreen.constants28[36], MenuScreen.constants28[1]);
                }
                if (isNonZero(this.passwordField.text.equals("") ? 1 : 0)) {
                    BitmapFont.fontE.drawText(par1Graphics2D, StringTable.passHint, this.passwordField.originX - MenuScreen.constants28[22], this.passwordField.originY + MenuScreen.constants28[36], MenuScreen.constants28[1]);
                }
                if (isNonZero(this.registerMode ? 1 : 0)) {
                    BitmapFont.fontE.drawText(par1Graphics2D, StringTable.serverHint, this.confirmField.originX - MenuScreen.constants28[22], this.confirmField.originY - MenuScreen.constants28[3], MenuScreen.constants28[1]);
                    BitmapFont.fontE.drawText(par1Graphics2D, StringTable.passHint, this.confirmField.originX - MenuScreen.constants28[22], this.confirmField.originY + MenuScreen.constants28[38], MenuScreen.constants28[1]);
                    BitmapFont.fontE.drawText(par1Graphics2D, StringDecryptor.decode(""), this.extraField.originX - MenuScreen.constants28[22], this.extraField.originY + MenuScreen.constants28[8], MenuScreen.constants28[1]);
                }
            }
        }
        else if (isNotNull(this.tipLines)) {
            int line = MenuScreen.constants28[1];
            while (isLess(line, this.tipLines.length)) {
                // Tip lines are centered at half the screen width, starting where the panel would
                // begin and spaced constants28[39] apart.
                BitmapFont.fontI.drawOutlinedText(par1Graphics2D, this.tipLines[line], GameScreen.W / MenuScreen.constants28[2], this.nameField.originY - MenuScreen.constants28[32] + line * MenuScreen.constants28[39], MenuScreen.constants28[2], BitmapFont.fontK);
                ++line;
            }
        }
        String s = StringDecryptor.decode("");
        // Before login the corner shows a fixed string; after it, the current session's traffic
        // text, right-aligned at constants28[8] from the edge.
        if (isNonZero(MenuScreen.loggedIn ? 1 : 0)) {
            s = Session.currentSession().trafficText;
        }
        BitmapFont.fontK.drawText(par1Graphics2D, s, GameScreen.W - MenuScreen.constants28[8], MenuScreen.constants28[8], MenuScreen.constants28[3]);
        super.paint(par1Graphics2D);
    }

    @Override
	public final void send(final int par1, final Object par2Object) {

        // Each case handles one command id and returns. Only 200422 and unmatched ids break out to
        // the server-range check below.
        switch (par1) {
            case 1002: {
                // Enters register mode with the caret on the name field. The left key becomes a
                // menu-titled widget with id constants28[41], and 10021 later restores the saved
                // left widget.
                this.registerMode = (MenuScreen.constants28[3] != 0);
                this.confirmField.caretVisible = (MenuScreen.constants28[1] != 0);
                this.extraField.caretVisible = (MenuScreen.constants28[1] != 0);
                this.passwordField.caretVisible = (MenuScreen.constants28[1] != 0);
                this.nameField.caretVisible = (MenuScreen.constants28[3] != 0);
                super.rightItem = this.nameField.menu;
                super.leftItem = new UiWidget(StringTable.titleMenu, this, MenuScreen.constants28[41], null);
                return;
            }
            case 1003: {
                try {
                    // A device that cannot open the request raises ConnectionNotFoundException; it
                    // is ignored and the screen stays as it is.
                    GameMidlet.instance.platformRequest(StringDecryptor.decode(""));
                }
                catch (ConnectionNotFoundException ex) {}
                return;
            }
            case 1004: {
                // Builds the menu list: without touch, continue or new game by whether the stored
                // byte is 1. Options is always added. The extra entry appears only while this
                // screen is the active one.
                final SyncVector items = new SyncVector();
                final int saveState = RecordEntry.readByte(StringDecryptor.decode(""));
                if (isZero(GameScreen.touchMode ? 1 : 0)) {
                    if (isEqual(saveState, MenuScreen.constants28[3])) {
                        items.addElement(new UiWidget(StringTable.labelContinue, this, MenuScreen.constants28[42], null));
                    }
                    else {
                        items.addElement(new UiWidget(StringTable.labelNewGame, this, MenuScreen.constants28[43], null));
                    }
                }
                items.addElement(new UiWidget(StringTable.labelOptions, this, MenuScreen.constants28[44], null));
                if (isEqualRef(GameScreen.activeScreen, this)) {
                    items.addElement(new UiWidget(StringTable.labelExtra, this, MenuScreen.constants28[45], null));
                }
                GameScreen.listScreen.setItemList(items);
                return;
            }
            case 1005: {
                GameScreen.openDialog(StringTable.titleConfirm, new UiWidget(StringDecryptor.decode(""), this, MenuScreen.constants28[46], null), new UiWidget(StringDecryptor.decode(""), this, MenuScreen.constants28[47], null));
                return;
            }
            case 1006: {
                // The close button is wired to the GameScreen instance rather than to this screen,
                // so closing is handled there.
                GameScreen.openDialog(StringTable.titleDialog, new UiWidget(StringTable.labelYes, this, MenuScreen.constants28[48], null), new UiWidget(StringTable.labelClose, GameScreen.getInstance(), MenuScreen.constants28[49], null));
                return;
            }
            case 1007: {
                // Flips Options.enabled and stores the new state with the 1/2 encoding that
                // activate2 decodes, writing 1 when turning on and 2 otherwise.
                final int enabled = isZero(Options.enabled ? 1 : 0) ? MenuScreen.constants28[3] : MenuScreen.constants28[1];
                Options.enabled = ((enabled & 0x1) != 0x0);
                if (isNonZero(enabled)) {
                    RecordEntry.writeByte(StringDecryptor.decode(""), MenuScreen.constants28[3]);
                    return;
                }
                RecordEntry.writeByte(StringDecryptor.decode(""), MenuScreen.constants28[2]);
                System.out.println(StringDecryptor.decode(""));
                return;
            }
            case 1009: {
                // Clears every stored record, including the remembered credentials and settings
                // that activate2 reads back.
                RecordEntry.deleteAllRecords();
                return;
            }
            case 2000: {
                // The name and address are handed to the server-select screen only when both
                // fields are non-empty; the effects manager is activated either way.
                if (isZero(this.nameField.text.equals("") ? 1 : 0) && isZero(this.passwordField.text.equals("") ? 1 : 0)) {
                    ServerSelectScreen.pendingName = this.nameField.text;
                    ServerSelectScreen.pendingAddress = this.passwordField.text;
                }
                GameScreen.effectsManager.activate2();
                return;
            }
            case 2001: {
                if (isNonZero(this.rememberPassword ? 1 : 0)) {
                    this.rememberPassword = (MenuScreen.constants28[1] != 0);
                    return;
                }
                this.rememberPassword = (MenuScreen.constants28[3] != 0);
                return;
            }
            case 2002: {
                // Registration checks run in a fixed order, and the first failure shows its
                // message and stops. The order is: name present, every name character accepted by
                // isTextChar, password present, confirm present, name length at least
                // constants28[8], then password equal to confirm. Example: a name with a bad
                // character and an empty password reports the bad character.
                if (isNonZero(this.nameField.text.equals("") ? 1 : 0)) {
                    GameScreen.showMessage(StringTable.msgEmptyName);
                    return;
                }
                final char[] charArray = this.nameField.text.toCharArray();
                int i = MenuScreen.constants28[1];
                while (isLess(i, charArray.length)) {
                    if (isZero(TextInputField.isTextChar(charArray[i]) ? 1 : 0)) {
                        GameScreen.showMessage(StringTable.msgBadChar);
                        return;
                    }
                    ++i;
                }
                if (isNonZero(this.passwordField.text.equals("") ? 1 : 0)) {
                    GameScreen.showMessage(StringTable.msgNoPass);
                    return;
                }
                if (isNonZero(this.confirmField.text.equals("") ? 1 : 0)) {
                    GameScreen.showMessage(StringTable.msgNoConfirm);
                    return;
                }
                if (isLess(this.nameField.text.length(), MenuScreen.constants28[8])) {
                    GameScreen.showMessage(StringTable.msgShort);
                    return;
                }
                if (isZero(this.passwordField.text.equals(this.confirmField.text) ? 1 : 0)) {
                    GameScreen.showMessage(StringTable.msgMismatch);
                    return;
                }
                // A filled extra field leads to a confirmation screen quoting the name between two
                // prefixes, with yes id constants28[50]. An empty extra field opens a dialog with
                // id constants28[51] instead.
                if (isZero(this.extraField.text.equals("") ? 1 : 0)) {
                    GameScreen.confirmScreen.setup(StringTable.prefixes[MenuScreen.constants28[1]] + " " + this.nameField.text + StringTable.prefixes[MenuScreen.constants28[3]], new UiWidget(StringTable.labelYes, this, MenuScreen.constants28[50], null), null, new UiWidget(StringTable.labelClose, GameScreen.instance, MenuScreen.constants28[49], null));
                    GameScreen.currentScreen = GameScreen.confirmScreen;
                    return;
                }
                GameScreen.openDialog(StringDecryptor.decode(""), new UiWidget(StringDecryptor.decode(""), this, MenuScreen.constants28[51], null), new UiWidget(StringTable.labelClose, GameScreen.instance, MenuScreen.constants28[49], null));
                return;
            }
            case 2003: {
                GameMidlet.openUrl(StringDecryptor.decode(""));
                return;
            }
            case 2004: {
                GameScreen.inputScreen.setContent(StringTable.labelRetry, new UiWidget(StringTable.labelCancel, this, MenuScreen.constants28[52], null), MenuScreen.constants28[1]);
                return;
            }
            case 2005: {
                GameScreen.openDialog(StringDecryptor.decode(""), new UiWidget(StringTable.labelCancel, this, MenuScreen.constants28[53], null), new UiWidget(StringTable.labelClose, GameScreen.instance, MenuScreen.constants28[49], null));
                return;
            }
            case 3000: {
                // 3000 turns sound off and 3001 turns it on. Both persist the choice through
                // setSound and then reset the menu state.
                setSound(MenuScreen.constants28[1] != 0);
                GameScreen.resetMenuState();
                return;
            }
            case 3001: {
                setSound(MenuScreen.constants28[3] != 0);
                GameScreen.resetMenuState();
                return;
            }
            case 4000: {
                // 4000 and 4001 behave the same: both send the name field's text as the command
                // string with the password and extra text.
                sendCredentials(this.nameField.text);
                return;
            }
            case 4001: {
                sendCredentials(this.nameField.text);
                return;
            }
            case 10021: {
                // Leaves register mode and focuses the name field. The extra field's caret is not
                // touched here.
                this.registerMode = (MenuScreen.constants28[1] != 0);
                this.confirmField.caretVisible = (MenuScreen.constants28[1] != 0);
                this.passwordField.caretVisible = (MenuScreen.constants28[1] != 0);
                this.nameField.caretVisible = (MenuScreen.constants28[3] != 0);
                super.rightItem = this.nameField.menu;
                super.leftItem = this.leftMenuItem;
                return;
            }
            case 10041: {
                // 10041 stores constants28[1] and 10042 stores 1 under the same key. Both show the
                // saved message for constants28[54].
                RecordEntry.writeByte(StringDecryptor.decode(""), MenuScreen.constants28[1]);
                GameScreen.showTimedMessage(StringTable.msgSaved, MenuScreen.constants28[54]);
                return;
            }
            case 10042: {
                RecordEntry.writeByte(StringDecryptor.decode(""), MenuScreen.constants28[3]);
                GameScreen.showTimedMessage(StringTable.msgSaved, MenuScreen.constants28[54]);
                return;
            }
            case 10051: {
                // 10051 and 10052 store 1 or 2 under the key whose 1/2 encoding activate2 decodes
                // into World.settingEnabled.
                RecordEntry.writeByte(StringDecryptor.decode(""), MenuScreen.constants28[3]);
                World.settingEnabled = (MenuScreen.constants28[3] != 0);
                return;
            }
            case 10052: {
                RecordEntry.writeByte(StringDecryptor.decode(""), MenuScreen.constants28[2]);
                World.settingEnabled = (MenuScreen.constants28[1] != 0);
                return;
            }
            case 10061: {
                GameScreen.resetMenuState();
                // Writes -1, which activate2 treats as unset on the next start, before asking the
                // platform to end the MIDlet.
                RecordEntry.writeByte(StringDecryptor.decode(""), MenuScreen.constants28[6]);
                GameMidlet.instance.notifyDestroyed();
                return;
            }
            case 20041: {
            	// Keeps the typed name for the save and logout commands. An empty name stops with
            	// a message; otherwise a dialog offers save (constants28[55]) or close
            	// (constants28[56]).
            	this.enteredName = GameScreen.inputScreen.titleBox.text.toString();
                GameScreen.resetMenuState();
                if (isNonZero(this.enteredName.equals("") ? 1 : 0)) {
                    GameScreen.showMessage(StringTable.msgEmptyName);
                    return;
                }
                GameScreen.openDialog(StringTable.titleSaveName, new UiWidget(StringTable.labelSave, this, MenuScreen.constants28[55], null), new UiWidget(StringTable.labelClose, this, MenuScreen.constants28[56], null));
                return;
            }
            case 20051: {
                MapData.reload();
                return;
            }
            case 20052: {
                GameMidlet.openUrl(StringDecryptor.decode(""));
                return;
            }
            case 200041: {
                GameScreen.listScreen.flag = (MenuScreen.constants28[1] != 0);
                // 200041 and 200042 differ only in whether the saved label comes from labelTable
                // or stringTable at index constants28[9]. Both pick the first host and port
                // constants28[57], then log in.
                GameMidlet.serverHost = ServerList.hosts[MenuScreen.constants28[1]];
                GameMidlet.port = MenuScreen.constants28[57];
                RecordEntry.saveString(StringDecryptor.decode(""), GameMidlet.labelTable[MenuScreen.constants28[9]]);
                this.tryLogin();
                return;
            }
            case 200042: {
                GameScreen.listScreen.flag = (MenuScreen.constants28[1] != 0);
                GameMidlet.serverHost = ServerList.hosts[MenuScreen.constants28[1]];
                GameMidlet.port = MenuScreen.constants28[57];
                RecordEntry.saveString(StringDecryptor.decode(""), GameMidlet.stringTable[MenuScreen.constants28[9]]);
                this.tryLogin();
                return;
            }
            case 200421: {
            	GameScreen.resetMenuState();
                // Logs out the name kept at command 20041 on the first host, after showing the
                // wait and processing notices.
                final String name = this.enteredName;
                GameMidlet.serverHost = ServerList.hosts[MenuScreen.constants28[1]];
                GameScreen.showInfo(StringTable.msgWait);
                GameScreen.clearScreen();
                GameScreen.showInfo(StringTable.msgProcessing);
                Network.getInstance().logout(name);
                return;
             }
            case 200422: {
                final String name = this.enteredName;
                // Formats the kept name into the template through StringUtil.replaceAll and shows
                // the result. The case then breaks, so the server-range check below still runs.
                GameScreen.showMessage(StringUtil.replaceAll(StringTable.formatTemplate, "", name));
                break;
            }
            default:
                break;
        }
        // server entries follow the fixed commands
        if (isAtLeast(par1, MenuScreen.constants28[58]) && isLess(par1, MenuScreen.constants28[58] + ServerList.ids.length)) {
            final int server = ServerList.ids[par1 - MenuScreen.constants28[58]];
            GameScreen.listScreen.flag = (MenuScreen.constants28[1] != 0);
            GameMidlet.serverHost = ServerList.hosts[server];
            GameMidlet.port = ServerList.ports[server];
            GameMidlet.stateFlag = ServerList.types[server];
            RecordEntry.writeByte(StringDecryptor.decode(""), ServerList.ids[server]);
            this.tryLogin();
        }
    }

    private static boolean isNegative(final int par1) {
        return par1 < 0;
    }

    private static boolean isEqual(final int par1, final int par2) {
        return par1 == par2;
    }

    public static void cinitclone() {
        // initConstants must run first, since everything else in the class reads constants28; the
        // header image may stay null, and paint checks for that.
        initConstants();
        MenuScreen.headerImage = GameScreen.loadImage(StringDecryptor.decode(""));
    }

    private static boolean isPositive(final int par1) {
        return par1 > 0;
    }

    public static void clears() {
    }
}

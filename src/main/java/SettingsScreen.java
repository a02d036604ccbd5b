/*
 * Loads, edits and saves settings shared with SettingsStore and GameLoop, plus five config values
 * held here. The static initializer assigns defaults, then overwrites them from a record store.
 * The constructor builds a Form with one TextField per value, prefilled from the current statics.
 * Save parses every field, serializes all values in a fixed order into a single record and returns
 * to the game canvas; Back returns without touching the statics. The read order in cinitclone must
 * match the write order in commandAction field for field.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStore;

import lib.Display;
import javax.microedition.lcdui.Form;

public final class SettingsScreen
implements CommandListener {
    /**
     * Shared static streams and store, replaced on each load or save.
     */
    private static RecordStore store;
    private static ByteArrayInputStream readStream;
    private static ByteArrayOutputStream byteOut;
    private static DataOutputStream writer;
    private static DataInputStream reader;
    private Form form;
    /**
     * One field per setting, created in the constructor and read back in commandAction in the same
     * order.
     */
    private TextField retryCountInput;
    private TextField counterInput;
    private TextField configAInput;
    private TextField serverAddressInput;
    private TextField frameBudgetInput;
    private TextField screenModeInput;
    private TextField buildIndexInput;
    private TextField volumeInput;
    private TextField configBInput;
    private TextField configCInput;
    private TextField configDInput;
    private TextField configEInput;
    private Command saveCommand;
    private Command backCommand;
    /**
     * Persisted alongside the SettingsStore and GameLoop values and loaded in cinitclone.
     */
    public static int configB;
    public static int configA;
    public static int configC;
    public static int configD;
    public static int configE;
    private static int[] constants;

    /**
     * Shows the form built by the constructor on the MIDlet's display.
     */
    public final void show() {
        Display.getDisplay(GameMidlet.instance).setCurrent(this.form);
    }

    public SettingsScreen() {
        this.form = new Form(StringDecryptor.decode(""));
        // TextField takes label, initial text, maximum size and input constraints, so constants[0]
        // here is both a size and a constraint value.
        this.form.append(this.retryCountInput = new TextField(StringDecryptor.decode(""), new StringBuffer().append(SettingsStore.retryCount).toString(), constants[0], constants[0]));
        "".length();
        this.form.append(this.counterInput = new TextField(StringDecryptor.decode(""), new StringBuffer().append(SettingsStore.counter).toString(), constants[0], constants[0]));
        "".length();
        this.form.append(this.configAInput = new TextField(StringDecryptor.decode(""), new StringBuffer().append(configA).toString(), constants[1], constants[0]));
        "".length();
        // The server address gets its own size and constraint constants; the other fields hold
        // numbers.
        this.form.append(this.serverAddressInput = new TextField(StringDecryptor.decode(""), GameLoop.serverAddress, constants[2], constants[3]));
        "".length();
        this.form.append(this.frameBudgetInput = new TextField(StringDecryptor.decode(""), new StringBuffer().append(GameLoop.frameBudget).toString(), constants[4], constants[0]));
        "".length();
        this.form.append(this.screenModeInput = new TextField(StringDecryptor.decode(""), new StringBuffer().append(GameLoop.screenMode).toString(), constants[4], constants[0]));
        "".length();
        // If an initial value is longer than the maximum size, the MIDP TextField constructor
        // throws IllegalArgumentException, so stored values must fit their fields.
        this.form.append(this.buildIndexInput = new TextField(StringDecryptor.decode(""), new StringBuffer().append(GameLoop.buildIndex).toString(), constants[4], constants[5]));
        "".length();
        this.form.append(this.volumeInput = new TextField(StringDecryptor.decode(""), new StringBuffer().append(GameLoop.volume).toString(), constants[4], constants[5]));
        "".length();
        this.form.append(this.configBInput = new TextField(StringDecryptor.decode(""), new StringBuffer().append(configB).toString(), constants[4], constants[4]));
        "".length();
        this.form.append(this.configCInput = new TextField(StringDecryptor.decode(""), new StringBuffer().append(configC).toString(), constants[4], constants[4]));
        "".length();
        this.form.append(this.configDInput = new TextField(StringDecryptor.decode(""), new StringBuffer().append(configD).toString(), constants[4], constants[4]));
        "".length();
        this.form.append(this.configEInput = new TextField(StringDecryptor.decode(""), new StringBuffer().append(configE).toString(), constants[4], constants[4]));
        "".length();
        ((Displayable)this.form).addCommand(this.saveCommand = new Command(StringDecryptor.decode(""), constants[6], constants[5]));
        ((Displayable)this.form).addCommand(this.backCommand = new Command(StringDecryptor.decode(""), constants[7], constants[5]));
        ((Displayable)this.form).setCommandListener(this);
    }

    @Override
    public final void commandAction(Command c, Displayable d) {
        if (SettingsScreen.isSame(c, this.saveCommand)) {
            try {
                // Each value is assigned as soon as it parses, so a bad entry in, say, the volume
                // field leaves the earlier settings changed in memory while nothing is written.
                SettingsStore.retryCount = Integer.parseInt(this.retryCountInput.getString());
                SettingsStore.counter = Integer.parseInt(this.counterInput.getString());
                configA = Integer.parseInt(this.configAInput.getString());
                // The address is only trimmed, never parsed, so it cannot cause the
                // NumberFormatException.
                GameLoop.serverAddress = this.serverAddressInput.getString().trim();
                GameLoop.frameBudget = Integer.parseInt(this.frameBudgetInput.getString());
                GameLoop.screenMode = Integer.parseInt(this.screenModeInput.getString());
                GameLoop.buildIndex = Integer.parseInt(this.buildIndexInput.getString());
                GameLoop.volume = Integer.parseInt(this.volumeInput.getString());
                configB = Integer.parseInt(this.configBInput.getString());
                configC = Integer.parseInt(this.configCInput.getString());
                configD = Integer.parseInt(this.configDInput.getString());
                configE = Integer.parseInt(this.configEInput.getString());
            } catch (NumberFormatException e) {
                // A parse failure returns to the canvas without saving.
                Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas.getInstance());
                return;
            }
            // Reset so the finally block closes only a store opened during this save.
            store = null;
            try {
                // All values are serialized in memory first and then stored as one record.
                byteOut = new ByteArrayOutputStream();
                writer = new DataOutputStream(byteOut);
                writer.writeInt(SettingsStore.retryCount);
                writer.writeInt(SettingsStore.counter);
                writer.writeInt(configA);
                // writeUTF adds a length prefix; readUTF in cinitclone consumes it in the same
                // position.
                writer.writeUTF(GameLoop.serverAddress);
                writer.writeInt(GameLoop.frameBudget);
                writer.writeInt(GameLoop.screenMode);
                writer.writeInt(GameLoop.buildIndex);
                writer.writeInt(GameLoop.volume);
                writer.writeInt(configB);
                writer.writeInt(configC);
                writer.writeInt(configD);
                writer.writeInt(configE);
                writer.flush();
                writer.close();
                byteOut.flush();
                store = lib.RecordStore.apenRecordStore(StringDecryptor.decode(""), constants[5] != 0);
                byte[] data = byteOut.toByteArray();
                byteOut.close();
                // An empty store gets its first record added; otherwise record constants[5] is
                // overwritten, the same id cinitclone reads, so the settings stay in one record.
                if (SettingsScreen.isZero(store.getNumRecords())) {
                    store.addRecord(data, constants[3], data.length);
                    "".length();
                    if (null != null) {
                        return;
                    }
                } else {
                    store.setRecord(constants[5], data, constants[3], data.length);
                }
                // The confirmation is shown only after the record write succeeded.
                GameScreen.showMessage(StringDecryptor.decode(""));
            }
            catch (Exception exception) {
                // saving failed; the new values stay in memory
                "".length();
            }
            finally {
                // Closing in finally releases the store after a failed write too; errors while
                // closing are ignored.
                if (store != null) {
                    try {
                        store.closeRecordStore();
                    } catch (Exception e) {
                    }
                }
            }
            "".length();
            if (-" ".length() > -" ".length()) {
                return;
            }
            // After a save, whether it succeeded or not, control returns to the game canvas.
            Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas.getInstance());
        }
        if (SettingsScreen.isSame(c, this.backCommand)) {
            // Back leaves all statics as they were; edits in the fields are not applied.
            Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas.getInstance());
        }
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    private static boolean isSame(Object o, Object o2) {
        return o == o2;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    static {
        Static.regClass(32);
        SettingsScreen.cinitclone();
    }

    // integer constants, written as obfuscated expressions
    private static void initConstants() {
        SettingsScreen.constants = new int[11];
        SettingsScreen.constants[0] = "  ".length();
        SettingsScreen.constants[1] = 0x75 ^ 0x18 ^ (0x62 ^ 5);
        SettingsScreen.constants[2] = -(~0x1420 & 0x7772) & (~0x1826 & 0x7f77);
        SettingsScreen.constants[3] = (0x8d ^ 0xc1) & ~(0x6e ^ 0x22);
        SettingsScreen.constants[4] = "   ".length();
        SettingsScreen.constants[5] = " ".length();
        SettingsScreen.constants[6] = 136 + 110 - 244 + 158 ^ 6 + 31 - -20 + 107;
        SettingsScreen.constants[7] = 0x38 ^ 0x3f;
        SettingsScreen.constants[8] = -(~0x825 & 0x58b5) & (~0 & 0x779f);
        SettingsScreen.constants[9] = 0x6c ^ 0x7a;
        SettingsScreen.constants[10] = -" ".length();
    }

    public static void clears() {
    }

    public static void cinitclone() {
        SettingsScreen.initConstants();
        // Defaults are assigned before reading, so any value the record does not supply keeps its
        // default.
        SettingsStore.retryCount = constants[3];
        SettingsStore.counter = constants[3];
        configA = constants[8];
        GameLoop.serverAddress = "";
        GameLoop.frameBudget = constants[5];
        GameLoop.screenMode = constants[9];
        GameLoop.buildIndex = constants[10];
        GameLoop.volume = constants[10];
        configB = constants[0];
        configC = constants[3];
        configD = constants[10];
        configE = constants[10];
        try {
            // Values are read only when the store already holds a record.
            if (SettingsScreen.isNonZero((store = lib.RecordStore.apenRecordStore(StringDecryptor.decode(""), constants[5] != 0)).getNumRecords())) {
                readStream = new ByteArrayInputStream(store.getRecord(constants[5]));
                reader = new DataInputStream(readStream);
                // Fields are read in exactly the order commandAction writes them; a record with
                // fewer fields throws partway through.
                SettingsStore.retryCount = reader.readInt();
                SettingsStore.counter = reader.readInt();
                configA = reader.readInt();
                GameLoop.serverAddress = reader.readUTF();
                GameLoop.frameBudget = reader.readInt();
                GameLoop.screenMode = reader.readInt();
                GameLoop.buildIndex = reader.readInt();
                GameLoop.volume = reader.readInt();
                configB = reader.readInt();
                configC = reader.readInt();
                configD = reader.readInt();
                configE = reader.readInt();
            }
            store.closeRecordStore();
        }
        catch (Exception exception) {
            // keep the defaults and whatever was read before the failure
            "".length();
        }
    }
}

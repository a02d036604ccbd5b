/*
 * Edits and stores a set of static game settings kept in Settings2, CommandProcessor and this
 * class. cinitclone runs from the static initializer: it sets defaults, then overwrites them from
 * one record in a record store if that record exists. The constructor builds a Form whose text
 * fields start from the current static values, and show puts that form on screen. The save command
 * parses the fields back into the statics, writes them as one record in the same field order and
 * returns to the game canvas. The back command only returns to the canvas.
 */
package game6;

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

public final class SettingsForm implements CommandListener
{
    /**
     * Filled by initConstants and used for text field sizes and constraints, command types and
     * priorities, the record offset and id, and default settings. One index serves unrelated
     * roles: constants[3] is both a default value and the byte offset given to addRecord, so
     * changing one entry changes every use of it.
     */
    private static int[] constants;
    private Form settingsForm;
    private TextField widthField;
    private TextField heightField;
    private TextField nameField;
    private TextField levelField;
    private TextField pagesField;
    private TextField hpField;
    private TextField mpField;
    private TextField goldField;
    private TextField expField;
    private TextField scoreField;
    private TextField countField;
    private TextField slotField;
    private Command backCommand;
    private Command saveCommand;
    /**
     * savedSlot and extraA to extraD are public statics read elsewhere; cinitclone loads them and
     * a successful parse in commandAction replaces them.
     */
    public static int savedSlot;
    public static int extraA;
    public static int extraB;
    public static int extraC;
    public static int extraD;
    /**
     * The store and stream handles are static fields shared by cinitclone and commandAction rather
     * than locals, and each use creates them anew.
     */
    private static RecordStore recordStore;
    private static ByteArrayInputStream recordInput;
    private static DataInputStream recordReader;
    private static ByteArrayOutputStream recordBuffer;
    private static DataOutputStream recordWriter;
    
    
    
    // Fills the table of sizes, constraints and defaults used by the form and the record store.
    private static void initConstants() {
        (SettingsForm.constants = new int[11])[0] = "  ".length();
        SettingsForm.constants[1] = 0x75 ^ 0x18 ^ (0x62 ^ 5);
        SettingsForm.constants[2] = -(~0x1420 & 0x7772) & (~0x1826 & 0x7f77);
        SettingsForm.constants[3] = (0x8d ^ 0xc1) & ~(0x6e ^ 0x22);
        SettingsForm.constants[4] = "   ".length();
        SettingsForm.constants[5] = " ".length();
        SettingsForm.constants[6] = 136 + 110 - 244 + 158 ^ 6 + 31 - -20 + 107;
        SettingsForm.constants[7] = 0x38 ^ 0x3f;
        SettingsForm.constants[8] = -(~0x825 & 0x58b5) & (~0 & 0x779f);
        SettingsForm.constants[9] = 0x6c ^ 0x7a;
        SettingsForm.constants[10] = -" ".length();
    }
    
    static {
        Static.regClass(32);
        cinitclone();
    }
    
    /**
     * Builds twelve text fields, each seeded with the current static value. The third and fourth
     * TextField arguments are the maximum size and the input constraints. The name field uses
     * constants[2] and [3], while the numeric fields share [0], [1], [4] and [5], so changing one
     * index changes several fields at once.
     */
    public SettingsForm() {
        super();
        this.settingsForm = new Form(StringDecoder.decode(""));
        this.settingsForm.append(this.widthField = new TextField(StringDecoder.decode(""), String.valueOf(Settings2.mode), SettingsForm.constants[0], SettingsForm.constants[0]));
        this.settingsForm.append(this.heightField = new TextField(StringDecoder.decode(""), String.valueOf(Settings2.counter), SettingsForm.constants[0], SettingsForm.constants[0]));
        // The slot field is placed third on the form, after the two Settings2 fields, matching the
        // record order rather than the order the fields are declared.
        this.settingsForm.append(this.slotField = new TextField(StringDecoder.decode(""), String.valueOf(SettingsForm.savedSlot), SettingsForm.constants[1], SettingsForm.constants[0]));
        this.settingsForm.append(this.nameField = new TextField(StringDecoder.decode(""), CommandProcessor.buildTag, SettingsForm.constants[2], SettingsForm.constants[3]));
        this.settingsForm.append(this.levelField = new TextField(StringDecoder.decode(""), String.valueOf(CommandProcessor.level), SettingsForm.constants[4], SettingsForm.constants[0]));
        this.settingsForm.append(this.pagesField = new TextField(StringDecoder.decode(""), String.valueOf(CommandProcessor.modeIndex), SettingsForm.constants[4], SettingsForm.constants[0]));
        this.settingsForm.append(this.hpField = new TextField(StringDecoder.decode(""), String.valueOf(CommandProcessor.maxCount), SettingsForm.constants[4], SettingsForm.constants[5]));
        this.settingsForm.append(this.mpField = new TextField(StringDecoder.decode(""), String.valueOf(CommandProcessor.offset), SettingsForm.constants[4], SettingsForm.constants[5]));
        this.settingsForm.append(this.goldField = new TextField(StringDecoder.decode(""), String.valueOf(SettingsForm.extraA), SettingsForm.constants[4], SettingsForm.constants[4]));
        this.settingsForm.append(this.expField = new TextField(StringDecoder.decode(""), String.valueOf(SettingsForm.extraB), SettingsForm.constants[4], SettingsForm.constants[4]));
        this.settingsForm.append(this.scoreField = new TextField(StringDecoder.decode(""), String.valueOf(SettingsForm.extraC), SettingsForm.constants[4], SettingsForm.constants[4]));
        this.settingsForm.append(this.countField = new TextField(StringDecoder.decode(""), String.valueOf(SettingsForm.extraD), SettingsForm.constants[4], SettingsForm.constants[4]));
        ((Displayable)this.settingsForm).addCommand(this.saveCommand = new Command(StringDecoder.decode(""), SettingsForm.constants[6], SettingsForm.constants[5]));
        ((Displayable)this.settingsForm).addCommand(this.backCommand = new Command(StringDecoder.decode(""), SettingsForm.constants[7], SettingsForm.constants[5]));
        ((Displayable)this.settingsForm).setCommandListener((CommandListener)this);
    }
    
    /**
     * The save and back tests are two separate ifs, not an if and an else. A command can match at
     * most one of the two fields, so at most one branch acts.
     */
    public void commandAction(final Command command, final Displayable displayable) {
        if (isSame(command, this.saveCommand)) {
            // Each field is parsed straight into its static. A NumberFormatException part way
            // through leaves the earlier statics already changed, writes no record and returns to
            // the canvas.
            try {
                Settings2.mode = Integer.parseInt(this.widthField.getString());
                Settings2.counter = Integer.parseInt(this.heightField.getString());
                SettingsForm.savedSlot = Integer.parseInt(this.slotField.getString());
                // The name is trimmed and kept as text, so this field cannot raise the exception.
                CommandProcessor.buildTag = this.nameField.getString().trim();
                CommandProcessor.level = Integer.parseInt(this.levelField.getString());
                CommandProcessor.modeIndex = Integer.parseInt(this.pagesField.getString());
                CommandProcessor.maxCount = Integer.parseInt(this.hpField.getString());
                CommandProcessor.offset = Integer.parseInt(this.mpField.getString());
                SettingsForm.extraA = Integer.parseInt(this.goldField.getString());
                SettingsForm.extraB = Integer.parseInt(this.expField.getString());
                SettingsForm.extraC = Integer.parseInt(this.scoreField.getString());
                SettingsForm.extraD = Integer.parseInt(this.countField.getString());
            }
            catch (NumberFormatException e) {
                Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas.getInstance());
                return;
            }
            // Reset so that the finally block only closes a store opened during this save.
            SettingsForm.recordStore = null;
            try {
                // Record layout: the same order that cinitclone reads back.
                SettingsForm.recordBuffer = new ByteArrayOutputStream();
                (SettingsForm.recordWriter = new DataOutputStream(SettingsForm.recordBuffer)).writeInt(Settings2.mode);
                SettingsForm.recordWriter.writeInt(Settings2.counter);
                SettingsForm.recordWriter.writeInt(SettingsForm.savedSlot);
                SettingsForm.recordWriter.writeUTF(CommandProcessor.buildTag);
                SettingsForm.recordWriter.writeInt(CommandProcessor.level);
                SettingsForm.recordWriter.writeInt(CommandProcessor.modeIndex);
                SettingsForm.recordWriter.writeInt(CommandProcessor.maxCount);
                SettingsForm.recordWriter.writeInt(CommandProcessor.offset);
                SettingsForm.recordWriter.writeInt(SettingsForm.extraA);
                SettingsForm.recordWriter.writeInt(SettingsForm.extraB);
                SettingsForm.recordWriter.writeInt(SettingsForm.extraC);
                SettingsForm.recordWriter.writeInt(SettingsForm.extraD);
                SettingsForm.recordWriter.flush();
                SettingsForm.recordWriter.close();
                SettingsForm.recordBuffer.flush();
                // The store is opened only after every field has been written to the buffer, so a
                // failure while writing never opens it.
                SettingsForm.recordStore = lib.RecordStore.jpenRecordStore(StringDecoder.decode(""), SettingsForm.constants[5] != 0);
                final byte[] data = SettingsForm.recordBuffer.toByteArray();
                SettingsForm.recordBuffer.close();
                // An empty store gets a new record. Otherwise the record with id constants[5], the
                // one cinitclone reads, is overwritten, so this code never adds a second settings
                // record.
                if (isZero(SettingsForm.recordStore.getNumRecords())) {
                    SettingsForm.recordStore.addRecord(data, SettingsForm.constants[3], data.length);
                }
                else {
                    SettingsForm.recordStore.setRecord(SettingsForm.constants[5], data, SettingsForm.constants[3], data.length);
                }
                // The confirmation appears only when the write succeeded. Any exception skips it
                // without notice, and control still reaches the return to the canvas below.
                GameView.showMessage(StringDecoder.decode(""));
            }
            catch (Exception e) {}
            finally {
                // Closing is tried whether or not the write failed, and a failure to close is
                // ignored.
                if (SettingsForm.recordStore != null) {
                    try {
                        SettingsForm.recordStore.closeRecordStore();
                    }
                    catch (Exception e) {}
                }
            }
            Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas.getInstance());
        }
        if (isSame((Object)command, (Object)this.backCommand)) {
            Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas.getInstance());
        }
    }
    
    /**
     * Only changes the current display. The fields keep whatever they held when this form was
     * built, so statics changed later appear only in a newly built SettingsForm.
     */
    public void show() {
        Display.getDisplay(GameMidlet.instance).setCurrent(this.settingsForm);
    }
    
    /**
     * Compares references. This matches because commandAction receives the same Command objects
     * that the constructor added to the form.
     */
    private static boolean isSame(final Object first, final Object second) {
        return first == second;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    /**
     * Must run before any constructor, because the fields are seeded from these statics; the
     * static initializer ensures that. Defaults come first, so a missing or empty store leaves
     * them in place, and a read that fails part way keeps the values already read and the defaults
     * for the rest.
     */
    public static void cinitclone() {
        initConstants();
        Settings2.mode = SettingsForm.constants[3];
        Settings2.counter = SettingsForm.constants[3];
        SettingsForm.savedSlot = SettingsForm.constants[8];
        CommandProcessor.buildTag = "";
        CommandProcessor.level = SettingsForm.constants[5];
        CommandProcessor.modeIndex = SettingsForm.constants[9];
        CommandProcessor.maxCount = SettingsForm.constants[10];
        CommandProcessor.offset = SettingsForm.constants[10];
        SettingsForm.extraA = SettingsForm.constants[0];
        SettingsForm.extraB = SettingsForm.constants[3];
        SettingsForm.extraC = SettingsForm.constants[10];
        SettingsForm.extraD = SettingsForm.constants[10];
        try {
            SettingsForm.recordStore = lib.RecordStore.jpenRecordStore(StringDecoder.decode(""), SettingsForm.constants[5] != 0);
            // Only record constants[5] is read. Fields must be read in exactly the order
            // commandAction writes them, or every later value is misaligned.
            if (isNonZero(SettingsForm.recordStore.getNumRecords())) {
                SettingsForm.recordInput = new ByteArrayInputStream(SettingsForm.recordStore.getRecord(SettingsForm.constants[5]));
                Settings2.mode = (SettingsForm.recordReader = new DataInputStream(SettingsForm.recordInput)).readInt();
                Settings2.counter = SettingsForm.recordReader.readInt();
                SettingsForm.savedSlot = SettingsForm.recordReader.readInt();
                CommandProcessor.buildTag = SettingsForm.recordReader.readUTF();
                CommandProcessor.level = SettingsForm.recordReader.readInt();
                CommandProcessor.modeIndex = SettingsForm.recordReader.readInt();
                CommandProcessor.maxCount = SettingsForm.recordReader.readInt();
                CommandProcessor.offset = SettingsForm.recordReader.readInt();
                SettingsForm.extraA = SettingsForm.recordReader.readInt();
                SettingsForm.extraB = SettingsForm.recordReader.readInt();
                SettingsForm.extraC = SettingsForm.recordReader.readInt();
                SettingsForm.extraD = SettingsForm.recordReader.readInt();
            }
            SettingsForm.recordStore.closeRecordStore();
        }
        catch (Exception e) {}
    }
    
    public static void clears() {
    }
}

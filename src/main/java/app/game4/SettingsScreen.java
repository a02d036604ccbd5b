/*
 * Shows a form for editing the daily time, mode, message, task map and zone, two counters, idle
 * map and zone, and step count and delay, all held in static fields here and in SettingsManager
 * and CommandDispatcher. cinitclone sets the defaults and then loads the single stored record over
 * them. OK in commandAction parses the fields back into those statics, writes them all as one
 * record in the same order, and returns to GameCanvas; Back returns without saving. The write
 * order in commandAction and the read order in cinitclone must stay the same, or the stored values
 * go into the wrong fields.
 */
package app.game4;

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

/**
 * Every value edited here is static, so each new form starts from the values currently in memory.
 */
public final class SettingsScreen implements CommandListener {
    private Form form;
    private TextField fieldDailyHour;
    private TextField fieldDailyMinute;
    private TextField fieldIdleMap;
    private TextField fieldIdleZone;
    private TextField fieldStepCount;
    private TextField fieldStepDelay;
    private TextField fieldNextId;
    private TextField fieldName;
    private TextField fieldMode;
    private TextField fieldTaskMap;
    private TextField fieldCellHeight;
    private TextField fieldTaskZone;
    private Command okCommand;
    private Command backCommand;
    public static int idleMap;
    public static int idleZone;
    public static int stepCount;
    public static int stepDelay;
    public static int mode;
    /**
     * Shared by commandAction and cinitclone, so the two must not run at the same time.
     */
    private static RecordStore recordStore;
    private static ByteArrayOutputStream recordBuffer;
    private static DataOutputStream recordWriter;
    private static ByteArrayInputStream recordInput;
    private static DataInputStream recordReader;
    /**
     * Filled by initConstants; used as TextField sizes and constraints, Command types and
     * priorities, record id and offset, and default values.
     */
    private static int[] constants;

    static {
        Static.regClass(32);
        cinitclone();
    }

    private static void initConstants() {
        // Readable entries: 0 is 2, 4 is 3, 5 is 1 (also the record id used for setRecord and
        // getRecord), and 10 is -1.
        constants = new int[11];
        constants[0] = "  ".length();
        constants[1] = (0xae ^ 0x91) & ~(0x5d ^ 0x68);
        constants[2] = -(~0x1420 & 0x7772) & (~0x1826 & 0x7f77);
        constants[3] = (0x8d ^ 0xc1) & ~(0x6e ^ 0x22);
        constants[4] = "   ".length();
        constants[5] = " ".length();
        constants[6] = 136 + 110 - 244 + 158 ^ 6 + 31 - -20 + 107;
        constants[7] = 0x38 ^ 0x3f;
        constants[8] = -(~0x825 & 0x58b5) & (~0 & 0x779f);
        constants[9] = 0x6c ^ 0x7a;
        constants[10] = -" ".length();
    }

    public final void show() {
        Display.getDisplay(GameMidlet.instance).setCurrent(this.form);
    }

    public SettingsScreen() {
        this.form = new Form(StringDecoder.decode(""));
        // Maximum length 2 with constraint 2, which is TextField.NUMERIC, so the hour and minute
        // fields take at most two digits.
        this.form.append(this.fieldDailyHour = new TextField(StringDecoder.decode(""), new StringBuffer().append(SettingsManager.dailyHour).toString(), constants[0], constants[0]));
        "".length();
        this.form.append(this.fieldDailyMinute = new TextField(StringDecoder.decode(""), new StringBuffer().append(SettingsManager.dailyMinute).toString(), constants[0], constants[0]));
        "".length();
        this.form.append(this.fieldMode = new TextField(StringDecoder.decode(""), new StringBuffer().append(mode).toString(), constants[1], constants[0]));
        "".length();
        // The message field starts from CommandDispatcher.message, which must not be null because
        // it is shown here and later written with writeUTF.
        this.form.append(this.fieldName = new TextField(StringDecoder.decode(""), CommandDispatcher.message, constants[2], constants[3]));
        "".length();
        // Task map and zone use maximum length 3 with TextField.NUMERIC.
        this.form.append(this.fieldTaskMap = new TextField(StringDecoder.decode(""), new StringBuffer().append(CommandDispatcher.taskMap).toString(), constants[4], constants[0]));
        "".length();
        this.form.append(this.fieldTaskZone = new TextField(StringDecoder.decode(""), new StringBuffer().append(CommandDispatcher.taskZone).toString(), constants[4], constants[0]));
        "".length();
        this.form.append(this.fieldNextId = new TextField(StringDecoder.decode(""), new StringBuffer().append(CommandDispatcher.nextId).toString(), constants[4], constants[5]));
        "".length();
        this.form.append(this.fieldCellHeight = new TextField(StringDecoder.decode(""), new StringBuffer().append(CommandDispatcher.counter2).toString(), constants[4], constants[5]));
        "".length();
        this.form.append(this.fieldIdleMap = new TextField(StringDecoder.decode(""), new StringBuffer().append(idleMap).toString(), constants[4], constants[4]));
        "".length();
        this.form.append(this.fieldIdleZone = new TextField(StringDecoder.decode(""), new StringBuffer().append(idleZone).toString(), constants[4], constants[4]));
        "".length();
        this.form.append(this.fieldStepCount = new TextField(StringDecoder.decode(""), new StringBuffer().append(stepCount).toString(), constants[4], constants[4]));
        "".length();
        this.form.append(this.fieldStepDelay = new TextField(StringDecoder.decode(""), new StringBuffer().append(stepDelay).toString(), constants[4], constants[4]));
        "".length();
        ((Displayable)this.form).addCommand(this.okCommand = new Command(StringDecoder.decode(""), constants[6], constants[5]));
        ((Displayable)this.form).addCommand(this.backCommand = new Command(StringDecoder.decode(""), constants[7], constants[5]));
        ((Displayable)this.form).setCommandListener(this);
    }

    /**
     * Handles OK and Back. OK parses every field, saves the record and opens the menu, and every
     * outcome of OK ends with GameCanvas on screen.
     */
    public final void commandAction(Command command, Displayable displayable) {
        if (isSame(command, this.okCommand)) {
            try {
                // The fields are parsed and assigned one at a time. If one fails, for example an
                // empty field, the ones before it already hold their new values in memory, but
                // nothing is saved.
                SettingsManager.dailyHour = Integer.parseInt(this.fieldDailyHour.getString());
                SettingsManager.dailyMinute = Integer.parseInt(this.fieldDailyMinute.getString());
                mode = Integer.parseInt(this.fieldMode.getString());
                // The message is trimmed before it is stored and saved.
                CommandDispatcher.message = this.fieldName.getString().trim();
                CommandDispatcher.taskMap = Integer.parseInt(this.fieldTaskMap.getString());
                CommandDispatcher.taskZone = Integer.parseInt(this.fieldTaskZone.getString());
                CommandDispatcher.nextId = Integer.parseInt(this.fieldNextId.getString());
                CommandDispatcher.counter2 = Integer.parseInt(this.fieldCellHeight.getString());
                idleMap = Integer.parseInt(this.fieldIdleMap.getString());
                idleZone = Integer.parseInt(this.fieldIdleZone.getString());
                stepCount = Integer.parseInt(this.fieldStepCount.getString());
                stepDelay = Integer.parseInt(this.fieldStepDelay.getString());
            } catch (NumberFormatException e) {
                Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas.getInstance());
                return;
            }
            // Cleared so the finally block only closes a store that this call opened.
            recordStore = null;
            try {
                // Serialize all settings into a single record, in the same order cinitclone reads them
                recordBuffer = new ByteArrayOutputStream();
                recordWriter = new DataOutputStream(recordBuffer);
                recordWriter.writeInt(SettingsManager.dailyHour);
                recordWriter.writeInt(SettingsManager.dailyMinute);
                recordWriter.writeInt(mode);
                recordWriter.writeUTF(CommandDispatcher.message);
                recordWriter.writeInt(CommandDispatcher.taskMap);
                recordWriter.writeInt(CommandDispatcher.taskZone);
                recordWriter.writeInt(CommandDispatcher.nextId);
                recordWriter.writeInt(CommandDispatcher.counter2);
                recordWriter.writeInt(idleMap);
                recordWriter.writeInt(idleZone);
                recordWriter.writeInt(stepCount);
                recordWriter.writeInt(stepDelay);
                recordWriter.flush();
                recordWriter.close();
                recordBuffer.flush();
                // The second argument is true, so the store is created if it does not exist yet.
                recordStore = lib.RecordStore.fpenRecordStore(StringDecoder.decode(""), constants[5] != 0);
                byte[] data = recordBuffer.toByteArray();
                recordBuffer.close();
                // An empty store gets its first record through addRecord; otherwise record 1 is
                // overwritten, which is the one cinitclone reads.
                if (isZero(recordStore.getNumRecords())) {
                    recordStore.addRecord(data, constants[3], data.length);
                    "".length();
                    if (-(0xed ^ 0x87 ^ (0x85 ^ 0x97)) > 0) {
                        return;
                    }
                } else {
                    recordStore.setRecord(constants[5], data, constants[3], data.length);
                }
                // Reached only if the whole save succeeded. On any exception the save is dropped
                // silently and the menu is not opened.
                GameScreen.openMenu(StringDecoder.decode(""));
            } catch (Exception e) {
                "".length();
            } finally {
                if (recordStore != null) {
                    try {
                        recordStore.closeRecordStore();
                    } catch (Exception e) {
                    }
                }
            }
            // Runs whether or not saving worked, so OK always leaves the form.
            Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas.getInstance());
        }
        // Checked separately from OK; Back changes no values.
        if (isSame(command, this.backCommand)) {
            Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas.getInstance());
        }
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isSame(Object first, Object second) {
        return first == second;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    /**
     * Runs from the static initializer. It sets the defaults, then overwrites them from record 1
     * if the store has any records. If the record ends early, an EOFException stops reading:
     * fields read so far keep the stored values and the rest keep their defaults.
     */
    public static void cinitclone() {
        initConstants();
        // Defaults, replaced by the stored record if one exists
        SettingsManager.dailyHour = constants[3];
        SettingsManager.dailyMinute = constants[3];
        mode = constants[8];
        CommandDispatcher.message = "";
        CommandDispatcher.taskMap = constants[5];
        CommandDispatcher.taskZone = constants[9];
        // The next id, the second counter, step count and step delay all default to -1; the idle
        // map defaults to 2 and the task map to 1.
        CommandDispatcher.nextId = constants[10];
        CommandDispatcher.counter2 = constants[10];
        idleMap = constants[0];
        idleZone = constants[3];
        stepCount = constants[10];
        stepDelay = constants[10];
        try {
            // Opening with create set to true means a first run makes an empty store, so only the
            // defaults apply.
            recordStore = lib.RecordStore.fpenRecordStore(StringDecoder.decode(""), constants[5] != 0);
            if (isNonZero(recordStore.getNumRecords())) {
                recordInput = new ByteArrayInputStream(recordStore.getRecord(constants[5]));
                recordReader = new DataInputStream(recordInput);
                SettingsManager.dailyHour = recordReader.readInt();
                SettingsManager.dailyMinute = recordReader.readInt();
                mode = recordReader.readInt();
                CommandDispatcher.message = recordReader.readUTF();
                CommandDispatcher.taskMap = recordReader.readInt();
                CommandDispatcher.taskZone = recordReader.readInt();
                CommandDispatcher.nextId = recordReader.readInt();
                CommandDispatcher.counter2 = recordReader.readInt();
                idleMap = recordReader.readInt();
                idleZone = recordReader.readInt();
                stepCount = recordReader.readInt();
                stepDelay = recordReader.readInt();
            }
            recordStore.closeRecordStore();
        } catch (Exception e) {
            "".length();
        }
    }

    public static void clears() {}
}

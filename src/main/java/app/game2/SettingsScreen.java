/*
 * Edits and persists twelve game settings: seven are static fields of CommandHandler and
 * CommandController, and five are static fields here. Loading the class runs cinitclone, which
 * sets defaults and then overwrites them from record 1 of a record store. The constructor then
 * builds a Form whose text fields show the current values. Save parses every field back into the
 * statics, serializes them in a fixed order and writes them to the store, while Back only returns
 * to the game canvas. The write order in commandAction and the read order in cinitclone must match
 * exactly.
 */
package app.game2;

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

public final class SettingsScreen implements CommandListener {
    private Form form;
    private Command saveCommand;
    private Command backCommand;
    private TextField stageInput;
    private TextField levelInput;
    private TextField speedInput;
    private TextField nameInput;
    private TextField healthInput;
    private TextField damageInput;
    private TextField rangeInput;
    private TextField goldInput;
    private TextField scoreInput;
    private TextField timeInput;
    private TextField countInput;
    private TextField limitInput;

    /**
     * These five settings live only here; the other seven go through the same form and record but
     * are held by CommandHandler and CommandController.
     */
    public static int speedValue;
    public static int scoreValue;
    public static int timeValue;
    public static int countValue;
    public static int limitValue;

    private static RecordStore store;
    private static DataOutputStream dataOut;
    private static DataInputStream dataIn;
    private static ByteArrayOutputStream outBuffer;
    private static ByteArrayInputStream inputBuffer;

    /**
     * Filled by initConstants and read as TextField sizes and constraints, Command types and
     * priorities, and the defaults set in cinitclone.
     */
    private static int[] constants;

    private static void initConstants() {
        constants = new int[11];
        constants[0] = "  ".length();                                                   // 2
        constants[1] = 0x75 ^ 0x18 ^ (0x62 ^ 0x05);                                     // 10
        constants[2] = -(~0x1420 & 0x7772) & (0x7f77 & ~0x1826);                        // 1024
        constants[3] = (0x8d ^ 0xc1) & ~(0x6e ^ 0x22);                                  // 0
        constants[4] = "   ".length();                                                  // 3
        constants[5] = " ".length();                                                      // 1
        constants[6] = 136 + 110 - 244 + 158 ^ 0x06 + 31 - -20 + 107;                   // 4
        constants[7] = (0x38 ^ 0x3f);                                                    // 7
        constants[8] = -(~0x825 & 0x58b5) & (~0 & 0x779f);                               // 10000
        constants[9] = (0x6c ^ 0x7a);                                                    // 22
        constants[10] = -" ".length();                                                   // -1
    }

    static {
        Static.regClass(32);
        cinitclone();
    }

    public final void show() {
        Display.getDisplay(GameMidlet.instance).setCurrent(form);
    }

    /**
     * Initial texts come from the statics at construction time, so values loaded by cinitclone
     * appear in the fields; changes made elsewhere afterward are not reflected.
     */
    public SettingsScreen() {
        form = new Form(StringDecoder.decode(""));

        // Each TextField takes a label, initial text, maximum size and input constraints; MIDP
        // rejects initial text longer than the maximum or not matching the constraints with
        // IllegalArgumentException, so stored values must stay within these limits.
        stageInput = new TextField(StringDecoder.decode(""),
                new StringBuffer().append(CommandHandler.counter).toString(),
                constants[0], constants[0]);
        form.append(stageInput);

        levelInput = new TextField(StringDecoder.decode(""),
                new StringBuffer().append(CommandHandler.cap).toString(),
                constants[0], constants[0]);
        form.append(levelInput);

        speedInput = new TextField(StringDecoder.decode(""),
                new StringBuffer().append(speedValue).toString(),
                constants[1], constants[0]);
        form.append(speedInput);

        // The name field is the only free-text value; its size and constraints come from slots 2
        // and 3.
        nameInput = new TextField(StringDecoder.decode(""),
                CommandController.playerName,
                constants[2], constants[3]);
        form.append(nameInput);

        // This field edits CommandController.lastId and the next one edits mapRows; both use slot
        // 4 for size and slot 0 for constraints.
        healthInput = new TextField(StringDecoder.decode(""),
                new StringBuffer().append(CommandController.lastId).toString(),
                constants[4], constants[0]);
        form.append(healthInput);

        damageInput = new TextField(StringDecoder.decode(""),
                new StringBuffer().append(CommandController.mapRows).toString(),
                constants[4], constants[0]);
        form.append(damageInput);

        // maxPlayers and level take their constraints from slot 5, and the four fields after them
        // use slot 4 for both size and constraints.
        rangeInput = new TextField(StringDecoder.decode(""),
                new StringBuffer().append(CommandController.maxPlayers).toString(),
                constants[4], constants[5]);
        form.append(rangeInput);

        goldInput = new TextField(StringDecoder.decode(""),
                new StringBuffer().append(CommandController.level).toString(),
                constants[4], constants[5]);
        form.append(goldInput);

        scoreInput = new TextField(StringDecoder.decode(""),
                new StringBuffer().append(scoreValue).toString(),
                constants[4], constants[4]);
        form.append(scoreInput);

        timeInput = new TextField(StringDecoder.decode(""),
                new StringBuffer().append(timeValue).toString(),
                constants[4], constants[4]);
        form.append(timeInput);

        countInput = new TextField(StringDecoder.decode(""),
                new StringBuffer().append(countValue).toString(),
                constants[4], constants[4]);
        form.append(countInput);

        limitInput = new TextField(StringDecoder.decode(""),
                new StringBuffer().append(limitValue).toString(),
                constants[4], constants[4]);
        form.append(limitInput);

        // A Command takes a label, command type and priority; Save and Back differ only in the
        // type slot, and commandAction tells them apart by reference.
        saveCommand = new Command(StringDecoder.decode(""),
                constants[6], constants[5]);
        form.addCommand(saveCommand);

        backCommand = new Command(StringDecoder.decode(""),
                constants[7], constants[5]);
        form.addCommand(backCommand);

        form.setCommandListener(this);
    }

    /**
     * Any command other than the two fails both reference checks and changes nothing.
     */
    public final void commandAction(Command command, Displayable displayable) {
        if (isSame(command, saveCommand)) {
            // Read inputs into static fields
            try {
                // Fields are parsed in form order and assigned one by one, so a bad entry part-way
                // leaves the earlier statics updated in memory but unsaved: with stage and level
                // valid and speed holding "a", counter and cap change while the rest keep their
                // old values.
                CommandHandler.counter = Integer.parseInt(stageInput.getString());
                CommandHandler.cap      = Integer.parseInt(levelInput.getString());
                speedValue           = Integer.parseInt(speedInput.getString());
                // The name is only trimmed, never parsed, so it cannot fail here and an empty name
                // is accepted.
                CommandController.playerName       = nameInput.getString().trim();
                CommandController.lastId       = Integer.parseInt(healthInput.getString());
                CommandController.mapRows     = Integer.parseInt(damageInput.getString());
                CommandController.maxPlayers    = Integer.parseInt(rangeInput.getString());
                CommandController.level      = Integer.parseInt(goldInput.getString());
                scoreValue            = Integer.parseInt(scoreInput.getString());
                timeValue             = Integer.parseInt(timeInput.getString());
                countValue            = Integer.parseInt(countInput.getString());
                limitValue            = Integer.parseInt(limitInput.getString());
            } catch (NumberFormatException e) {
                // A parse failure skips both the save and its confirmation text.
                Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas2.getInstance());
                return;
            }

            // Save to record store
            store = null;
            try {
                outBuffer = new ByteArrayOutputStream();
                dataOut = new DataOutputStream(outBuffer);

                // Serialize in order
                dataOut.writeInt(CommandHandler.counter);
                // This sequence, eleven ints with the UTF name in fourth place, is the record
                // format cinitclone reads back; changing one side without the other shifts every
                // later value.
                dataOut.writeInt(CommandHandler.cap);
                dataOut.writeInt(speedValue);
                dataOut.writeUTF(CommandController.playerName);
                dataOut.writeInt(CommandController.lastId);
                dataOut.writeInt(CommandController.mapRows);
                dataOut.writeInt(CommandController.maxPlayers);
                dataOut.writeInt(CommandController.level);
                dataOut.writeInt(scoreValue);
                dataOut.writeInt(timeValue);
                dataOut.writeInt(countValue);
                dataOut.writeInt(limitValue);

                // Flushing and closing the DataOutputStream moves every written byte into
                // outBuffer before toByteArray copies it.
                dataOut.flush();
                dataOut.close();
                outBuffer.flush();

                // If opening or writing throws, the empty catch skips the confirmation text, but
                // the finally block and the switch to the game canvas still run.
                store = lib.RecordStore.cpenRecordStore(StringDecoder.decode(""), true);
                byte[] data = outBuffer.toByteArray();
                outBuffer.close();

                // An empty store gets the data as a new record; otherwise record 1, the one
                // cinitclone reads, is overwritten.
                if (isZero(store.getNumRecords())) {
                    store.addRecord(data, 0x00, data.length);
                } else {
                    store.setRecord(1, data, 0x00, data.length);
                }

                // Show message
                GameScreen.showText(StringDecoder.decode(""));
            } catch (Exception e) {
            } finally {
                // store was set to null before the try, so this closes only a store opened by this
                // save, not the reference left by cinitclone; close errors are ignored.
                if (store != null) {
                    try {
                        store.closeRecordStore();
                    } catch (Exception e) {
                    }
                }
            }

            // Show game screen
            Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas2.getInstance());
        }

        // Checked separately rather than with else; a command matched as Save cannot match Back,
        // so the canvas is set only once.
        if (isSame(command, backCommand)) {
            Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas2.getInstance());
        }
    }
    private static boolean isZero(int i) {
	    return i == 0;
	}

	private static boolean isSame(Object a, Object b) {
	    return a == b;
	}

	private static boolean isNonZero(int i) {
	    return i != 0;
	}

    /**
     * Runs once from the static initializer, before any SettingsScreen is built, so the form
     * starts from either these defaults or the stored record.
     */
    public static void cinitclone() {
    	 initConstants();
    	    // Defaults
    	    CommandHandler.counter = constants[3];
    	    CommandHandler.cap = constants[3];
    	    speedValue = constants[8];
    	    CommandController.playerName = "";
    	    CommandController.lastId = constants[5];
    	    CommandController.mapRows = constants[9];
    	    CommandController.maxPlayers = constants[10];
    	    CommandController.level = constants[10];
    	    scoreValue = constants[0];
    	    timeValue = constants[3];
    	    countValue = constants[10];
    	    limitValue = constants[10];

    	    // Try loading from record store
    	    try {
    	        store = lib.RecordStore.cpenRecordStore(StringDecoder.decode(""), true);

    	        // A store without records keeps the defaults; reading uses record 1, which the
    	        // save path writes.
    	        if (isNonZero(store.getNumRecords())) {
    	            inputBuffer = new ByteArrayInputStream(store.getRecord(1));
    	            dataIn = new DataInputStream(inputBuffer);

    	            // Reads mirror the write order in commandAction; if the record is shorter than
    	            // expected, readInt throws, values read before that point stay, and the rest
    	            // keep their defaults.
    	            CommandHandler.counter = dataIn.readInt();
    	            CommandHandler.cap = dataIn.readInt();
    	            speedValue = dataIn.readInt();
    	            CommandController.playerName = dataIn.readUTF();
    	            CommandController.lastId = dataIn.readInt();
    	            CommandController.mapRows = dataIn.readInt();
    	            CommandController.maxPlayers = dataIn.readInt();
    	            CommandController.level = dataIn.readInt();
    	            scoreValue = dataIn.readInt();
    	            timeValue = dataIn.readInt();
    	            countValue = dataIn.readInt();
    	            limitValue = dataIn.readInt();
    	        }

    	        store.closeRecordStore();
    	    } catch (Exception e) {
    	    }
    }

    public static void clears() {
    }
}

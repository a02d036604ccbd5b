/*
 * Edits and persists a numeric limit and a text label held in static fields. The static block sets
 * the limit to 62000, then replaces both values from record 1 of a record store when one exists.
 * show adds two text fields, prefilled from the statics when the form was constructed. The save
 * command parses and copies the fields back, writes a long followed by a UTF string to record 1
 * and returns to the game canvas. Any other command returns without changes.
 */
package app.game3;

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

public final class ValueForm implements CommandListener {
    private Form form;
    private TextField limitField;
    private TextField inputField;
    private Command saveCommand;
    private Command cancelCommand;
    private static int[] constants;
    /**
     * Holds 62000 until a stored record or a successful save replaces it.
     */
    public static long limit;
    /**
     * Stays null when the store holds no record.
     */
    public static String label;
    private static RecordStore store;
    private static ByteArrayInputStream inBuffer;
    private static DataInputStream dataIn;
    private static ByteArrayOutputStream buffer;
    private static DataOutputStream out;

    static {
        Static.regClass(5);
        cinitclone();
    }

    public ValueForm() {
        form = new Form(StringCipher.decrypt(""));
        // The limit field allows 500 characters with constraint 2. Its text is taken from limit at
        // construction, so a later change to limit does not show in an existing form.
        limitField = new TextField(StringCipher.decrypt(""),
            new StringBuffer().append(limit).toString(), constants[0], constants[1]);

        // The label field allows 10000 characters with constraint 1.
        inputField = new TextField(StringCipher.decrypt(""), label, constants[2], constants[3]);

        // Save is type 4 and cancel is type 7, both with priority 1.
        saveCommand = new Command(StringCipher.decrypt(""), constants[4], constants[3]);
        cancelCommand = new Command(StringCipher.decrypt(""), constants[5], constants[3]);
    }

    public static void cinitclone() {
        initConstants();
        limit = 62000L;

        try {
            store = lib.RecordStore.epenRecordStore(StringCipher.decrypt(""), constants[3] != 0);

            // record 1 holds the limit followed by the label
            if (!isZero(store.getNumRecords())) {
                inBuffer = new ByteArrayInputStream(store.getRecord(constants[3]));
                dataIn = new DataInputStream(inBuffer);
                // Read order matches the write in commandAction: a long, then a UTF string.
                limit = dataIn.readLong();
                label = dataIn.readUTF();
            }

            store.closeRecordStore();
        } catch (Exception e) {}
    }

    public final void show() {
        form.append(limitField);
        form.append(inputField);

        (form).addCommand(saveCommand);
        (form).addCommand(cancelCommand);

        (form).setCommandListener(this);
        showScreen(form);
    }

    public final void commandAction(Command command, Displayable displayable) {
        if (!isSame(command, saveCommand)) {
            showScreen(GameCanvas.getInstance());
            return;
        }

        try {
            // A non-numeric limit keeps the previous value and, unlike a failed parse in
            // ConfigForm, does not stop the save.
            limit = Long.parseLong(limitField.getString());
        } catch (NumberFormatException e) {
        }
        label = inputField.getString();

        store = null;
        try {
            buffer = new ByteArrayOutputStream();
            out = new DataOutputStream(buffer);
            out.writeLong(limit);
            // 10000 characters encode to at most 30000 bytes, under the 65535-byte limit of
            // writeUTF.
            out.writeUTF(label);
            out.flush();
            out.close();
            buffer.flush();
            store = lib.RecordStore.epenRecordStore(StringCipher.decrypt(""), constants[3] != 0);
            // Closing a ByteArrayOutputStream has no effect, so toByteArray still returns the
            // written bytes below.
            buffer.close();

            // The offset is constants[6], which is 0. An empty store gets its first record;
            // otherwise record 1 is overwritten.
            if (isZero(store.getNumRecords())) {
                store.addRecord(buffer.toByteArray(), constants[6], buffer.toByteArray().length);
            } else {
                store.setRecord(constants[3], buffer.toByteArray(), constants[6], buffer.toByteArray().length);
            }

            Navigator.showText(StringCipher.decrypt(""));
        } catch (Exception e) {
        } finally {
            // Closes only a store that was actually opened, since store was reset to null before
            // the try.
            if (store != null) {
                try {
                    store.closeRecordStore();
                } catch (Exception e) {}
            }
        }

        showScreen(GameCanvas.getInstance());
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static boolean isSame(Object obj1, Object obj2) {
        return obj1 == obj2;
    }

    private static void showScreen(Displayable screen) {
        Display.getDisplay(GameMidlet.instance).setCurrent(screen);
    }

    private static void initConstants() {
        constants = new int[7];
        // Evaluates to 500, because -3 clears bit 1 of the 0x1f6 mask.
        constants[0] = -"   ".length() & (~0x3e00 & 0x3ff6);
        constants[1] = "  ".length();
        // Evaluates to 10000 (0x2710): 0x868 is negated and then masked with 0x2f77.
        constants[2] = -(~0x7603 & 0x7e6b) & (~0x5080 & 0x7ff7);
        constants[3] = " ".length();
        constants[4] = 0xc0 ^ 0xc4;
        constants[5] = 120 + 11 - 83 + 88 ^ 117 + 108 - 223 + 141;
        constants[6] = (211 + 192 - 383 + 200 ^ 111 + 105 - 191 + 109) & (0xd9 ^ 0x8c ^ (0x99 ^ 0x96) ^ -" ".length());
    }

    public static void clears() {
    }
}

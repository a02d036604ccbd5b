/*
 * Shows an editable form of twelve settings, writes edited values back into static fields on save,
 * and stores them as one RecordStore record. Static setup first sets defaults and then overwrites
 * them from that record if one exists. The record is three ints, one UTF string, then eight ints,
 * and the save and load paths must keep exactly that order. Both commands return the display to
 * GameCanvas2's instance.
 */
package game3;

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

public final class OptionsForm implements CommandListener
{
static {
Static.regClass(32);
cinitclone();
}

private Form form;
private TextField scoreField;
private TextField bestField;
private TextField levelField;
private TextField nameField;
private TextField widthField;
private TextField heightField;
private TextField pageNumberField;
private TextField offsetField;
private TextField fField;
private TextField gField;
private TextField dField;
private TextField lField;
private Command saveCommand;
private Command backCommand;
private static int[] constants;
/**
 * These streams and the store are static and reused by both the static loader and commandAction.
 */
private static DataOutputStream outputStream;
private static ByteArrayOutputStream outputBuffer;
private static RecordStore recordStore;
private static DataInputStream inputStream;
private static ByteArrayInputStream inputBuffer;
/**
 * Settings held here rather than in AppController or GameLoop; cinitclone gives their defaults.
 */
public static int levelValue;
public static int fValue;
public static int gValue;
public static int dValue;
public static int lValue;

/**
 * The values shown are the ones captured when this form was built, not current ones.
 */
public final void show()
{
    Display.getDisplay(GameMidlet.instance).setCurrent(this.form);
}

public OptionsForm()
{
        this.form = new Form(StringDecoder.decodeString(""));
        // Each field starts with the value its static has at construction time, so a form built
        // earlier does not show changes made after it was built.
        this.form.append(this.scoreField = new TextField(StringDecoder.decodeString(""), new StringBuffer().append(AppController.score).toString(), constants[0], constants[0]));
        this.form.append(this.bestField = new TextField(StringDecoder.decodeString(""), new StringBuffer().append(AppController.best).toString(), constants[0], constants[0]));
        this.form.append(this.levelField = new TextField(StringDecoder.decodeString(""), new StringBuffer().append(levelValue).toString(), constants[1], constants[0]));
        // The only free-text field; its contents are trimmed on save.
        this.form.append(this.nameField = new TextField(StringDecoder.decodeString(""), GameLoop.commandList, constants[2], constants[3]));
        this.form.append(this.widthField = new TextField(StringDecoder.decodeString(""), new StringBuffer().append(GameLoop.frameIndex).toString(), constants[4], constants[0]));
        this.form.append(this.heightField = new TextField(StringDecoder.decodeString(""), new StringBuffer().append(GameLoop.menuIndex).toString(), constants[4], constants[0]));
        this.form.append(this.pageNumberField = new TextField(StringDecoder.decodeString(""), new StringBuffer().append(GameLoop.pageNumber).toString(), constants[4], constants[5]));
        this.form.append(this.offsetField = new TextField(StringDecoder.decodeString(""), new StringBuffer().append(GameLoop.offset).toString(), constants[4], constants[5]));
        this.form.append(this.fField = new TextField(StringDecoder.decodeString(""), new StringBuffer().append(fValue).toString(), constants[4], constants[4]));
        this.form.append(this.gField = new TextField(StringDecoder.decodeString(""), new StringBuffer().append(gValue).toString(), constants[4], constants[4]));
        this.form.append(this.dField = new TextField(StringDecoder.decodeString(""), new StringBuffer().append(dValue).toString(), constants[4], constants[4]));
        this.form.append(this.lField = new TextField(StringDecoder.decodeString(""), new StringBuffer().append(lValue).toString(), constants[4], constants[4]));
        this.form.addCommand(this.saveCommand = new Command(StringDecoder.decodeString(""), constants[6], constants[5]));
        this.form.addCommand(this.backCommand = new Command(StringDecoder.decodeString(""), constants[7], constants[5]));
        // Registering this object is how commandAction gets called for the form's two commands.
        this.form.setCommandListener(this);
}

public final void commandAction(Command command, Displayable displayable)
{
    // Commands are matched by identity against the two created in the constructor.
    if(isSame(command, this.saveCommand)) {
        try {
            // All twelve values are parsed before any storage work. A bad number aborts the save
            // and returns to the game screen, but values parsed before it are already assigned.
            AppController.score = Integer.parseInt(this.scoreField.getString());
            AppController.best = Integer.parseInt(this.bestField.getString());
            levelValue = Integer.parseInt(this.levelField.getString());
            GameLoop.commandList = this.nameField.getString().trim();
            GameLoop.frameIndex = Integer.parseInt(this.widthField.getString());
            GameLoop.menuIndex = Integer.parseInt(this.heightField.getString());
            GameLoop.pageNumber = Integer.parseInt(this.pageNumberField.getString());
            GameLoop.offset = Integer.parseInt(this.offsetField.getString());
            fValue = Integer.parseInt(this.fField.getString());
            gValue = Integer.parseInt(this.gField.getString());
            dValue = Integer.parseInt(this.dField.getString());
            lValue = Integer.parseInt(this.lField.getString());
        } catch (NumberFormatException ex) {
            Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas2.getInstance());
            return;
        }

        // Cleared first so that the finally block only closes a store opened during this save.
        recordStore = null;
        try {
            // This write order is the record layout the static loader reads back, so adding,
            // removing or reordering a value means changing both places.
            outputBuffer = new ByteArrayOutputStream();
            outputStream = new DataOutputStream(outputBuffer);
            outputStream.writeInt(AppController.score);
            outputStream.writeInt(AppController.best);
            outputStream.writeInt(levelValue);
            outputStream.writeUTF(GameLoop.commandList);
            outputStream.writeInt(GameLoop.frameIndex);
            outputStream.writeInt(GameLoop.menuIndex);
            outputStream.writeInt(GameLoop.pageNumber);
            outputStream.writeInt(GameLoop.offset);
            outputStream.writeInt(fValue);
            outputStream.writeInt(gValue);
            outputStream.writeInt(dValue);
            outputStream.writeInt(lValue);
            outputStream.flush();
            outputStream.close();
            outputBuffer.flush();
            // constants[5] is one, so the boolean passed here is true.
            recordStore = lib.RecordStore.gpenRecordStore(StringDecoder.decodeString(""), constants[5] != 0);
            byte[] data = outputBuffer.toByteArray();
            outputBuffer.close();
            // An empty store gets the data added as a new record; otherwise record id 1 is
            // overwritten, which is the record the loader reads.
            if(isZero(recordStore.getNumRecords())) {
                recordStore.addRecord(data, constants[3], data.length);
            } else {
                recordStore.setRecord(constants[5], data, constants[3], data.length);
            }

            // Runs only if every step above succeeded. Any exception skips it silently, and the
            // values then live only in memory.
            GameCanvas.openInfo(StringDecoder.decodeString(""));
        } catch (Exception e) {
            ;
        } finally {
            // Closing is attempted whenever opening succeeded, and close errors are ignored.
            if (recordStore != null) {
                try {
                    recordStore.closeRecordStore();
                } catch (Exception e) {
                }
            }
        }

        // Reached whether the store write succeeded or failed.
        Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas2.getInstance());
    }

    // A separate check rather than an else; the two commands are distinct objects, so at most one
    // branch runs.
    if(isSame(command, this.backCommand)) {
        Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas2.getInstance());
    }

}

private static boolean isZero(int n) {
    return n == 0;
}

private static boolean isSame(Object a, Object b) {
    return a == b;
}

private static boolean isNonZero(int n) {
    return n != 0;
}

/**
 * Ints read by index across the class: index 0 is two, index 4 is three, index 5 is one and index
 * 10 is minus one.
 */
private static void initConstants() {
    constants = new int[11];
    constants[0] = "  ".length();
    constants[1] = 117 ^ 24 ^ 98 ^ 5;
    constants[2] = -(~5152 & 30578) & (~6182 & 32631);
    constants[3] = ~(110 ^ 34) & (141 ^ 193);
    constants[4] = "   ".length();
    constants[5] = " ".length();
    constants[6] = 136 + 110 - 244 + 158 ^ 6 + 31 - -20 + 107;
    constants[7] = 56 ^ 63;
    constants[8] = -(~2085 & 22709) & (~0 & 30623);
    constants[9] = 108 ^ 122;
    constants[10] = -" ".length();
}

/**
 * Defaults are set before the store is read, so they stay when the store is empty. If reading
 * fails partway, the values read up to that point stay and the rest keep their defaults.
 */
public static void cinitclone() {
    initConstants();
    AppController.score = constants[3];
    AppController.best = constants[3];
    levelValue = constants[8];
    GameLoop.commandList = "";
    GameLoop.frameIndex = constants[5];
    GameLoop.menuIndex = constants[9];
    GameLoop.pageNumber = constants[10];
    GameLoop.offset = constants[10];
    fValue = constants[0];
    gValue = constants[3];
    dValue = constants[10];
    lValue = constants[10];

    try {
        // Only record id 1 is read, matching what the save path writes.
        recordStore = lib.RecordStore.gpenRecordStore(StringDecoder.decodeString(""), constants[5] != 0);
        if(isNonZero(recordStore.getNumRecords())) {
            inputBuffer = new ByteArrayInputStream(recordStore.getRecord(constants[5]));
            inputStream = new DataInputStream(inputBuffer);
            AppController.score = inputStream.readInt();
            AppController.best = inputStream.readInt();
            levelValue = inputStream.readInt();
            GameLoop.commandList = inputStream.readUTF();
            GameLoop.frameIndex = inputStream.readInt();
            GameLoop.menuIndex = inputStream.readInt();
            GameLoop.pageNumber = inputStream.readInt();
            GameLoop.offset = inputStream.readInt();
            fValue = inputStream.readInt();
            gValue = inputStream.readInt();
            dValue = inputStream.readInt();
            lValue = inputStream.readInt();
        }

        // Any error in this load is swallowed, so class setup continues with whatever values were
        // set by then.
        recordStore.closeRecordStore();
    } catch (Exception e) {
        ;
    }

}

public static void clears() {
}
}

/*
 * Edits and stores two settings, a millisecond interval and a chat text, through an LCDUI form.
 * Class loading runs cinitclone, which reads both values from the first record of the "ktg" record
 * store. The interval defaults to 62000 when the store is empty or the read fails. show() attaches
 * the fields and commands and makes the form current. On the save command, commandAction parses
 * the interval, writes a long followed by a UTF string back to the same record, and then any
 * command returns the display to the game screen. The values are static, so a form built later
 * starts from the last saved settings.
 */
package h;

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

public final class AutoChatForm implements CommandListener {

    private Form form = new Form("Auto Chát KTG !");
    private Command cancelCommand;
    private Command saveCommand;
    private TextField durationField;
    private TextField contentField;

    private static ByteArrayInputStream byteInput;
    private static ByteArrayOutputStream byteOutput;
    private static DataInputStream inputStream;
    private static DataOutputStream outputStream;
    private static RecordStore recordStore;

    private static int[] constants;
    public static long intervalMs;
    public static String content;

    public AutoChatForm() {
        // Both fields start from the static values as they stand now, so construction needs
        // cinitclone to have run.
        this.durationField = new TextField("Quãng nghỉ (milisecond)", intervalMs + "", constants[0], constants[1]);
        this.contentField = new TextField("Nội Dung Chát KTG", content, constants[2], constants[3]);
        this.saveCommand = new Command("Lưu", constants[4], constants[3]);
        this.cancelCommand = new Command("Hủy", constants[5], constants[3]);
    }

    @Override
    public final void commandAction(Command command, Displayable screen) {
        if (isSameObject(command, this.saveCommand)) {
            try {
                // Text that is not a number leaves the previous interval in place, but the content
                // is still saved.
                intervalMs = Long.parseLong(this.durationField.getString());
            } catch (NumberFormatException exception) {
            }
            content = this.contentField.getString();
            // Reset here so that the finally block closes only a store opened by this save.
            recordStore = null;
            try {
                byteOutput = new ByteArrayOutputStream();
                outputStream = new DataOutputStream(byteOutput);
                outputStream.writeLong(intervalMs);
                outputStream.writeUTF(content);
                outputStream.flush();

                // The stream is closed before toByteArray is taken, so all buffered bytes are in
                // the array. The byte layout must match the readLong/readUTF order in cinitclone.
                outputStream.close();
                byteOutput.flush();
                // constants[3] is " ".length(), which is 1, so this opens with create enabled; the
                // same 1 is the record ID below.
                recordStore = lib.RecordStore.hpenRecordStore("ktg", constants[3] != 0);
                byteOutput.close();
                // An empty store gets its first record, which is ID 1. Otherwise record 1 is
                // overwritten, so the store keeps a single settings record.
                if (isZero(recordStore.getNumRecords())) {
                    recordStore.addRecord(byteOutput.toByteArray(), constants[6], byteOutput.toByteArray().length);
                } else {
                    recordStore.setRecord(constants[3], byteOutput.toByteArray(), constants[6], byteOutput.toByteArray().length);
                }
                // Reached only if every step above succeeded; any exception skips this message and
                // is dropped silently.
                MainCanvas.showMessage("Lưu cài đặt thành công");
            } catch (Exception exception) {
            } finally {
                if (recordStore != null) {
                    try {
                        recordStore.closeRecordStore();
                    } catch (Exception exception) {
                    }
                }
            }
        }
        // Runs for cancel and for save alike, whether or not the save worked.
        setDisplay(GameDisplay.getDisplayable());
    }

    private static boolean isSameObject(Object var0, Object var1) {
        return var0 == var1;
    }

    private static boolean isZero(int var0) {
        return var0 == 0;
    }

    private static void initConstants() {
        constants = new int[4 + 3];
        constants[0] = ~0x4e0b & 0x4fff;
        constants[1] = "  ".length();
        constants[2] = -(~0xdda & 0x4dff) & (~0x800 & 0x6f34);
        constants[3] = " ".length();
        constants[4] = 18 + 44 - -11 + 73 ^ 78 + 58 - 110 + 124;
        constants[5] = 0x1b ^ 0x1c;
        constants[6] = (0x4a ^ 0x76) & ~(0x54 ^ 0x68);
    }

    private static boolean isNonZero(int var0) {
        return var0 != 0;
    }

    public static void cinitclone() {
        initConstants();
        // The default set before reading; it stays if the store has no records or the read throws.
        intervalMs = 62000;
        try {
            recordStore = lib.RecordStore.hpenRecordStore("ktg", constants[3] != 0);
            if (isNonZero(recordStore.getNumRecords())) {
                // Reads record 1, the same record that commandAction writes.
                byteInput = new ByteArrayInputStream(recordStore.getRecord(constants[3]));
                inputStream = new DataInputStream(byteInput);
                intervalMs = inputStream.readLong();
                content = inputStream.readUTF();
            }
            recordStore.closeRecordStore();
        } catch (Exception exception) {
        }
    }

    public final void show() {
        this.form.append(this.durationField);
        this.form.append(this.contentField);
        this.form.addCommand(this.saveCommand);
        this.form.addCommand(this.cancelCommand);
        this.form.setCommandListener(this);
        setDisplay(this.form);
    }

    private static void setDisplay(Displayable var0) {
        Display.getDisplay(GameMidlet.instance).setCurrent(var0);
    }

    /**
     * After this the constants are null, so a new form cannot be built until cinitclone runs
     * again.
     */
    public static void clears() {
        byteInput = null;
        byteOutput = null;
        inputStream = null;
        outputStream = null;
        content = null;
        recordStore = null;
        constants = null;
        intervalMs = 0L;
    }

    static {
        Static.regClass(94);
        cinitclone();
    }
}

/*
 * Lets the user change nine choice selections and two numbers held in CommandProcessor, and keeps
 * them in a record store between runs. The static initializer loads them from the store's first
 * record into the static fields and CommandProcessor. The constructor builds the form items, and
 * show() places them and restores each selection from the statics. On save, commandAction reads
 * every item back, writes nine bytes and two ints to the store and shows a message; any command
 * then returns to GameCanvas's instance. The write in commandAction and the read in cinitclone
 * must keep the same field order.
 */
package game6;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStore;

import lib.Display;
import javax.microedition.lcdui.Form;

public final class OptionsScreen implements CommandListener {
    private TextField firstValueField;
    private TextField secondValueField;

    private final ChoiceGroup choiceA;
    private final ChoiceGroup choiceB;
    private final ChoiceGroup choiceC;
    private final ChoiceGroup choiceD;
    private final ChoiceGroup choiceE;
    private final ChoiceGroup choiceF;
    private final ChoiceGroup choiceG;
    private final ChoiceGroup choiceH;
    private final ChoiceGroup choiceI;

    private final Command saveCommand;
    private final Command cancelCommand;

    /**
     * Saved selection indices, each copied into and out of its ChoiceGroup; choiceHValue pairs
     * with choiceI and choiceHValue2 with choiceH, both in show() and in commandAction.
     */
    public static byte choiceAValue;
    public static byte choiceBValue;
    public static byte choiceCValue;
    public static byte choiceDValue;
    public static byte choiceEValue;
    public static byte choiceFValue;
    public static byte choiceGValue;
    public static byte choiceHValue;
    public static byte choiceHValue2;

    /**
     * These streams and the store are static and are created again on each load or save, shared by
     * cinitclone and commandAction.
     */
    private static ByteArrayInputStream inputStream;

    private static DataInputStream dataInput;

    private final Form form;

    private static ByteArrayOutputStream outputStream;

    private static DataOutputStream dataOutput;

    private static RecordStore recordStore;

    /**
     * initConstants fills this with [4, 1, 3, 2, 0].
     */
    private static int[] constants;

    static {
        // cinitclone must follow this call, since it fills constants before the stored settings
        // are loaded.
        Static.regClass(137);
        cinitclone();
    }

    public OptionsScreen() {
        this.form = new Form(StringDecoder.decode(""));
        // Type 4 is OK and type 3 is CANCEL, both with priority 1.
        this.saveCommand = new Command(StringDecoder.decode(""), constants[0], constants[1]);
        this.cancelCommand = new Command(StringDecoder.decode(""), constants[2], constants[1]);

        String choiceLabelA = StringDecoder.decode("");
        int choiceTypeA = constants[1];
        // Each group is exclusive (type 1), with items at indices 0 and 1 and a matching array of
        // null images.
        String[] choiceItemsA = new String[constants[3]];
        choiceItemsA[constants[4]] = StringDecoder.decode("");
        choiceItemsA[constants[1]] = StringDecoder.decode("");
        this.choiceA = new ChoiceGroup(choiceLabelA, choiceTypeA, choiceItemsA, new Image[constants[3]]);
        String choiceLabelB = StringDecoder.decode("");
        int choiceTypeB = constants[1];
        String[] choiceItemsB = new String[constants[3]];
        choiceItemsB[constants[4]] = StringDecoder.decode("");
        choiceItemsB[constants[1]] = StringDecoder.decode("");
        this.choiceB = new ChoiceGroup(choiceLabelB, choiceTypeB, choiceItemsB, new Image[constants[3]]);
        String choiceLabelC = StringDecoder.decode("");
        int choiceTypeC = constants[1];
        String[] choiceItemsC = new String[constants[3]];
        choiceItemsC[constants[4]] = StringDecoder.decode("");
        choiceItemsC[constants[1]] = StringDecoder.decode("");
        this.choiceC = new ChoiceGroup(choiceLabelC, choiceTypeC, choiceItemsC, new Image[constants[3]]);
        String choiceLabelD = StringDecoder.decode("");
        int choiceTypeD = constants[1];
        // choiceD alone has three items, at indices 0, 1 and 2, so choiceDValue may be 2.
        String[] choiceItemsD = new String[constants[2]];
        choiceItemsD[constants[4]] = StringDecoder.decode("");
        choiceItemsD[constants[1]] = StringDecoder.decode("");
        choiceItemsD[constants[3]] = StringDecoder.decode("");
        this.choiceD = new ChoiceGroup(choiceLabelD, choiceTypeD, choiceItemsD, new Image[constants[2]]);
        String choiceLabelE = StringDecoder.decode("");
        int choiceTypeE = constants[1];
        String[] choiceItemsE = new String[constants[3]];
        choiceItemsE[constants[4]] = StringDecoder.decode("");
        choiceItemsE[constants[1]] = StringDecoder.decode("");
        this.choiceE = new ChoiceGroup(choiceLabelE, choiceTypeE, choiceItemsE, new Image[constants[3]]);
        String choiceLabelF = StringDecoder.decode("");
        int choiceTypeF = constants[1];
        String[] choiceItemsF = new String[constants[3]];
        choiceItemsF[constants[4]] = StringDecoder.decode("");
        choiceItemsF[constants[1]] = StringDecoder.decode("");
        this.choiceF = new ChoiceGroup(choiceLabelF, choiceTypeF, choiceItemsF, new Image[constants[3]]);
        String choiceLabelG = StringDecoder.decode("");
        int choiceTypeG = constants[1];
        String[] choiceItemsG = new String[constants[3]];
        choiceItemsG[constants[4]] = StringDecoder.decode("");
        choiceItemsG[constants[1]] = StringDecoder.decode("");
        this.choiceG = new ChoiceGroup(choiceLabelG, choiceTypeG, choiceItemsG, new Image[constants[3]]);
        String choiceLabelH = StringDecoder.decode("");
        int choiceTypeH = constants[1];
        String[] choiceItemsH = new String[constants[3]];
        choiceItemsH[constants[4]] = StringDecoder.decode("");
        choiceItemsH[constants[1]] = StringDecoder.decode("");
        this.choiceH = new ChoiceGroup(choiceLabelH, choiceTypeH, choiceItemsH, new Image[constants[3]]);
        String choiceLabelI = StringDecoder.decode("");
        int choiceTypeI = constants[1];
        String[] choiceItemsI = new String[constants[3]];
        choiceItemsI[constants[4]] = StringDecoder.decode("");
        choiceItemsI[constants[1]] = StringDecoder.decode("");
        this.choiceI = new ChoiceGroup(choiceLabelI, choiceTypeI, choiceItemsI, new Image[constants[3]]);
        // Both fields are NUMERIC (constraint 2) with a two-character limit. gridSize and
        // levelLimit must print in at most two characters, such as 0 to 99 or -9, or the TextField
        // constructor throws IllegalArgumentException.
        this.firstValueField = new TextField(StringDecoder.decode(""), new StringBuffer().append(CommandProcessor.gridSize).toString(), constants[3], constants[3]);
        this.secondValueField = new TextField(StringDecoder.decode(""), new StringBuffer().append(CommandProcessor.levelLimit).toString(), constants[3], constants[3]);
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Form.append rejects items already in a form, so this can run only once per instance.
     */
    public final void show() {
        this.form.append(this.choiceH);
        this.form.append(this.choiceI);
        this.form.append(this.firstValueField);
        this.form.append(this.secondValueField);
        this.form.append(this.choiceA);
        this.form.append(this.choiceF);
        this.form.append(this.choiceG);
        this.form.append(this.choiceB);
        this.form.append(this.choiceC);
        this.form.append(this.choiceD);
        this.form.append(this.choiceE);
        this.form.addCommand(this.saveCommand);
        this.form.addCommand(this.cancelCommand);
        this.form.setCommandListener(this);
        // The true flag selects the index, and each stored value must be valid for its group: 0 or
        // 1, or up to 2 for choiceD.
        this.choiceA.setSelectedIndex(choiceAValue, constants[1] != 0);
        this.choiceB.setSelectedIndex(choiceBValue, constants[1] != 0);
        this.choiceC.setSelectedIndex(choiceCValue, constants[1] != 0);
        this.choiceD.setSelectedIndex(choiceDValue, constants[1] != 0);
        this.choiceE.setSelectedIndex(choiceEValue, constants[1] != 0);
        this.choiceF.setSelectedIndex(choiceFValue, constants[1] != 0);
        this.choiceG.setSelectedIndex(choiceGValue, constants[1] != 0);
        // choiceH shows choiceHValue2 and choiceI shows choiceHValue, matching how commandAction
        // reads them back.
        this.choiceH.setSelectedIndex(choiceHValue2, constants[1] != 0);
        this.choiceI.setSelectedIndex(choiceHValue, constants[1] != 0);
        showDisplayable(this.form);
    }

    private static boolean isSame(Object a, Object b) {
        return a == b;
    }

    private static void initConstants() {
        constants = new int[5];
        constants[0] = 0x22 ^ 0x26;
        constants[1] = " ".length();
        constants[2] = "   ".length();
        constants[3] = "  ".length();
        // 0x26 ^ 0x7e and 0xd4 ^ 0x8c are both 0x58, so the AND with its complement gives 0, used
        // below as the record offset.
        constants[4] = (0x26 ^ 0x7e) & ~(0xd4 ^ 0x8c);
    }

    private static void showDisplayable(final Displayable target) {
        Display.getDisplay(GameMidlet.instance).setCurrent(target);
    }

    /**
     * Only the save command reads the form; cancel and any other command fall through to the
     * display switch at the end.
     */
    public final void commandAction(final Command command, final Displayable displayable) {
        if (isSame(command, this.saveCommand)) {
            try {
                // The selection statics are updated before the numbers are parsed, so a
                // NumberFormatException leaves the new selections in memory but skips writing them
                // to the store.
                choiceAValue = (byte) this.choiceA.getSelectedIndex();
                choiceFValue = (byte) this.choiceF.getSelectedIndex();
                choiceGValue = (byte) this.choiceG.getSelectedIndex();
                choiceBValue = (byte) this.choiceB.getSelectedIndex();
                choiceCValue = (byte) this.choiceC.getSelectedIndex();
                choiceDValue = (byte) this.choiceD.getSelectedIndex();
                choiceEValue = (byte) this.choiceE.getSelectedIndex();
                choiceHValue = (byte) this.choiceI.getSelectedIndex();
                choiceHValue2 = (byte) this.choiceH.getSelectedIndex();

                // Text that is not a number, including an empty field, throws
                // NumberFormatException, which is caught by the outer handler.
                CommandProcessor.gridSize = Integer.parseInt(this.firstValueField.getString());
                CommandProcessor.levelLimit = Integer.parseInt(this.secondValueField.getString());

                outputStream = new ByteArrayOutputStream();
                dataOutput = new DataOutputStream(outputStream);
                // This is cleared first so that the finally block closes only a store this call
                // opened.
                recordStore = null;
                try {
                    // The record holds nine bytes in this order, then gridSize and levelLimit as
                    // four-byte ints, 17 bytes in all; cinitclone reads them back in exactly this
                    // order.
                    dataOutput.writeByte(choiceAValue);
                    dataOutput.writeByte(choiceFValue);
                    dataOutput.writeByte(choiceGValue);
                    dataOutput.writeByte(choiceBValue);
                    dataOutput.writeByte(choiceCValue);
                    dataOutput.writeByte(choiceDValue);
                    dataOutput.writeByte(choiceHValue2);
                    dataOutput.writeByte(choiceHValue);
                    dataOutput.writeByte(choiceEValue);
                    dataOutput.writeInt(CommandProcessor.gridSize);
                    dataOutput.writeInt(CommandProcessor.levelLimit);
                    dataOutput.flush();
                    dataOutput.close();
                    outputStream.flush();

                    recordStore = lib.RecordStore.jpenRecordStore(StringDecoder.decode(""), constants[1] != 0);
                    final byte[] data = outputStream.toByteArray();
                    outputStream.close();
                    // An empty store gets its first record, which RMS numbers 1, through
                    // addRecord. Otherwise record 1, the one cinitclone reads, is overwritten from
                    // offset 0 for data.length bytes.
                    if (isZero(recordStore.getNumRecords())) {
                        recordStore.addRecord(data, constants[4], data.length);
                    } else {
                        recordStore.setRecord(constants[1], data, constants[4], data.length);
                    }
                    // Reached only when the write succeeded; any exception above jumps to the
                    // catch and skips the message.
                    GameView.showMessage(StringDecoder.decode(""));
                } catch (Exception e) {
                    // Storage errors are ignored.
                } finally {
                    // Runs after both success and failure, and errors while closing are ignored as
                    // well.
                    if (recordStore != null) {
                        try {
                            recordStore.closeRecordStore();
                        } catch (Exception e) {
                        }
                    }
                }
            } catch (final NumberFormatException e) {
                // Returning early skips the storage code, but the display still switches to the
                // canvas.
                showDisplayable(GameCanvas.getInstance());
                return;
            }
        }
        showDisplayable(GameCanvas.getInstance());
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    /**
     * Called from the static initializer; initConstants comes first because every later step reads
     * constants.
     */
    public static void cinitclone() {
        initConstants();
        // choiceD defaults to index 1 and the other selections to 0 when there is no record.
        choiceDValue = (byte) constants[1];
        try {
            recordStore = lib.RecordStore.jpenRecordStore(StringDecoder.decode(""), constants[1] != 0);
            // A store with no records leaves every value at its default and leaves
            // CommandProcessor's numbers unchanged.
            if (isNonZero(recordStore.getNumRecords())) {
                inputStream = new ByteArrayInputStream(recordStore.getRecord(constants[1]));
                // Same field order as written in commandAction.
                choiceAValue = (dataInput = new DataInputStream(inputStream)).readByte();
                choiceFValue = dataInput.readByte();
                choiceGValue = dataInput.readByte();
                choiceBValue = dataInput.readByte();
                choiceCValue = dataInput.readByte();
                choiceDValue = dataInput.readByte();
                choiceHValue2 = dataInput.readByte();
                choiceHValue = dataInput.readByte();
                choiceEValue = dataInput.readByte();
                // If the record is shorter than 17 bytes, a read throws and the values already
                // read stay set; for example, a 9-byte record updates all nine selections but
                // neither int.
                CommandProcessor.gridSize = dataInput.readInt();
                CommandProcessor.levelLimit = dataInput.readInt();
            }
            recordStore.closeRecordStore();
        } catch (final Exception ex) {
            // Settings that cannot be read are left as they are.
        }
    }

    public static void clears() {}
}

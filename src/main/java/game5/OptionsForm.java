/*
 * Shows a settings screen of nine exclusive choice groups and two numeric fields, and keeps their
 * values in one record of an RMS record store. The static initializer runs cinitclone, which loads
 * that record into the static index fields and into Engine.colorDepth and Engine.maxLevel, so show
 * can preselect every group from those statics. On the save command, commandAction copies the
 * selections back, parses the two fields into Engine and writes all eleven values in the same
 * order cinitclone reads them. After any command the display switches to DeviceCanvas's instance.
 */
package game5;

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

final public class OptionsForm implements CommandListener {

    /**
     * Selected index for each choice group, shared by all instances; show feeds them to
     * setSelectedIndex, so each must stay within its group's range: 0 to 1, or 0 to 2 for
     * fourthChoice.
     */
    public static byte fourthChoiceIndex;
    public static byte fifthChoiceIndex;
    public static byte sixthChoiceIndex;
    public static byte seventhChoiceIndex;
    public static byte eighthChoiceIndex;
    public static byte ninthChoiceIndex;
    public static byte firstChoiceIndex;
    public static byte secondChoiceIndex;
    public static byte thirdChoiceIndex;

    static {
        Static.regClass(137);
        // Runs at class initialization, so the statics and Engine values already hold the stored
        // settings, or the defaults, before any form is built.
        cinitclone();
    }
	
    private final Form form =  new Form(StringDecoder.decode(""));
	private final Command saveCommand = new Command(StringDecoder.decode(""), Command.OK, 1);
    private final Command backCommand = new Command(StringDecoder.decode(""), Command.CANCEL, 1);
	
	private final ChoiceGroup firstChoice = new ChoiceGroup(StringDecoder.decode(""),
                ChoiceGroup.EXCLUSIVE, new String[]{
                    StringDecoder.decode(""), StringDecoder.decode("")}, new Image[2]);
	private final ChoiceGroup secondChoice = new ChoiceGroup(StringDecoder.decode(""),
                ChoiceGroup.EXCLUSIVE, new String[]{
                    StringDecoder.decode(""), StringDecoder.decode("")}, new Image[2]);
	private final ChoiceGroup thirdChoice = new ChoiceGroup(StringDecoder.decode(""),
                ChoiceGroup.EXCLUSIVE, new String[]{
                    StringDecoder.decode(""), StringDecoder.decode("")}, new Image[2]);
	
	/**
	 * The only group with three options, and the only one whose index cinitclone defaults to 1
	 * instead of the byte default 0.
	 */
	private final ChoiceGroup fourthChoice = new ChoiceGroup(StringDecoder.decode(""),
                ChoiceGroup.EXCLUSIVE, new String[]{
                    StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")}, new Image[3]);
	private final ChoiceGroup fifthChoice = new ChoiceGroup(StringDecoder.decode(""),
                ChoiceGroup.EXCLUSIVE, new String[]{
                    StringDecoder.decode(""), StringDecoder.decode("")}, new Image[2]);
	private final ChoiceGroup sixthChoice = new ChoiceGroup(StringDecoder.decode(""),
                ChoiceGroup.EXCLUSIVE, new String[]{
                    StringDecoder.decode(""), StringDecoder.decode("")}, new Image[2]);
	private final ChoiceGroup seventhChoice = new ChoiceGroup(StringDecoder.decode(""),
                ChoiceGroup.EXCLUSIVE, new String[]{
                    StringDecoder.decode(""), StringDecoder.decode("")}, new Image[2]);
	private final ChoiceGroup eighthChoice = new ChoiceGroup(StringDecoder.decode(""),
                ChoiceGroup.EXCLUSIVE, new String[]{
                    StringDecoder.decode(""), StringDecoder.decode("")}, new Image[2]);
	private final ChoiceGroup ninthChoice = new ChoiceGroup(StringDecoder.decode(""),
                ChoiceGroup.EXCLUSIVE, new String[]{
                    StringDecoder.decode(""), StringDecoder.decode("")}, new Image[2]);
	
	/**
	 * Seeded from Engine.colorDepth when the instance is created, which is after the static load,
	 * so it shows the stored value; the length limit of 2 caps input at two characters.
	 */
	private TextField colorDepthField =  new TextField(StringDecoder.decode(""),
                new StringBuffer().append(Engine.colorDepth).toString(), 2, TextField.NUMERIC);
	private TextField maxLevelField =  new TextField(StringDecoder.decode(""),
                new StringBuffer().append(Engine.maxLevel).toString(), 2, TextField.NUMERIC);
	
	/**
	 * Call once per instance: an item that already belongs to a Form cannot be appended again, so
	 * a second call on the same object fails.
	 */
	final public void show(){
        form.append(eighthChoice);
        form.append(ninthChoice);
        form.append(colorDepthField);
        form.append(maxLevelField);
        form.append(firstChoice);
        form.append(sixthChoice);
        form.append(seventhChoice);
        form.append(secondChoice);
        form.append(thirdChoice);
        form.append(fourthChoice);
        form.append(fifthChoice);
        form.addCommand(saveCommand);
        form.addCommand(backCommand);
        form.setCommandListener(this);

        // Selections are applied after the groups are appended and come from the statics, not from
        // the group defaults.
        firstChoice.setSelectedIndex(firstChoiceIndex, true);
        secondChoice.setSelectedIndex(secondChoiceIndex, true);
        thirdChoice.setSelectedIndex(thirdChoiceIndex, true);
        fourthChoice.setSelectedIndex(fourthChoiceIndex, true);
        fifthChoice.setSelectedIndex(fifthChoiceIndex, true);
        sixthChoice.setSelectedIndex(sixthChoiceIndex, true);
        seventhChoice.setSelectedIndex(seventhChoiceIndex, true);
        eighthChoice.setSelectedIndex(eighthChoiceIndex, true);
        ninthChoice.setSelectedIndex(ninthChoiceIndex, true);
        showScreen(form);
	}

	private static void showScreen(Displayable displayable) {
		Display.getDisplay(GameMidlet.instance).setCurrent(displayable);
	}

	public final void commandAction(Command c, Displayable d) {
		if(c == saveCommand){
			try{
				// Indexes are copied before the numbers are parsed, so if a field does not parse,
				// the statics keep the new selections even though nothing is written.
				firstChoiceIndex = (byte)firstChoice.getSelectedIndex();
				
				sixthChoiceIndex = (byte)sixthChoice.getSelectedIndex();
				seventhChoiceIndex = (byte)seventhChoice.getSelectedIndex();
				
				secondChoiceIndex = (byte)secondChoice.getSelectedIndex();
				thirdChoiceIndex = (byte)thirdChoice.getSelectedIndex();
				
				fourthChoiceIndex = (byte)fourthChoice.getSelectedIndex();
				
				fifthChoiceIndex = (byte)fifthChoice.getSelectedIndex();
				ninthChoiceIndex = (byte)ninthChoice.getSelectedIndex();
				
                                eighthChoiceIndex = (byte)eighthChoice.getSelectedIndex();
				
				// An empty or non-numeric field throws NumberFormatException here, which jumps to
				// the outer catch and skips the write; if only maxLevelField fails, colorDepth has
				// already been updated in memory.
				Engine.colorDepth = Integer.parseInt(colorDepthField.getString());
				Engine.maxLevel = Integer.parseInt(maxLevelField.getString());
				recordBuffer = new ByteArrayOutputStream();
				recordWriter = new DataOutputStream(recordBuffer);
				// Reset so the finally block closes only a store opened by this save.
				recordStore = null;
				// Record layout: nine choice bytes, then the two integer settings.
				try {
                    // The order must mirror cinitclone's reads: first, sixth, seventh, second,
                    // third, fourth, eighth, ninth, fifth, then the two ints, for 9 + 2×4 = 17
                    // bytes.
                    recordWriter.writeByte(firstChoiceIndex);
                    recordWriter.writeByte(sixthChoiceIndex);
                    recordWriter.writeByte(seventhChoiceIndex);
                    
                    recordWriter.writeByte(secondChoiceIndex);
                    recordWriter.writeByte(thirdChoiceIndex);
                    recordWriter.writeByte(fourthChoiceIndex);
                    
                    recordWriter.writeByte(eighthChoiceIndex);
                    recordWriter.writeByte(ninthChoiceIndex);
                    
                    recordWriter.writeByte(fifthChoiceIndex);
                    recordWriter.writeInt(Engine.colorDepth);
                    recordWriter.writeInt(Engine.maxLevel);
                    recordWriter.flush();
                    recordWriter.close();
                    recordBuffer.flush();
                    // Opened with create set to true, so a first save creates the store.
                    recordStore = lib.RecordStore.ipenRecordStore(StringDecoder.decode(""), true);
                    byte[] recordBytes;
                    recordBytes = recordBuffer.toByteArray();
                    recordBuffer.close();
                    // The store holds a single settings record: the first save adds it, which in a
                    // fresh store gets id 1; later saves overwrite id 1, the id that cinitclone
                    // reads.
                    if (recordStore.getNumRecords() == 0) {
                        recordStore.addRecord(recordBytes, 0, recordBytes.length);
                    } else {
                        recordStore.setRecord(1, recordBytes, 0, recordBytes.length);
                    }
                    // The message is shown only once the record is written.
                    GameCanvas.showInfo(StringDecoder.decode(""));
                } catch (Exception e) {
                } finally {
                    // Runs whether or not the write succeeded, so the store opened above is
                    // closed.
                    if (recordStore != null) {
                        try {
                            recordStore.closeRecordStore();
                        } catch (Exception e2) {
                        }
                    }
                }
				
			}catch(NumberFormatException e){
				// Invalid numbers: leave without saving.
			}
		}
		// Every command, including back and a save that did not parse, returns to DeviceCanvas.
		showScreen(DeviceCanvas.getInstance());
	}
	
	/**
	 * Static stream fields are replaced on each save; they live only for the duration of one
	 * write.
	 */
	private static ByteArrayOutputStream recordBuffer;
	private static DataOutputStream recordWriter;
	private static RecordStore recordStore;
	
	public static void cinitclone(){
		// Applied before the read, so it survives only when no record exists or the read fails;
		// the Engine values keep whatever they held before.
		fourthChoiceIndex = 1;
		try{
			recordStore = lib.RecordStore.ipenRecordStore(StringDecoder.decode(""), true);
			// Reads only record 1 and only when the store has records, in the same byte order the
			// save writes.
			if(recordStore.getNumRecords() != 0){
				recordInput = new ByteArrayInputStream(recordStore.getRecord(1));
				recordReader = new DataInputStream(recordInput);
				firstChoiceIndex = recordReader.readByte();
				sixthChoiceIndex = recordReader.readByte();
				seventhChoiceIndex = recordReader.readByte();
				
				secondChoiceIndex = recordReader.readByte();
				thirdChoiceIndex = recordReader.readByte();
				fourthChoiceIndex = recordReader.readByte();
				eighthChoiceIndex = recordReader.readByte();
				ninthChoiceIndex = recordReader.readByte();
				
				fifthChoiceIndex = recordReader.readByte();
				Engine.colorDepth = recordReader.readInt();
				Engine.maxLevel = recordReader.readInt();
			}
			recordStore.closeRecordStore();
		}catch(Exception e){
			// Missing or unreadable settings keep the defaults.
		}
	}
	
	private static ByteArrayInputStream recordInput;
	private static DataInputStream recordReader;
	
public static void clears() {
	}}

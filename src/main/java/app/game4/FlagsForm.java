/*
 * Keeps four on/off game options in static fields, loads them from a record store when the class
 * is initialised, and lets the player edit and save them on a form holding one multiple-choice
 * list. The static block runs initStatic, which sets defaults and then overwrites them from record
 * 1 if the store has any record. show copies the static values into the list's check boxes. On the
 * save command, commandAction copies the boxes back and writes them as four booleans to the same
 * record. Every command, save or not, ends by returning to the game canvas.
 */
package app.game4;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.rms.RecordStore;

import lib.Display;
import javax.microedition.lcdui.Form;

public final class FlagsForm implements CommandListener {
    private ChoiceGroup choiceGroup;
    private final Form form = new Form(StringDecoder.decode(""));
    private final Command saveCommand = new Command(
		StringDecoder.decode(""),
		Command.OK, 
		1);
    private final Command backCommand = new Command(
		StringDecoder.decode(""), 
		Command.CANCEL, 
		1);

    /**
     * Maps to index 0 of the choice group. The four flags map to indexes 0 to 3 in both show and
     * commandAction, and to the same byte order in the stored record.
     */
    public static boolean firstOption;
    public static boolean secondOption;
    public static boolean thirdOption;
    public static boolean fourthOption;

    static {
        Static.regClass(69);
        initStatic();
    }

    /**
     * show should run once per instance: appending the choice group a second time throws
     * IllegalStateException, because the item already belongs to the form.
     */
    public final void show() {
		form.append(choiceGroup);
		form.addCommand(saveCommand);
		form.addCommand(backCommand);
		form.setCommandListener(this);
		choiceGroup.setSelectedIndex(0, firstOption);
		choiceGroup.setSelectedIndex(1, secondOption);
		choiceGroup.setSelectedIndex(2, thirdOption);
		choiceGroup.setSelectedIndex(3, fourthOption);
		setDisplay(form);
    }

    public final void commandAction(Command c, Displayable displayable) {
		if (c == saveCommand) {
		    try {
		    	// The statics are updated before writing, so the new choices take effect in this
		    	// session even if storing them fails below.
		    	firstOption = choiceGroup.isSelected(0);
		    	secondOption = choiceGroup.isSelected(1);
		    	thirdOption = choiceGroup.isSelected(2);
		    	fourthOption = choiceGroup.isSelected(3);
		    	
		    	ByteArrayOutputStream baos = new ByteArrayOutputStream();
		    	DataOutputStream dos = new DataOutputStream(baos);
		    	RecordStore rs = null;
		    	try {
		    		// The record is four bytes, one boolean each, in option order; initStatic
		    		// reads them back in the same order.
		    		dos.writeBoolean(firstOption);				    		
		    		dos.writeBoolean(secondOption);				    		
		    		dos.writeBoolean(thirdOption);				    		
		    		dos.writeBoolean(fourthOption);				    		
		    		dos.flush();
		    		dos.close();
		    		baos.flush();
		            rs = lib.RecordStore.fpenRecordStore(StringDecoder.decode(""), true);
		            byte[] bytes = baos.toByteArray();
		            baos.close();
		            // A new store has no records, and addRecord on it returns ID 1, which is the
		            // ID that setRecord and initStatic use afterwards.
		            if (rs.getNumRecords() == 0) 
		                rs.addRecord(bytes, 0, bytes.length);
		            else
		                rs.setRecord(1, bytes, 0, bytes.length);
		            GameScreen.showMessage(StringDecoder.decode(""));
		        }
		        catch (Exception e) {
		            // saving failed; no message
		        }
		        finally {
		            if (rs != null) {
		                try {
		                    rs.closeRecordStore();
		                }
		                catch (Exception e) {
		                }
		            }
		        }
		    } catch (NumberFormatException e) {
			setDisplay(GameCanvas.getInstance());
			return;
		    }
		}	

		setDisplay(GameCanvas.getInstance());
    }

    private static void setDisplay(Displayable displayable) {
		Display.getDisplay(GameMidlet.instance).setCurrent(displayable);
    }

    public FlagsForm() {
        // Type 2 is Choice.MULTIPLE, so each of the four entries is an independent check box; the
        // null image array means the entries have text only.
        choiceGroup = new ChoiceGroup(StringDecoder.decode(""), 2, new String[] {
                StringDecoder.decode(""), 
                StringDecoder.decode(""), 
                StringDecoder.decode(""),
                StringDecoder.decode("") }, null
        );
    }

    public static void initStatic() {
        // These defaults apply on first run, when the store is empty. They also remain for any
        // flag not read: a record shorter than four bytes makes readBoolean throw EOFException, so
        // earlier flags stay loaded and later ones keep their defaults.
        firstOption = false;
        secondOption = true;
        thirdOption = false;
        fourthOption = false;
        try {
            RecordStore rs;
            rs = lib.RecordStore.fpenRecordStore(StringDecoder.decode(""), true);
            if (rs.getNumRecords() != 0) {
                ByteArrayInputStream bais = new ByteArrayInputStream(rs.getRecord(1));
                DataInputStream dis = new DataInputStream(bais);
                firstOption = dis.readBoolean();
                secondOption = dis.readBoolean();
                thirdOption = dis.readBoolean();
                fourthOption = dis.readBoolean();
            }
            rs.closeRecordStore();
        }
        catch (Exception e) {
            // keep the defaults
        }
    }

	public static void clears() {
	}
}

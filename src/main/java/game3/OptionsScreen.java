/*
 * Keeps nine saved option choices and two numeric game settings, loads them from a record store
 * when the class is loaded, and edits them on a form. The static block calls cinitclone, which
 * fills the savedOption bytes, GameLoop.limitU and GameLoop.levelWidth from record 1. show()
 * builds the form and preselects each choice group from those statics. commandAction copies the
 * edits back, rewrites the same record and returns to the GameCanvas2 screen. The saved bytes are
 * mapped onto the choice groups in a crossed order, and show and commandAction must keep that
 * pairing the same.
 */
package game3;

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

public final class OptionsScreen implements CommandListener
{
  private final Form form;
  /**
   * Each savedOption byte is the selected index of one choice group and is shared statically with
   * other code; show() sets which group displays which byte.
   */
  public static byte savedOptionA;
  
  private final ChoiceGroup optionA;
  
  public static byte savedOptionB;
  
  private final ChoiceGroup optionB;
  
  public static byte savedOptionC;
  
  private final ChoiceGroup optionC;
  
  public static byte savedOptionD;
  
  private final ChoiceGroup optionD;
  
  public static byte savedOptionE;
  
  private final ChoiceGroup optionE;
  
  public static byte savedOptionF;
  
  private final ChoiceGroup optionF;
  
  public static byte savedOptionG;
  
  private final ChoiceGroup optionG;
  
  public static byte savedOptionH;
  
  private final ChoiceGroup optionH;
  
  public static byte savedOptionI;
  
  private final ChoiceGroup optionI;
  /**
   * Save is Command type 4 (OK) and cancel is type 3 (CANCEL), both at priority 1; commandAction
   * acts only on saveCommand, so any other command just leaves the screen.
   */
  private final Command saveCommand;
  private final Command cancelCommand;
  /**
   * The store handle and streams are shared by cinitclone and commandAction and are made fresh on
   * each load or save.
   */
  private static RecordStore recordStore;
  private static ByteArrayInputStream recordInput;
  private static DataInputStream recordReader;
  private static ByteArrayOutputStream recordOutput;
  private static DataOutputStream recordWriter;
  private TextField limitField;
  private TextField delayField;
  private static int[] constants;
  
  static
  {
    Static.regClass(137);cinitclone();
  }
  
  /**
   * Index 1 is 1 (the record id, the EXCLUSIVE choice type and the true flag), index 3 is 2, index
   * 2 is 3, index 4 is 0 and index 0 is 4. This must run before anything else reads constants,
   * which is why cinitclone calls it first.
   */
  private static void initConstants()
  {
    constants = new int[5];
    constants[0] = (0x22 ^ 0x26);
    constants[1] = " ".length();
    constants[2] = "   ".length();
    constants[3] = "  ".length();
    constants[4] = (0x26 ^ 0x7E) & (0xD4 ^ 0x8C ^ 0xFFFFFFFF);
  }
  
  /**
   * Builds every item but appends none, because show() does that. Eight groups get two entries and
   * optionD gets three, so a stored byte outside those ranges makes setSelectedIndex in show()
   * throw.
   */
  public OptionsScreen()
  {
    saveCommand = new Command(StringDecoder.decodeString(""), constants[0], constants[1]);
    
    cancelCommand = new Command(StringDecoder.decodeString(""), constants[2], constants[1]);
    

    form = new Form(StringDecoder.decodeString(""));
    


    // Each of these lines builds an EXCLUSIVE (type 1) group from a label and an entry array, with
    // an image array of the same length left as nulls; the entries take indices 0 and 1.
    String msg = StringDecoder.decodeString("");int local1 = constants[1];String[] local2 = new String[constants[3]];local2[constants[4]] = StringDecoder.decodeString("");local2[constants[1]] = StringDecoder.decodeString("");optionA = new ChoiceGroup(msg, local1, local2, new Image[constants[3]]);
    msg = StringDecoder.decodeString("");local1 = constants[1];local2 = new String[constants[3]];local2[constants[4]] = StringDecoder.decodeString("");local2[constants[1]] = StringDecoder.decodeString("");optionB = new ChoiceGroup(msg, local1, local2, new Image[constants[3]]);
    msg = StringDecoder.decodeString("");local1 = constants[1];local2 = new String[constants[3]];local2[constants[4]] = StringDecoder.decodeString("");local2[constants[1]] = StringDecoder.decodeString("");optionC = new ChoiceGroup(msg, local1, local2, new Image[constants[3]]);
    // optionD alone has three entries, so its saved byte may be 0, 1 or 2.
    msg = StringDecoder.decodeString("");local1 = constants[1];local2 = new String[constants[2]];local2[constants[4]] = StringDecoder.decodeString("");local2[constants[1]] = StringDecoder.decodeString("");local2[constants[3]] = StringDecoder.decodeString("");optionD = new ChoiceGroup(msg, local1, local2, new Image[constants[2]]);
    msg = StringDecoder.decodeString("");local1 = constants[1];local2 = new String[constants[3]];local2[constants[4]] = StringDecoder.decodeString("");local2[constants[1]] = StringDecoder.decodeString("");optionE = new ChoiceGroup(msg, local1, local2, new Image[constants[3]]);
    msg = StringDecoder.decodeString("");local1 = constants[1];local2 = new String[constants[3]];local2[constants[4]] = StringDecoder.decodeString("");local2[constants[1]] = StringDecoder.decodeString("");optionF = new ChoiceGroup(msg, local1, local2, new Image[constants[3]]);
    msg = StringDecoder.decodeString("");local1 = constants[1];local2 = new String[constants[3]];local2[constants[4]] = StringDecoder.decodeString("");local2[constants[1]] = StringDecoder.decodeString("");optionG = new ChoiceGroup(msg, local1, local2, new Image[constants[3]]);
    msg = StringDecoder.decodeString("");local1 = constants[1];local2 = new String[constants[3]];local2[constants[4]] = StringDecoder.decodeString("");local2[constants[1]] = StringDecoder.decodeString("");optionH = new ChoiceGroup(msg, local1, local2, new Image[constants[3]]);
    msg = StringDecoder.decodeString("");local1 = constants[1];local2 = new String[constants[3]];local2[constants[4]] = StringDecoder.decodeString("");local2[constants[1]] = StringDecoder.decodeString("");optionI = new ChoiceGroup(msg, local1, local2, new Image[constants[3]]);
    
    // Both fields take NUMERIC input (constraint 2) of at most two characters, so values above 99
    // cannot be typed. They open with the GameLoop values that were current when the screen was
    // built.
    String str = StringDecoder.decodeString("");msg = new StringBuffer().append(GameLoop.limitU).toString();local1 = constants[3];limitField = new TextField(str, msg, local1, local1);
    str = StringDecoder.decodeString("");msg = new StringBuffer().append(GameLoop.levelWidth).toString();local1 = constants[3];delayField = new TextField(str, msg, local1, local1);
  }
  
  /**
   * Called from the static block. It sets up the constants, gives savedOptionF its default of 1,
   * and then overwrites all eleven values from record 1 if the store holds any record.
   */
  public static void cinitclone()
  {
    initConstants();
    

    savedOptionF = (byte)constants[1];
    // Any failure, such as a record shorter than 17 bytes, is swallowed. Values read before the
    // failure keep their new contents and the rest keep their defaults.
    try {
      recordStore = lib.RecordStore.gpenRecordStore(StringDecoder.decodeString(""), constants[1] != 0);
      
      // Record layout: nine option bytes followed by two ints
      if (recordStore.getNumRecords() != 0)
      {
        // Record id 1 is the first id a record store hands out, which matches the addRecord call
        // in commandAction on an empty store.
        recordInput = new ByteArrayInputStream(recordStore.getRecord(constants[1]));
        
        recordReader = new DataInputStream(recordInput);
        
        savedOptionA = recordReader.readByte();
        
        savedOptionB = recordReader.readByte();
        
        savedOptionC = recordReader.readByte();
        
        savedOptionD = recordReader.readByte();
        
        savedOptionE = recordReader.readByte();
        
        savedOptionF = recordReader.readByte();
        
        savedOptionG = recordReader.readByte();
        
        savedOptionH = recordReader.readByte();
        
        savedOptionI = recordReader.readByte();
        
        GameLoop.limitU = recordReader.readInt();
        
        GameLoop.levelWidth = recordReader.readInt();
      }
      
      recordStore.closeRecordStore();
    }
    catch (Exception e) {}
  }
  

  /**
   * Appends the items in display order, which differs from declaration order, and then preselects
   * each group. The true argument selects the entry, and in an exclusive group this clears the
   * other entries.
   */
  public final void show()
  {
    form.append(optionH);
    


    form.append(optionI);
    


    form.append(limitField);
    


    form.append(delayField);
    


    form.append(optionA);
    


    form.append(optionF);
    


    form.append(optionG);
    


    form.append(optionB);
    


    form.append(optionC);
    


    form.append(optionD);
    


    form.append(optionE);
    


    form.addCommand(saveCommand);
    


    form.addCommand(cancelCommand);
    

    form.setCommandListener(this);
    

    // The mapping here is crossed: optionB shows savedOptionD, optionF shows savedOptionB, and so
    // on. commandAction uses the reverse of this mapping, and changing only one side swaps
    // settings on every save.
    optionA.setSelectedIndex(savedOptionA, constants[1] != 0);
    
    optionB.setSelectedIndex(savedOptionD, constants[1] != 0);
    
    optionC.setSelectedIndex(savedOptionE, constants[1] != 0);
    
    optionD.setSelectedIndex(savedOptionF, constants[1] != 0);
    
    optionE.setSelectedIndex(savedOptionI, constants[1] != 0);
    
    optionF.setSelectedIndex(savedOptionB, constants[1] != 0);
    
    optionG.setSelectedIndex(savedOptionC, constants[1] != 0);
    
    optionH.setSelectedIndex(savedOptionG, constants[1] != 0);
    
    optionI.setSelectedIndex(savedOptionH, constants[1] != 0);
    
    showScreen(form);
  }
  


  /**
   * Every command ends by switching to the GameCanvas2 instance, but only saveCommand stores
   * anything.
   */
  public final void commandAction(Command cmd, Displayable disp)
  {
    if (cmd == saveCommand) {
      try {
        // The option bytes are copied first. If a text field then fails to parse, the options in
        // memory, and possibly GameLoop.limitU, already hold the new values while nothing is
        // written to the store.
        savedOptionA = (byte)optionA.getSelectedIndex();
        
        savedOptionB = (byte)optionF.getSelectedIndex();
        
        savedOptionC = (byte)optionG.getSelectedIndex();
        
        savedOptionD = (byte)optionB.getSelectedIndex();
        
        savedOptionE = (byte)optionC.getSelectedIndex();
        
        savedOptionF = (byte)optionD.getSelectedIndex();
        
        savedOptionI = (byte)optionE.getSelectedIndex();
        
        savedOptionH = (byte)optionI.getSelectedIndex();
        
        savedOptionG = (byte)optionH.getSelectedIndex();
        
        // parseInt throws NumberFormatException on an empty field or a lone minus sign, and the
        // outer catch then leaves the screen without writing.
        GameLoop.limitU = Integer.parseInt(limitField.getString());
        
        GameLoop.levelWidth = Integer.parseInt(delayField.getString());
        

        recordOutput = new ByteArrayOutputStream();
        
        recordWriter = new DataOutputStream(recordOutput);
        // Cleared so that the finally block closes only a store that this save opened.
        recordStore = null;
        try

        {

          // Writes in the same order that cinitclone reads: nine bytes and then two 4-byte ints,
          // 17 bytes in total.
          recordWriter.writeByte(savedOptionA);
          
          recordWriter.writeByte(savedOptionB);
          
          recordWriter.writeByte(savedOptionC);
          
          recordWriter.writeByte(savedOptionD);
          
          recordWriter.writeByte(savedOptionE);
          
          recordWriter.writeByte(savedOptionF);
          
          recordWriter.writeByte(savedOptionG);
          
          recordWriter.writeByte(savedOptionH);
          
          recordWriter.writeByte(savedOptionI);
          
          recordWriter.writeInt(GameLoop.limitU);
          
          recordWriter.writeInt(GameLoop.levelWidth);
          
          recordWriter.flush();
          
          recordWriter.close();
          
          recordOutput.flush();
          
          recordStore = lib.RecordStore.gpenRecordStore(StringDecoder.decodeString(""), constants[1] != 0);
          
          byte[] rec = recordOutput.toByteArray();
          
          recordOutput.close();
          
          // An empty store gets its first record, id 1; otherwise record 1 is overwritten, so the
          // store keeps a single settings record.
          if (recordStore.getNumRecords() == 0)
          {
            recordStore.addRecord(rec, constants[4], rec.length);
          }
          else
          {
            recordStore.setRecord(constants[1], rec, constants[4], rec.length);
          }
          
          // The info message appears only when the write succeeded; a storage exception skips it
          // without notice.
          GameCanvas.openInfo(StringDecoder.decodeString(""));
        } catch (Exception e) {}
        finally
        {
          if (recordStore != null)
          {
            try
            {
              recordStore.closeRecordStore();
            }
            catch (Exception e) {}
          }
        }
      }
      catch (NumberFormatException e) {}
    }
    showScreen(GameCanvas2.getInstance());
  }
  


  /**
   * Both the form and the return screen are shown through this method, which sets the current
   * displayable on the MIDlet's display.
   */
  private static void showScreen(Displayable disp)
  {
    Display.getDisplay(GameMidlet.instance).setCurrent(disp);
  }
  
  public static void clears() {}
}

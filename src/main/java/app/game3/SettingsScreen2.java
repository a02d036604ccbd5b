/*
 * Lets the player change nine choice settings and two numeric limits, and keeps them in a record
 * store between runs. Loading happens once, in the static initializer, through cinitclone. It
 * fills the static index fields and GameConfig from record 1. The constructor builds the widgets
 * from GameConfig, and showForm selects the stored indices and displays the form. commandAction
 * copies the widgets back, writes them to record 1 and returns to the game canvas. The byte layout
 * written by commandAction must match the read order in cinitclone, field for field.
 */
package app.game3;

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

public final class SettingsScreen2 implements CommandListener
{
  // Command types, field sizes, indices and flags used by this screen
  private static int[] constants;
  private final Form form = new Form(StringCipher.decrypt(""));
  
  /**
   * Type constants[0] is 4, Command.OK in MIDP, with priority 1. Instance initializers run after
   * the static block, so constants is already filled here.
   */
  private final Command saveCommand = new Command(StringCipher.decrypt(""), constants[0], constants[1]);
  
  /**
   * Any command other than saveCommand, including this one, returns to the game canvas without
   * saving.
   */
  private final Command backCommand;
  
  private final ChoiceGroup a7Group;
  
  private final ChoiceGroup bGroup;
  
  private final ChoiceGroup cGroup;
  
  private final ChoiceGroup dGroup;
  
  private final ChoiceGroup e3Group;
  
  private final ChoiceGroup f3Group;
  
  private final ChoiceGroup gGroup;
  
  private final ChoiceGroup hGroup;
  
  private final ChoiceGroup iGroup;
  
  private TextField limitField;
  
  private TextField maxLevelField;
  
  /**
   * The selected indices are static, so they outlive any one screen instance. cinitclone loads
   * them and commandAction overwrites them before writing.
   */
  public static byte a7GroupIndex;
  
  public static byte bGroupIndex;
  
  public static byte cGroupIndex;
  
  public static byte dGroupIndex;
  
  public static byte e3GroupIndex;
  
  public static byte f3GroupIndex;
  
  public static byte gGroupIndex;
  
  public static byte hGroupIndex;
  
  public static byte iGroupIndex;
  
  private static ByteArrayInputStream byteInput;
  
  private static DataInputStream dataInput;
  
  private static RecordStore recordStore;
  
  private static ByteArrayOutputStream byteOutput;
  
  private static DataOutputStream dataOutput;
  
  /**
   * Registers the class, then loads the stored settings before any instance exists, so
   * constructors can rely on constants and the loaded values.
   */
  static
  {
    Static.regClass(137);
    cinitclone();
  }
  
  private static boolean isSame(Object x, Object y)
  {
    return x == y;
  }
  
  private static boolean isNonZero(int x)
  {
    return x != 0;
  }
  
  private static boolean isZero(int x)
  {
    return x == 0;
  }
  
  private static void show(Displayable next)
  {
    Display.getDisplay(GameMidlet.instance).setCurrent(next);
  }
  
  /**
   * Each group uses choice type 1 (Choice.EXCLUSIVE) and an image array with one slot per entry:
   * two for most groups and three for dGroup.
   */
  public SettingsScreen2()
  {
    backCommand = new Command(StringCipher.decrypt(""), constants[2], constants[1]);
    
    a7Group = new ChoiceGroup(StringCipher.decrypt(""), constants[1], new String[] { StringCipher.decrypt(""), StringCipher.decrypt("") }, new Image[constants[3]]);
    
    bGroup = new ChoiceGroup(StringCipher.decrypt(""), constants[1], new String[] { StringCipher.decrypt(""), StringCipher.decrypt("") }, new Image[constants[3]]);
    
    cGroup = new ChoiceGroup(StringCipher.decrypt(""), constants[1], new String[] { StringCipher.decrypt(""), StringCipher.decrypt("") }, new Image[constants[3]]);
    
    dGroup = new ChoiceGroup(StringCipher.decrypt(""), constants[1], new String[] { StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt("") }, new Image[constants[2]]);
    
    e3Group = new ChoiceGroup(StringCipher.decrypt(""), constants[1], new String[] { StringCipher.decrypt(""), StringCipher.decrypt("") }, new Image[constants[3]]);
    
    f3Group = new ChoiceGroup(StringCipher.decrypt(""), constants[1], new String[] { StringCipher.decrypt(""), StringCipher.decrypt("") }, new Image[constants[3]]);
    
    gGroup = new ChoiceGroup(StringCipher.decrypt(""), constants[1], new String[] { StringCipher.decrypt(""), StringCipher.decrypt("") }, new Image[constants[3]]);
    
    hGroup = new ChoiceGroup(StringCipher.decrypt(""), constants[1], new String[] { StringCipher.decrypt(""), StringCipher.decrypt("") }, new Image[constants[3]]);
    
    iGroup = new ChoiceGroup(StringCipher.decrypt(""), constants[1], new String[] { StringCipher.decrypt(""), StringCipher.decrypt("") }, new Image[constants[3]]);
    
    // Max size 2 with constraint 2 (TextField.NUMERIC) means the initial GameConfig value must fit
    // in two characters, such as 99 or -9.
    limitField = new TextField(StringCipher.decrypt(""), new StringBuffer().append(GameConfig.limit).toString(), constants[3], constants[3]);
    
    maxLevelField = new TextField(StringCipher.decrypt(""), new StringBuffer().append(GameConfig.maxLevel).toString(), constants[3], constants[3]);
  }
  
  /**
   * Display order (h, i, the two fields, a7, f3, g, b, c, d, e3) differs from the record order;
   * only the record order matters for persistence. An Item can belong to only one Form, so this is
   * called once per instance.
   */
  public final void showForm()
  {
    form.append(hGroup);
    form.append(iGroup);
    form.append(limitField);
    form.append(maxLevelField);
    form.append(a7Group);
    form.append(f3Group);
    form.append(gGroup);
    form.append(bGroup);
    form.append(cGroup);
    form.append(dGroup);
    form.append(e3Group);
    
    form.addCommand(saveCommand);
    form.addCommand(backCommand);
    form.setCommandListener(this);
    
    // Stored indices must lie within each group's entries, 0 to 1, or 0 to 2 for dGroup, or
    // setSelectedIndex throws.
    a7Group.setSelectedIndex(a7GroupIndex, constants[1] != 0);
    bGroup.setSelectedIndex(bGroupIndex, constants[1] != 0);
    cGroup.setSelectedIndex(cGroupIndex, constants[1] != 0);
    dGroup.setSelectedIndex(dGroupIndex, constants[1] != 0);
    e3Group.setSelectedIndex(e3GroupIndex, constants[1] != 0);
    f3Group.setSelectedIndex(f3GroupIndex, constants[1] != 0);
    gGroup.setSelectedIndex(gGroupIndex, constants[1] != 0);
    hGroup.setSelectedIndex(hGroupIndex, constants[1] != 0);
    iGroup.setSelectedIndex(iGroupIndex, constants[1] != 0);
    
    show(form);
  }
  
  public final void commandAction(Command c, Displayable d)
  {
    if (isSame(c, saveCommand)) {
      try
      {
        // Indices are copied before the text fields are parsed. If parsing fails below, they stay
        // changed in memory but are not written.
        a7GroupIndex = (byte) a7Group.getSelectedIndex();
        f3GroupIndex = (byte) f3Group.getSelectedIndex();
        gGroupIndex = (byte) gGroup.getSelectedIndex();
        bGroupIndex = (byte) bGroup.getSelectedIndex();
        cGroupIndex = (byte) cGroup.getSelectedIndex();
        dGroupIndex = (byte) dGroup.getSelectedIndex();
        e3GroupIndex = (byte) e3Group.getSelectedIndex();
        iGroupIndex = (byte) iGroup.getSelectedIndex();
        hGroupIndex = (byte) hGroup.getSelectedIndex();
        
        // An empty or non-numeric field throws NumberFormatException, which the outer catch
        // handles. If limit parses and maxLevel does not, GameConfig.limit keeps the new value
        // while nothing is stored.
        GameConfig.limit = Integer.parseInt(limitField.getString());
        GameConfig.maxLevel = Integer.parseInt(maxLevelField.getString());
        
        byteOutput = new ByteArrayOutputStream();
        dataOutput = new DataOutputStream(byteOutput);
        recordStore = null;
        try
        {
          // Record layout: nine bytes in the order a7, f3, g, b, c, d, h, i, e3, then limit and
          // maxLevel as 4-byte ints, 17 bytes in all. cinitclone reads in exactly this order.
          dataOutput.writeByte(a7GroupIndex);
          dataOutput.writeByte(f3GroupIndex);
          dataOutput.writeByte(gGroupIndex);
          dataOutput.writeByte(bGroupIndex);
          dataOutput.writeByte(cGroupIndex);
          dataOutput.writeByte(dGroupIndex);
          dataOutput.writeByte(hGroupIndex);
          dataOutput.writeByte(iGroupIndex);
          dataOutput.writeByte(e3GroupIndex);
          dataOutput.writeInt(GameConfig.limit);
          dataOutput.writeInt(GameConfig.maxLevel);
          
          dataOutput.flush();
          dataOutput.close();
          byteOutput.flush();
          
          // The create flag is true, so the first save creates the store.
          recordStore = lib.RecordStore.epenRecordStore(StringCipher.decrypt(""), constants[1] != 0);
          
          byte[] arr = byteOutput.toByteArray();
          byteOutput.close();
          
          // The settings live in record 1: create it on first save, overwrite it afterwards
          if (isZero(recordStore.getNumRecords()))
          {
            // In a fresh store the first added record gets ID 1, the same ID used by setRecord
            // here and by getRecord in cinitclone.
            recordStore.addRecord(arr, constants[4], arr.length);
          }
          else
          {
            recordStore.setRecord(constants[1], arr, constants[4], arr.length);
          }
          // Reached only when the record was written without an exception.
          Navigator.showText(StringCipher.decrypt(""));
        }
        catch (Exception localException)
        {
        }
        finally
        {
          // Closes the store whether or not writing failed; close errors are ignored.
          if (recordStore != null)
          {
            try
            {
              recordStore.closeRecordStore();
            }
            catch (Exception e)
            {
            }
          }
        }
      }
      catch (NumberFormatException localNumberFormatException)
      {
        // An invalid number returns to the canvas without writing anything.
        show(GameCanvas.getInstance());
        return;
      }
    }
    // Reached after a successful or failed save and for the back command.
    show(GameCanvas.getInstance());
  }
  
  /**
   * dGroupIndex defaults to 1 when nothing is stored, and the other indices stay 0. If the record
   * holds fewer than 17 bytes, reading throws and is swallowed. Fields read before that point keep
   * their new values.
   */
  public static void cinitclone()
  {
    initConstants();
    dGroupIndex = ((byte)constants[1]);
    try
    {
      recordStore = lib.RecordStore.epenRecordStore(StringCipher.decrypt(""), constants[1] != 0);
      
      // An empty store leaves the defaults and the current GameConfig values untouched.
      if (isNonZero(recordStore.getNumRecords()))
      {
        byteInput = new ByteArrayInputStream(recordStore.getRecord(constants[1]));
        dataInput = new DataInputStream(byteInput);
        
        a7GroupIndex = dataInput.readByte();
        f3GroupIndex = dataInput.readByte();
        gGroupIndex = dataInput.readByte();
        bGroupIndex = dataInput.readByte();
        cGroupIndex = dataInput.readByte();
        dGroupIndex = dataInput.readByte();
        hGroupIndex = dataInput.readByte();
        iGroupIndex = dataInput.readByte();
        e3GroupIndex = dataInput.readByte();
        
        GameConfig.limit = dataInput.readInt();
        GameConfig.maxLevel = dataInput.readInt();
      }
      recordStore.closeRecordStore();
    }
    catch (Exception localException) {}
  }
  
  /**
   * Slot 0 is the OK command type. Slot 1 is the exclusive choice type, record ID, select flag and
   * create flag. Slot 2 is the CANCEL type and dGroup's image count. Slot 3 is the two-entry
   * arrays, TextField size and NUMERIC. Slot 4 is the record offset.
   */
  private static void initConstants()
  {
    int[] arr = new int[5];
    arr[0] = 4;
    arr[1] = 1;
    arr[2] = 3;
    arr[3] = 2;
    arr[4] = 0;
    constants = arr;
  }
  
  public static void clears() {}
}

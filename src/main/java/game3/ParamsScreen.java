/*
 * Edits a player name, two free-text strings, a two-entry mode choice and four numeric values,
 * most of them held in SaveManager, and then calls SaveManager.save(). The constructor fills the
 * name and the four numbers from SaveManager, or leaves them blank when no player name is stored,
 * and fills the two strings from this class's own statics. show() appends the items and the
 * commands. commandAction copies the edits back and returns to the GameCanvas2 screen.
 */
package game3;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;

import lib.Display;
import javax.microedition.lcdui.Form;

public final class ParamsScreen implements CommandListener
{
  private final Form form;
  private TextField nameField;
  private TextField intField;
  private TextField stringField;
  private TextField stringField2;
  /**
   * These are static, so edits carry over to later instances of the screen; cinitclone sets their
   * starting values and commandAction updates them.
   */
  public static String savedName;
  public static String savedString;
  public static byte savedMode;
  private final ChoiceGroup modeGroup;
  private TextField byteField1;
  private TextField byteField2;
  private TextField byteField3;
  private Command okCommand;
  private static int[] constants;
  
  static {
    Static.regClass(110);cinitclone();
  }
  
  public static void cinitclone()
  {
    initConstants();
    
    savedName = "";
    savedString = StringDecoder.decodeString("");
    savedMode = (byte)constants[1];
  }
  
  /**
   * Index 0 is 1, 1 is 0, 2 is 10000, 3 is 2, 4 is 1000, 5 is 4, 6 is 3 and 7 is 7. These feed
   * field sizes, TextField constraints (0 for any text, 2 for numeric) and Command types.
   */
  private static void initConstants()
  {
    constants = new int[8];
    constants[0] = " ".length();
    constants[1] = (0x17 ^ 0x34 ^ (0xA ^ 0x1E)) & (91 + 97 - 185 + 161 ^ 99 + 110 - 187 + 125 ^ -" ".length());
    constants[2] = ~0xCC & 0x27DC;
    constants[3] = "  ".length();
    constants[4] = ~0x4801 & 0x4BE9;
    constants[5] = (0xA2 ^ 0xA6);
    constants[6] = "   ".length();
    constants[7] = (0x64 ^ 0x63);
  }
  
  public ParamsScreen() {
    // Fields start empty when no player name is stored yet
    boolean bool = (SaveManager.playerName == null ? constants[0] : constants[1]) != 0;
    String str = StringDecoder.decodeString("");
    String local6 = bool ? "" : SaveManager.playerName;
    // The name field allows up to 10000 characters of any text; the numeric fields below allow
    // two, two, four and three digits.
    int local27 = constants[2];nameField = new TextField(str, local6, local27, constants[1]);
    str = StringDecoder.decodeString("");
    local6 = bool ? "" : String.valueOf(SaveManager.expectedValueA);
    local27 = constants[3];
    byteField1 = new TextField(str, local6, local27, local27);
    str = StringDecoder.decodeString("");
    local6 = savedName;
    stringField = new TextField(str, local6, constants[4], constants[1]);
    str = StringDecoder.decodeString("");
    local6 = savedString;
    stringField2 = new TextField(str, local6, constants[4], constants[1]);
    str = StringDecoder.decodeString("");
    // An exclusive group with two entries at indices 0 and 1, which matches the default savedMode
    // of 0.
    local27 = constants[0];String[] local13 = new String[constants[3]];local13[constants[1]] = StringDecoder.decodeString("");local13[constants[0]] = StringDecoder.decodeString("");modeGroup = new ChoiceGroup(str, local27, local13, new Image[constants[3]]);
    str = StringDecoder.decodeString("");
    local6 = bool ? "" : String.valueOf(SaveManager.expectedValueB);
    local27 = constants[3];
    byteField3 = new TextField(str, local6, local27, local27);
    local27 = constants[5];
    str = StringDecoder.decodeString("");local6 = bool ? "" : String.valueOf(SaveManager.version);
    
    intField = new TextField(str, local6, local27, constants[3]);
    str = StringDecoder.decodeString("");
    local6 = bool ? "" : String.valueOf(SaveManager.flags);
    local27 = constants[6];
    byteField2 = new TextField(str, local6, local27, constants[3]);
    // OK is Command type 4, and this is the only command kept in a field.
    okCommand = new Command(StringDecoder.decodeString(""), constants[5], constants[1]);
    form = new Form(StringDecoder.decodeString(""));
  }
  
  public final void show() {
    form.append(nameField);
    

    form.append(stringField);
    

    form.append(byteField1);
    

    form.append(byteField3);
    

    form.append(intField);
    

    form.append(byteField2);
    

    form.append(modeGroup);
    

    form.append(stringField2);
    

    form.addCommand(okCommand);
    

    // The second command is type 7 (EXIT) and is kept in no field, so commandAction treats it like
    // any other non-OK command and only returns to the game screen.
    form.addCommand(new Command(StringDecoder.decodeString(""), constants[7], constants[1]));
    



    modeGroup.setSelectedIndex(savedMode, constants[0] != 0);
    
    form.setCommandListener(this);
    
    showScreen(form);
  }
  


  /**
   * The name and both strings are always stored. The numeric parses run in order, and the first
   * failure stops the rest while keeping the values set before it.
   */
  public final void commandAction(Command cmd, Displayable disp)
  {
    if (cmd == okCommand) {
      SaveManager.playerName = nameField.getString();
      

      savedName = stringField.getString();
      

      savedString = stringField2.getString();
      try
      {
        savedMode = (byte)modeGroup.getSelectedIndex();
        
        // For example, typing 200 in the three-digit flags field makes Byte.parseByte throw,
        // because its range is -128 to 127. flags then keeps its old value while the mode and the
        // other three numbers are already updated. The info message and SaveManager.save() still
        // run afterwards.
        SaveManager.expectedValueA = Byte.parseByte(byteField1.getString());
        
        SaveManager.expectedValueB = Byte.parseByte(byteField3.getString());
        
        SaveManager.version = Integer.parseInt(intField.getString());
        
        SaveManager.flags = Byte.parseByte(byteField2.getString());

      }
      catch (Exception e) {}
      
      GameCanvas.openInfo(StringDecoder.decodeString(""));
      
      SaveManager.save();
    }
    
    showScreen(GameCanvas2.getInstance());
  }
  
  private static void showScreen(Displayable disp) {
    Display.getDisplay(GameMidlet.instance).setCurrent(disp);
  }
  
  public static void clears() {}
}

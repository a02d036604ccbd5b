/*
 * Edits a set of session values and two names kept in statics, then asks SessionStore to persist
 * them. When SessionStore has a user name, the constructor prefills the fields from SessionStore;
 * otherwise it leaves them empty. firstField, thirdField and choiceGroup start from this class's
 * static savedName, savedTitle and savedIndex. showForm lays out and shows the form. commandAction
 * copies the edits back, shows a message, calls SessionStore.saveSession and returns to the game
 * canvas.
 */
package app.game3;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;

import lib.Display;
import javax.microedition.lcdui.Form;

public final class ValueEditScreen implements CommandListener
{
  // Command types, field sizes, indices and flags used by this screen
  private static int[] constants;
  private final Form form = new Form(StringCipher.decrypt(""));
  
  private Command saveCommand;
  
  private final ChoiceGroup choiceGroup;
  
  private TextField nameField;
  
  private TextField firstField;
  
  private TextField secondField;
  
  private TextField thirdField;
  
  private TextField fourthField;
  
  private TextField fifthField;
  
  private TextField valueField;
  
  /**
   * These statics survive across instances, so the next screen starts from the last saved edit.
   */
  public static String savedName;
  
  public static String savedTitle;
  
  public static byte savedIndex;
  
  /**
   * Registers the class and sets the static defaults before the first instance is built.
   */
  static
  {
    Static.regClass(110);
    cinitclone();
  }
  
  private static boolean isNull(Object paramObject)
  {
    return paramObject == null;
  }
  
  private static boolean isNonZero(int paramInt)
  {
    return paramInt != 0;
  }
  
  private static void show(Displayable paramDisplayable)
  {
    Display.getDisplay(GameMidlet.instance).setCurrent(paramDisplayable);
  }
  
  /**
   * Slots hold flags and exclusive type (1), ANY constraint and zero priority (0), and field sizes
   * 10000, 2, 1000, 4 and 3. Slot 3 doubles as NUMERIC and slot 7 is the EXIT command type.
   */
  private static void initConstants()
  {
    int[] arr = new int[8];
    arr[0] = 1;
    arr[1] = 0;
    arr[2] = 10000;
    arr[3] = 2;
    arr[4] = 1000;
    arr[5] = 4;
    arr[6] = 3;
    arr[7] = 7;
    constants = arr;
  }
  
  /**
   * savedIndex starts at 0, the first choice entry.
   */
  public static void cinitclone()
  {
    initConstants();
    savedName = "";
    savedTitle = StringCipher.decrypt("");
    savedIndex = ((byte)constants[1]);
  }
  
  public ValueEditScreen()
  {
    // Without a stored session the fields start out empty
    int noSession;
    // noSession is 1 when SessionStore.userName is null and 0 otherwise. Every prefilled field
    // tests it.
    if (isNull(SessionStore.userName)) {
      noSession = constants[0];
    } else {
      noSession = constants[1];
    }
    
    String label = StringCipher.decrypt("");
    String str;
    if (isNonZero(noSession)) {
      str = "";
    } else {
      str = SessionStore.userName;
    }
    // The name field accepts any text up to 10000 characters.
    nameField = new TextField(label, str, constants[2], constants[1]);
    
    label = StringCipher.decrypt("");
    if (isNonZero(noSession)) {
      str = "";
    } else {
      str = String.valueOf(SessionStore.hour);
    }
    // The hour field is numeric with at most two characters.
    secondField = new TextField(label, str, constants[3], constants[3]);
    
    firstField = new TextField(StringCipher.decrypt(""), savedName, constants[4], constants[1]);
    
    thirdField = new TextField(StringCipher.decrypt(""), savedTitle, constants[4], constants[1]);
    
    // Exclusive group with two entries, so savedIndex must be 0 or 1.
    choiceGroup = new ChoiceGroup(StringCipher.decrypt(""), constants[0], new String[] { StringCipher.decrypt(""), StringCipher.decrypt("") }, new Image[constants[3]]);
    
    label = StringCipher.decrypt("");
    if (isNonZero(noSession)) {
      str = "";
    } else {
      str = String.valueOf(SessionStore.minute);
    }
    fifthField = new TextField(label, str, constants[3], constants[3]);
    
    label = StringCipher.decrypt("");
    if (isNonZero(noSession)) {
      str = "";
    } else {
      str = String.valueOf(SessionStore.sessionKey);
    }
    // At most four numeric characters, so sessionKey must have four digits or fewer to fit as
    // initial text.
    valueField = new TextField(label, str, constants[5], constants[3]);
    
    label = StringCipher.decrypt("");
    if (isNonZero(noSession)) {
      str = "";
    } else {
      str = String.valueOf(SessionStore.mode);
    }
    fourthField = new TextField(label, str, constants[6], constants[3]);
    
    // Save uses command type 4 (OK) with priority 0.
    saveCommand = new Command(StringCipher.decrypt(""), constants[5], constants[1]);
  }
  
  public static void clears() {}
  
  public final void showForm()
  {
    form.append(nameField);
    form.append(firstField);
    form.append(secondField);
    form.append(fifthField);
    form.append(valueField);
    form.append(fourthField);
    form.append(choiceGroup);
    form.append(thirdField);
    
    form.addCommand(saveCommand);
    // The exit-type command is not kept in a field, so commandAction handles it like any non-save
    // command.
    form.addCommand(new Command(StringCipher.decrypt(""), constants[7], constants[1]));
    
    choiceGroup.setSelectedIndex(savedIndex, constants[0] != 0);
    
    form.setCommandListener(this);
    
    show(form);
  }
  
  public final void commandAction(Command c, Displayable d)
  {
    if (isSame(c, saveCommand)) {
      // The text values are copied before the try block, so they are kept even when number parsing
      // fails.
      SessionStore.userName = nameField.getString();
      savedName = firstField.getString();
      savedTitle = thirdField.getString();
      // Values are parsed in order: index, hour, minute, sessionKey, mode. The first failure skips
      // the rest. For example, hour "12" with minute "" sets hour to 12 while minute, sessionKey
      // and mode keep their old values.
      try
      {
        savedIndex = ((byte)choiceGroup.getSelectedIndex());
        // Byte.parseByte accepts only -128 to 127, so a mode of "999" throws.
        SessionStore.hour = Byte.parseByte(secondField.getString());
        SessionStore.minute = Byte.parseByte(fifthField.getString());
        SessionStore.sessionKey = Integer.parseInt(valueField.getString());
        SessionStore.mode = Byte.parseByte(fourthField.getString());
      }
      catch (Exception localException)
      {
      }
      // The message and saveSession run even when parsing stopped partway.
      Navigator.showText(StringCipher.decrypt(""));
      SessionStore.saveSession();
    }
    show(GameCanvas.getInstance());
  }
  
  private static boolean isSame(Object paramObject1, Object paramObject2)
  {
    return paramObject1 == paramObject2;
  }
}

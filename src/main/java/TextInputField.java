/*
 * A single-line text field that turns keypad and keyboard key codes into edits of text at caretPos
 * and paints the result. handleKey either inserts characters directly or runs multi-tap, where
 * repeated presses of one key cycle through that key's character string. lastKey, cycleIndex and
 * holdTicks carry the pending multi-tap character between handleKey and tick, and tick commits it
 * once holdTicks runs out. After each edit, updateMask and updateScroll refresh maskedText,
 * displayText and scrollX for paint. tick also opens a native TextBox when the pointer falls
 * inside the field.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.TextField;

import lib.Display;
import javax.microedition.lcdui.TextBox;

public final class TextInputField implements MessageSink{
   String text;
   String maskedText;
   String displayText;
   int caretPos;
   public String title;
   int tickCount;
   static int caretHeight;
   public int width;
   /**
    * Multi-tap hold lengths in ticks, indexed by keyIndex, from 18 down to 2.
    */
   private static int[] repeatDelays;
   /**
    * One string per key, indexed by keyCode-48: '0'..'9', then '*' (mapped to 58) and '#' (mapped
    * to 59).
    */
   private static String[] multiTapChars;
   private static String[] altMultiTapChars;
   public int height;
   public int maxLength;
   public int originX;
   public int originY;
   public boolean focused;
   int scrollX;
   /**
    * 0 runs multi-tap on the primary table. 1 inserts digits directly and opens a NUMERIC box. 2
    * uses the alt table, masks the text and opens a PASSWORD box. 3 uses the alt table and limits
    * direct input to isTextChar.
    */
   int inputMode;
public boolean caretVisible;
   /**
    * -1984 is the sentinel for no pending key, so the next press always starts a new character.
    */
   private int lastKey;
   private int cycleIndex;
   /**
    * Counts down in tick. While above zero, the last multi-tap character can still be cycled,
    * stays unmasked, and the caret is hidden.
    */
   int holdTicks;
   /**
    * Keeps the caret solid for 10 ticks after a caret move, before blinking resumes.
    */
   int blinkTimer;
   private static int repeatKey;
   private static int keyIndex;
   /**
    * 0 lower case, 1 upper case for one letter only, 2 upper case, 3 the last character of the
    * key's string.
    */
   private int caseMode;
/**
 * Set once a letter key code (65..122) arrives and persisted through RecordEntry; from then on
 * printable keys insert directly instead of multi-tap.
 */
public static boolean firstUse;
public UiWidget menu;
public String label="";

static{
Static.regClass(41);
// Fills the static key tables and delays before any instance is built.
cinitclone();
}

public TextInputField(){
this.text="";
this.maskedText="";
this.displayText="";
this.caretPos=0;

this.tickCount=0;
this.maxLength=500;
this.scrollX=0;
this.lastKey=-1984;
this.holdTicks=0;
this.cycleIndex=0;
this.blinkTimer=10;
this.inputMode=0;
this.caseMode=0;
this.title="";
this.text="";
// caretHeight is static, so every new field resets it from the shared font.
TextInputField.caretHeight=BitmapFont.fontO.lastMetric+1;
// The menu sends id 1000 back to this field, which send maps to backspace.
menu=new UiWidget(StringTable.clearLabel,this,1000,null);
// Restores the persisted full-keyboard flag so multi-tap stays off across runs.
if (RecordEntry.readByte(StringDecryptor.decode(""))==1){
firstUse=true;
}

}

 public final boolean handleKey(int keyCode) {
// Key codes 8, -8 and 204 skip everything below and fall through to backspace.
if(keyCode!=8&&keyCode!=-8&&keyCode!=204){
        if(keyCode>=65&&keyCode<=122&&!firstUse){
          firstUse = true;
          RecordEntry.writeByte(StringDecryptor.decode(""),1);
        }
       if(firstUse){
        if(keyCode==45){
          // A second '-' within the hold window replaces the '-' before the caret with '_'.
          if(keyCode==this.lastKey&&this.holdTicks<TextInputField.repeatDelays[TextInputField.keyIndex]){
           text=text.substring(0,caretPos-1)+((char)95)+text.substring(caretPos,text.length());
            displayText=text;
            updateMask();
            updateScroll();
            this.lastKey=-1984;
            return false;
          }
            this.lastKey=45;
        }
        // With firstUse set, any code from 32 upward is inserted as the character itself and the
        // key is consumed.
        if(keyCode>=32){
          insertChar(keyCode);
          return false;

        }
        }
        // cycles lower case, one upper case letter, upper case and symbols
        if(keyCode==TextInputField.repeatKey){
          this.caseMode++;
          if(this.caseMode>3){
this.caseMode=0;
}
this.holdTicks=1;
          this.lastKey=keyCode;
return false;
        }
        // '*' and '#' take the two slots after '9'
        if(keyCode==42){
          keyCode=58;
        }
        if(keyCode==35){
keyCode=59;
}

// Codes 48..59 index the 12-entry key tables through keyCode-48.
if(keyCode>=48&&keyCode<=59){
if (this.inputMode != 0 && this.inputMode != 2 && this.inputMode != 3) {
    if (this.inputMode == 1) {
        insertChar(keyCode);
        this.holdTicks = 1;
    }
} else {
String[] charMap;
if (this.inputMode != 2 && this.inputMode != 3) {
    charMap = multiTapChars;
} else {
    charMap = altMultiTapChars;
}

// Same key while a character is pending: replace the character before the caret instead of
// inserting. For a three-character string, cycleIndex 2 becomes (2+1)%3=0 and wraps to the first
// character.
if (keyCode == this.lastKey) {
    this.cycleIndex = (this.cycleIndex + 1) % charMap[keyCode - 48].length();

    char selectedChar = charMap[keyCode - 48].charAt(this.cycleIndex);
    char insertedChar;

    if (this.caseMode == 0) {
        insertedChar = Character.toLowerCase(selectedChar);
    } else if (this.caseMode == 1) {
        insertedChar = Character.toUpperCase(selectedChar);
    } else if (this.caseMode == 2) {
        insertedChar = Character.toUpperCase(selectedChar);
    } else {
        insertedChar = charMap[keyCode - 48].charAt(charMap[keyCode - 48].length() - 1);
    }

    String b = this.text.substring(0, this.caretPos - 1) + insertedChar;
    if(this.caretPos<this.text.length()){
      b+=this.text.substring(this.caretPos,this.text.length());
    }
    this.text=b;
    // Restarting holdTicks with repeatDelays[2]=11 gives the user 11 more ticks to press again.
    holdTicks = TextInputField.repeatDelays[keyIndex];
    updateMask();
} else if(this.text.length()<this.maxLength){
  // One-shot upper case ends when the next new character starts, unless tick has already cleared
  // lastKey.
  if(this.caseMode==1&&this.lastKey!=-1984){
    this.caseMode=0;
  }
  cycleIndex = 0;
  char ch = charMap[keyCode - 48].charAt(cycleIndex);
  char newChar;
  if(this.caseMode==0){
    newChar=Character.toLowerCase(ch);
  }else if(this.caseMode==1){
    newChar=Character.toUpperCase(ch);
  }else if(this.caseMode==2){
    newChar=Character.toUpperCase(ch);
  }else{
    newChar=charMap[keyCode-48].charAt(charMap[keyCode-48].length()-1);
  }
  String b=this.text.substring(0, this.caretPos)+newChar;
  if(this.caretPos<this.text.length()){
    b+=this.text.substring(this.caretPos,this.text.length());
  }
  this.text=b;

  this.holdTicks = TextInputField.repeatDelays[TextInputField.keyIndex];
  caretPos+=1;
  updateMask();
  updateScroll();
  }
this.lastKey=keyCode;
}
}else{
          // Any other key ends the pending multi-tap character.
          this.cycleIndex=0;
          this.lastKey=-1984;
         if(keyCode==14){
           if(this.caretPos>0){
             this.caretPos--;
             updateScroll();
             this.blinkTimer=10;
             return false;
           }
         }else if(keyCode==15){
           if(this.caretPos<this.text.length()){
             this.caretPos++;
             updateScroll();
             this.blinkTimer=10;
             return false;
           }
         }else{
           if(keyCode==19){
             backspace();
             return false;
           }
          // Unhandled keys are recorded and returned as true, presumably for the caller to handle.
          this.lastKey=keyCode;
         }
}
return true;
}
backspace();
return true;
}
private void insertChar(int keyCode){
                   // Modes 2 and 3 accept only ASCII digits and letters; all modes stop at
                   // maxLength.
                   if(((this.inputMode!=2&&this.inputMode!=3)||isTextChar((char)keyCode))&&this.text.length()<this.maxLength){
                      String b=this.text.substring(0,this.caretPos)+((char)keyCode);
                      if(this.caretPos<this.text.length()){
                        b+=this.text.substring(this.caretPos,this.text.length());
                      }
                      this.text=b;
                      this.caretPos++;
                      updateMask();
                      updateScroll();
                  }
}
 /**
  * Keeps the caret inside the field by shifting scrollX, which is always at most 0. For example,
  * with width 100 and a caret prefix 120 px wide, 0+120 ≥ 88, so scrollX becomes 100-10-120-8 =
  * -38 and the caret lands at x 82.
  */
 private void updateScroll() {
if(this.inputMode==2){
displayText=this.maskedText;
}else{
displayText=this.text;
}
// When scrolled left and the text's end would leave a gap, pull the text back so its end sits at
// width-10.
if(this.scrollX<0){
  if(this.scrollX+BitmapFont.fontO.textWidth(displayText)<this.width-4-13){
    this.scrollX=this.width-10-BitmapFont.fontO.textWidth(displayText);
  }
}
// When the caret is off the left edge, scroll so it sits 40 px in from the left.
if (this.scrollX + BitmapFont.fontO.textWidth(displayText.substring(0, this.caretPos)) <= 0) {
    this.scrollX = -BitmapFont.fontO.textWidth(displayText.substring(0, this.caretPos));
    this.scrollX += 40;
} else if (this.scrollX + BitmapFont.fontO.textWidth(displayText.substring(0, this.caretPos)) >= this.width - 12) {
    this.scrollX = this.width - 10 - BitmapFont.fontO.textWidth(displayText.substring(0, this.caretPos)) - 8;
}
     if(this.scrollX>0){
     this.scrollX=0;
     }

        }
 /**
  * Only mode 2 builds a masked copy.
  */
 private void updateMask() {
if(this.inputMode==2){
    maskedText="";
    for(int i=0;i<text.length();i++){
        this.maskedText+="";
    }
          // the character just typed stays readable while the key is held
          if(this.holdTicks>0&&this.caretPos>0){
            this.maskedText=this.maskedText.substring(0, this.caretPos-1)+this.text.charAt(this.caretPos-1)+this.maskedText.substring(this.caretPos,this.maskedText.length());
          }
    }

}
        /**
         * Deletes the character before the caret, and clears multi-tap state so the next key press
         * starts a fresh character.
         */
        public final void backspace() {
this.cycleIndex=0;
this.lastKey=-1984;
if(this.caretPos>0&&this.text.length()>0){
String b=this.text;
int f=this.caretPos;
b=b.substring(0,f-1)+b.substring(f,b.length());
this.text=b;
this.caretPos--;
updateScroll();
updateMask();
}



}
        public final void showTextBox() {
 TextBox textInput=new TextBox(this.title,"",maxLength,TextField.ANY);
          // In MIDP, command types 4 and 3 are OK and CANCEL; TextBoxListener receives both this
          // field and the box.
          textInput.addCommand(new Command(StringTable.okLabel,4,0));
          textInput.addCommand(new Command(StringDecryptor.decode(""),3,0));
           textInput.setCommandListener(new TextBoxListener(this,textInput));
           try{
if(this.inputMode==2){
textInput.setConstraints(TextField.PASSWORD);
}else if(this.inputMode==1){
textInput.setConstraints(TextField.NUMERIC);
}else{
textInput.setConstraints(TextField.ANY);
}
}catch(Exception e){
e.printStackTrace();
}

           textInput.setString(text);

           textInput.setMaxSize(maxLength);

           Display.getDisplay(GameMidlet.instance).setCurrent(textInput);
        }
 /**
  * Runs once per frame to drive the multi-tap timeout, caret blinking and pointer hit testing.
  */
 public final void tick() {
this.tickCount++;
if(this.holdTicks>0){
this.holdTicks--;
// The hold has expired: the pending character is committed, and one-shot upper case ends unless
// the last key was repeatKey.
if(this.holdTicks==0){

              this.cycleIndex=0;
              if(this.caseMode==1&&this.lastKey!=TextInputField.repeatKey){
            this.caseMode=0;
          }
          this.lastKey=-1984;
             updateMask();
}
        }
        if(this.blinkTimer>0){
          this.blinkTimer--;
        }
if(GameScreen.paintEnabled){
             // On the world screen the field scrolls with the navigator, so the hit test subtracts
             // its offsetY.
             if(GameScreen.activeScreen==World.instance){
           if (World.instance==null){
            World.instance=new World();
           }
           int offset=World.instance.navigator.offsetY;
           if(!GameScreen.isPointerIn(this.originX,this.originY-offset,this.width,this.height)){
             this.caretVisible=false;
             return;
           }
           showTextBox();
           return;
         }
           if(GameScreen.isPointerIn(this.originX,this.originY,this.width,this.height)){
             showTextBox();
             return;
           }
             this.caretVisible=false;
}
}

public final void activate() {
throw new UnsupportedOperationException(StringDecryptor.decode(""));

}

        /**
         * Draws the field frame and text, then clips to the inner area so scrolled text and the
         * caret stay within the border.
         */
        public final void paint(ScaledGraphics g) {

    g.setClip(0,0,GameScreen.screenWidth,GameScreen.screenHeight);
    boolean caretVisible=this.caretVisible;
    if(this.inputMode==2){
          displayText=this.maskedText;
    }else{
      displayText=text;
    }

    // An empty field shows the placeholder. caretPos is then 0, so the caret width below stays 0.
    if(displayText.equals("")){
      displayText=placeholder;
    }
    Painter.drawButtonWithLabel(g,caretVisible,this.originX,this.originY, this.width, this.height, 4+this.scrollX+this.originX, this.originY+(this.height-BitmapFont.fontO.lastMetric)/2, displayText);

g.setClip( 3+this.originX,this.originY+1, this.width-4,this.height-4);

g.setColor(0);
if(this.caretVisible){

if(this.holdTicks==0){
 // Blinks with a 10-tick period: with tickCount 0..4 the caret is drawn, with 5..9 it is not.
 if(this.blinkTimer>0||(this.tickCount/5)%2==0){


            int stringWidth = BitmapFont.fontO.textWidth(displayText.substring(0, this.caretPos));
    g.setColor(0xAAAAAA);
            g.fillRect(5+this.scrollX+this.originX+stringWidth-1,this.originY+(this.height-TextInputField.caretHeight)/2+1,1,TextInputField.caretHeight);
        }
}
}

    }

        public final void send(int id, Object arg) {
            switch (id) {
                // Id 1000 is the one the constructor gives the menu widget.
                case 1000 :
           backspace();
                    break;
                default :
                    break;
 }
}

        public final void post(Message packet) {
throw new UnsupportedOperationException(StringDecryptor.decode(""));
        }

        public final void sendText(String text, String alt) {
            throw new UnsupportedOperationException(StringDecryptor.decode(""));
        }
        public final String getText() {
    return this.text;
}
  /**
   * Null is ignored. Multi-tap state is cleared before updateMask so no character shows unmasked,
   * and the caret moves to the end before scrolling.
   */
  public final void setText(String text){
    if(text!=null){
    this.lastKey=-1984;
    this.holdTicks=0;
    this.cycleIndex=0;
      this.text=text;
      displayText=text;
      updateMask();
      this.caretPos=text.length();
      updateScroll();
    }
  }
public final void setMaxLength(int maxLength){
this.maxLength=maxLength;
}
public String placeholder="";
/**
 * Accepts ASCII '0'..'9', 'A'..'Z' and 'a'..'z' only.
 */
public static boolean isTextChar(char c){

if((c>=48&&c<=57)||(c>=65&&c<=90)||(c>=97&&c<=122)){
    return true;
}
else{
return false;
    }
}
    public static void clears() {

    }
public static void cinitclone() {

   // keyIndex 2 selects a hold of 11 ticks from repeatDelays.
   TextInputField.keyIndex=2;
TextInputField.repeatDelays=new int[7];
TextInputField.repeatDelays[0]=18;
TextInputField.repeatDelays[1]=14;
TextInputField.repeatDelays[2]=11;
TextInputField.repeatDelays[3]=9;
TextInputField.repeatDelays[4]=6;
TextInputField.repeatDelays[5]=4;
TextInputField.repeatDelays[6]=2;
TextInputField.caretHeight=0;
String[] caps=new String[12];
caps[0]="";
caps[1]=StringDecryptor.decode("");
caps[2]=StringDecryptor.decode("");
caps[3]=StringDecryptor.decode("");
caps[4]=StringDecryptor.decode("");
caps[5]=StringDecryptor.decode("");
caps[6]=StringDecryptor.decode("");
caps[7]=StringDecryptor.decode("");
caps[8]=StringDecryptor.decode("");
caps[9]=StringDecryptor.decode("");
caps[10]="";
caps[11]="";
multiTapChars=caps;
String[] altCaps=new String[12];
altCaps[0]="";
altCaps[1]="";
altCaps[2]=StringDecryptor.decode("");
altCaps[3]=StringDecryptor.decode("");
altCaps[4]=StringDecryptor.decode("");
altCaps[5]=StringDecryptor.decode("");
altCaps[6]=StringDecryptor.decode("");
altCaps[7]=StringDecryptor.decode("");
altCaps[8]=StringDecryptor.decode("");
altCaps[9]=StringDecryptor.decode("");
altCaps[10]="";
altCaps[11]="";
altMultiTapChars=altCaps;
// Key code 11 is the case-mode key tested in handleKey and tick.
TextInputField.repeatKey=11;
}
    }

package app.game4;

public final class Navigator {
   public static boolean dirty;
   public static boolean ready;
   public int index;
   private static int[] constants;
   public static boolean flagSet;
   public static boolean active;
   public SyncVector items = new SyncVector();
   static Navigator instance;
   public SyncVector history;


   static
   {
      Static.regClass(154);
      cinitclone();
   }


   public final void advance()
   {
      this.index += constants[0];
      if(isGreater(this.index, this.items.size() - constants[0])) {
         this.index = constants[1];
      }
   }


   public final void moveToEnd()
   {
      this.index = this.items.size() - constants[0];
   }


   public final void setCurrent(LogBuffer buffer)
   {
      this.index = this.items.indexOf(buffer);
   }


   public final LogBuffer current()
   {
      return (LogBuffer) this.items.elementAt(this.index);
   }


   private static boolean isNonZero(int value)
   {
      return value != 0;
   }


   public final void setValues(String name, String first, String second)
   {
      LogBuffer buffer;
      if(isNull(buffer = this.findByName(name))) {
         buffer = this.createItem(name);
      }

      buffer.addLines(first, second);
   }


   public final void addHistory(String entry)
   {
      for(int i = constants[1]; isLess(i, this.history.size()); ++i) {
         if(isNonZero(((String) this.history.elementAt(i)).equals(entry)?1:0)) {
            return;
         }
      }

      this.history.addElement(entry);
   }


   public static Navigator getInstance()
   {
      return isNull(instance)?(instance = new Navigator()):instance;
   }


   private static boolean isNegative(int value)
   {
      return value < 0;
   }


   public static void cinitclone()
   {
      initConstants();
   }


   public final LogBuffer createItem(String name)
   {
      LogBuffer buffer = new LogBuffer(name, constants[4]);
      if(isZero(GameScreen.pointerActive ? 1 : 0)) {
         buffer.addWrapped((new StringBuffer()).append(StringTable.suffix).toString());
      }

      this.items.addElement(buffer);
      return buffer;
   }


   private static boolean isNull(Object value)
   {
      return value == null;
   }


   private static void initConstants()
   {
      constants = new int[5];
      constants[0] = " ".length();
      constants[1] = (74 + 106 - 86 + 82 ^ 30 + 58 - 58 + 124) & (114 + 49 - -21 + 3 ^ 44 + 8 - -64 + 29 ^ -" ".length());
      constants[2] = "   ".length();
      constants[3] = 5 + 121 - 35 + 42 ^ 46 + 109 - 89 + 63;
      constants[4] = "  ".length();
   }


   private static boolean isGreater(int a, int b)
   {
      return a > b;
   }


   private static boolean isZero(int value)
   {
      return value == 0;
   }


   public final void retreat()
   {
      this.index -= constants[0];
      if(isNegative(this.index)) {
         this.index = this.items.size() - constants[0];
      }
   }


   public final void setIndex(int index)
   {
      this.index = index;
   }


   private static boolean isLess(int a, int b)
   {
      return a < b;
   }


   public final void removeHistory(String entry)
   {
      for(int i = constants[1]; isLess(i, this.history.size()); ++i) {
         if(isNonZero(((String) this.history.elementAt(i)).equals(entry)?1:0)) {
            this.history.removeElementAt(i);
            return;
         }
      }

   }


   public Navigator()
   {
      this.index = constants[1];
      this.history = new SyncVector();
      this.items.addElement(new LogBuffer(StringTable.titles[constants[1]], constants[1]));
      this.items.addElement(new LogBuffer(StringTable.subtitles[constants[1]], constants[0]));
      this.items.addElement(new LogBuffer(StringTable.options[constants[1]], constants[2]));
      this.items.addElement(new LogBuffer(StringTable.extras[constants[1]], constants[3]));
      LogBuffer buffer;
      (buffer = this.findByName(StringTable.options[constants[1]])).addWrapped((new StringBuffer()).append(StringTable.options[constants[0]]).toString());
      buffer.addWrapped((new StringBuffer()).append(StringTable.options[constants[4]]).toString());
      buffer.addWrapped((new StringBuffer()).append(StringTable.options[constants[2]]).toString());
      this.findByName(StringTable.subtitles[constants[1]]).addWrapped((new StringBuffer()).append(StringTable.subtitles[constants[0]]).toString());
      this.findByName(StringTable.extras[constants[1]]).addWrapped((new StringBuffer()).append(StringTable.extras[constants[0]]).toString());
      this.findByName(StringTable.titles[constants[1]]).addWrapped((new StringBuffer()).append(StringTable.titles[constants[0]]).toString());
   }


   public final boolean containsHistory(String entry)
   {
      for(int i = constants[1]; isLess(i, this.history.size()); ++i) {
         if(isNonZero(((String) this.history.elementAt(i)).equals(entry)?1:0)) {
            return constants[0] != 0;
         }
      }

      return constants[1] != 0;
   }


   public final LogBuffer findByName(String name)
   {
      for(int i = constants[1]; isLess(i, this.items.size()); ++i) {
         LogBuffer buffer;
         if(isNonZero((buffer = (LogBuffer) this.items.elementAt(i)).tag.equals(name)?1:0)) {
            return buffer;
         }
      }

      return null;
   }


   public static void clears()
   {
   }
}

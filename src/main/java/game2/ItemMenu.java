package game2;

public final class ItemMenu {
   public static boolean flagC;
   public SyncVector items;
   public int index;
   public static boolean enabled;
   public static boolean ready;
   public SyncVector entries = new SyncVector();
   private static int[] constants;
   public static boolean dirty;
   static ItemMenu instance;

   static {
      Static.regClass(154);
      cinitclone();
   }

   public final void next() {
      this.index += constants[0];
      if(greaterThan(this.index, this.entries.size() - constants[0])) {
         this.index = constants[1];
      }

   }

   public final void selectLast() {
      this.index = this.entries.size() - constants[0];
   }

   public final void select(LineBuffer entry) {
      this.index = this.entries.indexOf(entry);
   }

   public final LineBuffer current() {
      return (LineBuffer)this.entries.elementAt(this.index);
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   public final void setValue(String title, String header, String value) {
      LineBuffer entry;
      if(isNull(entry = this.findEntry(title))) {
         entry = this.addEntry(title);
      }

      entry.appendLines(header, value);
   }

   public final void addName(String name) {
      for(int i = constants[1]; lessThan(i, this.items.size()); ++i) {
         if(isNonZero(((String)this.items.elementAt(i)).equals(name)?1:0)) {
            return;
         }

         "".length();
         if((0x49 ^ 0x5a ^ (0x98 ^ 0x8f)) != (0x3f ^ 0x52 ^ (0x74 ^ 0x1d))) {
            return;
         }
      }

      this.items.addElement(name);
   }

   public static ItemMenu getInstance() {
      return isNull(instance)?(instance = new ItemMenu()):instance;
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   public static void cinitclone() {
      initTable();
   }

   public final LineBuffer addEntry(String title) {
      LineBuffer entry = new LineBuffer(title, constants[4]);
      if(isZero(Options.quietMode?1:0)) {
         entry.addLines((new StringBuffer("")).append(Messages.defaultLine).toString());
      }

      this.entries.addElement(entry);
      return entry;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static void initTable() {
      constants = new int[5];
      constants[0] = " ".length();
      constants[1] = (74 + 106 - 86 + 82 ^ 30 + 58 - 58 + 124) & (114 + 49 - -21 + 3 ^ 44 + 8 - -64 + 29 ^ -" ".length());
      constants[2] = "   ".length();
      constants[3] = 5 + 121 - 35 + 42 ^ 46 + 109 - 89 + 63;
      constants[4] = "  ".length();
   }

   private static boolean greaterThan(int left, int right) {
      return left > right;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   public final void previous() {
      this.index -= constants[0];
      if(isNegative(this.index)) {
         this.index = this.entries.size() - constants[0];
      }

   }

   public final void setIndex(int index) {
      this.index = index;
   }

   private static boolean lessThan(int left, int right) {
      return left < right;
   }

   public final void removeName(String name) {
      for(int i = constants[1]; lessThan(i, this.items.size()); ++i) {
         if(isNonZero(((String)this.items.elementAt(i)).equals(name)?1:0)) {
            this.items.removeElementAt(i);
            return;
         }

         "".length();
         if(-" ".length() > -" ".length()) {
            return;
         }
      }

   }

   public ItemMenu() {
      this.index = constants[1];
      this.items = new SyncVector();
      this.entries.addElement(new LineBuffer(Messages.sectionOne[constants[1]], constants[1]));
      this.entries.addElement(new LineBuffer(Messages.sectionTwo[constants[1]], constants[0]));
      this.entries.addElement(new LineBuffer(Messages.sectionThree[constants[1]], constants[2]));
      this.entries.addElement(new LineBuffer(Messages.sectionFour[constants[1]], constants[3]));
      LineBuffer entry;
      (entry = this.findEntry(Messages.sectionThree[constants[1]])).addLines((new StringBuffer("")).append(Messages.sectionThree[constants[0]]).toString());
      entry.addLines((new StringBuffer("")).append(Messages.sectionThree[constants[4]]).toString());
      entry.addLines((new StringBuffer("")).append(Messages.sectionThree[constants[2]]).toString());
      this.findEntry(Messages.sectionTwo[constants[1]]).addLines((new StringBuffer("")).append(Messages.sectionTwo[constants[0]]).toString());
      this.findEntry(Messages.sectionFour[constants[1]]).addLines((new StringBuffer("")).append(Messages.sectionFour[constants[0]]).toString());
      this.findEntry(Messages.sectionOne[constants[1]]).addLines((new StringBuffer("")).append(Messages.sectionOne[constants[0]]).toString());
   }

   public final boolean containsName(String name) {
      for(int i = constants[1]; lessThan(i, this.items.size()); ++i) {
         if(isNonZero(((String)this.items.elementAt(i)).equals(name)?1:0)) {
            return constants[0] != 0;
         }

         "".length();
         if((0x5a ^ 0x5f) <= 0) {
            return ((0x10 ^ 7) & ~(0xb9 ^ 0xae)) != 0;
         }
      }

      return constants[1] != 0;
   }

   public final LineBuffer findEntry(String title) {
      LineBuffer entry;
      for(int i = constants[1]; lessThan(i, this.entries.size()); ++i) {
         if(isNonZero((entry = (LineBuffer)this.entries.elementAt(i)).label.equals(title)?1:0)) {
            return entry;
         }

         "".length();
         if(null != null) {
            return null;
         }
      }

      return null;
   }

   public static void clears() {
   }
}

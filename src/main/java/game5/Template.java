package game5;

public final class Template {
   public TimedEffect[] effects;
   public String[] labels;
   public String name;
   public byte kind;
   public int width;
   public int height;
   public int flags;

   static {
      Static.regClass(39);
      cinitclone();
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }

    // Members written from their callers in this package.
    public int category;
    public int cellId;
    public int code;
    public int column;
    public int id;
    public int index;
    public int key;
    public int mode;
    public int phase;
    public int row;
    public int slot;
    public int slotType;
    public int status;
    public int target;
    public int targetType;
    public int type;
    // (end of members written from their callers)
}

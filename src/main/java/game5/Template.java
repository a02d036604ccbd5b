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
}

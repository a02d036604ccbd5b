package app.game4;

public final class Marker {
   public short row;
   public short column;
   public String label;
   public boolean enabled;
   private static int[] constants;


   static
   {
      Static.regClass(52);
      cinitclone();
   }


   public static void cinitclone()
   {
      initConstants();
   }


   private static void initConstants()
   {
      constants = new int[1];
      constants[0] = (148 ^ 135) & ~(131 ^ 144);
   }


   public Marker(final String label, final short column, final short row)
   {
      this.enabled = constants[0] != 0;
      this.column = column;
      this.row = row;
      this.label = label;
   }


   public static void clears()
   {
   }
}

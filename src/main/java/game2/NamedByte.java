/*
 * Pairs a String label with a byte code, both public fields set by the constructor.
 */
package game2;

public final class NamedByte {
   public String label;
   public byte code;

   static {
      Static.regClass(56);
      cinitclone();
   }

   public static void clears() {}

   public static void cinitclone() {}

   public NamedByte(String label, byte code) {
      this.label = label;
      this.code = code;
   }
}

/*
 * Holds a named span with start and end indexes; Label reads name and endIndex to build its text.
 */
package game8;

public final class SourceSpan {
   public int startIndex;
   public String name;
   public int endIndex;

   public static void clears() {
   }

   public static void cinitclone() {
   }

   static {
      Static.regClass(71);
      cinitclone();
   }
}

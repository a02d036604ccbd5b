/*
 * Holds two public SyncVector references; the constructor replaces the default instances with the
 * ones passed in.
 */
package game2;

public final class FieldPair {
   public SyncVector first = new SyncVector();
   public SyncVector second = new SyncVector();

   static {
      Static.regClass(93);
      cinitclone();
   }

   public FieldPair(SyncVector first, SyncVector second) {
      this.first = first;
      this.second = second;
   }

   public static void clears() {}

   public static void cinitclone() {}
}

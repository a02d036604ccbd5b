/*
 * Holds one item's kind, size, keys and ids, with its label and name texts split by two fonts
 * using the same limit, 155.
 */
package game2;

public final class ItemInfo {
   public int kind;
   public String[] labels;
   public String[] names;
   public String[] keys;
   public short[] ids;
   public short size;
   private static int[] consts;


   public ItemInfo(byte kind, String labelText, String nameText, String[] keys, short[] ids, short size) {
      this.kind = kind;
      this.labels = BitmapFont.fontLabel.splitText(labelText, consts[0]);
      this.names = BitmapFont.fontMenu.splitText(nameText, consts[0]);
      // Arrays are stored by reference, so later changes made by the caller show here.
      this.keys = keys;
      this.ids = ids;
      this.size = size;
   }

   static {
      Static.regClass(40);
      cinitclone();
   }

   public static void cinitclone() {
      privateStaticInit();
   }

   private static void privateStaticInit() {
      consts = new int[1];
      consts[0] = 155;
   }

   public static void clears() {}
}

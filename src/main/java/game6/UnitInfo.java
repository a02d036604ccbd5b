/*
 * Holds one entry's data. AutoTask treats rank against count as progress toward a stop, cost as
 * its index and power as its target map.
 */
package game6;

public final class UnitInfo {
   public String title;
   public int count;
   public int rank;
   public int kind;
   public int power;
   public int cost;
   public String label;

   static {
      Static.regClass(51);
      cinitclone();
   }

   public static void cinitclone() {
   }

   /**
    * The byte kind is widened to int when stored.
    */
   public UnitInfo(byte kind, int rank, int count, String title, String label, int cost, int power) {
      this.rank = rank;
      this.count = count;
      this.kind = kind;
      this.title = title;
      this.label = label;
      this.cost = cost;
      this.power = power;
   }

   public static void clears() {
   }
}

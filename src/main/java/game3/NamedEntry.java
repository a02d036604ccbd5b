/*
 * Plain holder pairing an index with label and text strings; its static initializer only registers
 * the class.
 */
package game3;



public final class NamedEntry
{
   public int index;
   public String label;
   public String text;

   static
   {
      Static.regClass(28);
      NamedEntry.cinitclone();
   }

   public static void cinitclone()
   {

   }

   public static void clears()
   {

   }
}

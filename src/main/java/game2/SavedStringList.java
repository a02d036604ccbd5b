/*
 * Keeps a list of strings with no duplicates in memory and mirrors it to the saved record "V6PKS".
 * Class initialization loads that record as an int count followed by that many UTF strings. A
 * missing or short record is printed and leaves whatever entries were read before the failure.
 * add, remove and clear change the list and then rewrite the whole record in the same format
 * through save. add skips values already present, and remove skips absent ones.
 */
package game2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

public final class SavedStringList {

   private static int[] constants;
   private static SyncVector entries;


   static {
      Static.regClass(24);
      cinitclone();
   }

   public static void remove(String value) {
      if(isNonZero(entries.contains(value)?1:0)) {
         entries.removeElement(value);
         save();
      }

   }

   public static void cinitclone() {
      initConstants();
      entries = new SyncVector();
      entries.removeAllElements();

      try {
         ByteArrayInputStream input = new ByteArrayInputStream(SaveRecord.loadRecord("V6PKS"));
         DataInputStream data = new DataInputStream(input);
         int count = data.readInt();

         for(int i = constants[0]; less(i, count); ++i) {
            entries.addElement(data.readUTF());
         }

         data.close();
         input.close();
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static void initConstants() {
      constants = new int[1];
      constants[0] = 0 & ~(' ' ^ 115);
   }

   public static SyncVector list() {
      SyncVector result = new SyncVector();

      for(int i = constants[0]; less(i, entries.size()); ++i) {
         // Returns numbered copies, so ["a", "b"] yields "0. a" and "1. b". Changing the returned
         // vector does not touch the saved list.
         result.addElement((new StringBuffer()).append(i).append(". ").append((String)entries.elementAt(i)).toString());
      }

      return result;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean less(int left, int right) {
      return left < right;
   }

   public static void clear() {
      entries.removeAllElements();
      save();
   }

   private static void save() {
      ByteArrayOutputStream output = new ByteArrayOutputStream();
      DataOutputStream data = new DataOutputStream(output);

      try {
         // The count must come first to match what cinitclone reads.
         data.writeInt(entries.size());

         for(int i = constants[0]; less(i, entries.size()); ++i) {
            data.writeUTF((String)entries.elementAt(i));
         }

         data.flush();
         output.flush();
         SaveRecord.saveRecord("V6PKS", output.toByteArray());
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   public static void add(String value) {
      if(isZero(entries.contains(value)?1:0)) {
         entries.addElement(value);
         save();
      }

   }

   public static boolean contains(String value) {
      return entries.contains(value);
   }

   public static void clears() {
      constants = null;
      entries = null;
   }
}

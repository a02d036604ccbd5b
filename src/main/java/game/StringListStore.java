/*
 * Keeps a persistent, duplicate-free list of strings in memory and mirrors it into the "V6PKS"
 * record. cinitclone loads the list once at class setup. add and remove rewrite the whole record
 * only when they change something, while clear always rewrites it.
 */
package game;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

public final class StringListStore {
   /**
    * In-memory copy of the stored list; it is null after clears.
    */
   private static ObjectVector entries;
   private static int[] constants;

   static {
      Static.regClass(24);
      cinitclone();
   }

   public static void remove(String value) {
      if (isNonZero(entries.contains(value) ? 1 : 0)) {
         entries.removeElement(value);
         save();
      }
   }

   public static void cinitclone() {
      initConstants();
      (entries = new ObjectVector()).removeAllElements();

      try {
         ByteArrayInputStream input = new ByteArrayInputStream(RecordStorage.load("V6PKS"));
         DataInputStream data = new DataInputStream(input);
         // Record layout is an int count followed by that many UTF strings, matching what save
         // writes.
         int total = data.readInt();
         int index = constants[0];

         while(isLess(index, total)) {
            entries.addElement(data.readUTF());
            ++index;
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
      constants[0] = 0;
   }

   public static ObjectVector getNumberedList() {
      ObjectVector list = new ObjectVector();

      for(int index = constants[0]; isLess(index, entries.size()); ++index) {
         // Numbering starts at zero, so the first entry becomes "0. " followed by its text.
         list.addElement(new StringBuffer().append(index).append(". ").append((String)entries.elementAt(index)).toString());
      }

      return list;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isLess(int left, int right) {
      return left < right;
   }

   public static void clear() {
      entries.removeAllElements();
      save();
   }

   private static void save() {
      ByteArrayOutputStream output;
      DataOutputStream data = new DataOutputStream(output = new ByteArrayOutputStream());

      try {
         // The count is written first so the loader knows how many strings follow.
         data.writeInt(entries.size());
         int index = constants[0];

         while(isLess(index, entries.size())) {
            data.writeUTF((String)entries.elementAt(index));
            ++index;
         }

         data.flush();
         output.flush();
         RecordStorage.save("V6PKS", output.toByteArray());
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   public static void add(String value) {
      // Values already present are ignored, so no duplicate reaches storage.
      if (isZero(entries.contains(value) ? 1 : 0)) {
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

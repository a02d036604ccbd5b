/*
 * Keeps a persistent list of unique strings in a static DataList, mirrored to a single storage
 * record. The static initializer loads the record once. addEntry, removeEntry and clearEntries
 * change the list and rewrite the whole record through save(), while hasEntry and listEntries only
 * read it. The record holds an int count followed by that many writeUTF strings, and loading and
 * saving must keep that layout in step.
 */
package game;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

public final class EntryList {
   private static DataList entries;
   private static int[] consts;

   static {
      Static.regClass(24);
      cinitclone();
   }

   /**
    * Nothing is removed or saved when the entry is absent.
    */
   public static void removeEntry(String entry) {
      if (isNonZero(entries.contains(entry) ? 1 : 0)) {
         entries.removeElement(entry);
         "".length();
         save();
      }

   }

   // Loads the stored entries: a count followed by that many UTF strings.
   public static void cinitclone() {
      initConsts();
      entries = new DataList();
      entries.removeAllElements();

      try {
         // If the record cannot be read or is cut short, the exception is printed and the list
         // keeps only the strings read before the failure, possibly none.
         ByteArrayInputStream byteStream = new ByteArrayInputStream(Storage.readRecord("V6PKS"));
         DataInputStream dataStream;
         int count = (dataStream = new DataInputStream(byteStream)).readInt();
         int index = consts[0];

         while(isLess(index, count)) {
            entries.addElement(dataStream.readUTF());
            ++index;
            "".length();
            if ("   ".length() < 0) {
               return;
            }
         }

         dataStream.close();
         byteStream.close();
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static void initConsts() {
      consts = new int[1];
      consts[0] = 0;
   }

   /**
    * Numbers from 0 in list order, so entries "a" and "b" give "0. a" and "1. b"; the stored list
    * itself is not changed.
    */
   public static DataList listEntries() {
      DataList numbered = new DataList();
      int index = consts[0];

      while(isLess(index, entries.size())) {
         numbered.addElement(new StringBuffer().append(index).append(". ").append((String)entries.elementAt(index)).toString());
         ++index;
         "".length();
         if (((118 ^ 77) & ~(29 ^ 8)) < 0) {
            return null;
         }
      }

      return numbered;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isLess(int left, int right) {
      return left < right;
   }

   public static void clearEntries() {
      entries.removeAllElements();
      save();
   }

   /**
    * Failures are only printed, so memory and the stored record can then differ until the next
    * successful save.
    */
   private static void save() {
      ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
      DataOutputStream dataStream = new DataOutputStream(byteStream);

      try {
         dataStream.writeInt(entries.size());
         int index = consts[0];

         while(isLess(index, entries.size())) {
            dataStream.writeUTF((String)entries.elementAt(index));
            ++index;
            "".length();
            if (null != null) {
               return;
            }
         }

         dataStream.flush();
         byteStream.flush();
         Storage.saveRecord("V6PKS", byteStream.toByteArray());
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   /**
    * Duplicates are skipped, so each string appears at most once as long as the list changes only
    * through these methods.
    */
   public static void addEntry(String entry) {
      if (isZero(entries.contains(entry) ? 1 : 0)) {
         entries.addElement(entry);
         save();
      }

   }

   public static boolean hasEntry(String entry) {
      return entries.contains(entry);
   }

   /**
    * Any later call to the other methods throws NullPointerException until cinitclone() runs
    * again.
    */
   public static void clears() {
      consts = null;
      entries = null;
   }
}

/*
 * Keeps a table of remote servers in five parallel static arrays indexed alike. load parses a
 * fixed list of name:host:port:mode entries into these arrays and stores them through save, and
 * loadCached rebuilds them from that stored record. clears drops the arrays and the constant
 * table, so cinitclone must run again before constants is read. A helper fetches an HTTP response
 * body as text.
 */
package game5;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.microedition.io.HttpConnection;
import javax.microedition.io.InputConnection;

import javax.microedition.io.Connector;

public final class RemoteTable {
   public static String[] names;
   public static String[] hosts;
   public static int[] ports;
   public static byte[] modes;
   public static int[] indices;
   /**
    * Small integer table filled by initConstants: slot 2 is -1, slot 3 is 0, and slots 4 to 6 are
    * 1 to 3.
    */
   private static int[] constants;

   static {
      Static.regClass(12);
      cinitclone();
   }

   // Reads the whole response body of an HTTP request; null on any failure.
   private static String readUrl(String url) {
      StringBuffer buffer = new StringBuffer();
      HttpConnection connection = null;
      InputStream stream = null;
      InputStreamReader reader = null;

      String result;
      try {
         connection = (HttpConnection)Connector.open(url);
         // Any status other than constants[0] becomes an IOException carrying the server's
         // message, so the method returns null.
         if (isNotEqual(connection.getResponseCode(), constants[0])) {
            throw new IOException(connection.getResponseMessage());
         }

         stream = ((InputConnection)connection).openInputStream();
         reader = new InputStreamReader(stream, "UTF-8");
         // The chunk length comes from constants[1]; the loop appends only the count actually read
         // and stops when read returns -1 at end of stream.
         char[] chunk = new char[constants[1]];

         int read;
         while(isNotEqual(read = reader.read(chunk), constants[2])) {
            buffer.append(chunk, constants[3], read);
         }

         result = buffer.toString();
      } catch (Exception e) {
         e.printStackTrace();
         result = null;
      } finally {
         // Closes reader, stream and connection in that order, skipping any that was never opened;
         // a close failure is only printed and does not change the result.
         try {
            if (isNotNull(reader)) {
               reader.close();
            }

            if (isNotNull(stream)) {
               stream.close();
            }

            if (isNotNull(connection)) {
               connection.close();
            }
         } catch (IOException e) {
            e.printStackTrace();
         }
      }

      return result;
   }

   /**
    * Splits recursively: the deepest call, finding no separator, allocates the array sized index
    * plus one, and each level fills its own slot on return. For example, "a,,b" yields "a", "" and
    * "b".
    */
   private static String[] splitFields(String text, String separator, int index) {
      int position = text.indexOf(separator);
      String[] fields;
      if (isNotNegative(position)) {
         fields = splitFields(text.substring(position + separator.length()), separator, index + constants[4]);
      } else {
         fields = new String[index + constants[4]];
         position = text.length();
      }

      fields[index] = text.substring(constants[3], position);
      return fields;
   }

   private static boolean isNotNegative(int value) {
      return value >= 0;
   }

   // Entries are comma-separated, each one name:host:port:mode.
   public static boolean load() {
      String list = "MainServer:server.example:14444:0";
      if (isNonZero(list.equals("") ? 1 : 0)) {
         return constants[3] != 0;
      } else {
         // Example: the list gives one entry, which is split on colons into MainServer,
         // server.example, 14444 and 0.
         String[] entries = splitFields(list.trim(), ",", constants[3]);
         names = new String[entries.length];
         hosts = new String[entries.length];
         ports = new int[entries.length];
         modes = new byte[entries.length];
         indices = new int[entries.length];

         int i;
         for(i = constants[3]; isLessThan(i, entries.length); ++i) {
            String[] fields = splitFields(entries[i].trim(), ":", constants[3]);
            names[i] = fields[constants[3]];
            hosts[i] = fields[constants[4]];
            // A non-numeric port or mode throws NumberFormatException out of load, and an entry
            // with fewer than four fields throws ArrayIndexOutOfBoundsException; by then the
            // arrays are already replaced.
            ports[i] = Integer.parseInt(fields[constants[5]]);
            modes[i] = Byte.parseByte(fields[constants[6]]);
            indices[i] = i;
         }

         save();
         return constants[4] != 0;
      }
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isLessThan(int left, int right) {
      return left < right;
   }

   private static void initConstants() {
      constants = new int[7];
      constants[0] = (60 ^ 87) + (186 ^ 137) - (29 ^ 7) + (233 ^ 173);
      constants[1] = -(~10515 & 28063) & (~6752 & 24555);
      constants[2] = -" ".length();
      constants[3] = (71 ^ 80) & (~(114 ^ 101) & 0);
      constants[4] = " ".length();
      constants[5] = "  ".length();
      constants[6] = "   ".length();
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static void save() {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      DataOutputStream out = new DataOutputStream(bytes);

      try {
         int count = hosts.length;
         // The layout is a count, then for each entry the name and host as UTF strings, the port
         // as an int and the mode as a byte; loadCached reads the same order, so both must change
         // together.
         out.writeInt(count);

         for(int i = constants[3]; isLessThan(i, count); ++i) {
            out.writeUTF(names[i]);
            out.writeUTF(hosts[i]);
            out.writeInt(ports[i]);
            out.writeByte(modes[i]);
         }

         out.flush();
         bytes.flush();
         SaveData.writeRecord("abcdip", bytes.toByteArray());
      } catch (Exception e) {
         // Any write or storage failure is only printed; the in-memory arrays are kept.
         e.printStackTrace();
      }

   }

   public static void cinitclone() {
      initConstants();
   }

   private static boolean isNotEqual(int left, int right) {
      return left != right;
   }

   public static void clears() {
      // After this, methods that read constants fail with NullPointerException until cinitclone
      // runs again.
      constants = null;
      names = null;
      ports = null;
      modes = null;
      hosts = null;
      indices = null;
   }

   /**
    * Reads back the list that save() stored; without a stored list the arrays stay as they are.
    */
   public static void loadCached() {
      byte[] record = SaveData.readRecord("abcdip");
      if (record == null) {
         return;
      }
      try {
         DataInputStream in = new DataInputStream(new ByteArrayInputStream(record));
         int count = in.readInt();
         names = new String[count];
         hosts = new String[count];
         ports = new int[count];
         modes = new byte[count];
         indices = new int[count];
         for (int i = 0; i < count; ++i) {
            names[i] = in.readUTF();
            hosts[i] = in.readUTF();
            ports[i] = in.readInt();
            modes[i] = in.readByte();
            indices[i] = i;
         }
      } catch (IOException e) {
         e.printStackTrace();
      }
   }
}

/*
 * Keeps a table in five parallel public arrays, where each row holds a string key, a string value,
 * an int and a byte, and indexes holds the row's own position. loadCached fills the table from
 * bytes stored through SaveRecord. When nothing is stored or reading fails, it parses the decoded
 * source text instead and saves the result. refresh fetches text with download and, if that text
 * is non-empty, rebuilds the table from a decoded string and saves it. The static block fills
 * constants first, because every loop start and field position reads from it.
 */
package app.game2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.microedition.io.Connection;
import javax.microedition.io.HttpConnection;
import javax.microedition.io.InputConnection;

import javax.microedition.io.Connector;

public final class ConfigLoader {
   /**
    * Built-in table text, set in cinitclone and parsed by loadCached when no stored copy can be
    * read.
    */
   private static String source;
   public static String[] values;
   public static String[] keys;
   public static int[] indexes;
   private static int[] constants;
   public static int[] intValues;
   public static byte[] byteValues;

   /**
    * Returns false and leaves the arrays alone when download gives null or empty text; otherwise
    * it replaces all five arrays, saves them and returns true. An entry with fewer than four
    * parts, or with a non-numeric third or fourth part, throws out of this method.
    */
   public static boolean refresh() {
      String data = download(StringDecoder.decode(""));
      if (data == null || isNonZero(data.equals("") ? 1 : 0)) {
         return constants[3] != 0;
      } else {
         String[] entries = split(StringDecoder.decode("").trim(), "", constants[3]);
         keys = new String[entries.length];
         values = new String[entries.length];
         intValues = new int[entries.length];
         byteValues = new byte[entries.length];
         indexes = new int[entries.length];

         for(int i = constants[3]; isLessThan(i, entries.length); ++i) {
            String[] parts = split(entries[i].trim(), "", constants[3]);
            keys[i] = parts[constants[3]];
            values[i] = parts[constants[4]];
            intValues[i] = Integer.parseInt(parts[constants[5]]);
            byteValues[i] = Byte.parseByte(parts[constants[6]]);
            indexes[i] = i;
         }

         // Saving here lets a later loadCached restore this table without calling download.
         save();
         return constants[4] != 0;
      }
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   private static boolean isLessThan(int a, int b) {
      return a < b;
   }

   /**
    * Returns the whole response body, or null on any exception. A status other than 200 becomes an
    * IOException that carries the server's message.
    */
   private static String download(String url) {
      StringBuffer result = new StringBuffer();
      HttpConnection conn = null;
      InputStream in = null;
      InputStreamReader reader = null;

      int charsRead;
      try {
         conn = (HttpConnection)Connector.open(url);
         if (isNotEqual(conn.getResponseCode(), constants[0])) {
            throw new IOException(conn.getResponseMessage());
         }

         in = ((InputConnection)conn).openInputStream();
         reader = new InputStreamReader(in, StringDecoder.decode(""));
         // Reads 256 characters at a time until read returns -1, and appends only the charsRead
         // characters actually filled.
         char[] buffer = new char[constants[1]];

         while(isNotEqual(charsRead = reader.read(buffer), constants[2])) {
            result.append(buffer, constants[3], charsRead);
         }
      } catch (Exception e) {
         e.printStackTrace();
         return null;
      } finally {
         // Closes the reader, then the stream, then the connection, each only if it was opened; if
         // one close throws, the later ones are skipped and the error is only printed.
         try {
            if (isNotNull(reader)) {
               reader.close();
            }

            if (isNotNull(in)) {
               in.close();
            }

            if (isNotNull(conn)) {
               ((Connection)conn).close();
            }
         } catch (IOException e) {
            e.printStackTrace();
         }

      }

      return result.toString();
   }

   private static void initConstants() {
      constants = new int[7];
      constants[0] = 200;
      constants[1] = 256;
      constants[2] = -1;
      constants[3] = 0;
      constants[4] = 1;
      constants[5] = 2;
      constants[6] = 3;
   }

   /**
    * Writes the row count, then for each row the key and value as modified UTF-8, the int and one
    * byte, the same layout loadCached reads. Exceptions are printed and swallowed, so callers
    * cannot tell whether saving worked.
    */
   private static void save() {
      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      DataOutputStream out = new DataOutputStream(baos);

      try {
         int count = values.length;
         out.writeInt(count);

         for(int i = constants[3]; isLessThan(i, count); ++i) {
            out.writeUTF(keys[i]);
            out.writeUTF(values[i]);
            out.writeInt(intValues[i]);
            out.writeByte(byteValues[i]);
         }

         out.flush();
         baos.flush();
         SaveRecord.saveBytes(StringDecoder.decode(""), baos.toByteArray());
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   public static void clears() {
   }

   /**
    * Must run before refresh, save, split or loadCached, since they all index constants.
    */
   public static void cinitclone() {
      initConstants();
      source = StringDecoder.decode("");
   }

   static {
      Static.regClass(171);
      cinitclone();
   }

   private static boolean isNotNull(Object o) {
      return o != null;
   }

   private static boolean isNonZero(int a) {
      return a != 0;
   }

   // Splits s on delim; idx is the slot the first piece goes into.
   private static String[] split(String s, String delim, int idx) {
      String[] ret;
      int pos;
      if (isNonNegative(pos = s.indexOf(delim))) {
         ret = split(s.substring(pos + delim.length()), delim, idx + constants[4]);
      } else {
         ret = new String[idx + constants[4]];
         pos = s.length();
      }

      ret[idx] = s.substring(constants[3], pos);
      return ret;
   }

   private static boolean isNotEqual(int a, int b) {
      return a != b;
   }

   /**
    * An empty stored record, or any exception while reading, falls through to rebuilding from
    * source, which replaces arrays partly filled from a truncated record.
    */
   public static void loadCached() {
      try {
         ByteArrayInputStream bais = new ByteArrayInputStream(SaveRecord.loadBytes(StringDecoder.decode("")));
         DataInputStream in = new DataInputStream(bais);
         if (isPositive(bais.available())) {
            int count = in.readInt();
            keys = new String[count];
            values = new String[count];
            intValues = new int[count];
            byteValues = new byte[count];
            indexes = new int[count];

            for(int i = constants[3]; isLessThan(i, count); ++i) {
               keys[i] = in.readUTF();
               values[i] = in.readUTF();
               intValues[i] = in.readInt();
               byteValues[i] = in.readByte();
               indexes[i] = i;
            }

            bais.close();
            in.close();
            return;
         }
      } catch (Exception e) {
         // fall back to the built-in table below
      }

      String[] entries = split(source.trim(), "", constants[3]);
      keys = new String[entries.length];
      values = new String[entries.length];
      intValues = new int[entries.length];
      byteValues = new byte[entries.length];
      indexes = new int[entries.length];

      for(int i = constants[3]; isLessThan(i, entries.length); ++i) {
         String[] parts = split(entries[i].trim(), "", constants[3]);
         keys[i] = parts[constants[3]];
         values[i] = parts[constants[4]];
         intValues[i] = Integer.parseInt(parts[constants[5]]);
         byteValues[i] = Byte.parseByte(parts[constants[6]]);
         indexes[i] = i;
      }

      // Storing the rebuilt table means the next call finds a non-empty record.
      save();
   }
}

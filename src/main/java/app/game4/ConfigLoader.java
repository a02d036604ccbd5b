/*
 * Loads a table of keyed records, with four fields each, from text that is either downloaded over
 * HTTP or built in, and keeps it in shared static parallel arrays. load() fetches and parses the
 * text, then persists the parsed records through save(). loadStored() restores the persisted
 * records, or parses the built-in text when nothing usable is stored. The static initializer must
 * fill constants first, because every method reads its indices and flags from that array.
 */
package app.game4;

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
   private static String rawData;
   /**
    * keys, values, numbers, flags and indices are parallel arrays of equal length, and each load
    * replaces all five at once.
    */
   public static String[] values;
   public static String[] keys;
   public static int[] numbers;
   /**
    * These are read as HTTP OK, chunk size, end-of-stream, index 0 (also false), 1 (also true),
    * and field positions 2 and 3.
    */
   private static int[] constants;
   public static byte[] flags;
   public static int[] indices;

   static {
      Static.regClass(171);
      // This must run before any other member is used, since all of them read constants.
      cinitclone();
   }

   /**
    * Returns true only when a non-empty body was downloaded and parsed; the stored data is left
    * untouched on failure.
    */
   public static boolean load() {
      String body;
      // a failed download counts as no data
      if ((body = fetchBody(StringDecoder.decode(""))) == null || isNonZero(body.equals("") ? 1 : 0)) {
         return constants[3] != 0;
      } else {
         String[] entries;
         // Each entry must have at least four parts, the third an int and the fourth a byte;
         // otherwise parsing throws out of load.
         keys = new String[(entries = split(StringDecoder.decode("").trim(), "", constants[3])).length];
         values = new String[entries.length];
         numbers = new int[entries.length];
         flags = new byte[entries.length];
         indices = new int[entries.length];

         for(int i = constants[3]; isLessThan(i, entries.length); ++i) {
            String[] parts = split(entries[i].trim(), "", constants[3]);
            keys[i] = parts[constants[3]];
            values[i] = parts[constants[4]];
            numbers[i] = Integer.parseInt(parts[constants[5]]);
            flags[i] = Byte.parseByte(parts[constants[6]]);
            // Each record's position is also its initial index.
            indices[i] = i;
         }

         // Persisting here lets loadStored() restore this table later without a download.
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

   private static boolean isLessThan(int value, int limit) {
      return value < limit;
   }

   // Downloads the response body as text; null when the request fails.
   private static String fetchBody(String url) {
      // The body accumulates across reads; it is returned only if no exception occurs.
      StringBuffer body = new StringBuffer();
      HttpConnection connection = null;
      InputStream stream = null;
      InputStreamReader reader = null;

      try {
         // Any status other than 200 is turned into an exception, so the caller receives null.
         if (isNotEqual((connection = (HttpConnection)Connector.open(url)).getResponseCode(), constants[0])) {
            throw new IOException(connection.getResponseMessage());
         }

         stream = ((InputConnection)connection).openInputStream();
         reader = new InputStreamReader(stream, StringDecoder.decode(""));
         char[] chunk = new char[constants[1]];
         int read;

         // Reads chunks of up to 256 chars and appends only the count actually read, until read
         // returns -1.
         while(isNotEqual(read = reader.read(chunk), constants[2])) {
            body.append(chunk, constants[3], read);
         }
      } catch (Exception e) {
         e.printStackTrace();
         return null;
      } finally {
         // The closes run on success and failure alike, with the reader closed before its stream
         // and the stream before its connection; a failing close is only printed.
         try {
            if (isNotNull(reader)) {
               reader.close();
            }

            if (isNotNull(stream)) {
               stream.close();
            }

            if (isNotNull(connection)) {
               ((Connection)connection).close();
            }
         } catch (IOException e) {
            e.printStackTrace();
         }
      }

      return body.toString();
   }

   private static void initConstants() {
      // The array has seven slots, indexed 0 to 6 by the rest of the class.
      constants = new int[7];
      constants[0] = 200;
      constants[1] = 256;
      constants[2] = -1;
      constants[3] = 0;
      constants[4] = 1;
      constants[5] = 2;
      constants[6] = 3;
   }

   private static void save() {
      ByteArrayOutputStream buffer = new ByteArrayOutputStream();
      DataOutputStream output = new DataOutputStream(buffer);

      try {
         int count = values.length;
         // The record layout is a count, then for each record a UTF key, a UTF value, an int and a
         // byte; loadStored() reads fields in exactly this order.
         output.writeInt(count);

         for(int i = constants[3]; isLessThan(i, count); ++i) {
            output.writeUTF(keys[i]);
            output.writeUTF(values[i]);
            output.writeInt(numbers[i]);
            output.writeByte(flags[i]);
         }

         output.flush();
         buffer.flush();
         // Write errors are only printed, so a failed save leaves the in-memory arrays valid but
         // unpersisted.
         StoreEntry.writeBytes(StringDecoder.decode(""), buffer.toByteArray());
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   public static void cinitclone() {
      initConstants();
      // This built-in text is the fallback source for loadStored().
      rawData = StringDecoder.decode("");
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   // Splits the text at every separator; the last part sizes the array.
   private static String[] split(String text, String separator, int index) {
      int end;
      String[] parts;
      // Each call handles one part, and index is that part's position in the final array.
      if (isNonNegative(end = text.indexOf(separator))) {
         parts = split(text.substring(end + separator.length()), separator, index + constants[4]);
      } else {
         // With three parts, index reaches 2 here, so the array has length 3; the two unwinding
         // calls then fill slots 1 and 0.
         parts = new String[index + constants[4]];
         end = text.length();
      }

      // The part before the separator, or the whole remainder at the deepest call.
      parts[index] = text.substring(constants[3], end);
      return parts;
   }

   private static boolean isNotEqual(int value, int other) {
      return value != other;
   }

   /**
    * Readers expect the arrays to be filled after this call, either from storage or from built-in
    * text.
    */
   public static void loadStored() {
      try {
         ByteArrayInputStream stored;
         DataInputStream input;
         // An empty stored entry gives available() of 0 and drops to the built-in text.
         if (isPositive((stored = new ByteArrayInputStream(StoreEntry.readBytes(StringDecoder.decode("")))).available())) {
            input = new DataInputStream(stored);
            int count;
            keys = new String[count = input.readInt()];
            values = new String[count];
            numbers = new int[count];
            flags = new byte[count];
            indices = new int[count];

            for(int i = constants[3]; isLessThan(i, count); ++i) {
               keys[i] = input.readUTF();
               values[i] = input.readUTF();
               numbers[i] = input.readInt();
               flags[i] = input.readByte();
               indices[i] = i;
            }

            stored.close();
            input.close();
            return;
         }
      } catch (Exception e) {
         // unreadable stored data falls back to the built-in data
      }

      String[] entries;
      // Parsed exactly as in load(), then saved so the next call finds stored data.
      keys = new String[(entries = split(rawData.trim(), "", constants[3])).length];
      values = new String[entries.length];
      numbers = new int[entries.length];
      flags = new byte[entries.length];
      indices = new int[entries.length];

      for(int i = constants[3]; isLessThan(i, entries.length); ++i) {
         String[] parts = split(entries[i].trim(), "", constants[3]);
         keys[i] = parts[constants[3]];
         values[i] = parts[constants[4]];
         numbers[i] = Integer.parseInt(parts[constants[5]]);
         flags[i] = Byte.parseByte(parts[constants[6]]);
         indices[i] = i;
      }

      save();
   }

   public static void clears() {
   }
}

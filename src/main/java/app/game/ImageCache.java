/*
 * Keeps two static caches keyed by the decimal string of a short id: one for frame sets requested
 * over the network and one for icon images. getData and getImage put an entry in the cache before
 * any request is sent, so later calls find that entry. cacheImage stores image bytes passed in for
 * an id. getImage tries local sources first and asks the network only when they fail, throttled by
 * each entry's timestamp. cinitclone must run before any use, and the static initializer does
 * this.
 */
package app.game;

import javax.microedition.lcdui.Image;

public final class ImageCache
{
  public static ObjectCache dataCache;
  public static ObjectCache imageCache;
  /**
   * By use: 125 is the DataMessage type, 2 and 1 are the first payload byte of frame and image
   * requests, and 0 is the offset into image bytes.
   */
  private static int[] constants;

  private static boolean isNonZero(int value)
  {
    return value != 0;
  }

  private static boolean isPositive(int value)
  {
    return value > 0;
  }

  private static boolean isNull(Object object)
  {
    return object == null;
  }

  private static boolean isNotNull(Object object)
  {
    return !isNull(object);
  }

  private static boolean isNonNegative(int value)
  {
    return value >= 0;
  }

  public static FrameSet getData(short id)
  {
    // A miss creates an empty FrameSet and caches it before sending, so repeat calls for the same
    // id return that object and send no second request.
    FrameSet frames = (FrameSet)dataCache.get(String.valueOf(id));
    if (isNull(frames))
    {
      frames = new FrameSet();
      dataCache.put(String.valueOf(id), frames);
      Network network = Network.getInstance();
      DataMessage message = null;
      // The request is the type byte 125, then byte 2, then the id as a two-byte short.
      try
      {
        (message = new DataMessage((byte)constants[0])).output.writeByte(constants[1]);
        message.output.writeShort(id);
        network.connection.send(message);
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
      finally
      {
        message.close();
      }
    }
    return frames;
  }

  public static void cacheImage(short id, byte[] data)
  {
    try
    {
      // The entry is put back even when new, so a failed decode below still leaves an entry
      // without an icon in the cache.
      IconEntry entry = (IconEntry)imageCache.get(String.valueOf(id));
      if (isNull(entry))
      {
        entry = new IconEntry();
      }
      imageCache.put(String.valueOf(id), entry);
      // An empty array records the current time in seconds instead, which pushes getImage's next
      // network attempt back by its 10-second window.
      if (isPositive(data.length))
      {
        entry.icon = Image.createImage(data, constants[3], data.length);
      }
      else
      {
        entry.timestamp = (int)(System.currentTimeMillis() / 1000L);
      }
    }
    catch (Exception e)
    {
      // a broken image leaves the entry as it was
    }
  }

  public static IconEntry getImage(short id)
  {
    try
    {
      IconEntry entry;
      // Work is done only when there is no entry or its icon is still null; an entry with a loaded
      // icon is returned at once.
      if ((!isNotNull(entry = (IconEntry)imageCache.get(String.valueOf(id)))) || ((isNotNull(entry)) && (isNull(entry.icon))))
      {
        if (isNull(entry))
        {
          entry = new IconEntry();
          imageCache.put(String.valueOf(id), entry);
        }
        // The record-store lookup runs on every call while the icon is missing, whatever the timer
        // below says.
        entry.icon = ImageDecoder.decode(RecordEntry.loadRecord(StringDecryptor.decode("").concat(String.valueOf(id))));
        // retry loading at most once every 10 seconds
        if ((isNull(entry.icon)) && (isPositive(compareTime(System.currentTimeMillis() / 1000L - entry.timestamp, 10L))))
        {
          // compareTime returns 1 only for a gap strictly over 10 s: with timestamp 100, now 110
          // gives 0 and skips, while now 111 retries; the stamp is reset first so the window
          // restarts.
          entry.timestamp = (int)(System.currentTimeMillis() / 1000L);
          // Only non-negative ids are tried through GameScreen.loadImage, with a name built around
          // the id.
          if (isNonNegative(id))
          {
            entry.icon = GameScreen.loadImage(new StringBuffer().append(StringDecryptor.decode("")).append(id).append(StringDecryptor.decode("")).toString());
          }
          // The network request goes out only if both local tries failed and the session reports
          // connected; it carries byte 1 where getData sends 2.
          if ((isNull(entry.icon)) && (isNonZero(Session.getSession().connected ? 1 : 0)))
          {
            Network network = Network.getInstance();
            DataMessage message = null;
            try
            {
              (message = new DataMessage((byte)constants[0])).output.writeByte(constants[2]);
              message.output.writeShort(id);
              network.connection.send(message);
            }
            catch (Exception e)
            {
              e.printStackTrace();
            }
            finally
            {
              message.close();
            }
            // Restamping after sending makes the next request wait another full window.
            entry.timestamp = (int)(System.currentTimeMillis() / 1000L);
          }
        }
      }
      // The returned entry may still have a null icon; callers get null only when an exception
      // escapes the steps above.
      return entry;
    }
    catch (Exception e)
    {
    }
    return null;
  }

  public static void clears()
  {
  }

  /**
   * Three-way comparison of two longs, giving -1, 0 or 1.
   */
  private static int compareTime(long first, long second)
  {
    return first < second ? -1 : first == second ? 0 : 1;
  }

  private static void initConstants()
  {
    constants = new int[] { 125, 2, 1, 0 };
  }

  /**
   * Replaces both caches with empty ones, so calling it again drops every cached entry.
   */
  public static void cinitclone()
  {
    initConstants();
    imageCache = new ObjectCache();
    dataCache = new ObjectCache();
  }

  static
  {
    Static.regClass(10);
    cinitclone();
  }



    /**
     * Calls getData for the id and discards the returned FrameSet; only the caching and request
     * side effects matter.
     */
    public static void getSlot(short arg0) {
        getData(arg0);
    }
}

package game7;

import javax.microedition.lcdui.Image;

/*
 * Кэш спрайтов и предметов.
 * Отсутствующие данные запрашиваются у сервера.
 * */
public final class ImageCache {
  public static SyncTable imageEntries;//таблица кэш спрайтов
  public static SyncTable itemEntries;//таблица кэш предметов
  private static int[] constants;

  static {
    Static.regClass(10);
    cinitclone();
  }

  public static void clears() {
  }

  public static void cinitclone() {
    initConstants();
    imageEntries = new SyncTable();
    itemEntries = new SyncTable();
  }

  /*
   * Получение предмета по id,
   * если предмет отсутствует в кэше,
   * запрашивает его у сервера
   * */
  public static TileSet getItem(short id) {//проверить наличие предмета в кэше
    TileSet tile = (TileSet) itemEntries.get(String.valueOf(id));
    if (same(null, tile)) {//предмета нет в кэше
      tile = new TileSet();
      itemEntries.put(String.valueOf(id), tile);
      //запрашиваем у сервера
      Dispatcher dispatcher = Dispatcher.getInstance();
      Packet packet = null;
      try {
        packet = new Packet((byte) constants[0]);
        packet.out.writeByte(constants[1]);
        packet.out.writeShort(id);
        dispatcher.sender.send(packet);
      } catch (Exception e) {
        e.printStackTrace();
      } finally {
        packet.close();
      }
    }
    return tile;
  }

  public static void loadImage(short id, byte[] bytes) {//загрузка кэша спрайта
    try {

      Sprite si = (Sprite) imageEntries.get(String.valueOf(id));
      if (same(null, si)) {
        si = new Sprite();
      }
      imageEntries.put(String.valueOf(id), si);

      //данные получены - создаём изображение,
      //иначе запоминаем время запроса
      if (check(bytes.length, ">", 0)) {
        si.image = Image.createImage(bytes, constants[3], bytes.length);
      } else {
        si.timestamp = (int) (System.currentTimeMillis() / 1000L);
      }
    } catch (Exception ex) {
    }
  }

  public static Sprite fetchImage(short id) {
    try {
      Sprite si = (Sprite) imageEntries.get(String.valueOf(id));
      if (same(si, null) || !same(si, null) && same(si.image, null)) {//спрайт отсутствует или не загружен
        if (same(null, si)) {//объект с изображением отсутствует
          si = new Sprite();
          imageEntries.put(String.valueOf(id), si);
        }

        si.image = Audio.createImage(ScoreRecord.readBytes(
          StringDecoder.decode("").concat(String.valueOf(id))));
        if ((same(null, si.image))
          && check(compareLongs((System.currentTimeMillis() / 1000L) - si.timestamp, 10L), ">", 0)) {//спрайт давно не запрашивался

          si.timestamp = (int) (System.currentTimeMillis() / 1000L);//запоминаем время запроса

          if (id >= 0) {
            si.image = GameScreen2.loadImage(StringDecoder.decode("") + id + StringDecoder.decode(""));
          }

          //в крайнем случае просим спрайт у сервера
          if (same(null, si.image) && check(GameLoader.getInstance().connected ? 1 : 0, "!=", 0)) {
            Dispatcher dispatcher = Dispatcher.getInstance();
            Packet packet = null;
            try {
              packet = new Packet((byte) constants[0]);
              packet.out.writeByte(constants[2]);
              packet.out.writeShort(id);
              dispatcher.sender.send(packet);
            } catch (Exception e) {
              e.printStackTrace();
            } finally {
              packet.close();
            }
            si.timestamp = (int) (System.currentTimeMillis() / 1000L);//запоминаем время запроса
          }
        }
      }
      return si;
    } catch (Exception e) {
    }
    return null;
  }

  private static boolean same(Object v1, Object v2) {
    return v1 == v2;
  }

  private static void initConstants() {
    constants = new int[4];
    constants[0] = 52 ^ 37 ^ (64 ^ 44);
    constants[1] = 2;
    constants[2] = 1;
    constants[3] = 0;
  }

  private static boolean check(int i, String op, int i2) {
    return op.equals("<") ? i < i2 : op.equals(">") ? i > i2 : op.equals("<=") ? i <= i2 : op.equals(">=") ? i >= i2 : op.equals("==") ? i == i2 : i != i2;
  }

  private static int compareLongs(long x1, long x2) {
    return x1 < x2 ? -1 : x1 == x2 ? 0 : 1;
  }

    // Written from the callers: members they use that this class lacked.

    public static Sprite getImage(short id) {
        return fetchImage(id);
    }
}

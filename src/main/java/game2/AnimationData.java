/*
 * Holds one animation's public data (images, tile modules, rectangle pieces and byte fields), and
 * a static initializer builds a one-entry constant table that supplies each instance's default
 * offset.
 */
package game2;

import javax.microedition.lcdui.Image;

public final class AnimationData {
  public String label;
  public int size;
  public Image[] images;
  public TileData[] modules;
  public Rect[] pieces;
  public byte slot;
  public byte level;
  public short extra;
  public byte kind;
  /**
   * The static block fills the table before any instance can be built, so this read always finds
   * it set.
   */
  public byte offset = (byte) AnimationData.CONSTANTS[0];
  public byte[] bytes;
  public byte[][] rows;
  private static int[] CONSTANTS;
  static {
    Static.regClass(9);
    cinitclone();
  }
  
  public static void cinitclone() {
    initConstants();
  }
  
  /**
   * Allocates a fresh table on every call.
   */
  private static void initConstants() {
    (AnimationData.CONSTANTS = new int[1])[0] = (" ".length() & (0x84 ^ 0xAE) & " ".length());
  }
  
  public static void clears() {
  }
}

/*
 * Bundles two SyncVector references, replacing the default empty vectors.
 */
package game7;

public final class Pair {
  public SyncVector first = new SyncVector();
  public SyncVector second = new SyncVector();

  static {
    Static.regClass(93);
    cinitclone();
  }

  public static void clears() {
  }

  public static void cinitclone() {

  }

  /**
   * The given references are stored as they are, so a null argument leaves that field null.
   */
  public Pair(SyncVector txtlines, SyncVector f) {
    first = txtlines;
    second = f;
  }
}

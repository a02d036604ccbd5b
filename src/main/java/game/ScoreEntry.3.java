package game;

/**
 * Plain record of one score with a name and a date string.
 */
public final class ScoreEntry {
  public int score;
  public String name;
  public String date;
  static {
    Static.regClass(103);
    cinitclone();
  }
  public static void cinitclone() {
  }
  public static void clears() {
  }
}

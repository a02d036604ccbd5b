package game2;

public final class Action {
  public Post target;
  
  public int amount;
  
  public int flags;
  
  /**
   * text starts as an empty string, not null.
   */
  public String text = "";
  
  public int level;
  
  static {
    Static.regClass(108);
    cinitclone();
  }
  
  // Written from its callers in this package: an action queued by its number.
  public Action(int amount) {
    this.amount = amount;
  }

  public static void cinitclone() {}
  
  public static void clears() {}
}

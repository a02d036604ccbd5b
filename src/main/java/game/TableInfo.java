/*
 * Holds one table's title, kind, team, seat, level, label, card list, score, turn and creation
 * time. The constructor sets each field from its arguments and stamps createdAt with the current
 * time in milliseconds.
 */
package game;

public final class TableInfo
{
  public String title = "";
  public short team;
  public short seat;
  public String label;
  public int score;
  public int turn;
  public ObjectList cards;
  public byte kind;
  public long createdAt;
  
  public static void cinitclone() {
    initConstants();
  }

  private static void initConstants() {
    constants = new int[1];
    constants[0] = -1;
  }
  
  static
  {
    Static.regClass(168);
    cinitclone();
  }
  
  public TableInfo(String title, byte kind, short team, short seat, int level, String label, ObjectList cards, int score, int turn)
  {
    this.label = "";
    
    this.cards = new ObjectList();
    
    // These -1 defaults, the empty label and the new list are replaced a few lines below by the
    // arguments.
    this.score = constants[0];
    this.turn = constants[0];
    
    this.title = title;
    this.team = team;
    this.seat = seat;
    this.level = level;
    this.label = label;
    this.cards = cards;
    this.score = score;
    this.turn = turn;
    this.createdAt = System.currentTimeMillis();
    this.kind = kind;
  }

  /**
   * This initializer runs before the constructor body and reads constants[0], which is -1. The
   * static block has already set constants, because class initialization comes before any instance
   * is made.
   */
  public int level = constants[0];
  


  private static int[] constants;
  

  public static void clears()
  {
    constants = null;
  }
}

/*
 * A data holder for a named table of strings with its type code, column and row counts, and level.
 * It has no behaviour beyond class registration.
 */
package game;

public final class TableRecord
{
  public int typeCode;
  public String name;
  public int columns;
  public int rows;
  public int level;
  public String[][] table;

  static
  {
    Static.regClass(151);
    cinitclone();
  }

  public static void cinitclone()
  {
  }

  public static void clears()
  {
  }

}

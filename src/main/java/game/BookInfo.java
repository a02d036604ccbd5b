/*
 * Holds a book's title, page count and author as public fields with no behaviour of its own.
 */
package game;

public final class BookInfo
{
  public String title;
  public int pages;
  public String author;

  static
  {
    Static.regClass(161);
    cinitclone();
  }

  public static void cinitclone()
  {
  }
  
  public static void clears()
  {
  }
}

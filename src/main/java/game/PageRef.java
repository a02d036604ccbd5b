/*
 * Refers to one numbered page of a book in GameData.books. Its labels substitute the page number
 * for '#' in the book title. describeRange also appends a '(first-last)' range, whose span in
 * pages depends on the book's category.
 */
package game;

public final class PageRef
{
  private static int[] constants;
  public int pageNumber;
  public byte kind;
  public Book book;

  static
  {
    Static.regClass(141);
    cinitclone();
  }

  private static boolean isNonZero(int paramInt)
  {
    return paramInt != 0;
  }

  /**
   * The first argument indexes GameData.books and the second is the page number; kind stays 0.
   */
  public PageRef(int paramInt1, int paramInt2)
  {
    this.pageNumber = paramInt2;
    this.book = GameData.books[paramInt1];
  }

  public final String getLabel()
  {
    return TextUtil.replace(this.book.title, "#", String.valueOf(this.pageNumber));
  }

  public static void cinitclone()
  {
    initConstants();
  }

  private static boolean isNotEqual(int paramInt1, int paramInt2)
  {
    return paramInt1 != paramInt2;
  }

  public final String describeRange()
  {
    String str;
    // Categories 0, 1 and 21 to 26 get a span of 50; 6 to 9 and 19 get 10. Categories 2 to 5, 10
    // to 15, 17, 18 and 20 get 5, and 16 gets 3. Any other category returns the plain label with
    // no range.
    if ((isNonZero(this.book.category)) && (isNotEqual(this.book.category, constants[0])) && (isNotEqual(this.book.category, constants[1])) && (isNotEqual(this.book.category, constants[2])) && (isNotEqual(this.book.category, constants[3])) && (isNotEqual(this.book.category, constants[4])) && (isNotEqual(this.book.category, constants[5])) && (isNotEqual(this.book.category, constants[6])))
      if ((isNotEqual(this.book.category, constants[7])) && (isNotEqual(this.book.category, constants[8])) && (isNotEqual(this.book.category, constants[9])) && (isNotEqual(this.book.category, constants[10])) && (isNotEqual(this.book.category, constants[11])))
        if ((isNotEqual(this.book.category, constants[12])) && (isNotEqual(this.book.category, constants[13])) && (isNotEqual(this.book.category, constants[14])) && (isNotEqual(this.book.category, constants[15])) && (isNotEqual(this.book.category, constants[16])) && (isNotEqual(this.book.category, constants[17])) && (isNotEqual(this.book.category, constants[18])) && (isNotEqual(this.book.category, constants[19])) && (isNotEqual(this.book.category, constants[20])) && (isNotEqual(this.book.category, constants[21])) && (isNotEqual(this.book.category, constants[22])) && (isNotEqual(this.book.category, constants[23])) && (isNotEqual(this.book.category, constants[24])))
        {
          if (isEqual(this.book.category, constants[25]))
          {
            // The range starts at pageNumber - span + 1, so page 30 in category 16 reads
            // '(28-30)'.
            int i = this.pageNumber - constants[13] + constants[0];
            str = new StringBuffer().append(TextUtil.replace(this.book.title, "#", String.valueOf(this.pageNumber))).append(" (").append(i).append("-").append(this.pageNumber).append(")").toString();
          }
          else
          {
            str = TextUtil.replace(this.book.title, "#", String.valueOf(this.pageNumber));
          }
        }
        else
        {
          int j = this.pageNumber - constants[15] + constants[0];
          str = new StringBuffer().append(TextUtil.replace(this.book.title, "#", String.valueOf(this.pageNumber))).append(" (").append(j).append("-").append(this.pageNumber).append(")").toString();
        }
      else
      {
        int k = this.pageNumber - constants[16] + constants[0];
        str = new StringBuffer().append(TextUtil.replace(this.book.title, "#", String.valueOf(this.pageNumber))).append(" (").append(k).append("-").append(this.pageNumber).append(")").toString();
      }
    else
    {
      // With span 50, page 100 yields '(51-100)'. Pages below the span give a start of zero or
      // less; for example, page 20 gives '(-29-20)'.
      int m = this.pageNumber - constants[26] + constants[0];
      str = new StringBuffer().append(TextUtil.replace(this.book.title, "#", String.valueOf(this.pageNumber))).append(" (").append(m).append("-").append(this.pageNumber).append(")").toString();
    }
    return str;
  }

  private static void initConstants()
  {
    constants = new int[27];
    constants[0] = 1;
    constants[1] = 21;
    constants[2] = 22;
    constants[3] = 23;
    constants[4] = 24;
    constants[5] = 25;
    constants[6] = 26;
    constants[7] = 6;
    constants[8] = 7;
    constants[9] = 8;
    constants[10] = 9;
    constants[11] = 19;
    constants[12] = 2;
    constants[13] = 3;
    constants[14] = 4;
    constants[15] = 5;
    constants[16] = 10;
    constants[17] = 11;
    constants[18] = 12;
    constants[19] = 13;
    constants[20] = 14;
    constants[21] = 15;
    constants[22] = 17;
    constants[23] = 18;
    constants[24] = 20;
    constants[25] = 16;
    constants[26] = 50;
  }

  private static boolean isEqual(int paramInt1, int paramInt2)
  {
    return paramInt1 == paramInt2;
  }

  public static void clears()
  {
    constants = null;
  }

}

/*
 * Runs on its own thread and gives a status to each k from constants[0] up to constants[1], one
 * per second. For each k it shows the result in a bubble over Actor3.getInstance() and stores it
 * with Board.setStatus. The status comes from the bits above constants[4] in board.cellFlags,
 * which is laid out as rows of constants[2] cells.
 */
package app.game3;

public final class BoardStatusUpdater
  implements Runnable
{
  private Board board;
  private static int[] constants;
  
  BoardStatusUpdater(Board board)
  {
    this.board = board;
  }
  
  public final void run()
  {
    String s = StringCipher.decrypt("");
    TextBubble.show(s, Actor3.getInstance());
    for (int k = constants[0]; lessThan(k, constants[1]); k++)
    {
      try
      {
        // The sleep comes before each evaluation, so the first result appears after one second. An
        // interruption is only printed, and the loop carries on.
        Thread.sleep(1000L);
      }
      catch (InterruptedException e)
      {
        e.printStackTrace();
      }
      int status;
      // When the cell at k*constants[2]+constants[3] is set, the status is constants[5] and no
      // counting is done.
      if (isNonZero(this.board.cellFlags[(k * constants[2] + constants[3])] >>> constants[4])) {
        status = constants[5];
      } else {
        // count the set cells along both directions and pick the label from the comparison
        int columnCount = constants[0];
        int rowCount = constants[0];
        // rowCount walks the constants[2] cells that follow one another from index k*constants[2].
        // The next loop starts at the same index but steps by constants[6]. A tie gives status
        // constants[0].
        for (int j = constants[0]; lessThan(j, constants[2]); j++)
        {
          if (isNonZero(this.board.cellFlags[(k * constants[2] + j)] >>> constants[4])) {
            rowCount++;
          }
        }
        for (int j = constants[0]; lessThan(j, constants[2]); j++)
        {
          if (isNonZero(this.board.cellFlags[(k * constants[2] + j * constants[6])] >>> constants[4])) {
            columnCount++;
          }
        }
        if (lessThan(rowCount, columnCount)) {
          status = constants[7];
        } else {
          status = constants[0];
        }
      }
      // status also indexes board.labels, so labels needs an entry for every status value chosen
      // above.
      TextBubble.show(StringCipher.decrypt("") + this.board.labels[status], Actor3.getInstance());
      Board.setStatus(this.board, (byte)status);
    }
  }
  
  private static boolean lessThan(int left, int right)
  {
    return left < right;
  }
  
  private static boolean isNonZero(int value)
  {
    return value != 0;
  }
  
  private static void initTable()
  {
    constants = new int[8];
    constants[0] = (0x38 ^ 0xE) & (0x30 ^ 0x6 ^ 0xFFFFFFFF);
    constants[1] = (0x4C ^ 0x4A);
    constants[2] = (0x74 ^ 0x7E);
    constants[3] = (0x29 ^ 0x51);
    constants[4] = (0x36 ^ 0x4B ^ 0xE3 ^ 0x86);
    constants[5] = (0x3 ^ 0x1);
    constants[6] = (0x3A ^ 0x6);
    constants[7] = (0x3 ^ 0x2);
  }
  
  public static void initStatics()
  {
    initTable();
  }
  
  public static void clears() {}
  
  static
  {
    Static.regClass(13);
    initStatics();
  }
}

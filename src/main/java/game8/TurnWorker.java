/*
 * Runs six one-second rounds on a board; each round inspects occupied cells to choose a label
 * index, shows that label and places the turn.
 */
package game8;

public final class TurnWorker implements Runnable
{
	private Board board;

	static
	{
		Static.regClass(13);
		cinitclone();
	}
	
	TurnWorker(final Board world)
	{
		board = world;
	}
	

	// Six rounds, one per second: picks a label index from the top bytes of the board cells
	public final void run()
	{
		TextPage.open(StringDecoder.decode(""), Creature.getInstance());
		
		for(int i=(0^0); i!=6;)
		{
		try
		{
			Thread.sleep(1000);
		}
		catch (final InterruptedException exception)
		{
			exception.printStackTrace();
		}
		
		int val = (0^0);
		// A cell counts as set when its top byte is nonzero; a set cell i*10+120 forces index 2.
		if(board.cells[i*10+120]>>>24!=(0^0)) val=2;
		else
		{
			int stru = (0^0);
			int fluc = (0^0);
			
			for(int j=(0^0); j<10; j++) if(board.cells[i*10+j]>>>24!=(0^0)) fluc++;
			// fluc checks cells i*10 to i*10+9, stru every 60th cell from i*10, so round 1 checks
			// 10, 70 up to 550; ties give index 0.
			for(int j=(0^0); j<10; j++) if(board.cells[i*10+j*60]>>>24!=(0^0)) stru++;
			if(fluc<stru) val=1;
		}
		
		TextPage.open(StringDecoder.decode("") + board.labels[val], Creature.getInstance());
		World.placeTurn(board, (byte)val);
		
		// The counter advances only here, so an interrupted sleep still finishes the round.
		i++;
		}
	}

	public static void cinitclone() {}
	public static void clears() {}
}

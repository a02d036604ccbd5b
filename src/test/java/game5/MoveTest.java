/*
 * Checks that a move asked of the player goes out over the test's session and leaves the player
 * standing at the target, on both x and y.
 */
package game5;

import static org.junit.Assert.assertEquals;

import java.io.DataInputStream;

import org.junit.Test;

public class MoveTest {
	@Test
	public void aMoveIsSentInStepsOfFiftyThenThePlayerStandsAtTheTarget() throws Exception {
		Restart.game();
		DataInputStream in = Restart.session();
		try {
			// the player put at 30,40 by the world's entry (101)
			MessagesTest.receive(101, MessagesTest.world(3));
			Player me = Player.getInstance();
			// Only x changes, from 30 to 300, so y must stay 40.
			Player.tryMove(300, 40);
			AutoPlayTest.walked(in, 300);
			assertEquals(300, me.posX);
			assertEquals(40, me.posY);
		} finally {
			Restart.close();
		}
	}
}

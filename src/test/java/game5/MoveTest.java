package game5;

import static org.junit.Assert.assertEquals;

import java.io.DataInputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.Test;

public class MoveTest {
	@Test
	public void aMoveIsSentInStepsOfFiftyThenThePlayerStandsAtTheTarget() throws Exception {
		Restart.game();
		ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		Socket client = Restart.session(server);
		DataInputStream in = new DataInputStream(client.getInputStream());

		Player me = Player.getInstance();
		me.posX = 100;
		me.posY = 40;
		Player.tryMove(300, 40);
		int[] xs = { 100, 150, 200, 250, 300, 300 };
		for (int i = 0; i < xs.length; i++) {
			in.readByte();
			assertEquals(8, in.readUnsignedShort());
			assertEquals(xs[i], in.readInt());
			in.readInt();
		}
		assertEquals(300, me.posX);
		assertEquals(40, me.posY);

		GameScreen2.getInstance().disconnect();
		client.close();
		server.close();
	}
}

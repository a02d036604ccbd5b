package game3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;

import lib.Suite;

import org.junit.Test;

public class BoardTest {
	@Test
	public void aBoardFromTheServerIsPlayedATurnASecond() throws Exception {
		Suite.start();
		GameCanvas.getInstance();
		ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		try {
			DataInputStream in = LoginTest.connect(server);
			int[] flags = new int[600];
			// the first turn's fixed cell is set: its third label
			flags[120] = 1 << 24;
			// the second turn: one cell of its row against two of its column: the second label
			flags[11] = 1 << 24;
			flags[70] = 1 << 24;
			flags[190] = 1 << 24;
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			DataOutputStream body = new DataOutputStream(bytes);
			for (int i = 0; i < flags.length; i++) {
				body.writeInt(flags[i]);
			}
			body.writeUTF("a");
			body.writeUTF("b");
			body.writeUTF("c");
			WorldTest.receive(121, bytes);
			assertEquals("c", World.labels[2]);
			assertEquals(2, LoginTest.nextRequest(in, 105).readInt());
			assertEquals(1, LoginTest.nextRequest(in, 105).readInt());
			// the board's opening line and each turn's choice are shown over the player
			assertEquals(3, RenderLayer.idlePool.size());
			assertSame(RenderLayer.idlePool.lastElement(), Unit.getInstance().bubble);
			in.close();
		} finally {
			Audio.getInstance().stop();
			server.close();
		}
	}
}

package app.game3;

import static org.junit.Assert.assertEquals;

import java.io.DataInputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import lib.Suite;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class GameplayTest {
	private ServerSocket server;
	private Socket client;
	private DataInputStream in;

	@Before
	public void connect() throws Exception {
		Suite.start();
		server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		GameMidlet.ipsv = "127.0.0.1";
		GameMidlet.port = server.getLocalPort();
		GameScreen.connect();
		client = server.accept();
		client.setSoTimeout(10000);
		in = new DataInputStream(client.getInputStream());
	}

	@After
	public void close() throws Exception {
		Connection2.getInstance().disconnect();
		client.close();
		server.close();
		Thread.sleep(100);
	}

	private DataInputStream nextRequest(int type) throws Exception {
		assertEquals(type, in.readUnsignedByte());
		byte[] body = new byte[in.readUnsignedShort()];
		in.readFully(body);
		return new DataInputStream(new java.io.ByteArrayInputStream(body));
	}

	@Test
	public void walkingMovesThePlayerAndTellsTheServerAndTheCameraCentresOnAPlace() throws Exception {
		Actor3.walkTo(120, 80);
		Actor3 player = Actor3.getPlayer();
		assertEquals(120, player.posX);
		assertEquals(80, player.posY);
		DataInputStream move = nextRequest(153);
		assertEquals(120, move.readInt());
		assertEquals(80, move.readInt());

		Board.viewWidth = 200;
		Board.viewHeight = 100;
		Actor3.moveCamera(300, 400);
		assertEquals(200, Board.viewX);
		assertEquals(350, Board.viewY);
	}

	@Test
	public void aSkillIsCastAtItsTargetAndAHitTakesHitPointsDownToNoneAtMost() throws Exception {
		Actor3 player = Actor3.getInstance();
		player.castSkill(6, 31);
		assertEquals(6, nextRequest(175).readInt());
		DataInputStream cast = nextRequest(138);
		assertEquals(6, cast.readInt());
		assertEquals(31, cast.readInt());

		player.hp = 30;
		player.takeDamage(12, 0, false, 0);
		assertEquals(18, player.hp);
		player.takeDamage(40, 0, true, 0);
		assertEquals(0, player.hp);
	}
}

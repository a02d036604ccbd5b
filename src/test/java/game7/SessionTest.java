package game7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.ServerSocket;
import java.net.Socket;

import lib.Suite;

import org.junit.Test;

public class SessionTest {
	/** The game's session opened on the game's host and port fields, pointed at server. */
	static Socket connect(ServerSocket server) throws Exception {
		Suite.start();
		Play.screen();
		GameMidlet.host = "127.0.0.1";
		GameMidlet.port = server.getLocalPort();
		GameScreen2.syncServer();
		return server.accept();
	}

	@Test
	public void connectsToTheGamesHostAndPortTakesAKeyThenSendsAndReceivesCodedPackets() throws Exception {
		ServerSocket server = Play.server();
		Socket socket = connect(server);
		DataInputStream in = new DataInputStream(socket.getInputStream());
		DataOutputStream out = new DataOutputStream(socket.getOutputStream());

		// the login request goes out plain: its type, a two-byte length and its fields
		Dispatcher.getInstance().login("name", "secret", "");
		Play.login(in, "name", "secret");

		// the key comes chained, each byte XORed with the one before it
		byte[] key = { 5, 9, 33 };
		out.writeByte(-27);
		out.writeShort(4);
		out.writeByte(3);
		out.writeByte(key[0]);
		out.writeByte(key[1] ^ key[0]);
		out.writeByte(key[2] ^ key[1]);
		out.flush();
		final GameLoader session = GameLoader.getInstance();
		lib.Suite.waitFor(new java.util.concurrent.Callable<Boolean>() {
			public Boolean call() {
				return Boolean.valueOf(session.isEncrypted());
			}
		});

		// from then on both ways run through the key: a status message reaches the player's unit
		final Unit player = Unit.getCurrent();
		byte[] status = { 102, 0, 9, 7, 0, 0, 1, 2, 0, 0, 0, 3 };
		for (int i = 0; i < status.length; i++) {
			out.writeByte(status[i] ^ key[i % 3]);
		}
		out.flush();
		lib.Suite.waitFor(new java.util.concurrent.Callable<Boolean>() {
			public Boolean call() {
				return Boolean.valueOf(player.secondaryValue == 3);
			}
		});
		assertEquals(7, player.kind);
		assertEquals(258, player.primaryValue);
		assertEquals(3, player.secondaryValue);

		Packet request = Dispatcher.createPacket((byte) -97);
		request.out.writeInt(4);
		Dispatcher.getInstance().connection.send(request);
		byte[] sent = new byte[7];
		in.readFully(sent);
		for (int i = 0; i < sent.length; i++) {
			sent[i] ^= key[i % 3];
		}
		assertEquals(-97, sent[0]);
		assertEquals(4, sent[2]);
		assertEquals(4, sent[6]);
		socket.close();
		server.close();
	}

	@Test
	public void aLongPacketComesBehindItsMarkerAndAFailedConnectionIsShown() throws Exception {
		ServerSocket server = Play.server();
		Socket socket = connect(server);
		DataOutputStream out = new DataOutputStream(socket.getOutputStream());
		final Unit player = Unit.getCurrent();
		// the marker, then the type and a four-byte length
		out.write(new byte[] { -32, 102, 0, 0, 0, 9, 4, 0, 0, 0, 5, 0, 0, 0, 6 });
		out.flush();
		lib.Suite.waitFor(new java.util.concurrent.Callable<Boolean>() {
			public Boolean call() {
				return Boolean.valueOf(player.secondaryValue == 6);
			}
		});
		assertEquals(4, player.kind);
		assertEquals(5, player.primaryValue);

		// the server goes away: the session ends and the game says so
		socket.close();
		server.close();
		GameScreen2.activeMenu = null;
		GameScreen2.syncServer();
		lib.Suite.waitFor(new java.util.concurrent.Callable<Boolean>() {
			public Boolean call() {
				return Boolean.valueOf(GameScreen2.activeMenu != null);
			}
		});
		assertSame(GameScreen2.messageDialog, GameScreen2.activeMenu);
		assertEquals(false, GameLoader.getInstance().connected);
	}

	@Test
	public void droppedInTheWorldTheGameStopsAutomaticPlaySignsInAgainAndChoosesTheSameCharacter() throws Exception {
		ServerSocket server = Play.server();
		server.setSoTimeout(20000);
		// signed in from the account screen as hero, on this machine (another test's session closed first)
		GameLoader.getSession().disconnect();
		ServerListTest.twoServers(server.getLocalPort());
		GameScreen2.serverScreen.notify(20001, null);
		LoginTest.accountScreen();
		LoginTest.type("hero", "secret");
		GameScreen2.loginScreen.notify(2000, null);
		GameScreen2.serverScreen.notify(1003, null);
		Socket first = server.accept();
		DataInputStream in = new DataInputStream(first.getInputStream());
		Play.login(in, "hero", "secret");
		// the character knight chosen, the player in the world, automatic play running
		GameScreen2.instance.onPacket(CharacterTest.characters("knight"));
		CharacterSelectScreen.getInstance().notify(1000, null);
		Play.skipTo(in, 124);
		FightTest.enter();
		TaskManager.start(new Threshold(1));
		// the server goes away (more than 500 ms after the session's last packet)
		Thread.sleep(600);
		first.close();
		lib.Suite.waitFor(new java.util.concurrent.Callable<Boolean>() {
			public Boolean call() {
				return Boolean.valueOf(!TaskManager.isActive());
			}
		});
		assertFalse(TaskManager.isActive());
		// after its five seconds' wait, the saved account signs in again
		Socket socket = server.accept();
		in = new DataInputStream(socket.getInputStream());
		Play.login(in, "hero", "secret");
		assertEquals(124, in.readByte());
		in.readUnsignedShort();
		assertEquals("knight", in.readUTF());
		// the session gone, it stops trying once its wait is cut short
		socket.close();
		server.close();
		lib.Suite.waitFor(new java.util.concurrent.Callable<Boolean>() {
			public Boolean call() {
				return Boolean.valueOf(!GameLoader.running);
			}
		});
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			for (StackTraceElement frame : thread.getStackTrace()) {
				if (frame.getClassName().equals(LoaderTask.class.getName())) {
					thread.interrupt();
					thread.join();
				}
			}
		}
	}
}

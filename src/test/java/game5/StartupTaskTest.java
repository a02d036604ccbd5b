package game5;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.Test;

public class StartupTaskTest {
	@Test
	public void theServersStartMessageSendsTheEquippedEntryOfTheKindAsked() throws Exception {
		Restart.game();
		ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		Socket client = Restart.session(server);
		try {
			client.setSoTimeout(10000);
			DataInputStream in = new DataInputStream(client.getInputStream());
			MessagesTest.receive(101, MessagesTest.world(3));
			MessagesTest.stats(30, 0, 1000, 10, 0, 0, 0, 0);
			MessagesTest.wear(37, 5);

			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			DataOutputStream body = new DataOutputStream(bytes);
			body.writeInt(9);
			body.writeInt(1);
			MessagesTest.receive(112, bytes);
			assertEquals(68, in.readByte());
			in.readUnsignedShort();
			assertEquals(5, in.readInt());
			assertEquals(9, in.readInt());
		} finally {
			Restart.close(client, server);
		}
	}
	@Test
	public void theServersTrackMessageOnAnEventMapSendsTheSlotOfTheEntryOfTheKindAsked() throws Exception {
		Restart.game();
		ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		Socket client = Restart.session(server);
		try {
			client.setSoTimeout(10000);
			DataInputStream in = new DataInputStream(client.getInputStream());
			MessagesTest.receive(101, MessagesTest.world(3));
			MessagesTest.wear(37, 1);
			Settings2.settingFlags = 99;

			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			new DataOutputStream(bytes).writeInt(4);
			MessagesTest.receive(109, bytes);
			assertEquals(32, in.readByte());
			in.readUnsignedShort();
			assertEquals(4, in.readInt());
			assertEquals(1, in.readInt());
		} finally {
			Restart.close(client, server);
		}
	}
}

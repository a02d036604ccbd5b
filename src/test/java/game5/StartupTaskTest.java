/*
 * Feeds server messages into a world entered by message 101 and reads the game's answers on the
 * test's session. A start message (112) of kind 9 must answer 68 with the value given to wear and
 * then the kind. A track message (109) on map 99 must answer 32 with the kind and then that worn
 * value. Jobs 110 and 111 must each flush with an empty message 11 while the session stays open.
 */
package game5;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import org.junit.Test;

public class StartupTaskTest {
	@Test
	public void theServersStartMessageSendsTheEquippedEntryOfTheKindAsked() throws Exception {
		Restart.game();
		DataInputStream in = Restart.session(10000);
		try {
			MessagesTest.receive(101, MessagesTest.world(3));
			MessagesTest.stats(30, 0, 1000, 10, 0, 0, 0, 0);
			MessagesTest.wear(37, 5);

			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			DataOutputStream body = new DataOutputStream(bytes);
			body.writeInt(9);
			body.writeInt(1);
			// The body holds two ints, 9 then 1. The answer is 5, the second value given to wear,
			// followed by the 9.
			MessagesTest.receive(112, bytes);
			assertEquals(68, in.readByte());
			in.readUnsignedShort();
			assertEquals(5, in.readInt());
			assertEquals(9, in.readInt());
		} finally {
			Restart.close();
		}
	}
	@Test
	public void theServersTrackMessageOnAnEventMapSendsTheSlotOfTheEntryOfTheKindAsked() throws Exception {
		Restart.game();
		DataInputStream in = Restart.session(10000);
		try {
			MessagesTest.receive(101, MessagesTest.world(3));
			MessagesTest.wear(37, 1);
			// on the event map 99 (124)
			MessagesTest.place(99, 0);

			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			// The body holds only the kind 4. The answer echoes 4 and then the 1 given to wear.
			new DataOutputStream(bytes).writeInt(4);
			MessagesTest.receive(109, bytes);
			assertEquals(32, in.readByte());
			in.readUnsignedShort();
			assertEquals(4, in.readInt());
			assertEquals(1, in.readInt());
		} finally {
			Restart.close();
		}
	}
	@Test
	public void theServersTrimAndReleaseJobsFlushAndKeepTheSessionOpen() throws Exception {
		Restart.game();
		DataInputStream in = Restart.session();
		try {
			MessagesTest.receive(101, MessagesTest.world(3));
			// each job (110, 111) lets go of what it names and flushes (11) on the session still open
			for (int job = 110; job <= 111; job++) {
				ByteArrayOutputStream bytes = new ByteArrayOutputStream();
				new DataOutputStream(bytes).writeInt(0);
				MessagesTest.receive(job, bytes);
				assertEquals(11, in.readByte());
				assertEquals(0, in.readUnsignedShort());
			}
		} finally {
			Restart.close();
		}
	}
}

package app.game;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.Arrays;

import javax.microedition.rms.RecordStore;

import lib.Suite;

import org.junit.Test;

public class ServerListTest {
	@Test
	public void theServerListSavedUnderTheGamesLetterIsReadBackAtStart() throws Exception {
		Suite.start();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bytes);
		out.writeInt(2);
		out.writeUTF("One");
		out.writeUTF("127.0.0.1");
		out.writeInt(14445);
		out.writeByte(1);
		out.writeUTF("Two");
		out.writeUTF("127.0.0.2");
		out.writeInt(14446);
		out.writeByte(0);
		RecordEntry.writeRecord(StringDecryptor.decode(""), bytes.toByteArray());
		assertTrue(Arrays.asList(RecordStore.listRecordStores()).contains("b"));

		RemoteDataLoader.names = null;
		RemoteDataLoader.loadCached();
		assertArrayEquals(new String[] { "One", "Two" }, RemoteDataLoader.names);
		assertArrayEquals(new String[] { "127.0.0.1", "127.0.0.2" }, RemoteDataLoader.values);
		assertArrayEquals(new int[] { 14445, 14446 }, RemoteDataLoader.counts);
		assertEquals(1, RemoteDataLoader.flags[0]);
		assertArrayEquals(new int[] { 0, 1 }, RemoteDataLoader.indices);
		lib.RecordStore.beleteRecordStore("");
	}
}

/*
 * Feeds chat and ticker packets to the game screen and checks where they land. Named channels live
 * in the single ChatTabs instance, each as a TextBuffer of lines. Ticker lines queue in
 * MessageBox, whose private statics idleTicker resets by reflection. Text typed on the world's
 * chat line goes out to a signed-in socket. Dropping a channel from the game's list rebuilds that
 * list.
 */
package game7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;
import java.net.ServerSocket;
import java.net.Socket;

import lib.Suite;

import org.junit.Test;

/** Chat and messages: lines from the server land in their channel's buffer or the ticker; a line typed in the world goes out. */
public class ChatTest {
	/**
	 * Message 111 carries the channel name, the sender and the text, in that order.
	 */
	static Packet line(String channel, String from, String text) throws Exception {
		return Play.packet(111, channel, from, text);
	}

	@Test
	public void aLineGoesToItsChannelAndAChannelKeepsItsFirstLineAndTheLastOnes() throws Exception {
		Suite.start();
		GameScreen2 screen = Play.screen();
		ChatTabs channels = ChatTabs.getInstance();
		// ChatTabs is a shared instance, so counts are taken relative to what it already holds.
		int known = channels.items.size();
		screen.onPacket(line("guild", "ann", "hello"));
		assertEquals(known + 1, channels.items.size());
		TextBuffer guild = channels.findItem("guild");
		int lines = guild.lines.size();
		screen.onPacket(line("guild", "bob", "hi"));
		assertSame(guild, channels.findItem("guild"));
		assertEquals(known + 1, channels.items.size());
		assertTrue(guild.lines.size() > lines);

		Object first = guild.lines.elementAt(0);
		// With the two earlier lines, at least 62 are sent, yet the buffer stays at 50 and keeps
		// the same head element, so trimming drops lines after the first.
		for (int i = 0; i < 60; i++) {
			screen.onPacket(line("guild", "bob", "line " + i));
		}
		assertEquals(50, guild.lines.size());
		assertSame(first, guild.lines.elementAt(0));
	}

	static Packet ticker(String text) throws Exception {
		return Play.packet(121, text);
	}

	/** The ticker idle: waiting for a line, none queued, none shown; its queue. */
	static SyncVector idleTicker() throws Exception {
		// The queue, state and current fields are private statics, so reflection empties the
		// queue, sets state to 5 and clears the shown line, which the caller's isIdle check then
		// confirms.
		java.lang.reflect.Field field = MessageBox.class.getDeclaredField("queue");
		field.setAccessible(true);
		SyncVector queue = (SyncVector) field.get(null);
		queue.removeAllElements();
		field = MessageBox.class.getDeclaredField("state");
		field.setAccessible(true);
		field.setInt(null, 5);
		field = MessageBox.class.getDeclaredField("current");
		field.setAccessible(true);
		field.set(null, null);
		return queue;
	}

	@Test
	public void tickerLinesAlikeAreMergedRepeatsDroppedAndTheWorldsFrameShowsTheFirst() throws Exception {
		Suite.start();
		GameScreen2 screen = Play.screen();
		FightTest.enter();
		SyncVector queue = idleTicker();
		assertTrue(MessageBox.isIdle());
		// The three sword lines end as one entry carrying the merged text, so four lines leave a
		// queue of two, with "hi" second.
		screen.onPacket(ticker("a sword for Ann"));
		screen.onPacket(ticker("a sword for Bob"));
		screen.onPacket(ticker("a sword for Ann, Bob"));
		screen.onPacket(ticker("hi"));
		assertEquals(2, queue.size());
		assertEquals("a sword for Ann, Bob", ((HistoryEntry) queue.firstElement()).text);

		// the world's next frame puts the first on show
		World.getInstance().update();
		assertEquals(1, queue.size());
		assertEquals("hi", ((HistoryEntry) queue.firstElement()).text);
	}

	@Test
	public void aLineTypedInTheWorldsChatGoesOutOnItsChannel() throws Exception {
		ServerSocket server = Play.server();
		Socket socket = Play.signIn(server);
		DataInputStream in = new DataInputStream(socket.getInputStream());
		FightTest.enter();
		GameScreen2.activeMenu = null;
		// This channel number must come back as the int after the text in the outgoing request.
		World.chatChannel = 2;
		WorldMenuTest.key(-6);
		WorldMenuTest.choose(10);
		assertTrue(ChatLine.getInstance().active);
		WorldMenuTest.key('h');
		WorldMenuTest.key('i');
		WorldMenuTest.key(-6);
		// skipTo reads past requests up to type 100, whose body is the typed text then the
		// channel.
		Play.skipTo(in, 100);
		assertEquals("hi", in.readUTF());
		assertEquals(2, in.readInt());
		assertEquals("", ChatLine.getInstance().model.text);
		socket.close();
		server.close();
	}
	@Test
	public void aChannelDroppedFromTheGamesListLeavesTheOthersThereAndOneChosenGoesToTheGamesScreen() throws Exception {
		Suite.start();
		GameScreen2 screen = Play.screen();
		FightTest.enter();
		screen.onPacket(line("guild", "ann", "hello"));
		ChatTabs channels = ChatTabs.getInstance();
		TextBuffer guild = channels.findItem("guild");
		ItemListScreen list = GameScreen2.gameState;
		SyncVector shown = new SyncVector();
		// The only entry holds the guild buffer's index in ChatTabs and no listener.
		shown.addElement(new MenuItem("guild", null, 12001, new Integer(channels.items.indexOf(guild))));
		list.setItems(shown);
		GameScreen2.activeMenu = null;
		// Notifying with 1000 and the buffer removes the channel and rebuilds the list from the
		// remaining channels plus two further entries.
		list.notify(1000, guild);
		assertEquals(null, channels.findItem("guild"));
		// the channels left, then the two entries after them
		assertEquals(channels.items.size() + 2, list.items.size());
		MenuItem first = (MenuItem) list.items.elementAt(0);
		assertEquals(12001, first.action);
		assertEquals(null, first.listener);
		// chosen: it goes to the game's screen, as the list's entries without a listener do
		WorldMenuTest.key(-5);
		assertFalse(list.visible);
	}
}

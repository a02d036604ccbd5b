/*
 * Each test opens a session on its own server with the player in the world and an emptied store,
 * starts one automatic task and reads what it sends. The @After resets the task manager and the
 * place, then ends the session before its server, so nothing carries into the next test.
 */
package game7;

import java.io.DataInputStream;
import java.net.ServerSocket;

import org.junit.After;
import org.junit.Test;

/** The automatic play's tasks in a run where no settings form was opened: each starts from its saved settings or defaults. */
public class SavedSettingsTest {
	private ServerSocket server;

	private DataInputStream enter() throws Exception {
		DataInputStream in = Play.enter(server = Play.server());
		SettingsFormsTest.emptyStore();
		return in;
	}

	@After
	public void stop() throws Exception {
		TaskManager.reset();
		Config.setPlace(0, 0);
		Play.close(server);
	}

	@Test
	public void theArenaTaskInAnotherZoneAsksForTheDefaultArenaMapAndZone() throws Exception {
		DataInputStream in = enter();
		Play.screen().onPacket(Play.packet(125, 1, 3));
		AutoAttackTest.start(3);
		AutoAttackTest.travel(in, 1, 22, -1, -1);
	}

	@Test
	public void thePlaceKeeperTakenToAnotherMapTravelsBackToThePlaceItStartedOn() throws Exception {
		DataInputStream in = enter();
		Play.screen().onPacket(Play.packet(125, 9, 2));
		AutoAttackTest.start(13);
		AutoAttackTest.request(in, 149, -1, -1, -1);
		// Started on map 9 zone 2 at 50, 60, then moved to map 6.
		Play.screen().onPacket(Play.packet(125, 6, 0));
		AutoAttackTest.travel(in, 9, 2, 50, 60);
	}
}

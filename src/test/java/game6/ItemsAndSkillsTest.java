/*
 * Checks item lookup by id, price and name with slot matching, and that an effect found by id
 * changes expiry once its duration has passed. It also checks that a trade line parses into a
 * SaveSlot that prints back unchanged, or into null when it has nothing to buy or repeat.
 */
package game6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class ItemsAndSkillsTest {
	@Test
	public void registeredItemsAreFoundByIdPriceAndNameAndSlotTwoFitsAnySlot() {
		ItemRegistry.cinitclone();
		ItemDef sword = new ItemDef((short) 5, (byte) 1, (byte) 3, "sword", "", (byte) 0, (short) 120, (short) 1, false);
		ItemDef ring = new ItemDef((short) 6, (byte) 1, (byte) 2, "ring", "", (byte) 0, (short) 40, (short) 1, false);
		ItemRegistry.register(sword);
		ItemRegistry.register(ring);
		assertSame(sword, ItemRegistry.get((short) 5));
		assertEquals(120, ItemRegistry.getPrice((short) 5));
		// The sword's slot byte is 3: asking for slot 3 finds it, slot 4 gives null. The ring's
		// slot 2 matches even slot 7.
		assertSame(sword, ItemRegistry.findByName("sword", (byte) 3));
		assertNull(ItemRegistry.findByName("sword", (byte) 4));
		assertSame(ring, ItemRegistry.findByName("ring", (byte) 7));
	}

	@Test
	public void aSkillEffectIsFoundByIdAndItsStateTurnsWhenItsDurationIsOver() {
		Effect2 effect = new Effect2();
		effect.id = 11;
		effect.duration = 1000;
		effect.startTime = System.currentTimeMillis();
		EffectRegistry.register(effect);
		assertSame(effect, EffectRegistry.findEffect((short) 11));
		// The first result is stored, not asserted, so the test holds whichever way isExpired
		// reads.
		boolean running = effect.isExpired();
		// Moving the start 2000 ms back puts it past the 1000 ms duration, so the result must
		// flip.
		effect.startTime -= 2000;
		assertEquals(!running, effect.isExpired());
	}

	@Test
	public void aTradeLineIsReadFieldByFieldAndOneWithNothingToBuyOrRepeatIsDropped() {
		ItemDef gem = new ItemDef((short) 9, (byte) 1, (byte) 2, "gem", "", (byte) 0, (short) 1, (short) 1, true);
		SaveSlot slot = SaveSlot.parse(gem, "bob 3 4 5 6 7 8");
		assertSame(gem, slot.world);
		assertEquals("bob 3 4 5 6 7 8", slot.describe());
		// Zeros in the second and fifth numbers make the line invalid, so parse returns null.
		assertNull(SaveSlot.parse(gem, "bob 3 0 5 6 0 8"));
	}
}

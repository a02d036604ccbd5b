/*
 * Releases ImageBank's images, hides the map screen, then reads the private static images field by
 * reflection to check that hiding loaded them again.
 */
package game3;

import static org.junit.Assert.assertNotNull;

import lib.Suite;

import org.junit.Test;

public class MapScreenTest {
	@Test
	public void leavingTheWorldMapReloadsTheImagesItsOpeningReleased() throws Exception {
		Suite.start();
		GameCanvas.getInstance();
		ImageBank.release();
		MapScreen.getInstance().hide();
		java.lang.reflect.Field images = ImageBank.class.getDeclaredField("images");
		images.setAccessible(true);
		assertNotNull(images.get(null));
	}
}

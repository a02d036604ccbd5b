/*
 * Drives a repeated send-and-connect cycle for the account numbers kept in
 * ProfileEditForm.summaryText, with SessionLauncher.connectWorld making each connection attempt.
 * While the map slot and mode match the constructor arguments, onUpdate runs the loop once and
 * then sets paused; after that, each call only compares the current minute with
 * SessionLauncher.dayLimit. Away from that map, onUpdate either advances the command queue after
 * sending a text to each name in SessionLauncher.accountName, or calls setup. sumBoundWeights and
 * countActiveSlots score uncopied posts of the listed accounts, and the loop uses those scores
 * together with the static connected flag to decide when to stop.
 */
package app.game2;

import java.util.Calendar;
import java.util.Random;

/**
 * Sends the posts matching the configured account list and connects to the
 * saved session target, retrying until connected or failed.
 */
public final class SessionTask extends BaseScreen {
  /**
   * Set once the loop ends. While it is true, onUpdate skips the loop and only checks the minute.
   */
  private boolean paused;

  public SessionTask(int type, int duration, String values) {
    reset();
    paused = false;
    levelId = type;
    modeId = duration;
    sessionKey  = values;
  }

  /**
   * The flags are reset before the loop so that values left from an earlier run do not end it at
   * once.
   */
  public final void onUpdate() {
    if (Unit.getInstance().health <= 0) {
      BaseScreen.setRunning(true);
      return;
    }

    if (levelId == MapInfo.currentSlot && modeId == MapInfo.mode) {
      // run session loop

      if (!paused) { AbortState.mode = false; failed = false; connected = false;
        if (ProfileEditForm.summaryText.equals("")) {
          // no accounts
          World.log(StringDecoder.decode(""));
          CommandController.advance();
          return;
        }

        while (true) {
          // When no matching post sits in slots but some remain in decorTiles, each uncopied
          // matching post is requested by its width before the attempt. World select(4) is called
          // once per account number.
          if (countActiveSlots() <= 0 && sumBoundWeights() > 0) {
            for (int i=0; i<Utility.split(ProfileEditForm.summaryText, "").length; i++) {
              World.getState().select(4);
              for (int j=0; j<Unit.getInstance().decorTiles.length; j++) {
                Post box = Unit.getInstance().decorTiles[j];
                if (box != null) {
                  if (box.account.account == Integer.parseInt(Utility.split(ProfileEditForm.summaryText, "")[i])) {
                    if (!box.copied) {
                      // request sending box
                      Network.getInstance().sendUpdate(box.width);
                    }
                  }
                }
              }
            }
          }

          pause(1000L);

          // request update
          SessionLauncher.connectWorld(sessionKey);

          // The loop ends when both scores are zero, meaning nothing matching is left. Otherwise
          // the slots are refilled the same way as at the top of the loop.
          if (countActiveSlots() <= 0) {
            if (sumBoundWeights() <= 0) {
              break;
            }

            for (int i=0; i<Utility.split(ProfileEditForm.summaryText, "").length; i++) {
              World.getState().select(4);
              for (int j=0; j<Unit.getInstance().decorTiles.length; j++) {
                Post box = Unit.getInstance().decorTiles[j];
                if (box != null) {
                  if (box.account.account == Integer.parseInt(Utility.split(ProfileEditForm.summaryText, "")[i])) {
                    if (!box.copied) {
                      // request sending box
                      Network.getInstance().sendUpdate(box.width);
                    }
                  }
                }
              }
            }
          }

          if (connected) {
            break;
          }
          // When neither connected nor failed is set, the loop waits 30 rounds of 1000 to 2199 ms,
          // about 30 to 66 s in all, logging the count from 30 down to 1, and then retries.
          if (!failed) {
            // wait 30 rounds of 1000-2199 ms before the next attempt
            for (int i=0; i<30; i++) {
              pause((long) (new Random().nextInt(1200) + 1000));

              // update
              World.log(StringDecoder.decode("") + (30 - i) + StringDecoder.decode(""));
            }
            continue;
          }
          World.log(StringDecoder.decode(""));
          break;
        }

        if (failed) {
          World.log(StringDecoder.decode(""));
        }

        paused = true;
        return;
      }

      // After the loop, this command stays current only while the current minute equals
      // SessionLauncher.dayLimit.
      if (TrigMath.getCalendar().get(Calendar.MINUTE) != SessionLauncher.dayLimit) {
        CommandController.advance();
        return;
      }
    } else {

      // When the combined score is below 2, the command advances and text x is sent to each name
      // split from accountName. Otherwise setup moves toward the target slot and mode.
      if (countActiveSlots() + sumBoundWeights() < 2
          || levelId == MapInfo.currentSlot && modeId == MapInfo.mode) {

        CommandController.advance();

        String x = StringDecoder.decode("");
        String[] values = Utility.split(SessionLauncher.accountName, "");
        for (int i=0; i<values.length; i++) {
          Network.getInstance().sendText(values[i], x);
        }

        return;
      }

      // execute the commands
      setup(levelId, modeId, -1, -1);
    }
  }

  public final String toString() {
    return StringDecoder.decode("");
  }

    /**
     * Scans decorTiles for uncopied posts whose account number appears in summaryText. A post adds
     * its level when its account has entries set, and 1 otherwise. For example, one account with
     * two such posts, one of level 3 with entries set and one without, scores 3 + 1 = 4.
     */
    private static int sumBoundWeights() {
     final Post[] boxes = Unit.getInstance().decorTiles;
     int total = 0;
     for (int i=0; i<Utility.split(ProfileEditForm.summaryText, "").length; i++) {
       for (int j=0; j<boxes.length; j++) {
       Post box;
       if ((box = boxes[j]) != null) {
           if (box.account.account == Integer.parseInt(Utility.split(ProfileEditForm.summaryText, "")[i])) {
             if (!box.copied) {
               if (box.account.entries) {
                 total+=box.level;
               } else {
                 total++;
               }
             }
             }
           }
         }
     }
     return total;
    }

    /**
     * Uses the same scoring as sumBoundWeights but over slots, the array that connectWorld sends
     * from and clears.
     */
    private static int countActiveSlots() {
     final Post[] boxes = Unit.getInstance().slots;
     int total = 0;
     for (int i=0; i<Utility.split(ProfileEditForm.summaryText, "").length; i++) {
       for (int j=0; j<boxes.length; j++) {
       Post box;
       if ((box = boxes[j]) != null) {
           if (box.account.account == Integer.parseInt(Utility.split(ProfileEditForm.summaryText, "")[i])) {
             if (!box.copied) {
               if (box.account.entries) {
                 total+=box.level;
               } else {
                 total++;
               }
             }
             }
           }
         }
     }
     return total;
    }

  /**
   * The target unit's icon name, set by the constructor and passed to connectWorld on each
   * attempt.
   */
  private String sessionKey;
public static boolean connected;
public static boolean active;
public static boolean failed;

  public static void clears() {}

 static {
     Static.regClass(95);
 }

	// Written from its callers in this package: the members they use that this class did not hold.
	public static void cinitclone() {
	}
	// (end of the members written from their callers)
}

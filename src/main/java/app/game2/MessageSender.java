package app.game2;

public final class MessageSender implements Runnable {
  public static boolean running;

  public final void run() {
    while (running) {
      // send update to server
      Network network = Network.getInstance();
      final String fileName = SavedValueForm.value3;
      final byte type = (byte) constants[0];
      Message2 packet = null;
      try {
        packet = new Message2(type);
        packet.output.writeUTF(fileName);
        network.connection.queuePacket(packet);
      } catch (Exception e) {
        e.printStackTrace();
      } finally {
          packet.close();
      }

      BaseScreen.pause(SavedValueForm.value2);
    }
  }

  private static void initConstants() {
    constants = new int[1];
    constants[0] = -21;
  }
  private static int[] constants;

  public static void initStatics() {
    initConstants();
  }

  public static void clears() {}

static {
    Static.regClass(66);
    initStatics();
}

	// Written from its callers in this package: the members they use that this class did not hold.
	public static void cinitclone() {
	}
	// (end of the members written from their callers)
}

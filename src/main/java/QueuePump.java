/**
 * Feeds Message objects queued in pending to a PacketEngine from a polling thread, rechecking
 * engine.running every millisecond and handing messages over in queue order once the engine
 * reports ready.
 */
public final class QueuePump implements Runnable {

  static {
    Static.regClass(86);
    cinitclone();
  }

  public QueuePump(PacketEngine engine) {
    this.engine = engine;
    pending = new SyncVector();
  }

  public static void cinitclone() {
  }

  // Drains the queued packets into the engine while it is running.
  public final void run() {
    try {
      // An interrupt during the sleep ends the loop silently through the empty catch.
      for (; engine.running; Thread.sleep(((1))))
        if (PacketEngine.isReady(engine)) {
          while (pending.size() > 0) {
            Message packet;
            synchronized (pending) {
              // Rechecked under the lock because the size may change between the unlocked test and
              // taking the lock.
              if (pending.size() <= 0)
                break;
              packet = (Message) pending.elementAt(0);
              pending.removeElementAt(0);
            }
            PacketEngine.handlePacket(engine, packet);
          }

        }
    }
    catch (InterruptedException interruptedexception) {
    }
  }

  private PacketEngine engine;
  SyncVector pending;

  public static void clears() {}
}

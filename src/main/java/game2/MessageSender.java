package game2;

public final class MessageSender implements Runnable {

    public static boolean running;

    static {
        Static.regClass(66);
        cinitclone();
    }

    public final void run() {

        while (running) {
            {
                Client client = Client.getInstance();
                String text = ConfigForm.text;
                Packet message = null;
                try {
                    // send the configured text as one message
                    (message = new Packet((byte) -21)).output.writeUTF(text);
                    client.connection.send(message);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    message.cleanup();
                }
                Task.sleep(ConfigForm.timeoutMillis);
            }
        }
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}

package game6;

import java.io.IOException;

public final class ReportCommand extends ActionHandler {
    private String label;
    private boolean cooldown;

    public final void dispatch(Unit u, byte p1, byte p2) {
        if (u.clearance != 3 || this.cooldown) {
            super.dispatch(u, p1, p2);
            return;
        }
        Network.getInstance().flush();
        Network net = Network.getInstance();
        String os = "";
        String version = StringDecoder.decode("");
        String info = this.label;
        try {
            Packet pkt = Network.createPacket((byte)-123);
            pkt.output.writeUTF(info);
            pkt.output.writeUTF(version);
            pkt.output.writeUTF(os);
            net.sender.send(pkt);
            pkt.close();
        }
        catch (IOException e) {
            e.printStackTrace();
            BaseTask.pause(5000L);
            this.cooldown = true;
            return;
        }
        BaseTask.pause(5000L);
        this.cooldown = true;
    }

    public final boolean isReady(Unit u) {
        if (u.clearance >= 17) {
            return true;
        }
        return false;
    }

    public final String toString() {
        return StringDecoder.decode("");
    }

    public static void initStatics() {
    }

    public ReportCommand(String l) {
        super(6);
        this.cooldown = !ServerListScreen.hasServerIp();
        this.label = l;
    }

    public static void clearState() {
    }

    static {
        Static.regClass(168);
        ReportCommand.initStatics();
    }

}

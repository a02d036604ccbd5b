// Written from its callers in this package
package game4;

public class NetService {
    private static NetService shared;
    public NetService connection;
    public int connect() {
        return 0;
    }
    public int createCharacter(String p0) {
        return 0;
    }
    public static NetService getInstance() {
        if (shared == null) {
            shared = new NetService();
        }
        return shared;
    }
    public int login(String p0, String p1, String p2) {
        return 0;
    }
    public void sendMessage(DataPacket p0) {
    }
}

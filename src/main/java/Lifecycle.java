public interface Lifecycle {
    void start();

    void stop();

    void pause();

    void handle(Packet2 event);
}

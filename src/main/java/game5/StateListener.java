/*
 * Callbacks for entering, updating and leaving a state, plus packets.
 */
package game5;

/**
 * 状态接口
 */
public interface StateListener {
    void onEnter();

    void onUpdate();

    void onExit();

    void onMessage(Packet packet);
}

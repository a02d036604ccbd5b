package app.game2;

/**
 * Written from its callers in this package: ChatSender's base, the quest line (StateController)
 * under another name: its subclasses override the same isReady and handleState.
 */
public class ActionHandler extends StateController {
	public ActionHandler(int p0) {
	}
}

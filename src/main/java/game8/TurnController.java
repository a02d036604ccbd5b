/*
 * Drives a scripted sequence for the current creature, one step per update call, choosing its work
 * from the creature's jumpHeight and its effect's pieceState. update first ends the action when
 * isReady holds and deactivates it when lastState is not positive. With no effect, or with the
 * effect on its last step, it opens the world's current piece and sets step to -1. Otherwise
 * dispatchEvent picks a branch that opens panels, writes values through Network, plays audio,
 * shows text or changes scene. Most text branches need two calls: the first only requests a scene
 * change, and the text is shown on a later call once Config.currentScene matches.
 */
package game8;

public class TurnController extends ActionBase
{
    /**
     * Filled by initConstants at class load and read as indices, step numbers, scene ids, text ids
     * and arguments; index 1 is 1, index 3 is 2, index 4 is 3, index 7 is -1 and index 16 is -2.
     */
    private static int[] constants;

    public TurnController()
    {
        super.init();
    }
    
    @Override
    public final void update() {
        final Creature creature = Creature.getInstance();
        // The completion test comes first, so a ready creature gets the message and the action is
        // cleared before any lastState or effect check runs.
        if (this.isReady(creature)) {
            World.showMessage(StringDecoder.decode(""));
            GameLoop.clearCurrent();
            return;
        }
        final byte sceneId = World.getSceneId();
        final byte pieceId = World.getPieceId();
        final Creature current = Creature.getInstance();
        // A lastState of zero or below stops the action through setActive without touching scenes,
        // pieces or the network.
        if (current.lastState <= 0) {
            ActionBase.setActive(TurnController.constants[2] != 0);
            return;
        }
        // With no effect there are no steps to walk through, so the world's piece is opened
        // directly.
        if (creature.effect == null) {
            // If the world's scene is not yet current, this call only requests the change, with -2
            // and -1 as the other arguments, and returns; the panel opens on a later call once
            // Config.currentScene matches.
            if (Config.currentScene != sceneId) {
                super.changeScene(sceneId, TurnController.constants[16], TurnController.constants[7], TurnController.constants[7]);
                return;
            }
            GameScene.openPanel(pieceId, TurnController.constants[2], TurnController.constants[2]);
            Network.getInstance().setValue(pieceId, TurnController.constants[2]);
            Audio.play();
            // step is set to -1 after the piece is opened, the same value the last-step branch
            // below assigns.
            this.step = TurnController.constants[7];
        }
        else {
            // the effect has reached its last step
            if (creature.effect.pieceState >= creature.effect.steps.length - TurnController.constants[1]) {
                if (Config.currentScene != sceneId) {
                    super.changeScene(sceneId, TurnController.constants[16], TurnController.constants[7], TurnController.constants[7]);
                    return;
                }
                GameScene.openPanel(pieceId, TurnController.constants[2], TurnController.constants[2]);
                Network.getInstance().setValue(pieceId, TurnController.constants[2]);
                Audio.play();
                this.step = TurnController.constants[7];
                return;
            }
            else {
                // Only intermediate steps reach dispatchEvent, so effect is non-null whenever
                // update calls it.
                this.dispatchEvent(creature, sceneId, pieceId);
            }
        }
    }
    
    /**
     * Selects the work for one step by jumpHeight, then by effect.pieceState; step numbers without
     * a branch, and jumpHeight values outside 0 to 8, do nothing. Cases 1 to 8 read
     * creature.effect, so a caller must pass a creature whose effect is set, as update does.
     */
    public void dispatchEvent(final Creature creature, final byte beta, final byte delta) {
        switch (creature.jumpHeight) {
            case 0: {
                // Finds the first frame whose first name equals the decoded string and opens the
                // piece at that frame index with a sound; if no frame matches, nothing happens.
                final PieceType pieceType = GamePiece.pieceTypes[delta];
                for (int i = TurnController.constants[2]; i < pieceType.frameNames.length; ++i) {
                    if (pieceType.frameNames[i][TurnController.constants[2]].equals(StringDecoder.decode(""))) {
                        GameScene.openPanel(delta, i, TurnController.constants[2]);
                        Audio.play();
                        return;
                    }
                }
                break;
            }
            case 1: {
                // Steps 0 to 3 and the step numbered constants[5] each write one value for the
                // piece through Network and play a sound; only step 0 opens the panel first, and
                // the values written are 1, constants[2] or 2.
                if (creature.effect.pieceState == 0) {
                    GameScene.openPanel(delta, TurnController.constants[2], TurnController.constants[2]);
                    Network.getInstance().setValue(delta, TurnController.constants[1]);
                    Audio.play();
                    break;
                }
                if (creature.effect.pieceState == TurnController.constants[1]) {
                    Network.getInstance().setValue(delta, TurnController.constants[2]);
                    Audio.play();
                    break;
                }
                if (creature.effect.pieceState == TurnController.constants[3]) {
                    Network.getInstance().setValue(delta, TurnController.constants[1]);
                    Audio.play();
                    break;
                }
                if (creature.effect.pieceState == TurnController.constants[4]) {
                    Network.getInstance().setValue(delta, TurnController.constants[3]);
                    Audio.play();
                    break;
                }
                if (creature.effect.pieceState == TurnController.constants[5]) {
                    Network.getInstance().setValue(delta, TurnController.constants[2]);
                    Audio.play();
                    break;
                }
                break;
            }
            case 2: {
                if (creature.effect.pieceState == 0) {
                    // The stored value at index constants[2] is cleared only when the creature's
                    // matching tile slot is filled, while the sound plays either way.
                    if (creature.tiles[TurnController.constants[2]] != null) {
                        Network.getInstance().clearValue(TurnController.constants[2]);
                    }
                    Audio.play();
                    break;
                }
                if (creature.effect.pieceState == TurnController.constants[1]) {
                    // Text is shown only when scene constants[6] is already current; otherwise
                    // this call requests that scene with -1 for the other arguments, and the text
                    // waits for a later call once the scene matches.
                    if (Config.currentScene == TurnController.constants[6]) {
                        this.setTextId(TurnController.constants[7]);
                        this.showText(TurnController.constants[2], TurnController.constants[1]);
                        break;
                    }
                    this.changeScene(TurnController.constants[6], TurnController.constants[7], TurnController.constants[7], TurnController.constants[7]);
                    break;
                }
                break;
            }
            case 3: {
                if (creature.effect.pieceState == 0) {
                    // Blocks the calling thread for two seconds before opening panel constants[5]
                    // and writing three values through setValues.
                    ActionBase.sleep(2000L);
                    GameScene.openPanel(TurnController.constants[5], TurnController.constants[2], TurnController.constants[2]);
                    Network.getInstance().setValues(TurnController.constants[0], TurnController.constants[2], TurnController.constants[4]);
                    Audio.play();
                    break;
                }
                if (creature.effect.pieceState == TurnController.constants[1]) {
                    if (creature.tiles[TurnController.constants[2]] != null) {
                        Network.getInstance().clearValue(TurnController.constants[2]);
                    }
                    Audio.play();
                    break;
                }
                // Steps 2 and 3 both need scene constants[8] and differ only in the text shown, 1
                // for step 2 and 2 for step 3.
                if (creature.effect.pieceState == TurnController.constants[3]) {
                    if (Config.currentScene == TurnController.constants[8]) {
                        this.setTextId(TurnController.constants[7]);
                        this.showText(TurnController.constants[1], TurnController.constants[1]);
                        break;
                    }
                    this.changeScene(TurnController.constants[8], TurnController.constants[7], TurnController.constants[7], TurnController.constants[7]);
                    break;
                }
                else if (creature.effect.pieceState == TurnController.constants[4]) {
                    if (Config.currentScene == TurnController.constants[8]) {
                        this.setTextId(TurnController.constants[7]);
                        this.showText(TurnController.constants[3], TurnController.constants[1]);
                        break;
                    }
                    this.changeScene(TurnController.constants[8], TurnController.constants[7], TurnController.constants[7], TurnController.constants[7]);
                    break;
                }
                else {
                    break;
                }
            }
            // Each text step here checks its own scene: steps 0 and 1 need scene constants[9],
            // step 2 needs scene constants[8], and each sets its own text id before showing text.
            case 4: {
                if (creature.effect.pieceState == 0) {
                    if (Config.currentScene == TurnController.constants[9]) {
                        this.setTextId(TurnController.constants[7]);
                        this.showText(TurnController.constants[7], TurnController.constants[1]);
                        break;
                    }
                    this.changeScene(TurnController.constants[9], TurnController.constants[7], TurnController.constants[7], TurnController.constants[7]);
                    break;
                }
                else if (creature.effect.pieceState == TurnController.constants[1]) {
                    if (Config.currentScene == TurnController.constants[9]) {
                        this.setTextId(TurnController.constants[10]);
                        this.showText(TurnController.constants[4], TurnController.constants[1]);
                        break;
                    }
                    this.changeScene(TurnController.constants[9], TurnController.constants[7], TurnController.constants[7], TurnController.constants[7]);
                    break;
                }
                else if (creature.effect.pieceState == TurnController.constants[3]) {
                    if (Config.currentScene == TurnController.constants[8]) {
                        this.setTextId(TurnController.constants[11]);
                        this.showText(TurnController.constants[5], TurnController.constants[1]);
                        break;
                    }
                    this.changeScene(TurnController.constants[8], TurnController.constants[7], TurnController.constants[7], TurnController.constants[7]);
                    break;
                }
                else {
                    break;
                }
            }
            // Step 0 shows text 3 with text id -1, and step 1 shows text constants[14] with text
            // id constants[13], both only while scene constants[12] is current.
            case 5: {
                if (creature.effect.pieceState == 0) {
                    if (Config.currentScene == TurnController.constants[12]) {
                        this.setTextId(TurnController.constants[7]);
                        this.showText(TurnController.constants[4], TurnController.constants[1]);
                        break;
                    }
                    this.changeScene(TurnController.constants[12], TurnController.constants[7], TurnController.constants[7], TurnController.constants[7]);
                    break;
                }
                else if (creature.effect.pieceState == TurnController.constants[1]) {
                    if (Config.currentScene == TurnController.constants[12]) {
                        this.setTextId(TurnController.constants[13]);
                        this.showText(TurnController.constants[14], TurnController.constants[1]);
                        break;
                    }
                    this.changeScene(TurnController.constants[12], TurnController.constants[7], TurnController.constants[7], TurnController.constants[7]);
                    break;
                }
                else {
                    break;
                }
            }
            case 6: {
                if (creature.effect.pieceState == 0) {
                    if (Config.currentScene == TurnController.constants[15]) {
                        this.setTextId(TurnController.constants[7]);
                        this.showText(TurnController.constants[7], TurnController.constants[1]);
                        break;
                    }
                    this.changeScene(TurnController.constants[15], TurnController.constants[7], TurnController.constants[7], TurnController.constants[7]);
                    break;
                }
                else if (creature.effect.pieceState == TurnController.constants[1]) {
                    // Unlike the text branches, steps 1 to 3 change scene without checking the
                    // current one, to scene 2, constants[17] and constants[15] in turn, with -2 as
                    // the second argument, then pause 500 ms.
                    super.changeScene(TurnController.constants[3], TurnController.constants[16], TurnController.constants[7], TurnController.constants[7]);
                    ActionBase.sleep(500L);
                    break;
                }
                else if (creature.effect.pieceState == TurnController.constants[3]) {
                    super.changeScene(TurnController.constants[17], TurnController.constants[16], TurnController.constants[7], TurnController.constants[7]);
                    ActionBase.sleep(500L);
                    break;
                }
                else if (creature.effect.pieceState == TurnController.constants[4]) {
                    super.changeScene(TurnController.constants[15], TurnController.constants[16], TurnController.constants[7], TurnController.constants[7]);
                    ActionBase.sleep(500L);
                    break;
                }
                break;
            }
            case 7: {
                if (creature.effect.pieceState == 0) {
                    if (Config.currentScene == TurnController.constants[17]) {
                        this.setTextId(TurnController.constants[7]);
                        this.showText(TurnController.constants[7], TurnController.constants[1]);
                        break;
                    }
                    this.changeScene(TurnController.constants[17], TurnController.constants[7], TurnController.constants[7], TurnController.constants[7]);
                    break;
                }
                else if (creature.effect.pieceState == TurnController.constants[1]) {
                    // Step 1 returns to the world's scene, opens the piece's panel and writes 1;
                    // the later steps only write values, with steps constants[19] and
                    // constants[23] also reopening the panel.
                    super.changeScene(beta, TurnController.constants[16], TurnController.constants[7], TurnController.constants[7]);
                    GameScene.openPanel(delta, TurnController.constants[2], TurnController.constants[2]);
                    Network.getInstance().setValue(delta, TurnController.constants[1]);
                    Audio.play();
                    break;
                }
                else if (creature.effect.pieceState == TurnController.constants[3]) {
                    // For example, step 2 writes constants[2] for the piece, while step 3 writes
                    // 1.
                    Network.getInstance().setValue(delta, TurnController.constants[2]);
                    Audio.play();
                    break;
                }
                else if (creature.effect.pieceState == TurnController.constants[4]) {
                    Network.getInstance().setValue(delta, TurnController.constants[1]);
                    Audio.play();
                    break;
                }
                else if (creature.effect.pieceState == TurnController.constants[5]) {
                    Network.getInstance().setValue(delta, TurnController.constants[1]);
                    Audio.play();
                    break;
                }
                else if (creature.effect.pieceState == TurnController.constants[18]) {
                    Network.getInstance().setValue(delta, TurnController.constants[3]);
                    Audio.play();
                    break;
                }
                else if (creature.effect.pieceState == TurnController.constants[19]) {
                    GameScene.openPanel(delta, TurnController.constants[2], TurnController.constants[2]);
                    Network.getInstance().setValue(delta, TurnController.constants[3]);
                    Audio.play();
                    break;
                }
                else if (creature.effect.pieceState == TurnController.constants[20]) {
                    Network.getInstance().setValue(delta, TurnController.constants[2]);
                    Audio.play();
                    break;
                }
                else if (creature.effect.pieceState == TurnController.constants[21]) {
                    Network.getInstance().setValue(delta, TurnController.constants[3]);
                    Audio.play();
                    break;
                }
                else if (creature.effect.pieceState == TurnController.constants[0]) {
                    Network.getInstance().setValue(delta, TurnController.constants[3]);
                    Audio.play();
                    break;
                }
                else if (creature.effect.pieceState == TurnController.constants[22]) {
                    Network.getInstance().setValue(delta, TurnController.constants[1]);
                    Audio.play();
                    break;
                }
                else if (creature.effect.pieceState == TurnController.constants[23]) {
                    GameScene.openPanel(delta, TurnController.constants[2], TurnController.constants[2]);
                    Network.getInstance().setValue(delta, TurnController.constants[2]);
                    Audio.play();
                    break;
                }
                else if (creature.effect.pieceState == TurnController.constants[24]) {
                    Network.getInstance().setValue(delta, TurnController.constants[1]);
                    Audio.play();
                    break;
                }
                else if (creature.effect.pieceState == TurnController.constants[25]) {
                    Network.getInstance().setValue(delta, TurnController.constants[3]);
                    Audio.play();
                    break;
                }
                else if (creature.effect.pieceState == TurnController.constants[26]) {
                    Network.getInstance().setValue(delta, TurnController.constants[3]);
                    Audio.play();
                    break;
                }
                else if (creature.effect.pieceState == TurnController.constants[27]) {
                    Network.getInstance().setValue(delta, TurnController.constants[1]);
                    Audio.play();
                    break;
                }
                else {
                    break;
                }
            }
            case 8: {
                if (creature.effect.pieceState == 0) {
                    if (Config.currentScene == TurnController.constants[15]) {
                        this.setTextId(TurnController.constants[7]);
                        this.showText(TurnController.constants[7], TurnController.constants[1]);
                        break;
                    }
                    this.changeScene(TurnController.constants[15], TurnController.constants[7], TurnController.constants[7], TurnController.constants[7]);
                    break;
                }
                else {
                    super.changeScene(beta, TurnController.constants[16], TurnController.constants[7], TurnController.constants[7]);
                    World.resetPiece(delta);
                    final PieceType pieceType2 = GamePiece.pieceTypes[delta];
                    for (int j = TurnController.constants[2]; j < pieceType2.frameNames.length; ++j) {
                        if (pieceType2.frameNames[j][TurnController.constants[2]].equals(StringDecoder.decode(""))) {
                            GameScene.openPanel(delta, j, TurnController.constants[2]);
                            Audio.play();
                            ActionBase.sleep(1000L);
                            return;
                        }
                    }
                    break;
                }
            }
            default: {
                break;
            }
        }
    }
    
    @Override
    public boolean isReady(final Creature creature) {
        // With jumpHeight at or above constants[0] this returns true, since constants[1] is 1;
        // below that it returns the boolean constants[2] != 0.
        return creature.jumpHeight >= TurnController.constants[0] ? (TurnController.constants[1] != 0) : (TurnController.constants[2] != 0);
    }
    
    @Override
    public String toString() {
        // Returns the decoded string, not a description built from any field.
        return StringDecoder.decode("");
    }
    
    private static void initConstants() {
        (TurnController.constants = new int[28])[0] = 0x6e ^ 0x67;
        TurnController.constants[1] = " ".length();
        TurnController.constants[2] = (0x42 ^ 0xc) & ~(0x89 ^ 0xc7);
        TurnController.constants[3] = "  ".length();
        TurnController.constants[4] = "   ".length();
        TurnController.constants[5] = 0x60 ^ 0x64;
        TurnController.constants[6] = 0x15 ^ 0x40 ^ (0 ^ 0x43);
        TurnController.constants[7] = -" ".length();
        TurnController.constants[8] = 0x48 ^ 0x24 ^ (0xf9 ^ 0x82);
        TurnController.constants[9] = 0x90 ^ 0x85;
        TurnController.constants[10] = 185 + 174 - 337 + 187;
        TurnController.constants[11] = 80 + 113 - 163 + 152 + (0x29 ^ 0x52) - (~0x412 & 0x537) + (140 + 161 - 175 + 72);
        TurnController.constants[12] = 0x3d ^ 0x47 ^ (0xc8 ^ 0xa6);
        TurnController.constants[13] = (0x4b ^ 0x65) + (29 + 138 - 10 + 47) - (0xef ^ 0xb1) + (0xf1 ^ 0xc6);
        TurnController.constants[14] = 66 + 129 - 47 + 92 ^ 106 + 145 - 185 + 132;
        TurnController.constants[15] = 0x1e ^ 0x58 ^ (0xf6 ^ 0xaa);
        TurnController.constants[16] = -"  ".length();
        TurnController.constants[17] = 0xdf ^ 0xbc ^ (0xbb ^ 0x9f);
        TurnController.constants[18] = 128 + 45 - 36 + 34 ^ 86 + 153 - 123 + 58;
        TurnController.constants[19] = 46 + 48 - 50 + 99 ^ 35 + 71 - 76 + 107;
        TurnController.constants[20] = 0xb3 ^ 0xb4;
        TurnController.constants[21] = 0xcf ^ 0xbd ^ (0x28 ^ 0x52);
        TurnController.constants[22] = 0xb8 ^ 0xb2;
        TurnController.constants[23] = 0x6d ^ 0x34 ^ (0x6f ^ 0x3d);
        TurnController.constants[24] = 0x87 ^ 0x8b;
        TurnController.constants[25] = 0x14 ^ 0x19;
        TurnController.constants[26] = 0x6a ^ 0x64;
        TurnController.constants[27] = 0x58 ^ 0x1e ^ (0x71 ^ 0x38);
    }
    
    static {
        // Class loading registers the class and fills constants before any update or dispatchEvent
        // call can read them.
        Static.regClass(81);
        cinitclone();
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    public static void clears() {
    }
}

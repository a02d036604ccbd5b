/*
 * A BaseTask driven by tick that reacts to the shared Actor3's stage and its progress through the
 * current effect's steps. tick shows text and clears the screen once stage reaches 9, fails the
 * level when lives run out, and resets the board's active actor once the effect is missing or on
 * its last step. While earlier steps remain, it hands off to handleAction. handleAction branches
 * first on stage and then on effect.index. Each branch sets the actor's action and facing through
 * Board and Network, changes scene with gotoScene, or starts an event with a timer, and most end
 * with Screen.refresh.
 */
package app.game3;

// 关卡实现
public class Level extends BaseTask {

    static {
        Static.regClass(81);
        cinitclone();
    }

    /**
     * scene and actorId come from Board in tick. When called from tick, actor.effect is non-null
     * and its index is below the last step. Stages outside 0..8, and indices with no matching
     * branch, fall through and change nothing.
     */
    public void handleAction(Actor3 actor, byte scene, byte actorId) {
        // 拿到精灵图片信息
        SpriteInfo info;
        int i;
        switch(actor.stage) {
            case 0:
                // Looks through the actor's sprite names for the first entry whose first name
                // equals StringTable.get(""), and selects that action index. If no entry matches,
                // nothing is set and the screen is not refreshed.
                info = PieceSprite.spriteInfos[actorId];
                i = 0;

                while(i < info.names.length) {
                    if(info.names[i][0].equals(StringTable.get(""))) {
                        Board.setAction(actorId, i, 0);
                        Screen.refresh();
                        return;
                    }

                    ++i;
                }
                break;
            case 1:
                // The index only chooses a facing value; index 0 also resets the action to 0
                // first. Indices above 4 change nothing.
                if(actor.effect.index == 0) {
                    Board.setAction(actorId, 0, 0);
                    Network.getInstance().setFacing(actorId, 1);
                    Screen.refresh();
                    return;
                } else if(actor.effect.index == 1) {
                    Network.getInstance().setFacing(actorId, 0);
                    Screen.refresh();
                    return;
                } else if(actor.effect.index == 2) {
                    Network.getInstance().setFacing(actorId, 1);
                    Screen.refresh();
                    return;
                } else if(actor.effect.index == 3) {
                    Network.getInstance().setFacing(actorId, 2);
                    Screen.refresh();
                    return;
                } else if(actor.effect.index == 4) {
                    Network.getInstance().setFacing(actorId, 0);
                    Screen.refresh();
                    return;
                }
                break;
            case 2:
                if(actor.effect.index == 0) {
                    // removeEffect is called only when the first effect slot is filled, but the
                    // screen is refreshed in both cases.
                    if(actor.effects[0] != null) {
                        Network.getInstance().removeEffect(0);
                    }

                    Screen.refresh();
                    return;
                } else if(actor.effect.index == 1) {
                    // The same two-way pattern is used through stages 2 to 8. If the scene is
                    // already the target, the timer is set and the event is started. Otherwise the
                    // call only moves to that scene and starts no event.
                    if(Config2.currentScene == 22) {
                        this.setTimer(-1);
                        this.startEvent(0, 1);
                        return;
                    }

                    super.gotoScene(22, -1, -1, -1);
                    return;
                }
                break;
            case 3:
                if(actor.effect.index == 0) {
                    // This step waits 2000 ms through BaseTask.delay before it sets action 0 on
                    // actor 4, a fixed id rather than actorId, and fires the trigger.
                    BaseTask.delay(2000L);
                    Board.setAction(4, 0, 0);
                    Network.getInstance().trigger(9, 0, 3);
                    Screen.refresh();
                    return;
                } else if(actor.effect.index == 1) {
                    if(actor.effects[0] != null) {
                        Network.getInstance().removeEffect(0);
                    }

                    Screen.refresh();
                    return;
                } else if(actor.effect.index == 2) {
                    if(Config2.currentScene == 23) {
                        this.setTimer(-1);
                        this.startEvent(1, 1);
                        return;
                    }

                    super.gotoScene(23, -1, -1, -1);
                    return;
                } else if(actor.effect.index == 3) {
                    if(Config2.currentScene == 23) {
                        this.setTimer(-1);
                        this.startEvent(2, 1);
                        return;
                    }

                    super.gotoScene(23, -1, -1, -1);
                    return;
                }
                break;
            case 4:
                if(actor.effect.index == 0) {
                    if(Config2.currentScene == 21) {
                        this.setTimer(-1);
                        this.startEvent(-1, 1);
                        return;
                    }

                    super.gotoScene(21, -1, -1, -1);
                    return;
                } else if(actor.effect.index == 1) {
                    if(Config2.currentScene == 21) {
                        // Unlike index 0, which passes -1, this branch passes a specific timer
                        // value before starting the event.
                        this.setTimer(209);
                        this.startEvent(3, 1);
                        return;
                    }

                    super.gotoScene(21, -1, -1, -1);
                    return;
                } else if(actor.effect.index == 2) {
                    if(Config2.currentScene == 23) {
                        this.setTimer(210);
                        this.startEvent(4, 1);
                        return;
                    }

                    super.gotoScene(23, -1, -1, -1);
                    return;
                }
                break;
            case 5:
                if(actor.effect.index == 0) {
                    if(Config2.currentScene == 20) {
                        this.setTimer(-1);
                        this.startEvent(3, 1);
                        return;
                    }

                    super.gotoScene(20, -1, -1, -1);
                    return;
                } else if(actor.effect.index == 1) {
                    if(Config2.currentScene == 20) {
                        this.setTimer(211);
                        this.startEvent(54, 1);
                        return;
                    }

                    super.gotoScene(20, -1, -1, -1);
                    return;
                }
                break;
            case 6:
                if(actor.effect.index == 0) {
                    if(Config2.currentScene == 26) {
                        this.setTimer(-1);
                        this.startEvent(-1, 1);
                        return;
                    }

                    super.gotoScene(26, -1, -1, -1);
                    return;
                } else if(actor.effect.index == 1) {
                    // Indices 1 to 3 skip the current-scene check and jump straight to a scene
                    // with -2 as the second argument, which tick also uses when it returns to the
                    // board's scene. Each then waits 500 ms.
                    super.gotoScene(2, -2, -1, -1);
                    BaseTask.delay(500L);
                    return;
                } else if(actor.effect.index == 2) {
                    super.gotoScene(71, -2, -1, -1);
                    BaseTask.delay(500L);
                    return;
                } else if(actor.effect.index == 3) {
                    super.gotoScene(26, -2, -1, -1);
                    BaseTask.delay(500L);
                    return;
                }
                break;
            case 7:
                if(actor.effect.index == 0) {
                    if(Config2.currentScene == 71) {
                        this.setTimer(-1);
                        this.startEvent(-1, 1);
                        return;
                    }

                    super.gotoScene(71, -1, -1, -1);
                    return;
                } else if(actor.effect.index == 1) {
                    // First returns to the scene passed in from tick, then resets the actor's
                    // action and sets its facing.
                    super.gotoScene(scene, -2, -1, -1);
                    Board.setAction(actorId, 0, 0);
                    Network.getInstance().setFacing(actorId, 1);
                    Screen.refresh();
                    return;
                } else if(actor.effect.index == 2) {
                    // Indices 2 to 15 differ only in the facing value; indices 6 and 11 also reset
                    // the action to 0.
                    Network.getInstance().setFacing(actorId, 0);
                    Screen.refresh();
                    return;
                } else if(actor.effect.index == 3) {
                    Network.getInstance().setFacing(actorId, 1);
                    Screen.refresh();
                    return;
                } else if(actor.effect.index == 4) {
                    Network.getInstance().setFacing(actorId, 1);
                    Screen.refresh();
                    return;
                } else if(actor.effect.index == 5) {
                    Network.getInstance().setFacing(actorId, 2);
                    Screen.refresh();
                    return;
                } else if(actor.effect.index == 6) {
                    Board.setAction(actorId, 0, 0);
                    Network.getInstance().setFacing(actorId, 2);
                    Screen.refresh();
                    return;
                } else if(actor.effect.index == 7) {
                    Network.getInstance().setFacing(actorId, 0);
                    Screen.refresh();
                    return;
                } else if(actor.effect.index == 8) {
                    Network.getInstance().setFacing(actorId, 2);
                    Screen.refresh();
                    return;
                } else if(actor.effect.index == 9) {
                    Network.getInstance().setFacing(actorId, 2);
                    Screen.refresh();
                    return;
                } else if(actor.effect.index == 10) {
                    Network.getInstance().setFacing(actorId, 1);
                    Screen.refresh();
                    return;
                } else if(actor.effect.index == 11) {
                    Board.setAction(actorId, 0, 0);
                    Network.getInstance().setFacing(actorId, 0);
                    Screen.refresh();
                    return;
                } else if(actor.effect.index == 12) {
                    Network.getInstance().setFacing(actorId, 1);
                    Screen.refresh();
                    return;
                } else if(actor.effect.index == 13) {
                    Network.getInstance().setFacing(actorId, 2);
                    Screen.refresh();
                    return;
                } else if(actor.effect.index == 14) {
                    Network.getInstance().setFacing(actorId, 2);
                    Screen.refresh();
                    return;
                } else if(actor.effect.index == 15) {
                    Network.getInstance().setFacing(actorId, 1);
                    Screen.refresh();
                    return;
                }
                break;
            case 8:
                if(actor.effect.index == 0) {
                    if(Config2.currentScene == 26) {
                        this.setTimer(-1);
                        this.startEvent(-1, 1);
                        return;
                    }

                    super.gotoScene(26, -1, -1, -1);
                    return;
                } else {
                    super.gotoScene(scene, -2, -1, -1);
                    Board.resetActor(actorId);
                    info = PieceSprite.spriteInfos[actorId];

                    for(i = 0; i < info.names.length; ++i) {
                        if(info.names[i][0].equals(StringTable.get(""))) {
                            Board.setAction(actorId, i, 0);
                            Screen.refresh();
                            BaseTask.delay(1000L);
                            return;
                        }
                    }
                }
        }

    }

    public boolean isStart(Actor3 actor3){
        return actor3.stage >= 9;
    }

    @Override
    public final void tick() {
        // The same shared Actor3 instance is read throughout this method.
        Actor3 actor3 = Actor3.getInstance();
        // Stage 9 or higher is checked before everything else, so lives and effect are not
        // examined once it is reached, and handleAction never sees those stages.
        if(this.isStart(actor3)){
            Navigator.showText(StringTable.get(""));
            GameEngine.clearScreen();
            return;
        }
        byte scene = Board.getScene();
        byte actorId = Board.getActorId();
        // Zero or negative lives end the level with finish(false) before any effect handling.
        if(Actor3.getInstance().lives <= 0){
            finish(false);
            return;
        }
        // With no effect running, the first step is to bring the game back to the board's scene.
        // Only when the scene already matches is the actor reset to action 0 and facing 0, and
        // nextState is set to -1.
        if(actor3.effect == null){
            if(Config2.currentScene != scene){
                super.gotoScene(scene, -2, -1, -1);
            }else {
                Board.setAction(actorId, 0, 0);
                Network.getInstance().setFacing(actorId, 0);
                Screen.refresh();
                nextState = -1;
            }
        }else {
            // An index at or past the last step counts the same as having no effect. With 4 steps,
            // indices 0 to 2 go to handleAction and index 3 takes this reset path.
            if(actor3.effect.index >= actor3.effect.steps.length - 1){
                if(Config2.currentScene != scene){
                    super.gotoScene(scene, -2, -1, -1);
                }else {
                    Board.setAction(actorId, 0, 0);
                    Network.getInstance().setFacing(actorId, 0);

                    Screen.refresh();
                    nextState = -1;
                }
            }else {
                handleAction(actor3, scene, actorId);
            }
        }
    }

    @Override
    public String toString() {
        return StringTable.get("");
    }

    public Level() {
        // The constructor runs BaseTask's init before the instance is used.
        super.init();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}

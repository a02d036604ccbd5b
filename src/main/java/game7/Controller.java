package game7;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class Controller {

    /**
     * The player of this id attacked with the player's active skill: the skill chosen, then the
     * attack on that one, of the kind (2) the automatic play's own attack on a unit sends.
     */
    public void attackPlayer(int id) {
        SyncVector units = new SyncVector();
        units.addElement(World.findUnitById(id));
        Dispatcher.getInstance().selectSkill(Unit.getCurrent().activeSkill.info.id);
        Dispatcher.getInstance().attack(new SyncVector(), units, 2);
    }

    public void onRevived() {
    }

    /**
     * A skill the player uses (its caller then sends the use): it becomes the active one, chosen
     * at the server, and its cooldown starts. The flag its one caller passes (true) shows no more.
     */
    public void useSkill(Skill skill, boolean flag) {
        Unit.getCurrent().activeSkill = skill;
        skill.lastUse = System.currentTimeMillis();
        Dispatcher.getInstance().selectSkill(skill.info.id);
    }
}

// Written from its callers in this package
package game4;

public class PartyMember {
    public Actor2 actor;
    public int id;
    public String name;
}

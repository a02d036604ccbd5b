/**
 * Groups a mesh, model and animator with a visibility flag and an index. getOffsetY returns
 * mesh.elements[index].offsetY, so index must stay within elements.
 */
public final class ObjectState
{
    public int getOffsetY()
    {
        return mesh.elements[index].offsetY;
    }

    public static void cinitclone()
    {
    }

    public boolean visible;
    public ElementArray mesh;
    public Monster model;
    public Creature animator;
    public int index;

    public static void clears(){
    }

    static
    {
        Static.regClass(8);
        cinitclone();
    }
}

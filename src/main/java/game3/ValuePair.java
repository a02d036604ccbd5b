package game3;

public final class ValuePair
{
static {
Static.regClass(93);
cinitclone();
}

public Element first;
public Element second;

public static void cinitclone() {
}

public static void clears() {
}

public ValuePair(Element first, Element second)
{
    this.first = new Element();
    this.second = new Element();
    this.first = first;
    this.second = second;
}
}

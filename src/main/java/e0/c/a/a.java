package e0.c.a;

import e0.c.a.o.l;

import java.util.Set;

public abstract class a extends e0.c.a.p.a {
    public abstract Set<Class<?>> b();

    /**
     * Returns null unless a subclass overrides it. Subclasses must supply b().
     */
    public l.b c() { return null; }
}

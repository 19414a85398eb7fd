/*
 * Abstract Glide app module: subclasses supply a class set, and the factory hook returns null.
 */
package e0.c.a;

import com.bumptech.glide.manager.RequestManagerRetriever;

import java.util.Set;

public abstract class a extends com.bumptech.glide.module.AppGlideModule {
    public abstract Set<Class<?>> b();

    public RequestManagerRetriever.RequestManagerFactory c() { return null; }
}

package U5;

import kotlin.reflect.jvm.internal.impl.utils.DFS;

/**
 * kotlin-reflect's DFS.AbstractNodeHandler under its short name: b(node) is afterChildren, c(node) is
 * beforeChildren, j() is result().
 */
public abstract class l_2 extends DFS.AbstractNodeHandler {
    public abstract void b(Object node);

    public abstract boolean c(Object node);

    public abstract Object j();

    @Override
    public final void afterChildren(Object node) {
        b(node);
    }

    @Override
    public final boolean beforeChildren(Object node) {
        return c(node);
    }

    @Override
    public final Object result() {
        return j();
    }
}

package U5;

import kotlin.reflect.jvm.internal.impl.utils.DFS;

/** kotlin-reflect's DFS.Neighbors under its short name: b(node) is getNeighbors(node). */
public interface a_2 extends DFS.Neighbors {
    Iterable b(Object node);

    @Override
    default Iterable getNeighbors(Object node) {
        return b(node);
    }
}

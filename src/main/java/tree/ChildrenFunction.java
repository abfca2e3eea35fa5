package tree;

import B5.e_2;

import U4.Q_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;


/**
 * Behaviour depends on kind. Kind 0 maps a Q_2 to the a() of each entry in its k(). Any other kind
 * returns the c_2's k(), or CollectionsKt.emptyList().
 */
public final class ChildrenFunction implements U5.a_2 {
    public static final ChildrenFunction ROOT = new ChildrenFunction(0);
    public final int kind;

    public ChildrenFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Iterable b(Object obj) {
        switch (this.kind) {
            case 0:
                Q_2 parameter = (Q_2) obj;
                // Reading the static field makes sure e_2 is initialized before use; the value is
                // discarded.
                int ignored = e_2.a;
                Collection<? extends Q_2> overridden = parameter.k();
                // Capacity equals the size of the overridden collection, so the list never grows
                // during the copy.
                ArrayList originals = new ArrayList(CollectionsKt.collectionSizeOrDefault(overridden, 10));
                Iterator<? extends Q_2> it = overridden.iterator();
                while (it.hasNext()) {
                    originals.add(((Q_2) it.next()).a());
                }
                return originals;
            default:
                R4.c_2 descriptor = (R4.c_2) obj;
                Collection collection;
                // A null descriptor and a null k() both end in the CollectionsKt.emptyList() fallback.
                if (descriptor != null) {
                    collection = descriptor.k();
                    if (collection != null) {
                        return collection;
                    }
                }
                collection = CollectionsKt.emptyList();
                return collection;
        }
    }
}

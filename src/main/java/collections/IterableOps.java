package collections;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.random.Random;

/** kotlin.collections.CollectionsKt under an invented name: toMutableList, random. */
public final class IterableOps {
    public static ArrayList toMutableList(Collection collection) {
        return (ArrayList) CollectionsKt.toMutableList(collection);
    }

    public static Object randomItem(Collection collection, Random random) {
        return CollectionsKt.random(collection, random);
    }
}

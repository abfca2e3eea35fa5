package collections;

import kotlin.collections.MapsKt;

/** kotlin.collections.MapsKt.mapCapacity under an invented name. */
public final class MapCapacities {
    public static int capacityFor(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}

package arrays;

import java.util.List;

import kotlin.collections.ArraysKt;

/** kotlin.collections.ArraysKt.toList(IntArray) under an invented name. */
public final class IntArrays {
    public static List toList(int[] array) {
        return ArraysKt.toList(array);
    }
}

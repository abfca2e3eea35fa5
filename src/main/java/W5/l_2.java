package W5;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** kotlin.sequences.SequencesKt under its short name: Q is generateSequence(seed, next), R is last. */
public final class l_2 {
    public static Sequence Q(Object seed, Function1 next) {
        return SequencesKt.generateSequence(seed, next);
    }

    public static Object R(Sequence sequence) {
        return SequencesKt.last(sequence);
    }
}

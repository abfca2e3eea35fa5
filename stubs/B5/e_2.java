package B5;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import tree.ValueFunction;

/**
 * Stands in for kotlin-reflect's DescriptorUtilsKt (resolve.descriptorUtil) over the stand-in
 * descriptor R4.c_2 (the library's functions take only its own descriptors). a is the field the merged
 * lambdas read to initialise this class; l is overriddenTreeAsSequence(useOriginal = false): the member,
 * then the tree of each member it overrides, depth first.
 */
public final class e_2 {
    public static int a;

    public static Sequence l(R4.c_2 member) {
        return SequencesKt.plus(SequencesKt.sequenceOf(member), SequencesKt.flatMap(CollectionsKt.asSequence(member.k()), new ValueFunction(1)));
    }
}

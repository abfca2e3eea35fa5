/*
 * Drives the tree package's child functions and visitors through kotlin-reflect's DFS.dfs, and its
 * value functions through Kotlin sequences, over small hand-built graphs of Param and member
 * nodes, checking the walk's result, a visitor's status or a sequence's order.
 */
package tree;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.reflect.jvm.internal.impl.utils.DFS;
import kotlin.sequences.SequencesKt;

import org.junit.Test;

/** The merged kotlin-reflect lambdas and node handlers, run by kotlin-reflect's own DFS. */
public class DescriptorWalkTest {
    /**
     * k() gives the overridden parameters, X0() the parameter's own default flag, and a() its
     * original, which is the parameter itself until a test reassigns it.
     */
    static final class Param implements U4.Q_2 {
        final boolean hasDefault;
        final List<U4.Q_2> overridden;
        U4.Q_2 original = this;

        Param(boolean hasDefault, U4.Q_2... overridden) {
            this.hasDefault = hasDefault;
            this.overridden = Arrays.asList(overridden);
        }

        public Collection<? extends U4.Q_2> k() { return overridden; }
        public U4.Q_2 a() { return original; }
        public boolean X0() { return hasDefault; }
    }

    /**
     * With no arguments the member overrides nothing and is a leaf.
     */
    static R4.c_2 member(R4.c_2... overridden) {
        return () -> Arrays.asList(overridden);
    }

    @Test
    public void firstOverriddenKeepsTheFirstMatchAfterItsChildren() {
        // top overrides a and b, and a overrides c; depth first the walk runs top, a, c, b, so c
        // is met before b. A null member and a null k() list are both expected to give no
        // children.
        R4.c_2 c = member(), b = member(), a = member(c), top = member(a, b);
        ObjectRef found = new ObjectRef();
        Object result = DFS.dfs(Arrays.asList(top), new ChildrenFunction(1), new FilterVisitor(found, x -> x == b || x == c));
        assertEquals(c, result);
        assertEquals(Arrays.asList(), new ChildrenFunction(1).b(null));
        assertEquals(Arrays.asList(), new ChildrenFunction(1).b((R4.c_2) () -> null));
    }

    @Test
    public void defaultValueIsDeclaredOrInheritedThroughTheOriginals() {
        // copy declares no default but its original does, so a root overriding copy should find
        // one and a root overriding only plain should not; each walk gets a fresh visitor and flag
        // array.
        Param declaring = new Param(true), copy = new Param(false), plain = new Param(false);
        copy.original = declaring;
        assertEquals(Boolean.TRUE, DeclaresDefaultValueFunction.declaresDefaultValue.invoke(declaring));
        FilterVisitor any = new FilterVisitor(DeclaresDefaultValueFunction.declaresDefaultValue, new boolean[1], 2);
        assertEquals(true, DFS.dfs(Arrays.asList(new Param(false, plain, copy)), ChildrenFunction.ROOT, any));
        any = new FilterVisitor(DeclaresDefaultValueFunction.declaresDefaultValue, new boolean[1], 2);
        assertEquals(false, DFS.dfs(Arrays.asList(new Param(false, plain)), ChildrenFunction.ROOT, any));
    }

    @Test
    public void jdkMethodStatusFollowsTheListsInOrder() {
        Set[] lists = {Q4.p_2.b, Q4.p_2.d, Q4.p_2.c, Q4.p_2.a};
        Q4.k_2[] statuses = {Q4.k_2.HIDDEN, Q4.k_2.VISIBLE, Q4.k_2.DEPRECATED_LIST_METHODS, Q4.k_2.DROP};
        for (int i = 0; i < lists.length; i++) {
            String signature = null;
            for (Object s : lists[i]) if (signature == null && !earlier(lists, i, s)) signature = (String) s;
            int dot = signature.indexOf('.');
            String owner = signature.substring(0, dot);
            FilterVisitor status = new FilterVisitor(signature.substring(dot + 1), new ObjectRef(), 1);
            assertEquals(false, status.c((R4.e_2) () -> owner));
            assertEquals(signature, statuses[i], status.j());
        }
        FilterVisitor none = new FilterVisitor("size()I", new ObjectRef(), 1);
        assertEquals(true, none.c((R4.e_2) () -> "app/Nothing"));
        assertEquals(Q4.k_2.NOT_CONSIDERED, none.j());
    }

    static boolean earlier(Set[] lists, int i, Object signature) {
        for (int j = 0; j < i; j++) if (lists[j].contains(signature)) return true;
        return false;
    }

    @Test
    public void valueFunctionsWalkParentsAndOverriddenTrees() {
        // generateSequence stops at the null parent; the overridden tree comes out member first,
        // then each overridden member's tree depth first.
        R4.k_2 root = () -> null, mid = () -> root, leaf = () -> mid;
        assertEquals(Arrays.asList(leaf, mid, root), SequencesKt.toList(SequencesKt.generateSequence(leaf, ValueFunction.INSTANCE)));
        R4.c_2 c = member(), b = member(), a = member(c), top = member(a, b);
        assertEquals(Arrays.asList(top, a, c, b), SequencesKt.toList((kotlin.sequences.Sequence) new ValueFunction(1).invoke(top)));
    }
}

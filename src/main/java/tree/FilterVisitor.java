/*
 * Visitor with three modes chosen by kind, each storing its progress in the mutable target so that
 * j() can report the outcome after visiting. Kind 0 records the first visited element that
 * satisfies a Function1 predicate. Kind 1 builds a signature from the visited element and a
 * string, looks it up in four collections, and records a k_2 status. Any other kind sets a
 * one-element boolean array once the predicate holds.
 */
package tree;

import Q4.k_2;
import Q4.p_2;

import U5.l_2;

import java.io.Serializable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class FilterVisitor extends l_2 {
    public final int kind;
    public final Object predicate;
    public final Serializable target;

    /**
     * Shortcut for kind 0: the ObjectRef receives the match and the function is the predicate.
     */
    public FilterVisitor(ObjectRef objectRef, Function1 function) {
        this.kind = 0;
        this.target = objectRef;
        this.predicate = function;
    }

    @Override
    public void b(Object obj) {
        switch (this.kind) {
            case 0:
                R4.c_2 current = (R4.c_2) obj;
                ObjectRef objectRef = (ObjectRef) this.target;
                // The null check keeps the first match, because once element is set, later
                // elements are not tested.
                if (objectRef.element == null && ((Boolean) ((Function1) this.predicate).invoke(current)).booleanValue()) {
                    objectRef.element = current;
                }
                break;
        }
    }

    @Override
    public final boolean c(Object obj) {
        switch (this.kind) {
            case 0:
                // True only while no match has been recorded, false afterwards.
                return ((ObjectRef) this.target).element == null;
            case 1:
                R4.e_2 javaClassDescriptor = (R4.e_2) obj;
                ObjectRef objectRef = (ObjectRef) this.target;
                String signature = p3.b_2.D(javaClassDescriptor, (String) this.predicate);
                // The collections are tried in this order and the first hit wins, so a signature
                // present in both p_2.b and p_2.d gets HIDDEN.
                if (p_2.b.contains(signature)) {
                    objectRef.element = k_2.HIDDEN;
                } else if (p_2.d.contains(signature)) {
                    objectRef.element = k_2.VISIBLE;
                } else if (p_2.c.contains(signature)) {
                    objectRef.element = k_2.DEPRECATED_LIST_METHODS;
                } else if (p_2.a.contains(signature)) {
                    objectRef.element = k_2.DROP;
                }
                return objectRef.element == null;
            default:
                boolean[] found = (boolean[]) this.target;
                if (((Boolean) ((Function1) this.predicate).invoke(obj)).booleanValue()) {
                    found[0] = true;
                }
                // Returns false from the first matching element onward, since the flag is never
                // cleared.
                return !found[0];
        }
    }

    @Override
    public final Object j() {
        switch (this.kind) {
            case 0:
                return ((ObjectRef) this.target).element;
            case 1:
                k_2 status = (k_2) ((ObjectRef) this.target).element;
                // When no collection matched, NOT_CONSIDERED is returned instead of null.
                return status == null ? k_2.NOT_CONSIDERED : status;
            default:
                return Boolean.valueOf(((boolean[]) this.target)[0]);
        }
    }

    public FilterVisitor(Object predicate, Serializable target, int kind) {
        this.kind = kind;
        this.predicate = predicate;
        this.target = target;
    }
}

package Q4;

import java.util.Set;

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsSignatures;

/**
 * kotlin-reflect's JvmBuiltInsSignatures sets under short names: a DROP_LIST_METHOD_SIGNATURES,
 * b HIDDEN_METHOD_SIGNATURES, c DEPRECATED_LIST_METHODS, d VISIBLE_METHOD_SIGNATURES.
 */
public final class p_2 {
    public static final Set<String> a = JvmBuiltInsSignatures.INSTANCE.getDROP_LIST_METHOD_SIGNATURES();
    public static final Set<String> b = JvmBuiltInsSignatures.INSTANCE.getHIDDEN_METHOD_SIGNATURES();
    public static final Set<String> c = JvmBuiltInsSignatures.INSTANCE.getDEPRECATED_LIST_METHODS();
    public static final Set<String> d = JvmBuiltInsSignatures.INSTANCE.getVISIBLE_METHOD_SIGNATURES();
}

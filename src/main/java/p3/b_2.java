package p3;

import kotlin.ResultKt;
import kotlin.reflect.jvm.internal.impl.load.kotlin.SignatureBuildingComponents;

/** Static host of kotlin.ResultKt members under short names: F is throwOnFailure, k is createFailure. */
public final class b_2 {
    public static void F(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object k(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** kotlin-reflect's SignatureBuildingComponents.signature(class, jvmDescriptor): "java/util/List.size()I". */
    public static String D(R4.e_2 classDescriptor, String jvmDescriptor) {
        return SignatureBuildingComponents.INSTANCE.signature(classDescriptor.internalName(), jvmDescriptor);
    }
}

package U4;

import java.util.Collection;

/**
 * Stands in for kotlin-reflect's ValueParameterDescriptor: k() is getOverriddenDescriptors(), a() is
 * getOriginal(), X0() is declaresDefaultValue().
 */
public interface Q_2 {
    Collection<? extends Q_2> k();

    Q_2 a();

    boolean X0();
}

package R4;

import java.util.Collection;

/** Stands in for kotlin-reflect's CallableMemberDescriptor: k() is getOverriddenDescriptors(). */
public interface c_2 {
    Collection k();
}

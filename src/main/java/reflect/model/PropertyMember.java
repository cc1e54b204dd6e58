package reflect.model;

import functions.Readable;

public interface PropertyMember extends CallableContainer, Readable {
    /**
     * Narrows the owner from TypedDescriptor to TypedMember, its subtype.
     */
    TypedMember getOwner();
}

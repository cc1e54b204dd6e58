// Bundled reflection-library role (Kotlin function descriptor copy builder): sets what a copy of a function changes.
package descriptors;

import annotated.AnnotationSet;
import java.util.List;
import modifiers.VisibilityKind;
import names.Name;
import types.KotlinType;
import typing.Substitution;

public interface DescriptorCopyBuilder {
    DescriptorCopyBuilder setOwner(DeclarationOwner owner);

    DescriptorCopyBuilder setValueParameters(List<?> parameters);

    CallableSymbol build();

    DescriptorCopyBuilder setKind(int kind);

    DescriptorCopyBuilder markSignatureChange();

    DescriptorCopyBuilder setAdditionalAnnotations(AnnotationSet additionalAnnotations);

    DescriptorCopyBuilder hideForSignatureClash();

    DescriptorCopyBuilder hideForResolution();

    DescriptorCopyBuilder copyOverrides();

    DescriptorCopyBuilder setModality(int modality);

    DescriptorCopyBuilder setReturnType(KotlinType type);

    DescriptorCopyBuilder setVisibility(VisibilityKind visibility);

    DescriptorCopyBuilder clearTypeParameters();

    DescriptorCopyBuilder keepSourceElement();

    DescriptorCopyBuilder setName(Name name);

    DescriptorCopyBuilder setSubstitution(Substitution substitution);

    DescriptorCopyBuilder dropOriginal();
}

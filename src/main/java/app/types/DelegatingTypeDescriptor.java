/*
 * Wraps another TypeDescriptor and forwards every query to it except the type name, which is
 * replaced by a fixed name.
 */
package app.types;

import com.vivoad.AdSdkCompat;

public final class DelegatingTypeDescriptor implements TypeDescriptor{

    public final TypeDescriptor delegate;
    /**
     * A null delegate is accepted here and only fails, with NullPointerException, on the first
     * forwarded call.
     */
    public DelegatingTypeDescriptor(TypeDescriptor delegate){
        this.delegate = delegate;
    }

    @Override
    public final int getArgumentCount() {
        return delegate.getArgumentCount();
    }

    @Override
    public final TypeDescriptor getArgument(int index) {
        return delegate.getArgument(index);
    }

    @Override
    public final String getArgumentName(int index) {
        return delegate.getArgumentName(index);
    }

    @Override
    public final boolean isArgumentNullable(int index) {
        return delegate.isArgumentNullable(index);
    }

    @Override
    public final AdSdkCompat getOwnerType() {
        return delegate.getOwnerType();
    }

    /**
     * Ignores the delegate's name and always reports the kotlinx MutableStateFlow class name.
     */
    @Override
    public final String getTypeName() {
        return "kotlinx.coroutines.flow.MutableStateFlow";
    }

    @Override
    public final boolean isInline() {
        return delegate.isInline();
    }

    @Override
    public final boolean isMarkedNullable() {
        return delegate.isMarkedNullable();
    }
}

// Stand-in for Retrofit's CallCancelCompletableFuture (private in Retrofit): a future that cancels its call.
package retrofit2;

import java.util.concurrent.CompletableFuture;

public final class CallCancelCompletableFuture<T> extends CompletableFuture<T> {
    public final Call<?> call;

    public CallCancelCompletableFuture(Call<?> call) {
        this.call = call;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        if (mayInterruptIfRunning) {
            call.cancel();
        }
        return super.cancel(mayInterruptIfRunning);
    }
}

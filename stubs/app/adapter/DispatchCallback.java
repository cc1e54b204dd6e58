// Stand-in for the bundled Retrofit adapter's callback (kind 12): completes a future with the call's body or failure.
package app.adapter;

import java.util.concurrent.CompletableFuture;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public final class DispatchCallback implements Callback<Object> {
    public final int kind;
    public final CompletableFuture<Object> future;

    public DispatchCallback(int kind, CompletableFuture<Object> future) {
        this.kind = kind;
        this.future = future;
    }

    @Override
    public void onResponse(Call<Object> call, Response<Object> response) {
        if (response.isSuccessful()) {
            future.complete(response.body());
        } else {
            future.completeExceptionally(new HttpException(response));
        }
    }

    @Override
    public void onFailure(Call<Object> call, Throwable t) {
        future.completeExceptionally(t);
    }
}

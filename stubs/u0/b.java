// Stands for Lottie's lottie.Logger.warning.
package u0;

public final class b {
    private b() {
    }

    public static void a(String message) {
        android.util.Log.w("LOTTIE", message);
    }
}

// Stands for the bundled crash-report library's message: d is its data (a JSONObject).
package crash;

public class CrashMessage {
    public Object d;
}

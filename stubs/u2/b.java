// Stands for the bundled crash-report library's message: d is its data (a JSONObject).
package u2;

public class b {
    public Object d;
}

// Stands for the bundled crash-report library's chat info: b_3 is the JSON it sends.
package w2;

import org.json.JSONObject;

public class a_2 {
    public JSONObject b_3;
}

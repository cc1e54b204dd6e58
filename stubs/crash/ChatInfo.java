// Stands for the bundled crash-report library's chat info: b_3 is the JSON it sends.
package crash;

import org.json.JSONObject;

public class ChatInfo {
    public JSONObject b_3;
}

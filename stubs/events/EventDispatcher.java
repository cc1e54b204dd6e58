// Stand-in for the engine's event dispatcher.
package events;

import java.util.HashSet;

public class EventDispatcher {
    public final HashSet listeners = new HashSet();
}

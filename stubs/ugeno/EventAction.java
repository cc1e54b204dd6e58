// Stands for the ugeno event action: the trigger a and its handlers b.
package ugeno;

import java.util.List;

public final class EventAction {
    public Event a;
    public List<Event> b;
}

// Bundled coroutine-library role (a flow): hands its values to a collector.
package streams;

import async.ResumeHandle;

public interface DataStream {
    Object collect(StreamCollector collector, ResumeHandle continuation);
}

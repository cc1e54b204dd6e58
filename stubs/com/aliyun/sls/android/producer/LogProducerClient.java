// Stand-in for the Aliyun SLS log producer client: instead of sending to the log service it appends
// each log as one JSON line to a local file.
package com.aliyun.sls.android.producer;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

public class LogProducerClient {
    private final File file;

    public LogProducerClient(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }

    /** Appends the log; flush is the SDK's send-now flag (1) and has no meaning for a file. */
    public synchronized int addLog(Log log, int flush) {
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) dir.mkdirs();
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file, true), StandardCharsets.UTF_8)) {
            writer.write(new JSONObject(log.getContent()).toString());
            writer.write('\n');
            return 0;
        } catch (IOException e) {
            return -1;
        }
    }
}

// Bundled image-loader role (Glide's loader converters/openers): turns a model into the data a fetcher hands on.
package app.loader;

import java.io.IOException;

public interface DataConverter {
   Object convert(Object model) throws IOException;

   Class getDataClass();
}

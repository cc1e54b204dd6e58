// Bundled image-loader role: the options an engine is built with.
package options;

public class EngineOptions {
}

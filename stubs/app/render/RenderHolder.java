// Bundled rendering role: whether a render pass is running.
package app.render;

public class RenderHolder {
    public volatile boolean rendering;
}

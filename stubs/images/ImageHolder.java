// Bundled image-loader role: holds the view an image is shown in.
package images;

public class ImageHolder {
    public Object view;

    public static Object resolve(ImageHolder holder) {
        return holder.view;
    }
}

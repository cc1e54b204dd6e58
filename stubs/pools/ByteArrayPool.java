// Bundled image-loader role (Glide's array pool): lends and takes back arrays.
package pools;

public interface ByteArrayPool {
    Object obtain(int size, Class<?> arrayClass);

    void release(Object array);
}

// Stands for okhttp's Address: h is its URL, whose host is d.
package s7;

public final class a_2 {
    public final Url h;

    public a_2(Url url) {
        this.h = url;
    }

    /** Stands for okhttp's HttpUrl: d is the host. */
    public static final class Url {
        public final String d;

        public Url(String host) {
            this.d = host;
        }
    }
}

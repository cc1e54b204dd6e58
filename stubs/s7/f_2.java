// Stands for okhttp's CertificatePinner: b is its (optional) certificate chain cleaner.
package s7;

public final class f_2 {
    public final Cleaner b;

    public f_2(Cleaner cleaner) {
        this.b = cleaner;
    }

    /** Stands for okhttp's CertificateChainCleaner: cleans a peer chain for a host name. */
    public interface Cleaner {
        java.util.List e(String hostname, java.util.List chain);
    }
}

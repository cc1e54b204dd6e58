// Stands for okhttp's CertificatePinner: certificateChainCleaner is its (optional) certificate chain cleaner.
package tls;

public final class CertificatePinner {
    public final CertificateChainCleaner certificateChainCleaner;

    public CertificatePinner(CertificateChainCleaner certificateChainCleaner) {
        this.certificateChainCleaner = certificateChainCleaner;
    }

    /** Stands for okhttp's CertificateChainCleaner: cleans a peer chain for a host name. */
    public interface CertificateChainCleaner {
        java.util.List clean(String hostname, java.util.List chain);
    }
}

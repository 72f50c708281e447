package unnamed;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public final class CertificateIssuerIndex implements IssuerFinder {
    public final LinkedHashMap certificatesByIssuer;

    /**
     * Groups the CA certificates by subject name. Each set keeps input order and drops duplicate
     * certificates, and several certificates may share one subject. An empty array leaves the map
     * empty, so every lookup returns null.
     */
    public CertificateIssuerIndex(X509Certificate... x509CertificateArr) {
        ProtoUtils.checkParameterNotNull(x509CertificateArr, "caCerts");
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (X509Certificate x509Certificate : x509CertificateArr) {
            X500Principal subjectX500Principal = x509Certificate.getSubjectX500Principal();
            Object obj = linkedHashMap.get(subjectX500Principal);
            if (obj == null) {
                obj = new LinkedHashSet();
                linkedHashMap.put(subjectX500Principal, obj);
            }
            ((Set) obj).add(x509Certificate);
        }
        this.certificatesByIssuer = linkedHashMap;
    }

    @Override // unnamed.IssuerFinder
    public final X509Certificate findIssuerCertificate(X509Certificate x509Certificate) {
        X500Principal issuerX500Principal = x509Certificate.getIssuerX500Principal();
        Set set = (Set) this.certificatesByIssuer.get(issuerX500Principal);
        X509Certificate x509Certificate2 = null;
        if (set == null) {
            return null;
        }
        // The first candidate whose public key verifies the certificate is its issuer.
        for (Object next : set) {
            X509Certificate x509Certificate3 = (X509Certificate) next;
            try {
                x509Certificate.verify(x509Certificate3.getPublicKey());
                x509Certificate2 = x509Certificate3;
            } catch (Exception unused) {
                continue;
            }
            break;
        }
        return x509Certificate2;
    }

    public final boolean equals(Object obj) {
        return obj == this || ((obj instanceof CertificateIssuerIndex) && ProtoUtils.equalsNullable(((CertificateIssuerIndex) obj).certificatesByIssuer, this.certificatesByIssuer));
    }

    public final int hashCode() {
        return this.certificatesByIssuer.hashCode();
    }
}

/*
 * Indexes CA certificates by subject name, so that a certificate's issuer can be found by its
 * issuer name and then confirmed by signature. The constructor groups the given certificates into
 * insertion-ordered sets keyed by subject principal. findIssuerCertificate only reads that map.
 * Equality and hash code depend only on the map.
 */
package unnamed;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public final class CertificateIssuerIndex implements IssuerFinder {
    /**
     * Maps each subject X500Principal to a LinkedHashSet of the certificates with that subject.
     * The set drops duplicates and keeps first-seen order, and that order is the order in which
     * candidates are tried.
     */
    public final LinkedHashMap certificatesByIssuer;

    public CertificateIssuerIndex(X509Certificate... caCerts) {
        ProtoUtils.checkParameterNotNull(caCerts, "caCerts");
        LinkedHashMap bySubject = new LinkedHashMap();
        for (X509Certificate caCert : caCerts) {
            X500Principal subjectX500Principal = caCert.getSubjectX500Principal();
            Object certificates = bySubject.get(subjectX500Principal);
            // A second certificate with an already-seen subject, such as a renewed CA, joins the
            // existing set instead of replacing it.
            if (certificates == null) {
                certificates = new LinkedHashSet();
                bySubject.put(subjectX500Principal, certificates);
            }
            ((Set) certificates).add(caCert);
        }
        this.certificatesByIssuer = bySubject;
    }

    @Override // unnamed.IssuerFinder
    public final X509Certificate findIssuerCertificate(X509Certificate certificate) {
        X500Principal issuerX500Principal = certificate.getIssuerX500Principal();
        Set candidates = (Set) this.certificatesByIssuer.get(issuerX500Principal);
        X509Certificate issuer = null;
        // When no certificate has a matching subject, null is returned without checking any
        // signature.
        if (candidates == null) {
            return null;
        }
        // The first candidate whose public key verifies the certificate is its issuer.
        for (Object next : candidates) {
            X509Certificate candidate = (X509Certificate) next;
            try {
                // verify throws when the key does not match or the signature is bad. Any exception
                // moves on to the next candidate, so the method returns null when no candidate
                // verifies.
                certificate.verify(candidate.getPublicKey());
                issuer = candidate;
            } catch (Exception unused) {
                continue;
            }
            break;
        }
        return issuer;
    }

    public final boolean equals(Object other) {
        return other == this || ((other instanceof CertificateIssuerIndex) && ProtoUtils.equalsNullable(((CertificateIssuerIndex) other).certificatesByIssuer, this.certificatesByIssuer));
    }

    public final int hashCode() {
        return this.certificatesByIssuer.hashCode();
    }
}

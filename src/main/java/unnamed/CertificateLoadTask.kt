/*
 * Reads DER bytes from saved state, parses them as an X.509 certificate and writes three
 * label/value pairs into the view model's details flow, which observers then display.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import java.io.ByteArrayInputStream
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.text.DateFormat
import kotlin.coroutines.Continuation

/**
 * Parses the handed-in certificate and publishes its issuer, expiry date and subject alternative
 * names. Without a certificate the list stays empty.
 */
class CertificateLoadTask(private val viewModel: CertificateDetailViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val encoded = viewModel.savedStateHandle.get<ByteArray>(CertificateDetailViewModel.EXTRA_CERTIFICATE) ?: return
        // generateCertificate throws CertificateException on bytes that are not a valid
        // certificate; nothing here catches it.
        val certificate = CertificateFactory.getInstance("X.509")
            .generateCertificate(ByteArrayInputStream(encoded)) as X509Certificate
        // Each alternative-name entry is a list of type and value, and it[1] takes the value;
        // entries are joined by newlines, and a certificate without the extension gives "".
        val alternativeNames = certificate.subjectAlternativeNames?.joinToString("\n") { it[1].toString() } ?: ""
        // The expiry date uses the default locale's date-and-time style.
        viewModel.details.value = listOf(
            AppStringIds.certificate_label_issuer_name to certificate.issuerX500Principal.name,
            AppStringIds.certificate_label_due_date to DateFormat.getDateTimeInstance().format(certificate.notAfter),
            AppStringIds.certificate_label_subject_alter_name to alternativeNames,
        )
    }
}

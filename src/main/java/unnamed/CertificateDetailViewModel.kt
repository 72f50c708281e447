package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds the details of the certificate handed to CertificateDetailActivity: the DER bytes of the
 * server's X.509 certificate in the intent extra EXTRA_CERTIFICATE, which reach this model
 * through its SavedStateHandle. Each detail is a label string id and its value.
 */
class CertificateDetailViewModel(val savedStateHandle: SavedStateHandle) : ViewModel() {

    val details = MutableStateFlow<List<Pair<Int, String>>>(emptyList())

    companion object {
        const val EXTRA_CERTIFICATE = "certificate"
    }
}

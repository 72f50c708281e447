package unnamed;

import androidx.lifecycle.ViewModelProvider;

import com.velveza.libraryasustorlogin.ui.kt.CertificateDetailActivity;

import kotlin.jvm.functions.Function0;

/**
 * The lazy values of CertificateDetailActivity: kind 0 its view binding, kind 1 its view model,
 * which the activity's default factory hands the intent extras as its SavedStateHandle.
 */
public final class CertificateDetailInitializer implements Function0<Object> {
    public final CertificateDetailActivity activity;
    public final int kind;

    public CertificateDetailInitializer(CertificateDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 0) {
            return CertificateDetailBinding.inflate(activity.getLayoutInflater());
        }
        return new ViewModelProvider(activity).get(CertificateDetailViewModel.class);
    }
}

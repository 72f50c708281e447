package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.List;

/**
 * What the discovery service ({@link BonjourService#start}) looks for: the NSD service types,
 * and the context whose NsdManager runs the discovery. Start from a copy of DEFAULT.
 */
public final class ScanRequest {
    public static final ScanRequest DEFAULT = new ScanRequest();

    public Context context;
    public List<String> serviceTypes = Collections.emptyList();

    public ScanRequest copy() {
        ScanRequest request = new ScanRequest();
        request.context = this.context;
        request.serviceTypes = this.serviceTypes;
        return request;
    }
}

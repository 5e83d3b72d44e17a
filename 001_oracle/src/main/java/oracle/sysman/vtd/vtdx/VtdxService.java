/*
 * Service whose type is looked up from its id; it always reports itself initialized, and
 * deinitialize does nothing.
 */
package oracle.sysman.vtd.vtdx;

import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdServiceType;
import oracle.sysman.vtd.VtdSession;

public class VtdxService
        extends VtdService {
    public VtdxService(VtdSession session, String serviceLabel,
		       String serviceId) {
	super(session, serviceLabel, VtdServiceType.getServiceType(serviceId));
    }
    public void deinitialize() {
	// Nothing to do
    }
    public boolean isInitialized() {
	return true;
    }
}

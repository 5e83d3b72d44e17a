/*
 * Wraps a single service as a cartridge whose id is the fixed string "CLIENT". Either an existing
 * service is stored as given, or a new VtdxService is built from a session, a label and a service
 * id.
 */
package oracle.sysman.vtd.vtdx;

import oracle.sysman.vtd.VtdCartridge;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdSession;

public class VtdxCartridge
        extends VtdCartridge {
    private VtdService theService;


    //#####################
    // VtdxCartridge Constructor

    public VtdxCartridge(VtdService theService) {
        this.theService = theService;
    }

    public VtdxCartridge(VtdSession vtdSession, String serviceLabel, String serviceId) {
        theService = new VtdxService(vtdSession, serviceLabel, serviceId);
    }

    public String getId() {
        return "CLIENT";
    }

    public VtdService getService() {
        return theService;
    }
}

/*
 * Collection target used by report generation. It passes the worker ID, the service and the
 * progress widgets to VtpCollectionTarget, together with the application context taken from the
 * service's own session, and then calls create().
 */
package oracle.sysman.vtp;

import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.guiUtil.VtdProgressComponent;
import oracle.sysman.vtd.guiUtil.VtdProgressMCW;

class VtpCollectionReportTarget extends VtpCollectionTarget
{
    /**
     * Constructor.
     *
     * @param  nWorkerID          worker identifier
     * @param vtdService           VtdService
     * @param oVtdProgressMCW     VtdProgressMCW
     * @param oVtdProgressComponent     VtdProgressComponent
     */
    public VtpCollectionReportTarget(int nWorkerID, VtdService vtdService,
                        VtdProgressMCW oVtdProgressMCW, VtdProgressComponent oVtdProgressComponent)
    {
        super(nWorkerID, vtdService, oVtdProgressMCW, oVtdProgressComponent, vtdService.getSession().getAppContext());

        try
        {
            // A VtdException from create() is printed and swallowed, so construction still returns
            // an object.
            create();
        }
        catch (VtdException vtdE)
        {
            vtdE.printStackTrace();
        }
    }

}

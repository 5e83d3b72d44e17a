/*
 * Reaches a paging server on a named host. Each call builds a fresh ORB whose root naming context
 * is that host's naming service at the paging-server port, looks up "PagingServer" and narrows it
 * to a page manager. sendPage copies the stored carrier details, the PIN and the message into a
 * VnnCarrierInfo. It reports success only when the server returns 0.
 */
package oracle.sysman.vdm;

import oracle.sysman.vdv.VdvLocale;
import oracle.sysman.vdv.VdvPagingCarrierInfo;
import oracle.sysman.vnn.VnnCallReturn;
import oracle.sysman.vnn.VnnCarrierInfo;
import oracle.sysman.vnn.VnnInvalidPinException;
import oracle.sysman.vnn.VnnPageManager;
import oracle.sysman.vnn.VnnPageManagerHelper;
import oracle.sysman.vnn.VnnPagerEnum;
import oracle.sysman.vnn.VnnPhoneLineBusyException;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxn.VxnClientBootstrap;
import oracle.sysman.vxx.VxxPortComputer;
import oracle.sysman.vxx.vxxo.VxxoEMORB;
import oracle.sysman.vxx.vxxo.VxxoLooseName;

import org.omg.CosNaming.NamingContext;

/**
 * Reaches the paging server (VnnPagingServer, registered as "PagingServer" in the naming service it
 * runs on its node, at the boot port + 4) for the notification service.
 */
class VdmPagingService
{
    private VnnPageManager getPageManager(final String pagingServerName)
    {
        // The anonymous subclass changes only where the root naming context comes from; the domain
        // is the app server's own.
        VxxoEMORB pagingORB = new VxxoEMORB(false, VxaAppServer.ORB().getDomain()) {
            protected NamingContext getRootContext() throws Exception {
                return VxnClientBootstrap.getInitialNamingContext(pagingServerName,
                                                                  String.valueOf(VxxPortComputer.getPagingServerPort()));
            }
        };
        // Nothing is cached: every ping and every page repeats this lookup against the paging
        // host.
        return VnnPageManagerHelper.narrow(pagingORB.bind(new VxxoLooseName("PagingServer")));
    }

    boolean pingPagingServer(String pagingServerName)
    {
        return getPageManager(pagingServerName).pingPagingServer();
    }

    boolean sendPage(VdvLocale locale, String pagingServerName, VdvPagingCarrierInfo carrier, String pin, String message)
        throws VnnPhoneLineBusyException, VnnInvalidPinException
    {
        // The carrier type is carried across by its int value. Suffix and protocol pass through
        // stored(), so a null becomes an empty string.
        VnnCarrierInfo vci = new VnnCarrierInfo(VnnPagerEnum.from_int(carrier.type.value()), carrier.timeout,
                                                carrier.countryCode, carrier.areaCode, carrier.phoneNumber,
                                                stored(carrier.suffix), carrier.connectDelay, stored(carrier.protocol), pin, message);
        VnnCallReturn ret = getPageManager(pagingServerName).page(vci);
        // Any nonzero retVal gives false. The busy-line and invalid-PIN exceptions come out of
        // page() and propagate unchanged.
        return ret.retVal == 0;
    }

    /** A stored carrier's empty column reads back as null; the paging server takes it as an empty string. */
    private static String stored(String column)
    {
        return column == null ? "" : column;
    }
}

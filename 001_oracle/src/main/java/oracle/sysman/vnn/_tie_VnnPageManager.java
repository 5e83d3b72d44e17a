/*
 * Servant that satisfies the skeleton's abstract operations by forwarding each call unchanged to a
 * VnnPageManagerOperations delegate, so an implementation can serve requests without extending the
 * skeleton. Return values and declared exceptions pass straight back through the skeleton's
 * dispatch.
 */
package oracle.sysman.vnn;

import oracle.sysman.vdv.VdvLocale;
import oracle.sysman.vni.VniAgentException;

public class _tie_VnnPageManager extends _VnnPageManagerImplBase
{
    /**
     * Set once by either constructor and reached by every forwarded call, so it must not be null
     * when a request arrives.
     */
    private VnnPageManagerOperations _delegate;

    public _tie_VnnPageManager(VnnPageManagerOperations delegate) {
      super();
      _delegate = delegate;
    }
    /**
     * The name goes to the skeleton constructor, which hands it on to Skeleton.
     */
    public _tie_VnnPageManager(VnnPageManagerOperations delegate, String poaname) {
      super(poaname);
      _delegate = delegate;
    }
    public String[] VnnCarrierList(VdvLocale Locale) {
      return _delegate.VnnCarrierList(Locale);
    }

    public boolean VnnCreateCarrier(VdvLocale Locale,String CarrierName,VnnCarrierConfig config) throws VnnCarrierExistsException {
      return _delegate.VnnCreateCarrier(Locale,CarrierName,config);
    }

    public VnnCarrierService VnnGetCarrier(VdvLocale locale,String CarrierName) throws VnnInvalidCarrierException {
      return _delegate.VnnGetCarrier(locale,CarrierName);
    }

    public String[] VnnGetProtocols(VdvLocale locale) {
      return _delegate.VnnGetProtocols(locale);
    }

    public boolean VnnStop() {
      return _delegate.VnnStop();
    }

    public VnnPageManagerOperations _delegate() {
      return _delegate;
    }

    public VnnCallReturn page(VnnCarrierInfo CallInfo) throws VnnPhoneLineBusyException, VnnInvalidPinException {
      return _delegate.page(CallInfo);
    }

    public boolean pingAgent(String server,String domain) throws VniAgentException {
      return _delegate.pingAgent(server,domain);
    }

    public boolean pingPagingServer() {
      return _delegate.pingPagingServer();
    }

    public void removeNodeFromDomain(String server,String domain) throws VniAgentException {
      _delegate.removeNodeFromDomain(server,domain);
    }

}

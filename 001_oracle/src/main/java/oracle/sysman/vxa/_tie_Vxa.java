/*
 * Server-side adapter that receives Vxa operations through the _VxaImplBase class it extends and
 * forwards each one to a VxaOperations delegate fixed at construction. Each operation method makes
 * exactly one delegate call with the same arguments and returns its result, if any. Checked
 * exceptions from the delegate pass through unchanged, so all behaviour lives in the delegate.
 */
package oracle.sysman.vxa;

import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdu.VduException;
import oracle.sysman.vdu.VduUnAuthorizedAccessException;
import oracle.sysman.vdv.VdvNameNotFoundException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;

import org.omg.CORBA.IntHolder;

public class _tie_Vxa extends _VxaImplBase
{
  // Constructor
  public _tie_Vxa(VxaOperations _delegate) {
    // The delegate is stored without a null check; a null delegate only fails, with
    // NullPointerException, when the first operation is called.
    this._delegate = _delegate;
  }

  public _tie_Vxa(VxaOperations _delegate, String appName) {
    // The application name goes to the base class constructor before the delegate is stored; the
    // plain constructor uses the base class's no-argument constructor instead.
    super(appName);
    this._delegate = _delegate;
  }

  // Return delegate
  public VxaOperations _delegate() { return _delegate; }

  // Implementation of dumpState
  public void dumpState() throws VxaInvalidStateException {
    // Any VxaInvalidStateException from the delegate propagates unchanged to whatever invoked this
    // tie.
    _delegate.dumpState();
    return;
  }

  // Implementation of exit
  public void exit(VxxOEMKey om) throws VxxInvalidOEMKeyException, VdbLostConnectionException, VduUnAuthorizedAccessException {
    _delegate.exit(om);
    return;
  }

  // Implementation of extServiceInitFailure
  public void extServiceInitFailure(String service_name) {
    _delegate.extServiceInitFailure(service_name);
    return;
  }

  // Implementation of extServiceInitSuccess
  public void extServiceInitSuccess(String service_name, org.omg.CORBA.Object ior) {
    _delegate.extServiceInitSuccess(service_name, ior);
    return;
  }

  // Implementation of getOMSVersion
  public java.lang.String getOMSVersion() {
    java.lang.String __result;
    __result = _delegate.getOMSVersion();
    return __result;
  }

  // Implementation of getOmsSystemProperty
  public java.lang.String getOmsSystemProperty(VxxOEMKey om, java.lang.String name) throws VdvNameNotFoundException, VxxInvalidOEMKeyException, VdbSQLException, VdbLostConnectionException {
    java.lang.String __result;
    __result = _delegate.getOmsSystemProperty(om, name);
    return __result;
  }

  // Implementation of getServiceIORs
  public VxaServiceIOR[] getServiceIORs() throws VxaIncompleteInitException {
    VxaServiceIOR[] __result;
    __result = _delegate.getServiceIORs();
    return __result;
  }

  // Implementation of isAlive
  public boolean isAlive(String service_name) {
    boolean __result;
    __result = _delegate.isAlive(service_name);
    return __result;
  }

  // Implementation of ping
  public int ping() {
    int __result;
    __result = _delegate.ping();
    return __result;
  }

  // Implementation of pingWithId
  public int pingWithId(IntHolder pid) {
    int __result;
    __result = _delegate.pingWithId(pid);
    // The same IntHolder object is handed on, so whatever value the delegate puts in pid is the
    // value this method's caller sees.
    return __result;
  }

  // Implementation of removeOmsSystemProperty
  public void removeOmsSystemProperty(VxxOEMKey om, java.lang.String name) throws VxxInvalidOEMKeyException, VdbSQLException, VdbLostConnectionException, VduUnAuthorizedAccessException, VdvNameNotFoundException, VduException {
    _delegate.removeOmsSystemProperty(om, name);
    return;
  }

  // Implementation of setOmsSystemProperty
  public void setOmsSystemProperty(VxxOEMKey om, java.lang.String name, java.lang.String value) throws VxxInvalidOEMKeyException, VdbSQLException, VdbLostConnectionException, VduUnAuthorizedAccessException, VduException {
    _delegate.setOmsSystemProperty(om, name, value);
    return;
  }

  // Implementation of status
  public boolean status(VxxOEMKey om, VxaServiceStatusSeqHolder status) throws VxxInvalidOEMKeyException {
    boolean __result;
    // The caller's status holder is passed on as is; the delegate fills it, and the boolean it
    // returns is returned unchanged.
    __result = _delegate.status(om, status);
    return __result;
  }

  // The delegate object for method invocation
  private VxaOperations _delegate;

}

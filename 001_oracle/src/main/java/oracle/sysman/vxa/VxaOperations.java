/*
 * Declares the remote operations of the management server: exit, state dump, liveness pings,
 * reports from external services about how their start went, the cached service references, and
 * reading and writing the Oms system properties.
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

/**
 * The operations of the Vxa interface, implemented by the server and reached through _tie_Vxa.
 */
public interface VxaOperations {
   void exit(VxxOEMKey key) throws VxxInvalidOEMKeyException, VdbLostConnectionException, VduUnAuthorizedAccessException;

   void dumpState() throws VxaInvalidStateException;

   /**
    * Called by an external service whose start failed; the success call below also hands over its
    * object reference.
    */
   void extServiceInitFailure(String serviceName);

   void extServiceInitSuccess(String serviceName, org.omg.CORBA.Object serviceRef);

   String getOMSVersion();

   String getOmsSystemProperty(VxxOEMKey key, String name) throws VdvNameNotFoundException, VxxInvalidOEMKeyException, VdbSQLException, VdbLostConnectionException;

   /**
    * Returns name/reference pairs; VxaIncompleteInitException is the only failure it declares.
    */
   VxaServiceIOR[] getServiceIORs() throws VxaIncompleteInitException;

   boolean isAlive(String serviceName);

   int ping();

   /**
    * IntHolder is the CORBA out parameter: the id comes back in its value alongside the int
    * result.
    */
   int pingWithId(IntHolder id);

   void removeOmsSystemProperty(VxxOEMKey key, String name) throws VxxInvalidOEMKeyException, VdbSQLException, VdbLostConnectionException, VduUnAuthorizedAccessException, VdvNameNotFoundException, VduException;

   void setOmsSystemProperty(VxxOEMKey key, String name, String value) throws VxxInvalidOEMKeyException, VdbSQLException, VdbLostConnectionException, VduUnAuthorizedAccessException, VduException;

   /**
    * The status lines come back through the holder's value, and the boolean is the call's result.
    */
   boolean status(VxxOEMKey key, VxaServiceStatusSeqHolder statusSeq) throws VxxInvalidOEMKeyException;
}

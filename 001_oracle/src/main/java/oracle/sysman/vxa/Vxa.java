/*
 * Remote CORBA interface of the management service process. It covers shutdown and state dumps,
 * and callbacks by which external services report whether they started. It also offers liveness
 * and ping checks, listing of service references, and reading, setting and removing server system
 * properties. Calls that take a VxxOEMKey can fail with VxxInvalidOEMKeyException.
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

public interface Vxa extends com.inprise.vbroker.CORBA.Object {
   void exit(VxxOEMKey key) throws VxxInvalidOEMKeyException, VdbLostConnectionException, VduUnAuthorizedAccessException;

   void dumpState() throws VxaInvalidStateException;

   void extServiceInitFailure(String serviceName);

   void extServiceInitSuccess(String serviceName, org.omg.CORBA.Object serviceRef);

   String getOMSVersion();

   String getOmsSystemProperty(VxxOEMKey key, String name) throws VdvNameNotFoundException, VxxInvalidOEMKeyException, VdbSQLException, VdbLostConnectionException;

   VxaServiceIOR[] getServiceIORs() throws VxaIncompleteInitException;

   boolean isAlive(String serviceName);

   int ping();

   /**
    * The IntHolder is an out parameter that the server fills in alongside the returned int.
    */
   int pingWithId(IntHolder id);

   void removeOmsSystemProperty(VxxOEMKey key, String name) throws VxxInvalidOEMKeyException, VdbSQLException, VdbLostConnectionException, VduUnAuthorizedAccessException, VdvNameNotFoundException, VduException;

   void setOmsSystemProperty(VxxOEMKey key, String name, String value) throws VxxInvalidOEMKeyException, VdbSQLException, VdbLostConnectionException, VduUnAuthorizedAccessException, VduException;

   /**
    * statusSeq is an out parameter that receives the service status sequence; the boolean is
    * returned separately.
    */
   boolean status(VxxOEMKey key, VxaServiceStatusSeqHolder statusSeq) throws VxxInvalidOEMKeyException;
}

/*
 * Declares the same six operations as VdmManager, extending VdiManagerOperations: global info,
 * service IOR lookup by context and name, a test email for a user key, and the register,
 * deregister and fetch notification calls with their invalid-key, SQL, lost-connection and
 * transaction exceptions.
 */
package oracle.sysman.vdm;

/**
  *see {@link VdmManager}.
  *
  */

public interface VdmManagerOperations
        extends oracle.sysman.vdiBaseComps.VdiManagerOperations {
  public abstract oracle.sysman.vdm.VdmGlobalInfo getGlobalInfo();

  /**
   * Failure to resolve the service is signalled by VdmGetServiceException rather than by a null
   * return.
   */
  public abstract java.lang.String getServiceIOR(java.lang.String context, java.lang.String serviceName)
    throws VdmGetServiceException;

  public abstract boolean sendTestEmail(oracle.sysman.vxx.VxxOEMKey userKey, java.lang.String parseInfo);

  public abstract void registerNotifInterest(oracle.sysman.vxx.VxxOEMKey userKey, int[] interestedIn)
    throws oracle.sysman.vxx.VxxInvalidOEMKeyException ,oracle.sysman.vdb.VdbSQLException ,oracle.sysman.vdb.VdbLostConnectionException ,oracle.sysman.vdb.VdbTransactionException;

  public abstract void deRegisterNotifInterest(oracle.sysman.vxx.VxxOEMKey userKey, int[] notifications)
    throws oracle.sysman.vxx.VxxInvalidOEMKeyException ,oracle.sysman.vdb.VdbLostConnectionException ,oracle.sysman.vdb.VdbSQLException ,oracle.sysman.vdb.VdbTransactionException;

  public abstract oracle.sysman.vdm.VdmNotification fetchNotification(oracle.sysman.vxx.VxxOEMKey userKey, int[] lastNotification)
    throws oracle.sysman.vxx.VxxInvalidOEMKeyException ,oracle.sysman.vdb.VdbSQLException ,oracle.sysman.vdb.VdbLostConnectionException ,oracle.sysman.vdb.VdbTransactionException;

}

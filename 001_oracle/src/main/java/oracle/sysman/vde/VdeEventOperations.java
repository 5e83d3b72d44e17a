/*
 * Declares the operations an event object offers on top of VdiMasAgentObjectOperations: turning
 * unsolicited events on and off, getting and setting fixit jobs, an SNMP trap flag, a
 * diagnostic-chart threshold setting, target statuses, and event status returned as a cached
 * result set.
 */
package oracle.sysman.vde;

import oracle.sysman.vdb.VdbCachedResultSet;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdiBaseComps.VdiMasAgentObjectOperations;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;

public interface VdeEventOperations extends VdiMasAgentObjectOperations
{
   public void enableUnsolicitedEvents(boolean EnableFlag);
   public VdeFixitJob[] getAvailFixitJobs();
   /**
    * The caller's key is passed alongside the data source, and the method may throw
    * VxxSecurityException.
    */
   public VdbCachedResultSet getEventStatus(VxxOEMKey callerKey, String dataSource) 
                                            throws  VxxSecurityException,
                                                    VdbSQLException,
                                                    VdbLostConnectionException;
   public VdeFixitJob getFixitJob();
   public boolean  getSNMPTrapAttribute();
   public VdeTargetStatus[] getTargetStatus();
   /**
    * Takes a VdbCachedResultSet, the same type that getEventStatus returns.
    */
   public void releaseEventStatus(VdbCachedResultSet rsRef);
   public void setDiagChartOnlyThreshold(boolean allowDiagTest) throws VxxSecurityException;
   public void setFixitJob(VdeFixitJob job) throws VxxSecurityException;
   public void setSNMPTrapAttribute(boolean newValue);
   public boolean unsolicitedEventsEnabled();
}

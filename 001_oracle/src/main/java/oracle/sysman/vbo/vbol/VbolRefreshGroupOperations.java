/*
 * Declares the operations on a refresh group: paired getters and setters for its scheduling and
 * refresh options, plus calls that add snapshots, refresh the group and set options in bulk. The
 * attribute names match the DBMS_REFRESH parameters and dba_refresh columns used in
 * VbolRefreshGroupSQLList. The attribute accessors declare VboInsufficientInitException, while
 * addSnapshot and refresh declare VdbSQLException and VdbLostConnectionException instead, so those
 * two are where a caller must handle a database or connection failure.
 */
package oracle.sysman.vbo.vbol;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbol.VbolRefreshGroupPackage.VbolRefreshDefaults;
import oracle.sysman.vbo.vbol.VbolRefreshGroupPackage.VbolSnapshot;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public interface VbolRefreshGroupOperations extends VbolSchemaObjectOperations {
    /**
     * Unlike the attribute setters, this declares database exceptions rather than
     * VboInsufficientInitException, so the caller handles SQL and lost-connection failures here.
     */
    public void addSnapshot(VbolSnapshot s) throws VdbSQLException,
    VdbLostConnectionException;

    /**
     * Numeric and date options such as heap size, parallelism, interval and next date are passed
     * as strings throughout this interface, not as numbers or dates.
     */
    public String getHeapSize() throws VboInsufficientInitException;

    public boolean getImplicitDestroy()
    throws VboInsufficientInitException;

    public String getInterval() throws VboInsufficientInitException;

    public String getJob() throws VboInsufficientInitException;

    public boolean getLax() throws VboInsufficientInitException;

    public String getNextDate() throws VboInsufficientInitException;

    public String getParallelism() throws VboInsufficientInitException;

    public String getPurgeOption() throws VboInsufficientInitException;

    public boolean getPushDeferredRPC()
    throws VboInsufficientInitException;

    public boolean getRefreshAfterErrors()
    throws VboInsufficientInitException;

    public String getRollbackSegment()
    throws VboInsufficientInitException;

    public VbolSnapshot[] getSnapshots()
    throws VboInsufficientInitException;

    public String getStatus() throws VboInsufficientInitException;

    /**
     * Declares the same two database exceptions as addSnapshot and no initialisation exception.
     */
    public void refresh() throws VdbSQLException,
    VdbLostConnectionException;

    /**
     * The only member here that declares no checked exception.
     */
    public void setAttributes(
    VbolRefreshDefaults vbolrefreshdefaults);

    public void removeAllSnapshots()
    throws VboInsufficientInitException;

    public void setDefaultRollbackSegment()
    throws VboInsufficientInitException;

    public void setHeapSize(String heapSize)
    throws VboInsufficientInitException;

    public void setImplicitDestroy(boolean implicitDestroy)
    throws VboInsufficientInitException;

    public void setInterval(String interval)
    throws VboInsufficientInitException;

    public void setJob(String job) throws VboInsufficientInitException;

    public void setLax(boolean lax)
    throws VboInsufficientInitException;

    public void setNextDate(String nextDate)
    throws VboInsufficientInitException;

    public void setParallelism(String parallelism)
    throws VboInsufficientInitException;

    public void setPurgeOption(String purgeOption)
    throws VboInsufficientInitException;

    public void setPushDeferredRPC(boolean pushDeferredRPC)
    throws VboInsufficientInitException;

    public void setRefreshAfterErrors(boolean refreshAfterErrors)
    throws VboInsufficientInitException;

    public void setRollbackSegment(String rollbackSegment)
    throws VboInsufficientInitException;

    public void setSnapshots(VbolSnapshot as[])
    throws VboInsufficientInitException;
}

/*
 * Declares the operations a standby database object offers on top of the generic object operations
 * it inherits. The calls that change state declare VboDataSourceUpdateException. The calls that
 * read state declare VboInitFailureException, and most of them also declare
 * VboInsufficientInitException. Only the method signatures appear here, so callers depend on these
 * exception contracts rather than on any one implementation.
 */
package oracle.sysman.vbo.standby;

import oracle.sysman.vbo.VboDBObjectOperations;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboChildInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboDependencyInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboStandbyContext;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfo;

public interface VboStandbyOperations extends VboDBObjectOperations
{
    /**
     * sid and the two flags are passed unchanged to the implementation; this interface gives them
     * no fixed meaning.
     */
    public void bounceDB(String sid, boolean setNameSpace, boolean waitForDr) throws oracle.sysman.vbo.VboDataSourceUpdateException;

    public void cancelRequest(String name) throws oracle.sysman.vbo.VboDataSourceUpdateException;

    /**
     * Declares VboInitFailureException, like deleteTempFile below, rather than the update
     * exception that writeToFile declares.
     */
    public String createTempFile() throws oracle.sysman.vbo.VboInitFailureException;

    public void deleteTempFile(String fileName) throws oracle.sysman.vbo.VboInitFailureException;

    public void disable() throws oracle.sysman.vbo.VboDataSourceUpdateException;

    /**
     * Returns a VboTableInfo, as setState does, while disable returns nothing.
     */
    public VboTableInfo enable() throws oracle.sysman.vbo.VboDataSourceUpdateException;

    public VboDependencyInfo getDependencyInfo(String objectId) throws oracle.sysman.vbo.VboInitFailureException;

    public VboChildInfo [] getParentsInRole(String role) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException;

    public String getProperty(String propertyName) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException;

    /**
     * Takes an explicit objectId, unlike getProperty, which takes only a property name.
     */
    public String getPropertyUsingID(String prop_name, String objectId) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException;

    public String [] getStatusInfo() throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException;

    /**
     * Takes an explicit objectId, unlike getStatusInfo, which takes no arguments.
     */
    public String [] getStatusInfoID(String objectId) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException;

    public String getWarningInfo() throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException;

    public boolean isPermDisabled(String objectId) throws oracle.sysman.vbo.VboInitFailureException;

    public void setDependencyInfo(String objectId, VboDependencyInfo sdInfo) throws oracle.sysman.vbo.VboDataSourceUpdateException;

    public void setObjectContext(VboStandbyContext sc) throws oracle.sysman.vbo.VboInitFailureException;

    /**
     * The only method that returns a boolean result from a setter, and the only setter that
     * declares VboInsufficientInitException.
     */
    public boolean setObjectName(String objectName) throws oracle.sysman.vbo.VboInsufficientInitException;

    public VboTableInfo setState(String state) throws oracle.sysman.vbo.VboDataSourceUpdateException;

    public void shutdown() throws oracle.sysman.vbo.VboDataSourceUpdateException;

    public void shutdownAbort() throws oracle.sysman.vbo.VboDataSourceUpdateException;

    /**
     * shutdown, shutdownAbort and startup all declare only VboDataSourceUpdateException.
     */
    public void startup(String pfilePath, String dbUniqueName) throws oracle.sysman.vbo.VboDataSourceUpdateException;

    public void verifyObject() throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException;

    public void writeToFile(String fileName, byte [] inputBuf, int size) throws oracle.sysman.vbo.VboDataSourceUpdateException;

}

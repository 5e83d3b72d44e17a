/*
 * Declares the operations a standby resource object offers: registering a database resource,
 * reading parameter tables, reading its parent site, role and states, and setting properties. It
 * extends VboStandbyOperations, and most methods can throw VboInsufficientInitException or
 * VboInitFailureException.
 */
package oracle.sysman.vbo.standby;

public interface VboResourceOperations extends VboStandbyOperations
{
	/**
	 * Declares only VboInitFailureException, so unlike the other methods it cannot fail for
	 * insufficient initialization.
	 */
	public void addDBRes(oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceInfo r, java.lang.String siteId) throws oracle.sysman.vbo.VboInitFailureException;
	public oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfo getParameters(java.lang.String propertyName) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException;
	/**
	 * Takes the same property name as getParameters plus an explicit resource ID, so the caller
	 * chooses which resource is queried.
	 */
	public oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfo getParametersUsingID(java.lang.String propertyName, java.lang.String resourceId) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException;
	public oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo getParentInfo() throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException;
	public java.lang.String getParentName() throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException;
	public oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceInfo getResourceInfo() throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException;
	public java.lang.String getRole() throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException;
	public java.lang.String[] getStates() throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException;
	/**
	 * The only method here that throws all three exception types: insufficient initialization, a
	 * failed data source update and an initialization failure.
	 */
	public void setInitProperty(java.lang.String objectID, java.lang.String parentID, oracle.sysman.vbo.standby.VboStandbyPackage.VboPropertyInfo p, oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceInfo r) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboInitFailureException;
	/**
	 * Unlike setInitProperty, this returns a boolean and declares no VboInitFailureException.
	 */
	public boolean setProperty(oracle.sysman.vbo.standby.VboStandbyPackage.VboPropertyInfo p) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboDataSourceUpdateException;
}

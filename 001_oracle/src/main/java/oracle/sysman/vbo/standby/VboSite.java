/*
 * Declares the remote standby site interface: adding a site, moving or notifying it, and reading
 * its parent configuration, resources and site information.
 */
package oracle.sysman.vbo.standby;

public interface VboSite extends VboStandby
{
	/**
	 * The init flags are distinct powers of two, so they can be combined; for example GENERAL_INIT
	 * | STATUS_INIT is 1 + 8 = 9.
	 */
	public final int GENERAL_INIT = 1;
	public final int RESOURCE_INIT = 2;
	public final int PROPERTY_INIT = 4;
	public final int STATUS_INIT = 8;
	public final int ID_INIT = 16;
	
	public void addSite(oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo holder) 
		throws oracle.sysman.vbo.VboInitFailureException;
	/**
	 * isFailover and isGraceful are passed as given and are not interpreted here.
	 */
	public void doMove(oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo currentPrimary, boolean isFailover, boolean isGraceful) 
		throws oracle.sysman.vbo.VboInitFailureException;
	/**
	 * Returns a table of results; the TNS name argument is passed through as given.
	 */
	public oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfo doNotify(boolean standbyNeedsUpdate, java.lang.String alternateTNSName) 
		throws oracle.sysman.vbo.VboInitFailureException;
	public oracle.sysman.vbo.standby.VboStandbyPackage.VboConfigInfo getParentInfo() 
		throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException;
	/**
	 * Returns one VboResourceInfo for each resource, as an array.
	 */
	public oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceInfo[] getResources() 
		throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException;
	public oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo getSiteInfo()
		throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException;
}

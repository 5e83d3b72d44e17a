package oracle.sysman.vbo.standby;

/**
 * Remote interface for a standby site. The INIT constants are distinct bits and may be ORed
 * together.
 */
public interface VboSite extends VboStandby
{
	public final int GENERAL_INIT = 1;
	public final int RESOURCE_INIT = 2;
	public final int PROPERTY_INIT = 4;
	public final int STATUS_INIT = 8;
	public final int ID_INIT = 16;
	
	public void addSite(oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo holder) 
		throws oracle.sysman.vbo.VboInitFailureException;
	/**
	 * rname and provide are passed as given and are not interpreted here.
	 */
	public void doMove(oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo dest, boolean rname, boolean provide) 
		throws oracle.sysman.vbo.VboInitFailureException;
	/**
	 * Returns a table of results for the notify request.
	 */
	public oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfo doNotify(boolean enabled, java.lang.String txt) 
		throws oracle.sysman.vbo.VboInitFailureException;
	public oracle.sysman.vbo.standby.VboStandbyPackage.VboConfigInfo getParentInfo() 
		throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException;
	public oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceInfo[] getResources() 
		throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException;
	public oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo getSiteInfo()
		throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException;
}

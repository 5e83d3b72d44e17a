/*
 * Declares the remote operations of a group object. These cover adding, removing and modifying
 * members passed as VdnGroupItem arrays, and reading the members and their VdnTargetState values.
 * They also read or set a background file URL and an icon-size flag. The three member-changing
 * methods report failure through VdnGroupException.
 */
package oracle.sysman.vdn;

public interface VdnGroup extends oracle.sysman.vdiBaseComps.VdiMasObjectWithACL{
	public void addMembers(oracle.sysman.vdn.VdnGroupItem[] list) throws oracle.sysman.vdn.VdnGroupException;

	public oracle.sysman.vdn.VdnTargetState[] getMemberStates() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vdn.VdnException, oracle.sysman.vxx.VxxSecurityException;

	public void removeMembers(oracle.sysman.vdn.VdnGroupItem[] list) throws oracle.sysman.vdn.VdnGroupException;

	public void modifyMembers(oracle.sysman.vdn.VdnGroupItem[] list) throws oracle.sysman.vdn.VdnGroupException;

	public oracle.sysman.vdn.VdnGroupItem[] getMembers();

	public java.lang.String getGroupBackgroundFileURL();

	public void setGroupBackgroundFileURL(java.lang.String backgroundFileURL);

	public boolean isBigIcon();

	public void setBigIcon(boolean msmask);

}

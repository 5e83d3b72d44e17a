/*
 * Declares the client-side view of an agent object. It carries a target list with per-target
 * properties, a task list and an optional task tree, a schedule, library and submit flags, a
 * state, and per-user notification preferences, on top of the access-control methods inherited
 * from VdiMasObjectWithACL. References obtained through VdiMasAgentObjectHelper's bind, read or
 * narrow are of this type. Each setter declares VxxSecurityException, as do the two property edits
 * and two of the extended target queries.
 */
package oracle.sysman.vdiBaseComps;

import oracle.sysman.vdn.VdnException;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vdn.VdnTargetItem;
import oracle.sysman.vdu.VduNoSuchPrincipalException;
import oracle.sysman.vni.VniTaskInfo;
import oracle.sysman.vxx.VxxNameValuePair;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.VxxValidationException;

/**
 * Mirrors the method set of VdiMasAgentObjectOperations one for one, including each declared
 * exception.
 */
public interface VdiMasAgentObject
        extends VdiMasObjectWithACL
{
    /**
     * Takes node properties and target properties as two separate arrays; removeProperties is its
     * counterpart and takes only property names.
     */
    void addProperties( VxxNameValuePair[] newNodeProperties, VxxNameValuePair[] newTargetProperties) throws VxxSecurityException;

    VdnTarget[] getAllTargets() throws VdnException;

    VdnTargetItem[] getAllTargetsWithAgentVersion() throws VxxSecurityException;

    VdnTargetItem[] getAllTargetsWithProperties() throws VxxSecurityException;

    String[][] getApplicationSharingList();

    String getDisplayName();

    int getID();

    boolean getIsLib();

    String getLastModificationTime();

    String getLastModifiedBy();

    VxxNameValuePair[] getNodeProperties();

    int getNotificationFilter();

    /**
     * Looks up one user's preference by name and declares VduNoSuchPrincipalException, which
     * setNotificationPrefs also declares.
     */
    VdiNotificationPref getNotificationPref( String userName) throws VduNoSuchPrincipalException;

    VdiNotificationPref[] getNotificationPrefs();

    int getObjEditableState();

    int getOpStatusIncomplete();

    boolean getSaveToLib();

    String getSchedule();

    VdiMasAgentObjectState getState();

    String getSubmitTime();

    VdnTarget[] getTargetList();

    VdnTargetItem[] getTargetListWithProperties();

    VxxNameValuePair[] getTargetProperties();

    String getTargetType();

    VdiTaskTree getTaskTree();

    /**
     * Both task accessors declare VxxCryptoException, so callers must handle it; setTasks also
     * declares the security exception.
     */
    VniTaskInfo[] getTasks() throws oracle.sysman.vxx.VxxCryptoException;

    boolean getToSubmit();

    void removeProperties( String[] deletedNodePropertyNames, String[] deletedTargetPropertyNames) throws VxxSecurityException;

    void setApplicationSharingList( String[][] appSharingList) throws VxxSecurityException;

    void setDisplayName( String newName) throws VxxSecurityException;

    void setIsLib( boolean newIsLib) throws VxxSecurityException;

    void setNotificationFilter( int newNotificationFilter) throws VxxSecurityException;

    void setNotificationPrefs( VdiNotificationPref[] newNotifyPrefs) throws VxxSecurityException, VduNoSuchPrincipalException;

    void setOpStatusIncomplete( int newOpStatusIncomplete) throws VxxSecurityException;

    void setSaveToLib( boolean newIsLib) throws VxxSecurityException;

    void setSchedule( String newSchedule) throws VxxSecurityException;

    void setState( VdiMasAgentObjectState newState) throws VxxSecurityException;

    void setTargetList( VdnTarget[] newTargetList) throws VxxSecurityException;

    void setTargetListWithProperties( VdnTargetItem[] newTargetList) throws VxxSecurityException;

    void setTargetType( String newType) throws VxxSecurityException;

    /**
     * The only setter that also declares VxxValidationException, so callers must catch or
     * propagate both it and the security exception.
     */
    void setTaskTree( VdiTaskTree taskTree) throws VxxSecurityException, VxxValidationException;

    void setTasks( VniTaskInfo[] newTasks) throws VxxSecurityException, oracle.sysman.vxx.VxxCryptoException;

    void setToSubmit( boolean newToSubmit) throws VxxSecurityException;
}

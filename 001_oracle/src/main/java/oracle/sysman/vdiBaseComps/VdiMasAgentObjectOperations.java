package oracle.sysman.vdiBaseComps;

import oracle.sysman.vdn.VdnException;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vdn.VdnTargetItem;
import oracle.sysman.vdu.VduNoSuchPrincipalException;
import oracle.sysman.vxx.VxxNameValuePair;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.VxxValidationException;

/**
 * Interface defining the operations that the server side object
 * must implement.
 */
public interface VdiMasAgentObjectOperations
        extends VdiMasObjectWithACLOperations
{
    void addProperties(VxxNameValuePair[] newNodeProperties, VxxNameValuePair[] newTargetProperties)
        throws VxxSecurityException;

    VdnTarget[] getAllTargets()
        throws VdnException;

    VdnTargetItem[] getAllTargetsWithAgentVersion()
        throws VxxSecurityException;

    VdnTargetItem[] getAllTargetsWithProperties()
        throws VxxSecurityException;

    String[][] getApplicationSharingList();

    String getDisplayName();

    int getID();

    boolean getIsLib();

    String getLastModificationTime();

    String getLastModifiedBy();

    VxxNameValuePair[] getNodeProperties();

    int getNotificationFilter();

    VdiNotificationPref getNotificationPref( String userName )
        throws VduNoSuchPrincipalException;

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

    oracle.sysman.vni.VniTaskInfo[] getTasks()
        throws oracle.sysman.vxx.VxxCryptoException;

    boolean getToSubmit();

    void removeProperties( String[] deletedNodePropertyNames, String[] deletedTargetPropertyNames)
        throws VxxSecurityException;

    void setApplicationSharingList(String [][]appSharingList)
        throws VxxSecurityException;

    void setDisplayName(String name)
        throws VxxSecurityException;

    void setIsLib(boolean newIsLib)
        throws VxxSecurityException;

    void setNotificationFilter(int newNotificationFilter)
        throws VxxSecurityException;

    void setNotificationPrefs(VdiNotificationPref[] newNotifyPrefs)
        throws VxxSecurityException, VduNoSuchPrincipalException;

    void setOpStatusIncomplete(int newOpStatusIncomplete)
        throws VxxSecurityException;

    void setSaveToLib(boolean newIsLib)
        throws VxxSecurityException;

    void setSchedule(String newSchedule)
        throws VxxSecurityException;

    void setState(VdiMasAgentObjectState newState)
        throws VxxSecurityException;

    void setTargetList( VdnTarget[] newTargetList)
        throws VxxSecurityException;

    void setTargetListWithProperties( VdnTargetItem[] newTargetList)
        throws VxxSecurityException;

    void setTargetType(String newType)
        throws VxxSecurityException;

    void setTaskTree(VdiTaskTree taskTree)
        throws VxxSecurityException, VxxValidationException;

    void setTasks(oracle.sysman.vni.VniTaskInfo[] newTasks)
        throws VxxSecurityException, oracle.sysman.vxx.VxxCryptoException;

    void setToSubmit(boolean newToSubmit)
        throws VxxSecurityException;

} // VdiMasAgentObjectOperations

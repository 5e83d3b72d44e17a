/*
 * Declares the server-side operations for a policy user object. It mirrors the methods of
 * `LbacUserObject`, without the initialization constants.
 */
package oracle.sysman.vd.ac.lb;

import oracle.sysman.emSDK.adminObj.server.ServerObjectOperations;

public interface LbacUserObjectOperations 
    extends ServerObjectOperations
{	
    /**
     * These take a short compartment, group or level name and return its long form.
     */
    String convShortToLongComp(String s);
    String convShortToLongGroup(String s);
    String convShortToLongLevel(String s);
    String[] getAllCompartments();
    String[] getAllGroups();
    String[] getAllLevels();
    String getAuditOptions(String auditName);
    String[] getCompartments();
    boolean[] getCompartmentsDef();
    boolean[] getCompartmentsRow();
    boolean[] getCompartmentsWrite();
    String getDefReadLabel();
    String getDefRowLabel();
    String getDefWriteLabel();
    /**
     * Returns the parent of the named group, while `getGroupParents` returns them all as an array.
     */
    String getGroupParent(String group);
    String[] getGroupParents();
    String[] getGroups();
    boolean[] getGroupsDef();
    boolean[] getGroupsRow();
    boolean[] getGroupsWrite();
    String[] getLevels();
    String[] getLongCompartments();
    String[] getLongGroups();
    String[] getLongLevels();
    String getMaxReadLabel();
    String getMaxWriteLabel();
    String getMinWriteLabel();
    String getPolicyName();
    String getPrivileges();
    String getUserName();
    boolean isAuditEnabled();
    void setAuditOptions(String auditStr, String optStr);
    void setAuditStatus(boolean b);
    /**
     * Takes the compartment names with their default, row and write flag arrays, in the same shape
     * as `setGroups`.
     */
    void setCompartments(String[] comps, boolean[] defaults, boolean[] rows,
        boolean[] writes);
    void setConnection(String s);
    void setGroups(String[] groups, boolean[] defaults, boolean[] rows,
        boolean[] writes);
    void setLevels(String[] s);
    void setPolicyName(String s);
    void setPrivileges(String priv);
    void setUserName(String s);
}

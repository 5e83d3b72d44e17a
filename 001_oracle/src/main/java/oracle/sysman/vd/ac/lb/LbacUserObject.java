/*
 * Declares the remote-facing operations of a policy user object. It covers level, compartment and
 * group lists in short and long forms with their flags, six labels, privileges, audit options and
 * the connection choice.
 */
package oracle.sysman.vd.ac.lb;

import oracle.sysman.emSDK.adminObj.server.ServerObject;

public interface LbacUserObject
	extends ServerObject
{
	/**
	 * Six distinct codes, 1 through 6, named for levels, compartments, groups, labels, privileges
	 * and audit.
	 */
	int	LEVELS_INIT			= 1;
	int	COMPS_INIT			= 2;
	int	GROUPS_INIT			= 3;
	int	LABELS_INIT			= 4;
	int	PRIVS_INIT			= 5;
	int	AUDIT_INIT			= 6;

	/**
	 * Each converter takes one short name and returns one long name for a compartment, group or
	 * level.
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
	 * Takes the names together with three flag arrays, matching what `getCompartmentsDef`,
	 * `getCompartmentsRow` and `getCompartmentsWrite` return.
	 */
	void setCompartments(String[] comps, boolean[] defaults, boolean[] rows, boolean[] writes);
	void setConnection(String s);
	void setGroups(String[] groups, boolean[] defaults, boolean[] rows, boolean[] writes);
	void setLevels(String[] s);
	void setPolicyName(String s);
	void setPrivileges(String priv);
	void setUserName(String s);
}

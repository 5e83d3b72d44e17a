package oracle.sysman.vd.euser.net;

import oracle.sysman.vd.euser.directory.AdministratorException;
import oracle.sysman.vd.euser.directory.Attribute;
import oracle.sysman.vd.euser.directory.AttributeIdentifier;
import oracle.sysman.vd.euser.directory.CommonNameRec;
import oracle.sysman.vd.euser.directory.Options;

/** NNFL Implementation of Administrator.java.  The purpose is to
  *  make the server appear identical to the Administrator Model.
	*  Need naming context, group among various servers, etc.
	* @see Administrator
	*/
public interface NNFLAdministratorAdapter
{
	public void assignEnterpriseDomainDatabaseACLs(String dbName, String[] aclDNs) throws AdministratorException;

	public void removeEnterpriseDomainDatabaseACLs(String dbName, String[] aclDNs) throws AdministratorException;

	public void connect() throws AdministratorException;

	public void createDBAdministrators(String naming, String[] objectDNs) throws AdministratorException;

	public void removeDBAdministrators(String naming, String[] objectDNs) throws AdministratorException;

	public void createDBInstallAdministrators(String naming, String[] objectDNs) throws AdministratorException;

	public void removeDBInstallAdministrators(String naming, String[] objectDNs) throws AdministratorException;

	public void createDBSecurityAdministrators(String naming, String[] objectDNs) throws AdministratorException;

	public void removeDBSecurityAdministrators(String naming, String[] objectDNs) throws AdministratorException;

	public void createEnterpriseDomainAdministrators(String naming, String[] objectDNs) throws AdministratorException;

	public void removeEnterpriseDomainAdministrators(String naming, String[] objectDNs) throws AdministratorException;

	public CommonNameRec[] getDBAdministrators(String naming) throws AdministratorException;

	public CommonNameRec[] getDBInstallAdministrators(String naming) throws AdministratorException;

	public CommonNameRec[] getDBSecurityAdministrators(String naming) throws AdministratorException;

	public CommonNameRec[] getEnterpriseDomainAdministrators(String naming) throws AdministratorException;

	public String[] getUsersFromACLs(String[] acls) throws AdministratorException;

	/**
	 * The expandGroups flag decides whether group members are expanded; the one-argument form
	 * leaves that choice to the implementation.
	 */
	public String[] getUsersFromACLs(String[] acls, boolean expandGroups) throws AdministratorException;

	/**
	 * The implementation receives the NNFLAddObject to use for the update, so the adapter does not
	 * own a session of its own for this call.
	 */
	public int addEntry(NNFLAddObject nno, String dn, Attribute[] attrs) throws NNFLAddObjectException;

	public String[] getEnterpriseUserObjectClassList(boolean defaults);

	public String[] getEnterpriseUserGroups(String userDN) throws AdministratorException;

	/**
	 * The returned integer is an authentication type code whose meaning is set by the
	 * implementation.
	 */
	public int getPreferredAuthType() throws AdministratorException;

	public String[] getTypicalAttributeNames() throws AdministratorException;

	public AttributeIdentifier[] getAttributeIdentifiers() throws AdministratorException;

	public String getDirectoryRootSearchBase();

	/**
	 * This method is used to get a navigation list of proper default starting places for searches.
	 * @return a <code>String</code> array of naming context suffix, or <code>null</code> if none is presently known.
	 */
	public String[] getNamingContexts() throws AdministratorException;
        /**
	* get a reasonable default naming context.
	* @return string, a naming context.
	*/
	public String getTypicalNamingContext();

	/**
	 * nodeLevel gives the depth of nodeName in the tree being browsed, so an implementation can
	 * return a different default search value per level.
	 */
	public String getDefaultAttributeSearchValue(String nodeName, int nodeLevel);

	/**
	 * Returns true when enterprise roles can be granted to groups as well as to users.
	 */
	public boolean enterpriseRoleGroupLevelSupport();


	/**
	* Method to initialize search Filter Details.
	* @return Search Filter
	*/
	public String getSearchUsersAndGroupsFilter()   throws AdministratorException;


	/**
	* Method looks up and returns the Options block
	*/
	public Options getPreferredOptions()   throws AdministratorException;
}

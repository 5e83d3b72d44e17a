package oracle.sysman.vd.euser.net.oid;

import java.util.Vector;

import oracle.sysman.vd.euser.directory.AdministratorException;
import oracle.sysman.vd.euser.directory.Attribute;
import oracle.sysman.vd.euser.directory.AttributeIdentifier;
import oracle.sysman.vd.euser.directory.CommonNameRec;
import oracle.sysman.vd.euser.directory.EnterpriseDatabase;
import oracle.sysman.vd.euser.directory.Options;
import oracle.sysman.vd.euser.net.NNFLAddObject;
import oracle.sysman.vd.euser.net.NNFLAddObjectException;
import oracle.sysman.vd.euser.net.NNFLAdministrator;
import oracle.sysman.vd.euser.net.NNFLAdministratorAdapter;
import oracle.sysman.vd.euser.net.NNFLConstants;
import oracle.sysman.vt.euser.util.AdminStringUtil;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * Administrator adapter for the OID directory type.
 */

public class OIDAdministrator implements NNFLAdministratorAdapter
{

/**
 * All directory reads and writes in this class are delegated to this object, which is set once in
 * the constructor.
 */
private NNFLAdministrator m_adminObj = null;
/**
 * This holds the permission text from the most recent getPermissionsFromACL call. It is instance
 * state that each parse overwrites, so returnPerms only reflects the latest access clause that was
 * parsed.
 */
private String m_permissions=null;
    /**
     * Constructor
     *
     * @param adminObj administrator object embedded in this object
     */
    public
    OIDAdministrator( NNFLAdministrator adminObj )
    {
        m_adminObj = adminObj;
}
    /**
     * Add the directory object
     *
     * @param abind directory bind object
     * @param dn String DN
     * @param object Attribute[]
     */
    public int
    addEntry( NNFLAddObject abind, String dn, Attribute object[] )
                    throws NNFLAddObjectException
{
        // The third argument is passed as an empty string for every entry this adapter adds.
        return (abind.addEntry( dn, object, ""));
    }
    /**
     * Administrator grantee ACL
     *
     * @param stringUtil String utility object
     * @param acl String ACL
     * @param forCreate boolean
     */
    private boolean
    administratorGranteeACL( AdminStringUtil stringUtil,
                             String acl,
                             boolean forCreate
                             )
    {
        // The method returns false when the parenthesised section is missing or empty, so a clause
        // with no permission list never qualifies.
        boolean bReturn = false;
        AttributeIdentifier authorizedAttribute = null;

        String requiredString = null;
        // Creation requires the add right, while listing only requires browse. The match is a
        // plain substring test on the permission text, not a parsed token list.
        if( forCreate )
            requiredString = NNFLConstants.LDAP_ACL_VALUE_ADD;
        else
            requiredString = NNFLConstants.LDAP_ACL_VALUE_BROWSE;

        // The text between the first '(' and the next ')' is the permission list of this access
        // clause. For example, in `by dn="cn=a" (browse,add)` it is "browse,add".
        String accessString = this.getACLGranteeSubString(   stringUtil,
                                                             acl,
                                                             '(',
                                                             ')'
                                                             );
        if (accessString!=null && accessString.length()>0)
            bReturn = (accessString.indexOf(requiredString) != -1);

        return bReturn;
}
    /**
     * Assign enterprise domain database ACLs
     *
     * @param domainDN String enterprise domain DN
     * @param databaseDNs String[] database DNs
     */
    public void
    assignEnterpriseDomainDatabaseACLs( String domainDN,
                                        String databaseDNs[] )
                                        throws AdministratorException
{
        // This rewrites the domain administrators against the current databases plus databaseDNs.
        // See oidAssignEnterpriseDomainDatabaseACLs.
        oidAssignEnterpriseDomainDatabaseACLs( domainDN,
                                               databaseDNs);
}
    /**
     * Configure naming contexts
     */
    protected boolean
    configNamingContexts()
{
        // This always returns false here, so getNamingContexts returns null unless a subclass
        // overrides this method.
        return false;
}
    /**
     * Connect
     */
    public void
    connect()
                throws AdministratorException
{
        // Opening the bind connection is done entirely by the administrator object.
        m_adminObj.nnflOpenBindCon();
}
    /**
     * Create database administrators
     *
     * @param domainDN String domain DN
     * @param adminDNs String[] administrator(s) DNs
     */
    public void
    createDBAdministrators( String domainDN,
                            String adminDNs[]
                            ) throws AdministratorException
{
        // The new list is the current administrators followed by adminDNs, with no removal of
        // duplicates. The whole list is then handed to createObjectAdministrators, so the call is
        // given the complete set rather than only the additions.
        int total=0;
        Vector vAdministrators = new Vector();

        // STEP 1: retrieve current administrators
        CommonNameRec[] currentAdministrators = this.oidGetDBAdministrators( domainDN);
        // A null result means there are no current administrators, and the loop below is skipped.
        if( currentAdministrators != null )
            total = currentAdministrators.length;

        // STEP 2: add current administrators distinguished names
        for( int i = 0; i < total; i++ )
            vAdministrators.addElement( currentAdministrators[i].getDN());

        // STEP 3: add incoming administrator adminDNs
        total = ( adminDNs != null ) ? adminDNs.length : 0;
        for( int i = 0; i < total; i++ )
        {
            vAdministrators.addElement( adminDNs[i] );
        }

        // STEP 4: build administrators
        total = vAdministrators.size();
        String allAdministrators[] = new String[total];
        vAdministrators.copyInto( allAdministrators );

        // STEP 5: create administrators
        this.oidCreateDBAdministrators( domainDN,
                                     allAdministrators
                                     );
}
    /**
     * Create database installation administrators
     *
     * @param domainDN String domain DN
     * @param adminDNs String[] administrator(s) DNs
     */
    public void
    createDBInstallAdministrators( String domainDN,
                            String adminDNs[]
                            ) throws AdministratorException
{
        this.oidCreateDBInstallAdministrators( domainDN,
                                               adminDNs );
}
    /**
     * Create database security administrators
     *
     * @param domainDN String domain DN
     * @param adminDNs String[] administrator(s) DNs
     */
    public void
    createDBSecurityAdministrators( String domainDN,
                            String adminDNs[]
                            ) throws AdministratorException
{
        this.oidCreateDBSecurityAdministrators( domainDN,
                                               adminDNs );
}
    /**
     * Create enterprise domain administrators
     *
     * @param domainDN String enterprise domain DN
     * @param adminDNs String[] administrator(s) DNs
     */
    public void
    createEnterpriseDomainAdministrators( String domainDN,
                                            String adminDNs[]
                                            )
                    throws AdministratorException
{
        // This follows the same merge pattern as createDBAdministrators. The rewrite also passes
        // the domain's current database set so the administrator ACLs cover those databases.
        int total=0;
        Vector vAdministrators = new Vector();

        // STEP 1: retrieve current administrators
        CommonNameRec[] currentAdministrators = this.oidGetEnterpriseDomainAdministrators( domainDN );
        // A null result means there are no current administrators, and only adminDNs are kept.
        if( currentAdministrators != null )
            total = currentAdministrators.length;

        // STEP 2: add current administrators distinguished names
        for( int i = 0; i < total; i++ )
            vAdministrators.addElement( currentAdministrators[i].getDN());

        // STEP 3: add incoming administrator adminDNs
        total = ( adminDNs != null ) ? adminDNs.length : 0;
        for( int i = 0; i < total; i++ )
            vAdministrators.addElement( adminDNs[i] );

        // STEP 4: build administrators
        total = vAdministrators.size();
        String allAdministrators[] = new String[total];
        vAdministrators.copyInto( allAdministrators );

        // STEP 5: create administrators
        this.oidCreateEnterpriseDomainAdministrators( domainDN,
                                            allAdministrators,
                                            getDatabaseSetForACL(domainDN));
}
    /**
     * Debug
     *
     * @param message String message
     */
    public void
    debug( String message )
{
        AdminTRACE.out( "OIDAdministrator: " + message );
    }
    /**
     * Support enterprise role translator object group member at each domain level?
     */
    public boolean
    enterpriseRoleGroupLevelSupport()
{
        // Enterprise role group membership is not supported per domain level for this directory
        // type.
        return false;
    }
    /**
     * Retrieve ACL grantee sub-string
     *
     * @param stringUtil AdminStringUtil
     * @param acl String ACL
     */
    private String
    getACLGrantee( AdminStringUtil stringUtil,
                   String acl
                   )
{
        String granteeString;
        // The grantee DN is taken as the text between the first double quote and the next one. For
        // example, `by dn="cn=a,dc=com" (browse)` yields "cn=a,dc=com".
        granteeString = this.getACLGranteeSubString(    stringUtil,
                                                        acl,
                                                        '\"'
                                                        );
        return granteeString;
}
    /**
     * Retrieve ACL grantee sub-string
     *
     * @param stringUtil AdminStringUtil
     * @param acl String ACL
     * @param escapeChar int escape specifier token
     */
    private String
    getACLGranteeSubString( AdminStringUtil stringUtil,
                            String acl,
                            int escapeChar
                            )
{
        String returnString = null;
        // The same character is used to open and close, as with a quoted value.
        returnString = this.getACLGranteeSubString( stringUtil,
                                                    acl,
                                                    escapeChar,
                                                    escapeChar
                                                    );
        return returnString;
}
    /**
     * Retrieve ACL grantee sub-string
     *
     * @param stringUtil AdminStringUtil
     * @param acl String ACL
     * @param opener int open escape specifier token
     * @param closer int closing escape specifier token
     */
    private String
    getACLGranteeSubString( AdminStringUtil stringUtil,
                            String acl,
                            int opener,
                            int closer
                            )
{
        String returnString = null;
        int openEscapeIndex = 0;
        int closeEscapeIndex = 0;

        this.debug("getACLGranteeSubString: enter..");

        // acl must not be null, because indexOf on it would throw.
        openEscapeIndex = acl.indexOf( opener );
        // The closer is searched for only after the opener, so the opener and closer can be the
        // same character. When the opener is absent the search starts at 0, but the result is
        // still rejected below.
        closeEscapeIndex = acl.indexOf( closer, openEscapeIndex + 1);

        // The result is null when either delimiter is missing. The result is "" when the two
        // delimiters are adjacent.
        if( openEscapeIndex != -1 && closeEscapeIndex != -1 )
            returnString = acl.substring(   openEscapeIndex + 1, closeEscapeIndex);
        else
            this.debug("getACLGranteeSubString: failed!");

        return returnString;
}
    /**
     * Get attribute identifier list
     *
     * @return AttributeIdentifier[] object list
     */
    public AttributeIdentifier[]
    getAttributeIdentifiers() throws AdministratorException
{
        AttributeIdentifier aids[] = null;
        // The attribute identifiers come from the administrator object's OID-specific list.
        aids = m_adminObj.getOIDAttributeIdentifiers();
        return( aids );
}
    /**
     * Get database administrators
     *
     * @param domainDN String domain DN
     * @return CommonNameRec[] object list
     */
    public CommonNameRec[]
    getDBAdministrators( String domainDN)
                throws AdministratorException
{
        CommonNameRec[] aids = null;
        aids = this.oidGetDBAdministrators( domainDN );
        return( aids );
}
/**
     * Get database installation administrators
     *
     * @param domainDN String domain DN
     * @return CommonNameRec[] object list
     */
    public CommonNameRec[]
    getDBInstallAdministrators( String domainDN)
                throws AdministratorException
{
        CommonNameRec[] aids = null;
        aids = this.oidGetDBInstallAdministrators( domainDN);
        return( aids );
}
    /**
     * Get database installation administrators group DN
     *
     * @param domainDN String domain DN
     */
    private String
    getDBInstallAdminsGroupDN( String domainDN )
{
        // This builds a DN of the form cn=<install admin name>,cn=<admin context name>,<domainDN>.
        // When domainDN is null or empty, no trailing comma is added, so the DN ends at the admin
        // context.
        String returnString = "";
        String baseString = "";

        if( domainDN != null && domainDN.length() > 0 )
            baseString = "," + domainDN;

        returnString = (
                                NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME +
                                "=" +
                                NNFLConstants.LDAP_ATTRIBUTE_VALUE_DB_INSTALL_ADMIN_COMMON_NAME +
                                "," +
                                NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME +
                                "=" +
                                NNFLConstants.LDAP_ATTRIBUTE_VALUE_ADMIN_CONTEXT_COMMON_NAME +
                                    baseString
                                );
        return returnString;
}
    /**
     * Get database security administrators
     *
     * @param domainDN String domain DN
     * @return CommonNameRec[] object list
     */
    public CommonNameRec[]
    getDBSecurityAdministrators( String domainDN)
                throws AdministratorException
{
        CommonNameRec[] aids = null;
        aids = this.oidGetDBSecurityAdministrators( domainDN);
        return( aids );
}
    /**
     * Get database security administrators group DN
     *
     * @param domainDN String domain DN
     */
    private String
    getDBSecurityAdminsGroupDN( String domainDN)
{
        // This has the same shape as getDBInstallAdminsGroupDN, but with the security admin common
        // name as the leaf.
        String returnString = "";
        String baseString = "";

        if( domainDN != null && domainDN.length() > 0 )
            baseString = "," + domainDN;

        returnString = (
                                NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME +
                                "=" +
                                NNFLConstants.LDAP_ATTRIBUTE_VALUE_DB_SECURITY_ADMIN_COMMON_NAME +
                                "," +
                                NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME +
                                "=" +
                                NNFLConstants.LDAP_ATTRIBUTE_VALUE_ADMIN_CONTEXT_COMMON_NAME +
                                baseString
                                );
        return returnString;
}
    /**
     * Get database ACL set
     *
     * @param domainDN String domain DN
     * @return String[] database list
     */
    private String[]
    getDatabaseSetForACL( String domainDN)
                throws AdministratorException
{
        // The method returns null when the domain has no databases, and an array of their DNs
        // otherwise.
        String returnArray[] = null;
        EnterpriseDatabase aids[] = null;
        int total = 0;
        aids = m_adminObj.getEnterpriseDomainEnterpriseDatabases( domainDN );
        total = ( aids != null ) ? aids.length : 0;
        if( aids != null && total > 0 )
        {
            returnArray = new String[total];
            for( int i = 0; i < total; i++)
                returnArray[i] = aids[i].getDN();
            return( returnArray );
        }
        else
            return( returnArray );
}
    /**
     * Get ACL set with union of existing and new database(s)
     *
     * @param domainDN String domain DN
     * @param incomingDatabaseDNs String[] database DNs to add to existing set
     * @return String[] string list
     */
    private String[]
    getDatabaseSetForACLAdd( String domainDN,
                             String incomingDatabaseDNs[]
                             )
                throws AdministratorException
{
        // This is the union of the domain's current databases and incomingDatabaseDNs, in that
        // order, without removing duplicates. incomingDatabaseDNs must not be null.
        String returnArray[] = null;
        Vector vReturnVector = new Vector();
        EnterpriseDatabase currentDatabases[] = null;
        int total = 0;

        // get domain databases and add to all database vector
        currentDatabases = m_adminObj.getEnterpriseDomainEnterpriseDatabases( domainDN );
        total = ( currentDatabases != null ) ? currentDatabases.length : 0;
        if( currentDatabases != null && total > 0 )
            for( int i = 0; i < total; i++)
                vReturnVector.addElement( currentDatabases[i].getDN());

        // add new databases to all database vector
        int elementTotal = incomingDatabaseDNs.length;
        for( int i = 0; i < elementTotal; i++ )
            vReturnVector.addElement( incomingDatabaseDNs[i]);

        // build and return string list
        int vectorSize = vReturnVector.size();
        returnArray = new String[vectorSize];
        vReturnVector.copyInto( returnArray );
        return( returnArray );
    }
    /**
     * Get ACL set removing the specified database(s) from the set
     *
     * @param domainDN String domain DN
     * @param removeDatabaseDNs String[] database DNs to remove from existing set
     * @return String[] string list
     */
    private String[]
    getDatabaseSetForACLRemove( String domainDN,
                                String removeDatabaseDNs[]
                                )
                throws AdministratorException
{
        // This keeps every current database DN that is not listed in removeDatabaseDNs. The
        // comparison ignores case, so "CN=db1" removes "cn=db1". removeDatabaseDNs must not be
        // null.
        String returnArray[] = null;
        Vector vDatabasesForACL = new Vector();
        EnterpriseDatabase currentDatabases[] = null;
        int total = 0;
        int removeTotal =0;
        boolean databaseFound = false;
        String currentdsn = "";
        currentDatabases = m_adminObj.getEnterpriseDomainEnterpriseDatabases( domainDN );
        total = ( currentDatabases != null ) ? currentDatabases.length : 0;
        removeTotal = removeDatabaseDNs.length;
        if( currentDatabases != null && total > 0 )
        {
            for( int i = 0; i < total; i++)
            {
                currentdsn = currentDatabases[i].getDN();
                databaseFound = false;
                for(int j=0;j<removeTotal;j++)
                {
                    if(currentdsn.equalsIgnoreCase(removeDatabaseDNs[j]))
                    {
                        databaseFound=true;
                        break;
                    }
                }
                if(!databaseFound)
                        vDatabasesForACL.addElement( currentdsn );
            }
        }
        // The result is an empty array rather than null when nothing remains.
        total = vDatabasesForACL.size();
        returnArray = new String[total];
        vDatabasesForACL.copyInto( returnArray );
        return( returnArray );
    }
    /**
     * Get user creation default attribute search value
     *
     * @param attributeName attribute name
     * @param partitionType partition type
     * @return String default search value
     */
    public String
    getDefaultAttributeSearchValue( String attributeName,
                                    int partitionType
                                    )
{
        // The method returns null for any attribute other than objectClass, and for partition
        // types other than 0 and 1. attributeName must not be null.
        String returnValue = (String) null;

        this.debug("getDefaultAttributeSearchValue: [" + attributeName + "] [" + partitionType + "]" );

        if( attributeName.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_OBJECT_CLASS ))
        {
            // Partition types 1 and 0 both map to the organization object class.
            if( partitionType == 1 )
            {
                returnValue = NNFLConstants.LDAP_OBJECT_CLASS_ORGANIZATION;
            }
            else
            if( partitionType == 0 )
            {
                returnValue = NNFLConstants.LDAP_OBJECT_CLASS_ORGANIZATION;
            }
        }

        return returnValue;
    }
    /**
     * Get directory root search base
     *
     * @return String directory search base string
     */
    public String
    getDirectoryRootSearchBase()
    {
        // An empty search base is returned for the directory root.
        String searchBase = "";
        return searchBase;
}
    /**
     * Get enterprise domain administrators
     *
     * @param domainDN String enterprise domain DN
     * @return CommonNameRec[] object list
     */
    public CommonNameRec[]
    getEnterpriseDomainAdministrators( String domainDN )
                throws AdministratorException
{
        CommonNameRec[] aids = null;
        aids = this.oidGetEnterpriseDomainAdministrators( domainDN );
        return( aids );
    }
    /**
     * Get enterprise user group list
     *
     * @param domainDN String domain DN
     * @return String[] string list
     */
    public String[]
    getEnterpriseUserGroups( String domainDN )
                        throws AdministratorException
    {
        // Enterprise user groups are not listed for this directory type, so the result is always
        // null.
        String[] returnList = null;
        return(returnList);
    }
    /**
     * Get the user object class list
     *
     * @param supportSSL boolean pass in true to include the orclUser object class
     * @return String[] object class list
     */
    public String[]
    getEnterpriseUserObjectClassList( boolean supportSSL )
    {
        String[] objectClassList = null;

        // The orclUser class is appended only when SSL support is requested. Otherwise the list
        // stops at inetOrgPerson.
        if (supportSSL) {
            objectClassList = new String[5];
            objectClassList[0] = NNFLConstants.LDAP_OBJECT_CLASS_TOP;
            objectClassList[1] = NNFLConstants.LDAP_OBJECT_CLASS_PERSON;
            objectClassList[2] = NNFLConstants.LDAP_OBJECT_CLASS_ORGPERSON;
            objectClassList[3] = NNFLConstants.LDAP_OBJECT_CLASS_INETORGPERSON;
            objectClassList[4] = NNFLConstants.LDAP_OBJECT_CLASS_ORCLUSER;
        }
        else {
            objectClassList = new String[4];
            objectClassList[0] = NNFLConstants.LDAP_OBJECT_CLASS_TOP;
            objectClassList[1] = NNFLConstants.LDAP_OBJECT_CLASS_PERSON;
            objectClassList[2] = NNFLConstants.LDAP_OBJECT_CLASS_ORGPERSON;
            objectClassList[3] = NNFLConstants.LDAP_OBJECT_CLASS_INETORGPERSON;
        }

        return( objectClassList );
    }
    /**
     * Private method to parse grants and return either group or user DN(s)
     * found in the ACL
     *
     * @param singleAcl String ACL
     * @param wanted String sub-string being searched for (i.e., user/group)
     * @param forInsert boolean to indicate this request is for an INSERT
     *     operation
     * @return Vector vector of grantee DNs found in the specified ACL
     */
    private Vector
    getGranteesFromACL( String singleAcl,
                        String wanted,
                        boolean forInsert)
{
        // This overload keeps the permission check on, so only grantees whose clause grants the
        // right selected by forInsert are returned.
        return(this.getGranteesFromACL( singleAcl,
                                        wanted,
                                        forInsert,
                                        false));
    }
    /**
     * Private method to parse grants and return either group or user DN(s)
     * found in the ACL, optionally bypassing the access permissions check
     *
     * @param singleAcl String ACL
     * @param wanted String sub-string being searched for (i.e., user/group)
     * @param forInsert boolean to indicate this request is for an INSERT
     *     operation
     * @param ignoreACLPermissions boolean to indicate acl permission check
     *     will be bypassed
     * @return Vector vector of grantee DNs found in the specified ACL
     */
    private Vector
    getGranteesFromACL( String singleAcl,
                        String wanted,
                        boolean forInsert,
                        boolean ignoreACLPermissions
                        )
{
        // The method returns null when singleAcl has no access section, and an empty vector when
        // that section has no clause introduced by wanted.
        AdminStringUtil stringUtil = null;
        stringUtil = new AdminStringUtil();

        Vector vReturnVector = null;

        String holderString = null;
        String accessString = null;

        // retrieve associated ACL access sub-string
        holderString = stringUtil.getRHS(   singleAcl,
                                            NNFLConstants.LDAP_ACL_ACCESS);
        if( holderString != null )
        {
            vReturnVector = new Vector();

            // pick grantees based on ACL input parameter
            do
            {
                // get access string
                accessString = stringUtil.getRHS(holderString,
                                                    wanted);
                // Each pass takes the text after the next occurrence of wanted in the remaining
                // string. Feeding that remainder back in walks successive clauses until getRHS
                // returns null.
                if( accessString != null )
                {
                    // The permissions are recorded for every clause found, including clauses
                    // rejected below. This is why m_permissions always reflects the most recent
                    // clause.
                    this.getPermissionsFromACL(stringUtil,accessString);
                    // When the check is bypassed, every clause with a quoted grantee is collected
                    // regardless of its rights.
                    if(!ignoreACLPermissions)
                    {
                        if( this.administratorGranteeACL(  stringUtil,
                                                           accessString,
                                                           forInsert
                                                        )
                                                        == true )
                        {
                            this.debug("getGranteesFromACL: [" + accessString + "] good");
                            // generate list of associated principals
                            String granteeDN = null;
                            granteeDN = getACLGrantee(  stringUtil,
                                                        accessString
                                                        );
                            if( granteeDN != null )
                                vReturnVector.addElement( granteeDN );
                            else
                                this.debug("getGranteesFromACL: cannot get DN!");
                        }
                        else
                            this.debug("getGranteesFromACL: [" + accessString + "] bad");
                    }
                    else
                    {
                        // generate list of associated principals
                        String granteeDN = null;
                        granteeDN = getACLGrantee(  stringUtil,
                                                    accessString
                                                    );
                        if( granteeDN != null )
                            vReturnVector.addElement( granteeDN );
                        else
                            this.debug("getGranteesFromACL: cannot get DN!");
                    }

                }

                // The next search starts inside the current clause's remainder, so it does not
                // loop on the same match.
                holderString = accessString;
            } while( holderString != null );
        }
        else
        {
            this.debug("getGranteesFromACL: cannot parse [" + singleAcl + "]");
        }

        return vReturnVector;
    }
    /**
     * Private method to parse ACLs and return group DN(s) found in the ACL
     *
     * @param singleAcl String ACL
     * @param forInsert boolean to indicate this request is for an INSERT
     *     operation
     * @return Vector vector of group DNs found in the specified ACL
     */
    private Vector
    getGroupsFromACL( String singleAcl,
                      boolean forInsert )
{
        Vector vGroupsFromACL = null;

        // Groups are identified by the group keyword of the clause.
        vGroupsFromACL =  this.getGranteesFromACL(  singleAcl,
                                                    NNFLConstants.LDAP_ACL_BY_GROUP,
                                                    forInsert
                                                    );
        return vGroupsFromACL;
}
    /**
     * Get the directory naming context
     *
     * @return Array of String object
     */
    public String[]
    getNamingContexts()
                throws AdministratorException
{
        String namingContext[] = (String[]) null;
// With configNamingContexts returning false here, this lookup never runs in this class.
if( this.configNamingContexts() == true )
            namingContext = m_adminObj.getNamingContextsByDirectoryType("OID");
    return( namingContext );
}
    /**
     * Store the permissions sub-string found in the ACL
     *
     * @param stringUtil AdminStringUtil
     * @param aclString String ACL
     */
    public void
    getPermissionsFromACL( AdminStringUtil stringUtil,String aclString)
{
// This is reset first so that a clause without a permission list leaves "" rather than the
// previous clause's value.
m_permissions="";
        String accessString = this.getACLGranteeSubString(   stringUtil,aclString,'(',')' );
        if (accessString!=null && accessString.length()>0)
                m_permissions=accessString;
    }
    /**
     * Get preferred authentication type
     *
     * @return int authentication type
     */
    public int
    getPreferredAuthType()
{
        // Simple authentication is the preferred type.
        return m_adminObj.getAuthTypeSimple();
}
    /**
     * Get preferred options object
     *
     * @return Options object
     */
    public Options
    getPreferredOptions()
                throws AdministratorException
{
        // The search returns at most 30 entries, with a time limit of 100.
        int sizeLimit = 30;
        int timeLimit = 100;
        String searchFilter = null;
        String searchBase = null;
        Options theseOptions = null;
        searchFilter = this.getSearchUsersAndGroupsFilter();
        searchBase = m_adminObj.getEnterpriseUserSearchBase();
        theseOptions =    new Options ( sizeLimit,
                                        timeLimit,
                                        searchFilter,
                                        searchBase
                                        );

        return( theseOptions );
}
    /**
     * Get single-level users and groups search filter
     *
     * @return String search filter
     */
    public String
    getSearchUsersAndGroupsFilter()
                throws AdministratorException
{
        String returnString = null;
        // The filter is fixed to the enterprise users constant.
        returnString = NNFLConstants.LDAP_SEARCH_ENTERPRISE_USERS;
        return returnString;
}
    /**
     * Get the attribute names that are typical to use
     *
     * @return an array of attribute name strings
     */
    public String[]
    getTypicalAttributeNames()
            throws AdministratorException
    {
        return( m_adminObj.getTypicalAttributeNames());
    }
    /**
     * Get typical naming context
     */
    public String
    getTypicalNamingContext()
{
        // This is a fixed example naming context.
        return "dc=com";
}
    /**
     * Private method to parse ACLs and return user DN(s) found in the ACL
     *
     * @param singleAcl String ACL
     * @param forInsert boolean to indicate this request is for an INSERT
     *     operation
     * @return Vector vector of user DNs found in the specified ACL
     */
    private Vector
    getUsersFromACL( String singleAcl,
                     boolean forInsert
                     )
{
        Vector vGroupsFromACL = null;
        // Users are identified by the dn keyword of the clause.
        vGroupsFromACL = this.getGranteesFromACL(   singleAcl,
                                                    NNFLConstants.LDAP_ACL_BY_DN,
                                                    forInsert
                                                    );
        return vGroupsFromACL;
    }
    /**
     * Get user DN(s) found in the ACLs
     *
     * @param acls String[] ACLs
     */
    public String[]
    getUsersFromACLs( String[] acls )
                            throws AdministratorException
{
        // The default requires the add right, so only grantees that can create are returned.
        boolean forInsert = true;
        return getUsersFromACLs(acls, forInsert);
}
    /**
     * Get user DN(s) found in the ACLs
     *
     * @param acls String[] ACLs
     * @param forInsert boolean
     */
    public String[]
    getUsersFromACLs( String[] acls, boolean forInsert )
                            throws AdministratorException
{
        // The method returns null, not an empty array, when no grantee is found. acls must not be
        // null. User DNs come before group DNs for each ACL, and duplicates across ACLs are kept.
        String returnArray[] = null;
        Vector usersVector = new Vector();
        Vector userset = null;
        Vector groupset = null;

        int aclTotal = acls.length;

        for( int i = 0; i < aclTotal; i++)
        {

            this.debug("getUsersFromACLs: [" + acls[i] + "].");

            // retrieve all of the GRANTEES from the specified ACL
            userset = this.getUsersFromACL( acls[i], forInsert );
            if( userset != null )
            {
                int totalUsers = userset.size();
                for( int j = 0; j < totalUsers; j ++ )
                    usersVector.addElement( userset.elementAt(j));
            }

            // retrieve all of the GROUPS from the specified ACL
            groupset = this.getGroupsFromACL( acls[i], forInsert );
            if( groupset != null )
            {
                int totalGroups = groupset.size();
                for( int j = 0; j < totalGroups; j ++ )
                    usersVector.addElement( groupset.elementAt(j));
            }
        }

        // build return array
        int total = usersVector.size();
        if( total > 0 )
        {
            returnArray = new String[total];
            // copy vector to return array
            usersVector.copyInto( returnArray );
        }

        return returnArray;
    }

    /**
     * Get user DN(s) found in the ACLs and  permissions
     *
     * @param acls String[] ACLs
     */
    public String[][]
    getUsersPermsFromACLs( String acls[] )
                            throws AdministratorException
{
    // The permission check is bypassed, so every grantee is listed together with its raw
    // permission text.
    boolean forInsert=false;
    Vector users= new Vector();
    Vector perms= new Vector();
    // This stays -1 unless an ACL mentions the database password attribute.
    int aclaccesspwstartindex_int = -1;

    for( int i = 0; i < acls.length; i++)
    {
        // The index recorded here marks where entries from the password-attribute ACL begin. If
        // several ACLs match, the last one wins.
        if( acls[i].indexOf(NNFLConstants.LDAP_ACL_ACCESS_TO_DB_PASSWORD_ATTR ) > -1 )
            {
                this.debug("getUsersPermsFromACLs:found acl_boundary.");
                    //Now add current number of users/perms to array so caller knows difference
                    //between general and admin
                    aclaccesspwstartindex_int = users.size();
                    this.debug("the current CN length is: " + aclaccesspwstartindex_int);
            }
            this.debug("getUsersPermsFromACLs: [" + acls[i] + "].");
        // retrieve all of the GRANTEES from the specified ACL
            Vector userset=this.getGranteesFromACL( acls[i], NNFLConstants.LDAP_ACL_BY_DN, forInsert,true);
        if( userset != null )
        {
                int total=userset.size();
            for(int j=0;j<total;j++)
        {
               this.debug("Adding element to users...");
           users.addElement(userset.elementAt(j));
           // Each user and permission pair stays aligned by index. The permission stored is
           // m_permissions as left by the last clause parsed in this ACL.
           perms.addElement(returnPerms());
        }
        }
    // retrieve all of the GROUPS from the specified ACL
        Vector groupset=this.getGranteesFromACL( acls[i], NNFLConstants.LDAP_ACL_BY_GROUP, forInsert,true);
        if(groupset != null )
        {
            int total=groupset.size();
        for(int j=0;j<total;j++)
        {
              this.debug("Adding element to users...");
           users.addElement(groupset.elementAt(j));
           perms.addElement(returnPerms());
        }
        }
       }

        // build return array
        int total=users.size();
        if ( total > 0){
            // Row 0 holds the grantee DNs, and row 1 holds their permissions. Row 2 uses only cell
            // 0, which holds the boundary index as text ("-1" if none); its other cells stay null.
            // The method returns null when there are no grantees.
            String userperms[][]=new String[3][total];
            users.copyInto(userperms[0]);
            perms.copyInto(userperms[1]);
            userperms[2][0] = String.valueOf(aclaccesspwstartindex_int);

            return userperms;
    }
    return null;
}
    /**
     * Is incoming DN present in the DN list
     *
     * @param incomingDN String destination distinguished name
     * @param dnList String[] list of distinguished names
     */
    private boolean
    isEntryPresent( String incomingDN,
                    String dnList[]
                    )
{
        // The comparison is case-sensitive, unlike the database removal in
        // getDatabaseSetForACLRemove. dnList must not be null.
        boolean entryPresent = false;

        for( int j = 0; j < dnList.length; j++ )
        {
            if( incomingDN.equals( dnList[j] ))
            {
                entryPresent = true;
                break;
            }
        }

        return entryPresent;
}
    /**
     * Private method to assign administrator ACLs to existing adminstrators
     *
     * @param domainDN String enterprise domain DN
     * @param databaseDNs String[] database DNs
     */
    private void
    oidAssignEnterpriseDomainDatabaseACLs( String domainDN,
                                           String databaseDNs[]
                                           )
                                        throws AdministratorException
{
        String allDatabases[] = null;
        // The ACL database set is widened before the administrators are rewritten, so existing
        // administrators gain rights on the new databases.
        allDatabases = getDatabaseSetForACLAdd( domainDN,
                                                databaseDNs
                                                );
        CommonNameRec userCommonNames[] = null;
        String currentAdminNames[] = null;
        userCommonNames =  this.oidGetEnterpriseDomainAdministrators(domainDN);
        // With no administrators, currentAdminNames stays null and that null is passed on.
        if( userCommonNames != null && userCommonNames.length > 0 )
        {
            int length = userCommonNames.length;
            currentAdminNames = new String[length];
            for( int i = 0; i < length; i++ )
            {
                // A null record leaves a null slot in the array at that position.
                if( userCommonNames[i] != null )
                    currentAdminNames[i] = userCommonNames[i].getDN();
            }
        }
        this.oidCreateEnterpriseDomainAdministrators(   domainDN,
                                                        currentAdminNames,
                                                        allDatabases
                                                        );
}
    /**
     * Create database administrators
     *
     * @param domainDN String domain DN
     * @param adminDNs String[] database administrator DNs
     */
    private void
    oidCreateDBAdministrators( String domainDN,
                               String adminDNs[]
                               ) throws AdministratorException
{
        // The complete administrator list is passed, not a delta.
        m_adminObj.createObjectAdministrators( domainDN,
                                              adminDNs
                                              );
}
    /**
     * Create database installation administrators
     *
     * @param domainDN String domain DN
     * @param adminDNs String[] database administrator DNs
     */
    private void
    oidCreateDBInstallAdministrators( String domainDN,
                               String adminDNs[]
                               ) throws AdministratorException
{
        String attributeName = NNFLConstants.LDAP_ATTRIBUTE_GROUP_MEMBER;
        String targetDN = this.getDBInstallAdminsGroupDN( domainDN );
        // This adds adminDNs as member values on the install administrators group entry.
        m_adminObj.addPrivilegeGroupAttributes(   targetDN,
                                                attributeName,
                                                adminDNs
                                                );
}
    /**
     * Create database security administrators
     *
     * @param domainDN String domain DN
     * @param adminDNs String[] database administrator DNs
     */
    private void
    oidCreateDBSecurityAdministrators( String domainDN,
                               String adminDNs[]
                               ) throws AdministratorException
{
        String attributeName = NNFLConstants.LDAP_ATTRIBUTE_GROUP_MEMBER;
        String targetDN = this.getDBSecurityAdminsGroupDN( domainDN );
        // This adds adminDNs as member values on the security administrators group entry.
        m_adminObj.addPrivilegeGroupAttributes(   targetDN,
                                                attributeName,
                                                adminDNs
                                                );
    }
    /**
     * Create enterprise domain administrators
     *
     * @param domainDN String enterprise domain DN
     * @param adminDNs String[] enterprise domain administrator DNs
     */
    private void
    oidCreateEnterpriseDomainAdministrators( String domainDN,
                                               String adminDNs[]
                                               ) throws AdministratorException
    {
        m_adminObj.createObjectAdministrators(  domainDN,
                                              adminDNs
                                              );
    }
    /**
     * Create enterprise domain administrators
     *
     * @param domainDN String domain DN
     * @param adminDNs String[] administrator DNs
     * @param databaseDNs String[] database DNs
     */
    private void
    oidCreateEnterpriseDomainAdministrators( String domainDN,
                                             String adminDNs[],
                                             String databaseDNs[]
                                             ) throws AdministratorException
{
        m_adminObj.createObjectAdministrators(  domainDN,
                                                adminDNs,
                                                databaseDNs
                                                );
}
    /**
     * Get database administrators
     *
     * @param domainDN String domain DN
     * @return CommonNameRec object list
     */
    private CommonNameRec[]
    oidGetDBAdministrators( String domainDN)
                throws AdministratorException
    {

        CommonNameRec returnValues[] = null;
        String ldapAttr=null;
        ldapAttr = NNFLConstants.LDAP_ATTRIBUTE_ACL;
        String returnAttrs[] = null;
        String entries[] = null;
        // Database administrators are derived from the ACL attribute on the domain entry, not from
        // a group.
        returnAttrs = m_adminObj.searchFilteredAttributes( domainDN,
                                                ldapAttr
                                                );
        if( returnAttrs != null )
        {
            entries = this.getUsersFromACLs( returnAttrs );
        }

                // entries is null when there is no ACL attribute or no grantee, and it is passed
                // on as is.
                returnValues = m_adminObj.getCommonNameRecs( entries );

        return returnValues;
    }

    /**
     * Get database installation administrators
     *
     * @param domainDN String domain DN
     * @return CommonNameRec object list
     */
    private CommonNameRec[]
    oidGetDBInstallAdministrators( String domainDN)
                throws AdministratorException
{

        CommonNameRec returnValues[] = null;
        String ldapAttr=null;
        ldapAttr = NNFLConstants.LDAP_ATTRIBUTE_GROUP_MEMBER;
        String returnAttrs[] = null;
        String entries[] = null;
        String searchDN = this.getDBInstallAdminsGroupDN( domainDN );
        // Install administrators are the member values of the install group entry.
        returnAttrs = m_adminObj.searchPrivilegeGroupAttributes(    searchDN,
                                                                    ldapAttr
                                                                    );
        returnValues = m_adminObj.getCommonNameRecs(returnAttrs);

        return returnValues;
}
    /**
     * Get database security administrators
     *
     * @param domainDN String domain DN
     * @return CommonNameRec object list
     */
    private CommonNameRec[]
    oidGetDBSecurityAdministrators( String domainDN)
                throws AdministratorException
{
        CommonNameRec returnValues[] = null;
        String ldapAttr=null;
        ldapAttr = NNFLConstants.LDAP_ATTRIBUTE_GROUP_MEMBER;
        String returnAttrs[] = null;
        String entries[] = null;
        String searchDN = this.getDBSecurityAdminsGroupDN( domainDN );
        returnAttrs = m_adminObj.searchPrivilegeGroupAttributes(    searchDN,
                                                                    ldapAttr
                                                                    );
        // The member values of the security group are resolved to common name records.
        returnValues = m_adminObj.getCommonNameRecs(returnAttrs);

        return returnValues;
}
    /**
     * Get enterprise domain administrators
     *
     * @param domainDN String domain DN
     * @return CommonNameRec object list
     */
    private CommonNameRec[]
    oidGetEnterpriseDomainAdministrators( String domainDN)
                throws AdministratorException
{
        CommonNameRec returnValues[] = null;
        String ldapAttr=null;
        ldapAttr = NNFLConstants.LDAP_ATTRIBUTE_ACL;
        String returnAttrs[] = null;
        String entries[] = null;
        // These are read from the domain's ACL in the same way as database administrators, but the
        // null entries are filtered out before lookup.
        returnAttrs = m_adminObj.searchFilteredAttributes( domainDN,
                                                ldapAttr
                                                );
        if( returnAttrs != null )
        {
            entries = this.getUsersFromACLs( returnAttrs );
        }

        if( entries != null )
            returnValues = m_adminObj.getCommonNameRecs( entries );

        return returnValues;
}
    /**
     * Private method to remove database administrator(s)
     *
     * @param domainDN String domain DN
     * @param  adminDNs String[] remaining database administrator DNs
     * @throw AdministratorException
     */
    private void
    oidRemoveDBAdministrators( String domainDN,
                               String adminDNs[]
                               ) throws AdministratorException
{
          // Removal is done by writing back the remaining set through the same call used for
          // creation.
          m_adminObj.createObjectAdministrators( domainDN,
                                              adminDNs
                                              );
    }
    /**
     * Remove database installation administrators
     *
     * @param domainDN String domain DN
     * @param adminDNs String[] database administrator DNs
     */
    private void
    oidRemoveDBInstallAdministrators( String domainDN,
                               String adminDNs[]
                                   ) throws AdministratorException
{
        String attributeName = NNFLConstants.LDAP_ATTRIBUTE_GROUP_MEMBER;
        String targetDN = this.getDBInstallAdminsGroupDN( domainDN );
        // Unlike the ACL-based administrators, group members are removed directly by value.
        m_adminObj.removePrivilegeGroupAttributes(   targetDN,
                                                     attributeName,
                                                     adminDNs
                                                    );
}
    /**
     * Remove database security administrators
     *
     * @param domainDN String domain DN
     * @param adminDNs String[] database administrator DNs
     */
    private void
    oidRemoveDBSecurityAdministrators( String domainDN,
                               String adminDNs[]
                                   ) throws AdministratorException
{
        String attributeName = NNFLConstants.LDAP_ATTRIBUTE_GROUP_MEMBER;
        String targetDN = this.getDBSecurityAdminsGroupDN( domainDN );
        m_adminObj.removePrivilegeGroupAttributes(   targetDN,
                                                attributeName,
                                                adminDNs
                                                );
    }
    /**
     * Remove enterprise domain administrators
     *
     * @param domainDN String domain DN
     * @param adminDNs String[] remaining domain administrator DNs
     */
    private void
    oidRemoveEnterpriseDomainAdministrators( String domainDN,
                                             String adminDNs[]
                                             ) throws AdministratorException
{
        // The remaining administrators are written back, which replaces the previous set.
        m_adminObj.createObjectAdministrators(  domainDN,
                                              adminDNs
                                              );
}
    /**
     * Remove enterprise domain administrators
     *
     * @param domainDN String domain DN
     * @param adminDNs String[] remaining administrator DNs
     * @param databaseDNs String[] database DNs
     */
    private void
    oidRemoveEnterpriseDomainAdministrators( String domainDN,
                                             String adminDNs[],
                                             String databaseDNs[]
                                             ) throws AdministratorException
{
    this.debug("oidRemoveEnterpriseDomainAdministrators ::  enter");
    this.debug("oidRemoveEnterpriseDomainAdministrators :: calling the admin obj.createObjectAdministrators");
        // The remaining administrators are rewritten against databaseDNs, so databases missing
        // from that set are dropped from their rights.
        m_adminObj.createObjectAdministrators(  domainDN,
                                                adminDNs,
                                                databaseDNs
                                                );
}
    /**
     * Private method to remove administrator ACL from existing adminstrators
     *
     * @param domainDN String enterprise domain DN
     * @param databaseDN String[] database DNs
     */
    private void
    oidRemoveEnterpriseDomainDatabaseACLs( String domainDN,
                                           String databaseDN[]
                                           )
    throws AdministratorException
    {
    CommonNameRec userCommonNames[] = null;
        String allDatabases[] = null;
    String currentAdminNames[] = null;
    // The reduced database set is computed before the administrators are read back, and then all
    // of them are rewritten with it.
    allDatabases = getDatabaseSetForACLRemove(domainDN,databaseDN);
        userCommonNames = this.oidGetEnterpriseDomainAdministrators( domainDN );
        if( userCommonNames != null && userCommonNames.length > 0 )
        {
        int length = userCommonNames.length;
        currentAdminNames = new String[length];
        for( int i = 0; i < length; i++ )
        {
            CommonNameRec commonName = userCommonNames[i];
            if( commonName != null )
            {
                currentAdminNames[i] = commonName.getDN();
            }
        }
        }
        else
        {
            this.debug("oidRemoveEnterpriseDomainDatabaseACLs: no admins found!");
        }
    // currentAdminNames is null when no administrators were found.
    this.oidCreateEnterpriseDomainAdministrators(   domainDN,
                                                        currentAdminNames,
                                                        allDatabases
                                                        );
    }
    /**
     * Remove database administrator(s)
     *
     * @param domainDN String domain DN
     * @param adminDNs String[] database administrator DNs to remove
     * @throw AdministratorException
     */
    public void
    removeDBAdministrators( String domainDN,
                            String adminDNs[]
                            ) throws AdministratorException
{
        // The remaining list is the current administrators minus those listed in adminDNs, matched
        // with a case-sensitive comparison.
        int total=0;
        Vector vAdministrators = new Vector();

        // STEP 1: retrieve current administrators
        CommonNameRec currentAdministrators[] = this.oidGetDBAdministrators( domainDN);
        // A null result rewrites an empty administrator set.
        if( currentAdministrators != null )
            total = currentAdministrators.length;

        // STEP 2: check the current list against the administrators to be removed
        for( int i = 0; i < total; i++ )
            if( this.isEntryPresent( currentAdministrators[i].getDN(), adminDNs) == false )
                vAdministrators.addElement( currentAdministrators[i].getDN() );

        // STEP 3: build administrators
        total = vAdministrators.size();
        String allAdministrators[] = new String[total];
        vAdministrators.copyInto( allAdministrators );

        // STEP 4: set the remaining administrators
        oidRemoveDBAdministrators( domainDN,
                                    allAdministrators
                                    );
    }
    /**
     * Remove database installation administrator(s)
     *
     * @param domainDN String domain DN
     * @param adminDNs String[] database administrator DNs to remove
     * @throw AdministratorException
     */
    public void
    removeDBInstallAdministrators( String domainDN,
                            String adminDNs[]
                            ) throws AdministratorException
{
        // remove current list
        this.oidRemoveDBInstallAdministrators( domainDN,
                                               adminDNs);
}
    /**
     * Remove database security administrator(s)
     *
     * @param domainDN String domain DN
     * @param adminDNs String[] database administrator DNs to remove
     * @throw AdministratorException
     */
    public void
    removeDBSecurityAdministrators( String domainDN,
                            String adminDNs[]
                            ) throws AdministratorException
{
        // remove current list
        this.oidRemoveDBSecurityAdministrators( domainDN,
                                                adminDNs);
}
    /**
     * Remove enterprise domain administrators(s)
     *
     * @param domainDN String enterprise domain DN
     * @param adminDNs String[] enterprise domain administrator DNs to remove
     */
    public void
    removeEnterpriseDomainAdministrators( String domainDN,
                                          String adminDNs[]
                                          ) throws AdministratorException
{
        // This removes listed administrators and rewrites the rest against the domain's current
        // databases.
        this.debug("removeEnterpriseDomainAdministrators :: enter");
        this.debug("removeEnterpriseDomainAdministrators :: domainDN "+domainDN);
        int total=0;
        Vector vAdministrators = new Vector();

        // STEP 1: retrieve current administrators
        CommonNameRec currentAdministrators[] = this.oidGetEnterpriseDomainAdministrators( domainDN );
        // A null result leaves an empty remaining set.
        if( currentAdministrators != null )
            total = currentAdministrators.length;

        // STEP 2: check the current list against the administrators to be removed
        for( int i = 0; i < total; i++ )
            if( this.isEntryPresent( currentAdministrators[i].getDN(), adminDNs) == false )
                vAdministrators.addElement( currentAdministrators[i].getDN() );

        // STEP 3: build administrators
        total = vAdministrators.size();
        String allAdministrators[] = new String[total];
        vAdministrators.copyInto( allAdministrators );

        // STEP 4: set the remaining administrators
        this.oidRemoveEnterpriseDomainAdministrators(   domainDN,
                                            allAdministrators,
                                            this.getDatabaseSetForACL(domainDN)
                                            );
}
    /**
     * Remove enterprise domain administrator databse ACL(s)
     *
     * @param domainDN String enterprise domain DN
     * @param databaseDN String[] database DNs
     */
    public void
    removeEnterpriseDomainDatabaseACLs( String domainDN,
                                        String databaseDN[]
                                        )
                    throws AdministratorException
{

        // This drops the listed databases from the ACL set of all current domain administrators.
        this.oidRemoveEnterpriseDomainDatabaseACLs( domainDN,databaseDN);
}


    /**
     * private method to get the return permisssions..
     *
     *Method returns the permissions stored in the field m_permissions
     */
    private String  returnPerms(){
                // This is the value left by the latest getPermissionsFromACL call, and "" if that
                // clause had none.
                return m_permissions;
    }
}

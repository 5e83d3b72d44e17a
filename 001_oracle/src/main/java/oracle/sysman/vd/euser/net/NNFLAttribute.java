package oracle.sysman.vd.euser.net;

import java.util.Vector;

import oracle.net.ldap.NNFLWrapper;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.euser.directory.AdministratorException;
import oracle.sysman.vd.euser.directory.Attribute;
import oracle.sysman.vd.euser.directory.BinaryAttribute;
import oracle.sysman.vd.euser.directory.EnterpriseDatabase;
import oracle.sysman.vd.euser.directory.EnterpriseDomain;
import oracle.sysman.vd.euser.directory.EnterpriseRole;
import oracle.sysman.vd.euser.directory.ErrorMessageProvider;
import oracle.sysman.vd.euser.directory.GlobalIdentifier;
import oracle.sysman.vd.euser.directory.Mapping;
import oracle.sysman.vd.euser.directory.Options;
import oracle.sysman.vd.euser.directory.OracleContext;
import oracle.sysman.vd.euser.directory.Password;
import oracle.sysman.vd.euser.directory.User;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * NNFLAttribute
 * <br><br>
 * Builds, reads and modifies LDAP attributes of directory entries through
 * an NNFL session.
 */
public class NNFLAttribute {
    // attributes
    protected NNFLWrapper m_session;
    protected ErrorMessageProvider m_err;
    private int m_maxTime;
    private int m_maxResults;
    private String m_enterpriseUserSearchFilter;
    private String m_enterpriseUserSearchBase;

    // error constants
    protected static int NNFLERROR_NNFG_NOTIMP = 4;
    protected static int NNFLERROR_NNFGECONN = 101;
    protected static int NNFLERROR_NNFGEINIT = 102;
    protected static int NNFLERROR_NNFGENINIT = 103;
    protected static int NNFLERROR_NNFGEAUTH = 104;
    protected static int NNFLERROR_NNFGETIME = 105;
    protected static int NNFLERROR_NNFGENOENT = 106;
    protected static int NNFLERROR_NNFGEBUF = 107;
    protected static int NNFLERROR_NNFGEPERM = 108;
    protected static int NNFLERROR_NNFGENOATTR = 109;
    protected static int NNFLERROR_NNFGENOVALS = 110;
    protected static int NNFLERROR_NNFGEEXIST = 111;
    protected static int NNFLERROR_NNFGEGEN = 112;

    protected MessageBundle m_msgBundle = null;

    /*****************************************************************************/
    // Construction
    /*****************************************************************************/
    /**
     * constructor
     */
    public NNFLAttribute(NNFLWrapper session, ErrorMessageProvider err, int replicas) {
        // member wrappers
        m_maxTime = 0;
        m_maxResults = 0;
        m_enterpriseUserSearchFilter = null;
        m_enterpriseUserSearchBase = null;

        m_session = session;
        m_err = err;
        // Messages such as the wallet description in cleanBinaryAttributes are looked up from this
        // bundle.
        m_msgBundle = new MessageBundle("Esmt");
        m_msgBundle.setPackage("oracle.sysman.resources");
    }

    /*****************************************************************************/
    // Public Member Methods
    /*****************************************************************************/


    protected void addEnterpriseDomainAttributes(String dbdn, String type, String[] values)
            throws AdministratorException {
        addObjectAttributes(dbdn, type, values);
    }

    protected void addEnterpriseRoleAttributes(String dbdn, String type, String[] values)
            throws AdministratorException {
        addObjectAttributes(dbdn, type, values);
    }

    protected void addObjectACLAttributes(String dbdn, String[] acl)
            throws AdministratorException {
        addObjectAttributes(dbdn, NNFLConstants.LDAP_ATTRIBUTE_ACL, acl);
    }


    /**
     * addObjectAttributes
     */
    protected void addObjectAttributes(String dbdn, String attrType, Object value)
            throws AdministratorException {
        int nnflRet = NNFLConstants.ERROR;

        debug("addObjectAttributes: addAttributeValue @ [" + dbdn + "]");

        // Every failure path throws: no session, a null value, an exception from the add, or a
        // return code other than success.
        if (m_session != null) {
            NNFLAddObject nao = new NNFLAddObject(m_session);
            if (value != null) {
                try {
                    nnflRet = nao.addAttributeValue(dbdn, attrType, value);
                } catch (NNFLAddObjectException x) {
                    // The original NNFLAddObjectException is dropped; only the entry name reaches
                    // the caller.
                    throw new AdministratorException(dbdn, m_err);
                }

                if (nnflRet != NNFLConstants.NNFL_RETURN_SUCCESS) {
                    throw new AdministratorException(nnflRet, m_err);
                }
            } else {
                throw new AdministratorException(dbdn, m_err);
            }
        } else {
            throw new AdministratorException(dbdn, m_err);
        }
    }


    /**
     * addPrivilegeGroupAttributes
     * <br><br>
     * Applies privilege group attributes for the input user that have been
     * set in the <i>PrivilegeGroup</i> object.
     *
     * @param dbdn the distinguished name of the database entry.
     *
     * @param type the descriptive name of the attribute for the entry,
     * for example, <i>orclSubject</i> (AppUser for example)
     *
     * @param values list of string values for the database attribute.
     *
     * @exception AdministratorException Will be thrown to caught in the
     * AdministrationServer application. This can be thrown if
     * <UL>
     * <li>database transactions fail (re-thrown from invoked method)</li>
     * </UL>
     */
    public void addPrivilegeGroupAttributes(String dbdn, String type, String[] values)
            throws AdministratorException {
        addObjectAttributes(dbdn, type, values);
    }


    /**
     * cleanBinaryAttributes
     * <br><br>
     * Copies the attributes, replacing the value of the user wallet attribute
     * with a string describing the value.
     */
    private Attribute[] cleanBinaryAttributes(final Attribute[] list) {
        // The result has the same length and order as the input list; a null list or an attribute
        // with a null type throws a NullPointerException here.
        Attribute[] ret = new Attribute[list.length];
        String details = null;
        String[] val = null;

        for (int i = 0; i < list.length; i++) {
            debug("cleanBinaryAttributes :: attr type " + list[i].getType());
            // Only the user wallet attribute, matched ignoring case, has its value replaced by a
            // bracketed message text, so binary wallet data is never handed back as strings; every
            // other attribute keeps its type and values.
            if (list[i].getType().equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_USER_WALLET)) {
                debug("cleanBinaryAttributes ::  inside if statement");
                details = new StringBuffer("(").append(getMessage("5015")).append(")").toString();
                val = new String[]{details};
                ret[i] = new Attribute(list[i].getType(), val);
            } else {
                ret[i] = new Attribute(list[i].getType(), list[i].getValues());
            }
        }
        debug("cleanBinaryAttributes :: list " + list.length);
        debug("cleanBinaryAttributes :: ret " + ret.length);
        return ret;
    }


    /**
     * debug
     */
    public void debug(String str) {
        AdminTRACE.out(new StringBuffer("NNFLAttribute: ").append(str).toString());
    }


    /**
     * get81CreateEnterpriseDomainAttributes
     */
    protected Attribute[] get81CreateEnterpriseDomainAttributes(EnterpriseDomain ed) {
        Attribute oc_attrib = null;
        Attribute cn_attrib = null;
        Attribute base_attrib = null;
        Vector vattrs = new Vector();
        Attribute attrs[] = null;
        String[] objectClassVals = {NNFLConstants.LDAP_OBJECT_CLASS_TOP, NNFLConstants.LDAP_OBJECT_CLASS_ENTERPRISE_DOMAIN};
        String[] cnVal = {ed.getName()};

        oc_attrib = new Attribute(NNFLConstants.LDAP_ATTRIBUTE_OBJECT_CLASS, objectClassVals);
        vattrs.addElement(oc_attrib);
        cn_attrib = new Attribute(NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME, cnVal);
        vattrs.addElement(cn_attrib);

        attrs = new Attribute[vattrs.size()];
        vattrs.copyInto(attrs);

        return attrs;
    }

    /**
     * get81CreateEnterpriseRoleAttributes
     */
    protected Attribute[] get81CreateEnterpriseRoleAttributes(EnterpriseRole er) {
        Attribute oc_attrib = null;
        Attribute cn_attrib = null;
        Attribute base_attrib = null;
        Vector vattrs = new Vector();
        Attribute attrs[] = null;
        String[] objectClassVals = {NNFLConstants.LDAP_OBJECT_CLASS_TOP, NNFLConstants.LDAP_OBJECT_CLASS_ENTERPRISE_ROLE};
        String[] cnVal = {er.getName()};

        oc_attrib = new Attribute(NNFLConstants.LDAP_ATTRIBUTE_OBJECT_CLASS, objectClassVals);
        vattrs.addElement(oc_attrib);
        cn_attrib = new Attribute(NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME, cnVal);
        vattrs.addElement(cn_attrib);

        attrs = new Attribute[vattrs.size()];
        vattrs.copyInto(attrs);

        return attrs;
    }

    /**
     * get81CreateEnterpriseUserAttributes
     */
    protected Attribute[] get81CreateEnterpriseUserAttributes(User user, String[] objectClassVals,
                                                              boolean generatePassword) {
        debug("get81CreateEnterpriseUserAttributes: enter..");
        return getCreateEnterpriseUserAttributes(user, objectClassVals, generatePassword, false);
    }


    /**
     * get81ReplaceUserPasswordAttributes
     */
    protected Attribute[] get81ReplaceUserPasswordAttributes(User user, int mode) {
        return getReplaceUserPasswordAttributes(user, false, mode);
    }


    /**
     * get82CreateEnterpriseDomainAttributes
     */
    protected Attribute[] get82CreateEnterpriseDomainAttributes(EnterpriseDomain ed, String dn,
                                                                String dbAuth) {
        Attribute oc_attrib = null;
        Attribute cn_attrib = null;
        Attribute base_attrib = null;
        Vector vattrs = new Vector();
        Attribute attrs[] = null;
        // The enterprise domain is created with its member and database authentication attributes
        // in one array, in addition to objectclass and cn.
        String[] objectClassVals = {NNFLConstants.LDAP_OBJECT_CLASS_TOP, NNFLConstants.LDAP_OBJECT_CLASS_ENTERPRISE_DOMAIN, NNFLConstants.LDAP_OBJECT_CLASS_ENTERPRISE_DOMAIN_AUX82, NNFLConstants.LDAP_OBJECT_CLASS_GROUP_OF_UNIQUE_NAMES, NNFLConstants.LDAP_OBJECT_CLASS_PRIVILEGE_GROUP};
        String[] cnVal = {ed.getName()};
        String[] menVal = {dn};
        String[] authVal = {dbAuth};

        oc_attrib = new Attribute(NNFLConstants.LDAP_ATTRIBUTE_OBJECT_CLASS, objectClassVals);
        vattrs.addElement(oc_attrib);
        base_attrib = new Attribute(NNFLConstants.LDAP_ATTRIBUTE_GROUP_MEMBER, menVal);
        vattrs.addElement(base_attrib);
        cn_attrib = new Attribute(NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME, cnVal);
        vattrs.addElement(cn_attrib);
        base_attrib = new Attribute(NNFLConstants.LDAP_ATTRIBUTE_ENTERPRISE_DOMAIN_DBAUTH, authVal);
        vattrs.addElement(base_attrib);

        attrs = new Attribute[vattrs.size()];
        vattrs.copyInto(attrs);

        return attrs;
    }


    /**
     * get82CreateEnterpriseRoleAttributes
     */
    protected Attribute[] get82CreateEnterpriseRoleAttributes(EnterpriseRole er, String dn) {
        Attribute oc_attrib = null;
        Attribute cn_attrib = null;
        Attribute base_attrib = null;
        Vector vattrs = new Vector();
        Attribute attrs[] = null;
        String[] objectClassVals = {NNFLConstants.LDAP_OBJECT_CLASS_TOP, NNFLConstants.LDAP_OBJECT_CLASS_ENTERPRISE_ROLE, NNFLConstants.LDAP_OBJECT_CLASS_GROUP_OF_UNIQUE_NAMES, NNFLConstants.LDAP_OBJECT_CLASS_ENTERPRISE_ROLE_AUX82};
        String[] cnVal = {er.getName()};
        String[] menVal = {dn};

        oc_attrib = new Attribute(NNFLConstants.LDAP_ATTRIBUTE_OBJECT_CLASS, objectClassVals);
        vattrs.addElement(oc_attrib);
        base_attrib = new Attribute(NNFLConstants.LDAP_ATTRIBUTE_GROUP_MEMBER, menVal);
        vattrs.addElement(base_attrib);
        cn_attrib = new Attribute(NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME, cnVal);
        vattrs.addElement(cn_attrib);

        attrs = new Attribute[vattrs.size()];
        vattrs.copyInto(attrs);

        return attrs;
    }


    /**
     * get82CreateEnterpriseUserAttributes
     */
    protected Attribute[] get82CreateEnterpriseUserAttributes(User user, String[] objectClassVals,
                                                              boolean generatePassword) {
        debug("get82CreateEnterpriseUserAttributes: enter..");
        return getCreateEnterpriseUserAttributes(user, objectClassVals, generatePassword, true);
    }

    /**
     * get82ReplaceUserPasswordAttributes
     */
    protected Attribute[] get82ReplaceUserPasswordAttributes(User user, int mode) {
        return getReplaceUserPasswordAttributes(user, true, mode);
    }


    /**
     * getCreateEnterpriseDatabaseAttributes
     * <br><br>
     * This method <br>
     * <UL>
     * <li>initializes Attribute[] array with required LDAP values</li>
     * <li><i>cn</i> will be set for this Enterprise Database</li>
     * <LI> objectclass attribute of dbdn has following values:
     *      orclEnterpriseDatabase
     *      top
     *      Service
     *
     * </UL>
     *
     * @param ed Enterprise Database object
     *
     * @return returns the constructed Attribute[] list of attributes.
     *
     */
    protected Attribute[] getCreateEnterpriseDatabaseAttributes(EnterpriseDatabase ed) {
        Attribute oc_attrib = null;
        Attribute cn_attrib = null;
        Attribute base_attrib = null;
        Vector vattrs = new Vector();
        Attribute attrs[] = null;
        String[] objectClassVals = {NNFLConstants.LDAP_OBJECT_CLASS_TOP, NNFLConstants.LDAP_OBJECT_CLASS_ENTERPRISE_DATABASE, NNFLConstants.LDAP_OBJECT_CLASS_SERVICE};
        String[] cnVal = {ed.getName()};

        oc_attrib = new Attribute(NNFLConstants.LDAP_ATTRIBUTE_OBJECT_CLASS, objectClassVals);
        vattrs.addElement(oc_attrib);
        cn_attrib = new Attribute(NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME, cnVal);
        vattrs.addElement(cn_attrib);

        attrs = new Attribute[vattrs.size()];
        vattrs.copyInto(attrs);

        return attrs;
    }

    /**
     * getCreateEnterpriseDomainAdminAttributes
     * <br><br>
     * This method <br>
     * <UL>
     * <li>initializes Attributes of the DomainAdmin Privilege Group:</li>
     * <li>objectclass attribute of dn has following values:
     *      groupofuniquenames
     *      top
     *      orclPrivilegeGroup <br></li>
     * <li>cn will be <i>DomainAdmins</i> for the domain administrators' group</li>
     * <li><i>uniquemember</i> will be the name of the domain administrator.
     * This can be an individual and/or another group which has administas as its
     * <i>member</i>.</li>
     * </UL>
     *
     * @param ed Enterprise Domain object
     * @param dn string representation of the distinguished name of
     *            the member.
     *
     * @return returns the constructed Attribute[] list of attributes.
     *
     */
    protected Attribute[] getCreateEnterpriseDomainAdminAttributes(EnterpriseDomain ed,
                                                                   String dn) {
        Attribute oc_attrib = null;
        Attribute cn_attrib = null;
        Attribute base_attrib = null;
        Vector vattrs = new Vector();
        Attribute attrs[] = null;
        String[] objectClassVals = {NNFLConstants.LDAP_OBJECT_CLASS_TOP, NNFLConstants.LDAP_OBJECT_CLASS_GROUP_OF_UNIQUE_NAMES, NNFLConstants.LDAP_OBJECT_CLASS_PRIVILEGE_GROUP};
        String[] cnVal = {NNFLConstants.LDAP_ATTRIBUTE_VALUE_DOMAIN_ADMIN_COMMON_NAME};
        String[] menVal = {dn};

        oc_attrib = new Attribute(NNFLConstants.LDAP_ATTRIBUTE_OBJECT_CLASS, objectClassVals);
        vattrs.addElement(oc_attrib);
        base_attrib = new Attribute(NNFLConstants.LDAP_ATTRIBUTE_GROUP_MEMBER, menVal);
        vattrs.addElement(base_attrib);
        cn_attrib = new Attribute(NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME, cnVal);
        vattrs.addElement(cn_attrib);

        attrs = new Attribute[vattrs.size()];
        vattrs.copyInto(attrs);

        return attrs;
    } // getCreateEnterpriseDomainAdminAttributes()


    /**
     * getCreateEnterpriseUserAttributes
     * <br><br>
     * generates Attribute[] that contains:
     * <br><br>
     * objectclass attribute with the given values
     * <br>
     * common name will have all the names
     * <br>
     * surname: main surname
     * <br>
     * userid<br>
     * mail<br>
     * globalID (82 schema only)<br>
     * userpassword<br>
     * orclPassword (82 schema only, when requested)<br>
     *
     *
     * @param objectClassVals String[] the objectclass to used to create
     *                                   the user
     * @param generatePassword boolean whether the oracle password verifier
     *                                   is generated
     */
    private Attribute[] getCreateEnterpriseUserAttributes(User user,
                                                          String[] objectClassVals,
                                                          boolean generatePassword,
                                                          boolean schema82) {
        Attribute oc_attrib = null;
        Attribute cn_attrib = null;
        Attribute sur_attrib = null;
        Attribute id_attrib = null;
        Attribute mail_attrib = null;
        Attribute gid_attrib = null;
        Attribute pass_attrib = null;
        Attribute oracle_attrib = null;
        Vector vattrs = new Vector();
        Attribute attrs[] = null;
        String[] cnVal = null;

        // objectclass
        oc_attrib = new Attribute(NNFLConstants.LDAP_ATTRIBUTE_OBJECT_CLASS, objectClassVals);
        vattrs.addElement(oc_attrib);

        // cn
        cnVal = user.getMultiName();
        // A single common name is allowed and only traced; a null array from getMultiName would
        // fail here with a NullPointerException.
        if (cnVal.length < 2) {
            debug("getCreateEnterpriseUserAttributes: no multiple values !");
        }
        cn_attrib = new Attribute(NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME, cnVal);
        vattrs.addElement(cn_attrib);

        // sn
        String[] snVal = {user.getSurname()};
        sur_attrib = new Attribute(NNFLConstants.LDAP_ATTRIBUTE_SURNAME, snVal);
        // The surname, user ID, mail and password attributes are each added only when their value
        // is not null, so the result array can be as short as objectclass and cn.
        if (snVal[0] != null) {
            vattrs.addElement(sur_attrib);
        }

        // dirUserID
        String[] idVal = {user.getUserID()};
        id_attrib = new Attribute(NNFLConstants.LDAP_ATTRIBUTE_USERID, idVal);
        if (idVal[0] != null) {
            vattrs.addElement(id_attrib);
        }

        // user email
        String[] mailVal = {user.getEmail()};
        mail_attrib = new Attribute(NNFLConstants.LDAP_ATTRIBUTE_MAIL, mailVal);
        if (mailVal[0] != null) {
            vattrs.addElement(mail_attrib);
        }

        // The global identifier is a newly generated value on each call and is only added for the
        // 82 schema.
        if (schema82) {
            // globalID
            String[] gidVal = {new GlobalIdentifier().toString()};
            gid_attrib = new Attribute(NNFLConstants.LDAP_ATTRIBUTE_GLOBALID, gidVal);
            if (gidVal[0] != null) {
                vattrs.addElement(gid_attrib);
            }
        }

        // directory password
        String[] passVal = {user.getPassword()};
        pass_attrib = new Attribute(NNFLConstants.LDAP_ATTRIBUTE_USER_PASSWORD, passVal);
        if (passVal[0] != null) {
            vattrs.addElement(pass_attrib);
        }

        // oracle password only for 82 schema
        if (generatePassword && schema82) {
            String[] opassVal = new String[1];
            String uid = user.getUserID();
            Password op = new Password(uid, user.getPassword());
            opassVal[0] = op.getO3LogonVerifier();
            oracle_attrib = new Attribute(NNFLConstants.LDAP_ATTRIBUTE_USER_ORACLE_PASSWORD, opassVal);
            if (opassVal[0] != null) {
                vattrs.addElement(oracle_attrib);
            }
        } else {
            debug("getCreateEnterpriseUserAttributes 90 schema: " + schema82);
            debug("getCreateEnterpriseUserAttributes: no oracle password");
        }

        attrs = new Attribute[vattrs.size()];
        vattrs.copyInto(attrs);

        return attrs;
    }


    /**
     * getCreateMappingAttributes
     * <br><br>
     * Constructs an Attribute[] array that contains orclDatabaseDistinguishedName,
     * orclNativeName, objectclass and cn.
     *
     * @param map  Mapping object constructed from the
     *             information associated with orclNetMapping object class.
     * @param dn String representation of the distinguished name of the member.
     *
     * @return returns the constructed Attribute[] list of attributes.
     * <br><br>
     *
     */
    protected Attribute[] getCreateMappingAttributes(Mapping map, String dn) {
        Attribute oc_attrib = null;
        Attribute oEntryLevelMappingAttrib = null;
        Attribute oDirectoryNameAttrib = null;
        Attribute oMappingValuesAttrib = null;
        Attribute oNativeUserAttrib = null;
        String oDirectoryVal = null;
        String oNativeUserVal = null;
        Vector vattrs = new Vector();
        Attribute attrs[] = null;
        // The second objectclass value depends on the mapping level: subtree level when the level
        // is SUBTREE_LEVEL_MAPPING, entry level for anything else.
        String[] objectClassVals = {NNFLConstants.LDAP_OBJECT_CLASS_TOP, null};
        if (map.getMappingLevel() == Mapping.SUBTREE_LEVEL_MAPPING) {
            objectClassVals[1] = NNFLConstants.LDAP_OBJECT_CLASS_SUBTREE_LEVEL_MAPPING;
        } else // Entry level mapping
        {
            objectClassVals[1] = NNFLConstants.LDAP_OBJECT_CLASS_ENTRY_LEVEL_MAPPING;
        }
        // The cn of the mapping entry is the dn that was passed in, not a name taken from the
        // mapping.
        String[] cnVal = {dn};

        // objectclass
        oc_attrib = new Attribute(NNFLConstants.LDAP_ATTRIBUTE_OBJECT_CLASS, objectClassVals);
        vattrs.addElement(oc_attrib);
        // cn
        oEntryLevelMappingAttrib = new Attribute(NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME, cnVal);
        vattrs.addElement(oEntryLevelMappingAttrib);

        // orclDatabaseDistinguishedName: only the first value of the vector is used
        String[] oDirectoryVals = null;
        Vector values = map.getValues();
        // Only the first element of the values vector is used, because the attribute is
        // single-valued; with a null or empty vector the attribute is left out.
        if (values != null && values.size() > 0) {
            oDirectoryVal = (String) values.elementAt(0); // single-valued attr. can only have one value
            oDirectoryVals = new String[1]; // initialize so we can add new oDirectoryVal
            oDirectoryVals[0] = oDirectoryVal; // and directly put oDirectoryVal into this new array
            oMappingValuesAttrib = new Attribute(NNFLConstants.LDAP_ATTRIBUTE_MAPPING_VALUES, oDirectoryVals);
            vattrs.addElement(oMappingValuesAttrib);
        } else {
            debug("getCreateMappingAttributes: no orclDBDistinguishedName..");
        }

        String[] oNativeUserVals = null;
        oNativeUserVal = map.getTarget();
        if (oNativeUserVal != null) {
            oNativeUserVals = new String[1];
            oNativeUserVals[0] = oNativeUserVal;
            oNativeUserAttrib = new Attribute(NNFLConstants.LDAP_ATTRIBUTE_MAPPING_NATIVE_USER, oNativeUserVals);
            vattrs.addElement(oNativeUserAttrib);
        } else {
            debug("getCreateMappingAttributes: no orclDBNativeUser..");
        }

        attrs = new Attribute[vattrs.size()]; // copy values from vector into an Attribute array
        vattrs.copyInto(attrs);

        return attrs;
    }


    /**
     * getMessage
     */
    protected String getMessage(String id) {
        return m_msgBundle.getMessage(id, false);
    }


    /**
     * getObjectAttributes
     */
    public Attribute[] getObjectAttributes(String dbdn) throws AdministratorException {
        Attribute attrs[] = null;
        Integer[] hint = null;

        debug("getObjectAttributes: enter..");

        if (m_session != null) {
            // allocate the array
            hint = new Integer[1];
            // The hint array starts with NNFLERROR_NNFG_NOTIMP and is handed to the search object,
            // which may report an error code back through it.
            hint[0] = new Integer(NNFLERROR_NNFG_NOTIMP);

            // construct a SearchObject object
            {
                debug("getObjectAttributes: make a SearchObject..");
                debug("getObjectAttributes: max vals: " + m_maxTime + " " + m_maxResults);
            }
            // The time and result limits come from resetOptions and are 0 until a caller sets
            // them.
            NNFLSearchObject nso = new NNFLSearchObject(m_session, m_maxTime, m_maxResults, null, hint);

            // call the search method
            try {
                debug("getObjectAttributes: get attrs for " + dbdn);
                attrs = nso.getObjectAttributes(dbdn);
            } catch (NNFLSearchObjectException x) {
                debug("getObjectAttributes: problem: " + x.toString());
                // A positive hint from the search is passed on as the error code; otherwise the
                // exception is built from the entry name alone.
                if (x.m_hint > 0) {
                    throw new AdministratorException(x.m_hint, m_err);
                } else {
                    throw new AdministratorException(dbdn, m_err);
                }
            }

            // A search that succeeds but returns no attribute set is still an error here, so a
            // successful return is never null.
            if (attrs == null) {
                throw new AdministratorException("[" + dbdn + "] " + "null attribute set fetched from search!");
            }
        }
        else {
            {
                debug("getObjectAttributes: throw no session!");
            }
            throw new AdministratorException(dbdn, m_err);
        }

        // check for binary attributes and replace with appropriate value
        return cleanBinaryAttributes(attrs);
    }


    /**
     * getReplaceOracleContextAttributes
     * <br><br>
     * This replaces the attributes of the Oracle Context entry that have values set
     * in the OracleContet object.
     *
     * @param octx Oracle Context object
     *
     * @return the user search base, nickname and version compatibility attributes
     */
    protected Attribute[] getReplaceOracleContextAttributes(OracleContext octx) {
        Attribute root_base_attrib = null;
        Attribute emp_base_attrib = null;
        Attribute user_base_attrib = null;
        Attribute nickname_attrib = null;
        Attribute compat_attrib = null;
        Vector vattrs = new Vector();
        Attribute attrs[] = null;

        // Multi-valued attributes need to be handled differently
        String[] userbaseVal = octx.getUserSearchBases();
        // An empty search base array is replaced by a single empty string so that the replace
        // clears the value already stored on the entry; a null array is passed through unchanged.
        if (userbaseVal != null && userbaseVal.length == 0) {
            userbaseVal = new String[1];
            userbaseVal[0] = ""; // get rid of previous value for this attribute
        } // in case user goes back to null search base

        root_base_attrib = new Attribute(NNFLConstants.LDAP_ATTRIBUTE_VALUE_COMMON_SEARCH_BASE, userbaseVal);
        vattrs.addElement(root_base_attrib);

        String[] nicknameVal = new String[1];
        nicknameVal[0] = octx.getNickName();
        nickname_attrib = new Attribute(NNFLConstants.LDAP_ATTRIBUTE_VALUE_COMMON_NICKNAME, nicknameVal);
        vattrs.addElement(nickname_attrib);

        String[] compatVal = new String[1];
        compatVal[0] = octx.getorclVersionComp();
        compat_attrib = new Attribute(NNFLConstants.LDAP_ORCL_DB_VERSION_COMPATIBILITY, compatVal);
        vattrs.addElement(compat_attrib);

        attrs = new Attribute[vattrs.size()];
        vattrs.copyInto(attrs);

        return attrs;
    }


    /**
     * getReplaceUserPasswordAttributes
     * <br><br>
     * mode 0 sets the directory password, 1 the oracle password, 2 both.
     */
    private Attribute[] getReplaceUserPasswordAttributes(User user,
                                                         boolean generatePassword,
                                                         int mode) {
        Attribute pass_attrib = null;
        Attribute hint_attrib = null;
        Attribute opassword_attrib = null;
        Vector vattrs = new Vector();
        Attribute attrs[] = null;

        // set userPassword
        if (mode == 0 || mode == 2) {
            debug("getReplaceUserPasswordAttributes: DIR Password..");
            String[] passVal = {user.getPassword()};
            pass_attrib = new Attribute(NNFLConstants.LDAP_ATTRIBUTE_USER_PASSWORD, passVal);
            vattrs.addElement(pass_attrib);
        }

        // set orclPassword
        if (mode == 1 || mode == 2) {
            debug("getReplaceUserPasswordAttributes: O3L Password..");
            String[] opassVal = new String[1];
            Password op = new Password(user.getUserID(), user.getPassword());
            opassVal[0] = op.getO3LogonVerifier();
            opassword_attrib = new Attribute(NNFLConstants.LDAP_ATTRIBUTE_USER_ORACLE_PASSWORD, opassVal);

            // The verifier is computed even when generatePassword is false, but it is only added
            // to the result when generatePassword is true.
            if (generatePassword) {
                vattrs.addElement(opassword_attrib);
            } else {
                debug("getReplaceUserPasswordAttributes: no oracle password");
            }
        }

        // set userpasswordhint
        String[] hintVal = {user.getPasswordReminder()};
        hint_attrib = new Attribute(NNFLConstants.LDAP_ATTRIBUTE_USER_PASSWORD_HINT, hintVal);
        // The password hint is added only when generatePassword is true and the reminder is not
        // null.
        if (generatePassword && hintVal[0] != null) {
            vattrs.addElement(hint_attrib);
        } else {
            debug("getReplaceUserPasswordAttributes: no oracle password");
        }

        attrs = new Attribute[vattrs.size()];
        vattrs.copyInto(attrs);

        return attrs;
    }


    /**
     * removeEnterpriseDomainAttributes
     */
    protected void removeEnterpriseDomainAttributes(String dbdn, String type, String[] values)
            throws AdministratorException {
        removeObjectAttributes(dbdn, type, values);
    }

    /**
     * removeEnterpriseRoleAttributes
     */
    protected void removeEnterpriseRoleAttributes(String dbdn, String type, String[] values)
            throws AdministratorException {
        removeObjectAttributes(dbdn, type, values);
    }

    /**
     * removeObjectACLAttributes
     */
    protected void removeObjectACLAttributes(String dbdn) throws AdministratorException {
        String[] temp = new String[1];
        // A single empty string is passed as the value to remove from the ACL attribute; what that
        // does depends on NNFLAddObject.deleteAttributeValue.
        temp[0] = "";
        removeObjectAttributes(dbdn, NNFLConstants.LDAP_ATTRIBUTE_ACL, temp);
    }


    /**
     * removeObjectAttributes
     */
    protected void removeObjectAttributes(String dbdn, String attrType, String[] value)
            throws AdministratorException {
        int nnflRet = NNFLConstants.ERROR;

        if (m_session != null) {
            NNFLAddObject nao = new NNFLAddObject(m_session);
            // The delete is attempted only with a type and at least one value.
            if (attrType != null && value != null && value.length > 0) {
                try {
                    debug("removeObjectAttributes: deleteAttributeValue at [" + dbdn + "]..");
                    nnflRet = nao.deleteAttributeValue(dbdn, attrType, value);
                } catch (NNFLAddObjectException x) {
                    throw new AdministratorException(dbdn, m_err);
                }
            } else {
                debug("removeObjectAttributes: no attibute values!");
            }

            // nnflRet starts at NNFLConstants.ERROR, so when the type or values are missing and
            // the delete is skipped, this check still throws; a remove with nothing to remove is
            // reported as a failure, not as a no-op.
            if (nnflRet != NNFLConstants.NNFL_RETURN_SUCCESS) {
                throw new AdministratorException(nnflRet, m_err);
            }
        } else {
            throw new AdministratorException(dbdn, m_err);
        }
    }


    /**
     * removePrivilegeGroupAttributes
     * <br><br>
     * Removes privilege group attributes for the input user that have been
     * set in the <i>PrivilegeGroup</i> object.
     *
     * @param dbdn the distinguished name of the database entry.
     *
     * @param type the descriptive name of the attribute for the entry,
     * for example, <i>member</i>
     *
     * @param values list of string values for the database attribute.
     *
     * @exception AdministratorException Will be thrown to caught in the
     * AdministrationServer application. This can be thrown when database
     * transactions fail (re-thrown from invoked method)
     */
    public void removePrivilegeGroupAttributes(String dbdn, String type, String[] values)
            throws AdministratorException {
        removeObjectAttributes(dbdn, type, values);
    }


    /**
     * replaceObjectACLAttributes
     */
    protected void replaceObjectACLAttributes(String dbdn, String[] acls)
            throws AdministratorException {
        replaceObjectAttributes(dbdn, NNFLConstants.LDAP_ATTRIBUTE_ACL, acls);
    }

    protected void replaceObjectAttributes(String dbdn, String type, Object value)
            throws AdministratorException {
        int nnflRet = NNFLConstants.ERROR;

        debug("replaceObjectAttributes: [" + dbdn + "] [" + type + "]");

        if (m_session != null) {
            NNFLAddObject nao = new NNFLAddObject(m_session);
            // Unlike addObjectAttributes, the value is not checked for null before the replace.
            try {
                nnflRet = nao.replaceAttributeValue(dbdn, type, value);
            } catch (NNFLAddObjectException x) {
                throw new AdministratorException(dbdn, m_err);
            }

            if (nnflRet != NNFLConstants.NNFL_RETURN_SUCCESS) {
                debug("replaceObjectAttributes: nnflRet [" + nnflRet + "]");
                throw new AdministratorException(nnflRet, m_err);
            }
        } else {
            throw new AdministratorException(dbdn, m_err);
        }
    }


    /**
     * replaceObjectAttributes
     * <br><br>
     * Replace the attribute<i>type</i> with the values in the array<i>value</i>.<br>
     * The member entry field must be valid.
     *
     * @param dbdn string of the database entry's distinguished name (dn)
     * @param type string name of the attribute to replace.
     * @param value array of string objects in a LDAP Attribute object as the value[].
     *
     * This could be the array of strings for the EnterpriseUser metadata, eg.<br>
     *	<UL>
     *	<li> objectClass
     *	<li> cn
     *	<li> c
     *	<li> l
     *	<li> surnames
     *	<li> givenName
     *	<li> initials
     *	<li> title
     *	<li> mail
     *	<li> telephoneNumber
     *	<li> pager
     *  </UL>
     *
     * @exception AdministratorException
     *
     */
    protected void replaceObjectAttributes(String dbdn, String type, String[] value)
            throws AdministratorException {
        int nnflRet = NNFLConstants.ERROR;

        debug("replaceObjectAttributes: [" + dbdn + "] [" + type + "]");

        if (m_session != null) {
            NNFLAddObject nao = new NNFLAddObject(m_session);
            try {
                nnflRet = nao.replaceAttributeValue(dbdn, type, value);
            } catch (NNFLAddObjectException x) {
                throw new AdministratorException(dbdn, m_err);
            }

            if (nnflRet != NNFLConstants.NNFL_RETURN_SUCCESS) {
                debug("replaceObjectAttributes: nnflRet [" + nnflRet + "]");
                throw new AdministratorException(nnflRet, m_err);
            }
        } else {
            throw new AdministratorException(dbdn, m_err);
        }
    }


    /**
     * resetOptions
     * <br><br>
     * Takes over the non-negative maxTime and maxResults values and the
     * non-null user search base and filter of the options.
     *
     * @param opt Options object contains the maxTime for an operation, the maximum
     * to be returned and optionally the default Base DN where to locate users.
     *
     * @exception AdministratorException
     */
    public void resetOptions(Options opt) throws AdministratorException {
        if (opt != null) {
            // reset wrappers
            if (opt.getMaxTime() >= 0) {
                m_maxTime = opt.getMaxTime();
            }
            if (opt.getMaxResults() >= 0) {
                m_maxResults = opt.getMaxResults();
            }
            // reset User Search Base and filter if provided by user.
            if (opt.getUserSearchBase() != null) {
                m_enterpriseUserSearchBase = opt.getUserSearchBase();
            }
            if (opt.getUserSearchFilter() != null) {
                m_enterpriseUserSearchFilter = opt.getUserSearchFilter();
            }
        } else { // don't throw; only print the stack trace
            // A null Options object is not an error for the caller: a stack trace is printed and
            // every setting stays as it was.
            try {
                throw new Exception("attempted null Options!");
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * searchEnterpriseDatabaseAttributes
     * <br><br>
     * Returns the values of the attribute <i>type</i> of the database entry.
     *
     */
    protected String[] searchEnterpriseDatabaseAttributes(String uid, String type)
            throws AdministratorException {
        String[] ret = null;

        ret = searchFilteredAttributes(uid, type);

        return ret;
    }


    /**
     * searchEnterpriseDomainAttributes
     * <br><br>
     * Searches for the domain attribute value specified by the input
     * string <i>type</i>, and returns the attribute value.
     * <br><br>
     * <P> Domain attribute such as <i>orclDefaultSubscriber</i>,
     * <i>orclOracleContextParent</i>, <i>orclVersionCompatibility</i> can
     * be searched using this method.
     *
     * @param dbdn distindguished name of the domain directory entry to be searched
     * @param type attribute to be searched from this entry ex CommonName, default subscriber, version
     * @param filteredDbdn optional search filter, eg orclDefaultSubscriber
     *
     * @exception AdministratorException
     */
    protected String[] searchEnterpriseDomainAttributes(String dbdn, String type, String filteredDbdn)
            throws AdministratorException {
        String[] ret = {};

        // With a null filter the two-argument search is used, which searches with a null filter as
        // well.
        if (filteredDbdn != null) {
            ret = searchFilteredAttributes(dbdn, type, filteredDbdn);
        } else {
            ret = searchFilteredAttributes(dbdn, type);
        }

        return ret;
    }


    /**
     * searchEnterpriseRoleAttributes
     * <br><br>
     * Searches for the role attribute value specified by the input
     * string <i>type</i>, and returns the attribute value.
     * <br><br>
     * <P> EnterpriseRole attribute <i>cn</i> can be searched using this method.
     *
     * @param dbdn distindguished name of the role directory entry to be searched
     * @param type attribute to be searched from this entry ex CommonName, default subscriber, version
     * @param filteredDbdn optional search filter, eg orclDefaultSubscriber
     *
     * @exception AdministratorException
     */
    protected String[] searchEnterpriseRoleAttributes(String dbdn, String type, String filteredDbdn)
            throws AdministratorException {
        String[] ret = {};

        if (filteredDbdn != null) {
            ret = searchFilteredAttributes(dbdn, type, filteredDbdn);
        } else {
            ret = searchFilteredAttributes(dbdn, type);
        }

        return ret;
    }


    /**
     * searchFilteredAttributes
     * <br><br>
     * Searches for the attribute affiliated with the object at <i>dbdn</i> and return the
     * <i>String</i> version of the value of the attribute <i>attrType</i> ignoring case.
     *
     * @param dbdn database distinguished name
     * @param attrType attribute type to get the value for
     *
     * @return String value of the LDAP attribute.
     *
     * @exception AdministratorException re-throw from the enclosed methods and exit if
     * the search fails or returns with no data.
     */
    public String[] searchFilteredAttributes(String dbdn, String attrType)
            throws AdministratorException {
        return searchFilteredAttributes(dbdn, attrType, null);
    }

    public String[] searchFilteredAttributes(String dbdn, String attrType, String filter)
            throws AdministratorException {
        Attribute attrs[] = null;
        Integer[] hint = null;
        String[] ret = null;

        debug("searchFilteredAttributes: enter for [" + dbdn + "]..");
        if (m_session != null) {
            // allocate the array
            hint = new Integer[1];
            hint[0] = new Integer(NNFLERROR_NNFG_NOTIMP);

            // construct a SearchObject object
            NNFLSearchObject nso = new NNFLSearchObject(m_session, m_maxTime, m_maxResults, null, hint);

            // call the search method
            try {
                attrs = nso.getObjectAttributes(dbdn, filter);
            } catch (NNFLSearchObjectException x) {
                // A positive hint from the search becomes the error code; a zero or negative hint
                // falls back to an exception built from the entry name.
                if (x.m_hint > 0) {
                    throw new AdministratorException(x.m_hint, m_err);
                } else {
                    throw new AdministratorException(dbdn, m_err);
                }
            }

            // A null result means the entry gave no attributes, which is an error; an empty array
            // instead falls through and returns null.
            if (attrs == null) {
                debug("searchFilteredAttributes: No attributes for [" + dbdn + "]");
                throw new AdministratorException(dbdn, m_err);
            } else {
                int na = attrs.length;
                debug("searchFilteredAttributes: [" + na + "] Attributes..");
                for (int i = 0; i < na; i++) {
                    Attribute attr;
                    attr = attrs[i];
                    String attrVal = attr.getType();
                    // The type match ignores case, and the loop does not stop at the first match,
                    // so if the same type appears more than once the values of the last matching
                    // attribute are returned.
                    if (attrVal.equalsIgnoreCase(attrType)) {
                        debug("searchFilteredAttributes: [" + attrVal + "] found!");
                        ret = attr.getValues();
                        // A matching attribute with no values is treated as an error, but when no
                        // attribute matches at all the loop ends with ret still null and null is
                        // returned without an exception.
                        if (ret == null || ret.length <= 0) {
                            throw new AdministratorException(dbdn, m_err);
                        } else {
                            debug("searchFilteredAttributes: got [" + ret[0] + "]");
                        }
                    } else {
                        debug("searchFilteredAttributes: attrType [" + attrVal + "] is not = [" + attrType + "]..");
                    }
                }
            }
        } else {
            throw new AdministratorException("no session!");
        }

        return ret;
    }


    /**
     * searchFilteredBinaryAttributes
     * <br><br>
     * Searches for the attribute affiliated with the object at <i>dbdn</i>, and return the
     * <i>byte[]</i> version of the value of the attribute <i>attrType</i> ignoring case.
     * <br><br>
     *
     * @param dbdn database distinguished name
     * @param attrType attribute type to get the value for
     *
     * @return byte array of the binary data of the LDAP attribute.
     *
     * @exception AdministratorException re-throw from the enclosed methods and exit if
     * the search fails or returns with no data.
     */
    public byte[] searchFilteredBinaryAttributes(String dbdn, String attrType)
            throws AdministratorException {
        Attribute attrs[] = null;
        Integer[] hint = null;
        BinaryAttribute battrs[] = null;
        byte[] ret = null;

        if (m_session != null) {
            // allocate the array
            hint = new Integer[1];
            hint[0] = new Integer(NNFLERROR_NNFG_NOTIMP);

            // construct a SearchObject object
            NNFLSearchObject nso = new NNFLSearchObject(m_session, m_maxTime, m_maxResults, null, hint);

            // call the search method
            try {
                battrs = nso.getObjectBinaryAttributes(dbdn, attrType);
            } catch (NNFLSearchObjectException x) {
                if (x.m_hint > 0) {
                    throw new AdministratorException(x.m_hint, m_err);
                } else {
                    throw new AdministratorException(dbdn, m_err);
                }
            }

            // A null result is an error; an empty binary value is an error as well, so any value
            // returned has at least one byte.
            if (battrs == null) {
                debug("searchFilteredAttributes: No attributes for [" + dbdn + "]");
                throw new AdministratorException(dbdn, m_err);
            } else {
                // Only the first returned attribute is read, so any further values or attributes
                // in the result are ignored; an empty non-null result array would fail here with
                // an index error rather than an AdministratorException.
                ret = ((battrs[0]).getBinaryValues());
                if (ret == null || ret.length <= 0) {
                    throw new AdministratorException(dbdn, m_err);
                } // can't be multi-valued
            }
        } else {
            throw new AdministratorException("no session!");
        }

        return ret;
    } // searchFilteredBinaryAttributes()


    /**
     * searchMappingAttributes
     * <br><br>
     * Returns the values of the attribute <i>type</i> of the mapping entry.
     *
     */
    protected String[] searchMappingAttributes(String dbdn, String type)
            throws AdministratorException {
        String[] ret = null;

        Attribute attrs[] = null;
        Integer[] hint = null;
        if (m_session != null) {
            // allocate the array
            hint = new Integer[1];
            hint[0] = new Integer(NNFLERROR_NNFG_NOTIMP);

            // construct a SearchObject object
            NNFLSearchObject nso = new NNFLSearchObject(m_session, m_maxTime, m_maxResults, null, hint);

            // call the search method
            try {
                attrs = nso.getObjectAttributes(dbdn);
            } catch (NNFLSearchObjectException x) {
                if (x.m_hint > 0) {
                    throw new AdministratorException(x.m_hint, m_err);
                } else {
                    throw new AdministratorException(dbdn, m_err);
                }
            }

            if (attrs == null) {
                throw new AdministratorException(dbdn, m_err);
            }

            for (int i = 0; i < attrs.length; i++) {
                Attribute attr;

                attr = attrs[i];

                // Unlike searchFilteredAttributes, a missing attribute or an attribute with no
                // values is not an error here; the caller gets null or an empty array and must
                // check for both. The last match wins.
                if (attr.getType()
                        .equalsIgnoreCase(type)) {
                    ret = attr.getValues();
                }
            }
        } else {
            throw new AdministratorException("no session!");
        }

        return ret;
    }


    /**
     * searchPrivilegeGroupAttributes
     * <br><br>
     * Returns the String array value of the attribute <i>attrType</i> of
     * the entry dn <i>dbdn</i>. The attribute value could be considered
     * as object attribute, which should be UNIQUE.
     * <br><br>
     *
     * @param dbdn string of the privilege group entry's distinguished name (dn)
     * @param type attribute to be searched from this entry
     * @param filteredDbdn filtered DN (if searched entry attributes is other
     *        than orclDefaultSubscriber, eg. "orclRoleMember")
     *
     * @return String array value of<i>attrType</i> attribute.
     *
     * @exception AdministratorException
     */
    public String[] searchPrivilegeGroupAttributes(String dbdn, String type, String filteredDbdn)
            throws AdministratorException {
        // The empty initial array is always overwritten, so null can still be returned when no
        // attribute matches.
        String[] ret = {};

        if (filteredDbdn != null) {
            debug("searchPrivilegeGroupAttributes: filter " + filteredDbdn);
            ret = searchFilteredAttributes(dbdn, type, filteredDbdn);
        } else {
            ret = searchFilteredAttributes(dbdn, type);
        }

        return ret;
    }
}

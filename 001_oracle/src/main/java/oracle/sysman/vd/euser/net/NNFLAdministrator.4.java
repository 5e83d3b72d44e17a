package oracle.sysman.vd.euser.net;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Vector;

import oracle.net.config.Config;
import oracle.net.config.ConfigException;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.euser.directory.Administrator;
import oracle.sysman.vd.euser.directory.AdministratorException;
import oracle.sysman.vd.euser.directory.Attribute;
import oracle.sysman.vd.euser.directory.AttributeIdentifier;
import oracle.sysman.vd.euser.directory.CommonNameRec;
import oracle.sysman.vd.euser.directory.EnterpriseDatabase;
import oracle.sysman.vd.euser.directory.EnterpriseDomain;
import oracle.sysman.vd.euser.directory.EnterpriseRole;
import oracle.sysman.vd.euser.directory.ErrorMessageProvider;
import oracle.sysman.vd.euser.directory.SearchResultComparitor;
import oracle.sysman.vt.euser.util.AdminStringUtil;

public class NNFLAdministrator implements Administrator, NNFLSearchObjectEventListener, ErrorMessageProvider, SearchResultComparitor 
{
    
	protected NNFLAdministratorAdapter m_adapter;

	protected NNFLAttribute m_attribute;

	protected Config m_config;

	protected MessageBundle m_msgBundle;
	protected static int CONTEXT_ADMINISTRATOR_PWD_ACCESS_DOMAIN = 5;
	protected static int GROUP_TYPE_ACCESS_DOMAIN = 9;
	
	/**
	* Builds the ACL values of an entry with the group grants added (grant true)
	* or removed (grant false).
	*/

	private String[] getACIdnList(String entryDN, String groupDN, String secondGroupDN, boolean grant) throws AdministratorException
	{
        debug((new StringBuffer()).append("getACIdnList status is: ").append(grant).toString());
        Object obj = null;
        Vector vector = new Vector();
        String entryAccessPrefix = (new StringBuffer()).append(oracle.sysman.vd.euser.net.NNFLConstants.LDAP_ACL_ACCESS_TO_ENTRY).append(" ").toString();
        String passwordAccessPrefix = (new StringBuffer()).append(oracle.sysman.vd.euser.net.NNFLConstants.LDAP_ACL_ACCESS_TO_DB_PASSWORD_ATTR).append(" ").toString();
        String byGroupEntry;
        String firstGroupRights;
        String secondGroupRights;
        String firstGroupDelimiter;
        String secondGroupDelimiter;
        String byGroupPassword;
        String bySecondGroup;
        String byGroupPasswordLower;
        int i;
        int j;
        AdminStringUtil adminstringutil;
        int k;
        String E_DELIMETER;

        String B_NA_ND_ENTRIES_11;

        j = 0;
        i = 0;
            // Each ACL value is routed by the access-to marker it contains: entry ACLs go to the
            // front of the result, password-attribute ACLs to the back, and all others pass
            // through unchanged.
            String acls[] = searchFilteredAttributes(entryDN, oracle.sysman.vd.euser.net.NNFLConstants.LDAP_ATTRIBUTE_ACL);
            // The same group clause is tried as written and, below, in lower case, so a value
            // stored by the directory in lower case is still matched; the order of the checks
            // means the exact-case form wins.
            byGroupEntry = (new StringBuffer()).append(oracle.sysman.vd.euser.net.NNFLConstants.LDAP_ACL_BY_GROUP).append("\"").append(groupDN).append("\"").toString();
            E_DELIMETER = oracle.sysman.vd.euser.net.NNFLConstants.LDAP_ACL_VALUE_B_NA_ND;
            B_NA_ND_ENTRIES_11 = byGroupEntry.toLowerCase();
            
            firstGroupRights = oracle.sysman.vd.euser.net.NNFLConstants.LDAP_ACL_VALUE_R_S_C_NW_NSW;
            secondGroupRights = oracle.sysman.vd.euser.net.NNFLConstants.LDAP_ACL_VALUE_R_S_C_W;
            firstGroupDelimiter = oracle.sysman.vd.euser.net.NNFLConstants.LDAP_ACL_VALUE_R_S_C_NW_NSW;
            secondGroupDelimiter = oracle.sysman.vd.euser.net.NNFLConstants.LDAP_ACL_VALUE_R_S_C_W;
            byGroupPassword = (new StringBuffer()).append(oracle.sysman.vd.euser.net.NNFLConstants.LDAP_ACL_BY_GROUP).append("\"").append(groupDN).append("\"").toString();
            bySecondGroup = (new StringBuffer()).append(oracle.sysman.vd.euser.net.NNFLConstants.LDAP_ACL_BY_GROUP).append("\"").append(secondGroupDN).append("\"").toString();
            byGroupPasswordLower = byGroupPassword.toLowerCase();
            String bySecondGroupLower = bySecondGroup.toLowerCase();
            if(acls != null)
            {             
                adminstringutil = new AdminStringUtil();
                for(k = 0; k < acls.length; k++)
                {
					if(acls[k].indexOf(oracle.sysman.vd.euser.net.NNFLConstants.LDAP_ACL_ACCESS_TO_ENTRY) > -1)
					{
						if(acls[k].indexOf(byGroupEntry) > -1)
						{
							// On removal the group clause and the text up to the entry rights
							// delimiter after it are cut out; the rest is kept only if some "by "
							// clause remains, otherwise the value is dropped from the list.
							if(!grant)//for removing ad/groups
							{
                                String entryLHS = adminstringutil.getLHS(acls[k], byGroupEntry);
                                String B_NA_ND_ENTRIES_L = adminstringutil.getRHS(acls[k], byGroupEntry);
                                String strippedEntry = (new StringBuffer()).append(entryLHS).append(adminstringutil.getRHS(B_NA_ND_ENTRIES_L, E_DELIMETER)).toString();
                                debug((new StringBuffer()).append("Adding Entry ").append(strippedEntry).toString());
                                if(strippedEntry.indexOf("by ") > -1)
                                	vector.insertElementAt(strippedEntry, 0);
                                // Setting i records that an entry ACL was seen, so no new entry
                                // ACL is built after the loop even when the stripped value was
                                // dropped.
                                i = 1;
							}
							else
							{
								vector.insertElementAt(acls[k], 0);
								i = 1;
							}
						} 

						else if(acls[k].indexOf(B_NA_ND_ENTRIES_11) > -1){
							if(!grant){
                                String entryLHS = adminstringutil.getLHS(acls[k], B_NA_ND_ENTRIES_11);
                                String BNASearchEntry_1 = adminstringutil.getRHS(acls[k], B_NA_ND_ENTRIES_11);
                                String BNASearchEntry_2 = (new StringBuffer()).append(entryLHS).append(adminstringutil.getRHS(BNASearchEntry_1, E_DELIMETER)).toString();
                                debug((new StringBuffer()).append("Adding Entry ").append(BNASearchEntry_2).toString());
                                if(BNASearchEntry_2.indexOf("by ") > -1) 
                                	vector.insertElementAt(BNASearchEntry_2, 0);
                                i = 1;
							}
							else{
                                vector.insertElementAt(acls[k], 0);
								i = 1;
							}
						} 
						else if(!grant){
							vector.insertElementAt(acls[k], 0);
							i = 1;
						} 
						else{
                            // On grant, an entry ACL that lacks the group is kept with the group
                            // clause and entry rights appended at its end.
                            String BNASearchEntry_1 = (new StringBuffer()).append(acls[k]).append(" ").append(byGroupEntry).append(E_DELIMETER).toString();
							vector.insertElementAt(BNASearchEntry_1, 0);
							i = 1;
						}
					} 

					else if(acls[k].indexOf(oracle.sysman.vd.euser.net.NNFLConstants.LDAP_ACL_ACCESS_TO_DB_PASSWORD_ATTR) > -1){
						if(acls[k].indexOf(byGroupPassword) > -1){
							if(!grant){
								String strippedPass = null;
								String passLHS = adminstringutil.getLHS(acls[k], byGroupPassword);
								String passRHSOne = adminstringutil.getRHS(acls[k], byGroupPassword);
								// The first group's rights are cut using the first group's rights
								// string as the end marker; the second group's clause is then cut
								// the same way with its own rights string.
								String passRHSTwo = adminstringutil.getRHS(passRHSOne, firstGroupDelimiter);
								String passLHSRHS = (new StringBuffer()).append(passLHS).append(passRHSTwo).toString();
								
								if(passLHSRHS.indexOf(bySecondGroup) > -1)
								{
									String passLHSRHSLHS = adminstringutil.getLHS(passLHSRHS, bySecondGroup);
									String passLHSRHSRHSOne = adminstringutil.getRHS(passLHSRHS, bySecondGroup);
									String passLHSRHSRHSTwo = adminstringutil.getRHS(passLHSRHSRHSOne, secondGroupDelimiter);
									strippedPass = (new StringBuffer()).append(passLHSRHSLHS).append(passLHSRHSRHSTwo).toString();
								}
								// A value with a second-group clause is judged after both cuts;
								// without one, the value after the first cut is used. Either way
								// it is kept only if a "by " clause survives.
								if(strippedPass != null){
									if(strippedPass.indexOf("by ") > -1) vector.addElement(strippedPass);
								} 
								else if(passLHSRHS.indexOf("by ") > -1) vector.addElement(passLHSRHS);
								// Setting j records that a password ACL was seen, which suppresses
								// the fallback password ACL built after the loop.
								j = 1;
							}
							else{
								vector.addElement(acls[k]);
								j = 1;
							}
						} 
						else if(acls[k].indexOf(byGroupPasswordLower) > -1){
							if(!grant){
								String strippedPass = null;
								String passLHS = adminstringutil.getLHS(acls[k], byGroupPasswordLower);
								String passRHSOne = adminstringutil.getRHS(acls[k], byGroupPasswordLower);
								String passRHSTwo = adminstringutil.getRHS(passRHSOne, firstGroupDelimiter);
								String passLHSRHS = (new StringBuffer()).append(passLHS).append(passRHSTwo).toString();
								if(passLHSRHS.indexOf(bySecondGroupLower) > -1){
									String passLHSRHSLHS = adminstringutil.getLHS(passLHSRHS, bySecondGroupLower);
									String passLHSRHSRHSOne = adminstringutil.getRHS(passLHSRHS, bySecondGroupLower);
									String passLHSRHSRHSTwo = adminstringutil.getRHS(passLHSRHSRHSOne, secondGroupDelimiter);
									strippedPass = (new StringBuffer()).append(passLHSRHSLHS).append(passLHSRHSRHSTwo).toString();
								}
								if(strippedPass != null){
									if(strippedPass.indexOf("by ") > -1) vector.addElement(strippedPass);
								} 
								else if(passLHSRHS.indexOf("by ") > -1) vector.addElement(passLHSRHS);
								j = 1;
							} 
							else{
								vector.addElement(acls[k]);
								j = 1;
							}
						} 
						else if(!grant){
							vector.addElement(acls[k]);
							j = 1;
						} 
						else{
							// On grant the first group gets the first rights string and the second
							// group the second, both appended to the existing password ACL.
							String grantedPass = (new StringBuffer()).append(acls[k]).append(" ").append(byGroupPassword).append(firstGroupRights).append(" ").append(bySecondGroup).append(secondGroupRights).toString();
							vector.addElement(grantedPass);
							j = 1;
						}
					} 
					else
					{
						vector.addElement(acls[k]);
					}
                }
            }
        // When granting and the entry had no entry ACL at all, a fresh one is made for the group
        // alone; a removal never creates one.
        if(i == 0 && grant)
        {
            String newEntryAcl = (new StringBuffer()).append(entryAccessPrefix).append(byGroupEntry).append(E_DELIMETER).toString();
            vector.insertElementAt(newEntryAcl, 0);
        }
        if(j == 0 && grant)
        {
            // The fallback password ACL carries both groups, matching the shape of the appended
            // clauses above.
            String newPasswordAcl = (new StringBuffer()).append(passwordAccessPrefix).append(byGroupPassword).append(firstGroupRights).append(" ").append(bySecondGroup).append(secondGroupRights).toString();
            vector.addElement(newPasswordAcl);
        }
        k = vector.size();
        debug((new StringBuffer()).append("getACIList: returning a [").append(k).append("] long list").toString());
        // An empty list is returned as null rather than as a zero-length array, so callers must
        // check for null; this also happens when there were no ACLs and nothing was granted.
        if(k > 0)
        {
            String result[] = new String[k];
            vector.copyInto(result);
            return result;
        } else
        {
            return null;
        }
    }

	/**
	 * Same as the three-argument form with byGroup false; the DN may still be marked as a group if
	 * isGroupDN says so.
	 */
	protected String getACLGranteeForDN(String dn, String access)
	{
        return getACLGranteeForDN(dn, access, false);
	}
	

	protected String getACLGranteeForDN(String dn, String access, boolean byGroup)
	{
        Object obj = null;
        String ret_bygroup;
            
            if(!byGroup)
	        	 ret_bygroup = oracle.sysman.vd.euser.net.NNFLConstants.LDAP_ACL_BY_DN;
            else
            	 ret_bygroup = oracle.sysman.vd.euser.net.NNFLConstants.LDAP_ACL_BY_GROUP;

	        Object obj2 = null;
            // A DN recognised as a group always gets the by-group prefix, overriding byGroup
            // false.
            if(isGroupDN(dn))
	        	 ret_bygroup = oracle.sysman.vd.euser.net.NNFLConstants.LDAP_ACL_BY_GROUP;
      
        // Result has the form prefix, quoted DN, a space, then the access text.
        return (new StringBuffer()).append(ret_bygroup).append("\"").append(dn).append("\" ").append(access).toString();
	}

	protected String getANDFilter(Attribute attributes[])
	{
        String partialFilter = getPartialFilter(attributes);
        return (new StringBuffer()).append("(&").append(partialFilter).append(")").toString();
	}

	protected String getAccessToAttrsGrantee(String dns[], String otherDns[], boolean option, String accessTo, String extraDns[], boolean option1, boolean option2, String extraValue)
	{ 
       return getTypedACLGrantee(accessTo, dns, otherDns, option, extraDns, option1, option2, extraValue);
	}

	protected String getAccessToEntryGrantee(String dns[], String otherDns[], boolean option, String extraDns[], boolean option1)
	{ 
        return getTypedACLGrantee(oracle.sysman.vd.euser.net.NNFLConstants.LDAP_ACL_ACCESS_TO_ENTRY, dns, otherDns, option, extraDns, option1, false, null);
	}

	// For the root entry the attributes are returned with an extra directory
	// version attribute marking Active Directory.
	private Attribute[] getActiveDirectoryObjectAttributes(String objectDN)throws AdministratorException
	{
        // An empty DN after trimming means the root entry; only that case gets the extra version
        // attribute.
        objectDN = objectDN.trim();
        if(objectDN.equals(""))
        {
            debug((new StringBuffer()).append("getActiveDirectoryObjectAttributes .. objectDN ").append(objectDN).toString());
            int i = 0;
            Attribute attributes[] = (Attribute[])null;
            if(m_attribute != null)
            	attributes = m_attribute.getObjectAttributes(objectDN);
            if(null == attributes)
            	i = 0;
			else
				i = attributes.length;
			debug((new StringBuffer()).append("getActiveDirectoryObjectAttributes total count ").append(i).toString());
			// One slot more than the attributes read, so the version attribute always fits at
			// index i, which is also 0 when nothing was read.
			Attribute allAttributes[] = new Attribute[i + 1];
			for(int j = 0; j < i; j++){
				String type = attributes[j].getType();
                String values[] = attributes[j].getValues();
                allAttributes[j] = new Attribute(type, values);
			}

			debug((new StringBuffer()).append("getActiveDirectoryObjectAttributes total attr count ").append(allAttributes.length).toString());
			String versionType = oracle.sysman.vd.euser.net.NNFLConstants.LDAP_ATTRIBUTE_VALUE_ORCL_DIR_VERSION;
			String versionValues[] = new String[1];
			versionValues[0] = oracle.sysman.vd.euser.net.NNFLConstants.LDAP_ATTRIBUTE_ACTIVE_DIR;
                        if(i == 0) 
                    	   allAttributes[0] = new Attribute(versionType, versionValues);
                        else
                           allAttributes[i] = new Attribute(versionType, versionValues);
			return allAttributes;
		}

         // Schema version entries are made absolute by appending the config container under the
         // first AD naming context; if there are no naming contexts the DN is used as given.
         if(objectDN.indexOf("cn=OracleSchemaVersion") != -1)
		{
			String namingContexts[] = getNamingContextsByDirectoryType("AD");
			if(namingContexts != null && namingContexts.length > 0)
			{
				objectDN = (new StringBuffer()).append(objectDN).append(",").append(convertUpperCase(oracle.sysman.vd.euser.net.NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME)).append("=").append(oracle.sysman.vd.euser.net.NNFLConstants.LDAP_ATTRIBUTE_CLASS_CONFIG).append(",").append(namingContexts[0]).toString();
				debug((new StringBuffer()).append("getActiveDirectoryObjectAttributes objectDN ").append(objectDN).toString());
			}
			debug((new StringBuffer()).append("getActiveDirectoryObjectAttributes case 2 ").append(objectDN).toString());
			Attribute schemaAttributes[] = (Attribute[])null;
			if(m_attribute != null)
			{
				schemaAttributes = m_attribute.getObjectAttributes(objectDN);
			}
			return schemaAttributes;
		}else
		{
			Attribute objectAttributes[] = (Attribute[])null;
			if(m_attribute != null){
	            objectAttributes = m_attribute.getObjectAttributes(objectDN);
			}
            return objectAttributes;
		}
	}

	
	private NNFLAdministratorAdapter getAdapterForClassName(String className) throws ClassNotFoundException, IllegalAccessException, InvocationTargetException, InstantiationException{
	 NNFLAdministratorAdapter nnflAdmAdapter = null;
	 String administratorClassName = "oracle.sysman.vd.euser.net.NNFLAdministrator";
    debug((new StringBuffer()).append("getAdapterForClassName: enter [").append(className).append("]").toString());
    Class adapterClass = null;
	// Class.forName throws rather than returning null, so the else branch below is not reached for
	// a missing class.
	adapterClass = Class.forName(className);
	if(adapterClass != null)
	{
		Constructor constructors[] = adapterClass.getConstructors();
		if(constructors != null){
			for(int i = 0; i < constructors.length; i++){
				debug((new StringBuffer()).append("getAdapterForClassName: ").append(constructors.length).append("cons..").toString());
				Constructor constructor = constructors[i];
				Class parameterTypes[] = constructor.getParameterTypes();
				if(parameterTypes != null){
					if(parameterTypes.length == 1){
					    String parameterTypeName = parameterTypes[0].getName();
						debug((new StringBuffer()).append("getAdapterForClassName: formal ").append(parameterTypeName).toString());
					    // Only a public constructor taking exactly this class (compared by name,
					    // ignoring case) is used, and it gets this administrator. If several
					    // match, the last one wins; if none match, null is returned.
					    if(parameterTypeName.equalsIgnoreCase(administratorClassName)){
					    	debug("getAdapterForClassName:new instance..");
					        Object args[] = new Object[1];
							args[0] = this;
							nnflAdmAdapter = (NNFLAdministratorAdapter)constructor.newInstance(args);
					     }
						 else
							debug("bad paramter type!"); 
				    }
					else
						debug("bad paramters length!");

				}
				else
					debug("no formal parameters");
			}
		} 
		else
			debug("no constructors!");

    }else 
    	debug((new StringBuffer()).append("no class for [").append(className).append("]").toString());
	return nnflAdmAdapter;
	 
	}

	// Reads the ADMIN_WRL system property.
	private String getAdminWRL()
	{
        String propertyName = "ADMIN_WRL";
        String adminWRL = "";
        try{
			// May return null when the property is not set, despite the empty-string default.
			adminWRL = System.getProperty(propertyName);
			debug((new StringBuffer()).append("setAdminWRL ").append(adminWRL).toString());

        }
		catch(Exception e){
			debug((new StringBuffer()).append("setAdminWRL ").append(e.toString()).toString());
		}
		return adminWRL;
	}

	public String[] getAllObjectDNs(String baseContextDN, Attribute attributes[], boolean usePagedResults, boolean cancelRenameCreate) throws AdministratorException
	{
        Object obj = null;
        String[] currentGetAllObjectDNs;
        // The paged path honours the base, filter attributes and cancel flag; the other path
        // ignores all arguments.
        if(usePagedResults)
        {
            currentGetAllObjectDNs = newGetAllObjectDNs(baseContextDN, attributes, cancelRenameCreate);
        }
        else
        {
             currentGetAllObjectDNs = currentGetAllObjectDNs();
        }
        return currentGetAllObjectDNs;
	}

	public AttributeIdentifier[] getAttributeIdentifiers()throws AdministratorException
	{     	
        return m_adapter.getAttributeIdentifiers();
	}

	/**
	 * These numbers are the authentication type codes this administrator reports; callers compare
	 * against them, so they must not change.
	 */
	public int getAuthTypeNTNative()
	{
        return 8;
	}

	public int getAuthTypeSSL()
	{
        return 7;
	}

	public int getAuthTypeSimple()
	{
        return 1;
	}

	public CommonNameRec[] getAuthorizedUsers(String dn)throws AdministratorException
	{
        return (CommonNameRec[])null;
	}

	protected String getBaseSchemaVersion()
	{
        String version = oracle.sysman.vd.euser.net.NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_81;
        String rootDN = getDirectoryRootDN();
        try
        {
            OracleContext oraclecontext = getOracleContext(rootDN);
            // Falls back to the 8.1 schema value when no Oracle context exists at the root DN.
            version = oraclecontext.getVersion();
        }catch(AdministratorException administratorexception){
			debug((new StringBuffer()).append("getBaseSchemaVersion: no root context at [").append(rootDN).append("]").toString());
		}
        return version;
	}

	private String getBinaryValueText(){
        return m_msgBundle.getMessage("5015", false);
	}

	private CommonNameRec getCommonNameRecByEntry(NNFLSearchEntry nnflsearchentry) throws AdministratorException
	{
        CommonNameRec commonnamerec = null;
        String dn = nnflsearchentry.getName();
        debug((new StringBuffer()).append("getCommonNameRecByEntry: [").append(dn).append("]..").toString());
        String commonName = getEntryCommonName(nnflsearchentry);
        if(dn != null && commonName != null)
        {
            commonnamerec = new CommonNameRec();
            commonnamerec.setDN(dn);
            commonnamerec.setName(commonName);
        } 
        else{
			debug("getCommonNameRecByEntry: unable to perform");
		}
        return commonnamerec;
	}

	public CommonNameRec[] getCommonNameRecs(String dns[]) throws AdministratorException
	{
        Object obj = null;
        int i = 0;
        if(dns != null)
            i = dns.length;

        Vector vector = new Vector();
        for(int j = 0; j < i; j++)
        {
            String dn = dns[j];
            if(dn != null)
            {
                CommonNameRec commonnamerec = new CommonNameRec();
                commonnamerec.setDN(dn);
                String attributeName = oracle.sysman.vd.euser.net.NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME;
                String values[] = (String[])null;
                boolean searchFailed = false;
                try
                {
                    values = searchFilteredAttributes(dn, attributeName);
                } 
                catch(AdministratorException administratorexception2) 
                {
					searchFailed = true;
				}
				
				// A null result is treated like a failed search, so the common name is then taken
				// from the DN text itself.
				if(values == null)
					searchFailed = true;
				String name = null;
				// An empty value array leaves name null, which falls through to the DN's first
				// attribute below.
				if(!searchFailed){
                    if(values.length > 0)
                    	    name = values[0];
				} 
				else{
					try
					{
						AdminStringUtil adminstringutil = new AdminStringUtil();
						name = adminstringutil.getAttr(dn, ",", oracle.sysman.vd.euser.net.NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME);
                    }
					catch(Exception exception){
						debug((new StringBuffer()).append("getCommonNameRecs : ").append(exception.toString()).toString());
					}
				}
                // Every non-null DN yields a record; null DNs are skipped, so the output can be
                // shorter than the input.
                if(name != null && name.length() > 0) 
                	commonnamerec.setName(name);
                else
                	commonnamerec.setName(commonnamerec.getDNFirstAttribute());
                vector.addElement(commonnamerec);
            }
        }

        CommonNameRec acommonnamerec[] = new CommonNameRec[vector.size()];
        vector.copyInto(acommonnamerec);
        return acommonnamerec;
    }

	private Vector getCommonNameRecsBySearchEntries(Vector vector)throws AdministratorException
	{
        Vector vector1 = new Vector();
        debug("getCommonNameRecsBySearchEntries: enter..");
        int i = vector.size();
        for(int j = 0; j < i; j++)
        {
            NNFLSearchEntry nnflsearchentry = (NNFLSearchEntry)vector.elementAt(j);
            try
            {
                CommonNameRec commonnamerec = getCommonNameRecByEntry(nnflsearchentry);
                if(commonnamerec != null)
                    vector1.addElement(commonnamerec);
            }
            catch(AdministratorException administratorexception)
            {
                administratorexception.printStackTrace();
                // The stack is printed and the exception rethrown, so one bad entry aborts the
                // whole conversion.
                throw administratorexception;
            }
        }

        return vector1;
	}

	protected Config getConfig() throws ConfigException ,AdministratorException
	{
        // Always asks for a reload, so a missing config is created on first use.
        Config config = getConfig(true);
        return config;
	}

	protected Config getConfig(boolean reload) throws ConfigException, AdministratorException
	{
        debug("getConfig: enter..");
        // Once built, the config is cached and reused; reload only matters while none exists, and
        // passing false then returns null.
        if(m_config != null)
        {
        	debug("getConfig: already created..");
        }
        else if(reload)
		{
        	debug("getConfig: reload a new config..");
        	String oracleHome = System.getProperty("ORACLE_HOME", null);
            if(oracleHome == null)
            {
                debug("getConfig: throwing no ORACLE_HOME!");
                // ORACLE_HOME must be set as a system property; without it no config can be
                // created.
                throw new AdministratorException("NO ORACLE_HOME");
            }
            debug((new StringBuffer()).append("getConfig: ORACLE_HOME [").append(oracleHome).append("]..").toString());
             m_config = new Config(oracleHome, 0, null);
			
		}else{
			debug("getConfig: no config and not reloaded!");
		}
        return m_config;
	}

	public CommonNameRec[] getContextAccessableDomains(String contextDN)throws AdministratorException
	{
        String fullContextDN = getFullContextDN(contextDN);
        Object obj = null;
        CommonNameRec acommonnamerec[] = (CommonNameRec[])null;
        String groupMemberDN = getDefaultGroupMemberDN(fullContextDN, GROUP_TYPE_ACCESS_DOMAIN);
        // Domains are only looked up for 9.0+ contexts; older contexts return null.
        if(isContext900Plus(contextDN))
			acommonnamerec = get82ContextAdministrators(contextDN, CONTEXT_ADMINISTRATOR_PWD_ACCESS_DOMAIN, groupMemberDN);
		return acommonnamerec;
	}

	protected String getContextDN(String enterpriseDomainDN)
	{
        Object obj = null;
        debug((new StringBuffer()).append("getContextDN enter .. enterpriseDomainDN ").append(enterpriseDomainDN).toString());
        String contextEntry = (new StringBuffer()).append(oracle.sysman.vd.euser.net.NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME).append("=").append(oracle.sysman.vd.euser.net.NNFLConstants.LDAP_ATTRIBUTE_VALUE_ADMIN_CONTEXT_COMMON_NAME).toString();
        debug((new StringBuffer()).append("getContextDN enter .. contextEntry ").append(contextEntry).toString());
        // Assumes the DN contains the admin context entry; if it does not, indexOf gives -1 and
        // substring throws.
        int i = enterpriseDomainDN.indexOf(contextEntry);
        debug((new StringBuffer()).append("getContextDN enter .. i ").append(i).toString());
        String temp1 = enterpriseDomainDN.substring(i);
        debug((new StringBuffer()).append("getContextDN enter .. temp1 ").append(temp1).toString());
        i = temp1.indexOf(",");
        Object contextDN = null;
        if(i != -1)
            contextDN = temp1.substring(i + 1);
        else
            contextDN = contextEntry;

        debug((new StringBuffer()).append("getContextDN .. contextDN ").append(((String) (contextDN))).toString());
        // A bare admin context with no parent is returned as the empty string, meaning the root
        // context.
        if(((String) (contextDN)).equals(contextEntry))
        {
             contextDN = "";
            debug((new StringBuffer()).append("getContextDN... contextDN set to an empty string  ").append(((String) (contextDN))).toString());
        }
        return ((String) (contextDN));
	}

	public Vector getContextUserSearchBases(String contextDN)throws AdministratorException
	{
        Vector vector = new Vector();
        try
        {
            OracleContext oraclecontext = getOracleContext(contextDN);
            String userSearchBases[] = oraclecontext.getUserSearchBases();
            if(userSearchBases != null)
            {
                for(int i = 0; i < userSearchBases.length; i++)
                {
                    String searchBase = userSearchBases[i];
                    debug((new StringBuffer()).append("getContextUserSearchBases: found [").append(searchBase).append("]").toString());
                    CommonNameRec commonnamerec = new CommonNameRec(searchBase);
                    vector.addElement(commonnamerec);   
                }
            } else{
				debug("getContextUserSearchBases: none exist!");
			}
        }
        catch(Exception exception)
        {
            // Any failure, including a missing context, is rethrown as an AdministratorException
            // carrying this administrator for message lookup.
            throw new AdministratorException(exception.toString(), this);
        }
        return vector;
	}

	protected Attribute[] getCreateEnterpriseDatabaseAttributes(EnterpriseDatabase enterprisedatabase)
	{
        return m_attribute.getCreateEnterpriseDatabaseAttributes(enterprisedatabase);
	}

	protected Attribute[] getCreateEnterpriseDomainAdminAttributes(EnterpriseDomain enterprisedomain, String contextPwd)
	{
   	return m_attribute.getCreateEnterpriseDomainAdminAttributes(enterprisedomain, contextPwd);
	}

	protected Attribute[] getCreateEnterpriseDomainAttributes(EnterpriseDomain enterprisedomain, String value, String otherValue, boolean is82)
	{
		// The 8.2 layout takes the two extra values; the 8.1 layout ignores them.
		if(is82)
	    return m_attribute.get82CreateEnterpriseDomainAttributes(enterprisedomain, value, otherValue);
        else
           return m_attribute.get81CreateEnterpriseDomainAttributes(enterprisedomain);
	}

	protected Attribute[] getCreateEnterpriseRoleAttributes(EnterpriseRole enterpriserole, String value, boolean is82)
	{   
		if(is82)
		return m_attribute.get82CreateEnterpriseRoleAttributes(enterpriserole, value);
   	    else
		return m_attribute.get81CreateEnterpriseRoleAttributes(enterpriserole);
	}


}

package oracle.sysman.vd.euser.net;
import oracle.net.ldap.NNFLWrapper;
import oracle.sysman.vd.euser.directory.Administrator;
import oracle.sysman.vd.euser.directory.AdministratorException;
import oracle.sysman.vd.euser.directory.Attribute;
import oracle.sysman.vd.euser.directory.EnterpriseDatabase;
import oracle.sysman.vd.euser.directory.EnterpriseDomain;
import oracle.sysman.vd.euser.directory.EnterpriseRole;
import oracle.sysman.vd.euser.directory.ErrorMessageProvider;
import oracle.sysman.vd.euser.directory.GlobalRole;
import oracle.sysman.vd.euser.directory.Mapping;
import oracle.sysman.vd.euser.directory.SearchResultComparitor;
import oracle.sysman.vd.euser.directory.User;
import oracle.sysman.vd.euser.service.PhaosWallet;

public class NNFLAdministrator implements Administrator, NNFLSearchObjectEventListener, ErrorMessageProvider, SearchResultComparitor
{   

    protected NNFLAdministratorAdapter m_adapter = null;
    protected NNFLWrapper              m_session = null;
    private String                     m_WRL = "";
    private String                     CA_CERT_DER = "ca-cert.der";
    private String                     ENC_CA_KEY_DER = "enc-ca-key.der";
    protected static int               CONTEXT_ADMINISTRATOR_DB_SECURITY   = 0;
    protected static int               CONTEXT_ADMINISTRATOR_NETWORK       = 2;
    protected static int               CONTEXT_ADMINISTRATOR_FULL          = 3;
    protected static int               CONTEXT_ADMINISTRATOR_USER          = 4;
    protected static int               CONTEXT_ADMINISTRATOR_PWD_ACCESS_DOMAIN = 5;
    protected static int               GROUP_TYPE_EDOMAIN = 0;
    protected static int               GROUP_TYPE_EROLE = 1;
    protected static int               GROUP_TYPE_EDOMAIN_ADMIN    = 4;

    private void create82EnterpriseDomain(EnterpriseDomain domain) throws AdministratorException
    {
        Object entryType = null;
        Object update = null;
        Object delete = null;
        int status = NNFLConstants.ERROR;

        if (m_session != null)
        {
            NNFLAddObject add = new NNFLAddObject(m_session);
            String ctxt = domain.getContext();
            String fullCtxt = getFullContextDN(ctxt);
            Object search = null;
            Object compare = null;
            Object unusedObject = null;
            String edomain_admin_dn = null;
            StringBuffer temp = null;
            Attribute attributes[] = null;

            try
            {
                edomain_admin_dn = getEnterpriseDomainDN(ctxt, domain.getName());
                temp = new StringBuffer();
                temp.append(NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME);
                temp.append("=");
                temp.append(NNFLConstants.LDAP_ATTRIBUTE_VALUE_DOMAIN_ADMIN_COMMON_NAME);
                temp.append(",");
                temp.append(edomain_admin_dn);
                String admin_roles_group = getDefaultGroupMemberDN(fullCtxt, GROUP_TYPE_EDOMAIN);
                attributes = getCreateEnterpriseDomainAttributes(domain, admin_roles_group, 
                            NNFLConstants.LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_DBAUTH_ALL, true);
                status = m_adapter.addEntry(add, edomain_admin_dn, attributes);
            } catch (NNFLAddObjectException ex)
            {
                throw new AdministratorException(domain.getContext(), this);
            }
            if (status != NNFLConstants.NNFL_RETURN_SUCCESS)
            {
                throw new AdministratorException(status, this);
            }
            try
            {
                attributes = getCreateEnterpriseDomainAdminAttributes(domain, getDefaultGroupMemberDN(fullCtxt,
                        GROUP_TYPE_EDOMAIN_ADMIN));
                status = m_adapter.addEntry(add, temp.toString(), attributes);
            } catch (NNFLAddObjectException ex)
            {
                throw new AdministratorException(domain.getContext(), this);
            }
            if (status != NNFLConstants.NNFL_RETURN_SUCCESS)
            {
                throw new AdministratorException(status, this);

            } else
            {
                String uniquemembers[] = new String[2];
                uniquemembers[0] = temp.toString();
                uniquemembers[1] = edomain_admin_dn;
                
                replaceObjectAdministrators(
                        edomain_admin_dn,uniquemembers,null,true,
                        new String[]{NNFLConstants.LDAP_ACL_VALUE_B_A_D, NNFLConstants.LDAP_ACL_VALUE_BROWSE},
                        new String[]{NNFLConstants.LDAP_ACL_VALUE_S_C_R_W,NNFLConstants.LDAP_ACL_VALUE_R_S_C });
            }
        } else
            throw new AdministratorException("createEnterpriseDomain: no session!");
    }

    private void create82EnterpriseDomainAdministrators(String dn, String administrators[])
            throws AdministratorException
    {
        String edomain_admins_dn = get82EnterpriseDomainAdminsGroupDN(dn);
        addPrivilegeGroupAttributes(edomain_admins_dn, NNFLConstants.LDAP_ATTRIBUTE_GROUP_MEMBER, administrators);
    }

    private void create82EnterpriseDomainEnterpriseDatabases(String dn, String databases[])
            throws AdministratorException
    {
        addPrivilegeGroupAttributes(dn, NNFLConstants.LDAP_ATTRIBUTE_GROUP_MEMBER, databases);
    }

    private void create82EnterpriseRole(String context, EnterpriseRole role)
            throws AdministratorException
    {
        Object entryType = null;
        Object update = null;
        int status = NNFLConstants.ERROR;

        if (m_session != null)
        {
            NNFLAddObject add = new NNFLAddObject(m_session);
            String dn = role.getDN();
            Object search = null;
            Attribute attributes[] = null;

            try
            {
                String admin_roles_group = null;
                dn = role.getDN();
                admin_roles_group = getDefaultGroupMemberDN(context, GROUP_TYPE_EROLE);
                attributes = getCreateEnterpriseRoleAttributes(role, admin_roles_group, true);
                status = m_adapter.addEntry(add, dn, attributes);
            } catch (NNFLAddObjectException ex)
            {
                throw new AdministratorException(dn, this);
            }
            if (status != NNFLConstants.NNFL_RETURN_SUCCESS)
            {
                throw new AdministratorException(status, this);
            } else
            {
            }
        } else
            throw new AdministratorException("createEnterpriseRole: no session!");
    }

    private void create82_81CompEnterpriseDomainEnterpriseDatabases(String dn, String databases[])
            throws AdministratorException
    {
        AdministratorException error_to_throw = null;
        boolean error_state = false;
        debug("create82_81CompEnterpriseDomainEnterpriseDatabases .. enter ");


        // Always try 81 first
        try
        {
            debug("create82_81CompEnterpriseDomainEnterpriseDatabases .. processing 81 part");
            create81EnterpriseDomainEnterpriseDatabases(dn, databases);
        } catch (AdministratorException ex)
        {
            error_state = true;
            error_to_throw = ex;
            debug("create82_81CompEnterpriseDomainEnterpriseDatabases .. caught an error on 82_81 part " +
                    ex.toString());
        }


        try
        {
            debug("create82_81CompEnterpriseDomainEnterpriseDatabases .. processing 82 part");
            create82EnterpriseDomainEnterpriseDatabases(dn, databases);
        } catch (AdministratorException ex)
        {
            error_state = true;
            error_to_throw = ex;
            debug("create82_81CompEnterpriseDomainEnterpriseDatabases .. caught an error on 82_82 part " +
                    ex.toString());
        }


        if (error_state)
            throw error_to_throw;


    }

    // api methods

    public void createContextAccessableDomains(String ctxt, String domains[]) throws AdministratorException
    {
        if (isContext900Plus(ctxt))
            create82ContextAdministrators(ctxt, domains, CONTEXT_ADMINISTRATOR_PWD_ACCESS_DOMAIN);
    }

    public void createDBAdministrators(String ctxt, String administrators[]) throws AdministratorException
    {
        if (isContext900Plus(getFullContextDN(getCurrentOracleAdministrationContext()), false))
            create82DBAdministrators(ctxt, administrators);
        else
            create81DBAdministrators(ctxt, administrators);
    }

    public void createDBInstallAdministrators(String ctxt, String administrators[])
            throws AdministratorException
    {
        m_adapter.createDBInstallAdministrators(ctxt, administrators);
    }

    public void createDBSecurityAdministrators(String ctxt, String administrators[])
            throws AdministratorException
    {
        if (isContext900Plus(ctxt))
            create82ContextAdministrators(ctxt, administrators, CONTEXT_ADMINISTRATOR_DB_SECURITY);
        else
            m_adapter.createDBSecurityAdministrators(ctxt, administrators);
    }

    public void createEnterpriseDatabase(EnterpriseDatabase database) throws AdministratorException
    {
        Object entryType = null;
        Object update = null;
        int status = NNFLConstants.ERROR;

        if (m_session != null)
        {
            NNFLAddObject add = new NNFLAddObject(m_session);
            String dn = database.getDN();
            Object search = null;
            Attribute attributes[] = null;

            try
            {
                dn = database.getDN();
                attributes = getCreateEnterpriseDatabaseAttributes(database);
                debug("createEnterpriseDatabase: addEntry at [" + dn + "]..");
                status = m_adapter.addEntry(add, dn, attributes);
            }
            catch (NNFLAddObjectException ex)
            {
                throw new AdministratorException(dn, this);
            }
            if (status != NNFLConstants.NNFL_RETURN_SUCCESS)
            {
                throw new AdministratorException(status, this);
            }
        } else
            throw new AdministratorException("createEnterpriseDatabase: no session!");
    }

    public void createEnterpriseDomain(EnterpriseDomain domain) throws AdministratorException
    {
        if (isContext900Plus(domain.getContext(), true))
            create82EnterpriseDomain(domain);
        else
            create81EnterpriseDomain(domain);
    }

    public void createEnterpriseDomainAdministrators(String dn, String administrators[])
            throws AdministratorException
    {
        if (isContext900Plus(getEnterpriseDomainOracleContext(dn), false))
            create82EnterpriseDomainAdministrators(dn, administrators);
        else
            create81EnterpriseDomainAdministrators(dn, administrators);
    }

    public void createEnterpriseDomainEnterpriseDatabases(String dn, String databases[])
            throws AdministratorException
    {
        String context900 = getEnterpriseDomainOracleContext(dn);
        String schemaVersion = getOracleContext(getContextDN(dn)).getorclVersionComp();

        if (isContext900Plus(context900, false) &&
                (schemaVersion.equals(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_900)))
        {
            debug("createEnterpriseDomainEnterpriseDatabases .. entering 82_90 area");
            create82EnterpriseDomainEnterpriseDatabases(dn, databases);
        } else
        {
            if (isContext900Plus(context900, false) &&
                    (schemaVersion.equals(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_81)))
            {
                debug("createEnterpriseDomainEnterpriseDatabases .. entering 82_81 area");
                create82_81CompEnterpriseDomainEnterpriseDatabases(dn, databases);

            } else
            {
                create81EnterpriseDomainEnterpriseDatabases(dn, databases);
            }
        }
    }

    /**
     * createEnterpriseDomainEnterpriseDatabases, optionally assigning the database ACLs first
     */
    public void createEnterpriseDomainEnterpriseDatabases(String dn, String databases[], boolean assignAcls) 
      throws AdministratorException
    {
      if(assignAcls)
        assignEnterpriseDomainDatabaseACLs(dn, databases);

      addEnterpriseDomainAttributes(dn, 
                                    NNFLConstants.LDAP_ATTRIBUTE_ENTERPRISE_DOMAIN_ENTERPRISE_DATABASE, 
                                    databases);
    }

    public void createEnterpriseDomainEnterpriseUsers(String dn, String users[])
            throws AdministratorException
    {
        throw new AdministratorException(dn, this);
    }

    public void createEnterpriseRole(EnterpriseRole role) throws AdministratorException
    {
        String dn = role.getDN();
        String context = getEnterpriseRoleOracleContext(dn);
        debug("createEnterpriseRole " + dn + " @ " + context);
        if (isContext900Plus(context, false))
        {
            create82EnterpriseRole(context, role);
        } else
            create81EnterpriseRole(role);
    }

    public void createEnterpriseRoleGlobalRoles(String dn, GlobalRole globalRoles[])
            throws AdministratorException
    {
        debug("createEnterpriseRoleGlobalRoles:" + dn);
        String attributeName = NNFLConstants.LDAP_ATTRIBUTE_ENTERPRISE_ROLE_GLOBAL_ROLE;
        int number = globalRoles.length;
        String values[] = new String[number];
        for (int x = 0; x < number; x++)
        {
            String name = globalRoles[x].getName();
            debug("createEnterpriseRoleGlobalRoles: value: [" + name + "]");
            values[x] = name;
        }

        addEnterpriseRoleAttributes(dn, attributeName, values);
    }

    public void createEnterpriseUser(User user) throws AdministratorException
    {
        createEnterpriseUser(user, getDirectoryRootDN(), false);
    }


    public void createEnterpriseUser(User user, String context900, boolean bResetUser)
            throws AdministratorException
    {
        Object unusedObject = null;
        String dn = null;
        Object unusedObject1 = null;
        int status = NNFLConstants.ERROR;

        if (m_session != null)
        {
            NNFLAddObject add = new NNFLAddObject(m_session);

            try
            {
                dn = user.getDN();

                debug("createEnterpriseUser: updating user with dn [" + dn + "]");

                if (!bResetUser)
                {
                    try
                    {
                        debug("createEnterpriseUser: addEntry at [" + dn + "]..");
                        Attribute attributes[] = getCreateEnterpriseUserAttributes(user, false);
                        status = m_adapter.addEntry(add, dn, attributes);

                        if (status == NNFLConstants.NNFL_RETURN_SUCCESS)
                        {
                            debug("createEnterpriseUser: entry created at [" + dn + "]..");
                        } else
                        {
                            throw new AdministratorException(status, this);
                        }
                    }
                    catch (NNFLAddObjectException ae)
                    {
                        debug("createEnterpriseUser: addEntry failed on " + dn);
                        throw ae;
                    }
                } else
                { // we're resetting the user.
                    debug("createEnterpriseUser: reset the users attributes..");
                    status = NNFLConstants.NNFL_RETURN_SUCCESS;
                }

                // first check if we need to create a new wallet.
                // if so then gen a new one.

                boolean createNewEncryptedWallet = getWalletStatus(user);

                if (createNewEncryptedWallet == true) // gen a new one and
                                                                    // add it...
                {
                    debug("createEnterpriseUser: set new wallet..");
                    setEnterpriseUserEncryptedWallet(dn, getWallet(dn));
                } else
                {
                    debug("createEnterpriseUser: no wallet..");
                }

                String user_id = getUserIDForPassword(user, context900);
                String user_prompt = user.getPassword();
                String user_password = user_id;                

                debug("createEnterpriseUser: user id [" + user_id + "]");
                debug("createEnterpriseUser: user pwd [****]");

                setEnterpriseUserPassword(dn, user_id, user_prompt, user_password, 2);
            } catch (NNFLAddObjectException ae)
            {
                ae.printStackTrace();
                throw new AdministratorException(dn, this);
            }
            if (status != NNFLConstants.NNFL_RETURN_SUCCESS)
            {
                throw new AdministratorException(status, this);
            }
        } else
            throw new AdministratorException("createEnterpriseUser: no session!");
    }

    public void createFullContextAdministrators(String ctxt, String administrators[])
            throws AdministratorException
    {
        if (isContext900Plus(ctxt))
            create82ContextAdministrators(ctxt, administrators, CONTEXT_ADMINISTRATOR_FULL);
    }

    public byte[] createLocalWallet(String distinguishedName,
            String walletPassword, int validDays, String subject,
            String caKeyPassword) throws AdministratorException
    {
        Object unusedObject = null;
        try
        {
            PhaosWallet pw = new PhaosWallet();
            pw.setDN(distinguishedName);
            pw.setWalletPassword(walletPassword);
            pw.setValidDays(validDays);
            String separator = (String) System.getProperties().get( "file.separator");

            m_WRL = getAdminWRL();

            pw.setCA(new StringBuffer(String.valueOf(m_WRL)).append(separator).append(CA_CERT_DER).toString(), new StringBuffer(String.valueOf(m_WRL)).append(separator).append(ENC_CA_KEY_DER).toString(), caKeyPassword);

            pw.printAttributes();
            pw.createWallet();
            return pw.getWallet();

        } catch (Exception e)
        {
            throw new AdministratorException(e.toString());
        }
    }

    public void createMapping(Mapping mapping) throws AdministratorException
    {
        Object unused_SignitcantObject = null;
        Object update = null;
        int status = NNFLConstants.ERROR;

        if (m_session != null)
        {
            NNFLAddObject add = new NNFLAddObject(m_session);
            String baseLevelDN = mapping.getBaseLevelDN();
            String user_self_add_mapping_dn = "";
            Object search = null;
            Attribute attributes[] = null;

            try
            {
                baseLevelDN = mapping.getBaseLevelDN();
                String commonName = getUniqueMappingCommonName(baseLevelDN);
                user_self_add_mapping_dn = getMappingDN(baseLevelDN);

                attributes = getCreateMappingAttributes(mapping, commonName);

                debug("createMapping: addEntry at [" + user_self_add_mapping_dn + "]..");
                status = m_adapter.addEntry(add, user_self_add_mapping_dn, attributes);

            } catch (NNFLAddObjectException ex)
            {
                throw new AdministratorException(baseLevelDN, this);
            }
            if (status == NNFLConstants.NNFL_RETURN_SUCCESS)
            {
                if (isDBObjectselected(baseLevelDN))
                {
                    String acls[] = {NNFLConstants.LDAP_ACL_ACCESS_TO_ENTRY + " " +
                            NNFLConstants.LDAP_ACL_BY_DN + "\"" + baseLevelDN + "\"" + NNFLConstants.LDAP_ACL_VALUE_BROWSE + " " +
                            NNFLConstants.LDAP_ACL_BY_WILDCARD + " " + NNFLConstants.LDAP_ACL_VALUE_NONE,
                            NNFLConstants.LDAP_ACL_ACCESS_TO_ATTRS + " " + NNFLConstants.LDAP_ACL_BY_DN + "\"" +
                                    baseLevelDN + "\"" + NNFLConstants.LDAP_ACL_VALUE_R_S_C + " " +
                                    NNFLConstants.LDAP_ACL_BY_WILDCARD + " " + NNFLConstants.LDAP_ACL_VALUE_NONE};
                    try
                    {
                        addObjectACLAttributes(user_self_add_mapping_dn, acls);
                    } catch (AdministratorException ae)
                    {
                        debug("Encounted problem adding ACL to DB mappings.");
                        throw new AdministratorException(user_self_add_mapping_dn, this);
                    }
                }
            } else
            {
                throw new AdministratorException(status, this);
            }
        } else
            throw new AdministratorException("createEnterpriseDatabase: no session!");
    }
    public void createNetAdministrators(String ctxt, String administrators[]) throws AdministratorException
    {
        if (isContext900Plus(ctxt))
            create82ContextAdministrators(ctxt, administrators, CONTEXT_ADMINISTRATOR_NETWORK);
    }

    public void createObjectAdministrators(String ctxt, String administrators[])
            throws AdministratorException
    {
        createObjectAdministrators(ctxt, administrators, null);
    }

    /**
     *  createObjectAdministrators handles both admins and db mappings.
     */    
    public void createObjectAdministrators(String ctxt, String administrators[], String dbmappings[]) 
      throws AdministratorException
    {
      debug("createObjectAdministrators: enter..");

      if(dbmappings != null && dbmappings.length > 0) 
      {
        debug("createObjectAdministrators: handle user & db dns..");
        replaceObjectAdministrators(ctxt,administrators,dbmappings);
      } 
      else if (administrators != null && administrators.length > 0)
      {
        debug("createObjectAdministrators: handle only user dns..");
         replaceObjectAdministrators(ctxt, administrators);
      }
      else
      { 
        debug("createObjectAdministrators: no dns to handle!");
        removeObjectAdministrators(ctxt);
      }
    }

    public void createUserAdministrators(String ctxt, String administrators[])
            throws AdministratorException
    {
        if (isContext900Plus(ctxt))
            create82ContextAdministrators(ctxt, administrators, CONTEXT_ADMINISTRATOR_USER);
    }
}

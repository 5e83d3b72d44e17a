/*
 * Runs one directory administration command given as a string array, in the manner of a
 * command-line tool, and prints what it did or found through debug. testMain splits the arguments
 * into a URL, an operation keyword, an object-type keyword and the remaining parameters. processOp
 * then gets a Login and an Administrator from the subclass, points the login at the URL,
 * initializes the administrator with it, and dispatches on the operation (create, delete or
 * fetch). Each of the three dispatchers then picks a handler by object type. Every handler relies
 * on m_administrator having been set by processOp first. Bad input surfaces as ClientException,
 * which testMain catches and prints.
 */
package oracle.sysman.vd.euser.directory;

import java.util.Vector;

/**
 *  This class provides an interface for testing the admin package.
 */
public abstract class AdministratorTest
{
    /**
     * Set by processOp from getAdministrator() and read by every handler, so handlers only work
     * once processOp has assigned it.
     */
    private Administrator   m_administrator = null;
    /**
     * Set by processOp from getLogin(); it carries the URL and is handed to initializeDirectory
     * before any operation runs.
     */
    private Login m_login = null;
    
    // -- Private Constants ---------------------------------------------------
    // The following are the argument identifiers that are used to know which
    // operation must be performed on the user
    
    private static String ARG_ENTERPRISE_USER_FETCH_ONE_LEVEL = "oneLevel";
    
    /**
     * Keyword with two meanings: under create it sets a domain's trust flag, and under fetch it
     * reads that flag; delete does not accept it.
     */
    private static String ARG_ENTERPRISE_DOMAIN_TRUST           = "EnterpriseDomainTrust";
    
    /**
     * Operation keywords matched case-insensitively against args[1] in processOp, so "FETCH" and
     * "fetch" behave the same.
     */
    private static String ARG_CREATE = "create";
    private static String ARG_DELETE = "delete";
    private static String ARG_FETCH  = "fetch";
        
    /**
     * Object-type keywords matched case-insensitively against args[2]; which handler runs depends
     * on both this keyword and the operation.
     */
    private static String ARG_ENTERPRISE_USER           = "EnterpriseUser";
    private static String ARG_ENTERPRISE_USER_DETAILS   = "EnterpriseUserDetails";
    private static String ARG_ENTERPRISE_USER_ENTERPRISE_ROLE = "EnterpriseUserEnterpriseRole";
    
    /**
     * Used by all three operations: create builds a new role, delete removes one by DN, and fetch
     * lists the roles under a DN.
     */
    private static String ARG_ENTERPRISE_ROLE           = "EnterpriseRole";
    private static String ARG_ENTERPRISE_DOMAIN         = "EnterpriseDomain";
    private static String ARG_ENTERPRISE_DATABASE       = "EnterpriseDatabase";
    /**
     * Accepted only by fetch, where it lists the domains of a database.
     */
    private static String ARG_ENTERPRISE_DATABASE_DOMAIN
                                                        = "EnterpriseDatabaseEnterpriseDomain";

    /**
     * One keyword for role membership: create assigns the role to a user, delete revokes it, and
     * fetch lists the role's users.
     */
    private static String ARG_ENTERPRISE_ROLE_ENTERPRISE_USER
                                                        = "EnterpriseRoleEnterpriseUser";

    /**
     * Accepted only by fetch, where it lists the roles of a database within a domain.
     */
    private static String ARG_ENTERPRISE_DATABASE_ENTERPRISE_ROLE
                                                        = "EnterpriseDatabaseEnterpriseRole";
    
    /**
     * Links an enterprise role with global roles: create adds one global role, delete removes one,
     * and fetch lists them.
     */
    private static String ARG_ENTERPRISE_ROLE_GLOBAL_ROLE
                                                        = "EnterpriseRoleGlobalRole";

     /**
      * Accepted only by fetch, where it lists a user's global roles within a domain.
      */
     private static String ARG_ENTERPRISE_USER_GLOBAL_ROLE
                                                        = "EnterpriseUserGlobalRole";

     /**
      * Links a domain with databases: create adds one database DN, delete removes one, and fetch
      * lists the domain's databases.
      */
     private static String ARG_ENTERPRISE_DOMAIN_ENT_DATABASE
                                                        = "EnterpriseDomainEnterpriseDatabase";
     
                      
    /**
     * Under create, builds a mapping from four parameters; under fetch, lists the mappings below a
     * DN.
     */
    private static String ARG_MAPPING                       = "Mapping";
    /**
     * Compared ignoring case with the mapping-level parameter; any other value selects subtree
     * level.
     */
    private static String ARG_MAPPING_ENTRY_LEVEL           = "entrylevel";

    /**
     * These four fetch-only keywords call Administrator queries that read directory metadata
     * rather than enterprise objects.
     */
    private static String ARG_NAMING_CONTEXTS               = "NamingContexts";
    private static String ARG_ATTRIBUTE_IDENTIFIERS         = "AttributeIdentifiers";
    private static String ARG_ALL_OBJECT_DNS                = "AllObjectDNs";
    private static String ARG_OBJECT_ATTRIBUTES             = "ObjectAttributes";
    /**
     * Fetch-only keyword that takes no parameters and prints the default administration context.
     */
    private static String ARG_ORACLE_ADMIN_CONTEXT          = "OracleAdministrationContext";

    /*
        debug code if required
    */
    protected void debug(String val)
    {
        // All output of the tool, including results and progress, goes to standard output through
        // this single method.
        System.out.println(val);
    }
    
    /**
     * Gets the Administrator object from getAdministrator().
     * It does this in order to hide the impl for the tester.
     */
    public abstract Administrator getAdministrator();
    
    /**
     * getLogin() is implemented by its extending classes.
     * It does this in order to hide the impl for the tester.
     */
    public abstract Login getLogin();
    
    /**
     * Assigns an enterprise role to an enterprise user.
     * @param params the role DN and the user DN.
     */
    private void processAssignEnterpriseRoleEnterpriseUserOp(String[] params) throws ClientException
    {
        // Like every handler, checks the exact parameter count before touching params, so a short
        // or long argument list fails with ClientException rather than an index error.
        if (params.length != 2)
            throw new ClientException("Wrong number of args!");

        String roleName = params[0];
        String userName = params[1];
    
        // The Administrator call takes an array of user DNs, so the single user given on the
        // command line is wrapped in a one-element array.
        String[] userNames = new String[1];
        userNames[0] = userName;

        m_administrator.assignEnterpriseRoleEnterpriseUsers(roleName, userNames);

        // Printed only after the call returns; a ClientException from the Administrator skips
        // these lines.
        debug("Role ["+roleName+"] assigned to: "); 
        for (int i = 0; i < userNames.length; i++)
            debug("User ["+userNames[i]+"]");
    }
    
    /**
     * Takes two parameters, the DN and then the name, and creates an enterprise database at that
     * DN.
     */
    private void processCreateEnterpriseDatabaseOp(String[] params) throws ClientException
    {
        if (params.length != 2)
            throw new ClientException("Wrong number of args!");

        String dn =                         params[0];
        String name =                       params[1];

        EnterpriseDatabase database = new EnterpriseDatabase(name);
        database.setDN(dn);
        // The name goes both to the constructor and to setName, so the object carries it through
        // either path.
        database.setName(name);

        m_administrator.createEnterpriseDatabase(database);
        debug("Created database at ["+dn+"]");
    }
    
    /**
     * Takes a domain DN and a database DN and links that one database to the domain, printing
     * nothing on success.
     */
    private void processCreateEnterpriseDomainEntDatabaseOp(String[] params) throws ClientException
    {
        if (params.length != 2)
            throw new ClientException("Wrong number of args!");

        String domainDn =                   params[0];
        String databaseDn =                 params[1];

        // Wrapped in a one-element array because the Administrator call accepts several database
        // DNs at once.
        String[] databaseDns = new String[1];
        databaseDns[0] = databaseDn;
        m_administrator.createEnterpriseDomainEnterpriseDatabases(domainDn, databaseDns);
    }
    
    /**
     * Takes a DN and a name; the name goes to the constructor and the DN is set afterwards, then
     * the domain is created.
     */
    private void processCreateEnterpriseDomainOp(String[] params) throws ClientException
    {
        if (params.length != 2)
            throw new ClientException("Wrong number of args!");

        String dn =                         params[0];
        String name =                       params[1];

        EnterpriseDomain domain = new EnterpriseDomain(name);
        domain.setDN(dn);

        m_administrator.createEnterpriseDomain(domain);
        debug("Created domain at ["+dn+"]");
    }
    
    /**
     * Takes an enterprise role DN and a global role name and adds that one global role to the
     * enterprise role.
     */
    private void processCreateEnterpriseRoleGlobalRoleOp(String[] params) throws ClientException
    {
        if (params.length != 2)
            throw new ClientException("Wrong number of args!");

        String roleDn =                     params[0];
        String globalRoleName =             params[1];

        // The global role is built from its name through the constructor; the delete counterpart
        // builds it differently.
        GlobalRole[] roles = new GlobalRole[1];
        roles[0] = new GlobalRole(globalRoleName);

        m_administrator.createEnterpriseRoleGlobalRoles(roleDn, roles);
    }
    
    /**
     * Takes a DN and a name and creates an enterprise role, following the same pattern as the
     * domain handler.
     */
    private void processCreateEnterpriseRoleOp(String[] params) throws ClientException
    {
        if (params.length != 2)
            throw new ClientException("Wrong number of args!");

        String dn =                         params[0];
        String name =                       params[1];

        EnterpriseRole role = new EnterpriseRole(name);
        role.setDN(dn);

        m_administrator.createEnterpriseRole(role);
        debug("Created role at ["+dn+"]");
    }
    
    /**
     * Takes a DN and a common name, builds a User with that name and DN, and creates it in the
     * directory.
     */
    private void processCreateEnterpriseUserOp(String[] params) throws ClientException
    {
        if (params.length != 2)
            throw new ClientException("Wrong number of args!");
    
        String dn =                     params[0];
        String name =                   params[1];
        
        User user = new User(name);
        user.setDN(dn);

        m_administrator.createEnterpriseUser(user);    
        debug("Created user at ["+dn+"]");
    }
    
    /**
     * Takes four parameters in order: mapping DN, level keyword, target and one value. Example:
     * {dn, "EntryLevel", target, value} gives an entry-level mapping, while {dn, "subtree",
     * target, value} or any misspelt level gives subtree level.
     */
    private void processCreateMappingOp(String[] params) throws ClientException
    {
        if (params.length != 4)
            throw new ClientException("Wrong number of args!");

        String dn =                         params[0];
        String level =                      params[1];
        String target=                      params[2];
        String value=                       params[3];

        Mapping mapping = new Mapping(dn);

        // Entry level if requested, subtree level otherwise
        if (level.equalsIgnoreCase(ARG_MAPPING_ENTRY_LEVEL))
            mapping.setMappingLevel(Mapping.ENTRY_LEVEL_MAPPING);
        else
            mapping.setMappingLevel(Mapping.SUBTREE_LEVEL_MAPPING);        
        
        // Only one value is added, since the command line supplies exactly one.
        mapping.setTarget(target);
        mapping.addValue(value);

        m_administrator.createMapping(mapping);    
    }
    
    /**
     * Chooses the create handler by object type; the first matching branch wins, and an unknown
     * keyword ends in ClientException. Each handler checks its own parameter count.
     */
    private void processCreateOp(String objectType, String[] params) throws ClientException
    {       
        // Check the object type
        if (objectType.equalsIgnoreCase(ARG_ENTERPRISE_USER))
            processCreateEnterpriseUserOp(params);
            
        else if (objectType.equalsIgnoreCase(ARG_ENTERPRISE_DOMAIN))
            processCreateEnterpriseDomainOp(params);
        
        else if (objectType.equalsIgnoreCase(ARG_ENTERPRISE_ROLE))
            processCreateEnterpriseRoleOp(params);
        
        else if (objectType.equalsIgnoreCase(ARG_ENTERPRISE_DATABASE))
            processCreateEnterpriseDatabaseOp(params);
        
        else if (objectType.equalsIgnoreCase(ARG_ENTERPRISE_DOMAIN_TRUST))
            processSetEnterpriseDomainTrustOp(params);
            
        else if (objectType.equalsIgnoreCase(ARG_ENTERPRISE_ROLE_ENTERPRISE_USER))
            processAssignEnterpriseRoleEnterpriseUserOp(params);
        
        else if (objectType.equalsIgnoreCase(ARG_ENTERPRISE_ROLE_GLOBAL_ROLE))
            processCreateEnterpriseRoleGlobalRoleOp(params);
        
        else if (objectType.equalsIgnoreCase(ARG_ENTERPRISE_DOMAIN_ENT_DATABASE))
            processCreateEnterpriseDomainEntDatabaseOp(params);
            
        else if (objectType.equalsIgnoreCase(ARG_MAPPING))
            processCreateMappingOp(params);
            
        else
            throw new ClientException("processCreateOp: unrecognized object ["
                                   +objectType+"]");
    
    
    }
    
    /**
     * Takes one DN and removes the enterprise database at that DN.
     */
    private void processDeleteEnterpriseDatabaseOp(String[] params) throws ClientException
    {
        if (params.length != 1)
            throw new ClientException("Wrong number of args!");

        String dn =                         params[0];
        m_administrator.removeEnterpriseDatabase(dn);
        debug("Deleted database : ["+dn+"]");
    }
    
    /**
     * Takes a domain DN and a database DN and unlinks that one database from the domain, the
     * reverse of the create handler.
     */
    private void processDeleteEnterpriseDomainEntDatabaseOp(String[] params) throws ClientException
    {
        if (params.length != 2)
            throw new ClientException("Wrong number of args!");

        String domainDn =                    params[0];
        String databaseDn =                   params[1];

        String[] databaseDns = new String[1];
        databaseDns[0] = databaseDn;
        m_administrator.removeEnterpriseDomainEnterpriseDatabases(domainDn, databaseDns);
        debug("Removed DB [" + databaseDn + "]");
    }
    
    /**
     * Takes one DN and removes the enterprise domain at that DN.
     */
    private void processDeleteEnterpriseDomainOp(String[] params) throws ClientException
    {
        if (params.length != 1)
            throw new ClientException("Wrong number of args!");

        String dn =                                 params[0];
        m_administrator.removeEnterpriseDomain(dn);
        debug("Deleted domain : ["+dn+"]");
    }
    
    /**
     * Takes an enterprise role DN and a global role name and removes that global role from the
     * enterprise role.
     */
    private void processDeleteEnterpriseRoleGlobalRoleOp(String[] params) throws ClientException
    {
        if (params.length != 2)
            throw new ClientException("Wrong number of args!");

        String roleDn =                     params[0];
        String globalRoleName =             params[1];

        GlobalRole[] roles = new GlobalRole[1];
        // Built with the no-argument constructor and setGlobalRoleAttribute instead of the name
        // constructor used by the create handler; keep this in mind if the two handlers are
        // changed together.
        GlobalRole role = new GlobalRole();
        role.setGlobalRoleAttribute(globalRoleName);
        roles[0] = role;

        m_administrator.removeEnterpriseRoleGlobalRoles(roleDn, roles);
    }

    /**
     * Takes one DN and removes the enterprise role at that DN.
     */
    private void processDeleteEnterpriseRoleOp(String[] params) throws ClientException
    {
        if (params.length != 1)
            throw new ClientException("Wrong number of args!");

        String dn =                         params[0];
        m_administrator.removeEnterpriseRole(dn);
        debug("Deleted role : ["+dn+"]");
    }
    
    /**
     * Takes one DN and removes the enterprise user at that DN.
     */
    private void processDeleteEnterpriseUserOp(String[] params) throws ClientException
    {
        if (params.length != 1)
            throw new ClientException("Wrong number of args!");

        String dn =                         params[0];
        m_administrator.removeEnterpriseUser(dn);
        debug("Deleted user : ["+dn+"]");
    }
    
    private void processDeleteMappingOp(String[] params) throws ClientException
    {
        //TBD
    }
    
    /**
     * Chooses the delete handler by object type. For the role-user keyword, delete means revoking
     * the role rather than removing an object.
     */
    private void processDeleteOp(String objectType, String[] params) throws ClientException
    {       
        // Check the object type
        if (objectType.equalsIgnoreCase(ARG_ENTERPRISE_USER))
            processDeleteEnterpriseUserOp(params);
            
        else if (objectType.equalsIgnoreCase(ARG_ENTERPRISE_DOMAIN))
            processDeleteEnterpriseDomainOp(params);
        
        else if (objectType.equalsIgnoreCase(ARG_ENTERPRISE_ROLE))
            processDeleteEnterpriseRoleOp(params);
        
        else if (objectType.equalsIgnoreCase(ARG_ENTERPRISE_DATABASE))
            processDeleteEnterpriseDatabaseOp(params);        
        
        else if (objectType.equalsIgnoreCase(ARG_ENTERPRISE_ROLE_ENTERPRISE_USER))
            processRevokeEnterpriseRoleEnterpriseUserOp(params);

        else if (objectType.equalsIgnoreCase(ARG_ENTERPRISE_ROLE_GLOBAL_ROLE))
            processDeleteEnterpriseRoleGlobalRoleOp(params);

        else if (objectType.equalsIgnoreCase(ARG_ENTERPRISE_DOMAIN_ENT_DATABASE))
            processDeleteEnterpriseDomainEntDatabaseOp(params);
            
        else if (objectType.equalsIgnoreCase(ARG_MAPPING))
            processDeleteMappingOp(params);
            
        else
            throw new ClientException("processCreateOp: unrecognized object ["
                                    +objectType+"]");
    }
    
    
    /**
     * Takes a base DN, an attribute name and a value, and prints the DN of each object under the
     * base that matches that one attribute value.
     */
    private void processFetchAllObjectDNsOp(String[] params) throws ClientException
    {
        if (params.length != 3)
            throw new ClientException("Wrong number of args!");

        String baseDn =                 params[0];
        String attributeName =          params[1];
        String attributeValue =         params[2];

        // Builds a one-attribute, one-value search criterion: the Attribute holds a single value
        // and the array holds a single Attribute.
        String[] values = new String[1];
        values[0] = attributeValue;

        Attribute attribute = new Attribute(attributeName, values);
        Attribute[] attributes = new Attribute[1];
        attributes[0] = attribute;

        String[] objectDns = m_administrator.getAllObjectDNs(
                baseDn,
                attributes,
                true,
                false);

        // Each returned DN is printed on its own line; an empty result prints nothing.
        for (String dn : objectDns)
        {
            debug("Object DB [" + dn + "]");
        }
    }
    
    /**
     * Takes no parameters, so any extra command-line arguments are ignored; it prints each
     * attribute identifier with its alias.
     */
    private void processFetchAttributeIdentifiersOp() throws ClientException
    {
        AttributeIdentifier[] attributeIdentifiers =
            m_administrator.getAttributeIdentifiers();

        int length = attributeIdentifiers.length;

        for (int i= 0; i < length; i++)
        {
            String value = attributeIdentifiers[i].getValue();
            String alias = attributeIdentifiers[i].getAlias();
    
            debug("Identifier ["+value+"], Alias ["+alias+"]");
        }
    }

    /**
     * Takes a database DN and a second DN, passes both to the Administrator, and prints the name
     * of each domain it returns.
     */
    private void processFetchEnterpriseDatabaseDomainOp(String[] params) throws ClientException
     {
         if (params.length != 2)
            throw new ClientException("Wrong number of args!");

        String databaseDn =         params[0];
        String roleDn =             params[1];

        EnterpriseDomain[] enterpriseDatabaseEnterpriseDomains = m_administrator.getEnterpriseDatabaseEnterpriseDomains(databaseDn, roleDn);        

        for (EnterpriseDomain domain : enterpriseDatabaseEnterpriseDomains)
        {
            debug(domain.getName());
        }
    }

    /**
     * Takes a database DN and a domain DN and prints the roles returned for that pair.
     */
    private void processFetchEnterpriseDatabaseEnterpriseRolesOp(String[] params) throws ClientException
    {
        if (params.length != 2)
            throw new ClientException("Wrong number of args!");

        String databaseDn =                  params[0];
        String domainDn =                    params[1];

        EnterpriseRole[] enterpriseDatabaseEnterpriseRoles = m_administrator.getEnterpriseDatabaseEnterpriseRoles(databaseDn, domainDn);

        int length = enterpriseDatabaseEnterpriseRoles.length;

        for (int i = 0; i<length; i++)
        {
            // The role object itself is concatenated, so its toString() is printed, unlike the
            // user-role handler, which prints getName().
            debug("Role ["+enterpriseDatabaseEnterpriseRoles[i]+"]");
        }
    }
    
    /**
     * Takes one DN and prints the name of each enterprise database the Administrator returns for
     * it.
     */
    private void processFetchEnterpriseDatabaseOp(String[] params) throws ClientException
    {
        if (params.length != 1)
            throw new ClientException("Wrong number of args!");
            
        String dn =                             params[0];
        
        EnterpriseDatabase[] enterpriseDatabases = m_administrator.getEnterpriseDatabases(dn);
        for (EnterpriseDatabase database : enterpriseDatabases)
        {
            debug(database.getName());
        }
    }

    /**
     * Takes one domain DN and prints the name of each database linked to that domain.
     */
    private void processFetchEnterpriseDomainEntDatabaseOp(String[] params) throws ClientException
    {
        if (params.length != 1)
            throw new ClientException("Wrong number of args!");

        String domainDn =             params[0];

        EnterpriseDatabase[] enterpriseDomainEnterpriseDatabases = m_administrator.getEnterpriseDomainEnterpriseDatabases(domainDn);

        for (EnterpriseDatabase database : enterpriseDomainEnterpriseDatabases)
        {
            String name = database.getName();
            debug("Domain DB ["+name+"]");
        }
    }
    
    /**
     * Takes one DN and prints the name of each enterprise domain the Administrator returns for it.
     */
    private void processFetchEnterpriseDomainOp(String[] params) throws ClientException
    {
        if (params.length != 1)
            throw new ClientException("Wrong number of args!");

        String dn =                                 params[0];

        EnterpriseDomain[] enterpriseDomains = m_administrator.getEnterpriseDomains(dn);
        for (EnterpriseDomain domain : enterpriseDomains)
        {
            debug(domain.getName());
        }
    }
    
    /**
     * Takes one domain DN and prints its trust flag as the text "true" or "false".
     */
    private void processFetchEnterpriseDomainTrustOp(String[] params) throws ClientException
    {
        if (params.length != 1)
            throw new ClientException("Wrong number of args!");

        String dn =                                 params[0];
        boolean enterpriseDomainTrust = m_administrator.getEnterpriseDomainTrust(dn);

        String trustText = new Boolean(enterpriseDomainTrust).toString();

        debug(" Domain trusted :["+trustText+"]");
    }
    
    /**
     * Takes one role DN and prints each user record of that role through its toString().
     */
    private void processFetchEnterpriseRoleEnterpriseUsersOp(String[] params) throws ClientException
    {
        if (params.length != 1)
            throw new ClientException("Wrong number of args!");
            
        String roleDn =                      params[0];

        CommonNameRec[] enterpriseRoleEnterpriseUsers = m_administrator.getEnterpriseRoleEnterpriseUsers(roleDn);

        for (CommonNameRec rec : enterpriseRoleEnterpriseUsers)
        {
            String recText = rec.toString();
            debug("User ["+recText+"]");
        }
    }

    /**
     * Takes one enterprise role DN and prints the name of each global role linked to it.
     */
    private void processFetchEnterpriseRoleGlobalRolesOp(String[] params) throws ClientException
    {
        if (params.length != 1)
            throw new ClientException("Wrong number of args!");
            
        String roleDn =               params[0];

        GlobalRole[] enterpriseRoleGlobalRoles = m_administrator.getEnterpriseRoleGlobalRoles(roleDn);
        for (GlobalRole role : enterpriseRoleGlobalRoles)
        {
            String name = role.getName();
            debug("Global Role ["+name+"]");
        }
    }

    /**
     * Takes one DN and prints the name of each enterprise role the Administrator returns for it.
     */
    private void processFetchEnterpriseRoleOp(String[] params) throws ClientException
    {
        if (params.length != 1)
            throw new ClientException("Wrong number of args!");
            
        String dn =                     params[0];
        
        EnterpriseRole[] enterpriseRoles = m_administrator.getEnterpriseRoles(dn);
        for (EnterpriseRole role : enterpriseRoles)
        {
            debug(role.getName());
        }
    }

    /**
     * Takes one user DN, reads the user's details, and prints the common name, telephone and
     * email.
     */
    private void processFetchEnterpriseUserDetailsOp(String[] params) throws ClientException
    {
        if (params.length != 1)
            throw new ClientException("Wrong number of args!");
            
        String dn =                 params[0];
        
        User enterpriseUserDetails = m_administrator.getEnterpriseUserDetails(dn);

        String name = enterpriseUserDetails.getName();
        String telephone = enterpriseUserDetails.getTelephone();
        String email = enterpriseUserDetails.getEmail();
        
        debug(" Users common name :["+name+"]");
        debug(" Users telelphone :["+telephone+"]");
        debug(" Users email :["+email+"]");
    }

    /**
     * Takes a user DN and a domain DN and prints the name of each enterprise role the user holds
     * in that domain.
     */
    private void processFetchEnterpriseUserEnterpriseRolesOp(String[] params) throws ClientException
     {
         if (params.length != 2)
            throw new ClientException("Wrong number of args!");

        String userDn =                  params[0];
        String domainDn =                params[1];

        EnterpriseRole[] enterpriseUserEnterpriseRoles = m_administrator.getEnterpriseUserEnterpriseRoles(userDn, domainDn);

        int length = enterpriseUserEnterpriseRoles.length;

        for (int i = 0; i<length; i++)
        {
            debug("Role ["+enterpriseUserEnterpriseRoles[i].getName()+"]");
        }
    }

    /**
     * Takes a user DN and a domain DN and prints the name of each global role returned for that
     * user in that domain.
     */
    private void processFetchEnterpriseUserGlobalRolesOp(String[] params) throws ClientException
     {
         if (params.length != 2)
            throw new ClientException("Wrong number of args!");

        String userDn =               params[0];
        String domainDn =             params[1];

        GlobalRole[] enterpriseUserGlobalRoles = m_administrator.getEnterpriseUserGlobalRoles(userDn, domainDn);

        for (GlobalRole role : enterpriseUserGlobalRoles)
        {
            String name = role.getName();
            debug("Global Role ["+name+"]");
        }
    }
    
    /**
     * Takes a search base and a scope word, then lists users. Example: {base, "ONELEVEL"} gives
     * oneLevel = true; {base, "subtree"} or any other word gives false.
     */
    private void processFetchEnterpriseUserOp(String[] params) throws ClientException
    {
        if (params.length != 2)
            throw new ClientException("Wrong number of args!");

        String searchBase = params[0];
        
        boolean oneLevel = params[1].equalsIgnoreCase(ARG_ENTERPRISE_USER_FETCH_ONE_LEVEL);
        
        // The search base must be set before getEnterpriseUsers, because that call takes no base
        // of its own and searches from the one stored here.
        m_administrator.setEnterpriseUserSearchBase(searchBase);
        
        Vector enterpriseUsers = m_administrator.getEnterpriseUsers(oneLevel, true);
        
        int size = enterpriseUsers.size();
        String[] users = new String[size];
        // Vector.copyInto into a String array requires every element to be a String; any other
        // element type throws ArrayStoreException.
        enterpriseUsers.copyInto(users);
        
        for (int i = 0; i<size; i++)
        {
            debug(users[i]);
        }
    }
    
    /**
     * Takes one DN and prints each mapping found under it, with the mapping DN and its target.
     */
    private void processFetchMappingOp(String[] params) throws ClientException
    {
        if (params.length != 1)
            throw new ClientException("Wrong number of args!");
            
        String dn =                     params[0];
        
        Mapping[] mappings = m_administrator.getMappings(dn);
        int length = mappings.length;
        for (int i = 0; i < length; i++)
        {
            String mappingDN = mappings[i].getMappingDN();
            String target = mappings[i].getTarget();
    
            debug("Mapping ["+mappingDN+"] for user ["+target+"]");
        }
    }
    
    /**
     * Takes no parameters and prints every naming context the Administrator reports.
     */
    private void processFetchNamingContextsOp() throws ClientException
    {
        String[] namingContexts = m_administrator.getNamingContexts();
        
        int length = namingContexts.length;
        
        for (int i= 0; i < length; i++)
        {
            debug("Naming Context ["+namingContexts[i]+"]");
        }
    }

    /**
     * Takes one DN and prints each attribute of that object with only its first value.
     */
    private void processFetchObjectAttributesOp(String[] params) throws ClientException
    {
        if (params.length != 1)
            throw new ClientException("Wrong number of args!");

        String dn =                 params[0];

        Attribute[] objectAttributes = m_administrator.getObjectAttributes(dn);

        int length = objectAttributes.length;
        for (int i= 0; i < length; i++)
        {
            String type = objectAttributes[i].getType();
            String[] values = objectAttributes[i].getValues();

            // Only values[0] is shown, so additional values stay hidden, and an attribute with no
            // values would throw an index exception here.
            debug("AttribName ["+type+"], AttribVals ["+values[0]+"]");
        }
    }
    
    /**
     * Chooses the fetch handler by object type; it covers more keywords than create or delete,
     * including the parameterless metadata queries.
     */
    private void processFetchOp(String objectType, String[] params) throws ClientException
    {
        debug("processFetchOp: enter..");
            
        // Check the object type
        if (objectType.equalsIgnoreCase(ARG_ENTERPRISE_USER))
            processFetchEnterpriseUserOp(params);
        
        else if (objectType.equalsIgnoreCase(ARG_ENTERPRISE_USER_DETAILS))
            processFetchEnterpriseUserDetailsOp(params);

        else if (objectType.equalsIgnoreCase(ARG_ENTERPRISE_DOMAIN))
            processFetchEnterpriseDomainOp(params);
        
        else if (objectType.equalsIgnoreCase(ARG_ENTERPRISE_ROLE))
            processFetchEnterpriseRoleOp(params);
        
        else if (objectType.equalsIgnoreCase(ARG_ENTERPRISE_DATABASE))
            processFetchEnterpriseDatabaseOp(params);
        
        else if (objectType.equalsIgnoreCase(ARG_ENTERPRISE_ROLE_ENTERPRISE_USER))
            processFetchEnterpriseRoleEnterpriseUsersOp(params);
        
        else if (objectType.equalsIgnoreCase(ARG_ENTERPRISE_DATABASE_DOMAIN))
            processFetchEnterpriseDatabaseDomainOp(params);
        
        else if (objectType.equalsIgnoreCase(ARG_ENTERPRISE_DOMAIN_TRUST))
            processFetchEnterpriseDomainTrustOp(params);
        
        else if (objectType.equalsIgnoreCase(ARG_ENTERPRISE_USER_ENTERPRISE_ROLE))
            processFetchEnterpriseUserEnterpriseRolesOp(params);

        else if (objectType.equalsIgnoreCase(ARG_ENTERPRISE_DATABASE_ENTERPRISE_ROLE))
            processFetchEnterpriseDatabaseEnterpriseRolesOp(params);

        else if (objectType.equalsIgnoreCase(ARG_ENTERPRISE_ROLE_GLOBAL_ROLE))
            processFetchEnterpriseRoleGlobalRolesOp(params);

        else if (objectType.equalsIgnoreCase(ARG_ENTERPRISE_USER_GLOBAL_ROLE))
            processFetchEnterpriseUserGlobalRolesOp(params);

        else if (objectType.equalsIgnoreCase(ARG_ENTERPRISE_DOMAIN_ENT_DATABASE))
            processFetchEnterpriseDomainEntDatabaseOp(params);

        else if (objectType.equalsIgnoreCase(ARG_NAMING_CONTEXTS))
            processFetchNamingContextsOp();
            
        else if (objectType.equalsIgnoreCase(ARG_ATTRIBUTE_IDENTIFIERS))
            processFetchAttributeIdentifiersOp();
        
        else if (objectType.equalsIgnoreCase(ARG_ALL_OBJECT_DNS))
            processFetchAllObjectDNsOp(params);
            
        else if (objectType.equalsIgnoreCase(ARG_OBJECT_ATTRIBUTES))
            processFetchObjectAttributesOp(params);
            
        else if (objectType.equalsIgnoreCase(ARG_MAPPING))
            processFetchMappingOp(params);
            
        else if (objectType.equalsIgnoreCase(ARG_ORACLE_ADMIN_CONTEXT))
            processFetchOracleAdministrationContextOp();
            
        else
            throw new ClientException("processFetchOp: unrecognized object ["
                                   +objectType+"]");
    }

    /**
     * Takes no parameters; it prints the default administration context string returned by the
     * Administrator.
     */
    private void processFetchOracleAdministrationContextOp() throws ClientException
    {
        String defaultOracleAdministrationContext = m_administrator.getDefaultOracleAdministrationContext();
        debug("Administration Context ["+defaultOracleAdministrationContext+"]");
    }
    
    /**
     * Runs the whole command in a fixed order: get the login, set its URL, get the administrator,
     * initialize it with the login, and only then dispatch, because every handler calls
     * m_administrator.
     */
    private void processOp(    String url,
                            String operation,
                            String objectType,
                            String[] params) throws ClientException
    {
        m_login = getLogin();
        
        debug("processOp: URL ["+url+"]..");
        m_login.setURL(url);

        // Logged after setURL so that the host and port shown come from the URL just set.
        debug("processOp: login object for ["+m_login.getHostForDisplay()+"] ["+m_login.getPortForDisplay()+"]..");

        m_administrator = getAdministrator();
        
        // Initialization runs only when the subclass returned an administrator; dispatch still
        // happens either way.
        if (m_administrator != null)
            m_administrator.initializeDirectory(m_login);
        
            // Check the operation
        if (operation.equalsIgnoreCase(ARG_CREATE))
            processCreateOp(objectType, params);
            
        else if (operation.equalsIgnoreCase(ARG_DELETE))
            processDeleteOp(objectType, params);
        
        else if (operation.equalsIgnoreCase(ARG_FETCH))
            processFetchOp(objectType, params);
        
        else
            throw new ClientException("processOp: unrecognized oper ["
                                   +operation+"]");
    }

    /**
     * Takes a role DN and a user DN and revokes that role from that one user, the reverse of the
     * assign handler.
     */
    private void processRevokeEnterpriseRoleEnterpriseUserOp(String[] params) throws ClientException
    {
        if (params.length != 2)
                throw new ClientException("Wrong number of args!");

        String roleName =       params[0];
        String userName =     params[1];

        String[] userNames = new String[1];

        userNames[0] = userName;

        m_administrator.revokeEnterpriseRoleEnterpriseUsers(roleName, userNames);

        debug("Role ["+roleName+"] revoked from: ");

        for (int i = 0; i < userNames.length; i++)
        {
            debug("User [" + userNames[i] + "]");
        }
    }

    /**
     * Takes a domain DN and a flag word. Example: "TRUE" or "true" sets trust to true; "yes", "1"
     * or any other word sets it to false.
     */
    private void processSetEnterpriseDomainTrustOp(String[] params) throws ClientException
    {
        if (params.length != 2)
            throw new ClientException("Wrong number of args!");

        String dn =                             params[0];
        boolean trust = params[1].equalsIgnoreCase("true");

        m_administrator.setEnterpriseDomainTrust(dn, trust);
        debug("Domain ["+dn+"] is set to :["+trust+"]");
    }
   
    /**
     * Entry point for subclasses. Example: {url, "fetch", "EnterpriseDomain", dn} has length 4, so
     * paramCount is 1 and params is {dn}, which is passed to processOp.
     */
    public void testMain(String[] args)
    {           
        int length = args.length;
        
        // With fewer than three arguments there is no operation or object type, so only the usage
        // line is printed and nothing runs.
        if (length < 3)
            debug ("usage: java AdministratorTest URL <oper> <object> {args}");
        else
        {
            try
            {
                // Extract the commands.
                String url =                  args[0];
                String operation=             args[1];
                String objectType=            args[2];

                // Everything after the first three arguments becomes the handler's params; this
                // may be empty, which the parameterless fetch handlers expect.
                int paramCount = length - 3;
                String[] params = new String[paramCount];

                for (int i = 0; i< paramCount; i++)
                {
                    params[i] = args[i+3];
                }

                // Process args.
                processOp( url,
                           operation,
                           objectType,
                           params               );

            }
            catch (Exception e)
            {
                // Every failure, whether a ClientException or a runtime exception, is printed here
                // and not rethrown, so testMain always returns normally.
                e.printStackTrace();
            }
        }
    }
}

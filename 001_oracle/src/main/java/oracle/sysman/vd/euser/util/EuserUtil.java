/*
 * Runs one directory administration action from the command line. The first argument names a
 * function from a fixed list, and the rest are dash-prefixed options. The constructor runs the
 * steps in a fixed order: resolve the function name, parse the options into a table, build a Login
 * from the connection options, then check and stage the function's own options in instance fields.
 * After that it connects through an NNFLAdministrator and dispatches to one Administrator call,
 * printing any results. Any failed check ends in usageErrorRoutine, which prints help chosen by
 * the function name and exits the JVM.
 */
package oracle.sysman.vd.euser.util;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.vd.euser.directory.Administrator;
import oracle.sysman.vd.euser.directory.AdministratorException;
import oracle.sysman.vd.euser.directory.ClientException;
import oracle.sysman.vd.euser.directory.CommonNameRec;
import oracle.sysman.vd.euser.directory.EnterpriseDatabase;
import oracle.sysman.vd.euser.directory.EnterpriseDomain;
import oracle.sysman.vd.euser.directory.EnterpriseRole;
import oracle.sysman.vd.euser.directory.GlobalRole;
import oracle.sysman.vd.euser.directory.Login;
import oracle.sysman.vd.euser.directory.Mapping;
import oracle.sysman.vd.euser.directory.OracleContext;
import oracle.sysman.vd.euser.directory.User;
import oracle.sysman.vd.euser.net.NNFLAdministrator;

/*
 * * Main class to call Euser Enterprise User Administration classes * * *
 */
public class EuserUtil
{

  /**
   * The directory handle; it stays null until logIntoLDAPServer succeeds, and executeFunction
   * calls through it without checking.
   */
  private Administrator m_oAdmin = null;
  /**
   * Connection settings built by checkCmdLineLoginParameters and handed once to
   * initializeDirectory in logIntoLDAPServer.
   */
  private Login m_oLogin = null;
  /**
   * Objects staged by the option checks for the chosen function. Each stays null unless its
   * function was picked, and executeFunction reads only the one that belongs to m_oArgs[0].
   */
  private User m_oUser = null;
  private EnterpriseDomain m_oDomain = null;
  private EnterpriseRole m_oRole = null;
  private GlobalRole m_oGlobalRole = null;
  private Mapping m_oMap = null;
  private OracleContext m_oContext = null;

  /**
   * Connection values copied from the -h, -p, -D, -w, -W and -P options. LTYPE ends as SIMPLE, SSL
   * or NATIVE and decides which of the others reach the Login.
   */
  private String LTYPE;
  private String LUSER;
  private String LPASS;
  private String LWALLOC;
  private String LWALPAS;
  private String LHOST;
  private String LPORT;

  public static String staticString;

  /**
   * Option table filled by parseInputParameterStream: each dash-prefixed key maps to the words
   * that followed it, joined by single spaces. It is still null while checkFunctionName runs,
   * which usageErrorRoutine has to allow for.
   */
  private Hashtable loginParameters;

  /**
   * Display and lookup copies of m_oFunctions filled by checkFunctionName. The upper-case copy
   * lets the first argument match in any letter case.
   */
  private Vector m_oFunctionNames;
  private Vector upperCaseFunctionNames;

  /**
   * The raw argument array. After checkFunctionName succeeds, element 0 is overwritten with the
   * spelling from m_oFunctions, so every later comparison sees a known name.
   */
  private String[] m_oArgs;
  private String m_sDN;
  /**
   * Chooses the help section in usageErrorRoutine. It holds the function's own name once that is
   * known, or the bracketed list of all names when the first argument matches none; that list text
   * equals no per-function section.
   */
  private String m_oErrorCode;
  /**
   * Shared slots whose meaning depends on the function. m_sString1 is the admin type, search
   * object type or mapping target; m_sString2 is the wallet password or mapping value; m_sString3
   * is the root password or mapping level.
   */
  private String m_sString1;
  private String m_sString2;
  private String m_sString3;

  /**
   * m_sListDN holds the DN list split from one whitespace-separated option, and m_sDBRole holds
   * the global roles built from -databaseRoleDN. Only the check for the chosen function fills
   * them.
   */
  private String[] m_sListDN;
  private GlobalRole[] m_sDBRole;
  private boolean m_sHelp;
  /**
   * An option value equal to this in any case stands for the directory root and is replaced by an
   * empty DN before use.
   */
  private String contextRootValue = "ROOT";

  /**
   * The function names as they are spelled. Matching against them ignores case, and this order is
   * the order in which the full list is shown when the given name is unknown.
   */
  private String[] m_oFunctions = { "search", "createUser", "deleteUser", "createWallet", 
    "createDomain", "deleteDomain", "createRole", "deleteRole", "grantEnterpriseRole", 
    "revokeEnterpriseRole", "addGlobalRole", "removeGlobalRole", "addContextAdministrator",
    "removeContextAdministrator", "addPasswordAccessibleDomain", "removePasswordAccessibleDomain",
    "addDomainAdministrator", "removeDomainAdministrator", "addDomainDatabase", 
    "removeDomainDatabase", "addDatabaseAdministrator", "removeDatabaseAdministrator",
    "createMapping", "removeMapping", "setOracleContext" };

  /**
   * Each step relies on fields set by the ones before it, so the order matters. For example,
   * checkCmdLineFunctionParameters reads loginParameters, and executeFunction needs m_oAdmin from
   * logIntoLDAPServer. Any exception that escapes a step, such as a non-numeric -level for
   * createMapping, lands in the catch below.
   */
  public EuserUtil(String[] args) throws Exception
  {
    int i = 0;
    try
    {
      m_oArgs = args;
      checkFunctionName();
      parseInputParameterStream();
      checkCmdLineLoginParameters();
      checkCmdLineFunctionParameters();
      logIntoLDAPServer();
      executeFunction();
    }
    catch(Exception e)
    {
      // usageErrorRoutine ends with System.exit, so reaching it ends the run after the help is
      // printed.
      usageErrorRoutine();
    }

  }

  /**
   * Used for both granting and revoking an enterprise role. -dn names the role and -userDN holds
   * the users, split on whitespace. For example, -userDN cn=u1,o=x cn=u2,o=x gives two entries.
   * Because splitting is on whitespace, a DN must contain no spaces to stay as one entry.
   */
  private void checkAssignRevokeRoleUser() throws Exception
  {
    if(loginParameters.containsKey("-dn") && loginParameters.containsKey("-userDN"))
    {
      m_sDN = (String)loginParameters.get("-dn");
      StringTokenizer temp = new StringTokenizer((String)loginParameters.get("-userDN"));
      int i = 0;
      // countTokens sizes the array to the number of words, so the loop fills every slot exactly.
      // A value made only of blanks yields an empty array rather than an error.
      m_sListDN = new String[temp.countTokens()];
      while(temp.hasMoreTokens())
      {
        m_sListDN[i] = temp.nextToken();
        i++;
      }
    }
    else
    {
      usageErrorRoutine();
    }
  }

  /**
   * Picks the option check for the chosen function. m_oArgs[0] already holds a known name here, so
   * one branch always matches. Functions that come in add/remove or create/delete pairs share a
   * check because they take the same options.
   */
  private void checkCmdLineFunctionParameters() throws Exception
  {
    // Comparisons use upper case to match the way checkFunctionName resolved the name.
    if(m_oArgs[0].toUpperCase().equals("CREATEUSER"))
    {
      checkCreateUserParameters();
    }
    else if(m_oArgs[0].toUpperCase().equals("DELETEUSER"))
    {
      checkDeleteUserParameters();
    }
    else if(m_oArgs[0].toUpperCase().equals("CREATEWALLET"))
    {
      checkCreateWalletParameters();
    }
    else if(m_oArgs[0].toUpperCase().equals("CREATEDOMAIN"))
    {
      checkCreateDomainParameters();
    }
    else if(m_oArgs[0].toUpperCase().equals("DELETEDOMAIN"))
    {
      checkDeleteDomainParameters();
    }
    else if(m_oArgs[0].toUpperCase().equals("CREATEROLE")
        || m_oArgs[0].toUpperCase().equals("DELETEROLE"))
    {
      checkCreateDeleteRoleParameters();
    }
    else if(m_oArgs[0].toUpperCase().equals("GRANTENTERPRISEROLE")
        || m_oArgs[0].toUpperCase().equals("REVOKEENTERPRISEROLE"))
    {
      checkAssignRevokeRoleUser();
    }
    else if(m_oArgs[0].toUpperCase().equals("ADDGLOBALROLE")
        || m_oArgs[0].toUpperCase().equals("REMOVEGLOBALROLE"))
    {
      checkCreateDeleteGlobalRoleParameters();
    }
    else if(m_oArgs[0].toUpperCase().equals("ADDCONTEXTADMINISTRATOR")
        || m_oArgs[0].toUpperCase().equals("REMOVECONTEXTADMINISTRATOR"))
    {
      checkCreateDeleteContextAdmin();
    }
    else if(m_oArgs[0].toUpperCase().equals("ADDPASSWORDACCESSIBLEDOMAIN")
        || m_oArgs[0].toUpperCase().equals("REMOVEPASSWORDACCESSIBLEDOMAIN"))
    {
      checkCreateDeleteContextDomain();
    }
    else if(m_oArgs[0].toUpperCase().equals("ADDDOMAINADMINISTRATOR")
        || m_oArgs[0].toUpperCase().equals("REMOVEDOMAINADMINISTRATOR"))
    {
      checkCreateDeleteDomainAdmin();
    }
    else if(m_oArgs[0].toUpperCase().equals("ADDDOMAINDATABASE")
        || m_oArgs[0].toUpperCase().equals("REMOVEDOMAINDATABASE"))
    {
      checkCreateDeleteDomainDatabase();
    }
    else if(m_oArgs[0].toUpperCase().equals("ADDDATABASEADMINISTRATOR")
        || m_oArgs[0].toUpperCase().equals("REMOVEDATABASEADMINISTRATOR"))
    {
      checkCreateDeleteDBAdmin();
    }
    else if(m_oArgs[0].toUpperCase().equals("CREATEMAPPING"))
    {
      checkCreateMapping();
    }
    else if(m_oArgs[0].toUpperCase().equals("REMOVEMAPPING"))
    {
      checkRemoveMapping();
    }
    else if(m_oArgs[0].toUpperCase().equals("SETORACLECONTEXT"))
    {
      checkSetOracleContext();
    }
    else if(m_oArgs[0].toUpperCase().equals("SEARCH"))
    {
      checkSearchParameters();
    }
  }

  /**
   * Host and port are required for every login type. SSL is chosen when -W and -P are both given,
   * otherwise SIMPLE when -D and -w are, otherwise NATIVE. For example, -h host -p 389 -D cn=a -w
   * pw -W /w -P wp picks SSL. Adding -U SIMPLE switches it to SIMPLE, because the simple
   * credentials are present.
   */
  private void checkCmdLineLoginParameters() throws Exception
  {
    boolean bHostPort = false;
    boolean bSimple = false;
    boolean bSSL = false;

    LTYPE = "SIMPLE";
    try
    {
      // A missing -h or -p shows the usage text and exits before any Login is built.
      if(loginParameters.containsKey("-h") && loginParameters.containsKey("-p"))
      {
        LHOST = (String)loginParameters.get("-h");
        LPORT = (String)loginParameters.get("-p");
        bHostPort = true;
      }
      else
      {
        usageErrorRoutine();
      }

      if(loginParameters.containsKey("-D") && loginParameters.containsKey("-w"))
      {
        LUSER = (String)loginParameters.get("-D");
        LPASS = (String)loginParameters.get("-w");
        bSimple = true;
      }

      if(loginParameters.containsKey("-W") && loginParameters.containsKey("-P"))
      {
        LWALLOC = (String)loginParameters.get("-W");
        LWALPAS = (String)loginParameters.get("-P");
        bSSL = true;
      }

      // SSL is tested first, so it takes priority whenever both credential pairs are present.
      if(bSSL)
      {
        LTYPE = "SSL";
      }
      else if(bSimple)
      {
        LTYPE = "SIMPLE";
      }
      else
      {
        LTYPE = "NATIVE";
      }

      // -U is honoured only when the credentials for that type were given. An unknown value, or a
      // type given without its credentials, leaves the automatic choice in place. NATIVE needs
      // only host and port, which the code above already requires.
      if(loginParameters.containsKey("-U"))
      {
        String temp = ((String)loginParameters.get("-U")).toUpperCase();
        if((temp.equals("SIMPLE") && bSimple)
            || (temp.equals("SSL") && bSSL)
            || (temp.equals("NATIVE") && bHostPort))
        {
          LTYPE = temp;
        }
      }
      // Each type sets only the fields it uses. SIMPLE passes the bind DN and password; SSL passes
      // the wallet location and password and turns SSL on; NATIVE passes only host and port.
      m_oLogin = new Login( false);
      if(LTYPE.compareTo("SIMPLE") == 0)
      {
        m_oLogin.setSSLAuthenticationLevel(Login.LOGIN_SSL_LEVEL_AUTH_SIMPLE);
        m_oLogin.setUserDN(LUSER);
        m_oLogin.setPassword(LPASS);
        m_oLogin.setHost(LHOST);
        m_oLogin.setPort(LPORT);
      }
      else if(LTYPE.compareTo("SSL") == 0)
      {
        m_oLogin.setSSLAuthenticationLevel(Login.LOGIN_SSL_LEVEL_AUTH_ONE_WAY);
        m_oLogin.setSSLWalletLocation(LWALLOC);
        m_oLogin.setSSLWalletPassword(LWALPAS);
        m_oLogin.setHost(LHOST);
        m_oLogin.setPort(LPORT);
        m_oLogin.setSSLEnabled(true);
      }
      else if(LTYPE.compareTo("NATIVE") == 0)
      {
        m_oLogin.setSSLAuthenticationLevel(Login.LOGIN_SSL_LEVEL_AUTH_NATIVE);
        m_oLogin.setHost(LHOST);
        m_oLogin.setPort(LPORT);
      }
      else
      {
        System.out.println("INVALID LOGON TYPE ...");
        return;
      }
    }
    catch(Exception e)
    {
      // Exceptions are printed and not rethrown, so the constructor still goes on to connect with
      // whatever Login was built.
      e.printStackTrace();
    }
  }

  /**
   * Shared by adding and removing context administrators. -dn names the context, with ROOT meaning
   * the root. -adminType is kept in m_sString1, and executeFunction uses it to choose among
   * CONTEXT, USER, NETWORK, DATABASESECURITY and DATABASEINSTALL. -userDN is split on whitespace
   * into m_sListDN.
   */
  private void checkCreateDeleteContextAdmin() throws Exception
  {
    if(loginParameters.containsKey("-dn") && loginParameters.containsKey("-adminType")
        && loginParameters.containsKey("-userDN"))
    {
      m_sDN = (String)loginParameters.get("-dn");
      // ROOT in any case becomes the empty DN, which executeFunction then passes as the context.
      if(m_sDN.toUpperCase().equals(contextRootValue))
      {
        m_sDN = "";
      }
      m_sString1 = (String)loginParameters.get("-adminType");
      StringTokenizer temp = new StringTokenizer((String)loginParameters.get("-userDN"));
      int i = 0;
      m_sListDN = new String[temp.countTokens()];
      while(temp.hasMoreTokens())
      {
        m_sListDN[i] = temp.nextToken();
        i++;
      }
    }
    else
    {
      usageErrorRoutine();
    }
  }

  /**
   * Shared by adding and removing password-accessible domains. -dn names the context (ROOT for the
   * root), and -domainDN lists the domain DNs, one per whitespace-separated word.
   */
  private void checkCreateDeleteContextDomain() throws Exception
  {
    if(loginParameters.containsKey("-dn") && loginParameters.containsKey("-domainDN"))
    {
      m_sDN = (String)loginParameters.get("-dn");
      if(m_sDN.toUpperCase().equals(contextRootValue))
      {
        m_sDN = "";
      }
      StringTokenizer temp = new StringTokenizer((String)loginParameters.get("-domainDN"));
      int i = 0;
      m_sListDN = new String[temp.countTokens()];
      while(temp.hasMoreTokens())
      {
        m_sListDN[i] = temp.nextToken();
        i++;
      }
    }
    else
    {
      usageErrorRoutine();
    }
  }

  /**
   * Shared by adding and removing database administrators. -dn is passed on as given, with no ROOT
   * substitution, and -userDN is split on whitespace into m_sListDN.
   */
  private void checkCreateDeleteDBAdmin() throws Exception
  {
    if(loginParameters.containsKey("-dn") && loginParameters.containsKey("-userDN"))
    {
      m_sDN = (String)loginParameters.get("-dn");
      StringTokenizer temp = new StringTokenizer((String)loginParameters.get("-userDN"));
      int i = 0;
      m_sListDN = new String[temp.countTokens()];
      while(temp.hasMoreTokens())
      {
        m_sListDN[i] = temp.nextToken();
        i++;
      }
    }
    else
    {
      usageErrorRoutine();
    }
  }

  /**
   * Takes the same options and splits them the same way as the database administrator check, with
   * -dn naming the domain whose administrators change.
   */
  private void checkCreateDeleteDomainAdmin() throws Exception
  {
    if(loginParameters.containsKey("-dn") && loginParameters.containsKey("-userDN"))
    {
      m_sDN = (String)loginParameters.get("-dn");
      StringTokenizer temp = new StringTokenizer((String)loginParameters.get("-userDN"));
      int i = 0;
      m_sListDN = new String[temp.countTokens()];
      while(temp.hasMoreTokens())
      {
        m_sListDN[i] = temp.nextToken();
        i++;
      }
    }
    else
    {
      usageErrorRoutine();
    }
  }

  /**
   * Shared by adding and removing domain databases. -dn names the domain, and -databaseDN gives
   * the databases, one per whitespace-separated word.
   */
  private void checkCreateDeleteDomainDatabase() throws Exception
  {
    if(loginParameters.containsKey("-dn") && loginParameters.containsKey("-databaseDN"))
    {

      m_sDN = (String)loginParameters.get("-dn");
      StringTokenizer temp = new StringTokenizer((String)loginParameters.get("-databaseDN"));
      int i = 0;
      m_sListDN = new String[temp.countTokens()];
      while(temp.hasMoreTokens())
      {
        m_sListDN[i] = temp.nextToken();
        i++;
      }
    }
    else
    {
      usageErrorRoutine();
    }
  }

  /**
   * Unlike the other list checks, each word of -databaseRoleDN becomes a GlobalRole object. The
   * array m_sDBRole serves both adding and removing.
   */
  private void checkCreateDeleteGlobalRoleParameters() throws Exception
  {
    if(loginParameters.containsKey("-dn") && loginParameters.containsKey("-databaseRoleDN"))
    {
      m_sDN = (String)loginParameters.get("-dn");
      StringTokenizer temp = new StringTokenizer((String)loginParameters.get("-databaseRoleDN"));
      int i = 0;
      m_sDBRole = new GlobalRole[temp.countTokens()];
      while(temp.hasMoreTokens())
      {
        // m_oGlobalRole ends up holding the last role built; executeFunction reads only the array.
        m_oGlobalRole = new GlobalRole(temp.nextToken());
        m_sDBRole[i] = m_oGlobalRole;
        i++;
      }
    }
    else
    {
      usageErrorRoutine();
    }
  }

  /**
   * Creating and deleting a role both need only -dn. The EnterpriseRole built here is used by
   * createRole, while deleteRole removes by m_sDN.
   */
  private void checkCreateDeleteRoleParameters() throws Exception
  {
    if(loginParameters.containsKey("-dn"))
    {
      m_sDN = (String)loginParameters.get("-dn");
      m_oRole = new EnterpriseRole(m_sDN);
    }
    else
    {
      usageErrorRoutine();
    }
  }

  /**
   * Builds the domain DN from its name and context; e.g. -domainName d1 with no context gives
   * "cn=d1,cn=OracleDBSecurity,cn=Products,cn=OracleContext".
   */
  private void checkCreateDomainParameters() throws Exception
  {
    EnterpriseDomain oDomain = null;
    String sDN = null;
    String sPrePart = "cn=";
    // The fixed part placed between the domain name and the context; its trailing comma is what
    // joins a non-empty context.
    String sPostPart = ",cn=OracleDBSecurity,cn=Products,cn=OracleContext,";

    if(loginParameters.containsKey("-domainName"))
    {
      String sCN = sPrePart.concat((String)loginParameters.get("-domainName"));
      String sContext;
      // A missing -context and ROOT in any case both give an empty context, which selects the
      // shorter form without the trailing comma. For example, -domainName d1 -context dc=x builds
      // cn=d1,cn=OracleDBSecurity,cn=Products,cn=OracleContext,dc=x.
      if(loginParameters.containsKey("-context"))
      {
        sContext = (String)loginParameters.get("-context");
        if(sContext.toUpperCase().equals(contextRootValue))
        {
          sContext = "";
        }
      }
      else
      {
        sContext = "";
      }
      // With an empty context the trailing comma of the fixed suffix is dropped.
      m_sDN = sContext.length() == 0 ? sCN.concat(sPostPart.substring(0, sPostPart.length() - 1))
          : sCN.concat(sPostPart).concat(sContext);
      // The context is also set on the domain itself, empty when the root was chosen.
      m_oDomain = new EnterpriseDomain(m_sDN);
      m_oDomain.setContext(sContext);
    }
    else
    {
      usageErrorRoutine();
    }
  }

  /**
   * Only -dn is checked; -target, -value and -level are read even if absent. -target is set both
   * through the constructor and again through setTarget.
   */
  private void checkCreateMapping() throws Exception
  {
    if(!loginParameters.containsKey("-dn"))
    {
      usageErrorRoutine();
    }
    else
    {
      m_sDN = (String)loginParameters.get("-dn");
      m_sString1 = (String)loginParameters.get("-target");
      m_sString2 = (String)loginParameters.get("-value");
      m_sString3 = (String)loginParameters.get("-level");
      // The Mapping takes a Vector of values, but only one entry is added: the -value words joined
      // by spaces.
      Vector vToBeMapped = new Vector();
      vToBeMapped.addElement(m_sString2);
      m_oMap = new Mapping(m_sString1, m_sDN, vToBeMapped);
      m_oMap.setTarget(m_sString1);
      // -level must parse as a decimal integer. If it is missing or not a number, new Integer
      // throws NumberFormatException, which reaches the constructor's catch and prints the usage
      // text.
      Integer oLevel = new Integer(m_sString3);
      m_oMap.setMappingLevel(oLevel);
    }
  }

  /**
   * -dn, -firstname and -lastname are required. -userID defaults to the first name, a dot and the
   * last name, so -firstname a -lastname b gives a.b.
   */
  private void checkCreateUserParameters() throws Exception
  {
    String sFirstName = "";
    String sLastName = "";
    String sUserID = "";
    String sPassword = "";
    boolean bCheckWallet = false;

    if(!loginParameters.containsKey("-dn") || !loginParameters.containsKey("-firstname")
        || !loginParameters.containsKey("-lastname"))
    {
      usageErrorRoutine();
    }

    // These reads run only when the check above passed, since usageErrorRoutine exits otherwise.
    m_sDN = (String)loginParameters.get("-dn");
    sFirstName = (String)loginParameters.get("-firstname");
    sLastName = (String)loginParameters.get("-lastname");

    if(loginParameters.containsKey("-userID"))
    {
      sUserID = (String)loginParameters.get("-userID");
    }
    else
    {
      sUserID = sFirstName.concat(".").concat(sLastName);
    }

    // Without -password, a fixed default password is stored on the new user.
    if(loginParameters.containsKey("-password"))
    {
      sPassword = (String)loginParameters.get("-password");
    }
    else
    {
      sPassword = "oem_temp";
    }

    // The wallet flag is set only when -userID was given explicitly and -wcheck is exactly true in
    // lower case. Any other value, or a derived user ID, leaves it false.
    if(loginParameters.containsKey("-userID"))
    {
      if("true".equals((String)loginParameters.get("-wcheck")))
      {
        bCheckWallet = true;
      }
    }

    m_oUser = new User(m_sDN);
    m_oUser.setUserName(sFirstName);
    m_oUser.setSurname(sLastName);
    m_oUser.setUserID(sUserID);
    m_oUser.setPassword(sPassword);
    m_oUser.setWalletStatus(bCheckWallet);
  }

  /**
   * Stages the user DN and both passwords for createWallet, which executeFunction uses to create
   * the wallet and then store it on the user.
   */
  private void checkCreateWalletParameters() throws Exception
  {
    if(loginParameters.containsKey("-dn") && loginParameters.containsKey("-walletPwd")
        && loginParameters.containsKey("-rootPwd"))
    {

      m_sDN = (String)loginParameters.get("-dn");
      m_sString2 = (String)loginParameters.get("-walletPwd");
      m_sString3 = (String)loginParameters.get("-rootPwd");

    }
    else
    {
      usageErrorRoutine();
    }
  }

  /**
   * Only the DN of the domain to remove is needed; it is used as given, with no ROOT substitution.
   */
  private void checkDeleteDomainParameters() throws Exception
  {
    if(loginParameters.containsKey("-dn"))
    {
      m_sDN = (String)loginParameters.get("-dn");
    }
    else
    {
      usageErrorRoutine();
    }
  }

  /**
   * Only -dn is needed; executeFunction removes the user by that DN.
   */
  private void checkDeleteUserParameters() throws Exception
  {
    if(loginParameters.containsKey("-dn"))
    {
      m_sDN = (String)loginParameters.get("-dn");
    }
    else
    {
      usageErrorRoutine();
    }
  }

  /**
   * Resolves the first argument against m_oFunctions in any case, with three outcomes. No match
   * shows the general help with the full function list. A bare function name with no options shows
   * that function's help. Otherwise m_oArgs[0] is rewritten to the listed spelling, so CREATEUSER
   * becomes createUser, and the run goes on.
   */
  private void checkFunctionName()
  {
    m_oFunctionNames = new java.util.Vector();
    upperCaseFunctionNames = new java.util.Vector();
    String sFunctionName = new String();

    // With no arguments at all, the name list goes into m_oErrorCode for the help text.
    // usageErrorRoutine then exits, so the m_oArgs[0] reads below are not reached.
    if(m_oArgs.length <= 0)
    {
      for(int i = 0; i < m_oFunctions.length; i++)
      {
        m_oFunctionNames.addElement(m_oFunctions[i]);
      }
      // Vector's text form is the bracketed, comma-separated list, such as [search, createUser,
      // ...].
      m_oErrorCode = String.valueOf(String.valueOf(m_oFunctionNames));
      usageErrorRoutine();
    }

    for(int i = 0; i < m_oFunctions.length; i++)
    {
      m_oFunctionNames.addElement(m_oFunctions[i]);

      upperCaseFunctionNames.addElement(m_oFunctions[i].toUpperCase());

      // The names differ from one another in upper case, so at most one entry matches and
      // sFunctionName gets that spelling.
      if((m_oArgs.length >= 0) && (m_oFunctions[i].toUpperCase().equals(m_oArgs[0].toUpperCase())))
      {
        sFunctionName = m_oFunctions[i];
      }
    }

    if(!upperCaseFunctionNames.contains(m_oArgs[0].toUpperCase()))
    {
      m_oErrorCode = String.valueOf(String.valueOf(m_oFunctionNames));
      usageErrorRoutine();
    }
    else if(m_oArgs.length == 1 && upperCaseFunctionNames.contains(m_oArgs[0].toUpperCase()))
    {
      m_oErrorCode = sFunctionName;
      usageErrorRoutine();
    }
    else
    {
      m_oErrorCode = sFunctionName;
      // From here on, both m_oArgs[0] and m_oErrorCode hold the listed spelling.
      m_oArgs[0] = sFunctionName;
    }
  }

  /**
   * Only -dn is needed; executeFunction removes the mapping by that DN.
   */
  private void checkRemoveMapping() throws Exception
  {
    if(!loginParameters.containsKey("-dn"))
    {
      usageErrorRoutine();
    }
    else
    {
      m_sDN = (String)loginParameters.get("-dn");
    }
  }

  /**
   * -objectType is required and kept in m_sString1 for executeFunction. -dn is required for every
   * object type except CONTEXT, and ROOT in any case becomes the empty DN. Unknown object types
   * pass this check and are turned away in executeFunction.
   */
  private void checkSearchParameters() throws Exception
  {
    if(!loginParameters.containsKey("-objectType"))
    {
      usageErrorRoutine();
    }
    // usageErrorRoutine exits when -objectType is absent, so m_sString1 is set whenever this line
    // runs.
    m_sString1 = (String)loginParameters.get("-objectType");
    if(loginParameters.containsKey("-dn"))
    {
      m_sDN = (String)loginParameters.get("-dn");
      if(m_sDN.toUpperCase().equals(contextRootValue))
      {
        m_sDN = "";
      }
    }
    else if(!m_sString1.toUpperCase().equals("CONTEXT"))
    {
      usageErrorRoutine();
    }

  }

  /**
   * -dn, -searchBase and -userIDAttribute are all required. -searchBase is split on whitespace
   * into the user search bases, and -userIDAttribute becomes the context's nickname. The remaining
   * attributes are fixed literals set the same way on every call.
   */
  private void checkSetOracleContext() throws Exception
  {
    if(!loginParameters.containsKey("-dn") || !loginParameters.containsKey("-searchBase")
        || !loginParameters.containsKey("-userIDAttribute"))
    {
      usageErrorRoutine();
    }
    // ROOT in any case gives an empty DN, so the root context is the one that gets set.
    m_sDN = (String)loginParameters.get("-dn");
    if(m_sDN.toUpperCase().equals(contextRootValue))
    {
      m_sDN = "";
    }
    String sNickName = (String)loginParameters.get("-userIDAttribute");
    StringTokenizer temp = new StringTokenizer((String)loginParameters.get("-searchBase"));
    int i = 0;
    m_sListDN = new String[temp.countTokens()];
    while(temp.hasMoreTokens())
    {
      m_sListDN[i] = temp.nextToken();
      i++;
    }
    // The context object is built from the same DN that executeFunction later passes next to it to
    // setOracleContext.
    m_oContext = new OracleContext(m_sDN);
    m_oContext.setorclVersionComp("81000");
    m_oContext.setPasswordPolicy("{x- orcldbpwd}:ALWAYS:orclPassword::");
    m_oContext.setVersion("92000");
    m_oContext.setApplicationGUID("orclGlobalID");
    m_oContext.setNickName(sNickName);
    m_oContext.setUserSearchBases(m_sListDN);
  }

  /**
   * Runs one Administrator call chosen by m_oArgs[0], using the objects and fields staged by that
   * function's check. AdministratorException and ClientException are reported with the function
   * name and not rethrown, so the run then ends normally. Any other exception goes up to the
   * constructor, which shows the usage text.
   */
  private void executeFunction() throws Exception
  {
    try
    {
      if(m_oArgs[0].toUpperCase().equals("CREATEUSER"))
      {
        // m_oUser carries the names, user ID, password and wallet flag set in
        // checkCreateUserParameters.
        m_oAdmin.createEnterpriseUser(m_oUser);
      }
      else if(m_oArgs[0].toUpperCase().equals("DELETEUSER"))
      {
        m_oAdmin.removeEnterpriseUser(m_sDN);
      }
      else if(m_oArgs[0].toUpperCase().equals("CREATEWALLET"))
      {
        // The wallet has to exist before getWallet can read it back, so creation comes first. The
        // fetched wallet is then stored on the same user entry.
        m_oAdmin.createUserWallet(m_sDN, m_sString2, m_sString3);
        m_oAdmin.setEnterpriseUserEncryptedWallet(m_sDN, m_oAdmin.getWallet(m_sDN));
      }
      else if(m_oArgs[0].toUpperCase().equals("CREATEDOMAIN"))
      {
        m_oAdmin.createEnterpriseDomain(m_oDomain);
      }
      else if(m_oArgs[0].toUpperCase().equals("DELETEDOMAIN"))
      {
        m_oAdmin.removeEnterpriseDomain(m_sDN);
      }
      else if(m_oArgs[0].toUpperCase().equals("CREATEROLE"))
      {
        m_oAdmin.createEnterpriseRole(m_oRole);
      }
      else if(m_oArgs[0].toUpperCase().equals("DELETEROLE"))
      {
        m_oAdmin.removeEnterpriseRole(m_sDN);
      }
      else if(m_oArgs[0].toUpperCase().equals("GRANTENTERPRISEROLE"))
      {
        // m_sDN is the role and m_sListDN the users split from -userDN; revoking uses the same
        // pair.
        m_oAdmin.assignEnterpriseRoleEnterpriseUsers(m_sDN, m_sListDN);
      }
      else if(m_oArgs[0].toUpperCase().equals("REVOKEENTERPRISEROLE"))
      {
        m_oAdmin.revokeEnterpriseRoleEnterpriseUsers(m_sDN, m_sListDN);
      }
      else if(m_oArgs[0].toUpperCase().equals("ADDGLOBALROLE"))
      {
        // m_sDBRole holds one GlobalRole per word of -databaseRoleDN; removal uses the same array.
        m_oAdmin.createEnterpriseRoleGlobalRoles(m_sDN, m_sDBRole);
      }
      else if(m_oArgs[0].toUpperCase().equals("REMOVEGLOBALROLE"))
      {
        m_oAdmin.removeEnterpriseRoleGlobalRoles(m_sDN, m_sDBRole);
      }
      else if(m_oArgs[0].toUpperCase().equals("ADDPASSWORDACCESSIBLEDOMAIN"))
      {
        // m_sDN is the context, empty for the root, and m_sListDN the domains from -domainDN.
        m_oAdmin.createContextAccessableDomains(m_sDN, m_sListDN);
      }
      else if(m_oArgs[0].toUpperCase().equals("REMOVEPASSWORDACCESSIBLEDOMAIN"))
      {
        m_oAdmin.removeContextAccessableDomains(m_sDN, m_sListDN);
      }
      else if(m_oArgs[0].toUpperCase().equals("ADDDOMAINADMINISTRATOR"))
      {
        m_oAdmin.createEnterpriseDomainAdministrators(m_sDN, m_sListDN);
      }
      else if(m_oArgs[0].toUpperCase().equals("REMOVEDOMAINADMINISTRATOR"))
      {
        m_oAdmin.removeEnterpriseDomainAdministrators(m_sDN, m_sListDN);
      }
      else if(m_oArgs[0].toUpperCase().equals("ADDDOMAINDATABASE"))
      {
        m_oAdmin.createEnterpriseDomainEnterpriseDatabases(m_sDN, m_sListDN);
      }
      else if(m_oArgs[0].toUpperCase().equals("REMOVEDOMAINDATABASE"))
      {
        m_oAdmin.removeEnterpriseDomainEnterpriseDatabases(m_sDN, m_sListDN);
      }
      else if(m_oArgs[0].toUpperCase().equals("ADDDATABASEADMINISTRATOR"))
      {
        m_oAdmin.createDBAdministrators(m_sDN, m_sListDN);
      }
      else if(m_oArgs[0].toUpperCase().equals("REMOVEDATABASEADMINISTRATOR"))
      {
        m_oAdmin.removeDBAdministrators(m_sDN, m_sListDN);
      }
      else if(m_oArgs[0].toUpperCase().equals("CREATEMAPPING"))
      {
        m_oAdmin.createMapping(m_oMap);
      }
      else if(m_oArgs[0].toUpperCase().equals("REMOVEMAPPING"))
      {
        m_oAdmin.removeMapping(m_sDN);
      }
      else if(m_oArgs[0].toUpperCase().equals("SETORACLECONTEXT"))
      {
        m_oAdmin.setOracleContext(m_oContext, m_sDN);
      }
      else if(m_oArgs[0].toUpperCase().equals("ADDCONTEXTADMINISTRATOR"))
      {
        // The admin type is compared in any case. A value outside the five listed types matches no
        // branch, so nothing is added and nothing is printed.
        if(m_sString1.toUpperCase().equals("CONTEXT"))
        {
          m_oAdmin.createFullContextAdministrators(m_sDN, m_sListDN);
        }
        else if(m_sString1.toUpperCase().equals("USER"))
        {
          m_oAdmin.createUserAdministrators(m_sDN, m_sListDN);
        }
        else if(m_sString1.toUpperCase().equals("NETWORK"))
        {
          m_oAdmin.createNetAdministrators(m_sDN, m_sListDN);
        }
        else if(m_sString1.toUpperCase().equals("DATABASESECURITY"))
        {
          m_oAdmin.createDBSecurityAdministrators(m_sDN, m_sListDN);
        }
        else if(m_sString1.toUpperCase().equals("DATABASEINSTALL"))
        {
          m_oAdmin.createDBInstallAdministrators(m_sDN, m_sListDN);
        }
      }
      else if(m_oArgs[0].toUpperCase().equals("REMOVECONTEXTADMINISTRATOR"))
      {
        // Same admin type choice as for adding, calling the matching remove method.
        if(m_sString1.toUpperCase().equals("CONTEXT"))
        {
          m_oAdmin.removeFullContextAdministrators(m_sDN, m_sListDN);
        }
        else if(m_sString1.toUpperCase().equals("USER"))
        {
          m_oAdmin.removeUserAdministrators(m_sDN, m_sListDN);
        }
        else if(m_sString1.toUpperCase().equals("NETWORK"))
        {
          m_oAdmin.removeNetAdministrators(m_sDN, m_sListDN);
        }
        else if(m_sString1.toUpperCase().equals("DATABASESECURITY"))
        {
          m_oAdmin.removeDBSecurityAdministrators(m_sDN, m_sListDN);
        }
        else if(m_sString1.toUpperCase().equals("DATABASEINSTALL"))
        {
          m_oAdmin.removeDBInstallAdministrators(m_sDN, m_sListDN);
        }
      }
      else if(m_oArgs[0].toUpperCase().equals("SEARCH"))
      {
        // Each object type prints one line per result. Schema mappings print their base level DN,
        // and every other type prints the object's toString. An empty result prints nothing.
        if(m_sString1.toUpperCase().equals("SCHEMAMAPPING"))
        {
          Mapping[] oMap = m_oAdmin.getMappings(m_sDN);
          for(int i = 0; i < oMap.length; i++)
          {
            System.out.println((oMap[i]).getBaseLevelDN());
          }
        }
        else if(m_sString1.toUpperCase().equals("ENTERPRISEROLE"))
        {
          EnterpriseRole[] oRole = m_oAdmin.getEnterpriseRoles(m_sDN);
          for(int i = 0; i < oRole.length; i++)
          {
            System.out.println((oRole[i]).toString());
          }
        }
        else if(m_sString1.toUpperCase().equals("DOMAIN"))
        {
          EnterpriseDomain[] oDomain = m_oAdmin.getEnterpriseDomains(m_sDN);
          for(int i = 0; i < oDomain.length; i++)
          {
            System.out.println((oDomain[i]).toString());
          }
        }
        else if(m_sString1.toUpperCase().equals("DATABASE"))
        {
          EnterpriseDatabase[] oDB = m_oAdmin.getEnterpriseDatabases(m_sDN);
          for(int i = 0; i < oDB.length; i++)
          {
            System.out.println((oDB[i]).toString());
          }
        }
        else if(m_sString1.toUpperCase().equals("DOMAINDATABASE"))
        {
          EnterpriseDatabase[] oDB = m_oAdmin.getEnterpriseDomainEnterpriseDatabases(m_sDN);
          for(int i = 0; i < oDB.length; i++)
          {
            System.out.println((oDB[i]).toString());
          }
        }
        else if(m_sString1.toUpperCase().equals("CONTEXT"))
        {
          // CONTEXT ignores m_sDN and prints every context the Administrator returns.
          Vector searchBases = m_oAdmin.getOracleContexts();
          for(Enumeration e = searchBases.elements(); e.hasMoreElements();)
          {
            System.out.println((e.nextElement()).toString());
          }
        }
        else if(m_sString1.toUpperCase().equals("USER"))
        {
          // The search base is set from -dn and then read back into a one-element array, so the
          // user search runs under that single base.
          m_oAdmin.setEnterpriseUserSearchBase(m_sDN);
          String[] tempsearchBase = new String[1];
          tempsearchBase[0] = m_oAdmin.getEnterpriseUserSearchBase();
          Vector userDNList = m_oAdmin.getEnterpriseUsers( true, true, tempsearchBase);
          for(Enumeration e = userDNList.elements(); e.hasMoreElements();)
          {
            System.out.println((e.nextElement()).toString());
          }
        }
        else if(m_sString1.toUpperCase().equals("ENTERPRISEROLEUSER"))
        {
          CommonNameRec[] oUser = m_oAdmin.getEnterpriseRoleEnterpriseUsers(m_sDN);
          for(int i = 0; i < oUser.length; i++)
          {
            System.out.println((oUser[i]).toString());
          }
        }
        else if(m_sString1.toUpperCase().equals("FULLCONTEXTADMINISTRATOR"))
        {
          CommonNameRec[] oAdmin = m_oAdmin.getFullContextAdministrators(m_sDN);
          for(int i = 0; i < oAdmin.length; i++)
          {
            System.out.println((oAdmin[i]).toString());
          }
        }
        else if(m_sString1.toUpperCase().equals("DIRECTORYUSERADMINISTRATOR"))
        {
          CommonNameRec[] oAdmin = m_oAdmin.getUserAdministrators(m_sDN);
          for(int i = 0; i < oAdmin.length; i++)
          {
            System.out.println((oAdmin[i]).toString());
          }
        }
        else if(m_sString1.toUpperCase().equals("ORACLENETADMINISTRATOR"))
        {
          CommonNameRec[] oAdmin = m_oAdmin.getNetAdministrators(m_sDN);
          for(int i = 0; i < oAdmin.length; i++)
          {
            System.out.println((oAdmin[i]).toString());
          }
        }
        else if(m_sString1.toUpperCase().equals("DATABASESECURITYADMINISTRATOR"))
        {
          CommonNameRec[] oAdmin = m_oAdmin.getDBSecurityAdministrators(m_sDN);
          for(int i = 0; i < oAdmin.length; i++)
          {
            System.out.println((oAdmin[i]).toString());
          }
        }
        else if(m_sString1.toUpperCase().equals("DATABASEREGISTRATIONADMINISTRATOR"))
        {
          CommonNameRec[] oAdmin = m_oAdmin.getDBInstallAdministrators(m_sDN);
          for(int i = 0; i < oAdmin.length; i++)
          {
            System.out.println((oAdmin[i]).toString());
          }
        }
        else if(m_sString1.toUpperCase().equals("DATABASEADMINISTRATOR"))
        {
          CommonNameRec[] oAdmin = m_oAdmin.getDBAdministrators(m_sDN);
          for(int i = 0; i < oAdmin.length; i++)
          {
            System.out.println((oAdmin[i]).toString());
          }
        }
        else if(m_sString1.toUpperCase().equals("DOMAINADMINISTRATOR"))
        {
          CommonNameRec[] oAdmin = m_oAdmin.getEnterpriseDomainAdministrators(m_sDN);
          for(int i = 0; i < oAdmin.length; i++)
          {
            System.out.println((oAdmin[i]).toString());
          }
        }
        else if(m_sString1.toUpperCase().equals("GLOBALROLE"))
        {
          GlobalRole[] oRole = m_oAdmin.getEnterpriseRoleGlobalRoles(m_sDN);
          for(int i = 0; i < oRole.length; i++)
          {
            System.out.println((oRole[i]).toString());
          }
        }
        else
        {
          // An unknown object type shows the help. m_oErrorCode is search here, so the search
          // section is printed, and its last branch covers object types it does not know.
          usageErrorRoutine();
        }
      }
      else
      {
        usageErrorRoutine();
      }
    }
    catch(AdministratorException e)
    {
      // The function name prefixes the exception's own message, and the stack trace follows.
      System.out.println("\n" + m_oArgs[0] + " Error : " + e.getErrorMessage());
      e.printStackTrace();
    }
    catch(ClientException e)
    {
      System.out.println("\n" + m_oArgs[0] + " Error : " + e.getErrorMessage());
      e.printStackTrace();
    }
  }

  /**
   * Creates the concrete Administrator and initialises it with the Login built earlier. Either
   * checked failure prints its stack trace and ends the process with status 0, so executeFunction
   * does not run after a failed initialisation.
   */
  private void logIntoLDAPServer() throws Exception
  {
    try
    {
      m_oAdmin = new NNFLAdministrator();
      m_oAdmin.initializeDirectory(m_oLogin);
    }
    catch(AdministratorException ex)
    {
      ex.printStackTrace();
      System.exit(0);
    }
    catch(ClientException ex)
    {
      ex.printStackTrace();
      System.exit(0);
    }
  }

  /**
   * Walks the arguments after the function name. A dash-prefixed argument becomes the current key
   * and clears the value; any other argument is appended to that value after a space. For example,
   * -dn cn=a, o=x -h host maps -dn to "cn=a, o=x" and -h to host.
   */
  public void parseInputParameterStream() throws Exception
  {

    try
    {
      String sKey = new String();
      String sValue = new String();
      boolean exists = false;

      // A fresh table is made on each call, so nothing carries over from earlier parsing.
      loginParameters = new Hashtable();

      // Starts at 1 because element 0 is the function name.
      for(int i = 1; i < m_oArgs.length; i++)
      {

        // A key followed by no words is never stored, so containsKey reports it absent. A repeated
        // key starts over and replaces the earlier value. A word beginning with a dash, such as a
        // negative number, is always taken as a key. An empty argument makes substring throw, and
        // the catch then prints the trace and exits.
        if((m_oArgs[i].substring(0, 1)).compareTo("-") == 0)
        {
          exists = false;
          sValue = "";
          sKey = m_oArgs[i];
        }
        else
        {
          if(!exists)
          {
            sValue = m_oArgs[i];
          }
          else
          {
            sValue = (sValue.concat(" ")).concat(m_oArgs[i]);
          }
          exists = true;
          // The entry is rewritten after every word, so it always holds the words joined so far.
          loginParameters.put(sKey, sValue);
        }
      }

    }
    catch(Exception e)
    {
      e.printStackTrace();
      System.exit(0);
    }
  }

  /**
   * Collects help lines by message number from EuserMesg and prints them in order. First comes a
   * common header with m_oErrorCode as its second line, then the full function list when the first
   * argument is missing or unknown, then the section for the function in m_oErrorCode. It always
   * ends with System.exit(0) and never returns to its caller.
   */
  public void usageErrorRoutine()
  {
    Vector toPrintMesgs = new Vector();
    EuserMesg errorMessage = new EuserMesg();

    toPrintMesgs.addElement(errorMessage.getErrorMessage(1000));
    toPrintMesgs.addElement(m_oErrorCode);
    toPrintMesgs.addElement(errorMessage.getErrorMessage(1001));
    toPrintMesgs.addElement(errorMessage.getErrorMessage(1100));
    toPrintMesgs.addElement(errorMessage.getErrorMessage(1101));
    toPrintMesgs.addElement(errorMessage.getErrorMessage(1102));
    toPrintMesgs.addElement(errorMessage.getErrorMessage(1103));
    toPrintMesgs.addElement(errorMessage.getErrorMessage(1104));
    toPrintMesgs.addElement(errorMessage.getErrorMessage(1105));
    toPrintMesgs.addElement(errorMessage.getErrorMessage(1106));

    // The length test comes first, so an empty array is never indexed.
    if(m_oArgs.length == 0 || !upperCaseFunctionNames.contains(m_oArgs[0].toUpperCase()))
    {
      toPrintMesgs.addElement(errorMessage.getErrorMessage(1150));
      toPrintMesgs.addElement(errorMessage.getErrorMessage(1168));
      toPrintMesgs.addElement(errorMessage.getErrorMessage(1151));
      toPrintMesgs.addElement(errorMessage.getErrorMessage(1152));
      toPrintMesgs.addElement(errorMessage.getErrorMessage(1153));
      toPrintMesgs.addElement(errorMessage.getErrorMessage(1154));
      toPrintMesgs.addElement(errorMessage.getErrorMessage(1155));
      toPrintMesgs.addElement(errorMessage.getErrorMessage(1156));
      toPrintMesgs.addElement(errorMessage.getErrorMessage(1157));
      toPrintMesgs.addElement(errorMessage.getErrorMessage(1158));
      toPrintMesgs.addElement(errorMessage.getErrorMessage(1159));
      toPrintMesgs.addElement(errorMessage.getErrorMessage(1160));
      toPrintMesgs.addElement(errorMessage.getErrorMessage(1161));
      toPrintMesgs.addElement(errorMessage.getErrorMessage(1162));
      toPrintMesgs.addElement(errorMessage.getErrorMessage(1163));
      toPrintMesgs.addElement(errorMessage.getErrorMessage(1164));
      toPrintMesgs.addElement(errorMessage.getErrorMessage(1165));
      toPrintMesgs.addElement(errorMessage.getErrorMessage(1166));
      toPrintMesgs.addElement(errorMessage.getErrorMessage(1167));
      toPrintMesgs.addElement(errorMessage.getErrorMessage(1169));
      toPrintMesgs.addElement(errorMessage.getErrorMessage(1170));
    }

    // At most one of these sections matches, since m_oErrorCode holds either one listed name or
    // the bracketed list, which equals none of them.
    if(m_oErrorCode.toUpperCase().equals("CREATEUSER"))
    {
      toPrintMesgs.addElement(errorMessage.getErrorMessage(1200));
      toPrintMesgs.addElement(errorMessage.getErrorMessage(1201));
      toPrintMesgs.addElement(errorMessage.getErrorMessage(1202));
      toPrintMesgs.addElement(errorMessage.getErrorMessage(1203));
      toPrintMesgs.addElement(errorMessage.getErrorMessage(1204));
      toPrintMesgs.addElement(errorMessage.getErrorMessage(1205));
      toPrintMesgs.addElement(errorMessage.getErrorMessage(1206));
    }

    if(m_oErrorCode.toUpperCase().equals("DELETEUSER"))
    {
      toPrintMesgs.addElement(errorMessage.getErrorMessage(1210));
      toPrintMesgs.addElement(errorMessage.getErrorMessage(1211));
    }

    if(m_oErrorCode.toUpperCase().equals("CREATEWALLET"))
    {
      toPrintMesgs.addElement(errorMessage.getErrorMessage(1220));
      toPrintMesgs.addElement(errorMessage.getErrorMessage(1221));
      toPrintMesgs.addElement(errorMessage.getErrorMessage(1222));
      toPrintMesgs.addElement(errorMessage.getErrorMessage(1223));
    }

    if(m_oErrorCode.toUpperCase().equals("CREATEDOMAIN"))
    {
      toPrintMesgs.addElement(errorMessage.getErrorMessage(1230));
      toPrintMesgs.addElement(errorMessage.getErrorMessage(1231));
      toPrintMesgs.addElement(errorMessage.getErrorMessage(1232));
    }

    if(m_oErrorCode.toUpperCase().equals("DELETEDOMAIN"))
    {
      toPrintMesgs.addElement(errorMessage.getErrorMessage(1240));
      toPrintMesgs.addElement(errorMessage.getErrorMessage(1241));
    }

    if(m_oErrorCode.toUpperCase().equals("CREATEROLE"))
    {
      toPrintMesgs.addElement(errorMessage.getErrorMessage(1250));
      toPrintMesgs.addElement(errorMessage.getErrorMessage(1251));
    }

    if(m_oErrorCode.toUpperCase().equals("DELETEROLE"))
    {
      toPrintMesgs.addElement(errorMessage.getErrorMessage(1260));
      toPrintMesgs.addElement(errorMessage.getErrorMessage(1261));
    }

    if(m_oErrorCode.toUpperCase().equals("GRANTENTERPRISEROLE"))
    {
      toPrintMesgs.addElement(errorMessage.getErrorMessage(1270));
      toPrintMesgs.addElement(errorMessage.getErrorMessage(1271));
      toPrintMesgs.addElement(errorMessage.getErrorMessage(1272));
    }

    if(m_oErrorCode.toUpperCase().equals("REVOKEENTERPRISEROLE"))
    {
      toPrintMesgs.addElement(errorMessage.getErrorMessage(1280));
      toPrintMesgs.addElement(errorMessage.getErrorMessage(1281));
      toPrintMesgs.addElement(errorMessage.getErrorMessage(1282));
    }

    if(m_oErrorCode.toUpperCase().equals("ADDGLOBALROLE"))
    {
      toPrintMesgs.addElement(errorMessage.getErrorMessage(1290));
      toPrintMesgs.addElement(errorMessage.getErrorMessage(1291));
      toPrintMesgs.addElement(errorMessage.getErrorMessage(1292));
    }

    if(m_oErrorCode.toUpperCase().equals("REMOVEGLOBALROLE"))
    {
      toPrintMesgs.addElement(errorMessage.getErrorMessage(1300));
      toPrintMesgs.addElement(errorMessage.getErrorMessage(1301));
      toPrintMesgs.addElement(errorMessage.getErrorMessage(1302));
    }

    if(m_oErrorCode.toUpperCase().equals("ADDCONTEXTADMINISTRATOR"))
    {
      toPrintMesgs.addElement(errorMessage.getErrorMessage(1310));
      toPrintMesgs.addElement(errorMessage.getErrorMessage(1311));
      toPrintMesgs.addElement(errorMessage.getErrorMessage(1312));
      toPrintMesgs.addElement(errorMessage.getErrorMessage(1313));
    }

    if(m_oErrorCode.toUpperCase().equals("REMOVECONTEXTADMINISTRATOR"))
    {
      toPrintMesgs.addElement(errorMessage.getErrorMessage(1320));
      toPrintMesgs.addElement(errorMessage.getErrorMessage(1321));
      toPrintMesgs.addElement(errorMessage.getErrorMessage(1322));
      toPrintMesgs.addElement(errorMessage.getErrorMessage(1323));
    }

    if(m_oErrorCode.toUpperCase().equals("ADDPASSWORDACCESSIBLEDOMAIN"))
    {
      toPrintMesgs.addElement(errorMessage.getErrorMessage(1330));
      toPrintMesgs.addElement(errorMessage.getErrorMessage(1331));
      toPrintMesgs.addElement(errorMessage.getErrorMessage(1332));
    }

    if(m_oErrorCode.toUpperCase().equals("REMOVEPASSWORDACCESSIBLEDOMAIN"))
    {
      toPrintMesgs.addElement(errorMessage.getErrorMessage(1340));
      toPrintMesgs.addElement(errorMessage.getErrorMessage(1341));
      toPrintMesgs.addElement(errorMessage.getErrorMessage(1342));
    }

    if(m_oErrorCode.toUpperCase().equals("ADDDOMAINADMINISTRATOR"))
    {
      toPrintMesgs.addElement(errorMessage.getErrorMessage(1350));
      toPrintMesgs.addElement(errorMessage.getErrorMessage(1351));
      toPrintMesgs.addElement(errorMessage.getErrorMessage(1352));
    }

    if(m_oErrorCode.toUpperCase().equals("REMOVEDOMAINADMINISTRATOR"))
    {
      toPrintMesgs.addElement(errorMessage.getErrorMessage(1360));
      toPrintMesgs.addElement(errorMessage.getErrorMessage(1361));
      toPrintMesgs.addElement(errorMessage.getErrorMessage(1362));
    }

    if(m_oErrorCode.toUpperCase().equals("ADDDOMAINDATABASE"))
    {
      toPrintMesgs.addElement(errorMessage.getErrorMessage(1370));
      toPrintMesgs.addElement(errorMessage.getErrorMessage(1371));
      toPrintMesgs.addElement(errorMessage.getErrorMessage(1372));
    }

    if(m_oErrorCode.toUpperCase().equals("REMOVEDOMAINDATABASE"))
    {
      toPrintMesgs.addElement(errorMessage.getErrorMessage(1380));
      toPrintMesgs.addElement(errorMessage.getErrorMessage(1381));
      toPrintMesgs.addElement(errorMessage.getErrorMessage(1382));
    }

    if(m_oErrorCode.toUpperCase().equals("ADDDATABASEADMINISTRATOR"))
    {
      toPrintMesgs.addElement(errorMessage.getErrorMessage(1390));
      toPrintMesgs.addElement(errorMessage.getErrorMessage(1391));
      toPrintMesgs.addElement(errorMessage.getErrorMessage(1392));
    }

    if(m_oErrorCode.toUpperCase().equals("REMOVEDATABASEADMINISTRATOR"))
    {
      toPrintMesgs.addElement(errorMessage.getErrorMessage(1400));
      toPrintMesgs.addElement(errorMessage.getErrorMessage(1401));
      toPrintMesgs.addElement(errorMessage.getErrorMessage(1402));
    }

    if(m_oErrorCode.toUpperCase().equals("CREATEMAPPING"))
    {
      toPrintMesgs.addElement(errorMessage.getErrorMessage(1410));
      toPrintMesgs.addElement(errorMessage.getErrorMessage(1411));
      toPrintMesgs.addElement(errorMessage.getErrorMessage(1412));
      toPrintMesgs.addElement(errorMessage.getErrorMessage(1413));
      toPrintMesgs.addElement(errorMessage.getErrorMessage(1414));
    }

    if(m_oErrorCode.toUpperCase().equals("REMOVEMAPPING"))
    {
      toPrintMesgs.addElement(errorMessage.getErrorMessage(1420));
      toPrintMesgs.addElement(errorMessage.getErrorMessage(1421));
    }

    if(m_oErrorCode.toUpperCase().equals("SETORACLECONTEXT"))
    {
      toPrintMesgs.addElement(errorMessage.getErrorMessage(1520));
      toPrintMesgs.addElement(errorMessage.getErrorMessage(1521));
      toPrintMesgs.addElement(errorMessage.getErrorMessage(1522));
      toPrintMesgs.addElement(errorMessage.getErrorMessage(1523));
    }

    if(m_oErrorCode.toUpperCase().equals("SEARCH"))
    {
      // parameters are not parsed yet when only the function name was given
      if(loginParameters != null && loginParameters.containsKey("-objectType"))
      {
        m_sString1 = (String)loginParameters.get("-objectType");
        m_sString1 = m_sString1.toUpperCase();
      }
      // String.valueOf turns a null m_sString1 into the text null, so these comparisons do not
      // throw when no object type is known. That case falls to the general search lines at the
      // end.
      if((String.valueOf(m_sString1)).toUpperCase().equals("SCHEMAMAPPING"))
      {
        toPrintMesgs.addElement(errorMessage.getErrorMessage(1435));
        toPrintMesgs.addElement(errorMessage.getErrorMessage(1436));
        toPrintMesgs.addElement(errorMessage.getErrorMessage(1437));
      }
      else if((String.valueOf(m_sString1)).toUpperCase().equals("ENTERPRISEROLE"))
      {
        toPrintMesgs.addElement(errorMessage.getErrorMessage(1440));
        toPrintMesgs.addElement(errorMessage.getErrorMessage(1441));
        toPrintMesgs.addElement(errorMessage.getErrorMessage(1442));
      }
      else if((String.valueOf(m_sString1)).toUpperCase().equals("DOMAIN"))
      {
        toPrintMesgs.addElement(errorMessage.getErrorMessage(1445));
        toPrintMesgs.addElement(errorMessage.getErrorMessage(1446));
        toPrintMesgs.addElement(errorMessage.getErrorMessage(1447));
      }
      else if((String.valueOf(m_sString1)).toUpperCase().equals("DATABASE"))
      {
        toPrintMesgs.addElement(errorMessage.getErrorMessage(1450));
        toPrintMesgs.addElement(errorMessage.getErrorMessage(1451));
        toPrintMesgs.addElement(errorMessage.getErrorMessage(1452));
      }
      else if((String.valueOf(m_sString1)).toUpperCase().equals("DOMAINDATABASE"))
      {
        toPrintMesgs.addElement(errorMessage.getErrorMessage(1455));
        toPrintMesgs.addElement(errorMessage.getErrorMessage(1456));
        toPrintMesgs.addElement(errorMessage.getErrorMessage(1457));
      }
      else if((String.valueOf(m_sString1)).toUpperCase().equals("CONTEXT"))
      {
        toPrintMesgs.addElement(errorMessage.getErrorMessage(1460));
        toPrintMesgs.addElement(errorMessage.getErrorMessage(1461));
      }
      else if((String.valueOf(m_sString1)).toUpperCase().equals("USER"))
      {
        toPrintMesgs.addElement(errorMessage.getErrorMessage(1465));
        toPrintMesgs.addElement(errorMessage.getErrorMessage(1466));
        toPrintMesgs.addElement(errorMessage.getErrorMessage(1467));
      }
      else if((String.valueOf(m_sString1)).toUpperCase().equals("FULLCONTEXTADMINISTRATOR"))
      {
        toPrintMesgs.addElement(errorMessage.getErrorMessage(1470));
        toPrintMesgs.addElement(errorMessage.getErrorMessage(1471));
        toPrintMesgs.addElement(errorMessage.getErrorMessage(1472));
      }
      else if((String.valueOf(m_sString1)).toUpperCase().equals("DIRECTORYUSERADMINISTRATOR"))
      {
        toPrintMesgs.addElement(errorMessage.getErrorMessage(1475));
        toPrintMesgs.addElement(errorMessage.getErrorMessage(1476));
        toPrintMesgs.addElement(errorMessage.getErrorMessage(1477));
      }
      else if((String.valueOf(m_sString1)).toUpperCase().equals("ORACLENETADMINISTRATOR"))
      {
        toPrintMesgs.addElement(errorMessage.getErrorMessage(1480));
        toPrintMesgs.addElement(errorMessage.getErrorMessage(1481));
        toPrintMesgs.addElement(errorMessage.getErrorMessage(1482));
      }
      else if((String.valueOf(m_sString1)).toUpperCase().equals(
          "DATABASESECURITYADMINISTRATOR"))
      {
        toPrintMesgs.addElement(errorMessage.getErrorMessage(1485));
        toPrintMesgs.addElement(errorMessage.getErrorMessage(1486));
        toPrintMesgs.addElement(errorMessage.getErrorMessage(1487));
      }
      else if((String.valueOf(m_sString1)).toUpperCase().equals(
          "DATABASEREGISTRATIONADMINISTRATOR"))
      {
        toPrintMesgs.addElement(errorMessage.getErrorMessage(1490));
        toPrintMesgs.addElement(errorMessage.getErrorMessage(1491));
        toPrintMesgs.addElement(errorMessage.getErrorMessage(1492));
      }
      else if((String.valueOf(m_sString1)).toUpperCase().equals("DATABASEADMINISTRATOR"))
      {
        toPrintMesgs.addElement(errorMessage.getErrorMessage(1495));
        toPrintMesgs.addElement(errorMessage.getErrorMessage(1496));
        toPrintMesgs.addElement(errorMessage.getErrorMessage(1497));
      }
      else if((String.valueOf(m_sString1)).toUpperCase().equals("DOMAINADMINISTRATOR"))
      {
        toPrintMesgs.addElement(errorMessage.getErrorMessage(1500));
        toPrintMesgs.addElement(errorMessage.getErrorMessage(1501));
        toPrintMesgs.addElement(errorMessage.getErrorMessage(1502));
      }
      else if((String.valueOf(m_sString1)).toUpperCase().equals("ENTERPRISEROLEUSER"))
      {
        toPrintMesgs.addElement(errorMessage.getErrorMessage(1505));
        toPrintMesgs.addElement(errorMessage.getErrorMessage(1506));
        toPrintMesgs.addElement(errorMessage.getErrorMessage(1507));
      }
      else if((String.valueOf(m_sString1)).toUpperCase().equals("GLOBALROLE"))
      {
        toPrintMesgs.addElement(errorMessage.getErrorMessage(1510));
        toPrintMesgs.addElement(errorMessage.getErrorMessage(1511));
        toPrintMesgs.addElement(errorMessage.getErrorMessage(1512));
      }
      else
      {

        toPrintMesgs.addElement(errorMessage.getErrorMessage(1430));
        toPrintMesgs.addElement(errorMessage.getErrorMessage(1431));
        toPrintMesgs.addElement(errorMessage.getErrorMessage(1432));
      }
    }
    // The lines print in the order they were added: header, optional function list, then the
    // function's section.
    Enumeration e = toPrintMesgs.elements();
    while(e.hasMoreElements())
    {
      System.out.println(e.nextElement());
    }
    System.out.println("\n");
    // The process ends here with status 0 whether help was asked for or the input was rejected.
    System.exit(0);
  }
}

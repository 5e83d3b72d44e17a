package oracle.sysman.vd.euser.net;
import java.util.Vector;

import oracle.net.config.Config;
import oracle.net.ldap.NNFLWrapper;
import oracle.net.nl.NLException;
import oracle.net.nl.NLParamParser;
import oracle.net.nl.NVNavigator;
import oracle.net.nl.NVPair;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.euser.directory.Administrator;
import oracle.sysman.vd.euser.directory.AdministratorException;
import oracle.sysman.vd.euser.directory.Attribute;
import oracle.sysman.vd.euser.directory.AttributeIdentifier;
import oracle.sysman.vd.euser.directory.CommonNameRec;
import oracle.sysman.vd.euser.directory.ErrorMessageProvider;
import oracle.sysman.vd.euser.directory.Login;
import oracle.sysman.vd.euser.directory.Mapping;
import oracle.sysman.vd.euser.directory.Options;
import oracle.sysman.vd.euser.directory.SearchResultComparitor;
import oracle.sysman.vd.euser.directory.User;
import oracle.sysman.vd.euser.directory.Wallet;

/**
  * LDAP directory implementation of the Administrator interface,
  * working through an NNFLWrapper session and an
  * NNFLAdministratorAdapter for the Oracle Context version in effect.
  *
  * @see Administrator
  * @see Login
  */
public class NNFLAdministrator implements Administrator, 
                                          NNFLSearchObjectEventListener,
                                          ErrorMessageProvider,
                                          SearchResultComparitor {

  /**
   *  The adapter for the oracleContext version in effect, 8.2 or 9.0/10g
   */
  protected NNFLAdministratorAdapter m_adapter = null;
  
   /**
   * An adapter to manipulate NNFLAttribute objects.
   */
  protected NNFLAttribute m_attribute = null;

  /**
   *  Copy of the login data this instance was initialized with.
   */
  protected Login m_login = null;
  protected String  m_user = null, m_password = null;
  private   String  m_id = null;
  private   int     m_contextVersion = 0;

  public    String  m_host = "";
  public    int     m_port = 0, m_sslLevel = 0;

  // m_sslLocation is the name of a file or the real data of the wallet
  // m_sslPassword should be the password for the wallet.
  protected String  m_sslLocation = "", m_sslPassword = "";

 /**
  * The session the users comm is handled with.
  */
  protected NNFLWrapper m_session = null;

  /**
   *  Max time to wait for a result, defaults to 0.
   */
  private   int       m_maxTime = 0;

  /**
   *  Max number of results to accept on result search, defaults to 0.
   */
  private   int       m_maxResults = 0;

  /**
   * The search filter used to identify enterprise users and groups.
   * When not set, the adapter's filter is used.
   */
  private     String  m_enterpriseUserSearchFilter = null;
  
  /**
   *  Message Handling
   */
  protected MessageBundle m_msgBundle = null;

  /**
   *  EWM or localCA call
   */
  private   boolean m_useRACA = true;

  /**
   *  EWM created wallet
   */
  private byte[] m_walletByEWM = null;

  /**
   *  LocalCA created wallet
   */
  private byte[] m_walletByLocalCA = null;

  /**
   * Old fashioned error code
   */
  protected static int NNFLERROR_NNFG_NOTIMP = 4;

  // administrator type passed when asking for user administrators
  protected static int CONTEXT_ADMINISTRATOR_USER = 4;

 /**
  *  Returns the configured search filter, or the adapter's one when none is set.
  */
  protected String getSearchUsersAndGroupsFilter() throws AdministratorException {
    String rv = null;

    if (m_enterpriseUserSearchFilter != null &&
        m_enterpriseUserSearchFilter.length() > 0)
      rv = m_enterpriseUserSearchFilter;
    else
      rv = m_adapter.getSearchUsersAndGroupsFilter();

    return rv;
  }

  /**
   * Returns the session identifier.
   */
  public String getSessionIdentifier() throws AdministratorException {
      return m_id;
  }

  /**
   * Builds a typed acl grantee, for users and databases when database
   * DNs are given, otherwise for users only.
   */
  protected String getTypedACLGrantee(String accessTo, 
                                      String[] aclUsers, 
                                      String[] aclDbs, 
                                      boolean addB, 
                                      String[] aclValues, 
                                      boolean noanon,
                                      boolean nopasswd,
                                      String auth_group)
  {
    if (aclDbs != null) 
      return getTypedACLGranteeByUsersByDBs(accessTo, 
                                      aclUsers, 
                                      aclDbs, 
                                      aclValues); 
    else 
      return getTypedACLGranteeByUsers(accessTo, 
                                  aclUsers, 
                                  addB, 
                                  aclValues, 
                                  noanon,
                                  nopasswd,
                                  auth_group); 
  }

  /**
    * Using all inputs, create an ldap acl grantee entry (typed).
    * @param accessTo [in]: either attributes or entry
    * @param aclUsers [in]: the user DNs
    * @param addB [in]: passed on to getACLGranteeForDN
    * @param aclValues [in]: per-user values, used when sized like aclUsers
    * @param noanon [in]: adds the wildcard entry with no access
    * @param nopasswd [in]: adds the self entry
    * @param auth_group [in]: group to add an entry for
    * @return typed acl grantee string
    */
  protected String getTypedACLGranteeByUsers(String accessTo, 
                                             String[] aclUsers, 
                                             boolean addB, 
                                             String[] aclValues, 
                                             boolean noanon,
                                             boolean nopasswd,
                                             String auth_group)
  {
    
    String rv = null, gr = null;
    String defaultValue = null;
    // The default value depends on accessTo, compared ignoring case. For any accessTo other than
    // the attrs or entry constants it stays null, and that null is what getACLGranteeForDN
    // receives.
    if (accessTo.equalsIgnoreCase(NNFLConstants.LDAP_ACL_ACCESS_TO_ATTRS)) 
    {
      defaultValue = NNFLConstants.LDAP_ACL_VALUE_S_C_R_W;

    } else if (accessTo.equalsIgnoreCase(NNFLConstants.LDAP_ACL_ACCESS_TO_ENTRY)) 
    {
      defaultValue = NNFLConstants.LDAP_ACL_VALUE_B_A_D;
    }

    rv = accessTo;  

    int seq = 0, z = 0;
    if (aclUsers != null)
      z = aclUsers.length;

    // Every clause added after the user's own entry sits inside this loop, so the self, group and
    // wildcard entries are appended once per element of aclUsers. That includes null or empty
    // elements. With no users (null or empty array) the result is just accessTo, with no grantee
    // at all.
    for(seq = 0; seq < z; seq++)
    {
      if (aclUsers [seq] != null && aclUsers [seq].length() > 0) 
      {
        String userDN = aclUsers [seq];
        String rv1 = null;    

        // possibly have a equal sized array of values in aclValues
        if (aclValues != null && aclValues.length == aclUsers.length)
          rv1 = getACLGranteeForDN(userDN, aclValues [seq], addB);
        else
          rv1 = getACLGranteeForDN(userDN, defaultValue, addB);

        rv += (" " + rv1);
      }

      if (nopasswd)
      {
        rv += (" " + NNFLConstants.LDAP_ACL_BY_SELF + " " 
                   + NNFLConstants.LDAP_ACL_VALUE_R_S_C_W);
      }

      if (auth_group != null && auth_group.length() > 0)
      {
        // The group DN is wrapped in double quotes with a trailing space. The BY_GROUP constant is
        // appended with no separator, so it must carry any spacing it needs before the quote.
        gr = "\"" + auth_group + "\" ";
        rv += (" " + NNFLConstants.LDAP_ACL_BY_GROUP + gr 
                   + NNFLConstants.LDAP_ACL_VALUE_R_S_C_W);
      }
    
      if (noanon)
        rv += (" " + NNFLConstants.LDAP_ACL_BY_WILDCARD + " " + 
               NNFLConstants.LDAP_ACL_VALUE_NONE); 
    }

    return rv;
  }
  
  /**
    *  Using all inputs, create an ldap acl grantee entry (typed)
    *  for user and databases.
    */
  protected String getTypedACLGranteeByUsersByDBs(String accessTo, 
                                                  String[] aclUsers, 
                                                  String[] aclDbs, 
                                                  String[] aclValues)
  {
    
    String rv = null;
    String defaultValueUser = null;
    String defaultValueDB = null;
    // Users and databases get different defaults for the same accessTo. For the attrs case, users
    // get S_C_R_W and databases R_S_C; for the entry case, users get B_A_D and databases BROWSE.
    // Any other accessTo leaves both null.
    if (accessTo.equalsIgnoreCase(NNFLConstants.LDAP_ACL_ACCESS_TO_ATTRS)) 
    {
      defaultValueUser = NNFLConstants.LDAP_ACL_VALUE_S_C_R_W;
      defaultValueDB = NNFLConstants.LDAP_ACL_VALUE_R_S_C;
    } else if (accessTo.equalsIgnoreCase(NNFLConstants.LDAP_ACL_ACCESS_TO_ENTRY)) 
    {
      defaultValueUser = NNFLConstants.LDAP_ACL_VALUE_B_A_D;
      defaultValueDB = NNFLConstants.LDAP_ACL_VALUE_BROWSE;
    }

    rv = accessTo;  

    int seq = 0;
    String userDN = null, dbDN = null;

    int z = 0;
    if (aclUsers != null)
      z = aclUsers.length;

    // All user grantees come first, then all database grantees. Null or empty DNs are skipped in
    // both lists, and no self, group or wildcard entries are added here.
    for(seq = 0; seq < z; seq++)
    {
      if (aclUsers [seq] != null && aclUsers [seq].length() > 0) 
      {
        userDN = aclUsers[seq];
        String rv1 = null;    
        
        rv1 = getACLGranteeForDN(userDN, defaultValueUser);
        rv += (" " + rv1);
      }
    }

    int j = 0;
    if (aclDbs != null)
      j = aclDbs.length;

    for(seq = 0; seq < j; seq++)
    {
      if (aclDbs [seq] != null && aclDbs [seq].length() > 0) 
      {
        dbDN = aclDbs[seq];
        String rv2 = null;
        
        rv2 = getACLGranteeForDN(dbDN, defaultValueDB);
        rv += (" " + rv2);
      }
    } 

    return rv;
  }

  /**
    * Return a vector of AttributeIdentifier items that are 
    * typical and are supported.
    *
    * @see AttributeIdentifier
    * @see #getTypicalAttributeNames()
    *
    * @return a vector of AttributeIdentifier objects.
    */
  protected Vector getTypicalAttributeIdentifiers() {

    Vector rv = new Vector();
    AttributeIdentifier acur = null;
    int n = 0;

    String[] ids = null;
    ids = getTypicalAttributeNames();

    for(n = 0; n < ids.length; n++) {
      acur = new AttributeIdentifier();
      acur.setValue(ids[n]);
      rv.addElement(acur);
    }

    return rv;
  }

  /**
   * Return the typical supplied attribute names.
   *
   * @see NNFLAdministrator#getTypicalAttributeIdentifiers
   *
   * @return String array of standard attribute names
   */
  public String[] getTypicalAttributeNames() {

    String[] answer = {
      NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME,
      NNFLConstants.LDAP_ATTRIBUTE_ORGANIZATION_NAME,
      NNFLConstants.LDAP_ATTRIBUTE_ORGANIZATION_UNIT_NAME,
      NNFLConstants.LDAP_ATTRIBUTE_STATE_NAME,
      NNFLConstants.LDAP_ATTRIBUTE_LOCALITY_NAME,
      NNFLConstants.LDAP_ATTRIBUTE_OBJECT_CLASS
    };

    return answer;
  }

  /**
    * Method to return a mapping commonName that is NOT otherwise
    * in use.
    * @param curContext [in]
    * @return String name, or null if no mappings could be read
    * @exception AdministratorException
    */
  protected String getUniqueMappingCommonName(String curContext) throws AdministratorException {
    // get all mappings
    Mapping[] mappings = getMappings(curContext);
    String spot = null;
    String prefix = "mapping";
    boolean useable = false;
    int seq = -1, n = 0;

    // When getMappings returns null the loop is skipped and the method returns null, not a name.
    if (mappings != null)
    {
      // walk through to find out if anyone has it 
      n = mappings.length;
      
      // Candidates are tried as mapping0, mapping1, and so on, and the first one that no existing
      // mapping name matches (ignoring case) is returned. With an empty mappings array the result
      // is mapping0.
      do 
      {
        seq++;

        spot = prefix + seq;
        debug("getUniqueMappingCommonName: try ["+spot+"] ?");
        
        int fd = 0;
        boolean foundCN = false;
        // search for name as a cn in the returned array
        for(fd = 0; fd < n; fd++)
          if (spot.equalsIgnoreCase(mappings[fd].getMappingName()))
          {
            foundCN = true;
            break;
          }
         
        if (!foundCN)
        {
          useable = true;
          debug("mapping name ["+spot+"] ok");
        }
      } while (!useable);
    }

    return spot;
  }
  
  /**
   * Message used when no other error message is available.
   */
  private String getUnknownErrorMessage()
  {
    return m_msgBundle.getMessage("4011", false);
  }

  public boolean getUseRACA() { return m_useRACA; }

  
  /**
    * Return array of CommonNameRec records for the user administrators.
    * 
    * @param context [in]: the context to obtain admins for
    * @return array of CommonNameRec records
    * @exception AdministratorException if data can't be accessed.
    */
  public CommonNameRec[] getUserAdministrators(String context) throws AdministratorException {
    CommonNameRec[] rv = null;
    
    // A context at version 9.0 or later is read through get82ContextAdministrators with the user
    // administrator type. Older or unreadable contexts go to the adapter's DB security
    // administrators. isContext900Plus treats an unreadable version as older.
    if (isContext900Plus(context))
      rv = get82ContextAdministrators(context, CONTEXT_ADMINISTRATOR_USER);
    else
      rv = m_adapter.getDBSecurityAdministrators(context);

    return rv;
  }
    
  /**
   * Returns the user's value of the nickname attribute named by the
   * Oracle Context, falling back to the user id or the DN.
   */
  protected String getUserIDForPassword(User sel, String curContext) throws AdministratorException { 
    
    Attribute[] orclattrs = null;
    String orclnick = null;
    String dn = null;
    
    // A missing Oracle Context is not an error here. The nickname stays null and the fallback
    // below is used.
    try {
      orclnick = (getOracleContext(curContext)).getNickName();
      debug("getUserIDForPassword: user id is ["+orclnick+"]" );
    } catch(AdministratorException ae) {
      debug("getUserIDForPassword: no context at [" + curContext + "]");
    }
    
    if (orclnick != null) {
      orclattrs = getObjectAttributes(sel.getDN());
      String[] vals = null;
      
      // If the nickname attribute occurs more than once, the first value of the last matching
      // attribute wins. An attribute with no values leaves the previous result in place.
      for(Attribute attr : orclattrs) {
        if (attr.getType().equalsIgnoreCase(orclnick)) {
          vals = attr.getValues();
        
          if (vals.length > 0) {
            dn = vals[0];
            debug("getUserIDForPassword: ["+dn+"]" );
          }
        }
      }
    } else {
      debug("getUserIDForPassword: no userID attribute obtained!");
    }
    
    // Fallback order: the nickname attribute value, then the user id, then the DN.
    if (dn == null) { 
      String tempStr = sel.getUserID();
      if (tempStr == null)
        dn = sel.getDN();
      else
        dn = tempStr;
      
      debug("getUserIDForPassword: failed! use ["+dn+"]" );
    }
    
    debug("getUserIDForPassword: will use ["+dn+"]" );
    return dn;
  }

  /**
    * Find enterprise users in the directory with the given userid using
    * the user id attribute specified in the Oracle Context.
    *
    * @param userid [in]: the specific account id of a user.
    * @return a Vector of CommonNameRec objects.
    * @exception AdministratorException
    */
  private Vector getUserObjectsByUserID(String userid) throws AdministratorException {
    String orclnick = getOracleContext(getDirectoryRootDN()).getNickName();

    int scope = 3;
    // The user id is escaped before it goes into the filter, so characters such as '*' or ')' in
    // it match literally instead of changing the filter. For example, "a*b" becomes "a\2ab". The
    // nickname attribute name itself is inserted as-is.
    String searchExp = "(&"+ NNFLConstants.LDAP_SEARCH_ENTERPRISE_USERS + "(" + orclnick + "="
                       + escapeLdapFilterValue(userid) + ")" + ")";

    String base = m_adapter.getDirectoryRootSearchBase();
    
    try {
      return getCommonNameRecsBySearchEntries(searchObjects(scope, base, searchExp));
    } catch(Exception e) { 
      throw new AdministratorException(e.toString(), this);
    }
  }

  /**
   * Escapes the characters that have a meaning in an LDAP search filter.
   */
  private static String escapeLdapFilterValue(String value) {
    // Null is passed through, so callers concatenating the result get the text "null" in the
    // filter.
    if (value == null)
      return null;

    // Each special character becomes a backslash and its two-digit hex code. The backslash is
    // handled as well, so existing escapes in the input are not reinterpreted.
    StringBuffer sb = new StringBuffer();
    for (int n = 0; n < value.length(); n++) {
      char ch = value.charAt(n);
      switch (ch) {
        case '\\': sb.append("\\5c"); break;
        case '*':  sb.append("\\2a"); break;
        case '(':  sb.append("\\28"); break;
        case ')':  sb.append("\\29"); break;
        case '\0': sb.append("\\00"); break;
        default:   sb.append(ch);
      }
    }
    return sb.toString();
  }

 /**
  *  Always returns an empty subject DN.
  */
  public String getUserSubjectDN() throws AdministratorException {
    String rv = "";

    return rv;
  }

 /**
  *  Always returns an empty issuer DN.
  */
  public String getUserWalletIssuedDN() throws AdministratorException {
    String rv = "";

    return rv;
  }

  public Wallet getWallet(String pass) { 
    Wallet rv = new Wallet();

    // m_useRACA chooses which stored PKCS#12 bytes go into the wallet. If the chosen bytes are
    // null, an empty Wallet is returned, not null.
    if (m_useRACA) {
      if (m_walletByEWM != null)
        rv.setPKCS12Wallet(m_walletByEWM);
      else
        debug("getWallet: m_walletByEWM is null!");
    } else {
      if (m_walletByLocalCA != null)
        rv.setPKCS12Wallet(m_walletByLocalCA);
    }

    return rv; 
  }

  /**
   *  Attempts to read the wallet location from NET8
   */
  private String getWalletLocationByNet8() throws AdministratorException {
    String rv = null;
    // The key is "oss.source.my_wallet". Its DIRECTORY value, found at any depth under that entry,
    // is returned as the wallet location. If the config, the key or DIRECTORY is missing, the
    // result is null.
    String targKey = "oss.source" + ".my_wallet";    

    try {
      Config c = getConfig();
      if (c != null) {
        String szNet8File = c.getFilename(3);

        NLParamParser nlpp = new NLParamParser(szNet8File);
        NVPair n82 = nlpp.getNLPListElement(targKey);

        if (n82 != null) {
          NVPair n3 = (new NVNavigator()).findNVPairRecurse(n82, "DIRECTORY");
          if (n3 != null)
            rv = n3.getAtom();
        }
      }
    } catch(NLException nle) {
      throw new AdministratorException(targKey, this);
    } catch(Exception e) {
      throw new AdministratorException(targKey, this);
    }

    return rv;
  }

  private boolean getWalletStatus(User user) { 
    boolean rv = user.getWalletStatus();

    return rv;
  }

  public void initInstance(String username, String password, String host, int port, int sslLevel, String szWalletLoc, String szWalletPwd, Options lastKnownLoginOptions, boolean nojavamakeSession) throws AdministratorException
  {
    debug("initInstance for ["+host+"] ["+port+"]..");
    m_user = username;
    m_password = password;
    m_host = host;
    m_port = port;
    m_sslLocation = szWalletLoc;
    m_sslPassword = szWalletPwd;

    // map the Login authentication level to the session's ssl mode
    if (sslLevel == Login.LOGIN_SSL_LEVEL_AUTH_SIMPLE)
      m_sslLevel = 1;
    else if (sslLevel == Login.LOGIN_SSL_LEVEL_AUTH_TWO_WAY)
      m_sslLevel = 7;
    else if (sslLevel == Login.LOGIN_SSL_LEVEL_AUTH_NATIVE)
      m_sslLevel = 8;
    else {
      debug("initInstance: auth type set to an undetermined value..");
      m_sslLevel = -1;
    }

    // Options are applied before the session exists, so resetOptions must not rely on m_session.
    if (lastKnownLoginOptions != null) 
      resetOptions(lastKnownLoginOptions);

    // Despite its name, true means a session is created.
    if (nojavamakeSession)
      initSession();
    else
      debug("initInstance: session not required!");
  }
  
  private void initSession() { 
    m_session = new NNFLWrapper();
    // The attribute adapter is bound to the context version current at this moment.
    // m_contextVersion is only read here, so the version must be set before the session is made.
    m_attribute = new NNFLAttribute(m_session, this, m_contextVersion);
  }

  /**
    * Initialize the directory from the login context, then reset
    * the options to the preferred ones.
    *
    * @param login [in]: the login context
    * @exception AdministratorException
    */
  public void initializeDirectory(Login login) throws AdministratorException {
    // The preferred options replace whatever the two-argument call applied, because the options
    // there are null.
    initializeDirectory(login, null);
    
    Options opts = getPreferredOptions();
    resetOptions(opts);
  }

  /** 
   *  Initialize the directory from the login context and options.
   *  A session is created and connected only when the login has a
   *  non-empty host.
   *
   * @exception AdministratorException
   * @see #connect
   */
  public void initializeDirectory(Login login, Options options) throws AdministratorException {
    
    debug("initializeDirectory: enter..");

    // collect input args from the login context and hold onto them.
    String szUser = null, szPwd = null, hh = null, szWL = null, szWP = null, cur = null;
    int nP = 0, nSL = -1;
    boolean doSSL;
    
    // With a null login nothing is initialized and m_login stays null.
    if (login != null) {
      szUser = login.getUserDN();
      szPwd = login.getPassword();
      hh = login.getHost();
      nP = login.getPortValue();
      cur = login.getPort();
      nSL = login.getSSLAuthenticationLevel();
      szWL = login.getSSLWalletLocation();
      szWP = login.getSSLWalletPassword();
      doSSL = login.isSSLEnabled();
      Object o_acontext = login.getContext();
      // The copy keeps the port string, not the numeric value. The numeric port is passed to
      // initInstance separately.
      m_login = new Login();
      m_login.setUserDN(szUser);
      m_login.setPassword(szPwd);
      m_login.setHost(hh);
      m_login.setPort(cur);
      m_login.setSSLAuthenticationLevel(nSL);
      m_login.setSSLWalletLocation(szWL);
      m_login.setSSLWalletPassword(szWP);
      m_login.setSSLEnabled(doSSL);
      m_login.setContext(o_acontext);

      debug("initializeDirectory: ["+hh+"] ["+nP+"]..");
      debug("initializeDirectory: sslLevel ["+nSL+"]..");

      boolean pleaseMakeSession = false;

      if (hh != null && hh.length() > 0)
        pleaseMakeSession = true;

      debug("initializeDirectory: do we need to make a session ? "+pleaseMakeSession);

      // then use them
      initInstance(szUser, szPwd, hh, nP, nSL, szWL, szWP, options, pleaseMakeSession);

      // setAdapter runs before connect because connect relies on the adapter. setConnected(true)
      // is reached only if connect does not throw.
      if (pleaseMakeSession) {
        debug("initializeDirectory attempt a connect..");
        setAdapter();
        connect();
        m_login.setConnected(true);
      } else {
        setAdapter();
        m_login.setConnected(false);
      }
    }

    debug("initializeDirectory: complete.");
  }

  private boolean isContext900Plus(String curContext) throws AdministratorException
  {
    boolean rv = false;
    Integer c = null;
    String desiredVersion = null;

    try {
      // get the version for the curContext
      desiredVersion = getOracleContextVersion(curContext);
      // The version must parse as a decimal integer. Versions of 90000 or more count as 9.0 or
      // later; for example 81600 does not and 90000 does.
      c = new Integer(desiredVersion);
    } catch(Exception ce) { 
      debug("!!NOT A PROPER context!["+curContext+"]!!");
      return false;
    }

    int desiredVerNum = c.intValue();

    if (desiredVerNum >= 90000)
    {
      debug("isContext900Plus+++++++++");
      rv = true;
    } 
    else 
    {
      debug("isContext900Plus---------");
      rv = false;
    }

    return rv;
  }

  private boolean isContext900Plus(String curContext, boolean okifNotThere) throws AdministratorException
  {
    boolean rv = false;
    Integer   c = null;
    String desiredVersion = null;

    // Unlike the one-argument form, a missing or non-numeric version propagates as an exception
    // here instead of returning false.
    desiredVersion = getOracleContextVersion(curContext, okifNotThere);
    // this can except if the version is not there
    c = new Integer(desiredVersion);
    int desiredVerNum = c.intValue();

    if (desiredVerNum >= 90000)
    {
      debug("isContext900PlusBOOL+++++++++");
      rv = true;
    } 
    else 
    {
      debug("isContext900PlusBOOL---------");
      rv = false;
    }

    return rv;
  }

  /**
   *  Is the object of interest (the dn) an enterprise database?
   *  Reads its attributes and looks for the enterpriseDatabase object class.
   */
  public boolean isDBObjectselected(String dn) throws AdministratorException
  {
    boolean rv = false;

    if (m_session != null) 
    {
      Integer[] errorCodesToSkip = new Integer[1];

      // The not-implemented error code is passed as one to skip, so the search does not fail on
      // it.
      errorCodesToSkip [0] = new Integer(NNFLERROR_NNFG_NOTIMP);

      NNFLSearchObject sobj = new NNFLSearchObject(m_session, m_maxTime, m_maxResults, null, errorCodesToSkip);
      Attribute[] attrs = null;

      try {
        attrs = sobj.getObjectAttributes(dn);
      } catch(NNFLSearchObjectException fe) {
        // A positive hint from the search becomes the error code. Otherwise the DN is reported.
        if (fe.m_hint > 0)
          throw new AdministratorException(fe.m_hint, this);
        else
          throw new AdministratorException(dn, this);
      }

      if (attrs == null)
        throw new AdministratorException(dn, this);

      for(Attribute attrcur : attrs)
      {
        if (attrcur.getType().equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_OBJECT_CLASS))
        {
          String[] v = attrcur.getValues();

          for(int i=0; i<v.length; i++)
            if (v[i].equalsIgnoreCase(NNFLConstants.LDAP_OBJECT_CLASS_ENTERPRISE_DATABASE))
              return true;
        }
      }
    } else
      throw new AdministratorException("no session!");

    return rv;
  }

  /**
   * Is this dn a dn to a group?
   */
  protected boolean isGroupDN(String dn)
  {
    boolean rv = false;
    return rv;
  }

  public boolean isLessThan(Object o1, Object o2) 
  {
    boolean rv = false;

    // Names are compared case-insensitively by upper-casing them. Any pair that is not two
    // NNFLSearchEntry objects compares as not less.
    if (o1 instanceof NNFLSearchEntry && o2 instanceof NNFLSearchEntry)
      return ((NNFLSearchEntry) o1).getName().toUpperCase().compareTo(((NNFLSearchEntry)o2).getName().toUpperCase()) < 0;

    return rv;
  }
  
  private boolean isSchema900Plus()
  {
    boolean rv = false;
    String versionstring = "";
    
    versionstring = getBaseSchemaVersion();
    
    Integer i = null;
    int version = -1;

    // A base schema version that is not an integer throws NumberFormatException, which is not
    // caught here.
    i = new Integer(versionstring);
    version = ((Integer)i).intValue();    
  
    if (version >= 90000)
      rv = true; 

    return rv;
  }

  private String modifySearchByFilter(String basefilter, 
                                      String[] attr_val_s)
  {
    String rv = basefilter;  
    String addPortion = "";
    int i=0,j=0;
    String curName = "", curVal = "";
    boolean gd = false;

    // attr_val_s holds attribute name / value pairs
    if (attr_val_s != null && attr_val_s.length > 1)
    {
      do
      {
        i = j;
        j += 2;

        if (i+1 < attr_val_s.length)
        {
          curName = attr_val_s [i];
          curVal = attr_val_s[i+1];
          String nw = "(" + curName + "=" + escapeLdapFilterValue(curVal) + "*" + ")";
          addPortion += nw;
        } else
          gd = true;
      } while (!gd);
    }

    if (addPortion.length() > 0)
      rv = "(&" + basefilter + addPortion + ")";
    else
      rv = basefilter;

    return rv;
  }

}

/*
 * Drives a directory administration back end from the command line to exercise its enterprise
 * user, role, domain, database and wallet operations. Connection settings live in fields that
 * setProp fills, and getNNFLLogin or initClient turn them into a login. initServerAccess loads the
 * back end by class name through reflection into m_serverAccess, and every test method checks that
 * field for null before use. main parses host and port, builds a Login, then calls
 * initializeDirectory, which must run first because it creates the back end the test methods
 * share. Each test method catches AdministratorException itself and only prints it, so such a
 * failure in one test does not stop main from calling the next.
 */
package oracle.sysman.vd.euser.net;

import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.vd.euser.directory.AdministratorException;
import oracle.sysman.vd.euser.directory.Attribute;
import oracle.sysman.vd.euser.directory.AttributeIdentifier;
import oracle.sysman.vd.euser.directory.CommonNameRec;
import oracle.sysman.vd.euser.directory.EnterpriseDatabase;
import oracle.sysman.vd.euser.directory.EnterpriseDomain;
import oracle.sysman.vd.euser.directory.GlobalRole;
import oracle.sysman.vd.euser.directory.Login;
import oracle.sysman.vd.euser.directory.User;
import oracle.sysman.vd.euser.directory.Wallet;

/**
* This class allow the user to test the NNFLAdministrator functions
* when using the Net8 package to access to the server.
*
* This class was designed for testing.
*
*/
public class Root {


  /** Attribute used as the list of base schema. */
  static final String ATTR_BASE_SCHEMA_LIST = "cn=baseschema";

  /** Attribute naming the catalog entry of an enterprise user. */
  static final String ATTR_CATALOG_ENTRY_DN = "orclcatalogentrydn";

  // property identifiers used by setProp
  static final int PR_HOST = 0;
  /**
   * setProp treats this id the same as PR_HOST; main uses it to store the host argument.
   */
  static final int PR_HOST_HIDDEN = 1;
  static final int PR_USER = 2;
  static final int PR_PASSWORD = 3;
  static final int PR_PORT = 4;
  /**
   * Unlike the other ids, this one carries no value: setProp calls shutdown and ignores the
   * argument it was given.
   */
  static final int PR_CLIENT_SHUTDOWN = 5;

  /**
   * Defaults used until setProp replaces them; m_user may be a bare name or a full DN, and
   * getNNFLLogin and initClient both normalise it.
   */
  private String  m_user = "orcladmin";
  private String  m_host = "ldap-host.example";
  private String  m_password = "<password>";
  private int     m_port = 389;
  /**
   * Snapshot of the settings in force when initClient last ran; shutdown resets these to null and
   * zero.
   */
  private String  m_connectedHost = null;
  private String  m_connectedUser = null;
  private String  m_connectedPassword = null;
  private int     m_connectedPort = 0;

  private static Hashtable m_sslLevels;
  /**
   * The SSL level, location and password are passed unchanged into both the Login and
   * initInstance; the level starts at the no-authentication constant from Login.
   */
  private int       m_sslLevel       = Login.LOGIN_SSL_LEVEL_AUTH_NONE;
  private String    m_sslPassword    = "";
  private String    m_sslLocation    = "";

  /**  
   * True if connection is ok
   */
  private boolean         m_bConnectionOk = false;

  /**
   * Back end shared by all the test methods; it is null until initServerAccess succeeds, and
   * shutdown sets it back to null.
   */
  private NNFLAdministrator m_serverAccess = null;

  /**
   * If connected, this instance is true.
   */
  boolean  m_bConnected = false;

  /**
   * Lock connection.
   */
  private boolean         m_bLockConnect = false;

  /**
   * This method allow to assign to an enterprise role, enterprise users.
   */
  public void assignEnterpriseRoleEnterpriseUsers(){
    // Each of ten generated users is assigned in its own call with a one-element array. The try
    // surrounds the whole loop, so the first AdministratorException skips the remaining users,
    // unlike removeEnterpriseUsers.
    String roleDN = "cn=entrole11,cn=smpdomain,OU=smp,O=oracle,C=US";
    final String functionName = "assignEnterpriseRoleEnterpriseUsers";
    debug(functionName+" @ ["+roleDN+"]..");
    if(null != m_serverAccess){
      try{
        NNFLUser eu = null;
        for (int i=0;i<10;i++){
          // NNFLUser builds the DN from the name and the base, and getDN returns it for the
          // assignment call below.
          eu = new NNFLUser("Billy Bragg_"+i,"OU=smp,O=oracle,C=US");
          String[] rolesDNs = new String[1];
          String euDN = eu.getDN();
          debug(functionName+" add ["+euDN+"]..");
          rolesDNs[0] = euDN;
          m_serverAccess.assignEnterpriseRoleEnterpriseUsers(roleDN, rolesDNs);
        }
      } catch (AdministratorException ace){
        ace.printStackTrace();
      }
    } else {
      debug("null m_serverAccess!");
    }
  }
  /** 
   * Connect to directory.
   * This function must only be called by the client side.
   */
  void connect() {

    // Only acts when a host is set and the connected flag is clear.
    if(m_host != null &&  !isConnected() ){ 
      // The lock is set before connecting and nothing in this class clears it, so any later call
      // returns here without another attempt.
      if(m_bLockConnect) {
        return;
      }
      m_bLockConnect = true;
      // The back end is created lazily: initClient loads it and passes the credentials before
      // connect is tried.
      if ( m_serverAccess == null) {
        initClient();
      }
      try {
        // Connection errors are printed, not thrown, so the caller sees no failure from this
        // method.
        m_serverAccess.connect();
      } catch (Exception e) {
        e.printStackTrace();
      }
      m_bConnectionOk = true;
    }
  }
  /**
   * This method create 5 enterprise domains.
   */
  public void createEnterpriseDomains(){
    // setEnterpriseDomainTrust later refers to the domain with suffix 1 under this same base.
    final String orclBaseSchema = "OU=smp,O=oracle,C=US";
    if(m_serverAccess != null){
      try {
        oracle.sysman.vd.euser.directory.EnterpriseDomain ed = null;
        // Five domains with suffixes 0 to 4 are created; the try wraps the loop, so one failure
        // stops the remaining ones.
        for (int i=0;i<5;i++){
          String name = "Billy_Domain_"+i;
          NNFLEnterpriseDomain enterpriseDomain = new NNFLEnterpriseDomain(name,  orclBaseSchema);
          m_serverAccess.createEnterpriseDomain(enterpriseDomain);
        }
      } catch (AdministratorException ace) {
        ace.printStackTrace();
      }
    } else {
      debug("null m_serverAccess!");
    }
  }


  /**
   * This method allow to create a User.
   */
  public void createEnterpriseUser(String baseSchema, int n){
    final String orclBaseSchema = "c=us";
    if(m_serverAccess != null){
      try {
        // main pairs this with the wallet methods, which address the entry as cn=user_n followed
        // by the same base, so for base c=us and n 0 they use cn=user_0,c=us.
        String userName = "user_"+n;
        User user = new NNFLUser(userName, baseSchema);
        user.setPassword("<password>");
        user.setSurname(userName);
        user.setUserID("test");


        m_serverAccess.createEnterpriseUser(user);
      } catch (AdministratorException ace) {
        ace.printStackTrace();
      }
    } else {
      debug("null m_serverAccess!");
    }
  }

  /**
   * This method allow to create 100 users.
   */
  public void createEnterpriseUsers(){

    final String orclBaseSchema = "c=us";

    final String functionName = "createEnterpriseUsers";

    debug(functionName+" @ ["+orclBaseSchema+"]..");
    if(m_serverAccess != null){
      try {
        NNFLUser eu = null;
        // Creates user_0 to user_99 under c=us; the try wraps the loop, so one
        // AdministratorException ends it early.
        for (int i=0;i<100;i++){
          String s = "user_"+i;
          debug(functionName+" add ["+s+"]..");
          eu = new NNFLUser(s,orclBaseSchema);
          m_serverAccess.createEnterpriseUser(eu);
        }
      } catch (AdministratorException ace) {
        ace.printStackTrace();
      }
    } else {
      debug("null m_serverAccess!");
    }
  }


  /**
   * All diagnostic output in this class goes to standard output through this helper.
   */
  private void debug(String s){
    System.out.println(s);
  }

  /**
   * Prints each byte of the PKCS#12 data as a signed decimal, one line per byte: 0x0F prints byte:
   * 15, while 0xFF prints byte: -1 because Java bytes are signed. A null wallet and a null byte
   * array print the same message.
   */
  public void displayWallet(Wallet w){
    if (w == null){
      debug("wallet is null!");
      return;
    }
    byte[] b = w.getPKCS12Wallet();
    if (b!=null){
      for (int i=0;i<b.length;i++){
        byte bi = b[i];
        debug("byte: "+bi);
      }
    } else {
      debug("wallet is null!");
    }
  }
  /**
   * This method allow to fetch the encrypted wallet of a User.
   */
  public Wallet getEnterpriseUserEncryptedWallet(String orclBaseSchema, int n){
    Wallet wallet = null;
    if(m_serverAccess != null){
      try {
        // For n 0 and base c=us the entry requested is cn=user_0,c=us. Null is returned when the
        // back end is missing or the call throws.
        String username = "cn=user_"+n+","+orclBaseSchema;
        wallet = m_serverAccess.getEnterpriseUserEncryptedWallet(username);
      } catch (AdministratorException ace) {
        ace.printStackTrace();
      }
    } else {
      debug("null m_serverAccess!");
    }
    return wallet;
  }


    /**
    * Get the NNFLLogin parameter.
    */
    public Login getNNFLLogin(){
      debug("construct NNFLLogin..");
      // Builds a new Login from the current fields on each call, so later setProp changes show up
      // in the next Login.
      Login j = new Login();
      String user = m_user;
      System.out.println("User ["+user+"]..");
      // A user without an equals sign is taken as a bare name and prefixed: orcladmin becomes
      // cn=orcladmin, while cn=admin,o=x is kept as is. An empty user stays empty because the
      // length test fails.
      if( (user.indexOf("=") < 0) && (user.length() > 0)){
       user = "cn=" + user;
      }
      debug("Password [****]..");
      debug("Host ["+m_host+"]..");
      debug("Port ["+m_port+"]..");
      debug("SSL Level ["+m_sslLevel+"]..");
      debug("SSL Location  ["+m_sslLocation+"]..");
      debug("SSL Password [****]..");
      j.setSSLAuthenticationLevel(m_sslLevel);
      j.setNNFLLoginSSLLocation(m_sslLocation);
      j.setNNFLLoginSSLPassword(m_sslPassword);
      j.setHost(m_host);
      // Login takes the port as text, so 389 is passed as the string 389.
      j.setPort(String.valueOf(m_port));
      j.setUserDN(user);
      j.setPassword(m_password);
      return j;
    }

  /**
   * This method must only be called by the client side.
   */
  void initClient() {

    // Same bare-name rule as getNNFLLogin, but the prefixed form goes only to initInstance; the
    // m_connectedUser snapshot below keeps the raw m_user.
    String user = m_user;
    System.out.println("User ["+user+"]..");
    if( (user.indexOf("=") < 0) && (user.length() > 0)){
      user = "cn=" + user;
    }
    System.out.println("User ["+user+"]..");

    System.out.println("Using Net8 package...");
    // Replaces m_serverAccess with a newly loaded instance; if loading fails the field is null and
    // initInstance is skipped.
    initServerAccess();
    if (m_serverAccess != null) {
      System.out.println("User ["+user+"]..");
      System.out.println("Password [****]..");
      System.out.println("Host ["+m_host+"]..");
      System.out.println("Port ["+m_port+"]..");
      System.out.println("SSL Level ["+m_sslLevel+"]..");
      System.out.println("SSL Location  ["+m_sslLocation+"]..");
      System.out.println("SSL Password [****]..");
      try {
        m_serverAccess.initInstance(user,m_password, m_host,m_port, m_sslLevel, m_sslLocation,m_sslPassword,null,true);
      } catch (AdministratorException ace) {
        ace.printStackTrace();
      }
    } else {
      System.out.println("null m_serverAccess..");
    }
    // Records the settings just used, whether or not initInstance succeeded.
    m_connectedPort = m_port;
    m_connectedUser = m_user;
    m_connectedHost = m_host;
    m_connectedPassword = m_password;
  }


  /**
   * Loads the NNFLAdministrator implementation by class name.
   */
  void initServerAccess(){
    // The key is a fully qualified class name resolved by loadServerAccess; another class can be
    // used here if it has a no-argument constructor and implements NNFLAdministrator.
    final String key = "oracle.sysman.vd.euser.net.NNFLAdministrator";
    m_serverAccess = loadServerAccess(key);
  }


  /**
   * Initializes the directory with the given login.
   *
   * @param l NNFLLogin
   */
  void initializeDirectory(Login l){
    // Each call loads a new back end, discarding any previous instance, before initialising the
    // directory with the given login; the test methods then use the instance this leaves.
    initServerAccess();
    if(m_serverAccess != null){
      try {
        m_serverAccess.initializeDirectory(l);
      } catch (AdministratorException ace) {
        ace.printStackTrace();
      }
    }
  }


  /**
   * Returns true if connected.
   */
  synchronized boolean isConnected() {
    // connect and shutdown both consult this flag before acting.
    return m_bConnected;
  }

  /**
   * Loads the class by name and calls its no-argument constructor through reflection. Any
   * exception, such as an unknown class or a failing constructor, is printed and gives null; an
   * object of another type is reported and also gives null, so callers only need the null test.
   */
  public NNFLAdministrator loadServerAccess(String key){
    Class srvClass = null;
    Object obj = null;
    NNFLAdministrator sa = null;
    try {
      srvClass = Class.forName(key);
      if(srvClass != null){
        obj = srvClass.newInstance();
      }
      if(obj instanceof NNFLAdministrator){
        sa =  (NNFLAdministrator) obj;
      } else {
        System.out.println("Couldn't construct NNFLAdministrator class "+key);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return sa;
  }

  public static void main (String args[]){
    // Mode 0 only initialises the directory and prints the wallet of user_0 under c=us; any other
    // value runs the full sequence of reads, writes and removals.
    int mode = 0; // 0 generic / 1 full test sequence
    Root me = new Root();
    int argLength = args.length;
    try{
      // A wrong argument count is reported but not fatal; the run goes on with the arguments that
      // were given and the defaults.
      if(argLength < 1 || argLength > 3){
        System.out.println("usage: java Root host [basedn] [port]");
      }
      if(argLength >= 1){
        // The first argument replaces the default host.
        me.setProp(me.PR_HOST_HIDDEN, args[0]);
      }
      if(argLength >= 2){
        // The second argument is parsed as the port; a non-numeric value throws
        // NumberFormatException, which the catch prints, and the port stays at 389.
        Integer port = new Integer(Integer.parseInt(args[1]));
       me.setProp(me.PR_PORT, port);
      }
    }catch(Exception e){
      e.printStackTrace();
    }

    Login j =  me.getNNFLLogin();

    if(j == null){
      me.connect();
    } else {
      if(mode != 0){
        // The full sequence first lists existing data, then creates user_0 and stores a wallet on
        // it before reading it back, so the order of the calls below matters.
        me.initializeDirectory(j);

        // test
        me.showEnterpriseUsers();
        me.showEnterpriseDomains();
        me.showEnterpriseRoles();

        String sDomain = "cn=MyDomain,OU=Americas,O=Oracle,C=US";
        String sRole = "cn=role3,cn=MyDomain,OU=Americas,O=oracle,C=US";
        String user = "cn=user2, OU=Americas, O=oracle, C=US";
        me.showEnterpriseRoleGlobalRoles(sRole);
        me.showEnterpriseRoleEnterpriseUsers(sRole);
        me.showEnterpriseUserEnterpriseRoles(sDomain, user);

        me.showEnterpriseDatabases();
        me.showNamingContexts();
        me.showAttributeIdentifiers();

        NNFLUser eu = null;
        Wallet w = null;

        // A three-byte test payload that is stored and then fetched again, so displayWallet shows
        // the round trip.
        Wallet wallet = new Wallet();
        byte bwallet[] = new byte [3];
        bwallet[0] = 0x0F;
        bwallet[1] = 0x0F;
        bwallet[2] = 0x0F;
        wallet.setPKCS12Wallet(bwallet);


        String baseSchema ="c=us";
        me.createEnterpriseUser(baseSchema, 0);
        me.setEnterpriseUserEncryptedWallet(baseSchema ,0, wallet);

        // GET
        me.displayWallet(me.getEnterpriseUserEncryptedWallet(baseSchema,0));

        // Domains are created before setEnterpriseDomainTrust, which targets the domain with
        // suffix 1.
        me.createEnterpriseDomains();


        me.removeEnterpriseUsers();

        me.setEnterpriseDomainTrust();
        me.showDatabaseEnterpriseDomains();

        // Assign runs before revoke on the same role and the same ten users, so the revoke has
        // assignments to remove.
        me.assignEnterpriseRoleEnterpriseUsers();
        me.revokeEnterpriseRoleEnterpriseUsers();

      } else {
        // Reading the wallet of user_0 under c=us here expects that entry to exist already in the
        // directory.
        me.initializeDirectory(j);
        me.displayWallet(me.getEnterpriseUserEncryptedWallet("c=us",0));
      }
    }

  }

  /**
   * Removes the test users; a failure on one user does not stop the others.
   */
  public void removeEnterpriseUsers(){
    // The try sits inside the loop, and s holds the DN at the time of the call, so each log line
    // names the entry that failed.
    final String orclBaseSchema = "OU=smp,O=oracle,C=US";
    final String functionName = "removeEnterpriseUsers";
    String s = "";
    debug(functionName+" @ ["+orclBaseSchema+"]..");
    if(m_serverAccess != null){
      NNFLUser eu = null;
      for (int i=0;i<100;i++){
        try {
          s = "Billy Bragg_"+i;
          eu = new NNFLUser(s,orclBaseSchema);
          s = eu.getDN();
          debug(functionName+" remove ["+s+"]..");
          m_serverAccess.removeEnterpriseUser(s);
        } catch (AdministratorException ace) {
          debug(functionName+": "+ace.toString()+" for ["+s+"]..");
        }
      }
    } else {
      debug("null m_serverAccess!");
    }
  }


  /**
   * This method allow to deassign from a role, some enterprise users.
   */
  public void revokeEnterpriseRoleEnterpriseUsers(){
    // Mirror of assignEnterpriseRoleEnterpriseUsers with the same role and users; the try wraps
    // the loop, so the first failure skips the rest.
    String roleDN = "cn=entrole11,cn=smpdomain,OU=smp,O=oracle,C=US";
    final String functionName = "revokeEnterpriseRoleEnterpriseUsers";
    debug(functionName+" @ ["+roleDN+"]..");
    if(null != m_serverAccess){
      try{
        NNFLUser eu = null;
        for (int i=0;i<10;i++){
          eu = new NNFLUser("Billy Bragg_"+i,"OU=smp,O=oracle,C=US");
          String[] rolesDNs = new String[1];
          String euDN = eu.getDN();
          debug(functionName+" add ["+euDN+"]..");
          rolesDNs[0] = euDN;
          m_serverAccess.revokeEnterpriseRoleEnterpriseUsers(roleDN, rolesDNs);
        }
      } catch (AdministratorException ace){
        ace.printStackTrace();
      }
    } else {
      debug("null m_serverAccess!");
    }
  }


  /**
   * This method call the setEnterpriseDomainTrust method of the
   * NNFLAdministrator interface.
   */
  public void setEnterpriseDomainTrust(){
    // Matches the DN of the domain that createEnterpriseDomains creates with suffix 1 under the
    // same base.
    final String orclEnterpriseDomainTrustDN = "cn=Billy_Domain_1,OU=smp,O=oracle,C=US";
    if(m_serverAccess != null){
      try {
        m_serverAccess.setEnterpriseDomainTrust(orclEnterpriseDomainTrustDN, true); // true = trust!
      } catch (AdministratorException ace) {
        ace.printStackTrace();
      }
    } else {
      debug("null m_serverAccess!");
    }
  }

  /**
   * This method call the setEnterpriseUserEncryptedWallet method of the
   * NNFLAdministrator interface.
   */
  public void setEnterpriseUserEncryptedWallet(String baseSchema,int n,  Wallet wallet){

    if(m_serverAccess != null){
      try {
        // For n 0 and base c=us the target is cn=user_0,c=us, the same entry that
        // getEnterpriseUserEncryptedWallet reads.
        String orclEntryDN = "cn=user_"+n+","+baseSchema;
        m_serverAccess.setEnterpriseUserEncryptedWallet(orclEntryDN, wallet);
      } catch (AdministratorException ace) {
        ace.printStackTrace();
      }
    } else {
      debug("null m_serverAccess!");
    }
  }

    /**
    * Store a property value.
    */
    public void setProp(int prop, Object val){
      // The value type must match the property: String for host, user and password, Integer for
      // port; any other type throws ClassCastException. Unknown ids fall to the empty default and
      // change nothing.
      switch(prop){
        case PR_HOST:
        case PR_HOST_HIDDEN:
          m_host   = (String) val;
        break;

        case PR_USER:
          m_user   = (String) val;
        break;

        case PR_PASSWORD:
          m_password = (String) val;
        break;

        case PR_PORT:
          // Unboxing a null Integer here throws NullPointerException.
          m_port   = ((Integer) val).intValue();
        break;

        case PR_CLIENT_SHUTDOWN:
          shutdown();
        break;

        default:
      }
    }
  /**
   * This method uses the getAttributeIdentifiers method of the
   * NNFLAdministrator interface.
   */
  void showAttributeIdentifiers(){
    AttributeIdentifier[] ids = null;
    if(m_serverAccess != null){
      try {
        ids = m_serverAccess.getAttributeIdentifiers();
        if(ids != null){
          // Each identifier is printed with toString; an empty array logs one message and prints
          // nothing else.
          int len = ids.length;
          if(len == 0){
            debug("showEnterpriseDatabases: empty fetch list!");
          }
          String s = "";
          AttributeIdentifier ed = null;
          for (int i=0;i<len;i++){
            ed =  ids[i];
            s = ed.toString();
            debug("showNamingContexts: ["+s+"]..");
          }
        } else {
          debug("showNamingContexts: null ids!");
        }
      } catch (AdministratorException ace) {
        ace.printStackTrace();
      }
    } else {
      debug("null m_serverAccess!");
    }
  }
  /**
   * This method uses the getEnterpriseDatabaseEnterpriseDomains method of the
   * NNFLAdministrator interface.
   */
  void showDatabaseEnterpriseDomains(){
    EnterpriseDomain[] ds = null;
    if(m_serverAccess != null){
      try {
        // Domains of one database entry are fetched under the C=US base; a null result prints
        // nothing, unlike most of the other show methods.
        ds = m_serverAccess.getEnterpriseDatabaseEnterpriseDomains("C=US","cn=testdb,OU=smp,O=oracle,C=US");
        if(ds != null){
          int len = ds.length;
          String s = "";
          oracle.sysman.vd.euser.directory.EnterpriseDomain ed = null;
          for (int i=0;i<len;i++){
            ed =  ds[i];
            s = ed.getName();
            debug("showEnterpriseDomains: ["+s+"]..");
          }
        } 
      } catch (AdministratorException ace) {
        ace.printStackTrace();
      }
    } else {
      debug("null m_serverAccess!");
    }
  }
  /**
   * This method uses the getEnterpriseDatabases method of the
   * NNFLAdministrator interface.
   */
  void showEnterpriseDatabases(){
    EnterpriseDatabase[] ds = null;
    if(m_serverAccess != null){
      try {
        ds = m_serverAccess.getEnterpriseDatabases("C=US");
        if(ds != null){
          // An empty array and a null result each get their own message.
          int len = ds.length;
          if(len == 0){
            debug("showEnterpriseDatabases: empty fetch list!");
          }
          String s = "";
          oracle.sysman.vd.euser.directory.EnterpriseDatabase ed = null;
          for (int i=0;i<len;i++){
            ed =  ds[i];
            s = ed.getName();
            debug("showEnterpriseDatabases: ["+s+"]..");
          }
        } else {
          debug("showEnterpriseDatabases: null enterpriseDatabases!");
        }
      } catch (AdministratorException ace) {
        ace.printStackTrace();
      }
    } else {
      debug("null m_serverAccess!");
    }
  }
  /**
   * This method uses the getEnterpriseDomains method of the
   * NNFLAdministrator interface.
   */
  void showEnterpriseDomains(){
    EnterpriseDomain[] ds = null;
    if(m_serverAccess != null){
      try {
        ds = m_serverAccess.getEnterpriseDomains("C=US");
        // Names are printed one per line; a null array is passed over without output.
        if(ds != null){
          int len = ds.length;
          String s = "";
          EnterpriseDomain ed = null;
          for (int i=0;i<len;i++){
            ed =  ds[i];
            s = ed.getName();
            debug("showEnterpriseDomains: ["+s+"]..");
          }
        }
      } catch (AdministratorException ace) {
        ace.printStackTrace();
      }
    } else {
      debug("null m_serverAccess!");
    }
  }
  /**
   * This method uses the getEnterpriseRoleEnterpriseUsers method of the
   * NNFLAdministrator interface.
   */
  void showEnterpriseRoleEnterpriseUsers(String orclEnterpriseRoleDN){
    CommonNameRec[] ds = null;
    if(m_serverAccess != null){
      try {
        ds = m_serverAccess.getEnterpriseRoleEnterpriseUsers(orclEnterpriseRoleDN);
        if(ds != null){
          // A count line comes first, then each record printed whole with toString.
          int len = ds.length;
          debug("showEnterpriseRoleEnterpriseUsers: ["+len+"] entries..");
          String s = "";
          CommonNameRec er = null;
          for (int i=0;i<len;i++){
            er =  ds[i];
            s = er.toString();
            debug("showEnterpriseRoles: ["+s+"]..");
          }
        } else {
          debug("showEnterpriseRoles: null enterpriseRoles!");
        }
      } catch (AdministratorException ace) {
        ace.printStackTrace();
      }
    } else {
      debug("null m_serverAccess!");
    }
  }
  /**
   * This method uses the getEnterpriseRoleGlobalRoles method of the
   * NNFLAdministrator interface.
   */
  void showEnterpriseRoleGlobalRoles(String orclEnterpriseRoleDN){
    GlobalRole[] ds = null;
    if(m_serverAccess != null){
      try {
        ds = m_serverAccess.getEnterpriseRoleGlobalRoles(orclEnterpriseRoleDN);
        if(ds != null){
          // A count line comes first, then each global role by name.
          int len = ds.length;
          debug("showEnterpriseRoleGlobalRoles: ["+len+"] entries..");
          String s = "";
          GlobalRole er = null;
          for (int i=0;i<len;i++){
            er =  ds[i];
            s = er.getName();
            debug("showEnterpriseRoleGlobalRoles: ["+s+"]..");
          }
        } else {
          debug("showEnterpriseRoleGlobalRoles: null enterpriseRoles!");
        }
      } catch (AdministratorException ace) {
        ace.printStackTrace();
      }
    } else {
      debug("null m_serverAccess!");
    }
  }
  /**
   * This method uses the getEnterpriseRoles method of the
   * NNFLAdministrator interface.
   */
  void showEnterpriseRoles(){
    oracle.sysman.vd.euser.directory.EnterpriseRole[] ds = null;
    if(m_serverAccess != null){
      try {
        ds = m_serverAccess.getEnterpriseRoles("C=US");
        if(ds != null){
          // A count line comes first, then each role by name; a null array gets its own message.
          int len = ds.length;
          debug("showEnterpriseRoles: ["+len+"] entries..");
          String s = "";
          oracle.sysman.vd.euser.directory.EnterpriseRole er = null;
          for (int i=0;i<len;i++){
            er =  ds[i];
            s = er.getName();
            debug("showEnterpriseRoles: ["+s+"]..");
          }
        } else {
          debug("showEnterpriseRoles: null enterpriseRoles!");
        }
      } catch (AdministratorException ace) {
        ace.printStackTrace();
      }
    } else {
      debug("null m_serverAccess!");
    }
  }
  /**
   * This method uses the getEnterpriseUserEnterpriseRoles method of the
   * NNFLAdministrator interface.
   */
  void showEnterpriseUserEnterpriseRoles(String orclEnterpriseDomain, String orclEnterpriseUserDN){
    oracle.sysman.vd.euser.directory.EnterpriseRole[] ds = null;
    if(m_serverAccess != null){
      try {
        // The domain DN and the user DN go to the back end together, and the result is printed the
        // same way as in showEnterpriseRoles.
        ds = m_serverAccess.getEnterpriseUserEnterpriseRoles(orclEnterpriseDomain,orclEnterpriseUserDN);
        if(ds != null){
          int len = ds.length;
          debug("showEnterpriseRoles: ["+len+"] entries..");
          String s = "";
          oracle.sysman.vd.euser.directory.EnterpriseRole er = null;
          for (int i=0;i<len;i++){
            er =  ds[i];
            s = er.getName();
            debug("showEnterpriseRoles: ["+s+"]..");
          }
        } else {
          debug("showEnterpriseRoles: null enterpriseRoles!");
        }
      } catch (AdministratorException ace) {
        ace.printStackTrace();
      }
    } else {
      debug("null m_serverAccess!");
    }
  }
  /**
   * This method uses the getEnterpriseUserDetails, getEnterpriseUsers methods of the
   * NNFLAdministrator interface.
   */
  void showEnterpriseUsers(){
    Vector v = null;
    if(m_serverAccess != null){
      try {
        // The search base must be set first, since getEnterpriseUsers is then called without a
        // base argument.
        m_serverAccess.setEnterpriseUserSearchBase("C=US");
        v = m_serverAccess.getEnterpriseUsers(false,true);
        if(v != null){
          int len = v.size();
          debug("showEnterpriseUsers: ["+len+"] users ..");
          String s = "";
          Object eo = null;
          for (int i=0;i<len;i++){
            eo =  v.elementAt(i);
            // The vector may hold NNFLSearchEntry items, whose getName is used as the DN, or
            // CommonNameRec items, whose getDN is used; either way a second call fetches full
            // details. Items of other types and nulls are only reported.
            if (eo instanceof NNFLSearchEntry){
              NNFLSearchEntry ds = (NNFLSearchEntry) eo;
              s = ds.getName();
              debug("showEnterpriseUsers: ["+s+"]..");
              // There is one detail fetch per listed user; an AdministratorException here ends the
              // whole listing because the catch is outside the loop.
              User user = m_serverAccess.getEnterpriseUserDetails(s);
              debug("showEnterpriseUsers: description for ["+s+"]..");
              debug(".. ["+user.toString()+"]..");
            } else if (eo instanceof CommonNameRec){
              CommonNameRec co = (CommonNameRec) eo;
              s = co.getDN();
              debug("showEnterpriseUsers: ["+s+"]..");
              User user = m_serverAccess.getEnterpriseUserDetails(s);
              debug("showEnterpriseUsers: description for ["+s+"]..");
              debug(".. ["+user.toString()+"]..");
            } else if (eo != null){
              debug("showEnterpriseUsers: invalid..");
              debug("showEnterpriseUsers: ["+eo.getClass().toString()+"]");
            } else {
              debug("showEnterpriseUsers: null!");
            }
          }
        } else {
          debug("showEnterpriseUsers null users vector!");
        }
      } catch (AdministratorException ace) {
        ace.printStackTrace();
      }
    } else {
      debug("null m_serverAccess!");
    }
  }
  /**
   * This method uses the getNamingContexts method of the
   * NNFLAdministrator interface.
   */
  void showNamingContexts(){
    String[] ids = null;
    if(m_serverAccess != null){
      try {
        ids = m_serverAccess.getNamingContexts();
        if(ids != null){
          // Each naming context is a plain string and is printed as is; an empty array logs one
          // extra message.
          int len = ids.length;
          if(len == 0){
            debug("showEnterpriseDatabases: empty fetch list!");
          }
          String s = "";
          for (int i=0;i<len;i++){
            s =  ids[i];
            debug("showNamingContexts: ["+s+"]..");
          }
        } else {
          debug("showNamingContexts: null ncs!");
        }
      } catch (AdministratorException ace) {
        ace.printStackTrace();
      }
    } else {
      debug("null m_serverAccess!");
    }
  }

  /**
   * This method uses the getObjectAttributes method of the
   * NNFLAdministrator interface.
   */
  public void showObjectAttributes(String orclEntryDN){
    AttributeIdentifier[] ids = null;
    final String functionName = "showObjectAttributes";
    debug("showObjectAttributes: enter for "+orclEntryDN);
    if(m_serverAccess != null){
      try {
        // Every attribute of the entry is printed with toString; an empty array gets an extra
        // message first.
        Attribute[] aoas = m_serverAccess.getObjectAttributes(orclEntryDN);
        if(aoas != null){
          int len = aoas.length;
          if(len == 0){
            debug("showwAttributes: empty fetch list!");
          }
          String s = "";
          for (int i=0;i<len;i++){
            s =  aoas[i].toString();
            debug(functionName+": ["+s+"]..");
          }
        } else {
          debug(functionName+": null ids!");
        }
      } catch (AdministratorException ace) {
        ace.printStackTrace();
      }
    } else {
      debug("null m_serverAccess!");
    }
  }

  public void shutdown(){

    // Only runs when the connected flag is set. The fields are cleared after disconnect inside the
    // same try, so if disconnect throws they keep their values and m_serverAccess stays set.
    if(isConnected()){
      try {
        m_serverAccess.disconnect();
        m_serverAccess = null;
        m_connectedHost = null;
        m_connectedUser = null;
        m_connectedPassword = null;
        m_connectedPort = 0;
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }
}

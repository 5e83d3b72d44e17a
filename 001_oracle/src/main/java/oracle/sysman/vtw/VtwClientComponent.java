package oracle.sysman.vtw;

import java.applet.Applet;
import java.io.File;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.adminObj.server.Factory;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.appContainer.contextLibrary.DBContext;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.omsClient.ApplicationName;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.ClientComponent;
import oracle.sysman.emSDK.client.omsClient.CredentialRegistry;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InvalidLoginCredentialsException;
import oracle.sysman.emSDK.client.omsClient.LoginInfo;
import oracle.sysman.emSDK.client.omsClient.SecureCommException;
import oracle.sysman.emSDK.common.credentials.Credentials;
import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vbw.VbwSQLPlus;
import oracle.sysman.vbw.VbwSQLPlusHelper;
import oracle.sysman.vdn.Vdn;
import oracle.sysman.vdn.VdnException;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vdv.VdvLocale;
import oracle.sysman.vdv.VdvNoSuchUserException;
import oracle.sysman.vdv.VdvPreferredCredential;
import oracle.sysman.vtaDbApp.VTADBLoginInfo;
import oracle.sysman.vtaDbApp.VTADBLoginInfoPanel;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxCryptoException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxd.VxxdClientCryptoContext;
import oracle.sysman.vxx.vxxd.VxxdCryptoSessionException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

/**
 * Client component of the SQL*Plus worksheet. Handles the standalone and alternate
 * (database) login, obtains the backend SQL*Plus object and collects the credentials
 * of the database targets.
 */
class VtwClientComponent extends ClientComponent
{
  //---------------------------------------------------------
  // Member fields
  //---------------------------------------------------------
  /** VTW application message bundle on the backend */
  private MessageBundle    m_vtwMsgBundle       = new MessageBundle( "Vtw" );

  /** VTA application message bundle on the backend */
  private MessageBundle    m_vtaMsgBundle       = new MessageBundle( "VtaDB" );

  /** VTA login information */
  protected VTADBLoginInfo dbLoginInfo          = null;

  /** VBO database server */
  private VboDBServer      m_vboServer          = null;

  /** VBW SQLPlus object */
  private VbwSQLPlus       m_vbwSQLPlus         = null;

  /** Database username parsed from user's input */
  private String           m_username;

  /** Database password parsed from user's input */
  private String           m_password;

  /** Database service name parsed from user's input */
  private String           m_service;

  /** Parent Object context */
  private Object           m_context;

  /** Parent frame */
  private BufferedFrame    m_frame;

  /** Image loader */
  private ImageLoader      m_imageLoader;

  /** db target credential for Multi-tab functionality */
  private VxxTargetCredentials m_cred           = null;

  private Vector                    m_dbTargetCreds;

  /**
   * Cache of TNS addresses by service name; an empty string marks a service without address.
   */
  private Hashtable                 m_serviceTNSAddressTable = null;

  /** Registry of the credentials stored in the credential file */
  private CredentialRegistry        m_credentialRegistry     = null;

  /** default credential-file basename */
  private static final String       _CRED_BASENAME           = "dbastudio";

  /** default credential-file extension */
  private static final String       _CRED_EXTENSION          = "crd";

  // Database target types whose credentials are collected
  private String[]                  validTargetTypes         = {
      "oracle_sysman_database",
      "oracle_sysman_ops",
      "oracle_sysman_opsinst"                               };

  //---------------------------------------------------------
  // Constructors
  //---------------------------------------------------------
  /**
   * Constructor
   * 
   * @param frame
   *          the parent frame
   * @param imageLoader
   *          the image loader
   * @param context
   *          the parent context
   * @param appName
   *          the application name
   * @param applet
   *          the Java applet
   * @param alternateLogin
   *          whether the alternate (database) login panel is used
   */
  VtwClientComponent( BufferedFrame frame, ImageLoader imageLoader,
      Object context, ApplicationName appName, Applet applet,
			boolean alternateLogin )
  {
    super( frame, imageLoader, context, appName, applet );

			if (alternateLogin)
			{
	      useAlternateLogin( m_vtaMsgBundle.getMessage(
                               "3007",
        														 false ), new VTADBLoginInfoPanel(), 
        														 new VTADBLoginInfo("", "Normal") );
			}

    this.m_frame = frame;
    this.m_imageLoader = imageLoader;
    this.m_context = context;
  }

  //---------------------------------------------------------
  // Overriding methods
  //---------------------------------------------------------
  /**
   * Split the string at the first space, '@' or '/'.
   * 
   * @param args
   *          The string to split
   * @return String[] A string array holding parsed results in a specific order as: {rest, token}
   */
  private String[] GetNextToken( String args )
  {
    String ret[] = new String[2];
    ret[0] = "";
    ret[1] = "";

    int i = 0;

    // Advances i to the first space, '@' or '/', or to the end of the string; the delimiter itself
    // stays at the front of the rest. For "scott/tiger@orcl" the token is "scott" and the rest is
    // "/tiger@orcl".
    for ( i = 0; i < args.length()
        && ( args.substring( i, i + 1 ).compareTo( " " ) != 0
            && args.substring( i, i + 1 ).compareTo( "@" ) != 0 && args
                .substring( i, i + 1 ).compareTo( "/" ) != 0 ); i++ )
    { /* nop */
    }

    // An empty input yields {"", ""}, because both substrings are taken at index 0.
    String temp = args.substring( 0, i );
    String temp2 = args.substring( i );

    // substring never returns null, so the rest always comes from temp2.
    if ( temp2 == null )
      ret[0] = "";
    else
      ret[0] = temp2;
    ret[1] = temp;

    return ( ret );
  }// getNextToken()

  /**
   * Help for parsing: cut off a leading '/' or '@' of user input string
   * 
   * @param all
   *          All of user-input string
   * @return String[] A string array holding parsed results: {resting-part-of-all, the-first-character}, or null for an empty string.
   */
  private String[] GetTokenStart( String all )
  {
    String ret[] = new String[2];
    ret[0] = "";
    ret[1] = "";

    // Leading blanks are dropped so that the first character checked is a real delimiter or the
    // start of a token.
    all = all.trim();

    // A null return tells ParseUserString that the input is used up and ends its loop.
    if ( all.length() == 0 )
      return ( ( String[] )null );

    String temp = all.substring( 0, 1 );
    String rest = null;

    // Only one leading '/' or '@' is removed; a space is not a delimiter here because trim has
    // already taken it away.
    if ( temp.compareTo( "/" ) == 0 || temp.compareTo( "@" ) == 0 )
    {
      rest = all.substring( 1 );
    }
    else
    {
      rest = all;
    }
    rest = rest.trim();

    if ( rest == null )
      ret[0] = "";
    else
      ret[0] = rest;
    // ret[1] is the first character, whether or not it was a delimiter, and ParseUserString
    // branches on it.
    ret[1] = temp;

    return ( ret );
  }// GetTokenStart()

  /**
   * Parse the user logon information into username, password and service
   */
  private boolean ParseUserString()
  {
    String rest = null;
    String[] ret;
    String[] startTok;
    String token;
    String startToken = "";

    // String.trim returns a new string, so these three calls leave the fields as they were; a
    // maintainer who expects trimmed values here gets untrimmed ones.
    m_username.trim();
    m_password.trim();
    m_service.trim();

    // Parsing works on the user name field only, which may hold a whole "user/password@service"
    // string.
    rest = m_username;

    // Check if login info are not all in the User Name field.
    if ( rest.indexOf( '/' ) != -1 && m_password.length() != 0 )
    {
      AppAlert dialog = new AppAlert( m_frame, 0, 4 );
      dialog.setMessage( m_vtaMsgBundle.getMessage( "3003", true ) );
      dialog.runAlert();
      return false;
    }
    // The same rule applies to a service given both after '@' and in the service field.
    if ( rest.indexOf( '@' ) != -1 && m_service.length() != 0 )
    {
      AppAlert dialog = new AppAlert( m_frame, 0, 4 );
      dialog.setMessage( m_vtaMsgBundle.getMessage( "3004", true ) );
      dialog.runAlert();
      return false;
    }

    // The first character is kept so that an input beginning with '/' (such as "/@orcl") ends up
    // with an empty user name.
    if ( !rest.equals( "" ) )
      startToken = rest.substring( 0, 1 );

    ret = new String[2];
    token = "";
    // ret only starts non-null so the loop runs; the loop ends when GetTokenStart finds nothing
    // left. Each pass uses one delimiter and the token after it, so "scott/tiger@orcl" gives user
    // "scott", password "tiger" and service "orcl".
    while ( ret != null )
    {
      startTok = GetTokenStart( rest );
      if ( startTok == null )
        break;
      rest = startTok[0];

      token = startTok[1];
      if ( token.compareTo( "/" ) == 0 )
      {
        // An input that begins with '/' clears any user name already set, so the database is
        // reached without a named user.
        if ( startToken.compareTo( "/" ) == 0 )
          m_username = "";
        ret = GetNextToken( rest );
        rest = ret[0];
        m_password = ret[1];
      }
      else if ( token.compareTo( "@" ) == 0 )
      {
        ret = GetNextToken( rest );
        rest = ret[0];
        m_service = ret[1];
      }
      else
      {
        // A token with no delimiter before it is the user name; a later bare token would replace
        // the one before it.
        ret = GetNextToken( rest );
        rest = ret[0];
        m_username = ret[1];
      }
    }

    return ( true );
  }

  /**
   * <code>getCredentialFileName</code> -get the file.name only of credential file
   * 
   * @return String - the filename of credential file.
   */
  private String _getCredentialFilename()
  {
    // The OS user name is added so that several local users can keep separate credential files.
    // For user "jdoe" the result is "dbastudio-jdoe.crd"; with no user name it is "dbastudio.crd".
    String prefix = System.getProperty( "user.name", "" );

    if ( !prefix.equals( "" ) )
      prefix = new StringBuffer().append( '-' ).append( prefix ).toString();

    return new StringBuffer()
        .append( _CRED_BASENAME )
        .append( prefix )
        .append( '.' )
        .append( _CRED_EXTENSION )
        .toString();

  } // _getCredentialFilename()

  /**
   * <code>getCredentialFullName</code> -get the complete file name of credential file.
   * 
   * @return String - complete file name.
   */
  private String _getCredentialFullname()
  {
    return new StringBuffer()
                .append( System.getProperty( "ORACLE_HOME" ) )
                .append( File.separator ).append( "sysman" )
                .append( File.separator ).append( "config" )
                .append( File.separator ).append( "pref" )
                .append( File.separator )
                .append( _getCredentialFilename() ).toString();
  } // _getCredentialFullname()

  /**
   * Alternate login with the credentials of the database context.
   * 
   * @exception InvalidLoginCredentialsException
   *              Raised when any invalid login credentials are supplied.
   * @exception InitException
   *              Raised when some error occurs during initialisation.
   */
  protected boolean doAlternateLogin() throws
      InvalidLoginCredentialsException, InitException
  {
    // This assumes m_context is a DBContext; launch only calls it after checking instanceof.
    m_username = ( ( DBContext )m_context ).getUsername();
    m_password = ( ( DBContext )m_context ).getPassword();
    m_service = ( ( DBContext )m_context ).getService();
    dbLoginInfo = new VTADBLoginInfo( m_service, ( ( DBContext )m_context )
        .getRole() );

    return doAlternateLogin( m_username, m_password, dbLoginInfo );
  }

  /**
   * This method is for alternate login.
   * 
   * @param username
   *          DB user name
   * @param password
   *          Oracle password
   * @param outLoginInfo
   *          LoginInfo
   * @exception InvalidLoginCredentialsException
   *              Raised when any invalid login credentials are supplied.
   * @exception InitException
   *              Raised when some error occurs during initialisation.
   */
  protected boolean doAlternateLogin( String username, String password,
                                      LoginInfo outLoginInfo )
      throws InvalidLoginCredentialsException, InitException
  {
    // outLoginInfo must be a VTADBLoginInfo, or a ClassCastException is thrown here.
    dbLoginInfo = ( VTADBLoginInfo )outLoginInfo;
    m_username = username;
    m_password = password;
    m_service = dbLoginInfo.getServiceName();

    // The parse has to come before the service name is written back and before the superclass
    // login, so that both see the split values and not the raw combined string.
    if ( !ParseUserString() )
      return false;

    dbLoginInfo.setServiceName( m_service );

    username = m_username;
    password = m_password;

    // The superclass gets the parsed user name and password. outLoginInfo is dbLoginInfo, which
    // already holds the parsed service.
    super.doAlternateLogin( username, password, outLoginInfo );

    // This makes sure m_vboServer is set before it is cast to Factory below.
    getObjectServer();

    // The target credentials are built from the parsed values and the default JVM locale.
    m_cred = new VxxTargetCredentials( username, password,
                                       dbLoginInfo.getServiceName(),
                                       dbLoginInfo.getRole(), Locale
                                           .getDefault().toString() );

    // Get VbwSQLPlus Object for SQLPlus launch.
    boolean loginOK = false;

    try
    {
      // A null object or a creation failure is shown to the user and makes this method return
      // false; it does not throw.
      m_vbwSQLPlus = VbwSQLPlusHelper
          .narrow( ( ( Factory )m_vboServer )
              .getServerObjectForCreate( "oracle.sysman.vbw.VbwSQLPlus" ) );
      if ( m_vbwSQLPlus != null )
      {
        loginOK = true;
      }
      else
      {
        ExceptionAlert alert = new ExceptionAlert( m_frame, new Exception(
            "m_vbwSQLPlus = null" ) );
        alert.runAlert();
      }
    }
    catch ( VxxClassNotFoundException e )
    {
      ExceptionAlert alert = new ExceptionAlert( m_frame, e );
      alert.runAlert();
    }
    catch ( VxxInstantiationException e )
    {
      ExceptionAlert alert = new ExceptionAlert( m_frame, e );
      alert.runAlert();
    }
    catch ( VxxIllegalAccessException e )
    {
      ExceptionAlert alert = new ExceptionAlert( m_frame, e );
      alert.runAlert();
    }
    catch ( InitFailureException e )
    {
      ExceptionAlert alert = new ExceptionAlert( m_frame, e );
      alert.runAlert();
    }
    return loginOK;
  }

  /**
   * This method is the implementation of the standalone login method.
   * 
   * @exception InvalidLoginCredentialsException
   *              Raised when any invalid login credentials are supplied.
   * @exception InitException
   *              Raised when some error occurs during initialisation.
   */
  protected boolean doStandaloneLogin() throws InvalidLoginCredentialsException,
      InitException
  {
    // Get VboDBServerObject.
    getObjectServer();

    // Get VbwSQLPlus Object for SQLPlus launch.
    boolean loginOK = false;

    try
    {
      m_vbwSQLPlus = VbwSQLPlusHelper
          .narrow( ( ( Factory )m_vboServer )
              .getServerObjectForCreate( "oracle.sysman.vbw.VbwSQLPlus" ) );
      if ( m_vbwSQLPlus != null )
      {
        loginOK = true;
      }
      else
      {
        ExceptionAlert alert = new ExceptionAlert( m_frame, new Exception(
            "m_vbwSQLPlus = null" ) );
        alert.runAlert();
      }
    }
    catch ( VxxClassNotFoundException e )
    {
      ExceptionAlert alert = new ExceptionAlert( m_frame, e );
      alert.runAlert();
    }
    catch ( VxxInstantiationException e )
    {
      ExceptionAlert alert = new ExceptionAlert( m_frame, e );
      alert.runAlert();
    }
    catch ( VxxIllegalAccessException e )
    {
      ExceptionAlert alert = new ExceptionAlert( m_frame, e );
      alert.runAlert();
    }
    catch ( InitFailureException e )
    {
      ExceptionAlert alert = new ExceptionAlert( m_frame, e );
      alert.runAlert();
    }
    return loginOK;
  }

  //---------------------------------------------------------
  // New public non-overriding methods
  //---------------------------------------------------------
  /**
   * Get parent context
   * 
   * @return Object
   */
  public Object getContext()
  {
    return m_context;
  }

  /**
   * Get CredentialRegistry object containing username/password for all database targets.
   * 
   * @return CredentialRegistry
   */
  public CredentialRegistry getCredentialRegistry()
  {
    // The registry is built once, the first time it is asked for; later calls share the same
    // instance.
    if ( m_credentialRegistry != null )
    {
      return m_credentialRegistry;
    }
    else
    {
      VxxtTRACE.out( new StringBuffer( "file name: " ).append(
                                _getCredentialFullname() ).toString() );
      m_credentialRegistry = new CredentialRegistry( _getCredentialFullname() );
      return m_credentialRegistry;
    }
  }

  /**
   * Get credentials
   * 
   * @return VxxTargetCredentials
   */
  public VxxTargetCredentials getCredentials()
  {
    return m_cred;
  }

  /**
   * Get login info
   * 
   * @return VTADBLoginInfo
   */
  public VTADBLoginInfo getLoginInfo()
  {
    return dbLoginInfo;
  }

  /**
   * Get OEM key
   * 
   * @return VxxOEMKey
   */
  public synchronized VxxOEMKey getOEMKey()
  {
    // The session key exists only for a standalone login; callers must allow for null after an
    // alternate login.
    if ( !wasAlternateLogin() )
    {
      return super.getSessionKey();
    }
    else
    {
      // return null for alternate Login;
      return null;
    }
  }

  /**
   * Get VboDBServer
   * 
   * @return VboDBServer
   */
  private VboDBServer getObjectServer()
  {
    // The local server object is created lazily and only if none is set. launch may replace it
    // with the backend proxy.
    if ( m_vboServer == null )
    {
      m_vboServer = new VboDBServerFat();
    }
    return m_vboServer;
  }

  /**
   * Get VbwSQLPlus object
   * 
   * @return VbwSQLPlus
   */
  VbwSQLPlus getSQLPlusObject()
  {
    return m_vbwSQLPlus;
  }

  /**
   * Gets the TNS address for a given service
   * <p>
   * 
   * @param service
   *          the service name
   * @return java.lang.String
   */
  public String getTNSAddressOfService( String service )
  {
    String lValue = null;
    Vdn lTargetService = null;

    // Every outcome is cached, so each service is looked up on the backend at most once.
    if ( m_serviceTNSAddressTable == null )
    {
      m_serviceTNSAddressTable = new Hashtable();
    }

    lValue = ( String )m_serviceTNSAddressTable.get( service );

    // The backend is only asked after a standalone login; after an alternate login, a service that
    // is not cached returns null.
    if ( ( lValue == null ) && ( !wasAlternateLogin() ) )
    {
      try
      {
        /*
         * This method needs access to the backend target service to look up the address.
         */
        lTargetService = EMClient.getBackendTargetService();
        VdnTarget lVdnTarget = null;
        if ( lTargetService != null )
        {
          // The target types are tried in order: database, then ops, then opsinst. The first
          // non-empty address wins.
          lValue = lTargetService.getTNSAddress( new VdnTarget( service,
                                                                "oracle_sysman_database" ) );

          if ( lValue != null && lValue.length() > 0 )
          {
            VxxtTRACE
                .out( new StringBuffer( "VTW - Connection descriptor found for " )
                              .append( "oracle_sysman_database" ).append(
                                                                          ":" )
                              .append( service ).toString() );
          }

          if ( lValue == null || lValue.length() == 0 )
          {
            lValue = lTargetService.getTNSAddress( new VdnTarget( service,
                                                                  "oracle_sysman_ops" ) );
            if ( lValue != null && lValue.length() > 0 )
            {
              VxxtTRACE
                  .out( new StringBuffer( "VTW - Connection descriptor found for " )
                                .append( "oracle_sysman_ops" ).append( ":" )
                                .append( service ).toString() );
            }
          }

          if ( lValue == null || lValue.length() == 0 )
          {
            lValue = lTargetService.getTNSAddress( new VdnTarget( service,
                                                                  "oracle_sysman_opsinst" ) );
            if ( lValue != null && lValue.length() > 0 )
            {
              VxxtTRACE
                  .out( new StringBuffer( "VTW - Connection descriptor found for " )
                                .append( "oracle_sysman_opsinst" ).append(
                                                                           ":" )
                                .append( service ).toString() );
            }
          }

          if ( lValue != null && lValue.length() > 0 )
          {
            m_serviceTNSAddressTable.put( service, lValue );
          }
          else
          {
            // An empty string records "no address" so the same service is not looked up again. A
            // failure to look it up is cached the same way.
            m_serviceTNSAddressTable.put( service, "" );

            VxxtTRACE
                .out( new StringBuffer( "VTW - No connection descriptor for " )
                              .append( service ).toString() );
          }
        }
      }
      catch ( Exception e )
      {
        VxxtTRACE.out( e );
        m_serviceTNSAddressTable.put( service, "" );

        VxxtTRACE
            .out( new StringBuffer( "VTW - No connection descriptor for " )
                          .append( service ).toString() );
      }
    }

    // An empty value, whether cached or just returned by the backend, marks a service without
    // address and is turned into null for callers.
    if ( "".equals( lValue ) )
    {
      lValue = null;
    }

    return lValue;
  } // getTNSAddressOfService()

  /**
   * Get TargetCreds for that Target
   * 
   * @return Vector
   */

  Vector getTargetCreds()
  {
    return m_dbTargetCreds;
  }

  /**
   * launch this component based on this logic -- if parent context is not a DBContext(JDBC Usage), do the standard login process for server target login otherwise, do the alternate login process
   * 
   * @exception BadParameterException
   *              Raised when the bad parameters are passed to the method.
   * @exception InitException
   *              Raised when some error occurs during initialisation.
   */
  public void launch() throws BadParameterException, InitException
  {

    boolean loginOK = false;

    String username = "";
    String targetName = "";
    String password = "";
    String role = "";
    String currentLocale = "";
    VdvPreferredCredential dbCredentials[] = null;
    VdvPreferredCredential defaultDbCredentials[] = new VdvPreferredCredential[3];

    // An alternate login whose context is not yet a DBContext, such as a launch context naming a
    // target, tries to find stored credentials for the named target.
    if ( ( wasAlternateLogin() == true )
        && ( !( m_context instanceof DBContext ) ) )
    {
      try
      {
        Target[] targets = getTargetManager().getTargets(
                                                          "oracle_sysman_database" );
        CredentialRegistry allTargetsCredential = getCredentialRegistry();

        DatabaseCredentials credential = null;

        String searchName = ( ( LaunchContext )m_context ).targetIdentifier;

        // If there are DB targets and there is a CredentialRegistry then
        if ( ( targets != null ) && ( targets.length > 0 )
            && ( allTargetsCredential != null ) )
        {

          // get the credential
          for ( int i = 0; i < targets.length; i++ )
          {
            targetName = targets[i].name;
            credential = allTargetsCredential.getDBCredential( targetName );

            // The names are compared case-insensitively over the shorter of the two lengths, so a
            // prefix also counts as a match. The first target with a non-empty stored user name
            // wins.
            if ( ( searchName != null )
                && ( searchName.length() > 0 )
                && ( credential != null )
                && ( !( credential.getUsername().equals( "" ) ) )
                && ( searchName.regionMatches( true, 0, targetName, 0, Math
                    .min( searchName.length(), targetName.length() ) ) ) )
            {
              m_context = new DBContext( credential.getUsername(), credential
                  .getPassword(), targetName, credential.getRole() );
              break;
            }
          }
        }
      }
      catch ( Exception x )
      {
        // Failures here are only printed; the code then falls back to the standalone target
        // selection below.
        x.printStackTrace();
      }

      // if m_context is not a DBContext, lauch the server target selection
      if ( !( m_context instanceof DBContext ) )
        loginOK = doStandaloneLogin();
    }

    // start the application based on the login type
    if ( m_context instanceof DBContext )
    {
      loginOK = doAlternateLogin();

      // A failed database login clears the context so that no later step uses the rejected
      // DBContext.
      if ( loginOK == false )
      {
        m_context = null;
        setContext( null );
      }
    }

    // Everything below runs only when no login has succeeded so far. The full superclass launch
    // happens only when this is not an alternate login.
    if ( loginOK == false )
    {
      try
      {
        if ( !wasAlternateLogin() )
          super.launch();
      }
      catch ( SecureCommException e )
      {
        // A secure communication failure is shown as an alert, and setup goes on with the backend
        // objects.
        MessageBundle errMsgBundle = MessageBundle
            .getMessageBundle( "EmSDK" );
        String text = errMsgBundle.getMessage( "1100", true );
        AppAlert alert = new AppAlert( m_frame, text, 0, 1 );
        alert.runAlert();
      }

      // Get VBO object.
      if ( ( !wasAlternateLogin() )
          && ( EMClient.getBackendVboDBServer() != null ) )
      {
        // EMClient.getBackendVboDBServer() returns the proxy of the Factory
        // for creating VBO objects
        m_vboServer = EMClient.getBackendVboDBServer();

        try
        {
          m_vbwSQLPlus = VbwSQLPlusHelper
              .narrow( ( ( Factory )m_vboServer )
                  .getServerObjectForCreate( "oracle.sysman.vbw.VbwSQLPlus" ) );
          // registerCleanUp runs inside the same try as creation, and only when narrow returned
          // an object.
          if ( m_vbwSQLPlus != null )
            m_vbwSQLPlus.registerCleanUp( getOEMKey() );
        }
        catch ( VxxClassNotFoundException e )
        {
          ExceptionAlert alert = new ExceptionAlert( m_frame, e );
          alert.runAlert();
        }
        catch ( VxxInstantiationException e )
        {
          ExceptionAlert alert = new ExceptionAlert( m_frame, e );
          alert.runAlert();
        }
        catch ( VxxIllegalAccessException e )
        {
          ExceptionAlert alert = new ExceptionAlert( m_frame, e );
          alert.runAlert();
        }
        catch ( InitFailureException e )
        {
          ExceptionAlert alert = new ExceptionAlert( m_frame, e );
          alert.runAlert();
        }
        try
        {
          // Set client locale on the server-side SQLPlusObject
          if ( m_vbwSQLPlus != null )
            m_vbwSQLPlus.setClientLocale( Locale.getDefault().toString() );
        }
        catch ( Exception e )
        {
          ExceptionAlert alert = new ExceptionAlert( m_frame, e );
          alert.runAlert();
        }
        m_dbTargetCreds = new Vector();

        // Get credentials for all database and cluster database targets.

        VdnTarget allDatabaseTargets[] = null;
        Vdn targetService = null;
        VdvLocale userLocale = null;

        // Aquire the Target Service
        targetService = EMClient.getBackendTargetService();

        VxxOEMKey oemKey = getOEMKey();

        try
        {
          // Errors from the user manager are ignored and leave userLocale null, which skips
          // collecting target credentials below.
          userLocale = EMClient.getBackendUserManager().getUserLocale(
                                                                       oemKey );
        }
        catch ( VdvNoSuchUserException ex )
        {

        }
        catch ( VxxInvalidOEMKeyException ve_ )
        {

        }
        catch ( VxxIllegalAccessException vi_ )
        {

        }

        try
        {
          // Get the preferred credentials of the logged in user
          dbCredentials = getUserManager().getCurrentUser().getVdvUser()
              .getAllPreferredCredentials( oemKey );

          // we got the preferred credentials, now decrypt them
          VxxdClientCryptoContext ctx = EMClient.getClientCryptoContext( oemKey );

          // Each credential is decrypted in place. Default credentials are stored by type: slot 0
          // for database, 1 for ops, 2 for opsinst. A later default of the same type replaces an
          // earlier one.
          for ( int i = 0; dbCredentials != null && i < dbCredentials.length; i++ )
          {
            dbCredentials[i].credential = ctx
                .decrypt( dbCredentials[i].credential );

            // get default credentials
            if ( dbCredentials[i].isDefaultCredential )
            {
              if ( "oracle_sysman_database"
                  .equalsIgnoreCase( dbCredentials[i].serviceType ) )
              {
                defaultDbCredentials[0] = dbCredentials[i];
              }
              else if ( "oracle_sysman_ops"
                  .equalsIgnoreCase( dbCredentials[i].serviceType ) )
              {
                defaultDbCredentials[1] = dbCredentials[i];
              }
              else if ( "oracle_sysman_opsinst"
                  .equalsIgnoreCase( dbCredentials[i].serviceType ) )
              {
                defaultDbCredentials[2] = dbCredentials[i];
              }
            }
          }
        }
        catch ( VxxdCryptoSessionException ve_ )
        {
          VxxtTRACE.out( ve_ );
        }
        catch ( VxxCryptoException ve_ )
        {
          VxxtTRACE.out( ve_ );
        }
        catch ( SystemException ve_ )
        {
          Client.corbaExceptionEncountered( ve_ );
        }

        // If the target service is available
        if ( targetService != null )
        {
          // Targets are fetched only if there is a locale and at least one credential to use.
          if ( ( userLocale != null )
              && ( ( defaultDbCredentials[0] != null )
                  || ( defaultDbCredentials[1] != null ) || ( defaultDbCredentials[2] != null ) || ( ( dbCredentials != null ) && ( dbCredentials.length > 0 ) ) ) )
          {
            try
            {
              allDatabaseTargets = targetService.getTargetsForMultipleTypes(
                                                                             oemKey,
                                                                             validTargetTypes );
            }
            catch ( VdnException vde_ )
            {
              VxxtTRACE
                  .out( new StringBuffer().append( "VdnException" )
                                .append( vde_.reason ).toString() );
            }
            catch ( VxxSecurityException vde_ )
            {
              VxxtTRACE.out( new StringBuffer().append( "VxxSecurityException" )
                                .append( vde_.reason ).toString() );
            }
            catch ( SystemException ve_ )
            {
              Client.corbaExceptionEncountered( ve_ );
            }
          }
          else
          {
            allDatabaseTargets = null;
          }
          String targetType = "";
          if ( ( allDatabaseTargets != null )
              && ( allDatabaseTargets.length > 0 ) )
          {
            // Skipping all null targets in retrieved target array

            for ( int i = 0; i < allDatabaseTargets.length; i++ )
            {
              if ( allDatabaseTargets[i] != null )
              {
                targetName = allDatabaseTargets[i].name;
                targetType = allDatabaseTargets[i].type;
                VdvPreferredCredential currentDBCred = null;
                // This dereferences dbCredentials, which the condition above allows to be null
                // when only defaults exist. The last matching entry wins.
                for ( int j = 0; j < dbCredentials.length; j++ )
                {
                  if ( dbCredentials[j].serviceType
                      .equalsIgnoreCase( targetType )
                      && dbCredentials[j].serviceName.equals( targetName ) )
                    currentDBCred = dbCredentials[j];
                }
                VdvPreferredCredential currentDefaultDBCred = null;
                if ( "oracle_sysman_database"
                    .equalsIgnoreCase( targetType ) )
                {
                  currentDefaultDBCred = defaultDbCredentials[0];
                }
                else if ( "oracle_sysman_ops"
                    .equalsIgnoreCase( targetType ) )
                {
                  currentDefaultDBCred = defaultDbCredentials[1];
                }
                else if ( "oracle_sysman_opsinst"
                    .equalsIgnoreCase( targetType ) )
                {
                  currentDefaultDBCred = defaultDbCredentials[2];
                }

                // The locale is passed as language_country_variant, for example "en_US_".
                currentLocale = new StringBuffer()
                    .append( userLocale.language ).append( "_" ).append(
                                                                         userLocale.country )
                    .append( "_" ).append( userLocale.variant ).toString();

                DatabaseCredentials databaseCredentials = null;
                try
                {

                  databaseCredentials = ( DatabaseCredentials )Class
                      .forName(
                                "oracle.sysman.emSDK.common.credentials.DatabaseCredentials" )
                      .newInstance();

                  // A credential set for this target comes before the default one for its type. If
                  // neither exists, the new object's values are used unchanged.
                  if ( currentDBCred != null )
                    ( ( Credentials )databaseCredentials ).setCredential( currentDBCred.credential );
                  else
                  {
                    if ( currentDefaultDBCred != null )
                      ( ( Credentials )databaseCredentials ).setCredential( currentDefaultDBCred.credential );
                  }
                  username = databaseCredentials.getUsername();
                  password = databaseCredentials.getPassword();

                  // Use the service name of the target's own preferred
                  // credential if there is one, otherwise the target name.

                  String currentServiceName = "";
                  // Only a target's own credential provides a service name; otherwise the target
                  // name is used below.
                  if ( currentDBCred != null )
                    currentServiceName = currentDBCred.serviceName;
                  role = databaseCredentials.getRole();

                  // For a null user, do not store the db credential
                  if ( username.equals( "\\" ) )
                  {
                    username = "";
                    password = "";
                  }

                  if ( currentServiceName.equals( "" ) )
                  {
                    VxxtTRACE.out( new StringBuffer().append(
                                                              "VTW - No preferred credential for " )
                                       .append( targetType ).append( ":" )
                                       .append( targetName )
                                       .append( ", Default preferred credential (" )
                                       .append( username ).append( ") is used." )
                                       .toString() );
                    currentServiceName = targetName;
                  }
                  else
                  {
                    VxxtTRACE.out( new StringBuffer().append(
                                                              "VTW - Preferred credential (" )
                                       .append( username )
                                       .append( ") is set for " )
                                       .append( targetType ).append( ":" )
                                       .append( targetName ).toString() );
                  }

                  VxxTargetCredentials vxxtc = new VxxTargetCredentials(
                                                                         username,
                                                                         password,
                                                                         currentServiceName,
                                                                         role,
                                                                         currentLocale );
                  // One entry is added for each non-null target whose credential object could be
                  // built; reflection failures leave that target out without notice.
                  m_dbTargetCreds.addElement( vxxtc );
                }

                catch ( ClassNotFoundException ex )
                {

                }
                catch ( IllegalAccessException ey )
                {

                }
                catch ( InstantiationException ez )
                {

                }

              }// Not a null target

            }// target loop
          } // All targets
        } // valid Targets

      } // !isAlternateLoginFirst

    } // If Stand Alone Login NOT OK

  } // end launch()

  /**
   * This method logs out of the client component.
   */
  public void logout()
  {
    super.logout();
  }
} // VtwClientComponent

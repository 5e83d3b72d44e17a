package oracle.sysman.vd.euser.directory;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.base.BaseDataRec;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * Holds the connection details for one directory login. Host, port and userDN setters rebuild the
 * URL, while setURL splits a URL back into host, port and userDN.
 */
public class Login extends BaseDataRec
{
  private String m_ldapURL        = null;
  private boolean m_connected     = false;
  private boolean m_loginByUserID = false;

  private String m_host           = null;
  private String m_port           = null;
  private String m_userDN         = null;
  private String m_password       = null;
  private String m_sslWalletPassword = null;
  // SSL details
  private String m_sslWalletLocation = null;
  private boolean m_sslEnabled    = false;

  // Arbitrary context object associated with this login.
  private Object m_context        = null;

  /**
   * The SSL level constants are plain ints, and no setter checks against them. The default level
   * is LOGIN_SSL_LEVEL_AUTH_SIMPLE, which is 0.
   */
  public static int LOGIN_SSL_LEVEL_AUTH_SIMPLE = 0;
  public static int LOGIN_SSL_LEVEL_AUTH_NONE   = 1;
  public static int LOGIN_SSL_LEVEL_AUTH_ONE_WAY = 2;
  public static int LOGIN_SSL_LEVEL_AUTH_TWO_WAY = 3;
  public static int LOGIN_SSL_LEVEL_AUTH_NATIVE =  4;
  public static int LOGIN_SSL_LEVEL_UNDETERMINED =  5;

  private int m_sslAuthenticationLevel = LOGIN_SSL_LEVEL_AUTH_SIMPLE;

  protected static MessageBundle m_msgBundle;

  public Login()
  {
    this(true);
  }

  /**
      Login ctor.
  */
  public Login(boolean loginByUserID)
  {
    // The no-argument constructor passes true, so a default Login is treated as a login by user
    // ID.
    m_loginByUserID = loginByUserID;
  }

  /**
      Return the connection state of this Login object.
      @return Whether this login has been authenticated against an
          ldap server.
  */
  public boolean connected()
  {
    boolean connected = m_connected;
    debug("connected: " + connected);
    return connected;
  }

  /**
     Return the "context object" associated with this login object.
     @return Object The "context object" associated with this login object.
  */
  public Object getContext()
  {
    return m_context;
  }

  /**
      @return String The (validated length) hostName associated with
          this Login object.
  */
  public String getHost()
  {
    return validString(m_host);
  }


  /**
     @return String The (validated length) hostName associated with
         this Login object.
  */
  public String getHostForDisplay()
  {
    // m_host is passed through validString, so an unset host shows as empty. Only the text
    // before the first ':' is shown.
    return validString(getHostFromURL(validString(m_host)));
  }

  /**
      Get the host from a split url.
      @param url The url to be split
      @return String The host.
  */
  private String getHostFromURL(String url)
  {
    String host = null;
    String sub = null;
    // check first if the port has been set
    if (url.indexOf(':') != -1)
    {
      // getLHS with false splits at the first ':', so "host:389" gives "host".
      sub = getLHS(url, ":", false);
    }
    else
    {
      // no port set simply use the host name
      sub = url;
    }
    return sub;
  }

  /**
      Whether this connection is set/not for SSL connection.
      @return int The SSL authentication level.
   */
  public int getNNFLLoginSSLLevel()
  {
    return getSSLAuthenticationLevel();
  }

  /**
      Return the location of the SSL wallet, if appropriate.
      Only valid if getNNFLLoginSSLLevel() return != NONE
      @return String The location of the SSL wallet, if appropriate.
   */
  public String getNNFLLoginSSLLocation()
  {
    return getSSLWalletLocation();
  }


  /**
      Return the wallet password, if appropriate.
      Only valid if getNNFLLoginSSLLevel() return != NONE
      @return String The wallet password, if appropriate.
   */
  public String getNNFLLoginSSLPassword()
  {
    return getSSLWalletPassword();
  }

  /**
      @return A new Login object that is "equal in value"
          to this one.
  */
  public Login getNewLogin() throws CloneNotSupportedException
  {
    // The result depends on the clone() that BaseDataRec provides for this type.
    return (Login)clone();
  }

  /**
      @return String The (validated length) password associated with
          this Login object.
  */
  public String getPassword()
  {
    return validString(m_password);
  }

  /**
      @return String The (validated length) port associated with
          this Login object.
  */
  public String getPort()
  {
    return validString(m_port);
  }

  /**
      @return String The (validated length) port associated with
          this Login object.
  */
  public String getPortForDisplay()
  {
    // An explicit port wins. Only when it is empty is the port parsed out of m_host.
    String port = validString(m_port);
    if (port.length() == 0)
    {
      // Try getting it from the  url
      port = validString(getPortFromURL(validString(m_host)));
    }
    return port;
  }

  /**
      Get the port from a split url.
      @param url The url to be split
      @return String The port.
  */
  private String getPortFromURL(String url)
  {
    String port = null;
    int i = url.indexOf(':');
    int j = url.lastIndexOf(':');
    // With a single ':' everything after it is the port, so "host:389" gives "389". With several
    // colons the port is the text between the first and the last ':', so "host:389:dn" gives
    // "389".
    if (i != -1)
    {
      // check first if the port has been set
      try
      {
        if (i == j)
        {
          port = url.substring(i+1);
        }
        else
        {
          // first find whatever follows the i:
          String sub = url.substring(i);
          // now look for the last ':' therein.
          int k = sub.lastIndexOf(':');
          // if set then extract the port.
          if (k > 1)
          {
            // we extract from the 1st item after the i:
            port = sub.substring(1, k);
          }
        }
      }
      catch (StringIndexOutOfBoundsException sioobex)
      {
        sioobex.printStackTrace();
      }
    }
    else
    {
      // If no port is specified, return an empty port
      port = "";
    }
    // Returns "" when there is no ':' and null when the port cannot be extracted. Callers go
    // through validString.
    return port;
  }

  /**
      @return String The port associated with this LDAP connection as
          an integer value. 0 if not set.
  */
  public int getPortValue()
  {
    // Returns 0 for an empty port. A port that is not numeric throws NumberFormatException.
    return getValueByString(getPort());
  }

  /**
      Whether this connection is set/not for SSL connection.
      @return int The SSL authentication level.
   */
  public int getSSLAuthenticationLevel()
  {
    return m_sslAuthenticationLevel;
  }

  /**
      Return the location of the SSL wallet, if appropriate.
      Only valid if isSSLEnable() == true
      @return String The location of the SSL wallet, if appropriate.
   */
  public String getSSLWalletLocation()
  {
    return validString(m_sslWalletLocation);
  }


  /**
      Return the wallet password, if appropriate.
      Only valid if isSSLEnable() == true
      @return String The wallet password, if appropriate.
   */
  public String getSSLWalletPassword()
  {
    return validString(m_sslWalletPassword);
  }

  /**
      @return String The url associated with this LDAP
          connection, if not set this will be null.
  */
  public String getURL()
  {
    return m_ldapURL;
  }

  /**
      @return String The (validated length) userDN
      associated with this Login object.
  */
  public String getUserDN()
  {
     // The setURL path always stores null here, because getUserFromURL returns null.
     return validString(m_userDN);
  }

  /**
     Return the userDN for display.
      @return String The (validated length) userDN
  */
  public String getUserDNForDisplay()
  {
     String userDN = validString(m_userDN);
     return userDN;
  }

  /**
      Get the user from a split url.
      @param url The url to be split
      @return String The userDN (currently not implemented).
  */
  private String getUserFromURL(String url)
  {
    String userDN = null;
    return userDN;
  }

  /**
     @return String The integer value for the specified String.
  */
  public int getValueByString(String value)
  {
    int intValue = 0;
    if ( (value != null) && (value.length() > 0) )
    {
      intValue = (new Integer(value)).intValue();
    }
    return intValue;
  }

  /**
      Whether this connection is set/not for SSL connection.
      @return true=SSL enabled, false=not SSL
   */
  public boolean isSSLEnabled()
  {
    return m_sslEnabled;
  }


  /**
      Whether this login is made by user ID.
      @return boolean true=login by user ID.
   */
  public boolean loginByUserID()
  {
    return m_loginByUserID;
  }

  /**
      Set the connection state of this Login object.

  */
  public void setConnected(boolean connected)
  {
    m_connected = connected;
  }

  /**
     Set a new "context object" to be associated with this Login object.
     @param context The "context object" to be associated with this
         login object.
  */
  public void setContext(Object context)
  {
    m_context = context;
  }

  /**
      Set a new hostName to be associated with this Login object.
      @param host The hostName to be associated with this Login object.
  */
  public void setHost(String host)
  {
    m_host = host;
    updateURL();
  }

  /**
      Set the SSL authentication level.
      @param sslLevel The SSL authentication level. Valid values are:
          LOGIN_SSL_LEVEL_AUTH_SIMPLE
          LOGIN_SSL_LEVEL_AUTH_NONE
          LOGIN_SSL_LEVEL_AUTH_ONE_WAY
          LOGIN_SSL_LEVEL_AUTH_TWO_WAY
          LOGIN_SSL_LEVEL_AUTH_NATIVE
          LOGIN_SSL_LEVEL_UNDETERMINED
   */
  public void setNNFLLoginSSLLevel(int sslLevel)
  {
    setSSLAuthenticationLevel(sslLevel);
  }

  /**
      Set the location of the SSL wallet.
      @param dir The location of the SSL wallet, if appropriate.
   */
  public void setNNFLLoginSSLLocation(String dir)
  {
    setSSLWalletLocation(dir);
  }

  /**
      Set the SSL wallet password.
      @param dir The wallet password, if appropriate.
      Only valid if 'level' > none)
   */
  public void setNNFLLoginSSLPassword(String dir)
  {
    setSSLWalletPassword(dir);
  }

  /**
      Set the password associated with this Login object.
      @param password The password to be associated with this Login object.
  */
  public void setPassword(String password)
  {
    m_password = password;
  }

  /**
      Set the port number associated with this Login object.
      @param port The port to be associated with this Login object.
  */
  public void setPort(String port)
  {
    m_port = port;
    updateURL();
  }

  /**
      Set the SSL authentication level of this Login object.
      @param ssl The SSL authentication level.
  */
  public void setSSLAuthenticationLevel(int ssl)
  {
    m_sslAuthenticationLevel = ssl;
  }

  /**
      Set whether this connection is an SSL connection.
      @param enabled Whether SSL is enabled.
   */
  public void setSSLEnabled(boolean enabled)
  {
    m_sslEnabled = enabled;
  }

  /**
      Set the SSL Wallet location to be associated with this Login object.
      @param dir The SSL Wallet location to be associated with this Login object.
  */
  public void setSSLWalletLocation(String dir)
  {
    m_sslWalletLocation = dir;
  }

  /**
      Set the SSL Wallet password to be associated with this Login object.
      @param pwd The SSL Wallet password to be associated with this Login object.
  */
  public void setSSLWalletPassword(String pwd)
  {
    m_sslWalletPassword = pwd;
  }

  /**
      Set a new url to be associated with this LDAP connection.
      @param url The url to be associated with the LDAP connection.
  */
  public void setURL(String url)
  {
    debug("setURL: for [" + url + "]..");
    m_ldapURL = url;
    String turl = getRHS(url, "ldap://");
    debug("setURL: working with [" + turl + "]..");
    // The URL is assumed non-null, since getHostFromURL calls indexOf on it.
    m_host    = getHostFromURL(turl);
    m_port    = getPortFromURL(turl);
    // This always clears m_userDN to null.
    m_userDN  = getUserFromURL(turl);
  }

  /**
      Set a new user/userDN to be associated with this Login object.
      @param userDN The userDN to be associated with this Login object.
  */
  public void setUserDN(String userDN)
  {
    // updateURL never uses m_userDN, so this call still rebuilds the URL from host and port only.
    m_userDN = userDN;
    updateURL();
  }

  /**
     Override the standard method in order to provide some
     user friendly information.
     @return String An fully qualified userDN and port to uniquely
         identify this Login object.
  */
  public String toString()
  {
    // Builds "userDN@host:port", leaving out any empty part. For example "cn=a", "h" and "389"
    // give "cn=a@h:389".
    String userDN = validString(m_userDN);
    if (userDN.length() > 0)
    {
      userDN = userDN + "@";
    }
    String host  = validString(m_host);
    userDN += host;
    String port = validString(m_port);
    if (port.length() > 0)
    {
      port = ":"+port;
    }
    userDN += port;
    return userDN;
  }

  /**
      Set the new Url when the connection information changes.
  */
  private void updateURL()
  {
    String host = validString(m_host);
    String port = validString(m_port);
    if (port.length() > 0) port = ":" + port;
    m_ldapURL = "ldap://" + host + port;
  }

  private void debug(String msg)
  {
    AdminTRACE.out("Login: " + msg);
  }
}

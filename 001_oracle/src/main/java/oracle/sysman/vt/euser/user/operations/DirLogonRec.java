/*
 * Holds everything needed to reach a directory: host, port and LDAP URL, bind DN and password, SSL
 * wallet settings and authentication level, plus the live context and a connected flag. setHost,
 * setPort and setUserDN rebuild the URL from host and port, while setURL goes the other way and
 * takes the host out of a given URL. JNDIUserOperations.initializeDirectory reads the URL, DN and
 * password and stores the new context back here. logout clears credentials and SSL state but
 * leaves the address and context.
 */
package oracle.sysman.vt.euser.user.operations;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.base.BaseDataRec;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * This contains all the information to connect to the directory,
 * including the SSL authentication level.
 *
 */

public class DirLogonRec extends BaseDataRec {
   private String m_ldapURL;
   private String m_host;
   private String m_port;
   private String m_userDN;
   private String m_password;
   /**
    * Opaque handle: initializeDirectory stores its InitialDirContext here, and the user operations
    * get it back as their ctx argument.
    */
   private Object m_context;
   private boolean m_connected;
   private String m_sslWalletLocation;
   private String m_sslWalletPassword;
   private int m_sslAuthenticationLevel;
   private boolean m_sslEnabled;


 /**
  * SSL Authentication Level Constants
  */
public  static int DIRLOGONREC_SSL_AUTH_LEVEL_SIMPLE     = 0;
public  static int DIRLOGONREC_SSL_AUTH_LEVEL_NONE       = 1;
public  static int DIRLOGONREC_SSL_AUTH_LEVEL_ONE_WAY    = 2;
public  static int DIRLOGONREC_SSL_AUTH_LEVEL_TWO_WAY    = 3;
   /**
    ** This is a type of client when using CORE SSL OSAUTH
    */
public  static int DIRLOGONREC_SSL_AUTH_LEVEL_NATIVE     = 4;
/**
 * Starting level, restored by logout; getUserDNForDisplay has no branch for it and shows the
 * unknown-level text.
 */
public  static int DIRLOGONREC_SSL_AUTH_LEVEL_UNDETERMINED    = 5;

 /**
  * Static, so every instance shares one bundle; each constructor sets its package again before any
  * lookup.
  */
 protected static MessageBundle m_msgBundle = new MessageBundle( "UserApp" );

  public DirLogonRec()
  {
    m_ldapURL = null;
    m_host = null;
    m_port = null;
    m_userDN = null;
    m_password = null;
    m_context = null;
    m_connected = false;
    m_sslWalletLocation = null;
    m_sslWalletPassword = null;
    m_sslEnabled = false;
    m_msgBundle.setPackage( "oracle.sysman.resources" );
    m_sslAuthenticationLevel = DIRLOGONREC_SSL_AUTH_LEVEL_UNDETERMINED;
  }

  public boolean connected()
  {
    debug( "connected: [" +  m_connected + "].." );
    return m_connected;
  }


  public Object getContext()
  {
    return m_context;
  }

  public String getHost()
  {
    return validString( m_host );
  }

  public String getHostForDisplay()
  {
    return validString( m_host );
  }

  /**
   * Expects the scheme already stripped. When a colon is present, the host is whatever getLHS
   * returns left of it; otherwise the whole string is the host.
   */
  private String getHostFromURL( String url )
  {
    Object host;
    String valid = url;

    // base host off port, if present
    host = null;
    if ( valid.indexOf( ':' ) != -1 )
    {
      host =  getLHS( valid, ":", false );    // no need to fuss...have a port
    }
    else
    {
      host = valid;                           // no colon means no port
    }

    return (String)host;
  }

  private String getNativeClientUserForDisplay()
  {
    return m_msgBundle.getMessage( "0134", false );
  }

  public String getPassword()
  {
    return validString( m_password );
  }

  public String getPort()
  {
    return validString( m_port );
  }

  /**
   * Unlike getPort, an empty port is shown as message 0124 from the bundle rather than blank.
   */
  public String getPortForDisplay()
  {
    String port;

    port = validString( m_port );
    if ( port.length() == 0 )
    {
      port = m_msgBundle.getMessage( "0124", false );
    }

    return port;
  }

  private String getPortFromURL( String url )
  {
    // not implemented
    return null;
  }

  /**
   *
   * return the SSL client authentication level
   *
   */
  public int getSSLAuthenticationLevel()
  {
    return m_sslAuthenticationLevel;
  }

  private String getSSLClientUserForDisplay()
  {
    return m_msgBundle.getMessage( "0131", false );
  }

  public String getSSLWalletLocation()
  {
    return m_sslWalletLocation;
  }

  public String getSSLWalletLocationForDisplay()
  {
    return validString( m_sslWalletLocation );
  }

  public String getSSLWalletPassword()
  {
    return m_sslWalletPassword;
  }

  private String getSimpleClientUserForDisplay()
  {
    String user;

    user = validString( m_userDN );
    if ( user.length() == 0 )
    {
      user = m_msgBundle.getMessage( "0125", false );
    }

    return user;
  }

  public String getURL()
  {
    return m_ldapURL;
  }

  /**
   * Example: level 5 gives the text of message 0128, a space, then 5.
   */
  private String getUnknownUserForDisplay( int authLevel )
  {
    return m_msgBundle.getMessage( "0128", false ) + " " + authLevel;
  }

  public String getUserDN()
  {
    return getUserDN(true);
  }

  /**
   * With requireEquals false the value is made usable as a JNDI principal: jdoe becomes cn=jdoe,
   * uid=jdoe stays as it is, and a null or empty DN yields validString of null. The '=' must sit
   * past position 0, so =x becomes cn==x.
   */
  public String getUserDN( boolean requireEquals )
  {
    String user;

    user = null;
    if ( requireEquals )
    {
      user = m_userDN;
    }
    else  // we don't need an actual DN..don't worry about equals value
    {
      if ( m_userDN != null )
      {
        if ( m_userDN.indexOf( '=' ) > 0 )
        {
          user = m_userDN;
        }
        else if ( m_userDN.length() > 0 ) // JNDI requires a user for authentication
        {
          user = "cn=" + m_userDN;
        }
      }
      else
      {
        debug( "getUserDN: null user!" );
      }
    }

    return validString( user );
  }

  public String getUserDNForDisplay()
  {
    String user;

    user = "";
    // SIMPLE and NONE show the bind DN, NATIVE and TWO_WAY show fixed bundle messages, and any
    // other level, ONE_WAY and UNDETERMINED included, falls to the unknown-user text.
    if ( (m_sslAuthenticationLevel == DIRLOGONREC_SSL_AUTH_LEVEL_SIMPLE) ||
         (m_sslAuthenticationLevel == DIRLOGONREC_SSL_AUTH_LEVEL_NONE) )
    {
      user = getSimpleClientUserForDisplay();
    }
    else if ( m_sslAuthenticationLevel == DIRLOGONREC_SSL_AUTH_LEVEL_NATIVE )
    {
      user = getNativeClientUserForDisplay();
    }
    else if ( m_sslAuthenticationLevel == DIRLOGONREC_SSL_AUTH_LEVEL_TWO_WAY )
    {
      user = getSSLClientUserForDisplay();
    }
    else
    {
      user = getUnknownUserForDisplay( m_sslAuthenticationLevel );
    }

    return user;
  }

  private String getUserFromURL( String url )
  {
    // not implemented
    return null;
  }

  public boolean isSSLEnabled()
  {
    return m_sslEnabled;
  }

  /**
   * Resets the connection flag, SSL state and credentials; host, port, URL and context stay set.
   */
  public void logout()
  {
    m_connected = false;
    m_sslAuthenticationLevel = DIRLOGONREC_SSL_AUTH_LEVEL_UNDETERMINED;
    m_sslWalletPassword = null;
    m_sslWalletLocation = null;

    m_userDN = null;
    m_password = null;

    m_sslEnabled = false;
  }

  public void setConnected( boolean status )
  {
    debug( "setConnected: [" +  status + "].." );
    m_connected = status;
  }

  public void setContext( Object ctx )
  {
    m_context = ctx;
  }

  /**
   * updateURL runs on each change, so the URL is rebuilt from the current host and port.
   */
  public void setHost( String host )
  {
    m_host = host;
    updateURL();
  }

  public void setPassword( String password )
  {
    m_password = password;
  }


  public void setPort( String port )
  {
    m_port = port;
    updateURL();
  }

  /**
   *
   * Set the SSL client authentication level. The arg auth is one of
   * the DIRLOGONREC_SSL_AUTH_LEVEL_* constants.
   *
   * @param auth
   */
  public void setSSLAuthenticationLevel( int auth )
  {
    m_sslAuthenticationLevel = auth;
  }

  public void setSSLEnabled( boolean enabled )
  {
    m_sslEnabled = enabled;
  }

  public void setSSLWalletLocation( String path )
  {
    m_sslWalletLocation = path;
  }

  public void setSSLWalletPassword( String passwd )
  {
    m_sslWalletPassword = passwd;
  }



  public void setURL( String url )
  {
    debug( "setURL: for [" + url +  "].." );
    m_ldapURL = url;
    String valid = getRHS( url, "ldap://" );
    debug( "setURL: working with [" + valid + "].." );
    m_host = getHostFromURL( valid );
    m_port = getPortFromURL( valid );
    m_userDN = getUserFromURL( valid );
  }

  /**
   * The rebuilt URL carries only host and port, so this call also replaces any URL given to
   * setURL.
   */
  public void setUserDN( String userDN )
  {
    m_userDN = userDN;
    updateURL();
  }

  /**
   * Formats as user@host:port, dropping the @ when there is no user and the colon when there is no
   * port: DN cn=a, host h, port 389 gives cn=a@h:389, and no DN gives h:389.
   */
  public String toString()
  {
    String result;
    String temp;

    temp = validString( m_userDN );
    result = temp;
    if ( temp.length() > 0 )
    {
      result += "@";
    }

    temp = validString( m_host );
    result += temp;

    temp = validString( m_port );
    if ( temp.length() > 0 )
    {
      result += ":" + temp;
    }

    return result;
  }

  private void updateURL()
  {
    String port;

    port = validString( m_port );
    if ( port.length() > 0 )
    {
      port = ":" + port;
    }
    else
    {
      port = "";
    }
    m_ldapURL = "ldap://" + validString( m_host ) + port;
  }

  private void debug(String msg)
  {
    AdminTRACE.out("DirLogonRec: " + msg);
  }
}

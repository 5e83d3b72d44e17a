package oracle.sysman.vt.euser.esm.Esma;

import oracle.sysman.emSDK.client.guiComponent.logon.LogonInfo;

/**
   <P>
   This class holds the logon data used by the LogonPanels of the Enterprise
   Security Manager application.
   </P>
 */
public class EsmaLogonInfo extends LogonInfo
{

  private  String     userName; 
  /**
   * Both passwords are held as plain Strings for the life of this object.
   */
  private  String     passWord; 
  private  String     serverHost;
  /**
   * Kept as text; nothing here checks that it is numeric or within range.
   */
  private  String     portNumber;
  private  String     walletLocation;
  private  String     walletPassword;
  /**
   * Meant to be SIMPLE, SSL or NATIVE; setLogonType accepts any int.
   */
  private  int        logonType;

  public static final int SIMPLE = 0;
  public static final int SSL = 1;
  public static final int NATIVE = 2;

  /**
   * Values are stored as given, nulls included, and the getters return them unchanged.
   */
  public EsmaLogonInfo( String username, 
						String password, 
						String server, 
						String port, 
						String wallet, 
						String walletpwd, 
						int    type) 
  {
    userName = username;
    passWord = password;
    serverHost = server;
    portNumber = port;
    walletLocation = wallet;
    walletPassword = walletpwd;
    logonType = type;
  }

  /**
   * Every string starts empty rather than null and the type is SIMPLE, so the getters return no
   * null until a setter stores one.
   */
  public EsmaLogonInfo() 
  {
    userName = "";
    passWord = "";
    serverHost = "";
    portNumber = "";
    walletLocation = "";
    walletPassword = "";
    logonType = SIMPLE;
  }

  public int getLogonType()
  {
	  return logonType;
  }

  /**
     <P>
     Returns a String containing the password.
     </P>
   */
  public String getPassword()
  {
    return passWord;
  }
  /**
     <P>
     Returns a String containing the connection port number.
     </P>
   */
  public String getPortNumber()
  {
    return portNumber;
  }



  /**
     <P>
     Returns a String containing the directory server host name or IP address.
     </P>
   */
  public String getServerHost()
  {
    return serverHost;
  }

  /**
     <P>
     Returns a String containing a user name.
     </P>
   */
  public String getUserName()
  {
    return userName;
  }

  /**
     <P>
     Returns a String containing a wallet location.
     </P>
   */
  public String getWalletLocation()
  {
    return walletLocation;
  }

  /**
     <P>
     Returns a String containing a wallet password.
     </P>
   */
  public String getWalletPassword()
  {
    return walletPassword;
  }

  public void setLogonType(int type)
  {
	  this.logonType = type;
  }

  /**
     <P>
     Sets the password for this session.
     </P>
   */
  public void setPassword(String pwd)
  {
    passWord = pwd;
  }

  /**
     <P>
     Sets the port number for this session.
     </P>
   */
  public void setPortNumber(String port)
  {
    portNumber = port;
  }

  /**
     <P>
     Sets the directory server host name or IP for this session.
     </P>
   */
  public void setServerHost(String serverHost)
  {
    this.serverHost = serverHost;
  }

  /**
     <P>
     Sets the user name for this session.
     </P>
   */
  public void setUserName(String name)
  {
    userName = name;
  }

  /**
     <P>
     Sets the wallet location for this session.
     </P>
   */
  public void setWalletLocation(String location)
  {
    walletLocation = location;
  }

  /**
     <P>
     Sets the wallet password, kept unencrypted in memory.
     </P>
   */
  public void setWalletPassword(String pwd)
  {
    walletPassword = pwd;
  }
}

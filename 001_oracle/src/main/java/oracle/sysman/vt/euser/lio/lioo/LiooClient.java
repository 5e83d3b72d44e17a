/*
 * Keeps connection details and one open wallet for an enterprise user, and moves that wallet
 * between a local store, the directory server and memory. initLogin builds a Login from the static
 * host and port plus the user fields, then loads the Client class that the subclass names, by
 * reflection, and initializes it. Later server calls go through m_serverAccess. The existence
 * checks record in myRioType whether the wallet was found in the Windows registry or the file
 * system. The load and store methods build a "reg:" or "file:" WRL from that value, so a check run
 * first decides the store. Downloaded bytes wait in m_downLoadBytes until openDownloadedWallet
 * opens them.
 */
package oracle.sysman.vt.euser.lio.lioo;

import java.io.File;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.security.wallet.NZException;
import oracle.security.wallet.NZIdentity;
import oracle.security.wallet.NZPersona;
import oracle.security.wallet.NZWallet;
import oracle.security.wallet.NZWinRegistry;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.euser.directory.AdministratorException;
import oracle.sysman.vd.euser.directory.Client;
import oracle.sysman.vd.euser.directory.ClientException;
import oracle.sysman.vd.euser.directory.Login;
import oracle.sysman.vd.euser.directory.Wallet;
import oracle.sysman.vt.euser.util.AdminTRACE;

public abstract class LiooClient
{


    protected static MessageBundle lioMsgBundle =
        new  MessageBundle("Lio");

    /**
     * User DN and password put into each Login. logOff sets both to null; after that getUserName
     * returns null while getUserPassword returns "".
     */
    private String m_user = "";
            private String m_password = "";
            /**
             * These are static, so every LiooClient instance shares one host and one port. "-1"
             * marks an unset value: getURL tests for it, and setPort writes it for out-of-range
             * ports.
             */
            private static String m_host = "-1";
            private static String m_port = "-1";

            private String m_connectedHost = null;
            private String m_connectedUser = null;
            private String m_connectedPassword = null;
            private int m_connectedPort = 0;
            private String m_certDN = "";
            private static Hashtable m_sslLevels;
            private int m_sslLevel = Login.LOGIN_SSL_LEVEL_AUTH_NONE;
            private String m_sslPassword = "";

            protected Login m_login = null;
            private String m_sslLocation = "";

            protected Client m_serverAccess = null;
            /**
             * The single open wallet; null means none is open. Loading or opening another wallet
             * first releases the previous one with freeWalletCMem. isWalletInitialized only tests
             * this field for null.
             */
            private NZWallet nzWalletObj = null;
            private boolean m_isConnected = false;
            /**
             * Bytes from downLoadWallet, held until openDownloadedWallet opens them. They are
             * cleared only when opening succeeds.
             */
            private byte [] m_downLoadBytes;


        // 0 = default (not yet known), 21 = file system, 24 = registry
        private int myRioType = 0;


        public LiooClient()
        {


            // The message bundle is static, so each new client sets the same package again on the
            // shared bundle.
            lioMsgBundle.setPackage("oracle.sysman.resources");

        }//end constructor



    /**
     * oldPassword is used only to open the default wallet when none is open yet. The new value
     * goes to setPersonaTypes, and the wallet is written back through storeWallet, whose myRioType
     * rules pick the store. Returns false if the wallet cannot be opened.
     */
    public boolean changePassword(String oldPassword, String newPassword)
    {
        if (nzWalletObj == null)
        {
            if (!loadWallet(oldPassword))
                return false;
        }

        nzWalletObj.setPersonaTypes(newPassword);
       return storeWallet();

    }//end changePassword



    /**
     * Works like the other overload, but writes to the given path, which getFullWRL turns into a
     * "file:" WRL.
     */
    public boolean changePassword(String oldPassword, String newPassword, String path)
    {
        if (nzWalletObj == null)
        {
            if (!loadWallet(oldPassword))
                return false;
        }

        nzWalletObj.setPersonaTypes(newPassword);
        return storeWallet(path);

    }//end changePassword


    /**
     * Can be called with no wallet open. The field is cleared either way, so later wallet
     * operations load again.
     */
    public void closeWallet()
    {
        if (nzWalletObj != null)
        {
            nzWalletObj.freeWalletCMem();
        }
        nzWalletObj = null;
    }//end closeWallet


    /**
     * mkdirs creates any missing parent folders. The result is whether the directory exists
     * afterwards, so a directory that already exists also gives true. Null input or an exception
     * gives false.
     */
    public boolean createSubDir(String dirPath)
    {
        if (dirPath == null)
        {
            return false;
        }
        try
        {
            File fo = new File(dirPath);
            fo.mkdirs();
            return (isDirExists(dirPath));
        }
        catch (Exception e)
        {
        }
        return false;
    }


    private static void debug (String msg)
    {
        AdminTRACE.out ("LiooClient :"+msg);
    }

    /**
     * Mirrors isSsoWalletExists. On Windows, while myRioType is unknown (0) or registry (24), it
     * deletes the registry entry; otherwise it deletes the cwallet.sso file in the default
     * directory. When getDefaultDirectory returns null, java.io.File resolves the name against the
     * working directory.
     */
    public boolean delSsoWlt()
    {
        if (System.getProperty("os.name", "DEFAULT").startsWith("Windows") &&
            (myRioType == 0 ||
             myRioType == 24))
        {
            NZWinRegistry winReg = new NZWinRegistry("HKEY_CURRENT_USER",
                "SOFTWARE\\ORACLE\\WALLETS\\DEFAULT");
            return (winReg.deleteWallet("cwallet.sso"));
        }
        else
        {
            return (new File(getDefaultDirectory(), "cwallet.sso").delete());
        }
    }


    /**
     * Returns false, rather than throwing, when the file is missing or on any exception.
     */
    public boolean deleteSsoWallet(String path)
    {
        try
        {
            File f = new File(path, "cwallet.sso");
            return (f.exists()) ? f.delete() : false;
        }
        catch (Exception ex)
        {
            return false;
        }
    }


    /**
     * Needs m_serverAccess set by initLogin. Any failure, including a null m_serverAccess, is
     * rethrown as ClientException carrying the original text. Fetches the encrypted wallet for the
     * DN of the current login authorization; when the server returns null, m_downLoadBytes keeps
     * its previous content.
     */
    public void downLoadWallet()
        throws ClientException
    {
        Wallet encryptedWallet = null;
        Login t_login = new Login();
        try
        {
            t_login = m_serverAccess.getLoginAuthorization();
            String userDN = t_login.getUserDN();
            encryptedWallet = m_serverAccess.
                    getEnterpriseUserEncryptedWallet(userDN);
        }
        catch (Exception ex)
        {
            throw new ClientException(ex.toString());
        }

        if (encryptedWallet != null)
        {
            m_downLoadBytes = encryptedWallet.getPKCS12Wallet();
        }

    } //end downLoadWallet

/**
 * A DN of length 0 or 1 is treated as unset and gives "".
 */
public String getCertDN()
{
    if(m_certDN != null && m_certDN.length() > 1)
        return m_certDN;
    else
        return "";

}//end getCertDN



    public abstract String getClientClass();



    public boolean getConnected()
    {
        return m_isConnected;
    }//end getConnected



     /**
      * Strips the scheme and the character after it from a file WRL, so "file:/u/w" becomes
      * "/u/w"; other WRLs come back unchanged. Returns null when NZWallet.getDefaultWRL throws,
      * and callers pass that null on into java.io.File.
      */
     public String getDefaultDirectory()
     {
        try
        {

            String dir = NZWallet.getDefaultWRL();
            debug("Def. WRL: " + dir);
            if (dir.startsWith("file"))
            {
                return dir.substring("file".length() + 1);
            }
            else
            {
                return dir;
            }
        }
        catch (NZException ex)
        {
            debug(ex.toString());
        }

        return null;

     }//end getDefaultDirectory


        /**
         * Opens the server connection on first use when none exists. A ClientException from
         * initLogin or from the server passes to the caller.
         */
        public String getEnterpriseUserReminder(String sslEntCertDN)
         throws ClientException
       {
           String pinReminder = "";
           try
           {
               if (m_serverAccess == null)
                   initLogin();

               pinReminder =
                   m_serverAccess.getEnterpriseUserPasswordReminder(sslEntCertDN);
           }
           catch (ClientException ex)
           {
             throw ex;
           }

           return pinReminder;
       } //end getEnterpriseUserReminder

         /**
          * Requires m_serverAccess to be set. A null message text becomes "".
          */
         public String getErrorMsg(AdministratorException ae)
         {
             int errorNumber = ae.getError();
             String msg = m_serverAccess.getErrorMessage(errorNumber);
             return (msg != null) ? msg : "";
         }


    /**
     * Adds "file:" only when it is missing: "/u/w" gives "file:/u/w", "file:/u/w" stays as it is,
     * and null stays null.
     */
    public String getFullWRL(String shortPath)
    {
         return ((shortPath != null && !shortPath.startsWith("file:")) ?
                 "file:" + shortPath : shortPath);
     }

    public abstract String getHostfromJNDI();


    /**
     * Builds a fresh Login on each call from the current fields, so changes made through setHost,
     * setPort or setUserName appear in the next initLogin.
     */
    public Login getLogin()
    {
        Login t_login = new Login();
        t_login.setHost(m_host);
        t_login.setPort(String.valueOf(m_port));
        t_login.setUserDN(m_user);
        t_login.setPassword(m_password);
        return t_login;
    }//end getLogin


    public abstract String getPortfromJNDI();


    public int getRioType()
    {
      return myRioType;
    }



    /**
     * Shows "[host:port]" when a host is set, for example "[h:1234]". Otherwise it shows bundle
     * message "1066" in brackets.
     */
    public String getURL()
    {
        if (!m_host.equals("-1"))
        {
            return new StringBuffer()
                .append("[")
                .append(m_host)
                .append(":")
                .append(m_port)
                .append("]")
                .toString();
        }
        else
            return new StringBuffer().append("[")
                .append(lioMsgBundle.getMessage("1066", false))
                .append("]")
                .toString();
    }

    public String getUserName()
    {
        return m_user;
    }


    public String getUserPassword()
    {
        return (m_password != null) ? m_password : "";
    }



    /**
     * Strips the prefix the same way getDefaultDirectory does, but for a WRL the caller supplies;
     * null is returned as null.
     */
    public String getWalletDirFromWRL(String wrl)
    {
        if (wrl != null && wrl.startsWith("file"))
        {
            return wrl.substring("file".length() + 1);
        }
        else
        {
            return wrl;
        }
    }//end getWalletDirFromWRL

    /**
     * getLogin never returns null, so the directory is always initialized here. m_isConnected is
     * set true only when that call returns, and it is reset to false before a ClientException is
     * rethrown.
     */
    public void initLogin()
    throws ClientException
{
    m_login = getLogin();

    if (m_login != null)
    {
        try
        {
            initializeDirectory(m_login);
            m_isConnected = true;
        }
        catch (ClientException e)
        {
            m_isConnected = false;
            throw e;
        }
    }
}


    /**
     * Replaces any earlier Client. The field becomes null when loadServerAccess fails.
     */
    public void initServerAccess()
    {
        m_serverAccess = loadServerAccess(getClientClass());
    }//end init ServerAccess

    /**
     * Loads a new Client each time, then copies host and port back from the login into the shared
     * static fields. When no Client could be loaded, nothing is initialized and no exception is
     * thrown.
     */
    public void initializeDirectory(Login login)
        throws ClientException
    {
        initServerAccess();
        if (m_serverAccess != null)
        {
            m_serverAccess.initializeDirectory(login);
            m_host = login.getHost();
            m_port = login.getPort();
        }

    }

    public boolean isDirExists(String dirPath)
    {
        if (dirPath == null)
        {
            return false;
        }
        return ((new File(dirPath)).exists());
    }


    /**
     * The registry is checked only on Windows while myRioType is 0 or 24, and a hit sets 24. A
     * miss leaves myRioType unchanged, so once 21 is set, later calls skip the registry.
     */
    public boolean isSsoWalletExists()
    {
        if (System.getProperty("os.name", "DEFAULT").startsWith("Windows") &&
            (myRioType == 0 ||
             myRioType == 24))
        {
            NZWinRegistry winReg = new NZWinRegistry("HKEY_CURRENT_USER",
                "SOFTWARE\\ORACLE\\WALLETS\\DEFAULT");
            if (winReg.isWalletExists("cwallet.sso"))
            {
                myRioType = 24;
                return true;
            }
        }
        // Also reached on Windows when the registry lookup misses, so a file-system wallet is
        // still found. A readable cwallet.sso sets 21.
        if ((new File(getDefaultDirectory(), "cwallet.sso")).canRead())
        {
            myRioType = 21;
            return true;
        }
        return false;
    } //end isSsoWalletExists


    /**
     * Tests only whether cwallet.sso in the given folder is readable, and does not change
     * myRioType.
     */
    public boolean isSsoWalletExists(String path)
    {
        if (path == null)
        {
            return false;
        }
        return ((new File(path, "cwallet.sso")).canRead());
    }//end isSsoWalletExists


    /**
     * Opens the default wallet with this password when none is open, then compares the password
     * with the value returned by getPersonaTypes. If the wallet cannot be opened, the result is
     * false.
     */
    public boolean isValidPassword(String password)
    {
        if (nzWalletObj == null)
        {
            if (!loadWallet(password))
                return false;
        }

        return (nzWalletObj.getPersonaTypes().equals(password));
    }//end isValidPassword



    /**
     * Follows the same registry-then-file order as isSsoWalletExists, but for ewallet.p12, and
     * records the store in myRioType the same way.
     */
    public boolean isWalletExists()
    {
        if (System.getProperty("os.name", "DEFAULT").startsWith("Windows") &&
            (myRioType == 0 ||
             myRioType == 24))
        {
            NZWinRegistry winReg = new NZWinRegistry("HKEY_CURRENT_USER",
                "SOFTWARE\\ORACLE\\WALLETS\\DEFAULT");
            if (winReg.isWalletExists("ewallet.p12"))
            {
                myRioType = 24;
                return true;
            }
        }
        if ((new File(getDefaultDirectory(),
                           "ewallet.p12")).canRead())
        {
            myRioType = 21;
            return true;
        }
        return false;
    }//end isWalletExists

    /**
     * Accepts a readable ewallet.p12, or failing that a readable ewallet.der. myRioType is not
     * changed.
     */
    public boolean isWalletExists(String path)
    {
        if (path == null)
        {
            return false;
        }
        if ((new File(path, "ewallet.p12")).canRead())
        {
            return true;
        }
        else
        {

            return ((new File(path, "ewallet.der")).canRead());

        }
    }

     public boolean isWalletInitialized()
     {
         if (nzWalletObj == null)
             return false;
         else
             return true;
     }//end isWalletInitialized



         /**
          * The named class must have a public no-argument constructor and implement Client.
          * Otherwise, or on any exception, the problem is printed and null is returned.
          */
         public Client loadServerAccess(String className)
         {
             Class nnflClass;
             Client nnflClient = null;

             try
             {
                 nnflClass = Class.forName(className);

                 // Create a new instance of the class.
                 Object receptacle = null;
                 if (nnflClass != null)
                 {
                     receptacle = nnflClass.newInstance();
                 }

                 // Assign the receptacle to a Client object
                 if (receptacle instanceof Client)
                 {
                     nnflClient = (Client)receptacle;
                     return nnflClient;
                 }
                 else
                 {
                     //The receptacle was not convertible!
                     System.out.println("Couldn't construct Client class " + className);
                 }
             }
             catch (Exception e)
             {
                 e.printStackTrace();
             }
             return null;
         }//end loadServerAccess

/**
 * Types 0 and 24 map to path "DEFAULT", which the two-argument overload turns into "reg:DEFAULT".
 * Any other type uses the default file directory.
 */
public boolean loadWallet(String passwdStr)
{
    // Load using current directory

    String path="";

    if (myRioType == 24 ||
        myRioType == 0)
    {
        path = "DEFAULT";
    }
    else
    {
        path = getDefaultDirectory();
    }

    return loadWallet(path,passwdStr);
}//end loadWallet(passwd)



/**
 * The WRL prefix follows myRioType, not the form of path: with type 0 or 24 the path is read from
 * the registry as "reg:" + path, otherwise as "file:" + path. Any wallet already open is released
 * before loading. If the load itself returns null or throws, no wallet remains open and false is
 * returned.
 */
public boolean loadWallet(String path, String passwdStr)
{
   NZPersona pObject = null;



   try
   {
       debug("Inside loadwallet");
       String wrl = null;

       if (myRioType == 24
           || myRioType == 0)
       {
           wrl = "reg"+":"+path;
       }
       else
       {
           wrl= "file:" + path;

       }

       debug("WRL: " + wrl);


      // Instantiate Rio

       if (nzWalletObj != null)
       {
           nzWalletObj.freeWalletCMem();
           nzWalletObj = null;
       }

       nzWalletObj = NZWallet.getPersonasWithTypeOld(wrl, passwdStr);//Just read a l persona ewallet
       if (nzWalletObj == null)
           return false;

       // Only the first persona and its first certificate are read, and the subject name is stored
       // in reversed order. With no certificates, m_certDN keeps its earlier value.
       pObject = nzWalletObj.getPersonabyIndex(0);
       int numberOfCerts = pObject.getCertificateCount();
       if (numberOfCerts <= 0)
       {
           debug("Wallet does not have a sertificate!");
       }
       else
       {
           int gg = pObject.getCertificateCount();
           debug("Cert count from wallet is: " + gg);
           NZIdentity thisCert = pObject.getCertificate(0);
           debug("Getting Subject name from certificate..");
           m_certDN = reverseToken(thisCert.getSubName());
           debug("m_certDN is :" + m_certDN);

       }




       return true;

   }
   catch (NZException e)
   {
      debug("Loading exception: " + e.toString());
      return false;

   }
}//end loadWallet()


    /**
     * Does nothing when there is no server connection. Fields are cleared only after disconnect
     * returns, so a failing disconnect leaves the user, password, connection flag and wallet as
     * they were.
     */
    public void logOff()
    {

        if (m_serverAccess != null)
        {
            try
            {
                m_serverAccess.disconnect();
                m_user = null;
                m_password = null;
                m_isConnected = false;
                closeWallet();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }
    /**
     * Must follow a downLoadWallet that received bytes; otherwise it returns false. On success the
     * new wallet replaces and releases any open one and receives the password through
     * setPersonaTypes. The byte buffer is then dropped, so a second call returns false. Any
     * exception becomes a ClientException.
     */
    public boolean openDownloadedWallet(String passWord)
        throws ClientException
    {
        NZWallet tempWalletObj = null;
        try
        {
            if (m_downLoadBytes != null)
            {
                debug("downloadbytes not null..");

                tempWalletObj = NZWallet.getPersonasWithType(m_downLoadBytes,
                                                             passWord);

                if (tempWalletObj != null)
                {
                    debug("openDownloadedWallet: getPKCS12Wallet successful");

                    if (nzWalletObj != null)
                    {
                        nzWalletObj.freeWalletCMem();
                        nzWalletObj = null;
                    }
                    nzWalletObj = tempWalletObj;


                    tempWalletObj.setPersonaTypes(passWord);

                    // free the temp buffer
                    m_downLoadBytes = null;
                    return true;
                }
                else
                {
                    debug("openDownloadedWallet: tempWalletObj=null");
                    return false;
                }
            }
            else
            {
                debug("openDownloadedWallet: m_downLoadBytes=null");
                return false;
            }
        }
        catch (Exception e)
        {
            debug("openDownloadedWallet failed");
            throw new ClientException(e.toString());

        }
    } //end openDownloadedWallet

 /**
  * Splits the name on "=" and takes the text after each inner token's last comma as the next
  * attribute name, then rebuilds the pairs from last to first. For example, "CN=a,O=b,C=c" yields
  * the tokens "CN", "a,O", "b,C", "c" and returns "C=c, O=b, CN=a". Input with no "=" gives "".
  * Any exception, such as a middle token without a comma or null input, returns the input as
  * given.
  */
 public static String reverseToken(String sslSubName)
 {
     String newSubName = new String();
     int end = 0;
     String valString = new String();
     String nameString = new String();
     Vector values = new Vector();
     Vector names = new Vector();
     try
     {
         StringTokenizer st = new StringTokenizer(sslSubName, "=");
         int count = st.countTokens();
         String token;
         for (int i = 0; i < count; i++)
         {
             token = st.nextToken();
             end = token.lastIndexOf(",");
             // The first token is the first attribute name; the last token is the final value,
             // with no name after it.
             if (i == 0)
             {
                 names.addElement(token);
             }
             else if (i == (count - 1))
             {
                 values.addElement(token);
             }
             else
             {
                 valString = token.substring(0, end).trim();
                 nameString = token.substring(end + 1).trim();
                 values.addElement(valString);
                 names.addElement(nameString);
             }
         }

         for (int i = values.size() - 1; i >= 0; i--)
         {
             newSubName = newSubName + names.elementAt(i) + "=" +
                          values.elementAt(i);
             if (i > 0)
             {
                 newSubName = newSubName + ", ";
             }
         }

         return newSubName;
     }
     catch (Exception e)
     {
         return sslSubName;
     }
 } //end reverseToken


    /**
     * Needs an initialized m_serverAccess. Sends the current login's DN together with the stored
     * user name, the old and new pins, and the reminder.
     */
    public void setEnterpriseUserDirPassword(String oldPin,
                                            String newPin,
                                            int newPinReminder)
         throws ClientException
{
    debug("setEnterpriseUserDirPassword: [" + newPinReminder + "]");

    try
    {
        Login t_login = m_serverAccess.getLoginAuthorization();
        // get the user DN
        String userDN = t_login.getUserDN();

        m_serverAccess.setEnterpriseUserPassword(userDN, m_user, oldPin, newPin,
                                                 newPinReminder);
    }
    catch (ClientException e)
    {
        throw e;
    }
}//end setEnterpriseUserDirPassword

    public void setHost(String host)
    {
        m_host = host;
        debug("setHost [" + m_host + "]");
    }//end setHost

    /**
     * Ports from 0 to 99999 are stored as text; anything else stores the "-1" unset marker, so
     * 100000 gives "-1".
     */
    public void setPort(int port)
    {
        if (port >= 0 && port <= 99999)
        {
            m_port = String.valueOf(port);
        }
        else
        {
            m_port = "-1";
        }
    }

    /**
     * Lets callers set 21 or 24 so later loads and stores skip detection; setting 0 restores the
     * registry-first behaviour.
     */
    public void setRioType(int type)
    {
       myRioType = type;
    }


    public void setUserName(String name)
    {
        m_user = name;
        debug("setUserName [" + m_user + "]");
    }//end setUserName

    public void setUserPassword(String password)
    {
        m_password = password;
        debug("setUserPassword");
    }


        /**
         * Requires an open wallet. With myRioType 0 it tries the registry first and then, if that
         * store returns false, the default file directory, setting 24 or 21 on success. With 24 it
         * writes only to the registry, and with any other value only to the file directory. Any
         * NZException ends the method with false, leaving the WRL as last set.
         */
        public boolean storeSSOWallet()
        {

            String temp = null;

            try
            {
                if (myRioType == 0)

                {
                    debug("storeSSOWallet: myRioType is 0");
                    temp = "reg"+":"+"DEFAULT";
                    nzWalletObj.setWRL(temp);
                    boolean retVal = nzWalletObj.storeSSOWallet();
                    if (retVal)
                    {
                        debug("storeSSOWallet: stored in registry");
                        myRioType = 24;
                    }
                    else
                    {
                        temp = "file:" +
                            getDefaultDirectory();
                        nzWalletObj.setWRL(temp);
                        retVal = nzWalletObj.storeSSOWallet();
                        if (retVal)
                        {
                            debug("storeSSOWallet: stored in filesystem");
                            myRioType = 21;
                        }
                    }

                    if (retVal)
                    {
                        debug("storeSSOWallet: retVal is true");
                    }
                    else
                    {
                        debug("storeSSOWallet: retVal is false");
                    }

                    return retVal;
                }
                else
                {
                    if (myRioType == 24)
                    {
                        temp = "reg"+":"+"DEFAULT";
                    }
                    else
                    {
                        temp = "file:" +
                            getDefaultDirectory();
                    }
                    nzWalletObj.setWRL(temp);
                    debug("storeSSOWallet: WRL :" + nzWalletObj.getWRL());
                    boolean retVal = nzWalletObj.storeSSOWallet();

                    return retVal;
                }

            }  catch (NZException e)
            {
                debug(e.toString());
                return false;
            }

            }//end storeSSOWallet()


    /**
     * Writes the SSO form to the given path, which getFullWRL turns into a file WRL. Needs an open
     * wallet, and returns false on NZException.
     */
    public boolean storeSSOWallet(String path)
    {

        try
        {
            nzWalletObj.getWRL();
            String temp = getFullWRL(path);
            nzWalletObj.setWRL(temp);
            boolean retVal = nzWalletObj.storeSSOWallet();
            return retVal;
        }
        catch (NZException ex)
        {
            debug(ex.toString());
        }
        return false;

    }//end storeSSOWallet(path)



        /**
         * Chooses the store the same way as storeSSOWallet, but an NZException from the registry
         * attempt is swallowed so the file store is still tried. The previous WRL is read before
         * the try, which needs an open wallet, and is put back when a later NZException is caught.
         */
        public boolean storeWallet()
        {
            boolean retVal = false;

            String temp = null;
            String oldWRL = nzWalletObj.getWRL();


            try
            {
                debug("storeWallet: myRioType: " + myRioType);


                if (myRioType == 0)

                {
                    temp = "reg"+":"+"DEFAULT";

                    nzWalletObj.setWRL(temp);
                    try
                    {
                        retVal = nzWalletObj.storeWallet();
                    }
                    catch (NZException e)
                    {
                        debug("CAught exception from NZNative..");
                    }

                    if (retVal)
                    {
                        debug("storeWallet: stored in registry");
                        myRioType = 24;
                    }
                    else
                    {
                        // If the registry store fails, the wallet goes to the default directory.
                        // An NZException at this point reaches the outer catch, which restores the
                        // previous WRL.
                        temp = "file:" +
                            getDefaultDirectory();

                        nzWalletObj.setWRL(temp);

                        retVal = nzWalletObj.storeWallet();
                        if (retVal)
                        {
                            debug("storeWallet: stored in filesystem");
                            myRioType = 21;
                        }
                    }

                    if (retVal)
                    {
                        debug("storeWallet: retVal is true");
                    }
                    else
                    {
                        debug("storeWallet: retVal is false");
                    }

                }
                else
                {
                    if (myRioType == 24)
                    {

                        temp = "reg"+":"+"DEFAULT";

                    }
                    else
                    {
                        temp = "file:" +
                            getDefaultDirectory();
                    }



                        nzWalletObj.setWRL(temp);


                    debug("WRL: " + nzWalletObj.getWRL());

                        retVal = nzWalletObj.storeWallet();

                }


            }
            catch (NZException e)
            {
                //recover WRL!
                nzWalletObj.setWRL(oldWRL);

                debug (e.toString());

                retVal = false;

            }

            return retVal;

        }//end storeWallet()



    /**
     * Writes the open wallet to the path that getFullWRL builds. An NZException gives false, and
     * the WRL stays set to that path.
     */
    public boolean storeWallet(String path)
    {
        boolean retVal = false;
        try
        {
            String temp = getFullWRL(path);
            nzWalletObj.setWRL(temp);

            debug (" WRL Save:"+temp);
            retVal = nzWalletObj.storeWallet();
        }
        catch (NZException e)
        {
            debug(e.toString());
        }
        return retVal;

    }//end storeWallet(path)
    /**
     * Needs an open wallet and a connected m_serverAccess. The wallet is exported as PKCS#12 bytes
     * and stored on the server under the DN of the current login authorization. An export failure
     * becomes a ClientException.
     */
    public void upLoadWallet()
        throws ClientException
    {
        Wallet encryptedWallet = new Wallet();
        Login t_login = null;
        try
        {
            byte[] wBytes = null;
            try
            {
                wBytes = nzWalletObj.exportWalletToPKCS12();
                encryptedWallet = new Wallet(wBytes);
            }
            catch (NZException e)
            {
                throw new ClientException(e.toString());
            }

            t_login = m_serverAccess.getLoginAuthorization();
            String userDN = t_login.getUserDN();
            m_serverAccess.setEnterpriseUserEncryptedWallet(userDN,
                    encryptedWallet);
        }
        catch (ClientException ex)
        {
            throw ex;
        }
    }//upLoadWallet

}

package oracle.sysman.vd.euser.net;

import java.util.Hashtable;
import java.util.Vector;
import oracle.net.ldap.NNFLWrapper;
import oracle.sysman.vd.euser.directory.Administrator;
import oracle.sysman.vd.euser.directory.AdministratorException;
import oracle.sysman.vd.euser.directory.Attribute;
import oracle.sysman.vd.euser.directory.CommonNameRec;
import oracle.sysman.vd.euser.directory.EnterpriseDomain;
import oracle.sysman.vd.euser.directory.EnterpriseRole;
import oracle.sysman.vd.euser.directory.ErrorMessageProvider;
import oracle.sysman.vd.euser.directory.GlobalRole;
import oracle.sysman.vd.euser.directory.SearchResultComparitor;
import oracle.sysman.vd.euser.directory.User;
import oracle.sysman.vd.euser.directory.Wallet;

//  ----------------------------------------------------------
//  Class NNFLAdministrator
//  ----------------------------------------------------------
public class NNFLAdministrator implements Administrator, NNFLSearchObjectEventListener, ErrorMessageProvider, 
                                          SearchResultComparitor
{
   protected NNFLAdministratorAdapter m_adapter = null;
   protected NNFLWrapper m_session = null;
   private int m_maxTime = 0;
   private int m_maxResults = 0;
   private String m_enterpriseUserSearchBase = null;

   protected static int NNFLERROR_NNFG_NOTIMP = 4;
   protected static int NNFLERROR_NNFGECONN = 101;
   protected static int NNFLERROR_NNFGEINIT = 102;
   protected static int NNFLERROR_NNFGENINIT = 103;
   protected static int NNFLERROR_NNFGEAUTH = 104;
   protected static int NNFLERROR_NNFGETIME = 105;
   protected static int NNFLERROR_NNFGENOENT = 106;
   protected static int NNFLERROR_NNFGEBUF = 107;
   protected static int NNFLERROR_NNFGEPERM = 108;
   protected static int NNFLERROR_NNFGENOATTR = 109;
   protected static int NNFLERROR_NNFGENOVALS = 110;
   protected static int NNFLERROR_NNFGEEXIST = 111;
   protected static int NNFLERROR_NNFGEGEN = 112;

//--
// implementation of Administrator interface methods -------------------
//--

public boolean getEnterpriseDomainTrust(String enterpriseDomainDN) throws AdministratorException
{
   Object norv = null;
   Attribute[] attrs = null;
   NNFLSearchObjectException lse = null;
   boolean trusted =false;
   String trust = null;
   if (m_session != null)
   {
      // A one slot array so the search object can pass a value back; it starts at the not
      // implemented code.
      Integer[] limit = new Integer[1];
      limit[0] = new Integer(NNFLERROR_NNFG_NOTIMP);
      NNFLSearchObject so = new NNFLSearchObject(m_session, m_maxTime, m_maxResults, null, limit);
      try
      {
         attrs = so.getObjectAttributes(enterpriseDomainDN); 
      }
      catch(NNFLSearchObjectException e)
      { 
         lse = e;
         // A positive hint becomes an error code for getErrorMessage; otherwise the exception
         // carries the DN instead.
         if (lse.m_hint > 0)
         {
            throw new AdministratorException(lse.m_hint, this);
         }
         else
         {
            throw new AdministratorException(enterpriseDomainDN, this);
         }
      }
      // A null attribute list is treated as a failed lookup, not as an untrusted domain.
      if (attrs == null)
      {
         throw new AdministratorException(enterpriseDomainDN, this);
      }      
      String type = null;
      for(int i=0; i < attrs.length; i++)
      {
         Attribute a = attrs[i];
         type = a.getType();
         // If the trust attribute appears more than once, the last one with a value wins.
         if (type.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_ENTERPRISE_DOMAIN_TRUST))
         {
            String[] values = a.getValues();
            if (values.length > 0)
            {
               trust = values[0];
               debug("getEnterpriseDomainTrust: ["+trust+"]..");
            }
            else
            {
               debug("getEnterpriseDomainTrust: bad attr value!");
            }
         }
      }
      // A missing trust attribute counts as untrusted; only a value that is neither the true nor
      // the false constant raises an error.
      if (trust == null)
      {
         debug("getEnterpriseDomainTrustUnknown: null attribute fetched!");
         trusted = false;
      }
      else if (trust.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_TRUST_TRUE))
      {
         trusted = true;
      }
      else if (trust.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_TRUST_FALSE))
      {
         trusted = false;
      }
      else
      {
         throw new AdministratorException(enterpriseDomainDN, this);
      }               
   }
   else
   {
      throw new AdministratorException("no session!");
   }
   return trusted;
}





public EnterpriseDomain[] getEnterpriseDomains(String oracleContextDN) throws AdministratorException
{
   Object norv = null;


   EnterpriseDomain[] ds = null;

   // The context version decides which schema layout is read; a non 9.0+ context is treated as
   // 8.1.
   if(isContext900Plus(oracleContextDN)==true){
   ds = get82EnterpriseDomains(oracleContextDN);
   } else{
   ds = get81EnterpriseDomains(oracleContextDN);
   }
   

   return ds;
}


public CommonNameRec[] getEnterpriseRoleEnterpriseUsers(String enterpriseRoleDN) throws AdministratorException
{
  debug("getEnterpriseRoleEnterpriseUsers .. enter");
  CommonNameRec[] lcn = null;

  String ctxDN = getEnterpriseRoleOracleContext(enterpriseRoleDN);

  debug("getEnterpriseRoleEnterpriseUsers... contextDN "+ctxDN);

  debug("getEnterpriseRoleEnterpriseUsers "+enterpriseRoleDN+" @ "+ctxDN);

  // check if we have 9.0.0 or 8.1 content and call 9.0 byDefault



  String conDN = getContextDN(enterpriseRoleDN);
  debug("getEnterpriseRoleEnterpriseUsers... conDN "+conDN);
  
  debug("getEnterpriseRoleEnterpriseUsers... trying to get compVersion for  "+conDN);
  // versionComp must not be null, or the equals calls below throw NullPointerException.
  String versionComp = getOracleContext(conDN).getorclVersionComp();
  debug("getEnterpriseRoleEnterpriseUsers... compVersion "+versionComp);

  // Both branches need a 9.0+ context; the component version then picks 9.0 or 8.1 compatible
  // handling, and any other version falls to the 8.1 path.
  if((isContext900Plus(ctxDN,false)) && (versionComp.equals(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_900) == true)){
     debug("getEnterpriseRoleEnterpriseUsers ..entering 82 82 area");
  lcn = get82EnterpriseRoleEnterpriseUsers(ctxDN, enterpriseRoleDN);
  } else if((isContext900Plus(ctxDN,false)) && (versionComp.equals(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_81))){
     debug("getEnterpriseRoleEnterpriseUsers ..enter 82 81 area");
  lcn = get82_81CompEnterpriseRoleEnterpriseUsers(ctxDN, enterpriseRoleDN);
}else
  {
     debug("getEnterpriseRoleEnterpriseUsers ..enter 81");
  lcn = get81EnterpriseRoleEnterpriseUsers(enterpriseRoleDN);
  }

  // else assume 8.1
  
  return lcn;
}



public GlobalRole[] getEnterpriseRoleGlobalRoles(String enterpriseRoleDN) throws AdministratorException
{
   Object norv = null;
   GlobalRole[] grs = null;

   String attrs[] = null;
   String ldapAttrName = NNFLConstants.LDAP_ATTRIBUTE_ENTERPRISE_ROLE_GLOBAL_ROLE;
   try
   {
      attrs = searchEnterpriseRoleAttributes(enterpriseRoleDN, ldapAttrName);
      if (attrs != null)
      {
         String grName = null;
         int n = attrs.length;
         grs = new GlobalRole[n];
         for(int i=0; i < n; i++)
         {            
            grName = attrs[i];
            //--
            // nb we're only returning name.
            //--
            grs[i] = new GlobalRole(grName);
         }
      }
      else
      {
        // No attribute values gives an empty array here, while getEnterpriseUserGlobalRoles throws
        // in the same case.
        grs = new GlobalRole[0];
      }
   }
   catch (Exception e)
   {
      throw new AdministratorException(enterpriseRoleDN, this);
   }
   return grs;
}

protected String getEnterpriseRoleOracleContext(String dn)
{
   Object norv = null;
   String ctxDN = "";
   String needle = null;
   //
   // directory type 1 needs the upper-case attribute name
   //
   if (getDirectoryType() == 1)
   {
      needle = convertUpperCase(NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME) + "=" + NNFLConstants.LDAP_ATTRIBUTE_VALUE_ADMIN_CONTEXT_COMMON_NAME;
   }
   else
   {
      needle = NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME + "=" + NNFLConstants.LDAP_ATTRIBUTE_VALUE_ADMIN_CONTEXT_COMMON_NAME;
   }

   // If the needle is absent, indexOf returns -1 and substring throws
   // StringIndexOutOfBoundsException; the result runs from the admin context RDN to the end of the
   // DN, e.g. "cn=r1,cn=d1,cn=OracleDBSecurity,cn=OracleContext,o=x" cuts at the first match of
   // the needle.
   ctxDN = dn.substring(dn.indexOf(needle));
   return ctxDN;
}

public EnterpriseRole[] getEnterpriseRoles(String enterpriseDomainDN) throws AdministratorException
{
   Object norv = null;


   // check what we're dealing with
   String orclCtxDN = getEnterpriseDomainOracleContext(enterpriseDomainDN);
   
   EnterpriseRole[] er = null;
   
   if(isContext900Plus(orclCtxDN,false)==true){
   er = get82EnterpriseRoles(orclCtxDN,enterpriseDomainDN); 
   } else
   {
   er = get81EnterpriseRoles(enterpriseDomainDN);
   } // else assume 8.1
   

   return er;
   
}




public User getEnterpriseUserDetails(String enterpriseUserDN) throws AdministratorException
{
   Object norv = null;
   NNFLSearchObjectException lse = null;
   String name = null;
   Object objName = null;
   User u = null;
   Attribute[] attrs = null;
   
   if (m_session != null)
   {
      Integer[] limit = new Integer[1];
      limit[0] = new Integer(NNFLERROR_NNFG_NOTIMP);
      NNFLSearchObject so = new NNFLSearchObject(m_session, m_maxTime, m_maxResults, null, limit);
      try
      {
         attrs = so.getObjectAttributes(enterpriseUserDN); 
      }
      catch(NNFLSearchObjectException e)
      { 
         lse = e;
         if (lse.m_hint > 0)
         {
            throw new AdministratorException(lse.m_hint, this);
         }
         else
         {
            throw new AdministratorException(enterpriseUserDN, this);
         }
      }
      if (attrs == null)
      {
         throw new AdministratorException(enterpriseUserDN, this);
      }      

      u = new User();
      u.setDN(enterpriseUserDN);
      debug("getEnterpriseUserDetails:setting wallet to false");
      // The wallet status stays false unless a wallet attribute with at least one value is found.
      u.setWalletStatus(false);
      String type = null;
      String[] values = null;
      String t = null;      
      int n = attrs.length;
      debug("getEnterpriseUserDetails: entry at ["+enterpriseUserDN+"] has ["+n+"] attributes in total..");
      for(int i=0; i < n; i++)
      {
         Attribute a = attrs[i];
         type = a.getType();         
         debug("getEnterpriseUserDetails: attribute of type ["+type+"]..");
         // Attribute types match without regard to case; when the same type appears twice, the
         // later value overwrites the earlier one.
         if (type.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME))
         {
            debug("..LDAP_ATTRIBUTE_COMMON_NAME..");
            values = a.getValues();
            if (values.length > 0)
            {
               t = values[0];
               debug("getEnterpriseUserDetails: ["+t+"]..");
               u.setName(values[0]); 
            }
            else
            {
               debug("getEnterpriseUserDetails: bad attr value!");
            }
         }
         else if (type.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_TELEPHONE_NUMBER))
         {
            debug("..LDAP_ATTRIBUTE_TELEPHONE_NUMBER..");
            values = a.getValues();
            if (values.length > 0)
            {
               t = values[0];
               debug("getEnterpriseUserDetails: ["+t+"]..");
               u.setTelephone(values[0]);
            }
            else
            {
               debug("getEnterpriseUserDetails: bad attr value!");
            }
         }
         else if (type.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_MAIL))
         {
            values = a.getValues();
            if (values.length > 0)
            {
               t = values[0];
               debug("got Email value:"+t);
               u.setEmail(values[0]);
            }
            else
            {
               debug("getEnterpriseUserDetails: bad attr value! ");
            }
         } 
         else if (type.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_USER_WALLET))
         {
            values = a.getValues();
            if (values.length > 0)
            {
               debug("getEnterpriseUserDetails:setting wallet to true");
               // Only the status is set; the wallet bytes are not stored on the user here.
               t  = getBinaryValueText();
               debug(" wallet = "+t);

               // Nb, not yet filling in user's wallet!
               u.setWalletStatus(true);
               
            }
            else
            {
               debug("getEnterpriseUserDetails: bad attr value!");
            }
         }
         else if (type.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_USERID))
         {
            values = a.getValues();
            if (values.length > 0)
            {
                String no = values[0];
                u.setUserID(no);
                u.setUserName(no);
                u.setEmail(no);
            }
            else
            {
               debug("getEnterpriseUserDetails: bad attr value!");
            }
         }       
         else if (type.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_SURNAME))
         {
            values = a.getValues();
            if (values.length > 0)
            {
               u.setSurname(values[0]);
            }
            else
            {
               debug("getEnterpriseUserDetails: bad attr value!");
            }
         }
         else if (type.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_USER_PASSWORD))
         {
             values = a.getValues();
             if (values.length > 0)
            {
               u.setPassword(values[0]);
            }
            else
            {
               debug("getEnterpriseUserDetails: bad attr value!");
            }    
         }
         else if (type.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_USER_ORACLE_PASSWORD))
         {
             values = a.getValues();
             if (values.length > 0)
            {
               u.setOrclPassword(values[0]);
            }
            else
            {
               debug("getEnterpriseUserDetails: bad attr value!");
            }            
         }
         else
         {
            debug("getEnterpriseUserDetails: failed to match ["+type+"] for user record!");        
         }
      }
    }
   else
   {
      throw new AdministratorException("no session!");
   }
   return u;
}


public Wallet getEnterpriseUserEncryptedWallet(String enterpriseUserDN) throws AdministratorException
{
   Object norv = null;
   Wallet w = null;
   String ldapAttrName = NNFLConstants.LDAP_ATTRIBUTE_USER_WALLET;
   // A missing wallet is an error here, unlike getEnterpriseUserDetails, which only reports the
   // status as false.
   byte[] wBytes = searchFilteredBinaryAttributes(enterpriseUserDN, ldapAttrName);
   w = new Wallet();
   if (wBytes != null)
   {
      w.setPKCS12Wallet(wBytes);
   }
   else
   {
      throw new AdministratorException(enterpriseUserDN, this);
   }
   return w;
}
public EnterpriseRole[] getEnterpriseUserEnterpriseRoles(String domainDN, String userDN) throws AdministratorException
{
   EnterpriseRole[] er = null;

   // get the oracle context of this enterprise domain
   String context = getEnterpriseDomainOracleContext(domainDN);

   if(isContext900Plus(context, false)== true){
   er = get82EnterpriseUserEnterpriseRoles(domainDN,userDN);
   } else
   {
   er = get81EnterpriseUserEnterpriseRoles(domainDN,userDN);

   } // else assume 8.1

   return er;
}



private EnterpriseRole[] getEnterpriseUserEnterpriseRolesByFilter(String domainDN, String userDN, String roleSearchFilter) throws AdministratorException
{
   Object norv = null;
   EnterpriseRole[] er = null;
   Vector ers = new Vector();
   Hashtable erc = new Hashtable();
   String[] groups = null;
   EnterpriseRole[] tmpArray = null;   
   // Group grants are searched only when the adapter supports group level roles; direct grants are
   // always searched.
   if (m_adapter.enterpriseRoleGroupLevelSupport())
   {
      groups = m_adapter.getEnterpriseUserGroups(userDN);
      if ((groups != null) && (groups.length > 0))
      {
         String dn = null;
         StringBuffer filterBuf = null;
         for(int i=0; i < groups.length; i++)
         {
            dn = groups[i];
            //
            // search for the roles granted to each group in turn
            //
            filterBuf = new StringBuffer(NNFLConstants.LDAP_SEARCH_ENTERPRISE_USER_ENTERPRISE_ROLES);
            // The group DN is appended as is and the filter is closed with two parentheses, so the
            // constant must open exactly two groups that this closes.
            filterBuf = filterBuf.append(dn);
            filterBuf = filterBuf.append("))");
            tmpArray = searchEnterpriseRoles(domainDN, filterBuf.toString());
            updateUniqueEroles(tmpArray, erc, ers);
         }
      }
      else
      {
         debug("getEnterpriseUserEnterpriseRoles: no groups fetched!");
      }
   }
   else
   {
      debug("getEnterpriseUserEnterpriseRoles: adapter declines groups");
   }
   // The direct role search runs whether or not group roles were found, and its results go through
   // the same hashtable, so a role granted both directly and through a group is listed once.
   tmpArray = searchEnterpriseRoles(domainDN, roleSearchFilter);
   updateUniqueEroles(tmpArray, erc, ers);

   //--
   // take our ers and instantiate er[]
   //--
   int n = ers.size();
   // An empty result gives null rather than an empty array, so callers must check for null.
   if (n > 0)
   {
      er = new EnterpriseRole[n];
      ers.copyInto(er);
   }
   else
   {
      debug("getEnterpriseUserEnterpriseRoles: none assigned..");
   }
   return er;
}


public GlobalRole[] getEnterpriseUserGlobalRoles(String domainDN, String userDN) throws AdministratorException
{
   Object norv = null;  
   String[] attrs = null;
   GlobalRole[] grs = null;
   String grName = null;

   String ldapAttrName = NNFLConstants.LDAP_ATTRIBUTE_ENTERPRISE_ROLE_GLOBAL_ROLE;
   String erDN = null;
   // erDN is always null here, so the role attribute search runs with a null DN and domainDN and
   // userDN are not used.
   attrs = searchEnterpriseRoleAttributes(erDN, ldapAttrName);
   if (attrs != null)
   {
      int n = attrs.length;
      grs = new GlobalRole[n];
      for(int i=0; i < n; i++)
      {            
         grName = attrs[i];
         //--
         // nb we're only returning name.   
         //--
         grs[i] = new GlobalRole(grName);
      }
   }
   else
   {
      // The exception carries the null erDN, so the message has no entry name to show.
      throw new AdministratorException(erDN, this);
   }
   return grs;
}
public String getEnterpriseUserPasswordReminder(String enterpriseUserDN) throws AdministratorException
{
   Object norv = null;
   String name = null;
   Object objName = null;
   String reminder = null;
   Attribute[] attrs = null;
   NNFLSearchObjectException lse = null;

   if (m_session != null)
   {
      Integer[] limit = new Integer[1];
      limit[0] = new Integer(NNFLERROR_NNFG_NOTIMP);
      NNFLSearchObject so = new NNFLSearchObject(m_session, m_maxTime, m_maxResults, null, limit);
      try
      {
         attrs = so.getObjectAttributes(enterpriseUserDN); 
      }
      catch(NNFLSearchObjectException e)
      { 
         lse = e;
         if (lse.m_hint > 0)
         {
            throw new AdministratorException(lse.m_hint, this);
         }
         else
         {
            throw new AdministratorException(enterpriseUserDN, this);
         }
      }
      if (attrs == null)
      {
         throw new AdministratorException(enterpriseUserDN, this);
      }      

      String type = null;
      String[] values = null;
      for(int i=0; i < attrs.length; i++)
      {
         Attribute a = attrs[i];
         type = a.getType();         
         // If the hint attribute is absent the method returns null without an error.
         if (type.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_USER_PASSWORD_HINT))
         {
            values = a.getValues();
            if (values.length > 0)
            {
               reminder = values[0];
               
            }
            else
            {
               debug("getEnterpriseUserPasswordReminder: bad attr!");
            }
         }
      }
   }
   else
   {
      throw new AdministratorException("no session!");
   }
   return reminder;   
}


public String getEnterpriseUserSearchBase() throws AdministratorException
{
   debug("getEnterpriseUserSearchBase: "+m_enterpriseUserSearchBase);
   return m_enterpriseUserSearchBase;
}




public Vector getEnterpriseUsers(boolean simpleSearch, boolean newSearch )throws AdministratorException
{
  // A single empty search text is used as the default search term.
  String[] obj = {""};
  return getEnterpriseUsers(simpleSearch, newSearch, obj);
}

public Vector getEnterpriseUsers(boolean simpleSearch, boolean newSearch, String[] searchTextULS) throws AdministratorException
{
   Object norv = null;
   Vector evctr = null;
   
   debug("getEnterpriseUsers: enter: newsearch ["+newSearch+"]");
   // newSearch starts a fresh search; false continues the current one.
   if (newSearch)
   {
      evctr = newGetEnterpriseUsers(simpleSearch, searchTextULS);
   }
   else
   {
      evctr = currentGetEnterpriseUsers();
   }
   return evctr;
}

public String getEnterpriseUsersEnterpriseRole() throws AdministratorException
{
   Object norv = null;

   // This method always throws; it never returns a role.
   throw new AdministratorException("getEnterpriseUsersEnterpriseRole", this);
}

protected String getEntryCommonName(NNFLSearchEntry entry) throws AdministratorException
{
   String[] t = null;
   Object norv = null;
   boolean aborted = false;
   Attribute[] attrs = entry.getAttributes();
   Attribute a = null;
   String type = null;
   String v = null;

   int n = attrs.length;
   debug("getEntryCommonName: entry has "+n+" attributes");
   // The loop stops at the first common name attribute, even if that attribute has no values.
   for(int i=0; (i < n) && (aborted == false); i++)
   {
      a = attrs[i];
      type = a.getType();
      debug("getEntryCommonName: attribute of type ["+type+"]");
      if (type.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME))
      {
         debug("getEntryCommonName: common name attribute found..");
         t = a.getValues();
         aborted = true;         
      }
      else
      {
         debug("getEntryCommonName: not of interest");
      }
   }
   // An entry with no common name value throws, carrying the entry name in the exception.
   if ((t != null) && (t.length > 0))
   {   
      v = t[0];      
   }
   else
   {
      v = entry.getName();
      throw new AdministratorException(v, this);
   }
   return v;
}



public String getErrorMessage(int err)
{
   Object norv = null;
   String message = null;
   //
   // the error codes are not constants, so no switch here
   //
   if (err == NNFLERROR_NNFGECONN)
   {
      message = getErrorMessageNNFLERROR_NNFGECONN();
   }
   else if (err == NNFLERROR_NNFGEINIT)
   {
      message = getErrorMessageNNFLERROR_NNFGEINIT();
   }
   else if (err == NNFLERROR_NNFGENINIT)
   {
      message = getErrorMessageNNFLERROR_NNFGENINIT();
   }
   else if (err == NNFLERROR_NNFGEAUTH)
   {
      message = getErrorMessageNNFLERROR_NNFGEAUTH();
   }
   else if (err == NNFLERROR_NNFGETIME)
   {
      message = getErrorMessageNNFLERROR_NNFGETIME();
   }
   else if (err == NNFLERROR_NNFGENOENT)
   {
      message = getErrorMessageNNFLERROR_NNFGENOENT();
   }
   else if (err == NNFLERROR_NNFGEBUF)
   {
      message = getErrorMessageNNFLERROR_NNFGEBUF();
   }
   else if (err == NNFLERROR_NNFGEPERM)
   {
      message = getErrorMessageNNFLERROR_NNFGEPERM();
   }
   else if (err == NNFLERROR_NNFGENOATTR)
   {
      message = getErrorMessageNNFLERROR_NNFGENOATTR();
   }
   else if (err == NNFLERROR_NNFGENOVALS)
   {
      message = getErrorMessageNNFLERROR_NNFGENOVALS();
   }
   else if (err == NNFLERROR_NNFGEEXIST)
   {
      message = getErrorMessageNNFLERROR_NNFGEEXIST();
   }
   else if (err == NNFLERROR_NNFG_NOTIMP)
   {
      message = getErrorMessageNNFLERROR_NNFG_NOTIMP();
   }
   else if (err == NNFLERROR_NNFGEGEN)
   {
      message = getUnknownErrorMessage();
   }
   else
   {
      message = getUnknownErrorMessage();
   }
   debug("getErrorMessage ["+message+"]");
   return message;
}




}

/*
 * Adapts enterprise-user directory administration to an Active Directory server, reading host,
 * port and SSL level from the NNFLAdministrator it wraps. connect() opens the wrapped object's
 * bind connection and then builds the two helpers that most methods depend on: an ACL manager for
 * the administrator and domain-ACL work, and an NTActiveDirectory for attribute, filter and group
 * lookups. Each public create, remove and get method hands off to a private nt* helper that calls
 * the ACL manager, and turns any NTSDException into an AdministratorException. The get methods
 * then pass the returned names through the wrapped object's getCommonNameRecs. connect() must run
 * first, because both helpers are assigned only there.
 */
package oracle.sysman.vd.euser.net.winnt;

import java.util.Vector;

import oracle.net.config.NTBindingException;
import oracle.net.config.NTSDException;
import oracle.sysman.vd.euser.directory.AdministratorException;
import oracle.sysman.vd.euser.directory.Attribute;
import oracle.sysman.vd.euser.directory.AttributeIdentifier;
import oracle.sysman.vd.euser.directory.CommonNameRec;
import oracle.sysman.vd.euser.directory.Options;
import oracle.sysman.vd.euser.net.NNFLAddObject;
import oracle.sysman.vd.euser.net.NNFLAddObjectException;
import oracle.sysman.vd.euser.net.NNFLAdministrator;
import oracle.sysman.vd.euser.net.NNFLAdministratorAdapter;
import oracle.sysman.vd.euser.net.NNFLConstants;
import oracle.sysman.vt.euser.util.AdminTRACE;

public class NTAdministrator implements NNFLAdministratorAdapter
{
  /**
   * Null until connect() succeeds. The methods that use it either test for null and throw, or test
   * for null and return null.
   */
  protected NTActiveDirectory    m_ntActiveDirectoryUtils = null;
  /**
   * Assigned only in connect(). The nt* helpers call it without a null check, so every ACL
   * operation needs a prior connect().
   */
  protected NTActiveDirectoryACLManager m_ntACLManager;

  private NNFLAdministrator m_adminObj    = null;
  /**
   * Host, port and SSL level are copied once in the constructor, so later changes to the wrapped
   * object's fields do not reach this adapter.
   */
  private String            m_host         = null;
  private int               m_port         = 0;
  private int               m_sslLevel     = 0;
  
  public NTAdministrator(NNFLAdministrator adminObj)
  {
    m_ntACLManager = null;
    m_adminObj = adminObj;
    m_host = adminObj.m_host;
    m_port = adminObj.m_port;
    m_sslLevel = adminObj.m_sslLevel;
    
    // Do not initialize m_ntActiveDirectoryUtils
    // until connect
  }

  
  /**
   * Removes the top object class from the objectClass attribute and passes top as a separate
   * argument to addObj. For example, objectClass values {TOP, CONTACT} arrive at addObj as
   * {CONTACT}. A null or empty attrs array becomes null before it is handed on.
   */
  public int addEntry(NNFLAddObject addObj, String dn, Attribute[] attrs) throws NNFLAddObjectException
  {
    debug("addEntry: enter..");
    
    String objectClassTop = NNFLConstants.LDAP_OBJECT_CLASS_TOP;
            
    return addObj.addEntry(dn, ntGetStripTopAttrs(attrs, objectClassTop), objectClassTop);  
  }

  
  /**
   * Unlike the create and remove methods, this keeps only the NTSDException text in the
   * AdministratorException. It does not go through handleNTSDException.
   */
  public void assignEnterpriseDomainDatabaseACLs(String dbDN, String[] edDNs) throws AdministratorException
  {
    try
    {
      ntAssignEnterpriseDomainDatabaseACLs(dbDN, edDNs);
    }
    catch (NTSDException nsd2)
    {
      throw new AdministratorException(nsd2.toString());
    }
  }  
  
  public void connect() throws AdministratorException
  {
    debug("connect: enter..");
        
    // The bind connection is opened before the host check, so a null host still opens it before
    // the exception is thrown.
    m_adminObj.nnflOpenBindCon();
    
    try
    {
      if (m_host == null)
      {
        debug("null host!");
        throw new AdministratorException("null host!");
      }
        
      // If this constructor throws, m_ntActiveDirectoryUtils is not replaced, and the binding
      // failure is reported as an AdministratorException carrying only the message text.
      m_ntACLManager = new NTActiveDirectoryACLManager(m_sslLevel, m_host, m_port);
        
      m_ntActiveDirectoryUtils = new NTActiveDirectory();
      m_ntActiveDirectoryUtils.setDirectoryServer(m_host, m_port);
    }
    catch (NTBindingException nbe2)
    {
      throw new AdministratorException(nbe2.toString());
    }
    catch (NTSDException nse)
    {
      throw new AdministratorException(nse.toString());
    }
  }
  
  /**
   * Database administrators are created under the wrapped object's Oracle administration context.
   * The install and security variants below pass only the DN and the users.
   */
  public void createDBAdministrators(String dbDN, String[] users) throws AdministratorException
  {
    try
    {
      ntCreateDBAdministrators(dbDN, users);
    }
    catch (NTSDException nse)
    {
      // handleNTSDException always throws, so this method ends normally only when the helper
      // succeeds.
      handleNTSDException(nse, dbDN);
    }    
  } 
    
  public void createDBInstallAdministrators(String adminCtxDN, String[] users) throws AdministratorException
  {
    try
    {
      ntCreateDBInstallAdministrators(adminCtxDN, users);
    }
    catch (NTSDException nse)
    {
      handleNTSDException(nse, adminCtxDN);
    }
  } 
  
  public void createDBSecurityAdministrators(String adminCtxDN, String[] users) throws AdministratorException
  {
    try
    {
      ntCreateDBSecurityAdministrators(adminCtxDN, users);
    }
    catch (NTSDException nse)
    {
      handleNTSDException(nse, adminCtxDN);
    }
  } 
  
  public void createEnterpriseDomainAdministrators(String edDN, String[] users) throws AdministratorException
  {
    try
    {
      ntCreateEnterpriseDomainAdministrators(edDN, users);
    }
    catch (NTSDException nse)
    {
      handleNTSDException(nse, edDN);
    }
  }
  
  
  /**
   * Every trace line gets the same fixed prefix, so the messages from this adapter can be picked
   * out in AdminTRACE output.
   */
  public void debug(String  s)
  {
    AdminTRACE.out("NTAdmninistrator: " + s);
  }

  /**
   * Always true; this adapter reports enterprise-role group-level support without checking the
   * server.
   */
  public boolean enterpriseRoleGroupLevelSupport()
  {
    return true;
  }
  
  /**
   * Wraps each searchable attribute name from the AD helper in an AttributeIdentifier, keeping the
   * helper's order. For example, three names give a three-element array. Throws when connect() has
   * not run.
   */
  private AttributeIdentifier[] getADAttributeIdentifiers() throws AdministratorException
  {
    AttributeIdentifier[] attrIds = null;

    if(m_ntActiveDirectoryUtils != null)
    {
      Vector zSearchableAttrs = m_ntActiveDirectoryUtils.getSearchableAttributes();
      int length = zSearchableAttrs.size();
      attrIds = new AttributeIdentifier[length];
      
      for (int i = 0; i  < length; i++)
      {
        String id = (String)zSearchableAttrs.elementAt(i);
        
        debug("getADAttributeIdentifiers: [" + id + "]");
        
        AttributeIdentifier ai = new AttributeIdentifier();
        ai.setValue(id);
        attrIds[i] = ai;        
      }
    }
    else
      throw new AdministratorException("getSearchUsersAndGroupsFilter: no NTActiveDirectory!");

    return attrIds;  
  }

  
  /**
   * On AD only the searchable attributes are returned; no other identifier set is merged in.
   */
  public AttributeIdentifier[] getAttributeIdentifiers() throws AdministratorException
  {
    AttributeIdentifier[] idList = null; 
      
    idList = getADAttributeIdentifiers();              // for win/nt AD, need only these!
    
    return idList;
  }
  
  
  /**
   * Returns null only when the helper itself yields null. Any NTSDException escapes as an
   * AdministratorException built from adminCtxDN and the wrapped object.
   */
  public CommonNameRec[] getDBAdministrators(String adminCtxDN) throws AdministratorException
  {
    CommonNameRec[] dbAdmins = null;
          
    try
    {
      dbAdmins = ntGetDBAdministrators(adminCtxDN);
    }
    catch (NTSDException nse)
    {
      handleNTSDException(nse, adminCtxDN);
    }
    
    return dbAdmins;
  } 
  
  public CommonNameRec[] getDBInstallAdministrators(String adminCtxDN) throws AdministratorException
  {
    CommonNameRec[] dbInstallAdmins = null;
    
    try
    {
      dbInstallAdmins = ntGetDBInstallAdministrators(adminCtxDN);
    }
    catch (NTSDException nse)
    {
      handleNTSDException(nse, adminCtxDN);
    }
    
    return dbInstallAdmins;
  } 
  
  public CommonNameRec[] getDBSecurityAdministrators(String adminCtxDN) throws AdministratorException
  {
    CommonNameRec[] dbSecurityAdmins = null;
    
    debug("getDBSecurityAdministrators: enter..");
    
    try
    {
      dbSecurityAdmins = ntGetDBSecurityAdministrators(adminCtxDN);
    }
    catch (NTSDException nse)
    {
      handleNTSDException(nse, adminCtxDN);
    }
    
    return dbSecurityAdmins;
  } 
  
  /**
   * Supplies a default only for the objectClass attribute, matched without regard to case. A
   * naming type of 1 gives the DOMAIN constant and 0 gives the DOMAINDNS constant. Any other type
   * or attribute name gives null.
   */
  public String getDefaultAttributeSearchValue(String attrName, int namingAttrType)
  {
    String defaultAttributeValue = null;  
    
    debug("getDefaultAttributeSearchValue: [" + attrName + "] [" + namingAttrType + "]");
    
    if (attrName.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_OBJECT_CLASS))
    {
      if (namingAttrType == 1)
      {
        defaultAttributeValue = NNFLConstants.LDAP_OBJECT_CLASS_DOMAIN;
      }
      else if (namingAttrType == 0)
      {
        defaultAttributeValue = NNFLConstants.LDAP_OBJECT_CLASS_DOMAINDNS;    
      }
    }
    
    return defaultAttributeValue;
  }
  
  /**
   * Never throws. It returns the first AD naming context, or an empty string when there are none
   * or when any exception occurs.
   */
  public String getDirectoryRootSearchBase()
  {
    String nc = null;
    
    try
    {
      String[] values = getNamingContexts();  // may throw AdministratorException
      
      if (values.length > 0)
      {
        nc = values[0];
        debug("getDirectoryRootSearchBase returning " + nc);
      }
      else 
      {
        debug("getDirectoryRootSearchBase returning  ");
        nc = "";
      }
    }
    catch (Exception ne)
    {
      debug("getDirectoryRootSearchBase .. " + ne.toString());
      nc = "";
    }  
    
    return nc;
  }  
  
  /**
   * The null and length checks below only affect trace output; the array, null or not, is returned
   * unchanged.
   */
  public CommonNameRec[] getEnterpriseDomainAdministrators(String edDN) throws AdministratorException
  {
    debug("getEnterpriseDomainAdministrators: enter..");
    
    CommonNameRec[] edAdmins = null;
    
    try
    {
      edAdmins = ntGetEnterpriseDomainAdministrators(edDN);
    
      if (edAdmins != null)
      {
        debug("getEnterpriseDomainAdministrators:" + edAdmins.length);
      }
      else
      {
        debug("getEnterpriseDomainAdministrator: null set!");
      }
    }
    catch (NTSDException nse)
    {
      handleNTSDException(nse, edDN);    
    }             
    
    return edAdmins;
  }

  /**
   * Returns null when connect() has not run or the helper finds no groups; unlike the filter
   * methods, it does not throw for a missing connection. Any exception from the lookup is replaced
   * by an AdministratorException built from userRDN, and the original exception is not kept.
   */
  public String[] getEnterpriseUserGroups(String userRDN) throws AdministratorException 
  {
    String groups[] = null;
    
    if(m_ntActiveDirectoryUtils != null)
    {    
      try
      {
          Vector groupsVector = m_ntActiveDirectoryUtils.getGroupsForUser(userRDN);
          if(groupsVector != null)
          {
              groups = new String[groupsVector.size()];
              groupsVector.copyInto(groups);
          }
          else
              debug("getEnterpriseUserGroups no groups retrieved");
      }
      catch(Exception e)
      {
          throw new AdministratorException(userRDN, m_adminObj);
      }
    }
    
    return groups;
  }

  /**
   * Always the same two classes, top then contact; the modify flag does not change the result.
   */
  public String[] getEnterpriseUserObjectClassList(boolean modify) 
  {
    String[] values = new String[2];
    
    values[0] = NNFLConstants.LDAP_OBJECT_CLASS_TOP;  
    values[1] = NNFLConstants.LDAP_OBJECT_CLASS_CONTACT;
    
    return values;
  }

  
  /**
   * Delegates to the wrapped object with the fixed directory type "AD".
   */
  public String[] getNamingContexts() throws AdministratorException
  {
    return m_adminObj.getNamingContextsByDirectoryType("AD");
  }  
  
  public int getPreferredAuthType()
  {
    debug("getPreferredAuthType: enter..");
    
    return m_adminObj.getAuthTypeNTNative();
  }
  
  
  
  /**
   * Uses a fixed time limit of 30 and size limit of 100. The filter call throws unless connect()
   * has run. The last argument is the wrapped object's enterprise-user search base.
   */
  public Options getPreferredOptions() throws AdministratorException
  {
    int timeLimit = 30;
    int sizeLimit = 100;
    String searchUsersAndGroupsFilter = getSearchUsersAndGroupsFilter();
    String defaultAttributeSearchValue = m_adminObj.getEnterpriseUserSearchBase();
    
    return new Options(timeLimit, sizeLimit, searchUsersAndGroupsFilter, defaultAttributeSearchValue);
  }
  
  /**
   * Throws instead of returning null when the AD helper has not been created.
   */
  public String getSearchUsersAndGroupsFilter() throws AdministratorException
  {
    String filter = null;
    
    if(m_ntActiveDirectoryUtils != null)
    {    
      filter = m_ntActiveDirectoryUtils.getSearchFilterForUsersandGroups();
    }
    else
      throw new AdministratorException("getSearchUsersAndGroupsFilter: no NTActiveDirectory!");
      
    return filter;  
  }
  
  public String[] getTypicalAttributeNames() throws AdministratorException
  {
    return m_adminObj.getTypicalAttributeNames();
  }
  
  
  /**
   * A fixed example naming context, not read from the server.
   */
  public String getTypicalNamingContext()
  {
    return "dc=com";     
  }
  
  
  /**
   * Always returns null here, and the two-argument overload below does the same.
   */
  public String[] getUsersFromACLs(String[] edProductRoleGroupDNs) throws AdministratorException
  {
    return null;
  }
  
  public String[] getUsersFromACLs(String[] edProductRoleGroupDNs, boolean flag) throws AdministratorException
  {
    return null;
  }  
  
  /**
   * Always throws. The NTSDException itself only reaches the trace log, while the thrown exception
   * is built from the search base and the wrapped object.
   */
  private void handleNTSDException(NTSDException nsd, String searchBase) throws AdministratorException
  {
    debug("handleNTSDException: enter [" + nsd.toString() + "]");
    
    throw new AdministratorException(searchBase, m_adminObj);
  }
  
  private void ntAssignEnterpriseDomainDatabaseACLs(String dbDN, String[] edDNs) throws NTSDException
  {
    m_ntACLManager.addDBToEnterpriseDomain(dbDN, edDNs);
  }
  
  private void ntCreateDBAdministrators(String dbDN, String[] users) throws NTSDException
  {
    // DB and enterprise-domain administrator changes also pass the wrapped object's Oracle
    // administration context, unlike the install and security ones.
    m_ntACLManager.createDBAdministrators(m_adminObj.m_oracleAdministrationContext, dbDN, users);
  }
  
  private void ntCreateDBInstallAdministrators(String dbDN, String[] users) throws NTSDException
  {
    m_ntACLManager.createDBInstallAdministrators(dbDN, users);
  }
  
  private void ntCreateDBSecurityAdministrators(String dbDN, String[] users) throws NTSDException
  {
    m_ntACLManager.createDBSecurityAdministrators(dbDN, users);    
  }
  
  private void ntCreateEnterpriseDomainAdministrators(String edDN, String[] users) throws NTSDException
  {
    m_ntACLManager.createEnterpriseDomainAdministrators(m_adminObj.m_oracleAdministrationContext, edDN, users); 
  }
   
  
  /**
   * The ACL manager returns plain names, which getCommonNameRecs turns into CommonNameRec entries.
   */
  private CommonNameRec[] ntGetDBAdministrators(String dbDN) throws NTSDException,AdministratorException
  {
    CommonNameRec[] dbAdmins = null;
    
    String[] dbAdminNames = m_ntACLManager.getDBAdministrators(dbDN);
    
    dbAdmins = m_adminObj.getCommonNameRecs(dbAdminNames);
    
    return dbAdmins;
  }  
  
  private CommonNameRec[] ntGetDBInstallAdministrators(String adminCtxDN) throws NTSDException,AdministratorException
  {
    CommonNameRec[] dbInstallAdmins = null;
    
    String[] dbInstallAdminNames = m_ntACLManager.getDBInstallAdministrators(adminCtxDN);
    
    dbInstallAdmins = m_adminObj.getCommonNameRecs(dbInstallAdminNames);
    
    return dbInstallAdmins;
  }   
  
  private CommonNameRec[] ntGetDBSecurityAdministrators(String adminCtxDN) throws NTSDException,AdministratorException
  {
    CommonNameRec[] dbSecurityAdmins = null;

    debug("ntGetDBSecurityAdministrators: enter..");

    String[] dbSecurityAdminNames = m_ntACLManager.getDBSecurityAdministrators(adminCtxDN);
    
    dbSecurityAdmins = m_adminObj.getCommonNameRecs(dbSecurityAdminNames);
    
    return dbSecurityAdmins;
  }   
  
  private CommonNameRec[] ntGetEnterpriseDomainAdministrators(String edDN) throws NTSDException,AdministratorException
  {
    CommonNameRec[] edAdmins = null;
           
    debug("ntGetEnterpriseDomainAdministrators: [" + edDN + "]");
    
    String[] edAdminNames = m_ntACLManager.getEnterpriseDomainAdministrators(edDN);
    
    // Only the first name is traced, to keep the log short; an empty or null list is traced as
    // null users but still passed on.
    if (edAdminNames != null && edAdminNames.length > 0)
    {
      debug("ntGetEnterpriseDomainAdministrators: users [" + 
          edAdminNames[0] + "].. etc");      
    }
    else
    {
      debug("ntGetEnterpriseDomainAdministrators: null users!");  
    }      

      
    edAdmins = m_adminObj.getCommonNameRecs(edAdminNames);
        
    return edAdmins;
  }        
  
  
  /**
   * Copies attrs into a new array, in the same order. Attributes other than objectClass keep the
   * same object. An objectClass attribute is rebuilt without any value equal to removeValue,
   * ignoring case. An objectClass attribute with null or empty values is dropped entirely. For
   * example, [cn, objectClass{top, contact}] with removeValue top becomes [cn,
   * objectClass{contact}]. objectClass{top} alone gives objectClass with an empty array. A null or
   * empty attrs gives null.
   */
  private Attribute[] ntGetStripTopAttrs(Attribute[] attrs, String removeValue)
  { 
    Attribute[] newAttrs = null;
    
    debug("ntGetStripTopAttrs: enter [" + removeValue + "]");
    
    String objectClassName= NNFLConstants.LDAP_ATTRIBUTE_OBJECT_CLASS;
    
    if (attrs != null && attrs.length > 0)
    {
      Vector v = new Vector();
      
      for (Attribute attrib : attrs)
      {
        String attribName = attrib.getType();
        
        debug("ntGetStripTopAttrs: processing [" + attribName + "]");

        // The type is matched without regard to case, but the rebuilt attribute takes the
        // constant's spelling as its type.
        if (attribName.equalsIgnoreCase(objectClassName))
        {
          debug("ntGetStripTopAttrs: removing top.. ");
          String array[] = attrib.getValues();
          
          if (array != null && array.length > 0)
          {
            int n = array.length;
            
            Vector a = new Vector();
            
            for (int i = 0; i < n; i++)
            {
              String value = array[i];
              
              if (value.equalsIgnoreCase(removeValue)) 
              {
                debug("omitting [" + value + "]");
              }
              else 
              {
                debug("preserving [" + value + "]");
                a.addElement(array[i]);
              }
            } // end of loop
            
            String[] preservedValues = new String[a.size()];
            
            a.copyInto(preservedValues);
            
            Attribute attrib2 = new Attribute(objectClassName, preservedValues);
            
            v.addElement(attrib2);
          }
          else
            debug("ntGetStripTopAttrs: bad attr values!");
        }
        else
        {
            debug("ntGetStripTopAttrs: ignore [" + attribName + "]");
            v.addElement(attrib);
        }
      } // end of enumeration of Attributes array
      
      newAttrs = new Attribute[v.size()];
      v.copyInto(newAttrs);
    }
    else
    {
      debug("ntGetStripTopAttrs: bad attributes!");
    }       
    
    return newAttrs;
  }
  
  /**
   * Each remove helper mirrors its create counterpart, passing the same arguments to the matching
   * ACL-manager call.
   */
  private void ntRemoveDBAdministrators(String dbDN, String[] users) throws NTSDException
  {
    m_ntACLManager.removeDBAdministrators(m_adminObj.m_oracleAdministrationContext, dbDN, users);
  }
  
  private void ntRemoveDBInstallAdministrators(String dbDN, String[] users) throws NTSDException
  {
    m_ntACLManager.removeDBInstallAdministrators(dbDN, users);
  }
  
  private void ntRemoveDBSecurityAdministrators(String dbDN, String[] users) throws NTSDException
  {
    m_ntACLManager.removeDBSecurityAdministrators(dbDN, users);    
  }
  
  private void ntRemoveEnterpriseDomainAdministrators(String edDN, String edAdmins[]) throws NTSDException
  {
    m_ntACLManager.removeEnterpriseDomainAdministrators(m_adminObj.m_oracleAdministrationContext, edDN, edAdmins);
  }  
  
  private void ntRemoveEnterpriseDomainDatabaseACLs(String dbDN, String[] edDNs) throws NTSDException
  {
    m_ntACLManager.removeDBFromEnterpriseDomain(dbDN, edDNs);
  }

  /**
   * As with the create methods, handleNTSDException throws, so an NTSDException always surfaces as
   * an AdministratorException tied to dbDN.
   */
  public void removeDBAdministrators(String dbDN, String[] users) throws AdministratorException
  {                
    try
    {
      ntRemoveDBAdministrators(dbDN, users);    
    }
    catch (NTSDException nse)
    {
      handleNTSDException(nse, dbDN);
    }
  }
  
  public void removeDBInstallAdministrators(String dbDN, String[] users) throws AdministratorException
  {
    try
    {
      ntRemoveDBInstallAdministrators(dbDN, users);    
    }
    catch (NTSDException nse2)
    {
      handleNTSDException(nse2, dbDN);
    }
  }
  
  public void removeDBSecurityAdministrators(String dbDN, String[] users) throws AdministratorException
  {
    try
    {
      ntRemoveDBSecurityAdministrators(dbDN, users);    
    }
    catch (NTSDException nse)
    {
      handleNTSDException(nse, dbDN);
    }  
  }
  
  public void removeEnterpriseDomainAdministrators(String edDN, String[] edAdmins) throws AdministratorException
  {
    try
    {
    ntRemoveEnterpriseDomainAdministrators(edDN, edAdmins);
    }
    catch (NTSDException nse)
    {
      handleNTSDException(nse, edDN);
    } 
  }  

  /**
   * Like assignEnterpriseDomainDatabaseACLs, keeps only the NTSDException text.
   */
  public void removeEnterpriseDomainDatabaseACLs(String dbDN, String[] edDNs) throws AdministratorException
  {
    try
    {
      ntRemoveEnterpriseDomainDatabaseACLs(dbDN, edDNs);
    }
    catch (NTSDException nse2)
    {
      throw new AdministratorException(nse2.toString());
    }
  } 

   
}

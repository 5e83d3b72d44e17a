package oracle.sysman.vdv;

import java.io.IOException;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.emSDK.adminObj.server.Factory;
import oracle.sysman.emSDK.adminObj.server.FactoryOperations;
import oracle.sysman.emSDK.common.corba.Name;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.notification.EnhancedNotificationFilter;
import oracle.sysman.vbo.VboSimpleServerImpl;
import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vdiBaseComps.VdiNotification;
import oracle.sysman.vdn.VdnException;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vdn.VdnTargetNamingService;
import oracle.sysman.vdn.VdnTargetRemovalException;
import oracle.sysman.vdn.VdnTargetRemovalExceptionReason;
import oracle.sysman.vdn.VdnTargetRemovedInterface;
import oracle.sysman.vds.VdsImpl;
import oracle.sysman.vdu.VduEMOID;
import oracle.sysman.vdu.VduException;
import oracle.sysman.vdu.VduImpl;
import oracle.sysman.vdu.VduNoOIDException;
import oracle.sysman.vdu.VduNoPrincipalException;
import oracle.sysman.vdu.VduPrincipalDetails;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxa.VxaMASService;
import oracle.sysman.vxa.VxaServiceStatus;
import oracle.sysman.vxa.VxaServiceStatusSeqHolder;
import oracle.sysman.vxa.VxaStartupException;
import oracle.sysman.vxx.VxxCryptoException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxLocale;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.vxxSchedule.VxxSchedule;
import oracle.sysman.vxx.vxxd.VxxdCrypt;
import oracle.sysman.vxx.vxxd.VxxdCryptoSessionException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vxx.vxxx.VxxxString;

/**
 * This is the actual implementation of the User Manager functionality. Internal methods are
 * exposed to be called directly by other components, and the stubs to these methods are
 * called by the UI implementations of the corresponding user manager methods.
 */
public class VdvUserManagerImpl extends VboSimpleServerImpl 
                                implements VxaMASService, 
                                           VdvUserManagerOperations, 
                                           VdvConstants, 
                                           VdnTargetRemovedInterface
{
   private String                    m_domainName;
   private Name                      m_vxxoName   = null;
   VxaAppServer                      m_AppServer;
   private VdvUserManager            m_userManager;
   private VdsImpl                   m_sessionService  = null;
   private VduImpl                   m_securityService = null;
   private VdnTargetNamingService    m_targetService   = null;
   private int m_iTimeZoneOffset;
   private static final String        DEFAULT_SERVICE_NAME = "<DEFAULT>";


   /**
    * Exposed to clients
    * Checks if there are any users assigned other than superuser.
    * 
    * @param userKey A VXX key for the administrator user
    */
   /* (non-Javadoc)
    * @see oracle.sysman.vdv.VdvUserManagerOperations#areNonSuperusersPresent(oracle.sysman.vxx.VxxOEMKey)
    */
   public boolean areNonSuperusersPresent(VxxOEMKey userKey)
            throws VxxInvalidOEMKeyException, VxxSecurityException
            , VduException, VdbLostConnectionException
   {
      MessageBundle mb = new MessageBundle("Vd", VxxLocale
               .getLocale(userKey.locale));

      try
      {
         // Checking the key first turns an invalid key into VxxInvalidOEMKeyException before any
         // user list is read.
         checkKey(userKey);
         String[] allUsers = m_securityService.getAllUsers();

         // Any user returned by getAllUsers counts, so the answer does not depend on the name of
         // any particular user.
         if(allUsers != null && allUsers.length > 0)
         {
            return true;
         }
      
         return false;
      }
      catch(VduNoPrincipalException ex)
      {
         VxxtTRACE.out(ex.reason, 16);
         throw new VxxInvalidOEMKeyException(mb.getMessage("250", false));
      }
      catch(VduNoOIDException exc)
      {
         VxxtTRACE.out(exc.reason, 16);
         throw new VxxInvalidOEMKeyException(mb.getMessage("250", false));
      }
   }

   
   /**
    * For simplicity, the key manager used to authorize and does not
    * do a double check with the vdv service repository for whether the user
    * exists.  It needs to determine if the current user is allowed 
    * to modify user 'userName' but it does not really care if user
    * with name 'userName' exists in the repository.
    *
    * @param userKey      The VXX OEM key object of the caller
    * @param action       The operative authorization - 'view', "edit" etc
    * @param userName       The user we wish to act upon
    */
   void authorizePrincipalForUserAccess(VxxOEMKey userKey, 
                                               String action,
                                               String userName) 
         throws VxxIllegalAccessException,
                VdvNoSuchUserException,
                VxxInvalidOEMKeyException
   {
      MessageBundle      mb        = MessageBundle.getMessageBundle("Vd", VxxLocale.getLocale(userKey.locale));
      VduEMOID       principal = null;
      boolean            tempresult = false;
      try
      {
         principal = m_sessionService.getPrincipalForOEMKey(userKey);
      }
      catch(VdbLostConnectionException e)
      {
         VxxtTRACE.out(e);
         VxxtTRACE.out(e.toString(), 16); 
         e.printStackTrace();
         throw new RuntimeException(mb.getMessage("280", true));
      }
      // The object being checked is an OEM_USER identity whose realm and object name are both the
      // target user name. The user does not need to exist for the check to be made.
      String username = "OEM_USER";
      String realm    = userName;
      String objectName = userName;
      
      VduEMOID user = new VduEMOID(username, realm, objectName);
      
      try
      {
         tempresult = m_securityService.isAuthorized(principal, action, user);
      }
      catch (VduNoOIDException exc)
      {
         String[] params = new String[1];
         params[0] = userName;
         throw new VdvNoSuchUserException(mb.getMessage("6750", false, params));
      }
      catch (VduNoPrincipalException exc1)
      {
         throw new VxxInvalidOEMKeyException(mb.getMessage("250", false));
      }
      catch (VduException exc2)
      {
         VxxtTRACE.out("VDV : Caught VduException " + exc2.reason);         
         exc2.printStackTrace();
            throw new RuntimeException(exc2.reason);
      }

      // Authorization that completes but is refused becomes VxxIllegalAccessException. Only thrown
      // errors are turned into the other exception types.
      if (!tempresult)
      {
         String[] parameters = new String[1];
         parameters[0] = mb.getMessage("6761", false);
         throw new VxxIllegalAccessException(
            mb.getMessage("284", false, parameters));
      }

   }

   
   /**
    * Verify that the supplied key represents a
    * valid user.
    *
    * @param key  The OEM Key to verify
    */
   final void checkKey(VxxOEMKey key)
         throws VxxInvalidOEMKeyException, VdbLostConnectionException
   {
         
         // The returned principal is discarded; this call is made only for its exceptions.
         m_sessionService.getPrincipalForOEMKey(key);
   }
   

   /**
    * Return a VdbParamList object that is a comma separated list of the bind variables.
    * Used to dynamically generate the 'in' clause in the queries.
    * @param   allElems   array of names to include in csl
    * @return  VdbParamList
    */
private VdbParamList commaSepSubs(String[] allElems)
   {
      // A null array is refused here; a null element inside it goes through escapeQuotes as null
      // and is appended as the text null inside quotes.
      if(allElems == null)
      {
         throw new IllegalArgumentException("Elements are null");
      }
      
      VdbParamList returnVal = new VdbParamList();
      // Throws ArrayIndexOutOfBoundsException on an empty array, since the first element is read
      // before any length check. The result is one item such as " 'a' , 'b' " that fills a single
      // %s slot in an IN clause.
      String tempSub = new StringBuffer(" '").append(escapeQuotes(allElems[0])).append("' ").toString();
      int count = allElems.length;
      
      for(int nIndex = 1; nIndex < count; nIndex++)
      {
         // Each element is quoted after its single quotes are doubled, so a name like O'X becomes
         // 'O''X' and cannot close the literal early.
         tempSub = new StringBuffer(String.valueOf(tempSub)).append(" , '").append(escapeQuotes(allElems[nIndex])).append("' ").toString();
      }
      
      returnVal.addItem(tempSub);
      
      return returnVal;
   }

   /**
    * Doubles single quotes so the value can be placed inside a SQL string literal.
    */
   private static String escapeQuotes(String value)
   {
      // A null value passes through unchanged, so callers get null back rather than an empty
      // string.
      if (value == null)
      {
         return null;
      }
      
      StringBuffer buf = new StringBuffer(value.length());
      
      for (int i = 0; i < value.length(); i++)
      {
         char c = value.charAt(i);
         buf.append(c);
         // Only the single quote is doubled; every other character is copied as it is.
         if (c == '\'')
         {
            buf.append('\'');
         }
      }
      
      return buf.toString();
   }

   
   /**
    * VBO method - create the CORBA object
    */
   protected Factory createIDLObject(FactoryOperations servant)
   {

      m_userManager = new _tie_VdvUserManager((VdvUserManagerOperations) servant);
      return m_userManager;
   }

   /* (non-Javadoc)
    * @see oracle.sysman.vbo.VboSimpleServerImpl#displayableName(java.util.Locale)
    */
   public String displayableName(Locale clientLocale)
   {
      MessageBundle mb = MessageBundle.getMessageBundle("Vd", clientLocale);
      return mb.getMessage("6757", false);
   }

   
   /**
    * VBO method - export the implementation via VBO
    */
   public boolean exportServices()
   {
      try
      {
         initFactory(m_domainName, "vdv");
         
            // The registered name is stored only after initFactory succeeds. On any failure this
            // method returns false and does not throw.
            m_vxxoName = this.getRegisteredName();
         
         return true;
      }
      catch (Exception ex)
      {
         ex.printStackTrace();
      }
      
      return false;
   }
   

   /**
    *  Returns the domain name this service was initialized with.
    */
   public String getDomainName()
   {
      return m_domainName;
   }

   
   /**
    * Return a list of all the principals who are interested in receiving
    * notifications.
    *
    * @return     VdvNotifiableUser []  An array of users with status and schedule information
    */
   public VdvNotifiableUser[] getNotifiableUsers(VxxOEMKey userKey)
   {
      VdvNotifiableUser[] returnVal = new VdvNotifiableUser[0];
      VdbStatement statement = null;
      VdbAutoCommitSession session;
      
      try
      {
         session  = m_sessionService.getPrivateAutoCommitSession();
      }
      catch (VdbLostConnectionException lc)
      {
         MessageBundle mb = new MessageBundle("Vd", VxxLocale.getLocale(userKey.locale));
         throw new RuntimeException(mb.getMessage("280", true));
      }
         
      try
      {

         StringBuffer queryTemplate = new StringBuffer("");
         queryTemplate.append("SELECT user_name, schedule ");
         queryTemplate.append("FROM SMP_VDV_USER A, SMP_VDV_NOTIFICATION_SCHEDULE B ");
         queryTemplate.append(" WHERE A.user_id = B.user_id");
         statement = session.createStatement(queryTemplate.toString());
         VdbResultSet queryResult = session.executeQuery(statement);
         
         // Names and schedules are collected in parallel Vectors in the same row order, so each
         // pair of enumerations stays aligned.
         if(queryResult != null)
         {
            Vector userNames = new Vector();
            Vector userSched = new Vector();
            int colNum = queryResult.findColumn("USER_NAME");
            int schedCol = queryResult.findColumn("SCHEDULE");
            
            while (queryResult.next())
            {
               userNames.addElement(queryResult.getString(colNum));
               userSched.addElement(queryResult.getBytes(schedCol));
            }
            
            returnVal = new VdvNotifiableUser[userNames.size()];
            Enumeration namesEnum = userNames.elements();
            Enumeration schedEnum = userSched.elements();
            int i =0;
            
            while (namesEnum.hasMoreElements())
            {
               returnVal[i] = new VdvNotifiableUser();
               returnVal[i].userName = (String)namesEnum.nextElement();
               // Each schedule is built from the raw bytes of the SCHEDULE column.
               returnVal[i].schedule = new VxxSchedule((byte[])schedEnum.nextElement());
               i++;
            }
         }
      }
      catch (VdbLostConnectionException lc)
      {
         System.err.println(lc);
         lc.printStackTrace();
      }
      catch (VdbSQLException sq)
      {
         System.err.println(sq);
         sq.printStackTrace();         
      }
      finally
      {
         Vdb.forceStatementClose(statement);
         // The private session is always handed back, whether the query succeeded or failed.
         m_sessionService.releaseSession(session);
      }
      return returnVal;
   }
   

   /**
    * Object.getNotifyMethodsFromFilter() : Obtain the carrier methods to be used for notification
    * for a given  notification.
   *
   * @param     userName       User name of the user who receives a page/email
   * @param notification
   * @return   int    Mask of the notification methods that are to be used.
    *       0 indicates that user is not to be notified by any method
    */
   public int getNotifyMethodsFromFilter(String    userName,
                                          VdiNotification notification)
   { 
      VdbAutoCommitSession session;
      VdbStatement statement = null;
      int returnVal = 0;
      int emailFilter = 0;
      int pageFilter = 0;
      
      try
      {
         session  = m_sessionService.getAutoCommitSession();
      }
      catch (VdbLostConnectionException lc)
      {
         // A null locale is passed because this method has no caller key to take a locale from.
         MessageBundle mb = new MessageBundle("Vd", VxxLocale.getLocale(null));
         throw new RuntimeException(mb.getMessage("280", true));
      }
      
      try
      {
         StringBuffer combQueryTemplate = new StringBuffer("");
         combQueryTemplate.append("SELECT Email.email_filter \"EMAIL_FILTER\", ");
         combQueryTemplate.append(" Page.page_filter \"PAGE_FILTER\" ");
         combQueryTemplate.append(" from SMP_VDV_SMTP_EMAIL Email, SMP_VDV_PAGE Page ");
         combQueryTemplate.append(" where Email.user_id = ");
         combQueryTemplate.append("                         (SELECT user_id FROM SMP_VDV_USER ");
         combQueryTemplate.append("                            WHERE user_name = ? ) ");
         combQueryTemplate.append(" and Page.user_id = Email.user_id ");
         
         String sqlStmt = combQueryTemplate.toString();
         statement = session.createStatement(sqlStmt);
         statement.bindParameter(userName);
         VdbResultSet queryResult = session.executeQuery(statement);
         
         // Only the first joined row is used. A user with no matching rows in both the email and
         // the page table gets a mask of 0.
         if(queryResult.next())
         {
            int emailCol = queryResult.findColumn("EMAIL_FILTER");
            int pageCol = queryResult.findColumn("PAGE_FILTER");
            
            emailFilter = queryResult.getInt(emailCol);
            pageFilter = queryResult.getInt(pageCol);
         }
         else
         {
            VxxtTRACE.out("VDV: No row in email/page table for user " + userName, 16);
            return 0;
         }
       }
       catch ( Exception e)
       {
      
          returnVal = 0;
          VxxtTRACE.out(e.getMessage());
          
          e.printStackTrace();
          return returnVal;
       }
      
       finally
       {
          Vdb.forceStatementClose(statement);
          m_sessionService.releaseSession(session);
       }
      
       EnhancedNotificationFilter emailNEF = new EnhancedNotificationFilter();
       emailNEF.setMask(emailFilter);
       
       EnhancedNotificationFilter pageNEF = new EnhancedNotificationFilter();
       pageNEF.setMask(pageFilter);
       
       returnVal = 0;
       
       // Bit 1 means email and bit 2 means page, so 3 means both, and each bit is decided by its
       // own filter mask.
       if(emailNEF.isFilterOn(notification.notificationType, notification.subtype))
       {
          returnVal |= 1;
       }
       
       if(pageNEF.isFilterOn(notification.notificationType, notification.subtype))
       {
          returnVal |= 2;
       }
       
       return returnVal;

   }

   

   /**
    * Object.getPrefCredState() - obtains the list of Preferred Creds that this user
    * has set, for the  given list of Targets and Nodes.
    *
    * @param session
    * @param transaction
    * @param userName       The user about which preferred credentials are queried.
    * @param targetType     The type of all targets in the list to be checked for.
    * @param targetNames    The list of targets which are to be queried.
    * @param nodeNames      The list of Nodes which are to be queried.
    * @param targetStates   The result of Preferred Credential states for the targets.
    * @param nodeStates     The result of Preferred Credential states for the nodes.
    *
    * @exception     throws VdbSQLException
    *                   VdbLostConnectionException
    *                   VdbTransactionException
   */
   public void getPrefCredState(VdbTransactionSession    session,
                                VdbReadWriteTransaction  transaction,
                                String                   userName,
                                String                   targetType,
                                String []                targetNames,
                                String []                nodeNames,
                                boolean []               targetStates,
                                boolean []               nodeStates)
      throws VdbSQLException,
             VdbLostConnectionException,
             VdbTransactionException
   {
      VxxtTRACE.out(this.getClass().getName() + "::getPrefCredState IN");
      VdbSQLItem checkPCTemplate = null;     
      boolean hasTargets = true;
      boolean hasNodes   = true;
      
      if ((targetNames == null) || (targetNames.length == 0))
         hasTargets = false;
         
      if ((targetStates == null) || (targetStates.length == 0))
         hasTargets = false;
      
      // The names and states arrays are matched by index, so their lengths must be equal. Results
      // are written into the caller's arrays.
      if(hasTargets && (targetNames.length != targetStates.length))
         throw new RuntimeException("Length of Target State List should be same as Target List.");
      
      if(hasTargets && ((targetType == null) || (targetType.length() == 0)))
         throw new RuntimeException("Target Type cannot be empty.");
      
      if ((nodeNames == null) || (nodeNames.length == 0))
         hasNodes = false;
         
      if ((nodeStates == null) || (nodeStates.length == 0))
         hasNodes = false;
      
      if( (hasNodes == true) && (nodeNames.length != nodeStates.length))
         throw new RuntimeException("Length of Node State List should be same as Node List.");
      
      // At least one of the two lists must be non-empty. A list whose states array is null or
      // empty is ignored rather than rejected.
      if ((hasNodes == false) && (hasTargets == false))
         throw new RuntimeException("No Targets or Nodes to check for Preferred Credentials.");
      
      
      Hashtable preferredCredMap = new Hashtable();
      VdbStatement statement = null;
      StringBuffer combQueryTemplate = new StringBuffer();
      
      combQueryTemplate.append(
            "SELECT service_type, service_name from SMP_VDV_PREFERRED_CREDENTIALS");
      combQueryTemplate.append(" where user_id = ");
      combQueryTemplate.append("                 (SELECT user_id FROM SMP_VDV_USER ");
      combQueryTemplate.append("                    WHERE user_name = ? ) ");
      combQueryTemplate.append(" and ( %s ) ");
     
      checkPCTemplate = new VdbSQLItem("checkPC", combQueryTemplate.toString());
      VdbParamList params = null;
      params = new VdbParamList();
      
      StringBuffer whereClause = new StringBuffer();
      
      if (hasTargets == true)
      {
         // Target names go in through generateInClause and not as bind variables, so the count of
         // ? placeholders depends only on hasTargets.
         whereClause.append(" (service_type = ? and ");
         whereClause.append(" (service_name='" + DEFAULT_SERVICE_NAME + "' or ");
         whereClause.append(
            VdbSQLItem.generateInClause("service_name", targetNames) + " ) )");
      }
      
      if (hasNodes == true)
      {
         if (hasTargets == true)
            whereClause.append(" or ");
            
         whereClause.append(" (service_type = 'oracle_sysman_node' and ");
         whereClause.append(" (service_name='" + DEFAULT_SERVICE_NAME + "' or ");
         whereClause.append(
            VdbSQLItem.generateInClause("service_name", nodeNames) + " ) )");
      }
      
      params.addItem(whereClause.toString());
      String sql = checkPCTemplate.doSubs(params);

      // These flags are read after the loop to decide which arrays are filled entirely with true.
      boolean foundTargetDefault = false;
      boolean foundNodeDefault   = false;
      
      try
      {
         statement = session.createStatement(sql);
         // The user name is upper-cased here, but other queries in this class bind it unchanged. A
         // stored name must match this case for rows to be found.
         statement.bindParameter(userName.toUpperCase());
         
         // The bind order must follow the placeholders: user name first, then the target type only
         // when the target clause was added. The node clause uses a literal type and has no
         // placeholder.
         if (hasTargets == true)
            statement.bindParameter(targetType);
         
         VdbResultSet queryResult = transaction.executeQuery(statement);
         int serviceTypeColumn = 0;
         int serviceNameColumn = 0;
         String serviceType = null;
         String serviceName = null;
   
         serviceTypeColumn = queryResult.findColumn("SERVICE_TYPE");
         serviceNameColumn = queryResult.findColumn("SERVICE_NAME");
   
         while(queryResult.next())
         {
            serviceType     = queryResult.getString(serviceTypeColumn);
            serviceName     = queryResult.getString(serviceNameColumn);
         
            /* A Target State can be true if and only if the target name is specified in the input list,
             * or if a default has been set for that type.
             * Hence we dont include in the output list any targets which are not in the input list.
             * Also, to reduce the cost of searching, if we find a 'default' entry for the type, we break
             * out of this loop, as the default is enough and we need not search further.
             */
            if (serviceName != null &&
                serviceType != null)
            {
               // A <DEFAULT> row covers every name of its type. Once a default is seen for each
               // requested kind (targets, nodes or both), no later row can change the outcome, so
               // the loop stops early.
               if(serviceName.equals(DEFAULT_SERVICE_NAME))
               {
                  if(hasTargets == true && serviceType.equals(targetType))
                  {
                     foundTargetDefault = true;
                     if(hasNodes == false || foundNodeDefault == true)
                     {
                        break;
                     }
                  }
                  else if(hasNodes == true && serviceType.equals("oracle_sysman_node"))
                  {
                     foundNodeDefault = true;
                     if(hasTargets == false || foundTargetDefault == true)
                     {
                        break;
                     }
                  }
               }
               
               // A default row that did not trigger a break is still stored under
               // "type:<DEFAULT>". This does no harm, because the lookups below only ask for the
               // requested names.
               preferredCredMap.put(serviceType + ":" + serviceName, Boolean.TRUE);
            }
            serviceType     = null;
            serviceName     = null;
         }
         // The explicit close on the success path is followed by a forced close in finally, which
         // also covers the case where the query throws.
         statement.close();
      }
      finally
      {
         Vdb.forceStatementClose(statement);
      }
      
      // When a default was found for the target type, every target is reported true, whatever rows
      // exist for it. Otherwise a target is true only if its own "type:name" key was returned.
      if (hasTargets == true)
      {
         for(int i = 0; i < targetStates.length; i++)
         {
            if(foundTargetDefault)
               targetStates[i] = true;
            else if(preferredCredMap.get(targetType + ":" + targetNames[i]) != null)
               targetStates[i] = true;
            else
               targetStates[i] = false;
         }
      }
      
      if (hasNodes == true)
      {
         for(int i =0; i < nodeStates.length; i++)
         {
            if(foundNodeDefault)
               nodeStates[i] = true;
            else if(preferredCredMap.get("oracle_sysman_node:" + nodeNames[i]) != null)
               nodeStates[i] = true;
            else
               nodeStates[i] = false;
         }
      }
      
      VxxtTRACE.out(this.getClass().getName() + "::getPrefCredState OUT");
      return;
   }


   /**
   * UM.getPreferredCredential : See API doc
   *
   * @param principalName  The user's name as identified in the Repository
   * @param serviceName  The service name or, if type is type, "<DEFAULT>"
   * @param serviceType  The service type, or if a type, "" (empty string)
   * @return  VdvPreferredCredential
   */
   public VdvPreferredCredential getPreferredCredential(String principalName, 
                                                      String serviceName,
                                                      String serviceType)
      throws VdvNoSuchUserException
   {
      VxxtTRACE.out(this.getClass().getName() + "::getPreferredCredential IN");

      try
      {
         validatePrincipal(principalName);
      }
      catch(VduNoPrincipalException pe)
      {
         throw new VdvNoSuchUserException();
      }
      catch (VduException exc2)
      {
           VxxtTRACE.out("VDV : Caught VduException " + exc2.reason);
           throw new RuntimeException(exc2.reason);
      }
      VdvPreferredCredential returnCred = new VdvPreferredCredential();
      // If no row matches, the caller receives empty type and name, an empty credential, and
      // isDefaultCredential set to true.
      String tempCred = "";
      returnCred.serviceType = "";
      returnCred.serviceName = "";
      returnCred.credential = tempCred.getBytes();
      returnCred.isDefaultCredential = true;
      VdbStatement statement = null;
      VdbAutoCommitSession session;
      
      try
      {
         session = m_sessionService.getPrivateAutoCommitSession();
      }
      catch (VdbLostConnectionException lc)
      {
         MessageBundle mb = new MessageBundle("Vd", java.util.Locale.getDefault());
         throw new RuntimeException(mb.getMessage("280", true));
      }
      
      try
      {
         String[] allTypes = VxxTypes.getEquivalentTypes(serviceType);
         VdbParamList params = commaSepSubs(allTypes);
         VdbSQLItem getPrefCredTemplate;
         
         StringBuffer combQueryTemplate = new StringBuffer("");
         combQueryTemplate.append(" SELECT user_id, service_type, service_name, credentials");
         combQueryTemplate.append(" FROM SMP_VDV_PREFERRED_CREDENTIALS");
         combQueryTemplate.append(" WHERE user_id = ");
         combQueryTemplate.append("                 ( SELECT user_id FROM SMP_VDV_USER ");
         combQueryTemplate.append("                  WHERE user_name = ? )");
         // The three ? placeholders are bound in order: principal name, requested service name,
         // then <DEFAULT>. The type list is substituted into %s as quoted literals.
         combQueryTemplate.append(" AND        (service_name = ? ");
         combQueryTemplate.append(" OR service_name = ?)");
         combQueryTemplate.append(" AND        service_type IN ( %s ) ");
         
         getPrefCredTemplate = new VdbSQLItem("getPC", combQueryTemplate.toString());
         statement = session.createStatement(getPrefCredTemplate.doSubs(params));
         statement.bindParameter(principalName);
         statement.bindParameter(serviceName);
         statement.bindParameter(DEFAULT_SERVICE_NAME);
         VdbResultSet queryResult = session.executeQuery(statement);
         int serviceTypeColumn = 0;
         int serviceNameColumn = 0;
         int credentialsColumn = 0;
         
         serviceTypeColumn = queryResult.findColumn("SERVICE_TYPE");
         serviceNameColumn = queryResult.findColumn("SERVICE_NAME");
         credentialsColumn = queryResult.findColumn("CREDENTIALS");
      
         // Rows are read in whatever order the database returns them. The loop keeps overwriting
         // returnCred until it reaches an exact serviceName match. If there is none, the last row
         // read, such as the <DEFAULT> entry, is returned and isDefaultCredential stays true.
         while(queryResult.next())
         {
            VxxtTRACE.out("User Manager Impl Found Preferred Credential information for user " + principalName);
                  
            returnCred.serviceType = queryResult.getString(serviceTypeColumn);
            returnCred.serviceName = queryResult.getString(serviceNameColumn);
            returnCred.credential = queryResult.getBytes(credentialsColumn);
            
           // Instantiate crypto object
           VxxdCrypt crypt = new VxxdCrypt();

           try
           {
              // Stored credentials are decrypted with the repository user as the key material. If
              // decryption throws IOException, the field keeps the raw stored bytes, because the
              // error is only traced.
              returnCred.credential = crypt.decryptAsByteArray(returnCred.credential, 
                                                 VxxxString.getBytes(VxaAppServer.getReposUser()));

           }
           catch(IOException exc)
           {
              VxxtTRACE.out(exc.toString());
           }
           finally
           {
              crypt.close();
           }

            
            //If what we found is what was requested, then we break out here; otherwise,
            //continue, cause this might turn out to be the <DEFAULT> entry.
            if (returnCred.serviceName.equals(serviceName))
            {
               returnCred.isDefaultCredential = false;
               break;
            }
         }
      }
      catch(VdbLostConnectionException lc)
      {
         VxxtTRACE.out(lc);
         VxxtTRACE.out(lc.toString(), 16);
         
         throw new RuntimeException(lc.reason);
      }
      catch(VdbSQLException sq)
      {
        VxxtTRACE.out(sq);
        VxxtTRACE.out(sq.toString(), 16);
         
        throw new RuntimeException(sq.reason);
      }
      finally
      {
         Vdb.forceStatementClose(statement);
         m_sessionService.releaseSession(session);
      }
      
      return returnCred;
   }
   
   
   /**
    * This method returns the credential of a the user for the given service type, if found
    * If not found it will look up for the default credential for the same service type.
    *
    * @param key          The OEM key of the caller
    * @param serviceName  The service name or, if type is type, "<DEFAULT>"
    * @param serviceType  The service type, or if a type, ""
    * @return this returns a VXX encrypted credential based on  the OEM key, which may
    * be "" to signify a lack of a preferred credential
    * @throws VxxIllegalAccessException
    * @throws VdvNoSuchUserException
    * @throws VxxCryptoException We obfuscate the credentials returned.
    */
   public VdvPreferredCredential getPreferredCredential(VxxOEMKey key,
                                             String serviceName,
                                             String serviceType)
                                          throws VxxIllegalAccessException,
                                                 VdvNoSuchUserException,
                                                 VxxInvalidOEMKeyException,
                                                 VxxCryptoException
   {
      VxxtTRACE.out(this.getClass().getName() + "::getPreferredCredential IN");

      VdvPreferredCredential returnCred = new VdvPreferredCredential();
      String tempCred = "";
      returnCred.serviceType = "";
      returnCred.serviceName = "";
      returnCred.credential = null;
      returnCred.isDefaultCredential = true;
      VdbStatement statement = null;
      VdbSQLItem getPrefCredTemplate;
      VdbAutoCommitSession session;
      VduPrincipalDetails thePrincipal = null;
      
      try
      {
         session = m_sessionService.getPrivateAutoCommitSession();
      }
      catch (VdbLostConnectionException lc)
      {
         MessageBundle mb = new MessageBundle("Vd", VxxLocale.getLocale(key.locale));
         throw new RuntimeException(mb.getMessage("280", true));
      }
      
      try
      {
         thePrincipal  = m_securityService.getCurrentPrincipalDetails(key);
         String[] allTypes = VxxTypes.getEquivalentTypes(serviceType);
         VdbParamList params = commaSepSubs(allTypes);
         
         StringBuffer combQueryTemplate = new StringBuffer("");
         combQueryTemplate.append(" SELECT user_id, service_type, service_name, credentials");
         combQueryTemplate.append(" FROM SMP_VDV_PREFERRED_CREDENTIALS");
         combQueryTemplate.append(" WHERE user_id = ");
         combQueryTemplate.append("                 ( SELECT user_id FROM SMP_VDV_USER ");
         combQueryTemplate.append("                  WHERE user_name = ? )");
         combQueryTemplate.append(" AND        (service_name = ? ");
         combQueryTemplate.append(" OR service_name = ?)");
         combQueryTemplate.append(" AND        service_type IN ( %s ) ");
         
         getPrefCredTemplate = new VdbSQLItem("getPC", combQueryTemplate.toString());
         statement = session.createStatement(getPrefCredTemplate.doSubs(params));
         // Parameters are cleared before binding, so the three ? values below are the only ones
         // bound, in placeholder order.
         statement.clearParameters();
         statement.bindParameter(thePrincipal.name);
         statement.bindParameter(serviceName);
         statement.bindParameter(DEFAULT_SERVICE_NAME);
         VdbResultSet queryResult = session.executeQuery(statement);

         int serviceTypeColumn = 0;
         int serviceNameColumn = 0;
         int credentialsColumn = 0;
         
         serviceTypeColumn = queryResult.findColumn("SERVICE_TYPE");
         serviceNameColumn = queryResult.findColumn("SERVICE_NAME");
         credentialsColumn = queryResult.findColumn("CREDENTIALS");
         
         while(queryResult.next())
         {
                  
            returnCred.serviceType = queryResult.getString(serviceTypeColumn);
            returnCred.serviceName = queryResult.getString(serviceNameColumn);
            returnCred.credential = queryResult.getBytes(credentialsColumn);
            
            //If what we found is what was requested, then we break out here; otherwise,
            //continue, cause this might turn out to be the <DEFAULT> entry.
            if (returnCred.serviceName.equals(serviceName))
            {
               returnCred.isDefaultCredential = false;
               break;
            }
            else
            {
               //Set the returnCred.serviceName properly, so that if we don't find it in the
               //next iteration, at least we are returning what was asked, so that we can
               //clear it if we wish to.
               returnCred.serviceName = serviceName;
            }
            
         }
      }
      catch(VdbLostConnectionException lc)
      {
         VxxtTRACE.out(lc);
         VxxtTRACE.out(lc.toString(), 16);
         
         throw new RuntimeException(lc.reason);
      }
      catch(VdbSQLException sq)
      {
         VxxtTRACE.out(sq);
         VxxtTRACE.out(sq.toString(), 16);
         
         throw new RuntimeException(sq.reason);
      }
      catch(VduException exc)
      {
        VxxtTRACE.out(exc);
        VxxtTRACE.out(exc.reason, 16);
        exc.printStackTrace();
        throw new RuntimeException(exc.reason);
      }
      finally
      {
         Vdb.forceStatementClose(statement);
         m_sessionService.releaseSession(session);
      }
      
      // Instantiate crypto object
      VxxdCrypt crypt = new VxxdCrypt();
      
      try
      {
         // Only decrypt a credential that was actually found.
         if (returnCred.credential != null)
         {
            returnCred.credential = crypt.decryptAsByteArray(returnCred.credential, 
                                               VxxxString.getBytes(VxaAppServer.getReposUser()));
         }
         else
         {
            returnCred.credential = tempCred.getBytes();
         }
            
         //Encrypts based on the session ID of the current user.
         String sessionId = Long.toString(key.sessionId);
         returnCred.credential = VxaAppServer.getCryptoServer().encrypt(sessionId, returnCred.credential);
      }
      catch(IOException exc)
      {
         VxxtTRACE.out(exc.toString());
      }
      catch(VxxdCryptoSessionException cse)
      {
         VxxtTRACE.out(cse);
         MessageBundle mb = MessageBundle.getMessageBundle("Vd", VxxLocale.getLocale(key.locale));
         String msg = mb.getMessage("8500", true);
         throw new VxxCryptoException(cse.type, msg);
      }
      finally
      {
         crypt.close();
      }
      
      return returnCred;
   }


   /**
    * Object.getTimeZoneOffset() - The offset from GMT Time, in minutes
    *
    * @return   int    The time zone offset in minutes
    */
   private int getTimeZoneOffset()
   {
      return m_iTimeZoneOffset;
   }

   public VdvUser getUser(VxxOEMKey     adminKey,
                               String        userName)
                        throws VxxIllegalAccessException,
                               VdvNoSuchUserException,
                               VxxInvalidOEMKeyException 
   {
      // Authorization happens before the user is looked up, so a caller without VIEW rights gets
      // an access error even for an unknown user name.
      authorizePrincipalForUserAccess(adminKey,
                                            "VIEW",
                                            userName);

      VdvUserImpl impl = getUserImpl(userName);
      impl.setMsgLocale(VxxLocale.getLocale(adminKey.locale));
      _tie_VdvUser tie = new _tie_VdvUser(impl);
      // The tie is registered with the ORB before it is returned, so the remote user object can be
      // reached by the caller.
      getOrb().register(tie);
      VdvUser rval = tie;
      return rval;
   }
   

   /**
    * Get a local java implementation of the VdvUserImpl class for the specified principal.
   *
   * @param     userName  The user we want.
   * @return       VdvUserImpl  A java implementation of VdvUser.
    */
   public VdvUserImpl getUserImpl(String userName)
      throws VdvNoSuchUserException
   {
      VdvUserImpl newUser = null;

      try
      {
         validatePrincipal(userName);
         newUser = new VdvUserImpl();
         newUser.initUser(userName, this);
         return newUser;
      }
      catch (VduNoPrincipalException pe)
      {
         throw new VdvNoSuchUserException (pe.getMessage());
      }
      catch (VduException exc2)
      {
        VxxtTRACE.out("VDV : Caught VduException " + exc2.reason);
        throw new VdvNoSuchUserException(exc2.reason);
      }
   }


   /**
   * Object.getUserLocale() - The locale information for this user
   *
   * @param    userName
   * @return  VdvLocale
   */
   public VdvLocale getUserLocale(String userName)
      throws VdvNoSuchUserException
   {
      try
      {
         validatePrincipal(userName);
      }
      catch (VduNoPrincipalException exc)
      {
         throw new VdvNoSuchUserException();
      }
      catch (VduException exc2)
      {
        VxxtTRACE.out("VDV : Caught VduException " + exc2.reason);
        exc2.printStackTrace();
        throw new RuntimeException(exc2.reason);
      }
      
      VdvLocale returnVal = new VdvLocale();
      VdbStatement statement = null;
      VdbAutoCommitSession session;
      
      try
      {
         session = m_sessionService.getAutoCommitSession();
      }
      catch (VdbLostConnectionException lc)
      {
         MessageBundle mb = new MessageBundle("Vd", Locale.getDefault());
         throw new RuntimeException(mb.getMessage("280", true));
      }
      
      try
      {
         StringBuffer combQueryTemplate = new StringBuffer("");
         combQueryTemplate.append("SELECT language, country, variant ");
         combQueryTemplate.append(" FROM SMP_VDV_USER_LOCALE WHERE user_id IN (");
         combQueryTemplate.append(" SELECT user_id FROM SMP_VDV_USER ");
         combQueryTemplate.append(" WHERE user_name = ? ) ");
          
         statement = session.createStatement(combQueryTemplate.toString());
         statement.bindParameter(userName);
         VdbResultSet queryResult = session.executeQuery(statement);
         
         if(queryResult.next())
         {
            int langCol = queryResult.findColumn("LANGUAGE");
            int countryCol = queryResult.findColumn("COUNTRY");
            int variantCol = queryResult.findColumn("VARIANT");
            
            returnVal.language = queryResult.getString(langCol);
            returnVal.country = queryResult.getString(countryCol);
            returnVal.variant = queryResult.getString(variantCol);
         }
         else
         {
            // With no stored locale, the server's default locale is returned rather than an error.
            Locale myloc = Locale.getDefault();
            returnVal.language = myloc.getLanguage();
            returnVal.country  = myloc.getCountry();
            returnVal.variant  = myloc.getVariant();
         }
      }
      catch(VdbLostConnectionException lc)
      {
         VxxtTRACE.out(lc);
         VxxtTRACE.out(lc.toString(), 16);
         
         throw new RuntimeException(lc.reason);
      }
      catch(VdbSQLException sq)
      {
        VxxtTRACE.out(sq);
        VxxtTRACE.out(sq.toString(), 16);
         
        throw new RuntimeException(sq.reason);
      }
      finally
      {
         Vdb.forceStatementClose(statement);
         m_sessionService.releaseSession(session);
      }

      return returnVal;
   }
   

   /**
    * UM.getUserLocale
    *
    * @param userKey   OEM Key 
    * @return  VdvLocale
    */
    public VdvLocale getUserLocale(VxxOEMKey userKey) 
         throws VxxIllegalAccessException, 
                VdvNoSuchUserException,
                VxxInvalidOEMKeyException

   {
      VdvLocale returnVal = new VdvLocale();
      VdbStatement statement = null;
      VdbAutoCommitSession session;
      
      try
      {
         session = m_sessionService.getAutoCommitSession();
      }
      catch (VdbLostConnectionException lc)
      {
         MessageBundle mb = new MessageBundle("Vd", VxxLocale.getLocale(userKey.locale));
         throw new RuntimeException(mb.getMessage("280", true));
      }
      
      try
      {
         VduPrincipalDetails thePrincipal  = m_securityService.getCurrentPrincipalDetails(userKey);
         
         StringBuffer combQueryTemplate = new StringBuffer("");
         combQueryTemplate.append("SELECT language, country, variant ");
         combQueryTemplate.append(" FROM SMP_VDV_USER_LOCALE WHERE user_id IN (");
         combQueryTemplate.append(" SELECT user_id FROM SMP_VDV_USER ");
         combQueryTemplate.append(" WHERE user_name = ? ) ");
          
         statement = session.createStatement(combQueryTemplate.toString());
         statement.bindParameter(thePrincipal.name);
         VdbResultSet queryResult = session.executeQuery(statement);
         
         if(queryResult.next())
         {
            int langCol = queryResult.findColumn("LANGUAGE");
            int countryCol = queryResult.findColumn("COUNTRY");
            int variantCol = queryResult.findColumn("VARIANT");
            
            returnVal.language = queryResult.getString(langCol);
            returnVal.country = queryResult.getString(countryCol);
            returnVal.variant = queryResult.getString(variantCol);
         }
         else
         {
            Locale myloc = Locale.getDefault();
            returnVal.language = myloc.getLanguage();
            returnVal.country  = myloc.getCountry();
            returnVal.variant  = myloc.getVariant();
         }
      }
      catch(VdbLostConnectionException lc)
      {
         VxxtTRACE.out(lc);
         VxxtTRACE.out(lc.toString(), 16);
         
         throw new RuntimeException(lc.reason);
      }
      catch(VdbSQLException sq)
      {
        VxxtTRACE.out(sq);
        VxxtTRACE.out(sq.toString(), 16);
         
        throw new RuntimeException(sq.reason);
      }
      catch(VduException exc)
      {
        VxxtTRACE.out(exc);
        VxxtTRACE.out(exc.reason, 16);
        exc.printStackTrace();
        throw new RuntimeException(exc.reason);
      }
      finally
      {
         Vdb.forceStatementClose(statement);
         m_sessionService.releaseSession(session);
      }
      
      // VdvLocale object should not have null for any of its fields
      if (returnVal.language == null)
      {
         returnVal.language = "";
      }
      if (returnVal.country == null)
      {
         returnVal.country = "";
      }
      if (returnVal.variant == null)
      {
         returnVal.variant = "";
      }
      
      return returnVal;
   }

   
   /**
   * Object.getUserNotificationFilter() - obsolete, always returns 0.
   *
   * @param    userName
   * @param    mask    Which mask do you want - (PAGE_FILTER /  EMAIL_FILTER)
    * @return int   Always 0.
    * */
   public int getUserNotificationFilter(String userName,
                                         int      mask)
      throws VdvNoSuchUserException
   {
      VxxtTRACE.out("getUserNotificationFilter() obsoleted", 16);
      int returnVal = 0;
      
      return returnVal;
   }
   

   /**
    * VBO method - called at startup time
    */
   public boolean initializeService(VxaAppServer appServer, String domainName)
   {
      m_domainName = domainName;
      m_AppServer = appServer;
            
            
      // Get the time zone offset and stash it for later use
      Calendar myCal = new GregorianCalendar();

      // Get the time zone offset in milliseconds
      int theZone = myCal.get(Calendar.ZONE_OFFSET) + myCal.get(Calendar.DST_OFFSET);

      // Move current time zone offset into member var
      this.setTimeZoneOffset(theZone / (1000 * 60));

      return true;
   }

   
   public void killService()
   {
      synchronized (this)
      {
         // The factory is released only when createIDLObject has run, so stopping a service that
         // was never exported does nothing.
         if (m_userManager != null)
            releaseFactory();
      }
   }
   

   /**
    * Object.setTimeZoneOffset(timeZoneOffset) - Set the offset from GMT Time, in minutes
    *
    * @param   timeZoneOffset  Time zone offset, in minutes
    */
   public void setTimeZoneOffset(int timeZoneOffset)
   {
      m_iTimeZoneOffset = timeZoneOffset;
   }

   /**
    * Object.setTimeZoneOffset(inputKey, timezone) - Set the offset from GMT Time, in minutes
    *
    * @param   inputKey    Caller's OEM key object
    * @param   timezone    Time zone offset, in minutes
    */
   public void setTimeZoneOffset(VxxOEMKey inputKey, int timezone)
   {
      setTimeZoneOffset(timezone);
   }


   /**
    * Called at startup time to look up the services this one depends on.
    */
   public boolean startService() throws VxaStartupException
   {
      synchronized (this)
      {
         // get services we need
         m_securityService = (VduImpl) m_AppServer.getReference("vdu");

         // Check targets to see if a service is being removed
         m_targetService = (VdnTargetNamingService) m_AppServer.getReference("vdn");

         m_sessionService   = (VdsImpl) m_AppServer.getReference("vds");

         // This must come after m_targetService is assigned; registering under "vdv" is what leads
         // to targetRemoved being called.
         m_targetService.addTargetRemovedListener("vdv");

         return true;
      }
   }

   
   /**
    * VBO method - used by servermanager to return status
    */
   public boolean status(Locale clientLocale, VxaServiceStatusSeqHolder status)
   {
      // The status array is always empty, and the method always returns true.
      status.value = new VxaServiceStatus[0];
      
      return true;
   }
   

  /**
   * Object.stopService() -- stops the service
   */
   public synchronized void stopService()
   {
      synchronized (this)
      {           
         if (m_userManager != null)
            releaseFactory();
      }
   }

   public void targetRemoved(Locale inLocale, 
                             VdbTransactionSession inSession, 
                             VdbReadWriteTransaction inTrans, 
                             VdnTarget inTarget, 
                             boolean isAll,
                             Vector inVector) 
                             throws VdnTargetRemovalException
   {
      VdbStatement         statement = null;
      
      try
      {
         VdnTarget[]    targetList;
         
         if (isAll)
         {
            // When removing everything, the first superuser is used as the location owner. This
            // fails if the array is empty or null.
            String superusers[] = m_securityService.getAllSuperusers();
            
            targetList = m_targetService.getTargetsAtLocation(superusers[0], "null", 
                                                             inTarget, false);
         }
         else
         {
            targetList = new VdnTarget[1];
            targetList[0] = inTarget;
         }

         VxxtTRACE.out("Vdv - Request to remove service: " + inTarget.type + "/" + inTarget.name, 2);
         StringBuffer combQueryTemplate = new StringBuffer("");
         // All preferred credentials with a matching name and type are deleted inside the caller's
         // transaction, so committing or rolling back stays with the caller.
         combQueryTemplate.append(" DELETE FROM SMP_VDV_PREFERRED_CREDENTIALS WHERE service_name = ? "); 
         combQueryTemplate.append("AND        service_type = ? ");

         // Each target gets a new statement that is closed and set to null. The finally block then
         // only closes a statement left open when an exception interrupted the loop.
         for (int cnt = 0; cnt < targetList.length; ++cnt)
         {
            statement = inSession.createStatement(combQueryTemplate.toString());
            statement.bindParameter(targetList[cnt].name);
            statement.bindParameter(targetList[cnt].type);

            // We are ignoring the return value for the call below
            inTrans.executeDML(statement);
            statement.close();
            statement = null;
         }
      }
      catch(VduNoOIDException exc) 
      {
        VxxtTRACE.out(exc.toString(), 16);
        exc.printStackTrace();
        
        VdnTargetRemovalExceptionReason[]   reason =
        {new VdnTargetRemovalExceptionReason(exc.reason, null, null, null)};
           throw new VdnTargetRemovalException(reason);
      }
      catch(VduNoPrincipalException exc) 
      {
        VxxtTRACE.out(exc.toString(), 16);
        exc.printStackTrace();
        
        VdnTargetRemovalExceptionReason[]   reason =
        {new VdnTargetRemovalExceptionReason(exc.reason, null, null, null)};
           throw new VdnTargetRemovalException(reason);
      }
      catch (VduException exc2)       
      {
        VxxtTRACE.out(exc2.toString(), 16);         
        exc2.printStackTrace();
        
        VdnTargetRemovalExceptionReason[]   reason =
        {new VdnTargetRemovalExceptionReason(exc2.reason, null, null, null)};
           throw new VdnTargetRemovalException(reason);
      }  
      catch (VdnException exc3)
      {
        VxxtTRACE.out(exc3.toString(), 16);
        exc3.printStackTrace();
        
        VdnTargetRemovalExceptionReason[]   reason =
        {new VdnTargetRemovalExceptionReason(exc3.reason, null, null, null)};
           throw new VdnTargetRemovalException(reason);
      }
      catch(VdbSQLException sq)
      {
        VxxtTRACE.out(sq.toString(), 16);
         
        sq.printStackTrace();
        VdnTargetRemovalExceptionReason[]   reason =
        {new VdnTargetRemovalExceptionReason(sq.reason, null, null, null)};
           throw new VdnTargetRemovalException(reason);
      }
      catch(VdbTransactionException tx)
      {
        VxxtTRACE.out(tx.toString(), 16);
         
        tx.printStackTrace();
        VdnTargetRemovalExceptionReason[]   reason =
        {new VdnTargetRemovalExceptionReason(tx.reason, null, null, null)};
           throw new VdnTargetRemovalException(reason);
      }
      catch(VdbLostConnectionException lc)
      {
        VxxtTRACE.out(lc.toString(), 16);
         
        lc.printStackTrace();
        VdnTargetRemovalExceptionReason[]   reason =
        {new VdnTargetRemovalExceptionReason(lc.reason, null, null, null)};
           throw new VdnTargetRemovalException(reason);
      }
      finally
      {
         Vdb.forceStatementClose(statement);
      }
   }
   

   /**
   *  Method: validatePrincipal
   *  Description: Check if the principal is valid
   *
   *  @param        principalName
   *  @return        void
    *  @exception    VduNoPrincipalException
    *                VduException from any method that provide authorization
   */
   void validatePrincipal(String principalName)
      throws VduNoPrincipalException, VduException
   {
      m_securityService.isValidPrincipal(principalName);
   }

}

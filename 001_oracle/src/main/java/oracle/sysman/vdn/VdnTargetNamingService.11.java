package oracle.sysman.vdn;
import java.util.Locale;
import java.util.Vector;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbReadOnlyTransaction;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vdiBaseComps.VdiManagerImpl;
import oracle.sysman.vds.VdsImpl;
import oracle.sysman.vdu.VduException;
import oracle.sysman.vdu.VduPrincipalStatusInterface;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxa.VxaMASService;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxLocale;
import oracle.sysman.vxx.VxxNameValuePair;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.vxxo.VxxoName;
import oracle.sysman.vxx.vxxo.VxxoNameNotFoundException;
import oracle.sysman.vxx.vxxo.VxxoNullParameterException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public
   class    VdnTargetNamingService
   extends  VdiManagerImpl
   implements
            VxaMASService,
            VdnOperations,
            VdnTargetNamingOperations,
            VdnTargetDiscoveryOperations,
            VduPrincipalStatusInterface,
            VdnTargetRemovedInterface
{

   private VdsImpl            m_vds;

   /**
    * Static, so one lock and one cached gateway are shared by every instance.
    */
   static private Object                     lock           = new Object();
   static private org.omg.CORBA.Object       m_agentGateway = null;

  //------------
   // START getTargetsForMultipleTypesAtLocation
   //------------
   private
      VdnTarget[]
   getTargetsForMultipleTypesAtLocation(
                  VxxOEMKey                              key,
                  Locale                                 loc,
                  String[]                               types,
                  VdnTarget                              loc_target
      )
      throws
          VdnException,
          VxxSecurityException
   {
      String                  fn       = "getTargetsForMultipleTypesAtLocation";
      VdbStatement            ps       = null;
      VdbResultSet            rs       = null;
      VdbParamList            pl       = null;
      VdbSQLItem              sqlItem  = null;
      MessageBundle           mgb      = null;
      VdnTarget[]             target   = null;
      VdbAutoCommitSession    aSession = null;
      boolean                 isSU     = false;
      Vector                  vec      = null;
      int                     i        = 0;
      String                  ttype    = null;

      VxxtTRACE.out("VDN: Function called " + fn);
      VxxtTRACE.out("VDN: Location " + loc_target);

      // Null or empty type lists are rejected before any session is taken.
      if( types == null || types.length == 0 )
      {
         VxxtTRACE.out("VDN: " + fn + " :: empty type list.");
         throw new java.lang.IllegalArgumentException("Empty Type List.");
      }

      // i is still 0 here, so this is the empty array returned when no rows match.
      target = new VdnTarget[i];

      // The bundle is built before the try because the catch blocks use it for their messages.
      mgb = MessageBundle.getMessageBundle("Vd", loc);

      // The session is taken outside the try, so the release in finally only covers a session that
      // was actually obtained.
      aSession = getAutoCommitSession(mgb);

      try
      {
         // Super users query the target tables directly. Other callers go through the privilege
         // view, filtered by their principal name.
         isSU = m_vds.isSuperUser(key);

         //-------------------------------------------------------------
         // Input types can be mixed case; turn them into lower case.
         //-------------------------------------------------------------
         for (i = 0; i < types.length; i++)
         {
            // The caller's array is lower-cased in place, so the caller sees the changed strings
            // afterwards. A null element throws NullPointerException here; that is not caught, but
            // the finally block still releases the session.
            types[i] = types[i].toLowerCase();
         }

         if (isSU)
         {
            // The four %s slots are filled in the order items are added to pl: an extra FROM
            // table, two node conditions, then the IN clause. The IN clause must stay fourth so
            // that it lands just before "AND Type.Id = Target.typeId".
            String sqlStmt =
               "select  Type.name as ttype, Target.name as tname" +
               " from SMP_VDN_TARGET_LIST Target, SMP_VDN_TARGET_TYPE_DEFN Type " +
               " %s" +
               " where  %s " +
               " %s " +
               " %s " +
               " AND Type.Id = Target.typeId" +
               " order by ttype, tname ";

            sqlItem = new VdbSQLItem("getTargetsForMultipleTypes", sqlStmt);

            pl = new VdbParamList();
            if (loc_target != null)
            {
            pl.addItem(", SMP_VDN_NODE_LIST Node ");
            pl.addItem(" lower(Node.name) = lower(?) AND ");
            pl.addItem(" Node.Id = Target.nodeId AND ");
            }
            else
            {
            // Three blank items keep the substitution count at four when there is no location.
            // Without them, the IN clause would fill the FROM slot.
            pl.addItem(" ");
            pl.addItem(" ");
            pl.addItem(" ");
            }
            pl.addItem(VdbSQLItem.generateInClause("lower(Type.Name)", types));

            ps = aSession.createStatement(sqlItem.doSubs(pl));
            if (loc_target != null)
            {
               // Bound only when the node condition was substituted; otherwise the statement has
               // no ? mark.
               ps.bindParameter(loc_target.name);
            }
         }
         else
         {
            // In this query the IN clause fills the first %s and the optional node condition fills
            // the second, so the IN clause is added before the node condition.
            pl = new VdbParamList();
            pl.addItem(VdbSQLItem.generateInClause("lower(Type)", types));
            String sqlStmt =
               "select   Type as ttype, Name as tname" +
               " from SMP_VDN_VIEW_PRIV_TARGET_LIST" +
               " where " +
                " lower(principal_name) = lower(?) AND " +
               " %s " +
               " %s" +
               " order by ttype, tname ";

            sqlItem = new VdbSQLItem("getTargetsForMultipleTypes", sqlStmt);
            if (loc_target != null)
            {
               pl.addItem(" AND lower(Node) = lower(?) ");
            }
            else
            {
               // An empty item still fills the second %s slot.
               pl.addItem("");
            }

            ps = aSession.createStatement(sqlItem.doSubs(pl));
            // Parameters bind in the order their ? marks appear. The principal name comes before
            // the optional node name, and the bind count must match the number of ? marks.
            ps.bindParameter(key.username.toUpperCase());
            if (loc_target != null)
            {
               ps.bindParameter(loc_target.name);
            }
         }

         rs = aSession.executeQuery(ps);
         if (!rs.next())
         {
            VxxtTRACE.out("VDN: No targets found ");
            // Returning from here still runs the finally block, which closes the result set and
            // releases the session.
            return target;
         }

         vec = new Vector();

         // Column indexes are looked up once, outside the loop.
         int ttypi  = rs.findColumn("ttype");
         int tnamei = rs.findColumn("tname");
         do
         {
            ttype        = rs.getString(ttypi);
            String tname = rs.getString(tnamei);
            vec.addElement(new VdnTarget(tname, ttype));
         }
         while (rs.next());
         target = new VdnTarget[vec.size()];
         vec.copyInto(target);
      }
      catch(VxxInvalidOEMKeyException e)
      {
         // An invalid key surfaces as VxxSecurityException with message 250.
         throw new VxxSecurityException(
                  1,
                  mgb.getMessage("250", true));
      }
      catch(VdbLostConnectionException e)
      {
         VxxtTRACE.out("Exception: " + e.toString(),
                                       16);
         throw new VdnException(
            0,
            mgb.getMessage(
               "254", true,
               new Object[] { e.reason }),
            new String[0]);
      }
      catch(VdbSQLException e)
      {
         VxxtTRACE.out("Exception: " + e.toString(),
                                       16);
         throw new VdnException(
            0,
            e.reason,
            new String[0]);
      }
      finally
      {
         // Close failures on the result set are ignored so that they cannot hide the exception
         // being thrown.
         if (rs != null)
         {
            try
            {
               rs.close();
            }
            catch(Exception ex)
            {
               // ignore
            }
         }
         VdnSql.closeStatement(ps);
         if(aSession != null)
         {
            sessionService.releaseSession(aSession);
         }
      }

      return (target);
   }

   /**
     * Returns the targets of the given types, optionally restricted to the
     * node of 'loc_target'.
     *
     * Returns empty array if there is no target matching a given type.
     *
     * @param key 'OEMKey' of the caller.
     * @param ttypes String list with the target types.
     * @param loc_target VdnTarget location
     * @return Array of 'VdnTarget'.
     * @exception VxxSecurityException OEM key not valid.
     * @exception VdnException Other target naming system errors.
     */
    public VdnTarget[] getTargetsForMultipleTypesAtLocation(VxxOEMKey     key,
                                                            String[]      ttypes,
                                                            VdnTarget     loc_target)
        throws VdnException, VxxSecurityException
    {
      VxxtTRACE.out("VDN: Function called " + "getTargetsForMultipleTypesAtLocation()");

     // The key is checked before its locale is used.
     checkKey(key);
     Locale loc = VxxLocale.getLocale(key.locale);
     return getTargetsForMultipleTypesAtLocation(key, loc, ttypes, loc_target);
   }
    //------------
    // END getTargetsForMultipleTypesAtLocation
    //------------

   private void getTargetsWithProperties(VxxOEMKey              key,
                 String                 ttype,
                 VxxNameValuePair[]     pubProps,
                 VxxNameValuePair[]     meProps,
                 Vector                 vec,
                 VdbAutoCommitSession   aSession,
                 MessageBundle          mgb)
      throws VdbSQLException, VdbLostConnectionException
   {
      String sqlStmt  = null;
      String[] subs   = null;
      VdbSQLItem item = null;
      VdbParamList pl = null;
      VdbStatement ps = null;
      int    tnamei   = 0;
      VdbResultSet rs = null;

      try{
      // The string "null" in any case counts as no type. This matches the "null" that getTypeOfId
      // returns when an id has no row.
      if (ttype != null && ttype.length() != 0 && !ttype.equalsIgnoreCase("null"))
      {
         // pubProps and meProps must be non-null arrays; only their lengths decide whether a
         // property filter is built.
         if (pubProps.length <= 0 && meProps.length <= 0)
         {
           sqlStmt =
            "select   unique target.name" +
            " from SMP_VDN_VIEW_PRIV_TARGET_LIST target" +
            " where " +
            " lower(principal_name) = lower(?) AND " +
            " target.WithAgent=1 AND " +
            " lower(target.type) IN (%s)" +
            " order by Name ";

     // The single type fills the IN list through commaSepSubs.
     subs = new String[] {ttype};
     pl   = commaSepSubs(subs);
     item = new VdbSQLItem("getTargetsOfTypeWithAgent", sqlStmt);
     ps = aSession.createStatement(item.doSubs(pl));
     ps.bindParameter(key.username.toUpperCase());
         }
         else
         {
            String where = "SELECT unique target.name \"NAME\" " +
                   "FROM  smp_vdn_view_priv_target_list target " +
                   " WHERE " +
                   " target.principal_name = ? AND " +
                   " target.WithAgent=1 AND " +
                    " lower(target.type) IN (%s) AND " +
                   " (%s) " +
                   " order by Name ";

            ps = generateTargetPropsStmt(key, aSession, pubProps, meProps, ttype, where);
         }
      }
      else
      {
         if (pubProps.length <= 0 && meProps.length <= 0)
         {
            sqlStmt =
               "select   unique name," +
               "   type  " +
               " from SMP_VDN_VIEW_PRIV_TARGET_LIST " +
               " where withagent=1 AND  lower(principal_name) = lower(?)" +
               " order by type,name ";
            ps = aSession.createStatement(sqlStmt);
            ps.bindParameter(key.username.toUpperCase());
         }
         else
         {
            String where = "SELECT unique target.name \"NAME\" " +
                         "FROM  smp_vdn_view_priv_target_list target " +
                         " WHERE " +
                         " target.principal_name = ? AND " +
                         " target.WithAgent=1 AND " +
             " (%s) " +
                         " order by Name ";
            ps = generateTargetPropsStmt(key, aSession, pubProps, meProps, ttype, where);
         }
      }

      ps.setBatchSize(20);
      rs = aSession.executeQuery(ps);

      // Every branch yields a column called NAME. Unquoted column names come back in upper case,
      // and the property queries alias the column explicitly.
      tnamei = rs.findColumn("NAME");

      while (rs.next())
      {
         String tname = rs.getString(tnamei);
         // Rows are appended to the caller's vector, which is never cleared here. Each target
         // carries the ttype argument.
         vec.addElement(new VdnTarget(tname, ttype));
      }
     }
     finally
     {
        // Only the statement is closed here. The session belongs to the caller and is not
        // released.
        Vdb.forceStatementClose(ps) ;
    }
  }

   private
   org.omg.CORBA.Object
   getTightBoundAgentGateway()
   throws
      VxxoNameNotFoundException,
      VxxoNullParameterException
   {
      if(m_agentGateway != null)
      {
      return m_agentGateway ;
      }

      String               agentName         = "vdgAgentGateway";
      VxxoName             agentgw           = null;

      // Bind only once; later calls reuse the cached gateway.
      synchronized(lock)
      {
       // The field is checked again under the lock so that only one thread binds. If bind throws,
       // the field stays null and the next call retries.
       if(m_agentGateway == null)
       {
           VxxtTRACE.out("VDN: Try binding to agent=" + agentName +
                 " at node=" + VxaAppServer.ORB().getLocation());
           // The gateway is looked up at the ORB's own location.
           agentgw =
            new VxxoName(agentName, VxaAppServer.ORB().getLocation());
      m_agentGateway = VxaAppServer.ORB().bind(agentgw);
       }
       return m_agentGateway ;
      }

   }

    /**
     * Returns the id and the total blackout flag of a target.
     */
   private ScheduleDetailsHolder
   getTotalBlackoutForTarget(String locale, VdnTarget target) throws VdnException
   {
      String selectStmt         =
       "select   id, totalblackout " +
       " from SMP_VDN_TARGET_LIST" +
       " where " +
       "  lower(Name) = lower(?) and " +
       "  TypeId =  (select id from SMP_VDN_TARGET_TYPE_DEFN" +
        "  where  lower(Name) = lower(?)) ";
      VdbAutoCommitSession   aSession   = null;
      VdbStatement           ps         = null;

      MessageBundle          mgb        = null;

  // The bundle is built before the try so that the catch blocks can use it.
  mgb = MessageBundle.getMessageBundle("Vd", VxxLocale.getLocale(locale));

      try
      {
         aSession = getAutoCommitSession(mgb);

         VxxtTRACE.out("Vdn:BlackoutPeriod Debug : Executing : " + selectStmt, 2);

         ps = aSession.createStatement(selectStmt);

    // The lower-cased values are compared again with lower() in the SQL.
    ps.bindParameter(target.name.toLowerCase());
         ps.bindParameter(target.type.toLowerCase());

         VdbResultSet rs = aSession.executeQuery(ps);

         // An unknown target is reported with its name and type, both as message arguments and as
         // substitutions.
         if (!rs.next())
         {
            throw
               new VdnException(
                  TargetManagerErr.TargetNotExistsErr.value(),
                  mgb.getMessage(
                        "4505", true,
                        new Object[] { target.name, target.type }),
                  new String[] {target.name, target.type});
         }

         int idi           = rs.findColumn("ID");
         int targetID      = rs.getInt(idi);
         int totalBlackout = rs.getInt(rs.findColumn("TOTALBLACKOUT"));
         boolean totBlkout = false;


         // Only 0 and 1 are recognised. Any other value is traced and treated as no total
         // blackout.
         if(totalBlackout == 0)
         {
      totBlkout = false;
         }
         else if( totalBlackout == 1)
         {
      totBlkout = true;
         }
         else
         {
        VxxtTRACE.out("Vdn:Invalid totalblackout : " + totalBlackout,
            16);
         }

         ScheduleDetailsHolder sdHolder = new ScheduleDetailsHolder();
         sdHolder.targetTotalBlackout    = totBlkout;
    sdHolder.targetId        = targetID;
         // Setting ps to null after closing it leaves the finally block nothing to close a second
         // time.
         ps.close();
         ps = null;
   return sdHolder;
      }
      catch(VdbLostConnectionException e)
      {
         // The error number and reason are joined with no separator; for example, 17 and "x" give
         // "17x".
         String errmsg= Integer.toString(e.oracleError).concat(e.reason);
         VxxtTRACE.out("Vdn:" + errmsg, 16);

         throw  new VdnException(
            TargetManagerErr.LostConnectionErr.value(),
            mgb.getMessage(
               "254", true,
               new Object[] { e.reason }),
            new String[0]);
      }
      catch(VdbSQLException e)
      {
         e.printStackTrace();
         String errmsg= Integer.toString(e.oracleError).concat(e.reason);
         VxxtTRACE.out("Vdn:" + errmsg, 16);
         // The SQL error path keeps the error number and the failing statement as substitution
         // strings.
         throw new VdnException(
            TargetManagerErr.SqlErr.value(),
            errmsg,
            new String[] { Integer.toString(e.oracleError), e.sqlStmt}
         );

      }
    finally
    {
      Vdb.forceStatementClose(ps) ;
     sessionService.releaseSession(aSession);
    }

   }

   /**
    * Returns a transaction session.
   * @param reserved A Boolean value indicating whether an active session is reserved for the caller or not.
   * @param mgb A MessageBundle instance, used for localizing error messages.
   * @return A system transaction session.
    */
   private
   VdbTransactionSession
   getTransactionSession(boolean reserved, MessageBundle mgb) throws VdnException
   {
   VdbTransactionSession     aSession;

   // Never returns null; an unavailable session becomes SessionUnAvlErr with message 271.
   if ((aSession = m_vds.getSystemTransactionSession(reserved)) == null)   {
       VxxtTRACE.out("vds.getSystemTransactionSession return null", 16);
       throw
           new VdnException(
           TargetManagerErr.SessionUnAvlErr.value(),
           mgb.getMessage("271", true),
           new String[0]);
   }

      return aSession;
   }

   //-----------
   // getTypeOfId
   //-----------
   protected
      String
   getTypeOfId(MessageBundle mgb, int id)
   throws
      VdnException
   {
      String                  sqlStmt     = null;
      // Returns the literal string "null", not a null reference, when no type row has the id.
      String                  ttype       = "null";
      VdbResultSet            rs          = null;
      VdbStatement            ps          = null;
      VdbAutoCommitSession    aSession    = null;

      // Acquired outside the try; the finally block releases it.
      aSession = getAutoCommitSession(mgb);

      try
      {
            sqlStmt = "select   Name" +
                    " from SMP_VDN_TARGET_TYPE_DEFN" +
                    " where Id = ?" +
                    " ";

            ps = aSession.createStatement(sqlStmt);

            ps.bindParameter(id);
            rs = aSession.executeQuery(ps);

            if (rs.next())
            {
                ttype    = rs.getString(rs.findColumn("NAME"));
            }
      }

      catch(VdbLostConnectionException e)
      {
         VxxtTRACE.out("Exception: " + e.toString(),
                                       16);
         throw new VdnException(
            0,
            mgb.getMessage("254",
                           true,
                           new Object[] { e.reason }),
            new String[0]);
      }
      catch(VdbSQLException e)
      {
         VxxtTRACE.out("Exception: " + e.toString(),
                                       16);
         throw new VdnException(
            0,
            e.reason,
            new String[0]);
      }
      finally
      {
         if (rs != null) {
            try {
               rs.close();
            } catch(Exception ex) {
            // ignore
            }
         }

         VdnSql.closeStatement(ps);
         sessionService.releaseSession(aSession);
      }

      return(ttype);
   }
   //-----------
   // getTypeOfId
   //-----------
   /**
    * Returns the type of a target given its identifier, using the given
    * session and transaction.
    *
    * @param mgb MessageBundle used for localizing error messages.
    * @param session VdbSession
    * @param transaction VdbTransaction, cannot be null at this point.
    * @param id   Target identifier.
    * @return The type name of the target.
    */
      protected
         String
      getTypeOfId(
                  MessageBundle             mgb,
                  VdbTransactionSession     session,
                  VdbReadOnlyTransaction    transaction,
                  int                       id
      )
      throws
         VdnException,
         VdbTransactionException
   {
      String                  sqlStmt     = null;
      String                  ttype       = "null";
      VdbResultSet            rs          = null;
      VdbStatement            ps          = null;

      try
      {
         sqlStmt = "select   Name" +
               " from SMP_VDN_TARGET_TYPE_DEFN" +
               " where Id = ?" +
               " ";

         // The statement comes from the session, but the query runs inside the caller's
         // transaction. Neither the session nor the transaction is released here.
         ps = session.createStatement(sqlStmt);

                       ps.bindParameter(id);

            rs = transaction.executeQuery(ps);

            if (rs.next())
            {
                ttype    = rs.getString(rs.findColumn("NAME"));
            }
         }
         catch(VdbLostConnectionException e)
         {
            VxxtTRACE.out("Exception: " + e.toString(),
                                          16);
            throw new VdnException(
                  0,
                  mgb.getMessage("254",
                              true,
                              new Object[] { e.reason }),
                  new String[0]);
         }
         catch(VdbSQLException e)
         {
            VxxtTRACE.out("Exception: " + e.toString(),
                                          16);
            throw new VdnException(
                  0,
                  e.reason,
                  new String[0]);
         }
      finally
      {
         if (rs != null) {
            try {
               rs.close();
            } catch(Exception ex) {
            // ignore
            }
         }

         VdnSql.closeStatement(ps);
      }

      return(ttype);
      }

      /**
     * Returns the local or default user data for the given target.
     *
     * @param loc Locale
     * @param target Target whose name and type are used to lookup the
     *                user data.
     * @return The target's user data. An empty string is returned if no
     *         user data has been defined.
     * @exception VdnException Target not found or other target naming system errors.
    */
   public String getUserData(Locale loc, VdnTarget target)
    throws VdnException
    {
        String                 fn         = "getUserData()";
        VdbResultSet           rs         = null;
        String                 selectStmt = null;
        VdbStatement           ps         = null;
        MessageBundle          mgb        = null;
        VdbAutoCommitSession   aSession   = null;
        String                 userInfo   = "";

   mgb = MessageBundle.getMessageBundle("Vd", loc);

        aSession = getAutoCommitSession(mgb);

        try
        {
            selectStmt = "select   Id," +
                "  Name," +
                "   Description," +
                "   Node," +
                "   TNSaddr," +
                "   UserData," +
                "   Agent" +
                " from SMP_VDN_VIEW_TARGET_LIST where " +
                "  lower(Name) = lower(?) and" +
                "   lower(Type) = lower(?)" +
                " ";

            ps = aSession.createStatement(selectStmt);
      ps.bindParameter(target.name.toLowerCase());
      ps.bindParameter(target.type.toLowerCase());

            rs = aSession.executeQuery(ps);

            // Here the not-found error carries no substitution strings, unlike the one in
            // getTotalBlackoutForTarget.
            if (!rs.next())
            {
                String[] subs = new String[0];
                throw new
                   VdnException(
                      0,
                      mgb.getMessage("4505",
                                       true,
                                       new Object[] { target.name, target.type }),
                subs);
            }

      // The column name is upper case because unquoted names come back that way.
      userInfo = rs.getString(rs.findColumn("USERDATA"));

            VxxtTRACE.out("VDN: Target [" +
               target.name +
                              "]" + " of type [" +
                              target.type +
                              "]" + " has userData [" +
                              userInfo + "]");

        }
        catch(VdbLostConnectionException e)
        {
            VxxtTRACE.out("Exception: " + e.toString(),
                                          16);
            String[] subs = new String[0];
            throw new
               VdnException(
                  0,
                  mgb.getMessage("254",
                                   true,
                                   new Object[] { e.reason }),
            subs);
        }
   catch (VdbSQLException e)
   {
            VxxtTRACE.out("Exception: " + e.toString(),
                                          16);
            String[] subs = new String[0];
            throw new
               VdnException(
                  0,
                  e.reason,
            subs);
   }
   catch (VdnException e)
   {
       VxxtTRACE.out("Exception: " + e.toString());
       throw e;
   }
        finally
        {
            VdnSql.closeStatement(ps);
            sessionService.releaseSession(aSession);
        }
        VxxtTRACE.out("VDN: Leave " + fn);

        // A NULL USERDATA column is returned as an empty string.
        return (userInfo != null) ? userInfo : "";
    }

    /**
     * Returns the user data for the given target using the default locale.
     */
   public String getUserData(VdnTarget target)
    throws VdnException
    {
        // Uses the JVM default locale and performs no key check.
        return getUserData(Locale.getDefault(), target);
    }

   //--------
   // getUserData()
   //--------
    /**
     * Returns the local or default user data for the given target.
     *
     * @param key OEM access key containing the users locale.
     * @param target Target whose name and type are used to lookup the
     *               user data.
     * @return The target's user data. An empty string is returned if no
     *         user data has been defined.
     * @exception VxxSecurityException Invalid key.
     * @exception VdnException Target not found or other target naming system errors.
     */
   public String getUserData(VxxOEMKey key, VdnTarget target)
        throws VdnException, VxxSecurityException
    {
        String fn = "getUserData()";

        VxxtTRACE.out("VDN: Enter " + fn);

        // The key is validated before the locale is read or any lookup runs.
        checkKey(key);

      Locale loc = VxxLocale.getLocale(key.locale);

        String userInfo = getUserData(loc, target);

        VxxtTRACE.out("VDN: Exit " + fn);

        return userInfo;
    }

    /**
    * Removes a node that is marked for forced removal and sends the
    * listener and removal notifications for the removed targets.
   */
   private boolean handleForcedRemoval(   String                  operation,
                  VdbTransactionSession      aSession,
                  VdbReadWriteTransaction    aTxn,
                  VdnTarget                  target)
   throws VdnException,
         VdbSQLException,
         VdbLostConnectionException,
         VdbTransactionException
   {
      VxxtTRACE.out("IN handleForcedRemoval()");
      int                  toDo                 = 0;
      int                  toUpdate             = 0;
      Vector               notificationVec      = new Vector();
      VdnTarget[]          notificationTargets  = null;

      boolean              retVal               = true;

      try
      {
         MessageBundle.getMessageBundle("Vd");

         // A node that is not marked, or is already gone, returns true without removing anything
         // or sending notifications.
         if(!shouldForceRemoveNode(target, aSession, aTxn))
         {
         VxxtTRACE.out("VDN: node already removed or not marked for removal");
         return true;
           }

           // notificationVec starts empty and is passed on to sendListenerNotifications next.
           notificationTargets = removeTargetFromDataSource(operation,
                        Locale.getDefault(),
                        aSession,
                        aTxn,
                        target,
                        true,
                        notificationVec);

          // Listener notifications are sent before the removal notifications, both within the
          // caller's transaction aTxn.
          sendListenerNotifications(aSession, aTxn, notificationVec);

      VxxtTRACE.out("VDN: About to send VDN notifications");
      notifyTargetsRemoval(aSession, aTxn, notificationTargets);

      }
      catch(VdnException e)
      {
      e.printStackTrace();
      throw e;
   }
   catch(VdnTargetRemovalException e)
   {
      e.printStackTrace();
      // The removal exception is rethrown as a VdnException with code 0 and the same message.
      throw new VdnException(0, e.getMessage(), new String[]{});
   }
   catch(VduException e)
   {
      VxxtTRACE.out("VDN : VduException Caught : " + e.reason);
      throw new VdnException(0,
                   e.reason,
                   new String[]{});
   }

      VxxtTRACE.out("OUT handleForcedRemoval()");
      // Returns true on every path that does not throw.
      return retVal;
   }

}

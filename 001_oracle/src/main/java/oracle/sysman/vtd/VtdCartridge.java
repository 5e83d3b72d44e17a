/*
 * Models one cartridge of a service. Its descriptive fields are set through setters, while its
 * class hierarchy, callbacks and help are fetched lazily from the service's data gatherer and
 * cached in fields. Historical and user-defined classes are read instead by SQL from vp_class_ref
 * over a session's auto-commit connection, and rows are grouped under container classes created as
 * they are met. lookupClass keeps an id index built from the cached hierarchy and the nested
 * classes of each container, and falls back to a lookup by id. Several checks compare the data
 * gatherer's version with fixed thresholds and cache the answer, and custom serialization writes a
 * versioned subset of the fields.
 */
package oracle.sysman.vtd;

import java.awt.Image;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vtd.guiUtil.VtdUtil;

public class VtdCartridge implements VtdObject, Serializable
{
   /**
    * The stream identifier stays fixed; layout differences between streams are handled by the
    * m_classVersion integer that writeObject writes first.
    */
   static final long serialVersionUID = 1369347711159808338L;

   /**
    * writeObject writes this value first. readObject overwrites it with the stream's value and
    * uses it to choose which fields follow: a stream value of 20000 reads an int type code, while
    * 92000 reads a type string and then the cpid.
    */
   private int m_classVersion = 92000;

   /**
    * getDataGatherer returns null while this is unset. Many methods chain calls on
    * getDataGatherer() without a null check, so setService must come before them.
    */
   private VtdService         m_service = null;
   private String             m_label;
   private String             m_id;
   private String             m_shortDesc;
   private String             m_helpUrl;
   private String             m_version;
   /**
    * Set by setClientType: 1 for CP, 2 for PM, 3 for ALL, and 100 for any other string, which is
    * also the initial value.
    */
   private int                m_clienttype = 100;

   /****************************************************************
    *
    * Numeric service type, only read from old serialized versions.
    *
    ****************************************************************/
   private int                m_type;
   /**
    * setType and readObject turn numeric type codes into names through Vtd.getServiceTypeById.
    */
   private String             m_typeString;

   /**
    * Top-level hierarchy: containers and end nodes side by side. It is null until loaded or after
    * a failed data gatherer load, and each reload replaces the whole list.
    */
   private Vector             m_classes;
   /**
    * Bound as mod_id in every vp_class_ref query in this class.
    */
   private int                m_cpid = 0;
   /**
    * Declared scripting flag only; isScriptEnabled() also requires a data gatherer version of 8050
    * or more.
    */
   private boolean            m_scriptEnabled;
   private String             m_scriptAcronym;
   private String             m_scriptDesc;
   /**
    * Declared flag only; allowDefaultChart also requires a data gatherer version above 8050.
    */
   private boolean            m_allowDefaultChart = true;

   /****************************************************************
    *
    * Holds list of VtdCallbacks for this cartridge.
    *
    ****************************************************************/
   private Vector             m_callbacks;

   /****************************************************************
    *
    * Cached effective values of m_scriptEnabled and
    * m_allowDefaultChart; -1 means not yet computed.
    *
    ****************************************************************/
   private transient int      m_reallyScriptEnabled = -1;
   /**
    * Once set to 0 or 1, neither cache is reset by any setter here, so later changes to the flags
    * or the service do not change the cached answer.
    */
   private transient int      m_reallyAllowDefChart = -1;

   /****************************************************************
    *
    * This vector holds a list of all the visible classes within
    * this cartridge. It is stored differently from the m_classes
    * vector. The m_classes vector stores classes as a tree with
    * container classes. This vector contains a list of the end
    * node classes.
    *
    ****************************************************************/
   private Vector             m_visibleClassList = null;
   /**
    * Filled by getStatsPackClasses. It stays null while stats pack is disabled, so that check is
    * repeated on each call.
    */
   private transient Vector   m_statsPackClassList = null;
   private transient Vector   m_endNodeClassList = null;

   /**
    * Index from Integer class id to VtdClass, built once by lookupClass. It is not rebuilt when
    * getClasses reloads m_classes, so its entries can refer to classes from an earlier load.
    */
   private transient Hashtable m_classTable = null;

   //=================================================================
   //
   // [IS_UDS(0 = standard performance sheet, 1 = uds,
   //         3 = perf_class like standard performance sheet,
   //         4 = perf_class like UDS)]
   //
   //
   // Example:
   //
   // 0    18322201 73870    1        Database Usage                VP
   // 0    18322101 73870    1        SessionInfo                   VP
   // 0    55000001 73870    1        Recovery Analysis             APMSAMPLE
   // 0    54000005 73870    1        Redo Size Analysis            APMSAMPLE
   // 0    54000005 9000     2        Redo Size Analysis            APMSAMPLE
   // 1    71000001 73870    1        MyBigTable                    APMTEST
   // 1    71000001 9000     1        MyBigTable                    APMTEST
   // 1    60000001 9000     2        MyUDS                         APMTEST
   // 1    71000002 73870    1        MyBigTable2                   APMTEST
   // 1    71000002 9000     2        MyBigTable2                   APMTEST
   // 1    70000002 73870    1        MyUDS2                        APMTEST
   // 2    71000001 9000     1        MyBigTable                    APMTEST
   // 2    71000002 9000     2        MyBigTable2                   APMTEST
   // 4    72000002 9000     2        MyUDS2                        APMTEST
   //
   //=================================================================
   private static String statsPackTableExist =
      "select 1 from user_tables where table_name = 'VP$DBA$SGA'";

   /**
    * isTherePerfClassData runs this only after statsPackTableExist returns a row. Its one
    * parameter is the service id.
    */
   private static String statsPackForSvc =
      "select 1 from vp$dba$sga where svc_id = ?";

   /****************************************************************
    *
    * Add the class to the list.
    *
    * @param vc The class to add.
    *
    ****************************************************************/
   protected void addClass(VtdClass vc)
   {
      // Creating the list here lets classes be added before any load. Once m_classes is non-null,
      // getClasses() returns it as is without asking the data gatherer, and a later
      // getClasses(true) discards it.
      if (m_classes == null)
      {
         m_classes = new Vector();
      }
      m_classes.addElement(vc);

      return;
   }

   //=================================================================
   //
   // Does this cartidge have a default chart associated with it.
   // i.e., does it appear in the event map on the left hand tree?
   // By default yes, but in the DTD it can be specified as no.
   //
   //=================================================================
   public boolean allowDefaultChart()
      throws VtdException
   {
      // The first call computes and caches the answer; later calls only read the cache. Example:
      // with the flag true, version 8050 caches 0 because the test is strictly greater, and 8051
      // caches 1.
      if (m_reallyAllowDefChart == -1)
      {
         // Defaulting to no first means a false flag caches 0 without touching the data gatherer.
         m_reallyAllowDefChart = 0;

         if (m_allowDefaultChart)
         {
            if (getDataGatherer().getVersion() > 8050)
            {
               m_reallyAllowDefChart = 1;
            }
         }
      }

      return (m_reallyAllowDefChart > 0);
   }

   //=================================================================
   //
   // Return the cartridge prefix that was specified in the DTD.
   //
   //=================================================================
   public int getCPId()
   {
      return m_cpid;
   }

   //=================================================================
   //
   // CommandPack cartridges may contain callbacks.
   //
   //=================================================================
   public Vector getCallbacks()
      throws VtdException
   {
      if (Vtd.DEBUG)
      {
         Vtd.TRACE("VtdCartridge.getCallbacks");
      }

      // Loads only once. A non-null list is returned as is on later calls, including the empty
      // list left when the gatherer is older than 8150.
      if (m_callbacks == null)
      {
         m_callbacks = new Vector();

         // Below version 8150 the request is skipped and the empty list stays cached.
         if (getDataGatherer().getVersion() >= 8150)
         {
            if (getDataGatherer().GetCallbacks(getId(), -1, -1, -1, null, m_callbacks)
               == Vtd.VP_STAT_SUCCESS)
            {
               for (Enumeration e = m_callbacks.elements(); e.hasMoreElements();)
               {
                  VtdCallback vc = (VtdCallback)e.nextElement();
               }
            }
            else
            {
               if (Vtd.DEBUG)
               {
                  Vtd.TRACE("  ERROR in getCallbacks");
               }

               // After a failure the cache is set back to null so the next call retries; callers
               // such as lookupTool must handle a null return.
               m_callbacks = null;
            }
         }
      }

      return m_callbacks;
   }

   public String getCartridgeId()
   {
      return getId();
   }

   public Vector getClasses()
      throws VtdException
   {
      // A null cache means nothing was loaded or the last load failed, so this forces a load from
      // the data gatherer. That load can again yield null.
      if (m_classes == null)
      {
         return getClasses(true);
      }

      return m_classes;
   }

   public Vector getClasses(VtdCPSession theSession)
      throws Throwable
   {
      // Replaces the cached hierarchy with the historical classes from the RDBMS. privGetClasses
      // adds new container classes to the list passed in here.
      m_classes = new Vector();

      // privGetClasses fills the list it is given and returns that same object, so m_classes and
      // the return value are one list.
      return privGetClasses(theSession, m_classes, false);
   }

   //=================================================================
   //
   // Get the class hierachy of the cartridge. This may return a null
   // vector.
   //
   //=================================================================
   public Vector getClasses(boolean bGetFromSDK)
      throws VtdException
   {
      // Reloads when nothing is cached or when the caller asks. Each reload drops the old list,
      // including classes added by addClass. m_visibleClassList and m_classTable, built from the
      // old list, are not refreshed.
      if (m_classes == null || bGetFromSDK == true)
      {
         m_classes = new Vector();

         if (getDataGatherer().GetClasses(getId(), m_classes)
            == Vtd.VP_STAT_SUCCESS)
         {
            // Only top-level entries are pointed back at this cartridge; nested classes are not
            // visited here.
            for (Enumeration e = m_classes.elements();
               e.hasMoreElements();)
            {
               VtdClass vc = (VtdClass)e.nextElement();
               vc.setCartridge(this);
            }
         }
         else
         {
            // A failure leaves null rather than a partial list, so getClasses() tries again next
            // time.
            m_classes = null;
         }
      }

      return m_classes;
   }

   //=================================================================
   //
   // Get the client type (PM, CP, ALL or unknown).
   //
   //=================================================================
   public int getClientType()
   {
      return m_clienttype;
   }

   //=================================================================
   //
   // For all practical purposes this should be just a VtdService object.
   //
   //=================================================================
   public VtdDataGatherer getDataGatherer()
      throws VtdException
   {
      // Returns null when no service is set. Callers that chain getVersion() on the result
      // therefore rely on a service being present.
      if (m_service != null)
         return (m_service.getDataGatherer());
      else
         return (null);
   }

   public String getDesc()
   {
      return m_shortDesc;
   }

   //=================================================================
   //
   // Get the extended help.
   //
   //=================================================================
   public VtdExtendedHelp getExtendedHelp()
      throws VtdException
   {
      VtdExtendedHelp theHelp;

      if (Vtd.DEBUG)
      {
         Vtd.TRACE("VtdCartridge.getExtendedHelp");
      }

      // Analysis mode returns a stock help object before any version check or gatherer request.
      if (getService().getSession().getAppContext().isAnalysisMode())
      {
         return VtdExtendedHelp.getInAnalysisModeHelp();
      }

      // Gatherers at version 8041 or lower get a no-help object carrying this cartridge's label;
      // 8042 and above are queried.
      if (getDataGatherer().getVersion() <= 8041)
      {
         return VtdExtendedHelp.getNoHelpForItem(getLabel());
      }

      theHelp = new VtdExtendedHelp();

      // The request is keyed by object type 0 and this cartridge's id. The gatherer's status is
      // stored on the help object rather than thrown, so callers check it there.
      theHelp.setObjectType(0);
      theHelp.setCartridgeId(getId());

      theHelp.setStatus(getDataGatherer().GetExtendedHelp(theHelp));

      return theHelp;
   }

   public String getHelpUrl()
   {
      return m_helpUrl;
   }

   public Image getIcon()
   {
      return VtdImages.getImage("1005");
   }

   public String getId()
   {
      return m_id;
   }

   public String getLabel()
   {
      return m_label;
   }

   //=================================================================
   //
   // Get the version number of the data gatherer.
   //
   //=================================================================
   public int getSDKVersion()
      throws VtdException
   {
      // Unlike most methods here, this tolerates a missing service and returns
      // Vtd.VP_UNKNOWN_SDK_VERSION.
      if (getDataGatherer() != null)
      {
         return getDataGatherer().getVersion();
      }

      return Vtd.VP_UNKNOWN_SDK_VERSION;
   }

   public String getScriptAcronym()
   {
      return m_scriptAcronym;
   }

   public String getScriptDescription()
   {
      return m_scriptDesc;
   }

   //=================================================================
   //
   // Return the service this cartridge belongs to.
   //
   //=================================================================
   public VtdService getService()
   {
      return m_service;
   }

   public Vector getStatsPackClasses()
      throws VtdException
   {
      // A non-null cache is returned even when it is empty.
      if (m_statsPackClassList != null)
      {
         return m_statsPackClassList;
      }

      // Nothing is cached while stats pack is disabled, so enabling it later takes effect on the
      // next call.
      if (m_service.isStatsPackEnabled() == false)
      {
         return null;
      }

      /****************************************************************
       *
       * Look up each stats pack class id in this cartridge, skipping
       * the ones that are not found.
       *
       ****************************************************************/
      m_statsPackClassList = new Vector();

      // lookupClass falls back to VtdClass.getClassById for ids not in the hierarchy, and gives
      // null when that leaves an empty label; such ids are skipped.
      for (int i = 0; i < VtdOraDbCredentials.statsPackClassIds.length; i++)
      {
         VtdClass vc = lookupClass(VtdOraDbCredentials.statsPackClassIds[i]);

         if (vc != null)
         {
            m_statsPackClassList.addElement(vc);
         }
      }

      // SQL class ids are appended after the plain ones, so the list keeps that order.
      for (int i = 0; i < VtdOraDbCredentials.statsPackSQLClassIds.length; i++)
      {
         VtdClass vc =
            lookupClass(VtdOraDbCredentials.statsPackSQLClassIds[i]);

         if (vc != null)
         {
            m_statsPackClassList.addElement(vc);
         }
      }

      return m_statsPackClassList;
   }

   public String getType()
   {
      return m_typeString;
   }

   //=================================================================
   //
   // Get the user defined classes of the cartridge.
   //
   //=================================================================
   public Vector getUDClasses(VtdCPSession theSession)
      throws Throwable
   {
      // UDS classes and any new container classes go into a fresh list.
      return privGetClasses(theSession, new Vector(), true);
   }

   //=================================================================
   //
   // Get the UDSColumns for the given UDS.
   //
   //=================================================================
   public int getUDSColumns(String udsLabel, Vector list)
      throws VtdException
   {
      int status;

      if (Vtd.DEBUG)
      {
         Vtd.TRACE("VtdCartridge.getUDSColumns");
      }

      // The gatherer fills the caller's list. The status is returned rather than thrown, so
      // callers must compare it with Vtd.VP_STAT_SUCCESS.
      status = getDataGatherer().GetUDSColumns(getId(), udsLabel, list);

      if (status != Vtd.VP_STAT_SUCCESS)
      {
         if (Vtd.DEBUG)
         {
            Vtd.TRACE("  ** ERROR getting UDS columns");
         }
      }

      return status;
   }

   public String getVersion()
   {
      return m_version;
   }

   //=================================================================
   //
   // Return only the visible classes that belong to this cartridge.
   // Active classes are taken as they are; for inactive container
   // classes their nested classes are taken instead.
   //
   //=================================================================
   public Vector getVisibleClasses()
         throws VtdException
   {
      VtdClass tmp = null;
      Vector   allClasses = null;

      // Built only once, so a later getClasses(true) reload does not refresh it. A null or empty
      // hierarchy is not cached and is checked again on each call.
      if (m_visibleClassList != null)
      {
         return m_visibleClassList;
      }

      allClasses = getClasses();

      if (allClasses == null || allClasses.size() == 0)
      {
         return null;
      }

      m_visibleClassList = new Vector();

      for (Enumeration e = allClasses.elements(); e.hasMoreElements();)
      {
         tmp = (VtdClass)e.nextElement();

         // An active class is taken whole, container or not, and its children are not expanded
         // into the list.
         if (tmp.isActive())
         {
            m_visibleClassList.addElement(tmp);
         }
         else
         {
            // An inactive end node is dropped, while an inactive container contributes what
            // VtdClass.getNestedClasses returns for it. Example: [A active, B inactive container,
            // E inactive end node] gives A followed by the nested classes of B.
            if (tmp.isEndNode() == false)
            {
               Vector classList = VtdClass.getNestedClasses(tmp);
               int    size = classList.size();

               for (int i = 0; i < size; i++)
               {
                  m_visibleClassList.addElement(classList.elementAt(i));
               }
            }
         }
      }

      return m_visibleClassList;
   }

   //=================================================================
   //
   // Let the data gatherer initialize this cartridge.
   //
   //=================================================================
   public void initialize() throws VtdException
   {
      // Hands this object to the gatherer to fill; it needs a service to be set.
      getDataGatherer().InitializeCartridge(this);
   }

   /*******************************************************************
    *
    * Is this cartridge enabled for scripting?
    *
    *******************************************************************/
   public boolean isScriptEnabled()
      throws VtdException
   {
      // Caches like allowDefaultChart but with an inclusive threshold: with the flag true, version
      // 8050 caches 1 and 8049 caches 0.
      if (m_reallyScriptEnabled == -1)
      {
         m_reallyScriptEnabled = 0;

         if (m_scriptEnabled)
         {
            if (getDataGatherer().getVersion() >= 8050)
            {
               m_reallyScriptEnabled = 1;
            }
         }
     }

      return (m_reallyScriptEnabled > 0);
   }

   public boolean isScriptEnabled(VtdCPSession theSession)
      throws Exception
   {
      // Independent of the cached overload. It queries the database on every call and is true when
      // vp_class_ref has at least one row with is_uds = 1 for this service id and cpid.
      if (Vtd.DEBUG)
      {
         Vtd.TRACE("VtdCartridge.isScriptEnabled(CPSession)");
      }

      boolean                  bRet      = false;
      String                   sSql      = null;
      VdbStatement             sqlStmt   = null;
      VdbResultSet             rset      = null;
      try
      {
         sSql="select count(*)from vp_class_ref where svc_id = ? and mod_id = ? and is_uds = 1";
         if(Vtd.DEBUG)
            Vtd.TRACE("  * SQL> "+ sSql);
         sqlStmt = theSession.getAutoSession().createStatement(sSql);
         sqlStmt.clearParameters();
         // Bind order must follow the placeholders: svc_id first, then mod_id as the cpid.
         sqlStmt.bindParameter(m_service.getId());
         sqlStmt.bindParameter(getCPId());
         rset = theSession.getAutoSession().executeQuery(sqlStmt);
         // count(*) with no grouping always returns exactly one row, so the result of next() is
         // not tested.
         rset.next();
         if(rset.getInt(1)>0)
               bRet = true;
         sqlStmt.close();
      }
      catch(VdbSQLException cause)
      {
         // Both handlers only trace and rethrow; any other exception passes through untouched.
         if(Vtd.DEBUG)
         {
            Vtd.TRACE("VtdCartridge.isScriptEnabled : VdbSQLException generated");
         }
         throw cause;
      }
      catch(VdbLostConnectionException cause)
      {
         if(Vtd.DEBUG)
         {
            Vtd.TRACE("VtdCartridge.isScriptEnabled : VdbLostConnectionException generated");
         }
         throw cause;
      }
      finally
      {
         // Covers the exception paths, where the close inside the try is never reached.
         if(sqlStmt != null)
         {
            sqlStmt.close();
         }
      }

      return bRet;
   }



        //=================================================================
        //
        // Does RDBMS have Performance Class data?
        //
        //=================================================================
        public boolean isTherePerfClassData(VtdCPSession theSession)
                throws Exception
        {
                if (Vtd.DEBUG)
                {
                        Vtd.TRACE("VtdCartridge.isTherePerfClassData(CPSession)");
                }

                // Two-step check: first whether the stats table exists in the current schema, then
                // whether it holds rows for this service. The result is false if either step finds
                // nothing.
                boolean                  bRet      = false;
                String                   sSql      = null;
                VdbStatement             sqlStmt   = null;
                VdbAutoCommitSession     myAutoCommitSession = null;
                VdbResultSet             rset      = null;

                try
                {
                        /********************************************************
                         *
                         * Check to ensure that the VDB RDBMS has a perf class
                         * table.
                         *
                         ********************************************************/

                    sSql = statsPackTableExist;

                        if(Vtd.DEBUG)
                        {
                                Vtd.TRACE("  * SQL> "+ sSql);
                        }

                    // Both queries run on this one auto-commit session.
                    myAutoCommitSession = theSession.getAutoSession();

                    sqlStmt = myAutoCommitSession.createStatement(sSql);

                        rset = myAutoCommitSession.executeQuery(sqlStmt);

                        // The existence query selects the literal 1 from user_tables, so any row
                        // means the table exists; no row leaves bRet false.
                        if (rset.next())
                        {
                                if (rset.getInt(1) > 0)
                                {
                                        // The first statement is closed before the variable is
                                        // reused, because the finally block only closes the last
                                        // statement assigned.
                                        sqlStmt.close();

                                        /********************************************************
                                         *
                                         * If there is data in it for this service then
                                         * isStatsPack is true. This detects the data for the
                                         * selected database instead of any instance Service.
                                         *
                                         ********************************************************/

                                        sSql = statsPackForSvc;
                                        if(Vtd.DEBUG)
                                        {
                                                Vtd.TRACE("  * SQL> "+ sSql);
                                        }

                                        sqlStmt = myAutoCommitSession.createStatement(sSql);

                                        /********************************************************
                                         *
                                         * For new statspack, check for data being loaded for the
                                         * selected instance/service
                                         *
                                         ********************************************************/
                                        sqlStmt.clearParameters();
                                        // Only the service id is bound; the cartridge plays no
                                        // part in this check.
                                        sqlStmt.bindParameter(m_service.getId());

                                    rset = myAutoCommitSession.executeQuery(sqlStmt);

                        if (rset.next())
                        {
                                                // Each returned row carries the literal 1, so the
                                                // result becomes true as soon as one row for the
                                                // service exists.
                                                bRet =  (rset.getInt(1) > 0)? true : false;

                            sqlStmt.close();
                        }

                                }
                                else
                                {
                                        sqlStmt.close();
                                }
                        }
                }
                catch(VdbSQLException cause)
                {

                        if(Vtd.DEBUG)
                        {
                                Vtd.TRACE("VtdCartridge.isScriptEnabled : VdbSQLException generated");
                        }
                        throw cause;
                }
                catch(VdbLostConnectionException cause)
                {
                        if(Vtd.DEBUG)
                        {
                                Vtd.TRACE("VtdCartridge.isScriptEnabled : VdbLostConnectionException generated");
                        }
                        throw cause;
                }

                finally
                {
                        if(sqlStmt != null)
                        {
                                sqlStmt.close();
                        }
                }

                return bRet;
        }


   //=================================================================
   //
   // Get a VtdClass given its id.
   //
   //=================================================================
   public VtdClass lookupClass(int classId) throws VtdException
   {
      // Ids are boxed because Hashtable keys must be objects.
      Integer  intID = new Integer(classId);
      VtdClass vc    = null;

      if (m_classTable == null)
      {
         // On first use the index is built from getClasses(), which may load the hierarchy. It
         // starts with capacity 20 and load factor 1.0.
         m_classTable = new Hashtable(20,1.0f);

         Vector cartClasses = getClasses();

         // A failed load, where getClasses() returns null, is treated as no classes.
         int size = (cartClasses == null) ? 0 : cartClasses.size();

         for (int i = 0; i < size; i++)
         {
            vc = (VtdClass)cartClasses.elementAt(i);

            m_classTable.put(new Integer(vc.getId()), vc);
         }

         //
         // Add the nested classes of every container class as well.
         //
         for (int i = 0; i < size; i++)
         {
            vc = (VtdClass)cartClasses.elementAt(i);

            // End nodes have no children, so only containers are asked to add theirs.
            if (vc.isEndNode() == false)
            {
               vc.getClasses(m_classTable);
            }
         }
      }

      vc = (VtdClass)m_classTable.get(intID);

      // On a miss, a VtdClass holding only the id and this cartridge is filled by getClassById. An
      // empty label afterwards is taken to mean that no such class exists.
      if (vc == null)
      {
         vc = new VtdClass();

         vc.setId(classId);
         vc.setCartridge(this);
         vc.getClassById();

         if (vc.getLabel().length() == 0)
         {
            vc = null;

            if (Vtd.DEBUG)
            {
               Vtd.TRACE("ERROR: could not find class id: " + classId);
            }
         }

         // Only a found class is stored, since Hashtable rejects null values.
         if (vc != null)
         {
            m_classTable.put(new Integer(classId), vc);
         }
      }

      // Failed lookups are not stored, so a later call for the same id tries getClassById again.
      return vc;
   }

   //=================================================================
   //
   // Get a VtdTool given tool Id
   //
   //=================================================================
   public VtdTool lookupTool(int toolId)
   {
           Vector tmpTools = null;

      // Errors while loading callbacks are shown in an error box and then treated as no tools, so
      // the method returns null.
      try
      {
        tmpTools = this.getCallbacks();
      }
      catch(VtdException ve)
      {
        VtdUtil.displayErrorBox( ve.getMessage());
      }

      if (tmpTools == null)
      {
         return null;
      }

           // Linear scan that returns the first element with a matching id, or null when none
           // matches.
           for ( Enumeration e = tmpTools.elements() ; e.hasMoreElements() ;)
           {
         VtdTool tmpTool = (VtdTool)e.nextElement();


         if(toolId == tmpTool.getId())
         {
              return tmpTool;
            }
      }

         return null;
   }

   //=================================================================
   //
   // Get the historical classes in this cartridge from the RDBMS,
   // the user defined ones if isUDClass is set.
   //
   //=================================================================
   private Vector privGetClasses(VtdCPSession  theSession,
                                 Vector        theClassList,
                                 boolean       isUDClass)
      throws Exception
   {
      if (Vtd.DEBUG)
      {
         Vtd.TRACE("VtdCartridge.getClasses");
      }

      String                  sSql      = null;
      Vector                  vClasses  = theClassList;
      VdbStatement            sqlStmt   = null;
      VdbAutoCommitSession    myAutoCommitSession;
      VdbResultSet            rset      = null;

      // Bound as is_uds: 1 selects user-defined classes, 0 the others.
      int                     udFlag    = 0;

      if (isUDClass)
      {
         udFlag = 1;
      }

      // Sessions that support parents add an eighth column, parent_instance. For other sessions
      // parentInstance stays null on every row.
      boolean allowParents = theSession.supportsParents();

      try
      {
         VtdClass theContainer = null;

         if (allowParents)
         {
            sSql = new String("select is_uds, cls_id, mod_id, svc_id, " +
                              "class_id, class_label, container_class_label, " +
                              "parent_instance from vp_class_ref " +
                              "where svc_id = ? and mod_id = ? " +
                              "and is_uds = ?");
         }
         else
         {
            sSql = new String("select is_uds, cls_id, mod_id, svc_id, " +
                              "class_id, class_label, container_class_label " +
                              "from vp_class_ref " +
                              "where svc_id = ? and mod_id = ? " +
                              "and is_uds = ?");
         }

         // Perf-class sessions also keep only rows whose snapshot is 0 or null.
         if (theSession.supportsPerfClass())
         {
            sSql = new StringBuffer().append(sSql).append(
                              " and (snapshot = 0 OR snapshot IS NULL)").toString();
         }

         if (Vtd.DEBUG)
         {
            Vtd.TRACE("  * SQL> " + sSql);
         }

         myAutoCommitSession = theSession.getAutoSession();

         sqlStmt = myAutoCommitSession.createStatement(sSql);
         sqlStmt.clearParameters();
         // Bind order follows the placeholders: svc_id, mod_id, is_uds.
         sqlStmt.bindParameter(m_service.getId());;
         sqlStmt.bindParameter(getCPId());;
         sqlStmt.bindParameter(udFlag);

         rset = myAutoCommitSession.executeQuery(sqlStmt);

         // Each row becomes one end-node class. Rows that name a container are nested under it, so
         // the returned list mixes containers with top-level end nodes.
         while (rset.next())
         {
            // Get or create the parent class if needed
            theContainer = null;

            String parentInstance = null;

            if (allowParents)
            {
               parentInstance = rset.getString(8);
            }

            String containerClassName = rset.getString(7);

            if (Vtd.DEBUG)
            {
               Vtd.TRACE("  * container label = <" + containerClassName + ">");
            }

            // The literal NONE marks a row with no container; any other label finds or creates a
            // container in the top-level list.
            if (containerClassName.compareTo("NONE") != 0)
            {
               boolean alreadyInList = false;

               // Search for container class to see if it already exists!
               for (Enumeration e = vClasses.elements();
                            e.hasMoreElements();)
               {
                  // Matching is by label only, so all rows with the same container label share one
                  // container. Any top-level entry with that label is matched, including an end
                  // node.
                  theContainer = (VtdClass)e.nextElement();

                  if (theContainer.getLabel().compareTo(containerClassName) == 0)
                  {
                     alreadyInList = true;

                     break;
                  }
               }

               // A new container is historical, is not an end node, has no id set, and is appended
               // to the list passed in. For getClasses(VtdCPSession) that list is m_classes
               // itself.
               if (alreadyInList == false)
               {
                  theContainer = new VtdClass();
                  theContainer.setHistorical(true);
                  theContainer.setLabel(containerClassName);
                  theContainer.setEndNode(false);

                  vClasses.addElement(theContainer);
               }
            }

            VtdClass curClass = new VtdClass();

            curClass.setHistorical(true);

            if (isUDClass)
            {
               curClass.setHistoricalUDS(true);
            }

            // Numeric columns are read as doubles and truncated by intValue(), so 12.9 would
            // become 12.
            curClass.setId((new Double(rset.getDouble(5))).intValue());
            curClass.setUDSFlag((new Double(rset.getDouble(1))).intValue());
            curClass.setCPId((new Double(rset.getDouble(2))).intValue());
            curClass.setLabel(rset.getString(6));
            // The prefix joins the UDS flag with the getString values of svc_id, mod_id and cls_id
            // in that order. Example: flag 1 with 9000, 7 and 42 gives VP_1_9000_7_42_.
            curClass.setCPTablePrefix(new String("VP_" + curClass.getUDSFlag() + "_" + rset.getString(4) + "_" + rset.getString(3) + "_" + rset.getString(2) + "_"));
            curClass.setCartridge(this);
            curClass.setEndNode(true);
            curClass.setParentInstanceLabel(parentInstance, true);

            // If it has a container (ie parent) then add it in the right place.
            if (theContainer != null)
            {
               theContainer.getClasses(theSession).addElement(curClass);

               if (Vtd.DEBUG)
               {
                  Vtd.TRACE("  * add to container[" + theContainer.getLabel() + "] class [" + curClass.getLabel() + "]");
               }
            }
            else
            {
               // This is low level class, not nested in another class, ie has no parent.
               vClasses.addElement(curClass);
            }
         }

         sqlStmt.close();
      }
      catch(VdbSQLException cause)
      {
         if(Vtd.DEBUG)
         {
            Vtd.TRACE("VtdCartridge.getClasses : VdbSQLException generated");
         }

         throw cause;
      }
      catch(VdbLostConnectionException cause)
      {
         if(Vtd.DEBUG)
         {
            Vtd.TRACE("VtdCartridge.getClasses : VdbLostConnectionException generated");
         }

         throw cause;
      }
      finally
      {
         if (sqlStmt != null)
         {
            sqlStmt.close();
         }
      }

      return vClasses;
   }

   //=================================================================
   //
   // Perform custom serialization in order to remain Java compatible
   // between versions...
   //
   //=================================================================
   private void readObject(ObjectInputStream s)
                  throws ClassNotFoundException,
                         IOException
   {
      if (Vtd.DEBUG)
      {
         Vtd.TRACE("VtdCartridge.readObject");
      }

      // Reads must follow the write order: layout version, service, id, label and version string,
      // then the type and the cpid as the stream's layout version dictates.
      m_classVersion = s.readInt();
      m_service      = (VtdService)s.readObject();
      m_id           = (String)s.readObject();
      m_label        = (String)s.readObject();
      m_version      = (String)s.readObject();

      // Streams below 20400 carry a numeric type, which is mapped to a name. The lookup result is
      // stored as returned, unlike setType, which keeps the raw text when the lookup gives null.
      if (m_classVersion < 20400)
      {
         m_type       =  s.readInt();
         m_typeString = Vtd.getServiceTypeById(m_type);
      }
      else
      {
         m_typeString = (String)s.readObject();
      }

      // Streams below 82000 have no cpid. Fields not read here keep the JVM defaults of zero,
      // false or null, because field initializers do not run for a deserialized object whose
      // direct superclass is Object.
      if (m_classVersion >= 82000)
      {
         m_cpid = s.readInt();
      }
   }

   public void setAllowDefaultChart(Integer i)
   {
      // Any nonzero value, negative included, allows the chart, and a null Integer throws
      // NullPointerException. The cached m_reallyAllowDefChart is not cleared, so this only takes
      // effect before the first allowDefaultChart call.
      if (i.intValue() == 0)
      {
         m_allowDefaultChart = false;
      }
      else
      {
         m_allowDefaultChart = true;
      }
   }

   public void setCPId(int cpid)
   {
      m_cpid = cpid;
   }

   public void setClientType(int clienttype)
   {
       m_clienttype = clienttype;
   }

   public void setClientType(String clienttype)
   {
      // Matching is exact and case-sensitive, and a null string throws NullPointerException.
      // Example: pm lowercase falls through to 100.
      if (clienttype.compareTo("PM") == 0)
      {
         m_clienttype = 2;
      }
      else if (clienttype.compareTo("CP") == 0)
      {
         m_clienttype = 1;
      }
      else if (clienttype.compareTo("ALL") == 0)
      {
         m_clienttype = 3;
      }
      else
      {
         m_clienttype = 100;
      }
   }

   public void setDesc(String desc)
   {
      m_shortDesc = desc;
   }

   public void setHelpUrl(String url)
   {
      m_helpUrl = url;
   }

   public void setId(String id)
   {
      m_id = id;
   }

   public void setLabel(String label)
   {
      m_label = label;
   }

   public void setScriptAcronym(String acronym)
   {
      m_scriptAcronym = acronym;
   }

   public void setScriptDescription(String desc)
   {
      m_scriptDesc = desc;
   }

   //=================================================================
   //
   // ScriptEnabled comes in as an integer. This will then set the
   // appropriate scriptEnabled boolean.
   //
   //=================================================================
   public void setScriptEnabled(Integer i)
   {
      // Any nonzero value enables scripting, and a null Integer throws NullPointerException.
      if (i.intValue() == 0)
      {
         setScriptEnabled(false);
      }
      else
      {
         setScriptEnabled(true);
      }
   }

   public void setScriptEnabled(boolean b)
   {
      // Does not clear the cached m_reallyScriptEnabled, so it only affects isScriptEnabled()
      // before its first call.
      m_scriptEnabled = b;
   }

   public void setService(VtdService service)
   {
      // Caches built from an earlier service's data gatherer are not cleared here.
      m_service = service;
   }

   public void setType(String type)
   {
      m_typeString = type;

      try
      {
         int    typeCode;
         String typeById;

         // A numeric string such as 3 is replaced by its mapped name when Vtd.getServiceTypeById
         // returns one. Text that is not a number, and null, makes parseInt throw
         // NumberFormatException, so the value is kept as given.
         typeCode = Integer.parseInt(m_typeString);
         typeById = Vtd.getServiceTypeById(typeCode);

         if (typeById != null)
         {
            m_typeString = typeById;
         }
      }
      catch (NumberFormatException nfe)
      {
         // Do nothing, it was not an integer, so just accept the string
         // and continue.
      }
   }

   public void setVersion(String version)
   {
      m_version = version;
   }

   //=================================================================
   //
   // Returns true since all cartridges can have extended help.
   //
   //=================================================================
   public boolean supportsExtendedHelp()
   {
      // This method carries no condition; getExtendedHelp is where the analysis-mode and version
      // checks are applied.
      return true;
   }

   //=================================================================
   //
   // Perform custom serialization in order to remain Java compatible
   // between versions...
   //
   //=================================================================
   private void writeObject(ObjectOutputStream s)
      throws IOException
   {
      if (Vtd.DEBUG)
      {
         Vtd.TRACE("VtdCartridge.writeObject");
      }

      // Writes the layout version currently held, which readObject replaces with the stream's
      // value, and then always the type string and the cpid. Classes, descriptions, help URL,
      // client type, script and chart settings are not written.
      s.writeInt(m_classVersion);
      s.writeObject(m_service);
      s.writeObject(m_id);
      s.writeObject(m_label);
      s.writeObject(m_version);
      s.writeObject(m_typeString);
      s.writeInt(m_cpid);
   }

}

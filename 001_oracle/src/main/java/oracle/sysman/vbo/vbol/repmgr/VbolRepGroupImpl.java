package oracle.sysman.vbo.vbol.repmgr;

import java.util.Enumeration;
import java.util.Locale;
import java.util.StringTokenizer;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.RepObjType;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.VbolRepObject;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxl.VxxlRepObjectList;
import oracle.sysman.vxx.vxxn.VxxnStringUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

//
//  This class is the master-group class for Replication Manager extensions.
//
public abstract class VbolRepGroupImpl extends VbolRMObjectImpl
                                       implements VbolRepGroupOperations {

   // resource bundle
   protected static MessageBundle msgBundle;
   // sql text
   private VbolRepGroupSQLList sqlList;
   // Replication objects that will be removed.
   private VxxlRepObjectList objectsRemoving;

   // Replication Manager Versions
   public static final int VERSION_7 = 0;
   public static final int VERSION_80 = 1;
   public static final int VERSION_81_OR_ABOVE = 2;
   protected int m_dbVersion = -1;  /* uninitialized */
   protected RGSiteVersions m_sitesVersion = null;

   //  Default constructor.
   public VbolRepGroupImpl()
   {
      super();
      // The bundle is static, so every new instance reassigns the shared field.
      VbolRepGroupImpl.msgBundle = MessageBundle.getMessageBundle("Vbol");
      sqlList = new VbolRepGroupSQLList();
      objectsRemoving = new VxxlRepObjectList();
   }

   //
   //  Method to apply a difference object to ths object.
   //
   //  @param diff The difference object to apply
   //  @return Always <code>false</code>.
   //
   public boolean applyDiff(VbzuDiffEntry diff) throws VboDiffNotAppliedException,
      VboInsufficientInitException
   {
      return false;
   }

   //
   // Check the replication site version(s) involving with this master-group.
   // This method checks every site. It reports whether there're one or more of
   // sites at Rep Manager ver. 7.x and at ver. 8.0 or above.
   //
   // return a RGSiteVersions object.
   //
   public RGSiteVersions checkSitesVersion(String[] sites)
      throws VdbSQLException, VdbLostConnectionException
   {
      VdbParamList KEY_LIST;
      VdbStatement stmt = null;

      boolean bSitesAtVer7 = false;
      boolean bSitesAtVer80 = false;

      //
      // If only master version 7.x, return.
      //
      if (m_dbVersion == -1)
         setDBVersion();
      // An 8.0 master counts as an 8.0 site in its own right. A 7.x master returns at once with
      // only the 7.x flag set, and the other sites are never queried.
      if (m_dbVersion == VERSION_80)
         bSitesAtVer80 = true;
      else if (m_dbVersion == VERSION_7)
         return new RGSiteVersions(true, false);

      //
      // Get all sites and check their versions, update
      // sites version variables: bSitesAtVer7 and bSitesAtVer80.
      //
      KEY_LIST = new VdbParamList();
      // This group-name parameter is dropped by clearParameters on the first pass, so each
      // per-site query binds only the site name.
      KEY_LIST.addItem(getObjectName());
      String dbVersion = null;
      String currentToken = null;
      for (int i = 0; i < sites.length; i++)
      {
         try
         {
            // The list is reused on every pass. It is cleared first so that only the current site
            // is bound.
            KEY_LIST.clearParameters();
            KEY_LIST.addItem(sites[i]);

            stmt = createStatement(
               sqlList.getSQLItem("GetDBProductVersion"),
               KEY_LIST);
            VdbResultSet rs = executeQuery(stmt);
            if (rs.next())
               dbVersion = rs.getString(1);

            // If the query returns no row for this site, dbVersion keeps the value read for the
            // previous site. On the first site that value is still null.
            StringTokenizer tokens = new StringTokenizer(dbVersion, " \t\n\r,");
            while (tokens.hasMoreTokens())
            {
               currentToken = tokens.nextToken();
               // The first token that starts with a digit is taken as the version number. For
               // example, with "Oracle8 Enterprise Edition Release 8.0.5.0.0" the loop stops at
               // "8.0.5.0.0".
               if (Character.isDigit(currentToken.charAt(0)))
                  break;
            }

            // Tokens below 8.1 mark the site as 8.0 or as 7.x. A site at 8.1 or above sets neither
            // flag, so a group whose sites are all 8.1 or above reports (false, false).
            if (VdbSession.compareVersion(currentToken, "8.1") < 0)
               if (VdbSession.compareVersion(currentToken, "8.0") >= 0)
                  bSitesAtVer80 = true;
               else
                  bSitesAtVer7 = true;
         }
         catch(VdbLostConnectionException e)
         {
            // A failure on one site is traced and skipped, and the scan moves on to the next site.
            // That site then adds nothing to the version flags.
            VxxtTRACE.out("VbolMasterGroupImpl.java: checkSitesVersion(): " +
                          "VdbLostConnectionException: " + e.reason);
            VxxtTRACE.stackTrace();
         }
         catch (VdbSQLException e)
         {
            VxxtTRACE.out("VbolMasterGroupImpl.java: checkSitesVersion(): " +
                          "VdbSQLException: " + e.reason);
            VxxtTRACE.stackTrace();
         }
         finally
         {
            // The statement is closed for every site, even when the query failed. A failure to
            // close is ignored so the loop can go on.
            if (stmt != null)
               try { stmt.close(); } catch (Exception e) { }
         }

         // The scan stops early once both flags are set, because no further site can change the
         // result.
         if (bSitesAtVer7 && bSitesAtVer80)
            break;
      }

      return new RGSiteVersions(bSitesAtVer7, bSitesAtVer80);
   }

   //
   //  Method to initialize this object.  To be overridden by child classes.
   //
   protected void createLikeInit() throws VboInitFailureException
   {
   }

   //
   //  Method to return the text required to comment a replication group schema object.
   //
   //  @param bExecute If <code>true</code>, the text is also executed in the target
   //    Oracle Database, otherwise it is not.
   //  @return The text (SQL plus comment on schema "group-obj-name" is 'comment';)
   //
   protected String doSchemaComment(boolean bExecute)
      throws VdbSQLException, VdbLostConnectionException
   {
      String cmt = "";
      VbolRepGroupAttributes groupCurrent = (VbolRepGroupAttributes)getCurrent();
      VbolRepGroupAttributes groupOriginal = (VbolRepGroupAttributes)getOriginal();

      // SQL is built only when the comment differs from the original. When it is unchanged, the
      // method returns an empty string and executes nothing.
      if (groupCurrent.schema_comment.equals(groupOriginal.schema_comment) == false)
      {
         VdbParamList KEY_LIST = new VdbParamList();

         KEY_LIST.addItem(getObjectName());
         // The comment is quoted by addQuote before it is substituted into the SetSchemaComment
         // text.
         KEY_LIST.addItem(addQuote(groupCurrent.schema_comment));
         cmt = sqlList.getSQLItem("SetSchemaComment").
            doSubs(KEY_LIST);

         if (bExecute)
            executePLSQL(cmt);
      }

      // The "/" terminator is added only when there is text, so that a script of joined statements
      // runs each block. When nothing changed the result stays empty.
      if (cmt.length() > 0 )
      {
         cmt += new StringBuffer("\n/\n").toString();
      }

      return cmt;
   }

   //
   //  Get the total number of replication sites in the replication group.
   //
   //  @return count The number of replication sites.
   //  @throws VdbSQLException
   //  @throws VdbLostConnectionException
   //  @throws VboInsufficientInitException
   //
   public int getCountRepSites()
      throws VdbSQLException, VdbLostConnectionException,
             VboInsufficientInitException
   {
      return getNumberOfRepSites();
   }

   //
   //  Convenience method to the the current internal instance in the correct format.
   //
   //  @return The current instance with the correct type as cast.
   //
   private VbolRepGroupAttributes getCurrentAttr()
   {
      return (VbolRepGroupAttributes)getCurrent();
   }

   //
   //  Is this replication group site object for the master database or a
   //  materialized view database.
   //
   //  @return True if the replication group is for the master database, false
   //  if for a materialized view database.
   //  @throws VboInsufficientInitException
   //
   public boolean getIsMaster() throws VboInsufficientInitException
   {
      // Level 1 means the group attributes are loaded. Methods that touch rep_objects check level
      // 2 instead.
      checkInit(1);

      return ((VbolRepGroupAttributes)getCurrent()).isMasterSite;
   }

   //
   //  Is this replication active or not ?
   //
   //  @return True if replication is active, false otherwise.
   //  @throws VdbSQLException
   //  @throws VdbLostConnectionException
   //  @throws VboInsufficientInitException
   //
   public boolean getIsReplicationActive()
      throws VdbSQLException, VdbLostConnectionException,
             VboInsufficientInitException
   {
      checkInit(1);

      return isRepActive();
   }

   //
   //  The number of replication sites in the group.
   //
   //  @return The number of replication sites.
   //  @throws VdbSQLException
   //  @throws VdbLostConnectionException
   //
   int getNumberOfRepSites() throws VdbSQLException, VdbLostConnectionException
   {
      int count = 0;
      VdbStatement stmt = null;

      try
      {
         VdbParamList KEY_LIST = new VdbParamList();

         KEY_LIST.addItem(getObjectName());
         stmt = createStatement( sqlList.
            getSQLItem("GetNumRepSites"), KEY_LIST);
         VdbResultSet rs = executeQuery(stmt);
         if (rs.next())
            count = rs.getInt(1);
      }
      finally
      {
         if (stmt != null)
            stmt.close();
      }

      return count;
   }

   //
   //  Return those replication objects that need to be added to
   //  the replication group.
   //
   //  @return The replication objects in a list to add.
   //
   protected VxxlRepObjectList getObjectsToAdd()
   {
      return orderObjects(retrieveObjectsToAdd(), "");
   }

   //
   //  Return those replication objects that need to be added to
   //  the replication group.
   //
   //  @return The replication objects in a list to add.
   //
   protected VxxlRepObjectList getObjectsToAdd(String suffix)
   {
      return orderObjects(retrieveObjectsToAdd(), suffix);
   }

   //
   //  Return those objects that will be removed from the replication group.
   //
   //  @return The replication objects in a list to remove.
   //
   protected VxxlRepObjectList getObjectsToRemove()
   {
      return retrieveObjectsToRemove();
   }

   //
   //  Convenience method to the the original instance in the correct format.
   //
   //  @return The replication group in the correct format.
   //
   private VbolRepGroupAttributes getOriginalAttr()
   {
      return (VbolRepGroupAttributes)getOriginal();
   }

   //
   // For a replication object, take its setting of "bDropObject" from the
   // list of objects being removed.
   //
   protected void getRemoveObjectCharacteristics(VbolRepObject repObj)
   {
      // If the object is not found, repObj keeps its existing bDropObject value.
      int idx = objectsRemoving.findObject(repObj);

      if (idx != -1)
         repObj.bDropObject =
            (objectsRemoving.objectAtIndex(idx)).bDropObject;
   }

   //
   //  @return the replication objects that are stored in this replication site.
   //  @throws VboInsufficientInitException
   //
   public VbolRepObject[] getRepObjects() throws VboInsufficientInitException
   {
      checkInit(2);

      VbolRepGroupAttributes groupCurrent = (VbolRepGroupAttributes)getCurrent();
      // The array is a snapshot of the list. Adding or removing entries in it does not change the
      // group, but the object elements themselves are shared with the list.
      VbolRepObject[] objs = new VbolRepObject [groupCurrent.rep_objects.size()];

      for (int i = 0; i < objs.length; i++)
         objs[i] = groupCurrent.rep_objects.objectAtIndex(i);

      return objs;
   }

   //
   //  Gets the replication status.
   //
   //  @see VbolRepGroupAttributes
   //
   private void getReplicationStatus()
      throws VdbSQLException, VdbLostConnectionException
   {
      VbolRepGroupAttributes groupCurrent = (VbolRepGroupAttributes)getCurrent();
      VdbStatement stmt = null;

      try
      {
         VdbParamList KEY_LIST = new VdbParamList();

         KEY_LIST.addItem(getObjectName());
         stmt = createStatement( sqlList.
            getSQLItem("RepGroupStatus"), KEY_LIST);

         VdbResultSet rs = executeQuery(stmt);
         if (rs.next())
         {
            groupCurrent.status = rs.getString(1);
            // A null status is left as null. Only the three known states are replaced by localized
            // text, and any other value is kept unchanged.
            if (groupCurrent.status != null)
               if (groupCurrent.status.equals("NORMAL"))
                  groupCurrent.status =
                     VbolRepGroupImpl.msgBundle.getMessage("3040", false);
               else if (groupCurrent.status.equals("QUIESCING"))
                  groupCurrent.status =
                     VbolRepGroupImpl.msgBundle.getMessage("3041", false);
               else if (groupCurrent.status.equals("QUIESCED"))
                  groupCurrent.status =
                     VbolRepGroupImpl.msgBundle.getMessage("3042", false);
         }
      }
      finally
      {
         if (stmt != null)
            stmt.close();
      }
   }

   //
   //  Gets the comment associated with the schema.
   //
   //  @see VbolRepGroupAttributes
   //
   public String getSchemaComment() throws VboInsufficientInitException
   {
      checkInit(1);

      return ((VbolRepGroupAttributes)getCurrent()).schema_comment;
   }

   //
   //  Gets the replication status.
   //
   //  @see VbolRepGroupAttributes
   //  @throws VdbSQLException
   //  @throws VdbLostConnectionException
   //  @throws VboInsufficientInitException
   //
   public String getStatus()
      throws VdbSQLException, VdbLostConnectionException,
             VboInsufficientInitException
   {
      checkInit(1);
      // The status is queried again on every call and written into the current attributes,
      // replacing the value loaded at init time.
      getReplicationStatus();

      return ((VbolRepGroupAttributes)getCurrent()).status;
   }

   //
   //  Method to initialize this object.  To be overridden by extender objects.
   //
   //  @param locale The locale in which to process the request.
   //  @param session The session on which to process the request.
   //  @param objectName
   //  @param initLevel The initialization level.
   //
   public void initExisting(Locale locale, VdbAutoCommitSession session,
                            String objectName, int initLevel)
      throws VboInitFailureException

   {
      super.initExisting(locale, session, objectName, initLevel);
   }

   //
   //  Method to initialize the original and current attributes from
   //  the original data source.  Subclasses may override this if required.
   //
   //  @param initLevel The level at which to initialize this object.
   //  @see VbolRMObjectOperations
   //
   protected void initFromDataSource(int initLevel)
      throws VboInitFailureException
   {
      // initLevel is a bit mask. Bit 1 loads the group attributes and bit 2 loads the object list.
      // For example, 3 loads both, first the attributes and then the objects.
      if ((initLevel & 1) > 0)
      {
         initializeRepGroup();
         // setInit is recorded only after the load succeeds. If the load throws, the level stays
         // unset, and later checkInit calls for that level fail.
         setInit(1);
      }

      if ((initLevel & 2) > 0)
      {
         initializeRepGroupObjects();
         setInit(2);
      }
   }

   //
   //  Initializes the base replication group information.
   //
   private void initializeRepGroup() throws VboInitFailureException
   {
      VbolRepGroupAttributes groupOriginal = (VbolRepGroupAttributes)getOriginal();
      VbolRepGroupAttributes groupCurrent = (VbolRepGroupAttributes)getCurrent();
      VdbStatement stmt = null;

      try
      {
         // The version is set first, because later code (checkSitesVersion) relies on m_dbVersion
         // being known.
         setDBVersion();
         VdbParamList KEY_LIST = new VdbParamList();
         KEY_LIST.addItem(getObjectName());
         stmt = createStatement( sqlList.
            getSQLItem("RepGroupInfo"), KEY_LIST);

         VdbResultSet rs = executeQuery(stmt);
         if (rs.next())
         {
            // The first column is a flag where 1 means a master site. Any other value is taken as
            // a materialized view site.
            groupCurrent.isMasterSite =
               (rs.getShort(1) == 1) ? true: false;

            groupCurrent.status = rs.getString(2);
            groupCurrent.schema_comment = rs.getString(3);
         }
      }
      catch (VdbLostConnectionException e)
      {
         VxxtTRACE.out("VbolRepGroupImpl.java: initializeRepGroup(): " +
                      "VdbLostConnectionException: " + e.reason);
         VxxtTRACE.stackTrace();
         // A lost connection is rethrown as an init failure that carries a bundle message. An SQL
         // error instead carries the failing statement text.
         throw new VboInitFailureException(e.oracleError, e.reason,
            new String[] { VbolRepGroupImpl.msgBundle.getMessage("2000", false)});
      }
      catch (VdbSQLException e)
      {
         VxxtTRACE.out("VbolRepGroupImpl.java: initializeRepGroup(): " +
                       "VdbSQLException: " + e.reason);
         VxxtTRACE.stackTrace();
         throw new VboInitFailureException(e.oracleError, e.reason,
            new String[] { e.sqlStmt });
      }
      finally
      {
         if (stmt != null)
            try { stmt.close(); } catch (Exception e) { }
      }
   }

   //
   //  Initializes the replication objects of the group.
   //
   private void initializeRepGroupObjects() throws VboInitFailureException
   {
      VbolRepGroupAttributes groupCurrent = (VbolRepGroupAttributes)getCurrent();
      VbolRepObject repObj;

      // The list is cleared first, so a repeated init replaces the objects instead of adding
      // duplicates.
      groupCurrent.rep_objects.removeAllElements();
      VdbStatement stmt = null;
      try
      {
         VdbParamList KEY_LIST = new VdbParamList();
         KEY_LIST.addItem(getObjectName());
         // Version 8.0 or above uses a query with a fifth column for generation status. The 7.x
         // query does not have that column, so rs.getString(5) is read only when bVer80 is true.
         boolean bVer80 = isOracleVersion("8.0");
         if (bVer80)
            stmt = createStatement(
                    sqlList.getSQLItem("RepGroupObjects"),
                    KEY_LIST);
         else
            stmt = createStatement(
                    sqlList.getSQLItem("RepGroupObjects7"),
                    KEY_LIST);

         VdbResultSet rs = executeQuery(stmt);
         while (rs.next())
         {
            // get object type.
            String strObjectType = rs.getString(3);
            oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.RepObjType objectType =
               VxxlRepObjectList.getRepObjType(strObjectType);

            // create an object for the list
            repObj = VxxlRepObjectList.createAnObject(rs.getString(1),
                                                      rs.getString(2),
                                                      objectType);

            // add this object to the list
            groupCurrent.rep_objects.addObject(repObj);

            // Update the object-status
            repObj.status = rs.getString(4);

            // If the rep-db version is at least 8.0, then we have the corresponding rep-object's generate-status
            if (bVer80)
            {
                repObj.generateStatus = rs.getString(5);
                // convert generate-status to a display-value
                if (repObj.generateStatus != null)
                {
                   // Only these two status values are mapped to display text. Any other value is
                   // shown as returned by the database.
                   if (repObj.generateStatus.equals("NEEDSGEN"))
                       repObj.generateStatus = "Need Generation";
                   else if (repObj.generateStatus.equals("DOINGGEN"))
                       repObj.generateStatus = "Doing Generation";
                } // generate-status check
            } // bVer80
         } // while next
      }
      catch (VdbLostConnectionException e)
      {
         VxxtTRACE.out("VbolRepGroupImpl.java: initializeRepGroupObjects(): " +
                       "VdbLostConnectionException: " + e.reason);
         VxxtTRACE.stackTrace();
         throw new VboInitFailureException(e.oracleError, e.reason,
            new String[] { VbolRepGroupImpl.msgBundle.getMessage("2000", false)});
      }
      catch (VdbSQLException e)
      {
         VxxtTRACE.out("VbolRepGroupImpl.java: initializeRepGroupObjects(): " +
                       "VdbSQLException: " + e.reason);
         VxxtTRACE.stackTrace();
         throw new VboInitFailureException(e.oracleError, e.reason,
            new String[] { e.sqlStmt });
      }
      finally
      {
         if (stmt != null)
            try { stmt.close(); } catch (Exception e) { }
      }
   }

   //
   //  Internal method to compare two instances of VboAttributesObject.
   //
   //  @param attr1 Instance 1.
   //  @param attr2 Instance 2.
   //  @param diff The list of differences.
   //
   //  @see         VbzuDiffCollection
   //
   protected void internalCompare(VboAttributesObject attr1, VboAttributesObject attr2,
              VbzuDiffCollection diff)
   {
   }

   //
   // Is the Replication currently active or not ?
   //
   // return true if replication is on for this group.
   //
   private boolean isRepActive()
      throws VdbSQLException, VdbLostConnectionException
   {
      String strTableName;
      VdbStatement stmt = null;

      try
      {
	 // The catalog view depends on the version. Version 8.0 and above uses dba_repgroup, while
	 // older databases use dba_repcat.
	 if (getSession().compareDatabaseProductVersionTo("8.0") >= 0)
	    strTableName = "sys.dba_repgroup";
	 else
	    strTableName = "sys.dba_repcat";
         VdbParamList KEY_LIST = new VdbParamList();
         KEY_LIST.addItem(strTableName);
         KEY_LIST.addItem(getObjectName());
         stmt = createStatement(sqlList.getSQLItem("IsRepActive"),
                                KEY_LIST);

         VdbResultSet rs = executeQuery(stmt);
	 // A group with no matching row counts as inactive. A null status in the first column throws a
	 // NullPointerException, because equals is called on it.
	 if (rs.next())
	    return (rs.getString(1).equals("NORMAL")) ? true : false;
	 else
	    return false;
      }
      finally
      { if (stmt != null) stmt.close(); }
   }

   //
   //  Builds the ordering call text for the given objects; the list itself
   //  is returned unchanged.
   //
   //  @param objs The objects to order.
   //  @return The objects as passed.
   //
   protected VxxlRepObjectList orderObjects(VxxlRepObjectList objs, String dbprefix)
   {
      // init the arrays of objects passed
      int index = 0;
      VbolRepObject repObj;
      String names, types, owners;
      String sbuff;
      int countAll = 0;

      names = types = owners = "";

      int countObjs = objs.getSize();
      VbolRepObject[] arrayObjs = new VbolRepObject[countObjs];

      Enumeration e = objs.elements();
      while (e.hasMoreElements())
      {
         repObj = (VbolRepObject) e.nextElement();

         // countAll is incremented on every element, so the separator is added before every
         // element except the first. For example, three objects give "a, b, c" and len => 3.
         if (countAll++ != 0)
         {
            names += ", ";
            types += ", ";
            owners += ", ";
         }

         // add object to array
         arrayObjs[index++] = repObj;

         // add object args to strings
         names = new StringBuffer().append(names).append(repObj.name).
            toString();
         owners = new StringBuffer().append(owners).append(repObj.schema).
            toString();
         types = new StringBuffer().append(types).
            append( VxxlRepObjectList.getDBStringType(repObj.type)).
            toString();
      }

      // dynamic order objs
      sbuff = new StringBuffer().
         append("begin    ").
         append("dbms_repcat.order_user_objects(\n").
         append("      objects => '").append(names).append("',\n").
         append("      owners => '").append(owners).append("',\n").
         append("      types => '").append(types).append("',\n").
         append("      len => ").append(countAll).append(",\n").
         append("      indices => :idxs);\n").
         append("end;\n").
         toString();

      // The PL/SQL text built into sbuff is never executed or returned. The caller gets the same
      // list, in the same order.
      return objs;
   }

   //
   //  Remove all replication objects from the replication group.
   //
   //  @throws VboInsufficientInitException
   //
   public void removeAllObjects() throws VboInsufficientInitException
   {
      checkInit(2);

      VbolRepGroupAttributes groupCurrent = (VbolRepGroupAttributes)getCurrent();
      groupCurrent.rep_objects.removeAllObjects();
   }

   //
   //  Private method to retrieve all objects that are to be created or added to this
   //  replication group.
   //
   private VxxlRepObjectList retrieveObjectsToAdd()
   {
      VbolRepGroupAttributes groupCurrent = (VbolRepGroupAttributes)getCurrent();
      VbolRepGroupAttributes groupOriginal = (VbolRepGroupAttributes)getOriginal();

      // Holding place for objects that need to be created.
      VxxlRepObjectList objsMissing = new VxxlRepObjectList();

      // Search thru NEW repGroup
      Enumeration en = groupCurrent.rep_objects.elements();
      while (en.hasMoreElements())
      {
         VbolRepObject repObj = (VbolRepObject) en.nextElement();

         // An object is added when it is in the current list but not in the original. Membership
         // is decided by isObjectInList.
         if (!groupOriginal.rep_objects.isObjectInList(repObj))
            objsMissing.addObject(repObj);
      }

      // Return the objects that need to be created.
      return objsMissing;
   }

   //
   //  Return those objects that are to be removed.
   //
   //  @see getObjectsToRemove
   //  @return The replication objects that have been removed.
   //
   private VxxlRepObjectList retrieveObjectsToRemove()
   {
      VbolRepGroupAttributes groupCurrent = (VbolRepGroupAttributes)getCurrent();
      VbolRepGroupAttributes groupOriginal = (VbolRepGroupAttributes)getOriginal();

      // Holding place for objects that need to be removed.
      VxxlRepObjectList objsRemove = new VxxlRepObjectList();

      // Search thru OLD repGroup
      Enumeration en = groupOriginal.rep_objects.elements();
      while (en.hasMoreElements())
      {
         VbolRepObject repObj = (VbolRepObject) en.nextElement();

         // An object is removed when it is in the original list but not in the current one. It
         // takes its bDropObject setting from the list given to setObjectsRemoving.
         if (!groupCurrent.rep_objects.isObjectInList(repObj))
         {
            // Now, get "bDropObject" from the objects being removed.
            getRemoveObjectCharacteristics(repObj);
            objsRemove.addObject(repObj);
         }
      }

      // Clear the list of objects being removed.
      objectsRemoving.removeAllObjects();

      // Return the objects that need to be removed.
      return objsRemove;
   }

   //
   //  Clone selected items out to the original data source.
   //
   //  @param itemSignature The item signatures.
   //
   protected void saveSelectiveState(int itemSignature)
   {
      super.saveSelectiveState(itemSignature);

      VbolRepGroupAttributes groupOriginal = (VbolRepGroupAttributes)getOriginal();
      VbolRepGroupAttributes groupCurrent = (VbolRepGroupAttributes)getCurrent();

      // These bits match the initLevel bits. Bit 1 copies the scalar attributes, and bit 2
      // replaces the original object list with a clone of the current one, so later edits do not
      // change the original.
      if ((itemSignature & 1) > 0)
      {
         groupOriginal.schema_comment = groupCurrent.schema_comment;
         groupOriginal.status = groupCurrent.status;
         groupOriginal.isMasterSite = groupCurrent.isMasterSite;
      }

      if ((itemSignature & 2) > 0)
         groupOriginal.rep_objects = (VxxlRepObjectList)groupCurrent.rep_objects.clone();
   }

   //
   //  Copy rows.
   //
   //  @param objectName The name of the object
   //  @param objectSchema The schema of the object
   //  @param objectType The type of the object
   //  @param bCopyRows  Copy rows if true.
   //  @throws VboInsufficientInitException
   //
   public void setCopyRows(String objectName, String objectSchema,
                           RepObjType objectType, boolean bCopyRows)
      throws VboInsufficientInitException
   {
      checkInit(2);

      VbolRepGroupAttributes groupCurrent = (VbolRepGroupAttributes)getCurrent();

      VbolRepObject o = groupCurrent.rep_objects.getObject(objectName,
                                                           objectSchema,
                                                           objectType);
      // If no object matches name, schema and type, nothing happens and no error is raised.
      if (o != null)
         o.copyRows = bCopyRows;
   }

   //
   //  Set the database version variable m_dbVersion.
   //
   private void setDBVersion() throws VdbSQLException, VdbLostConnectionException
   {
      VdbStatement stmt = null;

      // This first assignment is always overwritten by one of the three branches below.
      m_dbVersion = VERSION_80;

      if( compareDBVersionTo("8.1") >= 0)
         m_dbVersion = VERSION_81_OR_ABOVE;
      else if( compareDBVersionTo("8.0") >= 0)
         m_dbVersion = VERSION_80;
      else
         m_dbVersion = VERSION_7;
   }

   //
   //  Method to set the name of this replication group.
   //
   //  @param groupName The name of this replication group.
   //  @throws VboInsufficientInitException
   //
   public void setGroupName(String groupName)
      throws VboInsufficientInitException
   {
      checkInit(1);

      setObjectName(groupName);
   }

   //
   // Save the objects that will be removed.
   //
   public void setObjectsRemoving(VbolRepObject[] repObjects)
      throws VboInsufficientInitException
   {
      // A null array leaves the previous pending list unchanged. An empty array clears it.
      if (repObjects == null)
         return;
      objectsRemoving.removeAllObjects();
      for (int i = 0; i < repObjects.length; i++)
         objectsRemoving.addObject(repObjects[i]);
   }

   //
   // Set the replication to be either on or off.
   //
   // return true.
   //
   private boolean setRepActive(boolean activate)
      throws VdbSQLException, VdbLostConnectionException
   {
      String proc = "";
      // Single quotes are doubled because the name is placed inside a PL/SQL literal. The name is
      // also wrapped in double quotes so it is passed as a quoted identifier.
      String groupName = escapeLiteral(getObjectName());
      if (activate)
         proc = new StringBuffer( "BEGIN\n").
            append("\tDBMS_REPCAT.RESUME_MASTER_ACTIVITY(\n").
            append("\tgname => '\"" ).append(groupName).append( "\"');\n").
            append("END;").
            toString();
      else
         proc = new StringBuffer( "BEGIN\n").
            append("\tDBMS_REPCAT.SUSPEND_MASTER_ACTIVITY(\n").
            append("\tgname => '\"" ).append(groupName).append( "\"');\n").
            append("END;").
            toString();

      executePLSQL(proc);
      // The result is always true. Failures come only as exceptions from executePLSQL.
      return true;
   }

   //
   // Double the single quotes of a value placed inside a PL/SQL string literal.
   //
   private static String escapeLiteral(String value)
   {
      // Null passes through as null. For example, O'X becomes O''X.
      return (value == null) ? null : value.replace("'", "''");
   }

   //
   //  Method to set the objects that will be managed by this replication group.
   //
   //  @param repObjects The objects in this replication group.
   //  @throws VboInsufficientInitException
   //
   public void setRepObjects(VbolRepObject[] repObjects)
      throws VboInsufficientInitException
   {
      checkInit(2);

      VbolRepGroupAttributes groupCurrent = (VbolRepGroupAttributes)getCurrent();
      groupCurrent.rep_objects.removeAllObjects();
      // The current list is cleared before the loop runs. A null array then throws a
      // NullPointerException and leaves the list empty.
      for (int i = 0; i < repObjects.length; i++)
         groupCurrent.rep_objects.addObject(repObjects[i]);
   }

   //
   //  Set the replication to be either on or off.
   //
   //  @param activate If <b>true</b>,
   //    set the replication on, if <b>false</b> set it off.
   //  @throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
   //
   public void setReplicationActive(boolean activate)
      throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
   {
      checkInit(1);

      setRepActive(activate);
   }

   //
   //  Method to set the comment to be associated with the schema of this
   //  replication group.
   //
   //  @param comment The comment to be associated with this replication group.
   //  @throws VboInsufficientInitException
   //
   public void setSchemaComment(String comment)
      throws VboInsufficientInitException
   {
      checkInit(1);
      ((VbolRepGroupAttributes)getCurrent()).schema_comment = comment;
   }

   //
   //  Specify a preference that an existing replication object exists.
   //
   //  @param objectName The name of the object
   //  @param objectSchema The schema of the object
   //  @param objectType The type of the object
   //  @param bUseExisting The preference if an existing object exists. <code>true</code> to use it, or <code>false</code> to drop it and create a new one
   //  @throws VboInsufficientInitException
   //
   public void setUseExistingObject(String objectName, String objectSchema,
                                    RepObjType objectType, boolean bUseExisting)
      throws VboInsufficientInitException
   {
      checkInit(2);

      VbolRepGroupAttributes groupCurrent = (VbolRepGroupAttributes)getCurrent();
      VbolRepObject o = groupCurrent.rep_objects.getObject(objectName,
                                                           objectSchema,
                                                           objectType);
      // If no object matches, the preference is silently ignored.
      if (o != null)
         o.useExisting = bUseExisting;
   }

   //
   //  Overridden to provide Master-Group validation.
   //
   protected void validate() throws VboValidateException
   {
      // Ensure that the group name is a valid oracle-id
      if (!VxxnStringUtil.isValidOracleID(getObjectName()))
         throw new VboValidateException(0,
            VbolRepGroupImpl.msgBundle.getMessage("2001", true), new String[] { });
   }
}

/*
 * Provides the shared behaviour for an object held in a replication group. Its name is parsed as
 * schema.object.group, and initialization records the local database release and loads the
 * object's remark. Current and original attribute sets are kept side by side; saveSelectiveState
 * copies current into original, and doObjectComment turns a remark difference into a PL/SQL call.
 * Other methods query status, generation status and activity live, suspend or resume master
 * activity, and decide whether a quiesce is needed. Subclasses supply the database links that
 * checkSitesVersion probes, and the master and snapshot flags. Most getters need initExisting to
 * have loaded bit 1 first.
 */
package oracle.sysman.vbo.vbol.repmgr;

import java.util.Locale;
import java.util.StringTokenizer;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbol.VbolSchemaAttributes;
import oracle.sysman.vbo.vbol.VbolSchemaObjectImpl;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjPackage.ObjectType;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public abstract class VbolRepGrpObjImpl
   extends VbolSchemaObjectImpl
   implements VbolRepGrpObjOperations
{
   /**
    * Every template looked up in this class comes from this list.
    */
   private VbolRepGrpObjSQLList sqlList = new VbolRepGrpObjSQLList();
   /**
    * original holds the last saved attribute values and current holds pending edits;
    * doObjectComment compares their remarks to decide whether SQL is needed.
    */
   private VbolRepGrpObjAttributes original = new VbolRepGrpObjAttributes();
   private VbolRepGrpObjAttributes current = new VbolRepGrpObjAttributes();
   protected static MessageBundle msgBundle;
   /**
    * All sites are in 7.x.y
    */
   public static final int VERSION_7 = 0;
   /**
    * All sites are in 8.0.z
    */
   public static final int VERSION_80 = 1;
   /**
    * One or more of the sites are in 8.1.w or higher
    */
   public static final int VERSION_81_OR_ABOVE = 2;

   /** The version of the database */
   protected int m_dbVersion;
   /** The version of the sites. Null if not initialized yet */
   protected RGSiteVersions m_sitesVersion = null;

   public VbolRepGrpObjImpl(
   )
   {
      setModified(true);
   }

   /**
    * Always returns false, and internalCompare adds no entries, so diffs never drive changes here.
    */
   public boolean applyDiff(
      VbzuDiffEntry diffEntry
      )
      throws VboDiffNotAppliedException,
         VboInsufficientInitException
   {
      /* Diffs are never applied to these objects. */
      return false;
   }

   /**
    * Reports whether any site runs a release below 8.0 and whether any runs 8.0.x, passed to
    * RGSiteVersions in that order. A local VERSION_7 database returns at once without querying.
    * Otherwise each link's version banner is read, and sites at 8.1 or above set neither flag.
    */
   public RGSiteVersions checkSitesVersion()
   throws VdbSQLException, VdbLostConnectionException
   {
      boolean hasV80 = false;
      boolean hasV7 = false;

      // A local 8.0 database counts as an 8.0 site before any link is checked.
      if (m_dbVersion == VERSION_80)
      {
         hasV80 = true;
      }
      else if (m_dbVersion == VERSION_7)
      {
         // Simple case..
         return new RGSiteVersions(true, false);
      }

      // Check all the sites
      String [] sitesArray = getDblinks();
      VdbStatement stmt = null;
      VdbParamList dbVerParams = new VdbParamList();
      String productVersion = null;
      String dbVersion = null;
      dbVerParams.addItem(getObjectName());

      for (int i = 0; i < sitesArray.length; i++)
      {
         try
         {
            // Clearing first leaves the current link name as the only parameter for the query.
            dbVerParams.clearParameters();
            dbVerParams.addItem(sitesArray[i]);
            stmt = createStatement(
               sqlList.getSQLItem("GetDBProductVersion"), dbVerParams);
            VdbResultSet rs = executeQuery(stmt);

            if (rs.next())
            {
               productVersion = rs.getString(1);
            }

            // The version number is the first token starting with a digit
            StringTokenizer tok =
               new StringTokenizer(productVersion, " \t\n\r,");
            while (tok.hasMoreTokens())
            {
               dbVersion = tok.nextToken();
               if (Character.isDigit(dbVersion.charAt(0)))
               {
                  break;
               }
            }

            // Example: 8.0.5 is below 8.1 but not below 8.0, so it sets hasV80; 7.3.4 sets hasV7;
            // 8.1.7 sets neither.
            if (VdbSession.compareVersion(dbVersion, "8.1") < 0)
            {
               if (VdbSession.compareVersion(dbVersion, "8.0") >= 0)
               {
                  hasV80 = true;
               }
               else
               {
                  hasV7 = true;
               }
            }

            // Once both flags are set no later site can change the result, so the loop stops.
            if (hasV80 && hasV7)
            {
               break;
            }
         }
         catch (VdbLostConnectionException e)
         {
            VxxtTRACE.out("VbolRepGrpObjImpl.java: checkSitesVersion(): VdbLostConnectionException: " + e.reason);
            VxxtTRACE.stackTrace();
         }
         catch (VdbSQLException e)
         {
            VxxtTRACE.out("VbolRepGrpObjImpl.java: checkSitesVersion(): VdbSQLException: " + e.reason);
            VxxtTRACE.stackTrace();
         }
         finally
         {
            if (stmt != null)
            {
               // Any error from close is ignored so it cannot end the loop.
               try { stmt.close(); } catch (Exception ex) {}
            }
         }
      } // end for loop

      return new RGSiteVersions(hasV7, hasV80);
   }

   /**
    * Builds a call that sets the object's comment only when the remark differs from the saved one,
    * and runs it when execute is true. The text is returned with a line holding a slash after it,
    * the terminator for a PL/SQL block in a script, or as an empty string when nothing changed.
    */
   protected String doObjectComment(
      boolean execute
      )
      throws VdbSQLException,
         VdbLostConnectionException,
         VboInsufficientInitException
   {
      String sqlStmt = "";

      VbolRepGrpObjAttributes current =
         (VbolRepGrpObjAttributes )getCurrent();
      VbolRepGrpObjAttributes original =
         (VbolRepGrpObjAttributes )getOriginal();

   // current.remark must be non-null here; initializeObject turns a null remark into an empty
   // string, but setRemark stores whatever it is given.
   if (!current.remark.equals(original.remark))
      {
         VdbParamList sqlParams = new VdbParamList();
         // Parameters go in the order schema, object, upper-cased type label, remark, for example
         // "Package Body" becoming "PACKAGE BODY"; getStringType may throw
         // VboInsufficientInitException if bit 1 is not loaded.
         sqlParams.addItem(getSchemaName());
         sqlParams.addItem(getObjectName());
         sqlParams.addItem(getStringType().toUpperCase());
         sqlParams.addItem(addQuote(current.remark));

         sqlStmt = sqlList.getSQLItem("SetObjectComment").doSubs(sqlParams);

         if (execute)
         {
            executePLSQL(sqlStmt);
         }
      }

      // The terminator is added only when a statement was built.
      if (sqlStmt.length() > 0)
         sqlStmt += "\n/\n";

      return sqlStmt;
   }

   /**
    * Issues no DDL; the only change made through the save path is the comment from
    * doObjectComment.
    */
   protected void doSQL(
      short theDDLs
      )
      throws VdbSQLException,
         VdbLostConnectionException,
         VboInsufficientInitException
   {
   }

   protected VboAttributesObject getCurrent(
   )
   {
      return current;
   }

   private VbolRepGrpObjAttributes getCurrentAttr(
   )
   {
      return (VbolRepGrpObjAttributes )getCurrent();
   }

   /**
    * Subclasses return the link names, and checkSitesVersion runs its version query across each
    * one.
    */
   public abstract String [] getDblinks()
    throws VdbLostConnectionException,
    VdbSQLException;

   /**
    * Returns an empty string without querying when isOracle8 is false. Otherwise it reads the
    * first column of the first row found for this group, object and schema, or an empty string
    * when there is no row.
    */
   public String getGenerationStatus(
   )
   throws VdbSQLException,
      VdbLostConnectionException
   {
      if (!isOracle8())
         return "";

      VdbParamList sqlParams = new VdbParamList();
      sqlParams.addItem(addQuote(getGroupName()));
      sqlParams.addItem(addQuote(getObjectName()));
      sqlParams.addItem(addQuote(getSchemaName()));

      VdbStatement stmt = null;
      String generationStatus = "";
      
      try
      {
         stmt = createStatement(
            sqlList.getSQLItem("GenerationStatus8"), sqlParams);
         VdbResultSet rs = executeQuery(stmt);
         
         if (rs.next())
         {
            generationStatus = rs.getString(1);
         }
      }
      finally
      {
         if (stmt != null)
         {
            stmt.close();
         }
      }
      return checkForNull(generationStatus);
   }

   public String getGroupName(
   )
   {
      return ((VbolRepGrpObjAttributes )getCurrent()).groupName;
   }

   public abstract boolean getIsMasterGroupObject();

   public boolean getIsReplicationActive(
      )
      throws VdbSQLException,
         VdbLostConnectionException,
      VboInsufficientInitException
   {
      // Requires bit 1 to be initialized, then queries the database each time rather than using
      // cached state.
      checkInit(1);

      return isRepActive();
   }

   public abstract boolean getIsSnapshotGroupObject();

   /**
    * Maps the type value to a display label; any unmatched value, including null, gives a single
    * space.
    */
   private String getObjectType(
   )
   {
      VbolRepGrpObjAttributes current = (VbolRepGrpObjAttributes )getCurrent();

      String retVal = " ";

      if (current.type == ObjectType.TABLE)
      {
         retVal = "Table";
      }
      else if (current.type == ObjectType.VIEW)
      {
         retVal = "View";
      }
      else if (current.type == ObjectType.SYNONYM)
      {
         retVal = "Synonym";
      }
      else if (current.type == ObjectType.TRIGGER)
      {
         retVal = "Trigger";
      }
      else if (current.type == ObjectType.FUNCTION)
      {
         retVal = "Function";
      }
      else if (current.type == ObjectType.PROCEDURE)
      {
         retVal = "Procedure";
      }
      else if (current.type == ObjectType.PACKAGE)
      {
         retVal = "Package";
      }
      else if (current.type == ObjectType.PACKAGE_BODY)
      {
         retVal = "Package Body";
      }
      else if (current.type == ObjectType.INDEX)
      {
         retVal = "Index";
      }
      else if (current.type == ObjectType.SNAPSHOT)
      {
         retVal = "Snapshot";
      }

      return retVal;
   }

   protected VboAttributesObject getOriginal(
   )
   {
      return original;
   }

   private VbolRepGrpObjAttributes getOriginalAttr(
   )
   {
      return (VbolRepGrpObjAttributes )getOriginal();
   }

   public String getRemark(
      )
      throws VboInsufficientInitException
   {
      checkInit(1);

      return checkForNull(((VbolRepGrpObjAttributes )getCurrent()).remark);
   }

   /**
    * Always a single space, whatever the object.
    */
   public String getRemoveWarning(
   )
   {
      return " ";
   }

   /**
    * Reads the first row's status for this group, object and schema, in the same parameter order
    * as getGenerationStatus but with no version check.
    */
   public String getStatus(
   )
   throws VdbSQLException,
      VdbLostConnectionException
   {
      VdbParamList sqlParams = new VdbParamList();
      sqlParams.addItem(addQuote(getGroupName()));
      sqlParams.addItem(addQuote(getObjectName()));
      sqlParams.addItem(addQuote(getSchemaName()));

      VdbStatement stmt = null;
      String status = "";
      
      try
      {
         stmt = createStatement(
            sqlList.getSQLItem("Status"), sqlParams);
         VdbResultSet rs = executeQuery(stmt);
         
         if (rs.next())
         {
            status = rs.getString(1);
         }
      }
      finally
      {
         if (stmt != null)
         {
            stmt.close();
         }
      }
      return checkForNull(status);
   }

   public String getStringType(
      )
      throws VboInsufficientInitException
   {
      checkInit(1);

      return getObjectType();
   }

   public VboObject getTieObject(
   )
   {
      return new _tie_VbolRepGrpObj(this);
   }

   public ObjectType getType(
      )
      throws VboInsufficientInitException
   {
      checkInit(1);

      return ((VbolRepGrpObjAttributes )getCurrent()).type;
   }

   /**
    * The name must have the form schema.object.group. For example, "SCOTT.EMP.GRP1" sets schema
    * SCOTT, object EMP and group GRP1, and only "SCOTT.EMP" is passed to the superclass. Parsing
    * must come first, because the superclass name is built from the parsed fields.
    */
   public void initExisting(
      Locale locale,
      VdbAutoCommitSession conn,
      String name,
      int flags
      )
      throws VboInitFailureException
   {
      parseObjectName(name);

      super.initExisting(
         locale,
         conn,
         ((VbolSchemaAttributes )getCurrentAttr()).schemaName +
            "." +
            ((VbolSchemaAttributes )getCurrentAttr()).objectName,
         flags);
   }

   protected void initFromDataSource(
      int flags
      )
      throws VboInitFailureException
   {
      // Bit 1 is the same flag that checkInit(1) and saveSelectiveState test, so the remark is
      // loaded only when that part is requested.
      if ((flags & 1) > 0)
      {
         initializeObject();
      }
   }

   private void initializeObject(
      )
      throws VboInitFailureException
   {
      VbolRepGrpObjAttributes current =
         (VbolRepGrpObjAttributes )getCurrent();
      VdbStatement stmt = null;

      try
      {
         // Determine the db version first
         m_dbVersion = VERSION_80;

         // Each branch overwrites the starting value. Example: 8.1.7 gives VERSION_81_OR_ABOVE,
         // 8.0.6 gives VERSION_80, and 7.3 gives VERSION_7.
         if (compareDBVersionTo("8.1") >= 0)
         {
            m_dbVersion = VERSION_81_OR_ABOVE;
         }
         else if (compareDBVersionTo("8.0") >= 0)
         {
            m_dbVersion = VERSION_80;
         }
         else // compareDBVersionTo("8.0") < 0
         {
            m_dbVersion = VERSION_7;
         }

         VdbParamList sqlSubList = new VdbParamList();
         sqlSubList.addItem(addQuote(getGroupName()));
         sqlSubList.addItem(addQuote(getObjectName()));
         sqlSubList.addItem(addQuote(getSchemaName()));

         stmt = createStatement(
            sqlList.getSQLItem("RepObjectInfo"), sqlSubList);
         VdbResultSet rs = executeQuery(stmt);

         // Only the remark is loaded here; with no row it keeps its previous value, and type and
         // groupName are not read.
         if (rs.next())
         {
            current.remark = rs.getString(1);
            if (current.remark == null)
               current.remark = "";
         }
      }
   catch (VdbLostConnectionException e)
   {
      VxxtTRACE.out("VbolRepGrpObjImpl.java: initializeObject(): VdbLostConnectionException: " + e.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(e.oracleError, e.reason,
         new String [] { msgBundle.getMessage("2000",
                                              false) });
   }
   catch (VdbSQLException e)
   {
      VxxtTRACE.out("VbolRepGrpObjImpl.java: initializeObject(): VdbSQLException: " + e.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(e.oracleError, e.reason, 
                                        new String[] { e.sqlStmt } );
   }
      finally
      {
         if (stmt != null)
         {
            try { stmt.close(); } catch (Exception ex) {}
         }
      }
   }

   protected void internalCompare(
      VboAttributesObject original,
      VboAttributesObject current,
      VbzuDiffCollection diffColl
      )
   {
   }

   /**
    * Before 8.1.7 a quiesce is always required. Otherwise it counts the group's master sites and,
    * when asked, the object's updatable snapshots. Example: one master and no snapshots gives
    * false; one master with two updatable snapshots counted gives true; three masters give true.
    */
   public boolean isQuiesceRequired(
      boolean checkUpdatableSnapshots
      )
      throws VdbSQLException,
         VdbLostConnectionException
   {
      if (compareDBVersionTo("8.1.7") < 0)
      {
         return true;
      }

      VdbStatement stmt = null;
      VdbParamList params = new VdbParamList();
      params.addItem(addQuote(getGroupName()));

      int numMasterSites = 0;
      int numUpdateableSNP = 0;

      try
      {
         // retrieves the number of master sites for this replication group
         stmt = createStatement(
            sqlList.getSQLItem("GetMasterSitesCount"),
            params);
         
         VdbResultSet rs = executeQuery(stmt);
         if (rs.next())
         {
            numMasterSites = rs.getInt(1);
         }

         // Closed here because stmt is reassigned below, and finally closes only the last
         // statement.
         stmt.close();

         // retrieves the number of updatable snapshot for this replication group
         if (checkUpdatableSnapshots)
         {
            params.clearParameters();
            // The snapshot count is keyed by schema and object, not by group.
            params.addItem(addQuote(getSchemaName()));
            params.addItem(addQuote(getObjectName()));

            // Releases 9.0 and later use a separate template.
            if (compareDBVersionTo("9.0") >= 0)
            {
               stmt = createStatement(
                  sqlList.getSQLItem("GetUpdatableSnapshotsCount9i"), params);
            }
            else
            {
               stmt = createStatement(
                  sqlList.getSQLItem("GetUpdatableSnapshotsCount"), params);
            }

            rs = executeQuery(stmt);
            if (rs.next())
            {
               numUpdateableSNP = rs.getInt(1);
            }
         }
      }
      finally
      {
         if (stmt != null)
         {
            try { stmt.close(); } catch (Exception ex) {}
         }
      }

      // With a single master site the group needs no quiesce, unless updatable snapshots are
      // counted and exist.
      if (!checkUpdatableSnapshots && numMasterSites == 1)
      {
         return ( false );
      }

      // Updatable snapshots also require a quiesce
      if (checkUpdatableSnapshots &&
          numMasterSites == 1 &&
          numUpdateableSNP == 0)
      {
         return ( false );
      }

      // Zero or several master sites, or any counted updatable snapshot, lead here.
      return true;
   }
   
   /**
    * Checks if this replication group is active or not
    *
    *@returns true if replication group is active, false otherwise
    *@throws VdbSQLException if a DB error occurs trying to get the status
    *@throws VdbLostConnectionException
    */
   private boolean isRepActive(
      )
      throws VdbSQLException,
         VdbLostConnectionException
   {
      VdbStatement stmt = null;
      String statusString;
      String sqlString;
      boolean retVal;

      try
      {
         // sys.dba_repcat is the default and sys.dba_repgroup is used when isOracle8 is true; the
         // view name fills the first placeholder of IsRepActive unquoted.
         sqlString = "sys.dba_repcat";
         VbolRepGrpObjAttributes current = (VbolRepGrpObjAttributes )getCurrent();
         
         if (isOracle8())
         {
            sqlString = "sys.dba_repgroup";
         }

         VdbParamList sqlParams = new VdbParamList();
         sqlParams.addItem(sqlString);
         sqlParams.addItem(addQuote(current.groupName));
         stmt = createStatement(
            sqlList.getSQLItem("IsRepActive"), sqlParams);

         VdbResultSet rs = executeQuery(stmt);
         if (rs.next())
         {
            statusString = rs.getString(1);
            // Only a status of exactly NORMAL counts as active; a group with no row counts as
            // inactive.
            retVal = statusString.equals("NORMAL");
         }
         else
         {
            retVal = false;
         }
      }
      finally
      {
         if (stmt != null)
         {
            stmt.close();
         }
      }

      return retVal;
   }

   /**
    * Splits at the first dot and then at the first dot of the rest, so "A.B.C.D" gives schema A,
    * object B and group "C.D". With one dot only the schema is set, and with none nothing changes.
    */
   protected void parseObjectName(
      String name
      )
   {
      int index = name.indexOf('.');

      if (index != -1)
      {
         ((VbolSchemaAttributes )getCurrentAttr()).schemaName =
            name.substring(0, index);

         String rest = name.substring(index + 1);

         index = rest.indexOf ('.');

         if (index != -1)
         {
            ((VbolSchemaAttributes )getCurrentAttr()).objectName =
               rest.substring(0, index);

            getCurrentAttr().groupName = rest.substring(index + 1);
         }
      }
   }

   public void removeFromDataSource(
   )
   throws VboDataSourceUpdateException
   {
      /* Do nothing */
   }

   /**
    * After the superclass saves its part, bit 1 copies remark, group and type into original, so
    * doObjectComment sees no change until setRemark is called again.
    */
   protected void saveSelectiveState(
      int flags
      )
   {
      super.saveSelectiveState(flags);

      VbolRepGrpObjAttributes original =
          (VbolRepGrpObjAttributes )getOriginal();
      VbolRepGrpObjAttributes current =
          (VbolRepGrpObjAttributes )getCurrent();

      if ((flags & 1) > 0)
      {
         original.remark = current.remark;
         original.groupName = current.groupName;
         original.type = current.type;
      }
   }

   protected void setCurrent(
      VboAttributesObject attrs
      )
   {
      // Any other attribute type fails the cast with ClassCastException, as in setOriginal.
      current = (VbolRepGrpObjAttributes )attrs;
   }

   protected void setOriginal(
      VboAttributesObject attrs
      )
   {
      original = (VbolRepGrpObjAttributes )attrs;
   }

   /**
    * Only updates the in-memory value; the database changes when doObjectComment runs with execute
    * set.
    */
   public void setRemark(
      String remark
      )
      throws VboInsufficientInitException
   {
      checkInit(1);

      ((VbolRepGrpObjAttributes )getCurrent()).remark = remark;
   }

   /**
    * Runs RESUME_MASTER_ACTIVITY for true and SUSPEND_MASTER_ACTIVITY for false, with the group
    * name in double quotes inside the literal. It returns true whenever the call completes, and
    * failures surface as exceptions.
    */
   private boolean setRepActive(
      boolean repActive
      )
      throws VdbSQLException,
         VdbLostConnectionException
   {
      VbolRepGrpObjAttributes current = (VbolRepGrpObjAttributes )getCurrent();
      String stmt = "";
      String plSqlStmt;

      if (repActive)
      {
         plSqlStmt =
            "BEGIN\n" +
            "       DBMS_REPCAT.RESUME_MASTER_ACTIVITY(\n" +
            "       gname => '\"" + addQuote(current.groupName) + "\"');\n" +
            "END;";
      }
      else
      {
         plSqlStmt =
            "BEGIN\n" +
            "       DBMS_REPCAT.SUSPEND_MASTER_ACTIVITY(\n" +
            "       gname => '\"" + addQuote(current.groupName) + "\"');\n" +
            "END;";
      }


      executePLSQL(plSqlStmt);

      return true;
   }

   public void setReplicationActive(
      boolean isActive
      )
      throws VboInsufficientInitException,
         VdbSQLException,
         VdbLostConnectionException
   {
      checkInit(1);

      // Unlike setRemark, this takes effect in the database at once.
      setRepActive(isActive);
   }

   protected void validate(
   )
   throws VboValidateException
   {
      String msg;

      // Only applies while creating: an empty name is rejected with message 2001.
      if (isCreating() && getName().equals(""))
      {
         msg = msgBundle.getMessage("2001",
                                    true);

         throw new VboValidateException(0, msg, new String [] { });
      }
   }
}

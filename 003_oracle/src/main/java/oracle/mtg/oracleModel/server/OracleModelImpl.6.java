package oracle.mtg.oracleModel.server;
import java.sql.Connection;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;
import oracle.mtg.migration.LogViewer;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migrationServer.DatabaseAccess;
import oracle.mtg.migrationServer.DependencyManagerImpl;
import oracle.mtg.migrationServer.Logging;
import oracle.mtg.migrationServer.WorkbenchUtility;

/**
 * OracleModel implements interface definitions of OracleModel and WorkbenchUtility
 * defined for the Oracle Application Repository creation.
 * In particular, the OracleModel Interface defines a set of
 * methods for populating the Oracle Application Repository.
 */
public class OracleModelImpl
  implements OracleModel, WorkbenchUtility, LogViewer, ResConsts, oracle.mtg.migrationServer.ResConsts
{
  // for ResourceBundle
  private static ResourceBundle sResBundle = ResourceBundle.getBundle("oracle.mtg.oracleModel.server.OracleModelServerRes");

   // DatabaseAccess
  private DatabaseAccess _dbAccess;

  // Collision Manager
  private CollisionManager _colManager;

  // DependencyManager
  private DependencyManagerImpl _dependencyManager;

  /**
   * Check Factory
   *
   * Inserts a Check information to the Oracle Application Repository.
   *
   * @return Oracle UID of the mapped check
   * @param sourceCheckId source ID of the check
   * @param checkName check name
   * @param checkText check text
   * @param tableOwnOUID Oracle UID of the table to which the check belongs
   * @param ruleType table owner
   * @param sourceDatabaseId source database ID of the check
   */
  public final int insertCheckConstraints(int tableOwnOUID, String checkName,
    String checkText, int sourceCheckId, String ruleType, int tableId,
    int tableOwnSourceOUID, int sourceDatabaseId)
    throws MigrationSQLException
  {
    Connection con = null;
    int checkOUID = -1;

    try
    {
      con = _dbAccess.getRepositoryConnection();
      // ruleType is used as the owner name here and is made compliant before any name is derived
      // from it.
      String compliantOwner = _colManager.compliantUserName(ruleType);

      // Column names in the check text are resolved before the check is stored, so the stored text
      // uses mapped names.
      String resolvedText = _getResolvedColumnName(con, checkText, tableId,
        sourceDatabaseId, tableOwnOUID);

      // The new OUID is taken before naming, because the compliant check name is keyed by it
      // together with the owning table.
      checkOUID = getOracleUID();

      int mappedTableId = _retrieveStoredOUID(tableId, sourceDatabaseId,
        OracleModel.TABLE);

      // insert check info
	  String compliantCheckName = _colManager.compliantCheckName(tableOwnOUID, 
		  checkOUID, checkName, compliantOwner); 
      _insertCheckInfo(con, mappedTableId, checkOUID, compliantCheckName, 
		  sourceCheckId, resolvedText);

      // insert obj info
      _insertObjInfo(con, checkOUID, compliantCheckName,
        OracleModel.CONSTRAINT, compliantOwner, checkName, tableOwnSourceOUID,
        sourceDatabaseId, tableOwnOUID, 1);

      // The connection is given back before the log is written, so a failure in logging cannot
      // hold it.
      _dbAccess.releaseRepositoryConnection(con);

	  _writeDetailedInfoLog(sResBundle.getString(ResConsts.MAP_CHECK_SUCCESS) +
		getSrcDatabaseName(sourceDatabaseId) + "." + ruleType + "." + checkName,
		Logging.SCHEMA_OBJ_CHECK_CONT, checkOUID);

      return checkOUID;
    }
    catch (MigrationSQLException me)
    {
      // Only MigrationSQLException is caught here; any other exception leaves the method without
      // giving the connection back.
      _dbAccess.releaseRepositoryConnection(con);

      _writeErrorLog(sResBundle.getString(ResConsts.MAP_CHECK_FAILURE) +
		getSrcDatabaseName(sourceDatabaseId) + "." + ruleType + "." + checkName
		+ ";" + me.toString(), Logging.SCHEMA_OBJ_CHECK_CONT, checkOUID);
      // Rethrown after logging, so the caller still sees the failure; checkOUID is -1 in the log
      // when the failure came before an OUID was taken.
      throw me;
    }
  }

  /**
   * Primary Key Factory
   *
   * Inserts a Primary Key information to the Oracle Application Repository.
   *
   * @param vctPrimaryKeys Vector of PrimaryKeyInfo's
   * @param sourceDatabaseId source database ID.
   * @param sourceTableId source table ID.
   * @param pkName name of the Primary Key's constraint.
   * @param ruleType owner of the Primary Key's constraint.
   * @return repository OUID
   */
  public final int insertPrimaryKey(Vector vctPrimaryKeys,
    int sourcePKId, int sourceDatabaseId, int sourceTableId,
    int sourceAppId, String pkName, String ruleType,
    int unknownSrcOwnOUID)
    throws MigrationSQLException
  {
	  // A null tablespace means no tablespace name is resolved for the key.
	  return insertPrimaryKey(vctPrimaryKeys, sourcePKId, sourceDatabaseId,
						  sourceTableId, sourceAppId, pkName, ruleType, null,
						  unknownSrcOwnOUID);
  }

  public final int insertPrimaryKey(Vector vctPrimaryKeys,
    int sourcePKId, int sourceDatabaseId, int sourceTableId,
    int sourceAppId, String pkName, String ruleType,
	String srcTablespaceName, int unknownSrcOwnOUID)
    throws MigrationSQLException
  {
    Connection con = null;
    int pkOUID = -1;
    String compliantOwner = _colManager.compliantUserName(ruleType);

    // firstElement() throws NoSuchElementException on an empty vector, before any connection is
    // taken; the value is overwritten by the loop below.
    PrimaryKeyInfo pki = (PrimaryKeyInfo)vctPrimaryKeys.firstElement();

    try
    {
      con = _dbAccess.getRepositoryConnection();
      pkOUID = getOracleUID();

      // compliant Primary Key Name.
      String compliantPKName =
        _colManager.compliantCheckName(unknownSrcOwnOUID, pkOUID, pkName, compliantOwner);

      // Without a source tablespace the compliant name stays null and is passed on as such.
      String compliantTablespace = null;
      if (srcTablespaceName != null)
        compliantTablespace = _getCompliantTablespaceName(sourceDatabaseId,
          srcTablespaceName);

	  // get the repositoryId of the table object.
      int mappedTableOUID = _retrieveStoredOUID(sourceTableId,
        sourceDatabaseId, OracleModel.TABLE);

	  for(Enumeration e = vctPrimaryKeys.elements(); e.hasMoreElements(); )
	  {
		  pki = (PrimaryKeyInfo)e.nextElement();

		  _insertPrimaryKeyInfo(con, pkOUID, mappedTableOUID, sourceAppId, pki,
			compliantPKName, compliantTablespace);
	  }

      _insertObjInfo(con, pkOUID, compliantPKName, OracleModel.PRIMKEY,
        compliantOwner, pkName, sourcePKId, sourceDatabaseId, unknownSrcOwnOUID,
        1);

      _dbAccess.releaseRepositoryConnection(con);

	  _writeDetailedInfoLog(sResBundle.getString(ResConsts.MAP_PRIMARY_KEY_SUCCESS) +
		getSrcDatabaseName(sourceDatabaseId) + "." + ruleType + "." + pkName,
		Logging.SCHEMA_OBJ_PRIMARY_KEY, pkOUID);

        return pkOUID;
      }
      catch (MigrationSQLException me)
      {
        _dbAccess.releaseRepositoryConnection(con);

        _writeErrorLog(sResBundle.getString(ResConsts.MAP_PRIMARY_KEY_FAILURE) +
          getSrcDatabaseName(sourceDatabaseId) + "." + ruleType + "." + pkName +
          ";" + me.toString(), Logging.SCHEMA_OBJ_PRIMARY_KEY, pkOUID);
        throw me;
      }
    }

  /**
   * Foreign Key Factory
   *
   * Inserts a Foreign Key information to the Oracle Application Repository.
   *
   * @param vctForeignKeys Vector of ForeignKeyInfo's
   * @param ownerOUID Oracle UID of check owner table
   * @param fkName name of the Foreign Key's constraint.
   * @param ruleType rule type
   * @param fornTableId source table ID of foreign key.
   * @param refTableId source table ID of reference key.
   * @param sourceDatabaseId source database ID.
   * @param unknownSrcOwnOUID ID for unknown Source Owner Identifier of this
   *                          object in the source schemas.
   * @return repository OUID.
   */
  public final int insertForeignKey(Vector vctForeignKeys, int ownerOUID,
    String fkName, String ruleType, int fornTableId,
    int refTableId, int sourceDatabaseId,
    int unknownSrcOwnOUID)
    throws MigrationSQLException
  {
	  // Keys inserted through this overload are recorded as disabled, with flag "0".
	  return insertForeignKey(vctForeignKeys, ownerOUID, fkName, false,
                  ruleType, fornTableId, refTableId, sourceDatabaseId,
                  unknownSrcOwnOUID);
  }

  public final int insertForeignKey(Vector vctForeignKeys, int ownerOUID,
    String fkName, boolean fkIsEnabled, String ruleType, int fornTableId,
    int refTableId, int sourceDatabaseId, int unknownSrcOwnOUID)
    throws MigrationSQLException
  {
    Connection con = null;
    int fkOUID = -1;

    // compliant rule type.
    String compliantOwner = _colManager.compliantUserName(ruleType);

    // firstElement() throws NoSuchElementException on an empty vector, before any connection is
    // taken; the value is overwritten by the loop below.
    ForeignKeyInfo fki = (ForeignKeyInfo)vctForeignKeys.firstElement();

    try
    {
      con = _dbAccess.getRepositoryConnection();

	  fkOUID = getOracleUID();

      // compliant Foreign Key Name.
      String compliantFKName =
        _colManager.compliantCheckName(unknownSrcOwnOUID, fkOUID, fkName, compliantOwner);

      // map source IDs to Oracle application repository IDs.
      int fornMappedTableId = _retrieveStoredOUID(fornTableId, sourceDatabaseId,
        OracleModel.TABLE);
      int refMappedTableId = _retrieveStoredOUID(refTableId, sourceDatabaseId,
        OracleModel.TABLE);

	  int keyColOrder = 1;

	  // keyColOrder rises with every element, so it is the column's position within the foreign key.
	  for (Enumeration e = vctForeignKeys.elements(); e.hasMoreElements(); keyColOrder++)
	  {
		  fki = (ForeignKeyInfo)e.nextElement();

          String fornColName = fki.getForeignColumnName();
          String refColName = fki.getReferenceColumnName();

          //Get the mapped column name for foreign and reference columns
          fornColName = _dependencyManager.getMappedColumnName(fornColName,
            fornMappedTableId);
          refColName = _dependencyManager.getMappedColumnName(refColName,
            refMappedTableId);

		  // insert foreign key info
          _insertFornKeyInfo(con, fkOUID/*Repository*/, fornMappedTableId,
            compliantFKName, compliantOwner, keyColOrder,
            fornColName, refMappedTableId,
            refColName, fkIsEnabled ? "1" : "0");
      }

      // The foreign key's object info records ownerOUID as its source id.
      _insertObjInfo(con, fkOUID, compliantFKName, OracleModel.FORNKEY,
        compliantOwner, fkName, ownerOUID, sourceDatabaseId, unknownSrcOwnOUID,
        1);

      _dbAccess.releaseRepositoryConnection(con);

	  _writeDetailedInfoLog(sResBundle.getString(ResConsts.MAP_FOREIGN_KEY_SUCCESS) +
        getSrcDatabaseName(sourceDatabaseId) + "." + compliantOwner + "." +
		fkName, Logging.SCHEMA_OBJ_FOREIGN_KEY, fkOUID);

      return fkOUID;
    }
    catch (MigrationSQLException me)
    {
      _dbAccess.releaseRepositoryConnection(con);

      _writeErrorLog(sResBundle.getString(ResConsts.MAP_FOREIGN_KEY_FAILURE) +
        getSrcDatabaseName(sourceDatabaseId) + "." + compliantOwner + "." +
		fkName + ";" + me.toString(), Logging.SCHEMA_OBJ_FOREIGN_KEY, fkOUID);
      throw me;
    }
  }

  // =====================
  // Index building blocks
  // =====================


  /**
   * public method for building Index
   */
  public final int insertIndex(IndexInfo indexInfo, Vector columnInfo,
    String owner, String description, int unknownSrcOwnOUID)
    throws MigrationSQLException
  {
	  // A null tablespace means no index tablespace is resolved.
	  return insertIndex(indexInfo, columnInfo, owner, description, null,
						 unknownSrcOwnOUID);
  }

  public final int insertIndex(IndexInfo indexInfo, Vector columnInfo,
    String owner, String description, String indexTablespace,
	int unknownSrcOwnOUID)
    throws MigrationSQLException
  {
	  // -1 for indexDatabaseId makes the full overload resolve the tablespace against the index's
	  // own source database.
	  return insertIndex(indexInfo, columnInfo, owner, description, indexTablespace,
						 -1, unknownSrcOwnOUID);
  }

  public final int insertIndex(IndexInfo indexInfo, Vector columnInfo,
    String owner, String description, String indexTablespace,
	int indexDatabaseId, int unknownSrcOwnOUID)
    throws MigrationSQLException
  {
    Connection con = null;
    int indexOUID = -1;
    String compliantIndexName = null;

    // compliant owner name
    String compliantOwner = _colManager.compliantUserName(owner);

    int sourceTableId = indexInfo.getSourceTableId();
    int sourceDatabaseId = indexInfo.getSourceDatabaseId();
    int status = indexInfo.getStatus();
    int sourceIndexId = indexInfo.getSourceIndexId();
    String sourceTableName = indexInfo.getSourceTableName();
    String sourceIndexName = indexInfo.getSourceIndexName();

    try
    {
      con = _dbAccess.getRepositoryConnection();

      indexOUID = getOracleUID();

      // OUID for table
      int mappedTableOUID = _retrieveStoredOUID(sourceTableId, sourceDatabaseId,
        OracleModel.TABLE);

	  // Get name of table for which index will be created
      String tableName = _getTableName(con, sourceTableId, sourceDatabaseId);

	  String compliantIdxTablespace = null;
	  if (indexTablespace != null)
	  {
		  // An indexDatabaseId of -1 means none was given, and the tablespace name is resolved
		  // against the index's own source database.
		  if (indexDatabaseId == -1)
			compliantIdxTablespace =  _getCompliantTablespaceName(sourceDatabaseId,
				indexTablespace);
		  else
			compliantIdxTablespace = _getCompliantTablespaceName(indexDatabaseId,
				indexTablespace);
	  }

      // compliant index name
      compliantIndexName = _colManager.compliantIndexName(unknownSrcOwnOUID,
        indexOUID, sourceIndexName, compliantOwner);

      _insertIndexInfo(con, indexOUID, tableName, mappedTableOUID,
			sourceIndexId, sourceIndexName, compliantIndexName,
			description, compliantIdxTablespace);

      // Index object info is written before its columns are mapped, under the same indexOUID.
      _insertObjInfo(con, indexOUID, compliantIndexName, OracleModel.INDEX, compliantOwner,
        sourceIndexName, sourceTableId, sourceIndexId, sourceDatabaseId,
        unknownSrcOwnOUID, 1);

      // Column mapping uses the repository table OUID together with the source index id.
      _mapIndexColumns(con, indexOUID, mappedTableOUID, sourceIndexId, columnInfo);

      _dbAccess.releaseRepositoryConnection(con);
	  _writeDetailedInfoLog(sResBundle.getString(ResConsts.MAP_INDEX_SUCCESS) +
		getSrcDatabaseName(sourceDatabaseId) + "." + compliantOwner + "." + sourceIndexName,
		Logging.SCHEMA_OBJ_INDEX, indexOUID);

      return indexOUID;
    }
    catch (MigrationSQLException me)
    {
      _dbAccess.releaseRepositoryConnection(con);
      _writeErrorLog(sResBundle.getString(ResConsts.MAP_INDEX_FAILURE) +
		getSrcDatabaseName(sourceDatabaseId) + "." + compliantOwner + "." + sourceIndexName
		+ ";" + me.toString(), Logging.SCHEMA_OBJ_INDEX, indexOUID);
      throw me;
    }
  }

  // ====================
  // View building blocks
  // ====================


  /**
   * public method for building View
   */
  public final void insertView(int viewObjId, int sourceViewId,
    String sourceViewName, String sourceOwner, String viewOwnerName,
    int sourceDatabaseId, int unknownSrcOwnOUID, String viewCode)
    throws MigrationSQLException
  {
    Connection con = null;
    int viewOUID = -1;

    // compliant view owner
   String compliantViewOwner = _colManager.compliantUserName(viewOwnerName);

	  // user name that replaces the compliant view owner
	  String newUserName = _dependencyManager.getUserNameChange(compliantViewOwner);

    try
    {
      con = _dbAccess.getRepositoryConnection();

	  int oldViewObjId = _retrieveStoredOUID(sourceViewId, sourceDatabaseId,
        OracleModel.VIEW);

	  // If object is already in repository delete corresponding data
	  if (oldViewObjId != -1)
	  {
        _deleteDDLText(con, oldViewObjId);
		_deleteSQLText(con, oldViewObjId);
        _dependencyManager.deleteDependenciesOf(oldViewObjId);
		_deleteObjInfo(con, oldViewObjId, sourceViewId, OracleModel.VIEW, sourceDatabaseId);
		// The old name is released under newUserName, the same owner the new name is reserved
		// under, so a repeated mapping can reuse the name.
		_colManager.deleteViewName(unknownSrcOwnOUID, oldViewObjId, sourceViewName,
		  newUserName);
	  }

      // The view keeps the caller's viewObjId instead of a freshly generated OUID, and its source
      // name is recorded as owner, "..", name.
      _insertObjInfo(con, viewObjId,
        _colManager.compliantViewName(unknownSrcOwnOUID, viewObjId,
		  sourceViewName, newUserName), OracleModel.VIEW, newUserName,
        sourceOwner + ".." + sourceViewName, sourceViewId, sourceDatabaseId,
		unknownSrcOwnOUID, 1);

      // insertViewText takes its own repository connection, separate from con.
      insertViewText(viewObjId, viewCode);

      _dbAccess.releaseRepositoryConnection(con);
	  _writeDetailedInfoLog(sResBundle.getString(ResConsts.MAP_VIEW_SUCCESS) +
		getSrcDatabaseName(sourceDatabaseId) + "." + newUserName + "." +
		sourceViewName, Logging.SCHEMA_OBJ_VIEW, viewObjId);
    }
    catch (MigrationSQLException me)
    {
      _dbAccess.releaseRepositoryConnection(con);
      _writeErrorLog(sResBundle.getString(ResConsts.MAP_VIEW_FAILURE) +
		getSrcDatabaseName(sourceDatabaseId) + "." + newUserName + "." +
		sourceViewName + ";" + me.toString(), Logging.SCHEMA_OBJ_VIEW, viewObjId);
      throw me;
    }
  }


  /**
   * Insert view text into repository
   *
   * @return OUID of view in repository
   * @param sourceOUID view source OUID
   * @param viewText ViewText
   */
  public final int insertViewText(int sourceOUID, String viewText)
    throws MigrationSQLException
  {
    Connection con = null;
	try
    {
      con = _dbAccess.getRepositoryConnection();
      // -1 is passed on to _insertSQLTextInfo unchanged.
      _insertSQLTextInfo(con, sourceOUID, viewText, -1);
      _dbAccess.releaseRepositoryConnection(con);
      // The caller's OUID is returned unchanged; no new identifier is generated.
      return sourceOUID;
    }
    catch (MigrationSQLException me)
    {
      _dbAccess.releaseRepositoryConnection(con);
      throw me;
    }
  }

  // =======================
  // Trigger building blocks
  // =======================


  /**
   * public method for building Trigger
   */
  public final void insertTrigger(int triggerObjId, int sourceTriggerId,
    String sourceTriggerName, String sourceOwner, String triggerOwnerName,
    int sourceDatabaseId, int unknownSrcOwnOUID, String triggerCode, Vector oracleDDL)
    throws MigrationSQLException
  {
    Connection con = null;
    int triggerOUID = -1;

    // compliant trigger owner
    String compliantTriggerOwner = _colManager.compliantUserName(triggerOwnerName);

    // The trigger is owned by the user that replaces the compliant owner, as for views.
    String newUserName = _dependencyManager.getUserNameChange(compliantTriggerOwner);

    try
    {
      con = _dbAccess.getRepositoryConnection();

	  int oldTrigObjId = _retrieveStoredOUID(sourceTriggerId, sourceDatabaseId,
        OracleModel.TRIGGER);

	  // If object is already in repository delete corresponding data
	  if (oldTrigObjId != -1)
	  {
        _deleteDDLText(con, oldTrigObjId);
		_deleteSQLText(con, oldTrigObjId);
		_dependencyManager.deleteDependenciesOf(oldTrigObjId);
		_deleteObjInfo(con, oldTrigObjId, sourceTriggerId, OracleModel.TRIGGER, sourceDatabaseId);
		_colManager.deleteTriggerName(unknownSrcOwnOUID, oldTrigObjId, sourceTriggerName,
			newUserName);
	  }

      _insertObjInfo(con, triggerObjId,
        _colManager.compliantTriggerName(unknownSrcOwnOUID, triggerObjId,
		  sourceTriggerName, newUserName), OracleModel.TRIGGER, newUserName,
        sourceOwner + ".." + sourceTriggerName, sourceTriggerId,
		sourceDatabaseId, unknownSrcOwnOUID, 1);

      // Trigger text is stored under triggerObjId, the same id the object info was written with.
      insertTriggerText(triggerObjId, triggerCode);

      // DDL text of accompanying stored procedures, if any
      if (oracleDDL != null)
        insertStoredProcedureDDLText(triggerObjId, oracleDDL, newUserName);

      _dbAccess.releaseRepositoryConnection(con);
      _writeDetailedInfoLog(sResBundle.getString(ResConsts.MAP_TRIGGER_SUCCESS) +
        getSrcDatabaseName(sourceDatabaseId) + "." + newUserName
        + "." + sourceTriggerName, Logging.SCHEMA_OBJ_TRIGGER, triggerObjId);
    }
    catch (MigrationSQLException me)
    {
      _dbAccess.releaseRepositoryConnection(con);
      _writeErrorLog(sResBundle.getString(ResConsts.MAP_TRIGGER_FAILURE) +
        getSrcDatabaseName(sourceDatabaseId) + "." + newUserName + "." +
		sourceTriggerName + ";" + me.toString(), Logging.SCHEMA_OBJ_TRIGGER, triggerObjId);
      throw me;
    }
  }


  /**
   * Insert trigger text into repository
   *
   * @return OUID of trigger in repository
   * @param sourceOUID trigger source OUID
   * @param trigText TriggerText
   */
  public final int insertTriggerText(int sourceOUID,
    String trigText)
    throws MigrationSQLException
  {
    Connection con = null;
    try
    {
      con = _dbAccess.getRepositoryConnection();
      // -1 is passed on to _insertSQLTextInfo unchanged.
      _insertSQLTextInfo(con, sourceOUID, trigText, -1);
      _dbAccess.releaseRepositoryConnection(con);
      return sourceOUID;
    }
    catch(MigrationSQLException me)
    {
      _dbAccess.releaseRepositoryConnection(con);
      throw me;
    }
  }

  public final void insertJavaTrigger(int triggerObjId, int sourceTriggerId,
    String sourceTriggerName, String sourceOwner, String triggerOwnerName,
    int sourceDatabaseId, int unknownSrcOwnOUID, Vector vctJavaCode, Vector oracleDDL,
    String javaClassName) 
	throws MigrationSQLException
  {
    Connection con = null;
    int triggerOUID = -1;

    // compliant trigger owner
    String compliantTriggerOwner = _colManager.compliantUserName(triggerOwnerName);

    try
    {
      con = _dbAccess.getRepositoryConnection();

	  int oldTrigObjId = _retrieveStoredOUID(sourceTriggerId, sourceDatabaseId,
        OracleModel.TRIGGER);

	  // If object is already in repository delete corresponding data
	  if (oldTrigObjId != -1)
	  {
        _deleteDDLText(con, oldTrigObjId);
		_deleteSQLText(con, oldTrigObjId);
		_dependencyManager.deleteDependenciesOf(oldTrigObjId);
		_deleteObjInfo(con, oldTrigObjId, sourceTriggerId, OracleModel.TRIGGER, sourceDatabaseId);
		_colManager.deleteTriggerName(unknownSrcOwnOUID, oldTrigObjId, sourceTriggerName,
			compliantTriggerOwner);
	  }

      _insertObjInfo(con, triggerObjId,
        _colManager.compliantTriggerName(unknownSrcOwnOUID, triggerObjId,
		  sourceTriggerName, compliantTriggerOwner), OracleModel.TRIGGER,
		  compliantTriggerOwner,  sourceOwner + ".." + sourceTriggerName,
		  sourceTriggerId, sourceDatabaseId, unknownSrcOwnOUID, 1);

	  // Each element of vctJavaCode is added as a separate text entry for the same trigger, in
	  // vector order; an empty vector adds no text.
	  for (Enumeration e = vctJavaCode.elements(); e.hasMoreElements();)
	  {
        insertTriggerText(triggerObjId, (String)e.nextElement());
	  }

      // DDL text of accompanying stored procedures, if any
      if (oracleDDL != null)
        insertStoredProcedureDDLText(triggerObjId, oracleDDL,
		  compliantTriggerOwner);

	  // Insert mapping of JavaClass Name as well as and corresponding 
	  //  trigger in PL/SQL in TRIGGERINFO.
	  _insertTriggerInfo(con, javaClassName, sourceTriggerName, triggerObjId);

      _dbAccess.releaseRepositoryConnection(con);
      _writeDetailedInfoLog(sResBundle.getString(ResConsts.MAP_TRIGGER_SUCCESS) +
        getSrcDatabaseName(sourceDatabaseId) + "." + compliantTriggerOwner +
		"." + sourceTriggerName, Logging.SCHEMA_OBJ_TRIGGER, triggerObjId);
    }
    catch (MigrationSQLException me)
    {
      _dbAccess.releaseRepositoryConnection(con);
      _writeErrorLog(sResBundle.getString(ResConsts.MAP_TRIGGER_FAILURE) +
        getSrcDatabaseName(sourceDatabaseId) + "." + compliantTriggerOwner +
		"." + sourceTriggerName + ";" + me.toString(), Logging.SCHEMA_OBJ_TRIGGER, triggerObjId);
      throw me;
    }
  }


  /**
   * Insert java source code into repository.
   *
   * @return localOUID
   * @param localOUID java source OUID
   * @param javaText java text
   * @param owner owner name
   */
  private final int _insertJavaText(int localOUID,
    String javaText, String owner)
    throws MigrationSQLException
  {
    Connection con = null;
    // The owner is made compliant again here, whatever form the caller passed.
    owner = _colManager.compliantUserName(owner);
    try
    {
      con = _dbAccess.getRepositoryConnection();
      _insertJavaSourceFile(con, localOUID, javaText, owner);
      _dbAccess.releaseRepositoryConnection(con);
      return localOUID;
    }
    catch(MigrationSQLException me)
    {
      _dbAccess.releaseRepositoryConnection(con);
      throw me;
    }
  }



  // ===========================
  // Java Source building blocks
  // ===========================


  public final void insertJavaSourceText(int localOUID, String javaText,
    String owner, String category, String sourceObjectName, int unknownSrcOwnOUID)
    throws MigrationSQLException
  {
    Connection con = null;
    int objId = -1;
    int parentObjId = -1;
    String compliantOwner = null;

    try
    {
      int orid = getOracleUID();
      // compliant userName
      String compliantUserName = _colManager.compliantUserName(owner);

      // For "TRI" the owner is a compliant table name derived from owner under a fresh OUID; for
      // "SPR" it is the compliant user name. Any other category leaves it null, and a null
      // category throws NullPointerException.
      if (( category.equalsIgnoreCase("TRI")))
      {
         compliantOwner = _colManager.compliantTableName(unknownSrcOwnOUID, orid, owner,
		  compliantUserName);
      }
      else if(category.equalsIgnoreCase("SPR"))
      {
          compliantOwner = _colManager.compliantUserName(owner);
      }

      con = _dbAccess.getRepositoryConnection();

      // A null javaText stores nothing, though a connection is still taken and given back.
      if (javaText != null)
      {
        // _insertJavaText takes its own connection; con here is not passed to it.
        _insertJavaText(localOUID, javaText, compliantOwner);
      }

      _dbAccess.releaseRepositoryConnection(con);
    }
    catch (MigrationSQLException me)
    {
      // Only MigrationSQLException gives the connection back here; other exceptions leave it held.
      _dbAccess.releaseRepositoryConnection(con);
      throw me;
    }
  }

}

// end class OracleModelImpl

/*
 * Declares the contract of the migration server's log store, together with the codes every log
 * entry carries. An entry is written through one of the write methods with a message, a phase, a
 * subphase, an object type code and an object id, all drawn from the constants here. Project ids
 * then select entries for getLogs and the delete methods, and phase-named methods narrow that
 * further. Viewers and listeners attach through the register methods.
 */
package oracle.mtg.migrationServer;

import java.util.Hashtable;
import java.util.Vector;

import oracle.mtg.migration.LogChange;
import oracle.mtg.migration.LogViewer;

public interface Logging
{
   // key schema object names
   static String SCHEMA_OBJ_NONE               = keySchemaObjNone();
   /**
    * These fields are set by method calls, so they are not constant expressions: they cannot serve
    * as switch case labels, and other classes read them at run time instead of inlining them. SEQ,
    * DDL, SPV, DEP and RUL below are literals and so are constants.
    */
   static String SCHEMA_OBJ_TABLESPACES        = keySchemaObjTablespaces();
   static String SCHEMA_OBJ_USERS              = keySchemaObjUsers();
   static String SCHEMA_OBJ_TABLE              = keySchemaObjTable();
   static String SCHEMA_OBJ_PRIMARY_KEY        = keySchemaObjPrimaryKey();
   static String SCHEMA_OBJ_FOREIGN_KEY        = keySchemaObjForeignKey();
   static String SCHEMA_OBJ_CHECK_CONT         = keySchemaObjCheckCont();
   static String SCHEMA_OBJ_INDEX              = keySchemaObjIndex();
   static String SCHEMA_OBJ_VIEW               = keySchemaObjView();
   static String SCHEMA_OBJ_PACKAGE            = keySchemaObjPackage();
   static String SCHEMA_OBJ_PROCEDURE          = keySchemaObjProcedure();
   static String SCHEMA_OBJ_TRIGGER            = keySchemaObjTrigger();
   static String SCHEMA_OBJ_PRIVILEGE          = keySchemaObjPrivilege();
   static String SCHEMA_OBJ_ROLE               = keySchemaObjRole();
   static String SCHEMA_OBJ_SYNONYM            = keySchemaObjSynonym();
   static String SCHEMA_OBJ_SEQUENCE           = "SEQ";
   static String SCHEMA_OBJ_DDL                = "DDL";
   static String SCHEMA_OBJ_AUTONUM_TRIGGER    = keySchemaObjAutonumTrigger();
   static String SCHEMA_OBJ_AUTONUM_SEQUENCE   = keySchemaObjAutonumSequence();
   static String SCHEMA_OBJ_SYSTEM_PRIVILEGE   = "SPV";
   static String SCHEMA_OBJ_DEPENDENCY         = "DEP";
   static String SCHEMA_OBJ_RULE               = "RUL";
   /**
    * PRO_C is the one code that is not three characters long, so code that slices or pads object
    * types to three characters does not fit it.
    */
   static String SCHEMA_OBJ_PRO_C              = keySchemaObjProC();

   /**
    * All 23 object type codes are distinct, so a stored code leads back to a single constant.
    */
   static String keySchemaObjNone()              { return "NON"; }
   static String keySchemaObjTablespaces()       { return "TSP"; }
   static String keySchemaObjUsers()             { return "USR"; }
   static String keySchemaObjTable()             { return "TBL"; }
   static String keySchemaObjPrimaryKey()        { return "PRK"; }
   static String keySchemaObjForeignKey()        { return "FRK"; }
   static String keySchemaObjCheckCont()         { return "CHK"; }
   static String keySchemaObjIndex()             { return "IDX"; }
   static String keySchemaObjView()              { return "VIW"; }
   static String keySchemaObjPackage()           { return "PKG"; }
   static String keySchemaObjProcedure()         { return "SPR"; }
   static String keySchemaObjTrigger()           { return "TRI"; }
   static String keySchemaObjPrivilege()         { return "PRV"; }
   static String keySchemaObjRole()              { return "ROL"; }
   static String keySchemaObjSynonym()           { return "SYN"; }
   static String keySchemaObjAutonumTrigger()    { return "ATR"; }
   static String keySchemaObjAutonumSequence()   { return "ASQ"; }
   static String keySchemaObjProC()              { return "PRO_C"; }

   
   // Key Message Types  
   static final int INFO_MESSAGE_TYPE      = 0;
   /**
    * Message types run 0 to 5 with no gaps. Only writeInfoLog takes one as messageType; the other
    * write methods have no such parameter.
    */
   static final int ERROR_MESSAGE_TYPE     = 1;
   static final int WARNING_MESSAGE_TYPE   = 2;
   static final int SUMMARY_MESSAGE_TYPE   = 3;
   static final int DEBUG_MESSAGE_TYPE     = 4;
   static final int DETAILED_MESSAGE_TYPE  = 5;

   /**
    * Zero stands for an unknown project or object. It is also the value of INFO_MESSAGE_TYPE,
    * PHASE_CAPTURING and SUBPHASE_NONE, so these plain ints give no type check when one is passed
    * in place of another.
    */
   static final int UNKNOWN_PROJECT_ID = 0;
   static final int UNKNOWN_OBJECT_ID  = 0;

   // Key Phase Types
   static final int PHASE_CAPTURING = 0;
   /**
    * Phases run 0 to 2 and go in nPhase.
    */
   static final int PHASE_CREATING  = 1;
   static final int PHASE_MIGRATING = 2;
   
   // Key Sub Phase Types
   static final int SUBPHASE_NONE                     = 0;
   /**
    * Subphases run 0 to 5 and go in nSubPhase; SUBPHASE_NONE, 0, marks an entry with no subphase.
    */
   static final int SUBPHASE_MIG_USERS_AND_TABLES     = 1;
   static final int SUBPHASE_MIG_DATA_MOVE            = 2;
   static final int SUBPHASE_MIG_SCHEMA_OBJECTS       = 3;
   static final int SUBPHASE_GENERATE_PRO_C           = 4;
   static final int SUBPHASE_POST_MIGRATION           = 5;
   

   void initializeRepositoryState();

   /**
    * A viewer can be registered with or without a utility name, and there is an unregister method
    * for each form; registerLogListener takes a LogChange instead.
    */
   void registerLogViewer(LogViewer view);

   void registerLogViewer(String utility, LogViewer view);

   void unregisterLogViewer();

   void unregisterLogViewer(String utility);

   void registerLogListener(LogChange view);

   // Logging Access API
   Hashtable getLogs(int project_id, String sOrderBy);
   void deleteDatabaseCapturePhaseLogs(int project_id);
   void deleteProCCapturePhaseLogs(int project_id);
   /**
    * For capture, create and migration there is a Database variant, a ProC variant and one for the
    * whole phase, all keyed by project id.
    */
   void deleteCapturePhaseLogs(int project_id);

   void deleteDatabaseCreatePhaseLogs(int project_id);
   void deleteProCCreatePhaseLogs(int project_id);
   /**
    * The overloads with objectId narrow the delete to one object within the project.
    */
   void deleteProCCreatePhaseLogs(int project_id, int objectId);
   void deleteCreatePhaseLogs(int project_id);

   void deleteDatabaseMigrationPhaseLogs(int project_id);
   void deleteProCGeneratePhaseLogs(int project_id);
   void deleteProCGeneratePhaseLogs(int project_id, int objectId);
   void deleteMigrationPhaseLogs(int project_id);
   
   /**
    * Takes no project id, unlike the phase deletes above.
    */
   void deletePostMigrationLogs();
   
   void deleteLogs(int project_id, String sWHERE);
   void deleteTablesAndUsersLogs(int project_id);
   /**
    * Takes the entry id as a String, whereas project and object ids elsewhere are int.
    */
   void logSelected(String entry_id);

   // Log Functions - Changing
   void writeInfoLog(String sMessage,
                     int    messageType,
                     int    nPhase,
                     int    nSubPhase,
                     String sObjectType,
                     int    nObjectId);

   /**
    * Unlike writeInfoLog, takes no messageType.
    */
   void writeDetailedInfoLog(String sMessage,
                     int    nPhase,
                     int    nSubPhase,
                     String sObjectType,
                     int    nObjectId);

   /**
    * Each write method takes sMessage, nPhase, nSubPhase, sObjectType and nObjectId in this order;
    * nPhase, nSubPhase and nObjectId are all int, so swapping them still compiles.
    */
   void writeWarningLog(String sMessage,
                        int    nPhase,
                        int    nSubPhase,
                        String sObjectType,
                        int    nObjectId);

   /**
    * The overloads with oContextData take an extra Object that comes after nObjectId.
    */
   void writeWarningLog(String sMessage,
                        int    nPhase,
                        int    nSubPhase,
                        String sObjectType,
                        int    nObjectId,
                        Object oContextData);

   void writeErrorLog(String sMessage,
                      int    nPhase,
                      int    nSubPhase,
                      String sObjectType,
                      int    nObjectId);

   void writeErrorLog(String sMessage,
                      int    nPhase,
                      int    nSubPhase,
                      String sObjectType,
                      int    nObjectId,
                      Object oContextData);
   void writeDebugLog(String   sMessage,
                      int      nPhase,
                      int      nSubPhase,
                      String   sObjectType,
                      int      nObjectId);

   void writeDebugLog(String   sMessage,
                      int      nPhase,
                      int      nSubPhase,
                      String   sObjectType,
                      int      nObjectId,
                      Object   oContextData);
   void writeSummaryLog(String sMessage,
                        int    nPhase,
                        int    nSubPhase,
                        String sObjectType,
                        int    nObjectId);

   void writeSummaryLog(String sMessage,
                        int    nPhase,
                        int    nSubPhase,
                        String sObjectType,
                        int    nObjectId,
                        Object oContextData);
   void startSummaryStatistics();

   /**
    * Each getter returns a SummaryStatistics for one phase or step; the capture-and-map getter
    * covers both together.
    */
   SummaryStatistics getSummaryStatisticsForCapturePhase();
   SummaryStatistics getSummaryStatisticsForMappingPhase();
   SummaryStatistics getSummaryStatisticsForCaptureAndMapPhase();

   /**
    * Migrate phase summary for the subphases that bTablesAndUsers and bDataMove select, restricted
    * to the object types in vectObjectTypes.
    */
   SummaryStatistics getSummaryStatisticsForMigratePhase(boolean            bTablesAndUsers,
                                                         boolean            bDataMove,
                                                         Vector             vectObjectTypes);

   SummaryStatistics getSummaryStatisticsForMigrateSingleTable(int iSelectedTable);

   SummaryStatistics getSummaryStatisticsForProC_Generation();

   SummaryStatistics getSummaryStatisticsForProC_Conversion();

   /**
    * Post migration has no PHASE constant of its own; its subphase is SUBPHASE_POST_MIGRATION, 5.
    */
   SummaryStatistics getSummaryStatisticsForPostMigration();
}

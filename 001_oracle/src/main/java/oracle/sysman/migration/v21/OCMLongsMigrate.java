/*
 * Copies change-plan data from the vbzold$ tables into the matching vbz$ tables, then rewrites the
 * serialized scope blobs stored in three vbz$ tables. upgrade opens one VdbAutoCommitSession and
 * then runs the move methods in a fixed order. Each move reads rows through the inherited
 * createStatement/executeQuery and inserts them one at a time through that shared session. The
 * scopes, moves and other reads depend on that order, because the output-log, script and
 * edited-script moves join against the new vbz$destinations to find each row's deployment_id. The
 * last three steps pass every non-empty scope through getUpgradedScopeFromBytes, which normalizes
 * its any-schema and any-name flags.
 */
package oracle.sysman.migration.v21;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.repository.repmgr.JavaActionBase;
import oracle.sysman.emSDK.repository.repmgr.LostConnectionException;
import oracle.sysman.emSDK.repository.repmgr.ResultSet;
import oracle.sysman.emSDK.repository.repmgr.SQLException;
import oracle.sysman.emSDK.repository.repmgr.Statement;
import oracle.sysman.emSDK.repository.repmgr.TransactionException;
import oracle.sysman.emSDK.repository.repmgr.UpgradeAction;
import oracle.sysman.vbo.vboz.VbozScopeAttributes;
import oracle.sysman.vbo.vboz.VbozScopeSpecImpl;
import oracle.sysman.vbz.vbzu.VbzuScopeSpec;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxx.UnicodeByteInputStream;

/**
 * Runs as an UpgradeAction, and upgrade is its single public entry point. Reads go through the
 * JavaActionBase statement helpers, and writes go through m_autoSession.
 */
public class OCMLongsMigrate
  extends JavaActionBase
  implements UpgradeAction
{

  /**
   * Null until upgrade assigns it. Every move and update method dereferences it, so those methods
   * can only run inside upgrade, after the session has been obtained.
   */
  private VdbAutoCommitSession m_autoSession = null;
  /**
   * Shared by all instances and loaded from the "Vboe" bundle. upgrade looks up message "3032" in
   * it, with a table name as the argument, before each move.
   */
  private static MessageBundle m_msgBundle = new MessageBundle("Vboe");

  /**
   * Returns null for null input, and also when the stored object is neither a VbozScopeAttributes
   * nor a VbzuScopeSpec. For either type, it returns new bytes holding the same object after the
   * schema and name flags have been reconciled with their lists. Deserialization or class-lookup
   * problems surface as IOException or ClassNotFoundException, which upgrade wraps.
   */
  private byte[] getUpgradedScopeFromBytes(byte[] bytes) throws IOException, ClassNotFoundException
  {
    if (bytes != null) {
      ByteArrayInputStream byteArrayInputStream = null;
      ObjectInputStream objectInputStream = null;
      ByteArrayOutputStream byteArrayOutputStream = null;
      ObjectOutputStream objectOutputstream = null;

      // The whole blob is treated as a single Java-serialized object, and only the first object in
      // it is read.
      byteArrayInputStream = new ByteArrayInputStream(bytes);
      // Deserialize the stored scope object from the raw bytes
      objectInputStream = new ObjectInputStream(byteArrayInputStream);
      objectInputStream.close();

      Object obj = objectInputStream.readObject();
      // The VBOZ branch keeps an existing true flag and clears its list. An empty array is turned
      // into "any" with a null list, and so is a null array. Only a non-empty array sets the flag
      // to false.
      if (obj instanceof VbozScopeAttributes) {  // VBOZ
        VbozScopeAttributes vbozattrs = (VbozScopeAttributes) obj;

        // The flags are changed on the scope spec held inside vbozattrs. The enclosing attributes
        // object is what gets serialized below, so the changes have to land in that same spec.
        VbozScopeSpecImpl scopeSpec = vbozattrs.getScopeSpec();

        // Normalize the any-schema / any-name flags against the schema and name lists
        if (scopeSpec.getAnySchema()) {
          scopeSpec.setAnySchema(true);
          scopeSpec.setSchemas(null);
        } else if (scopeSpec.getSchemas() != null && (scopeSpec.getSchemas().length == 0)) {
          scopeSpec.setAnySchema(true);
          scopeSpec.setSchemas(null);
        } else if (scopeSpec.getSchemas() == null) {
          scopeSpec.setAnySchema(true);
        } else scopeSpec.setAnySchema(false);

        // Follows the same four cases as the schema block. For example, names of length 0 with
        // anyName false end up as anyName true and names null.
        if (scopeSpec.getAnyName()) {
          scopeSpec.setAnyName(true);
          scopeSpec.setNames(null);
        } else if (scopeSpec.getNames() != null && (scopeSpec.getNames().length == 0)) {
          scopeSpec.setAnyName(true);
          scopeSpec.setNames(null);
        } else if (scopeSpec.getNames() == null) {
          scopeSpec.setAnyName(true);
        } else scopeSpec.setAnyName(false);

        // Write the scope attributes to the output stream
        byteArrayOutputStream = new ByteArrayOutputStream();
        // The whole VbozScopeAttributes object is written back with standard Java serialization.
        // The class must therefore stay Serializable, and the format matches what the read side
        // above expects.
        objectOutputstream = new ObjectOutputStream(byteArrayOutputStream);
        objectOutputstream.writeObject(vbozattrs);
        objectOutputstream.flush();
        objectOutputstream.close();

        // Return the serialized bytes to the caller
        return byteArrayOutputStream.toByteArray();

      } else if (obj instanceof VbzuScopeSpec) {  //VBZU
        // Normalize the any-schemas / any-names flags against the schema and name lists
        if (((VbzuScopeSpec) obj).getSchemas() != null && (((VbzuScopeSpec) obj).getSchemas().size() == 0)) {
          ((VbzuScopeSpec) obj).setAnySchemas(true);
          ((VbzuScopeSpec) obj).setSchemas(null);
        } else if (((VbzuScopeSpec) obj).getSchemas() == null) {
          ((VbzuScopeSpec) obj).setAnySchemas(true);
        } else ((VbzuScopeSpec) obj).setAnySchemas(false);

        // Unlike the VBOZ branch, this branch ignores the current any-names value. A non-empty
        // list always sets it to false. For example, names of size 2 with anyNames true ends as
        // anyNames false.
        if (((VbzuScopeSpec) obj).getNames() != null && (((VbzuScopeSpec) obj).getNames().size() == 0)) {
          ((VbzuScopeSpec) obj).setAnyNames(true);
          ((VbzuScopeSpec) obj).setNames(null);
        } else if (((VbzuScopeSpec) obj).getNames() == null) {
          ((VbzuScopeSpec) obj).setAnyNames(true);
        } else ((VbzuScopeSpec) obj).setAnyNames(false);

        // VBZU scopes are re-encoded through the spec's own toByteArray rather than through
        // ObjectOutputStream.
        return ((VbzuScopeSpec) obj).toByteArray();

      }

    }
    // Reached for null input and for any object of another type. The update methods bind this null
    // result straight into the UPDATE.
    return null;
  }

  /**
   * Copies every vbzold$change_plans row into vbz$change_plans, keeping cp_id. That keeps the
   * later cp_id joins and the scope update keyed the same way. It must run before moveDestinations
   * only for ordering of logs; the destination move reads the old change-plans table itself.
   */
  private void moveChangePlans() throws TransactionException, SQLException, LostConnectionException, VdbSQLException, VdbLostConnectionException
  {
    Statement csFstatement;
    ResultSet rsFResultSet;

    // The nine selected columns are read back by position 1 to 9, so the order here must match the
    // getter indexes below.
    csFstatement = createStatement(
      " SELECT cp_id, cp_user_name, cp_name, cp_source_db, cp_description, "
      + "cp_create_date, cp_options, cp_type, cp_scope "
      + " FROM vbzold$change_plans ");
    rsFResultSet = executeQuery(csFstatement);

    while ((rsFResultSet.next())) {
      VdbStatement vdbStmtD1;

      // A fresh statement is prepared and closed for every source row. The ten placeholders are
      // bound in column order, and a binding out of sequence would shift values into the wrong
      // columns.
      vdbStmtD1 = m_autoSession.createStatement(
        " INSERT INTO vbz$change_plans ( cp_id, cp_user_name, cp_name, cp_source_db, "
        + "cp_description, cp_create_date, cp_options, cp_type, cp_scope, cp_latest_version_no ) "
        + " VALUES ( ?, ?, ?, ?, ?, ?, ?, ?, ?, ? ) ");
      int cp_id = rsFResultSet.getInt(1);
      String cp_user_name = rsFResultSet.getString(2);
      String cp_name = rsFResultSet.getString(3);
      String cp_source_db = rsFResultSet.getString(4);
      String cp_description = rsFResultSet.getString(5);
      Date cp_create_date = rsFResultSet.getDate(6);
      int cp_options = rsFResultSet.getInt(7);
      int cp_type = rsFResultSet.getInt(8);
      byte[] cp_scope = rsFResultSet.getBytes(9);
      // Every migrated plan starts at latest version 1. This matches the VERSION_NO of 1 given to
      // destinations, directives and exemplars.
      final int cp_latest_version_no = 1;

      vdbStmtD1.clearParameters();
      vdbStmtD1.bindParameter(cp_id);
      vdbStmtD1.bindParameter(cp_user_name);
      vdbStmtD1.bindParameter(cp_name);
      vdbStmtD1.bindParameter(cp_source_db);
      vdbStmtD1.bindParameter(cp_description);
      vdbStmtD1.bindParameter(cp_create_date);
      vdbStmtD1.bindParameter(cp_options);
      vdbStmtD1.bindParameter(cp_type);
      // A null or zero-length scope is stored as an empty string instead of a byte array.
      // updateChangePlansScope then skips that row, because it only rewrites non-empty blobs.
      if (cp_scope == null || cp_scope.length == 0)
        vdbStmtD1.bindParameter("");
      else
        vdbStmtD1.bindParameter(cp_scope);
      vdbStmtD1.bindParameter(cp_latest_version_no);
      m_autoSession.executeDML(vdbStmtD1);

      /* Close this statement. */
      vdbStmtD1.close();

    }

    csFstatement.close();
  }

  /**
   * Copies vbzold$db_obj_names into vbz$db_obj_names column for column. It uses the same
   * empty-scope rule as the change plans, so updateDbObjNamesScope later leaves empty scopes
   * untouched.
   */
  private void moveDbObjNames() throws TransactionException, SQLException, LostConnectionException, VdbSQLException, VdbLostConnectionException
  {
    Statement csFstatement;
    ResultSet rsFResultSet;

    csFstatement = createStatement(
      " SELECT cp_id, db_obj_id, db_obj_type, db_obj_name, db_obj_schema, "
      + "db_obj_scope "
      + " FROM vbzold$db_obj_names ");
    rsFResultSet = executeQuery(csFstatement);

    while ((rsFResultSet.next())) {
      VdbStatement vdbStmtD1;

      vdbStmtD1 = m_autoSession.createStatement(
        " INSERT INTO vbz$db_obj_names ( cp_id, db_obj_id, db_obj_type, db_obj_name, "
        + "db_obj_schema, db_obj_scope ) "
        + " VALUES ( ?, ?, ?, ?, ?, ? ) ");

      int cp_id = rsFResultSet.getInt(1);
      int db_obj_id = rsFResultSet.getInt(2);
      int db_obj_type = rsFResultSet.getInt(3);
      String db_obj_name = rsFResultSet.getString(4);
      String db_obj_schema = rsFResultSet.getString(5);
      byte[] db_obj_scope = rsFResultSet.getBytes(6);

      vdbStmtD1.clearParameters();
      vdbStmtD1.bindParameter(cp_id);
      vdbStmtD1.bindParameter(db_obj_id);
      vdbStmtD1.bindParameter(db_obj_type);
      vdbStmtD1.bindParameter(db_obj_name);
      vdbStmtD1.bindParameter(db_obj_schema);
      // An absent or zero-length scope becomes an empty-string bind, and a real blob is bound as
      // bytes.
      if (db_obj_scope == null || db_obj_scope.length == 0)
        vdbStmtD1.bindParameter("");
      else
        vdbStmtD1.bindParameter(db_obj_scope);
      m_autoSession.executeDML(vdbStmtD1);
      /* Close this statement. */
      vdbStmtD1.close();

    }

    csFstatement.close();
  }

  /**
   * Creates one vbz$destinations row per old destination that has a matching old change plan. An
   * inner join drops destinations whose cp_id has no plan. Each inserted row gets a fresh
   * DEPLOYMENT_ID from a sequence, which the later log and script moves look up.
   */
  private void moveDestinations() throws TransactionException, SQLException, LostConnectionException, VdbSQLException, VdbLostConnectionException
  {
    Statement csFstatement;
    ResultSet rsFResultSet;

    // FLAGS has no table prefix. The OPTIONS value is taken from the owning change plan's
    // CP_OPTIONS, not from the destination row.
    csFstatement = createStatement(
      " SELECT D.CP_ID, D.DB_NAME, D.DEST_DESCRIPTION, C.CP_OPTIONS, "
      + "D.SCRATCH_TS, D.TRANS_STATUS, D.STATUS, FLAGS "
      + " FROM VBZOLD$DESTINATIONS D, VBZOLD$CHANGE_PLANS C "
      + " WHERE D.CP_ID = C.CP_ID ");
    rsFResultSet = executeQuery(csFstatement);

    while ((rsFResultSet.next())) {
      VdbStatement vdbStmtD1;

      // Eight placeholders fill CP_ID, DB_NAME, DEST_DESCRIPTION, OPTIONS, SCRATCH_TS,
      // TRANS_STATUS, EXEC_STATUS and FLAGS. VERSION_NO and TRANS_HISTORY_ID are the literal 1.
      // DEPLOYMENT_ID and EXEC_HISTORY_ID come from VBZ$REP_OBJ_ID_SEQ and VBZ$HISTORY_SEQ,
      // evaluated once per inserted row.
      vdbStmtD1 = m_autoSession.createStatement(
        " insert /*+ APPEND */ into VBZ$DESTINATIONS "
        + "( CP_ID, DB_NAME, DEST_DESCRIPTION, OPTIONS, "
        + "SCRATCH_TS, VERSION_NO, DEPLOYMENT_ID, TRANS_STATUS, "
        + "TRANS_HISTORY_ID, EXEC_STATUS, EXEC_HISTORY_ID, FLAGS ) "
        + " VALUES (?, ?, ?, ?, ?, 1, VBZ$REP_OBJ_ID_SEQ.NEXTVAL, ?, 1, "
        + "?, VBZ$HISTORY_SEQ.NEXTVAL, ?) ");
      int CP_ID = rsFResultSet.getInt(1);
      String DB_NAME = rsFResultSet.getString(2);
      String DEST_DESCRIPTION = rsFResultSet.getString(3);
      // This is the plan's CP_OPTIONS from the join, and it is bound into the destination's
      // OPTIONS column.
      int CP_OPTIONS = rsFResultSet.getInt(4);
      String SCRATCH_TS = rsFResultSet.getString(5);
      int TRANS_STATUS = rsFResultSet.getInt(6);
      int STATUS = rsFResultSet.getInt(7);
      int FLAGS = rsFResultSet.getInt(8);

      vdbStmtD1.bindParameter(CP_ID);
      vdbStmtD1.bindParameter(DB_NAME);
      vdbStmtD1.bindParameter(DEST_DESCRIPTION);
      vdbStmtD1.bindParameter(CP_OPTIONS);
      vdbStmtD1.bindParameter(SCRATCH_TS);
      vdbStmtD1.bindParameter(TRANS_STATUS);
      // The old STATUS value is bound into EXEC_STATUS, the seventh placeholder.
      vdbStmtD1.bindParameter(STATUS);
      vdbStmtD1.bindParameter(FLAGS);

      m_autoSession.executeDML(vdbStmtD1);
      /* Close this statement. */
      vdbStmtD1.close();

    }

    csFstatement.close();
  }

  /**
   * Copies the old directives into vbz$directives. Each row gets version_no 1 and flags 0 in
   * addition to its original cp_id, db_obj_id, def_length and definition.
   */
  private void moveDirectives() throws TransactionException, SQLException, LostConnectionException, VdbSQLException, VdbLostConnectionException
  {
    Statement csFstatement;
    ResultSet rsFResultSet;

    csFstatement = createStatement(
      " SELECT cp_id, db_obj_id, def_length, definition "
      + " FROM vbzold$directives ");
    rsFResultSet = executeQuery(csFstatement);

    while ((rsFResultSet.next())) {
      VdbStatement vdbStmtD1;

      vdbStmtD1 = m_autoSession.createStatement(
        " INSERT INTO vbz$directives ( cp_id, db_obj_id, def_length, version_no, flags, "
        + "definition ) "
        + " VALUES ( ?, ?, ?, ?, ?, ? ) ");
      vdbStmtD1.clearParameters();
      vdbStmtD1.bindParameter(rsFResultSet.getInt(1));
      vdbStmtD1.bindParameter(rsFResultSet.getInt(2));
      vdbStmtD1.bindParameter(rsFResultSet.getInt(3));
      // Hardcode the version no and flags to be 1 and 0
      vdbStmtD1.bindParameter(1);
      vdbStmtD1.bindParameter(0);
      // The definition blob is bound as a byte array, with no stream wrapper and no check for
      // empty values.
      vdbStmtD1.bindParameter(rsFResultSet.getBytes(4));

      m_autoSession.executeDML(vdbStmtD1);

      /* Close this statement. */
      vdbStmtD1.close();

    }

    csFstatement.close();
  }

  /**
   * Moves the old edited scripts into vbz$edited_scripts, replacing each old (cp_id, db_name) key
   * with the deployment_id of the matching new destination. It therefore depends on
   * moveDestinations having run first.
   */
  private void moveEditedScripts() throws TransactionException, SQLException, LostConnectionException, VdbSQLException, VdbLostConnectionException
  {
    Statement csFstatement;
    ResultSet rsFResultSet;

    // The join is against the new vbz$destinations table. An edited script whose cp_id and db_name
    // match no migrated destination is not copied.
    csFstatement = createStatement(
      " SELECT deployment_id, script_length, script_content "
      + " FROM vbzold$edited_scripts e, vbz$destinations d "
      + " WHERE d.cp_id = e.cp_id AND d.db_name = e.db_name ");
    rsFResultSet = executeQuery(csFstatement);

    while ((rsFResultSet.next())) {
      VdbStatement vdbStmtD1;

      vdbStmtD1 = m_autoSession.createStatement(
        " INSERT INTO vbz$edited_scripts ( deployment_id, script_length, "
        + "script_content ) "
        + " VALUES ( ?, ?, ? ) ");

      int deployment_id = rsFResultSet.getInt(1);
      int script_length = rsFResultSet.getInt(2);
      String script_content = rsFResultSet.getString(3);

      vdbStmtD1.clearParameters();
      vdbStmtD1.bindParameter(deployment_id);
      vdbStmtD1.bindParameter(script_length);
      // The script text is sent as a Unicode stream, and its length is given as the String's char
      // count.
      vdbStmtD1.bindUnicodeStream(new UnicodeByteInputStream(script_content), script_content.length());

      m_autoSession.executeDML(vdbStmtD1);

      /* Close this statement. */
      vdbStmtD1.close();

    }

    csFstatement.close();
  }

  /**
   * Copies old exemplars into vbz$exemplars. Each row gets version_no 1 and flags 0, and the
   * definition is sent as a binary stream rather than as a plain byte array.
   */
  private void moveExemplars() throws TransactionException, SQLException, LostConnectionException,
                                      VdbSQLException,
                                      VdbLostConnectionException
  {
    Statement csFstatement;
    ResultSet rsFResultSet;

    csFstatement = createStatement(
      " SELECT cp_id, db_obj_id, options, def_length, definition "
      + " FROM vbzold$exemplars ");
    rsFResultSet = executeQuery(csFstatement);

    while ((rsFResultSet.next())) {
      VdbStatement vdbStmtD1;

      vdbStmtD1 = m_autoSession.createStatement(
        " INSERT INTO vbz$exemplars ( cp_id, db_obj_id, options, def_length, version_no, "
        + "flags, definition ) "
        + " VALUES ( ?, ?, ?, ?, ?, ?, ? ) ");
      vdbStmtD1.clearParameters();
      vdbStmtD1.bindParameter(rsFResultSet.getInt(1));
      vdbStmtD1.bindParameter(rsFResultSet.getInt(2));
      vdbStmtD1.bindParameter(rsFResultSet.getInt(3));
      vdbStmtD1.bindParameter(rsFResultSet.getInt(4));
      // Hardcode the version no and flags to be 1 and 0
      vdbStmtD1.bindParameter(1);
      vdbStmtD1.bindParameter(0);
      byte[] definition = rsFResultSet.getBytes(5);
      // The stream length is the byte-array length, so the whole definition is sent. For example,
      // a 4096-byte definition is bound as a 4096-byte stream.
      vdbStmtD1.bindBinaryStream(new ByteArrayInputStream(definition), definition.length);
      m_autoSession.executeDML(vdbStmtD1);

      /* Close this statement. */
      vdbStmtD1.close();

    }

    csFstatement.close();
  }

  /**
   * Moves old output-log lines into vbz$output_log, keyed by the new deployment_id. The old
   * exec_history_id goes into history_id. Like the script moves, it needs vbz$destinations to be
   * filled already.
   */
  private void moveOutputLog() throws TransactionException, SQLException, LostConnectionException, VdbSQLException, VdbLostConnectionException
  {

    Statement csFstatement;
    ResultSet rsFResultSet;

    // Only log lines whose cp_id and db_name match a migrated destination come back. Each one
    // carries that destination's deployment_id.
    csFstatement = createStatement(
      " SELECT deployment_id, log_line_no, exec_history_id, o.log_line "
      + " FROM vbzold$outputlog o, vbz$destinations d "
      + " WHERE d.cp_id = o.cp_id AND d.db_name = o.db_name ");

    rsFResultSet = executeQuery(csFstatement);

    while ((rsFResultSet.next())) {
      VdbStatement vdbStmtD1;
      int deployment_id = rsFResultSet.getInt(1);
      int log_line_no = rsFResultSet.getInt(2);
      int history_id = rsFResultSet.getInt(3);

      String log_line = rsFResultSet.getString(4);

      vdbStmtD1 = m_autoSession.createStatement(
        " INSERT INTO vbz$output_log ( deployment_id, log_line_no, history_id, "
        + "log_line ) "
        + " VALUES ( ?, ?, ?, ? ) ");
      vdbStmtD1.clearParameters();
      vdbStmtD1.bindParameter(deployment_id);
      vdbStmtD1.bindParameter(log_line_no);
      vdbStmtD1.bindParameter(history_id);
      vdbStmtD1.bindUnicodeStream(new UnicodeByteInputStream(log_line), log_line.length());
      m_autoSession.executeDML(vdbStmtD1);

      /* Close this statement. */
      vdbStmtD1.close();

    }

    csFstatement.close();
  }

  /**
   * Moves old script lines into vbz$scripts, swapping (cp_id, db_name) for the destination's
   * deployment_id. It keeps the line number, step number, line type and section.
   */
  private void moveScripts() throws TransactionException, SQLException, LostConnectionException, VdbSQLException, VdbLostConnectionException
  {
    Statement csFstatement;
    ResultSet rsFResultSet;

    // This is the same destination join used by the output-log and edited-script moves. It
    // requires moveDestinations to have already inserted the rows.
    csFstatement = createStatement(
      " SELECT deployment_id, script_line_no, script_step_no, script_line_type, "
      + "script_section, script_line "
      + " FROM vbzold$scripts s, vbz$destinations d "
      + " WHERE d.cp_id = s.cp_id AND d.db_name = s.db_name ");
    rsFResultSet = executeQuery(csFstatement);

    while ((rsFResultSet.next())) {
      VdbStatement vdbStmtD1;

      int deployment_id = rsFResultSet.getInt(1);
      int script_line_no = rsFResultSet.getInt(2);
      int script_step_no = rsFResultSet.getInt(3);
      String script_line_type = rsFResultSet.getString(4);
      String script_section = rsFResultSet.getString(5);
      String script_line = rsFResultSet.getString(6);

      vdbStmtD1 = m_autoSession.createStatement(
        " INSERT INTO vbz$scripts ( deployment_id, script_line_no, script_step_no, "
        + "script_line_type, script_section, script_line ) "
        + " VALUES ( ?, ?, ?, ?, ?, ? ) ");
      vdbStmtD1.clearParameters();
      vdbStmtD1.bindParameter(deployment_id);
      vdbStmtD1.bindParameter(script_line_no);
      vdbStmtD1.bindParameter(script_step_no);
      vdbStmtD1.bindParameter(script_line_type);
      vdbStmtD1.bindParameter(script_section);
      // The script line is streamed as Unicode, with its char count as the length, just as the log
      // and edited-script text is.
      vdbStmtD1.bindUnicodeStream(new UnicodeByteInputStream(script_line), script_line.length());
      m_autoSession.executeDML(vdbStmtD1);

      /* Close this statement. */
      vdbStmtD1.close();

    }

    csFstatement.close();
  }

  /**
   * Rewrites each non-empty cp_scope in vbz$change_plans through getUpgradedScopeFromBytes. It
   * runs after moveChangePlans, so it also covers the rows that were just copied.
   */
  private void updateChangePlansScope() throws TransactionException, SQLException, LostConnectionException, VdbSQLException, VdbLostConnectionException, IOException, ClassNotFoundException
  {
    Statement csFstatement;
    ResultSet rsFResultSet;

    csFstatement = createStatement(
      " SELECT cp_id, cp_scope "
      + " FROM vbz$change_plans ");
    rsFResultSet = executeQuery(csFstatement);

    while ((rsFResultSet.next())) {
      VdbStatement vdbStmtD1;

      vdbStmtD1 = m_autoSession.createStatement(
        " UPDATE vbz$change_plans SET cp_scope = ? "
        + " where cp_id = ?");

      int cp_id = rsFResultSet.getInt(1);
      byte[] cp_scope = rsFResultSet.getBytes(2);

      // Empty or null scopes, including the empty strings written by moveChangePlans, are left as
      // they are. The statement is still created and closed for those rows.
      if (cp_scope != null && cp_scope.length != 0) {
        vdbStmtD1.clearParameters();
        vdbStmtD1.bindParameter(getUpgradedScopeFromBytes(cp_scope));
        vdbStmtD1.bindParameter(cp_id);
        m_autoSession.executeDML(vdbStmtD1);
      }
      vdbStmtD1.close();
    }
    csFstatement.close();
  }

  /**
   * Applies the same scope rewrite to vbz$comparisons, keyed by comparison_id. No move step fills
   * this table, so the rows it updates are whatever the table already holds.
   */
  private void updateComparisonsScope() throws TransactionException, SQLException, LostConnectionException, VdbSQLException, VdbLostConnectionException, IOException, ClassNotFoundException
  {
    Statement csFstatement;
    ResultSet rsFResultSet;

    // The statement reads from vbz$comparisons, not from a vbzold$ table.
    csFstatement = createStatement(
      " SELECT comparison_id, scope "
      + " FROM vbz$comparisons ");
    rsFResultSet = executeQuery(csFstatement);

    while ((rsFResultSet.next())) {
      VdbStatement vdbStmtD1;

      vdbStmtD1 = m_autoSession.createStatement(
        " UPDATE vbz$comparisons SET scope = ? "
        + " where comparison_id = ?");

      int comparisonId = rsFResultSet.getInt(1);
      byte[] scope = rsFResultSet.getBytes(2);

      if (scope != null && scope.length != 0) {
        vdbStmtD1.clearParameters();
        vdbStmtD1.bindParameter(getUpgradedScopeFromBytes(scope));
        vdbStmtD1.bindParameter(comparisonId);
        m_autoSession.executeDML(vdbStmtD1);
      }
      vdbStmtD1.close();
    }
    csFstatement.close();
  }

  /**
   * Rewrites the db_obj_scope values in vbz$db_obj_names, matching rows by db_obj_id alone.
   */
  private void updateDbObjNamesScope() throws TransactionException, SQLException, LostConnectionException, VdbSQLException, VdbLostConnectionException, IOException, ClassNotFoundException
  {
    Statement csFstatement;
    ResultSet rsFResultSet;

    csFstatement = createStatement(
      " SELECT db_obj_id, db_obj_scope "
      + " FROM vbz$db_obj_names ");
    rsFResultSet = executeQuery(csFstatement);

    while ((rsFResultSet.next())) {
      VdbStatement vdbStmtD1;

      vdbStmtD1 = m_autoSession.createStatement(
        " UPDATE vbz$db_obj_names SET db_obj_scope = ? "
        + " where db_obj_id = ?");

      int db_obj_id = rsFResultSet.getInt(1);
      byte[] db_obj_scope = rsFResultSet.getBytes(2);

      // Only non-empty blobs are deserialized. The empty strings that moveDbObjNames stores for
      // missing scopes are never passed to getUpgradedScopeFromBytes.
      if (db_obj_scope != null && db_obj_scope.length != 0) {
        vdbStmtD1.clearParameters();
        vdbStmtD1.bindParameter(getUpgradedScopeFromBytes(db_obj_scope));
        vdbStmtD1.bindParameter(db_obj_id);
        m_autoSession.executeDML(vdbStmtD1);
      }
      vdbStmtD1.close();
    }
    csFstatement.close();
  }

  /**
   * Performs the whole migration in one call. It builds credentials from the inherited connection
   * getters, opens the shared session, and runs the eight moves in an order where vbz$destinations
   * comes before every move that joins against it. The three scope rewrites follow. The parameters
   * s, i and i1 are not read here.
   */
  public void upgrade(String s, int i, int i1) throws
      OCMLongsMigrationException,
      InterruptedException
  {

    VxxTargetCredentials targetCredentials;

    VdbSessionFactory sessionFactory = null;
    try {
      targetCredentials =
        new VxxTargetCredentials(getUserName(),
                                 getPassword(),
                                 getService(),
                                 getRole(),
                                 getLocale());
      sessionFactory = new VdbSessionFactory();
      // All write steps share this one session through the field. If a step throws, the rows it
      // and earlier steps have already inserted are not undone here.
      m_autoSession = sessionFactory.getAutoCommitSession(targetCredentials);

      // Message "3032" is logged with the target table name before each move, after a blank line.
      // The three scope updates below log nothing.
      String[] args1 = {"vbz$change_plans"};
      String message = m_msgBundle.getMessage("3032", false, args1);
      logPrintln("");
      logPrintln(message);
      moveChangePlans();

      String[] args2 = {"vbz$db_obj_names"};
      String message2 = m_msgBundle.getMessage("3032", false, args2);
      logPrintln("");
      logPrintln(message2);
      moveDbObjNames();

      String[] arg3 = {"vbz$directives"};
      String message3 = m_msgBundle.getMessage("3032", false, arg3);
      logPrintln("");
      logPrintln(message3);
      moveDirectives();

      String[] arg4 = {"vbz$exemplars"};
      String message4 = m_msgBundle.getMessage("3032", false, arg4);
      logPrintln("");
      logPrintln(message4);
      moveExemplars();

      String[] arg5 = {"vbz$destinations"};
      String message5 = m_msgBundle.getMessage("3032", false, arg5);
      logPrintln("");
      logPrintln(message5);
      moveDestinations();

      String[] arg6 = {"vbz$output_log"};
      String message6 = m_msgBundle.getMessage("3032", false, arg6);
      logPrintln("");
      logPrintln(message6);
      moveOutputLog();

      String[] arg7 = {"vbz$scripts"};
      String message7 = m_msgBundle.getMessage("3032", false, arg7);
      logPrintln("");
      logPrintln(message7);
      moveScripts();

      String[] arg8 = {"vbz$edited_scripts"};
      String message8 = m_msgBundle.getMessage("3032", false, arg8);
      logPrintln("");
      logPrintln(message8);
      moveEditedScripts();

      // The rewrites come after all moves, so the scopes copied from the old tables are also
      // normalized.
      updateChangePlansScope();
      updateComparisonsScope();
      updateDbObjNamesScope();

    } catch (SQLException e) {
      throw new OCMLongsMigrationException(e.toString());
    } catch (IOException ioe) {
      throw new OCMLongsMigrationException(ioe.toString());
    } catch (ClassNotFoundException cfne) {
      throw new OCMLongsMigrationException(cfne.toString());
    } catch (TransactionException e) {
      throw new OCMLongsMigrationException(e.toString());
    } catch (LostConnectionException e) {
      throw new OCMLongsMigrationException(e.toString());
    } catch (VdbSQLException e) {
      // For VdbSQLException the message is built from oracleError, errorCode, the failing SQL text
      // and the reason, rather than from toString.
      throw new OCMLongsMigrationException(e.oracleError + ": " + e.errorCode +
                                           "\n" +
                                           e.sqlStmt + "\n" + e.reason);
    } catch (VdbLostConnectionException e) {
      throw new OCMLongsMigrationException(e.oracleError + ": " + e.reason);
    } finally {
      // The session is released only if the factory was created. This covers both normal
      // completion and every exception path above.
      if (sessionFactory != null) {
        sessionFactory.releaseSession(m_autoSession);
      }
    }
  }

}

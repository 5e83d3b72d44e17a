package oracle.mtg.migrationServer;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.mtg.migration.CancelOperation;
import oracle.mtg.migration.LogViewer;
import oracle.mtg.migration.MigrationStopException;
import oracle.mtg.migrationUI.MigrationErrorDialog;
import oracle.mtg.migrationUI.PreferenceListener;
import oracle.mtg.migrationUI.TextMigrationErrorDialog;
import oracle.mtg.oracleModel.server.OracleModelImpl;

    public class GeneratorImpl implements Generator, PreferenceListener,
                                          LogViewer, ResConsts {

    /**
     * Loaded once when the class initialises. If the bundle is missing, the class fails to load.
     */
    static ResourceBundle res = ResourceBundle.getBundle("oracle.mtg.migrationServer.MigrationServerRes");

    private LoggingImpl m_logService;
    private OracleModelImpl m_oraModel;
    private PreferenceServiceImpl m_prefService;
    // Migration status codes recorded for each generated entity
    private int m_genSuccess = 2;
    private int m_genFailure = 3;
    
    private MigrationErrorDialog _migrationErrorDialog;
    private TextMigrationErrorDialog _textMigrationErrorDialog;

    /**
     * Reads each key's columns through defaultCon and runs the ALTER TABLE through usrCon, so both
     * connections must stay open for the whole call. Every key gets its own success or failure
     * status, and the counts go into one summary at the end.
     */
    private void createForeignKey(Vector fkIds, Connection defaultCon,
                                  Connection usrCon, String modelName,
                                  String userSpecifiedSchema) throws MigrationStopException {
        Statement stmt, usrStmt;
        stmt = usrStmt = null;
        int numCreated, numFailure;
        numCreated = numFailure = 0;
        String plsqlSyntax =
            m_prefService.getGeneralPref("FK_CASCADE_ON_DELETE");

        String fkName = new String();
        String tabName = new String();
          
        int projectId = getProjectId();
        	
        // Clears this project's earlier foreign key logs so repeated runs don't pile up entries.
        m_logService.deleteSchemaObjectsLogs(projectId,
             Logging.SCHEMA_OBJ_FOREIGN_KEY);

        _writeInfoLog(res.getString(CREATING_FK_IN));
        
        try {
            stmt = defaultCon.createStatement();
            usrStmt = usrCon.createStatement();
        } catch (SQLException sqle) {
            try {
                if (stmt != null) {
                    stmt.close();
                }
            } catch (SQLException ex) {
            }
            
            // If either statement cannot be created, the method logs the failure and returns
            // without throwing. No key is attempted and no summary is written.
            writeErrorLog(res.getString(FAILED_TO_CREATE_FK) + "; " +
                          sqle.getMessage(),
                          3,
                          Logging.SCHEMA_OBJ_FOREIGN_KEY, 0);
            return;
        }

        writeLineToLog(7, "REM");
        writeLineToLog(7, "REM Start Foreign Keys");
        writeLineToLog(7, "REM");
        writeLineToLog(7, " ");
        
        _migrationErrorDialog.newObjectType();

        ResultSet fkSet = null;
        int foreignKeyId = -1;
        int fkSize = fkIds.size();
        for (int idx = 0; idx < fkSize; idx++) {
            int deleteRule = 0;
            // Declared outside the try so the catch can pass it to the error dialog and the log.
            // It is still empty if the failure happened before the statement was built.
            String alterSql = new String();
            try {
                CancelOperation.isSet();
                _migrationErrorDialog.newObject();
                // Every element must be an Integer key id. Any other type throws a
                // ClassCastException, which none of the catches here handle.
                foreignKeyId = ((Integer)fkIds .elementAt(idx)).intValue();
                // These are reset for every key so the catch block reports this key's names. They
                // stay empty if the query fails before any row is read.
                fkName = new String();
                tabName = new String();
                String refTabName = new String();
                String childColumns, refColumns;
                // Both names start out pointing to the same empty string. Because += builds a new
                // string, the two column lists still grow separately.
                childColumns = refColumns = new String();


                fkSet =
                    stmt.executeQuery("SELECT f.obj_name, k.constraint_name," +
                                      " k.key_col_name,        r.obj_name," +
                                      " k.ref_key_col_name, k.delete_rule" +
                                      "  FROM  om_forn_key_info k," +
                                      " om_obj_info f, om_obj_info r    " +
                                      "WHERE k.fk_id = " + foreignKeyId +
                                      " AND   k.table_id = f.obj_id " +
                                      " AND   k.ref_table_id = r.obj_id " +
                                      " ORDER BY k.key_col_order ");
                // ORDER BY key_col_order keeps child and referenced columns in matching positions.
                // Without it, column pairs could be mismatched in the generated constraint.
                boolean hasFK = false;
                while (fkSet.next()) {
                    tabName = fkSet.getString(1);
                    fkName = fkSet.getString(2);
                    childColumns +=
                            compliantName(fkSet.getString(3)) + ",";
                    refTabName = fkSet.getString(4);
                    String refColName = fkSet.getString(5);
                    if (fkSet.getString(6).equalsIgnoreCase("1")) {
                        deleteRule = 1;
                    }
                    refColumns +=
                            compliantName(refColName) + ",";
                    hasFK = true;
                }

                fkSet.close();

                // A key id with no joined rows produces no SQL, no count and no status update.
                if (hasFK) {
                    // Strip the last comma
                    childColumns =
                            childColumns.substring(0, childColumns.length() - 1);
                    refColumns =
                            refColumns.substring(0, refColumns.length() - 1);
                    String deleteExp = new String();
                    // Cascade is added when the general preference is "1" or when any column row
                    // of this key has delete_rule "1". One such row is enough for the whole key.
                    if (plsqlSyntax.compareTo("1") == 0 || deleteRule == 1)
                        deleteExp = "ON DELETE CASCADE";
                    String constraint =
                            "CONSTRAINT  " + compliantName(fkName) + " FOREIGN KEY ( " +
                            childColumns + " ) " + " REFERENCES " +
                            modelName + "." + compliantName(refTabName) +
                            " ( " + refColumns + " ) " + deleteExp;
                    alterSql =
                            "ALTER TABLE " + modelName + "." + compliantName(tabName) +
                            " ADD ( " + constraint + " )";

                    usrStmt.execute(alterSql);
                    m_oraModel.updateMigrationEntityStatus(defaultCon, foreignKeyId,
                                                           getProjectId(), m_genSuccess);
                    
                    numCreated++;
                        
                    // Logs the executed ALTER together with a matching DROP CONSTRAINT ... CASCADE
                    // statement for the same key.
                    writeDetailedInfoLog(res.getString(CREATED_FK) + modelName +
                                         "." + fkName, modelName, alterSql,
                                         "ALTER TABLE " + compliantName(tabName) +
                                         " DROP CONSTRAINT " + compliantName(fkName) +
                                         " CASCADE", false, false, userSpecifiedSchema,
                                         true, 3,
                                         Logging.SCHEMA_OBJ_FOREIGN_KEY, foreignKeyId);
                }
            } catch (SQLException e) {
                // The failure status is written before the dialog runs. A recreation through the
                // dialog then overwrites it with success.
                m_oraModel.updateMigrationEntityStatus(defaultCon, foreignKeyId,
                                                       getProjectId(), m_genFailure);
                _migrationErrorDialog.foreignKeyFailed(compliantName(tabName),
                                                       compliantName(fkName), e,
                                                       usrCon, new String[] {alterSql});
                // When the dialog does not stop the run, the key counts as created only if
                // isRecreated() reports that the dialog rebuilt it. Otherwise it counts as a
                // failure and the loop moves on to the next key.
                if (!_migrationErrorDialog.stop()) {
                    if (_migrationErrorDialog.isRecreated()) {
                        ++numCreated;
                        writeDetailedInfoLog(res.getString(CREATED_FK) + modelName +
                                             "." + fkName, modelName, alterSql,
                                             "ALTER TABLE " + compliantName(tabName) +
                                             " DROP CONSTRAINT " + compliantName(fkName) +
                                             " CASCADE", false, false, userSpecifiedSchema,
                                             true, 3,
                                             Logging.SCHEMA_OBJ_FOREIGN_KEY, foreignKeyId);
                        m_oraModel.updateMigrationEntityStatus(defaultCon, foreignKeyId,
                                                               getProjectId(), m_genSuccess);
                    } else {
                        ++numFailure;
                        writeErrorLog(res.getString(FAILED_TO_CREATE_FK) + modelName +
                                      "." + fkName + "; " +
                                      _migrationErrorDialog.getLastErrorMessage(),
                                      modelName, alterSql,
                                      3,
                                      Logging.SCHEMA_OBJ_FOREIGN_KEY, foreignKeyId);
                        m_oraModel.updateMigrationEntityStatus(defaultCon, foreignKeyId,
                                                               getProjectId(), m_genFailure);
                    }
                } else {
                    ++numFailure;
                    writeErrorLog(res.getString(FAILED_TO_CREATE_FK) + modelName +
                                  "." + fkName + "; " +
                                  _textMigrationErrorDialog.getLastErrorMessage(),
                                  modelName, alterSql,
                                  3,
                                  Logging.SCHEMA_OBJ_FOREIGN_KEY, foreignKeyId);
                    m_oraModel.updateMigrationEntityStatus(defaultCon, foreignKeyId,
                            getProjectId(), m_genFailure);
                    
                    try {
                        if (stmt != null) {
                            stmt.close();
                        }
                    } catch (SQLException ex) {
                    }
                    try {
                        if (usrStmt != null) {
                            usrStmt.close();
                        }
                    } catch (SQLException ex) {
                    }
                    // This throw comes from inside a catch block, so the MigrationStopException
                    // catch below never sees it. That is why both statements are closed here
                    // first.
                    throw new MigrationStopException();
                }
            } catch (MigrationStopException ex) {
                try {
                    if (stmt != null) {
                        stmt.close();
                    }
                } catch (SQLException ee) {
                }
                try {
                    if (usrStmt != null) {
                        usrStmt.close();
                    }
                } catch (SQLException ee) {
                }
                throw ex;
            }
        }
        
        try {
            if (stmt != null) {
                stmt.close();
            }
        } catch (SQLException ex) {
        }
        try {
            if (usrStmt != null) {
                usrStmt.close();
            }
        } catch (SQLException ex) {
        }
        // Reached only when the loop finishes without a stop. Keys that return no rows appear in
        // neither count.
        writeSummaryLog(res.getString(NO_FKS_CREATED),
              numCreated,
              res.getString(NO_FKS_NOT_CREATED),
              numFailure,
              res.getString(FKS), 
              3,
              Logging.SCHEMA_OBJ_FOREIGN_KEY );
        
        writeLineToLog(7, "REM");
        writeLineToLog(7, "REM End Foreign Keys");
        writeLineToLog(7, "REM");
        writeLineToLog(7, " ");

    }

    /**
     * Builds the same ALTER TABLE text as createForeignKey but only writes it to the log through
     * writeSQLString and never executes it. It records no migration status and does not use the
     * error dialog.
     */
    private void _createForeignKeyScript(Vector fkIds, Connection defaultCon,
                                        String modelName, String userSpecifiedSchema) throws SQLException {
        Statement stmt = null;
        String plsqlSyntax =
            m_prefService.getGeneralPref("FK_CASCADE_ON_DELETE");

        String fkName = new String();
        String tabName = new String();
        
        try {
            stmt = defaultCon.createStatement();
        } catch (SQLException sqle) {
            try {
                if (stmt != null) {
                    stmt.close();
                }
            } catch (SQLException ex) {
            }
            writeLineToLog(2,
                           "REM - GeneratorImpl.createForeignKeyScript() : " +
                           sqle.getMessage());
            throw sqle;
        }

        writeLineToLog(7, "REM");
        writeLineToLog(7, "REM Start Foreign Keys");
        writeLineToLog(7, "REM");
        writeLineToLog(7, " ");

        ResultSet fkSet = null;
        int foreignKeyId = -1;
        int fkSize = fkIds.size();
        for (int idx = 0; idx < fkSize; idx++) {
            int deleteRule = 0;
            String alterSql = new String();
            try {
                foreignKeyId = ((Integer)fkIds .elementAt(idx)).intValue();
                fkName = new String();
                tabName = new String();
                String refTabName = new String();
                String childColumns, refColumns;
                childColumns = refColumns = new String();


                fkSet =
                    stmt.executeQuery("SELECT f.obj_name, k.constraint_name," +
                                      " k.key_col_name,        r.obj_name," +
                                      " k.ref_key_col_name, k.delete_rule" +
                                      "  FROM  om_forn_key_info k," +
                                      " om_obj_info f, om_obj_info r    " +
                                      "WHERE k.fk_id = " + foreignKeyId +
                                      " AND   k.table_id = f.obj_id " +
                                      " AND   k.ref_table_id = r.obj_id " +    
                                      " ORDER BY k.key_col_order ");
                      boolean hasFK = false;
                      while (fkSet.next()) {
                          tabName = fkSet.getString(1);
                          fkName = fkSet.getString(2);
                          childColumns +=
                                  (compliantName(fkSet.getString(3)) +
                                   ",");
                          refTabName = fkSet.getString(4);
                          String refColName = fkSet.getString(5);
                          if (fkSet.getString(6).equalsIgnoreCase("1")) {
                              deleteRule = 1;
                          }
                          refColumns +=
                                  (compliantName(refColName) + ",");
                          hasFK = true;
                      }

                      fkSet.close();

                      if (hasFK) {
                          // Strip the last comma
                          childColumns =
                                  childColumns.substring(0, childColumns.length() - 1);
                          refColumns =
                                  refColumns.substring(0, refColumns.length() - 1);
                          String deleteExp = new String();
                          if (plsqlSyntax.compareTo("1") == 0 || deleteRule == 1)
                              deleteExp = "ON DELETE CASCADE";
                          String constraint =
                                  "CONSTRAINT  " + compliantName(fkName) + " FOREIGN KEY ( " +
                                  childColumns + " ) " + " REFERENCES " +
                                  modelName + "." + compliantName(refTabName) + " ( " + refColumns +
                                  " ) " + deleteExp;
                          alterSql =
                                  "ALTER TABLE " + modelName + "." + compliantName(tabName) +
                                  " ADD ( " + constraint + " )";

                          writeSQLString(res.getString(CREATED_FK) + fkName,
                                         modelName, alterSql,
                                         "ALTER TABLE " + compliantName(tabName) +
                                         " DROP CONSTRAINT " + compliantName(fkName) +
                                         " CASCADE", false, false,
                                         userSpecifiedSchema, true);
                      }
                  } catch (SQLException e) {
                      String[] sql = new String[] {
                          alterSql};
                      // Unlike createForeignKey, one failing key ends the whole script. The error
                      // is logged and then rethrown.
                      writeLineToLog(2,
                                     "REM - GeneratorImpl.createForeignKeyScript() : " +
                                     e.getMessage());
                      throw e;
                  } 
              }
      
              if (stmt != null) {
                  try {
                      stmt.close();
                  } catch (SQLException ex) {
                  }
              }
              
      
              writeLineToLog(7, "REM");
              writeLineToLog(7, "REM End Foreign Keys");
              writeLineToLog(7, "REM");
              writeLineToLog(7, " ");

    }

     }

package oracle.mtg.migrationServer;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ResourceBundle;
import oracle.mtg.migration.LogViewer;
import oracle.mtg.migration.MigrationBadIdException;
import oracle.mtg.migrationUI.PreferenceListener;

public class GeneratorLiteImpl implements Generator, PreferenceListener, LogViewer, ResConsts {
    static ResourceBundle res = ResourceBundle.getBundle("oracle.mtg.migrationServer.MigrationServerRes");
    private LoggingImpl m_logService;
    private PreferenceServiceImpl m_prefService;
    private String ansi_com = null;
    private boolean m_ansi_compliant = true;

    /**
     * Writes a script that undoes the autonumber sequences of one table; the undo text written for
     * each line is the same statement as the forward one.
     */
    public void dropTableSequenceScript1(Connection metaConnection, String logPath,
            int tableId, String tableName, String ownerName) {

        Statement statement = null;
        String dropSql = "";
        String logMsg = "";
        String logUndoSql = "";

        ansi_com = m_prefService.getGeneralPref ("ANSI_COMPLIANCE");
        // A table name qualified as "OWNER.T" is cut to "T" so that the owner is not prefixed
        // twice; for owner "SCOTT" and name "SCOTT.EMP" the cut starts at index 0+5+1=6, which
        // gives "EMP".
        String tempName= tableName;
        int ownerLength = ownerName.length();
        int tempPoint = tempName.indexOf(ownerName+".");
        if (tempPoint >=0 )
          tempName = tempName.substring(tempPoint+ownerLength+1);
        String detachSql = "";
        String undoSql = "";
        String attachSql = "";
        String dclassSql="";
        String triggerSql="";

        // The ANSI flag is read again on every call, so a preference change takes effect for the
        // next script; it must be set before any compliantName call further down.
        if(ansi_com.compareTo("1") == 0)
            m_ansi_compliant = true;
          else
            m_ansi_compliant = false;

        try {
          statement = metaConnection.createStatement();
          ResultSet rs = statement.executeQuery("SELECT ora_seqname, ora_strtwith, ora_cached,"  +
                                                " ora_cached_no, col_name FROM om_seq_info " +
                                                " WHERE table_id = " + tableId);

          boolean detach = false;

          while (rs.next()) {
            String seqName = rs.getString(1);
                /*
                 * seq type 2: drop the sequence, then detach, drop and reattach the java class of the table
                 * seq type 1: detach, drop and reattach the java class of the table, then recreate the trigger
                 */
            int seqType = rs.getInt(2);
            String seqColName =  rs.getString(5);
            try {
              // Type 1 rows only rewrite the Java class and recreate the trigger, and the sequence
              // itself stays in place; rows whose type is neither 1 nor 2 produce no script lines.
              if (seqType != 2 ) {  // generate trigger
                if (seqType == 1) {
                  detachSql = "ALTER TABLE "+ownerName+"."+tempName.toUpperCase() +
                                  " DETACH AND DELETE JAVA CLASS "+"\""+tempName.toUpperCase()+"\"";
                  dclassSql = "DROP JAVA CLASS" + " \"" + tempName.toUpperCase() + "\"";
                  attachSql = "ALTER TABLE "+ownerName+"."+tempName.toUpperCase() +
                      " ATTACH JAVA SOURCE "+"\""+ tempName.toUpperCase()+"\"" +
                      " IN 'c:\\temp\\JSP\\SEQ\\" +tempName.toUpperCase()+"'";
                  // The trigger body calls a routine named "<TABLE>_<column>_seq" on the table's
                  // attached Java class, so the attach step above must run before this trigger is
                  // usable.
                  triggerSql = "CREATE OR REPLACE TRIGGER "+ ownerName + "." +
                                 compliantName(seqName)+" BEFORE INSERT  ON " +
                                 ownerName + "." +tempName.toUpperCase()+" FOR EACH  ROW "
                        + ownerName + "." +tempName.toUpperCase()
                        + "." + "\"" + tempName.toUpperCase() + "_"+seqColName+"_seq\""
                        + "(new." + seqColName+")";
                  // The detach, class drop and reattach are written only once per table, even when
                  // the table has several sequences; later rows add only their own trigger or
                  // sequence drop.
                  if (detach==false)
                  {
                    dropSql = detachSql;
                    undoSql = dropSql;
                    writeSQLString(" ALTER TABLE DETACH for Table "+tempName.toUpperCase(), logPath, dropSql, undoSql,
                                   true, false, null);
                    dropSql = dclassSql;
                    undoSql = dropSql;
                    writeSQLString(" DROP JAVA CLASS " + "\"" + tempName.toUpperCase() + "\"", logPath, dropSql, undoSql,
                                   true, false, null);
                    dropSql = attachSql;
                    undoSql = dropSql;
                    writeSQLString(" ALTER TABLE ATTACH for Table "+tempName.toUpperCase(), logPath, dropSql, undoSql,
                                   true, false, null);
                    detach = true;
                  }
                  dropSql = triggerSql;
                  undoSql = dropSql;
                  writeSQLString("CREATING TRIGGER :" + compliantName("TR_" + seqName), logPath, dropSql, undoSql,
                                 true, false, null);

                }
              }
              else {
                // Type 2 rows drop the sequence first and then rewrite the table's Java class, and
                // no trigger is recreated for them here.
                dropSql = "DROP SEQUENCE  " + ownerName + "."
                          + compliantName(seqName);

                writeSQLString(res.getString(ResConsts.SEQUENCE)
                               + ownerName + "." + seqName
                               + res.getString(ResConsts.DROPPED), logPath, dropSql,
                               "DROP SEQUENCE " + ownerName + "." + compliantName(seqName), true, false, null);
                detachSql = "ALTER TABLE "+ownerName+"."+tempName.toUpperCase() +
                                " DETACH AND DELETE JAVA CLASS "+"\""+tempName.toUpperCase()+"\"";
                dclassSql = "DROP JAVA CLASS" + " \"" + tempName.toUpperCase() + "\"";
                attachSql = "ALTER TABLE "+ownerName+"."+tempName.toUpperCase() +
                    " ATTACH JAVA SOURCE "+"\""+ tempName.toUpperCase()+"\"" +
                    " IN 'c:\\temp\\JSP\\SEQ\\" +tempName.toUpperCase()+"'";
                if (detach==false)
                {
                  dropSql = detachSql;
                  undoSql = dropSql;
                  writeSQLString(" ALTER TABLE DETACH for Table "+tempName.toUpperCase(), logPath, dropSql, undoSql,
                                 true, false, null);
                  dropSql = dclassSql;
                  undoSql = dropSql;
                  writeSQLString(" DROP JAVA CLASS " + "\"" + tempName.toUpperCase() + "\"", logPath, dropSql, undoSql,
                                 true, false, null);
                  dropSql = attachSql;
                  undoSql = dropSql;
                  writeSQLString(" ALTER TABLE ATTACH for Table "+tempName.toUpperCase(), logPath, dropSql, undoSql,
                                 true, false, null);
                  detach = true;
                }

              }
            }
            catch (Exception e) {
              System.out.println("EXCEPTION : GeneratorLiteImpl.dropTableSequence() " + e.
                                 toString());
            }

          } // end while

          // commit the generated script
          logMsg = "";
          // For the commit line the owner name is passed in the log path position, so the commit
          // goes to a different target than the per-sequence lines.
          logUndoSql = ownerName;
          dropSql = "commit";
          writeSQLString(logMsg, logUndoSql, dropSql, "commit", false, false, null);

          rs.close();
          statement.close();

        }
        catch (SQLException sqle) {
          sqle.printStackTrace();
          try {
            if (statement != null)
              statement.close();
          }
          catch (SQLException sqle2) {
          }
              System.out.println("EXCEPTION : GeneratorLiteImpl.dropTableSequence() " + sqle.
                                 toString());
        }
    }

    //Deleting the autonumber trigger and sequence log entries of a table
    private void deleteDropedLogs(int tableId){
        try {
            m_logService.deleteLogs(MigrationServer.SERVER.getProjectService().getProjectId(), "and PHASE " + " = " + 2 + " and SUBPHASE " + " = " + 3 + " and OBJECT_TYPE " + " = " + Logging.SCHEMA_OBJ_AUTONUM_TRIGGER + " and OBJECT_ID " + " = " + tableId);
            m_logService.deleteLogs(MigrationServer.SERVER.getProjectService().getProjectId(), "and PHASE " + " = " + 2 + " and SUBPHASE " + " = " + 3 + " and OBJECT_TYPE " + " = " + Logging.SCHEMA_OBJ_AUTONUM_SEQUENCE + " and OBJECT_ID " + " = " + tableId);
        } catch (MigrationBadIdException e) {
            System.out.println("EXCEPTION : GeneratorImpl.dropTableSequence() " +
                               e.toString());
        }

    }
//----------------------------- createTableSequence() ------------------------//
    /**
     * Creates the sequences and their insert triggers found under the given table id
     * in the migration repository in the destination database.
     */
    public void createTableSequence(Connection metaConnection, Connection dstConnection,
            String logPath, int tableId, String tableName, String newOwner) {

        Statement statement = null;
        Statement statement2 = null;
        Statement statement3 = null;
        String sequenceName = "";
        String createSequenceSQL = "";
        String detail = "";
        String tempSQL1 = "";
        String tempSQL2 = "";
        String tempName= tableName;
        String sequenceDir = "c:\\temp\\JSP\\SEQ";
        int kk = 0;
        int ownerLength = newOwner.length();
        int tempPoint = tempName.indexOf(newOwner+".");
        if (tempPoint >= 0)
          tempName = tempName.substring(tempPoint+ownerLength+1);


        try {
          ansi_com = m_prefService.getGeneralPref ("ANSI_COMPLIANCE");
          if(ansi_com.compareTo("1") == 0)
            m_ansi_compliant = true;
          else
            m_ansi_compliant = false;

          statement = metaConnection.createStatement();
          statement2 = dstConnection.createStatement();
          statement3 = dstConnection.createStatement();
          // Only sequences whose ora_strtwith is above 1 are read, and that same column is the
          // sequence type tested below, so only type 2 and higher rows are handled here.
          ResultSet rs = statement.executeQuery("SELECT ora_seqname, ora_strtwith, ora_cached,"+
              " ora_cached_no, col_name FROM om_seq_info " +
              " WHERE table_id = " + tableId+ " AND ora_strtwith > 1");

          while (rs.next()) {
            int row_number = 0;  // sequence starting value
            sequenceName = rs.getString(1);
            String tableCol = rs.getString(5);
            int typeOfSequence = rs.getInt(2);
            String sName =   newOwner + "." +  compliantName("TR_" + sequenceName);
            if (typeOfSequence == 2) {
              // The new sequence starts one past the largest value already in the column, so
              // inserts after migration do not reuse existing keys; a maximum of 41 gives START
              // WITH 42, and an empty table or an all-NULL column gives 0+1=1.
              String securitySQL = "SELECT MAX(" + tableCol + ") FROM " + newOwner +"."+ tempName;

              try {
                ResultSet rs1 = statement3.executeQuery(securitySQL);

                if (rs1.next() ) {
                  row_number = rs1.getInt(1)+1;
                }
                rs1.close();
                // statement3 is closed after the first type 2 row, so a second type 2 row on the
                // same table fails on the closed statement; that failure is caught just below and
                // the row is still logged as created.
                statement3.close();
                createSequenceSQL = "CREATE SEQUENCE " + newOwner +"."  +
                                    compliantName(sequenceName) +
                                    " START WITH " + row_number + " MINVALUE " +
                                    row_number;
                // CACHE is added only when the cached flag is "Y" in any case; a NULL flag throws
                // here, and that is caught by the surrounding handler.
                if (rs.getString(3).equalsIgnoreCase("Y"))
                {
                  createSequenceSQL += " CACHE " + rs.getInt(4);
                }
                    statement2.execute(createSequenceSQL);
              }
              catch (Exception e4){
                System.out.println(createSequenceSQL);
                e4.printStackTrace();
              }

              writeDetailedInfoLog(res.getString(CREATED_SEQUENCE) + newOwner + "." +
                                   sequenceName,
                                   logPath, createSequenceSQL, "DROP SEQUENCE " + newOwner + "." + compliantName(sequenceName), true, false, null,
                                   3, Logging.SCHEMA_OBJ_AUTONUM_SEQUENCE, tableId);
            }

           // The trigger is created for every row that was read, including rows that are not type
           // 2, and its failure is only printed so the loop continues.
           String triggerSQL = " CREATE OR REPLACE TRIGGER "+  sName +
                    " BEFORE INSERT "+
                    " ON "+newOwner + "." + tempName +
                    " FOR EACH  ROW "
                      + newOwner + "." + tempName + "." + "\""+tempName+
                      "_" + tableCol + "_seq\"" + "(new."+tableCol + ")";

            try{
                 statement2.execute(triggerSQL);
             }catch(SQLException trg){
                 System.out.println("EXCEPTION : GeneratorLiteImpl.createTableSequence() " +
                                   trg.toString());
             }

              }

                rs.close();
                statement.close();
                statement2.close();
                statement3.close();
                // Commit happens only after every row has been processed; an exception before this
                // point skips the commit and writes a single error entry.
                dstConnection.commit();
        } catch (Exception ssse) {
          ssse.printStackTrace();

      try {
            if (statement != null)
              statement.close();
          }
          catch (SQLException sqle2) {
          }
          try {
            if (statement2 != null)
              statement2.close();
          }
          catch (SQLException sqle2) {
          }
          try {
            if (statement3 != null)
              statement3.close();
          }
          catch (SQLException sqle2) {
          }
          String logSQL [] = new String[2];
          logSQL[0] = createSequenceSQL;
          logSQL[1] = detail;
          // The error entry names the last sequence that was read and the last CREATE SEQUENCE
          // text, not necessarily the statement that failed.
          writeErrorLog(res.getString(FAILED_TO_CREATE_ST) + newOwner + "." +
            sequenceName, logPath, logSQL, 3, Logging.SCHEMA_OBJ_AUTONUM_SEQUENCE, tableId);


      }

    }

    /**
     * Writes the create statements to a script instead of running them; the MAX query is built but
     * not run, so the start value is left for the script user to fill in.
     */
    public void createTableSequenceScript3(Connection metaConnection,
            String logPath, int tableId, String tableName, String ownerName) {

        Statement statement = null;
        String sequenceName = "";
        String createSequenceSQL = "";
        String logMsg = "";
        String logUndoSql = "";
        String tempSQL2 = "";
        String tempName= tableName;
        String sequenceDir = "c:\\temp\\JSP\\SEQ";
        int kk = 0;
        int ownerLength = ownerName.length();
        int tempPoint = tempName.indexOf(ownerName+".");
        if (tempPoint >= 0)
          tempName = tempName.substring(tempPoint+ownerLength+1);

        try {
          ansi_com = m_prefService.getGeneralPref ("ANSI_COMPLIANCE");
          if(ansi_com.compareTo("1") == 0)
            m_ansi_compliant = true;
          else
            m_ansi_compliant = false;

          statement = metaConnection.createStatement();
          ResultSet rs = statement.executeQuery("SELECT ora_seqname, ora_strtwith, ora_cached,"+
              " ora_cached_no, col_name FROM om_seq_info " +
              " WHERE table_id = " + tableId+ " AND ora_strtwith > 1");

          while (rs.next()) {
            int row_number = 0;  // sequence starting value
            sequenceName = rs.getString(1);
            String tableCol = rs.getString(5);
            int typeOfSequence = rs.getInt(2);
            String sName = ownerName + "." + compliantName("TR_" +
                sequenceName);
            if (typeOfSequence == 2) {
                  String securitySQL = "SELECT MAX(" + tableCol + ") FROM " + ownerName +"."+ tempName;
                  // the start value has to be entered by the user of the script
                  createSequenceSQL = "CREATE SEQUENCE " + ownerName + "." +
                                      compliantName(sequenceName)
                                      +" START WITH " + "- PLEASE ENTER A VALUE";
                  if (rs.getString(3).equalsIgnoreCase("Y")) {
                    createSequenceSQL += " CACHE " + rs.getInt(4);
                  }
                  writeSQLString(res.getString(CREATED_SEQUENCE) + ownerName + "." +
                                 sequenceName, logPath, createSequenceSQL,  "DROP SEQUENCE " + ownerName + "." + compliantName(sequenceName), true, false, null);
            }

           // create sequence trigger
           tempSQL2    = " CREATE OR REPLACE TRIGGER "+sName +
                  " BEFORE INSERT "+
                  " ON "+ownerName + "." + tempName +
                  " FOR EACH  ROW "
                  + ownerName + "." +tempName+".\""+tempName+"_"+
                  tableCol+"_seq\"(new."+tableCol+")";
          // The trigger line is written for every row read, whatever its type, and each forward
          // line is paired with a DROP that undoes it.
          writeSQLString(res.getString(CREATED_SEQUENCE_TRIGGER)+ownerName+"."+compliantName("TR_" + sequenceName), logPath, tempSQL2, "DROP TRIGGER "+ownerName+"."+compliantName("TR_" + sequenceName),true, false, null);

          }
              logMsg = "";
              logUndoSql = ownerName;
              createSequenceSQL = "commit";
              // As in the drop script, the owner name goes in the log path slot for the closing
              // commit.
              writeSQLString(logMsg, logUndoSql, createSequenceSQL, "commit", false, false, null);


           rs.close();
           statement.close();
        } catch (Exception ssse) {
           ssse.printStackTrace();
          try {
                if (statement != null)
                  statement.close();
              }
              catch (SQLException sqle2) {
              }

          String logSQL [] = new String[2];
          logSQL[0] = createSequenceSQL;
          logSQL[1] = logMsg;

         // On failure only one REM line is written to log 2, and it carries the owner but no
         // sequence name.
         writeLineToLog(2, "REM - " + res.getString(FAILED_TO_CREATE_ST) +
                           ownerName + ".");


      }

    }

}

package oracle.sysman.vbo.vbol.stream;

import oracle.sysman.vdb.VdbSQLList;

/**
 * This class contains a list of SQL statements that VBO functionality uses.
 */
public class VbolCaptureSQLList extends VdbSQLList {
    // properties

    static final VbolCaptureSQLList sqlList = new VbolCaptureSQLList();

    /**
     * Private so the static sqlList is the only instance; each item is stored under the name given
     * as its first argument.
     */
    private VbolCaptureSQLList() {
        // This query takes the capture name as a ? bind value, while the PL/SQL blocks below put
        // it in a quoted '%s', so there the name becomes part of the statement text.
        addSQLItem("CaptureInitialization", "SELECT queue_name, queue_owner, " +
                    "status, rule_set_name, rule_set_owner " +
                    "FROM DBA_CAPTURE " +
                    "WHERE capture_name = ? ");

        //------------------------------------------
        // Next SQL statement get the statistics for
        // a Capture process.
        //------------------------------------------
        addSQLItem("GetCaptureStatistics", "SELECT sid, serial#, "
            + "to_char(startup_time, 'DD-MON-YYYY   HH24:MI'),  "
            + "state, total_messages_captured, "
            + "to_char(capture_time, 'DD-MON-YYYY   HH24:MI'),  "
            + "capture_message_number, "
            + "to_char(capture_message_create_time, 'DD-MON-YYYY   HH24:MI'),  "
            + "total_messages_enqueued, "
            + "to_char(enqueue_time, 'DD-MON-YYYY   HH24:MI'),  "
            + "enqueue_message_number, "
            + "to_char(enqueue_message_create_time, 'DD-MON-YYYY   HH24:MI'),  "
            + "elapsed_capture_time, "
            + "elapsed_rule_time, "
            + "elapsed_enqueue_time, "
            + "elapsed_lcr_time "
            + "FROM v$streams_capture "
            + "WHERE capture_name = ?");

        //------------------------------------------
        // Next SQL statement get the parameters of
        // a Capture process.
        //------------------------------------------
        addSQLItem("ConfigInitialization", "SELECT "
            + " parameter, VALUE "
            + "FROM DBA_CAPTURE_PARAMETERS "
            + "WHERE CAPTURE_NAME = ?");

        //------------------------------------------
        // Next SQL statement starts
        // a Capture process.
        //------------------------------------------
        addSQLItem("StartCaptureProcess",
                   "BEGIN\n " + "DBMS_CAPTURE_ADM.START_CAPTURE(\n"
                       + "    capture_name  => '%s');\n" + "END;");

        //------------------------------------------
        // Next SQL statement stops
        // a Capture process.
        //------------------------------------------
        addSQLItem("StopCaptureProcess", "BEGIN\n "
            + "DBMS_CAPTURE_ADM.STOP_CAPTURE(\n"
            + "    capture_name  => '%s');\n" + "END;");

        //------------------------------------------
        // Next SQL statement drops
        // a Capture process.
        //------------------------------------------
        addSQLItem("DropCaptureProcess", "BEGIN\n "
            + "DBMS_CAPTURE_ADM.DROP_CAPTURE(\n" + "    capture_name  => '%s');\n"
            + "END;");

        //------------------------------------------
        // Next SQL statement set a Capture process parameter.
        //------------------------------------------
        addSQLItem("SetCaptureParameter", "BEGIN\n "
            + "DBMS_CAPTURE_ADM.SET_PARAMETER(\n "
            + "    capture_name => '%s', \n"
            + "     parameter => '%s',\n" + "     value => '%s' );\n" + "END;");

    }

}

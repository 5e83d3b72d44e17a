/*
 * Holds a fixed, name-keyed catalogue of SQL and PL/SQL templates for stream propagation and
 * queue-schedule work. It is built once, in a single shared instance. Callers fill the `?` bind
 * marker or the `%s` placeholders before running a template.
 */
package oracle.sysman.vbo.vbol.stream;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The SQL encapsulator for stream propagation operations
 *
 */

public class VbolPropagateSQLList extends VdbSQLList {
    /**
     * Single shared instance, created when the class is initialised; the private constructor means
     * no other instance exists.
     */
    final static VbolPropagateSQLList sqlList = new VbolPropagateSQLList();

    /**
     * Constructor
     */

    private VbolPropagateSQLList() {
        // The `(+)` outer joins keep the propagation row even when its source queue has no
        // schedule, in which case `failures` comes back null. A trailing backslash in a text block
        // joins the lines with no newline.
        addSQLItem("GeneralInitialization", """
                SELECT \
                source_queue_name, \
                source_queue_owner, \
                destination_queue_name, \
                destination_queue_owner,  \
                destination_dblink, \
                rule_set_name, \
                rule_set_owner, \
                failures \
                FROM dba_propagation, dba_queue_schedules \
                WHERE propagation_name = ? \
                AND dba_queue_schedules.schema(+) = dba_propagation.source_queue_owner \
                AND dba_queue_schedules.qname(+) = dba_propagation.source_queue_name""");
        // Wraps the name in double quotes inside the single-quoted literal, so the name is taken
        // exactly as given, unlike `DropPropagation`.
        addSQLItem("DropPropagate", """
                DBMS_PROPAGATION_ADM.DROP_PROPAGATION(
                     propagation_name => '"%s"' );
                """);

        // The placeholders are, in order, a date format mask, the queue owner and the queue name,
        // all substituted inside quotes.
        addSQLItem("GetQueueSchedule", """
                select destination, \
                TO_CHAR(start_date, '%s'), \
                propagation_window, next_time, latency, schedule_disabled from sys.dba_queue_schedules \
                WHERE schema = '%s' and qname = '%s'""");

        addSQLItem("DropPropagation", """
                BEGIN
                 DBMS_PROPAGATION_ADM.DROP_PROPAGATION(
                    propagation_name  => '%s');
                END;""");

        // Only the first placeholder is quoted, so the other five must already be SQL literals or
        // NULL; `\s` keeps the trailing space.
        addSQLItem("SchedulePropagation", """
                begin\s
                dbms_aqadm.schedule_propagation('%s', %s, %s, %s, %s, %s);\s
                end;\s
                """);

        addSQLItem("UnSchedulePropagation", """
                begin\s
                dbms_aqadm.unschedule_propagation('%s', %s);\s
                end;\s
                """);

        addSQLItem("EnableSchedulePropagation", """
                begin\s
                dbms_aqadm.enable_propagation_schedule('%s', %s);\s
                end;\s
                """);

        addSQLItem("DisableSchedulePropagation", """
                begin\s
                dbms_aqadm.disable_propagation_schedule('%s', %s);\s
                end;\s
                """);

        addSQLItem("AlterSchedulePropagation", """
                begin\s
                dbms_aqadm.alter_propagation_schedule('%s', %s, %s, %s, %s);\s
                end;\s
                """);

    }
}

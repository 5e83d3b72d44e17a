/*
 * Registers the SQL and PL/SQL templates used for a single advanced queue, keyed by name, in one
 * shared instance built by a private constructor. They cover reading queue settings from the
 * dictionary views, creating, altering, starting, stopping and dropping queues through dbms_aqadm,
 * managing subscribers with their rules and transformations, scheduling propagation, and reading
 * statistics. Placeholders are %s markers; some sit inside quotes and take raw text, while others
 * are bare and must be given a complete literal or expression.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vdb.VdbSQLList;

/**
 * Several keys, such as GetQueueSchedule, GetAllScheduledSites and GetNumErrors, also exist in the
 * admin list; here they are narrowed to one queue by schema and qname placeholders, and
 * GetTransforms reads only DBA_ATTRIBUTE_TRANSFORMATIONS, sorted by owner then name.
 */
public class VbosQueueSQLList extends VdbSQLList {

   static final long serialVersionUID = -8517912366358495243L;
   /**
    * Built once at class initialisation; the private constructor prevents any other instance.
    */
   static final VbosQueueSQLList sqlList = new VbosQueueSQLList();

   /**
    * Subscribers are listed in four steps: CreateSmpAdvancedQueueSubscriberTable makes a scratch
    * table under the given name, CreateListQueueSubscribers copies dbms_aqadm.queue_subscribers
    * into it, GetListQueueSubscribers reads it back, and DropSmpAdvancedQueueSubscriberTable
    * removes it. CreateListQueueSubscribers takes the queue name first and the table name second.
    * GetSubscriberRule and GetSubscriberTransformation build a view name from two values: with
    * "APP." and "QT1" the rule view becomes APP.AQ$QT1_R and the transformation view
    * APP.AQ$_QT1_S.
    */
   private VbosQueueSQLList() {
      // get advanced queue info
      addSQLItem("GetAdvQueueInfo", "SELECT queue_table,queue_type,max_retries,retry_delay, " +
         "DECODE(enqueue_enabled, '  YES  ', 1, 0), DECODE(dequeue_enabled, '  YES  ', 1, 0), " +
         "retention, user_comment FROM sys.dba_queues WHERE name = '%s' AND owner = '%s'");

      // create a queue.
      addSQLItem("CreateQueue",
         "BEGIN \n" +
            "dbms_aqadm.create_queue(queue_name=> '%s', queue_table=> '%s', queue_type=> %s, max_retries=> '%s', retry_delay=> '%s', " +
            "retention_time=> '%s', comment=> '%s'); \n" +
            "COMMIT;\n" +
            "END;");

      // The non-persistent queue template takes only name, multiple_consumers and comment;
      // multiple_consumers is bare, so it needs a boolean literal. Like CreateQueue, AlterQueue,
      // StartAdvQueue, StopAdvQueue and DropQueue, it commits inside the block.
      addSQLItem("CreateNPQueue",
         "BEGIN \n" +
            "dbms_aqadm.create_np_queue(queue_name=> '%s', multiple_consumers=> %s, comment=> '%s'); \n" +
            "COMMIT;\n" +
            "END;");

      // alter queue.
      addSQLItem("AlterQueue",
         "BEGIN \n" +
            "dbms_aqadm.alter_queue(queue_name=> '%s', max_retries=> '%s', retry_delay=> '%s', retention_time=> '%s'); \n" +
            "COMMIT;\n" +
            "END;");

      // start advanced queue.
      addSQLItem("StartAdvQueue", "BEGIN \n" +
         "dbms_aqadm.start_queue('%s', %s, %s); \n" +
         "COMMIT;\n" +
         "END;");

      // stop advanced queue.
      addSQLItem("StopAdvQueue", "BEGIN \n" +
         "dbms_aqadm.stop_queue('%s', %s, %s, %s); \n" +
         "COMMIT;\n" +
         "END;");

      // create subscriber table.
      addSQLItem("CreateSmpAdvancedQueueSubscriberTable", "Create table %s(name VARCHAR2(30), address VARCHAR2(1024),protocol NUMBER NULL)");

      //Drop created subscriber table
      addSQLItem("DropSmpAdvancedQueueSubscriberTable", "Drop table %s");

      //get queue listed subscribers.
      addSQLItem("CreateListQueueSubscribers", "declare subs dbms_aqadm.aq$_subscriber_list_t;nsubs BINARY_INTEGER;i  BINARY_INTEGER;" +
         "begin subs := dbms_aqadm.queue_subscribers('%s');" +
         "nsubs := subs.COUNT;" +
         "FOR i IN 0..nsubs-1 " +
         "LOOP INSERT into %s values(subs(i).name,subs(i).address,subs(i).protocol); " +
         "END LOOP;" +
         "end;");

      //get queue listed subscribers(step 2).
      addSQLItem("GetListQueueSubscribers", "SELECT name,address,protocol from %s");

      //Drop created subscriber table
      addSQLItem("DropSmpAdvancedQueueSubscriberTable", "Drop table %s");

      //obtain subscriber rule
      addSQLItem("GetSubscriberRule", "select name, rule from %sAQ$%s_R where queue = '%s'");

      //add subcriber
      addSQLItem("AddSubscriber", "declare \n" +
         "subscriber sys.aq$_agent; \n" +
         "begin \n" +
         "subscriber := sys.aq$_agent('%s', '%s', %s); \n" +
         "dbms_aqadm.add_subscriber(queue_name => '%s', subscriber=> subscriber%s); \n" +
         "end; \n");

      // Here the protocol placeholder is quoted, whereas AddSubscriber and the AlterSubscriber
      // templates leave it bare. AddSubscriber ends with subscriber%s, so extra named arguments,
      // for example ", rule => '...'", can be appended to its add_subscriber call.
      addSQLItem("RemoveSubscriber", "declare \n" +
         "subscriber sys.aq$_agent;\n" +
         "begin \n" +
         "subscriber := sys.aq$_agent('%s', '%s', '%s');\n" +
         "dbms_aqadm.remove_subscriber(queue_name => '%s', subscriber=> subscriber);\n" +
         "end;\n");

      // ALTER SUBSCRIBER
      addSQLItem("AlterSubscriberRule", "declare \n" +
         "subscriber sys.aq$_agent; \n" +
         "begin \n" +
         "subscriber := sys.aq$_agent('%s', '%s', %s); \n" +
         "dbms_aqadm.alter_subscriber(queue_name => '%s', subscriber=> subscriber, rule => '%s'); \n" +
         "end; \n");

      // GetQueueSchedule
      addSQLItem("GetQueueSchedule", "select destination, TO_CHAR(start_date, '%s'), propagation_window, next_time, latency%s " +
         "from sys.dba_queue_schedules where schema = '%s' and qname = '%s'");

      // schedulePropagation.
      addSQLItem("SchedulePropagation", "begin \n" +
         "dbms_aqadm.schedule_propagation('%s', %s, %s, '%s', '%s', '%s'); \n" +
         "end; \n");

      // unschedulePropagation.
      addSQLItem("UnSchedulePropagation", "begin \n" +
         "dbms_aqadm.unschedule_propagation('%s', %s); \n" +
         "end; \n");

      // EnableschedulePropagation.
      addSQLItem("EnableSchedulePropagation", "begin \n" +
         "dbms_aqadm.enable_propagation_schedule('%s', %s); \n" +
         "end; \n");

      // DisableschedulePropagation.
      addSQLItem("DisableSchedulePropagation", "begin \n" +
         "dbms_aqadm.disable_propagation_schedule('%s', %s); \n" +
         "end; \n");

      // DoesQTableSupportMultipleSubscribers
      addSQLItem("DoesQTableSupportMultipleSubscribers", "SELECT DECODE(recipients, 'MULTIPLE',1,0) " +
         "FROM sys.dba_queue_tables WHERE queue_table = '%s' and owner = '%s'");

      // isQTable81Compatible
      addSQLItem("isQTable81Compatible", "SELECT compatible FROM sys.dba_queue_tables WHERE queue_table = '%s' and owner = '%s'");

      // GetQueueID
      addSQLItem("GetQueueID", "select  QID from sys.dba_queues where name = '%s' and owner = '%s'");

      // GetQueueStatistics
      addSQLItem("GetQueueStatistics", "select  WAITING, READY, EXPIRED,TOTAL_WAIT,AVERAGE_WAIT from sys.GV_$AQ where QID = '%s'");

      // GetPropStats
      addSQLItem("GetPropStats", "select * from sys.dba_queue_schedules where schema = '%s' and qname = '%s' and destination = '%s'");

      // drop queue.
      addSQLItem("DropQueue", "BEGIN \n dbms_aqadm.drop_queue(queue_name=>'%s'); \n COMMIT;\n END;");

      // GetAllScheduledSites
      addSQLItem("GetAllScheduledSites",
         "select destination from sys.dba_queue_schedules where schema='%s' and qname='%s'");


      // GetGlobalName
      addSQLItem("GetGlobalName", "select global_name from global_name");

      // GetNumErrors
      addSQLItem("GetNumErrors", "select failures from sys.dba_queue_schedules where destination ='%s' and schema='%s' and qname='%s'");

      // TestDBLink
      addSQLItem("TestDBLink", "SELECT count(*) from dual%s");

      //GetSubscriberTransformation
      addSQLItem("GetSubscriberTransformation", "select name, trans_name from %sAQ$_%s_S where queue_name = '%s'");


      // ALTER SUBSCRIBER with Transformation
      addSQLItem("AlterSubscriberRuleTrans", "declare \n" +
         "subscriber sys.aq$_agent; \n" +
         "begin \n" +
         "subscriber := sys.aq$_agent('%s', '%s', %s); \n" +
         "dbms_aqadm.alter_subscriber(queue_name => '%s', subscriber=> subscriber, rule => '%s', transformation => '%s'); \n" +
         "end; \n");

      // GetTransforms
      addSQLItem("GetTransforms", "SELECT OWNER, NAME, FROM_TYPE, TO_TYPE, ATRIBUTE_TRANSFORMATION, ATTRIBUTE " +
         "from sys.DBA_ATTRIBUTE_TRANSFORMATIONS ORDER BY 1, 2");

      // GetTransforms92
      addSQLItem("GetTransforms92", "SELECT OWNER, NAME, FROM_TYPE, TO_TYPE, ATTRIBUTE_TRANSFORMATION, ATTRIBUTE " +
         "from sys.DBA_ATTRIBUTE_TRANSFORMATIONS ORDER BY 1, 2");

   }
}

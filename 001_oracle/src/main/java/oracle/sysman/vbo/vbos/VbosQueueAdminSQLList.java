/*
 * Builds one shared catalogue of named SQL and PL/SQL text templates for queue administration that
 * is not tied to a single queue: propagation schedules and their errors, database links, three
 * instance parameters, and message transformations. Each addSQLItem call pairs a lookup key with
 * text whose %s markers must be filled in before the text can be run.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vdb.VdbSQLList;

public class VbosQueueAdminSQLList extends VdbSQLList {

   static final long serialVersionUID = 4654397656855935287L;
   /**
    * Created once when the class is initialised, and the private constructor allows no other
    * instance, so every template below is registered exactly once.
    */
   static final VbosQueueAdminSQLList sqlList = new VbosQueueAdminSQLList();

   private VbosQueueAdminSQLList() {
      // GetQueueSchedule
      addSQLItem("GetQueueSchedule",
         "select destination, TO_CHAR(start_date, '%s'), propagation_window, next_time, latency%s,schema,qname from sys.dba_queue_schedules ");

      // GetAllScheduledSites
      addSQLItem("GetAllScheduledSites",
         "select distinct destination from sys.dba_queue_schedules");


      // GetErrors
      addSQLItem("GetErrors", "select qname,schema, destination, failures, last_error_date, last_error_time,last_error_msg from sys.dba_queue_schedules where failures>0");

      // GetNumErrors
      addSQLItem("GetNumErrors",
         "select sum(failures) from sys.dba_queue_schedules where destination ='%s'");

      /**
       *  These statements are not Queue Level.
       */


      // GetGlobalName
      addSQLItem("GetGlobalName", "select global_name from global_name");

      // TestDBLink
      addSQLItem("TestDBLink", "SELECT count(*) from dual%s");
      // The Set templates insert the value without quotes, so it must already be numeric text; a
      // value of 4 gives "alter system set job_queue_processes = 4".
      addSQLItem("GetJobQueueProcesses", "select value from SYS.V_$PARAMETER where name = 'job_queue_processes'");
      addSQLItem("SetJobQueueProcesses", "alter system set job_queue_processes = %s");
      addSQLItem("GetAqTmProcesses", "select value from SYS.V_$PARAMETER where name = 'aq_tm_processes'");
      addSQLItem("SetAqTmProcesses", "alter system set aq_tm_processes = %s");
      addSQLItem("GetJobQueueInterval", "select value from SYS.V_$PARAMETER where name = 'job_queue_interval'");

      // The outer join (+) keeps transformations that have no attribute rows, and NVL then returns
      // '' and '0' for those columns; GetTransforms below differs only in the
      // attribute-transformation column name it selects.
      addSQLItem("GetTransforms92", "SELECT t.owner, t.name, t.from_type, t.to_type, NVL(a.ATTRIBUTE_TRANSFORMATION, ''), NVL(a.ATTRIBUTE, '0') " +
         "FROM SYS.DBA_TRANSFORMATIONS t, SYS.DBA_ATTRIBUTE_TRANSFORMATIONS a " +
         "WHERE t.TRANSFORMATION_ID = a.TRANSFORMATION_ID (+) ");

      addSQLItem("GetTransforms", "SELECT t.owner, t.name, t.from_type, t.to_type, NVL(a.ATRIBUTE_TRANSFORMATION, ''), NVL(a.ATTRIBUTE, '0') " +
         "FROM SYS.DBA_TRANSFORMATIONS t, SYS.DBA_ATTRIBUTE_TRANSFORMATIONS a " +
         "WHERE t.TRANSFORMATION_ID = a.TRANSFORMATION_ID (+) ");

      // The owner placeholder has no quotes around it, so the value passed in must carry its own,
      // for example 'APP'.
      addSQLItem("GetFunctionsByOwner", "SELECT PROCEDURE_NAME from sys.DBA_PROCEDURES where owner = %s");

      addSQLItem("dropTransform", "BEGIN\n   DBMS_TRANSFORM.DROP_TRANSFORMATION(\n     SCHEMA => '%s',\n     NAME => '%s');\nEND;");

      // Create a transform with a transformation function, or without one
      addSQLItem("createTransformWithFunc", "BEGIN\n   DBMS_TRANSFORM.CREATE_TRANSFORMATION(\n     SCHEMA => '%s',\n     NAME   => '%s',\n     FROM_SCHEMA => '%s',\n     FROM_TYPE => '%s',\n     TO_SCHEMA => '%s',\n     TO_TYPE => '%s',\n     TRANSFORMATION => '%s');\nEND;");
      addSQLItem("createTransform", "BEGIN\n   DBMS_TRANSFORM.CREATE_TRANSFORMATION(\n     SCHEMA => '%s',\n     NAME   => '%s',\n     FROM_SCHEMA => '%s',\n     FROM_TYPE => '%s',\n     TO_SCHEMA => '%s',\n     TO_TYPE => '%s');\nEND;");
      // ATTRIBUTE_NUMBER is the one unquoted placeholder, so the third value must be a number; the
      // create and drop templates quote every argument.
      addSQLItem("modifyTransform", "BEGIN\n   DBMS_TRANSFORM.MODIFY_TRANSFORMATION(\n     SCHEMA => '%s',\n     NAME   => '%s',\n     ATTRIBUTE_NUMBER => %s,\n     TRANSFORMATION => '%s');\nEND;");
   }
}

/*
 * Holds the named SQL statements that store, read, update and delete report definitions across
 * three tables (the report row, its ordered elements and its info sources), all linked by
 * REPORT_ID.
 */
package oracle.sysman.vbo.report;

import oracle.sysman.vdb.VdbSQLList;

public class VboReportDefnSQLList extends VdbSQLList {
   /**
    * The only instance, since the constructor is private; it is built and filled when the class
    * loads.
    */
   public static final VboReportDefnSQLList sqlList = new VboReportDefnSQLList();

   private VboReportDefnSQLList() {
      // New report ids come from a database sequence rather than from the caller.
      this.addSQLItem("GetReportId", "SELECT SMP_VBO_REPORT_ID_SEQ.NEXTVAL from DUAL");
      // Sixteen placeholders, bound in the order the columns are listed.
      this.addSQLItem("CreateReport",
         "INSERT INTO SMP_VBO_REPORTS (REPORT_ID, REPORT_NAME, DESCRIPTION, OWNER, FOLDER, CATEGORY, SUB_CATEGORY, REPORT_TITLE, REPORT_TYPE, IS_GENERIC, IS_PUBLISHED, IS_ONDEMAND, EXT_PASSWORD, CAN_TIME_OUT, TIME_OUT, IS_EDITABLE) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
      this.addSQLItem("CreateElements",
         "INSERT INTO SMP_VBO_REPORT_ELEMENTS (REPORT_ID, SEQUENCE_NUM, DESCRIPTOR_NAME, PARAMETERS ) VALUES (?, ?, ?, ?)");
      this.addSQLItem("CreateInfoSources",
         "INSERT INTO SMP_VBO_REPORT_INFO_SOURCES (REPORT_ID, INFO_SOURCE_NAME, INFO_SOURCE_TYPE ) VALUES (?, ?, ?)");
      // Finds a report by REPORT_NAME alone; GetReport also keys on the name and leaves FOLDER out
      // of its select list.
      this.addSQLItem("GetReportIdFromFolderReportName", "SELECT REPORT_ID FROM SMP_VBO_REPORTS WHERE REPORT_NAME = ?");
      this.addSQLItem("GetReport",
         "SELECT REPORT_ID, DESCRIPTION, OWNER, CATEGORY, SUB_CATEGORY, REPORT_TITLE, REPORT_TYPE, IS_GENERIC, IS_PUBLISHED, IS_ONDEMAND, EXT_PASSWORD, CAN_TIME_OUT, TIME_OUT, IS_EDITABLE FROM SMP_VBO_REPORTS WHERE REPORT_NAME = ?");
      // Ordering by SEQUENCE_NUM returns elements in the order CreateElements numbered them.
      this.addSQLItem("GetElements",
         "SELECT DESCRIPTOR_NAME, PARAMETERS FROM SMP_VBO_REPORT_ELEMENTS WHERE REPORT_ID = ? ORDER BY SEQUENCE_NUM");
      this.addSQLItem("GetInfoSources",
         "SELECT INFO_SOURCE_NAME, INFO_SOURCE_TYPE FROM SMP_VBO_REPORT_INFO_SOURCES WHERE REPORT_ID = ?");
      this.addSQLItem("RemoveReport", "DELETE FROM SMP_VBO_REPORTS WHERE REPORT_ID = ?");
      this.addSQLItem("RemoveElements", "DELETE FROM SMP_VBO_REPORT_ELEMENTS WHERE REPORT_ID = ?");
      this.addSQLItem("RemoveInfoSources", "DELETE FROM SMP_VBO_REPORT_INFO_SOURCES WHERE REPORT_ID = ?");
      // The fifteen SET values come first and REPORT_ID is bound last as the sixteenth parameter,
      // so the id itself is never changed.
      this.addSQLItem("UpdateReport",
         "UPDATE SMP_VBO_REPORTS SET REPORT_NAME=?, DESCRIPTION=?, OWNER=?, FOLDER=?, CATEGORY=?, SUB_CATEGORY=?, REPORT_TITLE=?, REPORT_TYPE=?, IS_GENERIC=?, IS_PUBLISHED=?, IS_ONDEMAND=?, EXT_PASSWORD=?, CAN_TIME_OUT=?, TIME_OUT=?, IS_EDITABLE=? WHERE REPORT_ID = ?");
   }
}

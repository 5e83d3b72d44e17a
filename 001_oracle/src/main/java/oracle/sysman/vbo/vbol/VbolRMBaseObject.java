/*
 * Declares the base remote-object interface for this package: date format constants, running a
 * PL/SQL string with optional output recording, and global-name and date-format lookups.
 */
package oracle.sysman.vbo.vbol;

import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public interface VbolRMBaseObject extends VboDBObject
{

  // The formatting strings for Oracle dates 
  public static final String ORCL_DATE_FORMAT = "DD/MM/YYYY HH12:MI PM";
  public static final String JAVA_EQUIVALENT_ORCL_DATE_FORMAT = "dd/MM/yyyy hh:mm a";

  /**
   * Each database format pairs with a Java date pattern that reads the same text: DD as dd, MM as
   * MM, MON as MMM, YYYY as yyyy, HH12 as hh, MI as mm, PM as a.
   */
  public static final String ORCL_DATE_FORMAT2 = "DD-MON-YYYY HH12:MI PM";
  public static final String JAVA_EQUIVALENT_ORCL_DATE_FORMAT2 = "dd-MMM-yyyy hh:mm a";

  String doLOBTest()
      throws oracle.sysman.vdb.VdbSQLException,
      oracle.sysman.vdb.VdbLostConnectionException;

  void doPLSQL(java.lang.String plsqlStr)
      throws oracle.sysman.vdb.VdbSQLException,
      oracle.sysman.vdb.VdbLostConnectionException;

  String getRecordedOutput();

  boolean getRecording();

  void setRecording(boolean v);


  public String getGlobalName()
      throws VdbSQLException, VdbLostConnectionException;

  public String getOracleDateFormat();

}

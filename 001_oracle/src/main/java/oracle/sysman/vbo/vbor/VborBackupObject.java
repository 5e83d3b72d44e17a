package oracle.sysman.vbo.vbor;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbor.VborBackupObjectPackage.VborBackupOverrideProperties;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDate;

/**
 * Settings for a backup job: the strategy type, incremental level and cumulative flag, control
 * file inclusion, and archivelog selection with its from and until dates, minimum backups and
 * days, and deletion options. It also holds a predefined strategy, whose start and end are each
 * split into separate year, month, date, hour, minute and second values. Most members throw
 * VboInsufficientInitException. initPredefStrategyIfExists throws only VboInitFailureException,
 * and savePredefinedStrategy can throw either one.
 */
public interface VborBackupObject extends VborCreateJobObject
{

  /**
   * Interface fields are implicitly public static final, so this constant is compiled into the
   * classes that use it. Changing the value requires recompiling those classes.
   */
  final static int GENERAL_INIT = 1;

 /**
  * Returns whether obsolete backups should be deleted
  * @return boolean if obsolete backups should be deleted
  */
  public boolean getDeleteObsolete() throws VboInsufficientInitException;

  /**
   * Sets value for predefined DayOfWeek
   *
   * @param i   value for predefined DayOfWeek
   * @throws VboInsufficientInitException
   */
  void setPredefinedDayOfWeek(int i) throws VboInsufficientInitException;

  /**
   * Returns predefined Hours for Strategy Start Date
   * @return predefined Hours for Strategy Start Date
   * @throws VboInsufficientInitException
   */
  int getPredefinedStartHours() throws VboInsufficientInitException;

  /**
   * Returns predefined arhcive log type (ALL or NONE)
   * @return predefined arhcive log type (ALL or NONE)
   * @throws VboInsufficientInitException
   */
  String getArchiveSelType() throws VboInsufficientInitException;

  /**
   * Returns predefined DayOfWeek
   * @return predefined DayOfWeek
   * @throws VboInsufficientInitException
   */
  int getPredefinedDayOfWeek() throws VboInsufficientInitException;

  /**
   * Returns predefined Seconds for Strategy Start Date
   *
   * @return predefined Seconds for Strategy Start Date
   * @throws VboInsufficientInitException
   */
  int getPredefinedStartSeconds() throws VboInsufficientInitException;

  /**
   * Predefined Strategy order Type (daily,weekly etc)
   *
   * @param s  Predefined Strategy order Type (daily,weekly etc)
   * @throws VboInsufficientInitException
   */
  void setPredefinedStrategyType(String s) throws VboInsufficientInitException;

  /**
   * Set predefined Months for Strategy Start Date
   *
   * @param i predefined Months for Strategy Start Date
   * @throws VboInsufficientInitException
   */
  void setPredefinedStartMonth(int i) throws VboInsufficientInitException;

  /**
   * Set predefined Dates for Strategy Start Date
   *
   * @param i   predefined Dates for Strategy Start Date
   * @throws VboInsufficientInitException
   */
  void setPredefinedStartDate(int i) throws VboInsufficientInitException;


  /**
   * Set incremental level for incremental backup
   *
   * @param i incremental level for incremental backup
   * @throws VboInsufficientInitException
   */
  void setIncrementalLevel(int i) throws VboInsufficientInitException;


 /**
  * Set value to a boolean whether "Delete Oboslete Files" option has be used
  * when creating backup RMAN command
  * @param value
  * @throws VboInsufficientInitException
  */
 public void setDeleteObsolete(boolean value) throws VboInsufficientInitException;

  /**
   * Set predefined Year for Strategy End Date
   *
   * @param i predefined Year for Strategy End Date
   * @throws VboInsufficientInitException
   */
  void setPredefinedEndYear(int i) throws VboInsufficientInitException;
  /**
   * Returns boolean value if selection of archive log files by the time range for archivelog strategy is checked
   * @return boolean if selection of archive log files by the time range  is checked
   * @throws VboInsufficientInitException
   */
  boolean getALFromChecked() throws VboInsufficientInitException;


  /**
   * Returns boolean value if cumulative backup should be used
   * @return boolean if cumulative backup should be used
   * @throws VboInsufficientInitException
   */
  public boolean isCumulative() throws VboInsufficientInitException;

  /**
   * Returns predefined Hours for Strategy End Date
   * @return predefined Hours for Strategy End Date
   * @throws VboInsufficientInitException
   */
  int getPredefinedEndHours() throws VboInsufficientInitException;

  /**
   * Set if control file should be included in the rman backup
   * @param b true if control file should be included in the backup, false otherwise
   * @throws VboInsufficientInitException
   */
  public void setIncludeControlfile(boolean b)
    throws VboInsufficientInitException;


  /**
   * Set predefined Date for Strategy End Date
   *
   *  @param i predefined Date for Strategy End Date
   * @throws VboInsufficientInitException
   */
  void setPredefinedEndDate(int i) throws VboInsufficientInitException;

 /**
  * Returns the command for delete
  * @return the command for delete
  * @throws VboInsufficientInitException
  */
 public String generateCmdForDelete() throws VboInsufficientInitException;

  /**
   * Set selection of archive log files by the time range for archivelog  backup strategy
   * @param checked  selection of archive log files by the time range for archivelog  backup strategy
   * @throws VboInsufficientInitException
   */
  void setALFromChecked(boolean checked)
    throws VboInsufficientInitException;

  /**
   * Set value for a predefined "Region" start minutes
   *
   * @param i   value for a predefined "Region" start minutes
   * @throws VboInsufficientInitException
   */
  void setPredefinedStartMinutes(int i) throws VboInsufficientInitException;

  /**
   * Sets Backup Strategy Type to the value passed
   *
   * @param s Backup Strategy Type
   * @throws VboInsufficientInitException
   */
  void setBackupStrategyType(String s) throws VboInsufficientInitException;

  /**
   * Set predefined Years for Strategy Start Date
   * @param i predefined Years for Strategy Start Date
   * @throws VboInsufficientInitException
   */
  void setPredefinedStartYear(int i) throws VboInsufficientInitException;

  /**
   * Returns predefined Date for Strategy End Date
   * @return predefined Date for Strategy End Date
   * @throws VboInsufficientInitException
   */
  int getPredefinedEndDate() throws VboInsufficientInitException;

  /**
   * Set predefined Hours for Strategy End Date
   *
   * @param hours predefined hours
   * @throws VboInsufficientInitException
   */
  void setPredefinedEndHours(int hours) throws VboInsufficientInitException;

  /**
   * Returns Predefined Strategy order Type (daily,weekly etc)
   * @return Predefined Strategy order Type (daily,weekly etc)
   * @throws VboInsufficientInitException
   */
  String getPredefinedStrategyType() throws VboInsufficientInitException;

  /**
   * Return minimum number of archive log backups
   * @return minimum number of archive log backups
   */
  int getMinALBackups() throws VboInsufficientInitException;


  /**
   * Validates the datafiles
   * @throws VboInsufficientInitException
   * @return result of the datafile validation
   */
  String[] validateDatafiles() throws VboInsufficientInitException;

  /**
   * Set predefined redundancy for strategy
   *
   * @param i predefined redundancy
   * @throws VboInsufficientInitException
   */
  void setPredefinedRedundancy(int i) throws VboInsufficientInitException;


  /**
   * Returns incremental backup level
   * @return   An incremental backup level
   * @throws VboInsufficientInitException
   */
  int getIncrementalLevel() throws VboInsufficientInitException;

  /**
   * Set whether archive logs should be deleted after backing up
   * @param value
   * @throws VboInsufficientInitException
   */
  void setDeleteArchiveLogs(boolean value) throws VboInsufficientInitException;

  /**
   *  Set predefined Months for Strategy End Date
   *
   *  @param i predefined Months for Strategy End Date
   * @throws VboInsufficientInitException
   */
  void setPredefinedEndMonth(int i) throws VboInsufficientInitException;


  /**
   * Save predefined strategy to a database
   * @throws VboInsufficientInitException
   * @throws VboInitFailureException
   */
  void savePredefinedStrategy() throws VboInsufficientInitException, VboInitFailureException;

  /**
   * Returns Overriden Backup Option Parameters
   * @return Overriden Backup Option Parameters
   * @throws VboInsufficientInitException
   */
  VborBackupOverrideProperties getBackupOverrideProperties()  throws VboInsufficientInitException;

  /**
   * Set whether the AL Until date is checked
   * @param value true if the AL Until date is checked
   * @throws VboInsufficientInitException
   */
  void setALUntilChecked(boolean value) throws VboInsufficientInitException;


  /**
   * Returns the summary text
   * @return the summary text
   * @throws VboInsufficientInitException
   */
  String getSummaryText() throws VboInsufficientInitException;

  /**
   * Returns if user requested deleting archive logs after backuping up
   * @return if user requested deleting archive logs after backuping up
   * @throws VboInsufficientInitException
   */
  boolean isDeleteArchiveLogs() throws VboInsufficientInitException;


  /**
   * Set Archive logs selection type
   * @param selection
   * @throws VboInsufficientInitException
   */
  void setArchiveSelType(String selection) throws VboInsufficientInitException;

  /**
   * Returns predefined redundancy
   * @return predefined redundancy
   * @throws VboInsufficientInitException
   */
  int getPredefinedRedundancy() throws VboInsufficientInitException;

  /**
   * Set AL strategy from date
   * @param vborDate AL strategy From date
   * @throws VboInsufficientInitException
   */
  void setALFromDate(VborDate vborDate) throws VboInsufficientInitException;

  /**
   * Set predefined Minutes for Strategy End Date
   * @param minutes predefined Minutes for Strategy End Date
   * @throws VboInsufficientInitException
   */
  void setPredefinedEndMinutes(int minutes) throws VboInsufficientInitException;

  /**
   * Returns value of AL strategy From date
   * @return value of AL strategy From date
   * @throws VboInsufficientInitException
   */
  VborDate getALFromDate() throws VboInsufficientInitException;

  /**
   * Set minimum number of days for archive log strategy
   *
   * @param days minimum number of days
   * @throws VboInsufficientInitException
   */
  void setMinALDays(int days) throws VboInsufficientInitException;

  /**
   * Returns set ALUntil date
   * @return set ALUntil date
   * @throws VboInsufficientInitException
   */
  VborDate getALUntilDate() throws VboInsufficientInitException;

  /**
   * Returns predefined Seconds for Strategy End Date
   * @return predefined Seconds for Strategy End Date
   * @throws VboInsufficientInitException
   */
  int getPredefinedEndSeconds() throws VboInsufficientInitException;

  /**
   * Returns whether the AL Until date is checked
   * @return whether the AL Until date is checked
   * @throws VboInsufficientInitException
   */
  boolean getALUntilChecked() throws VboInsufficientInitException;

  /**
   * Return minimum number of days for archive log strategy
   * @return minimum number of days for archive log strategy
   */
  int getMinALDays() throws VboInsufficientInitException;

  /**
   * Returns predefined Years for Strategy Start Date
   * @return predefined Years for Strategy Start Date
   * @throws VboInsufficientInitException
   */
  int getPredefinedStartYear() throws VboInsufficientInitException;

  /**
   * Returns predefined Months for Strategy Start Date
   * @return predefined Months for Strategy Start Date
   * @throws VboInsufficientInitException
   */
  int getPredefinedStartMonth() throws VboInsufficientInitException;

  /**
   * Set Overriden Backup Option Parameters
   * @param backupOverrideProps Overriden Backup Option Parameters
   * @throws VboInsufficientInitException
   */
  public void setBackupOverrideProperties(VborBackupOverrideProperties backupOverrideProps) throws VboInsufficientInitException;

  /**
   * Set AL strategy until date
   * @param vborDate AL strategy until date
   * @throws VboInsufficientInitException
   */
  void setALUntilDate(VborDate vborDate) throws VboInsufficientInitException;

  /**
   * Sets value for predfined hours for Strategy start date
   *
   * @param hours predfined hours for Strategy start date
   * @throws VboInsufficientInitException
   */
  void setPredefinedStartHours(int hours) throws VboInsufficientInitException;

  /**
   * This method finds out if database already contains a predefined
   * backup strategy, and returns TRUE if yes, and it initializes the
   * predefined backup strategy attribute object if it exists in database.
   * Return FALSE otherwise.
   * @throws VboInitFailureException
   * @return true if predefined strategy exists
   */
  public boolean initPredefStrategyIfExists() throws VboInitFailureException;


  /**
   * Returns predefined Year for Strategy End Date
   * @return predefined Year for Strategy End Date
   * @throws VboInsufficientInitException
   */
  int getPredefinedEndYear() throws VboInsufficientInitException;


  /**
   * Returns predefined Minutes for Strategy Start Date
   * @return predefined Minutes for Strategy Start Date
   * @throws VboInsufficientInitException
   */
  int getPredefinedStartMinutes() throws VboInsufficientInitException;

  /**
   * @return predefined Month for Strategy End Date
   * @throws VboInsufficientInitException
   */
  int getPredefinedEndMonth() throws VboInsufficientInitException;

  /**
   * Validates the tablespaces
   * @throws VboInsufficientInitException
   * @return result of the tablespace validation
   */
  public String[] validateTablespaces() throws VboInsufficientInitException;

  /**
   * Returns Backup Strategy Type
   * @return Backup Strategy Type
   * @throws VboInsufficientInitException
   */
  String getBackupStrategyType() throws VboInsufficientInitException;

  /**
   * Returns predefined Minutes for Strategy End Date
   * @return predefined Minutes for Strategy End Date
   * @throws VboInsufficientInitException
   */
  int getPredefinedEndMinutes() throws VboInsufficientInitException;

  /**
   * Returns predefined Date for Strategy Start Date
   * @return predefined Date for Strategy Start Date
   * @throws VboInsufficientInitException
   */
  int getPredefinedStartDate() throws VboInsufficientInitException;

  /**
   * Returns if control file should be included in the rman backup
   * @return true if control file should be included in the backup
   * @throws VboInsufficientInitException
   */
  boolean isIncludeControlfile() throws VboInsufficientInitException;

  /**
   * Set whether cumulative backup should be used
   * @param value true if cumulative backup should be used
   * @throws VboInsufficientInitException
   */
  void setCumulative(boolean value) throws VboInsufficientInitException;

  /**
   * Set minimum number of archive log backups
   * @param i minimum number of archive log backups
   * @throws VboInsufficientInitException
   */
  void setMinALBackups(int i) throws VboInsufficientInitException;

  /**
   * Set predefined Seconds for Strategy End Date
   * @param i predefined Seconds for Strategy End Date
   * @throws VboInsufficientInitException
   */
  void setPredefinedEndSeconds(int i) throws VboInsufficientInitException;

  /**
   * Set predefined Seconds for Strategy Start Date
   * @param i predefined Seconds for Strategy Start Date
   * @throws VboInsufficientInitException
   */
  void setPredefinedStartSeconds(int i) throws VboInsufficientInitException;

}

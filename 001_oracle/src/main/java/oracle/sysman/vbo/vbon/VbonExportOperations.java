/*
 * Declares the operations of the export job object, extending VboDBJobObjectOperations. It lists
 * the same methods as VbonExport but not the GENERAL_INIT constant. Most members declare
 * VboInsufficientInitException. The incremental type, statistics type, export type and owner
 * setters and generateParameterCmdFile also declare VboValidateException, so those calls need
 * handling for both.
 */
package oracle.sysman.vbo.vbon;

import oracle.sysman.vbo.VboDBJobObjectOperations;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;

public abstract interface VbonExportOperations extends VboDBJobObjectOperations
{
  /**
   * Receives an int selector with no checked exception declared; the named value 1 lives in
   * VbonExport as GENERAL_INIT, not in this interface.
   */
  public abstract void saveSelectiveState(int general_init);

  /**
   * Record length and buffer size are the two long settings, and neither setter declares a
   * validation failure.
   */
  public abstract long getRecordLength()
    throws VboInsufficientInitException;

  public abstract void setRecordLength(long recordLength)
    throws VboInsufficientInitException;

  /**
   * Each boolean setting pairs a getIs... reader with a set... writer named without "Is";
   * getSMPIgnore is the one boolean getter outside that pattern.
   */
  public abstract boolean getIsConsistent()
    throws VboInsufficientInitException;

  public abstract void setConsistent(boolean consistent)
    throws VboInsufficientInitException;

  public abstract boolean getIsObjectConsistent()
    throws VboInsufficientInitException;

  public abstract void setObjectConsistent(boolean objectConsistent)
    throws VboInsufficientInitException;

  public abstract boolean getIsDirect()
    throws VboInsufficientInitException;

  public abstract void setDirect(boolean direct)
    throws VboInsufficientInitException;

  public abstract boolean getIsFullDatabaseExport()
    throws VboInsufficientInitException;

  public abstract void setFullDatabaseExport(boolean full)
    throws VboInsufficientInitException;

  public abstract boolean getIsGrants()
    throws VboInsufficientInitException;

  public abstract void setGrants(boolean grants)
    throws VboInsufficientInitException;

  public abstract boolean getIsIndexes()
    throws VboInsufficientInitException;

  public abstract void setIndexes(boolean indexes)
    throws VboInsufficientInitException;

  public abstract boolean getIsRecord()
    throws VboInsufficientInitException;

  public abstract void setRecord(boolean record)
    throws VboInsufficientInitException;

  public abstract boolean getIsRows()
    throws VboInsufficientInitException;

  public abstract void setRows(boolean rows)
    throws VboInsufficientInitException;

  public abstract boolean getIsCompress()
    throws VboInsufficientInitException;

  public abstract void setCompress(boolean compress)
    throws VboInsufficientInitException;

  public abstract boolean getIsConstraints()
    throws VboInsufficientInitException;

  public abstract void setConstraints(boolean constraints)
    throws VboInsufficientInitException;

  public abstract long getBufferSize()
    throws VboInsufficientInitException;

  public abstract void setBufferSize(long buffer)
    throws VboInsufficientInitException;

  /**
   * File names and the file size travel as Strings, so size text with a unit suffix passes through
   * this interface as is.
   */
  public abstract String getLogFile()
    throws VboInsufficientInitException;

  public abstract void setLogFile(String file)
    throws VboInsufficientInitException;

  public abstract String getExportFile()
    throws VboInsufficientInitException;

  public abstract void setExportFile(String file)
    throws VboInsufficientInitException;

  public abstract String getExportFileSize()
    throws VboInsufficientInitException;

  public abstract void setExportFileSize(String value)
    throws VboInsufficientInitException;

  public abstract String getIncrementalType()
    throws VboInsufficientInitException;

  /**
   * Setters for incremental type, statistics type and export type can reject their argument; the
   * getters beside them can fail only on initialisation.
   */
  public abstract void setIncrementalType(String in_Type)
    throws VboInsufficientInitException, VboValidateException;

  public abstract String getStatisticsType()
    throws VboInsufficientInitException;

  public abstract void setStatisticsType(String in_Statistics)
    throws VboInsufficientInitException, VboValidateException;

  public abstract String getExportType()
    throws VboInsufficientInitException;

  public abstract void setExportType(String exportType)
    throws VboInsufficientInitException, VboValidateException;

  public abstract boolean getIsAdvancedMode()
    throws VboInsufficientInitException;

  public abstract void setAdvancedMode(boolean advancedMode)
    throws VboInsufficientInitException;

  /**
   * Tables and query are each one String rather than a list.
   */
  public abstract String getTables()
    throws VboInsufficientInitException;

  public abstract void setTables(String tablesToExport)
    throws VboInsufficientInitException;

  public abstract String getQuery()
    throws VboInsufficientInitException;

  public abstract void setQuery(String query)
    throws VboInsufficientInitException;

  public abstract String getOwner()
    throws VboInsufficientInitException;

  /**
   * Of the owner, user name and user ID setters, only the owner setter declares
   * VboValidateException.
   */
  public abstract void setOwner(String owner)
    throws VboInsufficientInitException, VboValidateException;

  public abstract String getUserName()
    throws VboInsufficientInitException;

  public abstract void setUserName(String userName)
    throws VboInsufficientInitException;

  /**
   * Neither getTemplateList nor hasiASTemplates declares a checked exception, unlike the template
   * getter and setter that follow.
   */
  public abstract String[] getTemplateList();

  public abstract String getTemplate()
    throws VboInsufficientInitException;

  public abstract void setTemplate(String template)
    throws VboInsufficientInitException;

  public abstract boolean hasiASTemplates();

  public abstract String getTCLScript()
    throws VboInsufficientInitException;

  /**
   * Returns void, so its output is not returned here; getTCLScript is the String getter sharing
   * its name stem.
   */
  public abstract void generateTCLScript()
    throws VboInsufficientInitException;

  public abstract String getUserID()
    throws VboInsufficientInitException;

  public abstract void setUserID(String userId)
    throws VboInsufficientInitException;

  public abstract String getParameterCmdFile()
    throws VboInsufficientInitException;

  /**
   * The only generate method that also declares VboValidateException, though it takes no argument.
   */
  public abstract void generateParameterCmdFile()
    throws VboInsufficientInitException, VboValidateException;

  public abstract String getParameterFile()
    throws VboInsufficientInitException;

  public abstract void setParameterFile(String parameterFile)
    throws VboInsufficientInitException;

  /**
   * Version can be written as a String, whereas getIs813orHigher further down has no setter.
   */
  public abstract void setVersion(String version)
    throws VboInsufficientInitException;

  public abstract String getVersion()
    throws VboInsufficientInitException;

  public abstract void generateSummary()
    throws VboInsufficientInitException;

  public abstract String getSummary()
    throws VboInsufficientInitException;

  /**
   * getIs813orHigher and isPrivilegedUser are exposed for reading only; this interface declares no
   * setter for either.
   */
  public abstract boolean getIs813orHigher()
    throws VboInsufficientInitException;

  public abstract boolean isPrivilegedUser()
    throws VboInsufficientInitException;

  public abstract boolean getSMPIgnore()
    throws VboInsufficientInitException;

  public abstract void setSMPIgnore(boolean SMPIgnore)
    throws VboInsufficientInitException;

  /**
   * Flashback SCN and time are Strings with getter and setter, unlike the long record length and
   * buffer size.
   */
  public abstract String getFlashbackScn()
    throws VboInsufficientInitException;

  public abstract void setFlashbackScn(String scn)
    throws VboInsufficientInitException;

  public abstract String getFlashbackTime()
    throws VboInsufficientInitException;

  public abstract void setFlashbackTime(String time)
    throws VboInsufficientInitException;

  /**
   * Like getTemplateList and hasiASTemplates, getCurrentScn declares no checked exception.
   */
  public abstract String getCurrentScn();
}

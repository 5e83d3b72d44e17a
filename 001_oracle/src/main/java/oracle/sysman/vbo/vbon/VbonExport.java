/*
 * Declares the remote contract for configuring an export job object: getter and setter pairs over
 * long, boolean and String settings, generate methods with matching getters for derived text, and
 * a few read-only queries. It extends VboDBJobObject, and VbonExportHelper narrows CORBA
 * references to this type. Nearly every member declares VboInsufficientInitException. The setters
 * for incremental type, statistics type, export type and owner, plus generateParameterCmdFile,
 * also declare VboValidateException, so their callers must handle both exceptions.
 */
package oracle.sysman.vbo.vbon;

import oracle.sysman.vbo.VboDBJobObject;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;

public interface VbonExport extends VboDBJobObject
{
  /**
   * Takes a plain int selector and declares no checked exception; GENERAL_INIT at the end of this
   * interface is the only named value it supplies for that argument.
   */
  public abstract void saveSelectiveState(int general_init);

  /**
   * Record length and buffer size are the only long-valued settings, and their setters declare no
   * validation exception.
   */
  public abstract long getRecordLength()
    throws VboInsufficientInitException;

  public abstract void setRecordLength(long recordLength)
    throws VboInsufficientInitException;

  /**
   * Boolean settings share one shape: a getIs... getter paired with a set... setter that drops the
   * "Is", each declaring only VboInsufficientInitException.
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
   * Log file, export file and export file size are all carried as Strings, so a size with a unit
   * suffix can be passed as text.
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
   * One of four setters that can reject their argument with VboValidateException; the matching
   * getters can fail only with VboInsufficientInitException.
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
   * Tables and query are each passed as one String rather than as a list.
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
   * Owner is the only name-like setting whose setter declares VboValidateException; setUserName
   * and setUserID do not.
   */
  public abstract void setOwner(String owner)
    throws VboInsufficientInitException, VboValidateException;

  public abstract String getUserName()
    throws VboInsufficientInitException;

  public abstract void setUserName(String userName)
    throws VboInsufficientInitException;

  /**
   * Unlike getTemplate and setTemplate, getTemplateList and hasiASTemplates declare no checked
   * exception, so callers need no handler for them.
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
   * Returns nothing, so any text it produces is not handed back here; getTCLScript is the String
   * accessor sharing its name stem.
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
   * Unlike generateTCLScript and generateSummary, this generator also declares
   * VboValidateException, so callers must handle a validation failure even though it takes no
   * argument.
   */
  public abstract void generateParameterCmdFile()
    throws VboInsufficientInitException, VboValidateException;

  public abstract String getParameterFile()
    throws VboInsufficientInitException;

  public abstract void setParameterFile(String parameterFile)
    throws VboInsufficientInitException;

  /**
   * Version is settable as a String, while getIs813orHigher below has no setter in this interface.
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
   * getIs813orHigher and isPrivilegedUser are read-only booleans with no matching setter declared
   * here.
   */
  public abstract boolean getIs813orHigher()
    throws VboInsufficientInitException;

  public abstract boolean isPrivilegedUser()
    throws VboInsufficientInitException;

  /**
   * This boolean getter does not follow the getIs... naming that the other boolean getters use.
   */
  public abstract boolean getSMPIgnore()
    throws VboInsufficientInitException;

  public abstract void setSMPIgnore(boolean SMPIgnore)
    throws VboInsufficientInitException;

  /**
   * Flashback SCN and time are both Strings; getCurrentScn below also returns a String and, like
   * getTemplateList, declares no checked exception.
   */
  public abstract String getFlashbackScn()
    throws VboInsufficientInitException;

  public abstract void setFlashbackScn(String scn)
    throws VboInsufficientInitException;

  public abstract String getFlashbackTime()
    throws VboInsufficientInitException;

  public abstract void setFlashbackTime(String time)
    throws VboInsufficientInitException;

  public abstract String getCurrentScn();

  /**
   * Implicitly public, static and final like every interface field; it holds the int value 1.
   */
  public static final int GENERAL_INIT = 1;
}

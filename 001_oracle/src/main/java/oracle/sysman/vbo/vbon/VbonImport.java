/*
 * Declares the import job type that VbonImportHelper binds and narrows over CORBA: settings that
 * can be read and written, read-only results, and four generate calls. Every method except
 * saveSelectiveState declares VboInsufficientInitException, so any property access may fail that
 * way. VboValidateException is declared only by generateParameterCmdFile,
 * generateReadDumpTCLScript, setImportType and setIncrementalType. The @get and @set tags mark
 * access: getIs813orHigher, getParameterCmdFile, getReadDumpTCLScript, getSummary, getTCLScript
 * and isPrivilegedUser carry @get alone and have no setter. Getter and setter names do not always
 * match, as with getIsFullImport and setFullImport, or getIsAdvancedMode and setAdvancedMode.
 */
package oracle.sysman.vbo.vbon;

import oracle.sysman.vbo.VboDBJobObject;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;

public interface VbonImport extends VboDBJobObject
{

  /**
   * As an interface field it is implicitly public, static and final. As an int constant its value
   * 1 is compiled into callers, so changing it means rebuilding those callers. VbonLoad declares
   * its own GENERAL_INIT with the same value; a type implementing both interfaces must qualify the
   * name, because an unqualified GENERAL_INIT would be ambiguous there.
   */
  public int GENERAL_INIT = 1;

  //
  // Public methods
  //
  public void generateParameterCmdFile() throws VboInsufficientInitException,
                                                VboValidateException;

  /**
   * Declares VboValidateException besides VboInsufficientInitException, as
   * generateParameterCmdFile does, so callers must handle both. It returns nothing; the read-only
   * accessor with the same stem is getReadDumpTCLScript, and VbonLoad declares no counterpart of
   * this call.
   */
  public void generateReadDumpTCLScript() throws VboInsufficientInitException,
                                                 VboValidateException;

  public void generateSummary() throws VboInsufficientInitException;

  public void generateTCLScript() throws VboInsufficientInitException;

  /**
   * @get
   * @set
   */
  public long getBufferSize() throws VboInsufficientInitException;

  /**
   * @get
   * @set
   */
  public String getFromUser() throws VboInsufficientInitException;

  /**
   * @get
   * @set
   */
  public String getImportFile() throws VboInsufficientInitException;

  /**
   * @get
   * @set
   */
  public long getImportFileSize() throws VboInsufficientInitException;

  /**
   * @get
   * @set
   */
  public String getImportType() throws VboInsufficientInitException;

  /**
   * @get
   * @set
   */
  public String getImportableObjects() throws VboInsufficientInitException;

  /**
   * @get
   * @set
   */
  public String getIncrementalType() throws VboInsufficientInitException;

  /**
   * @get
   * @set
   */
  public String getIndexFile() throws VboInsufficientInitException;

  /**
   * @get
   */
  public boolean getIs813orHigher() throws VboInsufficientInitException;

  /**
   * @get
   * @set
   */
  public boolean getIsAdvancedMode() throws VboInsufficientInitException;

  /**
   * @get
   * @set
   */
  public boolean getIsAnalyze() throws VboInsufficientInitException;

  /**
   * @get
   * @set
   */
  public boolean getIsCommit() throws VboInsufficientInitException;

  /**
   * @get
   * @set
   */
  public boolean getIsConstraints() throws VboInsufficientInitException;

  /**
   * @get
   * @set
   */
  public boolean getIsDestroy() throws VboInsufficientInitException;

  /**
   * @get
   * @set
   */
  public boolean getIsFullImport() throws VboInsufficientInitException;

  /**
   * @get
   * @set
   */
  public boolean getIsGrants() throws VboInsufficientInitException;

  /**
   * @get
   * @set
   */
  public boolean getIsIgnore() throws VboInsufficientInitException;

  /**
   * @get
   * @set
   */
  public boolean getIsIndexes() throws VboInsufficientInitException;

  /**
   * @get
   * @set
   */
  public boolean getIsManualEditingMode() throws VboInsufficientInitException;

  /**
   * @get
   * @set
   */
  public boolean getIsRecalulateStatistics() throws VboInsufficientInitException;

  /**
   * @get
   * @set
   */
  public boolean getIsRows() throws VboInsufficientInitException;

  /**
   * @get
   * @set
   */
  public boolean getIsSkipUnusableIndexes() throws VboInsufficientInitException;

  /**
   * @get
   * @set
   */
  public String getLogFile() throws VboInsufficientInitException;

  /**
   * @get
   */
  public String getParameterCmdFile() throws VboInsufficientInitException;

  /**
   * @get
   * @set
   */
  public String getParameterFile() throws VboInsufficientInitException;

  /**
   * @get
   */
  public String getReadDumpTCLScript() throws VboInsufficientInitException;

  /**
   * @get
   * @set
   */
  public long getRecordLength() throws VboInsufficientInitException;

  /**
   * @get
   * @set
   */
  public boolean getSMPIgnore() throws VboInsufficientInitException;

  /**
   * @get
   * @set
   */
  public boolean getStreamsConfiguration() throws VboInsufficientInitException;

  /**
   * @get
   * @set
   */
  public boolean getStreamsInstantiation() throws VboInsufficientInitException;

  /**
   * @get
   */
  public String getSummary() throws VboInsufficientInitException;

  /**
   * @get
   */
  public String getTCLScript() throws VboInsufficientInitException;

  /**
   * @get
   * @set
   */
  public String getTOIDNoValidate() throws VboInsufficientInitException;

  /**
   * @get
   * @set
   */
  public String getTableSelection() throws VboInsufficientInitException;

  /**
   * @get
   * @set
   */
  public String getTables() throws VboInsufficientInitException;

  /**
   * @get
   * @set
   */
  public String getToUser() throws VboInsufficientInitException;

  /**
   * @get
   * @set
   */
  public String getUserID() throws VboInsufficientInitException;

  /**
   * @get
   * @set
   */
  public String getUserName() throws VboInsufficientInitException;

  /**
   * @get
   * @set
   */
  public String getVersion() throws VboInsufficientInitException;

  /**
   * @get
   */
  public boolean isPrivilegedUser() throws VboInsufficientInitException;

  public void saveSelectiveState(int newState);

  /**
   * @set
   */
  public void setAdvancedMode(boolean newAdvancedMode)
                               throws VboInsufficientInitException;

  /**
   * @set
   */
  public void setAnalyze(boolean newAnalyze) throws VboInsufficientInitException;

  /**
   * @set
   */
  public void setBufferSize(long newBufferSize)
                             throws VboInsufficientInitException;

  /**
   * @set
   */
  public void setCommit(boolean newCommit) throws VboInsufficientInitException;

  /**
   * @set
   */
  public void setConstraints(boolean newConstraints)
                              throws VboInsufficientInitException;

  /**
   * @set
   */
  public void setDestroy(boolean newDestroy) throws VboInsufficientInitException;

  /**
   * @set
   */
  public void setFromUser(String newFromUser) throws VboInsufficientInitException;

  /**
   * @set
   */
  public void setFullImport(boolean newFull) throws VboInsufficientInitException;

  /**
   * @set
   */
  public void setGrants(boolean newGrants) throws VboInsufficientInitException;

  /**
   * @set
   */
  public void setIgnore(boolean newIgnore) throws VboInsufficientInitException;

  /**
   * @set
   */
  public void setImportFile(String newFile) throws VboInsufficientInitException;

  /**
   * @set
   */
  public void setImportFileSize(long newFileSize)
                                 throws VboInsufficientInitException;

  /**
   * @set
   */
  public void setImportType(String newImportType)
                             throws VboInsufficientInitException,
                                    VboValidateException;

  /**
   * @set
   */
  public void setImportableObjects(String newImportableObjects)
                                    throws VboInsufficientInitException;

  /**
   * @set
   */
  public void setIncrementalType(String newIncrementalType)
                                  throws VboInsufficientInitException,
                                         VboValidateException;

  /**
   * @set
   */
  public void setIndexFile(String newIndexFile) throws VboInsufficientInitException;

  /**
   * @set
   */
  public void setIndexes(boolean newIndexes) throws VboInsufficientInitException;

  /**
   * @set
   */
  public void setLogFile(String newLog) throws VboInsufficientInitException;

  /**
   * @set
   */
  public void setManualEditingMode(boolean newManualEditingMode)
                                    throws VboInsufficientInitException;

  /**
   * @set
   */
  public void setParameterFile(String newParameterFile)
                                throws VboInsufficientInitException;

  /**
   * @set
   */
  public void setRecalulateStatistics(boolean newRecalulateStatistics)
                                       throws VboInsufficientInitException;

  /**
   * @set
   */
  public void setRecordLength(long newRecordLength)
                               throws VboInsufficientInitException;

  /**
   * @set
   */
  public void setRows(boolean newRows) throws VboInsufficientInitException;

  /**
   * @set
   */
  public void setSMPIgnore(boolean newSMPIgnore)
                            throws VboInsufficientInitException;

  /**
   * @set
   */
  public void setSkipUnusableIndexes(boolean newSkipUnusableIndexes)
                                      throws VboInsufficientInitException;

  /**
   * @set
   */
  public void setStreamsConfiguration(boolean newStreamsConfiguration)
                                       throws VboInsufficientInitException;

  /**
   * @set
   */
  public void setStreamsInstantiation(boolean newStreamsInstantiation)
                                       throws VboInsufficientInitException;

  /**
   * @set
   */
  public void setTOIDNoValidate(String newTOIDNoValidate)
                                 throws VboInsufficientInitException;

  /**
   * @set
   */
  public void setTableSelection(String newTableSelection)
                                 throws VboInsufficientInitException;

  /**
   * @set
   */
  public void setTables(String newTables) throws VboInsufficientInitException;

  /**
   * @set
   */
  public void setToUser(String newToUser) throws VboInsufficientInitException;

  /**
   * @set
   */
  public void setUserID(String newUserID) throws VboInsufficientInitException;

  /**
   * @set
   */
  public void setUserName(String newUserName) throws VboInsufficientInitException;

  /**
   * @set
   */
  public void setVersion(String newVersion) throws VboInsufficientInitException;

}

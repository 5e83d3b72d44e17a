/*
 * Lists the import job's methods a second time as plain signatures, matching VbonImport method for
 * method, with identical return types and throws clauses. It carries no @get or @set tags and no
 * GENERAL_INIT constant. Java signatures ignore parameter names, so the differently named
 * parameters of setFullImport and setImportFile do not stop one class from implementing both
 * interfaces with a single method each.
 */
package oracle.sysman.vbo.vbon;

import oracle.sysman.vbo.VboDBJobObjectOperations;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;

/**
 * Extends VboDBJobObjectOperations, just as VbonImport extends VboDBJobObject. A method added here
 * without the same addition to VbonImport leaves the two lists out of step.
 */
public interface VbonImportOperations extends VboDBJobObjectOperations
{

  //
  // Public methods
  //
  public void generateParameterCmdFile() throws VboInsufficientInitException,
                                                VboValidateException;

  /**
   * Declares VboValidateException along with VboInsufficientInitException, as
   * generateParameterCmdFile above it does; the other two generate calls declare only the latter.
   */
  public void generateReadDumpTCLScript() throws VboInsufficientInitException,
                                                 VboValidateException;

  /**
   * Returns void; getSummary, declared further down with no setter, is the read side of the same
   * stem.
   */
  public void generateSummary() throws VboInsufficientInitException;

  public void generateTCLScript() throws VboInsufficientInitException;

  public long getBufferSize() throws VboInsufficientInitException;

  public String getFromUser() throws VboInsufficientInitException;

  public String getImportFile() throws VboInsufficientInitException;

  public long getImportFileSize() throws VboInsufficientInitException;

  public String getImportType() throws VboInsufficientInitException;

  public String getImportableObjects() throws VboInsufficientInitException;

  public String getIncrementalType() throws VboInsufficientInitException;

  public String getIndexFile() throws VboInsufficientInitException;

  /**
   * No setter is declared for this value, nor for getParameterCmdFile, getReadDumpTCLScript,
   * getSummary, getTCLScript or isPrivilegedUser, so whatever they return must come from the
   * implementation itself.
   */
  public boolean getIs813orHigher() throws VboInsufficientInitException;

  public boolean getIsAdvancedMode() throws VboInsufficientInitException;

  public boolean getIsAnalyze() throws VboInsufficientInitException;

  public boolean getIsCommit() throws VboInsufficientInitException;

  public boolean getIsConstraints() throws VboInsufficientInitException;

  public boolean getIsDestroy() throws VboInsufficientInitException;

  public boolean getIsFullImport() throws VboInsufficientInitException;

  public boolean getIsGrants() throws VboInsufficientInitException;

  public boolean getIsIgnore() throws VboInsufficientInitException;

  public boolean getIsIndexes() throws VboInsufficientInitException;

  public boolean getIsManualEditingMode() throws VboInsufficientInitException;

  public boolean getIsRecalulateStatistics() throws VboInsufficientInitException;

  public boolean getIsRows() throws VboInsufficientInitException;

  public boolean getIsSkipUnusableIndexes() throws VboInsufficientInitException;

  public String getLogFile() throws VboInsufficientInitException;

  public String getParameterCmdFile() throws VboInsufficientInitException;

  public String getParameterFile() throws VboInsufficientInitException;

  public String getReadDumpTCLScript() throws VboInsufficientInitException;

  public long getRecordLength() throws VboInsufficientInitException;

  public boolean getSMPIgnore() throws VboInsufficientInitException;

  public boolean getStreamsConfiguration() throws VboInsufficientInitException;

  public boolean getStreamsInstantiation() throws VboInsufficientInitException;

  public String getSummary() throws VboInsufficientInitException;

  public String getTCLScript() throws VboInsufficientInitException;

  public String getTOIDNoValidate() throws VboInsufficientInitException;

  public String getTableSelection() throws VboInsufficientInitException;

  public String getTables() throws VboInsufficientInitException;

  public String getToUser() throws VboInsufficientInitException;

  public String getUserID() throws VboInsufficientInitException;

  public String getUserName() throws VboInsufficientInitException;

  public String getVersion() throws VboInsufficientInitException;

  public boolean isPrivilegedUser() throws VboInsufficientInitException;

  /**
   * The one method in this interface without a throws clause.
   */
  public void saveSelectiveState(int newState);

  /**
   * Pairs with getIsAdvancedMode; as with setFullImport and getIsFullImport, the setter's stem
   * lacks the Is that the getter's has.
   */
  public void setAdvancedMode(boolean newAdvancedMode)
                               throws VboInsufficientInitException;

  public void setAnalyze(boolean newAnalyze) throws VboInsufficientInitException;

  /**
   * setBufferSize, setImportFileSize and setRecordLength take long values, matching the long
   * returned by getBufferSize, getImportFileSize and getRecordLength.
   */
  public void setBufferSize(long newBufferSize)
                             throws VboInsufficientInitException;

  public void setCommit(boolean newCommit) throws VboInsufficientInitException;

  public void setConstraints(boolean newConstraints)
                              throws VboInsufficientInitException;

  public void setDestroy(boolean newDestroy) throws VboInsufficientInitException;

  public void setFromUser(String newFromUser) throws VboInsufficientInitException;

  public void setFullImport(boolean newFullImport)
                             throws VboInsufficientInitException;

  public void setGrants(boolean newGrants) throws VboInsufficientInitException;

  public void setIgnore(boolean newIgnore) throws VboInsufficientInitException;

  public void setImportFile(String newImportFile)
                             throws VboInsufficientInitException;

  public void setImportFileSize(long newFileSize)
                                 throws VboInsufficientInitException;

  /**
   * One of two setters that also declare VboValidateException, the other being setIncrementalType.
   * Callers must handle it in addition to VboInsufficientInitException.
   */
  public void setImportType(String newImportType)
                             throws VboInsufficientInitException,
                                    VboValidateException;

  public void setImportableObjects(String newImportableObjects)
                                    throws VboInsufficientInitException;

  public void setIncrementalType(String newIncrementalType)
                                  throws VboInsufficientInitException,
                                         VboValidateException;

  public void setIndexFile(String newIndexFile)
                            throws VboInsufficientInitException;

  public void setIndexes(boolean newIndexes) throws VboInsufficientInitException;

  public void setLogFile(String newLog) throws VboInsufficientInitException;

  public void setManualEditingMode(boolean newManualEditingMode)
                                    throws VboInsufficientInitException;

  public void setParameterFile(String newParameterFile)
                                throws VboInsufficientInitException;

  public void setRecalulateStatistics(boolean newRecalulateStatistics)
                                       throws VboInsufficientInitException;

  public void setRecordLength(long newRecordLength)
                               throws VboInsufficientInitException;

  /**
   * Takes a boolean here, while VbonLoad.setRows takes a long and may throw VboValidateException;
   * the shared name does not mean a shared type.
   */
  public void setRows(boolean newRows) throws VboInsufficientInitException;

  public void setSMPIgnore(boolean newSMPIgnore)
                            throws VboInsufficientInitException;

  public void setSkipUnusableIndexes(boolean newSkipUnusableIndexes)
                                      throws VboInsufficientInitException;

  public void setStreamsConfiguration(boolean newStreamsConfiguration)
                                       throws VboInsufficientInitException;

  public void setStreamsInstantiation(boolean newStreamsInstantiation)
                                       throws VboInsufficientInitException;

  public void setTOIDNoValidate(String newTOIDNoValidate)
                                 throws VboInsufficientInitException;

  public void setTableSelection(String newTableSelection)
                                 throws VboInsufficientInitException;

  public void setTables(String newTables) throws VboInsufficientInitException;

  public void setToUser(String newToUser) throws VboInsufficientInitException;

  public void setUserID(String newUserID) throws VboInsufficientInitException;

  public void setUserName(String newUserName) throws VboInsufficientInitException;

  public void setVersion(String newVersion) throws VboInsufficientInitException;

}

/*
 * Declares a load job type shaped like VbonImport: settings that can be read and written,
 * read-only results, and generate calls. Every method except saveSelectiveState declares
 * VboInsufficientInitException. VboValidateException is declared by generateParameterCmdFile,
 * setBindSize, setLoadType, setReadSize and setRows. Some members carry @get or @set tags and
 * others carry none; for example, getFile is tagged @get and @set, while setFile has no tag.
 */
package oracle.sysman.vbo.vbon;

import oracle.sysman.vbo.VboDBJobObject;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;

/**
 * Unlike VbonImport it has no generateReadDumpTCLScript, and getRows and setRows use long rather
 * than boolean.
 */
public interface VbonLoad extends VboDBJobObject
{

  /**
   * Holds the same value 1 as VbonImport.GENERAL_INIT. Both are compile-time int constants that
   * are inlined into callers.
   */
  public int GENERAL_INIT = 1;

  //
  // Public methods
  //
  public void generateParameterCmdFile() throws VboInsufficientInitException,
                                                VboValidateException;

  public void generateSummary() throws VboInsufficientInitException;

  public void generateTCLScript() throws VboInsufficientInitException;

  /**
   * Untagged, as are getDiscardFile, getDiscardMax, getErrors, getLoad, getSkip and the
   * getIsDirect, getIsParallel, getIsSkipIndexMaintenance and getIsSkipUnusableIndexes readers;
   * each has a setter declared below.
   */
  public String getBadFile() throws VboInsufficientInitException;

  /**
   * @get
   * @set
   */
  public long getBindSize() throws VboInsufficientInitException;

  /**
   * @get
   * @set
   */
  public String getControlFile() throws VboInsufficientInitException;

  /**
   * @get
   * @set
   */
  public String getDataFile() throws VboInsufficientInitException;

  public String getDiscardFile() throws VboInsufficientInitException;

  /**
   * getDiscardMax, getErrors, getLoad and getSkip return long, and their setters declare no
   * VboValidateException, unlike setBindSize, setReadSize and setRows.
   */
  public long getDiscardMax() throws VboInsufficientInitException;

  public long getErrors() throws VboInsufficientInitException;

  /**
   * @get
   * @set
   */
  public String getFile() throws VboInsufficientInitException;

  /**
   * @get
   */
  public boolean getIs813orHigher() throws VboInsufficientInitException;

  /**
   * @get
   * @set
   */
  public boolean getIsAdvancedMode() throws VboInsufficientInitException;

  public boolean getIsDirect() throws VboInsufficientInitException;

  public boolean getIsParallel() throws VboInsufficientInitException;

  public boolean getIsSkipIndexMaintenance() throws VboInsufficientInitException;

  public boolean getIsSkipUnusableIndexes() throws VboInsufficientInitException;

  public long getLoad() throws VboInsufficientInitException;

  /**
   * @get
   * @set
   */
  public String getLoadType() throws VboInsufficientInitException;

  /**
   * getLogFile and setLogFile are also untagged.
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
   * @set
   */
  public long getReadSize() throws VboInsufficientInitException;

  /**
   * @get
   * @set
   */
  public long getRows() throws VboInsufficientInitException;

  /**
   * @get
   * @set
   */
  public boolean getSMPIgnore() throws VboInsufficientInitException;

  public long getSkip() throws VboInsufficientInitException;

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
  public boolean isEnterpriseEdition() throws VboInsufficientInitException;

  /**
   * Takes an int state and declares no exception, so it can be called without a try block.
   */
  public void saveSelectiveState(int newState);

  /**
   * @set
   */
  public void setAdvancedMode(boolean newAdvancedMode)
                               throws VboInsufficientInitException;

  public void setBadFile(String newBadFile) throws VboInsufficientInitException;

  /**
   * @set
   */
  public void setBindSize(long newBindSize)
                           throws VboInsufficientInitException,
                                  VboValidateException;

  /**
   * @set
   */
  public void setControlFile(String newControlFile)
                              throws VboInsufficientInitException;

  /**
   * @set
   */
  public void setDataFile(String newDataFile) throws VboInsufficientInitException;

  public void setDirect(boolean newDirect) throws VboInsufficientInitException;

  public void setDiscardFile(String newDiscardFile)
                              throws VboInsufficientInitException;

  public void setDiscardMax(long newDiscardMax)
                             throws VboInsufficientInitException;

  public void setErrors(long newErrors) throws VboInsufficientInitException;

  public void setFile(String newFile) throws VboInsufficientInitException;

  public void setLoad(long newLoad) throws VboInsufficientInitException;

  /**
   * @set
   */
  public void setLoadType(String newLoadType) throws VboInsufficientInitException,
                                                     VboValidateException;

  public void setLogFile(String newLog) throws VboInsufficientInitException;

  public void setParallel(boolean newParallel) throws VboInsufficientInitException;

  /**
   * @set
   */
  public void setParameterFile(String newParameterFile)
                                throws VboInsufficientInitException;

  /**
   * @set
   */
  public void setReadSize(long newReadSize)
                           throws VboInsufficientInitException,
                                  VboValidateException;

  /**
   * @set
   */
  public void setRows(long newRows)
               throws VboInsufficientInitException,
                      VboValidateException;

  /**
   * @set
   */
  public void setSMPIgnore(boolean newSMPIgnore)
                            throws VboInsufficientInitException;

  public void setSkip(long newSkip) throws VboInsufficientInitException;

  public void setSkipIndexMaintenance(boolean newSkipIndexMaintenance)
                                       throws VboInsufficientInitException;

  public void setSkipUnusableIndexes(boolean newSkipUnusableIndexes)
                                      throws VboInsufficientInitException;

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

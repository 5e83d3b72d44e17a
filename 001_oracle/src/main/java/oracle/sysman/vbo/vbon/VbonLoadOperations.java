/*
 * Declares the operations of a data-load job: paired getters and setters for file names, numeric
 * limits, load switches and user identity, plus calls that generate and fetch a script, a
 * parameter command file and a summary. Every method except saveSelectiveState declares
 * VboInsufficientInitException. The setters that can reject a value (rows, read size, bind size
 * and load type) also declare VboValidateException, and so does generateParameterCmdFile.
 */
package oracle.sysman.vbo.vbon;

import oracle.sysman.vbo.VboDBJobObjectOperations;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;

/**
 * Description:  Primary Class Interface<p>
 */
public interface VbonLoadOperations extends VboDBJobObjectOperations
{
  public void setFile(String file) throws VboInsufficientInitException;
  public String getFile()               throws VboInsufficientInitException;
  public void setControlFile(String controlFile) throws VboInsufficientInitException;
  public String getControlFile()               throws VboInsufficientInitException;
  public void setBadFile(String badFile)        throws VboInsufficientInitException;
  public String getBadFile()                   throws VboInsufficientInitException;
  public void setDiscardFile(String discardFile) throws VboInsufficientInitException;
  public String getDiscardFile()               throws VboInsufficientInitException;
  public void setDataFile(String dataFile)          throws VboInsufficientInitException;
  public String getDataFile()                      throws VboInsufficientInitException;
  public void setLogFile(String logFile)             throws VboInsufficientInitException;
  public String getLogFile()                        throws VboInsufficientInitException;
  public void setParameterFile(String parameterFile) throws VboInsufficientInitException;
  public String getParameterFile() throws VboInsufficientInitException;
  // Data elements
  public void setRows(long rows) throws VboInsufficientInitException, VboValidateException;
  public long getRows()                               throws VboInsufficientInitException;
  public void setSkip(long skip) throws VboInsufficientInitException;
  public long getSkip() throws VboInsufficientInitException;
  public void setReadSize(long readSize) throws VboInsufficientInitException, VboValidateException;
  public long getReadSize() throws VboInsufficientInitException;
  public void setBindSize(long bindSize) throws VboInsufficientInitException, VboValidateException;
  public long getBindSize() throws VboInsufficientInitException;
  public void setErrors(long errors) throws VboInsufficientInitException;
  public long getErrors() throws VboInsufficientInitException;
  public void setLoad(long load) throws VboInsufficientInitException;
  public long getLoad() throws VboInsufficientInitException;
  public void setDiscardMax(long discardMax) throws VboInsufficientInitException;
  public long getDiscardMax() throws VboInsufficientInitException;
  public void setDirect(boolean direct) throws VboInsufficientInitException;
  /**
   * Boolean getters use the getIs prefix, except getSMPIgnore and isEnterpriseEdition.
   */
  public boolean getIsDirect() throws VboInsufficientInitException;
  public void setParallel(boolean parallel) throws VboInsufficientInitException;
  public boolean getIsParallel() throws VboInsufficientInitException;
  public void setAdvancedMode(boolean advancedMode) throws VboInsufficientInitException;
  public boolean getIsAdvancedMode() throws VboInsufficientInitException;
  public void setSkipUnusableIndexes(boolean skipUnusableIndexes) throws VboInsufficientInitException;
  public boolean getIsSkipUnusableIndexes() throws VboInsufficientInitException;
  public void setSkipIndexMaintenance(boolean skipIndexMaintenance) throws VboInsufficientInitException;
  public boolean getIsSkipIndexMaintenance() throws VboInsufficientInitException;
  public void setUserID(String userID) throws VboInsufficientInitException;
  public String getUserID() throws VboInsufficientInitException;
  public void setUserName(String userName) throws VboInsufficientInitException;
  public String getUserName() throws VboInsufficientInitException;
  public void setLoadType(String loadType) throws VboInsufficientInitException, VboValidateException;
  public String getLoadType() throws VboInsufficientInitException;
  public String getTCLScript() throws VboInsufficientInitException;
  /**
   * Takes and returns nothing, so the script it builds can reach callers only through the object's
   * state, read back with getTCLScript.
   */
  public void generateTCLScript() throws VboInsufficientInitException;
  public String getParameterCmdFile() throws VboInsufficientInitException;
  /**
   * Like generateTCLScript, this returns nothing, and its result is read with getParameterCmdFile.
   * Of the two calls, only this one can fail validation.
   */
  public void generateParameterCmdFile() throws VboInsufficientInitException, VboValidateException;
  public void setVersion(String version) throws VboInsufficientInitException;
  public String getVersion() throws VboInsufficientInitException;
  /**
   * This interface declares no setter for this flag or for isEnterpriseEdition; only the version
   * string has one.
   */
  public boolean getIs813orHigher() throws VboInsufficientInitException;
  public boolean isEnterpriseEdition() throws VboInsufficientInitException;
  public void setSMPIgnore(boolean ignoreValue) throws VboInsufficientInitException;
  public boolean getSMPIgnore() throws VboInsufficientInitException;
  /**
   * The summary built here is fetched with getSummary, the same generate-then-get pattern as the
   * script calls.
   */
  public void generateSummary() throws VboInsufficientInitException;
  public String getSummary() throws VboInsufficientInitException;
  
  /**
   * The only method here with no declared checked exceptions, so callers need no handler for
   * VboInsufficientInitException.
   */
  public void saveSelectiveState (int selective_state);
}

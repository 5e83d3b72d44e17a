/*
 * Declares the operations of the analyze object on top of VboDBJobObjectOperations, with no
 * implementation of its own. Most methods declare VboInsufficientInitException.
 * executeAnalyzeStatementForIndex declares VboDataSourceUpdateException instead, and
 * getDescriptionStringForIndex, test and saveSelectiveState declare none.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosAnalyzePackage.VbosAnalyzeElement;

/**
 * Extends the job-object operations, so an implementer must also supply every method declared
 * there.
 */
public interface VbosAnalyzeOperations extends oracle.sysman.vbo.VboDBJobObjectOperations
{
  boolean containsLongRunningOps() throws VboInsufficientInitException;
  void createAnalyzeElement(String sName, short iType) throws VboInsufficientInitException;
  boolean executeAnalyzeStatementForIndex(int iIndex) throws VboDataSourceUpdateException;
  void generateSummary() throws VboInsufficientInitException;
  void generateTCLScript() throws VboInsufficientInitException;
  /**
   * Each option getter takes a getDefault flag, and each matching setter takes one after the
   * value. The interface itself does not say which value the flag selects.
   */
  boolean getAnalyzeCascade(boolean getDefault) throws VboInsufficientInitException;
  boolean getAnalyzeModified(boolean getDefault) throws VboInsufficientInitException;
  VbosAnalyzeElement[] getAnalyzeObjects() throws VboInsufficientInitException;
  void getAnalyzeObjectsTest() throws VboInsufficientInitException;
  short getAnalyzeOperation(boolean getDefault) throws VboInsufficientInitException;
  boolean getAnalyzePercent(boolean getDefault) throws VboInsufficientInitException;
  String getAnalyzeRowChainTable(boolean getDefault) throws VboInsufficientInitException;
  int getAnalyzeSampleSize(boolean getDefault) throws VboInsufficientInitException;
  short getAnalyzeType(boolean getDefault) throws VboInsufficientInitException;
  /**
   * Indexed by an int like executeAnalyzeStatementForIndex, but it declares no checked exception,
   * so an implementation cannot report a failure here through one.
   */
  String getDescriptionStringForIndex(int iIndex);
  String[] getListOfAnalyzeNames() throws VboInsufficientInitException;
  short[] getListOfAnalyzeTypes() throws VboInsufficientInitException;
  int getNumAnalyzeObjects() throws VboInsufficientInitException;
  String getSummary() throws VboInsufficientInitException;
  String getTCLScript() throws VboInsufficientInitException;
  boolean getUseDbmsStats() throws VboInsufficientInitException;
  boolean isPrivilegedUser() throws VboInsufficientInitException;
  void removeAllAnalyzeElements() throws VboInsufficientInitException;
  VbosAnalyzeElement test();
  void saveSelectiveState(int iState);
  void setAnalyzeCascade(boolean bCascade, boolean getDefault) throws VboInsufficientInitException;
  void setAnalyzeOperation(short iOperation, boolean getDefault) throws VboInsufficientInitException;
  void setAnalyzePercent(boolean bPercent, boolean getDefault) throws VboInsufficientInitException;
  void setAnalyzeRowChainTable(String sRowChainTable, boolean getDefault) throws VboInsufficientInitException;
  void setAnalyzeSampleSize(int iSampleSize, boolean getDefault) throws VboInsufficientInitException;
  void setCurrentAnalyzeElement(String sObjectName, short iObjectType) throws VboInsufficientInitException;
  /**
   * Names and types are passed as two separate arrays, so nothing in the signature ties their
   * lengths or their pairing together.
   */
  void setCurrentAnalyzeElements(String[] sObjectNames, short[] iObjectTypes) throws VboInsufficientInitException;
  void setListOfAnalyzeElementNamesAndTypes(String[] sObjectNames, short[] iObjectTypes) throws VboInsufficientInitException;
  void setUseDbmsStats(boolean bUseDBMSStats) throws VboInsufficientInitException;
}

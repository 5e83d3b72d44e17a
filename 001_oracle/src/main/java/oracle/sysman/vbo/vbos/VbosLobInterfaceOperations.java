/*
 * Lists the same LOB storage operations as VbosLobInterface, but without extending
 * org.omg.CORBA.Object, so it carries no object-reference behaviour. Most methods take a column
 * name. The table-wide flags for all-LOBs-same, no LOBs and default-logging override take no
 * column.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;

public interface VbosLobInterfaceOperations
{
  /**
   * Declared to throw VboInitFailureException, like setAllLobsSame and setNoneLobs, rather than
   * VboInsufficientInitException.
   */
  void addLobStorageItem(String itemName) throws VboInitFailureException;
  boolean areLobColumns() throws VboInsufficientInitException;
  boolean getAllLobsSame();
  short getChunkUnit(String columnName) throws VboInsufficientInitException;
  oracle.sysman.vbo.vbos.VbosLobDSIX getDSStorageObj(String column) throws VboInsufficientInitException;
  boolean getLobCache(String columnName) throws VboInsufficientInitException;
  String getLobChunk(String columnName) throws VboInsufficientInitException;
  String[] getLobColumns() throws VboInsufficientInitException;
  String[] getLobColumnsForCM() throws VboInsufficientInitException;
  boolean getLobEnableStorageInRow(String columnName) throws VboInsufficientInitException;
  boolean getLobLogging(String columnName) throws VboInsufficientInitException;
  boolean getLobOverrideDefaultLogging();
  String getLobPctVersion(String columnName) throws VboInsufficientInitException;
  String getLobTableSpace(String columnName) throws VboInsufficientInitException;
  /**
   * getNoneLobs and getAllLobsSame are plain getters for flags whose setters can throw
   * VboInitFailureException.
   */
  boolean getNoneLobs();
  boolean isLobNew(String columnName) throws VboInsufficientInitException;
  void setAllLobsSame(boolean allLobs) throws VboInitFailureException;
  /**
   * The unit is passed as a short, separate from the string chunk value that setLobChunk sets.
   */
  void setChunkUnit(String columnName, short units) throws VboInsufficientInitException;
  void setLobCache(String columnName, boolean value) throws VboInsufficientInitException;
  void setLobChunk(String columnName, String chunk) throws VboInsufficientInitException;
  void setLobEnableStorageInRow(String columnName, boolean value) throws VboInsufficientInitException;
  void setLobLogging(String columnName, boolean value) throws VboInsufficientInitException;
  /**
   * Pairs with getLobOverrideDefaultLogging; neither method takes a column or declares a checked
   * exception.
   */
  void setLobOverrideDefaultLogging(boolean value);
  void setLobPctVersion(String columnName, String value) throws VboInsufficientInitException;
  void setLobTableSpace(String columnName, String value) throws VboInsufficientInitException;
  void setNoneLobs(boolean noneLobs) throws VboInitFailureException;
}

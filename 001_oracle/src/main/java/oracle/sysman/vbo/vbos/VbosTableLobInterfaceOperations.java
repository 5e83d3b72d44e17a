/*
 * Declares the same column-based LOB storage rename and removal on top of the LOB operations.
 */
package oracle.sysman.vbo.vbos;

public interface VbosTableLobInterfaceOperations extends VbosLobInterfaceOperations {
	public void removeAllLobStorageItemsWithColName(String inputColumnName);
	public void editAllLobStorageItemsWithColName(String inputColumnName, String newColumnName);
}

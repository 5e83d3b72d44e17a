/*
 * Adds column-name-based rename and removal of LOB storage items to LobInterface.
 */
package oracle.sysman.vbo.vbos;

public interface VbosTableLobInterface extends VbosLobInterface {
	public void editAllLobStorageItemsWithColName(String inputColumnName, String newColumnName);
	public void removeAllLobStorageItemsWithColName(String inputColumnName);
}

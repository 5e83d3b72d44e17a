/*
 * Signatures implemented directly by VboStandbyImageCopyImpl; every call that changes the database
 * reports failure as VboDataSourceUpdateException.
 */
package oracle.sysman.vbo.standby;

import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.vbor.VborBackupObjectOperations;

public interface VboStandbyImageCopyOperations extends VborBackupObjectOperations {

	void mountDB() throws VboDataSourceUpdateException;

	void openDB(String options) throws VboDataSourceUpdateException;

	void setArchiveLogMode() throws VboDataSourceUpdateException;

	/**
	 * The implementation gives 0 and 1 a standby controlfile and any other value a plain
	 * controlfile.
	 */
	void setStandbyType(int sType);

	void shutdownDB() throws VboDataSourceUpdateException;

	void startupDB(String parameters) throws VboDataSourceUpdateException;

	void startupMountDB(String parameters, boolean restrict)
			throws VboDataSourceUpdateException;

	void startupOpenDB(String parameters) throws VboDataSourceUpdateException;

}

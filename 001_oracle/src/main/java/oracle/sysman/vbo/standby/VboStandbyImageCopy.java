/*
 * Declares the remote contract of the standby image-copy object on top of the backup-object
 * interface: mount, open, startup and shutdown steps, archivelog mode and standby type selection.
 */
package oracle.sysman.vbo.standby;

import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.vbor.VborBackupObject;

public interface VboStandbyImageCopy extends VborBackupObject {
	/**
	 * Init flag that the implementation checks before it builds the copy command.
	 */
	static final int GENERAL_INIT = 1;
		
	void mountDB() throws VboDataSourceUpdateException;

	void openDB(String options) throws VboDataSourceUpdateException;

	void setArchiveLogMode() throws VboDataSourceUpdateException;

	void setStandbyType(int sType);

	void shutdownDB() throws VboDataSourceUpdateException;

	void startupDB(String parameters) throws VboDataSourceUpdateException;

	void startupMountDB(String parameters, boolean restrict)
			throws VboDataSourceUpdateException;

	void startupOpenDB(String parameters) throws VboDataSourceUpdateException;

}

/*
 * Declares the remote database-administration interface: startup, mount, open and shutdown,
 * archive log settings, resource thresholds and information getters. VboiDatabaseHelper binds,
 * narrows and marshals references of this type.
 */
package oracle.sysman.vbo.vboi;

import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;

public interface VboiDatabase extends VboDBObject
{
	// Type of Initialization
	public static final int GENERAL_INIT = 1;

	/**
	 * Calls that change the database throw VboDataSourceUpdateException.
	 */
	void cancelUPI() throws VboDataSourceUpdateException;

	/**
	 * Information reads throw VboInitFailureException.
	 */
	String[] getArchiveInfo() throws VboInitFailureException;

	String getBanner() throws VboInitFailureException;

	/**
	 * This, getToDatabaseState, isRepositorySession and setToDatabaseState declare no checked
	 * exception.
	 */
	String[] getConfigItemsList();

	String[] getDatabaseInfo() throws VboInitFailureException;

	int getDatabaseState(boolean fromDataSource) throws VboInitFailureException;

	String getInstanceStartupTime() throws VboInitFailureException;

	String[] getSGA() throws VboInitFailureException;

	VboiInitParamStoConfig getStoConfigObject(String cfgfile) throws VboInitFailureException;

	/**
	 * Read side of the value stored by setToDatabaseState.
	 */
	int getToDatabaseState();

	String[][] initializeResource() throws VboInitFailureException;

	boolean isRepositorySession();

	void mount() throws VboDataSourceUpdateException;

	void open(String ropt) throws VboDataSourceUpdateException;

	void setAutomaticArchival(String destn) throws VboDataSourceUpdateException;

	void setDatabaseLogMode(String arclogModeSwitch) throws VboDataSourceUpdateException;

	void setManualArchival(String threadNo, String destination) throws VboDataSourceUpdateException;

	void setResourceThreshold(String name, String value) throws VboDataSourceUpdateException;

	void setToDatabaseState(int dbState);

	void shutdown(int stype, String ropt) throws VboDataSourceUpdateException;

	/**
	 * Parameter order is pfile, force, restrict, startupMode.
	 */
	void startup(String pfile, boolean force, boolean restrict, int startupMode) throws VboDataSourceUpdateException;
}

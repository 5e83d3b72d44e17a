/*
 * Declares the operation signatures of the database-administration object apart from its CORBA
 * object interface. The methods match those of VboiDatabase; the GENERAL_INIT constant is not
 * declared here.
 */
package oracle.sysman.vbo.vboi;

import oracle.sysman.vbo.VboDBObjectOperations;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;

public interface VboiDatabaseOperations extends VboDBObjectOperations
{
	/**
	 * Operations that change database state, archiving or thresholds throw
	 * VboDataSourceUpdateException.
	 */
	void cancelUPI() throws VboDataSourceUpdateException;

	/**
	 * Information reads and initializeResource throw VboInitFailureException.
	 */
	String[] getArchiveInfo() throws VboInitFailureException;

	String getBanner() throws VboInitFailureException;

	String[] getConfigItemsList();

	String[] getDatabaseInfo() throws VboInitFailureException;

	int getDatabaseState(boolean fromDataSource) throws VboInitFailureException;

	String getInstanceStartupTime() throws VboInitFailureException;

	String[] getSGA() throws VboInitFailureException;

	VboiInitParamStoConfig getStoConfigObject(String cfgfile) throws VboInitFailureException;

	/**
	 * Pairs with setToDatabaseState; neither declares a checked exception.
	 */
	int getToDatabaseState();

	String[][] initializeResource() throws VboInitFailureException;

	/**
	 * Declares no checked exception, like getConfigItemsList.
	 */
	boolean isRepositorySession();

	void mount() throws VboDataSourceUpdateException;

	void open(String ropt) throws VboDataSourceUpdateException;

	void setAutomaticArchival(String destn) throws VboDataSourceUpdateException;

	void setDatabaseLogMode(String arclogModeSwitch) throws VboDataSourceUpdateException;

	void setManualArchival(String threadNo, String destination) throws VboDataSourceUpdateException;

	void setResourceThreshold(String name, String value) throws VboDataSourceUpdateException;

	void setToDatabaseState(int dbState);

	void shutdown(int stype, String ropt) throws VboDataSourceUpdateException;

	void startup(String pfile, boolean force, boolean restrict, int startupMode) throws VboDataSourceUpdateException;
}

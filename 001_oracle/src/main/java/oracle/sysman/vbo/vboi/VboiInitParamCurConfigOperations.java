/*
 * Declares the calls a current-configuration object offers: reading the parameter groups, reading
 * and setting archive log destinations and format, mount, open, startup and shutdown, a temporary
 * copy of the parameter list, applying changes, and saving or exporting to files. The throws
 * clauses split the calls into groups. VboInsufficientInitException is declared on the four
 * parameter-group getters and the indexed setters. VboDataSourceUpdateException is declared on
 * open, mount, startup, shutdown, cancelUPI, the log-mode, archival and threshold setters.
 * VboInitFailureException is declared on most other reads, applies and file calls.
 */
package oracle.sysman.vbo.vboi;

import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vboi.VboiInitParamCurConfigPackage.VboiLogArchiveDestStruct;
import oracle.sysman.vbo.vboi.VboiInitParametersPackage.VboiParameter;

public interface VboiInitParamCurConfigOperations extends VboiInitParametersOperations
{
public String[] getConfigItemsList();
  
	public VboiParameter[] getBasicTuningParameters() throws VboInsufficientInitException;
	
	public VboiParameter[] getInstanceSpecificParameters() throws VboInsufficientInitException;
	
	public VboiParameter[] getDerivedParameters() throws VboInsufficientInitException;
	
	public VboiParameter[] getAdvancedTuningParameters() throws VboInsufficientInitException;

	public int getNumArchiveElements() throws VboInitFailureException;
	
	public String[] getArchiveInfo() throws VboInitFailureException;
	
	public VboiLogArchiveDestStruct[] getArchiveLogDestParams() throws VboInitFailureException;
	
	
	public void setArchiveLogDestParameter(String value, int index) throws VboInsufficientInitException;
	
	
	
	/**
	 * Declares no checked exception, unlike setArchiveLogDestParameter just above, so a failure
	 * cannot be reported through the signature.
	 */
	public void setArchiveLogFormat(String newFormat);
	
	
	public boolean getLogArchiveFormatVal();
	
	
	
	public void open(String newValue) throws VboDataSourceUpdateException;
	
	public void shutdown(int shutdown_mode, String options) throws VboDataSourceUpdateException;
	
	public void startup(String initFileName, boolean restrict, boolean force, int level) throws VboDataSourceUpdateException;
	
	public void cancelUPI() throws oracle.sysman.vbo.VboDataSourceUpdateException;
	
	public void resetCurrentList();
	
	public void setDatabaseLogMode(String newValue) throws VboDataSourceUpdateException;
	
	public void mount() throws VboDataSourceUpdateException;
	
	public boolean areParametersModified();
	
	public void saveToFile(String storedPfileName) throws VboInitFailureException;
	
	
	public void setCurrentToTempList();
	
	public void updateCurrentWithTempList();
	
	public String getModifiedParamsWithValues();
	
	
	public int applyDynamicParams() throws VboInitFailureException;
	
	public int applySPParams() throws VboInitFailureException;
	
	public int applyXDBParams() throws VboInitFailureException;
	
	public void setAutomaticArchival(boolean newVal);
	
	/**
	 * Of the two automatic-archival setters, the boolean form declares no exception, while this
	 * String form declares VboDataSourceUpdateException.
	 */
	public void setAutomaticArchival1(String newVal) throws VboDataSourceUpdateException;
	
	public void setManualArchival(String sequenceValue, String destination) throws VboDataSourceUpdateException;
	
	public String getArchiveLogFormat();
	
	
	
	public String getBanner() throws VboInitFailureException;
	
	public int getBlockSize();
	
	
	public void exportStoredConfigToFile(String newValue) throws VboInitFailureException;
	
	public String[][] initializeResource() throws VboInitFailureException;
	
	
  public int getDatabaseState(boolean refreshState) throws VboInitFailureException;
	
	public String getInstanceStartupTime() throws VboInitFailureException;
	
	
	
	public int getToDatabaseState();
	
	public void setToDatabaseState(int todbs);
	
	public String[] getSGA() throws VboInitFailureException;
	
	/**
	 * getSGAParameter and getUserParameter take an int index and throw VboInitFailureException.
	 * Their setters take the value first and the index second, and throw
	 * VboInsufficientInitException.
	 */
	public String getSGAParameter(int i) throws VboInitFailureException;
	
	public void setSGAParameter(String value, int index) throws VboInsufficientInitException;
	
	
	public String getUserParameter(int i) throws VboInitFailureException;
	
	public void setUserParameter(String value, int index) throws VboInsufficientInitException;
	
	
	public boolean hasSPtoDyn() throws VboInitFailureException;
	
	public int applySPtoDyn() throws VboInitFailureException;
	
	
	public void setResourceThreshold(String resource, String newVal) throws VboDataSourceUpdateException;
	
	
	/**
	 * Returns a VboiInitParamStoConfig for the given file name, the stored-configuration interface
	 * with its own stored parameter list.
	 */
	public VboiInitParamStoConfig getStoConfigObject(String fname) throws VboInitFailureException;
	
	public String getDefaultFileName();
	
  public String[] getDatabaseInfo() throws VboInitFailureException;
}

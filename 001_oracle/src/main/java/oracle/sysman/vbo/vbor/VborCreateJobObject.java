package oracle.sysman.vbo.vbor;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborBackupConfigProperties;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDatafileItem;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborRMANConfigProperties;

/**
 * This interface outlines the functionality that is supported for a backup
 * operation. 
 *
 */

public interface VborCreateJobObject
	extends VborBackupConfig
{
      /**
       * Interface fields are implicitly public, static and final. This interface repeats the
       * methods of VborCreateJobObjectOperations but extends VborBackupConfig instead, so a change
       * to one is not inherited by the other.
       */
      public static final int GENERAL_INIT	= 1;

      /**
       * Adds datafiles to the list of renamed datafiles.
       */ 
      public void addRenamedDatafiles(String[] datafileNames, String[] renamedNames, boolean[] flags);

	/**
       * Returns the type of object to be backup
       *
       * @see #setObjectSelectionType(java.lang.String)
       */ 
      public String getObjectSelectionType() throws VboInsufficientInitException;
      /**
       * Sets the type of object to be Backup
       *
       * @see #getObjectSelectionType()
       */ 
      public void setObjectSelectionType(String objType) throws VboInsufficientInitException;
      /**
       * Returns the list of available tablespaces.
       *
       * @see #getSelectedTablespaces()
       * @see #setSelectedTablespaces(java.lang.String[])
       */ 
      public String[] getAvailableTablespaces() throws VboInsufficientInitException;
      /**
       * Returns the list of selected tablespaces.
       *
       * @see #getAvailableTablespaces()
       * @see #setSelectedTablespaces(java.lang.String[])
       */ 
      public String[] getSelectedTablespaces()throws VboInsufficientInitException;
      /**
       * Sets the list of selected datafiles for renaming
       *
       */ 
      public void setSelectedDatafilesForRename();

      /**
       * Sets the list of selected tablespaces.
       *
       * @see #getAvailableTablespaces()
       * @see #getSelectedTablespaces()
       */ 
      public void setSelectedTablespaces(String[] selTabs)throws VboInsufficientInitException;
	/**
       * Returns the list of available datafiles.
       *
       * @see #getSelectedDatafiles()
       * @see #setSelectedDatafiles(java.lang.String[])
       */ 
      public String[] getAvailableDatafiles() throws VboInsufficientInitException;
      /**
       * Returns the list of selected datafiles.
       *
       * @see #getAvailableDatafiles()
       * @see #setSelectedDatafiles(java.lang.String[])
       */ 
      public String[] getSelectedDatafiles()throws VboInsufficientInitException;
      /**
       * Sets the list of selected Datafiles.
       *
       * @see #getAvailableDatafiles()
       * @see #getSelectedDatafiles()
       */ 
      public void setSelectedDatafiles(String[] selDatafiles) throws VboInsufficientInitException;

	/**
       * Returns the RMAN configuration properties
       *
       */ 
	public VborRMANConfigProperties getRMANConfigProperties() 
												throws VboInsufficientInitException;
	 
      /**
       * Returns the properties of the backup configuration
       *
       */ 
	public VborBackupConfigProperties getBackupConfigProperties() 
												throws VboInsufficientInitException;

      /**
       * Returns the configuration description from backupconfiguration table
       *
       */ 
	public String getBackupConfigDescription() throws VboInsufficientInitException;

      /**
       * Returns the list of datafile names that need recovery
       *
       */ 
	public String[] getDatafilesNeedRecovery();

      /**
       * Returns the list of tablesspace names that need recovery in the
       * database
       *
       */ 
	public String[] getTablespacesNeedRecovery();

      /**
       * Returns the list of renamed datafiles.
       */ 
	public VborDatafileItem[] getRenamedFilesList()throws VboInsufficientInitException;

      /**
       * Flag to pick between using/not using a user recoverey catalog
       */ 
      public boolean isUseRCInBackupConfiguration();

      /**
       * Flag whether an existing config uses  recoverey catalog
       */ 
      public boolean hasConfigUsingRC();
      /**
       * Returns a list of Configuration Names
       * 
       */
      public String[] getAllConfigurationNames();

      /**
       * Returns a list of ImagecopyConfigurations 
       */
      public String[] getAllImagecopyConfigNames();
      /**
       * Returns the rman commands
       */ 
	public String[] getRManCommand() throws VboInsufficientInitException;
	/**
	 * Counterpart of getRManCommand; it declares VboInsufficientInitException like the getter.
	 */
	public void setRManCommand(String[] RManCmd) throws VboInsufficientInitException;


      /**
       * Flag whether all files are recovered
       */ 
      public boolean isRecoverAllFiles() throws VboInsufficientInitException;
	/**
	 * Counterpart of isRecoverAllFiles.
	 */
	public void setRecoverAllFiles(boolean recoverall)throws VboInsufficientInitException;

	/**
       * Validates a Configuration.
       * @return the Violation Codes
       */ 
	public int validateConfigurations();

	/**
	 * Returns whether the base location is used
	 */
	public boolean isUseBaseLocation();

	/**
	 * Counterpart of isUseBaseLocation; unlike most setters here, it declares no checked
	 * exception.
	 */
	public void setUseBaseLocation(boolean useBaseLocation);

	/**
	 * Getter and setter for the backup configuration name; both declare
	 * VboInsufficientInitException.
	 */
	public String getBackupConfigName() throws VboInsufficientInitException;

	public void setBackupConfigName(String configurationName) throws VboInsufficientInitException;

	/**
	 * Returns the Disk Location for saving Imagecopy files
	 */
	public String getImagecopyBaseLocation()throws VboInsufficientInitException;

	/**
	 * Set the Disk Location for saving Imagecopy files
	 */
	public void setImagecopyBaseLocation(String baseLocation);

	/**
	 * Creates the TCL and INPUT Files for backup or Recovery job execution 
	 */
	public void generateTclAndInputFilesRun()throws VboInsufficientInitException;

      /**
       * Returns a list of backupsetConfigurations
       */
      public String[] getAllBackupsetConfigNames();

      /**
       * Flag to pick between using Imagecopy/Backupset files
       */ 
      public void setUseImagecopy(boolean useCopy) throws VboInsufficientInitException;
      /**
       * Counterpart of setUseImagecopy.
       */
      public boolean isUseImagecopy() throws VboInsufficientInitException;
       /**
       * Flag to pick between using Incremental/Cold backup type
       */ 
      public void setUseColdBackup(boolean useCold) throws VboInsufficientInitException;
      /**
       * Counterpart of setUseColdBackup.
       */
      public boolean isUseColdBackup() throws VboInsufficientInitException;
      /**
       * Sets the location for autobackup control file
       */ 
      public void setAutoBackupDiskFormat(String name) throws VboInsufficientInitException;
	/**
	 * Sets the value for the new location for controlfile
	 */
      public void setNewControlfileLocation(String location);
	/**
	 * Returns the new location for the controlfile
	 */
	public String getNewControlfileLocation();
	/**
	 * Unlike getNewControlfileLocation, nothing in this interface sets this value.
	 */
	public String getControlfileName();

     	/**
     	 * These are implicitly static and final. Keep the two codes distinct so callers can tell
     	 * them apart.
     	 */
     	public int NO_CONFIG_ERROR						 	= 1;  
     	public int CONFIG_EXIST_ERROR					 	= 2;  

}

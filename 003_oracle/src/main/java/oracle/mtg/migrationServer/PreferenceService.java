package oracle.mtg.migrationServer;

import java.util.Hashtable;

/**
 * Defines a preference service
 */
public interface PreferenceService {
    /** Gets a copy of the default user information.
     * @param username the user, or "" for the defaults of all users.
     * @return the user options.
     */
    public abstract Hashtable getUserInfo(String username);
    
    /** Saves a copy of the user info.
     * @param userInfo the info to save.
     */
    public abstract void saveUserInfo(String username, Hashtable userInfo);
    
    /** Gets a copy of the default table information.
     * @return the table options.
     */
    public abstract Hashtable getTableInfo(String tableId);
    
    /**
     * Saves the given table default info.
     * @param tableInfo the information to save.
     */
    public abstract void saveTableInfo(String tableId, Hashtable tableInfo);
    
    /** Gets a copy of the default index info.
     * @return the index options.
     */
    public abstract Hashtable getIndexInfo(String indexId);
    
    /**
     * Saves the given index default info.
     * @param indexInfo the information to save.
     */
    public abstract void saveIndexInfo(String indexId, Hashtable indexInfo);
    
    /** Gets the string preference.
     * @param name the preference name.
     * @return the preference value.
     */
    public abstract String getGeneralPref(String name);
    
    /** Sets a string preference.
     * @param name the preference.
     * @param value the preference value.
     */
    public abstract void setGeneralPref(String name, String value);
    
    /** Gets the general preferences stored as an aggregated object.
     * @return the aggregated preferences.
     */
    public abstract byte[] getGeneralPrefs();
    
    /** Sets the general preferences.
     * @param prefs the aggregated preferences.
     */
    public abstract void setGeneralPrefs(byte[] prefs);
    
    /**
     * Saves a copy of the state of the message type preferences to preference service
     * @param messageTypeState information about the state of the message type preferences
     */
    public abstract void saveMessageTypeStates(boolean[] messageTypeState);
    
    /**
     * Gets the state of the message type resources from the preference service
     * @return the state of the message type preferences
     */
    public abstract boolean[] getMessageTypeStates();
    
    /**
     * Saves a copy of the state of the log view column prefs to preference service
     * @param columnDisplayTable column display settings
     */
    public abstract void saveLogColumnDisplayTable(byte[] columnDisplayTable);
    
    /**
     * Gets a copy of the state of the log view column prefs from preference service
     * @return the state of the log view column prefs
     */
    public abstract byte[] getLogColumnDisplayTable();
    
    /**
     * Gets the preference handlers for the given source database type
     * @return the names of the handler classes
     */
    public abstract String[] getPreferenceHandlers(int dbType);
    
    /**
     * Get the source data type mappings for the specified source database type.
     * @param dbType The source database type.
     */
    public abstract Hashtable getDataTypeMappings(int dbType);
    
    /**
     * Writes the data type mapping table for the specified source database type.
     * @param rows the mapping table rows.
     * @param dbType The source database type.
     */
    public abstract  void writeDataMapTable(String[][] rows, int dbType);
    
    /**
     * Gets the table spaces
     * @return a hashtable containing the table spaces
     */
    public abstract Hashtable getTableSpaces();
    
	/**
	 * Gets the directory for migration scripts
	 * @return the migration scripts directory
	 */
	public abstract String getMigrationScriptsDirectory();
}

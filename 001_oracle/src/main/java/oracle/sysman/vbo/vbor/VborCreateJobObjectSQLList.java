/*
 * Registers named SQL texts in the VdbSQLList base: queries on the SMP_VBOR_BACKUP_CONFIGURATION
 * and SMP_VBOR_CHANNELS_INFORMATION tables, and on v$ views for tablespaces, datafiles, parameters
 * and RMAN settings. Most configuration queries come in pairs that differ only in the
 * ISAPPLIANCEDATABASE test ('YES' against not 'YES'), so the two variants never return the same
 * row. Texts that contain '%s' are templates that need a value put in before they can run.
 */
package oracle.sysman.vbo.vbor;

import oracle.sysman.vdb.VdbSQLList;

public class VborCreateJobObjectSQLList extends VdbSQLList
{
    public VborCreateJobObjectSQLList()
    {
      	addSQLItem("getAllConfigurations",
               "SELECT CONFIGNAME,USERC FROM SMP_VBOR_BACKUP_CONFIGURATION WHERE ISAPPLIANCEDATABASE != 'YES'");
	addSQLItem("getAllConfigurationsRCForApplianceDB",
               "SELECT CONFIGNAME,USERC FROM SMP_VBOR_BACKUP_CONFIGURATION WHERE ISAPPLIANCEDATABASE = 'YES'");

      	// A NULL TYPE counts as a backupset configuration, so untyped rows appear here and never
      	// in the imagecopy list.
      	addSQLItem("getAllBackupsetConfigurations",
               "SELECT CONFIGNAME,DESCRIPTION FROM SMP_VBOR_BACKUP_CONFIGURATION WHERE ISAPPLIANCEDATABASE != 'YES' AND (TYPE  is NULL or TYPE = 'BACKUPSET')");

	addSQLItem("getAllImagecopyConfigurations",
            "SELECT CONFIGNAME,DESCRIPTION,TYPE FROM SMP_VBOR_BACKUP_CONFIGURATION WHERE ISAPPLIANCEDATABASE != 'YES' AND TYPE = 'IMAGECOPY'");

	addSQLItem("getBackupconfigDescription",
               "SELECT DESCRIPTION FROM SMP_VBOR_BACKUP_CONFIGURATION where CONFIGNAME = '%s'");

	addSQLItem("getBackupConfigProperties",
               "SELECT DESCRIPTION, OPTIMIZEBACKUP FROM SMP_VBOR_BACKUP_CONFIGURATION where CONFIGNAME = '%s'");

	 // Skips every tablespace that owns a tempfile and sorts the rest by name.
	 addSQLItem("TablespaceNamesList",
		"SELECT name FROM v$tablespace where ts# not in (select ts# from v$tempfile) ORDER BY name");

	 addSQLItem("DatafileNamesList",
		"SELECT d.name, t.name FROM v$datafile d, v$tablespace t where t.ts# = d.ts# ORDER BY d.name");

	 // The nested decode gives 'YES' when recover is 'YES'. Otherwise it gives 'YES' if an error
	 // is recorded and 'NO' if error is NULL. For example, recover 'NO' with an error set gives
	 // 'YES'.
	 addSQLItem("getDatafilesWithError",
		"SELECT d.name, decode(h.recover, 'YES', h.recover, decode(h.error, null, 'NO', 'YES')) "
		+ " from v$datafile d, v$datafile_header h where d.file# = h.file#");

	 // Applies the same test to each datafile and joins it to its tablespace, so a tablespace name
	 // repeats once for each of its datafiles.
	 addSQLItem("getTablespacesWithError",
                "SELECT t.name, decode(h.recover, 'YES', h.recover, decode(h.error," 
		+ " null, 'NO', 'YES')) "
                + " from v$tablespace t, v$datafile d, v$datafile_header h "
                + " where t.ts# = d.ts# and d.file# = h.file# order by t.name");

	// NLS_INITCAP puts recover into initial-capital form, so a stored 'YES' matches the literal
	// LIKE 'Yes'.
	addSQLItem("getAllDatafileWithErrors",
        "SELECT d.name, t.name, h.error, NLS_INITCAP(h.recover),d.status " +
        " FROM v$tablespace t, v$datafile d, v$datafile_header h "+
        " WHERE (t.ts# = d.ts#) "+
        " AND ((h.error IS NOT NULL) OR (NLS_INITCAP(h.recover) LIKE 'Yes')) "+
        " AND (d.file# = h.file#) ");

	// The '%s' value goes inside LIKE, so a value that contains wildcards can match several
	// tablespaces.
	addSQLItem("getAllDatafileWithErrorsInTablespace",
        "SELECT d.name, t.name, h.error, NLS_INITCAP(h.recover),d.status " +
        " FROM v$tablespace t, v$datafile d, v$datafile_header h "+
        " WHERE (t.name LIKE ('%s')) AND (t.ts# = d.ts#) "+
        " AND ((h.error IS NOT NULL) OR (NLS_INITCAP(h.recover) LIKE 'Yes')) "+
        " AND (d.file# = h.file#) ");

	addSQLItem("getAllDatafilesInTablespace",
        "SELECT d.name,t.name " +
        " FROM v$tablespace t, v$datafile d " +
        " WHERE (t.name LIKE ('%s')) AND (t.ts# = d.ts#) ");

	// A row counts only if it has the given name, uses the recovery catalog, and is not an
	// appliance-database configuration.
	addSQLItem("isUseRCInBackupConfiguration",
		"SELECT * FROM SMP_VBOR_BACKUP_CONFIGURATION where CONFIGNAME = '%s'"
		+ "and USERC = 'YES' AND ISAPPLIANCEDATABASE != 'YES'");
	addSQLItem("isUseRCInBackupConfigurationForApplianceDB",
		"SELECT * FROM SMP_VBOR_BACKUP_CONFIGURATION where CONFIGNAME = '%s'"
		+ "and USERC = 'YES' AND ISAPPLIANCEDATABASE = 'YES'");
	addSQLItem("getAllConfigUsingRC",
		"SELECT * FROM SMP_VBOR_BACKUP_CONFIGURATION where USERC = 'YES' AND ISAPPLIANCEDATABASE != 'YES'");
	addSQLItem("getAllConfigUsingRCForApplianceDB",
		"SELECT * FROM SMP_VBOR_BACKUP_CONFIGURATION where USERC = 'YES' AND ISAPPLIANCEDATABASE = 'YES'");
	addSQLItem("NoMountControlfile",
                 "SELECT value FROM v$parameter WHERE name LIKE 'control_files'");
	addSQLItem("getDatabaseName",
                 "SELECT value FROM v$parameter WHERE name LIKE 'db_name'");

	// Reads the imagecopy base location from the channel table for one configuration name.
	addSQLItem("getImagecopyBaseLocation",
		"SELECT FILENAME FROM SMP_VBOR_CHANNELS_INFORMATION where CONFIGNAME = '%s'");

	addSQLItem("getRManConfigurations",
                 "SELECT NAME, VALUE from V$RMAN_CONFIGURATION");

	// Sorting by included_in_database_backup puts 'NO' rows before 'YES' rows.
	addSQLItem("getExcludedTablespaces",
               "SELECT name, included_in_database_backup FROM v$tablespace" +
		   " where ts# not in (select ts# from v$tempfile) " +
               "ORDER BY included_in_database_backup");

   }
}

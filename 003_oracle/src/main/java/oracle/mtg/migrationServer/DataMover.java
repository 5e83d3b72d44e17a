package oracle.mtg.migrationServer;

import oracle.mtg.migration.MigrationSQLException;

/** Interface to provide methods necessary to
 *  move data from one source to the next.
 */
public interface DataMover
{
	/** Migrates all data related to a table.
	 *  @param prodType The source database type (not used).
	 */
	public void migrateTableData(int prodType)
		throws MigrationSQLException;

	/** Migrates the data in the table without worrying about 
	 *  any other tables, and data related to those tables.
	 *  @param tableId The table id for migration.
	 */
	public void migrateSingleTableData(int tableId)
		throws MigrationSQLException;
}

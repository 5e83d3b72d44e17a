/*
 * Declares the operations clients call to edit two schema lists, versioned schemas and all
 * schemas, each schema holding table names. In VboVersionedTablesImpl the add and remove calls
 * change only the current lists and mark the object modified. The getters return the current
 * lists. disablingVersioning compares current against original to report pending disables. Most
 * calls need general-level initialization first.
 */
package oracle.sysman.vbo.verWkspc;

import oracle.sysman.vbo.VboDBObjectOperations;

public interface VboVersionedTablesOperations extends VboDBObjectOperations
{
	//
	// Methods - Operations
	//
	void addRemoveTablesAndSchemas (java.lang.String[] completeTableNames, java.lang.String[] schemaNames, boolean addOrRemove, boolean versionedTableNames)
		throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException, VerWkspcMethodFailedException;

	void addSchema (java.lang.String schemaName, boolean versionedSchema)
		throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException;

	void addTable (java.lang.String tableName, java.lang.String schemaName, boolean versionedTableNames)
				throws oracle.sysman.vbo.VboInsufficientInitException, 
						VerWkspcMethodFailedException,
						oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException;

	/**
	 * In VboVersionedTablesImpl, true when some versioned table or schema in the original lists is
	 * absent from the current ones.
	 */
	boolean disablingVersioning ()
				throws oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException;

	oracle.sysman.vbo.verWkspc.VboVersionedTablesPackage.SchemasWithTables[] getVersionedSchemas ()
				throws oracle.sysman.vbo.VboInsufficientInitException, 
						oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException;

	oracle.sysman.vbo.verWkspc.VboVersionedTablesPackage.SchemasWithTables[] getAllSchemas ()
				throws oracle.sysman.vbo.VboInsufficientInitException, 
						oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException;

	/**
	 * In VboVersionedTablesImpl this queries the database and resets that schema's tables in both
	 * the current and original lists.
	 */
	java.lang.String [] getTableNamesForSchema (java.lang.String schemaName, boolean versionedTableNames)
		throws oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException;

	void removeSchema (java.lang.String schemaName, boolean versionedSchema)
		throws oracle.sysman.vbo.VboInsufficientInitException, 
				oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException,
				VerWkspcMethodFailedException;

	/**
	 * In VboVersionedTablesImpl, failure is raised only when the schema is not in the chosen list;
	 * a table that is not listed is silently ignored.
	 */
	void removeTable (java.lang.String tableName, java.lang.String schemaName, boolean versionedTableNames)
		throws oracle.sysman.vbo.VboInsufficientInitException, 
				oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException,
				VerWkspcMethodFailedException;

}

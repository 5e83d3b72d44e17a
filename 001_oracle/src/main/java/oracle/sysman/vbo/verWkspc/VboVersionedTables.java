/*
 * Declares the remote contract for adding tables and whole schemas to versioning, removing them,
 * and listing schemas with their tables. It extends VboDBObject and is obtained through
 * VboVersionedTablesHelper. Of its methods, only addRemoveTablesAndSchemas, addTable, removeSchema
 * and removeTable declare VerWkspcMethodFailedException.
 */
package oracle.sysman.vbo.verWkspc;

import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.verWkspc.VboVersionedTablesPackage.SchemasWithTables;

public interface VboVersionedTables extends VboDBObject {

	/**
	 * This is the only constant here. It has the same value 1 as VboVerWkspc.GENERAL_INIT but is
	 * declared separately.
	 */
	int GENERAL_INIT=1;
	/**
	 * Takes table and schema names as two separate arrays plus two boolean flags.
	 */
	void addRemoveTablesAndSchemas(String[] tableNames,String[] schemaNames,boolean addOp,boolean turnOffNowait)  throws oracle.sysman.vbo.VboInsufficientInitException , oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException , VerWkspcMethodFailedException;
	void addSchema(String schemaName, boolean forBackgroundSetVersioning)  throws oracle.sysman.vbo.VboInsufficientInitException , oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException;
	/**
	 * Takes the table first and the owner second. It declares VerWkspcMethodFailedException, while
	 * addSchema does not.
	 */
	void addTable(String tableName, String ownerName, boolean forBackgroundSetVs)  throws oracle.sysman.vbo.VboInsufficientInitException , oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException , VerWkspcMethodFailedException;
	/**
	 * disablingVersioning and getTableNamesForSchema declare only VboVerWkspcInternalException,
	 * not VboInsufficientInitException.
	 */
	boolean disablingVersioning()  throws oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException;
	SchemasWithTables[] getAllSchemas()  throws oracle.sysman.vbo.VboInsufficientInitException , oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException;
	String[] getTableNamesForSchema(String schemaName, boolean removeNotAllow)  throws oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException;
	SchemasWithTables[] getVersionedSchemas()  throws oracle.sysman.vbo.VboInsufficientInitException , oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException;
	void removeSchema(String schemaName, boolean backgroundAddRemove)  throws oracle.sysman.vbo.VboInsufficientInitException , oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException , VerWkspcMethodFailedException;
	void removeTable(String tableName, String ownerName, boolean turnOffNowait)  throws oracle.sysman.vbo.VboInsufficientInitException , oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException , VerWkspcMethodFailedException;
}

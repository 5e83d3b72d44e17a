package oracle.sysman.vbo.verWkspc;

import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.verWkspc.VboVersionedTablesPackage.SchemasWithTables;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.verWkspc.SchemaItem;
import oracle.sysman.vxx.verWkspc.SchemaItemListUtils;

/**
 * Keeps two attribute sets. m_original is the state loaded from the data source, and m_current
 * receives every edit. The enable and disable SQL is the difference between the two
 * versioned-schema lists. The all-schemas list never produces SQL.
 */
public class VboVersionedTablesImpl extends VboDBObjectImpl 
									implements VboVersionedTablesOperations
{
	//
	// Members
	//
	private VboVersionedTablesAttributes m_original;
	private VboVersionedTablesAttributes m_current;
	
	// Selects enabling or disabling in versionTables()
	private static final int VERSION_TABLES = 0;
	private static final int DISABLE_VERSION_TABLES = 1;
	/**
	 * Both vectors hold SchemaItems and are refilled only by buildUpEnableDisableVectors. EXECUTE
	 * and DEFINITION in doSQL use whatever the last build left here.
	 */
	private Vector versionTables;
	private Vector disableVersionTables;
	
	public VboVersionedTablesImpl()
	{
		versionTables = new Vector();
		disableVersionTables = new Vector();

		m_original = new VboVersionedTablesAttributes();
		m_current = new VboVersionedTablesAttributes();
	}
	
	// Add or remove schemas and table names array.
	public void addRemoveTablesAndSchemas(
		java.lang.String[] completeTableNames,
		java.lang.String[] schemaNames,
		boolean addOrRemove, // true = Add, false = Remove
		boolean versionedTableNames)
	throws VboInsufficientInitException,
		VboVerWkspcInternalException,
		VerWkspcMethodFailedException
	{
		try 
		{
			checkInit(1); // Throws a VboInsufficientInitException...

			if (addOrRemove) 
			{
				// Add
				int schemaLength = schemaNames.length;
				// Schemas are added before tables so that a table can name a schema added in the
				// same call. The schema must be in the chosen current list, otherwise
				// getTablesForSchema throws message 0107. Duplicate schema names are not checked.
				for (int i = 0; i < schemaLength; i++) 
				{
					SchemaItem schema = new SchemaItem(schemaNames[i], new Vector());
					if (versionedTableNames) 
					{
						m_current.m_versionedSchemas.addElement(schema);
					} 
					else 
					{
						m_current.m_allSchemas.addElement(schema);
					}
				}

				int nameLength = completeTableNames.length;
				for (int i = 0; i < nameLength; i++) 
				{
					// A complete name such as "S.T" splits into schema "S" and table "T".
					String table = getTableFromCompleteName(completeTableNames[i]);
					getTablesForSchema(getSchemaFromCompleteName(completeTableNames[i]), versionedTableNames).addElement(table);
				}
			} 
			else 
			{
				// Remove
				int nameLength = completeTableNames.length;
				// Tables are removed before schemas so that tables of a schema removed in this
				// call can still be looked up. If a schema is missing, 0107 is thrown partway
				// through. Removals already done stay in the current lists, and setModified is not
				// reached.
				for (int i = 0; i < nameLength; i++) 
				{
					String table = getTableFromCompleteName(completeTableNames[i]);
					getTablesForSchema(getSchemaFromCompleteName(completeTableNames[i]), versionedTableNames).removeElement(table);
				}

				int schemaLength = schemaNames.length;
				for (int i = 0; i < schemaLength; i++) 
				{
					Vector items = getSchemaItems(versionedTableNames, true);
					int index = SchemaItemListUtils.findSchemaInSchemaItemList(schemaNames[i], items);
					if (index == -1) 
					{
						throw new VerWkspcMethodFailedException(VboVerWkspcMessage.getMessage("0107")); 
					}
					items.removeElementAt(index);
				} 
			}
			// Reached only when every name was processed without an exception.
			setModified(true);
		}
		catch (VboInsufficientInitException InsufInit) 
		{
			throw InsufInit;
		}
		catch (VerWkspcMethodFailedException methodFailed) 
		{
			throw methodFailed;
		}
		// The following catch must always catch Exception or RuntimeException and can
		// be augmented to catch other exceptions.
		catch (Throwable vboiex) 
		{
			vboiex.printStackTrace();
			VboVerWkspcInternalException vxt = new VboVerWkspcInternalException(vboiex.toString());
			throw vxt;
		}
	} // addRemoveTablesAndSchemas

	/**
	 * Appends a schema with an empty table list to the chosen current list. The name is not
	 * checked against entries already there.
	 */
	public void addSchema(java.lang.String schemaName, boolean versionedSchema)
					throws VboInsufficientInitException,
							VboVerWkspcInternalException
	{
		try 
		{
			checkInit(1); // Throws a VboInsufficientInitException...

			SchemaItem schema = new SchemaItem(schemaName, new Vector());
			if (versionedSchema) 
			{
				m_current.m_versionedSchemas.addElement(schema);
			}
			else 
			{
				m_current.m_allSchemas.addElement(schema);
			}
			setModified(true);
		}
		catch (VboInsufficientInitException InsufInit) 
		{
			throw InsufInit;
		}
		// The following catch must always catch Exception or RuntimeException and can
		// be augmented to catch other exceptions.
		catch (Throwable vboiex) 
		{
			vboiex.printStackTrace();
			VboVerWkspcInternalException vxt = new VboVerWkspcInternalException(vboiex.toString());
			throw vxt;
		}

	} // addSchema()
	/**
	 * The schema must already be in the chosen current list, or 0107 is thrown. The same table can
	 * be appended twice.
	 */
	public void addTable(java.lang.String tableName, java.lang.String schemaName, boolean versionedTableNames)
						throws VboInsufficientInitException,
								VerWkspcMethodFailedException,
								VboVerWkspcInternalException
	{
		try 
		{
			checkInit(1); // Throws a VboInsufficientInitException...

			getTablesForSchema(schemaName, versionedTableNames).addElement(tableName);
			setModified(true);
		}
		catch (VboInsufficientInitException insufInit) 
		{
			throw insufInit;
		}
		catch (VerWkspcMethodFailedException verWkspcMethod) 
		{
			throw verWkspcMethod;
		}
		// The following catch must always catch Exception or RuntimeException and can
		// be augmented to catch other exceptions.
		catch (Throwable vboiex) 
		{
			vboiex.printStackTrace();
			VboVerWkspcInternalException vxt = new VboVerWkspcInternalException(vboiex.toString());
			throw vxt;
		}
	} // addTable()

	/**
	 * Diffs current against original versioned schemas. Example: original S{A,B} and current
	 * S{B,C} give enable S{C} and disable S{A}. A schema only in current is enabled with all its
	 * tables. A schema only in original is disabled whole.
	 */
	private void buildUpEnableDisableVectors()
	{
		// Cleared first so that repeated calls do not accumulate entries.
		versionTables.removeAllElements();
		disableVersionTables.removeAllElements();

		// First do tables
		int numVerSchemas = m_current.m_versionedSchemas.size();
		for (int i = 0; i < numVerSchemas; i++) 
		{
			SchemaItem thisSchema = (SchemaItem)(m_current.m_versionedSchemas.elementAt(i));
			String schemaName = thisSchema.getName();
			Vector tables = thisSchema.getTablesVector();

			int something = SchemaItemListUtils.findSchemaInSchemaItemList(schemaName, m_original.m_versionedSchemas);
			if (something == -1) 
			{
				// it's a new schema
				versionTables.addElement(thisSchema);
			} 
			else 
			{
				// schema already exists in original
				if (tables == null) 
				{
					// do nothing.
				} 
				else 
				{
					// tables is not null
					SchemaItem originalSchema = (SchemaItem)(m_original.m_versionedSchemas.elementAt(something));
					Vector originalTables = originalSchema.getTablesVector();
					
					SchemaItem newSchema;
					
					// Collect the tables in the current that are not in the original
					Vector makeVECONSchema = new Vector();
					int length = tables.size();
					for (int j = 0; j < length; j++) 
					{			
						String currentTableName = (String)tables.elementAt(j);
						// Check the original
						boolean tableExistsInOriginal = false;
						if (originalTables.contains(currentTableName))
								tableExistsInOriginal = true;
						if (!tableExistsInOriginal) 
						{
							makeVECONSchema.addElement(currentTableName);
						}
					}
					if (!makeVECONSchema.isEmpty()) 
					{
						newSchema = new SchemaItem(schemaName, makeVECONSchema);
						versionTables.addElement(newSchema);
					}

					// Collect the tables in the original that are not in the current
					Vector makeVEOFFSchema = new Vector();
					int origLength = originalTables.size();
					for (int j = 0; j < origLength; j++) 
					{
						String currentTableName = (String)originalTables.elementAt(j);
						if (!tables.contains(currentTableName))
								makeVEOFFSchema.addElement(currentTableName);
					}
					if (!makeVEOFFSchema.isEmpty()) 
					{
						newSchema = new SchemaItem(schemaName, makeVEOFFSchema);
						disableVersionTables.addElement(newSchema);
					}
				} 
			} // else (schema found in original)
		} // for (i < numVerSchemas)

		// Now let's go look for versioned schemas that are in the original that are not in the current
		int numOrigVerSchs = m_original.m_versionedSchemas.size();
		// Second pass catches schemas removed from current, which the first loop cannot see.
		for (int i = 0; i < numOrigVerSchs; i++) 
		{
			SchemaItem origSchema = (SchemaItem)(m_original.m_versionedSchemas.elementAt(i));

			// Now look for it in the current
			int found = SchemaItemListUtils.findSchemaInSchemaItemList(origSchema.getName(), m_current.m_versionedSchemas);
			if (found == -1) 
			{
				disableVersionTables.addElement(origSchema);
			}
		}
	} // buildUpEnableDisableVectors

	/**
	 * Rebuilds the diff and reports whether applying it would disable versioning on anything.
	 */
	public boolean disablingVersioning()
								throws VboVerWkspcInternalException
	{
		try 
		{
			buildUpEnableDisableVectors();

			if (disableVersionTables.isEmpty()) 
			{
				return false;
			} 
			else 
			{
				return true;
			}
		}
		// The following catch must always catch Exception or RuntimeException and can
		// be augmented to catch other exceptions.
		catch (Throwable vboiex) 
		{
			vboiex.printStackTrace();
			VboVerWkspcInternalException vxt = new VboVerWkspcInternalException(vboiex.toString());
			throw vxt;
		}
	} // disablingVersioning

	/**
	 * Only SHOW_SQL rebuilds the enable and disable lists, so EXECUTE relies on an earlier
	 * rebuild. The statements are wrapped in a single block. Example: X and Y give
	 * "BEGIN\nX\nY\nEND;". With no statements the text stays empty and EXECUTE runs nothing.
	 */
	protected void doSQL(short operation)
			throws VdbSQLException,
					VdbLostConnectionException,
					VboInsufficientInitException
	{
		String createDBWSString = "";
		Vector sqlStrings = new Vector();

		if (operation == SHOW_SQL) 
		{
			buildUpEnableDisableVectors();
		}
		generateNeededSQL(sqlStrings);
		int count = sqlStrings.size();
		for (int i = 0; i < count; i++) 
		{
			createDBWSString += ((String)sqlStrings.elementAt(i) + "\n");
		}
		if (createDBWSString.length() != 0) 
		{
			createDBWSString = "BEGIN\n" + createDBWSString + "END;";
		}

		if (operation == EXECUTE) 
		{
			if (createDBWSString.length() != 0) 
			{
				executeDDL(createDBWSString);
			}
		} 
		else 
		{
			if (operation == SHOW_SQL) 
			{
				setSQLText(createDBWSString);
			} 
			else 
			{
				if (operation == DEFINITION) 
				{
					setDefinitionText(createDBWSString);
				}
			}
		}
	} // doSQL()

	private void generateNeededSQL(Vector sqlStrings)
	{
		// Without general attributes loaded, no SQL is produced and the text is empty.
		if (isInitialized(1)) 
		{
			generateSQLToChangeGeneralAttributes(sqlStrings);
		}
	} // generateNeededSQL()

	private void generateSQLToChangeGeneralAttributes(Vector sqlStrings)
	{
		// Enable statements always come before disable statements in the block.
		versionTables(VERSION_TABLES, versionTables, sqlStrings);
		versionTables(DISABLE_VERSION_TABLES, disableVersionTables, sqlStrings);
	} // generateSQLToChangeGeneralAttributes()


	public SchemasWithTables[] getAllSchemas() throws VboInsufficientInitException, VboVerWkspcInternalException
	{
		try 
		{
			checkInit(1); // Throws a VboInsufficientInitException...
			// packageSchemasFromVector uses the CURRENT vector.
			return packageSchemasFromVector(m_current.m_allSchemas);
		}
		catch (VboInsufficientInitException InsufInit) 
		{
			throw InsufInit;
		}
		catch (Throwable vboiex) 
		{
			vboiex.printStackTrace();
			VboVerWkspcInternalException vxt = new VboVerWkspcInternalException(vboiex.toString());
			throw vxt;
		}
	} // getAllSchemas()

	protected VboAttributesObject getCurrent()
	{
		return m_current;
	} // getCurrent()

	protected VboAttributesObject getOriginal()
	{
		return m_original;
	} // getOriginal()

	// Gets the Schema from the complete table name: the part before the first ".".
	// If the string has no tokens, the returned schemaName will be an empty string.
	private String getSchemaFromCompleteName(String table)
	{
		String schemaName = "";
		StringTokenizer st = new StringTokenizer(table, ".", false);
		if (st.hasMoreTokens()) 
		{
			schemaName = st.nextToken();
		}
		return schemaName;
	} // getSchemaFromCompleteName() 

	// This routine returns the appropriate vector of SchemaItems based on the given info
	private Vector getSchemaItems(boolean versionedTableNames, boolean current)
	{
		Vector schemaItems;
		if (versionedTableNames) 
		{
			if (current) 
			{
				schemaItems = m_current.m_versionedSchemas;
			} 
			else 
			{
				schemaItems = m_original.m_versionedSchemas;
			}
		} 
		else 
		{
			if (current) 
			{
				schemaItems = m_current.m_allSchemas;
			} 
			else 
			{
				schemaItems = m_original.m_allSchemas;
			}
		}
		return schemaItems;
	} // getSchemaItems()

	/**
	 * A null vector gives an empty array, never null.
	 */
	private String[] getStringArray(Vector stringVector)
	{
		if (stringVector == null) 
		{
			return new String[0];
		}

		String[] stringArray;
		int length = stringVector.size();
		stringArray = new String[length];
		for (int i = 0; i < length; i++) 
		{
			stringArray[i] = (String)(stringVector.elementAt(i));
		}
		return stringArray;
	} // getStringArray()

	// Gets the Table from the complete table name: the part after the first ".".
	// If there is nothing after the dot, the returned table name will be an empty string.
	private String getTableFromCompleteName(String table)
	{
		String tableName = "";
		StringTokenizer st = new StringTokenizer(table, ".", false);
		if (st.hasMoreTokens()) 
		{
			// Skip the schema name
			st.nextToken();
		}
		if (st.hasMoreTokens()) 
		{
			tableName = st.nextToken();
		}
		return tableName;
	} // getTableFromCompleteName() 

	/**
	 * Queries the data source on every call without checkInit. For a schema that has tables, it
	 * replaces both the current and the original table lists, so unsaved edits to that schema are
	 * dropped. A schema with no tables returns an empty array and leaves the lists unchanged.
	 */
	public String[] getTableNamesForSchema(java.lang.String schemaName, boolean versionedTableNames) throws VboVerWkspcInternalException
	{
		try 
		{
			return getStringArray(initTablesForUser(schemaName, versionedTableNames));
		}
		// The following catch must always catch Exception or RuntimeException and can
		// be augmented to catch other exceptions.
		catch (Throwable vboiex) 
		{
			vboiex.printStackTrace();
			VboVerWkspcInternalException vxt = new VboVerWkspcInternalException(vboiex.toString());
			throw vxt;
		}
	} // getTableNamesForSchema()

	/**
	 * Looks only in the current list and returns its live table vector. An unknown schema throws
	 * 0107.
	 */
	private Vector getTablesForSchema(String schemaName, boolean versionedTableNames)
									throws VerWkspcMethodFailedException
	{
		Vector tables;
		Vector schemaItems;
		schemaItems = getSchemaItems(versionedTableNames, true);
		
		int index = SchemaItemListUtils.findSchemaInSchemaItemList(schemaName, schemaItems);
		if (index == -1) 
		{
			throw new VerWkspcMethodFailedException(VboVerWkspcMessage.getMessage("0107")); 
		}
		else 
		{
			tables = ((SchemaItem)(schemaItems.elementAt(index))).getTablesVector();
		}
		return tables;
	} // getTablesForSchema()

	/**
	 * The user name is passed as the statement parameter. Names ending in _AUX or _LT are dropped
	 * from the result.
	 */
	private Vector getTablesForUser(String user, boolean versionedTableNames)
									throws VdbSQLException,
											VdbLostConnectionException
	{
		Vector tables = new Vector();
		String tableName;
		VdbResultSet tablesAndAuxTables;
		VdbStatement getTablesAndAuxTablesStatement = null;
		VdbParamList SQLParam = new VdbParamList();

		try 
		{
		SQLParam.addItem(user);
		if (versionedTableNames) 
		{
			getTablesAndAuxTablesStatement = createStatement(VboVerWkspcSQLList.sqlList.getSQLItem("GetVersionedTablesInSchema"), SQLParam);
		} 
		else 
		{
			getTablesAndAuxTablesStatement = createStatement(VboVerWkspcSQLList.sqlList.getSQLItem("GetTablesInSchema"), SQLParam);
		}
		tablesAndAuxTables = executeQuery(getTablesAndAuxTablesStatement);
		// Skip the _AUX and _LT tables
		while (tablesAndAuxTables.next()) 
		{
			tableName = tablesAndAuxTables.getString(1);
			// A null table name from the query would throw here.
			if (!tableName.endsWith("_AUX") && !tableName.endsWith("_LT"))
					tables.addElement(tableName);
		}
		return tables;
		}
		finally 
		{
			try 
			{
				if (getTablesAndAuxTablesStatement != null) 
				{
					getTablesAndAuxTablesStatement.close();
				}
			}
			catch (VdbSQLException sqlex) 
			{
			}
			catch (VdbLostConnectionException lostCon) 
			{
			}
		}
	} // getTablesForUser()

	public VboObject getTieObject()
	{
		return new _tie_VboVersionedTables(this);
	} // getTieObject()

	public SchemasWithTables[] getVersionedSchemas() throws VboInsufficientInitException, VboVerWkspcInternalException
	{
		try 
		{
			checkInit(1); // Throws a VboInsufficientInitException...
			// packageSchemasFromVector uses the CURRENT vector
			return packageSchemasFromVector(m_current.m_versionedSchemas);
		}
		catch (VboInsufficientInitException InsufInit) 
		{
			throw InsufInit;
		}
		// The following catch must always catch Exception or RuntimeException and can
		// be augmented to catch other exceptions.
		catch (Throwable vboiex) 
		{
			vboiex.printStackTrace();
			VboVerWkspcInternalException vxt = new VboVerWkspcInternalException(vboiex.toString());
			throw vxt;
		}
	} // getVersionedSchemas()

	/**
	 * Only bit 1 of levelToInitialize is handled; other bits are ignored. SQL and lost-connection
	 * failures become message 1508 with the driver reason.
	 */
	protected void initFromDataSource(int levelToInitialize)
						throws VboInitFailureException
	{
		try 
		{
			if (((levelToInitialize & 1) > 0)) 
			{
				// Go to the data source and populate the GENERAL attributes
				initializeGeneral();
				setInit(1);
			}
		} // try
		catch (VdbSQLException sqlex) 
		{
			throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true), new String[] {sqlex.reason});
		}
		catch (VdbLostConnectionException lostCon) 
		{
			throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true), new String[] {lostCon.reason});
		}
		catch (Throwable vboiex) 
		{
			vboiex.printStackTrace();
			throw new VboInitFailureException(0, vboiex.toString(), new String[0]);
		}

		return ;
	} // initFromDataSource()

	// Initialize the Schemas for the A- and versioned Schemas attributes
	private void initSchemaNames() throws VdbSQLException,
										VdbLostConnectionException
	{
		VdbStatement getSchemasStatement = null;
		try 
		{
			// Get schemas with tables (A-schemas)
			getSchemasStatement = createStatement(VboVerWkspcSQLList.sqlList.getSQLItem("GetSchemasWithTables"));
			VdbResultSet schemas = executeQuery(getSchemasStatement);
			while (schemas.next()) 
			{
				String schemaName = schemas.getString(1);
				if (schemaName.equals("SYS")) 
				{
					continue;
				}
				SchemaItem schemaItem = new SchemaItem();
				schemaItem.setName(schemaName);
				m_current.m_allSchemas.addElement(schemaItem);
			}
		

			getSchemasStatement.close();

			// Put in the Versioned schemas list
			getSchemasStatement = createStatement(VboVerWkspcSQLList.sqlList.getSQLItem("GetSchemasWithVersionedTables"));				
			VdbResultSet vschemas = executeQuery(getSchemasStatement);
			while (vschemas.next()) 
			{
				String vschemaName = vschemas.getString(1);
				SchemaItem schemaItem = new SchemaItem();
				schemaItem.setName(vschemaName);
				m_current.m_versionedSchemas.addElement(schemaItem);
			}
		}
		catch (VdbSQLException sqlex) 
		{
			throw sqlex;
		}
		catch (VdbLostConnectionException lockex) 
		{
			throw lockex;
		}
		finally 
		{
			try 
			{
				if (getSchemasStatement != null) 
				{
					getSchemasStatement.close();
				}
			}
			catch (VdbSQLException sqlex) 
			{
			}
			catch (VdbLostConnectionException lostCon) 
			{
			}
		}
	} // initSchemaNames() 

	// Loads the tables of the given user into both the current and the original schema lists

	private Vector initTablesForUser(String username, boolean versionedTableNames)
					throws VdbSQLException,
							VdbLostConnectionException
	{
		Vector tablesVector;

		tablesVector = getTablesForUser(username, versionedTableNames);
		setTablesVectorForUser(username, tablesVector, versionedTableNames, true);
		// Clone this one
		Vector originalTablesVector = SchemaItemListUtils.cloneTablesVector(tablesVector);
		setTablesVectorForUser(username, originalTablesVector, versionedTableNames, false);

		return tablesVector;
	} // initTablesForUser()

	/**
	 * Users with the workspace admin role see every schema by name. Other users see only their own
	 * schema, with its tables loaded. Original is cloned after current is filled, so both start
	 * equal and the diff starts empty. The clone also replaces whatever initTablesForUser put into
	 * the original lists.
	 */
	private void initializeGeneral()
								throws VdbSQLException,
										VdbLostConnectionException
	{			
		// CURRENT schemas
		m_current.m_allSchemas.removeAllElements();
		m_current.m_versionedSchemas.removeAllElements();

		if (userHasWkspcAdminPrivs()) 
		{
			initSchemaNames();
		} 
		else 
		{
			String dbLogin = getDBUsername();
			// Upper-cased so that it matches schema names as the queries return them.
			dbLogin = dbLogin.toUpperCase();
			initTablesForUser(dbLogin, false);
			initTablesForUser(dbLogin, true);
		}
		
		// ORIGINAL schemas
		m_original.m_allSchemas = SchemaItemListUtils.cloneSchemaList(m_current.m_allSchemas);
		m_original.m_versionedSchemas = SchemaItemListUtils.cloneSchemaList(m_current.m_versionedSchemas);
	} // initializeGeneral()

	// Take the information in the passed in vector of SchemaItems and formulate a SchemasWithTables struct
	private SchemasWithTables[] packageSchemasFromVector(Vector vectorIn)
	{
		int length = vectorIn.size();
		SchemasWithTables[] contents = new SchemasWithTables[length];
		for (int i = 0; i < length; i++) 
		{
			SchemaItem schemaItem = (SchemaItem)(vectorIn.elementAt(i));
			contents[i] = new SchemasWithTables();
			contents[i].schemaName = schemaItem.getName();
			Vector tablesVector = schemaItem.getTablesVector();
			contents[i].tableNames = getStringArray(tablesVector);
		}
		return contents;
	} // packageSchemasFromVector()

	public void removeFromDataSource()
									throws VboDataSourceUpdateException
	{
		// Method not used by this object
	} // removeFromDataSource()

	// Remove one schemaName from the vector of schemas it is currently in.
	// Only done for the current vector
	public void removeSchema(java.lang.String schemaName, boolean versionedSchema)
								throws oracle.sysman.vbo.VboInsufficientInitException,
										oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException,
										VerWkspcMethodFailedException
	{
		try 
		{
			checkInit(1); // Throws a VboInsufficientInitException...
			Vector items = getSchemaItems(versionedSchema, true);
			int index = SchemaItemListUtils.findSchemaInSchemaItemList(schemaName, items);
			if (index == -1) 
			{
				throw new VerWkspcMethodFailedException(VboVerWkspcMessage.getMessage("0107"));
			} 
			else 
			{
				items.removeElementAt(index);
			}
			setModified(true);
		}
		catch (VboInsufficientInitException InsufInit) 
		{
			throw InsufInit;
		}
		catch (VerWkspcMethodFailedException verWkspcMethod) 
		{
			throw verWkspcMethod;
		}
		// The following catch must always catch Exception or RuntimeException and can
		// be augmented to catch other exceptions.
		catch (Throwable vboiex) 
		{
			vboiex.printStackTrace();
			VboVerWkspcInternalException vxt = new VboVerWkspcInternalException(vboiex.toString());
			throw vxt;
		}
	} // removeSchema

	/**
	 * Removing a table that is not in the list is silently ignored, but the schema must exist or
	 * 0107 is thrown.
	 */
	public void removeTable(java.lang.String tableName, java.lang.String schemaName, boolean versionedTableNames)
		throws oracle.sysman.vbo.VboInsufficientInitException,
				oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException,
				VerWkspcMethodFailedException
	{
		try 
		{
			checkInit(1); // Throws a VboInsufficientInitException...

			getTablesForSchema(schemaName, versionedTableNames).removeElement(tableName);
			setModified(true);
		}
		catch (VboInsufficientInitException InsufInit) 
		{
			throw InsufInit;
		}
		catch (VerWkspcMethodFailedException verWkspcMethod) 
		{
			throw verWkspcMethod;
		}
		// The following catch must always catch Exception or RuntimeException and can
		// be augmented to catch other exceptions.
		catch (Throwable vboiex) 
		{
			vboiex.printStackTrace();
			VboVerWkspcInternalException vxt = new VboVerWkspcInternalException(vboiex.toString());
			throw vxt;
		}
	} // removeTable    

	/**
	 * The argument must be a VboVersionedTablesAttributes, or the cast throws ClassCastException.
	 */
	protected void setCurrent(VboAttributesObject newCurr)
	{
		m_current = (VboVersionedTablesAttributes)newCurr;
	} // setCurrent()

	protected void setOriginal(VboAttributesObject newOrig)
	{
		m_original = (VboVersionedTablesAttributes)newOrig;
	} // setOriginal

	/**
	 * An empty vector changes nothing, so a schema without tables is neither added nor cleared.
	 * The vector is stored by reference, not copied.
	 */
	private void setTablesVectorForUser(String username, Vector tablesVector, boolean versionedTableNames, boolean current)
	{
		if (tablesVector.isEmpty()) 
		{
			return ;
		}

		Vector schemas = getSchemaItems(versionedTableNames, current);

		int index = SchemaItemListUtils.findSchemaInSchemaItemList(username, schemas);
		if (index == -1) 
		{
			SchemaItem toBeAdded = new SchemaItem();
			toBeAdded.setName(username);
			toBeAdded.setTablesVector(tablesVector);
			schemas.addElement(toBeAdded);
		} 
		else 
		{
			SchemaItem tempSchemaItem = (SchemaItem)schemas.elementAt(index);
			tempSchemaItem.setTablesVector(tablesVector);
		}
	} // setTablesVectorForUser

	/**
	 * True if the role query returns at least one row. Any failure counts as no role.
	 */
	public boolean userHasWkspcAdminPrivs()
	{
		VdbStatement roleStatement;
		VdbResultSet roleResults;
		boolean hasWkspcAdminRole = false;

		try 
		{
			// Does this user have the workspace admin role?
			roleStatement = createStatement(VboVerWkspcSQLList.sqlList.getSQLItem("hasWkspcAdminRole"));
			roleResults =  executeQuery(roleStatement);
			if (roleResults.next()) 
			{
				hasWkspcAdminRole = true;
			}
			roleStatement.close();
		}
		// The following catch must always catch Exception or RuntimeException and can
		// be augmented to catch other exceptions.
		catch (Throwable vboiex) 
		{
			hasWkspcAdminRole = false;
		}
		return hasWkspcAdminRole;
	} // userHasWkspcAdminPrivs()

	protected void validate()
			throws VboValidateException
	{
	} // validate()

	/**
	 * Emits one statement per table, with schema then table substituted into the template. Any
	 * selector other than VERSION_TABLES produces disable statements. Every SchemaItem here needs
	 * a non-null table list.
	 */
	private void versionTables(int enableOrDisable, Vector tablesVector, Vector stringVector)
	{
		String SQLStatement;
		VdbParamList SQLParam;
		int tablesSize = tablesVector.size();
		for (int m = 0; m < tablesSize; m++) 
		{
			SchemaItem schemaAndTables = (SchemaItem)(tablesVector.elementAt(m));
			String username = schemaAndTables.getName();
			Vector realTables = schemaAndTables.getTablesVector();
			int tablesLength = realTables.size();
			for (int i = 0; i < tablesLength; i++) 
			{
				// Now for each table item in tablesVector, do the enable or disable
				SQLParam = new VdbParamList();
				SQLParam.addItem(username);
				SQLParam.addItem((String)realTables.elementAt(i));
				if (enableOrDisable == VERSION_TABLES) 
				{
					SQLStatement = VboVerWkspcSQLList.sqlList.getSQLItem("VersionEnableTable").doSubs(SQLParam);
					stringVector.addElement(SQLStatement);
				} 
				else
				{
					SQLStatement = VboVerWkspcSQLList.sqlList.getSQLItem("VersionDisableTable").doSubs(SQLParam);
					stringVector.addElement(SQLStatement);
				}
			}
		}
	} // versionTables

} // VboVersionedTablesImpl

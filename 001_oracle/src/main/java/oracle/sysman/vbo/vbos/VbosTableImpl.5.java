package oracle.sysman.vbo.vbos;
import java.util.Vector;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Implementation class for tables. Provides operations for tables only, and
 * inherits VbosPartitionedStorageImpl, providing operations for partitioned
 * storage, which includes general storage and physical attributes.
 * 
 * <b>NOT FOR EXTERNAL USE.</b>
 */

public class VbosTableImpl extends VbosPartitionedStorageImpl implements
		VbosTableOperations {

	/*
	 * Private members
	 */

	private VbosTableAttributes original;

	/**
	 * original is read here only to get the prior LOB attributes for comparison. current drives
	 * every generated clause and is updated after execution.
	 */
	private VbosTableAttributes current;

	/*
	 * Constant for setting the ability to drop constraints in the DDL.
	 * Take either:
	 * 		1. Do not drop constraints
	 *		2. only drop constraints
	 *		3. execute entire statement
	 *		4. only add constraints
	 */

	public static short NOT_DROP_CONSTRAINTS = 1;

	public static short ONLY_DROP_CONSTRAINTS = 2;

	public static short ENTIRE_STATEMENT = 3;

	public static short ONLY_ADD_CONSTRAINTS = 4;

	/**
	 * 
	 * Indicates whether to mark the columns indicated by dropColumns as unused
	 * when getSQLText is used or to drop them.
	 * 
	 */
	private boolean markColumnsUnused;

	/* An array of all columns that are to be dropped or marked as unused */
	private VbosTabColumn columnsToRemove[];

	/** This field tells whether the SQL text was changed or not */
	private boolean btextChanged = false;

	/** This field stores the new SQL text */
	private String m_sqlText = "";

	/* Spatial support flag; spatial SQL is generated only when it is 1 */
	private short m_bSpatialSupported = -1;

	/* Flag to check whether the default tablespace of the partitions is modified */
	private boolean bPartTablespaceModified = false;

	/* Holds XMLType column names as internal lobsegments are now searchable */
	private String internalXMLTypeLob[] = null;

	/*
	 * Builds the DDL for the table from the attributes set up at
	 * initialization. Can be called with one of these modes:
	 * 
	 * <BLOCKQUOTE><DL>
	 * <DT><b>EXECUTE</b>
	 * <DD>Operate on DDLexecution and return empty vector.
	 * <DT><b>SHOW_SQL</b>
	 * <DD>Return Vector of strings containing SQL.
	 * <DT><b>DEFINITION</b>
	 * <DD>Return Vector containing DDL definition string for
	 * object, including all attributes and related objects
	 * </DL></BLOCKQUOTE>
	 * 
	 * @param <b>mode</b>
	 *            Indicates execution mode
	 * 
	 * @param <b>dropMode</b>
	 *            Indicates constraint drop mode
	 * 
	 * @throws VboInsufficientInitException
	 * @throws VdbSQLException
	 * @throws VdbLostConnectionException
	 */

	public Vector doSQLTextArray(short mode, short dropMode)
			throws VdbSQLException, VdbLostConnectionException,
			VboInsufficientInitException {

		// Any one of these initialization flags is enough. The method throws only when none of
		// them is set.
		if (!this.isInitialized(1)
				&& !this.isInitialized(2)
				&& !this.isInitialized(4)
				&& !this.isInitialized(32)
				&& !this.isInitialized(64)
				&& !this.isInitialized(128)) {
			throw new VboInsufficientInitException(1);
		}

		/*
		 * Initialize a parameter list to be used, and return a Vector to return
		 * with.
		 */

		Vector sqlArray = new Vector();

		// This is replaced by the generator's list when the table has spatial columns and spatial
		// support is 1. Otherwise it stays empty.
		Vector spatialSQLArray = new Vector(); // to store spatial clauses

		int executeAlter = 0;

		int executeDropCols = 0, executeDropUnusedCols = 0, executeDropContinueCols = 0, executeAddExpression = 0;

		int executeRenameCols = 0;

		// for column renaming support

		Vector renameColsSQLArray = new Vector();

		int executeRenameConz = 0;

		// for constraint renaming support

		Vector renameConzSQLArray = new Vector();

		String addClause = null;

		Vector alterConstraintsSQLTextArray = new Vector(); // for show sql

		int executeModifyConz = 0;

		VdbParamList tablespaceParams = new VdbParamList();

		/**
		 * here making flag TRUE if mode is DEFINITION; it helps avoid accessing
		 * the information again from database, in case defaults have been
		 * reverted back to database.
		 */
		if (mode == VboDBObjectImpl.DEFINITION)
			this.setOverrideDefaultLogging(true);

		// Parameters are positional. Schema and object name come first, then each clause in a
		// fixed order, and the TableCreate, ObjectTableCreate, TableAlter and ObjectTableAlter
		// templates substitute by that order. For an ALTER of a relational table in
		// NOT_DROP_CONSTRAINTS mode the items are add, modify, storage/LOB, modify constraints and
		// XML schema columns. ENTIRE_STATEMENT appends the drop constraints item after them.
		VdbParamList tableParams = new VdbParamList();
		tableParams.addItem(this.getSchemaName());
		tableParams.addItem(this.getObjectName());

		String localPartitionIndexClause = "";

		if (current.partitionType.equals("RANGE")
				&& this.isInitialized(2)
				&& getIndexColsForPartitions().length != 0) {
			boolean boolIsIndexColPKCons = isPrimaryColIndexColSameOrder(
					getPrimKeyConsCols(), getIndexColsForPartitions());

			// the local index is needed only if neither key has the index column order
			if (!boolIsIndexColPKCons
					&& !isUniqueColIndexColSameOrder(getUniqueKeyConsCols(),
							getIndexColsForPartitions())) {
				localPartitionIndexClause = getIndexClauseforLocalPartition(false);
			}
		}

		/*
		 * Include dealing with physical attributes clause here, as it has to be
		 * part of the first part in a create statement but part of an alter
		 * statement.
		 */

		VdbParamList dropColsParams = null;

		VdbParamList dropUnusedColsParams = null;

		VdbParamList dropContinueColsParams = null;

		VdbParamList tableParamListforN = null;

		// DEFINITION always renders CREATE text, even for a table that already exists.
		boolean forCreate = isCreating() || (mode == VboDBObjectImpl.DEFINITION);

		if (forCreate) {

			/* CREATE statements. */

			/* For object tables */
			if (current.m_bObjectTable || current.m_bXMLSchemaTable) {

				/* For object table. */
				if (current.m_bObjectTable) {
					tableParams.addItem(current.m_objectTableTypeSchema);
					tableParams.addItem(current.m_objectTableTypeName);
					tableParams.addItem(objectTableAttrsConsClause(forCreate,
							dropMode));
					String lobStorageClause = "";
					try {
						/* Check if we have LOB columns */
						if (isInitialized(256)
								&& areLobColumns() == true) {
							VbosLobAttributes lobAttrs = null;
							if ((!current.m_bAllLobsSame)
									&& (!current.m_bNoneLobs)) {
								for (int i = 0; i < current.m_lobAttributeList
										.size(); i++) {
									lobAttrs = (VbosLobAttributes) current.m_lobAttributeList
											.elementAt(i);

									String[] lobColumn = getLobColumns(true);
									VbosTabColumn column = null;
									int cpos = 0, cposlt = 0;

									/* search thru for LOB column */
									for (int j = 0; j < lobColumn.length; j++) {
										if (lobColumn[j]
												.equals(lobAttrs.m_name)) {
											for (int k = 0; k < current.m_objectTableAttrList
													.size(); k++) {
												VbosTabColumn tempColumn1 = (VbosTabColumn) current.m_objectTableAttrList
														.elementAt(k);
												// Qualified LOB names carry a quoted column before
												// the dot. Both searches start at 0, so cposlt
												// equals cpos. For "\"DOC\".XMLDATA" the dot is at
												// 5, and substring(1, 4) gives DOC, which is matched
												// against the column names.
												cpos = lobColumn[j].indexOf(".");
												if (cpos < 0) {
													if (tempColumn1.name
															.equals(lobColumn[j])) {
														column = (VbosTabColumn) current.m_objectTableAttrList
																.elementAt(k);
													}
												} else {
													cposlt = lobColumn[j]
															.indexOf(".", 0);
													String tt = lobColumn[j]
															.substring(
																	1,
																	cposlt - 1);
													if (tempColumn1.name
															.equals(tt)) {
														column = (VbosTabColumn) current.m_objectTableAttrList
																.elementAt(k);
													}
												}
											}
										}
									}
									// A LOB attribute entry that matches no column produces no
									// storage clause.
									if (column != null) {
										lobStorageClause += createLobStorageClause(
												lobAttrs, false, forCreate);
									}
								}
							} else if ((!current.m_bNoneLobs)
									&& (current.m_bAllLobsSame)) {
								// When all LOBs share attributes, only the first entry is used,
								// and it is applied to all of them.
								lobAttrs = (VbosLobAttributes) current.m_lobAttributeList
										.elementAt(0);
								lobStorageClause += createLobStorageClause(
										lobAttrs, true, forCreate);
							} else if ((current.m_bNoneLobs)
									&& (!current.m_bAllLobsSame)) {
								// This mean there are no LOB columns in the
								// table, hence just a placeholder
								lobStorageClause += "";
							}
						} /* Check if we have LOB columns */

					} catch (VboInsufficientInitException e) {
						VxxtTRACE
								.out("VbosTableImpl.java: doSQLTextArray(): VboInsufficientInitException: "
										+ e.necessaryInit);
						VxxtTRACE.stackTrace();
					}

					tableParams.addItem(tablespaceClause(forCreate)
							+ storageOptionsClause(forCreate) + lobStorageClause
							+ nestedTableClause(forCreate)
							+ cacheClause(forCreate));
				}/* if current.m_bObjectTable */

				/* For XML Schema based table */
				else if (current.m_bXMLSchemaTable) {
					tableParams.addItem(XMLTypeSchemaClause()
							+ tablespaceClause(forCreate)
							+ storageOptionsClause(forCreate));
				}

			} // if (current.m_bObjectTable)

			/* For relational tables. */
			else {

				if (current.defineColumns) {
					tableParams
							.addItem(addColumnsConstraintsClause(forCreate,
									dropMode));
					if (current.clusterUsed) {
						tableParams.addItem(clusterClause()
								+ nestedTableClause(forCreate));
					} else {
						String lobStorageClause = "";
						try {
							/* Check if we have LOB columns */
							if (isInitialized(256)
									&& areLobColumns() == true) {
								VbosLobAttributes lobAttrs = null;
								if ((!current.m_bAllLobsSame)
										&& (!current.m_bNoneLobs)) {
									for (int i = 0; i < current.m_lobAttributeList
											.size(); i++) {
										lobAttrs = (VbosLobAttributes) current.m_lobAttributeList
												.elementAt(i);

										String[] lobColumn = getLobColumns(true);
										int cpos = 0, cposlt = 0;
										VbosTabColumn column = null;

										/* search thru for LOB column */
										for (int j = 0; j < lobColumn.length; j++) {
											if (lobColumn[j]
													.equals(lobAttrs.m_name)) {
												for (int k = 0; k < current.columns
														.size(); k++) {
													VbosTabColumn tempColumn1 = current.columns
															.columnAtIndex(k);
													cpos = lobColumn[j]
															.indexOf(".");
													if (cpos < 0) {
														if (tempColumn1.name
																.equals(lobColumn[j])) {
															column = current.columns
																	.columnAtIndex(k);
															// Relational columns stop at the first name match.
															// The object table searches keep scanning, so the
															// last match wins there.
															break;
														}
													} else {
														cposlt = lobColumn[j]
																.indexOf(".", 0);
														String tt = lobColumn[j]
																.substring(1,
																		cposlt - 1);
														if (tempColumn1.name
																.equals(tt)) {
															column = current.columns
																	.columnAtIndex(k);
															break;
														}
													}
												}
											}
										}
										if (column != null) {
											lobStorageClause += createLobStorageClause(
													lobAttrs, false, forCreate);
										}
									}
								} else if ((!current.m_bNoneLobs)
										&& (current.m_bAllLobsSame)) {
									lobAttrs = (VbosLobAttributes) current.m_lobAttributeList
											.elementAt(0);
									lobStorageClause += createLobStorageClause(
											lobAttrs, true, forCreate);
								} else if ((current.m_bNoneLobs)
										&& (!current.m_bAllLobsSame)) {
									// This means there are no LOB columns in
									// the table, hence just a placeholder
									lobStorageClause += "";
								}
							} /* Check if we have LOB columns */
						} catch (VboInsufficientInitException e) {
							VxxtTRACE
									.out("VbosTableImpl.java: doSQLTextArray(): VboInsufficientInitException: "
											+ e.necessaryInit);
							VxxtTRACE.stackTrace();
						}

						// A non-IOT table gets tablespace, storage, partition and cache clauses.
						// An IOT takes its storage from IOTClause, has no cache clause, and uses
						// its own partition clause.
						if (!current.bIOT) {
							tableParams.addItem(createXMLColumnsClause()
									+ tablespaceClause(forCreate)
									+ storageOptionsClause(forCreate)
									+ lobStorageClause
									+ nestedTableClause(forCreate)
									+ " "
									+ partitionsClause(forCreate,
											13, mode)
									+ cacheClause(forCreate));
						} else {
							tableParams.addItem(createXMLColumnsClause()
									+ IOTClause(forCreate)
									+ lobStorageClause
									+ nestedTableClause(forCreate)
									+ " "
									+ IOTPartitionClause(forCreate, mode));

						}

					}
					/* Spatial clause retrieved */
					if (m_bSpatialSupported == 1
							&& hasSpatialColumns()) {
						spatialSQLArray = getInitializedSpatialDimArrayListImplObject()
								.generateSpatialSQLSyntax(removedSpatialColumnsList());
					}
				} else {
					// Without defined columns the table is created from a query. Each variant ends
					// in " AS " so that the query item follows it directly. The cache clause goes
					// after the query, and only for non-IOT tables.
					if (current.clusterUsed) {
						tableParams.addItem(addColumnsConstraintsClause(
								forCreate, dropMode)
								+ clusterClause() + " AS ");
					}

					else {
						if (!current.bIOT) {
							tableParams
									.addItem(addColumnsConstraintsClause(
											forCreate, dropMode)
											+ tablespaceClause(forCreate)
											+ storageOptionsClause(forCreate)
											+ partitionsClause(forCreate,
													13,
													mode) + " AS ");
						} else {
							tableParams
									.addItem(addColumnsConstraintsClause(
											forCreate, dropMode)
											+ IOTClause(forCreate)
											+ IOTPartitionClause(forCreate,
													mode) + " AS ");
						}
					}

					tableParams.addItem(current.query
							+ (current.bIOT ? "" : cacheClause(forCreate)));

				} // if (current.defineColumns).
			} // if (current.m_bObjectTable)
		} // if (forCreate)
		else {

			/* ALTER statements */
			if (dropMode == ENTIRE_STATEMENT
					|| dropMode == NOT_DROP_CONSTRAINTS) {
				// The flag is reset on every call so that a previous call's partition tablespace
				// change is not executed again.
				bPartTablespaceModified = false;
				if (isPartitioned()) { // partTablespaceClause is used only for
					// Partition Tables
					String partTablespaceClause = tablespaceClause(forCreate);
					// An empty tablespace clause means the default is unchanged, so no
					// TableAlterModifyDefault statement is built.
					if (partTablespaceClause.length() != 0) {
						tablespaceParams.addItem(getSchemaName());
						tablespaceParams.addItem(getObjectName());
						tablespaceParams.addItem(partTablespaceClause);

						bPartTablespaceModified = true;

					} 

				}
			}

			if (!current.m_bObjectTable && !current.m_bXMLSchemaTable) { // relational
																			// tables
				if (dropMode == ENTIRE_STATEMENT
						|| dropMode == NOT_DROP_CONSTRAINTS
						|| dropMode == ONLY_ADD_CONSTRAINTS) {
					// Column drops, continue-drops and renames are built only in ENTIRE_STATEMENT
					// and NOT_DROP_CONSTRAINTS modes. ONLY_ADD_CONSTRAINTS builds only the add
					// clause.
					if (dropMode == ENTIRE_STATEMENT
							|| dropMode == NOT_DROP_CONSTRAINTS) {
						String stmt = dropColsContinueClause();
						if (stmt != null && !stmt.equals("")) {
							executeDropContinueCols = 1;
							dropContinueColsParams = new VdbParamList();
							dropContinueColsParams.addItem(getSchemaName());
							dropContinueColsParams.addItem(getObjectName());
							dropContinueColsParams.addItem(stmt);
						}

						stmt = dropColumnOrSetUnusedClause();

						if (stmt != null && !stmt.equals("")) {
							executeDropCols = 1;
							dropColsParams = new VdbParamList();
							dropColsParams.addItem(getSchemaName());
							dropColsParams.addItem(getObjectName());
							dropColsParams.addItem(stmt);
						}
						stmt = dropUnusedColumnsClause();
						if (stmt != null && !stmt.equals("")) {
							executeDropUnusedCols = 1;
							dropUnusedColsParams = new VdbParamList();
							dropUnusedColsParams.addItem(getSchemaName());
							dropUnusedColsParams.addItem(getObjectName());
							dropUnusedColsParams.addItem(stmt);
						}

						// for column renaming support
						renameColsSQLArray = renameColumnsClauses();
						if (renameColsSQLArray != null
								&& renameColsSQLArray.size() != 0) {
							executeRenameCols = 1;
						}

						// for constraint renaming support
						renameConzSQLArray = renameConstraintsClauses();
						if (renameConzSQLArray != null
								&& renameConzSQLArray.size() != 0) {
							executeRenameConz = 1;
						}
					}
					addClause = addColumnsConstraintsClause(forCreate,
							dropMode);
					// For a non-IOT table the add item is always added, even when empty, so the
					// later positions stay fixed.
					if (!current.bIOT) {
						if (addClause != null && !addClause.equals("")) {
							executeAlter = 1;
						}

						tableParams.addItem(addClause);
					} else if (addClause != null && !addClause.equals("")) {
						// for an IOT the additions are run as a statement of their own

						tableParams.addItem("");

						// For an IOT the additions cannot ride in the combined ALTER. An empty
						// item holds the add slot so later items keep their positions. addClause
						// is then replaced by a complete statement, which runs only after the
						// partition changes.
						VdbParamList addPrmsIOT = new VdbParamList();
						addPrmsIOT.addItem(getSchemaName());
						addPrmsIOT.addItem(getObjectName());
						addPrmsIOT.addItem(addClause);

						addClause = VbosTableSQLList.sqlList.getSQLItem(
								"AddIOTTableColumnOrConstraint").doSubs(
								addPrmsIOT);
					}
					if (dropMode == ENTIRE_STATEMENT
							|| dropMode == NOT_DROP_CONSTRAINTS) {
						String modifyClause = modifyColumnsClause();
						if (modifyClause != null && !modifyClause.equals("")) {
							executeAlter = 1;
						}

						tableParams.addItem(modifyClause);

						/* Move data segment */
						boolean boolMoveClause = false;
						String boolIOTStorageClause = "";

						if (!current.bIOT) {
							String moveClause = "";
							boolMoveClause = moveNeeded(forCreate);
							if (boolMoveClause)
								moveClause = " MOVE";

							// If the partitions' default tablespace is already changed by its own
							// statement, the tablespace clause is not repeated here. Only the
							// storage options follow MOVE.
							if (bPartTablespaceModified)
								moveClause = moveClause
										+ storageOptionsClause(forCreate);
							else {
								moveClause = moveClause
										+ tablespaceClause(forCreate)
										+ storageOptionsClause(forCreate);
							}

							boolIOTStorageClause = moveClause;
						} else {
							boolIOTStorageClause = IOTClause(forCreate,
									bPartTablespaceModified);

							// The overflow segment is added with a separate ALTER. That ALTER runs
							// before the combined ALTER, so clauses there can assume the segment
							// exists.
							if (IOTAddingOverflowSeg(forCreate)) {
								String overflowSegClause = IOTAddOverflowSegClause();
								tableParamListforN = new VdbParamList();
								tableParamListforN.addItem(getSchemaName());
								tableParamListforN.addItem(getObjectName());
								tableParamListforN.addItem(overflowSegClause);

								executeAddExpression = 1;

							}

							boolMoveClause = moveNeeded(forCreate);
							// MOVE is prefixed only when moveNeeded is true and the IOT storage
							// clause is non-empty or a rebuild is forced. ONLINE is added only
							// when canMoveOnline allows it.
							if ((boolMoveClause)
									&& (!(((boolIOTStorageClause == null) || (boolIOTStorageClause
											.equals(""))) && (!getForceRebuild())))) {

								boolIOTStorageClause = " MOVE "
										+ boolIOTStorageClause;

								if (canMoveOnline()) {
									boolIOTStorageClause = boolIOTStorageClause
											+ " ONLINE";
								}
							}
						}

						/* LOB modification s */
						String lobModifyColsClause = "";
						try {
							/* Check if we have LOB columns */
							if (isInitialized(256)
									&& (areLobColumns() || (internalXMLTypeLob != null && internalXMLTypeLob.length > 0))) {
								VbosLobAttributes lobAttrs = null;
								for (int i = 0; i < current.m_lobAttributeList
										.size(); i++) {
									lobAttrs = (VbosLobAttributes) current.m_lobAttributeList
											.elementAt(i);
									String[] lobColumn = getLobColumns(false);
									VbosTabColumn column = null;
									int cpos = 0, cposlt = 0;
									/* search thru for LOB column */
									for (int j = 0; j < lobColumn.length; j++) {
										if (lobColumn[j]
												.equals(lobAttrs.m_name)) {
											for (int k = 0; k < current.columns
													.size(); k++) {
												VbosTabColumn tempColumn1 = current.columns
														.columnAtIndex(k);
												cpos = lobColumn[j]
														.indexOf(".");
												if (cpos < 0) {
													if (tempColumn1.name
															.equals(lobColumn[j])) {
														column = current.columns
																.columnAtIndex(k);
													}
												} else {
													cposlt = lobColumn[j]
															.indexOf(".", 0);
													String tt = lobColumn[j]
															.substring(1,
																	cposlt - 1);
													if (tempColumn1.name
															.equals(tt)) {
														column = current.columns
																.columnAtIndex(k);
													}
												}
											}
										}
									}
									boolean nestedColExists = false;
									// When no column matches, the name is looked up among the
									// XMLType internal LOB segments, which have no column of their
									// own.
									if (column == null
											&& internalXMLTypeLob != null) {
										for (int k = 0; k < internalXMLTypeLob.length; k++) {
											if (internalXMLTypeLob[k]
													.equals(lobAttrs.m_name)) {
												nestedColExists = true;
												break;
											}
										}
									}
									if (column != null || nestedColExists) {
										/*
										 * New column addition with LOB. Hence
										 * give LOB attributes
										 */
										if (nestedColExists
												|| !columnIsNew(column)) {
											VbosLobAttributes lobAttrsOld = original
													.getLobAttributeForLob(lobAttrs.m_name);
											if (diffLobAttribute(lobAttrs,
													lobAttrsOld, false)) {
												lobModifyColsClause += "";
											} else {
												lobModifyColsClause += modifyLobStorageClause(
														lobAttrs, lobAttrsOld,
														boolMoveClause);
											}

										} else {
											// A new LOB column gets a full storage clause. A new
											// XMLTYPE that is not schema based is stored as CLOB
											// with its own clause. A new schema-based XMLTYPE gets
											// no LOB clause here.
											if (!column.datatype
													.equals("XMLTYPE")) {
												lobModifyColsClause += createLobStorageClause(
														lobAttrs, false,
														forCreate);
											} else if (!column.bXMLSchemaBased) {
												lobModifyColsClause += " XMLTYPE COLUMN "
														+ "\""
														+ column.name
														+ "\""
														+ " STORE AS CLOB "
														+ VbosLobImpl
																.createLobStorageClause(
																		lobAttrs,
																		column.name,
																		true,
																		false);
											}

										}
									}
								}

							} /* Check if we have LOB columns */
						} catch (VboInsufficientInitException e) {
							VxxtTRACE
									.out("VbosTableImpl.java: doSQLTextArray(): VboInsufficientInitException: "
											+ e.necessaryInit);
							VxxtTRACE.stackTrace();
						}

						/* END LOB modification */

						String tmpClause = boolIOTStorageClause
								+ lobModifyColsClause
								+ nestedTableClause(forCreate)
								+ (current.bIOT ? "" : cacheClause(forCreate));

						// Any non-empty clause sets executeAlter. Without a non-empty clause, the
						// combined ALTER is neither executed nor shown.
						if (tmpClause != null && !tmpClause.equals("")) {
							executeAlter = 1;
						}

						tableParams.addItem(tmpClause);

						String modifyConstraintsClause = modifyConstraintsClause(alterConstraintsSQLTextArray);
						// Entries are listed as separate ALTER statements under SHOW_SQL only when
						// more than one text was collected.
						if (alterConstraintsSQLTextArray.size() > 1) {
							executeModifyConz = 1;
						}

						if (modifyConstraintsClause != null
								&& !modifyConstraintsClause.equals("")) {
							executeAlter = 1;
						}

						tableParams.addItem(modifyConstraintsClause);

						tableParams.addItem(addXMLSchemaColumnsClause());
					}
				}

				// Constraint drops are built only in ENTIRE_STATEMENT and ONLY_DROP_CONSTRAINTS
				// modes.
				if (dropMode == ENTIRE_STATEMENT
						|| dropMode == ONLY_DROP_CONSTRAINTS) {
					String dropClause = dropConstraintsClause();
					if (dropClause != null && !dropClause.equals("")) {
						executeAlter = 1;
					}

					tableParams.addItem(dropClause);
				}

				/* Spatial clause retrieved */
				if (m_bSpatialSupported == 1
						&& hasSpatialColumns()) {
					spatialSQLArray = getInitializedSpatialDimArrayListImplObject()
							.generateSpatialSQLSyntax(removedSpatialColumnsList());

				} /* Spatial clause retrieved */
			} else {

				/* ALTER statements for object tables */

				String constrClse_alterObjTbl = objectTableAttrsConsClause(
						forCreate, dropMode);
				if (constrClse_alterObjTbl != null
						&& !constrClse_alterObjTbl.equals("")) {
					executeAlter = 1;
				}

				tableParams.addItem(constrClse_alterObjTbl);

				String lobStorageClause = "";
				lobStorageClause = tablespaceClause(forCreate)
						+ storageOptionsClause(forCreate);
				try {
					// An XML schema table stored as CLOB goes through the LOB pass even with no
					// LOB columns. In that case column may stay null, and the modify branch is
					// taken.
					int fXMLSchemaCLOBBased = (current.m_bXMLSchemaTable && current.m_bXMLStoredAsCLOB) ? 1
							: 0;
					/* Check if we have LOB columns */
					if (isInitialized(256)
							&& (areLobColumns() || fXMLSchemaCLOBBased == 1)) {
						VbosLobAttributes lobAttrs = null;
						for (int i = 0; i < current.m_lobAttributeList.size(); i++) {
							lobAttrs = (VbosLobAttributes) current.m_lobAttributeList
									.elementAt(i);

							String[] lobColumn = getLobColumns(false);
							VbosTabColumn column = null;
							int cpos = 0, cposlt = 0;

							/* search thru for LOB column */
							for (int j = 0; j < lobColumn.length; j++) {
								if (lobColumn[j].equals(lobAttrs.m_name)) {
									for (int k = 0; k < current.m_objectTableAttrList
											.size(); k++) {
										VbosTabColumn tempColumn1 = (VbosTabColumn) current.m_objectTableAttrList
												.elementAt(k);
										cpos = lobColumn[j].indexOf(".");
										if (cpos < 0) {
											if (tempColumn1.name
													.equals(lobColumn[j])) {
												column = (VbosTabColumn) current.m_objectTableAttrList
														.elementAt(k);
											}
										} else {
											cposlt = lobColumn[j].indexOf(".",
													0);
											String tt = lobColumn[j]
													.substring(1, cposlt - 1);
											if (tempColumn1.name.equals(tt)) {
												column = (VbosTabColumn) current.m_objectTableAttrList
														.elementAt(k);
											}
										}
									}
								}
							}
							// Object table LOBs are matched against the object attribute list, not
							// against current.columns.
							if (column != null || fXMLSchemaCLOBBased == 1) {
								/*
								 * New column addition with LOB. Hence give LOB
								 * attributes
								 */
								if (fXMLSchemaCLOBBased == 0
										&& columnIsNew(column)) {
									if (!column.datatype.equals("XMLTYPE")) {
										lobStorageClause += createLobStorageClause(
												lobAttrs, false, forCreate);
									}
								} else {
									VbosLobAttributes lobAttrsOld = original
											.getLobAttributeForLob(lobAttrs.m_name);
									if (diffLobAttribute(lobAttrs,
											lobAttrsOld, false)) {
										lobStorageClause += "";
									} else
										lobStorageClause += modifyLobStorageClause(
												lobAttrs, lobAttrsOld, false);
								}
							}
						}
					} /* Check if we have LOB columns */
				} catch (VboInsufficientInitException e) {
					VxxtTRACE
							.out("VbosTableImpl.java: doSQLTextArray(): VboInsufficientInitException: "
									+ e.necessaryInit);
					VxxtTRACE.stackTrace();
				}

				lobStorageClause += nestedTableClause(forCreate)
						+ cacheClause(forCreate);

				if (lobStorageClause != null && !lobStorageClause.equals("")) {
					executeAlter = 1;
				}

				tableParams.addItem(lobStorageClause);

				// Object tables pass null because no per-constraint statements are collected for
				// them.
				String constClause = modifyConstraintsClause(null);
				if (constClause != null && !constClause.equals("")) {
					executeAlter = 1;
				}

				tableParams.addItem(constClause);

				String dropConstClause = dropConstraintsClause();
				if (dropConstClause != null && !dropConstClause.equals("")) {
					executeAlter = 1;
				}

				tableParams.addItem(dropConstClause);
			}

		}

		/*
		 * Execution should occur in the following order: column drops
		 * (including marking columns unused and dual dropping, physical
		 * attributes changes (DDL syntax differs between create and alter,
		 * hence just modify in create), new column adds and modify clauses for
		 * all constraint type changes (drop and add clauses for constraints).
		 */

		if (mode == VboDBObjectImpl.EXECUTE) {
			if (this.isCreating()) {
				// Edited SQL text is executed as it is, instead of the generated statement. The
				// local partition index statement is not run on this path.
				if (btextChanged) {
					executeDDL(m_sqlText);
				} else if (!current.m_bObjectTable) {
					executeDDL(VbosTableSQLList.sqlList.getSQLItem("TableCreate"),
							tableParams);
					if (localPartitionIndexClause != null
							&& !localPartitionIndexClause.equals("")) {
						executeDDL(localPartitionIndexClause);
					}
				} else {
					executeDDL(
							VbosTableSQLList.sqlList.getSQLItem("ObjectTableCreate"),
							tableParams);

				}
			} else {
				// (isAltering())
				if (executeDropContinueCols == 1) {
					// A continue-drop finishes partially dropped columns, so the partial flag and
					// the unused count are cleared.
					executeDDL(VbosTableSQLList.sqlList.getSQLItem("TableAlter"),
							dropContinueColsParams);
					current.hasPartiallyDroppedColumns = false;
					current.numUnusedColumns = 0;
				}

				// Modify the Tablespace for Partitions

				if (bPartTablespaceModified)
					executeDDL(VbosTableSQLList.sqlList
							.getSQLItem("TableAlterModifyDefault"),
							tablespaceParams);

				// add the IOT overflow segment
				if (executeAddExpression == 1) {
					executeDDL(VbosTableSQLList.sqlList.getSQLItem("TableAlter"),
							tableParamListforN);

				}
				// The statements run in this order: continue-drop, partition default tablespace,
				// overflow segment, combined ALTER, column drops, unused-column drops, partitions,
				// IOT additions, renames. The SHOW_SQL branch below lists them in the same order.
				if (executeAlter == 1) {
					if (!current.m_bObjectTable) {
						executeDDL(
								VbosTableSQLList.sqlList.getSQLItem("TableAlter"),
								tableParams);
					} else {

						executeDDL(
								VbosTableSQLList.sqlList.getSQLItem("ObjectTableAlter"),
								tableParams);
					}

				}
				if (executeDropCols == 1) {
					executeDDL(VbosTableSQLList.sqlList.getSQLItem("TableAlter"),
							dropColsParams);
					// Marking columns unused adds them to the unused count, while a real drop
					// resets it. Either way the columns are removed from current.
					if (markColumnsUnused) {
						current.numUnusedColumns += columnsToRemove.length;
					} else {
						current.numUnusedColumns = 0;
					}
					removeColumnsFromCurrent();
				}
				if (executeDropUnusedCols == 1) {
					executeDDL(VbosTableSQLList.sqlList.getSQLItem("TableAlter"),
							dropUnusedColsParams);
					current.numUnusedColumns = 0;
				}

				// Now execute the alter clauses for Partition changes;
				doPartitionsSQLArray(mode, dropMode, 13);

				if (current.bIOT) { // if IOT table execute columns
					// adds/modifications
					if (addClause != null && !addClause.equals("")) {
						executeDDL(addClause);
					}
				}
				// rename columns support
				if (executeRenameCols == 1) {
					for (int x = 0; x < renameColsSQLArray.size(); x++)
						executeDDL((String) renameColsSQLArray.elementAt(x));
				}
				// for constraint renaming
				if (executeRenameConz == 1) {
					for (int x = 0; x < renameConzSQLArray.size(); x++)
						executeDDL((String) renameConzSQLArray.elementAt(x));
				}

				// This is reached only if every statement above ran without throwing. An exception
				// leaves current unapplied.
				current.columns.onApply();
				current.constraints.onApply();

			}

			// Spatial statements run through executeDML after all the DDL, for both create and
			// alter.
			if (m_bSpatialSupported == 1
					&& hasSpatialColumns()) {
				for (int i = 0; i < spatialSQLArray.size(); i++) {
					String tempStr = (String) spatialSQLArray.elementAt(i);
					executeDML(tempStr);
				}
			}

		} else if (mode == VboDBObjectImpl.SHOW_SQL) {
			if (this.isCreating()) {
				String sql;

				if (!current.m_bObjectTable) {
					sql = doShowSQLText(
							VbosTableSQLList.sqlList.getSQLItem("TableCreate"),
							tableParams);
				} else {
					sql = doShowSQLText(
							VbosTableSQLList.sqlList.getSQLItem("ObjectTableCreate"),
							tableParams);

				}

				// The local partition index is listed only when the CREATE text itself is
				// non-empty.
				if (sql != null && sql.length() != 0) {
					sqlArray.addElement(sql);

					if (localPartitionIndexClause != null
							&& !localPartitionIndexClause.equals("")) {
						sqlArray.addElement(localPartitionIndexClause);
					}
				}
			} else {
				// (this.isAltering()).
				if (executeDropContinueCols == 1) {
					String sql = doShowSQLText(
							VbosTableSQLList.sqlList.getSQLItem("TableAlter"),
							dropContinueColsParams);
					if (sql != null && sql.length() != 0) {
						sqlArray.addElement(sql);
					}
				}

				// Partitions Change of Default Tablespace
				if (bPartTablespaceModified) {
					String sql = doShowSQLText(
							VbosTableSQLList.sqlList
									.getSQLItem("TableAlterModifyDefault"),
							tablespaceParams);
					if (sql != null && sql.length() != 0) {
						sqlArray.addElement(sql);
					}
				}
				// add the IOT overflow segment
				if (executeAddExpression == 1) {
					String sql = doShowSQLText(VbosTableSQLList.sqlList
							.getSQLItem("TableAlter"), tableParamListforN);
					if (sql != null && sql.length() != 0) {
						sqlArray.addElement(sql);
					}
				}

				if (executeAlter == 1) {
					String sql;

					if (!current.m_bObjectTable) {
						sql = doShowSQLText(
								VbosTableSQLList.sqlList.getSQLItem("TableAlter"),
								tableParams);
					} else {

						sql = doShowSQLText(
								VbosTableSQLList.sqlList.getSQLItem("ObjectTableAlter"),
								tableParams);
					}

					if (sql != null && sql.length() != 0) {
						sqlArray.addElement(sql);
					}
				}
				if (executeDropCols == 1) {
					String sql = doShowSQLText(
							VbosTableSQLList.sqlList.getSQLItem("TableAlter"),
							dropColsParams);
					if (sql != null && sql.length() != 0) {
						sqlArray.addElement(sql);
					}
				}
				if (executeDropUnusedCols == 1) {
					String sql = doShowSQLText(
							VbosTableSQLList.sqlList.getSQLItem("TableAlter"),
							dropUnusedColsParams);
					if (sql != null && sql.length() != 0) {
						sqlArray.addElement(sql);
					}
				}

				if (dropMode == ENTIRE_STATEMENT
						|| dropMode == NOT_DROP_CONSTRAINTS) {
					// Now show the sql for Partitions changes;
					Vector partitionSQLText = null;
					partitionSQLText = doPartitionsSQLArray(mode, dropMode,
							13);

					if (partitionSQLText != null) {
						for (int i = 0; i < partitionSQLText.size(); i++) {
							sqlArray.addElement(partitionSQLText.elementAt(i));
						}
					}
				}
				// for IOT
				if (current.bIOT) { // if IOT table execute columns
					// adds/modifications
					if (addClause != null && !addClause.equals("")) {
						sqlArray.addElement(addClause);
					}
				}

				// for column renaming
				if (executeRenameCols == 1) {
					for (int x = 0; x < renameColsSQLArray.size(); x++)
						sqlArray.addElement(renameColsSQLArray.elementAt(x));
				}
				// for constraint renaming
				if (executeRenameConz == 1) {
					for (int x = 0; x < renameConzSQLArray.size(); x++)
						sqlArray.addElement(renameConzSQLArray.elementAt(x));
				}

				// for modify constraint clause
				if (executeModifyConz == 1) {
					for (int x = 0; x < alterConstraintsSQLTextArray.size(); x++) {

						VdbParamList tempParamList = new VdbParamList();
						tempParamList.addItem(this.getSchemaName());
						tempParamList.addItem(this.getObjectName());
						tempParamList.addItem((String) alterConstraintsSQLTextArray
								.elementAt(x));

						// Each collected constraint text is wrapped in its own TableAlter
						// statement.
						sqlArray.addElement(VbosTableSQLList.sqlList.getSQLItem(
								"TableAlter").doSubs(tempParamList));
					}
				}

			}
			if (m_bSpatialSupported == 1
					&& hasSpatialColumns()) {
				for (int i = 0; i < spatialSQLArray.size(); i++) {
					String tempStr = (String) spatialSQLArray.elementAt(i);
					sqlArray.addElement(tempStr);
				}
			}

			// Comment statements are appended only in ENTIRE_STATEMENT and NOT_DROP_CONSTRAINTS
			// modes. DEFINITION always appends them as for a create.
			if (dropMode == ENTIRE_STATEMENT
					|| dropMode == NOT_DROP_CONSTRAINTS) {
				appendComments(sqlArray, this.isCreating());
			}
		} else if (mode == VboDBObjectImpl.DEFINITION) {
			// display the definition text
			String sql;
			if (!current.m_bObjectTable) {
				sql = doShowSQLText(VbosTableSQLList.sqlList.getSQLItem("TableCreate"), tableParams);
			}

			else {
				sql = doShowSQLText(VbosTableSQLList.sqlList.getSQLItem("ObjectTableCreate"), tableParams);
			}
			if (sql != null && sql.length() != 0) {
				sqlArray.addElement(sql);
			}
			appendComments(sqlArray, true);

		}

		return sqlArray;

	}// doSQLTextArray()

}

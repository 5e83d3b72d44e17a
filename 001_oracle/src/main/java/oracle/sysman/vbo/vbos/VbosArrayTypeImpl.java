package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vtx.VtxAssert;
import oracle.sysman.vxx.VxxDatatypeConstants;
import oracle.sysman.vxx.vxxn.VxxnStringUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The Arraytype class enables users to add/remove/edit arraytypes to/from
 * the database. In particular, this class enables users to:
 * <UL>
 * <LI>Set the size of the arraytype.
 * <LI>Set the typeSchema.
 * <LI>Set the typeName.
 * <LI>Set the typeLength.
 * <LI>Set the typePrecision.
 * <LI>Set the typeRef.
 * </UL><p>
 */


public class VbosArrayTypeImpl extends VbosObjectBaseImpl implements VbosArrayTypeOperations {

	/**
	 * original holds the attribute values as last loaded or saved, and current holds the edited
	 * values; internalCompare diffs them field by field.
	 */
	private VbosArrayTypeAttributes original = new VbosArrayTypeAttributes();
	private VbosArrayTypeAttributes current = new VbosArrayTypeAttributes();

	/* **************************
	 *
	 *  Constructors
	 *
	 * **************************/

	public VbosArrayTypeImpl() {
	}

	/**
	* @exception VboDiffNotAppliedException Diff is not applied
	* @exception VboInsufficientInitException Insufficient initialization has occurred, try calling init()
	*/

	@Override
	public boolean applyDiff(VbzuDiffEntry entry) throws VboDiffNotAppliedException, VboInsufficientInitException {
		// Always returns false, so no diff entry is ever applied to this object.
		return false;
	}

	/**
	* @exception VdbSQLException Error in performing SQL
	* @exception VdbLostConnectionException Connection to database has been lost
	* @exception VboInsufficientInitException Insufficient initialization has occurred, try calling init()
	*/

	@Override
	protected void doSQL(short action) throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException {
		boolean create = false;
		String doString;

		checkInit(1);

		// A DEFINITION request always renders the CREATE form, even for an existing type, so the
		// definition text never starts with CREATE OR REPLACE.
		if ((isCreating()) || (action == VboDBObjectImpl.DEFINITION))
		{
			create = true;
		}

		VdbParamList params = new VdbParamList();

		if (create)
		{
			// Both branches build the same four parameters in the same order, matching the four %s
			// slots of ArrayTypeCreate and ArrayTypeReplace: schema, name, size, element datatype.
			params.addItem(getSchemaName());		// 0
			params.addItem(getObjectName());		// 1
			params.addItem(this.getSize());			// 2
			params.addItem(this.getCompleteDatatype());
														// 3
		}
		else
		{
			params.addItem(getSchemaName());		// 0
			params.addItem(getObjectName());		// 1
			params.addItem(this.getSize());			// 2
			params.addItem(this.getCompleteDatatype());
														// 3
		}

		if (action == VboDBObjectImpl.EXECUTE)
		{
			if (create)
			{
				// The trace line substitutes the parameters into the SQL text separately from the
				// executed statement, so it shows the SQL as it will run.
				VxxtTRACE.out(VbosArrayTypeSQLList.sqlList.getSQLItem("ArrayTypeCreate").doSubs(params));
				executeDDL(VbosArrayTypeSQLList.sqlList.getSQLItem("ArrayTypeCreate"), params);
			}
			else
			{
				VxxtTRACE.out(VbosArrayTypeSQLList.sqlList.getSQLItem("ArrayTypeReplace").doSubs(params));
				executeDDL(VbosArrayTypeSQLList.sqlList.getSQLItem("ArrayTypeReplace"), params);
			}
		}
		else if (action == VboDBObjectImpl.SHOW_SQL)
		{
			if (create)
			{
				doString = doShowSQLText(VbosArrayTypeSQLList.sqlList.getSQLItem("ArrayTypeCreate"), params);
			}
			else
			{
				doString = doShowSQLText(VbosArrayTypeSQLList.sqlList.getSQLItem("ArrayTypeReplace"), params);
			}

			setSQLText(doString);
		}
		else if (action == VboDBObjectImpl.DEFINITION)
		{
			doString = doShowSQLText(VbosArrayTypeSQLList.sqlList.getSQLItem("ArrayTypeCreate"), params);
			setDefinitionText(doString);
		}

		// This trace line is reached for every action value, including ones that match no branch
		// above.
		VxxtTRACE.out("ARRAYTYPE SQL succeeds");
	}

	/**
	 * Returns the complete datatype of this arraytype in a String.
	 *
	 * @return The complete datatype of this arraytype.
	 * @exception VboInsufficientInitException Insufficient initialization has occurred, try calling init()
	 */

	public String getCompleteDatatype() throws VboInsufficientInitException {
		// Builds the element type text placed after OF in the VARRAY statement. For example, a
		// predefined NUMBER with length 10 and precision 2 gives NUMBER(10, 2), and a user type
		// ADDR in schema HR with typeRef REF gives REF "HR"."ADDR".
		checkInit(1);

		String datatype = "";
		String typeName = getTypeName();
		String typeLength = getTypeLength();
		String typePrecision = getTypePrecision();
		String typeRef = getTypeRef();
		String typeSchema = getTypeSchema();
		boolean predef = false;

		// The set of predefined type names depends on the server version: 8.1 and later uses 815,
		// 8.0 uses 80, and anything older uses 70.
		try {
			if (this.compareDBVersionTo("8.0") >= 0) {
				if (this.compareDBVersionTo("8.1") >= 0) {
					predef = VxxDatatypeConstants.isPredefinedType(typeName, 815);
				} else {
					predef = VxxDatatypeConstants.isPredefinedType(typeName, 80);
				}
			} else {
				predef = VxxDatatypeConstants.isPredefinedType(typeName, 70);
			}
		}
		catch (VdbLostConnectionException e)
		{
			// If the version lookup fails, the error is only traced, predef stays false, and the
			// name is rendered as a quoted user-defined type.
			VxxtTRACE.out(e.reason);
			e.printStackTrace();
		}
		catch (VdbSQLException e)
		{
			VxxtTRACE.out(e.reason);
			e.printStackTrace();
		}

		if (predef)
		{
			datatype += typeName;

			// Precision is written only when a length is present, so a precision with an empty
			// length is dropped.
			if (!typeLength.equals(""))
			{
				if (typePrecision.equals(""))
				{
					datatype += "(" + typeLength + ")";
				}
				else
				{
					datatype += "(" + typeLength + ", " + typePrecision + ")";
				}
			}
		}
		else
		{
			// User-defined types are quoted, so the name keeps its case and the length and
			// precision are ignored; validate rejects double quotes in typeSchema and typeName for
			// this reason.
			if (!typeRef.equals(""))
			{
				datatype += typeRef + " ";
			}

			if (!typeSchema.equals(""))
			{
				datatype += "\"" + typeSchema + "\".";
			}

			datatype += "\"" + typeName + "\"";
		}

		return datatype;
	}

	@Override
	protected VboAttributesObject getCurrent() {
		return this.current;
	}

	private String getDefaultSchemaName() {
		return "";
	}

	@Override
	protected VboObjectImpl getImplObject(VboObject obj) {
		// obj must be a _tie_VbosArrayType, or the cast throws ClassCastException.
		return (VboObjectImpl)((_tie_VbosArrayType)obj)._delegate();
	}

	@Override
	protected VboAttributesObject getOriginal() {
		return this.original;
	}

	@Override
	public String getRemoveWarning() {
		Object[] args = new Object[1];

		args[0] = getObjectName();

		return vboMsgBundle.getMessage("4520", false, args);
	}

	/**
	* Return the Arraytype size. An empty String, "", indicates no arraytype size.
	*
	* @return The Arraytype size
	* @exception VboInsufficientInitException Insufficient initialization has occurred, try calling init()
	 */

	public String getSize() throws VboInsufficientInitException
	{
		checkInit(1);
		return this.current.size;
	}

	public VboObject getTieObject() {
		return (new _tie_VbosArrayType(this));
	}

	/**
	 *  Returns the length of the type dimension physical declaration.
	 *  An empty String, "", indicates no typeLength.
	 *
	 * @return The type length.
	 * @exception VboInsufficientInitException Insufficient initialization has occurred, try calling init()
	 */

	public String getTypeLength() throws VboInsufficientInitException {
		checkInit(1);
		return this.current.typeLength;
	}

	/**
	 *  Returns the name of the Arraytype.
	 *
	 * @return The Arraytype type name.
	 * @exception VboInsufficientInitException Insufficient initialization has occurred, try calling init()
	 */

	public String getTypeName() throws VboInsufficientInitException
	{
		checkInit(1);
		return this.current.typeName;
	}

	/**
	 *  Returns the precision of the type dimension physical declaration.
	 *  An empty String, "", indicates no typePrecision.
	 *
	 * @return The type precision.
	 * @exception VboInsufficientInitException Insufficient initialization has occurred, try calling init()
	 */

	public String getTypePrecision() throws VboInsufficientInitException {
		checkInit(1);
		return this.current.typePrecision;
	}

	/**
	 *  Returns the type REFerence of the Arraytype. An empty String,
	 *  "", indicates no typeRef.
	 *
	 * @return The type reference.
	 * @exception VboInsufficientInitException Insufficient initialization has occurred, try calling init()
	 */

	public String getTypeRef() throws VboInsufficientInitException
	{
		checkInit(1);
		return this.current.typeRef;
	}

	/**
	 *  Returns the type schema name used in the type reference physical
	 *  declaration of the Arraytype. An empty String, "", indicates
	 *  no typeSchema.
	 *
	 * @return The type schema name.
	 * @exception VboInsufficientInitException Insufficient initialization has occurred, try calling init()
	 */

	public String getTypeSchema() throws VboInsufficientInitException
	{
		checkInit(1);
		return this.current.typeSchema;
	}

	@Override
	protected void initFromDataSource(int which)
		throws  VboInitFailureException
	{
		// Only bit 1 (general attributes) is handled here; other bits in which are ignored.
		if ((which & 1) > 0)
		{
			initializeGeneral();
			setInit(1);
		}
	}



	/**
	 * Obtains larger-grained information about an Arraytype object.<p>
	 *
	 * @exception VboInitFailureException The requested object could not be initialized
	 */

	private void initializeGeneral()
		throws  VboInitFailureException
	{
		 try
		 {
			// A type that is still being created has no dictionary row yet, so its attributes stay
			// as set through the setters.
			if (!isCreating())
			{
				VdbParamList params = new VdbParamList();
				params.addItem(getSchemaName());		// 0

				params.addItem(getObjectName());		// 1

				VdbStatement stmt = createStatement(VbosArrayTypeSQLList.sqlList.getSQLItem("GetArrayTypeInfo"), params);

				VdbResultSet resultSet = executeQuery(stmt);

				// No row means no VARYING ARRAY with this owner and name exists; the statement is
				// closed before the throw.
				if (!resultSet.next())
				{
					stmt.close();
					throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true), new String[] {});
				}

				// Every null column is mapped to "", because internalCompare and
				// getCompleteDatatype call equals on these fields without null checks.
				current.size = resultSet.getString(1);
				if (current.size == null)
				{
					current.size = "";
				}

				current.typeSchema = resultSet.getString(2);
				if (current.typeSchema == null)
				{
					current.typeSchema = "";
				}

				current.typeName = resultSet.getString(3);
				if (current.typeName == null)
				{
					current.typeName = "";
				}

				current.typeRef = resultSet.getString(4);
				if (current.typeRef == null)
				{
					current.typeRef = "";
				}
				// For precision types the select list is shifted by one: length is read from
				// column 6 (precision) and precision from column 7 (scale). Otherwise columns 5
				// and 6 are used.
				if (VbosObjectTypeImpl.isPrecisionType(current.typeName))
				{
					current.typeLength = resultSet.getString(6);
					current.typePrecision = resultSet.getString(7);
				}
				else
				{
					current.typeLength = resultSet.getString(5);
					current.typePrecision = resultSet.getString(6);
				}
				if (current.typeLength == null)
				{
					current.typeLength = "";
				}
				if (current.typePrecision == null)
				{
					current.typePrecision = "";
				}

				stmt.close();
				// These two calls run only after stmt is closed, so the query statement is not
				// left open during the follow-up lookups.
				getOrigTypeSpecFromDB();
				getErrorsFromDB();
			}
		 }
		 catch (VdbLostConnectionException e)
		 {
			VxxtTRACE.out("VbosArrayTypeImpl.java: initializeGeneral(): VdbLostConnectionException: " + e.reason);
			VxxtTRACE.stackTrace();
			throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[] {});
		 }
		 catch (VdbSQLException e)
		 {
			VxxtTRACE.out("VbosArrayTypeImpl.java: initializeGeneral(): VdbSQLException: " + e.reason);
			VxxtTRACE.stackTrace();
			throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[] {});
		 }

		 // tempInitCheck runs even when isCreating skipped the query.
		 tempInitCheck();
	}

	@Override
	protected void internalCompare(VboAttributesObject currentData, VboAttributesObject changedData, VbzuDiffCollection diffs)
	{
		super.internalCompare(currentData, changedData, diffs);
		VbosArrayTypeAttributes temp1 = (VbosArrayTypeAttributes)currentData;
		VbosArrayTypeAttributes temp2 = (VbosArrayTypeAttributes)changedData;

		// Fields are compared only after bit 1 is loaded. All are reported as ON_SCHEMA changes
		// except typeName, which is reported as ON_OBJECT.
		if (isInitialized(1))
		{
			String value1;
			String value2;

			VbzuStringDiffValue currentValue;
			VbzuStringDiffValue changedValue;

			value1 = temp1.size;
			value2 = temp2.size;
			if (!value1.equals(value2))
			{
				currentValue = new VbzuStringDiffValue(value1);
				changedValue = new VbzuStringDiffValue(value2);
				diffs.insertScalarEntry(VbzuDiffAttribute.ON_SCHEMA, currentValue, changedValue);
			}

			value1 = temp1.typeSchema;
			value2 = temp2.typeSchema;
			if (!value1.equals(value2))
			{
				currentValue = new VbzuStringDiffValue(value1);
				changedValue = new VbzuStringDiffValue(value2);
				diffs.insertScalarEntry(VbzuDiffAttribute.ON_SCHEMA, currentValue, changedValue);
			}

			value1 = temp1.typeName;
			value2 = temp2.typeName;
			if (!value1.equals(value2))
			{
				currentValue = new VbzuStringDiffValue(value1);
				changedValue = new VbzuStringDiffValue(value2);
				diffs.insertScalarEntry(VbzuDiffAttribute.ON_OBJECT, currentValue, changedValue);
			}

			value1 = temp1.typeLength;
			value2 = temp2.typeLength;
			if (!value1.equals(value2))
			{
				currentValue = new VbzuStringDiffValue(value1);
				changedValue = new VbzuStringDiffValue(value2);
				diffs.insertScalarEntry(VbzuDiffAttribute.ON_SCHEMA, currentValue, changedValue);
			}

			value1 = temp1.typePrecision;
			value2 = temp2.typePrecision;
			if (!value1.equals(value2))
			{
				currentValue = new VbzuStringDiffValue(value1);
				changedValue = new VbzuStringDiffValue(value2);
				diffs.insertScalarEntry(VbzuDiffAttribute.ON_SCHEMA, currentValue, changedValue);
			}

			value1 = temp1.typeRef;
			value2 = temp2.typeRef;
			if (!value1.equals(value2))
			{
				currentValue = new VbzuStringDiffValue(value1);
				changedValue = new VbzuStringDiffValue(value2);
				diffs.insertScalarEntry(VbzuDiffAttribute.ON_SCHEMA, currentValue, changedValue);
			}

		}
	}

	/**
	 * Interface to removing this arraytype from the data source.
	 *
	 * @exception VboDataSourceUpdateException The object could not be removed from the database
	 */

	public void removeFromDataSource() throws VboDataSourceUpdateException
	{
		try {
			String specSchema = getSchemaName();
			String specName = getObjectName();

			VdbParamList params = new VdbParamList();
			params.addItem(specSchema);
			params.addItem(specName);

			// Drops the type through the shared ObjectTypeDrop item, which names no VARRAY, using
			// the same schema and name quoting as the create statements.
			executeDDL(VbosArrayTypeSQLList.sqlList.getSQLItem("ObjectTypeDrop"), params);
		}
		catch (VdbLostConnectionException e)
		{
			VxxtTRACE.out("VbosArrayTypeImpl.java: removeFromDataSource(): VdbLostConnectionException: " + e.reason);
			VxxtTRACE.stackTrace();
			throw new VboDataSourceUpdateException(e.oracleError, vboMsgBundle.getMessage("4544", true) + e.reason, new String[] {});
		}
		catch (VdbSQLException e)
		{
			VxxtTRACE.out("VbosArrayTypeImpl.java: removeFromDataSource(): VdbSQLException: " + e.reason);
			VxxtTRACE.stackTrace();

			String[] params = {e.sqlStmt};
			throw new VboDataSourceUpdateException(e.oracleError, vboMsgBundle.getMessage("4544", true) + e.reason, params);
		}
	}

	@Override
	protected void saveSelectiveState(int which)
	{
		super.saveSelectiveState(which);

		// Copies the field references into original. internalCompare then reports no differences
		// until the setters change current again.
		if ((which & 1) > 0)
		{
			original.size = current.size;
			original.typeSchema = current.typeSchema;
			original.typeName = current.typeName;
			original.typeLength = current.typeLength;
			original.typePrecision = current.typePrecision;
			original.typeRef = current.typeRef;
		}
	}

	@Override
	protected void setCurrent(VboAttributesObject where) {
		this.current = (VbosArrayTypeAttributes)where;
	}


	@Override
	protected void setOriginal(VboAttributesObject where) {
		this.original = (VbosArrayTypeAttributes)where;
	}

	/**
	* Sets the Arraytype size.
	*
	* @param in The new Arraytype size
	* @exception VboInsufficientInitException Insufficient initialization has occurred, try calling init()
	 */

	public void setSize(String in) throws VboInsufficientInitException
	{
		checkInit(1);
		current.size = in;
	}

	/**
	 * Sets the length of the type dimension physical declaration.
	 * An empty String, "", indicates no typeLength.
	 *
	 * @param in The new type length
	 * @exception VboInsufficientInitException Insufficient initialization has occurred, try calling init()
	 */

	public void setTypeLength(String in) throws VboInsufficientInitException
	{
		checkInit(1);
		current.typeLength = in;
	}

	/**
	 * Sets the name of the Arraytype.
	 *
	 * @param in The new Arraytype type name
	 * @exception VboInsufficientInitException Insufficient initialization has occurred, try calling init()
	 */

	public void setTypeName(String in) throws VboInsufficientInitException
	{
		checkInit(1);
		current.typeName = in;
	}

	/**
	 * Sets the precision of the type dimension physical declaration.
	 * An empty String, "", indicates no typePrecision.
	 *
	 * @param in The new type PRECISION
	 * @exception VboInsufficientInitException Insufficient initialization has occurred, try calling init()
	 */

	public void setTypePrecision(String in) throws VboInsufficientInitException
	{
		checkInit(1);
		current.typePrecision = in;
	}

	/**
	 * Sets the type REFerence of the Arraytype. An empty String,
	 * "", indicates no typeRef.
	 *
	 * @param in The new type reference
	 * @exception VboInsufficientInitException Insufficient initialization has occurred, try calling init()
	 */

	public void setTypeRef(String in) throws VboInsufficientInitException
	{
		checkInit(1);
		current.typeRef = in;
	}

	/**
	 * Sets the type schema name used in the type reference physical
	 * declaration of the Arraytype. An empty String, "", indicates
	 * no typeSchema.
	 *
	 * @param in The new type schema
	 * @exception VboInsufficientInitException Insufficient initialization has occurred, try calling init()
	 */

	public void setTypeSchema(String in) throws VboInsufficientInitException
	{
		checkInit(1);
		current.typeSchema = in;
	}

	/**
	 * Tests the initialized attributes.<p>
	 * This is used only for debugging.
	 */

	private void tempInitCheck()
	{
		VxxtTRACE.out("ORIG:");

		VxxtTRACE.out(this.original.size);
		VxxtTRACE.out(this.original.typeSchema);
		VxxtTRACE.out(this.original.typeName);
		VxxtTRACE.out(this.original.typeLength);
		VxxtTRACE.out(this.original.typePrecision);
		VxxtTRACE.out(this.original.typeRef);
		VxxtTRACE.out(this.original.typeSpecErrors);
		VxxtTRACE.out(this.original.typeBodyErrors);
		VxxtTRACE.out(this.original.origTypeSpec);

		VxxtTRACE.out("CURR:");

		VxxtTRACE.out(this.current.size);
		VxxtTRACE.out(this.current.typeSchema);
		VxxtTRACE.out(this.current.typeName);
		VxxtTRACE.out(this.current.typeLength);
		VxxtTRACE.out(this.current.typePrecision);
		VxxtTRACE.out(this.current.typeRef);
		VxxtTRACE.out(this.current.typeSpecErrors);
		VxxtTRACE.out(this.current.typeBodyErrors);
		VxxtTRACE.out(this.current.origTypeSpec);

	}

	/**
	 * Generates the TYPE specification SQL and executes the SQL statement, thus updating the
	 * data source to match the current object data.
	 *
	 *
	 * @exception VboDataSourceUpdateException The object could not be updated in the database
	 * @exception VboInsufficientInitException Insufficient initialization has occurred, try calling init()
	 */

	@Override
	public void updateDataSource(boolean validate)
		throws
			VboValidateException,
			VboDataSourceUpdateException,
			VboInsufficientInitException
	{
		try
		{
			if ((isModified()) || (isCreating()))
			{
				// Validation runs before any DDL, so an invalid name or attribute throws
				// VboValidateException and nothing is sent to the server.
				validate();

				doSQL(VboDBObjectImpl.EXECUTE);

				// Errors are read back after the DDL because CREATE TYPE can succeed while leaving
				// the type with compilation errors.
				getErrorsFromDB();

				if (getHasTypeSpecErrors())
				{
					// Type body errors are not expected alongside spec errors.
					VtxAssert.notFalse(!getHasTypeBodyErrors());

					// For an existing type, the original spec is re-run to restore it, and the
					// update still fails. For a new type, only the failure is reported.
					if (!isCreating())
					{
						try {
							doOrigSpecSQL();
						}
						catch (VdbLostConnectionException e)
						{
							VxxtTRACE.out("VbosArrayTypeImpl.java: updateDataSource(): doOrigSpecSQL(): VdbLostConnectionException: " + e.reason);
							VxxtTRACE.stackTrace();
							throw new VboDataSourceUpdateException(e.oracleError, vboMsgBundle.getMessage("1509", true) + e.reason, new String[] {});
						}
						catch (VdbSQLException e)
						{
							VxxtTRACE.out("VbosArrayTypeImpl.java: updateDataSource(): doOrigSpecSQL(): VdbSQLException: " + e.reason);
							VxxtTRACE.stackTrace();
							String[] params = {e.sqlStmt};
							throw new VboDataSourceUpdateException(e.oracleError, vboMsgBundle.getMessage("1509", true) + e.reason, params);
						}
						throw new VboDataSourceUpdateException(0, vboMsgBundle.getMessage("4537", true), new String[] {});
					}
					else
					{
						throw new VboDataSourceUpdateException(0, vboMsgBundle.getMessage("4538", true), new String[] {});
					}
						
				}

				// setCreating, the spec reload and saveState run only after a successful execute
				// with no spec errors; later updates then use the REPLACE form.
				setCreating(false);

				getOrigTypeSpecFromDB();
				saveState();

			}
		}
		catch (VdbLostConnectionException e)
		{
			VxxtTRACE.out("VbosArrayTypeImpl.java: updateDataSource(): VdbLostConnectionException: " + e.reason);
			VxxtTRACE.stackTrace();
			throw new VboDataSourceUpdateException(e.oracleError, vboMsgBundle.getMessage("1509", true) + e.reason, new String[] {});
		}
		catch (VdbSQLException e)
		{
			VxxtTRACE.out("VbosArrayTypeImpl.java: updateDataSource(): VdbSQLException: " + e.reason);
			VxxtTRACE.stackTrace();

			String[] params = {e.sqlStmt};
			throw new VboDataSourceUpdateException(e.oracleError, vboMsgBundle.getMessage("1509", true) + e.reason, params);
		}
		catch (VboInitFailureException e)
		{
			VxxtTRACE.out("VbosArrayTypeImpl.java: updateDataSource(): VboInitFailureException: " + e.reason);
			VxxtTRACE.stackTrace();
			throw new VboDataSourceUpdateException(0, vboMsgBundle.getMessage("1509", true) + e.reason, new String[] {});
		}
	}


   /**
	* @exception VboValidateException Object is not sufficiently initialized to be valid
	 */

	protected void validate()
		throws VboValidateException
	{
		if(!VxxnStringUtil.isValidOracleID(getObjectName()))
		{
			String        theDetailStr   = vboMsgBundle.getMessage("1506", true);
			throw new
				VboValidateException(0,
						  theDetailStr,
						  new String[] {
						  });
		}

		// A typeLength of "*" is allowed in addition to digits or empty; surrounding whitespace is
		// ignored.
		String lengthValue = (current.typeLength == null) ? "" : current.typeLength.trim();

		// Only typePrecision may carry a leading + or -. typeRef must be letters only, and a
		// double quote in typeSchema or typeName would break the quoted identifiers built in
		// getCompleteDatatype.
		if (!isDigitsOrEmpty(current.size, false)
			|| !("*".equals(lengthValue) || isDigitsOrEmpty(lengthValue, false))
			|| !isDigitsOrEmpty(current.typePrecision, true)
			|| !isLettersOrEmpty(current.typeRef)
			|| (current.typeSchema != null && current.typeSchema.indexOf('"') >= 0)
			|| (current.typeName != null && current.typeName.indexOf('"') >= 0))
		{
			String        theDetailStr   = vboMsgBundle.getMessage("1506", true);
			throw new
				VboValidateException(0,
						  theDetailStr,
						  new String[] {
						  });
		}
	}

	/**
	 * Returns true for null, empty or all-blank input. With signed set, one leading sign is
	 * removed only when digits follow, so "-" alone fails and "-5" passes.
	 */
	private static boolean isDigitsOrEmpty(String value, boolean signed)
	{
		String v = (value == null) ? "" : value.trim();
		if (signed && v.length() > 1 && (v.charAt(0) == '-' || v.charAt(0) == '+'))
		{
			v = v.substring(1);
		}
		for (int i = 0; i < v.length(); i++)
		{
			char c = v.charAt(i);
			if (c < '0' || c > '9')
			{
				return false;
			}
		}
		return true;
	}

	/**
	 * Accepts only ASCII A-Z and a-z after trimming; null and blank input pass.
	 */
	private static boolean isLettersOrEmpty(String value)
	{
		String v = (value == null) ? "" : value.trim();
		for (int i = 0; i < v.length(); i++)
		{
			char c = v.charAt(i);
			if (!((c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z')))
			{
				return false;
			}
		}
		return true;
	}
}

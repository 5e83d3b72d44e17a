/*
 * Manages a collection type declared as a TABLE OF an element type. It reads the element's owner,
 * name, modifier, length and precision from the data dictionary into the `current` holder and lets
 * callers edit them through checked getters and setters. It writes them back as CREATE or CREATE
 * OR REPLACE TYPE statements. `original` is the baseline that saveSelectiveState copies from
 * `current`, and internalCompare turns field differences between two holders into diff entries.
 * Every accessor calls checkInit(1), so subset 1 must be loaded by initFromDataSource first.
 * updateDataSource runs validation, then the DDL, then a spec-error check that can restore the old
 * definition.
 */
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

public class VbosTableTypeImpl
	extends VbosObjectBaseImpl
	implements VbosTableTypeOperations
{
	/**
	 * Named SQL templates; the order of addItem calls on a VdbParamList must match the order of
	 * the template's %s placeholders.
	 */
	private VbosTableTypeSQLList	sqlList;
    /**
     * Editable attribute values: filled by initializeGeneral, changed by the setters, and read by
     * getCompleteDatatype, validate and doSQL.
     */
    private VbosTableTypeAttributes	current;
	/**
	 * Baseline that saveSelectiveState fills field by field from `current`.
	 */
	private VbosTableTypeAttributes original;
    
    /**
     * Both holders are created up front, so a new, uninitialized object already has attribute
     * holders to read and compare.
     */
    public VbosTableTypeImpl()
    {
		sqlList = new VbosTableTypeSQLList();
		original = new VbosTableTypeAttributes();
		current = new VbosTableTypeAttributes();
    }
	
	/**
	 * Applies nothing and returns false for every entry.
	 */
	public boolean applyDiff(VbzuDiffEntry entry)
		throws VboDiffNotAppliedException, VboInsufficientInitException
	{
		return false;
	}
	
	/**
	 * The action picks the outcome: EXECUTE runs the DDL, SHOW_SQL stores the substituted text
	 * through setSQLText, and DEFINITION stores the create text through setDefinitionText. A
	 * create statement is used while the object is being created or when a definition is asked
	 * for; otherwise the replace statement is used.
	 */
	protected void doSQL(short action)
		throws
			VdbSQLException,
			VdbLostConnectionException,
			VboInsufficientInitException
	{
		// Needed because getCompleteDatatype reads the element attributes from `current`.
		checkInit(1);
		
		// check what kind of SQL constant to use in getSQLItem() below
        boolean created = false;
        // DEFINITION always yields the CREATE form, even for an existing type.
        if ( isCreating() || action == VboDBObjectImpl.DEFINITION )
            created = true;
        
		// define and initialize parameter list
		VdbParamList		p = new VdbParamList();
        if ( created )
        {
            // Order is owner, type name, element declaration, matching the three %s in
            // TableTypeCreate and TableTypeReplace.
            p.addItem( getSchemaName() );
            p.addItem( getObjectName() );
            p.addItem( getCompleteDatatype() );
        }
        else
        {
            p.addItem( getSchemaName() );
            p.addItem( getObjectName() );
            p.addItem( getCompleteDatatype() );
        }
		
        // Assigned only in the SHOW_SQL branch.
        String sqlText;
		
		if ( action == VboDBObjectImpl.EXECUTE )
		{
            // The substituted text is traced before execution, so the statement still appears in
            // the trace if executeDDL throws.
            if ( created )
            {
                // do the create sql text substitution
    			VxxtTRACE.out(sqlList.getSQLItem("TableTypeCreate").doSubs(p));
                // execute the sql statement
                executeDDL(sqlList.getSQLItem("TableTypeCreate"), p);
            }
            else
            {
                // do the replace sql text substitution
                VxxtTRACE.out(sqlList.getSQLItem("TableTypeReplace").doSubs(p));
                // execute the sql statement
                executeDDL(sqlList.getSQLItem("TableTypeReplace"), p);
            }
		}
        else if ( action == VboDBObjectImpl.SHOW_SQL )
        {
        	if ( created )
        		sqlText = doShowSQLText(sqlList.getSQLItem("TableTypeCreate"), p);
        	else
        		sqlText = doShowSQLText(sqlList.getSQLItem("TableTypeReplace"), p);
        	
            // The text is only stored here, not run.
            setSQLText( sqlText );
        }
        else if ( action == VboDBObjectImpl.DEFINITION )
        {
            setDefinitionText(doShowSQLText(sqlList.getSQLItem("TableTypeCreate"), p));
        }
        
        // Reached for every action value, including one that matches none of the branches.
        VxxtTRACE.out("TABLETYPE SQL succeeds");
	}

	/**
	 * Builds the element clause of TABLE OF. A predefined name N with length "10" and precision
	 * "2" gives N(10, 2). With length "10" and precision "" it gives N(10). With length "" it
	 * gives N, and any precision is dropped. A user-defined name ADDR with typeRef "REF" and
	 * schema "APP" gives REF "APP"."ADDR". All five attributes must be non-null; initializeGeneral
	 * replaces dictionary nulls with "", but the setters store whatever they are given.
	 */
	public String getCompleteDatatype()
		throws VboInsufficientInitException
	{
		// determine if type is predefined or user-defined first, since the
		// declaration is built differently for each:
		//	predefined:		<typeName>(<typeLength>[, <typePrecision>])
		//	user-defined:	[<typeRef> ]["<typeSchema>".]"<typeName>"
		
		checkInit(1);
		
		// Each getter repeats checkInit(1), already satisfied above.
		String typeDecl,
			   name = getTypeName(),
			   length = getTypeLength(),
			   precision = getTypePrecision(),
			   typeRef = getTypeRef(),
			   schema = getTypeSchema();
		
		typeDecl = "";
		boolean predefined = false;
		
		try {
			// The database version decides which version code is passed to isPredefinedType. The
			// 8.1 test sits inside the 8.0 test, so an 8.1 or later database takes the first
			// branch.
			if ( compareDBVersionTo( "8.0" ) >= 0 )
				if ( compareDBVersionTo( "8.1" ) >= 0 )
					predefined = VxxDatatypeConstants.isPredefinedType(name, 815);
				else
					predefined = VxxDatatypeConstants.isPredefinedType(name, 80);
			else
				predefined = VxxDatatypeConstants.isPredefinedType(name, 70);
		} catch (VdbLostConnectionException ex) {
			// If reading the version fails, the error is only traced and `predefined` stays false.
			// The name is then rendered as a quoted user-defined type.
			VxxtTRACE.out(ex.reason);
			ex.printStackTrace();
		} catch (VdbSQLException ex) {
			VxxtTRACE.out(ex.reason);
			ex.printStackTrace();
		}
		
		if ( predefined )
		{
			typeDecl += name;
			
			if ( !length.equals("") )
			{
				if (precision.equals(""))
					typeDecl += "(" + length + ")";
				else
					typeDecl += "(" + length + ", " + precision + ")";
			}
		}
		else	// predefined == false
		{
			// typeRef is added as a bare word followed by a space, so validate only lets letters
			// through.
			if ( !typeRef.equals("") )
				typeDecl += typeRef + " ";
			
			// Quoting keeps the schema and name exactly as stored; validate refuses values that
			// contain a double quote.
			if ( !schema.equals("") )
				typeDecl += "\"" + schema + "\".";
				
			typeDecl += "\"" + name + "\"";
		}
		
		return typeDecl;
	}
	
	protected VboAttributesObject getCurrent()
	{
		return current;
	}

	private String getDefaultSchemaName()
    {
		return "";
	}

	/**
	 * Unwraps the tie wrapper to its delegate. The cast fails with ClassCastException for any
	 * other VboObject.
	 */
	protected VboObjectImpl getImplObject(VboObject tieObject)
	{
		return (VboObjectImpl)((_tie_VbosTableType) tieObject)._delegate();
	}
	
	protected VboAttributesObject getOriginal()
	{
		return original;
	}
	
	/**
	 * Message 4522 receives the object name as its only argument.
	 */
	public String getRemoveWarning()
	{
		Object[] msg = new Object[1];

		msg[0] = getObjectName();

		return vboMsgBundle.getMessage("4522", false, msg);
	}
	
	/**
	 * Wraps this object in a new tie instance on each call.
	 */
	public VboObject getTieObject()
	{
		return new _tie_VbosTableType(this);
	}
	
	/**
	 * Like the other getters and setters, fails through checkInit(1) until subset 1 has been
	 * loaded.
	 */
	public String getTypeLength()
		throws VboInsufficientInitException
	{
		checkInit(1);
		return current.typeLength;
	}
	
	public String getTypeName()
		throws VboInsufficientInitException
	{
		checkInit(1);
		return current.typeName;
	}
	
	public String getTypePrecision()
		throws VboInsufficientInitException
	{
		checkInit(1);
		return current.typePrecision;
	}
	
	public String getTypeRef()
		throws VboInsufficientInitException
	{
		checkInit(1);
		return current.typeRef;
	}
	
	public String getTypeSchema()
		throws VboInsufficientInitException
	{
		checkInit(1);
		return current.typeSchema;
	}
		
	/**
	 * Only bit 1 of `subsets` is handled. setInit(1) runs only after initializeGeneral returns, so
	 * a failed load leaves the subset uninitialized.
	 */
	protected void initFromDataSource(int subsets)
		throws VboInitFailureException
	{
		if ((subsets & 1) > 0)
		{
			initializeGeneral();
			setInit(1);
		}
	}
	
	/**
	 * A new object (isCreating) reads nothing and keeps its current values. Otherwise one
	 * GetTableTypeInfo row is read. Its columns, in order, are element owner, element name,
	 * modifier, length, precision and scale. For a name that VbosObjectTypeImpl.isPrecisionType
	 * accepts, typeLength takes the precision column and typePrecision takes the scale column. So
	 * a row with precision 10 and scale 2 gives length "10" and precision "2", which renders as
	 * name(10, 2).
	 */
	private void initializeGeneral()
		throws VboInitFailureException
	{
		try
		{
			if (!isCreating())
			{
				// set up parameter list for sql substitution
				VdbParamList p = new VdbParamList();
				p.addItem(getSchemaName());
				p.addItem(getObjectName());
	
				// get the type attributes from the database
				VdbStatement s = createStatement(sqlList.getSQLItem("GetTableTypeInfo"), p);
				VdbResultSet rs = executeQuery(s);
	
				// No row means no TABLE collection type with this owner and name; the statement is
				// closed before the failure is thrown.
				if (!rs.next())
				{
					s.close();
					throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true), new String[0]);
				}
				
				//get the attribute values from the result set.
				current.typeSchema = rs.getString(1);
				// Each null column becomes "", because equals in internalCompare and
				// getCompleteDatatype would throw on null.
				if (current.typeSchema == null)
					current.typeSchema = "";
				
				current.typeName = rs.getString(2);
				if (current.typeName == null)
					current.typeName = "";
				
				current.typeRef = rs.getString(3);
				if (current.typeRef == null)
					current.typeRef = "";
				
				if ( VbosObjectTypeImpl.isPrecisionType( current.typeName ) )
				{
					current.typeLength = rs.getString(5);
					current.typePrecision = rs.getString(6);
				}
				else
				{
					current.typeLength = rs.getString(4);
					current.typePrecision = rs.getString(5);
				}
	
				if (current.typeLength == null)
					current.typeLength = "";
	
				if (current.typePrecision == null)
					current.typePrecision = "";
				
				// get rid of the statement, since we're done with it.
				s.close();
				
				// get original type definition from db and deal with errors
				getOrigTypeSpecFromDB();
				// Runs after the statement is closed, following the load of the original type
				// spec.
				getErrorsFromDB();
			}
		}
		catch (VdbLostConnectionException ex)
		{
			// Both database exception types become VboInitFailureException, with message 1508
			// followed by the reason and the Oracle error code kept.
			VxxtTRACE.out("VbosTableTypeImpl.java: initializeGeneral(): VdbLostConnectionException: " + ex.reason );
			VxxtTRACE.stackTrace();
			String s = vboMsgBundle.getMessage("1508", true) + ex.reason;
			throw new VboInitFailureException( ex.oracleError, s, new String[0] );
		}
		catch (VdbSQLException ex)
		{
			VxxtTRACE.out("VbosTableTypeImpl.java: initializeGeneral(): VdbSQLException: " + ex.reason );
			VxxtTRACE.stackTrace();
			String s = vboMsgBundle.getMessage("1508", true) + ex.reason;
			throw new VboInitFailureException( ex.oracleError, s, new String[0] );
		}
		// Traces the attribute holders on every call, including when creating.
		tempInitCheck();
	}
	
	/**
	 * The base comparison runs first. The table-type fields are compared only once subset 1 is
	 * loaded. Each differing field adds a scalar entry with the o1 value as old and the o2 value
	 * as new. typeName is tagged ON_OBJECT, and the other four fields are tagged ON_SCHEMA. Both
	 * arguments must be VbosTableTypeAttributes with non-null fields.
	 */
	protected void internalCompare(	VboAttributesObject o1,
									VboAttributesObject o2,
									VbzuDiffCollection	diff)
	{
		super.internalCompare(o1, o2, diff);
		
		VbosTableTypeAttributes		attr1 = (VbosTableTypeAttributes) o1,
									attr2 = (VbosTableTypeAttributes) o2;
		
		if (isInitialized(1))
		{
			
			//	check for differences in schema name
			if (!attr1.typeSchema.equals(attr2.typeSchema))
				diff.insertScalarEntry(VbzuDiffAttribute.ON_SCHEMA,
									   new VbzuStringDiffValue(attr1.typeSchema),
									   new VbzuStringDiffValue(attr2.typeSchema));
			
			//	check for differences in type names
			if (!attr1.typeName.equals(attr2.typeName))
				diff.insertScalarEntry(VbzuDiffAttribute.ON_OBJECT,
									   new VbzuStringDiffValue(attr1.typeName),
									   new VbzuStringDiffValue(attr2.typeName));
			
			//	check for differences in type lengths
			if (!attr1.typeLength.equals(attr2.typeLength))
				diff.insertScalarEntry(VbzuDiffAttribute.ON_SCHEMA,
									   new VbzuStringDiffValue(attr1.typeLength),
									   new VbzuStringDiffValue(attr2.typeLength));
			
			//	check for differences in type precisions
			if (!attr1.typePrecision.equals(attr2.typePrecision))
				diff.insertScalarEntry(VbzuDiffAttribute.ON_SCHEMA,
									   new VbzuStringDiffValue(attr1.typePrecision),
									   new VbzuStringDiffValue(attr2.typePrecision));

			//	check for differences in type ref
			if (!attr1.typeRef.equals(attr2.typeRef))
				diff.insertScalarEntry(VbzuDiffAttribute.ON_SCHEMA,
									   new VbzuStringDiffValue(attr1.typeRef),
									   new VbzuStringDiffValue(attr2.typeRef));
		}
	}
	
	/**
	 * Drops the type named by the object's schema and name through the ObjectTypeDrop template,
	 * without calling checkInit.
	 */
	public void removeFromDataSource()
		throws VboDataSourceUpdateException
	{
		try
		{
			String schemaName,
				   tableTypeName;
			
			schemaName = getSchemaName();
			tableTypeName = getObjectName(); 
				   
			// get the parameter list.
			VdbParamList p = new VdbParamList();
			p.addItem(schemaName);
			p.addItem(tableTypeName);
	
			// Execute the drop type statement.
			executeDDL(sqlList.getSQLItem("ObjectTypeDrop"), p);
		}
		catch (VdbLostConnectionException ex)
		{
			// Both exception types become VboDataSourceUpdateException with message 4565. Only the
			// SQL exception passes on the failed statement text; a lost connection passes "".
			VxxtTRACE.out("VbosTableTypeImpl.java: removeFromDataSource(): VdbLostConnectionException: " + ex.reason );
			VxxtTRACE.stackTrace();
			String s = vboMsgBundle.getMessage("4565", true) + ex.reason;
			throw new VboDataSourceUpdateException( ex.oracleError, s, new String[]{ "" } );
		}
		catch (VdbSQLException ex)
		{
			VxxtTRACE.out("VbosTableTypeImpl.java: removeFromDataSource(): VdbSQLException: " + ex.reason );
			VxxtTRACE.stackTrace();
			String s = vboMsgBundle.getMessage("4565", true) + ex.reason;
			throw new VboDataSourceUpdateException( ex.oracleError, s, new String[]{ ex.sqlStmt } );
		}
	}
	
	/**
	 * Only the five element attributes are copied. The error and original-spec fields of
	 * `original` are not touched here. The `original` holder itself is kept, and only its fields
	 * are replaced.
	 */
	protected void saveSelectiveState(int subsets)
	{
		super.saveSelectiveState(subsets);
		
		if ((subsets & 1) > 0)
		{
			this.original.typeSchema = this.current.typeSchema;
			this.original.typeName = this.current.typeName;
			this.original.typeLength = this.current.typeLength;
			this.original.typePrecision = this.current.typePrecision;
			this.original.typeRef = this.current.typeRef;
		}
	}
	
	/**
	 * Throws ClassCastException unless the argument is a VbosTableTypeAttributes; setOriginal has
	 * the same rule.
	 */
	protected void setCurrent(VboAttributesObject o)
	{
		current = (VbosTableTypeAttributes) o;
	}
	
	protected void setOriginal(VboAttributesObject o)
	{
		original = (VbosTableTypeAttributes) o;
	}
	
	/**
	 * Stores the value without checking it; validate checks the format later, in updateDataSource.
	 */
	public void setTypeLength(String typeLength)
		throws VboInsufficientInitException
	{
		checkInit(1);
		current.typeLength = typeLength;
	}

	public void setTypeName(String typeName)
		throws VboInsufficientInitException
	{
		checkInit(1);
		current.typeName = typeName;
	}
	
	public void setTypePrecision(String typePrecision)
		throws VboInsufficientInitException
	{
		checkInit(1);
		current.typePrecision = typePrecision;
	}
	
	public void setTypeRef(String typeRef)
		throws VboInsufficientInitException
	{
		checkInit(1);
		current.typeRef = typeRef;
	}
	
	public void setTypeSchema(String typeSchema)
		throws VboInsufficientInitException
	{
		checkInit(1);
		current.typeSchema = typeSchema;
	}

	/**
	 * Writes every field of both holders to the trace, including the error and original-spec
	 * fields.
	 */
	private void tempInitCheck()
	{
		// dump the original and current attribute values to the trace
		
		VxxtTRACE.out("ORIG:");
		VxxtTRACE.out(original.typeSchema);
		VxxtTRACE.out(original.typeName);
		VxxtTRACE.out(original.typeLength);
		VxxtTRACE.out(original.typePrecision);
		VxxtTRACE.out(original.typeRef);
		VxxtTRACE.out(original.typeSpecErrors);
		VxxtTRACE.out(original.typeBodyErrors);
		VxxtTRACE.out(original.origTypeSpec);
		VxxtTRACE.out("CURR:");
		VxxtTRACE.out(current.typeSchema);
		VxxtTRACE.out(current.typeName);
		VxxtTRACE.out(current.typeLength);
		VxxtTRACE.out(current.typePrecision);
		VxxtTRACE.out(current.typeRef);
		VxxtTRACE.out(current.typeSpecErrors);
		VxxtTRACE.out(current.typeBodyErrors);
		VxxtTRACE.out(current.origTypeSpec);
	}
	
	/**
	 * Does nothing unless the object is modified or being created. `recursive` is not read. Steps:
	 * validate, run the DDL, reload the errors, then either fail on type spec errors or accept the
	 * new state. Only on acceptance is creating turned off, the spec re-read and the state saved,
	 * so after a failure `original` still holds the previous baseline.
	 */
	public void updateDataSource(boolean recursive)
		throws 	VboValidateException,
				VboDataSourceUpdateException,
				VboInsufficientInitException
	{
		VxxtTRACE.out("VbosTableTypeImpl.updateDataSource(): entered");
		try
		{
			if (isModified() || isCreating())
			{
				//validate to see if naming rules are met
				validate();
				
				VxxtTRACE.out("VbosTableTypeImpl.updateDataSource(): validate() succeeded.");
				
				//make the SQL call(s) required to configure the table type in the database as desired
				doSQL(VboDBObjectImpl.EXECUTE);
				
				VxxtTRACE.out("VbosTableTypeImpl.updateDataSource(): doSQL() succeeded.");
				
				//retrieve new errors from database
				getErrorsFromDB();
				
				VxxtTRACE.out("VbosTableTypeImpl.updateDataSource(): getErrorsFromDB() succeeded.");
				
				//if there were errors, try to execute the original type definition to replace the new failing definition
				//only type spec errors are looked at here
				if (getHasTypeSpecErrors())
				{
					VxxtTRACE.out("VbosTableTypeImpl.updateDataSource(): getHasTypeSpecErrors() is true.");
					
					//type body errors should only exist if no type spec errors do
					VtxAssert.notFalse( !getHasTypeBodyErrors() );
					
					// An existing type is restored by re-running its original spec. A type that is
					// being created has nothing to restore, so only 4564 is thrown.
					if ( !isCreating() )
					{
						try
						{
							doOrigSpecSQL();
							
							VxxtTRACE.out("VbosTableTypeImpl.updateDataSource(): doOrigSpecSQL() succeeded.");
						}
						catch (VdbLostConnectionException ex)
						{
							// A failed restore is reported with message 1509 instead of 4563.
							VxxtTRACE.out("VbosTableTypeImpl.java: updateDataSource(): doOrigSpecSQL(): VdbLostConnectionException: " + ex.reason );
							VxxtTRACE.stackTrace();
							String s = vboMsgBundle.getMessage("1509", true) + ex.reason;
							throw new VboDataSourceUpdateException( ex.oracleError, s, new String[]{ "" } );
						}
						catch (VdbSQLException ex)
						{
							VxxtTRACE.out("VbosTableTypeImpl.java: updateDataSource(): doOrigSpecSQL(): VdbSQLException: " + ex.reason );
							VxxtTRACE.stackTrace();
							String s = vboMsgBundle.getMessage("1509", true) + ex.reason;
							throw new VboDataSourceUpdateException( ex.oracleError, s, new String[]{ "" } );
						}
						
						// Thrown even after a successful restore, so the caller still sees that
						// the requested change failed.
						throw new VboDataSourceUpdateException( 0, vboMsgBundle.getMessage( "4563", true ), new String[]{ "" } );
					}
					else
					{
						VxxtTRACE.out("VbosTableTypeImpl.java: updateDataSource(): about to throw VboDataSourceUpdateException.");
						throw new VboDataSourceUpdateException( 0, vboMsgBundle.getMessage( "4564", true ), new String[]{ "" } );
					}
				}
				
				//at this point the new definition has no type spec errors
				//so set creating to false to disable the create-only actions
				//and refill the original type definition dataholder for next reference
				//save the current object state to make it the new original object state.
				setCreating( false );
				// With creating now false, any later doSQL call picks the replace template.
				getOrigTypeSpecFromDB();
				
				VxxtTRACE.out("VbosTableTypeImpl.updateDataSource(): got new TypeSpec.");
				
				saveState();
			}
			
		}
		catch (VdbLostConnectionException ex)
		{
			VxxtTRACE.out("VbosTableTypeImpl.java: updateDataSource(): VdbLostConnectionException: " + ex.reason );
			VxxtTRACE.stackTrace();
			String s = vboMsgBundle.getMessage("1509", true) + ex.reason;
			throw new VboDataSourceUpdateException( ex.oracleError, s, new String[]{""} );
		}
		catch (VdbSQLException ex)
		{
			VxxtTRACE.out("VbosTableTypeImpl.java: updateDataSource(): VdbSQLException: " + ex.reason );
			VxxtTRACE.stackTrace();
			String s = vboMsgBundle.getMessage("1509", true) + ex.reason;
			throw new VboDataSourceUpdateException( ex.oracleError, s, new String[]{ ex.sqlStmt } );
		}
		catch (VboInitFailureException ex)
		{
			// Any init failure raised inside the try, for example while reloading the spec,
			// becomes an update failure with message 1509 and error code 0.
			VxxtTRACE.out("VbosTableTypeImpl.java: updateDataSource(): VboInitFailureException: " + ex.reason );
			VxxtTRACE.stackTrace();
			String s = vboMsgBundle.getMessage("1509", true) + ex.reason;
			throw new VboDataSourceUpdateException( 0, s, new String[]{ "" } );
		}
	}
	
	/**
	 * Only the object name must pass isValidOracleID. The object's schema name is only checked for
	 * quotes and NUL characters. Both checks throw the same message, 1506.
	 */
	protected void validate()
		throws VboValidateException
	{
		String	msg;
		
		// check that table type name is a valid Oracle identifier
		if ( !VxxnStringUtil.isValidOracleID( getObjectName() ) )
		{
			msg  = vboMsgBundle.getMessage( "1506", true );
			throw new VboValidateException( 0, msg, new String[0] );
		}
		
		// check that the names placed inside quoted identifiers contain no quotes
		// and that the element type modifier, length and precision are well formed
		if ( !isQuotableName( getSchemaName() ) ||
			 !isQuotableName( current.typeSchema ) ||
			 !isQuotableName( current.typeName ) ||
			 !isKeywordText( current.typeRef ) ||
			 !isIntegerText( current.typeLength ) ||
			 !isIntegerText( current.typePrecision ) )
		{
			msg  = vboMsgBundle.getMessage( "1506", true );
			throw new VboValidateException( 0, msg, new String[0] );
		}
	}
	
	/**
	 * Null passes. Any double quote or NUL character fails, so a"b is rejected.
	 */
	private static boolean isQuotableName(String s)
	{
		return s == null || ( s.indexOf('"') < 0 && s.indexOf('\0') < 0 );
	}
	
	/**
	 * Null and "" pass. Every character must be a letter (Character.isLetter, so non-ASCII letters
	 * count too). "REF" passes; "REF " fails because of the space.
	 */
	private static boolean isKeywordText(String s)
	{
		if (s == null)
			return true;
		for (int i = 0; i < s.length(); i++)
		{
			if (!Character.isLetter(s.charAt(i)))
				return false;
		}
		return true;
	}
	
	/**
	 * Null and blank text pass. After trimming, an optional leading minus may be followed only by
	 * digits. " 12 " and "-3" pass; "-" and "1.5" fail. Magnitude is not checked.
	 */
	private static boolean isIntegerText(String s)
	{
		if (s == null)
			return true;
		String t = s.trim();
		if (t.length() == 0)
			return true;
		int start = (t.charAt(0) == '-') ? 1 : 0;
		if (start == t.length())
			return false;
		for (int i = start; i < t.length(); i++)
		{
			if (!Character.isDigit(t.charAt(i)))
				return false;
		}
		return true;
	}
}

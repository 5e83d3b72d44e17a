/*
 * Models one database sequence as two attribute snapshots: a baseline and an editable copy.
 * Setters and applyDiff change only the editable copy, and internalCompare reports field-by-field
 * differences between two snapshots. initializeGeneral fills the editable copy from one result
 * row, and saveSelectiveState copies it into the baseline. doSQL then turns the two snapshots into
 * sequence DDL: every clause when creating or building a definition, only the changed clauses when
 * altering. Reads and writes of the sequence fields go through checkInit(1), which uses the same
 * flag value that initFromDataSource records with setInit(1) after loading.
 */
package oracle.sysman.vbo.vbos;

import java.math.BigDecimal;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;
import oracle.sysman.vbz.vbzu.VbzuIntegerDiffValue;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxn.VxxnStringUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Parent behaviour (schema and object names, init flags, statement execution, message bundle)
 * comes from VbosSchemaObjectImpl; this class adds the sequence fields and their SQL clauses.
 */
public class VbosSequenceImpl extends VbosSchemaObjectImpl
implements VbosSequenceOperations
{

	/**
	 * Member variables
	 */
	private VbosSequenceAttributes original;
	/**
	 * current holds the values that getters return, setters and applyDiff change, and the clause
	 * builders emit; original, declared with it, is the baseline that the clause builders compare
	 * against to decide whether a clause is needed in the alter path.
	 */
	private VbosSequenceAttributes current;

	/**
	 * Constructor
	 */
    public VbosSequenceImpl()
    {
    	// Two separate instances are needed: if both fields shared one object, every change would
    	// also change the baseline and the alter path would always build empty clauses.
    	original = new VbosSequenceAttributes();
    	current  = new VbosSequenceAttributes();
    }

	/**
	 * Applies the specified difference to this Object.
	 *
	 * @return Returns true if a difference was applied.
	 *
	 * @throws VboDiffNotAppliedException Thrown if this diff can't be applied cleanly.
	 *
	 * @throws VboInsufficientInitException Thrown if the object wasn't fully initialized.
	 */
	public boolean applyDiff(VbzuDiffEntry diff)
		throws VboDiffNotAppliedException, VboInsufficientInitException
	{
		// First, see if any of the parent objects can handle the diff.
		if ( super.applyDiff(diff) )
			return true;

		// The new value is read before the attribute is checked; each branch below casts it to the
		// subtype that its attribute carries, and a mismatched subtype fails with a
		// ClassCastException.
		VbzuDiffValue dv = diff.getNewValue();

		// Compare the diff attributes and apply.
		VbzuDiffAttribute diffAttr = diff.getAttributeType();
		// Every recognised attribute follows the same rule: a differing value is written through
		// the public setter and returns true, and a value equal to the current one throws instead
		// of returning false. False is kept for attributes this class does not handle.
		if ( diffAttr.equals(VbzuDiffAttribute.MIN_VAL) )
		{
			String stringValue = ((VbzuStringDiffValue)dv).stringValue();
			if ( !stringValue.equals(getMin()) )
			{
				setMin(stringValue);
				return  true;
			}
			throw new VboDiffNotAppliedException(0);
		}
		if ( diffAttr.equals(VbzuDiffAttribute.MAX_VAL) )
		{
			String stringValue = ((VbzuStringDiffValue)dv).stringValue();
			if ( !stringValue.equals(getMax()) )
			{
				setMax(stringValue);
				return  true;
			}
			throw new VboDiffNotAppliedException(0);
		}
		if ( diffAttr.equals(VbzuDiffAttribute.INCREMENT) )
		{
			String stringValue = ((VbzuStringDiffValue)dv).stringValue();
			if ( !stringValue.equals(getInterval()) )
			{
				setInterval(stringValue);
				return  true;
			}
			throw new VboDiffNotAppliedException(0);
		}
		// getStartwith may first replace current.startwith with min or max, so the comparison runs
		// against that derived value, not necessarily the last one stored by setStartwith.
		if ( diffAttr.equals(VbzuDiffAttribute.START_WITH) )
		{
			String stringValue = ((VbzuStringDiffValue)dv).stringValue();
			if ( !stringValue.equals(getStartwith()) )
			{
				setStartwith(stringValue);
				return  true;
			}
			throw new VboDiffNotAppliedException(0);
		}
		if ( diffAttr.equals(VbzuDiffAttribute.LAST_VALUE) )
		{
			String stringValue = ((VbzuStringDiffValue)dv).stringValue();
			if ( !stringValue.equals(getLast()) )
			{
				setLast(stringValue);
				return  true;
			}
			throw new VboDiffNotAppliedException(0);
		}
		if ( diffAttr.equals(VbzuDiffAttribute.CYCLE) )
		{
			boolean booleanValue = ((VbzuBoolDiffValue)dv).booleanValue();
			if ( booleanValue != isCycle() )
			{
				setCycle(booleanValue);
				return  true;
			}
			throw new VboDiffNotAppliedException(0);
		}
		if ( diffAttr.equals(VbzuDiffAttribute.ORDER) )
		{
			boolean booleanValue = ((VbzuBoolDiffValue)dv).booleanValue();
			if ( booleanValue != isOrder() )
			{
				setOrder(booleanValue);
				return  true;
			}
			throw new VboDiffNotAppliedException(0);
		}
		if ( diffAttr.equals(VbzuDiffAttribute.CACHE) )
		{
			// The cache diff carries an int, so the comparison uses != rather than equals.
			int intValue = ((VbzuIntegerDiffValue) dv).intValue();
			if ( intValue != getCache())
			{
				setCache(intValue);
				return  true;
			}
			throw new VboDiffNotAppliedException(0);
		}

		// We weren't able to apply the attribute.
		return false;
	}

    /**
     * cacheClause
     *
     * @param complete true to always build the clause, false to build it only if the value changed
     * @return The cacheClause value
     */
    private String cacheClause(boolean complete)
    {
        // Defaults to the empty string, so in the alter path an unchanged cache size adds an empty
        // item to the parameter list.
        String clause = "";
        if (complete)
        {
            // A cache size of 0 is emitted as NOCACHE; any other value is emitted as the number,
            // e.g. cachesize 20 gives " CACHE 20".
            if ( current.cachesize == 0 )
            	clause = " NOCACHE";
            else
            	clause = new StringBuffer(" CACHE ").append(current.cachesize).toString();
        }
        else if (current.cachesize != original.cachesize)
        {
            // The alter branch emits the same text as the complete branch, but only when the size
            // differs from the baseline, e.g. baseline 20 and current 0 gives " NOCACHE".
            if ( current.cachesize == 0 )
            	clause = " NOCACHE";
            else
            	clause = new StringBuffer(" CACHE ").append(current.cachesize).toString();
        }

        return clause;
    }

    /**
     * cycleClause
     *
     * @param complete true to always build the clause, false to build it only if the value changed
     * @return The cycleClause value
     */
    private String cycleClause(boolean complete)
    {
        // The same complete/changed pattern as cacheClause: a true cycle flag gives " CYCLE",
        // false gives " NOCYCLE", and an unchanged flag in the alter path gives "".
        String clause = "";
        if (complete)
        {
            if ( current.cycle )
            	clause = " CYCLE";
            else
            	clause = " NOCYCLE";
        }
        else if (current.cycle != original.cycle)
        {
            if ( current.cycle )
                clause = " CYCLE";
            else
                clause = " NOCYCLE";
        }

        return clause;
    }

    /**
     * doSQL
     *
     * @param action execute, show the SQL text or build the definition text
     * @exception VdbSQLException Thrown if the SQL fails
     * @exception VdbLostConnectionException Thrown if the connection is lost
     * @exception VboInsufficientInitException Thrown if the object is not initialized
     */
    protected void doSQL(short action)
        throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
    {
    	// Reads of the current fields below assume the general data has been loaded or the object
    	// is being created.
    	checkInit(1);

		// A definition always describes the whole sequence, so it takes the full clause set even
		// for a sequence that already exists.
		boolean complete = (isCreating() || action == VboDBObjectImpl.DEFINITION)
			? true : false;

        // Schema and object name always lead the list, and the clause strings follow in a fixed
        // order.
        VdbParamList paramList = new VdbParamList();
        paramList.addItem(getSchemaName());
        paramList.addItem(getObjectName());

        // Only the complete list includes a START WITH item, so the complete list has one item
        // more than the alter list.
        if (complete)
        {
            paramList.addItem(incrementbyClause(true));
            paramList.addItem(startwithClause(true, action));
            paramList.addItem(maxvalueClause(true));
            paramList.addItem(minvalueClause(true));
            paramList.addItem(cycleClause(true));
            paramList.addItem(cacheClause(true));
            paramList.addItem(orderClause(true));
        }
        else
        {
            // In the alter path each builder returns "" for an unchanged attribute; with nothing
            // changed, every clause item is empty.
            paramList.addItem(incrementbyClause(false));
            paramList.addItem(maxvalueClause(false));
            paramList.addItem(minvalueClause(false));
            paramList.addItem(cycleClause(false));
            paramList.addItem(cacheClause(false));
            paramList.addItem(orderClause(false));
        }

	    // EXECUTE runs the statement against the database. SHOW_SQL and DEFINITION only render
	    // text. An action matching none of the three builds the list and does nothing with it.
	    if (action == VboDBObjectImpl.EXECUTE)
	    {
	        if (isCreating())
	            executeDDL(VbosSequenceSQLList.sqlList.getSQLItem("SequenceCreate"), paramList);
	        else
	            executeDDL(VbosSequenceSQLList.sqlList.getSQLItem("SequenceAlter"), paramList);
        }
	    else if (action == VboDBObjectImpl.SHOW_SQL)
	    {
	        String sqlStatement;
	        if (isCreating())
	            sqlStatement = doShowSQLText(VbosSequenceSQLList.sqlList.getSQLItem("SequenceCreate"), paramList);
	        else
	            sqlStatement = doShowSQLText(VbosSequenceSQLList.sqlList.getSQLItem("SequenceAlter"), paramList);

	        // The rendered text is stored for a later read rather than returned.
	        setSQLText(sqlStatement);
	    }
	    else if (action == VboDBObjectImpl.DEFINITION)
	    {
	    		// Definition text always uses the create template, whether or not the object is
	    		// being created, together with a START WITH clause that startwithClause takes from
	    		// the last value when one is known.
	    		String sqlStatement = doShowSQLText(VbosSequenceSQLList.sqlList.getSQLItem("SequenceCreate"), paramList);

	    		setDefinitionText(sqlStatement);
	    }
    }

    /**
     * getCache
     *
     * @return VbosSequence cache
     * @exception VboInsufficientInitException Thrown if the object is not initialized
     */
    public int getCache()
      throws VboInsufficientInitException
    {
      checkInit(1);
      // Returned as stored; 0 is the value that cacheClause turns into NOCACHE.
      return current.cachesize;
    }

    /**
     * Returns the current attributes.
     */
	protected VboAttributesObject getCurrent()
	{
		// Exposes the live object, not a copy, so a caller that changes it changes this sequence's
		// current state.
		return (VboAttributesObject)current;
	}

	/**
	 * Returns the implementation object behind the given tie object.
	 */
	protected VboObjectImpl getImplObject(VboObject vboObject)
	{
		// The argument must be a _tie_VbosSequence, or the cast fails; the result is the
		// implementation object that the tie delegates to.
		return (VboObjectImpl) ((_tie_VbosSequence)vboObject)._delegate();
	}

    /**
     * getInterval
     *
     * @return VbosSequence interval
     * @exception VboInsufficientInitException Thrown if the object is not initialized
     */
    public String getInterval()
      throws VboInsufficientInitException
    {
      checkInit(1);
      // Kept as a string; the sign of its first character is what isAscending and setAscending act
      // on.
      return current.interval;
    }

    /**
     * getLast
     *
     * @return VbosSequence last
     * @exception VboInsufficientInitException Thrown if the object is not initialized
     */
    public String getLast()
      throws VboInsufficientInitException
    {
      checkInit(1);
      return current.last;
    }

    /**
     * getMax
     *
     * @return VbosSequence max
     * @exception VboInsufficientInitException Thrown if the object is not initialized
     */
    public String getMax()
      throws VboInsufficientInitException
    {
      checkInit(1);
      return current.max;
    }

    /**
     * getMin
     *
     * @return VbosSequence min
     * @exception VboInsufficientInitException Thrown if the object is not initialized
     */
    public String getMin()
      throws VboInsufficientInitException
    {
      checkInit(1);
      return current.min;
    }

	/**
	 * Returns the original attributes.
	 */
	protected VboAttributesObject getOriginal()
	{
		return (VboAttributesObject)original;
	}

	/**
	 * getRemoveWarning
	 *
	 * @return The removeWarning value
	 */
	public String getRemoveWarning()
	{
		// The object name is the single argument inserted into the message.
		Object [] oneArg = { getObjectName() };
		return vboMsgBundle.getMessage("4503",
									  false,
									  oneArg);
	}

	/**
	 * getStartwith
	 *
	 * @return The start value of the sequence
	 * @exception VboInsufficientInitException Thrown if the object is not initialized
	 */
	public String getStartwith()
		throws VboInsufficientInitException
	{
		// Reading this value can change it: when a bound exists in the direction of the sequence,
		// that bound overwrites the stored start value before it is returned.
		checkInit(1);

		// Set the start value to the min value (if we are ascending) or the
		// max value (otherwise) if that value has been defined.
		if (isAscending() && !current.min.equals(""))
			current.startwith = current.min;
		else if (!isAscending() && !current.max.equals(""))
			current.startwith = current.max;

		// e.g. interval "2", min "10", stored start "5" returns "10" and stores "10"; interval
		// "-1" with an empty max returns the stored value unchanged.
		return current.startwith;
	}

	/**
	 * Returns a tie object wrapping this implementation.
	 */
	public VboObject getTieObject()
	{
		// A new wrapper is created on each call; getImplObject reverses this wrapping.
		return new _tie_VbosSequence(this);
	}

    /**
     * incrementbyClause
     *
     * @param complete true to always build the clause, false to build it only if the value changed
     * @return The incrementbyClause value
     */
    private String incrementbyClause(boolean complete)
    {
        // Unlike the other builders, this one has no "no value" form: an empty interval still
        // gives " INCREMENT BY " with nothing after it.
        String clause = "";
        if (complete)
            clause = new StringBuffer(" INCREMENT BY ")
                            .append(current.interval).toString();
        else if (!current.interval.equals(original.interval))
            clause = new StringBuffer(" INCREMENT BY ")
                            .append(current.interval).toString();

        return clause;
    }

	/**
	 * Initializes the requested parts of the object from the data source.
	 */
	protected void initFromDataSource(int typeOfInit)
	  throws VboInitFailureException
	{
		// Only bit 1 of typeOfInit is handled here. The init flag is set only after
		// initializeGeneral returns, so a failed load leaves the object uninitialised.
		if((typeOfInit & 1) > 0) {
			initializeGeneral();
			setInit(1);
		}
	}

	/**
	 * initializeGeneral
	 *
	 * @exception VboInitFailureException Thrown if the sequence details can't be read
	 */
	private void initializeGeneral()
		throws VboInitFailureException
	{
		// If we're creating
		if ( isCreating() )
			return;

		//Init Object
		VdbParamList paramList = new VdbParamList();
		// Schema and name are passed as parameters to the named query, in the same order doSQL
		// uses for its templates.
		try
		{
			paramList.addItem(getSchemaName());
			paramList.addItem(getObjectName());

			// Set up the query
			VdbResultSet rs;
			// The statement is closed on both the empty and the normal path below, but not when an
			// exception escapes, because the catch blocks only trace and rethrow.
			VdbStatement ps = createStatement(
					VbosSequenceSQLList.sqlList.getSQLItem("Get1SequenceDetails"),
					paramList);

			// query the data
			rs = executeQuery(ps);

			// Is there a next row?
			if (!rs.next())
			{
				// No information for this sequence
				ps.close();
				// A missing row is reported as an init failure with no database error code, since
				// no exception occurred.
				String msg = vboMsgBundle.getMessage("1508", true);
				throw new VboInitFailureException(0, msg, new String[0]);
			}

			// get the min value
			current.min = new BigDecimal(rs.getString(1)).toPlainString();
			// BigDecimal keeps the scale of the text it parses, so a column read as "10.0" would
			// keep ".0"; stripping it turns "10.0" into "10", so string comparisons with a whole
			// number entered by a user find no difference.
			if (current.min.endsWith(".0"))
				current.min = current.min.substring(0, current.min.indexOf(".0"));

			// get the max value
			current.max = new BigDecimal(rs.getString(2)).toPlainString();
			if (current.max.endsWith(".0"))
				current.max = current.max.substring(0, current.max.indexOf(".0"));

			// get the interval
			current.interval = rs.getString(3);

			// get the last value
			current.last = new BigDecimal(rs.getString(4)).toPlainString();
			// The interval, read just above, is taken as returned with no such normalising, while
			// min, max and last are all passed through BigDecimal.
			if (current.last.endsWith(".0"))
				current.last = current.last.substring(0, current.last.indexOf(".0"));

			// The start_with value is not read from the data source
			current.startwith = "";

			// get the cycleValue
			current.cycle = rs.getString(5).equals("Y");

			// get the orderValue
			current.order = rs.getString(6).equals("Y");

			// get the cache value
			current.cachesize = rs.getInt(7);


			// close the statement
			ps.close();
		}
		catch (VdbLostConnectionException e)
		{
			//DebugTrace
			VxxtTRACE.out("VbosSequenceImpl.java: initializeGeneral(): " +
					"VdbLostConnectionException: " + e.reason);
			VxxtTRACE.stackTrace();

			// Both catch blocks wrap the failure the same way: the database error code is kept,
			// and the text is the bundle message followed by the reason.
			throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[0]);
		}
		catch (VdbSQLException e)
		{
			//DebugTrace
			VxxtTRACE.out("VbosSequenceImpl.java: initializeGeneral(): " +
					"VdbSQLException: " + e.reason);
			VxxtTRACE.stackTrace();

			throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[0]);
		}

	}

	/**
	 * Compares two attribute sets and records the differences.
	 */
	protected void internalCompare(VboAttributesObject o1,
								 VboAttributesObject o2,
								 VbzuDiffCollection list)
	{
		// Compare the SchemaObject stuff...
		super.internalCompare(o1, o2, list);

		// The casts assume both snapshots belong to a sequence; the parent comparison above has
		// already run on the shared schema-object fields.
		VbosSequenceAttributes _o1 = (VbosSequenceAttributes)o1;
		VbosSequenceAttributes _o2 = (VbosSequenceAttributes)o2;

		// Only compare the initialized portions.
		if ( !isInitialized(1) )
			return;

		// Each differing field adds one scalar entry holding the value from o1 then from o2, using
		// the same attribute keys and value subtypes that applyDiff expects, so an entry produced
		// here can be applied there.
		if (!_o1.min.equals(_o2.min))
			list.insertScalarEntry(VbzuDiffAttribute.MIN_VAL, new VbzuStringDiffValue(_o1.min), new VbzuStringDiffValue(_o2.min));

		if (!_o1.max.equals(_o2.max))
			list.insertScalarEntry(VbzuDiffAttribute.MAX_VAL, new VbzuStringDiffValue(_o1.max), new VbzuStringDiffValue(_o2.max));

		if (!_o1.interval.equals(_o2.interval))
			list.insertScalarEntry(VbzuDiffAttribute.INCREMENT, new VbzuStringDiffValue(_o1.interval), new VbzuStringDiffValue(_o2.interval));

		// startwith is always "" after a load, so a start value typed after loading shows up as a
		// difference here.
		if (!_o1.startwith.equals(_o2.startwith))
			list.insertScalarEntry(VbzuDiffAttribute.START_WITH, new VbzuStringDiffValue(_o1.startwith), new VbzuStringDiffValue(_o2.startwith));

		if (!_o1.last.equals(_o2.last))
			list.insertScalarEntry(VbzuDiffAttribute.LAST_VALUE, new VbzuStringDiffValue(_o1.last), new VbzuStringDiffValue(_o2.last));

		if (_o1.cycle != _o2.cycle)
			list.insertScalarEntry(VbzuDiffAttribute.CYCLE, new VbzuBoolDiffValue(_o1.cycle), new VbzuBoolDiffValue(_o2.cycle));

		if (_o1.order != _o2.order)
			list.insertScalarEntry(VbzuDiffAttribute.ORDER, new VbzuBoolDiffValue(_o1.order), new VbzuBoolDiffValue(_o2.order));

		if (_o1.cachesize != _o2.cachesize)
			list.insertScalarEntry(VbzuDiffAttribute.CACHE, new VbzuIntegerDiffValue(_o1.cachesize), new VbzuIntegerDiffValue(_o2.cachesize));
	}

	 /**
     * isAscending
     *
     * @return true if the interval is not negative
     * @exception VboInsufficientInitException Thrown if the object is not initialized
     */
    public boolean isAscending()
        throws VboInsufficientInitException
    {
    	checkInit(1);

        // Only a leading minus sign counts: "-1" is descending, while "1", "+1" and "" are all
        // ascending.
        if ( current.interval.startsWith("-") )
            return false;
        return true;
    }

    /**
     * isCycle
     *
     * @return true if the sequence continues after reaching max/min value
     * @exception VboInsufficientInitException Thrown if the object is not initialized
     */
    public boolean isCycle()
        throws VboInsufficientInitException
    {
    	checkInit(1);
        return current.cycle;
    }

    /**
     * isOrder
     *
     * @return true if sequence numbers are generated in order of request
     * @exception VboInsufficientInitException Thrown if the object is not initialized
     */
    public boolean isOrder()
        throws VboInsufficientInitException
    {
    	checkInit(1);
        return current.order;
    }

    /**
     * maxvalueClause
     *
     * @param complete true to always build the clause, false to build it only if the value changed
     * @return The maxvalueClause value
     */
    private String maxvalueClause(boolean complete)
    {
        String clause = "";
        if (complete)
        {
            // An empty max means "no bound" and becomes NOMAXVALUE; e.g. max "1000" gives "
            // MAXVALUE 1000". In the alter path it is emitted only when it differs from the
            // baseline.
            if (current.max.equals(""))
                clause = " NOMAXVALUE";
            else
                clause = new StringBuffer(" MAXVALUE ")
                                .append(current.max).toString();
        }
        else if (!current.max.equals(original.max))
        {
            if (current.max.equals(""))
                clause = " NOMAXVALUE";
            else
                clause = new StringBuffer(" MAXVALUE ")
                                .append(current.max).toString();
        }

        return clause;
    }

    /**
     * minvalueClause
     *
     * @param complete true to always build the clause, false to build it only if the value changed
     * @return The minvalueClause value
     */
    private String minvalueClause(boolean complete)
    {
        String clause = "";
        if (complete)
        {
            // Mirrors maxvalueClause: an empty min becomes NOMINVALUE, otherwise " MINVALUE " and
            // the value.
            if (current.min.equals(""))
                clause = " NOMINVALUE";
            else
                clause = new StringBuffer(" MINVALUE ")
                                .append(current.min).toString();
        }
        else if (!current.min.equals(original.min))
        {
            if (current.min.equals(""))
                clause = " NOMINVALUE";
            else
                clause = new StringBuffer(" MINVALUE ")
                                .append(current.min).toString();
        }

        return clause;
    }

    /**
     * orderClause
     *
     * @param complete true to always build the clause, false to build it only if the value changed
     * @return The orderClause value
     */
    private String orderClause(boolean complete)
    {
        String clause = "";

        if (complete)
        {
            // The same pattern as cycleClause, using the order flag and the ORDER and NOORDER
            // keywords.
            if ( current.order )
            	clause = " ORDER";
            else
            	clause = " NOORDER";
        }
        else if (current.order != original.order)
        {
            if ( current.order )
                clause = " ORDER";
            else
                clause = " NOORDER";
        }

        return clause;
    }

	/**
	 * removeFromDataSource
	 *
	 * @exception VboDataSourceUpdateException Thrown if the sequence can't be dropped
	 */
	public void removeFromDataSource()
		throws VboDataSourceUpdateException
	{
        //Remove the Schema Object
        try
        {
        	// Only schema and name are needed; none of the attribute snapshots are read or changed
        	// here.
        	VdbParamList paramList = new VdbParamList();
        	paramList.addItem(getSchemaName());
        	paramList.addItem(getObjectName());
        	executeDDL(VbosSequenceSQLList.sqlList.getSQLItem("SequenceDrop"), paramList);
        }
        catch (VdbLostConnectionException e)
        {
            //DebugTrace
        	VxxtTRACE.out("VbosSequenceImpl.java: removeFromDataSource(): " +
                        "VdbLostConnectionException: " + e.reason);
        	VxxtTRACE.stackTrace();

            // Lost-connection failures carry a single empty string as their argument array,
            // because this exception gives no statement text.
            throw new VboDataSourceUpdateException(e.oracleError, vboMsgBundle.getMessage("4560", true) + e.reason, new String [] { "" });
        }
        catch (VdbSQLException e)
        {
            //DebugTrace
            VxxtTRACE.out("VbosSequenceImpl.java: removeFromDataSource(): " +
                        "VdbSQLException: " + e.reason);
            VxxtTRACE.stackTrace();

            // SQL failures pass the failing statement text from the exception as the single
            // argument.
            throw new VboDataSourceUpdateException(e.oracleError, vboMsgBundle.getMessage("4560", true) + e.reason, new String [] { e.sqlStmt });
        }
	}

	/**
	 * saveSelectiveState
	 *
	 * @param typeOfInit The parts of the state to save
	 */
	protected void saveSelectiveState(int typeOfInit)
	{
		// Handle any parent-type saving
		super.saveSelectiveState(typeOfInit);

		// Uses the same bit test as initFromDataSource, so the baseline is refreshed only for the
		// part that was loaded. After the copy, the alter path builds empty clauses until the next
		// edit.
		if ((typeOfInit & 1) > 0)
		{
	        // Fields are copied one by one rather than by sharing the object, so later edits to
	        // current do not move the baseline.
	        original.min = current.min;
	        original.max = current.max;
	        original.interval = current.interval;
	        original.startwith = current.startwith;
	        original.last = current.last;
	        original.cycle = current.cycle;
	        original.order = current.order;
	        original.cachesize = current.cachesize;
		}
	}

	/**
	 * setAscending
	 *
	 * @param ascending The new ascending value
	 * @exception VboInsufficientInitException Thrown if the object is not initialized
	 */
	public void setAscending(boolean ascending)
		throws VboInsufficientInitException
	{
		checkInit(1);

		// Only the sign is changed, by removing or adding a leading minus; the size of the step is
		// kept.
		if ( current.interval.startsWith("-") )
		{
			// e.g. interval "-5" with ascending true becomes "5"; with ascending false it stays
			// "-5".
			if ( ascending )
				current.interval = current.interval.substring(1);
		}
		else
		{
			// e.g. interval "5" with ascending false becomes "-5". An empty interval becomes "-".
			if ( !ascending )
				current.interval = new StringBuffer()
									.append("-")
									.append(current.interval).toString();
		}

		return;
	}

    /**
     * setCache
     *
     * @param newCache VbosSequence cache
     * @exception VboInsufficientInitException Thrown if the object is not initialized
     */
    public void setCache(int newCache)
      throws VboInsufficientInitException
    {
      checkInit(1);
      // No range check here; validate rejects negative sizes later.
      current.cachesize = newCache;
    }

	/**
	 * setCurrent
	 *
	 * @param newCurrent The new current value
	 */
	protected void setCurrent(VboAttributesObject newCurrent)
	{
        // Replaces the editable snapshot by reference; the argument must be a
        // VbosSequenceAttributes or the cast fails.
        current = (VbosSequenceAttributes) newCurrent;
	}

    /**
     * setCycle
     *
     * @param newCycle VbosSequence cycle
     * @exception VboInsufficientInitException Thrown if the object is not initialized
     */
    public void setCycle(boolean newCycle)
      throws VboInsufficientInitException
    {
      checkInit(1);
      current.cycle = newCycle;
    }

    /**
     * setInterval
     *
     * @param newInterval VbosSequence interval
     * @exception VboInsufficientInitException Thrown if the object is not initialized
     */
    public void setInterval(String newInterval)
      throws VboInsufficientInitException
    {
      checkInit(1);
      // The string setters store null as "" and trim other values, so the "" checks in the clause
      // builders and validate cover both cases.
      if (newInterval != null)
          current.interval = newInterval.trim();
      else
          current.interval = "";
    }

    /**
     * setLast
     *
     * @param newLast VbosSequence last
     * @exception VboInsufficientInitException Thrown if the object is not initialized
     */
    public void setLast(String newLast)
      throws VboInsufficientInitException
    {
      checkInit(1);
      if (newLast != null)
          current.last = newLast.trim();
      else
          current.last = "";
    }

    /**
     * setMax
     *
     * @param newMax VbosSequence max
     * @exception VboInsufficientInitException Thrown if the object is not initialized
     */
    public void setMax(String newMax)
      throws VboInsufficientInitException
    {
      checkInit(1);
      if (newMax != null)
          current.max = newMax.trim();
      else
          current.max = "";
    }

    /**
     * setMin
     *
     * @param newMin VbosSequence min
     * @exception VboInsufficientInitException Thrown if the object is not initialized
     */
    public void setMin(String newMin)
      throws VboInsufficientInitException
    {
      checkInit(1);
      // e.g. " 10 " is stored as "10"; null is stored as "", which minvalueClause turns into
      // NOMINVALUE.
      if (newMin != null)
          current.min = newMin.trim();
      else
          current.min = "";
    }

    /**
     * setOrder
     *
     * @param newOrder VbosSequence order
     * @exception VboInsufficientInitException Thrown if the object is not initialized
     */
    public void setOrder(boolean newOrder)
      throws VboInsufficientInitException
    {
      checkInit(1);
      current.order = newOrder;
    }

	/**
	 * setOriginal
	 *
	 * @param newOriginal The new original value
	 */
	protected void setOriginal(VboAttributesObject newOriginal)
	{
        // Replaces the baseline by reference, which changes which clauses the alter path treats as
        // changed.
        original = (VbosSequenceAttributes) newOriginal;
	}

    /**
     * setStartwith
     *
     * @param newStartwith VbosSequence startwith
     * @exception VboInsufficientInitException Thrown if the object is not initialized
     */
    public void setStartwith(String newStartwith)
      throws VboInsufficientInitException
    {
      checkInit(1);
      if (newStartwith != null)
          current.startwith = newStartwith.trim();
      else
          current.startwith = "";
    }

    /**
     * startwithClause
     *
     * @param complete true to build the clause, false to leave it empty
     * @param modeOfExecution the action passed to doSQL
     * @return The startwithClause value
     */
    private String startwithClause(boolean complete, short modeOfExecution)
    {
        String clause = "";
        if (complete)
        {
        	// For a definition, the last value takes precedence when it is known, so the generated
        	// create statement starts where the existing sequence currently is. e.g. last "41"
        	// gives " START WITH 41".
        	if ( modeOfExecution == VboDBObjectImpl.DEFINITION && !current.last.equals(""))
        		clause = new StringBuffer(" START WITH ").append(current.last)
        					.toString();
        	else
        	{
        		try
	        	{
	            	// Order of choice: an explicit start value, then min if ascending, then max if
	            	// descending, otherwise 0. e.g. interval "-1", start "", max "100" gives "
	            	// START WITH 100".
	            	if (!current.startwith.equals(""))
	        			clause = new StringBuffer(" START WITH ").append(current.startwith)
	        			.toString();
	            	else if (isAscending() && !current.min.equals(""))
	    		        clause = new StringBuffer(" START WITH ")
	    		                        .append(current.min).toString();
	    			else if (!isAscending() && !current.max.equals(""))
	    		        clause = new StringBuffer(" START WITH ")
	    		                        .append(current.max).toString();
	            	else
	            		clause = " START WITH 0";
	        	}
	        	catch (VboInsufficientInitException e)
        		{
            		//DebugTrace
            		VxxtTRACE.out("VbosSequenceImpl.java: startwithClause(): " +
                        "VboInsufficientInitException: " + e.necessaryInit);
            		// The init exception from isAscending is traced and not rethrown, so the
            		// clause stays at "" and the statement gets no START WITH item text.
            		VxxtTRACE.stackTrace();
        		}
    		}
        }

        // An empty string is returned when complete is false; doSQL calls this builder only on the
        // complete path.
        return clause;
    }

	/**
	 * validate
	 *
	 * @exception VboValidateException Thrown if the name, interval or cache size is invalid
	 */
	protected void validate()
		throws VboValidateException
	{
	    // Check if we have a valid name.
		if (!VxxnStringUtil.isValidOracleID(getObjectName()))
	    {
	        // Name validity is checked first, so an invalid name is reported even if the numeric
	        // fields are also wrong.
	        String message = vboMsgBundle.getMessage("1506", true);
	    	throw new VboValidateException(0, message, new String[0]);
	    }

    	// Check that interval is valid
    	if (current.interval == null || current.interval.equals("") || current.interval.equals("0")
    		|| !isNumeric(current.interval))
    	{
    		// The interval is required and must be non-zero: "" and "0" are rejected along with
    		// any text that BigDecimal cannot parse, and the rejected value is the message
    		// argument.
    		Object []oneArg = {current.interval};
        	String message = vboMsgBundle.getMessage("4580", true, oneArg);
    		throw new VboValidateException(0, message, new String[0]);
    	}

    	// Check that the optional numeric values are valid
    	String[] optionalValues = { current.min, current.max, current.startwith, current.last };
    	// The bounds, start and last values are optional: "" passes, but any non-empty value must
    	// parse as a number, and the first value that fails stops the check.
    	for (int i = 0; i < optionalValues.length; i++)
    	{
    		String value = optionalValues[i];
    		// e.g. min "abc" is rejected, while min "1E3" passes, because BigDecimal accepts
    		// exponent notation.
    		if (value != null && !value.equals("") && !isNumeric(value))
    		{
    			Object []oneArg = {value};
    			String message = vboMsgBundle.getMessage("4580", true, oneArg);
    			throw new VboValidateException(0, message, new String[0]);
    		}
    	}

    	// Check that the cache size is valid
    	if (current.cachesize < 0)
        {
        	// Zero passes this check, since cacheClause emits it as NOCACHE; only negative sizes
        	// are rejected.
        	Object []oneArg = {new Integer(current.cachesize)};
        	String message = vboMsgBundle.getMessage("4581", true, oneArg);
    		throw new VboValidateException(0, message, new String[0]);
    	}
	}

	/**
	 * Returns true if the value is a numeric literal.
	 */
	private static boolean isNumeric(String value)
	{
		// null is treated as not numeric without an attempt to parse.
		if (value == null)
			return false;
		try
		{
			// The parsed value is discarded; only whether BigDecimal accepts the text matters.
			// e.g. "-5" and "1.5" parse, while "" and "abc" throw NumberFormatException.
			new BigDecimal(value);
			return true;
		}
		catch (NumberFormatException e)
		{
			return false;
		}
	}
}

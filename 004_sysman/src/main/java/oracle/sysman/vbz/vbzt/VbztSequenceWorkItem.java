/*
 * Work item for a sequence during diff translation. Two static tables map each diff attribute to
 * an alter rule and a validity rule. The MIN_VAL and MAX_VAL validity rules call back into
 * getCurrentStartWithValue and lastValueDefaulted here, which read the right-hand diffs first and
 * fall back to the stored VbosSequenceImpl. The dependency methods tie the sequence to its owning
 * user. Drop text, warnings and the dependents query are built from the schema and object names.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosSchemaObjectImpl;
import oracle.sysman.vbo.vbos.VbosSequenceImpl;
import oracle.sysman.vbo.vbox.VboxDependQuery;
import oracle.sysman.vbo.vbox.VboxSequenceDepend;
import oracle.sysman.vbz.vbzu.VbzuDBObjectId;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;
import oracle.sysman.vbz.vbzu.VbzuRuleHash;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbztSequenceWorkItem extends VbztSchemaWorkItem
{
	/**
	 * Static, so both tables are filled once by the static block below and shared by every
	 * sequence work item.
	 */
	private static VbzuRuleHash m_alterHash = new VbzuRuleHash();
	/**
	 * Validity rules per attribute; the MIN_VAL, MAX_VAL and LAST_VALUE rules each read the
	 * others' pending values from the right-hand diffs.
	 */
	private static VbzuRuleHash m_validityHash = new VbzuRuleHash();
	static
	{
		m_alterHash.put(VbzuDiffAttribute.OBJECT_NAME, VbztDiffRule.False);
		m_alterHash.put(VbzuDiffAttribute.SCHEMA_NAME, VbztDiffRule.False);
		m_alterHash.put(VbzuDiffAttribute.INCREMENT, VbztDiffRule.True);
		m_alterHash.put(VbzuDiffAttribute.MIN_VAL, VbztDiffRule.True);
		m_alterHash.put(VbzuDiffAttribute.MAX_VAL, VbztDiffRule.True);
		m_alterHash.put(VbzuDiffAttribute.CYCLE, VbztDiffRule.True);
		m_alterHash.put(VbzuDiffAttribute.ORDER, VbztDiffRule.True);
		m_alterHash.put(VbzuDiffAttribute.START_WITH, VbztDiffRule.False);
		m_alterHash.put(VbzuDiffAttribute.LAST_VALUE, VbztDiffRule.False);
		m_alterHash.put(VbzuDiffAttribute.CACHE, VbztDiffRule.True);

		m_validityHash.put(VbzuDiffAttribute.OBJECT_NAME, VbztDiffRule.ObjectNameVC);
		m_validityHash.put(VbzuDiffAttribute.SCHEMA_NAME, VbztDiffRule.SchemaNameVC);
		m_validityHash.put(VbzuDiffAttribute.INCREMENT, new VbztSequenceIncrementVC());
		m_validityHash.put(VbzuDiffAttribute.MIN_VAL, new VbztSequenceMinValVC());
		m_validityHash.put(VbzuDiffAttribute.MAX_VAL, new VbztSequenceMaxValVC());
		m_validityHash.put(VbzuDiffAttribute.LAST_VALUE, new VbztSequenceLastValVC());
		m_validityHash.put(VbzuDiffAttribute.CYCLE, VbztDiffRule.True);
		m_validityHash.put(VbzuDiffAttribute.ORDER, VbztDiffRule.True);
		m_validityHash.put(VbzuDiffAttribute.START_WITH, VbztDiffRule.True);
		m_validityHash.put(VbzuDiffAttribute.CACHE, new VbztSequenceCacheVC());
	}

	/**
	 * Only logs a warning. MIN_VAL is looked up first and MAX_VAL only when it is absent, so a
	 * single warning is logged even when both changed.
	 */
	protected void cascadeAlter(VbztTranslator trans)
	{
		//
		//	check if min or max changed
		//
		VbzuDiffValue dVal = VbzuDiffCollection.getScalarAttribute(getRightDiffs(), 
			VbzuDiffAttribute.MIN_VAL);
		if (dVal == null)
			dVal = VbzuDiffCollection.getScalarAttribute(getRightDiffs(), 
				VbzuDiffAttribute.MAX_VAL);
		//
		//	warn and do nothing
		//
		if (dVal != null)
		{
			m_wist.logImpact("0010", "0003", new VbztComment("2213"), new VbztComment("1085"), getVxxObjectType(), getEntryKey());
		}
	}

	/**
	 * After the superclass dependencies, adds a dependency on the user work item named by this
	 * sequence's schema, anchored on the OWNER column.
	 */
	protected void checkAndAddDependency(VbztTranslator trans)
	{
		super.checkAndAddDependency(trans);
		
		String otherType = null;
		String otherName = null;
		String otherSchema = null;
		int depType = 0;
		String otherCol = null;
		
		//
		//	add a dependency on the owning user
		//
		addDependentElement("oracle.sysman.vbz.vbzt.VbztUserWorkItem", otherType,
		getSchemaName(), VxxTypeConstants.typeIndextoName(11),
		getSchemaName(), getObjectName(), true, otherCol,
		"OWNER", trans);
	}

	/**
	 * Handles only attribute type 31, the owner. The new owner name is remapped through the
	 * translator's schema map unless this item came from an exemplar, then written back and
	 * registered as a weak-sort dependency. Every path returns false.
	 */
	protected boolean checkAndAddDependency(VbztTranslator trans, VbzuDiffEntry dEntry)
	{	
		String otherType = null;
		String otherName = null;
		String otherSchema = null;
		boolean depWeakSort = false;
		String otherCol = null;
		String anchorCol = null;
		
		switch(dEntry.getAttributeType().getAttributeType())
		{
			case 31: // owner
				otherType = "oracle.sysman.vbz.vbzt.VbztUserWorkItem";
				otherName =((VbzuStringDiffValue)dEntry.getNewValue()).stringValue();
				if (!m_wasExemplar)
				{
					otherName = trans.getSchemaMap().applyMap(otherName);
				}
				// Writing the mapped name back into the entry means later readers of this diff
				// entry see the mapped owner.
				dEntry.setNewValue(new VbzuStringDiffValue(otherName));
				depWeakSort = true; 
				otherCol = null;
				anchorCol = "OWNER";
				break;
			default:
				return false;
		}
		addDependentElement(otherType, otherSchema, otherName,
		VxxTypeConstants.typeIndextoName(11),
		getSchemaName(), getObjectName(), depWeakSort, otherCol, 
		anchorCol, trans);
       	
		return false;
	}

	protected void doObjectSpecific(VbzuDBObjectId oldId, VbzuDBObjectId newId) throws VdbSQLException, VdbLostConnectionException
	{
		// Items from an exemplar always get a warning. Otherwise a warning is logged only when
		// neither START_WITH nor LAST_VALUE is among the right-hand diffs.
		if (getWasExemplar())
		{
			m_wist.logImpact("0010", "0003", new VbztComment("2211"), new VbztComment("1046"), getVxxObjectType(), getEntryKey());
		}
		else
		{
			VbzuDiffValue dVal = VbzuDiffCollection.getScalarAttribute(getRightDiffs(), VbzuDiffAttribute.START_WITH);
			if (dVal == null)
			{
				dVal =  VbzuDiffCollection.getScalarAttribute(getRightDiffs(), VbzuDiffAttribute.LAST_VALUE);
			}

			if (dVal == null)
			{
				m_wist.logImpact("0010", "0003", new VbztComment("2212"), new VbztComment("1045"), getVxxObjectType(), getEntryKey());
			}
		}
	}

	/* Return rules for Alter statements */
	protected VbzuRuleHash getAlterHash()
	{
		return m_alterHash;
	}

	/**
	 * Finds the value that range checks compare against. It uses LAST_VALUE from the right-hand
	 * diffs if that parses, else START_WITH if that parses, else the stored object's last value,
	 * else 0. For example, a blank LAST_VALUE fails to parse, so a START_WITH of 20 yields 20.
	 */
	float getCurrentStartWithValue()
	{
		float fStart = (float)0;
		boolean gotStart = false;
		VbzuStringDiffValue dStart = (VbzuStringDiffValue) VbzuDiffCollection.getScalarAttribute(getRightDiffs(), VbzuDiffAttribute.LAST_VALUE);
		if (dStart != null)
		{
			gotStart = true;
			try
			{
				fStart = Float.valueOf(dStart.stringValue()).floatValue();
			}
			catch (Exception exc)
			{
				// A parse failure, including a blank string, clears the flag so that the next
				// source is tried.
				gotStart = false;
			}
		}

		if (!gotStart)
		{
			dStart = (VbzuStringDiffValue) VbzuDiffCollection.getScalarAttribute(getRightDiffs(), VbzuDiffAttribute.START_WITH);
			if (dStart != null)
			{
				gotStart = true;
				try
				{
					fStart = Float.valueOf(dStart.stringValue()).floatValue();
				}
				catch (Exception exc)
				{
					gotStart = false;
				}
			}
		}

		if (!gotStart)
		{
			VbosSequenceImpl seqObj = (VbosSequenceImpl) getVboDBObjectImpl();
			if (seqObj != null)
			{
				try
				{
					// Parse errors here are swallowed, leaving 0.
					fStart = Float.valueOf(seqObj.getLast()).floatValue(); 
				}
				catch (VboInsufficientInitException exc)
				{
					m_wist.logImpact("0009","0002", new VbztComment("0008", "2123"),new VbztComment("1011"), getVxxObjectType(), getEntryKey());
					VxxtTRACE.stackTrace(exc);
				}
				catch (Exception e) { }
			}
		}
		return fStart;
	}

	/**
	 * With defaultSchema true, the work item's own names are kept; otherwise the stored object's
	 * names are used when that object exists. Both names are double-quoted, e.g. DROP SEQUENCE
	 * "HR"."S1".
	 */
	protected String getDropText(boolean defaultSchema)
	{
		String schemaName = getSchemaName();
		String objectName = getObjectName();

		VbosSchemaObjectImpl obj = (VbosSchemaObjectImpl) getVboDBObjectImpl();
		if (!defaultSchema && obj != null)
		{
			schemaName = obj.getSchemaName();
			objectName = obj.getObjectName();
		}

		return new StringBuffer().append("DROP SEQUENCE ").
		append("\"").append(schemaName).
		append("\".\"").append(objectName).append("\"").
		toString();
	}

	public VboDBObjectImpl getNewDBObjectImpl()
	{
		return new VbosSequenceImpl();
	}

	/* Return rules for Validity Checks */
	protected VbzuRuleHash getValidityHash()
	{
		return m_validityHash;
	}

	/**
	 * The same index 11 is passed to typeIndextoName in both dependency methods.
	 */
	public int getVxxObjectType()
	{
		return 11;
	}
	
	VbztWorkItemStats getWorkItemStats()
	{
		return m_wist.sequenceStats;
	}

	/**
	 * True only when LAST_VALUE is present in the right-hand diffs and blank after trimming. An
	 * absent LAST_VALUE gives false, so the range rules then compare against
	 * getCurrentStartWithValue.
	 */
	boolean lastValueDefaulted()
	{
		VbzuStringDiffValue dStart = (VbzuStringDiffValue) VbzuDiffCollection.getScalarAttribute(getRightDiffs(), VbzuDiffAttribute.LAST_VALUE);
		if (dStart != null)
		{
			if (dStart.stringValue().trim().equals(""))
			{
				return true;
			}
		}
		return false;
	}

	/* Return Dependents Query */
	protected VboxDependQuery queryDependents(VbztTranslator trans) throws VdbSQLException, VdbLostConnectionException
	{
		// Runs the dependents query on the translator's session, which may throw the declared SQL
		// or connection exceptions.
		VboxSequenceDepend depends = new VboxSequenceDepend(trans.getSession());
		depends.getDependents(getObjectName(), getSchemaName());
		return depends;
	}
	/**
	 * The result starts true and takes the stored object's direction. A pending INCREMENT then
	 * overrides it and counts as descending only when its text begins with "-", so "-1" gives
	 * false and "5" gives true. If isAscending throws, the INCREMENT check is skipped too and true
	 * is returned.
	 */
	boolean willBeAscending()
	{
		boolean ascending = true;

		try
		{
			VbosSequenceImpl seqObj;
			seqObj = (VbosSequenceImpl) getVboDBObjectImpl();
			if (seqObj != null)
			{
				ascending = seqObj.isAscending();
			}

			VbzuStringDiffValue dIncrem = (VbzuStringDiffValue) VbzuDiffCollection.getScalarAttribute(getRightDiffs(), VbzuDiffAttribute.INCREMENT);
			if (dIncrem != null)
			{
				ascending = !dIncrem.stringValue().startsWith("-");
			}
		}
		catch (VboInsufficientInitException exc)
		{
			m_wist.logImpact("0009","0002", new VbztComment("0008", "2123"),new VbztComment("1011"), getVxxObjectType(), getEntryKey());
			VxxtTRACE.stackTrace(exc);
		}
		return ascending;
	}
}

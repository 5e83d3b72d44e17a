/*
 * Manages one partition of a partitioned database object through two attribute snapshots:
 * original, the state as last saved, and current, the edited state. initFromDataSource loads them
 * through named SQL items: general attributes, the partition key columns with their datatypes and
 * parsed high values, and statistics. It sets init bits that the accessors later check with
 * checkInit. The instance and static internalCompare methods turn differences into diff entries,
 * using collectDiffForStorageAttributes for segment and overflow storage, and applyDiff writes
 * incoming diff values back into current. doSQL builds ADD, ALTER and RENAME, or after
 * prepareSplitPartitionFromTree SPLIT PARTITION, statements from the current/original pair, and
 * saveSelectiveState copies current into original so the next comparison starts from the saved
 * state.
 */
package oracle.sysman.vbo.vbos;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbos.VbosOnePartitionPackage.VbosPartColHValue;
import oracle.sysman.vbz.vbzu.VbzuAssertionException;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobjectId;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;
import oracle.sysman.vbz.vbzu.VbzuHighValueListDiffValue;
import oracle.sysman.vbz.vbzu.VbzuIntDefDiffValue;
import oracle.sysman.vbz.vbzu.VbzuIntKOrMDiffValue;
import oracle.sysman.vbz.vbzu.VbzuIntUnlimDiffValue;
import oracle.sysman.vbz.vbzu.VbzuIntegerDiffValue;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vbz.vbzu.VbzuUniquenessException;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/** @annotations

    @component.internal Implementation class for a PARTITION of a partitioned
      object.

    @end.component */


public abstract class
    VbosOnePartitionImpl
extends	VbosStorageImpl
implements
    VbosOnePartitionOperations
{
//-------------------------------------------------------------
// D A T A   M E M B E R S
//-------------------------------------------------------------

/** @annotations

    @component.internal Original attributes.

    @end.component */

protected VbosOnePartitionAttributes	original;

/** @annotations

    @component.internal Current attributes.

    @end.component */

protected VbosOnePartitionAttributes	current;

/** @annotations

    @component.internal is in spliting partition mode

    @end.component */

protected boolean		m_bSplitMode = false;

/** @annotations

    @component.internal valid only when m_bSplitMode is true. The old partitoin attributes.

    @end.component */

protected VbosOnePartitionAttributes	m_partitionOldAttrs ;

/** @annotations

    @component.internal Associate the partition with a LOCAL index or not.

    @end.component */

private boolean		bLocalIndex = false;
private void _debug(String msg)
{ 
}

//-------------------------------------------------------------
// C O N S T R U C T O R
//-------------------------------------------------------------

public VbosOnePartitionImpl()
{
	super();

	// Both snapshots start as fresh attribute objects; setOriginal and setCurrent can replace them
	// later, and the public accessors below read and write current.
	original = new VbosOnePartitionAttributes();
	current = new VbosOnePartitionAttributes();
}

//-------------------------------------------------------------
// M E T H O D S
//-------------------------------------------------------------

/*------------------------------------------------------------*/
public boolean
applyDiff(
	VbzuDiffEntry	diffEntry)
		throws
			VboDiffNotAppliedException,
			VboInsufficientInitException
{
	// The superclass gets the first chance at every diff entry. Only entries it does not apply
	// fall through to the partition-level attributes handled here, and anything not handled here
	// returns false so a caller or subclass can try it.
	if (super.applyDiff(diffEntry))
		return true;

	// The new value is cast by attribute type below, so a TABLESPACE entry must carry a
	// VbzuStringDiffValue and a PARTITION_HIGHVALUES entry a VbzuHighValueListDiffValue, otherwise
	// a ClassCastException results.
	VbzuDiffValue	value = diffEntry.getNewValue();

	//
	// Attributes here are compare at the Object level, but applied
	// here.
	//

	if (diffEntry.getAttributeType().equals(VbzuDiffAttribute.TABLESPACE))
	{
		String tablespace = ((VbzuStringDiffValue)value).stringValue();

		// Setting the tablespace it already has is reported as a diff that was not applied, not as
		// a silent success; setTablespace also needs init bit 1, else VboInsufficientInitException
		// propagates to the caller.
		if (!tablespace.equals(getTablespace()))
		{
			setTablespace(tablespace);
			return true;
		}
		else
			throw new VboDiffNotAppliedException(0);
	}
	else if (diffEntry.getAttributeType().equals(VbzuDiffAttribute.PARTITION_HIGHVALUES))
	{
		// The whole high-value list is replaced, not merged: the flat entries of the diff value
		// are regrouped into column-name, datatype and high-value triples, and any earlier entries
		// in current are dropped.
		current.highValueList = getHighValuesFromDiffValue((VbzuHighValueListDiffValue) value);
		return true;
	}

	return false;
}

/*------------------------------------------------------------*/
public static void
collectDiffForStorageAttributes(
	VbosStorageAttributes	oldAttributes,
	VbosStorageAttributes	newAttributes,
	VbzuDiffSubobjectId	subobjectId,
	VbzuDiffSubobject	subobjectType,
	VbzuDiffCollection	diffCollection)
{
	// Each storage attribute below follows the same pattern: decide whether it changed, then
	// insert one VbzuDiffEntry tagged with subobjectType and subobjectId. oldValue and newValue
	// are reused across the blocks, so each block assigns both before building its entry.
	VbzuDiffValue	oldValue = null;
	VbzuDiffValue	newValue = null;

	VbzuDiffEntry	diffEntry;
	// A null oldAttributes means a new subobject: instead of comparing two sides, each attribute
	// is checked against its default (-1 for numbers, buffer pool "DEFAULT", parallel off, default
	// degree and instances, logging on), and the entry gets a null old value. newAttributes must
	// never be null, since every block reads it.
	boolean		compareAllAttributes = (oldAttributes == null);
	boolean		valueChanged = false;

	// iniextent & initetntunit

	if (compareAllAttributes)
		valueChanged = (newAttributes.iniExtent != -1);
	else
		valueChanged = (oldAttributes.iniExtent != newAttributes.iniExtent)
				|| (oldAttributes.iniExtentUnit != newAttributes.iniExtentUnit);

	// Example: old iniExtent 10 and new 20 with the same unit give one INIEXTENT entry holding
	// both value-and-unit pairs; a unit change alone, with equal extents, also gives an entry.
	if (valueChanged)
	    {
		try
		{
			if (compareAllAttributes)
				oldValue = null;
			else
				oldValue = new VbzuIntKOrMDiffValue(
					oldAttributes.iniExtent,
					oldAttributes.iniExtentUnit);

			newValue = new VbzuIntKOrMDiffValue(
				newAttributes.iniExtent,
				newAttributes.iniExtentUnit);

			diffEntry = new VbzuDiffEntry(
					VbzuDiffAttribute.INIEXTENT,
					subobjectType,
					subobjectId,
					oldValue,
					newValue);
			diffCollection.insert(diffEntry);
		}
		catch (VbzuUniquenessException e)
		{
			// A duplicate entry or a failed assertion is only traced; the remaining attributes are
			// still compared and inserted.
			VxxtTRACE.out(e.getMessage());
		}
		catch (VbzuAssertionException e)
		{
			VxxtTRACE.out(e.getMessage());
		}
	    }
	// nextextent & nextextentunit

	if (compareAllAttributes)
		valueChanged = (newAttributes.nextExtent != -1);
	else
		valueChanged = (oldAttributes.nextExtent != newAttributes.nextExtent)
				|| (oldAttributes.nextExtentUnit != newAttributes.nextExtentUnit);

	if (valueChanged)
	    {
		try
		{
			if (compareAllAttributes)
				oldValue = null;
			else
				oldValue = new VbzuIntKOrMDiffValue(
					oldAttributes.nextExtent,
					oldAttributes.nextExtentUnit);

			newValue = new VbzuIntKOrMDiffValue(
				newAttributes.nextExtent,
				newAttributes.nextExtentUnit);

			diffEntry = new VbzuDiffEntry(
					VbzuDiffAttribute.NEXTEXTENT,
					subobjectType,
					subobjectId,
					oldValue,
					newValue);
			diffCollection.insert(diffEntry);
		}
		catch (VbzuUniquenessException e)
		{
			VxxtTRACE.out(e.getMessage());
		}
		catch (VbzuAssertionException e)
		{
			VxxtTRACE.out(e.getMessage());
		}
	    }
	// pctincrease

	if (compareAllAttributes)
		valueChanged = (newAttributes.pctIncrease != -1);
	else
		valueChanged = (oldAttributes.pctIncrease != newAttributes.pctIncrease);

	if (valueChanged)
	    {
		try
		{
			if (compareAllAttributes)
				oldValue = null;
			else
				oldValue = new VbzuIntegerDiffValue(oldAttributes.pctIncrease);

			newValue = new VbzuIntegerDiffValue(newAttributes.pctIncrease);

			diffEntry = new VbzuDiffEntry(
					VbzuDiffAttribute.PCTINCREASE,
					subobjectType,
					subobjectId,
					oldValue,
					newValue);

			diffCollection.insert(diffEntry);
		}
		catch (VbzuUniquenessException e)
		{
			VxxtTRACE.out(e.getMessage());
		}
	    }
	// minextent

	if (compareAllAttributes)
		valueChanged = (newAttributes.minExtent != -1);
	else
		valueChanged = (oldAttributes.minExtent != newAttributes.minExtent);

	if (valueChanged)
	    {
		try
		{
			if (compareAllAttributes)
				oldValue = null;
			else
				oldValue = new VbzuIntegerDiffValue(oldAttributes.minExtent);

			newValue = new VbzuIntegerDiffValue(newAttributes.minExtent);

			diffEntry = new VbzuDiffEntry(
					VbzuDiffAttribute.MINEXTENT,
					subobjectType,
					subobjectId,
					oldValue,
					newValue);
			diffCollection.insert(diffEntry);
		}
		catch (VbzuUniquenessException e)
		{
			VxxtTRACE.out(e.getMessage());
		}
	    }
	// maxextent

	if (compareAllAttributes)
	{
		// For a new subobject an unlimited max extent counts as set even while maxExtent itself is
		// still -1.
		if ((newAttributes.maxExtent != -1) || newAttributes.maxExtentUnlimited)
			valueChanged = true;
		else
			valueChanged = false;
	}
	else
		valueChanged = (oldAttributes.maxExtent != newAttributes.maxExtent)
				|| (oldAttributes.maxExtentUnlimited != newAttributes.maxExtentUnlimited);

	if (valueChanged)
	    {
		try
		{
			if (compareAllAttributes)
				oldValue = null;
			else if (oldAttributes.maxExtentUnlimited)
				oldValue = new VbzuIntUnlimDiffValue();
			else
				oldValue = new VbzuIntUnlimDiffValue(oldAttributes.maxExtent);

			if (newAttributes.maxExtentUnlimited)
				newValue = new VbzuIntUnlimDiffValue();
			else
				newValue = new VbzuIntUnlimDiffValue(newAttributes.maxExtent);

			diffEntry = new VbzuDiffEntry(
					VbzuDiffAttribute.MAXEXTENT,
					subobjectType,
					subobjectId,
					oldValue,
					newValue);
			diffCollection.insert(diffEntry);
		}
		catch (VbzuUniquenessException e)
		{
			VxxtTRACE.out(e.getMessage());
		}
	    }
	// pctfree

	if (compareAllAttributes)
		valueChanged = (newAttributes.pctFree != -1);
	else
		valueChanged = (oldAttributes.pctFree != newAttributes.pctFree);

	if (valueChanged)
	    {
		try
		{
			if (compareAllAttributes)
				oldValue = null;
			else
				oldValue = new VbzuIntegerDiffValue(oldAttributes.pctFree);

			newValue = new VbzuIntegerDiffValue(newAttributes.pctFree);

			diffEntry = new VbzuDiffEntry(
					VbzuDiffAttribute.PCTFREE,
					subobjectType,
					subobjectId,
					oldValue,
					newValue);

			diffCollection.insert(diffEntry);
		}
		catch (VbzuUniquenessException e)
		{
			VxxtTRACE.out(e.getMessage());
		}
	    }
	// pctused

	if (compareAllAttributes)
		valueChanged = (newAttributes.pctUsed != -1);
	else
		valueChanged = (oldAttributes.pctUsed != newAttributes.pctUsed);

	if (valueChanged)
	    {
		try
		{
			if (compareAllAttributes)
				oldValue = null;
			else
				oldValue = new VbzuIntegerDiffValue(oldAttributes.pctUsed);

			newValue = new VbzuIntegerDiffValue(newAttributes.pctUsed);

			diffEntry = new VbzuDiffEntry(
					VbzuDiffAttribute.PCTUSED,
					subobjectType,
					subobjectId,
					oldValue,
					newValue);

			diffCollection.insert(diffEntry);
		}
		catch (VbzuUniquenessException e)
		{
			VxxtTRACE.out(e.getMessage());
		}
	    }
	// initrans

	if (compareAllAttributes)
		valueChanged = (newAttributes.iniTrans != -1);
	else
		valueChanged = (oldAttributes.iniTrans != newAttributes.iniTrans);

	if (valueChanged)
	    {
		try
		{
			if (compareAllAttributes)
				oldValue = null;
			else
				oldValue = new VbzuIntegerDiffValue(oldAttributes.iniTrans);

			newValue = new VbzuIntegerDiffValue(newAttributes.iniTrans);

			diffEntry = new VbzuDiffEntry(
					VbzuDiffAttribute.INITRANS,
					subobjectType,
					subobjectId,
					oldValue,
					newValue);

			diffCollection.insert(diffEntry);
		}
		catch (VbzuUniquenessException e)
		{
			VxxtTRACE.out(e.getMessage());
		}
	    }
	// maxtrans

	if (compareAllAttributes)
		valueChanged = (newAttributes.maxTrans != -1);
	else
		valueChanged = (oldAttributes.maxTrans != newAttributes.maxTrans);

	if (valueChanged)
	    {
		try
		{
			if (compareAllAttributes)
				oldValue = null;
			else
				oldValue = new VbzuIntegerDiffValue(oldAttributes.maxTrans);

			newValue = new VbzuIntegerDiffValue(newAttributes.maxTrans);

			diffEntry = new VbzuDiffEntry(
					VbzuDiffAttribute.MAXTRANS,
					subobjectType,
					subobjectId,
					oldValue,
					newValue);

			diffCollection.insert(diffEntry);
		}
		catch (VbzuUniquenessException e)
		{
			VxxtTRACE.out(e.getMessage());
		}
	    }
	// free lists

	if (compareAllAttributes)
		valueChanged = (newAttributes.freeLists != -1);
	else
		valueChanged = (oldAttributes.freeLists != newAttributes.freeLists);

	if (valueChanged)
	    {
		try
		{
			if (compareAllAttributes)
				oldValue = null;
			else
				oldValue = new VbzuIntegerDiffValue(oldAttributes.freeLists);

			newValue = new VbzuIntegerDiffValue(newAttributes.freeLists);

			diffEntry = new VbzuDiffEntry(
					VbzuDiffAttribute.FREELISTS,
					subobjectType,
					subobjectId,
					oldValue,
					newValue);

			diffCollection.insert(diffEntry);
		}
		catch (VbzuUniquenessException e)
		{
			VxxtTRACE.out(e.getMessage());
		}
	    }
	// free list groups

	if (compareAllAttributes)
		valueChanged = (newAttributes.freeListGroups != -1);
	else
		valueChanged = (oldAttributes.freeListGroups != newAttributes.freeListGroups);

	if (valueChanged)
	    {
		try
		{
			if (compareAllAttributes)
				oldValue = null;
			else
				oldValue = new VbzuIntegerDiffValue(oldAttributes.freeListGroups);

			newValue = new VbzuIntegerDiffValue(newAttributes.freeListGroups);

			diffEntry = new VbzuDiffEntry(
					VbzuDiffAttribute.FREELIST_GROUPS,
					subobjectType,
					subobjectId,
					oldValue,
					newValue);

			diffCollection.insert(diffEntry);
		}
		catch (VbzuUniquenessException e)
		{
			VxxtTRACE.out(e.getMessage());
		}
	    }
	// bufferpool

	if (compareAllAttributes)
		valueChanged = !newAttributes.bufferPool.equals("DEFAULT");
	else
		valueChanged = !(oldAttributes.bufferPool.equals(newAttributes.bufferPool));

	// bufferPool is compared with equals, so it must be non-null on newAttributes, and on
	// oldAttributes as well when two sides are compared.
	if (valueChanged)
	    {
		try
		{
			if (compareAllAttributes)
				oldValue = null;
			else
				oldValue = new VbzuStringDiffValue(oldAttributes.bufferPool);

			newValue = new VbzuStringDiffValue(newAttributes.bufferPool);
			diffEntry = new VbzuDiffEntry(
					VbzuDiffAttribute.BUFFERPOOL,
					subobjectType,
					subobjectId,
					oldValue,
					newValue);

			diffCollection.insert(diffEntry);
		}
		catch (VbzuUniquenessException e)
		{
			VxxtTRACE.out(e.getMessage());
		}
	    }
	// parallel

	if (compareAllAttributes)
		valueChanged = newAttributes.parallel;
	else
		valueChanged = (oldAttributes.parallel != newAttributes.parallel);

	if (valueChanged)
	    {
		try
		{
			if (compareAllAttributes)
				oldValue = null;
			else
				oldValue = new VbzuBoolDiffValue(oldAttributes.parallel);

			newValue = new VbzuBoolDiffValue(newAttributes.parallel);

			diffEntry = new VbzuDiffEntry(
					VbzuDiffAttribute.PARALLEL,
					subobjectType,
					subobjectId,
					oldValue,
					newValue);

			diffCollection.insert(diffEntry);
		}
		catch (VbzuUniquenessException e)
		{
			VxxtTRACE.out(e.getMessage());
		}
	    }
	// degree

	if (compareAllAttributes)
		valueChanged = (!newAttributes.degreeDefault || (newAttributes.degree != -1));
	else
		valueChanged = (oldAttributes.degreeDefault != newAttributes.degreeDefault) ||
			(oldAttributes.degree != newAttributes.degree);

	// Degree pairs a default flag with a number: a new subobject reports it when the flag is off
	// or a number is set, an existing one when either part differs, and the default case uses the
	// no-argument VbzuIntDefDiffValue. Instances below works the same way.
	if (valueChanged)
	    {
		try
		{
			if (compareAllAttributes)
				oldValue = null;
			else if (oldAttributes.degreeDefault)
				oldValue = new VbzuIntDefDiffValue();
			else
				oldValue = new VbzuIntDefDiffValue(oldAttributes.degree);

			if (newAttributes.degreeDefault)
				newValue = new VbzuIntDefDiffValue();
			else
				newValue = new VbzuIntDefDiffValue(newAttributes.degree);

			diffEntry = new VbzuDiffEntry(
					VbzuDiffAttribute.DEGREE,
					subobjectType,
					subobjectId,
					oldValue,
					newValue);

			diffCollection.insert(diffEntry);
		}
		catch (VbzuUniquenessException e)
		{
			VxxtTRACE.out(e.getMessage());
		}
	    }
	// instances

	if (compareAllAttributes)
		valueChanged = (!newAttributes.instancesDefault || (newAttributes.instances != -1));
	else
		valueChanged = (oldAttributes.instancesDefault != newAttributes.instancesDefault) ||
			(oldAttributes.instances != newAttributes.instances);

	if (valueChanged)
	    {
		try
		{
			if (compareAllAttributes)
				oldValue = null;
			else if (oldAttributes.instancesDefault)
				oldValue = new VbzuIntDefDiffValue();
			else
				oldValue = new VbzuIntDefDiffValue(oldAttributes.instances);

			if (newAttributes.instancesDefault)
				newValue = new VbzuIntDefDiffValue();
			else
				newValue = new VbzuIntDefDiffValue(newAttributes.instances);

			diffEntry = new VbzuDiffEntry(
					VbzuDiffAttribute.INSTANCES,
					subobjectType,
					subobjectId,
					oldValue,
					newValue);

			diffCollection.insert(diffEntry);
		}
		catch (VbzuUniquenessException e)
		{
			VxxtTRACE.out(e.getMessage());
		}
	    }
	// logging

	if (compareAllAttributes)
		valueChanged = !newAttributes.logging;
	else
		valueChanged = (oldAttributes.logging != newAttributes.logging);

	// For a new subobject only NOLOGGING is reported, because logging on is the value treated as
	// the default.
	if (valueChanged)
	    {
		try
		{
			if (compareAllAttributes)
				oldValue = null;
			else
				oldValue = new VbzuBoolDiffValue(oldAttributes.logging);

			newValue = new VbzuBoolDiffValue(newAttributes.logging);

			diffEntry = new VbzuDiffEntry(
					VbzuDiffAttribute.LOGGING,
					subobjectType,
					subobjectId,
					oldValue,
					newValue);

			diffCollection.insert(diffEntry);
		}
		catch (VbzuUniquenessException e)
		{
			VxxtTRACE.out(e.getMessage());
		}
	    }
}

/*------------------------------------------------------------*/
protected void
doSQL(
	short	flag )
		throws
			VdbSQLException,
			VdbLostConnectionException,
			VboInsufficientInitException
{
	// At least one of init bits 1, 64 or 128 must be set; 64 and 128 are the bits that
	// initFromDataSource passes on to the superclass.
	if (!isInitialized(1) && !isInitialized(64) &&
		!isInitialized(128))
		throw new VboInsufficientInitException(1);

	// in split mode a SPLIT PARTITION statement is generated instead

	if ( m_bSplitMode == true ) {
		doSplitPartitionSQL( flag ) ;
		return ;
	}
	
	// A DEFINITION request always renders the full ADD PARTITION form, even for an existing
	// partition, so the definition text describes the whole partition rather than the pending
	// changes.
	boolean	bCreating = isCreating() || (flag == VboDBObjectImpl.DEFINITION);

	if (bCreating)
	{
		VdbParamList	paramList = new VdbParamList();

		// Seven substitutions feed the AddPartition item in this order: object type, schema,
		// partitioned object, partition name, VALUES LESS THAN clause, tablespace clause and
		// storage options; the item receives them by position.
		paramList.addItem(getPartitionedObjectType());
		paramList.addItem(getSchemaName());
		paramList.addItem(getPartitionedObjectName());
		paramList.addItem(getObjectName());
		paramList.addItem(highValuesClause(bCreating));
		paramList.addItem(tablespaceClause(bCreating));
		paramList.addItem(storageOptionsClause(bCreating));

		if (flag == VboDBObjectImpl.EXECUTE)
			executeDDL(VbosOnePartitionSQLList.sqlList.getSQLItem("AddPartition"), paramList);
		else if (flag == VboDBObjectImpl.SHOW_SQL)
			setSQLText(doShowSQLText(VbosOnePartitionSQLList.sqlList.getSQLItem("AddPartition"), paramList));
		else if (flag == VboDBObjectImpl.DEFINITION)
			setDefinitionText(doShowSQLText(VbosOnePartitionSQLList.sqlList.getSQLItem("AddPartition"), paramList));
	}
	else
    {
		// For an existing partition up to two statements are produced: an ALTER when the
		// tablespace or the storage options changed, then a RENAME when the name changed. SHOW_SQL
		// collects them in sSQL; DEFINITION emits nothing on this path.
		String	sSQL = "";

		String	sTablespace = "";
		String	sStorageOptions = "";

		// tablespace

		if (!current.tablespace.equals(original.tablespace))
			sTablespace = sTablespace + tablespaceClause(bCreating);

		// modify storage options

		sStorageOptions = storageOptionsClause(bCreating);

		// storageOptionsClause may return null; treating that as empty lets the test below skip
		// the ALTER when nothing changed.
		if (sStorageOptions == null)
			sStorageOptions = "";

		if (!sTablespace.equals("") || !sStorageOptions.equals(""))
		{
			VdbParamList	paramList = new VdbParamList();

			paramList.addItem(getPartitionedObjectType());
			paramList.addItem(getSchemaName());
			paramList.addItem(getPartitionedObjectName());
			// The ALTER targets original.objectName because any rename is issued after it, so when
			// it runs the partition still has its old name.
			paramList.addItem(getModifyClause() + " \"" + original.objectName + "\"");
			paramList.addItem(sTablespace);
			paramList.addItem(sStorageOptions);

			if (flag == VboDBObjectImpl.EXECUTE)
				executeDDL(VbosOnePartitionSQLList.sqlList.getSQLItem("AlterPartition"), paramList);
			else if (flag == VboDBObjectImpl.SHOW_SQL)
				sSQL = sSQL + doShowSQLText(VbosOnePartitionSQLList.sqlList.getSQLItem("AlterPartition"), paramList);
			else if (flag == VboDBObjectImpl.DEFINITION)
			{
			}
		}

		// object name

		if (!current.objectName.equals(original.objectName))
		{
			VdbParamList	paramList = new VdbParamList();

			paramList.addItem(getPartitionedObjectType());
			paramList.addItem(getSchemaName());
			paramList.addItem(getPartitionedObjectName());
			paramList.addItem(original.objectName);
			paramList.addItem(current.objectName);

			if (flag == VboDBObjectImpl.EXECUTE)
				executeDDL(VbosOnePartitionSQLList.sqlList.getSQLItem("RenamePartition"), paramList);
			else if (flag == VboDBObjectImpl.SHOW_SQL)
			{
				// Example: a tablespace change plus a rename give the alter text, ";\n", then the
				// rename text; a rename alone gives only the rename text with no separator.
				if (sSQL != null && !sSQL.equals(""))
					sSQL = sSQL + ";\n";

				sSQL = sSQL + doShowSQLText(VbosOnePartitionSQLList.sqlList.getSQLItem("RenamePartition"), paramList);
			}
			else if (flag == VboDBObjectImpl.DEFINITION)
			{
			}
		}

		// The SQL text is set once at the end, and is an empty string when neither statement was
		// needed.
		if (flag == VboDBObjectImpl.SHOW_SQL)
			setSQLText(sSQL);
	}
}

/*------------------------------------------------------------*/
private void
doSplitPartitionSQL(
	short	flag )
			throws
			VdbSQLException,
			VdbLostConnectionException,
			VboInsufficientInitException
{
	if ( m_bSplitMode == false )
		return ;

	VdbParamList	paramList = new VdbParamList();
	paramList.addItem(getPartitionedObjectType());

	// The schema, partitioned object and partition being split come from m_partitionOldAttrs, set
	// by prepareSplitPartitionFromTree, while the split point and the new partition's settings
	// come from current.
	paramList.addItem(m_partitionOldAttrs.schemaName);
	paramList.addItem(m_partitionOldAttrs.partitionedObjectName);

	String	sTmp = " SPLIT PARTITION \"" + m_partitionOldAttrs.objectName + "\" AT (" ;
	int iCount ;
	VbosPartColHValue partHValueColHValue ;

	// split at the current high values

	for ( iCount = 0; iCount < current.highValueList.size(); iCount ++ ) {
		partHValueColHValue = (VbosPartColHValue)current.highValueList.elementAt( iCount ) ; 
		if ( iCount > 0 )
			sTmp += ", " ;
		sTmp += partHValueColHValue.highValue ;
	}

	sTmp += ")" ;
	paramList.addItem( sTmp) ;		// split at (hvalues) ;

	// [logging_clause] [storage_clause]

	String	sLogging = "" ;
	// The logging keyword appears only when logging differs from original, and it is rendered from
	// isLogging(), not from current.logging directly.
	if ( current.logging != original.logging )
		sLogging = " " + (isLogging() ? "LOGGING" : "NOLOGGING") + " " ; 

	sTmp = " INTO (" ;
	// The old partition keeps its name as the first target; current.objectName names the second,
	// and the tablespace, options, storage and logging clauses that follow are attached to that
	// second partition only.
	sTmp += "PARTITION " + '\"' + m_partitionOldAttrs.objectName + "\"" + ", " ; 
	sTmp += "PARTITION " + '\"' + current.objectName + "\"" ;
	if ( !current.tablespace.equals(original.tablespace) )
		sTmp = sTmp + tablespaceClause(true);
	sTmp = sTmp + optionsClause(original, current, availStorageParams(), true) ;
	sTmp = sTmp + storageClause(original, current, availStorageParams(), true) ;
	sTmp = sTmp + sLogging ;
	sTmp += ")" ;
	paramList.addItem( sTmp) ;

	// The parallel clause goes in as a separate last substitution; in split mode a DEFINITION
	// request produces no text at all.
	String	strParallel = parallelClause(original, current, availStorageParams(), true);
	paramList.addItem(strParallel);

	if (flag == VboDBObjectImpl.EXECUTE)
		executeDDL(VbosOnePartitionSQLList.sqlList.getSQLItem("AlterPartition"), paramList  ) ;
	else if (flag == VboDBObjectImpl.SHOW_SQL)
		setSQLText(doShowSQLText(VbosOnePartitionSQLList.sqlList.getSQLItem("AlterPartition"), paramList));

	return ;
}

/*------------------------------------------------------------*/
public void
doValidation()
	throws
		VboValidateException
{
	// Validation here checks only the high values, through validate().
	validate();
}


/*------------------------------------------------------------*/
public void
equiPartitionWith(
	VbosOnePartition	target )
		throws
			VboInitFailureException,
			VboInsufficientInitException,
			VboDataSourceUpdateException
{
	// A null target is ignored. Otherwise target must be a tie object whose delegate holds
	// VbosPartitionedStorageOnePartAttributes as its current state, or a ClassCastException
	// results.
	if (target == null)
		return;

	VbosOnePartitionImpl			impl = (VbosOnePartitionImpl) getOnePartitionImplObject(target);
	VbosPartitionedStorageOnePartAttributes	partAttrs = (VbosPartitionedStorageOnePartAttributes)impl.getCurrent();

	// schema, partitionedobjectname, objectname

	current.objectName = partAttrs.objectName;
	// Names are copied from the target first; then each target high value is matched by column
	// name into current, changing only its high value. A target column that this partition lacks
	// makes updateColumnHighValue throw VboDataSourceUpdateException, with earlier columns already
	// updated.
	current.schemaName = partAttrs.schemaName;
	current.partitionedObjectName = partAttrs.partitionedObjectName;

	// high values (only alter the values of high value columns)

	for (int i = 0, size = partAttrs.highValueList.size(); i < size; i++)
		updateColumnHighValue((VbosPartColHValue)partAttrs.highValueList.elementAt(i));
}

/*------------------------------------------------------------*/
protected VboAttributesObject
getCurrent()
{
	// Returns the live current object, not a copy, so changes made through it go straight into the
	// pending state.
	return current;
}

/*------------------------------------------------------------*/
public static VbzuHighValueListDiffValue
getDiffValueFromHighValues(
	VbosOnePartitionAttributes	attributes)
{
	// Flattens the high-value list into one list of strings, three entries per column in the order
	// column name, datatype, high value; getHighValuesFromDiffValue reverses this. Example:
	// columns A (NUMBER, 10) and B (NUMBER, MAXVALUE) give six entries.
	VbzuHighValueListDiffValue	diffValue = new VbzuHighValueListDiffValue();

	for (int i = 0; i < attributes.highValueList.size(); i++)
	{
		VbosPartColHValue	hv = (VbosPartColHValue) attributes.highValueList.elementAt(i);

		diffValue.addEntry(hv.columnName);
		diffValue.addEntry(hv.datatype);
		diffValue.addEntry(hv.highValue);
	}

	return diffValue;
}

/*------------------------------------------------------------*/
public boolean
getForceRebuild()
{
	return current.forceRebuild;
}

/*------------------------------------------------------------*/
public VbosPartColHValue[]
getHighValues()
	throws
		VboInsufficientInitException
{
	// The array is new, but its elements are the same VbosPartColHValue objects held in current,
	// so changing an element changes the pending high values.
	checkInit(1);

	VbosPartColHValue[]	tempArray = new VbosPartColHValue[current.highValueList.size()];

	for (int i = 0; i < tempArray.length; i++)
		tempArray[i] = (VbosPartColHValue) current.highValueList.elementAt(i);

	return tempArray;
}

/*------------------------------------------------------------*/
public static Vector
getHighValuesFromDiffValue(
	VbzuHighValueListDiffValue	diffValue)
{
	Vector	highValues = new Vector();

	// Entries must come in multiples of three: a trailing partial triple makes entries[i + 1] or
	// entries[i + 2] throw ArrayIndexOutOfBoundsException. Each triple becomes a fresh
	// VbosPartColHValue, kept in the original order.
	String[]	entries = diffValue.getEntries();
	int		i;

	// entries come in triples: column name, datatype, high value
	for (i = 0; i < entries.length; i += 3)
	{
		VbosPartColHValue	temp = new VbosPartColHValue();

		temp.columnName	= entries[i + 0];
		temp.datatype	= entries[i + 1];
		temp.highValue	= entries[i + 2];

		highValues.addElement(temp);
	}

	return highValues;
}

/*------------------------------------------------------------*/
protected VboObjectImpl
getImplObject(
	VboObject	target)
{
	// Only tie wrappers are accepted: the target is cast to _tie_VbosOnePartition and its delegate
	// returned, so any other VboObject throws ClassCastException.
	return (VboObjectImpl) ((_tie_VbosOnePartition)target)._delegate();
}

/*------------------------------------------------------------*/
abstract public VbosAnalyzeIndexStats
getIndexStatistics()
	throws
		VboInsufficientInitException;

/*------------------------------------------------------------*/
protected String
getMaxExtentColumnName()
{
	return "max_extent";
}

/*------------------------------------------------------------*/
protected String
getMinExtentColumnName()
{
	return "min_extent";
}

/*------------------------------------------------------------*/
abstract protected String
getModifyClause();
/*------------------------------------------------------------*/
public String
getNumOfBlocks()
	throws
		VboInsufficientInitException
{
	checkInit(1);
	return current.numOfBlocks;
}

/*------------------------------------------------------------*/
public String
getNumOfRows()
	throws
		VboInsufficientInitException
{
	checkInit(1);
	return current.numOfRows;
}

/*------------------------------------------------------------*/
protected static VboObjectImpl
getOnePartitionImplObject(
	VboObject	target)
{
	// Static form of the same unwrapping, usable without an instance, with the same cast
	// requirement on target.
	return (VboObjectImpl) ((_tie_VbosOnePartition)target)._delegate();
}

/*------------------------------------------------------------*/
protected VboAttributesObject
getOriginal()
{
	return original;
}

/*------------------------------------------------------------*/
public int
getOverflowFreeListGroups()
	throws
		VboInsufficientInitException
{
	// Every overflow getter and setter in this class checks init bit 1 first and then reads or
	// writes current.overflowTable or current.overflowTablespace, so each fails with
	// VboInsufficientInitException until general attributes are loaded.
	checkInit(1);
	return current.overflowTable.freeListGroups;
}

/*------------------------------------------------------------*/
public int
getOverflowFreeLists()
	throws
		VboInsufficientInitException
{
	checkInit(1);
	return current.overflowTable.freeLists;
}

/*------------------------------------------------------------*/
public int
getOverflowIniExtent()
	throws
		VboInsufficientInitException
{
	checkInit(1);
	return current.overflowTable.iniExtent;
}

/*------------------------------------------------------------*/
public int
getOverflowIniExtentUnit()
	throws
		VboInsufficientInitException
{
	checkInit(1);
	return current.overflowTable.iniExtentUnit;
}

/*------------------------------------------------------------*/
public int
getOverflowIniTrans()
	throws
		VboInsufficientInitException
{
	checkInit(1);
	return current.overflowTable.iniTrans;
}

/*------------------------------------------------------------*/
public int
getOverflowMaxExtent()
	throws
		VboInsufficientInitException
{
	checkInit(1);
	return current.overflowTable.maxExtent;
}

/*------------------------------------------------------------*/
public int
getOverflowMaxTrans()
	throws
		VboInsufficientInitException
{
	checkInit(1);
	return current.overflowTable.maxTrans;
}

/*------------------------------------------------------------*/
public int
getOverflowMinExtent()
	throws
		VboInsufficientInitException
{
	checkInit(1);
	return current.overflowTable.minExtent;
}

/*------------------------------------------------------------*/
public int
getOverflowNextExtent()
	throws
		VboInsufficientInitException
{
	checkInit(1);
	return current.overflowTable.nextExtent;
}

/*------------------------------------------------------------*/
public int
getOverflowNextExtentUnit()
	throws
		VboInsufficientInitException
{
	checkInit(1);
	return current.overflowTable.nextExtentUnit;
}

/*------------------------------------------------------------*/
public int
getOverflowPctFree()
	throws
		VboInsufficientInitException
{
	checkInit(1);
	return current.overflowTable.pctFree;
}

/*------------------------------------------------------------*/
public int
getOverflowPctIncrease()
	throws
		VboInsufficientInitException
{
	checkInit(1);
	return current.overflowTable.pctIncrease;
}

/*------------------------------------------------------------*/
public int
getOverflowPctUsed()
	throws
		VboInsufficientInitException
{
	checkInit(1);
	return current.overflowTable.pctUsed;
}

/*------------------------------------------------------------*/
public String
getOverflowTablespace()
	throws
		VboInsufficientInitException
{
	checkInit(1);
	return current.overflowTablespace;
}

/*------------------------------------------------------------*/
public String
getPartitionedObjectName()
{
	return current.partitionedObjectName;
}

/*------------------------------------------------------------*/
abstract protected String
getPartitionedObjectType();
/*------------------------------------------------------------*/
public String
getRemoveWarning()
{
	Object[]	vars = { getObjectName() };

	// Message 4509, with the partition name substituted as its only argument.
	return vboMsgBundle.getMessage("4509", false, vars);
}

/*------------------------------------------------------------*/
abstract protected void
getSubsInitPartHValues(
	VdbParamList	params);

/*------------------------------------------------------------*/
protected String
getTableName()
{
	// The per-column datatype lookup in initializeHighValues uses this name; here it is the
	// partitioned object's name, and a subclass can return another.
	return getPartitionedObjectName();
}

/*------------------------------------------------------------*/
abstract public VbosAnalyzeTableStats
getTableStatistics()
	throws
		VboInsufficientInitException;

/*------------------------------------------------------------*/
public String
getTablespace()
	throws
		VboInsufficientInitException
{
	checkInit(1);
	return current.tablespace;
}

/*------------------------------------------------------------*/
public VboObject
getTieObject()
{
	// A new tie wrapper is made on each call, so two calls return different objects around the
	// same implementation.
	return new _tie_VbosOnePartition(this);
}

/*------------------------------------------------------------*/
private String
highValuesClause(
	boolean bCreating)
{
	// Only the creating path produces text; otherwise the result is empty. Example: high values
	// 100 and MAXVALUE give " VALUES LESS THAN (100,MAXVALUE)" with no space after the comma, and
	// an empty list gives " VALUES LESS THAN ()".
	String	str = "";

	if (bCreating)
	{
		String	fillSep = " VALUES LESS THAN (";
		String	sep = "";
		String	terminator = ")";

		str = fillSep;

		for (int i = 0; i < current.highValueList.size(); i++)
		{
			str = str + sep + ((VbosPartColHValue) current.highValueList.elementAt(i)).highValue;

			sep = ",";
		}

		str = str + terminator;
	}

	return str;
}

/*------------------------------------------------------------*/
protected void
initFromDataSource(
	int	bit)
		throws
			VboInitFailureException
{
	// general attributes and high values
	if ((bit & 1) > 0)
	{
		// Bit 1 loads general attributes and then the high values, and is marked only after both
		// succeed, so a VboInitFailureException from either leaves it clear. Example: bit 0x241
		// loads general data, passes through to the superclass because of 0x40, and loads
		// statistics.
		initializeGeneral();

		initializeHighValues();

		setInit(1);
	}

	// Bits 0x40 and 0x80 belong to the superclass, which receives the whole bit mask and marks its
	// own bits.
	if (((bit & 0x40) > 0) ||
		((bit & 0x80) > 0))
		super.initFromDataSource(bit);

	// statistics
	if ((bit & 0x200) > 0)
	{
		// Statistics are marked with 512, the same value as the 0x200 bit tested above.
		initializeStatistics();

		setInit(512);
	}
}

/*------------------------------------------------------------*/
protected void
initializeFreeListOptions()
	throws
		VboInitFailureException
{
	// Only the free-list values that availStorageParams offers for this object are queried; when
	// neither is offered the method returns without touching the database.
	int	storageParam = availStorageParams();

	// 0x200: free lists, 0x400: free list groups
	if (((storageParam & 0x200) == 0) &&
		((storageParam & 0x400) == 0))
		return;

	VdbParamList	paramList = new VdbParamList();

	if (((storageParam & 0x200) != 0) &&
		((storageParam & 0x400) == 0))
	{
		// The query takes two column names; when only one value is offered the same name fills
		// both slots, and the unused second result column is ignored below.
		paramList.addItem("freelists");
		paramList.addItem("freelists");
	}
	else if (((storageParam & 0x200) == 0) &&
		((storageParam & 0x400) != 0))
	{
		paramList.addItem("freelist_groups");
		paramList.addItem("freelist_groups");
	}
	else if (((storageParam & 0x200) != 0) &&
		((storageParam & 0x400) != 0))
	{
		paramList.addItem("freelists");
		paramList.addItem("freelist_groups");
	}

	// getSubs receives the list after the two column names have been added.
	getSubs(paramList);

	VdbStatement	stmt = null;

	try
	{
		stmt = createStatement(
				VbosOnePartitionSQLList.sqlList.getSQLItem("GetPartitionFreeLists"),
				paramList);

		VdbResultSet	resultSet = executeQuery(stmt);

		// With no row, current.freeLists and current.freeListGroups keep their previous values;
		// only the offered columns are copied.
		if (resultSet.next())
		{
			if ((storageParam & 0x200) != 0)
				current.freeLists = resultSet.getInt(1);

			if ((storageParam & 0x400) != 0)
				current.freeListGroups = resultSet.getInt(2);
		}

		stmt.close();
		stmt = null;
	}
	catch (VdbLostConnectionException e)
	{
		VxxtTRACE.out("VbosOnePartitionImpl.java: initializeFreeListOptions(): VdbLostConnectionException: "
				+ e.reason);
		VxxtTRACE.stackTrace();

		// Connection and SQL failures are traced and rethrown as VboInitFailureException carrying
		// the database error and message 1508 followed by the reason.
		throw new VboInitFailureException(e.oracleError,
					vboMsgBundle.getMessage("1508", true) +
					e.reason,
					new String[0]);
	}
	catch (VdbSQLException e)
	{
		VxxtTRACE.out("VbosOnePartitionImpl.java: initializeFreeListOptions(): VdbSQLException: "
				+ e.reason);
		VxxtTRACE.stackTrace();

		throw new VboInitFailureException(e.oracleError,
					vboMsgBundle.getMessage("1508", true)+ e.reason, new String[0]);
	}
	finally
	{
		stmt = null;
	}
}

/*------------------------------------------------------------*/
abstract protected void
initializeGeneral()
	throws
		VboInitFailureException;

/*------------------------------------------------------------*/
private void
initializeHighValues()
	throws
		VboInitFailureException
{
	// A partition being created has nothing to read yet, so its high-value list is left as it is.
	if (isCreating())
		return;

	VdbStatement	stmt = null;

	// The list is rebuilt from scratch in three passes: partition key columns, their datatypes,
	// then the high-value string; each pass works on the entries built by the one before.
	current.highValueList.removeAllElements();

	try
	{
		VdbParamList	paramList = new VdbParamList();

		paramList.addItem(getSchemaName());
		paramList.addItem(getPartitionedObjectName());

		stmt = createStatement(
				VbosOnePartitionSQLList.sqlList.getSQLItem("GetPartitionColumns"),
				paramList);

		VdbResultSet	resultSet = executeQuery(stmt);

		// One entry per returned key column, in result-set order; that order is what later pairs
		// each column with the parsed high value at the same index.
		while (resultSet.next())
		{
			VbosPartColHValue	temp = new VbosPartColHValue();

			temp.columnName = resultSet.getString(1);
			current.highValueList.addElement(temp);
		}

		// Close up the result set

		stmt.close();
	}
	catch (VdbLostConnectionException e)
	{
		VxxtTRACE.out("VbosOnePartitionImpl.java: initializeHighValues(): VdbLostConnectionException: "
				+ e.reason);
		VxxtTRACE.stackTrace();

		throw new VboInitFailureException(e.oracleError,
			vboMsgBundle.getMessage("1508", true)
		+ e.reason, new String[0]);
	}
	catch (VdbSQLException e)
	{
		VxxtTRACE.out("VbosOnePartitionImpl.java: initializeHighValues(): VdbSQLException: "
				+ e.reason);
		VxxtTRACE.stackTrace();

		throw new VboInitFailureException(e.oracleError,
							vboMsgBundle.getMessage("1508", true)
						+ e.reason, new String[0]);
	}
	finally
	{
		if (stmt != null)
		{
			try { stmt.close(); } catch (Exception x) {}
		}
	}

	try
	{
		for (int i = 0; i < current.highValueList.size(); i++)
		{
			VdbParamList	paramList = new VdbParamList();

			paramList.addItem(getSchemaName());
			paramList.addItem(getTableName());

			VbosPartColHValue	temp = (VbosPartColHValue) current.highValueList.elementAt(i);

			paramList.addItem(temp.columnName);

			// One query per column; if no row comes back, that column's datatype stays unset.
			stmt = createStatement(
					VbosOnePartitionSQLList.sqlList.getSQLItem("GetColumnDatatype"),
					paramList);

			VdbResultSet	resultSet = executeQuery(stmt);

			if (resultSet.next())
				temp.datatype = resultSet.getString(1);

			stmt.close();
		}
	}
	catch (VdbLostConnectionException e)
	{
		VxxtTRACE.out("VbosOnePartitionImpl.java: initializeHighValues(): VdbLostConnectionException: "
				+ e.reason);
		VxxtTRACE.stackTrace();

		throw new VboInitFailureException(e.oracleError,
							vboMsgBundle.getMessage("1508", true)
						+ e.reason, new String[0]);
	}
	catch (VdbSQLException e)
	{
		VxxtTRACE.out("VbosOnePartitionImpl.java: initializeHighValues(): VdbSQLException: "
				+ e.reason);
		VxxtTRACE.stackTrace();

		throw new VboInitFailureException(e.oracleError,
							vboMsgBundle.getMessage("1508", true)
						+ e.reason, new String[0]);
	}
	finally
	{
		if (stmt != null)
		{
			try { stmt.close(); } catch (Exception x) {}
		}
	}

	try
	{
		VdbParamList	paramList = new VdbParamList();

		// The subclass fills every substitution for the high-value query.
		getSubsInitPartHValues(paramList);

		stmt = createStatement(
				VbosOnePartitionSQLList.sqlList.getSQLItem("GetPartitionHighValues"),
				paramList);

		VdbResultSet	resultSet = executeQuery(stmt);

		// Initialize the highValues attribute

		for (int i = 0; i < current.highValueList.size(); i++)
		{
			VbosPartColHValue	temp = (VbosPartColHValue) current.highValueList.elementAt(i);

			// Every high value is blanked before the result is read, so a missing row leaves all
			// of them as empty strings rather than values from an earlier load.
			temp.highValue = "";
		}

		if (resultSet.next())
		{
			// Values are paired with columns by position. Example: columns A and B with the string
			// "10, 'X'" give A = 10 and B = 'X'; parsed values beyond the column count are
			// dropped, and columns without one become empty.
			String[]	hvalueStrings = parseHighValuesString(resultSet.getString(1));

			for (int i = 0; i < current.highValueList.size(); i++)
			{
				VbosPartColHValue	temp = (VbosPartColHValue) current.highValueList.elementAt(i);

				if (i < hvalueStrings.length)
					temp.highValue = hvalueStrings[i];
				else
					temp.highValue = "";
			}
		}

		stmt.close();
	}
	catch (VdbLostConnectionException e)
	{
		VxxtTRACE.out("VbosOnePartitionImpl.java: initializeHighValues(): VdbLostConnectionException: "
				+ e.reason);
		VxxtTRACE.stackTrace();

		throw new VboInitFailureException(e.oracleError,
				vboMsgBundle.getMessage("1508", true)
				+ e.reason, new String[0]);
	}
	catch (VdbSQLException e)
	{
		VxxtTRACE.out("VbosOnePartitionImpl.java: initializeHighValues(): VdbSQLException: "
				+ e.reason);
		VxxtTRACE.stackTrace();

		throw new VboInitFailureException(e.oracleError,
				vboMsgBundle.getMessage("1508", true)
				+ e.reason, new String[0]);
	}
	finally
	{
		if (stmt != null)
		{
			try { stmt.close(); } catch (Exception x) {}
		}
	}
}

/*------------------------------------------------------------*/
abstract protected void
initializeStatistics()
	throws
		VboInitFailureException;

/*------------------------------------------------------------*/
protected void
internalCompare(
	VboAttributesObject	old,
	VboAttributesObject	current,
	VbzuDiffCollection	diffCollection)
{
	// Nothing is compared when either side is null. The superclass diff runs first, and the
	// partition-level attributes follow only once bit 1 is loaded. The parameter named current
	// hides the field of the same name.
	if ((old == null) || (current == null))
		return;

	super.internalCompare(old, current, diffCollection);

	VbosOnePartitionAttributes	oldOnePartition = (VbosOnePartitionAttributes )old;
	VbosOnePartitionAttributes	newOnePartition = (VbosOnePartitionAttributes) current;

	if (isInitialized(1))
	{
		VbzuDiffValue	oldValue;
		VbzuDiffValue	newValue;

		// PARTITIONED_OBJECT_NAME

		if (!oldOnePartition.partitionedObjectName.equals(newOnePartition.partitionedObjectName))
		{
			oldValue = new VbzuStringDiffValue(oldOnePartition.partitionedObjectName);
			newValue = new VbzuStringDiffValue(newOnePartition.partitionedObjectName);

			diffCollection.insertScalarEntry(VbzuDiffAttribute.PARTITIONED_OBJECT_NAME, oldValue, newValue);
		}

		// TABLESPACE

		if (!ignoreTablespaceInCompareAndCreateSQL && !oldOnePartition.tablespace.equals(newOnePartition.tablespace))
		{
			// A tablespace difference is skipped when ignoreTablespaceInCompareAndCreateSQL is
			// set, the same flag that makes tablespaceClause drop the clause when creating.
			oldValue = new VbzuStringDiffValue(oldOnePartition.tablespace);
			newValue = new VbzuStringDiffValue(newOnePartition.tablespace);

			diffCollection.insertScalarEntry(VbzuDiffAttribute.TABLESPACE, oldValue, newValue);
		}

		// PARTITION_HIGHVALUES

		if (isHighValueListChanged(oldOnePartition, newOnePartition))
		{
			// The whole list goes out as one PARTITION_HIGHVALUES entry holding both flattened
			// lists, so applyDiff replaces all values at once.
			oldValue = getDiffValueFromHighValues(oldOnePartition);
			newValue = getDiffValueFromHighValues(newOnePartition);

			diffCollection.insertScalarEntry(VbzuDiffAttribute.PARTITION_HIGHVALUES, oldValue, newValue);
		}
	}
}

/*------------------------------------------------------------*/
public static void
internalCompare(
	VbosOnePartitionAttributes	oldOnePartition,
	VbosOnePartitionAttributes	newOnePartition,
	VbzuDiffSubobjectId		partRef,
	VbzuDiffSubobject		partDesc,
	VbzuDiffCollection		diffCollection,
	boolean				bInternalCall)
{
	// Compares one partition pair for a parent object's diff: high values always, then storage,
	// IOT and overflow unless bInternalCall is true. A null oldOnePartition marks a new partition,
	// so its entries carry a null old value.
	VbzuDiffValue	oldValue = null;
	VbzuDiffValue	newValue = null;

	VbzuDiffEntry	diffEntry;

	try
	{
		// Compare start

		if (oldOnePartition == null)
		{
			newValue = VbosOnePartitionImpl.getDiffValueFromHighValues(newOnePartition);

			diffEntry = new VbzuDiffEntry(VbzuDiffAttribute.PARTITION_HIGHVALUES, partDesc, partRef, null, newValue);
			diffCollection.insert(diffEntry);
		}
		else if (isHighValueListChanged(oldOnePartition, newOnePartition))
		{
			oldValue = VbosOnePartitionImpl.getDiffValueFromHighValues(oldOnePartition);
			newValue = VbosOnePartitionImpl.getDiffValueFromHighValues(newOnePartition);

			diffEntry = new VbzuDiffEntry(VbzuDiffAttribute.PARTITION_HIGHVALUES, partDesc, partRef, oldValue, newValue);
			diffCollection.insert(diffEntry);
		}
	}
	catch (VbzuUniquenessException e)
	{
		// A uniqueness failure on the high-value entry is traced, and the comparison carries on
		// with storage.
		VxxtTRACE.out(e.getMessage());
	}

	// Collect the diff of storage and properties

	if (bInternalCall || (newOnePartition == null))
		return;

	// Storage differences of the partition segment come from the shared helper, tagged with the
	// same partRef and partDesc.
	collectDiffForStorageAttributes(oldOnePartition, newOnePartition, partRef, partDesc, diffCollection);

	if (oldOnePartition == null)
	{
		// For a new partition, IOT and overflow are reported only when true; the overflow storage
		// is compared against defaults by passing null as the old side, and its entries use the
		// IOT_OVERFLOW_STORAGE subobject.
		if (newOnePartition.bIOT)
		{
			diffCollection.insertNonScalarEntry(
				VbzuDiffAttribute.IOT,
				partDesc,
				partRef,
				null,
				new VbzuBoolDiffValue(newOnePartition.bIOT));

			if (newOnePartition.bOverflow)
			{
				diffCollection.insertNonScalarEntry(
					VbzuDiffAttribute.OVERFLOW,
					partDesc,
					partRef,
					null,
					new VbzuBoolDiffValue(newOnePartition.bOverflow));

				// Overflow tablespace

				diffCollection.insertNonScalarEntry(
					VbzuDiffAttribute.TABLESPACE,
					VbzuDiffSubobject.IOT_OVERFLOW_STORAGE,
					partRef,
					null,
					new VbzuStringDiffValue(newOnePartition.overflowTablespace));

				// Overflow table storage

				collectDiffForStorageAttributes(null, newOnePartition.overflowTable,
						partRef, VbzuDiffSubobject.IOT_OVERFLOW_STORAGE, diffCollection);
			}
		}
	}
	else
	{
		if (oldOnePartition.bIOT != newOnePartition.bIOT)
		{
			diffCollection.insertNonScalarEntry(
				VbzuDiffAttribute.IOT,
				partDesc,
				partRef,
				new VbzuBoolDiffValue(oldOnePartition.bIOT),
				new VbzuBoolDiffValue(newOnePartition.bIOT));
		}

		// For an existing partition this block runs when either side has an overflow segment, so
		// adding or removing one also reports its tablespace and storage differences. The old
		// side's overflowTablespace must be non-null for equals.
		if (oldOnePartition.bOverflow || newOnePartition.bOverflow)
		{
			if (oldOnePartition.bOverflow != newOnePartition.bOverflow)
			{
				diffCollection.insertNonScalarEntry(
					VbzuDiffAttribute.OVERFLOW,
					partDesc,
					partRef,
					new VbzuBoolDiffValue(oldOnePartition.bOverflow),
					new VbzuBoolDiffValue(newOnePartition.bOverflow));
			}

			// Overflow tablespace

			if ( !oldOnePartition.overflowTablespace.equals(newOnePartition.overflowTablespace) )
			{
				diffCollection.insertNonScalarEntry(
					VbzuDiffAttribute.TABLESPACE,
					VbzuDiffSubobject.IOT_OVERFLOW_STORAGE,
					partRef,
					new VbzuStringDiffValue(oldOnePartition.overflowTablespace),
					new VbzuStringDiffValue(newOnePartition.overflowTablespace));
			}

			// Overflow table storage

			collectDiffForStorageAttributes(oldOnePartition.overflowTable, newOnePartition.overflowTable,
					partRef, VbzuDiffSubobject.IOT_OVERFLOW_STORAGE, diffCollection);
		}
	}
}

/*------------------------------------------------------------*/
public boolean
isBLocalIndex()
{
	return bLocalIndex;
}

/*------------------------------------------------------------*/
public static boolean
isHighValueListChanged(
	VbosOnePartitionAttributes	oldOnePartition,
	VbosOnePartitionAttributes	newOnePartition)
{
	// Changed means a different count or, at some index, a different column name, datatype or high
	// value. Order matters, so [A, B] against [B, A] counts as changed. The old side's column
	// names and high values must be non-null.
	if (oldOnePartition.highValueList.size() != newOnePartition.highValueList.size())
		return true;

	VbosPartColHValue	oldHV;
	VbosPartColHValue	newHV;

	for (int i = 0; i < oldOnePartition.highValueList.size(); i++)
	{
		oldHV = (VbosPartColHValue) oldOnePartition.highValueList.elementAt(i);
		newHV = (VbosPartColHValue) newOnePartition.highValueList.elementAt(i);

		if (!oldHV.columnName.equals(newHV.columnName))
		{
			return true;
		}
		else if (oldHV.datatype == null)
		{
			return true;
		}
		else if ((oldHV.datatype != null) && !oldHV.datatype.equals(newHV.datatype))
		{
			return true;
		}
		else if ((!oldHV.highValue.equals(newHV.highValue)))
		{
			return true;
		}
	}

	return false;
}

/*------------------------------------------------------------*/
public boolean
isOverflowMaxExtentUnlimited()
	throws
		VboInsufficientInitException
{
	checkInit(1);
	return current.overflowTable.maxExtentUnlimited;
}

/*------------------------------------------------------------*/
public static String[]
parseHighValuesString(
	String	hvalues)
{
	// Splits the comma-separated high-value string into one value per column, keeping commas that
	// lie inside parentheses. Only parentheses group commas; quotes are not tracked. Null yields
	// an empty array, and each value is trimmed at the end.
	if (hvalues == null) return new String[0];

	Vector	parsedHValues = new Vector();
	String	currentHVString = hvalues;
	boolean	done = false;

	while (!done)
	{
		int	commaPos = -1;
		int	openPos = -1;
		int	closePos = -1;

		commaPos = currentHVString.indexOf(",");

		// No comma left: the rest of the string is the last value.
		if (commaPos == -1)
		{
			parsedHValues.addElement(currentHVString);
			currentHVString = "";
			done = true;
			continue;
		}

		openPos = currentHVString.indexOf("(");

		if (openPos == -1)
		{
			parsedHValues.addElement(currentHVString.substring(0, commaPos));
			currentHVString = currentHVString.substring(commaPos + 1);

			continue;
		}

		// A comma that comes before any opening parenthesis ends a plain value.
		if (openPos > commaPos)
		{
			parsedHValues.addElement(currentHVString.substring(0, commaPos));
			currentHVString = currentHVString.substring(commaPos + 1);

			continue;
		}

		// Otherwise the next value contains a parenthesised expression: the loop walks the closing
		// parentheses, counting one more each time a further opening parenthesis lies before the
		// current close, until the count reaches zero, and the first comma after that close ends
		// the value.
		int	parenCount = 1;

		openPos = closePos = commaPos = openPos;

		// Example: "F(G(1,2),3), 4". The close at index 7 drops the count to zero, but the open at
		// 3 comes before it, so the count returns to one; the close at 10 ends it, and the comma
		// at 11 splits off "F(G(1,2),3)", leaving "4".
		while (parenCount > 0)
		{
			closePos = currentHVString.indexOf(")", closePos + 1);

			if (closePos == -1) break;

			parenCount--;

			commaPos = currentHVString.indexOf(",", closePos);
			openPos = currentHVString.indexOf("(", openPos + 1);

			if ((openPos != -1) && (openPos < closePos))
				parenCount++;
		}

		// An unmatched parenthesis, or no comma after the final close, puts the whole remainder
		// into one last value.
		if ((parenCount == 0) && (commaPos >= 0))
		{
			parsedHValues.addElement(currentHVString.substring(0, commaPos));
			currentHVString = currentHVString.substring(commaPos + 1);
		}
		else
		{
			parsedHValues.addElement(currentHVString);
			currentHVString = "";

			done = true;
		}
	}

	String[]	hvalueArray = new String[parsedHValues.size()];

	for (int i = 0; i < hvalueArray.length; i++)
		hvalueArray[i] = ((String) parsedHValues.elementAt(i)).trim();

	return hvalueArray;
}

/*------------------------------------------------------------*/
protected void
parseName(
	String	name)
{
	parseName(name, current);
}
/*------------------------------------------------------------*/
public static void parseName( String name, VbosOnePartitionAttributes attrs)
{
	// Splits on the first and last period. Example: "S.T.P" gives schema S, partitioned object T
	// and partition P; "T.P" leaves the schema empty; "P" sets only the partition; "A.B.C.D" gives
	// partitioned object "B.C". The full string is kept in attrs.name, and a null name throws
	// NullPointerException.
	int	firstPeriod	= name.indexOf('.');
	int	secondPeriod	= name.lastIndexOf('.');

	attrs.name = name;

	if (firstPeriod == -1)
	{
		attrs.schemaName = "";
		attrs.partitionedObjectName = "";
		attrs.objectName = name;
	}
	else if (firstPeriod == secondPeriod)
	{
		attrs.schemaName = "";
		attrs.partitionedObjectName = name.substring(0, firstPeriod);
		attrs.objectName = name.substring(secondPeriod + 1);
	}
	else
	{
		attrs.schemaName = name.substring(0, firstPeriod);
		attrs.partitionedObjectName = name.substring(firstPeriod + 1, secondPeriod);
		attrs.objectName = name.substring(secondPeriod + 1);
	}
}

/*------------------------------------------------------------*/
public void prepareSplitPartitionFromTree( String oldPartitionName )
{
	// Turns on split mode so doSQL emits SPLIT PARTITION; nothing in this class switches it off
	// again. The old attributes start as a clone of current whose names are then replaced from
	// oldPartitionName.
	m_bSplitMode = true;
	m_partitionOldAttrs = (VbosOnePartitionAttributes)current.clone() ;
	parseName(oldPartitionName, m_partitionOldAttrs);
	
	 VxxtTRACE.out("PartitionOldName " + oldPartitionName ) ;
	 VxxtTRACE.out("OldAttrs: " + m_partitionOldAttrs.schemaName + "-" + m_partitionOldAttrs.partitionedObjectName + "-" + m_partitionOldAttrs.objectName ) ;
}

/*------------------------------------------------------------*/
public void
removeFromDataSource()
	throws
		VboDataSourceUpdateException
{
	try
	{
		VdbParamList	paramList = new VdbParamList();

		// Four substitutions for DropPartition: object type, schema, partitioned object, partition
		// name. Failures become VboDataSourceUpdateException with message 4551, and only an SQL
		// failure passes the failing statement as its argument.
		paramList.addItem(getPartitionedObjectType());
		paramList.addItem(getSchemaName());
		paramList.addItem(getPartitionedObjectName());
		paramList.addItem(getObjectName());

		executeDDL(VbosOnePartitionSQLList.sqlList.getSQLItem("DropPartition"), paramList);
	}
	catch (VdbLostConnectionException e)
	{
		VxxtTRACE.out("VbosOnePartitionImpl.java: removeFromDataSource(): VdbLostConnectionException: "
					+ e.reason);
		VxxtTRACE.stackTrace();

		throw new VboDataSourceUpdateException(e.oracleError,
							vboMsgBundle.getMessage("4551", true)+ e.reason,
							new String[] { "" });
	}
	catch (VdbSQLException e)
	{
		VxxtTRACE.out("VbosOnePartitionImpl.java: removeFromDataSource(): VdbSQLException: "
					+ e.reason);
		VxxtTRACE.stackTrace();

		throw new VboDataSourceUpdateException(e.oracleError,
								vboMsgBundle.getMessage("4551", true) + e.reason,
								new String[] { e.sqlStmt });
	}
}

/*------------------------------------------------------------*/
protected void
saveParsedName()
{
	super.saveParsedName();

	// The partitioned object name is kept in original alongside whatever the superclass saves, so
	// later comparisons do not report it as changed.
	original.partitionedObjectName = current.partitionedObjectName;
}

/*------------------------------------------------------------*/
public void
saveSelectiveState(
	int	bit)
{
	super.saveSelectiveState(bit);

	// Bit 1 covers the names, tablespace, rebuild flag, high values and the IOT and overflow
	// settings.
	if ((bit & 1) > 0)
	{
		original.name = current.name;
		original.schemaName = current.schemaName;
		original.partitionedObjectName = current.partitionedObjectName;
		original.objectName = current.objectName;
		original.tablespace = current.tablespace;
		original.forceRebuild = current.forceRebuild;

		// High value list

		VbosPartColHValue	temp;
		VbosPartColHValue	newHValue;

		// High values are copied into new objects rather than shared, because current's entries
		// are edited in place by updateColumnHighValue and through getHighValues; shared entries
		// would make isHighValueListChanged see no change.
		original.highValueList.removeAllElements();
		for (Enumeration e = current.highValueList.elements(); e.hasMoreElements(); )
		{
			temp = (VbosPartColHValue) e.nextElement();

			newHValue = new VbosPartColHValue();
			newHValue.columnName = temp.columnName;
			newHValue.datatype = temp.datatype;
			newHValue.highValue = temp.highValue;
			original.highValueList.addElement(newHValue);
		}

		original.bIOT = current.bIOT;
		original.bOverflow = current.bOverflow;
		// overflowTable is cloned for the same reason: the overflow setters edit
		// current.overflowTable in place.
		original.overflowTable = (VbosStorageAttributes) current.overflowTable.clone();
		original.overflowTablespace = current.overflowTablespace;
	}
}

/*------------------------------------------------------------*/
public void
setBLocalIndex(
	boolean	bLocal)
{
	bLocalIndex = bLocal;
}

/*------------------------------------------------------------*/
public void
setCreating(
	boolean	flag)
{
	super.setCreating(flag);
}

/*------------------------------------------------------------*/
protected void
setCurrent(
	VboAttributesObject	current)
{
	// Replaces the edited snapshot; the value must be a VbosOnePartitionAttributes or the cast
	// throws.
	this.current = (VbosOnePartitionAttributes) current;
}

/*------------------------------------------------------------*/
public void
setForceRebuild(
	boolean	b)
{
	current.forceRebuild = b;
}

/*------------------------------------------------------------*/
protected void
setInitFlags(
	int	bit)
{
	// Marks init bits without loading anything, through the superclass setInit.
	super.setInit(bit);
}

/*------------------------------------------------------------*/
public void
setObjectName(
	String	objectName)
{
	current.objectName = objectName;
	// name is rebuilt from the three parts whenever one of them changes. Example: an empty schema
	// with T and P gives ".T.P", which parseName splits back into the same three parts.
	current.name = current.schemaName
		+ "." + current.partitionedObjectName
		+ "." + current.objectName;
}

/*------------------------------------------------------------*/
protected void
setOriginal(
	VboAttributesObject	original)
{
	this.original = (VbosOnePartitionAttributes) original;
}

/*------------------------------------------------------------*/
public void
setOverflowFreeListGroups(
	int	list )
		throws
			VboInsufficientInitException
{
	checkInit(1);
	current.overflowTable.freeListGroups = list;
}

/*------------------------------------------------------------*/
public void
setOverflowFreeLists(
        int	list )
		throws
			VboInsufficientInitException
{
	checkInit(1);
	current.overflowTable.freeLists = list;
}

/*------------------------------------------------------------*/
public void
setOverflowIniExtent(
	int	extent )
		throws
			VboInsufficientInitException
{
	checkInit(1);
	current.overflowTable.iniExtent = extent;
}

/*------------------------------------------------------------*/
public void
setOverflowIniExtentUnit(
	int	unit )
		throws
			VboInsufficientInitException
{
	checkInit(1);
	current.overflowTable.iniExtentUnit = unit;
}

/*------------------------------------------------------------*/
public void
setOverflowIniTrans(
	int	itrans )
		throws
			VboInsufficientInitException  
{
	checkInit(1);
	current.overflowTable.iniTrans = itrans;
}

/*------------------------------------------------------------*/
public void
setOverflowMaxExtent(
        int	maxextent)
		throws
			VboInsufficientInitException
{
	checkInit(1);
	current.overflowTable.maxExtent = maxextent;
}

/*------------------------------------------------------------*/
public void
setOverflowMaxExtentUnlimited(
        boolean	unlimitedExtent)
		throws
			VboInsufficientInitException
{
	checkInit(1);
	current.overflowTable.maxExtentUnlimited = unlimitedExtent;
}

/*------------------------------------------------------------*/
public void
setOverflowMaxTrans(
	int	maxtrans )
		throws
			VboInsufficientInitException
{
	checkInit(1);
	current.overflowTable.maxTrans = maxtrans;
}

/*------------------------------------------------------------*/
public void
setOverflowMinExtent(
	int	extent )
		throws
			VboInsufficientInitException
{
	checkInit(1);
	current.overflowTable.minExtent = extent;
}

/*------------------------------------------------------------*/
public void
setOverflowNextExtent(
        int	nextExtent)
		throws
			VboInsufficientInitException
{
	checkInit(1);
	current.overflowTable.nextExtent = nextExtent;
}

/*------------------------------------------------------------*/
public void
setOverflowNextExtentUnit(
	int	unit )
		throws
			VboInsufficientInitException
{
	checkInit(1);
	current.overflowTable.nextExtentUnit = unit;
}

/*------------------------------------------------------------*/
public void
setOverflowPctFree(
	int	pctfree )
		throws
			VboInsufficientInitException
{
	checkInit(1);
	current.overflowTable.pctFree = pctfree;
}

/*------------------------------------------------------------*/
public void
setOverflowPctIncrease(
        int	pctIncrease)
		throws
			VboInsufficientInitException
{
	checkInit(1);
	current.overflowTable.pctIncrease = pctIncrease;
}

/*------------------------------------------------------------*/
public void
setOverflowPctUsed(
        int	pctUsed)
		throws
			VboInsufficientInitException
{
	checkInit(1);
	current.overflowTable.pctUsed = pctUsed;
}

/*------------------------------------------------------------*/
public void
setOverflowTablespace(
	String	tablespace )
		throws
			VboInsufficientInitException
{
	checkInit(1);
	current.overflowTablespace = tablespace;
}

/*------------------------------------------------------------*/
public void
setPartitionedObjectName(
	String	name)
{
	current.partitionedObjectName = name;
	current.name = current.schemaName
		+ "." + current.partitionedObjectName
		+ "." + current.objectName;
}

/*------------------------------------------------------------*/
public void
setSchemaName(
	String	name)
{
	current.schemaName = name;
	current.name = current.schemaName
		+ "." + current.partitionedObjectName
		+ "." + current.objectName;
}

/*------------------------------------------------------------*/
public void
setTablespace(
	String	tbsp )
		throws
			VboInsufficientInitException
{
	checkInit(1);
	current.tablespace = tbsp;
}

/*------------------------------------------------------------*/
private String
tablespaceClause(
	boolean	bCreating) 
{
        // When creating with ignoreTablespaceInCompareAndCreateSQL set, no tablespace clause is
        // produced; otherwise the name is quoted as stored, so USERS gives " TABLESPACE \"USERS\""
        // and the quotes keep the exact case.
        if ((bCreating==true) && (ignoreTablespaceInCompareAndCreateSQL==true))
        {
            return "";
        }

	String	str = "";

	str = str + " TABLESPACE \"" + current.tablespace + "\"";

	return str;
}

/*------------------------------------------------------------*/
public void
updateColumnHighValue(
	VbosPartColHValue	newHValue)
		throws
			VboInsufficientInitException,
			VboDataSourceUpdateException
{
	// Finds the first entry with the same column name and replaces only its high value, keeping
	// its datatype. No match throws VboDataSourceUpdateException with message 4540 and leaves the
	// list unchanged.
	checkInit(1);

	for (int i = 0, size = current.highValueList.size(); i < size; i++)
	{
		VbosPartColHValue	temp = (VbosPartColHValue) current.highValueList.elementAt(i);

		if (temp.columnName.equals(newHValue.columnName))
		{
			temp.highValue = newHValue.highValue;
			return;
		}
	}

	throw new VboDataSourceUpdateException(0, vboMsgBundle.getMessage("4540", true),
						new String[] { "" });
}

/*------------------------------------------------------------*/
protected void
validate()
	throws
		VboValidateException
{
	// Rejects the partition when any high value still equals the text of message 4528; the error
	// is message 4526 naming that column, and only the first such column is reported.
	for (int i = 0; i < current.highValueList.size(); i++)
	{
		VbosPartColHValue	hv = (VbosPartColHValue) current.highValueList.elementAt(i);

		if (hv.highValue.equals(vboMsgBundle.getMessage("4528", false)))
		{
			Object[]	vars = { hv.columnName };
			String		errMsg = vboMsgBundle.getMessage("4526", true, vars);

			throw new VboValidateException( 0, errMsg, new String [] {} );
		}
	}
}

}  // end of class VbosOnePartitionImpl

// end of file

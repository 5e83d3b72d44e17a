/*
 * Validity rule for a view constraint's name diff: passes the diff's new constraint name and the
 * work item's new schema name to the work item's stats check, then always accepts the diff.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;

class VbztViewConstraintNameVC extends VbztDiffRule
{
	public boolean fire(VbzuDiffEntry diffEntry, VbztWorkItem workItem)
	{
		VbztWorkItem vbztWorkItem = workItem;
		// Throws ClassCastException if the work item is not a VbztSchemaWorkItem.
		String schemaName = ((VbztSchemaWorkItem) vbztWorkItem).getNewSchemaName(
				VbzuDiffAttribute.SCHEMA_NAME);
		String constraintName = ((VbzuStringDiffValue) diffEntry.getNewValue()).stringValue();
		vbztWorkItem.m_wist.isConstraintInSchema(constraintName, schemaName,
				vbztWorkItem.getVxxObjectType(), vbztWorkItem.getEntryKey());
		// The check's result is ignored, so this rule never rejects a diff.
		return true;
	}
}

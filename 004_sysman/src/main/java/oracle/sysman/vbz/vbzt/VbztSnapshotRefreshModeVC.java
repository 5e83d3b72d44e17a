/*
 * Decides whether a snapshot's new refresh mode can be applied, and rejects it when the snapshot
 * will still have a local rollback segment afterwards. The new mode is checked only when it is one
 * of the three recognised values. The rollback state after the change comes from the stored
 * segment, overridden by any pending SNAPSHOT_LOCAL_RBS diff in the work item's right-hand diffs.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbol.VbolOneSnapshotItemImpl;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class VbztSnapshotRefreshModeVC extends VbztDiffRule
{
    public boolean fire(VbzuDiffEntry diffEntry, VbztWorkItem workItem)
    {
        boolean returnValue = true;
        VbzuStringDiffValue newValue = (VbzuStringDiffValue) diffEntry.getNewValue();
        String refreshMode = newValue.stringValue();

        // Only perform test if the refresh mode value is legal
        if (refreshMode != null && (refreshMode.equals("NEVER") || refreshMode.equals("COMMIT") || refreshMode.equals("DEMAND")))
        {
            // Both casts assume the rule runs only on snapshot work items; any other item throws
            // ClassCastException here.
            VbolOneSnapshotItemImpl snapshot = (VbolOneSnapshotItemImpl) ((VbztSnapshotWorkItem)workItem).getVboDBObjectImpl();
            boolean snapshotRollbackSegmentExists = false;

        	try
        	{
                String rollbackSegment = snapshot.getLocalRollbackSegment();

                // A null entry means that attribute has no pending change, so the stored segment
                // stands.
                VbzuDiffEntry attribDiffEntry = VbzuDiffCollection.getScalarDiffEntry(workItem.getRightDiffs(), VbzuDiffAttribute.SNAPSHOT_LOCAL_RBS);
                VbzuStringDiffValue attribValue = (attribDiffEntry == null) ? null :(VbzuStringDiffValue) attribDiffEntry.getNewValue();
                String value = (attribValue == null) ? null : attribValue.stringValue();
                // Example: stored RBS1 with no pending diff gives true; stored RBS1 with new value
                // "" gives false; no stored segment with new value RBS2 gives true.
                if (rollbackSegment != null && !rollbackSegment.equals(""))
                {
                    // Snapshot has an accompanying rollback segment, which stays unless the new value is empty
                    if (value != null)
                    {
                        if (!value.equals("")) snapshotRollbackSegmentExists = true;
                    }
                    else
                    {
                        snapshotRollbackSegmentExists = true;
                    }
                }
                else if (value != null)
                {
                    // No rollback segment for the original snapshot
                    // So only a non-empty new value gives it one
                    if (!value.equals("")) snapshotRollbackSegmentExists = true;
                }

                if (snapshotRollbackSegmentExists)
                {
                    // Do not fire if the resulting snapshot has a local rollback segment
                    workItem.m_wist.logImpact("0010", "0002", new VbztComment("2245", refreshMode), new VbztComment("1020"), workItem.getVxxObjectType(), workItem.getEntryKey());
                    returnValue = false;
                }
        	}
            catch(VboInsufficientInitException e)
		    {
		        // An object that cannot report its segment is logged but not rejected, so
		        // returnValue stays true.
		        workItem.m_wist.logImpact( "0009", "0002", new VbztComment( "0008", "2123" ), new VbztComment( "1019" ), workItem.getVxxObjectType(), workItem.getEntryKey() );
        	    VxxtTRACE.stackTrace( e );
		    }
        }

        return returnValue;
    }
}

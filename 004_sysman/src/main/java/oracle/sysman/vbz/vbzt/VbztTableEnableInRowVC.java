package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosTableImpl;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;

/**
	The Table LOB column ENABLE IN ROW storage attribute check rule.
	On an index-organized table, ENABLE IN ROW requires OVERFLOW storage.
 */
class VbztTableEnableInRowVC extends VbztDiffRule
{

    /**
           Check whether table to work on online shall have LOB column ENABLE IN ROW
           in order to be used by VALIDATE.
           @param de	Diff column entry where VbzuDiffShared.ENABLE_IN_ROW = TRUE.
           @param vwi	Associated VbztWorkItem.
           @return 	<code>true</code> if conversion is valid;
         <code>false</code> otherwise.
        */
    public boolean fire(VbzuDiffEntry de, VbztWorkItem vwi)
    {
        boolean isInRow    = true;

        VbztTableWorkItem tab_wi = (VbztTableWorkItem)vwi;
        boolean enableInRow = ((VbzuBoolDiffValue)de.getNewValue()).booleanValue();

        // The check applies only to enabling in-row storage on a table that will be
        // index-organized. All other combinations pass.
        if (enableInRow && tab_wi.isNewTableIOT())
        {
            // Determine if table or column has OVERFLOW storage
            boolean hasOverflow = true;

            VbzuBoolDiffValue diff_overflows = null;

            // An explicit OVERFLOW diff takes precedence over the overflow segment the table has
            // now.
            diff_overflows = (VbzuBoolDiffValue)VbzuDiffCollection.getScalarAttribute
                             (vwi.getRightDiffs(), VbzuDiffAttribute.OVERFLOW);

            // In case of OVERFLOW not specified by DDL
            if (diff_overflows == null)
            {
                VbosTableImpl tab_impl = (VbosTableImpl)tab_wi.getVboDBObjectImpl();

                if (tab_impl != null)
                {
                    try
                    {
                        hasOverflow = tab_impl.hasOverflowSeg();
                    }
                    catch (VboInsufficientInitException exParse)
                    {
                        // A failed read is logged, but hasOverflow stays true, so the change still
                        // passes.
                        vwi.m_wist.logImpact
                        ("0009", "0002", new VbztComment("0008", "2123"),
                         new VbztComment("1019"), vwi.getVxxObjectType(),
                         vwi.getEntryKey());
                    } // end catch

                } // end if

            }
            else
            {
                hasOverflow = diff_overflows.booleanValue();
            }

            // ENABLE IN ROW without OVERFLOW storage is not supported
            if (!hasOverflow)
            {
                vwi.m_wist.logImpact
                ("0010", "0002", new VbztComment("2238", de.getSubObjectIdName()),
                 new VbztComment("1020"), vwi.getVxxObjectType(), vwi.getEntryKey());

                return false;
            }

        } // end if

        // Reached only when no rejection occurred; this is always true.
        return isInRow;
    }
}

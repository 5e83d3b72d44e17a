package oracle.sysman.vbz.vbzt;

import java.util.Enumeration;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosTableImpl;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobjectId;

/**
	The Table IOT check rule.
	Conversion may be invalid if it has LONG or LOB columns.
 */
class VbztTableIOTVC extends VbztDiffRule
{

    /**
           Check whether table to work on online shall have following attributes for
           it to be used by VALIDATE.
           <OL>
           <LI>
           IOT-like (PK) with an enabled, non-deferrable, immediate PK.
           <LI>
           IOT-like (PK) without unique constraints.
           <LI>
           IOT-like (PK) no LONG columns.
           <LI>
           IOT-like (PK) no clusters.
           <LI>
           IOT-like (PK) without OVERFLOW: no enable in row LOB.
           </OL>

           @param de	Diff column entry where VbzuDiffShared.IOT = TRUE.
           @param vwi	Associated VbztWorkItem.
           @return	<code>true</code> if conversion is valid;
         <code>false</code> otherwise.
        */
    public boolean fire(VbzuDiffEntry de, VbztWorkItem vwi)
    {
        boolean bForceChk = true;
        VbzuBoolDiffValue diff_overflows = null;

        boolean isIOT    = ((VbzuBoolDiffValue)de.getNewValue()).booleanValue();

        if (isIOT)
        {
            // PK must exist and be non-deferrable, immediate and enabled
            VbztTableWorkItem tab_wi = (VbztTableWorkItem)vwi;

            // Each failed condition logs its own impact and clears bForceChk without returning
            // early. All problems are reported in one pass.
            if (!tab_wi.willHavePK() || tab_wi.getPKDeferrable() ||
                    tab_wi.getPKDeferred() || tab_wi.getPKDisabled())
            {
                vwi.m_wist.logImpact
                ("0010", "0002", new VbztComment("2227"),
                 new VbztComment("1020"), vwi.getVxxObjectType(), vwi.getEntryKey());
                bForceChk = false;
            }

            // No unique constraint is supported
            if (tab_wi.hasUniqueConstraint())
            {
                vwi.m_wist.logImpact
                ("0010", "0002", new VbztComment("2228"),
                 new VbztComment("1020"), vwi.getVxxObjectType(), vwi.getEntryKey());
                bForceChk = false;
            }

            // No long column is supported
            if (!tab_wi.noLongColumns())
            {
                vwi.m_wist.logImpact
                ("0010", "0002", new VbztComment("2230"),
                 new VbztComment("1020"), vwi.getVxxObjectType(), vwi.getEntryKey());
                bForceChk = false;
            }

            // Cluster
            boolean isClustered = tab_wi.isNewTableClustered();
            if (isClustered)
            {
                vwi.m_wist.logImpact
                ("0010", "0002", new VbztComment("2233"),
                 new VbztComment("1020"), vwi.getVxxObjectType(), vwi.getEntryKey());
                bForceChk = false;
            }

            // LOB columns must not have ENABLE IN ROW without OVERFLOW storage
            // Determine if table or column has OVERFLOW storage
            diff_overflows = null;
            diff_overflows = (VbzuBoolDiffValue)VbzuDiffCollection.getScalarAttribute
                             (vwi.getRightDiffs(), VbzuDiffAttribute.OVERFLOW);

            // Moot if hasOverflow
            if ((diff_overflows == null) || !diff_overflows.booleanValue())
            {
                if (((VbztTableWorkItem)vwi).hasLOBColumns())
                {
                    Enumeration enumAll = tab_wi.getColumnOldNameEnum();
                    while (enumAll.hasMoreElements())
                    {
                        // Uses old column names, so columns only being added are reached only if
                        // they also appear under an old name.
                        String sColName = (String)enumAll.nextElement();
                        VbztColumnInfo columnInfo = tab_wi.getColumnInfo(sColName);

                        if (VbztTableWorkItem.isLOBDatatype(columnInfo.m_datatype))
                        {
                            VbzuBoolDiffValue diff_eir    = null;
                            boolean bInRow = false;

                            diff_eir = (VbzuBoolDiffValue)VbzuDiffCollection.getScalarSubObjectAttribute(
                                           vwi.getRightDiffs(),
                                           VbzuDiffSubobject.COLUMN,
                                           new VbzuDiffSubobjectId(sColName),
                                           VbzuDiffAttribute.ENABLE_IN_ROW, 2);

                            // Check LOB column from UI for non-addition case
                            if ((diff_eir == null) && !columnInfo.m_addingColumn)
                            {
                                VbosTableImpl tab_impl = (VbosTableImpl)vwi.getVboDBObjectImpl();

                                if (tab_impl != null)
                                {
                                    try
                                    {
                                        bInRow = tab_impl.getLobEnableStorageInRow(sColName);
                                    }
                                    catch (VboInsufficientInitException exParse)
                                    {
                                        // Ignore
                                    } // end catch

                                } // end if

                            }
                            else if (diff_eir != null)
                            {
                                bInRow = diff_eir.booleanValue();
                            }

                            if (bInRow)
                            {
                                vwi.m_wist.logImpact
                                ("0010", "0002", new VbztComment("2238", sColName),
                                 new VbztComment("1020"), vwi.getVxxObjectType(), vwi.getEntryKey());
                                bForceChk = false;
                            }
                        }
                    } // end while
                } // end if
            }

        } // end

        return bForceChk;
    }
}

/*
 * Validates removal of an overflow segment from a new index-organized table that has LOB columns.
 * It walks the table's columns by old name and, for each LOB column, decides whether it is stored
 * in row. That comes from an ENABLE_IN_ROW diff when one exists or the column is being added, and
 * otherwise from the existing database object. Each in-row LOB column logs an impact and makes the
 * result false. Adding an overflow segment passes, as does any table that is not a new
 * index-organized table with LOB columns.
 */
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

class VbztTableOverflowVC extends VbztDiffRule
{

    public boolean fire(VbzuDiffEntry diff,
                        VbztWorkItem  wi)
    {
        VbzuBoolDiffValue          diffVal;
        VbztTableWorkItem  tblWI;

        diffVal = (VbzuBoolDiffValue)diff.getNewValue();

        // A new boolean value of false means the overflow segment is being removed.
        boolean removingOverflow = !(diffVal.booleanValue());
        boolean outcome          = true;
        tblWI  = (VbztTableWorkItem)wi;

        // the overflow segment of a new index-organized table can't be removed
        // while one of its LOB columns is stored in row
        if (removingOverflow &&
                tblWI.isNewTableIOT() &&
                tblWI.hasLOBColumns())
        {

            // The loop does not stop at the first failure, so one impact is logged for each in-row
            // LOB column.
            for (Enumeration e = tblWI.getColumnOldNameEnum(); e.hasMoreElements(); )
            {
                String colName = (String)e.nextElement();
                VbztColumnInfo colInfo;

                // Column info is looked up by old name; the code expects an entry for every
                // enumerated name.
                colInfo = tblWI.getColumnInfo(colName);

                if (VbztTableWorkItem.isLOBDatatype(colInfo.m_datatype))
                {
                    // verify that ENABLE IN ROW STORAGE isn't specified
                    boolean                    enableInRow;
                    VbzuBoolDiffValue          inRowDiffVal = null;

                    inRowDiffVal = (VbzuBoolDiffValue)VbzuDiffCollection.getScalarSubObjectAttribute(
                                       wi.getRightDiffs(),
                                       VbzuDiffSubobject.COLUMN,
                                       new VbzuDiffSubobjectId(colName),
                                       VbzuDiffAttribute.ENABLE_IN_ROW
                                   );

                    enableInRow = false;

                    // A column being added has no database state to consult, so a missing diff
                    // means not in row. For example, an added LOB column without an ENABLE_IN_ROW
                    // diff is treated as stored out of row.
                    if ((inRowDiffVal != null) || (colInfo.m_addingColumn))
                    {
                        enableInRow = (inRowDiffVal != null) && inRowDiffVal.booleanValue();
                    }
                    else
                    {
                        // Otherwise the current setting is read from the existing table. A null
                        // object, or one that is not initialized enough, leaves enableInRow false.
                        VbosTableImpl              vboDBObject = (VbosTableImpl)wi.getVboDBObjectImpl();

                        if (vboDBObject != null)
                        {
                            try
                            {
                                enableInRow = vboDBObject.getLobEnableStorageInRow(colName);
                            }
                            catch (VboInsufficientInitException e1)
                            {
                                // keep the column as not stored in row
                            }
                        }
                    }

                    if (enableInRow == true)
                    {
                        outcome = false;

                        wi.m_wist.logImpact(
                                                         "0010",
                                                         "0002",
                                                         new VbztComment("2238",
                                                                         colName),
                                                         new VbztComment("1020"),
                                                         wi.getVxxObjectType(),
                                                         wi.getEntryKey()
                                                         );
                    }
                }
            }
        }

        return outcome;
    }


}

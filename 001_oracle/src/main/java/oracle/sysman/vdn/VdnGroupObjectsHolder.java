/*
 * Wraps group OIDs in VdnOIDWrapper entries and answers lookups by index for the name, owner and
 * full group name. It also builds a comma-separated list of quoted, lower-cased group names once
 * and caches it. sort() reorders the wrapped array with VdnGroupsComparator, so an index passed to
 * a getter refers to the position after any sort. The cached list keeps whatever order held when
 * it was first built.
 */
package oracle.sysman.vdn;

import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdu.VduEMOID;
import oracle.sysman.vxx.VxxSortVector;

class VdnGroupObjectsHolder
{

    VdnGroupObjectsHolder(VduEMOID groupOIDs[])
    {
        m_groups = VdnOIDWrapper.createArray(groupOIDs);
    }

    String getFullGroupName(int index)
    {
        return m_groups[index].groupName;
    }

    String getGroupOwner(int index)
    {
        return m_groups[index].oid.getOwner();
    }

    String getGroupSubsString()
    {
        if (m_groupSubsString != null)
        {
            return m_groupSubsString;
        }
        else
        {
            synchronized (this)
            {
                // Checked again inside the lock so that two threads racing past the first test
                // build the string only once.
                if (m_groupSubsString == null)
                {
                    String grpStr;
                    StringBuffer grpSB = new StringBuffer(50);

                    for (int i = 0; i < m_groups.length; i++)
                    {
                        grpStr = m_groups[i].groupName;

                        // The separator goes before every name except the first. For example,
                        // names Web and Db give 'web', 'db'.
                        if (i != 0)
                            grpSB.append(", ");
                        grpSB.append("'").append(VdbSQLItem.fixQuotes(grpStr.toLowerCase())).append("'");
                    }

                    m_groupSubsString = grpSB.toString();
                }

                return m_groupSubsString;
            }
        }
    }

    String getName(int index)
    {
        return m_groups[index].oid.getName();
    }

    // make sure that the array is sorted
    void sort()
    {
        VxxSortVector.quickSort(m_groups, m_groups.length, new VdnGroupsComparator());
    }

    private VdnOIDWrapper m_groups[] = null;
    private String m_groupSubsString = null;
}

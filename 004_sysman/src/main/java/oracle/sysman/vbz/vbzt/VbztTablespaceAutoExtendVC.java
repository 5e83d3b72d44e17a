/*
 * Checks whether an AUTOEXTEND diff may be applied to a tablespace. Turning AUTOEXTEND off is
 * always accepted. Turning it on reads the target's compatible parameter and rejects the diff,
 * with a logged impact, when that value is below 7.2. SQL and lost-connection errors are logged as
 * impacts, but the diff is still accepted.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbUtil;

/**
 * Valid Diff when AUTOEXTEND is true. Checks the compatible setting of the target.
 */
class VbztTablespaceAutoExtendVC extends VbztDiffRule
{
    public boolean fire(
        VbzuDiffEntry entry,
        VbztWorkItem item)
    {
        boolean newValue = ((VbzuBoolDiffValue) entry.getNewValue()).booleanValue();

        if (newValue == true)
        {
            // read the compatible parameter; below 7.2 AutoExtend cannot be used.
            try
            {
                // The default handed to the parameter lookup depends on the object's database
                // version. For example, a 7.3 database compares below "8.0", so "7.0" is passed;
                // an 8.1 database keeps "8.0".
                String defcompat = "8.0";
                if (item.getVboDBObjectImpl().compareDBVersionTo("8.0") < 0 )
                    defcompat = "7.0";
                
                String compValue = item.m_wist.getStringParameterValue(
                    "compatible",
                    defcompat,
                    item.getVxxObjectType(),
                    item.getEntryKey());

                // Versions are compared part by part as numbers, so "10.2" sorts after "7.2".
                if (VdbUtil.compareVersion(compValue, "7.2") < 0)
                {
                    item.m_wist.logImpact(
                        "0010",
                        "0002",
                        new VbztComment("2128"),
                        new VbztComment("1021"),
                        item.getVxxObjectType(),
                        item.getEntryKey());
                    // Returning false marks the AUTOEXTEND diff invalid for this work item.
                    return false;
                }
            }
            catch(VdbSQLException es)
            {
                // After either error is logged, control falls through to return true, so a failed
                // lookup does not reject the diff.
                item.m_wist.logImpact(
                    "0009",
                    "0002",
                    new VbztComment("2011", es.reason),
                    new VbztComment("1019"),
                    item.getVxxObjectType(),
                    item.getEntryKey());
            }
            catch(VdbLostConnectionException ls)
            {
                item.m_wist.logImpact(
                    "0009",
                    "0002",
                    new VbztComment("2012", ls.reason),
                    new VbztComment("1019"),
                    item.getVxxObjectType(),
                    item.getEntryKey());
            }
        }
        // This point is reached when AUTOEXTEND is being turned off, when compatible is 7.2 or
        // higher, or after a logged lookup error.
        return true;
    }
}

package oracle.sysman.vni;

import oracle.bali.share.sort.Comparator;

public class VniEventTestComparator implements Comparator
{
    /**
     * Sorts by occurrence date, earliest first, with null dates placed last. Ties, including two
     * null dates, fall back to severity. Both arguments must be VniEventTestResult or a
     * ClassCastException is thrown.
     */
    public int compare(Object o1,Object o2)
    {
        VniEventTestResult result1 = (VniEventTestResult)o1;
        VniEventTestResult result2 = (VniEventTestResult)o2;

        if (result1.occurDate == null)
        {
            if (result2.occurDate == null)
                return compareSeverities(result1,result2);
            else
                return 1;   // null greater than non-null
        }
        else if (result2.occurDate == null)
        {
            return -1;  // non-null less than null
        }

        if (result1.occurDate.before(result2.occurDate))
            return -1;
        else if (result1.occurDate.after(result2.occurDate))
            return 1;

        return compareSeverities(result1,result2);
    }

    /**
     * Returns the integer value of the sort result comparison. This method is
     * used if the date was null, or if the dates were the same, so that
     * we can sort based upon severity.
     */
    private int compareSeverities(VniEventTestResult result1,VniEventTestResult result2)
    {
        // Higher severity sorts first: for severities 3 and 1 the result is -1.
        if (result1.severity == result2.severity)
            return 0;
        else if (result1.severity < result2.severity)
            return 1;
        else
            return -1;
    }

}

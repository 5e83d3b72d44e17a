/*
 * A unary row source that keeps nothing beyond RowSourceData. getKeys lists the three operations
 * it covers.
 */
package oracle.sysman.vc.sqlPerf.xPlanData;

public class UnaryData extends RowSourceData
{
    public UnaryData(RowSourceData a_baseData)
    {
        super(a_baseData);
    }

    public static String[] getKeys()
    {
        // Each of the three keys passes a null option, and a new array is returned on each call.
        return new String[] {
            XPlanDataStore
                .constructStepKey("INLIST ITERATOR", null),
            XPlanDataStore
                .constructStepKey("BITMAP CONSTRUCTION", null),
            XPlanDataStore
                .constructStepKey("GRANULE ITERATOR", null)};
    }
}

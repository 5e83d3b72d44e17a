package oracle.sysman.vc.sqlPerf.xPlanData;

/**
 * An OrderedAggregationData instance is a RowSourceData instance used for
 * aggregating operations over one or more source row sets, such as
 * MINUS and INTERSECTION.
 */
public class OrderedAggregationData extends AggregationData
{
/**
 * Creates an OrderedAggregationData instance.
 */
public OrderedAggregationData(RowSourceData parentData)
{
  super(parentData);
}

/**
 * Gets the structure keys for this row source data.
 * @return String[] The key set for this data type.
 */
public static String[] getKeys()
{
   // Every key built here uses a null option, so these operations match only in their option-less
   // form.
   String[] keys = new String[]  
   {
     XPlanDataStore.constructStepKey("BITMAP MINUS", null),
     XPlanDataStore.constructStepKey("INTERSECTION", null),
     XPlanDataStore.constructStepKey("MINUS", null)
   };
   return keys;
}
}

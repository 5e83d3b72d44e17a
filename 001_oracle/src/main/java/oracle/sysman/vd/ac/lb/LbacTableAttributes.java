/*
 * Holds one table policy's settings on top of the inherited option fields: policy, schema, table,
 * label function, predicate and an enabled flag, with a clone method.
 */
package oracle.sysman.vd.ac.lb;

public class LbacTableAttributes
   extends LbacOptionsAttributes
   implements Cloneable
{
   //*** Data *********************************************************************
   String    policy;
   String    schema;
   String    table;
   String    labelFunction;
   String    predicate;
   /**
    * New attributes count as enabled until a caller clears the flag.
    */
   boolean   isEnabled = true;

   public Object clone()
   {
      try
      {
         return super.clone();
      }
      catch(CloneNotSupportedException e)
      {
         // Returns null instead of throwing if super.clone refuses the copy.
         return null;
      }
   }
}

package oracle.sysman.vd.ac.lb;

/**
 * Per-schema policy settings. A new instance defaults to enabled.
 */
public class LbacSchemaAttributes extends LbacOptionsAttributes 
    implements Cloneable {
  String         policy;
  String         schema;
  boolean        isEnabled = true;

  /** clone - This method returns a copy of this object */
  public Object clone()
  {
    // The clone is shallow, in the same way as the other attribute classes.
    try {
      return (LbacSchemaAttributes)super.clone();
    }
    catch ( CloneNotSupportedException e )
    {
      return null;
    }
  }
}

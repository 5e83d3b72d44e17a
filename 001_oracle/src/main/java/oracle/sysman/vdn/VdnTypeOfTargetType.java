/*
 * Serializable value pairing a target type string with a submittable flag, matching the
 * VdnTypeOfTargetType IDL struct.
 */
package oracle.sysman.vdn;

final public class VdnTypeOfTargetType implements java.io.Serializable  {
  public String strTargetType;
  public boolean bSubmittable;

  public VdnTypeOfTargetType() {}

  public VdnTypeOfTargetType(String _strTargetType, boolean _bSubmittable)
  {
    strTargetType = _strTargetType;
    bSubmittable = _bSubmittable;
  }

  /**
   * Builds its text by encoding this value into a new Any.
   */
  public String toString() {
    org.omg.CORBA.Any any =
    org.omg.CORBA.ORB.init().create_any();
    oracle.sysman.vdn.VdnTypeOfTargetTypeHelper.insert(any, this);
    return any.toString();
  }
}

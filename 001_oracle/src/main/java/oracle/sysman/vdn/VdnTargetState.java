/*
 * Serializable pair of a VdnTarget and an int state, mirroring the VdnTargetState IDL struct.
 */
package oracle.sysman.vdn;

final public class VdnTargetState implements java.io.Serializable  {
  public VdnTarget target;
  public int state;

  public VdnTargetState() {}

  public VdnTargetState(VdnTarget _target, int _state)
  {
    target = _target;
    state = _state;
  }

  /**
   * Builds the text by packing this value into a new Any and using the Any's own string form.
   */
  public String toString() {
    org.omg.CORBA.Any any =
    org.omg.CORBA.ORB.init().create_any();
    oracle.sysman.vdn.VdnTargetStateHelper.insert(any, this);
    return any.toString();
  }
}

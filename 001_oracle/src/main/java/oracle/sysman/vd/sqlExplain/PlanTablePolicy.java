/*
 * Represents a two-valued CORBA enum as fixed shared instances, mapping integer codes 0 and 1 to
 * them and back. The helper marshals each value as its code.
 */
package oracle.sysman.vd.sqlExplain;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;

public class PlanTablePolicy implements Serializable
{
  public final static int _UPGRADE	= 0;
  public final static int _ABORT	= 1;
  public final static PlanTablePolicy UPGRADE	= new PlanTablePolicy(_UPGRADE);
  public final static PlanTablePolicy ABORT	= new PlanTablePolicy(_ABORT);

  public int value() {return __value;}
  /**
   * Returns the shared instance for a code, so identity comparison between values works; any code
   * outside 0..1, such as 2, raises BAD_PARAM.
   */
  public static PlanTablePolicy from_int(int value) {
    switch (value) {
    case _UPGRADE:
      return UPGRADE;
    case _ABORT:
      return ABORT;
    default:
      throw new BAD_PARAM("Enum out of range: [0..1]: "+value);
    }
  }

  protected PlanTablePolicy(int value) {
    __value = value;
  }
  /**
   * Builds the text by inserting this value into a fresh Any and letting the ORB format it.
   */
  public String toString() {
    Any any = ORB.init().create_any();
    PlanTablePolicyHelper.insert(any, this);
    return any.toString();
  }
  private int __value;
}

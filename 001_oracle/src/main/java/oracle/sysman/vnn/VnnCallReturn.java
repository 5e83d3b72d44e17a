/*
 * Holds one CORBA struct value: a call's return code and the dialled number. VnnCallReturnHelper
 * marshals it, and toString prints it through an Any filled by that helper.
 */
package oracle.sysman.vnn;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

public final class VnnCallReturn
  implements Serializable
{
  public VnnCallReturn()
  {
  }

  public VnnCallReturn(int _retVal,
                                 String _numberDialled)
  {
    retVal = _retVal;
    numberDialled = _numberDialled;
  }

  public int retVal;
  public String numberDialled;

  public String toString()
  {
    Any a = ORB.init().create_any();
    VnnCallReturnHelper.insert(a,this);
    return a.toString();
  }

}

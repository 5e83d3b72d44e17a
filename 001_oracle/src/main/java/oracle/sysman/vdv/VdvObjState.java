/*
 * Java form of a four-value CORBA enum whose constants NOCHANGE, UPDATED, DELETED and NEW hold 0
 * to 3. from_int hands back one of the shared constants, so values obtained through it compare
 * with ==, and any other number raises BAD_PARAM.
 */
package oracle.sysman.vdv;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;

public class VdvObjState
  implements Serializable
{
  public static final int _NOCHANGE = 0;
  public static final int _UPDATED = 1;
  public static final int _DELETED = 2;
  public static final int _NEW = 3;
  public static final VdvObjState NOCHANGE = new VdvObjState(0);
  public static final VdvObjState UPDATED = new VdvObjState(1);
  public static final VdvObjState DELETED = new VdvObjState(2);
  public static final VdvObjState NEW = new VdvObjState(3);
  private int __value;

  protected VdvObjState(int value)
  {
    __value = value;
  }

  public static VdvObjState from_int(int value)
  {
    switch(value)
    {
    case 0:
      return NOCHANGE;

    case 1:
      return UPDATED;

    case 2:
      return DELETED;

    case 3:
      return NEW;
    }
    throw new BAD_PARAM((new StringBuffer()).append("Enum out of range: [0..3]: ").append(value).toString());
  }

  public String toString()
  {
    // toString renders through an Any, so each call runs ORB.init and returns the Any's text form.
    org.omg.CORBA.ORB orb = ORB.init();
    Any any = orb.create_any();
    VdvObjStateHelper.insert(any, this);
    return any.toString();
  }

  public int value()
  {
    return __value;
  }
}

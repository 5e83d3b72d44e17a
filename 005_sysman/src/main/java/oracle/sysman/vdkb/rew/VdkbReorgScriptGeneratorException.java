/*
 * CORBA user exception of the reorganization script generator, carrying one reason string.
 * toString renders it through an Any filled by VdkbReorgScriptGeneratorExceptionHelper.
 */
package oracle.sysman.vdkb.rew;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.UserException;

public final class VdkbReorgScriptGeneratorException
  extends UserException
  implements Serializable
{
  public java.lang.String reason;
  public VdkbReorgScriptGeneratorException()
  {
  }
  public VdkbReorgScriptGeneratorException(java.lang.String s)
  {
    reason = s;
  }
  public java.lang.String toString()
  {
    Any any = ORB.init().create_any();
    VdkbReorgScriptGeneratorExceptionHelper.insert(any, this);
    return any.toString();
  }
}

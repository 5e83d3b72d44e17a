/*
 * A CORBA user exception carrying a reason text and an integer type; toString prints it in the
 * ORB's Any format by way of its helper.
 */
package oracle.sysman.vd.reporting;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.UserException;

public final class PublishingConfigException
  extends UserException
  implements Serializable
{
  public java.lang.String reason;
  public int type;
  public PublishingConfigException()
  {
  }
  public PublishingConfigException(java.lang.String reason, int type)
  {
    this.reason = reason;
    this.type = type;
  }
  public java.lang.String toString()
  {
    // ORB.init() with no arguments returns the singleton ORB, which is enough to make an Any.
    Any any = ORB.init().create_any();
    PublishingConfigExceptionHelper.insert(any, this);
    return any.toString();
  }
}

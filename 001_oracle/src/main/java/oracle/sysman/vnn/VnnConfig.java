/*
 * Holds one CORBA struct value made of a VnnPagerEnum discriminator, a connect delay and a
 * protocol string. VnnConfigHelper marshals it, and VnnCarrierConfig nests it as its first field.
 */
package oracle.sysman.vnn;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

public final class VnnConfig
  implements Serializable
{
  public VnnConfig()
  {
  }

  public VnnConfig(VnnPagerEnum _discrim,
                            int _connectDelay,
                            String _protocol)
  {
    discrim = _discrim;
    connectDelay = _connectDelay;
    protocol = _protocol;
  }

  public VnnPagerEnum discrim;
  public int connectDelay;
  public String protocol;

  public String toString()
  {
    Any a = ORB.init().create_any();
    VnnConfigHelper.insert(a,this);
    return a.toString();
  }

}

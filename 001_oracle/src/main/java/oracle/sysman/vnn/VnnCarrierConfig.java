/*
 * Holds one CORBA struct value for a carrier setup: a nested VnnConfig plus a country code, an
 * area code and a phone number. VnnCarrierConfigHelper marshals it, and toString prints it through
 * an Any filled by that helper.
 */
package oracle.sysman.vnn;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

public final class VnnCarrierConfig
  implements Serializable
{
  public VnnCarrierConfig()
  {
  }

  public VnnCarrierConfig(VnnConfig _config,
                                 int _countryCode,
                                 int _areaCode,
                                 String _phoneNumber)
  {
    config = _config;
    countryCode = _countryCode;
    areaCode = _areaCode;
    phoneNumber = _phoneNumber;
  }

  public VnnConfig config;
  public int countryCode;
  public int areaCode;
  public String phoneNumber;

  public String toString()
  {
    Any a = ORB.init().create_any();
    VnnCarrierConfigHelper.insert(a,this);
    return a.toString();
  }

}

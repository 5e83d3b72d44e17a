/*
 * Holds one CORBA struct value with ten carrier fields: pager type, timeout, country and area
 * codes, phone number, suffix, connect delay, protocol, PIN and message. VnnCarrierInfoHelper
 * marshals the fields in declaration order. toString prints them through an Any built by that
 * helper.
 */
package oracle.sysman.vnn;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

public final class VnnCarrierInfo
  implements Serializable
{
  public VnnCarrierInfo()
  {
  }

  public VnnCarrierInfo(VnnPagerEnum _type,
                                 int _timeout,
                                 int _countryCode,
                                 int _areaCode,
                                 String _phoneNumber,
                                 String _suffix,
                                 int _connectDelay,
                                 String _protocol,
                                 String _pin,
                                 String _message)
  {
    type = _type;
    timeout = _timeout;
    countryCode = _countryCode;
    areaCode = _areaCode;
    phoneNumber = _phoneNumber;
    suffix = _suffix;
    connectDelay = _connectDelay;
    protocol = _protocol;
    pin = _pin;
    message = _message;
  }

  /**
   * Sent as its integer value(), so it must be non-null whenever the struct is written or inserted
   * into an Any.
   */
  public VnnPagerEnum type;
  public int timeout;
  public int countryCode;
  public int areaCode;
  public String phoneNumber;
  public String suffix;
  public int connectDelay;
  public String protocol;
  public String pin;
  public String message;

  public String toString()
  {
    Any a = ORB.init().create_any();
    VnnCarrierInfoHelper.insert(a,this);
    return a.toString();
  }

}

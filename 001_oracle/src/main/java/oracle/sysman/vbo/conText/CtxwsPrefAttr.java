/*
 * Holds one preference attribute as a mutable record with public fields: six String fields and
 * three int fields, namely the minimum, maximum and ID. CtxwsPrefAttrHelper marshals it over CORBA
 * streams, and toString renders it by boxing it into a CORBA Any through that helper.
 */
package oracle.sysman.vbo.conText;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

public final class CtxwsPrefAttr
  implements Serializable
{
  public String attrName;
  public String attrValue;
  public String attrClass;
  public String attrType;
  public int attrMin;
  public int attrMax;
  public String attrDefault;
  public String attrDescr;
  public int attrID;
  
  /**
   * Leaves Strings null and ints zero. CtxwsPrefAttrHelper.read uses this constructor and then
   * fills every field from the stream.
   */
  public CtxwsPrefAttr() {}
  
  public CtxwsPrefAttr(String attrName, String attrValue, String attrClass, String attrType, int attrMin, int attrMax, String attrDefault, String attrDescr, int attrID)
  {
    this.attrName = attrName;
    this.attrValue = attrValue;
    this.attrClass = attrClass;
    this.attrType = attrType;
    this.attrMin = attrMin;
    this.attrMax = attrMax;
    this.attrDefault = attrDefault;
    this.attrDescr = attrDescr;
    this.attrID = attrID;
  }
  
  public String toString()
  {
    // ORB.init() with no arguments returns the shared singleton ORB. The text returned is whatever
    // that Any implementation's toString produces after the helper inserts this record.
    Any any = ORB.init().create_any();
    CtxwsPrefAttrHelper.insert(any, this);
    return any.toString();
  }
}

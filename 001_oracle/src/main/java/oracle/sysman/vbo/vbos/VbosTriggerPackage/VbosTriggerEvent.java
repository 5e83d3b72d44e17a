/*
 * Value struct describing one trigger event with a wide-string name, a fireTrigger flag and an
 * integer eventType; toString renders it through an Any filled by VbosTriggerEventHelper.
 */
package oracle.sysman.vbo.vbos.VbosTriggerPackage;

public final class VbosTriggerEvent implements java.io.Serializable
{
  public String eventName = "";
  public boolean fireTrigger;
  public int eventType;

  public VbosTriggerEvent()
  {
  }

  public VbosTriggerEvent(String eventName, boolean fireTrigger, int eventType)
  {
    this.eventName = eventName;
    this.fireTrigger = fireTrigger;
    this.eventType = eventType;
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VbosTriggerEventHelper.insert(any, this);
    return any.toString();
  }
}

/*
 * Serializable struct for a tablespace quota: tablespace name, a size and a short size unit, with
 * toString rendering the struct through a CORBA Any filled by its helper.
 */
package oracle.sysman.vbo.vboy.VboyUserPackage;

public final class VboyUserQuota implements java.io.Serializable
{
  public String tablespace = "";
  public int size;
  public short sizeUnit;

  public VboyUserQuota()
  {
  }

  public VboyUserQuota(String tablespace, int size, short sizeUnit)
  {
    this.tablespace = tablespace;
    this.size = size;
    this.sizeUnit = sizeUnit;
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VboyUserQuotaHelper.insert(any, this);
    return any.toString();
  }
}

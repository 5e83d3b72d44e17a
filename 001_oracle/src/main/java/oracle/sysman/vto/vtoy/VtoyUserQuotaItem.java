/*
 * Holds one tablespace quota as a serializable value with a letter unit of B, K or M. It converts
 * to and from VboyUserQuota by mapping code 2 to K, code 4 to M and every other code to B.
 */
package oracle.sysman.vto.vtoy;

import java.io.Serializable;

import oracle.sysman.vbo.vboy.VboyUserPackage.VboyUserQuota;

public final class VtoyUserQuotaItem
  implements Serializable
{
  private String tablespace;
  private int    size;
  private String sizeUnit;
  public static final String BYTES = "B";
  public static final String KBYTES = "K";
  public static final String MBYTES = "M";
  /**
   * Matches the -1 size that VtoyUserQuotaDataSource shows as unlimited.
   */
  public static final int UNLIMITED = -1;

  public VtoyUserQuotaItem()
  {
    tablespace = null;
    size = 0;
    sizeUnit = null;
  }

  public VtoyUserQuotaItem(String tablespace, int size, String sizeUnit)
  {
    setTablespaceName(tablespace);
    setSize(size);
    setSizeUnit(sizeUnit);
  }

  void fromVboyUserQuota(VboyUserQuota quota)
  {
    tablespace = quota.tablespace;
    size = quota.size;
    // Any backend code other than 2 or 4 becomes "B".
    sizeUnit = "B";
    switch (quota.sizeUnit)
    {
    case 2:
      sizeUnit = "K";
      break;
    case 4:
      sizeUnit = "M";
      break;
    }
  }

  public int getSize()
  {
    return size;
  }

  public String getSizeUnit()
  {
    return sizeUnit;
  }

  public String getTablespaceName()
  {
    return tablespace;
  }

  public void setSize(int size)
  {
    this.size = size;
  }

  /**
   * Accepts either letter case. Null or any other text is stored as "B".
   */
  public void setSizeUnit(String unit)
  {
    if ("K".equalsIgnoreCase(unit)) {
      sizeUnit = "K";
    } else if ("M".equalsIgnoreCase(unit)) {
      sizeUnit = "M";
    } else {
      sizeUnit = "B";
    }
  }

  public void setTablespaceName(String tablespace)
  {
    this.tablespace = tablespace;
  }

  /**
   * For example, unit "m" with size 50 gives a quota with code 4. A null unit, as the no-argument
   * constructor leaves it, makes equalsIgnoreCase throw NullPointerException.
   */
  VboyUserQuota toVboyUserQuota()
  {
    int unitCode = 1;
    if (sizeUnit.equalsIgnoreCase("K")) {
      unitCode = 2;
    } else if (sizeUnit.equalsIgnoreCase("M")) {
      unitCode = 4;
    }
    return new VboyUserQuota(tablespace, size, (short)unitCode);
  }
}

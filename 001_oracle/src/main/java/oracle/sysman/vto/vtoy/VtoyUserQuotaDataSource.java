/*
 * Adapts a user's tablespace quotas to a two-column table of tablespace and size.
 * initPrivilegeList reloads the quotas from the backend user into the shared list. getDataAtField
 * turns each size code into display text, and setDataAtField parses edited text back into size and
 * unit codes. grantPrivilegeToBackend sends one changed quota to the backend, and revoking does
 * nothing. Size -1 means unlimited and 0 means none; unit code 2 is kilobytes, 4 is megabytes and
 * 1 is a plain number.
 */
package oracle.sysman.vto.vtoy;

import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vboy.VboyUser;
import oracle.sysman.vbo.vboy.VboyUserPackage.VboyUserQuota;
import oracle.sysman.vbo.vboy.VboyUserQuotaList;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class VtoyUserQuotaDataSource extends VtoyPrivilegeDataSource
{
  private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtoy");
  public static final int TABLESPACE = 0;
  public static final int SIZE = 1;
  /**
   * setDataAtField compares edited text with these exact bundle strings, so the display and the
   * parsing stay in step.
   */
  public static final String UNLIMITED_SIZE = msgBundle.getMessage("3110", false);
  public static final String NONE_SIZE = msgBundle.getMessage("3109", false);

  public VtoyUserQuotaDataSource(VboyUser user)
  {
    super(user, 2);
    // initPrivilegeList casts this list to Vector.
    super.privilegeGrantedList = new VboyUserQuotaList();
  }

  public String[] getColumnHeaderStrings()
  {
    return new String[] { msgBundle.getMessage("3077", false), msgBundle.getMessage("3078", false) };
  }

  public Object getDataAtField(Object item, int field)
  {
    VboyUserQuota quota = (VboyUserQuota)item;
    Object value = null;
    switch (field)
    {
    case 0:
      value = quota.tablespace;
      break;
    case 1:
      // For example, size 512 with unit 4 shows as "512 M", while unit 1 shows just "512".
      if (quota.size == -1)
      {
        value = UNLIMITED_SIZE;
      }
      else if (quota.size == 0)
      {
        value = NONE_SIZE;
      }
      else
      {
        value = String.valueOf(quota.size);
        switch (quota.sizeUnit)
        {
        case 2:
          value = new StringBuffer(String.valueOf(value)).append(" K").toString();
          break;
        case 4:
          value = new StringBuffer(String.valueOf(value)).append(" M").toString();
          break;
        }
      }
      break;
    }
    return value;
  }

  public void grantPrivilegeToBackend(Object item)
  {
    // An insufficient-init failure is dropped silently and the quota is not sent.
    try
    {
      ((VboyUser)super.obj).changeUserQuota((VboyUserQuota)item);
    }
    catch (VboInsufficientInitException e)
    {
    }
  }

  public void initPrivilegeList()
  {
    ((Vector)super.privilegeGrantedList).removeAllElements();
    try
    {
      VboyUserQuota[] quotas = ((VboyUser)super.obj).getAllUserQuota();
      for (int i = 0; i < quotas.length; i++)
        ((Vector)super.privilegeGrantedList).addElement(quotas[i]);
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out(e.getMessage()); e.printStackTrace();
    }
  }

  public void revokePrivilegeFromBackend(Object item)
  {
  }

  public void setDataAtField(Object item, int field, Object value)
  {
    VboyUserQuota quota = (VboyUserQuota)item;
    switch (field)
    {
    case 0:
      VxxtTRACE.out("Warning: The tablespace name can not be changed!");
      // The new name is still stored after the warning.
      quota.tablespace = ((String)value);
      break;
    case 1:
      String text = (String)value;
      if (text.equals(UNLIMITED_SIZE))
      {
        // The special sizes reset the unit to 2 (kilobytes).
        quota.size = -1;
        quota.sizeUnit = 2;
      }
      else if (text.equals(NONE_SIZE))
      {
        quota.size = 0;
        quota.sizeUnit = 2;
      }
      else
      {
        int mIndex = 0;
        int kIndex;
        short oldUnit = quota.sizeUnit;
        // Values are shown as "<number> K" or "<number> M"; cut the unit and the space before it.
        if ((kIndex = text.indexOf("K")) > 0)
        {
          text = text.substring(0, kIndex - 1);
          quota.sizeUnit = 2;
        }
        else if ((mIndex = text.indexOf("M")) > 0)
        {
          text = text.substring(0, mIndex - 1);
          quota.sizeUnit = 4;
        }
        else
        {
          // Text with no K or M gets unit code 1 and is later shown without a suffix.
          quota.sizeUnit = 1;
        }
        try
        {
          // If the text fails to parse, size and sizeUnit keep their old values.
          quota.size = Integer.valueOf(text).intValue();
        }
        catch (NumberFormatException e)
        {
          quota.sizeUnit = oldUnit;
        }
      }
      break;
    }
  }
}

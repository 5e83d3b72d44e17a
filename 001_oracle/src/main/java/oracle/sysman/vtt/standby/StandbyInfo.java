/*
 * Serves as a serializable base record for standby objects, holding a name, an object ID and an
 * optional parent, alongside shared status constants. Its static helpers read status strings.
 * getStateString picks a localized state label by testing the status in a fixed order, while
 * isEnabled, isOffline and isTimeoutStatus compare against the constants. validateEnum checks that
 * a VboEnumInfo entry has every field filled.
 */
package oracle.sysman.vtt.standby;

import java.io.Serializable;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboEnumInfo;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class StandbyInfo implements Serializable
{
    /**
     * Unlike the other constants, TIMEOUT is a localized message loaded when the class
     * initializes, so isTimeoutStatus matches text from the message bundle.
     */
    public static final String TIMEOUT =
        VxxUtil.stbyMsgBundle.getMessage("5001", false);
    public static final String SUCCESS = "SUCCESS";
    /**
     * The value is "FAILURE", not the constant's name.
     */
    public static final String ERROR   = "FAILURE";
    public static final String WARNING = "WARNING";
    /**
     * Mixed case, unlike the other constants; comparisons with equals are case-sensitive.
     */
    public static final String UNKNOWN = "Unknown";
    public static final String ONLINE = "ONLINE";
    public static final String OFFLINE = "OFFLINE";

    public static final String PERM_DISABLED = "PERM";
    public static final String YES   = "YES";
    public static final String NO   = "NO";

    public static final String HOURS    = "HOURS";
    public static final String MINUTES  = "MINUTES";
    public static final String SECONDS  = "SECONDS";

    // Generic state for sites/primary/standbys
    public static final int STATE_UNKNOWN = 0;
    /**
     * Integer states, separate from the string constants above; STATE_UNKNOWN is 0.
     */
    public static final int STATE_ONLINE = 1;
    public static final int STATE_OFFLINE = 2;
    public static final int STATE_PAUSEDP = 3;
    public static final int STATE_PAUSEDS = 4;
    public static final int STATE_READONLY = 5;

    private String name;
    private String objectID;
    /**
     * Null for a top-level object; StandbyContext copies the parent's ID and name only when this
     * is set.
     */
    private StandbyInfo parent;

    //-------------------------------------------------------------------
    public StandbyInfo()
    //-------------------------------------------------------------------
    {
       parent = null;
    }

    //-------------------------------------------------------------------
    public StandbyInfo(StandbyInfo p)
    //-------------------------------------------------------------------
    {
        parent  = p;
    }


    //-------------------------------------------------------------------
    public String getName()
    //-------------------------------------------------------------------
    {
        return name;
    }


    //-------------------------------------------------------------------
    public String getObjectID()
    //-------------------------------------------------------------------
    {
        return objectID;
    }

    //-------------------------------------------------------------------
    public StandbyInfo getParent()
    //-------------------------------------------------------------------
    {
        return parent;
    }

    //-------------------------------------------------------------------
    public static String getStateString(String value, boolean isPrimary)
    //-------------------------------------------------------------------
    {
       // Uses a new MessageBundle named StandbyVto on each call, a different bundle from the one
       // TIMEOUT comes from.
       MessageBundle bd = new MessageBundle("StandbyVto");
       String status;

       // Order decides the label: "OFFLINE" gets the offline message even for a primary, and a
       // read-only physical standby is tested next. A paused state follows, split by isPrimary,
       // and everything else gets the default label. A null value throws in isOffline.
       if (isOffline(value))
         status = bd.getMessage("3718", false);
       else
       if (DBResourceInfo.isPhysStandbyReadonly(value))
         status = bd.getMessage("3912", false);
       else
       if (DBResourceInfo.isPausedState(value) && isPrimary)
         status = bd.getMessage("3966", false);
       else  // Paused Standby
       if (DBResourceInfo.isPausedState(value) && !isPrimary)
         status = bd.getMessage("3965", false);
       else
         status = bd.getMessage("3717", false);

       return status;
    }

    //-------------------------------------------------------------------
    public static boolean isEnabled(String yesno)
    //-------------------------------------------------------------------
    {
       // Case-insensitive and null-tolerant: "yes" gives true, while null or "Y" gives false.
       if (yesno != null && yesno.equalsIgnoreCase(YES))
          return true;
       else
          return false;
    }

    //-------------------------------------------------------------------
    public static boolean isOffline(String status)
    //-------------------------------------------------------------------
    {
       // Exact match only: "offline" gives false, and a null status throws NullPointerException.
       if (status.equals(OFFLINE))
          return true;
       else
          return false;
    }

    //-------------------------------------------------------------------
    public static boolean isTimeoutStatus(String status)
    //-------------------------------------------------------------------
    {
       // Null is traced and treated as not timed out rather than thrown, unlike isOffline.
       if (status == null)
       {
          VxxtTRACE.out("StandbyInfo:isTimeoutStatus : null status");
          return false;
        }

       if ( status.equals(TIMEOUT) )
          return true;
       else
          return false;
    }

    //-------------------------------------------------------------------
    public void setName(String n)
    //-------------------------------------------------------------------
    {
        name = n;
    }

    //-------------------------------------------------------------------
    public void setObjectID(String id)
    //-------------------------------------------------------------------
    {
        objectID = id;
    }

    //-------------------------------------------------------------------
    public void setParent(StandbyInfo p)
    //-------------------------------------------------------------------
    {
        parent = p;
    }

    //-------------------------------------------------------------------
    public String toString()
    //-------------------------------------------------------------------
    {
        // Fields never set print as "null:null".
        return name +":" + objectID;
    }

    //-------------------------------------------------------------------
    public static boolean validateEnum(VboEnumInfo se)
    //-------------------------------------------------------------------
    {
        // All six fields must be non-null and non-empty, including error_text, so an entry with an
        // empty error text is rejected; a null entry throws NullPointerException.
        if ((se.name == null) || (se.name.length() == 0) ||
            (se.id == null)   || (se.id.length() == 0) ||
            (se.status == null) || (se.status.length() == 0) ||
            (se.enabled == null) || (se.enabled.length() == 0) ||
            (se.type == null) || (se.type.length() == 0) ||
            (se.error_text == null) || (se.error_text.length() == 0))
        {
            VxxtTRACE.out("validateEnum failed: ");
            VxxtTRACE.out(se.toString());

            return false;
        }

        return true;
    }

}

/*
 * Holds seven label privilege flags, each paired with its keyword, and converts between the flags
 * and a comma-separated privsString. privsToString builds the string from the flags, and
 * stringToPrivs sets each flag by looking for its keyword in the string. clone returns a copy made
 * through super.clone.
 */
package oracle.sysman.vd.ac.lb;

import oracle.sysman.emSDK.adminObj.server.Attributes;

public class LbacPrivAttributes extends Attributes
    implements Cloneable {
  String  profAccessName  = "PROFILE_ACCESS";
  boolean profAccess;
  String  fullName        = "FULL";
  boolean full;
  String  readName        = "READ";
  boolean read;
  String  writeupName     = "WRITEUP";
  boolean writeup;
  String  writedownName   = "WRITEDOWN";
  boolean writedown;
  String  writeacrossName = "WRITEACROSS";
  boolean writeacross;
  String  compaccessName  = "COMPACCESS";
  boolean compaccess;
  /**
   * Stays null when no flag is set, which is how privsToString leaves it.
   */
  String  privsString     = null;

  /**
   * clone - This method returns a copy of this object
   */
  public Object clone() {
    try {
      return (LbacPrivAttributes) super.clone();
    } catch (CloneNotSupportedException e) {
      return null;
    }
  }

  /**
   * Returns true when p_subString occurs anywhere in p_historyString, trying each start position
   * in turn; a null p_historyString gives false. For example, READ is found in WRITEUP,READ at
   * position 8.
   */
  private boolean isSubString(String p_historyString, String p_subString) {
    boolean ret_value = false;
    if (p_historyString != null) {
      for (int i = 0; i < p_historyString.length(); i++) {
        ret_value = p_historyString.regionMatches(i, p_subString, 0,
            p_subString.length());
        if (ret_value) {
          return ret_value;
        }
      }
    }
    return ret_value;
  }

  /**
   * Rebuilds privsString from the flags, replacing any earlier contents. Output order is fixed,
   * e.g. read and writeup give "READ,WRITEUP".
   */
  protected void privsToString() {
    privsString = null;
    if (profAccess) {
      privsString = profAccessName;
    }
    if (full) {
      if (privsString == null) {
        privsString = fullName;
      } else {
        privsString = privsString + "," + fullName;
      }
    }
    if (read) {
      if (privsString == null) {
        privsString = readName;
      } else {
        privsString = privsString + "," + readName;
      }
    }
    if (writeup) {
      if (privsString == null) {
        privsString = writeupName;
      } else {
        privsString = privsString + "," + writeupName;
      }
    }
    if (writedown) {
      if (privsString == null) {
        privsString = writedownName;
      } else {
        privsString = privsString + "," + writedownName;
      }
    }
    if (writeacross) {
      if (privsString == null) {
        privsString = writeacrossName;
      } else {
        privsString = privsString + "," + writeacrossName;
      }
    }
    if (compaccess) {
      if (privsString == null) {
        privsString = compaccessName;
      } else {
        privsString = privsString + "," + compaccessName;
      }
    }

  }

  /**
   * Sets each flag only from whether its keyword appears anywhere in privsString, ignoring order
   * and separators; a null string clears all seven.
   */
  protected void stringToPrivs() {
    profAccess = isSubString(privsString, profAccessName);
    full = isSubString(privsString, fullName);
    read = isSubString(privsString, readName);
    writeup = isSubString(privsString, writeupName);
    writedown = isSubString(privsString, writedownName);
    writeacross = isSubString(privsString, writeacrossName);
    compaccess = isSubString(privsString, compaccessName);
  }
}

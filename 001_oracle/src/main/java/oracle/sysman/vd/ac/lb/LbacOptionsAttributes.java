/*
 * Holds a policy's enforcement options as ten boolean flags, each paired with the name used for it
 * in text, plus optionsString, a comma-separated list of names. optionsToString builds the list
 * from the flags, and stringToOptions sets each flag from whether its name appears in the list, so
 * calling one after the other restores the same flags. setOptionsString replaces the list and
 * keeps HIDE in front when it applies.
 */
package oracle.sysman.vd.ac.lb;

import oracle.sysman.emSDK.adminObj.server.Attributes;

public class LbacOptionsAttributes
  extends Attributes
  implements Cloneable
{
  /**
   * The names are the tokens written to optionsString and searched for in it, so changing one
   * affects both directions of the conversion.
   */
  String readControlName = "READ_CONTROL";
  boolean readControl;
  String writeControlName = "WRITE_CONTROL";
  boolean writeControl;
  String insertControlName = "INSERT_CONTROL";
  boolean insertControl;
  String updateControlName = "UPDATE_CONTROL";
  boolean updateControl;
  String deleteControlName = "DELETE_CONTROL";
  boolean deleteControl;
  String labelDefaultName = "LABEL_DEFAULT";
  boolean labelDefault;
  String labelUpdateName = "LABEL_UPDATE";
  boolean labelUpdate;
  String labelCheckName = "CHECK_CONTROL";
  boolean labelCheck;
  String noControlName = "NO_CONTROL";
  boolean noControl;
  String hideColumnName = "HIDE";
  boolean hideColumn;
  /**
   * Null means no options; optionsToString also leaves it null when no flag is set.
   */
  String optionsString = null;
  
  public Object clone()
    throws CloneNotSupportedException
  {
    // Copies the fields one by one; unlike the other attribute classes here, a refused clone
    // throws instead of returning null.
    return (LbacOptionsAttributes)super.clone();
  }
  
  /**
   * Returns true when part occurs anywhere in text, trying a match at each start index;
   * regionMatches gives false once the region would run past the end. Null or empty text gives
   * false. Matching is by substring, not by whole comma-separated entry.
   */
  private boolean isSubString(String text, String part)
  {
    boolean found = false;
    if (text != null) {
      for (int i = 0; i < text.length(); i++)
      {
        found = text.regionMatches(i, part, 0, part.length());
        if (found == true) {
          return found;
        }
      }
    }
    return found;
  }
  
  /**
   * Rebuilds optionsString from the names of set options in a fixed order, separated by commas,
   * replacing any earlier contents. readControl and labelDefault set give
   * "READ_CONTROL,LABEL_DEFAULT".
   */
  protected void optionsToString()
  {
    this.optionsString = null;
    if (this.readControl == true) {
      this.optionsString = this.readControlName;
    }
    if (this.writeControl == true) {
      if (this.optionsString == null) {
        this.optionsString = this.writeControlName;
      } else {
        this.optionsString = (this.optionsString + "," + this.writeControlName);
      }
    }
    if (this.insertControl == true) {
      if (this.optionsString == null) {
        this.optionsString = this.insertControlName;
      } else {
        this.optionsString = (this.optionsString + "," + this.insertControlName);
      }
    }
    if (this.updateControl == true) {
      if (this.optionsString == null) {
        this.optionsString = this.updateControlName;
      } else {
        this.optionsString = (this.optionsString + "," + this.updateControlName);
      }
    }
    if (this.deleteControl == true) {
      if (this.optionsString == null) {
        this.optionsString = this.deleteControlName;
      } else {
        this.optionsString = (this.optionsString + "," + this.deleteControlName);
      }
    }
    if (this.labelDefault == true) {
      if (this.optionsString == null) {
        this.optionsString = this.labelDefaultName;
      } else {
        this.optionsString = (this.optionsString + "," + this.labelDefaultName);
      }
    }
    if (this.labelUpdate == true) {
      if (this.optionsString == null) {
        this.optionsString = this.labelUpdateName;
      } else {
        this.optionsString = (this.optionsString + "," + this.labelUpdateName);
      }
    }
    if (this.labelCheck == true) {
      if (this.optionsString == null) {
        this.optionsString = this.labelCheckName;
      } else {
        this.optionsString = (this.optionsString + "," + this.labelCheckName);
      }
    }
    if (this.noControl == true) {
      if (this.optionsString == null) {
        this.optionsString = this.noControlName;
      } else {
        this.optionsString = (this.optionsString + "," + this.noControlName);
      }
    }
    if (this.hideColumn == true) {
      if (this.optionsString == null) {
        this.optionsString = this.hideColumnName;
      } else {
        this.optionsString = (this.optionsString + "," + this.hideColumnName);
      }
    }
  }
  
  public void setOptionsString(String options)
  {
    // With hideColumn true and optionsString already set, setOptionsString("READ_CONTROL") yields
    // "HIDE,READ_CONTROL"; if optionsString was null, the argument is taken as is and HIDE is not
    // added.
    if (this.optionsString == null) {
      this.optionsString = options;
    } else if (this.hideColumn == true) {
      this.optionsString = (this.hideColumnName + "," + options);
    } else {
      this.optionsString = options;
    }
  }
  
  protected void stringToOptions()
  {
    // Every flag is recomputed, so a name missing from the string clears its flag and a null
    // optionsString clears all ten; "READ_CONTROL,HIDE" sets only readControl and hideColumn.
    this.readControl = isSubString(this.optionsString, this.readControlName);
    this.writeControl = isSubString(this.optionsString, this.writeControlName);
    this.insertControl = isSubString(this.optionsString, this.insertControlName);
    this.updateControl = isSubString(this.optionsString, this.updateControlName);
    this.deleteControl = isSubString(this.optionsString, this.deleteControlName);
    this.labelDefault = isSubString(this.optionsString, this.labelDefaultName);
    this.labelUpdate = isSubString(this.optionsString, this.labelUpdateName);
    this.labelCheck = isSubString(this.optionsString, this.labelCheckName);
    this.noControl = isSubString(this.optionsString, this.noControlName);
    this.hideColumn = isSubString(this.optionsString, this.hideColumnName);
  }
}

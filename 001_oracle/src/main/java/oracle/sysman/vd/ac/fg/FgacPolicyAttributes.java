/*
 * Value holder for one fine-grained access policy, keeping its statement types both as four flags
 * and as a comma-separated string, with conversions each way and a shallow clone.
 */
package oracle.sysman.vd.ac.fg;

import oracle.sysman.emSDK.adminObj.server.Attributes;

/**
 * Object attribute holders for FGAC policies.
 */

public class FgacPolicyAttributes extends Attributes 
          implements Cloneable 
{
  String  policy;
  String  policyGroup;
  String  objectSchema       = "";
  String  objectName         = "";
  boolean isEnabled          = true;
  String  functionSchema     = "";
  String  functionPackage    = "";
  String  function           = "";
  boolean insert;
  boolean update;
  boolean delete;
  boolean select;
  boolean check;
  String  optionsString;

  public Object clone()
  {
    Object clone = null;
    try
    {
      clone = super.clone();
    }
    catch (CloneNotSupportedException e)
    {
    }
    return clone;
  }

  /**
   * Returns true when substr occurs at any position in source, and false for a null source.
   */
  private boolean isSubString(String source, String substr)
  {
    boolean result = false;

    if (source != null)
    {
      for (int i = 0; i < source.length(); i++)
      {
        result = source.regionMatches(i, substr, 0, substr.length());

        if (result)
          break;
      }
    }
    return result;
  }

  /**
   * Joins the set flags in the fixed order INSERT, UPDATE, DELETE, SELECT: update and select give
   * UPDATE,SELECT, and no flags give null. check is not included.
   */
  protected void optionsToString()
  {
    String optStr = null;

    if (insert) optStr = "INSERT";
    if (update) 
    {
      if (optStr == null) optStr = "UPDATE";
      else optStr = optStr + ",UPDATE";
    }
    if (delete) 
    {
      if (optStr == null) optStr = "DELETE";
      else optStr = optStr + ",DELETE";
    }
    if (select) 
    {
      if (optStr == null) optStr = "SELECT";
      else optStr = optStr + ",SELECT";
    }

    optionsString = optStr;
  }

  /**
   * A null optionsString clears all four flags.
   */
  protected void stringToOptions()
  {
    insert = isSubString(optionsString, "INSERT");
    update = isSubString(optionsString, "UPDATE");
    delete = isSubString(optionsString, "DELETE");
    select = isSubString(optionsString, "SELECT");
  }

}

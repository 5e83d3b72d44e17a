/*
 * Base for one filter condition: parses an optional leading "!" from the configured value into a
 * negation flag, and apply inverts the subclass's applyCriterion result when that flag is set.
 */
package oracle.sysman.vda.vdae;

import oracle.sysman.emSDK.client.omsClient.EventNotification;

abstract class VdaeEventFilterComponent
{
  protected static char wildCardChar = '*';
  protected static String wildCardString = "*";
  private boolean negate;
  protected String value;
  protected String identifier;

  VdaeEventFilterComponent(String key, String val)
  {
    identifier = key;
    // val must be non-empty, since charAt(0) throws on an empty string; "!abc" gives negate true
    // and value "abc".
    if (val.charAt(0) == '!')
    {
      negate = true;
      value = val.substring(1);
    }
    else
    {
      negate = false;
      value = val;
    }
  }

  public final boolean apply(EventNotification event)
  {
    boolean state           = applyCriterion(event);

    if (negate)
      state = !state;

    return(state);
  }

  abstract boolean applyCriterion(EventNotification event);

  public String getIdentifier()
  {
    return identifier;
  }

  public boolean getNegationFactor()
  {
    return negate;
  }

  public String getValue()
  {
    return value;
  }

  public static boolean isWildcard(String str)
  {
    return str.equals(wildCardString);
  }

  public String toString()
  {
    return getIdentifier() + (negate? " != " : " = ") + getValue();
  }
}

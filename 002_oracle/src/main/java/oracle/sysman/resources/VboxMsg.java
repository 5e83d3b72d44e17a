/*
 * Supplies English templates, keyed by id strings in the 3000 range, that state how one database
 * object relates to another through ownership, references, tablespaces, storage or clustering.
 * Most ids form pairs that state one link from each side, such as "3005" and "3006", and {0} to
 * {2} are MessageFormat placeholders.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VboxMsg extends ListResourceBundle implements VboxMsgID
{
  /**
   * The list of resources
   */
  static final Object[][] contents =
    {
      { "3000", "{0} is owned by {1}" },
      { "3001", "{0} supports {1}" },
      { "3003", "{0} is defined on {1}" },
      { "3004", "{0} has {1} defined on it" },
      { "3005", "{0} refers to {1} through foreign key constraint {2}" },
      { "3006", "{0} is referred to by {1} through foreign key constraint {2}" },
      { "3007", "{0} refers to {1}" },
      { "3008", "{0} is referred to by {1}" },
      { "3009", "{0} has {1} as its default tablespace" },
      { "3010", "{0} is the default tablespace for {1}" },
      { "3011", "{0} has {1} as its temporary tablespace" },
      { "3012", "{0} is the temporary tablespace for {1}" },
      { "3013", "{0} has {1} as its temporary and default tablespace" },
      { "3014", "{0} is the temporary and default tablespace for {1}" },
      { "3015", "{0} is stored in {1}" },
      { "3016", "{0} stores {1}" },
      { "3020", "Partition or LOB {0} of {1} is stored in {2}" },
      { "3021", "{1} stores partition or LOB {0} of {2}" },
      { "3017", "{0} is clustered on {1}" },
      { "3018", "{0} clusters {1}" },
      { "3019", "{0} not implemented" }
    };
  /**
   * Hands back the shared static array, which ListResourceBundle indexes by key, so the
   * out-of-order "3020" and "3021" rows still resolve normally.
   */
  public Object[][] getContents() { return contents; }
}

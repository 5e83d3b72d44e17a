package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 *  Resource bundle for vbo VerWkspc messages.
 *
 */
public class VboVerWkspcMsg extends ListResourceBundle implements VboVerWkspcMsgID
{
  /* The error message codes here are those used for errors returned
     by the VBO for failure in the VerWkspc component. */
  static final Object[][] contents =
  {
    {"0100", "Workspace {0} does not exist.  Close and reopen the workspaces folder." },
    {"0101", "The workspace and ALL of its children will be removed.  All changes in these workspaces will be destroyed.\n\nRemove workspace {0}?" },
    {"0102", "Workspace cannot be removed" },
    {"0103", "Internal Error" }, 
    {"0104", "Please specify a valid Oracle identifier in the name field."},
    {"0105", "The parent workspace cannot be empty.  Please ensure that you have privileges to create a workspace" },
    {"0106", "ORA-20000: conflicts detected for workspace:" },
    {"0107", "Specified schema not found" }
  };

  /**
   * Entry 0106 holds text starting with an ORA-20000 code, so any caller that matches this text
   * against server errors relies on it exactly. Returns the shared static array rather than a
   * copy.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}

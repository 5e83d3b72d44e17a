/*
 * Holds one user's permission level on an object along with three system privilege flags; the page
 * fills one per user from the server's privilege list and rewrites its permission field when
 * saving.
 */
package oracle.sysman.vtcConsole.vtcx;

class Permission
{


  // public functions.
  public void setPermission(String p)
  {
    // A null argument is ignored, so permission keeps its prior value, which starts as "NONE".
    if (p != null)
    {
      permission = p;
    }

  }

  public void setSystemPrivileges(boolean isSuperUser, boolean hasAccessToJob, boolean hasAccessToEvent)
  {
    this.isSuperUser = isSuperUser;
    this.hasAccessToJob = hasAccessToJob;
    this.hasAccessToEvent = hasAccessToEvent;
  }

  public void setUserName(String userName)
  {
    this.userName = userName;
  }
  
  public String toString()
  {
    StringBuffer b = new StringBuffer();
    b.append("UserName : ");
    b.append(userName);
    b.append("\n\t");
    b.append("Permission     : ");
    b.append(permission);
    b.append("\n\t");
    b.append("Is SuperUser   : ");
    b.append(isSuperUser);
    b.append("\n\t");
    b.append("hasEventAccess : ");
    b.append(hasAccessToEvent);
    b.append("\n\t");
    b.append("hasJobAccess   : ");
    b.append(hasAccessToJob);
    b.append("\n\t");
    // The result starts with the inherited toString text, followed by labelled fields, each ending
    // in a newline and a tab.
    return super.toString() + b.toString();
  }
  /////////////////////////////////////////////////////////////////////////////////
  // data members
  /////////////////////////////////////////////////////////////////////////////////
  public String userName = null;
  public String permission = new String("NONE");
  public boolean isSuperUser  = false;
  public boolean hasAccessToJob  = false;  
  public boolean hasAccessToEvent  = false;  

}

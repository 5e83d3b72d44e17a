package oracle.sysman.emSDK.client.omsClient;

/** What a management server user may do: everything (super user), use jobs, use events. */
public class UserAccessDetails
{
  public boolean isSuperUser;
  public boolean hasAccessToJobs;
  public boolean hasAccessToEvents;

  /**
   * Taken as given; User.getAccessDetails already grants job and event access to a super user.
   */
  public UserAccessDetails(boolean isSuperUser, boolean hasAccessToJobs, boolean hasAccessToEvents)
  {
    this.isSuperUser = isSuperUser;
    this.hasAccessToJobs = hasAccessToJobs;
    this.hasAccessToEvents = hasAccessToEvents;
  }
}

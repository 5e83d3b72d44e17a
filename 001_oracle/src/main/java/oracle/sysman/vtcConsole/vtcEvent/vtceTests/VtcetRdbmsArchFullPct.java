/*
 * Holds the settings of a percentage-based archive-full event test: a credential-override flag, a
 * username and password, and alert and warning thresholds with defaults 30 and 50, all in one
 * EventTestParameterValidate array. The console edits them through getParameterList or the named
 * accessors. Serialization turns the username and password into one DatabaseCredentials byte array
 * and back, and writing also sets or drops the CREDENTIALS system parameter. validate runs the
 * shared checks first and then limits both thresholds to 0 through 99.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterDescriptor;
import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterValidate;
import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskName;

/**
 * Archive Full Percent
 */
public class VtcetRdbmsArchFullPct extends Task
    implements EventTestParameterDescriptor
{
  // Declare instance variables

  private EventTestParameterValidate[] params;
  /**
   * Five slots: 0 override flag, 1 username, 2 password, 3 alert threshold, 4 warning threshold.
   * The accessors and the range loop in validate use these fixed indexes.
   */
  private int num_params = 5;

  /**
   * Shared by all instances; supplies the labels for the five entries.
   */
  public static MessageBundle msgFile =
      new MessageBundle("VtceTests");

  // Constructor

  public VtcetRdbmsArchFullPct()
  {
    // A rejected task name is only printed and construction goes on, so params is still filled.
    try
    {
      // Set the task name
      setTaskName(new TaskName("oracle", "rdbms", "space", "arcfulpct"));
    }
    catch (InvalidTaskNameException e)
    {
      // Print it out
      e.printStackTrace();
    }

    // Initialize parameters
    this.params = new EventTestParameterValidate[num_params];
    //CredentialOverride
    this.params[0] = new EventTestParameterValidate("CredentialOverride",
        this.msgFile.getMessage("3012", false),
        "false", "", this.msgFile.getMessage("3015", false));
    //Username
    this.params[1] = new EventTestParameterValidate("Username",
        this.msgFile.getMessage("3013", false),
        "", "", this.msgFile.getMessage("3008", false));
    //Password
    this.params[2] = new EventTestParameterValidate("Password",
        this.msgFile.getMessage("3014", false),
        "", "", this.msgFile.getMessage("3008", false));
    //AlertThreshold
    this.params[3] = new EventTestParameterValidate("AlertThreshold",
        this.msgFile.getMessage("3172", false),
        "30", "", this.msgFile.getMessage("3004", false));
    //WarningThreshold
    this.params[4] = new EventTestParameterValidate("WarningThreshold",
        this.msgFile.getMessage("3173", false),
        "50", "", this.msgFile.getMessage("3004", false));
  }

  // AlertThreshold

  public final String getAlertThreshold()
  {
    return this.params[3].getValue();
  }

  // CredentialOverride methods

  public final String getCredentialOverride()
  {
    return this.params[0].getValue();
  }

  // Event methods

  public EventTestParameterValidate[] getParameterList()
  {
    return this.params;
  }

  // Password methods

  public final String getPassword()
  {
    return this.params[2].getValue();
  }

  // Username methods

  public final String getUsername()
  {
    return this.params[1].getValue();
  }

  // WarningThreshold methods

  public final String getWarningThreshold()
  {
    return this.params[4].getValue();
  }

  // Event methods

  public void readExternal(ObjectInput in)
      throws IOException,
             ClassNotFoundException
  {
    setCredentialOverride((String) in.readObject());

    // The credentials arrive as one byte array, so they are unpacked through a DatabaseCredentials
    // object and split into the username and password parameters.
    DatabaseCredentials creds = new DatabaseCredentials();
    creds.setCredential((byte[]) in.readObject());
    setUsername(creds.getUsername());
    setPassword(creds.getPassword());

    // The thresholds come after the credential bytes, matching the write order in writeExternal.
    setAlertThreshold((String) in.readObject());
    setWarningThreshold((String) in.readObject());
  }

  public final void setAlertThreshold(String p_alertThreshold)
  {
    this.params[3].setValue(p_alertThreshold);
  }

  // CredentialOverride methods

  public final void setCredentialOverride(String override)
  {
    this.params[0].setValue(override);
  }

  // Event methods

  public void setParameterList(EventTestParameterValidate[] p_params)
  {
    // Replaces the array outright; the accessors and validate then index into the new array, which
    // must keep the same five-slot layout.
    this.params = p_params;
  }

  public final void setPassword(String password)
  {
    this.params[2].setValue(password);
  }

  // Username methods

  public final void setUsername(String username)
  {
    this.params[1].setValue(username);
  }

  // WarningThreshold methods

  public final void setWarningThreshold(String p_warningThreshold)
  {
    this.params[4].setValue(p_warningThreshold);
  }

  public Object validate()
  {
    /* Generic validation */
    String valstring = (String) VtcetEventParamValidation.validateAll(this.
        params);
    // An empty string from validateAll means the shared checks passed, and only then are the
    // thresholds range-checked.
    if (valstring.equals(""))
    {
      /* Validate values for range */
      for (int i = 3; i <= 4; i++)
      {
        try
        {
          int range = Integer.parseInt(params[i].getValue());
          // Both thresholds must be whole numbers from 0 to 99: "100" returns message 3019 naming
          // that parameter, as does "-1", while the defaults 30 and 50 pass. A value that does not
          // parse as an int is passed over by this loop.
          if (range >= 100 || range < 0)
          {
            return (new String (VtcetEventParamValidation.msgFile.getMessage(
                "3019", false, new Object[]{params[i].getDisplayName()})));
          }
        }
        catch (NumberFormatException e)
        {}
      }
    }
    else
    {
      // A non-empty string from validateAll is returned without the range check.
      return valstring;
    }
    // Reached only when the shared checks and the range check both passed, so this returns the
    // empty string.
    return (valstring);
  }

  /**
   * Writes four objects in a fixed order that readExternal mirrors: the override flag, then the
   * username and password packed with an empty third field into DatabaseCredentials bytes, then
   * the alert and warning thresholds.
   */
  public void writeExternal(ObjectOutput out)
      throws IOException
  {
    // Only the exact string "false" makes the task request the CREDENTIALS system parameter; any
    // other value, such as "true", removes that request. This happens before anything is written
    // to the stream.
    if (getCredentialOverride().equals("false"))
    {
      super.requestSystemParameter("CREDENTIALS");
    }
    else super.removeSystemParameter("CREDENTIALS");

    // Credential Override
    out.writeObject(getCredentialOverride());

    // Username
    // Password
    // Domain
    out.writeObject( (new DatabaseCredentials(getUsername(),
        getPassword(), "")).getCredential());

    // AlertThreshold
    out.writeObject(getAlertThreshold());

    // WarningThreshold
    out.writeObject(getWarningThreshold());
  }

}

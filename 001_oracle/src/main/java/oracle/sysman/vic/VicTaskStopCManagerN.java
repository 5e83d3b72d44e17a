package oracle.sysman.vic;

import java.io.IOException;

import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.emSDK.common.tasks.V1TranslatorHelper;

/**
 * Newer shutdown task; adds the mode to the parameters built by the base class.
 */
public class VicTaskStopCManagerN extends VicTaskCMBase
{
  public static String MODE_STOP= "STOP";
  public static String MODE_ABORT = "ABORT";

  private String m_mode = "";

  public VicTaskStopCManagerN()
  {
    super();
    try
    {
      // The task name differs from the older task only by the ending "shutdownn".
      setTaskName(new TaskName("oracle", "cmanager", "general", "shutdownn"));
    }
    catch (InvalidTaskNameException e)
    {
      e.printStackTrace();
    }

    m_mode= MODE_STOP;

  }

  public final String
  getMode()
  {
    return m_mode;
  }

  public String[]
  getV1TaskParameters()
  {
    String[] parentParams = super.getV1TaskParameters();
    // Slots 0-5 copy the base parameters, slot 6 is the mode and slot 7 holds a fixed filler,
    // giving the eight the backend reads.
    String[] backendParams = new String[8];

    backendParams[0] = parentParams[0];
    backendParams[1] = parentParams[1];
    backendParams[2] = parentParams[2];
    backendParams[3] = parentParams[3];
    backendParams[4] = parentParams[4];
    backendParams[5] = parentParams[5];
    backendParams[6] = V1TranslatorHelper.protectParameter(getMode());
    backendParams[7] = "Placeholder";

    return backendParams;
  }

  /**
   * The mode is read before the base fields, matching the order in writeExternal.
   */
  public void
  readExternal(java.io.ObjectInput in)
    throws IOException, ClassNotFoundException
  {
    // in.readObject() must match the corresponding output stream.
    this.setMode((String) in.readObject());

    // Call the base class so it can do its reading
    super.readExternal(in);
  }

  public final void
  setMode(String mode)
  {
    m_mode = mode;
  }

  /**
   * Write order must match readExternal: the mode first, then the base class data.
   */
  public void
  writeExternal(java.io.ObjectOutput out)
    throws IOException
  {
    // Write the information specific to this specific object
    out.writeObject(this.getMode());

    // Call the base class so it can do its writing
    super.writeExternal(out);
  }

}

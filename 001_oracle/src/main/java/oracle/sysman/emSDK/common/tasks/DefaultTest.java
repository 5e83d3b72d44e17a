package oracle.sysman.emSDK.common.tasks;

import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * The test that stands for a test the registry does not define: it has only the name and system
 * parameters of its task information, and no state of its own.
 */
public class DefaultTest extends Task
{
  public DefaultTest()
  {
  }

  public Object validate()
  {
    // It holds no state to check, and null means valid.
    return null;
  }

  /**
   * Nothing is written, so nothing is read back.
   */
  public void readExternal(ObjectInput in)
  {
  }

  public void writeExternal(ObjectOutput out)
  {
  }
}

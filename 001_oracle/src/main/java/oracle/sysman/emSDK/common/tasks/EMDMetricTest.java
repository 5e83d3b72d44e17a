package oracle.sysman.emSDK.common.tasks;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * The metric event test of the management agent (/oracle/generic/metric/emdmetric), known by the
 * internal name of its metric.
 */
public class EMDMetricTest extends Task
{
  protected String internalName;

  public String getInternalName()
  {
    return internalName;
  }

  public Object validate()
  {
    return null;
  }

  public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
  {
    internalName = (String) in.readObject();
  }

  public void writeExternal(ObjectOutput out) throws IOException
  {
    out.writeObject(internalName);
  }
}

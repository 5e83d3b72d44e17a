package oracle.sysman.emSDK.client.consoleIntegration;

/** The display driver of a target type: its name for one target and for a folder of them. */
public interface TargetDisplayDriver extends DisplayDriver
{
  /**
   * The label for a folder of targets of the given type.
   */
  public String getPluralLabel(String type);
}

package oracle.sysman.emSDK.client.omsClient;

/** Told when the state of a target changes (UP, DOWN, WARNING, ALERT or UNMONITORED). */
public interface VtkEMStateChangeListener
{
  /**
   * state is always one of the names VtkEMTargetNotificationAdapter.stateName returns, never a
   * code.
   */
  void notifyStateChange(String targetName, String targetType, String state);
}

/*
 * Callback pair that StandbyButtonBar calls when its OK or Cancel button is pressed.
 */
package oracle.sysman.vto.standby;

public interface StandbyButtonListener
{
  public void OKActivated();
  public void cancelActivated();
}

/*
 * Runnable that calls _onOK on the property sheet given at construction.
 */
package oracle.sysman.vtcv;

class VtcvExecutor implements Runnable
{

  private VtcvUserPropSheet m_propSheet;
  public VtcvExecutor(VtcvUserPropSheet propSheet)
{
 m_propSheet = propSheet;
}
public void run()
{
 m_propSheet._onOK();
 }
}

package oracle.sysman.vtw;

import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * A CONNECT command in the worksheet's command history: keeps the credential so the command can be
 * run again, and shows as the masked text put in the input area.
 */
class VtwConnectHistoryItem
{
  private VxxTargetCredentials m_credential;

  VtwConnectHistoryItem(VxxTargetCredentials credential)
  {
    m_credential = credential;
  }

  VxxTargetCredentials getCredentail()
  {
    return m_credential;
  }

  public String toString()
  {
    // The history list shows this masked text, the same as the input area, not the credential.
    return VtwSQLPlusClientObject.getDisplayText(m_credential);
  }
}

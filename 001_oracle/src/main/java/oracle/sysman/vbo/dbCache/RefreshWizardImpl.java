/*
 * Job object for the refresh wizard: it reports its job type as a localized message and hands out
 * a tie that forwards calls to it.
 */
package oracle.sysman.vbo.dbCache;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBJobObjectImpl;
import oracle.sysman.vbo.VboObject;

public class RefreshWizardImpl extends VboDBJobObjectImpl implements RefreshWizardOperations
{
  /**
   * Shared by all instances and loaded by the first constructor that finds it null.
   */
  private static MessageBundle m_msgBundle = null;

  public RefreshWizardImpl() {
    if (m_msgBundle == null)
      m_msgBundle = MessageBundle.getMessageBundle("DbCache");
  }

  protected String getJobType() {
    return m_msgBundle.getMessage("0416", false);
  }

  public VboObject getTieObject() {
    return new _tie_RefreshWizard(this);
  }

}

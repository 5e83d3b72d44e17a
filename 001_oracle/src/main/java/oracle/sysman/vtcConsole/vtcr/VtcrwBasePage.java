/*
 * Gives every Generate Report wizard page a shared "Vtc" message bundle and the report object the
 * wizard works on. Subclasses hand that object to the constructor and read it back with
 * getWizardObject.
 */
package oracle.sysman.vtcConsole.vtcr;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vto.VtoWizardPage;

/**
 * This class is the common base class for all Generate Report wizard pages.
 */
abstract class VtcrwBasePage extends VtoWizardPage
{
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtc");
  private VtcGenerateReportObject m_obj = null;

  public VtcrwBasePage(final String title, VtcGenerateReportObject obj)
  {
    super(title, null);
    m_obj = obj;
  }


  /**
   * Shorthand for the lookup below with the flag set to false.
   */
  protected static String getMessage(final String key)
  {
    return (m_msgBundle.getMessage(key, false));
  }


  protected static String getMessage(final String key, final boolean addFlag)
  {
    return (m_msgBundle.getMessage(key, addFlag));
  }


  protected static String getMessage(final String key, final boolean addFlag,
                                     final Object [] params)
  {
    return (m_msgBundle.getMessage(key, addFlag, params));
  }


  protected VtcGenerateReportObject getWizardObject()
  {
    return (m_obj);
  }


  protected void setObject(VboObject obj)
  {
  }

}

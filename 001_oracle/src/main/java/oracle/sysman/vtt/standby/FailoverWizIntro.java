/*
 * Builds the opening page of the failover wizard and decides, when the user leaves it, whether the
 * chosen operation may go ahead. The constructor calls addContent, which fills a word-wrapped
 * label with four joined messages and picks a help topic by command type. The constructor then
 * applies that topic. For switchover, wizardValidatePage obtains or reuses a primary session
 * through the wizard and cancels the move when the wizard's session check fails. For failover, it
 * warns when the configuration is connected through the primary or the primary is still reachable.
 * Any new primary session is cached on the wizard for later pages.
 */
package oracle.sysman.vtt.standby;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.EwtContainer;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class FailoverWizIntro extends StandbyWizardPage
{
  private static MessageBundle m_msgBundle = new MessageBundle("Standby");
  /**
   * Set only inside addContent, so it stays null when the command type is neither failover nor
   * switchover.
   */
  private String m_helpTopicStr;

  public FailoverWizIntro(FailoverWizard wiz)
  {
    super(new EwtContainer(), wiz);
    VxxtTRACE.out("FailoverWizIntro::constructor");
    setPageTitle(m_msgBundle.getMessage("3610", false));
    Create("", "2066");
    // Must run before the help topic is applied below, because addContent is what assigns
    // m_helpTopicStr.
    addContent();
    EwtContainer container = (EwtContainer) getContent();
    container.setHelpBook("master");
    container.setHelpTopic(m_helpTopicStr);
  }

  private void addContent()
  {
    // Stays empty for any other command type, so the label is then created with no text.
    String intro = "";
    EwtContainer container = new EwtContainer(new GridBagLayout());

    FailoverWizard wiz = (FailoverWizard) m_Wiz;
    // 14512: failover
    if (wiz.getCommandType() == 14512)
    {
      String para1 = m_msgBundle.getMessage("3611", false);

      // The messages are joined directly, with no separator added between them.
      String text1 = para1 + m_msgBundle.getMessage("3612", false);
      String text2 = text1 + m_msgBundle.getMessage("3613", false);
      // APPEND THE FOURTH PARAGRAPH
      String text3 = text2  + m_msgBundle.getMessage("3614", false);

      intro = text3;

      m_helpTopicStr = "standby_FailoverWiz_Intro";
    }
    // 14513: switchover
    else if (wiz.getCommandType() == 14513)
    {
      String para1 = m_msgBundle.getMessage("3615", false);

      String text1 = para1 + m_msgBundle.getMessage("3616", false);
      String text2 = text1 + m_msgBundle.getMessage("3617", false);
      // APPEND THE FOURTH PARAGRAPH
      String text3 = text2  + m_msgBundle.getMessage("3618", false);

      intro = text3;

      m_helpTopicStr = "standby_SwitchoverWiz_Intro";

    }

    VtxConstrainedMLLabel label1 =
       new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), intro);

    VxxUtil.addComponent(container, label1, GridBagConstraints.NORTHWEST,
             GridBagConstraints.BOTH,
             0, 0, GridBagConstraints.RELATIVE,  GridBagConstraints.RELATIVE, new Insets(10, 10, 10, 10), 0, 0, 1.0, 1.0);

    // add container to page
    addToPage(container);
  }

  /**
   * Reports whether a primary session exists or can be made. A session already held by the wizard
   * counts at once. Otherwise one is requested and, if obtained, stored on the wizard so later
   * pages reuse it instead of reconnecting.
   */
  private boolean canConnectToPrimary(FailoverWizard wiz)
  {
    boolean result = false;

    // if earlier establish a connection to orig primary, then use the primary session
    VdbIDLSession pSession = wiz.getPrimarySession();
    if (pSession != null)
    {
      result = true;
    }
    else
     {
      // try to create new session
      wiz.setSessionType(1);
      pSession = wiz.getTargetSession(wiz.getPrimaryDiscoveredTarget(), wiz.getPrimaryConnectedTarget());
      if (pSession !=  null)
      {
        // keep new primary session
        wiz.setPrimarySession(pSession);
        result = true;
        VxxtTRACE.out("FailoverWizardIntro:canConnectToPrimary - returned TRUE! Primary is still available!");
      }
      else
      {
        VxxtTRACE.out("FailoverWizardIntro:canConnectToPrimary - false");
        result = false;
      }
    }

    return result;
  }

  public void wizardValidatePage(WizardEvent evt)
  {
    try
    {
      VxxtTRACE.out("FailoverWizIntro::wizardValidatePage()");
      FailoverWizard wiz = (FailoverWizard) m_Wiz;

      if (wiz.getCommandType() == 14513)
      {
        // Check for existing primary session connection and verify that it is the correct orientation

        VdbIDLSession pSession = wiz.getPrimarySession();
        // With no cached primary session a new one is requested. If that fails, the wizard is sent
        // to its primary connect page and validation ends without cancelling.
        if (pSession == null)
        {
          // try to create new session
          wiz.setSessionType(1);
          pSession = wiz.getTargetSession(wiz.getPrimaryDiscoveredTarget(), wiz.getPrimaryConnectedTarget());
          if (pSession ==  null)
          {
            wiz.setConnectPrimaryPage();
            return;
          }
          wiz.setPrimarySession(pSession);
        }

        // make sure orientation is correct
        if (!wiz.checkSession(pSession, wiz.getPrimarySite().getInstanceName()))
        {
          cancelEvent(evt);
        }
      }

      if (wiz.getCommandType() == 14512)
      {
        String alertMsg = null;

        // Being connected via the primary is checked first, so canConnectToPrimary, and its
        // connection attempt, runs only when that test is false.
        if (wiz.isConfigConnectedViaPrimary())
          alertMsg = m_msgBundle.getMessage("3662", false);

        else if (canConnectToPrimary(wiz))
          alertMsg = m_msgBundle.getMessage("13434", false);

        if (alertMsg != null)
        {
          AppAlert alert = new AppAlert((m_Wiz.getFrame()), alertMsg, 1, 3);
          alert.setDefaultButton(2);
          // Button 2 is both the default and the answer that cancels, so accepting the default
          // keeps the user on this page.
          if (alert.runAlert() == 2)
          {
            cancelEvent(evt);
            return;
          }
        }
      }
    }
    catch(Throwable e)
    {
       VxxUtil.displayExceptionBox(e);
    }
  }
}

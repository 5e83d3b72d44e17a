/*
 * Runs a multi-page wizard in a dialog that is never smaller than a set minimum, and titles each
 * page. showWizard first hands itself to the wizard object, which supplies the page sequence and
 * attaches a listener; that listener's page-change callback calls setTitle, which writes to the
 * dialog. The dialog exists only while showWizard runs and is released when it returns.
 */
package oracle.sysman.vto.vtoIcache.wizards;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.wizard.BaseWizard;
import oracle.ewt.wizard.Wizard;
import oracle.ewt.wizard.WizardDialog;
import oracle.ewt.wizard.dWizard.DWizard;
import oracle.sysman.vto.vtoIcache.VtoMessage;

public class VtoIcacheWizard extends DWizard
{
  private BufferedFrame m_parentFrame;
  private WizardDialog m_wizDialog;
  private VtoIcacheWizardObject m_wizardObject;
  
  public VtoIcacheWizard(VtoIcacheWizardObject wizardObject, BufferedFrame parentFrame)
  {
    //
    // Init parent wizard
    //
    setCanApply(false);
    setHelpAvailable(true);
    setMustFinish(true);
    
    m_parentFrame  = parentFrame;
    m_wizardObject = wizardObject;
  }
  
  void closeDialog()
  {
    if (m_wizDialog != null)
    {
      m_wizDialog.setVisible(false);
    }
  }

  public void setTitle(String wizTitle, String pageTitle)
  {
    String title;
    int iPage = getCurrentPageIndex();
    int iLast = getPageCount() - 1;

    // The first and last pages get the short title form; middle pages are numbered among the
    // middle pages only. For example, with four pages iLast is 3, so page 2 passes 2 and 2.
    if(iPage == 0 || iPage == iLast)
    {
      title = VtoMessage.getMessage("1604", new Object[]
          {
            wizTitle,
            pageTitle
          });
    }
    else
    {
      title = VtoMessage.getMessage("1605", new Object[]
          {
            wizTitle,
            new Integer(iPage),
            new Integer(iLast - 1),
            pageTitle
          });
    }

    // Needs the dialog built by showWizard, so this is only reached while showWizard is running.
    m_wizDialog.setTitle(title);
  }

  public void showWizard()
  {
    // Must come before setSequence, since the wizard object supplies the sequence and its listener
    // handles finish and page changes.
    m_wizardObject.setWizard(this);

    // force min size of wizard
    m_wizDialog =
      new MinSizeWizardDialog(this, this, m_parentFrame, 615, 410);

    // Get the sequence from the wizard object
    setSequence(m_wizardObject.getSequence());

    m_wizDialog.setSize(630, 420);
    m_wizDialog.setPreferredSize(630, 420);
    m_wizDialog.runDialog();
    m_wizDialog.dispose();
    // Cleared so that closeDialog does nothing once the dialog has been disposed.
    m_wizDialog = null;
  }
    
  private static class MinSizeWizardDialog extends WizardDialog
  {
    private final Dimension m_minSize;
    private final VtoIcacheWizard wizard;

    MinSizeWizardDialog(VtoIcacheWizard wizard, BaseWizard baseWizard, Frame frame, int minWidth, int minHeight)
    {
      super(baseWizard, frame);
      this.wizard = wizard;
      m_minSize = new Dimension(minWidth, minHeight);
    }

    /**
     * Raises the current size to the minimum before laying out, so 500x450 becomes 615x450; larger
     * sizes are kept.
     */
    public void doLayout()
    {
      Dimension size = getSize();
      if (size.width < m_minSize.width)
        size.width = m_minSize.width;
      if (size.height < m_minSize.height)
        size.height = m_minSize.height;
      setSize(size);
      super.doLayout();
    }
  }

}

/*
 * Shows a control file's property sheet with a Cancel button (left out in dialog mode 2), a toggle
 * button for the inherited SQL pane, and a Help button. The SQL pane is reused to show a
 * description string that updateDesc caches. onShowSQL opens or closes the pane, swaps the button
 * label, and grows or shrinks the dialog by the pane's preferred height. In mode 2 it only
 * revalidates the parent panel. Selecting the VtogControlfileGenPage tab closes an open pane and
 * disables the button.
 */
package oracle.sysman.vto.vtog;

import java.awt.Component;
import java.awt.Dimension;

import oracle.bali.kodiak.LWTextComponent;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.tabPanel.TabPanelEvent;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vto.VtoDBPropertySheet;
import oracle.sysman.vto.VtoPropertyPage;

public class VtogControlfilePropertySheet extends VtoDBPropertySheet
{
  private static MessageBundle m_msgBundle = new MessageBundle("Vtog");

  private PushButton showSQLButton;
  
  /**
   * Holds the text last passed to updateDesc, so reopening the pane can show it; it stays empty
   * until a description arrives.
   */
  private String descText = "";

  public VtogControlfilePropertySheet(ImageLoader paramImageLoader)
  {
    super(paramImageLoader);

    setSQLPaneTitle(m_msgBundle.getMessage("3117", false));
  }

  protected void addButtons()
  {
    int i = super.getDialogMode();
    // In dialog mode 2 no Cancel button is added; in any other mode the Cancel button becomes the
    // default button.
    if (i != 2) {
      PushButton localPushButton1 = addCancelButton(m_msgBundle.getMessage("3202", false));
      localPushButton1.setDefault(true);
    }
    // The button is kept so enableDescriptionButton can change its enabled state and onShowSQL can
    // swap its label.
    this.showSQLButton = addShowSQLButton(m_msgBundle.getMessage("3118", false));
    addHelpButton();
  }

  public void enableDescriptionButton(boolean paramBoolean)
  {
    ((LWComponent)this.showSQLButton).setEnabled(paramBoolean);
  }

  public void onShowSQL()
  {
    // A visible pane means this call closes it: both panels are hidden, the label goes back to the
    // open text and the text area is cleared.
    if (((Component)this.m_showSQLPanel).isVisible()) {
      ((LWComponent)super.clientPanel).setVisible(false);
      ((LWComponent)this.m_showSQLPanel).setVisible(false);
      this.showSQLButton.setLabel(m_msgBundle.getMessage("3118", false));
      ((LWTextComponent)this.m_sqlTextArea).setText("");
      int i = super.getDialogMode();
      if (i != 2) {
        // The dialog shrinks by the pane's preferred height, e.g. 500x400 with a 150-high pane
        // becomes 500x250; the open branch adds the same height back, so the two branches stay
        // symmetric.
        Object localObject = this.m_dialog.getSize();
        Dimension localDimension2 = this.m_showSQLPanel.getPreferredSize();
        Dimension localDimension3 = new Dimension(((Dimension)localObject).width, ((Dimension)localObject).height - localDimension2.height);
        this.m_dialog.setSize(localDimension3);
        this.m_dialog.validate();
      } else {
        // In mode 2 the dialog keeps its size and only the parent panel is laid out again.
        getParentPanel().validate();
      }
      return;
    }
    ((LWComponent)this.m_showSQLPanel).setVisible(true);
    ((LWComponent)super.clientPanel).setVisible(true);
    this.showSQLButton.setLabel(m_msgBundle.getMessage("3119", false));

    ((LWTextComponent)this.m_sqlTextArea).setText(descText);
    int j = super.getDialogMode();
    if (j != 2) {
      Object localObject = this.m_dialog.getSize();
      Dimension localDimension1 = this.m_showSQLPanel.getPreferredSize();
      Dimension localDimension4 = new Dimension(((Dimension)localObject).width, ((Dimension)localObject).height + localDimension1.height);
      this.m_dialog.setSize(localDimension4);
      this.m_dialog.validate();
    } else {
      getParentPanel().validate();
    }
  }

  public void tabPanelSelectionChanged(TabPanelEvent paramTabPanelEvent)
  {
    // The superclass handles the tab change first; the extra handling applies only when a page is
    // selected.
    super.tabPanelSelectionChanged(paramTabPanelEvent);

    TabPanelPage localTabPanelPage = getTabPanel().getSelectedPage();
    if (localTabPanelPage == null)
    {
      return;
    }
    VtoPropertyPage localVtoPropertyPage1 = (VtoPropertyPage)localTabPanelPage.getContent();
    // On the generation page, onShowSQL is used as a toggle to close an open pane, and the button
    // is then disabled.
    if ((localVtoPropertyPage1 instanceof VtogControlfileGenPage)) {  
      if (((Component)this.m_showSQLPanel).isVisible())
      {
        onShowSQL();
      }
      enableDescriptionButton(false);
    }
  }
  
  public void updateDesc(String paramString)
  {
    descText = paramString;
    
    // While the pane is hidden, the text is only stored; the next onShowSQL shows it.
    if (((Component)this.m_showSQLPanel).isVisible()) {
        ((LWTextComponent)this.m_sqlTextArea).setText(paramString);
    }
  }
 
}

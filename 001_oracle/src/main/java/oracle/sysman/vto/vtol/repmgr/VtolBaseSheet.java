package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.popup.PopupDialog;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelEvent;
import oracle.ewt.tabPanel.TabPanelListener;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxPSButtonPanel;
import oracle.sysman.vtx.VtxWindowsUtil;

/*
    Deal with different types of dialogs supported
  covers Modal and Modeless property sheet scenarios

    Static data members are provided to identify different flavors of
  Dialog Types (MODAL, MODELESS)
  Client talks in terms of the above types to specify how Dialogs are to be created
*/
public class VtolBaseSheet extends EwtContainer implements 
  TabPanelListener,
  WindowListener,
  ActionListener
{
  // Identifies MODal dialog
  static final short MODAL = 0;

  // Identifies Modeless dialog
  static final short MODELESS = 1;

  // Value indicating OK Button
  public static final int OK_BUTTON = 0;

  // Value indicating Cancel Button
  public static final int CANCEL_BUTTON = 1;

  // Value indicating Revert Button
  public static final int REVERT_BUTTON = 2;

  // Value indicating Apply button
  public static final int APPLY_BUTTON = 3;

  // MessageBundle to be used to fetch nls based error message
  private static MessageBundle m_msgBundle =
                   MessageBundle.getMessageBundle("Vto");
                         
  // member variable containing the loader for images
  private ImageLoader m_imgLoader=null;  
  
  // Frame containing the dialog
  private BufferedFrame m_parentFrame = null;
  
  // Panel containing the dialog
  private Container m_parentPanel = null;
  
  // The actual dialog box
  private BufferedDialog m_dialog = null;

  // boolean indicating whether any page has been modified
  private boolean m_modified = false;
  
  // Holds the dialog mode ... can be set to either one of MODAL,
  // MODELESS. Valid only when the dialog is being
  // created
  private short m_mode;
  private PushButton okButton;
  private PushButton cancelButton;
  private PushButton applyButton;
  private PushButton revertButton;
  
  // Holds the dimension for the sheet
  private Dimension m_sheetSize;

  // Holds the button panel
  private VtxPSButtonPanel buttonPanel = new VtxPSButtonPanel();

  // Holds the tab panel
  private TabPanel tabPanel;

  // Create the Property Sheet. The dialog will be created another 
  // method
  public VtolBaseSheet(ImageLoader imgLoader)
  {

    // The default size is 510x520. Call setSheetSize before createModal or createModeless to
    // change it.
    super();
    m_sheetSize = new Dimension(510, 520);
    m_imgLoader = imgLoader;

    tabPanel = new TabPanel();

    tabPanel.addTabPanelListener(this);

    this.setLayout(new BorderLayout());
    this.add("Center", tabPanel);
    this.add("South", buttonPanel);
  }

  public void actionPerformed(ActionEvent event)
  {
    // The source is compared by identity. A button that was never added stays null and never
    // matches. The help button has no listener here, so it never reaches this method.
    if(event.getSource() == okButton)
    {
      onOK();
    }
    else
      if(event.getSource() == cancelButton)
      {
        onCancel();
      }
      else
        if(event.getSource() == applyButton)
        {
          onApply();
        }
        else
          if(event.getSource() == revertButton)
          {
            onRevert();
          }
  }

  // Add Apply button to the Dialog buttonPanel
  protected PushButton addApplyButton()
  {
    applyButton = addButton(m_msgBundle.getMessage("3005", false));
    return applyButton;
  }

  // Add Apply button with the supplied label
  protected PushButton addApplyButton(String label)
  {
    applyButton = addButton(label);
    return applyButton;
  }

  // Add the specified button with the supplied label
  protected PushButton addButton(String label)
  {
    // Every button added this way sends its clicks to actionPerformed on this sheet.
    PushButton button = buttonPanel.addButton(label);
    button.addActionListener(this);
    return (button);
  }

  // override to initialize buttons with your own version
  protected void addButtons()
  {
    // The default set is OK, Cancel and Help. Apply and Revert stay null, and enableButtons skips
    // them.
    addOKButton();
    addCancelButton();
    addHelpButton();
  }

  // Add Cancel button to the Dialog buttonPanel
  protected PushButton addCancelButton()
  {
    cancelButton = addButton(m_msgBundle.getMessage("3004", false));
    return cancelButton;
  }

  // Add Cancel button with the supplied label
  protected PushButton addCancelButton(String label)
  {
    cancelButton = addButton(label);
    return cancelButton;
  }

  protected void addHelpButton()
  {
    HelpButton helpButton = new HelpButton();
    buttonPanel.addButton(helpButton);
  }

  // Add OK button to the Dialog buttonPanel
  protected PushButton addOKButton()
  {
    okButton = addButton(m_msgBundle.getMessage("3003", false));
    return okButton;
  }

  // Add OK button with the supplied label
  protected PushButton addOKButton(String label)
  {
    okButton = addButton(label);
    return okButton;
  }

  // Add the input page to the tab panel
  public void addPage(VtolPropertyPage Page)
  {
    tabPanel.addPage(Page.getTitle(), Page);
  }

  // Hook for adding pages to the dialog; adds none
  private void addPages()
  {
  }

  // Add Revert button to the Dialog buttonPanel
  protected PushButton addRevertButton()
  {
    revertButton = addButton(m_msgBundle.getMessage("3006", false));
    return revertButton;
  }

  // Add Revert button with the supplied label
  protected PushButton addRevertButton(String label)
  {
    revertButton = addButton(label);
    return revertButton;
  }

  protected void cleanup()
  {
    // The dialog exists only after createDialog. Before that, cleanup just removes the pages.
    if(m_dialog != null)
    {
      m_dialog.dispose();
    }

    // All pages are dropped, so after a close the sheet holds no pages until new ones are added.
    tabPanel.removeAllPages();
  }

  private void createDialog(boolean modal, BufferedFrame parentFrame, String title)
  {
    m_parentFrame = parentFrame;
    m_parentPanel = null;

    // The sheet and its dialog are both sized from getSheetSize.
    Dimension size = getSheetSize();
    setSize(size);

    // Always create a dialog box to be encapsulated in the BufferedFrame
    m_dialog = new BufferedDialog(m_parentFrame, getDefaultDialogTitle(), modal);
    m_dialog.setLayout(new BorderLayout());
    m_dialog.add("Center", this);
    m_dialog.setResizable(true);
    m_dialog.setSize(size);
    m_dialog.addWindowListener(this);

    // Better default size and location
    Point p = m_parentFrame.getLocation();

    // The dialog is offset 50 pixels right and down from the parent. For example, a frame at (100,
    // 200) puts the dialog at (150, 250).
    m_dialog.setLocation(p.x + 50, p.y + 50);

    // Use the supplied dialog title
    m_dialog.setTitle(title);
    // For a modal dialog, setVisible(true) blocks until the dialog is hidden or disposed. So
    // createModal restores the cursor only after the dialog closes, while createModeless restores
    // it at once.
    m_dialog.setVisible(true);
  }

  // Creates the Modal Property Page/Sheet with the specified Parent Frame
  public void createModal(BufferedFrame frame)
  {
    createModal(frame, "");
  }

  // Creates the Modal Property Page/Sheet with the specified Parent Frame
  // Also the Dialog Title to be used could be specified by the client
  public void createModal(BufferedFrame frame, String dlgTitle)
  {
    // The wait cursor covers initialization and dialog creation.
    VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR,frame);
    // Set the mode to MODAL and do the initialization
    m_mode = MODAL;

    // internalInit must run before createDialog, so the buttons exist and have their enabled state
    // before the dialog is shown.
    internalInit();

    // create the modal dialog
    createDialog(true, frame, dlgTitle);
    VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR,frame);
  }

  // Creates the Modeless Property Page/Sheet with the specified Parent Frame
  public void createModeless(BufferedFrame frame)
  {
    createModeless(frame, "");
  }

  // Creates the Modeless Property Page/Sheet with the specified Parent Frame
  // Also the Dialog Title to be used could be specified by the client
  public void createModeless(BufferedFrame frame, String dlgTitle)
  {
    VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR,frame);
    // Set the mode to MODELESS and do the initialization
    m_mode = MODELESS;

    internalInit();

    // create the non modal dialog
    createDialog(false, frame, dlgTitle);
    VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR,frame);
    
  }
  
  protected void enableButtons()
  {
    if(applyButton != null)
    {
      applyButton.setEnabled(m_modified);
    }
    
    if(revertButton != null)
    {
      revertButton.setEnabled(m_modified);
    }
  }
  
  
  // Returns the adjusted dimension for the individual sub sheets.
  private Dimension getAdjustedSize(int width, int height)
  {
    // The size is returned unchanged. Both setSize overloads go through this method.
    return new Dimension(width, height);
  }
  
  protected VtxPSButtonPanel getButtonPanel()
  {
    return buttonPanel;
  }

  //Returns the default dialog title
  private String getDefaultDialogTitle()
  {
    return "";
  }
  
  // Returns the title of the dialog
  public String getDialogTitle()
  {
    if(m_dialog != null)
    {
      return m_dialog.getTitle();
    }
    
    return "";
  }

  // Returns the dialog mode
  int getDlgMode()
  {
    // The mode is meaningful only after createModal or createModeless has run.
    return m_mode;
  };
  
  public ImageLoader getLoaderForImage()
  {
    return m_imgLoader;
  };
      
  // Returns the Sheet size
  public Dimension getSheetSize()
  {
    return m_sheetSize;
  }
  
  // Returns the tab panel that will be returned to the user
  public TabPanel getTabPanel()
  {
    return tabPanel;
  }

  // internal initialization woring on top of the 
  // invariant collection of sub panels
  private void internalInit()
  {
    // Buttons are added before enableButtons, which reads the Apply and Revert references.
    removeButtons();
    addButtons();

    // Adding the pages
    addPages();

    // All initialization done let me call enable buttons here
    enableButtons();
  }

  protected boolean isModified()
  {
    return m_modified;
  }

  public void onApply()
  {
    // Only pages reporting isModified get onApply. Afterwards, resetModified clears the flag on
    // every page and updates the buttons.
    for(int i = 0; i < tabPanel.getPageCount(); i++)
    {
      TabPanelPage page = tabPanel.getPage(i);

      // only apply the modified panels
      VtolPropertyPage panel = (VtolPropertyPage)page.getContent();

      if(panel.isModified())
      {
        panel.onApply();
      }
    }

    resetModified();
  }

  // Handles the cancel button
  // override to handle any additional cancel stuff
  public void onCancel()
  {
    cleanup();
  }

  // Handle the OK button pressed
  // override to handle any additional ok stuff
  public void onOK()
  {
    // Apply must come before cleanup, because cleanup removes the pages that onApply walks.
    onApply();
    cleanup();
  }

  // Reverts all the modified panels
  public void onRevert()
  {
    // Only modified pages are reverted, and then every flag is cleared just as in onApply.
    for(int i = 0; i < tabPanel.getPageCount(); i++)
    {
      TabPanelPage page = tabPanel.getPage(i);

      // only revert the modified panels
      VtolPropertyPage panel = (VtolPropertyPage)page.getContent();

      if(panel.isModified())
      {
        panel.onRevert();
      }
    }

    resetModified();
  }

  // Get rid of all the buttons
  private void removeButtons()
  {
    buttonPanel.removeAll();
  }
  
  // Resets the input object to be modified as FALSE
  protected void resetModified()
  {
    m_modified = false;

    // Every page is cleared, not only the modified ones, so that no stale flag survives.
    for(int i = 0; i < tabPanel.getPageCount(); i++)
    {
      TabPanelPage page = tabPanel.getPage(i);
      
      // initialize the panel 
      VtolPropertyPage panel = (VtolPropertyPage)page.getContent();
      
      panel.setModified(false);
    }

    enableButtons();
  }

  // Selects the specified property page
  public void selectPage(VtolPropertyPage selPage)
  {
    for(int i = 0; i < tabPanel.getPageCount(); i++)
    {
      TabPanelPage page = tabPanel.getPage(i);
      VtolPropertyPage panel = (VtolPropertyPage)page.getContent();

      if(panel == selPage)
      {
        page.setSelected(true);

        break;
      }
    }
  }

  // Sets the dialog title
  public void setDialogTitle(String title)
  {
    if(m_dialog != null)
    {
      m_dialog.setTitle(title);
    }
  }
  
  public void setSheetButtonLabel(int buttonType, String label)
  {
    PushButton sButton;
    
    // Any unknown button type falls back to the OK button.
    switch(buttonType)
    {
      case OK_BUTTON:
        sButton = okButton;
        break;
      case CANCEL_BUTTON:
        sButton = cancelButton;
        break;
      case REVERT_BUTTON:
        sButton = revertButton;
        break;
      case APPLY_BUTTON:
        sButton = applyButton;
        break;
      default:
        sButton = okButton;
    }
    
    // The chosen button must already have been added; otherwise sButton is null here.
    sButton.setLabel(label);
    
  }

  // Sets the overall size for the sheet.
  public void setSheetSize(Dimension d)
  {
    m_sheetSize = d;
  }

  // Sets the adjusted overall size of sheet as well as individual panels    
  public void setSize(int w, int h)
  {
    Dimension sz = getAdjustedSize(w, h);
    super.setSize(sz.width, sz.height);
  }

  // Sets the adjusted size of property page as well as individual panels    
  public void setSize(Dimension d)
  {
    super.setSize(getAdjustedSize(d.width, d.height));
  }

  // Handle the tab panel selection changed
  public void tabPanelSelectionChanged(TabPanelEvent evt)
  {
    TabPanelPage page = tabPanel.getSelectedPage();

    if(page == null)
    {
      return;
    }

    // Display the selected pages content (if not already displayed)
    VtolPropertyPage panel = (VtolPropertyPage)page.getContent();

    // onCreatePage runs only once per page, on its first display; the displayed flag prevents it
    // from running again.
    if(panel.isDisplayed() == false)
    {
      // Call init if this is the first time being displayed
      panel.onCreatePage();
      panel.setDisplayed(true);
    }

    // onSetActive runs on every selection, including the first one.
    panel.onSetActive();

    // explicitly set the DEFAULT cursor
    VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_dialog);
  }

  // Handle the tab panel selection changing 
  public void tabPanelSelectionChanging(TabPanelEvent evt)
  {
    TabPanelPage page = tabPanel.getSelectedPage();

    if(page == null)
    {
      return;
    }

    VtolPropertyPage panel = (VtolPropertyPage)page.getContent();
    // The wait cursor set here, before the switch, is reset to the default in
    // tabPanelSelectionChanged.
    VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR,m_dialog);

  }

  // Bring the Frame containing the Dialog in front
  public void toFront()
  {
    if(m_dialog != null)
    {
      m_dialog.toFront();
    }
  }

  // Close the dialog
  private void updateAndClose()
  {
    cleanup();
  }    

  // Checks the individual pages and figure out if there are any pages modified
  protected void updateModified()
  {
    // The flag is recomputed from scratch, so it ends true only if at least one page reports a
    // change.
    m_modified = false;

    for(int i = 0; i < getTabPanel().getPageCount(); i++)
    {
      // GetPage 
      TabPanelPage page = getTabPanel().getPage(i);
      VtolPropertyPage panel = (VtolPropertyPage)page.getContent();

      // This ORs the page flags; with no pages, m_modified stays false.
      m_modified |= panel.isModified();
    }                                                             

    enableButtons();
  }

  // Window Listener
  public void windowActivated(WindowEvent evt) {}
  public void windowClosed(WindowEvent evt) {}
  
  // Dialog is closing, so cleanup
  public void windowClosing(WindowEvent evt) 
  {
    // Closing from the window frame cleans up like Cancel and applies nothing.
    cleanup();
  }
  public void windowDeactivated(WindowEvent evt) {}
  public void windowDeiconified(WindowEvent evt) {}
  public void windowIconified(WindowEvent evt) {}
  public void windowOpened(WindowEvent evt) {}

}

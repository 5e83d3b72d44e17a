/*
 * Shows the backup configurations of a catalog object in a choice, displays the selected one's
 * description and summary in read-only fields, and can open a modal property sheet with its full
 * details. onCreatePage builds the layout, and initializePage initializes the object, fills the
 * choice and selects the stored name or the first entry. A selection change goes through
 * itemStateChanged to onConfigChoice, which writes the name back to the object and refreshes both
 * fields. One object is cast in turn to VborCreateJobObject, VborBackupConfig and ServerObject, so
 * it must implement all of these. Navigation works through the shared wizard object clientObj: the
 * next-page call records the current index, and the previous-page call reads and then removes the
 * last recorded one.
 */
package oracle.sysman.vto.vtor;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbor.VborBackupConfig;
import oracle.sysman.vbo.vbor.VborCatalogObject;
import oracle.sysman.vbo.vbor.VborCatalogObjectHelper;
import oracle.sysman.vbo.vbor.VborCreateJobObject;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

// For help _0000_=master
// For help _VtorCatalogWizardConfigPage_=VtorCatalogWizardConfigPage
public class VtorCatalogWizardConfigPage
  extends    VtoDBDynamicWizardPage
  implements FocusListener,
             ItemListener,
             ActionListener
{
  // NLS variables
  private static final String pageLabel2b = "3045";
  /**
   * Keys looked up in the Vtor message bundle; OBJECTS_PROPSHEET_TITLE is the title of the details
   * property sheet.
   */
  private static final String pageLabel2a = "3044";
  private static final String pageLabel3 = "5053";
  private static final String button1 = "3046";
  private static final String OBJECTS_PROPSHEET_TITLE = "3019";

  // instance vars
  private LWChoice configChoice;
  /**
   * Package-visible widgets that onCreatePage creates, so they are null until the page has been
   * built.
   */
  PushButton detailsButton = null;
  LWTextArea  detailField = null;
  LWTextField descriptionField = null;
  private LWLabel nlsLabel1 = null;
  private LWLabel nlsLabel2 = null;


  /**
   * This one layout is set on several containers; _addComponent reads it back from each container,
   * so the constraints for all of them are kept in this single object, keyed by component.
   */
  private GridBagLayout gbl = new GridBagLayout();
  private ImageCanvas _image;

  /**
   * Replaced by setObject; initializePage and onConfigChoice cast it to VborCreateJobObject and
   * VborBackupConfig.
   */
  private VborCatalogObject _obj;
  /**
   * Left null by the one-argument constructor, but getNextPageIndex, getPreviousPageIndex,
   * initializePage and onViewDetails dereference it, so the wizard must use the two-argument
   * constructor.
   */
  private VtorCatalogWizardObject clientObj;

  // message bundle
  private static MessageBundle m_msgBundle = new MessageBundle("Vtor");
  /**
   * Created lazily by getImgBundle, because getImageLoader is only called on first use.
   */
  private ImageBundle m_imgBundle = null;

  /**
  * CONSTRUCTOR
  * @param obj          the catalog object edited by this page
  */
  public VtorCatalogWizardConfigPage( VborCatalogObject obj )
  {
    // The page title is message 3043 from the Vtor bundle.
    super(m_msgBundle.getMessage("3043", false), obj);
    _obj = obj;
  }
  public VtorCatalogWizardConfigPage( VborCatalogObject obj, VtorCatalogWizardObject clientObj )
  {
    super(m_msgBundle.getMessage("3043", false), obj);
    this.clientObj=clientObj;
    _obj = obj;
  }
  /**
  * _addComponent
  * This is our own extra long way of doing Componets with constraints
  */
  private void _addComponent( Container containerIn, Component componentIn,
                              int anchor, int xFill,
                              int rowSpan, int columnSpan, int rowNumber,
                              int colNumber, Insets insets,
                              int xPaddingSize, int yPaddingSize,
                              double xMaxWeight, double yMaxWeight)
  {
     // The cast requires the container to already have a GridBagLayout; otherwise it throws
     // ClassCastException.
     GridBagLayout gbl = (GridBagLayout) containerIn.getLayout();
     GridBagConstraints gbc = new GridBagConstraints();

     gbc.anchor          = anchor;
     gbc.fill            = xFill;
     gbc.gridheight      = rowSpan;
     gbc.gridwidth       = columnSpan;
     // rowNumber is stored as gridx (the column) and colNumber as gridy (the row). Every caller
     // passes RELATIVE for both, so each component is placed just after the previous one, and a
     // gridwidth of REMAINDER ends the row.
     gbc.gridx           = rowNumber;
     gbc.gridy           = colNumber;
     gbc.insets          = insets;
     gbc.ipadx           = xPaddingSize;
     gbc.ipady           = yPaddingSize;
     gbc.weightx         = xMaxWeight;
     gbc.weighty         = yMaxWeight;

     // GridBagLayout.setConstraints keeps its own copy of gbc, so a new constraints object per
     // call is enough.
     gbl.setConstraints(componentIn, gbc);
     containerIn.add(componentIn);
  }

  private void _debug(String s)
  {
  }

  /**
   * Response to button events.
   */
  public void actionPerformed(ActionEvent e)
  {
    Object o = e.getSource();
    // Only the details button is handled; events from any other source are ignored.
    if (o == detailsButton)
    {
     onViewDetails();
    }
  } /* END actionPerformed */


  /**
   * Enables or disables the configuration choice; the description and
   * detail fields always stay read-only.
   *
   * @param b boolean value that dictates whether to enable or disable the
   * configuration choice.
   */
  private void enableControlsForConsole(boolean b)
  {
    // initializePage calls this only when the wizard is read-only and passes false, so the choice
    // is disabled there. The text fields are made non-editable on every call, whatever b is.
    configChoice.setEnabled(b);
    ((LWTextComponent)detailField).setEditable(false);
    ((LWTextComponent)descriptionField).setEditable(false);
  }
  /**
  * Simple focus events
  */
  public void focusGained(FocusEvent e)
  {
  } /* END focusGained */

  public void focusLost(FocusEvent e)
  {
  } /* END focusLost */

  private ImageBundle getImgBundle()
  {
    if ( m_imgBundle == null)
    {
      // Uses the same "Vtor" bundle name as the message bundle.
      m_imgBundle = new ImageBundle(getImageLoader(), "Vtor");
    }
    return m_imgBundle;
  }

  public int getNextPageIndex()
  {
    // The index is recorded before the next page is chosen, so getPreviousPageIndex on the next
    // page can come back here.
    int currentPageIndex = getIndex();
    clientObj.saveCurrentPageIndex(currentPageIndex);
    int nexPageIndex = -1;
    /*
    * If the operation type is resync, go to the page at index 5; if it is
    * register, go to the multiple database page when that is supported.
    */
    String operationType="";
    // If the operation type cannot be read, the exception is only traced and operationType stays
    // empty, so neither branch below matches and -1 is returned.
    try{
      operationType=_obj.getCatalogOperationType();
    } catch(VboInsufficientInitException vboe){
      VxxtTRACE.out("VboInsufficientInitException: "+
                      "VtorCatalogWizardConfigPage.getNextPageIndex: "+vboe.getMessage());
      VxxtTRACE.stackTrace(vboe);
    }
    // Examples: "resync" gives 5; "register" gives 6 when the wizard supports multiple databases
    // and -1 otherwise; any other value gives -1.
    if(operationType.equals("resync")){
      nexPageIndex = 5;
    }else if(operationType.equals("register")){
      if (clientObj.isMultipleDBSupported())
         nexPageIndex = 6;
       else
         nexPageIndex = -1; /* no further page */
    }
    return nexPageIndex;
  }

  protected VboObject getObject()
  {
    return (VboObject) _obj;
  }

  public int getPreviousPageIndex()
  {
    // Reads the last recorded index and then removes it, so each call steps one page further back.
    int previousPageIndex = clientObj.getPreviousPageIndex();
    clientObj.removePreviousPageIndex();
    return previousPageIndex;
  }

  /**
   * Fills the page from the catalog object.
   */
  protected void initializePage()
  {
     try
     {
       // The object must be initialized before its configuration names and the current name are
       // read below.
       _obj.init(1);
       ServerObject sObj = (ServerObject)_obj;
       sObj.isCreating();

       // get the list of all the existing backup configurations and select the most
       // relevant one
       VborCreateJobObject catalogJobObj = (VborCreateJobObject) _obj;
       String allBackupJobCongfigStr[] =
                                  catalogJobObj.getAllConfigurationNames();
       String currBackupJobConfigName = catalogJobObj.getBackupConfigName();

       for (int m = 0; m < allBackupJobCongfigStr.length; m++)
       {
         configChoice.addItem(allBackupJobCongfigStr[m]);
         // The length check stops an empty stored name from matching an empty entry. Example:
         // names {"A", "B"} with stored name "B" selects index 1.
         if ((currBackupJobConfigName.length() > 0)
              && currBackupJobConfigName.equals(allBackupJobCongfigStr[m]))
         {
           configChoice.select(m);
         }
       }

       // if the current backup job config is not set yet, select the first
       // element by default
       if (currBackupJobConfigName.length() == 0)
       {
         // With no stored name, the first entry is selected. A stored name that is not in the list
         // leaves the selection unchanged.
         configChoice.select(0);
       }

       // get the backup job config description
       descriptionField.setText(catalogJobObj.getBackupConfigDescription());

       // get the backup job config details
       detailField.setText(
           ((VborBackupConfig)_obj).getConfiguratonSummary());
     }
     catch (VboInitFailureException vie)
     {
       // Init failures are only traced, so the page can show partly filled; the read-only check
       // and initial focus still run afterwards.
       VxxtTRACE.out("VboInitFailureException: "+
                       "VtorCatalogWizardConfigPage.initializePage: "+vie.getMessage());
       VxxtTRACE.stackTrace(vie);
     }
     catch ( VboInsufficientInitException  vbe )
     {
       VxxtTRACE.out("VboInsufficientInitException: "+
                       "VtorCatalogWizardConfigPage.initializePage: "+vbe.getMessage());
       VxxtTRACE.stackTrace(vbe);
     }
   /* Enable or disable objects in the dialog depending on the value
   * returned by the clientObj.isWizardReadOnly method.
   */
   if (clientObj.isWizardReadOnly() == true)
      enableControlsForConsole( !clientObj.isWizardReadOnly());

    //used to set the initial focus for the card
    setInitialFocus();
  }

  /**
   * Response to item selection events.
   */
  public void itemStateChanged(ItemEvent e)
  {
    Object source = e.getSource();
    // Only changes from the configuration choice are acted on.
    if   ( source == configChoice   )
    {
      onConfigChoice();
    }
  } /* END itemStateChanged */


  /**
   * Stores the selected configuration and shows its description and details.
   */
  public void onConfigChoice()
  {
    VborCreateJobObject catalogJobObj;
    try
    {
      // The name is written to the object before the description and summary are read back from
      // that same object, so the fields follow the new selection.
      int selectedIndex = configChoice.getSelectedIndex();
      String selectedItem = configChoice.getItem(selectedIndex);
      catalogJobObj = (VborCreateJobObject) _obj;
      catalogJobObj.setBackupConfigName(selectedItem);

      // get the backup job config description
      descriptionField.setText(catalogJobObj.getBackupConfigDescription());

      // get the backup job config details
      detailField.setText(
      ((VborBackupConfig)_obj).getConfiguratonSummary());
    }
    catch ( VboInsufficientInitException  vbe )
    {
        // On failure the fields keep their previous text.
        VxxtTRACE.out("VboInsufficientInitException: "+
                       "VtorCatalogWizardConfigPage.onConfigChoice: "+vbe.getMessage());
        VxxtTRACE.stackTrace(vbe);
    }
  }

  /**
  * a virtual method sets up the page contents during creation
  */
  protected void onCreatePage()
  {
    // The choice and description rows sit in targetPanel above the details label and a scrolling
    // text area. A button panel sits below, and both are nested in targetDetailPanel at the centre
    // of the titled panel.
    Container mainCenterPanel = createTitledPanel();

    ImageBundle ib = new ImageBundle(getImageLoader(), "Vtor");
    createPagePanel(ib.getImage("1014"), mainCenterPanel);
    Container targetPanel = new EwtContainer();
    targetPanel.setLayout(gbl);

    nlsLabel1 = new LWLabel(m_msgBundle.getMessage(pageLabel2a, false));
    _addComponent(targetPanel, nlsLabel1, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
                     1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                     GridBagConstraints.RELATIVE, new Insets(10, 0, 5, 0), 0,
                     0, 0, 0);

    configChoice = new LWChoice();
    configChoice.addItemListener(this);

    // REMAINDER ends the row after the choice, and weightx 1.0 lets it take the extra width.
    _addComponent(targetPanel, configChoice, GridBagConstraints.NORTHWEST,
                   GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER,
                   GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                   new Insets(10, 5, 5, 5), 0, 0, 1.0, 0);
    // Ties the label to the choice, so the label's text describes that control.
    nlsLabel1.setLabelFor(configChoice);


    LWLabel nlsLabel2b = new LWLabel(m_msgBundle.getMessage(pageLabel2b, false));
    _addComponent(targetPanel, nlsLabel2b, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 1,
                     GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                     GridBagConstraints.RELATIVE, new Insets(10, 0, 5, 0), 0, 0, 0, 0);

    descriptionField = new LWTextField();
    _addComponent(targetPanel, descriptionField, GridBagConstraints.NORTHWEST,
                   GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER,
                   GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                   new Insets(10, 5, 5, 5), 0, 0, 1.0, 0);

    nlsLabel2b.setLabelFor(descriptionField);

    Container detailsPanel = new EwtContainer();
    detailsPanel.setLayout(gbl);

    nlsLabel2 = new LWLabel(m_msgBundle.getMessage(pageLabel3, false));
    _addComponent(targetPanel, nlsLabel2, GridBagConstraints.NORTHWEST,
                   GridBagConstraints.NONE, 1, GridBagConstraints.REMAINDER,
                   GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                   new Insets(0, 0, 5, 0), 0, 0, 0.0, 0.0);

    detailField = new LWTextArea();
    ScrollBox fieldSB = new ScrollBox(detailField);
    fieldSB.setVDisplayPolicy(0);
    fieldSB.setHDisplayPolicy(0);

    // Wraps lines at word boundaries, so long summaries stay within the area's width.
    detailField.setTextWrapper(WordWrapper.getTextWrapper());

    // With fill BOTH and weighty 3.0, the scrolling detail area takes the spare vertical space
    // within targetPanel.
    _addComponent(targetPanel, fieldSB, GridBagConstraints.NORTHWEST,
           GridBagConstraints.BOTH, 1, GridBagConstraints.REMAINDER,
           GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
           new Insets(0, 0, 0, 0),
           0, 0, 1.0, 3.0);

    nlsLabel2.setLabelFor(detailField);


    Container buttonPanel = new EwtContainer();
    buttonPanel.setLayout(gbl);


    // The button has its own panel with a CENTER anchor, so it stays centred below the fields.
    detailsButton = new PushButton(m_msgBundle.getMessage(button1, false));
    detailsButton.addActionListener(this);
    detailsButton.setRightmost(true);
    detailsButton.setLeftmost(true);
    _addComponent(buttonPanel, detailsButton, GridBagConstraints.CENTER,
                   GridBagConstraints.NONE, 1, 1, GridBagConstraints.RELATIVE,
                   GridBagConstraints.RELATIVE,
                   new Insets(0, 0, 0, 0), 0, 0, 1.0, 1.0);


    Container targetDetailPanel = new EwtContainer();
    targetDetailPanel.setLayout(gbl);
    // targetPanel (weighty 3.0) and buttonPanel (weighty 1.0) are stacked in this panel, so extra
    // height is split 3:1. For example, 80 spare pixels give 60 to the fields and 20 to the button
    // row.
    mainCenterPanel.add(targetDetailPanel, BorderLayout.CENTER);

    _addComponent(targetDetailPanel, targetPanel, GridBagConstraints.NORTHWEST,
                   GridBagConstraints.BOTH, 1, GridBagConstraints.REMAINDER,
                   GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                   new Insets(0, 0, 0, 0), 0, 0, 1.0, 3.0);

    _addComponent(targetDetailPanel, buttonPanel, GridBagConstraints.CENTER,
                   GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER,
                   GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                   new Insets(0, 0, 0, 0), 0, 0, 1.0, 1.0);

    // Both fields only display values taken from the object; the user changes the configuration
    // through the choice alone.
    detailField.setEditable(false);
    descriptionField.setEditable(false);


  }

  /**
   * called at page activation.
   */
  public void onSetActive()
  {
    super.onSetActive();
  } /* END onSetActive */

  public void onViewDetails()
  {
    try
    {
      // Nothing happens when the wizard has no session.
      VdbIDLSession  session   = clientObj.getSession();
      VboDBServer    vboServer = clientObj.getServer();
      if (session != null)
      {
        int selectedIndex = configChoice.getSelectedIndex();
        String selectedItem = configChoice.getItem(selectedIndex);

        // The wait cursor goes on the frame that holds this page; when none is found, a new
        // BufferedFrame is used instead.
        BufferedFrame parent =
          VtxWindowsUtil.getFrame(getContent());

        // the frame is only used to show the wait cursor
        BufferedFrame dummyFrame = null;
        if (parent != null)
        {
          dummyFrame = parent;
        }
        else
        {
          dummyFrame = new BufferedFrame();
        }

        VtxWindowsUtil.setCursor(3,
                                  dummyFrame);

        // The details object is built from the selected configuration name and the wizard's
        // session, server and client component.
        VtorBackupConfig backupConfig =
          new VtorBackupConfig(selectedItem, session,
              1, vboServer,
              clientObj.getClientComponent(),
              0);
        if(backupConfig == null)
          return;

        VtoPropertySheet sheet = new VtorBackupConfigSheet (
          clientObj.getWizard().getImageLoader(),
          m_msgBundle.getMessage(OBJECTS_PROPSHEET_TITLE, false));


        if(sheet == null)
          return;

        // The cursor is restored only after createModal returns.
        sheet.createModal(backupConfig,
                            clientObj.getWizard().getParentFrame());
        VtxWindowsUtil.setCursor(0,
                                  dummyFrame);
      }
    }
    catch (VtoCreationFailureException vce)
    {
      // Creation failures are only traced; no message is shown to the user.
      VxxtTRACE.out("VtoCreationFailureException: "+
                      "VtorCatalogWizardConfigPage.onViewDetails: "+vce.getMessage());
      VxxtTRACE.stackTrace(vce);
    }
  }


  private void pressedNextButton()
  {

  }

  private void pressedPrevButton()
  {

  }

  /**
   * setHelp()
   * Help url setting.
   */
  protected void setHelp()
  {
    // Book and topic match the "For help" markers above the class.
    setHelpBook("master");
    setHelpTopic("VtorCatalogWizardConfigPage");
  }


  /**
   * set the initial focus when this card is reached
   * call AFTER card creation
   */
  public void setInitialFocus()
  {
    ((ServerObject) _obj).isCreating();
  } /* END setInitialFocus */

  public void setObject(  VboObject obj )
  {
    // The helper narrows the generic VboObject to the catalog type that the other methods cast
    // from.
    _obj = ( VborCatalogObjectHelper.narrow(obj));
  }
}

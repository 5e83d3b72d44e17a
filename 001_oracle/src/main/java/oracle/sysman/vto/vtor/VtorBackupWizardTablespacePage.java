/*
 * Builds a wizard page where the user picks tablespaces for a backup job with a shuttle panel and
 * chooses whether to include the control file. onCreatePage reads the available and already
 * selected tablespaces from the backup object, puts the selected ones on the destination side and
 * the rest on the source side, and stacks a label, the panel and a checkbox in a grid-bag
 * container. initializePage needs onCreatePage to have run first, because it listens on the
 * panel's destination list and sets the checkbox from the object. Adding or removing destination
 * rows updates the wizard's must-finish flag. Validating the page, or moving back with a non-empty
 * list, writes the destination list back to the object.
 */
package oracle.sysman.vto.vtor;

import java.awt.Component;
import java.awt.Container;
import java.awt.Event;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.Cancelable;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.util.WindowUtils;
import oracle.ewt.wizard.Wizard;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbor.VborBackupObject;
import oracle.sysman.vbo.vbor.VborBackupObjectHelper;
import oracle.sysman.vbo.vbor.VborCreateJobObject;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vto.VtoDynamicWizard;
import oracle.sysman.vto.VtoImgGridShuttlePanel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtorBackupWizardTablespacePage extends VtoDBDynamicWizardPage implements FocusListener, ItemListener, KeyListener, TwoDDataSourceListener
{ 
  private boolean	 m_keydown = false;
  private VtorTablespaceShuttlePanel m_shuttlePanel = null;
  /**
   * One layout instance for the group pane; _addComponent reads it back through getLayout.
   */
  private GridBagLayout gbl = new GridBagLayout();
  private ImageCanvas _image;

  private VborBackupObject _obj;
  private VtorBackupWizardObject vtoObj;
  /**
   * Stays null until onCreatePage runs; initializePage and enableControlsForConsole dereference
   * it, so they must come after page creation.
   */
  private LWCheckbox includeControlfileChkbox = null;
  /**
   * Copy of the wizard's must-finish flag taken in onSetActive, so setWizFinishState does not
   * clear a must-finish state the wizard already had when the destination list becomes non-empty.
   */
  private boolean m_mustWizFinish = false;

  /**
   * Static because the constructor uses it inside the super(...) argument, where instance fields
   * cannot yet be read.
   */
  private static MessageBundle m_msgBundle = new MessageBundle("Vtor");
  /**
   * Created lazily by getImgBundle; onCreatePage builds its own bundle instead.
   */
  private ImageBundle  m_imgBundle = null;


  public VtorBackupWizardTablespacePage(VborBackupObject obj) 
  {
    super(m_msgBundle.getMessage("3064", false), obj);
    _obj=obj;
  }


  /**
   * vtoObj is used by getNextPageIndex, getPreviousPageIndex and initializePage; the one-argument
   * constructor leaves it null.
   */
  public VtorBackupWizardTablespacePage(VborBackupObject obj, VtorBackupWizardObject vtoObj) 
  {
    this(obj);
    this.vtoObj = vtoObj;
  }

  /**
   * Requires the container to already use a GridBagLayout, since the cast fails otherwise. Each
   * component gets a fresh constraints object, so settings never carry over between calls.
   */
  private void _addComponent(Container container, 
                             Component component,
                             int anchor,
                             int fill, 
                             int gridheight, 
                             int gridwidth, 
                             int gridx,
                             int gridy,
                             Insets insets, 
                             int ipadx, 
                             int ipady, 
                             double weightx, 
                             double weighty)
  {
    GridBagLayout layout=(GridBagLayout)container.getLayout();
    GridBagConstraints constraints = new GridBagConstraints();

    constraints.anchor    = anchor;
    constraints.fill      = fill;
    constraints.gridheight= gridheight;
    constraints.gridwidth = gridwidth;
    constraints.gridx     = gridx;
    constraints.gridy     = gridy;
    constraints.insets    = insets;
    constraints.ipadx     = ipadx;
    constraints.ipady     = ipady;
    constraints.weightx   = weightx;
    constraints.weighty   = weighty;
    layout.setConstraints(component, constraints); 
    container.add(component);
  }

  private void _debug(String message)
  {
  }



  /**
   * Treats the backup object as a VborCreateJobObject; if it is not initialised enough, the error
   * is logged and an empty array is returned, which leaves the source list empty.
   */
  private String[] availableTablespaces()
  {
    String[] result = new String[0];
    try
    {
      result = ((VborCreateJobObject) _obj).getAvailableTablespaces();
    }
    catch (VboInsufficientInitException e)
    /* Call to getAvailableTablespaces() will throw VboInsuffInitException */
    {
      VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardTablespacePage.availableTablespaces: "+e.getMessage());
      VxxtTRACE.stackTrace(e);
    }
    return result;
  }


  public void columnsAdded (TwoDDataSourceEvent e)
  {}

  public void columnsRemoved (TwoDDataSourceEvent e)
  {}

  /**
   * Switches the shuttle panel's editing and the checkbox together; used for read-only wizards.
   */
  private void enableControlsForConsole(boolean flag)
  {
    ((VtoImgGridShuttlePanel)m_shuttlePanel).setEditable(flag);
    includeControlfileChkbox.setEnabled(flag);

  }

  public void focusGained(FocusEvent e)
  {
  }

  public void focusLost(FocusEvent e)
  {
  }


  /***************************************************
   *  Returns the items available for selection from the
   * shuttle panel.
   ***************************************************/

  public String[] getAvailableTablespaceItems(String[] allVector, String[] includedVector)
  {
    // Returns null when the full list is null, the full list itself when nothing is selected, and
    // otherwise the full list minus the selected names, kept in the original order. Example: all
    // {SYSTEM, USERS, TOOLS} with included {users} gives {SYSTEM, TOOLS}, because isElement
    // ignores case.
    String[] result=null;
    if(allVector == null || allVector.equals("") )
    {
      return null;
    }
    else if(includedVector == null || includedVector.equals(""))
    {
      result=allVector;
    }
    else
    {

      String[] excluded = includedVector;
      Vector v = new Vector();
      for(int i=0, len= allVector.length; i<len; i++)
        if(! isElement(allVector[i], excluded))
          v.addElement(allVector[i]);
      result  = new String[v.size()];
    //The order is important
      for(int i=0 ; i< result.length; i++)
      {
        result[i]=  (String)v.elementAt(i);
      }
    }
    return result;
  }


  /***************************************************
   *   Returns the items available from the  shuttle
   * panel after their location are changed.
   ***************************************************/

  public String[] getDestinationItems()
  {
    // Null until onCreatePage has created the panel, which callers treat the same as an empty
    // selection.
    String[] items = null;
    if(m_shuttlePanel != null)
       items = ((VtoImgGridShuttlePanel)m_shuttlePanel).getDestinationItems();    
    return items;
  }

  private ImageBundle getImgBundle()
  {
    if (m_imgBundle == null)
      m_imgBundle = new ImageBundle(getImageLoader(), "Vtor");
    return m_imgBundle;
  }


  /**
   * Pushes this page's index into the wizard object's history before jumping to the fixed page 5,
   * so the next page's getPreviousPageIndex can return here.
   */
  public int getNextPageIndex() 
  {
    int pageIndex = getIndex();
    vtoObj.saveCurrentPageIndex(pageIndex);

    return 5;
  }

  protected VboObject getObject()
  {
    return _obj;
  }

  public int getPreviousPageIndex() 
  {
    // Reads the most recently saved index and then removes it, so each call uses up one history
    // entry.
    int previousPageIndex = vtoObj.getPreviousPageIndex();
    vtoObj.removePreviousPageIndex();

    return previousPageIndex;
  }

  /**************************************************
   *   Returns the items to which the shuttle panel
   * started with.
   ***************************************************/

  public String[] getSourceItems()
  {
    String[] items =null;
    if(m_shuttlePanel != null)
      items= ((VtoImgGridShuttlePanel)m_shuttlePanel).getSourceItems();
    return items;
  }


  protected  void initializePage()
  {
    try {
      ((ServerObject)_obj).isCreating();
      _obj.init(1);
      ((VtoImgGridShuttlePanel)m_shuttlePanel).addDestDataSourceListener(this);
      // The checkbox starts from the object's stored setting, not from the user's last click.
      includeControlfileChkbox.setState(_obj.isIncludeControlfile()); 
    } 
    catch (VboInitFailureException e)
    {
      VxxtTRACE.out("VboInitFailureException: VtorBackupWizardTablespacePage.initializePage: "+e.getMessage());
      VxxtTRACE.stackTrace(e);
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardTablespacePage.initializePage: "+e.getMessage());
      VxxtTRACE.stackTrace(e);
    }
    // Reached even after an init exception was logged; in a read-only wizard the shuttle panel and
    // checkbox are disabled.
    if(vtoObj.isWizardReadOnly())
      enableControlsForConsole(!vtoObj.isWizardReadOnly());
    setInitialFocus();
  }

  public void invalidateCells (TwoDDataSourceEvent e)
  {
    // Not used
  }

  public void invalidateColumns (TwoDDataSourceEvent e)
  {
    // Not used
  }

  public void invalidateRows (TwoDDataSourceEvent e)
  {
    // Not used
  }


  /**
   * Case-insensitive membership test; a null list counts as containing nothing.
   */
  private boolean isElement(String entry, String[] list)
  {
    boolean result=false; 
    if(list == null) return result;
    for(int loop=0, len=list.length; loop<len;loop++)
    {
      if(entry.equalsIgnoreCase(list[loop]))
         return true;
    }
   return result;
  }


  /**
   * This method handles the item events from the controls on the container.
  */
  public void  itemStateChanged(ItemEvent e)
  {
    if(e.getSource() == includeControlfileChkbox)
    {
      onIncludeControlfileChkbox();
    } 
  }


  public void keyPressed(KeyEvent e)
  {
    // Both Ctrl+Tab and Shift+Tab are consumed, so the focused component does not act on them, and
    // both move focus to the next component.
    if ((e.getKeyCode() == KeyEvent.VK_TAB) && ((e.getModifiers() & Event.CTRL_MASK) > 0))
    {
      e.consume();
      e.getComponent().transferFocus();
    }
    else if ((e.getKeyCode() == KeyEvent.VK_TAB) && ((e.getModifiers() & Event.SHIFT_MASK) > 0))
    {
      e.consume();
      e.getComponent().transferFocus();
    }
  }

  public void keyReleased(KeyEvent e)
  {
  }

  public void keyTyped(KeyEvent e)
  {
  }


  protected void onCreatePage()
  {
    Container applicationPanel = createTitledPanel();
    ImageBundle imageBundle = new ImageBundle(getImageLoader(), "Vtor");
    // Adds the image and the titled panel to the page before the group pane is placed in the
    // panel's centre.
    createPagePanel(imageBundle.getImage("1001"), applicationPanel);

    Container all_subobjects_grouppane = new EwtContainer();
    all_subobjects_grouppane.setLayout(gbl);
    applicationPanel.add(all_subobjects_grouppane, "Center");

    LWLabel backup_all_subobjects_prompt 
      = new LWLabel(m_msgBundle.getMessage("3066", false));
    // gridwidth 0 is GridBagConstraints.REMAINDER, so the label, shuttle panel and checkbox each
    // end their own row and stack vertically.
    _addComponent(all_subobjects_grouppane
                 ,backup_all_subobjects_prompt
                 ,GridBagConstraints.NORTHWEST
                 ,GridBagConstraints.HORIZONTAL
                 ,1, 0, GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE
                 ,new Insets(0, 0, 0, 0), 0, 0
                 ,1.0, 0.0
	        );

 
    Image vto_shuttle_panel_image = imageBundle.getImage("1002");
    // The destination side starts with the object's current selection and the source side with the
    // rest; selectedTablespaces is queried twice for this.
    m_shuttlePanel = new VtorTablespaceShuttlePanel(vto_shuttle_panel_image, getAvailableTablespaceItems(availableTablespaces(), selectedTablespaces()), selectedTablespaces());

    // Only the shuttle panel has weighty 1.0, so it takes all extra vertical space while the label
    // and checkbox keep their height.
    _addComponent( all_subobjects_grouppane
                  ,(Component)m_shuttlePanel
                  ,GridBagConstraints.NORTHWEST
                  ,GridBagConstraints.BOTH
                  ,1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE
                  ,new Insets(0, 0, 0, 0), 0, 0
                  ,1.0, 1.0
	         );

    includeControlfileChkbox = new LWCheckbox(m_msgBundle.getMessage("4040", false));
    // Sends toggles to itemStateChanged, which filters events by source.
    includeControlfileChkbox.addItemListener(this);
    _addComponent( all_subobjects_grouppane
                  ,includeControlfileChkbox
                  ,GridBagConstraints.NORTHWEST
                  ,GridBagConstraints.HORIZONTAL
                  ,1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE
                  ,new Insets(0, 0, 0, 0), 0, 0
                  ,1.0, 0.0
	         );
  }

  /**
   * This method is the event handler for includeControlfileChkbox.
   */
  private void onIncludeControlfileChkbox()
  {
     // Writes each toggle straight to the backup object instead of waiting for page validation.
     boolean getIncludeControlfileChkbox = includeControlfileChkbox.getState();
     try {
        _obj.setIncludeControlfile(getIncludeControlfileChkbox); 
     } catch (VboInsufficientInitException e)
     /* Call to setIncludeControlfile() will throw VboInsuffInitException */
     {
        VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardTablespacePage.onIncludeControlfileChkbox: "+e.getMessage());
        VxxtTRACE.stackTrace(e);
     }
  }

  /**
   * Stores the destination list only when it is non-empty, so going back with an empty list leaves
   * the object's earlier selection in place; nothing is checked or shown.
   */
  public void onPreviousPage()
  {
    String[] destinationItems = null;

    if( _obj == null )
    {
      return;
    }
    try 
    {
      destinationItems = getDestinationItems();
      if (destinationItems != null && destinationItems.length > 0) 
      {
        ((VborCreateJobObject) _obj).setSelectedTablespaces(destinationItems);
      }
    } 
    catch (VboInsufficientInitException e) 
    /* Call to setSelectedTablespaces() will throw VboInsuffInitException */
    {
      VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardTablespacePage.wizardValidatePage: "+e.getMessage());
      VxxtTRACE.stackTrace(e);
    }
  }


  /**
   * A must-finish page index of -1 means the wizard has no must-finish page, and then the flag is
   * recorded as false.
   */
  public void onSetActive()
  {
    super.onSetActive();

    VtoDynamicWizard wizard = (VtoDynamicWizard)this.getWizard();
    int mustFinishPageIndex = wizard.getMustFinishPageIndex();

    if (mustFinishPageIndex != -1)
       m_mustWizFinish = wizard.getMustFinish();
    else
       m_mustWizFinish = false;
  }


  public void rowsAdded (TwoDDataSourceEvent e)
  {
    // The event source is checked so that changes to the source list do not change the finish
    // state.
    if (m_shuttlePanel != null && ((VtoImgGridShuttlePanel)m_shuttlePanel).isDestDataSourceEvent(e))
    {
      setWizFinishState(e);
    }
  }

  public void rowsRemoved (TwoDDataSourceEvent e)
  {
    if (m_shuttlePanel !=null && ((VtoImgGridShuttlePanel)m_shuttlePanel).isDestDataSourceEvent(e))
    {
      setWizFinishState(e);
    }
  }


  private String[] selectedTablespaces()
  {
    String[] result = new String[0];
    try
    {
      result =((VborCreateJobObject) _obj).getSelectedTablespaces();
    }
    catch (VboInsufficientInitException e)
    /* Call to getSelectedTablespaces() will throw VboInsuffInitException */
    {
      VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardTablespacePage.selectedTablespaces: "+e.getMessage());
      VxxtTRACE.stackTrace(e);
    }
    return result;
  }

  protected void setHelp()
  {
    setHelpBook("master");
    setHelpTopic("VtorBackupWizardTablespacePage");
  }

  public void setInitialFocus()
  {
    if (m_shuttlePanel != null)
    {
      m_shuttlePanel.requestFocus();
    }
  }

   public void setObject(VboObject obj)
   {
     _obj = VborBackupObjectHelper.narrow(obj);
   }


  /**
   * A null data source counts as zero rows. Example: moving the last tablespace out gives rowCount
   * 0, so the wizard must finish; moving one back clears that only if m_mustWizFinish is false.
   */
  private void setWizFinishState(TwoDDataSourceEvent e)
  {
    if (e == null)
      return;

    int rowCount = 0;
    ArrayTwoDDataSource ds = (ArrayTwoDDataSource)e.getTwoDDataSource();
    if (ds != null)
        rowCount = ds.getRowCount();

    if (rowCount == 0)
      ((Wizard)this.getWizard()).setMustFinish(true);
    else if (!m_mustWizFinish)
      ((Wizard)this.getWizard()).setMustFinish(false);
  }


    /**
     * An empty destination list shows an alert, restores the default cursor and cancels the wizard
     * event so the page stays open; otherwise the list is stored on the object.
     */
    public void wizardValidatePage(WizardEvent e)
    {
      String[] destinationItems = null;

      if( _obj == null )
      {
        return;
      }
      try 
      {
         destinationItems = getDestinationItems();
         if (destinationItems == null || destinationItems.length == 0)
         {
            BufferedFrame frame=VtxWindowsUtil.getFrame(getContent());
            AppAlert validationAlert = new AppAlert(frame, 0, 4);
            validationAlert.setMessage(m_msgBundle.getMessage("3062", false)); 
            WindowUtils.centerWindow(validationAlert, frame);
            validationAlert.runAlert();
            VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, frame);
            ((Cancelable)e).cancel();
           return;
         }
        else
        {
           ((VborCreateJobObject) _obj).setSelectedTablespaces(destinationItems); 
        }
      } 
      catch (VboInsufficientInitException excep) 
      /* Call to setSelectedTablespaces() will throw VboInsuffInitException */
      {
        VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardTablespacePage.wizardValidatePage: "+excep.getMessage());
        VxxtTRACE.stackTrace(excep);
      }
    }
}

/*
 * Wizard page where the user shuttles tablespaces between an available list and a selected list
 * for a recover job. onCreatePage reads both lists from the recover object and fills the shuttle
 * with available minus selected. initializePage then initializes that object and listens to the
 * destination list. Row changes there drive the wizard's must-finish flag, measured against the
 * state onSetActive recorded on entry. Going forward, the page requires a non-empty selection and
 * writes it back; going back writes only a non-empty one. Next and Previous indexes go through the
 * page index that vtoObj saves.
 */
package oracle.sysman.vto.vtor;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.alert.BaseAlert;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.Cancelable;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.util.WindowUtils;
import oracle.ewt.wizard.Wizard;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardPage;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbor.VborCreateJobObject;
import oracle.sysman.vbo.vbor.VborRecoverObject;
import oracle.sysman.vbo.vbor.VborRecoverObjectHelper;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vto.VtoDynamicWizard;
import oracle.sysman.vto.VtoImgGridShuttlePanel;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
  *     <B>Title:</B>         VtorRecoverWizardTablespacePage <BR>
  *     <B>Description:</B>   Page to select tablespaces in recover wizard <BR>
  */
public class VtorRecoverWizardTablespacePage extends VtoDBDynamicWizardPage implements FocusListener, ItemListener, 
                                             KeyListener, TwoDDataSourceListener
{
  /**
   * Set by no shown code; keyPressed acts on the event alone.
   */
  private boolean m_keydown = false;

  /**
   * Null until onCreatePage builds it, so every reader checks for null or runs after page
   * creation.
   */
  private VtorTablespaceShuttlePanel m_shuttlePanel = null;
  
  /**
   * Set as the layout of the form container in onCreatePage; _addComponent reads it back from that
   * container.
   */
  private GridBagLayout gbl = new GridBagLayout();
  
  private ImageCanvas _image;
  /**
   * Cast in turn to VborCreateJobObject, ServerObject and VboObject, so the object passed in must
   * implement all of them.
   */
  private VborRecoverObject _obj;
  /**
   * Holds the GOTO wizard's saved page index and the restore, recover and read-only flags that
   * navigation and initializePage read.
   */
  private VtorRecoverWizardObject vtoObj;
  
  /**
   * Must-finish flag as found on entering the page; setWizFinishState uses it so that adding rows
   * never clears a finish state the wizard already required.
   */
  private boolean m_mustWizFinish = false;
  
  //  Message bundle 
  private static MessageBundle m_msgBundle = new MessageBundle("Vtor");
  /**
   * Created lazily by getImgBundle on its first call.
   */
  private ImageBundle m_imgBundle = null;

  /**
   * The page title comes from message "3064" of the "Vtor" bundle.
   */
  public VtorRecoverWizardTablespacePage(VborRecoverObject object)
  {
    super(m_msgBundle.getMessage("3064", false),
          object);
    // The same object is also given to the superclass; this field keeps the typed reference that
    // the casts below use.
    _obj = object;
  }
  
  /**
   * Navigation and initializePage use vtoObj without a null check, so pages built through this
   * constructor are the only ones that can navigate.
   */
  public VtorRecoverWizardTablespacePage(VborRecoverObject object, VtorRecoverWizardObject vtoObj)
  {
    this(object);
    this.vtoObj = vtoObj;
  }
  
  /**
   * Reads the layout back from the container, so cont must already use a GridBagLayout or the cast
   * fails.
   */
  private void _addComponent(Container cont, Component comp,
                             int anchor, int fill, int gridheight, int gridwidth, int gridx, int gridy,
                             Insets insets, int ipadx, int ipady, double wx, double wy)
  {
    // This local shadows the gbl field; for the form container both are the same object, because
    // onCreatePage installs the field as its layout.
    GridBagLayout gbl = (GridBagLayout) cont.getLayout();
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.anchor = anchor;
    gbc.fill = fill;
    gbc.gridheight = gridheight;
    gbc.gridwidth = gridwidth;
    gbc.gridx = gridx;
    gbc.gridy = gridy;
    gbc.insets = insets;
    gbc.ipadx = ipadx;
    gbc.ipady = ipady;
    gbc.weightx = wx;
    gbc.weighty = wy;
    gbl.setConstraints(comp, gbc);
    // GridBagLayout.setConstraints stores its own copy keyed by the component, so setting it
    // before add is enough for the layout to use it.
    cont.add(comp);	
  }
  
  private void _debug(String msg) {
  }
  
  /**
   * If the object is not initialized yet, the exception is traced and an empty array is returned
   * in place of the list.
   */
  private String[] availableTablespaces()
  {
    int vbo_success_indicator = 0;
    // The empty default is what the caller gets on failure; getAvailableTablespaceItems then turns
    // it into an empty source list.
    String[] tablespaces = new String[0];           
    try
    {
      // A _obj that does not implement VborCreateJobObject throws ClassCastException here, which
      // is not caught.
      tablespaces = ((VborCreateJobObject) _obj).getAvailableTablespaces();
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("VboInsufficientInitException: VtorRecoverWizardTablespacePage.availableTablespaces: " + e.getMessage());
      VxxtTRACE.stackTrace(e);
    }
    return tablespaces;
  }
  
  public void columnsAdded(TwoDDataSourceEvent event)
  {
  }
  public void columnsRemoved(TwoDDataSourceEvent event)
  {
  }
  /**
   * Needs m_shuttlePanel to exist; initializePage calls this only for a read-only wizard, passing
   * false so the shuttle cannot be edited.
   */
  private void enableControlsForConsole(boolean isEnabled)
  {
    ((VtoImgGridShuttlePanel)m_shuttlePanel).setEditable(isEnabled);
  }
  
  // NO OP
  public void focusGained(FocusEvent event)
  {
  }
  public void focusLost(FocusEvent event)
  {
  }
  
  /**
   * Returns the available tablespaces that are not among the selected ones.
   * @return String[]
   */
  public String[] getAvailableTablespaceItems(String[] availTs, String[] selectedTs)
  {
    String[] availableTs;
    // Comparing an array with "" is never true, so only null reaches the null branch; an empty
    // array goes on with the rest.
    if ( (availTs == null) || (availTs.equals("")) )
    {
      availableTs = null;
    }
    else
    {
      // When nothing is selected, the available array itself is returned, not a copy.
      if ( (selectedTs == null) || (selectedTs.equals("")) )
        availableTs = availTs;
      else
      { // not null and not empty
        // Keeps each available file whose name matches no selected name, ignoring case and keeping
        // the original order; for example available {A,B,C} and selected {b} gives {A,C}.
        String[] options = selectedTs;
        Vector vect = new Vector();
        int len = availTs.length;
        for (int i=0; i<len; i++)
        {
          if (!isElement(availTs[i], options))
            vect.addElement(availTs[i]);
        }
        
        // Copy the Vector into a String array
        int size = vect.size();
        String[] ss = new String[size];
        for (int i=0; i<size; i++)
        {
          ss[i] = (String)vect.elementAt(i);
        }
        
        availableTs = ss;

      }
    }
    return availableTs;
  }
  
  /**
   * @return String[]
   */
  public String[] getDestinationItems()
  {
    // Null before onCreatePage has run; onPreviousPage and wizardValidatePage treat that like an
    // empty selection.
    String[] m_destinationItems = null;
    if (m_shuttlePanel != null)
      m_destinationItems = ((VtoImgGridShuttlePanel)m_shuttlePanel).getDestinationItems();
      
    return m_destinationItems;
  }
  
  /**
   * Returns this page's image bundle object.
   * @return an <CODE>ImageBundle</CODE> object
   */
  private ImageBundle getImgBundle()
  {
    if ( m_imgBundle == null )
    {
      // getImageLoader comes from the superclass, so this must run after the page can supply its
      // loader.
      m_imgBundle = new ImageBundle(getImageLoader(), "Vtor");
    }
    return m_imgBundle;
  }
    
  /**
   * Records this page for the GOTO wizard before the index is chosen, so a later Previous can come
   * back here.
   */
  public int getNextPageIndex()
  {
    // Save the index of this page.
    // This will be needed by the GOTO wizard.
      int thisPageIndex = this.getIndex();
      vtoObj.saveCurrentPageIndex( thisPageIndex );

    // Restore together with recover goes to page 6, restore alone to 5, recover alone to 10; with
    // neither, -1 is returned.
    int nextPageIndex = -1;
    boolean isRestoreObject = vtoObj.isRestoreObject();
    boolean isRecoverObject = vtoObj.isRecoverObject();
    if ((isRestoreObject) && (isRecoverObject))
      nextPageIndex = 6;
    else if (isRestoreObject)
      nextPageIndex = 5;
    else if (isRecoverObject)
      nextPageIndex = 10;
    
    // The order of the tests matters: when both flags are set, the combined case wins before
    // restore alone is tried.
    return nextPageIndex;
  }

  protected VboObject getObject()
  {
    // Returns whatever setObject last narrowed in, not only the object given to the constructor.
    return _obj;
  }
  
  /**
   * The saved index is read and then removed, so a second call does not return the same page.
   */
  public int getPreviousPageIndex()
  {
      // return the index of the previous page
      int thisPageIndex = vtoObj.getPreviousPageIndex();
      // the Previous Page Index is also removed
    // so that a subsequent normal traversal of the wizard
    // can occur
    vtoObj.removePreviousPageIndex();  
                  
      return thisPageIndex;
  }
  
  /**
   * @return String[]
   */
  public String[] getSourceItems()
  {
    String[] m_sourceItems = null;
    if (m_shuttlePanel != null)
      m_sourceItems = ((VtoImgGridShuttlePanel)m_shuttlePanel).getSourceItems();
    
    return m_sourceItems;
  }
  
  /**
   * Needs onCreatePage to have run first: it registers for the shuttle's destination rows, and a
   * null shuttle panel would throw here.
   */
  protected void initializePage()
  {
    try
    {
        ((ServerObject)_obj).isCreating();
      int preinit = 1;
        ((VboObject)_obj).init(preinit);
        
      ((VtoImgGridShuttlePanel)m_shuttlePanel).addDestDataSourceListener(this);
    }
    catch(VboInitFailureException e)
    {
      VxxtTRACE.out("VboInitFailureException: VtorRecoverWizardTablespacePage.initializePage: " + e.getMessage());
      VxxtTRACE.stackTrace(e);
    }
      
      // vtoObj must be non-null here, so this page needs the two-argument constructor.
      if (vtoObj.isWizardReadOnly())
      {
        enableControlsForConsole(!vtoObj.isWizardReadOnly());
      }
    // Focus goes to the shuttle after read-only handling, once the panel exists.
    setInitialFocus();
  }
  
  public void invalidateCells(TwoDDataSourceEvent event)
  {
  }
  
  public void invalidateColumns(TwoDDataSourceEvent event)
  {
  }
  
  public void invalidateRows(TwoDDataSourceEvent event)
  {
  }
  
  // Case-insensitive check whether str is contained in strArray
  private boolean isElement(String str, String[] strArray)
  {
    // A null array gives false; str must not be null because equalsIgnoreCase is called on it,
    // while null elements in the array simply never match.
    boolean ret = false;
    
    if (strArray == null)
      return ret;
    
    for (String s : strArray)
    {
      if (str.equalsIgnoreCase(s))
      {
        ret = true;
        break;
      }
    }
    return ret;
  }
  
  public void itemStateChanged(ItemEvent e)
  {
  }
  
  public void keyPressed(KeyEvent keyevent)
  {
    if(keyevent.getKeyCode() == KeyEvent.VK_TAB)
    {  
      // Ctrl+Tab and Shift+Tab are both consumed and moved forward to the next component; a plain
      // Tab is left to normal handling.
      if((keyevent.getModifiers() & KeyEvent.CTRL_MASK) > 0)
      {
        keyevent.consume();
        // Let the component's focus traversal logic pick the
        // next component and give it the focus
        keyevent.getComponent().transferFocus();
      }
      else
        if((keyevent.getModifiers() & KeyEvent.SHIFT_MASK) > 0)
      {
        keyevent.consume();
        keyevent.getComponent().transferFocus();
      }
    }
  }
  
  public void keyReleased(KeyEvent keyevent)
  {
  }

  public void keyTyped(KeyEvent keyevent)
  {
  }

  /**
   * The labelled shuttle panel is built here, so m_shuttlePanel stays null until this has run.
   */
  protected void onCreatePage()
  {
    Container panel = createTitledPanel();
    ImageBundle imgBundle = getImgBundle();
    // The titled panel is wrapped in the page panel together with an image from the Vtor image
    // bundle, and the form is added to its centre.
    createPagePanel(imgBundle.getImage("1013"), panel);

    Container contDefault = new EwtContainer();
    contDefault.setLayout(gbl);
    panel.add(contDefault, BorderLayout.CENTER);

    LWLabel lbl = new LWLabel(m_msgBundle.getMessage("3099", false));
    // The label spans the whole row and has zero vertical weight, so all extra height goes to the
    // shuttle below it.
    _addComponent(contDefault, lbl, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                  1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                  new Insets(0, 0, 0, 0), 0, 0, 1.0, 0.0);

    // The selection is read once and used twice, as the destination list and as the filter on the
    // available list, so no name appears on both sides, ignoring case.
    String[] selectedTs = selectedTablespaces();
    m_shuttlePanel = new VtorTablespaceShuttlePanel(imgBundle.getImage("1002"),
                       getAvailableTablespaceItems(availableTablespaces(), selectedTs), selectedTs);
    // Filling both ways with weights of 1.0 lets the shuttle take all the space the container
    // gets.
    _addComponent(contDefault, m_shuttlePanel, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
                  1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                  new Insets(0, 0, 0, 0), 0, 0, 1.0, 1.0);
  }

  /**
   * An empty selection is not saved when going back, so the tablespaces saved earlier stay as they were.
   */
  public void onPreviousPage()
  {
    try
    {
      // Reads from the shuttle, which is the live state; the recover object is updated only here
      // and in wizardValidatePage.
      String[] selectedDs = getDestinationItems();
      if (selectedDs != null && selectedDs.length > 0)
        ((VborCreateJobObject) _obj).setSelectedTablespaces(selectedDs);
    }
    catch(VboInsufficientInitException e)
    {
      VxxtTRACE.out("VboInsufficientInitException: VtorRecoverWizardTablespacePage.onPreviousPage: " + e.getMessage());
      VxxtTRACE.stackTrace(e);
    }
  }
  
  /**
   * Records the must-finish state only when a must-finish page index is set, so setWizFinishState
   * does not clear it later.
   */
  public void onSetActive()   
  {
    // The superclass runs its activation first, then the wizard's current must-finish state is
    // sampled.
    super.onSetActive();
    // The cast requires the page to sit in a VtoDynamicWizard.
    VtoDynamicWizard m_wizard = (VtoDynamicWizard)this.getWizard();
    int pageIndex = m_wizard.getMustFinishPageIndex();
      
      if (pageIndex != -1)
      {
        m_mustWizFinish = this.getWizard().getMustFinish();
      }
      else
      {
      m_mustWizFinish = false;
    }
    
  }

  public void rowsAdded(TwoDDataSourceEvent event)
  {
    /* called when a row was added to the datasource */
    /* used to detect any selected Node added to dest panel */
    if (m_shuttlePanel != null)
    {
      // Only events from the destination list count; changes to the source list leave the finish
      // state alone.
      if (((VtoImgGridShuttlePanel)m_shuttlePanel).isDestDataSourceEvent(event))
      {
        setWizFinishState(event);
      }
    }
  }
  
  public void rowsRemoved(TwoDDataSourceEvent event)
  {
    /* called when a row was removed from the datasource */
    /* used to detect any selected Node removed from dest panel */
    if (m_shuttlePanel != null)
    {
      if (((VtoImgGridShuttlePanel)m_shuttlePanel).isDestDataSourceEvent(event))
      {
        setWizFinishState(event);
      }
    }
  }
  
  /**
   * @return String[]
   */
  private String[] selectedTablespaces()
  {
    int vbo_success_indicator = 0;
    // As in availableTablespaces, failure leaves an empty selection, which puts every available
    // tablespace on the source side.
    String[] selectedTs = new String[0];

    try
    {
      selectedTs = ((VborCreateJobObject)_obj).getSelectedTablespaces();
    }
    catch (VboInsufficientInitException e)
    {
        VxxtTRACE.out("VboInsufficientInitException: VtorRecoverWizardTablespacePage.selectedTablespaces: " + e.getMessage());
        VxxtTRACE.stackTrace(e);
    }
    return selectedTs;
  }

  protected void setHelp()
  {
    setHelpBook("master");
    setHelpTopic("VtorRecoverWizardTablespacePage");
  }
  
  public void setInitialFocus()
  {
    if (m_shuttlePanel != null)
    {
      // The shuttle is cast to Component so focus can be requested on it directly.
      Component c = (Component)m_shuttlePanel;
      c.requestFocus();
    }
  }

  public void setObject(VboObject object)
  {
    // Replaces the object used by all later server calls; vtoObj and the shuttle contents stay as
    // they were.
    _obj = VborRecoverObjectHelper.narrow(object);
  }
  
  private void setWizFinishState(TwoDDataSourceEvent event)
  {      
    if (event != null)
    {
      int rows = 0;
      // The source must be an ArrayTwoDDataSource; a null source counts as zero rows.
      ArrayTwoDDataSource m_destDataSource = (ArrayTwoDDataSource) event.getTwoDDataSource();
      if(m_destDataSource != null)
      {
        rows = m_destDataSource.getRowCount();      
      }
      // An empty destination list forces the finish state; a non-empty one clears it only when it
      // was not already required on entry.
      if (rows == 0)
      {
        this.getWizard().setMustFinish(true);  
      }
      else
      {
        // For example, entering with must-finish false, removing every row sets it true, and
        // adding one back sets it false again; entering with true, adding rows leaves it true.
        if (!m_mustWizFinish)
        {
          this.getWizard().setMustFinish(false);
        }
      }
    }
  }

  /**
   * An empty selection shows alert "3062" and cancels the move; otherwise the selection is saved
   * before the page is left.
   */
  public void wizardValidatePage(WizardEvent event)
  {
    // Without an object, the page is left with no check and nothing saved.
    if (_obj == null)    // if no input is there, do nothing
    {
      return;
    }
    
    try
    {
      String[] selectedDs = getDestinationItems();
      if (selectedDs == null || selectedDs.length == 0)
      {
        // The alert's parent frame comes from this page's content, so the alert centres over the
        // wizard window.
        BufferedFrame parentFrame = VtxWindowsUtil.getFrame(this.getContent());
        AppAlert appAlert = null;
        appAlert = new AppAlert(parentFrame, 0, 4);
        appAlert.setMessage(m_msgBundle.getMessage("3062", false));
        WindowUtils.centerWindow(appAlert, parentFrame);
        appAlert.runAlert();
        VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, parentFrame);
        ((Cancelable)event).cancel();
      }
      else
        ((VborCreateJobObject)_obj).setSelectedTablespaces(selectedDs);
    }
    catch(VboInsufficientInitException e)
    {
      // An uninitialized object is only traced; the move is not cancelled in that case.
      VxxtTRACE.out("VboInsufficientInitException: VtorRecoverWizardTablespacePage.wizardValidatePage: " + e.getMessage());
      VxxtTRACE.stackTrace(e);
    }
  }
}

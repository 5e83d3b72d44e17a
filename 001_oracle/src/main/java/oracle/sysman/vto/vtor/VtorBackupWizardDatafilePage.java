/*
 * Drives a wizard page where the user picks datafiles to back up by moving them between the
 * available and selected lists of a shuttle panel, with a checkbox for including the control file.
 * onCreatePage lays out the intro label, shuttle panel and checkbox. initializePage then
 * initialises the backup object, listens on the panel's destination data source and loads the
 * checkbox state, so it must run after onCreatePage. Rows added to or removed from the selected
 * list set the wizard's must-finish flag. wizardValidatePage either stores the chosen datafiles in
 * the backup object or cancels the step when none are chosen.
 */
package oracle.sysman.vto.vtor;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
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
import oracle.ewt.lwAWT.LWComponent;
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

/**
 * Acts as its own focus, item, key and data-source listener, but only the item, key and row-change
 * callbacks have bodies.
 */
public class VtorBackupWizardDatafilePage extends VtoDBDynamicWizardPage implements FocusListener, ItemListener, KeyListener, TwoDDataSourceListener
{
  private boolean m_keydown = false;
  /**
   * Cached image-copy flag read from the backup object in initializePage and onSetActive; when
   * true the image-copy intro text is shown and setWizFinishState forces the wizard to finish.
   */
  private boolean useImagecopy = false;
  private VtorDatafileShuttlePanel m_shuttlePanel = null;
  private GridBagLayout gbl = new GridBagLayout();
  private ImageCanvas _image;
  private VborBackupObject _obj;
  /**
   * Shared wizard state holding the page-index history used by getNextPageIndex and
   * getPreviousPageIndex; only the two-argument constructor sets it, so the one-argument form
   * leaves it null.
   */
  private VtorBackupWizardObject vtoObj;
  private LWCheckbox includeControlfileChkbox = null;
  private EwtContainer dataPanel = null;
  private LWLabel introLabel = null;  
  /**
   * Must-finish flag captured from the wizard in onSetActive; setWizFinishState clears must-finish
   * only when this is false, so a flag the wizard already had is kept.
   */
  private boolean m_mustWizFinish = false;

  /**
   * Static because the constructor passes a message from it to super, before any instance field
   * exists.
   */
  private static MessageBundle m_msgBundle = new MessageBundle("Vtor");
   /**
    * Intro texts for the two backup kinds; onSetActive picks one from the image-copy flag each
    * time the page is shown.
    */
   private final String introTextBackupset = m_msgBundle.getMessage("3067", false);
   private final String introTextImagecopy = m_msgBundle.getMessage("3054", false); 
   private ImageBundle m_imgBundle;

  public VtorBackupWizardDatafilePage(VborBackupObject obj) 
  {
    super(m_msgBundle.getMessage("3065", false), obj);
    _obj = obj;
  }

  public VtorBackupWizardDatafilePage(VborBackupObject obj, VtorBackupWizardObject vtoObj) {
     this(obj);
     this.vtoObj = vtoObj;
  }

  /**
   * Builds a fresh GridBagConstraints from the arguments and registers it on the container's
   * layout before adding the child; the container must already use a GridBagLayout or the cast
   * fails.
   */
  private void _addComponent(Container comp, Component c, int anchor, int fill, int gridheight, int gridwidth, int gridx, int gridy, Insets insets, int ipadx, int ipady, double weightx, double weighty)
  {
    GridBagLayout gb = (GridBagLayout)comp.getLayout();
    GridBagConstraints gc = new GridBagConstraints();
    gc.anchor = anchor;
    gc.fill = fill;
    gc.gridheight = gridheight;
    gc.gridwidth = gridwidth;
    gc.gridx = gridx;
    gc.gridy = gridy;
    gc.insets = insets;
    gc.ipadx = ipadx;
    gc.ipady = ipady;
    gc.weightx = weightx;
    gc.weighty = weighty;
    gb.setConstraints(c, gc);

    comp.add(c);
  }

  private void _debug(String msg)
  {
    System.out.println(msg);
  }

  /**
   * Returns an empty array, not null, when the backup object is not initialised far enough; the
   * backup object must be a VborCreateJobObject for the cast to succeed.
   */
  private String[] availableDatafiles()
  {
     String[] retval = new String[0];
     try
       {
            retval =  ((VborCreateJobObject)_obj).getAvailableDatafiles();
       }
       catch(VboInsufficientInitException ex)
       {
          VxxtTRACE.out("VboInsufficientInitException: " +
              "VtorBackupWizardDatafilePage.availableDatafiles: " + ex.getMessage());
          VxxtTRACE.stackTrace(ex);
       }
      
     return retval;
  }

  /**
   * Returns the entries of all that are not in selected, compared case-insensitively and kept in
   * order; for example all = {A, B, C} and selected = {b} give {A, C}. A null all gives null and a
   * null selected returns all itself.
   */
  public String[] getAvailableDatafileItems(String[] all, String[] selected)
  {
     if ((all == null) || (all.equals("")))
        return null;
     else if ((selected == null) || (selected.equals("")))
        return all;
     else
     {
       String[] items = null;
       items = selected;
       Vector vct = new Vector();
       int nSz = all.length;
       for(int i=0;i<nSz;i++)
       {
         // isElement scans selected linearly, so the filter makes up to all.length times
         // selected.length comparisons.
         if (isElement(all[i], items) == false)
           vct.addElement(all[i]);
       }

       nSz = vct.size();
       String[] ret = new String[nSz];
       for(int i=0;i<nSz;i++)
         ret[i] = (String)vct.elementAt(i);

       return ret;
     }
   }

  public void columnsAdded(TwoDDataSourceEvent evt)
  {
  }

  public void columnsRemoved(TwoDDataSourceEvent evt)
  {
  }

  /**
   * Switches the shuttle panel and the checkbox together; initializePage calls it to lock both
   * when the wizard is read-only.
   */
  private void enableControlsForConsole(boolean p_editable) {
     ((VtoImgGridShuttlePanel)m_shuttlePanel).setEditable(p_editable);
     ((LWComponent)includeControlfileChkbox).setEnabled(p_editable);
  }

  public void focusGained(FocusEvent evt)
  {
  }

  public void focusLost(FocusEvent evt)
  {
  }

  /**
   * Returns null until onCreatePage has built the shuttle panel.
   */
  public String[] getDestinationItems()
  {
     String[] retval = null;
     
     if (m_shuttlePanel != null)
     {
       retval = ((VtoImgGridShuttlePanel)m_shuttlePanel).getDestinationItems();
     }

     return retval;
  }

  /**
   * Creates the image bundle on first use and reuses it afterwards.
   */
  private ImageBundle getImgBundle() {
    if (m_imgBundle == null) {
      m_imgBundle = new ImageBundle(getImageLoader(), "Vtor");
    }
    return m_imgBundle;
  }

  /**
   * Records this page's index in the wizard object's history before choosing the next page, so a
   * later getPreviousPageIndex can return here. The target is page 10 when image copies are used
   * and page 5 otherwise; if the flag cannot be read, this page's own index is returned.
   */
  public int getNextPageIndex()
  {
    int pageIndex = getIndex();
    vtoObj.saveCurrentPageIndex(pageIndex);
    int returnPage = pageIndex;
    try 
    {
      if (((VborCreateJobObject)_obj).isUseImagecopy())
      {
    	  returnPage = 10;    	
      }
      else
      {
    	  returnPage = 5;
      }
    } 
    catch (VboInsufficientInitException ex) 
    {
      VxxtTRACE.out("VboInsufficientInitException: " +
          "VtorBackupWizardDatafilePage.getNextPageIndex: " + ex.getMessage());
      VxxtTRACE.stackTrace(ex);
    }       
    
    return returnPage;
  }
  
  protected VboObject getObject()
  {
     return _obj;
  }
  
  /**
   * Reads the last recorded index and then removes it from the history, so repeated Back steps
   * walk the history in reverse.
   */
  public int getPreviousPageIndex() {
    int prevPage = vtoObj.getPreviousPageIndex();
    vtoObj.removePreviousPageIndex();
    return prevPage;    
  }

  public String[] getSourceItems()
  {
     String[] retval = null;
     if (m_shuttlePanel != null)
     {
       retval = ((VtoImgGridShuttlePanel)m_shuttlePanel).getSourceItems();
     }
     return retval;
  }

  /**
   * Dereferences the shuttle panel, checkbox and intro label, all of which are created in
   * onCreatePage, so that must run first.
   */
  protected void initializePage()
  {
      try
      {
         ((ServerObject)_obj).isCreating();
           ((VboObject)_obj).init(1);
           ((VtoImgGridShuttlePanel)m_shuttlePanel).addDestDataSourceListener(this);
	    includeControlfileChkbox.setState(_obj.isIncludeControlfile());
        useImagecopy = ((VborCreateJobObject)_obj).isUseImagecopy(); 
        // Only switches to the image-copy text; onSetActive sets the text either way each time the
        // page is shown.
        if(useImagecopy)
      	introLabel.setText(introTextImagecopy);         
      }
      catch (VboInitFailureException ex)
      {
          VxxtTRACE.out("VboInitFailureException: " +
              "VtorBackupWizardDatafilePage.initializePage: " + ex.getMessage());
          VxxtTRACE.stackTrace(ex);
      } 
      catch (VboInsufficientInitException ex) 
      {
          VxxtTRACE.out("VboInsufficientInitException: " +
              "VtorBackupWizardDatafilePage.initializePage: " + ex.getMessage());
          VxxtTRACE.stackTrace(ex);
      }

      // Controls are disabled only in read-only mode; otherwise they keep the enabled state they
      // were created with.
      if (vtoObj.isWizardReadOnly()) {
         enableControlsForConsole(!vtoObj.isWizardReadOnly());      
      }      
      setInitialFocus();
  }

  public void invalidateCells(TwoDDataSourceEvent evt)
  {
  }

  public void invalidateColumns(TwoDDataSourceEvent evt)
  {
  }

  public void invalidateRows(TwoDDataSourceEvent evt)
  {
  }

  /**
   * Case-insensitive membership test that stops at the first match; a null list means no match,
   * and str must not be null because equalsIgnoreCase is called on it.
   */
  private boolean isElement(String str, String[] selected)
  {
     boolean retval = false;
     if (selected == null)
        return retval;
    for (String fld : selected) 
    {

    	if (str.equalsIgnoreCase(fld))
          {
             retval = true;
             break;
          }
     }

     return retval;    
  }

  /**
   * Reacts only to the control-file checkbox, writing its new state straight into the backup
   * object.
   */
  public void itemStateChanged(ItemEvent evt)
  {
    if (evt.getSource() == includeControlfileChkbox)
       onIncludeControlfileChkbox();
  }

  public void keyPressed(KeyEvent evt)
  {
    // On Ctrl+Tab or Shift+Tab, consume the event and move focus to the next component.
    if (evt.getKeyCode() == KeyEvent.VK_TAB)
    {
      // Ctrl is tested first, so Ctrl+Shift+Tab takes this branch; plain Tab without either
      // modifier is left unconsumed.
      if ((evt.getModifiers() & KeyEvent.CTRL_MASK) > 0)
      {
        evt.consume();
        evt.getComponent().transferFocus();
      }
      else if ((evt.getModifiers() & KeyEvent.SHIFT_MASK) > 0)
      {
        evt.consume();
        evt.getComponent().transferFocus();
      }
    }
  }

  public void keyReleased(KeyEvent evt)
  {
  }

  public void keyTyped(KeyEvent evt)
  {
  }

  /**
   * Lays the page out top to bottom with one shared GridBagConstraints per component group; each
   * child spans a full row through REMAINDER width, and only the shuttle panel gets vertical
   * weight, so it absorbs any extra height.
   */
  protected void onCreatePage()
  {
    EwtContainer contentPanel = createTitledPanel();
    
    ImageBundle imageBdl = new ImageBundle(getImageLoader(), "Vtor"); 
    imageBdl.getImage("1013");
    
    createPagePanel(contentPanel);
    
    dataPanel = new EwtContainer();
    ((Container)dataPanel).setLayout(gbl);
    ((Container)contentPanel).add(dataPanel, "Center");

    // Starts with the backup-set text; onSetActive swaps it when image copies are chosen.
    introLabel = new LWLabel(introTextBackupset);
    GridBagConstraints gc = new GridBagConstraints();
    gc.anchor = GridBagConstraints.NORTHWEST;
    gc.fill = GridBagConstraints.HORIZONTAL;
    gc.gridheight = 1;
    gc.gridwidth = GridBagConstraints.REMAINDER;
    gc.gridx = GridBagConstraints.RELATIVE;
    gc.gridy = GridBagConstraints.RELATIVE;
    gc.insets = new Insets(0, 0, 0, 0);
    gc.ipadx = 0;
    gc.ipady = 0;
    gc.weightx = 1;
    gc.weighty = 0.0;
    gbl.setConstraints(introLabel, gc);
    ((Container)dataPanel).add(introLabel);

    // The main data entry area: the datafile shuttle panel.
    Image titleImage = imageBdl.getImage("1004"); 
    // The source list is the available datafiles minus those already selected, so no file appears
    // on both sides; the already selected files fill the destination list.
    m_shuttlePanel = new VtorDatafileShuttlePanel(titleImage, getAvailableDatafileItems(availableDatafiles(), selectedDatafiles()), selectedDatafiles());

    // Only fill and weighty change, so the panel inherits the label's remaining constraint values.
    gc.fill = GridBagConstraints.BOTH;
    gc.weighty = 1.0;
    gbl.setConstraints(m_shuttlePanel, gc);
    ((Container)dataPanel).add(m_shuttlePanel);

    // add a checkbox for "include control file"
    includeControlfileChkbox =new LWCheckbox(m_msgBundle.getMessage("4040", false));
    includeControlfileChkbox.addItemListener(this);

    // Resets every constraint to the label's values because the shuttle panel changed fill and
    // weighty on the shared object.
    gc.anchor = GridBagConstraints.NORTHWEST;
    gc.fill = GridBagConstraints.HORIZONTAL;
    gc.gridheight = 1;
    gc.gridwidth = GridBagConstraints.REMAINDER;
    gc.gridx = GridBagConstraints.RELATIVE;
    gc.gridy = GridBagConstraints.RELATIVE;
    gc.insets = new Insets(0, 0, 0, 0);
    gc.ipadx = 0;
    gc.ipady = 0;
    gc.weightx = 1;
    gc.weighty = 0.0;
    gbl.setConstraints(includeControlfileChkbox, gc);
    ((Container)dataPanel).add(includeControlfileChkbox);
  }
  
  /**
   * If the backup object is not ready, the new checkbox state is only traced and not stored.
   */
  private void onIncludeControlfileChkbox() 
  {
    try 
    {
       _obj.setIncludeControlfile(includeControlfileChkbox.getState());
    } 
    catch (VboInsufficientInitException ex) 
    {
      VxxtTRACE.out("VboInsufficientInitException: " +
          "VtorBackupWizardDatafilePage.onIncludeControlfileChkbox: " + ex.getMessage());
      VxxtTRACE.stackTrace(ex);
    }
  }

  /**
   * When going back, the selection is written to the backup object only if the destination list is
   * empty; a non-empty list is not stored here, and wizardValidatePage stores it on the way
   * forward.
   */
  public void onPreviousPage()
  {
    String[] selectedItems = null;
    if (_obj == null)
      return;
    try
    {
       selectedItems = getDestinationItems();
      
      if ((selectedItems != null) && (selectedItems.length == 0))
      {
          (((VborCreateJobObject)_obj)).setSelectedDatafiles(selectedItems);
      }
    }
    catch (VboInsufficientInitException ex)
    {
        VxxtTRACE.out("VboInsufficientInitException: " +
           "VtorBackupWizardDatafilePage.wizardValidatePage: " + ex.getMessage());
        VxxtTRACE.stackTrace(ex);
    }	  
  } 

  /**
   * Re-reads the image-copy flag on every activation and sets the matching intro text.
   */
  public void onSetActive() {
    super.onSetActive();
    try {
      useImagecopy = ((VborCreateJobObject)_obj).isUseImagecopy();
    } catch (VboInsufficientInitException ex) {
       VxxtTRACE.out("VboInsufficientInitException: " +
           "VtorBackupWizardDatafilePage.onSetActive(): " + ex.getMessage());
      VxxtTRACE.stackTrace(ex);
    }

    if(useImagecopy) {
      introLabel.setText(introTextImagecopy);
    }  else {
         introLabel.setText(introTextBackupset);
    }   

    // When the wizard reports -1 as its must-finish page index, the saved flag is false; otherwise
    // the wizard's current must-finish flag is remembered for setWizFinishState.
    if (((VtoDynamicWizard)(getWizard())).getMustFinishPageIndex() != -1) {
      m_mustWizFinish = ((Wizard)getWizard()).getMustFinish();
    }  else {
        m_mustWizFinish = false;
    }
  }
  

  /**
   * Only changes to the destination list drive the finish state; events from the source list are
   * ignored.
   */
  public void rowsAdded(TwoDDataSourceEvent evt)
  {
    if ((m_shuttlePanel !=null) && (((VtoImgGridShuttlePanel)m_shuttlePanel).isDestDataSourceEvent(evt)))
    {
      setWizFinishState(evt);
    }
  }

  /**
   * Same filter as rowsAdded, so removing the last selected row also reaches setWizFinishState.
   */
  public void rowsRemoved(TwoDDataSourceEvent evt)
  {
    if ((m_shuttlePanel !=null) && (((VtoImgGridShuttlePanel)m_shuttlePanel).isDestDataSourceEvent(evt)))
    {
      setWizFinishState(evt);
    }

  }

  /**
   * Same fallback as availableDatafiles: an empty array when the backup object is not initialised
   * far enough.
   */
  private String[] selectedDatafiles()
  {
     String[] retval = new String[0];
     try
       {
            retval =  ((VborCreateJobObject)_obj).getSelectedDatafiles();
       }
       catch(VboInsufficientInitException ex)
       {
          VxxtTRACE.out("VboInsufficientInitException: " +
              "VtorBackupWizardDatafilePage.selectedDatafiles: " + ex.getMessage());
          VxxtTRACE.stackTrace(ex);
       }

     return retval;
  }	  
  
  protected void setHelp()
  {
    setHelpBook("master");
    setHelpTopic("VtorBackupWizardDatafilePage");
  }

  public void setInitialFocus()
  {
    if (m_shuttlePanel != null)
       m_shuttlePanel.requestFocus();
  }

  /**
   * Narrows a generic object to the backup type; the wizard object in vtoObj is left unchanged.
   */
  public void setObject(VboObject obj)
  {
    _obj = VborBackupObjectHelper.narrow(obj);
  }

  // The wizard must finish here when no datafile is selected or image copies are used.
  private void setWizFinishState(TwoDDataSourceEvent evt)
  {
     if (evt == null)
        return;

     int rows = 0;
     // The event's source must be an ArrayTwoDDataSource; a null source counts as zero rows, which
     // forces finish.
     ArrayTwoDDataSource src = (ArrayTwoDDataSource)evt.getTwoDDataSource();
     if (src != null)
        rows = src.getRowCount();
     // For example, removing the last selected datafile leaves rows = 0 and sets must-finish; with
     // image copies must-finish is set whatever the row count.
     if (rows == 0 || useImagecopy == true)
     {
        ((Wizard)getWizard()).setMustFinish(true);
     }
     else
     {
       if (!m_mustWizFinish)
       {
	((Wizard)getWizard()).setMustFinish(false);
       }
     }
  }

  /**
   * Blocks moving forward with nothing selected by showing a modal alert, resetting the cursor and
   * cancelling the wizard event; otherwise the selected list becomes the backup object's datafile
   * list.
   */
  public void wizardValidatePage(WizardEvent evt)
  {
    String[] selectedItems = null;
    if (_obj == null)
      return;
    try
    {
       selectedItems = getDestinationItems();
      
      if ((selectedItems == null) || (selectedItems.length < 1))
      {
          BufferedFrame fr = VtxWindowsUtil.getFrame(getContent());
          AppAlert alert = new AppAlert(fr, 0, 4);
          alert.setMessage(m_msgBundle.getMessage("3063", false));
          WindowUtils.centerWindow(alert, fr);
          alert.runAlert();
          VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, fr);

          // Prevent the wizard from continuing
          ((Cancelable)evt).cancel();
          return;
      }
      else
      {
          (((VborCreateJobObject)_obj)).setSelectedDatafiles(selectedItems);
      }
    }
    catch (VboInsufficientInitException ex)
    {
        VxxtTRACE.out("VboInsufficientInitException: " +
           "VtorBackupWizardDatafilePage.wizardValidatePage: " + ex.getMessage());
        VxxtTRACE.stackTrace(ex);
    }
  }
}

package oracle.sysman.vto.vtor;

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
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.BaseWizard;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.vbo.VboDBJobObject;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbor.VborBackupObject;
import oracle.sysman.vbo.vbor.VborBackupObjectHelper;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/*
 * This page asks the user to choose between a predefined and a custom
 * backup strategy.
 */

public class VtorBackupWizardStrategyChoice extends VtoDBDynamicWizardPage 
implements FocusListener, ItemListener, KeyListener, ActionListener
{  
  // private instance vars
  private boolean                m_keydown             = false;
 
  // private gui vars
  private LWCheckbox             _predefinedChkbox     = null;
  private LWCheckbox             _customChkbox         = null;
  private MultiLineLabel         nlsLabel              = null;

  private GridBagLayout gbl = new GridBagLayout();
  
  private boolean                m_predefStrategyInit  = false;
  
  private ImageCanvas   _image;
  
  // object to be operated on
  private VborBackupObject      _obj; // is really an VborBackupObject
  private VtorBackupWizardObject clientObj;
  
  private static oracle.sysman.emSDK.common.nls.MessageBundle m_msgBundle =
    new oracle.sysman.emSDK.common.nls.MessageBundle( "Vtor" );
    
  private oracle.sysman.emSDK.common.nls.ImageBundle m_imgBundle;

  // convenience method for accessing image bundle
  private oracle.sysman.emSDK.common.nls.ImageBundle getImgBundle()
  {
    if (m_imgBundle == null)
      m_imgBundle = new oracle.sysman.emSDK.common.nls.ImageBundle(
                            getImageLoader(), "Vtor" );
    return m_imgBundle;
  }

  // helper for adding a component to a container laid out by a gridbag
  private void _addComponent( Container container, Component component,
                              int anchor, int fill,
                              int gridheight, int gridwidth,
                              int gridx, int gridy,
                              Insets insets,
                              int ipadx, int ipady,
                              double weightx, double weighty )
  {
    GridBagLayout gridbag =(GridBagLayout)container.getLayout();
    GridBagConstraints c = new GridBagConstraints();
    c.anchor = anchor;
    c.fill = fill;
    c.gridheight = gridheight;
    c.gridwidth = gridwidth;
    c.gridx = gridx;
    c.gridy = gridy;
    c.insets = insets;
    c.ipadx = ipadx;
    c.ipady = ipady;
    c.weightx = weightx;
    c.weighty = weighty;
    gridbag.setConstraints( component, c );
    container.add( component );
  }
      
 
  /**
   * Creates the strategy choice page for the given backup object.
   */
  public VtorBackupWizardStrategyChoice(
                                  VborBackupObject obj )
  {
    super( m_msgBundle.getMessage( "3047",false),obj);
    _obj = obj;
  }

  /**
   * Creates the strategy choice page for the given backup object and
   * wizard client object.
   */
  public VtorBackupWizardStrategyChoice(
                                  VborBackupObject obj,
                                  VtorBackupWizardObject clientObj )
  {
    this(obj);
    this.clientObj = clientObj;
  }


  // This method is here for debugging only.
  private void _debug()
  {
  }

  /**
   * Not used; required by the ActionListener interface.
   */
  public void actionPerformed( ActionEvent evt )
  {
    // not needed
  }

  /**
   * Enables or disables the strategy choice controls.
   */
  private void enableControlsForConsole(boolean aEnableControls)
  {
    ((LWComponent)_predefinedChkbox).setEnabled(aEnableControls);
    ((LWComponent)_customChkbox).setEnabled(aEnableControls);
  }

  public void focusGained( FocusEvent evt ) { /* unused */ }

  // unused
  public void focusLost( FocusEvent evt )
  {
    if (  (evt == null)  ||
          (evt.getSource()==null) )
      return;
  }

  public int getNextPageIndex()
  {
     // Starts at -1, but every branch below assigns it, so the method always returns 2 (custom
     // strategy chosen) or 8 (predefined strategy chosen).
     int nextPageIndex = -1;
         int pageIndex=this.getIndex();
         // Records this page's index before leaving, so a later getPreviousPageIndex on the next
         // page can pop back to it.
         clientObj.saveCurrentPageIndex(pageIndex);
         BaseWizard wiz = clientObj.getWizard();
         if(clientObj.isLaunchedFromConsole()) {
           // From the console, pages 13 to 15 are always hidden, whichever option is checked; page
           // 12 keeps its prior visibility.
           wiz.getPageAt(13).setVisible(false);
           wiz.getPageAt(14).setVisible(false);
           wiz.getPageAt(15).setVisible(false);
           if(_customChkbox.getState()) {
             nextPageIndex = 2;
           } else {
             nextPageIndex = 8;
           }
         }
         else {
           //not launched from console
           //check if custom strategy is used for that job
           if(_customChkbox.getState()) {
             nextPageIndex = 2;
         } else {   //pre-defined strategy type used
           // With the predefined strategy, pages 12, 13 and 15 are hidden so the wizard skips them
           // after page 8; only page 14 depends on multiple database support.
           wiz.getPageAt(12).setVisible(false);
           wiz.getPageAt(13).setVisible(false);

           //page 14 is shown only if multiple db support is provided
            if(!clientObj.isMultipleDBSupported())
              wiz.getPageAt(14).setVisible(false);
            else
              wiz.getPageAt(14).setVisible(true);

           wiz.getPageAt(15).setVisible(false);
           nextPageIndex = 8;
         }
       }
       return nextPageIndex;
  }

  /**
   * Use this method to provide a reference to the backing object.
   */
  protected VboObject getObject()
  {
    // Since we want this to be an "edit" screen,
    // we return the object to be edited.
    return _obj;
  }

  public int getPreviousPageIndex()
  {
    // Pops the index that the previous page saved in its getNextPageIndex; the stack in clientObj
    // must be pushed once per forward move or Back returns to the wrong page.
    int previousPageIndex = clientObj.getPreviousPageIndex() ;
    clientObj.removePreviousPageIndex();
    return previousPageIndex;
  }
  

  /**
   * Initialize the page.
   */
  protected void initializePage()
  {
    // The Finish button is allowed from this page onward.
    clientObj.setMustFinish(true);
        
    try 
    {
      ((ServerObject)_obj).isCreating();
      // Any stored value other than exactly "predefined" selects the custom option. The two boxes
      // share one LWCheckboxGroup, so setting one clears the other.
      if(clientObj.getBackupStrategyType().compareTo("predefined") == 0)
      {
        _predefinedChkbox.setState(true);
      }
      else
      {
        _customChkbox.setState(true);
      }
      
      ((VboObject)_obj).init(1);
  
    }
    catch(VboInitFailureException e)
    {
      VxxtTRACE.out(
       "VboInitFailureException: VtorBackupWizardStrategyChoice.initializePage: "+
               e.getMessage());
      VxxtTRACE.stackTrace(e);
    }
           
     // Setup the focus
    setInitialFocus();
  // Check if the wizard is read-only.
    if (clientObj.isWizardReadOnly())
       enableControlsForConsole(!clientObj.isWizardReadOnly());
  // If launched from console, the predefined strategy cannot be chosen
  if (clientObj.isLaunchedFromConsole()) {
    ((LWComponent)_predefinedChkbox).setEnabled(false);
    // In a read-only wizard the custom state is not forced, so the stored strategy is shown as it
    // is, even if it is "predefined".
    if (!clientObj.isWizardReadOnly())
    {
      _customChkbox.setState(true);
      clientObj.setBackupStrategyType("custom");
    }
  }
  // The description runs last so that it sees the strategy type forced above for the console case.
  setDescription();
  }

  // Handle a particular item event.
  public void itemStateChanged(ItemEvent evt)
  {
    // Selecting one box in the group deselects the other, which raises a second event; it is
    // dropped here so only the newly selected box updates clientObj.
    if (evt.getStateChange()==evt.DESELECTED)
      return;
    if (evt.getSource()==_predefinedChkbox)
    {
      onPredefinedChkbox();
    }
    else
    if (evt.getSource()==_customChkbox)
    {
      onCustomChkbox();
    }
  }

  // implements KeyListener
  // CTRL-TAB and SHIFT-TAB move the focus to the next component.
  public void keyPressed( KeyEvent evt )
  {
    if (evt.getKeyCode()==evt.VK_TAB)
    {
      // Both CTRL-TAB and SHIFT-TAB consume the key and move focus forward; a plain TAB is left to
      // the default handling.
      if ( (evt.getModifiers()&evt.CTRL_MASK) > 0)
      {
        //CTRL-TAB
        evt.consume();
        evt.getComponent().transferFocus();
      }
      else
      if ( (evt.getModifiers()&evt.SHIFT_MASK) > 0)
      {
        //SHIFT+TAB
        evt.consume();
        evt.getComponent().transferFocus();
      }
    }
  }
  // the following keyFoo(evt) methods are required by the KeyListener interface.
  public void keyReleased( KeyEvent evt )
  {
    if (evt==null)
      return;
  }
  public void keyTyped( KeyEvent evt )
  {
    if (evt==null)
      return;
  }

  /**
   * This method is called after the page is created.
   */
  protected void onCreatePage()
  {
    // Create the title and background image.
    Container aContainer = createTitledPanel();
    createPagePanel(new oracle.sysman.emSDK.common.nls.ImageBundle(
                this.getImageLoader(), "Vtor").getImage("1019"), aContainer);

    Container gridPanel = new EwtContainer();
    gridPanel.setLayout(gbl);
    aContainer.add(gridPanel,"Center");
    
    String msg = m_msgBundle.getMessage("3048", false);
    
    Container nlsLabelPanel = new EwtContainer();
    nlsLabelPanel.setLayout(gbl);
    
    // The label, the two options and their panel all use the same GridBagLayout instance, gbl, as
    // the outer grid panel; _addComponent reads the layout back from each container.
    nlsLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), msg);
    nlsLabel.setFullJustification(false);
    nlsLabel.setAlignment(1);
    // gridx and gridy of -1 (RELATIVE) with gridwidth 0 (REMAINDER) put each component on its own
    // new row, in the order it is added. The label, then predefined, then custom, therefore stack
    // from top to bottom.
    _addComponent(nlsLabelPanel, nlsLabel, GridBagConstraints.NORTHWEST,
                  GridBagConstraints.HORIZONTAL, 1,
                  0, -1, -1, new Insets(10, 10, 0, 10), 0, 0,
                  1.0, 0.0);
               
    // the group of radio buttons
    LWCheckboxGroup group = new LWCheckboxGroup();

    // 1st option: predefined strategy type
    _predefinedChkbox = new LWCheckbox(
                 m_msgBundle.getMessage( "3049",false),group, true);
    _predefinedChkbox.addItemListener(this);
    
    _addComponent(nlsLabelPanel, _predefinedChkbox, GridBagConstraints.NORTHWEST,
                  GridBagConstraints.HORIZONTAL, 1,
                  0, -1, -1, new Insets(0, 20, 0, 10), 0, 0,
                  1.0, 0.0);

    // 2nd option: custom strategy type
    _customChkbox = new LWCheckbox(
                 m_msgBundle.getMessage( "3050",false),group, true);
    _customChkbox.addItemListener(this);
    
    // Top inset of 10 separates this option from the predefined one; the left inset of 20 indents
    // both options below the label.
    _addComponent(nlsLabelPanel, _customChkbox, GridBagConstraints.NORTHWEST,
                  GridBagConstraints.HORIZONTAL, 1,
                  0, -1, -1, new Insets(10, 20, 0, 10), 0, 0,
                  1.0, 0.0);                          
    
    // add the label and options panel to the page
    _addComponent(gridPanel, nlsLabelPanel, GridBagConstraints.NORTHWEST,
                  GridBagConstraints.HORIZONTAL, 1,
                  0, -1, -1, new Insets(0, 0, 0, 0), 0, 0,
                  1.0, 1.0);
  }

  // handles selection of the custom strategy option.
  private void onCustomChkbox()
   {
    clientObj.setBackupStrategyType("custom");
    setDescription();
  }

   // handles selection of the predefined strategy option.
  private void onPredefinedChkbox()
   {
     clientObj.setBackupStrategyType("predefined");
     // since there is only one kind of object that matters for predefined
     clientObj.setObjectSelectionType("database");
     setDescription();
  }

  public void onSetActive()
  {
    super.onSetActive();
  }
  
 private void pressedNextButton()
  {
  }

  private void pressedPrevButton()
  {
  }
  private void setDescription() {
    try {
      // The description is rewritten only while the user has not edited it and the wizard was not
      // opened from the console, so a typed description is never overwritten.
      if (!(((VboDBJobObject)_obj).isDescriptionFieldChanged()) && !(clientObj.isLaunchedFromConsole())) {
        if (clientObj.getBackupStrategyType().equals("predefined")) {
          String strategyType = _obj.getPredefinedStrategyType();
          // Any predefined type other than daily, weekly or incremental leaves the current
          // description as it is.
          if (strategyType.equals("daily")) {
            ((VboDBJobObject)_obj).setJobDescription(m_msgBundle.getMessage("5043", false));
          }
          else if (strategyType.equals("weekly")) {
            ((VboDBJobObject)_obj).setJobDescription(m_msgBundle.getMessage("5044", false));
          }
          else if (strategyType.equals("incremental")) {
            ((VboDBJobObject)_obj).setJobDescription(m_msgBundle.getMessage("5045", false));
          }
        }    
        else { //custom strategy
          // For a custom database backup, no archive logs are included either when the selection
          // is "none" or when the database is not in archivelog mode. The tablespace and datafile
          // branches check only the selection.
          if (clientObj.getObjectSelectionType().equals("database")) {
            //archive log selection is none or the database is not in archivelog mode
            if (clientObj.getArchiveSelType().equals("none")  || !clientObj.isDatabaseArchivelog()) {
              ((VboDBJobObject)_obj).setJobDescription(m_msgBundle.getMessage("5036", false));
            }
            else {
              ((VboDBJobObject)_obj).setJobDescription(m_msgBundle.getMessage("5040", false));
            }//archive logs included
          }  //close object = database
          else if (clientObj.getObjectSelectionType().equals("tablespaces")) {
            if (clientObj.getArchiveSelType().equals("none")) {
              ((VboDBJobObject)_obj).setJobDescription(m_msgBundle.getMessage("5037", false));
            }//close backup archivelog = none
            else { //archive logs included
              ((VboDBJobObject)_obj).setJobDescription(m_msgBundle.getMessage("5041", false));
            }//arch log 
          }  //close object = tablespace section
          else if (clientObj.getObjectSelectionType().equals("datafiles")) {
            if (clientObj.getArchiveSelType().equals("none")) {
              ((VboDBJobObject)_obj).setJobDescription(m_msgBundle.getMessage("5038", false));
            }//close backup archivelog = none
            else  {//archive logs included
              ((VboDBJobObject)_obj).setJobDescription(m_msgBundle.getMessage("5042", false));
            }//arch log      
          }  //close object = datafile section
          else if (clientObj.getObjectSelectionType().equals("archivelogs")) {
            ((VboDBJobObject)_obj).setJobDescription(m_msgBundle.getMessage("5039", false));
          }  //close object = archivelog selected
        }  //close custom strategy not predefined
      }//close description not changed and not launched from console
    }
    catch (VboInsufficientInitException ex) {
        // A backup object that has not been initialized far enough only produces a trace; the
        // description stays as it was.
        VxxtTRACE.out(
         "VboInsufficientInitException: VtorBackupWizardStrategyChoice.setDescription: "+
                 ex.getMessage());
        VxxtTRACE.stackTrace(ex);
    }    
  }


  // Sets up the helpbook for this page
  protected void setHelp()
  {
    setHelpBook("master");
    setHelpTopic("VtorBackupWizardStrategyChoice");
  }

  /**
   * Setup the tab focus.
   */
  public void setInitialFocus()
  {
    if (((ServerObject)_obj).isCreating())
    {
      // nothing to set up
    }
    else
    {
      // nothing to set up
    }
  }

  /**
   * Use this method to associate an object to this object.
   */
  public void setObject(VboObject obj)
  {
    // Narrows the object so the VborBackupObject-only calls, such as getPredefinedStrategyType,
    // work on it.
    _obj = VborBackupObjectHelper. narrow(obj); // Narrow to VborBackupObject

  }
}

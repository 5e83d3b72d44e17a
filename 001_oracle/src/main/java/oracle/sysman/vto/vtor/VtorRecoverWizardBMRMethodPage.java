/*
 * A wizard page for choosing how block media recovery is scoped: by listed corruptions, by
 * datafiles or by tablespaces, using three checkboxes in one group. onCreatePage builds the
 * layout. onSetActive reads the stored method type and the datafile and tablespace lists from the
 * recover object, restores the matching checkbox and sets the wizard's must-finish flag.
 * itemStateChanged updates the choice as the user clicks. wizardValidatePage and onPreviousPage
 * write the choice back through setDescription, and getNextPageIndex turns it into the index of
 * the page that follows. The view button opens a modal corruption list dialog for databases at
 * version 9.2 or later.
 */
package oracle.sysman.vto.vtor;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbor.VborRecoverObject;
import oracle.sysman.vbo.vbor.VborRecoverObjectHelper;
import oracle.sysman.vbo.vbor.VborRecoverObjectPackage.VborBMRDatafileItem;
import oracle.sysman.vbo.vbor.VborRecoverObjectPackage.VborBMRTablespaceItem;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

//
// Description:
//
// An instance of VtorRecoverWizardBMRMethodPage class is the method for
// recovering database via blockmode recovery.

public class VtorRecoverWizardBMRMethodPage extends VtoDBDynamicWizardPage 
  implements ItemListener, ActionListener
{
  
  /**
   * All three are created in onCreatePage with the same LWCheckboxGroup; only the corruptions box
   * starts checked, so it is the default choice.
   */
  private LWCheckbox _tablespacesChkbox = null;
  private LWCheckbox _datafilesChkbox   = null;
  private LWCheckbox _corruptionsChkbox = null;

  private VtxConstrainedMLLabel introLabel = null;
  private VtxConstrainedMLLabel datafilesLabel =  null;
  private VtxConstrainedMLLabel tablespacesLabel =  null;
  private VtxConstrainedMLLabel corruptionsLabel = null;
  /**
   * Created in onCreatePage but only placed on the panel when the database version compares at 9.2
   * or higher; initializePage sets its enabled state by the same test.
   */
  private PushButton viewButton;

  /**
   * One layout instance shared by panel1 and panel2; _addComponent reads it back from whichever
   * panel it is given, so constraints for both panels are stored in this object.
   */
  private GridBagLayout gbl = new GridBagLayout();
  /**
   * Filled in onSetActive; itemStateChanged reads the lengths of both lists, so it relies on
   * onSetActive having run first.
   */
  private VborBMRDatafileItem [] bmrDatafileList;
  private VborBMRTablespaceItem [] bmrTablespaceList;

  private VborRecoverObject _obj;
  private VtorRecoverWizardObject clientObj;

  /**
   * Compared by equals against bmrMethodType; onSetActive tests the same three texts as literals,
   * so a change here must be matched there.
   */
  private String TABLESPACES = "tablespaces";
  private String DATAFILES = "datafiles";
  private String CORRUPTIONS = "corruptions";

  /**
   * Current choice, loaded in onSetActive and changed in itemStateChanged; getNextPageIndex calls
   * equals on it, so it must be non-null before the wizard moves on.
   */
  private String bmrMethodType;

  /**
   * Static so the constructor can use it inside the super(...) call, where instance fields cannot
   * yet be read.
   */
  private static MessageBundle m_msgBundle = new MessageBundle("Vtor");
  /**
   * Created on first use by getImgBundle.
   */
  private ImageBundle m_imgBundle;

  //--------------------------------------------------------------------------     
  //
  // Constructs an instance of this class.
  //  
  public VtorRecoverWizardBMRMethodPage (VborRecoverObject obj)
  {
    // The page title is message 4107 from the Vtor bundle.
    super(m_msgBundle.getMessage("4107", false), obj);

    _obj = obj;
  }

  //--------------------------------------------------------------------------
  //
  // Constructs an instance of this class.
  //
  public VtorRecoverWizardBMRMethodPage (VborRecoverObject obj, VtorRecoverWizardObject clientObj)
  {
    // clientObj is only assigned here; the one-argument constructor leaves it null, while
    // getNextPageIndex, getPreviousPageIndex, initializePage and itemStateChanged all dereference
    // it.
    this(obj);
    this.clientObj = clientObj;
  }
  
  //--------------------------------------------------------------------------
  /**
   *  Debug function.
   */
  private void _debug(String str)
  {
  }
  //--------------------------------------------------------------------------
  //
  // Helper routine for creating components and applying the Grid Bag 
  // Constraints.
  //
  private void _addComponent(Container panel,       
                                   Component c, 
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
    // The panel must already use a GridBagLayout, otherwise this cast throws ClassCastException.
    GridBagLayout gbl = (GridBagLayout)panel.getLayout();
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
    gbc.weightx = weightx;
    gbc.weighty = weighty;

    // Constraints are registered before the component is added so the layout applies them when the
    // panel is laid out.
    gbl.setConstraints(c, gbc);
    panel.add(c);

  }

  /**
   * Only events from viewButton are handled; the checkboxes report through itemStateChanged
   * instead.
   */
  public void actionPerformed(ActionEvent ae)
  {
    //Viewing list of corruptions
    if (ae.getSource() == viewButton)
    {
         onViewButton();
    }
  }
  
  /**
   * Applies one enabled state to the three checkboxes; the view button is not touched here.
   */
  private void enableControlsForConsole(boolean set)
  {
      ((LWComponent)_datafilesChkbox).setEnabled(set);
      ((LWComponent)_tablespacesChkbox).setEnabled(set);
      ((LWComponent)_corruptionsChkbox).setEnabled(set);
  }
  
  //************************************************
  // Method Name: getImgBundle
  // Description: Returns the 'ImageBundle' object associated
  //              with the wizard page class
  //************************************************
  private ImageBundle getImgBundle()
  {
    // Built on the first call and reused afterwards.
    if(m_imgBundle == null)
        m_imgBundle = new ImageBundle(getImageLoader(), "Vtor");
    return m_imgBundle;
  }

  public int getNextPageIndex()
  {
    int retVal = -1;
    // The current index is pushed onto clientObj so that a later page's getPreviousPageIndex can
    // return to this page.
    int currentPageIndex = getIndex();
     
    clientObj.saveCurrentPageIndex(currentPageIndex);
    
    // Maps the choice to a fixed page index: datafiles gives 8, tablespaces 9, corruptions 10; any
    // other text leaves -1.
    if (bmrMethodType.equals(DATAFILES))
       retVal = 8;
    else if (bmrMethodType.equals(TABLESPACES))
       retVal = 9;
    else if (bmrMethodType.equals(CORRUPTIONS))
       retVal = 10;
       
    return retVal;
  }

  protected VboObject getObject()
  {
    return _obj;
  }

  public int getPreviousPageIndex()
  {
    // Reads the saved index and then removes it, so each Back step consumes one entry saved by
    // getNextPageIndex.
    int retVal = clientObj.getPreviousPageIndex();
    clientObj.removePreviousPageIndex();
    return retVal;
  }

  protected void initializePage()
  {
    try
    {
      // Each exception below is only traced, so a failed init still lets the read-only handling
      // and focus setup run; in that case the view button keeps its previous enabled state.
      _obj.isCreating();

      // Initialize our underlying object.
      _obj.init(1);

      //enable the view button only for dbs 9.2 and later
      ((LWComponent)viewButton).setEnabled(((VboDBObject)_obj).compareDBVersionTo("9.2") >= 0);
    }
    catch (VboInitFailureException e)
    {
      VxxtTRACE.out("VboInitFailureException: VtorRecoverWizardBMRMethodPage.initializePage: " + e.getMessage());
      VxxtTRACE.stackTrace(e);
    }
	catch (VdbSQLException e)
	{
  	  VxxtTRACE.out("VdbSQLException: VtorRecoverWizardBMRMethodPage.initializePage: " + e.reason);
      VxxtTRACE.stackTrace(e);
	}
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VdbLostConnectionException: VtorRecoverWizardBMRMethodPage.initializePage: " + e.reason);
      VxxtTRACE.stackTrace(e);
    }
    
    // In a read-only wizard this passes false and disables the checkboxes; in an editable wizard
    // nothing is re-enabled here.
    if( clientObj.isWizardReadOnly() )
    {
    	enableControlsForConsole(!clientObj.isWizardReadOnly());
    }
    
    // Set the initial focus to the screen.
    setInitialFocus();
  }

  //--------------------------------------------------------------------------
  //
  public void itemStateChanged(ItemEvent ev)
  {    
     // Clicks only change the choice for an archivelog database; otherwise bmrMethodType keeps the
     // value loaded in onSetActive.
     if (clientObj.isDatabaseArchivelog())
     {
       // Deselection events are ignored; switching boxes in the group yields a SELECTED event from
       // the newly chosen box, which is the one acted on.
       if (ev.getStateChange() == ItemEvent.SELECTED)
       {
         Object obj = ev.getSource();
         if (obj == _datafilesChkbox) //if datafiles check box is selected
         {
            bmrMethodType = DATAFILES;

            // An empty datafile list sets must-finish to true; for example, with 3 datafile items
            // it is set to false.
            if (bmrDatafileList.length == 0)
               clientObj.setMustFinish(true);
            else
               clientObj.setMustFinish(false);
         }
         else 
         {
           if (obj == _tablespacesChkbox) //if tablespaces check box is selected
           {
              bmrMethodType = TABLESPACES;

              if (bmrTablespaceList.length == 0)
                 clientObj.setMustFinish(true);
              else
                 clientObj.setMustFinish(false);
           }
           else if (obj == _corruptionsChkbox) //if corruption check box is selected
           {
              // Choosing corruptions always clears must-finish, whatever the list sizes.
              bmrMethodType = CORRUPTIONS;
              clientObj.setMustFinish (false);
           }
         }
       }
    }
  }

  //--------------------------------------------------------------------------
  //
  protected void onCreatePage()
  {
    // The outer titled panel holds panel2 in its center, and panel2 holds panel1, which carries
    // every control.
    Container mainPanel = createTitledPanel();
    
    // The header icon is image 1008 from a new Vtor ImageBundle rather than the cached one from
    // getImgBundle.
    Image icon = new ImageBundle(getImageLoader(), "Vtor").getImage("1008");
    // Create a panel for the top of the page.
    createPagePanel(icon, mainPanel);

    //Create the panel.    
    Container panel2 = new EwtContainer();
    // panel2 and panel1 both use gbl.
    panel2.setLayout(gbl);
    
    // Add the panel to the main page container.
    mainPanel.add(panel2, BorderLayout.CENTER);

    //Panel2 takes up the whole center portion of mainPanel.
    //Set up the inner panel holding the controls.
    Container panel1 = new EwtContainer();    
    panel1.setLayout(gbl);

    String text = "";

    //Setting the intro label
    String key = "4108";
    text = m_msgBundle.getMessage(key, false);

    introLabel = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper() ,text);
    ((MultiLineLabel)introLabel).setFullJustification(false);
    introLabel.setMinimumPreferred(true);
    ((LWComponent)introLabel).setAlignment(Label.CENTER);
    
    // gridwidth 0 is GridBagConstraints.REMAINDER and -1 for gridx and gridy is RELATIVE, so each
    // component ends its own row; the controls therefore stack top to bottom in the order added:
    // intro, corruptions box, its label, view button, datafiles box, its label, tablespaces box,
    // its label.
    _addComponent(panel1,introLabel,
                 GridBagConstraints.NORTHWEST,
                 GridBagConstraints.HORIZONTAL,
                 1,  //gridheight
                 0,  //gridwidth 
                 -1, //gridx 
                 -1, //gridy
                 new Insets(10,0,10,10), //insets
                 0,  //ipadx
                 0,  //ipady
                 1.0,  //weightx 
                 1.0); //weighty

    //Next component.
    LWCheckboxGroup checkboxGrp = new LWCheckboxGroup();
    // The third argument makes this box start checked.
    _corruptionsChkbox = new LWCheckbox(m_msgBundle.getMessage("4112", false), checkboxGrp, true);
    _corruptionsChkbox.addItemListener(this);   

    _addComponent(panel1,_corruptionsChkbox,
                  GridBagConstraints.NORTHWEST,
                  GridBagConstraints.HORIZONTAL,
                  1,  //gridheight
                  0,  //gridwidth 
                  -1, //gridx 
                  -1, //gridy
                  new Insets(10,10,0,0), //insets
                  0,  //ipadx
                  0,  //ipady
                  0.0,  //weightx 
                  0.0); //weighty

    //Next component
    key = "4111";
    text = m_msgBundle.getMessage(key, false);
    corruptionsLabel = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), text);
    ((MultiLineLabel)corruptionsLabel).setFullJustification(false);
    corruptionsLabel.setMinimumPreferred(true);
    ((LWComponent)corruptionsLabel).setAlignment(Label.CENTER);

    // weighty 1.0 on this and the other two description labels lets them share extra vertical
    // space, while the checkboxes (weighty 0.0) keep their preferred height.
    _addComponent(panel1, corruptionsLabel,
                  GridBagConstraints.NORTHWEST,
                  GridBagConstraints.HORIZONTAL,
                  1,  //gridheight
                  0,  //gridwidth 
                  -1, //gridx 
                  -1, //gridy
                  new Insets(0,20,0,0), //insets
                  0,  //ipadx
                  0,  //ipady
                  0.0,  //weightx 
                  1.0); //weighty


    //View button
    viewButton =  new PushButton(m_msgBundle.getMessage("4184", false));
    viewButton.addActionListener(this);

    // Defaults to false, so if the version query throws, the view button is left off the page.
    boolean enableView = false;
    try{
      enableView = (((VboDBObject)_obj).compareDBVersionTo("9.2") >= 0);
    }catch(VdbSQLException e){
      VxxtTRACE.out("VdbSQLException: VtorRecoverWizardBMRMethodPage.onCreatePage: " + e.reason);
      VxxtTRACE.stackTrace(e);
    }
    catch (VdbLostConnectionException e){
      VxxtTRACE.out("VdbLostConnectionException: VtorRecoverWizardBMRMethodPage.onCreatePage: " + e.reason);
      VxxtTRACE.stackTrace(e);
    }

    //show the view button only for dbs 9.2 and later
    if(enableView)
    {
      // CENTER anchor with no fill keeps the button at its preferred size in the middle of its
      // row.
      _addComponent(panel1, viewButton,
                    GridBagConstraints.CENTER,
                    GridBagConstraints.NONE,
                    1,  //gridheight
                    0,  //gridwidth 
                    -1, //gridx 
                    -1, //gridy
                    new Insets(0,0,0,0), //insets
                    0,  //ipadx
                    0,  //ipady
                    0.0,  //weightx 
                    0.0); //weighty
    }


    //Next component.
    _datafilesChkbox = new LWCheckbox(m_msgBundle.getMessage("4005", false), checkboxGrp, false);
    // Shares the group with the other two boxes and starts unchecked.
    _datafilesChkbox.addItemListener(this);   

    _addComponent(panel1, _datafilesChkbox,
                  GridBagConstraints.NORTHWEST,
                  GridBagConstraints.HORIZONTAL,
                  1,  //gridheight
                  0,  //gridwidth 
                  -1, //gridx 
                  -1, //gridy
                  new Insets(0,10,0,20), //insets
                  0,  //ipadx
                  0,  //ipady
                  0.0,  //weightx 
                  0.0); //weighty

    //Next component
    key = "4109";
    text = m_msgBundle.getMessage(key, false);
    datafilesLabel = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(),text);
    ((MultiLineLabel)datafilesLabel).setFullJustification(false);
    datafilesLabel.setMinimumPreferred(true);
    ((LWComponent)datafilesLabel).setAlignment(Label.CENTER);

    _addComponent(panel1, datafilesLabel,
                  GridBagConstraints.NORTHWEST,
                  GridBagConstraints.HORIZONTAL,
                  1,  //gridheight
                  0,  //gridwidth 
                  -1, //gridx 
                  -1, //gridy
                  new Insets(0,20,0,0), //insets
                  0,  //ipadx
                  0,  //ipady
                  0.0,  //weightx 
                  1.0); //weighty


    //Next component.
    _tablespacesChkbox = new LWCheckbox(m_msgBundle.getMessage("4004", false), checkboxGrp, false);
    _tablespacesChkbox.addItemListener(this);       
    // Also listens through itemStateChanged; starts unchecked.
    _addComponent(panel1, _tablespacesChkbox,
                  GridBagConstraints.NORTHWEST,
                  GridBagConstraints.HORIZONTAL,
                  1,  //gridheight
                  0,  //gridwidth 
                  -1, //gridx 
                  -1, //gridy
                  new Insets(0,10,0,0), //insets
                  0,  //ipadx
                  0,  //ipady
                  0.0,  //weightx 
                  0.0); //weighty

    //Next component
    key = "4110";
    text = m_msgBundle.getMessage(key, false);
    tablespacesLabel = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(),text);
    ((MultiLineLabel)tablespacesLabel).setFullJustification(false);
    tablespacesLabel.setMinimumPreferred(true);
    ((LWComponent)tablespacesLabel).setAlignment(Label.CENTER);

    _addComponent(panel1, tablespacesLabel,
                  GridBagConstraints.NORTHWEST,
                  GridBagConstraints.HORIZONTAL,
                  1,  //gridheight
                  0,  //gridwidth 
                  -1, //gridx 
                  -1, //gridy
                  new Insets(0,20,0,0), //insets
                  0,  //ipadx
                  0,  //ipady
                  0.0,  //weightx 
                  1.0); //weighty


    //Add panel1 to panel2.
    _addComponent(panel2, panel1,
                 GridBagConstraints.NORTHWEST,
                 GridBagConstraints.HORIZONTAL,
                 1,  //gridHeight
                 0,  //gridwidth
                 -1,  //gridx
                 -1, //gridy
                 new Insets(0,0,0,0), //insets
                 0,  //ipadx
                 0,  //ipady
                 1.0,  //weightx
                 1.0); //weighty

  }

  //--------------------------------------------------------------------------
  public void onPreviousPage()
  {
    // Going back also stores the current choice in the recover object.
    setDescription();
  }

  //--------------------------------------------------------------------------
  public void onSetActive()
   {
    // The base class activation runs before this page's state is loaded.
    super.onSetActive();

    try
    {
      // If the stored type matches none of the three texts, no box is set and must-finish is left
      // unchanged.
      bmrMethodType = _obj.getBMRMethodType();
      bmrDatafileList = _obj.getBMRDatafileList();
      bmrTablespaceList = _obj.getBMRTablespaceList();
       
      if (bmrMethodType.equals("corruptions"))
      {
         _corruptionsChkbox.setState(true);
         clientObj.setMustFinish (false);
      }
      else if (bmrMethodType.equals("datafiles"))
      {
        _datafilesChkbox.setState(true);

        // Same rule as itemStateChanged: a non-empty list clears must-finish, an empty one sets
        // it.
        if (bmrDatafileList.length > 0)
            clientObj.setMustFinish (false);
        else 
            clientObj.setMustFinish (true);
      }
      else if (bmrMethodType.equals("tablespaces"))
      {
        _tablespacesChkbox.setState(true);
      
        // Same rule for the tablespace list.
        if (bmrTablespaceList.length > 0)
            clientObj.setMustFinish (false);
        else             
            clientObj.setMustFinish (true);
      }
    } 
    catch (VboInsufficientInitException e)
    {
      // On this exception the lists keep whatever values they held before, which may be null on
      // the first activation.
      VxxtTRACE.out("VboInsufficientInitException: VtorRecoverWizardBMRMethodPage.onSetActive: " + e.getMessage());
      VxxtTRACE.stackTrace(e);
    }
  }

  private void onViewButton()
  {
    // Falls back to a new frame when the page content has no owning frame, so the dialog always
    // has a parent.
    BufferedFrame frame = VtxWindowsUtil.getFrame(getContent());
    if (frame == null)
    {
      frame = new BufferedFrame();
    }
    // Create the dialog.
    Dialog dialog = new VtorCorruptionListDialog(frame, _obj);
    // Modal, so show blocks until the user closes the corruption list.
    dialog.setModal(true);
    dialog.show();
  }
  
  //--------------------------------------------------------------------------
  //
  // Sets the "bmrMethodType" field in the VborRecoverObject.
  //
  //
  private void setDescription()
  {
    try 
    {
      // Writes bmrMethodType back to the recover object; a failure is only traced and the wizard
      // is not stopped.
      _obj.setBMRMethodType(bmrMethodType);
    } 
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("VboInsufficientInitException: VtorRecoverWizardBMRMethodPage.setDescription: " + e.getMessage());
      VxxtTRACE.stackTrace(e);
    }
  }

  //--------------------------------------------------------------------------
  //
  protected void setHelp()
  {  
    /* Set the help book and the help topic in the proper format.
      This will register the help topic with the page for later
      retrieval by the wizard help routines. */

       setHelpBook("master");
       // Registers this page's help topic in the master help book.
       setHelpTopic("VtorRecoverWizardBMRMethodPage");
  }
  
  //--------------------------------------------------------------------------
  //
  // Sets the initial focus for the page.
  //
  public void setInitialFocus()
  {
    // Both branches leave focus unchanged.
    if (_obj.isCreating())
    {
      // Nothing to do
    }
  }

  //--------------------------------------------------------------------------
  //
  // Sets the object associated with the page.
  //
  public void setObject(VboObject obj)
  {
    // narrow converts the generic object into a VborRecoverObject before it is stored.
    _obj = VborRecoverObjectHelper.narrow(obj);
  }

  //---------------------------------------------------------------------------
  //
  // Processes the notification that a wizard is about to move to the
  // next page.
  //
  public void wizardValidatePage (WizardEvent wizEvent)
  {
    // Validation here only saves the choice; it never rejects the page.
    setDescription();
  }
}

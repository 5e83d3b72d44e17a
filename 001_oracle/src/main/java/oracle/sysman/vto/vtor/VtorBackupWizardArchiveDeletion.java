/*
 * A wizard page lets the user choose what happens to archived logs during a backup: keep them,
 * delete all of them, or delete only older ones beyond a number of retained backups and days.
 * onCreatePage builds the radio-style checkboxes and labels, and adds the day and count fields
 * only when the database is version 9.2 or later. initializePage reads the backup object's delete
 * flag, minimum backup count and minimum days and selects the matching checkbox.
 * saveStatesToBackend writes the choice back to the same object; the page runs it when going back
 * and when the wizard validates the page.
 */
package oracle.sysman.vto.vtor;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbor.VborBackupObject;
import oracle.sysman.vbo.vbor.VborBackupObjectHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vtx.VtxValidatedNumberField;

// Wizard page for deleting archived logs
public class VtorBackupWizardArchiveDeletion extends VtoDBDynamicWizardPage implements ItemListener
{

  /**
   * The three checkboxes share one group, so exactly one is selected: keep logs, delete older
   * logs, or delete all logs.
   */
  private LWCheckbox _noChkbox, _oldChkbox, _allChkbox;
  private VtxValidatedNumberField _numField, _daysField;
  /**
   * These cache the backup object's values; delete on with a count of 1 means delete all, delete
   * on with a count above 1 means delete older, and delete off means keep.
   */
  private boolean bDelete;
  private int minALBackups;
  private int minALDays;
  /**
   * Static because the constructor passes one of its messages to super, before any instance field
   * exists.
   */
  private static MessageBundle m_msgBundle = new MessageBundle("Vtor");
  private ImageCanvas _image;
  private ImageBundle m_imgBundle;
  private VtorBackupWizardObject clientObj;
  private VborBackupObject _obj;
  /**
   * The same layout object is set on both editArea and editArea1, so constraints for components of
   * both containers are stored in this one layout.
   */
  private GridBagLayout gbl = new GridBagLayout();
  
  public VtorBackupWizardArchiveDeletion ( VborBackupObject obj )
  {
    // The page title comes from message 3148, and the backup object is handed to the base page as
    // well.
    super(m_msgBundle.getMessage("3148", false), obj);
    _obj = obj;
  }

  public VtorBackupWizardArchiveDeletion ( VborBackupObject obj,
                                           VtorBackupWizardObject clientobj )
  {
    
    // Navigation and initializePage use clientObj, so a page built with the one-argument
    // constructor must not reach them.
    this(obj);
    
    clientObj = clientobj;
  }

/**
 * Method to add component to the panel
 *
 * @param pane - panel to add the component
 * @param comp - component to add to "pane"
 * @param anchor
 * @param fill
 * @param gridheight
 * @param gridwidth
 * @param gridx
 * @param gridy
 * @param inset
 * @param ipadx
 * @param ipady
 * @param weightx
 * @param weighty
 */
  private void _addComponent(Container pane, Component comp,
  int anchor, int fill, int gridheight, int gridwidth,
  int gridx, int gridy, Insets inset, int ipadx, int ipady, double weightx, double weighty)
  { 
    // The pane must already use a GridBagLayout, or this cast throws ClassCastException.
    GridBagLayout gbl   = (GridBagLayout) pane.getLayout();
    GridBagConstraints c = new GridBagConstraints();
    c.anchor    = anchor;
    c.fill      = fill;
    c.gridheight = gridheight;
    c.gridwidth = gridwidth;
    c.gridx     = gridx;
    c.gridy     = gridy; 
    c.insets    = inset;
    c.ipadx     = ipadx;
    c.ipady     = ipady;
    c.weightx   = weightx;
    c.weighty   = weighty;
  
    // The constraints are registered before the add, so the layout places the component with them.
    gbl.setConstraints(comp, c);
    pane.add(comp);
  }
  
  /**
   * Private function that enables or sets in read only mode
   * the components in this page.
   */
  private void enableControlsForConsole(boolean enable)
  {
    // All five controls are switched together; initializePage uses this to make the page
    // read-only.
    _noChkbox.setEnabled(enable);
    _oldChkbox.setEnabled(enable);
    _allChkbox.setEnabled(enable);
    _numField.setEnabled(enable);
    _daysField.setEnabled(enable);
  }

private ImageBundle getImgBundle()
  {
    // The bundle is created on first use and then reused.
    if(m_imgBundle==null)
      m_imgBundle = new ImageBundle(getImageLoader(), "Vtor");
    return m_imgBundle;
  } 

  public int getNextPageIndex()
  {
    int nextind = -1;
    int currentind = getIndex();

    // The current index is recorded so that getPreviousPageIndex on the following page can return
    // here.
    clientObj.saveCurrentPageIndex(currentind);

    // When the selected object type is "archivelogs" the wizard goes to page 11; every other type
    // goes to page 7.
    if (clientObj.getObjectSelectionType().equals("archivelogs"))
      nextind = 11;
    else
      nextind = 7;

    return nextind;
  }

  protected VboObject getObject()
  {
    return (VboObject) _obj;
  }

  public int getPreviousPageIndex()
  {
    // The saved index is read and then removed, so each step back consumes one saved entry.
    int previndex = clientObj.getPreviousPageIndex();

    clientObj.removePreviousPageIndex();

    return previndex;
  }

  protected void initializePage()
  {
    try
    {
       ((ServerObject) _obj).isCreating();

       ((VboObject) _obj).init(1);
 
       // These getters need the object initialized, so the init call comes first; if any call
       // throws, the remaining steps are skipped and the controls keep their creation defaults.
       bDelete = _obj.isDeleteArchiveLogs();
       minALBackups = _obj.getMinALBackups();
       minALDays = _obj.getMinALDays();

       // For example, delete on with a count of 1 selects all, delete on with a count of 3 selects
       // older, and delete off selects keep whatever the counts are.
       if ( bDelete && minALBackups == 1 )
       {
          _allChkbox.setState( true );
       }
       else if ( bDelete && minALBackups > 1 )
       {
          _oldChkbox.setState( true );
       }
       else
       {
         _noChkbox.setState(true);
       }

      // The fields are editable only while the older option is selected, matching
      // itemStateChanged.
      _numField.setEnabled(_oldChkbox.getState());
      _daysField.setEnabled(_oldChkbox.getState());

      // A count of 1 is only the encoding for all or keep, so the field shows 2 instead; a stored
      // count of 4 shows "4".
      if (minALBackups == 1)
         _numField.setText("2");
      else
         _numField.setText(Integer.toString(minALBackups));
      _daysField.setText(Integer.toString(minALDays));
    }
    catch (VboInitFailureException ifex)
    {
      // Init failures are traced, not reported, and the page still continues to the read-only
      // check.
      VxxtTRACE.out("VboInitFailureException: VtorBackupWizardArchiveDeletion.initializePage: "+ifex.getMessage ());
      VxxtTRACE.stackTrace(ifex);
    }
    catch (VboInsufficientInitException iiex)
    {
      VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardArchiveDeletion.initializePage: "+iiex.getMessage ());
      VxxtTRACE.stackTrace(iiex);
    }
    // disable the components in read only mode
    if(clientObj.isWizardReadOnly())      
      enableControlsForConsole(false);
  
    setInitialFocus();
  }

  public void itemStateChanged(ItemEvent e)
  {
    // All three checkboxes notify this listener, but only events from the older checkbox change
    // the fields, which follow its current state.
    if ( e.getSource() == _oldChkbox )
    {
      _numField.setEnabled(_oldChkbox.getState());
      _daysField.setEnabled(_oldChkbox.getState());
    }
  }

  protected void onCreatePage()
  {
    Container genarea = null;
    // A gridwidth of 0 equals GridBagConstraints.REMAINDER, so each component added with it ends
    // its row; a gridx and gridy of -1 is RELATIVE placement.
    int gridwidth =  0;    // remainder

    // Stays false if the version query below throws, so the day and count fields are then left off
    // the page.
    boolean newVersion = false;  // V9.2 or above?

    genarea = createTitledPanel(); 
    
    // create a new image bundle
    ImageBundle imgBundle = new ImageBundle(getImageLoader(), "Vtor");

    // The page panel shows image 1023 beside the titled panel.
    createPagePanel(imgBundle.getImage("1023"), genarea);

    Container editArea = new EwtContainer();
    editArea.setLayout(gbl);

    // Description
    String descStr1 = m_msgBundle.getMessage("3149", false);
    VtxConstrainedMLLabel descLabel = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), descStr1);
    descLabel.setFullJustification(false);
    descLabel.setMinimumPreferred(true);
    descLabel.setAlignment(1);

    _addComponent(editArea, descLabel, GridBagConstraints.NORTHWEST,
                    GridBagConstraints.HORIZONTAL, 1, gridwidth, -1, -1,
                    new Insets(10, 0, 10, 0), 0, 0, 1.0, 0.0);

    LWCheckboxGroup _ACDGroup = new LWCheckboxGroup();

    _noChkbox = new LWCheckbox( m_msgBundle.getMessage("3150", false), _ACDGroup,  false );
    _noChkbox.addItemListener(this);
    _addComponent(editArea, _noChkbox, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, gridwidth, -1, -1,
                  new Insets(0, 0, 0, 0), 0, 0, 1.0, 0.0);

    String descStr2 = m_msgBundle.getMessage("3151", false);
    descLabel = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), descStr2);
    descLabel.setFullJustification(false);
    descLabel.setMinimumPreferred(true);
    descLabel.setAlignment(1);

    _addComponent(editArea, descLabel, GridBagConstraints.NORTHWEST,
                        GridBagConstraints.HORIZONTAL, 1, gridwidth, -1, -1,
                        new Insets(5, 10, 10, 0), 0, 0, 1.0, 0.0);

    // Save at least x days and save at least y backups

    Container editArea1 = new EwtContainer();
    editArea1.setLayout(gbl);

    // The checkbox has no text; the multi-line label added next to it in editArea1 serves as its
    // caption.
    _oldChkbox =  new LWCheckbox( "", _ACDGroup, false );
    _oldChkbox.addItemListener(this);
    // RELATIVE gridwidth makes the checkbox the next-to-last cell, so the label after it takes the
    // rest of the row.
    _addComponent(editArea1, _oldChkbox, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 1, GridBagConstraints.RELATIVE, -1, -1,
                  new Insets(0, 0, 0, 0), 0, 0, 0, 0.0); 


    descStr2 = m_msgBundle.getMessage("3152", false);

    MultiLineLabel oldDescLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), descStr2);
    oldDescLabel.setFullJustification(false);
    oldDescLabel.setAlignment(1);

    _addComponent(editArea1, oldDescLabel, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 1, gridwidth, -1, -1,
                  new Insets(0, 3, 0, 0), 0, 0, 1.0, 1.0);
    try
    {
      // A comparison below zero means the database is older than 9.2; equal or newer sets
      // newVersion to true.
      newVersion =
        (( ( (VboDBObject) _obj).compareDBVersionTo("9.2") < 0) ? false : true);
    }
    catch (VdbSQLException se)
    {
      VxxtTRACE.out("VdbSQLException: VtorBackupWizardArchiveDeletion.onCreatePage: "+se.reason);
      VxxtTRACE.stackTrace(se);
    }
    catch (VdbLostConnectionException lc)
    {
      VxxtTRACE.out("VdbLostConnectionException: VtorBackupWizardArchiveDeletion.onCreatePage: "+lc.reason);
      VxxtTRACE.stackTrace(lc);
    }

    LWLabel daysLabel = new LWLabel(m_msgBundle.getMessage("3154", false));
    _daysField = new VtxValidatedNumberField(2, 1, 10);

    LWLabel numberLabel = new LWLabel(m_msgBundle.getMessage("4153", false));
    _numField = new VtxValidatedNumberField(2, 1, 10);

    descStr2 = m_msgBundle.getMessage("3153", false);
    VtxConstrainedMLLabel oldLabel = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), descStr2);
    oldLabel.setFullJustification(false);
    oldLabel.setMinimumPreferred(true);    
    oldLabel.setAlignment(1);

    // The day and count controls are created in every case so other methods can use them, but they
    // are added to the page only for 9.2 or later.
    if (newVersion)
    {
      _addComponent(editArea, editArea1, GridBagConstraints.NORTHWEST,
        GridBagConstraints.BOTH, 1, gridwidth, -1, -1,
        new Insets(0, 0, 0, 0), 0, 0, 1.0, 1.0);

      // Row 5 holds four explicit cells: days label in column 0, days field in 1, count label in
      // 2, and count field in 3, which ends the row.
      _addComponent(editArea, daysLabel, GridBagConstraints.WEST,
        GridBagConstraints.HORIZONTAL, 1, 1, 0, 5,
        new Insets(0, 10, 10, 0), 0, 0, 0,  1.0);     

      _addComponent(editArea, _daysField, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, 1, 5,
      new Insets(0, 10, 10, 0), 0, 0, 1.0, 1.0); 

      _addComponent(editArea, numberLabel, GridBagConstraints.WEST,
        GridBagConstraints.HORIZONTAL, 1, 1, 2, 5,
        new Insets(0, 10, 10, 0), 0, 0, 0,  1.0);     

      _addComponent(editArea, _numField, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 0, 3, 5,
      new Insets(0, 10, 10, 0), 0, 0, 1.0, 1.0);
   
      _addComponent(editArea, oldLabel, GridBagConstraints.NORTHWEST,
        GridBagConstraints.HORIZONTAL, 1, gridwidth, -1, -1,
        new Insets(5, 10, 5, 0), 0, 0, 1.0, 1.0);

    }


    // Created selected, so delete all is the starting choice until initializePage sets the stored
    // one.
    _allChkbox =  new LWCheckbox( m_msgBundle.getMessage("3155", false),
                                          _ACDGroup, true );
    _allChkbox.addItemListener(this);

    _addComponent(editArea, _allChkbox, GridBagConstraints.NORTHWEST,
                        GridBagConstraints.HORIZONTAL, 1, gridwidth, -1, -1,
                        new Insets(0, 0, 0, 0), 0, 0, 1.0, 0.0);

    descStr2 = m_msgBundle.getMessage("3156", false);

    descLabel = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), descStr2);
    descLabel.setFullJustification(false);
    descLabel.setMinimumPreferred(true);    
    descLabel.setAlignment(1);

    _addComponent(editArea, descLabel, GridBagConstraints.NORTHWEST,
                        GridBagConstraints.BOTH, 1, gridwidth, -1, -1,
                        new Insets(5, 10, 10, 0), 0, 0, 1.0, 1.0);

    genarea.add(editArea,BorderLayout.CENTER);
  }

  public void onPreviousPage()
  {
    // Saving before going back keeps the user's choice when the page is shown again.
    saveStatesToBackend();
  }

  public void onSetActive()
  {
    super.onSetActive();

    try
    {
      // The returned value is ignored; an insufficient-init exception from this call is only
      // traced.
      _obj.isDeleteArchiveLogs();
    }
    catch (VboInsufficientInitException iiex)
    {
      VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardArchiveDeletion.onSetActive: "+iiex.getMessage ());
      VxxtTRACE.stackTrace(iiex);
    }
  }

  private void saveStatesToBackend()
  {
    try
    {
      // For older, both fields are parsed; if either text is not a number, both values fall back
      // to 2 backups and 7 days, so "3" and "abc" store 2 and 7.
      if ( _oldChkbox.getState() )
      {
         _obj.setDeleteArchiveLogs(true);

         try
         {
            minALBackups = Integer.valueOf(_numField.getText()).intValue();        
            minALDays = Integer.valueOf(_daysField.getText()).intValue();
         }
         catch (NumberFormatException nfe)
         {
            VxxtTRACE.out("VtorBackupWizardArchiveDeletion.saveStatesToBackend() "+ nfe.getMessage());
            minALBackups = 2;
            minALDays = 7;
         }

         _obj.setMinALBackups(minALBackups);
         _obj.setMinALDays(minALDays);
      }
      else
      { 
        // For keep this stores delete off with a count of 1, for all it stores delete on with a
        // count of 1; minimum days is left as it was.
        _obj.setDeleteArchiveLogs(_allChkbox.getState());
        _obj.setMinALBackups(1);
      }
    }
    catch (VboInsufficientInitException iiex)
    {
      VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardArchiveDeletion.saveStatesToBackend: "+iiex.getMessage ());
      VxxtTRACE.stackTrace(iiex);
    }
  }

  protected void setHelp()
  {
    // Help for this page is the topic named after the class in the master help book.
    setHelpBook("master");
    setHelpTopic("VtorBackupWizardArchiveDeletion");
  }
  //there is nothing to set focus in 
  public void setInitialFocus()
  {
  }
  
  public void setObject(VboObject obj)
  {
    // The generic object is narrowed to a backup object before it is stored.
    _obj = VborBackupObjectHelper.narrow(obj);
  }

public void wizardValidatePage(WizardEvent e)
  {
    // Validation always saves the current choice and never rejects the page.
    saveStatesToBackend();
  }
}

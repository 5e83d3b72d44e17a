/*
 * Lets the user set a predefined start and end date and time for a backup object on one wizard
 * page. onCreatePage lays out labels and DateEditor fields with GridBagLayout. initializePage
 * loads the object's stored start and end values into those editors. onPreviousPage and
 * wizardValidatePage copy the editor values back into the object field by field. Navigation uses
 * the shared VtorBackupWizardObject: going forward records this page's index, and going back takes
 * and removes the last recorded index.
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
import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

import oracle.ewt.EwtContainer;
import oracle.ewt.dateEditor.DateEditor;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbor.VborBackupConfig;
import oracle.sysman.vbo.vbor.VborBackupObject;
import oracle.sysman.vbo.vbor.VborBackupObjectHelper;
import oracle.sysman.vtaGallery.VtaScheduleWidget.VtaCalendar;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Of the listener methods implemented here, only keyPressed has a body; the focus, item, action,
 * keyReleased and keyTyped handlers are empty.
 */
public class VtorBackupWizardDurationPage extends VtoDBDynamicWizardPage
  implements FocusListener,
             ItemListener,
             KeyListener,
             ActionListener
{
   /**
    * Dialog objects
    */

   private DateEditor m_startDate     = null;
   /**
    * Together with m_startDate these hold the window: date editors supply year, month and day,
    * time editors hours, minutes and seconds. All four stay null until onCreatePage runs, and
    * initializePage, onPreviousPage and wizardValidatePage use them without a null check.
    */
   private DateEditor m_endDate       = null;
   private DateEditor m_startTime     = null;
   private DateEditor m_endTime       = null;

   /**
    * nlsLabel1 and nlsLabel2 are created in onCreatePage and tied to the start date and start time
    * editors.
    */
   private LWLabel nlsLabel1      = null;
   private LWLabel nlsLabel2      = null;
   private LWLabel nlsLabel3      = null;
   private LWLabel nlsLabel4      = null;
   private MultiLineLabel nlsMultiLabel1 = null;
   /**
    * nlsMultiLabel2 is created only when the database is not in archivelog mode, so it can stay
    * null.
    */
   private MultiLineLabel nlsMultiLabel2 = null;
 /**
  * This one GridBagLayout instance is set on every panel built in onCreatePage; GridBagLayout
  * stores constraints per component, so components in different panels do not overwrite each
  * other's entries.
  */
 private java.awt.GridBagLayout gbl = new java.awt.GridBagLayout();
 private ImageCanvas        _image;
 /**
  * Replaced through setObject; other methods cast it to ServerObject and VborBackupConfig, so the
  * object must also be of those types.
  */
 private VborBackupObject   _obj;                      // associated backup object
 /**
  * Null when the one-argument constructor is used; getNextPageIndex, getPreviousPageIndex and
  * initializePage dereference it without a check.
  */
 private VtorBackupWizardObject vtoObj;
 /**
  * Static because the constructor passes the page title to super, which runs before instance
  * fields are initialised.
  */
 private static MessageBundle m_msgBundle = new MessageBundle("Vtor");
 /**
  * Created on first use by getImgBundle.
  */
 private ImageBundle m_imgBundle;


   public VtorBackupWizardDurationPage(VborBackupObject obj)
   {
      // The page title comes from the message bundle by key; _obj is stored only after the
      // superclass constructor returns.
      super(m_msgBundle.getMessage("3088", false), obj);
      _obj = obj;
   }

   /**
     * Creates the page for the given backup object together with the wizard
     * object that keeps track of the page navigation.
     *
     * @param obj the backup object edited by this page
     * @param vtoObj VtorBackupWizardObject
     */
   public VtorBackupWizardDurationPage(VborBackupObject obj,VtorBackupWizardObject vtoObj)
   {
      this(obj);
      this.vtoObj = vtoObj;
   }

/**
 * Adds the component to a container using GridBag Layout constraints
 *
 * @param cont Container whose GridBagLayout receives the component.
 * @param comp1 Component to be added.
 */
private void _addComponent (Container cont, Component comp1, int place, int fill, int gridH,
                                        int gridW, int gridX, int gridY, Insets inset, int padX,
                                        int padY, double wtX, double wtY)
  {

   // The container must already use a GridBagLayout, otherwise this cast throws
   // ClassCastException.
   GridBagLayout gb = (GridBagLayout)(cont.getLayout());
   GridBagConstraints c = new GridBagConstraints();
   c.anchor = place;
   c.fill = fill;
   c.gridheight = gridH;
   c.gridwidth = gridW;
   c.gridx = gridX;
   c.gridy = gridY;
   c.insets = inset;
   c.ipadx = padX;
   c.ipady = padY;
   c.weightx = wtX;
   c.weighty = wtY;

   // GridBagLayout.setConstraints keeps a copy of c, so a fresh constraints object per call is
   // enough and nothing else holds it.
   gb.setConstraints(comp1, c);
   cont.add(comp1);
   }

   /**
   * Debug output hook; currently does nothing.
   *
   * @param s String debug msg
   */
  private void _debug(String s)
  {
  }

  /**
     * Handler for action events
     */
  public void actionPerformed(ActionEvent event)
  {
  }


  /**
   * Enables or disables the date and time editors.
   */
  private void enableControlsForConsole(boolean enable)
  {
     // The only call in this class is from initializePage with false, for a read-only wizard.
     m_startDate.setEnabled(enable);
     m_endDate.setEnabled(enable);
     m_startTime.setEnabled(enable);
     m_endTime.setEnabled(enable);
  }


  public void focusGained(FocusEvent focusevent)
  {
  }


  public void focusLost(FocusEvent focusevent)
  {
  }

  private ImageBundle getImgBundle()
  {
      // Built once and then reused for later calls.
      if (m_imgBundle == null)
          m_imgBundle = new ImageBundle(this.getImageLoader(), "Vtor");
      return m_imgBundle;
  }

  /**
    * This method is called by the wizard to obtain the index of the next pages
    */
  public int getNextPageIndex()
  {
      // Records this page's index with vtoObj before returning the fixed index 11, so the later
      // page's backward navigation can find this page again.
      int currentPg = getIndex();
      vtoObj.saveCurrentPageIndex(currentPg);
      return 11;
  }


  protected VboObject getObject()
  {
      return _obj;
  }

  /**
   * This method is called by the wizard to obtain the index of the previous page
   */
  public int getPreviousPageIndex()
  {
      // Reads the most recently saved index before removing it, so each backward step consumes one
      // recorded entry.
      int ptr = vtoObj.getPreviousPageIndex();
      vtoObj.removePreviousPageIndex();
      return ptr;
  }


  /**
    *
    * Prepopulates the start and end date and time editors from the object
    * and disables them when the wizard is read-only.
    */
  protected void initializePage()
  {
      // Both the start and end calendars are built from the object's predefined fields; an init
      // exception from any getter skips the rest of the block.
      try
      {
	  ((ServerObject)_obj).isCreating();

	  // Predefined start date & time
	  VtaCalendar now = new VtaCalendar(
					     _obj.getPredefinedStartYear(),
					     _obj.getPredefinedStartMonth(),
					     _obj.getPredefinedStartDate(),
					     _obj.getPredefinedStartHours(),
					     _obj.getPredefinedStartMinutes(),
					     _obj.getPredefinedStartSeconds());

	  // The date editor and the time editor receive the same calendar; each shows only its part
	  // through the format set in onCreatePage.
	  m_startDate.setCalendar(now);
	  m_startTime.setCalendar(now);

	  // Predefined end date & time
	  VtaCalendar twelveHrs = new VtaCalendar(
	 						_obj.getPredefinedEndYear(),
							_obj.getPredefinedEndMonth(),
							_obj.getPredefinedEndDate(),
							_obj.getPredefinedEndHours(),
		 					_obj.getPredefinedEndMinutes(),
			 				_obj.getPredefinedEndSeconds());

	  m_endDate.setCalendar(twelveHrs);
	  m_endTime.setCalendar(twelveHrs);

	// Make sure that the object is initialized.
        _obj.init(1);
      }
      catch (VboInitFailureException vife)
      {
          // Failures are only traced; the page still opens with whatever editor values were set
          // before the exception.
          VxxtTRACE.out( "VboInitFailureException: VtorBackupWizardDurationPage.initializePage: " + vife.getMessage() );
          VxxtTRACE.stackTrace( vife );
      }
      catch (VboInsufficientInitException vise)
      {
          VxxtTRACE.out( "VboInsufficientInitException: VtorBackupWizardDurationPage.initializePage: " + vise.getMessage() );
          VxxtTRACE.stackTrace( vise );
      }
        // For a read-only wizard this passes false and disables all four editors; otherwise their
        // enabled state is left unchanged.
        if( vtoObj.isWizardReadOnly() )
	   enableControlsForConsole( !vtoObj.isWizardReadOnly() );

	// Runs whether or not loading succeeded.
	setInitialFocus();
  }

  /**
     * Item state changes are ignored on this page.
     *
     * @param itemevent ItemEvent.
     */
  public void itemStateChanged(ItemEvent itemevent)
  {
  }

  public void keyPressed(KeyEvent keyevent)
  {
    // Ctrl+Tab and Shift+Tab are consumed so the focused component does not handle them, then
    // focus moves on through transferFocus; a plain Tab is not touched here.
    if( keyevent.getKeyCode() == KeyEvent.VK_TAB )
    {
      if( (keyevent.getModifiers() & InputEvent.CTRL_MASK) > 0 )
      {
  	  keyevent.consume();
  	  keyevent.getComponent().transferFocus();
      }
      else if( (keyevent.getModifiers() & InputEvent.SHIFT_MASK) > 0 )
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
  * Called by the wizard to build the page's components.
  */
    protected void onCreatePage()
    {

	// Titled panel holding the page content.
	Container cont = this.createTitledPanel();

	// Get the Locale specific format
	SimpleDateFormat sdFormat = (SimpleDateFormat) DateFormat.getDateInstance
	    (DateFormat.LONG, Locale.getDefault());
	// Date editors use the LONG date pattern and time editors the LONG time pattern of the default
	// locale, so each editor displays only its half of the calendar.
	SimpleDateFormat stFormat = (SimpleDateFormat) DateFormat.getTimeInstance
	(DateFormat.LONG, Locale.getDefault());

	// Set the Image.
	this.createPagePanel(new ImageBundle(this.getImageLoader(), "Vtor").getImage("1022"), cont);

	// Main container with sub-panels
	Container mainPanel = new EwtContainer ();
	// Panels added to mainPanel use gridwidth 0, which is GridBagConstraints.REMAINDER, so each
	// ends its row and they stack top to bottom.
	mainPanel.setLayout(gbl);
	cont.add(mainPanel, BorderLayout.CENTER);

	Container messagePanel = new EwtContainer () ;
	messagePanel.setLayout(gbl);
	String message = m_msgBundle.getMessage("4091",false);
	nlsMultiLabel1 = new MultiLineLabel(WordWrapper.getTextWrapper(), message);
	nlsMultiLabel1.setFullJustification(false); // set flush left
	nlsMultiLabel1.setAlignment(1);
	// Spanning the row with weightx 1.0 and HORIZONTAL fill lets the label stretch to the page
	// width.
	_addComponent(messagePanel, nlsMultiLabel1, GridBagConstraints.NORTHWEST,
	      GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE,
	      GridBagConstraints.RELATIVE, new Insets (10,10,10,10),0,0,1.0,0);

	Container startDurationPanel = new EwtContainer () ;

	startDurationPanel.setLayout(gbl);

	// Pop up Calendar
	nlsLabel1 = new LWLabel(m_msgBundle.getMessage("4089",false));
	m_startDate = new DateEditor();
	m_startDate.setDateFormat(sdFormat);
	// The start row is label, date editor, label, time editor, each placed after the previous by
	// RELATIVE gridx and gridy. Only the editors have weightx 1.0, so extra width is split between
	// them and the labels keep their preferred size.
	_addComponent(startDurationPanel, nlsLabel1, GridBagConstraints.NORTHWEST,
		      GridBagConstraints.NONE, 1, GridBagConstraints.RELATIVE,
		      GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
		      new Insets (0,10,0,20),0,0,0,0);
	_addComponent(startDurationPanel, m_startDate, GridBagConstraints.NORTHWEST,
	      GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.RELATIVE,
	      GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
	      new Insets (0,10,0,0),0,0,1.0,0);
	nlsLabel1.setLabelFor(m_startDate);

	// Label
	nlsLabel2 = new LWLabel(m_msgBundle.getMessage("4090",false));
       	_addComponent(startDurationPanel, nlsLabel2, GridBagConstraints.NORTHWEST,
		      GridBagConstraints.NONE, 1, GridBagConstraints.RELATIVE,
		      GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
		      new Insets (0,20,0,20),0,0,0,0);
	// Pop up Time selection
	m_startTime = new DateEditor();
	m_startTime.setDateFormat(stFormat);

	// gridwidth 0 makes the time editor the last cell of the start row.
	_addComponent(startDurationPanel, m_startTime, GridBagConstraints.NORTHWEST,
	      GridBagConstraints.HORIZONTAL, GridBagConstraints.RELATIVE, 0,
	      GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
	      new Insets (0,10,0,20),0,0,1.0,0);

	nlsLabel2.setLabelFor(m_startTime);

	Container endDurationPanel = new EwtContainer () ;
	endDurationPanel.setLayout(gbl);

	m_endDate = new DateEditor();
	// The end editors get the same formats as the start editors, so their calendars display the
	// same way.
	m_endDate.setDateFormat(sdFormat);

	// Pop up Time selection
	m_endTime = new DateEditor();
	m_endTime.setDateFormat(stFormat);

	Container noticePanel = new EwtContainer () ;
	noticePanel.setLayout(gbl);

	// Requires _obj to be a VborBackupConfig. The notice is added only when the database is not in
	// archivelog mode; otherwise noticePanel is added empty.
	if( !((VborBackupConfig)_obj).isDatabaseArchivelog() )
	  {
	    String message2 = m_msgBundle.getMessage("4092",false);
	    nlsMultiLabel2 = new MultiLineLabel(WordWrapper.getTextWrapper(), message2);
	    nlsMultiLabel2.setFullJustification(false); // set flush left
	    nlsMultiLabel2.setAlignment(1);
	    _addComponent(noticePanel, nlsMultiLabel2, GridBagConstraints.NORTHWEST,
	      GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE,
	      GridBagConstraints.RELATIVE, new Insets (10,10,10,10),0,0,1.0,1.0);
	  }

        // Add panels to main page
	  _addComponent(mainPanel, messagePanel, GridBagConstraints.NORTHWEST,
		      GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE,
		      GridBagConstraints.RELATIVE, new Insets (0,0,0,0),0,0,1.0,0);

	  // startDurationPanel is the only panel given weighty 1.0, so it receives any extra vertical
	  // space of mainPanel.
	  _addComponent(mainPanel, startDurationPanel, GridBagConstraints.NORTHWEST,
		      GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE,
		      GridBagConstraints.RELATIVE, new Insets (0,0,0,0),0,0,1.0,1.0);


	  _addComponent(mainPanel, noticePanel, GridBagConstraints.NORTHWEST,
		      GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE,
		      GridBagConstraints.RELATIVE, new Insets (0,0,0,0),0,0,1.0,0);

  }

  /**
   * Hook for the Next button; currently does nothing.
   */
  private void pressedNextButton()
    {
    }

  /**
   * Hook for the Previous button; currently does nothing.
   */
  private void pressedPrevButton()
    {
    }


  public void onPreviousPage()
  {
      // With no object there is nothing to write back.
      if ( _obj == null ) return;
      try
      {

	  // Update the Object with the new Dates and times concerning Predefined Duration
	  VtaCalendar startDate = (VtaCalendar) m_startDate.getCalendar();
	  _obj.setPredefinedStartYear (startDate.getYear());
	  _obj.setPredefinedStartMonth(startDate.getMonth());
	  _obj.setPredefinedStartDate(startDate.getDate());

	  VtaCalendar startTime = (VtaCalendar) m_startTime.getCalendar();
	  _obj.setPredefinedStartHours(startTime.getHours());
	  _obj.setPredefinedStartMinutes(startTime.getMinutes());
	  _obj.setPredefinedStartSeconds( startTime.getSeconds());

	  VtaCalendar endDate = (VtaCalendar) m_endDate.getCalendar();
	  _obj.setPredefinedEndYear (endDate.getYear());
	  _obj.setPredefinedEndMonth(endDate.getMonth());
	  _obj.setPredefinedEndDate(endDate.getDate());

	  VtaCalendar endTime = (VtaCalendar) m_endTime.getCalendar();
	  _obj.setPredefinedEndHours(endTime.getHours());
	  _obj.setPredefinedEndMinutes(endTime.getMinutes());
	  _obj.setPredefinedEndSeconds( endTime.getSeconds());
      }
      catch( VboInsufficientInitException vise )
      {
	  // Setters that ran before the failing one keep their new values; the exception is only
	  // traced.
	  VxxtTRACE.out( "VboInsufficientInitException: VtorBackupWizardDurationPage.wizardValidatePage: "
	      + vise.getMessage() );
	  VxxtTRACE.stackTrace( vise );
      }

  }

  public void onSetActive()
  {
      // Only delegates; no page-specific work happens on activation.
      super.onSetActive();
  }



  /**
   * Set the help topic.
   */
  protected void setHelp()
  {
      // Help book and topic names are fixed strings.
      this.setHelpBook("master");
      this.setHelpTopic("VtorBackupWizardDurationPage");
  }

  /**
  * set the initial focus
  */
  public void setInitialFocus()
  {
     ((ServerObject)_obj).isCreating();
   }

   /**
    * Set the underlying object.
    *
    * @param obj VboObject
    */
   public void setObject(VboObject obj)
   {
       // The incoming object is narrowed to a backup object before it replaces _obj.
       _obj = VborBackupObjectHelper.narrow(obj);
   }


  /**
  * Copies the entered dates and times from the page back to the object.
  */
  public void wizardValidatePage(WizardEvent event)
  {
   // Returns without touching the object when none is set.
   if ( _obj == null ) return;
   try
   {

    // Update the Object
    VtaCalendar startDate = (VtaCalendar) m_startDate.getCalendar();
    
    // The same copy runs in onPreviousPage, so the values are written back both on validation and
    // when the user goes back.
    _obj.setPredefinedStartYear (startDate.getYear());
    _obj.setPredefinedStartMonth(startDate.getMonth());
    _obj.setPredefinedStartDate(startDate.getDate());

    VtaCalendar startTime = (VtaCalendar) m_startTime.getCalendar();
    _obj.setPredefinedStartHours(startTime.getHours());
    _obj.setPredefinedStartMinutes(startTime.getMinutes());
    _obj.setPredefinedStartSeconds(startTime.getSeconds());

    VtaCalendar endDate = (VtaCalendar) m_endDate.getCalendar();
    _obj.setPredefinedEndYear (endDate.getYear());
    _obj.setPredefinedEndMonth(endDate.getMonth());
    _obj.setPredefinedEndDate(endDate.getDate());

    VtaCalendar endTime = (VtaCalendar) m_endTime.getCalendar();
    _obj.setPredefinedEndHours(endTime.getHours());
    _obj.setPredefinedEndMinutes(endTime.getMinutes());
    _obj.setPredefinedEndSeconds(endTime.getSeconds());

   }
   catch  (VboInsufficientInitException vise )
   {
    // The failure is traced and the method returns normally, so validation is not blocked; fields
    // set before the exception keep their new values.
    VxxtTRACE.out( "VboInsufficientInitException: VtorBackupWizardDurationPage.wizardValidatePage: " + vise.getMessage() );
    VxxtTRACE.stackTrace( vise );
   }

  }
}

/*
 * Displays and edits a replication master group as a property page. onCreatePage builds the
 * widgets: name, link qualifier and remark fields, plus either a generate-support checkbox when
 * creating, or status and admin-request group boxes when editing. initializePage then fills them
 * from the shared object obj, and key and checkbox listeners push edits back into obj and mark the
 * page modified. The activity button opens a StatusDialog that calls back execute, which toggles
 * replication through onResume and then re-reads the display with refreshStatus. initializePage
 * and refreshStatus write into widgets that onCreatePage creates, so they must run after it.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterGroup;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolRMObject;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGroup;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.vtol.StatusDialog;
import oracle.sysman.vto.vtol.VtolRMPropertyPage;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vto.vtol.WorkExecutionEvent;
import oracle.sysman.vto.vtol.WorkExecutioner;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxn.VxxnImage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Acts as its own listener for keys, buttons and the checkbox, and as the WorkExecutioner that the
 * status dialog calls back into.
 */
public class VtolMasterGroupGenPage extends VtolRMPropertyPage 
         implements KeyListener, ActionListener, ItemListener, WorkExecutioner

{
	/**
	 * Widgets built in onCreatePage. Every one is constructed in both modes, but the site, status
	 * and admin-request widgets are placed on the page only when editing an existing group, so
	 * refreshStatus can set them in either mode.
	 */
	private LWLabel	_gnameLabel;
	private LWLabel _linkqualLabel;
	private LWLabel _remarkLabel;
	private LWLabel _statusLabel;
	private LWLabel _groupstatusLabel;
	private LWLabel _masterdefLabel;
	private LWLabel _typeofSiteLabel;
	private LWLabel _adminTotalRequestLabel;
	private LWLabel _adminTotalRequestNumLabel;
	private LWLabel _adminRequestLabel;
	private LWLabel _adminReqErrorLabel;
	private MultiLineLabel _explainLabel;
	private VtxQuotedTextField _gnameField;
	private LWTextField _linkqualField;
	private LWTextArea _remarkArea;
	private LWButton _activityBtn;
	private LWButton _adminRequestBtn;
	private EwtContainer _statusPanel;
	private EwtContainer _bottomPanel;
	private EwtContainer _topPanel;
	private EwtContainer _infoPanel;
	private EwtContainer _namePanel;
	private EwtContainer _miscPanel;
	private EwtContainer _buttonPanel;

	private LWCheckbox	_generateCB;
	private ImageCanvas _infoImg;
	
	/**
	 * Label texts filled by LoadTranslatedStrings from the Vtol bundle. Most get a trailing colon,
	 * and the admin request button text gets an ellipsis.
	 */
	private String _gnameLabel_txt;
	private String _linkqualLabel_txt;
	private String _remarkLabel_txt;
	private String _statusLabel_txt;
	private String _typeofSite_txt;
	private String _resumeTxt;
	private String _suspendTxt;
	private String _adminTotalRequestTxt;
	private String _adminReqErrorTxt;
	private String _viewAdminReqTxt;

	/**
	 * Built in both constructors from the page's image loader. It supplies the info icon shown
	 * beside the explanatory text.
	 */
	private VxxnImage m_imgBundle = null;
    private boolean _bDB80OrAbove = false;
	/**
	 * The master group being shown. It is set by the constructors and replaced by setObject, and
	 * every read and write on this page goes through it.
	 */
	private VbolMasterGroup obj;
	/**
	 * Passed on to VtolAdminRequestPage. It stays null when the page is built with the
	 * one-argument constructor.
	 */
	private VdbIDLSession              m_session = null;

	/**
	 * msgBundle supplies nearly all texts. msgBundle2 is used only for the progress messages
	 * written to the status dialog while replication is toggled.
	 */
	private static MessageBundle msgBundle	= MessageBundle.getMessageBundle("Vtol");
	private static MessageBundle msgBundle2	= MessageBundle.getMessageBundle("Vtl");

    public VtolMasterGroupGenPage(VbolMasterGroup obj)
    {
        super(msgBundle.getMessage("9001", false), obj);

		this.obj = obj;
        setReinitOnApply(true);
        m_imgBundle = new VxxnImage(getImageLoader(),	"Vtl");
    }

    /**
     * Same as the first constructor, but also keeps a session for the admin request page opened
     * from the bottom group box.
     */
    public VtolMasterGroupGenPage(VbolMasterGroup obj, VdbIDLSession m_session)
    {
        super(msgBundle.getMessage("9001", false), obj);

		this.obj = obj;
        setReinitOnApply(true);
        m_imgBundle = new VxxnImage(getImageLoader(),	"Vtl");
        this.m_session =  m_session;
    }

	/**
	 * Called first in onCreatePage, because the label and button constructors there take these
	 * strings. Calling it later would leave them null when the widgets are built.
	 */
	private void LoadTranslatedStrings() 
	{
		_gnameLabel_txt	= new StringBuffer(String.valueOf(msgBundle.getMessage("3501", false))).append(":").toString();
		_linkqualLabel_txt	= new StringBuffer(String.valueOf(msgBundle.getMessage("9200", false))).append(":").toString();
		_remarkLabel_txt	= new StringBuffer(String.valueOf(msgBundle.getMessage("9203", false))).append(":").toString();
		_statusLabel_txt	= new StringBuffer(String.valueOf(msgBundle.getMessage("9018", false))).append(":").toString();
		_typeofSite_txt 	= new StringBuffer(String.valueOf(msgBundle.getMessage("9058", false))).append(":").toString();

		_resumeTxt		=	msgBundle.getMessage("9206", false);
		_suspendTxt		=	msgBundle.getMessage("9205", false);
		_adminReqErrorTxt = new StringBuffer(String.valueOf(msgBundle.getMessage("9207", false))).append(":").toString();
		_viewAdminReqTxt= new StringBuffer(String.valueOf(msgBundle.getMessage("9208", false))).append("...").toString();
		_adminTotalRequestTxt	= new StringBuffer(String.valueOf(msgBundle.getMessage("9213", false))).append(":").toString();
	}

    // 
    // CLASS: ActionListener
    //
    public void actionPerformed(ActionEvent evt)
    {
        // Matches the event source by identity against the two buttons. The activity button opens
        // a modal StatusDialog and passes this page as its WorkExecutioner, so the toggle work
        // runs through execute.
        if(evt.getSource() == (PushButton)_activityBtn)
            new StatusDialog(VtxWindowsUtil.getFrame((Component)this),this, getImageLoader()).doModal();
        else if(evt.getSource() == (PushButton)_adminRequestBtn)
            new VtolAdminRequestPage(obj,VtxWindowsUtil.getFrame((Component)this),this, m_session).init();
        
    } // actionPerformed()

    /**
     * Toggles replication, then re-reads status, request counts and master-definition state, so
     * every status widget reflects the object after the change.
     */
    public void execute(WorkExecutionEvent e)
    {
        onResume(e.getStatusDialog());
        refreshStatus();
		return;
    }


    protected void initializePage()
    {
        try {

            // Captured before the init calls, and decides between loading existing values and
            // setting creation defaults.
            boolean creating = ((ServerObject)obj).isCreating();
			((VboObject)this.obj).init(1);
			((VboObject)this.obj).init(4);

			// Editing an existing group: name and link qualifier are shown read-only, which
			// matches keyReleased ignoring those two fields unless the object is being created.
			if(!creating){
				_gnameField.setText(((VbolRMObject)obj).getObjectName());
				_gnameField.setEditable(	false);
				_remarkArea.setText(((VbolRepGroup)obj).getSchemaComment());

				_groupstatusLabel.setText(((VbolRepGroup)obj).getStatus());
				// The button label names the opposite of the current state: the suspend text while
				// replication is active, the resume text otherwise.
				if(((VbolRepGroup)obj).getIsReplicationActive())
				{
					_activityBtn.setLabel(_suspendTxt);
				}
				else
				{
					_activityBtn.setLabel(_resumeTxt);
				}

				// The activity button is enabled only when the object reports it is the master
				// definition site. Otherwise it is greyed out, and the label shows the other
				// site-type text.
				if(	obj.getIsMasterDef() )
				{
					_masterdefLabel.setText(msgBundle.getMessage("9450", false));
					_activityBtn.setEnabled(true);
				}
				else
				{
					_masterdefLabel.setText(msgBundle.getMessage("9451", false));
					_activityBtn.setEnabled(false);
				}

				_linkqualField.setText(	obj.getLinkQualifier());
				_linkqualField.setEditable(false);
				// Replaces the "0" placeholders set in onCreatePage with the counts as decimal
				// text, for example 3 pending requests becomes "3".
				_adminTotalRequestNumLabel.setText(	Integer.toString(obj.getNumAdminRequests()));
				_adminReqErrorLabel.setText(Integer.toString(obj.getAdminReqErrorCount()));

			}	
			else
			{
				// Creation defaults: the checkbox is set on directly and both object flags are set
				// to true in code, so the object agrees with the checkbox without waiting for an
				// item event from the user.
				_generateCB.setState(true);			
				obj.setGenerateSupport(	true);
				obj.setResumeMaster(	true);
			}


          } // try()
           catch (VboInitFailureException e) 
		   {
               // An init failure is only traced, with no dialog. The other three exceptions show
               // an error to the user.
               VxxtTRACE.out( new StringBuffer("Exception: VtolMGroupGenPage.initializePage: ").append(e.getMessage()).toString());
          } // catch
           catch (VboInsufficientInitException exc) 
		   {
               VtolUtility.displayError( VtxWindowsUtil.getFrame((Component)this), msgBundle.getMessage("2003", false));
          } // catch
           catch (VdbSQLException e) 
		   {
               VtolUtility.displayError( VtxWindowsUtil.getFrame((Component)this), e.reason, e.sqlStmt );
          } // catch
           catch (VdbLostConnectionException exc) 
		   {
               VtolUtility.displayError(  VtxWindowsUtil.getFrame((Component)this), exc.reason);
          } // catch

        // The help topic is chosen after the try, so it is set even when loading failed. Creation
        // and editing use different topics.
        setHelpBook("master");
        if( ((ServerObject)obj).isCreating() )
        {
            // Master Group Creation Wizard page descriptions
            setHelpTopic("VtolMasterGroupGenPage_create");
        } // if
        else
        {
            setHelpTopic("VtolMasterGroupGenPage");
        }

    } // initializePage


    // 
    // CLASS: ItemListener
    //
    public void itemStateChanged(ItemEvent event)
    {
        // One checkbox drives both the generate-support and resume-master flags, so the two always
        // match after any user change, and the page is marked modified.
        boolean flag = _generateCB.getState();
        obj.setGenerateSupport( flag );
        obj.setResumeMaster( flag );
        setModified(true,true);
    }


    // ---------------------------------------------
    //  Key Events
    // ---------------------------------------------
    public void keyPressed(KeyEvent event) 
    {
    }

    /**
     * On key release the field already holds the typed text, so each handler copies the full
     * current value. Name and link qualifier are copied only while creating, while the remark is
     * copied in both modes.
     */
    public void keyReleased(KeyEvent event) {
        if(event.getComponent() == _gnameField) {
            if(((ServerObject)obj).isCreating()) 
			{
                onGroupName();
            } // if
        } // if
        else
        if(event.getComponent() == _linkqualField) {
            if(((ServerObject)obj).isCreating()) 
			{
                onLinkQualifier();
            } // if
        } // if
        else
        if(event.getComponent() == _remarkArea) {
            onRemark();
        } // if
	}

    public void keyTyped(KeyEvent event) 
    {
    }
    
    
   /**
    * Builds the widget tree: a name panel at the top, then a panel holding either the checkbox or
    * the site and status boxes, followed by the remark area. Which branch is taken depends on
    * whether the object is being created.
    */
   protected void onCreatePage()
    {
        _bDB80OrAbove = isOracleVersion("8.0");
		boolean creating = ((ServerObject)obj).isCreating();
		LoadTranslatedStrings();
		_gnameLabel		= new LWLabel(_gnameLabel_txt, 1);
		_linkqualLabel	= new LWLabel(_linkqualLabel_txt, 1);
		// Single-space placeholders, overwritten by initializePage and refreshStatus with the site
		// type and group status.
		_masterdefLabel	= new LWLabel(" ", 1);
		_statusLabel	= new LWLabel(_statusLabel_txt, 1);
		_groupstatusLabel	= new LWLabel(" ", 1);
		_infoPanel = new EwtContainer();
		_infoPanel.setLayout(new GridBagLayout() );
		_infoImg		= new ImageCanvas(m_imgBundle.getImage("3065"));

		_explainLabel	= new MultiLineLabel(msgBundle.getMessage("9212", false));
		_explainLabel.setTextWrapper(WordWrapper.getTextWrapper());

		_adminRequestLabel	= new LWLabel(_adminReqErrorTxt, 1);
		_adminReqErrorLabel = new LWLabel("0", 1);
		_adminTotalRequestLabel	= new LWLabel(_adminTotalRequestTxt, 1);
		_adminTotalRequestNumLabel	= new LWLabel("0", 1);
		_adminRequestBtn	= new LWButton(_viewAdminReqTxt);
		_adminRequestBtn.setLeftmost(true);
		_adminRequestBtn.setRightmost(true);
		_remarkLabel	= new LWLabel(_remarkLabel_txt, 1);
		_typeofSiteLabel= new LWLabel(_typeofSite_txt, 1);
		_activityBtn	= new LWButton(_resumeTxt);
		_activityBtn.setLeftmost(true);
		_activityBtn.setRightmost(true);
		_generateCB		= new LWCheckbox(msgBundle.getMessage("9381", false), true);
		_statusPanel	= new EwtContainer();
		_topPanel		= new EwtContainer();
		_bottomPanel	= new EwtContainer();
		_namePanel		= new EwtContainer();
		_miscPanel		= new EwtContainer();
		_buttonPanel	= new EwtContainer();
		_gnameField		=  new VtxQuotedTextField();
		_linkqualField	=  new LWTextField();
		_remarkArea		=  new LWTextArea();

		_remarkArea.setTextWrapper(WordWrapper.getTextWrapper());

		// This page is registered on every input widget, and the listener methods tell them apart
		// by event source.
		_gnameField.		addKeyListener(this);
		_linkqualField.		addKeyListener(this);
		_remarkArea.		addKeyListener(this);
		_activityBtn.		addActionListener(this);
		_adminRequestBtn.	addActionListener(this);
		_generateCB.		addItemListener(this);

		setLayout(new BorderLayout()); 
		_statusPanel.setLayout(new BorderLayout(20,20)); 
		_topPanel.setLayout(new GridBagLayout());
		_bottomPanel.setLayout(new GridBagLayout());
		_statusPanel.setLayout(new BorderLayout()); 
		_namePanel.setLayout(new GridBagLayout());
		_miscPanel.setLayout(new GridBagLayout());

		_gnameLabel.setLabelFor(_gnameField);
		_addComponent(_namePanel, _gnameLabel, 17, 0, 1, 1, -1, -1, new Insets(5, 5, 5, 5), 0, 0, 0.0, 0.0);
		
		_addComponent(_namePanel,_gnameField, 10,2, 1, 0, -1, -1, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);

		_linkqualLabel.setLabelFor(_linkqualField);
		_addComponent(_namePanel, _linkqualLabel,17, 0, 1, 1, -1, -1, new Insets(5, 5, 5, 5), 0, 0, 0.0, 0.0);
		_addComponent(_namePanel, _linkqualField,10, 2, 1, 0, -1, -1, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);

		// Editing mode adds the site-type row and the status panel, made of a top box with status,
		// toggle button and explanation, and a bottom box with admin request counts and a view
		// button. Creation mode adds only the generate checkbox.
		if(!creating)
		{
			_addComponent(_miscPanel, _typeofSiteLabel,		17, 0, 1, 1, -1, -1, new Insets(5, 5, 5, 5), 0, 0, 0.0, 0.0);
			_addComponent(_miscPanel, _masterdefLabel,		10, 2, 1, 0, -1, -1, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);


			_addComponent(_topPanel, _statusLabel,		17, 0, 1, 1, -1, -1, new Insets(5, 5, 5, 5), 0, 0, 0.0, 0.0);
			_addComponent(_topPanel, _groupstatusLabel,	17, 2, 1, 1, -1, -1, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);
			_addComponent(_topPanel, _activityBtn,		11, 2, 1, 0, -1, -1, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);

			// Puts the info image to the left of the word-wrapped explanation, with 10-pixel gaps,
			// as one row of the top box.
			Container	myPanel	= new EwtContainer();
			myPanel.setLayout(new BorderLayout(10, 10) );
			myPanel.add(_infoImg,	"West");
			myPanel.add(_explainLabel,"Center");
			_addComponent(_topPanel, myPanel, 11, 2, 1, 0, -1, -1, new Insets(5, 5, 0, 5), 0, 0, 1.0, 0.0);
			
			_addComponent(_bottomPanel,_adminTotalRequestLabel,	17, 0, 1, 1, -1, -1, new Insets(5, 5, 5, 5), 0, 0, 0.0, 0.0);
			_addComponent(_bottomPanel,_adminTotalRequestNumLabel,	11, 2, 1, 0, -1, -1, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);
			_addComponent(_bottomPanel,_adminRequestLabel,		17, 0, 1, 1, -1, -1, new Insets(5, 5, 5, 5), 0, 0, 0.0, 0.0);
			_addComponent(_bottomPanel, _adminReqErrorLabel,	11, 2, 1, 0, -1, -1, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);

			// The view button goes into its own container, which is then placed as the last row of
			// the bottom box.
			_buttonPanel.add(_adminRequestBtn);
			_addComponent(_bottomPanel,_buttonPanel,	17, 2, 1, 0, -1, -1, new Insets(0, 5, 5, 5), 0, 0, 1.0, 0.0);

	
			_statusPanel.add(_topPanel,		"Center");
			_statusPanel.add(_bottomPanel,	"South");

			// Group-box painters draw a titled frame around the top and bottom panels, with each
			// title taken from the bundle.
			BorderPainter painter =  UIManager.createGroupBoxPainter(msgBundle.getMessage("9204", false));
			
			((EwtComponent)_topPanel).setBorderPainter(painter);
			painter =  UIManager.createGroupBoxPainter(msgBundle.getMessage("9308", false));
			

			((EwtComponent)_bottomPanel).setBorderPainter(painter);

			_addComponent(_miscPanel, _statusPanel, 11,2, 1, 0, -1, -1, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);
		}
		else
		{
			_addComponent(_miscPanel, _generateCB, 11,2, 1, 0, -1, -1, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);
		}
				
		_remarkLabel.setLabelFor(_remarkArea);
		_addComponent(_miscPanel, _remarkLabel,		17,2, 1, 0, -1, -1, new Insets(5, 5, 1, 5), 0, 0, 1.0, 0.0);
		// The remark area sits in a ScrollBox, so long comments scroll inside a fixed region.
		_addComponent(_miscPanel, new ScrollBox(_remarkArea, 0, 0), 11,2, 1, 0, -1, -1, new Insets(1, 5, 5, 5), 0, 0, 1.0, 0.0);
	
		// _miscPanel is placed North in a BorderLayout so it keeps its preferred height instead of
		// stretching with the page, leaving any extra space empty below it.
		Container	aPanel	= new EwtContainer();
		aPanel.setLayout(new BorderLayout());
		aPanel.add(_miscPanel, "North");
		
		this.add(_namePanel, "North");
		this.add(aPanel,	"Center");
    } // onCreatePage


    /**
     * Uses the quoted field's mixed-case text as the new group name. On
     * VboInsufficientInitException it shows a generic error, and the page is not marked modified.
     */
    private void onGroupName()
    {
        try
        {
            ((VbolRepGroup)obj).setGroupName(_gnameField.getMixedCaseText());
            setModified(true,true);
        } // try
        catch(VboInsufficientInitException exc)
        {
            VtolUtility.displayError( VtxWindowsUtil.getFrame((Component)this), msgBundle.getMessage("2003", false));
        } // catch
    } // onGroupName()

    
    /**
     * Copies the link qualifier text into the object and marks the page modified. This is reached
     * only while creating.
     */
    private void onLinkQualifier()
    {
        try
        {
            obj.setLinkQualifier(_linkqualField.getText());
            setModified(true,true);
        } // try
        catch(VboInsufficientInitException exc)
        {
            VtolUtility.displayError( VtxWindowsUtil.getFrame((Component)this), msgBundle.getMessage("2003", false));
        } // catch
    } // onLinkQualifier()

    

    /**
     * Copies the whole remark text into the object as the schema comment on every key release, in
     * both modes.
     */
    private void onRemark()
    {
        try
        {
            ((VbolRepGroup)obj).setSchemaComment(_remarkArea.getText());
            setModified(true,true);
        } // try
        catch(VboInsufficientInitException exc)
        {
            VtolUtility.displayError( VtxWindowsUtil.getFrame((Component)this), msgBundle.getMessage("2003", false));
        } // catch
    } // onRemark()
    

    /**
     * Reloads the object with init(4) first, so the toggle acts on current state rather than on
     * the state from page load. It then writes progress text to the dialog, flips the active flag,
     * and updates the status label and button label to match.
     */
    private void onResume(StatusDialog dialog)
    {
        try
        {
            ((VboObject)obj).init(4);
            dialog.setText(msgBundle.getMessage("9210", false));
            // Active becomes inactive and inactive becomes active. Each branch writes its own
            // message to the dialog before making the change.
            if( ((VbolRepGroup)obj).getIsReplicationActive() )
            {
                dialog.setText(msgBundle2.getMessage("3083", false));
                ((VbolRepGroup)obj).setReplicationActive(false);
            } // if
            else
            {
                dialog.setText(msgBundle2.getMessage("3084", false));
                ((VbolRepGroup)obj).setReplicationActive(true);
            } // else
            _groupstatusLabel.setText(((VbolRepGroup)obj).getStatus());
            if( ((VbolRepGroup)obj).getIsReplicationActive() )
            {
                _activityBtn.setLabel(_suspendTxt);
            } // if
            else
            {
                _activityBtn.setLabel(_resumeTxt);
            } // else
        } // try
        catch( VboInitFailureException exc )
        {
            VtolUtility.displayError(VtxWindowsUtil.getFrame((Component)this), exc.reason);
        } // catch
        catch( VboInsufficientInitException exc )
        {
            VtolUtility.displayError( VtxWindowsUtil.getFrame((Component)this), msgBundle.getMessage("2003", false));
        } // catch
        catch( VdbSQLException exc )
        {
            VtolUtility.displayError( VtxWindowsUtil.getFrame((Component)this), exc.reason, exc.sqlStmt );
        } // catch
        catch( VdbLostConnectionException exc )
        {
            VtolUtility.displayError(  VtxWindowsUtil.getFrame((Component)this), exc.reason);
        } // catch
    }
     

    /**
     * Refreshes the status widgets each time the page becomes active, after the base class has
     * done its own work.
     */
    protected void onSetActive()
    {
        super.onSetActive();
        refreshStatus();
    }

    /**
     * Reads the object's current values without calling init, so it shows whatever the object last
     * loaded or changed. This is why it has no VboInitFailureException handler.
     */
    protected void refreshStatus()
    {
        try
        {
            _groupstatusLabel.setText(((VbolRepGroup)obj).getStatus());
            if( ((VbolRepGroup)obj).getIsReplicationActive() )
            {
                _activityBtn.setLabel(_suspendTxt);
            } // if
            else
            {
                _activityBtn.setLabel(_resumeTxt);
            } // else

			_adminTotalRequestNumLabel.setText(	Integer.toString(obj.getNumAdminRequests()));
			_adminReqErrorLabel.setText(Integer.toString(obj.getAdminReqErrorCount()));

            if(	obj.getIsMasterDef() )
            {
                _masterdefLabel.setText(msgBundle.getMessage("9450", false));
                _activityBtn.setEnabled(true);
            }
            else
            {
                _masterdefLabel.setText(msgBundle.getMessage("9451", false));
                _activityBtn.setEnabled(false);
            }

        } // try
        catch( VboInsufficientInitException exc )
        {
            VtolUtility.displayError( VtxWindowsUtil.getFrame((Component)this), msgBundle.getMessage("2003", false));
        } // catch
        catch( VdbSQLException exc )
        {
            VtolUtility.displayError( VtxWindowsUtil.getFrame((Component)this), exc.reason, exc.sqlStmt );
        } // catch
        catch( VdbLostConnectionException exc )
        {
            VtolUtility.displayError(  VtxWindowsUtil.getFrame((Component)this), exc.reason);
        } // catch
    }

    /**
     * Narrows the new object to a master group, so obj stays in step with the object the base page
     * holds.
     */
    public void setObject(VboObject object)
    {
        super.setObject(object);
		this.obj = VbolMasterGroupHelper.narrow(object);
    }

} // class VtolMasterGroupGenPage

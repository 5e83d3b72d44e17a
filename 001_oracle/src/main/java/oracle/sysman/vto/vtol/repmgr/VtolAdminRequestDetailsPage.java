/*
 * Shows one admin request read-only in a dialog with two tabs: general details, and source
 * details. The constructor only stores the request and parent frame, and init must be called to
 * build and show the dialog. init creates the dialog, calls onCreatePage to load label texts,
 * build the components and lay them out, adds the close/help button row, and calls initializePage
 * to copy the request's values into the fields. The Close button and the window's own close both
 * dispose of the dialog through onWindowClosed. Selecting a tab switches the dialog's help topic.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelEvent;
import oracle.ewt.tabPanel.TabPanelListener;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolAdminRequest;
import oracle.sysman.vto.vtol.VtolRMPropertyPage;
import oracle.sysman.vtx.VtxButtonPanel;

public class VtolAdminRequestDetailsPage extends VtolRMPropertyPage
       implements ActionListener, TabPanelListener
{
    private LWLabel       _statusLabel,     _requestLabel,    _objectLabel,
                          _errorLabel,      _schemaLabel,     _statusValLabel;

    private LWTextField   _requestField,    _schemaField,     _objectField;
    private LWTextArea    _errorArea;

    private LWLabel       _sourceLabel,     _whenLabel,       _userIDLabel,
                          _roleLabel,       _masterLabel;
    private LWTextField   _sourceField,     _whenField,       _userIDField,
                          _roleField,       _masterField;


    private TabPanelPage  _generalTab, 		 _sourceTab;
    private TabPanel      _tabPanel;

    private EwtContainer  _generalPanel,     _sourcePanel;

    // bottom panel buttons
    private VtxButtonPanel _bottomPanel;
    private HelpButton    _helpButton;
    private PushButton    _closeButton;


    // Label texts loaded from the message bundle
    private String _idText,         _requestText,     _schemaText,    _objectText,
                   _errorText,      _statusText,      _sourceText,    _whenText,
                   _userIDText,     _roleText,        _masterText;

    /**
     * Source of every value shown; initializePage reads it, and nothing here writes to it.
     */
    private VbolAdminRequest _request;
    private static MessageBundle msgBundle =
                    MessageBundle.getMessageBundle("Vtol");
    /**
     * Created in init; onWindowClosed and tabPanelSelectionChanged use it, so they rely on init
     * having run first.
     */
    BufferedDialog _dialog;

    BufferedFrame _parentFrame;

    public VtolAdminRequestDetailsPage( VbolAdminRequest request,
                                        BufferedFrame parent )
    {
        // The title comes from the bundle, and no other page argument is passed.
        super(msgBundle.getMessage("9001",false), null);
        _request     = request;
        _parentFrame = parent;
    }

	/**
	 * Get the translated strings from the Message Bundle
	 */
	private void LoadTranslatedStrings()
	{
		// Each label text is the bundle message plus a colon; these must be set before
		// onCreatePage builds the labels, which take these strings in their constructors.
		_statusText   = msgBundle.getMessage("9018",false) + ":";
	    _requestText  = msgBundle.getMessage("3400",false) + ":";
	    _schemaText   = msgBundle.getMessage("9004",false) + ":";
	    _objectText   = msgBundle.getMessage("3401",false) + ":";
	    _errorText    = msgBundle.getMessage("3402",false) + ":";
	    _sourceText   = msgBundle.getMessage("3450",false) + ":";
	    _whenText     = msgBundle.getMessage("3452",false) + ":";
	    _userIDText   = msgBundle.getMessage("3453",false) + ":";
	    _roleText     = msgBundle.getMessage("3454",false) + ":";
	    _masterText   = msgBundle.getMessage("3455",false) + ":";
	}

    public void actionPerformed( ActionEvent event )
    {
        // Only the Close button is registered with this listener, and any other source is ignored.
        if( event.getSource() == _closeButton )
            onWindowClosed();
    }

    // Creates the container and buttons at the bottom of the window.
    private void createButtonPanel()
    {

        // Create the container and buttons.
        _bottomPanel = new VtxButtonPanel();
        // The row has no separator line above it.
        _bottomPanel.setShowSeparator( false );

        // add creates the Close push button with its bundle label and returns it for the setup
        // below.
        _closeButton = _bottomPanel.add( msgBundle.getMessage( "9410", false ) );

        // The push button is marked both leftmost and rightmost because it is the only one created
        // through add, and it is made the default button.
        _closeButton.setLeftmost( true );
        _closeButton.setDefault ( true );
        _closeButton.setRightmost( true );

        // Help button; the dialog's help book and topic are set in init.
        _helpButton = new HelpButton();

        // Add the container and buttons.
        _bottomPanel.add( _helpButton );

        // Attach the button listener.
        _closeButton.addActionListener(this);
    }

    public  void init()
    {
        // Make the dialog.
        _dialog = new BufferedDialog( _parentFrame, msgBundle.getMessage( "9209", false ), false );

        // Routes the window's own close to the same disposal as the Close button.
        _dialog.addWindowListener( new Closer(this) );
        _dialog.setHelpBook( "master");
        // Starts on the general tab's topic; tabPanelSelectionChanged changes it when the tab
        // changes.
        _dialog.setHelpTopic("VtolAdminRequestDetailsPage");
        // Call visual components create routine.
        onCreatePage();

        // Create bottom button panel.
        createButtonPanel();

        // Create container
        EwtContainer basePane = new EwtContainer();
        // Base pane with a 5-pixel border: this page fills the center and the button row sits at
        // the bottom.
        basePane.setBackground(UIManager.getColor(LookAndFeel.DARK_LOOK));
        basePane.setLayout( new BorderLayout() );
        basePane.setBorderPainter(new FixedBorderPainter(5,5,5,5));
        basePane.add("Center", this );
        basePane.add("South",  _bottomPanel);

        _dialog.add(basePane);

        // Fill the fields with the request's values.
        initializePage();

        // Fixed 460 by 500 size, then centered over the parent frame.
        _dialog.setSize( 460, 500 );
        WindowUtils.centerWindow( _dialog, _parentFrame );

        _dialog.setVisible( true );
        // Brings the newly shown dialog above other windows.
        _dialog.toFront();

    }


    /**
     * Status goes into a label rather than a text field; every other value goes into a read-only
     * field or the error area.
     */
    protected void initializePage()
    {

        // Set the different property labels to the correct values.
        _requestField.setText(_request.request);
        _statusValLabel.setText(_request.status);
        _schemaField.setText(_request.schema);
        _objectField.setText(_request.oname);
        _errorArea.setText(_request.message);


        _sourceField.setText(_request.requestSource);
        _whenField.setText(_request.timeStamp);
        _userIDField.setText(_request.userID);
        _roleField.setText(_request.role);
        _masterField.setText(_request.master);
    }

    /**
     * Builds one grid per tab, with a label in column col and its value in column col+1 of the
     * same row.
     */
    private void layoutComponents()
    {
        setBackground(UIManager.getColor(LookAndFeel.DARK_LOOK));

        setLayout(new BorderLayout());        // Create the layout manager.

        // Stetup the Layout for eacj panel for the tab pages.
        _generalPanel.setLayout(new GridBagLayout());
        _sourcePanel.setLayout(new GridBagLayout());

        int row = 0;
        int col = 0;

        _addComponent(_generalPanel,_statusLabel,   GridBagConstraints.WEST,    GridBagConstraints.NONE,        1,1,col,row,new Insets(5,5,5,5),0,0,0.0,0.0);
        // The value call uses row++, so the label and value share a row before the counter moves
        // on: status 0, request 1, schema 2, object 3, error 4.
        _addComponent(_generalPanel,_statusValLabel,GridBagConstraints.WEST,    GridBagConstraints.HORIZONTAL,  1,3,col+1,row++,new Insets(5,5,5,5),0,0,1.0,0.0);

        _requestLabel.setLabelFor(_requestField);
        _addComponent(_generalPanel,_requestLabel,  GridBagConstraints.WEST,    GridBagConstraints.HORIZONTAL,  1,1,col,row,new Insets(5,5,5,5),0,0,0.0,0.0);
        _addComponent(_generalPanel,_requestField,  GridBagConstraints.WEST,    GridBagConstraints.HORIZONTAL,  1,3,col+1,row++,new Insets(5,5,5,5),0,0,1.0,0.0);

        _schemaLabel.setLabelFor(_schemaField);
        _addComponent(_generalPanel,_schemaLabel,   GridBagConstraints.WEST,    GridBagConstraints.HORIZONTAL,  1,1,col,row,new Insets(5,5,5,5),0,0,0.0,0.0);
        _addComponent(_generalPanel,_schemaField,  GridBagConstraints.WEST,    GridBagConstraints.HORIZONTAL,  1,3,col+1,row++,new Insets(5,5,5,5),0,0,1.0,0.0);

        _objectLabel.setLabelFor(_objectField);
        _addComponent(_generalPanel,_objectLabel,   GridBagConstraints.WEST,    GridBagConstraints.HORIZONTAL,  1,1,col,row,new Insets(5,5,5,5),0,0,0.0,0.0);
        _addComponent(_generalPanel,_objectField,  GridBagConstraints.WEST,    GridBagConstraints.HORIZONTAL,  1,3,col+1,row++,new Insets(5,5,5,5),0,0,1.0,0.0);

        _errorLabel.setLabelFor(_errorArea);
        _addComponent(_generalPanel,_errorLabel,    GridBagConstraints.NORTHWEST,GridBagConstraints.NONE,       1,1,col,row,new Insets(5,5,5,5),0,0,0.0,0.0);
        // The error area is wrapped in a ScrollBox so long messages scroll within the tab.
        ScrollBox _textAreaScrollBox = new ScrollBox(_errorArea, 0, 0);
        // The scroll box fills both ways and gets 1.0 for both final weight arguments, unlike the
        // other general-tab rows.
        _addComponent(_generalPanel,_textAreaScrollBox, GridBagConstraints.WEST,    GridBagConstraints.BOTH,        1,3,col+1,row++,new Insets(5,5,5,5),0,0,1.0,1.0);


        // The source tab page starts its own grid.
        row = 0;

        // The source tab's grid restarts at row 0.
        _sourceLabel.setLabelFor(_sourceField);
        _addComponent(_sourcePanel,_sourceLabel,    GridBagConstraints.WEST,    GridBagConstraints.NONE,        1,1,col,row,new Insets(5,5,5,5),0,0,0.0,0.0);
        _addComponent(_sourcePanel,_sourceField,    GridBagConstraints.WEST,    GridBagConstraints.HORIZONTAL,  1,3,col+1,row,new Insets(5,5,5,5),0,0,1.0,0.0);
        // The source row does not advance the counter; row += 2 moves to row 2, leaving grid row 1
        // empty.
        row += 2;

        _whenLabel.setLabelFor(_whenField);
        _addComponent(_sourcePanel,_whenLabel,      GridBagConstraints.WEST,    GridBagConstraints.HORIZONTAL,  1,1,col,row,new Insets(5,5,5,5),0,0,0.0,0.0);
        _addComponent(_sourcePanel,_whenField,      GridBagConstraints.WEST,    GridBagConstraints.HORIZONTAL,  1,3,col+1,row++,new Insets(5,5,5,5),0,0,1.0,0.0);

        _userIDLabel.setLabelFor(_userIDField);
        _addComponent(_sourcePanel,_userIDLabel,    GridBagConstraints.WEST,    GridBagConstraints.HORIZONTAL,  1,1,col,row,new Insets(5,5,5,5),0,0,0.0,0.0);
        _addComponent(_sourcePanel,_userIDField,    GridBagConstraints.WEST,    GridBagConstraints.HORIZONTAL,  1,3,col+1,row++,new Insets(5,5,5,5),0,0,1.0,0.0);

        _roleLabel.setLabelFor(_roleField);
        _addComponent(_sourcePanel,_roleLabel,      GridBagConstraints.NORTHWEST,GridBagConstraints.NONE,       1,1,col,row,new Insets(5,5,5,5),0,0,0.0,0.0);
        _addComponent(_sourcePanel,_roleField,      GridBagConstraints.WEST,    GridBagConstraints.HORIZONTAL,  1,3,col+1,row++,new Insets(5,5,5,5),0,0,1.0,0.0);

        _masterLabel.setLabelFor(_masterField);
        _addComponent(_sourcePanel,_masterLabel,    GridBagConstraints.NORTHWEST,GridBagConstraints.NONE,       1,1,col,row,new Insets(5,5,5,5),0,0,0.0,0.0);
        // Last source-tab row; the master field gets 1.0 for the final weight argument, as the
        // error area does on the general tab.
        _addComponent(_sourcePanel,_masterField,    GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1,3,col+1,row++,new Insets(5,5,5,5),0,0,1.0,1.0);


        // Add the general property pages and Source Property Pages
        _tabPanel.addPage(_generalTab);
        _tabPanel.addPage(_sourceTab);
        // Added without a constraint, so under the BorderLayout set above the tab panel takes the
        // center.
        add(_tabPanel);
    }  // End of method layoutComponents()

    /**
     * Called to initialize view object components.
     */
    protected void onCreatePage()
    {
        // Texts must be loaded before the labels below are constructed.
        LoadTranslatedStrings();

        // This is the container for the general tab page
        _generalPanel = new EwtContainer();
        // One container per tab; the tab pages wrap them below, and layoutComponents fills them.
        _sourcePanel  = new EwtContainer();

        // Create the tab pages.
        _generalTab = new TabPanelPage( _generalPanel, msgBundle.getMessage( "9001", false ) );
        _sourceTab  = new TabPanelPage( _sourcePanel, msgBundle.getMessage( "3450", false ) );

        _tabPanel = new TabPanel();

        // Allocate and hookup the labels for the _generalPanel.
        _statusLabel = new LWLabel(_statusText);
        // Holds a space until initializePage sets the status.
        _statusValLabel = new LWLabel(" ");

        _requestLabel = new LWLabel(_requestText);
        _requestField = new LWTextField();

        _schemaLabel = new LWLabel(_schemaText);
        _schemaField = new LWTextField();

        _objectLabel = new LWLabel(_objectText);
        _objectField = new LWTextField();

        _errorLabel = new LWLabel(_errorText);
        _errorArea  = new LWTextArea();
        // Long error messages wrap at word boundaries.
        _errorArea.setTextWrapper(WordWrapper.getTextWrapper());

        // All fields are read-only; the page only displays the request.
        _schemaField.setEditable(false);
        _objectField.setEditable(false);
        _requestField.setEditable(false);
        _errorArea.setEditable(false);

        // Allocate and hookup the labels for the sourcePanel.
        _sourceLabel = new LWLabel(_sourceText);
        _whenLabel = new LWLabel(_whenText);
        _userIDLabel = new LWLabel(_userIDText);
        _roleLabel = new LWLabel(_roleText);
        _masterLabel = new LWLabel(_masterText);

        _sourceField = new LWTextField();
        _whenField = new LWTextField();
        _userIDField = new LWTextField();
        _roleField = new LWTextField();
        _masterField = new LWTextField();

        _sourceField.setEditable(false);
        _whenField.setEditable(false);
        _userIDField.setEditable(false);
        _roleField.setEditable(false);
        _masterField.setEditable(false);

        // layout all of the components
        layoutComponents();

        // The listener is attached only after both pages are added, so help-topic switching works
        // from then on.
        _tabPanel.addTabPanelListener(this);
    }

    ///////////////////////////////////////////////////////////////////////////
    // void onWindowClosed()                                                 //
    // Deallocate the resources that are no longer needed for this window    //
    ///////////////////////////////////////////////////////////////////////////

    void onWindowClosed()
    {
        // Kill the window.
        _dialog.dispose();
    }

   /////////////////////////////////////////////////////////////////////////////////////////////////////////
   // Update the help system based on the selected tab.
   ////////////////////////////////////////////////////////////////////////////////////////////////////////

  public void tabPanelSelectionChanged(TabPanelEvent event)
  {
		  // Get the selected remaete page.
		  TabPanelPage page = event.getPage();

		  // The general tab uses the dialog's starting topic, the source tab its own topic, and
		  // any other page leaves the topic unchanged.
		  if (page == _generalTab)
			  _dialog.setHelpTopic("VtolAdminRequestDetailsPage");
		  else
		  if (page == _sourceTab)
			  _dialog.setHelpTopic("VtolAdminRequestDetailsPage1");

   } // End of tabPanelSelectionChanged


  /**
   * Required by TabPanelListener; no action is needed before a tab change.
   */
  public void tabPanelSelectionChanging(TabPanelEvent event)
  {
  } // End of tabPanelSelectionChanging


    /**
     * Window listener holding the page so the window's own close disposes the dialog the same way
     * the Close button does.
     */
    private static class Closer extends WindowAdapter
    {
        private final VtolAdminRequestDetailsPage page;
        Closer(VtolAdminRequestDetailsPage page)
        {
            this.page = page;
        }
        public void windowClosing(WindowEvent e)
        {
            page.onWindowClosed();
        }
    }
}

package oracle.sysman.vto.vtog;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbog.VbogDatafile;
import oracle.sysman.vbo.vbog.VbogDatafileHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxValidatedNumberField;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 *
 *  General page for a datafile: name, tablespace, status and size.
 */
public class VtogDatafileGenPage
  extends VtoDBPropertyPage
  implements FocusListener, ItemListener, TextListener, ComponentListener
{
  // Text Fields
  private LWTextField _nameField;
  private VtxValidatedNumberField _filesizeField;

  // values flag
  private boolean isOnline;

  // Choices
  protected LWChoice _tablespaceChoice;

  private LWChoice _sizeUnitChoice;

  // Checkboxes
  // These is used in the radiobutton group
  private LWCheckbox _onlineChkbox;
  private LWCheckbox _offlineChkbox;

  private LWCheckbox _reuseChkbox;

  // Labels
  private LWLabel _nameLabel;
  private LWLabel _tablespaceLabel;
  private LWLabel _filesizeLabel;

  private ImageCanvas _image;

  // The msg and image bundle
  private static MessageBundle m_msgBundle = new MessageBundle("Vtog");
  private static MessageBundle m_vtoMsgBundle = new MessageBundle("Vto");
  private ImageBundle m_imgBundle;

  private VbogDatafile _obj;                // Datafile object
  private VtogSchemaSQLList _sqlList;       // SQL List
  private boolean _bDBVersion80OrAbove = false;    // Is the DBVersion 8.0 or
                                                  // above?
  private String _defaultPath   = "";
  private String _dfExtension   = ".dbf";

  private boolean reinitStatus = false;

  private EwtContainer _statusContainer = null;


  ///////////////////////////////
  //
  // name: VtogDatafileGenPage()
  // desc: The constructor of the class.
  /////////////////////////////
  public VtogDatafileGenPage( VbogDatafile datafile )
  {
    // Set the title of the page.
    super( m_msgBundle.getMessage( "3008", false ));

    _obj = datafile;

    // Construct the SQLList
    _sqlList = new VtogSchemaSQLList();
  }

  /**
   * Each call builds fresh constraints and adds the component. The container must already use a
   * GridBagLayout, or the cast fails.
   */
  private void _addComponent(
    Container  container,
    Component  component,
    int  anchor,
    int  fill,
    int  gridheight,
    int  gridwidth,
    int  gridx,
    int  gridy,
    Insets  insets,
    int  ipadx,
    int  ipady,
    double  weightx,
    double  weighty )
  {
    GridBagLayout  gridbag = (GridBagLayout) container.getLayout();
    GridBagConstraints  c = new GridBagConstraints();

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


  public void componentHidden( ComponentEvent  e )
  {
  }


  public void componentMoved( ComponentEvent  e )
  {
  }


  public void componentResized( ComponentEvent  e )
  {
  }


  public void componentShown( ComponentEvent  e )
  {
    // Focus is set again each time the page becomes visible.
    setInitialFocus();
  }

  
  protected void fillTablespaces() 
  {
	    // In read-only mode no query is run. Only the datafile's own tablespace is listed.
	    if (true == ((VtoPropertyPage) this).getPS().getObject().isReadOnlyMode()) {
			try {
				_tablespaceChoice.addItem(_obj.getTablespace());
	        } 
			catch (VboInsufficientInitException e) 
			{
				VxxtTRACE.out("VtogDatafileGenPage.onCreatePage: VboInsufficientInitException"+e.necessaryInit, 15 );

				// Alert
				BufferedFrame parent = VtxWindowsUtil.getFrame( this );

				// The alert appears only when necessaryInit is positive. Otherwise the failure is
				// only traced.
				if( e.necessaryInit > 0 )
				{
					Object parms[] = new Object[1];
					parms[0] = new Integer( e.necessaryInit );
					String msg = m_vtoMsgBundle.getMessage( "2013", true, parms );
					AppAlert alert = new ExceptionAlert( parent, e, msg, 1, 1 );
					alert.runAlert();
				}
			}
		}
		else 
		{
	        // Populate the tablespace choice.
			try 
			{
				// Issue the query
				VdbStringResultSet result = doSQLQuery( _sqlList.getSQLItem( "TablespaceList" ));
				// Each row's first column is one tablespace name, added in query order.
				int numRows = result.getNumRows();

				// Show it in the choice
				for ( int i = 0; i < numRows; i++ )
				{
					// Add it to the Tablespace choice list.
					String tablespace = result.getItem ( i, 0 );
					_tablespaceChoice.addItem ( tablespace );
				}
			}
			catch( VdbLostConnectionException e )
			{
				VxxtTRACE.out("VtogDatafileGenPage.onCreatePage: VdbLostConnectionException: "+e.reason, 15 );

				// The alert appears only for a non-empty reason. With an empty reason the failure
				// is only traced.
				if( e.reason != null && !e.reason.equals( "" ))
				{
					BufferedFrame parent = VtxWindowsUtil.getFrame( this );
					AppAlert alert = new ExceptionAlert( parent, e, e.reason, 0, 1 );
					alert.runAlert();
				}
			}
			catch( VdbSQLException e )
			{
				VxxtTRACE.out("VtogDatafileGenPage.onCreatePage: VdbSQLException: "+e.reason, 15 );

				if( e.reason != null && !e.reason.equals( "" ))
				{
					BufferedFrame parent = VtxWindowsUtil.getFrame( this );
					AppAlert alert = new ExceptionAlert( parent, e, e.reason, 0, 1 );
					alert.runAlert();
				}
			}
		}
  }

  

  public void focusGained( FocusEvent  e )
  {
  }


  public void focusLost( FocusEvent  e )
  {
    // Losing focus commits the edited name or size to the datafile object.
    if( e.getComponent() == _nameField )
    {
      onNameChanged();
    }
    else if( e.getComponent() == _filesizeField )
    {
      onFileSizeChanged();
    }
  }

  /** 
   *
   *  Get default datafile path. The path is the same as system datafile path.
   */
  protected String getDefaultDatafilePath()
  {
    // This returns "" when the query fails, returns no row, or the name has no separator.
    String path = "";

    try
    {
      // Getting the Name of the system datafile
      String systemDatafileName = "";

        VdbStringResultSet result = doSQLQuery( _sqlList.getSQLItem( "GetSystemDatafileName" ));

        // Check if we retrievd anything.
        if ( result.getNumRows() > 0 )
	{
           systemDatafileName = result.getItem ( 0, 0 );
	}

        // Find the last position of backslash.
        String seperator    = "\\";
        // Get and extract the default datafile path.
        // If name begins with a '/' then it's Unix

	if( systemDatafileName.length()> 0 && systemDatafileName.charAt(0) == '/')
            {
              seperator = "/";
              _dfExtension  = ".dbf";
            }
            else if ( systemDatafileName.length() > 0 )
              {
                _dfExtension  = ".ora";
              }
            // The prefix keeps its trailing separator (pos + 1), so appending a file name needs no
            // extra separator. For example "/u01/oradata/system01.dbf" gives "/u01/oradata/". If
            // there is no separator, or no name came back, the path stays "".
            int pos = systemDatafileName.lastIndexOf(seperator);
            if ( pos >= 0 )
            {
              path = systemDatafileName.substring ( 0, pos + 1 );
            }

    }
    catch( VdbLostConnectionException e )
    {
      VxxtTRACE.out("VtogDatafileGenPage.java: getDefaultDatafilePath(): VdbLostConnectionException: "+e.reason );
      VxxtTRACE.stackTrace();
      path = "";
    }
    catch( VdbSQLException e )
    {
      VxxtTRACE.out("VtogDatafileGenPage.java: getDefaultDatafilePath(): VdbSQLException: "+e.reason );
      VxxtTRACE.stackTrace();
      path = "";
    }

    return path;
  }

  ///////////////////////////////////////
  //
  // name: getImgBundle()
  // desc: This method obtains ImgBundle.
  /////////////////////////////////////
  private ImageBundle getImgBundle()
  {
    // The image bundle is created lazily on first use and reused after that.
    if( m_imgBundle == null )
    {
      m_imgBundle = new ImageBundle( ((oracle.sysman.vto.VtoPropertyPage)( this )).getImageLoader(), "Vtog" );
    }
    return m_imgBundle;
  }

  ///////////////////////////////////////
  //
  // name: getObject
  // desc: For Undo functionality
  /////////////////////////////////////
  protected VboObject getObject()
  {
    return (VboObject) _obj;
  }
 

 
  protected void initializePage()
  {
    // Reset the status from being reinitialized in ONLINE and OFFLINE status
    // in case the user clicked 'Apply'.
    setReinitOnApply( false );
    try
    {
	  // isCreating is read before init(1) and used for the whole method. The same flag also
	  // decides which components onCreatePage built.
	  boolean isCreating = ((ServerObject) _obj).isCreating();
	  ((VboObject)_obj).init(1);
		// check if we need to refresh status info as done for the case the user had pressed 'Apply'.
	  if (reinitStatus)
	  {
		_obj.initStatusFromDataSource();
		reinitStatus = false;
	  }

      // Only when creating may the name still be empty.
      if(!isCreating)
      {
        _nameField.setText ( ((ServerObject) _obj).getName() );
      }
      else
      {
        _defaultPath = getDefaultDatafilePath();

        // If the name is empty set it with the default
        // and show in the text with the caret in front of the extention.
        if( ((ServerObject) _obj).getName().equals( "" ))
        {
          ((ServerObject) _obj).setName( _defaultPath + _dfExtension );
          _nameField.setText ( _defaultPath + _dfExtension );
          // The caret goes four characters before the end, right in front of the extension, so the
          // user types the file name there. For example "/u01/oradata/" + ".dbf" becomes
          // "/u01/oradata/.dbf", and the caret sits before ".dbf".
          _nameField.setCaretPosition( _nameField.getText().length()-4 );
        }
        else
        {
          _nameField.setText ( ((ServerObject) _obj).getName() );

          String cmp = "";
          // Look for the last '/' first, then for the last '\'.
          int pos = _nameField.getText().lastIndexOf ( '/' );
          if ( pos < 0 )
          {
            pos = _nameField.getText().lastIndexOf ( '\\' );
          }
          if ( pos < 0 )
          {
            cmp = _nameField.getText();
          }
          else
          {
            cmp = _nameField.getText().substring ( pos + 1 );
          }

          // Check whether the file part is only '.ora' or '.dbf'.
          if ( cmp.equalsIgnoreCase ( ".dbf" ) || cmp.equalsIgnoreCase ( ".ora" ) )
          {
            _nameField.setCaretPosition( _nameField.getText().length()-4 );
          }

          // Otherwise show the text with the caret at the end.
          else
            {
              _nameField.setCaretPosition( _nameField.getText().length());
            }
        }
      }

      // Get the tablespace of the datafile.
      String tsName = _obj.getTablespace();
      // Try to select it from the tablespace choice.
      try
      {
        _tablespaceChoice.select ( tsName );
      }
      catch ( IllegalArgumentException iae )
      {
        // Ignore it here.
      }

      // Check to see if it is the same.
      if ( !tsName.equals ( _tablespaceChoice.getSelectedItem() ) )
      {
        if( tsName.equals( "" ))
        {
          // Set to the default tablespace if the tablespace name is empty.
          _tablespaceChoice.select ( 0 );
          String defaultTS = _tablespaceChoice.getSelectedItem();
          _obj.setTablespace ( defaultTS );

          // Set page to be modified.
          setModified ( true, true );
        }
        else
        {
          // A tablespace missing from the list is added so it can be shown, and the choice is
          // locked because it cannot be changed here.
          _tablespaceChoice.addItem ( tsName );
	  _tablespaceChoice.select ( tsName );

          // The tablespace of an existing datafile cannot be changed here.
          _tablespaceChoice.setEnabled ( false );
        }
      }

        isOnline = _obj.isOnline ( );

        // Check to see if it is ONLINE.
        if ( isOnline )
        {
          _onlineChkbox.setState ( true );
          _offlineChkbox.setLabel ( m_msgBundle.getMessage( "3020", false ));
          // change to OFFLINE string.
        }
        else
        {
          // Check to see if it is OFFLINE or RECOVER.
          _offlineChkbox.setState ( true );
          // Status 2 relabels the offline checkbox as RECOVER. Any other offline status keeps the
          // OFFLINE label.
          if ( _obj.getStatus() == 2 )
          {
            // Show it is RECOVER.
            _offlineChkbox.setLabel ( m_msgBundle.getMessage( "3114", false ));
            // change to RECOVER string.
          }
          else
          {
            _offlineChkbox.setLabel ( m_msgBundle.getMessage( "3020", false ));
            // change to OFFLINE string.
          }
        }

        // layout the status container after checkbox label is changed.
        if ( _statusContainer != null )
          _statusContainer.validate();

        // Setup the file size and units choice.
        int fileSize = _obj.getSize();
        // Set empty string if fileSize is negative.
        if (fileSize < 0)
        {
          _filesizeField.setText( "" );
        }
        else
        {
          _filesizeField.setText ( String.valueOf ( fileSize ));
        }

        // Get the size unit.
        if ( _obj.getSizeUnit() == 2 )
        {
          // Show it is MB.
          _sizeUnitChoice.select ( m_msgBundle.getMessage( "3003", false ));
          // change to MEGABYTE string.
        }
        else if ( _obj.getSizeUnit() == 4 )
        {
          // Show it is KB.
          _sizeUnitChoice.select ( m_msgBundle.getMessage( "3004", false ));
          // change to KILOBYTE string.
        }
        else
        {
          // Any other unit code is forced to MB (2) and the page is marked modified, so the stored
          // unit always matches the choice.
          _sizeUnitChoice.select ( m_msgBundle.getMessage( "3003", false ));
          // change to MEGABYTE string.
          // Set the page to be modified.
          _obj.setSizeUnit ( (short) 2 );
          setModified( true, true );
        }

        // The reuse checkbox only exists when creating outside ASM mode, or in DBCA mode.
        if((isCreating == true && ((oracle.sysman.vto.VtoPropertyPage)( this )).isASMMode() == false) || ((oracle.sysman.vto.VtoPropertyPage)( this )).isDBCAMode())
	{
	  _reuseChkbox.setState ( _obj.isReuse() );
        }
      
    }
    catch( VboInitFailureException e )
    {
      VxxtTRACE.out("VtogDatafileGenPage.initializePage: VboInitFailureException: "+e.reason, 15 );

      if( e.reason != null && !e.reason.equals( "" ))
      {
        // Alert
        BufferedFrame parent = VtxWindowsUtil.getFrame( this );
        AppAlert alert = new ExceptionAlert( parent, e, e.reason, 0, 1 );
        alert.runAlert();
      }
    }
    catch( VboInsufficientInitException e )
    {
      VxxtTRACE.out("VtogDatafileGenPage.initializePage: VboInsufficientInitException" + e.necessaryInit, 15 );

      // Alert
      BufferedFrame parent = VtxWindowsUtil.getFrame( this );

      if( e.necessaryInit > 0 )
      {
        Object parms[] = new Object[1];
        parms[0] = new Integer( e.necessaryInit );
        String msg = m_vtoMsgBundle.getMessage( "2013", true, parms );
        AppAlert alert = new ExceptionAlert( parent, e, msg, 0, 1 );
        alert.runAlert();
      }
    }
    catch( VboValidateException e )
    {
      VxxtTRACE.out("VtogDatafileGenPage.initializePage: VboValidateException: "+e.reason, 15 );

      if( e.reason != null && !e.reason.equals( "" ))
      {
        // Alert
        BufferedFrame parent = VtxWindowsUtil.getFrame( this );
        AppAlert alert = new ExceptionAlert( parent, e, e.reason, 0, 1 );
        alert.runAlert();
      }
    }
    
        // Help book.
           if( ((oracle.sysman.vto.VtoPropertyPage)( this )).isASMMode() == false)
           {
              // The help topic depends on ASM mode. onSetActive also repoints the sheet help in
              // ASM mode.
              setHelpBook( "master");
              setHelpTopic( "VtogDatafileGenPage" );
           }
           else
           {
              setHelpBook( "master");
              setHelpTopic( "vtzDatafile_Property_Sheet_General_Page" );
           }
    
    // Sets the focus to the appropriate component.
    setInitialFocus();
  }

  public void itemStateChanged( ItemEvent  e )
  {
    // Add adapters here...
    if( e.getSource() == _tablespaceChoice )
    {
      selectedTablespaceChoice();
    }
    else if( e.getSource() == _sizeUnitChoice )
    {
      selectedSizeUnit();
    }
    else if( e.getSource() == _offlineChkbox )
    {
      onSelectOffline();
    }
    else if( e.getSource() == _reuseChkbox )
    {
      onChangeReuseCheckbox();
    }
    // set the state of the page to be modified.
    setModified( true, true );
  }

  private void onChangeReuseCheckbox()
  {
    try
    {
      _obj.setReuse( _reuseChkbox.getState() );
    }
    catch( VboInsufficientInitException e )
    {
      VxxtTRACE.out("VtogDatafileGenPage.onChangeReuseCheckbox: VboInsufficientInitException: "+e.necessaryInit, 15 );

      // Alert
      BufferedFrame parent = VtxWindowsUtil.getFrame( this );

      if( e.necessaryInit > 0 )
      {
        Object parms[] = new Object[1];
        parms[0] = new Integer( e.necessaryInit );
        String msg = m_vtoMsgBundle.getMessage( "2013", true, parms );
        AppAlert alert = new ExceptionAlert( parent, e, msg, 0, 1 );
        alert.runAlert();
      }
    }
  }

  protected void onCreatePage()
  {

        // Check to see if it is for Create not modify.

        boolean isCreating = ((ServerObject)_obj).isCreating();

    setLayout ( new GridBagLayout() );
    addComponentListener ( this );

    // Add the image
    // Create GroupPanel to render a borderless fill layout
    Container  groupPanel = new EwtContainer();
    groupPanel.setLayout( new BorderLayout() );
    // In GridBag, gridwidth 0 is REMAINDER and gridx/gridy -1 is RELATIVE. So each panel added to
    // the page fills a full row, stacked top to bottom.
    _addComponent( this, groupPanel,
      GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
      1, 0,
      -1, -1,
      new Insets( 0, 0, 0, 0 ), 0, 0,
      1, 0.0 );
    // Image
    _image = new ImageCanvas( getImgBundle().getImage("1000") );
    groupPanel.add( _image, BorderLayout.WEST );
    // Add the panel containing all the start fields
    Container  mainContainer = new EwtContainer();
    groupPanel.add( mainContainer, BorderLayout.CENTER );
    mainContainer.setLayout( new GridBagLayout() );

        // Add the labels and textfields
        // File name

        String s = m_msgBundle.getMessage( "3016", false );
        _nameLabel = new LWLabel ( s );
        
        // "File Name" is always short
        
        _addComponent( mainContainer, _nameLabel,
                GridBagConstraints.WEST, GridBagConstraints.NONE,
                1, 1,
                -1, -1,
                new Insets( 0, 10, 5, 5 ), 0, 0,
                0.0, 0.0 );

        _nameField = new LWTextField();
        AccessibleUtils.setLabeledBy( _nameField, _nameLabel );

        _nameField.addFocusListener ( this );
        _nameField.addTextListener ( this );
        
        _addComponent( mainContainer, _nameField,
                GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                1, 0,
                -1, -1,
                new Insets( 0, 0, 5, 0 ), 0, 0,
                1.0, 0.0 );

        // Tablespace
        s = m_msgBundle.getMessage( "3017", false );
        _tablespaceLabel = new LWLabel ( s );
        _addComponent( mainContainer, _tablespaceLabel,
                GridBagConstraints.WEST, GridBagConstraints.NONE,
                1, 1,
                -1, -1,
                new Insets( 0, 10, 0, 5 ), 0, 0,
                0.0, 0.0 );
        
        _tablespaceChoice = new LWChoice();
        _tablespaceChoice.addItemListener ( this );
        _addComponent( mainContainer, _tablespaceChoice,
                GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                1, 0,
                -1, -1,
                new Insets( 0, 0, 0, 0 ), 0, 0,
                1.0, 0.0 );

        // Status panel, checkboxes and label.
        // The checkboxes are grouped in a FlowLayout.
              _statusContainer = new EwtContainer();
              ((FlowLayout)_statusContainer.getLayout()).setHgap(10);
              ((FlowLayout)_statusContainer.getLayout()).setAlignment( FlowLayout.LEFT );
              s = m_msgBundle.getMessage( "3018", false );
              _statusContainer.setBorderPainter( UIManager.createGroupBoxPainter( s ) );

                // The status container is only shown when modifying
                if (! isCreating )
                {
                  _addComponent( this, _statusContainer,
                           GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                           1, 0,
                           -1, -1,
                           new Insets( 0, 0, 5,0 ), 0, 0,
                           1.0, 0.0 );
                }

                // Online/Offline.
                LWCheckboxGroup  chkGroup = new LWCheckboxGroup();
                s = m_msgBundle.getMessage( "3019", false );
                // Both checkboxes share one group so they act as radio buttons. Online starts
                // selected.
                _onlineChkbox = new LWCheckbox ( s, chkGroup, true );
                _onlineChkbox.addItemListener ( this );
                _statusContainer.add(_onlineChkbox);

                s = m_msgBundle.getMessage( "3020", false );
                _offlineChkbox = new LWCheckbox ( s, chkGroup, false );
                _offlineChkbox.addItemListener ( this );
                _statusContainer.add(_offlineChkbox);

        // Size group-box panel.

        // Add the components
        EwtContainer  sizePanel = new EwtContainer();
        // weighty 1.0 with NORTH anchor gives all leftover height to the size panel and keeps its
        // content at the top.
        _addComponent( this, sizePanel,
                GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL,
                1, 0,
                -1, -1,
                new Insets( 0, 0, 0, 0 ), 0, 0,
                1.0, 1.0 );
        sizePanel.setLayout ( new GridBagLayout() );

        // Group box border with the size title.
        s = m_msgBundle.getMessage( "3021", false );
        sizePanel.setBorderPainter( UIManager.createGroupBoxPainter( s ) );

        // File Size
        s = m_msgBundle.getMessage( "3022", false );

        // _filesizeLabel will always take a minimum of space
        _filesizeLabel = new LWLabel ( s );
        _addComponent ( sizePanel, _filesizeLabel,
                GridBagConstraints.WEST, GridBagConstraints.NONE,
                1, 1,
                -1, -1,
                new Insets( 0, 10, 0, 13 ), 0, 0,
                0.0, 0.0 );

        // Field to enter a number
        _filesizeField = new VtxValidatedNumberField(
          10,
          0,
          Integer.MAX_VALUE
        );
        AccessibleUtils.setLabeledBy( _filesizeField, _filesizeLabel );

        _filesizeField.addFocusListener ( this );
        _filesizeField.addTextListener ( this );

        // Only accept unsigned integers
        ((NumberTextField)_filesizeField).setSigned( false );
        _addComponent ( sizePanel, _filesizeField,
                GridBagConstraints.CENTER, GridBagConstraints.NONE,
                1, 1,
                -1, -1,
                new Insets( 0, 0, 0, 0 ), 0, 0,
                0.0, 0.0 );

        // Size unit
        _sizeUnitChoice = new LWChoice();
        // These strings must equal the ones compared in selectedSizeUnit and selected in
        // initializePage, or the unit lookup fails.
        _sizeUnitChoice.addItem( m_msgBundle.getMessage( "3003", false ));
        _sizeUnitChoice.addItem( m_msgBundle.getMessage( "3004", false ));
        _sizeUnitChoice.addItemListener ( this );
        
        // Take up the remaining space
        _addComponent( sizePanel, _sizeUnitChoice,
                GridBagConstraints.WEST, GridBagConstraints.NONE,
                1, 0,
                -1, -1,
                new Insets( 0, 5, 0, 0 ), 0, 0,
                1.0, 0.0 );

        // Reuse checkbox only when creating outside ASM mode, or in DBCA mode
        if((isCreating==true && ((oracle.sysman.vto.VtoPropertyPage)( this )).isASMMode()==false) || ((oracle.sysman.vto.VtoPropertyPage)( this )).isDBCAMode())
      {
        s = m_msgBundle.getMessage( "3023", false );
            _reuseChkbox = new LWCheckbox( s );
        _reuseChkbox.addItemListener( this );
        // "Reuse Existing File" is always short
        _addComponent( sizePanel, _reuseChkbox,
                GridBagConstraints.WEST, GridBagConstraints.NONE,
                1, 0,
                -1, -1,
                new Insets( 7, 10, 0, 0 ), 0, 0,
                1.0, 0.0 );
      }

	   // disable tablespace field for modify, the operation is not allowed
    if ( !isCreating )
    {
      _tablespaceChoice.setEnabled( false );
    }
    // Populate the tablespace
    fillTablespaces();


  }


  private void onFileSizeChanged()
  {
    // The text is trimmed, so a field holding only spaces counts as empty.
    String oldSize = ((LWTextField)_filesizeField).getText().trim();

    if ( oldSize == null )
    {
      oldSize = "";
    }

    try
    {
      int fileSize;
      if ( !oldSize.equals( "" ) )
      {
        // Text outside the int range, or text that is not numeric, throws NumberFormatException.
        // The catch below then alerts the user and clears the field.
        fileSize = Integer.valueOf( oldSize ).intValue();
      }
      else
      {
          // An empty size field is sent as -2 while creating and as 0 while modifying. Negative
          // sizes read back in initializePage are shown as an empty field.
          if (((ServerObject) _obj).isCreating())
         {
           fileSize = -2;
         }
         else
         {
          fileSize = 0;
         }
       }
      _obj.setSize( fileSize );
    }
    catch(VboInsufficientInitException e)
    {
      VxxtTRACE.out("VtogDatafileGenPage.onFileSizeChanged: VboInsufficientInitException: "+e.necessaryInit , 15 );

      // Alert
      BufferedFrame parent = VtxWindowsUtil.getFrame( this );
      if( e.necessaryInit > 0 )
      {
        Object parms[] = new Object[1];
        parms[0] = new Integer( e.necessaryInit );
        String msg = m_vtoMsgBundle.getMessage( "2013", true, parms );
        AppAlert alert = new ExceptionAlert( parent, e, msg, 0, 1 );
        alert.runAlert();
      }
    }
    catch ( NumberFormatException nfe )
    {
      VxxtTRACE.out("VtogDatafileGenPage.onFileSizeChanged: NumberFormatException: "+nfe.getMessage() );
      BufferedFrame parent = VtxWindowsUtil.getFrame( this );
      AppAlert alert = new ExceptionAlert( parent, nfe, m_msgBundle.getMessage( "2000", true ), 0, 1 );
      alert.runAlert();
      // Clear the text field.
      _filesizeField.setText ( "" );
    }
    catch( VboValidateException e )
    {
      VxxtTRACE.out("VtogDatafileGenPage.onFileSizeChanged: VboValidateException: "+e.reason, 15 );

      if( e.reason != null && !e.reason.equals( "" ))
      {
        // Alert
        BufferedFrame parent = VtxWindowsUtil.getFrame( this );
        AppAlert alert = new ExceptionAlert( parent, e, e.reason, 0, 1 );
        alert.runAlert();
      }
    }
  }

  private void onNameChanged()
  {
      ((ServerObject) _obj).setName(_nameField.getText());
  }

  private void onSelectOffline()
  {
    try
    {
      // Knowing _offlineChkbox's state has changed and because the DataFile'e online
      // status is ONLINE when _offlineChkbox is unchecked, its state is then being checked
      // to determine whether to set its online to true.
      // The reverse happens when _offlineChkbox's state is checked.
      boolean state = _offlineChkbox.getState();
      // The offline checkbox is the inverse of the online flag, so it drives setOnline on its own.
      // The online checkbox has no handler of its own.
      _obj.setOnline ( !state );

      // Outside DBCA mode, the page is rebuilt after Apply. reinitStatus makes the next
      // initializePage reload the status from the data source, then clears the flag.
      if ( !((oracle.sysman.vto.VtoPropertyPage)( this )).isDBCAMode())
      {
        setReinitOnApply( true );
        // NOTE if setReinitOnApply(true) is called, page will be reinitialized in apply(), will included the
        //      status value if ( reinitStatus == true)
        reinitStatus = true;
      }
    }
    catch( VboInsufficientInitException e )
    {
      VxxtTRACE.out("VtogDatafileGenPage.onSelectOffline: VboInsufficientInitException: "+e.necessaryInit, 15 );

      // Alert
      BufferedFrame parent = VtxWindowsUtil.getFrame( this );
      if( e.necessaryInit > 0 )
      {
        Object parms[] = new Object[1];
        parms[0] = new Integer( e.necessaryInit );
        String msg = m_vtoMsgBundle.getMessage( "2013", true, parms );
        AppAlert alert = new ExceptionAlert( parent, e, msg, 0, 1 );
        alert.runAlert();
      }
    }
  }

  public void onSetActive()
  {
    // Make sure the help of the property sheet points to the correct location.
    if( ((oracle.sysman.vto.VtoPropertyPage)( this )).isASMMode() )
    {
                ((LWComponent) getPS()).setHelpBook( "master");
                ((LWComponent) getPS()).setHelpTopic( "vtzDatafile_Property_Sheet_General_Page" );
    }

    // Invoke the parent's onSetActive method.
    super.onSetActive();
  }

  private void selectedSizeUnit()
  {
    int selectedUnit = 0;

    // Check to see if it is MB.
    if ( _sizeUnitChoice.getSelectedItem().equals ( m_msgBundle.getMessage( "3003", false )))
    {
      // If the selected text matches neither unit string, selectedUnit stays 0 and 0 is passed to
      // setSizeUnit.
      selectedUnit = 2;
    }
    // Check to see if it is KB.
    else if ( _sizeUnitChoice.getSelectedItem().equals ( m_msgBundle.getMessage( "3004", false )))
    {
      selectedUnit = 4;
    }
    try
    {
      _obj.setSizeUnit ( (short) selectedUnit );
    }
    catch( VboInsufficientInitException e )
    {
      VxxtTRACE.out("VtogDatafileGenPage.selectedSizeUnit: VboInsufficientInitException: "+e.necessaryInit, 15 );

      // Alert
      BufferedFrame parent = VtxWindowsUtil.getFrame( this );
      if( e.necessaryInit > 0 )
      {
        Object parms[] = new Object[1];
        parms[0] = new Integer( e.necessaryInit );
        String msg = m_vtoMsgBundle.getMessage( "2013", true, parms );
        AppAlert alert = new ExceptionAlert( parent, e, msg, 0, 1 );
        alert.runAlert();
      }
    }
    catch( VboValidateException e )
    {
      VxxtTRACE.out("VtogDatafileGenPage.selectedSizeUnit: VboValidateException: "+e.reason, 15 );

      if( e.reason != null && !e.reason.equals( "" ))
      {
        // Alert
        BufferedFrame parent = VtxWindowsUtil.getFrame( this );
        AppAlert alert = new ExceptionAlert( parent, e, e.reason, 0, 1 );
        alert.runAlert();
      }
    }
  }

  private void selectedTablespaceChoice()
  {
    try
    {
      _obj.setTablespace( _tablespaceChoice.getSelectedItem() );
    }
    catch(VboInsufficientInitException e)
    {
      VxxtTRACE.out("VtogDatafileGenPage.selectedTablespaceChoice: VboInsufficientInitException: "+e.necessaryInit, 15 );

      // Alert
      BufferedFrame parent = VtxWindowsUtil.getFrame( this );
      if( e.necessaryInit > 0 )
      {
        Object parms[] = new Object[1];
        parms[0] = new Integer( e.necessaryInit );
        String msg = m_vtoMsgBundle.getMessage( "2013", true, parms );
        AppAlert alert = new ExceptionAlert( parent, e, msg, 0, 1 );
        alert.runAlert();
      }
    }
  }

  public void setInitialFocus()
  {
  }

  public void setObject( VboObject  object )
  {
    // This replaces the datafile the page edits. The page is not refreshed here.
    _obj = VbogDatafileHelper.narrow( object );
  }

  public void textValueChanged( TextEvent  e )
  {
    // Event for the field changing the text.
    if( e.getSource() == _nameField )
    {
      // Name edits reach the object on every keystroke only in show-SQL mode. Otherwise they are
      // committed when focus is lost.
      if( getIsShowSQLMode() )
      {
        onNameChanged();
      }
    }
    else if( e.getSource() == _filesizeField && getIsShowSQLMode() )
    {
      onFileSizeChanged();
    }

    // Any text change marks the page modified, even when the object is not updated yet.
    setModified( true, true );
  }
}

/*
 * Shows and edits one rollback segment object's name, tablespace, public ownership and
 * online/offline status on a property page. onCreatePage builds the controls with one shared
 * GridBagLayout and fills the tablespace list, and initializePage then copies the object's values
 * into those controls. initializePage and the listeners use the control fields that onCreatePage
 * assigns, so onCreatePage must run first. Each listener callback writes the edit straight into
 * the held object and marks the page modified. A status change sets reinit-on-apply and a flag, so
 * the next initializePage reloads status from the data source before redrawing.
 */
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

import oracle.ewt.EwtComponent;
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
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbog.VbogRollbackSegment;
import oracle.sysman.vbo.vbog.VbogRollbackSegmentHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The page registers itself as the focus, item, text and component listener on its own controls,
 * so each callback below picks its work by comparing the event source or component against the
 * control fields.
 */
public class VtogRollbackSegmentGenPage extends VtoDBPropertyPage implements FocusListener, ItemListener, TextListener, ComponentListener {
    /**
     * The bundles are static, so every page instance shares them; the second one only supplies
     * message "2013", which is formatted with the required init level whenever a
     * VboInsufficientInitException is reported.
     */
    private static MessageBundle m_msgBundle = new MessageBundle("Vtog");// "NLS/Fake"
    private static MessageBundle m_vtoMsgBundle = new MessageBundle("Vto");
    /**
     * Null until getImgBundle first creates it.
     */
    private ImageBundle m_imgBundle;

    private ImageCanvas    rollbackSegmentImage;
    private LWLabel        nameLabel;
    private VtxQuotedTextField    nameField;
    private LWLabel        tablespaceLabel;
    protected LWChoice        tablespaceChoice;
    private LWCheckbox     publicChkbox;
    private LWCheckboxGroup statusChkboxGrp;
    private LWCheckbox     statusOnLineChkbox;
    private LWCheckbox     statusOffLineChkbox;

    /**
     * Set by the two status handlers and consumed by initializePage, which reloads status from the
     * data source once and then clears it.
     */
    private boolean reinitStatus = false;
    /**
     * Stays null until onCreatePage runs, which is why initializePage checks it before calling
     * validate.
     */
    private EwtContainer        statusPanel = null;
    
    /**
     * Every handler writes into this object directly; setObject can replace it with a narrowed
     * reference.
     */
    private VbogRollbackSegment obj;
    private VtogSchemaSQLList sqlList;

    /**
     * The SQL list is created here because fillTablespaces, called from onCreatePage, reads its
     * "TablespaceList" item.
     */
    public VtogRollbackSegmentGenPage( VbogRollbackSegment obj )
    {
       super( m_msgBundle.getMessage( "3008", false ) );// "NLS/Fake" 
       this.obj = obj;
       sqlList = new VtogSchemaSQLList();
    } //--- Constructor

    public void componentHidden( ComponentEvent event )
    { // Nothing to do.
    } //--- componentHidden(ComponentEvent)

    public void componentMoved( ComponentEvent event )
    { // Nothing to do.
    } //--- componentMoved(ComponentEvent)

    public void componentResized( ComponentEvent event )
    { // Nothing to do.
    } //--- componentResized(ComponentEvent)

    /**
     * onCreatePage registers the page as its own component listener, so each time the page is
     * shown, focus moves to the name field if the object is being created.
     */
    public void componentShown( ComponentEvent event )
    {
      setInitialFocus();
    } //--- componentShown(ComponentEvent)

    /**
     * Only adds items and never clears them, so it is meant to run once, at the end of
     * onCreatePage. In read-only mode the list holds just the object's tablespace; otherwise it
     * holds column 0 of each row the query returns. A failed query leaves the choice without those
     * items.
     */
    protected void fillTablespaces()
    {
      /* - - - If we're in readonly mode - - - */

      VdbStringResultSet vdbResult;

      // Read-only mode is taken from the property sheet's object, not from obj.
      if( ((VtoPropertyPage)this).getPS().getObject().isReadOnlyMode() )
      {
        try 
        {
          // Only the object's own tablespace is offered
          tablespaceChoice.addItem( obj.getTablespace() );
        }
        catch( VboInsufficientInitException ex )
        {
          VxxtTRACE.out("VtogRollbackSegmentGenPage.onCreatePage: " + "VboInsufficientInitException" + ex.necessaryInit, 15);
          BufferedFrame parentFrame = VtxWindowsUtil.getFrame(this);
          // An alert appears only for a positive init level; otherwise the failure is only traced.
          if( ex.necessaryInit > 0 )
          {
            Object[] args = new Object[1];
            // The init level is boxed into an argument array so the message can include it.
            args[0] = new Integer(ex.necessaryInit);
            String errMsg =  m_vtoMsgBundle.getMessage( "2013", true, args );
            ((AppAlert)new ExceptionAlert(parentFrame, ex, errMsg, 1, 1)).runAlert();
          }
        }
      }
      else 
      {
        try
          {
            vdbResult = doSQLQuery( sqlList.getSQLItem("TablespaceList") );

            // A query with zero rows leaves the choice empty.
            for( int tsCtr = 0; tsCtr < vdbResult.getNumRows(); tsCtr++ )
            {
              tablespaceChoice.addItem( vdbResult.getItem( tsCtr, 0 ) );
            }
          } 
          catch( VdbLostConnectionException ex )
          {
            VxxtTRACE.out("VtogRollbackSegmentGenPage.onCreatePage: "+"VdbLostConnectionException: "+ex.reason, 15);
            // A null or empty reason is traced only and shows no alert; the same rule applies to
            // the SQL exception below.
            if( ex.reason != null && !ex.reason.equals("") )
            {
              BufferedFrame parentFrame = VtxWindowsUtil.getFrame(this);
              ((AppAlert)new ExceptionAlert(parentFrame, ex, ex.reason, 0, 1)).runAlert();
            }
          }
          catch( VdbSQLException ex )
          {
            VxxtTRACE.out("VtogRollbackSegmentGenPage.onCreatePage: "+"VdbSQLException: "+ex.reason, 15);
            if( ex.reason != null && !ex.reason.equals("") )
            {
              BufferedFrame parentFrame = VtxWindowsUtil.getFrame(this);
              ((AppAlert)new ExceptionAlert(parentFrame, ex, ex.reason, 0, 1)).runAlert();
            }
          }
      }
    }

    public void focusGained( FocusEvent event )
    {
      // Nothing to do.
    } //--- focusGained(FocusEvent)

    /**
     * Only the name field's focus loss matters; leaving it commits the typed name to the object.
     */
    public void focusLost( FocusEvent event )
    {
      if( event.getComponent() == nameField )
        lostFocusNameField();
    } //--- focusLost(FocusEvent)

    /**
     * Creates the bundle on first use with the page's image loader and reuses it afterwards.
     */
    private ImageBundle getImgBundle()
    //--- Get the image bundle corresponding to the images for this property page
    {
      if( m_imgBundle == null )
        m_imgBundle = new ImageBundle( ((VtoPropertyPage)this).getImageLoader(), "Vtog" );//"NLS/Fake"
      return m_imgBundle;
    } //--- getImgBundle()

   protected VboObject getObject()
   // ----------------------------------------------------------
   // *    Return the object corresponding to this property page
   // ----------------------------------------------------------
   {
      return obj;
   } //--- getObject()

    /**
     * Steps run in this order: force a data load, optionally reload status, and then copy values
     * into the controls. Reinit-on-apply is switched off at the start, and only a status change
     * switches it back on.
     */
    protected void initializePage()
    //--- Initialize controls with values of object. 
    {
      String tablespace;

      // Do not need to reinit on apply
      ((PropertyPage)this).setReinitOnApply(false);

      try
      {
        // The name, public and tablespace controls can be edited only while the object is being
        // created or the page is in ASM mode; the status checkboxes are left enabled here in every
        // case.
        boolean dbCreatingState = ((ServerObject)obj).isCreating();
        boolean isASMMode   = ((VtoPropertyPage)this).isASMMode();
        
        // First get status from data source (force the data retrieval)
        ((VboObject)obj).init(1);
        // Runs only after a status checkbox changed the object, so the display shows the data
        // source's status and not the value set locally.
        if (reinitStatus) {
          obj.initStatusFromDataSource();
          reinitStatus = false;
        }
        
        // name field
        nameField.setText(((ServerObject)obj).getName());
        nameField.setEnabled( (dbCreatingState) || (isASMMode) );

        // public checkbox
        publicChkbox.setState( obj.isPublicOwned() );
        publicChkbox.setEnabled( (dbCreatingState) || (isASMMode) );

        // tablespace choice
        tablespace = obj.getTablespace();
        // If the choice does not end up showing the object's tablespace, the call below writes
        // whatever item is selected back into the object and marks the page modified, so object
        // and display agree.
        tablespaceChoice.select( tablespace );		

        // The contents of tablespaceChoice may have changed.
        if( !tablespace.equals( tablespaceChoice.getSelectedItem() ) )
          selectedTablespaceChoice();

        tablespaceChoice.setEnabled( (dbCreatingState) || (isASMMode) );

        // status checkbox group
        if( obj.isOffLine() )
        {
          statusChkboxGrp.setSelectedCheckbox( statusOffLineChkbox );
          // Status values 2, 3 and 4 each pick their own offline label, and any other value uses
          // the default offline label "3073".
          if( obj.getStatus() == 2 )
            statusOffLineChkbox.setLabel( m_msgBundle.getMessage("3114", false ));// "NLS/Fake"
          else if( obj.getStatus() == 3 )
            statusOffLineChkbox.setLabel( m_msgBundle.getMessage("3115", false ));// "NLS/Fake"
          else if( obj.getStatus() == 4 )
            statusOffLineChkbox.setLabel( m_msgBundle.getMessage("3116", false ));// "NLS/Fake"
          else
            statusOffLineChkbox.setLabel( m_msgBundle.getMessage("3073", false ));// "NLS/Fake"
        }
        else
        {
          statusChkboxGrp.setSelectedCheckbox( statusOnLineChkbox );
          // Restores the default offline label, because an earlier offline load may have replaced
          // it.
          statusOffLineChkbox.setLabel( m_msgBundle.getMessage("3073", false ));// "NLS/Fake"
        }
        
        // Lays the status panel out again, because the offline label text may have changed length.
        if (statusPanel != null)
           statusPanel.validate();
           
      }
      catch( VboInitFailureException ex )
      {
        VxxtTRACE.out("VtogRollbackSegmentGenPage.initializePage: "+"VboInitFailureException: "+ex.reason, 15);
        if( ex.reason != null && !ex.reason.equals("") )
        {
          BufferedFrame parentFrame = VtxWindowsUtil.getFrame(this);
          ((AppAlert)new ExceptionAlert(parentFrame, ex, ex.reason, 0, 1)).runAlert();
        }
      }
      catch( VboInsufficientInitException ex )
      {
        VxxtTRACE.out("VtogRollbackSegmentGenPage.initializePage: " +"VboInsufficientInitException" + ex.necessaryInit, 15);

        BufferedFrame parentFrame = VtxWindowsUtil.getFrame(this);
        if( ex.necessaryInit > 0 )
        {
          Object[] args = new Object[1];
          args[0] = new Integer(ex.necessaryInit);
          String errMsg =  m_vtoMsgBundle.getMessage( "2013", true, args );
          ((AppAlert)new ExceptionAlert(parentFrame, ex, errMsg, 0, 1)).runAlert();
        }
      }
      
      // Outside ASM mode the help is set on the page; in ASM mode onSetActive sets it on the
      // property sheet instead.
      if (!((VtoPropertyPage)this).isASMMode()) {
        ((LWComponent)this).setHelpBook( "master" );
        ((LWComponent)this).setHelpTopic( "VtogRollbackSegmentGenPage" );
      }

      // Runs last, after the name field's enabled state has been set.
      setInitialFocus();
    } //--- initializePage()

    /**
     * Each handler also checks its own control's state, so an event from the checkbox that was
     * just deselected in the status group changes nothing.
     */
    public void itemStateChanged( ItemEvent event )
    {
      if( event.getSource() == tablespaceChoice )
        selectedTablespaceChoice();
      else if( event.getSource() == statusOnLineChkbox )
        selectedStatusOnLineChkbox();
      else if( event.getSource() == statusOffLineChkbox )
        selectedStatusOffLineChkbox();
      else if( event.getSource() == publicChkbox )
        selectedPublicChkbox();
    } //--- itemStateChanged(ItemEvent)

    /**
     * Called on focus loss and, in show-SQL mode, on every text change, so the object's name
     * follows what was typed.
     */
    private void lostFocusNameField()
    {
      String name;

      name = nameField.getMixedCaseText();

      if( name != ((ServerObject)obj).getName() )
        ((ServerObject)obj).setName( name );		
    } //--- lostFocusNameField()

    /**
     * One GridBagLayout and one constraints object serve the page and its label and field panels.
     * GridBagLayout copies constraints on setConstraints, so each block sets gbc, registers it and
     * then resets fill, weight, gridwidth and insets. Without the reset, a setting would carry
     * over to the next component.
     */
    protected void onCreatePage()
    {
      rollbackSegmentImage = new ImageCanvas( getImgBundle().getImage("1001"));// "NLS/Fake"

      GridBagLayout       gbl = new GridBagLayout();
      GridBagConstraints  gbc = new GridBagConstraints();
      gbc.insets = new Insets( 1, 1, 1, 1 );
      gbc.anchor = GridBagConstraints.NORTHWEST;

      this.setLayout( gbl );
      // Registers the page for componentShown, which moves focus on each display.
      this.addComponentListener( this );

      Container imagePanel = new EwtContainer();

      imagePanel.setLayout( new BorderLayout() );
      // The image panel fills its cell in both directions; fill is set back to NONE before
      // anything else uses gbc.
      gbc.fill = GridBagConstraints.BOTH;
      gbl.setConstraints( imagePanel, gbc );
      gbc.fill = GridBagConstraints.NONE;
      imagePanel.add( rollbackSegmentImage );
      this.add( imagePanel );


      Container labelPanel = new EwtContainer();

      // The label panel uses the same layout instance; GridBagLayout keeps constraints per
      // component, so sharing works.
      labelPanel.setLayout( gbl );
      gbl.setConstraints( labelPanel, gbc );

      nameLabel = new LWLabel( m_msgBundle.getMessage("3016", false), 1);// "NLS/Fake"
      // REMAINDER ends the row, so the name and tablespace labels stack in one column.
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.insets = new Insets( 3, 1, 3, 1 );
      gbl.setConstraints( nameLabel, gbc );
      gbc.gridwidth = 1;
      gbc.insets = new Insets( 1, 1, 1, 1 );
      labelPanel.add( nameLabel );

      tablespaceLabel = new LWLabel( m_msgBundle.getMessage("3017", false), 1);// "NLS/Fake"
      gbc.insets = new Insets( 3, 1, 3, 1 );
      gbl.setConstraints( tablespaceLabel, gbc );
      gbc.insets = new Insets( 1, 1, 1, 1 );
      labelPanel.add( tablespaceLabel );

      this.add( labelPanel );


      Container fieldPanel = new EwtContainer();

      fieldPanel.setLayout( gbl );
      // Horizontal fill, weight 1 and REMAINDER let the field panel take the spare width and end
      // the page's first row.
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.weightx = 1.0;
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbl.setConstraints( fieldPanel, gbc );
      gbc.fill = GridBagConstraints.NONE;
      gbc.weightx = 0.0;
      gbc.gridwidth = 1;

      nameField = new VtxQuotedTextField();
      // Links the field to its label for accessibility.
      AccessibleUtils.setLabeledBy(nameField, nameLabel);
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.weightx = 1.0;
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbl.setConstraints( nameField, gbc );
      gbc.fill = GridBagConstraints.NONE;
      gbc.weightx = 0.0;
      gbc.gridwidth = 1;
      // Focus loss commits the name; text changes mark the page modified.
      nameField.addFocusListener( this );
      nameField.addTextListener( this );
      fieldPanel.add( nameField );

      tablespaceChoice = new LWChoice();
      AccessibleUtils.setLabeledBy(tablespaceChoice, tablespaceLabel);
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.weightx = 1.0;
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbl.setConstraints( tablespaceChoice, gbc );
      gbc.fill = GridBagConstraints.NONE;
      gbc.weightx = 0.0;
      gbc.gridwidth = 1;
      tablespaceChoice.addItemListener( this );
      fieldPanel.add( tablespaceChoice );

      publicChkbox = new LWCheckbox( m_msgBundle.getMessage("3071", false ));//"NLS/Fake"
      publicChkbox.addItemListener( this );
      // gbc is at its reset state here, so the checkbox keeps its natural size.
      gbl.setConstraints( publicChkbox, gbc );
      fieldPanel.add( publicChkbox );		

      LWLabel filler;
      // The empty label takes the rest of the width and ends the row, which keeps the checkbox at
      // the left.
      filler = new LWLabel();
      gbc.weightx = 1.0;
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbl.setConstraints( filler, gbc );
      gbc.weightx = 0.0;
      gbc.gridwidth = 1;
      fieldPanel.add( filler );

      this.add( fieldPanel );

      statusPanel = new EwtContainer();
      // The cast below relies on the container's default layout being a FlowLayout; any other
      // layout would throw ClassCastException.
      statusPanel.setBorderPainter(
		      UIManager.createGroupBoxPainter((m_msgBundle.getMessage("3018", false))));// "NLS/Fake"

      ((FlowLayout)statusPanel.getLayout()).setHgap( 10 );
      ((FlowLayout)statusPanel.getLayout()).setAlignment( FlowLayout.LEFT );

      statusChkboxGrp = new LWCheckboxGroup();

      statusOnLineChkbox = new LWCheckbox( m_msgBundle.getMessage("3072", false ), statusChkboxGrp, false );// "NLS/Fake"
      statusOnLineChkbox.addItemListener( this );
      statusPanel.add( statusOnLineChkbox );

      // Offline starts checked only until initializePage selects the object's real status.
      statusOffLineChkbox = new LWCheckbox( m_msgBundle.getMessage("3073", false ), statusChkboxGrp, true );// "NLS/Fake"
      statusOffLineChkbox.addItemListener( this );
      statusPanel.add( statusOffLineChkbox );

      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbl.setConstraints( statusPanel, gbc );
      gbc.fill = GridBagConstraints.NONE;
      gbc.gridwidth = 1;

      this.add( statusPanel );

      Container fillerPanel = new EwtContainer();
      // Vertical weight 1 lets this empty panel take any extra height, which keeps the controls at
      // the top.
      gbc.weighty = 1.0;
      gbc.fill = GridBagConstraints.BOTH;
      gbl.setConstraints( fillerPanel, gbc );
      gbc.weighty = 0.0;
      gbc.fill = GridBagConstraints.NONE;
      gbc.gridwidth = 1;
      this.add( fillerPanel);

      // Fill in the Tablespaces Choice
      fillTablespaces();
    } //--- onCreatePage()

    public void onSetActive()
    {
      // In ASM mode the help book and topic are set on the property sheet before the base class
      // runs.
      if( ((VtoPropertyPage)this).isASMMode() ) 
      {
        ((LWComponent)((VtoPropertyPage)this).getPS()).setHelpBook( "master" );
        ((LWComponent)((VtoPropertyPage)this).getPS()).setHelpTopic( "vtzRollback_Segment_General_Page" );
      }
      
      super.onSetActive();
      
    } //--- onSetActive()

    private void selectedPublicChkbox()
    {
      try
      {
        // The page is marked modified only if the object accepted the value, because setModified
        // sits inside the try block.
        obj.setPublicOwned( publicChkbox.getState() );
        setModified(true, true);
      }
      catch( VboInsufficientInitException ex )
      {
        VxxtTRACE.out("VtogRollbackSegmentGenPage.selectedPublicChkbox: " +"VboInsufficientInitException: " + ex.necessaryInit, 15);

        BufferedFrame parentFrame = VtxWindowsUtil.getFrame(this);
        if( ex.necessaryInit > 0 )
        {
          Object[] args = new Object[1];
          args[0] = new Integer(ex.necessaryInit);
          String errMsg =  m_vtoMsgBundle.getMessage( "2013", true, args );
          ((AppAlert)new ExceptionAlert(parentFrame, ex, errMsg, 0, 1)).runAlert();
        }
      }
    } //--- selectedPublicChkbox()

    private void selectedStatusOffLineChkbox()
    {
      try
      {
        // Acts only when the box is checked and the object is still online, so repeated events or
        // a deselect event change nothing. It sets reinit on apply and reinitStatus so the apply
        // reloads status through initializePage.
        if( statusOffLineChkbox.getState() && !obj.isOffLine() )
        {
          obj.setOffLine( true );
          ((PropertyPage)this).setReinitOnApply(true);
          reinitStatus = true;
          setModified(true, true);
        }
      }
      catch( VboInsufficientInitException ex )
      {
        VxxtTRACE.out("VtogRollbackSegmentGenPage.selectedStatusOffLineChkbox: " + "VboInsufficientInitException: " +ex.necessaryInit, 15);

        BufferedFrame parentFrame = VtxWindowsUtil.getFrame(this);
        if( ex.necessaryInit > 0 )
        {
          Object[] args = new Object[1];
          args[0] = new Integer(ex.necessaryInit);
          String errMsg =  m_vtoMsgBundle.getMessage( "2013", true, args );
          ((AppAlert)new ExceptionAlert(parentFrame, ex, errMsg, 0, 1)).runAlert();
        }
      }
    } //--- selectedStatusOffLineChkbox()

    private void selectedStatusOnLineChkbox()
    {
      try
      {
        // Mirror of the offline handler: acts only when the box is checked and the object is
        // offline.
        if( statusOnLineChkbox.getState() && obj.isOffLine() )
        {
          obj.setOffLine( false );
          ((PropertyPage)this).setReinitOnApply(true);
          reinitStatus = true;
          setModified(true, true);
        }
      }
      catch( VboInsufficientInitException ex )
      {
        VxxtTRACE.out("VtogRollbackSegmentGenPage.selectedStatusOnLineChkbox: " + "VboInsufficientInitException: " + ex.necessaryInit, 15);

        BufferedFrame parentFrame = VtxWindowsUtil.getFrame(this);
        if( ex.necessaryInit > 0 )
        {
          Object[] args = new Object[1];
          args[0] = new Integer(ex.necessaryInit);
          String errMsg =  m_vtoMsgBundle.getMessage( "2013", true, args );
          ((AppAlert)new ExceptionAlert(parentFrame, ex, errMsg, 0, 1)).runAlert();
        }
      }
    } //--- selectedStatusOnLineChkbox()

    /**
     * Unlike the other handlers, this one calls setModified after the try block, so the page is
     * marked modified even when the object rejects the tablespace.
     */
    private void selectedTablespaceChoice()
    {
      try
      {
        obj.setTablespace( tablespaceChoice.getSelectedItem() );
      }
      catch( VboInsufficientInitException ex )
      {
        VxxtTRACE.out("VtogRollbackSegmentGenPage.selectedTablespaceChoice: " + "VboInsufficientInitException: " +ex.necessaryInit, 15);

        BufferedFrame parentFrame = VtxWindowsUtil.getFrame(this);
        if( ex.necessaryInit > 0 )
        {
          Object[] args = new Object[1];
          args[0] = new Integer(ex.necessaryInit);
          String errMsg =  m_vtoMsgBundle.getMessage( "2013", true, args );
          ((AppAlert)new ExceptionAlert(parentFrame, ex, errMsg, 0, 1)).runAlert();
        }
      }

      setModified(true, true);
    } //--- selectedTablespaceChoice()
    
    /**
     * Moves focus only while creating; the null check covers calls made before onCreatePage has
     * built the field.
     */
    public void setInitialFocus()
    {
      // Set focus to name
      if( ((ServerObject)obj).isCreating() )
      {
        if( nameField != null ) 
        {
          ((LWTextComponent)nameField).requestFocus();
        }
      }
    } //--- setInitialFocus()
    
    public void setObject(VboObject obj)
    {
      // Narrows the generic object to a rollback segment before storing it.
      this.obj = VbogRollbackSegmentHelper.narrow(obj);
    } //--- setObject()
    
    /**
     * Any text event marks the page modified, but the name reaches the object on each change only
     * in show-SQL mode; otherwise it waits for focus loss.
     */
    public void textValueChanged( TextEvent event )
    {
        if( event.getSource() == nameField && getIsShowSQLMode() )
        {
            lostFocusNameField();
        }
        setModified(true, true);
    } //--- textValueChanged(TextEvent)
} //--- VtogRollbackSegmentGenPage

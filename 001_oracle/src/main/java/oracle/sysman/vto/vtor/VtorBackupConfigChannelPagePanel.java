/*
 * Edits the channel list of a backup configuration on a property page. A list managed by the base
 * class selects a channel, and the right-hand controls show that channel's name, disk or tape
 * type, format and, for tape, its parameters. Each channel exists twice: once in the local
 * VborChannelItemList `channels` and once in the VborBackupConfig `obj`, both addressed by the
 * same index `currentChannelNum`, so every edit is written to both. Text edits are committed when
 * a field loses focus, type changes when a radio button changes state, and limits through a modal
 * dialog that works on a copy. For appliance databases, an extra panel chooses local or remote
 * backup, the server field is filled, and the current channel is forced to tape.
 */
package oracle.sysman.vto.vtor;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbor.VborBackupConfig;
import oracle.sysman.vbo.vbor.VborBackupConfigHelper;
import oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem;
import oracle.sysman.vbo.vbor.VborChannelItemList;
import oracle.sysman.vto.VtoAddMultiObjectsPanel;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The panel registers itself as the listener on its own widgets for focus, item, key, text,
 * component and action events, and each handler routes by comparing the event source with the
 * widget fields.
 */
public class VtorBackupConfigChannelPagePanel extends VtoAddMultiObjectsPanel implements FocusListener,
                                                                                    ItemListener,
                                                                                    KeyListener,
                                                                                    TextListener,
                                                                                    ComponentListener,
                                                                                    ActionListener
{
    private boolean                m_keydown  = false;
    /**
     * One GridBagLayout instance serves as the layout of several containers; this works because
     * GridBagLayout stores constraints per component, not per container.
     */
    private GridBagLayout          gbl= new GridBagLayout(); ;
    /**
     * Set only by the three-argument constructor; initializePage checks it for null before asking
     * for read-only mode.
     */
    private VtorBackupConfig       clientObj = null;
    private ImageCanvas            _image = null;
    /**
     * The configuration object that receives every edit, addressed by channel index; setObject
     * replaces it.
     */
    private VborBackupConfig       obj          = null;
    private static MessageBundle   m_msgBundle  = new MessageBundle( "Vtor" );
    private ImageBundle            m_imgBundle  = null;
    private LWCheckbox             tapeChkbox;
    private LWCheckbox             diskChkbox;
    private LWTextField            nameField;
    private LWTextField            formatField;
    private LWTextField            parameterField;
    private LWTextField            nsrServerField  = null;
    private PushButton             limitButton;
    private LWLabel                textLabel1 = null;
    private LWLabel                textLabel2 = null;
    private LWLabel                textLabel3 = null;
    private LWLabel                textLabel4 = null;
    private boolean                m_isTapeChannel = false;
    /**
     * The channel shown on the right; the item and change handlers dereference it, so
     * displayObject must have run before they fire.
     */
    private VborChannelItem        currentChannel = null;
    private VborChannelItemList    channels;
    /**
     * Index of currentChannel in both `channels` and `obj`; kept as a short and passed unchanged
     * to every obj.setChannel* call.
     */
    private short                  currentChannelNum = 0;
    private EwtContainer           m_pagePanel;
    private EwtContainer           m_mainPanel;
    private EwtContainer           m_dataPanel;
    private EwtContainer           dummyPanel;
    /**
     * Both radio buttons and nsrServerField stay null unless getBottomLHSPanel builds the
     * appliance panel, which is why enableControls tests them for null.
     */
    private LWCheckbox             localChkbox = null;
    private LWCheckbox             remoteChkbox = null;
    /**
     * Guard that keeps lostFocusParameterField from running again while it is already running.
     */
    private boolean                m_bProcessingLostFocus = false;
    /**
     * Last format typed while the channel was disk (or tape, below), restored when the user
     * switches back to that type; an empty string means the default format is used instead.
     */
    private String                 oldDiskFormat = "";
    private String                 oldTapeFormat = "";
    /**
     * Passed through to the channel limits dialog.
     */
    private VtoDBPropertyPage      m_page = null;

    public VtorBackupConfigChannelPagePanel(VborBackupConfig p_obj) 
    {

      // Starts with an empty local channel list; initializePage fills it from obj.
      super(true,false,true);
      obj = p_obj;
      channels = new VborChannelItemList();
    }

    /**
     *  Constructor. 
     */     
    public VtorBackupConfigChannelPagePanel(
    		VborBackupConfig p_obj,
    		VtorBackupConfig backup,
    		VtoDBPropertyPage page) 
    {
      // Runs the one-argument constructor first, so obj and the empty list are set before the page
      // and client object are stored.
      this(p_obj);
      m_page      = page;
      clientObj     = backup;
    }
    
    /**
     * Copies currentChannel into the widgets. A channel with an empty name is treated as new and
     * receives a default name. A new disk channel also receives the default disk format. The
     * format field shows destination followed by format, and the parameter row is shown only for
     * tape.
     */
    public void InitializeControls()
    {
      // If this is a newly created channel then give it a default name:
      if ( currentChannel.name.length()==0 )
      {
      	// The number is computed before it is concatenated, so currentChannelNum 2 produces the
      	// message text followed by 3.
      	currentChannel.name =  m_msgBundle.getMessage("3120", false) + (currentChannelNum +1);
        // Refreshes the list entry so the generated name appears there at once.
        updateObjNameInList( currentChannel.name );         	
      	// Also update the underlying object:
      	try
      	{
      	  obj.setChannelName( currentChannelNum, currentChannel.name );
      	}
      	catch( VboInsufficientInitException vboe )
      	{
        	// On failure only a trace is written; the local item keeps the new name even though
        	// obj may not have it.
        	VxxtTRACE.out("VboInsufficientInitException: VtorBackupConfigChannelPagePanel.InitializeControls: " + vboe.getMessage());
        	VxxtTRACE.stackTrace(vboe);
      	}
        if ( currentChannel.isTape )
        {
          formatField.setText( currentChannel.destination + currentChannel.format);
        }
        else
        {
        	// Only the local item receives the default disk format here; obj gets a format when
        	// the field loses focus or the disk button is selected.
        	formatField.setText( m_msgBundle.getMessage("3017", false) ); 
        	currentChannel.format = formatField.getText();
        	currentChannel.destination = "";
        }
      }
      else
      {
        formatField.setText( currentChannel.destination + currentChannel.format);
      }
      nameField.setText( currentChannel.name );
      tapeChkbox.setState( currentChannel.isTape );
      diskChkbox.setState( !currentChannel.isTape );
      
      // Disk channels have no parameters, so the parameter label and field are hidden together.
      if ( ! currentChannel.isTape )
      {
      	textLabel4.setVisible(false);
      	parameterField.setVisible(false);
      }
      else
      {
        parameterField.setText( currentChannel.parameters );
        textLabel4.setVisible(true);
      	parameterField.setVisible(true);
      }      
    }

    /**
     *  Layout the controls on the right hand side.
     */
    protected EwtContainer LayoutRHSControls() 
    {
        EwtContainer        dataPanel    = new EwtContainer();
        dataPanel.setLayout(gbl);
        
        /********** Choose Channel Type Panel ***************************/
        
        EwtContainer              typePanel = new EwtContainer();
        typePanel.setLayout(gbl);
        EwtContainer        spacerPanel = new EwtContainer();
        spacerPanel.setLayout(gbl);
 
	// Radio button group for the choices:
        LWCheckboxGroup media_group = new LWCheckboxGroup();
        
        // Putting both buttons in one LWCheckboxGroup makes disk and tape mutually exclusive.
        diskChkbox = new LWCheckbox(m_msgBundle.getMessage( "3012", false), media_group, true);
        diskChkbox.addItemListener(this);
        // gridwidth 1 here and REMAINDER on the tape button place both buttons on one row inside
        // spacerPanel.
        addComponent(spacerPanel,              
                     diskChkbox,              
                     GridBagConstraints.NORTHWEST,             
                     GridBagConstraints.HORIZONTAL,     
                     1,                                     
                     1,         
                     GridBagConstraints.RELATIVE,         
                     -1,                                 
                     new Insets(0, 10, 0, 10),
                     0,
                     4,         
                     0.0,
                     0.0);               

        // Add the checkboxes to the panel:
        tapeChkbox = new LWCheckbox(m_msgBundle.getMessage( "3013", false), media_group, true);
        tapeChkbox.addItemListener(this);
        addComponent(spacerPanel,              
                     tapeChkbox,              
                     GridBagConstraints.NORTHWEST,             
                     GridBagConstraints.HORIZONTAL,     
                     1,                                     
                     GridBagConstraints.REMAINDER,         
                     GridBagConstraints.RELATIVE,         
                     -1,                                 
                     new Insets(0, 10, 0, 10),
                     0,
                     4,         
                     0.0,
                     0.0);             
                         
        /********** Enter Properties Panel ***************************/
        
        EwtContainer nameFormatPanel = new EwtContainer();
        nameFormatPanel.setLayout(gbl);
        
        /* Name */
        textLabel2 = new LWLabel(m_msgBundle.getMessage( "3015", false) );
        // gridx RELATIVE with gridy -1 (the value of GridBagConstraints.RELATIVE) places
        // components in add order. A label with gridwidth 1 followed by a field with REMAINDER
        // forms one row, and the next label starts a new row.
        addComponent(nameFormatPanel,                                                         // ContainerPanel
                     textLabel2,                                                                    // Component
                     GridBagConstraints.NORTHWEST,                                            // anchor
                     GridBagConstraints.NONE,                                                 // fill
                     1,                                                                       // gridheight
                     1,                                                                       // gridwidth
                     GridBagConstraints.RELATIVE,                                             // gridx
                     -1,                                                                      // gridy
                     new Insets(10, 0, 5, 0),                                                 // insets
                     0,                                                                       // ipadx
                     4,                                                                       // ipady
                     1.0,                                                                     // weightx
                     0.0 );                                                                   // weighty
        // Key events keep the list label in step with typing; focus loss commits the name.
        nameField = new LWTextField();
        nameField.addKeyListener(this);
        nameField.addFocusListener(this);
        nameField.addTextListener(this);
        addComponent(nameFormatPanel,              
                     nameField,              
                     GridBagConstraints.NORTHWEST,             
                     GridBagConstraints.HORIZONTAL,     
                     1,                                     
                     GridBagConstraints.REMAINDER,         
                     GridBagConstraints.RELATIVE,         
                     -1,                                 
                     new Insets(10, 0, 5, 0),
                     0,
                     0,         
                     1.0,
                     0.0);             
        textLabel2.setLabelFor(nameField);
        /* Format */
        textLabel3 = new LWLabel(m_msgBundle.getMessage( "3016", false) );
        addComponent(nameFormatPanel,              
                     textLabel3,              
                     GridBagConstraints.NORTHWEST,             
                     GridBagConstraints.NONE,     
                     1,                                     
                     1,         
                     GridBagConstraints.RELATIVE,         
                     -1,                                 
                     new Insets(5, 0, 5, 0),
                     7,
                     0,         
                     1.0,
                     0.0);    
        // The same three listeners as the name field; only focus loss writes the format.
        formatField = new LWTextField();
        formatField.addKeyListener(this);
        formatField.addFocusListener(this);
        formatField.addTextListener(this);
        
        addComponent(nameFormatPanel,              
                     formatField,              
                     GridBagConstraints.NORTHWEST,             
                     GridBagConstraints.HORIZONTAL,     
                     1,                                     
                     GridBagConstraints.REMAINDER,         
                     GridBagConstraints.RELATIVE,         
                     -1,                                 
                     new Insets(5, 0, 5, 0),
                     0,
                     0,         
                     1.0,
                     0.0);             
        textLabel3.setLabelFor(formatField);
        
        /* Parameter */
        textLabel4 = new LWLabel(m_msgBundle.getMessage( "5056", false) );
        addComponent(nameFormatPanel,              
                     textLabel4,              
                     GridBagConstraints.NORTHWEST,             
                     GridBagConstraints.NONE,     
                     1,                                     
                     1,         
                     GridBagConstraints.RELATIVE,         
                     -1,                                 
                     new Insets(5, 0, 10, 0),
                     7,
                     0,         
                     1.0,
                     0.0);    
        parameterField = new LWTextField();
        parameterField.addKeyListener(this);
        parameterField.addFocusListener(this);
        parameterField.addTextListener(this);    
        addComponent(nameFormatPanel,              
                     parameterField,              
                     GridBagConstraints.NORTHWEST,             
                     GridBagConstraints.HORIZONTAL,     
                     1,                                     
                     GridBagConstraints.REMAINDER,         
                     GridBagConstraints.RELATIVE,         
                     -1,                                 
                     new Insets(5, 0, 10, 0),
                     7,
                     0,         
                     1.0,
                     0.0);             
        textLabel4.setLabelFor(parameterField);
    
        // Opens the channel limits dialog through actionPerformed.
        limitButton = new PushButton(m_msgBundle.getMessage("3018", false));
        limitButton.addActionListener(this);   
        limitButton.setLeftmost(true);
        limitButton.setRightmost(true); 
        // weighty 1.0 gives this row the spare height of nameFormatPanel, and the CENTER anchor
        // keeps the button centred within it.
        addComponent(nameFormatPanel,              
                     limitButton,              
                     GridBagConstraints.CENTER,             
                     GridBagConstraints.NONE,     
                     1,                                     
                     GridBagConstraints.REMAINDER,         
                     GridBagConstraints.RELATIVE,         
                     -1,                                 
                     new Insets(5, 0, 10, 0),
                     7,
                     0,         
                     1.0,
                     1.0);             

        /********** Honest to god layout *****************************/
        
        addComponent(dataPanel,              
                     typePanel,              
                     GridBagConstraints.NORTHWEST,             
                     GridBagConstraints.HORIZONTAL,     
                     1,                                     
                     GridBagConstraints.REMAINDER,         
                     GridBagConstraints.RELATIVE,         
                     -1,                                 
                     new Insets(5, 10, 0, 10),
                     7,
                     0,         
                     1.0,
                     0.0);               

        // Each child uses gridwidth REMAINDER, so typePanel, spacerPanel, nameFormatPanel and
        // dummyPanel stack as separate rows.
        addComponent(dataPanel,              
                     spacerPanel,              
                     GridBagConstraints.NORTHWEST,             
                     GridBagConstraints.HORIZONTAL,     
                     1,                                     
                     GridBagConstraints.REMAINDER,         
                     GridBagConstraints.RELATIVE,         
                     -1,                                 
                     new Insets(5, 10, 0, 10),
                     7,
                     0,         
                     1.0,
                     0.0);             
                     
        addComponent(dataPanel,              
                     nameFormatPanel,              
                     GridBagConstraints.NORTHWEST,             
                     GridBagConstraints.HORIZONTAL,     
                     1,                                     
                     GridBagConstraints.REMAINDER,         
                     GridBagConstraints.RELATIVE,         
                     -1,                                 
                     new Insets(5, 10, 0, 10),
                     7,
                     0,         
                     1.0,
                     0.0);             
                     
        // The filler row has weighty 1.0, so it takes leftover height and the real rows stay at
        // the top.
        dummyPanel = new EwtContainer();
        dataPanel.add(dummyPanel);
        addComponent(dataPanel,
        	     dummyPanel,
        	     GridBagConstraints.NORTHWEST,
        	     GridBagConstraints.HORIZONTAL,
        	     1,
        	     GridBagConstraints.REMAINDER,
        	     GridBagConstraints.RELATIVE,
        	     -1,
        	     new Insets(5, 10, 0, 10),
        	     7,
        	     7,         
        	     1.0,
        	     1.0);

        m_dataPanel = dataPanel;
        return dataPanel;
    }    
    
        /**
         * Returns false and shows an alert when the name field is empty, or when
         * obj.checkValidChannelName returns a non-empty string, which is shown as the message. The
         * empty check reads the field text, while the validity check reads currentChannel.name,
         * which holds the name committed at the last focus loss.
         */
        protected boolean ValidateOnSelectionChange()
        {
	  if ( nameField.getText().equals("") )
	  {
	  	dispChannelErrMsg(m_msgBundle.getMessage("3023",false));    
	        return false;
	  }
	  String nameString = obj.checkValidChannelName(currentChannel.name);
	  if( nameString.length() > 0)
	  {
	  	dispChannelErrMsg(nameString);
	        return false;
	  }
	  return true;	  
        }
    
    
    
    
    
    
    /*******************************************************************************
    ****************  Custom methods...
    *******************************************************************************/

    private void _debug(String message) 
    {        
        System.out.println(message);
    }

    /**
     * The base class handles its own buttons first; only the limits button is handled here.
     */
    public void actionPerformed(ActionEvent event)
    {
        super.actionPerformed(event );
        if( event.getSource()==limitButton )
        {
        	onLimitButtonPressed();
        }
    }
        
    /**
     * Builds a new GridBagConstraints for each call and registers it before adding the component.
     * The container must already use a GridBagLayout, or the cast throws ClassCastException.
     * Because positions are relative, the order of calls decides the rows.
     */
    private void addComponent(
            Container container,
            Component component,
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
        GridBagLayout gridbaglayout = (GridBagLayout) container.getLayout();
        GridBagConstraints gridbagconstraints = new GridBagConstraints();
        gridbagconstraints.anchor = anchor;
        gridbagconstraints.fill = fill;
        gridbagconstraints.gridheight = gridheight;
        gridbagconstraints.gridwidth = gridwidth;
        gridbagconstraints.gridx = gridx;
        gridbagconstraints.gridy = gridy;
        gridbagconstraints.insets = insets;
        gridbagconstraints.ipadx = ipadx;
        gridbagconstraints.ipady = ipady;
        gridbagconstraints.weightx = weightx;
        gridbagconstraints.weighty = weighty;
        gridbaglayout.setConstraints(component, gridbagconstraints);
        container.add(component);
    }
    
    //Add a simple object to the internal list of the concrete class.
    protected void addObject()
    {
    	// Appends a new channel that copies the disk or tape type of the last existing channel;
    	// with no channels, the type is whatever createAChannel sets. It goes to both lists so the
    	// indexes stay aligned, and is then displayed at the last index, for example index 3 when
    	// three channels existed.
    	try 
    	{
    	    VborChannelItem simpleObj = VborChannelItemList.createAChannel();
    	    
    	    int nSize = ((Vector)channels).size();
    	    if (nSize>0)
    	    {
    	      VborChannelItem prevChannel = (VborChannelItem)(
    	      					   		  ((Vector)channels).elementAt(nSize-1) );
    	      simpleObj.isTape = prevChannel.isTape;
    	      m_isTapeChannel = prevChannel.isTape;

    	    }

    	    // The local list is extended first; if obj.addChannel throws, the local list already
    	    // holds the item and the display call is skipped.
    	    channels.addChannel( simpleObj );
    		obj.addChannel( simpleObj );
    		displayObjectInList( (short)(((Vector)channels).size()-1)  );
    	} 
    	catch(VboInsufficientInitException vboe) 
    	{
        	VxxtTRACE.out("VboInsufficientInitException: VtorBackupConfigChannelPagePanel.addObject: " + vboe.getMessage());
        	VxxtTRACE.stackTrace(vboe);
        }
    }    
    
public void componentHidden(ComponentEvent componentevent)
   {
   }

public void componentMoved(ComponentEvent componentevent)
{
 }

public void componentResized(ComponentEvent componentevent)
{
 }

/**
 * Each time the panel is shown, the initial-focus routine runs.
 */
public void componentShown(ComponentEvent componentevent)
{
     setInitialFocus();
}  

    
/**
 * Popup an alert box or message box to display error messages for 
 * the channel panel.
 */
private void dispChannelErrMsg(String errmsg)
{
	      // Finds the frame that holds m_pagePanel, so onCreatePage must have run. The alert
	      // blocks in runAlert, and the cursor is then reset to the default.
	      BufferedFrame frame = VtxWindowsUtil.getFrame(m_pagePanel);
	      AppAlert alert = new AppAlert(frame,
	                                    0,
	                                    4);
	      alert.setMessage(errmsg);
	      alert.runAlert();
	      VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, frame);
}
    
    
    // Load the selected channel's values into the display
    protected void displayObject( short i )
    {
    	// The index is set before the item is fetched, because InitializeControls and later
    	// handlers use both. InitializeControls may replace an empty name, so the name field is
    	// written again there.
    	currentChannelNum = i;
    	currentChannel = channels.channelAtIndex( currentChannelNum );
    	nameField.setText( currentChannel.name ); 
    	InitializeControls();
        setBaseControls(currentChannel.name);
    	nameField.requestFocus();
    }

    // Turns on or off all the controls for changing user entered data:
    public void enableControls( boolean yn )
    {
    	// Switches every editing control together; the appliance controls are skipped while they
    	// are null.
    	tapeChkbox.setEnabled( yn );
    	diskChkbox.setEnabled( yn );  
    	nameField.setEnabled( yn );
    	formatField.setEnabled( yn );
    	parameterField.setEnabled( yn );
    	if( nsrServerField != null )
    	{
    		nsrServerField.setEnabled( yn );
    	}
    	if( remoteChkbox != null )
    	{
    		remoteChkbox.setEnabled( yn );
    	}
    	if( localChkbox != null )
    	{
    		localChkbox.setEnabled( yn );
    	}  
    	
        try
        {
	    	// On appliance databases the disk button stays disabled even when yn is true, so the
	    	// type cannot leave tape.
	    	if ( obj.isApplianceDatabase() )
	    	{
	    		diskChkbox.setEnabled(false);
	    	}
    	}
    	catch(VboInsufficientInitException vboe) 
    	{
        	VxxtTRACE.out("VboInsufficientInitException: VtorBackupConfigChannelPagePanel.initializePage: " + vboe.getMessage());
        	VxxtTRACE.stackTrace(vboe);
        }    	  	    	           	    	
    	super.enableControls( yn );

    }  
    
    public void focusGained(FocusEvent focusevent)
       {


       }

       /* if the focus is lost when the user has finished editing a field, associate the corresponding
       data changes with their variables*/

   public void focusLost(FocusEvent focusevent)
       {
        // Commits the field that lost focus into both currentChannel and obj; other components are
        // ignored.
        if(focusevent.getComponent() == nameField) 
        {
	    	lostFocusNameField();
        } 
        else if(focusevent.getComponent() == formatField) 
        {
	    	lostFocusFormatField();
        } 
        else if(focusevent.getComponent() == parameterField) 
        {
	    	lostFocusParameterField();
        } 
        if(focusevent.getComponent() == nsrServerField)
        {
        	lostFocusNsrServerField();
        }

       }
       
   /**
    * Returns the names in list order in a new array; an empty list gives a zero-length array.
    */
   protected String[] getAllObjectNames()
   {
   	  String[] result = new String[ ((Vector)channels).size() ];
   	  
	  for( int i=0; i<( ((Vector)channels).size() ); i++ )
	  {
	    result[i] = channels.channelAtIndex(i).name;
	  }
	  return result;
   }      
    
   /**
    * Returns null for non-appliance databases, so no bottom panel appears. If the appliance check
    * throws, the exception is traced and the panel is still built. The panel is a group box
    * holding the local and remote radio buttons and the server field.
    */
   protected EwtContainer getBottomLHSPanel()
   {
   	 try
   	 {
	   	  if ( !obj.isApplianceDatabase() )
	   	  {
	   	  	return null;
	   	  }
   	 }
   	 catch(VboInsufficientInitException vboe) 
   	 {
       	VxxtTRACE.out("VboInsufficientInitException: VtorBackupConfigChannelPagePanel.getBottomLHSPanel: " + vboe.getMessage());
       	VxxtTRACE.stackTrace(vboe);
     }

     /********** Local backup Panel ***************************/

    EwtContainer              backupPanel = new EwtContainer();
    backupPanel.setLayout(gbl);
    
    EwtContainer              spacerPanel = new EwtContainer();
    spacerPanel.setLayout(gbl);
    
    /* Group box label */
    LWLabel backupLabel = new LWLabel(m_msgBundle.getMessage( "5060", false));
    GroupBoxContainer backupBox = new GroupBoxContainer(backupLabel, spacerPanel);
    
    // The local and remote buttons are exclusive; their handlers write the choice to obj and
    // enable the server field only for remote.
    LWCheckboxGroup local_backup_group = new LWCheckboxGroup();
    localChkbox = new LWCheckbox(m_msgBundle.getMessage( "5061", false), local_backup_group, true);
    localChkbox.addItemListener(this);
    addComponent(spacerPanel,              
                 localChkbox,              
                 GridBagConstraints.NORTHWEST,             
                 GridBagConstraints.HORIZONTAL,     
                 1,                                     
                 GridBagConstraints.REMAINDER,         
                 GridBagConstraints.RELATIVE,         
                 -1,                                 
                 new Insets(5, 10, 5, 10),
                 0,
                 0,         
                 0.0,
                 0.0);               

    // gridwidth RELATIVE makes this button the next-to-last cell of its row, so the server field
    // that follows with REMAINDER sits beside it, while the local button has a row to itself.
    remoteChkbox = new LWCheckbox(m_msgBundle.getMessage( "5062", false), local_backup_group, true);
    remoteChkbox.addItemListener(this);
    addComponent(spacerPanel,              
                 remoteChkbox,              
                 GridBagConstraints.NORTHWEST,             
                 GridBagConstraints.HORIZONTAL,     
                 1,                                     
                 GridBagConstraints.RELATIVE,         
                 GridBagConstraints.RELATIVE,         
                 -1,                                 
                 new Insets(5, 10, 5, 10),
                 0,
                 0,         
                 0.0,
                 0.0);             
                 
    nsrServerField = new LWTextField();
    nsrServerField.addFocusListener(this);
    addComponent(spacerPanel,
    			 nsrServerField,
    			 GridBagConstraints.NORTHWEST,
    			 GridBagConstraints.HORIZONTAL,
    			 1,
    			 GridBagConstraints.REMAINDER,
    			 GridBagConstraints.RELATIVE,
    			 -1,
    			 new Insets(5, 10, 10, 5),
    			 0,
    			 0,
    			 1.0, 0.0);

    // Wraps the group box so it gets a top margin of 20 within the returned panel.
    addComponent(backupPanel, backupBox,
    	               GridBagConstraints.NORTHWEST,
    	                GridBagConstraints.HORIZONTAL,
    	                1,
    	                1,
    		                GridBagConstraints.RELATIVE,
    		                -1,
    		                new Insets(20, 0, 10, 0),
    		                0,
    		                0,
    	                1.0, 0.0);
     

    
    
    return backupPanel;
   }

   protected short getCurrentObjNum()
   {
      return currentChannelNum;
   }
   
   /**
    * The list is also used as a Vector here, so its size is the channel count the base class sees.
    */
   protected int getObjListSize()
   {
      return ((Vector)channels).size();
   }
   
   protected VboObject getObject()
   { 
      return (VboObject) obj;
   }   
   
   protected String getObjectLabelText()
   {   
   	  return m_msgBundle.getMessage("3022", false);
   }
   
   protected String getPropertiesLabel( Object values[] )
   {
   	// The values array is handed to the message bundle for insertion into the text.
   	return  m_msgBundle.getMessage( "3021", false, values);
   }    

    /**
     * Reads all allocated channels from the backup configuration into
     * the VborChannelItemList.
     */
    private boolean initializeChannels()
    {
    	// Appends every channel already allocated in obj to the local list. Returns false when
    	// there are none and true after copying; if obj throws, the exception is traced and true
    	// is returned.
    	try
    	{
    	  VborChannelItem[] allChannels = obj.getAllAlocatedChannels();
    	  if ( allChannels.length == 0 )
    	  {
    	  	return false;
    	  }
          for ( int i=0; i < allChannels.length; i++)
          {
            channels.addChannel( allChannels[i] );
          }
          return true;
    	}
    	catch(VboInsufficientInitException vboe) 
    	{
        	VxxtTRACE.out("VboInsufficientInitException: VtorBackupConfigChannelPagePanel.initializeChannels: " + vboe.getMessage());
        	VxxtTRACE.stackTrace(vboe);
        }  
        return true;
    }
    
    
    /**
     * initializePage
     * 
     * Initialize the panel.
     * 1. get parameter values from the VBO
     * 2. Set the value to the Visual controls on the Dialog          
     * 3. Setup Help Topic and Help Book name
     * 
     */
    protected void initializePage() 
    {

      // Channels are read before obj.init, and isCreating is read before init as well, so the flag
      // given to the base initializePage is the value from before init.
      try 
      {
        // Read all already allocated channels from the underlying 
      	// VBO and store in the VborChannelItemList.
      	initializeChannels();

        boolean creating = ((ServerObject)obj).isCreating();        
        obj.init(1);
		super.initializePage( creating );  
		
	    // Appliance path: remote is always selected and the server field enabled. An empty stored
	    // server is replaced by the client's target node name, in both the field and obj. The disk
	    // button is then disabled and the current channel is switched to tape in the widgets,
	    // currentChannel and obj, so a channel must already be current at this point.
	    if ( obj.isApplianceDatabase() )
	    {
	       String nsrServer = obj.getNsrServer();
	       boolean remoteBackup = true;
	      	remoteChkbox.setState( remoteBackup );	 
     	   	localChkbox.setState( !remoteBackup );	 
     	   	nsrServerField.setEnabled( remoteBackup );
	    	remoteChkbox.setState( true );	 
     	   	localChkbox.setState( false );	 
     	   	nsrServerField.setEnabled(true);

			if ( remoteBackup )
			{
				if ( nsrServer.equals( "" ) )
				{	
					// set default server to be target
					nsrServerField.setText( clientObj.getTargetNodeName() );
					obj.setNsrServer( clientObj.getTargetNodeName() );
				}
				else
				{
					nsrServerField.setText( nsrServer );
				}
			}
		
	        diskChkbox.setState( false );
	  		diskChkbox.setEnabled(false );
	    	tapeChkbox.setState( true );
	  		currentChannel.isTape = true;
	  		obj.setChannelType( currentChannelNum, true );	    	
	    }
	    ((LWComponent)this).setHelpBook( "master" );
	    ((LWComponent)this).setHelpTopic( "VtoyUserGenPage" );
      } 
      catch(VboInitFailureException vboe) 
      {
    	VxxtTRACE.out("VboInitFailureException: VtorBackupConfigChannelPagePanel.initializePage: " + vboe.getMessage());
    	VxxtTRACE.stackTrace(vboe);
      }
	  catch(VboInsufficientInitException vboe) 
	  {
    	VxxtTRACE.out("VboInsufficientInitException: VtorBackupConfigChannelPagePanel.initializePage: " + vboe.getMessage());
    	VxxtTRACE.stackTrace(vboe);
      }

      // In read-only mode every editing control is disabled once loading is complete.
      if ( clientObj != null && clientObj.isModeReadOnly() )
      {
      	enableControls( false );
      }
      setInitialFocus();
    }
    
    /**
     * The base class sees the event first; each source matches at most one of the four tests.
     */
    public void itemStateChanged(ItemEvent itemevent)
    {
        super.itemStateChanged(itemevent);

        if(itemevent.getSource() == tapeChkbox) 
        {
        	onTapeChkbox(itemevent);  
        }
        if(itemevent.getSource() == diskChkbox) 
        {
        	onDiskChkbox(itemevent);
        }
        if(itemevent.getSource() == remoteChkbox) 
        {
        	onRemoteChkbox();
        }
        if(itemevent.getSource() == localChkbox) 
        {
        	onLocalChkbox();
        }
    } 
    
     /**
      * Ctrl+Tab and Shift+Tab are consumed and both move focus to the next component; a plain Tab
      * is not handled here.
      */
     public void keyPressed(KeyEvent keyevent)
       {
           if(keyevent.getKeyCode() == KeyEvent.VK_TAB)
           {
               if((keyevent.getModifiers() & InputEvent.CTRL_MASK) > 0)
               {
                   keyevent.consume();
                   keyevent.getComponent().transferFocus();

               } else
               if((keyevent.getModifiers() & InputEvent.SHIFT_MASK) > 0)
               {
                   keyevent.consume();
                   keyevent.getComponent().transferFocus();

               }
           }
       }

    /**
     * Updates only the list text on each key release; currentChannel.name and obj receive the name
     * when the field loses focus.
     */
    public void keyReleased(KeyEvent keyevent)
    {
        if(keyevent.getSource() == nameField) 
        {
            updateObjNameInList( nameField.getText() );
        }
    }

    public void keyTyped(KeyEvent keyevent)
       {
       }
 
    /**
     * Stores the whole field text as the format and clears the destination, because the field
     * showed destination followed by format. For example, destination "X" and format "Y" display
     * as "XY", and after focus loss the format is "XY" and the destination "". The text is also
     * remembered for the current type.
     */
    private void lostFocusFormatField() 
    {    
       	String tmpformat = "";
       	try
       	{
       		tmpformat = formatField.getText();
       		currentChannel.format = tmpformat;
       		currentChannel.destination = "";
       		obj.setChannelFormat( currentChannelNum, tmpformat );
       		obj.setChannelDestination( currentChannelNum, "" );
       		if ( currentChannel.isTape )
       		{
       			oldTapeFormat = tmpformat;
       		}
       		else
       		{
       			oldDiskFormat = tmpformat;
       		}
       	}
       	catch(VboInsufficientInitException vboe) 
       	{
        	VxxtTRACE.out("VboInsufficientInitException: VtorBackupConfigChannelPagePanel.lostFocusFormatField: " + vboe.getMessage());
        	VxxtTRACE.stackTrace(vboe);
        }

    } 
    
    /**
     * Writes the typed name, even an empty one, to both the local item and obj; validation happens
     * in ValidateOnSelectionChange.
     */
    private void lostFocusNameField() 
    {    
    	String tmpname = "";
       	try
       	{
       		tmpname = nameField.getText();
       		currentChannel.name = tmpname;
       		obj.setChannelName( currentChannelNum, tmpname );
       	}
       	catch(VboInsufficientInitException vboe) 
       	{
        	VxxtTRACE.out("VboInsufficientInitException: VtorBackupConfigChannelPagePanel.lostFocusNameField: " + vboe.getMessage());
        	VxxtTRACE.stackTrace(vboe);
        }
    } 
    
    /**
     * Sends the server text straight to obj; no local copy is kept.
     */
    private void lostFocusNsrServerField()
    {
    	String tmpname = "";
       	try
       	{
       		tmpname = nsrServerField.getText();
       		obj.setNsrServer( tmpname );
       	}
       	catch(VboInsufficientInitException vboe) 
       	{
        	VxxtTRACE.out("VboInsufficientInitException: VtorBackupConfigChannelPagePanel.lostFocusFormatField: " + vboe.getMessage());
        	VxxtTRACE.stackTrace(vboe);
        }    	
    }
    
    /**
     * The parameters are stored only while the tape button is selected. The guard flag is cleared
     * after the try block, and a VboInsufficientInitException is caught before it is cleared.
     */
    private void lostFocusParameterField()
    {
    	if ( m_bProcessingLostFocus )
    	{
    		return;
    	}
    	m_bProcessingLostFocus = true;
    	String tmpparam = "";
    	try
    	{
    		tmpparam = parameterField.getText();
    		if ( tapeChkbox.getState() )
    		{
	    		currentChannel.parameters = tmpparam;
	    		obj.setChannelParameter( currentChannelNum, tmpparam );
    		}
    	}
    	catch(VboInsufficientInitException vboe) 
    	{
        	VxxtTRACE.out("VboInsufficientInitException: VtorBackupConfigChannelPagePanel.lostFocusDestinationField: " + vboe.getMessage());
        	VxxtTRACE.stackTrace(vboe);
        }
        m_bProcessingLostFocus = false;
    }
    
    /**
     * Keeps the page and main panels for the frame lookup in dispChannelErrMsg and for the
     * validate calls in the type handlers.
     */
    protected void onCreatePage(EwtContainer pagePanel, EwtContainer mainPanel)
    {
        super.onCreatePage(pagePanel, mainPanel);
    	m_pagePanel = pagePanel;
    	m_mainPanel = mainPanel;
    }  
    
    /**
     * When disk is selected, the type, format and empty destination go to obj. The format is the
     * last disk format, or the default message when none was typed. The parameter row is hidden
     * and three containers are revalidated so the layout reclaims its space. When disk is
     * deselected, the current text is saved instead, so switching disk to tape and back to disk
     * restores what was typed.
     */
    private void onDiskChkbox(ItemEvent itemevent)
    {
        try
        {
	      	if ( itemevent.getStateChange() == ItemEvent.SELECTED )
	      	{
	        	currentChannel.isTape = false;
	        	obj.setChannelType( currentChannelNum, false );
	        	if ( oldDiskFormat.length() == 0 )
	        	{
	        		formatField.setText( m_msgBundle.getMessage("3017", false) ); 
	        	}
	        	else
	        	{
	        		formatField.setText( oldDiskFormat );
	        	}
	        	currentChannel.format = formatField.getText();
	        	currentChannel.destination = "";
	        	obj.setChannelFormat( currentChannelNum, currentChannel.format );
	        	obj.setChannelDestination( currentChannelNum, "" );
	        	textLabel4.setVisible(false);
	      		parameterField.setVisible(false);
	      		m_dataPanel.validate();
	      		m_pagePanel.validate();
	      		m_mainPanel.validate();
	        	
	      	}
      		else
      		{
      			oldDiskFormat = formatField.getText();
      		}
        }
	    catch(VboInsufficientInitException vboe) 
	    {
    	    VxxtTRACE.out("VboInsufficientInitException: VtorBackupConfigChannelPagePanel.onDiskChkbox: " + vboe.getMessage());
        	VxxtTRACE.stackTrace(vboe);
        }

    }
    
    /**
     * The six limit values are copied into a separate item that the modal dialog edits. Only when
     * OK is pressed are they copied back and sent to obj, so Cancel leaves the channel unchanged.
     * If no frame encloses the page, a new frame is created to own the dialog.
     */
    private void onLimitButtonPressed()
    {
      // Instantiate the dialog box
      BufferedFrame f = VtxWindowsUtil.getFrame(m_pagePanel);
      if (f == null) 
      {
        f = new BufferedFrame();
      }
      // Backup the current channel values:
	  VborChannelItem tmpChannel = new VborChannelItem();
	  tmpChannel.overrideCapacity = currentChannel.overrideCapacity;
	  tmpChannel.maxCapacity = currentChannel.maxCapacity;
	  tmpChannel.overrideReadRate = currentChannel.overrideReadRate;
	  tmpChannel.maxReadRate = currentChannel.maxReadRate;
	  tmpChannel.overrideOpenFiles = currentChannel.overrideOpenFiles;
	  tmpChannel.maxOpenFiles = currentChannel.maxOpenFiles;
      // clientObj is dereferenced here without a null check, so the three-argument constructor
      // must have supplied it.
      VtorChannelLimitsDialog dialog = new VtorChannelLimitsDialog( f, obj, tmpChannel, clientObj.isModeReadOnly(), m_page);      
      ((Dialog)dialog).setModal(true);
      ((Dialog)dialog).show();
      if ( dialog.isOkPressed() )
      {

	  	currentChannel.overrideCapacity = tmpChannel.overrideCapacity;
	  	currentChannel.maxCapacity = tmpChannel.maxCapacity;
	  	currentChannel.overrideReadRate = tmpChannel.overrideReadRate;
	  	currentChannel.maxReadRate = tmpChannel.maxReadRate;
	  	currentChannel.overrideOpenFiles = tmpChannel.overrideOpenFiles;
	  	currentChannel.maxOpenFiles = tmpChannel.maxOpenFiles;
	  	
	  	try
	  	{
	  		obj.setChannelLimits( currentChannelNum, currentChannel );
	    }
	  	catch(VboInsufficientInitException vboe) 
		{
	    	VxxtTRACE.out("VboInsufficientInitException: VtorBackupConfigChannelPagePanel.onLimitButtonPressed: " + vboe.getMessage());
	    	VxxtTRACE.stackTrace(vboe);
	    }    
	     
      }          
    }
        
    /**
     * Local backup needs no server, so the server field is disabled after obj is updated.
     */
    private void onLocalChkbox()
    {
       try
       {
       	
       		obj.setRemoteBackup( false );
       		nsrServerField.setEnabled( false );
       }
       catch(VboInsufficientInitException vboe) 
       {
            VxxtTRACE.out("VboInsufficientInitException: VtorBackupConfigChannelPagePanel.onTapeChkbox: " + vboe.getMessage());
    	    VxxtTRACE.stackTrace(vboe);
        }
    }
    
    /**
     * Remote backup uses the server field, so it is enabled after obj is updated.
     */
    private void onRemoteChkbox()
    {
    	try
    	{
        	obj.setRemoteBackup( true );
        	nsrServerField.setEnabled( true );
        }
        catch(VboInsufficientInitException vboe) 
        {
            VxxtTRACE.out("VboInsufficientInitException: VtorBackupConfigChannelPagePanel.onTapeChkbox: " + vboe.getMessage());
    	    VxxtTRACE.stackTrace(vboe);
        }    	
    }
        
    /**
     * Reloads the widgets from currentChannel, then finds its position again with indexOf. If it
     * is not found, indexOf returns -1 and position 0 is used, and that entry is highlighted in
     * the list. Nothing happens when no channel is current.
     */
    protected void onSetActive()
    {
       		if ( currentChannel != null )
       		{
       			InitializeControls();
       		}
               	// Also look at the number of the selected object in the base class and 
                // use its data to select the corresponding object in the VborChannelItemList
             	// of our class:
             	if ( (currentChannelNum==-1) || (currentChannel==null) )
             	{
             		//nothing
             	}
            	else
            	{
            		currentChannelNum = (short)(((Vector)channels).indexOf(currentChannel));
            		if ( currentChannelNum == -1 )  // Catch a wierd corner case...
            		{
            			currentChannelNum = 0;
            		}
            		displayObjectInList(currentChannelNum);
            	}
    }
    
    /**
     * Mirrors onDiskChkbox: restores the last tape format or a built-in default, writes type,
     * format and empty destination to obj, reloads and shows the parameter row, then revalidates.
     * On deselection the field text is saved as the tape format.
     */
    private void onTapeChkbox(ItemEvent itemevent)
    {
        try
        {
	      	if ( itemevent.getStateChange() == ItemEvent.SELECTED )
	      	{
	        	currentChannel.isTape = true;
	        	if ( oldTapeFormat.length() == 0 )
	        	{
	        		formatField.setText("b_%u_%p_%c");
	        	}
	        	else
	        	{
	        		formatField.setText( oldTapeFormat );
	        	}
	        	obj.setChannelType( currentChannelNum, true );
	        	currentChannel.format = formatField.getText();
	        	currentChannel.destination = "";
	        	obj.setChannelFormat( currentChannelNum, currentChannel.format );
	        	obj.setChannelDestination( currentChannelNum, "" );
	      		parameterField.setText( currentChannel.parameters );
	      		textLabel4.setVisible(true);
	      		parameterField.setVisible(true);
	        	m_dataPanel.validate();
	      		m_pagePanel.validate();
	      		m_mainPanel.validate();
	      	}
	      	else
	      	{
	      		oldTapeFormat = formatField.getText();
	      	}
        }
        catch(VboInsufficientInitException vboe) 
        {
            VxxtTRACE.out("VboInsufficientInitException: VtorBackupConfigChannelPagePanel.onTapeChkbox: " + vboe.getMessage());
    	    VxxtTRACE.stackTrace(vboe);
        }

    }
    
    // When the remove button is pressed invoke this method to delete an object from the internal list.
    protected short removeObject()
    {
    	try 
    	{
    		channels.removeChannel( currentChannelNum );
    		obj.removeChannel( currentChannelNum );
    	} 
    	catch(VboInsufficientInitException vboe) 
    	{
        	VxxtTRACE.out("VboInsufficientInitException: VtorBackupConfigChannelPagePanel.removeObject: " + vboe.getMessage());
        	VxxtTRACE.stackTrace(vboe);
        }
        
        return currentChannelNum;
    	
    }    
    
    // Defines the initial default focus.
    public void setInitialFocus()
    {
    	((ServerObject)obj).isCreating();
    }
    
    /**
     * Narrows the generic object to a backup configuration; the local channel list is left as it
     * is.
     */
    public void setObject(VboObject p_object)
    {
      obj = VborBackupConfigHelper.narrow(p_object); 
    }  

   
    /**
     * Text events from the three fields arrive here but are ignored; focus loss is what commits
     * the values.
     */
    public void textValueChanged(TextEvent textevent)
    {
    }
        
}

/*
 * Lets the user choose between an image copy and a backup set configuration with two radio
 * buttons, and keeps the backup configuration object's type and channel list in step with that
 * choice. onCreatePage builds a group box holding the radio row and a CardLayout panel with two
 * cards: an image copy card (channel count spin box, location field, limits button) and a backup
 * set card handled by VtorBackupConfigChannelPagePanel. initializePage needs onCreatePage to have
 * run first; it reads the type from _obj, shows the matching card and seeds one default channel
 * when image copy has none. Radio changes swap in a cached channel array for the chosen mode, and
 * focus-lost handlers resize the channel list or rewrite its formats.
 */
package oracle.sysman.vto.vtor;

import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.alert.BaseAlert;
import oracle.ewt.button.PushButton;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.spinBox.NumericSpinBox;
import oracle.ewt.spinBox.SpinBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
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
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The page is its own item, focus and action listener, and each handler dispatches by comparing
 * the event source with the stored controls.
 */
public class VtorBackupConfigChannelPage extends VtoDBPropertyPage implements ItemListener, FocusListener, ActionListener
{

    // CLASS VARIABLES AND CONSTANTS
    private boolean m_keydown = false;
    /**
     * One layout instance serves the page, the radio row and the image copy card; constraints are
     * set per component, so _addComponent reads the layout back from whichever container it is
     * given.
     */
    private GridBagLayout gbl = new GridBagLayout();
    /**
     * Stays null when the single-argument constructor is used; initializePage then treats the page
     * as editable.
     */
    private VtorBackupConfig clientObj;
    private ImageCanvas _image;
    private ImageBundle m_imgBundle;
    /**
     * The backup configuration whose type and channels every handler reads and edits; setObject
     * replaces it.
     */
    private VborBackupConfig _obj;

    private static MessageBundle m_msgBundle = new MessageBundle("Vtor");
    /**
     * These two strings serve both as the values compared with getConfigType and as the CardLayout
     * card names, so the card shown always matches the type string.
     */
    private static String IMAGECOPY = "IMAGECOPY";
    private static String BACKUPSET = "BACKUPSET";

    // MEMBER DATA
    private EwtContainer	    channelPanel;
    private EwtContainer	    imagecopyPanel;
    private VtorBackupConfigChannelPagePanel backupsetPanel;
    private LWCheckboxGroup	    cbg;
    
    private LWCheckbox	            imagecopyChkbox;
    private LWCheckbox	            backupsetChkbox;
    private PushButton		    limitButton;
    private NumericSpinBox	    numChannelBox;
    private LWTextField		    locationField;
  
    /**
     * Per-mode snapshots of the channel list; removeAllChannels runs on each switch, so these
     * arrays are what restores a mode's channels when the user switches back.
     */
    private VborChannelItem[]       imagecopyChannels;
    private VborChannelItem[]       backupsetChannels;
    /**
     * When true, enableControls keeps the image copy radio disabled even when the rest of the page
     * is enabled.
     */
    private boolean                 isApplianceDatabase;

    // MEMBER METHODS
    public VtorBackupConfigChannelPage(VborBackupConfig obj)
    {
	super(m_msgBundle.getMessage("3006", false));

	_obj=obj;

	setReinitOnApply(true);
    }

    /**
     * Adds the client object that initializePage uses to decide read-only mode.
     */
    public VtorBackupConfigChannelPage(VborBackupConfig obj, VtorBackupConfig cObj)
    {
	this(obj);

	clientObj = cObj;
    }


   //
   // _addComponent(container, component, anchor, fill, gridheight, gridwidth, gridx, gridy, insets)
   //
   private void _addComponent(Container container,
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
      // The container must already use a GridBagLayout, otherwise this cast throws
      // ClassCastException.
      GridBagLayout gridbag = (GridBagLayout)container.getLayout();


      // A fresh constraints object per call; GridBagLayout.setConstraints keeps its own copy, so
      // nothing is shared between components.
      GridBagConstraints constraint = new GridBagConstraints();
      constraint.anchor     = anchor;
      constraint.fill       = fill;
      constraint.gridheight = gridheight;
      constraint.gridwidth  = gridwidth;
      constraint.gridx      = gridx;
      constraint.gridy      = gridy;
      constraint.insets     = insets;
      constraint.ipadx      = ipadx;
      constraint.ipady      = ipady;
      constraint.weightx    = weightx;
      constraint.weighty    = weighty;

      gridbag.setConstraints(component, constraint);

      container.add(component);
   }

   private void _debug(String message)
   {
   }
   
   public void actionPerformed(ActionEvent e)
   {
       if(e.getSource() == limitButton) {
	   onLimitButtonPressed();
       }
   }    

   /**
    * Switches every editable control on the page and on the backup set panel at once; the
    * appliance check overrides the enable flag for the image copy radio only.
    */
   private void enableControls(boolean enable)
   {       
       if (isApplianceDatabase) {
	   imagecopyChkbox.setEnabled(false);     
       } else {
	   imagecopyChkbox.setEnabled(enable);     
       }
       backupsetChkbox.setEnabled(enable);     
	
       numChannelBox.setEnabled(enable);
       locationField.setEnabled(enable);

       backupsetPanel.enableControls(enable);
   } 

   public void focusGained(FocusEvent e) 
   {
   } 

   /**
    * Edits are committed when focus leaves a field, not on each keystroke; the spin box is matched
    * through its buddy because that is where the listener was registered.
    */
   public void focusLost(FocusEvent e) 
   {
       Component 	source;

       source = e.getComponent();	

       if(source == locationField) {
	   onLocationField();
       }
       else if(source == numChannelBox.getSpinBuddy()) {
	   onNumChannelBox();
       }
   }    

   /**
    * Creates the image bundle on first use and reuses it afterwards.
    */
   private ImageBundle getImgBundle()
   {
	if (m_imgBundle == null)
	    m_imgBundle = new ImageBundle(getImageLoader(), "Vtor");
	return m_imgBundle;
   }

   protected VboObject getObject()
   {
         return _obj;
   }

   /**
    * Loads the object, shows the card for its current type and fills that card, then sets
    * enablement from the client's read-only mode; init failures are only traced, and the help
    * topic is set either way.
    */
   protected void initializePage()
   {
       try {
	   _obj.isCreating();
	   _obj.init(1);
	   isApplianceDatabase = _obj.isApplianceDatabase();	   
	   if(_obj.getConfigType().equals(IMAGECOPY)) {
	       ((CardLayout)channelPanel.getLayout()).show(channelPanel,IMAGECOPY);
	       imagecopyChkbox.setState(true);
	       imagecopyChannels = _obj.getAllAlocatedChannels();	
	       // With no channels yet, one channel named ch0 with the placeholder format is added to
	       // the object and cached, so the spin box value of 1 matches the object's channel count.
	       if(imagecopyChannels == null || imagecopyChannels.length == 0) {
		   numChannelBox.setIntValue(1);
		   locationField.setText("<Directory>");
		   VborChannelItem channelItem = VborChannelItemList.createAChannel();
		   channelItem.name = "ch0";
		   channelItem.format = "<Directory>";
		   _obj.addChannel(channelItem);
		   imagecopyChannels = new VborChannelItem[1];
		   imagecopyChannels[0] = channelItem;                   
	       }
	       else {
		   // The location field shows only the first channel's format.
		   numChannelBox.setIntValue(imagecopyChannels.length); 
		   locationField.setText(imagecopyChannels[0].format);
	       }
	   }
	   else {
	       // The panel initializes before the snapshot is taken, so backupsetChannels holds
	       // whatever the panel left in the object.
	       backupsetPanel.initializePage();	
	       backupsetChannels = _obj.getAllAlocatedChannels();
	       ((CardLayout)channelPanel.getLayout()).show(channelPanel,BACKUPSET);
	   }
	   // Read-only applies only when a client object exists and reports it; otherwise the controls
	   // are enabled.
	   if(clientObj != null && clientObj.isModeReadOnly()) {
	       enableControls(false);                          
	   } 
	   else {
	       enableControls(true);                          

	   }
       }
       catch(VboInitFailureException e) {
	   VxxtTRACE.out("VboInitFailureException: VtorBackupConfigChannelPage.initializePage: " + e.getMessage());
	   VxxtTRACE.stackTrace(e);
       }
       catch(VboInsufficientInitException e) {
	   VxxtTRACE.out("VboInsufficientInitException: VtorBackupConfigChannelPage.initializePage: " + e.getMessage());
	   VxxtTRACE.stackTrace(e);
       }
       setHelpBook("master");	
       setHelpTopic("VtorBackupConfigChannelPage");
   }

   /**
    * Each handler covers both the selected and the deselected state of its radio button.
    */
   public void itemStateChanged(ItemEvent e) {
	Object source = e.getSource();
	if (source == imagecopyChkbox) {
	    onImagecopyChkbox();
	}
	else if (source == backupsetChkbox) {
	    onBackupsetChkbox();
	}	
   }

  /**
   * On selection, switches the object to the backup set type, clears its channels and restores the
   * cached backup set channels, or lets the panel build defaults when none are cached; on
   * deselection, snapshots the object's current channels for a later switch back.
   */
  private void onBackupsetChkbox() 
  {
      try {
	  if(backupsetChkbox.getState()) {
	      // The type check turns reselecting the mode that is already active into a no-op, so
	      // channels are not cleared needlessly.
	      if(_obj.getConfigType().equals(IMAGECOPY)) {
		  ((CardLayout)channelPanel.getLayout()).show(channelPanel,BACKUPSET);
		  _obj.setConfigType(BACKUPSET);
		  _obj.removeAllChannels();
		  if(backupsetChannels == null || backupsetChannels.length == 0) {
		      backupsetPanel.initializePage();
		  }
		  else {
		      for(int i = 0; i < backupsetChannels.length; i++) {
			  _obj.addChannel(backupsetChannels[i]);
		      }
		  } 
	      }
	  }
	  else {
	      backupsetChannels = _obj.getAllAlocatedChannels();
	  }
      }
      catch (VboInsufficientInitException e) {
	  VxxtTRACE.out("VboInsufficientInitException: VtorBackupConfigChannelPage.onImagecopyChkbox: " + e.getMessage());
	  VxxtTRACE.stackTrace(e);
      }
  }		  

   /**
    * Builds every control once; the radio row and the card panel go into a group box, and the page
    * itself holds a heading above that group box.
    */
   protected void onCreatePage()
   {
      //
      // set the layout manager for this primitive component
      //
      this.setLayout(gbl);

      // radio button group
      cbg = new LWCheckboxGroup();


      imagecopyChkbox = new LWCheckbox(m_msgBundle.getMessage("3009", false), cbg, false);
      imagecopyChkbox.addItemListener(this);
      
      // The backup set radio starts selected; initializePage corrects this when the object is in
      // image copy mode.
      backupsetChkbox = new LWCheckbox(m_msgBundle.getMessage("3008", false), cbg, true);
      backupsetChkbox.addItemListener(this);

      EwtContainer radioContainer = new EwtContainer();
      radioContainer.setLayout(gbl);

      // Backup set is placed first with width 1, and image copy follows with width 0 (REMAINDER),
      // so both sit on one row.
      _addComponent(radioContainer, 
		    backupsetChkbox,
		    GridBagConstraints.NORTHWEST,
		    GridBagConstraints.NONE,
		    1,
		    1,
		    GridBagConstraints.RELATIVE,
		    GridBagConstraints.RELATIVE,
		    new Insets(0, 10, 0, 10),
		    0,
		    0,
		    0.0,
		    0.0);      

      _addComponent(radioContainer, 
		    imagecopyChkbox,
		    GridBagConstraints.NORTHWEST,
		    GridBagConstraints.NONE,
		    1,
		    0,
		    GridBagConstraints.RELATIVE,
		    GridBagConstraints.RELATIVE,
		    new Insets(0, 10, 0, 10),
		    0,
		    0,
		    0.0,
		    0.0);      

      // Cards are added under the IMAGECOPY and BACKUPSET names and switched by show() in the
      // handlers.
      channelPanel = new EwtContainer();
      channelPanel.setLayout(new CardLayout());
      
      
      GroupBoxContainer imagecopyGroupBox  = new GroupBoxContainer(radioContainer, channelPanel);


      imagecopyPanel = new EwtContainer();
      imagecopyPanel.setLayout(gbl);
      channelPanel.add(IMAGECOPY,imagecopyPanel);
          
      
      //
      // Number of Channels
      //	
      MultiLineLabel channelLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), m_msgBundle.getMessage("3014", false));
      channelLabel.setFullJustification(false);
      channelLabel.setAlignment(1);	
      
      LWLabel numLabel  = new LWLabel(m_msgBundle.getMessage("3100", false));
      // The channel count is limited to 1 through 10.
      numChannelBox = new NumericSpinBox(1, 10);
      ((Component)numChannelBox.getSpinBuddy()).addFocusListener(this);
      numLabel.setLabelFor(numChannelBox);

      //
      // Location Box
      //
      LWLabel  locLabel   = new LWLabel(m_msgBundle.getMessage("3101", false));
      locationField          = new LWTextField(m_msgBundle.getMessage("3102", false));
      locationField.addFocusListener(this);      
      locLabel.setLabelFor(locationField);
      
      // Each label here has width 1 and the control after it width 0 (REMAINDER), so every
      // label-control pair fills one row.
      _addComponent(imagecopyPanel, 
		    channelLabel,
		    GridBagConstraints.NORTHWEST,
		    GridBagConstraints.HORIZONTAL,
		    1,
		    0,
		    GridBagConstraints.RELATIVE,
		    GridBagConstraints.RELATIVE,
		    new Insets(10, 20, 5, 5),
		    0,
		    0,
		    0.0,
		    0.0);

      _addComponent(imagecopyPanel, 
		    numLabel,
		    GridBagConstraints.NORTHWEST,
		    GridBagConstraints.NONE,
		    1,
		    1,
		    GridBagConstraints.RELATIVE,
		    GridBagConstraints.RELATIVE,
		    new Insets(5, 40, 5, 5),
		    0,
		    0,
		    0.0,
		    0.0);
      
      _addComponent(imagecopyPanel, 
		     numChannelBox,
		     GridBagConstraints.NORTHWEST,
		     GridBagConstraints.NONE,
		     1,
		     0,
		     GridBagConstraints.RELATIVE,
		     GridBagConstraints.RELATIVE,
		     new Insets(5, 10, 5, 5),
		     0,
		     0,
		     0.0,
		     0.0);
 
      _addComponent(imagecopyPanel,
		     locLabel,
		     GridBagConstraints.NORTHWEST,
		     GridBagConstraints.NONE,
		     1,
		     1,
		     GridBagConstraints.RELATIVE,
		     GridBagConstraints.RELATIVE,
		     new Insets(5, 40, 10, 5),
		     0,
		     0,
		     0.0,
		     0.0);
      
      _addComponent(imagecopyPanel,
		    locationField, 
		    GridBagConstraints.NORTHWEST,
  		    GridBagConstraints.NONE,
  		    1,
  		    0,
  		    GridBagConstraints.RELATIVE,
  		    GridBagConstraints.RELATIVE,
  		    new Insets(5, 10, 10, 5),
  		    0,
  		    0,
  		    0.0,
  		    0.0);

      //
      // Limits Button
      //
      limitButton  = new PushButton(m_msgBundle.getMessage("3018", false));
      limitButton.setLeftmost(true);
      limitButton.setRightmost(true);
      limitButton.addActionListener(this);
      
      // Its weights of 1.0 take up the card's spare space, with the button centered within it.
      _addComponent(imagecopyPanel,
      	   	    limitButton,
      		    GridBagConstraints.CENTER,
      		    GridBagConstraints.NONE,
      		    1,
      		    0,
      		    GridBagConstraints.RELATIVE,
      		    GridBagConstraints.RELATIVE,
      		    new Insets(10, 0, 10, 0),
      		    7,
      		    0,
      		    1.0,
      		    1.0);      
      
      // The panel is created only once and keeps a reference back to this page.
      if (backupsetPanel == null) 
	  backupsetPanel = new VtorBackupConfigChannelPagePanel(_obj,clientObj,this);

      backupsetPanel.onCreatePage(backupsetPanel,new EwtContainer());
      channelPanel.add(BACKUPSET,backupsetPanel);
  
      // channel 
      MultiLineLabel channelHeading = new MultiLineLabel(WordWrapper.getTextWrapper(), m_msgBundle.getMessage("3103", false));
      channelHeading.setFullJustification(false);
      channelHeading.setAlignment(1);

      _addComponent(this, 
		    channelHeading,
		    GridBagConstraints.NORTHWEST,
		    GridBagConstraints.HORIZONTAL,
		    1,
		    0,
		    GridBagConstraints.RELATIVE,
		    GridBagConstraints.RELATIVE,
		    new Insets(10, 5, 5, 5),
		    0,
		    0,
		    1.0,
		    0.0);

      // Only the group box has vertical weight, so it grows with the page while the heading stays
      // at its natural height.
      _addComponent(this, 
		    imagecopyGroupBox,
		    GridBagConstraints.NORTHWEST,
		    GridBagConstraints.HORIZONTAL,
		    1,
		    0,
		    GridBagConstraints.RELATIVE,
		    GridBagConstraints.RELATIVE,
		    new Insets(0, 5, 5, 5),
		    0,
		    0,
		    1.0,
		    1.0);
   }

  /**
   * Mirror of onBackupsetChkbox for image copy: on selection, restores the cached image copy
   * channels and the location text, or seeds one placeholder channel ch0 when none are cached; on
   * deselection, snapshots the current channels.
   */
  private void onImagecopyChkbox() 
  {
      try {
	  if(imagecopyChkbox.getState()) {
	      if(_obj.getConfigType().equals(BACKUPSET)) {
		  ((CardLayout)channelPanel.getLayout()).show(channelPanel,IMAGECOPY);
		  _obj.setConfigType(IMAGECOPY);
		  _obj.removeAllChannels();
		  if(imagecopyChannels == null || imagecopyChannels.length == 0) {
		      numChannelBox.setIntValue(1); 
		      locationField.setText("<Directory>");
		      VborChannelItem cItem = VborChannelItemList.createAChannel();
		      cItem.name = "ch0";
		      cItem.format = "<Directory>";
		      _obj.addChannel(cItem);
		      imagecopyChannels = new VborChannelItem[1];
		      imagecopyChannels[0] = cItem;                   

		  }
		  else {
		      locationField.setText(imagecopyChannels[0].format);
		      for (int i = 0; i < imagecopyChannels.length; i++) {
			  _obj.addChannel(imagecopyChannels[i]);
		      }
		  }
	      }
	  }
	  else {
	      imagecopyChannels = _obj.getAllAlocatedChannels();

	  }
      }
      catch (VboInsufficientInitException e) {
	  VxxtTRACE.out("VboInsufficientInitException: VtorBackupConfigChannelPage.onImagecopyChkbox: " + e.getMessage());
	  VxxtTRACE.stackTrace(e);
      }
  }

  /**
   * Opens a modal dialog on the first image copy channel; show() blocks until it closes, and when
   * OK was pressed that edited channel's limits are copied by index, e.g. with 3 channels
   * setChannelLimits runs for 0, 1 and 2, and then the cache is reread.
   */
  private void onLimitButtonPressed()
  {
    BufferedFrame parentFrame = VtxWindowsUtil.getFrame(this);
    // Falls back to a new frame when the page is not yet inside one, so the dialog always has an
    // owner.
    if (parentFrame == null)
	parentFrame = new BufferedFrame();
    
    try {	
	VborChannelItem channelItem = imagecopyChannels[0];
	VtorChannelLimitsDialog limitsDlog = new VtorChannelLimitsDialog(parentFrame, _obj, channelItem,clientObj.isModeReadOnly(), this);
	
	limitsDlog.setModal(true);
        limitsDlog.show();
      
	if(limitsDlog.isOkPressed()) {
	    // the dialog's limits apply to every image copy channel
	    for(short i = 0; i < imagecopyChannels.length; i++) {
		_obj.setChannelLimits(i, channelItem);
	    }
	    imagecopyChannels = _obj.getAllAlocatedChannels();
	}
    }
    catch (VboInsufficientInitException e) {
	VxxtTRACE.out("VboInsufficientInitException: VtorBackupConfigChannelPagePanel.onLimitButtonPressed: " + e.getMessage());
	VxxtTRACE.stackTrace(e);
    }		
  }

  /**
   * Empty input is replaced by the placeholder and an alert is shown; otherwise the channel count
   * is synced first, e.g. spin value 3 with 2 channels adds ch2, and then all 3 channels get the
   * new format.
   */
  private void onLocationField() 
  {
	String username = locationField.getText();
	if (username.length() == 0) {
	    locationField.setText("<Directory>");
	    AppAlert a;

	    a = new AppAlert(new BufferedFrame(), 0, 1);
	    a.setMessage(m_msgBundle.getMessage("3074", false));
	    a.runAlert();
	    return;	   
	}
	try {
	    // The loop runs up to the spin box value, not the array length, so imagecopyChannels must
	    // already hold that many entries, which the onNumChannelBox call below keeps true.
	    onNumChannelBox();
	    for(short i = 0; i < numChannelBox.getIntValue(); i++) {
		_obj.setChannelFormat(i,username);
		imagecopyChannels[i].format = username;
	    }
	}
	catch (VboInsufficientInitException e) {
	    VxxtTRACE.out("VboInsufficientInitException: VtorBackupConfigChannelPage.onLocationField: " + e.getMessage());
	    VxxtTRACE.stackTrace(e);
	}
  }  

  /**
   * Makes the object's channel count equal the spin box value. Growing from 2 to 4 adds ch2 and
   * ch3, each copying the first channel's format, tape flag and capacity, read rate and open files
   * settings, with an empty destination; growing therefore needs at least one existing channel.
   */
  private void onNumChannelBox() 
  {
      int numChannels = numChannelBox.getIntValue();
      try {
	  VborChannelItem[] channels = _obj.getAllAlocatedChannels();
	  imagecopyChannels = channels;
	  
	  int currchans = channels.length;
	  
	  if(numChannels > currchans) {
	      VborChannelItem channelItem = channels[0];
	      for(int i = currchans; i < numChannels; i++) {
		  VborChannelItem chNode = new VborChannelItem();
		  chNode.name = new String("ch" + i);
		  chNode.format = channelItem.format;
		  chNode.destination = "";
		  chNode.isTape  = channelItem.isTape;
		  chNode.overrideCapacity = channelItem.overrideCapacity;
		  chNode.maxCapacity = channelItem.maxCapacity;
		  
		  chNode.overrideReadRate  = channelItem.overrideReadRate;
		  chNode.maxReadRate  = channelItem.maxReadRate;

		  chNode.overrideOpenFiles  = channelItem.overrideOpenFiles;
		  chNode.maxOpenFiles  = channelItem.maxOpenFiles;
		  _obj.addChannel(chNode);
	      }
	  }
	  else if(numChannels < currchans) {
	      // Removal runs from the highest index down, so the indices still to be removed stay
	      // valid; 3 down to 1 removes index 2, then 1.
	      for(int i = currchans - 1; i >= numChannels; i--) {
		  _obj.removeChannel((short) i);
	      }
	  }
	  // Rereads the list so the cache holds the object's own items after the adds or removals.
	  channels = _obj.getAllAlocatedChannels();
	  imagecopyChannels = channels;
      }
      catch (VboInsufficientInitException e) {
	  VxxtTRACE.out("VboInsufficientInitException: VtorBackupConfigChannelPage.onNumChannelBox: " + e.getMessage());
	  VxxtTRACE.stackTrace(e);
      }
  }
  
   public void onSetActive()
   {
	// call the base class
	//
	super.onSetActive();
     
   }

   protected void setHelp()
   {
      //
      // Set the help topic for this property page
      //
      setHelpBook("master");	
      setHelpTopic("VtosTableWizardColsPage");
   }

   /**
    * Only the object reference changes; the cached channel arrays and the backup set panel keep
    * their earlier state.
    */
   public void setObject(VboObject obj)
   {
      _obj = VborBackupConfigHelper.narrow(obj);
      return;
   }

}

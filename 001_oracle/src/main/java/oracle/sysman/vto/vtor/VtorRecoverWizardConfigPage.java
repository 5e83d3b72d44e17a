package oracle.sysman.vto.vtor;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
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
import oracle.ewt.button.PushButton;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbor.VborBackupConfig;
import oracle.sysman.vbo.vbor.VborCreateJobObject;
import oracle.sysman.vbo.vbor.VborRecoverObject;
import oracle.sysman.vbo.vbor.VborRecoverObjectHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Recover Wizard Config Page
 */

public class VtorRecoverWizardConfigPage extends VtoDBDynamicWizardPage
	  implements FocusListener,
	         ItemListener,
	         ActionListener {
	
	private LWChoice configChoice;
	
	PushButton detailsButton = null;
	LWTextArea detailField = null;
	LWTextField descriptionField = null;
	private LWLabel nlsLabel1 = null;
	private LWLabel nlsLabel2 = null;
	private GridBagLayout		gbl = new GridBagLayout();
	  private ImageCanvas         _image;
	  private VborRecoverObject   _obj;
	  private VtorRecoverWizardObject clientObj;
	  private static MessageBundle   m_msgBundle = new MessageBundle("Vtor");
	  private ImageBundle         m_imgBundle;
	/**
	 * Constructs an instance of <code>VtorRecoverWizardConfigPage</code>.
	 *
	 * @param         obj         The VborRecoverObject store
	 */
	public VtorRecoverWizardConfigPage(VborRecoverObject obj)          
	{
		this(obj, null);
	}
	  /**
	   * Constructs an instance of <code>VtorRecoverWizardConfigPage</code>.
	   *
	   * @param         obj         The VborRecoverObject store
	   * @param         otc         The VtorRecoverWizardObject object
	   */
	  public VtorRecoverWizardConfigPage(VborRecoverObject obj,
										 VtorRecoverWizardObject otc)         
	  {
	    // The page title comes from the Vtor message bundle, and obj becomes the page's object in
	    // the superclass.
	    super( m_msgBundle.getMessage("3043" , false)   , obj );
	    // otc may be null through the one-argument constructor. Navigation, initializePage and
	    // onViewDetails all dereference clientObj, so a client object is needed before those run.
	    this.clientObj = otc;
	    _obj = obj;

	    setUIDeferred(false);
	  }
	  /**
	   * This routine is used as a helper convenience method to add components
	   * to the specified container with certain constraints.
	   *
	   * @param container the container to add the component to
	   * @param component the component to add to the container
	   */
	  private void _addComponent(Container container,
	                             Component component,
	                             int anchor, int fill,
	                             int gridheight, int gridwidth,
	                             int gridx, int gridy,
	                             Insets insets, int ipadx, int ipady,
	                             double weightx, double weighty)
	  {
	    GridBagLayout gbl = (GridBagLayout)container.getLayout();
	    GridBagConstraints constraints = new GridBagConstraints();

	    constraints.anchor     = anchor;
	    constraints.fill       = fill;
	    constraints.gridheight = gridheight;
	    constraints.gridwidth  = gridwidth;
	    constraints.gridx      = gridx;
	    constraints.gridy      = gridy;
	    constraints.insets     = insets;
	    constraints.ipadx      = ipadx;
	    constraints.ipady      = ipady;
	    constraints.weightx    = weightx;
	    constraints.weighty    = weighty;

	    gbl.setConstraints(component,constraints);
	    container.add(component);
	  }
	  /**
	   * Debug hook; does nothing.
	   *
	   * @param message String object
	   */
	  private  void _debug(String message)
	  {
	  }
	  /**
	   * Method actionPerformed
	   *
	   * @param ae ActionEvent object
	   */
	  public void actionPerformed(ActionEvent ae)
	  {
	    if (ae.getSource() == detailsButton)
	          onViewDetails();

	  }
	  /**
	   * This enables or disables the controls according to
	   * the console setting.
	   *
	   * @param enabled boolean value to set components to either
	   *                enabled or disabled.
	   */
	  private void enableControlsForConsole(boolean enabled)
	  {
	     // The two text fields stay read-only whatever the flag is; only the choice list follows
	     // it.
	     configChoice.setEnabled(enabled);
		 ((LWTextComponent)detailField).setEditable(false);
		 ((LWTextComponent)descriptionField).setEditable(false);
	  }
	  /**
	   * Method focusGained
	   *
	   * @param fe FocusEvent object
	   */
	  public void focusGained(FocusEvent fe)
	  {
	  }

	  /**
	   * Method focusLost
	   *
	   * @param fe FocusEvent object
	   */
	  public void focusLost(FocusEvent fe)
	  {
	  }


	  private ImageBundle getImgBundle()
	  {
	    // The bundle is created on first use because it needs getImageLoader from the page.
	    if( m_imgBundle == null )
	    {
	      m_imgBundle = new ImageBundle( getImageLoader(), "Vtor") ;
	    }

	    return m_imgBundle;
	  }

	  /**
	   * Method getNextPageIndex
	   *
	   *
	   * @return int
	   *
	   */
	  public int getNextPageIndex()
	  {
	    int pageIndex = getIndex();

	    //add current page back to store
	    clientObj.saveCurrentPageIndex(pageIndex);
		
		// This records the current page index in the client store before leaving.
		// getPreviousPageIndex on a later page reads that store to come back here.
		return -1;
	  }


	  protected VboObject getObject()
	  {
	    return _obj;
	  }

	  /**
	   * Method getPreviousPageIndex
	   *
	   *
	   * @return int
	   *
	   */
	  public int getPreviousPageIndex()
	  {
	    // The top stored index is read and then removed, so each Back step uses up one entry.
	    // Calling this twice for one step would skip a page.
	    int pageIndex = clientObj.getPreviousPageIndex();

        //Remove it from the store
	    clientObj.removePreviousPageIndex();
		
	    return pageIndex;
	  }


	  /**
	   * Method initializePage
	   *
	   *
	   */
	  protected void initializePage()
	  {
	     String[] configNames = null;
	     
		 try
	     {  
		 _obj.init(1);
		 _obj.isCreating();
		 {
			 // The recover object is cast to VborCreateJobObject here and below, so the object
			 // passed to the constructor or setObject must also implement that type. A
			 // ClassCastException is not among the caught exceptions.
			 configNames = ((VborCreateJobObject)_obj).getAllConfigurationNames();
			 
			 String backupConfig = ((VborCreateJobObject)_obj).getBackupConfigName();
			 
		     // Every configuration name is added in order. The entry matching the stored backup
		     // configuration name is selected, so a name chosen earlier is shown again when the
		     // page is rebuilt.
		     for(int i=0; i < configNames.length; i++)
	         {
		    	 configChoice.addItem(configNames[i]);
		    	 // The length check keeps an empty stored name from matching an entry.
		    	 if(backupConfig.length() > 0 && backupConfig.equals(configNames[i]))
		    	 {
		    		 configChoice.select(i);
		    	 }
		    	 
	         }
			 // An empty stored name means no configuration has been chosen yet, so the first entry
			 // is selected. That selection also goes through itemStateChanged and writes the name
			 // back into the object.
			 if (backupConfig.length() == 0)
			 {
					 configChoice.select(0);
			 }
		    
		    
		    //descriptionField
		    
		     ((LWTextComponent)descriptionField).setText(((VborCreateJobObject)_obj).getBackupConfigDescription());
		 
		   
		     ((LWTextComponent)detailField).setText(((VborBackupConfig)_obj).getConfiguratonSummary());
		 }
	     }catch (VboInitFailureException e1)
	     {
	    	 // Init failures are only traced. The page still opens, with whatever entries were
	    	 // added before the exception, and the read-only handling below still runs.
	    	 VxxtTRACE.out("VboInitFailureException: VtorRecoverWizardConfigPage.initializePage: "+e1.getMessage());
	    	 VxxtTRACE.stackTrace(e1);
	     }catch (VboInsufficientInitException e2)
	     {
	    	 VxxtTRACE.out("VboInsufficientInitException: VtorRecoverWizardConfigPage.initializePage: "+e2.getMessage());
	    	 VxxtTRACE.stackTrace(e2);
	     }

	     //=====================This enables or disables the controls according to the console setting.
		    if(clientObj.isWizardReadOnly())
		    	enableControlsForConsole( !clientObj.isWizardReadOnly());
		    
	        //==========================================================

	    
	    
	     setInitialFocus();

	}

	  /**
	   * Method itemStateChanged
	   *
	   * @param ie ItemEvent object
	   */
	  public void itemStateChanged(ItemEvent ie)
	  {
	    if (ie.getSource() == configChoice)
	          onConfigChoice();

	  }
	
	  
	  /**
	   * If the user selects a different configuration
	   * update the description and detail fields with the information
	   * on the new configuration selection.
	   *
	   */
	  public void onConfigChoice()
	  {
		  try
		     {
		  // This runs for every selection change, including the ones made programmatically in
		  // initializePage.
		  int itemIndex = configChoice.getSelectedIndex();
		  
		  String configId = configChoice.getItem(itemIndex);
		  ((VborCreateJobObject)_obj).setBackupConfigName(configId);
		  
		  ((LWTextComponent)descriptionField).setText(((VborCreateJobObject)_obj).getBackupConfigDescription());
		      ((LWTextComponent)detailField).setText(((VborBackupConfig)_obj).getConfiguratonSummary());
		     }catch (VboInsufficientInitException e2)
		     {
		    	 VxxtTRACE.out("VboInsufficientInitException: VtorRecoverWizardConfigPage.onConfigChoice: "+e2.getMessage());
		    	 VxxtTRACE.stackTrace(e2);
		     }
	  }

	  /**
	   * Method onCreatePage
	   *
	   *
	   */
	  protected void onCreatePage()
	  {
	    Container container = createTitledPanel();

	    createPagePanel(new ImageBundle( getImageLoader(), "Vtor").getImage("1014"), container);

	    //******selection panel*******

	    Container selectionContainer = new EwtContainer();
	    // One GridBagLayout instance is shared by several containers. This works because
	    // GridBagLayout keeps constraints per component, and _addComponent reads the layout back
	    // from each container.
	    selectionContainer.setLayout(gbl);
	    
	    
	    nlsLabel1 = new LWLabel(m_msgBundle.getMessage("3044" , false));
	    // gridwidth RELATIVE places the label in the next-to-last cell, and the component added
	    // next with gridwidth 0 (REMAINDER) closes the row. Each label and field pair therefore
	    // forms one row.
	    _addComponent(selectionContainer, nlsLabel1, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 1, GridBagConstraints.RELATIVE, -1, -1, new Insets(10, 0, 5, 0), 0, 0, 0, 0);
	   

	    
	    //this drop down list holds all the available backup configurations

	    configChoice = new LWChoice();
	    configChoice.addItemListener(this);
	    // weightx 1 lets the choice list take all extra width, while the label keeps its preferred
	    // size.
	    _addComponent(selectionContainer, configChoice, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(10, 5, 5, 5), 0, 0, 1,0);
	    
	   
	    nlsLabel1.setLabelFor(configChoice);
	    
	    //this text field holds the description of the currently selected configuration

	    LWLabel descriptionLabel = new LWLabel(m_msgBundle.getMessage("3045" , false));
	    _addComponent(selectionContainer, descriptionLabel, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 1, GridBagConstraints.RELATIVE, -1, -1, new Insets(10, 0, 5, 0), 0, 0, 0, 0);
	   
	    descriptionField = new LWTextField();
	    _addComponent(selectionContainer, descriptionField, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(10, 5, 5, 5), 0, 0, 1,0);
	   
	    descriptionLabel.setLabelFor(descriptionField);
	    
	    //******detail panel and details button

	    Container detailContainer = new EwtContainer();
	    detailContainer.setLayout(gbl);


	    nlsLabel2 = new LWLabel(m_msgBundle.getMessage("5053" , false));
	    // The label goes into selectionContainer, not detailContainer. With gridwidth 0 it takes a
	    // full row of its own above the details area.
	    _addComponent(selectionContainer,  nlsLabel2, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 1, 0, -1, -1, new Insets(0, 0, 5, 0), 0, 0, 0,  0);
	    
	    //this ScrollBox is for the details field
	    detailField = new LWTextArea();
        ScrollBox detailField_ScrollBox;
        detailField_ScrollBox= new ScrollBox(detailField);
        // The same policy value 0 is used for both scroll bars. Word wrapping is set on the text
        // area so that long summary lines break to the box width.
        detailField_ScrollBox.setVDisplayPolicy(0); 
        detailField_ScrollBox.setHDisplayPolicy(0); 
        detailField.setTextWrapper(WordWrapper.getTextWrapper()); 	    
	    nlsLabel2.setLabelFor(detailField);
	    // BOTH fill with weighty 3.0 lets the scrolled details area grow with the page in both
	    // directions.
	    _addComponent(selectionContainer, detailField_ScrollBox,
	            GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 1, 0, -1,
	            -1, new Insets(0, 0, 0, 0), 0, 0, 1.0, 3.0);

	    Container detailButtonContainer = new EwtContainer();
	    detailButtonContainer.setLayout(gbl);
	    detailsButton = new PushButton(m_msgBundle.getMessage("3046" , false));
	    detailsButton.addActionListener(this);
	    detailsButton.setRightmost(true);
	    detailsButton.setLeftmost(true); 
	    // setLeftmost and setRightmost both true mark the single button as both ends of its button
	    // group.
	    _addComponent(detailButtonContainer, detailsButton, GridBagConstraints.CENTER, GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(0, 0, 0, 0), 0, 0, 1.0, 1.0);

	    Container panel = new EwtContainer();
	    panel.setLayout(gbl);
	    container.add(panel, BorderLayout.CENTER);

	    // At panel level, weighty 3.0 here against 1.0 for the button row gives the selection area
	    // three quarters of any extra height.
	    _addComponent(panel, selectionContainer, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 1, 0, -1, -1, new Insets(0, 0, 0, 0), 0, 0, 1.0, 3.0);
	    _addComponent(panel, detailButtonContainer, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(0, 0, 0, 0), 0, 0, 1.0, 1.0);
	    
	   //make the fields not editable

	    ((LWTextComponent)detailField).setEditable(false);
		((LWTextComponent)descriptionField).setEditable(false);
	}

	  /**
	   * Called when the page becomes active.
	   *
	   */
	  public void onSetActive()
	  {
	    super.onSetActive();
	  }

	  /**
	   * Called when the Details button is pushed.
	   *
	   */
	  public void onViewDetails()
	  {
	      try
	      {
	          //get the session
	          VdbIDLSession session = clientObj.getSession();
	          //get the server
	          VboDBServer server = clientObj.getServer();
	          // Without a session the Details button does nothing.
	          if ( session != null )
	          {
	              
	              
	              
					 // The details sheet is built for the configuration currently shown in the
					 // list. This can differ from what initializePage stored if the list was
					 // changed since.
					 int itemIndex = configChoice.getSelectedIndex();
	  
					 String configId = configChoice.getItem(itemIndex);
	              

	              //signal a wait cursor
	              BufferedFrame frame = VtxWindowsUtil.getFrame(getContent());
	              // A new frame is used when the page has no enclosing frame, so setCursor always
	              // has a target.
	              if ( frame == null )
	                  frame = new BufferedFrame();
	              // The wait cursor covers both building the configuration object and showing the
	              // modal sheet. It is reset only after the modal sheet returns.
	              VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, frame);
	              //create otc object
	              VtorBackupConfig	_otc = new VtorBackupConfig(configId, 
	            				session, 1,
								server, clientObj.getClientComponent(),
								0);
	              if ( _otc == null )
	                  return;
	              //create the properties sheet
	              VtoPropertySheet sheet = new VtorBackupConfigSheet(
	                  clientObj.getWizard().getImageLoader(), m_msgBundle
			.getMessage("3019",
			            false));
	              if ( sheet == null )
	                  return;
	              //make the otc the object for the properties sheet
	              sheet.createModal(_otc, clientObj.getWizard().getParentFrame());
	              //turn off the wait cursor
	              VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, frame);
	          }

	      }
	      catch (VtoCreationFailureException e)
	      {
	    	  VxxtTRACE.out("VtoCreationFailureException: VtorRecoverWizardConfigPage.onViewDetails: "+e.getMessage());
	    	  VxxtTRACE.stackTrace(e);
	        }

	  }

	  /**
	   *
	   * Hook for the Next button; does nothing.
	   *
	   */
	  private void pressedNextButton()
	  {
	    
	  }


	  /**
	   *
	   * Hook for the Previous button; does nothing.
	   *
	   */
	  private void pressedPrevButton()
	  {
	    
	  }


	  /**
	   * Method setHelp
	   *
	   */
	  protected void setHelp()
	  {
	    // help book and topic
	    setHelpBook("master");
	    setHelpTopic("VtorRecoverWizardConfigPage");
	  }


	  /**
	   * Method setInitialFocus
	   *
	   */
	  public  void setInitialFocus()
	  {
	    _obj.isCreating();
	  }


	  public void setObject(VboObject obj)
	  {
	    // Any VboObject given here is narrowed to a VborRecoverObject. getObject and the rest of
	    // the page then work with the recover type.
	    _obj = VborRecoverObjectHelper.narrow(obj);
	  }

	
}

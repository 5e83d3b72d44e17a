/*
 * A wizard page where the user picks one of two exclusive options for the load's data file, with a
 * text field for the name. onCreatePage builds the intro label, the two radio options and the
 * field; the "No" option disables the field and the "Yes" option enables it through
 * itemStateChanged. initializePage fills the field from the load object, or, for a new load with
 * no data file, shows a name derived from the control file. wizardValidatePage requires a name
 * only when "Yes" is selected and stores an empty data file when "No" is. Moving forward always
 * goes to page 3 and moving back to page 1.
 */
package oracle.sysman.vto.vton;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.util.WindowUtils;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbon.VbonLoad;
import oracle.sysman.vbo.vbon.VbonLoadHelper;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtonLoadWizardDataFilePage extends VtoDBDynamicWizardPage implements ItemListener
{
	/**
	 * Static and shared by all instances; every title, intro, option label and alert text is
	 * looked up here.
	 */
	private static MessageBundle m_msgBundle =
	  MessageBundle.getMessageBundle("Vton");

	private VbonLoad _obj = null;
	private VtonLoadWizardObject vtoObj = null;
	private VtonLoadSQLList sqlList = null;
	/**
	 * One layout object is set on both optionsPanel and selectionPanel in onCreatePage;
	 * constraints are registered per component through it.
	 */
	private GridBagLayout gridbag = new GridBagLayout();

	private boolean m_editable = true;
  
	// Image Bundle for the image on the page
	private ImageBundle m_imgBundle = null;

	/**
	 * These controls stay null until onCreatePage runs, which is why most methods test them before
	 * use.
	 */
	private LWLabel       m_nlsLabel           = null;
	private LWCheckbox    m_datafileNoCheckbox = null;
	private LWCheckbox    m_datafileYesCheckbox= null;
	private LWTextField   m_fileField         = null;

	public VtonLoadWizardDataFilePage(String title, VbonLoad obj)
	{
		// The title argument is not used; the superclass always gets the bundled text for key
		// 3758, and vtoObj stays null.
		super(m_msgBundle.getMessage("3758", false), obj);
		_obj = obj;
		sqlList = new VtonLoadSQLList();
	}

	public VtonLoadWizardDataFilePage(VbonLoad obj, VtonLoadWizardObject wObj)
	{
		super(m_msgBundle.getMessage("3758", false), obj);
		vtoObj = wObj;
		_obj = obj;
		sqlList = new VtonLoadSQLList();
		// Editability follows the wizard's read-only flag, so wObj must be non-null here.
		this.m_editable = !this.vtoObj.isWizardReadOnly(); 
	}

	public VtonLoadWizardDataFilePage(VbonLoad obj, VtonLoadWizardObject wObj, boolean m_editable)
	{
		super(m_msgBundle.getMessage("3758", false), obj);
		vtoObj = wObj;
		_obj = obj;
		sqlList = new VtonLoadSQLList();
		this.m_editable = m_editable;
	}
	
	private void _debug(String text)
	{
		VxxtTRACE.out(text);
	}

	/**
	 * Builds a fresh GridBagConstraints per call and registers it through the panel's own layout,
	 * so the panel must already use a GridBagLayout or the cast fails. A gridw of 0 equals
	 * GridBagConstraints.REMAINDER, so each added component ends its row and the components stack
	 * vertically.
	 */
	private void addComponent(Container           panel,
	                          Component           comp, 
	                          int                 anchor,
	                          int                 fill,
	                          int                 gridh,
	                          int                 gridw,
	                          int                 gridx,
	                          int                 gridy,
	                          Insets              inset,
	                          int                 ipdx,
	                          int                 ipdy,
	                          double              weightx,
                            double              weighty)
	{
		GridBagLayout      gbl = (GridBagLayout) panel.getLayout();
		GridBagConstraints gbc = new GridBagConstraints();

		gbc.anchor      = anchor;
		gbc.fill        = fill;
		gbc.gridheight  = gridh;
		gbc.gridwidth   = gridw;
		gbc.gridx       = gridx;
		gbc.gridy       = gridy;
		gbc.insets      = inset;
		gbc.ipadx       = ipdx;
		gbc.ipady       = ipdy;
		gbc.weightx     = weightx;
		gbc.weighty     = weighty;

		gbl.setConstraints(comp, gbc);
		panel.add(comp);
	}


	public Image getImage()
	{
	  Image img = null;
	  ImageBundle imgBundle = getImgBundle();
	  if(imgBundle != null)
	  {
	    img = imgBundle.getImage("2082");
	  }
	  return img;
	}

	protected ImageBundle getImgBundle()
	{
	  // The bundle is built once from the page's image loader and the "Vton" facility; later calls
	  // return the same instance.
	  if(m_imgBundle == null)
	  {
	    m_imgBundle = new ImageBundle(getImageLoader(), "Vton");
	  }
	  return m_imgBundle;
	}

	/**
	* Method to provide the introductory text for the top of the page
	* @return The text to display  
	*/
	public String getIntroText()
	{
		String retString = "";
		if(m_msgBundle != null)
		{
			retString = m_msgBundle.getMessage("3760", false);
		}

		return retString;
	}
	
		/**
	 * Returns the index of the next page.
	 *
	 * @return int The index of the next page
	 */
	public int getNextPageIndex()
	{
		// The target is fixed at 3; the current index is saved in the wizard's history for the
		// back step.
		int thisPage = getIndex();
		int nextPage = 3;
		vtoObj.saveCurrentPageIndex(thisPage);
		return nextPage;
	}

	protected VboObject getObject()
	{
		return  _obj;
	}
	

	/**
	 * Returns the index of the previous page.
	 *
	 * @return int The index of the previous page to display
	 */
	public int getPreviousPageIndex()
	{
	  int prevPage = vtoObj.getPreviousPageIndex(); 
	  prevPage = 1;
	  // The history entry is still popped, keeping it in step with getNextPageIndex, but the page
	  // returned is always 1.
	  vtoObj.removePreviousPageIndex();
	  return prevPage;
	}

	/**
	 * Returns the title for the wizard page.
	 *
	 * @return String The title of the wizard page
	 */
	public String getTitle()
	{
		String retString = "";
		if(m_msgBundle != null)
		{
			retString = m_msgBundle.getMessage("3759", false);
		}

		return retString;
	}
	
	protected void initializePage()
	{
		// Fetch the data file name and put it on the screen.
		try
		{
			((VboObject)_obj).init(1);

			// Read after init(1); if init throws, the catch blocks log it and the controls keep
			// their defaults.
			String dfile = _obj.getDataFile();
			if ((dfile == null) || dfile.equals(""))
			{
				// A name is derived only for a load being created. "LOAD.CTL" has its last dot at
				// index 4, giving prefix "LOAD" and "LOAD.DAT"; "a.b.ctl" gives "a.b.DAT"; a name
				// with no dot keeps its whole text, so "LOAD" becomes "LOAD.DAT".
				if (((oracle.sysman.emSDK.adminObj.server.ServerObject)_obj).isCreating())
				{
					// derive the data file from the control file
					String ctlfile = _obj.getControlFile();
					String prefix = ctlfile;
					int loc = ctlfile.lastIndexOf(".");
					if (loc != -1)
					{
						prefix = ctlfile.substring(0,loc);
					}
					
					if (this.m_fileField != null)
					{
						((LWTextComponent)this.m_fileField).setText(prefix + ".DAT");
						((LWTextComponent)this.m_fileField).setEnabled(false);						
					}
					
					// The derived name is only displayed: with "No" selected, wizardValidatePage
					// stores an empty data file unless the user switches to "Yes".
					if (this.m_datafileNoCheckbox != null)
					{
						this.m_datafileNoCheckbox.setState(true);		
					}
				} 
			} 
			else
			{
				if (this.m_fileField != null)
				{
					((LWTextComponent)this.m_fileField).setText(dfile);
				}

				// An existing data file name means "Yes" is selected, so the field stays enabled
				// for editing.
				if (this.m_datafileYesCheckbox != null)
				{
					this.m_datafileYesCheckbox.setState(true);		
				}
			}

		} catch (oracle.sysman.vbo.VboInsufficientInitException e)
		{
			VxxtTRACE.out("Exception: VtonLoadWizardDataFilePage.initializePage: " + e.getMessage());
			e.printStackTrace();
		} catch (VboInitFailureException e)
		{
			VxxtTRACE.out("Exception: VtonLoadWizardDataFilePage.initializePage: " + e.getMessage());
			e.printStackTrace();
		}
		
		// Only a read-only page calls setEditable, disabling both options and the field.
		if (!this.m_editable)
		{
			this.setEditable(m_editable);
		}
	}

	public void itemStateChanged(ItemEvent event)
	{
		// Events are routed by source; both options share this listener, and the null checks cover
		// events arriving before onCreatePage.
		if ( (this.m_datafileNoCheckbox != null) && (event.getSource() == this.m_datafileNoCheckbox))
		{
			onDataFileNoStateChanged(this.m_datafileNoCheckbox.getState());
		}
		else if ( (this.m_datafileYesCheckbox != null) && (event.getSource() == this.m_datafileYesCheckbox))
		{
			onDataFileYesStateChanged(this.m_datafileYesCheckbox.getState());
		}
	}

	/**
	 * The intro label spans the full width with no vertical weight, while the selection panel gets
	 * weighty 1.0 so it takes the extra height below it.
	 */
	protected void onCreatePage()
	{
		// Create the main wizard container where everything will hang from
		Container panel = createTitledPanel();

		// Add the page image and the titled panel to the page
		createPagePanel(getImage(), panel);

		// Create a panel that will hold all of the controls for this page
		Container optionsPanel = new EwtContainer();
		optionsPanel.setLayout(this.gridbag);
		panel.add(optionsPanel, BorderLayout.CENTER);

		// Create the top NLS label
		this.m_nlsLabel = new LWLabel(getIntroText());

		// NORTHWEST justify the text
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.anchor     = GridBagConstraints.NORTHWEST;
		constraints.fill       = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth  = GridBagConstraints.REMAINDER;
		constraints.gridx      = GridBagConstraints.RELATIVE;
		constraints.gridy      = GridBagConstraints.RELATIVE;
		constraints.insets     = new Insets(20, 0, 0, 0);
		constraints.ipadx      = 0;
		constraints.ipady      = 0;
		constraints.weightx    = 1.0;
		constraints.weighty    = 0.0;
		this.gridbag.setConstraints(this.m_nlsLabel, constraints);
		optionsPanel.add(this.m_nlsLabel);

		Container selectionPanel = new EwtContainer();
		selectionPanel.setLayout(this.gridbag);
		
		// The same constraints object is reused after the label was registered; setConstraints
		// keeps a copy, so changing insets and weighty here does not affect the label.
		constraints.insets     = new Insets(20, 0, 0, 0);
		constraints.weighty    = 1.0; 
		this.gridbag.setConstraints(selectionPanel, constraints);
		optionsPanel.add(selectionPanel);
		// Create the data file options radio group
		LWCheckboxGroup rg      = new LWCheckboxGroup();
		// Both options share one group, so selecting one clears the other; "No" starts selected
		// and "Yes" unselected.
		this.m_datafileNoCheckbox = new LWCheckbox(m_msgBundle.getMessage("3762", false) , rg, true);
		this.m_datafileNoCheckbox.addItemListener(this);
		this.addComponent(selectionPanel, this.m_datafileNoCheckbox, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				              1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
				              new Insets(0,  10, 5, 0), 0, 0, 1.0, 0.0);
		
		this.m_datafileYesCheckbox = new LWCheckbox(m_msgBundle.getMessage("3761", false), rg, false);
		this.m_datafileYesCheckbox.addItemListener(this);
		this.addComponent(selectionPanel, this.m_datafileYesCheckbox, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				              1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
				              new Insets(0,  10, 5, 0), 0, 0, 1.0, 0.0);
		// The field's left inset of 22 against 10 for the options indents it under them, and its
		// weighty of 1.0 takes the panel's remaining height.
		this.m_fileField = new LWTextField();
		this.addComponent(selectionPanel, this.m_fileField, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				              1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
				              new Insets(0, 22, 0, 5), 0, 0, 1.0, 1.0);	  	  	    	    
	}
	
	/**
	 * Only the selection event matters; the deselection that the group sends for the other option
	 * is ignored, because that option's own handler sets the field state.
	 */
	private void onDataFileNoStateChanged(boolean newState)
	{
		if (newState)
		{
			if (this.m_fileField != null)
			{
				((LWTextComponent)this.m_fileField).setEnabled(false);
			}
		}
	}
	
	private void onDataFileYesStateChanged(boolean newState)
	{
		if (newState)
		{
			if (this.m_fileField != null)
			{
				((LWTextComponent)this.m_fileField).setEnabled(true);
			}
		}
	}	
	
	public void onSetActive()
	{
		super.onSetActive();

		// Focus goes to whichever option is selected each time the page becomes active, not just
		// the first time.
		setInitialFocus(); 
	}

	
	public void setEditable(boolean editable)
	{
		if (this.m_datafileNoCheckbox != null) this.m_datafileNoCheckbox.setEnabled(editable);
		if (this.m_datafileYesCheckbox!= null) this.m_datafileYesCheckbox.setEnabled(editable);
		if (this.m_fileField != null) this.m_fileField.setEditable(editable);
	}
	
	protected void setHelp()
	{
	  setHelpBook("master");
	  setHelpTopic("VtonLoadWizardDataFilePage");
	}

	/**
	 * Sets the input focus on the selected radio button
	 *
	 */
	public void setInitialFocus()
	{ 
		// If neither option is selected, for example before onCreatePage, no focus is requested.
		if (this.m_datafileNoCheckbox != null && this.m_datafileNoCheckbox.getState())
		{
			this.m_datafileNoCheckbox.requestFocus();			
		}
		else if (this.m_datafileYesCheckbox != null && this.m_datafileYesCheckbox.getState())
		{
			this.m_datafileYesCheckbox.requestFocus();			
		}
	} 

	// Sets the VboObject for this page
	public void setObject(VboObject obj)
	{
		_obj = VbonLoadHelper.narrow(obj);
	}

	/**
	 * Called when the page is validated by the framework.  Validates the
	 * user has selected a file.
	 *
	 * @param evt The Wizard Event
	 */
	public void wizardValidatePage(WizardEvent evt)
	{
		// Without a load object nothing is checked or stored, and the event is not cancelled.
		if (_obj == null) return;
		try
		{
			String filename = this.m_fileField.getText();
			// An empty name is rejected only when "Yes" is selected; the alert, cursor reset and
			// cancel keep the wizard on this page, and the return skips storing anything.
			if (this.m_datafileYesCheckbox != null && this.m_datafileYesCheckbox.getState() && 
			  ((filename == null) || filename.equals("")) )
			{
				BufferedFrame parent = VtxWindowsUtil.getFrame(getContent());
			 
				AppAlert alert = 
				  new AppAlert(parent, 0, 4);
				alert.setMessage(m_msgBundle.getMessage("2151", false));
				WindowUtils.centerWindow(alert, parent);
				alert.runAlert();
				VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, parent);
				((Cancelable)evt).cancel();
				return;
			}

			// set the data file to the specified name
			if (this.m_datafileNoCheckbox != null && this.m_datafileNoCheckbox.getState())
			{
				filename = "";
			}	
			_obj.setDataFile(filename);
		}
		catch (oracle.sysman.vbo.VboInsufficientInitException e)
		{
			VxxtTRACE.out("VtonLoadWizardDataFilePage.InsufficientInitException: " + e.getMessage());
			e.printStackTrace();
		}
	} 


}

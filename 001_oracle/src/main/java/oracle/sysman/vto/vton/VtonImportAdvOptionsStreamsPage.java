/*
 * Shows and edits two independent streams flags on a VbonImport object: configuration and
 * instantiation. onCreatePage stacks an explanatory label and two ungrouped checkboxes straight
 * onto the page, so both boxes can be checked at once. initializePage initializes the object,
 * copies getStreamsConfiguration and getStreamsInstantiation into the boxes, applies read-only
 * mode and sets focus. itemStateChanged forwards each toggle to the object, which holds the flags
 * between visits to the page.
 */
package oracle.sysman.vto.vton;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbon.VbonImport;
import oracle.sysman.vbo.vbon.VbonImportHelper;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtonImportAdvOptionsStreamsPage extends VtoDBPropertyPage
		implements FocusListener, ItemListener,	ComponentListener, ActionListener
{
	/**
	 * Static and shared by all instances; it supplies the title and label texts by key.
	 */
	private static MessageBundle m_msgBundle 			= MessageBundle.getMessageBundle("Vton");
	private VbonImport			 _obj;
	private VtonImportAdvOptions clientObj;
	private ImageBundle			 m_imgBundle;
	/**
	 * When false, initializePage disables both boxes after filling them.
	 */
	private boolean				 m_editable  = true;
	/**
	 * Shared by the page and streamsPanel; addComponent gets it back through getLayout to store
	 * per-component constraints.
	 */
	private GridBagLayout		 gbl 		 = new GridBagLayout();

	// List of 'streams' option to populate.
	private LWCheckbox			m_configurationCheckbox			= null;
	/**
	 * Both boxes are created without a group in onCreatePage, so each toggles on its own.
	 */
	private LWCheckbox			m_instantiationCheckbox			= null;

	public VtonImportAdvOptionsStreamsPage(VbonImport vi)
	{
		super( m_msgBundle.getMessage("3610", false));
		_obj = vi;
	}

	public VtonImportAdvOptionsStreamsPage(VbonImport vi, VtonImportAdvOptions dbObj)
	{	
		super( m_msgBundle.getMessage("3610", false));
		_obj = vi;
		clientObj = dbObj;
	}
	
	public VtonImportAdvOptionsStreamsPage(VbonImport vi, VtonImportAdvOptions dbObj, boolean editable)
	{	
		super( m_msgBundle.getMessage("3610", false));
		_obj = vi;
		clientObj = dbObj;
		this.m_editable  = editable;
	}
	
	private void _debug(String s) {
		VxxtTRACE.out(s);
	}

	public void actionPerformed(ActionEvent e)
	{}

    /**
     * Builds fresh constraints for each call and requires a GridBagLayout container, or the cast
     * fails. The values used here, anchor 18 (NORTHWEST), fill 2 (HORIZONTAL), gridwidth 0
     * (REMAINDER) and gridx/gridy -1 (RELATIVE), place each component on its own full-width row.
     */
    private void addComponent(Container container, Component component, int anchor, 
			int fill, int gridheight, int gridwidth, int gridx, int gridy, Insets insets, int ipadx, 
			int ipady, double weightx, double weighty)
	{	
		GridBagLayout gridbaglayout = (GridBagLayout)container.getLayout();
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

	public void componentHidden(ComponentEvent e){}
	public void componentMoved(ComponentEvent e){}
	public void componentResized(ComponentEvent e){}
	/**
	 * Puts focus on the configuration box each time this listener receives a shown event.
	 */
	public void componentShown(ComponentEvent e)
	{
		setInitialFocus();
	}
	public void focusGained(FocusEvent e){}
	public void focusLost(FocusEvent e){}
	
	/**
	 * Created on first use and cached afterwards.
	 */
	private ImageBundle getImgBundle()
	{
		if (m_imgBundle == null)
		{
			m_imgBundle = new ImageBundle(this.getImageLoader(), "Vton");
		}

		return m_imgBundle;
	}

	protected VboObject getObject()
	{
		return _obj;
	}

	protected void initializePage()
	{
		if (_obj == null)
			return;

		// Populate 'streams' checkbox
		try
		{
			// The object must be initialized before its flags are read; if this throws, the boxes
			// keep their previous states.
			_obj.init(1);

			boolean ret = _obj.getStreamsConfiguration();
			// Skips boxes that onCreatePage has not built yet.
			if (m_configurationCheckbox != null)
			{
				m_configurationCheckbox.setState( ret );
			}
			
			ret = _obj.getStreamsInstantiation();
			if (m_instantiationCheckbox != null)
			{
				m_instantiationCheckbox.setState( ret );
			}		
			
			this.setHelpBook("master");
			this.setHelpTopic("VtonImportWizardAdvOptionsStreamsPage");
		} 
		catch(VboInitFailureException iie)
		{
			VxxtTRACE.out("Exception: VtonImportAdvOptionsStreamsPage.initializePage: " + iie.getMessage());
			iie.printStackTrace();
		}
		catch(VboInsufficientInitException isie)
		{
			VxxtTRACE.out("Exception: VtonImportAdvOptionsStreamsPage.initializePage: " + isie.getMessage());
			isie.printStackTrace();
		}

		
		// If the caller wanted the property page read-only then only display,
		// don't allow the user to modify the values.
		if (m_editable == false)
		{
			// Applied even after an init failure, so a read-only page stays disabled.
			setEditable(false);
		}

		setInitialFocus();
	}

	/**
	 * An event from either box forwards that box's current state to its flag.
	 * The page is marked modified for every item event.
	 */
	public void itemStateChanged(ItemEvent event)
	{
		if ((m_configurationCheckbox != null) && (event.getSource() == m_configurationCheckbox))
		{
			// getState() is read after the toggle, so it already holds the new value, and both
			// checking and unchecking are written through.
			setStreamsConfiguration(m_configurationCheckbox.getState());
		}
		else if ((m_instantiationCheckbox != null) && (event.getSource() == m_instantiationCheckbox))
		{
			setStreamsInstantiation(m_instantiationCheckbox.getState());
		}
		setModified(true);
	}

	/**
	 * Label, configuration box and instantiation box stack in one column at the top left, each
	 * with 10-pixel margins.
	 */
	protected void onCreatePage(){
		this.setLayout(gbl);

		//Streams panel
		EwtContainer	 	streamsPanel	 		= new EwtContainer();
		streamsPanel.setLayout(gbl);

		//Label for Configuration  
		addComponent(this, new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), m_msgBundle.getMessage("3613", false)),
			18, 2, 1, 0, -1, -1, new Insets(10, 10, 10, 10), 0, 0, 1.0, 0.0);

		// Configuration
		String type = m_msgBundle.getMessage("3614", false);
		m_configurationCheckbox = new LWCheckbox(type, false);
		m_configurationCheckbox.addItemListener(this);
		addComponent(this, m_configurationCheckbox, 18, 2, 1, 0, -1, -1, new Insets(10, 10, 10, 10), 0, 0, 1.0, 0.0);

		// Instantiation	
		type = m_msgBundle.getMessage("3615", false);
		m_instantiationCheckbox = new LWCheckbox(type, false);
		m_instantiationCheckbox.addItemListener(this);
		// weighty 1.0 on this last row absorbs the spare height, keeping the rows above packed at
		// the top.
		addComponent(this, m_instantiationCheckbox, 18, 2, 1, 0, -1, -1, new Insets(10, 10, 10, 10), 0, 0, 1.0, 1.0);
	}

	public void onSetActive()
	{
		// Focus is set after the superclass has handled activation.
		super.onSetActive();
		setInitialFocus();
	}

	/**
	 * Enables or disables the boxes that exist without changing their checked state.
	 */
	public void setEditable(boolean editable) 
	{
		// Checkbox
		if (m_configurationCheckbox != null)
		{
			m_configurationCheckbox.setEnabled(editable);
		}
		if (m_instantiationCheckbox != null)
		{
			m_instantiationCheckbox.setEnabled(editable);
		}
	}
	
	/**
	 * Focus always goes to the configuration box, whatever its state.
	 */
	public void setInitialFocus()
	{
			m_configurationCheckbox.requestFocus();
	}

	public void setObject(VboObject vbo)
	{
		// Narrows the generic object to VbonImport; later reads and writes use the new object.
		_obj = VbonImportHelper.narrow(vbo);
	}
	
	/**
	 * A failure from the import object is traced and swallowed, so the checkbox keeps the state
	 * the user chose.
	 */
	private void setStreamsConfiguration(boolean value)
	{
		try
		{
			_obj.setStreamsConfiguration(value);
		}
		catch(VboInsufficientInitException isie)
		{
			VxxtTRACE.out("Exception: VtonImportAdvOptionsStreamsPage.setConfigurationType: " + isie.getMessage());
			isie.printStackTrace();
		}
	}
	
	private void setStreamsInstantiation(boolean value)
	{
		try
		{
			_obj.setStreamsInstantiation(value);
			
		}
		catch(VboInsufficientInitException isie)
		{
			VxxtTRACE.out("Exception: VtonImportAdvOptionsStreamsPage.setConfigurationType: " + isie.getMessage());
			isie.printStackTrace();
		}
	}
}

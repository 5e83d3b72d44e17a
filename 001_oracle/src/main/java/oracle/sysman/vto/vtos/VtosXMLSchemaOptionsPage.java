/*
 * A property page of four checkboxes that write options straight into the backend VbosXMLSchema
 * object: generate objects, generate tables, generate beans, and force. onCreatePage builds the
 * boxes and their two explanatory labels in one column, and only then registers the page as item
 * listener. itemStateChanged routes each toggle by its source to a handler, which calls the
 * matching setter and marks the page modified. The starting box states are only displayed; the
 * backend receives a value when its box is toggled. setObject can point the page at another
 * backend object.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosXMLSchema;
import oracle.sysman.vbo.vbos.VbosXMLSchemaHelper;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class VtosXMLSchemaOptionsPage extends VtoDBPropertyPage implements ItemListener
{
	private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtos");
	private LWCheckbox m_genObjsChkbox;
	private VtxConstrainedMLLabel m_genObjsLabel;
	private LWCheckbox m_tablesChkbox;
	private LWCheckbox m_genBeanChkbox;
	private LWCheckbox m_forceChkbox;
	private VtxConstrainedMLLabel m_forceLabel;
	private VbosXMLSchema m_obj;

	public VtosXMLSchemaOptionsPage(VbosXMLSchema spsb_obj, VtosXMLSchema oracleSQLStoredProcedure)
	{
		// The second argument goes to the base page, while m_obj is the backend schema that the
		// checkboxes write into.
		super(msgBundle.getMessage("3021", false), oracleSQLStoredProcedure);
		m_obj = null;
		m_obj = spsb_obj;
		setReinitOnApply(true);
	}

	/**
	 * Each call builds a fresh GridBagConstraints, so no settings carry over between components.
	 * The parent must already use a GridBagLayout, or the cast throws ClassCastException.
	 */
	private void addComponent(Container parent, Component component, int anchor, int fill, int gridwidth, int gridheight, int gridx, int gridy, Insets ins, int ipadx, int ipady, double weightx, double weighty)
	{
		GridBagLayout gridbag = (GridBagLayout)parent.getLayout();
		GridBagConstraints c = new GridBagConstraints();
		c.anchor = anchor;
		c.fill = fill;
		c.gridwidth = gridwidth;
		c.gridheight = gridheight;
		c.gridx = gridx;
		c.gridy = gridy;
		c.insets = ins;
		c.ipadx = ipadx;
		c.ipady = ipady;
		c.weightx = weightx;
		c.weighty = weighty;
		gridbag.setConstraints(component, c);
		parent.add(component);
	}

	/**
	 * Returns whatever setObject last stored, or else the object given to the constructor.
	 */
	protected VboObject getObject()
	{
		return m_obj;
	}

	protected void initializePage()
		throws VtoException
	{
		setHelpBook("master");
		setHelpTopic("VtosXMLSchemaOptionsPage");
	}

	/**
	 * Sources are compared by identity; events from any other component are ignored.
	 */
	public void itemStateChanged(ItemEvent evt)
	{
		Object obj = evt.getSource();
		if (obj == m_genObjsChkbox)
		{
			selectedGenObjsChkbox();
		}
		else if (obj == m_genBeanChkbox)
		{
			selectedBeanChkbox();
		}
		else if (obj == m_tablesChkbox)
		{
			selectedTablesChkbox();
		}
		else if (obj == m_forceChkbox)
		{
			selectedForceChkbox();
		}
	}

	protected void onCreatePage()
	{
		// Generate objects and generate tables start checked; beans and force start unchecked.
		m_genObjsChkbox = new LWCheckbox(msgBundle.getMessage("6051", false), true);
		m_genObjsLabel = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), msgBundle.getMessage("6090", false));
		m_tablesChkbox = new LWCheckbox(msgBundle.getMessage("6093", false), true);
		m_genBeanChkbox = new LWCheckbox(msgBundle.getMessage("6052", false), false);
		m_forceChkbox = new LWCheckbox(msgBundle.getMessage("6092", false), false);
		m_forceLabel = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), msgBundle.getMessage("6094", false));
		setLayout(new BorderLayout());
		Container controlPanel = new EwtContainer();
		// The layout must be set before the first addComponent call, because that call casts it.
		controlPanel.setLayout(new GridBagLayout());
		// Anchor 11 is GridBagConstraints.NORTH, fill 2 is HORIZONTAL, gridwidth 0 is REMAINDER
		// and -1 is RELATIVE. Every component therefore ends its own row, and the six stack in one
		// column.
		addComponent(controlPanel, m_genObjsChkbox, 11, 2, 0, 1, -1, -1, new Insets(5, 5, 0, 5), 0, 0, 1.0D, 0.0D);
		// The 20-pixel left inset indents each label under the checkbox above it, and the zero gap
		// between them keeps each pair together.
		addComponent(controlPanel, m_genObjsLabel, 11, 2, 0, 1, -1, -1, new Insets(0, 20, 5, 5), 0, 0, 1.0D, 0.0D);
		addComponent(controlPanel, m_tablesChkbox, 11, 2, 0, 1, -1, -1, new Insets(5, 5, 5, 5), 0, 0, 1.0D, 0.0D);
		addComponent(controlPanel, m_genBeanChkbox, 11, 2, 0, 1, -1, -1, new Insets(5, 5, 5, 5), 0, 0, 1.0D, 0.0D);
		addComponent(controlPanel, m_forceChkbox, 11, 2, 0, 1, -1, -1, new Insets(5, 5, 0, 5), 0, 0, 1.0D, 0.0D);
		addComponent(controlPanel, m_forceLabel, 11, 2, 0, 1, -1, -1, new Insets(0, 20, 0, 5), 0, 0, 1.0D, 0.0D);
		// Placing the panel in the North region keeps the column at its preferred height at the
		// top of the page.
		add(controlPanel, "North");
		// Listeners are attached last, so building the page triggers no handler and writes nothing
		// to the backend.
		m_genObjsChkbox.addItemListener(this);
		m_genBeanChkbox.addItemListener(this);
		m_tablesChkbox.addItemListener(this);
		m_forceChkbox.addItemListener(this);
	}

	private void selectedBeanChkbox()
	{
		// On VboInsufficientInitException the error is traced and printed, the page is not marked
		// modified, and the box keeps its new state; the other three handlers follow the same
		// pattern.
		try
		{
			m_obj.setBeans(m_genBeanChkbox.getState());
			setModified(true, true);
		}
		catch(VboInsufficientInitException vboe)
		{
			VxxtTRACE.out("VtosXMLSchemaOptionsPage exception: " + vboe.getMessage());
			vboe.printStackTrace();
		}
	}

	private void selectedForceChkbox()
	{
		try
		{
			m_obj.setForce(m_forceChkbox.getState());
			setModified(true, true);
		}
		catch(VboInsufficientInitException vboe)
		{
			VxxtTRACE.out("VtosXMLSchemaOptionsPage exception: " + vboe.getMessage());
			vboe.printStackTrace();
		}
	}

	private void selectedGenObjsChkbox()
	{
		try
		{
			m_obj.setGenerateObjects(m_genObjsChkbox.getState());
			setModified(true, true);
		}
		catch(VboInsufficientInitException vboe)
		{
			VxxtTRACE.out("VtosXMLSchemaOptionsPage exception: " + vboe.getMessage());
			vboe.printStackTrace();
		}
	}

	private void selectedTablesChkbox()
	{
		try
		{
			m_obj.setGenrateTables(m_tablesChkbox.getState());
			setModified(true, true);
		}
		catch(VboInsufficientInitException vboe)
		{
			VxxtTRACE.out("VtosXMLSchemaOptionsPage exception: " + vboe.getMessage());
			vboe.printStackTrace();
		}
	}

	public void setObject(VboObject obj)
	{
		// narrow converts the generic VboObject to the XML schema type before it is stored.
		m_obj = VbosXMLSchemaHelper.narrow(obj);
	}
}

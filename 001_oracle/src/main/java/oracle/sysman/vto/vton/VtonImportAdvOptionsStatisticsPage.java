/*
 * Shows and edits two yes/no options held by a VbonImport object: whether to analyze, and whether
 * to recalculate statistics. onCreatePage builds a pair of mutually exclusive checkboxes for each
 * option in bordered group panels. The statistics pair is built only when clientObj is non-null
 * and its isDBVersion813OrHigher() returns true. initializePage then copies the object's current
 * flags into whichever boxes exist, and itemStateChanged writes a newly selected choice back and
 * marks the page modified. initializePage leaves boxes untouched if onCreatePage has not yet run,
 * because it skips null boxes.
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
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbon.VbonImport;
import oracle.sysman.vbo.vbon.VbonImportHelper;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtonImportAdvOptionsStatisticsPage extends VtoDBPropertyPage
		implements
			FocusListener,
			ItemListener,
			ComponentListener,
			ActionListener
{
	/**
	 * Static, so it is shared by every instance; it supplies the page title and every label text
	 * by key.
	 */
	private static MessageBundle m_msgBundle 			= MessageBundle.getMessageBundle("Vton");
	/**
	 * The import object this page reads and writes; when it is null, initializePage returns at
	 * once and fills nothing.
	 */
	private VbonImport			 _obj;
	/**
	 * Null when the one-argument constructor is used, in which case onCreatePage skips the
	 * statistics panel.
	 */
	private VtonImportAdvOptions clientObj;
	private ImageBundle			 m_imgBundle;
	private boolean				 m_bDBVersion813OrHigher= false;
	private boolean				 m_keydown = false;
	/**
	 * When false, initializePage disables every built checkbox after filling it.
	 */
	private boolean				 m_editable  = true;
	/**
	 * One layout instance serves the page, containerA and both group panels; addComponent fetches
	 * it back through getLayout, so all constraints are stored in this one object, keyed by
	 * component.
	 */
	private GridBagLayout		 gbl 		 = new GridBagLayout();

	// List of 'statistics' option to populate.
	private LWCheckboxGroup		m_checkboxGroup				= null;
	/**
	 * onCreatePage puts each None box and its partner in a shared LWCheckboxGroup, so they act as
	 * radio buttons; the statistics pair stays null unless that panel is built.
	 */
	private LWCheckbox			m_analyzeNoneCheckbox			= null;
	private LWCheckbox			m_analyzeCheckbox			= null;
	private LWCheckbox			m_statisticsNoneCheckbox			= null;
	private LWCheckbox			m_statisticsCheckbox			= null;

	
	public VtonImportAdvOptionsStatisticsPage(VbonImport vi)
	{
		super( m_msgBundle.getMessage("3574", false));
		_obj = vi;
	}

	public VtonImportAdvOptionsStatisticsPage(VbonImport vi, VtonImportAdvOptions dbObj)
	{	
		super( m_msgBundle.getMessage("3574", false));
		_obj = vi;
		clientObj = dbObj;
	}
	
	public VtonImportAdvOptionsStatisticsPage(VbonImport vi, VtonImportAdvOptions dbObj, boolean editable)
	{	
		super( m_msgBundle.getMessage("3574", false));
		_obj = vi;
		clientObj = dbObj;
		this.m_editable  = editable;
	}
	
	private void _debug(String s) {
		VxxtTRACE.out(s);
	}

	public void actionPerformed(ActionEvent e)
	{
	}

    /**
     * Builds fresh constraints for each call; the container must already use a GridBagLayout or
     * the cast throws ClassCastException. The calls here pass anchor 17 (WEST) or 18 (NORTHWEST),
     * fill 2 (HORIZONTAL), gridwidth 0 (REMAINDER) and gridx/gridy -1 (RELATIVE), so each
     * component fills a whole row below the previous one.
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
	 * Moves focus to the selected analyze choice each time this listener receives a shown event.
	 */
	public void componentShown(ComponentEvent e)
	{
		setInitialFocus();
	}
	public void focusGained(FocusEvent e){}
	public void focusLost(FocusEvent e){}
	
	/**
	 * Creates the bundle on first use and returns the cached one after that.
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

	protected void initializePage(){
		if (_obj == null)
			return;

		// Populate 'statistics' checkbox
		try{
			((VboObject) _obj).init(1);

			// Analyze
			boolean ret = _obj.getIsAnalyze();

			// The null checks let this run safely before onCreatePage has built the boxes, and
			// when the statistics pair was never created.
			if (m_analyzeNoneCheckbox != null)
			{
				// The None box gets the negated flag, so exactly one box of the pair is set:
				// getIsAnalyze() true gives Analyze checked and None cleared.
				m_analyzeNoneCheckbox.setState( ! ret );
			}

			if (m_analyzeCheckbox != null)
			{
				m_analyzeCheckbox.setState( ret );
			}
			
			//Statistics
			ret = _obj.getIsRecalulateStatistics();

			if (m_statisticsNoneCheckbox != null)
			{
				m_statisticsNoneCheckbox.setState( ! ret );
			}

			if (m_statisticsCheckbox != null)
			{
				m_statisticsCheckbox.setState( ret );
			}		
			// Help
			
			this.setHelpBook("master");
			this.setHelpTopic("VtonImportWizardAdvOptionsStatisticsPage");
		}
		catch(VboInitFailureException iie)
		{
			VxxtTRACE.out("Exception: VtonImportAdvOptionsStatisticsPage.initializePage: " + iie.getMessage());
			iie.printStackTrace();
		}
		catch(VboInsufficientInitException isie)
		{
			VxxtTRACE.out("Exception: VtonImportAdvOptionsStatisticsPage.initializePage: " + isie.getMessage());
			isie.printStackTrace();
		}

		
		// If the caller wanted the property page read-only then only display,
		// don't allow the user to modify the values.
		if (m_editable == false)
		{
			// This runs even when init failed, so a read-only page stays disabled either way.
			setEditable(false);
		}

		setInitialFocus();
	}

	/**
	 * A write happens only for a box that has just become selected, so the deselect event fired by
	 * its partner in the same group is ignored; setModified(true) still runs for every event,
	 * deselections included.
	 */
	public void itemStateChanged(ItemEvent event)
	{
		if ((m_analyzeNoneCheckbox != null) && (event.getSource() == m_analyzeNoneCheckbox) && (m_analyzeNoneCheckbox.getState() == true))
		{
			setAnalyzeType(false);
		}
		else if (( m_analyzeCheckbox != null ) && ( event.getSource() == m_analyzeCheckbox ) && (m_analyzeCheckbox.getState()==true))
		{
			setAnalyzeType(true);
		}
		
		if ((m_statisticsNoneCheckbox != null) && (event.getSource() == m_statisticsNoneCheckbox) && (m_statisticsNoneCheckbox.getState() == true))
		{
			setRecalculateStatistics(false);
		}
		else if (( m_statisticsCheckbox != null ) && ( event.getSource() == m_statisticsCheckbox ) && (m_statisticsCheckbox.getState()==true))
		{
			setRecalculateStatistics(true);
		}
		setModified(true);
	}

	/**
	 * containerA holds the analyze group box and, when the version check passes, the statistics
	 * group box below it; containerA then fills the page with 10-pixel margins.
	 */
	protected void onCreatePage(){
		EwtContainer           checkboxPanel 	= null;

		this.setLayout(gbl);

		EwtContainer    	containerA		= null;


		//Analyze panel
		containerA = new EwtContainer();
		containerA.setLayout(gbl);

		checkboxPanel = new EwtContainer();
		checkboxPanel.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("3575", false)));
		checkboxPanel.setLayout(gbl);

		LWCheckboxGroup checkboxGroup = new LWCheckboxGroup();

		String type = m_msgBundle.getMessage("3576", false);
		m_analyzeNoneCheckbox = new LWCheckbox(type, checkboxGroup, false);
		m_analyzeNoneCheckbox.addItemListener(this);
		addComponent(checkboxPanel, m_analyzeNoneCheckbox, 17, 2, 1, 0, -1, -1, new Insets(3, 10, 3, 0), 0, 0, 1.0, 0.0);		

		type = m_msgBundle.getMessage("3577", false);
		m_analyzeCheckbox = new LWCheckbox(type, checkboxGroup, false);
		m_analyzeCheckbox.addItemListener(this);
		addComponent(checkboxPanel, m_analyzeCheckbox, 17, 2, 1, 0, -1, -1, new Insets(3, 10, 3, 0), 0, 0, 1.0, 0.0);	
		
		addComponent(containerA, checkboxPanel, 18, 2, 1, 0, -1, -1,
			new Insets(0, 0, 5, 0), 0, 0, 1.0, 0.0);

		
		//Statistics panel 		
		if(clientObj != null && clientObj.isDBVersion813OrHigher())
		{
			// A new panel and a new LWCheckboxGroup keep the statistics pair independent of the
			// analyze pair.
			checkboxPanel = new EwtContainer();
			checkboxPanel.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("3578", false)));
			checkboxPanel.setLayout(gbl);
	
			checkboxGroup = new LWCheckboxGroup();
	
			LWComponent wrapperText = new MultiLineLabel(
								WordWrapper.getTextWrapper(),
								m_msgBundle.getMessage("3579", false));
			wrapperText.setAlignment(1);
	
			addComponent(checkboxPanel, wrapperText, 17, 2, 1, 0, -1, -1,
						 new Insets(3, 10, 0, 5), 0, 0, 1.0, 0.0);

			type = m_msgBundle.getMessage("3580", false);
			m_statisticsNoneCheckbox = new LWCheckbox(type, checkboxGroup, false);
			m_statisticsNoneCheckbox.addItemListener(this);
			addComponent(checkboxPanel, m_statisticsNoneCheckbox, 17, 2, 1, 0, -1, -1, new Insets(3, 10, 3, 0), 0, 0, 1.0, 0.0);		
	
			type = m_msgBundle.getMessage("3581", false);
			m_statisticsCheckbox = new LWCheckbox(type, checkboxGroup, false);
			m_statisticsCheckbox.addItemListener(this);
			addComponent(checkboxPanel, m_statisticsCheckbox, 17, 2, 1, 0, -1, -1, new Insets(3, 10, 3, 0), 0, 0, 1.0, 0.0);	
				
			// weighty 1.0 lets this last panel take the spare vertical space, so the panels above
			// keep their natural height.
			addComponent(containerA, checkboxPanel, 18, 2, 1, 0, -1, -1,
				new Insets(5, 0, 5, 0), 0, 0, 1.0, 1.0);	
		}
 		
		addComponent(this, containerA, 18, 2, 1, 0, -1, -1,
			new Insets(10, 10, 10, 10), 0, 0, 1.0, 1.0);
	}

	/**
	 * Focus is restored after the superclass has handled activation.
	 */
	public void onSetActive()
	{
		super.onSetActive();
		setInitialFocus();
	}

	private void setAnalyzeType(boolean value){
		try{

			_obj.setAnalyze(value);
		}
		catch(VboInsufficientInitException isie)
		{
			VxxtTRACE.out("Exception: VtonImportAdvOptionsStatisticsPage.setAnalyzeType: " + isie.getMessage());
			isie.printStackTrace();
		}
	}

	/**
	 * Only enables or disables the boxes that exist; their checked states are left as they are.
	 */
	public void setEditable(boolean editable){
		// Checkbox
		if (m_analyzeNoneCheckbox != null)
		{
			m_analyzeNoneCheckbox.setEnabled(editable);
		}
		if (m_analyzeCheckbox != null)
		{
			m_analyzeCheckbox.setEnabled(editable);
		}
		if (m_statisticsNoneCheckbox != null)
		{
			m_statisticsNoneCheckbox.setEnabled(editable);
		}
		if (m_statisticsCheckbox != null)
		{
			m_statisticsCheckbox.setEnabled(editable);
		}		
	}
	
	/**
	 * Focus goes to None when it is selected, otherwise to the Analyze box.
	 */
	public void setInitialFocus(){
		if (( m_analyzeNoneCheckbox != null ) && (m_analyzeNoneCheckbox.getState() == true))
		{
			m_analyzeNoneCheckbox.requestFocus();
		}
		else
		{
			m_analyzeCheckbox.requestFocus();
		}
	}

	/**
	 * Narrows the generic object to VbonImport; the next initializePage reads its flags from the
	 * new object.
	 */
	public void setObject(VboObject vbo){
		_obj = VbonImportHelper.narrow(vbo);
	}
	
	/**
	 * Writes only when clientObj passes the same version check that decides whether the statistics
	 * boxes exist.
	 */
	private void setRecalculateStatistics(boolean value){
		try{
			if(clientObj.isDBVersion813OrHigher())
			{
				_obj.setRecalulateStatistics(value);
			}
		}
		catch(VboInsufficientInitException isie)
		{
			VxxtTRACE.out("Exception: VtonImportAdvOptionsStatisticsPage.setAnalyzeType: " + isie.getMessage());
			isie.printStackTrace();
		}
	}
	


}

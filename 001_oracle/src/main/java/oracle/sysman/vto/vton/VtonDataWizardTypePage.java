/*
 * Abstract wizard page that builds a single-choice group of checkboxes (database, user, table, and
 * optionally full and template) and keeps the wizard's must-finish flag in step with the choice.
 * onCreatePage asks subclasses for the image, intro text and per-choice help text, while
 * isPrivilegedUser, getDisplayFullType and hasiASTemplates decide how many choices appear and
 * which checkbox field each position fills. itemStateChanged, setEditable and setInitialFocus then
 * work on whichever checkbox fields were filled, null-checking those that may be absent.
 * setDisplayFullType only takes effect if called before onCreatePage, because the choices are
 * built once there.
 */
package oracle.sysman.vto.vton;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.InputEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.AbstractButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.Wizard;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vto.VtoDBWizardObject;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public abstract class VtonDataWizardTypePage extends VtoDBDynamicWizardPage
	implements FocusListener, ItemListener, KeyListener, ActionListener 
	{

	/**
	 * Static, so one bundle serves every page instance; it supplies the page title and all choice
	 * labels.
	 */
	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vton");

    /**
     * Created on first use by getImgBundle, because the image loader it needs comes from the page.
     */
    private ImageBundle m_imgBundle = null;

    private VtxConstrainedMLLabel m_introLabel = null;

    /**
     * Filled from the one-element out-parameter array that createOptionsPanel writes into.
     */
    private LWCheckboxGroup m_checkboxGroup;
    /**
     * Only assigned in onCreatePage; the database box exists only for privileged users, and the
     * full and template boxes only when those options are shown, so these may stay null.
     */
    protected LWCheckbox m_databaseCheckbox = null;
    protected LWCheckbox m_userCheckbox = null;
    protected LWCheckbox m_tableCheckbox = null;
    protected LWCheckbox m_fullCheckbox = null;
    protected LWCheckbox m_templateCheckbox = null;

    private LWCheckbox m_manualEditCheckbox = null;
    /**
     * Read by onCreatePage to decide whether the full choice is built.
     */
    private boolean m_fullType = false;
    private boolean m_keydown = false;
    private VboDBObject _obj;
    private VtoDBWizardObject vtoObj;

    /**
     * Lazily builds the bundle so repeated calls share one instance.
     */
    protected ImageBundle getImgBundle()
	{
		if (m_imgBundle == null)
		{
			m_imgBundle = new ImageBundle(getImageLoader(),"Vton");
		}
        return m_imgBundle;
	}


    /**
     * Creates a VtonDataWizardTypePage instance for the given path name and object.
     */
    public VtonDataWizardTypePage(String pathName, VboDBObject _obj)
	{
        super(pathName,_obj);
        this._obj = _obj;
    }


    /**
     * Creates a VtonDataWizardTypePage instance for the given object and wizard object.
     */
    public VtonDataWizardTypePage(VboDBObject _obj, VtoDBWizardObject vtoObj)
	{
        // The page title is taken from the message bundle rather than passed in.
        super(m_msgBundle.getMessage("3259", false),_obj);
		this.vtoObj = vtoObj;
        this._obj = _obj;
    }

	private void _debug(String debugLine) {
		VxxtTRACE.out(debugLine);
    }

	public abstract void setObject(VboObject obj);
    protected VboObject getObject() { return _obj; }
	
	public void actionPerformed(java.awt.event.ActionEvent event) {}
	/**
	 * This method is called when a component gains the keyboard focus.
	 */
	public void focusGained(java.awt.event.FocusEvent event) {}
	/**
	 * This method is called when a component loses the keyboard focus.
	 */
	public void focusLost(java.awt.event.FocusEvent event) {}


	protected boolean getDisplayFullType()
	{
		return m_fullType;
	}
	
	public abstract java.awt.Image getImage();
	
	protected abstract String getIntroText(); 

	protected abstract java.util.Vector getItemsText();

	/**
	 * Defaults to no template choice; a subclass returns true to add one more option.
	 */
	protected boolean hasiASTemplates()
	{
		return false;
    }
	protected void initializePage()
	{		
	}
	/**
	 * Defaults to false, so unless a subclass overrides this the database choice is never built.
	 */
	protected boolean isPrivilegedUser()
	{
		return false;
	}
	/**
	 * Must-finish is cleared when the selected choice is database, full, or (for non-privileged
	 * users) user; for example, a privileged user picking table sets it back to true.
	 * m_userCheckbox is dereferenced unchecked, which holds because onCreatePage assigns it in
	 * both branches before any listener is attached.
	 */
	public void itemStateChanged(java.awt.event.ItemEvent ievt)
	{
		if( ( (m_databaseCheckbox != null && m_databaseCheckbox.getState()) ||
			  (m_fullCheckbox != null && m_fullCheckbox.getState()) ||
			  (!isPrivilegedUser() && m_userCheckbox.getState())) )
			{
				((Wizard)getWizard()).setMustFinish(false);
			}
		else 
			{
				((Wizard)getWizard()).setMustFinish(true);
			}
	}

    /**
     * @hidden
     * @param e the key event
     */
    public void keyPressed(java.awt.event.KeyEvent e) 
	{
		// Only Tab with Shift or Ctrl is handled: the event is consumed and focus moves to the
		// next component in both cases; a plain Tab passes through untouched.
		int key = e.getKeyCode();
		if (key != KeyEvent.VK_TAB)
			return;
		int modifiers = e.getModifiers();
		if ((modifiers & InputEvent.SHIFT_MASK) > 0) 
		{
			e.consume();
			e.getComponent().transferFocus();
		}
		else if ((modifiers & InputEvent.CTRL_MASK) > 0) 
		{
			e.consume();
			e.getComponent().transferFocus();
		}
	}
	public void keyReleased(java.awt.event.KeyEvent event) {}
	public void keyTyped    (java.awt.event.KeyEvent event) {
	}
	protected void onCreatePage()
	{
		Container panel = createTitledPanel();		
		createPagePanel(getImage(), panel);
		EwtContainer ccontainer = new EwtContainer();
        ccontainer.setLayout(new BorderLayout());
		panel.add(ccontainer, BorderLayout.CENTER);
				
		m_introLabel = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(),
                                                 getIntroText());

		ccontainer.add(m_introLabel, BorderLayout.NORTH);
		EwtContainer container1 = null;

		String paneTitle = "";
		if(isPrivilegedUser())
		{		
			// Three base choices plus one each for full and templates, so with both enabled the
			// count is 5.
			int choiceCount = 3;
			if(getDisplayFullType() && hasiASTemplates())
				choiceCount = 5;
			else if(getDisplayFullType() || hasiASTemplates() )
				choiceCount = 4;
			LWCheckbox choiceButtons[] = new LWCheckbox[choiceCount];
			String choiceLabels[] = new String[choiceCount];
			// Positions 0 to 2 are fixed; the optional labels follow, full always before template.
			choiceLabels[0] = m_msgBundle.getMessage("3262", false);
			choiceLabels[1] = m_msgBundle.getMessage("3264", false);
			choiceLabels[2] = m_msgBundle.getMessage("3266", false);
			
			if(getDisplayFullType() && hasiASTemplates())
			{
				choiceLabels[3] = m_msgBundle.getMessage("3520", false);
				choiceLabels[4] = m_msgBundle.getMessage("3324", false);
			}
			else if( hasiASTemplates() )
			{
				choiceLabels[3] = m_msgBundle.getMessage("3324", false);
			}
			else if(getDisplayFullType())
			{
				choiceLabels[3] = m_msgBundle.getMessage("3520", false);
			}

			// getItemsText must return no more than choiceCount entries, since each is written by
			// index; positions it leaves out keep null help text.
			String helpText [] = new String[choiceCount];
			java.util.Vector items = getItemsText();
			int size = items.size();
			for(int i = 0; i < size; i++)
				helpText[i] = (String)items.elementAt(i);
			// A one-element array lets createOptionsPanel hand back the group it creates.
			LWCheckboxGroup radioGroup[] = new LWCheckboxGroup[1];
			container1 = createOptionsPanel( false, paneTitle, choiceCount, choiceButtons, choiceLabels, helpText, radioGroup, 0, 0);
			m_checkboxGroup = radioGroup[0];

			// Buttons are read in the same order as the labels, so index 0 is database here but
			// user in the non-privileged branch.
			m_databaseCheckbox = choiceButtons[0];			
            m_databaseCheckbox.addItemListener(this);
			m_userCheckbox = choiceButtons[1]; 
            m_userCheckbox.addItemListener(this);
			m_tableCheckbox = choiceButtons[2]; 
            m_tableCheckbox.addItemListener(this);
			
			// Mirrors the label branch above; the two must stay in the same order or a field would
			// point at the wrong choice.
			if(getDisplayFullType() && hasiASTemplates())
			{
				m_fullCheckbox = choiceButtons[3];
				m_templateCheckbox = choiceButtons[4];
			}
			else if(hasiASTemplates())
			{
				m_templateCheckbox = choiceButtons[3];
			}
			else if(getDisplayFullType())
			{
				m_fullCheckbox = choiceButtons[3];
			}

		}
		else
		{			
			// Without the database choice the base count drops to 2, so the optional choices start
			// at index 2.
			int choiceCount = 2;
			if(getDisplayFullType() && hasiASTemplates())
				choiceCount = 4;
			else if(getDisplayFullType() || hasiASTemplates() )
				choiceCount = 3;
			LWCheckbox choiceButtons[] = new LWCheckbox[choiceCount];
			String choiceLabels[] = new String[choiceCount];			
			choiceLabels[0] = m_msgBundle.getMessage("3264", false);
			choiceLabels[1] = m_msgBundle.getMessage("3266", false);
			
			if(getDisplayFullType() && hasiASTemplates())
			{
				choiceLabels[2] = m_msgBundle.getMessage("3520", false);
				choiceLabels[3] = m_msgBundle.getMessage("3324", false);
			}
			else if( hasiASTemplates() )
			{
				choiceLabels[2] = m_msgBundle.getMessage("3324", false);
			}
			else if(getDisplayFullType())
			{
				choiceLabels[2] = m_msgBundle.getMessage("3520", false);
			}

			String helpText [] = new String[choiceCount];
			java.util.Vector items = getItemsText();
			int size = items.size();
			for(int i = 0; i < size; i++)
				helpText[i] = (String)items.elementAt(i);
			LWCheckboxGroup radioGroup[] = new LWCheckboxGroup[1];
			container1 = createOptionsPanel( false, paneTitle, choiceCount, choiceButtons, choiceLabels, helpText, radioGroup, 0, 0);
			m_checkboxGroup = radioGroup[0];
			// User and table shift down one position compared with the privileged layout.
			m_userCheckbox = choiceButtons[0]; 
            m_userCheckbox.addItemListener(this);
			m_tableCheckbox = choiceButtons[1]; 
            m_tableCheckbox.addItemListener(this);
			
			if(getDisplayFullType() && hasiASTemplates())
			{
				m_fullCheckbox = choiceButtons[2];
				m_templateCheckbox = choiceButtons[3];
			}
			else if(hasiASTemplates())
			{
				m_templateCheckbox = choiceButtons[2];
			}
			else if(getDisplayFullType())
			{
				m_fullCheckbox = choiceButtons[2];
			}
		}
		// Only the full and template boxes are registered here because they are the only ones that
		// may be missing.
		if (m_fullCheckbox != null) m_fullCheckbox.addItemListener(this);
		if (m_templateCheckbox != null) m_templateCheckbox.addItemListener(this);
		// The options panel is wrapped in a fixed border and fills the area below the intro label.
		ccontainer.add(createFixedBorderPanel(container1), BorderLayout.CENTER);
	}

    public void onManualEditCheckboxStateChanged(boolean arg)
	{
    }

    public void onSetActive()
	{
	    super.onSetActive();
	}

    /**
     * This method sets whether the full type option is displayed.
     */
    protected void setDisplayFullType(boolean newVal)
	{
		// Has no effect on a page whose choices were already built.
		m_fullType = newVal;
	}

	/**
     *   @param flag Whether the page's controls are enabled.
     */
    public void setEditable(boolean flag)
	{
		// Disabling forces must-finish on; enabling does not clear it again, that only happens on
		// the next itemStateChanged.
		if(flag == false)
		{
			((Wizard)getWizard()).setMustFinish(true);
		}		
		// Each control is null-checked because the page may not have been built yet, and optional
		// boxes may never exist.
		if (m_introLabel != null) ((LWComponent)m_introLabel).setEnabled(flag);
		if (m_databaseCheckbox != null) ((LWComponent)m_databaseCheckbox).setEnabled(flag);
		if (m_userCheckbox != null)	((LWComponent)m_userCheckbox).setEnabled(flag);
		if (m_tableCheckbox != null) ((LWComponent)m_tableCheckbox).setEnabled(flag);
		if (m_fullCheckbox != null) ((LWComponent)m_fullCheckbox).setEnabled(flag);
		if (m_templateCheckbox != null) ((LWComponent)m_templateCheckbox).setEnabled(flag);
    }

	
	/**
	 *   @see VtoDBDynamicWizardPage#setInitialFocus
	 */
    public void setInitialFocus()
	{
    	// Focus goes to the first selected box in the fixed order database, user, table, full,
    	// template; with nothing selected, focus is left where it is.
    	if (m_databaseCheckbox != null && m_databaseCheckbox.getState())
    	{
    		// set focus on first checkbox
    		((AbstractButton)m_databaseCheckbox).requestFocus();
    	} 
    	else if(m_userCheckbox != null && m_userCheckbox.getState())
    	{
    		((AbstractButton)m_userCheckbox).requestFocus();
    	}
    	else if(m_tableCheckbox != null && m_tableCheckbox.getState())
    	{
    		((AbstractButton)m_tableCheckbox).requestFocus();
    	}
    	else if(m_fullCheckbox != null && m_fullCheckbox.getState())
    	{
    		((AbstractButton)m_fullCheckbox).requestFocus();
    	}
    	else if(m_templateCheckbox != null && m_templateCheckbox.getState())
    	{
    		((AbstractButton)m_templateCheckbox).requestFocus();
    	}
    	else
    	{
    		// do not set focus
    	}
		return;
	}
}

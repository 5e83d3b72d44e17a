/*
 * Shows a policy's option string as nine checkboxes, lets the user edit them, and writes them back
 * as a comma-joined string. onCreatePage builds the layout and calls createControlBox, which
 * creates every checkbox field. initializePage fills the boxes by searching the
 * PolicyClientObject's option text. itemStateChanged keeps two rules while the user edits: a
 * checked NO_CONTROL clears and disables all other boxes, and a checked WRITE_CONTROL forces
 * INSERT, UPDATE and DELETE on and disables them. updateObject turns the boxes back into text
 * through optionsToString. The checkbox fields stay null until createControlBox has run, so
 * initializePage and updateObject depend on the page having been created first.
 */
package oracle.sysman.vt.ac.lb;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * <p>Title: PolicyOptsPropertyPage.java</p>
 * <p>Description: Label based access control policy property page</p>
 */

/**
 * Property page for editing the policy options
 */
public class PolicyOptsPropertyPage extends PropertyPage implements ItemListener
{
	/**
	 * Cast from the ClientObject passed to the constructor; it supplies the option string on load
	 * and receives the rebuilt string on update.
	 */
	private PolicyClientObject 	m_obj;

	/**
	 * One checkbox per option keyword; each box's label is the exact keyword that isSubString
	 * searches for and optionsToString writes.
	 */
	private LWCheckbox 			m_noControl;
    private LWCheckbox 			m_readControl;
    private LWCheckbox 			m_writeControl;
    private LWCheckbox 			m_insertControl;
    private LWCheckbox 			m_updateControl;
    private LWCheckbox 			m_deleteControl;
    private LWCheckbox 			m_labelDefault;
    private LWCheckbox 			m_labelUpdate;
    private LWCheckbox 			m_labelCheck;

    
    private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Lbac");

	/**
	 * Constructor
	 * @param object policy ClientObject
	 */
	public PolicyOptsPropertyPage(ClientObject object)
	{
		super("");
		
		// A ClassCastException is thrown here if the object given is not a PolicyClientObject.
		m_obj = (PolicyClientObject)object;
		m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
		setTitle(m_msgBundle.getMessage("1280",false));
	}
	
    /**
     * Create control box.
     */
    private EwtContainer createControlBox()
    {        
        EwtContainer controlBox = new EwtContainer();
        // Each checkbox gets its own constraints in column 0, with gridy rising from 0 to 8, so
        // the boxes stack in this order: READ, WRITE, INSERT, UPDATE, DELETE, LABEL_DEFAULT,
        // LABEL_UPDATE, CHECK and NO_CONTROL.
        GridBagConstraints con1 = new GridBagConstraints();
        controlBox.setLayout(new GridBagLayout());
        
        con1.fill = GridBagConstraints.BOTH;
        con1.anchor  = GridBagConstraints.WEST;
        
        con1.gridx = 0;
        con1.gridy = 0;
        con1.weightx = 1.0;
        con1.weighty = 1.0;
        con1.insets = new Insets(0,0,0,0);

        m_readControl = new LWCheckbox("READ_CONTROL");
        m_readControl.setToolTipValue(m_msgBundle.getMessage("1300",false));
        ((GridBagLayout)controlBox.getLayout()).setConstraints(m_readControl,con1);
        controlBox.add(m_readControl);
        // The page itself listens to every box, so each click reaches itemStateChanged and marks
        // the page modified.
        m_readControl.addItemListener(this);
    
        GridBagConstraints con2 = new GridBagConstraints();
        
        con2.fill = GridBagConstraints.BOTH;

        con2.gridx = 0;
        con2.gridy = 1;
        con2.weightx = 1.0;
        con2.weighty = 1.0;
        con2.insets = new Insets(0,0,0,0);

        m_writeControl = new LWCheckbox("WRITE_CONTROL");
        m_writeControl.setToolTipValue(m_msgBundle.getMessage("1310",false));
        ((GridBagLayout)controlBox.getLayout()).setConstraints(m_writeControl,con2);
        controlBox.add(m_writeControl);
        m_writeControl.addItemListener(this);

        GridBagConstraints con3 = new GridBagConstraints();
        
        con3.fill = GridBagConstraints.BOTH;

        con3.gridx = 0;
        con3.gridy = 2;
        con3.weightx = 1.0;
        con3.weighty = 1.0;
        // The 15-pixel left inset indents INSERT, UPDATE and DELETE under WRITE_CONTROL, the box
        // that can force them on.
        con3.insets = new Insets(0,15,0,0);

        m_insertControl= new LWCheckbox("INSERT_CONTROL");
        m_insertControl.setToolTipValue(m_msgBundle.getMessage("1311",false));
        ((GridBagLayout)controlBox.getLayout()).setConstraints(m_insertControl,con3);
        controlBox.add(m_insertControl);
        m_insertControl.addItemListener(this);

        GridBagConstraints con4 = new GridBagConstraints();
        
        con4.fill = GridBagConstraints.BOTH;

        con4.gridx = 0;
        con4.gridy = 3;
        con4.weightx = 1.0;
        con4.weighty = 1.0;
        con4.insets = new Insets(0,15,0,0);

        m_updateControl = new LWCheckbox("UPDATE_CONTROL");
        m_updateControl.setToolTipValue(m_msgBundle.getMessage("1312",false));
        ((GridBagLayout)controlBox.getLayout()).setConstraints(m_updateControl,con4);
        controlBox.add(m_updateControl);
        m_updateControl.addItemListener(this);
    
        GridBagConstraints con5 = new GridBagConstraints();
        
        con5.fill = GridBagConstraints.BOTH;

        con5.gridx = 0;
        con5.gridy = 4;
        con5.weightx = 1.0;
        con5.weighty = 1.0;
        con5.insets = new Insets(0,15,0,0);

        m_deleteControl = new LWCheckbox("DELETE_CONTROL");
        m_deleteControl.setToolTipValue(m_msgBundle.getMessage("1313",false));
        ((GridBagLayout)controlBox.getLayout()).setConstraints(m_deleteControl,con5);
        controlBox.add(m_deleteControl);
        m_deleteControl.addItemListener(this);
    
        GridBagConstraints con6 = new GridBagConstraints();
        
        con6.fill = GridBagConstraints.BOTH;

        con6.gridx = 0;
        con6.gridy = 5;
        con6.weightx = 1.0;
        con6.weighty = 1.0;
        con6.insets = new Insets(0,0,0,0);

        m_labelDefault = new LWCheckbox("LABEL_DEFAULT");
        m_labelDefault.setToolTipValue(m_msgBundle.getMessage("1314",false));
        ((GridBagLayout)controlBox.getLayout()).setConstraints(m_labelDefault,con6);
        controlBox.add(m_labelDefault);
        m_labelDefault.addItemListener(this);
    
        GridBagConstraints con7 = new GridBagConstraints();
        
        con7.fill = GridBagConstraints.BOTH;

        con7.gridx = 0;
        con7.gridy = 6;
        con7.weightx = 1.0;
        con7.weighty = 1.0;
        con7.insets = new Insets(0,0,0,0);

        m_labelUpdate= new LWCheckbox("LABEL_UPDATE");
        m_labelUpdate.setToolTipValue(m_msgBundle.getMessage("1315",false));
        ((GridBagLayout)controlBox.getLayout()).setConstraints(m_labelUpdate,con7);
        controlBox.add(m_labelUpdate);
        m_labelUpdate.addItemListener(this);
    
        GridBagConstraints con8 = new GridBagConstraints();
        
        con8.fill = GridBagConstraints.BOTH;

        con8.gridx = 0;
        con8.gridy = 7;
        con8.weightx = 1.0;
        con8.weighty = 1.0;
        con8.insets = new Insets(0,0,0,0);

        m_labelCheck= new LWCheckbox("CHECK_CONTROL");
        m_labelCheck.setToolTipValue(m_msgBundle.getMessage("1320",false));
        ((GridBagLayout)controlBox.getLayout()).setConstraints(m_labelCheck,con8);
        controlBox.add(m_labelCheck);
        m_labelCheck.addItemListener(this);
    
        GridBagConstraints con9 = new GridBagConstraints();
        
        con9.fill = GridBagConstraints.BOTH;

        con9.gridx = 0;
        con9.gridy = 8;
        con9.weightx = 1.0;
        con9.weighty = 1.0;
        con9.insets = new Insets(0,0,0,0);

        m_noControl= new LWCheckbox("NO_CONTROL");
        m_noControl.setToolTipValue(m_msgBundle.getMessage("1321",false));
        ((GridBagLayout)controlBox.getLayout()).setConstraints(m_noControl,con9);
        controlBox.add(m_noControl);
        m_noControl.addItemListener(this);

        return controlBox;
    }

    /**
     * Initialize the page
     */
    
    protected void initializePage()
    {
    	String optStr;
    	
        // The string may be null; isSubString then returns false for every keyword, so the else
        // branch runs and leaves every box enabled and unchecked.
        optStr = m_obj.getOptions();
              
	    // Matching is by plain substring rather than by splitting on commas, so the order of
	    // keywords and the separators between them do not matter.
	    if (isSubString(optStr, "NO_CONTROL"))
    	{
    		// Mirrors itemStateChanged: with NO_CONTROL set, every other box is unchecked and
    		// disabled, while NO_CONTROL itself stays usable.
    		m_noControl.setState(true);
    		m_readControl.setEnabled(false);

    		
    		m_readControl.setState(false);
    		m_writeControl.setEnabled(false);
    		
    		m_writeControl.setState(false);
    		m_insertControl.setEnabled(false);

    		m_insertControl.setState(false);
    		m_updateControl.setEnabled(false);

    		m_updateControl.setState(false);
    		m_deleteControl.setEnabled(false);

    		m_deleteControl.setState(false);
    		m_labelDefault.setEnabled(false);
    		
    		m_labelDefault.setState(false);
    		m_labelUpdate.setEnabled(false);

    		m_labelUpdate.setState(false);
    		m_labelCheck.setEnabled(false);

			m_labelCheck.setState(false);    
			
	    }
    	else
    	{
	    	m_readControl.setEnabled(true);
    		m_readControl.setState(isSubString(optStr, "READ_CONTROL"));
    		
    		// Example: with "READ_CONTROL,WRITE_CONTROL", READ is checked, and this branch checks
    		// WRITE and also checks and locks INSERT, UPDATE and DELETE. The three LABEL/CHECK
    		// boxes below are left unchecked.
    		if (isSubString(optStr, "WRITE_CONTROL"))
    		{
    			m_writeControl.setEnabled(true);
   				m_writeControl.setState(true);
   				m_insertControl.setState(true);
   				m_insertControl.setEnabled(false);
   				m_updateControl.setState(true);
   				m_updateControl.setEnabled(false);
   				m_deleteControl.setState(true);
   				m_deleteControl.setEnabled(false);    				
    		}
    		else
    		{
    			m_writeControl.setEnabled(true);
   				m_writeControl.setState(false);
   				
   				m_insertControl.setEnabled(true);
	    		m_insertControl.setState(isSubString(optStr, "INSERT_CONTROL"));

	    		m_updateControl.setEnabled(true);
	    		m_updateControl.setState(isSubString(optStr, "UPDATE_CONTROL"));
	    		
	    		m_deleteControl.setEnabled(true);
	    		m_deleteControl.setState(isSubString(optStr, "DELETE_CONTROL"));	    	
    		}
	    
		    m_labelDefault.setEnabled(true);
	    	m_labelDefault.setState(isSubString(optStr, "LABEL_DEFAULT"));
	    	
	    	m_labelUpdate.setEnabled(true);
	    	m_labelUpdate.setState(isSubString(optStr, "LABEL_UPDATE"));
	    	
		    m_labelCheck.setEnabled(true);
	    	m_labelCheck.setState(isSubString(optStr, "CHECK_CONTROL"));	    

			// The NO_CONTROL test above has already failed in this branch, so this always leaves
			// the box unchecked.
			m_noControl.setState(isSubString(optStr, "NO_CONTROL"));	    
    	}
    }
    

	/**
	 * return true if 'sub' is a substring of str
	 */
    private boolean isSubString(String str, String sub)
    {
    	int len;
		boolean found;

    	// Starts false, so a null str returns false without any search.
    	found = false;
    	
    	if (str != null)
    	{
		   	len = str.length();
	    
    		// Tries every start offset in turn. regionMatches is case-sensitive and returns false
    		// wherever sub would run past the end of str. Example: for
    		// "READ_CONTROL,WRITE_CONTROL" and sub "WRITE_CONTROL", offsets 0 to 12 fail and
    		// offset 13 matches.
    		for (int i=0; i<len; i++)
    		{
    			found = str.regionMatches(i, sub, 0, sub.length());
    		
    			if (found) break;
    		}
    	}
    	
    	return found;
    }

    public void itemStateChanged(ItemEvent item)
    {	
    	// Only NO_CONTROL and WRITE_CONTROL change other boxes; a click on any other box just
    	// marks the page modified.
    	if (item.getSource() == m_noControl)
    	{	
    		if (m_noControl.getState())						// NO_CONTROL is disabling all other options
    		{	    		
    			m_readControl.setState(false);   	    
	    		m_readControl.setEnabled(false);

    			m_writeControl.setState(false);   	    
	    		m_writeControl.setEnabled(false);
	    		
    			m_insertControl.setState(false);   	    
	    		m_insertControl.setEnabled(false);
	    		
    			m_updateControl.setState(false);   	    
	    		m_updateControl.setEnabled(false);
	    		
    			m_deleteControl.setState(false);   	    
	    		m_deleteControl.setEnabled(false);
    
    			m_labelDefault.setState(false);   	    
	    		m_labelDefault.setEnabled(false);
	    		
    			m_labelUpdate.setState(false);   	    
	    		m_labelUpdate.setEnabled(false);
	    		
    			m_labelCheck.setState(false);   	    
	    		m_labelCheck.setEnabled(false);	    		    		    		    		    		
    		}
    		else
    		{	    		
    			// Unchecking NO_CONTROL re-enables every box but leaves them all unchecked, so the
    			// user starts again from an empty selection.
    			m_readControl.setEnabled(true);
    			m_writeControl.setEnabled(true);
    			m_insertControl.setEnabled(true);
    			m_updateControl.setEnabled(true);
    			m_deleteControl.setEnabled(true);
    			m_labelDefault.setEnabled(true);
    			m_labelUpdate.setEnabled(true);	    		
    			m_labelCheck.setEnabled(true);
    		}
    	}
    	else if (item.getSource() == m_writeControl)
    	{
    		if (m_writeControl.getState())	    		
    		{
    			// Because these three are forced on, optionsToString writes INSERT, UPDATE and
    			// DELETE alongside WRITE_CONTROL whenever WRITE is checked.
    			m_insertControl.setState(true);
				m_insertControl.setEnabled(false);
				m_updateControl.setState(true);
				m_updateControl.setEnabled(false);
				m_deleteControl.setState(true);
				m_deleteControl.setEnabled(false);			
	    	}
    		else
    		{
	    		// Unchecking WRITE leaves INSERT, UPDATE and DELETE checked but editable again, so
	    		// the user must clear them one by one.
	    		m_insertControl.setEnabled(true);
    			m_updateControl.setEnabled(true);
    			m_deleteControl.setEnabled(true);
    		}
    	}
    	// Runs for every item event from any of the nine boxes, whether or not a dependency rule
    	// applied.
    	setModified(true);
	}

	/**
	 * Create the property page
	 */	
	protected void onCreatePage()
	{
		// Rows get weighty 1, 5 and 5, so spare height is shared between the label, the checkbox
		// box and an empty filler in the ratio 1:5:5.
		setLayout(new GridBagLayout());
		GridBagConstraints con1 = new GridBagConstraints();
        con1.fill = GridBagConstraints.BOTH;

        con1.gridx = 0;
        con1.gridy = 0;
        con1.weightx = 1.0;
        con1.weighty = 1.0;
        con1.insets = new Insets(0,0,0,0);

		LWLabel optionLbl = new LWLabel(m_msgBundle.getMessage("1290",false));
		((GridBagLayout)getLayout()).setConstraints(optionLbl,con1);
		add(optionLbl);
		
		// This is where the checkbox fields are first created; initializePage and optionsToString
		// would hit null fields without this call.
		EwtContainer controlBox = createControlBox();

        GridBagConstraints con2 = new GridBagConstraints();
		
        con2.fill = GridBagConstraints.BOTH;

        con2.gridx = 0;
        con2.gridy = 1;
        con2.weightx = 1.0;
        con2.weighty = 5.0;
        con2.insets = new Insets(0,0,0,0);

		((GridBagLayout)getLayout()).setConstraints(controlBox,con2);
		add(controlBox);

        // The empty filler in row 2 has the same weight as the checkbox box, so the checkboxes are
        // not stretched over the whole lower part of the page.
        EwtContainer container = new EwtContainer();

        GridBagConstraints con3 = new GridBagConstraints();

        con3.fill = GridBagConstraints.BOTH;

        con3.gridx = 0;
        con3.gridy = 2;
        con3.weightx = 1.0;
        con3.weighty = 5.0;
        con3.insets = new Insets(0,0,0,0);

		((GridBagLayout)getLayout()).setConstraints(container,con3);
		add(container);
		
	}

	/** 
	 * Convert option status to a concat string
	 */
	
	private String optionsToString()
	{
		String optStr;
		
		// Stays null if no box is checked, so setOptions then receives null rather than an empty
		// string. Checked boxes are appended in fixed order with commas between them. Example:
		// READ and WRITE checked, with WRITE forcing the other three, gives
		// "READ_CONTROL,WRITE_CONTROL,INSERT_CONTROL,UPDATE_CONTROL,DELETE_CONTROL".
		optStr = null;
		
		if (m_readControl.getState())
		{
			optStr = "READ_CONTROL";
		}
		
		if (m_writeControl.getState())
		{
			if (optStr == null)
				optStr = "WRITE_CONTROL";
			else
				optStr = optStr+",WRITE_CONTROL";
		}
		
		if (m_insertControl.getState())
		{
			if (optStr == null)
				optStr = "INSERT_CONTROL";
			else
				optStr = optStr+",INSERT_CONTROL";
		}
		
		if (m_updateControl.getState())
		{
			if (optStr == null)
				optStr = "UPDATE_CONTROL";
			else
				optStr = optStr+",UPDATE_CONTROL";
		}

		if (m_deleteControl.getState())
		{
			if (optStr == null)
				optStr = "DELETE_CONTROL";
			else
				optStr = optStr+",DELETE_CONTROL";
		}

		if (m_labelDefault.getState())
		{
			if (optStr == null)
				optStr = "LABEL_DEFAULT";
			else
				optStr = optStr+",LABEL_DEFAULT";
		}
		
		if (m_labelUpdate.getState())
		{
			if (optStr == null)
				optStr = "LABEL_UPDATE";
			else
				optStr = optStr+",LABEL_UPDATE";
		}
		
		if (m_labelCheck.getState())
		{
			if (optStr == null)
				optStr = "CHECK_CONTROL";
			else
				optStr = optStr+",CHECK_CONTROL";
		}

		// Through itemStateChanged and initializePage, a checked NO_CONTROL comes with every other
		// box unchecked, so optStr is normally still null here and the result is just NO_CONTROL.
		if (m_noControl.getState())
		{
			if (optStr == null)
				optStr = "NO_CONTROL";
			else
				optStr = optStr+"NO_CONTROL";
		}
		
		return optStr;
	}
	
	/**
	 * Updates the policy with modified values stored on the property page
	 */
	public void updateObject()
	{
		// The policy is written back only when isDisplayed() is true; otherwise its options are
		// left untouched.
		if (isDisplayed())	
		{
			m_obj.setOptions(optionsToString());
		}
	}	
}

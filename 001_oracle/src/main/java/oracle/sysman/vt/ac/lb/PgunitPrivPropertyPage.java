/*
 * Edits a program entry's name, schema and privilege set on a property page: a top panel holds
 * name and schema text fields plus a browse button, and below it sit six privilege checkboxes.
 * onCreatePage builds every control and must run before initializePage, which copies the client
 * object's name, schema and privilege string into those controls. Text and checkbox listeners mark
 * the page modified, and updateObject writes the field texts and a comma-joined privilege string
 * back to the same client object. Checking FULL forces the other five boxes on and disables them.
 */
package oracle.sysman.vt.ac.lb;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class PgunitPrivPropertyPage extends PropertyPage implements ActionListener, 
														ItemListener, TextListener
{
	private PgunitClientObject   m_obj;
	private LWTextField          m_nameField;
	private LWTextField          m_schemaNameField;
	private LWButton             m_browseButton;
    private LWCheckbox           m_full;          //All of the below
    private LWCheckbox           m_read;          //READ
    private LWCheckbox           m_writeup;       //WRITEUP
    private LWCheckbox           m_writedown;     //WRITEDOWN
    private LWCheckbox           m_writeacross;   //WRITEACROSS
    private LWCheckbox           m_compaccess;    //COMPACCESS
    /**
     * Static, so every page instance shares one bundle; the constructor sets its resource package
     * before the first message lookup.
     */
    private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Lbac");

    public
    PgunitPrivPropertyPage(ClientObject obj)
	{
		super("");
		m_obj = (PgunitClientObject)obj;
		PgunitPrivPropertyPage.m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
		setTitle(m_msgBundle.getMessage("1720",false));
	}
	
	public void
	actionPerformed(ActionEvent evt)
	{
		if(evt.getSource() == m_browseButton)
		{
			// The program and schema are read from the browse window right after it is built, and
			// go both into the text fields and straight into the client object, so the object
			// changes here even before updateObject runs.
			BufferedFrame bFrame = new BufferedFrame(m_msgBundle.getMessage("2060",false));
			BrowseProgram bWin = new BrowseProgram(bFrame);
			((LWTextComponent)m_nameField).setText(bWin.getProgram());
			((LWTextComponent)m_schemaNameField).setText(bWin.getSchema());
			m_obj.setPgName(bWin.getProgram());
			m_obj.setSchemaName(bWin.getSchema());
		}
	}
	
	private EwtContainer
	createInfoFields()
	{
		GridBagConstraints gbc;
		
		// Builds a two-row grid: row 0 has a label, the name field and the browse button, and row
		// 1 has a label and the schema field. Labels get weightx 0, so extra width goes to the
		// columns holding the field and the button.
		EwtContainer p = new EwtContainer();
		GridBagLayout gbLayout = new GridBagLayout();
		gbc = new GridBagConstraints();
		p.setLayout(gbLayout);

		gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.BOTH;
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.weightx = 0;
		gbc.weighty = 1;
		gbc.insets = new Insets(0,0,0,0);
		LWLabel label = new LWLabel(PgunitPrivPropertyPage.m_msgBundle.getMessage("1200",false));
		gbLayout.setConstraints(label, gbc);
		p.add(label);
		
		gbc = new GridBagConstraints();
		gbc.gridx = 1;
		gbc.gridy = 0;
		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.insets = new Insets(0,0,0,0);
		m_nameField = new LWTextField();
		gbLayout.setConstraints(m_nameField, gbc);
		p.add(m_nameField);
		((LWTextComponent)m_nameField).addTextListener(this);

		label.setLabelFor(m_nameField);
		
		gbc = new GridBagConstraints();
		gbc.gridx = 2;
		gbc.gridy = 0;
		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.insets = new Insets(0,0,0,0);
		m_browseButton = new LWButton(PgunitPrivPropertyPage.m_msgBundle.getMessage("1840",false));
		gbLayout.setConstraints(m_browseButton, gbc);
		p.add(m_browseButton);
		((PushButton)m_browseButton).addActionListener(this);
		
		gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.BOTH;
		gbc.gridx = 0;
		gbc.gridy = 1;
		gbc.weightx = 0;
		gbc.weighty = 1;
		gbc.insets = new Insets(0,0,0,0);
		label = new LWLabel(PgunitPrivPropertyPage.m_msgBundle.getMessage("1810",false));
		gbLayout.setConstraints(label, gbc);
		p.add(label);
		
		gbc = new GridBagConstraints();
		gbc.gridx = 1;
		gbc.gridy = 1;
		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.insets = new Insets(0,0,0,0);
		m_schemaNameField = new LWTextField();
		gbLayout.setConstraints(m_schemaNameField, gbc);
		p.add(m_schemaNameField);
		((LWTextComponent)m_schemaNameField).addTextListener(this);

		label.setLabelFor(m_schemaNameField);
		return p;
	}
	
	protected void 
	initializePage()
	{
		// A null name is treated as a new entry, so the name can be typed or browsed for; an
		// existing name is shown read-only with browse disabled. The schema follows the same rule
		// but has no browse button.
		if (m_obj.getPgName() == null)
		{
			((LWTextComponent)m_nameField).setEditable(true);
			((LWComponent)m_browseButton).setEnabled(true);
		}
		else
		{
			((LWTextComponent)m_nameField).setText(m_obj.getPgName());
			((LWTextComponent)m_nameField).setEditable(false);
			((LWComponent)m_browseButton).setEnabled(false);
		}
		if (m_obj.getSchemaName() == null)
		{
			((LWTextComponent)m_schemaNameField).setEditable(true);
		}
		else
		{
			((LWTextComponent)m_schemaNameField).setText(m_obj.getSchemaName());
			((LWTextComponent)m_schemaNameField).setEditable(false);
		}
		String xxPrivileges = m_obj.getPrivileges();
		// Matching is by substring anywhere in the string. For example, "READ,WRITEDOWN" checks
		// READ and WRITEDOWN and clears the other three; a string containing FULL checks and locks
		// all five.
		if(isSubString(xxPrivileges,"FULL"))
		{
			m_full.setState(true);
			m_read.setState(true);
			((LWComponent)m_read).setEnabled(false);
			m_writeup.setState(true);
			((LWComponent)m_writeup).setEnabled(false);
			m_writedown.setState(true);
			((LWComponent)m_writedown).setEnabled(false);
			m_writeacross.setState(true);
			((LWComponent)m_writeacross).setEnabled(false);
			m_compaccess.setState(true);
			((LWComponent)m_compaccess).setEnabled(false);			
		}
		else
		{
			m_read.setState(isSubString(xxPrivileges,"READ"));
			m_writeup.setState(isSubString(xxPrivileges,"WRITEUP"));
			m_writedown.setState(isSubString(xxPrivileges,"WRITEDOWN"));
			m_writeacross.setState(isSubString(xxPrivileges,"WRITEACROSS"));
			m_compaccess.setState(isSubString(xxPrivileges,"COMPACCESS"));
		}
	}

    /**
     * Tries sub at each start index of str with regionMatches. For str "READ,WRITEUP" and sub
     * "WRITEUP", it matches at index 5 and returns true. regionMatches fails when sub would run
     * past the end, so no bounds check is needed. A null or empty str returns false.
     */
    private boolean
    isSubString(String str, String sub)
	{
		boolean flag = false;
		if(str != null)
		{
			for(int i = 0; i < str.length();i++)
			{
				flag = str.regionMatches(i,sub,0,sub.length());
				/* If substring found then no need
				 * to continue searching.
				 */
				if(flag)
				{
				break;
				}
			}
		}
		return flag;
	}
	
	public void
	itemStateChanged(ItemEvent e)
    {
		// Checking FULL forces the five boxes on and disables them. Unchecking FULL only
		// re-enables them and leaves them checked. A change to any checkbox, not just FULL, marks
		// the page modified.
		if(e.getSource() == m_full)
		{
			if(m_full.getState())
			{
				m_read.setState(true);
				((LWComponent)m_read).setEnabled(false);
				m_writeup.setState(true);
				((LWComponent)m_writeup).setEnabled(false);
				m_writedown.setState(true);
				((LWComponent)m_writedown).setEnabled(false);
				m_writeacross.setState(true);
				((LWComponent)m_writeacross).setEnabled(false);
				m_compaccess.setState(true);
				((LWComponent)m_compaccess).setEnabled(false);			
			}
			else
			{
				((LWComponent)m_read).setEnabled(true);
				((LWComponent)m_writeup).setEnabled(true);
				((LWComponent)m_writedown).setEnabled(true);
				((LWComponent)m_writeacross).setEnabled(true);
				((LWComponent)m_compaccess).setEnabled(true);			
			}
		}
		setModified(true);
	}
	
	protected void
    onCreatePage()
    {

    	// The page is one column: the info panel in row 0, FULL in row 1, and the five other boxes
    	// in rows 2 to 6. The info panel gets weighty 1.5, so it takes a larger share of extra
    	// height than each checkbox row.
    	setLayout(new GridBagLayout());
		GridBagLayout gbLayout = (GridBagLayout)getLayout(); 
		GridBagConstraints gbc = new GridBagConstraints();

		EwtContainer p0 = createInfoFields();

		gbc.fill = GridBagConstraints.BOTH;
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.weightx = 0;
		gbc.weighty = 1.5;
		gbc.insets = new Insets(0,0,0,0);
		gbLayout.setConstraints(p0, gbc);
		add(p0);

        gbc = new GridBagConstraints();
		// The checkbox captions are the literal privilege tokens that initializePage searches for
		// and privsToString emits.
		m_full = new LWCheckbox("FULL");
		((LWComponent)m_full).setToolTipValue(m_msgBundle.getMessage("1740",false));
		gbc.fill = GridBagConstraints.BOTH;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.gridx = 0;
		gbc.gridy = 1;
		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.insets = new Insets(0,0,0,0);
		gbLayout.setConstraints(m_full, gbc);
		add(m_full);
		m_full.addItemListener(this);

		gbc = new GridBagConstraints();
		m_read = new LWCheckbox("READ");
		((LWComponent)m_read).setToolTipValue(m_msgBundle.getMessage("1750",false));
		gbc.fill = GridBagConstraints.BOTH;
		gbc.gridx = 0;
		gbc.gridy = 2;
		gbc.weightx = 0;
		gbc.weighty = 1;
		// A left inset of 15 indents the five boxes so they sit visually under FULL.
		gbc.insets = new Insets(0,15,0,0);
		gbLayout.setConstraints(m_read, gbc);
		add(m_read);
		m_read.addItemListener(this);

		gbc = new GridBagConstraints();
		m_writeup = new LWCheckbox("WRITEUP");
		((LWComponent)m_writeup).setToolTipValue(m_msgBundle.getMessage("1770",false));
		gbc.fill = GridBagConstraints.BOTH;
		gbc.gridx = 0;
		gbc.gridy = 3;
		gbc.weightx = 0;
		gbc.weighty = 1;
		gbc.insets = new Insets(0,15,0,0);
		gbLayout.setConstraints(m_writeup, gbc);
		add(m_writeup);
		m_writeup.addItemListener(this);

		gbc = new GridBagConstraints();
		m_writedown = new LWCheckbox("WRITEDOWN");
		((LWComponent)m_writedown).setToolTipValue(m_msgBundle.getMessage("1780",false));
		gbc.fill = GridBagConstraints.BOTH;
		gbc.gridx = 0;
		gbc.gridy = 4;
		gbc.weightx = 0;
		gbc.weighty = 1;
		gbc.insets = new Insets(0,15,0,0);
		gbLayout.setConstraints(m_writedown, gbc);
		add(m_writedown);
		m_writedown.addItemListener(this);

		gbc = new GridBagConstraints();
		m_writeacross = new LWCheckbox("WRITEACROSS");
		((LWComponent)m_writeacross).setToolTipValue(m_msgBundle.getMessage("1790",false));
		gbc.fill = GridBagConstraints.BOTH;
		gbc.gridx = 0;
		gbc.gridy = 5;
		gbc.weightx = 0;
		gbc.weighty = 1;
		gbc.insets = new Insets(0,15,0,0);
		gbLayout.setConstraints(m_writeacross, gbc);
		add(m_writeacross);
		m_writeacross.addItemListener(this);

		gbc = new GridBagConstraints();
		m_compaccess = new LWCheckbox("COMPACCESS");
		((LWComponent)m_compaccess).setToolTipValue(m_msgBundle.getMessage("1800",false));
		gbc.fill = GridBagConstraints.BOTH;
		gbc.gridx = 0;
		gbc.gridy = 6;
		gbc.weightx = 0;
		gbc.weighty = 1;
		gbc.insets = new Insets(0,15,0,0);
		gbLayout.setConstraints(m_compaccess, gbc);
		add(m_compaccess);
		m_compaccess.addItemListener(this);

	}
	
	private String
	privsToString()
	{
		// Appends the name of each checked box in fixed order, FULL, READ, WRITEUP, WRITEDOWN,
		// WRITEACROSS, COMPACCESS, separated by commas with no spaces. With FULL checked, the
		// other boxes are forced on too, giving
		// "FULL,READ,WRITEUP,WRITEDOWN,WRITEACROSS,COMPACCESS"; with only READ and COMPACCESS
		// checked, it gives "READ,COMPACCESS".
		String priv = null;
		if(m_full.getState())
		{
			if(priv == null)
				priv = "FULL";
			else
				priv = priv + ",FULL";
		}
		
		
		if(m_read.getState())
		{
			if(priv == null)
				priv = "READ";
			else
				priv = priv + ",READ";
		}
		
		
		if(m_writeup.getState())
		{
			if(priv == null)
				priv = "WRITEUP";
			else
				priv = priv + ",WRITEUP";
		}
		

		if(m_writedown.getState())
		{
			if(priv == null)
				priv = "WRITEDOWN";
			else
				priv = priv + ",WRITEDOWN";
		}
		

		if(m_writeacross.getState())
		{
			if(priv == null)
				priv = "WRITEACROSS";
			else
				priv = priv + ",WRITEACROSS";
		}
		
		if(m_compaccess.getState())
		{
			if(priv == null)
				priv = "COMPACCESS";
			else
				priv = priv + ",COMPACCESS";
		}
		
		// Stays null when no box is checked, and updateObject passes that null on to
		// setPrivileges.
		return priv;
	}
	
	public void
	textValueChanged(TextEvent e)
	{
		// Any edit in either the name field or the schema field marks the page modified.
		setModified(true);
	}
	
	public void
	updateObject()
	{
		// Copies values only while the page is displayed; otherwise the object's name, schema and
		// privileges are left as they were.
		if(isDisplayed())
		{
			m_obj.setPgName(m_nameField.getText());
			m_obj.setSchemaName(m_schemaNameField.getText());
			// The privileges are rebuilt from the checkbox states, not from the string
			// initializePage read, so a token with no checkbox is dropped on save.
			m_obj.setPrivileges(privsToString());
		}
	}


	
}

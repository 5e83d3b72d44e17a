/*
 * A property page for editing a fine-grained access policy held by an FgacPolicyClientObject.
 * onCreatePage builds the widgets in three stacked rows: a grid of labeled text fields with three
 * browse buttons, an enable/disable radio pair, and an empty filler container. initializePage
 * copies the client object's values into those widgets and locks the object fields once an object
 * name exists. Every text edit, radio change or browse action marks the page modified, and
 * updateObject writes the widget values back to the client object. All widget fields stay null
 * until onCreatePage has run, so the other methods depend on it having been called first.
 */
package oracle.sysman.vt.ac.fg;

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
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class FgacPolicyGenPropertyPage extends PropertyPage implements ActionListener, ItemListener, TextListener
{   

  /**
   * The client object this page reads in initializePage and writes in updateObject; the
   * constructor's cast means any other ClientObject type fails with a ClassCastException.
   */
  private FgacPolicyClientObject m_obj;

  private LWButton 			m_browseObjectButton;          
  private LWButton 			m_browseFunctionButton;          
  private LWButton 			m_browsePackageButton;          

  private LWTextField 		m_policyNameField;
  private LWTextField 		m_nameField;
  private LWTextField 		m_objectOwnerNameField;
  private LWTextField 		m_functionNameField;
  private LWTextField 		m_functionOwnerNameField;
  private LWTextField 		m_functionPackageNameField;

  /**
   * Both checkboxes share one LWCheckboxGroup, so they behave as a radio pair; updateObject reads
   * only the enable box, so the disable box matters only through that exclusivity.
   */
  private LWCheckbox     	m_enablePolicy;
  private LWCheckbox     	m_disablePolicy;

  /**
   * The bundles are static and shared by every instance, yet each constructor call sets their
   * package again.
   */
  private static   MessageBundle   m_msgBundle     = MessageBundle.getMessageBundle("Fgac");   
  private static   MessageBundle   m_saMsgBundle     = MessageBundle.getMessageBundle("Lbac");

   	
  public FgacPolicyGenPropertyPage(ClientObject clientObject)
    {   
    	super("");
   		m_obj = (FgacPolicyClientObject)clientObject;
   		// The package must be set before the getMessage call below, or the title lookup would not
   		// use the resources package.
   		m_msgBundle.setPackage("oracle.sysman.vt.ac.resources"); 
		m_saMsgBundle.setPackage("oracle.sysman.vt.ac.resources");
   		setTitle(m_msgBundle.getMessage("1070", false));
    } 

  /**
   * Handles the three browse buttons; each opens its browser in a new BufferedFrame and reads the
   * result straight after construction. An empty result leaves the matching field's current text
   * as it was.
   */
  public void actionPerformed(ActionEvent e)  {
     if (e.getSource() == m_browseObjectButton) {
       	BufferedFrame brwsFrame = new BufferedFrame(m_msgBundle.getMessage("1460", false));
       	// The object browser receives the client object's policy group name; the function and
       	// package browsers take no such argument.
       	BrowseObject brwsObj = new BrowseObject(brwsFrame, m_obj.getPolicyGroupName());
       	if (!brwsObj.getTable().equals(""))
       		m_nameField.setText(brwsObj.getTable());

       	if (!brwsObj.getSchema().equals(""))
      	    m_objectOwnerNameField.setText(brwsObj.getSchema());
   }
   else if (e.getSource() == m_browseFunctionButton) { 
       	BufferedFrame brwsFrame = new BufferedFrame(m_msgBundle.getMessage("1460", false));
       	BrowseFunction brwsObj = new BrowseFunction(brwsFrame);
       	if (!brwsObj.getFunction().equals(""))
       		m_functionNameField.setText(brwsObj.getFunction());

       	if (!brwsObj.getSchema().equals(""))
      	    m_functionOwnerNameField.setText(brwsObj.getSchema());
   }
   else if (e.getSource() == m_browsePackageButton) { 
       	BufferedFrame brwsFrame = new BufferedFrame(m_msgBundle.getMessage("1460", false));
       	BrowsePackage brwsObj = new BrowsePackage(brwsFrame);
       	if (!brwsObj.getPackage().equals(""))
       		m_functionPackageNameField.setText(brwsObj.getPackage());

       	// The function and package browsers both write the same owner field, so whichever ran last
       	// decides its value.
       	if (!brwsObj.getSchema().equals(""))
      	    m_functionOwnerNameField.setText(brwsObj.getSchema());
   }   
  // Runs for every action event, so the page is marked modified even when a browser returned empty
  // strings and nothing changed.
  setModified(true);
}
    
    
    /**
     * Builds the titled group box holding the enable and disable radio buttons in rows 0 and 1 of
     * a single column.
     */
    private EwtContainer createGroupBox()
    {
		EwtContainer box = new EwtContainer();
    	GridBagConstraints c;

		box.setLayout(new GridBagLayout());
		box.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("1140", false)));
    	
   		LWCheckboxGroup policyId = new LWCheckboxGroup();

    //Create Enable radio button.
    	c = new GridBagConstraints();
	    c.fill = GridBagConstraints.BOTH;
     	c.gridx = 0; c.gridy = 0;
     	c.weightx = 1; c.weighty = 1;
     	c.insets = new Insets(0,0,0,0);        
    	// Enable starts checked here; initializePage then sets both states from the client object.
    	m_enablePolicy = new LWCheckbox(
    		m_msgBundle.getMessage("1150", false), true, policyId);
     	((GridBagLayout)box.getLayout()).setConstraints(m_enablePolicy, c);
     	box.add(m_enablePolicy);
     	m_enablePolicy.addItemListener(this);

    //Create Disable radio button.
    	c = new GridBagConstraints();
     	c.fill = GridBagConstraints.BOTH;
     	c.gridx = 0; c.gridy = 1;
     	c.weightx = 1; c.weighty = 1;
     	c.insets = new Insets(0,0,0,0);        
    	m_disablePolicy = new LWCheckbox(
         m_msgBundle.getMessage("1160", false), false, policyId);
     	((GridBagLayout)box.getLayout()).setConstraints(m_disablePolicy, c);
     	box.add(m_disablePolicy);
     	m_disablePolicy.addItemListener(this);

    	return box;
    }
    
    /**
     * Lays out six rows: object name, object owner, policy name, function, package and function
     * owner. Column 0 holds labels with weightx 0, column 1 the text fields with weightx 1 so they
     * take all extra width, and column 2 the browse buttons on rows 0, 3 and 4. Each field gets
     * this page as text listener so any typing marks the page modified.
     */
    private EwtContainer createTextFields()
    {
    	EwtContainer box = new EwtContainer();
     	GridBagConstraints c;
     	box.setLayout(new GridBagLayout());             

     	 c = new GridBagConstraints();
     	 c.fill = GridBagConstraints.HORIZONTAL;
     	 c.gridx = 0; c.gridy = 0;
     	 c.weightx = 0; c.weighty = 1;
     	 c.insets = new Insets(0,0,0,0);
     	 LWLabel label1 = new LWLabel(m_msgBundle.getMessage("1080", false));
     	 ((GridBagLayout)box.getLayout()).setConstraints(label1, c);
     	 box.add(label1);

     	 c = new GridBagConstraints();
     	 c.anchor = GridBagConstraints.WEST;
     	 c.fill = GridBagConstraints.HORIZONTAL;
     	 c.gridx = 1; c.gridy = 0;
     	 c.weightx = 1; c.weighty = 1;
     	 c.insets = new Insets(0,0,0,0);
     	 m_nameField = new LWTextField();
     	 ((GridBagLayout)box.getLayout()).setConstraints(m_nameField, c);
     	 box.add(m_nameField);
     	 m_nameField.addTextListener(this);
     	 // Links the label to its field so the label acts as the field's accessible name and
     	 // mnemonic target.
     	 label1.setLabelFor(m_nameField);

     	 c = new GridBagConstraints();
     	 c.gridx = 2; c.gridy = 0;
     	 c.weightx = 0; c.weighty = 1;
     	 c.insets = new Insets(0,0,0,0);
     	 // All three browse buttons take their caption from the second bundle under the same key.
     	 m_browseObjectButton = new LWButton(m_saMsgBundle.getMessage("1840", false));
     	 ((GridBagLayout)box.getLayout()).setConstraints(m_browseObjectButton, c);
     	 box.add(m_browseObjectButton);
     	 m_browseObjectButton.addActionListener( this );             
             
     	 c = new GridBagConstraints();
     	 c.fill = GridBagConstraints.HORIZONTAL;
     	 c.gridx = 0; c.gridy = 1;
     	 c.weightx = 0; c.weighty = 1;
     	 c.insets = new Insets(0,0,0,0);
     	 LWLabel label2 = new LWLabel(m_msgBundle.getMessage("1130", false));
     	 ((GridBagLayout)box.getLayout()).setConstraints(label2, c);
     	 box.add(label2);

     	 c = new GridBagConstraints();
     	 c.anchor = GridBagConstraints.WEST;
     	 c.fill = GridBagConstraints.HORIZONTAL;
     	 c.gridx = 1; c.gridy = 1;
     	 c.weightx = 1; c.weighty = 1;
     	 c.insets = new Insets(0,0,0,0);
     	 m_objectOwnerNameField = new LWTextField();
     	 ((GridBagLayout)box.getLayout()).setConstraints(m_objectOwnerNameField, c);
     	 box.add(m_objectOwnerNameField);
     	 m_objectOwnerNameField.addTextListener(this);
     	 label2.setLabelFor(m_objectOwnerNameField);

		 c = new GridBagConstraints();
     	 c.fill = GridBagConstraints.HORIZONTAL;
     	 c.gridx = 0; c.gridy = 2;
     	 c.weightx = 0; c.weighty = 1;
     	 c.insets = new Insets(0,0,0,0);
     	 LWLabel label5 = new LWLabel(m_msgBundle.getMessage("1490", false));
     	 ((GridBagLayout)box.getLayout()).setConstraints(label5, c);
     	 box.add(label5);

     	 c = new GridBagConstraints();
     	 c.anchor = GridBagConstraints.WEST;
     	 c.fill = GridBagConstraints.HORIZONTAL;
     	 c.gridx = 1; c.gridy = 2;
     	 c.weightx = 1; c.weighty = 1;
     	 c.insets = new Insets(0,0,0,0);
     	 m_policyNameField = new LWTextField();
     	 ((GridBagLayout)box.getLayout()).setConstraints(m_policyNameField, c);
     	 box.add(m_policyNameField);
     	 m_policyNameField.addTextListener(this);
     	 label5.setLabelFor(m_policyNameField);

     	 c = new GridBagConstraints();
     	 c.fill = GridBagConstraints.HORIZONTAL;
     	 c.gridx = 0; c.gridy = 3;
     	 c.weightx = 0; c.weighty = 1;
     	 c.insets = new Insets(0,0,0,0);
     	 LWLabel label4 = new LWLabel(m_msgBundle.getMessage("1090", false));
     	 ((GridBagLayout)box.getLayout()).setConstraints(label4, c);
     	 box.add(label4);

     	 c = new GridBagConstraints();
     	 c.anchor = GridBagConstraints.WEST;
     	 c.fill = GridBagConstraints.HORIZONTAL;
     	 c.gridx = 1; c.gridy = 3;
     	 c.weightx = 1; c.weighty = 1;
     	 c.insets = new Insets(0,0,0,0);
     	 m_functionNameField = new LWTextField();
     	 ((GridBagLayout)box.getLayout()).setConstraints(m_functionNameField, c);
     	 box.add(m_functionNameField);
     	 m_functionNameField.addTextListener(this);
     	 label4.setLabelFor(m_functionNameField);

     	 c = new GridBagConstraints();
     	 c.gridx = 2; c.gridy = 3;
     	 c.weightx = 0; c.weighty = 1;
     	 c.insets = new Insets(0,0,0,0);
     	 m_browseFunctionButton = new LWButton(m_saMsgBundle.getMessage("1840", false));
     	 ((GridBagLayout)box.getLayout()).setConstraints(m_browseFunctionButton, c);
     	 box.add(m_browseFunctionButton);
     	 m_browseFunctionButton.addActionListener( this );             
             
     	 c = new GridBagConstraints();
     	 c.fill = GridBagConstraints.HORIZONTAL;
     	 c.gridx = 0; c.gridy = 4;
     	 c.weightx = 0; c.weighty = 1;
     	 c.insets = new Insets(0,0,0,0);
     	 LWLabel label3 = new LWLabel(m_msgBundle.getMessage("1100", false));
     	 ((GridBagLayout)box.getLayout()).setConstraints(label3, c);
     	 box.add(label3);

     	 c = new GridBagConstraints();
     	 c.anchor = GridBagConstraints.WEST;
     	 c.fill = GridBagConstraints.HORIZONTAL;
     	 c.gridx = 1; c.gridy = 4;
     	 c.weightx = 1; c.weighty = 1;
     	 c.insets = new Insets(0,0,0,0);
     	 m_functionPackageNameField = new LWTextField();
     	 ((GridBagLayout)box.getLayout()).setConstraints(m_functionPackageNameField, c);
     	 box.add(m_functionPackageNameField);
     	 m_functionPackageNameField.addTextListener(this);
     	 label3.setLabelFor(m_functionPackageNameField);

     	 c = new GridBagConstraints();
     	 c.gridx = 2; c.gridy = 4;
     	 c.weightx = 0; c.weighty = 1;
     	 c.insets = new Insets(0,0,0,0);
     	 m_browsePackageButton = new LWButton(m_saMsgBundle.getMessage("1840", false));
     	 ((GridBagLayout)box.getLayout()).setConstraints(m_browsePackageButton, c);
     	 box.add(m_browsePackageButton);
     	 m_browsePackageButton.addActionListener( this );             
             
     	 c = new GridBagConstraints();
     	 c.fill = GridBagConstraints.HORIZONTAL;
     	 c.gridx = 0; c.gridy = 5;
     	 c.weightx = 0; c.weighty = 1;
     	 c.insets = new Insets(0,0,0,0);
     	 LWLabel label0 = new LWLabel(m_msgBundle.getMessage("1110", false));
     	 ((GridBagLayout)box.getLayout()).setConstraints(label0, c);
     	 box.add(label0);

     	 c = new GridBagConstraints();
     	 c.anchor = GridBagConstraints.WEST;
     	 c.fill = GridBagConstraints.HORIZONTAL;
     	 c.gridx = 1; c.gridy = 5;
     	 c.weightx = 1; c.weighty = 1;
     	 c.insets = new Insets(0,0,0,0);
     	 m_functionOwnerNameField = new LWTextField();
     	 ((GridBagLayout)box.getLayout()).setConstraints(m_functionOwnerNameField, c);
     	 box.add(m_functionOwnerNameField);
     	 m_functionOwnerNameField.addTextListener(this);
     	 label0.setLabelFor(m_functionOwnerNameField);

     	 return box;
    }

    /**
     * Loads the client object's values into the widgets. An empty object name means a new policy,
     * so the object name, owner and browse button are unlocked; any non-empty name locks them.
     */
    protected void initializePage()
    {		
		m_nameField.setText(m_obj.getObjectName());
		m_objectOwnerNameField.setText(m_obj.getObjectSchemaName());
		m_policyNameField.setText(m_obj.getPolicyName());
		if (m_obj.getObjectName().equals("")) {
                   m_nameField.setEditable(true); 
		    m_objectOwnerNameField.setEditable(true);
		    m_browseObjectButton.setEnabled(true);
		}
		else {
		    m_nameField.setEditable(false); 
		    m_objectOwnerNameField.setEditable(false);
		    m_browseObjectButton.setEnabled(false);
                }
		// The policy name field uses a different test from the object fields: it is editable only
		// when the policy name is null, not when it is empty.
		if (m_obj.getPolicyName() == null)
		    m_policyNameField.setEditable(true);
                else
		    m_policyNameField.setEditable(false);

			m_functionNameField.setText(m_obj.getFunctionName());
			m_functionPackageNameField.setText(m_obj.getFunctionPackageName());
			m_functionOwnerNameField.setText(m_obj.getFunctionSchemaName());
			// Both states are set explicitly so the pair reflects the client object regardless of
			// the default chosen in createGroupBox.
			if (m_obj.isEnabled()) {
				m_enablePolicy.setState(true);
				m_disablePolicy.setState(false);
			}
			else {
				m_enablePolicy.setState(false);
				m_disablePolicy.setState(true);
			}
    }             

    /**
     * Any change to either radio button marks the page modified.
     */
    public void itemStateChanged(ItemEvent e)
    {
		setModified(true);
    }
    
    /**
     * Stacks three containers in one column, each with weighty 2, so they split extra height
     * equally; the empty container in row 2 takes its share and keeps the fields and radio box
     * from stretching into the rest.
     */
    protected void onCreatePage() 
    {
   		setLayout(new GridBagLayout());                
   
    //add the labeled text fields to top of page
   		GridBagConstraints c = new GridBagConstraints();
   		c.fill = GridBagConstraints.BOTH;
   		c.gridx = 0; c.gridy = 0;
   		c.weightx = 1; c.weighty = 2;
   		c.insets = new Insets(0,0,0,0);
    	EwtContainer labeledFields = createTextFields();
   		((GridBagLayout)getLayout()).setConstraints(labeledFields, c);
   		add(labeledFields);
   
    //add enable/disable status radio buttons to middle of page
   		GridBagConstraints c1 = new GridBagConstraints();
   		c1.fill = GridBagConstraints.BOTH;
   		c1.gridx = 0; c1.gridy = 1;
   		c1.weightx = 1; c1.weighty = 2;
   		c1.insets = new Insets(0,0,0,0);
    	EwtContainer gbox = createGroupBox();
   		((GridBagLayout)getLayout()).setConstraints(gbox, c1);
   		add(gbox);
       
    //add an empty container to bottom of page
   		GridBagConstraints c2 = new GridBagConstraints();
   		c2.fill = GridBagConstraints.BOTH;
   		c2.gridx = 0; c2.gridy = 2;
   		c2.weightx = 1; c2.weighty = 2;
   		c2.insets = new Insets(0,0,0,0);
    	EwtContainer classPanel = new EwtContainer();
   		((GridBagLayout)getLayout()).setConstraints(classPanel, c2);
   		add(classPanel);
    }

    /**
     * Any change in any of the six text fields marks the page modified.
     */
    public void textValueChanged(TextEvent e)
    {
	    setModified(true);
    }

    /**
     * Copies the widget values back into the client object. Only the enable box decides policy
     * status: true when enable is checked, false otherwise.
     */
    public void updateObject()
    {                     
    	// When the page is not displayed nothing is written, and the client object keeps its
    	// earlier values.
    	if (isDisplayed()) 						   //need to check if currently
        {								   //displayed only on updateObject
    		m_obj.setPolicyStatus(m_enablePolicy.getState());
    		m_obj.setObjectName(m_nameField.getText());
    		m_obj.setObjectSchemaName(m_objectOwnerNameField.getText());
    		m_obj.setPolicyName(m_policyNameField.getText());
		m_obj.setFunctionName(m_functionNameField.getText());
		m_obj.setFunctionSchemaName(m_functionOwnerNameField.getText());
		m_obj.setFunctionPackageName(m_functionPackageNameField.getText());
        }
    }

}

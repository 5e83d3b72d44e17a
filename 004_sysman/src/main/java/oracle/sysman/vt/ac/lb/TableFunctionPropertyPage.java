package oracle.sysman.vt.ac.lb;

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
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Property page for choosing the labeling function of a table policy, with a checkbox that unlocks
 * the name field and the browse button.
 */
public class TableFunctionPropertyPage extends PropertyPage
  implements ItemListener, ActionListener, TextListener
{
  private TableClientObject m_obj;
  private oracle.ewt.lwAWT.lwText.LWTextArea 
  	m_functionNameField;
  private oracle.ewt.lwAWT.LWCheckbox m_defLabelFunc;  
  private oracle.ewt.lwAWT.LWButton m_browseFuncButton;  
  private static MessageBundle m_msgBundle   =  MessageBundle.getMessageBundle("Lbac");
  //----------------------------------------------------------------------

  public TableFunctionPropertyPage(ClientObject obj)
  {
    super("");
    m_obj = (TableClientObject) obj;
    // The bundle is static and shared, so this sets the resource package for every page that uses
    // it.
    m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
	this.setTitle(m_msgBundle.getMessage("2310", false));
  }

  //-----------------------------------------------------------------------
  public void actionPerformed(ActionEvent e)
  {
  	// Any action marks the page modified, but only the browse button fills the function field.
  	if(e.getSource() == m_browseFuncButton) 
  	{
  	  String retVal;	
  	  BufferedFrame frame = 
  	  	new BufferedFrame(m_msgBundle.getMessage("2020", false));
   	  frame.setHelpProvider(getHelpProvider());
  	  frame.setHelpBook(getHelpBook());
  	  frame.setHelpTopic("label_func_dbx");
      BrowseFunction browseObj = new BrowseFunction(frame);
      // The browser's return value goes straight into the field, so the field shows whatever it
      // returns, including an empty value.
      retVal = browseObj.getLabelFunction();

      ((LWTextComponent) m_functionNameField).setText(retVal);
  	}
    setModified(true);
  }

  //-----------------------------------------------------------------------
  ///Populates the page from the table object

  protected void initializePage()
  {
    ((LWTextComponent)m_functionNameField).setText(m_obj.getLabelFunction());
    ((LWTextComponent)m_functionNameField).setEditable(false);
    ((LWComponent) m_browseFuncButton).setEnabled(false);
  }

  //-----------------------------------------------------------------------
  ///Implements ItemListener interface
  public void itemStateChanged(ItemEvent e)
  {
  	// The checkbox state drives both the field's editability and the button, keeping the two in
  	// step.
  	if(e.getSource() == m_defLabelFunc) 
  	{
      if(m_defLabelFunc.getState() == true)
      {
         ((LWTextComponent)m_functionNameField).setEditable(true);
         ((LWComponent) m_browseFuncButton).setEnabled(true);
      }
      else
      {
         ((LWTextComponent)m_functionNameField).setEditable(false);
         ((LWComponent) m_browseFuncButton).setEnabled(false);
      }
  	}
    // Any item change marks the page modified, including unticking the checkbox.
    setModified(true);
  }

  //----------------------------------------------------------------------
  ///Creates the "Labeling Function:" label and "Choose..." button
  /**This is a convenience routine that is used by OnCreatePage to create the
    desired GUI for a portion of the dialog.  This function simply helps protect
  OnCreatePage() from getting too cluttered.

  @return EwtContainer reference to the newly created container*/
  private EwtContainer labelFunction()
  {
    // Label in column 0 with no weight and the button in column 1 with weightx 1, so the spare
    // width goes to the button's cell and EAST pushes the button to the right edge.
    EwtContainer panel = new EwtContainer();
	//set the layout for the container and create a helper GridBagConstraints (gbc)
    panel.setLayout(new GridBagLayout());
    GridBagConstraints gbc = new GridBagConstraints();

    //Define the label and assign it to the first column
    gbc.fill = gbc.NONE;
    gbc.gridx = 0;
    gbc.gridy = 0;

    gbc.weightx = 0;
    gbc.weighty = 0;
    gbc.insets = new Insets(0, 15, 0, 0); //give some left padding so the label is indented

    LWLabel labelFuncLbl = new LWLabel(m_msgBundle.getMessage("1830", false));
    ((GridBagLayout) panel.getLayout()).setConstraints(labelFuncLbl, gbc);
    panel.add(labelFuncLbl);

    //Define the "Choose..." button and assign it to the second column
	gbc = new GridBagConstraints();
    gbc.anchor = gbc.EAST;
    gbc.fill = gbc.NONE; //this is a pushbutton and it should always stay the same relative
                        //to the top-right corner of the dialog, so just NONE. 
    gbc.gridx = 1;
    gbc.gridy = 0;
    gbc.weightx = 1.0;
    gbc.weighty = 0;
    gbc.insets = new Insets(0, 0, 0, 0);	//No insets on this button

    // Uses the same message key as the Choose button on the general page.
    m_browseFuncButton = new LWButton(m_msgBundle.getMessage("1840", false));

    ((GridBagLayout) panel.getLayout()).setConstraints(m_browseFuncButton, gbc);
    panel.add(m_browseFuncButton);
	
	m_browseFuncButton.addActionListener(this);

    return panel;
  }

  //-----------------------------------------------------------------------
  ///Initializes the contents of the dialog.

  protected void onCreatePage()
  {
	this.setLayout(new GridBagLayout());

    //define the checkbox---------------------------------------------------
    GridBagConstraints gbc = new GridBagConstraints();

    gbc.fill = gbc.BOTH;
    gbc.gridx = 0;
    gbc.gridy = 0;
    gbc.weightx = 1.0;
    gbc.weighty = 0;
    gbc.insets = new Insets(0, 0, 0, 0);

    // The checkbox is created before labelFunction(), but both must exist before initializePage
    // runs, since it uses the field and the button.
    m_defLabelFunc = new LWCheckbox(m_msgBundle.getMessage("1820", false));
    ((GridBagLayout) this.getLayout()).setConstraints(m_defLabelFunc, gbc);
    this.add(m_defLabelFunc);
	m_defLabelFunc.addItemListener(this);
    //end of checkbox-------------------------------------------------------

    //define the labelFunction() panel--------------------------------------

    gbc = new GridBagConstraints();
    gbc.fill = gbc.BOTH;
    gbc.gridx = 0;
    gbc.gridy = 1;
    gbc.weightx = 1.0;
    gbc.weighty = 0;
    gbc.insets = new Insets(0, 0, 0, 0);   

    EwtContainer panel = labelFunction();
    ((GridBagLayout) this.getLayout()).setConstraints(panel, gbc);
    this.add(panel);
    //end of labelFunction()------------------------------------------------

    //define text field-----------------------------------------------------
    gbc = new GridBagConstraints();
    gbc.fill = gbc.BOTH;
    gbc.gridx = 0;
    gbc.gridy = 2;
    gbc.weightx = 1.0;
    // The text area takes a small share of spare height; the spacer row with weighty 2.0 takes
    // most of it, which keeps the controls near the top.
    gbc.weighty = 0.2;
    gbc.insets = new Insets(0, 0, 0, 0);   

    m_functionNameField = new LWTextArea();
    
   	// Word wrapping lets a long function name wrap to more lines instead of scrolling sideways.
   	m_functionNameField.setTextWrapper(WordWrapper.getTextWrapper());

    ((GridBagLayout) this.getLayout()).setConstraints(m_functionNameField, gbc);
    this.add(m_functionNameField);
	((LWTextComponent) m_functionNameField).addTextListener(this);
    //end of text field-----------------------------------------------------

    //define the spacer container
    gbc = new GridBagConstraints();
    gbc.fill = gbc.BOTH;
    gbc.gridx = 0;
    gbc.gridy = 3;
    gbc.weightx = 1.0;
    gbc.weighty = 2.0;
    gbc.insets = new Insets(0, 0, 0, 0);

    EwtContainer dummyPanel = new EwtContainer();
    ((GridBagLayout) this.getLayout()).setConstraints(dummyPanel, gbc);
    this.add(dummyPanel);
  }

  //-----------------------------------------------------------------------
  public void textValueChanged(TextEvent e)
  {
    setModified(true);
  }  

  //-----------------------------------------------------------------------

  public void updateObject()
  {
    // Only a page that has been shown writes back, so an unvisited page leaves the object's
    // function unchanged.
    if (isDisplayed())
    {
      // The text is written even if the checkbox is unticked.
      m_obj.setLabelFunction(m_functionNameField.getText());
    }
  }
}

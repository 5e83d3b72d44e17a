/*
 * Property page for choosing a table's LBAC label function. onCreatePage lays out a checkbox, a
 * row with a label and a Browse button, the function-name text area and a filler. It must run
 * before initializePage, which fills the text area from the table object and locks both the field
 * and the button. Ticking the checkbox unlocks them, and Browse opens a dialog whose chosen name
 * goes into the field. Each of the three listener methods marks the page modified, and
 * updateObject copies the field text back to the table object only while the page is displayed.
 */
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
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Class that displays Table Function Property page
 */

public class TableFunctionPropertyPage extends PropertyPage implements
  ItemListener, ActionListener, TextListener
{
  /**
   * The table being edited; the constructor casts the given object, so it must be a
   * TableClientObject.
   */
  private TableClientObject m_obj;

  private LWTextArea        m_functionNameField;

  private LWCheckbox        m_defLabelFunc;

  private LWButton          m_browseFuncButton;

  private static MessageBundle m_msgBundle = MessageBundle
                                             .getMessageBundle("Lbac");

  public TableFunctionPropertyPage(ClientObject obj)
  {
    super("");
    m_obj = (TableClientObject) obj;
    m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");

    // The title is read from the shared bundle after its package is set.
    setTitle(m_msgBundle.getMessage("2310", false));
  }

  /**
   * Method to browse Label Function name, when the Browse button is pressed
   */
  public void actionPerformed(ActionEvent evt)
  {
    // Only the Browse button opens the dialog, but any action event still marks the page modified
    // below.
    if (evt.getSource() == m_browseFuncButton)
    {
      BufferedFrame d_browseFrame = new BufferedFrame(m_msgBundle
        .getMessage("2020", false));
      d_browseFrame.setHelpProvider(getHelpProvider());
      d_browseFrame.setHelpBook(getHelpBook());
      d_browseFrame.setHelpTopic("label_func_dbx");

      // The dialog gets its own frame, with help wired to this page's help book; whatever name it
      // returns overwrites the field.
      BrowseFunction dlg = new BrowseFunction(d_browseFrame);
      String funcName = dlg.getLabelFunction();
      m_functionNameField.setText(funcName);

    }

    setModified(true);
  }

  /**
   * Initialize the class
   */
  protected void initializePage()
  {

    m_functionNameField.setText(m_obj.getLabelFunction());
    // The field and button start locked whatever the stored function is, and the checkbox is not
    // set from it, so editing needs the box ticked first.
    m_functionNameField.setEditable(false);
    m_browseFuncButton.setEnabled(false);

  }

  /**
   * Method invoked when checkbox is selected/deselected
   * 
   * @param e
   *          Chekbox event
   */
  public void itemStateChanged(ItemEvent e)
  {
    if (e.getSource() == m_defLabelFunc)
    {
      // The checked state unlocks both the text area and the Browse button; the unchecked state
      // locks them again.
      if (m_defLabelFunc.getState())
      {
        m_functionNameField.setEditable(true);
        m_browseFuncButton.setEnabled(true);
      }
      else
      {
        m_functionNameField.setEditable(false);
        m_browseFuncButton.setEnabled(false);
      }
    }

    setModified(true);
  }

  /**
   * Method that creates the GUI for browsing Label Function name
   */
  private EwtContainer labelFunction()
  {
    EwtContainer pane1 = new EwtContainer();
    pane1.setLayout(new GridBagLayout());

    // Label.
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.NONE;
    gbc.gridx = 0;
    gbc.gridy = 0;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0f;
    // The left inset indents the label 15 pixels from the pane's left edge.
    gbc.insets = new Insets(0, 15, 0, 0);
    LWLabel label = new LWLabel(m_msgBundle.getMessage("1830", false));
    ((GridBagLayout) pane1.getLayout()).setConstraints(label, gbc);
    pane1.add(label);

    // Browse Button
    GridBagConstraints pc = new GridBagConstraints();
    pc.anchor = GridBagConstraints.EAST;
    pc.fill = GridBagConstraints.NONE;
    pc.gridx = 1;
    pc.gridy = 0;
    // As the only column with weight, the button's cell takes all spare width, and the EAST anchor
    // pins the button to the right edge.
    pc.weightx = 1.0;
    pc.weighty = 0.0f;
    pc.insets = new Insets(0, 0, 0, 0);

    m_browseFuncButton = new LWButton(m_msgBundle.getMessage("1840", false));
    ((GridBagLayout) pane1.getLayout()).setConstraints(m_browseFuncButton,
                                                       pc);

    pane1.add(m_browseFuncButton);
    m_browseFuncButton.addActionListener(this);
    return pane1;
  }

  /**
   * On initialization of the class
   */
  protected void onCreatePage()
  {
    setLayout(new GridBagLayout());
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.BOTH;
    gbc.gridx = 0;
    gbc.gridy = 0;
    gbc.weightx = 1.0;
    gbc.weighty = 0.0;
    gbc.insets = new Insets(0, 0, 0, 0);

    {
      m_defLabelFunc = new LWCheckbox(m_msgBundle.getMessage("1820", false));
      ((GridBagLayout) getLayout()).setConstraints(m_defLabelFunc, gbc);
      add(m_defLabelFunc);
      m_defLabelFunc.addItemListener(this);
    }

    gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.BOTH;
    gbc.gridx = 0;
    gbc.gridy = 1;
    gbc.weightx = 1.0;
    gbc.weighty = 0.0;
    gbc.insets = new Insets(0, 0, 0, 0);
    {
      EwtContainer labelFnCont = labelFunction();
      ((GridBagLayout) getLayout()).setConstraints(labelFnCont, gbc);
      add(labelFnCont);
    }

    gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.BOTH;
    gbc.gridx = 0;
    gbc.gridy = 2;
    gbc.weightx = 1.0;
    // The weights 0.2 and 2.0 in rows 2 and 3 split the spare height, so the text area gets one
    // part in eleven and the empty filler gets the rest.
    gbc.weighty = 0.2;
    gbc.insets = new Insets(0, 0, 0, 0);
    {

      m_functionNameField = new LWTextArea();
      m_functionNameField.setTextWrapper(WordWrapper.getTextWrapper());

      ((GridBagLayout) getLayout()).setConstraints(m_functionNameField,
                                                   gbc);
      add(m_functionNameField);
      m_functionNameField.addTextListener(this);
    }

    gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.BOTH;
    gbc.gridx = 0;
    gbc.gridy = 3;
    gbc.weightx = 1.0;
    gbc.weighty = 2.0;
    gbc.insets = new Insets(0, 0, 0, 0);
    {
      EwtContainer c1 = new EwtContainer();

      ((GridBagLayout) getLayout()).setConstraints(c1, gbc);
      add(c1);
    }
  }

  /**
   * Any text change, including typing into the unlocked field, marks the page modified.
   */
  public void textValueChanged(TextEvent evt)
  {
    setModified(true);
  }

  /**
   * Method to update the object with the changed values
   */
  public void updateObject()
  {
    if (isDisplayed())
    {

      // The text is stored even if the checkbox is unchecked.
      m_obj.setLabelFunction(m_functionNameField.getText());

    }
  }

}

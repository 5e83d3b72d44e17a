/*
 * Lets the user view and edit a table's predicate text. onCreatePage builds a checkbox, a caption
 * and a word-wrapped text area through userPredicate, and initializePage loads the object's
 * predicate into that area. The checkbox only switches whether the area is editable. Checkbox or
 * text changes mark the page modified, and updateObject copies the text back when the page is
 * displayed.
 */
package oracle.sysman.vt.ac.lb;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class TablePredicatePropertyPage extends PropertyPage implements ItemListener, TextListener
{

  private TableClientObject m_obj;

  private LWCheckbox m_userPredicate;

  private LWTextArea m_textArea;

  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Lbac");

  public TablePredicatePropertyPage(ClientObject obj)
  {
    super("");
    m_obj = (TableClientObject) obj;
    m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
    setTitle(m_msgBundle.getMessage("2320", false));
  }

  /**
   * Loads the text without touching the checkbox, so the area stays read-only after loading until
   * the user checks the box.
   */
  protected void initializePage()
  {
    m_textArea.setText(m_obj.getPredicate());
  }

  public void itemStateChanged(ItemEvent e)
  {
    Object source = e.getSource();

    // The checkbox state is not stored anywhere; it affects only editability of the text area.
    if( source == m_userPredicate )
    {
      if( m_userPredicate.getState() )
        m_textArea.setEditable(true);
      else
        m_textArea.setEditable(false);
    } 
    
    setModified(true);
  }

  protected void onCreatePage()
  {
    GridBagConstraints gbc;
    EwtContainer predicatebox;

    setLayout(new GridBagLayout());

    gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.BOTH;
    gbc.gridx = 0;
    gbc.gridy = 0;
    gbc.weightx = 1;
    gbc.weighty = 1;
    gbc.insets = new Insets(0, 0, 0, 0);
    predicatebox = userPredicate();      
    ((GridBagLayout) getLayout()).setConstraints(predicatebox, gbc);
    add(predicatebox);

    gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.BOTH;
    gbc.gridx = 0;
    gbc.gridy = 1;
    gbc.weightx = 1;
    gbc.weighty = 2;
    gbc.insets = new Insets(0, 0, 0, 0);

    EwtContainer blankbox = new EwtContainer();
    ((GridBagLayout) getLayout()).setConstraints(blankbox, gbc);
    add(blankbox);
  }

  public void textValueChanged(TextEvent e)
  {
    setModified(true);
  }

  public void updateObject()
  {
    /* Save new changes into ClientObject
     */
    if (isDisplayed())
    {
      // The text is saved whether or not the checkbox is checked.
      m_obj.setPredicate(m_textArea.getText());
    }
  }

  /**
   * Builds a one-column grid: the checkbox (message "1850"), a caption (message "2300"), and the
   * text area. The text area has weighty 4 against 0.5 for each of the other two rows, so it takes
   * most of the height.
   */
  private EwtContainer userPredicate()
  {
    EwtContainer box;
    GridBagConstraints gbc;

    box = new EwtContainer();
    box.setLayout(new GridBagLayout());

    gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.BOTH;
    gbc.gridx = 0;
    gbc.gridy = 0;
    gbc.weightx = 1;
    gbc.weighty = .5;
    gbc.insets = new Insets(0, 0, 0, 0);
    m_userPredicate = new LWCheckbox(m_msgBundle.getMessage("1850", false));
    ((GridBagLayout) box.getLayout()).setConstraints(m_userPredicate, gbc);
    box.add(m_userPredicate);
    m_userPredicate.addItemListener(this);
    
    gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.BOTH;
    gbc.gridx = 0;
    gbc.gridy = 1;
    gbc.weightx = 1;
    gbc.weighty = .5;
    gbc.insets = new Insets(0, 0, 0, 0);
    LWLabel label = new LWLabel(m_msgBundle.getMessage("2300", false));
    ((GridBagLayout) box.getLayout()).setConstraints(label, gbc);
    box.add(label);

    gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.BOTH;
    gbc.gridx = 0;
    gbc.gridy = 2;
    gbc.weightx = 1;
    gbc.weighty = 4;
    gbc.insets = new Insets(0, 0, 0, 0);
    m_textArea = new LWTextArea();
    m_textArea.setTextWrapper(WordWrapper.getTextWrapper());    
    ((GridBagLayout) box.getLayout()).setConstraints(m_textArea, gbc);
    box.add(m_textArea);
    m_textArea.addTextListener(this);
    // Starts read-only; only checking the checkbox makes it editable.
    m_textArea.setEditable(false);

    m_userPredicate.addItemListener(this);

    return box;
  }

}

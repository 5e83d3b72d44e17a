/*
 * Shows a property page that edits a table's predicate text for the wrapped TableClientObject.
 * onCreatePage builds the layout, and userPredicate creates a checkbox, a label and a word-wrapped
 * text area inside it. initializePage then copies the object's predicate into the text area, so
 * the area must already exist. Ticking the checkbox makes the text editable, and changes to either
 * the checkbox or the text mark the page modified through the two listener methods. updateObject
 * writes the text back to the object, but only for a page that has been displayed.
 */
package oracle.sysman.vt.ac.lb;

import java.awt.Container;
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
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * TablePredicatePropertyPage for TableClientObject
 */
public class TablePredicatePropertyPage extends PropertyPage implements 
        ItemListener, TextListener
{
    /**
     * Holds the object passed to the constructor, cast to TableClientObject; initializePage reads
     * its predicate and updateObject writes it.
     */
    private TableClientObject   m_obj;
    private LWCheckbox  m_bUserPredicate;
    private LWTextArea   m_textArea;
    /**
     * Shared by every instance of this class; each constructor resets its package to the resources
     * package before looking up the title text.
     */
    private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Lbac");

    /**
     * Constructor
     * @param obj ClientObject
     */
    public TablePredicatePropertyPage(ClientObject obj)
    {
        super("");
        // The cast throws ClassCastException if the page is given any other kind of ClientObject.
        m_obj = (TableClientObject)obj;
        m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
        this.setTitle(m_msgBundle.getMessage("2320",false));
    }
    
    protected void initializePage()
    {
        ((LWTextComponent)m_textArea).setText(m_obj.getPredicate());        
    }

    public void itemStateChanged(ItemEvent e)
    {
        // Only the checkbox changes editability; an event from any other source still falls
        // through and marks the page modified.
        if(e.getSource() == m_bUserPredicate)
        {
            if(m_bUserPredicate.getState())
            {            
                ((LWTextComponent)m_textArea).setEditable(true);
            }
            else
            {
                ((LWTextComponent)m_textArea).setEditable(false);
            }
            
        }
        setModified(true);
    }

    protected void onCreatePage()
    {
        setLayout(new GridBagLayout());
        GridBagConstraints    gbc = new GridBagConstraints();
        EwtContainer          container;

        gbc.fill = GridBagConstraints.BOTH;
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.insets = new Insets(0, 0, 0, 0);
        // The top row holds the checkbox, label and text area panel with weighty 1.0, while the
        // empty filler below gets weighty 2.0, so the panel takes one third of spare height and
        // the filler two thirds (300 extra pixels split as 100 and 200).
        container = userPredicate();
        ((GridBagLayout)getLayout()).setConstraints(container, gbc);
        add(container);

        gbc = new GridBagConstraints();
        gbc.fill = GridBagConstraints.BOTH;
        gbc.gridx = 0;
        gbc.gridy = 1;
        gbc.weightx = 1.0;
        gbc.weighty = 2.0;
        gbc.insets = new Insets(0, 0, 0, 0);
        container = new EwtContainer();
        ((GridBagLayout)getLayout()).setConstraints(container, gbc);
        add(container);        
    }

    public void textValueChanged(TextEvent arg0)
    {
        setModified(true);        
    }

    
    public void updateObject()
    {
        // Skipping pages that were never shown leaves the object's predicate as it was.
        if(isDisplayed())
        {
            m_obj.setPredicate(m_textArea.getText());
        }        
    }
    
    /**
     * Builds the inner panel as a three-row grid: the checkbox at row 0 and the label at row 1
     * with weighty 0.5 each, and the text area at row 2 with weighty 4.0, so the text area takes 4
     * of every 5 units of spare height (100 extra pixels give 10, 10 and 80).
     */
    private EwtContainer userPredicate()
    {
        EwtContainer    container;
        GridBagConstraints    gbc;
        LWLabel         label;

        container = new EwtContainer();
        ((Container)container).setLayout(new GridBagLayout());
        gbc = new GridBagConstraints();
        gbc.fill = GridBagConstraints.BOTH;
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.weightx = 1.0;
        gbc.weighty = 0.5;
        gbc.insets = new Insets(0, 0, 0, 0);
        m_bUserPredicate = new LWCheckbox(m_msgBundle.getMessage("1850",false));
        ((GridBagLayout)((Container)container).getLayout()).setConstraints(m_bUserPredicate, gbc);
        ((Container)container).add(m_bUserPredicate);
        m_bUserPredicate.addItemListener(this);
        
        gbc = new GridBagConstraints();
        gbc.fill = GridBagConstraints.BOTH;
        gbc.gridx = 0;
        gbc.gridy = 1;
        gbc.weightx = 1.0;
        gbc.weighty = 0.5;
        gbc.insets = new Insets(0, 0, 0, 0);
        label = new LWLabel(m_msgBundle.getMessage("2300",false));
        ((GridBagLayout)((Container)container).getLayout()).setConstraints(label,gbc);        
        ((Container)container).add(label);
        
        gbc = new GridBagConstraints();
        gbc.fill = GridBagConstraints.BOTH;
        gbc.gridx = 0;
        gbc.gridy = 2;
        gbc.weightx = 1.0;
        gbc.weighty = 4.0;
        gbc.insets = new Insets(0, 0, 0, 0);
        m_textArea =new LWTextArea();
        // Wraps lines at word boundaries.
        m_textArea.setTextWrapper(WordWrapper.getTextWrapper());
        ((GridBagLayout)((Container)container).getLayout()).setConstraints(m_textArea,gbc);
        ((Container)container).add(m_textArea);
        ((LWTextComponent)m_textArea).addTextListener(this);
        ((LWTextComponent)m_textArea).setEditable(false);
        
        m_bUserPredicate.addItemListener(this);
        return container;        
    }
}

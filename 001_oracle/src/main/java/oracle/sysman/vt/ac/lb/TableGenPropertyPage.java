/*
 * A property page that edits the table name, schema name, hidden-column flag and enabled or
 * disabled policy status of a TableClientObject. onCreatePage builds every control, so it must run
 * before initializePage and before any event arrives, since both dereference the fields it
 * assigns. initializePage copies the object's values into the controls, and the listeners only
 * mark the page modified. updateObject writes the control state back to the object. The
 * hide-column checkbox starts disabled and is re-enabled by any text edit or action event.
 */
package oracle.sysman.vt.ac.lb;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.TextEvent;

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

public class TableGenPropertyPage extends PropertyPage
       implements java.awt.event.ItemListener, java.awt.event.ActionListener, java.awt.event.TextListener
{
    /**
     * The object this page reads in initializePage and writes in updateObject; the constructor
     * casts the caller's ClientObject to this type.
     */
    private TableClientObject                  m_obj;

    private LWCheckbox                         m_hidePolicyColumn;
    private LWCheckbox                         m_enablePolicy;
    private LWCheckbox                         m_disablePolicy;
    private LWTextField                        m_nameField;
    private LWTextField                        m_schemaNameField;
    private LWButton                           m_browseTableButton;

    /**
     * Shared by every instance of the page; the constructor points it at the resource package
     * before any lookup.
     */
    private static MessageBundle               m_msgBundle         = MessageBundle.getMessageBundle("Lbac");

    public TableGenPropertyPage(ClientObject a_obj)
    {
        super("");
        m_obj                     = (TableClientObject)a_obj;
        // The package is set before the title lookup on the next line, so the key is resolved
        // within that package.
        m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
        setTitle( m_msgBundle.getMessage("1210", false) );
    }

    /**
     * @Override
     */
    public void actionPerformed(ActionEvent a_e)
    {
        // Every action event re-enables the hide-column checkbox, whatever its source.
        m_hidePolicyColumn.setEnabled(true);
        
        // Only the browse button opens the table browser; other sources just mark the page
        // modified below.
        if(a_e.getSource()==m_browseTableButton)
        {
            m_hidePolicyColumn.setEnabled(true);
            // A new frame is created for each browse, and the chosen table and schema overwrite
            // whatever is in both text fields.
            BufferedFrame bufferedFrame = new BufferedFrame( m_msgBundle.getMessage("2060", false) );
            BrowseTable   bt = new BrowseTable( bufferedFrame );
            m_nameField.setText( bt.getTable() );
            m_schemaNameField.setText( bt.getSchema() );
        }

        // Runs for every action, including when the browse button was pressed.
        setModified( true );
    }

    /**
     * Builds a bordered box holding the two policy-status checkboxes in rows 0 and 1 with equal
     * weights, so they share the box's extra space evenly.
     */
    private EwtContainer createGroupBox()
    {
         EwtContainer  tmpGroupBox   = new EwtContainer();
         tmpGroupBox.setLayout( new GridBagLayout() );
        tmpGroupBox.setBorderPainter( UIManager.createGroupBoxPainter( m_msgBundle.getMessage("1230", false)) );

        // Putting both checkboxes in one group makes them a mutually exclusive pair, so
        // updateObject can read the enable box alone.
        LWCheckboxGroup tmpGroup    = new LWCheckboxGroup();
        
        {
            GridBagConstraints constraints = new GridBagConstraints();
            constraints.fill           = GridBagConstraints.BOTH;
            constraints.gridx          = 0;
            constraints.gridy          = 0;
            constraints.weightx        = 1.0;
            constraints.weighty        = 1.0;
            constraints.insets         = new Insets(0, 0, 0, 0); // top,left,bottom,right
            // Created already checked, so the pair starts with enable selected until
            // initializePage sets the object's status.
            m_enablePolicy   = new LWCheckbox( m_msgBundle.getMessage("1240", false), true, tmpGroup );
            ((GridBagLayout)tmpGroupBox.getLayout()).setConstraints(m_enablePolicy, constraints);
            tmpGroupBox.add( m_enablePolicy );
            m_enablePolicy.addItemListener( this );
        }
        {
            GridBagConstraints constraints = new GridBagConstraints();
            constraints.fill           = GridBagConstraints.BOTH;
            constraints.gridx          = 0;
            constraints.gridy          = 1;
            constraints.weightx        = 1.0;
            constraints.weighty        = 1.0;
            constraints.insets         = new Insets(0, 0, 0, 0); // top,left,bottom,right
            // Created unchecked, as the other half of the exclusive pair.
            m_disablePolicy   = new LWCheckbox( m_msgBundle.getMessage("1250", false), false, tmpGroup );
            ((GridBagLayout)tmpGroupBox.getLayout()).setConstraints(m_disablePolicy, constraints);
            tmpGroupBox.add( m_disablePolicy );
            m_disablePolicy.addItemListener( this );
        }
        return tmpGroupBox;
    }
    
    /**
     * Lays out a grid: labels in column 0, text fields in column 1 and the browse button in column
     * 2 of row 0 only. Column 1 alone has weightx 1.0, so it receives all extra width.
     */
    private EwtContainer createTextFields()
    {
        EwtContainer          tmpContainer;
        LWLabel               schemaLabel;

        GridBagConstraints    constraints         = new GridBagConstraints();

        tmpContainer = new EwtContainer();

        tmpContainer.setLayout( new GridBagLayout() );

        // name field label
        {
            constraints.fill   = GridBagConstraints.HORIZONTAL;
            constraints.gridx  = 0;
            constraints.gridy  = 0;
            constraints.weightx = 0.0;
            constraints.weighty = 1.0;
            constraints.insets  = new Insets(0, 0, 0, 0); // top,left,bottom,right

            LWLabel  l = new LWLabel( m_msgBundle.getMessage("1200", false) );

            ((GridBagLayout)(tmpContainer.getLayout())).setConstraints(l, constraints);
            tmpContainer.add( l );
        }

        // name field
        {
            // A fresh constraints object resets fill to NONE, so the field is not stretched to
            // fill its cell as the label is.
            constraints = new GridBagConstraints();
            constraints.gridx  = 1;
            constraints.gridy  = 0;
            constraints.weightx = 1.0;
            constraints.weighty = 1.0;
            constraints.insets  = new Insets(0, 0, 0, 0); // top,left,bottom,right

            m_nameField = new LWTextField();

            ((GridBagLayout)(tmpContainer.getLayout())).setConstraints( m_nameField, constraints);
            tmpContainer.add( m_nameField );
            // Each keystroke reaches textValueChanged, which re-enables the hide-column checkbox
            // and marks the page modified.
            m_nameField.addTextListener(this);
        }

        // browse button
        {
            constraints = new GridBagConstraints();
            constraints.gridx  = 2;
            constraints.gridy  = 0;
            constraints.weightx = 0.0;
            constraints.weighty = 1.0;
            constraints.insets  = new Insets(0, 0, 0, 0); // top,left,bottom,right

            m_browseTableButton = new LWButton( m_msgBundle.getMessage("1840", false) );

            ((GridBagLayout)(tmpContainer.getLayout())).setConstraints( m_browseTableButton, constraints);
            tmpContainer.add( m_browseTableButton );
            // Routes clicks to actionPerformed, which opens the table browser.
            m_browseTableButton.addActionListener( this );
        }

        // schema field label
        {
            constraints = new GridBagConstraints();
            constraints.fill   = GridBagConstraints.HORIZONTAL;
            constraints.gridx  = 0;
            constraints.gridy  = 1;
            constraints.weightx = 0.0;
            constraints.weighty = 1.0;
            constraints.insets  = new Insets(0, 0, 0, 0); // top,left,bottom,right

            schemaLabel = new LWLabel( m_msgBundle.getMessage("1810", false) );

            ((GridBagLayout)(tmpContainer.getLayout())).setConstraints(schemaLabel, constraints);
            tmpContainer.add( schemaLabel );
        }
        // schema field
        {
            constraints = new GridBagConstraints();
            constraints.gridx  = 1;
            constraints.gridy  = 1;
            constraints.weightx = 1.0;
            constraints.weighty = 1.0;
            constraints.insets  = new Insets(0, 0, 0, 0); // top,left,bottom,right

            m_schemaNameField = new LWTextField();

            ((GridBagLayout)(tmpContainer.getLayout())).setConstraints( m_schemaNameField, constraints);
            tmpContainer.add( m_schemaNameField );
            m_schemaNameField.addTextListener(this);
            // Only the schema label is linked to its field; the name label is added without
            // setLabelFor.
            schemaLabel.setLabelFor( m_schemaNameField );
        }
        return tmpContainer;
    }

    /**
     * @Override
     */
    protected void initializePage()
    {
        if( m_obj.getTableName()==null )
        {
            m_nameField.setEditable( true );
            m_browseTableButton.setEnabled( true );
        }
        else
        {
            m_nameField.setText( m_obj.getTableName() );
            m_nameField.setEditable( false );
            m_browseTableButton.setEnabled( false );
        }

        // The schema field is checked separately from the table name, so the schema can be locked
        // while the name stays editable, or the other way round.
        if( m_obj.getSchemaName()==null )
        {
            m_schemaNameField.setEditable( true );
        }
        else
        {
            m_schemaNameField.setText( m_obj.getSchemaName() );
            m_schemaNameField.setEditable( false );
        }

        // The checkbox shows the stored flag but stays disabled until a text edit or action event
        // enables it.
        m_hidePolicyColumn.setState( m_obj.isColumnHidden() );
        m_hidePolicyColumn.setEnabled( false );

        // A true policy status selects the enable box; false selects the disable box, so exactly
        // one is checked.
        if( m_obj.getPolicyStatus() )
        {
            m_enablePolicy.setState( true );
            m_disablePolicy.setState( false );
        }
        else
        {
            m_enablePolicy.setState( false );
            m_disablePolicy.setState( true );
        }
    }

    /**
     * @Override
     */
    public void itemStateChanged(ItemEvent a_e)
    {
        // Fires for the two policy boxes and the hide-column box, and only marks the page
        // modified.
        setModified( true );
    }

    /**
     * @Override
     */
    protected void onCreatePage()
    {
        // single-column GridBag layout for this page
        {
            setLayout( new GridBagLayout() );
            GridBagConstraints constraints;

            // text fields
            {
                constraints = new GridBagConstraints();
                constraints.fill   = GridBagConstraints.BOTH;
                constraints.gridx  = 0;
                constraints.gridy  = 0;
                constraints.weightx = 1.0;
                constraints.weighty = 1.0;
                constraints.insets  = new Insets(0, 0, 0, 0); // top,left,bottom,right
                EwtContainer ewtComponent  = createTextFields();
                ((GridBagLayout)getLayout()).setConstraints(ewtComponent, constraints);
                add(ewtComponent);
            }
            // hide policy column check box
            {
                constraints = new GridBagConstraints();
                constraints.fill   = GridBagConstraints.BOTH;
                constraints.gridx  = 0;
                constraints.gridy  = 1;
                // weightx is 0 here, but the column's weight comes from the other rows' 1.0, so
                // with fill BOTH the checkbox still spans the full width.
                constraints.weightx = 0.0;
                constraints.weighty = 0.5;
                constraints.insets  = new Insets(0, 0, 0, 0);
                m_hidePolicyColumn   = new LWCheckbox(m_msgBundle.getMessage("1220", false));
                ((GridBagLayout)getLayout()).setConstraints(m_hidePolicyColumn, constraints);
                add( m_hidePolicyColumn );
                // Changes to this box go to itemStateChanged like the policy boxes.
                m_hidePolicyColumn.addItemListener( this );
            }
            // enable/disable radio buttons group box
            {
                constraints = new GridBagConstraints();
                constraints.fill   = GridBagConstraints.BOTH;
                constraints.gridx  = 0;
                constraints.gridy  = 2;
                constraints.weightx = 1.0;
                constraints.weighty = 2.0;
                constraints.insets  = new Insets(0, 0, 0, 0); // top,left,bottom,right
                EwtContainer ewtComponent  = createGroupBox();
                ((GridBagLayout)getLayout()).setConstraints(ewtComponent, constraints);
                add( ewtComponent );
            }
            // spacer
            {
                constraints = new GridBagConstraints();
                constraints.fill   = GridBagConstraints.BOTH;
                constraints.gridx  = 0;
                constraints.gridy  = 3;
                constraints.weightx = 1.0;
                constraints.weighty = 2.0;
                constraints.insets  = new Insets(0, 0, 0, 0);
                // This empty container only takes up the bottom share of extra height, which keeps
                // the rows above near their preferred size.
                EwtContainer ewtComponent = new EwtContainer();
                ((GridBagLayout)getLayout()).setConstraints(ewtComponent, constraints);
                add( ewtComponent );
            }
        }
    }

    /**
     * @Override
     */
    public void textValueChanged(TextEvent e)
    {
        // An edit to either text field re-enables the hide-column checkbox that initializePage
        // disabled.
        m_hidePolicyColumn.setEnabled( true );
        setModified( true );
    }

    /**
     * @Override
     */
    public void updateObject()
    {
        if( isDisplayed() )
        {
            m_obj.setTableName(   m_nameField.getText() );
            m_obj.setSchemaName(  m_schemaNameField.getText() );

            if( m_hidePolicyColumn.getState() )
            {
                m_obj.hideColumn(true);
            }
            else
            {
                m_obj.hideColumn(false);
            }

            // The disable box's state is never read, because the shared group keeps it the inverse
            // of the enable box.
            m_obj.setPolicyStatus(  m_enablePolicy.getState() );
        }
    }
}

/*
 * Builds and runs the general property page for an OLAP cube. onCreatePage lays out the name,
 * display name, schema, fact type, fact schema, fact table, description and a validity group, and
 * it must run before initializePage, which fills those widgets. initializePage fills them in one
 * of three ways: from an existing cube (name and schema locked, validity shown), for a new cube
 * (lists filled, validity hidden), or for a create-like cube, which also preselects the values
 * read from the cube. The fact choices cascade: the type decides which fact schemas are listed,
 * and the schema decides which tables are listed. The item and text listeners write each user
 * change straight into the shared cube object m_vboObj.
 */
package oracle.sysman.vto.olap;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.olap.Cube;
import oracle.sysman.vbo.olap.CubeHelper;
import oracle.sysman.vbo.olap.CubePackage.CubeGeneralInfo;
import oracle.sysman.vbo.olap.CubePackage.FactTable;
import oracle.sysman.vbo.olap.CubePackage.Invalidity;
import oracle.sysman.vbo.vbos.VbosSchemaObject;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Property page that listens to its own widgets, so itemStateChanged and textValueChanged receive
 * events from the choices and text fields that onCreatePage registers.
 */
public class CubeGenPage extends VtoDBPropertyPage implements
    TextListener,
    ItemListener
{
    // MEMBER VARIABLES
    private Cube                 m_vboObj = (Cube) null;
    /**
     * Shared by every instance and loaded in the static block, so it is ready before the
     * constructor's super call reads the page title from it.
     */
    static MessageBundle         s_msgBundle = null;

    private VtxQuotedTextField   m_nameField = null;
    private LWTextField          m_dNameField = null;
    private LWChoice             m_schemaChoice = null;
    private LWChoice             m_factSchemaChoice = null;
    private LWChoice             m_factTypeChoice = null;
    private LWChoice             m_factTableChoice = null;
    private LWTextField          m_statusField = null;
    private LWTextArea           m_descArea = null;
    private LWLabel              m_causeLabel = null;
    private LWTextArea           m_causeArea = null;

    private LWLabel              m_factSchemaLabel = null;
    private LWLabel              m_factTableLabel = null;
    
    private EwtContainer         m_validityContainer = null;

    /**
     * Copied from VtoCube.isCreating in initializePage; it decides between the existing-cube path
     * and the creation path.
     */
    private boolean              m_bCreating = false; // cube is being created
    /**
     * Becomes true once the display name field fires a text event; from then on, name edits no
     * longer overwrite the display name in textValueChanged.
     */
    private boolean              m_dNameEdited = false;

    private static final String  _HELP_TOPIC = "vtolap_cube_property_sheet_general_page";

    static
    {
        // Runs at class load, before any constructor, because the constructor's super call already
        // needs message 3010.
        s_msgBundle = MessageBundle.getMessageBundle("VtOlap");
    }

    public CubeGenPage(Cube vboObj)
    {
        // Passing the string representing the Page name. 
        // This string is shown on the pane.
        super(s_msgBundle.getMessage("3010", false));

        // The same cube object is read by initializePage and written by both listeners; setObject
        // can later replace it.
        m_vboObj = vboObj;
        setHelpBook("master");
        setHelpTopic(_HELP_TOPIC);
    }


    // support method
    private void _populateFactSchema(int nType)
    {
        try
        {
            // Asks the cube for the schemas that hold fact tables of type nType; a null list
            // leaves the fact schema choice untouched.
            String[] factSchemaList = m_vboObj.getFactSchemaList(nType);

            if (factSchemaList != null)
            {
                for (int i=0; i<factSchemaList.length; i++)
                    m_factSchemaChoice.addItem(factSchemaList[i]);

                // When the cube is being created, its own schema is preselected; otherwise the
                // none entry is added and selected, so the user must pick an owner.
                if ((((VtoCube)getPS().getObject()).isCreating() == true) )
                    m_factSchemaChoice.select(((VbosSchemaObject)m_vboObj).getSchemaName());
                else
                {
                    // None choice string
                    String none = s_msgBundle.getMessage("3017", false);
                    // itemStateChanged compares the selected owner with this same message 3017 and
                    // ignores it, so selecting none never lists tables.
                    m_factSchemaChoice.addItem(none);
                    m_factSchemaChoice.select(none);
                }
            }        
        }
        catch(VboInitFailureException e)
        {
            // On a load failure the trace gets the reason and the user gets message 1508; the
            // choice keeps whatever was added before the failure.
            VxxtTRACE.out(e + ": " + e.reason);
            showAlert(getFrame(), MessageBundle.getMessageBundle("Vbo").getMessage("1508", true), 0, 1);
        }
    }


    // support method
    private void _populateSchema()
    {
        try
        {
            // Fills the schema choice for the creation path; the existing-cube path adds only the
            // cube's own schema instead.
            String[] schemaList = m_vboObj.getSchemaList();

            if (schemaList != null)
            {
                for (int i=0; i<schemaList.length; i++)
                    m_schemaChoice.addItem(schemaList[i]);

                VtoCube vto = (VtoCube)getPS().getObject();
                
                // Preselects the cube's schema only on a plain create; in create-like mode
                // initializePage selects the copied schema itself after this returns.
                if ( (vto.isCreating() == true) && (vto.createLike == false))
                {
                    m_schemaChoice.select(((VbosSchemaObject)m_vboObj).getSchemaName());
                }
            }            
        }
        catch(VboInitFailureException e)
        {
            VxxtTRACE.out(e + ": " + e.reason);
            showAlert(getFrame(), MessageBundle.getMessageBundle("Vbo").getMessage("1508", true), 0, 1);
        }
    }


    // support method
    private void _populateTableChoice(int nType, String factSchema)
    {
        // A null owner returns at once, so the table list keeps its current entries.
        if (factSchema == null)
            return;

        try
        {
            String[] factTableList = m_vboObj.getTableList(nType, factSchema);

            if (factTableList != null)
            {
                // The list is cleared only once a new, non-null list has arrived, so a null result
                // from getTableList keeps the previous tables.
                m_factTableChoice.removeAll();
                
                for (int i=0; i<factTableList.length; i++)
                    m_factTableChoice.addItem(factTableList[i]);

                VtoCube vto = (VtoCube)getPS().getObject();
                
                // Selects the first table and records it in the cube at once, but not in
                // create-like mode, where the caller selects the copied table instead; an empty
                // list records nothing.
                if ((factTableList.length > 0) && (vto.createLike == false) )
                {
                    m_factTableChoice.select(0);
                    _setFactTable(nType);
                }
            }            
        }
        catch(VboInitFailureException e)
        {
            VxxtTRACE.out(e + ": " + e.reason);
            showAlert(getFrame(), MessageBundle.getMessageBundle("Vbo").getMessage("1508", true), 0, 1);
        }
    }


    // support method
    private void _populateType()
    {
        // Type indices 13 and 17 are the only fact types the page offers; itemStateChanged maps
        // the chosen name back to its index with typeNameToIndex.
        String alpha = VxxTypeConstants.typeIndextoName(13);
        m_factTypeChoice.addItem(alpha);
        String numeric = VxxTypeConstants.typeIndextoName(17);
        m_factTypeChoice.addItem(numeric);
        
        VtoCube vto = (VtoCube)getPS().getObject();
        // In create-like mode no default is chosen, because initializePage then selects the type
        // copied from the cube.
        if (vto.createLike == false)
            m_factTypeChoice.select(alpha);
    }
    

    // support method
    private void _setFactTable(int nType)
    {
        // Builds the fact table from the given type and the current owner and table selections,
        // then hands it to the cube; this runs on every table change, so the cube always holds the
        // latest choice.
        FactTable factTable = new FactTable();
        factTable.type = nType;
        factTable.factTableOwner = m_factSchemaChoice.getSelectedItem();
        factTable.factTableName = m_factTableChoice.getSelectedItem();
        
        m_vboObj.setFactTable( factTable );
    }


    /*
     *  This method is used to add the ewt component to the container. It sets all the 
     *  constraints as per the specified parameter
     */
    protected  void addField(EwtContainer container, LWComponent component, 
        double wX, double wY, int fill, Insets insets)
    {
        // The container must already use a GridBagLayout, or this cast throws ClassCastException.
        GridBagLayout gridBagLayout  = (GridBagLayout) container.getLayout();
        GridBagConstraints gridBagConstraints = new GridBagConstraints();

        gridBagConstraints.anchor     = GridBagConstraints.WEST;
        // REMAINDER ends the grid row, so each field sits to the right of the label added before
        // it, and the next label starts a new row.
        gridBagConstraints.gridwidth  = GridBagConstraints.REMAINDER;
        gridBagConstraints.weightx    = wX;
        gridBagConstraints.weighty    = wY;
        gridBagConstraints.fill       = fill;
        gridBagConstraints.insets     = insets;
        
        gridBagLayout.setConstraints(component,  gridBagConstraints);
        container.add(component);
    }


    /*
     *  This method is used to add the ewt component to the container. It sets all the 
     *  constraints as per the specified parameter
     */
    protected  void addLabel(EwtContainer container, String text, int pos)
    {
        // Wraps the text in a new label for callers, such as the status row, that never need to
        // reach the label again.
        addLabel(container, new LWLabel(text), pos);
    }
    
    /*
     *  This method is used to add the ewt component to the container. It sets all the 
     *  constraints as per the specified parameter
     */
    protected  void addLabel(EwtContainer container, LWLabel label, int pos)
    {
        // Same GridBagLayout requirement as addField; the label takes one cell with a 10 pixel
        // left inset, and pos sets where it anchors in that cell.
        GridBagLayout gridBagLayout  = (GridBagLayout) container.getLayout();
        GridBagConstraints gridBagConstraints = new GridBagConstraints();

        gridBagConstraints.anchor       = pos;
        gridBagConstraints.gridwidth    = 1;
        gridBagConstraints.gridheight   = 1;
        gridBagConstraints.insets       = new Insets(0, 10, 5, 5);

        gridBagLayout.setConstraints(label,  gridBagConstraints);
        container.add(label);
    }


    /*
     *  This method takes the input name and converts it into the display name:
     *  its first letter is always in upper case and the separator is always " ".
     */
    static String getDName(String name)
    {
        // The name must hold at least one character, or substring(0,1) throws
        // StringIndexOutOfBoundsException; textValueChanged checks for the empty string before
        // calling.
        String label = null;
        String begStr = name.substring(0,1);
        begStr = begStr.toUpperCase();

        // Only the first character is upper-cased and the rest keep their case, so
        // "sales_by_Region" becomes "Sales by Region".
        label = begStr + name.substring(1);
        
        // replace '_' with ' '
        return label.replace('_', ' ');
    }


    protected VboObject getObject()
    {
        return m_vboObj;
    }


    /*
     *  This method is invoked duting initialization of the page. It fetch the name
     *  and dispaly name from meta esp any description etc.
     */
    protected void initializePage()
    {
        // true if it is a creation page
        VtoCube vto = (VtoCube)getPS().getObject();
        // The page takes its mode from the VtoCube held by the property sheet, not from the cube
        // object.
        m_bCreating = vto.isCreating();
        // Only the type choice is cleared here; the other choices are filled by appending.
        m_factTypeChoice.removeAll();
        
        // init this object here
        if (m_bCreating == false)
        {
            try
            {
                // The cube is loaded at level 1 before any of its details are read; on failure the
                // user is alerted and the page stays empty, because the method returns early.
                m_vboObj.init(1);
            }
            catch(VboInitFailureException e)
            {
                showAlert(getFrame(), MessageBundle.getMessageBundle("Vbo").getMessage("1508", true), 0, 1);
                VxxtTRACE.out(e + ": " + e.reason);
                return;
            }
            
            try
            {
                // For an existing cube the name and schema are shown as they are stored and cannot
                // be edited.
                String name = ((VbosSchemaObject)m_vboObj).getObjectName();
                String schema = ((VbosSchemaObject)m_vboObj).getSchemaName();
                CubeGeneralInfo genInfo = m_vboObj.getGeneralInfo();

                m_schemaChoice.addItem(schema);
                m_schemaChoice.select(schema);
                
                m_nameField.setText(name);
                m_nameField.setEditable(false);
                
                m_dNameField.setText(genInfo.displayName);
                
                m_schemaChoice.setEnabled(false);
                
                // A stored type of 13 or 17 is shown as the only choice; a fact owner or table
                // that is already set is shown locked with a black label, and one still missing is
                // listed for the user with a red label.
                if ( (genInfo.factTable.type == 13) ||
                     (genInfo.factTable.type == 17) )
                {
                    String strType = VxxTypeConstants.typeIndextoName(genInfo.factTable.type);
                    m_factTypeChoice.addItem(strType);
                    m_factTypeChoice.select(strType);
                
                    if (genInfo.factTable.factTableOwner.length() > 0)
                    {
                        m_factSchemaChoice.addItem(genInfo.factTable.factTableOwner);
                        m_factSchemaChoice.select(genInfo.factTable.factTableOwner);
                        m_factSchemaLabel.setForeground(Color.black);
                        m_factSchemaChoice.setEnabled(false);
    
                        if (genInfo.factTable.factTableName.length() > 0)
                        {
                            m_factTableChoice.addItem(genInfo.factTable.factTableName);
                            m_factTableChoice.select(genInfo.factTable.factTableName);
                            m_factTableChoice.setEnabled(false);
                            m_factTableLabel.setForeground(Color.black);
                        }
                        else
                        {
                            // The owner is known but the table is not, so the tables of that owner
                            // and type are listed for the user to pick.
                            _populateTableChoice(genInfo.factTable.type, genInfo.factTable.factTableOwner);
                            (m_factTableChoice).setEnabled(true);
                            m_factTableLabel.setForeground(Color.red);
                        }
                    }
                    else
                    {
                        // Neither owner nor table is known; because the cube is not being created,
                        // the schema list ends with the none entry selected.
                        _populateFactSchema(genInfo.factTable.type);
                        (m_factSchemaChoice).setEnabled(true);
                        m_factSchemaLabel.setForeground(Color.red);
                    
                        _populateTableChoice(genInfo.factTable.type, genInfo.factTable.factTableOwner);
                        (m_factTableChoice).setEnabled(true);
                        m_factTableLabel.setForeground(Color.red);
                    }        
                }
                else
                {
                    // No usable stored type, so both types are offered and the owner and table
                    // lists are built for type 13, the default selection.
                    _populateType();
                
                    // populate fact owner
                    _populateFactSchema(13);
                    (m_factSchemaChoice).setEnabled(true);
                    m_factSchemaLabel.setForeground(Color.red);

                    // populate fact table
                    _populateTableChoice(13, m_factSchemaChoice.getSelectedItem());
                    (m_factTableChoice).setEnabled(true);
                    m_factTableLabel.setForeground(Color.red);
                }

                // A valid cube shows message 3026 with a gray, empty cause; an invalid one shows
                // message 3027 and a cause text built from getInvalidity.
                if (genInfo.status == true)
                {
                    m_statusField.setText(s_msgBundle.getMessage("3026", false));
                    m_causeLabel.setForeground(Color.gray);
                    m_causeArea.setText("");
                }
                else
                {
                    m_statusField.setText(s_msgBundle.getMessage("3027", false));
                    m_causeLabel.setForeground(Color.black);
    
                    m_causeArea.setText("");
                    // A null result leaves the cause area empty; ids other than 1 to 7 add
                    // nothing.
                    Invalidity[] invalids = m_vboObj.getInvalidity();

                    if (invalids != null)
                    {
                        String CauseStr = "";
                        String temp1 = "";
                        String temp2 = "";
                        String temp3 = "";

                        // Ids 1, 2, 6 and 7 each append one message every time they occur. Ids 3,
                        // 4 and 5 collect a header once, plus one tab-indented line per object.
                        // For ids [3, 1, 3] the text is message 3080, then header 3082 followed by
                        // the two owner.name lines.
                        for (int i=0; i<invalids.length; i++)
                        {
                            switch(invalids[i].causeId)
                            {
                                case 1:
                                    CauseStr += s_msgBundle.getMessage("3080", false);
                                    break;
                                case 2:
                                    CauseStr += s_msgBundle.getMessage("3081", false);
                                    break;
                                case 3:
                                    if (temp1.equals(""))
                                    {
                                        temp1 += s_msgBundle.getMessage("3082", false);
                                    }
                                    temp1 += "\t" + invalids[i].owner + "." + invalids[i].name + "\n";
                                    break;
                                case 4:
                                    if (temp2.equals(""))
                                    {
                                        temp2 += s_msgBundle.getMessage("3083", false);
                                    }
                                    // Cause 4 lists the name alone, while causes 3 and 5 list
                                    // owner.name.
                                    temp2 += "\t" + invalids[i].name + "\n";
                                    break;
                                case 5:
                                    if (temp3.equals(""))
                                    {
                                        temp3 += s_msgBundle.getMessage("3084", false);
                                    }
                                    temp3 += "\t" + invalids[i].owner + "." + invalids[i].name + "\n";
                                    break;
                                case 6:
                                    CauseStr += s_msgBundle.getMessage("3085", false);
                                    break;
                                case 7:
                                    CauseStr += s_msgBundle.getMessage("3086", false);
                                    break;
                            }
                        }

                        // The grouped lists come after all the single messages, in the order 3, 4,
                        // 5, whatever order the invalidities arrived in.
                        CauseStr += temp1 + temp2 + temp3;
                        // Word wrapping lets the long cause messages fit in the fixed four-row
                        // area.
                        m_causeArea.setTextWrapper(WordWrapper.getTextWrapper());
                        m_causeArea.setText(CauseStr);
                    }
                }

                m_descArea.setText(genInfo.description);
            }
            catch( VboInsufficientInitException e )
            {
                // The alert shows message 2013, and the trace includes the init level the cube
                // reports as needed; the validity group is still made visible below.
                VxxtTRACE.out(e + ". Necessary init level: " + new Integer(e.necessaryInit));
                showAlert(getFrame(), MessageBundle.getMessageBundle("Vto").getMessage("2013", true), 0, 1);
            }
            
            m_validityContainer.setVisible(true);
        }
        else
        {
            // populate schema
            _populateSchema();
            
            // populate fact type
            _populateType();
            
            // populate fact owner
            _populateFactSchema(13);

            // populate fact table
            _populateTableChoice(13, m_factSchemaChoice.getSelectedItem());
            // A new cube has no stored status, so the validity group is hidden.
            m_validityContainer.setVisible(false);
            
            // Create-like mode reuses the lists filled above and then selects the values read from
            // the cube's general info.
            if (vto.createLike == true )
            {
                try
                {
                    String schema = ((VbosSchemaObject)m_vboObj).getSchemaName();
                    CubeGeneralInfo genInfo = m_vboObj.getGeneralInfo();

                    m_schemaChoice.addItem(schema);
                    m_schemaChoice.select(schema);
                    
                    // The type is selected only when it is 13 or 17, the two entries _populateType
                    // added.
                    if ( (genInfo.factTable.type == 13) ||
                         (genInfo.factTable.type == 17) )
                    {
                        String strType = VxxTypeConstants.typeIndextoName(genInfo.factTable.type);
                        m_factTypeChoice.select(strType);
                    }
                    
                    // The copied owner is selected, and the tables are listed again for that owner
                    // and type; in create-like mode that call selects no table.
                    if (genInfo.factTable.factTableOwner.length() > 0)
                    {
                        m_factSchemaChoice.select(genInfo.factTable.factTableOwner);
                        _populateTableChoice(genInfo.factTable.type, genInfo.factTable.factTableOwner);
                    }
                    
                    // An empty stored table name leaves the table choice without a selection from
                    // this method.
                    if (genInfo.factTable.factTableName.length() > 0)
                        m_factTableChoice.select(genInfo.factTable.factTableName);
                }
                catch( VboInsufficientInitException e )
                {
                    VxxtTRACE.out(e + ". Necessary init level: " + new Integer(e.necessaryInit));
                    showAlert(getFrame(), MessageBundle.getMessageBundle("Vto").getMessage("2013", true), 0, 1);
                }
            }
        }
    }


    /*
     *  This method is invoked by AWT when a choice state change. If the fact owner is changed,
     * then update the fact table list. 
     */
    public void itemStateChanged(ItemEvent event)
    {
        // The type index stays 0 unless one of the fact branches below looks it up from the type
        // choice.
        int nType = 0;

        // Only selections are handled; deselection events are ignored.
        if (event.getStateChange() == ItemEvent.SELECTED)
        {
            // fact type changed
            if (event.getSource() == m_factTypeChoice)
            {
                // A type change lists the fact schemas for the new type, then the tables of the
                // selected owner, and records the result when a table is selected.
                nType = VxxTypeConstants.typeNameToIndex(m_factTypeChoice.getSelectedItem());

                _populateFactSchema(nType);

                _populateTableChoice(nType, m_factSchemaChoice.getSelectedItem());

                if(m_factTableChoice.getSelectedItem() != null)
                    _setFactTable(nType);
            }

            // fact owner is changed 
            if (event.getSource() == m_factSchemaChoice)
            {
                String selOwner = m_factSchemaChoice.getSelectedItem();
                // The none entry is ignored, so choosing it leaves the table list and both label
                // colours as they were.
                if (s_msgBundle.getMessage("3017", false).equals(selOwner) == false)
                {
                    // fetch all table name
                    nType = VxxTypeConstants.typeNameToIndex(m_factTypeChoice.getSelectedItem());

                    _populateTableChoice(nType, selOwner);
                    
                    // change color of the label as well 
                    m_factSchemaLabel.setForeground(Color.black);
                    // Both labels turn black once a real owner is chosen, ending the red marking
                    // set in initializePage.
                    m_factTableLabel.setForeground(Color.black);

                    if(m_factTableChoice.getSelectedItem() != null)
                        _setFactTable(nType);

                }
            }

            // The schema choice changes only the cube's schema name; the fact lists are not
            // rebuilt.
            if (event.getSource() == m_schemaChoice)
            {
                // update schema name  
                String selSchema = m_schemaChoice.getSelectedItem();
                ((VbosSchemaObject)m_vboObj).setSchemaName(selSchema);
            }
            
            if (event.getSource() == m_factTableChoice )
            {
                // The type index comes from the current type selection, and the owner and table
                // are read again inside _setFactTable.
                nType = VxxTypeConstants.typeNameToIndex(m_factTypeChoice.getSelectedItem());
                _setFactTable(nType);
            }
        }
    }


    /*
     *  This is called by the infracstructure first time when the property page is 
     * displayed. The method create the VisualBeans of EWT which lays out the GUI.
     * A panel container is added to the page.
     * The components added are TextField, Choice, TextArea and their corresponding labels.
     */
    protected void onCreatePage()
    {
        // bean holds the last component created, which lets the scroll boxes and the spacer be
        // passed to addField with one cast.
        Object bean = null;
        // Standard handle to image loader
        ImageBundle ib = new ImageBundle(getImageLoader(), "VtOlap");
        
        // Set the layout manager for the page
        setLayout(new BorderLayout());

        // generate border of the panel     
        setBorderPainter(new FixedBorderPainter(10, 10, 10, 10));

        // generate image label
        ImageCanvas imageLabel = new ImageCanvas(ib.getImage("1003"));
        // The image fills the west side and the grid container the centre of the BorderLayout.
        add(imageLabel, BorderLayout.WEST);
        
        //  create panel for the page
        EwtContainer container = new EwtContainer();
        add(container, BorderLayout.CENTER);
        container.setLayout(new GridBagLayout());

        //  name of the form
        String nameStr = s_msgBundle.getMessage("3020", false);
        LWLabel nameLabel = new LWLabel(nameStr);
        addLabel(container, nameLabel,  GridBagConstraints.NORTHWEST);
        // The quoted text field supplies getMixedCaseText, which textValueChanged uses as the
        // object name.
        bean = m_nameField = new VtxQuotedTextField();
        // This 50 pixel right inset is shared by every field row up to the validity group.
        Insets insets = new Insets(0, 0, 5, 50);
        addField(container, m_nameField, 0, 0, GridBagConstraints.HORIZONTAL, insets);
        m_nameField.addTextListener(this);
        nameLabel.setLabelFor((LWComponent)m_nameField);
        
        //  dispaly Name
        String dnameStr = s_msgBundle.getMessage("3021", false);
        LWLabel dnameLabel = new LWLabel(dnameStr);
        addLabel(container, dnameLabel, GridBagConstraints.NORTHWEST);
        bean = m_dNameField = new LWTextField();
        m_dNameField.addTextListener(this);
        addField(container, m_dNameField, 0, 0, GridBagConstraints.HORIZONTAL, insets);
        dnameLabel.setLabelFor((LWComponent)m_dNameField);
        MnemonicUtils.processMnemonic(dnameLabel);
        
        //  schema name    
        String sName = s_msgBundle.getMessage("3022", false);
        LWLabel schemaLabel = new LWLabel(sName);
        addLabel(container, schemaLabel, GridBagConstraints.NORTHWEST);
        bean = m_schemaChoice = new LWChoice();
        addField(container, m_schemaChoice, 0, 0, GridBagConstraints.HORIZONTAL, insets);
        m_schemaChoice.addItemListener(this);
        schemaLabel.setLabelFor((LWComponent)m_schemaChoice);
        
        //  fact type
        String typeName = s_msgBundle.getMessage("3018", false);
        LWLabel typeLabel = new LWLabel(typeName);
        addLabel(container, typeLabel, GridBagConstraints.NORTHWEST);
        bean = m_factTypeChoice = new LWChoice();
        addField(container, m_factTypeChoice, 0, 0, GridBagConstraints.HORIZONTAL, insets);
        m_factTypeChoice.addItemListener(this);
        typeLabel.setLabelFor((LWComponent)m_factTypeChoice);
        MnemonicUtils.processMnemonic(typeLabel);
        
        //  fact   
        String factStr = s_msgBundle.getMessage("3028", false);
        m_factSchemaLabel = new LWLabel(factStr);
        addLabel(container, m_factSchemaLabel, GridBagConstraints.NORTHWEST);
        bean = m_factSchemaChoice = new LWChoice();
        addField(container, m_factSchemaChoice, 0, 0, GridBagConstraints.HORIZONTAL, insets);
        m_factSchemaChoice.addItemListener(this);
        m_factSchemaLabel.setLabelFor((LWComponent)m_factSchemaChoice);

        //  fact table
        String tableStr = s_msgBundle.getMessage("3023", false);
        m_factTableLabel = new LWLabel(tableStr);
        addLabel(container, m_factTableLabel, GridBagConstraints.NORTHWEST);
        bean = m_factTableChoice = new LWChoice();
        addField(container, m_factTableChoice, 0, 0, GridBagConstraints.HORIZONTAL, insets);
        m_factTableChoice.addItemListener(this);
        m_factTableLabel.setLabelFor((LWComponent)m_factTableChoice);
        MnemonicUtils.processMnemonic(m_factTableLabel);

        //  description
        String descStr = s_msgBundle.getMessage("3025", false);
        LWLabel descLabel = new LWLabel(descStr);
        addLabel(container, descLabel, GridBagConstraints.NORTHWEST);
        bean = m_descArea = new LWTextArea();
        m_descArea.addTextListener(this);
        descLabel.setLabelFor((LWComponent)m_descArea);
        MnemonicUtils.processMnemonic(m_factTableLabel);
        // The scroll box is added instead of the text area; it takes weightx 1, so it widens with
        // the page.
        bean = new ScrollBox(m_descArea, 2, 0);
        addField(container, (LWComponent) bean,  1, 0, GridBagConstraints.HORIZONTAL, insets);
        
        //  Validity Container
        bean = m_validityContainer = new EwtContainer();
        String keyName = s_msgBundle.getMessage("3016", false);
        // The group box border carries the title from message 3016 around the status and cause
        // rows.
        m_validityContainer.setBorderPainter(UIManager.createGroupBoxPainter(keyName));
        m_validityContainer.setLayout(new GridBagLayout());
        addField(container, m_validityContainer, 0, 0, GridBagConstraints.BOTH, insets);
        
        //  status
        String statusName = s_msgBundle.getMessage("3024", false);
        addLabel(m_validityContainer, statusName, GridBagConstraints.WEST);
        bean = m_statusField = new LWTextField();
        // The validity rows use their own insets, with a 10 pixel left margin and 5 pixels on the
        // right.
        insets = new Insets(0, 10, 5, 5);
        addField(m_validityContainer, m_statusField,  1, 0, GridBagConstraints.HORIZONTAL, insets);
        m_statusField.setEditable(false);

        //  Cause
        String causeName = s_msgBundle.getMessage("3029", false);
        m_causeLabel = new LWLabel(causeName);
        addLabel(m_validityContainer, m_causeLabel, GridBagConstraints.NORTHWEST);
        bean = m_causeArea = new LWTextArea();
        m_causeArea.setEditable(false);
        m_causeArea.setRows(4);
        bean = new ScrollBox(m_causeArea, 2, 0);
        // weighty 1 gives the cause box the extra height inside the validity group.
        addField(m_validityContainer, (LWComponent) bean, 1, 1, GridBagConstraints.HORIZONTAL, insets);
        
        m_causeLabel.setLabelFor((LWComponent)m_causeArea);
        MnemonicUtils.processMnemonic(m_causeLabel);
        
        // heights space
        insets = new Insets(0, 10, 5, 5);
        // An empty component with weight 1,1 and BOTH fill takes the leftover space, which keeps
        // the fields packed at the top.
        bean = new LWComponent();
        addField(container, (LWComponent) bean, 1, 1, GridBagConstraints.BOTH, insets);
    }


    protected void setObject(VboObject vbObj)
    {
        // Narrowing turns the generic object into the Cube type that every other method here uses.
        m_vboObj = CubeHelper.narrow(vbObj);
    }

    /**
     * This method creates an alerting, modal dialog of a requested type and with some message.
     * 
     * @param   parent A Frame object that is parent for an alert.
     * @param      alertMessage The message to be displayed on this dialog.
     * @param      nType The type of a message.
     * @param      nButtons Buttons to be presented
     * @return     INT The code of button being pressed to dismiss this alert.
     */
    protected static int showAlert(Frame parent, String alertMessage, int nType, int nButtons)
    {
        // When there is no parent frame or no message text, no dialog is built and 4 is returned.
        int returnValue = 4;
        if ( (parent == null) || (alertMessage == null) || (alertMessage.equals("")) )
        {
            return returnValue;
        }
        else
        {
            AppAlert alert = new AppAlert(parent, alertMessage, nType, nButtons);
            // Blocks until the user dismisses the alert and returns the code of the button
            // pressed.
            returnValue = alert.runAlert();
            return returnValue;
        }
    }


    /*
     *  This method is called by Infrastructure to request for page to update the client
     * object with any text changes on any textArea, text field
     */
    public void textValueChanged(TextEvent event)
    {
        // Writes the display name into the cube and records that the user edited it, which stops
        // later name edits from overwriting it.
        if (event.getSource() == m_dNameField )
        {
            m_vboObj.setDisplayName(m_dNameField.getText());
            m_dNameEdited = true;
        }
        if (event.getSource() == m_descArea)
            m_vboObj.setDescription(m_descArea.getText());
            
        if (event.getSource() == m_nameField )
        {
            // The name as typed is used, not upper-cased; it becomes both the object name and the
            // source of the derived display name.
            String name = m_nameField.getMixedCaseText();

            if( m_dNameEdited == false )
            {
                // An empty name clears the display name too, because getDName cannot take an empty
                // string.
                if((name.equals("") == false))
                    m_dNameField.setText(getDName(name));
                else
                    m_dNameField.setText(name);
            }
                
            ((VbosSchemaObject)m_vboObj).setObjectName(name); 
            // The display name is written again, because setText above may have just changed it.
            m_vboObj.setDisplayName(m_dNameField.getText());
        }
        
        // Every text event from the three listened fields marks the page as modified.
        setModified(true, true);
    }
}

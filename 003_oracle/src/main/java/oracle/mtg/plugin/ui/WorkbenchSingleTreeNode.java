/*
 * Base tree node for one schema object, known by id, owner, name and an optional description, that
 * builds the read-only detail view shown for it. generalUI stacks the header from headerPanel
 * above whatever bottomPanel returns, and frames that lower part with the bottomPanelLabel text.
 * Subclasses fill in content by overriding those hooks, along with getText and getImageFile.
 * codeEditor wraps getText in a read-only editor and keeps its position status item.
 * userInterfaceBeingShown and userInterfaceBeingHidden then add that item to the integration
 * access and remove it again.
 */
package oracle.mtg.plugin.ui;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Enumeration;
import java.util.Hashtable;

import oracle.bali.kodiak.CodeEditor;
import oracle.bali.kodiak.PositionStatusBarItem;
import oracle.bali.kodiak.TextStyleMap;
import oracle.bali.kodiak.lang.Language;
import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.mtg.migrationUI.AccessUtils;
import oracle.mtg.migrationUI.TreeNodeIdentification;

public abstract class WorkbenchSingleTreeNode extends WorkbenchTreeNode
                                              implements TreeNodeIdentification, ResConsts {

    private int m_id;
    private String m_owner;
    private String m_name;
    private String m_desc;
    /**
     * Assigned only in headerPanel, so updateUserName depends on headerPanel having run first.
     */
    private LWTextField _nameField;
    /**
     * Null until codeEditor runs; each later editor replaces it, and the show and hide handlers
     * skip the status bar while it is null.
     */
    private PositionStatusBarItem m_positionStatusBarItem;

    /**
     * Name and label both start as nodeName; the description stays null with this constructor.
     */
    public WorkbenchSingleTreeNode(String nodeType, String nodeName, String objectOwner,
                                   int objectId) {
        super( nodeType );
        setId( objectId );
        setOwner( objectOwner );
        setName( nodeName );
        setLabel( nodeName );
    }

    public WorkbenchSingleTreeNode(String nodeType, String nodeName, String objectOwner,
                                   int objectId, String objectDesc) {
        super( nodeType );
        setId( objectId );
        setOwner( objectOwner );
        setName( nodeName );
        setLabel( nodeName );
        setDescription( objectDesc );
    }

    /**
     * Delegates with an empty node type, owner "NO OWNER" and id 0.
     */
    public WorkbenchSingleTreeNode(String nodeName) {
        this( "", nodeName, "NO OWNER", 0 );
    }

    public String getLabel() {
        return m_label;
    }

    /**
     * Overriding this changes both the owner row's visible label and the text appended to the
     * owner field's accessible description.
     */
    protected String getSecondLabelName() {
        return m_res.getString( ResConsts.ACCESSIBLE_OWNER );
    }

    public int getId() {
        return m_id;
    }

    public void setId(int id) {
        this.m_id = id;
    }

    public String getOwner() {
        return m_owner;
    }

    public void setOwner(String owner) {
        this.m_owner = owner;
    }

    public void setDescription(String desc) {
        this.m_desc = desc;
    }

    public String getDescription() {
        return this.m_desc;
    }

    public String getName() {
        return m_name;
    }

    public void setName(String name) {
        this.m_name = name;
    }

    /**
     * Returns null rather than an empty array, so callers must handle null children.
     */
    public TreeNode[] getChildren() {
        return null;
    }

    /**
     * Two-row grid: header at gridy 0, optional bottom panel at gridy 1. The bottom panel gets
     * weighty 100 with BOTH fill, so it absorbs extra height. With no bottom panel, the header
     * gets weighty 100 instead, e.g. 0 becomes 100 before its constraints are built.
     */
    public EwtContainer generalUI() {

        EwtContainer tempPanel = new EwtContainer();
        GridBagLayout gridBagLayout = new GridBagLayout();
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        tempPanel.setLayout( gridBagLayout );

        //top section takes all vertical weight when there is no bottom section
        int topHeight = 0;
        // Built before bottomPanel is called because these constraints are applied to that panel
        // as soon as it exists.
        buildConstraints( gridBagConstraints, 0, 1, 1, 1, 100, 100, GridBagConstraints.BOTH,
                          GridBagConstraints.SOUTH );

        //sets the layout for the bottom section
        EwtComponent tempPanelBottom = bottomPanel();
        if (tempPanelBottom == null) {
            topHeight = 100;
        } else {
            // Wraps the bottom panel in a group-box border titled with bottomPanelLabel.
            tempPanelBottom.setBorderPainter( UIManager.createGroupBoxPainter( bottomPanelLabel() ) );
            gridBagLayout.setConstraints( tempPanelBottom, gridBagConstraints );
        }

        //sets the layout for the top section
        buildConstraints( gridBagConstraints, 0, 0, 1, 1, 100, topHeight, GridBagConstraints.HORIZONTAL,
                          GridBagConstraints.NORTH );
        // The header fills horizontally and is anchored north, so any spare height it is given
        // stays below it.
        EwtContainer tempPanelTop = headerPanel();
        gridBagLayout.setConstraints( tempPanelTop, gridBagConstraints );
        //now actually add the components to the temporary panel
        tempPanel.add( tempPanelTop );
        if (tempPanelBottom != null) tempPanel.add( tempPanelBottom );
        return tempPanel;
    }

    /**
     * Hook; the default null leaves generalUI showing only the header.
     */
    protected EwtComponent bottomPanel() {

        return null;
    }

    protected String bottomPanelLabel() {

        return new String();
    }

    /**
     * Column 0 holds the image across both rows; columns 1 and 2 hold the name row and the owner
     * row, with x weights 20, 20 and 60. Each call creates a new name field and overwrites the
     * stored one.
     */
    protected EwtContainer headerPanel() {
        String labelText = "";
        EwtContainer tempPanel = new EwtContainer();
        GridBagLayout gridBagLayout = new GridBagLayout();
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        tempPanel.setLayout( gridBagLayout );

        //Setup the image
        LWLabel imageLabel = new LWLabel();
        // The image comes from the integration access, looked up by the subclass's getImageFile.
        imageLabel.setImage( getIntegrationAccess().getImage( getImageFile() ) );
        imageLabel.setToolTipValue( "schema object image" );

        // gridheight 2 lets the image span the name and owner rows.
        buildConstraints( gridBagConstraints, 0, 0, 1, 2, 20, 0, GridBagConstraints.HORIZONTAL,
                          GridBagConstraints.NORTH );
        gridBagLayout.setConstraints( imageLabel, gridBagConstraints );

        //Setup the objectName components
        labelText = m_res.getString( ResConsts.ACCESSIBLE_NAME );

        LWLabel nameLabel = new LWLabel( labelText );
        AccessUtils.processMnemonic( nameLabel );
        buildConstraints( gridBagConstraints, 1, 0, 1, 1, 20, 0, GridBagConstraints.HORIZONTAL,
                          GridBagConstraints.NORTH );
        gridBagLayout.setConstraints( nameLabel, gridBagConstraints );

        _nameField = new LWTextField( getName() );
        nameLabel.setLabelFor( _nameField );
        // Accessible text is the textbox prefix, the name, the label word and the NAME resource
        // followed by ":".
        String textFieldAccName =
            m_res.getString( ResConsts.ACCESSIBLE_TEXTBOX_TEXT ) + getName() + " " +
            m_res.getString( ResConsts.ACCESSIBLE_LABEL_TEXT ) + " " +
            m_res.getString( ResConsts.NAME ) + ":";
        AccessUtils.setAccessibleDescription( _nameField, textFieldAccName );
        _nameField.setEditable( false );
        buildConstraints( gridBagConstraints, 2, 0, 1, 1, 60, 0, GridBagConstraints.HORIZONTAL,
                          GridBagConstraints.NORTH );
        gridBagLayout.setConstraints( _nameField, gridBagConstraints );

        //Setup the object showOwner components
        labelText = getSecondLabelName();


        LWLabel showOwnerLabel = new LWLabel( labelText );
        AccessUtils.processMnemonic( showOwnerLabel );
        buildConstraints( gridBagConstraints, 1, 1, 1, 1, 20, 0, GridBagConstraints.HORIZONTAL,
                          GridBagConstraints.NORTH );
        gridBagLayout.setConstraints( showOwnerLabel, gridBagConstraints );

        // The owner field is kept only locally, so updateUserName can change the name but not the
        // owner.
        LWTextComponent showOwnerField = new LWTextField( getOwner() );
        showOwnerLabel.setLabelFor( showOwnerField );
        String textFieldAccShowOwner =
            m_res.getString( ResConsts.ACCESSIBLE_TEXTBOX_TEXT ) + getOwner() + " " +
            m_res.getString( ResConsts.ACCESSIBLE_LABEL_TEXT ) + " " + getSecondLabelName();
        AccessUtils.setAccessibleDescription( showOwnerField, textFieldAccShowOwner );
        showOwnerField.setEditable( false );
        buildConstraints( gridBagConstraints, 2, 1, 1, 1, 60, 0, GridBagConstraints.HORIZONTAL,
                          GridBagConstraints.NORTH );
        gridBagLayout.setConstraints( showOwnerField, gridBagConstraints );

        tempPanel.add( imageLabel );
        tempPanel.add( nameLabel );
        tempPanel.add( _nameField );
        tempPanel.add( showOwnerLabel );
        tempPanel.add( showOwnerField );

        return tempPanel;
    }

    /**
     * Each call builds a new editor through codeEditor, which also replaces the stored position
     * status item.
     */
    protected EwtComponent textArea() {
        CodeEditor textEditor = codeEditor();
        ScrollBox textBox = new ScrollBox( textEditor, 0, 0 );
        return textBox;
    }

    /**
     * Same as textArea, but syntax colouring follows the given language, set after the editor is
     * wrapped.
     */
    protected EwtComponent textArea(Language language) {
        CodeEditor textEditor = codeEditor();
        ScrollBox textBox = new ScrollBox( textEditor, 0, 0 );
        textEditor.setLanguage( language );
        return textBox;
    }

    /**
     * Read-only editor with the default style map; its status item is kept so showing and hiding
     * can register and remove it.
     */
    protected CodeEditor codeEditor() {
        CodeEditor textEditor = new CodeEditor( getText() );
        textEditor.setEditable( false );
        textEditor.setTextStyleMap( TextStyleMap.getDefault() );
        m_positionStatusBarItem = new PositionStatusBarItem( textEditor );
        return textEditor;
    }

    /**
     * Hook; the default empty text gives an empty editor.
     */
    protected String getText() {

        return new String();
    }

    public abstract String getImageFile();

    /**
     * One label/field row per Hashtable key, in the table's enumeration order rather than
     * insertion order. Labels take weightx 0 and fields 100, so fields take all extra width. An
     * empty table gives an empty panel.
     */
    protected EwtComponent textFieldPanel(Hashtable fields) {
        String labelText = "";
        EwtContainer tempPanel = new EwtContainer();
        GridBagLayout gridBagLayout = new GridBagLayout();
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        tempPanel.setLayout( gridBagLayout );
        Enumeration keys;
        //one label and read-only field per entry; the last row takes the vertical weight
        int y = 0;
        int yWeight = 0;
        for (keys = fields.keys(); keys.hasMoreElements();) {
            // yWeight is never reset, so only the last row gets 100. For 3 entries, rows 0 and 1
            // get 0 and row 2 gets 100, which keeps the rows packed at the top.
            if (y == (fields.size() - 1)) {
                yWeight = 100;
            }
            labelText = (String)keys.nextElement();
            LWLabel showLabel = new LWLabel( labelText );
            AccessUtils.processMnemonic( showLabel );
            buildConstraints( gridBagConstraints, 0, y, 1, 1, 0, yWeight, GridBagConstraints.HORIZONTAL,
                              GridBagConstraints.NORTH );
            gridBagLayout.setConstraints( showLabel, gridBagConstraints );

            // Keys and values are cast to String, so any other type stored in the table throws
            // ClassCastException.
            LWTextComponent showTextField = new LWTextField( (String)fields.get( labelText ) );
            showLabel.setLabelFor( showTextField );
            String textFieldAcc =
                m_res.getString( ResConsts.ACCESSIBLE_TEXTBOX_TEXT ) + fields.get( labelText ) + " " +
                m_res.getString( ResConsts.ACCESSIBLE_LABEL_TEXT ) + " " + labelText;
            AccessUtils.setAccessibleDescription( showTextField, textFieldAcc );
            showTextField.setEditable( false );
            buildConstraints( gridBagConstraints, 1, y, 1, 1, 100, yWeight, GridBagConstraints.HORIZONTAL,
                              GridBagConstraints.NORTH );
            gridBagLayout.setConstraints( showTextField, gridBagConstraints );
            tempPanel.add( showLabel );
            tempPanel.add( showTextField );
            ++y;
        }

        return tempPanel;
    }

    /**
     * Changes only the displayed text; m_name and getName keep the old value.
     */
    public final void updateUserName(String name) {
        _nameField.setText( name );
    }

    /**
     * The status item is registered after the superclass prepares the view, and only if codeEditor
     * has created one.
     */
    public Container userInterfaceBeingShown() {
        Container container  = super.userInterfaceBeingShown();
        if(m_positionStatusBarItem != null) {
          getIntegrationAccess().setPositionStatusBarItem(m_positionStatusBarItem);
        }
        return container;
    }

    /**
     * The item is removed before delegating, and the superclass result is returned unchanged.
     */
    public boolean userInterfaceBeingHidden() {
        if(m_positionStatusBarItem != null) {
          getIntegrationAccess().removePositionStatusBarItem(m_positionStatusBarItem);
        }
        return super.userInterfaceBeingHidden();
    }
}

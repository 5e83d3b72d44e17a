package oracle.sysman.vt.euser.object;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.base.BasePropertyPage;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * A base abstract class which represents an object entry point.
 *
 * @see BasePropertyPage BasePropertyPage ()
 */

abstract public class BaseObjectPropertyPage extends BasePropertyPage
        implements ActionListener, TextListener, ItemListener, KeyListener
{
    // Section: Constructor(s)

    /**
     * Constructor which initializes the page whose title is as specified.
     *
     * @param gui the backpointer to the ObjectGuiObject which represents
     *     this object hierarchy
     * @param title a String whose value is this page's title
     */
    public BaseObjectPropertyPage (ObjectGuiObject gui, String title)
    {
        // The title goes to the base page. The DirectoryObject created here is the one instance
        // this page edits and hands to setClientDirectoryObject for the page's whole life.
        super (title);

        m_object = new DirectoryObject ();
        m_guiObj = gui;
    }

    // Section: public interface methods from Interface ActionListener

    /**
     * Handle an ActionEvent generated when the PushButton is pressed.
     *
     * @param event the ActionEvent to be handled.
     */

    public void actionPerformed(ActionEvent event)
    {
        // Only the browse button is handled here. Any other action source is ignored.
        if (event.getSource () == browseButton) {
            onSearchDNDialog (getFrame (), getSearchDNDialogTitle ());
        }
    }

    // Section: public method for adding Enterprise Role menu

    public void addRoleToMenu ()
    {
        // This appends the role entry after whatever is already in the choice. For
        // onChangeObjectType to map index 2 to the role type, call this only after initializePage
        // has added the domain and user entries.
        String label = getObjectTypeEnterpriseRoleTitle ();
        objectTypeChoice.addItem (label);
    }

    // Section: protected methods

    protected EwtContainer createObjectPanel (GridBagLayout gbLayout)
    {
        // The same GridBagLayout instance serves as the layout of this panel and of every nested
        // panel. That works because GridBagLayout stores constraints per component, so each
        // setConstraints call must name the component that is added next.
        EwtContainer mainPanel = new EwtContainer ();
        GridBagConstraints constraints;

        mainPanel.setLayout (gbLayout);

        // getTopPanel fills objectTypeChoice and directoryObjectNameField as a side effect. It
        // must run before initializePage, which adds items to the choice.
        objectEntryPanel = getTopPanel (gbLayout);

        String label = getDirectoryObjectEntryTitle ();
        objectEntryPanel.setBorderPainter
            (UIManager.createGroupBoxPainter (label));

        constraints = new GridBagConstraints ();
        constraints.weightx = 1.0;
        constraints.anchor = GridBagConstraints.NORTHEAST;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        constraints.insets = new Insets (5, 5, 0, 5);
        gbLayout.setConstraints (objectEntryPanel, constraints);
        mainPanel.add (objectEntryPanel);

        // This creates directoryEntryField and browseButton. onChangeObjectType and initializePage
        // assume both already exist.
        locationPanel = getLocationPanel (gbLayout);

        label = getDirectoryObjectLocationTitle ();
        locationPanel.setBorderPainter
            (UIManager.createGroupBoxPainter (label));

        constraints = new GridBagConstraints ();
        constraints.weightx = 1.0;
        constraints.anchor = GridBagConstraints.NORTHEAST;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        constraints.insets = new Insets (5, 5, 0, 5);
        gbLayout.setConstraints (locationPanel, constraints);
        mainPanel.add (locationPanel);

        return (mainPanel);
    }

    /**
     * Write a debug statement to the console or log.
     * @param statement the String whose value is to be
     *   written to the console or log
     * @see AdminTRACE#out()
     */
    protected void debug (String statement)
    {
        // The prefix names a different class than this one. Search the log for this text, not for
        // the class name.
        AdminTRACE.out ("BaseDirectoryPropertyPage: " + statement);
    }

    // Section: getSubPanels()

    private EwtContainer getBrowseButtonPanel (GridBagLayout gbLayout)
    {
        EwtContainer container = new EwtContainer ();

        GridBagConstraints constraints;

        container.setLayout (gbLayout);

        constraints = new GridBagConstraints ();

        String buttonText = getBrowseButtonText ();

        // The button is created per call, so the field always points to the most recently built
        // button. actionPerformed compares the event source against that instance.
        browseButton = new PushButton (buttonText);
        browseButton.addActionListener (this);
        browseButton.setLeftmost (true);
        browseButton.setRightmost (true);

        constraints.weightx = 1.0;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        constraints.insets = new Insets (5, 5, 0, 15);

        gbLayout.setConstraints (browseButton, constraints);
        container.add (browseButton);

        return (container);
    }

    protected abstract String getBrowseButtonText ();

    /**
     * Gets the label for the Change Context Button
     */
    protected String getChangeContextButtonText ()
    {
        // The default is null, meaning no change-context label. Subclasses that need the button
        // override this.
        return (null);
    }

    /**
     * Gets the label for the Directory Object Entry section.
     */
    protected abstract String getDirectoryObjectEntryLabel ();

    /**
     * Gets the title for the Directory Object Entry section.
     */
    protected abstract String getDirectoryObjectEntryTitle ();

    /**
     * Gets the title for the location section.
     */
    protected abstract String getDirectoryObjectLocationTitle ();

    /**
     * Gets the title for the directory object name.
     */
    protected abstract String getDirectoryObjectNameLabel ();

    /**
     * Gets the label for the directory object type.
     */
    protected abstract String getDirectoryObjectTypeLabel ();

    /**
     * Gets the ImageLoader
     */
    public ImageLoader getImageLoader ()
    {
        // This returns the loader passed to setImageLoader. It is null until that setter is
        // called.
        return (m_imageLoader);
    }

    /**
     * Gets the initial directory entry.
     */
    protected abstract String getInitialDirectoryEntry ();

    /**
     * This builds the location group: the base DN text field on one row and the browse button
     * panel on the row below. Both rows use gridwidth REMAINDER.
     */
    private EwtContainer getLocationPanel (GridBagLayout gbLayout)
    {
        EwtContainer container = new EwtContainer ();

        GridBagConstraints constraints;

        container.setLayout (gbLayout);

        // The page listens to text changes so every edit updates the object's base DN. It listens
        // to keys so Enter can submit the sheet.
        directoryEntryField = new LWTextField ();
        directoryEntryField.addTextListener (this);
        directoryEntryField.addKeyListener (this);

        constraints = new GridBagConstraints ();
        constraints.weightx = 1.0;
        constraints.anchor = GridBagConstraints.NORTHEAST;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        constraints.insets = new Insets (5, 5, 0, 5);
        gbLayout.setConstraints (directoryEntryField, constraints);
        container.add (directoryEntryField);

        EwtContainer buttonPanel = getBrowseButtonPanel (gbLayout);

        constraints = new GridBagConstraints ();
        constraints.weightx = 1.0;
        constraints.anchor = GridBagConstraints.NORTHEAST;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        constraints.insets = new Insets (5, 5, 0, 5);
        gbLayout.setConstraints (buttonPanel, constraints);
        container.add (buttonPanel);

        return (container);
    }

    /**
     * Gets the default base DN for a new database object.
     * @return the String representation for the a new base DN
     */
    protected abstract String getNewDatabaseBase ();

    /**
     * Gets the default base DN for a new enterprise domain object.
     * @return the String representation for the a new base DN
     */
    protected abstract String getNewEnterpriseDomainBase ();

    /**
     * Gets the default base DN for a new enterprise role object.
     * @return the String representation for the a new base DN
     */
    protected abstract String getNewEnterpriseRoleBase ();

    /**
     * Gets the default base DN for a new user object.
     * @return the String representation for the a new base DN
     */
    protected abstract String getNewUserBase ();

    /**
     * Return the object's GUI Object
     */
    protected ObjectGuiObject getObjectGuiObject ()
    {
        // This may be null, because the constructor stores whatever was passed. onUpdateEntryName
        // checks for that.
        return (m_guiObj);
    }

    private EwtContainer getObjectNamePanel (GridBagLayout gbLayout)
    {
        EwtContainer container = new EwtContainer ();

        GridBagConstraints constraints;

        container.setLayout (gbLayout);

        String label = getDirectoryObjectNameLabel ();

        // The second argument is passed straight to LWLabel as its alignment value.
        LWLabel lwLabel = new LWLabel (label, 1);

        constraints = new GridBagConstraints ();
        constraints.anchor = GridBagConstraints.NORTHEAST;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.insets = new Insets (5, 5, 0, 5);
        gbLayout.setConstraints (lwLabel, constraints);
        container.add (lwLabel);

        // Edits to this field drive both the object's common name and whether the Create button is
        // enabled. See textValueChanged.
        directoryObjectNameField = new LWTextField ();
        directoryObjectNameField.addTextListener (this);
        directoryObjectNameField.addKeyListener (this);

        constraints = new GridBagConstraints ();
        constraints.weightx = 1.0;
        constraints.anchor = GridBagConstraints.NORTHEAST;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        constraints.insets = new Insets (5, 5, 0, 5);
        gbLayout.setConstraints (directoryObjectNameField, constraints);
        container.add (directoryObjectNameField);

        return (container);
    }

    /**
     * Gets the title for an Enterprise Database object.
     */
    protected abstract String getObjectTypeEnterpriseDatabaseTitle ();

    /**
     * Gets the title for an Enterprise Domain object.
     */
    protected abstract String getObjectTypeEnterpriseDomainTitle ();

    /**
     * Gets the title for an Enterprise Role object.
     */
    protected abstract String getObjectTypeEnterpriseRoleTitle ();

    /**
     * Gets the title for an Enterprise User object.
     */
    protected abstract String getObjectTypeEnterpriseUserTitle ();

    /**
     * This builds the type row: a label, then objectTypeChoice filling the rest of the row. The
     * choice starts empty; initializePage and addRoleToMenu add its items.
     */
    private EwtContainer getObjectTypePanel (GridBagLayout gbLayout)
    {
        EwtContainer container = new EwtContainer ();

        GridBagConstraints constraints;

        container.setLayout (gbLayout);

        String label = getDirectoryObjectTypeLabel ();

        LWLabel lwLabel = new LWLabel (label, 1);

        constraints = new GridBagConstraints ();
        constraints.anchor = GridBagConstraints.NORTHEAST;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.insets = new Insets (5, 5, 0, 5);
        gbLayout.setConstraints (lwLabel, constraints);
        container.add (lwLabel);

        objectTypeChoice = new LWChoice ();
        // Selecting an item calls onChangeObjectType with the selected index. Because of that, the
        // order in which items are added is significant.
        objectTypeChoice.addItemListener (this);

        constraints = new GridBagConstraints ();
        constraints.weightx = 1.0;
        constraints.anchor = GridBagConstraints.NORTHEAST;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        constraints.insets = new Insets (5, 5, 0, 5);
        gbLayout.setConstraints (objectTypeChoice, constraints);
        container.add (objectTypeChoice);

        return (container);
    }

    /**
     * Gets the label for the Search DN dialog.
     */
    protected abstract String getSearchDNDialogTitle ();

    /**
     * Gets the top panel for the page.
     */
    protected EwtContainer getTopPanel (GridBagLayout gbLayout)
    {
        // The type row is placed above the name row. Each takes a full row because gridwidth is
        // REMAINDER.
        EwtContainer container = new EwtContainer ();

        GridBagConstraints constraints;

        container.setLayout (gbLayout);

        objectTypePanel = getObjectTypePanel (gbLayout);

        constraints = new GridBagConstraints ();
        constraints.weightx = 1.0;
        constraints.anchor = GridBagConstraints.NORTHEAST;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        constraints.insets = new Insets (5, 5, 0, 5);
        gbLayout.setConstraints (objectTypePanel, constraints);
        container.add (objectTypePanel);

        objectNamePanel = getObjectNamePanel (gbLayout);

        constraints = new GridBagConstraints ();
        constraints.weightx = 1.0;
        constraints.anchor = GridBagConstraints.NORTHEAST;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        constraints.insets = new Insets (5, 5, 0, 5);
        gbLayout.setConstraints (objectNamePanel, constraints);
        container.add (objectNamePanel);

        return (container);
    }

    /**
     * Handle an Exception.
     *
     * @param except the Exception which needs to be handled.
     */
    protected void handleError (Exception except)
    {
        // The error is only printed. The caller carries on with whatever was built before the
        // exception.
        except.printStackTrace ();
    }

    /**
     * Initializes the menu choice
     */
    protected abstract void initMenuChoice ();

    /**
     * Initializes all of the messages for the page.
     */
    protected abstract void initializeMessges ();

    /**
     * Initializes the page. Adds the domain and user object types
     * and the initial directory entry.
     */
    public void initializePage ()
    {
        // This local is never read.

        // Domain must be added first and user second. onChangeObjectType maps index 0 to domain
        // and index 1 to user.
        String label = getObjectTypeEnterpriseDomainTitle ();
        objectTypeChoice.addItem (label);

        label = getObjectTypeEnterpriseUserTitle ();
        objectTypeChoice.addItem (label);

        String dbase = getInitialDirectoryEntry ();

        // The field text and the object's base DN are set here explicitly, so both hold the
        // initial entry before any user edit.
        directoryEntryField.setText (dbase);
        onChangedDirectoryEntryField (dbase);

        // This runs last so that subclasses can select or extend the items added above.
        initMenuChoice ();
    }

    /**
     * Handle an ItemEvent from the menu choice.
     *
     * @param event the ItemEvent to be handled.
     */

    public void itemStateChanged (ItemEvent event)
    {
        // The selected index, not the label, picks the type. Items added in a different order
        // would map to the wrong type.
        if (event.getSource () == objectTypeChoice) {
            int index = objectTypeChoice.getSelectedIndex ();
            onChangeObjectType (index);
        }
    }

    // Section: public methods for Interface KeyListener

    public void keyPressed (KeyEvent e)
    {
    }

    /**
     * Enter in either text field submits the page. It only takes effect when the sheet is an
     * ObjectPropertySheet. With the default sheet from ObjectGuiObject nothing happens.
     */
    public void keyReleased (KeyEvent e)
    {
        // if the Enter key is pressed
        if (e.getKeyCode () == KeyEvent.VK_ENTER) {
            PropertySheet propSheet = getPropSheet ();

            if (propSheet instanceof ObjectPropertySheet) {
                ((ObjectPropertySheet)propSheet).onOK ();
            }
        }
    }

    public void keyTyped (KeyEvent e)
    {
    }

    // Section: protected methods

    public void onChangeObjectType (int objectType)
    {
       // These are choice positions, not DirectoryObject type codes. For example, index 1 is user
       // here, while DIRECTORY_OBJECT_ENTERPRISE_USER is 2.
       final int DOMAIN = 0;
       final int USER = 1;
       final int ENTERPRISE_ROLE_TYPE = 2;

       // For any index other than 0, 1 or 2, base stays null and the object's type is left
       // unchanged. The base DN is still overwritten with null below.
       String base = null;

       if(objectType == DOMAIN) {
            m_object.setType (DirectoryObject.DIRECTORY_OBJECT_ENTERPRISE_DOMAIN);
            base = getNewEnterpriseDomainBase ();

            browseButton.setEnabled(true);
            directoryEntryField.setEnabled(true);

        }
       else if(objectType == USER) {
            m_object.setType (DirectoryObject.DIRECTORY_OBJECT_ENTERPRISE_USER);
            base = getNewUserBase ();

            browseButton.setEnabled(true);
            directoryEntryField.setEnabled(true);

       }
       else if(objectType == ENTERPRISE_ROLE_TYPE) {
            m_object.setType (DirectoryObject.DIRECTORY_OBJECT_ENTERPRISE_ROLE);
            base = getNewEnterpriseRoleBase ();

            // For roles, the location cannot be edited or browsed; the role base from
            // getNewEnterpriseRoleBase is used as is. The other types enable both controls again.
            browseButton.setEnabled(false);
            directoryEntryField.setEnabled(false);
       }
       // Switching type replaces any location the user typed with that type's default base.
       directoryEntryField.setText (base);
       onChangedDirectoryEntryField (base);
       // The client object is pushed after both the type and the base DN are updated, so it never
       // sees one change without the other.
       setClientDirectoryObject (m_object);
    }

    protected void onChangedDirectoryEntryField (String baseDN)
    {
        // The default variant only records the DN. It leaves the text field untouched, which suits
        // callers that already set it or that were triggered by a field edit.
        onChangedDirectoryEntryField (baseDN, false);
    }

    protected void onChangedDirectoryEntryField (String baseDN,
        boolean setBaseDN)
    {
        // The text is set only when asked. Callers reacting to an edit of the field itself pass
        // false, so the field is not rewritten.
        if (setBaseDN == true) {
            directoryEntryField.setText (baseDN);
        }

        m_object.setObjectBaseDN (baseDN);
    }

    /**
     * Overridden onCreatePage method: Builds the "objectPanel"
     * and adds it to the page.
     *
     * @see #createObjectPanel
     */
    protected void onCreatePage ()
    {
        // Messages are initialised before any panel is built, because the panel builders read the
        // labels and titles.
        initializeMessges ();

        GridBagLayout gbLayout = new GridBagLayout ();
        GridBagConstraints gbConstraints = new GridBagConstraints ();

        // The layout is set before super.onCreatePage runs, so anything the base class adds goes
        // into this GridBagLayout.
        setLayout (gbLayout);

        super.onCreatePage ();

        try {
            objectPanel = createObjectPanel (gbLayout);

            gbConstraints.anchor = GridBagConstraints.NORTHWEST;
            gbConstraints.fill = GridBagConstraints.BOTH;
            gbConstraints.gridwidth = GridBagConstraints.REMAINDER;
            gbConstraints.weightx = 1.0;
            // A weighty of 0 keeps the object panel at its preferred height at the top instead of
            // stretching it vertically.
            gbConstraints.weighty = 0.0;
            gbConstraints.insets = new Insets (5, 5, 5, 5);
            ((GridBagLayout)getLayout ()).
                setConstraints (objectPanel, gbConstraints);

            add (objectPanel);

            validate ();
        } catch (Exception e) {
            // Any exception while building is only printed. The page may be left partly built and
            // initializePage may then fail on null fields.
            handleError (e);
        }
    }

    /**
     * Handle the Directory Entry Button Press.
     *
     * @param frame, the BufferedFrame which owns this dialog
     * @param title, the String which represents this dialog's title
     */
    protected void onSearchDNDialog (BufferedFrame frame, String title)
    {
    }

    /**
     * Enable or disable the Create button as appropriate.
     */
    protected void onUpdateEntryName (String entryName)
    {
        // With no GUI object there is no sheet to update, so the name is not checked.
        if (m_guiObj != null) {
            // Null and "" both disable Create. A name made only of spaces still enables it.
            if (entryName != null && entryName.length () > 0) {
                m_guiObj.enableCreateButton (true);
            }
            else {
                m_guiObj.enableCreateButton (false);
            }
        }
    }

    /**
     * This is called after every change to the edited object, with the same instance each time.
     */
    protected abstract void setClientDirectoryObject (DirectoryObject object);

    /**
     * Set the ImageLoader
     *
     * @param loader, the ImageLoader
     */
    public void setImageLoader (ImageLoader loader)
    {
        m_imageLoader = loader;
    }

    // Section: protected variables

    // ********************
    // Definitions
    // ********************

    protected static MessageBundle m_msgBundle = new MessageBundle ("UserApp");


    /**
     * This is not read or written in this class.
     */
    protected String m_nlsString;

    // ********************
    // Objects
    // ********************

    private EwtContainer objectPanel = null;
    private EwtContainer locationPanel = null;
    private EwtContainer objectEntryPanel = null;

    private EwtContainer objectNamePanel = null;
    private EwtContainer objectTypePanel = null;

    private LWTextField directoryEntryField;
    private LWTextField directoryObjectNameField;

    private LWChoice objectTypeChoice;

    private PushButton browseButton = null;

    private ImageLoader m_imageLoader;

    private DirectoryObject m_object = null;

    private ObjectGuiObject m_guiObj = null;

    // Section: public interface methods from Interface TextListener

    /**
     * Handle a TextEvent generated when the text of one of the
     * two TextField's changes.
     *
     * @param event the TextEvent generated by a change in one of the
     *     two TextField's.
     */
    public void textValueChanged (TextEvent event)
    {
        int index;

        if (event.getSource () == directoryObjectNameField) {
            // Each keystroke updates both the Create button state and the common name.
            String name = directoryObjectNameField.getText ();

            onUpdateEntryName (name);

            m_object.setObjectCommonName (name);
        }
        else if (event.getSource () == directoryEntryField) {
            String dbase  = directoryEntryField.getText ();

            // Every change to the location field is written to the trace.
            debug ("directoryEntryField: [" + dbase + "]..");
            onChangedDirectoryEntryField (dbase);
        }

        // This is reached for text events from any source, so the client object is pushed again
        // even when neither field matched.
        setClientDirectoryObject (m_object);
    }

    /**
     * Update the menu choice
     *
     * @param name the name of the menu item to select.
     */
    public void updateMenu (String name)
    {
        if (name != null) {
            // This selects by label, so the name must equal an item's text exactly.
            objectTypeChoice.select (name);
        }
        else {
            debug ("We got a null Menu Name here..");
        }
    }
}

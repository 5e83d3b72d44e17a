/*
 * Wizard page where the user picks the schemas, tables and table partitions for a table-mode
 * import, and the choice is written back to the import object. onCreatePage lays out an intro
 * label above a shuttle panel. Each time the page becomes active, onSetActive reloads the import
 * object's saved selection into the panel's destination list; when the page is editable, that
 * selection is first filtered against vtoObj's table and partition lists. On going back, or when
 * the wizard validates the page, the destination items are joined into a comma list for
 * setTableSelection and rewritten by processTableSelection into parenthesized from-user and tables
 * strings. The page listens to the destination data source so that emptying it turns on the
 * wizard's must-finish state.
 */
package oracle.sysman.vto.vton;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.alert.BaseAlert;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.util.WindowUtils;
import oracle.ewt.wizard.Wizard;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardPage;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbon.VbonImport;
import oracle.sysman.vbo.vbon.VbonImportHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vto.VtoDynamicWizard;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtonImportWizardTableSelPage extends VtoDBDynamicWizardPage implements TwoDDataSourceListener
{
    /**
     * m_session is only passed to the shuttle panel when it is built; m_client goes to the panel
     * too and is returned by getClientComponent.
     */
    private VdbIDLSession       m_session                = null;
    private EMClient            m_client                 = null;
    /**
     * Import object that supplies the saved table selection and receives the new one; setObject
     * can replace it with a narrowed VboObject.
     */
    private VbonImport          _obj                     = null;
    /**
     * Wizard-wide state used here: table and partition lists for filtering, read-only and
     * privilege flags, the page-index stack and the must-finish flag. The first constructor leaves
     * it null.
     */
    private VtonImportWizardObject vtoObj;
    private GridBagLayout       gridbag                  = new GridBagLayout();
    /**
     * Static, so all instances share it; it supplies the page name given to super, the title, the
     * intro text and the empty-selection alert text.
     */
    private static MessageBundle m_msgBundle             = MessageBundle.getMessageBundle("Vton");
    private ImageBundle         m_imgBundle              = null;
    /**
     * Created in onCreatePage; until then initShuttle, setEditable and setInitialFocus do nothing
     * and getDestinationItems returns null.
     */
    private VtonStaticDSTablesShuttlePanel m_shuttlePanel                 = null;
    /**
     * m_fromUser and m_tables are built by processTableSelection and copied to the import object;
     * both stay empty until a non-empty selection is processed.
     */
    private String              m_fromUser               = "";
    private String              m_tables                 = "";
    /**
     * Used as a set (values are empty strings) of schemas already written into m_fromUser during
     * one processTableSelection call, so each schema appears once.
     */
    private Hashtable           m_schemas                = new Hashtable();
    /**
     * When false, the saved selection is shown unfiltered and read-only, and leaving or validating
     * the page stores nothing back.
     */
    private boolean             m_editable               = true;
    /**
     * Must-finish state the wizard had when this page was last activated; setWizFinishState only
     * clears must-finish when this is false.
     */
    private boolean             m_mustWizFinish          = false;

    /**
     * Ignores s, leaves vtoObj null and keeps the page editable; without vtoObj, isPrivilegedUser
     * returns false and setWizFinishState returns without changing anything.
     */
    public VtonImportWizardTableSelPage(String s, VbonImport vboimport, VdbIDLSession session, EMClient client)
    {
        super(m_msgBundle.getMessage("3534", false), vboimport);
        m_session = session;
        m_client = client;
        _obj = vboimport;
    }

    /**
     * Editability comes from the wizard object's read-only state.
     */
    public VtonImportWizardTableSelPage(VbonImport vboimport, VtonImportWizardObject vtoObj, VdbIDLSession session, EMClient client)
    {
        super(m_msgBundle.getMessage("3534", false), vboimport);
        m_session = session;
        m_client = client;
        this.vtoObj = vtoObj;
        _obj = vboimport;
        m_editable = !this.vtoObj.isWizardReadOnly();
    }

    /**
     * Lets the caller set editability directly instead of reading it from vtoObj.
     */
    public VtonImportWizardTableSelPage(VbonImport vboimport, VtonImportWizardObject vtoObj, VdbIDLSession session, EMClient client,
            boolean editable)
    {
        super(m_msgBundle.getMessage("3534", false), vboimport);
        m_session = session;
        m_client = client;
        this.vtoObj = vtoObj;
        _obj = vboimport;
        m_editable = editable;
    }

    // Implement TwoDDataSourceListener Interface / Start

    /**
     * Deliver an event indicating that one or more columns have been added to
     * this source.
     */
    public void columnsAdded(TwoDDataSourceEvent twoddatasourceevent)
    {
    }

    /**
     * Deliver an event indicating that one or more columns have been removed
     * from this source.
     */
    public void columnsRemoved(TwoDDataSourceEvent twoddatasourceevent)
    {
    }

    /**
     * Cell, column and row invalidations need no response; only row additions and removals affect
     * the must-finish state.
     */
    public void invalidateCells(TwoDDataSourceEvent twoddatasourceevent)
    {
    }

    public void invalidateColumns(TwoDDataSourceEvent twoddatasourceevent)
    {
    }

    public void invalidateRows(TwoDDataSourceEvent twoddatasourceevent)
    {
    }

    // Implement TwoDDataSourceListener Interface / End

    public EMClient getClientComponent()
    {
        return m_client;
    }

    /**
     * Returns the panel's current destination entries, the strings that processTableSelection
     * later splits on '.' and ':'; null before onCreatePage has run.
     */
    public String[] getDestinationItems()
    {
        String[] destinationItems = null;

        if (m_shuttlePanel != null)
        {
            destinationItems = ((VtonDTreeImgGridShuttlePanel) m_shuttlePanel).getDestinationItems();
        }

        return destinationItems;
    }

    public Image getImage()
    {
        Image image = null;

        ImageBundle imgBundle = getImgBundle();

        if (imgBundle != null)
        {
            image = imgBundle.getImage("2045");
        }

        return image;
    }

    /**
     * Created on first use and cached, so later calls return the same bundle.
     */
    protected ImageBundle getImgBundle()
    {
        if (m_imgBundle == null)
        {
            m_imgBundle = new ImageBundle(getImageLoader(), "Vton");
        }

        return m_imgBundle;
    }

    protected String getIntroText()
    {
        String text = "";

        if (m_msgBundle != null)
        {
            text = m_msgBundle.getMessage("3536", false);
        }

        return text;
    }

    /**
     * The same two-element array is passed as both icon sets of the shuttle panel in onCreatePage.
     */
    public Image[] getItemIcons()
    {
        Image[] images = new Image[2];

        ImageBundle imgBundle = getImgBundle();

        if (imgBundle != null)
        {
            images[0] = imgBundle.getImage("1002");
            images[1] = imgBundle.getImage("1003");
        }

        return images;
    }

    // Extracts the partition key: the text after the first '.'
    private String getKeyFromPartition(String partitionName)
    {
        // Example: "APP.SALES:P1" gives "SALES:P1"; a name with no '.' gives an empty string.
        // initShuttle looks this key up in vtoObj's partition list.
        String returnString = "";
        String temp = partitionName;
        temp.trim();

        int index = temp.indexOf(".");

        if (index != -1)
        {
            returnString = temp.substring(index + 1); // skip the . in partition
                                                        // name

        }

        return returnString;
    }

    /**
     * Returns the next page index
     * 
     * @return the next page index
     * @see oracle.ewt.wizard.WizardPage#getNextPageIndex
     */
    public int getNextPageIndex()
    {
        // Records the current index in vtoObj before moving on so the next page can find its way
        // back; the next page is always index 5.
        int curIndex = getIndex();
        int next = 5;
        vtoObj.saveCurrentPageIndex(curIndex);
        return next;
    }

    protected VboObject getObject()
    {
        return _obj;
    }

    public int getPreviousPageIndex()
    {
        // Pops the index saved in vtoObj when the previous page moved forward; the page returned
        // is always index 3.
        int previous = vtoObj.getPreviousPageIndex();
        previous = 3;
        vtoObj.removePreviousPageIndex();
        return previous;
    }

    public String getTitle()
    {
        String text = "";

        if (m_msgBundle != null)
        {
            text = m_msgBundle.getMessage("3535", false);
        }

        return text;
    }

    // Extracts the partition value: the text before the first ':'
    private String getValueFromPartition(String partitionName)
    {
        // Example: "APP.SALES:P1" gives "APP.SALES", which initShuttle compares, ignoring case,
        // with the value stored under key "SALES:P1"; without a ':' the result is empty.
        String returnString = "";
        String temp = partitionName;
        temp.trim();

        int index = temp.indexOf(":");

        if (index != -1)
        {
            returnString = temp.substring(0, index);
        }

        return returnString;
    }

    /**
     * Rebuilds the panel from the import object on each activation, so the destination list shows
     * the selection last stored there.
     */
    private void initShuttle()
    {
        if (m_shuttlePanel != null)
        {
            try
            {
                ((VboObject) _obj).init(1);
                String tableSelection = _obj.getTableSelection();
                // Splits on commas, whitespace and parentheses, so the comma-joined string written
                // by wizardValidatePage or onPreviousPage splits back into its items, e.g.
                // "APP.EMP,HR.JOBS:P1" into "APP.EMP" and "HR.JOBS:P1".
                StringTokenizer st1 = new StringTokenizer(tableSelection, ", \t\n\r()");
                String st = null;
                Vector destItems = new Vector();

                while (st1.hasMoreTokens() == true)
                {
                    st = st1.nextToken();

                    if ((st != null) && (!(st.equals(""))))
                    {
                        /* Sanity checking the tables as per the case */

                        // Edit Filter Tree : Schema, Table, Partition
                        // Here if editable then cross check with table list
                        if (m_editable)
                        {
                            // A token is kept only if it is a key of the table list, or a
                            // partition whose key and stored value both match the partition list;
                            // any other token is dropped without notice.
                            Hashtable tableList = vtoObj.getTableList();

                            Hashtable partitionList = vtoObj.getPartitionList();

                            boolean isPartition = false;

                            if ((tableList != null) && (tableList.containsKey(st)))
                            {
                                destItems.addElement(st);
                            }
                            else if ((partitionList != null) && ((isPartition = isPartition(st)) == true))
                            {
                                // Example: token "APP.SALES:P1" is kept when the partition list
                                // maps "SALES:P1" to "app.sales" or any case variant of
                                // "APP.SALES"; a null or empty stored value rejects it.
                                String key = getKeyFromPartition(st);

                                if (partitionList.containsKey(key))
                                {
                                    String value = getValueFromPartition(st);
                                    String correctValue = (String) partitionList.get(key);

                                    /*
                                     * Check to make sure correctvalue is not
                                     * null
                                     */
                                    if ((correctValue != null) && (!correctValue.equals("")))
                                    {
                                        if (correctValue.equalsIgnoreCase(value))
                                        {
                                            destItems.addElement(st);
                                        }
                                    }
                                }
                            }
                        }
                        else
                        {
                            // In view mode, tokens are shown exactly as saved, without checking.
                            destItems.addElement(st);
                        }
                    }
                }

                // Copies the kept tokens into an array in their saved order.
                int sz = destItems.size();
                String[] destiArr = new String[sz];

                for (int i = 0; i < sz; i++)
                {
                    destiArr[i] = (String) destItems.elementAt(i);
                }

                ((VtonDTreeImgGridShuttlePanel) m_shuttlePanel).setDestinationItems(destiArr);

                ((VtonDTreeImgGridShuttlePanel) m_shuttlePanel).setSourceItems(null);

                ((VtonDTreeImgGridShuttlePanel) m_shuttlePanel).createSourceDTree();
                ((VtonDTreeImgGridShuttlePanel) m_shuttlePanel).initializePanel();
                ((VtonDTreeImgGridShuttlePanel) m_shuttlePanel).addDestDataSourceListener(this);
                ((VtonDTreeImgGridShuttlePanel) m_shuttlePanel).setMoveAllAllowed(false);
                ((EwtComponent) m_shuttlePanel).validate();

                // if the mode is View, make the panel non-editable
                if (m_editable != true)
                {
                    ((VtonDTreeImgGridShuttlePanel) m_shuttlePanel).setEditable(false);
                }
            }
            catch (VboInitFailureException excp)
            {
                // Init failures are only traced; the rest of the panel setup in the try block is
                // skipped.
                VxxtTRACE.out("Exception: VtonImportWizardTableSelPage.onCreatePage: " + excp.getMessage());
                excp.printStackTrace();
            }
            catch (VboInsufficientInitException excp2)
            {
                VxxtTRACE.out("Exception: VtonImportWizardTableSelPage.onCreatePage: " + excp2.getMessage());
                excp2.printStackTrace();
            }
        }
    }

    /**
     * Initializes the import object and sets the initial focus
     */
    protected void initializePage()
    {
        // Initialization errors are traced and not rethrown, so focus and read-only mode are still
        // applied.
        try
        {
            ((ServerObject) _obj).isCreating();
            ((VboObject) _obj).init(1);
        }
        catch (VboInitFailureException excp1)
        {
            VxxtTRACE.out("Exception: VtonImportWizardTableSelPage.initializePage: " + excp1.getMessage());
            excp1.printStackTrace();
        }

        setInitialFocus();

        // if the mode is View, make it non-editable
        if (m_editable != true)
        {
            setEditable(m_editable);
        }
    }

    // If the string has a colon in it then its a partition else its a table
    private boolean isPartition(String parname)
    {
        // Looks for ':' after the first '.', so "APP.SALES:P1" is a partition and "APP.EMP" is
        // not; with no '.', indexOf gives -1 and the whole string is searched.
        boolean isPartition = false;

        if (parname == null)
        {
            return false;
        }

        String temp = parname;

        temp.trim();

        String st = temp.substring(temp.indexOf(".") + 1);

        if (st.indexOf(":") != -1)
        {
            isPartition = true;
        }

        return isPartition;
    }

    /**
     * Falls back to false when no wizard object was supplied.
     */
    protected boolean isPrivilegedUser()
    {
        if (vtoObj != null)
        {
            return vtoObj.isPrivilegedUser();
        }

        return false;
    }

    /**
     * Code to 1)Set the intro text 2)Initialize the shuttle panel
     */
    protected void onCreatePage()
    {
        // Panel for setting title on page
        Container pagePanel = createTitledPanel();
        // set image
        Image image = getImage();

        // create page panel with image
        createPagePanel(image, pagePanel);

        // create Container object for page contents
        Container container = new EwtContainer();
        // set layout manager for gridbag
        container.setLayout(gridbag);

        // add the container to page panel
        pagePanel.add(container, "Center");

        // create label with intro text and add to container
        LWLabel label = new LWLabel(getIntroText());

        // setup constraints for this item
        GridBagConstraints constraints = new GridBagConstraints();
        // The label spans the full row with weighty 0, so it keeps its natural height at the top.
        constraints.anchor = GridBagConstraints.NORTHWEST;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.gridheight = 1;
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        constraints.gridx = GridBagConstraints.RELATIVE;
        constraints.gridy = GridBagConstraints.RELATIVE;
        constraints.insets = new Insets(0, 0, 0, 0);
        constraints.ipadx = 0;
        constraints.ipady = 0;
        constraints.weightx = 1;
        constraints.weighty = 0;

        // attach constraints
        gridbag.setConstraints(label, constraints);

        // add to container
        container.add(label);

        // Builds the panel here but leaves it empty; initShuttle fills it when the page becomes
        // active.
        Image[] itemIcons = getItemIcons();

        m_shuttlePanel = new VtonStaticDSTablesShuttlePanel(itemIcons, itemIcons, m_session, m_client, vtoObj, isPrivilegedUser());

        if (m_shuttlePanel != null)
        {
            ((VtonDTreeImgGridShuttlePanel) m_shuttlePanel).onCreatePanel();
        }

        // Setup constraints then add to container
        constraints.fill = GridBagConstraints.BOTH;
        // The constraints object is reused, so anchor, insets and relative grid positions carry
        // over; fill BOTH with weighty 1 gives the shuttle all spare space below the label.
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        constraints.weightx = 1;
        constraints.weighty = 1;

        gridbag.setConstraints((Component) m_shuttlePanel, constraints);
        container.add((Component) m_shuttlePanel);
    }

    /**
     * Stores the selected tables in the import object
     */
    public void onPreviousPage()
    {
        // Nothing is stored in view mode. Unlike wizardValidatePage, an empty selection is
        // accepted here and clears the stored selection, user and tables instead of showing an
        // alert.
        if ((_obj != null) && (m_editable))
        {
            try
            {
                String[] destinationItems = getDestinationItems();
                String st1 = "";

                if ((destinationItems != null) && (destinationItems.length != 0))
                {
                    // Joins items with commas, e.g. {"APP.EMP","HR.JOBS:P1"} becomes
                    // "APP.EMP,HR.JOBS:P1", the form initShuttle splits again.
                    for (int i = 0, temp = destinationItems.length; i < temp; i++)
                    {
                        st1 = st1 + destinationItems[i];

                        if (i < temp - 1)
                        {
                            st1 = st1 + ",";
                        }
                    }

                    _obj.setTableSelection(st1);

                    // Must run before setFromUser and setTables, because it fills m_fromUser and
                    // m_tables from the same items.
                    processTableSelection(destinationItems);

                    _obj.setFromUser(m_fromUser);
                    _obj.setTables(m_tables);
                    _obj.setImportType("TABLE");

                    VxxtTRACE.out("--> fromUser=" + m_fromUser);
                    VxxtTRACE.out("--> tables=" + m_tables);
                }
                else
                {
                    _obj.setTableSelection("");

                    _obj.setFromUser("");
                    _obj.setTables("");
                }
            }
            catch (VboInsufficientInitException ex1)
            {
                // Errors from the setters are traced and not rethrown.
                VxxtTRACE.out("VtonImportWizardTableSelPage.InsufficientInitException: " + ex1.getMessage());
                ex1.printStackTrace();
            }
            catch (VboValidateException ex2)
            {
                VxxtTRACE.out("VboValidateException: VtonImportWizardTableSelPage: " + ex2.getMessage());
                ex2.printStackTrace();
            }
        }
    }

    /**
     * Called when this page is made active
     */
    public void onSetActive()
    {
        // After the base activation, records whether the wizard already had to finish (only when
        // it has a must-finish page index; -1 means none and the flag is cleared), then reloads
        // the panel and focuses it.
        super.onSetActive();

        // Remember whether the wizard must finish, used when the destination items change
        if (((VtoDynamicWizard) getWizard()).getMustFinishPageIndex() != -1)
        {
            m_mustWizFinish = ((Wizard) getWizard()).getMustFinish();
        }
        else
        {
            m_mustWizFinish = false;
        }

        // init shuttle
        initShuttle();

        // Set focus
        setInitialFocus();
    }

    // Code to formulate the fromuser, tables arrays needed to pass as import
    // params
    private void processTableSelection(String[] destItems)
    {
        // Empty input leaves m_fromUser and m_tables as the previous call left them.
        if ((destItems == null) || (destItems.length == 0))
        {
            return;
        }

        // Each call starts fresh, so schemas and tables from an earlier call never carry over.
        m_schemas.clear();
        m_fromUser = "(";
        m_tables = "(";

        String schemaName = "";
        String tableName = "";
        String partName = "";

        String token;

        for (int i = 0, len = destItems.length; i < len; i++)
        {
            // Splits on '.', ':', double quotes and whitespace; each item must yield at least a
            // schema and a table token, otherwise the second nextToken throws
            // NoSuchElementException.
            StringTokenizer st = new StringTokenizer(destItems[i], ".:\"\t\n\r");

            // A count of 3 marks a schema.table:partition item; for two or three tokens the loop
            // body consumes the whole item in one pass.
            int num = st.countTokens();

            while (st.hasMoreTokens() == true)
            {
                token = st.nextToken();

                schemaName = token;
                tableName = st.nextToken();

                // Trace for {"APP.EMP","APP.DEPT","HR.JOBS:P1"}: m_fromUser ends as "(APP,HR)" and
                // m_tables as "("EMP",\n"DEPT",\n"JOBS":"P1")", with APP written once because
                // m_schemas already holds it after the first item.
                if (m_schemas.containsKey(schemaName) != true)
                {
                    if (i > 0)
                    {
                        m_fromUser = m_fromUser + "," + schemaName;
                    }
                    else
                    {
                        // first schema
                        m_fromUser = m_fromUser + schemaName;
                    }
                }

                m_tables = m_tables + "\"" + tableName + "\"";

                if (num == 3)
                {
                    // partition exists
                    partName = st.nextToken();
                    m_tables = m_tables + ":\"" + partName + "\"";
                }
            }

            // Recorded after the item, so later items with the same schema are not added to
            // m_fromUser again.
            m_schemas.put(schemaName, "");

            if (i < len - 1)
            {
                m_tables = m_tables + ",\n";
            }
        }

        m_fromUser = m_fromUser + ")";
        m_tables = m_tables + ")";
    }

    public void rowsAdded(TwoDDataSourceEvent twoddatasource)
    {
        // Only events from the destination list count; the page registers itself on it in
        // initShuttle.
        if ((m_shuttlePanel != null) && (((VtonDTreeImgGridShuttlePanel) m_shuttlePanel).isDestDataSourceEvent(twoddatasource)))
        {
            setWizFinishState(twoddatasource);
        }
    }

    public void rowsRemoved(TwoDDataSourceEvent twoddatasource)
    {
        if ((m_shuttlePanel != null) && (((VtonDTreeImgGridShuttlePanel) m_shuttlePanel).isDestDataSourceEvent(twoddatasource)))
        {
            setWizFinishState(twoddatasource);
        }
    }

    /**
     * Has no effect until onCreatePage has created the panel.
     */
    public void setEditable(boolean editable)
    {
        if (m_shuttlePanel != null)
        {
            ((VtonDTreeImgGridShuttlePanel) m_shuttlePanel).setEditable(editable);
        }
    }

    protected void setHelp()
    {
        setHelpBook("master");
        setHelpTopic("VtonImportWizardTableSelectionPage");
    }

    /**
     * Set the initial focus on this page.
     */
    public void setInitialFocus()
    {
        if (m_shuttlePanel != null)
        {
            ((Component) m_shuttlePanel).requestFocus();
        }
    }

    public void setObject(VboObject vbotaskobject)
    {
        // Narrows a generic task object to the import type so the table-selection setters can be
        // called on it.
        _obj = VbonImportHelper.narrow(vbotaskobject);
    }

    // Sets the wizard's must-finish state depending on whether the
    // destination panel is empty or not.
    private void setWizFinishState(TwoDDataSourceEvent twoddatasourceIn)
    {
        // Removing the last destination row gives count 0 and turns must-finish on; adding a row
        // turns it off only if the wizard did not already have to finish when the page was
        // activated. A null event changes nothing.
        int count = 0;

        if (twoddatasourceIn != null)
        {
            ArrayTwoDDataSource tdds = (ArrayTwoDDataSource) twoddatasourceIn.getTwoDDataSource();

            if (tdds != null)
            {
                count = tdds.getRowCount();
            }

            if (vtoObj == null)
            {
                return;
            }

            if (count == 0)
            {
                vtoObj.setMustFinish(true);
            }
            else
            {
                if (m_mustWizFinish == false)
                {
                    vtoObj.setMustFinish(false);
                }
            }
        }
    }

    /**
     * Blocks moving on when nothing is selected: an alert is shown and the event is cancelled, so
     * the wizard stays on this page. Otherwise it stores the same values as onPreviousPage.
     */
    public void wizardValidatePage(WizardEvent e)
    {
        if ((_obj != null) && (m_editable))
        {
            try
            {
                String[] destinationItems = getDestinationItems();
                String st1 = "";

                if ((destinationItems != null) && (destinationItems.length != 0))
                {
                    for (int i = 0, temp = destinationItems.length; i < temp; i++)
                    {
                        st1 = st1 + destinationItems[i];

                        if (i < temp - 1)
                        {
                            st1 = st1 + ",";
                        }
                    }

                    _obj.setTableSelection(st1);

                    processTableSelection(destinationItems);

                    _obj.setFromUser(m_fromUser);
                    _obj.setTables(m_tables);
                    _obj.setImportType("TABLE");

                    VxxtTRACE.out("--> fromUser=" + m_fromUser);
                    VxxtTRACE.out("--> tables=" + m_tables);
                }
                else
                {
                    // The alert is centred on the page's frame, and the cursor is reset to the
                    // default once runAlert returns.
                    BufferedFrame frame = VtxWindowsUtil.getFrame(getContent());

                    AppAlert alert = new AppAlert(frame, 0, 4);

                    ((BaseAlert) alert).setMessage(m_msgBundle.getMessage("2001", false));

                    WindowUtils.centerWindow(alert, frame);

                    alert.runAlert();
                    VtxWindowsUtil.setCursor(java.awt.Cursor.DEFAULT_CURSOR, frame);

                    ((Cancelable) e).cancel();
                }
            }
            catch (VboInsufficientInitException ex1)
            {
                VxxtTRACE.out("VtonImportWizardTableSelPage.InsufficientInitException: " + ex1.getMessage());
                ex1.printStackTrace();
            }
            catch (VboValidateException ex2)
            {
                VxxtTRACE.out("VboValidateException: VtonImportWizardTableSelPage: " + ex2.getMessage());
                ex2.printStackTrace();
            }
        }
    }
}

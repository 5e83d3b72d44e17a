/*
 * Builds and runs the General tab of a property page for a queue object, covering name, schema,
 * queue table, comment, queue type, enqueue and dequeue switches, an optional persistence group,
 * and retry and retention settings. onCreatePage creates and lays out every widget, so
 * initializePage and all listeners depend on it having run first. initializePage then loads values
 * from the shared _vboobj and, for a new queue, fills the schema and queue-table choices from SQL
 * queries. The focus, item and text handlers write edits back to _vboobj and mark the page
 * modified, and updateEnableState recomputes which controls are editable. _setQTable keeps the
 * queue-table choice, the persistence checkboxes and the object in step, and through
 * setVisiblePages it shows or hides other tabs of the property sheet.
 */
package oracle.sysman.vto.vtos;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosQueue;
import oracle.sysman.vbo.vbos.VbosQueueHelper;
import oracle.sysman.vbo.vbos.VbosSchemaObject;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vtx.VtxValidatedNumberField;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/*
     Page for general queue properties.
 */
public class VtosQueueGenPage extends VtoDBPropertyPage implements FocusListener, ItemListener, ActionListener, TextListener
{
    private static MessageBundle m_msgBundle = new MessageBundle("Vtos");
    /**
     * Created on first use by getImgBundle, because the image loader it needs comes from the page.
     */
    private ImageBundle m_imgBundle;
    private LWLabel nameLabel;
    private VtxQuotedTextField nameField;
    private LWLabel schemaLabel;
    private LWChoice schemaChoice;
    private LWLabel qTableLabel;
    private LWChoice qTableChoice;
    private LWLabel userCommentLabel;
    private LWTextField userCommentField;

    // checkbox groups: queue type
    private LWCheckbox normalChkBox;
    /**
     * normalChkBox and exceptionChkBox share one LWCheckboxGroup, made in addQueueTypeGroup, so
     * checking one clears the other.
     */
    private LWCheckbox exceptionChkBox;

    // checkbox group: persistent group
    private LWCheckboxGroup persistentQueueGroup = null;
    /**
     * These three stay null unless _is81 is set, because addPersistentGroup returns before
     * creating them. Code that reads them either checks for null or runs only on the 8.1 path.
     */
    private LWCheckbox persistentQueueCB = null;
    private LWCheckbox nonpersistentQueueCB = null;
    private LWCheckbox allowSubscriberCB = null;

    // checkbox groups: enqueue/dequeue
    private LWCheckbox enqEnabledChkBox;
    /**
     * The two enqueue boxes share one checkbox group and the two dequeue boxes share another. Each
     * handler acts only on the box that became checked.
     */
    private LWCheckbox enqDisabledChkBox;
    private LWCheckbox deqEnabledChkBox;
    private LWCheckbox deqDisabledChkBox;

    ////////////////////////////////////////////////////////
    // Retry Group
    ////////////////////////////////////////////////////////

    private LWLabel maxRetriesLabel;
    /**
     * The field accepts 0 to Integer.MAX_VALUE and is unsigned. Its text is passed to
     * setMaxRetries unchanged.
     */
    private VtxValidatedNumberField maxRetriesField;

    private LWLabel retryDelayLabel;
    private VtxValidatedNumberField retryDelayField;
    /**
     * The number in retryDelayField is read in the unit picked here and converted to seconds
     * before it is stored. initializePage resets the unit to seconds, so the raw stored value
     * displays correctly.
     */
    private LWChoice retryDelayTimeUnitChoice;  // time units (seconds, minutes, etc.)

    //////////////////////////////////////////////////////
    // Retention Group
    //////////////////////////////////////////////////////

    private LWLabel retentionLabel;
    private VtxValidatedNumberField retentionField;
    /**
     * Works like retryDelayTimeUnitChoice: the typed retention value is scaled from this unit to
     * seconds when written back.
     */
    private LWChoice retentionTimeUnitChoice;   // time units (seconds, minutes, etc.)

    // Main panel sort order table/scrollbox
    private SpreadTable sortOrderTable;
    private ScrollBox sortOrderTableScrollBox;
    /**
     * One layout instance is set on the page and on every group container built below.
     */
    private GridBagLayout gbl = new GridBagLayout();

    // Column widths for the sort order spread table
    private static short NAME_COL_WIDTH = 150;
    private static short ORDER_COL_WIDTH = 100;


    private short bEnqueueTimeOrder = -1;
    private short bPriorityOrder = -1;
    /**
     * _is804 decides whether setVisiblePages manages the third tab. _is81 decides whether the
     * persistence group and the two non-persistent queue tables appear.
     */
    private boolean _is804 = false;
    private boolean _is81 = false;             //Queue Table  8.1 type.
    /**
     * Re-entry guard shared by lostFocusRetentionField and lostFocusRetryDelayField. While either
     * one runs, including any error alert it shows, a second call to either returns at once
     * without doing anything.
     */
    private boolean m_bProcessingLostFocus = false;


    // Misc
    private String _cachedTableName = null;

    /**
     * The queue being edited. Every getter and setter call on this page goes through it, and
     * setObject can replace it.
     */
    private VbosQueue _vboobj;
    private VtosSchemaSQLList sqlList;

    /**
     * The two queue-table names treated as non-persistent. The first is chosen when the
     * allow-subscriber box is clear, the second when it is checked.
     */
    private static final String _NP_SINGLE_QTABLE = "AQ$_MEM_SC";
    private static final String _NP_MULTI_QTABLE = "AQ$_MEM_MC";

    /**
     * Queue-type values compared with getQueueType and passed to setQueueType.
     */
    private static final String _NORMAL_QUEUE = "NORMAL_QUEUE";
    private static final String _EXCEPTION_QUEUE = "EXCEPTION_QUEUE";
    private static final String _NON_PERSISTENT_QUEUE = "NON_PERSISTENT_QUEUE";

    /**
     * Sets both version flags, so the subscriber tab is managed and the persistence group is
     * built.
     */
    public VtosQueueGenPage(VbosQueue param)
    {
        this(param, true, true);
    }

    public VtosQueueGenPage(VbosQueue param, boolean is804, boolean is81)
    {
        // The page title comes from the message bundle. The two flags are fixed at construction,
        // so they cannot change after onCreatePage has built the layout.
        super(_getMessage("3016"));

        _vboobj = param;
        sqlList = new VtosSchemaSQLList();

        _is804 = is804;
        _is81 = is81; //New Queue Table 8.1 type
    }

    /**
     * Passes everything to VtosUtil.addComponent. The parameter order lists gridheight before
     * gridwidth, so keep that order when reading or editing the many call sites below.
     */
    private static final void _addComponent(
            Container panel
            , Component component
            , int anchor
            , int fill
            , int gridheight
            , int gridwidth
            , int gridx
            , int gridy
            , Insets insets
            , int ipadx
            , int ipady
            , double weightx
            , double weighty)
    {
        VtosUtil.addComponent(panel, component, anchor, fill, gridheight, gridwidth, gridx, gridy
                , insets, ipadx, ipady, weightx, weighty);
    }

    private static final String _getMessage(String key)
    {
        return VtosUtil.getMessage(key);
    }
    /**
     * Uses an exact, case-sensitive match against the two non-persistent table names. A null
     * argument returns false.
     */
    private final boolean _isNPQueue(String sQueueTable) 
      {
      return(
             _NP_SINGLE_QTABLE.equals(sQueueTable)
             ||
             _NP_MULTI_QTABLE.equals(sQueueTable)
             );
      }
    /**
     * Picks a valid queue table and makes it current. A name missing from the list, or null, falls
     * back to the first entry that is not a non-persistent table. For example, with the list
     * [AQ$_MEM_SC, QT1, AQ$_MEM_MC] and a null argument, the first loop finds nothing, the second
     * skips index 0, and QT1 is selected. On the 8.1 path it also syncs the persistence boxes, and
     * when the choice differs from the object it stores it and refreshes the tabs.
     */
    private void _setQTable(String sQueueTable) 
    {
        String sQTbl = sQueueTable;
        if(sQTbl == null)
            sQTbl = new String("");

        // Linear search for the requested name; when the loop ends with idx equal to the item
        // count, the name is not in the list.
        int idx = 0;
        while(
        idx < qTableChoice.getItemCount()
        &&
        !sQTbl.equals(qTableChoice.getItem(idx))
        )
        { // Not Found
                idx++;
        }
        if(idx == qTableChoice.getItemCount())
        {
            // Not Found
              sQTbl = "";
        }       
       if(sQTbl == null
       ||
       sQTbl.equals("")
       )
       { //Find first persistent queue table
               // Skips the non-persistent names. If every entry is non-persistent, idx reaches the
               // count and sQTbl stays empty.
               idx = 0;
               while(
               idx < qTableChoice.getItemCount()
               &&
               _isNPQueue(qTableChoice.getItem(idx))
               )
               { //Skip non-persistent tables
                   idx++;
                     }
          if(idx < qTableChoice.getItemCount())
            sQTbl = qTableChoice.getItem(idx);
       }
       qTableChoice.select(sQTbl);
       // Now Check Persistent CBXs
       if(_is81)
       { //Update Persistent CBXs        
            // The non-persistent box mirrors whether the chosen table is one of the two
            // non-persistent names, and the subscriber box is checked only for the multi-consumer
            // name.
            boolean bNPQ = _isNPQueue(sQTbl);
            nonpersistentQueueCB.setState(bNPQ);         
            boolean bMV = sQTbl.equals(_NP_MULTI_QTABLE);
            allowSubscriberCB.setState(bMV);
        }
        try
        {
           // Writes only on an actual change, so re-selecting the current table neither marks the
           // page modified nor recomputes tab visibility.
           if(!sQTbl.equals(_vboobj.getQueueTable()))
           { //Set
               _vboobj.setQueueTable(sQTbl);
              // Update Visibility of certain pages
              setVisiblePages();
              // Page is modified
              setModified(true, true);
            }
        }
        catch (VboInsufficientInitException e)
        {
            VxxtTRACE.out("VtosQueueGenPage exception: " + e.getMessage());
            e.printStackTrace();
        }// end catch      
      
    }
    
    public void actionPerformed(ActionEvent e)
    {
    }

    /**
     * Places the enqueue and dequeue groups side by side in a one-row, two-column grid with a
     * 10-pixel horizontal gap. Each group holds its own enabled/disabled pair.
     */
    private void addEnqAndDeqGroup()
    {
        Container messageEnqueue = new EwtContainer();
        messageEnqueue.setLayout(new GridLayout(1, 2, 10, 0));

        Container enqGroup = new EwtContainer();
        enqGroup.setLayout(gbl);
        ((EwtContainer) enqGroup).setBorderPainter(UIManager.createGroupBoxPainter(_getMessage("4421")));

        LWCheckboxGroup enqGroupChkBoxGroup = new LWCheckboxGroup();
        String sLabel = _getMessage("4422");
        enqEnabledChkBox = new LWCheckbox(sLabel, enqGroupChkBoxGroup, false);
        _addComponent(enqGroup, enqEnabledChkBox, 17, 0, 1, 1, 0, 0, new Insets(0, 10, 0, 0), 0, 0, 1.0, 0.0);
        enqEnabledChkBox.addItemListener(this);

        sLabel = _getMessage("4423");
        enqDisabledChkBox = new LWCheckbox(sLabel, enqGroupChkBoxGroup, false);
        _addComponent(enqGroup, enqDisabledChkBox, 17, 2, 1, 0, 1, 0, new Insets(0, 10, 0, 0), 0, 0, 1.0, 0.0);
        enqDisabledChkBox.addItemListener(this);
        messageEnqueue.add(enqGroup);

        Container deqGroup = new EwtContainer();
        ((EwtContainer) deqGroup).setBorderPainter(UIManager.createGroupBoxPainter(_getMessage("4424")));
        deqGroup.setLayout(gbl);

        LWCheckboxGroup deqGroupChkBoxGroup = new LWCheckboxGroup();

        sLabel = _getMessage("4422");
        deqEnabledChkBox = new LWCheckbox(sLabel, deqGroupChkBoxGroup, false);
        deqGroup.add(deqEnabledChkBox);
        _addComponent(deqGroup, deqEnabledChkBox, 17, 0, 1, 1, 0, 0, new Insets(0, 10, 0, 0), 0, 0, 1.0, 0.0);
        deqEnabledChkBox.addItemListener(this);


        sLabel = _getMessage("4423");
        deqDisabledChkBox = new LWCheckbox(sLabel, deqGroupChkBoxGroup, false);
        _addComponent(deqGroup, deqDisabledChkBox, 17, 2, 1, 0, 1, 0, new Insets(0, 10, 0, 0), 0, 0, 1.0, 0.0);
        deqDisabledChkBox.addItemListener(this);
        messageEnqueue.add(deqGroup);

        // The row is added to the page below the name group; both use the page-level gbl.
        _addComponent(this, messageEnqueue, 18, 2, 1, 0, -1, -1, new Insets(0, 10, 0, 10), 0, 0, 1.0, 0.2);
    }

    /**
     * Lays out the queue icon in column 0 with label and field pairs beside it in rows 0 to 3:
     * name, schema, queue table and comment. Text fields get focus and text listeners so edits are
     * committed. The two choices get item listeners.
     */
    private void addNameGroup()
    {
        Container nameGroup = new EwtContainer();
        nameGroup.setLayout(gbl);

        // form the queue image icon

        ImageCanvas queueImage = new ImageCanvas(getImgBundle().getImage("1015"));
        _addComponent(nameGroup, queueImage, 18, 1, 1, 1, 0, 0, new Insets(0, 0, 0, 10), 0, 0, 0.0, 0.0);

        // queue name components

        nameLabel = new LWLabel(_getMessage("3017"), 1);
        _addComponent(nameGroup, nameLabel, 17, 0, 1, 1, 1, 0, new Insets(5, 0, 0, 0), 0, 0, 0.0, 0.0);
        nameLabel.setLabelFor(nameField);
        // VtxQuotedTextField supplies getMixedCaseText, which lostFocusNameField reads instead of
        // getText.
        nameField = new VtxQuotedTextField();
        _addComponent(nameGroup, nameField, 17, 2, 1, 0, -1, 0, new Insets(5, 0, 0, 0), 0, 0, 1.0, 0.0);
        nameField.addFocusListener(this);
        nameField.addTextListener(this);

        // schema components

        schemaLabel = new LWLabel(_getMessage("3018"), 1);
        _addComponent(nameGroup, schemaLabel, 17, 0, 1, 1, 1, 1, new Insets(5, 0, 0, 0), 0, 0, 0.0, 0.0);
        schemaLabel.setLabelFor(schemaChoice);
        schemaChoice = new LWChoice();
        _addComponent(nameGroup, schemaChoice, 17, 2, 1, 0, -1, 1, new Insets(5, 0, 0, 0), 0, 0, 1.0, 0.0);
        schemaChoice.addItemListener(this);

        // queueTable component
        qTableLabel = new LWLabel(_getMessage("3079"), 1);
        _addComponent(nameGroup, qTableLabel, 17, 0, 1, 1, 1, 2, new Insets(5, 0, 0, 0), 0, 0, 0.0, 0.0);
        qTableLabel.setLabelFor(qTableChoice);
        qTableChoice = new LWChoice();
        _addComponent(nameGroup, qTableChoice, 17, 2, 1, 0, -1, 2, new Insets(5, 0, 0, 0), 0, 0, 1.0, 0.0);
        qTableChoice.addItemListener(this);

        // user comment components

        userCommentLabel = new LWLabel(_getMessage("4400"), 1);
        _addComponent(nameGroup, userCommentLabel, 17, 0, 1, 1, 1, 3, new Insets(5, 0, 0, 0), 0, 0, 0.0, 0.0);
        userCommentLabel.setLabelFor(userCommentField);
        userCommentField = new LWTextField();

        _addComponent(nameGroup, userCommentField, 17, 2, 1, 0, -1, 3, new Insets(5, 0, 0, 0), 0, 0, 1.0, 0.0);
        userCommentField.addFocusListener(this);
        userCommentField.addTextListener(this);

        _addComponent(this, nameGroup, 18, 2, 1, 0, -1, -1, new Insets(10, 10, 0, 10), 0, 0, 1.0, 0.2);

    }

    /**
     * Returns the container that holds the queue-type, retry and retention groups. Before 8.1 this
     * is the page itself; on 8.1 it is a new bordered box, so those groups sit inside the
     * persistence box. Persistent starts checked. The allow-subscriber box is standalone and
     * indented 30 pixels under the non-persistent choice.
     */
    private Container addPersistentGroup()
    {
        if(!_is81)
            return this; //Pre-8.1: no persistent group, use the page itself
        //Add group for 8.1        
        String title = _getMessage("4513");
        Container persistent = new EwtContainer();
        ((EwtContainer) persistent).setBorderPainter(UIManager.createGroupBoxPainter(title));
        persistent.setLayout(gbl);

        // The box is added to the page before its children so that later groups passed this
        // container nest inside it.
        _addComponent(this, persistent, 17, 1, 1, 0, 0, -1, new Insets(0, 10, 0, 10), 0, 0, 1.0, 1.0);
        persistentQueueGroup = new LWCheckboxGroup();

        String sLabel = _getMessage("4514");
        persistentQueueCB = new LWCheckbox(sLabel, persistentQueueGroup, true);
        persistentQueueCB.addItemListener(this);

        sLabel = _getMessage("4515");
        nonpersistentQueueCB = new LWCheckbox(sLabel, persistentQueueGroup, false);
        nonpersistentQueueCB.addItemListener(this);

        sLabel = _getMessage("4406");
        allowSubscriberCB = new LWCheckbox(sLabel);
        allowSubscriberCB.addItemListener(this);

        _addComponent(persistent, nonpersistentQueueCB, 17, 2, 1, 0, 0, 0
                , new Insets(0, 10, 0, 10), 0, 0, 0.0, 0.0);

        _addComponent(persistent, allowSubscriberCB, 17, 2, 1, 0, 0, -1
                , new Insets(0, 30, 0, 10), 0, 0, 0.0, 0.0);


        _addComponent(persistent, persistentQueueCB, 17, 2, 1, 0, 0, -1
                , new Insets(0, 10, 0, 10), 0, 0, 0.0, 0.0);
        return persistent;
    }

    /**
     * Despite the local name sortOrderGroup, this group holds the normal and exception queue-type
     * pair. It goes into the container returned by addPersistentGroup.
     */
    private void addQueueTypeGroup(Container panel)
    {
        Container sortOrderGroup = new EwtContainer();
        ((EwtContainer) sortOrderGroup).setBorderPainter(UIManager.createGroupBoxPainter(_getMessage("4418")));
        sortOrderGroup.setLayout(gbl);

        LWCheckboxGroup sortOrderChkBoxGroup = new LWCheckboxGroup();

        String sLabel = _getMessage("4419");
        normalChkBox = new LWCheckbox(sLabel, sortOrderChkBoxGroup, false);
        _addComponent(sortOrderGroup, normalChkBox, 17, 0, 1, 1, 0, 0, new Insets(0, 10, 0, 0), 0, 0, 1.0, 0.0);
        normalChkBox.addItemListener(this);

        sLabel = _getMessage("4420");
        exceptionChkBox = new LWCheckbox(sLabel, sortOrderChkBoxGroup, false);
        _addComponent(sortOrderGroup, exceptionChkBox, 17, 2, 1, 0, 1, 0, new Insets(0, 10, 0, 0), 0, 0, 1.0, 0.0);
        exceptionChkBox.addItemListener(this);

        _addComponent(panel, sortOrderGroup, 18, 2, 1, 0, -1, -1, new Insets(0, 10, 0, 10), 0, 0, 1.0, 0.2);
    }

    /**
     * Builds a numeric retention field with 0 to Integer.MAX_VALUE allowed, plus a unit choice
     * that fills the rest of the row. The group is added to the given panel.
     */
    private void addRetentionGroup(Container panel)
    {
        Container retentionGroup = new EwtContainer();
        ((EwtContainer) retentionGroup).setBorderPainter(UIManager.createGroupBoxPainter(_getMessage("4428")));
        retentionGroup.setLayout(gbl);

        retentionLabel = new LWLabel(_getMessage("4429"), 1);
        _addComponent(retentionGroup, retentionLabel, 17, 0, 1, 1, 0, 0, new Insets(5, 0, 5, 0), 0, 0, 0.0, 0.0);
        retentionLabel.setLabelFor(retentionField);
        retentionField = new VtxValidatedNumberField(0, Integer.MAX_VALUE);
        retentionField.setSigned(false);
        _addComponent(retentionGroup, retentionField, 17, 0, 1, 1, 1, 0, new Insets(5, 0, 5, 0), 0, 0, 1.0, 0.0);
        retentionField.addFocusListener(this);
        retentionField.addTextListener(this);

        retentionTimeUnitChoice = new LWChoice();
        _addComponent(retentionGroup, retentionTimeUnitChoice, 17, 2, 1, 0, -1, -1, new Insets(5, 0, 5, 0), 0, 0, 1.0, 0.0);
        retentionTimeUnitChoice.addItemListener(this);

        _addComponent(panel, retentionGroup, 18, 2, 1, 0, -1, -1, new Insets(0, 10, 0, 10), 0, 0, 1.0, 0.2);
    }

    /**
     * Builds the maximum-retries and retry-delay fields in one row, followed by the delay unit
     * choice, and adds the group to the given panel.
     */
    private void addRetriesGroup(Container panel)
    {
        Container retryGroup = new EwtContainer();
        ((EwtContainer) retryGroup).setBorderPainter(UIManager.createGroupBoxPainter(_getMessage("4425")));
        retryGroup.setLayout(gbl);

        maxRetriesLabel = new LWLabel(_getMessage("4426"), 1);
        _addComponent(retryGroup, maxRetriesLabel, 17, 0, 1, 1, 0, 0, new Insets(5, 0, 5, 0), 0, 0, 0.0, 0.0);
        maxRetriesLabel.setLabelFor(maxRetriesField);
        maxRetriesField = new VtxValidatedNumberField(0, Integer.MAX_VALUE);
        maxRetriesField.setSigned(false);
        _addComponent(retryGroup, maxRetriesField, 17, 0, 1, 1, 1, 0, new Insets(5, 0, 5, 0), 0, 0, 1.0, 0.0);
        maxRetriesField.addFocusListener(this);
        maxRetriesField.addTextListener(this);

        retryDelayLabel = new LWLabel(_getMessage("4427"), 1);
        _addComponent(retryGroup, retryDelayLabel, 17, 0, 1, 1, 2, 0, new Insets(5, 0, 5, 0), 0, 0, 0.0, 0.0);
        retryDelayLabel.setLabelFor(retryDelayField);
        retryDelayField = new VtxValidatedNumberField(0, Integer.MAX_VALUE);
        _addComponent(retryGroup, retryDelayField, 17, 0, 1, 1, 3, 0, new Insets(5, 0, 5, 0), 0, 0, 1.0, 0.0);
        retryDelayField.addFocusListener(this);
        retryDelayField.addTextListener(this);

        retryDelayTimeUnitChoice = new LWChoice();
        _addComponent(retryGroup, retryDelayTimeUnitChoice, 17, 2, 1, 0, -1, -1, new Insets(5, 0, 5, 0), 0, 0, 1.0, 0.0);
        retryDelayTimeUnitChoice.addItemListener(this);

        _addComponent(panel, retryGroup, 18, 2, 1, 0, -1, -1, new Insets(0, 10, 0, 10), 0, 0, 1.0, 0.2);
    }

    /**
     * Clears the choice first, so repeated calls never duplicate entries. The lost-focus handlers
     * match units by this text, not by position, so the same message keys must be used there.
     */
    private void fillTimeUnitCombo(LWChoice choice)
    {
        choice.removeAll();
        choice.addItem(_getMessage("4432"));      // seconds
        choice.addItem(_getMessage("4433"));      // minutes
        choice.addItem(_getMessage("4434"));      // hours
        choice.addItem(_getMessage("4435"));      // days
    }

    public void focusGained(FocusEvent e)
    {
    }

    /**
     * Commits the field that lost focus into _vboobj. Components not listed here are ignored.
     */
    public void focusLost(FocusEvent e)
    {
        if (e.getComponent() == nameField)
        {
            lostFocusNameField();
        }// end if
        else if (e.getComponent() == userCommentField)
        {
            lostFocusUserCommentField();
        }// end else if
        else if (e.getComponent() == maxRetriesField)
        {
            lostFocusMaxRetriesField();
        }// end else if
        else if (e.getComponent() == retryDelayField)
        {
            lostFocusRetryDelayField();
        }// end else if
        else if (e.getComponent() == retentionField)
        {
            lostFocusRetentionField();
        }// end else if
        return;
    }

    private ImageBundle getImgBundle()
    {
        // Lazy creation: the bundle is built on first call and reused afterwards.
        if (m_imgBundle == null)
        {
            m_imgBundle = new ImageBundle(getImageLoader(), "Vtos");
        }

        return m_imgBundle;
    }

    protected VboObject getObject()
    {
        return _vboobj;
    }


    /**
     * Shows a wait cursor, initializes the queue object, copies its values into the widgets, and
     * then either fills schema and queue-table lists for a new queue or shows the fixed values of
     * an existing one. For the four caught exception types, the error is traced and the cursor is
     * still restored, because the restore follows the catch blocks.
     */
    protected void initializePage()
    {
        try
        {

            VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, this);
            // isCreating controls which identity fields stay editable and which branch fills the
            // choices below.
            boolean isCreating = ((ServerObject) _vboobj).isCreating();
            _vboobj.init(1);

            // initialize general tab

            nameField.setText(((VbosSchemaObject) _vboobj).getObjectName());
            nameField.setEnabled(isCreating);
            schemaChoice.setEnabled(isCreating);
            qTableChoice.setEnabled(isCreating);

            String opt = _vboobj.getUserComment();
            userCommentField.setText(opt);
            userCommentField.setEnabled(isCreating);

            // If the type is neither normal nor exception, both boxes stay clear. opt keeps this
            // value for the non-persistent test below.
            opt = _vboobj.getQueueType();
            normalChkBox.setState(false);
            exceptionChkBox.setState(false);
            if (opt.equals(_NORMAL_QUEUE))
            {
                normalChkBox.setState(true);
            }
            else if (opt.equals(_EXCEPTION_QUEUE))
            {
                exceptionChkBox.setState(true);
            }

            enqEnabledChkBox.setState(false);
            enqDisabledChkBox.setState(false);
            if (_vboobj.isEnqueueEnabled())
            {
                enqEnabledChkBox.setState(true);
            }
            else
            {
                enqDisabledChkBox.setState(true);
            }

            deqEnabledChkBox.setState(false);
            deqDisabledChkBox.setState(false);
            if (_vboobj.isDequeueEnabled())
            {
                deqEnabledChkBox.setState(true);
            }
            else
            {
                deqDisabledChkBox.setState(true);
            }

            // Retry Values
            maxRetriesField.setText(_vboobj.getMaxRetries());
            retryDelayField.setText(_vboobj.getRetryDelay());
            retentionField.setText(_vboobj.getRetention());

            // TimeUnits
            retryDelayTimeUnitChoice.select(_getMessage("4432"));
            retentionTimeUnitChoice.select(_getMessage("4432"));

            boolean multiSubscriber = _vboobj.getSupportsMultiSubscribers();
            if (_is81)
            {
                // The persistence radios are editable only while creating. For an existing queue
                // their state comes from the queue type: non-persistent sets the subscriber box
                // from the object, anything else selects persistent and clears the subscriber box.
                nonpersistentQueueCB.setEnabled(isCreating);
                persistentQueueCB.setEnabled(isCreating);
                if (!isCreating)
                {
                    if (opt.equals(_NON_PERSISTENT_QUEUE))
                    {
                        nonpersistentQueueCB.setState(true);
                        multiSubscriber = _vboobj.getSupportsMultiSubscribers();
                        allowSubscriberCB.setState(multiSubscriber);
                    }
                    else
                    {
                        persistentQueueCB.setState(true);
                        allowSubscriberCB.setState(false);
                    }
                }//isCreating
            }//_is81

            // Called after every checkbox is set, because updateEnableState reads normalChkBox and
            // persistentQueueCB.
            updateEnableState();

            if (isCreating)
            {
                // fill schema choice

                VdbStringResultSet schemaNames = this.doSQLQuery(sqlList.getSQLItem("SchemaListAdvQueue"));
                int numRows = schemaNames.getNumRows();
                for (int i = 0; i < numRows; i++)
                {
                    schemaChoice.addItem(schemaNames.getItem(i, 0));
                }

                // set default schema

                if (!((VbosSchemaObject) _vboobj).getSchemaName().equals(""))
                {
                    schemaChoice.select(((VbosSchemaObject) _vboobj).getSchemaName());
                }
                else
                {
                    VdbStringResultSet set = this.doSQLQuery(sqlList.getSQLItem("CheckUser"));
                    String schema = set.getItem(0, 0);

                    try
                    {
                        schemaChoice.select(schema);
                    }
                    catch (IllegalArgumentException e)
                    {
                        VxxtTRACE.out("IllegalArgumentException caught - default schema not present");
                        schemaChoice.select(0);
                    }
                }

                ((VbosSchemaObject) _vboobj).setSchemaName(schemaChoice.getSelectedItem());

                // Loads the queue tables for the chosen schema and selects one through _setQTable,
                // which may store it on the object.
                populateQTableList(schemaChoice.getSelectedItem());

                // Set page to modified on create
                setModified(true, true);
            }
            else
            {
                // For an existing queue, each choice holds just the current value, since both are
                // disabled.
                schemaChoice.addItem(((VbosSchemaObject) _vboobj).getSchemaName());
                schemaChoice.select(((VbosSchemaObject) _vboobj).getSchemaName());
                qTableChoice.addItem(_vboobj.getQueueTable());
                qTableChoice.select(_vboobj.getQueueTable());
            }// end else
        }
        catch (VboInitFailureException e)
        {
            VxxtTRACE.out("Exception VboInitFailureException: VtosQueueGenPage.initializePage: " + e.getMessage());
            e.printStackTrace();

        }
        catch (VboInsufficientInitException e)
        {
            VxxtTRACE.out("Exception VboInsufficientInitException: VtosQueueGenPage.initializePage: " + e.getMessage());
            e.printStackTrace();

        }
        catch (VdbLostConnectionException e)
        {
            VxxtTRACE.out("Exception VdbLostConnectionException: VtosQueueGenPage.initializePage: " + e.getMessage());
            e.printStackTrace();

        }
        catch (VdbSQLException e)
        {
            VxxtTRACE.out("Exception VdbSQLException: VtosQueueGenPage.initializePage: " + e.getMessage());
            e.printStackTrace();

        }

        // Restore cursor
        VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, this);


        // Help is set after the cursor restore, so it is applied whether or not loading failed.
        setHelpBook("master");
        setHelpTopic("VtosQueueGenPage");
    }

    /**
     * Dispatches item events by source. Most branches forward to a handler that compares against
     * _vboobj before writing.
     */
    public void itemStateChanged(ItemEvent e)
    {
        if (e.getSource() == schemaChoice)
        {
            selectedSchemaChoice();
        }
        else if (e.getSource() == qTableChoice)
        {
           // Choices also send deselect events; only the SELECTED one carries the new table.
           if (e.getStateChange() == ItemEvent.SELECTED)
            {
                _setQTable(qTableChoice.getSelectedItem());
            }
        }    
        else if (e.getSource() == normalChkBox)
        {
            selectedNormalChkBox();
        }// end else if
        else if (e.getSource() == exceptionChkBox)
        {
            selectedExceptionChkBox();
        }// end else if
        else if (e.getSource() == enqEnabledChkBox)
        {
            selectedEnqEnabledChkBox();
        }// end else if
        else if (e.getSource() == enqDisabledChkBox)
        {
            selectedEnqDisabledChkBox();
        }// end else if
        else if (e.getSource() == deqEnabledChkBox)
        {
            selectedDeqEnabledChkBox();
        }// end else if
        else if (e.getSource() == deqDisabledChkBox)
        {
            selectedDeqDisabledChkBox();
        }// end else if
        else if (e.getSource() == retryDelayTimeUnitChoice)
        {
            // Changing a unit re-commits the number in the new unit. For example, 2 with minutes
            // selected stores 120 seconds. The page is marked modified even if the stored value
            // did not change.
            lostFocusRetryDelayField();
            setModified(true, true);
        }// end else if
        else if (e.getSource() == retentionTimeUnitChoice)
        {
            lostFocusRetentionField();
            setModified(true, true);
        }// end else if
        else if (e.getSource() == allowSubscriberCB
                 ||
                 (e.getSource() == nonpersistentQueueCB
                  &&
                  e.getStateChange() == ItemEvent.SELECTED
                  )
                )
        {
            if(allowSubscriberCB.getState())
            { //Check any suscriber, select multiqueue
             _setQTable(_NP_MULTI_QTABLE);  //Do Save
           }
            else
            { //No Subscriber, Select Single Q table
              _setQTable(_NP_SINGLE_QTABLE);  //Do Save
            }
        }
        else if( e.getSource() == persistentQueueCB
                 &&
                 e.getStateChange() == ItemEvent.SELECTED
                )
        {
            // Passing null makes _setQTable fall back to the first persistent table in the list.
            _setQTable(null); // Retrieve First persistent queue from list
        }
    }

    /**
     * Stores the field text unchanged, including an empty string, when it differs from the
     * object's value. An init exception is only traced.
     */
    private void lostFocusMaxRetriesField()
    {
        String val = ((LWTextField) maxRetriesField).getText();
        try
        {
            if (!val.equals(_vboobj.getMaxRetries()))
            {
                _vboobj.setMaxRetries(val);
            }// end if
        }
        catch (VboInsufficientInitException e)
        {
            VxxtTRACE.out("Exception: VtosQueueGenPage: " + e.getMessage());
            e.printStackTrace();
        }
        return;
    }

    /**
     * Reads the mixed-case form of the name. The object is updated only when the text differs.
     */
    private void lostFocusNameField()
    {
        String val = nameField.getMixedCaseText();
        if (!val.equals(((VbosSchemaObject) _vboobj).getObjectName()))
        {
            ((VbosSchemaObject) _vboobj).setObjectName(val);
        }// end if
        return;
    }

    /**
     * Converts the retention number to seconds and stores it when it differs. An empty field
     * counts as 0, and an unmatched unit keeps factor 1. For example, 3 with hours gives 3 * 3600
     * = 10800. Text that is not a number, in the field or in the object's stored retention, raises
     * NumberFormatException, which shows an alert and leaves the object unchanged.
     */
    private void lostFocusRetentionField()
    {
        // Guard against recursive calls
        if (m_bProcessingLostFocus)
        {
            return;
        }

        m_bProcessingLostFocus = true;

        String numAsText = ((LWTextField) retentionField).getText();
        String timeUnit = retentionTimeUnitChoice.getSelectedItem();
        try
        {
            long val = 0;
            int factor = 1;

            if (!numAsText.equals(""))
            {
                val = Long.valueOf(numAsText).longValue();
            }

            // find out what time units to use
            if (timeUnit.equals(_getMessage("4432")))      // seconds
            {
                factor = 1;
            }
            else if (timeUnit.equals(_getMessage("4433")))      // minutes
            {
                factor = 60;
            }
            else if (timeUnit.equals(_getMessage("4434")))      // hours
            {
                factor = 3600;
            }
            else if (timeUnit.equals(_getMessage("4435")))      // days
            {
                factor = 86400;
            }

            // The product is a long, and even Integer.MAX_VALUE * 86400 (about 1.9e14) stays well
            // within long range.
            long secondsVal = val * factor;

            // The stored value is parsed before comparing, so 060 and 60 count as equal and
            // nothing is written.
            if (Long.valueOf(_vboobj.getRetention()).longValue() != secondsVal)
            {
                _vboobj.setRetention(Long.toString(secondsVal));
            }
        }
        catch (VboInsufficientInitException e)
        {
            VxxtTRACE.out("Exception: VtosQueueGenPage: " + e.getMessage());
            e.printStackTrace();
        }
        catch (NumberFormatException e)
        {
            BufferedFrame frame = VtxWindowsUtil.getFrame(this);
            ExceptionAlert alert = new ExceptionAlert(frame, e);
            alert.setMessage(_getMessage("2005"));
            alert.runAlert();
        }

        // Clearing the guard after the catch blocks re-enables both unit-converting handlers.
        m_bProcessingLostFocus = false;
        return;
    }

    /**
     * Same conversion as lostFocusRetentionField, but applied to the retry delay. For example, 5
     * with minutes gives 300 seconds, and an empty field stores 0 if the object holds something
     * else.
     */
    private void lostFocusRetryDelayField()
    {
        // Guard against recursive calls
        if (m_bProcessingLostFocus)
        {
            return;
        }

        m_bProcessingLostFocus = true;

        String numAsText = ((LWTextField) retryDelayField).getText();
        String timeUnit = retryDelayTimeUnitChoice.getSelectedItem();
        try
        {

            long val = 0;
            int factor = 1;

            if (!numAsText.equals(""))
            {
                val = Long.valueOf(numAsText).longValue();
            }

            // find out what time units to use
            if (timeUnit.equals(_getMessage("4432")))      // seconds
            {
                factor = 1;
            }
            else if (timeUnit.equals(_getMessage("4433")))      // minutes
            {
                factor = 60;
            }
            else if (timeUnit.equals(_getMessage("4434")))      // hours
            {
                factor = 3600;
            }
            else if (timeUnit.equals(_getMessage("4435")))      // days
            {
                factor = 86400;
            }

            long secondsVal = val * factor;

            if (Long.valueOf(_vboobj.getRetryDelay()).longValue() != secondsVal)
            {
                _vboobj.setRetryDelay(Long.toString(secondsVal));
            }
        }
        catch (VboInsufficientInitException e)
        {
            VxxtTRACE.out("Exception: VtosQueueGenPage: " + e.getMessage());
            e.printStackTrace();
        }
        catch (NumberFormatException e)
        {
            BufferedFrame frame = VtxWindowsUtil.getFrame(this);
            ExceptionAlert alert = new ExceptionAlert(frame, e);
            alert.setMessage(_getMessage("2005"));
            alert.runAlert();
        }

        m_bProcessingLostFocus = false;
        return;
    }


    /**
     * Copies the comment text into the object only when it differs. Both init exceptions are
     * traced, and the page state is left as is.
     */
    private void lostFocusUserCommentField()
    {
        String val = userCommentField.getText();

        // set attr

        try
        {
            if (!val.equals(_vboobj.getUserComment()))
            {
                _vboobj.setUserComment(val);
            }
        }
        catch (VboInsufficientInitException e)
        {
            VxxtTRACE.out("Exception: VtosQueueGenPage: " + e.getMessage());
            e.printStackTrace();
        }
        catch (VboInitFailureException e)
        {
            VxxtTRACE.out("Exception: VtosQueueGenPage: " + e.getMessage());
            e.printStackTrace();
        }
        return;
    }

    /**
     * Build order matters: the persistence container must exist before the queue-type, retry and
     * retention groups are added into it, and the unit choices can be filled only after those
     * groups have created them.
     */
    protected void onCreatePage()
    {
        ((ServerObject) _vboobj).isCreating();

        this.setLayout(gbl);
        addNameGroup();
        addEnqAndDeqGroup();
        Container persistentPanel = addPersistentGroup();
        addQueueTypeGroup(persistentPanel);

        addRetriesGroup(persistentPanel);
        addRetentionGroup(persistentPanel);
        fillTimeUnitCombo(retryDelayTimeUnitChoice);
        fillTimeUnitCombo(retentionTimeUnitChoice);

    }

    /**
     * Replaces the table list with the query result for schemaName. On 8.1 it appends either
     * non-persistent name that the query did not return, then selects the object's current table
     * or, failing that, the first persistent one. SQL and init failures are traced, leaving a
     * partial or empty list.
     */
    private void populateQTableList(String schemaName)
    {
        try
        {
            qTableChoice.removeAll();
            // QTABLE
            VdbParamList param = new VdbParamList();
            param.addItem(schemaName);

            VdbStringResultSet queueTable = this.doSQLQuery(sqlList.getSQLItem("NavSchemaAdvQueueTables"), param);
            int numRows = queueTable.getNumRows();
            for (int i = 0; i < numRows; i++)
            {
                qTableChoice.addItem(queueTable.getItem(i, 0));
            }
            if (_is81)
            {
                int idx;
                // Each search covers only the numRows query rows, so the first append cannot hide
                // the second name from the next search.
                for(
                    idx = 0;
                    idx < numRows
                    &&
                    !qTableChoice.getItem(idx).equals(_NP_SINGLE_QTABLE)
                    ;
                    idx++
                   )
                {//Not Found
                }
                 if(idx == numRows)
                   qTableChoice.add(_NP_SINGLE_QTABLE);
                   
                for(
                    idx = 0;
                    idx < numRows
                    &&
                    !qTableChoice.getItem(idx).equals(_NP_MULTI_QTABLE)
                    ;
                    idx++
                   )
                {//Not Found
                }
                 if(idx == numRows)
                    qTableChoice.add(_NP_MULTI_QTABLE);
              }
            // This may change the object's queue table and mark the page modified, for example
            // when the new schema lacks the old table.
            _setQTable(_vboobj.getQueueTable());

        }// end try
        catch (VdbSQLException e)
        {
            VxxtTRACE.out("Exception: VtosQueueGenPage.initializePage: " + e.reason);
            e.printStackTrace();

        }// end catch
        catch (VdbLostConnectionException e)
        {
            VxxtTRACE.out("Exception: VtosQueueGenPage.initializePage: " + e.reason);
            e.printStackTrace();

        }// end catch
        catch (VboInsufficientInitException e)
        {
            VxxtTRACE.out("VtosQueueGenPage exception: " + e.getMessage());
            e.printStackTrace();
        }// end catch
    }

    /**
     * Acts only when this box became checked and dequeue is still enabled. The uncheck event from
     * the paired box therefore changes nothing.
     */
    private void selectedDeqDisabledChkBox()
    {
        try
        {
            if (deqDisabledChkBox.getState() && _vboobj.isDequeueEnabled())
            {
                _vboobj.setDequeueEnabled(false);
                setModified(true, true);
            }// end if
        }
        catch (VboInsufficientInitException e)
        {
            VxxtTRACE.out("VtosQueueGenPage exception: " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Mirror of selectedDeqDisabledChkBox: enables dequeue only on a real change.
     */
    private void selectedDeqEnabledChkBox()
    {
        try
        {
            if (deqEnabledChkBox.getState() && !_vboobj.isDequeueEnabled())
            {
                _vboobj.setDequeueEnabled(true);
                setModified(true, true);
            }// end if
        }
        catch (VboInsufficientInitException e)
        {
            VxxtTRACE.out("VtosQueueGenPage exception: " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Disables enqueue only when this box is checked and the object still has enqueue on.
     */
    private void selectedEnqDisabledChkBox()
    {
        try
        {
            if (enqDisabledChkBox.getState() && _vboobj.isEnqueueEnabled())
            {
                _vboobj.setEnqueueEnabled(false);
                setModified(true, true);
            }// end if
        }
        catch (VboInsufficientInitException e)
        {
            VxxtTRACE.out("VtosQueueGenPage exception: " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Enables enqueue only when this box is checked and the object has it off.
     */
    private void selectedEnqEnabledChkBox()
    {
        try
        {
            if (enqEnabledChkBox.getState() && !_vboobj.isEnqueueEnabled())
            {
                _vboobj.setEnqueueEnabled(true);
                setModified(true, true);
            }// end if
        }
        catch (VboInsufficientInitException e)
        {
            VxxtTRACE.out("VtosQueueGenPage exception: " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Sets the exception type on a real change and recomputes enable states, since most retry and
     * retention fields depend on the normal box.
     */
    private void selectedExceptionChkBox()
    {
        try
        {
            if (exceptionChkBox.getState())
            {
                String opt = _EXCEPTION_QUEUE;
                if (!opt.equals(_vboobj.getQueueType()))
                {
                    _vboobj.setQueueType(opt);
                    setModified(true, true);
                    updateEnableState();
                }// end if
            }// end if
        }
        catch (VboInsufficientInitException e)
        {
            VxxtTRACE.out("VtosQueueGenPage exception: " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Sets the normal type on a real change and then re-enables fields through updateEnableState.
     */
    private void selectedNormalChkBox()
    {
        try
        {
            if (normalChkBox.getState())
            {
                String opt = _NORMAL_QUEUE;
                if (!opt.equals(_vboobj.getQueueType()))
                {
                    _vboobj.setQueueType(opt);
                    setModified(true, true);
                    updateEnableState();
                }// end if
            }// end if
        }
        catch (VboInsufficientInitException e)
        {
            VxxtTRACE.out("VtosQueueGenPage exception: " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * A new schema is stored and its queue tables are reloaded. Re-selecting the same schema does
     * nothing.
     */
    private void selectedSchemaChoice()
    {
        String selectedSchema = schemaChoice.getSelectedItem();
        if (!selectedSchema.equals(((VbosSchemaObject) _vboobj).getSchemaName()))
        {
            ((VbosSchemaObject) _vboobj).setSchemaName(selectedSchema);
            populateQTableList(selectedSchema);
            setModified(true, true);
        }
    }

    public void setObject(VboObject obj)
    {
        // Narrows the generic object to the queue type before storing it.
        _vboobj = VbosQueueHelper.narrow(obj);
    }

    /**
     * Shows tab page 1 only for multi-subscriber queues. When _is804 is set, tab page 2 also needs
     * persistence, with a missing persistence box counting as persistent. An
     * IllegalArgumentException from getPage is treated as the tab not existing yet. Enable states
     * and the cursor are updated afterwards in every case.
     */
    private void setVisiblePages()
    {
        try
        {
            VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, this);
            // Manage Schedule Property Page

            TabPanelPage schedPage = ((PropertySheet) this.getPS()).getTabPanel().getPage(1);
            boolean isSubscriber = _vboobj.getSupportsMultiSubscribers();
            schedPage.setVisible(isSubscriber);

            if (_is804)
            {
                // Manage Subscriber Property Page
                TabPanelPage subscriberPage = ((PropertySheet) this.getPS()).getTabPanel().getPage(2);

                subscriberPage.setVisible(isSubscriber && (persistentQueueCB == null || persistentQueueCB.getState()));
            }
        }
        catch (IllegalArgumentException e)
        {
            VxxtTRACE.out("Schedule Page not yet added");
        }
        catch (VboInsufficientInitException e)
        {
            VxxtTRACE.out("Exception: VtosQueueGenPage.initializePage: " + e.getMessage());
            e.printStackTrace();
        }
        updateEnableState();
        VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, this);
    }


    /**
     * In show-SQL mode each keystroke is committed at once through the matching lost-focus
     * handler; otherwise the commit waits for focusLost. Any text change marks the page modified.
     */
    public void textValueChanged(TextEvent e)
    {
        if (e.getSource() == nameField)
        {
            if (getIsShowSQLMode())
            {
                lostFocusNameField();
            }
        }// end if
        else if (e.getSource() == userCommentField)
        {
            if (getIsShowSQLMode())
            {
                lostFocusUserCommentField();
            }
        }// end else if
        else if (e.getSource() == maxRetriesField)
        {
            if (getIsShowSQLMode())
            {
                lostFocusMaxRetriesField();
            }
        }// end else if
        else if (e.getSource() == retryDelayField)
        {
            if (getIsShowSQLMode())
            {
                lostFocusRetryDelayField();
            }
        }// end else if
        else if (e.getSource() == retentionField)
        {
            if (getIsShowSQLMode())
            {
                lostFocusRetentionField();
            }
        }// end else if

        // This page is now modified.

        setModified(true, true);
    }

   /**
    * Derives editability from the queue-type and persistence boxes plus object flags; the flags
    * stay true if the object throws. The enqueue pair needs a normal queue. Queue type needs
    * creation on a persistent queue, and the subscriber box needs creation on a non-persistent
    * one. Max retries needs normal, persistent, and a compatible table or single subscriber. Retry
    * delay needs normal, persistent and single subscriber. Retention needs normal and persistent.
    */
   private void updateEnableState()
    {
        boolean bNORM = true;
        boolean bALL = true;
        boolean bSINGLE_TABLE_COMPATIBLE = true;
        boolean isCreating = true;
        try
        {
            bALL     = _vboobj.getSupportsMultiSubscribers();
            isCreating = ((ServerObject) _vboobj).isCreating();
            bSINGLE_TABLE_COMPATIBLE = _vboobj.isQueueTable81Compatible();
        }
        catch (VboInsufficientInitException e)
        {
            VxxtTRACE.out("Exception VboInsufficientInitException: VtosQueueGenPage.updateEnableState: " + e.getMessage());
            e.printStackTrace();
        }
        bNORM = normalChkBox.getState();
        // A null box means the page has no persistence group, which is treated as persistent.
        boolean bPERSIST = persistentQueueCB == null
                           ||
                           persistentQueueCB.getState();
        enqEnabledChkBox.setEnabled(bNORM);
        enqDisabledChkBox.setEnabled(enqEnabledChkBox.isEnabled());

        normalChkBox.setEnabled(isCreating && bPERSIST);
        exceptionChkBox.setEnabled(normalChkBox.isEnabled());
        if(allowSubscriberCB != null)
              allowSubscriberCB.setEnabled(isCreating &&
                                          !bPERSIST
                                          );
        maxRetriesField.setEnabled(
                bNORM &&
                bPERSIST &&
                (
                  bSINGLE_TABLE_COMPATIBLE
                ||
                !bALL)
        );

        // While creating, a disabled max-retries field is forced to 0 in both object and field.
        // For example, choosing an exception queue clears bNORM, so retries become 0.
        if(isCreating &&
          !maxRetriesField.isEnabled()
        )
        { //maxRetries is disabled, set 0;
            try
            {
                _vboobj.setMaxRetries("0");
                maxRetriesField.setText("0");
            }
            catch (VboInsufficientInitException e)
            {
                VxxtTRACE.out("Exception: VtosQueueGenPage: " + e.getMessage());
                e.printStackTrace();
            }
        }  
        retryDelayField.setEnabled(
                bNORM
                &&
                !bALL
                &&
                bPERSIST
                );
        // Each unit choice follows its field's enabled state, so a unit cannot change while its
        // number is locked.
        retryDelayTimeUnitChoice.setEnabled(retryDelayField.isEnabled());
        retentionField.setEnabled(bNORM &&
                               bPERSIST
                               );
        retentionTimeUnitChoice.setEnabled(retentionField.isEnabled());

    }
}

/*
 * Builds and runs a property page that edits the LOB storage settings of the object behind `obj`:
 * tablespace, chunk size and unit, pctversion, cache, logging, override of default logging, in-row
 * storage, and segment storage through a dialog. onCreatePage lays out the widgets once.
 * onSetActive reads the table's IOT and XML-schema status and calls repopulateLobPage, which
 * clears every widget and reloads it from `obj` for the LOB named in m_name. The listener
 * callbacks write each edit back into `obj` under that name and mark the page modified. In
 * creating mode, a radio group chooses no LOBs, all LOBs the same, or specific LOBs, and the
 * matching flags on `obj` decide which controls are enabled.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.AbstractButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosLobInterface;
import oracle.sysman.vbo.vbos.VbosQueueTable;
import oracle.sysman.vbo.vbos.VbosStorage;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTablePackage.StorageAttribute;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxValidatedNumberField;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Abstract page that registers itself as the listener for all of its own widgets. Each callback
 * finds the widget by comparing the event source with the fields below. Subclasses must implement
 * setObject.
 */
public abstract class VtosLobStoragePage extends VtoDBPropertyPage
               implements FocusListener, ItemListener, ActionListener, TextListener , ComponentListener
{

    /**
     * One static bundle serves every instance. Each label and each list entry is looked up from it
     * by key, and some keys (such as "3139", "4119" to "4121") are also compared against the
     * selected text later on.
     */
    private static MessageBundle m_msgBundle = new MessageBundle("Vtos");
     // ------------------------------------------------------------------------
    // WIDGETS

    private ImageBundle m_imgBundle;

    private ImageCanvas     image;
    private LWButton         dsStorageButton;
    private LWLabel            nameLabel;

     /**
      * noneCheckbox, allCheckbox and specificCheckbox share one LWCheckboxGroup. They are created
      * only when the page is in creating mode and stay null otherwise, which is why onSetActive
      * and setInitialFocus test them for null.
      */
     private LWCheckbox        noneCheckbox;

    private LWCheckbox        allCheckbox;
     private LWCheckbox        specificCheckbox;
    /**
     * Lists the LOB column names, plus a pseudo column for XML schema tables. repopulateLobPage
     * copies its selected item into m_name.
     */
    private LWChoice        nameChoice;
    private LWLabel            tablespaceLabel;


    /**
     * Filled by repopulateLobPage, either with query results or with only the LOB's current
     * tablespace, depending on whether the LOB can be edited.
     */
    private LWChoice        tablespaceChoice;

    private LWCheckbox enableLobStorageInRowCheckbox;

    private LWLabel            chunkLabel;
    private LWLabel            nlsCacheLabel;
    /**
     * Its minimum and maximum are fixed at construction by getMinChunk and getMaxChunk, so a later
     * change of mode does not change the bounds.
     */
    private VtxValidatedNumberField        chunkField;
    /**
     * Holds three entries added at the end of onCreatePage. Indexes 0, 1 and 2 stand for chunk
     * unit codes 1, 2 and 4 in both selectedChunkUnitChoice and repopulateLobPage.
     */
    protected LWChoice        chunkUnitChoice;
    private LWLabel            pctVersionLabel;
    private VtxValidatedNumberField        pctVersionField;

    /**
     * The on and off cache boxes share one group, so selecting one clears the other. Their
     * handlers react only to the box that becomes selected.
     */
    private LWCheckbox        onCacheCheckbox;
    private LWCheckbox        offCacheCheckbox;
    /**
     * Becomes the title of loggingGrpBox when logging is grouped under it. It is enabled only when
     * creating or when the selected LOB is new, and its state mirrors
     * obj.getLobOverrideDefaultLogging().
     */
    private LWCheckbox _overrideChkbox = null;


    /**
     * Depending on the mode, sits either directly in chkboxPanel or inside loggingGrpBox.
     * repopulateLobPage moves it between the two.
     */
    private LWCheckbox        loggingCheckbox;


    // ------------------------------------------------------------------------
    // DATA MEMBERS
    private boolean         m_bPageDisabled = true;
    // True while repopulateLobPage empties the text fields, so those text events are not stored.
    private boolean         m_bClearingFields = false;
    /**
     * Key passed to every per-LOB getter and setter on obj. An empty value means nothing has been
     * selected yet, and repopulateLobPage then picks the first name in the list.
     */
    private String            m_name = "";
    /**
     * Refreshed in onSetActive, and only when obj is a VbosTable. While it is true, enableLobPage
     * keeps the in-row storage checkbox disabled.
     */
    private boolean         m_bIOT = false;

    /**
     * Holds either loggingCheckbox alone or loggingGrpBox. repopulateLobPage removes both before
     * adding one back, so the checkbox is never placed twice.
     */
    private EwtContainer chkboxPanel;
    /**
     * Stays null until the logging group is built, in onCreatePage when creating or in
     * repopulateLobPage for a new LOB on an existing table. Hence the null checks before it is
     * removed.
     */
    GroupBoxContainer loggingGrpBox;
    EwtContainer chkboxInnerPanel;
    /**
     * Holds the layout of whichever container addComponent last added to. It is overwritten on
     * every call.
     */
    private GridBagLayout gridbag;


    /**
     * Outer group box. Its title holds the name selectors and its content holds the storage
     * controls. repopulateLobPage validates it after moving components.
     */
    GroupBoxContainer gbCont;
    // Stores the LOB object associated with this LOB Storage page.
    protected VbosLobInterface obj;
    /**
     * Looks up SQL text by key, such as "TablespaceList", for the tablespace query in
     * repopulateLobPage.
     */
    private VtosSchemaSQLList sqlList;



   /**
    * Used as the storage item key when all LOBs share one setting. When creating, it is also the
    * pseudo column name added for XML schema tables.
    */
   public static final String COMMON_NAME = "commonName";
    /**
     * Pseudo column name added to nameChoice when editing an existing XML schema table.
     */
    public static final String XMLDATA = "XMLDATA";


    // ------------------------------------------------------------------------
    // CONSTRUCTORS
    public VtosLobStoragePage(VbosLobInterface obj)
    {
        // The page title comes from the message bundle. obj is only stored here; initializePage
        // initializes it later.
        super(m_msgBundle.getMessage("4700", false));
        this.obj = obj;
        sqlList = new VtosSchemaSQLList();
    }


    // ------------------------------------------------------------------------
    public VtosLobStoragePage(VbosLobInterface obj, VtoObject psObject)
    {
        // Same as the other constructor, but it also passes psObject to the parent page.
        super(m_msgBundle.getMessage("4700", false), psObject);
        this.obj = obj;
        sqlList = new VtosSchemaSQLList();
    }


    // ------------------------------------------------------------------------
    // PUBLIC METHODS
    // ----------------------------------------------------------------------------
    public void actionPerformed(ActionEvent e){
        // Only the storage button is handled. Action events from any other source are ignored.
        Object object = e.getSource();
        if(object == dsStorageButton)
            pressedDSStorageButton();
    }


    // ------------------------------------------------------------------------
    //PRIVATE METHODS
    private void addComponent(Container cont, Component comp, int anchor, int fill, int gridheight, int gridwidth,
                          int gridx, int gridy, Insets insets, int ipadx, int ipady, double weightx, double weighty) {

        // The cast requires cont to already use a GridBagLayout, otherwise it throws
        // ClassCastException. Callers pass -1 for gridx and gridy, which equals
        // GridBagConstraints.RELATIVE and places each component after the previous one. A
        // gridwidth of 0 equals REMAINDER and ends the row.
        gridbag = (GridBagLayout)cont.getLayout();

        // A fresh constraints object per call keeps one component's settings from carrying over to
        // the next.
        GridBagConstraints c = new GridBagConstraints();

        c.anchor = anchor;
        c.fill = fill;
        c.gridheight = gridheight;
        c.gridwidth = gridwidth;
        c.gridx = gridx;
        c.gridy = gridy;
        c.insets = insets;
        c.ipadx= ipadx;
        c.ipady = ipady;
        c.weightx = weightx;
        c.weighty = weighty;
        // GridBagLayout stores a copy of the constraints, so changing c afterwards would not
        // affect comp.
        gridbag.setConstraints(comp, c);
        cont.add(comp);
    }

    public void componentHidden(ComponentEvent arg0) {
    }

    public void componentMoved(ComponentEvent arg0) {
    }

    public void componentResized(ComponentEvent arg0) {
    }

    /**
     * onCreatePage registers this page as its own component listener, so focus is set again each
     * time the page is shown.
     */
    public void componentShown(ComponentEvent arg0) {
        setInitialFocus();
        
    }
    
    
    // ------------------------------------------------------------------------
    private void enableLobPage(boolean bEnable, boolean bEnableNameType) {

        // bEnableNameType controls the name choice and the storage button. bEnable controls the
        // storage attribute controls, so a page can show LOB names while its attributes stay
        // locked.
        dsStorageButton.setEnabled(bEnableNameType);
        nameChoice.setEnabled(bEnableNameType);
        tablespaceChoice.setEnabled(bEnable);

        // Even when storage attributes are editable, in-row storage stays disabled while m_bIOT is
        // set.
        enableLobStorageInRowCheckbox.setEnabled(bEnable && !m_bIOT);

        chunkField.setEnabled(bEnable);
        chunkUnitChoice.setEnabled(bEnable);
        pctVersionField.setEnabled(bEnable);
        onCacheCheckbox.setEnabled(bEnable);
        offCacheCheckbox.setEnabled(bEnable);


        // A null obj counts as an existing LOB, so the override checkbox is then enabled only in
        // creating mode.
        try {
            boolean bIsLobNew=false;
            if(obj == null)
              bIsLobNew = false;
            else
              bIsLobNew = obj.isLobNew(m_name);

            // This amounts to isCreating() || bIsLobNew. For example, when editing an existing
            // table and an existing LOB, the override checkbox keeps its current enabled state.
            if((!isCreating() && bIsLobNew) || isCreating())
                _overrideChkbox.setEnabled(bEnable);
            
            // The none/all/specific radio buttons exist only in creating mode, so they are touched
            // only then.
            if(isCreating()){
                /*This is while creating LOB*/
                noneCheckbox.setEnabled(bEnable);
                allCheckbox.setEnabled(bEnable);
                specificCheckbox.setEnabled(bEnable);
            } 
            
        } catch (VboInsufficientInitException e1) {
            VxxtTRACE.out("VtosLobStoragePage exception: " + e1.getMessage());
            e1.printStackTrace();
        }
    }


    // ------------------------------------------------------------------------
    public void focusGained(FocusEvent e)
    {
    }

    // ------------------------------------------------------------------------
    public void focusLost(FocusEvent e)
    {
        // Leaving either numeric field commits its text to obj. The text listener does the same on
        // each keystroke only in show-SQL mode.
        if(e.getComponent() == chunkField)
            lostFocusChunkField();
        else if(e.getComponent() == pctVersionField)
            lostFocusPctVersionField();
    }

    private ImageBundle getImgBundle()
    {
        // Created on first use, because getImageLoader may not be usable while the constructor
        // runs.
        if (m_imgBundle == null)
            m_imgBundle = new ImageBundle(getImageLoader(), "Vtos");
        return m_imgBundle;
    }


    /**
     * For example, in reorg or ASM mode the chunk field accepts at most 32768; otherwise the limit
     * is Integer.MAX_VALUE.
     */
    protected static int getMaxChunk(boolean isReorgOrASMMode) {
        int maxChunk = Integer.MAX_VALUE;
        if (isReorgOrASMMode) {
            maxChunk = 32768;
        }
        return maxChunk;
    }

    /**
     * In reorg or ASM mode pctversion is capped at 100; otherwise the cap is Integer.MAX_VALUE.
     */
    protected static int getMaxPctversion(boolean isReorgOrASMMode) {
        int maxPctversion = Integer.MAX_VALUE;
        if (isReorgOrASMMode) {
            maxPctversion = 100;
        }
        return maxPctversion;
    }

    /**
     * The chunk minimum is 1 in reorg or ASM mode and 0 otherwise.
     */
    protected static int getMinChunk(boolean isReorgOrASMMode) {
        int minChunk = 0;
        if (isReorgOrASMMode) {
            minChunk = 1;
        }
        return minChunk;
    }

    /**
     * The pctversion minimum is 0 in both modes.
     */
    protected static int getMinPctversion(boolean isReorgOrASMMode) {
        int minPctversion = 0;
        if (isReorgOrASMMode) {
            minPctversion = 0;
        }
        return minPctversion;
    }

    /**
     * Requires the LOB object to also be a VboObject, otherwise the cast throws
     * ClassCastException.
     */
    protected VboObject getObject(){return (VboObject)obj;};

    /**
     * Runs only in creating mode. It copies the initial state of noneCheckbox into obj, then
     * disables every storage control and leaves only the three mode buttons enabled.
     */
    private void initializeLobChkBoxes() {
        if(isCreating())
        {
            try{
              boolean bEnable;

              bEnable = noneCheckbox.getState();
              // noneCheckbox starts selected unless the object is being created like another one,
              // in which case specificCheckbox was preselected in onCreatePage.
              obj.setNoneLobs(bEnable);

              bEnable=false;            
                nameChoice.setEnabled(bEnable);
              dsStorageButton.setEnabled(bEnable);
              nameChoice.setEnabled(bEnable);
              tablespaceChoice.setEnabled(bEnable);
              enableLobStorageInRowCheckbox.setEnabled(bEnable);
              chunkField.setEnabled(bEnable);
              chunkUnitChoice.setEnabled(bEnable);
              pctVersionField.setEnabled(bEnable);
              onCacheCheckbox.setEnabled(bEnable);
              offCacheCheckbox.setEnabled(bEnable);
              if(isCreating())
                  _overrideChkbox.setEnabled(bEnable);
              loggingCheckbox.setEnabled(bEnable);
              // The three mode buttons stay enabled so the user can still choose how LOB storage
              // is specified.
              noneCheckbox.setEnabled(true);
              allCheckbox.setEnabled(true);
              specificCheckbox.setEnabled(true);
              
            } catch (VboInitFailureException e1) {
                VxxtTRACE.out("VtosLobStoragePage exception: "+ e1.getMessage());
                e1.printStackTrace();
            }
        }
    }

    // ------------------------------------------------------------------------
    protected void initializePage()
    {
        // Initializes obj in two steps, with the values 1 and 256, before the page reads from it.
        // A failure is only traced, so the page still opens.
        try
        {
            ((VbosStorage) obj).init(1);
            ((VbosStorage) obj).init(256);

        }
        catch (VboInitFailureException e)
        {
            VxxtTRACE.out("Exception: VtosLobStoragePage.initializePage: "
                                      + e.getMessage());
            e.printStackTrace();
        }

        // The help book and topic chosen here are the ones the page's help action uses.
        setHelpBook("master");
        setHelpTopic("VtosLobStoragePage");

        // Focus goes to specificCheckbox only if it exists, which is in creating mode.
        setInitialFocus();
        initializeLobChkBoxes();
    }


    // ------------------------------------------------------------------------
    public void itemStateChanged(ItemEvent e)
    {
        // Dispatches by event source. Because each event has one source, at most one handler runs
        // even though the chunk unit and override checks form a second if chain.
        Object object = e.getSource();
        if (object == enableLobStorageInRowCheckbox)
            selectedEnableLobStorageInRowCheckbox();
        else if (object == tablespaceChoice)
            selectedTablespaceChoice();
        else if (object == onCacheCheckbox)
            selectedOnCacheCheckBox();
        else if (object == offCacheCheckbox)
            selectedOffCacheCheckBox();
        else if (object == loggingCheckbox)
            selectedLoggingCheckBox();

        else if (object == allCheckbox)
            selectedAllCheckBox();
        else if (object == noneCheckbox)
            selectedNoneCheckbox();
        else if (object == specificCheckbox)
            selectedSpecificCheckBox();
          else if (object == nameChoice) {
            // true means the name comes from the user's selection rather than from the first item
            // in the list.
            selectedNameChoice(true);
        }
       // Checked after the first chain. For the chunk unit choice and the override checkbox, none
       // of the earlier comparisons match, so control reaches here.
       if (object == chunkUnitChoice)
            selectedChunkUnitChoice();
        
        else if (object == this._overrideChkbox)
            selectedOverrideCheckBox();
         
    }

    // ------------------------------------------------------------------------
    private void lostFocusChunkField()
    {
            // Writes to obj only when the text differs from the stored chunk. For example, stored
            // "8" and field "8" cause no write. setModified is not called here; textValueChanged
            // calls it.
            String szValue = chunkField.getText();
            try {
              if(!szValue.equals(obj.getLobChunk(m_name)))
              {
                //set the value for this object
                obj.setLobChunk(m_name, szValue);
              }
            } catch (VboInsufficientInitException e) {
                VxxtTRACE.out("VboInsufficientInitException");
            }
    }


    // ------------------------------------------------------------------------
    private void lostFocusPctVersionField()
    {
        // Same compare-then-store rule as the chunk field, applied to pctversion for the current
        // LOB.
        String szValue = pctVersionField.getText();
        try {
          if(!szValue.equals(obj.getLobPctVersion(m_name)))
          {
            //set the value for this object
            obj.setLobPctVersion(m_name, szValue);
          }
        } catch (VboInsufficientInitException e) {
            VxxtTRACE.out("VboInsufficientInitException");
        }
    }


    // ------------------------------------------------------------------------
    protected void onCreatePage()
    {
        // Builds the whole widget tree once. Which name selector is created depends on
        // isCreating() at this moment.
        boolean bIsCreating = isCreating();
        addComponentListener(this);

        //setting this vtoPS page's layout to GridBagLayout layout
        GridBagLayout gbl = new GridBagLayout();
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets( 0, 0, 0, 0 );
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;

        setLayout(new GridBagLayout());
           EwtContainer container = new EwtContainer();

        //setting this vtoPS page's layout to GridBagLayout layout
        setLayout(new GridBagLayout());

        // Create the group box container and put it inside the container
        gbCont   = new GroupBoxContainer();

        //setting container with BorderLayout layout
        container.setLayout(new BorderLayout());

        //add the group box container to the container in Center
        container.add("Center", gbCont);

        //adding the container to this VTOPS page
        addComponent(this, container, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
                                            1, 0, -1, -1, new Insets(0, 5, 5, 5), 0, 0, 1.0, 1.0);


             Container   containerTitle  =     new EwtContainer();
        containerTitle.setLayout(gbl);
        // The name selectors sit in the group box's title area, above the storage controls.
        gbCont.setTitle(containerTitle);
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.gridheight = 1;

        gridBagConstraints.insets = new Insets( 0, 5, 5, 5 );
        gbl.setConstraints(containerTitle, gridBagConstraints);


        if(bIsCreating==false)
        {
          // When editing, the title row shows a label and the LOB name list; there are no mode
          // buttons.
          nameLabel = new LWLabel(m_msgBundle.getMessage("3017", false), 1);
          addComponent(containerTitle, nameLabel, GridBagConstraints.WEST, GridBagConstraints.NONE ,1, 1, -1, -1, new Insets(0, 0, 0, 0), 0, 0, 0.0, 0.0);
          nameChoice = new LWChoice();
          addComponent(containerTitle, nameChoice, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,1, 0, -1, -1, new Insets(7, 5, 7, 0), 0, 0, 1.0, 0.0);
          nameChoice.addItemListener(this);
          nameLabel.setLabelFor(nameChoice);
        } else {
          LWCheckboxGroup cbg = new LWCheckboxGroup();

         // Creating mode starts with no LOBs selected, matching what initializeLobChkBoxes writes
         // to obj.
         noneCheckbox = new LWCheckbox(m_msgBundle.getMessage("4716", false), cbg, true);
          addComponent(containerTitle, noneCheckbox, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(5, 5, 5, 5), 0, 0, 0.0, 0.0);
          noneCheckbox.addItemListener(this);
          noneCheckbox.setState(true);

          allCheckbox = new LWCheckbox(m_msgBundle.getMessage("4701", false), cbg, false);
          addComponent(containerTitle, allCheckbox, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(5, 5, 5, 5), 0, 0, 0.0, 0.0);
          allCheckbox.addItemListener(this);

          specificCheckbox = new LWCheckbox(m_msgBundle.getMessage("4702", false), cbg, false);
          addComponent(containerTitle, specificCheckbox, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(5, 5, 5, 5), 0, 0, 0.0, 0.0);
          specificCheckbox.addItemListener(this);

          // Requires the property sheet's object to be a VtoDBObject. When creating like another
          // object, the specific mode is preselected instead of none.
          if(((VtoDBObject)((VtoDBPropertyPage)this).getPS().getObject()).createLike){
              specificCheckbox.setState(true);
              noneCheckbox.setState(false);
              allCheckbox.setState(false);
          }


          // In creating mode the name list follows the three mode buttons on the same row and ends
          // it with gridwidth 0.
          nameChoice = new LWChoice();
          addComponent(containerTitle, nameChoice, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(7, 5, 7, 0), 0, 0, 1.0, 0.0);
          nameChoice.addItemListener(this);
        }

        // mainPanel uses the shared gbl. All remaining storage controls go inside it.
        Container mainPanel  =     new EwtContainer();
        mainPanel.setLayout(gbl);
        gbCont.setContent(mainPanel);

               // Tablespace row: the label takes one cell and the choice ends the row, stretching
               // horizontally with weight 1.0.
               tablespaceLabel = new LWLabel(m_msgBundle.getMessage("3039", false), 1);
        addComponent(mainPanel, tablespaceLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1,1,-1,-1, new Insets(0, 7, 10, 0), 0, 0, 0.0, 0.0);
        tablespaceChoice = new LWChoice();

        addComponent(mainPanel, tablespaceChoice, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(0,7,10,7),0,0,1.0,0);
        tablespaceChoice.addItemListener(this);
        tablespaceLabel.setLabelFor(tablespaceChoice);

        EwtContainer panel= new EwtContainer();
        // The group box border around the chunk, pctversion, in-row, cache, logging and storage
        // button controls is titled by message 4703.
        panel.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("4703", false)));
        panel.setLayout(new GridBagLayout());

        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.insets = new Insets( 0, 5, 5, 5 );
        // mainPanel also uses gbl, so the setConstraints call inside the addComponent below
        // replaces the constraints set here for panel.
        gbl.setConstraints(panel, gridBagConstraints);


        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = .5;
        gridBagConstraints.gridwidth = 1;

           // These are the constraints that take effect for panel: anchored west, stretched
           // horizontally, and ending its row.
           addComponent(mainPanel, panel, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
                        new Insets(0, 5, 5, 5), 0, 0, 0.0, 0.0);

        chunkLabel       =     new LWLabel(m_msgBundle.getMessage("4706", false), 1);
        chunkLabel       =     new LWLabel(m_msgBundle.getMessage("4706", false), 1);
        addComponent(panel, chunkLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1,1,-1,-1, new Insets(2, 5, 2, 5), 0, 0, 0.0, 0.0);
        // 10 columns wide. For example, in reorg or ASM mode the field accepts 1 to 32768;
        // otherwise 0 to Integer.MAX_VALUE. Unsigned input is required.
        chunkField       =     new VtxValidatedNumberField(10, getMinChunk(isReorgWizMode() || isASMMode()), getMaxChunk(isReorgWizMode() || isASMMode()));
        ((NumberTextField)chunkField).setSigned(false);
        addComponent(panel, chunkField, GridBagConstraints.WEST, GridBagConstraints.NONE, 1,1,-1,-1, new Insets(2, 5, 2, 5),0,0,0.0,0);
        ((Component)chunkField).addFocusListener(this);
        ((LWTextComponent)chunkField).addTextListener(this);

        chunkLabel.setLabelFor(chunkField);
        // Its entries are added at the end of onCreatePage. The item listener is attached first,
        // so adding items could notify this page before obj holds a selected LOB.
        chunkUnitChoice   = new LWChoice();
        chunkUnitChoice.addItemListener(this);
        addComponent(panel, chunkUnitChoice, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 0, -1, -1,
                         new Insets(2, 5, 2, 5), 0, 0, 1.0, 0.0);
        pctVersionLabel  =     new LWLabel(m_msgBundle.getMessage("4707", false), 1);
        addComponent(panel, pctVersionLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(2, 5, 2, 5), 0, 0, 0.0, 0.0);

        


        // Same width and unsigned rule as the chunk field. In reorg or ASM mode the range is 0 to
        // 100.
        pctVersionField  =     new VtxValidatedNumberField(10, getMinPctversion(isReorgWizMode() || isASMMode()), getMaxPctversion(isReorgWizMode() || isASMMode()));
        ((NumberTextField)pctVersionField).setSigned(false);
           addComponent(panel, pctVersionField, GridBagConstraints.WEST, GridBagConstraints.NONE, 1,1,-1,-1, new Insets(2, 5, 2, 5), 0, 0, 0.0, 0.0);
        ((Component)pctVersionField).addFocusListener(this);
        ((LWTextComponent)pctVersionField).addTextListener(this);

        pctVersionLabel.setLabelFor(pctVersionField);
           // The percent sign label has gridwidth 0, so it ends the pctversion row.
           addComponent(panel, new LWLabel("%", 1), GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
                        new Insets(2, 5, 2, 5), 0, 0, 0.0, 0.0);

        String szMes  =  m_msgBundle.getMessage("4705", false);

      // Its state mirrors obj.getLobEnableStorageInRow for the current LOB. Changes are written by
      // selectedEnableLobStorageInRowCheckbox.
      enableLobStorageInRowCheckbox = new LWCheckbox(szMes);

      enableLobStorageInRowCheckbox.addItemListener(this);
      addComponent(panel, enableLobStorageInRowCheckbox, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 1, 0, -1, -1, new Insets(1, 5, 1, 5), 0, 0, 1.0, 0.0);

        // panel5 holds the cache label and the on/off cache pair. It is later paired with
        // chkboxPanel in one group box.
        Container panel5        = new EwtContainer();
        panel5.setLayout(new GridBagLayout());


        nlsCacheLabel    =     new LWLabel(m_msgBundle.getMessage("4708", false), 1);
        addComponent(panel5, nlsCacheLabel, GridBagConstraints.CENTER, GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(1, 5, 0, 5), 0, 0, 0.0, 0.0);

        LWCheckboxGroup cbg = new LWCheckboxGroup();
         onCacheCheckbox  =     new LWCheckbox(m_msgBundle.getMessage("4709", false), cbg, true);
        addComponent(panel5, onCacheCheckbox, GridBagConstraints.CENTER, GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(5, 5, 0 ,5), 0, 0, 0.0, 0.0);
        onCacheCheckbox.addItemListener(this);
         // Both cache boxes are built with state true. repopulateLobPage clears both and then
         // selects one from obj.
         offCacheCheckbox =     new LWCheckbox(m_msgBundle.getMessage("4710", false), cbg, true);
        addComponent(panel5, offCacheCheckbox, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 1, 0, -1, -1, new Insets(5, 5, 0 ,5), 0, 0, 0.0, 0.0);
        offCacheCheckbox.addItemListener(this);

         String str  =  m_msgBundle.getMessage("4711", false);

        loggingCheckbox = new LWCheckbox(str);

        loggingCheckbox.addItemListener(this);
      chkboxPanel            = new EwtContainer();
      chkboxPanel.setLayout(new GridBagLayout());
      // Starts unchecked. repopulateLobPage sets its state from obj.getLobOverrideDefaultLogging()
      // for new LOBs and in creating mode.
      _overrideChkbox = new LWCheckbox(m_msgBundle.getMessage("5617", false), false);
      _overrideChkbox.addItemListener(this);

       // When creating, the logging checkbox sits inside a group box titled by the override
       // checkbox, inset 12. Otherwise it sits directly in chkboxPanel, inset 20.
       // repopulateLobPage rebuilds these same two arrangements when editing.
       if(bIsCreating){
        chkboxInnerPanel            = new EwtContainer();
       chkboxInnerPanel.setLayout(new GridBagLayout());
       addComponent(chkboxInnerPanel, loggingCheckbox, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1,
                     0,
                     -1, -1, new Insets(5, 12, 5, 5), 0,0,1.0,0);
       loggingGrpBox = new GroupBoxContainer(_overrideChkbox, chkboxInnerPanel);
       addComponent(chkboxPanel, loggingGrpBox, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                        1, 0, -1, -1,
                     new Insets(5,5,5,5),0,0,1.0,0.0);
       } else {
           
          addComponent(chkboxPanel, loggingCheckbox, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1,
                        0,
                        -1, -1, new Insets(5, 20, 5, 5), 0,0,1.0,0);
      }

       // The cache controls and the logging controls share one bordered group on their own row.
       addComponent(panel, new GroupBoxContainer(panel5, chkboxPanel), GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                        1, 0, -1, -1,
                     new Insets(5,5,5,5),0,0,1.0,0.0);


        // Opens the segment storage dialog through actionPerformed and pressedDSStorageButton.
        dsStorageButton  =     new LWButton(m_msgBundle.getMessage("4704", false));
        ((PushButton)dsStorageButton).addActionListener(this);
        addComponent(panel, dsStorageButton, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 0, -1, -1, new Insets(2, 5, 2, 5), 0, 0, 0.0, 0.0);

        // No children are added to andCont here. Its 0.5 weights give it a share of mainPanel's
        // spare space.
        Container andCont = new EwtContainer();
        andCont.setLayout(new GridBagLayout());
        addComponent(mainPanel, andCont, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
                         new Insets(10, 10, 10, 10), 0,0,.5, .5);

        // The order matters: index 0, 1 and 2 must stay matched to chunk unit codes 1, 2 and 4.
        chunkUnitChoice.addItem(m_msgBundle.getMessage("4119", false));
        chunkUnitChoice.addItem(m_msgBundle.getMessage("4120", false));
        chunkUnitChoice.addItem(m_msgBundle.getMessage("4121", false));
    }

    // ----------------------------------------------------------------------------
    protected void onSetActive()
    {
        // The parent's activation runs first. Then the table kind is read and the widgets are
        // reloaded.
        super.onSetActive();

            try
            {
            // Only a VbosTable reports IOT status. For other objects m_bIOT keeps its earlier
            // value, which starts as false.
            if(obj instanceof VbosTable)
                m_bIOT = ((VbosTable)obj).isIOT();
            }catch(VboInsufficientInitException ex)
            {
            VxxtTRACE.out("VtosLobStoragePage.java: onSetActive(): VboInsufficientInitException");
            VxxtTRACE.stackTrace(ex);
            }
            
            boolean isXMLSchemaTable = false;
            
            try
            {
            // XML schema status is read only from a VbosTable. Otherwise it stays false and the
            // normal labels are kept.
            if(obj instanceof VbosTable)
                isXMLSchemaTable = ((VbosTable)obj).isXMLSchemaTable();
            }catch(VboInsufficientInitException ex)
            {
            VxxtTRACE.out("VtosLobStoragePage.java: onSetActive(): VboInsufficientInitException");
            VxxtTRACE.stackTrace(ex);
            }
            
        // specificCheckbox exists only in creating mode. XML schema tables hide it and relabel
        // allCheckbox with message 6215.
        if (specificCheckbox != null) {
            //If it is a XML schema table hide the specific lobs check-button
            specificCheckbox.setVisible(!isXMLSchemaTable);
            if(allCheckbox != null) {
               if(isXMLSchemaTable)
                    allCheckbox.setLabel(m_msgBundle.getMessage("6215", false));
                    else
                    allCheckbox.setLabel(m_msgBundle.getMessage("4701", false));
            }
        }
        //If it is a XML schema table hide the name choice component
        if(nameChoice != null && isCreating())
            nameChoice.setVisible(!isXMLSchemaTable);

        VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);
        // This amounts to !isCreating() || !obj.getNoneLobs(). For example, when creating with
        // "none" selected, the page is not reloaded and the controls stay disabled.
        if (((isCreating() && !obj.getNoneLobs()) || !isCreating()))
            repopulateLobPage();

        VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
    }

    // ------------------------------------------------------------------------
    private void pressedDSStorageButton()
    {
        // The ds storage options are editable only for a new object or in
        // ASM or reorg mode, and never when the page is read-only.
      try{
        // The storage dialog is editable only when creating or in ASM or reorg mode, and never on
        // a read-only page.
        boolean bEnable = (isCreating() || isASMMode() || isReorgWizMode()) && !getReadOnly();
        // If obj is neither a VbosTable nor a VbosQueueTable, the dialog gets null attributes and
        // 0 available parameters.
        int availableParams = 0;

        StorageAttribute attributes=null;
        if(obj instanceof VbosTable){
            attributes = ((VbosTable)obj).getLobStorageAttribute(m_name);
            availableParams = ((VbosTable)obj).availableLobColumnStorageParams();
        }
        else if(obj instanceof VbosQueueTable){
            attributes = ((VbosQueueTable)obj).getLobStorageAttribute(m_name);
            availableParams = ((VbosQueueTable)obj).availableLobColumnStorageParams();
        }

        // The dialog title is message 4714 followed by the current LOB name. Both the read-only
        // flag and the edit flag are passed.
        VtosStorageDialog dlg = new VtosStorageDialog (getFrame(),
            m_msgBundle.getMessage("4714", false) + m_name, this,
            attributes, availableParams, getReadOnly(), bEnable);
        // Being modal, show() blocks until the dialog closes, so its result can be read right
        // after.
        dlg.setModal(true);
        dlg.setAsmMode(isASMMode());
        dlg.setHelpBook("master");
        dlg.setHelpTopic("vtzlob_data_segment_storage_dialog_box");
        dlg.show();

        String szPrompt="";
        // The storage attributes are written back for m_name only when OK was pressed and the
        // dialog reports a change.
        if (dlg.isOkPressed()&& dlg.getToSetModified())
        {
            if(obj instanceof VbosTable)
                ((VbosTable)obj).setLobStorageAttributes(dlg.m_attributes, m_name);
            else if(obj instanceof VbosQueueTable)
                ((VbosQueueTable)obj).setLobStorageAttributes(dlg.m_attributes, m_name);
			setModified(true, true);
		}
      }catch(VboInsufficientInitException e)
      {
        e.printStackTrace();
      }
    }

    // ------------------------------------------------------------------------
    protected void repopulateLobPage()
    {
        // Every widget is cleared first, so values from the previously shown LOB never remain.
        nameChoice.removeAll();
        tablespaceChoice.removeAll();
        // While the flag is set, the text events from clearing the fields are not written into
        // obj; textValueChanged still runs setModified for them.
        m_bClearingFields = true;
        chunkField.setText("");
        pctVersionField.setText("");
        m_bClearingFields = false;
        enableLobStorageInRowCheckbox.setState(false);
        onCacheCheckbox.setState(false);
        offCacheCheckbox.setState(false);
        loggingCheckbox.setState(false);

        // bEnable means ASM mode on a writable page. bIsASMROMode means ASM mode on a read-only
        // page; it chooses the column list and locks the logging checkbox.
        boolean bIsASM = isASMMode();
        boolean bEnable = bIsASM && !getReadOnly();
        boolean bIsASMROMode = bIsASM && getReadOnly();

        try
        {
            boolean bIsCreating = isCreating();
            int i;
            String szName=null;
            String[] s;
            // A read-only ASM page lists columns from getLobColumnsForCM; all other cases use
            // getLobColumns.
            if(bIsASMROMode)
                s = obj.getLobColumnsForCM();
            else
                s = obj.getLobColumns();

            // Add the LOB columns up to the first empty entry
            for(i = 0; i < s.length; i++)
            {
                if(!s[i].equals(""))
                {
                    nameChoice.addItem(s[i]);
                }
                else
                    break;
            }
            // If it is a XML schema table add the additional pseudo LOB column
            int j=0;
            // XML schema tables get one pseudo column: COMMON_NAME while creating, XMLDATA when
            // editing.
            if(obj instanceof VbosTable && ((VbosTable)obj).isXMLSchemaTable())
            {
                if(isCreating()){
                    nameChoice.add(COMMON_NAME);
                }
                else {
                    nameChoice.add(XMLDATA); 
                }
            }
            // If this table does not have any LOB columns, disable the page
            if(nameChoice.getItemCount() == 0)
            {
                enableLobPage(false, false);
                m_bPageDisabled = true;
                return;
            }

            // Make the selection in the Name Choice.
            // If it is the first time on the page, select the first
            // item in the list.
            if(m_name.equals(""))
                nameChoice.select(0);
            else
                nameChoice.select(m_name);
            // m_name is read back from the choice, so it always equals a listed name from here on.
            m_name = nameChoice.getSelectedItem();

            // Registers the storage item to edit: the LOB's own name, or COMMON_NAME when all LOBs
            // share one setting, in which case allCheckbox is also selected.
            if(!obj.getAllLobsSame()){
                obj.addLobStorageItem(m_name);
            }
            else
            {
                allCheckbox.setState(true);
                obj.addLobStorageItem(COMMON_NAME);
            }

            // For a new LOB on an existing table, logging is regrouped under the override
            // checkbox. For an existing LOB, it goes back to a plain checkbox. Both branches
            // remove the old arrangement first.
            if(!bIsCreating && obj.isLobNew(m_name))
            {
                chkboxPanel.remove(loggingCheckbox);
                if(loggingGrpBox!=null)
                    chkboxPanel.remove(loggingGrpBox);
                _overrideChkbox.setEnabled(true);
                // A new inner panel is built each time because loggingCheckbox was just removed
                // from wherever it sat before.
                chkboxInnerPanel = new EwtContainer();
                chkboxInnerPanel.setLayout(new GridBagLayout());
                addComponent(chkboxInnerPanel, loggingCheckbox, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1,
                                            0,-1, -1, new Insets(5, 12, 5, 5), 0,0,1.0,0);
                loggingGrpBox = new GroupBoxContainer(_overrideChkbox, chkboxInnerPanel);
                addComponent(chkboxPanel, loggingGrpBox, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                                                1, 0, -1, -1, new Insets(5,5,5,5),0,0,1.0,0.0);
            } else if(!bIsCreating && !obj.isLobNew(m_name)){
                chkboxPanel.remove(loggingCheckbox);
                if(loggingGrpBox!=null)
                  chkboxPanel.remove(loggingGrpBox);
                addComponent(chkboxPanel, loggingCheckbox, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1,
                                            0,-1, -1, new Insets(5, 20, 5, 5), 0,0,1.0,0.0);
              }


            // Enable the lob page if it was disabled before.
            if(m_bPageDisabled)
            {
                // The page is enabled only the first time, or after a reload that found no
                // columns. Otherwise each control's enabled state is set further down.
                enableLobPage(!getReadOnly(), true);
                m_bPageDisabled = false;
            }


            // The override state is cleared only when it applies, before being reloaded from obj
            // below.
            if( (!bIsCreating && obj.isLobNew(m_name)) || bIsCreating)
                _overrideChkbox.setState(false);


            //Get the LOB chunk attribute
            chunkField.setText(obj.getLobChunk(m_name));

            // Chunk unit codes 1, 2 and 4 select the entries for keys 4119, 4120 and 4121. Any
            // other code leaves the choice's selection as it was.
            short chunkUnit = obj.getChunkUnit(m_name);
            if (chunkUnit == 1)
                        chunkUnitChoice.select(m_msgBundle.getMessage("4119", false));
            else if (chunkUnit == 2)
            {
                chunkUnitChoice.select(m_msgBundle.getMessage("4120", false));
            }
            else if (chunkUnit == 4)
            {
                chunkUnitChoice.select(m_msgBundle.getMessage("4121", false));
            }

            pctVersionField.setText(obj.getLobPctVersion(m_name));

            // Exactly one cache box ends up selected, chosen from obj's cache flag.
            if (obj.getLobCache(m_name))
            {
                onCacheCheckbox.setState(true);
            }
            else
            {
                offCacheCheckbox.setState(true);
            }

            // Same rule as above: the override state is loaded only when creating or when the LOB
            // is new.
            if(!bIsCreating && obj.isLobNew(m_name) || bIsCreating){
                if(obj.getLobOverrideDefaultLogging()){
                    _overrideChkbox.setState(true);
                } else {
                    _overrideChkbox.setState(false);
                }
            }

            if (obj.getLobLogging(m_name))
            {
                loggingCheckbox.setState(true);
            }
            else
            {
                loggingCheckbox.setState(false);
            }

            if (obj.getLobEnableStorageInRow(m_name))
            {
                enableLobStorageInRowCheckbox.setState(true);
            }
            else
            {
                enableLobStorageInRowCheckbox.setState(false);
            }


            // The full tablespace list is queried only when the LOB can change it (new LOB, ASM or
            // reorg mode) and the object is not read-only. Reorg mode uses the
            // "TablespaceListOnlinePermanent" query.
            if((obj.isLobNew(m_name) || bIsASM || isReorgWizMode()) &&
                !getPS().getObject().isReadOnlyMode())
            {
                String szSQL;
                if(isReorgWizMode()==false)
                    szSQL = "TablespaceList";
                else
                    szSQL = "TablespaceListOnlinePermanent";
                    VdbStringResultSet rs = doSQLQuery(sqlList.getSQLItem(szSQL));


                if(bIsASM == false)
                  tablespaceChoice.addItem(m_msgBundle.getMessage("3139", false));

                int nRows= rs.getNumRows();
                for(i = 0; i < nRows; i++)
                {
                    tablespaceChoice.addItem(rs.getItem(i, 0));
                }
                // The LOB's current tablespace is selected among the query results.
                tablespaceChoice.select(obj.getLobTableSpace(m_name));
            }
            else
            {
                // Otherwise only the current tablespace is listed, and it cannot be changed to
                // another.
                tablespaceChoice.addItem(obj.getLobTableSpace(m_name));
            }

            // Tablespace, in-row storage, chunk and chunk unit are editable only for a new LOB, in
            // writable ASM mode, or in reorg mode.
            tablespaceChoice.setEnabled(obj.isLobNew(m_name) || bEnable ||  isReorgWizMode());

            enableLobStorageInRowCheckbox.setEnabled(obj.isLobNew(m_name) || bEnable || isReorgWizMode());
            chunkField.setEnabled(obj.isLobNew(m_name) || bEnable ||  isReorgWizMode());
            chunkUnitChoice.setEnabled(obj.isLobNew(m_name) || bEnable || isReorgWizMode());
            // When creating or for a new LOB, the override checkbox is enabled only with cache
            // off. The logging checkbox is enabled with cache on or with override set, unless on a
            // read-only ASM page. For example, cache off with override unchecked leaves logging
            // disabled. For an existing LOB, logging is enabled only with cache off and not on a
            // read-only ASM page.
            if( (!bIsCreating && obj.isLobNew(m_name)) || bIsCreating)
            {
                _overrideChkbox.setEnabled(!obj.getLobCache(m_name));
                if(obj.getLobCache(m_name))
                     loggingCheckbox.setEnabled(!bIsASMROMode);
                else if(obj.getLobOverrideDefaultLogging())
                     loggingCheckbox.setEnabled(!bIsASMROMode);
                else
                     loggingCheckbox.setEnabled(false);
            }
            else
            {
                 loggingCheckbox.setEnabled(!obj.getLobCache(m_name) && (!bIsASMROMode));
            }

        }
        catch (VboInitFailureException e)
        {
            VxxtTRACE.out("Exception: VtosLobStoragePage.initializePage: " + e.getMessage());
            e.printStackTrace();
        }
          catch (VboInsufficientInitException e)
        {
            VxxtTRACE.out("Exception: VtosLobStoragePage.initializePage: " + e.getMessage());
            e.printStackTrace();
        }
        catch (VdbLostConnectionException e)
        {
            VxxtTRACE.out("Exception: VtosTableGenPage.initializePage: " + e.reason);
            e.printStackTrace();
        }
        catch (VdbSQLException e)
        {
            VxxtTRACE.out("Exception: VtosTableGenPage.initializePage: " + e.reason);
            e.printStackTrace();
        }

        // Components may have moved inside chkboxPanel, so the layout is recomputed.
        nameChoice.invalidate();
        gbCont.validate();
    }

    // ------------------------------------------------------------------------
    private void selectedAllCheckBox()
    {
        // Acts only when "all" becomes selected and obj is not already in all-same mode. Repeated
        // events for the same state do nothing.
        try
        {
            boolean bEnabled = allCheckbox.getState();
            if (bEnabled && bEnabled != obj.getAllLobsSame())
            {
                obj.setAllLobsSame(bEnabled);
                if((bEnabled == obj.getNoneLobs()) || (bEnabled == obj.getAllLobsSame())){
                    onCacheCheckbox.setEnabled(true);
                    offCacheCheckbox.setEnabled(true);
                    pctVersionField.setEnabled(true);
                    dsStorageButton.setEnabled(true);
                }
                // The none flag is cleared before reloading, and the name list is disabled after
                // reloading because one shared setting applies to every LOB.
                obj.setNoneLobs(!bEnabled);
                repopulateLobPage();
                setModified(true, true);
                nameChoice.setEnabled(false);
            }
        }
        catch (VboInitFailureException e)
        {
            VxxtTRACE.out("VtosLobStoragePage exception: " + e.getMessage());
            e.printStackTrace();
        }
    }


    private void selectedChunkUnitChoice(){
            try {
                    // Selected index 0 stores unit 1, index 1 stores 2, and any other index stores
                    // 4. The page is marked modified even if the store failed.
                    if(chunkUnitChoice.getSelectedIndex()==0)
                            obj.setChunkUnit(m_name, (short)1);
                    else if(chunkUnitChoice.getSelectedIndex()==1)
                            obj.setChunkUnit(m_name, (short)2);
                    else
                            obj.setChunkUnit(m_name, (short)4);
            } catch (VboInsufficientInitException e) {
                    VxxtTRACE.out("VtosLobStoragePage exception: " + e.getMessage());
                    e.printStackTrace();
            }
            setModified(true, true);
        }

    // ------------------------------------------------------------------------
    private void selectedEnableLobStorageInRowCheckbox()
    {
        try
        {
            boolean bEnabled = enableLobStorageInRowCheckbox.getState();
            // obj is written and the page marked modified only when the checkbox state actually
            // differs from the stored value.
            if (bEnabled != obj.getLobEnableStorageInRow(m_name))
            {
                obj.setLobEnableStorageInRow(m_name, bEnabled);
                setModified(true, true);
            }
        }
        catch (VboInsufficientInitException e)
        {
            VxxtTRACE.out("VtosLobStoragePage exception: " + e.getMessage());
            e.printStackTrace();
        }
    }

    // ------------------------------------------------------------------------
    private void selectedLoggingCheckBox()
    {
        try
        {
            boolean bEnabled = loggingCheckbox.getState();
            // The logging flag is written only on a real change, following the same compare-first
            // rule.
            if (bEnabled != obj.getLobLogging(m_name))
            {
                obj.setLobLogging(m_name, bEnabled);
                setModified(true, true);
            }
        }
        catch (VboInsufficientInitException e)
        {
            VxxtTRACE.out("VtosLobStoragePage exception: " + e.getMessage());
            e.printStackTrace();
        }
    }

    // ------------------------------------------------------------------------
    private void selectedNameChoice(boolean bUserAction)
    {
        // A user action reads the selected name. Otherwise the first listed name is used, which is
        // how selectedSpecificCheckBox starts with the first LOB.
        String s = "";
        int i = 0;
        if(bUserAction)
            s = nameChoice.getSelectedItem();
        else
            s = nameChoice.getItem(0);

        // The page is reloaded only when the name changes. The cursor is reset in every case.
        if (!s.equals(m_name))
        {
            VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);

            m_name = s;

            repopulateLobPage();
        }
        VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
    }
    
 // ------------------------------------------------------------------------
    private void selectedNoneCheckbox()
    {
          try
          {
               boolean bEnabled = noneCheckbox.getState();
               // Acts only when "none" becomes selected and obj is not already in none mode. It
               // sets none and clears all-same, so the two flags never end up both true through
               // this path.
               if (bEnabled && bEnabled != obj.getNoneLobs())
               {
                    obj.setNoneLobs(bEnabled);
                    obj.setAllLobsSame(!bEnabled);

                    setModified(true, true);
                    nameChoice.setEnabled(false);
                    // In creating mode, every storage control is disabled and only the three mode
                    // buttons stay enabled, matching initializeLobChkBoxes.
                    if(isCreating()){
                        dsStorageButton.setEnabled(false);
                        nameChoice.setEnabled(false);
                        tablespaceChoice.setEnabled(false);
                        enableLobStorageInRowCheckbox.setEnabled(false);
                        chunkField.setEnabled(false);
                        chunkUnitChoice.setEnabled(false);
                        pctVersionField.setEnabled(false);
                        onCacheCheckbox.setEnabled(false);
                        offCacheCheckbox.setEnabled(false);
                        loggingCheckbox.setEnabled(false);
                        if(isCreating()==false && obj.isLobNew(m_name)|| isCreating())
                            _overrideChkbox.setEnabled(false);
                        noneCheckbox.setEnabled(true);
                        allCheckbox.setEnabled(true);
                        specificCheckbox.setEnabled(true);
                    }
               }
          } catch (VboInitFailureException e) {
               VxxtTRACE.out("VtosLobStoragePage exception: "+ e.getMessage());
               e.printStackTrace();
          } catch (VboInsufficientInitException e) {
               VxxtTRACE.out("VtosLobStoragePage exception: "+ e.getMessage());
               e.printStackTrace();
          }
     }
    // ------------------------------------------------------------------------
    private void selectedOffCacheCheckBox()
    {
        try
        {
            boolean bEnabled = offCacheCheckbox.getState();
            // Reacts only when "off" becomes selected; its partner's handler covers the other
            // direction. Cache is stored as false.
            if (bEnabled)
            {
                obj.setLobCache(m_name, !bEnabled);
                // When creating or for a new LOB, the override checkbox is enabled and logging
                // follows the stored override flag. For an existing LOB, logging is simply
                // enabled.
                if(isCreating()==false && obj.isLobNew(m_name) || isCreating()){
                    _overrideChkbox.setEnabled(bEnabled);
                    loggingCheckbox.setEnabled(obj.getLobOverrideDefaultLogging());
                } else {
                   loggingCheckbox.setEnabled(bEnabled);
                }
                setModified(true, true);
            }
        }
        catch (VboInsufficientInitException e)
        {
            VxxtTRACE.out("VtosLobStoragePage exception: " + e.getMessage());
            e.printStackTrace();
        }
    }

    // ------------------------------------------------------------------------
    private void selectedOnCacheCheckBox()
    {
        try
        {
            // Selecting cache on stores true and disables logging, and when creating or for a new
            // LOB it also disables the override checkbox.
            boolean bEnabled = onCacheCheckbox.getState();
            if (bEnabled)
            {
                obj.setLobCache(m_name, bEnabled);
                loggingCheckbox.setEnabled(!bEnabled);
                if(isCreating()==false && obj.isLobNew(m_name)|| isCreating()){
                    this._overrideChkbox.setEnabled(!bEnabled);
                }
                setModified(true, true);
            }
        }
        catch (VboInsufficientInitException e)
        {
            VxxtTRACE.out("VtosLobStoragePage exception: " + e.getMessage());
            e.printStackTrace();
        }
    }

    // ------------------------------------------------------------------------
    private void selectedOverrideCheckBox()
    {
          // Stored only on a real change. Logging becomes editable exactly when override is
          // checked; for example, checking override enables loggingCheckbox.
          if(_overrideChkbox.getState()!=obj.getLobOverrideDefaultLogging())
          {
              obj.setLobOverrideDefaultLogging(_overrideChkbox.getState());
              loggingCheckbox.setEnabled(_overrideChkbox.getState());
              setModified(true, true);
          }
    }

    // ------------------------------------------------------------------------
    private void selectedSpecificCheckBox()
    {
         try
         {
              // Acts only when "specific" becomes selected while obj is in all-same or none mode.
              // It clears all-same before reloading, then clears none afterwards.
              boolean bEnabled = specificCheckbox.getState();
              if (bEnabled && (bEnabled == obj.getAllLobsSame() || bEnabled == obj.getNoneLobs()) )
              {
                   obj.setAllLobsSame(!bEnabled);
                   repopulateLobPage();

                   if((bEnabled == obj.getNoneLobs()) || (bEnabled == obj.getAllLobsSame())){
                        onCacheCheckbox.setEnabled(true);
                        offCacheCheckbox.setEnabled(true);
                        pctVersionField.setEnabled(true);
                        dsStorageButton.setEnabled(true);
                    }
                    obj.setNoneLobs(!bEnabled);

                   setModified(true, true);
                   // The name list is enabled again. selectedNameChoice(false) then moves to the
                   // first LOB, reloading again only if that differs from m_name.
                   nameChoice.setEnabled(true);
                   selectedNameChoice(false);
              }
         } catch (VboInitFailureException e) {
              VxxtTRACE.out("VtosLobStoragePage exception: "+ e.getMessage());
              e.printStackTrace();
         }
    }
    // ------------------------------------------------------------------------
    private void selectedTablespaceChoice()
    {
        try
        {
            String szTblspce = tablespaceChoice.getSelectedItem();

            // The extra entry added outside ASM mode is stored as an empty tablespace name rather
            // than as its label text.
            if (szTblspce.equals(m_msgBundle.getMessage("3139", false)))
                szTblspce = "";

            obj.setLobTableSpace(m_name, szTblspce);
            setModified(true, true);
        }
        catch (VboInsufficientInitException e)
        {
            VxxtTRACE.out("VtosLobStoragePage exception: " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Focus moves only in creating mode, where the specific-LOB button exists.
     */
    public void setInitialFocus()
    {
        if (isCreating() && specificCheckbox != null)
        {
                    ((AbstractButton)specificCheckbox).requestFocus();
        }
    }


    /**
     * Each concrete page decides how a new object is attached.
     */
    public abstract void setObject(VboObject obj);


    public void textValueChanged(TextEvent e) {
            // Here obj is the local event source, which hides the LOB field of the same name. In
            // show-SQL mode each keystroke is committed so the generated SQL stays current, except
            // while repopulateLobPage is clearing the fields.
            Object obj = e.getSource();
            if (obj == chunkField){
                    if(getIsShowSQLMode() && !m_bClearingFields)
                            lostFocusChunkField();
            } else if (obj == pctVersionField) {
                    if(getIsShowSQLMode() && !m_bClearingFields)
                            lostFocusPctVersionField();
            }
            // Runs for every text event from either field, including the clearing done in
            // repopulateLobPage.
            setModified(true, true);
    }



    
}

/*
 * Shows every tablespace reported by the recover object in a three-column table: a recovery image,
 * the tablespace name, and an editable list of DBAs. It writes the checked rows back to the
 * recover object. onCreatePage loads the two images and then calls createTable, which fetches the
 * tablespace list. initializePage later fills the rows from that same array, so it depends on
 * createTable having run first. DBA edits are checked on every key release and again when focus
 * leaves the cell. wizardValidatePage and onPreviousPage both save the checked rows, but only
 * wizardValidatePage can cancel the page change.
 */
package oracle.sysman.vto.vtor;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.SingleSelection;
import oracle.ewt.grid.TwoImagePainter;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbor.VborRecoverObject;
import oracle.sysman.vbo.vbor.VborRecoverObjectHelper;
import oracle.sysman.vbo.vbor.VborRecoverObjectPackage.VborBMRTablespaceItem;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxTextFieldInputHandler;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtorRecoverWizardBMRTablespacePage
  extends VtoDBDynamicWizardPage implements ComponentListener, KeyListener {
    // _addComponent uses this layout variable
    private GridBagLayout          gbl      = new GridBagLayout();
    /**
     * Multi-line label that holds the wrapped instruction text above the table.
     */
    private VtxConstrainedMLLabel  nlsLabel = null;
    /**
     * Full list filled by createTable; its length sets the row count used by initializePage and
     * saveSelectedBlocks.
     */
    private VborBMRTablespaceItem[] tablespaceItemList;
    private VborBMRTablespaceItem[] selectedItemList;
    private VborRecoverObject _obj;
    /**
     * Shared wizard object for page history, the read-only state and the must-finish flag; only
     * the two-argument constructor sets it.
     */
    private VtorRecoverWizardObject clientObj;
    private static MessageBundle m_msgBundle = new MessageBundle("Vtor");
    /**
     * Column indexes into both the data source and the grid; MCWColCount must stay equal to the
     * number of these columns.
     */
    public static final int NEED_RECOVERY = 0;
    public static final int TABLESPACE_NAME = 1;
    public static final int DBAS            = 2;
    /**
     * Passed to the painter of the NEED_RECOVERY column when createTable runs, so they must be
     * loaded before then.
     */
    private Image recoveryGif, normalGif;
    private MultiColumnWidget m_multColWidget = null;
    private SortableTwoDDataSource m_MCWDataSource = null;
    private int MCWColCount = 3;
    private SpreadTable m_MCWSpreadTable = null;
    private Grid m_MCWGrid = null;
    private ArrayOneDDataSource chds = null;
    /**
     * Edit control shared by every cell of the DBAS column; this page listens to its key events.
     */
    private LWTextField dbaField = null;
    /**
     * One-shot guard for setColumnsWidth; initializePage clears it so the widths are set again on
     * the next resize.
     */
    private boolean m_bColumnWidthResized = false;
    private ImageBundle m_imgBundle;

    public VtorRecoverWizardBMRTablespacePage(VborRecoverObject obj) {

        // The page title comes from message "4114" of the Vtor bundle.
        super(m_msgBundle.getMessage("4114", false), obj);
        _obj = obj;
    }

    public VtorRecoverWizardBMRTablespacePage(VborRecoverObject obj, VtorRecoverWizardObject clientObj) {
        this(obj);
        this.clientObj = clientObj;
    }

    /**
     * Casts the panel's layout to GridBagLayout, so it must only be called on panels that use one.
     * A gridwidth of 0 is GridBagConstraints.REMAINDER, which ends the row after the component.
     */
    private void _addComponent(Container panel,
                               Component c,
                               int        anchor,
                               int        fill,
                               int height, int width,
                               int        gridx,
                               int        gridy,
                               Insets     insets,
                               int        ipadx,
                               int        ipady,
                               double     weightx,
                               double     weighty) {
        GridBagLayout layout = (GridBagLayout)panel.getLayout();
        GridBagConstraints constraints = new GridBagConstraints();

        constraints.anchor     = anchor;
        constraints.fill       = fill;
        constraints.gridheight = height;
        constraints.gridwidth  = width;
        constraints.gridx      = gridx;
        constraints.gridy      = gridy;
        constraints.insets     = insets;
        constraints.ipadx      = ipadx;
        constraints.ipady      = ipady;
        constraints.weightx    = weightx;
        constraints.weighty    = weighty;

        layout.setConstraints(c, constraints);
        panel.add(c);
    }


    private void _debug(String message) {
    }

	public void componentHidden(ComponentEvent e){
    }

	public void componentMoved(ComponentEvent e){
    }

	/**
	 * Only resizes of the table widget count; after the first call with a nonzero width, later
	 * calls do nothing until the guard is cleared.
	 */
	public void componentResized(ComponentEvent e){
        if(e.getSource() == m_multColWidget)
        	setColumnsWidth();
    }

	public void componentShown(ComponentEvent e){
    }


    /**
     * Builds the header and body data sources, the widget and the DBA editor. Column 0 gets an
     * empty header because it shows only an image.
     */
    private void createTable(){
        try{
            tablespaceItemList = _obj.getBMRAllTablespaceList();

            int rowCount = tablespaceItemList.length;
            String[] s = new String[MCWColCount];
            s[NEED_RECOVERY] = "";
            s[TABLESPACE_NAME] = m_msgBundle.getMessage("4122", false);
            s[DBAS] = m_msgBundle.getMessage("4123", false);
            chds = new ArrayOneDDataSource(s);
        	m_MCWDataSource = new SortableTwoDDataSource(MCWColCount, rowCount);

            m_multColWidget = new MultiColumnWidget(m_MCWDataSource,
                                                    chds,
                                                    null, null);
            ((ScrollBox)m_multColWidget).setHDisplayPolicy(0);
            ((ScrollBox)m_multColWidget).setVDisplayPolicy(0);
            ((Component)m_multColWidget).addComponentListener(this);


            m_MCWSpreadTable = m_multColWidget.getTable();
			m_MCWSpreadTable.setVerticalSeparatorsVisible(true);
			m_MCWSpreadTable.setHorizontalSeparatorsVisible(true);
            m_MCWGrid  = m_MCWSpreadTable.getGrid();

            VtxTextFieldInputHandler inputHandler= new VtxTextFieldInputHandler();
            // The edit control is fetched once from column 2, row 0 and reused for the whole
            // column, so dbaField always holds the text of whichever DBA cell is being edited.
            dbaField = (LWTextField)inputHandler.getEditControl(m_MCWGrid, 2, 0);
            m_MCWGrid.setColumnCellInputHandler(2,inputHandler);

			FixedAlignmentPainter textPainter =
			new FixedAlignmentPainter(new TwoImagePainter(recoveryGif, normalGif));
			m_MCWGrid.setColumnPainter(NEED_RECOVERY, textPainter);
			m_MCWGrid.setGridSelection(new SingleSelection());
            ((Component)dbaField).addKeyListener(this);
        }
        catch(VboInsufficientInitException ve)
        {
            VxxtTRACE.out("VboInsufficientInitException: VtorRecoverWizardBMRTablespacePage.createTable: " + ve.getMessage());
            VxxtTRACE.stackTrace(ve);
        }
    }

    private void enableControlsForConsole(boolean enabled){
        m_MCWSpreadTable.setEnabled(enabled);
    }

	public void focusCellChanged(TableEvent event){

    }

	public void focusCellChanging(TableEvent event){

        if(event.getSource() == m_MCWSpreadTable){
            focusChangingMCW(event);
            return;
        }
    }

    /**
     * Checks the DBAS cell as focus leaves it. For example, "100, 0x1F 7" splits on spaces and
     * commas into 100, 0x1F and 7, and Integer.decode accepts all three. "12a" fails, which shows
     * an alert, keeps the raw text in the cell and cancels the focus move. An empty entry clears
     * the recovery flag, and any valid entry sets it.
     */
    private void focusChangingMCW(TableEvent event){
        Cell curCell = m_MCWGrid.getFocusCell();
        //only check the DBAs field
        if(curCell.column != DBAS)
            return;

        String content = dbaField.getText().trim();

        if(content.equals("")){
            m_MCWDataSource.setData(NEED_RECOVERY, curCell.row, Boolean.FALSE);
        }
        else{

            StringTokenizer token = new StringTokenizer(content, " ,");
            while(token.hasMoreTokens()){
                String nString = token.nextToken();
                try{
                    Integer.decode(nString);
                }
                catch(NumberFormatException nfe){
                    BufferedFrame fr = VtxWindowsUtil.getFrame(getContent());
                    String msg = m_msgBundle.getMessage("4124", false);
                    new AppAlert(fr,msg,0, 4).runAlert();
                    m_MCWDataSource.setData(curCell.column, curCell.row, content);
                    ((Cancelable)event).cancel();
                    return;
                }
            }
            m_MCWDataSource.setData(NEED_RECOVERY, curCell.row, Boolean.TRUE);
            clientObj.setMustFinish(false);
        }
        // Reached on the empty path and the valid path, so the trimmed text always replaces the
        // cell value.
        m_MCWDataSource.setData(curCell.column, curCell.row, content);
    }

    /**
     * Records this page's index on the client object before moving on, then always returns 10 as
     * the next page.
     */
    public int getNextPageIndex() {
        int nextIndex = super.getIndex();
        clientObj.saveCurrentPageIndex(nextIndex);
        return 10;
    }

    protected VboObject getObject() {
        return _obj;
    }

    /**
     * Returns the index saved by an earlier page and then removes it from the client object.
     */
    public int getPreviousPageIndex() {
        int prevIndex = clientObj.getPreviousPageIndex();
        clientObj.removePreviousPageIndex();
        return prevIndex;
    }

    /**
     * Fills one row per item from the list fetched in createTable. An item whose DBAs string is
     * empty starts with recovery off; any other item starts with it on.
     */
    protected void initializePage() {
        try{
            ((ServerObject)_obj).isCreating();

            // If init fails, the error is traced and the rows keep whatever the data source
            // already holds; the read-only check below still runs.
            _obj.init(1);

            int rowCount = tablespaceItemList.length;

            VborBMRTablespaceItem tablespaceItem = null;
            for(int i=0; i<rowCount; i++){
                tablespaceItem = tablespaceItemList[i];
                if (tablespaceItem.DBAs.equals(""))
                	m_MCWDataSource.setData(NEED_RECOVERY, i, Boolean.FALSE );
                else
                	m_MCWDataSource.setData(NEED_RECOVERY, i, Boolean.TRUE);
                m_MCWDataSource.setData(TABLESPACE_NAME, i, tablespaceItem.tablespaceName);
                m_MCWDataSource.setData(DBAS, i, tablespaceItem.DBAs);

            }
			// to force setColumnsWidth to be called when window setVisible set to true
			m_bColumnWidthResized = false;
        }//end of try
        catch(VboInitFailureException e2){
            VxxtTRACE.out("VboInitFailureException: VtorRecoverWizardBMRTablespacePage.initializePage: " + e2.getMessage());
            VxxtTRACE.stackTrace(e2);
        }
        if(clientObj.isWizardReadOnly()){
            // Inside this branch the flag is always false, so the table is disabled in read-only
            // mode and nothing here re-enables it.
            boolean enabled = clientObj.isWizardReadOnly() ? false : true;
            enableControlsForConsole(enabled);
        }
    }

	/**
	 * Shift+Tab and Ctrl+Tab are consumed and both move focus forward out of the component; a
	 * plain Tab is left to the default handling.
	 */
	public void keyPressed(KeyEvent e){
        if (e.getKeyCode() == e.VK_TAB){
            if ( (e.getModifiers() & e.SHIFT_MASK) > 0) {
                e.consume();
                e.getComponent().transferFocus();
            }

            else if ( (e.getModifiers() & e.CTRL_MASK) > 0) {
                e.consume();
                e.getComponent().transferFocus();
            }
        }

    }

	public void keyReleased(KeyEvent e){
        Object source = e.getComponent();
        if(source == dbaField)
            keyReleasedDBAField();
    }
    /**
     * Runs the same checks as focusChangingMCW on every key release but never cancels anything.
     * Typing "0x1F" therefore raises the alert as soon as "0x" is entered, because Integer.decode
     * rejects "0x".
     */
    private void keyReleasedDBAField(){
        Cell curCell = m_MCWGrid.getFocusCell();
        String content = dbaField.getText().trim();

        if(content.equals("")){
            m_MCWDataSource.setData(NEED_RECOVERY, curCell.row, Boolean.FALSE);
        }
        else{
            StringTokenizer token = new StringTokenizer(content, " ,");
            while(token.hasMoreTokens()){
                String nString = token.nextToken();
                try{
                    Integer.decode(nString);
                }
                catch(NumberFormatException nfe){
                    BufferedFrame fr = VtxWindowsUtil.getFrame(getContent());
                    String msg = m_msgBundle.getMessage("4124", false);
                    new AppAlert(fr,msg,0, 4).runAlert();
                    m_MCWDataSource.setData(curCell.column, curCell.row, content);
                    return;
                }
            }
            m_MCWDataSource.setData(NEED_RECOVERY, curCell.row, Boolean.TRUE);
            clientObj.setMustFinish(false);
        }
        m_MCWDataSource.setData(curCell.column, curCell.row, content);
     }

 	public void keyTyped(KeyEvent e){
          }

    /**
     * The same GridBagLayout lays out both allPane and tablePane; it keeps its constraints per
     * component, and _addComponent sets them through each panel's getLayout.
     */
    protected void onCreatePage() {
        Container mainPanel = createTitledPanel();
        createPagePanel(null, mainPanel);

        EwtContainer allPane = new EwtContainer();

        allPane.setLayout(gbl);

        mainPanel.add(allPane, BorderLayout.CENTER);

        EwtContainer tablePane = new EwtContainer();
        tablePane.setLayout(gbl);

        // The images are loaded here, before createTable builds the painter that uses them.
        ImageBundle img = new ImageBundle(getImageLoader(), "Vtor");
        normalGif = img.getImage("1002");
        recoveryGif = img.getImage("1003");

        String nlsString = m_msgBundle.getMessage("4116",false);

        nlsLabel = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(),
                                                 nlsString);

        nlsLabel.setMinimumPreferred(true);

        // Each call uses gridwidth REMAINDER, so the label sits above the table. The table's
        // weighty of 3.0 gives it the extra height.
        _addComponent(tablePane, nlsLabel,              GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE,  GridBagConstraints.RELATIVE, new Insets(10, 0, 10, 0),   0,0,   1.0, 0.0);
        createTable();
        _addComponent(tablePane, m_multColWidget,               GridBagConstraints.CENTER, GridBagConstraints.BOTH, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0,0,0,0),    0,0,   1.0, 3.0);

        _addComponent(allPane, tablePane,              GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 1, 0, GridBagConstraints.RELATIVE,  GridBagConstraints.RELATIVE, new Insets(0, 0, 0, 0),   0,0,   1.0, 3.0);
    }//end of onCreatPage

    /**
     * Passes no event, so the empty-selection check is skipped and the checked rows are saved even
     * when there are none.
     */
    public void onPreviousPage() {
        if(_obj == null){
            return;
        }
        int rowCount = m_MCWDataSource.getRowCount();
        saveSelectedBlocks(null);
    }

    public void onSetActive() {
        super.onSetActive();
    }

    /**
     * Builds new items from the grid values rather than reusing the fetched ones, so any edited
     * DBA text is what gets saved. A row is included only when its NEED_RECOVERY cell is Boolean
     * TRUE.
     */
    private void saveSelectedBlocks(WizardEvent an_event)
    {
        VborBMRTablespaceItem tablespaceItem = null;
        Vector selectedTablespaceItemList = new Vector();

        int row = tablespaceItemList.length;
        for(int i=0; i<row; i++){
            Boolean isChecked = (Boolean)m_MCWDataSource.getData(NEED_RECOVERY, i);
            if(isChecked.booleanValue()){
                tablespaceItem = new VborBMRTablespaceItem();
                tablespaceItem.tablespaceName = (String)m_MCWDataSource.getData(TABLESPACE_NAME, i);
                tablespaceItem.DBAs = (String)m_MCWDataSource.getData(DBAS, i);

                selectedTablespaceItemList.addElement(tablespaceItem);
            }
        }

        // With an event and no checked rows, the page shows an alert, resets the cursor and
        // cancels the page change, and nothing is written to the recover object.
        if(an_event != null && selectedTablespaceItemList.size() == 0){
            BufferedFrame fr = VtxWindowsUtil.getFrame(getContent());
            String msg = m_msgBundle.getMessage("4125", false);
            new AppAlert(fr,msg,0, 4).runAlert();
            VtxWindowsUtil.setCursor(0,fr);
            ((Cancelable)an_event).cancel();
            return;
        }

        // Copies the Vector into the typed array that setBMRTablespaceList expects.
        VborBMRTablespaceItem[] selectedItems = new VborBMRTablespaceItem[selectedTablespaceItemList.size()];
        for(int i=0; i<selectedTablespaceItemList.size(); i++)
            selectedItems[i] = (VborBMRTablespaceItem)selectedTablespaceItemList.elementAt(i);

        try{
            _obj.setBMRTablespaceList(selectedItems);
        }
        catch(VboInsufficientInitException ve2){
            VxxtTRACE.out("VboInsufficientInitException: VtorRecoverWizardBMRTablespacePage.saveSelectedBlocks: " + ve2.getMessage());
            VxxtTRACE.stackTrace(ve2);
        }
    }

    /**
     * Sizes the columns from the grid's inner width. For example, a width of 500 gives 30, 325 and
     * 140, which leaves 5 pixels spare. A width of 0 leaves the guard unset, so a later resize
     * tries again.
     */
    private void setColumnsWidth(){
        Dimension d = ((LWComponent)m_MCWSpreadTable.getGrid()).getInnerSize();

        int width = d.width;
        if ( width>0 && !m_bColumnWidthResized ){
            m_bColumnWidthResized = true;
			m_MCWSpreadTable.setColumnWidth(0,30);
			m_MCWSpreadTable.setColumnWidth(1, width-175);
			m_MCWSpreadTable.setColumnWidth(2, 140);
        }
    }

    protected void setHelp() {
        setHelpBook("master");
        setHelpTopic("VtorRecoverWizardBMRTablespacePage");
    }

    /**
     * Narrows the generic VboObject to the recover type that the rest of the page calls.
     */
    public void setObject(VboObject obj) {
        _obj = VborRecoverObjectHelper.narrow(obj);
    }

    /**
     * Saves the checked rows and can cancel the page change through the event when none are
     * checked.
     */
    public void wizardValidatePage(WizardEvent an_event) {
        if(_obj == null){
            return;
        }
        int rowCount = m_MCWDataSource.getRowCount();
        saveSelectedBlocks(an_event);
    }

}//end of class

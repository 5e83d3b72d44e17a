/*
 * Shows the general details of one database session on a property page and lets the user edit its
 * resumable timeout. onCreatePage builds a grid-bag layout of caption/value label pairs, a
 * resumable-wait group box and a client group box. initializePage later fills those widgets from
 * the session after init(1), so onCreatePage must run first. Rows the database version does not
 * support are hidden. When the diagnostic palette is installed, a two-column table also lists
 * every column of the session's v$session row, fetched by getDataSource over m_session. Edits to
 * the timeout field go through textValueChanged, which marks the page modified and passes the
 * parsed value to the session object.
 */
package oracle.sysman.vto.vtoi;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.client.dataComponent.dataSource.EMDataSource;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.registry.Palette;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboi.VboiSession;
import oracle.sysman.vbo.vboi.VboiSessionHelper;
import oracle.sysman.vbo.vboi.VboiSessionPackage.VboiSessionResumableStmt;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStringResultSetEx;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vtx.VtxSTableUtil;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The page is its own TextListener; onCreatePage registers it on the timeout field only, so
 * textValueChanged only receives events from that field.
 */
public class VtoiSessionGenPage extends VtoDBPropertyPage
    implements TextListener
{

    /**
     * Without an IDL session, m_session stays null and getDataSource returns null without running
     * any query.
     */
    public  VtoiSessionGenPage(VboiSession obj)
    {
        this(obj, null);
    }

    public  VtoiSessionGenPage(VboiSession obj, VdbIDLSession s)
    {
        // msgBundle is static and so is already loaded here; message "3005" becomes the page
        // title.
        super(msgBundle.getMessage("3005", false));
        this.obj = obj;
        this.m_session = s;
    }

    /**
     * Builds the name/value table and stores the two headers in m_columnHeaders. getDataSource and
     * initializePage reuse those headers, so this must run before either of them. The table starts
     * with a single empty 1x2 placeholder row, allows multiple-row selection, draws grid
     * separators and asks for six visible rows.
     */
    public EMMultiColumnWidget getMCW()
    {
        // headers
        m_columnHeaders = new String[2];
        m_columnHeaders[0] = 
            m_msgBundle.getMessage("10044", false);
        m_columnHeaders[1] = 
            m_msgBundle.getMessage("10045", false);
        String data[][] = new String[1][2];
        EMMultiColumnWidget mcw =
            new EMMultiColumnWidget(m_columnHeaders, data, this);

        ((MultiColumnWidget) mcw).getGrid().setGridSelection(new MultipleRowSelection());
        SpreadTable table = ((MultiColumnWidget) mcw).getTable();
        table.getGrid().setHorizontalSeparatorsVisible(true);
        table.getGrid().setVerticalSeparatorsVisible(true);
        table.getGrid().setPreferredRowsOnScreen(6);

        return mcw;
    }

    /**
     * Exposes the session as the generic VboObject type.
     */
    protected VboObject getObject()
    {
        return (VboObject) obj;
    }

    /**
     * Calls init(1) on the session first, then copies its values into the labels. If any getter
     * throws, the remaining labels keep their previous text, but the help book and help topic are
     * still set after the try block.
     */
    protected void initializePage()
    {
        // Create a hidden frame when the page has none yet.
        if(VtxWindowsUtil.getFrame(this) == null)
        {
            new BufferedFrame();
        }
        try
        {
            ((VboObject)obj).init(1);
            sessionIDValueLabel.setText(
                    (String.valueOf(obj.getSessionID())));
            serialNumberValueLabel.setText(
                    String.valueOf(obj.getSerialNumber()));
            statusValueLabel.setText(obj.getStatus());
            String userName = obj.getUserName();
            // Example: a session with an empty user name and type BACKGROUND shows message "3170"
            // instead of a blank user name.
            if(userName.equals("") &&
                    obj.getType().equals("BACKGROUND"))
            {
                userName =  msgBundle.getMessage("3170", false);
            }
            usernameValueLabel.setText(userName);
            schemanameValueLabel.setText(obj.getSchemaName());
            programValueLabel.setText(obj.getProgram());
            osUserValueLabel.setText(obj.getOSUser().trim());
            String sTerminal = obj.getTerminal();
            // A terminal value of "?" is shown as an empty label.
            if(!sTerminal.equals("?"))
            {
                terminalValueLabel.setText(sTerminal);
            }
            else
            {
                terminalValueLabel.setText("");
            }
            machineValueLabel.setText((obj.getMachine()).trim());
            //for 8.0.4 entry
            if(((VboDBObject)obj).compareDBVersionTo("8.0.4") >= 0)
            {
                String sLoggedOnSince = (obj.getLoggedOnSince()).trim();
                String sLastActivity = (obj.getLastActivity()).trim();
                loggedOnSinceValueLabel.setText(sLoggedOnSince);
                loggedOnSinceValueLabel.setVisible(true);
                loggedOnSinceLabel.setVisible(true);
                lastActivityValueLabel.setText(sLastActivity);
                lastActivityLabel.setVisible(true);
                lastActivityValueLabel.setVisible(true);
                validate();
            }
            else
            {
                loggedOnSinceValueLabel.setVisible(false);
                loggedOnSinceLabel.setVisible(false);
                lastActivityLabel.setVisible(false);
                lastActivityValueLabel.setVisible(false);
                validate();
            }
            // for 8.1.5+
            if(((VboDBObject)obj).compareDBVersionTo("8.1.5") >= 0)
            {
                consumerGroupLabel.setVisible(true);
                consumerGroupValueLabel.setVisible(true);
                String sConsumerGroup = obj.getConsumerGroup();
                consumerGroupValueLabel.setText(sConsumerGroup);
                validate();
            }
            else
            {
                consumerGroupLabel.setVisible(false);
                consumerGroupValueLabel.setVisible(false);
                validate();
            }

            // This must use the same palette test as onCreatePage, because m_mcw is created only
            // in that case. The data source passed in can be null when the query is skipped or
            // fails.
            if(Palette.isPaletteInstalled("oracle_sysman_diag_pack"))
            {
                EMDataSource mcwds = getDataSource();
                ((MultiColumnWidget) m_mcw).setDataSources(mcwds, new ArrayOneDDataSource(m_columnHeaders),
                        null, true);

                // resize columns to fill screen
                if(getPS().getDialogMode() == 2)
                {
                    VtxSTableUtil.autoResizeAllColumns(((MultiColumnWidget) m_mcw).getTable(), true);
                }
                else
                {
                    setColumnWidths();
                }
            }
            // The timeout is kept as a string in suspTimeOut, which textValueChanged uses as its
            // unmodified baseline. A value of "-1" hides the whole resumable group box. Example:
            // 7200 gives "7200", so the box is shown and the field reads "7200".
            suspTimeOut=(new Long(obj.getResumableTimeOut())).toString();
            boolean bHaveResumableStmts = false;
            if(!suspTimeOut.equals("-1"))
            {
                bHaveResumableStmts = true;
            }
            m_suspInforEwtPanel.setVisible(bHaveResumableStmts);
            if(bHaveResumableStmts)
            {
                // Only the first resumable statement is displayed, so this branch needs the array
                // to hold at least one element.
                VboiSessionResumableStmt[] rs = obj.getSessionResumableStmts();
                suspStatusValueLabel.setText(rs[0].resumeStatus);
                // suspTimeOut is assigned before this setText, so any text event it raises matches
                // the baseline and leaves the page unmodified.
                suspTimeOutValueLabel.setText(suspTimeOut);
                // A non-null error message shows the four detail row pairs. Otherwise only the
                // status and timeout rows stay visible.
                if(rs[0].resumeErrMsg != null)
                {
                    setResumableStmtsVisible(true);
                    suspStartTimeValueLabel.setText(rs[0].resumeStartTime);
                    suspSuspTimeValueLabel.setText(rs[0].resumeSuspTime);
                    suspSqlTextValueLabel.setText(rs[0].resumeSqlText);
                    suspErrMsgValueLabel.setText(rs[0].resumeErrMsg);
                }
                else
                {
                    setResumableStmtsVisible(false);
                }

            }
        }
        catch(VboInitFailureException e)
        {
            // Init failures are only traced. Lost-connection and SQL exceptions below are dropped
            // silently, and the page keeps whatever it has filled so far.
            VxxtTRACE.out("VboInitFailureException from initializePage" + e.reason);
        }
        catch(VboInsufficientInitException e)
        {
            VxxtTRACE.out("VboInsufficientInitException from initializePage");
        }
        catch(VdbLostConnectionException e)
        {
        }
        catch(VdbSQLException e)
        {
        }

        this.setHelpBook("master");
        this.setHelpTopic("VtoiSessionGenPage");
    }

    /**
     * Each row adds a caption with gridwidth 1 and weightx 0, then a value with gridwidth 0
     * (REMAINDER) and weightx 1. That ends the row and gives the value all spare width. gridx and
     * gridy of -1 (RELATIVE) place each widget after the previous one.
     */
    protected void onCreatePage()
    {
        this.setLayout(new GridBagLayout());

        // Session ID
        String msg = msgBundle.getMessage("3006", false);
        sessionIDLabel = new LWLabel(msg);
        // The first row gets a top inset of 20 instead of 5, separating it from the page edge.
        addComponent(this, sessionIDLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(20, 5, 0, 0), 0, 0, 0, 0);

        sessionIDValueLabel = new LWLabel();
        addComponent(this, sessionIDValueLabel, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(20, 5, 0, 5), 0, 0, 1, 0);

        //Serial Number
        msg = msgBundle.getMessage("3007", false);
        serialNumberLabel = new LWLabel(msg);
        addComponent(this, serialNumberLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(5, 5, 0, 0), 0, 0, 0, 0);

        serialNumberValueLabel = new LWLabel();
        addComponent(this, serialNumberValueLabel, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(5, 5, 0, 5), 0, 0, 1, 0);

        // Status
        msg = msgBundle.getMessage("3008", false);
        statusLabel = new LWLabel(msg);
        addComponent(this, statusLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(5, 5, 0, 0), 0, 0, 0, 0);

        statusValueLabel = new LWLabel();
        addComponent(this, statusValueLabel, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(5, 5, 0, 5), 0, 0, 1, 0);

        // User Name
        msg = msgBundle.getMessage("3009", false);
        usernameLabel = new LWLabel(msg);
        addComponent(this, usernameLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(5, 5, 0, 0), 0, 0, 0, 0);

        usernameValueLabel = new LWLabel();
        addComponent(this, usernameValueLabel, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(5, 5, 0, 5), 0, 0, 1, 0);

        //Schema Name
        msg = msgBundle.getMessage("3010", false);
        schemanameLabel = new LWLabel(msg);
        addComponent(this, schemanameLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(5, 5, 0, 0), 0, 0, 0, 0);

        schemanameValueLabel = new LWLabel();
        addComponent(this, schemanameValueLabel, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(5, 5, 0, 5), 0, 0, 1, 0);

        // Logged on Since
        msg = msgBundle.getMessage("3168", false);
        // The logged-on and last-activity rows are always created here; initializePage hides them
        // according to the database version.
        loggedOnSinceLabel = new LWLabel(msg);
        addComponent(this, loggedOnSinceLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(5, 5, 0, 0), 0, 0, 0, 0);

        loggedOnSinceValueLabel = new LWLabel();
        addComponent(this, loggedOnSinceValueLabel, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(5, 5, 0, 5), 0, 0, 1, 0);

        // Last Activity
        msg = msgBundle.getMessage("3169", false);
        lastActivityLabel = new LWLabel(msg);
        addComponent(this, lastActivityLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(5, 5, 0, 0), 0, 0, 0, 0);

        lastActivityValueLabel = new LWLabel();
        addComponent(this, lastActivityValueLabel, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(5, 5, 0, 5), 0, 0, 1, 0);

        //Program
        msg = msgBundle.getMessage("3011", false);
        programLabel = new LWLabel(msg);
        addComponent(this, programLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(5, 5, 0, 0), 0, 0, 0, 0);

        // The program name goes in a non-editable text field rather than a label. It is tied to
        // its caption for accessibility.
        programValueLabel = new LWTextField();
        AccessibleUtils.setLabeledBy(programValueLabel,programLabel);
        addComponent(this, programValueLabel, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(5, 5, 0, 5), 0, 0, 1, 0);
        programValueLabel.setEditable(false);

        //Consumer Group
        msg = msgBundle.getMessage("4078", false);
        consumerGroupLabel = new LWLabel(msg);
        addComponent(this, consumerGroupLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(5, 5, 0, 0), 0, 0, 0, 0);

        consumerGroupValueLabel = new LWLabel();
        addComponent(this, consumerGroupValueLabel, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(5, 5, 0, 5), 0, 0, 1, 0);

        // resumable wait group
        m_suspInforEwtPanel = new EwtContainer();
        m_suspInforEwtPanel.setLayout(new GridBagLayout());

        msg = msgBundle.getMessage("6198", false);
        m_suspInforEwtPanel.setBorderPainter(UIManager.createGroupBoxPainter(msg));
        addComponent(this, m_suspInforEwtPanel, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(10, 5, 5, 5), 0, 0, 1, 0);

        //status
        msg = msgBundle.getMessage("6199", false);
        suspStatusLabel = new LWLabel(msg);
        addComponent(m_suspInforEwtPanel, suspStatusLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(5, 5, 0, 0), 0, 0, 0, 0);

        suspStatusValueLabel = new LWLabel();
        addComponent(m_suspInforEwtPanel, suspStatusValueLabel, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(5, 5, 0, 0), 0, 0, 1, 0);

        //suspension start time
        msg = msgBundle.getMessage("6200", false);
        suspStartTimeLabel = new LWLabel(msg);
        addComponent(m_suspInforEwtPanel, suspStartTimeLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(5, 5, 0, 0), 0, 0, 0, 0);

        suspStartTimeValueLabel = new LWLabel();
        addComponent(m_suspInforEwtPanel, suspStartTimeValueLabel, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(5, 5, 0, 0), 0, 0, 1, 0);

        //time of suspension
        msg = msgBundle.getMessage("6201", false);
        suspSuspTimeLabel = new LWLabel(msg);
        addComponent(m_suspInforEwtPanel, suspSuspTimeLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(5, 5, 0, 0), 0, 0, 0, 0);

        suspSuspTimeValueLabel = new LWLabel();
        addComponent(m_suspInforEwtPanel, suspSuspTimeValueLabel, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(5, 5, 0, 0), 0, 0, 1, 0);

        //timeOut column
        msg = msgBundle.getMessage("6202", false);
        suspTimeOutLabel = new LWLabel(msg);
        addComponent(m_suspInforEwtPanel, suspTimeOutLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(5, 5, 0, 0), 0, 0, 0, 0);

        // Unlike the other values, the timeout is an editable six-column text field. Its changes
        // reach textValueChanged.
        suspTimeOutValueLabel = new LWTextField();
        suspTimeOutValueLabel.setColumns(6);
        suspTimeOutValueLabel.setEditable(true);
        suspTimeOutValueLabel.addTextListener(this);
        addComponent(m_suspInforEwtPanel, suspTimeOutValueLabel, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(5, 5, 0, 0), 0, 0, 1, 0);

        // sql text column
        msg = msgBundle.getMessage("6203", false);
        suspSqlTextLabel = new LWLabel(msg);
        addComponent(m_suspInforEwtPanel, suspSqlTextLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(5, 5, 0, 0), 0, 0, 0, 0);

        suspSqlTextValueLabel = new LWLabel();
        addComponent(m_suspInforEwtPanel, suspSqlTextValueLabel, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(5, 5, 0, 0), 0, 0, 1, 0);

        //error column
        msg = msgBundle.getMessage("6204", false);
        suspErrMsgLabel = new LWLabel(msg);
        addComponent(m_suspInforEwtPanel, suspErrMsgLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(5, 5, 0, 0), 0, 0, 0, 0);

        suspErrMsgValueLabel = new LWLabel();
        addComponent(m_suspInforEwtPanel, suspErrMsgValueLabel, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(5, 5, 0, 0), 0, 0, 1, 0);

        // The client group box holds the OS user, terminal and machine rows.
        EwtContainer ecg2 = new EwtContainer();
        ecg2.setLayout(new GridBagLayout());

        msg = msgBundle.getMessage("3012", false);
        ecg2.setBorderPainter(UIManager.createGroupBoxPainter(msg));
        // With the palette installed, the box gets weighty 0 so the table added below (weighty 1)
        // takes the spare height. Without the palette, the box takes it.
        int weightYValue = 1;
        if(Palette.isPaletteInstalled("oracle_sysman_diag_pack"))
        {
            weightYValue = 0;
        }
        addComponent(this, ecg2, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(5, 5, 5, 5), 0, 0, 1, weightYValue);

        // OS User
        msg = msgBundle.getMessage("3013", false);
        osUserLabel = new LWLabel(msg);
        addComponent(ecg2, osUserLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(5, 5, 0, 0), 0, 0, 0, 0);

        osUserValueLabel = new LWLabel();
        addComponent(ecg2, osUserValueLabel, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(5, 5, 0, 0), 0, 0, 1, 0);
        // Terminal

        msg = msgBundle.getMessage("3014", false);
        terminalLabel = new LWLabel(msg);
        addComponent(ecg2, terminalLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(5, 5, 0, 0), 0, 0, 0, 0);

        terminalValueLabel = new LWLabel();
        addComponent(ecg2, terminalValueLabel, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(5, 5, 0, 0), 0, 0, 1, 0);
        // Machine

        msg = msgBundle.getMessage("3015", false);
        machineLabel = new LWLabel(msg);
        addComponent(ecg2, machineLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(5, 5, 0, 0), 0, 0, 0, 0);

        machineValueLabel = new LWLabel();
        addComponent(ecg2, machineValueLabel, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(5, 5, 0, 0), 0, 0, 1, 0);

        // The table and its resize listener exist only with the diagnostic palette. Otherwise
        // m_mcw stays null.
        if(Palette.isPaletteInstalled("oracle_sysman_diag_pack"))
        {
            m_mcw = getMCW();
            // add component listener
            ((Component) ((MultiColumnWidget) m_mcw).getTable()).addComponentListener(
                    new ComponentAdapter()
                    {
                        // Every resize of the table re-fits all columns, whichever width setting
                        // initializePage chose at first.
                        public void componentResized(ComponentEvent e)
                        {
                            VtxSTableUtil.autoResizeAllColumns(((MultiColumnWidget) m_mcw).getTable(), true);
                        }
                    }
            );

            // gridheight 0 and gridwidth 0 (REMAINDER) with fill BOTH and both weights at 1 make
            // the table take the rest of the page.
            addComponent(this, m_mcw, GridBagConstraints.WEST, GridBagConstraints.BOTH, 0, 0, -1, -1, new Insets(5, 5, 0, 5), 0, 0, 1, 1);
        }
    }

    /**
     * Sets both table columns to a fixed width of 250. m_mcw must already exist.
     */
    private void setColumnWidths()
    {
        ((SpreadTable) ((MultiColumnWidget) m_mcw).getTable()).setColumnWidth(0, 250);
        ((SpreadTable) ((MultiColumnWidget) m_mcw).getTable()).setColumnWidth(1, 250);
    }

    /**
     * Replaces the session through the helper's narrow call. Later calls to initializePage and
     * textValueChanged then use the new object, while m_session is left unchanged.
     */
    public void setObject(VboObject obj)
    {
        this.obj = VboiSessionHelper.narrow(obj);
    }

    /**
   * Queries v$session for this session and returns its columns as
   * name/value rows, or null when the query fails, cannot run or returns no rows.
   */
    private EMDataSource getDataSource()
    {
        EMDataSource returnDs = null;
        String colVals[][] = null;

        String sql = "";
        try
        {
            // doSubs replaces the %s in the template with the session ID. Example: SID 42 gives
            // "select * from v$session where sid=42".
            VdbSQLItem sqlItem = new VdbSQLItem("GetObjectInfo", 
                    getSQLforMCW());
            VdbParamList vpl = new VdbParamList();
            vpl.addItem(String.valueOf(obj.getSessionID()));
            sql = sqlItem.doSubs(vpl);
        }
        catch(VboInsufficientInitException iie)
        {
            VxxtTRACE.out("VboInsufficientInitException is thrown!");
        }
        try
        {
            VdbStringResultSetEx strResult = null;

            // Without an IDL session, the method returns null before any query runs.
            if(m_session == null)
            {
                return returnDs;
            }
            strResult = m_session.executeQueryEx(sql);
            if(strResult.rows.length == 0)
            {
                return returnDs;
            }

            // Turns the first result row into one table row per column. Example: columns SID and
            // SERIAL# with values 42 and 7 become the rows {SID, 42} and {SERIAL#, 7}.
            int numColumns = strResult.columnLabels.length;
            colVals = new String[numColumns][2];
            for(int j = 0; j < numColumns; j++)
            {
                colVals[j][0] = strResult.columnLabels[j];
                // The query has returned at least one row for this session ID.
                colVals[j][1] = strResult.rows[0][j];
            }

            // Reuses the headers set by getMCW, so the data source matches the widget's two
            // columns.
            returnDs = new EMDataSource(m_columnHeaders, colVals);
        }
        catch(VdbSQLException sqle)
        {
            VxxtTRACE.out("VdbSQLException is thrown!");
        }
        catch(VdbLostConnectionException vdblce)
        {
            VxxtTRACE.out("VdbLostConnectionException is thrown!");
        }
        return returnDs;
    }

    /**
     * Creates the Vtoi image bundle on first use and returns the same instance afterwards.
     */
    private ImageBundle getImgBundle()
    {
        if(m_imgBundle == null)
        {
            m_imgBundle = new ImageBundle(getImageLoader(), "Vtoi");
        }

        return m_imgBundle;
    }

    /**
     * The template takes a single %s placeholder, filled with the session ID in getDataSource.
     */
    private String getSQLforMCW()
    {
        return "select * from v$session where sid=%s";
    }

    /**
     * Builds a fresh GridBagConstraints from the arguments, registers it with the container's
     * layout and adds the component. The container's layout must be a GridBagLayout, or the cast
     * throws.
     */
    private void addComponent(Container cPane, Component component, int anchor, int fill, int gridHeight, int gridWidth, int gridx, int gridy, Insets insets, int ipadx, int ipady, double weightx, double weighty)

    {
        GridBagLayout gbl = null;
        gbl = (GridBagLayout)cPane.getLayout();
        GridBagConstraints gbc = null;
        gbc = new GridBagConstraints();
        gbc.anchor = anchor;
        gbc.fill = fill;
        gbc.gridheight = gridHeight;
        gbc.gridwidth = gridWidth;
        gbc.gridx = gridx;
        gbc.gridy = gridy;
        gbc.insets = insets;
        gbc.ipadx = ipadx;
        gbc.ipady = ipady;
        gbc.weightx = weightx;
        gbc.weighty = weighty;
        gbl.setConstraints(component, gbc);
        cPane.add(component);
    }

    /**
     * Toggles the four detail row pairs of the resumable box. The status and timeout rows are not
     * affected.
     */
    private void setResumableStmtsVisible(boolean visible)
    {
        suspStartTimeLabel.setVisible(visible);
        suspSuspTimeLabel.setVisible(visible);
        suspSqlTextLabel.setVisible(visible);
        suspErrMsgLabel.setVisible(visible);
        suspStartTimeValueLabel.setVisible(visible);
        suspSuspTimeValueLabel.setVisible(visible);
        suspSqlTextValueLabel.setVisible(visible);
        suspErrMsgValueLabel.setVisible(visible);
    }
    /**
     * Compares the timeout field with the baseline suspTimeOut. Equal text clears the modified
     * flag. Any other text sets the flag, and non-empty text is parsed and sent to the session.
     * Example: baseline "7200" and typed "600" mark the page modified and call
     * setResumableTimeOut(600). Empty text marks the page modified but sends nothing.
     */
    public void textValueChanged(TextEvent e)
    {
        if(e.getSource() == suspTimeOutValueLabel)
        {
            {
                if(!suspTimeOut.equals(suspTimeOutValueLabel.getText()))
                {
                    try
                    {
                        // The flag is set before parsing, so the page stays modified even when the
                        // text turns out not to be a number.
                        setModified(true);
                        if(!suspTimeOutValueLabel.getText().equals(""))
                        {
                            obj.setResumableTimeOut((new Integer(suspTimeOutValueLabel.getText())).intValue());
                        }
                    }
                    catch(VboInsufficientInitException ex)
                    {
                        ex.printStackTrace();

                    }
                    catch(NumberFormatException nfe)
                    {
                        // Non-numeric text such as "12a" clears the field and shows alert "10062".
                        // The alert's parent is the property sheet's frame, or a new BufferedFrame
                        // when there is none.
                        BufferedFrame fRawSet = null;

                        if(getPS() != null)
                        {
                            fRawSet = VtxWindowsUtil.getFrame(getPS());
                        }
                        if(fRawSet == null)
                        {
                            fRawSet = new BufferedFrame();
                        }
                        suspTimeOutValueLabel.setText("");
                        AppAlert alert = new AppAlert(fRawSet, 2, 1);
                        alert.setMessage(m_msgBundle.getMessage("10062", false));

                        alert.runAlert();
                    }
                }
                else
                {
                    setModified(false);
                }
            }
        }
    }

    /**
     * Page captions come from the Vtoi bundle; the table headers and the timeout alert use the Vto
     * bundle below.
     */
    private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtoi");

    private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vto");

    private ImageBundle m_imgBundle;
    private boolean m_keydown = false;

    private LWLabel sessionIDLabel;
    private LWLabel sessionIDValueLabel;

    private LWLabel serialNumberLabel;
    private LWLabel serialNumberValueLabel;

    private LWLabel statusLabel;
    private LWLabel statusValueLabel;

    private LWLabel usernameLabel;
    private LWLabel usernameValueLabel;

    private LWLabel schemanameLabel;
    private LWLabel schemanameValueLabel;

    private LWLabel programLabel;
    private LWTextField programValueLabel;

    private LWLabel osUserLabel;
    private LWLabel osUserValueLabel;

    private LWLabel terminalLabel;
    private LWLabel terminalValueLabel;

    private LWLabel machineLabel;
    private LWLabel machineValueLabel;

    private LWLabel loggedOnSinceLabel;
    private LWLabel loggedOnSinceValueLabel;

    private LWLabel lastActivityLabel;
    private LWLabel lastActivityValueLabel;

    private LWLabel consumerGroupLabel;
    private LWLabel consumerGroupValueLabel;
    /**
     * Stays null unless the diagnostic palette is installed.
     */
    EMMultiColumnWidget m_mcw;
    /**
     * Set by getMCW and shared with getDataSource and the table's data sources.
     */
    private String[] m_columnHeaders;
    /**
     * May be null, in which case the v$session table gets no rows.
     */
    private VdbIDLSession m_session;
    private VboiSession obj;

    /**
     * Hidden by initializePage when the resumable timeout is -1.
     */
    private EwtContainer m_suspInforEwtPanel=null;
    private LWLabel  suspStatusLabel;
    private LWLabel  suspStartTimeLabel;
    private LWLabel  suspSuspTimeLabel;
    private LWLabel  suspSqlTextLabel;
    private LWLabel  suspErrMsgLabel;
    private LWLabel  suspStatusValueLabel;
    private LWLabel  suspStartTimeValueLabel;
    private LWLabel  suspSuspTimeValueLabel;
    private LWLabel  suspSqlTextValueLabel;
    private LWLabel  suspErrMsgValueLabel;
    private LWLabel  suspTimeOutLabel;
    private LWTextField  suspTimeOutValueLabel;
    /**
     * Timeout text loaded by initializePage; textValueChanged uses it as the baseline for deciding
     * whether the page is modified.
     */
    private String suspTimeOut;
}

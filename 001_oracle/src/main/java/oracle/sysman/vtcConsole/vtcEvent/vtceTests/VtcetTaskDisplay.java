/*
 * Shows the parameters of one event test task in an editable four-column table and keeps the
 * task's parameter values in step with it. initTask loads a task that describes its parameters,
 * sizes the data source to one row per parameter, fills it through populateTable, then swaps in a
 * short message panel when there are no parameters. synchState is the one path that copies the
 * value column back into the parameter objects; doValidation, getState, populateTable and the
 * reset methods call it so the task sees what the table shows. populateTable, synchState, setState
 * and initTask commit a pending cell edit first, and the reset methods cancel one, so the grid and
 * the data agree.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import java.awt.BorderLayout;
import java.awt.Component;

import oracle.ewt.EwtContainer;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterDescriptor;
import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterValidate;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.client.dataComponent.dataSource.EMDataSource;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.util.TabbableTextLabel;
import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.emSDK.client.omsClient.TrustedTaskInterface;
import oracle.sysman.emSDK.client.omsClient.VtkTaskDisplay;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.vni.VniTaskInfo;
import oracle.sysman.vtx.VtxGBPanel;

public class VtcetTaskDisplay extends EwtContainer implements VtkTaskDisplay, TrustedTaskInterface
{
    /**
     * Column indexes into the table; the headers array gives the titles in these same positions,
     * so a change here must be matched there.
     */
    protected final int EVENT_NAME_COLUMN = 0;
    protected final int VALUE_COLUMN = 1;
    protected final int DEFAULT_VALUE_COLUMN = 2;
    protected final int DATA_TYPE_COLUMN = 3;
    /**
     * Column count, used as the width of every row array handed to the data source.
     */
    protected final int NUM_COLUMN = 4;

    /**
     * Other methods cast this to MultiColumnWidget to reach its grid and table and to read or
     * write cells.
     */
    protected VtcetMultiColumnWidget parameterTable = null;
    private EMDataSource dataSource = null;
    /**
     * Current task; null until initTask accepts a descriptor task, and synchState, setState and
     * the reset methods return early while it is null.
     */
    protected Task event = null;
    /**
     * The same object as event, typed so its parameter list can be read.
     */
    protected EventTestParameterDescriptor dispEvent = null;
    /**
     * Number of table rows in use; 0 when the task has no parameter list.
     */
    protected int numParameter = 0;
    public static MessageBundle msgFile = MessageBundle
        .getMessageBundle("VtceTests");

    private final String[] headers = new String[]
        {
            msgFile.getMessage("3000", false),
            msgFile.getMessage("3002", false),
            msgFile.getMessage("3003", false),
            msgFile.getMessage("3001", false)
        };
    /**
     * Parameter array taken from the task; row i of the table shows paramList[i].
     */
    protected EventTestParameterValidate[] paramList = null;

    /**
     * Records which child holds the centre, so hideParameterTable swaps children only when the
     * wanted view differs.
     */
    protected boolean isTableShown = true;
    /**
     * Panel holding a single text label, shown in place of the table when the task has no
     * parameters.
     */
    private VtxGBPanel m_NoParamsRequired = null;
    private ClientData m_clientData = null;

    /**
     * Starts with a data source of zero rows, so the table shows only headers until initTask; the
     * no-parameters panel is built here but added only by hideParameterTable.
     */
    public VtcetTaskDisplay()
    {
        setLayout(new BorderLayout());

        String[][] zds = new String[0][NUM_COLUMN];
        this.dataSource = new EMDataSource(headers, zds);

        this.parameterTable = new VtcetMultiColumnWidget(dataSource, 1, this);
        add(this.parameterTable);

        String sMsg = msgFile.getMessage("3023", false);
        TabbableTextLabel pm = new TabbableTextLabel(sMsg);
        m_NoParamsRequired = new VtxGBPanel();
        m_NoParamsRequired.add(pm, 0, 0, 1, 1, 2,
                               10, 1.0, 0.0,
                               10, 10, 0, 0);
    }

    public void destroy()
    {
    }

    public oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject
        doValidation()
    {
        // Sync first so the task validates what the user typed, not its older values.
        synchState();

        // The task's result is read as error text: null or empty means no problem, anything else
        // becomes one validation problem tied to this component.
        Object paramsValidated = event.validate();
        String errorString = (String)paramsValidated;
        oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject
            validationObj =
                new oracle.sysman.emSDK.client.guiComponent.validation
                    .ValidationObject();

        if (errorString != null && !errorString.equals(""))
        {
            oracle.sysman.emSDK.client.guiComponent.validation
                .ValidationProblem problem =
                    new oracle.sysman.emSDK.client.guiComponent.validation
                        .ValidationProblem(null, errorString, this);
            validationObj.addOneValidationProblem(problem);
        }
        return validationObj;
    }

    /**
     *  getDisplay
     * @return Component
     */
    public java.awt.Component getDisplay()
    {
        return this;
    }

    /**
     * @return VtcetMultiColumnWidget
     */
    public VtcetMultiColumnWidget getMultiColumnWidget()
    {
        return this.parameterTable;
    }

    /**
     *  getState
     * @return Object
     */
    public Object getState()
    {
        // Returns the array obtained from the task's getParameterList, after the table values have
        // been copied into it.
        synchState();
        return paramList;
    }

    /**
     *  getTaskInfo
     * @return VniTaskInfo
     */
    public VniTaskInfo getTaskInfo()
    {
        return this.event.getTaskInfo();
    }

    public void handleValidationProblem(Component problemComponent)
    {;}

    /**
     * Shows the message panel when the row count is at or below the given threshold and the table
     * otherwise; initTask passes 0, so 0 parameters gives the panel and 3 give the table. Because
     * of the isTableShown checks, a call that asks for the view already shown only refreshes.
     */
    protected void hideParameterTable(int numParameter)
    {
        if (this.numParameter <= numParameter)
        {
                            //Hide the Table and show the simple text
            if (this.isTableShown == true)
            {
                oracle.ewt.table.SpreadTable
                    aTable = (SpreadTable) ((MultiColumnWidget)
                              this.parameterTable).getTable();
                aTable.setColumnHeaderVisible(false);
                remove(this.parameterTable);
                add(m_NoParamsRequired, BorderLayout.CENTER);
                this.isTableShown = false;
            }
        }
        else
        {
                                //hide the simple text and show the table
            if (this.isTableShown == false)
            {
                oracle.ewt.table.SpreadTable
                    aTable = (SpreadTable) ((MultiColumnWidget)
                              this.parameterTable).getTable();
                aTable.setColumnHeaderVisible(true);
                remove(m_NoParamsRequired);
                // An add without a constraint puts the table back in the centre of the
                // BorderLayout, where the panel was.
                add(parameterTable);
                isTableShown = true;
            }
        }
        refreshDisplay();
        return;
    }

    /**
     *  init
     * @return void
     */
    public void init()
    {
        populateTable();
    }

    /**
     *  initTask
     * @param th_Task New Task (Event)
     * @return void
     */
    public void initTask(Task th_Task)
    {
        // When a task is already shown, its pending edit is committed and synchState writes the
        // table into that task's parameters before the references are cleared, so switching tasks
        // keeps the old task's edits.
        if (this.event != null)
        {
            if (((MultiColumnWidget)this.parameterTable).getGrid().isEditing())
                ((MultiColumnWidget)this.parameterTable).getGrid()
                    .commitCellEdit();
                    /**
                     * commit edit so that the input in the cell
                     * including user defined data types will be written
                     * to the array of parameters.
                     */
            // clean up previous one display value from table
            synchState();
            this.event = null;
            this.numParameter = 0;
            this.paramList = null;
        }

        // Only tasks that describe their parameters are loaded; any other task leaves event null
        // after the previous one is cleared.
        if (th_Task instanceof EventTestParameterDescriptor)
        {
            this.event = th_Task;
            this.dispEvent = (EventTestParameterDescriptor) this.event;
            this.numParameter =
                (this.dispEvent.getParameterList() != null) ?
                    this.dispEvent.getParameterList().length : 0;
            // set up the parameter list to display
            this.paramList = this.dispEvent.getParameterList();

            // Replacing the data set with numParameter empty rows has to come before
            // populateTable, which writes cells by row index.
            String[][] newData = new String[this.numParameter][NUM_COLUMN];
            ((DataSource)this.dataSource).replaceDataSet(this.headers, newData);
            populateTable();
            hideParameterTable(0);
        }
    }

    /**
     *  isExitAllowed
     * @return boolean
     */
    public boolean isExitAllowed()
    {
        return true;
    }

    /**
     * Fills each row with the parameter's name, data type, shown value and default, where the
     * shown value is the current value or, when that is empty, the default; e.g. value "" with
     * default "90" shows 90 in both columns. The value cell's editor is then set from the
     * parameter's input type and choice items. Finally it sizes the grid and calls synchState, so
     * a defaulted value becomes the parameter's stored value.
     */
    protected void populateTable()
    {
        if (((MultiColumnWidget)this.parameterTable).getGrid().isEditing())
        {
            ((MultiColumnWidget)this.parameterTable).getGrid()
                .commitCellEdit();
        }

        // set up table values
        for (int i = 0; i < numParameter; i++)
        {
            ((MultiColumnWidget)this.parameterTable)
                .setData(this.EVENT_NAME_COLUMN, i,
                         this.paramList[i].getDisplayName());
            ((MultiColumnWidget)this.parameterTable)
                .setData(this.DATA_TYPE_COLUMN, i,
                         this.paramList[i].getDataType());
            //for update, use previously updated data if there is any
            if(paramList[i].getValue().equals(""))
            {
                ((MultiColumnWidget)this.parameterTable)
                    .setData(this.VALUE_COLUMN, i,
                             this.paramList[i].getDefaultValue());
            }
            else
            {
                ((MultiColumnWidget)this.parameterTable)
                    .setData(this.VALUE_COLUMN, i,
                             this.paramList[i].getValue());
            }

            ((MultiColumnWidget)this.parameterTable)
                .setData(this.DEFAULT_VALUE_COLUMN, i,
                         this.paramList[i].getDefaultValue());
            this.parameterTable
                .setCellInputType(VALUE_COLUMN, i,
                                  this.paramList[i].getInputType(),
                                  this.paramList[i].getChoiceItems() );
                                  // call to switch the underlying cell
                                  // renderer and editor based on the input
                                  // type
        }

        // reset the rows to display depending on the number of parameters
        oracle.ewt.table.SpreadTable table =
            (SpreadTable) ((MultiColumnWidget)this.parameterTable).getTable();
        // Asks for one more row than there are parameters, e.g. 5 rows on screen for 4 parameters.
        table.getGrid().setPreferredRowsOnScreen(this.numParameter + 1);

        synchState();
        refreshDisplay();
    }

    public void refreshDisplay()
    {
        // validate lays out the children again after a swap; repaint redraws them.
        this.validate();
        this.repaint();
    }

    /**
     *  removeAllParameters
     * @return void
     */
    public void removeAllParameters()
    {
        ((EMMultiColumnWidget) this.parameterTable).doCleanup();
        // After the widget's cleanup, whatever the value column now holds is copied into the
        // parameters.
        synchState();
        refreshDisplay();
    }

    /**
     *  resetAllParameters
     * @return void
     */
    public void resetAllParameters()
    {
        // Cancels rather than commits a pending edit, so text being typed is dropped; every value
        // cell then gets its default, and synchState writes those defaults into the parameters.
        if (this.event == null)
            return;
        if (((MultiColumnWidget)this.parameterTable).getGrid().isEditing())
            ((MultiColumnWidget)this.parameterTable).getGrid()
                .cancelCellEdit();
        // Loops over numParameter, which is zero when the task has no parameter list.
        for (int i = 0; i < this.numParameter; i++)
            ((MultiColumnWidget)this.parameterTable).setData(VALUE_COLUMN, i,
                this.paramList[i].getDefaultValue());

        synchState();
        refreshDisplay();
    }

    /**
     *  resetParameter
     * @param paramID int
     * @return void
     */
    public void resetParameter(int paramID)
    {
        // paramID is a row index and must lie in 0 to numParameter-1; the list is fetched again
        // from the descriptor instead of using the paramList field.
        if (this.event == null)
            return;
        // cancel a possible edit so that the display matches the task params
        if (((MultiColumnWidget)this.parameterTable).getGrid().isEditing())
            ((MultiColumnWidget)this.parameterTable).getGrid()
                .cancelCellEdit();
        // set up the parameter list to display
        EventTestParameterValidate[] paramList = null;
        paramList = this.dispEvent.getParameterList();

        ((MultiColumnWidget)this.parameterTable).setData(VALUE_COLUMN,
            paramID, paramList[paramID].getDefaultValue());

        synchState();
        refreshDisplay();
    }

    /**
     * This method sets the client data.
     *
     * @param clientData ClientData
     */
    public void setClientData(ClientData clientData)
    {
        this.m_clientData = clientData;
    }

    public void setEnabled(boolean b)
    {
        // Passes the flag down to the widget and its grid so cell editing follows the container's
        // state.
        super.setEnabled(b);
        ((MultiColumnWidget)this.parameterTable).setEnabled(b);
        ((MultiColumnWidget)this.parameterTable).getGrid().setEnabled(b);
    }

    /**
     * @param vtcetMultiColumnWidget VtcetMultiColumnWidget
     */
    public void setMultiColumnWidget(VtcetMultiColumnWidget
                                     vtcetMultiColumnWidget)
    {
        // Other methods act on whichever widget this field holds.
        this.parameterTable = vtcetMultiColumnWidget;
    }

    /**
     *  setState
     * @param state Object
     * @return boolean
     */
    public boolean setState(Object state)
    {
        // Returns false when no task is loaded; otherwise refills the table from the current
        // task's parameters, which also syncs them, and returns true.
        if (this.event == null)
            return false;
        if (((MultiColumnWidget)this.parameterTable).getGrid().isEditing())
            ((MultiColumnWidget)this.parameterTable).getGrid()
                .commitCellEdit();

        // redisplay the parameters of the current event
        populateTable();

        return true;
    }

    /**
     *  setTaskInfo
     * @param myTaskInfo VniTaskInfo
     * @return void
     */
    public void setTaskInfo(VniTaskInfo myTaskInfo)
    {
        // Delegates to the current task, so a task must already be loaded.
        this.event.setTaskInfo(myTaskInfo);
    }

    /**
     * The only path from table to task: after committing an open edit so the last typed text is
     * included, each row's value cell is cast to String and stored in the matching parameter.
     */
    protected void synchState()
    {
        // copy table values to the event structure's parameter list
        if (this.event == null)
            return;
        if (((MultiColumnWidget)this.parameterTable).getGrid().isEditing())
            ((MultiColumnWidget)this.parameterTable).getGrid()
                .commitCellEdit();

        for (int i = 0; i < this.numParameter; i++)
            this.paramList[i].setValue((String)
                ((MultiColumnWidget)this.parameterTable)
                    .getData(VALUE_COLUMN, i));

        refreshDisplay();
    }
}

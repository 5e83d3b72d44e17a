/*
 * Runs a standalone window for exercising the event test displays by hand. The constructor builds
 * six buttons that all report to actionPerformed and fills a fixed list of 34 tasks, with a
 * parallel array choosing for each either the plain parameter display or the preferred-credential
 * display; main then creates both displays and shows task 0. Next and Previous cycle through the
 * tasks with wrap-around and swap the chosen display into the frame; Send syncs and validates the
 * current task and writes its task info to a file named by the task; Retrieve reads that file back
 * into the display. eventNo and currUI are the state the handlers share.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.popup.PopupFrame;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationDialog;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationDialogCallback;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.vni.VniTaskInfo;

public final class VtcetTester implements ActionListener, ValidationDialogCallback
{
    // Main application frame
    BufferedFrame frame = new BufferedFrame();
    /**
     * Assigned in main after construction, together with prefCredEventParamTable; the handlers use
     * both and rely on main having set them before the frame is shown.
     */
    VtcetTaskDisplay eventParamTable;
    VtcetPrefCredTaskDisplay prefCredEventParamTable;     // Table area of frame
    /**
     * events and UIType are parallel: UIType[i] picks the display for events[i].
     */
    Task[] events;
    int[] UIType;
    /**
     * Index of the task on screen; starts at 0 and is kept within 0 to events.length-1 by the Next
     * and Previous handlers.
     */
    int    eventNo = 0;
    /**
     * Which display is currently in the frame; only Load Default reads it.
     */
    int    currUI;
    /**
     * The two values stored in UIType and currUI.
     */
    private final int TABLE_ONLY = 0;
    private final int OVERRIDE = 1;

    public VtcetTester()
    {
        ((PopupFrame) this.frame).setLayout(new java.awt.BorderLayout());

        // One row of six cells, so the buttons sit left to right in the order added, and the
        // listener code below fetches them by those positions 0 to 5.
        Container buttonPanel = new LWComponent();

        buttonPanel.setLayout(new java.awt.GridLayout(1,6));

        // Send button
        {
            PushButton sendButton = new LWButton("Send");
            buttonPanel.add(sendButton);
        }

        // Retrieve button
        {
            PushButton retrieveButton = new LWButton("Retrieve");
            buttonPanel.add(retrieveButton);
        }

        // Done button
        {
            PushButton doneButton = new LWButton("Done");
            buttonPanel.add(doneButton);
        }

        // Reset button
        {
            PushButton resetButton = new LWButton("Load Default");
            buttonPanel.add(resetButton);
        }

        {
            PushButton nextEventButton = new LWButton("Next Event");
            buttonPanel.add(nextEventButton);
        }

        {
            PushButton prevEventButton = new LWButton("Previous Event");
            buttonPanel.add(prevEventButton);
        }

        // Add the button panel to application frame
        this.frame.add(buttonPanel, BorderLayout.SOUTH);

        // Add actionListeners to the buttons

        // Send Button
        ((PushButton) buttonPanel.getComponent(0))
            .addActionListener(this);

        // Retrieve Button
        ((PushButton) buttonPanel.getComponent(1))
            .addActionListener(this);

        // Done Button
        ((PushButton) buttonPanel.getComponent(2))
            .addActionListener(this);

        // Reset Button
        ((PushButton) buttonPanel.getComponent(3))
            .addActionListener(this);

        // Next Event Button
        ((PushButton) buttonPanel.getComponent(4))
            .addActionListener(this);

        // Prev Event Button
        ((PushButton) buttonPanel.getComponent(5))
            .addActionListener(this);

        // load all the different types of events
        initAllEvents();

    } // constructor


    /**
     * Each branch compares the command with one button label; the checks are separate ifs, but at
     * most one label can match a command.
     */
    public void actionPerformed(ActionEvent e)
    {
        String command = e.getActionCommand();
        if (command.equals("Load Default"))
        {
            // reset to the default value in the event's param list
            if (currUI == TABLE_ONLY)
                this.eventParamTable.resetAllParameters();
            else
                this.prefCredEventParamTable.resetAllParameters();
        }

        if (command.equals("Previous Event"))
        {
            // Wraps backwards: from task 0 it goes to task 33.
            if (eventNo <= 0)
                eventNo = events.length - 1;
            else
                eventNo--;
            // The other display is removed before the chosen one is loaded and added; removing a
            // component that is not in the frame changes nothing in AWT.
            if (UIType[eventNo] == TABLE_ONLY)
            {
                (this.frame).remove(this.prefCredEventParamTable);
                this.eventParamTable.initTask(this.events[eventNo]);
                (this.frame).add(this.eventParamTable, BorderLayout.CENTER);
                currUI = TABLE_ONLY;
            }
            else
            {
                (this.frame).remove(this.eventParamTable);
                this.prefCredEventParamTable.initTask(this.events[eventNo]);
                (this.frame).add(this.prefCredEventParamTable,
                                 BorderLayout.CENTER);
                currUI = OVERRIDE;
            }
            // Showing the frame again makes it pick up the child that was just swapped in.
            this.frame.show();
            System.out.println("showing event  #" + eventNo);
        }

        if (command.equals("Next Event"))
        {
            // Wraps forwards: from task 33 it goes back to task 0.
            if (eventNo >= events.length - 1)
                eventNo = 0;
            else
                eventNo++;

            if (UIType[eventNo] == TABLE_ONLY)
            {
                (this.frame).remove(this.prefCredEventParamTable);
                this.eventParamTable.initTask(this.events[eventNo]);
                (this.frame).add(this.eventParamTable, BorderLayout.CENTER);
                currUI = TABLE_ONLY;
            }
            else
            {
                (this.frame).remove(this.eventParamTable);
                this.prefCredEventParamTable.initTask(this.events[eventNo]);
                (this.frame).add(this.prefCredEventParamTable,
                                 BorderLayout.CENTER);
                currUI = OVERRIDE;
            }

            this.frame.show();
            System.out.println("showing event  #" + eventNo);
        }

        if (command.equals("Done"))
            System.exit(0);

        if (command.equals("Send"))
        {
            // getState is called for its side effect of copying the table into the task's
            // parameters before validation and writing.
            if (UIType[eventNo] == TABLE_ONLY)
                eventParamTable.getState();
            else
                prefCredEventParamTable.getState();

            // An IllegalArgumentException from validation is ignored so the task info is still
            // printed and written.
            try
            {
                validate();
            }
            catch(java.lang.IllegalArgumentException evpex)
            {
                // do nothing
            }

            // Prints the task info, then serializes it to the file named by the task's own
            // fileName field.
            this.writeTaskInfo(this.events[eventNo].getTaskInfo());

            this.writeToFile(this.events[eventNo].getTaskInfo().taskName.fileName, this.events[eventNo].getTaskInfo());
        }    // Send

        if (command.equals("Retrieve"))
        {
            // Reads back from the same file name that Send writes to and casts the result to
            // VniTaskInfo.
            VniTaskInfo taskinfo =(VniTaskInfo)
                readFromFile(this.events[eventNo].getTaskInfo().taskName.fileName);

            try
            {
                // The display is picked from UIType; setTaskInfo hands the info to the loaded task
                // and init repopulates the table from it, with any exception printed.
                if (UIType[eventNo] == TABLE_ONLY)
                {
                    this.eventParamTable.setTaskInfo(taskinfo);
                    this.eventParamTable.init();
                }
                else
                {
                    this.prefCredEventParamTable.setTaskInfo(taskinfo);
                    this.prefCredEventParamTable.init();
                }
            }
            catch(Exception exe)
            {
                exe.printStackTrace();
            }
        }     // Retrieve

    }


    private Object deSerialise(byte[] bits)
    {
        Object rtObject = null;

        try
        {
            // Get Input Stream from byte array
            ByteArrayInputStream bais = new ByteArrayInputStream(bits);

            // Get Object from Input Stream
            ObjectInputStream ois = new ObjectInputStream(bais);
            rtObject = (Object) ois.readObject();

        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        return rtObject;
    }


    /** testcases **/
    private void initAllEvents()
    {
        // Builds 34 tasks and their display choices; indexes in both arrays must line up, and of
        // the 34, 18 use TABLE_ONLY and 16 use OVERRIDE.
        events = new Task[34];
        UIType = new int[34];

        //host sroc test vartiants
        events[0] = new VtcetHostUpdown();
        events[1] = new VtcetHostCpuUtil();
        events[2] = new VtcetHostPaging();
        events[3] = new VtcetHostDiskFull();
        events[4] = new VtcetHostSwapFull();

        //rdbms sroc test variants
        events[5] = new VtcetRdbmsAlert();
        events[6] = new VtcetRdbmsUserBlk();
        events[7] = new VtcetRdbmsUpdown();
        events[8] = new VtcetRdbmsProbe();
        events[9] = new VtcetRdbmsBufCache();
        events[10] = new VtcetRdbmsChainRow();
        events[11] = new VtcetRdbmsDdCache();
        events[12] = new VtcetRdbmsDiskIO();
        events[13] = new VtcetRdbmsLibCache();
        events[14] = new VtcetRdbmsNetIO();
        events[15] = new VtcetRdbmsSysStatA();
        events[16] = new VtcetRdbmsSysStatD();
        events[17] = new VtcetRdbmsDFileLmt();
        events[18] = new VtcetRdbmsLockLmt();
        events[19] = new VtcetRdbmsProcLmt();
        events[20] = new VtcetRdbmsSessLmt();
        events[21] = new VtcetRdbmsUserLmt();
        events[22] = new VtcetRdbmsArchFull();
        events[23] = new VtcetRdbmsChunkSml();
        events[24] = new VtcetRdbmsDumpFull();
        events[25] = new VtcetRdbmsMaxExt();

        // sqlnet sroc test variants
        events[26] = new VtcetSqlnetUpdown();

        // OSM sroc test variants
        events[27] = new VtcetOsmAlert();
        events[28] = new VtcetRdbUsrStall();
        events[29] = new VtcetRdbAijFull();
        events[30] = new VtcetRdbSaFull();
        events[31] = new VtcetRdbUsrLimit();
        events[32] = new VtcetRdbswMonUpdwn();
        events[33] = new VtcetRdbswSvcUpdwn();

        UIType[ 0] = TABLE_ONLY;
        UIType[ 1] = TABLE_ONLY;
        UIType[ 2] = TABLE_ONLY;
        UIType[ 3] = TABLE_ONLY;
        UIType[ 4] = TABLE_ONLY;
        UIType[ 5] = TABLE_ONLY;
        UIType[ 6] = OVERRIDE;
        UIType[ 7] = TABLE_ONLY;
        UIType[ 8] = OVERRIDE;
        UIType[ 9] = TABLE_ONLY;
        UIType[10] = OVERRIDE;
        UIType[11] = OVERRIDE;
        UIType[12] = OVERRIDE;
        UIType[13] = TABLE_ONLY;
        UIType[14] = OVERRIDE;
        UIType[15] = OVERRIDE;
        UIType[16] = OVERRIDE;
        UIType[17] = OVERRIDE;
        UIType[18] = OVERRIDE;
        UIType[19] = OVERRIDE;
        UIType[20] = OVERRIDE;
        UIType[21] = OVERRIDE;
        UIType[22] = OVERRIDE;
        UIType[23] = OVERRIDE;
        UIType[24] = TABLE_ONLY;
        UIType[25] = OVERRIDE;
        UIType[26] = TABLE_ONLY;
        UIType[27] = TABLE_ONLY;
        UIType[28] = TABLE_ONLY;
        UIType[29] = TABLE_ONLY;
        UIType[30] = TABLE_ONLY;
        UIType[31] = TABLE_ONLY;
        UIType[32] = TABLE_ONLY;
        UIType[33] = TABLE_ONLY;
    }

    /**
     * The constructor builds the frame, buttons and task list, after which both displays are
     * created and task 0 is loaded before the frame is sized and shown.
     */
    public static final void main(String args[])
    {
        VtcetTester me = new VtcetTester();

        try
        {
            me.eventParamTable = new VtcetTaskDisplay();
            me.prefCredEventParamTable = new VtcetPrefCredTaskDisplay();
            // Task 0 is a TABLE_ONLY entry, which matches the plain display and currUI set next.
            me.eventParamTable.initTask(me.events[me.eventNo]);

            // set up the background and show the frame
            me.currUI = me.TABLE_ONLY;
            (me.frame).add(me.eventParamTable, BorderLayout.CENTER);

            (me.frame).setSize(700, 700);
            me.frame.show();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }

    }


    /**
     * Returns the first object read from the file, or null after printing the trace if opening or
     * reading fails.
     */
    private Object readFromFile(String fileName)
    {
        Object rt = null;

        try
        {
            // Get a FileInputStream  to read from the specified file fileName.
            FileInputStream fis = new FileInputStream(fileName);

            // Get an ObjectInputStream reading from the file.
            ObjectInputStream ois = new ObjectInputStream(fis);

            rt = ois.readObject();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        return rt;
    }


    /**
     * Builds the dialog from the doValidation result of whichever display UIType selects, with
     * this object as its callback.
     */
    private void validate() throws IllegalArgumentException
    {
        ValidationDialog vdi = null;

        if (UIType[eventNo] == TABLE_ONLY)
        {
            vdi = new ValidationDialog(frame, this,
                                   this.eventParamTable
                                       .doValidation(), true);
        }
        else
        {
            vdi = new ValidationDialog(frame, this,
                                   this.prefCredEventParamTable
                                       .doValidation(), true);
        }
        vdi.show();
    }


    /**
     * Any dismissal of the validation dialog ends the JVM.
     */
    public void validationDialogDismissed(int a, ValidationProblem b)
    {
        // jvm exit
        System.exit(0);
    }


    /**
     * Prints the task name fields and the parameter count, which is 0 when parameter is null,
     * labelled as hierarchy depth.
     */
    private void writeTaskInfo(VniTaskInfo minfo)
    {
        int len = (minfo.parameter ==
                       null) ? 0 : minfo.parameter.length;

        System.out.println("TaskInfo: " + minfo.taskName.company + " " +
                           minfo.taskName.organization + " " +
                           minfo.taskName.product + " " +
                           minfo.taskName.fileName
                           );
        System.out.println("\tHierarchy Depth: " + java.lang.Integer.toString(len));

    }


    /**
     * The stream is closed here; failures are printed and otherwise ignored.
     */
    private void writeToFile(String fileName, Serializable writeObj)
    {

        try
        {
            // Get a FileOutputStream to write to the specified file fileName.
            FileOutputStream fos = new FileOutputStream(fileName);
            // The finally closes the file even when creating the object stream or writing fails.
            try
            {
                // Get an ObjectOutputStream writing to the file.
                ObjectOutputStream oos = new ObjectOutputStream(fos);

                oos.writeObject(writeObj);
                oos.close();
            }
            finally
            {
                fos.close();
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }
}

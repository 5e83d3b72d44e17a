/*
 * A test harness that shows one of 34 event tasks at a time in a frame and moves between them with
 * wrapping Next/Previous buttons. It validates, prints and serializes the current task's info to a
 * file, and can read that file back into the display. Each task's UIType entry picks which of two
 * display components edits it, and only one of them sits in the frame's centre. The display fields
 * are assigned in main after the constructor returns, so button handling works only once main has
 * set them.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.GridLayout;
import java.awt.Window;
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
  /**
   * The single window; the button row goes in its south region and the active task display in its
   * centre.
   */
  BufferedFrame frame = new BufferedFrame();

  VtcetTaskDisplay eventParamTable ;
  VtcetPrefCredTaskDisplay prefCredEventParamTable ;
  Task[] events ;
  /**
   * Index into events and UIType; the navigation handlers keep it within 0..33.
   */
  int eventNo = 0 ;
  /**
   * Parallel to events: 0 selects eventParamTable and 1 selects prefCredEventParamTable for the
   * task at the same index.
   */
  int UIType[] ;
  int currUI ;

  /**
   * TABLE_ONLY equals the UIType value 0 that the handlers test as a literal, and OVERRIDE equals
   * 1, the pref-cred value.
   */
  private final int TABLE_ONLY = 0 ;
  private final int OVERRIDE = 1 ;

  /**
   * Builds the button row, registers this object as every button's listener, and fills the event
   * tables; the two display fields are still null when it returns.
   */
  public VtcetTester()
  {
    ((PopupFrame)frame).setLayout(new BorderLayout());
    Container buttonP = new LWComponent();
    buttonP.setLayout(new GridLayout(1,6));

    PushButton b = new LWButton("Send") ;
    buttonP.add(b);
    PushButton b2 = new LWButton("Retrieve") ;
    buttonP.add(b2);
    PushButton b3 = new LWButton("Done") ;
    buttonP.add(b3);
    PushButton b4 = new LWButton("Load Default") ;
    buttonP.add(b4);
    PushButton b5 = new LWButton("Next Event") ;
    buttonP.add(b5);
    PushButton b6 = new LWButton("Previous Event") ;
    buttonP.add(b6);

    frame.add(buttonP, "South");

    b3.addActionListener(this);
    b.addActionListener(this);
    b2.addActionListener(this);
    b4.addActionListener(this);
    b5.addActionListener(this);
    b6.addActionListener(this);

    initAllEvents();
  }


  /**
   * Each branch tests the command against one of the button labels set in the constructor, so
   * renaming a label requires changing its string here too.
   */
  public void actionPerformed(ActionEvent ae)
  {
    String command = ae.getActionCommand() ;
    if(command.equals("Load Default"))
    {
      if (UIType[eventNo] == TABLE_ONLY)
        eventParamTable.resetAllParameters();
      else
        prefCredEventParamTable.resetAllParameters();
    }
    if(command.equals("Previous Event"))
    {
      // Wraps backwards: from event 0 this moves to event 33, the last index of the 34-entry
      // arrays.
      if (eventNo <= 0)
        eventNo = 33;
      else
        --eventNo ;
      if (UIType[eventNo] == 0)
      {
        // Removing the other display first keeps only one component in the centre region when the
        // UI type changes between neighbouring events.
        frame.remove(prefCredEventParamTable); // in case there is one
        eventParamTable.initTask(events[eventNo]);
        frame.add(eventParamTable, "Center");
      }
      else
      {
        frame.remove(eventParamTable); // in case there is one
        prefCredEventParamTable.initTask(events[eventNo]);
        frame.add(prefCredEventParamTable, "Center");
      }

      // Showing the frame again lays it out after the centre component has been swapped.
      frame.show();
      System.out.println("showing event  #"+eventNo);
    }
    if(command.equals("Next Event"))
    {
      // Wraps forwards: from event 33 this returns to event 0; this bound and the Previous one
      // must follow the array size set in initAllEvents.
      if (eventNo >= 33)
        eventNo = 0 ;
      else
        ++eventNo ;

      if (UIType[eventNo] == 0)
      {
        frame.remove(prefCredEventParamTable); // in case there is one
        eventParamTable.initTask(events[eventNo]);
        frame.add(eventParamTable, "Center");
      }
      else
      {
        frame.remove(eventParamTable); // in case there is one
        prefCredEventParamTable.initTask(events[eventNo]);
        frame.add(prefCredEventParamTable, "Center");
      }

      frame.show();
      System.out.println("showing event  #"+eventNo);
    }
    if(command.equals("Done"))
      System.exit(0) ;
    if(command.equals("Send"))
    {
      if (UIType[eventNo] == 0)
        eventParamTable.getState();
      else
        prefCredEventParamTable.getState();

      // Validation runs before writing; an IllegalArgumentException from it is dropped, so the
      // task info is still printed and saved.
      try {
      validate();
      } catch(IllegalArgumentException iae){}
      writeTaskInfo (events[eventNo].getTaskInfo());
      // The output file name comes from the task's own taskName, so each event is saved to and
      // later retrieved from its own file.
      writeToFile(events[eventNo].getTaskInfo().taskName.fileName, events[eventNo].getTaskInfo());
    }
    if(command.equals("Retrieve"))
    {
      // readFromFile returns null when the file cannot be read, and that null is then passed to
      // the display's setTaskInfo.
      VniTaskInfo taskInfo= (VniTaskInfo) readFromFile(events[eventNo].getTaskInfo().taskName.fileName)  ;
      try
      {
         if(UIType[eventNo] == 0)
         {
           eventParamTable.setTaskInfo(taskInfo);
           eventParamTable.init();
         }
         else
         {
           prefCredEventParamTable.setTaskInfo(taskInfo);
           prefCredEventParamTable.init();
         }
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
    }
  }

  /**
   * Reads one object from a byte array; any failure is printed and null is returned.
   */
  private Object deSerialise(byte[] arr)
  {
    Object o = null ;
    try
    {
      ByteArrayInputStream bais = new ByteArrayInputStream(arr);
      ObjectInputStream ois = new ObjectInputStream(bais);
      o = ois.readObject() ;
    }
    catch (Exception e)
    { e.printStackTrace(); }
    return o ;
  }

  /* create all event instances here and add it to the array */
  private void initAllEvents()
  {
    // Both arrays must stay the same length, since every handler indexes them with the same
    // eventNo.
    events = new Task[34];
    UIType = new int[34];
	events[0]  = new VtcetHostUpdown();
    events[1]  = new VtcetHostCpuUtil();
    events[2]  = new VtcetHostPaging() ;
    events[3]  = new VtcetHostDiskFull() ;
    events[4]  = new VtcetHostSwapFull() ;
    events[5]  = new VtcetRdbmsAlert();
    events[6]  = new VtcetRdbmsUserBlk() ;
    events[7]  = new VtcetRdbmsUpdown();
    events[8]  = new VtcetRdbmsProbe();
    events[9]  = new VtcetRdbmsBufCache();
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
    events[23] = new VtcetRdbmsChunkSml() ;
    events[24] = new VtcetRdbmsDumpFull();
    events[25] = new VtcetRdbmsMaxExt();
    events[26] = new VtcetSqlnetUpdown() ;
	events[27] = new VtcetOsmAlert() ;
    events[28] = new VtcetRdbUsrStall() ;
    events[29] = new VtcetRdbAijFull() ;
    events[30] = new VtcetRdbSaFull() ;
    events[31] = new VtcetRdbUsrLimit() ;
	events[32] = new VtcetRdbswMonUpdwn() ;
	events[33] = new VtcetRdbswSvcUpdwn() ;

    // Sixteen events (6, 8, 10 to 12, 14 to 23 and 25) use the pref-cred display; every other
    // index uses the plain table.
    UIType[0] = 0;
    UIType[1] = 0;
    UIType[2] = 0;
    UIType[3] = 0;
    UIType[4] = 0;
    UIType[5] = 0;
    UIType[6] = 1;
    UIType[7] = 0;
    UIType[8] = 1;
    UIType[9] = 0;
    UIType[10] = 1;
    UIType[11] = 1;
    UIType[12] = 1;
    UIType[13] = 0;
    UIType[14] = 1;
    UIType[15] = 1;
    UIType[16] = 1;
    UIType[17] = 1;
    UIType[18] = 1;
    UIType[19] = 1;
    UIType[20] = 1;
    UIType[21] = 1;
    UIType[22] = 1;
    UIType[23] = 1;
    UIType[24] = 0;
    UIType[25] = 1;
    UIType[26] = 0;
    UIType[27] = 0 ;
    UIType[28] = 0 ;
    UIType[29] = 0 ;
    UIType[30] = 0 ;
    UIType[31] = 0 ;
    UIType[32] = 0 ;
    UIType[33] = 0 ;

  }

  /**
   * Must assign both display fields before any button is pressed, since the constructor leaves
   * them null; it starts on event 0 with the plain table, matching UIType[0] = 0.
   */
  public static final void main(String args[])
  {
    VtcetTester vt = new VtcetTester() ;
    try
    {
      vt.eventParamTable = new VtcetTaskDisplay();
      vt.prefCredEventParamTable = new VtcetPrefCredTaskDisplay();
      vt.eventParamTable.initTask(vt.events[vt.eventNo]) ;
      vt.currUI = vt.TABLE_ONLY ;
      vt.frame.add(vt.eventParamTable, "Center");
      vt.frame.setSize(700,700);
      vt.frame.show() ;
    }
    catch(Exception e)
    {
      e.printStackTrace() ;
    }
  }

  /**
   * Opens the file named and returns the first serialized object in it, or null after printing the
   * error.
   */
  private Object readFromFile (String fileName)
  {
    Object o = null ;
    try
    {
      FileInputStream fis = new FileInputStream (fileName);
      ObjectInputStream ois = new ObjectInputStream(fis);
      o = ois.readObject() ;
    }
    catch (Exception e)
    {
      e.printStackTrace () ;
    }
    return o ;
  }

  /**
   * Builds the dialog from whichever display matches the current event's UIType, so the problems
   * listed come from the task being shown.
   */
  private void validate() throws IllegalArgumentException
  {
    ValidationDialog vDialog ;
    if(UIType[eventNo] == 0)
      vDialog = new ValidationDialog(this.frame, this, eventParamTable.doValidation(), true);
    else
      vDialog = new ValidationDialog(this.frame, this, prefCredEventParamTable.doValidation(), true);

    vDialog.show();
  }
  /**
   * Whatever event or problem is passed, dismissing the validation dialog ends the process.
   */
  public void validationDialogDismissed(int event, ValidationProblem vp)
  {
    System.exit(0) ;
  }

  private void writeTaskInfo(VniTaskInfo taskInfo)
  {
    // A null parameter array counts as depth 0; for example, three parameters print "Hierarchy
    // Depth: 3".
    int length = taskInfo.parameter == null ? 0 : taskInfo.parameter.length;
    System.out.println("TaskInfo: "+ taskInfo.taskName.company+" "+taskInfo.taskName.organization+" "+taskInfo.taskName.product+" "+taskInfo.taskName.fileName);
    System.out.println("\tHierarchy Depth: "+Integer.toString(length)) ;
  }

  /**
   * Overwrites fileName on each call; errors are printed and otherwise ignored, and the streams
   * are closed.
   */
  private void writeToFile(String fileName, Serializable s)
  {
    try
    {
      FileOutputStream fos = new FileOutputStream(fileName);
      // The inner finally closes the file stream even when creating the object stream or writing
      // fails.
      try
      {
        ObjectOutputStream oos = new ObjectOutputStream(fos);
        oos.writeObject(s);
        oos.close();
      }
      finally
      {
        fos.close();
      }
    }
    catch(Exception e)
    {
      e.printStackTrace() ;
    }
  }
}

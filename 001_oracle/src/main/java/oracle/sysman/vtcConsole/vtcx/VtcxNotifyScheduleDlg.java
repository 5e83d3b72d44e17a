/*
 * Shows a modal weekly grid of 7 days by 24 hours. Each cell is coloured green when at least one
 * user scheduled for that hour is flagged TRUE in a name-to-Boolean Hashtable that the caller
 * supplies. The constructor lays out the grid first, then fills it from the back-end user manager.
 * Each user's schedule intervals, shifted to the current time zone, add the user name to a
 * per-cell queue. updateGridData and the nested input handler later walk these queues. A meta
 * click on a cell pops up that cell's users; choosing one flips its flag in the caller's Hashtable
 * and recomputes every cell.
 */
package oracle.sysman.vtcConsole.vtcx;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagLayout;
import java.awt.Menu;
import java.awt.MenuItem;
import java.awt.Point;
import java.awt.PopupMenu;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.IOException;
import java.util.Hashtable;

import oracle.ewt.EwtComponent;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.CellPainter;
import oracle.ewt.grid.Grid;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdv.VdvNotifiableUser;
import oracle.sysman.vdv.VdvUserManager;
import oracle.sysman.vtcv.VtcvWkSchedule;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vtx.VtxPSButtonPanel;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxLocale;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.vxxSchedule.VxxInterval;
import oracle.sysman.vxx.vxxSchedule.VxxNotificationSchedule;
import oracle.sysman.vxx.vxxq.VxxqGenericQueue;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Acts as its own cell painter, OK-button listener and window listener, so the grid, the button
 * and the window all call back into this one instance.
 */
public class
VtcxNotifyScheduleDlg extends BufferedDialog
   implements CellPainter, ActionListener, WindowListener
{
   // -- Static Data Members ------------------------------------------
   static final int NUM_DAYS_OF_WEEK = 7;
   /**
    * These two constants size m_notifiableUserList and bound every loop over it; the list is
    * indexed [day][hour], while grid data is addressed as (hour, day).
    */
   static final int NUM_HOURS_OF_DAY = 24;

   // -- Private Member Data ------------------------------------------
   private VtcvWkSchedule m_wkSchedule = null;
   /**
    * layoutDialog reads this to position the dialog, so it must be set before layoutDialog runs.
    */
   private BufferedFrame  m_frame      = null;
   private PushButton     m_okButton   = null;

   //Construct the dialog
   public 
   VtcxNotifyScheduleDlg(BufferedFrame frame, VxxOEMKey oemKey, Hashtable notifyTable)
   {
      // The message bundle cannot be built before the super call, so a placeholder title is given
      // here and replaced just below.
      super(frame, "Temporary till subsequent setTitle()", true);

      // m_msgBundle is static, so each new dialog replaces the bundle seen by every instance and
      // every cell handler.
      m_msgBundle = new MessageBundle("Vtc", VxxLocale.getLocale(oemKey.locale));
      setTitle(m_msgBundle.getMessage("3900", false));

      m_frame     = frame;
      m_oemKey    = oemKey;
      m_notifyTable = notifyTable;

      // Order matters: layoutDialog needs m_frame and m_oemKey already set, and initDialog writes
      // into the grid that layoutDialog creates.
      layoutDialog();
      initDialog();

      addWindowListener(this);
      // Escape is bound to the OK button, so it closes through the same okButton_Clicked cleanup.
      this.addEscapeListener(this, m_okButton);
   }

   /**
    * Action Listener
    * Handles button clicks.
    */
   public void actionPerformed(ActionEvent ae) {
      if (ae.getSource() == this.m_okButton)
         this.okButton_Clicked();
   }
   
	// Escape key presses the given button
	protected void addEscapeListener(BufferedDialog dialog, PushButton okButton)
	{
		// Does nothing when either argument is null.
		if (dialog != null && okButton != null)
			( (Component) dialog).addKeyListener(
				new oracle.sysman.emSDK.client.guiComponent.commandAdapter.ButtonKeyListener(
					KeyEvent.VK_ESCAPE, okButton));
	}

   /**
    * Release references.
    */
   private void destroyReferences() {
      // After this runs, notifyTable() returns null and the user queues are gone, so nothing may
      // call updateGridData or the cell handler afterwards; that is why both close paths call it
      // immediately before dispose.
      this.removeWindowListener(this);
      this.m_okButton.removeActionListener(this);

      this.m_notifyTable       = null;
      this.m_wkSchedule        = null;
      this.m_notifiableUserList = null;
      
      this.m_frame = null;
      this.m_okButton = null;
   }

   //
   //  Method to return the MessageBundle
   //
   MessageBundle
   getMessageBundle()
   {
      return m_msgBundle;
   }
   
   /**
    * Initializes the Dialog UI acording to the queue of Notifiable user(s).
    */
   private void
   initDialog() 
   {
      // For each notifiable user, this converts the schedule into intervals in the current time
      // zone and files the user name into the queue of each interval's day and hour, in user
      // order. A cell's grid value becomes TRUE when a user with a TRUE table entry lands there
      // and is never set otherwise.
      VxxtTRACE.out("VtcxNotifyScheduleDlg::initDialog");

      VdvUserManager backEndUserMgr = EMClient.getBackendUserManager();
      // Without a back-end manager the grid and the user queues stay empty.
      if(backEndUserMgr == null)
         return;

      try { 
         VdvNotifiableUser[] notifiableUserArray = new VdvNotifiableUser[0];
         VxxqGenericQueue[][] notifiableUserList  = new VxxqGenericQueue[NUM_DAYS_OF_WEEK][NUM_HOURS_OF_DAY];
         VxxNotificationSchedule schedule = new VxxNotificationSchedule();

         notifiableUserArray = backEndUserMgr.getNotifiableUsers(m_oemKey);

         for(int userCount = 0; userCount < notifiableUserArray.length; ++userCount)
         {
            schedule.setSchedule(notifiableUserArray[userCount].schedule);
            
            schedule.adjustIntervalToCurrentTZ();

            VxxInterval interval[] = schedule.getIntervals();

            for(int intervalCnt = 0; intervalCnt < interval.length; ++intervalCnt)
            {
               // DAY_OF_WEEK is counted from 1, so value 1 maps to row 0 and 7 to row 6; the hour
               // is used directly as the second index.
               int day  = interval[intervalCnt].DAY_OF_WEEK - 1;
               int hour = interval[intervalCnt].HOUR_OF_DAY;

               if(m_notifiableUserList[day][hour] == null)
                  m_notifiableUserList[day][hour] = new VxxqGenericQueue();

               m_notifiableUserList[day][hour].enqueue(notifiableUserArray[userCount].userName);
               
               // Look up the user's entry in the Notification Table
               // -----------------------------------------------------
               
               boolean userNotified = false;
               // A user with no entry in the table counts as not notified but is still queued for
               // the cell.
               Boolean userNotifiedObj = (Boolean) m_notifyTable.get(notifiableUserArray[userCount].userName);
                  
               if(userNotifiedObj != null)
                  userNotified = userNotifiedObj.booleanValue();
               
               // For visual Indication of the Notification Schedule for "A" user
               // make use of the Notification Table.
               // Further color the GRID cell above only if its value is TRUE
               // ---------------------------------------------------------------
               
               TwoDDataSource dataSrc = m_wkSchedule.getTable().getGrid().getDataSource();
               Object dataObj = dataSrc.getData(hour, day);
               Boolean userNotifiedBoolObj = new Boolean(userNotified);
               
               // Only TRUE is written, and only into an empty cell, so cells without any notified
               // user stay null and paint white.
               if(dataObj == null && userNotifiedBoolObj.booleanValue())
                  dataSrc.setData(hour, day, userNotifiedBoolObj);
               
            } // end for (for looping over intervals of "A" user)
         } // end for (for looping over users)

      }  catch(VxxInvalidOEMKeyException invkey) {
            // Exceptions are only traced; users processed before the failure remain in the queues
            // and the grid.
            VxxtTRACE.out(invkey);

      } catch(IOException ioex) {
            VxxtTRACE.out(ioex);

      } catch(ClassNotFoundException cnfex) {
            VxxtTRACE.out(cnfex);
      }
   }

   private void
   layoutDialog()
   {
      this.setLayout(new BorderLayout());

      VtxGBPanel dialogPanel = new VtxGBPanel(new GridBagLayout());

      LWLabel notifyLabel = new LWLabel(m_msgBundle.getMessage("3901", false));
      dialogPanel.add(notifyLabel, 0, 0, 2, 1, 2, 18, 0.0, 0.0, 0, 0, 0, 0);

      m_wkSchedule = new VtcvWkSchedule(false, VxxLocale.getLocale(m_oemKey.locale));
      dialogPanel.add(m_wkSchedule, 1, 2, 2, 1, 1, 18, 1.0, 1.0, 5, 5, 5, 5);

      // The dialog paints every cell itself, so a cell shows only a colour, never text.
      m_wkSchedule.getTable().getGrid().setDefaultCellPainter(this);
      
      //
      //  Replace the default input handler with one that shows the
      //  popup menu of the cell's users.
      //
      m_wkSchedule.getTable().getGrid().setDefaultInputHandler(new cellEventHandler(this));
      
      notifyLabel.setLabelFor(m_wkSchedule.getTable().getGrid());
      this.add(dialogPanel, "Center");

      // Buttons panel.
      VtxPSButtonPanel buttonPanel = new VtxPSButtonPanel();

      m_okButton = buttonPanel.addButton(m_msgBundle.getMessage("3102", false)); //OK
      m_okButton.addActionListener(this);

      // Use HelpButton
      PushButton btnHelp = new HelpButton();
      // The help button opens this book and topic.
      this.setHelpBook("master");

      this.setHelpTopic("VtcxNotifyScheduleDlg");
      buttonPanel.addButton(btnHelp);

      this.add(buttonPanel, "South");

      // The dialog is packed before placement, then set 80 pixels right and down from the frame's
      // top-left corner, e.g. a frame at (100, 50) puts the dialog at (180, 130).
      this.pack();

      // Set dialog's location
      java.awt.Point pos = m_frame.getLocation();
      this.setLocation(pos.x + 80, pos.y + 80);

      this.setResizable(false);
   }

   Hashtable
   notifyTable()
   {
      // Returns the caller's own Hashtable, since the constructor stores the reference directly,
      // so toggles made through the cell menu are visible to the caller.
      return m_notifyTable;
   }
   
   /**
    * Same cleanup path as windowClosing.
    */
   void okButton_Clicked() 
   {
      // Release references
      destroyReferences();
      this.dispose();
   }

        /**
         * Cell Painter.
         * Paints within the Grid cell.
         */
        public void paint(java.awt.Graphics g, int x, int y, int width, int height, Object o,
                        Appearance appearance, boolean selected) {

                // Only a Boolean TRUE paints green; null, FALSE or any other value paints white.
                // The selected flag and appearance are ignored, so selection does not change a
                // cell's look.
                Color col = m_colorNoNotify;

                if (o != null && o instanceof Boolean && ((Boolean)o).booleanValue())
                        col = m_colorNotify;

                g.setColor(col);
                g.fillRect(x, y, width, height);
        }

   /**
    * Recomputes every cell that has users: a cell is TRUE when any of its queued users is TRUE in
    * the table. Each queue is kept in its original order.
    */
   void
   updateGridData()
   {
      // Make use of the information in the Notification Table (if any):
      // -- set color of the underlying grid cell as per new value
      // -- respect the earlier notification order of the user(s)
      // ---------------------------------------------------------------
      
      for(int dayCnt = 0; dayCnt < NUM_DAYS_OF_WEEK; ++dayCnt)
      {
         for(int timeCnt = 0; timeCnt < NUM_HOURS_OF_DAY; ++timeCnt)
         {
            // Built before the null check, so it is simply discarded for empty cells.
            VxxqGenericQueue tempQueue = new VxxqGenericQueue();
            
            if(this.m_notifiableUserList[dayCnt][timeCnt] == null)
               continue;
                  
            int queueSize = this.m_notifiableUserList[dayCnt][timeCnt].getItemCount();
            boolean notify = false;
            Boolean notifyObj = null;
            String userName = null;
            
            // Example: queue [A, B, C] where A is FALSE and B is TRUE. A and B move to tempQueue,
            // the loop stops with queueSize 1, and addQueue then appends C, giving [A, B, C] again
            // with notify TRUE.
            while(queueSize > 0 && !notify)
            {
               userName = (String) this.m_notifiableUserList[dayCnt][timeCnt].dequeue();
               tempQueue.enqueue(userName);
               notifyObj = (Boolean) m_notifyTable.get(userName);
               
               if(notifyObj != null)
                  notify = notifyObj.booleanValue();
               
               --queueSize;
            }
            
            // once a TRUE entry is found, append the users not yet examined
            // without looping over them.
            if(queueSize > 0)
               tempQueue.addQueue(this.m_notifiableUserList[dayCnt][timeCnt]);
            
            // Unlike initDialog, this also writes FALSE, so a cell whose users were all switched
            // off turns white again after the repaint.
            m_notifiableUserList[dayCnt][timeCnt] = null;
            this.m_notifiableUserList[dayCnt][timeCnt] = tempQueue;
            // a cell is notifying when any of the associated users is notifying
            this.m_wkSchedule.getTable().getGrid().getDataSource().setData(timeCnt, dayCnt, new Boolean(notify));
         }
      }      
      
      // repaint after the above data manipulation
      ((EwtComponent)this.m_wkSchedule.getTable().getGrid()).repaintCanvas();
   }

   //Release references and dispose when the window is closed
   public void windowClosing(WindowEvent e) {
      // Release references
      destroyReferences();
      this.dispose();
   }

   /**
    * No-op WindowListener methods; only windowClosing acts.
    */
   public void windowActivated(WindowEvent e) {}
   public void windowClosed(WindowEvent e) {}
   public void windowDeactivated(WindowEvent e) {}
   public void windowDeiconified(WindowEvent e) {}
   public void windowIconified(WindowEvent e) {}
   public void windowOpened(WindowEvent e) {}

   // -- Private Member Data ------------------------------------------
   private static MessageBundle m_msgBundle = null;
   /**
    * Colour for cells whose grid value is not TRUE; m_colorNotify marks TRUE cells.
    */
   private static final Color  m_colorNoNotify = Color.white;
   private static final Color  m_colorNotify   = Color.green;
   /**
    * The caller's Hashtable of user name to Boolean, read by initDialog and updateGridData and
    * changed by the cell handler.
    */
   protected Hashtable        m_notifyTable = null;
   private VxxOEMKey          m_oemKey      = null;
   /**
    * Protected so the nested handler can reach it; a null entry means no user is scheduled for
    * that day and hour.
    */
   protected VxxqGenericQueue[][] m_notifiableUserList = new VxxqGenericQueue[NUM_DAYS_OF_WEEK][NUM_HOURS_OF_DAY];

   //
   //  Shows a popup menu of a cell's users on a meta click and toggles
   //  the notification of the chosen user.
   //
   static class cellEventHandler extends CellInputHandler implements ActionListener
   {
      /**
       * The handler keeps the dialog to reach its queues, its Hashtable and its message bundle.
       */
      public cellEventHandler(VtcxNotifyScheduleDlg dlg)
      {
         m_dlg = dlg;
      }
      
      //
      //  Action Listener
      //
      public void actionPerformed(ActionEvent ae)
      {
         // A MenuItem's action command defaults to its label, which mousePressed sets to the user
         // name.
         String userName = ae.getActionCommand();
         Boolean userNotify = (Boolean) m_dlg.notifyTable().get(userName);
         
         // For clicks on menu items which are specified keys in 
         // Hashtable will enter loop.
         if(userNotify != null)
         {
            // Stores the opposite value, then recomputes all cells, because one user can appear in
            // many cells.
            m_dlg.notifyTable().put(userName, new Boolean(!(userNotify.booleanValue())));
            //      
            //  Ask dialog to reconstruct the UI a/c to the notification table.
            //
            
            m_dlg.updateGridData();
         }
      }
      
      public void mousePressed(MouseEvent me, Grid grid, int column, int row)
      {
         // In AWT, isMetaDown is true for a right-button press, so only that press opens the menu.
         if(me.isMetaDown())
         {
            Menu negNotify = null;         
            Menu posNotify = null;         
            PopupMenu menu = new PopupMenu();
            
            negNotify = new Menu(m_dlg.getMessageBundle().getMessage("3902", false));
            posNotify = new Menu(m_dlg.getMessageBundle().getMessage("3903", false));
            
            int itemCnt = 0;
            
            // Cells with no users show nothing; the method returns before any menu is attached.
            if(m_dlg.m_notifiableUserList[row][column] == null)
               return;
            
            VxxqGenericQueue tempQueue = new VxxqGenericQueue();
            
            int queueSize = m_dlg.m_notifiableUserList[row][column].getItemCount();
            
            while(queueSize > 0)
            {
            
               String userName = 
                  (String) m_dlg.m_notifiableUserList[row][column].dequeue();
               tempQueue.enqueue(userName);

               MenuItem item = new MenuItem(userName);
               Boolean userNotify = (Boolean) m_dlg.notifyTable().get(userName);
               
               // Users missing from the table stay in the queue but are not offered in the menu.
               if(userNotify != null)
               {
                  // TRUE users go under message 3903 and FALSE users under 3902; picking one flips
                  // it into the other group.
                  if(userNotify.booleanValue())
                     posNotify.add(item);
                  else
                     negNotify.add(item);
               
                  itemCnt += 1;
                  item.addActionListener(this);
               }
               
               --queueSize;
            }
            
            m_dlg.m_notifiableUserList[row][column] = null; 
            // Names were re-enqueued in the order they were removed, so the cell keeps its user
            // order.
            m_dlg.m_notifiableUserList[row][column] = tempQueue;
            
            if(negNotify.getItemCount() > 0)
               menu.add(negNotify);
            else
               negNotify = null;
               
            if(posNotify.getItemCount() > 0)
               menu.add(posNotify);
            else
               posNotify = null;
            
            // No menu appears when none of the cell's users had a table entry.
            if(itemCnt > 0)
            {
               Point pt = ((EwtComponent)grid).getCanvasOrigin();
               
               // AWT requires a PopupMenu to be added to a component before show is called on it.
               grid.add(menu);
           
               // The position uses column 0's width and row 0's height multiplied by the indices,
               // plus the canvas origin and the event offset; e.g. width 20, column 3, origin x 0
               // and event x 5 give x = 65.
               menu.show(grid, (grid.getColumnWidth(0) * column) + pt.x + me.getX(), 
                     (row - 1) * grid.getRowHeight(0) + me.getY());
               
            }
            
            menu = null;
	         negNotify = null;
            posNotify = null;
         }
      }
      
      VtcxNotifyScheduleDlg m_dlg = null;
   }
}

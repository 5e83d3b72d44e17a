/*
 * Pairs the work of a WorkExecutioner with a modal busy dialog. doModal starts the busy bar and
 * blocks in setVisible. The windowOpened listener then calls startWork, which runs execute on a
 * new thread and hands it an event carrying this dialog and m_type, so the work can call setText
 * and getData. When execute returns or throws, the stop and dispose steps are queued on the AWT
 * event thread, and disposing the dialog ends the blocked setVisible call.
 */
package oracle.sysman.vto.vtol;

import java.awt.BorderLayout;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.GridBagLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.meter.BusyBar;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.CharacterWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxGBPanel;

/**
 * Modal dialog that runs the work of a WorkExecutioner on its own thread, shows the status text
 * the work sets, and closes when the work returns.
 */
public class StatusDialog extends BufferedDialog
{
   private static MessageBundle msgBundle = new MessageBundle("Vtc");
   private WorkExecutioner m_executioner;
   private ImageLoader m_imageLoader;
   private int m_type;
   private Object m_data;
   private MultiLineLabel m_label;
   private BusyBar m_busyBar;

   public StatusDialog(Frame frame, WorkExecutioner executioner, ImageLoader loader)
   {
      this(frame, executioner, loader, 0, null);
   }

   public StatusDialog(Frame frame, WorkExecutioner executioner, ImageLoader loader, int type)
   {
      this(frame, executioner, loader, type, null);
   }

   public StatusDialog(Frame frame, WorkExecutioner executioner, ImageLoader loader, int type, Object data)
   {
      // The last argument true makes the dialog modal; its title is message 3200.
      super(frame, msgBundle.getMessage("3200", false), true);
      m_executioner = executioner;
      m_imageLoader = loader;
      m_type = type;
      m_data = data;

      VtxGBPanel panel = new VtxGBPanel(new GridBagLayout());
      m_label = new MultiLineLabel(CharacterWrapper.getTextWrapper(), "");
      panel.add(m_label, -1, -1, 0, 1, 2, 18, 1.0, 1.0, 20, 10, 0, 10);
      m_busyBar = new BusyBar();
      panel.add(m_busyBar, -1, -1, 0, 1, 2, 10, 0, 0, 10, 20, 20, 20);
      setResizable(false);
      setLayout(new BorderLayout());
      add("Center", panel);
      setSize(400, 150);
      WindowUtils.centerWindow(this, frame);

      // The work starts only once the window is open, so the dispose it queues always comes after
      // the dialog has been shown.
      addWindowListener(new WindowAdapter()
      {
         public void windowOpened(WindowEvent e)
         {
            startWork();
         }
      });
   }

   /**
    * Shows the dialog; the work starts once it is open and the call returns when the work is done.
    */
   public void doModal()
   {
      m_busyBar.start();
      setVisible(true);
   }

   public void setText(String text)
   {
      m_label.setText(text);
   }

   public Object getData()
   {
      return m_data;
   }

   private void startWork()
   {
      Thread worker = new Thread(new Runnable()
      {
         public void run()
         {
            try
            {
               // This dialog is both the source of the event and its argument, with "execute" as
               // the command and m_type passed along.
               m_executioner.execute(new WorkExecutionEvent(StatusDialog.this, "execute", StatusDialog.this, m_type));
            }
            finally
            {
               // Being in finally, this runs even when execute throws, so the dialog still closes.
               // invokeLater moves the stop and dispose steps off the worker thread onto the event
               // thread.
               EventQueue.invokeLater(new Runnable()
               {
                  public void run()
                  {
                     m_busyBar.stop();
                     // Disposing the modal dialog lets the setVisible call in doModal return.
                     dispose();
                  }
               });
            }
         }
      });
      worker.start();
   }
}

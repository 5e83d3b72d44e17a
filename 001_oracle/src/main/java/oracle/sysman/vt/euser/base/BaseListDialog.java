/*
 * Base for a modal list dialog: a selection area supplied by the subclass sits above a row of
 * confirm, cancel and help buttons. The constructor builds the whole layout through initialize and
 * createGuiControl, so createSelectionPanel runs while the subclass is still being constructed.
 * Confirm starts disabled, and subclasses switch it with enableConfirmButton and
 * disableConfirmButton. onConfirm and onCancel are the subclass hooks; cancel is reached from the
 * Cancel button, from closing the window or from releasing Escape.
 */
package oracle.sysman.vt.euser.base;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.util.AdminButtonPanel;
import oracle.sysman.vt.euser.util.AdminTRACE;
import oracle.sysman.vt.euser.util.AdminWindowsUtil;

public abstract class BaseListDialog extends BufferedDialog 
        implements ActionListener,  WindowListener, KeyListener
{

   public BufferedFrame                 m_frame;
   protected          String            m_sPackage = "oracle.sysman.resources";
   protected          PushButton        m_confirmButton;
   protected          PushButton        m_cancelButton;
   protected          HelpButton        m_helpButton;
   protected          EwtContainer      m_buttonPanel;
   protected          String            m_nslString;
   protected          String[]          m_headers;
   /**
    * Shared by all instances; each constructor resets its package before any labels are read.
    */
   protected static   MessageBundle     m_msgBundle = new MessageBundle("Esmt");


   /**
   * Constructor
   * @param  frame 
   */
   public BaseListDialog( BufferedFrame frame, String titlename,String[] headers)
   {
         super(frame, titlename, true);
         debug("BaseListDialog...");
         m_frame = frame;
         m_headers = headers;
         m_msgBundle.setPackage(m_sPackage);
         // Centered before and after initialize, because createGuiControl changes the dialog's
         // size and the second call uses the final size.
         WindowUtils.centerWindow(this, m_frame);
         initialize();
         WindowUtils.centerWindow(this, m_frame);
   }

   /**
    * action for the event performed
    * @param e event performed
    */
   public void actionPerformed( ActionEvent e )
   {
      if( e.getSource() == m_confirmButton )
      {
            onConfirm();
      }
      else if( e.getSource() == m_cancelButton )
           onCancel();
   }

   protected EwtContainer createButtonPanel()
   {
      debug("createButtonPanel enter ..");
      m_buttonPanel = new AdminButtonPanel();
      // Button labels come from the message bundle by key, so they depend on the package set in
      // the constructor.
      m_nslString = m_msgBundle.getMessage("1023", false);
      m_confirmButton = new PushButton(m_nslString);
      m_confirmButton.setLeftmost(true);
      m_confirmButton.setDefault(true);
      // Stays disabled until a subclass calls enableConfirmButton.
      m_confirmButton.setEnabled( false );
      m_confirmButton.addActionListener(this);
      m_buttonPanel.add(m_confirmButton);

      m_nslString = m_msgBundle.getMessage("1024", false);
      m_cancelButton = new PushButton(m_nslString);
      m_cancelButton.setRightmost(true);
      m_cancelButton.addActionListener(this);
      m_buttonPanel.add(m_cancelButton);

      HelpButton helpButton = new HelpButton();
      m_buttonPanel.add(helpButton);
      debug("createButtonPanel exit ..");
      return m_buttonPanel;
   }

   protected void createGuiControl()
   {
      debug("createGuiControl enter");
      // set diaog size
      setDialogSize ();

      // The owner frame shows the wait cursor while the panels are built and goes back to the
      // default cursor afterwards.
      AdminWindowsUtil.setCursor (Cursor.WAIT_CURSOR, m_frame );

      // listener
      addWindowListener( this );
      // The key listener sits on the dialog itself, and keyReleased uses it to treat Escape as
      // cancel.
      addKeyListener(this);      // layout
      setLayout(new BorderLayout());

      // The button panel is built before the selection panel, so the confirm button already exists
      // when createSelectionPanel runs.
      m_buttonPanel = createButtonPanel();

      // add to panel
      add(createSelectionPanel(m_headers),BorderLayout.CENTER);
      add(m_buttonPanel,BorderLayout.SOUTH);
      AdminWindowsUtil.setCursor (Cursor.DEFAULT_CURSOR, m_frame );
      debug("createGuiControl exit");
   }

   protected abstract  EwtContainer  createSelectionPanel(String[] headers);

   private void debug (String s)
   {
        AdminTRACE.out("BaseListDialog: "+ s);
   }

   protected void disableConfirmButton()
   {
      m_confirmButton.setEnabled( false );
   }

   protected void enableConfirmButton()
   {
      m_confirmButton.setEnabled( true );
   }

   protected void initialize()
   {
      debug("initialize  enter");
      setModal(true);
      setHelpBook("master");
      createGuiControl();
   }

   /**
    * called when cancel button pressed or window is closed
    */
   protected abstract  void onCancel();

   /**
    * called when ok button pressed
    */
   protected abstract  void onConfirm();

   protected void setDialogSize()
   {
       // A small default size; a subclass can override this method to set its own size, and the
       // user can still resize the dialog.
       setSize(50, 50);
       setResizable(true);
    }


   /**
    * window listener for window activated event
    */
   public void windowActivated( WindowEvent e )
   {
   }

   /**
    * window listener for window closed event
    */
   public void windowClosed(WindowEvent event) { }

   /**
    * window listener for window closing event
    */
   public void windowClosing(WindowEvent event)
   {
        // Closing the window runs the same onCancel as the Cancel button.
        onCancel();
   }

   /**
    * window listener for window deactivated event
    */
   public void windowDeactivated( WindowEvent e ){}


   /**
    * window listener for window deiconified event
    */
   public void windowDeiconified( WindowEvent e ){}

   /**
    * window listener for window iconified event
    */
   public void windowIconified( WindowEvent e ){}

   /**
    * window listener for window opened event
    */
   public void windowOpened( WindowEvent e ){}

   public void keyPressed(KeyEvent keyevent)
   {
   }

   public void keyReleased(KeyEvent keyevent)
   {
      // Reacts on key release, not press, and only for Escape.
      if (keyevent.getKeyCode() == KeyEvent.VK_ESCAPE){
         onCancel();
      }
   }

   public void keyTyped(KeyEvent keyevent)
   {
   }

}

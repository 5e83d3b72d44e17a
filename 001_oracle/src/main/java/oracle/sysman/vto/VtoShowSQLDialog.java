package oracle.sysman.vto;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * This is a modal dialog that shows SQL text in a read-only text area.
 */
public class VtoShowSQLDialog extends BufferedDialog
                         implements ActionListener, WindowListener
{
   // Get the static MessageBundle
   
   private static MessageBundle msgBundle = new MessageBundle( "Vto");
   /**
    * A single shared instance, built on the first display call and reused by every later one. The
    * parent and title from that first call stay in effect; later calls only replace the text.
    */
   private static VtoShowSQLDialog _theSQLDialog;
   
   private LWTextArea sqlTextArea;
   private LWButton closeButton;
      
    /**
    * Construct a VtoShowSQLDialog object.
    *
    * @param parent the parent frame
    * @param title the title of the dialog
    * @param messageText the messageText to display
    */
   private VtoShowSQLDialog( BufferedFrame parent, String title, String messageText)
   {
      super( parent, title, true);
      
      addWindowListener(this);
      
      // The text area is 6 rows by 40 columns and read-only. Its size here is overridden by
      // setSize in displaySQLDialog.
      sqlTextArea = new LWTextArea(messageText, 6, 40);
      sqlTextArea.setEditable(false);

      closeButton = new LWButton( msgBundle.getMessage("3002", false));
      closeButton.addActionListener( this);

      Container buttonContainer = new EwtContainer();
      buttonContainer.add( closeButton);

      ScrollBox scrollBox = new ScrollBox(sqlTextArea, 0, 0);
      
      setLayout(new BorderLayout());
      add( scrollBox, "Center");
      add( buttonContainer, "South");
      
      // This centering is replaced by the setLocation call in displaySQLDialog.
      WindowUtils.centerWindow( this, parent);
   }

   /**
    * This method is the handler of the close button. It disposes the dialog.
    *
    * @param event
    */
   public void actionPerformed( ActionEvent event)
   {
      // The static reference survives dispose, so the next displaySQLDialog call shows this same
      // instance again.
      Object source = event.getSource();
      if ( source == closeButton)
      {
         // Close this dialog
         dispose();
      }
   }

   /**
    * One VtoShowSQLDialog instance that can be used for multiple times.
    * as a one-time popup GUI.
    *
    * @param parent the parent
    * @param message the messageText to be shown in this dialog
    */
   public static VtoShowSQLDialog displaySQLDialog( BufferedFrame parent,
                                                    String message)
   {
      // Defaults are a 400x150 dialog at (50, 50).
      return displaySQLDialog(parent, 
                                  message,
                                  new Dimension(400, 150),
                                  new Point(50, 50));
   }

   /**
    * One VtoShowSQLDialog instance that can be used for multiple times.
    * as a one-time popup GUI.
    *
    * @param parent the parent frame
    * @param messageText the messageText to be shown in this dialog
    * @param mySize the size of a dialog
    */
   public static VtoShowSQLDialog displaySQLDialog( BufferedFrame parent,
                                                    String messageText,
                                                    Dimension mySize)
   {
      return displaySQLDialog( parent, messageText, mySize, new Point(50, 50));
   }

   /**
    * One VtoShowSQLDialog instance that can be used for multiple times.
    * as a one-time popup GUI.
    *
    * @param parent the parent frame
    * @param messageText the messageText to be shown in this dialog
    * @param mySize the size of a dialog
    * @param location the location of a dialog
    */
   public static VtoShowSQLDialog displaySQLDialog( BufferedFrame parent,
                                                    String messageText,
                                                    Dimension mySize,
                                                    Point location)
   {
      // The constructor is private and is called only here, so _theSQLDialog is the only instance
      // that ever exists.
      if ( _theSQLDialog == null)
      {
         String title = msgBundle.getMessage( "3001", false);
         _theSQLDialog = new VtoShowSQLDialog( parent, title, messageText);
      }
      else
      {
         _theSQLDialog.sqlTextArea.setText(messageText);
      }

      // The origin is pulled back only when it lies fully off-screen. For example, with a screen
      // height of 768, y = 900 and a height of 150, y becomes 618; y = 700 is left as is. The
      // caller's Point object is modified in place.
      Toolkit toolkit = parent.getToolkit();
      Dimension screenSize = toolkit.getScreenSize();
      
      if ( location.y > screenSize.height) 
      {
         location.y = screenSize.height - mySize.height;
      }

      if ( location.x > screenSize.width)
      {
         location.x = screenSize.width - mySize.width;
      }

      _theSQLDialog.setSize(mySize);
      _theSQLDialog.setLocation(location);

      // The dialog is modal, so this blocks until it is closed, and the return happens after
      // dismissal.
      _theSQLDialog.setVisible(true);
      
      return _theSQLDialog;
   }
   
    /**
    * One VtoShowSQLDialog instance that can be used for multiple times.
    * as a one-time popup GUI.
    *
    * @param parent the parent frame
    * @param message the messageText to be shown in this dialog
    * @param location of a dialog
    */
   public static VtoShowSQLDialog displaySQLDialog( BufferedFrame parent,
                                                    String message,
                                                    Point location)
   {
      return displaySQLDialog(parent, message, new Dimension(400, 150), location);
   }

   /**
    * This is the public method to show this information dialog.
    *
    * @param mode true to show the dialog, false to hide it.
    */
   public void setVisible( boolean mode)
   {
      // Focus is requested before the super call because showing a modal dialog blocks until it
      // closes.
      if ( mode)
      {
         closeButton.requestFocus();
      }
      
      super.setVisible( mode);
   }

      /**
       * Uses the shared instance, which is the same object as this, because only one instance is
       * ever built.
       */
      public void windowActivated(WindowEvent event)
   {
      // Set focus to the button
      _theSQLDialog.closeButton.requestFocus();
   }
   
   /**
    * The window's close box disposes the dialog just as the Close button does.
    */
   public void windowClosing(WindowEvent event)
   {
      dispose();
   }
   
   public void windowClosed(WindowEvent event)
   {
   }
   
   public void windowDeactivated(WindowEvent event)
   {
   }

   public void windowDeiconified(WindowEvent event)
   {
   }

   public void windowIconified(WindowEvent event)
   {
   }

   public void windowOpened(WindowEvent event)
   {
   }
}

/*
 * Prompts the user to overwrite or skip a file that already exists, or to stop, with a checkbox
 * that carries an Overwrite or Skip answer over to later calls. A caller passes each clash to
 * fileAlreadyExists, which fills the label and shows the modal dialog unless an earlier
 * apply-to-all answer already decides it. The button, Escape and window-close handlers record the
 * answer in boolean flags and then hide or dispose the dialog, which ends the modal wait. The
 * caller then reads stop(), skip() and overwrite(). newObject clears the per-file answers and
 * newObjectType clears the apply-to-all answers, so callers reset them between files and between
 * groups.
 */
package oracle.mtg.migrationUI;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.ResourceBundle;

import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.popup.PopupDialog;
import oracle.ewt.util.WindowUtils;

/**
This is the dialog box used when there is an issue with the pro c files being created
Main goal is to allow the user to Overwrite or Skip the file
*/

public class ProCGenerationErrorDialog extends BufferedDialog
                                       implements ActionListener,KeyListener,ResConsts,
                                                  WindowListener
{
    private static ResourceBundle s_res = ResourceBundle.getBundle("oracle.mtg.migrationUI.MigrationUIRes");
    /**
     * Per-file answers are cleared by newObject; _processIssue clears only m_bOverwrite, so a skip
     * or stop stays set until newObject runs.
     */
    private boolean m_bStop;
    private boolean m_bSkip;
    /**
     * Sticky answers taken from the checkbox; while one is set, _processIssue answers without
     * showing the dialog, until newObjectType clears both.
     */
    private boolean m_bSkipAll;
    private boolean m_bOverwrite;
    private boolean m_bOverwriteAll;

    private String m_overwriteText = s_res.getString(RECREATE);
    private String m_applyToText   = s_res.getString(APPLY_TOALL);

    private Image     m_image;
    private LWLabel   m_messageText;
    private PushButton  m_overwriteBtn;
    private PushButton  m_skipBtn;
    private PushButton  m_stopBtn;
    private PushButton  m_helpBtn;
    private LWCheckbox  m_applyToAll;
    private GridBagLayout m_gridbag;
    private ButtonBar     m_bbar = new ButtonBar ();


    /**
     * Only this constructor builds the widgets and registers the listeners. It is modal on the
     * application frame, so setVisible(true) in _processIssue blocks until a handler hides or
     * disposes the dialog.
     */
    public ProCGenerationErrorDialog ()
    {
     super(MigrationApp.APP_FRAME,"",true);
     addWindowListener(this);
     addKeyListener(this);
     setTitle(s_res.getString(PRO_C_GEN_DIALOG_TITLE));
     _initUI();
    }


    /**
     * Non-modal, and it builds no widgets and registers no listeners.
     */
    public ProCGenerationErrorDialog (Frame fr)
    {
      super (fr, "", false);
    }

  public void newObject ()
  {
    m_bSkip        = false;
    m_bStop        = false;
    m_bOverwrite  = false;
  }

  public void newObjectType ()
  {
    m_applyToAll.setState(false);
    m_bSkipAll = false;
    m_bOverwriteAll =false;
  }


  public void keyPressed (KeyEvent kev)
    {
    }

  public void keyReleased (KeyEvent kev)
    {
    }


  /**
   * VK_ESCAPE is 27, the same value as the Escape character, so the typed char can be compared
   * with it directly; Escape counts as Stop.
   */
  public void keyTyped (KeyEvent kev)
    {
      if (kev.getKeyChar() == KeyEvent.VK_ESCAPE)
      {
        m_bStop = true;
        dispose ();
      }
  } // keyTyped


  public void windowOpened (WindowEvent we)
    {
    }

  public void windowClosed  (WindowEvent wev)
    {
    }

  public void windowIconified  (WindowEvent wev)
    {
    }

   public void windowDeiconified  (WindowEvent wev)
    {
    }

  public void windowActivated  (WindowEvent wev)
    {
    }

  public void windowDeactivated  (WindowEvent wev)
    {
    }


  /**
   * Closing the window counts as Stop, so the caller sees stop() return true.
   */
  public void windowClosing (WindowEvent we)
    {
      m_bStop = true;
      dispose ();
    }


  public void actionPerformed (ActionEvent aev)
    {
      if (aev.getSource() == m_overwriteBtn)
      {
        // The checkbox is read at click time; if it is checked, later calls overwrite without
        // asking until newObjectType runs.
        m_bOverwriteAll = m_applyToAll.getState();
        m_bOverwrite    = true;
        dispose ();
      }
      else if (aev.getSource() == m_skipBtn)
      {
        m_bSkipAll = m_applyToAll.getState();
        m_bSkip  = true;
        // Hiding instead of disposing still ends the modal wait in _processIssue.
        setVisible (false);
      }
      else if (aev.getSource() == m_stopBtn)
      {
        m_bStop = true;
        dispose ();
      }
      else if (aev.getSource() == m_helpBtn)
      {
        // No flag changes here, so the dialog stays open and the modal wait goes on.
        setHelpBook (MigrationUI.ACTIVE_PLUGIN);
	setHelpTopic ("pro_c_gen_error");
        showHelp ();
      }
  }

  public boolean stop ()
  {
    return m_bStop;
  }

  public boolean overwrite ()
  {
    return m_bOverwrite ;
  }

  public boolean skip ()
  {
   return m_bSkip;
  }

  /**
   * Lets the caller replace the recorded answer; _processIssue clears it again at the start of its
   * next call.
   */
  public void setOverwrite (boolean overwriteValue)
  {  
    m_bOverwrite = overwriteValue;
  }

  public void fileAlreadyExists (String objectName, String message)
  {
    _processIssue (objectName, message);
  }

  /**
   * Shows the overwrite-or-skip prompt for one file. When a skip-all choice is in force it sets
   * the skip flag and returns without showing anything; when an overwrite-all choice is in force
   * it sets the overwrite flag and the wait cursor. Callers read stop(), skip() and overwrite()
   * once this returns.
   */
  private void _processIssue (String objectName, String message)
    {
      // Cleared per call so an earlier answer never carries over; the overwrite-all path sets it
      // again below.
      m_bOverwrite = false;

      m_image = Images.BIG_PRO_C;

      m_messageText.setImage (m_image);
      m_messageText.setText (message);

      // With skip-all in force, the label is updated but the dialog is not shown.
      if (m_bSkipAll )
      {
        m_bSkip = true;
        return;
      }
      if (m_bOverwriteAll )
      {
        // overwrite without asking
        m_bOverwrite = true;
        Utils.setCursor (Cursor.WAIT_CURSOR,this);
      }
      else
      {
         // The label is set before pack, so the layout is sized to include its text.
         m_applyToAll.setLabel (m_applyToText);
        AccessUtils.processMnemonic (m_applyToAll);

        // pack resizes the dialog to its preferred size, replacing the 450 by 150 size set in
        // _initUI, and the window is centred on the application frame before the blocking
        // setVisible.
        pack ();
        WindowUtils.centerWindow (this, MigrationApp.APP_FRAME);
        setVisible (true);
      }
    }

  private void _initUI ()
    {
      setSize (450, 150);
      setResizable (false);

      m_gridbag = new GridBagLayout ();
      setLayout (m_gridbag);

      GridBagConstraints gbc = new GridBagConstraints ();


      m_messageText = new LWLabel ();
      // Weights of 100 give all spare space to the message row; the button bar and checkbox rows
      // below it have zero weight.
      GridBagHelper.buildConstraints (gbc, 0, 0, 1, 1, 100,
                                      100, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH);
      m_gridbag.setConstraints (m_messageText, gbc);
      add (m_messageText);

      _createButtons ();

      GridBagHelper.buildConstraints (gbc, 0, 1, 1, 1, 0, 0,
                                      GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST);
      m_gridbag.setConstraints (m_bbar, gbc);
      add (m_bbar);

      m_applyToAll = new LWCheckbox ();
      GridBagHelper.buildConstraints (gbc, 0, 2, 1, 1, 0, 0,
                                      GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST);
      m_gridbag.setConstraints (m_applyToAll, gbc);
      add (m_applyToAll);
    } // _initUI


  /**
   * Overwrite and Skip use fixed labels, while Stop and Help take theirs from the resource bundle;
   * the bar shows the buttons in the order they are added.
   */
  private void _createButtons ()
    {
      m_overwriteBtn =  new PushButton ("&Overwrite");
      m_overwriteBtn.addActionListener (this);
      m_skipBtn =  new PushButton ("&Skip");
      m_skipBtn.addActionListener (this);
      m_stopBtn = new PushButton (s_res.getString (SHORTCUTSTOP));
      m_stopBtn.addActionListener (this);
      m_helpBtn = new PushButton ( s_res.getString (HELP));
      m_helpBtn.addActionListener (this);

      AccessUtils.processMnemonic (m_overwriteBtn);
      AccessUtils.processMnemonic (m_skipBtn);
      AccessUtils.processMnemonic (m_stopBtn);
      AccessUtils.processMnemonic (m_helpBtn);

      m_bbar.add (m_overwriteBtn);
      m_bbar.add (m_skipBtn);
      m_bbar.add (m_stopBtn);
      m_bbar.add (m_helpBtn);
    }

} // class ProCGenerationErrorDialog

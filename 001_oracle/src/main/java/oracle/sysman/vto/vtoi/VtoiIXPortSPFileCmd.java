/*
 * Shows a dialog where the user enters a pfile path and an spfile path, then runs CREATE SPFILE
 * FROM PFILE in import mode or CREATE PFILE FROM SPFILE in export mode on the given database
 * session. run builds the widgets, registers this object as listener for the buttons and the
 * window, then shows the dialog; every later step is driven by actionPerformed. Browse buttons
 * fill a text field from an AWT file dialog. OK builds and executes the statement and reports the
 * result in an alert. Cancel or closing the window disposes the dialog.
 */
package oracle.sysman.vto.vtoi;

import java.awt.Component;
import java.awt.Container;
import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxGBPanel;

import org.omg.CORBA.UserException;

/** This command creates an spfile from a pfile (import mode) or a pfile from an
  * spfile (export mode), using the file locations entered by the user, by running
  * a CREATE SPFILE or CREATE PFILE command against the database. */

public class VtoiIXPortSPFileCmd implements ActionListener, WindowListener
{

  /**
   * Mode values passed to the constructor; every branch in this class tests for MODE_IMPORT only,
   * so any other value behaves as export.
   */
  public static final int MODE_IMPORT = 0;
  public static final int MODE_EXPORT = 1;

  private Frame _parent;
  private VdbIDLSession _session;
  private BufferedDialog _dlg;
  private PushButton _okButton;
  private PushButton _cancelButton;
  private HelpButton _helpButton;
  private LWTextField _pField;
  private LWTextField _spField;
  private PushButton _pBrowseButton;
  private PushButton _spBrowseButton;
  private int _mode;

  /** Constructor of the command.  No work is done until run is called. */
  public VtoiIXPortSPFileCmd(Frame parent, VdbIDLSession session, int mode)
  {
    _parent = parent;
    _session = session;
    _mode = mode;
  }

  /**
   * Must run after _createUI, because it dereferences the dialog and buttons that _createUI
   * creates; this one object listens to all four buttons and tells them apart by event source.
   */
  private void _addListeners()
  {
    ((Window)_dlg).addWindowListener(this);
    _okButton.addActionListener(this);
    _cancelButton.addActionListener(this);
    _pBrowseButton.addActionListener(this);
    _spBrowseButton.addActionListener(this);
  }

  /**
   * Hides and then disposes the dialog; a later call to run builds a fresh dialog through
   * _createUI.
   */
  private void _close()
  {
    ((Component)_dlg).setVisible(false);
    _dlg.dispose();
  }

  private void _createUI()
  {
    String s = null;
    String text;
    MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtoi");

    if (_mode == MODE_IMPORT)
    {
      s = msgBundle.getMessage("6030");
    }
    else
    {
      s = msgBundle.getMessage("6031");
    }
    // The dialog is created with its modal flag false, so the work happens in the listener
    // callbacks rather than in run.
    _dlg = new BufferedDialog(_parent, s, false);
    VtxGBPanel panel;
    ((Container)_dlg).add("Center", panel = new VtxGBPanel());

    s = msgBundle.getMessage("6032");
    VtxConstrainedMLLabel mlTextField;
    mlTextField = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(),
        s);
    mlTextField.setMinimumPreferred(true);

    panel.add(mlTextField, -1, -1, 0, 1, GridBagConstraints.HORIZONTAL,
        GridBagConstraints.WEST, 1, 0, 10, 10, 0, 10);


    if (_mode == MODE_IMPORT)
    {
      s = msgBundle.getMessage("6034");
    }
    else
    {
      s = msgBundle.getMessage("6034");
    }
    panel.add(new LWLabel(s), -1, -1, 0, 1,
        GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1, 0, 10, 10, 0, 10);

    _pField = new LWTextField();
    panel.add(_pField, -1, -1, 1,   1, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST,  1.0, 0, 0, 10, 0, 0);

    s = msgBundle.getMessage("6036");


    panel.add((_pBrowseButton = new PushButton(s)), -1, -1, 0, 1, GridBagConstraints.NONE, GridBagConstraints.WEST, 0, 0, 0, 10, 0, 10);


    if (_mode == MODE_IMPORT)
    {
      s = msgBundle.getMessage("6035");
    }
    else
    {
      s = msgBundle.getMessage("6035");
    }

    panel.add(new LWLabel(s), -1, -1, 0, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1, 0, 10, 10, 0, 10);

    _spField = new LWTextField();

    // The spfile field and its browse button get vertical weight 1, so extra height collects
    // around the last row instead of spreading between rows; the pfile field gets only horizontal
    // weight 1.0 to take spare width.
    panel.add(_spField, -1, -1, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 1.0, 0, 10, 0, 0);

    s = msgBundle.getMessage("6036");

    
    panel.add((_spBrowseButton = new PushButton(s)), -1, -1, 0, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0, 1, 0, 10, 0, 10);
    
    VtxButtonPanel buttonPanel;
    ((Container)_dlg).add("South", buttonPanel = new VtxButtonPanel());
    
    msgBundle = MessageBundle.getMessageBundle("EmSDK");
    
    text = msgBundle.getMessage("3002");
    
    _okButton = new PushButton(text);
    _okButton.setLeftmost(true);
    buttonPanel.add((Component)_okButton);
    
    text = msgBundle.getMessage("3003");
    _cancelButton = new PushButton(text);
    _cancelButton.setRightmost(true);
    // Cancel, not OK, is marked as the default button.
    _cancelButton.setDefault(true);
    buttonPanel.add((Component) _cancelButton);
    
    _helpButton = new HelpButton();
    ((PushButton)_helpButton).setLeftmost(true);
    ((PushButton)_helpButton).setRightmost(true);
    
    _dlg.setHelpBook("master");
    // The help topic follows the mode, so import and export open different help pages.
    if (_mode == MODE_IMPORT)
    {
      _dlg.setHelpTopic("VtoiImportSPFileCmd");
    }
    else
    {
      _dlg.setHelpTopic("VtoiExportSPFileCmd");
    }

    buttonPanel.add(_helpButton);


  }

  private void _handleBrowse(LWTextField pField)
  {
    String browseTitle = null;
    int mode;
    MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtoi");

    // The field is matched by reference, so any field other than _pField gets the spfile title.
    if (pField == _pField)
    {
      browseTitle = msgBundle.getMessage("6037");
    }
    else
    {
      browseTitle = msgBundle.getMessage("6038");
    }
    
    // The file to be read opens in LOAD mode and the file to be created opens in SAVE mode. Import
    // reads the pfile and writes the spfile, and export does the reverse: export mode with _pField
    // gives SAVE.
    if (_mode == MODE_IMPORT)
    {
      if (pField == _pField)
      {
        mode = FileDialog.LOAD;
      }
      else
      {
        mode = FileDialog.SAVE;
      }
    }
    else
    {
      if (pField == _spField)
      {
        mode = FileDialog.LOAD;
      }
      else
      {
        mode = FileDialog.SAVE;
      }
    }


    FileDialog browseDlg;
    (browseDlg = new FileDialog(_parent, browseTitle, mode)).setVisible(true);

    String file = browseDlg.getFile();
    String directory = browseDlg.getDirectory();

    // getFile returns null when the user cancels the file dialog, and the field then keeps its old
    // text; otherwise the directory and file name are joined with the platform separator.
    if (file != null && !file.equals(""))
    {
      pField.setText(new StringBuffer(String.valueOf(directory)).append(File.separator).append(file).toString());
    }

  }

  /**
   * Returns true only if the DDL ran without a VdbSQLException or VdbLostConnectionException.
   * actionPerformed closes the dialog only on true, so after a failure the entered paths stay for
   * another try. In both cases an alert is shown and disposed before returning.
   */
  private boolean _handleOk()
  {
    
    String pfileLocn = null;
    String spfileLocn = null;

    String sql = null;
    boolean jobOk = false;

    if (_mode == MODE_IMPORT)
    {
      sql = "CREATE SPFILE='%s' from PFILE='%s'";
    }
    else
    {
      sql = "CREATE PFILE='%s' from SPFILE='%s'";
    }

    VdbSQLItem impl = new VdbSQLItem("noname", sql);
    VdbParamList paramList;

    // Values follow the order of the two placeholders, target file first and source file second,
    // and each goes through _quoteLiteral because it lands between single quotes.
    if (_mode == MODE_IMPORT)
    {
      paramList = new VdbParamList(
          new String[]{
          _quoteLiteral(_spField.getText()),
          _quoteLiteral(_pField.getText())
          });
    }
    else
    {
      paramList = new VdbParamList(
          new String[]{
          _quoteLiteral(_pField.getText()),
          _quoteLiteral(_spField.getText())
          });
    }

    sql = impl.doSubs(paramList);

    UserException e = null;

    try
    {
      // Only the two Vdb exceptions are caught here; any other exception propagates out of
      // actionPerformed and leaves the dialog open.
      _session.executeDDL(sql);
    }
    catch( VdbSQLException ex )
    {
      e = ex;
    }
    catch( VdbLostConnectionException ex )
    {
      e = ex;
    }

    AppAlert alert;

    if (e != null)
    {
      alert = new ExceptionAlert(_parent, e);
    }
    else
    {
      alert = new AppAlert(_parent, 2, 1);
      MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtoi");
      if (_mode == MODE_IMPORT)
      {
        alert.setMessage( msgBundle.getMessage( "6039" ) );
      }
      else
      {
        alert.setMessage( msgBundle.getMessage( "6040" ) );
      }
      jobOk = true;
    }

    alert.runAlert();
    alert.dispose();

    return jobOk;
  }

  /**
   * Doubles every single quote so the value stays inside one SQL string literal: a'b.ora becomes
   * a''b.ora. Other characters are copied unchanged, and null is returned as null.
   */
  private static String _quoteLiteral(String value)
  {
    if (value == null)
    {
      return value;
    }
    StringBuffer buf = new StringBuffer(value.length());
    for (int i = 0; i < value.length(); i++)
    {
      char c = value.charAt(i);
      buf.append(c);
      if (c == '\'')
      {
        buf.append('\'');
      }
    }
    return buf.toString();
  }

  public void actionPerformed(ActionEvent e)
  {
    boolean close = false;

    // Only OK, on success, and Cancel set close; browse buttons leave the dialog open.
    if (e.getSource() == _okButton)
    {
      close = _handleOk();
    }
    else if (e.getSource() == _cancelButton)
    {
      close = true;
    }
    else if (e.getSource() == _pBrowseButton)
    {
      _handleBrowse(_pField);
    }
    else if (e.getSource() == _spBrowseButton)
    {
      _handleBrowse(_spField);
    }

    if (close)
    {
      _close();
    }
  }

  /**
   * The UI must exist before listeners are added, and pack must come before centering so the
   * window size is known.
   */
  public void run()
  {
    _createUI();
    _addListeners();
    ((Window)_dlg).pack();
    WindowUtils.centerWindow(_dlg, _parent);

    // Default focus is in pfile name field.
    ((LWTextComponent)_pField).requestFocus();
    ((Component)_dlg).setVisible(true);
  }

  public void windowActivated(WindowEvent e) {  }

  public void windowClosed(WindowEvent e)
  {
  }

  /**
   * Sends the window close box through the Cancel path, so the dialog is disposed without running
   * any SQL.
   */
  public void windowClosing(WindowEvent e)
  {
    actionPerformed( new ActionEvent( _cancelButton, ActionEvent.ACTION_PERFORMED, "cancel" ) );
  }

  public void windowDeactivated(WindowEvent e)
  {
  }

  public void windowDeiconified(WindowEvent e)
  {
  }


  public void windowIconified(WindowEvent e)
  {
  }


  public void windowOpened(WindowEvent e)
  {
  }

}

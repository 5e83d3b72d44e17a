package oracle.sysman.vth;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.MessageFormat;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.BooleanInputHandler;
import oracle.ewt.grid.CheckPainter;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.NullGridSelection;
import oracle.ewt.header.Header;
import oracle.ewt.header.HeaderItemInputHandler;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedImagePainter;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.client.omsClient.CredentialRegistry;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdn.Vdn;
import oracle.sysman.vdn.VdnException;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vdv.VdvNoSuchUserException;
import oracle.sysman.vdv.VdvPreferredCredential;
import oracle.sysman.vdv.VdvUserManager;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vtx.VtxSTableUtil;
import oracle.sysman.vxx.VxxCryptoException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.VxxTnsNames;
import oracle.mtg.migration.OracleNVParser;
import oracle.mtg.migration.OracleNVParserException;
import oracle.sysman.vxx.vxxd.VxxdCryptoSessionException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Modal dialog that lists database targets known to the OMS but absent from the local
 * TNSNAMES.ORA, lets the user tick which to add, then appends their TNS entries and records a
 * database credential for each ticked one.
 */
public class VthDownloadConnCmd
implements ActionListener, HeaderItemInputHandler
{
  private static final int _CHECK_COL = 0;
  private static final int _CONN_COL  = 1;
  private static final int _COLCNT    = 2;

  private boolean                    _isCancelled;

  private Frame                      _parent;
  private PushButton                 _okButton;
  private PushButton                 _cancelButton;
  private HelpButton                 _helpButton;

  private BufferedDialog             _dlg;

  private ArrayTwoDDataSource        _connSrc;
  private SpreadTable                _connTable;
  private LWCheckbox                 _pcCheckbox;

  private OracleNVParser             _tnsParser;
  private CredentialRegistry         _credReg;

  private EMClient                   _omsClient;

  public VthDownloadConnCmd(Frame parent, CredentialRegistry credReg,
                            EMClient omsClient)
  {
    _parent   = parent;
    _credReg   = credReg;
    _omsClient = omsClient;
   
  }

  private void _addListeners()
  {
    // Configure the modal dialog
    _dlg.addWindowListener(new DialogListener(this));

    // Configure the buttons
    _okButton.addActionListener(this);
    _cancelButton.addActionListener(this);
  }

  private void _close()
  {
    ((Component)_dlg).setVisible(false);
    _dlg.dispose();
  }

  private void _createUI()
  {
    ImageBundle      imageBundle;
    MessageBundle    vthBundle;
    MessageBundle    vxxBundle;
    VxxTnsNames      vxxTnsNames;
    String           pattern;
    String           tnsLoc;
    String           msg;
    Image            iconImage;
    ImageCanvas      imageCanvas;
    String           labels[];
    VtxGBPanel       formPanel;
    Container      imageLabel;
    VtxButtonPanel   buttonPanel;
    MultiLineLabel   connLabel;
    MultiLineLabel datLoc;
    TableScrollBox   connScroll;
    TwoDDataSource   tableData;
    Header           colHeader;

    // Get the localized message and image bundles
    imageBundle = new ImageBundle("Vtx");
    vthBundle = MessageBundle.getMessageBundle("Vth");

    // Create the main modal dialog
    msg    = vthBundle.getMessage("3115",false);
    _dlg   = new BufferedDialog(_parent, msg, true);

    formPanel = new VtxGBPanel();
    _dlg.add("Center", formPanel);

    // Create the top label panel
    msg = vthBundle.getMessage("3116",false);
    vxxTnsNames = new VxxTnsNames();

    tnsLoc  = vxxTnsNames.getAbsolutePath();
    pattern = MessageFormat.format(msg, tnsLoc);

    connLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), pattern);
    connLabel.setPreferredAspectRatio(6.0F);
    formPanel.add(connLabel, -1, -1, 0, 1, 1, GridBagConstraints.NORTH,
                  1.0, 0.5, 10, 10, 0, 10);

    // Create the connection table
    msg      = vthBundle.getMessage("3107",false);
    labels   = new String[_COLCNT];
    labels[0] = "";
    labels[1] = msg;
    tableData = _getConnSrc();
    _connTable = new SpreadTable(tableData,
                                new ArrayOneDDataSource(labels), null);
    VtxSTableUtil.enableAutoResize(_connTable);

    // Set some grid defaults
    Grid grid = _connTable.getGrid();
    grid.setPreferredRowsOnScreen(6);
    grid.setColumnPainter(_CHECK_COL, CheckPainter.getPainter());
    grid.setColumnCellInputHandler
               (_CHECK_COL, BooleanInputHandler.getCellInputHandler());
    grid.setHorizontalSeparatorsVisible(false);
    grid.setVerticalSeparatorsVisible(false);
    // A null selection keeps rows from being selected, so clicks only toggle the check cells.
    grid.setGridSelection(NullGridSelection.getGridSelection());

    colHeader = _connTable.getColumnHeader();
    // This class handles header clicks, which gives the check-column header its tick-all
    // behaviour.
    colHeader.setItemInputHandler(this);
    colHeader.setPainter(_CHECK_COL,
                         new FixedImagePainter(imageBundle.getImage("1024"), 0));
    Appearance app = colHeader.getItemAppearance(_CHECK_COL);
    app.setHorizontalJustify(3);
    app.setVerticalJustify(1);
    colHeader.setItemAppearance(_CHECK_COL, app);

    // Add the connection table to the main panel
    connScroll = new TableScrollBox(_connTable, 0,0);
    formPanel.add(connScroll, -1,-1,
                  0,1,1, GridBagConstraints.CENTER, 1.0,1.0, 10,10,0,10);

    msg          = vthBundle.getMessage("3117",false);
    _pcCheckbox = new LWCheckbox(msg);
    formPanel.add(_pcCheckbox, -1, -1, 0, 1, 2, GridBagConstraints.WEST,
     1.0, 0.0, 10, 10, 0, 10);
    // Create the bottom format label(s)
    BorderLayout imageLayout;
    imageLabel = new EwtContainer();
    imageLayout = new BorderLayout(10,0);
    imageLabel.setLayout(imageLayout);
    formPanel.add(imageLabel, -1, -1, 0, 1, 1, GridBagConstraints.NORTH,
                  1.0, 0.5, 10, 10, 0, 10);

    iconImage = imageBundle.getImage("1023");
    imageCanvas = new ImageCanvas(iconImage);
    imageLabel.add("West", imageCanvas);

    // Create the bottom format label(s)
    msg = vthBundle.getMessage("3118",false);
    datLoc = new MultiLineLabel(WordWrapper.getTextWrapper(), msg);
    datLoc.setPreferredAspectRatio(6.0F);
    imageLabel.add("Center", datLoc);

    // Create the button panel
    buttonPanel = new VtxButtonPanel();
    _dlg.add("South", buttonPanel);

    vxxBundle = MessageBundle.getMessageBundle("EmSDK");
    msg = vxxBundle.getMessage("3002",false);
    _okButton = new PushButton(msg);
    _okButton.setLeftmost(true);
    _okButton.setDefault(true);
    buttonPanel.add(_okButton);

    msg = vxxBundle.getMessage("3003",false);
    _cancelButton = new PushButton(msg);
    _cancelButton.setRightmost(true);
    buttonPanel.add(_cancelButton);

    _helpButton = new HelpButton();
    _helpButton.setLeftmost(true);
    _helpButton.setRightmost(true);
    _dlg.setHelpBook("master");
    _dlg.setHelpTopic("VthDownloadConnectionDialog");
    buttonPanel.add(_helpButton);
  }

  /**
   * Builds the table rows once and caches them; later calls, including from _handleOk, return the
   * same object the table edits.
   */
  private ArrayTwoDDataSource  _getConnSrc()
  {
    OracleNVParser   tnsParser;
    VdnTarget        tgt;
    VdnTarget        targets[] = null;
    Vdn              vdn;
    VxxOEMKey        omsKey;
    String           names[];

    // If the data source has already been created, use it
    if (_connSrc != null)
    {
      return _connSrc;
    }
    _connSrc = new ArrayTwoDDataSource(_COLCNT, 0);

    // Get the list of names in the local TNSNAMES.ORA
    names     = null;
    tnsParser = _getTNSParser();
    // A missing or unparsable TNS file yields an empty name list, so every OMS target is offered.
    if (tnsParser != null) names = tnsParser.getNLPAllNames();

    // If the list of names is null, use an empty list
    if (names == null)
    {
      names = new String[0];
    }

    // Retrieve the VDN Target list from the OMS
    vdn    = EMClient.getBackendTargetService();
    omsKey = _omsClient.getSessionKey();

    try
    {
      // On failure targets stays null and the table is left empty rather than the dialog failing.
      targets = vdn.getEquivalentTargets(omsKey, "oracle_sysman_database");
    }
    catch (VdnException vdne)
    {
      VxxtTRACE.out( vdne);
    }
    catch(VxxSecurityException vxxse)
    {
      VxxtTRACE.out(vxxse);
    }

    int rowCnt;

    rowCnt = 0;
    if (targets != null)
    {
      // For each Database target
      for (int i = 0; i < targets.length; i++)
      {
        tgt = targets[i];
        int k = 0;

        // See if the target already exists in the local TNSNAMES.ORA
        for (; k < names.length &&
               !tgt.name.equalsIgnoreCase(names[k]); k++);

        // If the target doesn't already exist in the local TNS file
        if (names.length == 0 || k == names.length)
        {
          // Add it to the data set
          _connSrc.addRows(rowCnt, 1);
          // New rows start ticked, so OK adds every missing target unless the user unticks it.
          _connSrc.setData(_CHECK_COL, rowCnt, new Boolean(true));
          _connSrc.setData(_CONN_COL, rowCnt, tgt.name);
          rowCnt++;
        }
      } // end for (int i = 0...
    }
    return _connSrc;
  }

  /**
   * Creates the parser once and caches it; on failure it returns null after alerting, and the next
   * call tries again.
   */
  private OracleNVParser  _getTNSParser()
  {
    VxxTnsNames      tnsNames;
    AppAlert         alert;
    MessageBundle    vthBundle;
    StringBuffer     msgBuf;
    String           msg;

    // If the parser has already been created pass it back
    if(_tnsParser != null)
    {
      return _tnsParser;
    }

    // Get the TNSNAMES.ORA file location
    // If it does not exist, create its parent directories
    tnsNames        = new VxxTnsNames();
    if(!tnsNames.exists())
    {
      (new File(tnsNames.getParent())).mkdirs();
    }

    try
    {
      _tnsParser = new OracleNVParser(tnsNames.getPath());
    }
    catch (IOException ioe)
    {
      // The local TNSNAMES.ORA file can't be read; show the exception
      alert = new ExceptionAlert(_parent, ioe);
      alert.runAlert();
    }
    catch (OracleNVParserException opne)
    {
      vthBundle = MessageBundle.getMessageBundle("Vth");
      alert     = new AppAlert(_parent, 0, 1);
      msg       = vthBundle.getMessage("3109",false);

      msgBuf    = new StringBuffer(String.valueOf(msg));
      msgBuf.append("\n\n");
      msgBuf.append(opne.getNLErrorMsg());

      alert.setMessage(msgBuf.toString());
      alert.runAlert();
      alert.dispose();
    }

    return _tnsParser;
  }

  /**
   * Returns true only when every ticked entry parsed and the TNS file was saved; any parse or save
   * failure shows an alert and returns false, leaving the dialog open.
   */
  private boolean  _handleOk()
  {
    TwoDDataSource   tableData;
    OracleNVParser   tnsParser;
    boolean          dirtyFlag;
    boolean          okToContinue;
    Vdn              vdn;
    VdnTarget        target;
    String           tns;

    // Save all of the connections which are checked
    okToContinue = false;
    dirtyFlag    = false;

    // Extract the connection information from the table
    tableData = _getConnSrc();
    tnsParser = _getTNSParser();
    // Without a parser, nothing can be written, so OK does nothing and the dialog remains open.
    if (tnsParser == null)
    {
      return okToContinue;
    }

    VdvPreferredCredential prefCred;
    // Walk the rows of the table
    vdn     = EMClient.getBackendTargetService();
    for(int i = 0; i < tableData.getRowCount(); i++)
    {
      // If the entry is checked
      if (((Boolean)tableData.getData(_CHECK_COL, i)).booleanValue())
      {
        target      = new VdnTarget();
        target.name = (String)tableData.getData(_CONN_COL, i);
        target.type = "oracle_sysman_database";

        tns = null;
        try
        {
          // A lookup failure is only traced; the target then gets no TNS entry but still receives
          // a credential below.
          tns = vdn.getTNSAddress(target);
        }
        catch (VdnException vdne)
        {
          VxxtTRACE.out(vdne);
        }

        // If a TNS address was found for the target
        if (tns != null)
        {
          // Add the connection entry to the TNS parser
          try
          {
            // The entry is built as "(name=address)", for example name DB1 with address X gives
            // "(DB1=X)".
            tnsParser.addNLPListElement(
             new StringBuffer().append('(').append(target.name).append('=').
                append(tns).append(')').toString());
          }
          catch (OracleNVParserException opne)
          {
            AppAlert      alert;
            MessageBundle vthBundle;
            StringBuffer  msgBuf;
            String        msg;

            vthBundle = MessageBundle.getMessageBundle("Vth");
            alert     = new AppAlert(_parent, 0, 1);
            msg       = vthBundle.getMessage("3109",false);

            msgBuf    = new StringBuffer(String.valueOf(msg));
            msgBuf.append("\n\n");
            msgBuf.append(opne.getNLErrorMsg());

            alert.setMessage(msgBuf.toString());
            alert.runAlert();
            alert.dispose();
            // Returns at the first parse failure, so entries added earlier in the loop are held
            // only in the parser and are not saved, and no credentials are saved either.
            return okToContinue;
          }

        } // if (tns != null)...

        // Add the connection to the cred reg
        try
        {
          VdvUserManager userManager  = EMClient.getBackendUserManager();
          VxxOEMKey key = _omsClient.getSessionKey();
          DatabaseCredentials dbCred = new DatabaseCredentials();
          // When preferred credentials are not requested, an empty DatabaseCredentials is still
          // registered for the target.
          if (_pcCheckbox.getState())
          {
            // Retrieve the preferred credential
            prefCred = userManager.getPreferredCredential(key, target.name,
               "oracle_sysman_database");

            // Decrypt the credential and use it
            prefCred.credential = EMClient.getClientCryptoContext(key).
             decrypt(prefCred.credential);
            dbCred.setCredential(prefCred.credential);
          }
          _credReg.addDBCredential(target.name, dbCred);
          // Any credential failure is only traced and skips this target's registry entry without
          // aborting the loop.
          dirtyFlag = true;
        } // try
        catch(VxxIllegalAccessException avde)
        {
          VxxtTRACE.out(avde);
        }
        catch(VdvNoSuchUserException vnsue)
        {
          VxxtTRACE.out(vnsue);
        }
        catch (VxxInvalidOEMKeyException vxxee)
        {
          VxxtTRACE.out(vxxee);
        }
        catch(VxxdCryptoSessionException avde)
        {
          VxxtTRACE.out(avde);
        }
        catch (VxxCryptoException vxxe)
        {
          VxxtTRACE.out( vxxe);
        }
      }// if(((Boolean)...
    } // for (int i = 0; ...

    // Flush the TNS file to disk
    try
    {
      // The TNS file is written once, after all rows, so every ticked entry lands in a single
      // save.
      tnsParser.saveNLParams();
    }
    catch (FileNotFoundException fnfe)
    {
      AppAlert      alert;
      MessageBundle vthBundle;
      StringBuffer  msgBuf;
      String        msg;

      vthBundle = MessageBundle.getMessageBundle("Vth");
      alert     = new AppAlert(_parent, 0, 1);
      msg       = vthBundle.getMessage("3112",false);

      msgBuf    = new StringBuffer(String.valueOf(msg));
      msgBuf.append("\n");
      msgBuf.append(fnfe.getMessage());

      alert.setMessage(msgBuf.toString());
      alert.runAlert();
      alert.dispose();
      return okToContinue;
    }
    catch (IOException e)
    {
      AppAlert      alert;
      MessageBundle vthBundle;
      StringBuffer  msgBuf;
      String        msg;

      vthBundle = MessageBundle.getMessageBundle("Vth");
      alert     = new AppAlert(_parent, 0, 1);
      msg       = vthBundle.getMessage("3112",false);

      msgBuf    = new StringBuffer(String.valueOf(msg));
      msgBuf.append("\n");
      msgBuf.append(e.getMessage());

      alert.setMessage(msgBuf.toString());
      alert.runAlert();
      alert.dispose();
      return okToContinue;
    }
    // The credential registry is saved only after the TNS file saved and only if at least one
    // credential was added.
    if (dirtyFlag) _credReg.save();
    okToContinue = true;
    return okToContinue;
  } // _handleOk()

  /*****************************
  * ActionListener Interface   *
  *****************************/

  public void actionPerformed(ActionEvent event)
  {
    // If cancel is pressed, close the dialog
    if(event.getSource() == _cancelButton)
    {
      // Cancel and window closing set this to false; only a successful OK sets it true.
      _isCancelled = false;
      _close();
    }
    else if(event.getSource() == _okButton)
    {
      // The dialog stays open when _handleOk returns false, so the user can retry or cancel after
      // an alert.
      if(_handleOk())
      {
        // This flag is set true after a successful OK and false on Cancel, so a true value marks
        // the OK path, not a cancellation.
        _isCancelled = true;
        _close();
      }
    }
  }

  /**********************************
  * HeaderItemInputHandler Methods  *
  **********************************/

  /*******
  * Used to process a mouse click on the column header
  ********/
  public void mouseClicked(MouseEvent e, Header header, int itemIndex)
  {
    // Clicking the check-column header toggles all rows: if every row is ticked all become
    // unticked, otherwise all become ticked. With zero rows nothing changes.
    if(itemIndex == _CHECK_COL)
    {
      int rowCnt;
      boolean allChecked;

      // Determine what the new setting will be
      rowCnt     = _connSrc.getRowCount();
      allChecked = true;
      for (int i = 0; i < rowCnt; i++)
      {
        if (!((Boolean)_connSrc.getData(_CHECK_COL, i)).booleanValue())
        {
          allChecked = false;
          break;
        }
      }

      // Set all of the rows to all checked or unchecked
      for (int i = 0; i < rowCnt; i++)
      {
        _connSrc.setData(_CHECK_COL, i, new Boolean(!allChecked));
      }
    }
  }

  /*******
  * Used to process a mouse drag on the column header
  ********/
  public void mouseDragged(MouseEvent e, Header header, int itemIndex)
  {
    // No action
  }

  /*******
  * Used to process a mouse entered on the column header
  ********/
  public void mouseEntered(MouseEvent e, Header header, int itemIndex)
  {
    // No action
  }

  /*******
  * Used to process a mouse exit on the column header
  ********/
  public void mouseExited(MouseEvent e, Header header, int itemIndex)
  {
    // No action
  }

  /*******
  * Used to process a mouse move on the column header
  ********/
  public void mouseMoved(MouseEvent e, Header header, int itemIndex)
  {
    // No action
  }

  /*******
  * Used to process a mouse press on the column header
  ********/
  public void mousePressed(MouseEvent e, Header header, int itemIndex)
  {
    // No action
  }

  /*******
  * Used to process a mouse release on the column header
  ********/
  public void mouseReleased(MouseEvent e, Header header, int itemIndex)
  {
    // No action
  }

  /**********************
  * Public Methods      *
  **********************/

  public void run()
  {
    // The UI must exist before listeners are attached, since _addListeners dereferences the dialog
    // and buttons.
    _createUI();
    _addListeners();
    _dlg.pack();
    WindowUtils.centerWindow(_dlg, _parent);
    ((Component)_dlg).setVisible(true);
  }

  /**
   * Maps window closing onto Cancel and does a one-time column fit when the dialog first opens.
   */
  private static class DialogListener extends WindowAdapter
  {
    private final VthDownloadConnCmd cmd;
    private boolean          _tableResized;

    DialogListener(VthDownloadConnCmd cmd)
    {
      this.cmd = cmd;
      _tableResized = false;
    }

    // Treat closing the window as pressing the cancel button
    public void windowClosing(WindowEvent e)
    {
      // A synthetic event whose source is the cancel button takes the same path as pressing
      // Cancel.
      ActionEvent fakeActEvent = new ActionEvent(cmd._cancelButton,
       ActionEvent.ACTION_PERFORMED, "cancel");
      cmd.actionPerformed(fakeActEvent);
    }

    /**
     * Column sizes are only known once the window is shown, so the fit is done here, once, guarded
     * by _tableResized.
     */
    public void windowOpened(WindowEvent e)
    {
      int width, itemWidth;
      Header colHeader;
      //Once the window is opened, make sure the tables are autofit to the
      //bounderies of the table first.
      if(!_tableResized)
      {
        VtxSTableUtil.autoResizeAllColumns(cmd._connTable);
        // Base the column calculations on the table's inner width
        width =
         ((LWComponent)cmd._connTable).getInnerSize().width;
        colHeader = cmd._connTable.getColumnHeader();
        itemWidth = colHeader.getItemSize(_CHECK_COL);
        // Space left for the name column is the inner width minus the check column, for example
        // 300 minus 20 gives 280.
        width = width - itemWidth;
        itemWidth = colHeader.getItemSize(_CONN_COL);
        // Widens the name column only to fill spare space; it is never narrowed below its fitted
        // width.
        if(width > itemWidth )
        {
          //If there is extra space between the columns, then resize the
          //columns to fill up all the blank space.
          cmd._connTable.setColumnWidth(_CONN_COL,
           (width));
        }
        _tableResized = true;
      }
    }
  } // class DialogListener
}

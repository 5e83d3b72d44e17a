/*
 * Modal dialog that asks whether to purge all rows or only the selected rows of a data browser's
 * table. initPage builds a message label, a radio group with the two choices and OK, Cancel and
 * Help buttons; the selected-rows choice is enabled only when the grid had selected rows when the
 * dialog was built. OK closes the dialog and then either calls deleteAllRows on the browser or
 * removes the row-header selection from the data source and commits it. A failed commit is
 * reported in an alert. Cancel and closing the window only dismiss the dialog.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.alert.BaseAlert;
import oracle.ewt.button.PushButton;
import oracle.ewt.grid.Grid;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.popup.PopupDialog;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.ExtractableSpreadTable;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxGBPanel;

/**
 * The VtosPurgeDialog class
 */
public class VtosPurgeDialog extends BufferedDialog implements ActionListener, WindowListener
{

  private static MessageBundle m_msgBundle     = new MessageBundle("Vtos");
  /**
   * Starts true, so closing the window without pressing OK counts as a cancel.
   */
  private boolean              m_cancelled     = true;
  private BufferedFrame        m_parentFrame;
  private ExtractableSpreadTable m_spreadTable;
  /**
   * Selected grid rows captured in initPage; used only to decide whether the selected-rows choice
   * is enabled.
   */
  private int []m_selectedRows;

  private HelpButton            m_helpButton    = null;
  private PushButton m_cancelButton  = null;
  private PushButton m_OKButton      = null;
  private LWCheckbox m_allRowsRadioButton;
  private LWCheckbox m_selectedRowsRadioButton;
  private SQLLogVtosDataBrowser m_dataBrowser; 

  /**
   * VtosPurgeDialog Constructor
   * @param dataBrowser the data browser whose rows are purged
   */

  public VtosPurgeDialog(SQLLogVtosDataBrowser dataBrowser)
  {
    // The browser must also be a VtosDataBrowser, or these casts throw; its frame becomes the
    // modal owner.
    super(((VtosDataBrowser)dataBrowser).getFrame(), true);
    setTitle(m_msgBundle.getMessage("5813",false));
    m_parentFrame      =  ((VtosDataBrowser)dataBrowser).getFrame();
    m_spreadTable = ((VtosDataBrowser)dataBrowser).getDataTable();
    this.m_dataBrowser=dataBrowser;
    initPage();
    
  }

  /**
   * OK dismisses the dialog before purging, so any error alert opens over the parent frame. In
   * selected-rows mode the rows removed come from the row header's selection at that moment, not
   * from m_selectedRows.
   */
  public void actionPerformed(ActionEvent ev)
  {
    if (ev.getSource() == m_cancelButton)
    {
      m_cancelled = true;
      onDismiss();
    }
    if (ev.getSource() == m_OKButton)
    {
      m_cancelled = false;
      onDismiss();
      if(allRowsOption())
      {
        m_dataBrowser.deleteAllRows();
      }
      else
      {
        VtosDBDataSource dataSource = ((VtosDataBrowser)m_dataBrowser).getDataSource();
        dataSource.removeDataAt(m_spreadTable.getRowHeader().getHeaderSelection().getSelectedItems());
        
        try
        {
          dataSource.commitTable(false);
        }
        catch (VdbSQLException vdbSQLe) 
        { 
          // A SQL error and a lost connection are both shown as an alert with the exception's
          // reason text, and the dialog is not reopened.
          AppAlert alert = new AppAlert(m_parentFrame, 1, 1);
          alert.setMessage(vdbSQLe.reason);
          alert.runAlert();
        }
        catch (VdbLostConnectionException vdbLCE) 
        { 
          AppAlert alert = new AppAlert(m_parentFrame, 1, 1);
          alert.setMessage(vdbLCE.reason);
          alert.runAlert();
        }
      }
    }
  }
  
  /**
   * The all-rows radio button's state decides the purge mode; when it is off, the selected-rows
   * option is used.
   */
  private boolean allRowsOption()
  {
    boolean allRows=false;
    allRows = m_allRowsRadioButton.getState();
    return allRows;
  }

  private Grid getGrid()
  {
    return m_spreadTable.getGrid();
  }
  private void initPage()
  {
    // The selection is read once, so rows selected later do not enable the option.
    m_selectedRows = getGrid().getGridSelection().getSelectedRows();
    int selectedRowCnt=0;
    if(m_selectedRows != null)
    {
      selectedRowCnt = m_selectedRows.length;
    }
    int totalRows =   getGrid().getDataSource().getRowCount();
    setHelpBook("master");
    setHelpTopic("VtosPurgeDialog");
    setLayout(new BorderLayout());
    VtxGBPanel topPanel = new VtxGBPanel(new GridBagLayout());
    VtxConstrainedMLLabel vtxMLLabel = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), m_msgBundle.getMessage("5814",false));
    topPanel.add(vtxMLLabel, -1, -1, 1, 1, 2, 17, 0, 0, 0, 10, 0, 0);
    LWCheckboxGroup radioColumnGroup = new LWCheckboxGroup();
    VtxGBPanel radioPanel = new VtxGBPanel(new GridBagLayout());
    ((EwtComponent)radioPanel).setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("5815",false)));
    m_allRowsRadioButton = new LWCheckbox(m_msgBundle.getMessage("5816",false), radioColumnGroup, true);
    String str = m_msgBundle.getMessage("5817",false);
    // With selected rows the selected-rows choice is created checked. Without them it is unchecked
    // and disabled, so only all rows can be chosen.
    if(selectedRowCnt>0)
    {
      m_selectedRowsRadioButton= new LWCheckbox(str, radioColumnGroup, true);
    }
    else
    {
      m_selectedRowsRadioButton= new LWCheckbox(str, radioColumnGroup, false);
      m_selectedRowsRadioButton.setEnabled(false);
    }
    radioPanel.add(m_allRowsRadioButton,-1,-1,0,1,2,17,1,0,5,10,0,20);
    radioPanel.add(m_selectedRowsRadioButton,-1,-1,0,1,2,17,1,0,5,10,0,20);
    topPanel.add(radioPanel,0,-1,0,1,2,18,1,0,5,5,5,5);
    Container pan = new EwtContainer();
    pan.setLayout(new BorderLayout());
    pan.add(topPanel,"North");
    add(pan,"North");
    VtxButtonPanel buttonPanel = new VtxButtonPanel();
    m_OKButton = buttonPanel.add(m_msgBundle.getMessage("3095",false));
    m_cancelButton = buttonPanel.add(m_msgBundle.getMessage("3096",false));
    m_OKButton.setLeftmost(true);
    m_cancelButton.setRightmost(true);
    // Cancel is the default button, so pressing Enter dismisses the dialog without purging.
    m_cancelButton.setDefault(true);
    m_helpButton = new HelpButton();
    buttonPanel.add(m_helpButton);
    add("South", buttonPanel);
    m_cancelButton.addActionListener(this);
    m_OKButton.addActionListener(this);
    addWindowListener(this);
    pack();
    WindowUtils.centerWindow(this,m_parentFrame);
  }


  /**
   * Hides the dialog when cancelled and disposes it.
   */

  private void onDismiss()
  {
    // The dialog is hidden only when cancelled, but it is disposed in every case.
    if (m_cancelled)
      setVisible(false);
    dispose();
  }

  public void windowActivated(WindowEvent evt)                      { }

  public void windowClosed(WindowEvent evt)                         { }

  /**
   * Closing the window dismisses the dialog without purging; m_cancelled is still true unless OK
   * was pressed.
   */
  public void windowClosing(WindowEvent evt)
  { onDismiss(); }

  public void windowDeactivated(WindowEvent evt)                    { }

  public void windowDeiconified(WindowEvent evt)                    { }

  public void windowIconified(WindowEvent evt)                      { }

  public void windowOpened(WindowEvent evt)                         { }
}

/*
 * Modal dialog that shows one standby parameter table in a scrollable StandbyParamXMLTable.
 * Editable dialogs have Add and Remove buttons, and every dialog has dismiss and help buttons. The
 * constructor builds and loads the table, lays out the dialog and centers it on the page's frame.
 * Button clicks and row selection events come back to this object, which enables Remove only while
 * a row is selected. Closing the window or pressing dismiss disposes the dialog.
 */
package oracle.sysman.vto.standby;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.grid.NullGridSelection;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableRowSelectListener;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.standby.VboResource;
import oracle.sysman.vbo.standby.VboStandby;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtt.standby.StandbyContext;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class StandbyParamTableDialog extends BufferedDialog
    implements ActionListener, WindowListener, TableRowSelectListener {

  private static MessageBundle msgBundle = new MessageBundle("StandbyVto");
  public StandbyParamPage m_page;
  private VtxButtonPanel m_buttonPanel;
  protected StandbyParamXMLTable m_table;
  private LWButton m_dismissButton;
  protected LWButton m_addButton;
  protected LWButton m_removeButton;
  protected EwtContainer m_topPanel = new EwtContainer();
  protected final int PAD = 5;
  private static String m_title = msgBundle.getMessage("3407", false);
  private static String m_readonlyTitle = msgBundle.getMessage("3408", false);
  public BufferedFrame m_frame;

  public StandbyParamTableDialog(StandbyParamPage page, VboResource vboObj,
      StandbyContext ctx, String table, boolean readOnly) {
    // Delegates with the page's frame as owner; the other constructor ignores the title argument
    // and builds its own title from the table name.
    this( ((VtoPropertyPage)page).getFrame(), null, page, vboObj, ctx, table,
         readOnly);
    m_frame = ((VtoPropertyPage)page).getFrame();
  }

  public StandbyParamTableDialog(BufferedFrame frame, String title,
      StandbyParamPage page, VboResource vboObj, StandbyContext ctx,
      String table, boolean readOnly) {
    // read-only dialogs get their own title prefix
    super(frame, readOnly ? (m_readonlyTitle + table) : (m_title + table),
          true);

    m_page = page;

    m_frame = ((VtoPropertyPage)page).getFrame();
    // The table is created with readOnly true, so it installs no cell input handler; in this
    // dialog editing comes down to adding and removing rows.
    m_table = new StandbyParamXMLTable(page, true, vboObj, ctx, table);
    if(readOnly)
      // no selection of rows/cells
      m_table.getGrid().setGridSelection(NullGridSelection.getGridSelection());
    m_table.addRowSelectListener(this);
    // The resource's object context is set before loading. Load exceptions show an error box, but
    // the dialog is still built with whatever the table holds.
    try {
      ((VboStandby)vboObj).setObjectContext(ctx.getContext());
      m_table.initialize(vboObj);
    } catch(VboInitFailureException ex) {
      VxxtTRACE.out(new StringBuffer().append(
        "VboInitFailureException from initializePage").append(ex.reason).
                    toString());
      VxxUtil.displayExceptionBox(ex);
    } catch(VboInsufficientInitException invalidEx) {
      VxxtTRACE.out(
          "VboInsufficientInitException from initializePage");
    VxxUtil.displayExceptionBox(invalidEx);
    }

    // wrap the table in a scroll box
    ScrollBox tableBox = new ScrollBox(m_table, 0, 0);

    // lay out the dialog box
    setLayout(new java.awt.BorderLayout());
    // m_topPanel is added empty by this class.
    add("North", m_topPanel);
    add("Center", tableBox);
    addButtons(readOnly);
    add("South", m_buttonPanel);
    setSize(500, 280);
    addWindowListener(this);
    WindowUtils.centerWindow(this, frame);
  }

  /**
   * Dispatches by event source; in read-only dialogs m_addButton and m_removeButton are null, so
   * those branches can only match in editable ones.
   */
  public void actionPerformed(ActionEvent e) {
    Object obj = e.getSource();
    if(obj == m_dismissButton) {
      dispose();
    } else if(obj == m_addButton) {
      m_table.addEmptyRow();
    } else if(obj == m_removeButton) {
      m_table.removeSelectedRow();
      // remove stays disabled until a row is selected again
      m_removeButton.setEnabled(false);
    }
  }
  /**
   * Editable dialogs get Add (leftmost) and Remove (rightmost and initially disabled). Every
   * dialog gets a dismiss button marked both leftmost and rightmost, followed by a help button.
   */
  public void addButtons(boolean readOnly)
  {
    m_buttonPanel = new VtxButtonPanel();
    if(!readOnly) {
        m_addButton = new LWButton(msgBundle.getMessage("3720", false));
        m_addButton.setLeftmost(true);
        m_buttonPanel.add(m_addButton);
        m_addButton.addActionListener(this);

        m_removeButton = new LWButton(msgBundle.getMessage("3721",false));
        m_removeButton.setRightmost(true);
        m_buttonPanel.add(m_removeButton);
        m_removeButton.addActionListener(this);
        m_removeButton.setEnabled(false);
    }


   m_dismissButton = new LWButton(VxxUtil.stbyMsgBundle.getMessage("3367", false));
   m_dismissButton.setLeftmost(true);
   m_dismissButton.setRightmost(true);
   m_buttonPanel.add(m_dismissButton);
   m_dismissButton.addActionListener(this);
   HelpButton helpButton = new HelpButton();
   m_buttonPanel.add(helpButton);
  }

  /**
   * Checks for null because read-only dialogs have no Remove button.
   */
  public void rowDeselected(TableEvent te){
        if(m_removeButton != null) {
          m_removeButton.setEnabled(false);
        }
    }
    public void rowDeselecting(TableEvent te){

    }
    /**
     * Read-only dialogs use a null grid selection, so rows are selected, and this runs, only in
     * editable dialogs where Remove exists.
     */
    public void rowSelected(TableEvent te){
        m_removeButton.setEnabled(true);
    }
    public void rowSelecting(TableEvent te){

    }

  public void windowActivated(WindowEvent we) {
  }

  public void windowClosed(WindowEvent we) {
  }

  /**
   * Closing from the window frame disposes the dialog the same way the dismiss button does.
   */
  public void windowClosing(WindowEvent we) {
    dispose();
  }

  public void windowDeactivated(WindowEvent we) {
  }

  public void windowDeiconified(WindowEvent we) {
  }

  public void windowIconified(WindowEvent we) {
  }

  public void windowOpened(WindowEvent we) {
  }

}

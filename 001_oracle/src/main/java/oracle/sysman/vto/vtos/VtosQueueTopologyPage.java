/*
 * Shows a queue's topology map in a property page, with a checkbox for automatic refresh and
 * buttons for a manual refresh and a legend. initializePage loads the queue at init level 8, draws
 * the graph, reads the saved refresh preference and, when it is true, starts a thread on this
 * page. Both that path and the Refresh button reach run, which builds an activity dialog with this
 * page as its listener and shows it. onExecute and onCancelExecute use the dialog that run stored
 * in m_progressDialog, so they depend on run having been called first.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosQueue;
import oracle.sysman.vbo.vbos.VbosQueueHelper;
import oracle.sysman.vbo.vbos.VbosQueueTopologyInterface;
import oracle.sysman.vtaDbApp.VtaPrefRegistry;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vtx.VtxActivityDialog;
import oracle.sysman.vtx.VtxActivityDialogListener;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtosQueueTopologyPage
       extends VtoDBPropertyPage
    implements Runnable,
               ActionListener,
               ItemListener,
               VtxActivityDialogListener
{

  // vars
  private VbosQueue obj;

  /**
   * Created in onCreatePage; initializePage and onExecute both call buildGraph on it, so the page
   * must be created before either runs.
   */
  private VtosQueueAdminTopologyPanel dbMapPanel;

  private LWCheckbox m_refreshCB;
  private PushButton m_refreshBtn;
  private PushButton m_legendBtn;

  /**
   * Set to true by onRefresh and cleared again as soon as onExecute starts.
   */
  private boolean    m_bRefresh = false;

  /**
   * Assigned only in run; onExecute and onCancelExecute dereference it and would throw
   * NullPointerException if reached before any run call.
   */
  private VtxActivityDialog m_progressDialog;

  // resource accessor
  private static MessageBundle msgBundle = new MessageBundle("Vtos");

  /**
   * May be null: then initializePage treats automatic refresh as on, and checkbox changes are not
   * saved.
   */
  private VtaPrefRegistry    m_prefReg = null;

  // constructor
  public VtosQueueTopologyPage(VbosQueue vboObj, VtaPrefRegistry prefReg)
  {
    super(msgBundle.getMessage("4472", false));
    obj = vboObj;
    m_prefReg = prefReg;
    setReinitOnApply(true);
  }

  /**
   * Adds the specified component to the specified container with
   * the specified constraints from the specified GridBagLayout.
   */
  private final void _addComponent(Container cont,
                                   Component comp,
                                   int anchor,
                                   int fill,
                                   int grid_width,
                                   int grid_height,
                                   int grid_x,
                                   int grid_y,
                                   Insets insets,
                                   int ipad_x,
                                   int ipad_y,
                                   double weight_x,
                                   double weight_y)
  {
    VtosUtil.addComponent(cont, comp, anchor, fill, grid_width, grid_height, grid_x,
      grid_y, insets, ipad_x, ipad_y, weight_x, weight_y);
  }

  /**
   * called when command buttons are pressed
   */
  public void actionPerformed(ActionEvent ae)
  {
    // repaint topology map
    if (ae.getSource() == m_refreshBtn)
    {
      onRefresh();
    }
    // show legend for topology map
    else if (ae.getSource() == m_legendBtn)
    {
      onLegend();
    }
  }

  /**
   * Returns the underlying object used by this page.
   */
  protected VboObject getObject()
  {
    return obj;
  }

  /**
   * Initializes the controls on the page with data from the underlying
   * object.
   */
  protected void initializePage()
  {
    try
    {
      obj.init(8);
      dbMapPanel.buildGraph(obj);
      boolean bRefresh = true;
      if (m_prefReg != null)
      {
        // Boolean.valueOf yields true only for "true" in any letter case, so a stored value such
        // as "yes" turns automatic refresh off. A missing key falls back to "true".
        bRefresh = Boolean.valueOf(m_prefReg.getPreference("REFRESH_QUEUE_TOPOLOGY", "true")).booleanValue();
      }
      m_refreshCB.setState(bRefresh);
      // The first build above used the lighter level 8 load. The thread leads to the fuller level
      // 24 reload in onExecute.
      if (bRefresh) (new Thread(this)).start();
    }
    catch (VboInitFailureException ivex)
    {
      VxxtTRACE.out("Exception: VtosQueueAdminTopologyPage.onExecute: " + ivex.getMessage());
      ivex.printStackTrace();
    }
    setHelpBook("master");
    setHelpTopic("VtosQueueTopologyPage");
  }

  /**
   * Called when the state of the checkbox changes.
   */
  public void itemStateChanged(ItemEvent ie)
  {
    if (ie.getSource() == m_refreshCB)
    {
      onSaveRefreshPreference();
    }
  }

  /**
   * Called when the cancel button is pressed.
   */
  public void onCancelExecute()
  {
    ((VbosQueueTopologyInterface) obj).cancelRefreshTopology();
    // Closes the dialog after asking the queue to stop, so the page shows whatever graph it last
    // built.
    m_progressDialog.closeWindow();
  }

  /**
   * Create the controls on the page.
   */
  protected void onCreatePage()
  {
    dbMapPanel = new VtosQueueAdminTopologyPanel(null);
    setLayout(new BorderLayout());
    add(dbMapPanel, "Center");
    Container southPanel = new EwtContainer();
    southPanel.setLayout(new GridBagLayout());

    m_refreshCB = new LWCheckbox(msgBundle.getMessage("4476", false));
    m_refreshCB.addItemListener(this);
    m_refreshBtn = new PushButton(msgBundle.getMessage("4473", false));
    m_refreshBtn.setRightmost(true);
    m_refreshBtn.setLeftmost(true);
    m_refreshBtn.addActionListener(this);

    m_legendBtn = new PushButton(msgBundle.getMessage("4484", false));
    m_legendBtn.setRightmost(true);
    m_legendBtn.setLeftmost(true);
    m_legendBtn.addActionListener(this);

    // The checkbox is anchored to the west and the two buttons to the east.
    _addComponent(southPanel, m_refreshCB, 17, 0,
      1, 1, -1, -1, new Insets(5, 5, 5, 5), 0, 0, 0, 0);

    _addComponent(southPanel, m_refreshBtn, 13, 0,
      1, 1, -1, -1, new Insets(5, 5, 5, 5), 0, 0, 0, 0);

    _addComponent(southPanel, m_legendBtn, 13, 0,
      1, 0, -1, -1, new Insets(5, 5, 5, 5), 0, 0, 1, 0);

    add(southPanel, "South");
  }

  /**
   * Initiates background processing for the page.
   */
  public void onExecute()
  {
    try
    {
      // Clears the manual-refresh flag before the reload.
      m_bRefresh = false;
      m_progressDialog.updateStatus(msgBundle.getMessage("4474", false));
      // Level 24 reloads the topology data that initializePage skipped with level 8.
      obj.init(24);
      // Redraws the map from the freshly loaded queue before the dialog is dismissed.
      dbMapPanel.buildGraph(obj);
      // Reached only on success. If init throws, the exception is traced and the dialog is left
      // open.
      m_progressDialog.closeWindow();
    }
    catch (VboInitFailureException ivex)
    {
      VxxtTRACE.out("Exception: VtosQueueTopologyPage.onExecute: " + ivex.getMessage());
      ivex.printStackTrace();
    }
  }

  /*
   * Display legend for context sensitive topology map
   */
  private void onLegend()
  {
    String title = msgBundle.getMessage("4484", false);
    VtosQueueAdminLegendDialog dlg = new VtosQueueAdminLegendDialog(VtxWindowsUtil.getFrame(this), title, getImageLoader());
    dlg.setVisible(true);
  }

  /*
   * Starts refreshing the topology map in a background thread
   */
  private void onRefresh()
  {
    // Each click starts a new thread, and each thread creates and shows its own activity dialog.
    m_bRefresh = true;
    (new Thread(this)).start();
  }

  private void onSaveRefreshPreference()
  {
    // no preference registry to save into
    if (m_prefReg == null)
      return;
    Boolean bRefresh = Boolean.valueOf(m_refreshCB.getState());
    // Stored as "true" or "false", the same string that initializePage later parses.
    m_prefReg.setPreference("REFRESH_QUEUE_TOPOLOGY", bRefresh.toString());
    m_prefReg.flush();
  }

  public void run()
  {
    // The page passes itself as the dialog's listener and replaces any earlier dialog in the
    // shared field.
    m_progressDialog = new VtxActivityDialog(this, VtxWindowsUtil.getFrame(this), "", getImageLoader(), true);
    m_progressDialog.show();
  }

  /**
   * Sets the object used by this page.
   */
  public void setObject(VboObject object)
  {
    // Narrows the generic object to VbosQueue, which getObject and the loading code use.
    obj = VbosQueueHelper.narrow(object);
  }
}

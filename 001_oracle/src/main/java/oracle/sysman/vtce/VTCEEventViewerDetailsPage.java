/*
 * Shows, in a property page, the notifications for the event occurrence selected in the viewer,
 * with a button that exports the list. The constructor copies the selection's id, owner, target,
 * target type and execution number from the client. onCreatePage later builds a VdiObjectExecID
 * from these values, creates the notification view from it, and adds the view and the save button.
 * Pressing the button sets the export title, default file name and column painters on the view's
 * table, then extracts it.
 */
package oracle.sysman.vtce;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.painter.FormatPainter;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationHandler;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdiBaseComps.VdiObjectExecID;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vt.console.omsCommon.CommonPane;
import oracle.sysman.vtcConsole.vtcx.VtcxNotificationView;
import oracle.sysman.vtcConsole.vtcx.VtcxSelectionData;
import oracle.sysman.vtcConsole.vtcx.VtcxStatusFormat;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

public class VTCEEventViewerDetailsPage extends VtoPropertyPage
  implements ValidationHandler, ActionListener
{
  private VtxGBPanel basePanel;

  private VboObject serverVboObject;

  private VTCEEventViewer m_client;

  private VtcxNotificationView m_notificationView;

  /**
   * Filled from the client's selection in the constructor; stays null, with m_execNum at 0, when
   * the client had no selection.
   */
  private String m_eventOccurrenceName = null;

  private String m_owner = null;

  private String m_targetName = null;

  private String m_targetType = null;

  private int m_execNum = 0;

  private LWButton m_buttonSaveList;

  /**
   * Grid column indexes that actionPerformed paints with the status format (4) and the image
   * painter (0).
   */
  private final int m_statusColumn = 4;

  private final int m_severity = 0;

  private static MessageBundle m_msgBundle = new MessageBundle("Vtc");

  public VTCEEventViewerDetailsPage(String propertyPageTitle, VTCEEventViewer client)
  {
    super(propertyPageTitle);

    m_client = client;

    // Read only once here, so a later change of selection in the client does not reach this page.
    VtcxSelectionData data = m_client.getSelectedData();
    if (data != null)
    {
      m_eventOccurrenceName = data.id;
      m_owner = data.owner;
      m_targetName = data.target;
      m_targetType = data.targetType;
      m_execNum = data.execNum;
    }

    setLayout(new BorderLayout());
    basePanel = new VtxGBPanel();

    setHelpBook("master");
    setHelpTopic("VTCEEventViewerDetailsPage");

    setUIDeferred(true);
  }

  public void actionPerformed(ActionEvent event)
  {
    // Only the save button is handled; events from other sources are ignored.
    if (event.getSource() == m_buttonSaveList)
    {
      ((MultiColumnWidget) m_notificationView.getMultColWidget()).getTable().setHTMLTitle(m_client.messageBundle.getMessage("9116", false));

      ((MultiColumnWidget) m_notificationView.getMultColWidget()).getTable().setFileNameDefault(m_client.messageBundle.getMessage("9122", false));

      VTCEImageCellPainter imageCellPainter = VTCEImageCellPainter.getVTCEImageCellPainter(false, getImageLoader());

      ((MultiColumnWidget) m_notificationView.getMultColWidget()).getGrid().setColumnPainter(4, new FormatPainter(VtcxStatusFormat.getFormat(1)));

      ((MultiColumnWidget) m_notificationView.getMultColWidget()).getGrid().setColumnPainter(0, imageCellPainter);

      ((MultiColumnWidget) m_notificationView.getMultColWidget()).getTable().doExtract(getFrame());
    }
  }

  protected void cleanup()
  {
    m_client = null;
    super.cleanup();
  }

  private void createBasePanel()
  {
  }

  public ValidationObject doValidation()
  {
    ValidationObject returnValue = new ValidationObject();

    return returnValue;
  }

  private WebApplication getContainer()
  {
    m_client.getEventPane();
    return CommonPane.getContainer();
  }

  protected VboObject getObject()
  {
    return m_client.getBackendObj();
  }

  /**
   * Selects this page in its property sheet when a validation problem is reported for one of its
   * components.
   */
  public void handleValidationProblem(Component component)
  {
    getPS().selectPage(this);
  }

  protected void initializePage()
  {
  }

  /**
   * A CORBA SystemException raised while the view is built goes to handleCorbaException, and the
   * components after the failing step are not added.
   */
  protected void onCreatePage()
  {
    try
    {
      VxxtTRACE.out(getClass().getName() + " Notification view with data : " + m_eventOccurrenceName + " on Target " + m_targetName + "exec_num " + m_execNum);

      // VdnTarget gets an empty type rather than null when the selection had none.
      if (m_targetType == null)
        m_targetType = "";
      VdnTarget prodTarget = new VdnTarget(m_targetName, m_targetType);

      VdiObjectExecID oeid = new VdiObjectExecID(m_eventOccurrenceName, m_owner, prodTarget, m_execNum);

      m_notificationView = new VtcxNotificationView(m_client.getEventPane(), 2, oeid, m_client.getServerVboObject());

      m_notificationView.init();

      // The notification view goes in row 0 of the grid-bag panel and the save button in row 1.
      basePanel.add(m_notificationView, 0, 0, 0, -1, 1, 11, 100.0D, 100.0D, 0, 0, 5, 0);

      m_buttonSaveList = new LWButton(m_client.messageBundle.getMessage("6003", false));

      m_buttonSaveList.setEnabled(true);

      m_buttonSaveList.addActionListener(this);

      basePanel.add(m_buttonSaveList, 0, 1, 2, 1, 0, 13, 0.0D, 0.0D, 0, 0, 0, 0);

      add("Center", basePanel);
    }
    catch (SystemException e)
    {
      handleCorbaException(e);
    }
  }

  public void setObject(VboObject paramVboObject)
  {
  }

  public void setObject(VtoObject vo)
  {
    super.setObject(vo);
    // The object must be a VTCEEventViewer, or the cast throws ClassCastException.
    m_client = ((VTCEEventViewer) vo);
  }

  protected void updateObject()
  {
    VxxtTRACE.out("VTCEEventViewerDetailsPage : Update Object Invoked : Nothing to update ");
  }
}

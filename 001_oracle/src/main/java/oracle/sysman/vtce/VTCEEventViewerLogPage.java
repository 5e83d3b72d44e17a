/*
 * Lets the user type a comment for the viewer's event log and shows the log below it, with a
 * button that exports the log. onCreatePage builds the entry panel, the VtceEventLog view and the
 * save button, and only afterwards does initializePage add the assembled panel to the page. Typing
 * marks the page as modified. updateObject then adds the typed text as a comment, pushes the
 * change to the server object and refreshes the log view.
 */
package oracle.sysman.vtce;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.graphics.frame.InsetFramePainter;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationHandler;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vt.console.omsCommon.CommonPane;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vtx.VtxGroupBoxBorder;

public class VTCEEventViewerLogPage extends VtoPropertyPage
  implements ValidationHandler, ActionListener
{
  private VtxGBPanel basePanel;

  private EwtComponent logEditPanel;

  private EwtComponent logViewPanel;

  private VtceEventLog m_eventLog;

  private LWLabel typeEntryLabel;

  private LWTextArea logEntryArea;

  private ScrollBox scrollBox;

  /**
   * Set by any text change in the entry area and cleared by updateVboObject; the text is sent as a
   * comment only while this flag is true.
   */
  private boolean textAreaModified;

  private VTCEEventViewer m_client;

  private LWButton m_buttonSaveList;

  public VTCEEventViewerLogPage(String propertyPageTitle, VTCEEventViewer client)
  {
    super(propertyPageTitle);

    m_client = client;

    setLayout(new BorderLayout());

    setHelpBook("master");
    setHelpTopic("VTCEEventViewerLogPage");

    setUIDeferred(true);
  }

  public void actionPerformed(ActionEvent event)
  {
    // Only the save button triggers an export; the title and default file name are set before
    // doExtract runs.
    if (event.getSource() == m_buttonSaveList)
    {
      ((MultiColumnWidget) m_eventLog.getMultColWidget()).getTable().setHTMLTitle(m_client.messageBundle.getMessage("9115", false));

      ((MultiColumnWidget) m_eventLog.getMultColWidget()).getTable().setFileNameDefault(m_client.messageBundle.getMessage("9121", false));

      ((MultiColumnWidget) m_eventLog.getMultColWidget()).doExtract(getFrame());
    }
  }

  /**
   * m_eventLog is null when the page was never created, so it is checked before cleanup.
   */
  protected void cleanup()
  {
    if (m_eventLog != null)
      m_eventLog.doCleanUp();
    m_eventLog = null;
    m_client = null;
    super.cleanup();
  }

  /**
   * Row 0 holds the label and entry area; onCreatePage later adds the log view as row 1 and the
   * button as row 2.
   */
  private void createBasePanel()
  {
    basePanel = new VtxGBPanel();

    logEditPanel = new EwtComponent();

    logViewPanel = new EwtComponent();

    logEditPanel.setLayout(new GridLayout(2, 1));
    logEditPanel.setBorder(new VtxGroupBoxBorder(InsetFramePainter.getFramePainter(), 2));

    logViewPanel.setLayout(new GridLayout());
    logViewPanel.setBorder(new VtxGroupBoxBorder(InsetFramePainter.getFramePainter(), 2));

    String strLabel = m_client.messageBundle.getMessage("5003", false);

    typeEntryLabel = new LWLabel(strLabel);

    logEntryArea = new LWTextArea();
    // The entry area is enabled only when the events object reports it is editable.
    logEntryArea.setEnabled(m_client.getEventsVboObject().isEditable());

    logEntryArea.addTextListener(new logEntryListener());

    typeEntryLabel.setLabelFor(logEntryArea);

    scrollBox = new ScrollBox(logEntryArea);

    logEditPanel.add(typeEntryLabel);
    logEditPanel.add(logEntryArea);

    basePanel.add(logEditPanel, 0, 0, 0, 1, 1, 10, 1.0D, 3.000D, 10, 0, 5, 0);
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

  public void handleValidationProblem(Component component)
  {
    getPS().selectPage(this);
  }

  /**
   * Requires onCreatePage to have run, since basePanel is created there.
   */
  protected void initializePage()
  {
    add(basePanel);
  }

  protected void onCreatePage()
  {
    createBasePanel();

    m_eventLog = new VtceEventLog(m_client.getEventPane(), m_client);
    m_eventLog.init();

    logViewPanel.add(m_eventLog);

    basePanel.add(logViewPanel, 0, 1, 0, 1, 1, 10, 1.0D, 3.000D, 0, 0, 10, 0);

    m_buttonSaveList = new LWButton(m_client.messageBundle.getMessage("6003", false));

    m_buttonSaveList.setEnabled(true);

    m_buttonSaveList.addActionListener(this);

    basePanel.add(m_buttonSaveList, 0, 2, 0, 0, 0, 14, 0.0D, 0.0D, 0, 0, 5, 0);
  }

  public void setObject(VboObject paramVboObject)
  {
  }

  public void setObject(VtoObject vo)
  {
    super.setObject(vo);
    m_client = ((VTCEEventViewer) vo);
  }

  /**
   * Also flags the text for updateVboObject; the flag is set to true whatever bFlag is.
   */
  private void setPropertyPageModified(boolean bFlag)
  {
    setModified(bFlag);
    textAreaModified = true;
  }

  /**
   * Does nothing before onCreatePage. Otherwise it sends any typed comment and updates the server
   * object; the validation, update and initialization exceptions from updateDataSource are caught
   * with no action, so the log is refreshed with -1 either way.
   */
  protected void updateObject()
  {
    if (m_eventLog == null)
      return;
    updateVboObject();
    try
    {
      ((VboObject) m_client.m_serverObj).updateDataSource(true);
    }
    catch (VboValidateException ve)
    {
    }
    catch (VboDataSourceUpdateException ve)
    {
    }
    catch (VboInsufficientInitException ve)
    {
    }
    m_eventLog.refreshData(-1);
  }

  /**
   * Clears the flag and the entry area even when no text was sent, so the same comment is not
   * added a second time.
   */
  private void updateVboObject()
  {
    if (textAreaModified == true)
    {
      m_client.m_serverObj.addComment(logEntryArea.getText());
    }
    textAreaModified = false;

    if (logEntryArea != null)
      logEntryArea.setText("");
  }

  /**
   * Inner listener, so every text change can call the enclosing page's setPropertyPageModified.
   */
  class logEntryListener
    implements TextListener
  {
    public logEntryListener()
    {
    }

    public void textValueChanged(TextEvent et)
    {
      setPropertyPageModified(true);
    }
  }
}

/*
 * Shows the view's name, schema and SQL text, reading them from the view object each time the page
 * is shown, with the text read-only by default. After a confirmed press of the modify button,
 * m_modified is set and the wizard's overrideDefinition is switched on; validation then passes the
 * edited text to the wizard. Going back asks again and restores the read-only state. As the last
 * page, it returns no next index and pops the wizard's page history when leaving backwards.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosSchemaObject;
import oracle.sysman.vbo.vbos.VbosView;
import oracle.sysman.vbo.vbos.VbosViewHelper;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Last page of the Create View wizard: the name, schema and the statement the earlier pages built.
 * "Modify View Definition" lets the user edit that statement, which is then run as written
 * (VtosViewWizard.overrideDefinition/setDefinition).
 */
public class VtosViewWizardReviewPage extends VtoDBDynamicWizardPage implements ActionListener
{
  private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

  private VbosView obj;
  private VtosViewWizard m_vtosViewObj;
  private LWLabel nameDataLabel;
  private LWLabel schemaDataLabel;
  private LWTextArea definitionArea;
  private PushButton modifyButton;
  /**
   * True while the user's own statement replaces the built one; it gates onSetActive, validation
   * and the way back.
   */
  private boolean m_modified = false;

  public VtosViewWizardReviewPage(VbosView view, VtosViewWizard wizard)
  {
    super(m_msgBundle.getMessage("5104", false), view);
    obj = view;
    m_vtosViewObj = wizard;
  }

  /** After a confirmation the statement becomes editable and replaces what the pages built. */
  public void actionPerformed(ActionEvent e)
  {
    // Pressing again while editing does nothing; the button is also disabled then.
    if (e.getSource() == modifyButton && !m_modified)
    {
      if (ask(m_msgBundle.getMessage("5132", false)))
      {
        m_modified = true;
        // The wizard is switched over before the area becomes editable.
        m_vtosViewObj.overrideDefinition(true);
        definitionArea.setEditable(true);
        modifyButton.setEnabled(false);
        definitionArea.requestFocus();
      }
    }
  }

  private boolean ask(String message)
  {
    BufferedFrame frame = VtxWindowsUtil.getFrame(getContent());
    AppAlert alert = new AppAlert(frame, 1, 3);
    alert.setMessage(message);
    // True only when the alert returns 1; any other choice counts as no.
    return alert.runAlert() == 1;
  }

  public int getNextPageIndex()
  {
    // -1: there is no page after this one.
    return -1;
  }

  protected VboObject getObject()
  {
    return obj;
  }

  /** Going back drops an edited statement, once the user agrees; else the page stays. */
  public int getPreviousPageIndex()
  {
    if (m_modified)
    {
      // Returning this page's own index keeps the user here with the edit intact.
      if (!ask(m_msgBundle.getMessage("5133", false)))
        return getIndex();
      m_modified = false;
      // Undoes each step of actionPerformed, switching the wizard back to the built statement.
      m_vtosViewObj.overrideDefinition(false);
      definitionArea.setEditable(false);
      modifyButton.setEnabled(true);
    }
    // Read before it is popped from the history.
    int i = m_vtosViewObj.getPreviousPageIndex();
    m_vtosViewObj.removePreviousPageIndex();
    return i;
  }

  protected void initializePage()
  {
  }

  protected void onCreatePage()
  {
    Container pageContent = createTitledPanel();
    createPagePanel(new ImageBundle(getImageLoader(), "Vtos").getImage("1106"), pageContent);

    EwtContainer details = new EwtContainer(new BorderLayout(5, 5));
    // Two rows of label and value: the name, then the schema.
    EwtContainer header = new EwtContainer(new GridLayout(2, 2, 10, 2));
    header.add(new LWLabel(m_msgBundle.getMessage("3017", false), 1));
    nameDataLabel = new LWLabel("", 1);
    header.add(nameDataLabel);
    header.add(new LWLabel(m_msgBundle.getMessage("3018", false), 1));
    schemaDataLabel = new LWLabel("", 1);
    header.add(schemaDataLabel);
    details.add(header, BorderLayout.NORTH);

    // Ten rows by fifty columns, read-only until the user chooses to modify.
    definitionArea = new LWTextArea("", 10, 50);
    definitionArea.setEditable(false);
    details.add(definitionArea, BorderLayout.CENTER);

    EwtContainer buttons = new EwtContainer(new FlowLayout(FlowLayout.RIGHT));
    modifyButton = new PushButton(m_msgBundle.getMessage("5131", false));
    modifyButton.addActionListener(this);
    buttons.add(modifyButton);
    details.add(buttons, BorderLayout.SOUTH);

    pageContent.add(details, BorderLayout.CENTER);
  }

  /** Shows the statement built from the earlier pages, unless the user is editing his own. */
  protected void onSetActive()
  {
    super.onSetActive();
    // Name and schema are refreshed on every visit, so edits made on earlier pages show up.
    nameDataLabel.setText(((VbosSchemaObject)obj).getObjectName());
    schemaDataLabel.setText(((VbosSchemaObject)obj).getSchemaName());
    // An edited statement is left as it is, so the user's text survives revisits.
    if (!m_modified)
    {
      try
      {
        definitionArea.setText(obj.getSQLText());
      }
      catch (VboInsufficientInitException e)
      {
        // The failure is only traced, and the area keeps its previous text.
        VxxtTRACE.out("VtosViewWizardReviewPage exception: " + e.getMessage());
      }
    }
  }

  protected void setHelp()
  {
    setHelpBook("master");
    setHelpTopic("VtosViewWizardReviewPage");
  }

  public void setObject(VboObject object)
  {
    obj = VbosViewHelper.narrow(object);
  }

  public void wizardValidatePage(WizardEvent event)
  {
    // The edited text goes to the wizard only in modify mode; otherwise nothing is written here.
    if (m_modified)
      m_vtosViewObj.setDefinition(definitionArea.getText());
  }
}

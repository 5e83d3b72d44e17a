/*
 * Builds the welcome page that opens the template wizard. onCreatePage creates an image panel and
 * a word-wrapped message label, then layoutComponents places them on the page with the image at
 * the west and the text in the center. isStep returns false, so the base wizard page treats this
 * page as not a numbered step. setObject and getObject keep the template the wizard works on,
 * narrowing generic objects to the template type.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplate;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateHelper;
import oracle.sysman.vto.vtol.wizards.VtolRMWizardPage;

public class VtolTemplateWizWelcomePage
             extends VtolRMWizardPage {

  private EwtContainer _imagePanel;
  private EwtContainer _controlPanel;

  private MultiLineLabel _label;
  


  private ImageBundle m_imgBundle;
  private VbolTemplate m_obj;


  private static MessageBundle msgBundle =
      MessageBundle.getMessageBundle("Vtol");

  public VtolTemplateWizWelcomePage(VbolTemplate obj)
  {
    // The page title comes from the "Vtol" message bundle.
    super(msgBundle.getMessage("8701", false), obj);
    m_obj = obj;
  }

  protected VboObject getObject()
  {
    return m_obj;
  }

  protected boolean isStep()
  {
    return false;
  }

  private void layoutComponents()
  {
    // layout the control panel.
    ((Container) _controlPanel).setLayout(new GridBagLayout());

    // layout the label.
    ((EwtComponent) _label).setBorderPainter(new FixedBorderPainter(10, 0, 10,
        0));

    // The label gets a GridBag slot in _controlPanel, with a fixed 10-pixel border above and
    // below.
    _addComponent(_controlPanel, _label, GridBagConstraints.WEST,
        GridBagConstraints.BOTH, 1, 0,
        -1, -1, new Insets(0, 5, 0, 5), 0, 0, 1.0, 1.0);

    // layout the components inside the wizard page
    EwtContainer parent = (EwtContainer) getContent();

    BorderLayout layout = new BorderLayout();
    layout.setHgap(20);
    layout.setVgap(20);

    // The page uses a BorderLayout with 20-pixel gaps between its regions.
    parent.setLayout(layout);
    parent.add(_imagePanel, BorderLayout.WEST);
    // Adding _label to the page content moves it out of _controlPanel, since an AWT component has
    // a single parent, so the label ends up in the center of the page.
    parent.add(_label, BorderLayout.CENTER);
  }

  protected void onCreatePage()
  {
    // create the panels
    _controlPanel = new EwtContainer();
    _imagePanel = createImagePanel(getImgBundle().getImage("2060"));

    _label = new MultiLineLabel(msgBundle.getMessage("8154", false));

    ((LWComponent)_label).setAlignment(1);
    _label.setTextWrapper(WordWrapper.getTextWrapper());

    layoutComponents();
  }

  /**
   * Help for this page comes from the "master" book, under a topic named after this class.
   */
  protected void setHelp()
  {
    setHelpBook("master");
    setHelpTopic("VtolTemplateWizWelcomePage");
  }

  public void setObject(VboObject obj)
  {
    // Narrows the generic object to a template before storing it.
    m_obj = VbolTemplateHelper.narrow(obj);
  }
}

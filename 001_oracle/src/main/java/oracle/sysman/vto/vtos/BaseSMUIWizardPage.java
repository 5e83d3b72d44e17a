/*
 * Builds each page lazily. The constructor gives the page an EwtContainer with BorderLayout and
 * registers the page as that container's ComponentListener. The first componentShown then adds the
 * optional caption and an LWContainer, which it passes to the subclass's createComponents. Titles
 * and captions are looked up by key through the parent SMUIWizard, so they resolve only once the
 * page has been added to a wizard. addComponent lets subclasses place their components with
 * grid-bag constraints through SharedGBL.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.util.Locale;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.wizard.WizardPage;
import oracle.sysman.vtx.layout.SharedGBL;

/**
 * Base of the pages of the summary management wizards (SMUIWizard): a caption over an area the
 * page fills in createComponents the first time it is shown; texts come from the wizard's bundle.
 */
abstract class BaseSMUIWizardPage extends WizardPage implements SMUIWizardPage, MessageProvider, ComponentListener
{
  private MultiLineLabel _caption;
  private LWContainer _area;
  /**
   * Set on the first componentShown so that later shows do not add a second caption and area.
   */
  private boolean _created;

  public BaseSMUIWizardPage()
  {
    super(new EwtContainer());
    Container content = (Container)getContent();
    content.setLayout(new BorderLayout());
    // Listening on the content makes the first show, not construction, the point where subclass
    // components are created.
    content.addComponentListener(this);
  }

  protected abstract void createComponents(Container c);

  protected abstract String getTitleKey();

  /**
   * Null means no caption: componentShown adds none, and updateLocale has nothing to update.
   */
  protected String getCaptionKey()
  {
    return null;
  }

  public String getTitle()
  {
    return getMessage(getTitleKey());
  }

  /** Text of key in the wizard's bundle; null before the page is in a wizard. */
  public String getMessage(String key)
  {
    SMUIWizard wizard = (SMUIWizard)getParent();
    return (wizard == null || key == null) ? null : wizard.getMessage(key);
  }

  public void updateLocale(Locale oldLocale, Locale newLocale)
  {
    // _caption stays null until the first show, so a locale change before then updates nothing
    // here.
    if (_caption != null)
      _caption.setText(getMessage(getCaptionKey()));
  }

  public void componentShown(ComponentEvent e)
  {
    if (_created)
      return;
    // Set before building so that the guard holds even if createComponents causes another show
    // event.
    _created = true;
    Container content = (Container)getContent();
    if (getCaptionKey() != null)
    {
      _caption = new MultiLineLabel(getMessage(getCaptionKey()));
      content.add(_caption, BorderLayout.NORTH);
    }
    _area = new LWContainer();
    content.add(_area, BorderLayout.CENTER);
    createComponents(_area);
    // Lays out the components just added to a container that is already showing.
    content.validate();
  }

  public void componentHidden(ComponentEvent e)
  {
  }

  public void componentMoved(ComponentEvent e)
  {
  }

  public void componentResized(ComponentEvent e)
  {
  }

  protected void addComponent(Container c, Component comp, int anchor, int fill, int gridheight,
                              int gridwidth, int gridx, int gridy, Insets insets, int ipadx,
                              int ipady, double weightx, double weighty)
  {
    SharedGBL.addComponent(c, comp, anchor, fill, gridheight, gridwidth, gridx, gridy, insets,
                           ipadx, ipady, weightx, weighty, null);
  }
}

package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Container;
import java.util.Locale;

import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.wizard.ImageWizardPage;

/**
 * Base of the image (welcome) pages of the summary management wizards: a caption over an area
 * that the page fills in createComponents; texts come from the wizard's bundle.
 */
abstract class BaseSMUIImageWizardPage extends ImageWizardPage implements SMUIWizardPage
{
  private String _helpTopic;
  private MultiLineLabel _caption;

  public BaseSMUIImageWizardPage(String helpTopic)
  {
    _helpTopic = helpTopic;
  }

  protected abstract void createComponents(Container c);

  protected abstract String getTitleKey();

  protected abstract String getCaptionKey();

  protected String getHelpTopic()
  {
    return _helpTopic;
  }

  /** Builds the interactive area: the caption, then the page's own components. */
  protected void createContent()
  {
    LWContainer area = new LWContainer();
    area.setLayout(new BorderLayout());
    // getMessage needs the page to be in a wizard; before that the caption text is null.
    _caption = new MultiLineLabel(getMessage(getCaptionKey()));
    area.add(_caption, BorderLayout.NORTH);
    LWContainer c = new LWContainer();
    area.add(c, BorderLayout.CENTER);
    createComponents(c);
    setInteractiveArea(area);
  }

  public String getTitle()
  {
    return getMessage(getTitleKey());
  }

  /** Text of key in the wizard's bundle; null before the page is in a wizard. */
  public String getMessage(String key)
  {
    // A parent that is set must be an SMUIWizard, or the cast fails.
    SMUIWizard wizard = (SMUIWizard)getParent();
    return (wizard == null || key == null) ? null : wizard.getMessage(key);
  }

  public void updateLocale(Locale oldLocale, Locale newLocale)
  {
    // Nothing to update before createContent has built the caption.
    if (_caption != null)
      _caption.setText(getMessage(getCaptionKey()));
  }
}

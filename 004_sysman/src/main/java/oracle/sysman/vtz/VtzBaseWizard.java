package oracle.sysman.vtz;

import java.awt.Font;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Vector;

import oracle.ewt.graphics.ImageUtils;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.wizard.Wizard;
import oracle.ewt.wizard.WizardDialog;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardListener;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Base of the change manager wizards: the frame that owns the wizard dialog, its messages and
 * images (facility "Vtz"), and the pages, which it tells when they are shown and left.
 */
public class VtzBaseWizard extends BufferedFrame implements WizardListener, ImageLoader
{
  /**
   * Key of the wizard's icon in the Vtz image bundle.
   */
  private static final String DEFAULT_GRAPHIC = "1000";
  private static MessageBundle s_msgBundle = new MessageBundle("Vtz");

  public Wizard wizard = null;
  public WizardDialog wzd = null;
  /** Index of the page last shown. */
  public int previousPage = 0;
  /** Images of the pages: ID 0 those needed before the dialog shows, ID 1 the others. */
  public MediaTracker globalTracker = new MediaTracker(this);
  public Font theFont = new Font("Dialog", Font.BOLD, 12);

  private ImageBundle m_imgBundle = new ImageBundle(this, "Vtz");
  private Vector m_pages = new Vector();
  private VtzBaseWizardPage m_current = null;

  public static MessageBundle getMessageBundle()
  {
    return s_msgBundle;
  }

  public ImageBundle getImageBundle()
  {
    return m_imgBundle;
  }

  public Image getImage(URL url)
  {
    return Toolkit.getDefaultToolkit().getImage(url);
  }

  /** Loads the wizard's icon with the images the dialog waits for. */
  protected void loadDefaultGraphic() throws MalformedURLException
  {
    String path = m_imgBundle.getImageFileName(DEFAULT_GRAPHIC);
    // When the bundle has no file name for the icon, this placeholder is still tracked and set as
    // the icon.
    Image img = ImageUtils.getNotLoadedImage();
    if (path != null)
    {
      URL url = VtzBaseWizard.class.getResource(path);
      if (url == null)
        throw new MalformedURLException(path);
      img = getImage(url);
    }
    // ID 0, so whoever waits for the images needed before the dialog shows also waits for the
    // icon.
    globalTracker.addImage(img, 0);
    setIconImage(img);
  }

  protected void keepPage(VtzBaseWizardPage page)
  {
    m_pages.addElement(page);
  }

  public VtzBaseWizardPage getPage(int index)
  {
    // Pages are indexed in the order keepPage added them; an index out of range throws
    // ArrayIndexOutOfBoundsException.
    return (VtzBaseWizardPage) m_pages.elementAt(index);
  }

  public void wizardSelectionChanged(WizardEvent e)
  {
    // The page being left is told before the new page is told it is shown.
    if (m_current != null)
      m_current.onDeselection();
    m_current = (VtzBaseWizardPage) e.getPage();
    if (m_current != null)
    {
      try
      {
        m_current.onSelection();
      }
      catch (VtzException ex)
      {
        // A page that fails to show is traced and is still validated and repainted below.
        VxxtTRACE.stackTrace(ex);
      }
      // Pages build parts of their contents when shown.
      m_current.getContent().validate();
      m_current.getContent().repaint();
    }
  }

  public void wizardApplyState(WizardEvent e)
  {
  }

  public void wizardCanceled(WizardEvent e)
  {
    close();
  }

  public void wizardFinished(WizardEvent e)
  {
    close();
  }

  /**
   * Cancel and finish both end here, so the current page always gets onDeselection before the
   * dialog and the frame are disposed.
   */
  private void close()
  {
    if (m_current != null)
      m_current.onDeselection();
    m_current = null;
    if (wzd != null)
      wzd.dispose();
    dispose();
  }
}

package oracle.sysman.vtcConsole.vtcd;

import java.awt.Image;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.sysman.emSDK.common.nls.ImageBundle;

class VtcdwIntroPage extends VtcdwBasePage
{
  public VtcdwIntroPage(VtcDiscoveryObject obj)
  {
    // Title and the eight text lines come from the "Vtcdw" message bundle.
    super(getMessage("5010"), obj);

    setHelpBook("master");
    setHelpTopic("VtcdwIntroPage");
  }

  protected Vector  getText()
  {
    Vector  text = new Vector();

    text.addElement(getMessage("5011"));
    text.addElement(getMessage("5012"));
    text.addElement(getMessage("5013")); 
    text.addElement(getMessage("5014"));
    text.addElement(getMessage("5015")); 
    text.addElement(getMessage("5016"));
    text.addElement(getMessage("5017")); 
    text.addElement(getMessage("5018"));

    return text;
  }

  // No data entry forms initialization required.
  protected void  initializePage() { }

  // Overridden to return a value which indicates whether is page should
  // or should not be included in the visual progress indicator.
  protected boolean  isStep() { return false; }

  // Builds the page from the background image and the introduction text.
  protected void  onCreatePage()
  {
    // The image and the page text both come from the "Vtcdw" bundles.
    Image             img = (new ImageBundle("Vtcdw")).getImage("1001");
    EwtContainer  panel = createPagePanel(img,
                                                createTextPanel(getText()));

    // Stretches the background image across the full width of the page.
    new FullWidthImageObserver(img, panel);
  }
};

/*
 * Gives the detail panel of a data-driven tree one fixed image and one fixed banner text, both
 * loaded once in the constructor from the Ctxw resource bundles.
 */
package oracle.sysman.vt.conText;

import java.awt.Image;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtt.VttImageProxy;
import oracle.sysman.vxx.vxxn.VxxnImage;

public class CtxwImageProxy extends VttImageProxy
{

  private Image m_image;
  private String m_banner;
  private static MessageBundle m_ctxMsgBundle = new MessageBundle("Ctxw");

  static
  {
    m_ctxMsgBundle.setPackage("oracle.sysman.resources");
  } //static

  public CtxwImageProxy(DataDrivenTree owner)
  {
    super(owner);
    // The image is loaded through the owning tree's image loader, which is read after the
    // superclass constructor has run.
    VxxnImage imgBundle = new VxxnImage(getTree().getImageLoader(), "Ctxw");
    imgBundle.setPackage("oracle.sysman.resources");
    m_image = imgBundle.getImage("1001");
    m_banner = m_ctxMsgBundle.getMessage("3002", false);
  } //constructor

  /**
   * The tree item is ignored, so every item shows the same banner.
   */
  protected String getDetailPanelBannerText(TreeItem treeItem)
  {
    return m_banner;
  } //getDetailPanelBannerText

  protected Image getDetailPanelImage()
  {
    return m_image;
  } //getDetailPanelImage

} //class

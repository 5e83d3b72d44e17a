/*
 * Tree widget that loads a fixed set of icons from the "Vta" image bundle and fills itself with
 * one top-level folder item: either the object root (item type 0) or the workspace root (item type
 * 18). Both constructors end in setImages, so every icon field is set before a populate method
 * reads folderImage. The two recursive walks have each VtoyObjectHTreeItem initialize its children
 * and then descend into them, stopping at a given item type.
 */
package oracle.sysman.vto.vtoy;

import java.awt.Image;

import oracle.ewt.hTree.HTree;
import oracle.ewt.hTree.HTreeItem;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoPropertyPage;

public class VtoyObjectHTree extends HTree
{
  public Image folderImage;
  public Image schemaImage;
  public Image typesImage;
  public Image plsqlImage;
  public Image sequenceImage;
  public Image snapshotImage;
  public Image synonymImage;
  public Image tableImage;
  public Image viewImage;
  public Image queueImage;
  public Image functionImage;
  public Image packageImage;
  public Image packageBodyImage;
  public Image procedureImage;
  public Image columnImage;
  public Image workspaceImage;
  public Image javaClassImage;
  public Image javaSourceImage;

  /**
   * Set only by the property-page constructor; stays null when the session constructor is used.
   */
  public VtoDBPropertyPage vtoPage = null;
  /**
   * Set only by the session constructor; stays null when the property-page constructor is used.
   */
  protected VdbIDLSession m_sess = null;

  /**
   * Shared by all instances; supplies the root labels from the "Vtoy" message bundle.
   */
  private static MessageBundle msgBundle = new MessageBundle("Vtoy");

  VtoyObjectHTree(ImageLoader il, VdbIDLSession session)
  {
    m_sess = session;

    setImages(il);
  }

  VtoyObjectHTree(VtoDBPropertyPage vtoPage)
  {
    this.vtoPage = vtoPage;
    // The page is cast to VtoPropertyPage to reach its image loader, so a page that is not also a
    // VtoPropertyPage throws ClassCastException here.
    ImageLoader il = ((VtoPropertyPage)vtoPage).getImageLoader();

    setImages(il);
  }

  /**
   * Depth-first walk: an item of type 1 still has its own children initialized and fetched, but
   * the walk goes no deeper below it.
   */
  public void buildFullSubTree(VtoyObjectHTreeItem choice)
  {
    HTreeItem[] vtoyObjectHTreeItem = null;
    choice.initializeChildren();

    vtoyObjectHTreeItem = choice.getChildren();

    // item type 1 is a leaf for this walk
    if (choice.getItemType() == 1)
      return;
    else
      for (int i = 0; i < vtoyObjectHTreeItem.length; i++)
        buildFullSubTree((VtoyObjectHTreeItem)vtoyObjectHTreeItem[i]);
  }

  /**
   * Same walk as buildFullSubTree but with the workspace child initializer, and it returns at item
   * type 19 before reading that item's children.
   */
  private void buildWkspcSubTree(VtoyObjectHTreeItem choice)
  {
    HTreeItem[] vtoyObjectHTreeItem = null;
    choice.initializeVerWkspcChildren();

    if (choice.getItemType() == 19)
      return;
    else
    {
      vtoyObjectHTreeItem = choice.getChildren();
      for (int i = 0; i < vtoyObjectHTreeItem.length; i++)
        buildWkspcSubTree((VtoyObjectHTreeItem)vtoyObjectHTreeItem[i]);
    }
  }

  public void populateTree(boolean validated)
  {
    VtoyObjectHTreeItem rootChoice;
    // The root gets item type 0 and the "4200" message as its label; passing a null parent to
    // addItem makes it a top-level item.
    rootChoice =  new VtoyObjectHTreeItem(
      0,
      msgBundle.getMessage("4200", false),
      folderImage);

    addItem(null, (HTreeItem)rootChoice);
    // The privilege flag is set after the item is in the tree, and then the root is expanded.
    rootChoice.setHasPriv(validated);
    rootChoice.setExpanded(true);
  }

  public void populateVerWkspcTree()
  {
    VtoyObjectHTreeItem rootChoice;
    // The workspace root uses item type 18; unlike populateTree, no privilege flag is set.
    rootChoice =  new VtoyObjectHTreeItem(
      18,
      msgBundle.getMessage("4214", false),
      folderImage);

    this.addItem(null, (HTreeItem)rootChoice);

    rootChoice.setExpanded(true);
  }

  /**
   * The following private method helps to create the images associated with the
   * data objects in the VTO TREE.
   * @param il: Image loader used to load the images of the "Vta" bundle
   */
  private void setImages(ImageLoader il)
  {
    ImageBundle images = null;
    images = new ImageBundle(il, "Vta");

    folderImage      = images.getImage("2000");
    schemaImage      = images.getImage("2100");
    typesImage       = images.getImage("2120");
    plsqlImage       = images.getImage("2107");
    sequenceImage    = images.getImage("2104");
    // Snapshots reuse the folder icon instead of loading one of their own.
    snapshotImage    = folderImage;
    synonymImage     = images.getImage("2103");
    tableImage       = images.getImage("2101");
    viewImage        = images.getImage("2102");
    queueImage       = images.getImage("2117");
    functionImage    = images.getImage("2108");
    packageImage     = images.getImage("2109");
    packageBodyImage = images.getImage("2110");
    procedureImage   = images.getImage("2111");
    columnImage      = images.getImage("2128");
    workspaceImage   = images.getImage("5100");
    javaClassImage   = images.getImage("2130");
    javaSourceImage  = images.getImage("2124");

    setLineStyle(3);
    setButtonStyle(3);
  }
}

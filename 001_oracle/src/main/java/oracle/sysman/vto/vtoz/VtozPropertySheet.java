package oracle.sysman.vto.vtoz;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Property sheet of the change manager: it edits a plan or an object of a plan in ASM mode,
 * where the edits go into the object when the sheet is left instead of through Apply.
 */
public class VtozPropertySheet extends VtoPropertySheet
{
  public VtozPropertySheet(ImageLoader imageLoader)
  {
    super(imageLoader);
  }

  /** Moves the edits of the pages into the object; false when a page refuses them. */
  public boolean saveContents()
  {
    // With nothing edited, the sheet may be left without touching the object.
    if (!isModified())
      return true;
    try
    {
      updateObject();
      // Cleared only after a successful update, so refused edits stay marked as modified.
      resetModified();
      return true;
    }
    catch (VtoException e)
    {
      VxxtTRACE.stackTrace(e);
      return false;
    }
  }
}

package oracle.sysman.vto.vtos;

import oracle.sysman.vto.VtoWizard;

/**
 * Base of the spatial wizards: a VtoWizard whose pages take their images from VtosSdoImage, so it
 * needs no image loader.
 */
public class VtosSdoWizard extends VtoWizard
{
  public VtosSdoWizard()
  {
    // No image loader is passed, because the pages take their images from VtosSdoImage.
    super(null);
  }
}

/*
 * Declares the remote carrier service operations. They read attributes and configuration as string
 * arrays for a locale and set a VnnCarrierConfig. The page operation can raise three user
 * exceptions.
 */
package oracle.sysman.vnn;

import oracle.sysman.vdv.VdvLocale;

// interface VnnCarrierService
public interface VnnCarrierService
  extends com.inprise.vbroker.CORBA.Object
{

  public String[] VnnGetAttributes(VdvLocale locale);
  public String[] VnnGetConfiguration(VdvLocale locale);
  public boolean VnnSetConfiguration(VdvLocale locale,
                                     VnnCarrierConfig config);
  public boolean page(VdvLocale locale,
                      String pager,
                      String message)
    throws VnnPhoneLineBusyException,
           VnnInvalidPinException,
           VnnCarrierDeletedException;

}

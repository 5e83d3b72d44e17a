/*
 * Class object tied to one chart and one VtdxCartridge, answering instance and resource queries by
 * asking that chart. The cartridge id "NT_OS" and the selection flags are fixed, and ancestors are
 * never loaded. The data gatherer and service come from the cartridge's service.
 */
package oracle.sysman.vtd.vtdx;

import java.util.Vector;

import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdCartridge;
import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdDataGatherer;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdSession;

public class VtdxClass extends VtdClass
{

  //######################
  // VtdxClass Private Data

  private VtdxCartridge theCartridge;
  private VtdChart theChart;


  //#######################
  // VtdxClass Constructors

  public VtdxClass(VtdService service, VtdChart vChart) {
    theCartridge = new VtdxCartridge(service);
    // Back-reference used by getInstances and getResources; those methods query it only when it is
    // a VtdxChart.
    theChart = vChart;
  }

  public VtdxClass(VtdSession vtdSession, VtdChart vChart, String classLabel, String serviceId) {
    theCartridge = new VtdxCartridge(vtdSession, classLabel, serviceId);
    theChart = vChart;
  }			

  
  //###################
  // VtdxClass Methods

  public VtdCartridge getCartridge() {
    return theCartridge;
  }

  public String getCartridgeId() {
    return "NT_OS";
  }

  /**
   * Uses the cartridge's service gatherer, falling back to the inherited one when getCartridge
   * returns null.
   */
  public VtdDataGatherer getDataGatherer() throws VtdException {
      VtdCartridge cartridge = this.getCartridge();
      if (cartridge != null)
	  return cartridge.getService().getDataGatherer();
      else
	  return super.getDataGatherer();
  }

  public int getInstSelFlag() {
    return 2;
  }

  public Vector getInstances() {
    Vector instances = null;
    try {
	if (theChart instanceof VtdxChart)
		instances = ((VtdxChart)theChart).getInstances();
	// A null result from the chart becomes an empty Vector; after a VtdException, though, null is
	// still returned.
	if (instances == null)
		instances = new Vector();
    }
    catch (VtdException ex) {
	Vtd.TRACE("VtdxClass.getInstances EXCEPTION: " + ex.toString());
        ex.printStackTrace();
    }
    return instances;
  }

  public Vector getInstances(boolean validate) {
    // The validate flag is ignored.
    return this.getInstances();
  }

  public int getResSelFlag() {
    return 2;
  }

  public Vector getResources() {
    Vector resources = null;
    try {
	if (theChart instanceof VtdxChart)
		resources = ((VtdxChart)theChart).getResources();
    }
    catch (VtdException ex) {
	Vtd.TRACE("VtdxClass.getResources EXCEPTION: " + ex.toString());
        ex.printStackTrace();
    }
    // Unlike getInstances, a null result is passed through unchanged.
    return resources;
  }

  public int getSDKVersion() {
    return 8200;
  }

  public VtdService getService() {
    return this.getCartridge().getService();
  }

  /**
   * Exposes the inherited cartridge, bypassing the override above; VtdxChart.getFullName uses it
   * to decide whether the class belongs to a cartridge.
   */
  public VtdCartridge getSuperCartridge() {
    return super.getCartridge();
  }

  public boolean hasParentClass() {
    return false;
  }

  public void loadAncestors(VtdService service) {
  }
}

/*
 * Base for client-side charts that keep their own instance list, resource list and properties
 * instead of loading them from a cartridge. A chart built with a session owns a VtdxClass that
 * points back at it, so class queries for instances and resources are answered from this chart's
 * vectors. The first runtime added through addRuntime carries the data: sendData, sendEndData and
 * getChartInterval all go through runtime 0. Drilldowns default to empty and the collection hooks
 * to no-ops, for subclasses to replace.
 */
package oracle.sysman.vtd.vtdx;

import java.util.Vector;

import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdChartInfo;
import oracle.sysman.vtd.VtdChartRuntime;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdDataRow;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdInstance;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdSession;

public abstract class VtdxChart extends VtdChart
{

  //#######################
  // VtdxChart Private Data

  private VtdxClass theClass;
  private VtdxChartInfo theInfo;
  /**
   * Created lazily on the first addInstance call; it stays null until then, and getInstances
   * returns that null.
   */
  private Vector theInstances;
  /**
   * Created lazily by either addResource overload; a non-null value here takes priority in
   * getResources over any class lookup.
   */
  private Vector theResources;

  
  //########################
  // VtdxChart Constructors

 
  public VtdxChart() {
    theInfo = new VtdxChartInfo(this);
  }

  public VtdxChart(VtdSession session, String chartLabel, String chartId) {
    theClass = new VtdxClass(session, this, chartLabel, chartId);
    theInfo = new VtdxChartInfo(this); 
  }

  
  //########################
  // VtdxChart Public Methods

  public void addInstance(String instance) {
    if (theInstances == null) {
	theInstances = new Vector();
    }
    VtdInstance inst = new VtdInstance(instance);      
    theInstances.addElement(inst);
  }

  public void addProperty(String name, String value) {
    theInfo.addProperty(name, value);
  }

  public void addResource(int resId, String resLabel) {
    if (theResources == null) {
	theResources = new Vector();
    }
    VtdResource resource = new VtdxResource(resId, resLabel, getClassV());
    theResources.addElement(resource);
  }

  public void addResource(String resLabel) {
    if (theResources == null) {
	theResources = new Vector();
    }
    // The next id is the current count, so labels added only through this overload get ids 0, 1, 2
    // in order.
    addResource(theResources.size(), resLabel);
  }

  public VtdChartRuntime addRuntime() {
    VtdChartRuntime ret = new VtdxChartRuntime(this);
    super.addRuntime(ret);
    return ret;
  }

  public void endCollection() {
  }

  public Vector getCallbacks() {
    return this.getCallbacks(null, null);
  }

  /**
   * A VtdException from the inherited lookup is turned into an empty Vector instead of reaching
   * the caller.
   */
  public Vector getCallbacks(VtdResource resource, String instance) {
    Vector ret = null;
    try {
	ret = super.getCallbacks(resource, instance);
    }
    catch (VtdException ex) {
	ret = new Vector();
    }
    return ret;
  }

  public int getChartInterval() {
    // Relies on addRuntime having been called first; with no runtime, getRuntime returns null.
    return this.getRuntime().getChartInterval();
  }

  public String getClassLabel() {
    return getClassV().getLabel();
  }

  public VtdClass getClassV() {
     if (Vtd.DEBUG) Vtd.TRACE("VtdxChart.getClassV");
     if (theClass != null)
	return theClass;
     else
        return super.getClassV();
  }

  public String getDesc() {
    return getLabel();
  }

  public Vector getDrilldowns() {
    return new Vector(); 
  }

  public Vector getDrilldowns(VtdResource resource) {
    return this.getDrilldowns();
  }

  public Vector getDrilldowns(VtdResource resource, String instance) {
    return this.getDrilldowns();
  }

  /**
   * The inherited name is used only when the class is tied to a cartridge: a VtdxClass with a
   * non-null inherited cartridge, or another class with a cartridge. Otherwise the class label and
   * chart label are joined with no separator, e.g. class "Disk" and chart "Usage" give
   * "DiskUsage".
   */
  public String getFullName() {
    VtdClass cls = super.getClassV();
    if (cls != null) {
	if (cls instanceof VtdxClass) {
	    if (((VtdxClass)cls).getSuperCartridge() != null) {
		// Look at *my* parent class
		// (not the cartridge parent class of mine)
		return super.getFullName();
	    }
	}
	else if (cls.getCartridge() != null) {
	    return super.getFullName();
	}
    }
    // Use my class label
    return ((new StringBuffer(String.valueOf(getClassV().getLabel())))
		.append(getLabel())).toString();
  }

  public VtdChartInfo getInfo() {
    return theInfo;
  }

  public int getInstSelFlag() {
    return 2;
  }

  public String getInstanceLabel() {
    return this.getClassV().getInstanceLabel();
  }

  public Vector getInstances() throws VtdException {
    if (Vtd.DEBUG) Vtd.TRACE("VtdxChart.getInstances");
    Vector ret = null;
    // A session-built chart answers only from its own list. The delegation below is skipped for a
    // VtdxClass because that class asks this chart for its instances, which would loop back here.
    if (theClass != null)
	ret = theInstances;
    else if ((getClassV() != null) && !(getClassV() instanceof VtdxClass))
	ret = getClassV().getInstances();
    if (Vtd.DEBUG) {
        String str = new StringBuffer("  * returning ")
			.append((ret == null) ? "0" :
				Integer.toString(ret.size()))
			.append(" instances...")
			.toString();
        Vtd.TRACE(str);
    }
    return ret;
  }

  public int getResSelFlag() {
    return 2;
  }

  public Vector getResources() throws VtdException {
    if (Vtd.DEBUG) Vtd.TRACE("VtdxChart.getResources");
    Vector ret = null;
    if (theResources != null)
	ret = theResources;
    else if ((getClassV() != null) && !(getClassV() instanceof VtdxClass))
	ret = getClassV().getResources();
    return ret;
  }

  public VtdxChartRuntime getRuntime() {
    if (getRuntimes() != null)
	return (VtdxChartRuntime)getRuntimes().elementAt(0);
    return null;
  }

  public int getSDKVersion() throws VtdException {
    return 8200;
  }

  public boolean isChartGroup() {
    return false;
  }

  public void loadAncestors(VtdService service) {
  }

  public void sendData(VtdDataRow dataRow) {
    getRuntime().sendData(dataRow);
  }

  public void sendEndData() {
    getRuntime().sendEndData();
  }

  public void setClassLabel(String classLabel) {
    this.getClassV().setLabel(classLabel);
  }

  public void setCollectionContext(VtdChartRuntime VChartRuntime, Vector instances, VtdDataRow valueDataRow, 
			           String dateRange, VtdResource currResource) throws VtdException {
  }

  public void setInstanceLabel(String instanceLabel) {
    this.getClassV().setInstanceLabel(instanceLabel);
  }

  public int startCollection() {
    return 0;
  }
}

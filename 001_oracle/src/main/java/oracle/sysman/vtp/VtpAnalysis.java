/*
 * Holds the header, tree item and display flags shared by analysis types, and turns any analysis
 * into an editable user copy. The class, show and set-class methods here only trace and return
 * null or false, so subclasses are expected to override them; clone reads getClasses and would
 * fail on a plain instance. Cloning copies the header under a new name and copies each class. For
 * cartridge analyses it then trims each cloned class to the instances marked for new collection
 * and the resources with a selected aggregate function. Name uniqueness is checked against open
 * chart frames first, then against the database.
 */
package oracle.sysman.vtp;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdAggFunction;
import oracle.sysman.vtd.VtdAnalysisHeader;
import oracle.sysman.vtd.VtdInstance;
import oracle.sysman.vtd.VtdResource;

public class VtpAnalysis implements Cloneable {

	private VtdAnalysisHeader m_analysisHeader;

	private VtpAnalysisItem m_treeItem;

	protected boolean m_autoScale	= false;
	protected boolean m_showLegend	= true;
	
	public VtpAnalysis() { }
	
	public VtpAnalysis(VtdAnalysisHeader analysisHeader) {
		m_analysisHeader = analysisHeader;
	}

	public Object clone(String newName, boolean promptUser) throws CloneNotSupportedException {

		Vtd.TRACE("VtpAnalysis.clone");

		// A cartridge analysis may veto the copy when the user is prompted; the caller then gets
		// null instead of an analysis.
		if (this instanceof VtpCartridgeAnalysis && promptUser) {
			if (!((VtpCartridgeAnalysis)this).preClone())
				return null;
		}

		// The copy is always a user analysis, whatever the source type.
		VtpUserAnalysis clonedAnalysis = new VtpUserAnalysis();

		clonedAnalysis.setHeader((VtdAnalysisHeader)this.getHeader().clone(newName));



		//clone the class list
		Vtd.TRACE("  * cloning class list");
			
		// If this analysis is from VTD cartridge, we need to select only the
		// instances to be collected for it
		
		Vector classes = new Vector();
		Enumeration classList = this.getClasses().elements();
		while (classList.hasMoreElements()) {
			VtpAnalysisClass analysisClass = (VtpAnalysisClass)classList.nextElement();
			// The clone is added to the list before it is trimmed, so the trimming below changes
			// the entry already stored.
			VtpAnalysisClass clonedAnalysisClass = (VtpAnalysisClass)analysisClass.clone();
			classes.addElement(clonedAnalysisClass);
			if(this instanceof VtpCartridgeAnalysis) {
				Vtd.TRACE("---------This analysis is from cartridge-----");
				Vector newInstanceList = new Vector();
				Vector instanceList = clonedAnalysisClass.getInstances();
				Enumeration instances = instanceList.elements();
				while (instances.hasMoreElements()) {
					VtdInstance instance = (VtdInstance)instances.nextElement();					
					VtdInstance instanceToChecked = instance;
					// Only instances flagged for new collection survive; if none are flagged, the
					// class ends up with an empty instance list.
					if (instanceToChecked.getNewCollect()) {
						newInstanceList.addElement(instance);
						Vtd.TRACE("---------cloned instance: " + instance.getLabel());
					}
				}
				clonedAnalysisClass.setInstances(newInstanceList);
				Vector newCartridgeResourceList =  new Vector();
				
				// The original resources are only traced here, not changed.
				Enumeration oldCartridgeResources = analysisClass.getResources().elements();
				while (oldCartridgeResources.hasMoreElements()) {
					VtdResource resource = (VtdResource)oldCartridgeResources.nextElement();
					Vtd.TRACE("---------OLD resource: " + resource.getLabel());
				}
				
				Enumeration cartridgeResources = clonedAnalysisClass.getResources().elements();
				while (cartridgeResources.hasMoreElements()) {
					VtdResource resource = (VtdResource)cartridgeResources.nextElement();
					Vtd.TRACE("---------NEW cloned resource: " + resource.getLabel());

					// Aggregate functions are looked up at the class's aggregate index; a resource
					// with none there is left out of the copy.
					Hashtable aggFuncs = resource.getAggregateFunctions(clonedAnalysisClass.getAggregateIndex());
					if (aggFuncs == null || aggFuncs.elements() == null) {
						continue; //has no aggFunc
					}
					Enumeration listOfAggFuncs = aggFuncs.elements();
					while (listOfAggFuncs.hasMoreElements()) {
						VtdAggFunction aggFunc = (VtdAggFunction)listOfAggFuncs.nextElement();
						if (!aggFunc.isSelected()) {
							continue;
						}
						// The break keeps a resource from being added twice: with functions A
						// unselected and B and C selected, it is added once, when B is reached.
						newCartridgeResourceList.addElement(resource);
						Vtd.TRACE("---------cloned resource: " + resource.getLabel());
						break;
					}

				}
				clonedAnalysisClass.setResources(newCartridgeResourceList);
			}
		}

		clonedAnalysis.setClasses(classes);

		// The tree item reference is shared with the source, while the two flags are copied by
		// value.
		clonedAnalysis.setAnalysisItem(m_treeItem);
		clonedAnalysis.setAutoScale(m_autoScale);
		clonedAnalysis.setShowLegend(m_showLegend);
		
		return clonedAnalysis;
	}

	public VtpAnalysisItem getAnalysisItem()		{ return m_treeItem; }

	public boolean	getAutoScale()					{ return m_autoScale; }

	public Vector getClasses() {
		Vtd.TRACE("VtpAnalysis.getClasses: INVALID call to super class method");
		return null;
	}

	public Vector getClasses(boolean b) {
		Vtd.TRACE("VtpAnalysis.getClasses: INVALID call to super class method");
		return null;
	}
	
	public VtdAnalysisHeader getHeader()			{ return m_analysisHeader; }
	
	public boolean	getShowLegend()					{ return m_showLegend; }

	/**
	 * Checks open frames before falling back to the database.
	 */
	public boolean isAnalysisNameUnique(String name, String serviceIdentifier) throws Exception {

		return isAnalysisNameUnique(name, serviceIdentifier, false);
	}
	
	/**
	 * With mustHitDatabase false, a frame on the same service with exactly the same title
	 * (compareTo is case-sensitive) marks the name as taken without a database query. Otherwise,
	 * or when no frame matches, the answer comes from the database through the header's session,
	 * so a header must be set.
	 */
	public boolean isAnalysisNameUnique(String name, String serviceIdentifier, boolean mustHitDatabase)
			throws Exception {

		Vtd.TRACE("VtpAnalysis.isAnalysisNameUnique: " + name + "@" + serviceIdentifier + ", invoked from PM = "+ mustHitDatabase);
		
		if (!mustHitDatabase)
		{
			// first check existing analysis open
			Enumeration e = VtpMainPanel.getAnalysisFrames().elements();
			while (e.hasMoreElements()) {
				VtpAnalysisChartFrame chartFrame = (VtpAnalysisChartFrame)e.nextElement();

				if (chartFrame.getServiceName().compareTo(serviceIdentifier) == 0) {
					if (chartFrame.getTitle().compareTo(name) == 0) {
						return false;
					}
				}
			}
		
			// if not there, check DB
			return VtdAnalysisHeader.isAnalysisNameUnique(name, serviceIdentifier, getHeader().getSession());
		}
		else
		{
			// invoked from PM: check the database only
			return VtdAnalysisHeader.isAnalysisNameUnique(name, serviceIdentifier, getHeader().getSession());
		}
	}

	public void postShowAnalysis() {
		Vtd.TRACE("VtpAnalysis.postShowAnalysis: INVALID call to super class method");
	}

	public boolean preShowAnalysis(boolean showProgressDialog, boolean cancelable, boolean statusBar) throws Exception {
		Vtd.TRACE("VtpAnalysis.preShowAnalysis: INVALID call to super class method");
		return false;
	}

	public void setAnalysisItem(VtpAnalysisItem treeItem)		{ m_treeItem = treeItem; }

	public void setAutoScale(boolean autoScale)					{ m_autoScale = autoScale; }

	public void setClasses(Vector classes) {
		Vtd.TRACE("VtpAnalysis.setClasses: INVALID call to super class method");
	}
	
	public void setHeader(VtdAnalysisHeader analysisHeader)		{ m_analysisHeader = analysisHeader; }

	public void setShowLegend(boolean showLegend)				{ m_showLegend = showLegend; }

}

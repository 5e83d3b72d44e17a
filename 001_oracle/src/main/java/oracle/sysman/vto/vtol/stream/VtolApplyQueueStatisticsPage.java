package oracle.sysman.vto.vtol.stream;

import oracle.sysman.vbo.vbos.VbosQueue;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtos.VtosQStatisticsPage;

/**
 * Creates the statistics page for the queue of an apply process
 * 
 * 
 */
public class VtolApplyQueueStatisticsPage extends VtosQStatisticsPage 
{
	public VtolApplyQueueStatisticsPage(VbosQueue inQueue)
	{
		super(inQueue);
	}

	/**
	 * Initialize the stuff for display
	 */
	protected void initializePage()
	{
		super.initializePage();
		this._populateStatistics();
	}

	/**
	 * Method to construct the GUI componets for the page
	 */
	protected void onCreatePage()
	{
		super.onCreatePage();
	}
    
   /**
    * initialize the object for the page
    * need to override to pass the apply's queue backend object on
    */
	public void setObject( VtoObject obj )
	{
		// The queue page must reload because the backend object changes beneath it.
		super.setInitNeeded(true);
		// The cast assumes the page is only given a VtolApply; any other VtoObject throws
		// ClassCastException.
		VtolApply capture = (VtolApply) obj;
		// Resolves to the overload taking the queue backend object, not recursion into this
		// method.
		this.setObject ( capture.getAQBackendObject() );
	}

}

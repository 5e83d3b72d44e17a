/*
 * Declares the operations of a resource plan schedule: adding, changing, removing and listing
 * VboiResourcePlanJob entries, and reading or setting whether the schedule is enabled.
 */
package oracle.sysman.vbo.vboi;

import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vboi.VboiResourcePlanSchedulePackage.VboiResourcePlanJob;

public interface VboiResourcePlanSchedule extends VboDBObject
{
	public static final int GENERAL_INIT = 1;
	public static final int JOBS_INIT = 2;
	
	// -------------------------------------------
	// Jobs
	// -------------------------------------------	
	void addJob(VboiResourcePlanJob job) throws VboInsufficientInitException;
	void changeJob(VboiResourcePlanJob job) throws VboInsufficientInitException;
	/**
	 * removeJob takes a whole job object, unlike removeDirective on plans, which takes a name.
	 */
	void removeJob(VboiResourcePlanJob job) throws VboInsufficientInitException;
	
	VboiResourcePlanJob[] getJobs() throws VboInsufficientInitException;
	
	// -------------------------------------------
	// Other Schedule Properties
	// -------------------------------------------
	boolean isEnabled() throws VboInsufficientInitException;	
	/**
	 * enable takes the wanted state, so enable(false) turns the schedule off.
	 */
	void enable(boolean state) throws VboInsufficientInitException;
}

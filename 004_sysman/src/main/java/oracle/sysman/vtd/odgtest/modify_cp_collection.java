/*
 * Starts or stops CP data collection for end-node classes through the data gatherer, driven by
 * four arguments: start/stop, class id, instance label and resource id. For each matching class,
 * execute calls modifyCollectionforClass. That method runs checkRequestList to find the class's
 * existing request and the highest request id. It then builds new resource and instance lists, and
 * finally either ends the old collection or sends a new or replacement request. The steps share
 * state through fields: oldRequest, isNewRequest and highRequestId come from checkRequestList, and
 * the list builders set stopCollection and sendRequest, so the calls must stay in that order.
 */
package oracle.sysman.vtd.odgtest;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdInstance;
import oracle.sysman.vtd.VtdRequest;
import oracle.sysman.vtd.VtdResource;

class modify_cp_collection extends oemcptest {

	boolean m_start;
	/**
	 * Sentinels stored in m_classId and m_resourceId when the argument is "all" or "none", and
	 * compared against them later.
	 */
	int ALL = -1;
	int NONE = -2;
	int m_classId;
	String m_instanceLabel;
	int m_resourceId;
	Vector m_cpRequests;
	/**
	 * Largest request id seen by the latest checkRequestList across all classes; a request sent by
	 * modifyCollectionforClass gets this value plus one.
	 */
	int highRequestId = 0;
	VtdRequest oldRequest = null;
	VtdRequest newRequest;

	/**
	 * Rebuilt by createResourceList and createInstanceList for each class and handed to the
	 * outgoing request as its resource and instance lists.
	 */
	Vector m_CollectedResources = new Vector();
	Vector m_CollectedInstances = new Vector();
	/**
	 * Per-class flags, cleared at the start of modifyCollectionforClass and set by the helpers it
	 * calls.
	 */
	boolean isNewRequest = false;
	boolean stopCollection = false;
	boolean sendRequest = false;

	/**
	 * Runs get_instances_test for the class and appends a clone of the first instance whose label
	 * equals m_instanceLabel. It returns false when no label matches or cloning fails. On start
	 * with a null result, a VtdInstance built from "-1" is appended instead.
	 */
	boolean addInstanceToList(VtdClass vc) {
	    get_instances_test test;
	    Vector instances;

	    test = (get_instances_test)executeTest("get_instances_test",
						   new String[] {
						       String.valueOf(vc.getId()),
						       "true"
						   }, true
	   );
	    instances = test.getInstances();

	    if (m_start &&  instances == null) {
	        m_CollectedInstances.addElement(new VtdInstance("-1"));
		return true;
	    }

	    // Use m_instanceLabel to find the new instance - copy it from instances to m_CollectedInstances

	    boolean foundInstance = false;
	    Enumeration enumInstances = instances.elements();
	    while(enumInstances.hasMoreElements()) {
	        VtdInstance tempInstance = (VtdInstance)enumInstances.nextElement();
		TESTOUT(10, "comparing >"+tempInstance.getLabel()+"< to supplied >"+m_instanceLabel);
		// The break after the first match means duplicate labels add only one instance.
		if ( tempInstance.getLabel().equals(m_instanceLabel) ) {
		    foundInstance = true;
		    try { m_CollectedInstances.addElement(tempInstance.clone()); }
		    catch (CloneNotSupportedException e) { TESTOUT (0, "Cannot clone instance", true); return false; }
		    break;
		}
	    }
	    if (!foundInstance) {
		TESTOUT (10, "Invalid Instance id for class id = " + vc.getId(), true);
		return false;
	    }
	    return true;
	}
	/**
	 * Same lookup as addInstanceToList, but matches resources by numeric id against m_resourceId
	 * and has no null-result fallback.
	 */
	boolean addResouceToList(VtdClass vc) {
	    get_resources_test test;
	    Vector resources;

	    test = (get_resources_test)executeTest("get_resources_test",
						   new String[] {
						       new String(String.valueOf(vc.getId() )),
						       "true"
						   }, true
	   );

	    resources = test.getResources();

	    // Use m_resourceId to find the new resource - copy it from resources to m_CollectedResources

	    boolean foundResource = false;
	    Enumeration enumResources = resources.elements();
	    while(enumResources.hasMoreElements()) {
	        VtdResource tempResource = (VtdResource)enumResources.nextElement();
		if ( tempResource.getId() == m_resourceId ) {
		    foundResource = true;
		    try { m_CollectedResources.addElement(tempResource.clone()); }
		    catch (CloneNotSupportedException e) { TESTOUT (0, "Cannot clone resource", true); return false; }
		    break;
		}
	    }
	    if (!foundResource) {
		TESTOUT (10, "Invalid Resouce id for class id = " + vc.getId(), true);
		return false;
	    }
	    return true;
	}
	/**
	 * Reads the CP state, then passes it to GetRequests to fetch every current request. Scanning
	 * them picks out this class's request and the overall maximum id. Returns false only when the
	 * data gatherer throws.
	 */
	boolean checkRequestList(VtdClass vc) {
	    TESTOUT( 10, "Starting modify_cp_collection.checkRequestList ...");

	    boolean foundClass = false;
	    // Reset because the field outlives each class; for example, requests with ids 3, 7 and 5
	    // leave 7 here.
	    highRequestId = 0;

	    Vector m_services = new Vector();
	    try {
		vc.getCartridge().getService().getDataGatherer().GetCPState(m_services);
	    }
	    catch(VtdException e) {
		TESTOUT(0, "modify_cp_collection.checkRequestList ERROR: " + e.toString(), true);
		return false;
	    }
	    m_cpRequests  = new Vector();

	    try {
		vc.getCartridge().getService().getDataGatherer().GetRequests(m_cpRequests, m_services);
	    }
	    catch(VtdException e) {
		TESTOUT(0, "modify_cp_collection.checkRequestList ERROR: " + e.toString(), true);
		return false;
	    }

	    TESTOUT( 10, "Finished getting requests from DG");

	    // Cleared so a class with no request does not reuse the previous class's oldRequest.
	    oldRequest = null;
	    Enumeration enumRequests = m_cpRequests.elements();
	    while(enumRequests.hasMoreElements()) {
	    TESTOUT (10, "Enumerating Requests vector size = " + m_cpRequests.size());
		VtdRequest tempRequest = (VtdRequest) enumRequests.nextElement();
		if ( tempRequest.getClassId() == vc.getId() ) {
		    TESTOUT( 10, "found class Request id = " + tempRequest.getRequestId());
		    foundClass = true;
		    // There is no break, so if several requests share this class id, the last one scanned
		    // becomes oldRequest.
		    oldRequest = tempRequest;
		    isNewRequest = false;
		}

		// Checked for every request, whatever its class, so a new id exceeds all listed ids.
		if ( tempRequest.getRequestId() > highRequestId ) {
		    TESTOUT( 10, "Changing high request id from " + highRequestId + " to " + tempRequest.getRequestId());
		    highRequestId = tempRequest.getRequestId();
		}

	    }

	    // isNewRequest is true only when no request for this class exists.
	    if (!foundClass) {
		isNewRequest = true;
	    }

	    TESTOUT( 10, "Leaving modify_cp_collection.checkRequestList");

	    return true;
	}
	/**
	 * Builds the instance list for the class. Stop with "all" only flags stopCollection. Stop with
	 * no existing request sets sendRequest false. Start on a new request fetches instances.
	 * Otherwise the old request's instances are copied, dropping the named label on stop or adding
	 * it on start.
	 */
	boolean createInstanceList(VtdClass vc) {
	    // This where it will be hard - the code changes with the options.

	    m_CollectedInstances = new Vector();

	    if ( !m_start && (m_instanceLabel == "all") ) {
		TESTOUT( 10, "Instance list is null - stopping all Instances");
		stopCollection = true;
		return true;
	    }
	    if ( !m_start && isNewRequest ) {
		TESTOUT( 10, "Instance list is null - no instance to stop");
		sendRequest = false;
		return true;
	    }

	    // Use old request for old param.

	    if ( (isNewRequest && (m_instanceLabel != "none")) || (m_instanceLabel == "all") ) {
		//Start all instances OR start one new instance
		if ( m_instanceLabel == "all" ) {
		    // start all instances in class (new or old request)
		    // Query the VTD infra for all the instance ;s
		    get_instances_test test;
		    Vector instances;
		    test = (get_instances_test)executeTest("get_instances_test",
							   new String[] {
							       String.valueOf(vc.getId()),
							       "true"
							   }, true
				       );
		    instances = test.getInstances();

		    // A null or empty result becomes a single "-1" instance, so the list is not empty; an
		    // empty list would make modifyCollectionforClass set stopCollection.
		    if ((instances == null) || (instances.size() == 0)) {
			m_CollectedInstances.addElement(new VtdInstance("-1"));
		    } else {
			Enumeration enumInstances = instances.elements();
			while(enumInstances.hasMoreElements()) {
			    VtdInstance tempInstance = (VtdInstance)enumInstances.nextElement();
			    TESTOUT("Adding Instance " + tempInstance.getLabel());
			    try { m_CollectedInstances.addElement(tempInstance.clone()); }
			    catch (CloneNotSupportedException e) { TESTOUT (0, "Cannot clone instance", true); return false; }
			}
		    }
		    sendRequest = true;
		}
		else {
		    if ( !isNewRequest ) {
			TESTOUT( 10, "Unexpected option in createInstanceList", true);
			return false;
		    }
		    // Must be a new request so only add one instance
		    if (!addInstanceToList(vc) ) return false;
		    sendRequest = true;
		}
	    } else {
		// Existing request or "none" - append/delete one instance
		// get the instance in the old request, make a list
		Vector instances = (oldRequest == null) ? new Vector() : oldRequest.getInstances();
		boolean foundInstance = false;
		Enumeration enumInstances = instances.elements();
		while(enumInstances.hasMoreElements()) {
		    VtdInstance tempInstance = (VtdInstance)enumInstances.nextElement();
		    // On start a matching instance is kept. On stop it is skipped, which removes it, and
		    // sendRequest pushes the shorter list. Non-matching instances are always copied
		    // across.
		    if ( tempInstance.getLabel().equals(m_instanceLabel) ) {
			// Found the instance
			foundInstance = true;
			if ( m_start ) {
			    //append the instance to the new list
			    TESTOUT( 10, "Instance already in list");
			    try { m_CollectedInstances.addElement(tempInstance.clone()); }
			    catch (CloneNotSupportedException e) { TESTOUT(0, "Cannot clone Instance", true); return false; }
			}
			else {
			    //remove the instance from the new list
			    TESTOUT( 10, "Removing instance for list");
			    sendRequest = true;
			}
		    } else {
			try { m_CollectedInstances.addElement(tempInstance.clone()); }
			catch (CloneNotSupportedException e) { TESTOUT(0, "Cannot clone instance", true); return false; }
		    }

		    // End instance while loop
		}

		// Check for the instance being added only if is start
		if (!foundInstance) {
		    // Start with a label not already in the old request: look it up among the class's
		    // instances and append it.
		    if (m_start && m_instanceLabel != "none") {
			if ( !addInstanceToList(vc) ) return false;
			sendRequest = true;
		    }
		    // Check for getting all/none when not start (could get all none and a instance number)
		    if (!m_start) {
			if (m_instanceLabel != "none" ) {
			    TESTOUT( 10, "Instance was not in list");
			}
		    }
		}
	    }
	  return true;
	}
	/**
	 * Mirrors createInstanceList, but matches resources by id and uses the ALL and NONE sentinels
	 * in place of label strings.
	 */
	boolean createResourceList(VtdClass vc) {
	    m_CollectedResources = new Vector();

	    if ( !m_start && (m_resourceId == ALL) ) {
		TESTOUT( 10, "Resource list is null - stopping all resource");
		stopCollection = true;
		return true;
	    }
	    if ( !m_start && isNewRequest ) {
		TESTOUT( 10, "Resource list is null - no resource to stop");
		sendRequest = false;
		return true;
	    }

	    // Use old request for old param.
	    if ( (isNewRequest && (m_resourceId != NONE)) || (m_resourceId == ALL) ) {
		//Start all resources OR start one new resource
		if ( m_resourceId == ALL ) {
		    // start all resources in class (new or old request)
		    // Query the VTD infra for all the resource ;s
		    get_resources_test test;
		    Vector resources;
		    test = (get_resources_test)executeTest("get_resources_test",
							   new String[] {
							       new String(String.valueOf(vc.getId())),
							       "true"
							   }, true
							   );
		    // Unlike the instance case, an empty result leaves the list empty, which later makes
		    // modifyCollectionforClass set stopCollection.
		    resources = test.getResources();
		    Enumeration enumResources = resources.elements();
		    while(enumResources.hasMoreElements()) {
			VtdResource tempResource = (VtdResource)enumResources.nextElement();
			TESTOUT("Adding Resource " + tempResource.getId());
			try { m_CollectedResources.addElement(tempResource.clone()); }
			catch (CloneNotSupportedException e) { TESTOUT(0, "Cannot clone resource", true); return false; }
		    }
		    sendRequest = true;
		}
		else {
		    if ( !isNewRequest ) {
			TESTOUT( 10, "Unexpected option in createResourceList", true);
			return false;
		    }
		    // Must be a new request so only add one resource
		    if ( !addResouceToList(vc) ) return false;
		    sendRequest = true;
		}
	    } else {
		// Existing request or "none" - append/delete one resource
		// get the resource in the old request, make a list
		Vector resources = (oldRequest == null) ? new Vector() : oldRequest.getResources();
		boolean foundResource = false;

		Enumeration enumResources = resources.elements();
		while(enumResources.hasMoreElements()) {
		    VtdResource tempResource = (VtdResource)enumResources.nextElement();
		    // On start a matching resource is kept; on stop it is left out and sendRequest is set
		    // so the reduced list is sent.
		    if ( tempResource.getId() == m_resourceId ) {
			// Found the resource
			foundResource = true;
			if ( m_start ) {
			    //append the resource to the new list
			    TESTOUT( 10, "Resource already in list");
			    try { m_CollectedResources.addElement(tempResource.clone()); }
			    catch (CloneNotSupportedException e) { TESTOUT(0, "Cannot clone resource", true); return false; }
			}
			else {
			    //remove the resource from the new list
			    TESTOUT( 10, "Removing resource for list");
			    sendRequest = true;
			}
		    } else {
			try { m_CollectedResources.addElement(tempResource.clone()); }
			catch (CloneNotSupportedException e) { TESTOUT(0, "Cannot clone resource", true); return false; }
		    }
		}
		// Check for the resource being added only if is start
		if (!foundResource) {
		    if (m_start && m_resourceId != NONE) {
			if ( !addResouceToList(vc)  ) return false;
			sendRequest = true;
		    }
		    // Check for getting all/none when not start (could get all none and a resource number)
		    if (!m_start) {
			if ( m_resourceId != NONE ) {
			    TESTOUT( 10, "Resource was not in list");
			}
		    }
		}
	    }
	  return true;
	}
	/**
	 * Needs exactly four arguments, otherwise it returns usage(). A non-numeric class or resource
	 * argument makes Integer.parseInt throw NumberFormatException instead.
	 */
	boolean execute() {
		TESTOUT(10,	"Starting modify_cp_collection.execute ...");

		// check usage
		if( m_testArgs == null || m_testArgs.length != 4 )
		return usage();

		if ( m_testArgs[0].equalsIgnoreCase("start") ) m_start = true;
		else if ( m_testArgs[0].equalsIgnoreCase("stop") ) m_start = false;
		else return usage();

		// get class

		if ( m_testArgs[1].equalsIgnoreCase("all") ) m_classId = ALL;
		else m_classId = Integer.parseInt(m_testArgs[1]);

		// get instance

		if ( m_testArgs[2].equalsIgnoreCase("all") ) m_instanceLabel = "all";
		else if ( m_testArgs[2].equalsIgnoreCase("none") ) m_instanceLabel = "none";
		else m_instanceLabel = m_testArgs[2] ;

		// get resource

		if ( m_testArgs[3].equalsIgnoreCase("all") ) m_resourceId = ALL;
		else if ( m_testArgs[3].equalsIgnoreCase("none") ) m_resourceId = NONE;
		else  m_resourceId = Integer.parseInt(m_testArgs[3]);

		VtdClass vc = null;
		boolean foundClass = false;
		get_classes_test test;
		Vector classes;
		test = (get_classes_test)executeTest("get_classes_test",
							   new String[] {
							       "true"
							   }, true
						   );

		// With m_classId ALL, every end-node class goes through modifyCollectionforClass in
		// enumeration order.
		classes = test.getAllEndNodeClasses();
		Enumeration enumClass = classes.elements();
		while( enumClass.hasMoreElements() ) {
			vc = (VtdClass)enumClass.nextElement();
			if ( m_classId == ALL || vc.getId() == m_classId ) {
				// Class 103 is skipped while oemcptest.cp_connection is true, but it still counts
				// as found, so asking for it alone does not report "Unable to find class".
				if ( vc.getId() == 103 && oemcptest.cp_connection == true ) {
					foundClass = true;
					TESTOUT (" class 103 shouild not be shown in CP ***" );
					continue;
				}
				foundClass = true;
				TESTOUT(10, "class id = "+vc.getId());
				// The first class that fails ends the loop, and later classes are left unmodified.
				if (!modifyCollectionforClass(vc)) return false;
			}
		}
		if( !foundClass ) {
			TESTOUT(0, "Unable to find class with id = "+m_classId, true);
			return false;
		}
		return true;
	}

	/**
	 * Resets the flags, then checks requests and builds resources before instances; both builders
	 * can set stopCollection and sendRequest. A stop for an existing request calls EndCollectionCP
	 * with its id and the cartridge id. Otherwise, if sendRequest is set, StartCPCollection gets
	 * either null (new) or oldRequest (update) plus the new request.
	 */
	boolean modifyCollectionforClass(VtdClass vc) {
	    isNewRequest = false;
	    sendRequest = false;
	    stopCollection = false;

	    if ( !checkRequestList(vc) ) return false;

	    // Construct resource list for this class
	    if ( !createResourceList(vc) ) return false;
	    for (int i=0; i < m_CollectedResources.size(); i++ ) {
		TESTOUT(" resource list " + ((VtdResource)m_CollectedResources.elementAt(i)).getId());
	    }

	    // Construct instance list for this class
	    if ( !createInstanceList(vc) ) return false;
	    for (int i=0; i < m_CollectedInstances.size(); i++ ) {
		TESTOUT(" instance list " + ((VtdInstance)m_CollectedInstances.elementAt(i)).getLabel());
	    }

	    // If list is empty, the only command to send is to stop
	    if ( m_CollectedResources.size() == 0 ) stopCollection = true;
	    if ( m_CollectedInstances.size() == 0 ) stopCollection = true;

	    // When isNewRequest is false, checkRequestList has set oldRequest, so getRequestId has a
	    // request to read.
	    if (stopCollection && !isNewRequest) {
		TESTOUT("Stopping collection for class id = " + vc.getId());

		// Need to send stop collection request
		try {
		    vc.getCartridge().getService().getDataGatherer().EndCollectionCP(
									  oldRequest.getRequestId(),
									  vc.getCartridge().getId()
									  );
		}
		catch(VtdException e) {
		    TESTOUT(0, "modify_cp_collection.sendRequest ERROR:" + e.toString());
		    return false;
		}
	    }
	    else if (sendRequest) {

		// For example, if the highest id seen was 7, the new request gets id 8.
		newRequest = new VtdRequest(highRequestId + 1);
		newRequest.setResources(m_CollectedResources);
		newRequest.setInstances(m_CollectedInstances);

		// Set missing information required by DG
		newRequest.setModuleId(vc.getCartridge().getId());
		newRequest.setClassId( new Integer(vc.getId()));
		newRequest.setModuleLabel(vc.getCartridge().getLabel());
		newRequest.setClassLabel(vc.getLabel());
		newRequest.setClassV(vc);
		newRequest.setContainerClass("");

		// The old request gets the same class object before both go to StartCPCollection.
		if ( oldRequest != null ) oldRequest.setClassV(vc);

		TESTOUT(10, "sending request to DG");
		try {
		    if (isNewRequest) {
			TESTOUT( "New collection");
			vc.getCartridge().getService().getDataGatherer().StartCPCollection(null, newRequest);
			TESTOUT( "New Collection Started");
		    }
		    else {
			TESTOUT( "Update old collection");
			TESTOUT("Number of instance = " + newRequest.getInstances().size());
			vc.getCartridge().getService().getDataGatherer().StartCPCollection(oldRequest, newRequest);
			TESTOUT( "Pervious Collection Modified");
		    }
		}
		catch(VtdException e) {
		    TESTOUT(0, "modify_cp_collection.sendRequest ERROR:" + e.toString());
		    return false;
		}
	    }
	    else {
		TESTOUT (10, "Not Sending request");
	    }
	    return true;
	}

	/**
	 * Returns false so execute can return its result directly after printing the usage line.
	 */
	boolean usage() {
		TESTOUT(
				0,
				"usage: modify_cp_collection <start || stop> <class id || all> <inst label || all || none> <resource id || all || none>",
				true);
		return false;
	}
}

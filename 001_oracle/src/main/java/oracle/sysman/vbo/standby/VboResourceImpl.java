/*
 * Models one resource inside a standby configuration and keeps two snapshots of its attributes,
 * original and current, whose differences decide what gets written back. Data is read by sending
 * XML requests through executeXML or executeAsyncXML and turning the StandbyXMLReader reply into a
 * typed document. initFromDataSource loads the resource and its parent site for mode bit 1, and
 * the role and parent name for mode bit 2; the getters check the matching bit with checkInit.
 * Setters change only current. doModify calls isModified to refresh the three modified flags, then
 * sends the name edit and one edit per pending property. saveSelectiveState with bit 1 copies
 * current over original.
 */
package oracle.sysman.vbo.standby;

import java.util.Vector;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboChildInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboColumnInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboPropertyInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfo;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vt.standby.xml.RequestXMLDoc;
import oracle.sysman.vt.standby.xml.StandbyXMLReader;
import oracle.sysman.vt.standby.xml.VboResourceXMLDoc;
import oracle.sysman.vt.standby.xml.VboSiteXMLDoc;
import oracle.sysman.vt.standby.xml.VboStandbyXMLDoc;
import oracle.sysman.vt.standby.xml.VboTableXMLDoc;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxn.VxxnStringUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.xml.parser.v2.XMLDocument;

/**
 * The get/set overrides for current and original hand both snapshots to the superclass, which uses
 * them for its own comparison and saving.
 */
public class VboResourceImpl extends VboStandbyImpl implements VboResourceOperations
{
	/**
	 * Returned by getSQLList; no method in this class adds statements to it.
	 */
	private VboConfigSQLList	sqlList		= new VboConfigSQLList();
	/**
	 * The last saved state. saveSelectiveState replaces it with a clone of current. Edit requests
	 * pass original.resource so the server can identify the resource as it is stored.
	 */
	private VboResourceAttributes	original	= new VboResourceAttributes();
	/**
	 * The working copy. Its properties vector holds only pending property edits, and doModify
	 * empties it after every edit succeeds.
	 */
	private VboResourceAttributes	current		= new VboResourceAttributes();
	/**
	 * The site that parents this resource, loaded lazily by initParentSite. It stays null after a
	 * failed load, so the next getter call tries again.
	 */
	private VboSiteInfo		parentInfo;
	/**
	 * These three flags are recomputed on every isModified call and read by doModify right after
	 * that call.
	 */
	private boolean			m_bStateModified;
	private boolean			m_bAttrModified;
	private boolean			m_bPropertiesModified;
	/**
	 * Set to "PRIMARY" or "STANDBY" by initDependency, or to "Primary" in demo mode.
	 */
	private String			m_role;
	private String			m_parentName;

	/**
	 * Builds an add request for res under parentID and executes it. The returned ID is only
	 * traced. Request errors become VboInitFailureException with the same id and data; any other
	 * throwable is wrapped with message 0117 and its stack trace.
	 */
	public void addDBRes(VboResourceInfo res, String parentID) throws VboInitFailureException
	{
		try
		{
			StandbyXMLReader stbyXMLReader = new StandbyXMLReader();
			XMLDocument xmlDoc = new XMLDocument();
			VboResourceXMLDoc resDoc = new VboResourceXMLDoc(res);
			resDoc.buildAddDBResourceRequest(xmlDoc, parentID);
			String resID = "";

			// try to add the resource
			try
			{
				resID = executeXML(stbyXMLReader, xmlDoc, true);
			}
			catch (VxxStandbyException e)
			{
				throw new VboInitFailureException(e.exceptionId, e.getMessage(), e.data);
			}

			VxxtTRACE.out("VboResourceImpl:addDBRes " + resID);
		}
		catch (VboInitFailureException e)
		{
			// Rethrown as is, so the catch-all below does not wrap it a second time.
			throw e;
		}
		catch (Throwable t)
		{
			t.printStackTrace();
			throw new VboInitFailureException(0, VxxUtil.stbyVboMsgBundle.getMessage("0117") + t.toString(),
					new String[]
					{ VxxUtil.getStackTrace(t) });
		}
	}


	/**
	 * Adds nothing to the superclass and returns its result unchanged.
	 */
	public boolean applyDiff(VbzuDiffEntry diffEntry) throws VboDiffNotAppliedException,
			VboInsufficientInitException
	{
		if (super.applyDiff(diffEntry)) { return true; }

		return false;
	}


	/**
	 * Returns the ID from the name edit, or "" when the name did not change. Property edits are
	 * sent one request at a time, and their replies are not returned.
	 */
	protected String doModify() throws VxxStandbyException, VdbSQLException, VdbLostConnectionException,
			VboDataSourceUpdateException, VboInsufficientInitException
	{
		String resID = "";

		// Bit 1 must be loaded because current.resource and original.resource are used below.
		checkInit(1);

		// isModified must run before the flag checks, because it is what sets m_bAttrModified and
		// m_bPropertiesModified.
		if (isModified())
		{
			StandbyXMLReader stbyXMLReader = new StandbyXMLReader();

			if (m_bAttrModified)
			{
				XMLDocument xmlDoc = new XMLDocument();
				VboResourceXMLDoc resDoc = new VboResourceXMLDoc(current.resource);
				String parentID = objectContext.parentID;
				// The request is built from both the current and the original resource, so it
				// carries the new name and the stored identity.
				resDoc.buildEditResourceNameRequest(xmlDoc, original.resource, parentID);
				resID = executeXML(stbyXMLReader, xmlDoc, true);
			}
			if (m_bPropertiesModified)
			{
				boolean anyFailures = false;
				VxxStandbyException invPropException = null;
				VxxStandbyException invPropTypeException = null;
				Vector invalidProperties = new Vector();
				VboResourceXMLDoc resDoc = new VboResourceXMLDoc(current.resource);
				String parentName = objectContext.parentName;
				String parentID = objectContext.parentID;
				VboPropertyInfo propInfo = null;
				// Errors 16788 and 16790 are collected and the loop goes on to the next property.
				// Any other exception stops the loop and leaves every pending property in
				// current.properties.
				for (int i = 0; i < current.properties.size(); i++)
				{
					try
					{
						propInfo = (VboPropertyInfo) current.properties.elementAt(i);
						try
						{
							// The looked-up value is discarded, and a lookup failure does not stop
							// the property from being set.
							getProperty(propInfo.name);
						}
						catch (VboInitFailureException e1)
						{
							// a property that cannot be looked up is still set below
						}
						setResourceProperty(resDoc, stbyXMLReader, propInfo, parentID);
					}
					catch (VxxStandbyException e)
					{
						// 16788: invalid property, 16790: invalid property type
						if (e.exceptionId == 16788
								|| e.exceptionId == 16790)
						{
							anyFailures = true; // still going to try to set the rest of the properties
							if (e.exceptionId == 16788)
								invPropException = e;
							else if (e.exceptionId == 16790)
								invPropTypeException = e;
							if (propInfo != null) invalidProperties.addElement(propInfo.name);
						}
						else
							// throw any other exception
							throw e;
					}
				}
				// Example: pending A (succeeds), B (16788), C (16790). A is sent, and the message
				// becomes B's exception text + "\n" + "[B, C]\n", using the Vector's toString.
				if (anyFailures)
				{
					String errorMsg = "";
					if (invPropException != null)
					{
						errorMsg = invPropException.getMessage() + "\n";
					}
					// note that if both invalid property and invalid property type exceptions occur,
					// we will report the invalid property exception and discard the invalid property
					// type exception
					else if (invPropTypeException != null)
					{
						errorMsg = invPropTypeException.getMessage() + "\n";
					}

					if (invalidProperties.size() > 0)
					{
						errorMsg += invalidProperties.toString() + "\n";
					}
					// This is thrown before removeAllElements, so properties that did succeed stay
					// pending as well and are resent on the next doModify.
					throw new VxxStandbyException(0, errorMsg, new String[]
							{});
				}
				// With the list empty, isModified reports no property change until setProperty
				// adds another entry.
				current.properties.removeAllElements();
			}
		}

		return resID;
	}


	/**
	 * Linear search that returns the first child whose name equals resName, or null for no match
	 * or an empty array. children must not be null.
	 */
	private VboChildInfo findRes(VboChildInfo[] children, String resName)
	{
		VboChildInfo results = null;
		for (int i = 0; i < children.length; i++)
		{
			results = children[i];
			if (children[i].name.equals(resName)) return results;
		}
		return null;
	}


	/**
	 * Same search as findRes, but it matches on objectID.
	 */
	private VboChildInfo findResByID(VboChildInfo[] children, String resID)
	{
		VboChildInfo results = null;
		for (int i = 0; i < children.length; i++)
		{
			results = children[i];
			if (children[i].objectID.equals(resID)) return results;
		}
		return null;
	}


	protected VboAttributesObject getCurrent()
	{
		return current;
	}


	/**
	 * obj must be a _tie_VboResource, or the cast throws ClassCastException.
	 */
	protected VboObjectImpl getImplObject(VboObject obj)
	{
		_tie_VboResource tieObj = (_tie_VboResource) obj;
		return (VboObjectImpl) tieObj._delegate();
	}


	protected VboAttributesObject getOriginal()
	{
		return original;
	}


	/**
	 * Uses this resource's own object ID.
	 */
	public VboTableInfo getParameters(String propertyName) throws VboInsufficientInitException,
			VboInitFailureException
	{
		return getParametersUsingID(propertyName, getObjectID());
	}

	/**
	 * Sends the property request with executeAsyncXML and then reads the reply from the same
	 * reader. Request errors keep their exception id and data; other throwables are wrapped with
	 * message 0117.
	 */
	public VboTableInfo getParametersUsingID(String propertyName, String resObjID)
			throws VboInsufficientInitException, VboInitFailureException
	{
		try
		{
			StandbyXMLReader stbyXMLReader = new StandbyXMLReader();
			VboTableInfo props = new VboTableInfo();

			try
			{
				executeAsyncXML(stbyXMLReader, RequestXMLDoc.buildPropertyRequest(propertyName, resObjID),
						false);
			}
			catch (VxxStandbyException e)
			{
				throw new VboInitFailureException(e.exceptionId, e.getMessage(), e.data);
			}

			VboStandbyXMLDoc stdbyXMLDoc = getXMLDoc(stbyXMLReader);

			// A reply that is not a table gives an empty table named after propertyName, so callers
			// get zero rows and columns instead of an error.
			if (stdbyXMLDoc != null && (stdbyXMLDoc instanceof VboTableXMLDoc))
				props = ((VboTableXMLDoc) stdbyXMLDoc).getVboObject();
			else
			{
				props.name = propertyName;
				props.rows = new String[0][0];
				props.columns = new VboColumnInfo[0];
			}

			// Reached only when the table document's getVboObject returned null, because the else
			// branch always fills props.
			if (props == null)
			{
				VxxtTRACE.out("VboStandbyImpl:getParameters(): null property");
				VxxtTRACE.stackTrace();
				throw new VboInitFailureException(0, VxxUtil.stbyVboMsgBundle.getMessage("0117", true),
						new String[]
						{});
			}

			return props;
		}
		catch (VboInitFailureException e)
		{
			throw e;
		}
		catch (Throwable t)
		{
			t.printStackTrace();
			throw new VboInitFailureException(0, VxxUtil.stbyVboMsgBundle.getMessage("0117") + t.toString(),
					new String[]
					{ VxxUtil.getStackTrace(t) });
		}
	}


	/**
	 * Loads the parent site on the first call and caches it. A site load failure returns null
	 * instead of throwing. Insufficient initialization is rethrown unchanged.
	 */
	public VboSiteInfo getParentInfo() throws VboInitFailureException, VboInsufficientInitException
	{
		try
		{
			checkInit(1);

			try
			{
				// Once set, the cached site stays in use until initFromDataSource with bit 1
				// reloads it.
				if (parentInfo == null)
				{
					VxxtTRACE
							.out("VboResourceImpl:getParentInfo(): Null Parent Info: retrieving new parentInfo...");
					initParentSite();
				}
			}
			catch (VboInitFailureException e)
			{
				VxxtTRACE.out("VboResourceImpl:getParentInfo(): VboInitFailureException: " + e.getMessage());
				VxxtTRACE.stackTrace();
				return null;
			}
			return parentInfo;
		}
		catch (VboInsufficientInitException e)
		{
			throw e;
		}
		catch (Throwable t)
		{
			t.printStackTrace();
			throw new VboInitFailureException(0, VxxUtil.stbyVboMsgBundle.getMessage("0117") + t.toString(),
					new String[]
					{ VxxUtil.getStackTrace(t) });
		}
	}


	/**
	 * Needs mode bit 2, which initDependency sets after it fills m_parentName.
	 */
	public String getParentName() throws VboInitFailureException, VboInsufficientInitException
	{
		try
		{
			checkInit(2);
			VxxtTRACE.out("VboResourceImpl:getParentName() " + m_parentName);
			return m_parentName;
		}
		catch (VboInsufficientInitException e)
		{
			throw e;
		}
		catch (Throwable t)
		{
			t.printStackTrace();
			throw new VboInitFailureException(0, VxxUtil.stbyVboMsgBundle.getMessage("0117") + t.toString(),
					new String[]
					{ VxxUtil.getStackTrace(t) });
		}
	}


	/**
	 * Returns the parent site's dbName and loads the site first if needed. Returns null if that
	 * load fails, as getPrimaryDBSid does for sid.
	 */
	protected String getPrimaryDBName()
	{
		try
		{
			if (parentInfo == null) initParentSite();
		}
		catch (VboInitFailureException e)
		{
			VxxtTRACE.out("VboStandbyImpl:getPrimaryDBSid(): VboInitFailureException: " + e.getMessage());
			VxxtTRACE.stackTrace();
			return null;
		}

		return parentInfo.dbName;
	}


	protected String getPrimaryDBSid()
	{
		try
		{
			if (parentInfo == null) initParentSite();
		}
		catch (VboInitFailureException e)
		{
			VxxtTRACE.out("VboStandbyImpl:getPrimaryDBSid(): VboInitFailureException: " + e.getMessage());
			VxxtTRACE.stackTrace();
			return null;
		}

		return parentInfo.sid;
	}


	/**
	 * Returns current.resource itself, so a caller that changes it also changes the working copy
	 * that isModified compares.
	 */
	public VboResourceInfo getResourceInfo() throws VboInitFailureException, VboInsufficientInitException
	{
		try
		{
			checkInit(1);
			return current.resource;
		}
		catch (VboInsufficientInitException e)
		{
			throw e;
		}
		catch (Throwable t)
		{
			t.printStackTrace();
			throw new VboInitFailureException(0, VxxUtil.stbyVboMsgBundle.getMessage("0117") + t.toString(),
					new String[]
					{ VxxUtil.getStackTrace(t) });
		}
	}


	public String getRole() throws VboInitFailureException, VboInsufficientInitException
	{
		try
		{
			checkInit(2);
			VxxtTRACE.out("VboResourceImpl:getRole() " + m_role);
			return m_role;
		}
		catch (VboInsufficientInitException e)
		{
			throw e;
		}
		catch (Throwable t)
		{
			t.printStackTrace();
			throw new VboInitFailureException(0, VxxUtil.stbyVboMsgBundle.getMessage("0117") + t.toString(),
					new String[]
					{ VxxUtil.getStackTrace(t) });
		}
	}


	protected VdbSQLList getSQLList()
	{
		return sqlList;
	}


	/**
	 * The array comes straight from the current resource object.
	 */
	public String[] getStates() throws VboInitFailureException, VboInsufficientInitException
	{
		try
		{
			checkInit(1);
			return current.resource.states;
		}
		catch (VboInsufficientInitException e)
		{
			throw e;
		}
		catch (Throwable t)
		{
			t.printStackTrace();
			throw new VboInitFailureException(0, VxxUtil.stbyVboMsgBundle.getMessage("0117") + t.toString(),
					new String[]
					{ VxxUtil.getStackTrace(t) });
		}
	}


	/**
	 * A new tie wrapper is created on each call; getImplObject unwraps it again.
	 */
	public VboObject getTieObject()
	{
		return new _tie_VboResource(this);
	}


	/**
	 * Looks for this resource by name among the children returned for the PRIMARY role, then for
	 * the STANDBY role. It then finds the resource's parent by parentID in that same list.
	 * Example: found only under STANDBY with parentID "7", so m_parentName becomes the name of the
	 * STANDBY child whose objectID is "7".
	 */
	private void initDependency() throws VboInitFailureException
	{
		VxxtTRACE.out("VboResourceImpl::initDependency() " + this.getName());

		VboChildInfo[] children = null;
		String parentID = null;

		// checkValidConfig may throw its own exception; if it does not, the "No object context"
		// failure is thrown.
		if (objectContext == null)
		{
			VxxtTRACE.out("VboResourceImpl::initDependency() - no object context ");
			VxxtTRACE.stackTrace();

			// Check if the Object Context is valid.
			checkValidConfig();

			throw new VboInitFailureException(0, VxxUtil.stbyVboMsgBundle.getMessage("0117", true),
					new String[]
					{ "No object context" });
		}

		// If we are DEMO mode, then we just fake the dependencies
		if (demoMode)
		{
			m_parentName = "DBResource";
			m_role = "Primary";
			return;
		}

		parentID = objectContext.parentID;

		// The role is assigned before the lookup. If neither role finds the resource, m_role is
		// left as "STANDBY" when the exception is thrown.
		m_role = "PRIMARY";
		children = getParentsInRoleFromID(parentID, m_role);

		VboChildInfo res = findRes(children, objectContext.objectName);
		if (res == null)
		{
			m_role = "STANDBY";
			children = getParentsInRoleFromID(parentID, m_role);
			res = findRes(children, objectContext.objectName);
		}

		if (res == null)
		{
			VxxtTRACE.out("VboResourceImpl:initDependency): NO Dependency");
			throw new VboInitFailureException(0, VxxUtil.stbyVboMsgBundle.getMessage("0117", true),
					new String[]
					{ "Did not find resource in primary or standby role." });
		}

		// The parent must be in the same role list as the resource, or initialization fails.
		VboChildInfo parent = findResByID(children, res.parentID);
		if (parent == null)
		{
			VxxtTRACE.out("VboResourceImpl:initDependency): NO Dependency Parent");
			throw new VboInitFailureException(0, VxxUtil.stbyVboMsgBundle.getMessage("0117", true),
					new String[]
					{ "Did not find parent resource" });
		}
		else
		{
			m_parentName = parent.name;
		}
	}


	/**
	 * mode is a bit mask: 1 loads the resource and its site, 2 loads the role and parent name, and
	 * 3 does both in that order. needInit forces the bit 1 work even when mode is 2. initResource
	 * must run before initParentSite, because the site step writes intended_state into the
	 * resource object that initResource replaces.
	 */
	protected void initFromDataSource(int mode) throws VboInitFailureException
	{
		try
		{
			if (needInit || (mode & 1) > 0)
			{
				initResource();
				initParentSite();
				setInit(1);
			}
			if ((mode & 2) > 0)
			{
				initDependency();
				setInit(2);
			}
		}
		catch (VboInitFailureException e)
		{
			// The first data entry is appended to the reason, for example reason + "Did not find
			// parent resource". needInit is then cleared so later calls are not forced to reload.
			if (e.data.length > 0) e.reason += e.data[0];
			needInit = false;
			throw e;
		}
		catch (Throwable t)
		{
			t.printStackTrace();
			throw new VboInitFailureException(0, VxxUtil.stbyVboMsgBundle.getMessage("0117") + t.toString(),
					new String[]
					{ VxxUtil.getStackTrace(t) });
		}
	}


	/**
	 * Fetches the site named by objectContext.parentID. It then sets intended_state to the
	 * resource's primary default when the site's default_state is "PRIMARY", and to its standby
	 * default otherwise.
	 */
	private void initParentSite() throws VboInitFailureException
	{
		VxxtTRACE.out("VboResourceImpl::initParentSite() " + this.getName());
		// Cleared first, so any failure below leaves parentInfo null.
		parentInfo = null;

		if (objectContext == null)
		{
			VxxtTRACE.out("VboResourceImpl::initParentSite() - no object context ");
			VxxtTRACE.stackTrace();

			// Check if the Object Context is valid.
			checkValidConfig();

			throw new VboInitFailureException(0, VxxUtil.stbyVboMsgBundle.getMessage("0117", true),
					new String[]
					{ "No object context" });
		}

		//	the parent of the DB Resource is a site (either primary or standby)
		StandbyXMLReader stbyXMLReader = new StandbyXMLReader();
		XMLDocument doc = RequestXMLDoc.buildGetSiteRequest(objectContext.parentID);

		try
		{
			executeXML(stbyXMLReader, doc, false);
		}
		catch (VxxStandbyException e)
		{
			throw new VboInitFailureException(e.exceptionId, e.getMessage(), e.data);
		}

		// Only a site document is accepted; any other reply type leaves parentInfo null and falls
		// into the failure below.
		VboStandbyXMLDoc stdbyXMLDoc = getXMLDoc(stbyXMLReader);

		if (stdbyXMLDoc != null && (stdbyXMLDoc instanceof VboSiteXMLDoc))
			parentInfo = ((VboSiteXMLDoc) stdbyXMLDoc).getVboObject();

		if (parentInfo == null)
		{
			VxxtTRACE.out("VboResourceImpl:initializeGeneral(): null parentInfo");
			VxxtTRACE.stackTrace();

			// Check if the Object Context is valid.
			checkValidConfig();

			throw new VboInitFailureException(0, VxxUtil.stbyVboMsgBundle.getMessage("0117", true),
					new String[]
					{ "null site" });
		}

		//	set intended state based on default state of the standby site the resource belongs to
		if (parentInfo.default_state.equals("PRIMARY")) // parent is primary
			current.resource.intended_state = current.resource.primary_default_state;
		else
			// parent is standby
			current.resource.intended_state = current.resource.standby_default_state;
	}


	/**
	 * Fetches this resource by object ID, attaches its status and error text, and installs it as
	 * current.resource.
	 */
	private void initResource() throws VboInitFailureException
	{
		VxxtTRACE.out("VboResourceImpl::initResource() " + this.getName());

		StandbyXMLReader stbyXMLReader = new StandbyXMLReader();
		XMLDocument doc = RequestXMLDoc.buildGetResourceRequest(getObjectID());

		try
		{
			executeXML(stbyXMLReader, doc, false);
		}
		catch (VxxStandbyException e)
		{
			throw new VboInitFailureException(e.exceptionId, e.getMessage(), e.data);
		}

		VboStandbyXMLDoc stdbyXMLDoc = getXMLDoc(stbyXMLReader);
		VboResourceInfo resourceInfo = null;

		if (stdbyXMLDoc != null && (stdbyXMLDoc instanceof VboResourceXMLDoc))
			resourceInfo = ((VboResourceXMLDoc) stdbyXMLDoc).getVboObject();

		if (resourceInfo == null)
		{
			// When the reader carries an error or warning, its text is reported instead of the
			// generic message 0202.
			if (stbyXMLReader.IsError() || stbyXMLReader.IsWarning())
			{
				throw new VboInitFailureException(0, stbyXMLReader.getValueErrorText(), new String[]
						{});
			}

			VxxtTRACE.out("VboResourceImpl:initializeResource(): null resource");
			VxxtTRACE.stackTrace();

			// Check if the Object Context is valid.
			checkValidConfig();

			throw new VboInitFailureException(0, VxxUtil.stbyVboMsgBundle.getMessage("0202", true),
					new String[]
					{});
		}

		// for status
		String[] status = getStatus(resourceInfo.id);
		// getStatus returns the status at index 0 and the error text at index 1.
		resourceInfo.status = status[0];
		resourceInfo.error_text = status[1];

		// Replaces the whole resource object, so anything set on the previous one, including
		// intended_state, is lost.
		current.resource = resourceInfo;
	}


	// Nothing to do here
	protected void internalCompare(VboAttributesObject currentAttrObj, VboAttributesObject originalAttrObj,
			VbzuDiffCollection diffCollection)
	{
		// Adds no diffs to the collection, whatever the inputs are.
		if (currentAttrObj == null || originalAttrObj == null) return;
	}


	/**
	 * Clears the three flags, then recomputes them only when bit 1 is loaded; otherwise only the
	 * superclass result counts. Example: name unchanged, intended_state unchanged, and one
	 * property pending, so m_bPropertiesModified is the only flag set and the method returns true.
	 */
	public boolean isModified()
	{
		boolean modified = super.isModified();
		m_bAttrModified = false;
		m_bStateModified = false;
		m_bPropertiesModified = false;
		if (isInitialized(1))
		{
			// The name is compared by value between the two snapshots; current.resource.name must
			// not be null.
			m_bAttrModified = !current.resource.name.equals(original.resource.name);
			// if the properties are changed
			m_bPropertiesModified = current.properties.size() > 0;
			// intended_state is initially derived from the parent site in initParentSite, so it is
			// compared against the saved snapshot.
			m_bStateModified = !current.resource.intended_state.equals(original.resource.intended_state);
		}

		return modified || m_bStateModified || m_bAttrModified || m_bPropertiesModified;
	}


	/**
	 * Sends a REMOVE request for this resource's object ID. All failures are reported as
	 * VboDataSourceUpdateException carrying message 0117.
	 */
	public void removeFromDataSource() throws VboDataSourceUpdateException
	{
		try
		{
			String resID = null;
			StandbyXMLReader stbyXMLReader = new StandbyXMLReader();
			XMLDocument doc = RequestXMLDoc.buildSingleRequest("DO_CONFIGURE_SITE", "REMOVE",
					"RESOURCE_ID", "res_id", getObjectID());

			try
			{
				resID = executeXML(stbyXMLReader, doc, true);
			}
			catch (VxxStandbyException e)
			{
				throw new VboDataSourceUpdateException(e.exceptionId, e.getMessage(), e.data);
			}
		}
		catch (Throwable t)
		{
			t.printStackTrace();
			throw new VboDataSourceUpdateException(0, VxxUtil.stbyVboMsgBundle.getMessage("0117")
					+ t.toString(), new String[]
					{ VxxUtil.getStackTrace(t) });
		}
	}


	/**
	 * With bit 1, current is cloned into original, so name and state compare equal until the next
	 * edit.
	 */
	protected void saveSelectiveState(int type)
	{
		super.saveSelectiveState(type);
		if ((type & 1) > 0) original = (VboResourceAttributes) current.clone();
	}


	/**
	 * The argument must be a VboResourceAttributes, or the cast throws ClassCastException.
	 */
	protected void setCurrent(VboAttributesObject obj)
	{
		current = (VboResourceAttributes) obj;
	}


	/**
	 * Sends a single property edit for the given resource right away, without touching current or
	 * the pending list.
	 */
	public void setInitProperty(String objectID, String parentID, VboPropertyInfo property,
			VboResourceInfo resource) throws VboInitFailureException
	{
		try
		{
			StandbyXMLReader stbyXMLReader = new StandbyXMLReader();
			XMLDocument xmlDoc = new XMLDocument();
			VboResourceXMLDoc resDoc = new VboResourceXMLDoc(resource);
			Vector props = new Vector();
			props.addElement(property);
			resDoc.setProperties(props);
			resDoc.buildEditResourcePropertiesRequest(xmlDoc, resource, parentID);

			try
			{
				executeXML(stbyXMLReader, xmlDoc, true);
			}
			catch (VxxStandbyException e)
			{
				throw new VboInitFailureException(e.exceptionId, e.getMessage(), e.data);
			}
		}
		catch (VboInitFailureException e)
		{
			throw e;
		}
		catch (Throwable t)
		{
			t.printStackTrace();
			throw new VboInitFailureException(0, VxxUtil.stbyVboMsgBundle.getMessage("0117") + t.toString(),
					new String[]
					{ VxxUtil.getStackTrace(t) });
		}
	}


	/**
	 * Only current changes here; doModify sends the rename later. The return value is the
	 * refreshed isModified result.
	 */
	public boolean setObjectName(String newObjName) throws VboInsufficientInitException
	{
		checkInit(1);
		current.resource.name = newObjName;
		return isModified();
	}


	protected void setOriginal(VboAttributesObject obj)
	{
		original = (VboResourceAttributes) obj;
	}


	/**
	 * A pending entry with the same name has its value replaced; otherwise the property is
	 * appended. Example: pending [A=1]; setProperty(A=2) gives [A=2], then setProperty(B=5) gives
	 * [A=2, B=5]. Returns true whenever any property is pending.
	 */
	public boolean setProperty(VboPropertyInfo property) throws VboInsufficientInitException,
			VboDataSourceUpdateException
	{
		try
		{
			checkInit(1);

			// if the properties is there, replace it
			// if not, just add it to the vector.
			boolean propertyFound = false;
			for (int i = 0; i < current.properties.size(); i++)
			{
				VboPropertyInfo tempProperty = (VboPropertyInfo) current.properties.elementAt(i);
				if (tempProperty.name.equals(property.name))
				{
					// The loop does not break, so every pending entry with that name takes the new
					// value.
					tempProperty.value = property.value;
					propertyFound = true;
				}
			}

			if (propertyFound == false) current.properties.addElement(property);

			return isModified();
		}
		catch (VboInsufficientInitException e)
		{
			throw e;
		}
		catch (Throwable t)
		{
			t.printStackTrace();
			throw new VboDataSourceUpdateException(0, VxxUtil.stbyVboMsgBundle.getMessage("0117")
					+ t.toString(), new String[]
					{ VxxUtil.getStackTrace(t) });
		}
	}


	/**
	 * Replaces the document's property list with this one property and sends one edit request,
	 * identifying the resource by original.resource.
	 */
	private void setResourceProperty(VboResourceXMLDoc resDoc, StandbyXMLReader stbyXMLReader,
			VboPropertyInfo property, String parentID) throws VxxStandbyException
	{
		Vector propertyVec = new Vector();
		propertyVec.addElement(property);
		resDoc.setProperties(propertyVec);

		XMLDocument xmlDoc = new XMLDocument();
		resDoc.buildEditResourcePropertiesRequest(xmlDoc, original.resource, parentID);
		executeXML(stbyXMLReader, xmlDoc, true);
	}


	/**
	 * Runs only for an object being created whose bit 1 data is loaded. The name must pass
	 * isValidOracleID, otherwise validation fails with message 1506.
	 */
	protected void validate() throws VboValidateException
	{
		if (isInitialized(1) && isCreating())
		{
			String objName = getName();
			if (!VxxnStringUtil.isValidOracleID(objName))
			{
				String translatedError = vboMsgBundle.getMessage("1506", true);
				throw new VboValidateException(0, translatedError, new String[]
						{});
			}

		}
	}
}

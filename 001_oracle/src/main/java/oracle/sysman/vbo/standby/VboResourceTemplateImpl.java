package oracle.sysman.vbo.standby;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceTmplInfo;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vt.standby.xml.RequestXMLDoc;
import oracle.sysman.vt.standby.xml.StandbyXMLReader;
import oracle.sysman.vt.standby.xml.VboResourceTemplateXMLDoc;
import oracle.sysman.vt.standby.xml.VboStandbyXMLDoc;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxn.VxxnStringUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.xml.parser.v2.XMLDocument;

import org.omg.CORBA.StringHolder;

/**
 * Server implementation of a resource template. Create, state lookup and removal go through XML
 * requests sent by executeXML, not through SQL.
 */
public class VboResourceTemplateImpl
extends VboStandbyImpl
implements VboResourceTemplateOperations
{
	/**
		This is the collection object for the SQL statements.
	*/
	private VboConfigSQLList sqlList;
	/*
		This is the attribute object which contains the original settings
		for the object from the data source.
	*/
	private VboResourceTemplateAttributes original;
	/*
		This is the attribute object which contains the current settings
		for the object - ie. the settings including changes by the user.
	*/
	private VboResourceTemplateAttributes current;
	
	private boolean m_bStateModified;
	private boolean m_bAttrModified;

	public VboResourceTemplateImpl()
	{
		sqlList        = new VboConfigSQLList();
		original       = new VboResourceTemplateAttributes();
		current        = new VboResourceTemplateAttributes();
	}

	/**
		applyDiff calls the superclass implementation.
		
		@param diff
			The difference object applied to this object.
			
		@return
			True if successful, false if otherwise.
		
		@exception VboDiffNotAppliedException
		@exception VboInsufficientInitException
	*/
	public boolean applyDiff(oracle.sysman.vbz.vbzu.VbzuDiffEntry diff)
	throws VboDiffNotAppliedException, VboInsufficientInitException
	{
		// The ternary only passes the superclass result through.
		return super.applyDiff(diff) ? true : false;
	}

	/**
	 * Adds a generic resource from a template; the state is always sent as "ONLINE" and the
	 * template's defaultState is sent as well.
	 */
	public void createResourceFromTemplate(VboResourceTmplInfo tmpl)
	throws VboInitFailureException
	{
		try
		{
			StandbyXMLReader xmlReader = new StandbyXMLReader();
			XMLDocument xmlDoc = null;
			
			xmlDoc = VboResourceTemplateXMLDoc.buildAddGenResourceRequest(tmpl.name, tmpl.siteID, tmpl.parentID, 
						"ONLINE", tmpl.defaultState, tmpl.templateID);
			try
			{
				// Judging by the shown calls, true is passed only on requests that change data and
				// false on lookups.
				executeXML(xmlReader, xmlDoc, true);
			}
			catch (VxxStandbyException ex)
			{
				throw new VboInitFailureException(ex.exceptionId, ex.getMessage(), ex.data);
			}
		}
		catch(VboInitFailureException ex)
		{
			// Rethrown as is, so the Throwable handler below does not wrap it a second time.
			throw ex;
		}
		catch (Throwable th)
		{
			th.printStackTrace();
			// Any other failure is logged and wrapped with message 0117, the throwable's text and
			// its stack trace.
			throw new VboInitFailureException(0, VxxUtil.stbyVboMsgBundle.getMessage("0117") +
                                                 th.toString(), new String[] {VxxUtil.getStackTrace(th) });
		}
	}
	
	/**
	 * Returns true only when a new template is created. If a template named schema.entry already
	 * exists, its ID goes back in id and false is returned.
	 */
	public boolean createTemplate(VboResourceTmplInfo tempInfo, StringHolder id)
	throws VboInitFailureException
	{
		try
		{
			boolean result=false;
			String templateID=null;
			
			/** Before create a new template, first change whether the template exist */
			String templateName = tempInfo.schema + "." + tempInfo.entry;
			templateID = getTemplateByName(templateName);
			
			// An empty string counts as "not found", just like null.
			if (templateID == null || templateID.equals(""))
			{
				StandbyXMLReader xmlReader = new StandbyXMLReader();
				XMLDocument xmlDoc = null;
				
				xmlDoc = VboResourceTemplateXMLDoc.buildAddResTemplateRequest(tempInfo);
				try
				{
					executeXML(xmlReader, xmlDoc, true);
				}
				catch (VxxStandbyException ex)
				{
					throw new VboInitFailureException(ex.exceptionId, ex.getMessage(), ex.data);
				}
				
				/** After I submit the add template request, I need to search the template adgain.
				    See what happened successfully */
				templateID = getTemplateByName(templateName);
				// After the add request a second lookup confirms creation; only null is treated as
				// failure here, so an empty ID is returned as success.
				if(templateID == null)
				{
					VxxtTRACE.out("VboResourceTemplateImpl::createTemplate -- failed to create template");
					/** Failed to create the template */
					throw new VboInitFailureException(0, VxxUtil.stbyVboMsgBundle.getMessage("0117", true),
										new String[0]);
				}
				else
				{
					result=true;
				}
			}
			
			// On the found-existing path this ID comes from the first lookup.
			id.value = templateID;
			return result;
		}
		catch(VboInitFailureException ex)
		{
			throw ex;
		}
		catch (Throwable th)
		{
			th.printStackTrace();
			throw new VboInitFailureException(0, VxxUtil.stbyVboMsgBundle.getMessage("0117") +
                                                 th.toString(), new String[] {VxxUtil.getStackTrace(th) });
		}
	}

	/**
	 doModify is not used in this implementation
	 so just return an empty string.

	@return
		Returns an empty string.

	@exception oracle.sysman.vbo.VboInsufficientInitException
	@exception oracle.sysman.vbo.VboDataSourceUpdateException
	@exception oracle.sysman.vdb.VdbSQLException
	@exception oracle.sysman.vdb.VdbLostConnectionException
	@exception oracle.sysman.vxx.standby.VxxStandbyException
	*/
	protected String doModify()
	throws
		VxxStandbyException,
		VdbSQLException,
		VdbLostConnectionException,
		VboDataSourceUpdateException,
		VboInsufficientInitException
	{
		return "";
	}

	/**
		The getCurrent method gets a reference to the 
		VboResourceTemplateAttributes object for this object.

		@return
			A reference to the VboResourceTemplateAttributes object
			for this object.

		@see VboObjectImpl
		@see #setInitialized
	*/
	protected VboAttributesObject getCurrent()
	{
		return current;
	}

	/**
		The getImplObject function returns a reference to the base 
		implementation object. This function is used to access the
		base implementation functions without the need to cast the
		object to the specific implementation object type.
			
		@param obj
			The base object reference.
			
		@return
			The implementation object reference.
	*/
	protected VboObjectImpl getImplObject(VboObject obj)
	{
		// Assumes obj is this class's tie object; any other VboObject throws ClassCastException.
		_tie_VboResourceTemplate implObj = (_tie_VboResourceTemplate)obj;
		return (VboObjectImpl)implObj._delegate();
	}

	/**
		The getOriginal method gets a reference to 
		the VboResourceTemplateAttributes object for this object.

		@return
			A reference to the VboResourceTemplateAttributes object
			for this object.

		@see #getCurrent
		@see #setInitialized
		@see VboObjectImpl
	*/
	protected VboAttributesObject getOriginal()
	{
		return original;
	}

	protected java.lang.String getPrimaryDBName()
	{
		return "";
	}

	protected java.lang.String getPrimaryDBSid()
	{
		return "";
	}

	/**
		The getSQLList method returns a reference to the VboConfigSQLList
		object for this object.

	@return
		A reference to the VboConfigSQLList object for this object.
	*/
	protected VdbSQLList getSQLList()
	{
		return sqlList;
	}

	
	/**
	 * Fetches every template and returns the ID for the given name. Returns null when the reply is
	 * not a template document.
	 */
	private String getTemplateByName(String name)
	throws VboInitFailureException
	{
		StandbyXMLReader xmlReader = new StandbyXMLReader();
		XMLDocument xmlDoc = null;
		
		xmlDoc = VboResourceTemplateXMLDoc.buildGetResTemplatesRequest();
		try
		{
			executeXML(xmlReader, xmlDoc, false);
		}
		catch (VxxStandbyException ex)
		{
			throw new VboInitFailureException(ex.exceptionId, ex.getMessage(), ex.data);
		}
		
		VboResourceTemplateXMLDoc rtXMLDoc = null;
		VboStandbyXMLDoc vxxXMLDoc= getXMLDoc(xmlReader);
		if(vxxXMLDoc != null && vxxXMLDoc instanceof VboResourceTemplateXMLDoc)
		{
			rtXMLDoc = (VboResourceTemplateXMLDoc)vxxXMLDoc;
		}
		
		String templateID=null;
		if(rtXMLDoc != null)
			templateID = rtXMLDoc.getTemplateID(name);
		return templateID;
	} 
	
	/**
	 * Throws instead of returning an empty array when the reply is not a template document.
	 */
	public String[] getTemplateStates(String id)
	throws VboInsufficientInitException, VboInitFailureException
	{
		try
		{
			String[] states=new String[0];
			StandbyXMLReader xmlReader = new StandbyXMLReader();
			XMLDocument xmlDoc = null;
			
			xmlDoc = VboResourceTemplateXMLDoc.buildGetResTemplateRequest(id);
			try
			{
				executeXML(xmlReader, xmlDoc, false);
			}
			catch (VxxStandbyException ex)
			{
				throw new VboInitFailureException(ex.exceptionId, ex.getMessage(), ex.data);
			}
			
			VboResourceTemplateXMLDoc rtXMLDoc = null;
			VboStandbyXMLDoc vxxXMLDoc= getXMLDoc(xmlReader);
			if(vxxXMLDoc != null && vxxXMLDoc instanceof VboResourceTemplateXMLDoc)
			{
				rtXMLDoc = (VboResourceTemplateXMLDoc)vxxXMLDoc;
			}
			
			if(rtXMLDoc != null)
			{
				states = rtXMLDoc.getValidStates();
			}
			else
			{
				VxxtTRACE.out("VboResourceTemplateImpl::createTemplate -- failed to get template states.");
				/** Failed to get the template states */
				throw new VboInitFailureException(0, VxxUtil.stbyVboMsgBundle.getMessage("0117", true),
									new String[0]);
			}
			
			return states;
		}
		catch(VboInitFailureException ex)
		{
			throw ex;
		}
		catch (Throwable th)
		{
			th.printStackTrace();
			throw new VboInitFailureException(0, VxxUtil.stbyVboMsgBundle.getMessage("0117") +
                                                 th.toString(), new String[] {VxxUtil.getStackTrace(th) });
		}

	}

	public VboObject getTieObject()
	{
		return new _tie_VboResourceTemplate(this);
	}

	/**
	 This method throws a VboInitFailureException (unsupported method exception).

	@param flags
		Indicates which information should be initialized. 

	@exception oracle.sysman.vbo.VboInitFailureException
	*/
	protected void initFromDataSource(int flags)
	throws VboInitFailureException
	{
		// Loading from the data source is not supported; every call fails with an empty message.
		throw new VboInitFailureException(0, new String(), new String[0]);
	}

	/**
	 The internalCompare method compares one attribute object with another.
	 No attributes are compared yet, so no VbzuDiffEntry is added to the
	 VbzuDiffCollection.

	@param oAO
		The first VboAttributesObject to be compared. This can be the 
		original (current data sourced) attribute object or the
		current set of changes in the object.

	@param cAO
		The second VboAttributesObject to be compared. This can be the 
		original (current data sourced) attribute object or the
		current set of changes in the object.

	@param vdc
		A VbzuDiffCollection object that contains VbzuDiffEntry elements
		that represent the properties of what was changed in the current object.
	*/
	protected void internalCompare(VboAttributesObject oAO, VboAttributesObject cAO, VbzuDiffCollection vdc)
	{
		// No attributes are compared, so the diff collection is never filled.
		if (oAO != null && cAO != null)
		{
		}
	}

	public boolean isModified()
	{
		return super.isModified();
	}

	public void removeFromDataSource() throws VboDataSourceUpdateException
	{
		try
		{
			StandbyXMLReader xmlReader = new StandbyXMLReader();
			XMLDocument xmlDoc = null;
			
			// Removes the template through a REMOVE request keyed by this object's ID.
			xmlDoc = RequestXMLDoc.buildSingleRequest("DO_CONFIGURE_RES_TMPL", "REMOVE", "RES_TMPL_ID", 
						"res_tmpl_id", getObjectID());
			try
			{
				executeXML(xmlReader, xmlDoc, true);
			}
			catch (VxxStandbyException ex)
			{
				throw new VboDataSourceUpdateException(ex.exceptionId, ex.getMessage(), ex.data);
			}
		}
		catch(VboDataSourceUpdateException ex)
		{
			throw ex;
		}
		catch (Throwable th)
		{
			th.printStackTrace();
			throw new VboDataSourceUpdateException(0, VxxUtil.stbyVboMsgBundle.getMessage("0117") +
                                                 th.toString(), new String[] {VxxUtil.getStackTrace(th) });
		}
	}

	// TODO:currently only handle one api.
	protected void saveSelectiveState(int flags)
	{
		super.saveSelectiveState(flags);
		// For GENERAL_INIT the current attributes are cloned into original so that later edits do
		// not change the baseline. Only this flag is handled.
		if ((flags & VboResourceTemplate.GENERAL_INIT) > 0)
		{
			original = (VboResourceTemplateAttributes)current.clone();
		}
	}
	
	/**
	   The setCurrent function sets the current 
	   VboResourceTemplateAttributes object for this object instance to the 
	   VboAttributesObject object passed in.

	 @param aObj
		A reference to a VboResourceTemplateAttributes object.
	*/
	protected void setCurrent(VboAttributesObject aObj)
	{
		current = (VboResourceTemplateAttributes)aObj;
	}

	/**
	 This method does nothing and returns false.
	
	@param name
		The new name of the object.

	@exception oracle.sysman.vbo.VboInsufficientInitException
	*/
	public boolean setObjectName(String name)
	throws VboInsufficientInitException
	{
		return false;
	}
	
	/**
	   The setOriginal function sets the original 
	   VboResourceTemplateAttributes object for this object instance to the 
	   VboAttributesObject object passed in.

	 @param aObj
		A reference to a VboResourceTemplateAttributes object.
	*/
	protected void setOriginal(VboAttributesObject aObj)
	{
		original = (VboResourceTemplateAttributes)aObj;
	}
	
	/**
	 This method validate necessary field when create or modify resource_template.

	@exception oracle.sysman.vbo.VboValidateException
	*/
	protected void validate()
	throws VboValidateException
	{
	    // The name is checked only while creating with the general attributes loaded; an invalid
	    // Oracle identifier gives message 1506.
	    if(isInitialized(VboResourceTemplate.GENERAL_INIT) && isCreating())
	    {	
	    	if(!VxxnStringUtil.isValidOracleID(getName()))
		{
		    String msg = vboMsgBundle.getMessage("1506", true);
	            throw new VboValidateException(0, msg, new String[0]);
		}
	    }
	}
}

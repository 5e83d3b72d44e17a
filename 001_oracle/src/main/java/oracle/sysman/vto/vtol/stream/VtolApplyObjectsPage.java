package oracle.sysman.vto.vtol.stream;

import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.stream.ObjectType;
import oracle.sysman.vbo.vbol.stream.VbolApply;
import oracle.sysman.vbo.vbol.stream.VbolApplyHelper;
import oracle.sysman.vbo.vbol.stream.VbolRuleObject;
import oracle.sysman.vtx.VtxSTableUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

//********************************************************************************************
/**
 * This class is the objects property page for the apply rule lists. 
 */
//********************************************************************************************
public class VtolApplyObjectsPage extends VtolRuleObjectsPage
{
	/**
	 * The apply object whose rules are listed; replaced by setObject.
	 */
	private VbolApply            	m_obj;


	//****************************************************************************************
	/**
	 * constructor
	 * @param obj(VbolApply) the apply object
	 * @param parent(VtolApply) the parent of the object
	 */    
	//****************************************************************************************
	public VtolApplyObjectsPage(VbolApply obj, VtolApply parent) 
	{
		super(parent);
		m_obj = obj;
	}

	//****************************************************************************************
	/**
	 * deletes rules from the apply process
	 * @param sOwner(String) the owner of the rule
	 * @param sRuleName(String) the name of the rule to delete
	 * @param objType(ObjectType) the type of the object
	 * @param sObjectOwner(String) the owner of the Object (schema)
	 * @param sObjectName(String) the name of the object from which the rule is to be deleted
	 */    
	//****************************************************************************************
	protected void deleteRules(String sOwner, String sRuleName, ObjectType objType,
		String sObjectOwner, String sObjectName) throws VboInsufficientInitException
	{
		// The actual delete is passed to the apply backend object; the base page decides which
		// rows to delete.
		m_obj.deleteRules(sOwner, sRuleName, objType, sObjectOwner, sObjectName);
	}

	//****************************************************************************************
	/**
	 * returns the apply object
	 * @return VboObject(VbolApply) the apply object
	 */
	//****************************************************************************************
	protected VboObject getObject()
	{
		return m_obj;
	}

	//****************************************************************************************
	/**
	 * returns the description to be displayed on the UI
	 */
	//****************************************************************************************
	protected String getPageDesc()
	{
		return s_msgBundle.getMessage("8852", false);
	}

	//****************************************************************************************
	/**
	 * initialize the GUI
	 */
	//****************************************************************************************
	protected void initializePage()
	{
		//hide first, fifth and sixth column
		m_objectsTable.setColumnVisible(0, false);
		// Columns 0, 4 and 5 are hidden on every initialization, before the data is loaded.
		m_objectsTable.setColumnVisible(4, false);
		m_objectsTable.setColumnVisible(5, false);

		//get the list of rules from the apply
		VbolRuleObject rules []= null;
		try
		{
            // If initialization or fetching fails, rules stays null and null is still passed to
            // populate.
            m_obj.initialize(2);
			rules = m_obj.getApplyRuleObjects();
		}
		catch(InitFailureException ife)
		{
			VxxtTRACE.out("Exception: VtolCaptureGenPage.initializePage: " + ife.getMessage());
			ife.printStackTrace();
		}
        catch(VboInsufficientInitException iie)
        {
            VxxtTRACE.out("Exception: VtolCaptureGenPage.initializePage: " + iie.getMessage());
            iie.printStackTrace();
        }
		//set the spreadgrid with the rules
		VtolRuleObjectsDataSource dataSource = (VtolRuleObjectsDataSource) 
			m_objectsTable.getGrid().getDataSource();
		// The grid's data source is assumed to be a VtolRuleObjectsDataSource; any other type
		// makes the cast fail.
		dataSource.populate(rules);

		// Called after populate so that the selection-dependent state matches the new rows.
		onSelect();
        
        //auto-resize the table
        VtxSTableUtil.autoResizeAllColumns(m_objectsTable, true);

		setHelpBook("master");
		setHelpTopic("VtolApplyObjectsPage");
	}

	//****************************************************************************************
	/**
	 * uses the backend to set the apply object
	 * @param object (VboObject) the apply backend object
	 */
	//****************************************************************************************
   	public void setObject(VboObject object)
   	{
		m_obj = VbolApplyHelper.narrow(object);
   	}
}

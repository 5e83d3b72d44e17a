/*
 * Shows the schema objects stored in a template, one name per list entry, and lets the user view
 * and edit the selected object's type and DDL text, add objects through a wizard, or remove them.
 * The list and the vector m_allObjects hold the same non-deleted objects in the same order, and
 * m_objectPos ties a list row to its vector entry. Every edit changes the object in place and then
 * writes the whole vector back to the template with setTemplateObjects. onCreatePage must build
 * the widgets before initializePage loads the objects, because loading fills the list and sets
 * control states.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWDataSourceList;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplate;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.TemplateObjType;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.TemplateStatusType;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObject;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateParam;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBDynamicWizard;
import oracle.sysman.vto.vtol.VtolRMPropertyPage;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxl.VxxlTemplateObjectList;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The page is its own listener for the Create and Remove buttons, the object list, the type choice
 * and key releases in the DDL area.
 */
public class VtolTemplateObjectsPage
    extends VtolRMPropertyPage
    implements
    ActionListener,
    KeyListener,
    ItemListener
{

    /**
     * These constants are row positions in the type choice: loadChoice inserts each label at its
     * constant, and getSelectedType and pickTheObjectType translate between rows and
     * TemplateObjType values.
     */
    public final static int TABLE = 0;
    public final static int INDEX = 1;
    public final static int SYNONYM = 2;
    public final static int TRIGGER = 3;
    public final static int VIEW = 4;
    public final static int PROCEDURE = 5;
    public final static int FUNCTION = 6;
    public final static int PACKAGE = 7;
    public final static int PKG_BODY = 8;
    public final static int SNAPSHOT = 9;
    public final static int SEQUENCE = 10;

	// Variables declaration
	private EwtContainer _listPanel;
	/**
	 * Shows only the names of non-deleted objects, so row i matches the i-th non-deleted entry of
	 * m_allObjects.
	 */
	private LWList _objectsList;
	private PushButton _removeBtn;
	private PushButton _createBtn;
	private ButtonBar _buttonPanel;
	private EwtContainer _controlPanel;
	private LWChoice _typeChoice;
	private LWTextArea _ddlArea;
	private EwtContainer _objectPanel;
    //----------------------------------------------------------------------------
    private VbolTemplate m_obj;
	// End of variables declaration

    public VtolTemplateObjectsPage(VbolTemplate value,VboDBServer server,VdbIDLSession session,VtolTemplate instantilizedTemplate)
    {
        super(msgBundle.getMessage("9026", false), value);
        m_obj = value;
        setReinitOnApply(true);
        // The server and session are kept only so that onAdd can open the template wizard, and
        // m_parent also receives any parameters the wizard adds.
        _server = server;
        _session = session;
        m_parent = instantilizedTemplate;
    }

  // members
//----------------------------------------------------------------------------

    private Vector              m_allObjects = new Vector();
    private VbolTemplateObject  m_currentObject = null;
    /**
     * Index of the selected row counted over non-deleted objects only; getTheObject reads it to
     * tell apart objects with the same name.
     */
    private int                 m_objectPos = 0;
	private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");

    // for instantilizing the template
private VboDBServer _server;
private VdbIDLSession _session;
/**
 * Keeps the key and item listeners from being added twice or removed when they were never added,
 * as setEnabledControls is called repeatedly.
 */
private boolean                isEventListenerInstalled = false;
private VtolTemplate m_parent; 
    //----------------------------------------------------------------------------




	public void actionPerformed(ActionEvent ae)
	{
		Object obj = ae.getSource();

		// Compares by identity, so any other action source is ignored.
		if (obj == _createBtn)
			onAdd();
		else if (obj == _removeBtn)
			onRemove();


	}

    //----------------------------------------------------------------------------

    private boolean continueProceedIfDuplicated(VbolTemplateParam[] allParams
      ,Vector addedParams,VbolTemplateObject[] allObjects,Vector addedObjects)
    {
      // Collects comma-separated names of wizard results that already exist in the template, asks
      // the user whether to go on, and returns false only when the alert returns 4. With no
      // duplicates it returns true without showing anything.
      boolean containedParams = false;
      String existingParams = "";
      boolean containedObjects = false;
      String existingObjects = "";

      // Both the template's array and the wizard's list must be non-empty, so a null or empty
      // array counts as no duplicates. For example, if the wizard added params A, B and C and the
      // template already has a and C, the case-insensitive check gives "A, C".
      if (allParams!=null && addedParams!=null 
        && allParams.length>0 && addedParams.size()>0)
      {
        int aLth = addedParams.size();
        for (int ic=0;ic<aLth;ic++)
        {
          VbolTemplateParam obj = (VbolTemplateParam)addedParams.elementAt(ic);
          if (isParamExisted(obj.name,allParams))
            if (containedParams==false)
            {
              containedParams = true;
              existingParams = obj.name;
            }
            else
            {
              existingParams += ", "+obj.name;
            }
        }
      }

      // Objects are named as schema.name, e.g. "S.T1, S.T2". Matching follows isObjectExisted.
      if (allObjects!=null && addedObjects!=null 
        && allObjects.length>0 && addedObjects.size()>0)
      {
        int aLth = addedObjects.size();
        for (int ic=0;ic<aLth;ic++)
        {
          VbolTemplateObject obj = (VbolTemplateObject)addedObjects.elementAt(ic);
          if (isObjectExisted(obj,allObjects))
            if (containedObjects==false)
            {
              containedObjects = true;
              existingObjects = obj.schema +"."+obj.name;
            }
            else
            {
              existingObjects += ", "+obj.schema +"."+obj.name;
            }
        }
      }

      if (containedParams || containedObjects)
      {
        String output = "";
        // The object message comes before the parameter message, and message 5112 is always
        // appended last as the question to the user.
        if (containedObjects)
        {
          Object[] objs = new Object[1];
          objs[0] = existingObjects;

          output += msgBundle.getMessage("5111", false,objs);
        }
        
        if (containedParams)
        {
          Object[] objs = new Object[1];
          objs[0] = existingParams;

          output += msgBundle.getMessage("5110", false,objs);
        }
        output += msgBundle.getMessage("5112", false);

        BufferedFrame frame = VtxWindowsUtil.getFrame(this);
        AppAlert alert = new AppAlert
                   (frame,output, 1,5);
        alert.setDefaultButton(1);
        int result = alert.runAlert();
        
        // Any result other than 4, including closing the alert another way, lets onAdd go on;
        // onAdd then skips the duplicates instead of replacing them.
        if (result==4)
          return false;
      }
      return true;
    }

    //----------------------------------------------------------------------------

    private void displayObject(int pos)
    {

      // The pos argument is not read; the index and name come from the list's current selection.
      // m_objectPos must be set before getTheObject, which matches on it.
      m_objectPos = ((LWDataSourceList)_objectsList).getSelectedIndex();
      String tname = ((LWDataSourceList)_objectsList).getSelectedItem();
      m_currentObject = getTheObject(tname);
      // If no object matches, the type, DDL and group-box title keep whatever they showed before.
      if (m_currentObject!=null)
      {
        pickTheObjectType(m_currentObject.type, _typeChoice);
        _ddlArea.setText(m_currentObject.ddlText);
        setBaseControls(tname);
      }

    }

    //----------------------------------------------------------------------------

    private VbolTemplateObject[] getAllObjects()
    {
      // A null vector gives a zero-length array. Entries marked DELETE are copied too, so the
      // template learns about removals.
      int aLth = 0;
      if (m_allObjects!=null)
        aLth = m_allObjects.size();

      VbolTemplateObject[] result = new VbolTemplateObject[aLth];
      for (int ic=0;ic<aLth;ic++)
      {
        VbolTemplateObject obj = (VbolTemplateObject)m_allObjects.elementAt(ic);
        result[ic] = obj;
      }
      return result;
    }

    //----------------------------------------------------------------------------

    protected String getPropertiesLabel(Object[] ob)
    {
      return msgBundle.getMessage("8256", false,ob);
    }

    //----------------------------------------------------------------------------

    public static TemplateObjType getSelectedType(LWChoice typeList)
    {
      // A selected index of -1 or any row past SEQUENCE falls through to UNKNOWN.
      switch(typeList.getSelectedIndex()) {
      case VtolTemplateObjectsPage.TABLE:
        return TemplateObjType.TABLE;
      case VtolTemplateObjectsPage.INDEX:
        return TemplateObjType.INDEX;
      case VtolTemplateObjectsPage.SYNONYM:
        return TemplateObjType.SYNONYM;
      case VtolTemplateObjectsPage.TRIGGER:
        return TemplateObjType.TRIGGER;
      case VtolTemplateObjectsPage.VIEW:
        return TemplateObjType.VIEW;
      case VtolTemplateObjectsPage.PROCEDURE:
        return TemplateObjType.PROCEDURE;
      case VtolTemplateObjectsPage.FUNCTION:
        return TemplateObjType.FUNCTION;
      case VtolTemplateObjectsPage.PACKAGE:
        return TemplateObjType.PACKAGE;
      case VtolTemplateObjectsPage.PKG_BODY:
        return TemplateObjType.PACKAGE_BODY;
      case VtolTemplateObjectsPage.SNAPSHOT:
        return TemplateObjType.SNAPSHOT;
      case VtolTemplateObjectsPage.SEQUENCE:
        return TemplateObjType.SEQUENCE;
      }
      return TemplateObjType.UNKNOWN;
    }

    //----------------------------------------------------------------------------

    private VbolTemplateObject getTheObject(String name)
    {
      // Returns the vector entry whose name equals name and whose position among non-deleted
      // entries equals m_objectPos. Example: vector [A(DELETE), B, C] shows rows B, C; with
      // m_objectPos 1 and name "C", A is skipped, B gets position 0, C gets position 1 and is
      // returned.
      if (m_allObjects==null)
        return null;

      int pos=0;
      int aLth = m_allObjects.size();
      for (int ic=0;ic<aLth;ic++)
      {
        VbolTemplateObject obj = (VbolTemplateObject)m_allObjects.elementAt(ic);
        if (obj.name.equals(name) && pos==m_objectPos
            && obj.status!=TemplateStatusType.DELETE)
          return obj;

        // we don't display deleted object
        if (obj.status!=TemplateStatusType.DELETE)
          pos++;
      }

      return null;

    }

    //----------------------------------------------------------------------------

    protected void initializePage()
    {
      // The four init calls must succeed before loadAllObjects reads the objects. If any of them
      // throws, the remaining calls and the loading are skipped, the failure is only traced, and
      // the help settings below still run.
      try {
        m_obj.init(1);
        m_obj.init(4);
        m_obj.init(16);
        m_obj.init(8);
        loadAllObjects();
      }
      catch(VboInitFailureException e) { VxxtTRACE.out("Exception: VtolTemplateObjectsPage.initializePage: " + e.getMessage()); }



      setHelpBook("master");
    	setHelpTopic("VtolTemplateObjectsPage");
    }

    //----------------------------------------------------------------------------

    private boolean isObjectExisted(VbolTemplateObject obj,VbolTemplateObject[] allObjects)
    {
      // A null array means nothing exists. Schema and name are compared case-sensitively, and an
      // added SNAPSHOT also matches an existing MATERIALIZED_VIEWES entry of the same schema and
      // name.
      if (allObjects==null)
        return false;
      for (int ic=0;ic<allObjects.length;ic++)
      {
        if (obj.schema.equals(allObjects[ic].schema) 
            && obj.name.equals(allObjects[ic].name)
            && (obj.type==allObjects[ic].type
              || obj.type==TemplateObjType.SNAPSHOT
                && allObjects[ic].type==TemplateObjType.MATERIALIZED_VIEWES))
          return true;
      }
      return false;
    }

    //----------------------------------------------------------------------------

    private boolean isParamExisted(String pname,VbolTemplateParam[] allParams)
    {
      if (allParams==null)
        return false;
      for (int ic=0;ic<allParams.length;ic++)
      {
        // Parameter names are compared ignoring case, unlike object names.
        if (pname.equalsIgnoreCase(allParams[ic].name))
          return true;
      }
      return false;
    }

    //----------------------------------------------------------------------------

    public void itemStateChanged(ItemEvent ie)
    {
      Object obj = ie.getSource();

      // Choice events arrive only while setEnabledControls(true) has registered this page on the
      // choice; list events are registered in layoutComponents.
      if (obj == _typeChoice)
        onType();
      else if (obj == _objectsList)
      {
        selectedObjectFromTheList();
      }
    }

    //----------------------------------------------------------------------------

    public void keyPressed(KeyEvent ke)
    {
    }

    //----------------------------------------------------------------------------

    public void keyReleased(KeyEvent ke)
    {
      Object obj = ke.getSource();

      // Each key release copies the whole DDL text into the current object and writes the template
      // back. The listener exists only while the controls are enabled.
      if (obj == _ddlArea)
        onDDL();
    }

    //----------------------------------------------------------------------------

    public void keyTyped(KeyEvent ke)
    {
    }

    //----------------------------------------------------------------------------

	private void layoutComponents()
	{
		// The page uses a BorderLayout. The left column holds the label, the object list and the
		// buttons, and the right group box holds the type choice and the scrolling DDL area.
		this.setLayout(new BorderLayout());
        setBorderPainter(new FixedBorderPainter(5, 5, 5, 5));

        // button panel
		_buttonPanel.add(_createBtn);
		_buttonPanel.add(_removeBtn);

        // left panel
		_listPanel.setLayout(new GridBagLayout());
        LWLabel choiceLabel = new LWLabel(msgBundle.getMessage("9026", false) + ":", 1);
        choiceLabel.setLabelFor(_objectsList);
        _addComponent(_listPanel,choiceLabel,
			GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL,1,0,
			GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,new Insets(5,5,0,5),0,0,0.0,0.0);

		_addComponent(_listPanel, _objectsList,
			GridBagConstraints.NORTHWEST,GridBagConstraints.BOTH,1,0,
			GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,new Insets(5,5,15,5),0,0,1.0,1.0);

		_addComponent(_listPanel, _buttonPanel,
			GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL,1,0,
			GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,new Insets(5,5,5,5),0,0,0.0,0.0);

        // right panel
		_controlPanel.setLayout(new GridBagLayout());
        LWLabel typeLabel = new LWLabel(msgBundle.getMessage("9027", false) + ":");
        typeLabel.setLabelFor(_typeChoice);
		_addComponent(_controlPanel, typeLabel,
			GridBagConstraints.WEST,GridBagConstraints.NONE,1,1,
			0,0,new Insets(5,5,5,5),0,0,0.0,0.0);

		_addComponent(_controlPanel, _typeChoice,
			GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,1,1,
			1,0,new Insets(5,5,5,5),0,0,1.0,0.0);

        LWLabel ddlLabel = new LWLabel(msgBundle.getMessage("3500", false) + ":");
        ddlLabel.setLabelFor(_ddlArea);
		_addComponent(_controlPanel, ddlLabel,
			GridBagConstraints.WEST,GridBagConstraints.NONE,1,2,
			0,1,new Insets(5,5,0,5),0,0,0.0,0.0);


		_addComponent(_controlPanel, new ScrollBox(_ddlArea, 0, 0),
			GridBagConstraints.NORTHWEST,GridBagConstraints.BOTH,1,2,
			0,2,new Insets(2,5,5,5),0,0,1.0,1.0);

        // page
		_objectPanel.setLayout(new GridBagLayout());
		_addComponent(_objectPanel, _listPanel,
			GridBagConstraints.NORTHWEST,GridBagConstraints.BOTH,1,GridBagConstraints.RELATIVE,
			GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,new Insets(1,1,1,10),0,0,0.0,1.0);

		_addComponent(_objectPanel, _controlPanel,
			GridBagConstraints.NORTHWEST,GridBagConstraints.BOTH,1,0,
			GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,new Insets(1,1,1,1),0,0,1.0,1.0);

		this.add(_objectPanel,java.awt.BorderLayout.CENTER);

        // Empty name, so the group box starts with the title text of message 8256 formatted with
        // an empty string.
        setBaseControls("");

		// Only the buttons and the list get listeners here; the DDL area and the type choice are
		// hooked and unhooked by setEnabledControls.
		_createBtn.addActionListener(this);
		_removeBtn.addActionListener(this);
		_objectsList.addItemListener(this);
	}

    //----------------------------------------------------------------------------

    private void loadAllObjects()
    {
      try {
        // Rebuilds the vector and list from scratch and resets the selection state, so calling
        // this again does not duplicate entries.
        VbolTemplateObject[] aBase = m_obj.getTemplateObjects();

        int aLth = aBase.length;
        m_currentObject = null;
        m_objectPos = 0;
        m_allObjects.removeAllElements();
        _objectsList.removeAll();

        for (int i = 0; i < aBase.length; i++)
        {
          VbolTemplateObject obj = aBase[i];
          // Deleted objects are left out of both the list and the vector, so later writes from
          // getAllObjects no longer include them.
          if (obj.status!=TemplateStatusType.DELETE)
          {
            _objectsList.add(obj.name);
            // add to the list
            m_allObjects.addElement(obj);
          }
         }

        // An instantiated template is read-only here: every control, Create included, is disabled.
        // An empty template disables everything except Create.
        if (m_obj.isInstantiated())
        {
          _typeChoice.select(0);
          _ddlArea.setText("");
          setBaseControls("");
          setEnabledControls(false);
        }
        else if (aBase.length<=0)
        {
          _typeChoice.select(0);
          _ddlArea.setText("");
          setBaseControls("");
          setEnabledControls(false);
          _createBtn.setEnabled(true);
        }
        else
          setEnabledControls(true);

        // aBase.length also counts DELETE entries. If every object was deleted, the list is empty
        // and selectedObjectFromTheList disables the controls again, leaving only Create enabled.
        if (aBase.length>0)
          selectedObjectFromTheList();

        }
      catch(VboInsufficientInitException e) {
		  VtolUtility.displayError(VtxWindowsUtil.getFrame(this),msgBundle.getMessage("2003", false));
      }
    }

    //----------------------------------------------------------------------------

    public static void loadChoice(LWChoice typeList)
    {
      // Labels are inserted in ascending order of their constants, so each insert appends and the
      // row index equals the constant.
      typeList.insert(msgBundle.getMessage("9005", false),VtolTemplateObjectsPage.TABLE);
      typeList.insert(msgBundle.getMessage("9011", false),VtolTemplateObjectsPage.INDEX);
      typeList.insert(msgBundle.getMessage("9009", false),VtolTemplateObjectsPage.SYNONYM);
      typeList.insert(msgBundle.getMessage("9047", false),VtolTemplateObjectsPage.TRIGGER);
      typeList.insert(msgBundle.getMessage("9007", false),VtolTemplateObjectsPage.VIEW);
      typeList.insert(msgBundle.getMessage("9016", false),VtolTemplateObjectsPage.PROCEDURE);
      typeList.insert(msgBundle.getMessage("9015", false),VtolTemplateObjectsPage.FUNCTION);
      typeList.insert(msgBundle.getMessage("9013", false),VtolTemplateObjectsPage.PACKAGE);
      typeList.insert(msgBundle.getMessage("9014", false),VtolTemplateObjectsPage.PKG_BODY);
      typeList.insert(msgBundle.getMessage("9064", false),VtolTemplateObjectsPage.SNAPSHOT);
      typeList.insert(msgBundle.getMessage("9097", false),VtolTemplateObjectsPage.SEQUENCE);
    }

    //----------------------------------------------------------------------------

    private void markAsModified(VbolTemplateObject obj)
    {
      // A NEW object stays NEW even after edits; any other status becomes MODIFIED. The full
      // vector is then written back to the template.
      if (obj.status!=TemplateStatusType.NEW)
        obj.status = TemplateStatusType.MODIFIED;
      try {
      m_obj.setTemplateObjects(getAllObjects());}
      catch(VboInsufficientInitException e) {
		  VtolUtility.displayError(VtxWindowsUtil.getFrame(this),msgBundle.getMessage("2003",false));
      }
    }

    //----------------------------------------------------------------------------

    private void onAdd()
    {
      try {
        // The wizard is built for the template's object name, runs with commit off, and then hands
        // back the parameters and objects it collected.
        String dbName = m_obj.getObjectName();
        
        // instantilize the source template
        VtolTemplateWizard wizardObject 
                  = new VtolTemplateWizard(dbName,_session
                        ,0
                        ,_server);


        wizardObject.setMode(1);
        // do not create the object in database at the moment
        wizardObject.setCommit(false);
        VtoDBDynamicWizard wizard = new VtoDBDynamicWizard(getImageLoader(),true,true);
        wizard.createWizard(wizardObject,getFrame());

        // checking for duplication of variables and objects
        Vector aParams = wizardObject.getParametersList();
        // Existing parameters and objects are fetched only when the wizard returned some.
        // Otherwise the arrays stay null, and the existence checks below treat null as empty.
        VbolTemplateParam[] allParams = null;
        if (aParams!=null && aParams.size()>0)
          allParams = m_obj.getTemplateParams();
        
        Vector aAdded = wizardObject.getObjectsList();
        VbolTemplateObject[] allObjects = null;
        if (aAdded!=null && aAdded.size()>0)
          allObjects = m_obj.getTemplateObjects();

        // Declining here returns before setModified, so the page is not marked modified.
        if (continueProceedIfDuplicated(allParams, aParams,allObjects,aAdded)==false)
          return;


        if (aParams!=null && aParams.size()>0)
        {
          // populate the variable from th generator
          int aLth = aParams.size();
          for (int ic=0;ic<aLth;ic++)
          {
            VbolTemplateParam obj = (VbolTemplateParam)aParams.elementAt(ic);
            // Only new parameters are added, and each is given to both this template and m_parent.
            if (isParamExisted(obj.name,allParams)==false)
            {
              m_obj.addNewParameter(obj);
              m_parent.addNewParameter(obj);
            }
          }
        }

        if (aAdded!=null)
        {
          int aLth = aAdded.size();
          for (int ic=0;ic<aLth;ic++)
          {
            VbolTemplateObject obj = (VbolTemplateObject)aAdded.elementAt(ic);
            if (isObjectExisted(obj,allObjects)==false)
            {
              // New objects are marked NEW so that removing them later drops them instead of
              // marking them DELETE.
              obj.status = TemplateStatusType.NEW;
              _objectsList.addItem(obj.name);
              // A null or empty DDL is generated: snapshot and materialized-view entries use the
              // snapshot generator, and other types use generateDDL with the object's
              // original_name and its database type string.
              if (obj.ddlText==null || obj.ddlText.equals(""))
              {
                // generate DDL
                if (obj.type==TemplateObjType.SNAPSHOT || obj.type==TemplateObjType.MATERIALIZED_VIEWES)
                  obj.ddlText = m_obj.generateTemplateSnapshotDDL(obj);
                else
                  obj.ddlText = m_obj.generateDDL(obj.schema, obj.original_name,
                               VxxlTemplateObjectList.getDBStringType(obj.type));
              }
              m_allObjects.addElement(obj);

            }
          }
        }

        // The template is updated only after all new objects have been appended, as one write of
        // the whole vector.
        m_obj.setTemplateObjects(getAllObjects());

        }
      catch(VboInsufficientInitException e) {
		  VtolUtility.displayError(VtxWindowsUtil.getFrame(this),msgBundle.getMessage("2003",false));
      }
      catch(VtoCreationFailureException e) {
        // A wizard creation failure is only traced; the page is still marked modified below, as it
        // is after the other caught exceptions.
        VxxtTRACE.out("VtoCreationFailureException in VtolTemplateObjectPage.onAdd");
      }
      catch(VdbSQLException e) {
		  VtolUtility.displayError(VtxWindowsUtil.getFrame(this),e.reason,e.sqlStmt);
      }
      catch(VdbLostConnectionException e) {
		  VtolUtility.displayError(VtxWindowsUtil.getFrame(this),e.reason);
      }

      setModified(true,true);
      return;
    }

    //----------------------------------------------------------------------------

    protected void onCreatePage()
    {
		// Every widget is created before layoutComponents, which adds them to panels and registers
		// listeners; loadChoice runs last to fill the type choice.
		_objectsList = new LWList();
		_removeBtn = new PushButton(msgBundle.getMessage("9019", false));
		_createBtn = new PushButton(msgBundle.getMessage("9003", false) + "...");
		_buttonPanel = new ButtonBar();
		_listPanel = new EwtContainer();
		_controlPanel = new EwtContainer();
		_typeChoice = new LWChoice();
		_ddlArea = new LWTextArea();
        _ddlArea.setTextWrapper(WordWrapper.getTextWrapper());
		_objectPanel = new EwtContainer();
		layoutComponents();

        loadChoice(_typeChoice);
    }

    //----------------------------------------------------------------------------

    private void onDDL()
    {
      // Requires a current object. Without one this line would throw, which is why the key
      // listener is installed only while the controls are enabled.
      m_currentObject.ddlText = _ddlArea.getText();
      markAsModified(m_currentObject);
      setModified(true,true);
    }

    //----------------------------------------------------------------------------

    private void onRemove()
    {
      // With nothing selected, nothing is removed and the page is not marked modified.
      if (m_currentObject==null)
        return;
      // A NEW object was never stored in the template, so it is simply dropped. Any other object
      // is marked DELETE and kept in the vector so the deletion is written back.
      if (m_currentObject.status==TemplateStatusType.NEW)
      {
        m_allObjects.removeElement(m_currentObject);
        m_currentObject = null;
      }
      else
        m_currentObject.status = TemplateStatusType.DELETE;
      // The list row is removed by its selected index, whatever the object's status. Afterwards
      // selectedObjectFromTheList selects the first row, or clears and disables the controls if
      // the list is now empty.
      int pos = ((LWDataSourceList)_objectsList).getSelectedIndex();
      if (pos>=0)
        _objectsList.delItem(pos);

      try {
      m_obj.setTemplateObjects(getAllObjects());}
      catch(VboInsufficientInitException e) {
		  VtolUtility.displayError(VtxWindowsUtil.getFrame(this),msgBundle.getMessage("2003",false));
      }
      selectedObjectFromTheList();


      setModified(true,true);
    }

    //----------------------------------------------------------------------------

    private void onType()
    {
      // Like onDDL, this needs a current object; it replaces the object's type with the chosen
      // row's mapping, which may be UNKNOWN.
      m_currentObject.type = getSelectedType(_typeChoice);
      markAsModified(m_currentObject);
      setModified(true,true);
    }

    //----------------------------------------------------------------------------

    public static void pickTheObjectType(TemplateObjType objType,LWChoice typeList)
    {
      // A MATERIALIZED_VIEWES object is shown under the SNAPSHOT row. A type with no row, such as
      // UNKNOWN, leaves the choice's previous selection in place.
      if (objType == TemplateObjType.TABLE)
        typeList.select(VtolTemplateObjectsPage.TABLE);
      else if (objType == TemplateObjType.INDEX)
        typeList.select(VtolTemplateObjectsPage.INDEX);
      else if (objType == TemplateObjType.SYNONYM)
        typeList.select(VtolTemplateObjectsPage.SYNONYM);
      else if (objType == TemplateObjType.TRIGGER)
        typeList.select(VtolTemplateObjectsPage.TRIGGER);
      else if (objType == TemplateObjType.VIEW)
        typeList.select(VtolTemplateObjectsPage.VIEW);
      else if (objType == TemplateObjType.PROCEDURE)
        typeList.select(VtolTemplateObjectsPage.PROCEDURE);
      else if (objType == TemplateObjType.FUNCTION)
        typeList.select(VtolTemplateObjectsPage.FUNCTION);
      else if (objType == TemplateObjType.PACKAGE)
        typeList.select(VtolTemplateObjectsPage.PACKAGE);
      else if (objType == TemplateObjType.PACKAGE_BODY)
        typeList.select(VtolTemplateObjectsPage.PKG_BODY);
      else if (objType == TemplateObjType.SNAPSHOT || objType == TemplateObjType.MATERIALIZED_VIEWES)
        typeList.select(VtolTemplateObjectsPage.SNAPSHOT);
      else if (objType == TemplateObjType.SEQUENCE)
        typeList.select(VtolTemplateObjectsPage.SEQUENCE);
    }

    //----------------------------------------------------------------------------

    private void selectedObjectFromTheList()
    {
      // With no selection, an empty list clears the detail fields and enables only Create;
      // otherwise the first row is selected and shown.
      int pos = ((LWDataSourceList)_objectsList).getSelectedIndex();
      if (pos==-1)
      {
        if (((LWDataSourceList)_objectsList).getItemCount()==0)
        {
          _typeChoice.select(0);
          _ddlArea.setText("");
          setBaseControls("");
          setEnabledControls(false);
          _createBtn.setEnabled(true);
        }
        else
        {
          ((LWDataSourceList)_objectsList).select(0);
          displayObject(0);
        }
      }
      else
        displayObject(pos);
    }

    //----------------------------------------------------------------------------

    public void setBaseControls(String tname)
    {
      // Sets the right panel's group-box title to message 8256 formatted with the object name.
      BorderPainter gb = UIManager.createGroupBoxPainter(getPropertiesLabel(new Object[] { tname }));
      _controlPanel.setBorderPainter(gb);
    }

    //----------------------------------------------------------------------------

    private void setEnabledControls(boolean value)
    {
      // Passing false also disables Create, so callers that want adding still allowed must enable
      // it again afterwards.
      _removeBtn.setEnabled(value);
      _createBtn.setEnabled(value);
      _ddlArea.setEditable(value);
      _typeChoice.setEnabled(value);
      if (value)
      {
        // Editing listeners are tied to the enabled state, so a read-only page never writes DDL or
        // type changes back to the template.
        if (isEventListenerInstalled==false)
        {
          ((Component)_ddlArea).addKeyListener(this);
          _typeChoice.addItemListener(this);
          isEventListenerInstalled = true;
        }
      }
      else
      {
        if (isEventListenerInstalled)
        {
          ((Component)_ddlArea).removeKeyListener(this);
          _typeChoice.removeItemListener(this);
          isEventListenerInstalled = false;
        }
      }
    }

    //----------------------------------------------------------------------------

    public void setObject(VboObject value)
    {
      // The page's template field must follow the base object, or later edits would go to the old
      // template.
      super.setObject(value);
      m_obj = VbolTemplateHelper.narrow(value);
    }
}

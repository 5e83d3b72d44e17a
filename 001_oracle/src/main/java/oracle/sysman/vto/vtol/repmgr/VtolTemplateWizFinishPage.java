package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardPage;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.VbolRMBaseObject;
import oracle.sysman.vbo.vbol.repmgr.VbolRMObject;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplate;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.TemplateObjType;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObject;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateParam;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vto.vtol.wizards.VtolRMWizardPage;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
 * Finish page for the template creation wizards.
 */
public class VtolTemplateWizFinishPage extends VtolRMWizardPage implements ActionListener
{
	private static MessageBundle msgBundle = new MessageBundle("Vtol");

	/**
	 * ctor
	 * @param RMobj	pointer to the template object
	 * @param wizObj	pointer to the template wizard
	 */
	public VtolTemplateWizFinishPage(VbolTemplate RMobj, VtolTemplateWizard wizObj)
	{
		// The object is also stored locally as a VbolTemplate so template-specific calls need no
		// cast.
		super(msgBundle.getMessage("8721", false), RMobj);
		
		obj = RMobj;
		m_wizObj = wizObj;
	} // end of VtolTemplateWizFinishPage(VbolTemplate, VtolTemplateWizard)


	/**
	 * handles the button clicks on this page (show SQL)
	 * @param event		the event that happened
	 */
	public void actionPerformed(ActionEvent event)
	{
		if (event.getSource() == m_showSQLBtn)
			onShowSQL();
	} // end of actionPerformed(ActionEvent)


	/**
	 * Generate a string that describes the list of items with a given 
	 * description & indentation.
	 */
	private String generateString(String strToPrepend, String [] strArray, int nCount)
	{
		String result = "";

		// Only the first nCount entries are read, so the array may be longer than the data in it.
		if (nCount == 0)
			result = "";	// nothing of that type
		else
		{
			// Output has the form "\nLabel:\n\tA, B"; it starts with a newline so sections join
			// straight onto the previous text.
			result += "\n" + strToPrepend + ":\n\t";

			for (int i = 0; i < nCount; i++)
			{
				if (i > 0)
					result += ", ";	
				result += strArray[i];
			} // end for
		}

		return result;
	} // end of generateString(String, String [], int)


	/**
	 * returns the pointer to the Template object used by the page
	 * @return	pointer to the template object
	 */
	protected VboObject getObject()
	{
		return obj;
	} // end of getObject()

	
	/**
	 * Get the list of all objects of a given type from a vector and their names and arrange it so it will appear in the summary.
	 * @param vObjects	list of template objects
	 * @param objType	type of the objects to list
	 * @return summary text for the given type, or an empty string
	 */
	private String getObjectSummary(Vector vObjects, TemplateObjType objType)
	{
		String result = "";
		String strTables = "";

		int nCount = 0;

		if (null == vObjects ||0 == vObjects.size())
		{
			result = "";
			return result;
		}

		int nObj = vObjects.size();
		for(int i = 0; i < nObj; i++)
		{
			VbolTemplateObject obj = (VbolTemplateObject) vObjects.elementAt(i);
			if (obj.type == objType)
			{
				// The count is checked before it is incremented, so only the second and later
				// matches get a leading separator: three tables give "A.T1, A.T2, A.T3".
				if (nCount++ > 0)
					strTables += ", ";
				strTables += obj.schema + "." + obj.name;
			} // end if (obj.type == objType)
		} // end for(int i = 0; i < nObj; i++)

		// An empty result means no object matched the type, so no heading is printed for it.
		if (!strTables.equals(""))
		{
			result = "\n" + getStringType(objType)+ ":\n\t" + strTables;
		} // end if (!strTables.equals(""))

		return result;
	} // end of getObjectSummary(Vector, TemplateObjType)

	public int getPreviousPageIndex()
	{
		// Reading the index also pops it from the wizard's history, so each call moves the history
		// back one step; calling this twice in one navigation skips a page.
		int index = m_wizObj.getPreviousPageIndex();
		m_wizObj.removePreviousPageIndex();
		return index;
	} // end of getPreviousPageIndex()
	
	/**
	 * Get the list of all the snapshots that were included in the template.
	 * @param vSnapshots
	 */
	private String getSnapshotSummary(Vector vSnapshots)
	{
		String result = "";
	
		if (null == vSnapshots)
			return "";

		int nSnapshots = vSnapshots.size();
		// Both arrays are sized to the full vector because every snapshot may land in either one;
		// the two counters give how much of each is filled.
		String [] readOnly = new String[nSnapshots];
		int nReadOnlySnapshots = 0;
		String [] updatable = new String[nSnapshots];
		int nUpdatableSnapshots = 0;


		for(int i = 0; i < nSnapshots; i++)
		{
			VbolTemplateObject obj = (VbolTemplateObject) vSnapshots.elementAt(i);
			// Snapshots are listed under their original_name, while other objects in
			// getObjectSummary use name.
			String strSnapshotName = obj.schema + "." + obj.original_name;

			if (obj.updatable)
				updatable[nUpdatableSnapshots++] = strSnapshotName;
			else
				readOnly[nReadOnlySnapshots++] = strSnapshotName;
		} // end for(int i = 0; i < nSnapshots; i++)

		String roMsg = msgBundle.getMessage("8213", false);
		String upMsg = msgBundle.getMessage("8212", false);
		// Read-only snapshots are always listed before updatable ones; a group with no entries
		// adds nothing.
		result += generateString(roMsg, readOnly, nReadOnlySnapshots);
		result += generateString(upMsg, updatable, nUpdatableSnapshots);

		return result;
	} // end of getSnapshotSummary(Vector)


	/**
	 * generates a nicely formatted string based on the type
	 * @param type	template's object type
	 * @return nicely formatted string
	 */
	public static String getStringType(TemplateObjType type)
	{
		String retVal="";
		// Comparison is by reference against the type constants; an unmatched type gives an empty
		// label.
		if (type==TemplateObjType.TABLE)
			retVal=msgBundle.getMessage("9005", false);
		else if (type==TemplateObjType.INDEX)
			retVal=msgBundle.getMessage("9011", false);
		else if (type==TemplateObjType.SYNONYM)
			retVal=msgBundle.getMessage("9009", false);
		else if (type==TemplateObjType.TRIGGER)
			retVal=msgBundle.getMessage("9047", false);
		else if (type==TemplateObjType.VIEW)
			retVal=msgBundle.getMessage("9007", false);
		else if (type==TemplateObjType.PROCEDURE)
			retVal=msgBundle.getMessage("9016", false);
		else if (type==TemplateObjType.FUNCTION)
			retVal=msgBundle.getMessage("9015", false);
		else if (type==TemplateObjType.PACKAGE)
			retVal=msgBundle.getMessage("9013", false);
		else if (type==TemplateObjType.PACKAGE_BODY)
			retVal=msgBundle.getMessage("9014", false);
		else if (type==TemplateObjType.SNAPSHOT)
			retVal=msgBundle.getMessage("9064", false);
		else if (type==TemplateObjType.SNAPSHOT)
			retVal=msgBundle.getMessage("9064", false);
		else if (type==TemplateObjType.SEQUENCE)
			retVal=msgBundle.getMessage("9097", false);

		return retVal;
	} // end of getStringType(TemplateObjType)


	/**
	 * Get the information about the template.
	 */
	private String getSummaryInfo(String strTemplate)
	{
		Object[] args = new Object[1];
		args[0] = strTemplate;
		String result = msgBundle.getMessage("8220", false, args);
		try
		{
			// If the refresh group is not set yet, the exception skips the whole refresh group
			// line, label included, rather than printing an empty value.
			String strRefreshGroup = obj.getRefreshGroup();
			result += "\n" + msgBundle.getMessage("3306", false) + ":\n\t";
			result += strRefreshGroup;
		}
		catch (VboInsufficientInitException e)
		{
		} // end of catch
		Vector vSnapshots = m_wizObj.getTemplateSnapshotsList();
		result += getSnapshotSummary(vSnapshots);

		Vector vObjects = m_wizObj.getTemplateObjectsList();
		// An empty object list still returns the header, refresh group and snapshot lines built
		// above; only the per-type sections are skipped.
		if (vObjects == null || vObjects.size() == 0)
			return result;	// no other object available - return

		result += getObjectSummary(vObjects, TemplateObjType.TABLE);
		result += getObjectSummary(vObjects, TemplateObjType.INDEX);
		result += getObjectSummary(vObjects, TemplateObjType.SYNONYM);
		result += getObjectSummary(vObjects, TemplateObjType.TRIGGER);
		result += getObjectSummary(vObjects, TemplateObjType.VIEW);
		result += getObjectSummary(vObjects, TemplateObjType.PROCEDURE);
		result += getObjectSummary(vObjects, TemplateObjType.FUNCTION);
		result += getObjectSummary(vObjects, TemplateObjType.PACKAGE);
		result += getObjectSummary(vObjects, TemplateObjType.PACKAGE_BODY);
		result += getObjectSummary(vObjects, TemplateObjType.SNAPSHOT);
		// Objects whose type is none of the listed values never appear in the summary, because
		// each type is printed only through its own call here.
		result += getObjectSummary(vObjects, TemplateObjType.MATERIALIZED_VIEWES);
		result += getObjectSummary(vObjects, TemplateObjType.SEQUENCE);

		return result;
	} // end of getSummaryInfo(String)


	/**
	 * Layout page's components
	 */
	private void layoutComponents()
	{
		((Container) m_controlPanel).setLayout(new GridBagLayout());			

		AccessibleUtils.setLabeledBy(m_summaryInfoTextArea, m_mlLabel);

		this._addComponent(m_controlPanel, m_mlLabel, 17, 
						1, 1, 0, -1, -1, 
						new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.1);
		this._addComponent(m_controlPanel, m_summaryInfoTextScroll, 17, 
						1, 1, 0, -1, -1, 
						new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0);
		this._addComponent(m_controlPanel, m_buttonPanel, 17,
						1, 1, 0, -1, -1,
						new Insets(0, 5, 0, 5), 0, 0, 1.0, 0.0);

		Container content = (EwtContainer) this.getContent();
		content.setLayout(new BorderLayout());
		content.add(m_controlPanel, BorderLayout.CENTER);
	} // end of layoutComponents()


	/**
	 * a callback that is called when this page is created; 
	 * initialize data & components
	 **/
	protected void onCreatePage()
	{
		m_controlPanel = new EwtContainer();

		m_mlLabel = new VtxConstrainedMLLabel(msgBundle.getMessage("8222", false));

		// Set the text wrapper for the label accordingly
		((MultiLineLabel) m_mlLabel).setTextWrapper(WordWrapper.getTextWrapper());
		m_mlLabel.setMinimumPreferred(true);	// This is important to set when you set the text wrapper

		m_summaryInfoTextArea = new LWTextArea();
		m_summaryInfoTextScroll = new ScrollBox(m_summaryInfoTextArea, 0, 0);
		m_summaryInfoTextArea.setEditable(false);

		m_buttonPanel = new VtxButtonPanel();
		m_buttonPanel.setShowSeparator(false);

		m_showSQLBtn = new LWButton(msgBundle.getMessage("6039", false));
		m_showSQLBtn.addActionListener(this);
		m_showSQLBtn.setEnabled(true);
		m_buttonPanel. add(m_showSQLBtn);

		((VbolRMBaseObject) obj).setRecording(true);

		layoutComponents();
	} // end of onCreatePage()


	/**
	 * a callback that is called when this page is set to active; 
     * recalculate page's components
	 * @see oracle.sysman.vto.VtoWizardPage.onSetActive()
	 */
	protected void onSetActive()
	{
		super.onSetActive();

		// Order matters: the wizard's users, objects and parameters go into the template object
		// first, so the summary and the SQL shown afterwards reflect the latest choices.
		setNewTemplateAttributes();			// new template attributes are set in the backend
											// this must be called before getSummaryInfo - 
											// since wee want to see the final script including 
											// the changes.
		setSummaryInfo();					// set page's information as changed by the user
	} // end of onSetActive()


	/**
	 * Generate the SQL script for this template and present it to the user.
	 */
	private void onShowSQL()
	{
		try
		{
			// The script comes from the template object as set in onSetActive, so it includes the
			// wizard's current choices.
			String strSQLScript = ((VboDBObject) obj).getSQLText();
			Object[] args = new Object[1];
			args [0] = m_templateName;
			String strDescription = msgBundle.getMessage("8221", false, args);
			ShowSQLDialog dlg = new ShowSQLDialog(VtxWindowsUtil.getFrame(getContent()),
												strDescription, strSQLScript);
			dlg.doModal();	
		}	
		catch (VboInsufficientInitException e)
		{
			// When the object is not fully initialized, an error is shown and no dialog opens.
			VtolUtility.displayError(VtxWindowsUtil.getFrame(getContent()), msgBundle.getMessage("2003", false));
		} // end of catch
	} // end of onShowSQL()


	/**
	 * sets the help topic
	 * @see oracle.sysman.vto.VtoWizardPage.setHelp
	 */
	protected void setHelp()
	{
		// Set the Help Topic to be used by Help menu, or on context momemt etc...
		this.setHelpBook("master");
		this.setHelpTopic("VtolTemplateWizFinishPage");
	} // end of setHelp()


	/**
	 * Send template attribtes to the backend.
	 * Update the object with the information collected by the wizard.
	 */
	private void setNewTemplateAttributes()
	{
		Vector vUsersList = m_wizObj.getAuthorizedUsersList();
		Vector vObjList = m_wizObj.getObjectsList();
		Vector vParamList = m_wizObj.getParametersList();

		VbolTemplateObject [] objsList = null;
		VbolTemplateParam [] paramsList = null;
		String [] usersList = null;

		// A null list from the wizard is sent as an empty array, so setNewAttributes never
		// receives null.
		if (null != vUsersList)	
		{
			usersList = new String[vUsersList.size()];
			vUsersList.copyInto(usersList);
		}
		else
			usersList = new String [0];

		if (null != vObjList)
		{
			objsList = new VbolTemplateObject[vObjList.size()];
			vObjList.copyInto(objsList);
		}
		else
			objsList = new VbolTemplateObject [0];

		if (null != vParamList)
		{
			paramsList = new VbolTemplateParam [vParamList.size()];
			vParamList.copyInto(paramsList);
		}
		else
			paramsList = new VbolTemplateParam [0];

		try
		{
			obj.setNewAttributes(usersList, objsList, paramsList);
		}	
		catch (VboInsufficientInitException e)
		{
			VtolUtility.displayError(VtxWindowsUtil.getFrame(getContent()), msgBundle.getMessage("2003", false));
		} // end of catch
	} // end of setNewTemplateAttributes()


	/**
	 * sets the reference to the template object
	 * @param	RMobj	template object
	 * @see oracle.sysman.vto.VtoWizardPage.setObject
	 */
	public void setObject(VboObject RMobj)
	{
		obj = VbolTemplateHelper.narrow(RMobj);
	} // end of setObject(VboObject)


	/**
	 * fills & displays the page's components
	 **/
	private void setSummaryInfo()
	{
		// The template name is kept so the Show SQL dialog can use it in its description.
		m_templateName = ((VbolRMObject) obj).getObjectName();
		String strInfoText = getSummaryInfo(m_templateName);

		m_summaryInfoTextArea.setText(strInfoText);
	} // end of setSummaryInfo()


	 // instance members
	private EwtContainer m_controlPanel;
	private VtxConstrainedMLLabel m_mlLabel;				// MultiLine Label with text wrap
	private LWTextArea m_summaryInfoTextArea;			// text area to display summary information
	private ScrollBox m_summaryInfoTextScroll;			// scroll for the text area
	private VtxButtonPanel m_buttonPanel;				// button panel
	private LWButton m_showSQLBtn;						// show SQL button
	private String m_templateName;
	private VtolTemplateWizard m_wizObj;					// pointer to the template wizard

	private VbolTemplate obj;						// template object to work on
} // end of VtolTemplateWizFinishPage

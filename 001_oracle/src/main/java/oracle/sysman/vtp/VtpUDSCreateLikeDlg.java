/*
 * Dialog that copies an existing user-defined class under a new name into a chosen service. The
 * constructor fills the name field with the source item's label, lists the sibling services in a
 * choice, and shows the source script and key columns read-only. When the dialog ends with OK,
 * doEndDialog checks the name for uniqueness, creates the copy through VtpUDSParamsPanel and
 * reloads the target service's class list. targetClassIsUnique then reports the result of that
 * check.
 */
package oracle.sysman.vtp;

import java.awt.BorderLayout;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.grid.Grid;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.ewt.table.TableScrollBox;
import oracle.sysman.vtd.VtdScriptResource;
import oracle.sysman.vtd.guiUtil.VtdGridImageTextPainter;
import oracle.sysman.vtd.guiUtil.VtdGridPanel;
import oracle.sysman.vtd.guiUtil.VtdOKDialog;
import oracle.sysman.vtd.guiUtil.VtdOKDialogListener;
import oracle.sysman.vtd.guiUtil.VtdObjDataSource;
import oracle.sysman.vtd.vtdNavigator.VtdTreeItem;

public class VtpUDSCreateLikeDlg extends VtdOKDialog
{

	public VtpUDSCreateLikeDlg(BufferedFrame parentFrame, VtpUserDefinedItem udclass, VtdOKDialogListener listener)
	{
		super(parentFrame, true, listener);

		initialize();

		m_vtpUDItem = udclass;
		setTitle(VtpStr.getMessage("5127"));

		m_northPanel.setLayout(new BorderLayout());

		VtdGridPanel panel = new VtdGridPanel(2, 2);
		panel.setBorderPainter(new FixedBorderPainter(10, 10, 10, 10));

		// Define the label for the UD Class
		LWLabel classLabel = new LWLabel(VtpStr.getMessage("5103"));
		panel.addComp(classLabel);

		// Define the text field for the UD Class
		m_classLabel = new LWTextField();
		m_classLabel.setColumns(40);
		classLabel.setLabelFor(m_classLabel);
		m_classLabel.setText(m_vtpUDItem.getLabel());
		panel.addComp(m_classLabel, 2);

		// Add a label for the service
		LWLabel serviceLabel = new LWLabel(VtpStr.getMessage("5128"));
		panel.addComp(serviceLabel);

		// Add a choice for the different service nodes
		m_serviceChoice = new LWChoice();
		serviceLabel.setLabelFor(m_serviceChoice);
		addServiceChoices();
		panel.addComp(m_serviceChoice, 2);

		// Add the panel to the north portion of the dialog
		m_northPanel.add("Center", panel);

		// Add a TabbedPanel for the Center Panel
		TabPanel tabPanel = new TabPanel();
		m_centerPanel.setLayout(new BorderLayout());
		m_centerPanel.setBorderPainter(new FixedBorderPainter(10, 10, 10, 10));
		m_centerPanel.add("Center", tabPanel);

		// Add panels to add each of the two pages
		EwtComponent scriptPanel = new EwtComponent();
		scriptPanel.setLayout(new BorderLayout());
		String scriptTabLabel = m_vtpUDItem.getScriptTabLabel();
		tabPanel.addPage(new TabPanelPage(scriptPanel,scriptTabLabel));

		EwtComponent keyVarPanel = new EwtComponent();
		keyVarPanel.setLayout(new BorderLayout());
		tabPanel.addPage(new TabPanelPage(keyVarPanel,VtpStr.getMessage("6152")));

		// Now put a text area inside of the scriptPanel
		m_scriptText = new LWTextArea();
		scriptPanel.add("Center", m_scriptText);
		m_scriptText.setText(m_vtpUDItem.getClassScript());
		// The script and key-column views are disabled, so only the name and the service can be
		// changed.
		m_scriptText.setEnabled(false);

		// Put a spread table into the panel
		String classKeyColumns[] = {VtpStr.getMessage("6171"), VtpStr.getMessage("6169")};

		// The two-column source starts empty, and loadTable fills it at the end of the
		// constructor.
		m_dataSource = new VtdObjDataSource(new Vector(), new Vector(), 2, true, false);
		m_table = new VtpSpreadTable(m_dataSource, classKeyColumns);
		m_table.setColumnWidth(0, 130);
		m_table.setColumnWidth(1, 300);
		Grid grid = m_table.getGrid();
		grid.setPreferredRowsOnScreen(8);
		grid.setColumnPainter(0, new VtdGridImageTextPainter(null));

		m_tableScrollBox = new TableScrollBox(m_table, 0, 0);
		keyVarPanel.add("Center",m_tableScrollBox);
		m_table.setEnabled(false);
		loadTable();
	}

	public void addServiceChoices()
	{
		// Three levels up from the class item is the node whose children are the services. Every
		// child is cast to VtpServiceItem and listed by its service label.
		VtdTreeItem tableItem = (VtdTreeItem)m_vtpUDItem.getParent().getParent().getParent();
		VtpServiceItem serviceItem;
		for (int i = 0, count=tableItem.getItemCount(); i < count; i++)
		{
			serviceItem = (VtpServiceItem)tableItem.getItem(i);
			m_serviceChoice.addItem(serviceItem.getService().getLabel());
		}
	}

	public void doEndDialog(boolean okToContinue)
	{
		if (!okToContinue)
			return;

		// if okToContinue is set, we are ok to create class,
		// otherwise, we just want to quit
		VtdTreeItem serviceNode = (VtdTreeItem)m_vtpUDItem.getParent().getParent().getParent();
		VtpUserDefinedCtnr clzCtnr = null;
		// Reset to true on each OK. If no service matches the chosen label, nothing is created and
		// the flag stays true.
		m_classNameIsUnique = true;

		VtdTreeItem tmpItem = null;
		// Looks up the chosen service under the same ancestor that addServiceChoices listed, so
		// the selected label is found among its children.
		VtpServiceItem serviceItem = (VtpServiceItem)serviceNode.findChildByLabel(getServiceName());
		if (serviceItem != null)
		{
			VtpUserDefinedCtnr udCtnr = (VtpUserDefinedCtnr)serviceItem.findChildByLabel(VtpStr.getMessage("5129"));
			if (udCtnr != null)
			{
				// A target service without a class container skips this check but still gets the
				// cartridge-wide check below.
				m_classNameIsUnique = !udCtnr.classAlreadyExists(m_classLabel.getText());
			}

			// Runs only if the container check passed, so a name clash found there is never
			// overridden.
			if (m_classNameIsUnique)
			{
				// also check uniqueness against the cartridge and the chosen service
				m_classNameIsUnique = VtpUDSParamsPanel.classNameUnique(m_classLabel.getText(), m_vtpUDItem.getVtdCartridge(), -1, getServiceName());
			}

			// create the new userdefined class
			if (m_classNameIsUnique)
			{
				// The copy takes the new name, the source class's cartridge and reference ID, and
				// the chosen service.
				VtpUDSParamsPanel.createClassLike(getClassName(),m_vtpUDItem.getVtdCartridge(),m_vtpUDItem.getClassRefID(),getServiceName());

				// and, re-load the UDClasses ctnr, from Repos
				if (udCtnr != null)
				{
					// The container's subtree is cleared and rebuilt from the repository so the
					// tree shows the new class. With no container, nothing is refreshed.
					udCtnr.removeSubtree();
					udCtnr.addUDClassNodesFromRepos();
				}
			}
		}
	}

	public String getClassName()
	{
		return m_classLabel.getText();
	}

	public String getServiceName()
	{
		return m_serviceChoice.getSelectedItem();
	}

	private void loadTable()
	{
		Vector sysList = m_vtpUDItem.getColumnList();
		Boolean bUserDef;

		// Each column resource becomes one row at index i. Column 0 holds the resource object
		// itself, drawn by the image-text painter, and column 1 holds its description. For
		// example, three resources give rows 0, 1 and 2.
		for (int i=0; i < sysList.size(); i++)
		{
			VtdScriptResource resource = (VtdScriptResource)sysList.elementAt(i);
			if (resource.isKeyColumn())
			{
				bUserDef = Boolean.TRUE;
			}
			else bUserDef = Boolean.FALSE;

			m_dataSource.addRows(i,1);
			m_dataSource.setData(0,i,resource);
			m_dataSource.setData(1,i,resource.getResourceDesc());
		}

	}

	public boolean targetClassIsUnique()
	{
		return m_classNameIsUnique;
	}

	// private data
	private LWTextField m_classLabel;
	private LWTextArea  m_scriptText = null;
	private LWChoice    m_serviceChoice = null;
	private VtpUserDefinedItem m_vtpUDItem = null;
	/**
	 * False until the dialog has ended with OK.
	 */
	private boolean     m_classNameIsUnique = false;
	private VtpSpreadTable m_table = null;
	private TableScrollBox m_tableScrollBox;
	private VtdObjDataSource m_dataSource = null;
} // End of VtpUDSCreateLikeDlg

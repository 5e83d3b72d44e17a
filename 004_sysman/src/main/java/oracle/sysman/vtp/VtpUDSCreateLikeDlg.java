/*
 * Builds a dialog for creating a new user-defined class modelled on an existing one. The
 * constructor prefills the name with the source item's label and lists the services found three
 * tree levels up. It shows the source script and its columns in two disabled tabs. When the dialog
 * ends with OK, doEndDialog checks the name in the chosen service's user-defined container and
 * then in the cartridge, creates the class and reloads that container's nodes. targetClassIsUnique
 * reports the outcome of that check.
 */
package oracle.sysman.vtp;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.dTree.DTreeBaseItem;
import oracle.ewt.dTree.DTreeSimpleChild;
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
  private LWTextField          m_classLabel;
  private LWTextArea           m_scriptText         = null;
  private LWChoice             m_serviceChoice      = null;
  private VtpUserDefinedItem   m_vtpUDItem          = null;
  /**
   * Result of the last OK check; it stays false until doEndDialog runs with ok set, and it is what
   * targetClassIsUnique returns.
   */
  private boolean              m_classNameIsUnique  = false;
  private VtpSpreadTable       m_table              = null;
  private TableScrollBox       m_tableScrollBox;
  /**
   * Two-column row store behind m_table: the column resource itself, then its description; only
   * loadTable fills it.
   */
  private VtdObjDataSource     m_dataSource         = null;

  public VtpUDSCreateLikeDlg(BufferedFrame frame,
                             VtpUserDefinedItem udItem,
                             VtdOKDialogListener listener)
  {
    super(frame, true, listener);
    // m_vtpUDItem is still null while initialize runs; addServiceChoices needs it and therefore
    // comes after the assignment.
    initialize();

    m_vtpUDItem = udItem;

    setTitle(VtpStr.getMessage("5127"));

    m_northPanel.setLayout(new BorderLayout());

    VtdGridPanel gridPanel = new VtdGridPanel(2, 2);
    gridPanel.setBorderPainter(new FixedBorderPainter(10, 10, 10, 10));
    LWLabel classNameLabel = new LWLabel(VtpStr.getMessage("5103"));
    gridPanel.addComp(classNameLabel);
    m_classLabel = new LWTextField();
    m_classLabel.setColumns(40);
    classNameLabel.setLabelFor(m_classLabel);
    // The name field starts with the source class's own label, so the user edits a copy of that
    // name.
    m_classLabel.setText(((DTreeSimpleChild) udItem).getLabel());
    gridPanel.addComp(m_classLabel, 2);

    LWLabel serviceLabel = new LWLabel(VtpStr.getMessage("5128"));
    gridPanel.addComp(serviceLabel);
    m_serviceChoice = new LWChoice();
    serviceLabel.setLabelFor(m_serviceChoice);

    addServiceChoices();
    gridPanel.addComp(m_serviceChoice, 2);

    m_northPanel.add("Center", gridPanel);

    TabPanel tabPanel = new TabPanel();

    m_centerPanel.setLayout(new BorderLayout());
    m_centerPanel.setBorderPainter(new FixedBorderPainter(10, 10, 10, 10));
    m_centerPanel.add("Center", tabPanel);

    EwtComponent scriptPage = new EwtComponent();
    scriptPage.setLayout(new BorderLayout());
    String scriptTabLabel = udItem.getScriptTabLabel();

    tabPanel.addPage(new TabPanelPage(scriptPage, scriptTabLabel));
    EwtComponent columnsPage = new EwtComponent();
    columnsPage.setLayout(new BorderLayout());
    tabPanel.addPage(new TabPanelPage(columnsPage, VtpStr.getMessage("6152")));

    m_scriptText = new LWTextArea();
    scriptPage.add("Center", m_scriptText);
    m_scriptText.setText(udItem.getClassScript());
    // The script and the column table are both disabled, so only the name and the service can be
    // changed.
    m_scriptText.setEnabled(false);

    String[] columnHeaders = new String[2];
    columnHeaders[0] = VtpStr.getMessage("6171");
    columnHeaders[1] = VtpStr.getMessage("6169");

    m_dataSource = new VtdObjDataSource(new Vector(), new Vector(), 2, true, false);

    m_table = new VtpSpreadTable(m_dataSource, columnHeaders);
    m_table.setColumnWidth(0, 130);
    m_table.setColumnWidth(1, 300);

    Grid grid = m_table.getGrid();
    grid.setPreferredRowsOnScreen(8);
    // Column 0 holds VtdScriptResource objects rather than strings, so it gets its own painter.
    grid.setColumnPainter(0, new VtdGridImageTextPainter(null));
    m_tableScrollBox = new TableScrollBox((Component) m_table, 0, 0);
    columnsPage.add("Center", m_tableScrollBox);

    m_table.setEnabled(false);

    loadTable();
  }

  /**
   * Every child of the service root is cast to VtpServiceItem, so a child of another type would
   * throw ClassCastException. The entries are the services' labels, which doEndDialog later uses
   * to find the service node again.
   */
  public void addServiceChoices()
  {
    // the services node sits three levels above the user-defined item
    VtdTreeItem serviceRoot =
        (VtdTreeItem) ((DTreeBaseItem) m_vtpUDItem).getParent().getParent().getParent();

    int count = serviceRoot.getItemCount();

    for (int j = 0; j < count; j++)
    {
      VtpServiceItem serviceItem = (VtpServiceItem) serviceRoot.getItem(j);
      m_serviceChoice.addItem(serviceItem.getService().getLabel());
    }
  }

  public void doEndDialog(boolean ok)
  {
    // Nothing is checked or created on cancel, so m_classNameIsUnique keeps its earlier value.
    if (ok)
    {
      VtdTreeItem serviceRoot =
          (VtdTreeItem) ((DTreeBaseItem) m_vtpUDItem).getParent().getParent().getParent();
      VtdTreeItem serviceItem = null;
      m_classNameIsUnique = true;
      serviceItem =
           (VtpServiceItem) serviceRoot.findChildByLabel(getServiceName());

      if (null != serviceItem)
      {
        VtpUserDefinedCtnr udCtnr = null;
        VtdTreeItem ctnrItem = null;

        // When the chosen service has no user-defined container node, the container check is
        // skipped and only the cartridge check below decides. No refresh follows in that case.
        ctnrItem =
            serviceItem.findChildByLabel(VtpStr.getMessage("5129"));

        if (ctnrItem != null)
        {
          udCtnr = (VtpUserDefinedCtnr) ctnrItem;
          m_classNameIsUnique = !(udCtnr.classAlreadyExists(m_classLabel.getText()));
        }

        if (m_classNameIsUnique)
        {
          // Second check, against the cartridge for the chosen service; it runs only if the
          // container check passed.
          m_classNameIsUnique =
              VtpUDSParamsPanel.classNameUnique(m_classLabel.getText(),
                                                m_vtpUDItem.getVtdCartridge(),
                                                -1, getServiceName());
        }

        if (m_classNameIsUnique)
        {
          // The source is identified by its class reference id, and the target is the selected
          // service, which need not be the source's own.
          VtpUDSParamsPanel.createClassLike(getClassName(),
                                            m_vtpUDItem.getVtdCartridge(),
                                            m_vtpUDItem.getClassRefID(),
                                            getServiceName());

          // rebuild the container's children so the new class shows up
          if (udCtnr != null)
          {
            ((VtdTreeItem) udCtnr).removeSubtree();
            udCtnr.addUDClassNodesFromRepos();
          }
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
    // Row i mirrors element i of the item's column list. For three resources, rows 0 to 2 are
    // added one at a time, each holding the resource in column 0 and its description in column 1.
    Vector columnList = m_vtpUDItem.getColumnList();

    VtdScriptResource resource = null;

    for (int i = 0; i < columnList.size(); i++)
    {
      resource =
          (VtdScriptResource) columnList.elementAt(i);
      Boolean isKey = null;

      if (resource.isKeyColumn())
        isKey = Boolean.TRUE;
      else
        isKey = Boolean.FALSE;

      m_dataSource.addRows(i, 1);
      m_dataSource.setData(0, i, resource);
      m_dataSource.setData(1, i, resource.getResourceDesc());
    }
  }

  /**
   * Returns the flag left by the last doEndDialog(true); it is false if OK was never pressed.
   */
  public boolean targetClassIsUnique()
  {
    return m_classNameIsUnique;
  }
}

/*
 * Builds and fills a read-only property page for a listener tree item. onCreatePage lays out a
 * group box holding a database list slot, a word-wrapped TNS address box and a status button.
 * initializePage then asks the target manager for the listener's TNS address and databases and
 * fills those widgets. All widget fields are assigned in onCreatePage, so it must run before
 * initializePage, which dereferences them. The database slot (databaseListMainPanel) receives
 * either databaseListPanel, with one label per database, or databaseListErrorPanel, with a wrapped
 * message.
 */
package oracle.sysman.vt.console.tree;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.StringTokenizer;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.emSDK.common.target.TargetInfo;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class ListenerGeneralPage extends PropertyPage implements ActionListener
{
  private ImageLoader m_imgLoader = null;
  private TreeItem    m_item = null;
  private ImageBundle m_imgBundle = null;
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtc");

  /**
   * Group box holding the database caption, the database slot, the TNS caption, the address box
   * and the status button; it is hidden when the TNS address cannot be read.
   */
  private EwtContainer listenerPropContainerPanel;
  private EwtContainer databaseListMainPanel;
  private EwtContainer databaseListPanel;
  private EwtContainer databaseListErrorPanel;
  private GridBagLayout gridBag;

  private LWLabel databasesListLabel;
  private LWLabel tnsAddressLabel;
  private LWLabel serviceDeletedLabel;
  private LWButton lsnrStatusButton;
  private MultiLineLabel noDatabasesListErrorLabel;
  private LWTextArea tnsAddressArea;
  private ScrollBox tnsScrollBox;

  /**
   * The page title comes from the message bundle, and the help book and topic name this page's
   * help. The item is kept for its label (group box title) and for its ID and type (the target
   * looked up in initializePage).
   */
  public ListenerGeneralPage(ImageLoader imgLoader, TreeItem item)
  {
    super(m_msgBundle.getMessage("3600"));
    this.m_imgLoader = imgLoader;
    this.m_item = item;
    setHelpBook("master");
    setHelpTopic("ListenerGenPage");
  }

  /**
   * Only clicks on the status button are handled. They become a CommandEvent with code 1313 on the
   * system command adapter of the default client runtime, with the button as the event source.
   */
  public void actionPerformed(ActionEvent ae)
  {
    if(ae.getSource() == lsnrStatusButton)
    {
      SystemCommandAdapter sca =
            SystemCommandAdapter.getInstance(ClientRuntime.getDefault());
      sca.commandIssued(
              new CommandEvent(ae.getSource(), 1313));
    }//if button clicked    
 }

  /**
   * Adds c to container under a fresh set of grid-bag constraints built from the arguments. The
   * container's layout must already be a GridBagLayout, or the cast throws ClassCastException.
   * Every caller passes gridwidth 0, which is GridBagConstraints.REMAINDER, so each component ends
   * its row and components stack top to bottom in the order they are added.
   */
  private void addComponent(Container container, Component c,
                            int anchor, int fill,
                            int gridheight, int gridwidth, int gridx, int gridy,
                            Insets insets,
                            int ipadx, int ipady,
                            double weightx, double weighty)
  {
    GridBagLayout gbl  = (GridBagLayout)container.getLayout();
    GridBagConstraints constraints = new GridBagConstraints();
    constraints.anchor = anchor;
    constraints.fill = fill;
    constraints.gridheight = gridheight;
    constraints.gridwidth = gridwidth;
    constraints.gridx = gridx;
    constraints.gridy = gridy;
    constraints.insets = insets;
    constraints.ipadx = ipadx; //amount to add to width.
    constraints.ipady = ipady; //amount to add to height.
    constraints.weightx = weightx;
    constraints.weighty = weighty;
    gbl.setConstraints(c,constraints);
    container.add(c);
  }

  private void fillDatabaseListPanel()
  {
    databaseListPanel.removeAll();
    for (int i=0; i<5; i++)
    {
     LWLabel dbLabel = new LWLabel(new StringBuffer("C:\\Oracle\\Database").append(i).toString());   
     addComponent(databaseListPanel, dbLabel, GridBagConstraints.NORTHWEST, 
                              GridBagConstraints.HORIZONTAL,
                              1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
                              new Insets(0,0,5,5), 0, 0, 1, 0);
    }//for
    databaseListPanel.validate();
    addComponent(databaseListMainPanel, databaseListPanel, 
                 GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
                 new Insets(0,0,5,5), 0, 0, 1, 0);
    databaseListMainPanel.validate();
 }

  private BufferedFrame getBufferedFrame()
  {
    return (BufferedFrame) ClientRuntime.getDefault().getResource(
         "EMSDK_APP_FRM_RSC");
  }
  
  /**
   * Fills the widgets for the target named by the tree item's ID and type. The TNS address is
   * fetched first. If that fetch throws, only an error line is shown and the method returns before
   * the database list is touched. Otherwise the list comes from one of two sources chosen by
   * target version, and a null list from either source selects the error panel.
   */
  protected void initializePage()
  {
   //get TNS address and database list
   String locName = m_item.getID();
   String locType = m_item.getType();
   Target locTarget = new Target(locName, locType);

   TargetManager omsClient = TargetManager.getInstance(ClientRuntime.getDefault());
   //check whether locationTarget is deleted meanwhile  
   TargetInfo tInfo = omsClient.getTargetInfo(locTarget);
   String listenerTNSAddr = "";

   try
   {
     listenerTNSAddr = omsClient.getTNSAddress(locTarget);
   }//try block ends, if no exception
   catch(InternalException iex)
   {
     // Null info means the target is no longer known, so a fixed catalog message is shown;
     // otherwise the exception's own message is shown.
     if(tInfo == null)
       serviceDeletedLabel.setText(m_msgBundle.getMessage("5128"));
     else
       serviceDeletedLabel.setText(iex.getMessage());
     // With these hidden, serviceDeletedLabel is the only visible content apart from the empty
     // filler row.
     databaseListPanel.setVisible(false);
     databaseListMainPanel.setVisible(false);
     databaseListErrorPanel.setVisible(false);
     listenerPropContainerPanel.setVisible(false);
     return;
   }//catch

   Target[] databaseList = null;
   String databasesListSTR = null;
   // Older targets need a live query for database targets under the listener; newer ones carry the
   // list in the comma-separated property dbs.
   if(tInfo.isPre82())
   {
     Target[] targetHolder = null;
     try
     {
      databaseList = omsClient.getTargets("oracle_sysman_database", locTarget, false);
      databasesListSTR = "";   
      // A comma follows every name whenever there are two or more, so names A and B give "A,B,".
      // StringTokenizer skips the empty trailing token, which yields labels A and B. One name gets
      // no comma. An empty result gives "", which still takes the list path and shows no labels.
      for(int i=0; i<databaseList.length; i++)
      {
        databasesListSTR += databaseList[i].name;
        databasesListSTR += ((databaseList.length) > 1) ? "," : "";
      }
     }
     catch(InternalException iex)
     {
      // Null routes to the error panel instead of an empty list.
      databasesListSTR = null;
      VxxtTRACE.out(iex);     //treat as no database list
     }
   }//if
   else //8.2 or later
   {
     databasesListSTR = tInfo.getTargetProperty("dbs");
   }//else

   if(databasesListSTR == null)
   {
    layoutDatabaseListErrorPanel();
   }//if
   else
   {   
    layoutDatabaseListPanel(databasesListSTR);
   }//else

   // A null address is replaced by a catalog message, so the area never stays blank in that case.
   if(listenerTNSAddr == null)
   {
    tnsAddressArea.setText(m_msgBundle.getMessage("5154"));
   }//if
   else
   {
    tnsAddressArea.setText(listenerTNSAddr);
   }//else
  }//method ends

  /**
   * BOTH fill lets the message panel grow in both directions within its cell of the database slot.
   */
  private void layoutDatabaseListErrorPanel()
  {
    databaseListErrorPanel.validate();
    addComponent(databaseListMainPanel, databaseListErrorPanel, GridBagConstraints.WEST,
                 GridBagConstraints.BOTH,
                 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
                 new Insets(0,0,5,5), 0, 0, 1, 0);
    databaseListMainPanel.validate();
  }

  /**
   * Rebuilds the list on each call: old labels are removed first, so repeated calls do not pile up
   * labels. Then one label per comma-separated token is added, each on its own row. For
   * "ORCL,TEST" the panel ends with ORCL above TEST. The inner panel is validated, placed in the
   * slot, and the slot validated again so both layouts reflect the new labels.
   */
  private void layoutDatabaseListPanel(String databasesListSTR)
  {    
    StringTokenizer st = new StringTokenizer(databasesListSTR, ",");
    databaseListPanel.removeAll();
    while(st.hasMoreTokens())
    {
     LWLabel dbLabel = new LWLabel(st.nextToken());   
     addComponent(databaseListPanel, dbLabel, GridBagConstraints.NORTHWEST, 
                              GridBagConstraints.HORIZONTAL,
                              1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
                              new Insets(0,0,5,5), 0, 0, 1, 0);
    

    }//while
    databaseListPanel.validate();
    addComponent(databaseListMainPanel, databaseListPanel, 
                 GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
                 new Insets(0,0,5,5), 0, 0, 1, 0);
    databaseListMainPanel.validate();
    
  }//method ends
  
  /**
   * Builds the widget tree once, adding rows in display order because each component ends its own
   * grid-bag row.
   */
  protected void onCreatePage()
  {
    this.gridBag  = new GridBagLayout();
    this.setLayout(gridBag);
    // Starts empty and only gets text on the address-failure path of initializePage.
    serviceDeletedLabel = new LWLabel("");
    addComponent(this, serviceDeletedLabel, GridBagConstraints.WEST, 
                 GridBagConstraints.HORIZONTAL,
                 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
                 new Insets(5,5,5,5), 0, 0, 1, 0);

    //start with group box for databaseList
    String[] args = new String [] { m_item.getLabel()};
    String groupBoxLabel = m_msgBundle.getMessage("5150", false, args);
    listenerPropContainerPanel = new EwtContainer();
    listenerPropContainerPanel.setLayout(new GridBagLayout());
    listenerPropContainerPanel.setBorderPainter(UIManager.createGroupBoxPainter(groupBoxLabel));

  //create container for the databases list
    databaseListMainPanel = new EwtContainer();
    databaseListMainPanel.setLayout(new GridBagLayout());

    databaseListPanel = new EwtContainer();
    databaseListPanel.setLayout(new GridBagLayout());

  //create container for the databases list error message
    databaseListErrorPanel = new EwtContainer();
    // Holds only the message label, placed in the center so that it takes the panel's whole area.
    databaseListErrorPanel.setLayout(new BorderLayout());

    //first row is label box for database list
    String labelSTR = m_msgBundle.getMessage("5151");
    databasesListLabel = new LWLabel(labelSTR);   
    addComponent(listenerPropContainerPanel, databasesListLabel, 
                                GridBagConstraints.NORTHWEST, 
                                GridBagConstraints.NONE,
                                1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
                                new Insets(10,10,0,0), 0, 0, 0, 0);
    addComponent(listenerPropContainerPanel, databaseListMainPanel, 
                                GridBagConstraints.WEST, 
                                GridBagConstraints.HORIZONTAL,
                                1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
                                new Insets(5,10,5,5), 0, 0, 1, 0);
    String tnsAddrLabelSTR = m_msgBundle.getMessage("5153");
    tnsAddressLabel = new LWLabel(tnsAddrLabelSTR);   
    addComponent(listenerPropContainerPanel, tnsAddressLabel, 
                                GridBagConstraints.WEST, 
                                GridBagConstraints.NONE,
                                1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
                                new Insets(5,10,0,0), 0, 0, 0, 0);

    tnsAddressArea = new LWTextArea();    
    tnsAddressArea.setText("");
    tnsAddressArea.setEditable(false);
    tnsAddressArea.setTextWrapper(WordWrapper.getTextWrapper());
    tnsAddressLabel.setLabelFor(tnsAddressArea);    
    // The read-only, word-wrapped area sits in a scroll box, so long addresses stay reachable
    // within the three-row height set below.
    tnsScrollBox = new ScrollBox(tnsAddressArea, 0, 0);

    String databnListErrorSTR = m_msgBundle.getMessage("5152");
    noDatabasesListErrorLabel = new MultiLineLabel(databnListErrorSTR);
    // The preferred aspect ratio and word wrapper control how MultiLineLabel breaks the error text
    // into lines.
    noDatabasesListErrorLabel.setPreferredAspectRatio(10f);
    noDatabasesListErrorLabel.setTextWrapper(WordWrapper.getTextWrapper());
    databaseListErrorPanel.add(noDatabasesListErrorLabel, BorderLayout.CENTER);
    
    addComponent(listenerPropContainerPanel, tnsScrollBox, 
                                GridBagConstraints.WEST, 
                                GridBagConstraints.HORIZONTAL,
                                1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
                                new Insets(5,10,5,5), 0, 0, 1, 0);

    tnsAddressArea.setRows(3);

    lsnrStatusButton = new LWButton(m_msgBundle.getMessage("4327"));
    // The page itself listens, and actionPerformed compares the event source with this field.
    lsnrStatusButton.addActionListener(this);
    addComponent(listenerPropContainerPanel, lsnrStatusButton, 
                                GridBagConstraints.WEST, 
                                GridBagConstraints.NONE,
                                1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
                                new Insets(5,10,5,5), 0, 0, 1, 0);
    

    //add group box to main panel
    addComponent(this, listenerPropContainerPanel, 
                                GridBagConstraints.WEST, 
                                GridBagConstraints.HORIZONTAL,
                                1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
                                new Insets(5,5,5,5), 0, 0, 1, 0);

  //   add a label to snag extra vertical space
  addComponent(this, new LWLabel(""), 
               GridBagConstraints.NORTHWEST, 
               GridBagConstraints.BOTH,
               0, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
               new Insets(0,0,0,0), 0, 0, 1, 1);

  }//method ends  
}//class ListenerGeneralPage

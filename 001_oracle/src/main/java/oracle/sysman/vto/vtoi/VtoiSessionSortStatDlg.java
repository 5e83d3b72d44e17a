/*
 * Shows a modal dialog where the user picks a statistic category and then one statistic name for a
 * session list panel. The constructor loads statistic names and classes, either cached on the
 * panel or queried from v$statname, and groups them by class into per-category vectors. It then
 * builds the two choice lists from the panel's current category and name. Changing the category
 * swaps the statistic list's data source. OK writes the chosen category index and statistic name
 * back to the panel, refreshes it and closes, while Cancel or closing the window only disposes the
 * dialog.
 */
package oracle.sysman.vto.vtoi;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Vector;

import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceListener;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWDataSourceChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtt.vtti.VttiSessionListPanel;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
 * The dialog is its own listener for button actions, window events and category selections.
 */
public class VtoiSessionSortStatDlg extends BufferedDialog implements ActionListener, WindowListener, ItemListener
{
  //
  // Message bundle for this class.
  //
  private static MessageBundle  msgBundle = MessageBundle.getMessageBundle("Vtoi");

  //
  // Widgets which compose the GUI.
  //
  private LWChoice              m_categoryCH;
  private LWChoice              m_statisticCH;
  private PushButton            m_okButton;
  private PushButton            m_cancelButton;

  /**
   * Last category text handled by itemStateChanged; it starts null, so the first category event is
   * always processed.
   */
  private String                m_categoryType;
  private String                m_statisticName;
  /**
   * One vector of statistic names per slot of m_index, filled by populateStats; a slot stays null
   * when no statistic has that class.
   */
  private Vector                m_statsList[];
  /**
   * Rows of [name, class] strings from the v$statname query, shared with the list panel so the
   * query runs only while the panel has none cached.
   */
  private String                m_allStats[][];
  /**
   * Statistic class values in category order: position i is both the m_statsList slot and the
   * category choice index for that class, e.g. class 40 is slot 6. The category choice has one
   * more entry, at index 10 (the array length), meaning all statistics.
   */
  int                           m_index[] = {1, 2, 4, 8, 16, 32, 40, 64, 72, 128};
  private VdbIDLSession         m_session;
  private VttiSessionListPanel  m_listPanel; 


  /**
  * Initialize dialog with the specified parent.
  *
  * @param   parent  parent frame
  */
  public VtoiSessionSortStatDlg(BufferedFrame parent, VdbIDLSession session,
                                VttiSessionListPanel listPanel)
  {
    // The final true makes the dialog modal.
    super(parent, msgBundle.getMessage("5461", false), true);
    
    m_session  = session;
    m_listPanel= listPanel;
    // The slots must exist before populateStats fills them, and populateStats must run before
    // initDialog reads them.
    m_statsList= new Vector[m_index.length];
    // Null when the panel has nothing cached, which makes populateStats run the query.
    m_allStats = listPanel.getAllStats();
    populateStats();
    initDialog();

    // Must add window listener for the BufferedWindow
    // The project window cannot be closed otherwise.
    addWindowListener(this);

    // Center window
    WindowUtils.centerWindow(this, parent);
  }

  // Event-handling.
  public void actionPerformed(ActionEvent e)
  {
    Object source = e.getSource();

    if (source == m_okButton)
    {
        // A wait cursor is shown because the OK handler refreshes the list panel before the dialog
        // closes.
        VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR),
                                 this);
        okButton_Clicked();
        VtxWindowsUtil.setCursor(Cursor.getDefaultCursor(), this);
    }
    else if (source == m_cancelButton)
    {
      cancelButton_Clicked();
    }
  }

  // Simplify adding components to the container's gridbag.
  private void addComponent(Container cont,
                              Component comp,
                              int anchor,
                              int fill,
                              int height,int width,
                              int x, int y,
                              Insets ins,
                              int ipx,
                              int ipy,
                              double wx,
                              double wy)
  {
    // The container must already use a GridBagLayout; a fresh constraints object per call keeps
    // settings from leaking between components.
    GridBagLayout gridbagLocal = (GridBagLayout) cont.getLayout();
    GridBagConstraints cLocal = new GridBagConstraints();

    cLocal.anchor = anchor;
    cLocal.fill = fill;
    cLocal.gridheight = height;
    // A width of 0 is GridBagConstraints.REMAINDER, so callers passing 0 end the grid row with
    // this component, while 1 leaves room for the next component on the same row.
    cLocal.gridwidth  = width;
    cLocal.gridx = x;
    cLocal.gridy = y;
    cLocal.insets = ins;
    cLocal.ipadx = ipx;
    cLocal.ipady = ipy;
    cLocal.weightx = wx;
    cLocal.weighty = wy;

    gridbagLocal.setConstraints(comp,cLocal);
    cont.add(comp);
  }

  void cancelButton_Clicked()
  {
    dispose();
  }

  /**
   * Linear search mapping a v$statname class value to its position in m_index, e.g. 72 gives 8;
   * returns -1 when the class is not listed.
   */
  private int getIndex(int statClass)
  {
    int index = -1;
    for (int i=0; i<m_index.length; i++)
    {
        if (statClass == m_index[i])
        {
            index = i;
            break;
        }
    }
    
    return index;
  }
  
  // Create and add controls to the dialog.
  public void initDialog()
  {
    // Create our container and add it to ourselves.
    LWContainer container = new LWContainer();
    container.setLayout (new GridBagLayout());
    String labelStr = msgBundle.getMessage("5462", false);

    VtxConstrainedMLLabel instrMsg = 
        new VtxConstrainedMLLabel((WordWrapper)WordWrapper.getTextWrapper(), 
                                  labelStr);

    // Height 1 and width REMAINDER give the instruction text a whole row, stretched horizontally
    // by its weight of 1.0.
    addComponent
    (
      container,
      instrMsg,
      GridBagConstraints.NORTHWEST,
      GridBagConstraints.BOTH,
      1, 0,
      GridBagConstraints.RELATIVE,
      GridBagConstraints.RELATIVE,
      new Insets (10, 10, 10, 10),
      0,
      0,
      1.0,
      0
    );

    // Create Labels for the two Choice lists
    LWLabel categoryLB = new LWLabel(msgBundle.getMessage("5463", false));
    LWLabel statisticsLB = new LWLabel(msgBundle.getMessage("5464", false));

    m_categoryCH = new LWChoice();
    // The first ten entries follow m_index order, so the selected index doubles as the m_statsList
    // slot; the same keys label the categories in VtoiSessionStatsPage's query. The last entry,
    // 5492, sits at index 10 and stands for all statistics.
    m_categoryCH.add(msgBundle.getMessage("5465", false));
    m_categoryCH.add(msgBundle.getMessage("5466", false));
    m_categoryCH.add(msgBundle.getMessage("5467", false));
    m_categoryCH.add(msgBundle.getMessage("5468", false));
    m_categoryCH.add(msgBundle.getMessage("5469", false));
    m_categoryCH.add(msgBundle.getMessage("5470", false));
    m_categoryCH.add(msgBundle.getMessage("5493", false));
    m_categoryCH.add(msgBundle.getMessage("5471", false));
    m_categoryCH.add(msgBundle.getMessage("5472", false));
    m_categoryCH.add(msgBundle.getMessage("5473", false));
    m_categoryCH.add(msgBundle.getMessage("5492", false));
    m_categoryCH.addItemListener(this);

    // Restores the category chosen the last time the dialog was confirmed.
    int statCat = m_listPanel.getStatCat();
    m_categoryCH.select(statCat); 
    m_statisticCH = new LWChoice();

    // A category slot with no statistics leaves the statistic choice without a data source.
    if (statCat < m_index.length && m_statsList[statCat] != null)
    {
        StatOneDDataSource dataSource = new StatOneDDataSource(m_statsList[statCat]);
        ((LWDataSourceChoice)m_statisticCH).setDataSource(dataSource);
    }
    else if (statCat == m_index.length)
    {
        // All-statistics category: every name is listed in query order, sorted by upper-cased
        // name.
        Vector v = new Vector(m_allStats.length);
        for (int i=0; i<m_allStats.length; i++)
        {
            v.addElement(m_allStats[i][0]);
        }
        StatOneDDataSource dataSource = new StatOneDDataSource(v);
        ((LWDataSourceChoice)m_statisticCH).setDataSource(dataSource);
    }
    
    // Reselects the panel's previous statistic name if it has one, otherwise the first entry.
    if (m_listPanel.getStatName() != null)
    {
        m_statisticCH.select(m_listPanel.getStatName());
    }
    else
    {
        m_statisticCH.select(0); 
    }

    // Add the Option Menu panels to the dialog
    addComponent
    (
      container,
      categoryLB,
      GridBagConstraints.NORTHWEST,
      GridBagConstraints.BOTH,
      1, 1,
      GridBagConstraints.RELATIVE,
      GridBagConstraints.RELATIVE,
      new Insets (10, 10, 10, 10),
      0,
      0,
      0.0,
      0.0
    );
    addComponent
    (
      container,
      m_categoryCH,
      GridBagConstraints.NORTHWEST,
      GridBagConstraints.BOTH,
      1, 0,
      GridBagConstraints.RELATIVE,
      GridBagConstraints.RELATIVE,
      new Insets (10, 10, 10, 10),
      0,
      0,
      1.0,
      0
    );
    addComponent
    (
      container,
      statisticsLB,
      GridBagConstraints.NORTHWEST,
      GridBagConstraints.BOTH,
      1, 1,
      GridBagConstraints.RELATIVE,
      GridBagConstraints.RELATIVE,
      new Insets (10, 10, 10, 10),
      0,
      0,
      0.0,
      0.0
    );
    addComponent
    (
      container,
      m_statisticCH,
      GridBagConstraints.NORTHWEST,
      GridBagConstraints.BOTH,
      1, 0,
      GridBagConstraints.RELATIVE,
      GridBagConstraints.RELATIVE,
      new Insets (10, 10, 10, 10),
      0,
      0,
      1.0,
      0
    );


    // Create Ok and Cancel buttons.
    VtxButtonPanel panel = new VtxButtonPanel();
    m_okButton               = new LWButton(msgBundle.getMessage("3095", false));
    m_okButton.setLeftmost(true);
    panel.add(m_okButton);
    m_okButton.addActionListener(this);

    m_cancelButton           = new LWButton(msgBundle.getMessage("3096", false));
    m_cancelButton.setRightmost(true);
    // Cancel, not OK, is the default button.
    m_cancelButton.setDefault(true);
    panel.add(m_cancelButton);
    m_cancelButton.addActionListener(this);

    // add a help Button
    HelpButton helpButton = new HelpButton();
    // Sets the help book and topic opened by the help button.
    setHelpBook( "master" );
    setHelpTopic( "VtoiSessionSortStatDlg" );
    panel.add(helpButton);
    setLayout(new BorderLayout());

    // Add our container to La Bonne Place.
    add("Center", container);
    add("South", panel);

    // Calculate the appropriate size for this Dialog's components.
    pack();
  }
  
  // Trap the ItemEvent generated by the Choice list selections.
  public void itemStateChanged(ItemEvent e)
  {
    String option = "";
    int i = -1;
                                                                                
    // Category Type selection has changed.
    if (e.getSource() == m_categoryCH) 
    {
        option = m_categoryCH.getSelectedItem();
                                                                                
        // Picking the category already shown does nothing; the comparison ignores case.
        if (option.equalsIgnoreCase(m_categoryType))
          return;
                                                                                
        m_categoryType = option;
        int index = m_categoryCH.getSelectedIndex();
        // When the new category's slot is null and it is not the all-statistics entry, the
        // statistic choice keeps its previous list.
        if (!m_categoryCH.getSelectedItem().equals (msgBundle.getMessage
            ("5492", false)) && m_statsList[index] != null)
        {
            StatOneDDataSource dataSource = new
                StatOneDDataSource(m_statsList[index]);
            ((LWDataSourceChoice)m_statisticCH).setDataSource(dataSource);
        }
        else if (m_categoryCH.getSelectedItem().equals(msgBundle.getMessage
                ("5492", false)))
        {
            // The full name list is rebuilt from m_allStats on each switch to the all-statistics
            // entry.
            Vector v = new Vector(m_allStats.length);
            for (int j=0; j<m_allStats.length; j++)
            {
                v.addElement(m_allStats[j][0]);
            }
            StatOneDDataSource dataSource = new StatOneDDataSource(v);
            ((LWDataSourceChoice)m_statisticCH).setDataSource(dataSource);
            return;
        }
    }
  }

  // Cleanup and get out
  void okButton_Clicked ()
  {
    // instance variables of this class should be set
    // accordingly to our widgets
    m_listPanel.setStatCat(m_categoryCH.getSelectedIndex());
    m_listPanel.setStatName(m_statisticCH.getSelectedItem());
    
    // refresh data
    m_listPanel.refreshComponent();
    
    // close dialog
    dispose();
  }

  private void populateStats()
  {
    // Each result row holds the statistic name in column 0 and its class number as text in column
    // 1.
    String  SQL_GetStats =
        "SELECT name, class from v$statname order by upper(name)";
    
    // On a query failure the method returns early, leaving m_allStats an empty array and every
    // m_statsList slot empty.
    if (m_allStats == null)
    {
        try
        {
            m_allStats = m_session.executeQuery(SQL_GetStats);
            // Caching the rows on the panel lets later dialogs for the same panel skip the query.
            m_listPanel.setAllStats(m_allStats);
        }
        catch(VdbLostConnectionException e)
        {
            System.out.println(e.reason);
            m_allStats = new String[0][];
            return;
        }
        catch(VdbSQLException e)
        {
            System.out.println(e.reason);
            m_allStats = new String[0][];
            return;
        }
    }
    
    int i=-1;
    // Groups names by class: e.g. a row with class 8 goes to m_statsList[3]. Names keep the
    // query's sort order inside each slot.
    for (int j=0; j<m_allStats.length; j++)
    {
        Integer iObj = new Integer(m_allStats[j][1]);
        i = getIndex(iObj.intValue());
        if (m_statsList[i] == null)
        {
            m_statsList[i] = new Vector();
        }
        m_statsList[i].addElement(m_allStats[j][0]);
    }
  }
  
  // Cleanup and get out in event of catastrophe.
  public void windowActivated(WindowEvent e) {}
  public void windowClosed(WindowEvent e) {}
  /**
   * Closing the window behaves like Cancel: nothing is written back to the panel.
   */
  public void windowClosing(WindowEvent e)
  {
    dispose();
  }
  public void windowDeactivated(WindowEvent e) {}
  public void windowDeiconified(WindowEvent e) {}
  public void windowIconified(WindowEvent e) {}
  public void windowOpened(WindowEvent e) {}
  
  /**
   * Read-only adapter that exposes a vector as the statistic choice's items; listener registration
   * and setData do nothing, so later changes to the vector are never announced.
   */
  class StatOneDDataSource implements OneDDataSource
  {
    private Vector m_data;
    
    public StatOneDDataSource(Vector data)
    {
      m_data = data;
    }
    
    public void addDataSourceListener(OneDDataSourceListener oneDDataSourceListener) {}
    
    public Object getData(int i)
    {
      return m_data.elementAt(i);
    }
    
    public int getItemCount()
    {
      return m_data.size();
    }
    
    public void removeDataSourceListener(OneDDataSourceListener oneDDataSourceListener) {}
    
    public void setData(int i, Object object) {}
    
  } // end nested class StatOneDDataSource

}

/*
 * A modal dialog that builds a list of site credentials. The user picks a site from a choice list,
 * which holds the given targets minus the master site, and pairs it with the fixed SYSTEM username
 * and a typed password. Each Add moves the chosen name out of the choice list and into the table's
 * data source as a VxxTargetCredentials row. Remove moves the selected rows back, so a site name
 * sits either in the choice or in the table. The constructor builds the whole layout, doModal then
 * shows the dialog, and onOK or onCancel set the return value before disposing it; OK passes every
 * collected row to the SiteAddable page.
 */
package oracle.sysman.vto.vtol.wizards.setup;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.header.Header;
import oracle.ewt.header.MultipleItemSelection;
import oracle.ewt.header.NullItemSelection;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.painter.TextPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableResizeListener;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vto.vtol.VtolWindowsUtil;
import oracle.sysman.vto.vtol.repmgr.VtolObjectDataSource;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
***  This is used to select the sites for the repository to work with and
***  to collect the access credentials 
***/

public class VtolAddSiteDialog extends BufferedDialog implements ActionListener, TableResizeListener
{
  private PushButton _addBtn;
  
  private PushButton _okBtn;
  private PushButton _cancelBtn;
  /**
   * Not registered with actionPerformed, so clicks on it are not dispatched by this class.
   */
  private HelpButton _helpBtn = new HelpButton();
  
  private EwtContainer _controlPanel = null;
  private EwtContainer _buttonPanel;
  
  private LWChoice _siteField;
  private LWTextField _usernameField;
  private LWPasswordField _passwordField;
  
  private PushButton _removeBtn;
  /**
   * Table showing the credentials added so far, backed by _siteDataSource for both its data and
   * its row header.
   */
  private SpreadTable _masterList;
  // We allow the multiple selection on the row header and define the selection on the grid
  private MultipleItemSelection _masterMultiRowHeaderSelection;
  private MultipleRowSelection _masterRowSelection;
  
  private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");
  /**
   * Static but reassigned by every constructor, so it holds the bundle built from the image loader
   * of the most recently constructed dialog.
   */
  private static ImageBundle m_imgBundle;
  /**
   * Holds one VxxTargetCredentials per added site; onRemove reads column 1 of a row back as the
   * site name.
   */
  private MasterSiteDataSource _siteDataSource;
  
  private ArrayOneDDataSource _masterColumnHeaderDS;
  /**
   * The site with this name is left out of the choice list; null leaves every target in.
   */
  private String _masterSiteName;
  private ImageLoader _imgLoader;
  private Vector m_targetList = null;
  /**
   * Starts at 0, which equals OK, and stays OK unless onCancel sets CANCEL.
   */
  private int _retVal;
  
  public static final int OK         = 0;
  public static final int CANCEL     = 1;
  
  /**
   * Receives the collected credentials from onOK; it is not called on cancel.
   */
  private SiteAddable _page;

    public VtolAddSiteDialog(BufferedFrame a_frame, 
                             String a_title, 
                             SiteAddable page,
                             ImageLoader imgLoader,
                             String masterSiteName,
                             Vector a_targetList)
    {
      // The true flag makes the dialog modal, which is what lets doModal block in setVisible until
      // a button disposes it.
      super(a_frame, a_title, true);
      _imgLoader = imgLoader;
      // Must be set before layoutComponents, which loads the Add button image from this bundle;
      // a_targetList must also be non-null because layoutComponents calls size() on it.
      m_imgBundle = new ImageBundle(_imgLoader, "Vtl");
      _page = page;
      _masterSiteName = masterSiteName;
      m_targetList = a_targetList;
      
      // Do the gui layout
      layoutComponents();
      
      // Set the help maps
      setHelpBook("master");
      setHelpTopic("VtolAddSiteDialog");
      
    }

    /**
     * Builds a fresh GridBagConstraints from the arguments and registers it for the component. The
     * container must already use a GridBagLayout, or the cast throws ClassCastException.
     */
    protected void _addComponent(Container container, Component component,
			       int anchor, int fill, int gridheight, int gridwidth,
			       int gridx, int gridy, Insets insets, int ipadx, int ipady,
			       double weightx, double weighty) {
      // get the current layout and make constraints
      GridBagLayout gbL = (GridBagLayout) container.getLayout();
      GridBagConstraints gbC = new GridBagConstraints();

      gbC.anchor = anchor;
      gbC.fill = fill;
      gbC.gridheight = gridheight;
      gbC.gridwidth = gridwidth;
      gbC.gridx = gridx;
      gbC.gridy = gridy;
      gbC.insets = insets;
      gbC.ipadx = ipadx;
      gbC.ipady = ipady;
      gbC.weightx = weightx;
      gbC.weighty = weighty;
      // configure the container's layout
      gbL.setConstraints(component, gbC);
      // add the component
      container.add(component); 
  }

    public void actionPerformed(ActionEvent e)
    {
      // Dispatches by comparing the event source with each button by identity; an event from any
      // other source is ignored.
      if (e.getSource() == _okBtn)
        onOK();
      else if (e.getSource() == _cancelBtn)
        onCancel();
      else if (e.getSource() == _addBtn)
        onAdd();
      else if (e.getSource() == _removeBtn)
        onRemove();
    }

    /*
    ** Table Resize Listener stuff   
    */
    
    /* This is a nop */
    public void columnResized(TableEvent a_cEvent)
    {
    }
    
    /* We cancel the event if the size of the first column is changed */
    public void columnResizing(TableEvent a_cEvent)
    {
      // Only column 0 of this dialog's own table is locked. Column 0 is the narrow image column
      // set to 25 pixels, so cancelling the resize keeps that width.
      if( !(a_cEvent.getSource() == _masterList) )
        return;

      if( a_cEvent.getColumn() != 0 )               // We only care about column 0 here
        return;
  
      if( a_cEvent instanceof Cancelable )
        ((Cancelable) a_cEvent).cancel();
    }
    
    /* This is a nop */
    public void rowResized(TableEvent a_cEvent)
    {
    }
    
    /* This is a nop */
    public void rowResizing(TableEvent a_cEvent)
    {
    }
      
    protected SpreadTable createMastersTable()
    {
      // Sets _siteDataSource as a side effect, so the table must be created before onAdd, onRemove
      // or onOK touch the data source.
      _siteDataSource = new MasterSiteDataSource(_imgLoader);
      String[] columnHeaderItems = 
               ((VtolObjectDataSource)_siteDataSource).getColumnHeaderStrings();
      _masterColumnHeaderDS = new ArrayOneDDataSource(columnHeaderItems);
      // The same data source serves as the cell data and as the row header data, and the column
      // titles come from its getColumnHeaderStrings.
      SpreadTable table = new SpreadTable(_siteDataSource, _masterColumnHeaderDS, _siteDataSource);
      // Applied before the custom selections and painters below, which would otherwise be replaced
      // by the defaults it installs.
      setRMSpreadTableProperties(table);
      Header rowHeader = table.getRowHeader();
      Grid grid = table.getGrid();
      _masterMultiRowHeaderSelection = new MultipleItemSelection();
      rowHeader.setHeaderSelection(_masterMultiRowHeaderSelection);
      _masterRowSelection = new MultipleRowSelection();
      grid.setGridSelection(_masterRowSelection);
      // Column 0 is drawn by an image painter, not the default TextPainter installed by
      // setRMSpreadTableProperties.
      FixedAlignmentPainter fixedPainter =
          new FixedAlignmentPainter(new ImagePainter(null, 0));
      grid.setColumnPainter(0, fixedPainter);
      ComplexAppearanceManager cam = new ComplexAppearanceManager();
      grid.setAppearanceManager(cam);
      cam.getColumnAppearance(0).setHorizontalJustify(3);
      // The image column gets 25 pixels and the name column 300; other columns keep the default of
      // 80.
      table.setColumnWidth(0,25);
      table.setColumnWidth(1,300);

      // Add resize listeners
      table.addResizeListener(this);

      return table;
    }
    
    /**
     * Because the dialog is modal, setVisible does not return until onOK or onCancel disposes it,
     * so _retVal is read only after the user has closed the dialog.
     */
    public int doModal()
    {
	  toFront();      
	  setVisible(true);
      return _retVal;
    }
 
    private void layoutComponents()
    {
      // Instantiate all objects
      _buttonPanel  = new VtxButtonPanel();
      _controlPanel = new EwtContainer();
      
      _okBtn        = new LWButton(msgBundle.getMessage("9021", false));
      _cancelBtn    = new LWButton(msgBundle.getMessage("9020", false));
      
      _addBtn = new PushButton(m_imgBundle.getImage("3007"));
      _addBtn.setLabel("  " + msgBundle.getMessage("9003",false) + "  ");
      _removeBtn = new PushButton(msgBundle.getMessage("9019", false));
      
      _controlPanel = new EwtContainer();
      
      _siteField  = new LWChoice();
      // Copies the targets into the choice list, skipping the master site. For example, targets A,
      // B, C with master B give a choice of A and C.
      int maxTargets = m_targetList.size();
      for (int ctr = 0; ctr < maxTargets ; ctr++)
      {
        if (_masterSiteName == null 
          || !_masterSiteName.equals(m_targetList.elementAt(ctr)))
          _siteField.addItem((String)m_targetList.elementAt(ctr));
      }
      _usernameField  = new LWTextField();
      // Fixed and read-only, so every credential added carries the username SYSTEM.
      _usernameField.setText("SYSTEM");
      _usernameField.setEditable(false);

      // Built here because the label set up further down points at this table's grid.
      _masterList = createMastersTable();
      
      _passwordField  = new LWPasswordField();

      // Set button properties
      _okBtn.setLeftmost(true);
      _okBtn.setRightmost(true);
      _cancelBtn.setLeftmost(true);
      _cancelBtn.setRightmost(true);
      _helpBtn.setLeftmost(true);
      _helpBtn.setRightmost(true);
      _addBtn.setLeftmost(true);
      _addBtn.setRightmost(true);
      _removeBtn.setLeftmost(true);
      _removeBtn.setRightmost(true);

      
      // Add actionListeners 
      _okBtn.addActionListener(this);
      _cancelBtn.addActionListener(this);      
      _addBtn.addActionListener(this);
      _removeBtn.addActionListener(this);
     
      // layout components
      setLayout(new BorderLayout());
      // The control panel is one column of ten rows: site, user and password pairs, the Add
      // button, the list label, the table and the Remove button. Only the table row has weighty
      // 1.0, so it takes all extra height.
      _controlPanel.setLayout(new GridBagLayout());

      _buttonPanel.add(_okBtn);
      _buttonPanel.add(_cancelBtn);
      _buttonPanel.add(_helpBtn);

      add(_buttonPanel, BorderLayout.SOUTH); 
      
      LWLabel siteLbl = new LWLabel(msgBundle.getMessage("7065", false) + ":");
      siteLbl.setLabelFor(_siteField);
      
      _addComponent(_controlPanel, siteLbl, 
                    GridBagConstraints.WEST,
                    GridBagConstraints.HORIZONTAL,
                    1, 1, 0, 0, new Insets(5, 5, 2, 5),
                    0, 0, 1.0, 0.0);
      _addComponent(_controlPanel, _siteField, 
                    GridBagConstraints.WEST,
                    GridBagConstraints.HORIZONTAL,
                    1, 1, 0, 1, new Insets(2, 5, 5, 5),
                    0, 0, 1.0, 0.0);
      


      LWLabel userLbl = new LWLabel(msgBundle.getMessage("7066", false) + ":");
      userLbl.setLabelFor(_usernameField);
      
      _addComponent(_controlPanel, userLbl, 
                    GridBagConstraints.WEST,
                    GridBagConstraints.HORIZONTAL,
                    1, 1, 0, 2, new Insets(5, 5, 2, 5),
                    0, 0, 1.0, 0.0);
      _addComponent(_controlPanel, _usernameField, 
                    GridBagConstraints.WEST,
                    GridBagConstraints.HORIZONTAL,
                    1, 1, 0, 3, new Insets(2, 5, 5, 5),
                    0, 0, 1.0, 0.0);
      
 
      LWLabel passwordLbl = new LWLabel(msgBundle.getMessage("7052", false) + ":");
      passwordLbl.setLabelFor(_passwordField);
      
      _addComponent(_controlPanel, passwordLbl, 
                    GridBagConstraints.WEST,
                    GridBagConstraints.HORIZONTAL,
                    1, 1, 0, 4, new Insets(5, 5, 2, 5),
                    0, 0, 1.0, 0.0);
      _addComponent(_controlPanel, _passwordField, 
                    GridBagConstraints.WEST,
                    GridBagConstraints.HORIZONTAL,
                    1, 1, 0, 5, new Insets(2, 5, 5, 5),
                    0, 0, 1.0, 0.0);
      
      _addComponent(_controlPanel, _addBtn, 
                    GridBagConstraints.CENTER,
                    GridBagConstraints.NONE,
                    1, 1, 0, 6, new Insets(2, 5, 0, 5),
                    0, 0, 1.0, 0.0);
          
      LWLabel siteListLbl = new LWLabel(msgBundle.getMessage("7067", false) + ":");
      siteListLbl.setLabelFor(_masterList.getGrid());
      
      _addComponent(_controlPanel, siteListLbl, 
                    GridBagConstraints.WEST,
                    GridBagConstraints.HORIZONTAL,
                    1, 1, 0, 7, new Insets(2, 5, 0, 5),
                    0, 0, 1.0, 0.0);
 
      // Wraps the table in a ScrollBox so a long site list scrolls inside the fixed 400 by 400
      // window.
      _addComponent(_controlPanel, new ScrollBox(_masterList, 0, 0), 
                    GridBagConstraints.WEST,
                    GridBagConstraints.BOTH,
                    1, 1, 0, 8, new Insets(2, 5, 5, 5),
                    0, 0, 1.0, 1.0);
          
      _addComponent(_controlPanel, _removeBtn, 
                    GridBagConstraints.EAST,
                    GridBagConstraints.NONE,
                    1, 1, 0, 9, new Insets(2, 5, 5, 5),
                    0, 0, 1.0, 0.0);
          

      add(_controlPanel, BorderLayout.CENTER);
      
      // The size is set before centering so the centering is computed from the final dimensions.
      setSize(400, 400);
	  VtolWindowsUtil.centerOverParent(this);
    }

  private void onAdd()
  {
    // Both checks use trimmed text, so whitespace counts as empty and shows an alert instead of
    // adding a row. The stored password is the untrimmed text.
    if (_siteField.getSelectedItem().trim().equals(""))
    {   
      AppAlert siteAlert = new AppAlert(new BufferedFrame(),
                    msgBundle.getMessage("7100", false),
                    0,
                    1);
      siteAlert.setVisible(true);
    }
    else if (_passwordField.getText().trim().equals(""))
    {
      AppAlert pwdAlert = new AppAlert(new BufferedFrame(),
                    msgBundle.getMessage("7101", false),
                    0,
                    1);
      pwdAlert.setVisible(true);
    }
    else
    {
      String name = _siteField.getSelectedItem();
      // Taking the name out of the choice list stops the same site from being added twice. The
      // password field is not cleared, so the next Add reuses the typed password unless it is
      // changed.
      _siteField.remove(name);
      // The connection mode "Normal" and the default locale string are fixed for every added site.
      VxxTargetCredentials target = new VxxTargetCredentials(_usernameField.getText(), _passwordField.getText(),
        name, "Normal",Locale.getDefault().toString());
      
      ((VtolObjectDataSource) _siteDataSource).addObject(target);
    }
    // Runs after the alerts too. Once the last site has been moved into the table, this disables
    // Add.
    _addBtn.setEnabled(_siteField.getItemCount() > 0);
  }

  private void onCancel()
  {
    // Leaves _page untouched, so nothing added in the dialog is kept.
    _retVal = CANCEL;
    dispose();
  }

  private void onOK()
  {
    // Copies every table row, in table order, into a new Vector. An empty table still calls
    // addSites, with an empty list.
    Vector targetList = new Vector();
    int numTargets = ((VtolObjectDataSource)_siteDataSource).getRowCount();
    for (int i = 0; i < numTargets; i++)
    {
      targetList.addElement((VxxTargetCredentials)((VtolObjectDataSource)_siteDataSource).getObjectAtRow(i));
    }
    _page.addSites(targetList);
   
    _retVal = OK;
    dispose();
  }

    private void onRemove()
    {
      // Rows are removed from the highest selected index down. For example, with rows 1 and 3
      // selected, removing 3 first leaves row 1 where it was; removing 1 first would shift the old
      // row 3 to index 2.
      int[] selectedRows = _masterMultiRowHeaderSelection.getSelectedItems();
      if (selectedRows != null && selectedRows.length > 0)
      {
        int len = selectedRows.length;
        // removing rows from the table for 1 to n is not a good idea.
        // Always from n to 1
        for(int i = len - 1; i >= 0; --i)
        {
          // The site name is read before its row is removed and returned to the choice list, so it
          // can be added again.
          _siteField.addItem((String)_siteDataSource.getData(1,
                                                               selectedRows[i]));
          ((VtolObjectDataSource)_siteDataSource).removeRowAt(selectedRows[i]);
        }
        // Re-enables Add once at least one site is back in the choice list.
        _addBtn.setEnabled(_siteField.getItemCount() > 0);
      }
    }

    /**
     * Gives the table an 80 pixel default column width and a hidden 20 pixel row header.
     * Separators are turned off, and headers cannot be moved or resized. Column header clicks
     * select nothing, and cells use a white background with a TextPainter.
     */
    public void setRMSpreadTableProperties(SpreadTable spreadTData)
    {
	  int rowHeaderWidth = 20;
      spreadTData.setDefaultColumnWidth(80);
      spreadTData.setRowHeaderWidth(rowHeaderWidth);
      spreadTData.setVerticalSeparatorsVisible(false);
      spreadTData.setHorizontalSeparatorsVisible(false);
      spreadTData.setRowHeaderVisible(false);

      // get the headers
      Header rowHeader = spreadTData.getRowHeader();
      if (rowHeader != null)
      {
        rowHeader.setCanMoveItems(false);
        rowHeader.setCanResizeItems(false);
      }
      
      Header colHeader = spreadTData.getColumnHeader();
      if (colHeader != null)
      {
        colHeader.setCanMoveItems(false);
        colHeader.setHeaderSelection(NullItemSelection.getHeaderSelection());
      }
      
      // get the grid
      Grid grid = spreadTData.getGrid();
      grid.setBackground(Color.white);

      // set default painters
      grid.setDefaultPainter(new TextPainter());
      
    }
 }

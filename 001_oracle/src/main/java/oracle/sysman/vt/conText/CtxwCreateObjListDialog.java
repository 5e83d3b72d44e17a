/*
 * A dialog lists the object types that can be created in a one-column grid: icons sit in column 0
 * and display names in column 1, both supplied by CtxwCreateObjListDataSource. On Create, the
 * display name in the first selected row is mapped through CtxwTypeConstants to a type index and a
 * class name. These fill a VtoCreateParameter, which goes either to the application's own command
 * handler or to VtoDBObjectCommandHandler.doCreate. Cancel and the window's close box both dispose
 * the dialog. Each time the window is activated, the grid takes focus and row 0 is selected. When
 * the grid is resized, its column widths are recomputed.
 */
package oracle.sysman.vt.conText;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.alert.Alert;
import oracle.ewt.button.PushButton;
import oracle.ewt.grid.AccessibleGrid;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.painter.TextPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vto.VtoCreateObjInputProxy;
import oracle.sysman.vto.VtoCreateParameter;
import oracle.sysman.vto.VtoDBObjectCommandHandler;
import oracle.sysman.vtx.VtxPSButtonPanel;
import oracle.sysman.vtx.VtxWindowsUtil;

public class CtxwCreateObjListDialog extends BufferedDialog
 implements ActionListener, ComponentListener, WindowListener
{
  /**
   * Shared by the grid's default row height and the dialog height computed in the constructor, so
   * the two stay consistent.
   */
  private static int GRID_ROW_HEIGHT = 17;
  private BufferedFrame m_frame;
  private VboDBServer m_vboDbServer;
  private VtoApp m_vtoApp;
  private ImageLoader m_imgContainer;
  private VdbIDLSession m_sess;
  private Grid objectList;
  private PushButton createButton;
  private PushButton cancelButton;
  private static MessageBundle msgBundle;
 
  static
  {
    msgBundle = new MessageBundle("Ctxw");
    msgBundle.setPackage("oracle.sysman.resources");
  }

  public CtxwCreateObjListDialog(
    BufferedFrame m_frame, 
    VboDBServer m_vboDbServer, 
    VtoApp m_vtoApp, 
    ImageLoader m_imgContainer, 
    VdbIDLSession m_sess, 
    String title)
  {
    super(m_frame, title, true);
    this.m_frame=m_frame;
    this.m_vboDbServer=m_vboDbServer;
    this.m_vtoApp=m_vtoApp;
    this.m_imgContainer=m_imgContainer;
    this.m_sess=m_sess;
    setLayout(new BorderLayout());
    addWindowListener(this);
    // The grid must exist before the constructor reads its data source's row count to size the
    // dialog.
    objectList=createObjectList();
    CtxwCreateObjAccessibleGrid accessibleGrid = new CtxwCreateObjAccessibleGrid(this, objectList);
    
    add(new ScrollBox(objectList, 
      2, 0), "Center");
    
    Container southCentre = new EwtComponent();
    southCentre.setLayout(new FlowLayout(FlowLayout.CENTER));
    VtxPSButtonPanel ps = new VtxPSButtonPanel();
    createButton = new PushButton(msgBundle.getMessage("6000", false));
    createButton.setLeftmost(true);
    createButton.addActionListener(this);
    cancelButton = new PushButton(msgBundle.getMessage("6001", false));
    cancelButton.setRightmost(true);
    cancelButton.addActionListener(this);
    HelpButton helpButton = new HelpButton();
    setHelpBook("master");
    setHelpTopic("ctxwcreateobjlistdialog");
    ps.add( createButton);
    ps.add( cancelButton);
    ps.addHelpButton(helpButton);
    southCentre.add(ps);
    add("South", southCentre);
    // The width is fixed at 200 and the height grows with the row count: with 3 rows, 45+30+3*17 =
    // 126.
    setSize(200, 45+30+(objectList.getDataSource().getRowCount())*GRID_ROW_HEIGHT); 
    //this could be improved, but for now it's ok if we have just one col
    WindowUtils.centerWindow(this, m_frame);
 }

  /** Implements the ActionListener interface */
  public void actionPerformed(ActionEvent ae)
  {
    // Create is checked first and returns, so only one handler runs per event.
    if (ae.getSource() == createButton)
    {
      onCreate();
      return;
    }
    if (ae.getSource() == cancelButton)
    {
      onCancel();
    }

  }
  
  /** Implements the ComponentListener interface */
  public void componentHidden(ComponentEvent e) { }
  public void componentMoved(ComponentEvent e) { }
  /**
   * This fires through the component listener that createObjectList registers on the grid, not on
   * the dialog.
   */
  public void componentResized(ComponentEvent e)
  {
    // If necessary, change the Widths of the Columns
    setColumnsWidth();
  }
  public void componentShown(ComponentEvent e) { }

  
  private Grid createObjectList()
  {
    CtxwCreateObjListDataSource dS = getDataSource( m_imgContainer, m_sess);
    Grid grid = new Grid(dS);
    
    grid.setDefaultRowHeight(GRID_ROW_HEIGHT);
    // Registering here keeps setColumnsWidth in step with the grid's inner size whenever the grid
    // resizes.
    grid.addComponentListener(this);
    
    grid.setDrawFocusCellHighlite(false);
    
    grid.setHorizontalSeparatorsVisible(false);
    grid.setVerticalSeparatorsVisible(false);
    
    grid.setGridSelection( new SingleRowSelection());
    // The grid's own default input handler is wrapped rather than replaced, so its behaviour is
    // kept underneath the proxy.
    grid.setDefaultInputHandler( new VtoCreateObjInputProxy(grid.getDefaultInputHandler()));
    
    grid.setDefaultPainter(new TextPainter());
    // Column 0 paints images (the type icons); every other column falls back to the text painter
    // set above.
    grid.setColumnPainter(0, new ImagePainter());
    
    ComplexAppearanceManager appearanceManager = 
    new ComplexAppearanceManager();
    
    grid.setAppearanceManager(appearanceManager); 
    appearanceManager.getColumnAppearance(0).setHorizontalJustify(
      2);
    return grid;
  }
  
  public CtxwCreateObjListDataSource  getDataSource(ImageLoader imgContainer, VdbIDLSession sess)
  {
    return new CtxwCreateObjListDataSource( imgContainer, sess, this );
  }
  
  private void onCancel()
  {
    dispose();
  }
  
  
  /**
   * Create a new Object based on the contents of the objectList.
   */
  
  void onCreate(){
    // On a null or empty selection, an alert is shown, the frame cursor is reset, and the dialog
    // stays open so the user can pick a row.
    int selRows[] = objectList.getGridSelection().getSelectedRows();
    
    if( selRows==null || selRows.length==0){
      Alert alert = new Alert(m_frame, 0, 4);
      alert.setMessage(msgBundle.getMessage("6004", false));
      alert.runAlert();
      VtxWindowsUtil.setCursor(0,m_frame);
      return;
    }
    else 
      this.setVisible(false);
    
    // take the first selected row...
    int firstSel = selRows[0];
    // get the type name, make the class name out of it
    // Get the object type
    CtxwCreateObjListDataSource ds = (CtxwCreateObjListDataSource)objectList.getDataSource();
    // getData takes the column first and then the row; column 1 holds the display name used as the
    // lookup key.
    String singleType = (String) ds.getData(1,  firstSel);
    
    int vxxObjectType = CtxwTypeConstants.typeSingleDisplayNameToIndex(singleType);
    String objClassString = CtxwTypeConstants.typeIndexToVtoClassName(vxxObjectType);
    
    // Do the create
    VtoCreateParameter vcp = new VtoCreateParameter();
    vcp.vtoApp = m_vtoApp;
    vcp.vboDbServer = m_vboDbServer;
    vcp.imgContainer = m_imgContainer;
    vcp.frame = m_frame;
    vcp.sess = this.m_sess;
    vcp.vxxObjectId = vxxObjectType; 
    vcp.classString = objClassString;
    vcp.useWizard = false;
    // Type 20 is sent to the application's command handler with index type 7008, which requires
    // m_vtoApp to be a CtxwMgrComponent. Every other type uses the static generic create.
    if(vxxObjectType==20)
      ((CtxwMgrComponent)m_vtoApp).getCommandHandler().doCreateIndex(7008, vcp);
    else
      VtoDBObjectCommandHandler.doCreate(vcp);
    dispose();
  }
  
  
  private void setColumnsWidth()
  {
    // Column 0 is fixed at 25 pixels and column 1 takes the rest: an inner width of 200 gives 25
    // and 175.
    int width = 25;
    objectList.setColumnWidth(0, width);
    int newWidth = ((LWComponent )objectList).getInnerSize().width - width;
    objectList.setColumnWidth(1 , newWidth);
  }
  
  
  
  /** Implements the WindowListener interface */
  public void windowActivated(WindowEvent arg0)
  {
    objectList.requestFocus();
    // Because row 0 is selected on every activation, Create normally finds a selection unless the
    // user clears it.
    objectList.getGridSelection().setRowSelected(0, true);
  }
  public void windowClosed(WindowEvent arg0) {}
  public void windowClosing(WindowEvent arg0) 
  { 
      // Closing the window behaves exactly like Cancel.
      dispose();
  }
  public void windowDeactivated(WindowEvent arg0) {}
  public void windowDeiconified(WindowEvent arg0) {}
  public void windowIconified(WindowEvent arg0) { }
  public void windowOpened(WindowEvent arg0) {}
  
  
  /**
   * Supplies the accessible name for a cell by reading column 1 of that cell's row through the
   * dialog's grid, so every cell in a row reports the row's display name.
   */
  private static class CtxwCreateObjAccessibleGrid extends AccessibleGrid {
    
    private final CtxwCreateObjListDialog dialog;

    public CtxwCreateObjAccessibleGrid(CtxwCreateObjListDialog dialog,
                                       Grid grid) {
      super(grid);
      this.dialog = dialog;
      }
    
    /* (non-Javadoc)
 * @see oracle.ewt.grid.AccessibleGrid#getAccessibleName(int, int)
 */
    
      @Override
      public String getAccessibleName(int row, int col) {
      
        
        // The name is taken from column 1 of the given row.
        String s =
          (String)((CtxwCreateObjListDataSource)dialog.objectList.getDataSource())
          .getData(1, row);
      
      return s;
    }
    
  }
  
}

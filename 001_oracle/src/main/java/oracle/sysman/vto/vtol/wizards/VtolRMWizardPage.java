/*
 * Abstract base for database-backed wizard pages in the replication manager, giving subclasses a
 * standard layout, SQL helpers that report errors in a dialog instead of throwing, a lazily built
 * image bundle, cursor helpers and a "previous dependent" flag. setStandardLayout puts a side
 * container on the west and a grid on the center holding the title panel above the page body. The
 * dependent flag is read by VtolRMWizard.doNext, which marks this page for reinitialisation each
 * time the user moves forward onto it. Dialogs are parented on the wizard's frame, or on a new
 * empty BufferedFrame when no frame is available.
 */
package oracle.sysman.vto.vtol.wizards;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.EwtContainer;
import oracle.ewt.alert.BaseAlert;
import oracle.ewt.grid.Grid;
import oracle.ewt.header.Header;
import oracle.ewt.header.NullItemSelection;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.TextPainter;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardPage;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vto.VtoWizard;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
 * This class is a base class for all the wizard pages in replication manager
 * ui. It provides some common features.
 */
public abstract class VtolRMWizardPage extends VtoDBDynamicWizardPage
{   private ImageBundle m_imgBundle;
  /**
   * When true, VtolRMWizard.doNext calls setInitNeeded on this page before selecting it, so the
   * page reloads from choices made on earlier pages; false unless a subclass or caller sets it.
   */
  private boolean m_dependent = false;
  /**
   * Both title fields stay null until setStandardLayout or createTitlePanel runs, and setTitle
   * does nothing while the label is null.
   */
  private EwtContainer m_titlePanel;
  private MultiLineLabel m_titleLabel;

  public VtolRMWizardPage(String s, VboDBObject dbobj)
  {  super(s, dbobj);
  }

  /** Helper method to add the specified Component to the specified Container using the specified parameters.*/
  protected void _addComponent(Container c, Component component, int anchor, int fill, int gridheight, int gridwidth, int gridx,
   int gridy, Insets insets, int ipadx, int ipady,
   double weightx, double weighty)
  {  GridBagLayout gridbaglayout = (GridBagLayout) c.getLayout();
    // The container must already use a GridBagLayout, or the cast above throws ClassCastException;
    // a new constraints object is built on each call, so components never share one.
    GridBagConstraints gridbagconstraints = new GridBagConstraints();
    gridbagconstraints.anchor = anchor;
    gridbagconstraints.fill = fill;
    gridbagconstraints.gridheight = gridheight;
    gridbagconstraints.gridwidth = gridwidth;
    gridbagconstraints.gridx = gridx;
    gridbagconstraints.gridy = gridy;
    gridbagconstraints.insets = insets;
    gridbagconstraints.ipadx = ipadx;
    gridbagconstraints.ipady = ipady;
    gridbagconstraints.weightx = weightx;
    gridbagconstraints.weighty = weighty;
    gridbaglayout.setConstraints(component, gridbagconstraints);
    // Constraints are registered before the add, so the layout places the component by them as
    // soon as it joins the container.
    c.add(component);
  }

  /**
   * Each call replaces m_titleLabel, so setTitle always edits the label of the most recently
   * created title panel.
   */
  protected EwtContainer createTitlePanel(String title)
  {  EwtContainer titlePanel = new EwtContainer();
    titlePanel.setLayout(new BorderLayout());
    // create title label and add it to title panel
    m_titleLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), title);
    m_titleLabel.setAlignment(3);
    m_titleLabel.setFont(new Font("Times", Font.BOLD, 14));
    titlePanel.add(m_titleLabel, "North");
    return titlePanel;
  }

  /**
   * Returns null when the query fails, after showing the error in a dialog (with the statement
   * text for SQL errors, the reason alone for a lost connection), so callers must check for null.
   */
  protected VdbStringResultSet doSQL(VdbSQLItem item)
  { VdbStringResultSet rs = null;
    try
    {  rs = doSQLQuery(item);
    }
    catch(VdbSQLException e)
    { VtolUtility.displayError( getAFrame(), e.reason, e.sqlStmt);
    }
    catch(VdbLostConnectionException e)
    { VtolUtility.displayError( getAFrame(), e.reason);
    }
    return rs;
  }

  /**
   * Same as the single-argument form, but runs the query with the given bind parameter list.
   */
  protected VdbStringResultSet doSQL(VdbSQLItem item, VdbParamList itemList)
  { VdbStringResultSet rs = null;
    try
    {  rs = doSQLQuery(item, itemList);
    }
    catch(VdbSQLException e)
    { VtolUtility.displayError( getAFrame(), e.reason, e.sqlStmt);
    }
    catch(VdbLostConnectionException e)
    { VtolUtility.displayError( getAFrame(), e.reason);
    }
    return rs;
  }

  /**
   * The new frame built when the wizard has none serves only as a dialog parent, so its content is
   * never set.
   */
  protected BufferedFrame getAFrame()
  {  VtoWizard wizard = getWizard();
    BufferedFrame frame = null;
    if (wizard != null && wizard instanceof VtoWizard)
    {  VtoWizard wiz = wizard;
       frame =  wiz.getParentFrame();
    }
    /* if the frame is not available we need to create a new frame.  It is used only to provide a parent for the dialog */
    if (frame != null)
       return frame;
    else
       return new BufferedFrame();
  }

  /**
   * Built on the first call from this page's image loader and then reused.
   */
  protected ImageBundle getImgBundle()
  {  if (m_imgBundle == null)
      m_imgBundle = new ImageBundle(getImageLoader(), "Vtl");
    return m_imgBundle;
  }

  public boolean getPreviousDependent()
  {  return m_dependent;
  }

  protected void initializePage()
  {
  }

  /**
   * A comparison result of zero or more means the version is at least 8.0 and a negative one gives
   * false; if the version lookup throws either exception, the method returns true.
   */
  protected boolean isOracle8()
  {
    // check whether the database version is at least 8.0
    boolean flag = true;
    try
    {  int i = compareDBVersionTo("8.0");
        flag = i >= 0;
    }
    catch(VdbSQLException x) { }
    catch(VdbLostConnectionException x) { }
    return flag;
  }

  protected void onSetActive()
  { super.onSetActive();
  }

  /**
   * Sets the cursor on the frame holding this page's content, whereas VtolRMWizard sets it on the
   * wizard's parent component.
   */
  public void setDefaultCursor()
  {  VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, VtxWindowsUtil.getFrame( getContent()));
  }

  public void setPreviousDependent(boolean flag)
  {  m_dependent = flag;
  }

  /**
   * With w = 20 the row header is 20 wide and each column defaults to 4 × 20 = 80; the headers are
   * locked against moving and resizing, and NullItemSelection stops column header selection.
   */
  public void setRMSpreadTableProperties(SpreadTable spreadTable) {
    int w = 20;
    int rowHdrWidth = w;
    int colWidth = 4 * w;

    spreadTable.setDefaultColumnWidth(colWidth);
    spreadTable.setRowHeaderWidth(rowHdrWidth);
    spreadTable.setVerticalSeparatorsVisible(false);
    spreadTable.setHorizontalSeparatorsVisible(false);
    spreadTable.setRowHeaderVisible(false);

    Header rowHdr = spreadTable.getRowHeader();
    if (rowHdr != null) {
       rowHdr.setCanMoveItems( false );
       rowHdr.setCanResizeItems( false );
    }
    Header colHdr = spreadTable.getColumnHeader();
    if (colHdr != null) {
       colHdr.setCanMoveItems( false );
      colHdr.setHeaderSelection( NullItemSelection.getHeaderSelection());
    }
    // getGrid is used without a null check, unlike the two headers.
    Grid grid = spreadTable.getGrid();
    grid.setBackground(Color.white);
    grid.setDefaultPainter(new TextPainter());
  }

  /**
   * Uses a horizontal gap of 20 between the side container and the center panel.
   */
  protected EwtContainer setStandardLayout(EwtContainer c, String title, EwtContainer c1)
  {  return setStandardLayout(c, title, c1, 20);
  }

  /**
   * In c2 both rows anchor WEST (17) and fill BOTH (1); the title row has weighty 0 and the body
   * row weighty 1, so the body takes all extra height. The page content must be an EwtContainer,
   * and its layout is replaced.
   */
  protected EwtContainer setStandardLayout(EwtContainer c, String title, EwtContainer c1, int i)
  {  m_titlePanel = createTitlePanel(title);
    EwtContainer c2 = new EwtContainer();
    c2.setLayout(new GridBagLayout());
    _addComponent(c2, m_titlePanel,17, 1, 1, 1, 0, 0, new Insets(5, 5, 5, 5), 0, 0, 1.0D, 0.0D);
    _addComponent(c2, c1, 17, 1, 5, 1, 0, 1, new Insets(5, 5, 5, 5), 0, 0, 1.0D, 1.0D);
    EwtContainer treePanel = (EwtContainer) getContent();
    BorderLayout layout = new BorderLayout();
    layout.setHgap(i);
    layout.setVgap(1);
    treePanel.setLayout(layout);
    treePanel.add(c, "West");
    treePanel.add(c2, "Center");
    return treePanel;
  }

  /**
   * paintImmediate redraws the label at once rather than waiting for a normal repaint; before a
   * title panel exists the call is ignored.
   */
  protected void setTitle(String s)
  { if (m_titleLabel != null)
    {  m_titleLabel.setText(s);
      m_titleLabel.paintImmediate();
    }
  }

  public void setWaitCursor()
  {  VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, VtxWindowsUtil.getFrame( getContent()));
  }

  /**
   * Inside a VtolRMWizard the message goes through that wizard, so it shares its frame lookup;
   * otherwise the alert is parented on a new frame.
   */
  protected void showUserMessage(String body)
  {  VtoWizard wiz = getWizard();
    if (wiz != null && wiz instanceof VtolRMWizard)
    { VtolRMWizard rmwiz = (VtolRMWizard) wiz;
      rmwiz.showUserMessage(body);
    }
    else
    {
      AppAlert alert = new AppAlert( new BufferedFrame(), 0, 1);
      alert.setMessage( body);
      alert.runAlert();
    }
  }
}

/*
 * Combines a formatted SQL text panel and an explain plan panel in a splitter, and wires the plan
 * panel to push formatted text and step selections into the text panel. Most public calls hand off
 * to the plan panel. A property-page style flag is off by default. It switches colours, 8-pixel
 * border gaps and a caption above the SQL text. While it is on, fetching a plan first copies the
 * plan panel's current SQL into the text panel.
 */
package oracle.sysman.vt.sqlExplain.xPlanBean;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.NullPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.splitter.Splitter;
import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.vc.sqlPerf.SimpleRecoverableException;
import oracle.sysman.vc.sqlPerf.SystemException;
import oracle.sysman.vc.sqlPerf.TraceUtility;
import oracle.sysman.vtx.VtxWindowsUtil;

public class ExplainPlanWTextBean extends LWContainer
{
  private static final int BORDER_VERTICAL = 8;
  private static final int BORDER_HORIZONTAL = 8;

  // GUI Components
  private LWLabel                   m_sqlPanelCaption = null;
  private LWContainer               m_sqlTextContainer = null;
  private PrettySqlTextBean         m_sqlTextPanel = null;
  private Splitter                  m_planSplitter = null;
  /**
   * Gives an 8-pixel gap on all four sides. While property-page style is on, this one instance is
   * shared by the text container and the plan panel.
   */
  private FixedBorderPainter        m_borderGap =
    new FixedBorderPainter(BORDER_VERTICAL, BORDER_HORIZONTAL, BORDER_VERTICAL, BORDER_HORIZONTAL);

  // Components consisting of functional core
  private ExplainPlanBean           m_xPlanPanel = null;

  // Flag indicating this bean will be instantiated as a top-level panel in a property page
  private boolean                   m_propertyPageStyle = false;

  public ExplainPlanWTextBean()
  {
    // Initialize component container's layout
    setLayout(new BorderLayout());

    // Create a formatted text panel and place it in a scroll box
    m_sqlTextPanel = new PrettySqlTextBean("");

    // Text panel's container (to include caption)
    m_sqlTextContainer = new LWContainer();
    m_sqlTextContainer.setLayout(new BorderLayout());
    m_sqlTextContainer.add(BorderLayout.CENTER, new ScrollBox(m_sqlTextPanel, 0, 0));
    m_sqlTextContainer.setBackground(UIManager.getColor(LookAndFeel.DARK_LOOK));

    // Caption text panel
    m_sqlPanelCaption = new LWLabel();
    m_sqlPanelCaption.setBackground(UIManager.getColor(LookAndFeel.CONTROL));
    // The caption starts hidden and is not yet added to any container, which matches the default
    // style of false; toggleStyle adds or removes it.
    m_sqlPanelCaption.setVisible(false);

    // Create the explain plan panel
    m_xPlanPanel = new ExplainPlanBean();
    // The text panel is registered for both formatted text and step selection events, so it
    // follows what the plan panel shows and selects.
    m_xPlanPanel.addFormattedTextListener(m_sqlTextPanel);
    m_xPlanPanel.addStepSelectionListener(m_sqlTextPanel);

    // Splitter to divide the display
    m_planSplitter = new Splitter(m_sqlTextContainer, m_xPlanPanel, true);
    m_planSplitter.setSizeRatio(0.20);

    // Place the splitter in the main container
    add(BorderLayout.CENTER, m_planSplitter);
  }

  public ExplainPlanWTextBean(LaunchContext launchCtx)
  {
    // The no-argument constructor runs first, so the plan panel exists before the launch context
    // is passed to it.
    this();
    m_xPlanPanel.setLaunchCtx(launchCtx);
  }

  public void cleanup()
  {
    m_xPlanPanel.cleanup();
  }

  public void getExplainPlan() throws SimpleRecoverableException,
                                      SystemException
  {
    // Shows a wait cursor while the plan is fetched and keeps the previous cursor so it can be
    // restored.
    Cursor cursor = VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR,this);

    try
    {
      // In property-page style the text panel is filled from the plan panel's current SQL before
      // the plan is requested, so the text matches the plan.
      if(m_propertyPageStyle)
          m_sqlTextPanel.setText(m_xPlanPanel.getCurrentSql());

      TraceUtility.info("Getting EXPLAIN PLAN...");
      m_xPlanPanel.getExplainPlan();
    }
    catch (SimpleRecoverableException e)
    {
      throw e;
    }
    catch (SystemException e)
    {
      throw e;
    }
    finally
    {
      // Runs on success and after either rethrown exception, so the wait cursor is always replaced
      // by the saved one.
      VtxWindowsUtil.setCursor(cursor,this);
    }
  }

  public ExplainPlanBean getExplainPlanPanel()
  {
    return m_xPlanPanel;
  }

  public Dimension getMaximiumSize()
  {
    return new Dimension(200,200);
  }

  public PlanCommandHandler getPlanCommandHandler()
  {
    return m_xPlanPanel.getPlanCommandHandler();
  }

  public Dimension getPreferredSize()
  {
    return new Dimension(200,200);
  }

  public Boolean getPropertyPageStyle()
  {
    return new Boolean(m_propertyPageStyle);
  }

  public String getSqlPanelCaption()
  {
    return m_sqlPanelCaption.getText();
  }

  public PrettySqlTextBean getSqlTextPanel()
  {
    return m_sqlTextPanel;
  }

  public boolean isInBrowser()
  {
    return m_xPlanPanel.isInBrowser();
  }

  public void refreshReportDialog()
  {
    m_xPlanPanel.refreshReportDialog(false);
  }

  public void setPropertyPageStyle(Boolean flag)
  {
    // A null flag throws NullPointerException here, before any state changes.
    boolean bFlag = flag.booleanValue();
    // Restyling and relayout happen only on a real change; setting the same value again just
    // stores it. Both this bean and the plan panel are restyled, then invalidate and validate lay
    // the container out again at once.
    if(bFlag != m_propertyPageStyle)
    {
      toggleStyle(bFlag);
      m_xPlanPanel.setPropertyPageStyle(bFlag);
      invalidate();
      validate();
    }
    m_propertyPageStyle = bFlag;
  }

  public void setSqlPanelCaption(String caption)
  {
    m_sqlPanelCaption.setText(caption);
  }

  private void toggleStyle(boolean flag)
  {
    // True picks the CONTROL colour, the caption and the border gaps. False picks DARK_LOOK, hides
    // and removes the caption, and clears both borders with the null painter.
    Color color = UIManager.getColor(flag ? LookAndFeel.CONTROL : LookAndFeel.DARK_LOOK);
    m_planSplitter.setBackground(color);

    m_sqlTextContainer.setBackground(color);
    if(!flag)
    {
      m_sqlPanelCaption.setVisible(false);
      m_xPlanPanel.setBorderPainter(NullPainter.getPainter());
      m_sqlTextContainer.setBorderPainter(NullPainter.getPainter());
      m_sqlTextContainer.remove(m_sqlPanelCaption);
    }
    else
    {
      m_sqlTextContainer.add(BorderLayout.NORTH,m_sqlPanelCaption);
      m_sqlTextContainer.setBorderPainter(m_borderGap);
      m_xPlanPanel.setBorderPainter(m_borderGap);
      m_sqlPanelCaption.setVisible(true);
    }
    // Marks only the text container for layout because its NORTH child changed; the caller
    // validates afterwards.
    m_sqlTextContainer.invalidate();
  }

  public boolean tuningPackInstalled()
  {
    return m_xPlanPanel.tuningPackInstalled();
  }
}

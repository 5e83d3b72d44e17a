/*
 * Builds the wizard step where the user chooses when the report runs. onCreatePage lays out an
 * introduction label above a SchedulePanel. initializePage then fills that panel either with the
 * schedule passed to the constructor or with a new daily schedule starting at midnight tomorrow,
 * and the two flags passed in decide which. onCreatePage must run before initializePage, since
 * m_schedulePanel is null until then. The page also reacts to Tab pressed with Ctrl or Shift held.
 */
package oracle.sysman.vtcConsole.vtcr;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Calendar;
import java.util.GregorianCalendar;

import oracle.ewt.EwtContainer;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.omsClient.DailyScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.Schedule;
import oracle.sysman.emSDK.client.omsClient.SchedulePanel;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class VtcrwSchedulePage extends VtcrwBasePage implements KeyListener
{
  private VtcGenerateReportObject vtcGenerateReportObject;
  private GridBagLayout gridbagLayout = new GridBagLayout();
  private ImageCanvas _image;
  private MultiLineLabel m_introductionLabel = null;
  /**
   * Created in onCreatePage and dereferenced by initializePage, so it must not be used before the
   * page is created.
   */
  protected SchedulePanel m_schedulePanel = null;
  /**
   * Used only when repositoryOnly is false and a repository report job was already submitted.
   */
  private Schedule m_databaseReportSchedule = null;
  private Schedule m_defaultReportSchedule = null;
  private static MessageBundle m_msgBundle = new MessageBundle("Vtc");
  private ImageBundle m_imgBundle;
  private boolean repositoryOnly = true;
  private boolean hasRepositoryReportBeenSubmitted = false;


  public VtcrwSchedulePage(VtcGenerateReportObject vtcGenerateReportObject,
                           Schedule databaseReportSchedule,
                           boolean repositoryOnly,
                           boolean hasRepositoryReportBeenSubmitted)
  {
    super(m_msgBundle.getMessage("9221", false), vtcGenerateReportObject);
    this.vtcGenerateReportObject = vtcGenerateReportObject;
    m_databaseReportSchedule = databaseReportSchedule;
    this.repositoryOnly = repositoryOnly;
    this.hasRepositoryReportBeenSubmitted = hasRepositoryReportBeenSubmitted;
    
  }


  // add component to the container's grid bag layout
  private void _addComponent(Container container, Component component,
                             int anchor, int fill, int gridheight,
                             int gridwidth, int gridx, int gridy,
                             Insets insets, int ipadx, int ipady,
                             double weightx, double weighty)
  {
    // The container must already have a GridBagLayout set, otherwise this cast throws
    // ClassCastException.
    GridBagLayout gridbag = (GridBagLayout) container.getLayout();
    GridBagConstraints constraints = new GridBagConstraints();

    constraints.anchor = anchor;
    constraints.fill = fill;

    constraints.gridheight = gridheight;
    constraints.gridwidth = gridwidth;
    constraints.gridx = gridx;
    constraints.gridy = gridy;

    constraints.insets = insets;

    constraints.ipadx = ipadx;
    constraints.ipady = ipady;

    constraints.weightx = weightx;
    constraints.weighty = weighty;

    gridbag.setConstraints(component, constraints);
    container.add(component);

  }


  private void enableControlsForConsole(boolean enableValue)
  {
  }


  /**
   * Creates the bundle on the first call and reuses it afterwards.
   */
  private ImageBundle getImgBundle()
  {
    if (m_imgBundle == null)
    {
      m_imgBundle = new ImageBundle(getImageLoader(), "Vtos");
    }
    return m_imgBundle;
  }


  protected void initializePage()
  {
    DailyScheduleDetails dailyScheduleDetails = null;
    // Only a database report with a repository job already submitted reuses the given schedule.
    // Every other flag combination, such as repositoryOnly true, gets the default.
    if (repositoryOnly == false && hasRepositoryReportBeenSubmitted == true)
    {      
      m_schedulePanel.setScheduleObj(m_databaseReportSchedule);
    }
    else
    {
      // Provide a default schedule starting 1 day from now at 00:00
      GregorianCalendar startDate = new GregorianCalendar();
      // The calendar is lenient by default, so adding one to the day rolls over month ends: a
      // start on 31 January becomes 1 February at 00:00.
      startDate.set(Calendar.DATE, startDate.get(Calendar.DATE) + 1);
      startDate.set(Calendar.HOUR_OF_DAY, 0);
      startDate.set(Calendar.MINUTE, 0);
      dailyScheduleDetails = new DailyScheduleDetails(startDate, null, 1, 0);
      m_defaultReportSchedule = new Schedule(dailyScheduleDetails);      
      m_schedulePanel.setScheduleObj(m_defaultReportSchedule);
    }

  }


  protected boolean isStep()
  {
    return true;
  }


  public void keyPressed(KeyEvent ke)
  {
    if (ke.getKeyCode() == KeyEvent.VK_TAB)
    {
      // Ctrl+Tab and Shift+Tab both consume the event and pass focus to the next component. A
      // plain Tab is left to the default handling.
      if ((ke.getModifiers() & KeyEvent.CTRL_MASK) > 0)
      {
        ke.consume();
        ke.getComponent().transferFocus();
      }
      else if (((ke.getModifiers() & KeyEvent.SHIFT_MASK) > 0))
      {
        ke.consume();
        ke.getComponent().transferFocus();
      }
    }
  }


  public void keyReleased(KeyEvent ke)
  {
  }


  public void keyTyped(KeyEvent ke)
  {
  }


  protected void onCreatePage()
  {
    ImageBundle iconBundle = new ImageBundle(getImageLoader(), "Vtos");
    iconBundle.getImage("1306");
    Container mainContainer = new EwtContainer();
    mainContainer.setLayout(gridbagLayout);
    
    createPagePanel(null, mainContainer);

    // Introduction label
    final Container introductionContainer = new EwtContainer();
    introductionContainer.setLayout(gridbagLayout);
    final String introductionLabelText = m_msgBundle.getMessage("9222", false);

    m_introductionLabel = new MultiLineLabel(WordWrapper.getTextWrapper(),
                                             introductionLabelText);
    m_introductionLabel.setFullJustification(false);
    m_introductionLabel.setAlignment(1);
    // A gridwidth of 0 is GridBagConstraints.REMAINDER, so each component added this way ends its
    // row and the components stack vertically.
    _addComponent(introductionContainer, m_introductionLabel,
                  GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 1, 0,
                  GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                  new Insets(0, 0, 0, 0), 0, 0, 100.0, 100.0);

    // Weighty 0 keeps the introduction at its preferred height and leaves extra vertical space to
    // the schedule panel below, which has weighty 100. An ipad of 30 in each direction enlarges
    // its minimum size.
    _addComponent(mainContainer, introductionContainer,
                  GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1,
                  0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                  new Insets(10, 0, 10, 0), 30, 30, 1.0, 0.0);
    m_schedulePanel = new SchedulePanel(true);
    _addComponent(mainContainer, m_schedulePanel, GridBagConstraints.NORTHWEST,
                  GridBagConstraints.BOTH, 1, 0, GridBagConstraints.RELATIVE,
                  GridBagConstraints.RELATIVE, new Insets(0, 0, 0, 0), 30, 30,
                  100.0, 100.0);
  }


  public void onSetActive()
  {
    super.onSetActive();

  }


  /**
   * Help settings are applied here rather than in the constructor, unlike on the introduction
   * page.
   */
  protected void setHelp()
  {
    setHelpBook("master");
    setHelpTopic("VtcrReportWizardSchedulePage");

  }
}

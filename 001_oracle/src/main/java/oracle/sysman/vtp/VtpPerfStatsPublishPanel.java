/*
 * Builds and drives the publish section of a performance-statistics analysis page, plus three
 * pop-up frames for advanced archive options, a password and scheduling. initPublishPage must run
 * before anything else. It creates the widgets, labels them from the VtReporting message bundle,
 * lays them out, and attaches listeners only at the end. publishReport turns the title typed by
 * the user, and the parent page's time window, snapshot ids and connection data, into a report
 * definition stored through the repository server. unpublishReport removes a definition chosen in
 * a save-as dialog. The parent page is shared state: its fields are read directly, and its publish
 * button is enabled or disabled by resetAll.
 */
package oracle.sysman.vtp;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.net.URL;
import java.util.Enumeration;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.button.PushButton;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.spinBox.NumericSpinBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.adminObj.server.Factory;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.report.ReportElement;
import oracle.sysman.vbo.report.VboReportDefn;
import oracle.sysman.vbo.report.VboReportDefnHelper;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vt.reporting.gui.common.ReportingJob;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdConsole;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * Lightweight component holding the publish controls. It also serves as an ImageLoader through
 * getImage, and it passes itself as the owner when a reporting job is created in scheduleReport.
 */
class VtpPerfStatsPublishPanel extends EwtComponent implements ImageLoader
{

  private static final String  SHOW_REPORT      = VtpStr.getMessage("7111");
  private static final String  REPORT           = VtpStr.getMessage("7112");
  private static final String  PUBLISH          = VtpStr.getMessage("7113");
  private static final String  PUBLISH_PROMPT   = VtpStr.getMessage("7114");
  private static final String PERFORMANCE_DATA  = VtpPerfStatsPackRes.report_subCategory;


  // major panels

  private VtxGBPanel    m_commonPanel;

  private VtxGBPanel        m_publishPanel;
  private VtxGBPanel        m_publishInnerPanel;
  private VtxGBPanel        m_generatePanel;

  // top level containers

  private GroupBoxContainer m_publishContainer;
  private GroupBoxContainer m_generateContainer;

  // labels

  private LWCheckbox    m_publishCheckBox;
  private LWLabel       m_generateLabel;

  private LWLabel m_categoryLabel;
  private LWTextField m_categoryTextField;
  private LWLabel m_subcategoryLabel;
  private LWTextField m_subcategoryField;
  private LWLabel m_reportTitleLabel;
  protected LWTextField m_reportTitleField;

  private LWLabel       m_whichUsers;
  private PushButton    m_advancedButton;

  private LWCheckbox    m_usersCheckBox;
  private LWCheckbox    m_allUsersCheckBox;
  private LWCheckboxGroup m_usersCheckGroup;

  /**
   * Copy of the last string passed to checkStringForCharacters, with its rejected characters
   * removed. It is reset to empty at the start of every check.
   */
  private String m_newString = "";
  /**
   * Index of the first rejected character from the last non-empty check, or that string's length
   * when every character passed.
   */
  private int m_firstBadChar = 0;
  /**
   * Extra single-character tokens, besides letters and digits, that checkCharacter accepts.
   * setValidChars fills it from message 4086.
   */
  private Vector m_validChars = new Vector(1,1);

  private MultiLineLabel    m_onDemandLabel;
  private MultiLineLabel    m_scheduledLabel;
  private MultiLineLabel    m_descriptionLabel;
  private LWCheckbox    m_onDemandCheckBox;
  private LWCheckbox    m_scheduleCheckBox;
  private LWCheckboxGroup m_genertateCheckGroup;

  private PushButton    m_scheduleButton;
  private PushButton    m_passwordButton;


  // frames
  private BufferedFrame     m_advancedFrame;

  private GroupBoxContainer m_advancedContainer;
  private VtxGBPanel        m_advancedCommonPanel;
  private VtxGBPanel        m_advancedInnerPanel;
  private VtxGBPanel        m_advancedButtonPanel;

  private LWCheckbox        m_abortLongCheckBox;
  private LWLabel           m_archiveReportLabel;
  private LWCheckbox        m_archiveCheckBox;
  private NumericSpinBox    m_advancedSecondsSpin;
  private PushButton        m_archiveOKButton;
  private PushButton        m_archiveCancelButton;
  private HelpButton    m_archiveHelpButton;

  private BufferedFrame     m_passwordFrame;

  private VtxGBPanel        m_passwordCommonPanel;
  private VtxGBPanel        m_passwordButtonPanel;
  private LWLabel       m_passwordLabel;
  private LWLabel       m_passwordNewLabel;
  private LWLabel           m_passwordConfirmLabel;
  private LWTextField       m_passwordTXField;
  private LWPasswordField   m_passwordNewTXField;
  private LWPasswordField   m_passwordConfirmTXField;
  private PushButton        m_passwordOkButton;
  private PushButton        m_passwordCancelButton;
  private HelpButton    m_passwordHelpButton;

  private BufferedFrame     m_scheduleFrame;
  private VtxGBPanel        m_scheduleButtonPanel;
  private PushButton        m_scheduleOKButton;
  private PushButton        m_scheduleCancelButton;
  private HelpButton        m_scheduleHelpButton;

  // VtdAppContext   
  private VtdAppContext m_appContext;

  /**
   * Set by publishReport: the folder, title and generated name of the definition last written.
   * scheduleReport reads m_reportName, so it stays null until a publish has run.
   */
  private String m_folder = null;
  private String m_reportTitle = null;
  private String m_reportName = null;
  private Vector m_subcategories = new Vector(1,1);


  // report time
  private static final int DEFAULT_ARCHIVE_SECONDS = 0x12c;
  /**
   * Shared bundle for every label, prompt and button text set in setLabels and initPublishPage.
   */
  private static MessageBundle    m_msgBundle = MessageBundle.getMessageBundle("VtReporting");

  // layout
  private static final int m_intMargin = 10;
  private static final int m_extMargin =  5;

  // archive
  private boolean m_archiveLong  = true;
  private boolean m_archive  = false;
  private int     m_archiveSeconds = DEFAULT_ARCHIVE_SECONDS;

  private boolean isCreated = false;

  /**
   * Toggled by PasswordListener so that an empty password field pulls focus back only on every
   * other focus loss.
   */
  private boolean isFocusedNow = false;

  /**
   * These two margins feed the layout calls below: INT_MARGIN is 5 pixels and EXT_MARGIN is 10.
   */
  private static final int INT_MARGIN = 0x5;
  private static final int EXT_MARGIN = 0xa;
  
  private static final int PAD       = 7;
  
  
  
  // get a handle all page elements

  VtpPerfStatsAnalysisClassDetailsPage m_parent = null;

  //constructor
  public VtpPerfStatsPublishPanel(VtpPerfStatsAnalysisClassDetailsPage parent, VtdAppContext ac)
    {
      m_parent = parent;
      m_appContext = ac;
    }

  /**
   * Only the last character of the argument is tested. It passes if Character.isLetterOrDigit
   * accepts it, including non-Latin letters and digits, or if it equals one of the tokens in
   * m_validChars. For example, "ab#" tests only "#". An empty string throws
   * StringIndexOutOfBoundsException.
   */
  public boolean checkCharacter(String oneLetter)
    {
      boolean result = false;

      if ( (Character.isLetterOrDigit(oneLetter.charAt(oneLetter.length() -  1)) == true) )
      {
        result = true;
      }
      else if ( m_validChars.contains(String.valueOf(oneLetter.charAt(oneLetter.length() - 1))) == true)
      {
        result = true;
      }

      return result;

    }



    /**
     * Returns the rejected characters, each followed by a comma, in the order they occur, repeats
     * included. The cleaned string goes to m_newString and the first bad index to m_firstBadChar.
     * Example with '#' not valid: "a#b#" gives "#,#,", m_newString "ab" and m_firstBadChar 1. A
     * string with no bad characters returns "" and sets m_firstBadChar to its length. An empty
     * string leaves m_firstBadChar unchanged.
     */
    public String checkStringForCharacters(String candidateString)
    {
      String lastletter = candidateString;
      String invalidWarnings    = "";
      String strPerlCharacter   = "";
      boolean isChecked = true;
      int m_firstBadPosition = lastletter.length() ;
      int m_lastBadPosition = -1; // -1 == not found

      Vector invalidCharacters = new Vector(1, 1);
      m_newString = "";

      if (lastletter != null && lastletter.length() > 0)
      {
        for (int index = 0; index < lastletter.length(); index++)
        {
          // Each character is taken as a one-character substring so that checkCharacter, which
          // looks at the last character, sees exactly this one.
          strPerlCharacter = lastletter.substring(index, (index + 1));
          if (checkCharacter(strPerlCharacter) == false)
          {
            if (isChecked == true)
            {
              m_firstBadPosition = index;
              isChecked = false;
            }
            invalidCharacters.addElement(strPerlCharacter);
            m_lastBadPosition = index;
          }
        }

        String tempPerlCharacter;
        int charPosition;
        String stringLeft;
        String stringRight;
        for(Enumeration chars = invalidCharacters.elements() ; chars.hasMoreElements() ; )
        {
          tempPerlCharacter    = (String) chars.nextElement();
          // Each pass removes the first remaining copy of the character, not the copy at its
          // recorded index. Since every copy of a rejected character is itself rejected, all
          // copies are gone after the loop.
          charPosition  = lastletter.indexOf(tempPerlCharacter);
          stringLeft   = lastletter.substring(0, charPosition);
          stringRight  = lastletter.substring(charPosition + 1, lastletter.length());
          lastletter   = stringLeft + stringRight;
          invalidWarnings   = invalidWarnings + tempPerlCharacter + ",";
        }

        m_newString    = lastletter;
        m_firstBadChar = m_firstBadPosition;
      }
      return invalidWarnings;
    }




  /**
   * Creates every control, group box and frame, but places nothing. Any exception is printed and
   * swallowed, so later steps would then meet null fields.
   */
  private void createBaseControls()
  {
    try
    {
      // panel containers


      m_commonPanel   = new VtxGBPanel();

      m_publishPanel    = new VtxGBPanel();
      m_publishInnerPanel = new VtxGBPanel();
      m_generatePanel   = new VtxGBPanel();


      m_scheduleButtonPanel = new VtxGBPanel();


      // top level containers

      m_publishContainer  = new GroupBoxContainer();
      m_generateContainer = new GroupBoxContainer();


      // common elements

      m_publishCheckBox = new LWCheckbox("", true);

      // advanced

      m_whichUsers    = new LWLabel("");
      m_advancedButton  = new PushButton();

      m_categoryLabel = new LWLabel("");
      // The category and subcategory fields show the fixed values that publishReport writes into
      // the definition. They are made read-only so the display cannot disagree with what is saved.
      m_categoryTextField = new LWTextField(VtpPerfStatsPackRes.report_category);
      m_categoryLabel.setLabelFor(m_categoryTextField);

      ((LWTextComponent)m_categoryTextField).setEditable(false);

      m_subcategoryLabel =  new LWLabel("");
      m_subcategoryField   = new LWTextField(VtpPerfStatsPackRes.report_subCategory);
      m_subcategoryLabel.setLabelFor(m_subcategoryField);
      ((LWTextComponent)m_subcategoryField).setEditable(false);

      m_reportTitleLabel = new LWLabel("");

      // The default report title is message 7313 filled with the parent's window start and end
      // times. The parent's time window must therefore already be set when initPublishPage runs.
      String reportTitle = VtpStr.getMessage("7313",new String[]{Vtd.getTimeString(m_parent.m_timeWindowStart), Vtd.getTimeString(m_parent.m_timeWindowEnd)});

      m_reportTitleField = new LWTextField(reportTitle);


      m_usersCheckGroup   = new LWCheckboxGroup();
      // Grouping the two user checkboxes makes them exclusive, and the first one starts selected.
      // resetAll moves the selection to the all-users box when publishing is switched off.
      m_usersCheckBox   = new LWCheckbox("", true, m_usersCheckGroup);
      m_allUsersCheckBox  = new LWCheckbox("", false, m_usersCheckGroup);


      // when to generate section

      m_generateLabel   = new LWLabel("");
      m_genertateCheckGroup = new LWCheckboxGroup();

      // On-demand starts selected, so the schedule button starts disabled. CheckBoxListener
      // enables it only while the schedule box is checked.
      m_onDemandCheckBox      = new LWCheckbox("", true, m_genertateCheckGroup);
      m_scheduleCheckBox      = new LWCheckbox("", false, m_genertateCheckGroup);

      m_scheduleButton    = new PushButton();


      m_scheduleButton.setEnabled(false);

      m_onDemandLabel     = new MultiLineLabel("");
        m_onDemandLabel.setTextWrapper(WordWrapper.getTextWrapper());
        // A preferred aspect ratio of 12 makes the word-wrapped labels lay out wide and short
        // instead of tall and narrow.
        m_onDemandLabel.setPreferredAspectRatio(12f);

      m_scheduledLabel    = new MultiLineLabel("");
        m_scheduledLabel.setTextWrapper(WordWrapper.getTextWrapper());
        m_scheduledLabel.setPreferredAspectRatio(12f);

      m_descriptionLabel    = new MultiLineLabel("");
        m_descriptionLabel.setTextWrapper(WordWrapper.getTextWrapper());
        m_descriptionLabel.setPreferredAspectRatio(12f);

      //Password Stuff



      m_passwordFrame   = new BufferedFrame();

      m_passwordFrame.setResizable(false);

      m_passwordCommonPanel = new VtxGBPanel();
      m_passwordButtonPanel = new VtxGBPanel();
      m_passwordLabel   = new LWLabel("");
      m_passwordNewLabel    = new LWLabel("");
      m_passwordConfirmLabel  = new LWLabel("");
      // The current password is a plain text field and the new and confirm fields are masked. All
      // three are 15 columns wide.
      m_passwordTXField   = new LWTextField("", 15);
        m_passwordLabel.setLabelFor(m_passwordTXField);
      m_passwordNewTXField  = new LWPasswordField("", 15);
        m_passwordNewLabel.setLabelFor(m_passwordNewTXField);
      m_passwordConfirmTXField = new LWPasswordField("", 15);
        m_passwordConfirmLabel.setLabelFor(m_passwordConfirmTXField);

      m_passwordOkButton    = new PushButton();
        m_passwordOkButton.setLeftmost(true);
      m_passwordCancelButton  = new PushButton();
        m_passwordCancelButton.setRightmost(true);
      m_passwordHelpButton  = new HelpButton();
        m_passwordHelpButton.setRightmost(true);
      m_passwordButton    = new PushButton("");


      m_scheduleFrame     = new BufferedFrame();

      m_scheduleFrame.setResizable(false);


      m_scheduleOKButton      = new PushButton("");
        m_scheduleOKButton.setLeftmost(true);
      m_scheduleCancelButton    = new PushButton("");
      m_scheduleHelpButton    = new HelpButton();
        m_scheduleHelpButton.setRightmost(true);

      m_advancedFrame     = new BufferedFrame();

        m_advancedFrame.setResizable(false);

      m_advancedContainer     = new GroupBoxContainer();
      m_advancedCommonPanel = new VtxGBPanel();
      m_advancedInnerPanel    = new VtxGBPanel();
      m_advancedButtonPanel   = new VtxGBPanel();

      m_archiveReportLabel = new LWLabel("");
      m_abortLongCheckBox   = new LWCheckbox("", true);
      m_archiveCheckBox   = new LWCheckbox("", false);
      // The archive seconds spin box allows 0 to 100000, which covers the 300-second default.
      m_advancedSecondsSpin   = new NumericSpinBox(0, 100000);

      m_archiveOKButton   = new PushButton();
      m_archiveCancelButton   = new PushButton();
        m_archiveCancelButton.setRightmost(true);
      m_archiveHelpButton   = new HelpButton();

        m_archiveOKButton.setLeftmost(true);
        m_archiveHelpButton.setRightmost(true);

    }
    catch (Exception ex)
    {ex.printStackTrace();}
  }


  /**
   * Returns a single-element array. Its descriptor class is named by string, and its parameters
   * are the Java-serialized bytes of a VtpElementInfo. If that object cannot be serialized, the
   * IOException reaches publishReport's catch and nothing is saved.
   */
  private ReportElement[] createElements () throws IOException
  {

    VtpElementInfo eInfo;

    ReportElement elt = new ReportElement();

    elt.descriptorClass = "oracle.sysman.vtp.VtpElementDescriptor";

    // The parent's elapsed time is cast to int, which truncates any fractional part. A value
    // beyond the int range wraps.
    int m_durationInSeconds = (int) m_parent.m_elapsedTime;

    // Absolute ranges carry formatted start and end times, the begin and end snapshot ids and the
    // duration. Relative ranges carry the previous time level and count instead.
    if ( !m_parent.m_relativeTimeRange )
      {
        eInfo = new VtpElementInfo(
            m_parent.m_username,   // username,
            m_parent.m_password,   // password,
            m_parent.m_service,    // server name
            VtpStr.getMessage("7117"),
            Vtd.getTimeString(m_parent.m_timeWindowStart),       // from_range,
            Vtd.getTimeString(m_parent.m_timeWindowEnd),       // to_range,
            m_parent.getOwner().getServiceItem().getService().getId(),    // service_id,
            m_parent.snap_begin_id,   //snap id from
            m_parent.snap_end_id,   // snap id to
            m_durationInSeconds
            );
      }
      else
      {
        eInfo = new VtpElementInfo(
            m_parent.m_username,   // username,
            m_parent.m_password,   // password,
            m_parent.m_service,    // server name
            VtpStr.getMessage("7117"),
            m_parent.getOwner().getServiceItem().getService().getId(),    // service_id,
            m_parent.m_relativeTimeRange, // relativeTime
            m_parent.m_prevTimeLevel,
            m_parent.m_prevCt);

      }

    // do the serialize

    ByteArrayOutputStream outStream = new ByteArrayOutputStream();
    (new ObjectOutputStream(outStream)).writeObject(eInfo);
    // The byte array is taken from the underlying stream after writeObject returns.
    elt.parameters = outStream.toByteArray();


    ReportElement[] elts = new ReportElement[1];
    elts[0] = elt;


    return elts;

    }

    /**
     * Implements ImageLoader. A null URL yields null. Otherwise the default Toolkit returns an
     * image that loads lazily.
     */
    public final Image getImage(URL url)
    {
        Image image = null;
        if (url != null)
            image = Toolkit.getDefaultToolkit().getImage(url);
        return image;
    }

    /**
     * Starts from the parent's report name, or the default name when that is null or blank, and
     * checks uniqueness in PERF_FOLDER. Once a name is taken, later tries are the default name
     * plus 0, 1, 2 and so on, so a custom name is never suffixed. For example, if "X" and "NAME0"
     * are taken, the result is "NAME1". Any Throwable from the check returns "".
     */
    private String getUniqueName()
    {
      int cnt = 0;
      String reportName  = m_parent.m_reportName;
      if( reportName == null || ( reportName != null && reportName.trim().length() == 0 ) )
      {
        reportName = VtpPerfStatsPackRes.PERF_REPORTNAME;
      }
      try
      {
        // The loop ends only when a name is reported unique or the check throws.
        while (true)
        {
          if( !VtpPerfStatsPackRes.isReportNameUnique(VtpPerfStatsPackRes.PERF_FOLDER, reportName) )
          {
            reportName = VtpPerfStatsPackRes.PERF_REPORTNAME + cnt;
            cnt++;
          }
          else
            return reportName;
        }
      }
      catch( Throwable e )
      {
        return "";
      }
    }

  /**
   * Order matters here. Valid characters and controls must exist before labels and layout, and
   * listeners are attached last, once every widget they reference has been built. Calling this
   * again rebuilds all controls and appends the valid-character tokens a second time.
   */
  public EwtComponent initPublishPage()
  {
    setValidChars();
    createBaseControls();

    setLabels();

    // add controls to panels


    EwtComponent mainPanel = new EwtComponent();
      mainPanel.setBorderPainter(new FixedBorderPainter(10, 10, 0, 0));
      mainPanel.setLayout(new BorderLayout());


    // generate - this report will be published

    m_publishInnerPanel.add(m_categoryLabel,0,0,1,1,GridBagConstraints.NONE,GridBagConstraints.WEST,0.0,0.0,INT_MARGIN,INT_MARGIN,0,0);
    m_publishInnerPanel.add(m_categoryTextField,1,0,1,1,GridBagConstraints.NONE,GridBagConstraints.WEST,0.0,0.0,INT_MARGIN,INT_MARGIN,0,0);
    m_publishInnerPanel.add(m_subcategoryLabel,0,1,1,1,GridBagConstraints.NONE,GridBagConstraints.WEST,0.0,0.0,INT_MARGIN,INT_MARGIN,0,0);
    m_publishInnerPanel.add(m_subcategoryField,1,1,1,1,GridBagConstraints.HORIZONTAL,GridBagConstraints.WEST,0.0,0.0,INT_MARGIN,INT_MARGIN,0,0);
    m_publishInnerPanel.add(m_reportTitleLabel,0,2,1,1,GridBagConstraints.NONE,GridBagConstraints.WEST,0.0,0.0,INT_MARGIN,INT_MARGIN,0,0);
    m_publishInnerPanel.add(m_reportTitleField,1,2,1,1,GridBagConstraints.HORIZONTAL,GridBagConstraints.WEST,0.0,0.0,INT_MARGIN,INT_MARGIN,0,0);


      // The generate group box takes the plain label as its title.
      m_generateContainer.setTitle( m_generateLabel );
      m_generateContainer.setContent( m_generatePanel );

    m_publishPanel.add(m_publishInnerPanel,0,0,1,1,-1, GridBagConstraints.NORTHWEST,0.0,0.0,0x5,0x5,0xa,0);
    m_publishPanel.add(m_generateContainer,0,1,1,1,-1, GridBagConstraints.NORTHWEST,0.0,0.0,0x5,0x5,0xa,0xa);


      // Using the publish checkbox as the group box title puts the on/off switch in the box
      // header. Its listener calls resetAll.
      m_publishContainer.setTitle( m_publishCheckBox );
      m_publishContainer.setContent( m_publishPanel );

    // panel
    m_commonPanel.add( m_publishContainer, 0, 0, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 0.0, 0.0, 0, 0, 0,  0);


    // password dialog
    m_passwordCommonPanel.add(m_passwordLabel,  0, 0, 1, 1, 1, GridBagConstraints.WEST, 1.0, 1.0, EXT_MARGIN,   EXT_MARGIN,   EXT_MARGIN, EXT_MARGIN + INT_MARGIN );
    m_passwordCommonPanel.add(m_passwordTXField,1, 0, 1, 1, 1, GridBagConstraints.WEST, 1.0, 1.0, EXT_MARGIN,   EXT_MARGIN,   EXT_MARGIN, EXT_MARGIN + INT_MARGIN );
    m_passwordCommonPanel.add(m_passwordNewLabel,    0, 1, 1, 1, 1, GridBagConstraints.WEST, 1.0, 1.0, EXT_MARGIN,   EXT_MARGIN,   EXT_MARGIN, EXT_MARGIN + INT_MARGIN);
    m_passwordCommonPanel.add(m_passwordNewTXField,  1, 1, 1, 1, 1, GridBagConstraints.WEST, 1.0, 1.0, EXT_MARGIN,   EXT_MARGIN,   EXT_MARGIN, EXT_MARGIN + INT_MARGIN );
    m_passwordCommonPanel.add(m_passwordConfirmLabel,0, 2, 1, 1, 1, GridBagConstraints.WEST, 1.0, 1.0, EXT_MARGIN,   EXT_MARGIN,   EXT_MARGIN, EXT_MARGIN + INT_MARGIN);
    m_passwordCommonPanel.add(m_passwordConfirmTXField,1,2, 1, 1, 1, GridBagConstraints.WEST, 1.0, 1.0, EXT_MARGIN,   EXT_MARGIN,   EXT_MARGIN, EXT_MARGIN + INT_MARGIN );

    m_passwordButtonPanel.add(m_passwordOkButton,     0, 0, 1, 1, GridBagConstraints.NONE, GridBagConstraints.EAST, 0.0, 0.0, EXT_MARGIN, INT_MARGIN, INT_MARGIN, INT_MARGIN);
    m_passwordButtonPanel.add(m_passwordCancelButton, 1, 0, 1, 1, GridBagConstraints.NONE, GridBagConstraints.EAST, 0.0, 0.0, EXT_MARGIN, 0, INT_MARGIN, INT_MARGIN);
    m_passwordButtonPanel.add(m_passwordHelpButton,   2, 0, 1, 1, GridBagConstraints.NONE, GridBagConstraints.EAST, 0.0, 0.0, EXT_MARGIN, 0, INT_MARGIN, EXT_MARGIN + INT_MARGIN);

//schedule frame
    m_scheduleButtonPanel.add(m_scheduleOKButton,     0, 0, 1, 1, GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0, 0.0, INT_MARGIN, INT_MARGIN, INT_MARGIN, INT_MARGIN);
    m_scheduleButtonPanel.add(m_scheduleCancelButton, 1, 0, 1, 1, GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0, 0.0, INT_MARGIN, INT_MARGIN, INT_MARGIN, INT_MARGIN);
    m_scheduleButtonPanel.add(m_scheduleHelpButton,   2, 0, 1, 1, GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0, 0.0, INT_MARGIN, INT_MARGIN, INT_MARGIN, INT_MARGIN);

    // advanced dialog

    m_advancedCommonPanel.add(m_passwordButton,           0, 0, 1, 1, GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0, 0.0, EXT_MARGIN, EXT_MARGIN * 2, 0, 0);

    // The seconds spin box is the only control placed in the advanced group box. Its title is the
    // abort-long checkbox.
    m_advancedInnerPanel.add(m_advancedSecondsSpin,       0, 1, 1, 1, GridBagConstraints.NONE, GridBagConstraints.EAST, 0.0, 0.0, INT_MARGIN, EXT_MARGIN, INT_MARGIN, EXT_MARGIN * 2 );

    m_advancedButtonPanel.add(m_archiveOKButton,          0, 0, 1, 1, GridBagConstraints.NONE, GridBagConstraints.EAST, 0.0, 0.0, INT_MARGIN, INT_MARGIN, INT_MARGIN, INT_MARGIN);
    m_advancedButtonPanel.add(m_archiveCancelButton,      1, 0, 1, 1, GridBagConstraints.NONE, GridBagConstraints.EAST, 0.0, 0.0, INT_MARGIN, 0, INT_MARGIN, INT_MARGIN);
    m_advancedButtonPanel.add(m_archiveHelpButton,        2, 0, 1, 1, GridBagConstraints.NONE, GridBagConstraints.EAST, 0.0, 0.0, INT_MARGIN, 0, INT_MARGIN, EXT_MARGIN * 3);

    m_advancedContainer.setContent( m_advancedInnerPanel );

      m_advancedContainer.setTitle( m_abortLongCheckBox );

   // populate frame

   GridBagConstraints frame_constraints = new GridBagConstraints();

    frame_constraints.gridx     = 0;
    frame_constraints.gridy     = 0;
    frame_constraints.gridheight    = 1;
    frame_constraints.gridwidth = 1;
    frame_constraints.weightx   = 0.0;
    frame_constraints.weighty   = 0.0;
    // The insets work out to top 20, left 20, bottom 15 and right 30 pixels.
    frame_constraints.insets    = new Insets(EXT_MARGIN * 2, EXT_MARGIN * 2, EXT_MARGIN + INT_MARGIN, EXT_MARGIN * 3);
    frame_constraints.anchor    = GridBagConstraints.EAST;

    m_advancedFrame.setLayout(new GridBagLayout());
    m_advancedFrame.add(m_advancedContainer, frame_constraints);

   frame_constraints.gridx     = 0;
    frame_constraints.gridy     = 1;
    frame_constraints.gridheight    = 1;
    frame_constraints.gridwidth = 1;
    frame_constraints.weightx   = 0.0;
    frame_constraints.weighty   = 0.0;
    // These zero insets also apply to the third advanced row and to every later add, because
    // insets are never set again.
    frame_constraints.insets    = new Insets(0, 0, 0, 0);
    frame_constraints.anchor    = GridBagConstraints.WEST;

    m_advancedFrame.add(m_advancedCommonPanel, frame_constraints);

     frame_constraints.gridx       = 0;
    frame_constraints.gridy     = 2;
    frame_constraints.gridheight    = 1;
    frame_constraints.gridwidth = 1;
    frame_constraints.weightx   = 0.0;
    frame_constraints.weighty   = 0.0;
    frame_constraints.anchor    = GridBagConstraints.EAST;

    m_advancedFrame.add(m_advancedButtonPanel, frame_constraints);
    // Each frame is packed right after it is filled, so it is sized to its content before it is
    // first shown.
    m_advancedFrame.pack();


          // password frame


    frame_constraints.gridx     = 0;
    frame_constraints.gridy     = 0;
    frame_constraints.gridheight    = 1;
    frame_constraints.gridwidth = 1;
    // Weights of 100 against 1 on the button row give nearly all extra height and width to the
    // field panel. Its BOTH fill lets it stretch into that space.
    frame_constraints.weightx   = 100.0;
    frame_constraints.weighty   = 100.0;
    frame_constraints.anchor    = GridBagConstraints.EAST;
    frame_constraints.fill      = GridBagConstraints.BOTH;

    m_passwordFrame.setLayout(new GridBagLayout());
    m_passwordFrame.add(m_passwordCommonPanel, frame_constraints);

   frame_constraints.gridx     = 0;
    frame_constraints.gridy     = 1;
    frame_constraints.gridheight    = 1;
    frame_constraints.gridwidth = 1;
    frame_constraints.weightx   = 1.0;
    frame_constraints.weighty   = 1.0;
    frame_constraints.anchor    = GridBagConstraints.EAST;
    // NONE stays in effect for the schedule frame below, because fill is not reset there.
    frame_constraints.fill      = GridBagConstraints.NONE;

    m_passwordFrame.add(m_passwordButtonPanel, frame_constraints);

    m_passwordFrame.pack();

     // schedule frame


    frame_constraints.gridx     = 0;
    frame_constraints.gridy     = 0;
    frame_constraints.gridheight    = 1;
    frame_constraints.gridwidth = 1;
    frame_constraints.weightx   = 0.0;
    frame_constraints.weighty   = 0.0;
    frame_constraints.anchor    = GridBagConstraints.EAST;

    m_scheduleFrame.setLayout(new GridBagLayout());

    frame_constraints.gridx     = 0;
    frame_constraints.gridy     = 1;
    frame_constraints.gridheight    = 1;
    frame_constraints.gridwidth = 1;
    frame_constraints.anchor    = GridBagConstraints.EAST;

    // Only the button panel is added to the schedule frame, at row 1, with the EAST anchor set
    // just above.
    m_scheduleFrame.add(m_scheduleButtonPanel, frame_constraints);
    m_scheduleFrame.pack();

     // add everything to the main interface

    frame_constraints.gridx     = 0;
    frame_constraints.gridy     = 0;
    frame_constraints.gridheight    = 1;
    frame_constraints.gridwidth = 1;
    frame_constraints.anchor    = GridBagConstraints.EAST;


      EwtComponent descriptionPanel = new EwtComponent();
      descriptionPanel.setBorderPainter(new FixedBorderPainter(20, 10, 0, 0));
      // The BorderLayout gap of 20 separates the wrapped prompt in North from the common panel in
      // West.
      descriptionPanel.setLayout(new BorderLayout(0, 20));

  // The prompt is message 12028 from the shared bundle, wrapped by word.
  String reportGeneratePrompt = m_msgBundle.getMessage("12028",false);

  VtpAnalysisClassDetailsPage.ConstrainedMLLabel reportLabel 
         = new VtpAnalysisClassDetailsPage.ConstrainedMLLabel(WordWrapper.getTextWrapper(),
                                  reportGeneratePrompt);
 Container c = new EwtComponent();
      c.setLayout(new BorderLayout());
      c.add(reportLabel);
      // An AWT component has only one parent, so this add moves reportLabel out of c and into
      // descriptionPanel.
      descriptionPanel.add("North",reportLabel);

      descriptionPanel.add("West",m_commonPanel);

    mainPanel.add("North",descriptionPanel);

    setListeners();
    return mainPanel;
  }

  /**
   * A blank or all-space title shows message 7314 and returns before any server work. Otherwise
   * credentials come from the current repository session, the name comes from getUniqueName, and
   * either an existing or a new definition is filled in and saved with updateDataSource(true). Any
   * exception is printed only, so the user then sees no success message.
   */
  public void publishReport()
  {
    String folder = VtpPerfStatsPackRes.PERF_FOLDER;
    m_reportTitleField.getText();
    String reportTitle = m_reportTitleField.getText();
    if( reportTitle == null || reportTitle.trim().length() == 0 )
    {
      MessageBundle msgBundle = new MessageBundle("VtReporting");
      String repttitleErrormsg = VtpStr.getMessage("7314");
	m_appContext.MessageBox(repttitleErrormsg, 2056);
	return;
    }

    try
    {
      // The target credentials copy the repository session's user, password, connect descriptor
      // and role, with the default locale. A null session makes the constructor call throw, and
      // the catch below handles it.
      VboDBServer vbodbserver = VtdConsole.getEMClient().getBackendVboDBServer();
      VdbCORBASession vdbcorbasession = null;
      if(vbodbserver != null)
         vdbcorbasession = vbodbserver.getRepositorySession(VtdConsole.getEMClient().getSessionKey());
      VxxTargetCredentials vxxtargetcredentials = new VxxTargetCredentials(vdbcorbasession.getUsername(),vdbcorbasession.getPassword(),vdbcorbasession.getConnectDescriptor(),vdbcorbasession.getRole(),Locale.getDefault().toString());
      VboReportDefn vboreportdefn = null;
      m_folder = folder;
      // m_folder falls back to the parent's folder only when the PERF_FOLDER constant is null.
      if(m_folder == null)
        m_folder = m_parent.m_folder;
      m_reportTitle = reportTitle;
      m_reportName = getUniqueName();
      // Because getUniqueName searched PERF_FOLDER, this branch is reached when the folder differs
      // from that one or when the name check failed and returned "". In either case the user
      // confirms with message 7134, and a reply of 10 abandons the publish.
      if(!VtpPerfStatsPackRes.isReportNameUnique(m_folder, m_reportName))
      {

        String showLocationMsg = VtpStr.getMessage("7134");
        if (Vtd.MessageBox(this.m_parent.getOwner().getFrame(),showLocationMsg, 4864) == 10)
        {
          return;
        }
        // Stored definitions are addressed as folder, "!", then name. unpublishReport builds its
        // key the same way.
        String reportname = m_folder + "!" +m_reportName;
        vboreportdefn = oracle.sysman.vbo.report.VboReportDefnHelper.narrow(vbodbserver.getExistingObject(VboReportDefn.class.getName(),vxxtargetcredentials,reportname,1));
       }
       else
       {
        // A name that is still free gets a fresh object for creation. The taken-name branch above
        // loads the existing one so that its fields are overwritten.
        vboreportdefn = oracle.sysman.vbo.report.VboReportDefnHelper.narrow(vbodbserver.getObjectForCreate(VboReportDefn.class.getName(),vxxtargetcredentials));
       }
       vboreportdefn.setReportName(m_reportName);
       vboreportdefn.setReportType("oracle_sysman_report_database");
       // The description is message 7307 with the same formatted start and end times that are used
       // for the default title.
       vboreportdefn.setDescription(VtpStr.getMessage("7307",new String[]{Vtd.getTimeString(m_parent.m_timeWindowStart), Vtd.getTimeString(m_parent.m_timeWindowEnd)}));
       vboreportdefn.setOwner("REPORTS_USER");
       vboreportdefn.setFolder(m_folder);
       vboreportdefn.setCategory(VtpPerfStatsPackRes.report_category);
       vboreportdefn.setSubCategory(VtpPerfStatsPackRes.report_subCategory);
       vboreportdefn.setPublished(true);
       vboreportdefn.setTitle(reportTitle);
       vboreportdefn.setIsGeneric(true);
       // The serialized element bytes from createElements go in here. An IOException there skips
       // the save entirely.
       vboreportdefn.setElements(createElements());
       VdnTarget vdntarget[] = new VdnTarget[1];
       // The parent's service name and type become the definition's only information source.
       vdntarget[0] = new VdnTarget(m_parent.m_serviceName , m_parent.m_serviceType);
       vboreportdefn.setInfoSources(vdntarget);
       vboreportdefn.updateDataSource(true);
       String saveMessage = VtpStr.getMessage("0168");
       m_appContext.MessageBox(saveMessage, 2056);
     }
     catch(Exception exception)
     {
         exception.printStackTrace();
     }
  }


  /**
   * Enables or disables every publishing choice together with the parent's publish button.
   * Disabling also resets the choices to all users and on-demand and disables the schedule button.
   * Enabling leaves the schedule button as CheckBoxListener last set it.
   */
  private void resetAll(boolean isCheck)
  {
    m_allUsersCheckBox.setEnabled(isCheck);
    m_usersCheckBox.setEnabled(isCheck);

    m_scheduleCheckBox.setEnabled(isCheck);
    m_onDemandCheckBox.setEnabled(isCheck);

    m_advancedButton.setEnabled(isCheck);
    if (isCheck == false)
    {
      m_usersCheckGroup.setSelectedCheckbox(m_allUsersCheckBox);
      m_genertateCheckGroup.setSelectedCheckbox(m_onDemandCheckBox);
      m_scheduleButton.setEnabled(isCheck);
    }

    m_parent.m_publishButton.setEnabled(isCheck);

  }


  /**
   * Runs for the advanced OK button. It hides the frame and copies the three widget states into
   * fields. Cancel only hides the frame, so the next showAdvanced reloads the last accepted
   * values.
   */
  protected void retrieveAdvancedinfo()
  {
    m_advancedFrame.setVisible(false);
    m_archiveLong = m_abortLongCheckBox.getState();
     m_archiveSeconds = m_advancedSecondsSpin.getIntValue();
    m_archive = m_archiveCheckBox.getState();
  }

  /**
   * The schedule frame's OK button goes straight to scheduleReport.
   */
  protected void retrieveScheduleinfo()
  {
    scheduleReport();
  }

  /**
   * Looks up the backend server and repository session, then creates a reporting job owned by this
   * panel for the parent's folder and m_reportName. m_reportName is null until publishReport has
   * run. A null server throws at the session lookup, and that exception is printed.
   */
  public void scheduleReport()
  {
    ReportingJob reportingJob = null;
    VboDBServer vbodbserver = null;
    VdbCORBASession vdbcorbasession = null;
     try
     {
       vbodbserver = VtdConsole.getEMClient().getBackendVboDBServer();
       vdbcorbasession = vbodbserver.getRepositorySession(VtdConsole.getEMClient().getSessionKey());
             reportingJob = new ReportingJob(VtdConsole.getEMClient(),
                                             this, m_parent.m_folder,
                                             m_reportName);

    }
    catch(Exception exception)
    {
      exception.printStackTrace();
    }
  }

  /**
   * Must run after createBaseControls. Keys 3006 and 3007 give the OK and Cancel texts shared by
   * every dialog.
   */
  private void setLabels()
  {
    m_publishCheckBox.setLabel   ( m_msgBundle.getMessage("4027", false) );



    m_generateLabel.setText    ( m_msgBundle.getMessage("4031", false) );

    m_whichUsers.setText    ( m_msgBundle.getMessage("4028", false) );
    m_advancedButton.setLabel   (m_msgBundle.getMessage("4042",false));
    m_usersCheckBox.setLabel   (m_msgBundle.getMessage("4029",false));
    m_allUsersCheckBox.setLabel   (m_msgBundle.getMessage("4030",false));


    m_onDemandCheckBox.setLabel   ( m_msgBundle.getMessage("4032", false) );
    m_scheduleCheckBox.setLabel   ( m_msgBundle.getMessage("4033", false) );
    m_passwordButton.setLabel   ( m_msgBundle.getMessage("4037",false) );

      m_scheduleButton.setLabel   ( m_msgBundle.getMessage("4034",false) );
    m_categoryLabel.setText(m_msgBundle.getMessage("4035",false));
    m_subcategoryLabel.setText(m_msgBundle.getMessage("4036",false));
    m_reportTitleLabel.setText(m_msgBundle.getMessage("11030",false));

    m_onDemandLabel.setText(m_msgBundle.getMessage("4073",false));
    m_scheduledLabel.setText(m_msgBundle.getMessage("4074",false));

    m_scheduleOKButton.setLabel(m_msgBundle.getMessage("3006",false));
    m_scheduleCancelButton.setLabel(m_msgBundle.getMessage("3007",false));
    m_passwordLabel.setText(m_msgBundle.getMessage("4053",false));
    m_passwordNewLabel.setText(m_msgBundle.getMessage("4054",false));
    m_passwordConfirmLabel.setText(m_msgBundle.getMessage("4055",false));
    m_passwordOkButton.setLabel(m_msgBundle.getMessage("3006",false));
    m_passwordCancelButton.setLabel(m_msgBundle.getMessage("3007",false));

    m_passwordFrame.setTitle(m_msgBundle.getMessage("4052",false));


      m_advancedFrame.setTitle         ( m_msgBundle.getMessage("4038", false) );
      m_archiveCancelButton.setLabel   ( m_msgBundle.getMessage("3007", false) );
      m_archiveOKButton.setLabel       ( m_msgBundle.getMessage("3006", false) );
      m_abortLongCheckBox.setLabel     ( m_msgBundle.getMessage("4039", false) );
      m_archiveCheckBox.setLabel       ( m_msgBundle.getMessage("4041", false) );
      m_archiveReportLabel.setText     ( m_msgBundle.getMessage("4069", false) );

  }

  /**
   * Each registration gets its own listener instance. PushButtonsListener dispatches by event
   * source, so one class serves every button.
   */
  private void setListeners()
  {
    m_advancedButton.addActionListener(new PushButtonsListener(this));
    m_scheduleButton.addActionListener(new PushButtonsListener(this));
    m_passwordButton.addActionListener(new PushButtonsListener(this));

    m_onDemandCheckBox.addItemListener(new CheckBoxListener(this));
    m_scheduleCheckBox.addItemListener(new CheckBoxListener(this));
    m_passwordTXField.addFocusListener( new PasswordListener(this));
    m_scheduleOKButton.addActionListener(new PushButtonsListener(this));
    m_scheduleCancelButton.addActionListener(new PushButtonsListener(this));
    m_passwordOkButton.addActionListener(new PushButtonsListener(this));
    m_passwordCancelButton.addActionListener(new PushButtonsListener(this));

    m_archiveCancelButton.addActionListener(new PushButtonsListener(this));
    m_archiveOKButton.addActionListener(new PushButtonsListener(this));

    // The publish checkbox drives resetAll. Edits to the title field reach NameListener, whose
    // handler takes no action.
    m_publishCheckBox.addItemListener(new PublishCheckBoxListener(this));
    m_reportTitleField.addTextListener(new NameListener(this));

  }

  /**
   * StringTokenizer treats each character of the separator message as a delimiter and drops the
   * delimiters from the tokens. A token longer than one character can never match in
   * checkCharacter, which compares single characters. An empty list simply adds nothing.
   */
  private void setValidChars()
  {

    MessageBundle msgBundle = new MessageBundle("VtReporting");
    String validStr = msgBundle.getMessage("4086",false);
    String separator = msgBundle.getMessage("4085",false);
    StringTokenizer stList = new StringTokenizer(validStr, separator, false);
    if (stList.countTokens() != 0)
    {
      while( stList.hasMoreElements())
      {
        String character = (String)stList.nextElement();
        m_validChars.addElement(character);

      }
    }
  }

  /**
   * Loads the stored archive values into the widgets before showing, so the frame reflects the
   * last OK and not any cancelled edits. The frame is centered over this panel.
   */
  protected void showAdvanced()
  {
    try
    {
      m_abortLongCheckBox.setState(m_archiveLong);
      m_advancedSecondsSpin.setIntValue(m_archiveSeconds);
      m_archiveCheckBox.setState(m_archive);
      WindowUtils.centerWindow(m_advancedFrame, this);
      m_advancedFrame.show();
    }
    catch(Exception ex)
    {
      ex.printStackTrace();
    }
  }

  /**
   * Builds an alert on a new, never-shown frame with message 11004, which receives the invalid
   * characters as its argument. Button 4 is the default and carries the OK text. The caller gets
   * runAlert's return value.
   */
  protected int showInvalidCharAlert(String invalidstring)
  {
    MessageBundle msgBundle = new MessageBundle("VtReporting");
    BufferedFrame frame = new BufferedFrame();
    Object aobj[] = {
      invalidstring
    };
    AppAlert appalert = new AppAlert(frame, msgBundle.getMessage("11004", false, aobj), 2, 4);
    appalert.setDefaultButton(4);
    appalert.setButtonLabel(4, msgBundle.getMessage("3006", false));
    return appalert.runAlert();
  }

  /**
   * Shows the password frame as last packed, without centering it as showAdvanced does. Exceptions
   * are printed and swallowed.
   */
  protected void showStatus()
  {
    try
    {
      m_passwordFrame.show();
    }
    catch(Exception ex)
    {
      ex.printStackTrace();
    }
  }

   /**
    * A status of 1 from the save-as dialog proceeds, and any other status returns without
    * contacting the server. The named definition is removed from the data source and released
    * through the server's Factory interface. Any Throwable is shown in an error box built from
    * message 0022 with the exception text. The finally block resets the busy cursor whether or not
    * the removal worked.
    */
   public void unpublishReport() {
         String reportName;
         BufferedFrame bufferedframe = m_parent.getOwner().getFrame();
         VtpPerfReportSaveAsDialog vtcpgtreportsaveasdialog = new VtpPerfReportSaveAsDialog(bufferedframe, m_parent, true);
        if( vtcpgtreportsaveasdialog.getStatus() == 1 ) {
            String folder     = vtcpgtreportsaveasdialog.getFolder();
            reportName = vtcpgtreportsaveasdialog.getReportName();
            Cursor cursor = null;
            try {
                // The busy cursor is set on the owner frame, and the returned previous cursor is
                // kept so that resetBusy can restore it.
                cursor = Vtd.setBusy(bufferedframe);
                String s1      = folder+"!"+reportName;
                
                VboDBServer       vbodbserver = VtdConsole.getEMClient().getBackendVboDBServer();
                VdbCORBASession   session     = null;
                if( vbodbserver != null )
                   session = vbodbserver.getRepositorySession(VtdConsole.getEMClient().getSessionKey());
                VboObject         vboobject   = VboReportDefnHelper.narrow( vbodbserver.getExistingObject(VboReportDefn.class.getName(),
                                            new VxxTargetCredentials( session.getUsername(),
                                                              session.getPassword(),
                                                              session.getConnectDescriptor(),
                                                              session.getRole(),
                                                              Locale.getDefault().toString()), s1, 1));
                

                
                vboobject.removeFromDataSource();
                ((Factory)vbodbserver).releaseObject(vboobject);
                String s2 = VtpStr.getMessage("0169");
                m_appContext.MessageBox(s2, 2056);
            } catch( Throwable ee ) {
                VtdUtil.displayErrorBox(this, ee, VtpStr.formatMessage("0022", new Object[] { ee.toString()}), true, true);
            } finally {
                Vtd.resetBusy(this, cursor);
            }
        }
    }




//inner classes


  class PushButtonsListener implements ActionListener
  {
    VtpPerfStatsPublishPanel m_page = null;

    public PushButtonsListener(VtpPerfStatsPublishPanel page)
    {
      m_page = page;
    }

    /**
     * Dispatches on which button fired. The advanced button opens the frame when it is hidden and
     * otherwise only gives it focus, so a second click does not reload the widgets over unsaved
     * edits.
     */
    public void actionPerformed( ActionEvent e )
    {
        if( e.getSource() == m_advancedButton )
        {
        if (m_advancedFrame.isVisible() == false)
        {
          m_page.showAdvanced();
        }
      else
        {
          m_advancedFrame.requestFocus();
        }

      }
      else if( e.getSource() == m_scheduleButton )
      {
         try
         {
           scheduleReport();
         }
         catch(Exception exception)
         {
             exception.printStackTrace();
         }

      }
      else if( e.getSource() == m_passwordButton )
      {
         m_page.showStatus();

      }
      else if( e.getSource() == m_scheduleOKButton)
      {
          m_page.retrieveScheduleinfo();
      }
      else if( e.getSource() == m_scheduleCancelButton)
      {
          // Cancelling the schedule frame also hides the password frame if it is on screen.
          if (m_passwordFrame.isShowing())
            m_passwordFrame.setVisible(false);
          m_scheduleFrame.setVisible(false);
      }
      else if( e.getSource() == m_passwordOkButton)
      {
        // An empty new password is ignored and the frame stays open. A matching confirmation is
        // copied into the current-password field, both masked fields are cleared, and the frame
        // closes. A mismatch just brings the frame to the front, with no message.
        if ( !m_passwordNewTXField.getText().equals(""))
        {
          if ( m_passwordNewTXField.getText().equals ( m_passwordConfirmTXField.getText()))
          {
            m_passwordTXField.setText(m_passwordNewTXField.getText());
            m_passwordNewTXField.setText("");
            m_passwordConfirmTXField.setText("");
            m_passwordFrame.setVisible(false);
          }
          else
          {
            m_passwordFrame.toFront();
          }

        }

      }
      else if( e.getSource() == m_passwordCancelButton)
      {
        // Cancel clears only the new and confirm fields. The current-password field keeps its
        // text.
        m_passwordNewTXField.setText("");
        m_passwordConfirmTXField.setText("");
        m_passwordFrame.setVisible(false);
      }

      else if( e.getSource() == m_archiveOKButton)
      {
          m_page.retrieveAdvancedinfo();
      }
      else if( e.getSource() == m_archiveCancelButton)
      {
        m_advancedFrame.setVisible(false);

      }
    }


  }

  class CheckBoxListener implements ItemListener
  {
    VtpPerfStatsPublishPanel m_page = null;

    public CheckBoxListener(VtpPerfStatsPublishPanel page)
    {
      m_page = page;
    }
    /**
     * Registered on both generate checkboxes. Any change sets the schedule button to the schedule
     * box's state. For example, choosing on-demand fires this with the schedule box unchecked,
     * which disables the button.
     */
    public void itemStateChanged( ItemEvent e )
    {
        if(e.getSource() instanceof LWCheckbox)
        {
              m_scheduleButton.setEnabled(m_scheduleCheckBox.getState());
        }
    }
  }

  /**
   * Only records that a text change happened. Its focus and item callbacks take no action.
   */
  class subCategoryListener implements TextListener ,ItemListener ,FocusListener
  {
      VtpPerfStatsPublishPanel m_page = null;
      boolean isValueChanged = false;
      public subCategoryListener(VtpPerfStatsPublishPanel page)
      {
          m_page = page;
      }
      public void focusGained( FocusEvent e )
      {
      }

      public void focusLost( FocusEvent e )
      {
          e.getSource();
      }
      public void itemStateChanged( ItemEvent e )
      {

  }
  public void textValueChanged( TextEvent e )
  {
    isValueChanged=true;

    }
  }

  class PublishCheckBoxListener implements ItemListener
  {
    VtpPerfStatsPublishPanel m_page = null;

    public PublishCheckBoxListener(VtpPerfStatsPublishPanel page)
    {
      m_page = page;
    }
    /**
     * Reads the checkbox state directly instead of the event, then hands it to resetAll.
     */
    public void itemStateChanged( ItemEvent e )
    {
        m_page.resetAll(m_publishCheckBox.getState());
    }
  }

  class PasswordListener implements FocusListener
  {
    VtpPerfStatsPublishPanel m_page = null;

    public PasswordListener(VtpPerfStatsPublishPanel page)
    {
      m_page = page;
    }

    public void focusGained( FocusEvent e )
    {
    }
    /**
     * When the password field loses focus while empty or all spaces, focus is requested back and
     * the flag is set. The next focus loss only clears the flag, so the user can leave on a second
     * try. For example, tabbing out empty refocuses, tabbing out again leaves, and a third empty
     * tab-out refocuses again.
     */
    public void focusLost( FocusEvent e )
    {
      if(!isFocusedNow)
      {
        if( (m_passwordTXField.getText().trim()).length() == 0)
        {
          ((LWTextComponent)m_passwordTXField).requestFocus();

          isFocusedNow = true;
        }
      }
      else
      {
        isFocusedNow = false;
      }
    }
  }



  class NameListener implements TextListener
  {
    VtpPerfStatsPublishPanel m_page = null;

    public NameListener(VtpPerfStatsPublishPanel page)
    {
      m_page = page;
    }

    public void textValueChanged( TextEvent e )
    {}

  }



}

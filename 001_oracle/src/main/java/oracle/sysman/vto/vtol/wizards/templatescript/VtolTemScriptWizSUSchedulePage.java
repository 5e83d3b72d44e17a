/*
 * Collects when a template script's scheduled job first runs and how often it repeats, and stores
 * both on the VbolTemplateScript when the wizard validates this page. onCreatePage builds the date
 * editor, interval spin box and unit choice, then lays them out. initializePage reads the script's
 * NLS timestamp format and resets the interval to 1, so it must run after onCreatePage.
 * wizardValidatePage converts the edited date from the Java display pattern into that Oracle
 * format. It also turns the interval value and the chosen unit into a sysdate-based expression
 * text.
 */
package oracle.sysman.vto.vtol.wizards.templatescript;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import oracle.ewt.EwtContainer;
import oracle.ewt.dateEditor.DateEditor;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.spinBox.NumericSpinBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardValidateEvent;
import oracle.sysman.dateFormat.BadOracleDateFormatException;
import oracle.sysman.dateFormat.OracleDateFormat;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScript;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.TemplateInstType;
import oracle.sysman.vto.vtol.wizards.VtolRMWizardPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The wizard page where you can specify scheduling information.
 */
public class VtolTemScriptWizSUSchedulePage extends VtolRMWizardPage
{
  private ImageBundle m_imgBundle;
  private EwtContainer _controlPanel;
  private EwtContainer _schedPanel;

  private LWTextField _nextDateField, _intervalField;
  private MultiLineLabel _label;
  private DateEditor _startDateEditor;
  private NumericSpinBox _intervalSpinBox;
  private LWChoice _intervalUnitChoice;
  /**
   * The one SimpleDateFormat is used both to render the start date in the editor and to parse the
   * editor's text back at validation, so both sides always share one pattern.
   */
  private SimpleDateFormat _dateFormat;
  private VbolTemplateScript m_obj;
  private VtolTemScriptWizard m_wizObj;
  /**
   * Filled from the template script in initializePage; wizardValidatePage builds its
   * OracleDateFormat from it, so it stays null until the page has been initialized.
   */
  private String _oracleDateFormat;

  /**
   * Java pattern with a 12-hour clock and an AM/PM marker, e.g. "05-Mar-2001 02:30:00 PM" in an
   * English locale, used as the editor's display and parse format.
   */
  public static final String JAVA_EQUIVALENT_ORCL_DATE_FORMAT2 = "dd-MMM-yyyy hh:mm:ss a";

  private static MessageBundle msgBundle =
    MessageBundle.getMessageBundle("Vtol");

  /**
   * Constructor
   */
  public VtolTemScriptWizSUSchedulePage(VbolTemplateScript obj,  VtolTemScriptWizard wizObj )
  {
    // The page title comes from the "Vtol" message bundle, and no object is handed to the
    // superclass; getObject also returns null.
    super(msgBundle.getMessage("8717", false), null);

    m_obj = obj;
    m_wizObj= wizObj;
  }

   public int getNextPageIndex()
   {
      int nextPageIdx;

      // Next always goes to page 6; the current index is first handed to the wizard, which
      // getPreviousPageIndex later reads back from the wizard.
      int currentPageIdx = this.getIndex();
      nextPageIdx = 6;
      m_wizObj.saveCurrentPageIndex(currentPageIdx);
      return nextPageIdx;
   }

   protected VboObject getObject()
   {
      return null;
   }

   public int getPreviousPageIndex()
   {
      // Asks the wizard for the previous index it holds, then tells it to remove that entry before
      // returning it.
      int previousPageIndex = m_wizObj.getPreviousPageIndex();
      m_wizObj.removePreviousPageIndex();
      return previousPageIndex;
   }

   protected void initializePage()
   {
     // Depends on onCreatePage having created the spin box; every call resets the interval to 1
     // whatever was entered before.
     _oracleDateFormat = m_obj.getNLSTimestampFormat();
     _intervalSpinBox.setIntValue(1);
   }

    protected boolean isStep()
    {
      // Never a step for ORACLE_LITE instantiation; otherwise it depends on the wizard's
      // m_hasSnapshot flag.
      if ( m_obj.getInstantiationType() == TemplateInstType.ORACLE_LITE)
        return false;
      else
        return m_wizObj.m_hasSnapshot;
    }


  /**
   * Lay out all the components
   */
  private void layoutComponents()
  {
    // do layout on the wizard page
    ((EwtContainer)getContent()).setLayout(new GridBagLayout());

    // do layout on the panels
    ((Container)_controlPanel).setLayout(new GridBagLayout());    
    ((Container)_schedPanel).setLayout(new GridBagLayout());

    // wrap in panel schedule dates
    LWLabel label = new LWLabel(msgBundle.getMessage("3966", 
      false)+":");
    // Schedule grid row 0 holds the start-date label and editor; row 1 holds the interval label,
    // spin box and unit choice, so the unit sits to the right of the number.
    label.setLabelFor(_startDateEditor);
    _addComponent(_schedPanel, label, 
      GridBagConstraints.WEST, 
      GridBagConstraints.NONE, 1, 1, 0, 0,
      new Insets(5, 0, 5, 5), 0, 0, 0.0, 0.0);

    _addComponent(_schedPanel, _startDateEditor, GridBagConstraints.WEST,
      GridBagConstraints.HORIZONTAL, 1, 2, 1, 0,
      new Insets(5, 5, 5, 0), 0, 0, 1.0, 0.0);

    label = new LWLabel(msgBundle.getMessage("3303", 
      false)+":");
    label.setLabelFor(_intervalSpinBox);
    _addComponent(_schedPanel, label, 
      GridBagConstraints.WEST, 
      GridBagConstraints.NONE, 1, 1, 0, 1,
      new Insets(5, 0, 5, 5), 0, 0, 0.0, 0.0);

    _addComponent(_schedPanel, _intervalSpinBox, GridBagConstraints.WEST,
      GridBagConstraints.HORIZONTAL, 1, 1, 1, 1,
      new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);
    _addComponent(_schedPanel, _intervalUnitChoice, GridBagConstraints.WEST,
      GridBagConstraints.NONE, 1, 1, 2, 1,
      new Insets(5, 5, 5, 0), 0, 0, 0.0, 0.0);

    // The explanatory label and the schedule panel both go into the control panel, which is
    // finally docked at the top of a BorderLayout that replaces the content's GridBagLayout.
    _addComponent(_controlPanel, _label, GridBagConstraints.WEST,
      GridBagConstraints.BOTH, 1, 0, -1, -1,
      new Insets(10, 30, 0, 30), 0, 0, 1.0, 1.0);
    _addComponent(_controlPanel, _schedPanel, GridBagConstraints.WEST,
      GridBagConstraints.BOTH, 1, 0, -1, -1,
      new Insets(0, 30, 10, 30), 0, 0, 1.0, 0.0);

    ((EwtContainer)getContent()).setLayout(new BorderLayout());  
    ((EwtContainer)getContent()).add(_controlPanel, BorderLayout.NORTH);
  }


  /**
   * Set up controls
   */
  protected void onCreatePage()
  {
    // labels, buttons
    _controlPanel = new EwtContainer();

    _schedPanel = new EwtContainer();
    _nextDateField = new LWTextField();
    _intervalField = new LWTextField();

    _label = new MultiLineLabel(msgBundle.getMessage("8718", false));
    _label.setAlignment(Label.CENTER);
    _label.setTextWrapper(WordWrapper.getTextWrapper());

    // date selector, spinner, unit chooser
    Date nowDate = new Date();
    Locale locale = Locale.getDefault();
    Calendar calendar = Calendar.getInstance(locale);
    // Uses the default locale, so month names and the AM/PM marker in the editor follow the JVM
    // locale, and parsing at validation expects them too.
    _dateFormat =
      new SimpleDateFormat(JAVA_EQUIVALENT_ORCL_DATE_FORMAT2, locale);
    // The editor starts at the moment the page is created, not when it is shown.
    _startDateEditor = new DateEditor(nowDate, calendar, _dateFormat);
    _intervalSpinBox = new NumericSpinBox(0, 500);
    _intervalUnitChoice = new LWChoice();

    // The order of these four items fixes the indexes the switch in wizardValidatePage relies on:
    // 0 days, 1 hours, 2 minutes, 3 seconds.
    _intervalUnitChoice.addItem (msgBundle.getMessage ("9505", false));
    _intervalUnitChoice.addItem (msgBundle.getMessage ("9504", false));
    _intervalUnitChoice.addItem (msgBundle.getMessage ("9503", false));
    _intervalUnitChoice.addItem (msgBundle.getMessage ("9502", false));


    layoutComponents();
  }

  protected void onSetActive()
  {

    super.onSetActive();
  }

  protected void setHelp()
  {
    setHelpBook("master");
    setHelpTopic("VtolTemScriptWizSUSchedulePage");
  }

  public void setObject(VboObject obj)
  {
  }

  /**
   * Validate the page
   */
  public void wizardValidatePage(WizardEvent evt)
  {
    // Only the validate event aimed at this page stores the schedule; other pages' events are ignored.
    if (evt.getID() == WizardValidateEvent.VALIDATE_PAGE && evt.getPage() == this)
    {
      try
      {
        Locale locale= Locale.getDefault ();
        OracleDateFormat df= new OracleDateFormat(_oracleDateFormat);
        // Round trip: the editor text is parsed with the Java pattern into a Date, then formatted
        // with the script's Oracle timestamp format before it is stored.
        String dateStr = df.format(_dateFormat.parse(_startDateEditor.getDateString()));
        m_obj.setStartDate(dateStr);
      }
      catch (BadOracleDateFormatException e)
      {
       // On a bad Oracle format or an unparsable date, only a trace line is written and the start
       // date is left unchanged; the interval below is still stored.
       VxxtTRACE.out("Exception: VtolTemScriptWizSUSchedulePage.wizardValidatePage: "+e);
      }
      catch (ParseException e)
      {
       VxxtTRACE.out("Exception: VtolTemScriptWizSUSchedulePage.wizardValidatePage: "+e);
      }
      // The interval is stored as a day count for sysdate, prefixed by a comment naming the amount
      // and unit.
      int val = _intervalSpinBox.getIntValue();
      switch( _intervalUnitChoice.getSelectedIndex() ) {
        case 0:
           m_obj.setInterval("/* "+val+ " days */ sysdate + "+val);
           break;
        case 1:
           m_obj.setInterval("/* "+val+ " hours */ sysdate + "+val+"/24");
           break;
        case 2:
           m_obj.setInterval("/* "+val+ " minutes */ sysdate + "+val+"/(60*24)");
           break;
        case 3:
           m_obj.setInterval("/* "+val+ " seconds */ sysdate + "+val+"/(60*60*24)");
           break;
      }
    }
  }


}

/*
 * Shows a panel where the user picks whether a job runs immediately or once at a chosen date and
 * time, and reports that choice. The constructor lays out widgets borrowed from a private
 * EMSchedulePanel subclass: two starting-option checkboxes, then a date label and editor and a
 * time label and editor, all in one GridBagLayout container. Each label text comes from
 * DbCacheMisc.getMessage and passes through MnemonicUtils.processMnemonic. doJobLater, getDate and
 * getTime read the displayed widgets directly, while getScheduleToken asks the same
 * EMSchedulePanel instance that owns those widgets.
 */
package oracle.sysman.vto.dbCache;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.dateEditor.DateEditor;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.EMSchedulePanel;
import oracle.sysman.vxx.dbCache.DbCacheMisc;

// a container used to choose whether a job starts immediately or at a given date and time
public class SchedulePanel extends LWContainer
{
  /**
   * The EMSchedulePanel subclass that owns every checkbox, label and editor placed here; it must
   * live as long as this panel because getScheduleToken reads from it.
   */
  ScheduleGUIFactory m_schedGUIFactory;

  /**
   * Its state alone decides doJobLater; the "once" checkbox is laid out but never read by this
   * class.
   */
  private LWCheckbox m_immediatelyCb;
  private DateEditor m_dateEditor;
  private DateEditor m_timeEditor;
  private static final int PAD = 5;

  public SchedulePanel()
  {
    // Inner grid that holds all rows; it is placed in the NORTH slot at the end of the
    // constructor.
    LWContainer container = new LWContainer(new GridBagLayout());
    m_schedGUIFactory = new ScheduleGUIFactory();
 
    // Taken from the factory rather than created here, so the checkbox the user clicks is the one
    // held by the EMSchedulePanel that builds the schedule token.
    m_immediatelyCb =
      m_schedGUIFactory.getStartingOption(ScheduleGUIFactory.IMMEDIATE_CB);

    m_immediatelyCb.setLabel(DbCacheMisc.getMessage("0314"));
	MnemonicUtils.processMnemonic(m_immediatelyCb);    
    DbCacheMisc.addComponent(container, m_immediatelyCb,
                             GridBagConstraints.WEST, // anchor
                             GridBagConstraints.NONE, // fill
                             1, // gridwidth
                             0, // gridheight
                             GridBagConstraints.RELATIVE, // gridx
                             GridBagConstraints.RELATIVE, // gridy
                             new Insets(0, PAD, PAD, PAD), // insets
                             0, // ipadx
                             0, // ipady
                             1.0, // weightx
                             0.0); // weighty


    LWCheckbox startingOption =
      m_schedGUIFactory.getStartingOption(ScheduleGUIFactory.ONCE_CB);

    startingOption.setLabel(DbCacheMisc.getMessage("0315"));
    MnemonicUtils.processMnemonic(startingOption);
    DbCacheMisc.addComponent(container, startingOption,
                             GridBagConstraints.WEST, // anchor
                             GridBagConstraints.NONE, // fill
                             1, // gridwidth
                             0, // gridheight
                             GridBagConstraints.RELATIVE, // gridx
                             GridBagConstraints.RELATIVE, // gridy
                             new Insets(0, PAD, PAD, PAD), // insets
                             0, // ipadx
                             0, // ipady
                             1.0, // weightx
                             0.0); // weighty

    
    LWLabel executionDateLabel = m_schedGUIFactory.getExecutionDateLabel();
    executionDateLabel.setText(DbCacheMisc.getMessage("0316"));
    MnemonicUtils.processMnemonic(executionDateLabel);

    // The 5 * PAD = 25 pixel left inset indents the date label so it sits under the starting
    // options.
    DbCacheMisc.addComponent(container, executionDateLabel,
                             GridBagConstraints.WEST, // anchor
                             GridBagConstraints.NONE, // fill
                             1, // gridwidth
                             1, // gridheight
                             GridBagConstraints.RELATIVE, // gridx
                             GridBagConstraints.RELATIVE, // gridy
                             new Insets(0, 5 * PAD, PAD, PAD), // insets
                             0, // ipadx
                             0, // ipady
                             0.0, // weightx
                             0.0); // weighty

    m_dateEditor = m_schedGUIFactory.getExecutionDateEditor();
    // Links the label to the editor it names, so the label's mnemonic refers to the editor.
    executionDateLabel.setLabelFor(m_dateEditor);

    // pad the editors up to the preferred height of a default DateEditor
    int dateEditorHeight = m_dateEditor.getPreferredSize().height;
    // For example, if the borrowed editor prefers 18 pixels and a default DateEditor prefers 22,
    // extraHeight is 4.
    int referenceHeight = new DateEditor().getPreferredSize().height;
    int extraHeight = 0;

    // The padding is only ever added, never subtracted: an editor as tall as or taller than the
    // reference keeps extraHeight at 0.
    if (dateEditorHeight < referenceHeight)
    {
      extraHeight = referenceHeight - dateEditorHeight;
    }

    // extraHeight goes into ipady, so the grid makes the editor that many pixels taller than its
    // preferred height.
    DbCacheMisc.addComponent(container, m_dateEditor,
                             GridBagConstraints.WEST, // anchor
                             GridBagConstraints.HORIZONTAL, // fill
                             1, // gridwidth
                             1, // gridheight
                             GridBagConstraints.RELATIVE, // gridx
                             GridBagConstraints.RELATIVE, // gridy
                             new Insets(0, PAD, PAD, PAD), // insets
                             0, // ipadx
                             extraHeight, // ipady
                             0.5, // weightx
                             1.0); // weighty

    LWLabel executionTimeLabel = m_schedGUIFactory.getExecutionTimeLabel();
    executionTimeLabel.setText(DbCacheMisc.getMessage("0317"));
    MnemonicUtils.processMnemonic(executionTimeLabel);


    // The time label's left inset is 2 * PAD = 10 pixels, smaller than the 25 pixels used for the
    // date label.
    DbCacheMisc.addComponent(container, executionTimeLabel,
                             GridBagConstraints.WEST, // anchor
                             GridBagConstraints.NONE, // fill
                             1, // gridwidth
                             GridBagConstraints.RELATIVE, // gridheight
                             GridBagConstraints.RELATIVE, // gridx
                             GridBagConstraints.RELATIVE, // gridy
                             new Insets(0, 2 * PAD, PAD, PAD), // insets
                             0, // ipadx
                             0, // ipady
                             0.0, // weightx
                             0.0); // weighty
    
    m_timeEditor = m_schedGUIFactory.getExecutionTimeEditor();
    executionTimeLabel.setLabelFor(m_timeEditor);
    
    // Gets the same ipady as the date editor, so both editors end up the same height.
    DbCacheMisc.addComponent(container, m_timeEditor,
                             GridBagConstraints.WEST, // anchor
                             GridBagConstraints.HORIZONTAL, // fill
                             1, // gridwidth
                             0, // gridheight
                             GridBagConstraints.RELATIVE, // gridx
                             GridBagConstraints.RELATIVE, // gridy
                             new Insets(0, PAD, PAD, PAD), // insets
                             0, // ipadx
                             extraHeight, // ipady
                             0.5, // weightx
                             1.0); // weighty

    // In the NORTH slot of a BorderLayout the grid keeps its preferred height and stays at the
    // top, while its width is stretched.
    setLayout(new BorderLayout());
    add(container, BorderLayout.NORTH);
  }

  /**
   * Returns true whenever the immediate checkbox is unchecked, whatever state the "once" checkbox
   * is in.
   */
  public boolean doJobLater()
  {
    return !m_immediatelyCb.getState();
  }

  /**
   * The string format is whatever the date editor produces; no parsing or checking happens here.
   */
  public String getDate()
  {
    return m_dateEditor.getDateString();
  }

  /**
   * Asks the embedded EMSchedulePanel for its token and returns an empty string if it throws
   * BadParameterException, so callers get "" rather than an exception.
   */
  public String getScheduleToken()
  {
    try
    {
      return ((EMSchedulePanel) m_schedGUIFactory).getScheduleToken();
    }
    catch (BadParameterException e)
    {}
    return "";
  }

  /**
   * Taken from the time editor in that editor's own string format.
   */
  public String getTime()
  {
    return m_timeEditor.getDateString();
  }

  /**
   * Gives package access to the protected widgets of EMSchedulePanel, so the outer panel can place
   * them in its own layout.
   */
  private static class ScheduleGUIFactory extends EMSchedulePanel
  {
    /**
     * Identity tokens: getStartingOption compares against these exact instances, and the static
     * block creates each one once.
     */
    public static StartingOption IMMEDIATE_CB;
    public static StartingOption ONCE_CB;

    ScheduleGUIFactory()
    {
      // ******************************************************************************************************
      // this class needs to be a subclass of EMSchedulePanel because
      // EMSchedulePanel needs to be instantiated to get the scheduleToken
      // ******************************************************************************************************
    }

    DateEditor getExecutionDateEditor()
    {
      return m_startDateDE;
    }

    LWLabel getExecutionDateLabel()
    {
      return m_startExecutionDateL;
    }

    DateEditor getExecutionTimeEditor()
    {
      return m_startTimeDE;
    }

    LWLabel getExecutionTimeLabel()
    {
      return m_startExecutionTimeL;
    }

    /**
     * Compares by reference. Any other value, including null or a new StartingOption, throws a
     * RuntimeException.
     */
    LWCheckbox getStartingOption(StartingOption option)
    {
      if (option == IMMEDIATE_CB)
      {
        return ImmediatelyCB;
      }
      else if (option == ONCE_CB)
      {
        return OnceCB;
      }
      throw new RuntimeException("invalid starting option");
    }

    public static class StartingOption
    {}

    static
    {
      IMMEDIATE_CB = new StartingOption();
      ONCE_CB = new StartingOption();
    }
  }
}

/*
 * Builds a scheduling panel by borrowing ready-made widgets from a private EMSchedulePanel
 * subclass and laying them out itself: two starting-option checkboxes stacked above one row of
 * time and date labels and editors. The constructor creates the factory first, because every
 * widget it places is read from that instance's inherited fields. getScheduleToken then asks that
 * same instance for the token, so the token reflects what the user set in the widgets shown here.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;

import oracle.ewt.dateEditor.DateEditor;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.EMSchedulePanel;
import oracle.sysman.emSDK.common.nls.MessageBundle;

class VtosSdoSchedulePanel
  extends LWContainer {
  /**
   * Shared between the constructor, which takes widgets from it, and getScheduleToken, which reads
   * the result back from it.
   */
  ScheduleGUIFactory m_schedGUIFactory;

  public String getScheduleToken() throws BadParameterException {
    // Any BadParameterException raised by EMSchedulePanel while building the token passes straight
    // to the caller.
    return ((EMSchedulePanel) m_schedGUIFactory).getScheduleToken();
  }

  VtosSdoSchedulePanel() {
    // GridLayout(0, 1) allows any number of rows in a single column, so the two checkboxes and the
    // date-time row stack vertically.
    LWContainer radioCBPanel = new LWContainer();

    ((Container) radioCBPanel).setLayout(new GridLayout(0, 1));
    radioCBPanel.setBorderPainter(new FixedBorderPainter(10, 10, 10, 10));

    m_schedGUIFactory = new ScheduleGUIFactory();

    // Immediate checkbox
    LWCheckbox schedImmedCB = m_schedGUIFactory.getStartingOption(ScheduleGUIFactory.IMMEDIATE_CB);

    ((Container) radioCBPanel).add(schedImmedCB);

    // Once checkbox
    LWCheckbox schedOnceCB = m_schedGUIFactory.getStartingOption(ScheduleGUIFactory.ONCE_CB);

    // Replaces the inherited label with message "3011" from this class's VtosSdo bundle.
    schedOnceCB.setLabel(m_sdotMsgBundle.getMessage("3011", false));
    ((Container) radioCBPanel).add(schedOnceCB);

    LWContainer dateTimePanel = new LWContainer();

    dateTimePanel.setLayout(new GridBagLayout());

    // Execution Time label
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.gridx = 0;
    gbc.gridy = 0;
    gbc.gridwidth = 1;
    gbc.gridheight = 1;
    gbc.fill = GridBagConstraints.NONE;
    gbc.anchor = GridBagConstraints.EAST;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    // The 25-pixel left inset indents the time controls under the checkboxes.
    gbc.insets = new Insets(0, 25, 0, 10);
    dateTimePanel.add(m_schedGUIFactory.getExecutionTimeLabel(), gbc);

    // Execution Time editor
    gbc = new GridBagConstraints();
    gbc.gridx = 1;
    gbc.gridy = 0;
    gbc.gridwidth = 1;
    gbc.gridheight = 1;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.anchor = GridBagConstraints.WEST;
    // Each editor takes weight 0.5 while the labels take 0, so extra width is split evenly between
    // the time and date editors.
    gbc.weightx = 0.5;
    gbc.weighty = 0.5;

    dateTimePanel.add(m_schedGUIFactory.getExecutionTimeEditor(), gbc);

    // Execution Date label
    gbc = new GridBagConstraints();
    gbc.gridx = 2;
    gbc.gridy = 0;
    gbc.gridwidth = 1;
    gbc.gridheight = 1;
    gbc.fill = GridBagConstraints.NONE;
    gbc.anchor = GridBagConstraints.EAST;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    // The 50-pixel left inset separates the date group from the time editor.
    gbc.insets = new Insets(0, 50, 0, 10);
    dateTimePanel.add(m_schedGUIFactory.getExecutionDateLabel(), gbc);

    // Execution Date editor
    gbc = new GridBagConstraints();
    gbc.gridx = 3;
    gbc.gridy = 0;
    gbc.gridwidth = 1;
    gbc.gridheight = 1;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.anchor = GridBagConstraints.EAST;
    gbc.weightx = 0.5;
    gbc.weighty = 0.5;
    dateTimePanel.add(m_schedGUIFactory.getExecutionDateEditor(), gbc);

    ((Container) radioCBPanel).add(dateTimePanel);

    ((Container) this).setLayout(new BorderLayout());
    ((Container) this).add(radioCBPanel, BorderLayout.NORTH);
  }

  private static class ScheduleGUIFactory
    extends EMSchedulePanel {
    public static class StartingOption {
    }

    /**
     * getStartingOption compares by identity, so only these two instances select a checkbox.
     */
    public static StartingOption IMMEDIATE_CB = new StartingOption();
    public static StartingOption ONCE_CB = new StartingOption();

    ScheduleGUIFactory() {
    }

    DateEditor getExecutionDateEditor() {
      return m_startDateDE;
    }

    LWLabel getExecutionDateLabel() {
      return m_startExecutionDateL;
    }

    DateEditor getExecutionTimeEditor() {
      return m_startTimeDE;
    }

    LWLabel getExecutionTimeLabel() {
      return m_startExecutionTimeL;
    }

    /**
     * Maps a starting-option token to the inherited checkbox; null or any other instance throws a
     * RuntimeException.
     */
    LWCheckbox getStartingOption(StartingOption startingOption) {
      LWCheckbox startingOptionCB = null;

      if (startingOption == IMMEDIATE_CB) {
        startingOptionCB = ImmediatelyCB;
      }
      else if (startingOption == ONCE_CB) {
        startingOptionCB = OnceCB;
      }
      else {
        throw new RuntimeException("invalid starting option");
      }

      return startingOptionCB;
    }
  }

  /**
   * Static, so one bundle is shared by every panel instance.
   */
  private static MessageBundle m_sdotMsgBundle = new MessageBundle("VtosSdo");
}

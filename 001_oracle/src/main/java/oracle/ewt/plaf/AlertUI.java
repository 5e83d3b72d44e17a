package oracle.ewt.plaf;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Image;

import oracle.ewt.alert.BaseAlertPane;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.util.ImmInsets;

/**
  * The interface that must be implemented for AlertPane.
  */
public interface AlertUI extends ComponentUI
{
  /**
   * Create a generic button container component.
   * @param alertPane The alertpane needing a container
   * @return new LWComponent instance to contain the alert buttons.
   */
  LWComponent createButtonContainer(
    BaseAlertPane alertPane
    );

  /**
   * Get the insets around the message text.
   * @param alertPane The alertpane whose insets are needed.
   * @return ImmInsets defining the various insets around the message text.
   */
  ImmInsets getMessageInsets(LWComponent alertPane);
  
  /**
   * Get the size of a button cell.
   * @return The button cell size.
   */
  Dimension getButtonCellSize(
    boolean mnemonic
    );

  /**
   * Return the amount by which to increase the height of the message if the
   * icon is taller than the message height.
   * @param alertPane The LWComponent which asks for the information.
   * @return The vertical offset from the top of the longer of icon and message.
   */
  int getMessageIconDelta(
    LWComponent alertPane
    );

  /**
   * Icon shown for a note alert.
   */
  Image getNoteIcon
    (LWComponent alertPane);

  /**
   * Icon shown for a caution alert.
   */
  Image getCautionIcon
    (LWComponent alertPane);

  /**
   * Icon shown for a stop alert.
   */
  Image getStopIcon
    (LWComponent alertPane);

  /**
   * Adds a custom button with the given constraint.
   *
   * @param alertPane The LWComponent which asks for the information.
   */
  void addUserButton(
    LWComponent alertPane,
    String constraint,
    Component button
    );

  /**
   * Removes a custom button.
   */
  void removeUserButton(
    LWComponent alertPane,
    Component   button
    );

  /**
   * Removes every button from the given alert pane.
   */
  void removeAllButtons(LWComponent alertPane);

  // Default string constraints
  
  final static String CONSTRAINT_YES    = "Yes";
  /**
   * Constraint strings passed to addUserButton to place the standard buttons.
   */
  final static String CONSTRAINT_NO     = "No";
  final static String CONSTRAINT_CANCEL = "Cancel";
  final static String CONSTRAINT_HELP   = "Help";
  
}

package oracle.sysman.vtcConsole;

import java.awt.Component;

/** A view of the console's window: built by init(), asked before exit, destroyed at the end. */
public interface VTCView
{
  void init();

  Component getDisplay();

  /**
   * Gives the view the console component that holds it.
   */
  void setConsoleComponent(VTCConsoleBaseComponent parent);

  boolean isExitAllowed();

  void destroy();
}

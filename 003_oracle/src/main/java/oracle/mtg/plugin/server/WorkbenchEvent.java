/*
 * An event is an integer id from the five constants below plus a description, posted to a
 * plug-in's workbench listener. When no description is given, the id itself stands in. Printing
 * writes a fixed phrase chosen by id to standard output.
 */
package oracle.mtg.plugin.server;

import oracle.mtg.migrationUI.MigrationUI;

public class WorkbenchEvent {

  public static final int WORKBENCH_STARTUP =1;
  public static final int WORKBENCH_SHUTDOWN=2;
  public static final int ACTIVATING_PLUGIN =3;
  public static final int DEACTIVATING_PLUGIN=4;
  
  public static final int MENUS_AND_TOOLBAR_UPDATED=5;

  private int m_eventId;
  private String m_description;

  public WorkbenchEvent(int eventId) {
    // The description defaults to the id in decimal, so new WorkbenchEvent(3) describes itself as
    // "3".
    this(eventId, "" + eventId);
  }
  public WorkbenchEvent(int eventId, String description) {
    m_eventId=eventId;
    m_description=description;
  }

  public int getEventId() {
    return m_eventId;
  }

  public String getEventDescription() {
    return m_description;
  }

  /**
   * Uses only the id and ignores m_description, prefixing each line with
   * MigrationUI.ACTIVE_PLUGIN.
   */
  public void printEventDescription() {
    String prefix = MigrationUI.ACTIVE_PLUGIN;
    switch (m_eventId) {
    case WORKBENCH_STARTUP:  System.out.println(prefix + ": Workbench Startup event fired"); break;
    case WORKBENCH_SHUTDOWN: System.out.println(prefix + ": Workbench Shutdown event fired"); break;
    case ACTIVATING_PLUGIN: System.out.println(prefix + ": Plugin Activation event fired"); break;
    case DEACTIVATING_PLUGIN: System.out.println(prefix + ": Plugin Deactivation event fired"); break;
    case MENUS_AND_TOOLBAR_UPDATED: System.out.println(prefix + ": Menus and Toolbar Updated event fired"); break;
      // Any id outside one to five, such as zero or a negative number, lands here rather than
      // failing.
      default: System.out.println(prefix + ": Unknown event fired");
    }
  }
}

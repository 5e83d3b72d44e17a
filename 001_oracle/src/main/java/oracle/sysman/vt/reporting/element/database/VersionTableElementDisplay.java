/*
 * Connects a TableElementPanel to a VersionTableElementInfo. init creates the info,
 * setStateFromInfo copies the option, versions and orientation into the panel, setStateToInfo
 * copies the option and orientation back, and validate checks that every stored version has SQL.
 * Versions and SQL text reach the info directly from the panel as the user edits, so
 * setStateToInfo does not carry them.
 */
package oracle.sysman.vt.reporting.element.database;

import java.util.Vector;

import oracle.sysman.vt.reporting.element.BaseElementDisplay;

public class VersionTableElementDisplay extends BaseElementDisplay {

  public VersionTableElementDisplay() {
    super.m_display = new TableElementPanel(this);
  }

  public void destroy() {
  }

  /**
   * Maps the orientation combo text to a code: the 4059 text gives 1, and anything else, including
   * the 4060 text, gives 2.
   */
  private int getInternalOrientationType(String userVisibleOrientationType) {
    int ret = 2;
    if(userVisibleOrientationType.equalsIgnoreCase(super.m_messageBundle.
      getMessage("4059", false)))
      ret = 1;
    else if(userVisibleOrientationType.equalsIgnoreCase(super.m_messageBundle.
      getMessage("4060", false)))
      ret = 2;
    return ret;
  }

  /**
   * Reverse mapping; codes other than 1 and 2 give null.
   */
  private String getUserVisibleOrientationType(int orientationType) {
    String ret = null;
    String key = null;
    if(orientationType == 1)
      key = "4059";
    else if(orientationType == 2)
      key = "4060";
    if(key != null)
      ret = super.m_messageBundle.getMessage(key, false);
    return ret;
  }

  public VersionTableElementInfo getVersionTableElementInfo() {
    return (VersionTableElementInfo)super.m_elementInfo;
  }

  public void init() {
    super.m_elementInfo = new VersionTableElementInfo();
  }

  public boolean isExitAllowed() {
    return true;
  }

  public void setEnabled(boolean state) {
    ((TableElementPanel)super.m_display).setEnabled(state);
  }

  protected void setStateFromInfo() {
    TableElementPanel display = (TableElementPanel)m_display;
    display.setSelectedOption(((VersionTableElementInfo)super.m_elementInfo).
                              getSelectedOption());
    Vector list =
      ((VersionTableElementInfo)super.m_elementInfo).
      getVersionSQLElementSortedList();
    // Walks the info list from its end and appends each version, so the panel shows versions in
    // the reverse of the info list's order, without re-sorting.
    for(int i = list.size() - 1; i >= 0; i--) {
      VersionSQLElement element = (VersionSQLElement)list.elementAt(i);
      display.addItem(element.m_version);
    }

    display.m_orientationType.select(getUserVisibleOrientationType(((VersionTableElementInfo)
      super.m_elementInfo).getOrientation()));
    // After the refill, selects the first version, loads its SQL and syncs the option controls.
    display.init();
  }

  protected void setStateToInfo() {
    TableElementPanel display = (TableElementPanel)m_display;
    ((VersionTableElementInfo)super.m_elementInfo).setSelectedOption(display.
      getSelectedOption());
    String orientation =
      display.m_orientationType.getSelectedItem();
    ((VersionTableElementInfo)super.m_elementInfo).setOrientation(getInternalOrientationType(orientation));
  }

  /**
   * Adds one message per version whose SQL is null or blank, so several such versions repeat the
   * same message; an empty list yields an empty vector.
   */
  public Vector validate() {
    Vector messages = new Vector();
    Vector list =
      ((VersionTableElementInfo)super.m_elementInfo).
      getVersionSQLElementSortedList();
    int size = list.size();
    for(int i = 0; i < size; i++) {
      VersionSQLElement element = (VersionSQLElement)list.elementAt(i);
      if(element.m_sqlText == null || element.m_sqlText.trim().length() == 0)
        messages.addElement(super.m_messageBundle.getMessage("6007", false));
    }
    return messages;
  }
}

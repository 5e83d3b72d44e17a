package oracle.sysman.vto.vtos;

import oracle.ewt.lwAWT.LWChoice;

/**
 * A choice of tablespaces headed by the "<Default>" entry, which stands for no tablespace named
 * (null).
 */
class TablespaceChoice extends LWChoice
{
  private static final String _DEFAULT_KEY = "DEFAULT_TABLESPACE";

  private String _defaultLabel;

  public TablespaceChoice(MessageProvider messages)
  {
    _defaultLabel = messages.getMessage(_DEFAULT_KEY);
    add(_defaultLabel);
    // Starts with only the default entry, selected.
    select(0);
  }

  /** Replaces the names after the default entry and keeps the selection where it still exists. */
  public void setTablespaceNames(String[] names)
  {
    // Read before removeAll, which drops the selection.
    String selected = getSelectedTablespace();
    removeAll();
    add(_defaultLabel);
    if (names != null)
      for (int i = 0; i < names.length; i++)
        add(names[i]);
    // A previous name that is no longer listed falls back to the default entry.
    setSelectedTablespace(selected);
  }

  /** The selected tablespace name, or null for the default entry. */
  public String getSelectedTablespace()
  {
    int index = getSelectedIndex();
    // Index 0 is the default entry and -1 means nothing selected; both give null.
    return (index <= 0) ? null : getItem(index);
  }

  public void setSelectedTablespace(String name)
  {
    select(name);
  }

  /** Selects name, or the default entry for null or a name not in the list. */
  public void select(String name)
  {
    // Starts at 1 to skip the default label; a null name ends the loop at once.
    for (int i = 1, n = getItemCount(); name != null && i < n; i++)
    {
      if (name.equals(getItem(i)))
      {
        select(i);
        return;
      }
    }
    select(0);
  }
}

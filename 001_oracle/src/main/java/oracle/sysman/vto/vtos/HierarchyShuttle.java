package oracle.sysman.vto.vtos;

import java.awt.datatransfer.Transferable;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.shuttle.Shuttle;
import oracle.ewt.shuttle.ToMultiItemPicker;

/**
 * The level shuttle of a hierarchy page: the dimension's levels on the left, the hierarchy's on
 * the right, both shown with their ranks (number of distinct values) and kept in rank order.
 */
public class HierarchyShuttle extends Shuttle
{
  public HierarchyShuttle(MessageProvider messageProvider)
  {
    _messageProvider = messageProvider;

    // Both pickers are HierarchyShuttleLevelPicker, and every cast in this class relies on that.
    setFromPicker(new HierarchyShuttleLevelPicker(_messageProvider));
    setToPicker(new LevelRankToPicker(_messageProvider));

    // Header texts stay empty until updateLocale sets them.
    setFromHeader(new LWLabel());
    setToHeader(new LWLabel());

    // Levels cannot all be moved at once.
    setMoveAllAllowed(false);
  }

  public SMUILevel[] getSourceLevels()
  {
    return ((HierarchyShuttleLevelPicker) getFromPicker()).getLevels();
  }

  public SMUILevel[] getTargetLevels()
  {
    return ((HierarchyShuttleLevelPicker) getToPicker()).getLevels();
  }

  /** Takes items just moved to the hierarchy back to the source side. */
  public void removeItems(Transferable[] items)
  {
    HierarchyShuttleLevelPicker from = (HierarchyShuttleLevelPicker) getFromPicker();
    HierarchyShuttleLevelPicker to = (HierarchyShuttleLevelPicker) getToPicker();
    // Items go back to the source first. Any target level now also on the source side is then
    // dropped from the target, so a level never shows on both sides.
    from.addSelectedItems(items);

    SMUILevel[] sources = from.getLevels();
    SMUILevel[] targets = to.getLevels();
    Vector kept = new Vector();
    for (int i = 0; i < targets.length; i++)
    {
      boolean moved = false;
      for (int j = 0; j < sources.length && !moved; j++)
        moved = (sources[j] == targets[i]);
      if (!moved)
        kept.addElement(targets[i]);
    }
    SMUILevel[] rest = new SMUILevel[kept.size()];
    kept.copyInto(rest);
    to.setLevels(rest);
  }

  public void setEnabled(boolean b)
  {
    super.setEnabled(b);

    ((HierarchyShuttleLevelPicker) getFromPicker()).setEnabled(b);
    ((HierarchyShuttleLevelPicker) getToPicker()).setEnabled(b);
  }

  /** The ranks (level to Integer) shown on both sides; null hides the rank column. */
  public void setLevelRanks(Hashtable ranks)
  {
    ((HierarchyShuttleLevelPicker) getFromPicker()).setRanksOnly(ranks);
    ((HierarchyShuttleLevelPicker) getToPicker()).setRanksOnly(ranks);
  }

  public void setSourceLevels(SMUILevel[] levels)
  {
    ((HierarchyShuttleLevelPicker) getFromPicker()).setLevels(levels);
  }

  public void setTargetLevels(SMUILevel[] levels)
  {
    ((HierarchyShuttleLevelPicker) getToPicker()).setLevels(levels);
  }

  public void updateLocale(Locale oldLocale, Locale newLocale)
  {
    super.updateLocale(oldLocale, newLocale);

    // A header is only updated while it is still an LWLabel, since another component may have been
    // set as header.
    if (getFromHeader() instanceof LWLabel)
      ((LWLabel) getFromHeader()).setText(_messageProvider.getMessage(_AVAILABLE_KEY));
    if (getToHeader() instanceof LWLabel)
      ((LWLabel) getToHeader()).setText(_messageProvider.getMessage(_SELECTED_KEY));
  }

  /** The hierarchy side: levels stay in rank order, so the selection does not move. */
  static class LevelRankToPicker extends HierarchyShuttleLevelPicker implements ToMultiItemPicker
  {
    LevelRankToPicker(MessageProvider messageProvider)
    {
      super(messageProvider);
    }

    /**
     * Both false, so the selection cannot be moved; the move methods below do nothing, which keeps
     * rank order.
     */
    public boolean isSelectionUpwardlyMobile()
    {
      return false;
    }

    public boolean isSelectionDownwardlyMobile()
    {
      return false;
    }

    public void moveSelectionUp()
    {
    }

    public void moveSelectionDown()
    {
    }
  }

  private MessageProvider _messageProvider;

  /**
   * Message keys looked up through the MessageProvider.
   */
  private static final String _SELECTED_KEY = "SELECTED_LEVELS";
  private static final String _AVAILABLE_KEY = "AVAILABLE_LEVELS";
}

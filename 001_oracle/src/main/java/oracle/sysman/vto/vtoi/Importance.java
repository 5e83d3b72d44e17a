package oracle.sysman.vto.vtoi;

/** A consumer group of the resource plan wizard and its priority: 3 high, 2 medium, 1 low. */
class Importance
{
  String groupName;
  int groupImportance;

  /**
   * Values are stored as given; the priority range is not checked.
   */
  Importance(String groupName, int groupImportance)
  {
    this.groupName = groupName;
    this.groupImportance = groupImportance;
  }
}

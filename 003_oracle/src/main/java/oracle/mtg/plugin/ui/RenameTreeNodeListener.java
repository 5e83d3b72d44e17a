/*
 * Callback interface notified with source and destination names when a child is renamed.
 */
package oracle.mtg.plugin.ui;

public interface RenameTreeNodeListener {
  public void childRenamed(String srcName, String destName);
}

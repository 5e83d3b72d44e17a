package oracle.ewt.alert.resource;

import oracle.ewt.dialog.directory.resource.DirectoryDialogBundle;

/**
 * The alert's button labels: OK and CANCEL stand in the directory dialog's bundle. The text of
 * YES, NO and HELP stands nowhere in the tree, so each of those keys is its own label, as the
 * programs show a message's id where its text is missing.
 */
public class AlertBundle extends DirectoryDialogBundle
{
  public Object[][] getContents()
  {
    // The inherited array is copied, not changed, and a new array is built each call.
    Object[][] shared = super.getContents();
    // Three rows are appended after the inherited ones, which keep their places.
    Object[][] contents = new Object[shared.length + 3][];
    System.arraycopy(shared, 0, contents, 0, shared.length);
    contents[shared.length] = new Object[] { "YES", "YES" };
    contents[shared.length + 1] = new Object[] { "NO", "NO" };
    contents[shared.length + 2] = new Object[] { "HELP", "HELP" };
    return contents;
  }
}

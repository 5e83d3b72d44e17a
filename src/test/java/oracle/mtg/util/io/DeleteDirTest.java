/*
 * Checks that deleting a directory tree removes a symbolic link inside it without following it
 * into the directory it points to.
 */
package oracle.mtg.util.io;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;

/** Deleting a tree that links to a directory elsewhere. */
public class DeleteDirTest {
  @Test
  public void linkedDirectoryOutsideTheTreeIsKept() throws Exception {
    Path outside = Files.createTempDirectory("outside");
    Path kept = Files.write(outside.resolve("kept.txt"), "data".getBytes());
    Path tree = Files.createTempDirectory("tree");
    // The link in the tree points at a directory outside it.
    Files.createSymbolicLink(tree.resolve("link"), outside);

    DeleteDir.delete(tree.toString());

    // The tree is gone, link included.
    assertFalse(new File(tree.toString()).exists());
    // The file reachable through the link survives, so the link was removed, not followed.
    assertTrue(Files.exists(kept));
    // Both temporary directories are cleaned up by hand.
    Files.delete(kept);
    Files.delete(outside);
  }
}

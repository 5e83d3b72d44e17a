/*
 * Removes a directory tree depth first. delete lists the entries of the given directory, deletes
 * plain files and symbolic links at once, recurses into each non-empty subdirectory, and removes
 * the directory itself last. createFileList turns the names from File.list into File objects
 * resolved against the parent's absolute path.
 */
package oracle.mtg.util.io;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Class to delete a directory from specified path. 
*/
public class DeleteDir 
{
  private String inputSrc;


  /*
  ** Delete the specified directory.
  */
  public static void delete(String filePath) throws IOException
  {

    File deleteTree;

    try 
    {
      deleteTree = new File(filePath);
      if (deleteTree.exists())  
      {
        File[] list = new File[deleteTree.list().length];
        createFileList(list, deleteTree, deleteTree.list());

        String fileName, fileFullPath;
        File fileObj;
  
        int fileCount = list.length;
        File[] listDelete;

        for (int cc = 0; cc < fileCount; ++cc) 
        {
          fileName = list[cc].getName();
          fileFullPath = list[cc].getAbsolutePath();
          // A symbolic link to a directory is not a file but counts here, so the link itself is
          // deleted and the directory it points to is left alone.
          boolean exists = list[cc].isFile() || Files.isSymbolicLink(list[cc].toPath());
          // Plain files and symbolic links are deleted at once; a directory is emptied recursively before it is
          // deleted, because File.delete fails on a non-empty directory.
          if (exists) {
            list[cc].delete();
          } else {
            fileObj = new File(fileFullPath);
            listDelete = new File[fileObj.list().length];
            createFileList(listDelete, fileObj, fileObj.list());
            // An empty subdirectory is deleted directly; otherwise the recursive call removes its
            // contents and the subdirectory itself.
            if (listDelete.length == 0) {
              list[cc].delete();
            } else {
              delete(fileFullPath);
              list[cc].delete();
            }
          }
        }
        deleteTree.delete();
      } 
      else 
      {
        // A missing path is only printed to System.out, and the method returns normally.
        System.out.println(filePath + " : specified directory does not " +
                           "exist!");
      }
    } 
    catch (IOException e) 
    {
      System.out.println("" + e.toString());
    }
  }


  private static void createFileList(File[] list, File file, String fileList[])
  {
    for (int cc = 0; cc < fileList.length; ++cc) 
    {
      list[cc] = new File(file.getAbsolutePath(), fileList[cc]);
    }
  }


}

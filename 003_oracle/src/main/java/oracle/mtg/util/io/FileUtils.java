package oracle.mtg.util.io;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;

/**
 * FileUtils provides miscellaneous methods for manipulation of files and strings
 * such as char array to Reader/Writer convertions, extension and unqualified name 
 * extraction and rootpath resolution.
 * 
 *
*/
public class FileUtils 
{

  private static final int FILEBUFSIZE = 1024;


  /**
   *  Read the supplied reader into a string, and return it.
   *  The reader is closed afterwards.
   *
   * @param fReader Reader object.
   * @exception java.io.IOException
   * @exception java.lang.IllegalArgumentException
   * 
  */
  public static String readCharacterFile(Reader fReader) throws IOException
  {
   if (fReader == null){
     throw new IllegalArgumentException(
       "supplied Reader object to readCharacterFile was null"
     );
   }
   final StringWriter sWriter = new StringWriter();
 
   try {   
     char[] ioBuf = new char[FILEBUFSIZE];
     int charsread;
     // The loop stops on any read of 0 or fewer characters, so only -1 ends a well-behaved reader,
     // and the reader is closed even if reading fails.
     while ((charsread = fReader.read(ioBuf, 0, FILEBUFSIZE)) > 0)    
       sWriter.write(ioBuf, 0, charsread);
   } finally {
     fReader.close();
   }
   return sWriter.toString();
  } 
 
  
  /**
   * Writes the supplied string to the writer, then closes the writer.
   *
   * @param fWriter Writer instance.
   * @exception java.lang.IllegalArgumentException, java.io.IOException
   * 
   */
  public static void writeCharacterFile(Writer fWriter, 
                                        String fileString) throws IOException
  {
    if (fWriter == null)
      throw new IllegalArgumentException(
        "supplied FileWriter to writeCharacterFile was null"
      );
    try {
      final Reader sReader = new StringReader(fileString);
      char[] ioBuf = new char[FILEBUFSIZE];
      int charsread;
  
      while ((charsread = sReader.read(ioBuf, 0, FILEBUFSIZE)) > 0)    
        fWriter.write(ioBuf, 0, charsread);
     } finally {
       // The writer is closed whether or not writing succeeds; a null fileString makes
       // StringReader throw, and the writer is still closed.
       if (fWriter != null) fWriter.close();
     }
  }
 
 
   /**
   * Retrieves the extension of the supplied file.
   * 
   * @param  f  A file object.
   * @return    The extention of the supplied file.
  */
  public static String getExtension(File f) {

    String ext = null;

    if (f != null && !f.isDirectory()) {

      String fileName = f.getName();
      int i = fileName.lastIndexOf('.');

      // Same rule as FileFinder: "a.b.txt" gives "txt", but ".profile" and "a." give null.
      if (i > 0 &&  i < fileName.length() - 1) {
        ext = fileName.substring(i + 1);
      }
      return ext;
    } else {
      return null;
    }
  }


   /** 
   * Retrieves the unqualifed name of the supplied file object. If the supplied
   * object is a directory, null is returned.
   * 
   * @param  f  A file object,.
   * @return    The unqualfied name of the file.
  */
  public static String getUnqualifiedName(File f) 
  {
    if (f != null && !f.isDirectory()) {
      return FileUtils.getUnqualifiedName(f.getName());
    } else {
      return null;
    }
  }


  /**  Parsed unqualified name into a String
   * 
   * @param fileName File name.
   * @return Unqualifed name of the file, or null if the supplied file name
   * has no extension.
   * 
  */
  public static String getUnqualifiedName(String fileName) 
  {
    String filePrefix = null;
    int i = fileName.lastIndexOf('.');

    // A name without a usable extension gives null, not the name itself: "readme" gives null,
    // "a.b.txt" gives "a.b".
    if (i > 0 &&  i < fileName.length() - 1) {
        filePrefix = fileName.substring(0, i); 
    }
    return filePrefix;
  }



  /**
   * Utility method to return the path of the supplied fullPathName.
   * 
   * @param fullPathName Name of fully qualified path or full path, i.e. 
   * c:\temp\temp2\xyz\ test.txt
   * @param rootPath Name of the root directory, which is stripped from the supplied
   * full path name to return the path name.
   * @return Relative path to supplied end-filename, if path can be found, null 
   * otherwise.
   */
  public static String getRelativePath(String fullPathName, String rootPath) 
  {
    // The root must start the path and be followed by a separator.
    if (!fullPathName.startsWith(rootPath)
        || (fullPathName.length() > rootPath.length()
            && "/\\".indexOf(fullPathName.charAt(rootPath.length())) == -1)) {
       return null;
    } else if  (fullPathName.equals(rootPath)) {
      return null;
    } else {
      // One extra character is skipped for the separator: "c:\temp\x.txt" with root "c:\temp"
      // gives "x.txt".
      return fullPathName.substring(rootPath.length() + 1);
    }

  }


}

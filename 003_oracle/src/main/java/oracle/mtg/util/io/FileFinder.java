package oracle.mtg.util.io;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

/**
 * The FileFinder class provides methods for retrieving and manipulating files
 * from a root diectory. The FileFinder can retrieve lists of files and 
 * subdirectories based on extension.  Files are stored in a 
 * list that may be optionally printed.
 * 
*/
public class FileFinder 
{
  // Singleton instace of this class.
  private static FileFinder s_instance;

  // List of files.
  private Vector m_fileList;

  // List of file directories.
  private Vector m_dirList;

  // List of file extensions.
  private Vector m_extensionList;


  /**
   * Constructor. Declared privately as the static method getInstance() is 
   * intended to be used to retrieve an instance of this object,
   *
   */
  private FileFinder() 
  {
    // m_fileList contains individual File objects.
    m_fileList = new Vector(50);

    // m_dirList contains individual File objects for each directory found.
    m_dirList = new Vector(50);

    // m_extensionList contains file extensions for matching files in
    // root directory.
    // m_extensionList not initialized until first call to findFiles().
  }


  /**
   * Returns the singleton instance of this class.
   * 
   * @return The instance of this class.
   * 
  */
  public static FileFinder getInstance() 
  {
    if (s_instance == null)
      s_instance = new FileFinder();
  
    return s_instance;
  }



  /**
   * Builds a list of files from the supplied root directory, matching files
   * of the supplied extensions.  The list of files is stored in Vector 
   * <b>m_fileList</b>.
   * 
   * @param  rootDir      Name of root directory to begin search.
   * @param  extensions   Array of strings containing extensions to match.
   * @return              void.
   * @exception           IOException is thrown if the root directory is not found.
   *
  */
  public void findFiles(String rootDir, String[] extensions)
       throws IOException
  {
  // Defaults: case-insensitive, current directory only.
  findFiles(rootDir, extensions, false, false);
  }


  /**
   * Builds a list of files from the supplied root directory, matching files 
   * of the supplied extensions.  
   * 
   * @param  rootDir        Name of root directory to begin search.
   * @param  extensions     Array of strings containing extensions to match.
   * @param  caseSensitive  Boolean indicating whether search is case sensitive.
   *                        The default setting is false.
   * @return                void.
   * @exception             IOException is thrown if the root directory is not found.
   *   
  */
  public void findFiles(String rootDir, String[] extensions, boolean caseSensitive) 
       throws IOException
  {
  findFiles(rootDir, extensions, caseSensitive, false);
  }


  /**
   * Builds a list of files from the supplied root directory, matching files 
   * of the supplied extensions.
   * 
   * @param  rootDir        Name of root directory to begin search.
   * @param  extensions     Array of strings containing extensions to match.
   * @param  caseSensitive  Boolean indicating whether search is case sensitive.
   *                        The default setting is false.
   * @param  getSubDirFiles Boolean indicating whether to search subdirectories 
   *                        for matching files.  The default setting is false.
   * @return                void.
   * @exception             IOException is thrown if the root directory is not found.
   *
  */
  public void findFiles(String rootDir, String[] extensions,
                           boolean caseSensitive, boolean getSubDirFiles) 
       throws IOException {
    
    // Each search clears the earlier result, so the singleton holds only the files from the latest
    // call.
    m_fileList.removeAllElements();

    // Initialize file extension list.
    _populateExtensionList(extensions, caseSensitive);

    File fileObj = new File(rootDir);
    if (! fileObj.exists()) {
      throw new IOException("root directory does not exist: " + rootDir); 
    }

    // The root is listed with list(), so a root that exists but is a plain file gives a null array
    // and a NullPointerException.
    _retrieveFiles(fileObj, extensions, caseSensitive, getSubDirFiles);
  }




  /**
   * @name Get list of directories.
  */
  //@{
  /**
   * Builds a list of all directories under supplied root directory,
   * searching subdirectories.  The list of 
   * directories is stored in Vector <b>m_dirList</b>.
   *
   * @param rootDir       Name of root directory to begin search.
   * @param caseSensitive Not used.
   * @param getSubDirs    Not used; subdirectories are always searched.
   * @return              void.
   * @exception           IOException is thrown if the root directory is not found.
   *
  */
  public void findDirectories(String rootDir, boolean caseSensitive, 
                                 boolean getSubDirs) throws IOException
  {
    // Only the directory list is cleared; files found earlier stay in m_fileList.
    m_dirList.removeAllElements();

    File fileObj = new File(rootDir);
    if (! fileObj.exists()) {
      throw new IOException("root directory does not exist: " + rootDir); 
    }

    _retrieveDirectories(fileObj, caseSensitive);
  }



  /** 
   * Builds the list of extensions to match.
   *
   * @param  extensionList 1-dimensional array of file extensions, e.g. 
   *                       [ java ].
   * @param  caseSensitive Boolean.
   * @return               void
   *
   * ATTENTION: the extensions must be passed in without the prefexing '.' char.
   * I.e. pass in 'java', not '.java '.
   *
  */
  private void _populateExtensionList(String[] extensionList, 
                                      boolean caseSensitive) 
  {
    // Convert extension entries to lowercase unless case sensitive.
    m_extensionList = new Vector(extensionList.length);
    for (int i=0; i<extensionList.length; i++) { 
      if (caseSensitive) {
        m_extensionList.addElement(extensionList[i]);
      } else {
        // Lowercasing here and in _retrieveFiles makes, for example, "JAVA" and "java" match both
        // "A.Java" and "b.JAVA".
        m_extensionList.addElement(extensionList[i].toLowerCase());
      }
    }
  }

  /**
   * Retrieve the files in the root directory.
   *
   * @param fileObj       File object containing this directory. initially
   *                      the root directory.
   * @param extensions    Array of file extensions.
   * @param caseSensitive Boolean indicating whether search is case sensitive.
   *                      The default setting is false for not case sensitive.
   * @param recursive     Boolean indicating whether to search subdirectories.
   *                      The default setting is false for not recursive.
   * 
  */
  private void _retrieveFiles(File fileObj, String[] extensions, 
                                boolean caseSensitive, boolean recursive) 
       throws IOException 
  {
    // Array of file and dir names in the current directory.
    String[] fileNames = fileObj.list();

    String fileExtension;

    // fileNames is null if fileObj cannot be listed, which makes this loop throw.
    for (int i=0; i < fileNames.length; i++) 
    {
      // Create a file object from the filename. 
      File tempFileObj;
      tempFileObj = new File(fileObj, fileNames[i]);

      // Get the list of files returns directories also.
      if (!tempFileObj.isDirectory()) 
      {
        // fileObj is actually a file,
        fileExtension = _getExtension(tempFileObj); 
        if (!caseSensitive) {
          // A file without an extension yields "", so it matches only if "" was among the supplied
          // extensions.
          fileExtension = fileExtension.toLowerCase();
        }
        if (m_extensionList.contains(fileExtension)) {
          m_fileList.addElement(tempFileObj);
        }
      } 
      else 
      {
        // Its a directory.
        if (recursive && tempFileObj.isDirectory()) {
          _retrieveFiles(tempFileObj, extensions, caseSensitive, recursive);
        }
      }
    }
  }


  /**
   * Build list of directories under supplied root directory.
   *
   * @param fileObj 		  File object containing this directory, oinitially 
   *                      this is the root directory.
   * @param  caseSensitive  Not used.
   * 
  */
  private void _retrieveDirectories(File fileObj, boolean caseSensitive) throws IOException 
  {
    File tempFileObj;
    // Array of file and dir names in the current directory.
    String[] fileNames = fileObj.list();

    for (int i=0; i < fileNames.length; i++) 
    {
      // Create a file object from the filename.
      tempFileObj = new File(fileObj, fileNames[i]);

      // Only directories are collected.
      if (tempFileObj.isDirectory()) 
      {
        // Add this object to dirList.
        m_dirList.addElement(tempFileObj);
        // Check for more subdirectories.
        _retrieveDirectories(tempFileObj, caseSensitive);
      } 
    }
  }



  /**
   * Retrieves the extension of the supplied file.
   * 
   * @param  file  A file object.
   * @return    The extention of the supplied file, without refix char '.'
  */
  private String _getExtension(File file) 
  {
    String ext = "";

    if (file != null) 
    {
      String fileName = file.getName();
      int i = fileName.lastIndexOf('.');

      // A leading dot or a trailing dot gives no extension: ".profile" and "a." both give "",
      // "a.b.txt" gives "txt".
      if (i > 0 &&  i < fileName.length() - 1) {
        ext = fileName.substring(i + 1);
      }
    }
    return ext;
  }



  /*******************************************************************
  ** Accessors methods.                                                
  *******************************************************************/

  /*
  ** Returns a clone of the file list, as a java.lang.Enumeration, on 
  ** which the caller may call nextElement() or hasMoreElements().
  */
  /**
   * @name Accessor methods.
  */
  //@{

  /**
   * Returns the list of files, as an enumeration.
   * 
   * @return Vector of files as an Enumeration, on which the caller may call 
   *         <b>nextElement()</b> or <b>hasMoreElements()</b>.
  */
  public Enumeration elements() 
  {
    // The list is cloned so the caller can enumerate it while a later search clears and refills
    // the shared list.
    Vector v = (Vector) m_fileList.clone();
    return v.elements();
  }


  /**
   * Return the list of directories under the root directory as an enumeration.
   * 
   * @return  Vector of files as an Enumeration, on which the caller may call 
   *          <b>nextElement()</b> or <b>hasMoreElements()</b>.
  */
  public Enumeration directoryElements() 
  {
    Vector v = (Vector) m_dirList.clone();
    return v.elements();
  }
  //@}


  /**
   * Prints the names of the found files to System.out.
  */
  public void printFileList() 
  {
    File file;
    for (Enumeration e = elements(); e.hasMoreElements() ; ) { 
      file = (File) e.nextElement();
      System.out.println(file.getName());     
    }
  }


  /**
   * Returns the string that represents this class.
   * 
   * @return File List as a string.
  */
  public String toString() {
    return m_fileList.toString();
  }


  /**
   * Returns File List.
   * 
   * @return File List as a vector.
  */
  Vector getFileList() {
    // Unlike elements(), this returns the live list, which the next search clears.
    return m_fileList;
  }
  //@}
}

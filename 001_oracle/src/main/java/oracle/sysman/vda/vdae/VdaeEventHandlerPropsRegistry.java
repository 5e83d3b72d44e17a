/*
 * A properties-file registry that remembers the order in which properties and comments are added,
 * so saveRegistry can write them back as a commented file in that order. put records a property
 * node only the first time a key gets a value, and putComment records a comment node. saveRegistry
 * prints a header and then each node, reading every property's current value back from the
 * registry.
 */
package oracle.sysman.vda.vdae;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

import oracle.sysman.emSDK.common.registry.EMPropertiesFileRegistry;
import oracle.sysman.emSDK.common.registry.InvalidKeyException;
import oracle.sysman.emSDK.common.registry.NotFoundException;
import oracle.sysman.emSDK.common.registry.RegistryException;

class VdaeEventHandlerPropsRegistry extends EMPropertiesFileRegistry
{
  Vector m_entries = new Vector();
  String m_fileName = null;

  VdaeEventHandlerPropsRegistry(String fileName, boolean readFromConfig)
    throws IOException
  {
    super(fileName, "oracle.com");


    FileInputStream fis = null;

    // Only checks that the file can be opened and then closes it; a missing or unreadable file
    // becomes an IOException.
    if (readFromConfig)
    {
      try
      {
        fis = new FileInputStream(fileName);
      }
      catch (FileNotFoundException e)
      {
        throw new IOException("File does not exist or you don't have permissions");
      }
      catch (Exception e)
      {
        throw new IOException(e.getMessage());
      }
      finally
      {
        try
        {
          if (fis != null)
          {
            fis.close();
          }
        }
        catch (Exception e) { }
      }
    }
    m_fileName = fileName;

  }

  public String getRegistryName()
  {
    return "Event handler config file";
  }

  public void put(String key, String value)
    throws InvalidKeyException, RegistryException
  {
    boolean addNew = true;

    // determine if we are putting a new value or replacing an old value.
    // if the registry has no value for the key, then we are adding a new property.
    try
    {
      // A key that already has a value keeps its first position; an exception from get is treated
      // as no value.
      Object obj = super.get(key);
      if (obj != null)
      {
        addNew = false;
      }
    }
    catch (Exception e) { }
    // A property node stores the key and not the value, so saveRegistry writes the latest value
    // given to put.
    if (addNew)
    {
      // entry type 1: property
      m_entries.addElement(new VdaePropsRegNode(1, key));
    }
    super.put(key, value);
  }

  public void putComment(String comment)
  {
    // entry type 2: comment
    m_entries.addElement(new VdaePropsRegNode(2, comment));
  }

  private void saveHeader(PrintWriter f)
  {
    f.println("# " + getRegistryName());
    // "hh" is a 12-hour clock, which is why "a" adds the AM/PM marker.
    f.println("# Generated at " + new SimpleDateFormat("MM.dd.yyyy hh:mm:ss a").format(new Date()));
    f.println();
  }

  public void saveRegistry()
    throws RegistryException
  {
    FileOutputStream fos = null;
    PrintWriter f=null;

    try{
      // Overwrites the file, writing only the nodes recorded in m_entries.
      fos = new FileOutputStream(m_fileName);

      f = new PrintWriter(fos);

      VdaePropsRegNode o;
      saveHeader(f);

      String key;
      String value;

      int size = m_entries.size();
      for (int i = 0; i < size; i++)
      {
        o = (VdaePropsRegNode)m_entries.elementAt(i);

        // Type 1 prints key=value, type 2 prints "# text" or a blank line, and any other type
        // throws.
        switch (o.type)
        {
          case 1:
            key = o.s;
            value = get(key);
            f.println(key + "=" + value);
            break;
          case 2:
            // we write out a blank line instead of a comment if there is no comment
            // helps with formatting.
            if (o.s.length() == 0)
              f.println();
            else
              f.println("# " + o.s);
            break;
          default:
            throw new RuntimeException("Unknown entry type");
        }
      }
    }
    catch (IOException e){
      // PrintWriter does not throw IOException, so this catches failures to open the file.
      throw new RegistryException(e.getMessage());
    }
    catch(InvalidKeyException e) {
      // Errors from reading a recorded key back are turned into unchecked exceptions.
      throw new RuntimeException(e.getMessage());
    }
    catch(NotFoundException e){
      throw new RuntimeException(e.getMessage());
    }
    finally
    {
      // The writer is closed before the stream, and close errors are ignored.
      try
      {
        if (f != null)
        {
          f.close();
        }
        if (fos != null)
        {
          fos.close();
        }

      }
      catch(IOException e){
      }
    }
  }
}

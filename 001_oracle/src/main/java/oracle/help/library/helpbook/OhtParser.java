package oracle.help.library.helpbook;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.Hashtable;

/**
 * Reads the topic map of a help book (.oht): between &lt;ID_MAP&gt; and &lt;/ID_MAP&gt;, one
 * line per topic of the form  topic = "file.htm".
 */
public class OhtParser
{
  private OhtParser()
  {
  }

  /**
   * Fills topics (topic id to file) and files (file to topic id) from the map at url; a map
   * that cannot be read leaves them as they are.
   */
  public static void getTopicsHashtable(URL url, Hashtable topics, Hashtable files)
  {
    try
    {
      // The map is read in the platform's default encoding.
      BufferedReader in = new BufferedReader(new InputStreamReader(url.openStream()));

      try
      {
        String line;

        while ((line = in.readLine()) != null)
        {
          line = line.trim();

          // Blank lines and lines starting with a tag are skipped.
          if ((line.length() == 0) || line.startsWith("<"))
            continue;

          int eq = line.indexOf('=');
          // Lines without '=', or with nothing before it, are not topics.
          if (eq <= 0)
            continue;

          String topic = line.substring(0, eq).trim();
          String file = line.substring(eq + 1).trim();

          // Quotes are removed only when they stand at both ends, so  intro = "a.htm"  gives intro
          // and a.htm; a lone quote is kept as it is.
          if (file.startsWith("\"") && file.endsWith("\"") && (file.length() > 1))
            file = file.substring(1, file.length() - 1);

          // A repeated topic or file keeps the later line, so a file shared by two topics maps
          // back to the last of them.
          topics.put(topic, file);
          files.put(file, topic);
        }
      }
      finally
      {
        // The stream is closed even when reading fails partway.
        in.close();
      }
    }
    catch (IOException e)
    {
      // an unreadable map gives no topics
    }
  }
}

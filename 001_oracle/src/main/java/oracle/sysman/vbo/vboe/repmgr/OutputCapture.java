package oracle.sysman.vbo.vboe.repmgr;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * This class encapsulates methods dealing with capturing process output
 * and error streams.
 */
class OutputCapture 		
{
	/**
	 * Set to null after the first getResults call, so each instance can be read only once.
	 */
	private BufferedReader m_reader;

	/**
	 * Create an output capture object for the given output stream.
	 */
    OutputCapture(InputStream outputStream)
    {
		InputStreamReader	r = new InputStreamReader(outputStream);

		m_reader = new BufferedReader(r);

	}

	/** 
	 * Retrieves the results from the output stream and returns a String
	 * with each line of output terminated by a newline. Will close the input
	 * stream being read so you can't call this method more than once.
	 *
	 * @return  String containing the lines of output
	 */
	String getResults()
	{

		// Every line gets a trailing "\n". For example, output "a" and "b" gives "a\nb\n". An
		// empty stream gives "".
		String current = "";
		String results = "";

		try
		{
			while ( current != null )
			{
				current = m_reader.readLine();

				if ( current == null )
					return results;
				
				results += current + "\n";
			}
		}

		catch(IOException e)
		{
		}
		finally
		{
			try
			{
				m_reader.close();
				m_reader = null;
			}
			catch(IOException e)
			{}
		}

		return results;
	}

}

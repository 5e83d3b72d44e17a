/*
 * Reads a process stream to its end as text, adding "\n" after every line. A read error returns
 * what was read so far, and the reader is closed afterwards, so each instance serves one
 * getResults call.
 */
package oracle.sysman.vbo.vboe;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

class VboeOutputCapture
{
	private BufferedReader m_reader = null;

	VboeOutputCapture (InputStream is)
	{
		m_reader = new BufferedReader (new InputStreamReader(is));
	}

	String getResults ()
	{
		String out = "";
		String line = "";
		try
		{
			while (line != null)
			{
				line = m_reader.readLine();
				if (line == null)
				{
					break;
				}
				out += line + "\n";
			}
		}
		catch (IOException e)
		{
		}
		finally
		{
			try
			{
				m_reader.close();
				m_reader = null;
			}
			catch (IOException e)
			{
			}
		}

		return out;
	}
}

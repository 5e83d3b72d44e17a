/*
 * An ObjectInputStream that also stores a flag given at construction and returns it from
 * isUseDefaultRead.
 */
package oracle.sysman.vtd;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.StreamCorruptedException;

public class VtdObjectInputStream extends ObjectInputStream
{
    boolean m_useDefaultRead ;

    public VtdObjectInputStream (InputStream in,boolean useDefaultRead) throws  StreamCorruptedException, IOException
    {
            super(in);
            m_useDefaultRead=useDefaultRead;
    }

     public boolean isUseDefaultRead()
    {
        return m_useDefaultRead;
    }

}

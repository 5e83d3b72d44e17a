/*
 * Encrypts and decrypts passwords either through a client crypto context opened against a remote
 * address and port, or, with the no-argument constructor, through the local VtdDES routines. The
 * constructor chosen fixes the mode for the object's life. In context mode the key argument is not
 * used, and in DES mode encryptPassword and decryptPasswordBytes do not use the encoding argument.
 */
package oracle.sysman.vtd;

import java.io.UnsupportedEncodingException;
import java.net.InetAddress;

import oracle.sysman.vxx.vxxd.VxxdClientCryptoContext;
import oracle.sysman.vxx.vxxd.VxxdCryptoSessionException;

public class VtdDecrypt
{

    public VtdDecrypt()
    {
        m_useSSL = false;
    }

    public VtdDecrypt(InetAddress address, int port, String name)
        throws VxxdCryptoSessionException
    {
        m_useSSL = true;
        m_cryptoContext = new VxxdClientCryptoContext(address, port, name, false);
    }

    /**
     * Converts the text to bytes with the given encoding before decrypting, so an unknown encoding
     * throws UnsupportedEncodingException in either mode.
     */
    public String decryptPassword(String key, String password, String encoding)
        throws VxxdCryptoSessionException, UnsupportedEncodingException
    {
        byte passwordBytes[] = password.getBytes(encoding);
        return decryptPasswordBytes(key, passwordBytes, encoding);
    }

    public String decryptPasswordBytes(String key, byte passwordBytes[], String encoding)
        throws VxxdCryptoSessionException, UnsupportedEncodingException
    {
        if(m_useSSL)
        {
            byte decrypted[] = null;
            decrypted = m_cryptoContext.decrypt(passwordBytes);
            // Decrypted bytes are decoded with the same encoding name.
            return new String(decrypted, 0, decrypted.length, encoding);
        } else
        {
            return VtdDES.decryptPasswordBytes(key, passwordBytes);
        }
    }

    public byte[] encryptPassword(String key, String password, String encoding)
        throws VxxdCryptoSessionException, UnsupportedEncodingException
    {
        if(m_useSSL)
        {
            byte passwordBytes[] = password.getBytes(encoding);
            byte encrypted[] = m_cryptoContext.encrypt(passwordBytes);
            return encrypted;
        } else
        {
            return VtdDES.encryptPassword(key, password);
        }
    }

    /**
     * Always returns true and does no work.
     */
    public boolean init()
        throws VxxdCryptoSessionException
    {
        return true;
    }

    /**
     * In DES mode this always reports true; in context mode it asks the context.
     */
    public boolean isSecure()
    {
        if(m_useSSL)
            return m_cryptoContext.isSecure();
        else
            return true;
    }

    /**
     * Each constructor overrides this initializer by setting the mode explicitly.
     */
    private boolean m_useSSL = true;
    private VxxdClientCryptoContext m_cryptoContext;
}

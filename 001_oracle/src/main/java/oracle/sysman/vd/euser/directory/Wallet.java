/*
 * Holds a PKCS#12 wallet as a raw byte array; the constructor and setter store the given array
 * reference without copying it.
 */
package oracle.sysman.vd.euser.directory;

public class Wallet
{
   private  byte[]  m_PKCS12Wallet = null;

   public Wallet()
   {
   }

   public Wallet(byte[] PKCS12Wallet)
   {
      setPKCS12Wallet(PKCS12Wallet);
   }

   public byte[] getPKCS12Wallet()
   {
      return m_PKCS12Wallet;
   }

   public void setPKCS12Wallet(byte[] PKCS12Wallet)
   {
      this.m_PKCS12Wallet = PKCS12Wallet;
   }
}

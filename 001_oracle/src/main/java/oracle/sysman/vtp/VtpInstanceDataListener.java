/*
 * The callback VtpInstanceDataSource invokes with true after a user edits collect flags.
 */
package oracle.sysman.vtp;

public interface VtpInstanceDataListener
{
   public void setChanged(boolean changed);
}

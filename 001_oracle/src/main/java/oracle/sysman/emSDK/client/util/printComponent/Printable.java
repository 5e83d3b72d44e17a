package oracle.sysman.emSDK.client.util.printComponent;

/**
 * A view the application can print in a print job of its own.
 */
public interface Printable
{
  public String getTitle();

  /**
   * Draws all pages on the given graphics; a PrintJobException reaches setException.
   */
  public boolean doPrint(PrintGraphics graphics) throws PrintJobException;

  public boolean cancelPrint();

  /**
   * Called from PrintJobThread.run when printing fails.
   */
  public void setException(PrintJobException e);
}

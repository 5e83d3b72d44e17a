package oracle.bali.share.datatransfer;

/**
 * An ObjectTransferable holding the object itself.
 */
class UpFront extends ObjectTransferable
{
  UpFront(Class clazz, Object data)
  {
    super(clazz);
    _data = data;
  }

  /**
   * Returns the object stored at construction itself, not a copy.
   */
  protected Object getTransferData()
  {
    return _data;
  }

  private Object _data;
}

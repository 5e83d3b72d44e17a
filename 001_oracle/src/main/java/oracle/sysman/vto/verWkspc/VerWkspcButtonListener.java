package oracle.sysman.vto.verWkspc;

/**
 * The button panel calls one of these methods for each OK or Cancel press.
 */
public interface  VerWkspcButtonListener
  {
    /**
     * Called when OK button is pushed.
     */
    public void OKActivated();

    /**
     * Called when the Cancel button is pushed.
     */
    public void cancelActivated();


  }

/*
 * Supplies one shared CellInputHandler that adds nothing to the base handler; it is built on first
 * request and reused afterwards.
 */
package oracle.ewt.grid;

/**
 * A null input handler: does nothing to cells.
 *
 *
 */

public class NullInputHandler extends CellInputHandler
{
	/**
	 * Being private, the constructor leaves getCellInputHandler as the only way to obtain an
	 * instance.
	 */
	private NullInputHandler()
	{
	}

	static public CellInputHandler getCellInputHandler()
	{
        if (_sInputHandler == null)
        {
            _sInputHandler = new NullInputHandler();
        }
        
        return _sInputHandler;
	}

    private static NullInputHandler _sInputHandler;
}

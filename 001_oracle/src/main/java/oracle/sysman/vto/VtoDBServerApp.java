package oracle.sysman.vto;

import oracle.sysman.vbo.VboDBServer;

/**
 * An application component that hands out the database object server it works with.
 */
public interface VtoDBServerApp
{
    /**
     * Callers reach the component's database object server only through this.
     */
    public VboDBServer getObjectServer();
}

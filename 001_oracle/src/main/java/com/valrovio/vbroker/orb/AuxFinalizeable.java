package com.valrovio.vbroker.orb;

/**
 *  Interface that should be implemented by any class that 
 *  provides one or more auxiliary finalizers.
 */
public interface AuxFinalizeable {
    /**
     * invoked when the auxiliary finalizer is invoked
     */

    public void doFinalization();

    /**
     * not for application use.
     * Sets the next element in the chain of AuxFinalizeables
     */

    public void setNextFinalizeable(AuxFinalizeable ref);

    /**
     * not for application.  Returns the next element in the chain.
     */

    public AuxFinalizeable getNextFinalizeable();
}

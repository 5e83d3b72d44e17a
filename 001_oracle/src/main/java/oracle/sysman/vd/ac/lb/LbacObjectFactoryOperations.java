package oracle.sysman.vd.ac.lb;

import oracle.sysman.emSDK.adminObj.server.FactoryOperations;

/**
 * Operations for these factories, adding nothing to FactoryOperations.
 */
public abstract interface LbacObjectFactoryOperations
  extends FactoryOperations
{}

/*
 * A base factory type for these objects, adding nothing to Factory.
 */
package oracle.sysman.vd.ac.lb;

import oracle.sysman.emSDK.adminObj.server.Factory;

public abstract interface LbacObjectFactory
  extends Factory
{}

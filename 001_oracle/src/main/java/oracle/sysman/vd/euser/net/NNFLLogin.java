package oracle.sysman.vd.euser.net;

import oracle.sysman.vd.euser.directory.Login;

/**
 * The login to a directory reached through the NNFL layer.
 */
public class NNFLLogin extends Login
{
  /**
   * Adds no state or behaviour to Login.
   */
  public NNFLLogin()
  {
    super();
  }
}

package oracle.sysman.emSDK.repository.repmgr;

/**
 * An action the repository manager runs for a product; the action types are the indexes of
 * ACTION_LITERAL.
 */
public interface Action
{
  int VALIDATE = 0;
  int CREATE = 1;
  int DROP = 2;
  int UPGRADE = 3;

  /**
   * Index it with the constants above; ACTION_LITERAL[DROP] is "drop".
   */
  String[] ACTION_LITERAL = { "validate", "create", "drop", "upgrade" };
}

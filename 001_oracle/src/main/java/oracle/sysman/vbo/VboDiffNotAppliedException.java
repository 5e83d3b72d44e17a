package oracle.sysman.vbo;

/**
 * Thrown by applyDiff when a diff entry is not applied: code 0 when the value is already in
 * place, 1 when the entry does not fit the object.
 */
public final class VboDiffNotAppliedException extends Exception {
  public int code;

  /**
   * The no-argument form leaves code at 0, which is the "already in place" value.
   */
  public VboDiffNotAppliedException() {
  }

  public VboDiffNotAppliedException(int code) {
    this.code = code;
  }
}

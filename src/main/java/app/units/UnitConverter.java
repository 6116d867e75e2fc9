package app.units;

/**
 * Stateless numeric conversion helper built around the factor 18.2.
 */
public final class UnitConverter {

  /** Returns the value unchanged for index 0, otherwise value × 18.2 / 100. */
  public static float applyFactorPercent(float value, int displayIndex) {
    if (displayIndex == 0) return value;
    // For example, 50 becomes 9.1; any index other than 0, negatives included, takes this path.
    return (value * 18.2f) / 100f;
  }

  /** Returns value × 100000 for index 0, otherwise value × 18.2 × 1000. */
  public static float applyScaleUp(float value, int displayIndex) {
    if (displayIndex == 0) return value * 100000f;
    return value * 18.2f * 1000f;
  }

  /** Returns value × 1000 for index 1, otherwise value × 100000 / 18.2. */
  public static float applyScaleDown(float value, int displayIndex) {
    if (displayIndex == 1) return value * 1000f;
    // Float arithmetic, so 1 gives about 5494.5; values above roughly 3.4e33 overflow to Infinity.
    return (value * 100000f) / 18.2f;
  }

  /** Returns the value unchanged for index 1, otherwise value × 100 / 18.2. */
  public static float applyReversePercent(float value, int displayIndex) {
    if (displayIndex == 1) return value;
    return (value * 100f) / 18.2f;
  }
}

/*
 * Plain static ints that take these starting values each time the process starts; ExitPopup reads
 * and changes them during its ad check.
 */
package app.counters;

/**
 * Counters of the request-count interstitial gate (ExitPopup): an ad is shown when the step reaches
 * the threshold, while ads remain for this process.
 */
public final class AdCounters {
    public static int normalRemaining = 3;
    public static int normalStep = 1;
    public static int normalThreshold = 1;
}

package talvenor.util;

/**
 * Thrown by MergeFMYParser when a zip file holds more than one entry.
 */
public class MultipleZipEntriesException extends Exception {
}

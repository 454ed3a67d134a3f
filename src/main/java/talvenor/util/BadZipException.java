package talvenor.util;

/**
 * Thrown by MergeFMYParser when a zip file cannot be read.
 */
public class BadZipException extends Exception {
}

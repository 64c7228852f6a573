/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package app.mlkit.detector;

public class EmptyHolder {
}

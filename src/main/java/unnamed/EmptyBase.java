/*
 * Subclass of ParentBase that declares nothing of its own.
 */
package unnamed;

public class EmptyBase extends ParentBase {
}

/*
 * A single-method callback, usable as a lambda, that takes one element per call.
 */
package lib.core.function;

/**
 * Visits each element of a collection in turn.
 */
public interface Visitor<T> {

    void visit(T element);
}

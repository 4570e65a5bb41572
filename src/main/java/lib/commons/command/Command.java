/*
 * A one-method contract in which T is the whole result, for example a list of rows.
 */
package lib.commons.command;

/**
 * A query run on the caller's (background) thread that returns everything it finds.
 */
public interface Command<T> {

    T queryAll();
}

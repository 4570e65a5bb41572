/*
 * Base for commands whose executeQuery does one piece of work with a Context and returns an
 * untyped result.
 */
package lib.task;

import android.content.Context;

/**
 * A unit of background work that runs against a Context and returns its result; subclasses
 * supply the work in executeQuery.
 */
public abstract class BaseCommand {

    public abstract Object executeQuery(Context context);
}

/*
 * Item comparison for the frame list: two frames match only if they are the same object.
 */
package app.editor.video.factory;

import lib.ui.recycler.Frame;

import java.util.function.BiFunction;
import java.util.function.Function;

public final class ItemIdentityFunction implements BiFunction {
    public static final ItemIdentityFunction INSTANCE = new ItemIdentityFunction();

    @Override
    public BiFunction andThen(Function function) {
        return BiFunction.super.andThen(function);
    }

    // Two items are the same only when they are the same instance
    @Override
    public final Object apply(Object obj, Object obj2) {
        Frame videoFrameItem = (Frame) obj;
        Frame otherItem = (Frame) obj2;
        // Both casts throw ClassCastException for anything that is not a FrameItem; the boxed
        // Boolean is the result.
        return (FrameItem) videoFrameItem == (FrameItem) otherItem;
    }
}

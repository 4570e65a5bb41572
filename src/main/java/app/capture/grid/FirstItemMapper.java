package app.capture.grid;

import androidx.recyclerview.selection.SelectionTracker;
import java.util.Optional;
import java.util.function.Function;

import lib.commons.list.selection.SelectableListAdapter;
import lib.commons.list.selection.SelectionItemMapper;

import java.util.Iterator;

/**
 * Stateless, so the single shared INSTANCE can be reused.
 */
public final class FirstItemMapper implements java.util.function.Function {

    public static final FirstItemMapper INSTANCE = new FirstItemMapper();

    // Maps the first selected key, if any, to its item.
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        SelectableListAdapter model = (SelectableListAdapter) obj;
        // An empty selection gives an empty Optional. With several keys, which one is used follows
        // the iteration order of the selection.
        Iterator it = ((SelectionTracker) model.selectionTracker).getSelection().iterator();
        return Optional.ofNullable(it.hasNext() ? it.next() : null).map(new SelectionItemMapper(model));
    }

    @Override // java.util.function.Function
    public Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override // java.util.function.Function
    public Function compose(Function function) {
        return Function.super.compose(function);
    }
}

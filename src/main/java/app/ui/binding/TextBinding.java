package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.tools.screenshot.R;

import app.capture.grid.EmptyMediaItem;

public class TextBinding extends SingleViewBindingBase {

    public final MaterialTextView mboundView0;
    // Bit 0: item changed; bit 1: full rebind requested.
    public long dirtyFlags;

    public TextBinding(c.l.c_2 bindingComponent, View view) {
        // A single view is mapped, and element 0 is the root view itself.
        this(bindingComponent, view, ViewDataBinding.j(bindingComponent, view, 1, null, null));
    }

    // Views are mapped once and handed over here.
    private TextBinding(c.l.c_2 bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        // All bits set here, but g() at the end of the constructor replaces the value with 2.
        this.dirtyFlags = -1;
        MaterialTextView materialTextView = (MaterialTextView) bindings[0];
        this.mboundView0 = materialTextView;
        materialTextView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        g();
    }

    @Override
    public void c() {
        long j;
        // Flags are read and cleared under one lock, so a change flagged while binding runs is
        // kept for the next pass.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EmptyMediaItem emptyMediaItem = this.item;
        String str = null;
        // Mask 3 covers both bits. A null item still passes null, which clears the message text.
        if (((3 & j) != 0) && emptyMediaItem != null) {
            str = emptyMediaItem.message;
        }
        if ((j & 3) != 0) {
            c.i.a.N(this.mboundView0, str);
        }
    }

    @Override
    public boolean f() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void g() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        l();
    }

    @Override
    public boolean m(int variableId, Object variable) {
        // Only variable id 4 is taken; any other id returns false and changes nothing.
        if (4 != variableId) {
            return false;
        }
        this.item = (EmptyMediaItem) variable;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        b(4);
        l();
        return true;
    }
}

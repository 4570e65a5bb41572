/*
 * Drop-down text field whose subclasses turn the options into labels. bindOptions installs those
 * labels, records each chosen position, forwards each pick to the caller's listener, and then
 * selects the first entry at once.
 */
package app.editor.video.compress;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import java.util.List;

public abstract class OptionSpinner extends com.google.android.material.textfield.MaterialAutoCompleteTextView {
  public int selectedPosition;

  public OptionSpinner(android.content.Context context, @androidx.annotation.Nullable android.util.AttributeSet attrs) {
    super(context, attrs);
  }

  public void bindOptions(final DropDownOptions options, final AdapterView.OnItemClickListener itemListener) {
    final List<String> labels = createLabels(options);
    android.content.Context context = getContext();
    int layout = android.R.layout.simple_spinner_dropdown_item;
    ArrayAdapter<String> adapter = new ArrayAdapter<>(context, layout, labels);
    this.setAdapter(adapter);
    // A tap on a drop-down entry reaches only the item-click listener: it records the position.
    AdapterView.OnItemClickListener clickListener = new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
        selectedPosition = position;
        itemListener.onItemClick(adapter, view, position, id);
      }
    };
    this.setOnItemClickListener(clickListener);
    // Shows the first label without filtering; an empty label list makes this get throw
    // IndexOutOfBoundsException.
    this.setText(labels.get(0), false);
    // Places the text cursor at the start of the field.
    this.setSelection(0);
    // Simulates a pick of entry 0 so the caller's listener fills its view for the default choice;
    // that listener receives null for both the adapter view and the item view.
    clickListener.onItemClick(null, null, 0, 0);
  }

  public abstract List<String> createLabels(DropDownOptions options);

  /**
   * Returns the position of the entry last tapped, 0 until one is.
   */
  public int getCurrentItemPos() {
    return selectedPosition;
  }
}
